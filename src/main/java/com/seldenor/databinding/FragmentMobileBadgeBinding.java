/*
 * Exposes the two nested bindings of the fragment_mobile_badge layout as final fields, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_mobile_badge; the short forms pass a null component, and the concrete subclass
 * supplies the field values through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FragmentMobileBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * _localFieldCount tells the base class how many observed child slots to keep, while the two
   * included bindings arrive already built.
   */
  public FragmentMobileBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeNextSetBinding cnslNextBadges, BadgeVerifiedViewBinding verifiedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_badge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the component selects the overload that inflates with no parent and
    // attachToRoot false, so the caller must add the returned root to a view group itself.
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_badge, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMobileBadgeBinding bind(@NonNull View view, Object component) {
    return (FragmentMobileBadgeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mobile_badge);
  }

  public static FragmentMobileBadgeBinding bind(@NonNull View view) {
    return bind(view, null);
  }
}
