package com.seldenor.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.AutoRenewalActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.NotesMenuActivity;
import com.seldenor.home.SettingsFragment;
import com.seldenor.home.SuccessStories;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.trustbadge.TrustBadgesActivity;
import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.seldenor.viewmodel.DailySwipeViewModel;

import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import java.util.ArrayList;
import java.util.List;

import Util.AppHelper;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import parser.CommonResponse;
import parser.MemberListResponse;
import parser.OfferItem;
import parser.ProfileListResponse;
import parser.ProfileSummary;
import parser.YetToViewResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * The dashboard page of the home screen: rows of tiles (profile completion, discover by location,
 * profession, star and education, daily recommendations) shown through SnapAdapter.
 */
public class DashboardFragment extends Fragment implements SnapAdapter.OnSnapListItemClickListener, ApiResponseListener {

    private static final int PROMOS = 1503, WEDDING_SERVICES = 1502;
    private static DashboardFragment instance;
    public final ArrayList<Integer> add_req_array = new ArrayList<>();
    public final ArrayList<Integer> req_notify_arr = new ArrayList<>();
    private SnapAdapter snapAdapter;
    private DailySwipeViewModel dailySwipeModel;
    private HomeScreen homeScreen;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeScreen = (HomeScreen) context;
        instance = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        snapAdapter = new SnapAdapter(this, getActivity());
        snapAdapter.setOnSnapListItemClickListener(this);
        recyclerView.setAdapter(snapAdapter);
        dailySwipeModel = new ViewModelProvider(this).get(DailySwipeViewModel.class);
        dailySwipeModel.getSwipeDataList().observe(getViewLifecycleOwner(), this::showDailyRecommendations);
        loadDashboard();
        buildMenu(view);
        return view;
    }

    /** The side menu: img_menu opens the drawer listing one row per screen; help and wedding partners expand to their sub-rows. */
    private void buildMenu(View view) {
        DrawerLayout drawer = view.findViewById(R.id.compose_drawer);
        View menuDrawer = view.findViewById(R.id.drawer_container_compose);
        view.findViewById(R.id.img_menu).setOnClickListener(v -> drawer.openDrawer(menuDrawer));
        ArrayList<DashBoradGroupClass> wedding = new ArrayList<>();
        wedding.add(new DashBoradGroupClass(R.string.lp_wedding_service, 1, false));
        wedding.add(new DashBoradGroupClass(R.string.lp_wedding, 1, false));
        ArrayList<DashBoradGroupClass> help = new ArrayList<>();
        help.add(new DashBoradGroupClass(R.string.Help_Center, 1, false));
        help.add(new DashBoradGroupClass(R.string.lp_assisted, 1, false));
        help.add(new DashBoradGroupClass(R.string.lp_safe_matrimony, 1, false));
        help.add(new DashBoradGroupClass(R.string.lp_qcktur, 1, false));
        help.add(new DashBoradGroupClass(R.string.lp_ratebar, 1, false));
        help.add(new DashBoradGroupClass(R.string.privacy_policy, 1, false));
        List<DashBoradGroupClass> rows = new ArrayList<>();
        rows.add(new DashBoradGroupClass(R.string.daily_recomendation, R.drawable.daily_reco, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_edit_preference, R.drawable.refine_edit, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.get_trust_badge, R.drawable.ic_trust_badge_top, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_getrewards, R.drawable.rewards_benefits_card_4, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_sucstry, R.drawable.interest_accepted, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.dash_notes, R.drawable.note_notavail, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.calls, R.drawable.ic_call_vec, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.learn_how_to_safe_with_us, R.drawable.ic_privacy, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.action_settings, R.drawable.menu_language, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_weddingservice_partner, R.drawable.ic_menu, 0, wedding, false));
        rows.add(new DashBoradGroupClass(R.string.lp_help, R.drawable.ic_menu, 0, help, false));
        rows.add(new DashBoradGroupClass(0, 0, 0, null, false)); // footer: version and update
        DashBoardMenuAdapter menuAdapter = new DashBoardMenuAdapter(getActivity(), rows);
        menuAdapter.setonclicUpdatekListener(update -> update.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().getPackageName())))));
        menuAdapter.setOnItemClickListener((position, v) -> onMenuClick(rows.get(position), position, menuAdapter));
        RecyclerView menu = view.findViewById(R.id.menuRecycleView);
        menu.setLayoutManager(new LinearLayoutManager(getActivity()));
        menu.setAdapter(menuAdapter);
    }

    /** Opens the screen of a tapped menu row; a row with sub-rows expands or folds instead. */
    private void onMenuClick(DashBoradGroupClass row, int position, DashBoardMenuAdapter menuAdapter) {
        if (row.subgroupList != null) {
            row.divider = !row.divider;
            menuAdapter.notifyItemChanged(position);
            return;
        }
        Intent intent = null;
        if (row.menuName == R.string.daily_recomendation) {
            intent = new Intent(getActivity(), DailySwipe.class);
        } else if (row.menuName == R.string.lp_edit_preference) {
            intent = new Intent(getActivity(), OwnProfileEdit.class);
            intent.putExtra("fromEditPreference", 1);
        } else if (row.menuName == R.string.get_trust_badge) {
            intent = new Intent(getActivity(), TrustBadgesActivity.class);
        } else if (row.menuName == R.string.lp_getrewards) {
            intent = new Intent(getActivity(), RewardsActivity.class);
        } else if (row.menuName == R.string.lp_sucstry) {
            intent = new Intent(getActivity(), SuccessStories.class);
        } else if (row.menuName == R.string.dash_notes) {
            intent = new Intent(getActivity(), NotesMenuActivity.class);
        } else if (row.menuName == R.string.calls) {
            intent = new Intent(getActivity(), CallHistoryLogActivity.class);
        } else if (row.menuName == R.string.learn_how_to_safe_with_us) {
            intent = new Intent(getActivity(), SafeMatrimonyActivity.class);
        } else if (row.menuName == R.string.action_settings) {
            intent = new Intent(getActivity(), SettingsFragment.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** Builds the rows: the discover tiles (section 0 location … 3 education), the profile-completion card, then asks for the daily recommendations. */
    private void loadDashboard() {
        snapAdapter.mSnaps.clear();
        List<App> discover = new ArrayList<>();
        discover.add(new App(getString(R.string.discover_location), R.drawable.lv_near_matches, 0, 0, "0"));
        discover.add(new App(getString(R.string.discover_profession), R.drawable.lv_prem_matches, 0, 0, "1"));
        discover.add(new App(getString(R.string.discover_star), R.drawable.lv_horo_matches, 0, 0, "2"));
        discover.add(new App(getString(R.string.discover_education), R.drawable.lv_new_matches, 0, 0, "3"));
        snapAdapter.addSnap(new Snap("SLOT4", Gravity.START, getString(R.string.discover_matches), 1349, 2, discover, 0, false));
        if ("0".equals(AppState.getInstance().WHATSAPPBANNER) && !Boolean.TRUE.equals(PreferenceStore.getValue(false, "REMOVEWHATSAPPBANNER"))) {
            List<App> whatsapp = new ArrayList<>();
            whatsapp.add(new App(getString(R.string.whatsapp_notifi_cta), 0, "whatsapp"));
            snapAdapter.addSnap(new Snap("SLOT14", Gravity.START, "", 0, 2, whatsapp, 0, false));
        }
        showProfileCompletion();
        dailySwipeModel.makeApiCall();
        BmApiInterface api = AppHelper.createService(BmApiInterface.class);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("OUTPUTTYPE", "2");
        ask(api.getRecallJsonAPI("/appei/appspromosdashboard.php", params), PROMOS);
        String url = new ApiUrlBuilder().buildUrl(WEDDING_SERVICES);
        ask(api.getRecallJsonAPI(Constants.constructApiUrlSchema(url), Constants.constructApiUrlMap(url)), WEDDING_SERVICES);
    }

    /** Home comes back after an edit that the profile-completion card opened: the card shows what is still missing. */
    @Override
    public void onResume() {
        super.onResume();
        showProfileCompletion();
    }

    /**
     * The profile-completion card on top (SLOT3, its ring showing the completeness) lists what the
     * login answer and the edits since say is missing: a photo, the hobbies; each row's button opens
     * its editor. Partner preferences not yet set add the edit-preference card (SLOT18).
     */
    private void showProfileCompletion() {
        snapAdapter.mSnaps.removeIf(snap -> snap.getSlot().equals("SLOT3") || snap.getSlot().equals("SLOT18"));
        List<App> missing = new ArrayList<>();
        if ("N".equals(AppState.getInstance().Photo_available)) {
            missing.add(new App(getString(R.string.dash_slot2_photo_title), R.drawable.img_add_photo_ed, "", getString(R.string.UPLOAD_PHOTO)));
        }
        if ("N".equals(AppState.getInstance().hobbiesinterest)) {
            missing.add(new App(getString(R.string.dash_slot2_hobbies_title), R.drawable.ic_hobbiess, "", getString(R.string.Adddetail)));
        }
        if (!missing.isEmpty()) {
            snapAdapter.mSnaps.add(0, new Snap("SLOT3", Gravity.START, getString(R.string.profile_complete), -5, 2, missing, 0, true));
        }
        if ("N".equals(AppState.getInstance().getMemberStats().get("PARTNERPREFSET"))) {
            List<App> preferences = new ArrayList<>();
            preferences.add(new App(getString(R.string.dash_slot2_pp_title), 0, "", ""));
            snapAdapter.mSnaps.add(missing.isEmpty() ? 0 : 1, new Snap("SLOT18", Gravity.START, "", 0, 2, preferences, 0, false));
        }
        snapAdapter.notifyDataSetChanged();
    }

    /** Asks for a dashboard answer as text (the shared client reads every answer as a BaseResponse); it reaches onReceiveResult under requestType. */
    private void ask(Call<String> call, int requestType) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> c, @NonNull Response<String> response) {
                if (response.body() != null && isAdded()) onReceiveResult(requestType, response, null);
            }

            @Override
            public void onFailure(@NonNull Call<String> c, @NonNull Throwable t) {
            }
        });
    }

    /** The dashboard's promos (OTHERPROMOLIST: banner and landing) make the promo row and the list the search results show. */
    private void showPromos(MemberListResponse answer) {
        AppState.getInstance().clearPromoList();
        if (answer.RESPONSECODE != 1 || answer.OTHERPROMOLIST == null) return;
        for (MemberListResponse.OtherPromo promo : answer.OTHERPROMOLIST) {
            AppState.getInstance().promoList.add(new OfferItem("", "", promo.PROMOTIONBANNER, "", "", "Other", 0, "", promo.LANDING));
        }
        if (!AppState.getInstance().promoList.isEmpty()) {
            snapAdapter.addSnap(new Snap("SLOT6", Gravity.START, "", 0, 6, new ArrayList<>(AppState.getInstance().promoList), 0, false));
            snapAdapter.notifyDataSetChanged();
        }
    }

    /** The wedding services answer: each service's id (its tab), name, banner and page. */
    static final class WeddingServices extends parser.BaseResponse {
        ArrayList<Service> SERVICELIST;

        static final class Service {
            int ID;
            String NAME, IMAGE, URL;
        }
    }

    /** The wedding services fill the home screen's list (read by the menu and the search results) and the dashboard's service row. */
    private void showWeddingServices(WeddingServices answer) {
        homeScreen.weddingservicelist.clear();
        if (answer.RESPONSECODE != 1 || answer.SERVICELIST == null) return;
        for (WeddingServices.Service service : answer.SERVICELIST) {
            homeScreen.weddingservicelist.add(new App(service.ID, service.NAME, service.IMAGE, service.URL));
        }
        if (!homeScreen.weddingservicelist.isEmpty()) {
            snapAdapter.addSnap(new Snap("SLOT16", Gravity.START, getString(R.string.lp_wedding_service), 0, 2, new ArrayList<>(homeScreen.weddingservicelist), 0, false));
            snapAdapter.notifyDataSetChanged();
        }
    }

    /** The profiles still to be shown today (ACT 0) make the daily recommendations row; its tiles and title open the daily swipe. */
    private void showDailyRecommendations(YetToViewResponse response) {
        List<ProfileSummary> daily = new ArrayList<>();
        if (response.RESPONSECODE == 1 && response.ERRCODE == 0 && response.YETTOBEVIEWED != null && response.YETTOBEVIEWED.YETTOBEVIEWED_IDS != null) {
            for (ProfileSummary profile : response.YETTOBEVIEWED.YETTOBEVIEWED_IDS) {
                if (profile.ACT == 0) daily.add(profile);
            }
        }
        HomeScreen.DAILY6AVAILABLE = daily.isEmpty() ? 0 : 1;
        if (!daily.isEmpty()) {
            snapAdapter.addSnap(new Snap("SLOT1", Gravity.START, getString(R.string.daily_recommendations), 1385, 4, daily, daily.size(), true));
            snapAdapter.notifyDataSetChanged();
        }
    }

    /** After an interest from the EI intermediate page the dashboard rows are rebuilt. */
    public static void callFromEIIntermediate() {
        if (instance != null && instance.snapAdapter != null) {
            instance.loadDashboard();
        }
    }

    @Override
    public void onTitleClicked(int position, String message) {
        if (snapAdapter.mSnaps.get(position).getRequestType() == 1385) {
            startActivity(new Intent(getActivity(), DailySwipe.class));
        }
    }

    @Override
    public void onViewAllClicked(int pos, String name) {
        homeScreen.openSelectedMatchesTab(0);
    }

    /** The assisted-service tile opens the upgrade page. */
    public void call_DashAssis_Service() {
        startActivity(new Intent(getActivity(), UpgradeMain.class));
    }

    /** Opens the wedding services with every service's link and name; source is the tapped one. */
    public void weddingserviceslist(int position) {
        Intent intent = new Intent(getActivity(), WeddingServiceActivity.class);
        ArrayList<String> links = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (App app : homeScreen.weddingservicelist) {
            links.add(app.getMweddinglink());
            names.add(app.getName().replace("Dashboard/", ""));
        }
        intent.putStringArrayListExtra("weddinglink", links);
        intent.putStringArrayListExtra("weddingName", names);
        intent.putExtra("source", position < homeScreen.weddingservicelist.size() ? homeScreen.weddingservicelist.get(position).getWeddingId() : 0);
        intent.putExtra("frompage", "BM-APP-DASH");
        startActivity(intent);
    }

    public void productPromotionClickAction(int position) {
        startActivity(new Intent(getActivity(), UpgradeMain.class));
    }

    public void autorenewal_nriuser(String type) {
        Intent intent = new Intent(getActivity(), AutoRenewalActivity.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    /** Accept (0) or decline (1) from an awaiting-response card: the mailbox's confirm dialog sends accept (7) or decline (11) of that interest. */
    public void AwaitingResponseactions(int position, List<ProfileListResponse.CommunicationRecord> list, int action, ImageView imageView) {
        ProfileListResponse.CommunicationRecord record = list.get(position);
        Intent intent = new Intent(getActivity(), ViewCmmnDialogActivity.class);
        intent.putExtra("CommunicationId", action == 0 ? 7 : 11);
        intent.putExtra("MatriId", record.PROFILE.MATRIID);
        intent.putExtra("Member_Name", record.PROFILE.NAME);
        intent.putExtra("ComInfoId", record.COMINFOID);
        intent.putExtra("forDecline", action);
        intent.putExtra("position", position);
        intent.putExtras(Config.getInstance().CompressImage(imageView));
        startActivityForResult(intent, action == 0 ? 7 : 11);
    }

    /** An organisation (0) or college (1) picked on a dashboard card is sent as the profile update (request 1190), as the profile edit does. */
    public void updateField(int type, String id, String value, int field) {
        String query = type == 0 ? "organisation=" + value + "^organisationid=" + id + "^collegeAvail=1^profilemodFlg=1"
                : "college=" + value + "^collegeid=" + id + "^collegeAvail=1^profilemodFlg=1";
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> call = ((BmApiInterface) AppHelper.createService(BmApiInterface.class)).editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate", query, ConstantsNew.Companion.getREQMATRIID(), "", "5")));
        ApiClient.getInstance().enqueueRequest(call, this, 1190);
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            if (requestType == PROMOS) {
                showPromos(ApiClient.parseResponseBody(result, MemberListResponse.class));
                return;
            }
            if (requestType == WEDDING_SERVICES) {
                showWeddingServices(ApiClient.parseResponseBody(result, WeddingServices.class));
                return;
            }
            CommonResponse response = ApiClient.parseResponseBody(result, CommonResponse.class);
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                Toast.makeText(getActivity(), Constants.fromAppHtml(response.SUCCESSCONTENT), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
    }
}
