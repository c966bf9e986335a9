package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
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
 * 1204 asks a member without a horoscope to add one, 1200 one without a photo.
 * A decline then offers the reasons its answer lists (DECREASON); one sent with a typed message
 * (1282) answers the opener under 1282.
 */
public class ViewCmmnDialogActivity extends AppCompatActivity implements ApiResponseListener {

    /** Set when an action was taken, so the quick-response stack drops its top card. */
    public static boolean quick_remove_card = false;

    private CommunicationPopupBinding binding;
    private int communicationId;
    private RadioButton[] reasons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommunicationPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        communicationId = getIntent().getIntExtra("CommunicationId", 0);
        binding.connName.setText(getIntent().getStringExtra("Member_Name"));
        boolean decline = getIntent().getIntExtra("forDecline", 0) == 1 || communicationId == 11 || communicationId == 4;
        binding.declineWithReason.setVisibility(decline ? View.VISIBLE : View.GONE);
        binding.commLayout.setVisibility(decline ? View.GONE : View.VISIBLE);
        if (communicationId == 4) binding.declineTitle.setText(R.string.decline_message_title);
        int ask = communicationId == 1204 ? R.string.vp_horo_request_ask : communicationId == 1200 ? R.string.vp_photo_request_ask
                : communicationId == 7 ? R.string.vp_accept_interest_ask : communicationId == 40 ? R.string.vp_accept_message_ask : 0;
        if (ask != 0) binding.commMsgDet.setText(getString(ask, getIntent().getStringExtra("Member_Name")));
        reasons = new RadioButton[]{binding.option1, binding.option2, binding.option3, binding.option4, binding.option5, binding.option6};
        binding.declineSendReason.setOnClickListener(v -> sendReason());
        binding.declineActionClose.setOnClickListener(v -> finish());
        TextView yes = decline ? binding.yesDecline : binding.commRightAction;
        TextView no = decline ? binding.cancelDecline : binding.commLeftAction;
        yes.setText(R.string.yes);
        no.setText(R.string.cancel);
        yes.setOnClickListener(v -> send());
        no.setOnClickListener(v -> finish());
    }

    private void send() {
        send(new ApiUrlBuilder().buildUrl(communicationId, getIntent().getStringExtra("MatriId"), getIntent().getStringExtra("ComInfoId")), communicationId);
    }

    /** The picked reason (its DECREASON key) and the typed message, for what was declined: module 1 an interest, 2 a message. */
    private void sendReason() {
        RadioButton picked = findViewById(binding.viewTypeGroup.getCheckedRadioButtonId());
        if (picked == null) {
            Toast.makeText(this, R.string.decline_pick_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        send(new ApiUrlBuilder().buildUrl(1282, getIntent().getStringExtra("MatriId"), communicationId == 4 ? "2" : "1",
                String.valueOf(picked.getTag()), binding.sendCustomDecline.getText().toString().trim()), 1282);
    }

    private void send(String url, int requestType) {
        binding.commProgressBar.setVisibility(View.VISIBLE);
        BmApiInterface api = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        Call<CommunicationDetailResponse> call = api.commanRequestByViewCmmn(Constants.constructApiUrlSchema(url), Constants.constructApiUrlMap(url));
        ApiClient.getInstance().enqueueRequest(call, this, requestType);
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
                if (requestType != 1282 && response.DECREASON != null && !response.DECREASON.isEmpty()) {
                    showReasons(response);
                    return;
                }
            } else {
                Toast.makeText(this, response.ERRORMESSAGE != null ? response.ERRORMESSAGE : response.MESSAGE, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /** The declined member's reasons to pick from, one a row, with the message box and Send in place of the confirm buttons. */
    private void showReasons(CommunicationDetailResponse response) {
        for (int i = 0; i < reasons.length && i < response.DECREASON.size(); i++) {
            reasons[i].setText(response.DECREASON.valueAt(i));
            reasons[i].setTag(response.DECREASON.keyAt(i));
            reasons[i].setVisibility(View.VISIBLE);
        }
        binding.declineTitle.setText(getString(R.string.decline_reason_title, getIntent().getStringExtra("Member_Name")));
        binding.reasonsLayout.setVisibility(View.VISIBLE);
        binding.sendLayout.setVisibility(View.VISIBLE);
        binding.declineSendReason.setVisibility(View.VISIBLE);
        binding.declineActionClose.setVisibility(View.VISIBLE);
        binding.cancelDecline.setVisibility(View.GONE);
        binding.yesDecline.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // error is the failure's code ("1", "2", "3"): the member reads the common message instead.
        Toast.makeText(this, R.string.error116, Toast.LENGTH_SHORT).show();
        finish();
    }

}
