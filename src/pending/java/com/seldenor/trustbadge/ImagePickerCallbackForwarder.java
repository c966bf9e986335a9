/*
 * Serves two single-method interfaces with one stored target. a passes its result to
 * TrustImagePickerActivity.handleUploadResult, and invoke calls onCues on its argument with the
 * target. The target must suit whichever method is used.
 */
package com.seldenor.trustbadge;

import androidx.activity.result.a;
import androidx.activity.result.b;

import com.google.android.exoplayer2.I0;
import com.google.android.exoplayer2.text.c;

public final class ImagePickerCallbackForwarder implements b, com.google.android.exoplayer2.util.s.a{

  public final Object target;


  public ImagePickerCallbackForwarder(Object object) {
    this.target = object;
  }

  @Override
  public void a(Object ignored) {
    TrustImagePickerActivity.handleUploadResult((TrustImagePickerActivity)this.target, (a)ignored);
  }

  @Override
  public void invoke(Object object) {
    ((I0.c)object).onCues((c)this.target);
  }
}
