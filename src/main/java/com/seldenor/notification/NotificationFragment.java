/*
 * Shows the member's in-app notifications in a RecyclerView. The list is the shared static
 * NotificationUtil.ITEMS, which is filled from a local SQLite table. On view creation, a
 * pull-to-refresh or a retry tap, the fragment either emits a "NotificationDetails" socket request
 * and waits for "NotificationDetailsResponse" in call(), or reads the table directly when there is
 * no network or the socket is not ready. A successful JSONTYPE 12 response is written to the table
 * inside a transaction. The UI thread then reads the page bounded by NotificationUtil.STLIMIT and
 * ENDLIMIT and moves both limits forward. A 30-second Timer shows the retry layout if no response
 * arrives, and the scroll listener asks for more pages while the stored total exceeds the number
 * of items shown.
 */
package com.seldenor.notification;

import RetrofitBase.ApiClient;

import Util.LinearlayoutManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.HomeScreen;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.socketchat.SocketChatDB;

import io.socket.emitter.Emitter;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import parser.NotificationListResponse;

import storage.PreferenceStore;

/**
 * The same instance is registered with mSocket.on for "NotificationDetailsResponse", so call()
 * runs on the socket's callback thread and must post view work to the UI thread through
 * HomeScreen.instance.
 */
public class NotificationFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener, Emitter.Listener {

    /**
     * Static, so it is shared by every instance. It is set true only when the scroll listener
     * sends a further page request. It is set false when a page is applied, when a read finds no
     * rows, when an error occurs or when five or fewer items remain.
     */
    public static         boolean                            VIEWMOREAVAILABLE      = false;
    private final         ExceptionTrack                     exe_track              = ExceptionTrack.getInstance();
    /**
     * Holds the STLIMIT at which the last page request was sent; the scroll listener skips a new
     * request while STLIMIT still equals it. It is reset to 0 on refresh and to -1 after a scroll
     * error.
     */
    private               int                                previousStLimit;
    private               RecyclerView                       recyclerView;
    private               NotificationRecyclerViewAdapter    notify_adapter;
    private               NotificationListResponse           mNotificationResponse;
    /**
     * Once false, the touch listener stops checking events. It is cleared on an up or cancel
     * gesture while AppState.pull_to_refresh_chk is set, and when the empty view is shown.
     */
    private               boolean                            pull_touch_control     = true;
    private               LinearLayout                       try_again_layout;
    private               TextView                           noNotification;
    private               TextView                           try_again_text_view2;
    private               LinearLayout                       ProgressBar;
    private               Handler                            handler;
    private               SocketChatDB.SqliteHelper              SqlHelp;

    private               SwipeRefreshLayout                 swipeLayout;
    private               LinearlayoutManager                mLayoutManager;
    private               Context                            mcontext;
    private               View                               view;
    private               Activity                           activity;
    /**
     * Holds a millisecond difference, computed as the current time minus loadingInapp_Start when a
     * database read returns rows.
     */
    private               long                               loadingInapp_Secs;
    /**
     * Stays 0 until a load path records a start time. While it is 0, the timing analytics call is
     * skipped.
     */
    private               long                               loadingInapp_Start = 0;


    /**
     * Assigned in onAttach; getInstance hands it out, or a fresh unattached fragment if it is
     * still null.
     */
    private static        NotificationFragment               instance               = null;
    private               SQLiteDatabase                     sql_db;
    /**
     * Set to 10 in onViewCreated and used only to compute dayslimit.
     */
    private               int                                select_days = 0;
    /**
     * Epoch milliseconds of the oldest notification date that is read; it is passed to every
     * selectNotification query.
     */
    private               long                               dayslimit = 0;
    private               SocketChatDB                           socketChatDB;
    /**
     * Cleared before each request and set true by call() for any non-null payload, error responses
     * included. The timeout task shows the error only while it is still false.
     */
    private               boolean                            responceReceived = false;
    /**
     * Stays false until the first PARTIAL request. That request resets the paging window to
     * 0..100, and later PARTIAL requests keep whatever window is current.
     */
    private               boolean                            emptypartial = false;
    /**
     * Is 1 after a FULL request. Every failure path then sets NotificationUtil.FROM_LOGIN back to
     * true, so the next request is FULL again.
     */
    private               int                                retry = 0;
    private               Timer                              nTimer;
    /**
     * Static flag that the scroll listener sets when STLIMIT has already reached the stored total;
     * refreshList consumes it by clearing VIEWMOREAVAILABLE.
     */
    private static        boolean                            hideloading = false;
    /**
     * Read from the TIMECREATED preference in onViewCreated and sent as TIMECREATE in FULL and
     * PARTIAL payloads.
     */
    private               String                             timeCreated = "";

    /**
     * Shows the list and its swipe container and hides the retry and progress layouts; the
     * no-notification view is not touched here.
     */
    private void displayList() {
        try_again_layout.setVisibility(View.GONE);
        ProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    private void displayProgress() {
        recyclerView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        ProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The type selects the retry text. Timeouts and error responses pass 1, an empty list while
     * offline passes 3, and any other value keeps the current text. The pending timeout timer is
     * cancelled, so it cannot show the layout again.
     */
    private void displaynetworkErr(int type) {
        if (type == 2) {
            ResourceText.setText(activity, R.string.tap_to_retry, try_again_text_view2);
        } else if (type == 1) {
            ResourceText.setText(activity, R.string.Tap_to_Retry_new_daily, try_again_text_view2);
        } else if (type == 3) {
            ResourceText.setText(activity, R.string.check_network, try_again_text_view2);
        }
        ProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        try_again_layout.setVisibility(View.VISIBLE);
        try_again_layout.findViewById(R.id.error_img).setVisibility(View.GONE);
        try_again_layout.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
        Button retry = try_again_layout.findViewById(R.id.tryagain);
        // A cancelled Timer cannot schedule again, which is why showTimeoutError always creates a
        // new one.
        nTimer.cancel();
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressBar.setVisibility(View.VISIBLE);
                if (Config.getInstance().isNetworkAvailable()) {
                    try {
                        // Reconnects only when there is no socket or it is disconnected. It goes
                        // through the live HomeScreen if one is registered, otherwise through a
                        // newly constructed HomeScreen object.
                        if (AppState.getInstance().mSocket == null || !AppState.getInstance().mSocket.connected()) {
                            if (HomeScreen.instance != null) {
                                HomeScreen.instance.connectSocket();
                            } else {
                                HomeScreen homeScreen = new HomeScreen();
                                homeScreen.connectSocket();
                            }
                        }
                        // The listener is removed before it is added, so repeated retries leave a
                        // single registration and call() does not run twice per response.
                        if (AppState.getInstance().mSocket != null && AppState.getInstance().getNotificationflag() == 1 && AppState.getInstance().mSocket.connected()) {
                            AppState.getInstance().mSocket.off("NotificationDetailsResponse", NotificationFragment.this);
                            AppState.getInstance().mSocket.on("NotificationDetailsResponse", NotificationFragment.this);
                            getDatafromdb();
                        } else if (AppState.getInstance().mSocket != null &&
                                ((AppState.getInstance().mSocket == null) ||
                                        (AppState.getInstance().getNotificationflag() != 1) ||
                                        (AppState.getInstance().mSocket.connected()))) {
                            // Reached when the socket exists and the notification flag is not 1. A
                            // null socket, or flag 1 with the socket still disconnected, falls to
                            // the timeout instead.
                            retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                        } else {
                            showTimeoutError();
                        }
                    } catch (Exception e) {
                        showTimeoutError();
                    }
                } else {
                    // Offline: shows the first page already stored locally; an empty table then
                    // leads to the network error text.
                    retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                }

            }
        });
    }

    private void displaynoNotification() {

        ProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        noNotification.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a socket request rather than reading the database. It sends a FULL request once after
     * login, because it clears FROM_LOGIN and sets retry to 1, and a PARTIAL request otherwise. It
     * then arms the 30-second timeout when the socket is connected.
     */
    private void getDatafromdb() {
        Log.i("inapp-11", NotificationUtil.FROM_LOGIN+"");
        responceReceived = false;
        if (NotificationUtil.FROM_LOGIN) {
            Log.i("inapp-","D_REQ");
            Log.i("inapp-","D_REQ1"+jsonNotificationData(2, null));
            NotificationUtil.FROM_LOGIN = false;
            retry = 1;
            // The socket is dereferenced without a null check. Callers reach this method only
            // after checking the socket's connection, or inside a try whose catch shows the
            // timeout.
            AppState.getInstance().mSocket.emit("NotificationDetails", jsonNotificationData(1, null));
         } else {
             retry = 0;
             // Only the first PARTIAL request resets the window to rows 0..100, because
             // emptypartial stays true afterwards.
             if (!emptypartial) {
                 NotificationUtil.STLIMIT = 0;
                 NotificationUtil.ENDLIMIT = 100;
             }
             emptypartial = true;
             Log.i("inapp-", "D_REQ");
             Log.i("inapp-", "D_REQ"+jsonNotificationData(2, null));
             AppState.getInstance().mSocket.emit("NotificationDetails", jsonNotificationData(2, null));
        }
        NotificationUtil.getInstance().savetime(3, System.currentTimeMillis());
        try {
            // The timeout is armed only for a connected socket. Any exception while checking also
            // arms it.
            if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
                showTimeoutError();
            }
        } catch (Exception e) {
            showTimeoutError();
        }
    }

    public static NotificationFragment getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new NotificationFragment();
        }
    }



    /**
     * Runs on the socket thread. The parsed rows are stored in one transaction, and then the UI
     * thread reads the current window and moves it forward. Example: with STLIMIT 0 and ENDLIMIT
     * 100, a response of 40 details reads window 0..100 and then leaves STLIMIT 40 and ENDLIMIT
     * 140. Only jsontype 12 is handled.
     */
    private void onResponseInteraction(int jsontype, String data) {
       if (jsontype == 12) {
            Log.i("inapp-", "PS");
            mNotificationResponse = ApiClient.buildGson().fromJson(data, NotificationListResponse.class);
            if (mNotificationResponse.DETAILS.size() > 0) {
                // The total is kept only when it is nonzero. The scroll listener compares it with
                // the adapter's item count to decide whether more pages exist.
                if(mNotificationResponse.TOTAL != 0){
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("inapp_notification_count", mNotificationResponse.TOTAL);
                }
                Log.i("DataSize From Socket","socketcount"+mNotificationResponse.DETAILS.size());
                sql_db.beginTransaction();
                socketChatDB.insertNotification(sql_db, mNotificationResponse.DETAILS);
                sql_db.setTransactionSuccessful();
                sql_db.endTransaction();
                // Closing the database here is why call() checks isOpen and reopens it before
                // handling the next response.
                sql_db.close();
                HomeScreen.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        update_totalcnt();
                        // The read uses the limits from before this response. The window moves
                        // forward only after the rows are loaded.
                        retriveFromSqllite(NotificationUtil.STLIMIT, NotificationUtil.ENDLIMIT);
                        NotificationUtil.STLIMIT = NotificationUtil.STLIMIT + mNotificationResponse.DETAILS.size();
                        NotificationUtil.ENDLIMIT = NotificationUtil.ENDLIMIT + mNotificationResponse.DETAILS.size();
                        emptypartial = true;
                        VIEWMOREAVAILABLE = false;
                        notify_adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // An empty reply to a FULL request restores FROM_LOGIN, so the next attempt is
                // FULL again.
                if (retry == 1) {
                    NotificationUtil.FROM_LOGIN = true;
                }
                HomeScreen.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        update_totalcnt();
                        retriveFromSqllite(NotificationUtil.STLIMIT, NotificationUtil.ENDLIMIT);
                        // With no details returned, the window still moves forward by a fixed 100
                        // rows. Example: 0..100 becomes 100..200.
                        NotificationUtil.STLIMIT = NotificationUtil.STLIMIT + 100;
                        NotificationUtil.ENDLIMIT = NotificationUtil.ENDLIMIT + 100;
                        VIEWMOREAVAILABLE = false;
                        notify_adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Does nothing before onViewCreated has created the adapter. It consumes hideloading, and it
     * removes the first TYPE 999 item when the IdentityBadgeVerified preference is "1". The
     * preference defaults to "0". The break means at most one item is removed per call.
     */
    private void refreshList() {
        if (notify_adapter == null)
            return;
        else {
            Log.e("OnResume","OnResume 9");
            if(hideloading) {
                VIEWMOREAVAILABLE = false;
                hideloading = false;
            }
            Log.e("OnResume","OnResume 10");
            String b1verified;
            PreferenceStore.getInstance();
            b1verified = (String) PreferenceStore.getValue("0", "IdentityBadgeVerified");
            if (NotificationUtil.ITEMS.size() > 0) {
                Log.e("OnResume","OnResume 11");
                for (int i = 0; i < NotificationUtil.ITEMS.size(); i++) {
                    if (b1verified.equals("1") && NotificationUtil.ITEMS.get(i).TYPE == 999) {
                        NotificationUtil.ITEMS.remove(i);
                        break;
                    }
                }
                Log.e("OnResume","OnResume 12");
                notify_adapter.notifyDataSetChanged();
            }
        }
    }

    private void showTimeoutError() {
        // Each call cancels the previous timer and replaces nTimer with a new Timer, so cancel()
        // elsewhere affects only the most recent one. The delay of 30000 ms is 30 seconds.
        if (nTimer != null) {
            nTimer.cancel();
        }
        nTimer = new Timer();
        // The task runs on the Timer's own thread. The error layout and the FROM_LOGIN restore are
        // posted to the UI thread through HomeScreen.instance.
        nTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("TAG", "run: 2 " + responceReceived);
                if (!responceReceived) {
                    HomeScreen.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("TAG", "run: 1");
                            displaynetworkErr(1);
                            if (retry == 1) {
                                NotificationUtil.FROM_LOGIN = true;
                            }
                        }
                    });
                } else {
                    // A response already arrived, so the timer is cancelled and its thread stops.
                    nTimer.cancel();
                }
            }
        }, 30000);
    }

    /**
     * Runs the notification query for the current member ID within dayslimit and closes the cursor
     * right away. Any exception is printed and swallowed.
     */
    private void update_totalcnt(){
        try {
            Bundle b = new Bundle();
            b.putString("matriid", AppState.getInstance().getMemberMatriID());
            Cursor c = socketChatDB.selectNotification(dayslimit, b);
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the database helper lazily because this can run before onAttach. The new item is
     * added to ITEMS only when the bundle's matriid matches the logged-in member, ignoring case.
     * Otherwise createNotificationItem is still called with the database but nothing is listed.
     */
    public void addNotification(Context mContext , int type, Bundle bundle){
        if (socketChatDB == null)
            socketChatDB = new SocketChatDB(mContext);
            if (bundle.getString("matriid", "").equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                NotificationUtil.addItem(1, NotificationUtil.createNotificationItem(1, socketChatDB, bundle));
            } else {
                NotificationUtil.createNotificationItem(1, socketChatDB, bundle);
            }

        // View updates need both the HomeScreen and the adapter; the count update at the end runs
        // regardless.
        if (HomeScreen.instance != null && notify_adapter != null) {
            HomeScreen.instance.update_notification(0);
            HomeScreen.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Five or fewer items means there is nothing more to page in.
                    if (NotificationUtil.ITEMS.size() <= 5) {
                        VIEWMOREAVAILABLE = false;
                    }
                    notify_adapter.notifyDataSetChanged();
                    // Views are looked up again from the inflated root only while the fragment is
                    // attached, so this does nothing after detaching.
                    if(NotificationFragment.this.isAdded()) {
                        recyclerView = view.findViewById(R.id.list);
                        try_again_layout = view.findViewById(R.id.try_again_layout);
                        ProgressBar = view.findViewById(R.id.ProgressBar);
                        displayList();
                    }
                }
            });
        }
        update_totalcnt();
    }

    /**
     * Handles every "NotificationDetailsResponse" payload. Success needs RESPONSECODE 1 and
     * ERRCODE 0, and only JSONTYPE 12 is processed. Any other code shows the retry layout, and a
     * FULL request also restores FROM_LOGIN.
     */
    @Override
    public void call(Object... args) {
        // This local variable named Config shadows the Config class inside this method.
        JSONObject Config = (JSONObject) args[0];
        if (Config != null) {
            try {
                String data = Config.toString();
                // It is set before the codes are checked, so an error reply also stops the timeout
                // task from showing its error.
                responceReceived = true;
                Log.d("TAG", "call: socketData "+ Config);
                if (Config.getInt("RESPONSECODE") == 1 && Config.getInt("ERRCODE") == 0) {
                    int resType = Config.getInt("JSONTYPE");
                    Log.i("chat", "INAPPNOTI - " + resType + " -  Response - " + data);
                    if (resType == 12) {
                        Log.i("inapp-", "D_REC");
                        Log.i("inapp-",Config.toString());
                        // Reopens the chat database by name when it is null or was closed by a
                        // previous response.
                        if(sql_db == null || (sql_db!= null && !sql_db.isOpen()))
                            sql_db = mcontext.openOrCreateDatabase("BMchat_db", Context.MODE_PRIVATE, null);
                        onResponseInteraction(resType, data);
                    }
                } else {
                    if (retry == 1) {
                        NotificationUtil.FROM_LOGIN = true;
                    }
                    HomeScreen.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displaynetworkErr(1);
                            Log.d("TAG", "runss: 1");
                        }
                    });
                }

            } catch (Exception e) {
                // Parse or database failures are tracked together with the raw payload. The retry
                // layout is not shown here, so the timeout task still does not show it either,
                // because responceReceived is already true.
                Log.i("inapp-", "D_REC_CATCH");
                Log.i("inapp-",Config.toString());
                if (retry == 1) {
                    NotificationUtil.FROM_LOGIN = true;
                }
                exe_track.TrackNotificationCatch(e, Config.toString());
            }
        }
    }

    /**
     * Builds socket payloads by type. Type 1 is FULL, 2 is PARTIAL, and 3 to 5 carry a
     * notification's ngrpid. Type 3 is filled only when item is non-null, and other types carry
     * only userid. An exception is logged and the partly filled object is returned.
     */
    public JSONObject jsonNotificationData(int req_type, NotificationUtil.NotificationItem item) {
        JSONObject sock_jobj = new JSONObject();
        try {
            sock_jobj.put("userid", AppState.getInstance().getMemberMatriID());
            if (req_type == 1) {
                sock_jobj.put("INAPPREQTYPE", "FULL");
                sock_jobj.put("APPVERSION", Constants.APPVERSION);
                sock_jobj.put("APPTYPE", Constants.APPTYPE);
                sock_jobj.put("APPVERSIONCODE", Constants.APPVERSIONCODE);
                sock_jobj.put("LASTLOGIN", AppState.getInstance().lastlogin);
                sock_jobj.put("LOGINTIME", NotificationUtil.getInstance().getTime(2));
                sock_jobj.put("TIMECREATE", timeCreated);
                sock_jobj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                sock_jobj.put("GENDER", AppState.getInstance().getMemberGender());
                // LASTVISIT is the dateadded of the last row returned by getLatestTime(1), or 0
                // when there are no rows. Example: rows with 100 then 200 give 200.
                Cursor c = socketChatDB.getLatestTime(1);
                long etime = 0l;
                if(c.getCount() > 0){
                    while (c.moveToNext())
                        etime = c.getLong(c.getColumnIndex("dateadded"));
                    c.close();
                    sock_jobj.put("LASTVISIT",etime);
                } else {
                    c.close();
                    sock_jobj.put("LASTVISIT",etime);
                }
            } else if (req_type == 2) {
                sock_jobj.put("INAPPREQTYPE", "PARTIAL");
                sock_jobj.put("APPVERSION", Constants.APPVERSION);
                sock_jobj.put("APPTYPE", Constants.APPTYPE);
                sock_jobj.put("APPVERSIONCODE", Constants.APPVERSIONCODE);
                sock_jobj.put("TIMECREATE", timeCreated);
                sock_jobj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                sock_jobj.put("GENDER", AppState.getInstance().getMemberGender());
                Cursor c = socketChatDB.getLatestTime(2);
                // With no stored rows, LASTVISIT falls back to NotificationUtil's saved time of
                // type 2.
                long etime = NotificationUtil.getInstance().getTime(2);
                if(c.getCount() > 0){
                    while (c.moveToNext())
                        etime = c.getLong(c.getColumnIndex("dateadded"));
                }
                c.close();
                sock_jobj.put("LASTVISIT",etime);

                // A one-shot marker: it is sent once after a return from the background and then
                // cleared.
                if (NotificationUtil.FROMBACKGROUND) {
                    NotificationUtil.FROMBACKGROUND = false;
                    sock_jobj.put("FROMBACKGROUND", 1);
                }
            } else if (req_type == 3 && item != null) {
                sock_jobj.put("ngrpid", item.UNIQUE_ID);
            } else if (req_type == 4) {
                sock_jobj.put("ngrpid", item.UNIQUE_ID);
                // The message is the photo URL and the primary content joined with "~".
                sock_jobj.put("message", item.PHOTOURL + "~" + item.PRIMARY_CONTENT);
            } else if (req_type == 5) {
                sock_jobj.put("ngrpid", item.UNIQUE_ID);
                sock_jobj.put("message", item.NOTIFY_IDS);
            }
            Log.d("TAG", "run: 3 " + sock_jobj);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        return sock_jobj;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 redraws the list and asks NotificationUtil to refresh its views.
        if (requestCode == 1) {
            notify_adapter.notifyDataSetChanged();
            NotificationUtil.getInstance().refreshviews();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // activity is set only when the host is HomeScreen. displaynetworkErr passes it to
        // ResourceText.
        super.onAttach(context);
        mcontext = getContext();
        VIEWMOREAVAILABLE = false;
        instance = this;
        if (context instanceof HomeScreen) {
            activity = (Activity) context;
            HomeScreen homeScreen = (HomeScreen) activity;
            homeScreen.setNotificationInstance(this);
        }

        // ITEMS and the paging limits are static in NotificationUtil and outlive earlier
        // fragments, so each attach starts a fresh list at window 0..100.
        NotificationUtil.ITEMS.clear();
        NotificationUtil.STLIMIT = 0;
        NotificationUtil.ENDLIMIT = 100;
        NotificationUtil.LANDING_IDS ="";
        socketChatDB = new SocketChatDB(mcontext);
        SqlHelp = new SocketChatDB.SqliteHelper(mcontext);
        // Opens the writable database that onResponseInteraction fills. call() reopens it after
        // that method closes it.
        sql_db = SqlHelp.getWritableDatabase();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification_list,
                container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the listener that onViewCreated, onRefresh or a retry registered.
        if (AppState.getInstance().mSocket != null) {
            AppState.getInstance().mSocket.off("NotificationDetailsResponse", this);
        }
    }


    /**
     * Clears the list and the paging state, re-registers the listener once, and then repeats the
     * initial choice between a socket request and a local read. emptypartial is not reset, so
     * getDatafromdb keeps this reset window.
     */
    @Override
    public void onRefresh() {
        displayProgress();
        NotificationUtil.ITEMS.clear();
        NotificationUtil.STLIMIT = 0;
        NotificationUtil.ENDLIMIT = 100;
        previousStLimit = 0;
        if (AppState.getInstance().mSocket != null) {
            AppState.getInstance().mSocket.off("NotificationDetailsResponse", this);
            AppState.getInstance().mSocket.on("NotificationDetailsResponse", this);
        }
        if(Config.getInstance().isNetworkAvailable()) {
            try {
                // With flag 1 and no socket, connected() throws a NullPointerException. The catch
                // turns that into the timeout path. A flag other than 1 reads locally without
                // touching the socket.
                if (AppState.getInstance().getNotificationflag() == 1 && AppState.getInstance().mSocket.connected()) {
                    getDatafromdb();
                } else {
                    retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                }
            } catch (Exception e) {
                showTimeoutError();
            }
        } else {
            retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        refreshList();
    }

    /**
     * Binds the views and the adapter, computes dayslimit, and starts the first load, so this must
     * run before any request or database read that uses these fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        wic.setAppearanceLightStatusBars(false);

        requireActivity().getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.themegreen, null));
        recyclerView = view.findViewById(R.id.list);
        try_again_layout = view.findViewById(R.id.try_again_layout);
        ProgressBar = view.findViewById(R.id.ProgressBar);
        noNotification = view.findViewById(R.id.noNotification);
        try_again_text_view2 = view.findViewById(R.id.try_again_text_view2);
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.themegreen);
        NotificationUtil.NOTIFY_COUNT = 0;
        mLayoutManager = new LinearlayoutManager(mcontext, 0, 0);
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(4);
        recyclerView.setLayoutManager(mLayoutManager);
        // Created here so that displaynetworkErr has a timer to cancel even before any timeout is
        // armed.
        nTimer = new Timer();
        // The adapter is given the shared static ITEMS list, so changing ITEMS and calling
        // notifyDataSetChanged updates the screen.
        notify_adapter = new NotificationRecyclerViewAdapter(NotificationUtil.ITEMS, mcontext, getActivity(), this, socketChatDB);
        recyclerView.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
        recyclerView.setAdapter(notify_adapter);
        PreferenceStore.getInstance();
        timeCreated = (String) PreferenceStore.getValue("", "TIMECREATED");
        // Returns false so the gesture still reaches the SwipeRefreshLayout.
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pull_touch_control) {
                    int action = event.getAction();
                    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && AppState.getInstance().pull_to_refresh_chk) {
                        pull_touch_control = false;
                    }
                }
                return false;
            }
        });

        // dayslimit becomes ten days before now at the same wall-clock time, plus one second. The
        // HOUR and MINUTE additions of 0 change nothing.
        select_days = 10;
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH,  -select_days);
        cal.add(Calendar.HOUR, 0);
        cal.add(Calendar.MINUTE, 0);
        cal.add(Calendar.SECOND, 1);
        dayslimit = cal.getTimeInMillis();
        displayProgress();
        // Cleared before the load so that database rows are appended to an empty list.
        NotificationUtil.ITEMS.clear();

        if(Config.getInstance().isNetworkAvailable()) {
            try {
                if (AppState.getInstance().mSocket != null && AppState.getInstance().getNotificationflag() == 1 && AppState.getInstance().mSocket.connected()) {
                    AppState.getInstance().mSocket.on("NotificationDetailsResponse", this);
                    loadingInapp_Start = System.currentTimeMillis();
                    Log.i("inapp-", "SC");
                    getDatafromdb();
                } else {
                    // The Handler is created on the main thread, so the delayed check and its loop
                    // run there after 5000 ms.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            int i = 0;
                            // Spin briefly while the socket is still connecting
                            while (AppState.getInstance().mSocket != null && !AppState.getInstance().mSocket.connected() && i != 200000) {
                                i++;
                            }

                            try {
                                if (AppState.getInstance().mSocket != null && AppState.getInstance().getNotificationflag() == 1 && AppState.getInstance().mSocket.connected()) {
                                    AppState.getInstance().mSocket.on("NotificationDetailsResponse", NotificationFragment.this);
                                    loadingInapp_Start = System.currentTimeMillis();
                                    getDatafromdb();
                                } else if (AppState.getInstance().mSocket != null &&
                                        ((AppState.getInstance().mSocket == null) ||
                                                (AppState.getInstance().getNotificationflag() != 1) ||
                                                (AppState.getInstance().mSocket.connected()))) {
                                    // Same three-way choice as the retry button: a request for a
                                    // connected socket with flag 1, a local read for a socket
                                    // whose flag is not 1, and the timeout otherwise.
                                    loadingInapp_Start = System.currentTimeMillis();
                                    retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                                } else {
                                    showTimeoutError();
                                }
                            } catch (Exception e) {
                                showTimeoutError();
                            }
                        }
                    }, 5000);
                }
            } catch (Exception e) {
                showTimeoutError();
            }
        } else {
            retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
        }
        // The paging listener is added only after the first load has been started.
        recyclerView.addOnScrollListener(new NotificationScroll());
    }

    /**
     * Removes at most one list item: the first of the given type for the logged-in member, which
     * must also match oppmatriid ignoring case when that is non-null. The database delete is keyed
     * only by the type and the encrypted member ID. The list is refreshed unless the screen was
     * opened from a push notification.
     */
    public void removeNotification(SocketChatDB socketChatDB, String oppmatriid, int type) {
        int index = 0;
        if (oppmatriid == null) {
            for (int i = 0; i < NotificationUtil.ITEMS.size(); i++) {
                if ((NotificationUtil.ITEMS.get(i).TYPE == type) && NotificationUtil.ITEMS.get(i).MATRIID.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                    NotificationUtil.ITEMS.remove(index);
                    break;
                }
                index = index + 1;
            }
        } else {
            while (NotificationUtil.ITEMS.size() > index) {
                if ((NotificationUtil.ITEMS.get(index).TYPE == type) &&
                        oppmatriid.equalsIgnoreCase(NotificationUtil.ITEMS.get(index).OPP_MATRIID) && NotificationUtil.ITEMS.get(index).MATRIID.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                    NotificationUtil.ITEMS.remove(index);
                    break;
                }
                index = index + 1;
            }
        }
        Bundle b = new Bundle();
        b.putInt("msg_id", type);
        b.putString("matriid", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()));
        socketChatDB.deleteNotification(b);
        if (!HomeScreen.fromPushNotification){
            refreshList();
            update_totalcnt();
        }
    }

    /**
     * Requests the next page when scrolling stops near the end of the list while the stored total
     * exceeds the items loaded.
     */
    public class NotificationScroll extends RecyclerView.OnScrollListener {

        private final int visibleThreshold = 7;

        private NotificationScroll() {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only the idle state is handled, so a fling triggers at most one check when it stops.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

            try{
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                int localtCount;
                PreferenceStore.getInstance();
                localtCount = (int) PreferenceStore.getValue(0, "inapp_notification_count");
                if(localtCount > totalItemCount ) {
                    // Example: stored total 250, 100 items, 8 visible, first visible 86. Then 100
                    // - 8 = 92 <= 86 + 7 = 93, so a request is sent.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + visibleThreshold)) {
                        if (previousStLimit != NotificationUtil.STLIMIT) {

                            // Once STLIMIT reaches the stored total, no request is sent and
                            // hideloading tells refreshList to clear the load-more state.
                            if (localtCount > NotificationUtil.STLIMIT) {
                                if (!Config.getInstance().isNetworkAvailable()) {
                                    Toast.makeText(getActivity(), Constants.fromAppHtml(getResources().getString(R.string.check_network_connection)), Toast.LENGTH_SHORT).show();
                                    VIEWMOREAVAILABLE = false;
                                } else {
                                    VIEWMOREAVAILABLE = true;
                                    previousStLimit = NotificationUtil.STLIMIT;
                                    NotificationUtil.FROM_LOGIN = false;
                                    Log.d("TAG", "onScrollStateChanged: 111");
                                    responceReceived = false;
                                    // The next page is requested with a FULL payload. The reply
                                    // goes through call() into onResponseInteraction, which reads
                                    // the current window and moves it forward.
                                    AppState.getInstance().mSocket.emit("NotificationDetails", jsonNotificationData(1, null));
                                    AppState.getInstance().mSocket.off("NotificationDetailsResponse", NotificationFragment.this);
                                    // The listener is registered after the emit. Removing it first
                                    // keeps a single registration.
                                    AppState.getInstance().mSocket.on("NotificationDetailsResponse", NotificationFragment.this);
                                    NotificationUtil.getInstance().savetime(3, System.currentTimeMillis());
                                    try {
                                        if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
                                            showTimeoutError();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showTimeoutError();
                                    }
                                }
                            } else {
                                hideloading = true;
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                // -1 differs from any STLIMIT, which starts at 0 and only grows, so the next idle
                // scroll can try again.
                previousStLimit = -1;
                VIEWMOREAVAILABLE = false;
                notify_adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Type 1 stores the primary content and sends a type-4 payload. Any other type stores the
     * secondary content and sends a type-5 payload. The socket is used without a null check.
     */
    public void updateActions(int type, NotificationUtil.NotificationItem item) {
        if(type == 1){
            socketChatDB.updateCta(1, item.UNIQUE_ID, item.PRIMARY_CONTENT);
            AppState.getInstance().mSocket.emit("PrimaryUpdate", jsonNotificationData(4, item));
        }else{
            socketChatDB.updateCta(2, item.UNIQUE_ID, item.SECONDARY_CONTENT);
            AppState.getInstance().mSocket.emit("DeleteRecordCassandra", jsonNotificationData(5, item));
        }
    }

    /**
     * Reads rows sLimit..eLimit for the encrypted member ID and dayslimit. It decrypts matriid,
     * message and senderid and appends each row to ITEMS. Found rows show the list. When nothing
     * is found, the method shows an empty or offline state if ITEMS is empty, or only ends
     * load-more if earlier pages exist.
     */
    public void retriveFromSqllite(int sLimit, int eLimit) {
        Bundle b = new Bundle();
        b.putString("stlimit", String.valueOf(sLimit));
        b.putString("endlimit", String.valueOf(eLimit));
        b.putString("matriid", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()));
        Cursor c = socketChatDB.selectNotification(dayslimit, b);

        Log.i("DataSize From Database","dbcount"+c.getCount());
        if (c.getCount() > 0) {
            while (c.moveToNext()) {
                Bundle bundle = new Bundle();
                bundle.putInt("msg_id", c.getInt(c.getColumnIndex("msg_id")));
                bundle.putString("matriid", Constants.getDecryptText(c.getString(c.getColumnIndex("matriid"))));
                bundle.putString("message", Constants.getDecryptText(c.getString(c.getColumnIndex("message"))));
                bundle.putString("image", c.getString(c.getColumnIndex("image")));
                bundle.putInt("readstatus", c.getInt(c.getColumnIndex("readstatus")));
                bundle.putInt("msgtype", c.getInt(c.getColumnIndex("msgtype")));
                bundle.putInt("primary_cta", c.getInt(c.getColumnIndex("primary_cta")));
                bundle.putInt("secondary_cta", c.getInt(c.getColumnIndex("secondary_cta")));
                bundle.putLong("dateadded",c.getLong(c.getColumnIndex("dateadded")));
                bundle.putString("senderid",Constants.getDecryptText(c.getString(c.getColumnIndex("senderid"))));
                bundle.putString("ngrpid",c.getString(c.getColumnIndex("ngrpid")));
                bundle.putString("primary_cnt",c.getString(c.getColumnIndex("primary_cnt")));
                bundle.putString("secondary_cnt",c.getString(c.getColumnIndex("secondary_cnt")));
                bundle.putString("sendername",c.getString(c.getColumnIndex("sendername")));
                // Items are appended with mode 2, so a later page adds to the rows already listed.
                NotificationUtil.addItem(2, NotificationUtil.createNotificationItem(0, socketChatDB, bundle));
            }

            c.close();
            update_totalcnt();
            displayList();
            refreshList();
            swipeLayout.setRefreshing(false);
            Log.i("inapp-","PE");
            // Measures from the recorded start of the load; the timing is sent only when a start
            // was recorded.
            loadingInapp_Secs = System.currentTimeMillis() - loadingInapp_Start;
             /* Analytics code */
            if (loadingInapp_Start != 0)
                AnalyticsManager.sendTiming("Loading Time", loadingInapp_Secs, "InApp Notification");

        } else {
            c.close();
            // An empty read with nothing listed shows the offline error if there is no network and
            // the empty view otherwise.
            if (NotificationUtil.ITEMS.size() == 0) {
                swipeLayout.setRefreshing(false);
                if(!Config.getInstance().isNetworkAvailable()){
                    displaynetworkErr(3);
                } else {
                    swipeLayout.setRefreshing(false);
                    displaynoNotification();
                    pull_touch_control = false;
                }
            } else {
                // A later page came back empty, so only the load-more state is cleared.
                VIEWMOREAVAILABLE = false;
                notify_adapter.notifyDataSetChanged();
            }
        }
    }
}
