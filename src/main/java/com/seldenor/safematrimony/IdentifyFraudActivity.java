/*
 * Shows a screen with two actions: dialling the phone number displayed on it, and opening a dialog
 * where the user reports a profile with a comment. Submitting the dialog fills a shared parameter
 * map and, after a short delay, sends the report through the shared API client under request code
 * 1308. The reply comes back through onReceiveResult, which closes the dialog and the screen on
 * success. The dialog, the parameter map and the handler are fields shared by the click handlers
 * and the callback, so onCreate must create them before any click is handled.
 */
package com.seldenor.safematrimony;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfileGravityResolver;
import com.seldenor.editprof.EditProfileParams;
import com.seldenor.editprof.TokenIdFiller;
import com.seldenor.home.BaseActivity;

import parser.ResultMessage;

import retrofit2.Call;
import retrofit2.Response;

public class IdentifyFraudActivity extends BaseActivity implements View.OnClickListener, ApiResponseListener {
    /**
     * Holds the most recently built report dialog. Each tap on the report row replaces it, and
     * onReceiveResult dismisses whichever dialog this field holds when the reply arrives.
     */
    private Dialog dialog=null;
    private final Context context = this;
    /**
     * Request parameters for the report call. The map is created once in onCreate and reused by
     * every submission, so each submission overwrites the same keys rather than starting from an
     * empty map.
     */
    private ArrayMap<String,String> reportabusePop;
    /**
     * Passed to enqueueRequest so that replies are delivered to this activity's onReceiveResult
     * and onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private Handler handler;
    private TextView txt_contactusphone;

    private String comment;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_contactphone:
                Intent intent=new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialler with the displayed number filled in; the user
                // still has to place the call.
                intent.setData(Uri.parse("tel:"+ txt_contactusphone.getText().toString()));
                startActivity(intent);
                break;
            case R.id.linear_contact_reportus:
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.report_fraud);
                TextView reportfraud = dialog.findViewById(R.id.btn_reportfraud);
                TextView cancel = dialog.findViewById(R.id.btn_cancel);
                final EditText editText_comments = dialog.findViewById(R.id.editText_comments);
                final EditText editText_matriid = dialog.findViewById(R.id.editText_matriid);
                reportfraud.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These two checks are complementary. An empty comment gets an inline
                        // error and nothing is sent; any other text sends the request. The profile
                        // id field is not checked, so an empty REPORTON value can be sent.
                        if (EditProfileGravityResolver.textEquals(editText_comments, "")) {
                            editText_comments.setError("Enter your message");
                        }
                        if (!EditProfileGravityResolver.textEquals(editText_comments, "")) {
                            callServicePop();
                        }
                    }

                    private void callServicePop() {
                        comment = editText_comments.getText().toString();
                        // Joins the manufacturer, model and app version with commas. For example,
                        // manufacturer "M", model "X1" and version 12 give "M,X1,12".
                        String versCode = Build.MANUFACTURER+","+Build.MODEL+","+Constants.APPVERSION ;
                        Util.MemberIdRequestParam.putMemberId("MatriId", reportabusePop);
                        reportabusePop.put("OUTPUTTYPE", "2");
                        reportabusePop.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        EditProfileParams.putEncId("ENCID", reportabusePop);
                        TokenIdFiller.putTokenId("TOKENID", reportabusePop);
                        reportabusePop.put("PageType", "5");
                        reportabusePop.put("APPVersion", String.valueOf(Constants.APPVERSION));
                        reportabusePop.put("Rating", "0.0");
                        reportabusePop.put("DeviceDetails", versCode);
                        // The click handler only calls this method with a non-empty comment, so
                        // both keys are written on every submission.
                        if(!comment.equals("") && comment != null) {
                            reportabusePop.put("Comments", comment);
                            reportabusePop.put("REPORTON", editText_matriid.getText().toString());
                        }
                        // The request is built and queued 500 ms after the tap. Each tap on the
                        // report button posts its own runnable, so rapid taps queue several
                        // requests.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder builder = new StringBuilder();
                                // Writes the request path prefix, ending with the "~" separator
                                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                                // The first argument is the prefix from appendMatriId followed by
                                // the app version code, and the parameter map is sent as the
                                // request body.
                                Call<ResultMessage> reportfraudCall = RetroApiCall.appfeedbackreport(builder.append(Constants.APPVERSIONCODE).toString(), reportabusePop);
                                // Request code 1308 routes the reply to the matching case in
                                // onReceiveResult.
                                ApiClient.getInstance().enqueueRequest(reportfraudCall, mListener, 1308);
                            }
                        }, 500);

                    }

                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog without sending anything; the typed text is lost
                        // because the next tap builds a new dialog.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_fraud);
        // The capacity of 2 is only an initial size; the map grows to hold all the keys that
        // callServicePop writes.
        reportabusePop=new ArrayMap<>(2);
        // Because this handler is created in onCreate, it is bound to the main thread's looper, so
        // the delayed request runs on the UI thread.
        handler=new Handler();
        LinearLayout ourMission = findViewById(R.id.linear_contactphone);
        LinearLayout admitCard = findViewById(R.id.linear_contact_reportus);
        txt_contactusphone=findViewById(R.id.txt_contactusphone);
        setToolbarTitle(getString(R.string.safematrimony), new String[0]);

        ourMission.setOnClickListener(this);
        admitCard.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen with a custom enter animation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.anim_window_in, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int requestcode, Response response, String message) {
        // A null response is ignored, so the dialog stays open with no feedback.
        if(response != null)
        switch (requestcode){
            case 1308:
                try
                {
                    ResultMessage reportfraud = (ResultMessage) ApiClient.getInstance().parseResponseBody(response, ResultMessage.class);
                    // Only RESPONSECODE 1 dismisses the dialog and closes the screen; any other
                    // code leaves the dialog open with no message, and a parse failure caught
                    // below leaves it open with a retry hint.
                    if (reportfraud.RESPONSECODE == 1) {
                        Config.getInstance().showToast(getApplicationContext(), "Report Sent");
                        dialog.dismiss();
                        finish();
                        return;
                    }
                 }
                catch (Exception ex)
                {
                    Config.getInstance().showToast(getApplicationContext(), "Unable to send report. Please try again.");
                 }
             break;
        }
    }

    /**
     * Network errors are not reported, so the dialog stays open and the user sees no message.
     */
    @Override
    public void onReceiveError(int requestcode, String errormessage) {

    }
}
