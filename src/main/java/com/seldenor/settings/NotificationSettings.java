/*
 * Shows nine notification switches whose on/off states are kept locally as one "~"-joined string
 * of "1"/"0" flags and sent to the server after each tap. onCreate restores the switches from the
 * stored string by position. saveSettings is called from the layout's click handler; it rebuilds
 * the string in the same order, saves it, shows a progress view and queues request 1221 with this
 * activity as listener. onReceiveResult and onReceiveError both hide the progress view, and only a
 * successful reply shows its message.
 */
package com.seldenor.settings;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityNotificationSettingsBinding;

import parser.CommonResponse;
import retrofit2.Call;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Notification settings: one switch per kind of alert. The flags ("1"/"0" joined by "~") are kept
 * in the "SetNotification" preference and sent to the server on every change.
 */
public class NotificationSettings extends AppCompatActivity implements ApiResponseListener {
    private ActivityNotificationSettingsBinding binding;
    /**
     * Order matters: index i of this array is flag i of the stored string, so reordering the
     * switches would reassign the stored flags.
     */
    private SwitchCompat[] switches;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        binding.setSettingsnotify(new NotificationSettingsBinding(this));
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        switches = new SwitchCompat[]{binding.toggleButtonNewmatches, binding.toggleButtonD10, binding.toggleButtonActivitybase,
                binding.toggleButtonProfile, binding.toggleButtonPhoneNo, binding.toggleButtonRequest, binding.toggleButtonSlist,
                binding.toggleButtonChat, binding.toggleButtonPaymentoffer};
        PreferenceStore.getInstance();
        // A missing or short string turns switches on. For example "1~0~1" checks switches 0 and
        // 2, unchecks 1, and checks 3 to 8, which have no flag. A null value becomes "null", which
        // is not "0", so every switch is checked.
        String[] flags = String.valueOf(PreferenceStore.getValue("", "SetNotification")).split("~");
        for (int i = 0; i < switches.length; i++) {
            switches[i].setChecked(i >= flags.length || !flags[i].equals("0"));
        }
    }

    /** Stores the switches' flags and sends them to the server. */
    void saveSettings() {
        StringBuilder flags = new StringBuilder();
        for (SwitchCompat s : switches) {
            // The separator goes before every flag but the first, so nine switches give nine flags
            // and eight "~", e.g. "1~0~1~1~1~1~1~1~1".
            if (flags.length() > 0) flags.append('~');
            flags.append(s.isChecked() ? "1" : "0");
        }
        PreferenceStore.getInstance();
        // The flags are saved before the request, so the local flags change even when the server
        // call fails.
        PreferenceStore.putValue("SetNotification", flags.toString());
        binding.notificationProgress.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> call = RetroApiCall.managenotificationupdate(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1221, new String[]{flags.toString(), "NOTIFICATION_SETTINGS_ACTION"})));
        ApiClient.getInstance().enqueueRequest(call, this, 1221);
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        binding.notificationProgress.setVisibility(View.GONE);
        try {
            CommonResponse res = ApiClient.parseResponseBody(result, CommonResponse.class);
            // Both codes must match for the toast; any other reply, or a parse failure, shows
            // nothing.
            if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                Toast.makeText(this, res.MESSAGE, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        binding.notificationProgress.setVisibility(View.GONE);
    }
}
