/*
 * Declares the data-binding holder for the promo card layout. Its only bound view is the banner
 * image, and it carries a handle variable that receives item clicks. Every inflate and bind
 * overload routes through ViewDataBinding with the notification_promo_card layout id. The concrete
 * subclass decides how setHandle stores the handler and wires up the click, and getHandle only
 * reads the protected mHandle that the subclass writes.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.notification.NotificationUtil;

public abstract class NotificationPromoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromoBanner;

  /**
   * Click handler written by setHandle. It may be null; the subclass reads it at click time and
   * ignores the click when it is null.
   */
  protected NotificationUtil.ItemClickHandler mHandle;

  public NotificationPromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromoBanner = ivPromoBanner;
  }

  public abstract void setHandle(NotificationUtil.ItemClickHandler handle);

  public NotificationUtil.ItemClickHandler getHandle() {
    return mHandle;
  }

  @NonNull
  public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_promo_card, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the card is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_promo_card, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from notification_promo_card, passing a null
   * component.
   */
  public static NotificationPromoCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NotificationPromoCardBinding bind(@NonNull View view, Object component) {
    return (NotificationPromoCardBinding)bind(component, view, R.layout.notification_promo_card);
  }
}
