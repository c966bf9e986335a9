/*
 * Wraps the search_preferred_location_row layout, a LinearLayout row holding a close icon and a
 * text view, in typed fields. The inflate overloads build the row and hand its root to bind. bind
 * checks for each required child and throws naming the first absent one. The finished binding is
 * immutable, and its root is returned by both getters.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchPreferredLocationRowBinding {

    @NonNull
    public final ImageView closeIcon;

    /**
     * Same object as the row's root LinearLayout; bind takes it from rootView rather than from a
     * lookup.
     */
    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final TextView textView;

    @NonNull
    private final LinearLayout rootView;

    private SearchPreferredLocationRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull LinearLayout holder,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.holder = holder;
        this.textView = textView;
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
    public static SearchPreferredLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchPreferredLocationRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the row root that bind expects;
        // parent still gives it layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.search_preferred_location_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPreferredLocationRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close_icon first, then textView, and id tracks whichever is current, so if
        // both are absent the message names close_icon.
        missingId: {
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
            if (closeIcon == null) {
                break missingId;
            }

            // This cast needs no null check, but it throws ClassCastException when the root is not
            // a LinearLayout, and that happens before textView is looked up.
            LinearLayout holder = (LinearLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            return new SearchPreferredLocationRowBinding((LinearLayout) rootView, closeIcon, holder,
                    textView);
        }
        // Reached only by a break; id still holds the view that failed, e.g. R.id.textView if only
        // the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
