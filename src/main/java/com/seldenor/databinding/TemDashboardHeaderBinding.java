/*
 * Declares the typed field set for the tem_dashboard_header layout: header containers, profile and
 * premium images, name and label texts, four AnimatedDotsView loaders, and the binding of an
 * included try-again layout. The class is abstract. Its static inflate and bind methods delegate
 * to ViewDataBinding, which inflates or binds that layout resource and returns its binding, cast
 * to this type. The constructor receives every view already resolved and passes the binding
 * component, root and local field count up to ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public abstract class TemDashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dashboardheader;

  @NonNull
  public final ImageView dbPromoHamberImage;

  @NonNull
  public final TextView dbPromoHamberImageText;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPremiumTag;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView ivSupportText;

  @NonNull
  public final AnimatedDotsView l1;

  @NonNull
  public final AnimatedDotsView l2;

  @NonNull
  public final AnimatedDotsView l3;

  @NonNull
  public final AnimatedDotsView l4;

  @NonNull
  public final LinearLayout llDashLoader;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Holds the binding object of the included try-again layout rather than a plain view. That
   * binding's own fields give access to the included views.
   */
  @NonNull
  public final WebviewTryAgainBinding rlTryAgain;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPromoLbl;

  @NonNull
  public final AppCompatTextView tvmembertypeLbl;

  /**
   * Stores each view argument in the same-named final field without null checks. _localFieldCount
   * tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  public TemDashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dashboardheader, ImageView dbPromoHamberImage,
      TextView dbPromoHamberImageText, ImageView ivMessage, AppCompatImageView ivPremiumTag,
      CircleImageView ivProfilePic, TextView ivSupportText, AnimatedDotsView l1,
      AnimatedDotsView l2, AnimatedDotsView l3, AnimatedDotsView l4, LinearLayout llDashLoader,
      RelativeLayout rlHeader, WebviewTryAgainBinding rlTryAgain, AppCompatTextView tvName,
      AppCompatTextView tvPromoLbl, AppCompatTextView tvmembertypeLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardheader = dashboardheader;
    this.dbPromoHamberImage = dbPromoHamberImage;
    this.dbPromoHamberImageText = dbPromoHamberImageText;
    this.ivMessage = ivMessage;
    this.ivPremiumTag = ivPremiumTag;
    this.ivProfilePic = ivProfilePic;
    this.ivSupportText = ivSupportText;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.llDashLoader = llDashLoader;
    this.rlHeader = rlHeader;
    this.rlTryAgain = rlTryAgain;
    this.tvName = tvName;
    this.tvPromoLbl = tvPromoLbl;
    this.tvmembertypeLbl = tvmembertypeLbl;
  }

  @NonNull
  public static TemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate overload ends here or in the component variant below. The non-deprecated ones
    // supply a null component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tem_dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static TemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tem_dashboard_header, null, false, component);
  }

  public static TemDashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TemDashboardHeaderBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from tem_dashboard_header; a view from another layout
    // yields a binding of a different type and fails with ClassCastException.
    return (TemDashboardHeaderBinding)bind(component, view, R.layout.tem_dashboard_header);
  }
}
