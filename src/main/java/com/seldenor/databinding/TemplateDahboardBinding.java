/*
 * Declares the typed field set for the template_dahboard layout: promo images, their parent
 * containers, user name and picture views, and upgrade, trust and count texts. The class is
 * abstract; the constructor receives every view already resolved and stores it. The static inflate
 * and bind methods delegate to ViewDataBinding, which inflates or binds the layout resource and
 * returns its binding cast to this type. The two-argument inflate and one-argument bind forward to
 * deprecated component variants with a null component.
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
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TemplateDahboardBinding extends ViewDataBinding {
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
   * This is the layout's root LinearLayout: the implementation fills it from slot 0 of the
   * bindings array, not from a child id lookup.
   */
  @NonNull
  public final LinearLayout promoSlot;

  /**
   * Stores each argument in the same-named final field without null checks. The binding component,
   * root and local field count go to ViewDataBinding first, as its constructor must run before any
   * field assignment.
   */
  public TemplateDahboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TemplateDahboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TemplateDahboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.template_dahboard and attaches to root only when attachToRoot is true. A
    // non-null component is attached to the resulting binding; the non-deprecated overloads pass
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_dahboard, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDahboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateDahboardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root into a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_dahboard, null, false, component);
  }

  public static TemplateDahboardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TemplateDahboardBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from template_dahboard; a view from another layout
    // yields a binding of a different type and throws ClassCastException here.
    return (TemplateDahboardBinding)bind(component, view, R.layout.template_dahboard);
  }
}
