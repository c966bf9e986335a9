/*
 * Collects a feedback text, checks that it is not blank, and sends it as request 1151 through
 * ApiClient. The reply comes back in onReceiveResult. On a success code it clears the stored
 * comment and replaces the form with the success view. Otherwise the form stays as it is.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FeedBackFormBinding;

import parser.EmptyResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * Feedback form (from the rating screen and the network error page). The statics are read by
 * the "FeedBack" request URL.
 */
public class FeedBack extends AppCompatActivity implements ApiResponseListener {
    /**
     * These statics are overwritten on each onCreate and on each send. pageType falls back to "1"
     * when the opening intent has no PageType extra.
     */
    public static String Comments = "", pageType = "1", Network_info = "", operatorName = "";
    public static double rateValue;

    private FeedBackFormBinding binding;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    /** The kind of connection in use: "WIFI", the mobile network subtype, or "-" when offline. */
    public static String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is handled as no network, and so is a missing or
        // disconnected network; both give "-".
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) return "-";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        return info.getSubtypeName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedBackFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.back.setOnClickListener(v -> finish());
        pageType = getIntent().getStringExtra("PageType") != null ? getIntent().getStringExtra("PageType") : "1";
        rateValue = getIntent().getDoubleExtra("ratevalue", 0);
        Network_info = getNetworkClass(this);
        binding.feedbackBtn.setOnClickListener(v -> {
            String text = binding.feedbackEdt.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and shows
            // the error.
            if (text.equals("")) {
                binding.errminimumtxt.setVisibility(View.VISIBLE);
                return;
            }
            binding.errminimumtxt.setVisibility(View.GONE);
            // Stored before the call below builds the "FeedBack" URL, so that URL carries the text
            // just entered.
            Comments = text;
            // The first argument joins the member id and the app version code with "~".
            Call<EmptyResponse> call = RetroApiCall.appfeedback(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("FeedBack", new String[0])));
            ApiClient.getInstance().enqueueRequest(call, this, 1151);
        });
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            EmptyResponse res = ApiClient.parseResponseBody(result, EmptyResponse.class);
            // Only RESPONSECODE 1 together with ERRCODE 0 counts as success. Any other reply
            // leaves the form on screen with its text, ready to send again.
            if (res.RESPONSECODE == 1 && res.ERRCODE == 0) {
                Comments = "";
                binding.feedLayout.setVisibility(View.GONE);
                binding.feedbackSuccess.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A body that fails to parse is only logged, and the form stays visible.
            e.printStackTrace();
        }
    }

    /**
     * Failures do nothing, so the form stays as it was.
     */
    @Override
    public void onReceiveError(int requestType, String error) {
    }
}
