/*
 * Resolves the know_more_am layout into five typed references under a RelativeLayout root. bind
 * looks up astro_validity, know_more_buy, know_more_close, know_more_content and know_more_image
 * in that order. It throws NullPointerException naming the first one not found; otherwise it
 * returns a binding with every field final and set. The inflate overloads create the tree and call
 * bind, optionally adding the root to a parent first.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Shares the know_more_close, know_more_content and know_more_image IDs with KnowMoreBinding, but
 * binds its own layout and adds astro_validity and know_more_buy, so the two classes are not
 * interchangeable.
 */
public final class KnowMoreAmBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView astroValidity;
    @NonNull
    public final TextView knowMoreBuy;
    @NonNull
    public final TextView knowMoreClose;
    @NonNull
    public final TextView knowMoreContent;
    @NonNull
    public final ImageView knowMoreImage;

    private KnowMoreAmBinding(@NonNull RelativeLayout rootView, @NonNull TextView astroValidity, @NonNull TextView knowMoreBuy, @NonNull TextView knowMoreClose, @NonNull TextView knowMoreContent, @NonNull ImageView knowMoreImage) {
        this.rootView = rootView;
        this.astroValidity = astroValidity;
        this.knowMoreBuy = knowMoreBuy;
        this.knowMoreClose = knowMoreClose;
        this.knowMoreContent = knowMoreContent;
        this.knowMoreImage = knowMoreImage;
    }

    @NonNull
    public static KnowMoreAmBinding bind(@NonNull View view) {
        // The lookup stops at the first null. With know_more_close absent, i is
        // R.id.know_more_close and the two later IDs are never searched.
        int i = R.id.astro_validity;
        TextView astroValidity = ViewBindings.findChildViewById(view, R.id.astro_validity);
        if (astroValidity != null) {
            i = R.id.know_more_buy;
            TextView knowMoreBuy = ViewBindings.findChildViewById(view, R.id.know_more_buy);
            if (knowMoreBuy != null) {
                i = R.id.know_more_close;
                TextView knowMoreClose = ViewBindings.findChildViewById(view, R.id.know_more_close);
                if (knowMoreClose != null) {
                    i = R.id.know_more_content;
                    TextView knowMoreContent = ViewBindings.findChildViewById(view, R.id.know_more_content);
                    if (knowMoreContent != null) {
                        i = R.id.know_more_image;
                        ImageView knowMoreImage = ViewBindings.findChildViewById(view, R.id.know_more_image);
                        if (knowMoreImage != null) {
                            return new KnowMoreAmBinding((RelativeLayout) view, astroValidity, knowMoreBuy, knowMoreClose, knowMoreContent, knowMoreImage);
                        }
                    }
                }
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static KnowMoreAmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowMoreAmBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the root is already in viewGroup when bind runs, so a bind
        // failure leaves it attached.
        View view = layoutInflater.inflate(R.layout.know_more_am, viewGroup, false);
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
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
