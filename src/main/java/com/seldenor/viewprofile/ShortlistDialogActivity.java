package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.common.Constants;
import com.seldenor.databinding.VpShortlistProfileBinding;

import java.util.Locale;

import parser.CommonResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * Shortlists the profile "MatriId" when "ShortlistProfileCheck" is "N", otherwise takes it off the
 * shortlist, and answers the opener with result code 1032 (shortlisted) or 1021 (removed), the
 * extras it was given passed back. A failed call shows the server's message and answers nothing.
 */
public class ShortlistDialogActivity extends AppCompatActivity implements ApiResponseListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(VpShortlistProfileBinding.inflate(getLayoutInflater()).getRoot());
        boolean add = "N".equalsIgnoreCase(getIntent().getStringExtra("ShortlistProfileCheck"));
        // The shortlist request names the profile through this holder, as its other callers set it.
        com.seldenor.common.ShortlistRequest.profileId = getIntent().getStringExtra("MatriId") == null ? "" : getIntent().getStringExtra("MatriId").toUpperCase(Locale.getDefault());
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        BmApiInterface api = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        String sdbMatriId = builder.append(Constants.APPVERSIONCODE).toString();
        Call<CommonResponse> call = add
                ? api.shortlist(sdbMatriId, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", "")))
                : api.deleteshortlist(sdbMatriId, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", "")));
        ApiClient.getInstance().enqueueRequest(call, this, add ? 1032 : 1021);
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            CommonResponse response = ApiClient.parseResponseBody(result, CommonResponse.class);
            if (response.RESPONSECODE == 1) {
                setResult(requestType, new Intent().putExtras(getIntent()));
            } else {
                Toast.makeText(this, response.ERRMSG != null ? response.ERRMSG : response.MESSAGE, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        finish();
    }
}
