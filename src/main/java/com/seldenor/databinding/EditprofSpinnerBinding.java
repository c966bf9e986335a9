/*
 * Holds the editprof_spinner layout, a lone TextView that serves as both the root and the text1
 * field. inflate creates the view and hands it to bind, while bind alone adopts a view that was
 * inflated elsewhere.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class EditprofSpinnerBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private EditprofSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditprofSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditprofSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; the view joins the parent through the
    // addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.editprof_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditprofSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 aliases rootView rather than coming from an id search, so passing a view that is not a
    // TextView fails on this cast.
    TextView text1 = (TextView) rootView;

    return new EditprofSpinnerBinding((TextView) rootView, text1);
  }
}
