/*
 * Inflates or wraps the refinenew_toolbar layout and exposes its Toolbar root plus five child
 * views as final fields. Both inflate overloads inflate without attaching, optionally add the root
 * to parent, then hand it to bind. bind looks up each child in a fixed order and builds the object
 * only when all are found. The first child that is not found stops the lookups and is named in a
 * NullPointerException. A root that is not a Toolbar raises ClassCastException instead.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RefinenewToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView CloseimgView;

  @NonNull
  public final LinearLayout CloseimgViewlayout;

  @NonNull
  public final TextView resetRefineValues;

  /**
   * Holds the same object as the private root, not a separate child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle1;

  private RefinenewToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView CloseimgView,
      @NonNull LinearLayout CloseimgViewlayout, @NonNull TextView resetRefineValues,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitle1) {
    this.rootView = rootView;
    this.CloseimgView = CloseimgView;
    this.CloseimgViewlayout = CloseimgViewlayout;
    this.resetRefineValues = resetRefineValues;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle1 = toolbarTitle1;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public Toolbar getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RefinenewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinenewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Must be false so parent only supplies layout params; a true here would attach the view and
    // the addView below would add it twice.
    View root = inflater.inflate(R.layout.refinenew_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinenewToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on break id still names the child that failed. For
    // example, if CloseimgView is found but CloseimgViewlayout is not, id is
    // R.id.CloseimgViewlayout, the message names it, and the remaining three children are never
    // looked up.
    missingId: {
      id = R.id.CloseimgView;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another type under this id throws ClassCastException, not the missing-view error.
      ImageView CloseimgView = ViewBindings.findChildViewById(rootView, id);
      if (CloseimgView == null) {
        break missingId;
      }

      id = R.id.CloseimgViewlayout;
      LinearLayout CloseimgViewlayout = ViewBindings.findChildViewById(rootView, id);
      if (CloseimgViewlayout == null) {
        break missingId;
      }

      id = R.id.reset_refine_values;
      TextView resetRefineValues = ViewBindings.findChildViewById(rootView, id);
      if (resetRefineValues == null) {
        break missingId;
      }

      // This cast comes after three lookups, so with a wrong root type a missing earlier child is
      // reported first.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title1;
      TextView toolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle1 == null) {
        break missingId;
      }

      return new RefinenewToolbarBinding((Toolbar) rootView, CloseimgView, CloseimgViewlayout,
          resetRefineValues, toolbar, toolbarTitle, toolbarTitle1);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
