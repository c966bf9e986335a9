/*
 * Abstract data-binding base for the activity_enable_more_alerts layout. It holds final references
 * to its radio groups, radio buttons, titles, dividers and the included toolbar binding, plus one
 * bindable variable whose setter a generated subclass supplies. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with this layout's id, and both bind overloads into
 * ViewDataBinding.bind, so the library builds the concrete subclass. The constructor only stores
 * the views those paths resolve.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.settings.EnableMoreAlertsBinding;

public abstract class ActivityEnableMoreAlertsBinding extends ViewDataBinding {

  /**
   * The bound variable; getEnableMoreAlertNotify returns whatever the subclass's setter stored
   * here.
   */
  protected EnableMoreAlertsBinding mEnableMoreAlertNotify;

  @NonNull
  public final RadioButton EIClub;

  @NonNull
  public final RadioButton EIInstant;

  @NonNull
  public final TextView EITitle;

  @NonNull
  public final TextView EITitleSub;

  @NonNull
  public final RadioGroup EITypeGroup;

  @NonNull
  public final RadioGroup PMTypeGroup;

  @NonNull
  public final RadioButton PmClub;

  @NonNull
  public final RadioButton PmInstant;

  @NonNull
  public final TextView PmTitle;

  @NonNull
  public final TextView PmTitleSub;

  @NonNull
  public final TextView insTitleSub;

  @NonNull
  public final RadioButton instClub;

  @NonNull
  public final RadioButton instInstant;

  @NonNull
  public final TextView instTitle;

  @NonNull
  public final RadioGroup instypeGroup;

  @NonNull
  public final TextView morealerthead;

  @NonNull
  public final RelativeLayout relativeInsNotification;

  /**
   * An included layout's binding rather than a view, so callers reach the toolbar's views through
   * that binding's fields.
   */
  @NonNull
  public final NewtoolbarBinding toolbar;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ActivityEnableMoreAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton EIClub, RadioButton EIInstant, TextView EITitle,
      TextView EITitleSub, RadioGroup EITypeGroup, RadioGroup PMTypeGroup, RadioButton PmClub,
      RadioButton PmInstant, TextView PmTitle, TextView PmTitleSub, TextView insTitleSub,
      RadioButton instClub, RadioButton instInstant, TextView instTitle, RadioGroup instypeGroup,
      TextView morealerthead, RelativeLayout relativeInsNotification, NewtoolbarBinding toolbar,
      View view0, View view1, View view2, View view3) {
    // _localFieldCount sizes the base class's tracking of observable fields; the generated
    // subclass chooses the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.EIClub = EIClub;
    this.EIInstant = EIInstant;
    this.EITitle = EITitle;
    this.EITitleSub = EITitleSub;
    this.EITypeGroup = EITypeGroup;
    this.PMTypeGroup = PMTypeGroup;
    this.PmClub = PmClub;
    this.PmInstant = PmInstant;
    this.PmTitle = PmTitle;
    this.PmTitleSub = PmTitleSub;
    this.insTitleSub = insTitleSub;
    this.instClub = instClub;
    this.instInstant = instInstant;
    this.instTitle = instTitle;
    this.instypeGroup = instypeGroup;
    this.morealerthead = morealerthead;
    this.relativeInsNotification = relativeInsNotification;
    this.toolbar = toolbar;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implemented by the generated subclass; this class only exposes the stored value through the
   * getter.
   */
  public abstract void setEnableMoreAlertNotify(EnableMoreAlertsBinding enableMoreAlertNotify);

  public EnableMoreAlertsBinding getEnableMoreAlertNotify() {
    return mEnableMoreAlertNotify;
  }

  @NonNull
  public static ActivityEnableMoreAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with null, which inflates detached with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEnableMoreAlertsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards with a null component; parent and attachToParent are passed unchanged to the
    // inflater.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityEnableMoreAlertsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout id lets the library pick the generated implementation; attachToParent is handled
    // by the inflater here, not by a separate addView as in the view-only bindings.
    return ViewDataBinding.<ActivityEnableMoreAlertsBinding>inflateInternal(inflater, R.layout.activity_enable_more_alerts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnableMoreAlertsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityEnableMoreAlertsBinding>inflateInternal(inflater, R.layout.activity_enable_more_alerts, null, false, component);
  }

  public static ActivityEnableMoreAlertsBinding bind(@NonNull View view) {
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEnableMoreAlertsBinding bind(@NonNull View view, Object component) {
    // The library returns a general ViewDataBinding for this layout id, cast here to this abstract
    // type.
    return (ActivityEnableMoreAlertsBinding)ViewDataBinding.bind(component, view, R.layout.activity_enable_more_alerts);
  }
}
