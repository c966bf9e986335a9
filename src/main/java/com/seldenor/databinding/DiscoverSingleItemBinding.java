/*
 * View holder for a single discover item: a LinearLayout root holding an image and a text. bind
 * looks up the image, takes the root as discoverRecyclerItem, then looks up the text, and throws a
 * NullPointerException with the resource name of whichever lookup fails. inflate creates the
 * layout and hands it to bind.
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

public final class DiscoverSingleItemBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView discoverImg;

    /**
     * The same view as the root.
     */
    @NonNull
    public final LinearLayout discoverRecyclerItem;

    @NonNull
    public final TextView discoverText;

    private DiscoverSingleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView discoverImg,
                                      @NonNull LinearLayout discoverRecyclerItem,
                                      @NonNull TextView discoverText) {
        this.rootView = rootView;
        this.discoverImg = discoverImg;
        this.discoverRecyclerItem = discoverRecyclerItem;
        this.discoverText = discoverText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverSingleItemBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.discover_img;
            ImageView discoverImg = ViewBindings.findChildViewById(view, id);
            if (discoverImg == null) {
                break missingId;
            }

            // This cast falls between the two lookups, so a root of the wrong type is caught only
            // after the image is found and before the text is checked.
            LinearLayout discoverRecyclerItem = (LinearLayout) view;

            id = R.id.discover_text;
            TextView discoverText = ViewBindings.findChildViewById(view, id);
            if (discoverText == null) {
                break missingId;
            }

            return new DiscoverSingleItemBinding((LinearLayout) view, discoverImg,
                    discoverRecyclerItem, discoverText);
        }
        // For example, if the image is present but the text is absent, id holds R.id.discover_text
        // and the message ends with discover_text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscoverSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverSingleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Passing false returns the item root itself for binding; adding it to the parent by hand
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.discover_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
