/*
 * Shows the member's chat buddies in three expandable groups, each with a "more" action that opens
 * a detail fragment. Once the view is ready, onActivityCreated either starts a delayed network
 * request or shows a retry panel. The reply comes back through onReceiveResult, which sorts
 * buddies into three lists by their GR code. createGroupList then builds the groups and
 * loadChildBuddyList fills each one with up to five buddies, and the adapter, live filter and
 * group expansion are wired last. The index, count and total fields are shared between the result
 * handler and these builders, so createGroupList must run only after the totals are set.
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
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import parser.BuddyListResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class  ChatBuddyMainFrag extends Fragment implements ApiResponseListener, View.OnClickListener {

    /**
     * Log tag built from the class name through LogBuilder.
     */
    public static final String TAG = LogBuilder.makeLogTag("ChatBuddyMainFrag");
    ExpandableListView elv;
    /**
     * Group headers in display order, paired by key with their child lists in Collection; both are
     * handed to ChatBuddyAdapter.
     */
    private List<ChatGroupClass> groupList;
    /**
     * Holds the child list of whichever group createGroupList built last, not of any fixed group.
     */
    private List<ChatChildClass> childList;
    /**
     * LinkedHashMap, so iteration keeps the order in which the three groups were added.
     */
    private Map<ChatGroupClass, List<ChatChildClass>> Collection;
    /**
     * Buddies whose GR is 2, shown in the first group; a copy is passed to ChatBuddySubFrag by the
     * first "more" listener.
     */
    private ArrayList<ChatChildClass> shrt_buddy_list;
    /**
     * Buddies whose GR is 1, shown in the second group even though GR 1 is handled first in
     * onReceiveResult.
     */
    private ArrayList<ChatChildClass> cnted_buddy_list;
    /**
     * Buddies whose GR is 3, shown in the third group.
     */
    private ArrayList<ChatChildClass> pref_buddy_list;
    /**
     * One flag per group, in group order: 1 when the group has no buddies and shows the
     * placeholder row, 0 otherwise.
     */
    private int[] gpColor;
    /**
     * Next position to copy from each buddy list; these persist across calls, so a later
     * loadChildBuddyList call only copies entries past what was already copied.
     */
    private int sht_list_indx = 0;
    private int alredy_cnt_list_indx = 0;
    private int pref_list_indx = 0;
    /**
     * Maximum rows shown per group; loadChildBuddyList lowers each one to its list's total when
     * fewer buddies exist.
     */
    private int sht_list_disp_cnt = 5;
    private int alredy_cnt_list_disp_cnt = 5;
    private int pref_list_disp_cnt = 5;
    /**
     * Sizes of the three buddy lists, set in onReceiveResult before createGroupList reads them.
     */
    private int sht_list_total = 0;
    private int alredy_cnt_list_total = 0;
    private int pref_list_total = 0;
    private Handler handler;
    private EditText filterList;
    private LinearLayout progressBar;
    private View onlinemembers_view;
    private Activity activity;
    private ImageView errImg;
    private ChatBuddyAdapter chatadapter;
    private TextView try_again_text_view1,try_again_text_view_nobuddy;
    private LinearLayout TryAgain;
    /**
     * Click listeners for the three groups' "more" actions, added in group order so index 0
     * belongs to the first group.
     */
    private ArrayList<View.OnClickListener> moreObj;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Retrofit service used to issue the buddy list request.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);

    /**
     * Captured here because inside the delayed Runnable, this would refer to the Runnable instead
     * of the fragment.
     */
    private final ApiResponseListener mListener = this;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Caches the host activity; onActivityCreated fetches it again if it is still null.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Kept in a field because onActivityCreated looks up every child view through it.
                onlinemembers_view = inflater.inflate(R.layout.chat_main_layout, container, false);
        return onlinemembers_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Checks again here because the host may not have been cached in onAttach, and the setup
        // below needs both an attached fragment and a live activity.
        if(activity == null){
            activity = getActivity();
        }
        if(!isAdded() || activity==null)
            return;
        handler = new Handler();
        // Resets the shared limit on OnlineMembersRequest each time this screen is set up.
        com.seldenor.chat.OnlineMembersRequest.limit = 0;
        progressBar = onlinemembers_view.findViewById(R.id.ProgressBar);
        errImg = onlinemembers_view.findViewById(R.id.error_img);
        TryAgain = onlinemembers_view.findViewById(R.id.try_again_layout);
        try_again_text_view1 = onlinemembers_view.findViewById(R.id.try_again_text_view2);
        // The view IDs cross over: try_again_text_view1 is bound to try_again_text_view2 and the
        // reverse, so the "no buddies" message goes into the first text view.
        try_again_text_view_nobuddy = onlinemembers_view.findViewById(R.id.try_again_text_view1);
        try_again_text_view1.setText(getResources().getString(R.string.try_ltr));
        TryAgain.setVisibility(View.GONE);
        TryAgain.setOnClickListener(this);
        shrt_buddy_list = new ArrayList<ChatChildClass>(5);
        cnted_buddy_list = new ArrayList<ChatChildClass>(5);
        pref_buddy_list = new ArrayList<ChatChildClass>(5);
        // Capacity 3 matches the three listeners createGroupList adds.
        moreObj = new ArrayList<View.OnClickListener>(3);
        gpColor = new int[3];
        filterList = onlinemembers_view.findViewById(R.id.chat_list_edit_txt1);
        elv = onlinemembers_view.findViewById(R.id.elv_buddy_list);
        // A transparent cache hint, so list scrolling does not paint a solid background behind the
        // rows.
        elv.setCacheColorHint(0);
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                try {
                    // Disables the list for 1000 ms so a quick double tap cannot open the same
                    // member twice; the posted Runnable turns it back on.
                    elv.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            elv.setEnabled(true);
                        }
                    }, 1000);
                    // Reads through the adapter's own groupList and Collections, so the positions
                    // resolve against the groups and children the adapter currently holds.
                    ChatChildClass ccc = chatadapter.Collections.get(chatadapter.groupList.get(groupPosition)).get(childPosition);
                    String URLView = ccc.mId;
                    // Rows with a null or empty mId do nothing when tapped.
                    if (URLView != null && !URLView.equals("")) {
                        String MemberType = AppState.getInstance().getMemberType();
                        // For member type "P", only buddies whose state is "available" or "away"
                        // open a paid chat and all others get the offline warning; every other
                        // member type opens InvokeFreeMember whatever the buddy's state.
                        if (MemberType.equals("P")) {
                            if (ccc.state.equals("available") || ccc.state.equals("away")) {
                                ((ChatBuddyActivity) activity).InvokePaidMember(getActivity(), ccc.mId, ccc.name,
                                        ccc.url, ccc.BasicView);
                            } else {
                                ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.member_currently_offline));
                            }
                        } else {
                            ((ChatBuddyActivity) activity).InvokeFreeMember(getActivity(), ccc.mId, ccc.name,
                                    ccc.url, ccc.BasicView);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while resolving or opening the row sets the activity's page type
                    // to 1 and is logged, and the click is never passed on.
                    ChatBuddyActivity.chatBuddyPageType = 1;
                    exe_track.TrackLog(e);
                }
                // Returning false reports the click as not handled.
                return false;
            }
        });
        // With no network, no request is made; the filter box is hidden and the retry panel shown,
        // whose click listener calls loadChatBuddyList once the network is back.
        if(Config.getInstance().isNetworkAvailable()){
            loadChatBuddyList();
        }
        else{
            Config.getInstance().reportNetworkProblem();
            ChatBuddyActivity.chatBuddyPageType = 1;
            filterList.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setOnClickListener(this);
            ((ChatBuddyActivity)activity).showCommonWarn(getString(R.string.error70));
        }
    }

    private void loadChatBuddyList()
    {
        // The progress bar stays visible until onReceiveResult or onReceiveError hides it.
        progressBar.setVisibility(View.VISIBLE);

        // The request runs 600 ms later on this fragment's handler; onDestroy removes the posted
        // callback, so a destroyed fragment never fires it.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Stores the request name "ChatBuddyList" in a shared bundle through StringUtils
                // before the call is built.
                StringUtils.putBundleString("urlConstant", "ChatBuddyList");

                StringBuilder builder = new StringBuilder();
                // The first argument is built as the appended matri ID, the "~" separator, and
                // then the app version code.
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<BuddyListResponse> call = RetroApiCall.buddylistsphinx(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ChatBuddyList", new String[0])));
                // Request id 1100 is the only id onReceiveResult handles; the call is also put in
                // ApiClient.pendingCalls, so ApiClient.cancelAll in onDestroy can cancel it.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1100);
                ApiClient.pendingCalls.add(call);
            }
        }, 600);
    }

    /**
     * Builds the three groups in a fixed order, the GR 2 list, then GR 1, then GR 3, with numeric
     * ids 1, 2 and 3. An empty group gets one placeholder child and a gpColor flag of 1. A
     * non-empty group is registered with an empty list that loadChildBuddyList then fills.
     */
    private void createGroupList()
    {
        groupList = new ArrayList<ChatGroupClass>();
        Collection = new LinkedHashMap<ChatGroupClass, List<ChatChildClass>>();
        ChatGroupClass cgc = new ChatGroupClass(getString(R.string.s_m), 1);
        groupList.add(cgc);
        childList = new ArrayList<ChatChildClass>();
        if (sht_list_total == 0) {
            gpColor[0] = 1;
            ChatChildClass ccc = new ChatChildClass(getString(R.string.no_on_prof));
            childList.add(ccc);
            Collection.put(cgc, childList);
        } else {
            gpColor[0] = 0;
            // The empty list must be in Collection before loadChildBuddyList runs, because that
            // method fetches the list by this key and adds to it.
            Collection.put(cgc, childList);
            loadChildBuddyList(1, cgc);
            PreferenceStore.getInstance();
            // When the first group has buddies and the stored "chat" preference is true, the
            // preference is switched to false.
            if ((boolean) PreferenceStore.getValue(true, "chat")) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("chat", false);
            }
        }
        // Each "more" listener works the same way: it copies its group's full buddy list into
        // OnlineMembersRequest.members and swaps this fragment in chat_frame for a
        // ChatBuddySubFrag whose CataType matches the group id. It does nothing when offline.
        moreObj.add(new View.OnClickListener() {
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(activity);
                    ChatBuddyActivity.chatBuddyPageType = 0;
                    com.seldenor.chat.OnlineMembersRequest.members = new ArrayList<ChatChildClass>(shrt_buddy_list);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CataType", 1);
                    Fragment currentFragment = getFragmentManager().findFragmentById(R.id.chat_frame);
                    Fragment newFragment = new ChatBuddySubFrag();
                    newFragment.setArguments(bundle);
                    FragmentManager transaction = getFragmentManager();
                    FragmentTransaction fragmentTransaction = transaction.beginTransaction();
                    // The remove and the add happen in one transaction, so chat_frame never holds
                    // both fragments.
                    fragmentTransaction.remove(currentFragment);
                    fragmentTransaction.add(R.id.chat_frame, newFragment, null);
                    fragmentTransaction.commit();
                    ChatBuddyActivity.Matching = true;
                }
            }
        });

        // Second group, filled from cnted_buddy_list, which holds the GR 1 buddies.
        cgc = new ChatGroupClass(getString(R.string.a_c), 2);
        groupList.add(cgc);
        childList = new ArrayList<ChatChildClass>();
        if (alredy_cnt_list_total == 0) {
            gpColor[1] = 1;
            ChatChildClass ccc = new ChatChildClass(getString(R.string.no_on_prof));
            childList.add(ccc);
            Collection.put(cgc, childList);
        } else {
            gpColor[1] = 0;
            Collection.put(cgc, childList);
            loadChildBuddyList(2, cgc);
        }
        // Sends CataType 2 with a copy of cnted_buddy_list.
        moreObj.add(new View.OnClickListener() {
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(activity);
                    ChatBuddyActivity.chatBuddyPageType = 0;
                    com.seldenor.chat.OnlineMembersRequest.members = new ArrayList<ChatChildClass>(cnted_buddy_list);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CataType", 2);
                    Fragment currentFragment = getFragmentManager().findFragmentById(R.id.chat_frame);
                    Fragment newFragment = new ChatBuddySubFrag();
                    newFragment.setArguments(bundle);
                    FragmentManager transaction = getFragmentManager();
                    FragmentTransaction fragmentTransaction = transaction.beginTransaction();
                    fragmentTransaction.remove(currentFragment);
                    fragmentTransaction.add(R.id.chat_frame, newFragment, null);
                    fragmentTransaction.commit();
                    ChatBuddyActivity.Matching = true;
                }
            }
        });
        // Third group, filled from pref_buddy_list, which holds the GR 3 buddies.
        cgc = new ChatGroupClass(getString(R.string.p_m), 3);
        groupList.add(cgc);
        childList = new ArrayList<ChatChildClass>();
        if (pref_list_total == 0) {
            gpColor[2] = 1;
            ChatChildClass ccc = new ChatChildClass(getString(R.string.no_on_prof));
            childList.add(ccc);
            Collection.put(cgc, childList);
        } else {
            gpColor[2] = 0;
            Collection.put(cgc, childList);
            loadChildBuddyList(3, cgc);
        }
        // Sends CataType 3 with a copy of pref_buddy_list.
        moreObj.add(new View.OnClickListener() {
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(activity);
                    ChatBuddyActivity.chatBuddyPageType = 0;
                    com.seldenor.chat.OnlineMembersRequest.members = new ArrayList<ChatChildClass>(pref_buddy_list);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CataType", 3);
                    Fragment currentFragment = getFragmentManager().findFragmentById(R.id.chat_frame);
                    Fragment newFragment = new ChatBuddySubFrag();
                    newFragment.setArguments(bundle);
                    FragmentManager transaction = getFragmentManager();
                    FragmentTransaction fragmentTransaction = transaction.beginTransaction();
                    fragmentTransaction.remove(currentFragment);
                    fragmentTransaction.add(R.id.chat_frame, newFragment, null);
                    fragmentTransaction.commit();
                    ChatBuddyActivity.Matching = true;
                }
            }
        });
    }

    // Copies buddies of the given group into its child list, up to the display count.
    private void loadChildBuddyList(int groupType, ChatGroupClass cgc)
    {
        // In every branch the display count is first clamped to the total, then rows are copied
        // from the current index up to that count. For example, with a total of 3, the count drops
        // from 5 to 3 and indices 0 to 2 are added. With a total of 6, the count stays 5 and the
        // sixth buddy is left out here.
        if (groupType == 1) {
            List<ChatChildClass> childList = Collection.get(cgc);
            sht_list_disp_cnt = (sht_list_disp_cnt > sht_list_total ? sht_list_total : sht_list_disp_cnt);
            while (sht_list_indx < sht_list_disp_cnt) {
                ChatChildClass ccc = shrt_buddy_list.get(sht_list_indx);
                childList.add(ccc);
                sht_list_indx++;
            }
        } else if (groupType == 2) {
            List<ChatChildClass> childList = Collection.get(cgc);
            alredy_cnt_list_disp_cnt = (alredy_cnt_list_disp_cnt > alredy_cnt_list_total ? alredy_cnt_list_total : alredy_cnt_list_disp_cnt);
            while (alredy_cnt_list_indx < alredy_cnt_list_disp_cnt) {
                ChatChildClass ccc = cnted_buddy_list.get(alredy_cnt_list_indx);
                childList.add(ccc);
                alredy_cnt_list_indx++;
            }
        } else if (groupType == 3) {
            List<ChatChildClass> childList = Collection.get(cgc);
            pref_list_disp_cnt = (pref_list_disp_cnt > pref_list_total ? pref_list_total : pref_list_disp_cnt);
            while (pref_list_indx < pref_list_disp_cnt) {
                ChatChildClass ccc = pref_buddy_list.get(pref_list_indx);
                childList.add(ccc);
                pref_list_indx++;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Removes every pending callback and message, including a delayed request that has not run
        // yet, before ApiClient.cancelAll cancels calls already sent.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        ApiClient.cancelAll();

        // Each collection is cleared and then nulled; onReceiveResult checks the buddy lists for
        // null before adding to them.
        if (groupList != null) {
            groupList.clear();
            groupList = null;
        }
        if (Collection != null) {
            Collection.clear();
            Collection = null;
        }
        if (childList != null) {
            childList.clear();
            childList = null;
        }
        if (shrt_buddy_list != null) {
            shrt_buddy_list.clear();
            shrt_buddy_list = null;
        }
        if (cnted_buddy_list != null) {
            cnted_buddy_list.clear();
            cnted_buddy_list = null;
        }
        if (pref_buddy_list != null) {
            pref_buddy_list.clear();
            pref_buddy_list = null;
        }
        chatadapter = null;
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The retry panel is the only view handled, and it only reloads when the network is
        // available; otherwise the tap does nothing.
        switch (v.getId()) {
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    filterList.setVisibility(View.VISIBLE);
                    TryAgain.setVisibility(View.GONE);
                    loadChatBuddyList();
                }
                break;
        }
    }

    @Override
    public void onReceiveResult(int REQID, Response response, String requestName) {

        // The page type is set to 1 before any parsing, so it holds even if parsing fails.
        ChatBuddyActivity.chatBuddyPageType = 1;

        try {

            // A null response, or a fragment that is no longer attached, only reports a network
            // problem and leaves the UI as it is.
            if (response != null && isAdded() && activity != null) {

                BuddyListResponse mJasonResponse = (BuddyListResponse) ApiClient.parseResponseBody(response, BuddyListResponse.class);

                switch (REQID) {
                    case 1100:
                        // Only replies with a positive BUDDY_COUNT and a non-null BUDDY_LISTS
                        // build the groups; anything else shows the reply's ERRMSG with the
                        // no_chat image.
                        if (mJasonResponse.BUDDY_COUNT > 0 && mJasonResponse.BUDDY_LISTS != null) {
                            for (int i = 0; i < mJasonResponse.BUDDY_LISTS.size(); i++) {
                                BuddyListResponse.BuddyList mStchatlist = mJasonResponse.BUDDY_LISTS.get(i);
                                // GR chooses the target list: 1 goes to cnted_buddy_list, 2 to
                                // shrt_buddy_list, 3 to pref_buddy_list, and any other value is
                                // dropped. An entry is added only while its list's size is 5 or
                                // less, so a list tops out at six entries.
                                switch (mStchatlist.GR) {
                                    case 1:
                                        if (cnted_buddy_list != null && cnted_buddy_list.size() <= 5) {
                                            ChatChildClass chat = new ChatChildClass(mStchatlist.N, mStchatlist.ID, mStchatlist.AL, mStchatlist.S, mStchatlist.BASICVIEW, mStchatlist.MU);
                                            cnted_buddy_list.add(chat);
                                        }
                                        break;

                                    case 2:
                                        if (shrt_buddy_list != null && shrt_buddy_list.size() <= 5) {
                                            ChatChildClass chat = new ChatChildClass(mStchatlist.N, mStchatlist.ID, mStchatlist.AL, mStchatlist.S, mStchatlist.BASICVIEW, mStchatlist.MU);
                                            shrt_buddy_list.add(chat);
                                        }
                                        break;

                                    case 3:
                                        if (pref_buddy_list != null && pref_buddy_list.size() <= 5) {
                                            ChatChildClass chat = new ChatChildClass(mStchatlist.N, mStchatlist.ID, mStchatlist.AL, mStchatlist.S, mStchatlist.BASICVIEW, mStchatlist.MU);
                                            pref_buddy_list.add(chat);
                                        }
                                        break;
                                }
                            }
                            // The totals must be set before createGroupList, which uses them to
                            // choose between the placeholder row and loadChildBuddyList.
                            if (shrt_buddy_list != null) sht_list_total = shrt_buddy_list.size();
                            if (cnted_buddy_list != null) alredy_cnt_list_total = cnted_buddy_list.size();
                            if (pref_buddy_list != null) pref_list_total = pref_buddy_list.size();
                            createGroupList();
                            chatadapter = new ChatBuddyAdapter(activity, this, groupList, Collection, moreObj,
                                    gpColor);

                            elv.setAdapter(chatadapter);
                            // Every group is expanded, so the first rows of each group show with
                            // no tap needed.
                            for (int i = 0; i < groupList.size(); i++) {
                                elv.expandGroup(i);
                            }
                            // Touching the filter box expands every group again, using the
                            // adapter's groupList. The listener returns false, so the touch still
                            // reaches the EditText and focuses it.
                            filterList.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    for (int i = 0; i < chatadapter.groupList.size(); i++) {
                                        elv.expandGroup(i);
                                    }
                                    return false;
                                }
                            });
                            progressBar.setVisibility(View.GONE);
                            // Each text change passes the full current text to the adapter's
                            // filter; the null check covers the adapter being cleared in
                            // onDestroy.
                            filterList.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (chatadapter != null)
                                        chatadapter.getFilter().filter(s);
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                        } else {
                            progressBar.setVisibility(View.GONE);
                            filterList.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.VISIBLE);
                            try_again_text_view1.setVisibility(View.GONE);
                            try_again_text_view_nobuddy.setText(mJasonResponse.ERRMSG);
                            errImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.no_chat));
                        }
                        break;
                }
            }else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (NullPointerException e) {
            progressBar.setVisibility(View.GONE);
            filterList.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            try_again_text_view1.setVisibility(View.GONE);
            // Resources and drawables are only loaded while the fragment is still attached,
            // because both need a live context.
            if (isAdded() && activity != null) {
                try_again_text_view_nobuddy.setText(getResources().getString(R.string.no_buddies_online));
                errImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.no_chat));
            }
            exe_track.TrackLog(e);
        }
        catch (Exception e) {
            // Any other failure reports a network problem tagged with the request id, shows the
            // retry panel, and posts the error116 warning on the host activity.
            Config.getInstance().reportNetworkProblem(activity, String.valueOf(REQID));
            progressBar.setVisibility(View.GONE);
            filterList.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setOnClickListener(this);
            if (isAdded() && activity != null)
                ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.error116));
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int REQID, String requestName) {

        // A failed request resets the screen to the retry state and shows the error116 text as a
        // short toast, parsed through Constants.fromAppHtml.
        progressBar.setVisibility(View.GONE);
        filterList.setVisibility(View.GONE);
        TryAgain.setVisibility(View.VISIBLE);
        TryAgain.setOnClickListener(this);
        if (isAdded() && activity != null)
            Toast.makeText(activity, (Constants.fromAppHtml(getResources().getString(R.string.error116))), Toast.LENGTH_SHORT).show();
    }

}
