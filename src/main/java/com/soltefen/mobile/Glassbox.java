package com.soltefen.mobile;

import android.view.View;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the session recorder: start() opens a session with its settings and trackView()
 * adds a view (a web view, mostly) to what the session records.
 */
public final class Glassbox {
    private static StartupSettings settings;
    private static final List<WeakReference<View>> trackedViews = new ArrayList<>();

    private Glassbox() {
    }

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.applicationCtx == null) {
            throw new GlassboxRecordingException("No application context to record");
        }
        settings = startupSettings;
    }

    public static synchronized void trackView(View view) throws GlassboxRecordingException {
        if (settings == null) {
            throw new GlassboxRecordingException("Recording has not started");
        }
        trackedViews.add(new WeakReference<>(view));
    }
}
