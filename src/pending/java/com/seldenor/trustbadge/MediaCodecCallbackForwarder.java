/*
 * Implements three callback interfaces over one stored target, and each method casts that target
 * to a different type. Only the method matching the target's real type may be called.
 */
package com.seldenor.trustbadge;

import androidx.activity.result.a;
import androidx.activity.result.b;

import com.google.android.exoplayer2.I0;
import com.google.android.exoplayer2.d0;
import com.google.android.exoplayer2.mediacodec.v;

public final class MediaCodecCallbackForwarder implements b, com.google.android.exoplayer2.util.s.a,
        com.google.android.exoplayer2.mediacodec.C.f {
  public final Object target;


  public MediaCodecCallbackForwarder(Object object) {
    this.target = object;
  }

  @Override
  public void a(Object ignored) {
    TrustImagePickerActivity.finishWithResult((TrustImagePickerActivity)this.target, (a)ignored);
  }

  @Override
  public int b(Object object) {
    int n;
    boolean bl;
    d0 d02 = (d0)this.target;
    String string = d02.X;
    n = !((v)((Object)object)).b_3.equals(string) && !((v)((Object)object ))
            .b_3.equals(com.google.android.exoplayer2.mediacodec.C.b(d02)) ? 0 : 1;
    if (n == 0) return 0;
    bl = ((v)((Object)object)).c(d02, false);
    n = bl ? 1 : 0;
    return n;
  }

  @Override
  public void invoke(Object object) {
    ((I0.c)object).onMediaMetadataChanged(((com.google.android.exoplayer2.T.b)this.target).this$0.N);
  }
}
