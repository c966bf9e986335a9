/*
 * Abstract binding for the rejected badge layout. Unlike the pending and verified bindings, it
 * exposes only the icon and the text, and no field holds the root container. The static inflate
 * overloads pass R.layout.badge_rejected_view to ViewDataBinding.inflateInternal, with a null
 * component unless one is given. bind wraps a view that was already inflated, and a subclass must
 * supply the resolved views through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class BadgeRejectedViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivRejected;

    @NonNull
    public final AppCompatTextView tvRejectedContent;

    /**
     * Takes just two views; a subclass that needs the root container has to keep it itself.
     */
    public BadgeRejectedViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivRejected
        , AppCompatTextView tvRejectedContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRejected = ivRejected;
        this.tvRejectedContent = tvRejectedContent;
    }

    @NonNull
    public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component. With attachToRoot true, the root parameter must be a real
        // parent to receive the view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BadgeRejectedViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.<BadgeRejectedViewBinding>inflateInternal(inflater, R.layout.badge_rejected_view, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Casting null to Object picks the two-argument Object overload instead of the ViewGroup
        // one.
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BadgeRejectedViewBinding>inflateInternal(inflater, R.layout.badge_rejected_view, null, false, component);
    }

    public static BadgeRejectedViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BadgeRejectedViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding.bind builds for the view, and the
        // cast narrows it to this type.
        return (BadgeRejectedViewBinding)bind(component, view, R.layout.badge_rejected_view);
    }
}
