/*
 * Binds R.layout.layout_slider_card, whose CardView root holds one required ImageView with the id
 * image. inflate creates the view tree and optionally attaches it to parent. bind then finds the
 * image, casts the root and returns the binding, or throws if the image is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class LayoutSliderCardBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView image;

    private LayoutSliderCardBinding(@NonNull CardView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutSliderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSliderCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent supplying layout parameters. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_slider_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSliderCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The CardView cast happens only after the image was found, so a root of another class
            // throws ClassCastException here rather than the missing-view error.
            return new LayoutSliderCardBinding((CardView) rootView, image);
        }
        // image is the only id this block sets, so the message can name no other resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
