/*
 * Binds the payment_failure_second_login layout: its LinearLayout root is exposed both through
 * getRoot() and as paymentFailBanner, together with one required TextView looked up by id. inflate
 * builds the tree and calls bind. bind throws a NullPointerException naming pay_fail_txt if that
 * child is absent.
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

public final class PaymentFailureSecondLoginBinding {
    @NonNull
    public final TextView payFailTxt;
    @NonNull
    public final LinearLayout paymentFailBanner;
    @NonNull
    private final LinearLayout rootView;

    private PaymentFailureSecondLoginBinding(@NonNull LinearLayout rootView,
        @NonNull TextView payFailTxt, @NonNull LinearLayout paymentFailBanner) {
        this.rootView = rootView;
        this.payFailTxt = payFailTxt;
        this.paymentFailBanner = paymentFailBanner;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentFailureSecondLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static PaymentFailureSecondLoginBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_failure_second_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFailureSecondLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pay_fail_txt;
            TextView payFailTxt = ViewBindings.findChildViewById(rootView, id);
            if (payFailTxt == null) {
                break missingId;
            }

            // This is the root itself and involves no lookup, so pay_fail_txt is the only id that
            // can trigger the missing-view error. A root that is not a LinearLayout throws
            // ClassCastException here instead.
            LinearLayout paymentFailBanner = (LinearLayout) rootView;

            return new PaymentFailureSecondLoginBinding((LinearLayout) rootView, payFailTxt,
                paymentFailBanner);
        }
        // id can only hold R.id.pay_fail_txt here, because it is the single id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
