/*
 * Holds typed references to the twelve views of the activity_phone_permission layout, with the
 * toolbar exposed as a nested MyToolbarBinding, plus a PrivacyTabViewModel slot. The view fields
 * are final and set once through the constructor. The view model lives in the protected
 * mViewModel, which setViewModel in a subclass writes; getViewModel returns whatever was last
 * stored, starting as null. The static inflate and bind overloads narrow to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_phone_permission,
 * passing null wherever no component is given.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

public abstract class ActivityPhonePermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView autoNo1Txt;

    @NonNull
    public final TextView autoNo2Txt;

    @NonNull
    public final TextView autoNo3Txt;

    @NonNull
    public final TextView autoNo4Txt;

    @NonNull
    public final TextView autoNo5Txt;

    @NonNull
    public final TextView needToEnable;

    @NonNull
    public final TextView powerNo1Txt;

    @NonNull
    public final TextView powerNo2Txt;

    @NonNull
    public final TextView powerNo3Txt;

    @NonNull
    public final TextView powerNo4Txt;

    /**
     * The toolbar is a binding of its own rather than a view, so its views are reached through
     * this binding's fields.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final TextView useFollowSteps;

    protected PrivacyTabViewModel mViewModel;

    /**
     * The arguments are assigned in declaration order, and callers must pass views in exactly this
     * order; eleven of them share the TextView type, so a swap would still compile.
     */
    public ActivityPhonePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView autoNo1Txt, TextView autoNo2Txt, TextView autoNo3Txt,
                                             TextView autoNo4Txt, TextView autoNo5Txt, TextView needToEnable,
                                             TextView powerNo1Txt, TextView powerNo2Txt, TextView powerNo3Txt,
                                             TextView powerNo4Txt, MyToolbarBinding toolbar, TextView useFollowSteps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoNo1Txt = autoNo1Txt;
        this.autoNo2Txt = autoNo2Txt;
        this.autoNo3Txt = autoNo3Txt;
        this.autoNo4Txt = autoNo4Txt;
        this.autoNo5Txt = autoNo5Txt;
        this.needToEnable = needToEnable;
        this.powerNo1Txt = powerNo1Txt;
        this.powerNo2Txt = powerNo2Txt;
        this.powerNo3Txt = powerNo3Txt;
        this.powerNo4Txt = powerNo4Txt;
        this.toolbar = toolbar;
        this.useFollowSteps = useFollowSteps;
    }

    public abstract void setViewModel(PrivacyTabViewModel viewModel);

    public PrivacyTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null matches the Object component overload, so the view is inflated unattached and with
        // no component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_permission, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_permission, null, false,
                component);
    }

    public static ActivityPhonePermissionBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPhonePermissionBinding bind(@NonNull View view, Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityPhonePermissionBinding)bind(component, view, R.layout.activity_phone_permission);
    }
}
