/*
 * Collects a credit card on the payment screen, checks it and starts the gateway page with the
 * card in form-encoded post data. onCreateView binds the shared card layout and hides its RuPay
 * option. onClick runs the checks in order, stopping at the first failure with a toast, then picks
 * the gateway activity and builds the post data from PaymentConfig, which
 * ChooseUpgradePackages.subscribeMemberShip fills. FillUserSelectedVal puts a country picked
 * elsewhere into the NRI country field.
 */
package com.seldenor.upgrade;

import RetrofitBase.AnalyticsConsumer;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import request_type.PaymentConfig;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Credit card form of the payment screens. The card is checked here and posted to the gateway
 * page (JusPayActivity or WebViewActivity), as DebitCardFrag does for debit cards.
 */
public class CreditCardFrag extends Fragment implements View.OnClickListener {
    /**
     * Kept from onCreateView for the toasts, for hiding the keyboard and as the context of the
     * gateway intent in onClick.
     */
    private Activity mActivity;
    private EditText card_number, card_name, card_cvv, exp_month, exp_year;
    private TextView nri_country;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        View rootView = inflater.inflate(R.layout.credit_debit_card, container, false);
        card_number = rootView.findViewById(R.id.credit_debit_number);
        card_name = rootView.findViewById(R.id.credit_debit_name);
        card_cvv = rootView.findViewById(R.id.crd_dbt_cvv);
        exp_month = rootView.findViewById(R.id.exp_month);
        exp_year = rootView.findViewById(R.id.exp_year);
        nri_country = rootView.findViewById(R.id.nri_country);
        // The shared credit_debit_card layout carries a RuPay option, which this form hides.
        rootView.findViewById(R.id.debit_rupay_option).setVisibility(View.GONE);
        rootView.findViewById(R.id.pay_btn).setOnClickListener(this);
        AnalyticsManager.sendScreenViewFA(mActivity, "CreditCard");
        return rootView;
    }

    /** A country picked from the drawer list (NRI cards). */
    public void FillUserSelectedVal(ArrayClass searchClass) {
        nri_country.setText(searchClass.getValue());
    }

    /**
     * Same as the ArrayClass overload, for items of PaymentArrayClass.
     */
    public void FillUserSelectedVal(PaymentArrayClass searchClass) {
        nri_country.setText(searchClass.getValue());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.pay_btn) return;
        Config.getInstance().hideSoftKeyboard(mActivity);
        // Spaces are stripped first, so a number typed in groups of four is checked as one digit
        // string by CheckValidation.isValid (12 to 19 digits and the Luhn sum).
        String cardNum = card_number.getText().toString().replaceAll(" ", "");
        String cvv = card_cvv.getText().toString();
        String month = exp_month.getText().toString();
        String year = exp_year.getText().toString();
        if (cardNum.equals("")) {
            Config.getInstance().showToast(mActivity, "Please enter your card number");
            return;
        }
        if (!CheckValidation.isValid(cardNum)) {
            Config.getInstance().showToast(mActivity, "Please enter a valid card number");
            return;
        }
        if (month.equals("") || year.equals("")) {
            Config.getInstance().showToast(mActivity, "Please select the expiry month/year");
            return;
        }
        // Only the length is checked here: three or four characters pass.
        if (cvv.length() != 3 && cvv.length() != 4) {
            Config.getInstance().showToast(mActivity, "Please enter a valid CVV");
            return;
        }
        // The same gateway URL goes to either page: always as HoroUrlData, and also as
        // PaymentUrlData for JusPayActivity.
        String paymentUrl = new ApiUrlBuilder().buildUrl("PAYMENT_GATEWAY", new String[0]);
        Intent intent = new Intent(mActivity.getApplicationContext(), WebViewActivity.class);
        // JusPayActivity is used when either the screen's static switch or
        // PaymentConfig.juspayCreditStatus is 1; otherwise the card goes to WebViewActivity.
        if (ChooseUpgradePackages.int_juspay_credit == 1 || PaymentConfig.juspayCreditStatus == 1) {
            intent = new Intent(mActivity.getApplicationContext(), JusPayActivity.class);
            intent.putExtra("PaymentUrlData", paymentUrl);
        }
        intent.putExtra("HoroType", 0);
        intent.putExtra("HoroUrlData", paymentUrl);
        intent.putExtra("WebViewTymlivepe", 1223);
        // The tab type is set to 1 in AppState, as it is in the post data below.
        AppState.getInstance().sTabTypeCitrus = 1;
        // The add-on ticked on the payment page (its price is in the page's total) goes with the
        // card, as net banking sends it: bmck=9 with AstroMatch, else 4; not for these packages.
        String addon = "";
        int pkg = PaymentConfig.packageId;
        PreferenceStore.getInstance();
        // ADDONCHECKFLAG reads false when it was never stored, and then no add-on is sent. The ten
        // listed package ids never get one.
        if ((Boolean) PreferenceStore.getValue(Boolean.FALSE, "ADDONCHECKFLAG") && pkg != 237 && pkg != 238 && pkg != 270 && pkg != 54
                && pkg != 101 && pkg != 277 && pkg != 48 && pkg != 80 && pkg != 306 && pkg != 322) {
            addon = AppState.getInstance().astro_checkout ? "&bmck=9" : "&bmck=4";
        }
        // The package id is appended directly after whatever AnalyticsConsumer.appendMatriId adds
        // to the builder, and the add-on, when there is one, comes last.
        StringBuilder postDataBuilder = new StringBuilder("matriId=");
        AnalyticsConsumer.appendMatriId(postDataBuilder, "&category=");
        String postData = postDataBuilder.append(PaymentConfig.packageId)
                .append("&CN=").append(PaymentConfig.countryCode)
                .append("&map=").append(Constants.APPTYPE)
                .append("&tabtype=1")
                .append("&vpc_CardNum=").append(cardNum)
                .append("&cardExpiryMonth=").append(month)
                .append("&cardExpiryYear=").append(year)
                .append("&vpc_CardSecurityCode=").append(cvv)
                .append("&APPVERSION=").append(Constants.APPVERSION)
                .append("&APPVERSIONCODE=").append(Constants.APPVERSIONCODE).append(addon).toString();
        // The whole post string travels in the intent under PAY_POST_DATA for the gateway page.
        intent.putExtra("PAY_POST_DATA", postData);
        startActivity(intent);
    }
}
