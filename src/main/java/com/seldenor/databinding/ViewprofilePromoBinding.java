/*
 * Abstract binding for the viewprofile_promo layout that exposes its nine views as non-null public
 * fields and holds one ViewProfileViewModel variable, whose setter a subclass supplies. The static
 * inflate overloads build it from R.layout.viewprofile_promo, and the bind overloads attach it to
 * a view that is already inflated. Each shorter overload forwards to a longer one with a null
 * component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class ViewprofilePromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dailyActionInterest;

  @NonNull
  public final AppCompatImageView dailyActionSkip;

  @NonNull
  public final TextView dailyActionTitle;

  @NonNull
  public final LinearLayout dailySwipeViewProfile;

  @NonNull
  public final View stroke;

  @NonNull
  public final LinearLayout vpDaily6;

  @NonNull
  public final LinearLayout vpDaily6NoBtn;

  @NonNull
  public final LinearLayout vpDaily6YesBtn;

  @NonNull
  public final TextView vpInterestedTxt;

  /**
   * Stays null until a subclass's setPromoviewModel stores a value; getPromoviewModel only reads
   * it.
   */
  protected ViewProfileViewModel mPromoviewModel;

  public ViewprofilePromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dailyActionInterest, AppCompatImageView dailyActionSkip,
      TextView dailyActionTitle, LinearLayout dailySwipeViewProfile, View stroke,
      LinearLayout vpDaily6, LinearLayout vpDaily6NoBtn, LinearLayout vpDaily6YesBtn,
      TextView vpInterestedTxt) {
    // The superclass uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyActionInterest = dailyActionInterest;
    this.dailyActionSkip = dailyActionSkip;
    this.dailyActionTitle = dailyActionTitle;
    this.dailySwipeViewProfile = dailySwipeViewProfile;
    this.stroke = stroke;
    this.vpDaily6 = vpDaily6;
    this.vpDaily6NoBtn = vpDaily6NoBtn;
    this.vpDaily6YesBtn = vpDaily6YesBtn;
    this.vpInterestedTxt = vpInterestedTxt;
  }

  public abstract void setPromoviewModel(ViewProfileViewModel promoviewModel);

  public ViewProfileViewModel getPromoviewModel() {
    return mPromoviewModel;
  }

  @NonNull
  public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The root may be null; with attachToRoot false, the parent is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.viewprofile_promo and returns its binding, cast by the
    // generic type argument.
    return ViewDataBinding.<ViewprofilePromoBinding>inflateInternal(inflater, R.layout.viewprofile_promo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewprofilePromoBinding>inflateInternal(inflater, R.layout.viewprofile_promo, null, false, component);
  }

  public static ViewprofilePromoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewprofilePromoBinding bind(@NonNull View view, Object component) {
    // Reads the binding for this layout from a view that is already inflated; the cast assumes
    // that view was inflated from viewprofile_promo.
    return (ViewprofilePromoBinding)bind(component, view, R.layout.viewprofile_promo);
  }
}
