/*
 * Holds typed references to the close and promo images of the search_image_promo layout so callers
 * skip repeated view lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child, casts the root to FrameLayout and stores everything in one
 * immutable instance, which getRoot and getRootView both expose.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchImagePromoBinding {

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgPromo;

    /**
     * Refers to the same object as the root FrameLayout, because bind casts rootView itself
     * instead of looking up a child.
     */
    @NonNull
    public final FrameLayout imgPromoLayout;

    @NonNull
    private final FrameLayout rootView;

    private SearchImagePromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgPromo, @NonNull FrameLayout imgPromoLayout) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgPromo = imgPromo;
        this.imgPromoLayout = imgPromoLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchImagePromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchImagePromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, while
        // parent still supplies layout params for it; attaching, when asked for, is done by hand
        // just below.
        View root = inflater.inflate(R.layout.search_image_promo, parent, false);
        // When attachToParent is true, parent must be non-null; the one-argument overload avoids
        // this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchImagePromoBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to that view's id, so breaking out leaves the id of the
        // first missing child; e.g. with img_close present and img_promo absent, id ends as
        // R.id.img_promo.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_promo;
            ImageView imgPromo = ViewBindings.findChildViewById(rootView, R.id.img_promo);
            if (imgPromo == null) {
                break missingId;
            }

            FrameLayout imgPromoLayout = (FrameLayout) rootView;

            return new SearchImagePromoBinding((FrameLayout) rootView, imgClose, imgPromo,
                    imgPromoLayout);
        }
        // getResourceName yields the full package:type/entry name, so the message ends in
        // id/img_promo in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
