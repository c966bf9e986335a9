package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.p;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.HomeScreen;
import com.seldenor.login.SplashScreen;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.AddDetail.HobbiesIntermediateActivity;
import com.google.android.gms.measurement.internal.j0;

import java.util.ArrayList;

import org.json.JSONException;
import parser.ProfileSummary2;
import storage.PreferenceStore;

/**
 * RecyclerView adapter for search-result style lists; the same adapter serves SearchResultFragment
 * screens and, depending on ReqType, the BlockListActivity (1263) and IgnoreListActivity (1311)
 * lists, so casts of fragment and activity depend on ReqType.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;
    /**
     * Click handlers read rows by adapter position from this list, so it must stay in step with
     * what is displayed or data.get(position) can throw or pick the wrong profile.
     */
    public final ArrayList<ProfileSummary2> data;
    private final Activity activity;
    private final int ReqType;
    private boolean weddingPromoBanner_flag;
    private boolean retailPromoBanner_flag;
    private int source;
    private String promo_25slot;

    /**
     * One click listener per bound view; it captures the row position at bind time, so a stale
     * position after the list changes points at a different profile.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        final int position;
        /**
         * Passed through to the fragment calls as an extra status; -1 unless the horoscope-status
         * constructor is used.
         */
        int adaptercliclpos;
        ImageView imageview;
        /**
         * Replaced by data.get(position) on every click, so the value passed to the constructor is
         * not what the handlers use.
         */
        ProfileSummary2 items = new ProfileSummary2();

        public SearchAdapterClick(int position) {
            this.position = position;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ProfileSummary2 users, ImageView img) {
            items = users;
            imageview = img;
            this.position = position;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ImageView mimageview, int mhoroscope_Status) {
            this.position = position;
            imageview = mimageview;
            adaptercliclpos = mhoroscope_Status;
        }

        public SearchAdapterClick(int mPos, ImageView mimageview) {
            this.position = mPos;
            imageview = mimageview;
            adaptercliclpos = -1;
        }

        @Override
        public void onClick(View clickedview) {
            // An empty string from preventDoubleClick means the click came too soon after the
            // previous one and is dropped.
            String string = Constants.preventDoubleClick();
            if (string.equals(""))
                return;

            // Without a network the click is ignored silently; no toast is shown here.
            if (!Config.getInstance().isNetworkAvailable())
                return;

            // Throws IndexOutOfBoundsException if the list shrank after this listener was bound.
            items = data.get(position);
            // EVENT_ACTION takes the previous EVENT_PRE_ACTION before the cases below overwrite
            // it, so events sent in this click report the screen of the earlier action.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;

            // All click handling is gated on this flag; when it is false every click is ignored.
            if (AppState.getInstance().IGNORE_PROFILE_FLAG) {
                int id = clickedview.getId();
                switch (id) {
                    case R.id.singleclick:
                    case R.id.action_compose:
                        // Blocked and ignored lists win over the grid/list view mode; a matches
                        // screen only sets the label when its name agrees with the current view
                        // type, otherwise the old label is kept.
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        } else if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        } else {
                            if (AppState.getInstance().ViewType) {
                                if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                                }
                            } else {
                                if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-List";
                                }
                            }
                        }
                        // Actions are skipped while the fragment is in long-press mode, so a tap
                        // during multi-select does not send interest.
                        if (!SearchResultFragment.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION, "Compose Mail-" + "Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos, AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.action_singleclick:
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos, AppState.getInstance().Basiclist, 1);
                        }
                        break;
                    case R.id.srch_basic_exp_action:
                    case R.id.list_action_Interest:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        } else if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        } else {
                            if (AppState.getInstance().ViewType) {
                                if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                                }
                            } else {
                                if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-List";
                                }
                            }
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos, AppState.getInstance().Basiclist);
                        }

                        break;
                    case R.id.list_action_Skip:
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position, 1, adaptercliclpos);
                        }
                        break;
                    case R.id.srch_basic_shrt_delete:
                    case R.id.srch_basic_shrt_delete_text:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        } else if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        } else {
                            if (AppState.getInstance().ViewType) {
                                if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                                }
                            } else {
                                if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-List";
                                }
                            }
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            // Reset before shortlisting so the match-of-the-day shortlist count
                            // starts from zero for this action.
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 0;
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adaptercliclpos, AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.srch_res_mem_nam_txt_id:
                        // The network was already checked at the top of onClick, so the toast
                        // branch only runs if connectivity drops in between.
                        if (Config.getInstance().isNetworkAvailable())
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        else
                            Toast.makeText(activity, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.SingleProfile:
                    case R.id.srch_basicview_action_linear:
                        // ReqType 1263 means the adapter lives in BlockListActivity and 1311 in
                        // IgnoreListActivity; each stores page data for the profile view before
                        // opening it.
                        if (ReqType == 1263) {
                            try {
                                // items was just set from data.get(position), so this check only
                                // guards against a null entry in the list.
                                if (items != null) {
                                    items = data.get(position);
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                    ((BlockListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (ReqType == 1311) {
                            try {
                                if (items != null) {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                    ((IgnoreListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any exception from the fragment call is caught here, including a
                            // ClassCastException if fragment is not a SearchResultFragment.
                            try {
                                ((SearchResultFragment) fragment).ViewProfileCall(position, adaptercliclpos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Cleared after every profile open from these views.
                        j0.M = "";
                        j0.O = "";
                        break;
                    case R.id.srch_res_mem_photo_img_id:
                        // In grid view on a matches screen, tapping the photo opens the profile
                        // instead of the photo viewer.
                        if (AppState.getInstance().ViewType && !(ReqType == 1263) && !(ReqType == 1311)) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        } else {
                            if (ReqType == 1263) {
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                            } else if (ReqType == 1311) {
                                ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                            } else {
                                if (!SearchResultFragment.IsLongPressListener) {
                                    ((SearchResultFragment) fragment).PhotoInvoke(position, imageview);
                                    // Records the next row's index for the enlarged-photo view
                                    // only when it exists; on the last row the value is left
                                    // unchanged.
                                    if (position + 1 < AppState.getInstance().Basiclist.size()) /* handling array index when value position empty*/
                                        VpCommonDet.mfromEnlargeEi_pos = position + 1;
                                }
                            }
                        }
                        break;
                    case R.id.add_photo_onboard:
                    case R.id.addphoto_btn:
                    case R.id.add_button:
                    case R.id.image_add:
                        AnalyticsManager.sendEvent("AddPhoto", "Intermediate Add Photo Banner", "Click");
                        AnalyticsManager.sendEvent("onboardingPhase2", "AddPhoto", "Click");
                        // Counted on every tap, even when the 40-photo limit blocks the add-photo
                        // screen.
                        SplashScreen.loc_count++;
                        // 40 is the photo limit; at 40 or more only a toast is shown.
                        if (AppState.getInstance().total_photo_count < 40) {
                            Intent intentAddPhoto = new Intent(activity.getApplicationContext(), AddPhotoScreen.class);
                            intentAddPhoto.putExtra("AddPhotoPageSource", "SearchResultRecyclerViewAdapter");
                            activity.startActivity(intentAddPhoto);
                        } else
                            Config.getInstance().showToast(activity, R.string.cannot_more_than_40_photos);
                        // Hiding the header banner and refreshing makes the intermediate card
                        // disappear right after the tap.
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();

                        break;
                    case R.id.know_more:
                        Toast.makeText(activity, R.string.edit_pp_toast_text, Toast.LENGTH_LONG).show();
                        break;
                    case R.id.hobbies:
                        AnalyticsManager.sendEvent("onboardingPhase2", "Hob-Int", "Click");
                        activity.startActivity(new Intent(activity.getApplicationContext(), HobbiesIntermediateActivity.class));
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();
                        break;
                    case R.id.profile_complete_logic_banner:
                        AnalyticsManager.sendEvent("Profile Complete", "Matches", "Click");
                        Intent profile_complete = new Intent(activity.getApplicationContext(), ProfileComplete.class);
                        activity.startActivity(profile_complete);
                        SplashScreen.loc_count++;
                        break;
                    case R.id.linear_search_img_promocard:
                        // rand picks the promo variant for analytics; any value other than 1 to 3
                        // sends no event but still opens the banner.
                        if (AppState.getInstance().rand == 1) {
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant1", "Clicked");
                        } else if (AppState.getInstance().rand == 2) {
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant2", "Clicked");
                        } else if (AppState.getInstance().rand == 3) {
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant3", "Clicked");
                        }
                        ((SearchResultFragment) fragment).Banner(position);
                        break;
                    case R.id.search_img_promo:
                    case R.id.pymt_search_banner:
                        // Stays empty when rand is not 1 to 3, and then no analytics event is
                        // sent.
                        String Type = "";
                        if (AppState.getInstance().rand == 1) {
                            Type = "Variant1";
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner" + "/" + Type, "Clicked");
                        } else if (AppState.getInstance().rand == 2) {
                            Type = "Variant2";
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner" + "/" + Type, "Clicked");
                        } else if (AppState.getInstance().rand == 3) {
                            Type = "Variant3";
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner" + "/" + Type, "Clicked");
                        }
                        // A non-empty payment-expiry banner takes priority over the wedding and
                        // retail promos.
                        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase(""))
                            ((SearchResultFragment) fragment).Banner_PAID();
                        else if (weddingPromoBanner_flag == true && position == 25 && ((HomeScreen) activity).weddingservicelist.size() > 0) {
                            Intent i = new Intent(activity, WeddingServiceActivity.class);


                            // Two parallel lists, link and name at the same index, sent as extras
                            // to WeddingServiceActivity.
                            ArrayList<String> weddingLink = new ArrayList<>();
                            ArrayList<String> weddingName = new ArrayList<>();
                            for (int j = 0; j < ((HomeScreen) activity).weddingservicelist.size(); j++) {
                                weddingLink.add(((HomeScreen) activity).weddingservicelist.get(j).getMweddinglink());
                                // The "Dashboard/" prefix is removed from service names before
                                // they are shown.
                                weddingName.add(((HomeScreen) activity).weddingservicelist.get(j).getName().replace("Dashboard/", ""));
                            }

                            i.putStringArrayListExtra("weddinglink", weddingLink);
                            i.putStringArrayListExtra("weddingName", weddingName);
                            i.putExtra("source", source);
                            i.putExtra("frompage", "BM-APP-MATCH");
                            activity.startActivity(i);
                            weddingPromoBanner_flag = false;
                            AnalyticsManager.sendEvent("weddingservicepromo", "Matches-25Slot", promo_25slot + "-click");


                        } else if (retailPromoBanner_flag && position == 25) {
                            Intent i = new Intent(activity, BranchLocator.class);
                            i.putExtra("FROMPAGE", "BANNER");
                            activity.startActivity(i);
                            retailPromoBanner_flag = false;
                            AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "Banner-Click");
                        } else {
                            ((SearchResultFragment) fragment).Banner(position);
                        }

                        break;
                    case R.id.payment_fail_banner:
                        Intent mintent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                        // The payment value "2" and source "69" are passed as strings, not
                        // integers.
                        mintent.putExtra("payment", "2");
                        mintent.putExtra("source", "69");
                        GAVariables.PAYMENT_FAILURE = "PAYMENT_FAILURE";
                        activity.startActivity(mintent);
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen, "Clicked");


                        break;
                    case R.id.bajajPromoButton:
                        // The wedding partner banner only acts in list view and while BAJAJBANNER
                        // is on.
                        if (AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                            ((SearchResultFragment) fragment).weddingPartner();
                        }
                        break;
                    case R.id.banner_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        PreferenceStore.getInstance();
                        // Persisted so the welcome banner stays hidden on later launches, not only
                        // for this session.
                        PreferenceStore.putData("welcomebanner", Boolean.FALSE);
                        notifyDataSetChanged();
                        break;
                    case R.id.paid_ic_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        // The preference key is built from a per-user prefix plus
                        // "paidwelcomebanner", so dismissal is stored separately for each user.
                        PreferenceStore.putData(androidx.versionedparcelable.a.d(p.c(), "paidwelcomebanner"), Boolean.FALSE);
                        notifyDataSetChanged();
                        break;
                    // Unlike the other close buttons, showbanner is left unchanged here.
                    case R.id.close_photo:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        SplashScreen.loc_count++;
                        notifyDataSetChanged();
                        break;
                    case R.id.near_matches:
                        // Both flags are set before the query so the fragment treats this as a
                        // fresh, user-requested location search.
                        SearchResultFragment.loc_check_user = 1;
                        SearchResultFragment.loc_check_again = 1;
                        ((SearchResultFragment) fragment).MakeLocationQuery();

                        break;
                    case R.id.srch_res_mem_online_txt_id_matchingprofile:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        } else if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        } else {
                            if (AppState.getInstance().ViewType) {
                                if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                                }
                            } else {
                                if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                                    GAVariables.EVENT_PRE_ACTION = "Matches-List";
                                }
                            }
                        }
                        // Chat uses the profile read from data at click time, not the one given to
                        // the constructor.
                        if (!SearchResultFragment.IsLongPressListener)
                            ((SearchResultFragment) fragment).InvokeChat(items, imageview, position);
                        break;

                }
            }
        }
    }
}
