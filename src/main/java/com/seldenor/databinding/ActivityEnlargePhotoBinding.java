/*
 * Declares typed public references to the views of the activity_enlarge_photo layout, a nested
 * binding for the included accept/undo toast, and one EnlargePhotoViewModel variable. The static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills the fields through the constructor and implements setViewmodel,
 * while callers read views through the fields and the variable through getViewmodel.
 */
package com.seldenor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.enlarge.SmoothViewpager;
import com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel;

public abstract class ActivityEnlargePhotoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView PhotoInfo;
    @NonNull
    public final Button PhotoTabToRetry;
    @NonNull
    public final ProgressBar ProgressBar;
    @NonNull
    public final TextView actionMsg;
    @NonNull
    public final ImageView backicon;
    @NonNull
    public final AppCompatImageView callbtn;
    @NonNull
    public final RelativeLayout enlargeActionLayout;
    @NonNull
    public final ConstraintLayout enlargeBottomLay;
    @NonNull
    public final AppCompatTextView indicator;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final AppCompatImageView messagebtn;
    @NonNull
    public final AppCompatImageView shortlistIcon;
    @NonNull
    public final ConstraintLayout shortlistLay;
    @NonNull
    public final TextView shortlistText;
    @NonNull
    public final ImageView tempImageview;
    /**
     * A binding for the included toast layout rather than a plain view; its own variable is set by
     * the subclass during binding.
     */
    @NonNull
    public final EnEiAcceptUndoBinding toastLayout;
    @NonNull
    public final View toolbarBg;
    @NonNull
    public final TextView upgardeText;
    @NonNull
    public final ConstraintLayout upgradeLay;
    @NonNull
    public final SmoothViewpager viewPager;
    @NonNull
    public final TextView viewProfileText;
    @NonNull
    public final AppCompatImageView yesbtn;
    /**
     * Holds the last value given to setViewmodel; only the subclass writes it.
     */
    protected EnlargePhotoViewModel mViewmodel;

    /**
     * Arguments arrive already cast from the subclass's mapped bindings array; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    public ActivityEnlargePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView PhotoInfo
        , Button PhotoTabToRetry
        , ProgressBar ProgressBar
        , TextView actionMsg
        , ImageView backicon
        , AppCompatImageView callbtn
        , RelativeLayout enlargeActionLayout
        , ConstraintLayout enlargeBottomLay
        , AppCompatTextView indicator
        , TextView likeText
        , AppCompatImageView messagebtn
        , AppCompatImageView shortlistIcon
        , ConstraintLayout shortlistLay
        , TextView shortlistText
        , ImageView tempImageview
        , EnEiAcceptUndoBinding toastLayout
        , View toolbarBg
        , TextView upgardeText
        , ConstraintLayout upgradeLay
        , SmoothViewpager viewPager
        , TextView viewProfileText
        , AppCompatImageView yesbtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PhotoInfo = PhotoInfo;
        this.PhotoTabToRetry = PhotoTabToRetry;
        this.ProgressBar = ProgressBar;
        this.actionMsg = actionMsg;
        this.backicon = backicon;
        this.callbtn = callbtn;
        this.enlargeActionLayout = enlargeActionLayout;
        this.enlargeBottomLay = enlargeBottomLay;
        this.indicator = indicator;
        this.likeText = likeText;
        this.messagebtn = messagebtn;
        this.shortlistIcon = shortlistIcon;
        this.shortlistLay = shortlistLay;
        this.shortlistText = shortlistText;
        this.tempImageview = tempImageview;
        this.toastLayout = toastLayout;
        this.toolbarBg = toolbarBg;
        this.upgardeText = upgardeText;
        this.upgradeLay = upgradeLay;
        this.viewPager = viewPager;
        this.viewProfileText = viewProfileText;
        this.yesbtn = yesbtn;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so views
     * depending on it update on the next binding pass rather than inside this call.
     */
    public abstract void setViewmodel(@Nullable EnlargePhotoViewModel enlargePhotoViewModel);

    /**
     * Returns null until setViewmodel has been called.
     */
    @Nullable
    public EnlargePhotoViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityEnlargePhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityEnlargePhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for it, passing component
        // through to that binding.
        return ViewDataBinding.<ActivityEnlargePhotoBinding>inflateInternal(inflater, R.layout.activity_enlarge_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnlargePhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a parent
        // and the view is not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityEnlargePhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnlargePhotoBinding>inflateInternal(inflater, R.layout.activity_enlarge_photo, null, false, component);
    }

    /**
     * view must be the root of an activity_enlarge_photo hierarchy; the layout id is passed so the
     * base class can match the binding to it.
     */
    public static ActivityEnlargePhotoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEnlargePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the binding produced for this layout id must be an
        // ActivityEnlargePhotoBinding.
        return (ActivityEnlargePhotoBinding)bind(component, view, R.layout.activity_enlarge_photo);
    }
}
