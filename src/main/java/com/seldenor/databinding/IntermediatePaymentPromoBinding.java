/*
 * Wraps the intermediate_payment_promo layout, whose root is a LinearLayout, in an object with
 * typed references to its two required children. inflate creates the tree and passes the root to
 * bind. bind finds intermediate_img, then intermediate_text, and throws if either is absent.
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

public final class IntermediatePaymentPromoBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView intermediateImg;
    @NonNull
    public final TextView intermediateText;

    private IntermediatePaymentPromoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView intermediateImg, @NonNull TextView intermediateText) {
        this.rootView = rootView;
        this.intermediateImg = intermediateImg;
        this.intermediateText = intermediateText;
    }

    @NonNull
    public static IntermediatePaymentPromoBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so if intermediate_img is missing the message names it
        // and intermediate_text is never searched.
        int i = R.id.intermediate_img;
        CircleImageView intermediateImg = ViewBindings.findChildViewById(view, R.id.intermediate_img);
        if (intermediateImg != null) {
            i = R.id.intermediate_text;
            TextView intermediateText = ViewBindings.findChildViewById(view, R.id.intermediate_text);
            if (intermediateText != null) {
                // The cast assumes the layout's top element is a LinearLayout; any other type
                // fails here with ClassCastException.
                return new IntermediatePaymentPromoBinding((LinearLayout) view, intermediateImg, intermediateText);
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IntermediatePaymentPromoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IntermediatePaymentPromoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is added by hand below rather than by the inflater. attachToParent true with a
        // null viewGroup makes addView throw.
        View view = layoutInflater.inflate(R.layout.intermediate_payment_promo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
