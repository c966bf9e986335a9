/*
 * Gives typed access to the views of the registration_third layout and links that layout to a
 * RegisterController and a RegistrationThirdfrag. An instance comes from inflate, which creates
 * the view tree, or from bind, which attaches to a root view that already exists; both call into
 * ViewDataBinding with R.layout.registration_third. The two variables sit in protected fields that
 * the getters read and that only a subclass's setter implementation writes. Field and constructor
 * parameter order match one to one, and the constructor does nothing beyond calling super and
 * storing references.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationThirdfrag;

public abstract class RegistrationThirdBinding extends ViewDataBinding {

  
  @NonNull
  public final TextView aboutYou;

  
  @NonNull
  public final TextView currLabel;

  
  @NonNull
  public final TextView currencyConvert;

  
  @NonNull
  public final TextView descriptionCount;

  
  /**
   * Each err-prefixed TextView is an independent field, and this class keeps no mapping from an
   * error view to its input, so callers pair them by name.
   */
  @NonNull
  public final TextView errAboutmeTxt;

  
  @NonNull
  public final TextView errAncestrialTxt;

  
  @NonNull
  public final TextView errAncestrialfreeTxt;

  
  @NonNull
  public final TextView errEducationFreeTxt;

  
  @NonNull
  public final TextView errEducationTxt;

  
  @NonNull
  public final TextView errEmployedinTxt;

  
  @NonNull
  public final TextView errFamilyStatTxt;

  
  @NonNull
  public final TextView errFamilyValTxt;

  
  @NonNull
  public final TextView errFamilyWorthTxt;

  
  @NonNull
  public final TextView errFamilytypTxt;

  
  @NonNull
  public final TextView errHeightTxt;

  
  @NonNull
  public final TextView errOccupationTxt;

  
  @NonNull
  public final TextView errPhysicalTxt;

  
  @NonNull
  public final TextView errannualIncome;

  
  /**
   * This is a RelativeLayout, unlike the LinearLayout containers in this class, and it is held
   * only as a reference, with nothing here tying it to the income fields.
   */
  @NonNull
  public final RelativeLayout incomeLay;

  
  @NonNull
  public final TextView needHelp;

  
  @NonNull
  public final EditText regAncestrialTxt;

  
  @NonNull
  public final ScrollView regCompleteScroll;

  
  @NonNull
  public final EditText regEducationFreeTxt;

  
  @NonNull
  public final EditText regEmployedin;

  
  @NonNull
  public final EditText regEtAboutme;

  
  @NonNull
  public final EditText regEtAncestrial;

  
  @NonNull
  public final EditText regEtCcode;

  
  @NonNull
  public final EditText regEtEducation;

  
  @NonNull
  public final EditText regEtHeight;

  
  @NonNull
  public final EditText regEtIncome;

  
  /**
   * This is a separate EditText from regEtIncome, and a caller that reads income must decide which
   * of the two applies.
   */
  @NonNull
  public final EditText regEtIncomeRI;

  
  @NonNull
  public final EditText regEtOccupation;

  
  /**
   * The Spinner fields hold selections, not typed text, so validation reads their selected item
   * rather than getText().
   */
  @NonNull
  public final Spinner regFamilyStat;

  
  @NonNull
  public final Spinner regFamilyVal;

  
  @NonNull
  public final EditText regFamilyWorth;

  
  /**
   * The container is exposed on its own besides regFamilyWorth, so its visibility can be changed
   * without touching the EditText inside.
   */
  @NonNull
  public final LinearLayout regFamilyWorthLay;

  
  /**
   * The group and the two RadioButtons below are held as three separate references; the checked
   * choice can come from the group's getCheckedRadioButtonId or from each button's isChecked.
   */
  @NonNull
  public final RadioGroup regFamilytyp;

  
  @NonNull
  public final RadioButton regJointfam;

  
  @NonNull
  public final RadioButton regNuclearfam;

  
  @NonNull
  public final Spinner regPhysicalStatus;

  
  @NonNull
  public final TextView regSubmitThree;

  
  @NonNull
  public final TextView regcompletetoptxt;

  
  @NonNull
  public final LinearLayout regsitrationComplete;

  /**
   * This field is null until the subclass's setContent stores a value, unless the subclass sets it
   * earlier, and getContent returns it as is.
   */
  protected RegisterController mContent;

  /**
   * This field is written only by the subclass's setClickaction and read by getClickaction.
   */
  protected RegistrationThirdfrag mClickaction;

  /**
   * Forty views follow the three base arguments in declaration order, and since most are TextViews
   * or EditTexts, a misordered call still compiles and binds the wrong view.
   */
  public RegistrationThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutYou, TextView currLabel, TextView currencyConvert, TextView descriptionCount,
      TextView errAboutmeTxt, TextView errAncestrialTxt, TextView errAncestrialfreeTxt,
      TextView errEducationFreeTxt, TextView errEducationTxt, TextView errEmployedinTxt,
      TextView errFamilyStatTxt, TextView errFamilyValTxt, TextView errFamilyWorthTxt,
      TextView errFamilytypTxt, TextView errHeightTxt, TextView errOccupationTxt,
      TextView errPhysicalTxt, TextView errannualIncome, RelativeLayout incomeLay,
      TextView needHelp, EditText regAncestrialTxt, ScrollView regCompleteScroll,
      EditText regEducationFreeTxt, EditText regEmployedin, EditText regEtAboutme,
      EditText regEtAncestrial, EditText regEtCcode, EditText regEtEducation, EditText regEtHeight,
      EditText regEtIncome, EditText regEtIncomeRI, EditText regEtOccupation, Spinner regFamilyStat,
      Spinner regFamilyVal, EditText regFamilyWorth, LinearLayout regFamilyWorthLay,
      RadioGroup regFamilytyp, RadioButton regJointfam, RadioButton regNuclearfam,
      Spinner regPhysicalStatus, TextView regSubmitThree, TextView regcompletetoptxt,
      LinearLayout regsitrationComplete) {
    // The binding component, root and local field count pass unchanged to ViewDataBinding before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYou = aboutYou;
    this.currLabel = currLabel;
    this.currencyConvert = currencyConvert;
    this.descriptionCount = descriptionCount;
    this.errAboutmeTxt = errAboutmeTxt;
    this.errAncestrialTxt = errAncestrialTxt;
    this.errAncestrialfreeTxt = errAncestrialfreeTxt;
    this.errEducationFreeTxt = errEducationFreeTxt;
    this.errEducationTxt = errEducationTxt;
    this.errEmployedinTxt = errEmployedinTxt;
    this.errFamilyStatTxt = errFamilyStatTxt;
    this.errFamilyValTxt = errFamilyValTxt;
    this.errFamilyWorthTxt = errFamilyWorthTxt;
    this.errFamilytypTxt = errFamilytypTxt;
    this.errHeightTxt = errHeightTxt;
    this.errOccupationTxt = errOccupationTxt;
    this.errPhysicalTxt = errPhysicalTxt;
    this.errannualIncome = errannualIncome;
    this.incomeLay = incomeLay;
    this.needHelp = needHelp;
    this.regAncestrialTxt = regAncestrialTxt;
    this.regCompleteScroll = regCompleteScroll;
    this.regEducationFreeTxt = regEducationFreeTxt;
    this.regEmployedin = regEmployedin;
    this.regEtAboutme = regEtAboutme;
    this.regEtAncestrial = regEtAncestrial;
    this.regEtCcode = regEtCcode;
    this.regEtEducation = regEtEducation;
    this.regEtHeight = regEtHeight;
    this.regEtIncome = regEtIncome;
    this.regEtIncomeRI = regEtIncomeRI;
    this.regEtOccupation = regEtOccupation;
    this.regFamilyStat = regFamilyStat;
    this.regFamilyVal = regFamilyVal;
    this.regFamilyWorth = regFamilyWorth;
    this.regFamilyWorthLay = regFamilyWorthLay;
    this.regFamilytyp = regFamilytyp;
    this.regJointfam = regJointfam;
    this.regNuclearfam = regNuclearfam;
    this.regPhysicalStatus = regPhysicalStatus;
    this.regSubmitThree = regSubmitThree;
    this.regcompletetoptxt = regcompletetoptxt;
    this.regsitrationComplete = regsitrationComplete;
  }

  /**
   * This setter is abstract, so whether setting the controller updates the views is decided by the
   * subclass.
   */
  public abstract void setContent(RegisterController content);

  public RegisterController getContent() {
    return mContent;
  }

  public abstract void setClickaction(RegistrationThirdfrag clickaction);

  public RegistrationThirdfrag getClickaction() {
    return mClickaction;
  }

  @NonNull
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This overload forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Only the layout id differs from the sibling binding classes, so this resource must keep the
    // view ids and types the constructor expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.registration_third, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the two-argument inflate with no component, which gives no
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This overload inflates with a null parent and attachToRoot false, so the returned root is
    // detached and the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.registration_third, null, false, component);
  }

  public static RegistrationThirdBinding bind(@NonNull View view) {
    // This overload forwards with a null component to the deprecated bind.
    return bind(view, null);
  }

  @Deprecated
  public static RegistrationThirdBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast here to this class.
    return (RegistrationThirdBinding)bind(component, view, R.layout.registration_third);
  }
}
