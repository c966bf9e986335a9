/*
 * Shows a paged list of chat conversations inside the host chat activity, loading 20 rows at a
 * time from the "mychatslist" endpoint and letting the user long-press rows to select and delete
 * them. onResume clears the shared static list and requests offset 0. FetchNextSetProfiles posts
 * the Retrofit call, and onReceiveResult routes request code 1264 to ConstructSearchResult, which
 * appends the page, sorts it and refreshes the adapter. ContinuousScroll requests later pages as
 * the user nears the end, sharing CHAT_TOTAL_CNT, CHAT_ST_LIMIT, profilesfetched and
 * fetchnextprofiles with the fetch code. The static list and adapter are also changed from outside
 * through updateMyChatList and updateMyChatReadStatus.
 */
package com.seldenor.socketchat;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.LinearlayoutManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.chat.ChatBuddyActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.upgrade.UpgradeMain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import parser.CommonResponse;
import parser.InboxResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

@SuppressLint("ShowToast")
 public  class ChatFragment extends Fragment implements ApiResponseListener, View.OnClickListener,SocketChatResultAdapter.OnItemClickListner {
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Static, so the static update methods can reach it and every instance shares it; onResume
     * clears it before each reload.
     */
    public static ArrayList<InboxResponse.InboxMessage> mBasiclist = new ArrayList<InboxResponse.InboxMessage>();
    private final ApiResponseListener mListener = this;
    /**
     * Static adapter over mBasiclist. It is set to null on destroy and on try again, so
     * loadListView and switchView know to build a new one.
     */
    public static SocketChatResultAdapter mSocketChatResultAdapter;
    private ActionMode actionMode;
    public boolean isLongClickEvent;
    private LinearLayout mFooterView;
    private ProgressBar mProgressBarLoadMore;
    private TextView load_more_tab_view;
    /**
     * Set only by ReloadScreen; the try-again click acts only while it is true and resets it.
     */
    private boolean network_error_check = false;
    /**
     * True after each successful page and false once ContinuousScroll issues a request, so
     * scrolling starts at most one page request until that page arrives.
     */
    private boolean fetchnextprofiles = false;
    /**
     * Number of rows currently selected in action mode; it drives the title and ends the mode when
     * it reaches zero.
     */
    private Integer counttodelet = 0;
    /**
     * CHAT_ST_LIMIT is the offset of the next page and grows by 20 per non-empty response;
     * CHAT_TOTAL_CNT is the server's total; profilesfetched counts appended rows; previousTotal is
     * the adapter count ContinuousScroll last saw. onResume resets all but CHAT_TOTAL_CNT.
     */
    private int CHAT_TOTAL_CNT = 0, CHAT_ST_LIMIT = 0, profilesfetched = 0, previousTotal = 0;
    private Activity activity;
    private ImageView mychat_close_btn, upgrade_chatpromo;
    private RelativeLayout mychatonboard;
    private LinearLayout TryAgain, TryAgainParent;
    private RecyclerView listview;
    private LinearLayout progressBar;
    private ProgressDialog progress;
    private Handler handler;
    private LinearlayoutManager mlayoutManager;
    private View mainView;

    /**
     * Only RESPONSECODE 1 with ERRCODE 0 is handled; any other code leaves the screen as it is.
     * Any exception, such as a missing RECORDDET entry, is logged and swallowed.
     */
    private void ConstructSearchResult(Response response) {
        try {
            InboxResponse inboxResponse = ApiClient.getInstance().parseResponseBody(response, InboxResponse.class);

            if ((inboxResponse.RESPONSECODE == 1) && (inboxResponse.ERRCODE == 0)) {
                // flag records that at least one row was appended; finishedlist marks a first page
                // or an empty response. Together with CHAT_ST_LIMIT they choose the empty-state
                // branch below.
                boolean flag = false;
                boolean finishedlist = false;
                if (inboxResponse.TOTALREC > 0) {
                    // The stored flag defaults to true and is written false as soon as the banner
                    // shows, so the onboarding banner appears at most once. It needs member type
                    // "P" with exactly one payment.
                    AppState.getInstance().chatonboard = (Boolean) PreferenceStore.getValue(Boolean.TRUE, "chatonboard");
                    if (AppState.getInstance().chatonboard && AppState.getInstance().getMemberType().equals("P") && AppState.getInstance().NUMBEROFPAYMENTS == 1) {
                        mychatonboard.setVisibility(View.VISIBLE);
                        PreferenceStore.putValue("chatonboard", Boolean.FALSE);
                    }

                    CHAT_TOTAL_CNT = inboxResponse.TOTALREC;
                    fetchnextprofiles = true;
                    // Checked before the offset moves, so finishedlist here means this was the
                    // first page.
                    if (CHAT_ST_LIMIT == 0) {
                        finishedlist = true;
                    }

                    // Page size 20 matches endlimit=20 in FetchNextSetProfiles. For example, after
                    // pages at 0 and 20 the next request starts at 40.
                    CHAT_ST_LIMIT += 20;

                    if (inboxResponse.PAYMENTPROMO != null && !inboxResponse.PAYMENTPROMO.equalsIgnoreCase("")) {
                        upgrade_chatpromo.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(getActivity(), inboxResponse.PAYMENTPROMO, upgrade_chatpromo, -1, -1, 1);
                    }


                    ArrayList<InboxResponse.InboxMessage> inboxMessageList = (ArrayList<InboxResponse.InboxMessage>) inboxResponse.RECORDLIST.get("RECORDDET");

                    for (InboxResponse.InboxMessage inboxMessage : inboxMessageList) {
                        // Scaled by 1000 once, as the row arrives; the 1000L literal keeps the
                        // multiplication in long arithmetic.
                        inboxMessage.TIMESTAMP = inboxMessage.TIMESTAMP * 1000L;
                        mBasiclist.add(inboxMessage);
                        profilesfetched++;
                        // Each member id with MSGFLAG 1 and unread messages is added to
                        // CHATHUNDREDCOUNTLIST only once, because of the contains check. onPause
                        // copies the size of that list into TOTALUNREADCOUNT.
                        if (!AppState.getInstance().CHATHUNDREDCOUNTLIST.contains(inboxMessage.MATRIID)) {
                            if (inboxMessage.MSGFLAG == 1 && inboxMessage.MSGUNREADCOUNT > 0)
                                AppState.getInstance().CHATHUNDREDCOUNTLIST.add(inboxMessage.MATRIID);
                        }
                        flag = true;
                    }


                    // The whole list is sorted, not just the new page, in descending order of
                    // MSGUNREADCOUNT because rhs is compared first. Counts 0,3,1 become 3,1,0, and
                    // Collections.sort is stable, so ties keep their arrival order.
                    if (mBasiclist.size() > 0) {
                        //sort unreadcount
                        Collections.sort(mBasiclist, new Comparator<InboxResponse.InboxMessage>() {
                            @Override
                            public int compare(InboxResponse.InboxMessage lhs, InboxResponse.InboxMessage rhs) {
                                return Integer.compare(rhs.MSGUNREADCOUNT, lhs.MSGUNREADCOUNT);

                            }
                        });
                    }
                    // The list view is refreshed only when this page actually added rows.
                    if (flag)
                        loadListView();
                } else {
                    // A TOTALREC of zero or less counts as the end of the list.
                    finishedlist = true;
                }

                // Fires only when nothing was added and the offset is still 0, that is, the first
                // page came back empty. After any non-empty page CHAT_ST_LIMIT is already at least
                // 20, so a later empty page leaves the list showing.
                if (!flag && finishedlist && CHAT_ST_LIMIT == 0) {

                    progressBar.setVisibility(View.GONE);
                    listview.setVisibility(View.GONE);
                    TryAgain.setVisibility(View.VISIBLE);
                    TryAgainParent.setVisibility(View.VISIBLE);


                    if (inboxResponse.PAYMENTPROMO != null && !inboxResponse.PAYMENTPROMO.equalsIgnoreCase("")) {
                        upgrade_chatpromo.setVisibility(View.VISIBLE);

                        Constants.loadGlideImage(getActivity(), inboxResponse.PAYMENTPROMO, upgrade_chatpromo, -1, -1, 1);
                    }

                    TryAgain.setEnabled(true);
                    TextView mTryAgainMessage1 = mainView.findViewById(R.id.try_again_text_view1);

                    // The empty-state message is clickable and is handled in onClick under
                    // try_again_text_view1.
                    mTryAgainMessage1.setOnClickListener(this);

                    // The message text depends on whether the member type is "F" or anything else.
                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                        mTryAgainMessage1.setText(Constants.fromAppHtml((getActivity().getResources().getString(R.string.no_chat_free_member))));
                    } else {
                        mTryAgainMessage1.setText(Constants.fromAppHtml((getActivity().getResources().getString(R.string.no_chat_paid_member))));

                    }
                    View mTryAgainMessage2 = mainView.findViewById(R.id.try_again_text_view2);
                    mTryAgainMessage2.setVisibility(View.GONE);
                    ImageView mTryAgainErrorImage = mainView.findViewById(R.id.error_img);
                    mTryAgainErrorImage.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * Requests the next set of chats starting at the given limit.
     *
     * @param start_limit start offset of the page
     */
    private void FetchNextSetProfiles(final int start_limit) {

        // Does nothing when offline; no error view is shown from here.
        if (Config.getInstance().isNetworkAvailable()) {

            // Builds and sends the request on the handler's thread. The handler is created with no
            // arguments in onActivityCreated, so it runs on the thread that ran that method.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The full-screen spinner is shown only for the first page; later pages use
                    // the footer spinner.
                    if (CHAT_ST_LIMIT == 0) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    // Parameters form a "^"-separated key=value string with a fixed page size of
                    // 20, matching the offset step in ConstructSearchResult.
                    String sAPIUrlParams = "^stlimit=" + start_limit + "^endlimit=20";
                    Bundle      apiParamWithader = new Bundle();
                    apiParamWithader.putString("urlConstant", "mychatslist");
                    apiParamWithader.putString("urlParams", sAPIUrlParams);

                    StringBuilder header = new StringBuilder();
                    // The header is built by appendMatriId with a "~" separator, and the app
                    // version code is then appended.
                    AnalyticsConsumer.appendMatriId(header, "~");
                    Call<InboxResponse> call = RetroApiCall.appchathistui_1(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("mychatslist", new String[]{sAPIUrlParams})));
                    // Request code 1264 makes onReceiveResult pass the response to
                    // ConstructSearchResult. The call is also recorded in ApiClient.pendingCalls.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1264);
                    ApiClient.pendingCalls.add(call);
                }
                });
            // The footer views exist only after switchView has run; the null check covers calls
            // made before that.
            if (null != mProgressBarLoadMore) {
                mProgressBarLoadMore.setVisibility(View.VISIBLE);
                load_more_tab_view.setVisibility(View.VISIBLE);
                load_more_tab_view.setText(getResources().getString(R.string.loading_caps));
            }
        }
    }

    /**
     * Shows the try-again view after a network failure
     */

    private void ReloadScreen() {
        // Arms the try-again click. The list itself is left unchanged.
        network_error_check = true;
        progressBar.setVisibility(View.GONE);
        TryAgain.setVisibility(View.VISIBLE);
        TryAgainParent.setVisibility(View.VISIBLE);
    }

    /* Load the ListView Data */
    private void loadListView() {
        try {
            mainView.setVisibility(View.VISIBLE);
            // An existing adapter already wraps the same static mBasiclist, so a notify is enough.
            // A new one is built only after the adapter was set to null.
            if (mSocketChatResultAdapter != null) {
                this.mSocketChatResultAdapter.notifyDataSetChanged();
            } else {
                listview.setLayoutManager(mlayoutManager);
                mSocketChatResultAdapter = new SocketChatResultAdapter(this,activity, mBasiclist);
                mSocketChatResultAdapter.setonclicklistner(this);
                listview.setAdapter(mSocketChatResultAdapter);
            }

            // Once data has arrived, every loading, footer and error view is hidden.
            progressBar.setVisibility(View.GONE);

            mProgressBarLoadMore.setVisibility(View.GONE);
            load_more_tab_view.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);

            TryAgain.setVisibility(View.GONE);
            TryAgainParent.setVisibility(View.GONE);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /* Sets up the load more footer, the onboarding views and the chat list with a fresh adapter */
    private void switchView() {
        /** clear chat unread count **/
        AppState.getInstance().ChatCount.clear();

        // Load More Footer
        mFooterView = (LinearLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.load_more_footer, null);
        // The footer is inflated with no parent and is not attached to any view in this class; the
        // paging code only toggles the visibility of its views.
        mProgressBarLoadMore = (android.widget.ProgressBar) mFooterView.findViewById(R.id.load_more_progressBar);

        mProgressBarLoadMore.setVisibility(View.GONE);

        load_more_tab_view = mFooterView.findViewById(R.id.load_more_tab_view);
        // The footer starts with no tap action. onReceiveResult sets this listener only after a
        // failed page load, which turns the footer into a retry button.
        load_more_tab_view.setOnClickListener(null);
        mFooterView.setClickable(false);

        mychatonboard = mainView.findViewById(R.id.mychatonboard);
        mychat_close_btn = mainView.findViewById(R.id.mychat_close_btn);
        mychat_close_btn.setOnClickListener(this);
        upgrade_chatpromo = mainView.findViewById(R.id.upgrade_chatpromo);
        upgrade_chatpromo.setOnClickListener(this);

        // ContinuousScroll reads visible positions and counts from this layout manager.
        mlayoutManager  = new LinearlayoutManager(activity, 0, 0);
        listview = mainView.findViewById(R.id.cmn_list_view);
        listview.setLayoutManager(mlayoutManager);
        // The decoration, scroll listener and long-press listener are added only while the
        // RecyclerView has no decoration yet, so a repeated switchView (try again) does not stack
        // duplicate listeners.
        if (listview.getItemDecorationCount() == 0) {
        RecyclerviewItenDecorator mDecorator=new RecyclerviewItenDecorator(ContextCompat.getDrawable(activity, R.drawable.list_divider));
        listview.addItemDecoration(mDecorator);
        listview.addOnScrollListener(new ContinuousScroll());
        listview.addOnItemTouchListener(new RecyclerviewOnTouchListner(activity.getApplicationContext(), listview, new ClickListner() {
            @Override

            public void OnLongClick(final View view, final int position) {
                // A long press starts the contextual action mode first, then toggles that row's
                // selection, which needs actionMode to be set.
                actionMode = activity.startActionMode(mActionMode);
                onitemSlectForDelete(position);
            }


        }));
        }

        listview = mainView.findViewById(R.id.cmn_list_view);
        // A fresh adapter over the static list always replaces any earlier one here.
        mSocketChatResultAdapter = new SocketChatResultAdapter(this,activity, mBasiclist);
        mSocketChatResultAdapter.setonclicklistner(this);
        listview.setAdapter(mSocketChatResultAdapter);


    }

    /**
     * Applies an incoming message to the first row whose MATRIID matches memberId
     * (case-insensitive) and whose TIME differs from time. It marks MSGFLAG 1, replaces MESSAGE,
     * adds one to the unread count and sets TIMESTAMP by parsing time as a long. Long.valueOf
     * throws NumberFormatException on non-numeric text. Rows are not re-sorted.
     */
    public static void updateMyChatList(String memberId, String message, String time) {
        if (mBasiclist.size() != 0) {
            int i = 0;
            for (InboxResponse.InboxMessage inboxMessage : mBasiclist) {
                if (inboxMessage.MATRIID.equalsIgnoreCase(memberId)) {
                    // A matching row whose TIME already equals time is skipped, and the loop goes
                    // on to later rows.
                    if (!inboxMessage.TIME.equalsIgnoreCase(time)) {
                        mBasiclist.get(i).MSGFLAG = 1;
                        mBasiclist.get(i).MESSAGE = message;
                        mBasiclist.get(i).MSGUNREADCOUNT = mBasiclist.get(i).MSGUNREADCOUNT + 1;
                        mBasiclist.get(i).TIMESTAMP = Long.valueOf(time);
                        if (mSocketChatResultAdapter != null)
                            mSocketChatResultAdapter.notifyDataSetChanged();
                        // The break stops after one update, so a later row with the same member id
                        // is left untouched.
                        break;
                    }
                }
                    // i rises on every iteration, so mBasiclist.get(i) is the same element as
                    // inboxMessage; the for-each loop gives no index of its own.
                    i++;

            }
        }
    }

    /**
     * Uses the same matching as updateMyChatList, including the TIME check, but only sets
     * READSTATUS on the first matching row.
     */
    public static void updateMyChatReadStatus(String memberId, String time, int readstatus) {
        if (mBasiclist.size() != 0) {
            int i = 0;

            for (InboxResponse.InboxMessage inboxMessage : mBasiclist) {
                if (inboxMessage.MATRIID.equalsIgnoreCase(memberId)) {
                    if (!inboxMessage.TIME.equalsIgnoreCase(time)) {
                        mBasiclist.get(i).READSTATUS = readstatus;
                        mSocketChatResultAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Keeps i equal to the position of inboxMessage for the get(i) call above.
                i++;
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        try {
            // Skips all setup when the fragment is not added or neither onAttach nor onCreateView
            // has set activity.
            if (!isAdded() || activity == null) {
                return;
            }

            super.onActivityCreated(savedInstanceState);

            /* Initialize the Default values */
	        handler = new Handler();
	        actionMode = null;
            isLongClickEvent = false;
            // Drops any outstanding calls before this screen issues its own.
            ApiClient.cancelAll();

	        /* Define the try again and progress views */
            TryAgain = mainView.findViewById(R.id.try_again_layout);
            TryAgainParent = mainView.findViewById(R.id.try_again_parent);

            if (TryAgain != null) {
                TryAgain.setOnClickListener(this);
                TryAgain.setVisibility(View.GONE);
                TryAgainParent.setVisibility(View.GONE);
            }
            progressBar = mainView.findViewById(R.id.ProgressBar);
            // Only cancel() is called on this dialog in this class, in the error paths.
            progress = new ProgressDialog(activity);
            progress.setIndeterminate(false);
            progress.setCancelable(false);

	        /* Initializations */
	        switchView();

        } catch (Exception e) {
            exe_track.TrackLog(e);

        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be ChatBuddyActivity; any other host throws
        // ClassCastException.
        this.activity = (ChatBuddyActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Footer retry: the listener is cleared first so repeated taps cannot send duplicate
            // requests. CHAT_ST_LIMIT did not advance on the failed load, so the same page is
            // requested again.
            case R.id.load_more_tab_view:
                if (Config.getInstance().isNetworkAvailable()) {
                    load_more_tab_view.setOnClickListener(null);
                    load_more_tab_view.setText(getResources().getString(R.string.loading_caps));
                    load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mProgressBarLoadMore.setVisibility(View.VISIBLE);
                    FetchNextSetProfiles(CHAT_ST_LIMIT);
                }
                break;
            case R.id.try_again_layout:
                // Acts only after ReloadScreen set the flag. It drops the adapter, rebuilds views
                // through switchView and requests from offset 0.
                if (network_error_check && Config.getInstance().isNetworkAvailable()) {
                    TryAgain.setVisibility(View.GONE);
                    TryAgainParent.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    mSocketChatResultAdapter = null;
                    network_error_check = false;
                    switchView();
		            FetchNextSetProfiles(0); // Try Again means...fetch from the beginning...
	            }
                break;
            case R.id.mychat_close_btn:

                mychatonboard.setVisibility(View.GONE);
                break;
            case R.id.try_again_text_view1:
                // Member type "F" opens the upgrade screen with source "40"; any other type clicks
                // the host's online_members_tab view if it exists.
                if (MemberTypeChecker.isMemberType("F")) {
                    Intent intent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                    intent.putExtra("source", "40");
                    startActivity(intent);
                    AnalyticsManager.sendEvent("EmptySectionInfo", "Mychats", "Upgrade-Clicked");
                } else {
                    if (activity.findViewById(R.id.online_members_tab) != null) {
                        activity.findViewById(R.id.online_members_tab).performClick();
                    }
                    AnalyticsManager.sendEvent("EmptySectionInfo", "Mychats", "ChatNow-Clicked");

                }
                break;
            // The promo banner always opens the upgrade screen with source "40" and logs the
            // click.
            case R.id.upgrade_chatpromo:
                AnalyticsManager.sendEvent("UpgradePromoBanner", "ChatPromobanner", "Clicked");
                Intent intent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                intent.putExtra("source", "40");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getArguments();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when there is no container, so mainView stays unset.
        if (container == null) {
            return null;
        }


        // A fallback for when onAttach has not stored the activity yet.
        if (null == activity) {
            activity = getActivity();
        }
        mainView = inflater.inflate(R.layout.chat_listview, container, false);

        return mainView;


    }


    @Override
    public void onDestroy() {
        try {
            // Cancels calls, unbinds the list's drawables and drops the static adapter so the next
            // view builds a new one. System.gc is only a request to the runtime.
            ApiClient.cancelAll();
            Config.getInstance().unbindDrawables(listview);
            System.gc();
            mSocketChatResultAdapter = null;

        } catch (Exception e) {
            exe_track.TrackLog(e);

        }

        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    public void onDestroyView() {

        try {
            ApiClient.cancelAll();
            // Drops the static adapter together with the view so it is not reused with a new
            // RecyclerView.
            mSocketChatResultAdapter = null;

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        // A non-zero unread count is saved per member id in AppState.MSGUNREADCOUNT before the
        // chat opens.
        InboxResponse.InboxMessage inboxMessage = mBasiclist.get(position);
        if (mBasiclist.get(position).MSGUNREADCOUNT != 0) {
            AppState.getInstance().MSGUNREADCOUNT.put(mBasiclist.get(position).MATRIID, mBasiclist.get(position).MSGUNREADCOUNT);

        }

        NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancels every queued notification id under the fixed tag, then empties the list so the
        // same ids are not cancelled again.
        for (Integer Id : AppState.getInstance().CHAT_NOTIF_CANCEL_LIST) {
            mNotificationManager.cancel("BMChatNotification", Id);
        }

        if (AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.size() > 0) {
            AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.clear();
        }

        Intent intent = new Intent(BmAppstate.getInstance().getContext(), SocketChatWindow.class);
        // "ReceivedMsg" is sent only when the row has unread messages.
        if (inboxMessage.MSGUNREADCOUNT > 0) {
            intent.putExtra("ReceivedMsg", 1);
        }
        intent.putExtra("MemID", inboxMessage.MATRIID);
        intent.putExtra("MemName", inboxMessage.NAME);
        intent.putExtra("MemPhoto", inboxMessage.PHOTOURL);
        intent.putExtra("MemAge", inboxMessage.AGE);
        intent.putExtra("MemCity", inboxMessage.RESIDINGSTATE);
        intent.putExtra("BLOCKED", inboxMessage.BLOCKED);
        intent.putExtra("IGNORED", inboxMessage.IGNORED);
        activity.startActivity(intent);
        // The row's count is cleared after launching, without a notify; onResume clears and
        // reloads the whole list when the user returns.
        inboxMessage.MSGUNREADCOUNT = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        ApiClient.cancelAll();

        // TOTALUNREADCOUNT becomes the number of distinct members with unread incoming messages
        // gathered in ConstructSearchResult.
        AppState.getInstance().TOTALUNREADCOUNT = AppState.getInstance().CHATHUNDREDCOUNTLIST.size();

    }

    @Override
    public void onReceiveError(int message, String value) {
        // An error on any request, page load or delete alike, shows the try-again view.
        progress.cancel();
        ReloadScreen();
    }

    @Override
    public void onReceiveResult(int reqType, Response response, String errorMessage) {
        // Set on every result, whatever the request code.
        ChatBuddyActivity.chatBuddyPageType = 2;

        try {
            // 1264 is a page load. A null response turns the footer into a retry button and keeps
            // CHAT_ST_LIMIT unchanged.
            if (1264 == reqType) {
                progressBar.setVisibility(View.GONE);
                if (response != null) {
                    ConstructSearchResult(response);
                } else {

                    load_more_tab_view.setOnClickListener(this);
                    load_more_tab_view.setText(getResources().getString(R.string.chat_retry).toUpperCase());
                    load_more_tab_view.setVisibility(View.VISIBLE);
                    load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                    mProgressBarLoadMore.setVisibility(View.GONE);
                    Config.getInstance().reportNetworkProblem();
                }
            } else if (1265 == reqType) {
                // 1265 is the delete result. The response body is not read; only when deletion
                // emptied the list is the empty-state view shown.
                if ((mBasiclist != null) && (mBasiclist.size() == 0)) {

                    progressBar.setVisibility(View.GONE);
                    listview.setVisibility(View.GONE);
                    TryAgain.setVisibility(View.VISIBLE);
                    TryAgainParent.setVisibility(View.VISIBLE);


                    TryAgain.setEnabled(true);
                    TextView mTryAgainMessage1 = mainView.findViewById(R.id.try_again_text_view1);

                    mTryAgainMessage1.setOnClickListener(this);

                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                        mTryAgainMessage1.setText(Constants.fromAppHtml((getActivity().getResources().getString(R.string.no_chat_free_member))));
                    } else {
                        mTryAgainMessage1.setText(Constants.fromAppHtml((getActivity().getResources().getString(R.string.no_chat_paid_member))));

                    }
                    View mTryAgainMessage2 = mainView.findViewById(R.id.try_again_text_view2);
                    mTryAgainMessage2.setVisibility(View.GONE);
                    ImageView mTryAgainErrorImage = mainView.findViewById(R.id.error_img);
                    mTryAgainErrorImage.setVisibility(View.GONE);

                }

            }

        } catch (Exception e) {
            // Any failure while handling a result is reported with the request code, and the
            // try-again view is shown.
            Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(reqType));
            progress.cancel();
            ReloadScreen();
            exe_track.TrackLog(e);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The shared list is emptied on every resume so data reloads from offset 0. The immediate
        // notify makes an existing adapter show the empty list until the first page arrives.
        mBasiclist.clear();
        if (Config.getInstance().isNetworkAvailable()) {

            if (null != mSocketChatResultAdapter) {

                mSocketChatResultAdapter.notifyDataSetChanged();

            }


            CHAT_ST_LIMIT = 0;
            profilesfetched = 0;
            previousTotal = 0;
            FetchNextSetProfiles(0);
        } else {
            // When offline, only the try-again view is shown and the list stays empty.
            ReloadScreen();

        }

    }

    /*********************
     * CLICK EVENT SERVICE IS USED TO CHECK WHETHER IT IS CLICKED *AND*IF ITS PERFORM ACTION
     *******************/
    private final ActionMode.Callback mActionMode = new ActionMode.Callback() {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The adapter returns the selected positions, which are removed locally before the
            // server confirms the delete.
            if (item.getItemId() == R.id.item_delete) {
                if (mSocketChatResultAdapter != null) {
                    ArrayList<Integer> indexNumber = mSocketChatResultAdapter.deleteFromListView();


                    // order deleted items before removal from list
                    if (indexNumber.size() > 0) {
                        // Sorted in descending order so that removing a higher index first keeps
                        // lower indices valid. For example, selection [1,4,2] becomes [4,2,1];
                        // removing 1 first would shift the row at 4 to 3.
                        Collections.sort(indexNumber);
                        Collections.reverse(indexNumber);
                    }


                    StringBuilder matriIds = new StringBuilder();

                    for (int index : indexNumber) {
                        matriIds.append(mBasiclist.get(index).MATRIID).append("~");
                        // index is an unboxed int, so remove(int) removes by position, not by
                        // value.
                        mBasiclist.remove(index);
                    }

                    // Trims the trailing "~", so "a~b~" becomes "a~b". With no selection the
                    // string stays empty and is still sent.
                    if (matriIds.length() > 1) {
                        matriIds = new StringBuilder(matriIds.substring(0, matriIds.length() - 1));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("deletchatwith", matriIds.toString());

                    StringBuilder header = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(header, "~");
                    // Request code 1265 routes the result to the delete branch of onReceiveResult.
                    Call<CommonResponse> call = RetroApiCall.deletechat(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap( new ApiUrlBuilder().buildUrl(1265, new String[]{matriIds.toString()}) ));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1265);
                    ApiClient.pendingCalls.add(call);

                    mSocketChatResultAdapter.notifyDataSetChanged();
                    // Finishing the mode triggers onDestroyActionMode, which clears the selection
                    // state.
                    mode.finish();
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            // The mode is stored in AppState; the menu shows delete and hides ignore.
            AppState.getInstance().actionmode = mode;
            AppState.getInstance().IGNORE_PROFILE_FLAG = false;
            activity.getMenuInflater().inflate(R.menu.contextual_menu, menu);
            menu.findItem(R.id.item_delete).setVisible(true);
            menu.findItem(R.id.ignore).setVisible(false);
            isLongClickEvent = true;

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the system the menu was not changed.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Resets the count and clears the adapter's selection whenever the mode ends,
            // including after a delete.
            if (mSocketChatResultAdapter != null) {
                counttodelet = 0;
                mSocketChatResultAdapter.clearArrayForDelete();
                mode.finish();
                mSocketChatResultAdapter.notifyDataSetChanged();
                isLongClickEvent = false;
            }
        }
    };

    /**
     * Toggles a row using the adapter's backgrndChangeList as the set of selected positions.
     * Requires a non-null adapter and actionMode, which the long-press path sets just before
     * calling this.
     */
    public void onitemSlectForDelete(int position) {

        if (!mSocketChatResultAdapter.backgrndChangeList.contains(position)) {
            counttodelet = counttodelet + 1;
            mSocketChatResultAdapter.setChatTodelet(position);
        } else {
            counttodelet = counttodelet - 1;
            mSocketChatResultAdapter.removemChatToDelete(position);
        }

        // title for action mode
        if (counttodelet == 0) {
            counttodelet = 0;
            mSocketChatResultAdapter.clearArrayForDelete();
            actionMode.finish();
            mSocketChatResultAdapter.notifyDataSetChanged();
            isLongClickEvent = false;
        } else {
            mSocketChatResultAdapter.notifyDataSetChanged();
            actionMode.setTitle(counttodelet.toString() + " selected");
        }
    }


    /**
     * A single callback for a long press on a row, given its view and adapter position.
     */
    public interface ClickListner {

        void OnLongClick(View view, int position);

    }

    /**
     * Feeds each intercepted touch to a GestureDetector and always returns false, so taps and
     * scrolls still reach the rows; only a long press triggers the callback.
     */
    public class RecyclerviewOnTouchListner implements RecyclerView.OnItemTouchListener {


        private final GestureDetector gestureDetector;

        public RecyclerviewOnTouchListner(Context context, final RecyclerView recyclerView, final ClickListner clickListner) {
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = listview.findChildViewUnder(e.getX(), e.getY());

                    // Reads the fragment's listview, not the recyclerView argument. Children with
                    // a negative adapter position, such as RecyclerView.NO_POSITION (-1), are
                    // skipped.
                    if (child != null && clickListner != null && listview.getChildAdapterPosition(child)>=0) {
                        clickListner.OnLongClick(child, listview.getChildAdapterPosition(child));
                    }
                }

            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            rv.findChildViewUnder(e.getX(), e.getY());

            gestureDetector.onTouchEvent(e);
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

    }

    public class ContinuousScroll extends RecyclerView.OnScrollListener {
        /**
         * Number of rows from the end within which the next page is requested.
         */
        private final int visibleThreshold = 4;
        /**
         * Starts true and is cleared once the previous page has landed or the footer spinner is
         * showing.
         */
        private boolean loading = true;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // In any state except settling, while the server has more rows, the footer spinner
            // shows if the last visible position equals the size of AppState.Basiclist and that
            // list holds more than 18 entries. AppState.Basiclist is not the fragment's
            // mBasiclist.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                if ((CHAT_TOTAL_CNT > CHAT_ST_LIMIT) && (loading)) {
                    if (AppState.getInstance().Basiclist != null &&
                            mlayoutManager.findLastVisibleItemPosition() == AppState.getInstance().Basiclist.size()) {
                        if (AppState.getInstance().Basiclist.size() > 18) {
                            mProgressBarLoadMore.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (loading && mProgressBarLoadMore.isShown()) {
                    loading = false;
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // Report which items are visible
                int visibleItemCount = mlayoutManager.getChildCount();
                int totalItemCount = (mlayoutManager).getItemCount();
                int pastVisibleItems = mlayoutManager.findFirstVisibleItemPosition();
                // True when the last visible row is within 3 of the rows fetched. For example,
                // with profilesfetched 20 and last visible 17, 20 >= 20.
                boolean endHasBeenReached = (mlayoutManager.findLastVisibleItemPosition() + 3) >= profilesfetched;
                if (endHasBeenReached) {

                    if (loading) {
                        // Growth of the adapter count past previousTotal means the requested page
                        // landed, so the footer hides and the new count is remembered.
                        if ((totalItemCount) > previousTotal) {
                            loading = false;
                            mProgressBarLoadMore.setVisibility(View.GONE);
                            load_more_tab_view.setVisibility(View.GONE);
                            previousTotal = totalItemCount;
                        }
                    }
                    // The next page is requested only when the server total exceeds the rows
                    // shown, the user is within the threshold of the end, a page arrived since the
                    // last request, and the first page has loaded. For example, total 45, count
                    // 20, visible 8, first 9: 20-8=12 <= 9+4=13, so offset 20 is requested.
                    if (CHAT_TOTAL_CNT > totalItemCount) {
                        if (((totalItemCount - visibleItemCount) <= (pastVisibleItems + visibleThreshold) && fetchnextprofiles)) {

                            if ((CHAT_TOTAL_CNT > CHAT_ST_LIMIT) && (CHAT_ST_LIMIT != 0) && fetchnextprofiles) {
                                FetchNextSetProfiles(CHAT_ST_LIMIT);
                                mFooterView.setVisibility(View.VISIBLE);
                                loading = true;
                                fetchnextprofiles = false;
                            }
                        }
                    }
                }


            } catch (Exception e) {
                exe_track.TrackLog(e);
            }

        }
    }


}
