/*
 * Routes analytics events, user properties and screen views to the Firebase tracking methods of
 * AppState, using the context held by BmAppstate. Batch and single events both go through the
 * public varargs sendEvent, which picks the optional value and hands off to the private overload.
 * That overload filters empty fields, may prefix the ViewProfile action, then tracks and logs the
 * event. Failures inside sendEvent and sendScreenViewFA are reported to ExceptionTrack rather than
 * thrown.
 */
package com.seldenor.common;

import android.content.Context;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;

import java.util.ArrayList;

public class AnalyticsManager {
    private static final String TAG = LogBuilder.makeLogTag("AnalyticsManager");

    public static void sendMultipleGAEvents(ArrayList<GATrackDAO> GATrackList) {

        if (GATrackList != null) {
            for (GATrackDAO GA_Event : GATrackList) {
                // Events whose category, action or label is blank after trimming are skipped, but
                // the untrimmed values are what get sent.
                if (!(GA_Event.getCategory().trim().equals("") ||
                        GA_Event.getAction().trim().equals("") ||
                        GA_Event.getLabel().trim().equals(""))) {
                    sendEvent(GA_Event.getCategory(), GA_Event.getAction(), GA_Event.getLabel());
                }
            }
        }
    }

    public synchronized static void initializeAnalyticsTracker(Context iContext) {
    }

    public static void trackFirebaseUserProperty(String value, String key) {
        // The value comes before the key here, matching the order of the AppState call.
        AppState.getInstance().trackFirebaseUserProperty(BmAppstate.getInstance().getContext(), value, key);
    }

    /**
     * Sends an analytics event built from the given parameters.
     *
     * @param strCategory Category value for the event hit.
     * @param strAction   Action value for the event hit.
     * @param strLabel    Label value for the event hit.
     * @param value       Optional value for the event; only the first one is used.
     */
    public static void sendEvent(String strCategory, String strAction, String strLabel, long... value) {
        long m_value = 0;

        try {
            // A missing or empty varargs array gives a value of 0; for example, sendEvent(c, a, l,
            // 5, 9) sends 5 and ignores 9.
            m_value = value != null && value.length > 0 ? value[0] : 0;
            // This resolves to the private long overload rather than back to this method, because
            // Java prefers a fixed-arity match over varargs.
            sendEvent(strCategory, strAction, strLabel, m_value);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public static void sendTiming(String resourceID, long loadTime, String resource) {
    }

    public static void setCustomDimension(int key, String value) {
    }

    public static void sendCampaign(String campaignURL) {
    }

    public static void sendErrorCode(int exception, String fatal, String currentPath) {
    }

    public static void sendScreenViewFA(Context context, String screenName) {
        try {
            // Nothing is sent when the context is null or the screen name is exactly empty.
            if (context != null && !screenName.equals(""))
                AppState.getInstance().firebaseScreenTracker(screenName, context);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private static void sendEvent(String strCategory, String strAction, String strLabel, long value) {

        try {
            initializeAnalyticsTracker(BmAppstate.getInstance().getContext());
            // Only exactly empty strings are rejected here, so whitespace-only fields that
            // sendMultipleGAEvents would drop still pass when sendEvent is called directly.
            if (!(strCategory.equals("") || strAction.equals("") || strLabel.equals(""))) {
                if (strAction.equals("ViewProfile")) {
                    if (strAction.equals("ViewProfile")) {
                        // With a non-empty prefix such as "Search", the action becomes
                        // "Search/ViewProfile"; an empty prefix leaves the action unchanged.
                        if (!GAVariables.EVENT_PRE_ACTION.isEmpty() || !GAVariables.EVENT_PRE_ACTION.equals(""))
                            strAction = GAVariables.EVENT_PRE_ACTION + "/" + strAction;
                    } else {
                        strAction = "";
                    }
                }

                AppState.getInstance().firebaseTracker(strCategory, strAction, strLabel, BmAppstate.getInstance().getContext(), value);

                // The action is logged after any prefix was added, so the log matches what was
                // tracked.
                LogBuilder.LOGD(TAG, "sendEvent: " + " Category: " + strCategory +
                        " Action: " + strAction + " Label: " + strLabel + " Value: " + value);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
