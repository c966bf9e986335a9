/*
 * Loads the draft text from the intent through Constants.fromAppHtml. On save it posts the
 * member's id, encrypted id, token, app details, the draft id and the trimmed text as form
 * parameters. The activity listens for its own request, and every parsed answer's ERRORMSG is
 * toasted. Only an answer with RESPONSECODE 1 and ERRCODE 0 flags the draft as saved in AppState
 * and closes the screen.
 */
package com.seldenor.viewprofile;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityDefaultDraftBinding;

import parser.DraftResponse;
import retrofit2.Call;
import retrofit2.Response;
import webservice.ApiUrlBuilder;

/**
 * Edits the default draft message ("DRAFTMESSAGE", id "DRAFTMESSAGEID") and saves it as PMActivity
 * saves a draft (request 1314).
 */
public class DefaultDraftActivity extends AppCompatActivity implements ApiResponseListener {
    /**
     * Kept as a field so save() can read the edited text long after onCreate.
     */
    private ActivityDefaultDraftBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDefaultDraftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.editTextMail.setText(Constants.fromAppHtml(getIntent().getStringExtra("DRAFTMESSAGE")));
        binding.btnVpSaveDefaultDraft.setOnClickListener(v -> save());
    }

    private void save() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        // ID and ENCID carry the same member id, once plain and once as encrypted by
        // ApiUrlBuilder.
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("APPVERSION", Double.toString(Constants.APPVERSION));
        params.put("OUTPUTTYPE", "2");
        params.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        params.put("SAVE", "1");
        params.put("DraftId", getIntent().getStringExtra("DRAFTMESSAGEID"));
        // The text is trimmed, so an empty or whitespace-only box is sent as an empty
        // DraftMessage.
        params.put("DraftMessage", binding.editTextMail.getText().toString().trim());
        // Lang is "tm" only when getcurrentlocaleofdevice(1) returns "ta"; any other locale, for
        // example "fr", sends "en".
        params.put("Lang", Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en");
        StringBuilder consumerKey = new StringBuilder();
        AnalyticsConsumer.appendMatriId(consumerKey, "~");
        BmApiInterface api = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        // The consumer key is what appendMatriId wrote with "~", followed by APPVERSIONCODE.
        Call<DraftResponse> call = api.draftinfosave(consumerKey.append(Constants.APPVERSIONCODE).toString(), params);
        ApiClient.getInstance().enqueueRequest(call, this, 1314);
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            DraftResponse response = ApiClient.parseResponseBody(result, DraftResponse.class);
            // Toasted for every parsed answer, whether or not the save succeeded.
            Toast.makeText(this, Constants.fromAppHtml(response.ERRORMSG), Toast.LENGTH_LONG).show();
            // Both codes must hold: RESPONSECODE 1 with a nonzero ERRCODE still leaves the screen
            // open.
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                // Saved: the compose screen lists its drafts again on return (PMActivity.onResume).
                AppState.getInstance().is_draft_saved = true;
                finish();
            }
        } catch (Exception e) {
            // A parse failure is only logged, with no toast, and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // The screen stays open after a failed request so the member can tap save again.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
