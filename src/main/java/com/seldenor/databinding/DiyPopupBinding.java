/*
 * View holder for a popup layout: a RelativeLayout root, also exposed as bouncingContainer,
 * holding a close image and a promo image. bind casts the root, then requires both images and
 * throws a NullPointerException naming the first one missing. inflate creates the layout and binds
 * its root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DiyPopupBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same view as the root.
     */
    @NonNull
    public final RelativeLayout bouncingContainer;

    @NonNull
    public final ImageView closeActivity;

    @NonNull
    public final ImageView diyPromo;

    private DiyPopupBinding(@NonNull RelativeLayout rootView,
                            @NonNull RelativeLayout bouncingContainer,
                            @NonNull ImageView closeActivity, @NonNull ImageView diyPromo) {
        this.rootView = rootView;
        this.bouncingContainer = bouncingContainer;
        this.closeActivity = closeActivity;
        this.diyPromo = diyPromo;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyPopupBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a wrong root type fails with
            // ClassCastException before the children are checked.
            RelativeLayout bouncingContainer = (RelativeLayout) view;

            id = R.id.close_activity;
            ImageView closeActivity = ViewBindings.findChildViewById(view, id);
            if (closeActivity == null) {
                break missingId;
            }

            id = R.id.diy_promo;
            ImageView diyPromo = ViewBindings.findChildViewById(view, id);
            if (diyPromo == null) {
                break missingId;
            }

            return new DiyPopupBinding((RelativeLayout) view, bouncingContainer, closeActivity,
                    diyPromo);
        }
        // For example, if close_activity is found but diy_promo is not, id holds R.id.diy_promo
        // and the message ends with diy_promo.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates unattached so the popup root is what gets bound; attachToParent then adds it by
        // hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.diy_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
