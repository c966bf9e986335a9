/*
 * Exposes the views of the registration_second layout as final fields and ties that layout to two
 * variables, a RegisterController and a RegistrationSecondfrag. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a tree that already exists;
 * both paths end in ViewDataBinding with R.layout.registration_second. The setters are abstract,
 * so a subclass decides how the variables are stored, while the getters here read the shared
 * protected fields. The constructor only stores the references it is given and does no view lookup
 * of its own.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationSecondfrag;

public abstract class RegistrationSecondBinding extends ViewDataBinding {

  
  @NonNull
  public final TextView Castelabel;

  
  @NonNull
  public final RadioButton OthercommNo;

  
  @NonNull
  public final RadioButton OthercommYes;

  
  @NonNull
  public final RadioButton childlivingno;

  
  @NonNull
  public final RadioButton childlivingyes;

  
  @NonNull
  public final LinearLayout childrenLivingStatus;

  
  @NonNull
  public final TextView communication;

  
  @NonNull
  public final TextView doshamlabel;

  
  /**
   * The err-prefixed TextViews are held as separate fields from the inputs, and nothing in this
   * class links an error view to the field it sits near.
   */
  @NonNull
  public final TextView errCasteTxt;

  
  @NonNull
  public final TextView errCastefreeTxt;

  
  @NonNull
  public final TextView errDoshamTxt;

  
  @NonNull
  public final TextView errGothramTxt;

  
  @NonNull
  public final TextView errGothramfreeTxt;

  
  @NonNull
  public final TextView errMaritalTxt;

  
  @NonNull
  public final TextView errNoChildTxt;

  
  @NonNull
  public final TextView errSubCasteTxt;

  
  @NonNull
  public final TextView errSubCastefreeTxt;

  
  /**
   * Unlike the other fields, this is a nested binding object, not a View, so the views it covers
   * are reached through its own fields.
   */
  @NonNull
  public final RegistrationLocationdetBinding locationdet;

  
  @NonNull
  public final LinearLayout pagetwo;

  
  @NonNull
  public final LinearLayout profCreatedForRow;

  
  @NonNull
  public final EditText regCasteFreeTxt;

  
  @NonNull
  public final EditText regEtCaste;

  
  @NonNull
  public final EditText regEtDosham;

  
  @NonNull
  public final EditText regEtGothram;

  
  /**
   * This is declared a Spinner, not an EditText, despite sharing the regEt prefix, so code reading
   * it must use the Spinner selection API.
   */
  @NonNull
  public final Spinner regEtHavDosham;

  
  @NonNull
  public final EditText regEtSubCaste;

  
  @NonNull
  public final EditText regGothramFreeTxt;

  
  @NonNull
  public final Spinner regMaritalStatus;

  
  @NonNull
  public final Spinner regNoofchild;

  
  @NonNull
  public final EditText regSubCasteFreeTxt;

  
  @NonNull
  public final TextView regSubmitTwo;

  
  @NonNull
  public final TextView regToppromotwo;

  
  @NonNull
  public final ScrollView scroll;

  
  @NonNull
  public final TextView tvDoshamLbl;

  
  @NonNull
  public final TextView tvSubCasteLbl;

  /**
   * Nothing in this class assigns this field, so getContent returns whatever the subclass's
   * setContent stored, and null before that unless the subclass sets it earlier.
   */
  protected RegisterController mContent;

  /**
   * This field follows the same rule as mContent: it is read by getClickaction and assigned only
   * by the subclass's setter.
   */
  protected RegistrationSecondfrag mClickaction;

  /**
   * The views must arrive in exactly this order, because many share a type and swapping two
   * TextView arguments would compile yet bind the wrong views; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  public RegistrationSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Castelabel, RadioButton OthercommNo, RadioButton OthercommYes,
      RadioButton childlivingno, RadioButton childlivingyes, LinearLayout childrenLivingStatus,
      TextView communication, TextView doshamlabel, TextView errCasteTxt, TextView errCastefreeTxt,
      TextView errDoshamTxt, TextView errGothramTxt, TextView errGothramfreeTxt,
      TextView errMaritalTxt, TextView errNoChildTxt, TextView errSubCasteTxt,
      TextView errSubCastefreeTxt, RegistrationLocationdetBinding locationdet,
      LinearLayout pagetwo, LinearLayout profCreatedForRow, EditText regCasteFreeTxt,
      EditText regEtCaste, EditText regEtDosham, EditText regEtGothram, Spinner regEtHavDosham,
      EditText regEtSubCaste, EditText regGothramFreeTxt, Spinner regMaritalStatus,
      Spinner regNoofchild, EditText regSubCasteFreeTxt, TextView regSubmitTwo,
      TextView regToppromotwo, ScrollView scroll, TextView tvDoshamLbl, TextView tvSubCasteLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Castelabel = Castelabel;
    this.OthercommNo = OthercommNo;
    this.OthercommYes = OthercommYes;
    this.childlivingno = childlivingno;
    this.childlivingyes = childlivingyes;
    this.childrenLivingStatus = childrenLivingStatus;
    this.communication = communication;
    this.doshamlabel = doshamlabel;
    this.errCasteTxt = errCasteTxt;
    this.errCastefreeTxt = errCastefreeTxt;
    this.errDoshamTxt = errDoshamTxt;
    this.errGothramTxt = errGothramTxt;
    this.errGothramfreeTxt = errGothramfreeTxt;
    this.errMaritalTxt = errMaritalTxt;
    this.errNoChildTxt = errNoChildTxt;
    this.errSubCasteTxt = errSubCasteTxt;
    this.errSubCastefreeTxt = errSubCastefreeTxt;
    this.locationdet = locationdet;
    this.pagetwo = pagetwo;
    this.profCreatedForRow = profCreatedForRow;
    this.regCasteFreeTxt = regCasteFreeTxt;
    this.regEtCaste = regEtCaste;
    this.regEtDosham = regEtDosham;
    this.regEtGothram = regEtGothram;
    this.regEtHavDosham = regEtHavDosham;
    this.regEtSubCaste = regEtSubCaste;
    this.regGothramFreeTxt = regGothramFreeTxt;
    this.regMaritalStatus = regMaritalStatus;
    this.regNoofchild = regNoofchild;
    this.regSubCasteFreeTxt = regSubCasteFreeTxt;
    this.regSubmitTwo = regSubmitTwo;
    this.regToppromotwo = regToppromotwo;
    this.scroll = scroll;
    this.tvDoshamLbl = tvDoshamLbl;
    this.tvSubCasteLbl = tvSubCasteLbl;
  }

  /**
   * This setter is abstract, so the subclass decides how the controller reaches mContent.
   */
  public abstract void setContent(RegisterController content);

  public RegisterController getContent() {
    return mContent;
  }

  public abstract void setClickaction(RegistrationSecondfrag clickaction);

  public RegistrationSecondfrag getClickaction() {
    return mClickaction;
  }

  @NonNull
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This overload passes a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id fixes which XML this class represents, and inflateInternal is generic, so its
    // result is typed to this class by the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.registration_second, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This overload inflates with no parent and attachToRoot false, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.registration_second, null, false, component);
  }

  public static RegistrationSecondBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RegistrationSecondBinding bind(@NonNull View view, Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this class.
    return (RegistrationSecondBinding)bind(component, view, R.layout.registration_second);
  }
}
