/*
 * View-binding holder for the adapter_snap layout. It exposes twelve typed references: a progress
 * indicator, a list, title and percentage texts, spacer and divider views, and two LinearLayouts.
 * inflate creates the view tree without attaching it, optionally adds it to the parent, and passes
 * it to bind. bind checks each child id in a fixed order and returns a holder only if all are
 * found. Otherwise it throws with the first missing id. snapParentLinear is the root view itself,
 * not a looked-up child.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.common.CircleProgress;

public final class AdapterSnapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgress circularProgressBar;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as a plain View, so any widget under this id is accepted.
   */
  @NonNull
  public final View snapDivider;

  /**
   * A child found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout snapParent;

  /**
   * The same object as rootView; getRoot and this field return one instance.
   */
  @NonNull
  public final LinearLayout snapParentLinear;

  @NonNull
  public final AppCompatTextView snapRightView;

  @NonNull
  public final TextView snapTextView;

  @NonNull
  public final View viewEmptyBotom;

  @NonNull
  public final View viewEmptyTop;

  /**
   * Private, so callers must go through bind, which has checked every argument for null.
   */
  private AdapterSnapBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress circularProgressBar, @NonNull TextView percentageText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeProgress,
      @NonNull RelativeLayout rlTitle, @NonNull View snapDivider, @NonNull LinearLayout snapParent,
      @NonNull LinearLayout snapParentLinear, @NonNull AppCompatTextView snapRightView,
      @NonNull TextView snapTextView, @NonNull View viewEmptyBotom, @NonNull View viewEmptyTop) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.percentageText = percentageText;
    this.recyclerView = recyclerView;
    this.relativeProgress = relativeProgress;
    this.rlTitle = rlTitle;
    this.snapDivider = snapDivider;
    this.snapParent = snapParent;
    this.snapParentLinear = snapParentLinear;
    this.snapRightView = snapRightView;
    this.snapTextView = snapTextView;
    this.viewEmptyBotom = viewEmptyBotom;
    this.viewEmptyTop = viewEmptyTop;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSnapBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so a break always carries the id that failed.
      // Only the first missing view is reported; later gaps appear only once it is present.
      id = R.id.circularProgressBar;
      // findChildViewById returns the type the variable expects. If the view under this id is not
      // a CircleProgress, the assignment throws ClassCastException rather than the missing-view
      // error.
      CircleProgress circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_progress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.snap_divider;
      View snapDivider = ViewBindings.findChildViewById(rootView, id);
      if (snapDivider == null) {
        break missingId;
      }

      id = R.id.snap_parent;
      LinearLayout snapParent = ViewBindings.findChildViewById(rootView, id);
      if (snapParent == null) {
        break missingId;
      }

      // No lookup is needed because the root cannot be missing. If the root is not a LinearLayout,
      // this cast throws before the remaining lookups run.
      LinearLayout snapParentLinear = (LinearLayout) rootView;

      id = R.id.snapRightView;
      // The view under this id must be an AppCompatTextView; a plain TextView would fail here with
      // ClassCastException.
      AppCompatTextView snapRightView = ViewBindings.findChildViewById(rootView, id);
      if (snapRightView == null) {
        break missingId;
      }

      id = R.id.snapTextView;
      TextView snapTextView = ViewBindings.findChildViewById(rootView, id);
      if (snapTextView == null) {
        break missingId;
      }

      id = R.id.view_empty_botom;
      View viewEmptyBotom = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyBotom == null) {
        break missingId;
      }

      id = R.id.view_empty_top;
      View viewEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTop == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the same LinearLayout is passed twice.
      return new AdapterSnapBinding((LinearLayout) rootView, circularProgressBar,
          percentageText, recyclerView, relativeProgress, rlTitle, snapDivider, snapParent,
          snapParentLinear, snapRightView, snapTextView, viewEmptyBotom, viewEmptyTop);
    }
    // getResourceName gives the full resource name, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
