/*
 * Abstract binding for the bottom-sheet gallery layout that holds an up button, a nested scroll
 * view and two RecyclerViews as final fields. The static inflate overloads pass
 * R.layout.bottom_sheet_gallery to ViewDataBinding.inflateInternal, with a null component unless
 * the caller gives one. bind wraps a view that was already inflated under the same layout id. A
 * concrete subclass maps the views and hands them to the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class BottomSheetGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibUpBottom;

    @NonNull
    public final NestedScrollView nsvGallery;

    @NonNull
    public final RecyclerView rvGridGallery;

    @NonNull
    public final RecyclerView rvHorizontalGallery;

    /**
     * The two RecyclerView parameters share a type, so only their position tells them apart: the
     * grid comes before the horizontal list, and swapping the arguments would compile but store
     * them in the wrong fields.
     */
    public BottomSheetGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ibUpBottom
        , NestedScrollView nsvGallery
        , RecyclerView rvGridGallery
        , RecyclerView rvHorizontalGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibUpBottom = ibUpBottom;
        this.nsvGallery = nsvGallery;
        this.rvGridGallery = rvGridGallery;
        this.rvHorizontalGallery = rvHorizontalGallery;
    }

    @NonNull
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BottomSheetGalleryBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast to Object picks the overload without a parent, so the returned root is
        // detached.
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, null, false, component);
    }

    public static BottomSheetGalleryBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BottomSheetGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view; the result
        // is cast to this type.
        return (BottomSheetGalleryBinding)bind(component, view, R.layout.bottom_sheet_gallery);
    }
}
