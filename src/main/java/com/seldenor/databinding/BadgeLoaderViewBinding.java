/*
 * Declares the typed view fields for the badge_loader_view layout on top of ViewDataBinding: a
 * constraint layout container, a progress bar and a loading text. Every static inflate and bind
 * entry point ends at ViewDataBinding with the badge_loader_view layout id. The data binding
 * runtime then creates the concrete subclass that fills these fields.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class BadgeLoaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslProgressView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView tvLoadingContent;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; BadgeLoaderViewBindingImpl
   * passes zero.
   */
  public BadgeLoaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslProgressView, ProgressBar pbLoader,
      AppCompatTextView tvLoadingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslProgressView = cnslProgressView;
    this.pbLoader = pbLoader;
    this.tvLoadingContent = tvLoadingContent;
  }

  @NonNull
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null component means the runtime uses its default binding component, if one was set.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes the component as Object, passing null.
    return inflate(inflater, null);
  }

  public static BadgeLoaderViewBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this is not marked @NonNull.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.badge_loader_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.badge_loader_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BadgeLoaderViewBinding bind(@NonNull View view, Object component) {
    // Calls the inherited static ViewDataBinding.bind, passing badge_loader_view so the runtime
    // can match the layout. The cast assumes the result is this type.
    return (BadgeLoaderViewBinding)bind(component, view, R.layout.badge_loader_view);
  }
}
