/*
 * Declares the typed fields of the load-more footer's data binding (a progress bar, a text view
 * and the LinearLayout container) and the static factories that build it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the load_more_footer layout, and every bind
 * overload ends in ViewDataBinding.bind. The data binding library therefore picks the concrete
 * subclass from the layout id. Overloads without a component pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class LoadMoreFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTabView;

  @NonNull
  public final LinearLayout searchFooterContainer;

  /**
   * _localFieldCount sizes the observed-field tracking in ViewDataBinding;
   * LoadMoreFooterBindingImpl passes 0 because it observes nothing.
   */
  public LoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadMoreProgressBar, TextView loadMoreTabView,
      LinearLayout searchFooterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTabView = loadMoreTabView;
    this.searchFooterContainer = searchFooterContainer;
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the footer comes back detached and without layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.load_more_footer, null, false, component);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this hands root and attachToRoot straight to the library
    // instead of adding the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.load_more_footer, root, attachToRoot, component);
  }

  public static LoadMoreFooterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LoadMoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from load_more_footer, so the binding the library returns
    // is of this type.
    return (LoadMoreFooterBinding)bind(component, view, R.layout.load_more_footer);
  }
}
