/*
 * Declares the typed view fields for the badge_next_set layout on top of ViewDataBinding: a
 * constraint layout, a recycler view and a title text. Every static inflate and bind entry point
 * ends at ViewDataBinding with the badge_next_set layout id and a component. That component is
 * null unless a deprecated overload passes one. Because the class is abstract, the runtime must
 * return a concrete subclass that fills these fields.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class BadgeNextSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslNextBadges;

  @NonNull
  public final RecyclerView rvNextSet;

  @NonNull
  public final AppCompatTextView tvNextTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  public BadgeNextSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslNextBadges, RecyclerView rvNextSet,
      AppCompatTextView tvNextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.rvNextSet = rvNextSet;
    this.tvNextTitle = tvNextTitle;
  }

  @NonNull
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the runtime uses its default binding component, if one was set.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes the component as Object.
    return inflate(inflater, null);
  }

  public static BadgeNextSetBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this carries no @NonNull mark.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.badge_next_set, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.badge_next_set, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BadgeNextSetBinding bind(@NonNull View view, Object component) {
    // Uses the inherited static ViewDataBinding.bind with the badge_next_set id, and casts the
    // result to this type.
    return (BadgeNextSetBinding)bind(component, view, R.layout.badge_next_set);
  }
}
