/*
 * Abstract binding for the privacy_tab_fragment layout. It exposes each view with an id as a final
 * field and holds the PrivacyTabViewModel. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Both routes go through ViewDataBinding, which builds
 * the concrete subclass and hands the located views to the protected constructor. The caller then
 * supplies the view model through setViewModel, which the subclass implements.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

public abstract class PrivacyTabFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView addContent;
    @NonNull
    public final TextView addCta;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final TextView callPatchingNumTxt;
    @NonNull
    public final TextView changeTxt;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Spinner deviceSpinner;
    @NonNull
    public final TextView editSave;
    /**
     * This is the binding of an included layout, not a View, so the views of that layout are
     * reached through its own fields.
     */
    @NonNull
    public final TryAgainScreenBinding errorLayout;
    @NonNull
    public final TextView instructionTxt;
    @NonNull
    public final TextView knowMore;
    @NonNull
    public final TextView latestVersionTxt;
    @NonNull
    public final LinearLayout llMyPrivacy;
    @NonNull
    public final RelativeLayout privacyButtonLayout;
    @NonNull
    public final TextView privacyHeading;
    @NonNull
    public final RadioGroup privacyRadioGroup;
    @NonNull
    public final ProgressBar progressLayout;
    @NonNull
    public final RelativeLayout selectDeviceLay;
    @NonNull
    public final TextView selectDeviceTxt;
    @NonNull
    public final RelativeLayout spinnerLay;
    @NonNull
    public final View verticalLine;
    @NonNull
    public final AppCompatTextView viewMoreTxtView;
    @NonNull
    public final LinearLayout voipCallLay;
    /**
     * Holds null until a subclass's setViewModel assigns it, and getViewModel returns it
     * unchanged, so callers must handle null.
     */
    protected PrivacyTabViewModel mViewModel;

    /**
     * Parameters are assigned in exactly this order, and many share a type such as TextView, so a
     * subclass that passes views out of order still compiles but binds the wrong views.
     * _localFieldCount tells ViewDataBinding how many observed fields it must track.
     */
    public PrivacyTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addContent, TextView addCta, LinearLayout addLayout, TextView callPatchingNumTxt, TextView changeTxt, RelativeLayout contentLayout, Spinner deviceSpinner, TextView editSave, TryAgainScreenBinding errorLayout, TextView instructionTxt, TextView knowMore, TextView latestVersionTxt, LinearLayout llMyPrivacy, RelativeLayout privacyButtonLayout, TextView privacyHeading, RadioGroup privacyRadioGroup, ProgressBar progressLayout, RelativeLayout selectDeviceLay, TextView selectDeviceTxt, RelativeLayout spinnerLay, View verticalLine, AppCompatTextView viewMoreTxtView, LinearLayout voipCallLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addContent = addContent;
        this.addCta = addCta;
        this.addLayout = addLayout;
        this.callPatchingNumTxt = callPatchingNumTxt;
        this.changeTxt = changeTxt;
        this.contentLayout = contentLayout;
        this.deviceSpinner = deviceSpinner;
        this.editSave = editSave;
        this.errorLayout = errorLayout;
        this.instructionTxt = instructionTxt;
        this.knowMore = knowMore;
        this.latestVersionTxt = latestVersionTxt;
        this.llMyPrivacy = llMyPrivacy;
        this.privacyButtonLayout = privacyButtonLayout;
        this.privacyHeading = privacyHeading;
        this.privacyRadioGroup = privacyRadioGroup;
        this.progressLayout = progressLayout;
        this.selectDeviceLay = selectDeviceLay;
        this.selectDeviceTxt = selectDeviceTxt;
        this.spinnerLay = spinnerLay;
        this.verticalLine = verticalLine;
        this.viewMoreTxtView = viewMoreTxtView;
        this.voipCallLay = voipCallLay;
    }

    public PrivacyTabViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PrivacyTabViewModel viewModel);

    @NonNull
    public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null component routes to the deprecated overload, which inflates with no
        // parent, so no container layout params are applied.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The root is null and attachToRoot is false, so the returned binding's root view is
        // detached and the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_tab_fragment, null, false, component);
    }

    @NonNull
    public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is not null it supplies layout params; when attachToRoot is true the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_tab_fragment, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from privacy_tab_fragment instead of inflating a new
     * one.
     */
    public static PrivacyTabFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PrivacyTabFragmentBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from privacy_tab_fragment, since the layout id
        // passed here selects which binding class is built.
        return (PrivacyTabFragmentBinding)ViewDataBinding.bind(component, view, R.layout.privacy_tab_fragment);
    }
}
