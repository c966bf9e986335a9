/*
 * Holds typed references to the views of the credit_debit_card layout, whose root is a ScrollView,
 * so callers reach each one without their own lookups. inflate creates the layout and passes it to
 * bind. bind searches the tree for every required id in a fixed order and builds the object only
 * if all of them are found. The first id that is absent stops the search and is reported by its
 * resource name in a NullPointerException. Each field is final and set once in the private
 * constructor, so an instance never holds a missing view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is final and its constructor is private, so bind, directly or through inflate, is the
 * only way to get an instance.
 */
public final class CreditDebitCardBinding {

    /**
     * This is the view passed to bind and returned by getRoot; it is the same object as scroll.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like the other ImageView fields, this one is only located and exposed; this class sets no
     * image or listener on it.
     */
    @NonNull
    public final ImageView  Rupay;

    @NonNull
    public final ImageView americaMasestroCard;

    /**
     * Like the other plain EditText fields, this one is only located here; this class sets no
     * text, input filter or listener on it.
     */
    @NonNull
    public final EditText crdDbtCvv;

    @NonNull
    public final EditText creditDebitName;

    @NonNull
    public final EditText creditDebitNumber;

    @NonNull
    public final LinearLayout creditFrame;

    @NonNull
    public final LinearLayout debitPayOption;

    /**
     * This group is found by its own id, and the two RadioButton fields are separate lookups from
     * the root rather than children read from this group.
     */
    @NonNull
    public final RadioGroup debitRupayOption;

    @NonNull
    public final EditText expMonth;

    @NonNull
    public final EditText expYear;

    @NonNull
    public final LinearLayout layoutDebitOption;

    @NonNull
    public final LinearLayout layoutRupayOption;

    @NonNull
    public final TextView maestroAlert;

    @NonNull
    public final ImageView masestroCard;

    @NonNull
    public final ImageView masterCard;

    @NonNull
    public final EditText nameNri;

    /**
     * Each TextInputEditText in this block has a TextInputLayout field declared after it, and bind
     * looks up the edit text first and its layout second.
     */
    @NonNull
    public final TextInputEditText nriAddress;

    @NonNull
    public final TextInputLayout nriAddressHint;

    @NonNull
    public final TextInputEditText nriCity;

    @NonNull
    public final TextInputLayout nriCityHint;

    @NonNull
    public final TextInputEditText nriCountry;

    @NonNull
    public final TextInputLayout nriCountryHint;

    @NonNull
    public final TextInputEditText nriState;

    @NonNull
    public final TextInputLayout nriStateHint;

    @NonNull
    public final TextInputEditText nriZip;

    @NonNull
    public final TextInputLayout nriZipHint;

    /**
     * The declared type is TextView, so the view under this id must be a TextView or a subclass,
     * or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView payBtn;

    @NonNull
    public final TextView payBtnRupay;

    @NonNull
    public final RadioButton  radioDebit;

    @NonNull
    public final RadioButton  radioRupay;

    @NonNull
    public final TextView recurrKnowMore;

    @NonNull
    public final CheckBox recurringCheck;

    @NonNull
    public final RelativeLayout recurringContainer;

    /**
     * This view is not looked up by id: bind casts the root itself, so scroll and getRoot return
     * the same ScrollView.
     */
    @NonNull
    public final ScrollView  scroll;

    /**
     * This layout has no TextInputEditText field paired with it in this class.
     */
    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ImageView visaCard;

    /**
     * This checkbox and its layout are the last two lookups in bind; if either is missing, all
     * earlier successful lookups are discarded.
     */
    @NonNull
    public final CheckBox whatsAppconsentCheckbox;

    @NonNull
    public final LinearLayout whatsappConsentLayout;

    /**
     * The constructor only stores its arguments. The parameter order must match the argument list
     * in bind, because swapping two views of the same type would still compile but wire the wrong
     * view to the field.
     */
    private CreditDebitCardBinding(@NonNull ScrollView rootView, @NonNull ImageView  RupayParam, @NonNull ImageView americaMasestroCardParam,
                                   @NonNull EditText crdDbtCvvParam, @NonNull EditText creditDebitNameParam, @NonNull EditText creditDebitNumberParam,
                                   @NonNull LinearLayout creditFrameParam, @NonNull LinearLayout debitPayOptionParam, @NonNull RadioGroup debitRupayOptionParam,
                                   @NonNull EditText expMonthParam, @NonNull EditText expYearParam, @NonNull LinearLayout layoutDebitOptionParam,
                                   @NonNull LinearLayout layoutRupayOptionParam, @NonNull TextView maestroAlertParam, @NonNull ImageView masestroCardParam,
                                   @NonNull ImageView masterCardParam, @NonNull EditText nameNriParam, @NonNull TextInputEditText nriAddressParam,
                                   @NonNull TextInputLayout nriAddressHintParam, @NonNull TextInputEditText nriCityParam, @NonNull TextInputLayout nriCityHintParam,
                                   @NonNull TextInputEditText nriCountryParam, @NonNull TextInputLayout nriCountryHintParam, @NonNull TextInputEditText nriStateParam,
                                   @NonNull TextInputLayout nriStateHintParam, @NonNull TextInputEditText nriZipParam, @NonNull TextInputLayout nriZipHintParam,
                                   @NonNull TextView payBtnParam, @NonNull TextView payBtnRupayParam, @NonNull RadioButton  radioDebitParam,
                                   @NonNull RadioButton  radioRupayParam, @NonNull TextView recurrKnowMoreParam, @NonNull CheckBox recurringCheckParam,
                                   @NonNull RelativeLayout recurringContainerParam, @NonNull ScrollView  scrollParam, @NonNull TextInputLayout textInputLayoutParam,
                                   @NonNull TextView textView4Param, @NonNull TextView textView5Param, @NonNull ImageView visaCardParam,
                                   @NonNull CheckBox whatsAppconsentCheckboxParam, @NonNull LinearLayout whatsappConsentLayoutParam) {
        // rootView and scroll receive the same object from bind.
        this.rootView = rootView;
        this.Rupay = RupayParam;
        this.americaMasestroCard = americaMasestroCardParam;
        this.crdDbtCvv = crdDbtCvvParam;
        this.creditDebitName = creditDebitNameParam;
        this.creditDebitNumber = creditDebitNumberParam;
        this.creditFrame = creditFrameParam;
        this.debitPayOption = debitPayOptionParam;
        this.debitRupayOption = debitRupayOptionParam;
        this.expMonth = expMonthParam;
        this.expYear = expYearParam;
        this.layoutDebitOption = layoutDebitOptionParam;
        this.layoutRupayOption = layoutRupayOptionParam;
        this.maestroAlert = maestroAlertParam;
        this.masestroCard = masestroCardParam;
        this.masterCard = masterCardParam;
        this.nameNri = nameNriParam;
        this.nriAddress = nriAddressParam;
        this.nriAddressHint = nriAddressHintParam;
        this.nriCity = nriCityParam;
        this.nriCityHint = nriCityHintParam;
        this.nriCountry = nriCountryParam;
        this.nriCountryHint = nriCountryHintParam;
        this.nriState = nriStateParam;
        this.nriStateHint = nriStateHintParam;
        this.nriZip = nriZipParam;
        this.nriZipHint = nriZipHintParam;
        this.payBtn = payBtnParam;
        this.payBtnRupay = payBtnRupayParam;
        this.radioDebit = radioDebitParam;
        this.radioRupay = radioRupayParam;
        this.recurrKnowMore = recurrKnowMoreParam;
        this.recurringCheck = recurringCheckParam;
        this.recurringContainer = recurringContainerParam;
        this.scroll = scrollParam;
        this.textInputLayout = textInputLayoutParam;
        this.textView4 = textView4Param;
        this.textView5 = textView5Param;
        this.visaCard = visaCardParam;
        this.whatsAppconsentCheckbox = whatsAppconsentCheckboxParam;
        this.whatsappConsentLayout = whatsappConsentLayoutParam;
    }

    @NonNull
    public ScrollView getRoot() {
        // The return type is ScrollView rather than View, so callers get the root without a cast.
        return rootView;
    }

    @NonNull
    public static CreditDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and does not attach, so the new root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The inflate call always uses attachToRoot false, so root only supplies layout params,
        // and the view is added here when requested; root must be non-null when attachToRoot is
        // true because addView is then called on it.
        View view = inflater.inflate(R.layout.credit_debit_card, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CreditDebitCardBinding bind(@NonNull View rootView) {
        int id;
        // break missingId jumps past the return to the code that builds the exception; the block
        // only finishes normally by returning a binding.
        missingId: {
            id = R.id.Rupay;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches, which the check after each call turns into a break.
            ImageView  Rupay = ViewBindings.findChildViewById(rootView, R.id.Rupay);
            if (Rupay == null) {
                break missingId;
            }

            id = R.id.america_masestro_card;
            ImageView americaMasestroCard = ViewBindings.findChildViewById(rootView, R.id.america_masestro_card);
            if (americaMasestroCard == null) {
                break missingId;
            }

            id = R.id.crd_dbt_cvv;
            EditText crdDbtCvv = ViewBindings.findChildViewById(rootView, R.id.crd_dbt_cvv);
            if (crdDbtCvv == null) {
                break missingId;
            }

            id = R.id.credit_debit_name;
            EditText creditDebitName = ViewBindings.findChildViewById(rootView, R.id.credit_debit_name);
            if (creditDebitName == null) {
                break missingId;
            }

            id = R.id.credit_debit_number;
            EditText creditDebitNumber = ViewBindings.findChildViewById(rootView, R.id.credit_debit_number);
            if (creditDebitNumber == null) {
                break missingId;
            }

            id = R.id.credit_frame;
            LinearLayout creditFrame = ViewBindings.findChildViewById(rootView, R.id.credit_frame);
            if (creditFrame == null) {
                break missingId;
            }

            id = R.id.debit_pay_option;
            LinearLayout debitPayOption = ViewBindings.findChildViewById(rootView, R.id.debit_pay_option);
            if (debitPayOption == null) {
                break missingId;
            }

            id = R.id.debit_rupay_option;
            RadioGroup debitRupayOption = ViewBindings.findChildViewById(rootView, R.id.debit_rupay_option);
            if (debitRupayOption == null) {
                break missingId;
            }

            id = R.id.exp_month;
            EditText expMonth = ViewBindings.findChildViewById(rootView, R.id.exp_month);
            if (expMonth == null) {
                break missingId;
            }

            id = R.id.exp_year;
            EditText expYear = ViewBindings.findChildViewById(rootView, R.id.exp_year);
            if (expYear == null) {
                break missingId;
            }

            id = R.id.layout_debit_option;
            LinearLayout layoutDebitOption = ViewBindings.findChildViewById(rootView, R.id.layout_debit_option);
            if (layoutDebitOption == null) {
                break missingId;
            }

            id = R.id.layout_rupay_option;
            LinearLayout layoutRupayOption = ViewBindings.findChildViewById(rootView, R.id.layout_rupay_option);
            if (layoutRupayOption == null) {
                break missingId;
            }

            id = R.id.maestro_alert;
            TextView maestroAlert = ViewBindings.findChildViewById(rootView, R.id.maestro_alert);
            if (maestroAlert == null) {
                break missingId;
            }

            id = R.id.masestro_card;
            ImageView masestroCard = ViewBindings.findChildViewById(rootView, R.id.masestro_card);
            if (masestroCard == null) {
                break missingId;
            }

            id = R.id.master_card;
            ImageView masterCard = ViewBindings.findChildViewById(rootView, R.id.master_card);
            if (masterCard == null) {
                break missingId;
            }

            id = R.id.name_nri;
            EditText nameNri = ViewBindings.findChildViewById(rootView, R.id.name_nri);
            if (nameNri == null) {
                break missingId;
            }

            // From here the address block alternates edit text and hint layout ids, and each pair
            // is checked in that order.
            id = R.id.nri_address;
            TextInputEditText nriAddress = ViewBindings.findChildViewById(rootView, R.id.nri_address);
            if (nriAddress == null) {
                break missingId;
            }

            id = R.id.nri_address_hint;
            TextInputLayout nriAddressHint = ViewBindings.findChildViewById(rootView, R.id.nri_address_hint);
            if (nriAddressHint == null) {
                break missingId;
            }

            id = R.id.nri_city;
            TextInputEditText nriCity = ViewBindings.findChildViewById(rootView, R.id.nri_city);
            if (nriCity == null) {
                break missingId;
            }

            id = R.id.nri_city_hint;
            TextInputLayout nriCityHint = ViewBindings.findChildViewById(rootView, R.id.nri_city_hint);
            if (nriCityHint == null) {
                break missingId;
            }

            id = R.id.nri_country;
            TextInputEditText nriCountry = ViewBindings.findChildViewById(rootView, R.id.nri_country);
            if (nriCountry == null) {
                break missingId;
            }

            id = R.id.nri_country_hint;
            TextInputLayout nriCountryHint = ViewBindings.findChildViewById(rootView, R.id.nri_country_hint);
            if (nriCountryHint == null) {
                break missingId;
            }

            id = R.id.nri_state;
            TextInputEditText nriState = ViewBindings.findChildViewById(rootView, R.id.nri_state);
            if (nriState == null) {
                break missingId;
            }

            id = R.id.nri_state_hint;
            TextInputLayout nriStateHint = ViewBindings.findChildViewById(rootView, R.id.nri_state_hint);
            if (nriStateHint == null) {
                break missingId;
            }

            id = R.id.nri_zip;
            TextInputEditText nriZip = ViewBindings.findChildViewById(rootView, R.id.nri_zip);
            if (nriZip == null) {
                break missingId;
            }

            id = R.id.nri_zip_hint;
            TextInputLayout nriZipHint = ViewBindings.findChildViewById(rootView, R.id.nri_zip_hint);
            if (nriZipHint == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            TextView payBtn = ViewBindings.findChildViewById(rootView, R.id.pay_btn);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.pay_btn_rupay;
            TextView payBtnRupay = ViewBindings.findChildViewById(rootView, R.id.pay_btn_rupay);
            if (payBtnRupay == null) {
                break missingId;
            }

            // The radio buttons are searched from rootView, not from debitRupayOption, so they are
            // found anywhere under the root.
            id = R.id.radio_debit;
            RadioButton  radioDebit = ViewBindings.findChildViewById(rootView, R.id.radio_debit);
            if (radioDebit == null) {
                break missingId;
            }

            id = R.id.radio_rupay;
            RadioButton  radioRupay = ViewBindings.findChildViewById(rootView, R.id.radio_rupay);
            if (radioRupay == null) {
                break missingId;
            }

            id = R.id.recurr_know_more;
            TextView recurrKnowMore = ViewBindings.findChildViewById(rootView, R.id.recurr_know_more);
            if (recurrKnowMore == null) {
                break missingId;
            }

            id = R.id.recurring_check;
            CheckBox recurringCheck = ViewBindings.findChildViewById(rootView, R.id.recurring_check);
            if (recurringCheck == null) {
                break missingId;
            }

            id = R.id.recurring_container;
            RelativeLayout recurringContainer = ViewBindings.findChildViewById(rootView, R.id.recurring_container);
            if (recurringContainer == null) {
                break missingId;
            }

            // There is no lookup and no null check here, and id is not updated; a root of any type
            // other than ScrollView fails at this cast with ClassCastException.
            ScrollView  scroll = (ScrollView ) rootView;

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.visa_card;
            ImageView visaCard = ViewBindings.findChildViewById(rootView, R.id.visa_card);
            if (visaCard == null) {
                break missingId;
            }

            id = R.id.whatsAppconsentCheckbox;
            CheckBox whatsAppconsentCheckbox = ViewBindings.findChildViewById(rootView, R.id.whatsAppconsentCheckbox);
            if (whatsAppconsentCheckbox == null) {
                break missingId;
            }

            id = R.id.whatsappConsentLayout;
            LinearLayout whatsappConsentLayout = ViewBindings.findChildViewById(rootView, R.id.whatsappConsentLayout);
            if (whatsappConsentLayout == null) {
                break missingId;
            }

            // This is reached only when every lookup returned non-null, and the cast of rootView
            // repeats the one already made for scroll.
            return new CreditDebitCardBinding((ScrollView) rootView, Rupay, americaMasestroCard,
                    crdDbtCvv, creditDebitName, creditDebitNumber, creditFrame, debitPayOption,
                    debitRupayOption, expMonth, expYear, layoutDebitOption, layoutRupayOption,
                    maestroAlert, masestroCard, masterCard, nameNri, nriAddress, nriAddressHint,
                    nriCity, nriCityHint, nriCountry, nriCountryHint, nriState, nriStateHint, nriZip,
                    nriZipHint, payBtn, payBtnRupay, radioDebit, radioRupay, recurrKnowMore,
                    recurringCheck, recurringContainer, scroll, textInputLayout, textView4, textView5,
                    visaCard, whatsAppconsentCheckbox, whatsappConsentLayout);
        }
        // getResourceName turns the numeric id into a readable name, and it throws
        // Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller cannot tell it apart
        // from other null failures by type alone, only by the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
