/*
 * Declares the data-binding holder for the webapps_template layout. It exposes a LinearLayout, a
 * loader ProgressBar inside a RelativeLayout, a splash view and the bindings of several included
 * sub-layouts as fields. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns a concrete subclass such as WebappsTemplateBindingImpl, and that
 * subclass fills these fields. Every inflate overload ends in inflateInternal with the same layout
 * resource, and both bind overloads end in the base bind with it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class WebappsTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TemDashboardHeaderBinding dashlayout;

  @NonNull
  public final TemplateMatchesBinding matches;

  @NonNull
  public final TemplatePaymentBinding pay;

  @NonNull
  public final ProgressBar pbWebLoader;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final WebviewTryAgainBinding rlTryAgain;

  @NonNull
  public final TemplatesearchBinding search;

  @NonNull
  public final SplashLoadBinding splashLoad;

  @NonNull
  public final TemplateViewProfileBinding viewprofile;

  @NonNull
  public final LinearLayout webTemplate;

  /**
   * The subclass passes in the views and child bindings it mapped from the layout.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public WebappsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemDashboardHeaderBinding dashlayout, TemplateMatchesBinding matches,
      TemplatePaymentBinding pay, ProgressBar pbWebLoader, RelativeLayout progressLayout,
      WebviewTryAgainBinding rlTryAgain, TemplatesearchBinding search, SplashLoadBinding splashLoad,
      TemplateViewProfileBinding viewprofile, LinearLayout webTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashlayout = dashlayout;
    this.matches = matches;
    this.pay = pay;
    this.pbWebLoader = pbWebLoader;
    this.progressLayout = progressLayout;
    this.rlTryAgain = rlTryAgain;
    this.search = search;
    this.splashLoad = splashLoad;
    this.viewprofile = viewprofile;
    this.webTemplate = webTemplate;
  }

  @NonNull
  public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument this resolves to the deprecated two-argument overload that takes
    // a component, so the tree is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates webapps_template and returns the binding created for it. The tree
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<WebappsTemplateBinding>inflateInternal(inflater, R.layout.webapps_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WebappsTemplateBinding>inflateInternal(inflater, R.layout.webapps_template, null, false, component);
  }

  public static WebappsTemplateBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static WebappsTemplateBinding bind(@NonNull View view, Object component) {
    // The base bind looks up the binding for this layout on an existing view. The cast holds as
    // long as that lookup returns this layout's generated binding.
    return (WebappsTemplateBinding)bind(component, view, R.layout.webapps_template);
  }
}
