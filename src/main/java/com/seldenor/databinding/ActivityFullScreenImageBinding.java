/*
 * Declares the binding for the activity_full_screen_image layout: a back button, the preview image
 * and a title. It also holds a TrustFullScreenImageViewModel that the subclass connects to click
 * handling. The static bind and inflate overloads all resolve to ViewDataBinding with that one
 * layout resource. The abstract setViewModel writes the view model, and getViewModel reads it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustFullScreenImageViewModel;

public abstract class ActivityFullScreenImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backClose;

    @NonNull
    public final ImageView ivPreview;

    /**
     * The subclass reads this at click time, so a click while it is null does nothing.
     */
    protected TrustFullScreenImageViewModel mViewModel;

    @NonNull
    public final TextView viewTitle;

    /**
     * i is passed to ViewDataBinding as the observed-field count. The second button in the layout
     * is not exposed here; the subclass keeps it privately.
     */
    public ActivityFullScreenImageBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.backClose = appCompatImageButton;
        this.ivPreview = imageView;
        this.viewTitle = textView;
    }

    public static ActivityFullScreenImageBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public TrustFullScreenImageViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation also sets a dirty bit, notifies property observers and requests a rebind.
     */
    public abstract void setViewModel(TrustFullScreenImageViewModel trustFullScreenImageViewModel);

    @Deprecated
    public static ActivityFullScreenImageBinding bind(@NonNull View view, Object obj) {
        // obj is the binding component and may be null.
        return (ActivityFullScreenImageBinding) ViewDataBinding.bind(obj, view, R.layout.activity_full_screen_image);
    }

    @Deprecated
    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_full_screen_image, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_full_screen_image, null, false, obj);
    }
}
