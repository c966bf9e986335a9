/*
 * Shows the account name, number and IFSC code for paying by bank transfer, taken from a list
 * fetched from the server in onCreate. onCreate binds the views and enqueues request 1338.
 * ApiClient then calls back either onReceiveResult, which stores the parsed BankTransferResponse
 * in Rtgsneftlist and fills the fields from entry 0, or onReceiveError, which shows placeholders.
 * onClick reads that shared response: each of the five bank images highlights itself, copies one
 * NEFTLIST entry into the text fields and stores that entry's index in bank_select. A tap on the
 * bottom text uses bank_select to open that entry's BRANCHLINK in WebViewActivity, and a tap on
 * the top text opens the dialer with the helpline number.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.dashboard.FrameEventRelay;
import com.seldenor.home.BaseActivity;

import parser.BankTransferResponse;

import request_type.PaymentConfig;

import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class Rtgs_Neft_list extends BaseActivity implements View.OnClickListener, ApiResponseListener {

    /**
     * Shared logger instance; every exception caught on this screen is passed to its TrackLog.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service whose getrtgsneftlist call builds the request enqueued in onCreate.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * The activity itself, handed to ApiClient so that responses come back to onReceiveResult and
     * onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Parsed server response; it is null until onReceiveResult runs, and every bank case in
     * onClick reads it.
     */
    private BankTransferResponse Rtgsneftlist;
    private LinearLayout RTGS_NEFT_progressbar;
    private RelativeLayout rtgs_neft_lay;
    private TextView rtgs_btm_txt,pay_acc_no_txt,pay_acc_name_txt, pay_ifsc_code_txt;
    /**
     * Five bank images and their tick overlays; after any bank tap, exactly one image has the
     * orange circle and only its tick is visible.
     */
    private ImageView sbi,hdfc,icici,axis,fedral;
    private ImageView state_selected_img,hdfc_selected_img,icici_selected_img,axis_selected_img,fed_selected_img;
    // index into NEFTLIST of the selected bank
    private int bank_select = 0;

    /**
     * Opens the given URL inside WebViewActivity; the two fixed extras go unchanged with every
     * link opened from this screen.
     */
    private void loadurlinwap(String url) {
        Intent wapurl = new Intent(getApplicationContext(), WebViewActivity.class);
        wapurl.putExtra("HoroUrlData", url);
        wapurl.putExtra("HoroType", 0);
        wapurl.putExtra("WebViewTymlivepe", 1229);
        startActivity(wapurl);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * All cases share the outer try. If NEFTLIST is shorter than the index a case reads, the
     * exception is logged after the highlight, the ticks and bank_select have already changed,
     * while the three text fields keep their old values.
     */
    @Override
    public void onClick(View view) {
        try {
        switch (view.getId()) {
            case  R.id.rtgs_neft_top:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; the inner catch logs the case where no app can handle
                    // it.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(intent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;

            // Each bank case takes the same steps: set bank_select, give the tapped image
            // circle_orange and the other four rtgs_neft_bg_black, show only its tick, copy its
            // NEFTLIST entry, and format the bank's name into rtgs_neft_content for the bottom
            // text.
            case  R.id.sbi:
                bank_select = 0;
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.circle_orange,sbi);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,hdfc);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,icici);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,axis);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,fedral);
                state_selected_img.setVisibility(View.VISIBLE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.GONE);
                // Rtgsneftlist is only set after a response arrives. A tap before then, or after
                // an error, throws here and is caught and logged at the end of onClick.
                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(0).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content,"SBI")));
                break;

            case R.id.hdfc:
                bank_select = 1;
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,sbi);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.circle_orange,hdfc);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,icici);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,axis);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,fedral);
                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.VISIBLE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.GONE);
                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(1).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(1).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(1).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content,"HDFC")));
                break;

            case R.id.icici:
                // The ICICI image maps to entry 3 and the AXIS image to entry 2. bank_select must
                // equal the index read below, because the bottom-text tap reuses it to pick the
                // link.
                bank_select = 3;
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,sbi);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,hdfc);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.circle_orange,icici);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,axis);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,fedral);
                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.VISIBLE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.GONE);
                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(3).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(3).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(3).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content,"ICICI")));
                break;

            case R.id.axis:
                // Entry 2 belongs to the AXIS image; keep this value and the three reads below the
                // same.
                bank_select = 2;
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,sbi);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,hdfc);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,icici);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.circle_orange,axis);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,fedral);
                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.VISIBLE);
                fed_selected_img.setVisibility(View.GONE);
                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(2).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(2).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(2).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getString(R.string.rtgs_neft_content,"AXIS")));
                break;

            case  R.id.fedral:
                // Entry 4 is the highest index read, so the list needs at least five entries for
                // this tap to fill the fields.
                bank_select = 4;
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.circle_orange,fedral);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,hdfc);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,icici);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,axis);
                FrameEventRelay.setBackgroundDrawable(this,R.drawable.rtgs_neft_bg_black,sbi);
                fed_selected_img.setVisibility(View.VISIBLE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                state_selected_img.setVisibility(View.GONE);
                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(4).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(4).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(4).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content,"FEDRAL")));
                break;

            // bank_select starts at 0, so a tap before any bank is chosen opens entry 0's link,
            // the same entry onReceiveResult shows. For example, after a tap on the axis image,
            // bank_select is 2 and entry 2's BRANCHLINK opens.
            case  R.id.rtgs_btm_txt:
                loadurlinwap(Rtgsneftlist.NEFTLIST.get(bank_select).BRANCHLINK);
                break;

            default:
                break;
        }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Both callbacks write to the view fields, so all of them are bound before the request is
     * enqueued at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtgs__neft_list);
        setToolbarTitle("NEFT / RTGS / PAY AT BANK");
        // Records analytics custom dimensions 3 and 4, from AppState's dimensionValue and from the
        // app name.
        AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));
        TextView rtgs_top  = findViewById(R.id.rtgs_neft_top);
        // The helpline number is formatted into the top text, and the same number is dialled when
        // this text is tapped.
        rtgs_top.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_txt_top,PaymentConfig.helplinePhone)));
        rtgs_btm_txt = findViewById(R.id.rtgs_btm_txt);
        // The bottom text starts with SBI, which matches the initial bank_select of 0 used by the
        // sbi case.
        rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content,"SBI")));
        rtgs_btm_txt.setOnClickListener(this);
        RTGS_NEFT_progressbar = findViewById(R.id.RTGS_NEFT_progressbar);
        sbi = findViewById(R.id.sbi);
        hdfc = findViewById(R.id.hdfc);
        icici = findViewById(R.id.icici);
        axis = findViewById(R.id.axis);
        fedral = findViewById(R.id.fedral);
        state_selected_img = findViewById(R.id.state_selected_img);
        hdfc_selected_img = findViewById(R.id.hdfc_selected_img);
        icici_selected_img = findViewById(R.id.icici_selected_img);
        axis_selected_img = findViewById(R.id.axis_selected_img);
        fed_selected_img = findViewById(R.id.fed_selected_img);
        pay_acc_name_txt = findViewById(R.id.pay_acc_name_txt);
        pay_acc_no_txt = findViewById(R.id.pay_acc_no_txt);
        pay_ifsc_code_txt = findViewById(R.id.pay_ifsc_code_txt);
        rtgs_neft_lay = findViewById(R.id.rtgs_neft_lay);
        sbi.setOnClickListener(this);
        hdfc.setOnClickListener(this);
        icici.setOnClickListener(this);
        axis.setOnClickListener(this);
        fedral.setOnClickListener(this);
        rtgs_top.setOnClickListener(this);

        // The spinner stays visible until onReceiveResult or onReceiveError hides it.
        RTGS_NEFT_progressbar.setVisibility(View.VISIBLE);
        // The token is whatever appendMatriId writes, given "~" as its separator argument,
        // followed by APPVERSIONCODE.
        StringBuilder tokenBuilder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(tokenBuilder, "~");
        // 1338 both selects the URL built by ApiUrlBuilder and tags the callback, and
        // onReceiveResult ignores any other request code.
        ApiClient.getInstance().enqueueRequest(RetroApiCall.getrtgsneftlist(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1338, new String[0]))), mListener, 1338);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the spinner and shows the layout as a success does, but sets the account number and
     * IFSC to the fdsfsd string and leaves the name field unchanged. Rtgsneftlist is not assigned
     * here, so it stays null if no result came earlier, and bank taps then only log exceptions.
     */
    @Override
    public void onReceiveError(int requestCode,String msg) {
        RTGS_NEFT_progressbar.setVisibility(View.GONE);
        rtgs_neft_lay.setVisibility(View.VISIBLE);
        rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content,"SBI")));
        pay_acc_no_txt.setText(getResources().getString(R.string.fdsfsd));
        pay_ifsc_code_txt.setText(getResources().getString(R.string.fdsfsd));

    }

    @Override
    public void onReceiveResult(int requestCode, Response response,String tag) {
        try{
            // The spinner and layout are switched before parsing, so they change even when parsing
            // or reading the list throws.
            RTGS_NEFT_progressbar.setVisibility(View.GONE);
            rtgs_neft_lay.setVisibility(View.VISIBLE);
            if(response!=null){
                if(requestCode == 1338){
                    // The response is stored before the status check, so one with a failing code
                    // is still what later bank taps read.
                    Rtgsneftlist = (BankTransferResponse) ApiClient.getInstance().parseResponseBody(response, BankTransferResponse.class);
                    // Success needs RESPONSECODE 1 and ERRCODE 0; otherwise the fields keep their
                    // current text. Entry 0 is shown because bank_select starts at 0.
                    if(Rtgsneftlist.RESPONSECODE==1 && Rtgsneftlist.ERRCODE==0){
                        pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNAME);
                        pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNO);
                        pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(0).IFSCCODE);
                        rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "SBI")));
                    }
                }
            }
        }catch (Exception exe){
            exe_track.TrackLog(exe);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the dialer or WebViewActivity logs the screen
        // view again.
        AnalyticsManager.sendScreenViewFA(this,"NEFT_RTGS");

    }
}
