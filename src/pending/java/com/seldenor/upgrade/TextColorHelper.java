package com.seldenor.upgrade;

import android.widget.TextView;

import androidx.core.content.b;

import com.google.android.exoplayer2.util.s;

/**
 * Listener callback with no effect, plus a helper that colours text from the fragment's activity.
 */
public final class TextColorHelper implements s.a {

  @Override
  public final void invoke(Object ob) {
    // the event does no work; only the listener's type is checked
    ((com.google.android.exoplayer2.analytics.b) ob).getClass();
  }

  public static void applyTextColor(final ChooseTillUMarryFrag obj, int res, TextView textView) {
    // Throws if the fragment is detached, because getActivity() then returns null.
    textView.setTextColor(b.b(obj.getActivity(), res));
  }
}
