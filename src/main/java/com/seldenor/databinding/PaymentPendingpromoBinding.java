/*
 * Binds the payment_pendingpromo layout: the LinearLayout root, exposed as eipendingpromo and
 * through getRoot(), plus five required children found by id. inflate builds the tree and calls
 * bind. bind fails on the first missing child with a NullPointerException naming it, so any
 * binding it returns has every field set.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PaymentPendingpromoBinding {
    @NonNull
    public final LinearLayout eipendingpromo;
    @NonNull
    public final TextView eipendingpromoName;
    @NonNull
    public final CircleImageView eipendingpromoimg;
    @NonNull
    public final TextView eipendingpromotextView;
    @NonNull
    public final TextView eipendingpromotextView2;
    @NonNull
    public final TextView pendingViewPhoneNum;
    @NonNull
    private final LinearLayout rootView;

    private PaymentPendingpromoBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout eipendingpromo, @NonNull TextView eipendingpromoName,
        @NonNull CircleImageView eipendingpromoimg, @NonNull TextView eipendingpromotextView,
        @NonNull TextView eipendingpromotextView2, @NonNull TextView pendingViewPhoneNum) {
        this.rootView = rootView;
        this.eipendingpromo = eipendingpromo;
        this.eipendingpromoName = eipendingpromoName;
        this.eipendingpromoimg = eipendingpromoimg;
        this.eipendingpromotextView = eipendingpromotextView;
        this.eipendingpromotextView2 = eipendingpromotextView2;
        this.pendingViewPhoneNum = pendingViewPhoneNum;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentPendingpromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null. Attachment is done by addView rather
     * than by the inflater, so the root kept is the layout's own root.
     */
    @NonNull
    public static PaymentPendingpromoBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_pendingpromo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast comes first here, so a root that is not a LinearLayout fails with
     * ClassCastException before any id is checked.
     */
    @NonNull
    public static PaymentPendingpromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No id is assigned before this cast. That still compiles because every break below
            // follows an assignment to id, so the error code always has a value to report.
            LinearLayout eipendingpromo = (LinearLayout) rootView;

            id = R.id.eipendingpromo_name;
            TextView eipendingpromoName = ViewBindings.findChildViewById(rootView, id);
            if (eipendingpromoName == null) {
                break missingId;
            }

            id = R.id.eipendingpromoimg;
            // A view under eipendingpromoimg that is not a CircleImageView fails with
            // ClassCastException at this assignment, not with the missing-view error.
            CircleImageView eipendingpromoimg = ViewBindings.findChildViewById(rootView, id);
            if (eipendingpromoimg == null) {
                break missingId;
            }

            id = R.id.eipendingpromotext_view;
            TextView eipendingpromotextView = ViewBindings.findChildViewById(rootView, id);
            if (eipendingpromotextView == null) {
                break missingId;
            }

            id = R.id.eipendingpromotext_view2;
            TextView eipendingpromotextView2 = ViewBindings.findChildViewById(rootView, id);
            if (eipendingpromotextView2 == null) {
                break missingId;
            }

            id = R.id.pending_view_phone_num;
            // pending_view_phone_num is the last check. It is reached only after the four children
            // above were found.
            TextView pendingViewPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (pendingViewPhoneNum == null) {
                break missingId;
            }

            return new PaymentPendingpromoBinding((LinearLayout) rootView, eipendingpromo, eipendingpromoName, eipendingpromoimg, eipendingpromotextView, eipendingpromotextView2, pendingViewPhoneNum);
        }
        // Example: if eipendingpromo_name and eipendingpromoimg are found but
        // eipendingpromotext_view is absent, id holds R.id.eipendingpromotext_view. The message is
        // "Missing required view with ID: " plus that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
