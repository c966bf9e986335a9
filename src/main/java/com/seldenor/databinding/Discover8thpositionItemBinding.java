/*
 * Typed view holder for a discover-section item row. Its LinearLayout root holds an ID text, a
 * circular image, a name text, a more icon and a progress bar. bind finds every required child
 * under the given root and, if any lookup returns null, fails with that view's resource name.
 * inflate creates the layout and then hands it to bind. getRoot and discoverSectionRecyclerItem
 * both return the same root view.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class Discover8thpositionItemBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView discoverSectionItemId;

    @NonNull
    public final CircleImageView discoverSectionItemImg;

    @NonNull
    public final TextView discoverSectionItemName;

    @NonNull
    public final LinearLayout discoverSectionRecyclerItem;

    @NonNull
    public final ImageView discoverSectionTvMore;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, which has already confirmed that every view was
     * found.
     */
    private Discover8thpositionItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView discoverSectionItemId,
                                           @NonNull CircleImageView discoverSectionItemImg,
                                           @NonNull TextView discoverSectionItemName,
                                           @NonNull LinearLayout discoverSectionRecyclerItem,
                                           @NonNull ImageView discoverSectionTvMore,
                                           @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.discoverSectionItemId = discoverSectionItemId;
        this.discoverSectionItemImg = discoverSectionItemImg;
        this.discoverSectionItemName = discoverSectionItemName;
        this.discoverSectionRecyclerItem = discoverSectionRecyclerItem;
        this.discoverSectionTvMore = discoverSectionTvMore;
        this.progressBar = progressBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Discover8thpositionItemBinding bind(@NonNull View view) {
        // Holds the ID currently being looked up, so after a break the error names exactly the
        // view that was not found.
        int id;
        // Any failed lookup breaks out of this block to the throw below; only a complete set of
        // views reaches the return.
        missingId:
        {
            id = R.id.discover_section_item_id;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when nothing matches.
            TextView discoverSectionItemId = ViewBindings.findChildViewById(view, id);
            if (discoverSectionItemId == null) {
                break missingId;
            }

            id = R.id.discover_section_item_img;
            CircleImageView discoverSectionItemImg = ViewBindings.findChildViewById(view, id);
            if (discoverSectionItemImg == null) {
                break missingId;
            }

            id = R.id.discover_section_item_name;
            TextView discoverSectionItemName = ViewBindings.findChildViewById(view, id);
            if (discoverSectionItemName == null) {
                break missingId;
            }

            // The root itself serves as this view without a lookup, so id is not updated here; a
            // root that is not a LinearLayout throws ClassCastException at this cast instead of
            // reaching the missing-view error.
            LinearLayout discoverSectionRecyclerItem = (LinearLayout) view;

            id = R.id.discover_section_tv_more;
            ImageView discoverSectionTvMore = ViewBindings.findChildViewById(view, id);
            if (discoverSectionTvMore == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            return new Discover8thpositionItemBinding((LinearLayout) view, discoverSectionItemId,
                    discoverSectionItemImg, discoverSectionItemName, discoverSectionRecyclerItem,
                    discoverSectionTvMore, progressBar);
        }
        // getResourceName returns the full package:type/entry form. For example, if the image
        // lookup fails, id still holds R.id.discover_section_item_img and the message ends with
        // discover_section_item_img.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Discover8thpositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Discover8thpositionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, while a
        // non-null parent still supplies layout params. The root is then added by hand when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.discover_8thposition_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
