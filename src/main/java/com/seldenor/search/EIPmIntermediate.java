/*
 * Shows a horizontal, paged list of profile cards in one of two modes, chosen by the launching
 * intent's REQUESTFOR extra: shortlisted profiles or pending interests. onCreate binds the views,
 * picks the backing list and adapter, then calls CallAPI for the first page. Each reply comes back
 * through onReceiveResult, keyed by the integer flag given to enqueueRequest, and is appended to
 * SHORTLISTRESULT or EiPmResultSet. The adapter reports card actions to callfromAdaptor, which
 * either starts a child activity, whose result code onActivityResult uses to remove the card, or
 * sends the interest directly. The fields EIINTER_LIMIT, EI_INTERMEDIATE_CNT, getPosition and
 * loading carry the page offset, the server total, the acted-on card and the load-more gate across
 * these callbacks, and the static InterestRequest.receiverId links the undo button to the delayed
 * removal.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.dashboard.DashboardFragment;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import com.seldenor.common.ShortlistPage;
import com.seldenor.common.InterestRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import parser.ActionResponse;
import parser.ShortlistResponse;
import parser.ResultMessageResponse;
import parser.ProfileListResponse;
import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import RetrofitBase.ApiResponseListener;
import RetrofitBase.ApiClient;
import Util.AppHelper;
import webservice.ApiUrlBuilder;
import renlenor.renlenor.MemberTypeChecker;
import storage.PreferenceStore;

/**
 * Implements ApiResponseListener so each request started here reports back to onReceiveResult or
 * onReceiveError on this activity. It also implements OnClickListener for the close button, the
 * two view-all links and undo.
 */
public class EIPmIntermediate extends BaseActivityNew implements ApiResponseListener, View.OnClickListener {

    /**
     * A Retrofit service is built once per activity instance, and every request made here goes
     * through it.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Holds this as the listener, so the anonymous Runnables below can pass it to enqueueRequest
     * and the service helpers without qualifying this.
     */
    private final ApiResponseListener mListener = this;
    private TextView load_more_tab_view,my_ei_undo,my_ei_result,toptxt,link,EmptyText;
    private LinearLayout mFooterView,  comm_progressBar, abovescroll, belowscroll, ei_accept_undo;
    /**
     * Backing list for pending-interest mode. onCreate creates it in both modes, but only the
     * non-shortlist adapter is given it. onClick still reads its size in either mode.
     */
    private ArrayList<ProfileListResponse.CommunicationRecord> EiPmResultSet;
    /**
     * Load-more gate. onScrolled sets it false when it starts a page request, and a successful
     * 1270 or 1016 reply sets it true again.
     */
    private boolean loading = true;
    /**
     * How many items before the end of the loaded list the next page is requested.
     */
    private final int visibleThreshold = 5;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private LinearlayoutManager mLayoutManager;
    private RecyclerView intermediate_listview;
    /**
     * Adapter position of the card last acted on. callfromAdaptor sets it, and onActivityResult
     * reads it later to pick the card to remove.
     */
    private int getPosition;
    private EIPMintermediateAdaptor mAdapter;
    private ProgressBar mProgressBarLoadMore;
    private LayoutInflater mainLayoutInflator;
    private View topdivider;
    private ImageView closeBtn,blankimage;
    /**
     * Backing list for shortlist mode. It is created only in onCreate's shortlist branch and stays
     * null otherwise, which is why onResume checks for null before reading its size.
     */
    public ArrayList<ShortlistResponse.ShortlistEntry> SHORTLISTRESULT;
    private LinearLayout pendingallLink;
    /**
     * RequestFor is set once in onCreate to "SHORTLISTEI" or "EIPMINTER". Photo_allow is stored
     * from a 1377/1378 result and read when a code-17 result arrives.
     */
    private String RequestFor, Photo_allow;
    /**
     * Set once a 1016 shortlist reply has been handled, so onResume closes an emptied shortlist
     * only after the first load.
     */
    private boolean isAPiCallBool;
    /**
     * EIINTER_LIMIT is the offset of the last page requested and steps by 20. eiExpFlag is copied
     * from the first shortlist entry and chooses the wording of the undo toast.
     */
    private int EIINTER_LIMIT = 0, eiExpFlag = 0;
    /**
     * Total record count reported by the server. It is zero until the first page arrives, so
     * onScrolled cannot page before then.
     */
    private long EI_INTERMEDIATE_CNT = 0;
    /**
     * Name of the member last sent an interest through EIActivity. It replaces ##NAME## in the
     * undo reply's message.
     */
    private String lastEIName = "";
    /**
     * Requests the page at offset EIINTER_LIMIT for the current mode and registers the call in
     * ApiClient.pendingCalls. Shortlist mode passes the offset through the static
     * ShortlistPage.startIndex and tags the reply 1016. Pending mode puts the offset inside the
     * parameter array and tags the reply 1270. Both build the path argument from the member id
     * followed by "~" and the version code. Replies are appended to the list, so repeated calls
     * add pages.
     */
    private void CallAPI() {
        if (RequestFor.equals("SHORTLISTEI")) {
            // Must be set before the call is built, because the shortlist URL parameters below do
            // not carry the offset.
            ShortlistPage.startIndex=EIINTER_LIMIT;
            StringBuilder builder = new StringBuilder();
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
            Call<ShortlistResponse> shortlistcall = RetroApiCall.getShortlistAPI(builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl("ShortlistedProfileList", new String[]{"", "EXCLUDEDCONTACT"})));
            ApiClient.getInstance().enqueueRequest(shortlistcall, mListener, 1016);
            ApiClient.pendingCalls.add(shortlistcall);

        } else {
            StringBuilder builder = new StringBuilder();
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
            Call<ProfileListResponse> call = RetroApiCall.appinboxui(builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl(1270, new String[]{String.valueOf(3), String.valueOf(16), "3", "23~24", String.valueOf(EIINTER_LIMIT), "3", "1"})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1270);
            ApiClient.pendingCalls.add(call);
        }

    }

    /**
     * Closes the screen. The delayed Runnables use it to dismiss an emptied list four seconds
     * after the empty state appears.
     */
    private void clear(){
        finish();
    }
    /**
     * Handles a card action from the adapter and first records the card position. For
     * communicationID 10000, a member of type "F" opens EIActivity for request code 17, while any
     * other member sends the interest at once with reply flag 30. Any other id opens
     * ViewCmmnDialogActivity, and onActivityResult then acts on the result code that activity
     * returns.
     */
    public void callfromAdaptor(String matriId, int communicationID, int position, String profilename) {
            getPosition = position;
            if (communicationID == 10000) {
                if(MemberTypeChecker.isMemberType("F")) {
                    // Kept for the undo toast built in the 1047 reply.
                    lastEIName = profilename;
                    Intent i = new Intent(BmAppstate.getInstance().getContext(), EIActivity.class);
                    i.putExtra("MatriId", matriId);
                    i.putExtra("Member_Name", profilename);
                    i.putExtra("EISHORTLISTPOSITION", position);
                    i.putExtra("ACTIONPAGETYPE", communicationID);
                    startActivityForResult(i, 17);
                    // A non-empty InterestRequest.receiverId marks a pending interest that the later code-17 result may
                    // remove from the list. The undo action clears it back to "".
                    InterestRequest.receiverId = matriId.toUpperCase();
                }else {
                    final String matriId1 = matriId;
                    // The send is posted to the current thread's looper, so it runs after
                    // callfromAdaptor has returned.
                    new android.os.Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            InterestRequest.message = "";
                            PreferenceStore.getInstance();
                            // The message body is read from the stored MAIL_DRAFT preference and
                            // replaces the blank set just above.
                            InterestRequest.message = (String) PreferenceStore.getValue("", "MAIL_DRAFT");
                            androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
                            // The ACTION and DAILY6 entries are added only when InterestRequest.fromDaily6 is set.
                            // Otherwise the request carries just the common fields below.
                            if (InterestRequest.fromDaily6) {
                                params.put("ACTION", "11");
                                params.put("DAILY6", "1");
                            }
                            params.put("ID", AppState.getInstance().getMemberMatriID());
                            params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                            params.put("APPVERSION", Double.toString(Constants.APPVERSION));
                            params.put("OUTPUTTYPE", "2");
                            params.put("SINGLECLICK", "1");
                            params.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                            params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                            params.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                            params.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                            params.put("RECEIVERID", matriId1);
                            params.put("MESSAGE", InterestRequest.message);

                            StringBuilder builder = new StringBuilder();
                            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                            // Uses the same id~versioncode path prefix as CallAPI. The reply is
                            // handled in case 30 of onReceiveResult.
                            Call<ActionResponse> call = RetroApiCall.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(),params);
                            ApiClient.getInstance().enqueueRequest(call,mListener, 30);
                            ApiClient.pendingCalls.add(call);
                        }
                    });
                }
            } else {
                // The request code here equals communicationID, but the switch in onActivityResult
                // keys on resultCode.
                Intent i = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
                i.putExtra("CommunicationId", communicationID);
                i.putExtra("MatriId", matriId);
                i.putExtra("Member_Name", profilename);
                i.putExtra("FromEIIntermediate", 1);
                startActivityForResult(i, communicationID);
            }
    }

    /**
     * Acts on the child activity's resultCode, not its requestCode. Codes 7 and 11 remove the card
     * at getPosition from the pending list. Codes 1374, 1377 and 1378 are handed to the adapter.
     * Code 17 shows the undo bar and removes the shortlist card four seconds later unless undo was
     * pressed. Any other code gets only the superclass handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1374: {
                mAdapter.onActivityResult(requestCode, resultCode, data);
                break;
            }
            case 7:
            case 11: {
                // Removes by index, so getPosition must still point at the card the dialog was
                // opened for.
                EiPmResultSet.remove(getPosition);
                mAdapter.notifyItemRemoved(getPosition);
                // Rebinds cards from the removed index onward, so their bound positions follow the
                // shift.
                mAdapter.notifyItemRangeChanged(getPosition, EiPmResultSet.size());
                mProgressBarLoadMore.setVisibility(View.GONE);
                load_more_tab_view.setVisibility(View.GONE);
                // data is read here, so these result codes expect a result intent that carries
                // MSGCONTENT.
                Config.getInstance().showToast(EIPmIntermediate.this, data.getStringExtra("MSGCONTENT"));
                // Refill rule: if the server total is above the current offset and only three
                // cards are left, the page at offset + 20 is requested. Example: with a total of
                // 45 and offset 0, a removal that leaves 3 cards requests offset 20.
                if (EI_INTERMEDIATE_CNT > EIINTER_LIMIT && EiPmResultSet.size() == 3) {
                    EIINTER_LIMIT = EIINTER_LIMIT + 20;
                    CallAPI();
                }
                // When no cards are left, the empty state is shown and the screen closes itself
                // after 4000 ms.
                if (EiPmResultSet.size() == 0) {
                    EmptyText.setVisibility(View.VISIBLE);
                    EmptyText.setText(Constants.fromAppHtml(getResources().getString(R.string.no_pending_interest)));
                    blankimage.setVisibility(View.VISIBLE);
                    topdivider.setVisibility(View.INVISIBLE);
                    toptxt.setVisibility(View.GONE);
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    clear();
                                }
                            },
                            4000);
                }
                break;
            }
            case 1377:
            case 1378: {
                //8 Upload photo, 14 Upgrade
                Photo_allow = data.getStringExtra("Photo_allow");
                mAdapter.onActivityResult(requestCode, resultCode, data);
                break;
            }
            case 17: {

                // Shows the undo bar with the heading text sent back by EIActivity. The Runnable
                // below hides the bar after 4000 ms.
                ei_accept_undo.setVisibility(View.VISIBLE);
                my_ei_result.setText(Constants.fromAppHtml(data.getStringExtra("ComActionHeading")));
                new android.os.Handler().postDelayed(new Runnable() {
                                                         public void run() {
                                                             // Saves the current thread priority and lowers it to
                                                             // background for the Runnable. The finally block
                                                             // restores the saved value even when an exception is
                                                             // caught.
                                                             int prevPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                                                             android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                                                             try {
                                                                 // A string extra, when present, overrides
                                                                 // getPosition. Otherwise the position recorded in
                                                                 // callfromAdaptor is used.
                                                                 if (data.getStringExtra("EISHORTLISTPOSITION") != null) {
                                                                     getPosition = Integer.valueOf(data.getStringExtra("EISHORTLISTPOSITION"));
                                                                 }
                                                                 ei_accept_undo.setVisibility(View.GONE);
                                                                 // Undo sets InterestRequest.receiverId to "" within those 4 seconds, which
                                                                 // keeps the card in the list.
                                                                 if (!InterestRequest.receiverId.equals("")) {
                                                                     SHORTLISTRESULT.remove(getPosition);
                                                                     mAdapter.notifyItemRemoved(getPosition);
                                                                     mAdapter.notifyItemRangeChanged(getPosition, SHORTLISTRESULT.size());
                                                                     mProgressBarLoadMore.setVisibility(View.GONE);
                                                                     load_more_tab_view.setVisibility(View.GONE);

                                                                     // The same refill rule as for codes 7 and 11,
                                                                     // applied to the shortlist.
                                                                     if (EI_INTERMEDIATE_CNT > EIINTER_LIMIT && SHORTLISTRESULT.size() == 3) {
                                                                         EIINTER_LIMIT = EIINTER_LIMIT + 20;
                                                                         CallAPI();
                                                                     }
                                                                     if (SHORTLISTRESULT.size() == 0) {
                                                                         EmptyText.setVisibility(View.VISIBLE);
                                                                         EmptyText.setText(Constants.fromAppHtml(getResources().getString(R.string.no_shortlised_profiles)));
                                                                         blankimage.setVisibility(View.VISIBLE);
                                                                         topdivider.setVisibility(View.INVISIBLE);
                                                                         toptxt.setVisibility(View.GONE);
                                                                         // Unlike the pending empty state, this one also
                                                                         // hides the view-all link.
                                                                         pendingallLink.setVisibility(View.GONE);
                                                                         new android.os.Handler().postDelayed(
                                                                                 new Runnable() {
                                                                                     public void run() {
                                                                                         clear();
                                                                                     }
                                                                                 },
                                                                                 4000);
                                                                     }
                                                                 }
                                                             } catch (Exception ex) {
                                                                 // Any exception inside the delayed removal is
                                                                 // printed and swallowed, so the screen stays open.
                                                                 ex.printStackTrace();
                                                             } finally {
                                                                 android.os.Process.setThreadPriority(prevPriority);
                                                             }
                                                         }
                                                     }
                        ,
                        4000);
                // This runs right away, not after the delay, so the card at getPosition is still
                // in the list of the current mode.
                if (Photo_allow != null && Photo_allow.equals("1")) {
                    // Chooses the list by mode to find the member id of the card at getPosition.
                    Constants.PhotoAllowAPI(RequestFor.equals("SHORTLISTEI") ? SHORTLISTRESULT.get(getPosition).PROFILE.MATRIID : EiPmResultSet.get(getPosition).PROFILE.MATRIID, mListener, RetroApiCall);
                }

                break;
            }
        }
    }

    /**
     * Close finishes the activity. Either view-all link opens the full list for the current mode
     * and then finishes. Undo hides the bar and posts the cancel request.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.closeBtn:
                finish();

                break;
            case R.id.link:
            case R.id.pendingallLink:
                if (RequestFor.equals("SHORTLISTEI")) {
                    String weblink = "";
                    PreferenceStore.getInstance();
                    // The URL is the stored web-apps base URL with "/9/" appended.
                    weblink = new StringBuilder().append(weblink).append((String) PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL)).append("/9/").toString();
                    // Global web-apps flags are set before WebAppsActivity starts: the user is
                    // marked as in web apps and the page as not yet fully loaded.
                    Constants.UserInWebApps = 1;
                    Constants.WebAppsFullyLoaded = 0;
                    Intent inttx = new Intent(getApplicationContext(), WebAppsActivity.class);
                    inttx.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, weblink);
                    inttx.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MATCHES);
                    startActivity(inttx);
                    finish();

                } else {
                    AnalyticsManager.sendScreenViewFA(EIPmIntermediate.this, "Intermediate Pending/Mailbox");
                    Bundle b = new Bundle();
                    // The mailbox bundle gets the landing extras only while pending cards remain.
                    // With an empty list, an empty bundle is passed.
                    if (EiPmResultSet.size() > 0) {
                        b.putInt("messagetype", 32);
                        b.putInt("diylanding", 1);
                    }
                    HomeScreen.callMailBox(b);
                    finish();
                }

                break;
            case R.id.my_ei_undo:
                ei_accept_undo.setVisibility(View.GONE);
                // The undo request is posted as a separate message. Its result arrives as flag
                // 1047, and InterestRequest.receiverId is cleared so the delayed code-17 removal skips the card.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Bundle b = new Bundle();
                        b.putString("urlConstant", "EISendUndo");
                        // Flag 1047 routes the reply to the undo case in onReceiveResult.
                        VpCommonDet.instanceOf().callVPService(b, 1047, mListener);
                        InterestRequest.receiverId = "";
                    }
                });
                break;
        }
    }

    /**
     * Binds the views, places the undo bar and progress bar, and picks the mode and adapter from
     * REQUESTFOR. It then requests the first page and attaches a horizontal layout manager whose
     * scroll listener loads further pages. CallAPI runs before the adapter is attached, but its
     * reply arrives later through the listener, after the lists and adapter exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_eipm_intermediate);
        Constants.transparentStatusbar(this);
        pendingallLink = findViewById(R.id.pendingallLink);
        comm_progressBar = findViewById(R.id.comm_progressBar);
        belowscroll = findViewById(R.id.belowscroll);
        abovescroll = findViewById(R.id.abovescroll);
        link=findViewById(R.id.link);
        EmptyText=findViewById(R.id.EmptyText);
        toptxt=findViewById(R.id.toptxt);
        closeBtn=findViewById(R.id.closeBtn);
        topdivider=findViewById(R.id.topdivider);
        blankimage=findViewById(R.id.blankimage);
        intermediate_listview = findViewById(R.id.intermediate_listview);
        ei_accept_undo = findViewById(R.id.ei_accept_undo);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts the _48sdp dimension to pixels for the undo bar's bottom margin, and the bar
        // starts hidden.
        int marginInDp = (int)getResources().getDimension(R.dimen._48sdp);
        params.setMargins(0, 0, 0, marginInDp);
        ei_accept_undo.setLayoutParams(params);
        ei_accept_undo.setVisibility(View.GONE);
        my_ei_result =findViewById(R.id.my_ei_result);
        my_ei_undo=findViewById(R.id.my_ei_undo);
        my_ei_undo.setOnClickListener(this);
        mainLayoutInflator = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added to belowscroll, so the load-more footer sits outside
        // the RecyclerView rather than inside the list.
        mFooterView = (LinearLayout) mainLayoutInflator.inflate(R.layout.load_more_footer, null);
        belowscroll.addView(mFooterView);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) comm_progressBar.getLayoutParams();
        // These padding and margin values are raw pixels, not dp.
        comm_progressBar.setPadding(0, 0, 0, 230);
        param.setMargins(0, 0, 0, 130);
        comm_progressBar.setLayoutParams(param);
        load_more_tab_view = mFooterView.findViewById(R.id.load_more_tab_view);
        mProgressBarLoadMore = mFooterView.findViewById(R.id.load_more_progressBar);
        mProgressBarLoadMore.setVisibility(View.GONE);

        closeBtn.setOnClickListener(this);
        pendingallLink.setOnClickListener(this);
        link.setOnClickListener(this);

        EiPmResultSet = new ArrayList<>();
        EiPmResultSet.clear();

        // A missing REQUESTFOR extra, or any value other than "SHORTLISTEI", selects
        // pending-interest mode.
        if (getIntent().getStringExtra("REQUESTFOR")!=null && getIntent().getStringExtra("REQUESTFOR").equals("SHORTLISTEI")){
            RequestFor = "SHORTLISTEI";
            // Built from an empty LinkedHashSet, so the list starts empty.
            SHORTLISTRESULT = new ArrayList<>(new LinkedHashSet<ShortlistResponse.ShortlistEntry>());
            mAdapter = new EIPMintermediateAdaptor(SHORTLISTRESULT, this, 2);

            toptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.shortlist_eipm)));
            toptxt.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.shape_14), null, null, null);
            link.setText(Constants.fromAppHtml(getResources().getString(R.string.view_all_shortlisted)));
        }else {
            RequestFor = "EIPMINTER";
            mAdapter = new EIPMintermediateAdaptor(EiPmResultSet,this);

            toptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.eipm_msg)));
            toptxt.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.img_interest), null, null, null);
            link.setText(Constants.fromAppHtml(getResources().getString(R.string.view_all_pending)));

        }

        // The offset is reset to zero before the first page is requested.
        EIINTER_LIMIT = 0;
        CallAPI();

        // Horizontal layout that prefetches 4 items, so cards just past the viewport are bound
        // early.
        mLayoutManager = new LinearlayoutManager(BmAppstate.getInstance().getContext(),RecyclerView.HORIZONTAL,false);
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(4);
        intermediate_listview.setLayoutManager(mLayoutManager);
        intermediate_listview.setItemAnimator(new DefaultItemAnimator());
        intermediate_listview.setAdapter(mAdapter);

        // Loads the next page when the end of the list comes near
        intermediate_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading is allowed again only when the response for the pending page arrives,
                // so a new request cannot start before the last one finishes.
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // A page is requested only while cards remain unloaded, offset + 20 is below the
                // total and no request is pending. Example: total 45, offset 0, 20 loaded, 2
                // visible, first visible 13. Here 20 - 2 = 18 <= 13 + 5, so offset 20 is
                // requested. The next check allows offset 40, since 40 < 45, and offset 60 is
                // never requested.
                if (EI_INTERMEDIATE_CNT > totalItemCount && (EIINTER_LIMIT + 20) < EI_INTERMEDIATE_CNT && loading) {
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && totalItemCount != 0) {
                        EIINTER_LIMIT = EIINTER_LIMIT + 20;
                        // Closes the gate until a successful 1270 or 1016 reply sets loading true
                        // again.
                        loading = false;
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) comm_progressBar.getLayoutParams();
                        comm_progressBar.setLayoutParams(param);
                        mProgressBarLoadMore.setVisibility(View.VISIBLE);
                        load_more_tab_view.setVisibility(View.VISIBLE);
                        load_more_tab_view.setText(Constants.fromAppHtml(getResources().getString(R.string.loading_caps)));
                        CallAPI();
                    }
                }
            }
        });
    }

    @Override
    public void onReceiveError(int errorCode, String strErrorMsg) {
        finish();
    }

    @Override
    public void onReceiveResult(int apiFlag, Response mResponse, String strErrorMsg) {
        int respCode, errCode;
        if (mResponse != null) {
            switch (apiFlag) {

                case 1270:
                    try {
                        mProgressBarLoadMore.setVisibility(View.GONE);
                        load_more_tab_view.setVisibility(View.GONE);
                        pendingallLink.setVisibility(View.VISIBLE);
                        load_more_tab_view.setText("");

                        ProfileListResponse mBody = (ProfileListResponse) ApiClient.getInstance().parseResponseBody(mResponse, ProfileListResponse.class);
                        respCode = mBody.RESPONSECODE;
                        errCode = mBody.ERRCODE;
                        // Only RESPONSECODE 1 with ERRCODE 0 counts as success, and anything else
                        // closes the screen.
                        if (respCode == 1 && errCode == 0) {
                            long PmTotalRecord = mBody.TOTALREC;
                            // A server total of two or fewer closes the screen instead of showing
                            // the list. The check runs on every page reply, not only the first.
                            if (PmTotalRecord > 2) {
                                pendingallLink.setVisibility(View.VISIBLE);
                                intermediate_listview.setNestedScrollingEnabled(false);
                                // Overwritten with the latest total on each page, and it drives
                                // both scroll paging and refill.
                                EI_INTERMEDIATE_CNT = PmTotalRecord;
                                if (mBody.RECORDLIST != null) {
                                    EiPmResultSet.addAll(mBody.RECORDLIST);
                                }
                                comm_progressBar.setVisibility(View.GONE);
                                abovescroll.setVisibility(View.VISIBLE);
                                loading = true;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case 1016:
                    // Set before parsing, so onResume's empty check applies even if this reply
                    // fails to parse.
                    isAPiCallBool = true;
                    try {
                        mProgressBarLoadMore.setVisibility(View.GONE);
                        load_more_tab_view.setVisibility(View.GONE);
                        ShortlistResponse p = (ShortlistResponse) ApiClient.getInstance().parseResponseBody(mResponse, ShortlistResponse.class);
                        respCode = p.RESPONSECODE;
                        errCode = p.ERRCODE;
                        if (respCode == 1 && errCode == 0) {
                            long PmTotalRecord = p.TOTALSHORTLIST;
                            if (PmTotalRecord > 2) {
                                pendingallLink.setVisibility(View.VISIBLE);
                                intermediate_listview.setNestedScrollingEnabled(false);
                                EI_INTERMEDIATE_CNT = PmTotalRecord;
                                if (p.SHORTLISTEDIDS != null) {
                                    // eiExpFlag is taken from the first SHLSTID entry and mirrored
                                    // into AppState.vpEIExpFlag for other screens.
                                    if (p.SHORTLISTEDIDS.get("SHLSTID")!=null && p.SHORTLISTEDIDS.get("SHLSTID").size()>0){
                                        eiExpFlag = p.SHORTLISTEDIDS.get("SHLSTID").get(0).PROFILE.EIEXPFLAG;
                                        AppState.getInstance().vpEIExpFlag = eiExpFlag;
                                    }
                                    SHORTLISTRESULT.addAll(p.SHORTLISTEDIDS.get("SHLSTID"));
                                    mAdapter.notifyDataSetChanged();
                                }
                                comm_progressBar.setVisibility(View.GONE);
                                abovescroll.setVisibility(View.VISIBLE);
                                loading = true;
                            } else {
                                // With two or fewer shortlisted, a type "F" member calls
                                // DashboardFragment.callFromEIIntermediate when the stored launch
                                // count is a multiple of 12, and the screen then closes. Example:
                                // a count of 24 gives 24 % 12 = 0, so the call is made, but a
                                // count of 25 does not. Every other case just closes.
                                if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                    PreferenceStore.getInstance();
                                    if ((int) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT") % 12 == 0) {
                                        DashboardFragment.callFromEIIntermediate();
                                        finish();
                                    } else {
                                        finish();
                                    }
                                } else {
                                    finish();
                                }
                            }
                        } else {
                            finish();
                        }
                    } catch (Exception e) {
                        // Unlike the 1270 case, any exception here also closes the screen.
                        e.printStackTrace();
                        finish();
                    }
                    break;
                case 1047:
                    try {
                        CommonResponse ResVP = (CommonResponse) ApiClient.getInstance().parseResponseBody(mResponse, CommonResponse.class);
                        // With eiExpFlag 1, the server's MESSAGE is shown with ##NAME## replaced
                        // by lastEIName, whatever the codes. Otherwise a fixed string is chosen
                        // for RESPONSECODE 1 with ERRCODE 0, or for RESPONSECODE 2, and other
                        // codes show nothing.
                        if (eiExpFlag == 1) {
                            if (ResVP.MESSAGE != null) {
                                Toast.makeText(this, ResVP.MESSAGE.replace("##NAME##", lastEIName), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (ResVP.RESPONSECODE == 1 && ResVP.ERRCODE == 0) {
                            Toast.makeText(this, R.string.swipe_exp_int_cancelled, Toast.LENGTH_SHORT).show();
                        } else if (ResVP.RESPONSECODE == 2) {
                            Toast.makeText(this, R.string.swipe_exp_int_error, Toast.LENGTH_SHORT).show();
                        }
                        ei_accept_undo.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                    break;
                case 30: {
                    try {
                        ActionResponse mBody = (ActionResponse) ApiClient.getInstance().parseResponseBody(mResponse, ActionResponse.class);
                        // The heading toast is shown before the response code is checked.
                        Config.getInstance().showToast(EIPmIntermediate.this, mBody.RECORDLIST.COMACTIONHEADING);
                        respCode = mBody.RESPONSECODE;
                        if (respCode == 1) {
                            mProgressBarLoadMore.setVisibility(View.GONE);
                            load_more_tab_view.setVisibility(View.GONE);
                            // The same refill and empty-state checks as in onActivityResult,
                            // applied to the shortlist at its current size.
                            if (EI_INTERMEDIATE_CNT > EIINTER_LIMIT && SHORTLISTRESULT.size() == 3) {
                                EIINTER_LIMIT = EIINTER_LIMIT + 20;
                                CallAPI();
                            }
                            if (SHORTLISTRESULT.size() == 0) {
                                EmptyText.setVisibility(View.VISIBLE);
                                EmptyText.setText(Constants.fromAppHtml(getResources().getString(R.string.no_shortlised_profiles)));
                                blankimage.setVisibility(View.VISIBLE);
                                topdivider.setVisibility(View.INVISIBLE);
                                toptxt.setVisibility(View.GONE);
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                clear();
                                            }
                                        },
                                        4000);
                            }
                        } else if (respCode == 2 && mBody.ERRCODE == 28) {
                            // RESPONSECODE 2 with ERRCODE 28 opens EditProfilePopup with the
                            // server's title, message, note, optional action and TCAPPLY, then
                            // closes this screen. Other codes do nothing more.
                            Intent intent = new Intent(EIPmIntermediate.this, EditProfilePopup.class);
                            intent.putExtra("FromPage", "Contacts");
                            intent.putExtra("TITLE", mBody.TITLE);
                            intent.putExtra("MSG", mBody.OUTPUTMESSAGE);
                            intent.putExtra("NOTE", mBody.NOTE);
                            if (mBody.ACTION != null) {
                                intent.putExtra("ID", mBody.ACTION.ID);
                                intent.putExtra("LABEL", mBody.ACTION.LABEL);
                            }
                            intent.putExtra("TCAPPLY", mBody.TCAPPLY);
                            startActivity(intent);
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 1366:
                    try {
                        ResultMessageResponse mBody = (ResultMessageResponse) ApiClient.getInstance().parseResponseBody(mResponse, ResultMessageResponse.class);
                        respCode = mBody.RESPONSECODE;
                        if (mBody.ERRCODE == 0 && respCode == 1) {
                            // The server message is treated as app HTML and shown only when both
                            // codes report success.
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(mBody.RESMESSAGE), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getStringExtra("REQUESTFOR")!=null && getIntent().getStringExtra("REQUESTFOR").equals("SHORTLISTEI")) {
            AnalyticsManager.sendScreenViewFA(EIPmIntermediate.this, "ShortlistInter");
        }else {
            AnalyticsManager.sendScreenViewFA(EIPmIntermediate.this, "EIPMpendingInter");
        }
        if (isAPiCallBool && SHORTLISTRESULT != null && SHORTLISTRESULT.size() == 0) {
            finish();
        }
    }

    /**
     * Opens the full profile for oppMatriId through the object returned by ViewProfileIntentOf,
     * whose fields are set before callViewProfile reads them. In shortlist mode it flags
     * HomeScreen.FromShortlistIntermediate, then it closes this screen. With no network, nothing
     * happens.
     */
    public void pushViewProfileCall(String oppMatriId) {

        if (Config.getInstance().isNetworkAvailable()) {
            ViewProfileIntentData ViewProfileIntentData = com.seldenor.newviewprofile.ViewProfileIntentData.ViewProfileIntentOf();
            ViewProfileIntentData.MatriId=oppMatriId;
            ViewProfileIntentData.inbox_photoviewer="inbox_photoviewer";
            ViewProfileIntentData.DONT_BLOCK=true;
            ViewProfileIntentData.toolbarcheck="hide";
            Constants.callViewProfile(this, ViewProfileIntentData, false, 2);
            if (RequestFor.equals("SHORTLISTEI")) {
                HomeScreen.FromShortlistIntermediate = 1;
            }
            finish();
        }
    }
}
