/*
 * Declares the data binding contract for the activity_identity_badge_lay layout: eleven view
 * fields plus the IdentityBadgeViewModel that handles their clicks. The static bind and inflate
 * overloads call ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's id and
 * return the result as this type. Subclasses must implement setViewmodel, while getViewmodel only
 * reads the protected field a subclass writes.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel;

public abstract class ActivityIdentityBadgeLayBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageNameDobTxt;
    @NonNull
    public final AppCompatImageView arrowImg;
    @NonNull
    public final TextView badgeUploadInfoTxt;
    @NonNull
    public final TextView chooseDocumentTxt;
    @NonNull
    public final AppCompatImageView closeImg;
    @NonNull
    public final ImageView identityImg;
    @NonNull
    public final TextView identityInfoTxt;
    /**
     * Written by the subclass's setViewmodel; it stays null until a model is supplied, so callers
     * of getViewmodel must allow for null.
     */
    protected IdentityBadgeViewModel mViewmodel;
    @NonNull
    public final TextView titleBadge;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final ImageView tvContentImg1;
    @NonNull
    public final TextView viewBadgesTxt;

    public ActivityIdentityBadgeLayBinding(Object obj, View view, int i, TextView ageNameDobTxt, AppCompatImageView arrowImg, TextView badgeUploadInfoTxt, TextView chooseDocumentTxt, AppCompatImageView closeImg, ImageView identityImg, TextView identityInfoTxt, TextView titleBadge, TextView tvContent1, ImageView tvContentImg1, TextView viewBadgesTxt) {
        // The first three arguments go straight to ViewDataBinding: the component object, the root
        // view and the count of observed local fields.
        super(obj, view, i);
        this.ageNameDobTxt = ageNameDobTxt;
        this.arrowImg = arrowImg;
        this.badgeUploadInfoTxt = badgeUploadInfoTxt;
        this.chooseDocumentTxt = chooseDocumentTxt;
        this.closeImg = closeImg;
        this.identityImg = identityImg;
        this.identityInfoTxt = identityInfoTxt;
        this.titleBadge = titleBadge;
        this.tvContent1 = tvContent1;
        this.tvContentImg1 = tvContentImg1;
        this.viewBadgesTxt = viewBadgesTxt;
    }

    public static ActivityIdentityBadgeLayBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityIdentityBadgeLayBinding bind(@NonNull View view, Object obj) {
        // The view must be the root of an activity_identity_badge_lay layout, because the layout
        // id passed here decides which binding the library builds for the cast.
        return (ActivityIdentityBadgeLayBinding) ViewDataBinding.bind(obj, view, R.layout.activity_identity_badge_lay);
    }

    @NonNull
    public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z true the inflated root is attached to viewGroup; a null component is forwarded to
        // the deprecated overload.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_identity_badge_lay, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Passes no parent and false for attaching, so the root comes back detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_identity_badge_lay, null, false, obj);
    }

    public IdentityBadgeViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * The shown implementation stores the model in mViewmodel, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewmodel(IdentityBadgeViewModel identityBadgeViewModel);
}
