/*
 * Gives typed access to the six required children of the intermediatephotopromo layout, rooted at
 * a LinearLayout. Both inflate overloads route the new tree into bind, which can also take a tree
 * inflated elsewhere. bind checks addphoto, closeBtn, image1, image2, image3 and image_photo in
 * that order, and only then calls the private constructor. A missing child stops the chain at that
 * ID and raises NullPointerException, so no partly filled instance can exist.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class IntermediatephotopromoBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as AppCompatTextView, so the layout element with ID addphoto must be that class or a
     * subclass. Any other widget class there fails with ClassCastException in bind.
     */
    @NonNull
    public final AppCompatTextView addphoto;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView imagePhoto;

    private IntermediatephotopromoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView addphoto, @NonNull ImageView closeBtn, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imagePhoto) {
        this.rootView = rootView;
        this.addphoto = addphoto;
        this.closeBtn = closeBtn;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imagePhoto = imagePhoto;
    }

    @NonNull
    public static IntermediatephotopromoBinding bind(@NonNull View view) {
        // Example: if image2 is missing, i already holds R.id.image2 when its check fails, so
        // image3 and image_photo are not looked up and the message names image2.
        int i = R.id.addphoto;
        AppCompatTextView addphoto = ViewBindings.findChildViewById(view, R.id.addphoto);
        if (addphoto != null) {
            i = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
            if (closeBtn != null) {
                i = R.id.image1;
                ImageView image1 = ViewBindings.findChildViewById(view, R.id.image1);
                if (image1 != null) {
                    i = R.id.image2;
                    ImageView image2 = ViewBindings.findChildViewById(view, R.id.image2);
                    if (image2 != null) {
                        i = R.id.image3;
                        ImageView image3 = ViewBindings.findChildViewById(view, R.id.image3);
                        if (image3 != null) {
                            i = R.id.image_photo;
                            ImageView imagePhoto = ViewBindings.findChildViewById(view, R.id.image_photo);
                            if (imagePhoto != null) {
                                return new IntermediatephotopromoBinding((LinearLayout) view, addphoto, closeBtn, image1, image2, image3, imagePhoto);
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IntermediatephotopromoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IntermediatephotopromoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done afterwards with addView, only when
        // attachToParent is true, which then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.intermediatephotopromo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
