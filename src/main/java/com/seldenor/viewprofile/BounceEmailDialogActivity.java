/*
 * Checks the typed address against the platform e-mail pattern before any request is made. It then
 * sends the address with a consumer key built from appendMatriId and the app version code. The
 * activity is its own listener, so the server's answer decides whether it closes with RESULT_OK or
 * shows the invalid-address line again.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.BounceEmailPopupBinding;

import parser.BaseResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * Asks a member whose e-mail bounced (login status 3) for a new address and sends it with the
 * email-bounced request (1227); the dialog closes once the server accepts it.
 */
public class BounceEmailDialogActivity extends AppCompatActivity implements ApiResponseListener {
    private BounceEmailPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BounceEmailPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The error line starts hidden and reappears after a local mismatch, a refused address or
        // a failed request.
        binding.bouncingInvalidEmailId.setVisibility(View.GONE);
        binding.bouncingUpdateButton.setOnClickListener(v -> {
            // A null text counts as empty, which fails the pattern, so an empty box never reaches
            // the server.
            String email = binding.bouncingEmailId.getText() == null ? "" : binding.bouncingEmailId.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.bouncingInvalidEmailId.setText(R.string.Invalid_email_id);
                binding.bouncingInvalidEmailId.setVisibility(View.VISIBLE);
                return;
            }
            binding.bouncingInvalidEmailId.setVisibility(View.GONE);
            StringBuilder builder = new StringBuilder();
            // appendMatriId writes its part with the "~" separator, and the version code is
            // appended after it in the call below.
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
            Call<BaseResponse> call = ((BmApiInterface) AppHelper.createService(BmApiInterface.class)).emailbounced(
                    builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1227, new String[]{"", email})));
            ApiClient.getInstance().enqueueRequest(call, this, 1227);
        });
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            BaseResponse response = ApiClient.parseResponseBody(result, BaseResponse.class);
            if (response.RESPONSECODE == 1) {
                // RESULT_OK tells the opener the address was accepted, and only this path closes
                // the dialog.
                setResult(RESULT_OK);
                finish();
            } else {
                // Any other response code keeps the dialog open with the invalid-address text, so
                // the member can correct the address and send again.
                binding.bouncingInvalidEmailId.setText(R.string.Invalid_email_id);
                binding.bouncingInvalidEmailId.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A body that fails to parse is logged and leaves the dialog unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // A failed request shows the same invalid-address text, so the member sees one prompt
        // whether the server refused the address or could not be reached.
        binding.bouncingInvalidEmailId.setText(R.string.Invalid_email_id);
        binding.bouncingInvalidEmailId.setVisibility(View.VISIBLE);
    }
}
