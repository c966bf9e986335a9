/*
 * Wraps an inflated mychats_new row, finding its image, four text views, two icons and the count
 * view once and keeping them in final fields. inflate builds the view tree and hands it to bind.
 * bind looks up each child in a fixed order and throws as soon as one is missing, naming its
 * resource id.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MychatsNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView buddyImage;

  @NonNull
  public final TextView buddyMatriId;

  @NonNull
  public final TextView buddyName;

  @NonNull
  public final TextView buddyTime;

  /**
   * Same object as rootView: bind casts the root itself into this field, so the root must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout chatlistview;

  @NonNull
  public final ImageView liveFrom;

  @NonNull
  public final TextView mssgCountRev;

  @NonNull
  public final TextView mychatsRecentTxt;

  @NonNull
  public final ImageView tickRead;

  private MychatsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView buddyImage, @NonNull TextView buddyMatriId,
      @NonNull TextView buddyName, @NonNull TextView buddyTime,
      @NonNull RelativeLayout chatlistview, @NonNull ImageView liveFrom,
      @NonNull TextView mssgCountRev, @NonNull TextView mychatsRecentTxt,
      @NonNull ImageView tickRead) {
    this.rootView = rootView;
    this.buddyImage = buddyImage;
    this.buddyMatriId = buddyMatriId;
    this.buddyName = buddyName;
    this.buddyTime = buddyTime;
    this.chatlistview = chatlistview;
    this.liveFrom = liveFrom;
    this.mssgCountRev = mssgCountRev;
    this.mychatsRecentTxt = mychatsRecentTxt;
    this.tickRead = tickRead;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static MychatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MychatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the row
    // directly; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mychats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MychatsNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.buddy_image;
      // findChildViewById searches the root's children and returns null instead of throwing, which
      // the null check turns into a break.
      CircleImageView buddyImage = ViewBindings.findChildViewById(rootView, id);
      if (buddyImage == null) {
        break missingId;
      }

      id = R.id.buddy_matri_id;
      TextView buddyMatriId = ViewBindings.findChildViewById(rootView, id);
      if (buddyMatriId == null) {
        break missingId;
      }

      id = R.id.buddy_name;
      TextView buddyName = ViewBindings.findChildViewById(rootView, id);
      if (buddyName == null) {
        break missingId;
      }

      id = R.id.buddy_time;
      TextView buddyTime = ViewBindings.findChildViewById(rootView, id);
      if (buddyTime == null) {
        break missingId;
      }

      // The cast sits between lookups; a root of another type throws ClassCastException here, not
      // the missing-view error.
      RelativeLayout chatlistview = (RelativeLayout) rootView;

      id = R.id.live_from;
      ImageView liveFrom = ViewBindings.findChildViewById(rootView, id);
      if (liveFrom == null) {
        break missingId;
      }

      id = R.id.mssg_count_rev;
      TextView mssgCountRev = ViewBindings.findChildViewById(rootView, id);
      if (mssgCountRev == null) {
        break missingId;
      }

      id = R.id.mychats_recent_txt;
      TextView mychatsRecentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mychatsRecentTxt == null) {
        break missingId;
      }

      id = R.id.tick_read;
      ImageView tickRead = ViewBindings.findChildViewById(rootView, id);
      if (tickRead == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new MychatsNewBinding((RelativeLayout) rootView, buddyImage, buddyMatriId, buddyName,
          buddyTime, chatlistview, liveFrom, mssgCountRev, mychatsRecentTxt, tickRead);
    }
    // Example: with no tick_read child, the first seven lookups pass, id is R.id.tick_read and the
    // message ends with tick_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }
}
