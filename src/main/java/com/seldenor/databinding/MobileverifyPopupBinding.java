/*
 * Declares the data-binding class for the mobileverify_popup layout. It holds eighteen views from
 * that layout and one layout variable, the MobileVerificationPopup stored as mAction. The static
 * bind and inflate overloads do no lookups of their own; they pass the layout id and an optional
 * binding component to ViewDataBinding, which creates and returns the concrete binding. setAction
 * is abstract, so every concrete subclass must implement how the variable is applied.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.home.MobileVerificationPopup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileverifyPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView callClose;
    @NonNull
    public final TextView callNow;
    @NonNull
    public final TextView displaymobile;
    @NonNull
    public final TextInputEditText editCountrycode;
    @NonNull
    public final ImageView editDone;
    @NonNull
    public final LinearLayout editMobile;
    @NonNull
    public final TextInputEditText editMobileno;
    @NonNull
    public final TextInputLayout editmobileHint;
    @NonNull
    public final TextView missedcallHint;
    @NonNull
    public final LinearLayout missedcallLayout;
    @NonNull
    public final EditText mobilePinno;
    @NonNull
    public final TextView mobileVerify;
    @NonNull
    public final View orView;
    @NonNull
    public final TextView pinHint;
    @NonNull
    public final TextView resendPin;
    @NonNull
    public final TextView tapDone;
    @NonNull
    public final TextView verifyMissedcall;
    @NonNull
    public final LinearLayout verifyoptions;
    /**
     * Read by getAction; it changes only when a setAction implementation writes it, so it stays
     * null until then.
     */
    protected MobileVerificationPopup mAction;

    /**
     * Arguments are positional and fourteen of the eighteen views are TextViews or
     * TextInputEditTexts, so their order must follow the field list exactly.
     */
    public MobileverifyPopupBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextInputEditText textInputEditText, ImageView imageView, LinearLayout linearLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextView textView4, LinearLayout linearLayout2, EditText editText, TextView textView5, View view2, TextView textView6, TextView textView7, TextView textView8, TextView textView9, LinearLayout linearLayout3) {
        // obj is the binding component, view the layout root, and i the count of observed local
        // fields the base class tracks for change notifications.
        super(obj, view, i);
        this.callClose = textView;
        this.callNow = textView2;
        this.displaymobile = textView3;
        this.editCountrycode = textInputEditText;
        this.editDone = imageView;
        this.editMobile = linearLayout;
        this.editMobileno = textInputEditText2;
        this.editmobileHint = textInputLayout;
        this.missedcallHint = textView4;
        this.missedcallLayout = linearLayout2;
        this.mobilePinno = editText;
        this.mobileVerify = textView5;
        this.orView = view2;
        this.pinHint = textView6;
        this.resendPin = textView7;
        this.tapDone = textView8;
        this.verifyMissedcall = textView9;
        this.verifyoptions = linearLayout3;
    }

    public static MobileverifyPopupBinding bind(@NonNull View view) {
        // A null component makes the library use its default binding component.
        return bind(view, null);
    }

    @NonNull
    public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public MobileVerificationPopup getAction() {
        return this.mAction;
    }

    @Deprecated
    public static MobileverifyPopupBinding bind(@NonNull View view, Object obj) {
        // Lets the library find the binding class registered for R.layout.mobileverify_popup, then
        // narrows the result to this type.
        return (MobileverifyPopupBinding) ViewDataBinding.bind(obj, view, R.layout.mobileverify_popup);
    }

    @Deprecated
    @NonNull
    public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Unlike the view-binding classes, attachment to viewGroup is left to the library call,
        // which receives z directly.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.mobileverify_popup, viewGroup, z, obj);
    }

    @NonNull
    public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates through the deprecated overload with a null component, so no parent is given
        // and nothing is attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.mobileverify_popup, null, false, obj);
    }

    /**
     * Abstract, so every concrete subclass must implement it; getAction reflects the new value
     * only if that implementation stores it in mAction.
     */
    public abstract void setAction(MobileVerificationPopup mobileVerificationPopup);
}
