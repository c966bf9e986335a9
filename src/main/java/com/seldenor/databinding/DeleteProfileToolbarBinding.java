/*
 * Exposes ivBack, tvDelete and tvSkip from the delete_profile_toolbar layout as public final
 * AppCompat fields. It also provides the static factories that create or attach this binding
 * through the androidx data binding library. The non-deprecated overloads forward with a null
 * binding component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * keyed by the layout id, which selects the concrete subclass that fills these fields.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DeleteProfileToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * Concrete subclasses supply the three views after mapping the layout. The fields are final
     * and stay fixed once set.
     */
    public DeleteProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView ivBack, AppCompatTextView tvDelete, AppCompatTextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvDelete = tvDelete;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated (inflater, Object) overload with a null component, so nothing
        // is attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      Object bindingComponent) {
        // root may be null when attachToRoot is false. The layout id is what lets the library
        // choose the binding class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delete_profile_toolbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.delete_profile_toolbar, null, false, bindingComponent);
    }

    public static DeleteProfileToolbarBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DeleteProfileToolbarBinding bind(@NonNull View view, Object bindingComponent) {
        // Because of the cast, this returns only if view is the root of a delete_profile_toolbar
        // layout.
        return (DeleteProfileToolbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.delete_profile_toolbar);
    }
}
