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

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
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

import java.util.ArrayList;
import java.util.List;

import parser.ProfileListResponse;
import parser.ProfileSummary;
import parser.YetToViewResponse;

/**
 * The dashboard page of the home screen: rows of tiles (discover by location, profession, star and
 * education, daily recommendations) shown through SnapAdapter.
 */
public class DashboardFragment extends Fragment implements SnapAdapter.OnSnapListItemClickListener {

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

    /** Builds the rows: the discover tiles (section 0 location … 3 education), then asks for the daily recommendations. */
    private void loadDashboard() {
        snapAdapter.mSnaps.clear();
        List<App> discover = new ArrayList<>();
        discover.add(new App(getString(R.string.discover_location), R.drawable.lv_near_matches, 0, 0, "0"));
        discover.add(new App(getString(R.string.discover_profession), R.drawable.lv_prem_matches, 0, 0, "1"));
        discover.add(new App(getString(R.string.discover_star), R.drawable.lv_horo_matches, 0, 0, "2"));
        discover.add(new App(getString(R.string.discover_education), R.drawable.lv_new_matches, 0, 0, "3"));
        snapAdapter.addSnap(new Snap("SLOT4", Gravity.START, getString(R.string.discover_matches), 1349, 2, discover, 0, false));
        snapAdapter.notifyDataSetChanged();
        dailySwipeModel.makeApiCall();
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

    /** Accept (0) or decline (1) from an awaiting-response card: the mailbox opens on that interest. */
    public void AwaitingResponseactions(int position, List<ProfileListResponse.CommunicationRecord> list, int action, ImageView imageView) {
        Bundle bundle = new Bundle();
        bundle.putInt("RequestType", com.seldenor.common.RequestTypeNew.Companion.getPENDING_UNIFIED());
        HomeScreen.callMailBox(bundle);
    }

    /** An organisation or institution picked on a dashboard card is saved to the profile field. */
    public void updateField(int type, String id, String value, int field) {
        storage.PreferenceStore.putValue(type == 0 ? "ORGANIZATION" : "INSTITUTION", value);
    }
}
