/*
 * Declares typed fields for the ten views of the activity_rating_bar_dialog data-binding layout,
 * plus a RatingViewModel slot whose setter is left to a concrete subclass. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads without a component argument pass null, so the library's default
 * component is used. Callers get a subclass instance and read the public view fields directly.
 */
package com.seldenor.databinding;

import Util.SvgRatingBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.ratingBar.RatingViewModel;

public abstract class ActivityRatingBarDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;

    @NonNull
    public final ImageView emojiIV;

    /**
     * Typed as SvgRatingBar, so a view under this id must be that class or the cast in the
     * subclass constructor fails.
     */
    @NonNull
    public final SvgRatingBar ratingBar;

    @NonNull
    public final LinearLayout ratingBarholder;

    @NonNull
    public final ProgressBar ratingSubmitLoader;

    @NonNull
    public final RelativeLayout ratingUILoader;

    @NonNull
    public final TextView ratingbarHeader;

    @NonNull
    public final TextView ratingbarTitle;

    @NonNull
    public final TextView ratingbarbottomTitle;

    @NonNull
    public final RelativeLayout uiHolder;

    /**
     * Holds the value last passed to setViewModel, or null before any call; getViewModel returns
     * it unchanged.
     */
    protected RatingViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; each
     * of the ten views is stored as passed.
     */
    public ActivityRatingBarDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView button, ImageView emojiIV, SvgRatingBar ratingBar,
            LinearLayout ratingBarholder, ProgressBar ratingSubmitLoader,
            RelativeLayout ratingUILoader, TextView ratingbarHeader, TextView ratingbarTitle,
            TextView ratingbarbottomTitle, RelativeLayout uiHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.emojiIV = emojiIV;
        this.ratingBar = ratingBar;
        this.ratingBarholder = ratingBarholder;
        this.ratingSubmitLoader = ratingSubmitLoader;
        this.ratingUILoader = ratingUILoader;
        this.ratingbarHeader = ratingbarHeader;
        this.ratingbarTitle = ratingbarTitle;
        this.ratingbarbottomTitle = ratingbarbottomTitle;
        this.uiHolder = uiHolder;
    }

    /**
     * The shown subclass implements this by storing the argument in mViewModel.
     */
    public abstract void setViewModel(RatingViewModel viewModel);
    public RatingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with a null component; the tree is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Deprecated overload that lets a caller pass an explicit binding component; every other
     * inflate variant funnels into this one or its no-parent twin.
     */
    @Deprecated
    @NonNull
    public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating_bar_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must place the returned root into a hierarchy.
     */
    @NonNull
    public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating_bar_dialog, null, false, component);
    }

    /**
     * Binds an existing view by forwarding with a null component.
     */
    public static ActivityRatingBarDialogBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from activity_rating_bar_dialog, so that the library
     * returns this binding type.
     */
    @Deprecated
    public static ActivityRatingBarDialogBinding bind(@NonNull View view, Object component) {
        return (ActivityRatingBarDialogBinding) ViewDataBinding.bind(component, view, R.layout.activity_rating_bar_dialog);
    }
}
