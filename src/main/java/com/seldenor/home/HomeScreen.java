package com.seldenor.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.dashboard.App;
import com.seldenor.dashboard.DashboardFragment;
import com.seldenor.notification.NotificationFragment;
import com.seldenor.revamplogin.LoginViewModel;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchProfileContainerFarg;
import com.seldenor.search.SearchSelectList;
import com.seldenor.search.Search_Fragment;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.view.mailbox.MailBoxTabFragment;
import com.seldenor.view.matches.MatchesTabFragment;
import com.seldenor.viewprofile.EIActivity;

import java.util.ArrayList;
import java.util.List;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import Util.AppHelper;
import parser.SearchProfile;
import parser.ShortlistResponse;
import parser.SuggestedMatchesResponse;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * The home screen after login: a bottom navigation over the dashboard, the match tabs, the search forms, the mailbox
 * and the notification list. The static fields carry the push landing, the selected match tab and
 * the promo flags that the list screens read.
 */
public class HomeScreen extends BaseActivityHome implements BottomNavigationView.OnNavigationItemSelectedListener, Search_Fragment.openOptionsDrawer,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface {

    public interface MailboxApplyFilter {
        void applyFilter();
    }

    private static final int MENU_DASHBOARD = 1;
    private static final int MENU_MAILBOX = 3;
    private static final int MENU_NOTIFICATION = 4;
    private static final int MENU_SEARCH = 5;

    public static HomeScreen instance;
    public static int tab_selected = 0;
    public static int Menupos = 0;
    public static int msgType = 0;
    public static boolean fromPushNotification = false;
    public static boolean fromPushNotificationDashboard = false;
    public static boolean fromMailer = false;
    public static String pushNotifyMatriId = "";
    public static String pushNotifyLanding = "";
    public static int Notify_PKG_ID = 0;
    public static String MSTYPE = "";
    public static String DashBoardDirectUrl = "";
    public static String bajajLoanAmount = "";
    public static boolean toastflag = false;
    public static boolean moveToMailbox = false;
    public static boolean moveToInAppNotify = false;
    public static boolean MovetoMailboxpending = false;
    public static boolean MovetoMailboxSent = false;
    public static boolean MovetoMailboxAccept = false;
    public static boolean fromWebAppsFinish = false;
    public static boolean explorePrime = false;
    public static boolean completepermissioncheck = false;
    public static int FromShortlistIntermediate = 0;
    public static Handler handler;
    public static EIActivity.StartCommunication srch_res_nw;

    public static int SuggestiveMatches = 0;
    public static int DISCOVER_TYPES_PROMO = 0;
    public static int DISPLAY_DISCOVER_TYPE_PROMO = 0;
    public static int DISCOVERPROMOTION = 0;
    public static int PP_AWARENESS_CARD = 0;
    public static int EISUGGESTIONAVAILABLE = 0;
    public static int DAILY6AVAILABLE = 0;
    public static int SHORTLISTTOEITOTALCOUNT = 0;
    public static int MATCHOFTHEDAYAVAILABLE = 0;
    public static int MATCHOFTHEDAY_ENLARGE_PHOTO = 0;
    public static int MATCHOFTHEDAY_VIEWED = 0;
    public static int MATCHOFTHEDAY_SHORTLISTED = 0;
    public static int MATCHOFTHEDAY_SENDMAIL = 0;
    public static int MATCHOFTHEDAY_SKIP = 0;
    public static int MATCHOFTHEDAY_INTEREST = 0;

    public static ArrayList<CardItem> profileComp = new ArrayList<>();
    public static List<SearchProfile> MATCHOFTHEDAYLIST = new ArrayList<>();
    public static List<SearchProfile> MUTUALMATCHESLIST = new ArrayList<>();
    public static List<SuggestedMatchesResponse.SimilarProfile> EISUGGESTIONLIST = new ArrayList<>();
    public static List<ShortlistResponse.ShortlistEntry> SHORTLISTTOEILIST = new ArrayList<>();
    public static int STAR = 0;
    public static ArrayList<ArrayClass> subRasiArrayList = new ArrayList<>();
    public static ArrayList<String> RaasiArrayListselect = new ArrayList<>();

    public List<App> weddingservicelist = new ArrayList<>();
    public int dashboardRequestType = 0;
    public boolean fromDashboardClick = false;

    private BottomNavigationView bottomNavigation;
    private DrawerLayout drawer;
    private NotificationFragment notificationFragment;
    private MailboxApplyFilter mailboxApplyFilter;
    private Bundle mailboxArgs;
    private int matchesTab = 0;
    private int searchPage = 0;

    public HomeScreen() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        instance = this;
        drawer = findViewById(R.id.homescreen_drawer);
        bottomNavigation = findViewById(R.id.bottomnavigation_view_hm);
        bottomNavigation.getMenu().add(0, MENU_DASHBOARD, 0, R.string.dashboard);
        bottomNavigation.getMenu().add(0, R.id.action_home, 1, R.string.lv_new_matches);
        bottomNavigation.getMenu().add(0, MENU_SEARCH, 2, R.string.search);
        bottomNavigation.getMenu().add(0, MENU_MAILBOX, 3, R.string.mailbox);
        bottomNavigation.getMenu().add(0, MENU_NOTIFICATION, 4, R.string.notifications);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        new ViewModelProvider(this).get(LoginViewModel.class).getUpdatedSessionId().observe(this, new HomeStringObserver());
        if (savedInstanceState == null) {
            readIntent(getIntent());
            // The push that asks the member to verify the mobile number (type 77) opens above home.
            if (getIntent().hasExtra("MOBILEVERIFY")) startActivity(new Intent(this, MobileVerificationPopup.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
    }

    /** Reads the landing extras of the login, a push, a missed call or daily swipe and opens that tab. */
    private void readIntent(Intent intent) {
        if ("revamp".equals(intent.getStringExtra("From")) && intent.getStringExtra("url") != null) {
            AppState.getInstance().homeScreenUrl = intent.getStringExtra("url");
        }
        fromPushNotification = intent.getBooleanExtra("FromPushnotification", false);
        fromMailer = intent.getBooleanExtra("MailerFlag", false);
        msgType = intent.getIntExtra("messageType", 0);
        if (intent.hasExtra("Landing")) pushNotifyLanding = String.valueOf(intent.getExtras().get("Landing"));
        if (intent.getStringExtra("MatriId") != null) pushNotifyMatriId = intent.getStringExtra("MatriId");
        openCallScreen(intent);
        if (fromPushNotification) openPushScreen(intent);
        if (intent.getBooleanExtra("FromDailySwipe", false)) {
            openSelectedMatchesTab(tab_selected);
        } else if (fromPushNotification && pushMatchesTab(intent) >= 0) {
            openSelectedMatchesTab(pushMatchesTab(intent));
        } else if (fromPushNotification && intent.getStringExtra("MissedCallUserId") != null) {
            bottomNavigation.setSelectedItemId(MENU_NOTIFICATION);
        } else if (moveToMailbox || fromMailer || intent.getBooleanExtra("FORUNIFIEDINBOX", false)) {
            bottomNavigation.setSelectedItemId(MENU_MAILBOX);
        } else if (fromPushNotification && intent.hasExtra("pushnotification_msg_type_saved_search")) {
            searchPage = 2;
            bottomNavigation.setSelectedItemId(MENU_SEARCH);
        } else if (moveToInAppNotify) {
            bottomNavigation.setSelectedItemId(MENU_NOTIFICATION);
        } else {
            fromPushNotificationDashboard = fromPushNotification;
            bottomNavigation.setSelectedItemId(MENU_DASHBOARD);
        }
    }

    /**
     * A push's landing (Push_notification's extras) that is a screen opens above home, as the app opens it elsewhere:
     * the sender's profile and the daily recommendations as the notification list does, quick response as the mailbox's highlights row, the web page
     * as the in-app browser push, the trust badges with the push's landing, discover as the dashboard's tile, and the
     * others as the dashboard, its menu or settings start them.
     */
    private void openPushScreen(Intent intent) {
        Intent screen = null;
        if (intent.getStringExtra("RECEIVEMSG") != null && intent.getStringExtra("MatriId") != null) {
            com.seldenor.notification.NotificationUtil.getInstance().callViewProfile(this, pushNotifyMatriId);
        } else if (intent.hasExtra("PENDINGHIGHLIGHT") || intent.hasExtra("msg_type_ei_pending_highlighter")) {
            screen = new Intent(this, com.seldenor.quickresponse.quick_response_main.class).putExtra("FROMHIGHLIGHTTYPE", 1);
        } else if (intent.hasExtra("DAILY6_YETTOVIEW")) {
            screen = new Intent(this, com.seldenor.view.dailyswipe.DailySwipe.class);
        } else if (intent.hasExtra("privacy_settings")) {
            screen = new Intent(this, com.seldenor.view.privacy.PrivacyTab.class);
        } else if (intent.hasExtra("EnableWhatsappNotification")) {
            screen = new Intent(this, com.seldenor.view.whatsapp.WhatsappNotification.class);
        } else if (intent.hasExtra("NOTIFICATIONWEBURL")) {
            screen = new Intent(this, com.seldenor.notification.push_in_app.class).putExtra("url", intent.getStringExtra("NOTIFICATIONWEBURL"))
                    .putExtra("Landing", intent.getIntExtra("Landing", 0));
        } else if (intent.hasExtra("ADDPHOTOINCREASE30DAYS") || intent.hasExtra("photo_intermediate")) {
            screen = new Intent(this, com.seldenor.photo.AddPhotoScreen.class);
        } else if (intent.hasExtra("payments")) {
            screen = new Intent(this, com.seldenor.upgrade.UpgradeMain.class);
        } else if (intent.hasExtra("REWARDS_DETAIL")) {
            screen = new Intent(this, com.seldenor.rewards.RewardsActivity.class);
        } else if (intent.getBooleanExtra("TrustBadgeNotify", false)) {
            screen = new Intent(this, com.seldenor.trustbadge.TrustBadgeTabsActivity.class)
                    .putExtra(Constants.KEY_TRUST_BADGE_LANDING, intent.getStringExtra(Constants.KEY_TRUST_BADGE_LANDING));
        } else if (intent.hasExtra("pushnotification_msg_type_discover_matches")) {
            screen = new Intent(this, com.seldenor.ui.discover.DiscoverActivity.class).putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url)
                    .putExtra("FROM_DISCOVER", true);
        }
        if (screen != null) startActivity(screen);
    }

    /** The match tab (MatchesTabFragment's order) that a push's landing names: new, premium, viewed you, shortlisted you, shortlisted by you, all (yet to view, photo matches), nearby (city); -1 for none. */
    private static int pushMatchesTab(Intent intent) {
        String[] landings = {"pushnotification_mailer_type", "pushnotification_premium_matches", "WHO_VIEWED_MYPROFILE", "WhoShortistMe",
                "ShortlistedProfileList", "YETTOBEVIEWEDPROFILE", "PHOTOMATCHWATCH", "pushnotification_msg_type_city_matches"};
        int[] tabs = {1, 2, 4, 5, 9, 0, 0, 10};
        for (int i = 0; i < landings.length; i++) if (intent.hasExtra(landings[i])) return tabs[i];
        return -1;
    }

    /** A call push hands on to its screen: an incoming call rings, a video-chat banner opens its page, a missed video call is called back. */
    private void openCallScreen(Intent intent) {
        if (fromPushNotification && msgType == 79 && Constants.pushparser != null) {
            startActivity(new Intent(this, com.seldenor.util.InterMediateCallPermission.class)
                    .putExtra("voiceCallObj", parser.CallSignalMessage.fromPush(Constants.pushparser)));
        } else if (fromPushNotification && intent.getStringExtra("VIDEOCHAT_INTERMEDIATE_NOTIFICATION") != null) {
            startActivity(new Intent(this, com.seldenor.view.videoCall.VideoCallNotification.class));
        } else if (fromPushNotification && "3".equals(intent.getStringExtra("VoipMissedCallType")) && "2".equals(pushNotifyLanding)) {
            startActivity(new Intent(this, com.seldenor.view.videoCall.VideoCallImtermedaite.class).putExtra("MATRIID", intent.getStringExtra("MissedCallUserId"))
                    .putExtra("PROFILENAME", intent.getStringExtra("MissedCallUserName")).putExtra("PHOTOURL", intent.getStringExtra("MissedCallUserImage")));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.action_home) {
            Menupos = 1;
            Bundle args = new Bundle();
            args.putInt(MatchesTabFragment.Companion.getKEY_SELECTED_TAB(), matchesTab);
            args.putBoolean(MatchesTabFragment.Companion.getKEY_FROM_PUSH_NOTIFICATION(), fromPushNotification);
            fragment = new MatchesTabFragment();
            fragment.setArguments(args);
        } else if (id == MENU_MAILBOX) {
            Menupos = 2;
            fragment = new MailBoxTabFragment();
            fragment.setArguments(mailboxArgs != null ? mailboxArgs : new Bundle());
            mailboxArgs = null;
        } else if (id == MENU_NOTIFICATION) {
            Menupos = 3;
            fragment = new NotificationFragment();
        } else if (id == MENU_SEARCH) {
            Menupos = 5;
            fragment = new SearchProfileContainerFarg();
            Bundle args = new Bundle();
            args.putInt("page", searchPage);
            fragment.setArguments(args);
            searchPage = 0;
        } else {
            Menupos = 0;
            fragment = new DashboardFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commitAllowingStateLoss();
        return true;
    }

    /** Selects a bottom-navigation item; for the matches item, pos is the match tab to open. */
    public void changeMenu(int menuId, int pos) {
        matchesTab = pos;
        bottomNavigation.setSelectedItemId(menuId);
    }

    public void openSelectedMatchesTab(int tab) {
        changeMenu(R.id.action_home, tab);
    }

    /** Opens the mailbox on the tab that the notification list chose. */
    public void moveTab() {
        mailboxArgs = new Bundle();
        mailboxArgs.putInt("notificationType", com.seldenor.notification.NotificationUtil.getInstance().tabpos);
        bottomNavigation.setSelectedItemId(MENU_MAILBOX);
    }

    /** Loads the centre page for a page type; the matching-profiles type opens all matches. */
    public void LoadHomeScreenCenterPage(int pageType) {
        AppState.getInstance().CURRENT_PAGE_TYPE = pageType;
        openSelectedMatchesTab(0);
    }

    /** Opens a picker of the search form in the right drawer: 1 single choice, 4 multiple choice, 8, 9, 10 income, age, height range. */
    @Override
    public void loadRifhtFragment(int pageId) {
        Fragment picker = pageId == 1 ? new SearchSelectList() : pageId == 4 ? new MultiSearchSelectList() : new RefineAnnualFragment();
        Bundle args = new Bundle();
        args.putInt("refineType", pageId == 8 ? 3 : pageId == 9 ? 1 : pageId == 10 ? 2 : 0);
        picker.setArguments(args);
        // the outgoing picker leaves the drawer first: the new one looks its views up through the activity
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.home_right_menu_frame);
        if (shown != null) getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        getSupportFragmentManager().beginTransaction().replace(R.id.home_right_menu_frame, picker).commit();
        drawer.openDrawer(GravityCompat.END);
    }

    /** Closes the picker's drawer; its answer goes to the search form through the search tabs. */
    private SearchProfileContainerFarg searchTabs() {
        drawer.closeDrawer(GravityCompat.END);
        return (SearchProfileContainerFarg) getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Override
    public void getUserSelectedVal(ArrayClass value) {
        searchTabs().getuserselectedval_fun(value);
    }

    @Override
    public void emptyselected() {
        searchTabs().emptyselected_fun();
    }

    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> values) {
        searchTabs().getUserSelectedMultiVal_fun(values);
    }

    @Override
    public void emptyMultiselected() {
        searchTabs().emptyMultiselected_fun();
    }

    @Override
    public void doneselected() {
        searchTabs().doneselected_fun();
    }

    @Override
    public void emptySpinnerselected() {
        searchTabs().emptySpinnerselected_fun();
    }

    @Override
    public void mailboxfilter() {
        drawer.closeDrawer(GravityCompat.END);
        mailboxApplyFilter.applyFilter();
    }

    /** The mailbox filter: the tab's options that the mailbox list put in SearchFilters.eatingOptions, in the right drawer. */
    @Override
    public void onMailboxDrawerOpened() {
        AppState.getInstance().UnifiedFilterCall = 1;
        AppState.getInstance().loadType = 0;
        AppState.getInstance().Search_multi_List_Adpter = new com.seldenor.MultiSelectListAdapter(this, request_type.SearchFilters.eatingOptions, 99);
        loadRifhtFragment(4);
    }

    public void openNearYouCityDrawer() {
        drawer.openDrawer(GravityCompat.END);
    }

    public static void callMailBox(Bundle bundle) {
        if (instance != null) {
            instance.mailboxArgs = bundle;
            instance.bottomNavigation.setSelectedItemId(MENU_MAILBOX);
        }
    }

    public void registerApplyFiler(MailboxApplyFilter filter) {
        mailboxApplyFilter = filter;
    }

    public void setNotificationInstance(NotificationFragment fragment) {
        notificationFragment = fragment;
    }

    /** Shows the unread count on the notification item; 0 removes the badge. */
    public void update_notification(int count) {
        if (count > 0) {
            bottomNavigation.getOrCreateBadge(MENU_NOTIFICATION).setNumber(count);
        } else {
            bottomNavigation.removeBadge(MENU_NOTIFICATION);
        }
    }

    /** Shows a quick-tour hint for a view once per type. */
    public void showDemo(boolean force, int type, View view, String description, String secondary) {
        String key = "HOMEDEMO" + type;
        if (!force && (Boolean) PreferenceStore.getValue(false, key)) return;
        PreferenceStore.putValue(key, true);
        new AlertDialog.Builder(this).setTitle(description).setMessage(secondary)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The base activity has created the chat socket by now; the home screen connects it. */
    @Override
    public void onResume() {
        super.onResume();
        connectSocket();
        // The service outlives the task, so a swipe-away sends the held interests and tells the chat the app left.
        OnAppDestroy.matriid = AppState.getInstance().getMemberMatriID();
        OnAppDestroy.mdSocket = AppState.getInstance().mSocket;
        startService(new Intent(this, OnAppDestroy.class));
    }

    /** Connects the chat socket (created in the base activity) and logs the member in on it. */
    public void connectSocket() {
        try {
            if (AppState.getInstance().mSocket != null && !AppState.getInstance().mSocket.connected()) {
                AppState.getInstance().mSocket.connect();
                AppState.getInstance().mSocket.emit("Login", SocketEmitter.jsonObjLogin());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Logs the member out of the chat socket and closes it; appBackground goes with the logout. */
    public void disConnectSocket(int appBackground) {
        try {
            if (AppState.getInstance().mSocket != null) {
                AppState.getInstance().mSocket.emit("Logout", SocketEmitter.jsonObjLogout("", appBackground));
                AppState.getInstance().mSocket.disconnect();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Ends the session on this device and restarts at the splash screen. */
    public void MoveToSplashScreen() {
        disConnectSocket(0);
        AppState.getInstance().ClearAllValues();
        PreferenceStore.getInstance();
        PreferenceStore.editor.clear().commit();
        callSplashScreen();
    }

    public void callSplashScreen() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Sends the daily user-status update (1325) for the logged-in member. */
    public static void callUserStatus() {
        BmApiInterface api = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        String matriId = AppState.getInstance().getMemberMatriID();
        ApiClient.getInstance().enqueueRequest(api.getStatusUpdateAPI(matriId,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1325, new String[]{matriId}))), new ApiResponseListener() {
            @Override
            public void onReceiveResult(int requestType, Response result, String url) {
            }

            @Override
            public void onReceiveError(int requestType, String error) {
            }
        }, 1325);
    }

    public static void updateWebSessionId(String sessionId) {
        AppState.getInstance().setSessionId(sessionId);
    }

    /** Rebuilds the raasi choices for STAR: the prompt row, then nothing until a raasi map is known. */
    public static void createSubRasiList() {
        subRasiArrayList = new ArrayList<>();
        RaasiArrayListselect = new ArrayList<>();
        if (instance != null) RaasiArrayListselect.add(instance.getString(R.string.PCS_SEL_RASI));
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
