/*
 * View binding for the packagepaymentpromo layout: the inflate overloads build the view tree and
 * hand its root to bind, which finds the child views and throws if a required one is missing. The
 * root is a LinearLayout that also serves as linearContact. The one child it holds is the
 * membership_paymentpromo TextView.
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

public final class PackagepaymentpromoBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearContact;

    @NonNull
    public final TextView membershipPaymentpromo;

    private PackagepaymentpromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearContact, @NonNull TextView membershipPaymentpromo) {
        this.rootView = rootView;
        this.linearContact = linearContact;
        this.membershipPaymentpromo = membershipPaymentpromo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackagepaymentpromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackagepaymentpromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so bind always gets the
        // new layout's own root. When attachToParent is true, a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.packagepaymentpromo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackagepaymentpromoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this labelled block leaves id naming the
        // missing view for the exception below.
        missingId: {
            // The root itself is linearContact, so a root that is not a LinearLayout fails with
            // ClassCastException here.
            LinearLayout linearContact = (LinearLayout) rootView;

            id = R.id.membership_paymentpromo;
            TextView membershipPaymentpromo = ViewBindings.findChildViewById(rootView, R.id.membership_paymentpromo);
            if (membershipPaymentpromo == null) {
                break missingId;
            }

            return new PackagepaymentpromoBinding((LinearLayout) rootView, linearContact,
                    membershipPaymentpromo);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name rather than a number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
