/*
 * Declares the typed view fields for the dash_adapter_daily_recommends data-binding layout, along
 * with the static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * library's bind with the same id. The library then picks the concrete subclass, which fills the
 * nine fields through this constructor. The non-deprecated overloads differ from the deprecated
 * ones only in supplying DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashAdapterDailyRecommendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashDailyRecParent;

  @NonNull
  public final RelativeLayout imageContent;

  @NonNull
  public final RelativeLayout imageParent;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final FrameLayout toolbarBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfDetails;

  @NonNull
  public final TextView tvmore;

  @NonNull
  public final ImageView viewAll;

  /**
   * The int tells ViewDataBinding how many observable local fields to track. Two RelativeLayouts,
   * three TextViews and two ImageViews share types, so argument position alone ties each view to
   * its field.
   */
  public DashAdapterDailyRecommendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashDailyRecParent, RelativeLayout imageContent, RelativeLayout imageParent,
      ImageView ivProfilePic, FrameLayout toolbarBg, TextView tvName, TextView tvProfDetails,
      TextView tvmore, ImageView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashDailyRecParent = dashDailyRecParent;
    this.imageContent = imageContent;
    this.imageParent = imageParent;
    this.ivProfilePic = ivProfilePic;
    this.toolbarBg = toolbarBg;
    this.tvName = tvName;
    this.tvProfDetails = tvProfDetails;
    this.tvmore = tvmore;
    this.viewAll = viewAll;
  }

  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload below, which inflates with no parent and
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which leads into the deprecated inflateInternal overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_adapter_daily_recommends, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dash_adapter_daily_recommends, root, attachToRoot, component);
  }

  public static DashAdapterDailyRecommendsBinding bind(@NonNull View view) {
    // Supplies the default component. The library is given this layout's id, so the view passed in
    // should be the root of dash_adapter_daily_recommends.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashAdapterDailyRecommendsBinding bind(@NonNull View view, Object component) {
    return (DashAdapterDailyRecommendsBinding)bind(component, view, R.layout.dash_adapter_daily_recommends);
  }
}
