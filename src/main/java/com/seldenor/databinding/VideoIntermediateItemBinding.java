/*
 * Holds the single text view of a list item layout rooted in a LinearLayout. inflate creates the
 * view detached, adds it to the parent on request and hands it to bind. bind throws a
 * NullPointerException naming the id when the text view is missing, and otherwise wraps the root
 * and the text view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VideoIntermediateItemBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView benifitsText;

    private VideoIntermediateItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView benifitsText) {
        this.rootView = rootView;
        this.benifitsText = benifitsText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoIntermediateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached and its layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoIntermediateItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation returns the item's own root, not the parent, so bind can cast it.
        View root = inflater.inflate(R.layout.video_intermediate_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoIntermediateItemBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a failure here always names benifitsText.
        missingId: {
            id = R.id.benifitsText;
            TextView benifitsText = ViewBindings.findChildViewById(rootView, id);
            if (benifitsText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new VideoIntermediateItemBinding((LinearLayout) rootView, benifitsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
