/*
 * Declares the typed binding for vh_trust_gallery_horizontal and exposes the preview ImageView of
 * one strip item. The inflate and bind overloads hand this layout id to ViewDataBinding, which
 * returns the concrete subclass. Overloads that omit the component pass null, and the one-argument
 * inflate uses no parent and does not attach.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_trust_gallery_horizontal, one photo of the picked-photos strip.
 */
public abstract class VhTrustGalleryHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPreview;

    /**
     * ivPreview comes from slot 1 of the subclass's mapped array.
     */
    public VhTrustGalleryHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
    }

    @NonNull
    public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a parent, the returned binding's root is already added to
        // that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_trust_gallery_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VhTrustGalleryHorizontalBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhTrustGalleryHorizontalBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from vh_trust_gallery_horizontal.
        return (VhTrustGalleryHorizontalBinding) ViewDataBinding.bind(component, view, R.layout.vh_trust_gallery_horizontal);
    }
}
