/*
 * Gives typed access to six views of the demoview_frame layout, whose root is a RelativeLayout.
 * The inflate overloads load the layout and send the root to bind. bind resolves each id in turn
 * and throws a NullPointerException carrying the first missing id's resource name. Once all six
 * are found, the private constructor stores them together with the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DemoviewFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarQuickTour;

  @NonNull
  public final ImageView quicktourImg;

  @NonNull
  public final TextView quicktourSecondTxt;

  @NonNull
  public final LinearLayout quicktourSubLayout;

  /**
   * Declared as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View quicktourSubLayout1;

  @NonNull
  public final TextView quicktourTxt;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private DemoviewFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBarQuickTour, @NonNull ImageView quicktourImg,
      @NonNull TextView quicktourSecondTxt, @NonNull LinearLayout quicktourSubLayout,
      @NonNull View quicktourSubLayout1, @NonNull TextView quicktourTxt) {
    this.rootView = rootView;
    this.ProgressBarQuickTour = ProgressBarQuickTour;
    this.quicktourImg = quicktourImg;
    this.quicktourSecondTxt = quicktourSecondTxt;
    this.quicktourSubLayout = quicktourSubLayout;
    this.quicktourSubLayout1 = quicktourSubLayout1;
    this.quicktourTxt = quicktourTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoviewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoviewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand. This keeps the return value the layout root, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demoview_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoviewFrameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.ProgressBar_quick_tour;
      // A null result means no child carries this id. A view of a different class would fail the
      // assignment with a ClassCastException.
      ProgressBar ProgressBarQuickTour = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarQuickTour == null) {
        break missingId;
      }

      id = R.id.quicktour_img;
      ImageView quicktourImg = ViewBindings.findChildViewById(rootView, id);
      if (quicktourImg == null) {
        break missingId;
      }

      id = R.id.quicktour_second_txt;
      TextView quicktourSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (quicktourSecondTxt == null) {
        break missingId;
      }

      id = R.id.quicktour_sub_layout;
      LinearLayout quicktourSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (quicktourSubLayout == null) {
        break missingId;
      }

      id = R.id.quicktour_sub_layout1;
      View quicktourSubLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (quicktourSubLayout1 == null) {
        break missingId;
      }

      id = R.id.quicktour_txt;
      TextView quicktourTxt = ViewBindings.findChildViewById(rootView, id);
      if (quicktourTxt == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a RelativeLayout.
      return new DemoviewFrameBinding((RelativeLayout) rootView, ProgressBarQuickTour, quicktourImg,
          quicktourSecondTxt, quicktourSubLayout, quicktourSubLayout1, quicktourTxt);
    }
    // Builds the message from the resource name of the last id tried. For example, if
    // quicktour_txt is missing, the name ends in id/quicktour_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
