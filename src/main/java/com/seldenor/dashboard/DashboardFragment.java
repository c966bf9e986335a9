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
import android.widget.TextView;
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
import com.seldenor.common.RequestTypeNew;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.AutoRenewalActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.NotesMenuActivity;
import com.seldenor.home.SettingsFragment;
import com.seldenor.home.SuccessStories;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.trustbadge.TrustBadgesActivity;
import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.seldenor.view.mailbox.CbsActivity;
import com.seldenor.view.matches.MatchesApiUtil;
import com.seldenor.viewmodel.DailySwipeViewModel;

import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import java.util.ArrayList;
import java.util.List;

import Util.AppHelper;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;
import parser.CommonResponse;
import parser.DiscoverListResponse;
import parser.MemberListResponse;
import parser.OfferItem;
import parser.ProfileListResponse;
import parser.ProfileSummary;
import parser.SearchProfile;
import parser.SearchResponse;
import parser.YetToViewResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * The dashboard page of the home screen: rows of tiles (profile completion, discover by location,
 * profession, star and education, daily recommendations, the interests awaiting a response, the
 * match lists, promos, wedding services, explore) shown through SnapAdapter.
 */
public class DashboardFragment extends Fragment implements SnapAdapter.OnSnapListItemClickListener, ApiResponseListener {

    private static final int PROMOS = 1391, WEDDING_SERVICES = 1502, AWAITING_RESPONSE = 1270;
    private static DashboardFragment instance;
    public final ArrayList<Integer> add_req_array = new ArrayList<>();
    public final ArrayList<Integer> req_notify_arr = new ArrayList<>();
    private SnapAdapter snapAdapter;
    private DailySwipeViewModel dailySwipeModel;
    private HomeScreen homeScreen;
    private DashBoardMenuAdapter menuAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeScreen = (HomeScreen) context;
        instance = this;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (instance == this) instance = null;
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
        showMember(view);
        return view;
    }

    /** The top bar greets the member by name beside her photo (her gender's avatar until it loads); a paid member's photo wears the crown. */
    private void showMember(View view) {
        AppState state = AppState.getInstance();
        ((TextView) view.findViewById(R.id.nameTxt)).setText(state.getMemberName());
        Constants.loadGlideImage(getActivity(), state.getMemberStats().get("PHOTOTHUMB"), view.findViewById(R.id.headerImg),
                "M".equals(state.getMemberGender()) ? R.drawable.edit_avatar_male : R.drawable.edit_avatar_female, -1, 1);
        view.findViewById(R.id.paidcrown).setVisibility("P".equals(state.getMemberType()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The side menu: img_menu opens the drawer listing one row per screen; help and wedding partners
     * expand to their sub-rows. The matches row shows only when the login counted the member's
     * matches on the community site (CBSMATCHINGCOUNT), whose page it opens.
     */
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
        rows.add(new DashBoradGroupClass(R.string.lp_matches, R.drawable.lv_all_matches, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_edit_preference, R.drawable.refine_edit, 0, null, false));
        // A member with a verified badge (the login's TRUSTBADGEVERIFIED) views the badges, others get one.
        rows.add(new DashBoradGroupClass("1".equals(PreferenceStore.getValue("0", "TrustBadgeVerified")) ? R.string.view_trust_badge : R.string.get_trust_badge,
                R.drawable.ic_trust_badge_top, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_getrewards, R.drawable.rewards_benefits_card_4, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_sucstry, R.drawable.interest_accepted, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.dash_notes, R.drawable.note_notavail, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.calls, R.drawable.ic_call_vec, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.learn_how_to_safe_with_us, R.drawable.ic_privacy, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.action_settings, R.drawable.menu_language, 0, null, false));
        rows.add(new DashBoradGroupClass(R.string.lp_weddingservice_partner, R.drawable.ic_menu, 0, wedding, false));
        rows.add(new DashBoradGroupClass(R.string.lp_help, R.drawable.ic_menu, 0, help, false));
        rows.add(new DashBoradGroupClass(0, 0, 0, null, false)); // footer: version and update
        menuAdapter = new DashBoardMenuAdapter(getActivity(), rows);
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
        } else if (row.menuName == R.string.lp_matches) {
            intent = new Intent(getActivity(), CbsActivity.class).putExtra("cberweb_url", AppState.getInstance().CBSURL);
        } else if (row.menuName == R.string.get_trust_badge || row.menuName == R.string.view_trust_badge) {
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

    /**
     * Builds the rows: the discover tiles (section 0 location … 3 education), the profile-completion
     * card, then asks for the daily recommendations, the promos, the wedding services, the interests
     * awaiting the member's response and the match lists.
     */
    private void loadDashboard() {
        snapAdapter.mSnaps.clear();
        showDiscover(new int[4]);
        askDiscoverCounts();
        if ("0".equals(AppState.getInstance().WHATSAPPBANNER) && !Boolean.TRUE.equals(PreferenceStore.getValue(false, "REMOVEWHATSAPPBANNER"))) {
            List<App> whatsapp = new ArrayList<>();
            whatsapp.add(new App(getString(R.string.whatsapp_notifi_cta), 0, "whatsapp"));
            showRow(new Snap("SLOT14", Gravity.START, "", 0, 2, whatsapp, 0, false));
        }
        showProfileCompletion();
        dailySwipeModel.makeApiCall();
        BmApiInterface api = AppHelper.createService(BmApiInterface.class);
        String url = new ApiUrlBuilder().buildUrl(PROMOS);
        ask(api.getRecallJsonAPI(Constants.constructApiUrlSchema(url), Constants.constructApiUrlMap(url)), PROMOS);
        url = new ApiUrlBuilder().buildUrl(WEDDING_SERVICES);
        ask(api.getRecallJsonAPI(Constants.constructApiUrlSchema(url), Constants.constructApiUrlMap(url)), WEDDING_SERVICES);
        askAwaitingResponse();
        askProfiles("SLOT2", 1386, 1386, R.string.dash_new_matches);
        askProfiles("SLOT7", 1390, RequestTypeNew.Companion.getNODE_VIEWED_ME_MATCHES(), R.string.lv_viewed_you_matches);
        askProfiles("SLOT8", 1500, RequestTypeNew.Companion.getNODE_MUTUAL_MATCHES(), R.string.lv_mutual_matches);
        askProfiles("SLOT15", 1389, 1389, R.string.lv_prem_matches);
        askProfiles("SLOT17", 1403, 1403, R.string.dash_preference_matches);
    }

    /**
     * Shows a row in place of the row of the same slot that an earlier answer brought. Below the
     * profile-completion cards, which stay on top, the rows keep their slots' order (SLOT0, SLOT1 …),
     * whichever answer comes first.
     */
    private void showRow(Snap row) {
        List<Snap> rows = snapAdapter.mSnaps;
        rows.removeIf(snap -> snap.getSlot().equals(row.getSlot()));
        int at = 0;
        while (at < rows.size() && (isCompletionCard(rows.get(at)) || slotNumber(rows.get(at)) < slotNumber(row))) at++;
        rows.add(at, row);
        snapAdapter.notifyDataSetChanged();
    }

    private static boolean isCompletionCard(Snap row) {
        return row.getSlot().equals("SLOT3") || row.getSlot().equals("SLOT18");
    }

    private static int slotNumber(Snap row) {
        return Integer.parseInt(row.getSlot().substring("SLOT".length()));
    }

    /** The inbox's interests and messages still awaiting the member's answer, as the dashboard asks for them (request 1270, pending tab 16, APIFOR=DASHBOARD). */
    private void askAwaitingResponse() {
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        Call<ProfileListResponse> call = ((BmApiInterface) AppHelper.createService(BmApiInterface.class)).appinboxui(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(AWAITING_RESPONSE, "1", "16", "", "23~24", "0", "0", "2")));
        ApiClient.getInstance().enqueueRequest(call, this, AWAITING_RESPONSE);
    }

    /** The awaiting-response row (SLOT5): each card offers accept and decline (AwaitingResponseactions); its title opens the mailbox. */
    private void showAwaitingResponse(ProfileListResponse answer) {
        if (answer.RESPONSECODE != 1) return;
        if (answer.RECORDLIST == null || answer.RECORDLIST.isEmpty()) {
            if (snapAdapter.mSnaps.removeIf(snap -> snap.getSlot().equals("SLOT5"))) snapAdapter.notifyDataSetChanged();
            return;
        }
        showRow(new Snap("SLOT5", Gravity.START, getString(R.string.dash_awaiting_your_response), AWAITING_RESPONSE, 3, answer.RECORDLIST, answer.TOTALREC, true));
    }

    /**
     * One row of profiles (list type 1): the match list that listRequest asks for (the dashboard's
     * own requests of MatchesApiUtil, or a match tab's), shown as the row of that slot and request
     * type, whose cards open the profiles and whose title opens the list's match tab.
     */
    private void askProfiles(String slot, int rowRequest, int listRequest, int title) {
        MatchesApiUtil lists = new MatchesApiUtil();
        lists.setMatchesApiUtilCallback(new NetRequestListenerNew() {
            @Override
            public void onReceiveResult(int requestType, @NonNull Response<?> response, @NonNull String apiurl) {
                try {
                    SearchResponse answer = ApiClient.parseResponseBody(response, SearchResponse.class);
                    List<SearchProfile> profiles = answer == null || answer.SEARCHRES == null ? null : answer.SEARCHRES.get("PROFILE");
                    if (isAdded() && profiles != null && !profiles.isEmpty()) {
                        showRow(new Snap(slot, Gravity.START, getString(title), rowRequest, 1, profiles, answer.TOTALRESULTS, true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceiveError(int requestType, @NonNull String error, @NonNull String apiurl) {
            }
        });
        lists.callMatchesAPI(listRequest, 0, 8, new ArrayMap<>(), "");
    }

    /** The discover tiles (section 0 location … 3 education) with their counts; a count of 0 shows dots until the counts come. */
    private void showDiscover(int[] counts) {
        List<App> discover = new ArrayList<>();
        discover.add(new App(getString(R.string.discover_location), R.drawable.lv_near_matches, counts[0], 0, "0"));
        discover.add(new App(getString(R.string.discover_profession), R.drawable.lv_prem_matches, counts[1], 0, "1"));
        discover.add(new App(getString(R.string.discover_star), R.drawable.lv_horo_matches, counts[2], 0, "2"));
        discover.add(new App(getString(R.string.discover_education), R.drawable.lv_new_matches, counts[3], 0, "3"));
        showRow(new Snap("SLOT4", Gravity.START, getString(R.string.discover_matches), 1349, 2, discover, 0, false));
    }

    /** The discover tiles' counts (request 1349): each section (LABEL 0 location … 3 education) rebuilds its tile with its TOTALRESULTS. */
    private void askDiscoverCounts() {
        MatchesApiUtil lists = new MatchesApiUtil();
        lists.setMatchesApiUtilCallback(new NetRequestListenerNew() {
            @Override
            public void onReceiveResult(int requestType, @NonNull Response<?> response, @NonNull String apiurl) {
                try {
                    DiscoverListResponse answer = ApiClient.parseResponseBody(response, DiscoverListResponse.class);
                    if (!isAdded() || answer == null || answer.DISCOVERLISTALL == null) return;
                    int[] counts = new int[4];
                    for (DiscoverListResponse.DiscoverItem section : answer.DISCOVERLISTALL) {
                        int label = Integer.parseInt(section.LABEL);
                        if (label >= 0 && label < counts.length) counts[label] = section.TOTALRESULTS;
                    }
                    showDiscover(counts);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceiveError(int requestType, @NonNull String error, @NonNull String apiurl) {
            }
        });
        lists.callMatchesAPI(1349, 0, 8, new ArrayMap<>(), "");
    }

    /** The match tab (MatchesTabFragment's order) that lists what a dashboard row of that request type shows; all matches otherwise. */
    private static int matchesTab(int requestType) {
        switch (requestType) {
            case 1386: return 1;
            case 1389: return 2;
            case 1500: return 3;
            case 1390: return 4;
            default: return 0;
        }
    }

    /**
     * Home comes back after an edit that the profile-completion card opened: the card shows what is still missing;
     * after a note was saved or deleted, the menu's Notes row shows whether any are left.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProfileCompletion();
        menuAdapter.notifyDataSetChanged();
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

    /**
     * The dashboard answer (request 1391): its promos (OTHERPROMOLIST: banner and landing) make the
     * promo row (its title in white on the row's green) and the list the search results show; the free member's panel (FREE_MEMBER_CONTENT)
     * the top row; the interests still unanswered (AWAITINGPROFILELIST), those accepted
     * (ACCEPTEDPROFILELIST), a success story and the payment and add-on offers the payment-promo
     * row; EXPLORE the explore row; CHATBOTENABLESTATUS 1 the chat-bot banner; NOTESCOUNT (the member's notes) the menu's
     * Notes row.
     */
    private void showPromos(MemberListResponse answer) {
        AppState.getInstance().clearPromoList();
        if (answer.RESPONSECODE != 1) return;
        PreferenceStore.putValue("DASH_NOTES_COUNT", answer.NOTESCOUNT);
        menuAdapter.notifyDataSetChanged();
        if (answer.OTHERPROMOLIST != null) {
            for (MemberListResponse.OtherPromo promo : answer.OTHERPROMOLIST) {
                AppState.getInstance().promoList.add(new OfferItem("", "", promo.PROMOTIONBANNER, "", "", "Other", 0, "", promo.LANDING));
            }
        }
        if (!AppState.getInstance().promoList.isEmpty()) {
            showRow(new Snap("SLOT6", Gravity.START, getString(R.string.dash_offers_for_you), 0, 6, new ArrayList<>(AppState.getInstance().promoList), 0, false));
        }
        if (answer.FREE_MEMBER_CONTENT != null) {
            showRow(new Snap("SLOT0", Gravity.START, "", 0, 8, List.of(answer.FREE_MEMBER_CONTENT), 0, false));
        }
        // The same interests make the accepted and awaiting promo cards of the match and search lists.
        AppState.getInstance().Acceptedpromolist = answer.ACCEPTEDPROFILELIST != null ? answer.ACCEPTEDPROFILELIST : new ArrayList<>();
        AppState.getInstance().Acceptedpromolistcount = AppState.getInstance().Acceptedpromolist.size();
        AppState.getInstance().Pendingpromolist = answer.AWAITINGPROFILELIST != null ? answer.AWAITINGPROFILELIST : new ArrayList<>();
        AppState.getInstance().Pendingpromolistcount = AppState.getInstance().Pendingpromolist.size();
        List<OfferItem> offers = new ArrayList<>();
        if (answer.AWAITINGPROFILELIST != null) {
            for (MemberListResponse.AwaitingProfileItem awaiting : answer.AWAITINGPROFILELIST) {
                offers.add(new OfferItem(awaiting.NAME, awaiting.MATRIID, awaiting.PHOTO, awaiting.PHONENO, "", "AwaitingEI", 0, "", ""));
            }
        }
        if (answer.ACCEPTEDPROFILELIST != null && !answer.ACCEPTEDPROFILELIST.isEmpty()) {
            MemberListResponse.AcceptedProfileItem accepted = answer.ACCEPTEDPROFILELIST.get(0);
            offers.add(new OfferItem(accepted.NAME, accepted.MATRIID, accepted.PHOTO, accepted.PHONENO, accepted.COMTYPE, "AcceptedEI", answer.ACCEPTEDPROFILECOUNT, "", ""));
        }
        if (answer.SUCCESSSTORIES != null) {
            offers.add(new OfferItem("", "", answer.SUCCESSSTORIES.PHOTO, answer.SUCCESSSTORIES.CONTENT, "", "Success", 0, "", answer.SUCCESSSTORIES.CTA));
        }
        if (answer.PAYMENTPROMOOFFERLIST != null) offers.add(new OfferItem("PaymentPromo", answer.PAYMENTPROMOOFFERLIST));
        if (answer.ADDONPROMOOFFERLIST != null) offers.add(new OfferItem("AddOnPromo", answer.ADDONPROMOOFFERLIST));
        if (!offers.isEmpty()) {
            showRow(new Snap("SLOT9", Gravity.START, "", 0, 6, offers, 0, false));
        }
        if (answer.EXPLORE != null && !answer.EXPLORE.isEmpty()) {
            showRow(new Snap("SLOT19", Gravity.START, getString(R.string.dash_explore), 0, 9, answer.EXPLORE, 0, false));
        }
        if (answer.CHATBOTENABLESTATUS == 1) {
            showRow(new Snap("SLOT20", Gravity.START, "", 0, 2, List.of(new App("", 0, "")), 0, false));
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
            showRow(new Snap("SLOT16", Gravity.START, getString(R.string.lp_wedding_service), 0, 2, new ArrayList<>(homeScreen.weddingservicelist), 0, false));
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
            showRow(new Snap("SLOT1", Gravity.START, getString(R.string.daily_recommendations), 1385, 4, daily, daily.size(), true));
        }
    }

    /** After an interest from the EI intermediate page the dashboard rows are rebuilt. */
    public static void callFromEIIntermediate() {
        if (instance != null && instance.snapAdapter != null) {
            instance.loadDashboard();
        }
    }

    /** A row's title: the daily recommendations open the daily swipe, the awaiting-response row the mailbox, a profile row its match tab. */
    @Override
    public void onTitleClicked(int position, String message) {
        int requestType = snapAdapter.mSnaps.get(position).getRequestType();
        if (requestType == 1385) {
            startActivity(new Intent(getActivity(), DailySwipe.class));
        } else if (requestType == AWAITING_RESPONSE) {
            HomeScreen.callMailBox(new Bundle());
        } else {
            homeScreen.openSelectedMatchesTab(matchesTab(requestType));
        }
    }

    /** The last card of a profile row ("+N more") opens the match tab of the row's request type (pos). */
    @Override
    public void onViewAllClicked(int pos, String name) {
        homeScreen.openSelectedMatchesTab(matchesTab(pos));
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

    /** An interest accepted (7) or declined (11, or 1282 with a reason) from the awaiting-response row: its answer is shown and the row asked for again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 7 || resultCode == 11 || resultCode == 1282) && data != null) {
            Toast.makeText(getActivity(), Constants.fromAppHtml(data.getStringExtra("MSGCONTENT")), Toast.LENGTH_LONG).show();
            askAwaitingResponse();
        }
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        try {
            if (requestType == AWAITING_RESPONSE) {
                if (isAdded()) showAwaitingResponse(ApiClient.parseResponseBody(result, ProfileListResponse.class));
                return;
            }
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
