/*
 * Declares the typed binding for vh_trust_gallery, which holds a photo ImageView and a title-count
 * TextView. The static inflate and bind overloads forward this layout id to ViewDataBinding, which
 * creates the concrete subclass. The shorter overloads fill in a null component or, for the
 * one-argument inflate, no parent and no attaching.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_trust_gallery, one album of the badge photo picker.
 */
public abstract class VhTrustGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvTitleCount;

    /**
     * ivPhoto and tvTitleCount arrive from the subclass's slots 1 and 2.
     */
    public VhTrustGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, TextView tvTitleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvTitleCount = tvTitleCount;
    }

    @NonNull
    public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a parent, the inflated root is added to that parent; with
        // false, the parent only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_trust_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VhTrustGalleryBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhTrustGalleryBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from vh_trust_gallery.
        return (VhTrustGalleryBinding) ViewDataBinding.bind(component, view, R.layout.vh_trust_gallery);
    }
}
