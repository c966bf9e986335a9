/*
 * Declares typed view fields for the privacy_how_it_works data-binding layout, plus the static
 * entry points that produce them. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using this layout's id. The result is cast to this abstract type, which
 * assumes the library returns a subclass of it for that id. Overloads without a bindingComponent
 * pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PrivacyHowItWorksBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView recommentTxt;

    @NonNull
    public final TextView secureConnect;

    @NonNull
    public final TextView tvPrivacyDesc;

    @NonNull
    public final TextView tvPrivacyTitle;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Called by subclasses with views they have already located. It passes the component, root and
     * local field count up to ViewDataBinding, then stores each view reference unchanged.
     */
    public PrivacyHowItWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPrivacy, ImageView ivSelected, TextView recommentTxt, TextView secureConnect, TextView tvPrivacyDesc, TextView tvPrivacyTitle, TextView tvUpgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrivacy = ivPrivacy;
        this.ivSelected = ivSelected;
        this.recommentTxt = recommentTxt;
        this.secureConnect = secureConnect;
        this.tvPrivacyDesc = tvPrivacyDesc;
        this.tvPrivacyTitle = tvPrivacyTitle;
        this.tvUpgrade = tvUpgrade;
    }

    @NonNull
    public static PrivacyHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload with null, so the root is not attached to any parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PrivacyHowItWorksBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, then casts the library's result to this
        // type.
        return ((PrivacyHowItWorksBinding)inflateInternal(inflater, R.layout.privacy_how_it_works, null, false, bindingComponent));
    }

    @NonNull
    public static PrivacyHowItWorksBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component. When attachToRoot is true, root is the container that
        // receives the inflated view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PrivacyHowItWorksBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((PrivacyHowItWorksBinding)inflateInternal(inflater, R.layout.privacy_how_it_works, root, attachToRoot, bindingComponent));
    }

    /**
     * view should be the root of an inflated privacy_how_it_works hierarchy, since binding is
     * keyed to that layout id.
     */
    public static PrivacyHowItWorksBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PrivacyHowItWorksBinding bind(@NonNull View view, Object bindingComponent) {
        // Hands the layout id to ViewDataBinding.bind and casts the result to this type.
        return (PrivacyHowItWorksBinding)bind(bindingComponent, view, R.layout.privacy_how_it_works);
    }
}
