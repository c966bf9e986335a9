/*
 * Typed holder for the views of the activity_strictfilter_new layout, plus the strict-filter view
 * model that the layout binds to. The static inflate and bind methods go through ViewDataBinding,
 * which returns the concrete subclass registered for this layout. That subclass finds each view
 * and passes it to the constructor, which stores it in a public final field. Callers then hand
 * over the view model through the abstract setter. The included toolbar is exposed as its own
 * nested binding rather than as a plain view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.strictfliters.StrictFilterNewViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityStrictfilterNewBinding extends ViewDataBinding {

  /**
   * Holds a LinearLayout despite its name. In type positions, such as the next field, the simple
   * name ProgressBar still means the android widget class, because Java keeps field names and type
   * names apart.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final RelativeLayout basicPrefLay;

  @NonNull
  public final TextView basicprefTitleContent;

  @NonNull
  public final TextView locTitleContent;

  @NonNull
  public final TableLayout partPrefBasDetLayout;

  @NonNull
  public final TableLayout partPrefLocDetLayout;

  @NonNull
  public final TableLayout partPrefProfDetLayout;

  @NonNull
  public final TableLayout partPrefRelDetLayout;

  @NonNull
  public final RelativeLayout profLocLay;

  @NonNull
  public final RelativeLayout profPrefLay;

  @NonNull
  public final TextView profTitleContent;

  @NonNull
  public final RelativeLayout religiousPrefLay;

  @NonNull
  public final TextView religiousTitleContent;

  @NonNull
  public final TextView strictFilterContent;

  @NonNull
  public final AppCompatTextView strictSubmitBtn;

  @NonNull
  public final LinearLayout strictSubmitLay;

  /**
   * Binding of the included toolbar layout, so the toolbar's own views are reached through it
   * rather than directly from this class.
   */
  @NonNull
  public final MyToolbarNewBinding toolbar;

  /**
   * Current view model. It is null until set, written only by the subclass's setStrictviewmodel
   * and read back by getStrictviewmodel.
   */
  protected StrictFilterNewViewModel mStrictviewmodel;

  /**
   * Receives views the subclass has already located in the inflated tree, and stores each exactly
   * once. _localFieldCount tells the superclass how many observed fields it must track for change
   * callbacks.
   */
  public ActivityStrictfilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ProgressBar, ProgressBar ProgressBarCustom, RelativeLayout basicPrefLay,
      TextView basicprefTitleContent, TextView locTitleContent, TableLayout partPrefBasDetLayout,
      TableLayout partPrefLocDetLayout, TableLayout partPrefProfDetLayout,
      TableLayout partPrefRelDetLayout, RelativeLayout profLocLay, RelativeLayout profPrefLay,
      TextView profTitleContent, RelativeLayout religiousPrefLay, TextView religiousTitleContent,
      TextView strictFilterContent, AppCompatTextView strictSubmitBtn, LinearLayout strictSubmitLay,
      MyToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.basicPrefLay = basicPrefLay;
    this.basicprefTitleContent = basicprefTitleContent;
    this.locTitleContent = locTitleContent;
    this.partPrefBasDetLayout = partPrefBasDetLayout;
    this.partPrefLocDetLayout = partPrefLocDetLayout;
    this.partPrefProfDetLayout = partPrefProfDetLayout;
    this.partPrefRelDetLayout = partPrefRelDetLayout;
    this.profLocLay = profLocLay;
    this.profPrefLay = profPrefLay;
    this.profTitleContent = profTitleContent;
    this.religiousPrefLay = religiousPrefLay;
    this.religiousTitleContent = religiousTitleContent;
    this.strictFilterContent = strictFilterContent;
    this.strictSubmitBtn = strictSubmitBtn;
    this.strictSubmitLay = strictSubmitLay;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in the generated subclass, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setStrictviewmodel(StrictFilterNewViewModel strictviewmodel);

  public StrictFilterNewViewModel getStrictviewmodel() {
    return mStrictviewmodel;
  }

  /**
   * Convenience overload that passes a null component.
   */
  @NonNull
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_strictfilter_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_strictfilter_new, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, passing a null component.
   */
  public static ActivityStrictfilterNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStrictfilterNewBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityStrictfilterNewBinding)bind(component, view, R.layout.activity_strictfilter_new);
  }
}
