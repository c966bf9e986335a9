/*
 * Binds the shortlist_promo layout: inflate creates the LinearLayout tree, and bind collects its
 * three TextViews by id into final fields. Lookups run in the order count_shrtlist,
 * shrtlst_response, upgrade_button. The first one that is absent ends bind with a
 * NullPointerException carrying its resource name.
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

public final class ShortlistPromoBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countShrtlist;

    @NonNull
    public final TextView shrtlstResponse;

    /**
     * Held as a TextView, so either a Button (a TextView subclass) or a plain TextView with this
     * id fits the cast in bind.
     */
    @NonNull
    public final TextView upgradeButton;

    private ShortlistPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView countShrtlist,
        @NonNull TextView shrtlstResponse, @NonNull TextView upgradeButton) {
        this.rootView = rootView;
        this.countShrtlist = countShrtlist;
        this.shrtlstResponse = shrtlstResponse;
        this.upgradeButton = upgradeButton;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ShortlistPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistPromoBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation, rather than inside inflate, keeps the returned view the
        // layout root whether or not a parent is given.
        View root = inflater.inflate(R.layout.shortlist_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistPromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.count_shrtlist;
            TextView countShrtlist = ViewBindings.findChildViewById(rootView, id);
            if (countShrtlist == null) {
                break missingId;
            }

            id = R.id.shrtlst_response;
            TextView shrtlstResponse = ViewBindings.findChildViewById(rootView, id);
            if (shrtlstResponse == null) {
                break missingId;
            }

            id = R.id.upgrade_button;
            TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }

            // Each argument is non-null here, because every lookup above either succeeded or broke
            // out to the throw.
            return new ShortlistPromoBinding((LinearLayout) rootView, countShrtlist, shrtlstResponse,
                upgradeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
