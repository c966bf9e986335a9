/*
 * Defines the data-binding type for the activity_unified_search layout: six view references, a
 * protected view-model slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. Both bind overloads end in ViewDataBinding's
 * bind for the same layout. The result is the binding the library builds for that layout, cast to
 * this type. The view model is written only through the abstract setViewModel, which a subclass
 * implements so that it also schedules a rebind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.modifiedunified.UnifiedSearchViewModel;

public abstract class ActivityUnifiedSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearchKeyword;
    @NonNull
    public final AppCompatImageButton ibClose;
    @NonNull
    public final ProgressBar pbLoader;
    @NonNull
    public final RecyclerView rvProfiles;
    @NonNull
    public final TextView tvNoResult;
    @NonNull
    public final TextView tvSearch;
    /**
     * Stays null until setViewModel runs; getViewModel returns it without any check.
     */
    protected UnifiedSearchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers for
     * change tracking.
     */
    public ActivityUnifiedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSearchKeyword, AppCompatImageButton ibClose, ProgressBar pbLoader, RecyclerView rvProfiles, TextView tvNoResult, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchKeyword = etSearchKeyword;
        this.ibClose = ibClose;
        this.pbLoader = pbLoader;
        this.rvProfiles = rvProfiles;
        this.tvNoResult = tvNoResult;
        this.tvSearch = tvSearch;
    }

    public abstract void setViewModel(UnifiedSearchViewModel unifiedSearchViewModel);

    public UnifiedSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // When attachToRoot is true, the library attaches the inflated layout to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unified_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Both parent and component are null here, so the layout is inflated detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is passed as null and attachToRoot as false, so no container is involved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unified_search, null, false, component);
    }

    public static ActivityUnifiedSearchBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityUnifiedSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to build for view. The returned
        // object is cast to this type.
        return (ActivityUnifiedSearchBinding) bind(component, view, R.layout.activity_unified_search);
    }
}
