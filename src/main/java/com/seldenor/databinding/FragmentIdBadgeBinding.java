/*
 * Holds a final, non-null reference to each named view of the fragment_id_badge layout, plus five
 * nested bindings for the included badge layouts, and offers static factories that create or
 * attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, both keyed by R.layout.fragment_id_badge, so the
 * object returned is the concrete binding the data binding library builds for that layout. The
 * constructor only copies its arguments into fields. Finding the views and casting them is done by
 * FragmentIdBadgeBindingImpl before it calls this constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentIdBadgeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout adharCaptchaLayout;
    /**
     * This is a nested binding object, not a View. FragmentIdBadgeBindingImpl registers it as a
     * contained binding and forwards invalidation, pending checks, the lifecycle owner and
     * execution to it, and it does the same for cnslProgressView, pendingView, verifiedView and
     * rejectedView.
     */
    @NonNull
    public final BadgeNextSetBinding cnslNextBadges;
    @NonNull
    public final ConstraintLayout cnslNotUpload;
    @NonNull
    public final BadgeLoaderViewBinding cnslProgressView;
    @NonNull
    public final AppCompatCheckBox idverificationconsent;
    @NonNull
    public final ChipGroup docChip;
    @NonNull
    public final ConstraintLayout camera;
    @NonNull
    public final AppCompatTextView errorContent;
    @NonNull
    public final TextInputEditText etIdNumber;
    @NonNull
    public final FrameLayout flSpinView;
    @NonNull
    public final ConstraintLayout gallery;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final ImageView refreshImg;
    @NonNull
    public final AppCompatTextView refreshContent;
    @NonNull
    public final TextInputLayout txtInIdNumber;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView inputError;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final AppCompatTextView tvBadgeContent;
    @NonNull
    public final AppCompatTextView tvBadgeTitle;
    @NonNull
    public final TextView captchaError;
    @NonNull
    public final AppCompatEditText captchaText;
    @NonNull
    public final AppCompatImageView ivDownArrow;
    @NonNull
    public final ImageView captchaImg;
    @NonNull
    public final TextView tvIdContent;
    @NonNull
    public final AppCompatTextView tvVerify;
    @NonNull
    public final AppCompatTextView tvBadgeLbl;
    @NonNull
    public final BadgePendingViewBinding pendingView;
    @NonNull
    public final TrustSpinner spinIdBadge;
    @NonNull
    public final LinearLayout parentLinear;
    @NonNull
    public final BadgeVerifiedViewBinding verifiedView;
    @NonNull
    public final BadgeRejectedViewBinding rejectedView;
    @NonNull
    public final RelativeLayout relLayout;
    /**
     * The root of the inflated tree; the subclass fills it from slot 0 of the mapped array.
     */
    @NonNull
    public final NestedScrollView scrollLayout;

    /**
     * Parameters run in alphabetical order, unlike the field declarations, and each one is
     * assigned by name. A caller must pass its arguments in exactly this sequence, and
     * FragmentIdBadgeBindingImpl's list of casts follows it. The subclass passes 5 for
     * _localFieldCount, one for each nested binding it observes.
     */
    public FragmentIdBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adharCaptchaLayout, ConstraintLayout camera,
                                     TextView captchaError, ImageView captchaImg, AppCompatEditText captchaText, BadgeNextSetBinding cnslNextBadges,
                                     ConstraintLayout cnslNotUpload, BadgeLoaderViewBinding cnslProgressView, ChipGroup docChip, AppCompatTextView errorContent,
                                     TextInputEditText etIdNumber, FrameLayout flSpinView, ConstraintLayout gallery, AppCompatCheckBox idverificationconsent,
                                     ImageView imageView3, TextView inputError, ConstraintLayout inputLayout, AppCompatImageView ivDownArrow,
                                     LinearLayout parentLinear, BadgePendingViewBinding pendingView, AppCompatTextView refreshContent, ImageView refreshImg,
                                     BadgeRejectedViewBinding rejectedView, RelativeLayout relLayout, NestedScrollView scrollLayout,
                                     TrustSpinner spinIdBadge, TextView textView13, TextView textView3, AppCompatTextView tvBadgeContent,
                                     AppCompatTextView tvBadgeLbl, AppCompatTextView tvBadgeTitle, TextView tvIdContent, AppCompatTextView tvVerify,
                                     TextInputLayout txtInIdNumber, BadgeVerifiedViewBinding verifiedView) {
        // super must run first, because ViewDataBinding stores the component and root and sizes
        // its local-field observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.adharCaptchaLayout = adharCaptchaLayout;
        this.camera = camera;
        this.captchaError = captchaError;
        this.captchaImg = captchaImg;
        this.captchaText = captchaText;
        this.cnslNextBadges = cnslNextBadges;
        this.cnslNotUpload = cnslNotUpload;
        this.cnslProgressView = cnslProgressView;
        this.docChip = docChip;
        this.errorContent = errorContent;
        this.etIdNumber = etIdNumber;
        this.flSpinView = flSpinView;
        this.gallery = gallery;
        this.idverificationconsent = idverificationconsent;
        this.imageView3 = imageView3;
        this.inputError = inputError;
        this.inputLayout = inputLayout;
        this.ivDownArrow = ivDownArrow;
        this.parentLinear = parentLinear;
        this.pendingView = pendingView;
        this.refreshContent = refreshContent;
        this.refreshImg = refreshImg;
        this.rejectedView = rejectedView;
        this.relLayout = relLayout;
        this.scrollLayout = scrollLayout;
        this.spinIdBadge = spinIdBadge;
        this.textView13 = textView13;
        this.textView3 = textView3;
        this.tvBadgeContent = tvBadgeContent;
        this.tvBadgeLbl = tvBadgeLbl;
        this.tvBadgeTitle = tvBadgeTitle;
        this.tvIdContent = tvIdContent;
        this.tvVerify = tvVerify;
        this.txtInIdNumber = txtInIdNumber;
        this.verifiedView = verifiedView;
    }

    /**
     * The null argument makes this resolve to the deprecated inflate(LayoutInflater, Object). The
     * layout is inflated with no parent, it is not attached, and no binding component is used.
     */
    @NonNull
    public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Uses bind(View, Object) with a null component; the annotation permits a null result.
     */
    @Nullable
    public static FragmentIdBadgeBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Every inflate overload ends here. When attachToRoot is true the new view is added to root;
     * otherwise root only supplies layout parameters, or nothing when it is null.
     */
    @NonNull
    @Deprecated
    public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_badge, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
     */
    @NonNull
    @Deprecated
    public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_badge, null, false, component);
    }
    /**
     * The non-deprecated way to attach under a parent; it supplies a null component to the
     * four-argument form.
     */
    @NonNull
    public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * view should be the root of a fragment_id_badge layout. The library looks up the binding for
     * that layout id, and the result is cast to this type.
     */
    @Nullable
    @Deprecated
    public static FragmentIdBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIdBadgeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_id_badge);
    }

}
