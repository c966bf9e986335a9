/*
 * Shows up to three of the member's saved drafts and, when opened in a save mode, saves the text
 * passed as mail_msg against the draft the user picks. onCreate reads the intent extras, sets the
 * static mode flags and calls callDraftService, which enqueues request 1313 after a one-second
 * delay. onReceiveResult copies the first three returned items into AppState.draftbasiclist and
 * attaches a DraftAdapter. A row tap either enqueues request 1314 through callSaveDraftService or
 * just finishes, and also records the chosen content and an edit flag in AppState.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.search.SearchResultFragment;

import java.util.ArrayList;

import parser.DraftResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class DraftMsgActivity extends Activity implements View.OnClickListener, ApiResponseListener, DraftAdapter.OnItemClickListner {
    private ApiResponseListener mListener;
    //Listing Fields
    private static final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * editcontent picks the flag onItemClick sets ("1" sets overwrite, "2" sets selecteddraft).
     * mail_msg is the text sent with a save. Both stay empty when their extras are missing or
     * empty.
     */
    private String editcontent = "", mail_msg = "";
    /**
     * These flags are static, so they outlive the activity; finish resets the save and reply
     * flags.
     */
    private static Boolean savedraft = false, replysavedraft = false, savedraftitem = false, replysavedraftitem = false;
    /**
     * Holds this activity so the adapter built later inside onReceiveResult gets an Activity.
     */
    private DraftMsgActivity CustomListView = null;
    private RecyclerView list;
    private TextView cancel;
    private DraftAdapter adapter;
    private RelativeLayout select_draft;
    private LinearLayout progress, draft_linear;
    private View view_divider;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set in onPause and never cleared, so onResume clears the shared lists only on the resume
     * that follows creation.
     */
    private boolean isPaused;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draftmsg);
        CustomListView = this;
        // Results go through this listener, which belongs to this instance.
        mListener = this;
        list = findViewById(R.id.list);
        LinearlayoutManager layoutManager
                = new LinearlayoutManager(getApplicationContext(), 0, 0);
        list.setLayoutManager(layoutManager);
        RecyclerviewItenDecorator divider = new RecyclerviewItenDecorator(androidx.core.content.ContextCompat.getDrawable(this,
                R.drawable.list_divider));
        list.addItemDecoration(divider);
        cancel = findViewById(R.id.cancel);
        select_draft = findViewById(R.id.select_draft);
        progress = findViewById(R.id.progress);
        draft_linear = findViewById(R.id.draft_linear);
        view_divider = findViewById(R.id.view_divider);

        if (getIntent().getStringExtra("editcontent") != null && !getIntent().getStringExtra("editcontent").equalsIgnoreCase("")) {
            editcontent = getIntent().getStringExtra("editcontent");
        }

        // Only a true extra writes the flag. A missing or false extra leaves the static value as
        // it already is.
        if (getIntent().getBooleanExtra("savedraft", false)) {
            savedraft = getIntent().getBooleanExtra("savedraft", false);
        }

        if (getIntent().getBooleanExtra("replysavedraft", false)) {
            replysavedraft = getIntent().getBooleanExtra("replysavedraft", false);
        }

        if (getIntent().getStringExtra("mail_msg") != null && !getIntent().getStringExtra("mail_msg").equals("")) {
            mail_msg = getIntent().getStringExtra("mail_msg");
        }

        // The request runs one second after this call, so the onResume that follows clears the
        // shared lists before any results are added to them.
        callDraftService();

        // savedraft wins over replysavedraft. Either one arms the matching item flag that the
        // first row tap uses, and shows the select_draft header in place of the divider.
        if (savedraft) {
            savedraftitem = true;
            view_divider.setVisibility(View.GONE);
            select_draft.setVisibility(View.VISIBLE);
        } else if (replysavedraft) {
            replysavedraftitem = true;
            view_divider.setVisibility(View.GONE);
            select_draft.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(this);
    }


    private void callDraftService() {
        progress.setVisibility(View.VISIBLE);
        draft_linear.setVisibility(View.GONE);
        Handler handler = new Handler();
        // new Handler() binds to the looper of the thread running onCreate, so run executes there
        // and only enqueues the call.
        handler.postDelayed(new BMThread() {
            @Override
            public void run() {
                Call<DraftResponse> call;
                StringBuilder builder = new StringBuilder();
                // The header value is whatever appendMatriId writes with "~", followed by
                // APPVERSIONCODE.
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                call = RetroApiCall.draftinfocount(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("draftcount",
                                new String[]{AppState.getInstance().getMemberMatriID(), ""})));
                // Id 1313 sends the reply to the list-loading case of onReceiveResult.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1313);
            }
        }, 1000);
    }

    /**
     * Follows the same delayed pattern as callDraftService, sending the draft id, mail_msg and
     * "0". Id 1314 routes the reply to the save case.
     */
    private void callSaveDraftService(final int DraftID) {

        progress.setVisibility(View.VISIBLE);
        draft_linear.setVisibility(View.GONE);

        Handler handler = new Handler();
        handler.postDelayed(new BMThread() {
            @Override
            public void run() {
                Call<DraftResponse> call;
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                call = RetroApiCall.draftinfosave(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("savedraft",
                                new String[]{String.valueOf(DraftID), mail_msg, "0"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1314);
            }
        }, 1000);
    }

    @Override
    public void finish() {
        super.finish();
        savedraftitem = savedraft = false;
        replysavedraftitem = replysavedraft = false;
        // Runs on every finish, including cancel, so the next instance starts with no save mode
        // unless its own intent sets one.
        AppState.getInstance().is_draft_saved = true;
    }

    @Override
    public void onClick(View v) {
        finish();
    }


    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();

    }

    @Override
    public void onReceiveResult(int method, Response response, String errorresponse) {
        // A null response does nothing. Parse failures and exceptions thrown inside any case go to
        // exe_track instead of propagating.
        if (response != null) {
            try {
                DraftResponse drftResp = ApiClient.getInstance().parseResponseBody(response, DraftResponse.class);

                switch (method) {
                    case 1313: {
                        // When this check fails, the progress view stays visible and no adapter is
                        // attached.
                        if (drftResp.RESPONSECODE == 1 && drftResp.ERRCODE == 0) {
                            progress.setVisibility(View.GONE);
                            draft_linear.setVisibility(View.VISIBLE);
                            ArrayList<DraftResponse.DraftItem> drfltist = drftResp.VIEWDRAFT;
                            if (drfltist != null) {
                                int Actualsize = drfltist.size();
                                // Caps the copy at three: 5 returned items add 3, and 2 returned
                                // items add 2. Items are appended to the shared list, not put in
                                // place of it.
                                int Defaultdisplay = 3;
                                int Templistsize = 0;

                                if (drftResp.VIEWDRAFT.size() <= Defaultdisplay) {
                                    Templistsize = Actualsize;
                                } else {
                                    Templistsize = Defaultdisplay;
                                }
                                for (int i = 0; i < Templistsize; i++) {
                                    AppState.getInstance().draftbasiclist.add(drftResp.VIEWDRAFT.get(i));
                                }
                            }

                            // The adapter is built even when VIEWDRAFT is null; with an empty list
                            // it then shows the single no-data row.
                            adapter = new DraftAdapter(CustomListView);
                            adapter.setOnitemclicklistner(this);
                            list.setAdapter(adapter);

                        }
                    }
                    break;

                    case 1314: {
                        progress.setVisibility(View.GONE);
                        // The caller gets result code 3 whether or not the save succeeded. The
                        // toast uses the application context, so it still shows after finish.
                        setResult(3);
                        finish();
                        if (drftResp.RESPONSECODE == 1 && drftResp.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(drftResp.ERRORMSG), Toast.LENGTH_LONG).show();
                            // While the marker still holds its own name, the event label gets the
                            // "PST-After-SHT-EI/" prefix and the marker is cleared, so later saves
                            // fall through to the screen-name labels.
                            if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Save");
                                GAVariables.POST_EI_SEND_INTREST = "";
                            } else {
                                if (AppState.screenname.contains("DiscoverinVP")){
                                    AnalyticsManager.sendEvent("PM" , AppState.screenname,"Save");
                                }
                                else {
                                    AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Save");
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(drftResp.ERRORMSG), Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                    // On success the draft count drops by one, for example from 4 to 3, and the
                    // new value is stored under "draftcount". Nothing here stops it from going
                    // below zero.
                    case 1315: {
                        progress.setVisibility(View.GONE);
                        finish();
                        if (drftResp.RESPONSECODE == 1 && drftResp.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(drftResp.ERRORMSG), Toast.LENGTH_LONG).show();
                            AppState.getInstance().draftcount = AppState.getInstance().draftcount - 1;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("draftcount", AppState.getInstance().draftcount);
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(drftResp.ERRORMSG), Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                    default:
                        // Unknown request ids leave the screen as it is.
                        return;
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }

        }
    }

    @Override
    public void onReceiveError(int method, String errorresponse) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing here keeps results from an earlier visit from stacking up, because the 1313
        // handler appends to these shared lists.
        if (!isPaused) {
            if (AppState.getInstance().draftbasiclist != null)
                AppState.getInstance().draftbasiclist.clear();
            if (AppState.getInstance().defaultdraftbasiclist != null)
                AppState.getInstance().defaultdraftbasiclist.clear();
        }
    }

    @Override
    public void onItemClick(int pos) {
        // the "no data" row has no draft behind it
        if (pos < 0 || pos >= AppState.getInstance().draftbasiclist.size()) {
            return;
        }
        // DRAFTID arrives as a string. A non-numeric value throws here, and nothing in this method
        // catches it.
        int draftID = Integer.parseInt(AppState.getInstance().draftbasiclist.get(pos).DRAFTID);

        // The item flag is cleared after the first save, so a second tap in the same instance only
        // finishes.
        if (savedraftitem) {
            callSaveDraftService(draftID);
            savedraftitem = false;
        } else if (replysavedraftitem) {
            callSaveDraftService(draftID);
            replysavedraftitem = false;
        } else {
            finish();
        }

        // These AppState fields are written in every mode, after the save has been queued or
        // finish has been called. An editcontent other than "1" or "2", including the empty
        // default, sets neither flag.
        AppState.getInstance().DraftSelected = AppState.getInstance().draftbasiclist.get(pos).DRAFTCONTENT;

        if (editcontent.equals("1")) {
            AppState.getInstance().overwrite = true;
        } else if (editcontent.equals("2")) {
            AppState.getInstance().selecteddraft = true;
        }


    }
}
