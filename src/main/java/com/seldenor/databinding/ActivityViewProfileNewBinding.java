/*
 * Declares the typed views of the activity_view_profile_new data binding layout. A subclass
 * constructor fills these fields from views the data binding runtime has already located. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal, and each bind overload into
 * ViewDataBinding.bind, with the same layout id. A null component is passed when none is given,
 * and the data binding library supplies the concrete instance that is returned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public abstract class ActivityViewProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CoordinatorLayout vpCoordinatorLayout;

  @NonNull
  public final WrapContentViewPager vpViewpager;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The view arguments are
   * stored as given and are never looked up by this class.
   */
  public ActivityViewProfileNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeActivity, Toolbar toolbar, TextView toolbarTitle,
      CoordinatorLayout vpCoordinatorLayout, WrapContentViewPager vpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeActivity = closeActivity;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
    this.vpViewpager = vpViewpager;
  }

  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that takes a component, so the view is inflated with no parent, no
    // attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityViewProfileNewBinding>inflateInternal(inflater, R.layout.activity_view_profile_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityViewProfileNewBinding>inflateInternal(inflater, R.layout.activity_view_profile_new, null, false, component);
  }

  public static ActivityViewProfileNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityViewProfileNewBinding bind(@NonNull View view, Object component) {
    // The layout id tells the runtime which binding to create for view. The cast assumes the class
    // mapped to that id extends this one.
    return (ActivityViewProfileNewBinding)bind(component, view, R.layout.activity_view_profile_new);
  }
}
