/*
 * Gives callers typed access to the image view and the two text views of the trust_badge_tab_view
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.trust_badge_tab_view, and a concrete subclass such as TrustBadgeTabViewBindingImpl
 * fills the three final fields through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TrustBadgeTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerifiedStatus;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  @NonNull
  public final AppCompatTextView tvTabTitleSelected;

  /**
   * Only stores the views it is handed; _localFieldCount goes on to ViewDataBinding and is 0 when
   * TrustBadgeTabViewBindingImpl calls it, since that subclass observes no fields.
   */
  public TrustBadgeTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVerifiedStatus, AppCompatTextView tvTabTitle,
      AppCompatTextView tvTabTitleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerifiedStatus = ivVerifiedStatus;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleSelected = tvTabTitleSelected;
  }

  @NonNull
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the layout is inflated without a binding component; root
    // supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trust_badge_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, so the trace is root null, attachToRoot false,
    // component null, and the returned root view has no parent yet.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trust_badge_tab_view, null, false, component);
  }

  @Nullable
  public static TrustBadgeTabViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static TrustBadgeTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trust_badge_tab_view, because bind is asked for
    // the binding of that layout id.
    return (TrustBadgeTabViewBinding) ViewDataBinding.bind(component, view, R.layout.trust_badge_tab_view);
  }
}
