package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.CommunicationPopupBinding;

import parser.CommunicationDetailResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * Asks to confirm the communication action "CommunicationId" (7 accept an interest, 11 decline it,
 * 4 decline a message …) on the member "MatriId", sends it as the URL ApiUrlBuilder builds for that
 * id, and answers the opener with the id as result code and the server's message as "MSGCONTENT".
 */
public class ViewCmmnDialogActivity extends AppCompatActivity implements ApiResponseListener {

    /** Set when an action was taken, so the quick-response stack drops its top card. */
    public static boolean quick_remove_card = false;

    private CommunicationPopupBinding binding;
    private int communicationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommunicationPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        communicationId = getIntent().getIntExtra("CommunicationId", 0);
        binding.connName.setText(getIntent().getStringExtra("Member_Name"));
        boolean decline = getIntent().getIntExtra("forDecline", 0) == 1 || communicationId == 11 || communicationId == 4;
        TextView yes = decline ? binding.yesDecline : binding.commRightAction;
        TextView no = decline ? binding.cancelDecline : binding.commLeftAction;
        yes.setText(R.string.yes);
        no.setText(R.string.cancel);
        yes.setOnClickListener(v -> send());
        no.setOnClickListener(v -> finish());
    }

    private void send() {
        binding.commProgressBar.setVisibility(View.VISIBLE);
        String url = new ApiUrlBuilder().buildUrl(communicationId, getIntent().getStringExtra("MatriId"), getIntent().getStringExtra("ComInfoId"));
        BmApiInterface api = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        Call<CommunicationDetailResponse> call = api.commanRequestByViewCmmn(Constants.constructApiUrlSchema(url), Constants.constructApiUrlMap(url));
        ApiClient.getInstance().enqueueRequest(call, this, communicationId);
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        binding.commProgressBar.setVisibility(View.GONE);
        try {
            CommunicationDetailResponse response = ApiClient.parseResponseBody(result, CommunicationDetailResponse.class);
            if (response.RESPONSECODE == 1) {
                quick_remove_card = true;
                Intent data = new Intent().putExtras(getIntent());
                data.putExtra("MSGCONTENT", response.MESSAGE != null ? response.MESSAGE : response.RESPONSEMSG);
                setResult(requestType, data);
            } else {
                Toast.makeText(this, response.ERRORMESSAGE != null ? response.ERRORMESSAGE : response.MESSAGE, Toast.LENGTH_SHORT).show();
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
