/*
 * Declares typed view fields for the privacy_row_view data-binding layout, plus the static entry
 * points that produce them. It has thirteen views: the title, description and upgrade texts, the
 * selection and privacy images, and a how-it-works container, an update section and a divider.
 * Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, using this
 * layout's id. The result is cast to this abstract type, so it must be a subclass of it. Overloads
 * without a bindingComponent pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PrivacyRowViewBinding extends ViewDataBinding {

    @NonNull
    public final View dividerLayout;

    @NonNull
    public final TextView howItWorkTxt;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llHowItWorksContainer;

    @NonNull
    public final TextView recommentTxt;

    @NonNull
    public final TextView secureConnect;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvPrivacyDesc;

    @NonNull
    public final TextView tvPrivacyTitle;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView updateContent;

    @NonNull
    public final LinearLayout updateLayout;

    /**
     * Called by subclasses with views already taken from the mapped hierarchy. It forwards the
     * component, root and local field count to ViewDataBinding, then stores each view unchanged.
     * Argument order must match the slot order the subclass reads.
     */
    public PrivacyRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLayout, TextView howItWorkTxt, ImageView ivPrivacy, ImageView ivSelected, LinearLayout llHowItWorksContainer, TextView recommentTxt, TextView secureConnect, LinearLayout topLayout, TextView tvPrivacyDesc, TextView tvPrivacyTitle, TextView tvUpgrade, TextView updateContent, LinearLayout updateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
        this.howItWorkTxt = howItWorkTxt;
        this.ivPrivacy = ivPrivacy;
        this.ivSelected = ivSelected;
        this.llHowItWorksContainer = llHowItWorksContainer;
        this.recommentTxt = recommentTxt;
        this.secureConnect = secureConnect;
        this.topLayout = topLayout;
        this.tvPrivacyDesc = tvPrivacyDesc;
        this.tvPrivacyTitle = tvPrivacyTitle;
        this.tvUpgrade = tvUpgrade;
        this.updateContent = updateContent;
        this.updateLayout = updateLayout;
    }

    @NonNull
    public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null component; the root stays unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and casts the library's result to this type.
        return ((PrivacyRowViewBinding)inflateInternal(inflater, R.layout.privacy_row_view, null, false, bindingComponent));
    }

    @NonNull
    public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component. A true attachToRoot adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((PrivacyRowViewBinding)inflateInternal(inflater, R.layout.privacy_row_view, root, attachToRoot, bindingComponent));
    }

    public static PrivacyRowViewBinding bind(@NonNull View view) {
        // Expects the root of an inflated privacy_row_view hierarchy, since binding is keyed to
        // that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static PrivacyRowViewBinding bind(@NonNull View view, Object bindingComponent) {
        // Hands the layout id to ViewDataBinding.bind and casts the result to this type.
        return (PrivacyRowViewBinding)bind(bindingComponent, view, R.layout.privacy_row_view);
    }
}
