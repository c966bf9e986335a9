/*
 * Gives typed access to the slot_pcs_card layout, whose root is a CardView that also serves as
 * pcsCardview. Both inflate overloads end in bind. bind searches for five children by ID and takes
 * pcsCardview from the root partway through the sequence. It throws a NullPointerException naming
 * the first ID it cannot find, so a returned binding has every looked-up view non-null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SlotPcsCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView pcsArrow;

  /**
   * Same object that getRoot returns, because bind assigns it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final CardView pcsCardview;

  @NonNull
  public final ImageView pcsIcon;

  @NonNull
  public final LinearLayout pcsLayout;

  @NonNull
  public final ImageView ppIcon;

  @NonNull
  public final TextView slot2Cta;

  @NonNull
  public final TextView slot2Title;

  private SlotPcsCardBinding(@NonNull CardView rootView, @NonNull ImageView pcsArrow,
      @NonNull CardView pcsCardview, @NonNull ImageView pcsIcon, @NonNull LinearLayout pcsLayout,
      @NonNull ImageView ppIcon, @NonNull TextView slot2Cta, @NonNull TextView slot2Title) {
    this.rootView = rootView;
    this.pcsArrow = pcsArrow;
    this.pcsCardview = pcsCardview;
    this.pcsIcon = pcsIcon;
    this.pcsLayout = pcsLayout;
    this.ppIcon = ppIcon;
    this.slot2Cta = slot2Cta;
    this.slot2Title = slot2Title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotPcsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotPcsCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slot_pcs_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotPcsCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pcs_arrow, pcs_icon, pcs_layout, pp_icon, slot2_cta, slot2_title. A
    // failure breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.pcs_arrow;
      ImageView pcsArrow = ViewBindings.findChildViewById(rootView, id);
      if (pcsArrow == null) {
        break missingId;
      }

      // Takes no lookup, so it can never reach the missing-ID path. A root that is not a CardView
      // throws ClassCastException here, after pcs_arrow is found but before pcs_icon is searched.
      CardView pcsCardview = (CardView) rootView;

      id = R.id.pcs_icon;
      ImageView pcsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pcsIcon == null) {
        break missingId;
      }

      id = R.id.pcs_layout;
      LinearLayout pcsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcsLayout == null) {
        break missingId;
      }

      id = R.id.pp_icon;
      ImageView ppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppIcon == null) {
        break missingId;
      }

      id = R.id.slot2_cta;
      TextView slot2Cta = ViewBindings.findChildViewById(rootView, id);
      if (slot2Cta == null) {
        break missingId;
      }

      id = R.id.slot2_title;
      TextView slot2Title = ViewBindings.findChildViewById(rootView, id);
      if (slot2Title == null) {
        break missingId;
      }

      return new SlotPcsCardBinding((CardView) rootView, pcsArrow, pcsCardview, pcsIcon, pcsLayout,
          ppIcon, slot2Cta, slot2Title);
    }
    // For example, if pcs_arrow and pcs_icon exist but pcs_layout does not, id still equals
    // R.id.pcs_layout, and the message ends with a resource name of the form
    // package:id/pcs_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
