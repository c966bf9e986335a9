/*
 * Maps the know_more layout, with a RelativeLayout root, onto three typed child references:
 * know_more_close, know_more_content and know_more_image, which bind checks in that order. A
 * missing child makes bind throw with that ID's resource name. The inflate overloads build the
 * tree and go through the same bind call.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class KnowMoreBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView knowMoreClose;
    @NonNull
    public final TextView knowMoreContent;
    @NonNull
    public final ImageView knowMoreImage;

    private KnowMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView knowMoreClose, @NonNull TextView knowMoreContent, @NonNull ImageView knowMoreImage) {
        this.rootView = rootView;
        this.knowMoreClose = knowMoreClose;
        this.knowMoreContent = knowMoreContent;
        this.knowMoreImage = knowMoreImage;
    }

    /**
     * Works on any view whose tree holds the three IDs and whose root is a RelativeLayout, whether
     * or not it came from inflate. Example: if only know_more_image is absent, the message names
     * know_more_image.
     */
    @NonNull
    public static KnowMoreBinding bind(@NonNull View view) {
        int i = R.id.know_more_close;
        TextView knowMoreClose = ViewBindings.findChildViewById(view, R.id.know_more_close);
        if (knowMoreClose != null) {
            i = R.id.know_more_content;
            TextView knowMoreContent = ViewBindings.findChildViewById(view, R.id.know_more_content);
            if (knowMoreContent != null) {
                i = R.id.know_more_image;
                ImageView knowMoreImage = ViewBindings.findChildViewById(view, R.id.know_more_image);
                if (knowMoreImage != null) {
                    return new KnowMoreBinding((RelativeLayout) view, knowMoreClose, knowMoreContent, knowMoreImage);
                }
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static KnowMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowMoreBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false, as in the no-parent overload.
        View view = layoutInflater.inflate(R.layout.know_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same root as getRootView, typed as View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
