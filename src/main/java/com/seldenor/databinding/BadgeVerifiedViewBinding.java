/*
 * Abstract binding for the verified badge layout that holds its container, icon and text as final
 * fields. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.badge_verified_view, and the component is null unless the caller passes one. bind wraps
 * a view that was already inflated, using the same layout id. A concrete subclass resolves the
 * three views and passes them to the constructor, which only stores them.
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

public abstract class BadgeVerifiedViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cnslVerifiedView;

    @NonNull
    public final AppCompatImageView ivVerified;

    @NonNull
    public final AppCompatTextView tvVerifiedContent;

    /**
     * Each view is stored once and never reassigned; the arguments must be the container, icon and
     * text of the verified layout, in that order.
     */
    public BadgeVerifiedViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cnslVerifiedView
        , AppCompatImageView ivVerified
        , AppCompatTextView tvVerifiedContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnslVerifiedView = cnslVerifiedView;
        this.ivVerified = ivVerified;
        this.tvVerifiedContent = tvVerifiedContent;
    }

    @NonNull
    public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; when attachToRoot is true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BadgeVerifiedViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.<BadgeVerifiedViewBinding>inflateInternal(inflater, R.layout.badge_verified_view, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast to Object chooses the overload without a parent, so the result comes back
        // detached.
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToParent is false, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<BadgeVerifiedViewBinding>inflateInternal(inflater, R.layout.badge_verified_view, null, false, component);
    }

    public static BadgeVerifiedViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BadgeVerifiedViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to decide which binding to create, and the
        // result is cast to this type.
        return (BadgeVerifiedViewBinding)bind(component, view, R.layout.badge_verified_view);
    }
}
