/*
 * Binds the registration_first layout to typed view references and to two variables, an action
 * object and a controller, for a registration form screen. Callers get an instance through the
 * static bind or inflate methods, which pass the work to ViewDataBinding to inflate or attach the
 * layout and return the concrete subclass. The public final fields then give direct access to the
 * text inputs, the date spinners, the gender radio buttons and the error text views. The two
 * variables live in protected fields that the getters read, while storing them is left to a
 * subclass through the abstract setters.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationFirstfrag;

public abstract class RegistrationFirstBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout chooseLangLay;
    @NonNull
    public final TextView chooseLangTxt;
    @NonNull
    public final AppCompatSpinner dobDate;
    @NonNull
    public final AppCompatSpinner dobMonth;
    @NonNull
    public final AppCompatSpinner dobYear;
    @NonNull
    public final TextView errCcode;
    @NonNull
    public final TextView errDobTxt;
    @NonNull
    public final TextView errEmailTxt;
    @NonNull
    public final TextView errGenderTxt;
    @NonNull
    public final TextView errMobileTxt;
    @NonNull
    public final TextView errMtongueTxt;
    @NonNull
    public final TextView errNameTxt;
    @NonNull
    public final TextView errPasswordTxt;
    @NonNull
    public final TextView errbywhomTxt;
    @NonNull
    public final TextView errreligiontxt;
    @NonNull
    public final AppCompatSpinner languageSpinner;
    @NonNull
    public final TextView loginNew;
    @NonNull
    public final LinearLayout logoKerala;
    @NonNull
    public final ImageView mainBackground;
    /**
     * Read back unchanged by getAction; only a subclass or this package can assign it, so it stays
     * null unless a setter implementation stores a value.
     */
    protected RegistrationFirstfrag mAction;
    /**
     * Read back unchanged by getController and, like mAction, null until something in a subclass
     * or this package assigns it.
     */
    protected RegisterController mController;
    @NonNull
    public final EditText regEtCcode;
    @NonNull
    public final EditText regEtDob;
    @NonNull
    public final EditText regEtEmail;
    @NonNull
    public final EditText regEtMobileno;
    @NonNull
    public final EditText regEtMtongue;
    @NonNull
    public final EditText regEtName;
    @NonNull
    public final EditText regEtPassword;
    @NonNull
    public final EditText regEtProfilefor;
    @NonNull
    public final EditText regEtReligion;
    @NonNull
    public final RadioGroup regGender;
    @NonNull
    public final RadioButton regGenderFemale;
    @NonNull
    public final RadioButton regGenderMale;
    @NonNull
    public final AppCompatImageView regMobHint;
    @NonNull
    public final ScrollView regOneScroll;
    @NonNull
    public final Button regShowPass;
    @NonNull
    public final TextView regSubmitOne;
    @NonNull
    public final TextView regTermscond;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView textOnImage;
    @NonNull
    public final TextView textOnImage1;

    /**
     * Binds a view that is already inflated, with no binding component; a shorthand for the
     * two-argument bind with null.
     */
    public static RegistrationFirstBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Inflates into viewGroup and attaches to it only when z is true; with a null viewGroup the
     * root gets no layout parameters from a parent.
     */
    @NonNull
    public static RegistrationFirstBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public RegistrationFirstfrag getAction() {
        return this.mAction;
    }

    public RegisterController getController() {
        return this.mController;
    }

    /**
     * Implemented by the concrete binding; getAction returns only what that implementation stores
     * in mAction.
     */
    public abstract void setAction(RegistrationFirstfrag registrationFirstfrag);

    public abstract void setController(RegisterController registerController);

    /**
     * Marked deprecated; obj is the binding component, which the one-argument overload passes as
     * null.
     */
    @Deprecated
    public static RegistrationFirstBinding bind(@NonNull View view, Object obj) {
        // ViewDataBinding.bind resolves the binding for registration_first on the given view, and
        // the cast narrows the result to this type.
        return (RegistrationFirstBinding) ViewDataBinding.bind(obj, view, R.layout.registration_first);
    }

    @Deprecated
    @NonNull
    public static RegistrationFirstBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates registration_first and returns the binding for its root, using
        // obj as the binding component.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.registration_first, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no binding component, so the root comes back detached and the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static RegistrationFirstBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static RegistrationFirstBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // A null parent and false for attaching mean the layout is inflated detached, whatever obj
        // is.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.registration_first, null, false, obj);
    }

    /**
     * The view arguments arrive in the same order as the fields they fill; obj, view and i go
     * unchanged to the ViewDataBinding constructor.
     */
    public RegistrationFirstBinding(Object obj, View view, int i, RelativeLayout chooseLangLay, TextView chooseLangTxt, AppCompatSpinner dobDate, AppCompatSpinner dobMonth, AppCompatSpinner dobYear, TextView errCcode, TextView errDobTxt, TextView errEmailTxt, TextView errGenderTxt, TextView errMobileTxt, TextView errMtongueTxt, TextView errNameTxt, TextView errPasswordTxt, TextView errbywhomTxt, TextView errreligiontxt, AppCompatSpinner languageSpinner, TextView loginNew, LinearLayout logoKerala, ImageView mainBackground, EditText regEtCcode, EditText regEtDob, EditText regEtEmail, EditText regEtMobileno, EditText regEtMtongue, EditText regEtName, EditText regEtPassword, EditText regEtProfilefor, EditText regEtReligion, RadioGroup regGender, RadioButton regGenderFemale, RadioButton regGenderMale, AppCompatImageView regMobHint, ScrollView regOneScroll, Button regShowPass, TextView regSubmitOne, TextView regTermscond, TextView text1, TextView textOnImage, TextView textOnImage1) {
        // The superclass has to be set up before any field is assigned, and because every field is
        // final, this constructor is the only place it can be set.
        super(obj, view, i);
        this.chooseLangLay = chooseLangLay;
        this.chooseLangTxt = chooseLangTxt;
        this.dobDate = dobDate;
        this.dobMonth = dobMonth;
        this.dobYear = dobYear;
        this.errCcode = errCcode;
        this.errDobTxt = errDobTxt;
        this.errEmailTxt = errEmailTxt;
        this.errGenderTxt = errGenderTxt;
        this.errMobileTxt = errMobileTxt;
        this.errMtongueTxt = errMtongueTxt;
        this.errNameTxt = errNameTxt;
        this.errPasswordTxt = errPasswordTxt;
        this.errbywhomTxt = errbywhomTxt;
        this.errreligiontxt = errreligiontxt;
        this.languageSpinner = languageSpinner;
        this.loginNew = loginNew;
        this.logoKerala = logoKerala;
        this.mainBackground = mainBackground;
        this.regEtCcode = regEtCcode;
        this.regEtDob = regEtDob;
        this.regEtEmail = regEtEmail;
        this.regEtMobileno = regEtMobileno;
        this.regEtMtongue = regEtMtongue;
        this.regEtName = regEtName;
        this.regEtPassword = regEtPassword;
        this.regEtProfilefor = regEtProfilefor;
        this.regEtReligion = regEtReligion;
        this.regGender = regGender;
        this.regGenderFemale = regGenderFemale;
        this.regGenderMale = regGenderMale;
        this.regMobHint = regMobHint;
        this.regOneScroll = regOneScroll;
        this.regShowPass = regShowPass;
        this.regSubmitOne = regSubmitOne;
        this.regTermscond = regTermscond;
        this.text1 = text1;
        this.textOnImage = textOnImage;
        this.textOnImage1 = textOnImage1;
    }
}
