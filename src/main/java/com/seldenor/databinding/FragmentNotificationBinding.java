/*
 * Declares the view fields and two data variables for one notification row laid out by
 * fragment_notification, plus static factories that inflate or bind that layout. The handle
 * variable is a NotificationUtil.ItemClickHandler that receives clicks. The viewmodel variable is
 * a NotificationUtil.NotificationItem whose fields drive the row's images, visibility and
 * background. The setters are abstract so the subclass can mark its dirty flags and request a
 * rebind; the getters return the protected fields the subclass writes.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.notification.NotificationUtil;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctaAction;

  @NonNull
  public final TextView defaultCta;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ImageView notifyPic;

  /**
   * Profile picture, filled from the item's photo URL and type; clicks on it go to the same
   * handler as the row.
   */
  @NonNull
  public final CircleImageView prefProfImg;

  @NonNull
  public final ImageView primaryAction;

  @NonNull
  public final FrameLayout profPicbg;

  @NonNull
  public final ImageView secondaryAction;

  /**
   * Written by setHandle and read when a click happens, so a null value makes clicks do nothing.
   */
  protected NotificationUtil.ItemClickHandler mHandle;

  /**
   * May be null; the subclass then binds default values instead of reading it.
   */
  protected NotificationUtil.NotificationItem mViewmodel;

  public FragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ctaAction, TextView defaultCta,
      LinearLayout itemView, TextView message, TextView msgTime, ImageView notifyPic,
      CircleImageView prefProfImg, ImageView primaryAction, FrameLayout profPicbg,
      ImageView secondaryAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaAction = ctaAction;
    this.defaultCta = defaultCta;
    this.itemView = itemView;
    this.message = message;
    this.msgTime = msgTime;
    this.notifyPic = notifyPic;
    this.prefProfImg = prefProfImg;
    this.primaryAction = primaryAction;
    this.profPicbg = profPicbg;
    this.secondaryAction = secondaryAction;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view,
      Object component) {
    return (FragmentNotificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notification);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Implementations must store the value in mHandle so that getHandle returns it.
   */
  public abstract void setHandle(NotificationUtil.ItemClickHandler Handle);

  public NotificationUtil.ItemClickHandler getHandle() {
    return mHandle;
  }

  public abstract void setViewmodel(NotificationUtil.NotificationItem Viewmodel);

  public NotificationUtil.NotificationItem getViewmodel() {
    return mViewmodel;
  }
}
