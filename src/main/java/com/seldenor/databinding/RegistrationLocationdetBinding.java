/*
 * Holds typed references to the views of the registration_locationdet layout, along with two
 * bindable variables, Clickaction and Content. The layout holds a set of text views, input fields
 * and one spinner. The static inflate and bind methods hand the work to the data binding library.
 * The library creates the concrete subclass for this layout and passes each view into the
 * constructor. Callers read the public fields directly, while assigning the variables is left to
 * that subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationSecondfrag;

/**
 * Each view field is final and assigned once in the constructor; the two variables are protected
 * so the subclass setters can write them.
 */
public abstract class RegistrationLocationdetBinding extends ViewDataBinding {
  /**
   * Last value passed to setClickaction; null until set.
   */
  protected RegistrationSecondfrag mClickaction;
  /**
   * Last value passed to setContent; may be null.
   */
  protected RegisterController mContent;
  @NonNull
  public final TextView cityLabel;
  @NonNull
  public final TextView errCitizenTxt;
  @NonNull
  public final TextView errCityTxt;
  @NonNull
  public final TextView errCityfreeTxt;
  @NonNull
  public final TextView errCountryTxt;
  @NonNull
  public final TextView errResistatTxt;
  @NonNull
  public final TextView errStateTxt;
  @NonNull
  public final TextView errStatefreeTxt;
  @NonNull
  public final TextView locationtitle;
  @NonNull
  public final EditText regCityFreeTxt;
  @NonNull
  public final EditText regEtCitizen;
  @NonNull
  public final EditText regEtCity;
  @NonNull
  public final EditText regEtCountry;
  @NonNull
  public final EditText regEtState;
  @NonNull
  public final Spinner regResiStat;
  @NonNull
  public final EditText regStateFreeTxt;
  /**
   * Views arrive in the same order as the fields; _localFieldCount tells the base class how many
   * observable variables to track.
   */
  public RegistrationLocationdetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityLabel, TextView errCitizenTxt, TextView errCityTxt,
      TextView errCityfreeTxt, TextView errCountryTxt, TextView errResistatTxt, TextView errStateTxt,
      TextView errStatefreeTxt, TextView locationtitle, EditText regCityFreeTxt, EditText regEtCitizen,
      EditText regEtCity, EditText regEtCountry, EditText regEtState, Spinner regResiStat,
      EditText regStateFreeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLabel = cityLabel;
    this.errCitizenTxt = errCitizenTxt;
    this.errCityTxt = errCityTxt;
    this.errCityfreeTxt = errCityfreeTxt;
    this.errCountryTxt = errCountryTxt;
    this.errResistatTxt = errResistatTxt;
    this.errStateTxt = errStateTxt;
    this.errStatefreeTxt = errStatefreeTxt;
    this.locationtitle = locationtitle;
    this.regCityFreeTxt = regCityFreeTxt;
    this.regEtCitizen = regEtCitizen;
    this.regEtCity = regEtCity;
    this.regEtCountry = regEtCountry;
    this.regEtState = regEtState;
    this.regResiStat = regResiStat;
    this.regStateFreeTxt = regStateFreeTxt;
  }

  /**
   * Left abstract so the subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setClickaction(@Nullable RegistrationSecondfrag Clickaction);

  @Nullable
  public RegistrationSecondfrag getClickaction() {
    return mClickaction;
  }

  public abstract void setContent(@Nullable RegisterController Content);

  @Nullable
  public RegisterController getContent() {
    return mContent;
  }

  @NonNull
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates registration_locationdet and creates its binding in one step; when attachToRoot is
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<RegistrationLocationdetBinding>inflateInternal(inflater, R.layout.registration_locationdet, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationLocationdetBinding>inflateInternal(inflater, R.layout.registration_locationdet, null, false, component);
  }

  public static RegistrationLocationdetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RegistrationLocationdetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from registration_locationdet; the cast relies on the library
    // returning the subclass registered for that layout id.
    return (RegistrationLocationdetBinding)bind(component, view, R.layout.registration_locationdet);
  }
}
