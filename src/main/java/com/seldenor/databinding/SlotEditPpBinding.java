/*
 * Gives typed access to the slot_edit_pp layout: a RelativeLayout root with TextViews under
 * edit_pp_text, title_tv and title_tv_content and an ImageView under pp_arrow. inflate creates the
 * layout and passes its root to bind. bind finds the four children in that listed order. On the
 * first miss it throws a NullPointerException whose message carries that ID's resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SlotEditPpBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editPpText;

  @NonNull
  public final ImageView ppArrow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTvContent;

  private SlotEditPpBinding(@NonNull RelativeLayout rootView, @NonNull TextView editPpText,
      @NonNull ImageView ppArrow, @NonNull TextView titleTv, @NonNull TextView titleTvContent) {
    this.rootView = rootView;
    this.editPpText = editPpText;
    this.ppArrow = ppArrow;
    this.titleTv = titleTv;
    this.titleTvContent = titleTvContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotEditPpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotEditPpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.slot_edit_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotEditPpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.edit_pp_text;
      TextView editPpText = ViewBindings.findChildViewById(rootView, id);
      if (editPpText == null) {
        break missingId;
      }

      id = R.id.pp_arrow;
      ImageView ppArrow = ViewBindings.findChildViewById(rootView, id);
      if (ppArrow == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_content;
      TextView titleTvContent = ViewBindings.findChildViewById(rootView, id);
      if (titleTvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups pass, so a wrong root type
      // surfaces as ClassCastException and not as a missing-view error.
      return new SlotEditPpBinding((RelativeLayout) rootView, editPpText, ppArrow, titleTv,
          titleTvContent);
    }
    // For example, if title_tv is absent but edit_pp_text and pp_arrow exist, id still holds
    // R.id.title_tv, and the message ends with a name of the form package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
