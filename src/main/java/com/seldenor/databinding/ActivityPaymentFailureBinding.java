/*
 * Holds typed references to the views of the activity_payment_failure layout so that callers can
 * reach them without looking each one up. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or by calling bind directly on a tree they already have. bind
 * looks up each required child in a fixed order and throws on the first one it cannot find, so
 * every field of a returned object is non-null. The references are set once at construction, and
 * the root and dialogAcceptInterest are the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Final, with a private constructor, so bind is the only way to get an instance and no subclass
 * can change how the views are resolved.
 */
public final class ActivityPaymentFailureBinding {
    @NonNull
    public final ImageView closeActivity;

    @NonNull
    public final TextView debitCredit;

    /**
     * Not found by id: bind stores the root view itself here, so this field and getRootLayout
     * return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout dialogAcceptInterest;

    @NonNull
    public final AppCompatImageView doorImg;

    @NonNull
    public final TextView doorsetp;

    @NonNull
    public final RelativeLayout doorstepLay;

    @NonNull
    public final TextView failTextview;

    @NonNull
    public final TextView failTextview1;

    @NonNull
    public final AppCompatImageView icnCreditdebit4;

    @NonNull
    public final LinearLayout linearDialog;

    @NonNull
    public final AppCompatImageView nriCreditDebitImg;

    @NonNull
    public final RelativeLayout nriCreditDebitLay;

    @NonNull
    public final TextView nriCreditFailure;

    @NonNull
    public final AppCompatImageView nriDicoverImg;

    @NonNull
    public final TextView nriDiscoverFailure;

    @NonNull
    public final RelativeLayout nriDiscoverLay;

    @NonNull
    public final TextView payAssistText;

    @NonNull
    public final RelativeLayout paymodeCreditDebit;

    /**
     * Top of the bound tree. It is private and reached through getRoot and getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the views that bind has already resolved and performs no checks of its own, which is
     * why only bind calls it.
     */
    private ActivityPaymentFailureBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeActivity,
            @NonNull TextView debitCredit,
            @NonNull RelativeLayout dialogAcceptInterest,
            @NonNull AppCompatImageView doorImg,
            @NonNull TextView doorsetp,
            @NonNull RelativeLayout doorstepLay,
            @NonNull TextView failTextview,
            @NonNull TextView failTextview1,
            @NonNull AppCompatImageView icnCreditdebit4,
            @NonNull LinearLayout linearDialog,
            @NonNull AppCompatImageView nriCreditDebitImg,
            @NonNull RelativeLayout nriCreditDebitLay,
            @NonNull TextView nriCreditFailure,
            @NonNull AppCompatImageView nriDicoverImg,
            @NonNull TextView nriDiscoverFailure,
            @NonNull RelativeLayout nriDiscoverLay,
            @NonNull TextView payAssistText,
            @NonNull RelativeLayout paymodeCreditDebit) {
        this.rootView = rootView;
        this.closeActivity = closeActivity;
        this.debitCredit = debitCredit;
        this.dialogAcceptInterest = dialogAcceptInterest;
        this.doorImg = doorImg;
        this.doorsetp = doorsetp;
        this.doorstepLay = doorstepLay;
        this.failTextview = failTextview;
        this.failTextview1 = failTextview1;
        this.icnCreditdebit4 = icnCreditdebit4;
        this.linearDialog = linearDialog;
        this.nriCreditDebitImg = nriCreditDebitImg;
        this.nriCreditDebitLay = nriCreditDebitLay;
        this.nriCreditFailure = nriCreditFailure;
        this.nriDicoverImg = nriDicoverImg;
        this.nriDiscoverFailure = nriDiscoverFailure;
        this.nriDiscoverLay = nriDiscoverLay;
        this.payAssistText = payAssistText;
        this.paymodeCreditDebit = paymodeCreditDebit;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View for callers that need only a
        // View, for example to pass to Activity.setContentView.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout params are not resolved against any
        // container and the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is requested, so the call returns
        // the layout's own root rather than the parent, and that root is what bind needs. The
        // parent is still passed so that the root's layout parameters are built for it.
        View root = inflater.inflate(R.layout.activity_payment_failure, parent, false);
        // Attachment happens here instead. parent must be non-null whenever attachToParent is
        // true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentFailureBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below the block knows
        // which view was absent.
        int id;
        // Each lookup sets id before searching and breaks out of the block on null, so reaching
        // the return means every child was found. The first absent view in this order is the one
        // reported, even if later ones are also absent.
        missingId: {
            id = R.id.close_activity;
            // findChildViewById searches the children of rootView for the given id and returns
            // null when none matches.
            ImageView closeActivity = ViewBindings.findChildViewById(rootView, R.id.close_activity);
            if (closeActivity == null) {
                break missingId;
            }

            id = R.id.debit_credit;
            TextView debitCredit = ViewBindings.findChildViewById(rootView, R.id.debit_credit);
            if (debitCredit == null) {
                break missingId;
            }

            // The root is cast, not searched for. If the root is not a RelativeLayout, bind fails
            // here with a ClassCastException instead of the missing-view error.
            RelativeLayout dialogAcceptInterest = (RelativeLayout) rootView;

            id = R.id.door_img;
            AppCompatImageView doorImg = ViewBindings.findChildViewById(rootView, R.id.door_img);
            if (doorImg == null) {
                break missingId;
            }

            id = R.id.doorsetp;
            TextView doorsetp = ViewBindings.findChildViewById(rootView, R.id.doorsetp);
            if (doorsetp == null) {
                break missingId;
            }

            id = R.id.doorstep_lay;
            RelativeLayout doorstepLay = ViewBindings.findChildViewById(rootView, R.id.doorstep_lay);
            if (doorstepLay == null) {
                break missingId;
            }

            id = R.id.fail_textview;
            TextView failTextview = ViewBindings.findChildViewById(rootView, R.id.fail_textview);
            if (failTextview == null) {
                break missingId;
            }

            id = R.id.fail_textview1;
            TextView failTextview1 = ViewBindings.findChildViewById(rootView, R.id.fail_textview1);
            if (failTextview1 == null) {
                break missingId;
            }

            id = R.id.icn_creditdebit4;
            AppCompatImageView icnCreditdebit4 = ViewBindings.findChildViewById(rootView, R.id.icn_creditdebit4);
            if (icnCreditdebit4 == null) {
                break missingId;
            }

            id = R.id.linear_dialog;
            LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, R.id.linear_dialog);
            if (linearDialog == null) {
                break missingId;
            }

            id = R.id.nri_credit_debit_img;
            AppCompatImageView nriCreditDebitImg = ViewBindings.findChildViewById(rootView, R.id.nri_credit_debit_img);
            if (nriCreditDebitImg == null) {
                break missingId;
            }

            id = R.id.nri_credit_debit_lay;
            RelativeLayout nriCreditDebitLay = ViewBindings.findChildViewById(rootView, R.id.nri_credit_debit_lay);
            if (nriCreditDebitLay == null) {
                break missingId;
            }

            id = R.id.nri_credit_failure;
            TextView nriCreditFailure = ViewBindings.findChildViewById(rootView, R.id.nri_credit_failure);
            if (nriCreditFailure == null) {
                break missingId;
            }

            id = R.id.nri_dicover_img;
            AppCompatImageView nriDicoverImg = ViewBindings.findChildViewById(rootView, R.id.nri_dicover_img);
            if (nriDicoverImg == null) {
                break missingId;
            }

            id = R.id.nri_discover_failure;
            TextView nriDiscoverFailure = ViewBindings.findChildViewById(rootView, R.id.nri_discover_failure);
            if (nriDiscoverFailure == null) {
                break missingId;
            }

            id = R.id.nri_discover_lay;
            RelativeLayout nriDiscoverLay = ViewBindings.findChildViewById(rootView, R.id.nri_discover_lay);
            if (nriDiscoverLay == null) {
                break missingId;
            }

            id = R.id.pay_assist_text;
            TextView payAssistText = ViewBindings.findChildViewById(rootView, R.id.pay_assist_text);
            if (payAssistText == null) {
                break missingId;
            }

            id = R.id.paymode_credit_debit;
            RelativeLayout paymodeCreditDebit = ViewBindings.findChildViewById(rootView, R.id.paymode_credit_debit);
            if (paymodeCreditDebit == null) {
                break missingId;
            }

            return new ActivityPaymentFailureBinding((RelativeLayout) rootView, closeActivity,
                    debitCredit, dialogAcceptInterest, doorImg, doorsetp, doorstepLay, failTextview,
                    failTextview1, icnCreditdebit4, linearDialog, nriCreditDebitImg,
                    nriCreditDebitLay, nriCreditFailure, nriDicoverImg, nriDiscoverFailure,
                    nriDiscoverLay, payAssistText, paymodeCreditDebit);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // door_img was absent, id still equals R.id.door_img and the message ends with a name of
        // the form package:id/door_img.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this NullPointerException and its message when the layout lacks a required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
