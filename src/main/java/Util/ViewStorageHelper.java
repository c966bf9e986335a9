/*
 * Static helpers for a dp-to-pixel offset on a timeline view, a PreferenceStore read with a
 * default, and a two-string StringBuilder. It also has an event callback that only casts its
 * argument to AnalyticsListener.
 */
package Util;

import org.telegram.messenger.CustomVideoTimelinePlayView;

import storage.PreferenceStore;

public final class ViewStorageHelper implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public static int computeOffset(CustomVideoTimelinePlayView customVideoTimelinePlayView, float f, int i) {
        // Converts f with DisplaySize.dpToPx using the view's context, then adds i as a fixed offset.
        return DisplaySize.dpToPx(customVideoTimelinePlayView.getContext(), f) + i;
    }

    @Override
    public void invoke(Object obj) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
    }

    /**
     * Passes the default and the key straight to PreferenceStore.getValue; the caller must cast
     * the untyped result.
     */
    public static Object getStoredValue(int defaultValue, String key) {
        PreferenceStore.getInstance();
        return PreferenceStore.getValue(defaultValue, key);
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
