/*
 * Holds typed references to a dialog layout: a close image, text views, a RelativeLayout and
 * several LinearLayout sections. inflate builds the tree and calls bind, which resolves eight
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * commOuterLayout is not looked up: it is the root LinearLayout itself, so getRoot and
 * commOuterLayout return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UpgradeMemberDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView calltoservice;

    @NonNull
    public final LinearLayout commLayout;

    /**
     * Same object as rootView. bind takes it from a cast of the root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout commOuterLayout;

    @NonNull
    public final LinearLayout commPaidDetLay;

    /**
     * Typed as a LinearLayout, so the view with this id must be a LinearLayout. Any other class
     * makes the lookup's assignment throw ClassCastException.
     */
    @NonNull
    public final LinearLayout commProgressBar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout offerLayout;

    @NonNull
    public final TextView offerTxt;

    @NonNull
    public final TextView progressMsg;

    private UpgradeMemberDialogBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView calltoservice,
                                       @NonNull LinearLayout commLayout,
                                       @NonNull LinearLayout commOuterLayout,
                                       @NonNull LinearLayout commPaidDetLay,
                                       @NonNull LinearLayout commProgressBar,
                                       @NonNull ImageView ivClose,
                                       @NonNull RelativeLayout offerLayout,
                                       @NonNull TextView offerTxt,
                                       @NonNull TextView progressMsg) {
        this.rootView = rootView;
        this.calltoservice = calltoservice;
        this.commLayout = commLayout;
        this.commOuterLayout = commOuterLayout;
        this.commPaidDetLay = commPaidDetLay;
        this.commProgressBar = commProgressBar;
        this.ivClose = ivClose;
        this.offerLayout = offerLayout;
        this.offerTxt = offerTxt;
        this.progressMsg = progressMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // The returned view is the inflated layout root. attachToParent true requires a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.upgrade_member_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeMemberDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.calltoservice;
            TextView calltoservice = ViewBindings.findChildViewById(rootView, id);
            if (calltoservice == null) {
                break missingId;
            }

            id = R.id.comm_layout;
            LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
            if (commLayout == null) {
                break missingId;
            }

            // This cast happens partway through the lookups. A root that is not a LinearLayout
            // throws ClassCastException here, before comm_paid_det_lay and the later ids are
            // checked, so a wrong root type can hide a missing-id error further down.
            LinearLayout commOuterLayout = (LinearLayout) rootView;

            id = R.id.comm_paid_det_lay;
            LinearLayout commPaidDetLay = ViewBindings.findChildViewById(rootView, id);
            if (commPaidDetLay == null) {
                break missingId;
            }

            id = R.id.comm_progressBar;
            LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (commProgressBar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.offer_layout;
            RelativeLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.offer_txt;
            TextView offerTxt = ViewBindings.findChildViewById(rootView, id);
            if (offerTxt == null) {
                break missingId;
            }

            id = R.id.progress_msg;
            TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
            if (progressMsg == null) {
                break missingId;
            }

            // Casts the root a second time. By this point it has already passed the earlier cast,
            // so this one cannot fail.
            return new UpgradeMemberDialogBinding((LinearLayout) rootView, calltoservice, commLayout,
                    commOuterLayout, commPaidDetLay, commProgressBar, ivClose, offerLayout, offerTxt,
                    progressMsg);
        }
        // id still holds the value from the lookup that broke out. For example, if offer_txt is
        // absent, every earlier lookup succeeded, id equals R.id.offer_txt, and the message names
        // that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
