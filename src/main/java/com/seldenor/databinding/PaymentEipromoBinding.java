/*
 * Binds the views of the payment_eipromo layout to typed fields. inflate builds the tree and
 * passes it to bind, which looks up each of six required children by id. bind stops at the first
 * missing one, and otherwise hands them all to the private constructor. The LinearLayout root is
 * also exposed as eipromo, so eipromo and getRoot() are one object.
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

public final class PaymentEipromoBinding {
    @NonNull
    public final TextView callNow;
    @NonNull
    public final LinearLayout eipromo;
    @NonNull
    public final TextView eipromoName;
    @NonNull
    public final CircleImageView eipromoimg;
    @NonNull
    public final TextView eipromotextView;
    @NonNull
    public final TextView eipromotextView2;
    @NonNull
    public final TextView srchResMemNamTxtId;

    private PaymentEipromoBinding(@NonNull LinearLayout rootView, @NonNull TextView callNow,
            @NonNull LinearLayout eipromo, @NonNull TextView eipromoName,
            @NonNull CircleImageView eipromoimg, @NonNull TextView eipromotextView,
            @NonNull TextView eipromotextView2, @NonNull TextView srchResMemNamTxtId) {
        this.rootView = rootView;
        this.callNow = callNow;
        this.eipromo = eipromo;
        this.eipromoName = eipromoName;
        this.eipromoimg = eipromoimg;
        this.eipromotextView = eipromotextView;
        this.eipromotextView2 = eipromotextView2;
        this.srchResMemNamTxtId = srchResMemNamTxtId;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentEipromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent for addView. The inflater itself is never
     * asked to attach, so the root that is kept stays this layout's own root.
     */
    @NonNull
    public static PaymentEipromoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_eipromo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. Otherwise the eipromo cast throws ClassCastException, but
     * only after call_now has been found.
     */
    @NonNull
    public static PaymentEipromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.call_now;
            TextView callNow = ViewBindings.findChildViewById(rootView, id);
            if (callNow == null) {
                break missingId;
            }

            // The root is reused as eipromo rather than searched for among its descendants.
            LinearLayout eipromo = (LinearLayout) rootView;

            id = R.id.eipromo_name;
            TextView eipromoName = ViewBindings.findChildViewById(rootView, id);
            if (eipromoName == null) {
                break missingId;
            }

            id = R.id.eipromoimg;
            // CircleImageView is resolved the same way as the TextViews. A view of another class
            // under eipromoimg fails with ClassCastException at this assignment.
            CircleImageView eipromoimg = ViewBindings.findChildViewById(rootView, id);
            if (eipromoimg == null) {
                break missingId;
            }

            id = R.id.eipromotext_view;
            TextView eipromotextView = ViewBindings.findChildViewById(rootView, id);
            if (eipromotextView == null) {
                break missingId;
            }

            id = R.id.eipromotext_view2;
            TextView eipromotextView2 = ViewBindings.findChildViewById(rootView, id);
            if (eipromotextView2 == null) {
                break missingId;
            }

            id = R.id.srch_res_mem_nam_txt_id;
            TextView srchResMemNamTxtId = ViewBindings.findChildViewById(rootView, id);
            if (srchResMemNamTxtId == null) {
                break missingId;
            }

            return new PaymentEipromoBinding((LinearLayout) rootView, callNow, eipromo, eipromoName,
                    eipromoimg, eipromotextView, eipromotextView2, srchResMemNamTxtId);
        }
        // Example: with call_now found and eipromo_name absent, id holds R.id.eipromo_name, the
        // message names that resource, and the ids after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
