/*
 * Inspects the current thread's stack and renders throwables and frame arrays as text. Each frame
 * query takes a fresh snapshot from Thread.getStackTrace. Names are matched by substring with
 * String.contains, so "Foo" also matches a frame of class "com.x.FooBar", and a package prefix
 * such as "org.junit." matches every class under it.
 */
package com.soltefen.mobile.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helper class to work with thread stack traces.
 */
public class StackTraces {

    public static final String JUNIT_PACKAGE = "org.junit.";

    /**
     * Checks whether any frame at the current thread stack trace contains the given class name.
     */
    public static boolean hasClassFrame(final String className) {
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            if (element.getClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both names must match in the same frame. A class match in one frame and a method match in
     * another does not count.
     */
    public static boolean hasFrameMatching(final String className, final String methodName) {
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            if (element.getClassName().contains(className) && element.getMethodName().contains(methodName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts every matching frame, so a recursive call through the same class adds one per level.
     */
    public static int countClassFrames(final String className) {
        int count = 0; final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            if (element.getClassName().contains(className)) {
                count++;
            }
        }
        return count;
    }

    public static int countMethodFrames(final String methodName) {
        int count = 0; final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            if (element.getMethodName().contains(methodName)) {
                count++;
            }
        }
        return count;
    }

    public static String stackTraceBody(Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        final String stackTrace = sw.toString();
        // Drops the first line, the throwable's own toString header, and keeps the "at" frames and
        // any "Caused by" sections. With no newline at all, indexOf gives -1 and the whole text is
        // kept.
        return stackTrace.substring(stackTrace.indexOf("\n") + 1);
    }

    public static boolean isRunningUnderJUnit() {
        return hasClassFrame(JUNIT_PACKAGE);
    }

    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        final StringBuilder sb = new StringBuilder();
        // Puts each element's toString on its own line, with a trailing newline. An empty array
        // gives an empty string.
        for (StackTraceElement traceElement : stackTrace) {
            sb.append(traceElement.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
