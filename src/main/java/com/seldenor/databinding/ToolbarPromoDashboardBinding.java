/*
 * Gives typed access to the fifteen views of the toolbar_promo_dashboard layout: image, text and
 * container views for the promo toolbar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_promo_dashboard, and both bind overloads
 * end in ViewDataBinding's bind keyed by the same layout id. Either path creates the concrete
 * subclass, which locates the views and passes them to the constructor. The non-deprecated forms
 * forward a null component to the deprecated ones, so all paths share the same code.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Abstract: the final fields are filled only by a subclass constructor that has already found each
 * view in the inflated tree.
 */
public abstract class ToolbarPromoDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dbPromoAddImage;

  @NonNull
  public final LinearLayout dbPromoAddLinear;

  @NonNull
  public final ImageView dbPromoHamberImage;

  @NonNull
  public final RelativeLayout dbPromoHamberImageParent;

  @NonNull
  public final RelativeLayout dbPromoImageParentRelative;

  @NonNull
  public final TextView dbPromoPromoCntTv;

  @NonNull
  public final TextView dbPromoTrustTv;

  @NonNull
  public final LinearLayout dbPromoUpgradeLinear;

  @NonNull
  public final TextView dbPromoUpgradePendingTv;

  @NonNull
  public final TextView dbPromoUpgradeTv;

  @NonNull
  public final ImageView dbPromoUserIv;

  @NonNull
  public final LinearLayout dbPromoUserNameLinear;

  @NonNull
  public final TextView dbPromoUserNameTv;

  @NonNull
  public final CircleImageView dbPromoUserUserImage;

  /**
   * The root view of the layout is exposed under this name.
   */
  @NonNull
  public final LinearLayout promoSlot;

  /**
   * Parameter order must match the order the subclass passes its array slots. Swapping two views
   * of the same type, such as two TextViews, would compile but bind the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields are tracked.
   */
  public ToolbarPromoDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dbPromoAddImage, LinearLayout dbPromoAddLinear, ImageView dbPromoHamberImage,
      RelativeLayout dbPromoHamberImageParent, RelativeLayout dbPromoImageParentRelative,
      TextView dbPromoPromoCntTv, TextView dbPromoTrustTv, LinearLayout dbPromoUpgradeLinear,
      TextView dbPromoUpgradePendingTv, TextView dbPromoUpgradeTv, ImageView dbPromoUserIv,
      LinearLayout dbPromoUserNameLinear, TextView dbPromoUserNameTv,
      CircleImageView dbPromoUserUserImage, LinearLayout promoSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbPromoAddImage = dbPromoAddImage;
    this.dbPromoAddLinear = dbPromoAddLinear;
    this.dbPromoHamberImage = dbPromoHamberImage;
    this.dbPromoHamberImageParent = dbPromoHamberImageParent;
    this.dbPromoImageParentRelative = dbPromoImageParentRelative;
    this.dbPromoPromoCntTv = dbPromoPromoCntTv;
    this.dbPromoTrustTv = dbPromoTrustTv;
    this.dbPromoUpgradeLinear = dbPromoUpgradeLinear;
    this.dbPromoUpgradePendingTv = dbPromoUpgradePendingTv;
    this.dbPromoUpgradeTv = dbPromoUpgradeTv;
    this.dbPromoUserIv = dbPromoUserIv;
    this.dbPromoUserNameLinear = dbPromoUserNameLinear;
    this.dbPromoUserNameTv = dbPromoUserNameTv;
    this.dbPromoUserUserImage = dbPromoUserUserImage;
    this.promoSlot = promoSlot;
  }

  @NonNull
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true and
    // root is given, and returns the binding built for the new tree.
    return ViewDataBinding.<ToolbarPromoDashboardBinding>inflateInternal(inflater, R.layout.toolbar_promo_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attach false, so the caller must place the returned root
    // in a hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params are not resolved against any container.
    return ViewDataBinding.<ToolbarPromoDashboardBinding>inflateInternal(inflater, R.layout.toolbar_promo_dashboard, null, false, component);
  }

  public static ToolbarPromoDashboardBinding bind(@NonNull View view) {
    // Delegates with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarPromoDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from toolbar_promo_dashboard, since the binding is
    // looked up by that layout id.
    return (ToolbarPromoDashboardBinding)bind(component, view, R.layout.toolbar_promo_dashboard);
  }
}
