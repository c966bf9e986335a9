/*
 * Shows the bank details a user needs to pay by bank transfer, fetched once from the server when
 * the screen is created. onCreate binds the views, shows the progress bar and enqueues request
 * 1338 with this activity as the listener; onReceiveResult or onReceiveError then swaps the
 * progress bar for the content layout. A successful response fills the account, IBAN, SWIFT,
 * branch and bank name fields plus three tappable lines, and is kept in Rtgsneftlist so onClick
 * can dial the toll-free number or open an email to the listed address.
 */
package com.seldenor.upgrade;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import parser.BankTransferResponse;

import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class Bank_transfer extends BaseActivity implements ApiResponseListener, View.OnClickListener {
    private TextView Adcb_bank_txt2;
    private TextView Adcb_bank_txt3;
    private TextView Adcb_bank_txt4;
    private LinearLayout RTGS_NEFT_progressbar;
    /**
     * Last parsed response; null until onReceiveResult runs, and read by onClick when a contact
     * line is tapped.
     */
    private BankTransferResponse Rtgsneftlist;
    private LinearLayout bank_transfer_lay;
    private TextView pay_bank_name;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Handed to enqueueRequest; it is this activity, so results come back through onReceiveResult
     * and onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    private TextView adcb_ibank_accno = null;
    private TextView adcb_bank_iban_value = null;
    private TextView adcb_swift_value = null;
    private TextView adcb_branch_value = null;

    @Override // RetrofitBase.ApiResponseListener
    public void onReceiveError(int i, String str) {
        this.RTGS_NEFT_progressbar.setVisibility(View.GONE);
        this.bank_transfer_lay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        try {
            // Adcb_bank_txt2 and Adcb_bank_txt4 both open the dialer with the toll-free number;
            // Adcb_bank_txt3 opens an email composer addressed to EMAIL; other ids do nothing.
            if (id != R.id.Adcb_bank_txt2) {
                if (id != R.id.Adcb_bank_txt3) {
                    if (id == R.id.Adcb_bank_txt4) {
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.Rtgsneftlist.ADCBDET.TOLLFREENO));
                        startActivity(intent);
                    }
                } else {
                    String[] strArr = {this.Rtgsneftlist.ADCBDET.EMAIL};
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setData(Uri.parse("mailto:"));
                    intent2.putExtra("android.intent.extra.EMAIL", strArr);
                    // setType clears any data set earlier by setData, so the address reaches the
                    // mail app only through the EXTRA_EMAIL array.
                    intent2.setType("message/rfc822");
                    startActivity(intent2);
                }
            } else {
                Intent intent3 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.Rtgsneftlist.ADCBDET.TOLLFREENO));
                startActivity(intent3);
            }
        } catch (Exception e) {
            this.exe_track.TrackLog(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_bank_transfer);
        setToolbarTitle("Bank Transfer", new String[0]);
        this.RTGS_NEFT_progressbar = findViewById(R.id.RTGS_NEFT_progressbar);
        this.bank_transfer_lay = findViewById(R.id.bank_transfer_lay);
        this.RTGS_NEFT_progressbar.setVisibility(View.VISIBLE);
        this.adcb_ibank_accno = findViewById(R.id.adcb_ibank_accno);
        this.adcb_bank_iban_value = findViewById(R.id.adcb_bank_iban_value);
        this.adcb_swift_value = findViewById(R.id.adcb_swift_value);
        this.adcb_branch_value = findViewById(R.id.adcb_branch_value);
        this.Adcb_bank_txt2 = findViewById(R.id.Adcb_bank_txt2);
        this.Adcb_bank_txt3 = findViewById(R.id.Adcb_bank_txt3);
        this.Adcb_bank_txt4 = findViewById(R.id.Adcb_bank_txt4);
        this.pay_bank_name = findViewById(R.id.pay_bank_name);
        this.Adcb_bank_txt2.setOnClickListener(this);
        this.Adcb_bank_txt3.setOnClickListener(this);
        this.Adcb_bank_txt4.setOnClickListener(this);
        BmApiInterface bmApiInterface = this.RetroApiCall;
        // The first request argument is built by appendMatriId with "~" as its second argument,
        // followed by Constants.APPVERSIONCODE.
        StringBuilder sb = new StringBuilder();
        AnalyticsConsumer.appendMatriId(sb, "~");
        sb.append(Constants.APPVERSIONCODE);
        // 1338 is passed both to buildUrl and as the request code, and onReceiveResult ignores
        // results carrying any other code.
        ApiClient.getInstance().enqueueRequest(bmApiInterface.getrtgsneftlist(sb.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1338, new String[0]))), this.mListener, 1338);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item id 16908332 finishes the activity and consumes the event; every other item
        // goes to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override // RetrofitBase.ApiResponseListener
    public void onReceiveResult(int i, Response response, String str) {
        try {
            // The content is revealed before any check, so even an ignored or failed response ends
            // the loading state.
            this.RTGS_NEFT_progressbar.setVisibility(View.GONE);
            this.bank_transfer_lay.setVisibility(View.VISIBLE);
            if (response == null || i != 1338) {
                return;
            }
            BankTransferResponse bankTransferResponse = (BankTransferResponse) ApiClient.parseResponseBody(response, BankTransferResponse.class);
            // Stored before its codes are checked, so onClick can read it even when the request
            // did not succeed.
            this.Rtgsneftlist = bankTransferResponse;
            // Fields are filled only when RESPONSECODE is 1 and ERRCODE is 0; any other pair
            // leaves the views as they are.
            if (bankTransferResponse.RESPONSECODE != 1 || bankTransferResponse.ERRCODE != 0) {
                return;
            }
            BankTransferResponse.AdcbDetails adcbDetails = bankTransferResponse.ADCBDET;
            if (adcbDetails != null) {
                this.adcb_ibank_accno.setText(adcbDetails.ACCOUNTNO);
                this.adcb_bank_iban_value.setText(this.Rtgsneftlist.ADCBDET.IBAN);
                this.adcb_swift_value.setText(this.Rtgsneftlist.ADCBDET.SWIFTCODE);
                this.adcb_branch_value.setText(this.Rtgsneftlist.ADCBDET.BRANCH);
                this.pay_bank_name.setText(this.Rtgsneftlist.ADCBDET.BANKNAME);
                // Each contact line formats a string resource with the number or address and
                // renders it through Constants.fromAppHtml.
                this.Adcb_bank_txt2.setText(Constants.fromAppHtml(getResources().getString(R.string.Adcb_bank_txt2, this.Rtgsneftlist.ADCBDET.TOLLFREENO)));
                this.Adcb_bank_txt3.setText(Constants.fromAppHtml(getResources().getString(R.string.Adcb_bank_txt3, this.Rtgsneftlist.ADCBDET.EMAIL)));
                this.Adcb_bank_txt4.setText(Constants.fromAppHtml(getResources().getString(R.string.Adcb_bank_txt4, this.Rtgsneftlist.ADCBDET.TOLLFREENO)));
                return;
            }
            // A successful response without ADCBDET puts the screen back into its loading state.
            this.bank_transfer_lay.setVisibility(View.GONE);
            this.RTGS_NEFT_progressbar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            this.exe_track.TrackLog(e);
        }
    }
}
