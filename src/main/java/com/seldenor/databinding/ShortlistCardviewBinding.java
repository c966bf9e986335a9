/*
 * Binds the shortlist_cardview layout. inflate builds the tree, and bind finds the CardView and an
 * inner LinearLayout container by id, while srchBasicviewContainerShrtlist is simply the
 * LinearLayout root. A missing id makes bind throw NullPointerException with that id's resource
 * name. A root that is not a LinearLayout makes it throw ClassCastException instead.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ShortlistCardviewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView shortlistCardview;

    @NonNull
    public final LinearLayout srchBasicviewContainer;

    /**
     * Refers to the same LinearLayout as rootView, since both come from casts of the one root view
     * in bind.
     */
    @NonNull
    public final LinearLayout srchBasicviewContainerShrtlist;

    private ShortlistCardviewBinding(@NonNull LinearLayout rootView,
        @NonNull CardView shortlistCardview, @NonNull LinearLayout srchBasicviewContainer,
        @NonNull LinearLayout srchBasicviewContainerShrtlist) {
        this.rootView = rootView;
        this.shortlistCardview = shortlistCardview;
        this.srchBasicviewContainer = srchBasicviewContainer;
        this.srchBasicviewContainerShrtlist = srchBasicviewContainerShrtlist;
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
    public static ShortlistCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistCardviewBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so the returned view is the layout root even when a parent is
        // given. Attaching happens afterwards only on request.
        View root = inflater.inflate(R.layout.shortlist_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistCardviewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: shortlist_cardview first, then srch_basicview_container. When
        // one is missing, id still holds its value for the message.
        missingId: {
            id = R.id.shortlist_cardview;
            CardView shortlistCardview = ViewBindings.findChildViewById(rootView, id);
            if (shortlistCardview == null) {
                break missingId;
            }

            id = R.id.srch_basicview_container;
            LinearLayout srchBasicviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (srchBasicviewContainer == null) {
                break missingId;
            }

            // Taken from the root instead of a lookup, because findChildViewById does not match
            // the root view itself.
            LinearLayout srchBasicviewContainerShrtlist = (LinearLayout) rootView;

            return new ShortlistCardviewBinding((LinearLayout) rootView, shortlistCardview,
                srchBasicviewContainer, srchBasicviewContainerShrtlist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
