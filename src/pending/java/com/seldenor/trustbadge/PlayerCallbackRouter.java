/*
 * Routes callbacks to one stored target. a always passes its argument as a Uri to
 * TrustBadgeSingleAlbumActivity.onExternalMediaSelected, whatever the type, while invoke branches
 * on type.
 */
package com.seldenor.trustbadge;

import android.net.Uri;

import androidx.activity.result.b;

import com.google.android.exoplayer2.G0;
import com.google.android.exoplayer2.I0;

public final class PlayerCallbackRouter implements b, com.google.android.exoplayer2.util.s.a {
  public final int type;

  public final Object target;


  /**
   * Fixes type to 2 and keeps only x; the a2 argument is not stored.
   */
  public PlayerCallbackRouter(com.google.android.exoplayer2.analytics.b.a a2, com.google.android.exoplayer2.video.x x) {
    this.type = 2;
    this.target = x;
  }

  @Override
  public void a(Object object) {
    TrustBadgeSingleAlbumActivity.onExternalMediaSelected((TrustBadgeSingleAlbumActivity)this.target, (Uri)((Object)object));
  }

  @Override
  public void invoke(Object object) {

    // Type 1 reports the target's f through onPlayerErrorChanged. Any other type, including 2 from
    // the first constructor, passes the target to onVideoSizeChanged.
    switch (this.type) {
      case 1:
        ((I0.c)object).onPlayerErrorChanged(((G0)this.target).f);
        return;
      default:
        com.google.android.exoplayer2.analytics.b b2;
        b2 = (com.google.android.exoplayer2.analytics.b)((Object)object);
        com.google.android.exoplayer2.video.x x = (com.google.android.exoplayer2.video.x)this.target;
        b2.onVideoSizeChanged(x);
        int n = x.M;
    }
  }

  public PlayerCallbackRouter(Object object, int n) {
    this.type = n;
    this.target = object;
  }
}
