/*
 * Holds typed references to the search_timer_promo layout's two content texts, its upgrade button
 * and its hour, minute and second text views. The inflate overloads create the layout and hand its
 * root to bind. bind casts the root to LinearLayout, then looks up each child in a fixed order and
 * stops at the first absent one. The resulting immutable instance exposes the root through both
 * getters.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchTimerPromoBinding {

    /**
     * Same object as the root LinearLayout, which is also returned by getRootView.
     */
    @NonNull
    public final LinearLayout linTimerPromo;

    @NonNull
    public final TextView promoContent1;

    @NonNull
    public final TextView promoContent2;

    @NonNull
    public final Button stpUpgrade;

    /**
     * stphour, stpminute and stpsecond are three separate TextViews; the binding stores only the
     * views and holds no time value itself.
     */
    @NonNull
    public final TextView stphour;

    @NonNull
    public final TextView stpminute;

    @NonNull
    public final TextView stpsecond;

    @NonNull
    private final LinearLayout rootView;

    private SearchTimerPromoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linTimerPromo, @NonNull TextView promoContent1,
            @NonNull TextView promoContent2, @NonNull Button stpUpgrade, @NonNull TextView stphour,
            @NonNull TextView stpminute, @NonNull TextView stpsecond) {
        this.rootView = rootView;
        this.linTimerPromo = linTimerPromo;
        this.promoContent1 = promoContent1;
        this.promoContent2 = promoContent2;
        this.stpUpgrade = stpUpgrade;
        this.stphour = stphour;
        this.stpminute = stpminute;
        this.stpsecond = stpsecond;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchTimerPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTimerPromoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root rather than parent. parent must be
        // non-null when attachToParent is true, or addView below fails.
        View root = inflater.inflate(R.layout.search_timer_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTimerPromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException even when every child exists.
            LinearLayout linTimerPromo = (LinearLayout) rootView;

            // Six lookups follow in a fixed order: promo_content1, promo_content2, stp_upgrade,
            // stphour, stpminute, stpsecond. Each sets id first, so a break reports the first gap;
            // e.g. with only stpminute and stpsecond missing, the message names stpminute.
            id = R.id.promo_content1;
            TextView promoContent1 = ViewBindings.findChildViewById(rootView, R.id.promo_content1);
            if (promoContent1 == null) {
                break missingId;
            }

            id = R.id.promo_content2;
            TextView promoContent2 = ViewBindings.findChildViewById(rootView, R.id.promo_content2);
            if (promoContent2 == null) {
                break missingId;
            }

            id = R.id.stp_upgrade;
            // The generic result is assigned to Button, so a view with this id of an incompatible
            // class throws ClassCastException here rather than a missing-view error.
            Button stpUpgrade = ViewBindings.findChildViewById(rootView, R.id.stp_upgrade);
            if (stpUpgrade == null) {
                break missingId;
            }

            id = R.id.stphour;
            TextView stphour = ViewBindings.findChildViewById(rootView, R.id.stphour);
            if (stphour == null) {
                break missingId;
            }

            id = R.id.stpminute;
            TextView stpminute = ViewBindings.findChildViewById(rootView, R.id.stpminute);
            if (stpminute == null) {
                break missingId;
            }

            id = R.id.stpsecond;
            TextView stpsecond = ViewBindings.findChildViewById(rootView, R.id.stpsecond);
            if (stpsecond == null) {
                break missingId;
            }

            return new SearchTimerPromoBinding((LinearLayout) rootView, linTimerPromo,
                    promoContent1, promoContent2, stpUpgrade, stphour, stpminute, stpsecond);
        }
        // Only a break reaches here, so the resource name always belongs to a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
