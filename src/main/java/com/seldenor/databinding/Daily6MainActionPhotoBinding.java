/*
 * Typed wrapper for a LinearLayout row holding a text view and two image views. bind looks up
 * three children by id and reuses the root as linearBottomAction, so that field and getRootLayout
 * return the same view. The inflate overloads build the tree and go through bind, which throws on
 * a missing child.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class Daily6MainActionPhotoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daily6InterestedTxt;

  @NonNull
  public final ImageView ivVpNo;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final LinearLayout linearBottomAction;

  @NonNull
  public final ImageView tvVpInnerlayIntMailSub;

  /**
   * Private; bind is the only caller.
   */
  private Daily6MainActionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daily6InterestedTxt, @NonNull ImageView ivVpNo,
      @NonNull LinearLayout linearBottomAction, @NonNull ImageView tvVpInnerlayIntMailSub) {
    this.rootView = rootView;
    this.daily6InterestedTxt = daily6InterestedTxt;
    this.ivVpNo = ivVpNo;
    this.linearBottomAction = linearBottomAction;
    this.tvVpInnerlayIntMailSub = tvVpInnerlayIntMailSub;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static Daily6MainActionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6MainActionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.daily6_main_action_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6MainActionPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each lookup sets id first, so when the block is left early id names the failed view; a full
    // match returns inside the block.
    missingId: {
      id = R.id.daily6_interested_txt;
      TextView daily6InterestedTxt = ViewBindings.findChildViewById(rootView, id);
      if (daily6InterestedTxt == null) {
        break missingId;
      }

      id = R.id.iv_vp_no;
      ImageView ivVpNo = ViewBindings.findChildViewById(rootView, id);
      if (ivVpNo == null) {
        break missingId;
      }

      // the root layout itself is the bottom action bar
      LinearLayout linearBottomAction = (LinearLayout) rootView;

      // The lookup order is the text view, then the first image, then this one; the root needs no
      // lookup, so it can never be the reported id.
      id = R.id.tv_vp_innerlay_int_mail_sub;
      ImageView tvVpInnerlayIntMailSub = ViewBindings.findChildViewById(rootView, id);
      if (tvVpInnerlayIntMailSub == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the earlier
      // cast, once the first two lookups succeeded, even if this last view would also have been
      // missing.
      return new Daily6MainActionPhotoBinding((LinearLayout) rootView, daily6InterestedTxt, ivVpNo,
          linearBottomAction, tvVpInnerlayIntMailSub);
    }
    // Example: if daily6_interested_txt and iv_vp_no exist but tv_vp_innerlay_int_mail_sub does
    // not, id still holds that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
