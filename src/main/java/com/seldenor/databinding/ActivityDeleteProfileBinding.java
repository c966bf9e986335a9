/*
 * Abstract data-binding class for activity_delete_profile. It holds final references to fourteen
 * views and offers static inflate and bind factories. It declares no binding variables, so a
 * subclass only supplies the views through the constructor. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_delete_profile.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityDeleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUpload;

  @NonNull
  public final ImageView imageView4;

  /**
   * A ConstraintLayout despite the iv prefix; ivAdd1 is the ImageView.
   */
  @NonNull
  public final ConstraintLayout ivAdd;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivUploadPicture;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvUplpadCoupleList;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final TextView textView12;

  /**
   * A plain ConstraintLayout in this layout, not a toolbar widget or an included binding.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvSharePictureText;

  @NonNull
  public final TextView tvUploadCouplePictureText;

  public ActivityDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUpload, ImageView imageView4, ConstraintLayout ivAdd, ImageView ivAdd1,
      AppCompatImageView ivBack, AppCompatImageView ivUploadPicture, RelativeLayout relativeLayout,
      RecyclerView rvUplpadCoupleList, AppCompatTextView skip, TextView textView12,
      ConstraintLayout toolbar, AppCompatTextView tvDelete, TextView tvSharePictureText,
      TextView tvUploadCouplePictureText) {
    // _localFieldCount is the number of observable fields the base class may watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpload = btUpload;
    this.imageView4 = imageView4;
    this.ivAdd = ivAdd;
    this.ivAdd1 = ivAdd1;
    this.ivBack = ivBack;
    this.ivUploadPicture = ivUploadPicture;
    this.relativeLayout = relativeLayout;
    this.rvUplpadCoupleList = rvUplpadCoupleList;
    this.skip = skip;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSharePictureText = tvSharePictureText;
    this.tvUploadCouplePictureText = tvUploadCouplePictureText;
  }

  @NonNull
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes null as the component, so inflation uses no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null component again; the layout is created detached from any parent.
    return inflate(inflater, null);
  }

  public static ActivityDeleteProfileBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout with a null component instead of inflating a new
    // one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_profile, null, false, component);
  }

  @Deprecated
  public static ActivityDeleteProfileBinding bind(@NonNull View view, Object component) {
    // The three-argument bind is ViewDataBinding's lookup keyed on the layout id; its result is
    // cast to this type.
    return (ActivityDeleteProfileBinding)bind(component, view, R.layout.activity_delete_profile);
  }
}
