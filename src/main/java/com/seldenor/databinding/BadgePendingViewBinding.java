/*
 * Abstract binding for the pending badge layout that holds its container, icon and text as final
 * fields and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.badge_pending_view, and a null component is passed
 * when the caller gives none. bind wraps a view that was already inflated, keyed by the same
 * layout id. A concrete subclass must resolve the views and hand them to the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class BadgePendingViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cnslPendingView;

    @NonNull
    public final AppCompatImageView ivPending;

    @NonNull
    public final AppCompatTextView tvPendingContent;

    /**
     * The views arrive already resolved; this constructor only stores them, so each argument must
     * be the matching view of the pending layout, and the fields never change afterwards.
     */
    public BadgePendingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cnslPendingView
        , AppCompatImageView ivPending
        , AppCompatTextView tvPendingContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnslPendingView = cnslPendingView;
        this.ivPending = ivPending;
        this.tvPendingContent = tvPendingContent;
    }

    @NonNull
    public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; attachToRoot decides whether the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BadgePendingViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.<BadgePendingViewBinding>inflateInternal(inflater, R.layout.badge_pending_view, root, attachToRoot, component);
    }

    @NonNull
    public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToParent is false, so the returned root is detached and the
        // caller must place it in a hierarchy.
        return ViewDataBinding.<BadgePendingViewBinding>inflateInternal(inflater, R.layout.badge_pending_view, null, false, component);
    }

    public static BadgePendingViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BadgePendingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view, and the
        // result is cast back to this type.
        return (BadgePendingViewBinding)bind(component, view, R.layout.badge_pending_view);
    }
}
