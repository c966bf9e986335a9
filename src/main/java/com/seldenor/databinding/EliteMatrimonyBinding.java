/*
 * Binds the elite_matrimony layout, with a LinearLayout root, to seven required child views. These
 * are a LinearLayout in the field named ProgressBar, the real ProgressBar widget in
 * ProgressBarCustom, an ImageView, two more LinearLayouts, an AppCompatTextView and a TextView.
 * inflate builds the tree and delegates to bind. bind looks up the views in field order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EliteMatrimonyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final ImageView eliteBg;

  @NonNull
  public final LinearLayout interestShown;

  @NonNull
  public final LinearLayout match;

  @NonNull
  public final AppCompatTextView txtIntouch;

  @NonNull
  public final TextView txtKnowmore;

  private EliteMatrimonyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ProgressBar,
      @NonNull ProgressBar ProgressBarCustom, @NonNull ImageView eliteBg,
      @NonNull LinearLayout interestShown, @NonNull LinearLayout match,
      @NonNull AppCompatTextView txtIntouch, @NonNull TextView txtKnowmore) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.eliteBg = eliteBg;
    this.interestShown = interestShown;
    this.match = match;
    this.txtIntouch = txtIntouch;
    this.txtKnowmore = txtKnowmore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EliteMatrimonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EliteMatrimonyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added through addView, so attachToParent true needs a non-null
    // parent while false returns a view with no parent.
    View root = inflater.inflate(R.layout.elite_matrimony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EliteMatrimonyBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each lookup either yields a typed view or records its id and jumps past the return to the
    // throw; txt_knowmore is checked last, so it is reported only when all six earlier views
    // exist.
    missingId: {
      // The local named ProgressBar is a LinearLayout; in the next declaration, ProgressBar is
      // read as the widget type, because variables and types use separate names in Java.
      LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
      if (ProgressBar == null) {
        id = R.id.ProgressBar;
        break missingId;
      }

      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, R.id.ProgressBar_custom);
      if (ProgressBarCustom == null) {
        id = R.id.ProgressBar_custom;
        break missingId;
      }

      ImageView eliteBg = ViewBindings.findChildViewById(rootView, R.id.elite_bg);
      if (eliteBg == null) {
        id = R.id.elite_bg;
        break missingId;
      }

      LinearLayout interestShown = ViewBindings.findChildViewById(rootView, R.id.interest_shown);
      if (interestShown == null) {
        id = R.id.interest_shown;
        break missingId;
      }

      LinearLayout match = ViewBindings.findChildViewById(rootView, R.id.match);
      if (match == null) {
        id = R.id.match;
        break missingId;
      }

      // findChildViewById infers its type from the assignment, so a view with id txt_intouch that
      // is not an AppCompatTextView fails with ClassCastException instead of being reported as
      // missing.
      AppCompatTextView txtIntouch = ViewBindings.findChildViewById(rootView, R.id.txt_intouch);
      if (txtIntouch == null) {
        id = R.id.txt_intouch;
        break missingId;
      }

      TextView txtKnowmore = ViewBindings.findChildViewById(rootView, R.id.txt_knowmore);
      if (txtKnowmore == null) {
        id = R.id.txt_knowmore;
        break missingId;
      }

      // The root is cast only after all seven children are found, and it is kept solely for
      // getRoot.
      return new EliteMatrimonyBinding((LinearLayout) rootView, ProgressBar, ProgressBarCustom,
          eliteBg, interestShown, match, txtIntouch, txtKnowmore);
    }
    // For example, a layout without interest_shown gets here with id R.id.interest_shown, and the
    // message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
