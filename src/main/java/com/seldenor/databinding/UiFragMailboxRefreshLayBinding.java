/*
 * Exposes the ui_frag_mailbox_refresh_lay layout as two fields: a nested UiBottomSheetBinding for
 * the included sheet and a ProgressBar. The static inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or bind with this layout and cast the result.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
* A variation class to easily access your views.
*/
public abstract class UiFragMailboxRefreshLayBinding extends ViewDataBinding {
    /**
     * The included sheet's own binding, so its views and its click handler are reached through
     * this field.
     */
    @NonNull
    public final UiBottomSheetBinding mbBottomLay;
    @NonNull
    public final ProgressBar mbProgressBar;

  /**
   * _localFieldCount goes to the base class; the subclass passes 1 so the nested binding can be
   * observed.
   */
  public UiFragMailboxRefreshLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiBottomSheetBinding mbBottomLay, ProgressBar mbProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbBottomLay = mbBottomLay;
    this.mbProgressBar = mbProgressBar;
  }

  @NonNull
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragMailboxRefreshLayBinding>inflateInternal(inflater, R.layout.ui_frag_mailbox_refresh_lay, root, attachToRoot, component);
  }

  @NonNull
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiFragMailboxRefreshLayBinding>inflateInternal(inflater, R.layout.ui_frag_mailbox_refresh_lay, null, false, component);
  }

  public static UiFragMailboxRefreshLayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static UiFragMailboxRefreshLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from ui_frag_mailbox_refresh_lay.
    return (UiFragMailboxRefreshLayBinding)bind(component, view, R.layout.ui_frag_mailbox_refresh_lay);
  }
}
