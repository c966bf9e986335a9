/*
 * Holds typed references to the six views of enlarge_photo_item: a ConstraintLayout photoLayout,
 * an ImageView, a LinearLayout and three TextViews. It declares no bindable variable. The inflate
 * overloads route through ViewDataBinding.inflateInternal with that layout id, and bind routes
 * through ViewDataBinding.bind, whose result is cast to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class EnlargePhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView blurImage;

    @NonNull
    public final TextView genderContent;

    @NonNull
    public final ConstraintLayout photoLayout;

    @NonNull
    public final LinearLayout photoviewerContainer;

    @NonNull
    public final TextView subContent;

    @NonNull
    public final TextView upgradeBtn;

    /**
     * Positional arguments in field-name order. Three are TextViews, so a mismatch among them
     * compiles yet binds the wrong views.
     */
    public EnlargePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView blurImage, TextView genderContent, ConstraintLayout photoLayout,
        LinearLayout photoviewerContainer, TextView subContent, TextView upgradeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImage = blurImage;
        this.genderContent = genderContent;
        this.photoLayout = photoLayout;
        this.photoviewerContainer = photoviewerContainer;
        this.subContent = subContent;
        this.upgradeBtn = upgradeBtn;
    }

    @NonNull
    public static EnlargePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so no custom DataBindingComponent takes part.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EnlargePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static EnlargePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the component argument is forwarded unchanged to inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.enlarge_photo_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EnlargePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enlarge_photo_item, null, false, component);
    }

    /**
     * The result is cast to this type, so view must be the root of enlarge_photo_item.
     */
    public static EnlargePhotoItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static EnlargePhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EnlargePhotoItemBinding)bind(component, view, R.layout.enlarge_photo_item);
    }
}
