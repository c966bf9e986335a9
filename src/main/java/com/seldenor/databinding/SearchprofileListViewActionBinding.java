/*
 * Wraps the searchprofile_list_view_action layout, a FrameLayout holding an overlay view and a
 * LinearLayout container. The inflate overloads build the tree and give its root to bind. bind
 * checks both children and throws naming the first absent one, then casts the root and stores all
 * three references in one immutable instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchprofileListViewActionBinding {

    /**
     * Declared as plain View, so the overlay's concrete class does not matter to the lookup.
     */
    @NonNull
    public final View overlaylayout;

    @NonNull
    public final LinearLayout srchBasicviewContainerList;

    /**
     * Reachable only through getRoot and getRootView; unlike some sibling layouts, no public field
     * also refers to the root.
     */
    @NonNull
    private final FrameLayout rootView;

    private SearchprofileListViewActionBinding(@NonNull FrameLayout rootView,
            @NonNull View overlaylayout,
            @NonNull LinearLayout srchBasicviewContainerList) {
        this.rootView = rootView;
        this.overlaylayout = overlaylayout;
        this.srchBasicviewContainerList = srchBasicviewContainerList;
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
    public static SearchprofileListViewActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchprofileListViewActionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the FrameLayout itself comes back. Attaching needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.searchprofile_list_view_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchprofileListViewActionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run overlaylayout, then srch_basicview_container_list, so with both missing the
        // message names overlaylayout.
        missingId: {
            id = R.id.overlaylayout;
            View overlaylayout = ViewBindings.findChildViewById(rootView, R.id.overlaylayout);
            if (overlaylayout == null) {
                break missingId;
            }

            id = R.id.srch_basicview_container_list;
            LinearLayout srchBasicviewContainerList = ViewBindings.findChildViewById(rootView, R.id.srch_basicview_container_list);
            if (srchBasicviewContainerList == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after both children are found, so with a missing
            // child the NullPointerException below comes first, before any ClassCastException.
            return new SearchprofileListViewActionBinding((FrameLayout) rootView, overlaylayout,
                    srchBasicviewContainerList);
        }
        // id still holds the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
