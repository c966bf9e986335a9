/*
 * Wraps the searchprofile_card_view_action layout: a RelativeLayout root holding an overlay view,
 * a CardView container and a LinearLayout container. The inflate overloads create the tree and
 * pass its root to bind. bind resolves three children in order and casts the root, then builds one
 * immutable instance. Both getters return that root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchprofileCardViewActionBinding {

    /**
     * Typed as plain View, so any kind of view with the overlaylayout id satisfies the lookup.
     */
    @NonNull
    public final View overlaylayout;

    @NonNull
    public final CardView searchCardContainer;

    /**
     * Same object as the root RelativeLayout, taken from the cast in bind rather than from a
     * lookup.
     */
    @NonNull
    public final RelativeLayout searchCardParent;

    @NonNull
    public final LinearLayout srchBasicviewContainer;

    @NonNull
    private final RelativeLayout rootView;

    private SearchprofileCardViewActionBinding(@NonNull RelativeLayout rootView,
            @NonNull View overlaylayout, @NonNull CardView searchCardContainer,
            @NonNull RelativeLayout searchCardParent,
            @NonNull LinearLayout srchBasicviewContainer) {
        this.rootView = rootView;
        this.overlaylayout = overlaylayout;
        this.searchCardContainer = searchCardContainer;
        this.searchCardParent = searchCardParent;
        this.srchBasicviewContainer = srchBasicviewContainer;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchprofileCardViewActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchprofileCardViewActionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout's own root, so bind sees the RelativeLayout.
        // parent only supplies layout params unless attachToParent is true, in which case it must
        // be non-null.
        View root = inflater.inflate(R.layout.searchprofile_card_view_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchprofileCardViewActionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the three lookups, overlaylayout, search_card_container and
        // srch_basicview_container, so the message names the first one absent; e.g. if only the
        // card container is missing, id is R.id.search_card_container.
        missingId: {
            id = R.id.overlaylayout;
            View overlaylayout = ViewBindings.findChildViewById(rootView, R.id.overlaylayout);
            if (overlaylayout == null) {
                break missingId;
            }

            id = R.id.search_card_container;
            // Assigning the generic result to CardView inserts a cast, so a same-id view of
            // another class throws ClassCastException instead of breaking out.
            CardView searchCardContainer = ViewBindings.findChildViewById(rootView, R.id.search_card_container);
            if (searchCardContainer == null) {
                break missingId;
            }

            // Placed between two lookups, the cast runs after the card check, so a wrong root type
            // fails only if overlaylayout and search_card_container both exist.
            RelativeLayout searchCardParent = (RelativeLayout) rootView;

            id = R.id.srch_basicview_container;
            LinearLayout srchBasicviewContainer = ViewBindings.findChildViewById(rootView, R.id.srch_basicview_container);
            if (srchBasicviewContainer == null) {
                break missingId;
            }

            return new SearchprofileCardViewActionBinding((RelativeLayout) rootView, overlaylayout,
                    searchCardContainer, searchCardParent, srchBasicviewContainer);
        }
        // Builds the message from the full resource name of the id left by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
