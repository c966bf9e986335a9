/*
 * Exposes typed references to the views of fb_view_profile_lay and holds one bindable variable, a
 * ViewFacebookProfile called action. How action affects the views is decided by the concrete
 * subclass that implements setAction. This class only stores the value in mAction and returns it
 * from getAction. All inflate overloads reach ViewDataBinding.inflateInternal with the layout id.
 * bind reaches ViewDataBinding.bind and casts the result, so callers hold the concrete binding
 * through this type.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.newviewprofile.ViewFacebookProfile;

public abstract class FbViewProfileLayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final LinearLayout dobTxt;

    @NonNull
    public final TextView dobValue;

    @NonNull
    public final ImageView editProfileImg;

    @NonNull
    public final LinearLayout emailTxt;

    @NonNull
    public final TextView emailValTxt;

    @NonNull
    public final TextView fbNameTxt;

    @NonNull
    public final LinearLayout genderTxt;

    @NonNull
    public final TextView genderValueTxt;

    @NonNull
    public final TextView homeValTxt;

    @NonNull
    public final LinearLayout hometownTxt;

    @NonNull
    public final LinearLayout locationTxt;

    @NonNull
    public final TextView locationValTxt;

    @NonNull
    public final LinearLayout nameTxt;

    @NonNull
    public final TextView nameValueTxt;

    /**
     * Only the RecyclerView reference is kept here; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView photosRecyclerView;

    @NonNull
    public final RelativeLayout profileImgLay;

    @NonNull
    public final ProgressBar startProgress;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final LinearLayout viewLay;

    /**
     * Null until a subclass's setAction stores a value; getAction reads it back.
     */
    protected ViewFacebookProfile mAction;

    /**
     * Twenty views are taken positionally in field-name order. There are seven LinearLayouts and
     * seven TextViews, so a swap within one type still compiles but leaves a field pointing at the
     * wrong view.
     */
    public FbViewProfileLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, LinearLayout dobTxt, TextView dobValue, ImageView editProfileImg,
        LinearLayout emailTxt, TextView emailValTxt, TextView fbNameTxt, LinearLayout genderTxt,
        TextView genderValueTxt, TextView homeValTxt, LinearLayout hometownTxt,
        LinearLayout locationTxt, TextView locationValTxt, LinearLayout nameTxt,
        TextView nameValueTxt, RecyclerView photosRecyclerView, RelativeLayout profileImgLay,
        ProgressBar startProgress, CircleImageView userImage, LinearLayout viewLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.dobTxt = dobTxt;
        this.dobValue = dobValue;
        this.editProfileImg = editProfileImg;
        this.emailTxt = emailTxt;
        this.emailValTxt = emailValTxt;
        this.fbNameTxt = fbNameTxt;
        this.genderTxt = genderTxt;
        this.genderValueTxt = genderValueTxt;
        this.homeValTxt = homeValTxt;
        this.hometownTxt = hometownTxt;
        this.locationTxt = locationTxt;
        this.locationValTxt = locationValTxt;
        this.nameTxt = nameTxt;
        this.nameValueTxt = nameValueTxt;
        this.photosRecyclerView = photosRecyclerView;
        this.profileImgLay = profileImgLay;
        this.startProgress = startProgress;
        this.userImage = userImage;
        this.viewLay = viewLay;
    }

    /**
     * Abstract here, so its effect on the views is defined only by the concrete binding.
     */
    public abstract void setAction(@Nullable ViewFacebookProfile Action);

    public ViewFacebookProfile getAction() {
        return mAction;
    }

    @NonNull
    public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component. root supplies layout params, and the view is attached to
        // it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload with a null
        // component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the component argument is forwarded unchanged to inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fb_view_profile_lay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fb_view_profile_lay, null, false, component);
    }

    public static FbViewProfileLayBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FbViewProfileLayBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fb_view_profile_lay for the cast to hold, since the layout id
        // decides what ViewDataBinding.bind builds.
        return (FbViewProfileLayBinding)bind(component, view, R.layout.fb_view_profile_lay);
    }
}
