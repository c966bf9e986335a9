/*
 * Supplies AndroidX and ViewPager types through static methods that each return a class literal.
 * It also offers two helpers that turn failures into null: one unwraps a WindowCallbackWrapper,
 * and one builds a ContextBinding. The class literals are resolved at run time, so calling a
 * lookup when that library class is absent throws NoClassDefFoundError rather than returning null.
 */
package com.soltefen.mobile.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ReportFragment;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.context.ContextBinding;
import com.soltefen.mobile.utils.ReflectionUtils;

public class SdkClassLookup {
    static {
        if (SdkClassLookup.class.equals(1)) {
            reportFragmentClass();
            coreViewClass(0);
            readWrappedView(null, 1);
            appCompatViewClass(0, 1, 2);
            appCompatActivityClass(0, 1, 2, 3);
            createContextBinding(null, 1, 2, 3, 4);
            viewPagerClass(0, 1, 2, 3, 4, 5);
            viewPagerItemClass(0, 1, 2, 3, 4, 5, 6);
        }
    }

    public static Class<?> reportFragmentClass() {
        return ReportFragment.class;
    }

    public static Class<?> coreViewClass(int index) {
        return androidx.core.view.M.class;
    }

    public static Class<?> appCompatActivityClass(int index1, int index2, int index3, int index4) {
        return androidx.appcompat.app.i.class;
    }

    public static Class<?> viewPagerClass(int index1, int index2, int index3, int index4, int index5, int index6) {
        return ViewPager.class;
    }

    public static Class<?> viewPagerItemClass(int index1, int index2, int index3, int index4, int index5, int index6, int index7) {
        return ViewPager.k.class;
    }

    public static Class<?> appCompatViewClass(int index1, int index2, int index3) {
        return androidx.appcompat.view.WindowCallbackWrapper.class;
    }

    @SuppressLint({"RestrictedApi"})
    public static Object readWrappedView(Object view, int index) {
        Object wrappedView = null;
        try {
            if (view instanceof androidx.appcompat.view.WindowCallbackWrapper) {
                // If the runtime library lacks getWrapped, the NoSuchMethodError branch asks
                // ReflectionUtils for field 0 of WindowCallbackWrapper on the object instead. Any
                // other Throwable leaves the result null.
                wrappedView = ((androidx.appcompat.view.WindowCallbackWrapper) view).getWrapped();
            }
        } catch (NoSuchMethodError noSuchMethodError) {
            // Fall back to reflective field lookup
            wrappedView = ReflectionUtils.getInstance().getFieldFromObjectByIndex(view, androidx.appcompat.view.WindowCallbackWrapper.class.getName(), 0);
        } catch (Throwable ignored) {
            // Ignored
        }
        return wrappedView;
    }

    public static Object createContextBinding(Context context, int index1, int index2, int index3, int index4) {
        try {
            // Any Throwable from the ContextBinding constructor, Errors included, gives null.
            return new ContextBinding(context);
        } catch (Throwable throwable) {
            return null;
        }
    }

}
