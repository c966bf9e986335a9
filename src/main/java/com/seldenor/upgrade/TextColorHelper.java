/*
 * Holds an ExoPlayer ListenerSet event that does nothing but cast each listener to
 * AnalyticsListener, and a helper that colours a TextView from a colour resource.
 */
package com.seldenor.upgrade;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TextColorHelper implements ListenerSet.Event {

  @Override
  public final void invoke(Object ob) {
    // the event does no work; only the listener's type is checked
    ((com.google.android.exoplayer2.analytics.AnalyticsListener) ob).getClass();
  }

  /**
   * The colour is resolved through obj.getActivity(), so the call needs that object attached to an
   * activity.
   */
  public static void applyTextColor(final ChooseTillUMarryFrag obj, int res, TextView textView) {
    textView.setTextColor(ContextCompat.getColor(obj.getActivity(), res));
  }
}
