/*
 * Declares typed fields for the activity_education_filter data-binding layout: a progress bar, a
 * RecyclerView, a Toolbar with its title text and a submit text. The static inflate and bind
 * methods hand this layout's id to ViewDataBinding, which returns the binding for that layout; the
 * shorter overloads pass a null binding component to the deprecated ones.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityEducationFilterBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvEducations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Subclasses pass the mapped views and their count of observed fields, which goes to
   * ViewDataBinding.
   */
  public ActivityEducationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoader, RecyclerView rvEducations, Toolbar toolbar,
      TextView toolbarTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.rvEducations = rvEducations;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the Object-component overload with null, so the view is inflated without a parent and
    // attached to nothing.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull

  @Deprecated
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_filter, root, attachToRoot, component)	;
  }

  @NonNull

  @Deprecated
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_filter, null, false, component)	;
  }

  public static ActivityEducationFilterBinding bind(@NonNull View view) {
    // Delegates with a null component; the overload below casts ViewDataBinding's base-typed
    // result to this class.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEducationFilterBinding bind(@NonNull View view,
      Object component) {
    return (ActivityEducationFilterBinding)bind(component, view, R.layout.activity_education_filter);
  }
}
