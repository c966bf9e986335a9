/*
 * Binds the report_fraud layout to typed fields. The inflate overloads build the tree and pass it
 * to bind, which looks up each required child by id and throws a NullPointerException naming the
 * first one that is absent. Unlike the other lookups, feedLayout is taken from the root itself, so
 * it and getRoot return the same object.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ReportFraudBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReportfraud;

  @NonNull
  public final TextInputEditText editTextComments;

  @NonNull
  public final TextInputLayout editTextCommentsHint;

  @NonNull
  public final TextInputEditText editTextMatriid;

  @NonNull
  public final TextInputLayout editTextMatriidHint;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final TextView feedbackHeaderTxt;

  private ReportFraudBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnReportfraud, @NonNull TextInputEditText editTextComments,
      @NonNull TextInputLayout editTextCommentsHint, @NonNull TextInputEditText editTextMatriid,
      @NonNull TextInputLayout editTextMatriidHint, @NonNull LinearLayout feedLayout,
      @NonNull TextView feedbackHeaderTxt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReportfraud = btnReportfraud;
    this.editTextComments = editTextComments;
    this.editTextCommentsHint = editTextCommentsHint;
    this.editTextMatriid = editTextMatriid;
    this.editTextMatriidHint = editTextMatriidHint;
    this.feedLayout = feedLayout;
    this.feedbackHeaderTxt = feedbackHeaderTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFraudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFraudBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.report_fraud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFraudBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reportfraud;
      TextView btnReportfraud = ViewBindings.findChildViewById(rootView, id);
      if (btnReportfraud == null) {
        break missingId;
      }

      // Each text field and its TextInputLayout are found separately by their own ids from the
      // root, not one through the other.
      id = R.id.editText_comments;
      TextInputEditText editTextComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextComments == null) {
        break missingId;
      }

      id = R.id.editText_comments_hint;
      TextInputLayout editTextCommentsHint = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommentsHint == null) {
        break missingId;
      }

      id = R.id.editText_matriid;
      TextInputEditText editTextMatriid = ViewBindings.findChildViewById(rootView, id);
      if (editTextMatriid == null) {
        break missingId;
      }

      id = R.id.editText_matriid_hint;
      TextInputLayout editTextMatriidHint = ViewBindings.findChildViewById(rootView, id);
      if (editTextMatriidHint == null) {
        break missingId;
      }

      // Not searched by id, because findChildViewById never matches the root itself. id is not
      // reassigned here and still holds R.id.editText_matriid_hint, but that lookup has already
      // succeeded, so the value is never reported.
      LinearLayout feedLayout = (LinearLayout) rootView;

      // Example: if only this view is missing, the six lookups above succeed, id is
      // R.id.feedback_header_txt at the break, and the message ends in id/feedback_header_txt.
      id = R.id.feedback_header_txt;
      TextView feedbackHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the feedLayout
      // cast, so this second cast of the same object cannot fail.
      return new ReportFraudBinding((LinearLayout) rootView, btnCancel, btnReportfraud,
          editTextComments, editTextCommentsHint, editTextMatriid, editTextMatriidHint, feedLayout,
          feedbackHeaderTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
