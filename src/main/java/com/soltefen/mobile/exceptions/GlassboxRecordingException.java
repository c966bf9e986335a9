package com.soltefen.mobile.exceptions;

/**
 * Thrown when session recording cannot start or a view cannot be tracked.
 */
public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
