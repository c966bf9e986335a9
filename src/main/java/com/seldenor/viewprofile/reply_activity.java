/*
 * Fills the header from the intent's name, id, earlier message and date. On send it checks that
 * the reply is not empty, disables the button and posts the reply with the member's credentials
 * and device details under request type 2. Success returns the intent's extras plus ACTIONTAKEN
 * and MSGCONTENT to the opener and closes the screen. A refused answer, a parse failure or a
 * transport error turns the button back on so the member can try again.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ReplyMsgViewBinding;

import parser.CommunicationDetailResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * Replies to the message of "MatriId" ("CommunicationMsg" shown above the text box), with photo
 * access granted when ticked, and answers the opener with result code "CommunicationId" and the
 * server's message as "MSGCONTENT".
 */
public class reply_activity extends AppCompatActivity implements ApiResponseListener {

    private ReplyMsgViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReplyMsgViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText(R.string.lbl_reply);
        binding.toolbar.back.setImageResource(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.back.setColorFilter(Color.WHITE);
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.unifiedReplyNewTitle.setText(getIntent().getStringExtra("Member_Name"));
        binding.tvMatriId.setText(getIntent().getStringExtra("MatriId"));
        // The earlier message is optional; without it the thread text keeps its layout default.
        if (getIntent().getStringExtra("CommunicationMsg") != null) {
            binding.threadedViewContentTxt.setText(Constants.fromAppHtml(getIntent().getStringExtra("CommunicationMsg")));
        }
        binding.afterReplyRecTime.setText(getIntent().getStringExtra("LastCommunicationDate"));
        binding.btnVpSaveMailOk.setOnClickListener(v -> send());
    }

    private void send() {
        String message = binding.newViewcmmnMsgDet.getText() == null ? "" : binding.newViewcmmnMsgDet.getText().toString().trim();
        // Whitespace-only text trims to empty and shows the error line instead of sending.
        if (message.isEmpty()) {
            binding.tvVpEiPmErrMsg.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvVpEiPmErrMsg.setVisibility(View.GONE);
        // Stays disabled until an answer arrives, so repeated taps cannot send the same reply
        // twice.
        binding.btnVpSaveMailOk.setEnabled(false);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("APPVERSION", Double.toString(Constants.APPVERSION));
        params.put("OUTPUTTYPE", "2");
        params.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        params.put("DEVICEDET", AppState.getInstance().DeviceDetail);
        params.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("REPLYTOID", getIntent().getStringExtra("MatriId"));
        params.put("MESSAGE", message);
        // PhotoAccess is "1" when the box is ticked and "0" otherwise.
        params.put("PhotoAccess", binding.grantPhotoAccess.isChecked() ? "1" : "0");
        BmApiInterface api = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        // The consumer key is the member id, "~" and the version code; for example, id X123 with
        // code 50 gives "X123~50".
        Call<CommunicationDetailResponse> call = api.replymsg(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, params);
        ApiClient.getInstance().enqueueRequest(call, this, 2);
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            CommunicationDetailResponse response = ApiClient.parseResponseBody(result, CommunicationDetailResponse.class);
            if (response.RESPONSECODE == 1) {
                // Copying the incoming extras returns MatriId and the other values to the opener
                // alongside the new ones.
                Intent data = new Intent().putExtras(getIntent());
                data.putExtra("ACTIONTAKEN", true);
                // MESSAGE is preferred, and RESPONSEMSG is used when MESSAGE is null.
                data.putExtra("MSGCONTENT", response.MESSAGE != null ? response.MESSAGE : response.RESPONSEMSG);
                // The result code is the CommunicationId extra, or 2 when the intent has none.
                setResult(getIntent().getIntExtra("CommunicationId", 2), data);
                finish();
                // Returning here skips re-enabling the button on a screen that is already closing.
                return;
            }
            // ERRORMESSAGE is preferred, and MESSAGE is used when it is null.
            Toast.makeText(this, response.ERRORMESSAGE != null ? response.ERRORMESSAGE : response.MESSAGE, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a refused answer or a parse failure; the typed text stays in the box for
        // another try.
        binding.btnVpSaveMailOk.setEnabled(true);
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // The typed text is kept, so the member can resend without retyping.
        binding.btnVpSaveMailOk.setEnabled(true);
    }
}
