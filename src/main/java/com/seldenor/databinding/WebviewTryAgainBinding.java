/*
 * Declares the data-binding holder for the webview_try_again layout, which holds a RelativeLayout
 * container with a label TextView and a Button. Its static inflate and bind methods pass the
 * layout resource to ViewDataBinding, which returns a concrete subclass such as
 * WebviewTryAgainBindingImpl, and that subclass fills the three fields. WebappsTemplateBinding
 * exposes one of these as rlTryAgain for its included copy of the layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class WebviewTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final RelativeLayout rlTryAgain;

  @NonNull
  public final TextView tvTryAgainLbl;

  /**
   * _localFieldCount sets how many observed fields the base class tracks.
   * WebviewTryAgainBindingImpl passes 0.
   */
  public WebviewTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryAgain, RelativeLayout rlTryAgain, TextView tvTryAgainLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.rlTryAgain = rlTryAgain;
    this.tvTryAgainLbl = tvTryAgainLbl;
  }

  @NonNull
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument this resolves to the deprecated overload that takes a component,
    // so the tree is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<WebviewTryAgainBinding>inflateInternal(inflater, R.layout.webview_try_again, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WebviewTryAgainBinding>inflateInternal(inflater, R.layout.webview_try_again, null, false, component);
  }

  public static WebviewTryAgainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static WebviewTryAgainBinding bind(@NonNull View view, Object component) {
    // The cast relies on the base bind returning the binding generated for webview_try_again on
    // this view.
    return (WebviewTryAgainBinding)bind(component, view, R.layout.webview_try_again);
  }
}
