/*
 * Gives typed access to the two text views of the dialog_about_family_sample layout, whose root is
 * a LinearLayout. The inflate overloads load the layout and pass the root to bind. bind finds
 * okTxt and then samapleText by id and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DialogAboutFamilySampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final TextView samapleText;

  private DialogAboutFamilySampleBinding(@NonNull LinearLayout rootView, @NonNull TextView okTxt,
      @NonNull TextView samapleText) {
    this.rootView = rootView;
    this.okTxt = okTxt;
    this.samapleText = samapleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutFamilySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutFamilySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so the result is always the layout
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_about_family_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutFamilySampleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which is what the error path reports.
    int id;
    missingId: {
      id = R.id.okTxt;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      id = R.id.samapleText;
      TextView samapleText = ViewBindings.findChildViewById(rootView, id);
      if (samapleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a LinearLayout root.
      return new DialogAboutFamilySampleBinding((LinearLayout) rootView, okTxt, samapleText);
    }
    // If okTxt is missing, samapleText is never checked, and the message carries okTxt's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
