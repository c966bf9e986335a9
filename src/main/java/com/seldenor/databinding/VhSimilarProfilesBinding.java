/*
 * Declares the typed binding for vh_similar_profiles, which holds the profile picture, the age and
 * height text, the name and the send-interest text. The inflate and bind overloads pass the layout
 * id to ViewDataBinding, which returns the concrete subclass. Overloads without a component use
 * null, and the one-argument inflate uses no parent and does not attach.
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

/**
 * Data binding for vh_similar_profiles, one card of the similar profiles list.
 */
public abstract class VhSimilarProfilesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final TextView tvAgeHeight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSendInterest;

    /**
     * The views arrive in the order the subclass casts its slots 1 to 4, so any change to this
     * parameter order must be mirrored there.
     */
    public VhSimilarProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfilePic, TextView tvAgeHeight, TextView tvName, TextView tvSendInterest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePic = ivProfilePic;
        this.tvAgeHeight = tvAgeHeight;
        this.tvName = tvName;
        this.tvSendInterest = tvSendInterest;
    }

    @NonNull
    public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_similar_profiles, root, attachToRoot, component);
    }

    @NonNull
    public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VhSimilarProfilesBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhSimilarProfilesBinding bind(@NonNull View view, Object component) {
        // bind finds the binding by this layout id; the cast assumes the view came from
        // vh_similar_profiles.
        return (VhSimilarProfilesBinding) ViewDataBinding.bind(component, view, R.layout.vh_similar_profiles);
    }
}
