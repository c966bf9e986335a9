/*
 * Shows one of three horoscope panels for a viewed member, chosen by the HOROSCOPERESULT intent
 * extra, and wires each panel's buttons to navigation. onCreate reads the member's id, name,
 * gender, horoscope URL, restriction text and photo from the launching intent, then picks the
 * panel and fills in the texts and the avatar. onClick then either opens profile editing for a
 * result, sends the user to the upgrade screen, or handles viewing. Viewing posts a view-count
 * update when online, stores a view-limit flag and returns the horoscope details to the caller
 * with result 1394.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;

import Util.AppHelper;
import Util.ViewStorageHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import Util.MemberPreferenceKey;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.MemberGenderUtil;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.UpgradeMain;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Implements ApiResponseListener so that it can act as the listener for the view-count request.
 */
public class AddHoroToViewHoro extends BaseExtendActivity implements ApiResponseListener, View.OnClickListener {
    private LinearLayout without_horoscope_container;
    private LinearLayout with_horo_not_yet_viewed;
    private LinearLayout with_horo_already_viewed;
    private TextView without_horoscope_content, add_horo_btn, upgrade_now_btn_without_horo, HoroRestrictContent, view_horoscope_btn, upgrade_now_btn_not_yet_viewed, already_viewed_content, pay_now_btn;
    private ImageView horo_comm_image;
    /**
     * Selects the visible panel: 1 shows without_horoscope_container, 2 shows
     * with_horo_not_yet_viewed, and 3 shows with_horo_already_viewed. Any other value, including
     * the default 0, leaves all three at their layout visibility.
     */
    private int HOROSCOPERESULT;
    private String HOROSCOPEURL, HOROSCOPERESTRICTCONTENT;
    private String gender, MatriId, Member_Name, member_gender, horo_available;
    private TextView mem_name, mem_id;
    private Bitmap bmp;

    /**
     * Stays 0 when the intent has no HOROSCOPETYPE extra, and a 0 value is left out of the result
     * intent.
     */
    private int HOROSCOPETYPE = 0;

    /**
     * This activity, kept as the listener handed to ApiClient for the view-count request.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Service instance created through AppHelper when the activity is constructed; only the view
     * button path calls it.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     *
     * @param savedInstanceState
     *         If the activity is being re-initialized after
     *         previously being shut down then this Bundle contains the data it most
     *         recently supplied in {@link #onSaveInstanceState}.  <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addhoro_to_viewhoro);
        without_horoscope_container=findViewById(R.id.without_horoscope_container);
        with_horo_not_yet_viewed=findViewById(R.id.with_horo_not_yet_viewed);
        with_horo_already_viewed=findViewById(R.id.with_horo_already_viewed);

        without_horoscope_content=findViewById(R.id.without_horoscope_content);
        add_horo_btn=findViewById(R.id.add_horo_btn);
        upgrade_now_btn_without_horo=findViewById(R.id.upgrade_now_btn_without_horo);

        HoroRestrictContent=findViewById(R.id.HoroRestrictContent);
        view_horoscope_btn=findViewById(R.id.view_horoscope_btn);
        upgrade_now_btn_not_yet_viewed=findViewById(R.id.upgrade_now_btn_not_yet_viewed);

        already_viewed_content=findViewById(R.id.already_viewed_content);
        pay_now_btn=findViewById(R.id.pay_now_btn);

        horo_comm_image=findViewById(R.id.horo_comm_image);
        mem_name=findViewById(R.id.txt_view_name);
        mem_id=findViewById(R.id.txt_view_id);

        // All five buttons share this activity's onClick, which dispatches by view id.
        add_horo_btn.setOnClickListener(this);
        upgrade_now_btn_without_horo.setOnClickListener(this);

        view_horoscope_btn.setOnClickListener(this);
        upgrade_now_btn_not_yet_viewed.setOnClickListener(this);

        pay_now_btn.setOnClickListener(this);

        // The viewprofilegender extra must be present, because member_gender is dereferenced with
        // equalsIgnoreCase further down.
        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");
        member_gender = getIntent().getStringExtra("viewprofilegender");

        // Turns the stored Horoscope_available Integer into its decimal text, so 1 becomes "1".
        // That text later fills the view-count URL.
        horo_available = String.valueOf(((Integer) ViewStorageHelper.getStoredValue(0, "Horoscope_available")).intValue());
        HOROSCOPERESULT = getIntent().getIntExtra("HOROSCOPERESULT", 0);

        HOROSCOPETYPE = getIntent().getIntExtra("HOROSCOPETYPE", 0);

        // These fields stay null when the extras are absent, and the null checks in the switch and
        // in onClick rely on that.
        if (getIntent().getStringExtra("HOROSCOPEURL") != null) {
            HOROSCOPEURL = getIntent().getStringExtra("HOROSCOPEURL");
        }
        if (getIntent().getStringExtra("HOROSCOPERESTRICTCONTENT") != null) {
            HOROSCOPERESTRICTCONTENT = getIntent().getStringExtra("HOROSCOPERESTRICTCONTENT");
        }
        // getExtras() is dereferenced, so the launching intent must carry a bundle. A missing
        // imagebitmap only leaves bmp null, which selects a placeholder avatar below.
        bmp = (Bitmap) getIntent().getExtras().getParcelable("imagebitmap");

        switch (HOROSCOPERESULT) {
            case 1:
                without_horoscope_container.setVisibility(View.VISIBLE);
                with_horo_not_yet_viewed.setVisibility(View.GONE);
                with_horo_already_viewed.setVisibility(View.GONE);
                break;
            case 2:
                with_horo_not_yet_viewed.setVisibility(View.VISIBLE);
                // A missing or empty restriction text leaves HoroRestrictContent showing its
                // layout text. Otherwise the text is converted through Constants.fromAppHtml.
                if (HOROSCOPERESTRICTCONTENT != null && !HOROSCOPERESTRICTCONTENT.equalsIgnoreCase("")) {
                    HoroRestrictContent.setText(Constants.fromAppHtml(HOROSCOPERESTRICTCONTENT));
                }
                without_horoscope_container.setVisibility(View.GONE);
                with_horo_already_viewed.setVisibility(View.GONE);
                break;
            case 3:
                with_horo_already_viewed.setVisibility(View.VISIBLE);
                with_horo_not_yet_viewed.setVisibility(View.GONE);
                without_horoscope_container.setVisibility(View.GONE);
                // Sets the ViewHoroLimit value to 1 under the key PreferenceKeySuffix.endWith
                // builds from a fresh StringBuilder.
                PreferenceStore.getInstance();
                PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(new StringBuilder(), "ViewHoroLimit"), 1);
                break;
        }

        // Without a bitmap, the placeholder depends on MemberGenderUtil.isMemberGender("M"): true
        // gives the f avatar, otherwise the m avatar.
        if (bmp != null) {
            horo_comm_image.setImageBitmap(bmp);
        } else {
            if (MemberGenderUtil.isMemberGender("M")) {
                horo_comm_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
            } else {
                horo_comm_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
            }
        }
        // The pronoun follows the viewed member's gender extra. "M" in any case picks the her
        // string, and anything else picks the his string; the choice is then formatted into both
        // content texts.
        if (member_gender.equalsIgnoreCase("M")) {
            gender = getResources().getString(R.string.her);
        } else {
            gender = getResources().getString(R.string.his);
        }
        mem_name.setText(Member_Name);
        // Shows the id wrapped in parentheses, so M123 is displayed as (M123).
        mem_id.setText("(" + MatriId + ")");

        without_horoscope_content.setText(String.format(getResources().getString(R.string.horo_without_content), gender));
        already_viewed_content.setText(String.format(getResources().getString(R.string.horo_already_viewed_content), gender));
    }

    /**
     * Both listener callbacks are empty, so the view-count response or error has no effect on the
     * result already returned.
     */
    @Override
    public void onReceiveResult(int responseID, Response response, String postURL) {
    }

    @Override
    public void onReceiveError(int responseID, String errorMessage) {

    }

    /**
     * Any returned result closes this screen. Only a resultCode of 1142 first sets this activity's
     * own result to 1399 for its caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 1142) {
            setResult(1399);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens profile editing with HOROSTATUS set to YES, using request code 1142. This
            // screen stays open until onActivityResult finishes it.
            case R.id.add_horo_btn:
                Intent editProfile = new Intent(this, ActivityEditProfile.class);
                editProfile.putExtra("HOROSTATUS", "YES");
                startActivityForResult(editProfile, 1142);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "Add Horoscope");
                break;
            case R.id.upgrade_now_btn_without_horo:
            case R.id.pay_now_btn:
            case R.id.upgrade_now_btn_not_yet_viewed:
                // The three buttons share one path and differ only in the analytics label: the two
                // upgrade buttons log Upgrade Now, and pay_now_btn logs Pay Now.
                if ((v.getId() == R.id.upgrade_now_btn_not_yet_viewed) || (v.getId() == R.id.upgrade_now_btn_without_horo)) {
                    AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "Upgrade Now");
                } else {
                    AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "Pay Now");
                }
                // The upgrade screen starts without a result and this screen finishes at once. No
                // setResult runs on this path, so the caller gets the default canceled result.
                startActivity(new Intent(getApplicationContext(), UpgradeMain.class));
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                finish();

                break;

            case R.id.view_horoscope_btn:
                AnalyticsManager.sendEvent("View Horoscope", "Viewprofile", "View Horoscope");
                // The server update only runs when the network is available. When offline it is
                // skipped, and the result intent below is still returned.
                if (Config.getInstance().isNetworkAvailable()) {
                    // The first request argument is whatever AnalyticsConsumer.appendMatriId
                    // appends with the "~" separator, followed by Constants.APPVERSIONCODE.
                    StringBuilder versionPath = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(versionPath, "~");
                    // Builds the request URL for id 1395 from horo_available. The same 1395 is
                    // passed to enqueueRequest as the request id.
                    String appVersionCodePathUrl = new ApiUrlBuilder().buildUrl(1395, new String[]{horo_available});
                    Call<CommonResponse> call = RetroApiCall.apphoroviewcountupdate(versionPath.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(appVersionCodePathUrl));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1395);
                }
                // The caller always receives HOROSCOPERESULT_CALLBACK. HOROSCOPEURL_CALLBACK is
                // added only when the URL extra was supplied, and HOROSCOPETYPE_CALLBACK only when
                // the type is nonzero.
                Intent intent = new Intent();
                intent.putExtra("HOROSCOPERESULT_CALLBACK", HOROSCOPERESULT);
                if (HOROSCOPEURL != null) {
                    intent.putExtra("HOROSCOPEURL_CALLBACK", HOROSCOPEURL);
                }
                if (HOROSCOPETYPE != 0) {
                    intent.putExtra("HOROSCOPETYPE_CALLBACK", HOROSCOPETYPE);
                }
                // Sets the view limit to 1 under a key built from startWithMemberId() plus the
                // ViewHoroLimit suffix, then returns result 1394 and finishes.
                PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "ViewHoroLimit"), 1);
                setResult(1394, intent);
                finish();
                break;
        }
    }
}
