/*
 * Declares the data binding contract for the activity_image_pick layout: seven view fields, one of
 * them the included bottom sheet as a BottomSheetGalleryBinding, plus a TrustImagePickerViewModel.
 * Each bind and inflate overload calls ViewDataBinding.bind or inflateInternal with this layout's
 * id, using a null component object unless a deprecated overload supplies one. setViewModel is
 * left to subclasses.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustImagePickerViewModel;

public abstract class ActivityImagePickBinding extends ViewDataBinding {
    @NonNull
    public final View actionbarBg;
    @NonNull
    public final AppCompatImageButton backClose;
    /**
     * The included bottom sheet is kept as its own binding rather than a view, so its children are
     * reached through that object.
     */
    @NonNull
    public final BottomSheetGalleryBinding bottomLayout;
    @NonNull
    public final TextView cameraTitle;
    @NonNull
    public final FrameLayout flCameraContainer;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
     * until set.
     */
    protected TrustImagePickerViewModel mViewModel;
    @NonNull
    public final RecyclerView rvStorageGallery;
    @NonNull
    public final TextView tvTakePic;

    public ActivityImagePickBinding(Object obj, View view, int i, View actionbarBg, AppCompatImageButton backClose, BottomSheetGalleryBinding bottomLayout, TextView cameraTitle, FrameLayout flCameraContainer, RecyclerView rvStorageGallery, TextView tvTakePic) {
        // The third argument is the count of observed local fields the library sets aside for this
        // binding.
        super(obj, view, i);
        this.actionbarBg = actionbarBg;
        this.backClose = backClose;
        this.bottomLayout = bottomLayout;
        this.cameraTitle = cameraTitle;
        this.flCameraContainer = flCameraContainer;
        this.rvStorageGallery = rvStorageGallery;
        this.tvTakePic = tvTakePic;
    }

    public static ActivityImagePickBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityImagePickBinding bind(@NonNull View view, Object obj) {
        // The view must come from activity_image_pick, because this layout id decides which
        // binding the library returns for the cast.
        return (ActivityImagePickBinding) ViewDataBinding.bind(obj, view, R.layout.activity_image_pick);
    }

    @NonNull
    public static ActivityImagePickBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ActivityImagePickBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_pick, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityImagePickBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityImagePickBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_pick, null, false, obj);
    }

    public TrustImagePickerViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(TrustImagePickerViewModel trustImagePickerViewModel);
}
