/*
 * Binds the payment_promo_dashboard layout: eight required children are found by id beneath a
 * LinearLayout root, and the root is kept only as the private rootView. inflate builds the tree
 * and calls bind. bind checks the ids in a fixed order and throws a NullPointerException naming
 * the first missing one. Otherwise it passes all the views to the private constructor. No public
 * field refers to the root, so the root can be reached only through getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PaymentPromoDashboardBinding {
    @NonNull
    public final RelativeLayout imagelayout;
    @NonNull
    public final ImageView otherImage;
    /**
     * This is looked up by id under the root, so it is a descendant and a different object from
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout paymentPromoContainer;
    @NonNull
    public final TextView promoOffer;
    @NonNull
    public final TextView promoOfferBtmTxt;
    @NonNull
    public final TextView promoOfferCta;
    @NonNull
    public final TextView promoOfferHeading;
    @NonNull
    public final TextView promoOfferSubContent;

    private PaymentPromoDashboardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout imagelayout, @NonNull ImageView otherImage,
            @NonNull ConstraintLayout paymentPromoContainer, @NonNull TextView promoOffer,
            @NonNull TextView promoOfferBtmTxt, @NonNull TextView promoOfferCta,
            @NonNull TextView promoOfferHeading, @NonNull TextView promoOfferSubContent) {
        this.rootView = rootView;
        this.imagelayout = imagelayout;
        this.otherImage = otherImage;
        this.paymentPromoContainer = paymentPromoContainer;
        this.promoOffer = promoOffer;
        this.promoOfferBtmTxt = promoOfferBtmTxt;
        this.promoOfferCta = promoOfferCta;
        this.promoOfferHeading = promoOfferHeading;
        this.promoOfferSubContent = promoOfferSubContent;
    }

    /**
     * This is declared after the constructor but, being final, is still assigned exactly once
     * there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentPromoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent for addView. With false, parent only guides
     * how the root's layout attributes are read.
     */
    @NonNull
    public static PaymentPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_promo_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The only cast is in the final return, so a root of another
     * class fails with ClassCastException only after all eight lookups succeed.
     */
    @NonNull
    public static PaymentPromoDashboardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imagelayout;
            // findChildViewById's generic return type puts the cast at this assignment, so a view
            // of the wrong class under imagelayout throws ClassCastException rather than reading
            // as missing.
            RelativeLayout imagelayout = ViewBindings.findChildViewById(rootView, id);
            if (imagelayout == null) {
                break missingId;
            }

            id = R.id.otherImage;
            ImageView otherImage = ViewBindings.findChildViewById(rootView, id);
            if (otherImage == null) {
                break missingId;
            }

            id = R.id.paymentPromoContainer;
            // The ConstraintLayout comes from the AndroidX library, so the id must map to that
            // class and not to the framework layouts imported above.
            ConstraintLayout paymentPromoContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentPromoContainer == null) {
                break missingId;
            }

            id = R.id.promo_offer;
            TextView promoOffer = ViewBindings.findChildViewById(rootView, id);
            if (promoOffer == null) {
                break missingId;
            }

            id = R.id.promo_offer_btm_txt;
            TextView promoOfferBtmTxt = ViewBindings.findChildViewById(rootView, id);
            if (promoOfferBtmTxt == null) {
                break missingId;
            }

            id = R.id.promo_offer_cta;
            TextView promoOfferCta = ViewBindings.findChildViewById(rootView, id);
            if (promoOfferCta == null) {
                break missingId;
            }

            id = R.id.promo_offer_heading;
            TextView promoOfferHeading = ViewBindings.findChildViewById(rootView, id);
            if (promoOfferHeading == null) {
                break missingId;
            }

            id = R.id.promo_offer_sub_content;
            TextView promoOfferSubContent = ViewBindings.findChildViewById(rootView, id);
            if (promoOfferSubContent == null) {
                break missingId;
            }

            // This is the single point where rootView is cast, and it is reached only when every
            // lookup found its view.
            return new PaymentPromoDashboardBinding((LinearLayout) rootView, imagelayout, otherImage,
                    paymentPromoContainer, promoOffer, promoOfferBtmTxt, promoOfferCta,
                    promoOfferHeading, promoOfferSubContent);
        }
        // Example: if the first five lookups pass and promo_offer_cta is absent, id holds
        // R.id.promo_offer_cta, and promo_offer_heading and promo_offer_sub_content are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
