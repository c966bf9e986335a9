/*
 * Shows the auto-renewal offer held in the shared static SettingsFragment.AUTORENEWALOBJ and lets
 * the user turn renewal on or off. onCreate reads that object to fill the recommendation line, the
 * title, the benefit rows built by insertDetails and the switch state, and only then attaches the
 * switch listener. Each flip writes the new status back into the shared object and enqueues
 * request 1340 with this activity as listener. The reply arrives in onReceiveResult, which sets a
 * flag on AppState and toasts any server message.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;

import parser.SimpleMessageResponse;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class AutoRenewalActivity extends BaseExtendActivity implements ApiResponseListener {
    private LinearLayout package_details_images;
    private SwitchCompat auto_renewel_toggle;
    private LinearLayout package_details;
    private TextView recommendationtext;
    private TextView renewaltitle;
    /**
     * Holds this activity as the listener, since inside the anonymous switch listener below 'this'
     * would name that listener instead.
     */
    private final ApiResponseListener mListener = this;

    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup, such as one from insertDetails on a short image key list, is
        // printed and the rest of setup is skipped, so the screen can be left partly filled.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_auto_renewal);

            auto_renewel_toggle = findViewById(R.id.auto_renewel_toggle);
            package_details = findViewById(R.id.package_details);
            package_details_images = findViewById(R.id.package_details_images);
            recommendationtext = findViewById(R.id.recommendationtext);
            renewaltitle = findViewById(R.id.renewaltitle);
            String Text = getResources().getString(R.string.auto_renewal_msg2);

            // English adds the word "get" before the highlighted part, while other locales join
            // with "&" only. The highlighter text sits in a green font tag and is rendered as
            // HTML.
            if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
                String finalText = Text + " & get <font color=#0ad76e>" + SettingsFragment.AUTORENEWALOBJ.PKGPROFILEHIGHLIGHTER + "</font>" + ".";
                recommendationtext.setText(Constants.fromAppHtml(finalText));
            } else {
                String finalText = Text + " & " + "<font color=#0ad76e>" + SettingsFragment.AUTORENEWALOBJ.PKGPROFILEHIGHLIGHTER + "</font>" + ".";
                recommendationtext.setText(Constants.fromAppHtml(finalText));
            }
            renewaltitle.setText(Constants.fromAppHtml(SettingsFragment.AUTORENEWALOBJ.PKGCONTENT));
            insertDetails(SettingsFragment.AUTORENEWALOBJ.PKGBENIFIT, SettingsFragment.AUTORENEWALOBJ.PKGBENIFITIMG);
            // A status other than 0 or 1 leaves the switch at its layout default.
            if (SettingsFragment.AUTORENEWALOBJ.AUTORENEWALSTATUS == 0) {
                auto_renewel_toggle.setChecked(false);
            } else if (SettingsFragment.AUTORENEWALOBJ.AUTORENEWALSTATUS == 1) {
                auto_renewel_toggle.setChecked(true);
            }
            // Registered after the initial setChecked so that showing the stored state does not
            // fire the listener and send a request when the screen opens.
            auto_renewel_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean on) {
                    String para = "";
                    if (on) {
                        // The shared status changes at once, before any server reply, so later
                        // reads of AUTORENEWALOBJ see the new value while the request is still in
                        // flight.
                        SettingsFragment.AUTORENEWALOBJ.AUTORENEWALSTATUS = 1;
                        para = "1";
                    } else {
                        SettingsFragment.AUTORENEWALOBJ.AUTORENEWALSTATUS = 0;
                        para = "0";
                    }
                    StringBuilder builder = new StringBuilder();
                    // The first request argument is what appendMatriId writes with a "~"
                    // separator, followed by the app version code.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    // Service code 1340 with the single parameter "1" or "0" is turned into the
                    // URL map the request takes.
                    Call<SimpleMessageResponse> recommendationCall = RetroApiCall.autorenewelMembership(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1340, new String[]{para})));
                    // Passing the same code 1340 routes the reply to the 1340 case in
                    // onReceiveResult.
                    ApiClient.getInstance().enqueueRequest(recommendationCall, mListener, 1340);
                    ApiClient.pendingCalls.add(recommendationCall);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Keys pair with benefits by position, so img_key needs at least as many "~"-separated entries
     * as package_data. A shorter list throws ArrayIndexOutOfBoundsException, which onCreate
     * catches. An empty package_data still gives one empty row, because splitting "" yields one
     * element.
     */
    private void insertDetails(String package_data, String img_key) {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 32dp to pixels and rounds. At density 1.5 this gives 48.5, stored as 48, so the
        // row takes the narrow padding. At density 2.0 it gives 64.5, stored as 64, so the row
        // takes the wider left padding.
        int dps = (int) (32 * scale + 0.5f);
        // The switch below picks icons by index. Index 9 is the fallback bullet and index 10 is
        // the video icon.
        int[] img_array = new int[]{R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5,
                R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet, R.drawable.ic_video};
        String[] package_details_array = package_data.split("~");
        String[] img_array_key = img_key.split("~");
        int count = 0;
        for (String i : package_details_array) {
            TextView textview = new TextView(AutoRenewalActivity.this);
            textview.setText(i);

            if (dps <= 50) {
                textview.setPadding(3, 4, 2, 4);
                textview.setCompoundDrawablePadding(8);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value from getDimension, already in
                // pixels, is used unchanged.
                textview.setTextSize(0, getResources().getDimension(R.dimen._12sp));

            } else if (dps > 50) {

                textview.setPadding(15, 4, 5, 4);
                textview.setCompoundDrawablePadding(8);
                textview.setTextSize(0, getResources().getDimension(R.dimen._12sp));
            }

            textview.setGravity(Gravity.CENTER_VERTICAL);
            package_details.addView(textview);
            // One ImageView with no image is added to package_details_images per row, so that
            // layout gets one child per benefit.
            ImageView img_view = new ImageView(AutoRenewalActivity.this);
            switch (img_array_key[count]) {
                case "phoneicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[0], 0, 0, 0);
                    break;
                case "messagesicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[1], 0, 0, 0);
                    break;
                case "chaticon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[2], 0, 0, 0);
                    break;
                case "membershiptagicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[3], 0, 0, 0);
                    break;
                case "highlightericon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[4], 0, 0, 0);
                    break;
                case "horoscopeicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[5], 0, 0, 0);
                    break;
                case "uninterruptedicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[6], 0, 0, 0);
                    break;
                case "executiveicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[7], 0, 0, 0);
                    break;
                case "visibilityicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[8], 0, 0, 0);
                    break;
                case "videocallicon":
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[10], 0, 0, 0);
                    break;

                // Any key not listed above gets the bullet icon.
                default:
                    textview.setCompoundDrawablesWithIntrinsicBounds(img_array[9], 0, 0, 0);
            }

            package_details_images.addView(img_view);
            count++;
        }
    }


    @Override
    public void onReceiveResult(int ServiceCode, Response response, String apiTag) {
        switch (ServiceCode) {
            case 1340:
                try {
                    // The flag is set as soon as a 1340 reply arrives and before parsing, so it
                    // holds even when the body cannot be parsed and nothing is shown.
                    AppState.getInstance().autorenewclik = true;
                    final SimpleMessageResponse responsedata = (SimpleMessageResponse) ApiClient.getInstance().parseResponseBody(response, SimpleMessageResponse.class);
                    if (responsedata == null) {
                        return;
                    }
                    // Only a non-empty MESSAGE is shown, rendered from HTML. Any exception in this
                    // block is swallowed.
                    if (responsedata.MESSAGE != null && !responsedata.MESSAGE.isEmpty()) {
                        Toast toast = Toast.makeText(getApplicationContext(), Constants.fromAppHtml(responsedata.MESSAGE), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;

        }
    }

    /**
     * A failure does nothing: no message is shown, and the switch and AUTORENEWALSTATUS keep the
     * value the user chose.
     */
    @Override
    public void onReceiveError(int ServiceCode, String apiTag) {

    }
}
