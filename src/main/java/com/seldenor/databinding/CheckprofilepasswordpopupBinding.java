/*
 * Wraps the checkprofilepasswordpopup view tree, a LinearLayout root with three TextViews, a
 * Material TextInputLayout and a TextInputEditText, in typed references. inflate builds the tree
 * and can attach it, then bind finds the five views by ID among the root's descendants. If any is
 * absent, bind throws a NullPointerException naming the first one in check order and builds no
 * binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckprofilepasswordpopupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUrl;

  @NonNull
  public final TextView fpwd;

  @NonNull
  public final TextInputEditText memPassword;

  @NonNull
  public final TextInputLayout memPasswordHint;

  @NonNull
  public final TextView submitUrl;

  private CheckprofilepasswordpopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUrl, @NonNull TextView fpwd, @NonNull TextInputEditText memPassword,
      @NonNull TextInputLayout memPasswordHint, @NonNull TextView submitUrl) {
    this.rootView = rootView;
    this.cancelUrl = cancelUrl;
    this.fpwd = fpwd;
    this.memPassword = memPassword;
    this.memPasswordHint = memPasswordHint;
    this.submitUrl = submitUrl;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CheckprofilepasswordpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckprofilepasswordpopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root for bind. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.checkprofilepasswordpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckprofilepasswordpopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break out of this block still holds the ID that
    // was not found.
    missingId: {
      id = R.id.cancel_url;
      TextView cancelUrl = ViewBindings.findChildViewById(rootView, id);
      if (cancelUrl == null) {
        break missingId;
      }

      id = R.id.fpwd;
      TextView fpwd = ViewBindings.findChildViewById(rootView, id);
      if (fpwd == null) {
        break missingId;
      }

      id = R.id.mem_password;
      TextInputEditText memPassword = ViewBindings.findChildViewById(rootView, id);
      if (memPassword == null) {
        break missingId;
      }

      // This lookup is independent of the mem_password one above; both must be present for the
      // binding to be built.
      id = R.id.mem_password_hint;
      TextInputLayout memPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (memPasswordHint == null) {
        break missingId;
      }

      id = R.id.submit_url;
      TextView submitUrl = ViewBindings.findChildViewById(rootView, id);
      if (submitUrl == null) {
        break missingId;
      }

      return new CheckprofilepasswordpopupBinding((LinearLayout) rootView, cancelUrl, fpwd,
          memPassword, memPasswordHint, submitUrl);
    }
    // Reached only via break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
