/*
 * Lets a member report another profile, or in redeem mode ask to redeem a contact count, and
 * offers a support phone number and a short fraud-report popup. onCreate wires the views, reads
 * intent extras and requests the support contact number. Tapping the reason field fills a shared
 * AppState list and shows RegSearchSelectList in a right-hand drawer; the chosen key comes back
 * through getUserSelectedVal into abuse_data. The report button checks every field, then sends
 * either the redeem request or the feedback report and finishes. Each request carries a numeric
 * tag that onReceiveResult uses to tell responses apart.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfileGravityResolver;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import parser.ContactSupport;
import parser.ResultMessage;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class ReportAbuseActivity extends BaseActivity implements  View.OnClickListener, RegSearchSelectList.RegSearchListInterface, ApiResponseListener {

    /**
     * Held so the popup Dialog in onClick, created inside anonymous listeners, gets the activity
     * as its context.
     */
    private final Context context = this;
    private TextView txt_contactusphone;
    private EditText report_text, comments;
    private EditText edt_abuse;
    /**
     * nameValuePairs holds the form fields for the main report, and reportabusePop holds those for
     * the popup report; put replaces any value already stored under the same key.
     */
    private ArrayMap<String, String> nameValuePairs, reportabusePop;
    private Handler handler;
    /**
     * abuse_data holds the key of the reason chosen in the drawer and stays null until
     * getUserSelectedVal runs with load type 17; reporton is re-read from the Matri ID field just
     * before each send.
     */
    private String comment, reporton, abuse_data, redeemName;
    private TextInputLayout report_text_hint, comments_hint, edt_abuse_hint;
    private Dialog dialog = null;
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    /**
     * Set to 1 when the launching intent has a nonzero "flag_redeem" extra, and 0 otherwise; it
     * decides which reasons are offered and which request the report button sends.
     */
    private int flag_redeem = 0;

    /**
     * Every request in this activity goes through this one Retrofit service instance.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Given to ApiClient.enqueueRequest with each call, so results and errors come back to
     * onReceiveResult and onReceiveError on this activity.
     */
    private final ApiResponseListener mListener = this;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_abuse);
        setToolbarTitle(getString(R.string.reportabuse));

        nameValuePairs = new ArrayMap<String, String>(2);
        reportabusePop = new ArrayMap<String, String>(2);
        handler = new Handler();

        mDrawerLayout = findViewById(R.id.abuse_drawer);
        rightFrame = findViewById(R.id.right_menu_frame_abuse);
        LinearLayout linear_contactphone=findViewById(R.id.linear_contactphone);
        LinearLayout linear_reportus=findViewById(R.id.linear_contact_reportus);
        txt_contactusphone=findViewById(R.id.txt_contactusphone);
        TextView contact_reportus=findViewById(R.id.contactus_reportus);
        // The drawer frame is made as wide as the device, so the reason list covers the whole
        // screen, and the drawer starts closed.
        rightFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(this);
        mDrawerLayout.closeDrawer(rightFrame);
        report_text = findViewById(R.id.report_text);
        comments = findViewById(R.id.comments);
        edt_abuse = findViewById(R.id.edt_abuse);

        report_text_hint = findViewById(R.id.report_text_hint);
        comments_hint = findViewById(R.id.comments_hint);
        edt_abuse_hint = findViewById(R.id.edt_abuse_hint);

        edt_abuse_hint.setHint("Reason");
        Button btn_report = findViewById(R.id.btn_report);
        btn_report.setOnClickListener(this);
        edt_abuse.setOnClickListener(this);
        linear_contactphone.setOnClickListener(this);
        linear_reportus.setOnClickListener(this);
        txt_contactusphone.setOnClickListener(this);
        contact_reportus.setOnClickListener(this);


        // Any nonzero value switches on redeem mode; for example an extra of 5 still gives
        // flag_redeem = 1.
        int value = getIntent().getIntExtra("flag_redeem", 0);
        if (value != 0) {
            flag_redeem = 1;
            setToolbarTitle("REDEEM CONTACT COUNT");
            edt_abuse_hint.setHint("Reason");
        }
        // The contact number starts as the resource default, and the 1515 response can replace it
        // later.
        txt_contactusphone.setText(getResources().getString(R.string.report_abuse_contact));

        // Sent during onCreate, so the number is usually refreshed before the user taps it; if the
        // call fails, the default text stays.
        getReportContactInfo();

        // Typing clears the Matri ID error, so it only shows until the user edits the field again.
        report_text.addTextChangedListener(new TextWatcher() {
                                               @Override
                                               public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                   report_text_hint.setError(null);
                                               }

                                               @Override
                                               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                               }

                                               @Override
                                               public void afterTextChanged(Editable s) {

                                               }
                                           }
        );

        // Clears the error set on the field itself; the error shown on edt_abuse_hint for a
        // missing reason is cleared in getUserSelectedVal.
        edt_abuse.addTextChangedListener(new TextWatcher() {
                         @Override
                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                             edt_abuse.setError(null);
                         }

                         @Override
                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                         }

                         @Override
                         public void afterTextChanged(Editable s) {

                         }
                     }
        );

        comments.addTextChangedListener(new TextWatcher() {
                         @Override
                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                             comments_hint.setError(null);
                         }

                         @Override
                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                         }

                         @Override
                         public void afterTextChanged(Editable s) {

                         }
                     }
        );

        // These extras are read after the redeem check, so when FEMALE_SAFETY and flag_redeem are
        // both present, the "REPORT PROFILE" title is the one that stays.
        Bundle bn = getIntent().getExtras();
        if (bn != null) {
            reporton = bn.getString("FRM_VIEWPROFILE_MATRIID");
            redeemName = bn.getString("redeem_name");
            report_text.setText(reporton);
            String INTENT_FROM = bn.getString("INTENT_FROM", "");
            if (INTENT_FROM.equals("FEMALE_SAFETY")) {
                setToolbarTitle("REPORT PROFILE");
            }
        }
    }

    /**
     * Sends the redeem request as tag 1279, with the Matri ID, chosen reason key and redeem_name
     * extra as the URL parameters, then shows a toast and closes the activity.
     */
    private void callRedeemNumber() {

        reporton = report_text.getText().toString();

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                // The first argument of each API call is built by letting
                // AnalyticsConsumer.appendMatriId write into the builder with a "~" separator and
                // then appending the app version code.
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ResultMessage> call1 = RetroApiCall.redeemphonenoupdate(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1279, new String[]{"REDEEM_NUMBER", reporton, abuse_data, redeemName})));
                ApiClient.getInstance().enqueueRequest(call1, mListener, 1279);
                Config.getInstance().showToast(getApplicationContext(), "Thanks for reporting");
                finish();
            }
        });

    }

    //Adding report profile details
    private void callService() {

        comment = comments.getText().toString();
        reporton = report_text.getText().toString();

        // Gives manufacturer, model and app version joined by commas, for example
        // "Maker,Model,4.2".
        String devicedetails = Build.MANUFACTURER + "," + Build.MODEL + "," + Constants.APPVERSION;

        nameValuePairs.put("MatriId", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
        nameValuePairs.put("PageType", "6");
        nameValuePairs.put("APPVersion", String.valueOf(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        nameValuePairs.put("Rating", "0.0");
        nameValuePairs.put("DeviceDetails", devicedetails);

        // The optional keys Comments, REPORTON and ABUSETYPE are added only when their values are
        // non-empty; the fixed keys above are always sent.
        if (!comment.equals("") && comment != null) {
            nameValuePairs.put("Comments", comment);
        }
        if (!reporton.equals("") && reporton != null) {
            nameValuePairs.put("REPORTON", reporton);
        }
        if (!abuse_data.equals("") && abuse_data != null) {
            nameValuePairs.put("ABUSETYPE", abuse_data);
        }

        // The request is enqueued 500 ms later on the activity's handler, and the same runnable
        // shows the toast and finishes the activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ResultMessage> call = RetroApiCall.appfeedbackreport(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1308);
                Config.getInstance().showToast(getApplicationContext(), "Report Sent");
                finish();
            }
        }, 500);

    }

    /**
     * Looks the drawer views up again if the fields are null, then closes the right frame with
     * animation.
     */
    private void closeDrawer() {
        if (mDrawerLayout == null)
            mDrawerLayout = findViewById(R.id.abuse_drawer);
        if (rightFrame == null)
            rightFrame = findViewById(R.id.right_menu_frame_abuse);
        mDrawerLayout.closeDrawer(rightFrame, true);
    }

    // Fetches the report contact number from the server
    private void getReportContactInfo() {
        // Builds its own local map, separate from the nameValuePairs field, and sends the member
        // id under "ID".
        ArrayMap<String, String> nameValuePairs = new ArrayMap<>();
        nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
        nameValuePairs.put("APPVersion", String.valueOf(Constants.APPVERSION));

        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<ContactSupport> call1 = RetroApiCall.getFeatureFlagDetails(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
        // Tag 1515 is the only tag that onReceiveResult acts on.
        ApiClient.getInstance().enqueueRequest(call1, mListener, 1515);
    }

    /**
     * Opens the drawer first; with val 1 it then puts a new RegSearchSelectList in the right frame
     * and hides the keyboard. Any exception is ignored, which can leave the drawer open with its
     * old content.
     */
    private void loadRightMenu(int val) {
        openDrawer();
        try {
            if (val == 1) {
                FragmentManager fm = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.right_menu_frame_abuse, new RegSearchSelectList(), null);
                ft.commit();
            }

            Config.getInstance().hideSoftKeyboard(this);
        } catch (Exception e) {
        }
    }

    /**
     * Finds the drawer views again if they are null, the same way closeDrawer does.
     */
    private void openDrawer() {
        if (mDrawerLayout == null)
            mDrawerLayout = findViewById(R.id.abuse_drawer);
        if (rightFrame == null)
            rightFrame = findViewById(R.id.right_menu_frame_abuse);
        mDrawerLayout.openDrawer(rightFrame);
    }

    /**
     * Called through RegSearchListInterface; it acts only when the shared load type is 17, which
     * the reason-field click sets, so selections from other lists are ignored here.
     */
    @Override
    public void getUserSelectedVal(ArrayClass ac) {

        int mLoadType = AppState.getInstance().loadType;

        if (mLoadType == 17) {
            // The key is stored for the request, and the value is shown in the field, which also
            // satisfies the non-empty check for the reason.
            abuse_data = String.valueOf(ac.getKey());
            edt_abuse.setText(ac.getValue());
            edt_abuse_hint.setError(null);
            closeDrawer();
        }
    }

    public void onClick(View v) {
        Intent call;
        switch (v.getId()) {
            case R.id.txt_contactusphone:
            case R.id.linear_contactphone:
                // Dials whatever the text view shows, either the resource default or the
                // REPORTCONTACT value from the server.
                call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt_contactusphone.getText().toString()));
                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(call);
                break;

            // Builds a new popup each time; the Matri ID box is pre-filled with the trimmed main
            // field, and only a message is required.
            case R.id.linear_contact_reportus:
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.report_fraud);
                final TextView btn_reportfraud = dialog.findViewById(R.id.btn_reportfraud);
                TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
                final EditText editText_matriid = dialog.findViewById(R.id.editText_matriid);
                editText_matriid.setText(report_text.getText().toString().trim());
                final EditText editText_comments = dialog.findViewById(R.id.editText_comments);
                final TextInputLayout editText_comments_hint = dialog.findViewById(R.id.editText_comments_hint);

                editText_comments.addTextChangedListener(new TextWatcher() {
                             @Override
                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                 editText_comments_hint.setError(null);
                             }

                             @Override
                             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                             }

                             @Override
                             public void afterTextChanged(Editable s) {

                             }
                         }
                );

                btn_reportfraud.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The two checks are exact opposites, so one click either shows the error
                        // or sends the report, never both.
                        if ((EditProfileGravityResolver.textEquals(editText_comments, ""))) {
                            editText_comments_hint.setError("Enter your message");
                        }

                        if (!(EditProfileGravityResolver.textEquals(editText_comments, ""))) {
                            callServicePop();
                        }

                    }

                    // Sends the popup report as tag 1308 with PageType 5 rather than the main
                    // form's 6, using the separate reportabusePop map.
                    private void callServicePop() {

                        comment = editText_comments.getText().toString();
                        String devicedetails = Build.MANUFACTURER + "," + Build.MODEL + "," + Constants.APPVERSION;

                        reportabusePop.put("MatriId", AppState.getInstance().getMemberMatriID());
                        reportabusePop.put("OUTPUTTYPE", "2");
                        reportabusePop.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        reportabusePop.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                        reportabusePop.put("TOKENID", AppState.getInstance().getMemberTokenID());
                        reportabusePop.put("PageType", "5");
                        reportabusePop.put("APPVersion", String.valueOf(Constants.APPVERSION));
                        reportabusePop.put("Rating", "0.0");
                        reportabusePop.put("DeviceDetails", devicedetails);


                        // REPORTON is added only together with a non-empty comment, and
                        // callServicePop runs only after that check passes.
                        if (!comment.equals("") && comment != null) {
                            reportabusePop.put("Comments", comment);
                            reportabusePop.put("REPORTON", editText_matriid.getText().toString());
                        }

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder builder = new StringBuilder();
                                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                                Call<ResultMessage> call = RetroApiCall.appfeedbackreport(builder.append(Constants.APPVERSIONCODE).toString(), reportabusePop);
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1308);
                                Config.getInstance().showToast(getApplicationContext(), "Report Sent");
                                // The popup is dismissed before finish, so it does not stay
                                // attached to the closing activity.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                finish();
                            }
                        }, 500);

                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });

                if (dialog != null) {
                    dialog.show();
                }
                break;
            // Each check sets its own error, so all missing or invalid fields are flagged on one
            // tap; the send only happens when the ID is valid and the reason and comments are
            // filled.
            case R.id.btn_report:

                if ((EditProfileGravityResolver.textEquals(report_text, ""))) {
                    report_text_hint.setError("Enter the Matri ID");
                } else if (!Config.getInstance().ValidMatriId(report_text.getText().toString().trim())) {
                    report_text_hint.setError("Invalid Matri ID");
                }

                if ((EditProfileGravityResolver.textEquals(edt_abuse, ""))) {
                    edt_abuse_hint.setError("Select Reason");
                }

                if ((EditProfileGravityResolver.textEquals(comments, ""))) {
                    comments_hint.setError("Enter Comments");
                }

                if (Config.getInstance().ValidMatriId(report_text.getText().toString()) && !(EditProfileGravityResolver.textEquals(edt_abuse, "")) && !(EditProfileGravityResolver.textEquals(comments, ""))) {
                    // Redeem mode sends the 1279 request, and every other case sends the 1308
                    // report.
                    if (flag_redeem == 1) {
                        callRedeemNumber();
                    } else {
                        callService();
                    }
                }

                break;

            case R.id.edt_abuse:

                Config.getInstance().hideSoftKeyboard(this);
                // Indices are removed from the highest down, so each earlier index still points to
                // its original element: after removing 8, positions 0–7 are unchanged for removing
                // 5. Redeem mode removes six entries and normal mode removes three.
                ArrayList<ArrayClass> abuseList = Constants.getAbuseArray();

                // keep only the reasons that apply to the current flow
                if (flag_redeem == 1) {
                    abuseList.remove(8);
                    abuseList.remove(5);
                    abuseList.remove(3);
                    abuseList.remove(2);
                    abuseList.remove(1);
                    abuseList.remove(0);
                    // The shared redeem marker is 1 in redeem mode; otherwise it is set to 2
                    // unless it is already 1.
                    AppState.getInstance().redeem = 1;
                } else {
                    abuseList.remove(7);
                    abuseList.remove(6);
                    abuseList.remove(4);
                }


                if (abuseList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, abuseList);
                    // Load type 17 is the value getUserSelectedVal checks before it accepts a
                    // selection.
                    AppState.getInstance().loadType = 17;
                    if (AppState.getInstance().redeem != 1)
                        AppState.getInstance().redeem = 2;
                    loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(getApplicationContext(), getString(R.string.edit_un_to_load));
                }

                break;
        }
    }

    //Handling Android Back button
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the key; otherwise it sets
        // RESULT_CANCELED, finishes, and still passes the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout == null) {
                mDrawerLayout = findViewById(R.id.abuse_drawer);
            }

            if (rightFrame == null) {
                rightFrame = findViewById(R.id.right_menu_frame_abuse);
            }

            if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                mDrawerLayout.closeDrawer(rightFrame, true);
                return true;
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button finishes the activity with the entry animation as the
            // transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.anim_window_in, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only tag 1515 is handled: the body is parsed as ContactSupport, and the phone text is
     * replaced only when RESPONSECODE is 1 and REPORTCONTACT is non-empty. Parse failures are
     * ignored and the old number stays.
     */
    @Override
    public void onReceiveResult(int methodName, Response mResult, String result) {
        if (mResult != null) {
            if (methodName == 1515) {
                try {
                    Object response = ApiClient.getInstance().parseResponseBody(mResult, ContactSupport.class);
                    ContactSupport model = (ContactSupport) response;

                    if (model.RESPONSECODE == 1) {
                        if (model.REPORTCONTACT != null && !model.REPORTCONTACT.isEmpty())
                            txt_contactusphone.setText(model.REPORTCONTACT);
                    }
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Errors for every tag are ignored, so a failed request leaves the screen as it was.
     */
    @Override
    public void onReceiveError(int methodName, String message) {

    }
}
