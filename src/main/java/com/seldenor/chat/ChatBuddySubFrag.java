/*
 * Shows one tab of chat buddies. It picks a request group from the CataType argument, fetches the
 * list from the server with request code 1101, and shows the members through ChatBuddySubAdapter
 * with a text filter and a Need More footer. Views are wired in onActivityCreated from the root
 * kept by onCreateView, so onCreateView must run first. Each reply is appended to
 * chat_common_list; the adapter is created on the first reply and refreshed after that. Errors
 * fall back to any members already held, or else show a Try Again panel. State is shared through
 * static fields of OnlineMembersRequest (members, group, limit) and
 * ChatBuddyActivity.chatBuddyPageType.
 */
package com.seldenor.chat;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.StringUtils;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;

import Util.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;

import java.util.ArrayList;

import parser.BuddyListResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class ChatBuddySubFrag extends Fragment implements ApiResponseListener, View.OnClickListener {

    private ListView listView;
    private AppCompatEditText filterList;
    /**
     * Row count used for the Need More rule. loadChildBuddyList caps it and advances it.
     */
    private int list_disp_cnt = 10;
    private TextView Chat_need_more_Layout;
    private ArrayList<ChatChildClass> chat_common_list;
    private ChatBuddySubAdapter subAdapter;
    public static final String TAG = LogBuilder.makeLogTag("ChatBuddySubFrag");
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private Handler handler;
    private Activity activity;
    private LinearLayout progressBar, TryAgain;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;
    /**
     * Root of the inflated layout. Every child view is found through it except the Need More
     * label, which is looked up in the activity.
     */
    private View onlineMembers_subview;

    /*
     * Caps the display count at the list size and
     * shows Need More when the count is a multiple of 5.
     * */
    private void loadChildBuddyList() {
        int limit = chat_common_list.size();
        Chat_need_more_Layout.setVisibility(View.GONE);
        list_disp_cnt = (list_disp_cnt <= limit) ? list_disp_cnt
                : limit;

        // Example: 10 members with a count of 10 keep the count at 10, a multiple of 5, so it
        // becomes 15 and Need More is shown. With 8 members the count is capped at 8 and Need More
        // stays hidden.
        if ((list_disp_cnt % 5) == 0) {
            list_disp_cnt += 5;
            Chat_need_more_Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The progress bar shows at once, and the request is sent after 600 ms through the handler.
     * Because it goes through the handler, onDestroy can drop a request that has not been sent
     * yet.
     */
    private void loadSubChatBuddyList() {
        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringUtils.putBundleString("urlConstant", "ChatBuddyListSLACPM");
                StringBuilder builder = new StringBuilder();
                // The first request argument is filled by AnalyticsConsumer.appendMatriId with a
                // "~" separator and then ends with Constants.APPVERSIONCODE.
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<BuddyListResponse> call = RetroApiCall.appbuddylistsphinx_sub(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ChatBuddyListSLACPM", new String[0])));
                // Code 1101 is the only case onReceiveResult handles. Replies come back to this
                // fragment through mListener.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1101);
            }
        }, 600);
    }

    /**
     * Points the adapter's search list at chat_common_list and re-runs the filter with the current
     * box text. This way members added by a reply obey a filter that is already typed.
     */
    private void refreshChatBuddyList() {
        subAdapter.dummchatSubList = chat_common_list;
        subAdapter.getFilter().filter(filterList.getText());
        subAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // onAttach normally sets activity; this covers the case where it is still null.
        if (activity == null) activity = getActivity();
        handler = new Handler();
        TryAgain = onlineMembers_subview.findViewById(R.id.try_again_layout);
        TryAgain.setOnClickListener(this);

        // The shared members are copied, so members appended from replies go to this fragment's
        // list and not to OnlineMembersRequest.members.
        if (com.seldenor.chat.OnlineMembersRequest.members != null)
            chat_common_list = new ArrayList<>(com.seldenor.chat.OnlineMembersRequest.members);
        else
            chat_common_list = new ArrayList<>();

        //ProgressBar
        progressBar = (LinearLayout) onlineMembers_subview.findViewById(R.id.ProgressBar);
        filterList = onlineMembers_subview.findViewById(R.id.chat_list_edit_txt2);


        // Each change re-filters and updates Need More. Any text hides it. Clearing the box shows
        // it again only when list_disp_cnt is a multiple of 5, which is the state
        // loadChildBuddyList leaves when it showed the label.
        filterList.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The adapter is null until the first list is shown, so typing before then
                    // filters nothing.
                    if (subAdapter != null) {
                        subAdapter.getFilter().filter(s);
                    }
                    // When user changed the Text
                    if (s.length() > 0) {
                        Chat_need_more_Layout.setVisibility(View.GONE);
                    } else if (s.length() == 0 && list_disp_cnt % 5 == 0) {
                        Chat_need_more_Layout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ignored) {

                }
            }
        });
        filterList.setOnTouchListener(null);

        /*
          List view object Initialized
         */
        listView = onlineMembers_subview.findViewById(R.id.chat_lview);
        listView.setCacheColorHint(Color.TRANSPARENT);
        LayoutInflater lnfl = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View needMoreLayout = lnfl.inflate(R.layout.chat_need_more_layout, listView, false);
        // Added as a non-selectable footer with no data, so it sits after the last row and does
        // not raise item clicks.
        listView.addFooterView(needMoreLayout, null, false);

        Chat_need_more_Layout = activity.findViewById(R.id.need_more_id);
        // Visible at first; loadChildBuddyList decides later whether it stays.
        Chat_need_more_Layout.setVisibility(View.VISIBLE);

        /*
         * When the user taps Need More,
         * request the next page of buddies after a short delay.
         * */
        needMoreLayout.setOnClickListener(new View.OnClickListener() {
            // Acts only when a network is available. It sets ChatBuddyActivity.chatBuddyPageType
            // to 0, closes the keyboard, raises the shared limit by 5 and requests the list again
            // after 500 ms. A reply sets the page type back to 1, and so does an exception here.
            public void onClick(View v) {

                try {
                    ChatBuddyActivity.chatBuddyPageType = 0;
                    if (Config.getInstance().isNetworkAvailable()) {
                        Config.getInstance().hideSoftKeyboard(activity);
                        com.seldenor.chat.OnlineMembersRequest.limit += 5;
                        progressBar.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringUtils.putBundleString("urlConstant", "ChatBuddyListSLACPM");
                                StringBuilder builder = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(builder, "~");
                                Call<BuddyListResponse> call = RetroApiCall.appbuddylistsphinx_sub(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ChatBuddyListSLACPM", new String[0])));
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1101);
                            }
                        }, 500);

                    }
                } catch (Exception e) {
                    ChatBuddyActivity.chatBuddyPageType = 1;
                    exe_track.TrackLog(e);

                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                try {
                    // The position indexes the adapter's filtered list, so a tap after filtering
                    // picks the member shown in that row.
                    ChatChildClass childItem = subAdapter.chatSubList.get(position);
                    if (childItem.mId != null) {
                        // Paid members can chat only with online members; others go to the free member flow
                        if (AppState.getInstance().getMemberType().equals("P")) {
                            // These are the same two states that get a status icon in the adapter.
                            boolean onlineChk = childItem.state.equals("available") || childItem.state.equals("away");
                            if (onlineChk) {
                                ((ChatBuddyActivity) activity).InvokePaidMember(getActivity(), childItem.mId, childItem.name, childItem.url, childItem.BasicView);
                            } else {
                                ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.member_currently_offline));
                            }
                        } else {
                            ((ChatBuddyActivity) activity).InvokeFreeMember(getActivity(), childItem.mId, childItem.name, childItem.url, childItem.BasicView);
                        }
                    }

                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
            }
        });


        //-- Get Selected Tab Index
        int catType = getArguments().getInt("CataType");
        // Tab 1 asks for group 2, tab 2 for group 1 and tab 3 for group 3, each with a limit of 6.
        // Any other value keeps the group and limit already in OnlineMembersRequest.
        switch (catType) {
            case 1:
            	com.seldenor.chat.OnlineMembersRequest.group = 2; com.seldenor.chat.OnlineMembersRequest.limit = 6;
                break;
            case 2:
            	com.seldenor.chat.OnlineMembersRequest.group = 1; com.seldenor.chat.OnlineMembersRequest.limit = 6;
                break;
            case 3:
            	com.seldenor.chat.OnlineMembersRequest.group = 3; com.seldenor.chat.OnlineMembersRequest.limit = 6;
                break;
        }
        // When offline, members already held are shown without a request. If there are none, the
        // filter is hidden and the Try Again panel is shown.
        if (Config.getInstance().isNetworkAvailable()) {

            loadSubChatBuddyList();

        } else {
            if (chat_common_list.size() > 0) {
                subAdapter = new ChatBuddySubAdapter(getActivity(), chat_common_list);
                ChatBuddySubFrag.this.loadChildBuddyList();
                listView.setAdapter(subAdapter);
            } else {
                Config.getInstance().reportNetworkProblem();
                filterList.setVisibility(View.GONE);
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setOnClickListener(this);
                ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.error70));
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is kept for view lookups and for the casts to ChatBuddyActivity in later
        // callbacks.
        activity = getActivity();
    }


    @Override
    public void onClick(View view) {
        // Try Again retries only when the network is up. Otherwise the panel stays as it is.
        switch (view.getId()) {
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    TryAgain.setVisibility(View.GONE);
                    filterList.setVisibility(View.VISIBLE);
                    loadSubChatBuddyList();
                }
                break;

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is stored because onActivityCreated finds its views through it.
        onlineMembers_subview = inflater.inflate(R.layout.chat_sub_layout, container, false);

        return onlineMembers_subview;
    }

    @Override
    public void onDestroy() {
        // The delayed buddy-list requests not yet sent are dropped. Clears both the local list and
        // the shared list on destroy, so the next fragment starts empty.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (chat_common_list != null) {
            chat_common_list.clear();
            chat_common_list = null;
        }
        if (com.seldenor.chat.OnlineMembersRequest.members != null) {
            com.seldenor.chat.OnlineMembersRequest.members.clear();
            com.seldenor.chat.OnlineMembersRequest.members = null;
        }
        subAdapter = null;
        Config.getInstance().unbindDrawables(listView);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onReceiveError(int RequestCode, String ErrorMsg) {

        // A reply that comes after the fragment is gone is dropped.
        if (!isAdded()) return;
        // Members already held are shown only while no adapter exists. Once an adapter exists, an
        // error takes the else branch, which hides the filter and shows Try Again.
        if (subAdapter == null && chat_common_list != null && chat_common_list.size() > 0) {
            progressBar.setVisibility(View.GONE);
            subAdapter = new ChatBuddySubAdapter(activity, chat_common_list);
            ChatBuddySubFrag.this.loadChildBuddyList();
            listView.setAdapter(subAdapter);
        } else {
            progressBar.setVisibility(View.GONE);
            filterList.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setOnClickListener(this);
            ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.error116));
        }
    }

    @Override
    public void onReceiveResult(int RequestCode, Response result, String msg) {
        BuddyListResponse buddyListResponse;
        // The page type is reset before the isAdded check, so it returns to 1 even when the reply
        // is dropped.
        ChatBuddyActivity.chatBuddyPageType = 1;
        // A reply that comes after the fragment is gone is dropped.
        if (!isAdded()) return;
        try {
            if (result != null) {
                buddyListResponse = (BuddyListResponse) ApiClient.getInstance().parseResponseBody(result, BuddyListResponse.class);
                switch (RequestCode) {
                    case 1101:

                        progressBar.setVisibility(View.GONE);
                        // Each buddy is appended, so members from earlier replies stay in the
                        // list. The first reply with a list creates the adapter; later ones re-run
                        // loadChildBuddyList and the filter.
                        if (buddyListResponse.BUDDY_LISTS != null) {
                            for (int i = 0; i < buddyListResponse.BUDDY_LISTS.size(); i++) {
                                BuddyListResponse.BuddyList buddy_list = buddyListResponse.BUDDY_LISTS.get(i);
                                // Response fields map in order to name N, id ID, photo url AL,
                                // state S, BasicView and MU.
                                chat_common_list.add(new ChatChildClass(buddy_list.N, buddy_list.ID, buddy_list.AL, buddy_list.S, buddy_list.BASICVIEW, buddy_list.MU));
                            }
                            if (subAdapter == null) {
                                subAdapter = new ChatBuddySubAdapter(activity, chat_common_list);
                                loadChildBuddyList();
                                listView.setAdapter(subAdapter);
                            } else {
                                loadChildBuddyList();
                                refreshChatBuddyList();
                            }

                        } else {
                            // A reply without a list ends paging. Held members are shown if no
                            // adapter exists yet, the user is told there are no more, and Need
                            // More is hidden.
                            if (chat_common_list.size() > 0 && subAdapter == null) {
                                subAdapter = new ChatBuddySubAdapter(activity, chat_common_list);
                                loadChildBuddyList();
                                listView.setAdapter(subAdapter);
                            }
                            ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.no_more));

                            Chat_need_more_Layout.setVisibility(View.GONE);
                        }
                        break;
                }

            } else {
                // A null response only shows a toast. The progress bar and views are left as they
                // were.
                Config.getInstance().showToast(activity, getString(R.string.error116));
            }

        } catch (Exception e) {
            // A failure while parsing or handling the reply is reported with the request code. It
            // then takes the same fallback as onReceiveError.
            Config.getInstance().reportNetworkProblem(activity, String.valueOf(RequestCode));
            if (subAdapter == null && chat_common_list != null && chat_common_list.size() > 0) {
                subAdapter = new ChatBuddySubAdapter(activity, chat_common_list);
                ChatBuddySubFrag.this.loadChildBuddyList();
                listView.setAdapter(subAdapter);
            } else {
                progressBar.setVisibility(View.GONE);
                filterList.setVisibility(View.GONE);
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setOnClickListener(this);
                ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.error116));
            }
            exe_track.TrackLog(e);
        }
    }
}
