/*
 * Gives typed access to the views of the toolbar_dashboard layout, so callers can reach them
 * without looking each one up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_dashboard. Both bind overloads end in
 * ViewDataBinding's bind. In each case the concrete subclass fills the final fields through the
 * constructor. The shorter overloads pass a null component to their deprecated siblings.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Abstract because only a subclass knows where each view sits in the tree and passes it in.
 */
public abstract class ToolbarDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framiamge;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView paidcrown;

  @NonNull
  public final View redDotIcon;

  @NonNull
  public final FrameLayout toolHide;

  @NonNull
  public final RelativeLayout userDetail;

  @NonNull
  public final TextView welcomeTxt;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches. The views are stored exactly as passed.
   */
  public ToolbarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framiamge, CircleImageView headerImg, ImageView imgMenu, TextView nameTxt,
      ImageView paidcrown, View redDotIcon, FrameLayout toolHide, RelativeLayout userDetail,
      TextView welcomeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framiamge = framiamge;
    this.headerImg = headerImg;
    this.imgMenu = imgMenu;
    this.nameTxt = nameTxt;
    this.paidcrown = paidcrown;
    this.redDotIcon = redDotIcon;
    this.toolHide = toolHide;
    this.userDetail = userDetail;
    this.welcomeTxt = welcomeTxt;
  }

  @NonNull
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding attached to the result.
    return ViewDataBinding.<ToolbarDashboardBinding>inflateInternal(inflater, R.layout.toolbar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarDashboardBinding>inflateInternal(inflater, R.layout.toolbar_dashboard, null, false, component);
  }

  public static ToolbarDashboardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from toolbar_dashboard, because the lookup is
    // keyed by this layout id.
    return (ToolbarDashboardBinding)bind(component, view, R.layout.toolbar_dashboard);
  }
}
