/*
 * Exposes the views of the template_view_profile layout as typed public fields: an image view,
 * three text views, a verified label and the root LinearLayout. The static factories either
 * inflate that layout or attach to a view already built from it. Each inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.template_view_profile, and each bind path ends in
 * ViewDataBinding.bind. So callers get the subclass that the data binding library creates, not an
 * instance built here.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TemplateViewProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tempVpProfileImg;

    /**
     * Root LinearLayout of the profile template, taken from slot 0 of the subclass's mapped array.
     */
    @NonNull
    public final LinearLayout viewParent;

    @NonNull
    public final TextView vpIdTxt;

    @NonNull
    public final TextView vpNameTxt;

    @NonNull
    public final TextView vpTxtChat;

    @NonNull
    public final AppCompatTextView vpVerifiedTxt;

    /**
     * Keeps each view the subclass looked up in a final field, so the references stay fixed for
     * the life of the binding. _localFieldCount goes to the base class, which sizes its table of
     * observed fields from it.
     */
    public TemplateViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView tempVpProfileImg, LinearLayout viewParent, TextView vpIdTxt,
            TextView vpNameTxt, TextView vpTxtChat, AppCompatTextView vpVerifiedTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tempVpProfileImg = tempVpProfileImg;
        this.viewParent = viewParent;
        this.vpIdTxt = vpIdTxt;
        this.vpNameTxt = vpNameTxt;
        this.vpTxtChat = vpTxtChat;
        this.vpVerifiedTxt = vpVerifiedTxt;
    }

    @NonNull
    public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates with a null component, so the data binding library picks the component to use.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_view_profile, root, attachToParent, component);
    }

    @NonNull
    public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any hierarchy.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_view_profile, null, false, component);
    }

    public static TemplateViewProfileBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TemplateViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the template_view_profile layout
        // id and casts the result.
        return (TemplateViewProfileBinding) ViewDataBinding.bind(component, view, R.layout.template_view_profile);
    }
}
