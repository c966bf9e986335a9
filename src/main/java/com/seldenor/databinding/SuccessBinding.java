/*
 * Declares the data-binding holder for the success layout, a ViewDataBinding subclass exposing
 * each view with an ID as a public final field. Two fields are nested bindings instead of views,
 * one for the toolbar and one for the progress bar. The class is abstract: its static bind and
 * inflate methods delegate to ViewDataBinding, which creates the concrete binding for
 * R.layout.success and returns it as this type. The shorter overloads pass a null binding
 * component on to the deprecated variants that take one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class SuccessBinding
extends ViewDataBinding {
    @NonNull
    public final TextView MembershipTitle;
    @NonNull
    public final TextView benifitCon2;
    @NonNull
    public final LinearLayout calssicBenifitsDetails;
    @NonNull
    public final LinearLayout classicBenifits;
    @NonNull
    public final LinearLayout classicPackagesBenifitsDrawable;
    @NonNull
    public final TextView comboAddMatchLay;
    @NonNull
    public final TextView comboBenefitsContent;
    @NonNull
    public final TextView comboMainContent;
    @NonNull
    public final ScrollView comboPackSuccessLay;
    @NonNull
    public final TextView continueToApp;
    @NonNull
    public final TextView dontMissTxt;
    @NonNull
    public final TextView goMatchingProfiles;
    @NonNull
    public final View lineSep;
    @NonNull
    public final View lineSep1;
    @NonNull
    public final TextView memType;
    @NonNull
    public final TextView memTypeValue;
    @NonNull
    public final LinearLayout packageDescribe;
    @NonNull
    public final ScrollView paymentSuccessLay;
    /**
     * A nested binding, not a view; SuccessBindingImpl tracks its pending state together with this
     * binding's own.
     */
    @NonNull
    public final ProgressBarBinding paymentSuccessProgressbar;
    @NonNull
    public final ImageView percentageShow;
    /**
     * Also a nested binding, built from the toolbar view with MyToolbarBinding.bind when that view
     * exists.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final RelativeLayout tumEligible;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView validity;
    @NonNull
    public final TextView validity1;
    @NonNull
    public final TextView validityvalue;

    /**
     * Receives views already located by the caller and passes object, view and localFieldCount
     * straight to ViewDataBinding. Each view is stored as given with no null check here, and
     * membershipTitle lands in the capitalised MembershipTitle field.
     */
    public SuccessBinding(Object object, View view, int localFieldCount, TextView membershipTitle, TextView benifitCon2, LinearLayout calssicBenifitsDetails, LinearLayout classicBenifits, LinearLayout classicPackagesBenifitsDrawable, TextView comboAddMatchLay, TextView comboBenefitsContent, TextView comboMainContent, ScrollView comboPackSuccessLay, TextView continueToApp, TextView dontMissTxt, TextView goMatchingProfiles, View lineSep, View lineSep1, TextView memType, TextView memTypeValue, LinearLayout packageDescribe, ScrollView paymentSuccessLay, ProgressBarBinding paymentSuccessProgressbar, ImageView percentageShow, MyToolbarBinding toolbar, RelativeLayout tumEligible, TextView tvTitle, TextView validity, TextView validity1, TextView validityvalue) {
        super(object, view, localFieldCount);
        this.MembershipTitle = membershipTitle;
        this.benifitCon2 = benifitCon2;
        this.calssicBenifitsDetails = calssicBenifitsDetails;
        this.classicBenifits = classicBenifits;
        this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
        this.comboAddMatchLay = comboAddMatchLay;
        this.comboBenefitsContent = comboBenefitsContent;
        this.comboMainContent = comboMainContent;
        this.comboPackSuccessLay = comboPackSuccessLay;
        this.continueToApp = continueToApp;
        this.dontMissTxt = dontMissTxt;
        this.goMatchingProfiles = goMatchingProfiles;
        this.lineSep = lineSep;
        this.lineSep1 = lineSep1;
        this.memType = memType;
        this.memTypeValue = memTypeValue;
        this.packageDescribe = packageDescribe;
        this.paymentSuccessLay = paymentSuccessLay;
        this.paymentSuccessProgressbar = paymentSuccessProgressbar;
        this.percentageShow = percentageShow;
        this.toolbar = toolbar;
        this.tumEligible = tumEligible;
        this.tvTitle = tvTitle;
        this.validity = validity;
        this.validity1 = validity1;
        this.validityvalue = validityvalue;
    }

    /**
     * Same as bind(view, null), that is, with no custom binding component.
     */
    public static SuccessBinding bind(@NonNull View view) {
        return SuccessBinding.bind(view, null);
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return SuccessBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static SuccessBinding bind(@NonNull View view, Object object) {
        // The layout ID selects which binding is created for the view; the result is then cast to
        // this type.
        return (SuccessBinding)ViewDataBinding.bind(object, view, R.layout.success);
    }

    @Deprecated
    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // inflateInternal inflates R.layout.success, attaching to viewGroup only when
        // attachToParent is true, and returns a generically typed result, so no cast is written
        // here.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.success, viewGroup, attachToParent, object);
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Chains to the two-argument overload with a null component, which inflates with no parent
        // and no attachment.
        return SuccessBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater layoutInflater, Object object) {
        // Like the four-argument form with no parent and attach false, so the root's layout
        // attributes are not resolved against any parent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.success, null, false, object);
    }
}
