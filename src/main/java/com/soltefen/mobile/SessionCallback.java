/*
 * Receives each stage of a recording session. Configurations arrive as maps of String keys to
 * Object values, and a failure arrives as a Throwable passed in rather than a thrown exception.
 */
package com.soltefen.mobile;

import java.util.Map;

/**
 * Told about the life of a recording session.
 */
public interface SessionCallback {
    void onSessionStarted(Map<String, Object> configuration);

    void onSessionInitialized();

    void onConfigurationUpdated(Map<String, Object> updatedConfig);

    void onSessionStopped();

    void onSessionFailed(Throwable throwable);

    void onSessionWarning(String warning);

    void onSessionExcluded(String reason, Map<String, Object> configuration);
}
