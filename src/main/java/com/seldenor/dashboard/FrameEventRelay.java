/*
 * Bundles small static helpers (a member-stat lookup, a background-drawable setter, a debug logger
 * and a check that accepts 1 to 4) with an ExoPlayer ListenerSet.Event whose invoke() behaviour is
 * fixed by the constructor that built it.
 */
package com.seldenor.dashboard;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.upgrade.Rtgs_Neft_list;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FrameEventRelay implements ListenerSet.Event {
    // Selects which listener event invoke() dispatches
    public final int eventType;

    public FrameEventRelay() {
        this.eventType = 2;
    }

    // Accepts only the values 1 to 4 and returns them unchanged
    public static int requireKnownValue(int i) {
        int result = 1;
        if (i != 1) {
            result = 2;
            if (i != 2) {
                result = 3;
                if (i != 3) {
                    if (i != 4) {
                        // Any other value, such as 0 or 5, ends here; throwing null raises a
                        // NullPointerException.
                        throw null;
                    }
                    return 4;
                }
            }
        }
        return result;
    }

    public static Object getMemberStat(String key) {
        return AppState.getInstance().getMemberStats().get(key);
    }

    public static void setBackgroundDrawable(Rtgs_Neft_list image, int bankId, ImageView bankImgView) {
        // bankId is used as a drawable resource id and is resolved through the application
        // context.
        bankImgView.setBackground(ContextCompat.getDrawable(image.getApplicationContext(), bankId));
    }

    public static void logJoined(String str, String str2, String tag) {
        // No separator is added, so ("a", "b") logs "ab" at debug level.
        android.util.Log.d(tag, str + str2);
    }

    @Override
    public void invoke(Object obj) {
        // Type 2 comes from the no-argument constructor and forwards onRenderedFirstFrame; type 3
        // comes from the EventTime constructor and only casts obj, so a listener that is not an
        // AnalyticsListener raises ClassCastException.
        switch (this.eventType) {
            case 2:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
                return;
        }
    }

    public FrameEventRelay(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime) {
        this.eventType = 3;
    }
}
