/*
 * Small view helpers: one colours a TextView from a colour resource resolved through a fragment's
 * activity, one appends the member's id and a separator, and one is an ExoPlayer listener event
 * that only casts its argument.
 */
package com.seldenor.common;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.upgrade.ChoosePersonalizedServicesFrag;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ViewHelper implements ListenerSet.Event {

    public static void setViewTextColor(ChoosePersonalizedServicesFrag viewTarget, int resourceId, TextView textView) {
        // getActivity() returns null while the fragment is detached, so call this only while it is
        // attached.
        textView.setTextColor(ContextCompat.getColor(viewTarget.getActivity(), resourceId));
    }

    public static void appendMemberMatriId(StringBuilder builder, char c) {
        builder.append(AppState.getInstance().getMemberMatriID());
        builder.append(c);
    }

    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
        listener.getClass();
    }
}
