/*
 * Binds the activity_retry_payment layout to typed references for its close and retry images,
 * message and action texts, a dialog container and an included progress bar layout; its root
 * RelativeLayout also serves as the dialogAcceptInterest field. inflate always ends in bind, which
 * checks ten child IDs in order and throws with the resource name of the first one that is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRetryPaymentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final TextView debitCredit;

  /**
   * Holds the root itself, the same object getRoot returns; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout dialogAcceptInterest;

  @NonNull
  public final TextView doorstep;

  @NonNull
  public final TextView failTextview;

  @NonNull
  public final TextView failTextview1;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final TextView payRetry;

  /**
   * Nested binding for the included progress bar layout rather than a single widget.
   */
  @NonNull
  public final ProgressBarBinding paymentSuccessProgressbar;

  @NonNull
  public final TextView skipText;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ActivityRetryPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeActivity, @NonNull TextView debitCredit,
      @NonNull RelativeLayout dialogAcceptInterest, @NonNull TextView doorstep,
      @NonNull TextView failTextview, @NonNull TextView failTextview1, @NonNull ImageView imgRetry,
      @NonNull LinearLayout linearDialog, @NonNull TextView payRetry,
      @NonNull ProgressBarBinding paymentSuccessProgressbar, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.debitCredit = debitCredit;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.doorstep = doorstep;
    this.failTextview = failTextview;
    this.failTextview1 = failTextview1;
    this.imgRetry = imgRetry;
    this.linearDialog = linearDialog;
    this.payRetry = payRetry;
    this.paymentSuccessProgressbar = paymentSuccessProgressbar;
    this.skipText = skipText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retry_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetryPaymentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.close_activity;
      ImageView closeActivity = ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = R.id.debit_credit;
      TextView debitCredit = ViewBindings.findChildViewById(rootView, id);
      if (debitCredit == null) {
        break missingId;
      }

      // The root is cast here, after two lookups, rather than first; if close_activity is missing
      // and the root is not a RelativeLayout, the missing-view exception is thrown, but if both
      // children exist the cast throws ClassCastException.
      RelativeLayout dialogAcceptInterest = (RelativeLayout) rootView;

      id = R.id.doorstep;
      TextView doorstep = ViewBindings.findChildViewById(rootView, id);
      if (doorstep == null) {
        break missingId;
      }

      id = R.id.fail_textview;
      TextView failTextview = ViewBindings.findChildViewById(rootView, id);
      if (failTextview == null) {
        break missingId;
      }

      id = R.id.fail_textview1;
      TextView failTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (failTextview1 == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.pay_retry;
      TextView payRetry = ViewBindings.findChildViewById(rootView, id);
      if (payRetry == null) {
        break missingId;
      }

      id = R.id.payment_success_progressbar;
      View paymentSuccessProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessProgressbar == null) {
        break missingId;
      }
      // The included view is wrapped by ProgressBarBinding.bind before skip_text is checked.
      ProgressBarBinding binding_paymentSuccessProgressbar = ProgressBarBinding.bind(paymentSuccessProgressbar);

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is passed both as rootView and as
      // dialogAcceptInterest.
      return new ActivityRetryPaymentBinding((RelativeLayout) rootView, closeActivity, debitCredit,
          dialogAcceptInterest, doorstep, failTextview, failTextview1, imgRetry, linearDialog,
          payRetry, binding_paymentSuccessProgressbar, skipText);
    }
    // Builds the message from the full resource name; with img_retry and pay_retry both absent,
    // img_retry is the one named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
