/*
 * Shows a day's recommended profiles as a stack of swipeable cards. A right swipe or the interest
 * button sends an interest or message, a left swipe or skip records the profile as viewed, and an
 * upward swipe or the shortlist button shortlists it. The list either comes from the shared
 * AppState.daily6_list, reordered so a chosen profile is first, or is fetched as the yet-to-view
 * response; both paths copy it into the adapter's mData, start a countdown and post a viewed
 * record for the first card. Each request is enqueued with this activity as listener and a numeric
 * tag, and onReceiveResult and onReceiveError branch on that tag. When the stack runs out,
 * daily_swipe_noprofiles chooses between a countdown screen, a two-package promo filled from the
 * 1111 response, and a separate awareness page.
 */
package com.seldenor.dailyswipe;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import Util.AppHelper;
import renlenor.renlenor.MemberTypeChecker;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;
import request_type.PaymentConfig;
import com.seldenor.common.InterestRequest;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderUtil;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.daily6.Daily6Progress;
import com.seldenor.daily6.Daily6ViewprofileActivity;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.PPAwarenessPage;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import parser.YetToViewResponse;
import parser.ProfileSummary;
import parser.ActionResponse;
import parser.ResultMessageResponse;
import parser.CommonResponse;
import parser.PackageResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One object serves as the API listener, the SwipeStack swipe and progress listener, and the click
 * handler for the back arrow, the edit-preference button, the go-to-matching link and the coach
 * mark. The shared onClick tells these apart by view id.
 */
public class DailySwipe extends BaseActivityNew implements ApiResponseListener, SwipeStack.SwipeStackListener,SwipeStack.SwipeProgressListener,View.OnClickListener {

    /**
     * When this boolean extra is true, or the FROMPROMO extra equals "1", onCreate reorders the
     * list already held in AppState instead of fetching a new one.
     */
    private static final String KEY_FROM_DASHBOARD = "FromDashboard";

    /**
     * The node client on the next line is used for viewed-profile records only when the
     * NodeCallFromApi value is 1. Every other request goes through this client.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final BmApiInterface RetroApiCall_ForNode = ApiClient.getInstance().getNodeRetrofit().create(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call, so all responses return to onReceiveResult or
     * onReceiveError on this activity.
     */
    private final ApiResponseListener mListener = this;

    private String blur_value, memPhotoUrl,confirm_EI_BasicDetails;
    private TextView pay_now,offer,toolbar_title,package1_rate,package1_txt,package2_rate,package2_txt;
    private LinearLayout package1, package2,package2_offer;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private RotateAnimation rAnim,newAnim;
    private ImageView backarrowimg;
    private TextView daily6_reload_btn,daily_coach2,daily6_timer_txt;
    private String Photo_allow, Photo_protected,jsonInString,shortlist_member_name;
    private RelativeLayout dailyrecmainlay,daily6PaymentPromo,linear_timer,rewards_points_lay;
    private NestedScrollView daily6_complete;
    private SwipeStack mSwipeStack;
    private Activity Ainstance;
    private SwipeStackAdapter mAdapter;
    /**
     * Server time in seconds; it is multiplied by 1000 before it is set on a Calendar. It is
     * static, so it outlives this instance, and while it is 0 the Calendar keeps the device clock.
     */
    private static long current_date;
    private Calendar calendar;
    /**
     * screenPage picks which text getReminingTime writes: 1 for daily6_timer_txt while cards are
     * shown, 2 for progress_complete_txt on the finished screen, 0 for neither. D6RECOMM counts
     * failed list loads, daily_disp_alert gates the first-swipe alert, d6_promolanding is the
     * index (0 or 1) of the selected promo package, and temp_position is the card of the last
     * interest.
     */
    private int screenPage = 0, D6RECOMM = 0, seconds = 0, second = 0, disp_coach = 0, daily_disp_alert = 0,d6_promolanding,temp_position;
    private String sec_str = "";
    /**
     * The adapter keeps this same list object. Appending to it and calling notifyDataSetChanged is
     * how cards reach the stack.
     */
    private ArrayList<ProfileSummary> mData;
    /**
     * Each flag is set to false by a swipe in its direction and back to true by a button tap or a
     * card open. onActivityResult reads them to decide whether to remove the top card.
     */
    private boolean swipped_left = true, swipped_right = true;
    /**
     * Set to true after a female member skips a card or sends an interest. When the stack runs
     * out, it makes daily_swipe_noprofiles load the package promo instead of the countdown. It is
     * static and is reset only in onCreate.
     */
    public static boolean daily6Promo;
    /**
     * Static count of interests sent from this screen by female members. It goes back to 0 in each
     * onCreate.
     */
    public static int d_swipe_LikedCount;
    /**
     * False while a drag is under way: onSwipeProgress clears it and onSwipeEnd sets it again. The
     * card buttons ignore taps while it is false.
     */
    private boolean swipe_falg = true;
    /**
     * True from onCreate until onDestroy of the latest instance.
     */
    private static boolean daily6page;
    /**
     * These record whether the coming swipe was started by a button, so the swipe callbacks can
     * pick the analytics label. onSwipeEnd clears both.
     */
    private boolean ga_interest_btn_clicked = false, ga_skip_btn_clicked = false;
    /**
     * loadingdailyStart is stamped just before a yet-to-view request, and the elapsed milliseconds
     * are reported as timing when tag 1147 answers.
     */
    private long loadingdailySecs = 0,loadingdailyStart = 0;
    private LinearLayout daily6_error_screen,timer_promo_cont,daily_swipe_ProgressBar,daily6_editpp_cont;
    private FrameLayout daily_coach_mark;
    private Timer timer,benifitstimer;
    private ViewPager benifits_viewpager;
    private TextView daily6_editpp_cta,daily6_visit ;
    private LinearLayout progress_complete;
    private TextView progress_complete_txt;
    private Daily6Progress mprogress;
    private PackageResponse pymnt_obj;
    private int currentPage = 0;
    /**
     * These are the first-tick delay and the repeat period of the benefits pager auto-scroll.
     */
    private final long DELAY_MS = 2000, PERIOD_MS = 3000;
    private PageIndicator.IndicatorView benifits_indicator;
    private ArrayList<BenifitsText> details;
    /**
     * show_flag allows the first-swipe alert only once per instance, because nothing sets it back
     * to true. show_confirm_ei_flag allows one confirm popup per drag and is reset in onSwipeEnd.
     */
    private boolean show_flag = true,show_confirm_ei_flag = true;
    /**
     * The first two hold the Position and Cdate extras used by dail6_sorting. viewed_pos keeps the
     * last shortlisted position until the 1032 response arrives.
     */
    private int frm_daily_promo_position=0, frm_daily_promo_cdate=0 , viewed_pos=0;
    /**
     * A value of 1 sends interests through the confirm popup instead of swiping straight away. It
     * is only loaded for female members, so for others it stays 0.
     */
    private int confirm_ei_flg = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The five photos and the five texts in the next array are paired by index when details is
        // built below.
        final int[] BENIFITS_PHOTO = {R.drawable.benifits_call,
                R.drawable.benifits_chat,
                R.drawable.benifits_message,
                R.drawable.benifits_horoscope,
                R.drawable.benifits_response};
        final String[] BENIFITS_TEXT = {getString(R.string.d6_benifits1),
                getString(R.string.d6_benifits2),
                getString(R.string.d6_benifits3),
                getString(R.string.d6_benifits4),
                getString(R.string.d6_benifits5)};

        // App Bar
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailyswipecard);
        View g_return = null;
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText(getResources().getString(R.string.daily_recommendations).toUpperCase());
        toolbar_title.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.mat_font_title));
        backarrowimg = (ImageView) findViewById(R.id.backarrowimg);
        backarrowimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icn_back_arrow));
        backarrowimg.setOnClickListener(this);
        rewards_points_lay = (RelativeLayout) findViewById(R.id.rewards_points_lay);
        rewards_points_lay.setVisibility(View.GONE);

        mSwipeStack = findViewById(R.id.swipeStack);
        Ainstance = this;
        daily_swipe_ProgressBar = findViewById(R.id.ProgressBar);
        daily_coach2 = findViewById(R.id.coachMark_Right);
        daily6PaymentPromo = findViewById(R.id.payment_promo);
        timer_promo_cont = findViewById(R.id.timer_promo_cont);
        daily6_editpp_cont = findViewById(R.id.daily6_editpp_cont);
        daily6_editpp_cta = findViewById(R.id.daily6_editpp_cta);
        daily6_editpp_cta.setOnClickListener(this);
        g_return = findViewById(R.id.daily6_go_to_matching);
        daily6_error_screen = findViewById(R.id.daily6_error_screen);
        daily6_reload_btn = findViewById(R.id.daily6_reload_btn);
        daily6_timer_txt = findViewById(R.id.daily6_timer_txt);
        linear_timer = findViewById(R.id.linear_timer);
        daily_coach_mark = findViewById(R.id.daily_coach_mark);
        dailyrecmainlay = findViewById(R.id.dailyrecmainlay);
        benifits_viewpager = findViewById(R.id.benifits_viewpager);
        benifits_indicator = findViewById(R.id.benifits_indicator);
        package2 = (LinearLayout) findViewById(R.id.package2);
        package1 = (LinearLayout) findViewById(R.id.package1);
        package2_offer = (LinearLayout)findViewById(R.id.package2_offer) ;
        package1_txt = (TextView)findViewById(R.id.package1_txt) ;
        package2_txt = (TextView)findViewById(R.id.package2_txt) ;
        package1_rate = (TextView)findViewById(R.id.package1_rate) ;
        package2_rate = (TextView)findViewById(R.id.package2_rate) ;
        offer = (TextView)findViewById(R.id.offer) ;
        pay_now = (TextView)findViewById(R.id.pay_now) ;


        package2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package2_Click();
            }
        });

        package1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package1_Click();
            }
        });

        package2_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package2_Click();
            }
        });

        package1_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package1_Click();
            }
        });

        package2_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package2_Click();
            }
        });

        package1_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package1_Click();
            }
        });

        pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paynow_Click();
            }
        });


        // Each BenifitsText joins the photo and the text at the same index. The benefits pager's
        // page count is details.size(), which is five here.
        details = new ArrayList<BenifitsText>();
        details.add(new BenifitsText(BENIFITS_PHOTO[0], BENIFITS_TEXT[0]));
        details.add(new BenifitsText(BENIFITS_PHOTO[1], BENIFITS_TEXT[1]));
        details.add(new BenifitsText(BENIFITS_PHOTO[2], BENIFITS_TEXT[2]));
        details.add(new BenifitsText(BENIFITS_PHOTO[3], BENIFITS_TEXT[3]));
        details.add(new BenifitsText(BENIFITS_PHOTO[4], BENIFITS_TEXT[4]));

        benifits_viewpager.setAdapter(new BenifitsPagerAdapter(BmAppstate.getInstance().getContext()));
        benifits_indicator.setViewPager(benifits_viewpager);

        daily6page = true;
        // Only female members load confirm_ei_flg. It is the int cast of e.c(0,
        // "confirm_EI_falg").
        if (MemberTypeChecker.isGender("F")) {
            confirm_ei_flg = (Integer) androidx.datastore.preferences.protobuf.e.c(0, "confirm_EI_falg");
        }

        PreferenceStore.getInstance();
        // A value of "Y" sends interest actions through the confirm popup, exactly as
        // confirm_ei_flg == 1 does.
        Photo_protected = (String) PreferenceStore.getValue(null, "Mem_Photo_protected");


        // The Handler is created on the main thread, so Update runs there even though the Timer
        // fires on its own background thread. This matters because the ViewPager may only be
        // touched from the UI thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // With five pages, currentPage runs from 0 to 4. After page 4 is shown it becomes
                // 5, which equals the size, so it is reset and the next tick shows page 0 again.
                if (currentPage == details.size()) {
                    currentPage = 0;
                }
                // Post-increment shows the current index first and then advances it. The first
                // tick therefore selects page 0, the next one page 1, and so on.
                benifits_viewpager.setCurrentItem(currentPage++, true);
            }
        };

        // auto-scrolls the benefits pager
        benifitstimer = new Timer();
        // The first tick comes after 2000 ms and the next ones every 3000 ms, until benifitstimer
        // is cancelled in onDestroy.
        benifitstimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

        // The go-to-matching view is looked up without a cast and may be absent from the layout,
        // so the listener is attached only when it exists.
        if (g_return != null) {
            g_return.setOnClickListener(this);
        }
        daily_coach_mark.setOnClickListener(this);

        // The reload button on the error screen repeats the yet-to-view request. makeapicall shows
        // the error screen again if the network is still down.
        daily6_reload_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                makeapicall();
            }
        });

        mData = new ArrayList<>();
        mAdapter = new SwipeStackAdapter(mData);

        // This is the timer that loadCurrentDateTime schedules the minute countdown on. onDestroy
        // cancels it.
        timer = new Timer("DigitalClock");
        // These statics carry over from any earlier instance, so they are cleared before any swipe
        // can change them.
        daily6Promo = false;
        d_swipe_LikedCount = 0;
        PreferenceStore.getInstance();
        PreferenceStore.putValue("DAILY6VISIT","1");
        
        // When opened from the promo or the dashboard, the list is already in AppState.daily6_list
        // and is only reordered: Position goes first and Cdate becomes the server time. Both
        // extras read 0 when they are absent. In every other case HomeScreen.DAILY6AVAILABLE is
        // set to 0 and the list is fetched.
        if (getIntent() != null && getIntent().getStringExtra("FROMPROMO") != null && getIntent().getStringExtra("FROMPROMO").equals("1")) {
            frm_daily_promo_position = getIntent().getExtras().getInt("Position");
            frm_daily_promo_cdate = getIntent().getExtras().getInt("Cdate");
            dail6_sorting(frm_daily_promo_position,frm_daily_promo_cdate);
        } else if (getIntent() != null && getIntent().getBooleanExtra(KEY_FROM_DASHBOARD, false)) {
                AnalyticsManager.sendScreenViewFA(this,"Dashboard Dailyrecommedation");
                frm_daily_promo_position = getIntent().getExtras().getInt("Position");
                frm_daily_promo_cdate = getIntent().getExtras().getInt("Cdate");
                dail6_sorting(frm_daily_promo_position,frm_daily_promo_cdate);
        } else {
            HomeScreen.DAILY6AVAILABLE = 0;
            makeapicall();
        }

        try {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The stack is as tall as the screen is wide plus the _100sdp dimension, because each
            // card's photo is a width-sized square (see setimageheightwidth). For example, 1080 px
            // plus a 300 px dimension gives 1380 px. If the params are not RelativeLayout params,
            // the cast fails and the layout height stays as it is.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mSwipeStack.getLayoutParams();
            params.height = displayMetrics.widthPixels+getResources().getDimensionPixelSize(R.dimen._100sdp);
            mSwipeStack.setLayoutParams(params);
        } catch (Exception ignored) {

        }
        // The adapter is attached after the height change and after any synchronous dail6_sorting
        // fill, so the stack starts with whatever mData already holds.
        mSwipeStack.setAdapter(mAdapter);

        mSwipeStack.setListener(this);
        mSwipeStack.setSwipeProgressListener(this);

        // Swiping is disabled while there is no connected network, and a toast tells the user. The
        // receiver is registered in onResume and unregistered in onPause.
        network_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager connectivityManager = (ConnectivityManager) BmAppstate.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
                    mSwipeStack.setEnabled(true);
                } else {
                    mSwipeStack.setEnabled(false);
                    Toast.makeText(context, Constants.fromAppHtml(getResources().getString(R.string.check_network_connection)), Toast.LENGTH_SHORT).show();
                }
            }
        };

        Constants.statusbartransparent(DailySwipe.this, 1);
    }

    /**
     * Opens the detailed profile only when the network is up and AppState's VIEW_PROFILE_FLAG is
     * true. The flag is flipped after the activity starts, so a second tap does nothing until
     * onResume sets the flag back to true.
     */
    private void ViewProfileCall(int Position) {
        if(Config.getInstance().isNetworkAvailable()) {
            if (AppState.getInstance().VIEW_PROFILE_FLAG) {
                Intent view = new Intent(DailySwipe.this, Daily6ViewprofileActivity.class);
                view.putExtra("position", Position);
                // SwipeStack positions index mData, which was filled from daily6_list in the same
                // order, so they are used directly on daily6_list.
                view.putExtra("MatriId", AppState.getInstance().daily6_list.get(Position).ID);
                view.putExtra("Member_Photo", AppState.getInstance().daily6_list.get(Position).PHOTOURL);
                view.putExtra("Member_Name", AppState.getInstance().daily6_list.get(Position).NAME);
                view.putExtra("inbox_photoviewer", "inbox_photoviewer");
                view.putExtra("position", Position);
                view.putExtra("DAILY6_YETTOVIEW", "DAILY6_YETTOVIEW");
                view.putExtra("viewprof", AppState.getInstance().daily6_list.get(Position).ID);
                // The profile screen answers with request code 1144, but onActivityResult switches
                // on the resultCode and the "Success" action, not on this code.
                startActivityForResult(view, 1144);
                AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
            }
        }
    }

    @Override
    public void OnViewClicked(int Position) {
        // When preventDoubleClick returns an empty string, the tap counts as a repeat and is
        // ignored. The other click handlers use the same test.
        if (Constants.preventDoubleClick().equals(""))
            return;
        // Setting both flags lets onActivityResult remove the top card if an action is taken
        // inside the opened profile.
        swipped_left = swipped_right = true;
        ViewProfileCall(Position);
    }

    // Basic Details Timer
    private void basic_details_timer() {
        // Hides the timer bar, sets screenPage to 1, and starts the minute countdown. It then
        // computes the seconds left in the current minute from the server time. For example,
        // second 47 gives 59 - 47 = 12, "12" and 12; second 52 gives 7, "07" and back to 7, so
        // second always equals seconds.
        linear_timer.setVisibility(View.GONE);
        screenPage = 1;
        loadCurrentDateTime();
        calendar = Calendar.getInstance();
        if (current_date != 0)
            calendar.setTimeInMillis((current_date * 1000));
        seconds = 59 - calendar.get(Calendar.SECOND);
        sec_str = (seconds < 10 ? "0" : "") + seconds;
        second = Integer.parseInt(sec_str);
    }

    /**
     * Moves the profile at first_position to the front and keeps the others in their order. For
     * example, [A, B, C, D] with position 2 becomes [C, A, B, D]. A position outside the list
     * moves nothing. A null list falls back to a fresh fetch, and any exception is only printed.
     */
    private void dail6_sorting(int first_position,int cdate) {
        ArrayList<ProfileSummary> leftover_list = new ArrayList<>();
        ArrayList<ProfileSummary> firstprofile_list = new ArrayList<>();
        try {
            if (AppState.getInstance().daily6_list != null) {
                int daily_size = AppState.getInstance().daily6_list.size();

                for (int i = 0; i < daily_size; i++) {
                    if (first_position == i) {
                        firstprofile_list.add(AppState.getInstance().daily6_list.get(i));
                    } else {
                        leftover_list.add(AppState.getInstance().daily6_list.get(i));
                    }
                }
                AppState.getInstance().daily6_list.clear();
                AppState.getInstance().daily6_list.addAll(firstprofile_list);
                AppState.getInstance().daily6_list.addAll(leftover_list);

                // An empty list adds no cards, starts no timer and sends no viewed record.
                if(AppState.getInstance().daily6_list.size()>0) {
                    dailyrecmainlay.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.dailyrecbg));
                    // current_date is static, so this assignment through "this" sets the value
                    // shared across instances. Cdate is in seconds, like the response's
                    // CURRENT_DATE.
                    this.current_date = cdate;
                    mData.addAll(AppState.getInstance().daily6_list);
                    mAdapter.notifyDataSetChanged();
                    dsiplay_coach_marks();
                    basic_details_timer(); // Basic Details Timer
                    Call<CommonResponse> NODECALL;
                    PreferenceStore.getInstance();
                    if ((Integer) PreferenceStore.getValue(0, "NodeCallFromApi") == 1) {
                        // The first card counts as viewed as soon as it is shown. Later cards are
                        // recorded by the skip and shortlist paths. Tag 1148 has no case in
                        // onReceiveResult, so its response is not acted on.
                        NODECALL = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{AppState.getInstance().daily6_list.get(0).ID,"Daily6"})));
                    } else {
                        NODECALL = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{AppState.getInstance().daily6_list.get(0).ID})));
                    }
                    ApiClient.getInstance().enqueueRequest(NODECALL, mListener, 1148);
                    ApiClient.pendingCalls.add(NODECALL);
                }
            } else makeapicall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the yet-to-view response reports failure. It shows the edit-preference prompt
     * instead of the timer and promo area; daily6_editpp_cta opens the profile editor scrolled to
     * "PP".
     */
    private void dailySwipeError(){
        dailyrecmainlay.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.dailyrecbg));
        daily6_editpp_cont.setVisibility(View.VISIBLE);
        timer_promo_cont.setVisibility(View.GONE);
    }

    /**
     * Sends the same viewed record as a skip, for a card that was just shortlisted. It is called
     * from the 1032 response using viewed_pos. A bad index is logged through exe_track instead of
     * thrown.
     */
    private void daily_shortlist_viewed(int viewed_position) {
        try {
            Call<CommonResponse> call;
            String VIEWPROF_ID = AppState.getInstance().daily6_list.get(viewed_position).ID;

            PreferenceStore.getInstance();
            if ((Integer) PreferenceStore.getValue(0, "NodeCallFromApi") == 1) {
                call = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{VIEWPROF_ID,"Daily6"})));
            } else {
                call = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{VIEWPROF_ID})));
            }
            ApiClient.getInstance().enqueueRequest(call, mListener, 1148);
            ApiClient.pendingCalls.add(call);
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Fetches the yet-to-view list under tag 1147 and shows the progress bar. It starts timing
     * first, so that onReceiveResult can report how long the load took. Without a network, only
     * the error screen with its reload button is shown.
     */
    private void makeapicall() {
        if (Config.getInstance().isNetworkAvailable()) {
            daily6_error_screen.setVisibility(View.GONE);
            if (daily_swipe_ProgressBar != null) {
                daily_swipe_ProgressBar.setVisibility(View.VISIBLE);
            }
            loadingdailyStart = System.currentTimeMillis();
            Call<YetToViewResponse> call = RetroApiCall.yettobeviewed(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_YETTOVIEW", new String[0])));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1147);
        } else {
            daily6_error_screen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns each ProfileSummary into a card. The list it holds is the activity's mData itself, so
     * the adapter and the activity share one list.
     */
    public class SwipeStackAdapter extends BaseAdapter {
        private final List<ProfileSummary> mData;

        public SwipeStackAdapter(List<ProfileSummary> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public ProfileSummary getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so the ids describe places in the list and not particular
            // profiles.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled card view is filled again from scratch on every call. The per-card
            // listeners below capture this call's position.
            View v = convertView;
            if (v == null) {
                v = getLayoutInflater()
                        .inflate(R.layout.dailyswipecardinfo, parent, false);
            }
            TextView textView4 = (TextView) v.findViewById(R.id.daily_prof_name_title);
            TextView daily_matri_id = (TextView) v.findViewById(R.id.daily_prof_matriid);
            TextView daily_prof_details = (TextView) v.findViewById(R.id.daily_prof_location);
            TextView daily_prof_photocount = (TextView) v.findViewById(R.id.photocountForDaily6);
            TextView daily_action_title = (TextView) v.findViewById(R.id.daily_action_title);
            ImageView daily_swipe_profile_photo = (ImageView) v.findViewById(R.id.daily_swipe_profile_photo);
            final ImageView daily_Interest = (ImageView) v.findViewById(R.id.daily_action_Interest);
            final ImageView daily_Skip = (ImageView) v.findViewById(R.id.daily_action_Skip);
            final ImageView daily_Shortlist = (ImageView) v.findViewById(R.id.daily_action_Shortlist);
            daily_Shortlist.setVisibility(View.VISIBLE);
            final View swipe_right = v.findViewById(R.id.item_swipe_right_indicator);
            final View daily_Interest1 = v.findViewById(R.id.item_swipe_left_indicator);
            final View daily_Shortlist1 = v.findViewById(R.id.item_swipe_top_indicator);
            final View background_view = v.findViewById(R.id.background_view);
            // For English, the like label is right-aligned. Other locales keep the layout's
            // gravity.
            String MainLocale = Constants.getcurrentlocaleofdevice(1);
            if (MainLocale.equals("en")) {
                daily_action_title.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
            if (MemberGenderUtil.isMemberGender("M"))
                daily_action_title.setText(getResources().getString(R.string.like_her));
            else
                daily_action_title.setText(getResources().getString(R.string.like_him));

            ProfileSummary daily_member_details = mData.get(position);

            String MatriId = "(" + daily_member_details.ID + ")";
            String new_member_name = daily_member_details.NAME;
            final float scale = getResources().getDisplayMetrics().density;
            // On screens with density 1.5 or less, names longer than 12 characters are cut to 12
            // plus "..". Elsewhere the limit is 16. For example, an 18-letter name at density 2.0
            // shows its first 16 letters and "..". A null name is set as is.
            if (scale <= 1.5 && new_member_name != null && new_member_name.length() > 12)
                new_member_name = new_member_name.substring(0, 12) + "..";
            else if (new_member_name != null && new_member_name.length() > 16)
                new_member_name = new_member_name.substring(0, 16) + "..";
            textView4.setText(new_member_name);
            daily_matri_id.setText(MatriId);
            // The photo count badge is only made visible when the count is above 0.
            if (daily_member_details.PHOTOCOUNT > 0) {
                daily_prof_photocount.setVisibility(View.VISIBLE);
                daily_prof_photocount.setText(String.valueOf(daily_member_details.PHOTOCOUNT));
            }
            // to show feet instead of cm in height
            String daily_prof_temp_fit_height;
            daily_prof_temp_fit_height = daily_member_details.HEIGHT;
            // HEIGHT must contain '/', because only the part before it is kept; without one,
            // substring(0, -1) throws. For example, "5 ft 6 in / 168 cm" becomes "5 ft 6 in ",
            // then "5 ' 6 \" ", and then "5'6\"" once spaces are removed.
            daily_prof_temp_fit_height = daily_prof_temp_fit_height.substring(0, daily_prof_temp_fit_height.indexOf('/')).toLowerCase().replace("ft", "'").replace("in", "\"").replace(" ", "");

            // With AGE 28 the result reads "28 Yrs, 5'6\"".
            String age_height = "" + daily_member_details.AGE + " Yrs" + ", " + daily_prof_temp_fit_height;
            String rel_statusIncaste = daily_member_details.RELIGION + " : " + daily_member_details.CASTE;
            String city = "", state = "";
            // A city or state that is null, "-" or empty is left out. For example, CITY "-", STATE
            // "S" and COUNTRY "C" give "S, C.".
            if(daily_member_details.CITY != null && !daily_member_details.CITY.equals("-") && !daily_member_details.CITY.equals("")){
                city = daily_member_details.CITY + ", ";
            }
            if(daily_member_details.STATE != null && !daily_member_details.STATE.equals("-") && !daily_member_details.STATE.equals("")){
                state = daily_member_details.STATE + ", ";
            }
            String location_details = city + state + daily_member_details.COUNTRY + ".";
            // The line break is written as <br/> because fromAppHtml renders the text as HTML.
            String D6_prof_det = age_height + ", " + rel_statusIncaste + ", <br/>" + location_details;
            daily_prof_details.setText(Constants.fromAppHtml(D6_prof_det));
            // Makes the photo and its overlay a square as wide as the screen, which the stack
            // height set in onCreate allows for.
            setimageheightwidth(v);

            daily_Interest.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Button taps are ignored during a drag, and also when offline, because the
                    // swipe handlers would skip the network work anyway.
                    if (swipe_falg) {
                        ga_interest_btn_clicked = true;
                        if (Config.getInstance().isNetworkAvailable()) {
                            // On the confirm path, the popup is opened with the profile's basic
                            // details, its photo URL and the blur value. The card is not swiped
                            // here.
                            if (confirm_ei_flg == 1 || (Photo_protected!=null && Photo_protected.equals("Y") )  ){
                                ProfileSummary profileSum = AppState.getInstance().daily6_list.get(position);
                                confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(profileSum.COUNTRY, profileSum.STATE, profileSum.CITY, profileSum.HEIGHT, String.valueOf(profileSum.AGE));
                                Confirm_EI_popup_PhotoURL(AppState.getInstance().daily6_list.get(position));
                                Constants.openConfirmEIpoup(DailySwipe.this, null, AppState.getInstance().daily6_list.get(position).ID, AppState.getInstance().daily6_list.get(position).NAME, confirm_EI_BasicDetails, memPhotoUrl,blur_value);
                            } else {
                                // On the direct path the overlay lights up at once, and the card
                                // flies right 500 ms later. The stack then calls
                                // onViewSwipedToRight, which sends the interest.
                                if (Constants.preventDoubleClick().equals(""))
                                    return;
                                swipped_right = true;
                                // item_swipe_left_indicator is the overlay that onSwipeProgress
                                // lights for rightward progress, so the button shows the same
                                // overlay as a right drag.
                                daily_Interest1.setAlpha(1);
                                background_view.setAlpha(1);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                            public void run() {
                                                mSwipeStack.swipeTopViewToRight();
                                            }
                                        }, 500);
                            }
                        }
                    }
                }
            });

            // A skip lights item_swipe_right_indicator, the overlay used for leftward drags, and
            // half a second later swipes the card left. That leads to onViewSwipedToLeft.
            daily_Skip.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (swipe_falg) {
                        ga_skip_btn_clicked = true;
                        if (Config.getInstance().isNetworkAvailable()) {
                            if (Constants.preventDoubleClick().equals(""))
                                return;
                            swipped_left = true;
                            swipe_right.setAlpha(1);
                            background_view.setAlpha(1);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                        public void run() {
                                            mSwipeStack.swipeTopViewToLeft();
                                        }
                                    }, 500);
                        }
                    }
                }

            });

            // Even an empty listener makes the title clickable, so taps on it are consumed here
            // and do not pass to the views behind it.
            daily_action_title.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            // Shortlist lights the top overlay and then swipes the card up, which leads to
            // onViewSwipedToTop.
            daily_Shortlist.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (swipe_falg) {
                        if (Config.getInstance().isNetworkAvailable()) {
                            if (Constants.preventDoubleClick().equals(""))
                                return;
                            daily_Shortlist1.setAlpha(1);
                            background_view.setAlpha(1);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                        public void run() {
                                            mSwipeStack.swipeTopViewToTop();
                                        }
                                    }, 500);
                        }
                    }
                }

            });

            // This listener is assigned before the Glide call below, so each card uses the listener
            // created for its own photo.
            requestListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                    // Photo load failures are logged with the profile's URL. Returning false lets
                    // Glide go on with its normal failure handling.
                    exe_track.TrackImageFailure(exception, "DAILY6IMAGE", daily_member_details.PHOTOURL);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the loaded image on the view itself.
                    return false;
                }
            };
            // Glide is bound to the application context rather than this activity. onDestroy
            // clears its memory cache.
            com.bumptech.glide.Glide.with(getApplicationContext()).load(daily_member_details.PHOTOURL).listener(requestListener).into(daily_swipe_profile_photo);
            return v;
        }
    }

    /**
     * Replaced on every getView call. Each Glide request gets the listener that existed when load
     * was called.
     */
    private RequestListener requestListener;

    /**
     * Makes the card photo and its overlay a square whose sides equal the screen width in pixels.
     * Layout params of another type cause a cast failure, which is only printed.
     */
    private void setimageheightwidth(View v) {
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int deviceWidth = metrics.widthPixels;
            ImageView profile_pic = (ImageView) v.findViewById(R.id.daily_swipe_profile_photo);
            View background_view = v.findViewById(R.id.background_view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) profile_pic.getLayoutParams();
            RelativeLayout.LayoutParams backgroundLayoutParams = (RelativeLayout.LayoutParams) background_view.getLayoutParams();
            layoutParams.height = deviceWidth;
            layoutParams.width = deviceWidth;
            backgroundLayoutParams.height = deviceWidth;
            backgroundLayoutParams.width = deviceWidth;
            profile_pic.setLayoutParams(layoutParams);
            background_view.setLayoutParams(backgroundLayoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Acts only on results whose action is "Success", and branches on the resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null && data.getAction() != null && data.getAction().equals("Success")) {
            new Intent().setAction("Success");
            switch (resultCode) {
                case 17:
                case 30:
                    // Results 17 and 30 remove the card after an interest only when swipped_right
                    // is true; results 1148 remove it after a skip only when swipped_left is true.
                    // A swipe in that direction sets its flag to false, so these removals happen
                    // only after a tap or card open.
                    if (swipped_right)
                        mSwipeStack.removeTopView();
                    break;
                case 1148:
                    if (swipped_left)
                        mSwipeStack.removeTopView();
                    break;
                case 1379:
                    // Reports which confirm popup was skipped. The label depends on whether the
                    // interest button started it.
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", ga_interest_btn_clicked ? "Skip Confirm Popup " : "Skip-Swipe Left Confirm Popup ");
                    break;
                case 1377:
                case 1378:
                    // Kept until the interest response (tag 17 or 30) arrives, where a value of
                    // "1" triggers the photo-allow request.
                    Photo_allow = data.getStringExtra("Photo_allow");
                    // The stack was disabled when the popup opened from onSwipeProgress. It is
                    // enabled again and the card is swiped right, which sends the interest.
                    mSwipeStack.setEnabled(true);
                    mSwipeStack.swipeTopViewToRight();
                    break;
                case 1374:
                    mSwipeStack.setEnabled(true);
                    mSwipeStack.swipeTopViewToRight();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * All shared clicks go through the double-click guard first.
     */
    @Override
    public void onClick(View view) {
        if (Constants.preventDoubleClick().equals(""))
            return;

        switch (view.getId()) {
            case R.id.backarrowimg:
                onBackPressed();
                break;
            case R.id.daily6_editpp_cta:
                // The editor is asked to open the member's own profile and scroll to the "PP"
                // section.
                Bundle bundle = new Bundle();
                bundle.putInt("OwnProfile", 1048);
                bundle.putInt("page_type", 1048);
                bundle.putString("SCROLLTO", "PP");
                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                Intent intent = new Intent(this, OwnProfileEdit.class);
                intent.putExtra("OwnProfileBundle",bundle);
                intent.putExtra("fromEditPreference",1);
                startActivity(intent);
                break;
            case R.id.daily6_go_to_matching:
                // Opens HomeScreen on tab 0 with CLEAR_TOP and closes this screen.
                HomeScreen.tab_selected = 0;
                Intent home_screen = new Intent(BmAppstate.getInstance().getContext(), HomeScreen.class);
                home_screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home_screen.putExtra("FromDailySwipe",true);
                startActivity(home_screen);
                finish();
                break;
            case R.id.daily_coach_mark:
                daily_coach_mark.setVisibility(View.GONE);
                break;
        }

    }

    /*----------------------profiles daily recommendation list icon action start---------------------*/

    private void daily_swipe_skip_actions(int viewed_position) {
        // Skipped cards are recorded as viewed under tag 1148. Female members also set
        // daily6Promo, so the promo path runs when the stack runs out. A position beyond
        // daily6_list sends nothing.
        if(GenderUtil.isGender("F")) {
            daily6Promo = true;
        }
        if (AppState.getInstance().daily6_list.size() > viewed_position) {
            Call<CommonResponse> call;
            String VIEWPROF_ID = AppState.getInstance().daily6_list.get(viewed_position).ID;
            // The node client is chosen when e.c(0, "NodeCallFromApi") gives 1. The other
            // viewed-record calls make the same choice through PreferenceStore.
            if ((Integer) androidx.datastore.preferences.protobuf.e.c(0, "NodeCallFromApi") == 1) {
                call = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{VIEWPROF_ID,"Daily6"})));
            } else {
                call = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{VIEWPROF_ID})));
            }
            ApiClient.getInstance().enqueueRequest(call, mListener, 1148);
            ApiClient.pendingCalls.add(call);
        }
    }

    /**
     * Shortlists a card by putting its id in the static ShortlistRequest.profileId; the URL itself
     * is built with an empty parameter. The 1032 response clears that id again. The position is
     * kept in viewed_pos so that a later viewed record can be sent. Failures are logged through
     * exe_track.
     */
    private void daily_swipe_shortlist_actions(int viewed_position) {
        try {
            viewed_pos = viewed_position;
            com.seldenor.common.ShortlistRequest.profileId = AppState.getInstance().daily6_list.get(viewed_position).ID;
            shortlist_member_name = AppState.getInstance().daily6_list.get(viewed_position).NAME;
            Call<CommonResponse> ProfileShortlistCall = RetroApiCall.shortlist(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
            ApiClient.getInstance().enqueueRequest(ProfileShortlistCall, mListener, 1032);
            ApiClient.pendingCalls.add(ProfileShortlistCall);
            PreferenceStore.getInstance();
            // The first shortlist ever gets a long toast that explains the Shortlisted tab, and 1
            // is stored so that later shortlists get the short toast.
            if ((Integer) PreferenceStore.getValue(0, "first_shortlist_count") == 0) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("first_shortlist_count", 1);
                Toast.makeText(DailySwipe.this, shortlist_member_name + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show();
            } else {
                Config.getInstance().showToast(DailySwipe.this, shortlist_member_name + " is shortlisted.");
            }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }


    /*----------------------profiles daily recommendation list icon action end---------------------*/

    private void daily_swipe_interest_actions(final int temp_position) {
        // Kept for the 17 and 30 responses, which use it to send the photo-allow request for the
        // same card.
        this.temp_position = temp_position;
        // Female members send an interest under tag 17, mark the card as liked, and count it. All
        // other members send a message under tag 30.
        if (MemberTypeChecker.isGender("F")) {
            if (AppState.getInstance().daily6_list.size() > temp_position) {
                AppState.getInstance().daily6_list.get(temp_position).liked = 1;

                d_swipe_LikedCount++;
                daily6Promo = true;
                // Despite its name, this holds the profile ID, and an empty ID sends nothing. The
                // toast is shown as soon as the request is queued, before any reply.
                String photoProtected = AppState.getInstance().daily6_list.get(temp_position).ID;
                InterestRequest.fromDaily6 = true;
                if (!photoProtected.equals("")) {
                    Call<ActionResponse> likecall = RetroApiCall.appeisend2(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{photoProtected})));
                    ApiClient.getInstance().enqueueRequest(likecall, mListener, 17);
                    ApiClient.pendingCalls.add(likecall);
                    Config.getInstance().showToast(DailySwipe.this, Constants.fromAppHtml(String.format(DailySwipe.this.getResources().getString(R.string.Int_sent), AppState.getInstance().daily6_list.get(temp_position).NAME)));
                }
            }
        } else {
            // The ID and name are read now, because the posted Runnable runs later on the main
            // looper and uses only these copies.
            final String mem_MatriId = AppState.getInstance().daily6_list.get(temp_position).ID;
            final String mem_prof_name = AppState.getInstance().daily6_list.get(temp_position).NAME;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    androidx.collection.ArrayMap<String, String> map = new androidx.collection.ArrayMap<String, String>();
                    // For member type "P", the message is the saved MAIL_DRAFT if it is not empty,
                    // and otherwise the default mailer template. For other member types, the
                    // static InterestRequest.message is sent as it stands.
                    if (AppState.getInstance().getMemberType().contentEquals("P")) {
                        PreferenceStore.getInstance();
                        String MAILMESSAGEDRAFT = (String) PreferenceStore.getValue("", "MAIL_DRAFT");
                        if (MAILMESSAGEDRAFT != null && !MAILMESSAGEDRAFT.equals(""))
                            InterestRequest.message = MAILMESSAGEDRAFT;
                        else {
                            InterestRequest.message = getResources().getString(R.string.mailer_def_temp);
                        }
                    }
                    // This request sends its fields as a form map instead of through
                    // ApiUrlBuilder. RECEIVERID is the card's profile ID.
                    map.put("ACTION", "11");
                    map.put("DAILY6", "1");
                    map.put("ID", AppState.getInstance().getMemberMatriID());
                    map.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    map.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
                    map.put("OUTPUTTYPE", "2");
                    map.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                    map.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    map.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                    map.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                    map.put("RECEIVERID", mem_MatriId);
                    map.put("MESSAGE", InterestRequest.message);

                    Call<ActionResponse> call = RetroApiCall.sendmsg(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, map);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 30);
                    ApiClient.pendingCalls.add(call);
                    Toast.makeText(Ainstance, Constants.fromAppHtml(getResources().getString(R.string.Msg_Sent).replace("%1$s", mem_prof_name)), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Routes each response by tag. 1147 is the list load, 1032 a shortlist, 17 and 30 interests,
     * 1111 the promo packages, and 1366 shows a result message. A null body and any exception are
     * handled after the switch; for 1147, both fall back to the no-profiles screen.
     */
    @Override
    public void onReceiveResult(int requestCode, Response responsebody, String json) {
        try {
            if (responsebody != null) {
                switch (requestCode) {
                    case 1147:
                        // Reports the time since loadingdailyStart and keeps it in
                        // loadingdailySecs.
                        AnalyticsManager.sendTiming("Loading Time",loadingdailySecs = System.currentTimeMillis() - loadingdailyStart,"Time taken for Daily Recommendations");
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                        YetToViewResponse YTV = (YetToViewResponse) ApiClient.getInstance().parseResponseBody(responsebody, YetToViewResponse.class);
                        daily6_error_screen.setVisibility(View.GONE);

                        // Only RESPONSECODE 1 with ERRCODE 0 counts as success. Any other pair
                        // shows the edit-preference prompt through dailySwipeError.
                        if (YTV.RESPONSECODE == 1 && YTV.ERRCODE == 0) {
                            // The old list is cleared and then replaced by a new one. Any other
                            // holder of the old list object therefore sees it emptied.
                            if (AppState.getInstance().daily6_list != null) {
                                AppState.getInstance().daily6_list.clear();
                                AppState.getInstance().daily6_list = new ArrayList<ProfileSummary>();
                            } else
                                AppState.getInstance().daily6_list = new ArrayList<ProfileSummary>();
                            // check ACT state of the member and based on that add to the dailylist
                            for (int i = 0; i < YTV.YETTOBEVIEWED.YETTOBEVIEWED_IDS.size(); i++) {
                                // Only entries with ACT 0 are kept. For example, six entries with
                                // ACT 0, 1, 0, 0, 1, 0 leave four cards.
                                if (YTV.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(i).ACT == 0) {
                                    AppState.getInstance().daily6_list.add(YTV.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(i));
                                }
                            }
                            if(AppState.getInstance().daily6_list.size()>0) {
                                dailyrecmainlay.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.dailyrecbg));
                                // The server's CURRENT_DATE, in seconds, becomes the clock for
                                // basic_details_timer.
                                current_date = YTV.CURRENT_DATE;
                                mData.addAll(AppState.getInstance().daily6_list);
                                mAdapter.notifyDataSetChanged();
                                // Coach marks are set up before the timer starts.
                                // dsiplay_coach_marks also loads daily_disp_alert, which
                                // onSwipeProgress needs before the first drag.
                                dsiplay_coach_marks();
                                basic_details_timer(); // Basic Details Timer
                                Call<CommonResponse> NODECALL;
                                PreferenceStore.getInstance();
                                if ((Integer) PreferenceStore.getValue(0, "NodeCallFromApi") == 1) {
                                    NODECALL = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{AppState.getInstance().daily6_list.get(0).ID,"Daily6"})));
                                } else {
                                    NODECALL = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{AppState.getInstance().daily6_list.get(0).ID})));

                                }
                                ApiClient.getInstance().enqueueRequest(NODECALL, mListener, 1148);
                                ApiClient.pendingCalls.add(NODECALL);
                            }
                            else
                            {
                                daily_swipe_noprofiles();
                                Log.v("DAILY6", "No Profiles");
                            }
                        } else {
                            dailySwipeError();
                            Log.v("DAILY6", "ErrorCode Issue");
                        }
                        break;
                    case 1032:
                        // The static profile id is cleared whatever the outcome, so the next
                        // shortlist starts from a blank id.
                        com.seldenor.common.ShortlistRequest.profileId = "";
                        AnalyticsManager.sendEvent("Shortlist", "DailyRecommendations", "Shortlisted");
                        CommonResponse shortlistrespon = (CommonResponse) ApiClient.getInstance().parseResponseBody(responsebody, CommonResponse.class);
                        if (shortlistrespon.RESPONSECODE == 1 && shortlistrespon.ERRCODE == 0) {
                            // Position 0 gets no second record, because its viewed record was
                            // already sent when the list loaded.
                            if(viewed_pos!=0)
                            daily_shortlist_viewed(viewed_pos);
                        }
                        break;
                    case 17:
                    case 30:
                        // Photo_allow is set only by the confirm popup results 1377 and 1378.
                        // Clearing it after use means the photo-allow request is sent once per
                        // popup.
                        if (Photo_allow != null && Photo_allow.equals("1")) {
                            Constants.PhotoAllowAPI(AppState.getInstance().daily6_list.get(temp_position).ID, mListener, RetroApiCall);
                            Photo_allow = null;
                        }
                        break;
                    case 1111:
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                        pymnt_obj = (PackageResponse) ApiClient.getInstance().parseResponseBody(responsebody, PackageResponse.class);
                        PreferenceStore.getInstance();
                        int enableSegment = (Integer) PreferenceStore.getValue(0, "ENABLESEGMENT");
                        if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE == 0) {
                            // When ENABLESEGMENT is 1, the full upgrade screen replaces this
                            // activity. Otherwise the two promo tiles are filled.
                            if (enableSegment == 1) {
                                startActivity(new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class));
                                finish();
                            } else {
                                // At least two packages are needed, each with a name of at least
                                // two words. The first word becomes line one and the second word,
                                // lower-cased, becomes line two. For example, "Gold Plus" becomes
                                // "Gold\nplus".
                                String[] resPkg1 = pymnt_obj.PACKAGELIST.get(0).PACKAGENAME.split(" ");
                                String pkg1 = resPkg1[0] + "\n" + resPkg1[1].toLowerCase();
                                SpannableString package1 = new SpannableString(pkg1);
                                package1.setSpan(new RelativeSizeSpan((float) 2.0), 0, 1, 0);
                                package1_txt.setText(Constants.fromAppHtml(String.valueOf(package1)));

                                String[] resPkg2 = pymnt_obj.PACKAGELIST.get(1).PACKAGENAME.split(" ");
                                String pkg2 = resPkg2[0] + "\n" + resPkg2[1].toLowerCase();
                                SpannableString package2 = new SpannableString(pkg2);
                                package2.setSpan(new RelativeSizeSpan((float) 2.0), 0, 1, 0);
                                package2_txt.setText(Constants.fromAppHtml(String.valueOf(package2)));

                                if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                                    // A package shows PKGRATE unless it is 0; then it shows
                                    // PKGACTUALRATE. For example, PKGRATE 0, PKGACTUALRATE 1500
                                    // and currency "X" give "X 1500".
                                    String pkg1_rate = pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE) : String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGACTUALRATE);
                                    String pkg1_rate_txt = pymnt_obj.PKGCURRENCY + " " + pkg1_rate;
                                    SpannableString price1 = new SpannableString(pkg1_rate_txt);
                                    package1_rate.setText(Constants.fromAppHtml(String.valueOf(price1)));
                                    String pkg2_rate = pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE) : String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGACTUALRATE);
                                    String pkg2_rate_txt = pymnt_obj.PKGCURRENCY + " " + pkg2_rate;
                                    String package2_rate_txt = pkg2_rate_txt;
                                    package2_rate.setText(Constants.fromAppHtml(package2_rate_txt));
                                } else {
                                    String pkg1_rate = pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE) : String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGACTUALRATE);
                                    String pkg1_rate_txt = pymnt_obj.PKGCURRENCY + " " + pkg1_rate;
                                    package1_rate.setText(Constants.fromAppHtml(String.valueOf(pkg1_rate_txt)));
                                    String pkg2_rate = pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE) : String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGACTUALRATE);
                                    String pkg2_rate_txt = pymnt_obj.PKGCURRENCY + " " + pkg2_rate;
                                    package2_rate.setText(Constants.fromAppHtml(String.valueOf(pkg2_rate_txt)));
                                }

                                daily6_complete.setVisibility(View.GONE);
                                daily6PaymentPromo.setVisibility(View.VISIBLE);
                                // The second package starts out selected, and d6_promolanding = 1
                                // points paynow_Click at the same package.
                                PaymentConfig.selectedPackageId = pymnt_obj.PKGINFO.get("PKG").get(1).PKGID;
                                d6_promolanding = 1;


                                // The whole response is serialized here so that paynow_Click can
                                // pass it to PaymentOptions as the APIResults string.
                                jsonInString = ApiClient.buildGson().toJson(pymnt_obj);
                                PaymentConfig.paymentNumber = pymnt_obj.PKGCURRENCY;

                                // PAYMENTHELPLINE must be present. A null PHONENO1 leaves the
                                // earlier helpline in PaymentConfig.
                                String HELPLINE = pymnt_obj.PAYMENTHELPLINE.PHONENO1;
                                if (HELPLINE != null) {
                                    PaymentConfig.helplinePhone = HELPLINE;
                                }

                                PaymentConfig.razorpayUpiFlag = pymnt_obj.RAZORPAYUPI;
                                AppState.getInstance().removal_flag = pymnt_obj.REMOVALFLAG;
                                // A mobile number or email in the response replaces the stored
                                // Mem_Mobile or Mem_Email.
                                if (pymnt_obj.MOBILENO != null) {
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("Mem_Mobile", pymnt_obj.MOBILENO);
                                }
                                if (pymnt_obj.EMAILID != null) {
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("Mem_Email", pymnt_obj.EMAILID);
                                }
                                // The gateway and card status flags are copied into static
                                // PaymentConfig fields for the payment screens. Entry 0 of both
                                // the credit and the debit card lists must exist.
                                PaymentConfig.citrusGatewayStatus = pymnt_obj.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
                                PaymentConfig.citrusDebitCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
                                PaymentConfig.citrusCreditCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
                                PaymentConfig.citrusNetBankingStatus = pymnt_obj.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
                                PaymentConfig.mastercardCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.visaCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.mastercardoCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.amexCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.discoverCreditStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.mastercardDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.visaDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.mastercardoDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.amexDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.discoverDebitStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.juspayCreditStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                PaymentConfig.juspayDebitStatus = pymnt_obj.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
                            }
                        }
                        break;
                    case 1366: {
                        // The message is shown only when the response reports success.
                        ResultMessageResponse resultgot = (ResultMessageResponse) ApiClient.getInstance().parseResponseBody(responsebody, ResultMessageResponse.class);
                        if (resultgot.ERRCODE == 0 && resultgot.RESPONSECODE == 1) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(resultgot.RESMESSAGE), Toast.LENGTH_LONG).show();
                        }
                        break;
                    }
                }
            } else {
                    // A null body always hides the progress bar. Only the list load (1147) then
                    // moves on to the no-profiles screen.
                    daily_swipe_ProgressBar.setVisibility(View.GONE);
                    if (requestCode == 1147)
                    {
                        daily_swipe_noprofiles();
                    }
                    Log.v("DAILY6", "Response Null");
            }
        } catch (Exception e) {
            // A parse failure or missing field in any handled case is reported as a network
            // problem and tracked along with the body.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
            exe_track.TrackResponseCatch(e, String.valueOf(requestCode), responsebody);
            daily_swipe_ProgressBar.setVisibility(View.GONE);
            if (requestCode == 1147) {
                daily_swipe_noprofiles();
            }
        }
    }

    // on error, retry loading the daily list once after a second
    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        // Handles failed requests. For the list load (1147), the first failure retries once after
        // 1000 ms, if the network is then available. D6RECOMM is only ever incremented, so the
        // second and every later failure go to the no-profiles screen.
        daily_swipe_ProgressBar.setVisibility(View.GONE);
        if (requestCode == 1147) {
                D6RECOMM++;
                if (D6RECOMM <= 1) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (Config.getInstance().isNetworkAvailable()) {
                                loadingdailyStart = System.currentTimeMillis();
                                Call<YetToViewResponse> callTrying = RetroApiCall.yettobeviewed(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_YETTOVIEW", new String[0])));
                                ApiClient.getInstance().enqueueRequest(callTrying, mListener, 1147);
                                Log.v("DAILY6", "OnReceive Tried");
                            }
                        }
                    }, 1000);
                } else {
                    Log.v("DAILY6", "OnReceive Error");
                    daily_swipe_noprofiles();
                }
        }
    }

    @Override
    public void onResume() {
        try {
            // The receiver is registered here and unregistered in onPause, so connectivity changes
            // are only handled while the screen is in front. Resetting VIEW_PROFILE_FLAG allows
            // the next card to be opened.
            super.onResume();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(network_receiver, intentFilter);
            AppState.getInstance().VIEW_PROFILE_FLAG = true;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Called by SwipeStack once the last card has been swiped away.
     */
    @Override
    public void onStackEmpty() {
        daily_swipe_noprofiles();
        Log.v("DAILY6", "Stack Empty");
    }

    /**
     * Chooses what follows the last card and sets screenPage to 2. A failure anywhere shows the
     * error screen.
     */
    private void daily_swipe_noprofiles() {
        try {
            dailyrecmainlay.setBackground(null);
            mSwipeStack.setVisibility(View.GONE);
            daily6_editpp_cont.setVisibility(View.GONE);
            linear_timer.setVisibility(View.GONE);
            // These views are only looked up here, so the 1111 handler, which hides
            // daily6_complete, depends on this method having run first.
            daily6_complete = findViewById(R.id.daily6_complete);
            daily6_visit = findViewById(R.id.daily6_visit);
            progress_complete = findViewById(R.id.progress_complete);
            progress_complete_txt = findViewById(R.id.progress_complete_txt);
            screenPage = 2;
            PreferenceStore.getInstance();
            // If no rating date was stored, it reads 0, which makes the gap since it tens of
            // thousands of days.
            long maingetRatingPP = (Long) PreferenceStore.getValue(0L, "RatingSubmitDate" + AppState.getInstance().getMemberMatriID());
            PreferenceStore.getInstance();
            int maingetRatingPPBoolean = (Integer) PreferenceStore.getValue(0, "RatingSubmit" + AppState.getInstance().getMemberMatriID());
            PreferenceStore.getInstance();
            int mainaboutBMappLaunchCount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            long currentTimeMillis = calendar.getTimeInMillis();
            long startTimeMillis = maingetRatingPP;
            long distanceMillis = currentTimeMillis - startTimeMillis;
            // For example, a rating stored 12 days ago gives a gap of 12, and no stored date gives
            // a gap far above 30.
            long distanceDays = TimeUnit.MILLISECONDS.toDays(distanceMillis);
            // && binds tighter than ||, so the stay-here branch runs when there is a rating within
            // 30 days, or when the launch count is not a multiple of 5. For example, no rating and
            // 10 launches opens PPAwarenessPage, while 7 launches stays here.
            if ((maingetRatingPPBoolean != 0) && (distanceDays <= 30) || (mainaboutBMappLaunchCount % 5) != 0) {
                // When interest are sent for all profiles, to show the payment promo screen
                if (!daily6Promo) {
                    // When no promo was earned, the completed screen counts down to the next set.
                    // loadCurrentDateTime adds another minute task that updates
                    // progress_complete_txt.
                    loadCurrentDateTime();
                    daily6_complete.setVisibility(View.VISIBLE);
                    daily6_visit.setText(Constants.fromAppHtml("View your next set of <br><font color='#4ab883'>Daily Recommendations</font> in:"), TextView.BufferType.SPANNABLE);
                    daily6PaymentPromo.setVisibility(View.GONE);
                } else {
                    // When daily6Promo is set, packages are fetched under tag 1111, with the
                    // country code defaulting to "IN".
                    daily_swipe_ProgressBar.setVisibility(View.VISIBLE);
                    daily6_complete.setVisibility(View.GONE);
                    if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
                        PaymentConfig.countryCode = AppState.getInstance().CN;
                    } else {
                        PaymentConfig.countryCode = "IN";
                    }
                    Call<PackageResponse> call = RetroApiCall.getpaymentpackagesdet(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", "37"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
                }
            } else {
                // The awareness page replaces this activity.
                startActivity(new Intent(DailySwipe.this, PPAwarenessPage.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            daily6_error_screen.setVisibility(View.VISIBLE);
            exe_track.TrackLog(e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity is finished, and the slide-out animation is run for the exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in,R.anim.left_slide_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume.
        unregisterReceiver(network_receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's memory cache and the shared flags that mark this screen as open.
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
        AppState.getInstance().Daily6_last_activity = false;
        HomeScreen.fromPushNotification = false;
        daily6page = false;
        try {
            if (mprogress != null) {
                mprogress.stopLooper();
                mprogress = null;
            }
            if (progress_complete != null && progress_complete.isShown()){
                progress_complete.clearAnimation();

            }
            // Both Timer threads keep running until they are cancelled, so they are stopped here
            // together with the running animations. Errors are logged through exe_track.
            if (timer != null) {
                timer.cancel();
            }
            if (benifitstimer != null) {
                benifitstimer.cancel();
            }
            if (newAnim != null) {
                newAnim.cancel();
                newAnim.reset();
            }
            if (rAnim != null) {
                rAnim.cancel();
                rAnim.reset();
            }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    // Basic Details Timer
    private void loadCurrentDateTime() {
        // Recreates the timer if it is null. The first run is aligned to the next second boundary,
        // and after that it runs every minute. For example, at millisecond 250 the delay is 749
        // ms. Each call schedules one more repeating task on the same timer.
        if (timer == null)
            timer = new Timer("DigitalClock");
        calendar = Calendar.getInstance();
        if (current_date != 0)
            calendar.setTimeInMillis(( current_date * 1000));
        Runnable updateTask = new Runnable() {
            public void run() {
                getReminingTime();
            }
        };
        long delay = 999 - calendar.get(Calendar.MILLISECOND);
        if (timer != null) {
            timer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    // TimerTask runs on the timer thread, so the text update is moved to the UI
                    // thread.
                    DailySwipe.this.runOnUiThread(updateTask);
                }
            }, delay, 60000);
        }
    }

    private void getReminingTime() {
        // Uses the device clock to show the hours and minutes left until midnight. For example,
        // 14:05 gives "09 : 54" while cards are shown, or "09:54" on the completed screen. When
        // screenPage is 0, nothing is written.
        int mins = 1, hours = 1;
        calendar = Calendar.getInstance();
        mins = 59 - calendar.get(Calendar.MINUTE);
        hours = 23 - calendar.get(Calendar.HOUR_OF_DAY);
        String mins_str = (mins < 10 ? "0" : "") + mins;
        String hrs_str = (hours < 10 ? "0" : "") + hours;
        if (screenPage == 1) {
            daily6_timer_txt.setText(hrs_str + " : " + mins_str);
        } else if (screenPage == 2) {
            progress_complete_txt.setText(hrs_str + ":" + mins_str);
        }
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeProgress(int position, float progress, View view) {
        // Reacts to the drag of the top card: it shows the overlay for the drag direction, and
        // past 0.15 to the right it opens either the confirm popup or the first-time alert. A drag
        // marks the buttons as busy until onSwipeEnd.
        swipe_falg = false;
        View swipe_top1 = mSwipeStack.getTopView();
        // Leftward progress beyond -0.05 lights the right indicator, and rightward progress beyond
        // 0.05 lights the left one.
        swipe_top1.findViewById(R.id.item_swipe_right_indicator).setAlpha(progress < -0.05 ? 1 : 0);
        swipe_top1.findViewById(R.id.item_swipe_left_indicator).setAlpha(progress > 0.05 ? 1 : 0);

        // The top overlay lights only when the card is nearly centred sideways (|progress| under
        // 0.03), between 25 and 50 px on x, and lifted above -170 px on y.
        if (progress > 0 && (progress < 0.03) && view.getX() > 25 && view.getX() < 50 && view.getY() < -170) {
            swipe_top1.findViewById(R.id.item_swipe_top_indicator).setAlpha(1);
            swipe_top1.findViewById(R.id.background_view).setAlpha(1);
        }else if((progress < 0 && progress > -0.03) && (view.getX() > 25 && view.getX() < 50) && (view.getY() < -170)){
            swipe_top1.findViewById(R.id.item_swipe_top_indicator).setAlpha(1);
            swipe_top1.findViewById(R.id.background_view).setAlpha(1);
        }else{
            swipe_top1.findViewById(R.id.item_swipe_top_indicator).setAlpha(0);
        }

        if (progress > 0.05){
            swipe_top1.findViewById(R.id.background_view).setAlpha(progress > 0.05 ? 1 : 0);
        }
        else if (progress < -0.05){
            swipe_top1.findViewById(R.id.background_view).setAlpha(progress < -0.05 ? 1 : 0);
        }

        // The confirm popup opens once per drag, and only after the first-time alert has been
        // acknowledged (daily_disp_alert == 1). The stack is disabled until a popup result enables
        // it again.
        if((progress > 0.15) && ((confirm_ei_flg == 1) || (Photo_protected!=null && Photo_protected.equals("Y") )) ){
            if(show_confirm_ei_flag && daily_disp_alert == 1){
                mSwipeStack.setEnabled(false);
                show_confirm_ei_flag = false;
                ProfileSummary profileSum = AppState.getInstance().daily6_list.get(position);
                confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(profileSum.COUNTRY, profileSum.STATE, profileSum.CITY, profileSum.HEIGHT, String.valueOf(profileSum.AGE));
                Confirm_EI_popup_PhotoURL(AppState.getInstance().daily6_list.get(position));
                Constants.openConfirmEIpoup(DailySwipe.this, null, AppState.getInstance().daily6_list.get(position).ID, AppState.getInstance().daily6_list.get(position).NAME, confirm_EI_BasicDetails, memPhotoUrl,blur_value);
            }
        }

        // The first-time alert stops the first rightward drag, until the member confirms or
        // cancels.
        if(progress > 0.15 && show_flag && daily_disp_alert == 0){
            show_flag = false;
            mSwipeStack.setEnabled(false);
            dailyshowAlertfirstime();
        }
    }

    @Override
    public void onSwipeEnd(int position) {
        // Resets the button gate, the once-per-drag popup flag, all overlays and the analytics
        // button flags, so the next card starts from a clean state.
        swipe_falg = true;
        show_confirm_ei_flag = true;
        View swipe_top = mSwipeStack.getTopView();
        swipe_top.findViewById(R.id.item_swipe_right_indicator).setAlpha(0);
        swipe_top.findViewById(R.id.item_swipe_left_indicator).setAlpha(0);
        swipe_top.findViewById(R.id.item_swipe_top_indicator).setAlpha(0);
        swipe_top.findViewById(R.id.background_view).setAlpha(0);
        ga_interest_btn_clicked = false;
        ga_skip_btn_clicked = false;
    }

    /**
     * Sets memPhotoUrl and blur_value for the confirm popup. An available, unprotected photo gives
     * its URL and blur "0"; a protected "Y" or "C" photo gives its URL and blur "1"; no photo
     * gives an empty URL. Both are fields, so a profile that matches no branch keeps the values
     * from an earlier call. The null check sets blur "0" only before any profile has set a value.
     */
    private void Confirm_EI_popup_PhotoURL(ProfileSummary profileSum) {
        if (profileSum.PHOTOAVAILABLE.equals("Y") && profileSum.PHOTOURL != null &&  profileSum.PHOTOPROTECTED.equalsIgnoreCase("N")) {
            memPhotoUrl = (profileSum.PHOTOURL );
            blur_value = "0";
        } else if (profileSum.PHOTOAVAILABLE.equals("N")) {
            memPhotoUrl = "";
        }
        if(profileSum.PHOTOAVAILABLE.equals("Y") && profileSum.PHOTOURL != null && (profileSum.PHOTOPROTECTED.equalsIgnoreCase("Y")|| profileSum.PHOTOPROTECTED.equalsIgnoreCase("C"))){
            memPhotoUrl =(profileSum.PHOTOURL );
            blur_value = "1";
        }

        // blur_value falls back to "0" when no branch above has set it.
        if(blur_value==null){
            blur_value = "0";
        }
    }
    private BroadcastReceiver network_receiver;
    @Override
    public void onViewSwipedToLeft(int position) {//Skip
        swipped_left = false;
        if (Config.getInstance().isNetworkAvailable()) {
            // Position 0 is not sent again, because the load path already recorded the first card
            // as viewed.
            if (position != 0) {
                daily_swipe_skip_actions(position);
            }
            if (ga_skip_btn_clicked) {
                if (MemberTypeChecker.isGender("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Skip");
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Skip");
                }
            } else {
                if (MemberTypeChecker.isGender("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Skip-Swipe Left");
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Skip-Swipe Left");
                }
            }
        }
    }

    @Override
    public void onViewSwipedToRight(int position) {//Interest
        // The interest goes out first. The label then notes whether a button started it, and for
        // female members whether the confirm popup is on.
        swipped_right = false;
        if (Config.getInstance().isNetworkAvailable()) {
            daily_swipe_interest_actions(position);
            if (ga_interest_btn_clicked) {
                String event = (confirm_ei_flg == 1 ? "Send Interest Confirm Popup" : "Send Interest");
                if (MemberTypeChecker.isGender("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", event );
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Send Interest");
                }
            } else {
                String event = (confirm_ei_flg == 1 ? "Send Interest-Swipe Right Confirm Popup" : "Send Interest-Swipe Right");
                if (MemberTypeChecker.isGender("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", event );
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Send Interest-Swipe Right");
                }
            }
        }
    }

    @Override
    public void onViewSwipedToTop(int position) {//Shortlist
        if (Config.getInstance().isNetworkAvailable()) {
            daily_swipe_shortlist_actions(position);
        }
    }

    // shows the action buttons coach marks to users
    private void dsiplay_coach_marks() {
        // disp_coach is the int result of e.c(1, "DISPLAY_COACH_MARK"). When it is 1, the coach
        // mark is shown and 2 is stored, so it appears only once. Member type "P" gets the second
        // hint text d6_coach4 and all others get d6_coach2.
        disp_coach = (Integer) androidx.datastore.preferences.protobuf.e.c(1, "DISPLAY_COACH_MARK");
        daily_disp_alert = (Integer) androidx.datastore.preferences.protobuf.e.c(0, "DAILY_ALERT_MSG");
        if (disp_coach == 1) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("DISPLAY_COACH_MARK", 2);
            daily_coach_mark.setVisibility(View.VISIBLE);
            if (AppState.getInstance().getMemberType().equals("P")) {
                daily_coach2.setText(getResources().getString(R.string.d6_coach4));
            } else {
                daily_coach2.setText(getResources().getString(R.string.d6_coach2));
            }
        } else {
            daily_coach_mark.setVisibility(View.GONE);
        }
    }

    /**
     * Opens payment for the tile at d6_promolanding, 0 or 1, so pymnt_obj must already hold the
     * 1111 response. The price is PKGRATE unless it is 0, in which case PKGACTUALRATE is used.
     */
    private void paynow_Click(){
        Intent nextIntent = new Intent(getApplicationContext(), PaymentOptions.class);
        nextIntent.putExtra("PCKGNAME", pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGNAME);
        nextIntent.putExtra("PCKGCURRENCY", pymnt_obj.PKGCURRENCY);
        if (pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGRATE != 0) {
            nextIntent.putExtra("PCKGPRICE", pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGRATE);
        } else {
            nextIntent.putExtra("PCKGPRICE", pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGACTUALRATE);
        }
        nextIntent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGDISCOUNTEDRATE)));
        nextIntent.putExtra("PKGID", PaymentConfig.selectedPackageId);
        Bundle upgradebundle = new Bundle();
        // The full package response goes along as JSON, together with the selected package id.
        upgradebundle.putString("APIResults",jsonInString);
        nextIntent.putExtra("upgrade_payment_plan",upgradebundle);
        startActivity(nextIntent);
        overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);
    }

    private void package1_Click(){
        // Selecting the first tile hides the offer label, removes the offer background, and tints
        // the first tile's background bm_blue with SRC_IN. The background must be a
        // StateListDrawable, or the cast throws.
        d6_promolanding =0;
        offer.setVisibility(View.INVISIBLE);
        package2_offer.setBackground(null);
        package1_txt.setTextColor(androidx.core.content.b.b(this, R.color.white));
        package1_rate.setTextColor(androidx.core.content.b.b(this, R.color.white));
        package2_txt.setTextColor(androidx.core.content.b.b(this, R.color.bm_font_grey));
        package2_rate.setTextColor(androidx.core.content.b.b(this, R.color.bm_font_grey));
        Drawable package1_check = package1.getBackground();
        Drawable mDrawableFrom = (StateListDrawable) package1_check;
        if (mDrawableFrom != null) {
            mDrawableFrom.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.bm_blue), PorterDuff.Mode.SRC_IN);
        }
        package2.setBackground(androidx.core.content.b.a.b(this, R.drawable.promo_deselect_right));
        // The first package's PKGID becomes the id that paynow_Click sends.
        PaymentConfig.selectedPackageId = pymnt_obj.PKGINFO.get("PKG").get(0).PKGID;
    }

    private void package2_Click() {
        // Selecting the second tile shows the offer, clears both tint filters and sets both
        // selector backgrounds again. This undoes package1_Click.
        d6_promolanding =1;
        package2_offer.setBackground(androidx.core.content.b.a.b(this, R.drawable.d6_promo_offerbg));
        offer.setVisibility(View.VISIBLE);
        package2_txt.setTextColor(androidx.core.content.b.b(this, R.color.white));
        package2_rate.setTextColor(androidx.core.content.b.b(this, R.color.white));
        package1_txt.setTextColor(androidx.core.content.b.b(this, R.color.bm_font_grey));
        package1_rate.setTextColor(androidx.core.content.b.b(this, R.color.bm_font_grey));
        Drawable package1_check = package1.getBackground();
        Drawable package2_check = package2.getBackground();
        Drawable mDrawableFrom = (StateListDrawable) package1_check;
        Drawable mDrawableTo = (StateListDrawable) package2_check;
        if (mDrawableFrom != null) {
            mDrawableFrom.setColorFilter(null);
        }
        if (mDrawableTo != null) {
            mDrawableTo.setColorFilter(null);
        }
        package1.setBackground(androidx.core.content.b.a.b(this, R.drawable.promo_selector_left));
        package2.setBackground(androidx.core.content.b.a.b(this, R.drawable.promo_selector_right));
        PaymentConfig.selectedPackageId = pymnt_obj.PKGINFO.get("PKG").get(1).PKGID;
    }

    /**
     * Shows a one-time alert that cannot be dismissed by tapping outside it. DAILY_ALERT_MSG = 1
     * is stored as soon as the alert is shown, so it will not appear again. Both buttons enable
     * the stack again and refresh daily_disp_alert with e.c(0, "DAILY_ALERT_MSG"); only OK then
     * swipes the card right and sends the interest.
     */
    private void dailyshowAlertfirstime() {
        String main_string;
        if (MemberTypeChecker.isGender("F")) {
            main_string = getResources().getString(R.string.swipe_right_interest);
        } else {
            main_string = getResources().getString(R.string.swipe_right_message);
        }
        androidx.appcompat.app.AlertDialog.Builder alertbuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.quick_onetime_alert, null);
        TextView title = (TextView) view.findViewById(R.id.alert_title);
        TextView msg = (TextView) view.findViewById(R.id.alert_note);
        TextView cancel_text = (TextView) view.findViewById(R.id.alert_cancel);
        TextView ok_text = (TextView) view.findViewById(R.id.alert_ok);

        PreferenceStore.getInstance();
        PreferenceStore.putValue("DAILY_ALERT_MSG", 1);

        title.setText(getResources().getString(R.string.swipe_right_warn, main_string));
        msg.setText(getResources().getString(R.string.swipe_right_hence_warn, main_string));
        alertbuilder.setView(view);

        // dialog is not cancelable
        alertbuilder.setCancelable(false);

        //Creating an alert dialog
        final androidx.appcompat.app.AlertDialog alertDialog = alertbuilder.create();
        alertDialog.show();

        cancel_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSwipeStack.setEnabled(true);
                daily_disp_alert = (Integer) androidx.datastore.preferences.protobuf.e.c(0, "DAILY_ALERT_MSG");
                alertDialog.dismiss();
            }
        });
        ok_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSwipeStack.setEnabled(true);
                alertDialog.dismiss();
                daily_disp_alert = (Integer) androidx.datastore.preferences.protobuf.e.c(0, "DAILY_ALERT_MSG");
                mSwipeStack.swipeTopViewToRight();
            }
        });
    }

    /**
     * Pager over details. The inflated page itself serves as the page key, which is why
     * isViewFromObject compares the two for identity.
     */
    public class BenifitsPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        Context mcontext;

        public BenifitsPagerAdapter(Context context) {
            mcontext = context;
        }

        @Override
        public int getCount() {
            return details.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
            return v == object;
        }

        /**
         * Fills one page with its benefit text and drawable. The image request skips the memory
         * cache and shows a grey placeholder. An exception in the image chain is logged, and the
         * page keeps its text.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater mInflater = LayoutInflater.from(mcontext);
            ViewGroup v = (ViewGroup) mInflater.inflate(R.layout.daily6_benifits_pagerlayout, container, false);
            ImageView benifits_pic = v.findViewById(R.id.benifits_pic);
            TextView benifits_txt = v.findViewById(R.id.benifits_txt);
            if (details.size() > 0) {
                benifits_txt.setText(Constants.fromAppHtml(details.get(position).text));
                try {
                    RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(mcontext).asBitmap();
                    bitmapRequest.thumbnail(bitmapRequest.load(details.get(position).photo))
                            .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).placeholder(R.color.grey)).dontAnimate())
                            .J()
                            .E(benifits_pic);
                } catch (Exception npe) {
                    exe_track.TrackLog(npe);
                }
            }
            // The page must be added to the container here, because destroyItem removes the same
            // view object.
            container.addView(v);
            return v;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Pairs a drawable resource id with its benefit text for one pager page.
     */
    public class BenifitsText {

        final int photo;
        final String text;

        public BenifitsText(final int photo, final String text) {
            this.photo = photo;
            this.text = text;
        }
    }

}
