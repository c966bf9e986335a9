package com.seldenor.common;

import android.widget.TextView;

import androidx.core.content.b;

import com.seldenor.AppState;
import com.seldenor.upgrade.ChoosePersonalizedServicesFrag;
import com.google.android.exoplayer2.util.s;

public final class ViewHelper implements s.a {

    public static void setViewTextColor(ChoosePersonalizedServicesFrag viewTarget, int resourceId, TextView textView) {
        textView.setTextColor(b.b(viewTarget.getActivity(), resourceId));
    }

    public static void appendMemberMatriId(StringBuilder builder, char c) {
        builder.append(AppState.getInstance().getMemberMatriID());
        builder.append(c);
    }

    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.analytics.b listener = (com.google.android.exoplayer2.analytics.b) obj;
        listener.getClass();
    }
}
