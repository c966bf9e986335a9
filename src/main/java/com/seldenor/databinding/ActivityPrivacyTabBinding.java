/*
 * Declares the abstract data-binding type for the activity_privacy_tab layout: three view fields
 * plus one PrivacyTabViewModel variable. The static factories defer to ViewDataBinding, which
 * inflates or binds the layout and returns the concrete subclass mapped to it. That subclass
 * supplies setViewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrivacyTabBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setViewModel runs; the subclass writes this field and getViewModel only reads it
   * back.
   */
  protected PrivacyTabViewModel mViewModel;

  public ActivityPrivacyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, MyToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(PrivacyTabViewModel viewModel);

  public PrivacyTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with a null component, so there is no custom
    // binding component and no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the generic
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityPrivacyTabBinding>inflateInternal(inflater, R.layout.activity_privacy_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPrivacyTabBinding>inflateInternal(inflater, R.layout.activity_privacy_tab, null, false, component);
  }

  public static ActivityPrivacyTabBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPrivacyTabBinding bind(@NonNull View view, Object component) {
    // The static ViewDataBinding.bind finds the binding class by layout id; the cast narrows its
    // general result to this type.
    return (ActivityPrivacyTabBinding)bind(component, view, R.layout.activity_privacy_tab);
  }
}
