/*
 * Shows the member's saved notes as a paged RecyclerView list and lets rows be multi-selected and
 * deleted. Pages come from a Retrofit call whose answer returns to onReceiveResult under request
 * code 1364, and ListOnScroll asks for the next page at offset ST_LIMIT as the list nears its end.
 * A long press opens an ActionMode that gathers rows in multiselect_list, and its delete item
 * sends their MATRIID values under request code 1365. The inner adapter holds the activity's own
 * two lists, and refreshAdapter re-points it whenever either list object is replaced. Server
 * errors, empty pages and lost network all show the same TryAgain panel.
 */
package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.CircleImageView;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.ViewUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import parser.NotesResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * The activity is its own ApiResponseListener, so both the fetch and the delete answer arrive in
 * onReceiveResult or onReceiveError, and it is also the SwipeRefreshLayout refresh listener.
 */
public class NotesMenuActivity extends BaseActivity implements ApiResponseListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built once per activity; both GetSavedNotes and DeleteSavedNotes are sent through
     * saveNotesAPI on this interface.
     */
    private final BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNodeRetrofit().create(BmApiInterface.class);
    private final ExceptionTrack exe_track =  ExceptionTrack.getInstance();
    private Context context;
    /**
     * Passed to enqueueRequest with each call so the result is routed back to this activity by
     * request code.
     */
    private final ApiResponseListener mListener = this;
    private Toolbar toolbar;
    private androidx.appcompat.app.AlertDialog alertDialog;

    /**
     * Non-null only while the contextual selection bar is shown; isMultiSelect decides whether a
     * tap toggles a row or opens a profile, and onDestroyActionMode resets both.
     */
    private ActionMode mActionMode;
    private boolean isMultiSelect = false;
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true lets the mode start with the menu_multi_select items.
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework the menu was not changed, so nothing is redrawn.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // The delete is sent at once from the bar; showAlertDialog is a separate path
                    // that reaches the same call.
                    callDeleteNotesAPI();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the bar closes (finish in multi_select, after a delete answer, on
            // refresh, or by the user), so selection state is cleared in one place. A new list
            // object replaces the old one, and refreshAdapter then hands it to the adapter so
            // highlighted overlays disappear.
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * ListOnScroll reads visible and total positions from this manager to decide when to load more
     * and where to restore the scroll.
     */
    private LinearlayoutManager mLayoutManager;
    private RecyclerView notes_listView;
    private LinearLayout progressBar,notes_label;
    private LinearLayout TryAgain;
    private LinearLayout tryagain_button_search;
    private SwipeRefreshLayout swipeLayout;
    private LinearLayout mFooterView;
    private ProgressBar mProgressBarLoadMore;
    private TextView load_more_tab_view;
    private LinearLayout refinesearch_layout;
    /**
     * notesDetailsArrayList starts null and is created when the first page (offset 0) is answered;
     * multiselect_list starts empty.
     */
    private ArrayList<NotesResponse.NoteProfile> notesDetailsArrayList,multiselect_list = new ArrayList<>();
    private NotesMenuAdapter adapter;
    /**
     * Gates the swipe touch listener: set false when the finger lifts during a pending refresh,
     * and back to true when a fetch answer or error arrives.
     */
    private boolean pull_touch_control = true;
    /**
     * ST_LIMIT is the offset of the next page, previousStLimit is the offset last requested by
     * scrolling (so one offset is not asked for twice), state is the last scroll state,
     * Total_results the server total, and mCurrentX the position restored when a page arrives.
     */
    private int previousStLimit,ST_LIMIT = 0 ,state = 0,Total_results = 0,mCurrentX = 0;
    /**
     * pull_to_refresh_chk is true between onRefresh and cancelPullToRefresh; searchResToast keeps
     * the count snackbar to one showing until a refresh resets it.
     */
    private boolean pull_to_refresh_chk = false,searchResToast = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_menu_layout);
        progressBar = findViewById(R.id.ProgressBar);
        progressBar.setVisibility(View.GONE);
        context = this;

        // Initialize the layout
        notes_listView = findViewById(R.id.notes_list);
        swipeLayout = findViewById(R.id.notes_swipe_container);
        tryagain_button_search = findViewById(R.id.try_again_window);
        TryAgain = findViewById(R.id.try_again_layout);
        notes_label = findViewById(R.id.notes_label);
        toolbar = findViewById(R.id.toolbar);
        refinesearch_layout = findViewById(R.id.refinesearch_layout);
        refinesearch_layout.setVisibility(View.GONE);
        setToolbarTitle(getResources().getString(R.string.menu_notes));

        LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with no parent; callgetSavedNotes_ContentAPI and onScrollStateChanged change
        // its progress bar and label, and its clicks are switched off here.
        mFooterView = (LinearLayout) inflater.inflate(R.layout.load_more_footer, null);
        mProgressBarLoadMore = mFooterView.findViewById(R.id.load_more_progressBar);
        mProgressBarLoadMore.setVisibility(View.GONE);
        load_more_tab_view = mFooterView.findViewById(R.id.load_more_tab_view);
        load_more_tab_view.setOnClickListener(null);
        mFooterView.setLongClickable(false);
        mFooterView.setClickable(false);

        notes_listView.setHasFixedSize(true);
        mLayoutManager = new LinearlayoutManager(this, 0, 0);
        // Lets the layout manager prefetch up to five rows ahead while scrolling.
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(5);
        notes_listView.setLayoutManager(mLayoutManager);

        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(this);
        // The spinner offsets are in dp and converted per screen density; at density 1.5, 96 dp
        // becomes 144 px and 150 dp becomes 225 px.
        swipeLayout.setProgressViewOffset(true, convertDipToPixels(96, this), convertDipToPixels(150, this));
        swipeLayout.setColorSchemeResources(R.color.themegreen);
        pull_touch_control = true;
        progressBar.setVisibility(View.VISIBLE);
        // The first page is requested at offset 0, with the full-screen progress bar showing until
        // the answer arrives.
        callgetSavedNotes_ContentAPI(ST_LIMIT);

        // One touch listener serves both gestures: a tap opens a profile or toggles selection, and
        // a long press starts selection.
        notes_listView.addOnItemTouchListener(new RecyclerItemClickListener(this, notes_listView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int notes_position) {
                /* Multi select action starts here */
                if (isMultiSelect) {
                    // While the selection bar is open, a tap only adds or removes that row.
                    multi_select(notes_position);
                }
                else {
                    if (Config.getInstance().isNetworkAvailable()) {
                        ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
                        data.MatriId = notesDetailsArrayList.get(notes_position).MATRIID;
                        data.Member_Name = notesDetailsArrayList.get(notes_position).NAME;
                        data.inbox_photoviewer = "inbox_photoviewer";
                        data.FromPage = "NOTESMENU";
                        data.notes_position = notes_position;
                        // Only rows whose PROFILESTATUS is "0" open the profile; other statuses
                        // ignore the tap, matching the adapter hiding their arrow for "1".
                        if (notesDetailsArrayList.get(notes_position).PROFILESTATUS != null && notesDetailsArrayList.get(notes_position).PROFILESTATUS.equals("0")) Constants.callViewProfile(context, data, false, 2);
                    } else {
                        Toast.makeText(getApplicationContext(), "Check network connection ", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position){
                /* Multi select action starts here */
                if (!isMultiSelect) {
                    // The first long press starts with an empty selection and opens the bar; later
                    // long presses only toggle rows.
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;
                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }
                // The pressed row is toggled too, so a long press both opens the bar and selects
                // that row.
                multi_select(position);
            }
        }));
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false in every case so the SwipeRefreshLayout still handles the gesture;
                // the listener only watches for the finger lifting during a pending refresh.
                if (pull_touch_control) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if(pull_to_refresh_chk){
                                pull_touch_control = false;
                            }
                            break;
                    }
                }
                return false;
            }
        });
        notes_listView.addOnScrollListener(new ListOnScroll());
    }

    /**
     * Toggles one row using the list's contains and remove (that is, the element's equals) and
     * sets the bar title to the count, e.g. three rows give "3 Selected". Does nothing when no bar
     * is open.
     */
    private void multi_select(int position){
        if (mActionMode != null) {
            if (multiselect_list.contains(notesDetailsArrayList.get(position))) multiselect_list.remove(notesDetailsArrayList.get(position));
            else multiselect_list.add(notesDetailsArrayList.get(position));
            if (multiselect_list.size() > 0) mActionMode.setTitle(""+multiselect_list.size()+" Selected");
            else mActionMode.setTitle("");
            // Unselecting the last row closes the bar, and finish triggers onDestroyActionMode,
            // which resets the selection state as well.
            if (multiselect_list.size() == 0) {
                if (mActionMode != null) {
                    mActionMode.finish();
                    mActionMode = null;
                }
            }
            refreshAdapter();
        }
    }

    /**
     * Both lists may have been replaced by new objects, so the adapter's references are set again
     * before notifying; it needs the adapter made by a loaded page.
     */
    private void refreshAdapter() {
        adapter.selected_usersList = multiselect_list;
        adapter.arrayList = notesDetailsArrayList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen; other items fall through to the base class.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {
        // The request code tells which call answered: 1364 is a notes page from
        // callgetSavedNotes_ContentAPI and 1365 is a delete from callDeleteNotesAPI.
        switch (requestCode){
            case 1364:
                try {
                    // Offset 0 means a first load or a refresh, so the list is started afresh;
                    // later pages append to it.
                    if(ST_LIMIT == 0) notesDetailsArrayList = new ArrayList();
                    // Returns to the last visible row recorded in onScrollStateChanged, or the top
                    // when the first row was fully visible.
                    notes_listView.scrollToPosition(mCurrentX);
                    NotesResponse nResponse = ApiClient.getInstance().parseResponseBody(response, NotesResponse.class);
                    progressBar.setVisibility(View.GONE);
                    pull_touch_control = true;
                    cancelPullToRefresh();
                    // Success needs both RESPONSECODE 1 and ERRCODE 0; anything else shows the
                    // no-notes panel.
                    if (nResponse.RESPONSECODE == 1 && nResponse.ERRCODE == 0) {
                        Total_results = nResponse.TOTALRESULTS;
                        if (nResponse.NOTESLIST != null && nResponse.NOTESLIST.size() > 0) {
                            notes_label.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.GONE);
                        } else {
                            notes_label.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.VISIBLE);
                            TryAgain.setEnabled(true);
                            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                            tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                            ImageView image = tryagain_button_search.findViewById(R.id.error_img);
                            image.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
                            // An empty page stops here, before any rows are added or an adapter is
                            // built.
                            return;
                        }
                        notesDetailsArrayList.addAll(nResponse.NOTESLIST);
                        // A new adapter is built over the same list and current selection for
                        // every page that arrives.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter = new NotesMenuAdapter(NotesMenuActivity.this, notesDetailsArrayList, multiselect_list);
                                notes_listView.setAdapter(adapter);
                                cancelPullToRefresh();
                                adapter.notifyDataSetChanged();
                                // Shown once per load series, e.g. a total of 1 gives "1 Note
                                // Available" and 5 gives "5 Notes Available".
                                if(!searchResToast){
                                    String msg;
                                    if (Total_results > 1) msg = Total_results+" Notes Available";
                                    else msg = Total_results+" Note Available";
                                    showcount(msg);
                                    searchResToast = true;
                                }
                            }
                        });
                        // The offset grows only when a page has at least 20 rows, and by at most
                        // 20. With a first page of 20, ST_LIMIT becomes 20, which differs from
                        // previousStLimit 0 and lets ListOnScroll ask for offset 20; with a first
                        // page of 13, ST_LIMIT stays 0, so the scroll check never fires again.
                        if (nResponse.NOTESLIST.size() > 19) {
                            int myListSize = nResponse.NOTESLIST.size();
                            if (myListSize > 20) {
                                myListSize = 20;
                            }
                            ST_LIMIT += myListSize;
                        }
                    } else {
                        notes_label.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        TryAgain.setVisibility(View.VISIBLE);
                        TryAgain.setEnabled(true);
                        ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                        tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                        ImageView image = tryagain_button_search.findViewById(R.id.error_img);
                        image.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating views is logged and the rest of this
                    // case is skipped, leaving the views as far as they got.
                    exe_track.TrackLog(e);
                }
                break;

            case 1365:
                try {
                    NotesResponse nResponse = ApiClient.getInstance().parseResponseBody(response, NotesResponse.class);
                    progressBar.setVisibility(View.GONE);
                    if (nResponse.RESPONSECODE == 1 && nResponse.ERRCODE == 0) {
                        // The server's MESSAGE is shown after passing through
                        // Constants.fromAppHtml.
                        Toast.makeText(this, Constants.fromAppHtml(nResponse.MESSAGE), Toast.LENGTH_LONG).show();
                        // The notes left make the home menu's Notes row (shown while any are left).
                        storage.PreferenceStore.putValue("DASH_NOTES_COUNT", nResponse.TOTALRESULTS);
                        if(multiselect_list.size() > 0){
                            // Removed rows are counted by the size change: 40 rows with 3 selected
                            // leave 37, so ST_LIMIT drops from 40 to 37 and the next page starts
                            // where the shrunken server list now continues. ST_LIMIT is clamped at
                            // 0; previousStLimit is not.
                            int removed = notesDetailsArrayList.size();
                            notesDetailsArrayList.removeAll(multiselect_list);
                            removed -= notesDetailsArrayList.size();
                            ST_LIMIT = Math.max(0, ST_LIMIT - removed);
                            previousStLimit -= removed;
                            Total_results = nResponse.TOTALRESULTS;
                            adapter.notifyDataSetChanged();
                        }
                        // Deleting every loaded row shows the no-notes panel in place of the list.
                        if(notesDetailsArrayList.size() == 0) {
                            notes_label.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.VISIBLE);
                            TryAgain.setEnabled(true);
                            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                            tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                            ImageView image = tryagain_button_search.findViewById(R.id.error_img);
                            image.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
                        }
                    } else {
                        Toast.makeText(this, Constants.fromAppHtml(nResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                    }
                    // The bar closes after success or failure, and its destroy callback clears the
                    // selection and refreshes the adapter.
                    if (mActionMode != null) mActionMode.finish();
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int requestCode, String message) {
        try {
            progressBar.setVisibility(View.GONE);
            pull_touch_control = true;
            cancelPullToRefresh();
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
            tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
            ImageView image = tryagain_button_search.findViewById(R.id.error_img);
            image.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /** Delete notes API call starts here **/
    private void callDeleteNotesAPI(){
        // Joins the selected MATRIID values with "~" and trims the last separator, e.g. A and B
        // give "A~B~" and then "A~B". Offline, nothing is sent and the bar stays open; the answer
        // arrives as request code 1365.
        StringBuilder pid = new StringBuilder();
        String profileId = "";
        if(multiselect_list != null){
            for(int i = 0 ; i < multiselect_list.size() ; i++ ){
                pid.append(multiselect_list.get(i).MATRIID).append("~");
            }
            profileId = pid.substring(0, pid.length() - "~".length());
        }
        if(Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            ApiUrlBuilder mUrl = new ApiUrlBuilder();
            StringBuilder urlParameters = new StringBuilder();
            // The parameter string is built the same way as in the fetch: appendMatriId with "~",
            // then APPVERSIONCODE.
            AnalyticsConsumer.appendMatriId(urlParameters, "~");
            urlParameters.append(Constants.APPVERSIONCODE);
            Call<NotesResponse> mCall = RetroApiCallNode.saveNotesAPI(urlParameters.toString(), Constants.constructApiUrlMap(mUrl.buildUrl("DeleteSavedNotes", new String[]{profileId})));
            ApiClient.getInstance().enqueueRequest(mCall, mListener, 1365);
            // Each enqueued call is also added to the shared ApiClient.pendingCalls list.
            ApiClient.pendingCalls.add(mCall);
        }
    }
    /** Delete notes API call ends here **/

    /** get Notes API starts here **/
    private void callgetSavedNotes_ContentAPI(int ST_LIMIT) {
        // The parameter shadows the field; every caller passes the current ST_LIMIT field, which
        // goes as the third GetSavedNotes argument after two empty ones.
        if (Config.getInstance().isNetworkAvailable()) {
            ApiUrlBuilder mUrl = new ApiUrlBuilder();
            StringBuilder urlParameters = new StringBuilder();
            AnalyticsConsumer.appendMatriId(urlParameters,"~");
            urlParameters.append(Constants.APPVERSIONCODE);
            Call<NotesResponse> mCall = RetroApiCallNode.saveNotesAPI(urlParameters.toString(), Constants.constructApiUrlMap(mUrl.buildUrl("GetSavedNotes", new String[]{"", "", Integer.toString(ST_LIMIT)})));
            ApiClient.getInstance().enqueueRequest(mCall, mListener, 1364);
            ApiClient.pendingCalls.add(mCall);
        } else {
            try {
                // Offline, the no-notes panel is shown, pull state is reset and Config is told
                // about the network problem.
                progressBar.setVisibility(View.GONE);
                pull_touch_control = true;
                cancelPullToRefresh();
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                ImageView image = tryagain_button_search.findViewById(R.id.error_img);
                Config.getInstance().reportNetworkProblem();
                image.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
        // Runs on both branches, so the load-more footer shows its loading text even when no
        // request went out.
        mProgressBarLoadMore.setVisibility(View.VISIBLE);
        load_more_tab_view.setVisibility(View.VISIBLE);
        load_more_tab_view.setText(getResources().getString(R.string.loading_caps));
    }
    /** get Notes  API ends here*/

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar background fully opaque (alpha 255) each time the screen returns.
        toolbar.getBackground().setAlpha(255);
        if(delete_vp_flag){
            // delete_vp_flag and delated_pos are public statics, so code outside this class can
            // mark a row for removal; the int argument picks remove by position, e.g. 2 drops the
            // third row.
            notesDetailsArrayList.remove(delated_pos);
            delete_vp_flag = false;
            if(notesDetailsArrayList != null && notesDetailsArrayList.size() == 0){
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                ImageView image = tryagain_button_search.findViewById(R.id.error_img);
                image.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
            }
        }
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    //region Load more functionality
    public class ListOnScroll extends RecyclerView.OnScrollListener {

        /**
         * Loading starts when the end of the list is within five rows of the first visible one.
         */
        private final int visibleThreshold = 5;

        /**
         * The private constructor leaves the enclosing activity as the only creator, which it does
         * once in onCreate.
         */
        private ListOnScroll() {
        }

        /**
         * Callback method to be invoked when the RecyclerView has been scrolled. This will be
         * called after the scroll has completed.
         * <p>
         * This callback will also be called if visible item range changes after a layout
         * calculation. In that case, dx and dy will be 0.
         *
         * @param recyclerView The RecyclerView which scrolled.
         * @param dx           The amount of horizontal scroll.
         * @param dy           The amount of vertical scroll.
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // Example: 20 items, 6 visible, first visible 10 gives 20 - 6 = 14, which is at
                // most 10 + 5, so with ST_LIMIT 20, previousStLimit 0 and Total_results above 20
                // the next page is requested.
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();


                if (Total_results > totalItemCount) {
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && previousStLimit != ST_LIMIT) {
                        if (Total_results > ST_LIMIT) {
                            mFooterView.setVisibility(View.VISIBLE);
                            callgetSavedNotes_ContentAPI(ST_LIMIT);
                            // Recording the offset stops later scroll events from re-sending it
                            // until the answer advances ST_LIMIT.
                            previousStLimit = ST_LIMIT;
                        }
                    }
                }

            }
            catch (Exception e){
                exe_track.TrackLog(e);
                e.printStackTrace();
            }
        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when a fling or scroll begins, and when scrolling stops.
         *
         * @param recyclerView The RecyclerView whose scroll state has changed.
         * @param newState     The updated scroll state. One of {@link #SCROLL_STATE_IDLE},
         *                     {@link #SCROLL_STATE_DRAGGING} or {@link #SCROLL_STATE_SETTLING}.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Kept so checkstateanddisplay can test the latest state after its delay.
            state = newState;
            // The footer spinner shows when the list holds more rows than the offset, the last row
            // is visible, and there are more than 18 rows.
            if(notesDetailsArrayList.size() > ST_LIMIT){
                if(notesDetailsArrayList != null && mLayoutManager.findLastVisibleItemPosition() == notesDetailsArrayList.size() - 1){
                    if(notesDetailsArrayList.size() > 18){
                        mProgressBarLoadMore.setVisibility(View.VISIBLE);
                    }
                }
            }


            // The last visible position is saved for scrollToPosition on the next page, or 0 when
            // the first row is fully visible.
            mCurrentX = mLayoutManager.findLastVisibleItemPosition();
            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                mCurrentX = 0;
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // After 1300 ms the captured newState is still idle, so the real check is the live
                // state field in checkstateanddisplay, which skips the panel if scrolling resumed
                // during the delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && refinesearch_layout.getVisibility() == View.GONE) {
                            checkstateanddisplay();
                        }
                    }
                }, 1300L);
            }
        }
    }
    //endregion

    //region Pull to refresh functionality
    private static int convertDipToPixels(float dips, Activity activity) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel.
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dips * scale + 0.5f);
    }

    @Override
    public void onRefresh() {
        // Resets paging so the answer at offset 0 replaces the list, lets the count snackbar show
        // again, and closes any selection bar, whose destroy callback clears the selection.
        ST_LIMIT = 0;
        previousStLimit = 0;
        pull_to_refresh_chk = true;
        searchResToast = false;
        if(mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
        callgetSavedNotes_ContentAPI(ST_LIMIT);
    }

    private void cancelPullToRefresh() {
        try {
            // Clearing the flag makes this act once per refresh, though it is called from results,
            // errors, the offline path and the adapter runnable.
            if (pull_to_refresh_chk && swipeLayout != null) {
                pull_to_refresh_chk = false;
                swipeLayout.setRefreshing(false);
            }
        }catch(Exception e){
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }
    //endregion

    //region adapter for notes fetching
    public class NotesMenuAdapter extends RecyclerView.Adapter<NotesMenuAdapter.ViewHolder> {

        private ArrayList<NotesResponse.NoteProfile> arrayList;
        ArrayList<NotesResponse.NoteProfile> selected_usersList;
        private final ViewUtil viewUtil;
        private final Context mContext;
        /**
         * These are shared across binds; memCity and blur_value are set on every bind before use,
         * and profBasicDetails only for status "0".
         */
        private String memCity,memPhotoUrl,profBasicDetails,blur_value = null;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView name,basicDetails,notes_content,notes_profie_created_time;
            private final CircleImageView imageView;
            private final View overlaylayout;
            private final ImageView notes_arrow;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.notes_profile);
                name = (TextView) view.findViewById(R.id.notes_profie_name);
                basicDetails = view.findViewById(R.id.notes_profie_basic_details);
                notes_profie_created_time = view.findViewById(R.id.notes_profie_created_time);
                notes_content = view.findViewById(R.id.profie_notes);
                overlaylayout = view.findViewById(R.id.overlaylayout);
                notes_arrow = view.findViewById(R.id.notes_arrow);
            }
        }


        public NotesMenuAdapter(Context mContext, ArrayList<NotesResponse.NoteProfile> arrayList,ArrayList<NotesResponse.NoteProfile> selected_usersList) {
            this.arrayList = arrayList;
            this.selected_usersList = selected_usersList;
            this.mContext = mContext;
            this.viewUtil = new ViewUtil((Activity)mContext);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.notes_menu_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            try {

                // Name
                String name =  arrayList.get(position).NAME;
                // Upper-cases only the first letter, e.g. "xyz" becomes "Xyz"; a null or empty
                // name is set as it is.
                holder.name.setText(name == null || name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1));

                // INDIA shows CITY, the full US name shows STATE followed by ", USA", anything
                // else shows COUNTRY; the constant-first comparisons are case-insensitive and
                // accept a null COUNTRY.
                if("INDIA".equalsIgnoreCase(arrayList.get(position).COUNTRY)){
                    memCity = arrayList.get(position).CITY;
                }
                else if ("United States of America".equalsIgnoreCase(arrayList.get(position).COUNTRY)){
                    memCity = arrayList.get(position).STATE + ", " + "USA";
                }
                else{
                    memCity = arrayList.get(position).COUNTRY;
                }

                // Longer places are cut to eight characters plus "...", e.g. "Abcdefghij" becomes
                // "Abcdefgh...".
                if (memCity != null && memCity.length() > 8) {
                    memCity = memCity.substring(0, 8)+"...";
                }

                String height =  arrayList.get(position).HEIGHT;
                // Height keeps only the text before the first '/', e.g. "5 ft 6 in/168 cm" gives
                // "5 ft 6 in", trimmed later.
                if(height != null && height.indexOf('/') >= 0)
                    height =  height.substring(0,height.indexOf('/'));

                if (arrayList  != null && arrayList.get(position).PROFILESTATUS!=null &&  arrayList.get(position).PROFILESTATUS.equals("0")) {
                    profBasicDetails = arrayList.get(position).AGE + " Yrs" + ", " +
                            height.trim();
                    holder.basicDetails.setText(Constants.fromAppHtml(profBasicDetails + ", " + memCity));
                    holder.notes_profie_created_time.setText("  |  "+arrayList.get(position).SAVEDTIME);
                    holder.basicDetails.setVisibility(View.VISIBLE);
                    holder.notes_profie_created_time.setVisibility(View.VISIBLE);
                    holder.notes_arrow.setVisibility(View.VISIBLE);
                }
                else if (arrayList != null && arrayList.get(position).PROFILESTATUS!=null && arrayList.get(position).PROFILESTATUS.equals("1")){
                    holder.basicDetails.setVisibility(View.GONE);
                    holder.notes_profie_created_time.setVisibility(View.GONE);
                    holder.notes_arrow.setVisibility(View.GONE);
                }

                holder.notes_content.setText(Constants.fromAppHtml(arrayList.get(position).COMMENTS));

                memPhotoUrl =  arrayList.get(position).THUMBNAME;
                // Decide blurring for this item only
                blur_value = null;
                // Blurring applies when PHOTOAVAILABLE is exactly "Y" and PHOTOPROTECTED is Y or C
                // in any case; otherwise blur_value becomes "0".
                if (arrayList.get(position).PHOTOAVAILABLE.equals("Y") && (arrayList.get(position).PHOTOPROTECTED.equalsIgnoreCase("Y") || arrayList.get(position).PHOTOPROTECTED.equalsIgnoreCase("C"))){
                    blur_value = "1";
                }

                if(blur_value == null){
                    blur_value = "0";
                }

                int imgRes;
                // A member gender of "M" uses add_photo_f_75x75_avatar as placeholder, any other
                // value the add_photo_m one.
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    imgRes = R.drawable.add_photo_f_75x75_avatar;
                }
                else {
                    imgRes = R.drawable.add_photo_m_75x75_avatar;
                }

                if (memPhotoUrl != null && memPhotoUrl.length() > 0) {
                    Constants.loadGlideImage(mContext.getApplicationContext(), memPhotoUrl, holder.imageView, imgRes, -1, 1);
                }
                else {
                    holder.imageView.setImageResource(imgRes);
                }
                if(blur_value.equals("1")) {
                    // For protected photos a bitmap is fetched with mode 2; when one returns, the
                    // final image is that bitmap itself if getPhotoBlurFlag is 2, otherwise
                    // viewUtil.blur's output at radius 23.
                    Bitmap img = Constants.loadGlideImage(mContext.getApplicationContext(), memPhotoUrl, holder.imageView, -1, R.color.grey, 2);
                    if(img != null) {
                        holder.imageView.setImageBitmap(Photoloader.BitmapProcessor.process(img));

                        if (AppState.getInstance().getPhotoBlurFlag() == 2){
                            holder.imageView.setImageBitmap(img);
                        }
                        else {
                            Bitmap blurImage = viewUtil.blur(img, 23f, holder.notes_profie_created_time);
                            holder.imageView.setImageBitmap(blurImage);
                        }
                    }
                }

                // The overlay marks rows in the current selection, so refreshAdapter plus a notify
                // redraws highlights.
                if(selected_usersList.contains(arrayList.get(position))){
                    holder.overlaylayout.setVisibility(View.VISIBLE);
                }
                else{
                    holder.overlaylayout.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // A failing row is logged and may stay partly bound.
                exe_track.TrackLog(e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }
    //endregion

    //region custom methods
    public static boolean delete_vp_flag = false;
    public static int delated_pos;
    /**
     * Shows the refine panel only if the last scroll state is idle; called after the scroll delay
     * and when the count snackbar is dismissed.
     */
    private void checkstateanddisplay() {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            animatevisible();
        }
    }

    private void showcount(String message) {
        // Shows the count in a snackbar with the toast color and centered larger text, hiding
        // refinesearch_layout until the dismiss callback brings it back through
        // checkstateanddisplay.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root_view), message, Snackbar.LENGTH_SHORT);
        int color = ContextCompat.getColor(this,R.color.toastcolor);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        TextView text1 = snackbarView.findViewById(R.id.snackbar_text);
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16sp));
        text1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        refinesearch_layout.setVisibility(View.GONE);
        Snackbar.Callback snack = new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar snackbar) { }

            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                checkstateanddisplay();
            }
        };
        snackbar.addCallback(snack);
        snackbar.show();
    }

    private void animatevisible() {

        // The panel is made visible and slides up over 400 ms using the slide_up animation.
        refinesearch_layout.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        bottomUp.setDuration(400L);
        refinesearch_layout.setAnimation(bottomUp);
        refinesearch_layout.animate();
        bottomUp.start();

    }
    //endregion

    /*alert dialog starts here*/
    public void showAlertDialog(String message){
        // YES deletes the current selection and CANCEL closes the selection bar, whose callback
        // clears it; the alertDialog field holds the built dialog so both handlers can dismiss it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        builder.setMessage(message);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callDeleteNotesAPI();
                alertDialog.dismiss();
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(mActionMode != null) mActionMode.finish();
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }
    /*alert dialog ends here*/

}
