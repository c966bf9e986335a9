/*
 * Declares the typed view fields and the view-model slot for the activity_rate_us_review
 * data-binding layout, and leaves setViewModel to a concrete subclass. Its static inflate and bind
 * overloads delegate to ViewDataBinding, which creates the binding for this layout and returns it.
 * The overloads without a component argument pass null, so the library's default component is
 * used.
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
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;

public abstract class ActivityRateUsReviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emojiIV;

    @NonNull
    public final View emojiShadowIV;

    @NonNull
    public final View feedbackemptyView;

    @NonNull
    public final TextView notNowbutton;

    @NonNull
    public final TextView ratingbarHeader;

    @NonNull
    public final TextView ratingbarbottomTitle;

    @NonNull
    public final TextView yesbutton;

    /**
     * Holds the value last given to setViewModel, and getViewModel returns it unchanged; it stays
     * null before the first call.
     */
    protected RatingBarDialogActivity mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; each
     * view argument is stored as it is.
     */
    public ActivityRateUsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emojiIV, View emojiShadowIV, View feedbackemptyView, TextView notNowbutton,
            TextView ratingbarHeader, TextView ratingbarbottomTitle, TextView yesbutton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiIV = emojiIV;
        this.emojiShadowIV = emojiShadowIV;
        this.feedbackemptyView = feedbackemptyView;
        this.notNowbutton = notNowbutton;
        this.ratingbarHeader = ratingbarHeader;
        this.ratingbarbottomTitle = ratingbarbottomTitle;
        this.yesbutton = yesbutton;
    }

    /**
     * The shown subclass implements this by storing the argument in mViewModel.
     */
    public abstract void setViewModel(RatingBarDialogActivity viewModel);
    public RatingBarDialogActivity getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with a null component; inflateInternal attaches the new tree to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate_us_review, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate_us_review, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast in the overload below assumes the view was
     * inflated from this same layout.
     */
    public static ActivityRateUsReviewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityRateUsReviewBinding bind(@NonNull View view, Object component) {
        return (ActivityRateUsReviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_rate_us_review);
    }
}
