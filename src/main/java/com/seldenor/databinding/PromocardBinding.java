/*
 * Wraps the promocard layout: a LinearLayout root holding a CardView and an ImageView. bind checks
 * that the card container and the promo image exist before it builds the object. inflate follows
 * the same path: inflate detached, optionally add the view to the parent, then bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PromocardBinding {
    @NonNull
    public final LinearLayout linearSearchImgPromocard;
    @NonNull
    public final CardView searchCardContainer;
    @NonNull
    public final ImageView searchImgPromo;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives the root twice, once as rootView and once as linearSearchImgPromocard, so both
     * fields refer to the same LinearLayout.
     */
    private PromocardBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull CardView cardView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.linearSearchImgPromocard = linearLayout2;
        this.searchCardContainer = cardView;
        this.searchImgPromo = imageView;
    }

    @NonNull
    public static PromocardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached, so the parent only provides layout parameters. A true
        // attachToParent therefore requires a non-null viewGroup for addView.
        View viewInflate = layoutInflater.inflate(R.layout.promocard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static PromocardBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view exception.
        LinearLayout linearLayout = (LinearLayout) view;
        // Tracks the id being looked up so the exception can name whichever required child was
        // absent.
        int id = R.id.search_card_container;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.search_card_container);
        if (cardView != null) {
            id = R.id.search_img_promo;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.search_img_promo);
            if (imageView != null) {
                return new PromocardBinding(linearLayout, linearLayout, cardView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PromocardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
