/*
 * Declares the views of the notification list footer laid out by fragment_notification_footer,
 * plus one handler variable, with static factories that inflate or bind that layout. The footer
 * row, a progress bar and a text view are exposed as final fields. The abstract setHandler lets
 * the subclass store the handler and schedule a rebind, while getHandler returns the stored value.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.notification.NotificationUtil;

public abstract class FragmentNotificationFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final ProgressBar progressMore;

  @NonNull
  public final TextView viewMore;

  /**
   * Written by setHandler and consulted when the footer is clicked, so a null value means the
   * click is ignored.
   */
  protected NotificationUtil.ItemClickHandler mHandler;

  public FragmentNotificationFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerView, ProgressBar progressMore,
      TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.progressMore = progressMore;
    this.viewMore = viewMore;
  }

  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root to a
    // parent.
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_footer, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNotificationFooterBinding bind(@NonNull View view,
      Object component) {
    return (FragmentNotificationFooterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notification_footer);
  }

  public static FragmentNotificationFooterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Implementations must store the value in mHandler so that getHandler returns it.
   */
  public abstract void setHandler(NotificationUtil.ItemClickHandler handler);

  public NotificationUtil.ItemClickHandler getHandler() {
    return mHandler;
  }
}
