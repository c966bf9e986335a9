/*
 * Binds the views of the vp_photo_header layout to typed fields and keeps a ViewProfileViewModel
 * reference for that layout. An instance comes from one of two routes: an inflate overload
 * inflates R.layout.vp_photo_header, and bind attaches to a view that has already been inflated.
 * Both routes go through ViewDataBinding, which creates the concrete subclass for that layout id.
 * The view model is written only through the abstract setViewModel and is read back with
 * getViewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;
import com.chahinem.pageindicator.PageIndicator;

public abstract class VpPhotoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PageIndicator pagerPageIndicator;

  @NonNull
  public final ImageView tempVpProfileImg;

  /**
   * This is the layout's root view. The concrete subclass fills it from slot 0 of the mapped
   * views, not by looking up a child id.
   */
  @NonNull
  public final RelativeLayout vpFullProfDetails;

  @NonNull
  public final RelativeLayout vpIndicatorLayout;

  /**
   * Stays null until a subclass's setViewModel stores a value here. getViewModel returns it as
   * stored.
   */
  protected ViewProfileViewModel mViewModel;

  public VpPhotoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView indicator, ViewPager pager, PageIndicator pagerPageIndicator,
      ImageView tempVpProfileImg, RelativeLayout vpFullProfDetails,
      RelativeLayout vpIndicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.pagerPageIndicator = pagerPageIndicator;
    this.tempVpProfileImg = tempVpProfileImg;
    this.vpFullProfDetails = vpFullProfDetails;
    this.vpIndicatorLayout = vpIndicatorLayout;
  }

  public abstract void setViewModel(ViewProfileViewModel viewModel);

  public ViewProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_photo_header, root, attachToRoot, component);
  }

  @NonNull
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument call can only resolve to the (LayoutInflater, Object) overload. So the layout
    // is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vp_photo_header, null, false, component);
  }

  public static VpPhotoHeaderBinding bind(@NonNull View view) {
    // Binds with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static VpPhotoHeaderBinding bind(@NonNull View view, Object component) {
    // The cast holds because passing this layout id makes ViewDataBinding return a subclass of
    // this type.
    return (VpPhotoHeaderBinding) ViewDataBinding.bind(component, view, R.layout.vp_photo_header);
  }
}
