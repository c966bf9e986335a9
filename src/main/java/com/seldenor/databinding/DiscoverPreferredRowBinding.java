/*
 * View holder for a preferred-tags row: a LinearLayout root holding a close icon, a tags text and
 * a more-dots icon. bind checks the close icon, the tags text and the dots icon in that order,
 * reuses the root as holder, and throws naming the first child it cannot find. inflate builds the
 * row and hands it to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DiscoverPreferredRowBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView discoverPreferredTags;

    /**
     * The same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final AppCompatImageView viewMoreDotIcon;

    private DiscoverPreferredRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
                                        @NonNull TextView discoverPreferredTags,
                                        @NonNull LinearLayout holder,
                                        @NonNull AppCompatImageView viewMoreDotIcon) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.discoverPreferredTags = discoverPreferredTags;
        this.holder = holder;
        this.viewMoreDotIcon = viewMoreDotIcon;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverPreferredRowBinding bind(@NonNull View view) {
        // After a failed lookup this still holds that child's ID, which the error message is built
        // from.
        int id;
        missingId:
        {
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.discover_preferred_tags;
            TextView discoverPreferredTags = ViewBindings.findChildViewById(view, id);
            if (discoverPreferredTags == null) {
                break missingId;
            }

            // The holder needs no lookup because the root itself is cast; a root that is not a
            // LinearLayout throws ClassCastException here, after the two earlier lookups have
            // passed.
            LinearLayout holder = (LinearLayout) view;

            id = R.id.viewMoreDotIcon;
            // Typed as AppCompatImageView; a match of some other class fails the generic
            // assignment with ClassCastException rather than returning null.
            AppCompatImageView viewMoreDotIcon = ViewBindings.findChildViewById(view, id);
            if (viewMoreDotIcon == null) {
                break missingId;
            }

            return new DiscoverPreferredRowBinding((LinearLayout) view, closeIcon,
                    discoverPreferredTags, holder, viewMoreDotIcon);
        }
        // For example, if only the dots icon is absent, id is R.id.viewMoreDotIcon and the message
        // ends with viewMoreDotIcon.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscoverPreferredRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverPreferredRowBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the row root as what gets bound; attachToParent adds
        // it afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.discover_preferred_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
