package com.seldenor.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo3.network.ws.d;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.DiscoverSectionPromotionAdapter;
import com.seldenor.home.HomeScreen;
import parser.DiscoverList;
import parser.ProfileSummary2;
import storage.PreferenceStore;

import java.util.ArrayList;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private Fragment fragment;
    public final ArrayList<ProfileSummary2> data;
    private final DisplayMetrics metrics_;
    private final ViewUtil mViewUtil;
    private final int ReqType;
    private final boolean displayType;
    private Animation animation;
    private float scale;
    private final int mail_to_message;
    private int listBottomPadding;
    /**
     * View type ids returned from getItemViewType must stay distinct. Two types sharing a value
     * would get the wrong holder.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_THIRD_BANNER = 1;
    private final int TYPE_FIRST_BANNER = 3;
    private final int TYPE_THIRD_EI_SUGGEST = 4;
    private final int TYPE_FOOTER = 5;
    private final int TYPE_PAID_THIRD_BANEER = 6;
    private final int TODAYS_MATCHES_HEADER = 7;
    private final int RECENTLY_JOINED_HEADER = 8;
    private final int TYPE_THIRD_EI_PENDING = 9;
    private final int TYPE_PROFILE_COMPLETE = 10;
    private final int NEAR_MATCHES = 11;
    private final int EXTENDED_MATCHES = 12;
    private final int EI_ACCEPT = 13;
    private final int TYPE_NO_PROFILE = 14;
    private final int EI_PENDING = 15;
    private final int TYPE_POSTEI_SUGGESTIONS = 16;
    private final int TYPE_DISCOVER_PROMOTION = 17;
    private final int TYPE_MATCH_OF_THE_DAY = 19;
    private final int TYPE_DISCOVER_PROMOTION_SECTION_TYPES = 20;
    private final int TYPE_BAJAJ_BANNER = 21;
    private final int TYPE_WEDDING_PROMO_BANNER = 22;
    private final int TYPE_PP_AWARENESS_CARD = 23;
    private final int TYPE_DYNAMIC_PAYMENT_PROMO = 24;
    private final int TYPE_PP_AWARENESS_BANNER = 25;
    private final int CONTACT_FILTER_BANNER = 26;
    public boolean isPPAwarenessAdded = false;
    private int pendingpromoshowedcount, acceptpromoshowedcount;
    /**
     * Static, so this value is shared by every adapter instance and lasts as long as the process.
     */
    private static boolean promo_25 = false;
    private static int promo_25_rand = 0;
    private String promo_25slot;
    private final int loginCount;
    final ArrayList<Integer> selectedArray = new ArrayList<>();
    private String membertype = "", language = "en";
    private int lastPage = 0;
    /**
     * Static, shared across instances and read from outside this adapter.
     */
    public static int selectionforHome = 0;
    private ArrayList<DiscoverList.DiscoverProfile> selectDiscoverListItem;
    private boolean weddingPromoBanner_flag = false;
    private boolean retailPromoBanner_flag = false;
    private int source = 0;
    private DiscoverSectionPromotionAdapter discoverProfileAdapter;

    public SearchResultRecyclerviewAdapter(Fragment fragment, Activity activity, ArrayList<ProfileSummary2> searchlists,
                                           boolean displayType, int reqType) {
        this.activity = activity;
        data = searchlists;
        this.fragment = fragment;
        this.ReqType = reqType;
        this.displayType = displayType;
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(this.fragment);
        // Screen metrics are read once from the default display. A later rotation or display
        // change does not update them.
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics_);

        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
        // The slide animation runs for 600 ms, overriding the duration in the resource.
        animation.setDuration(600);
        animation.setRepeatMode(0);

        // The store is reloaded before each read. Each value has a fallback default: "en" for the
        // language, and 0 for the mail-to-message flag and the launch count.
        PreferenceStore.load();
        language = (String) PreferenceStore.get("en", "Language_selected");
        PreferenceStore.load();
        mail_to_message = (int) PreferenceStore.get(0, "MAILTOMESSAGE");
        Configuration configuration = this.activity.getResources().getConfiguration();
        scale = configuration.fontScale;
        // Bottom padding is converted from the dimension resource to whole pixels, with any
        // fraction dropped.
        listBottomPadding = (int) this.activity.getResources().getDimension(R.dimen._10sdp);
        PreferenceStore.load();
        loginCount = (int) PreferenceStore.get(0, "PREF_TOTAL_LAUNCH_COUNT");

    }

    private void LoadPaymentTag(ProfileSummary2 profileDetail, ViewHolderCardView cardView) {

        // Cards are recycled, so the tag is hidden first. A reused view then never keeps a tag
        // from a previous profile. The tag is shown only for the highlight codes checked below.
        cardView.payment_promo_tag.setVisibility(View.GONE);
        if (profileDetail.HIGHLIGHTTYPE != null && (profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            cardView.payment_promo_tag.setVisibility(View.VISIBLE);
            // displayType chooses the vp_ drawable set over the plain one. NRITAG == 1 picks the
            // NRI variant in both sets.
            if (displayType) {
                if (profileDetail.NRITAG == 1) {
                    //NRI Members
                    cardView.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
                } else {
                    cardView.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
                }
            } else {
                if (profileDetail.NRITAG == 1) {
                    //NRI Members
                    cardView.payment_promo_tag.setImageResource(R.drawable.tag_premium_nri);
                } else {
                    cardView.payment_promo_tag.setImageResource(R.drawable.tag_premium);
                }
            }
        } else if (profileDetail.HIGHLIGHTTYPE != null && (profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("AM"))) {
            cardView.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType) {
                if (profileDetail.NRITAG == 1) {
                    //NRI Members
                    cardView.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted_nri);
                } else {
                    cardView.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted);
                }
            } else {
                if (profileDetail.NRITAG == 1) {
                    //NRI Members
                    cardView.payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
                } else {
                    cardView.payment_promo_tag.setImageResource(R.drawable.tag_assisted);
                }
            }
        }
    }

    private void LoadPaymentTagList(ProfileSummary2 profileDetail, ViewHolderListView cardView) {
        try {
            // Hidden first for the same recycling reason as in LoadPaymentTag. In list view both
            // displayType branches set the same text.
            cardView.payment_promo_tag.setVisibility(View.GONE);
            if (profileDetail.HIGHLIGHTTYPE != null && (profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                    profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                    profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                    profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                    profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
                cardView.payment_promo_tag.setVisibility(View.VISIBLE);
                if (displayType) {
                    if (profileDetail.NRITAG == 1) {
                        //NRI Members
                        cardView.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                    } else {
                        cardView.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                    }
                } else {
                    if (profileDetail.NRITAG == 1) {
                        //NRI Members
                        cardView.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                    } else {
                        cardView.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                    }
                }
            } else if (profileDetail.HIGHLIGHTTYPE != null && (profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("AM"))) {
                cardView.payment_promo_tag.setVisibility(View.VISIBLE);
                if (displayType) {
                    if (profileDetail.NRITAG == 1) {
                        //NRI Members
                        cardView.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                    } else {
                        cardView.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                    }
                } else {
                    if (profileDetail.NRITAG == 1) {
                        //NRI Members
                        cardView.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                    } else {
                        cardView.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off all five stars so the card can no longer be rated after a choice is made.
     */
    private void disableClick(ViewHolderPPAwarenessCard holder) {
        holder.star1.setEnabled(false);
        holder.star2.setEnabled(false);
        holder.star3.setEnabled(false);
        holder.star4.setEnabled(false);
        holder.star5.setEnabled(false);
    }


    /**
     * displayType here is the section kind passed in, not the adapter field of the same name. 1 is
     * location, 2 is profession, 3 is education and 4 is featured.
     */
    private void displayDiscoverList(ViewHolderDiscoverPromotion_Section viewholder, int displayType) {
        switch (displayType) {
            case 1: // Preferred Location
                if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size() > 0) {
                    viewholder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    // The adapter gets a copy, so later changes to the shared AppState list do not
                    // change rows already shown.
                    selectDiscoverListItem = new ArrayList(AppState.getInstance().DiscoverPreferredLocation);
                    // A first profile from outside India gets the generic title. Otherwise the
                    // city is used when it is set, and the generic title is the fallback.
                    if (selectDiscoverListItem.get(0).COUNTRY != null && !selectDiscoverListItem.get(0).COUNTRY.equalsIgnoreCase("India")) {
                        d.b(activity, R.string.discover_promo_title, viewholder.discover_section_title);
                    } else if (selectDiscoverListItem.get(0).CITY != null && !selectDiscoverListItem.get(0).CITY.isEmpty()) {
                        viewholder.discover_section_title.setText("Profiles From " + selectDiscoverListItem.get(0).CITY);
                    } else {
                        d.b(activity, R.string.discover_promo_title, viewholder.discover_section_title);
                    }
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 0);
                    viewholder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    // With no profiles for this section, the promo type is reset to 0 and the
                    // whole list is redrawn. This lets the list be built again without this
                    // section.
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    this.notifyDataSetChanged();
                }
                break;
            case 2: // Preferred Profession
                if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size() > 0) {
                    viewholder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    viewholder.discover_section_title.setText(activity.getResources().getString(R.string.profiles_based_on_profession));
                    selectDiscoverListItem = new ArrayList(AppState.getInstance().DiscoverPreferredProf);
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 1);
                    viewholder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    this.notifyDataSetChanged();
                }
                break;
            case 3:
                if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size() > 0) {
                    viewholder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    viewholder.discover_section_title.setText(activity.getResources().getString(R.string.profiles_based_on_education));
                    selectDiscoverListItem = new ArrayList(AppState.getInstance().DiscoverPreferredEduc);
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 3);
                    viewholder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    this.notifyDataSetChanged();
                }
            case 4:
                if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size() > 0) {
                    viewholder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    viewholder.discover_section_title.setText(activity.getResources().getString(R.string.discover_featured));
                    selectDiscoverListItem = new ArrayList(AppState.getInstance().DiscoverFeaturedProfiles);
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 3);
                    viewholder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    this.notifyDataSetChanged();
                }
            default:
        }
        // This runs for every section kind, including those that had no data. It restores the last
        // scroll position stored on the fragment.
        viewholder.discoverRecycler_Section.scrollToPosition(SearchResultFragment.DISCOVER_PROMOTION_POSITION);
    }

    private void displayPromoTimer(ViewholderFirstPositionTimer firstPositionTimer) {

        // The countdown is built only when both the recorded start time and the remaining promo
        // time are non-zero. onFinish sets STPMILLISECOND back to 0, so an expired promo stops
        // here on later binds.
        if (AppState.getInstance().SYSMILLISECONDS != 0 && AppState.getInstance().STPMILLISECOND != 0) {
            long log_sys = System.currentTimeMillis();
            // Elapsed wall-clock time since SYSMILLISECONDS was recorded. For example, if it was
            // recorded 5,000 ms ago and STPMILLISECOND was 60,000, the stored remainder becomes
            // 55,000 ms.
            long calculated_value = log_sys - AppState.getInstance().SYSMILLISECONDS;
            // Reduce the remaining promo time by the time elapsed since it was recorded
            AppState.getInstance().STPMILLISECOND = AppState.getInstance().STPMILLISECOND - calculated_value;
            // This local copy is the starting duration for the timer. The shared field keeps
            // changing on later binds, but the running timer does not see those changes.
            long stpBack = AppState.getInstance().STPMILLISECOND;

            // The static flag allows only one countdown across all adapters. It becomes true on
            // the first onTick, not at start(), so the flag is still false until that first tick
            // arrives.
            if (!SearchResultFragment.isTimerRunning) {
                ((SearchResultFragment) fragment).myCountTimer = new CountDownTimer(stpBack, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        SearchResultFragment.isTimerRunning = true;
                        // Splits the remainder into clock fields. For example, 3,725,000 ms gives
                        // 1 h, 2 min, 5 s. Hours wrap at 24, so whole days are not shown.
                        int seconds = (int) (millisUntilFinished / 1000) % 60 ;
                        int minutes = (int) ((millisUntilFinished / (1000*60)) % 60);
                        int hours   = (int) ((millisUntilFinished / (1000*60*60)) % 24);
                        firstPositionTimer.stpHour.setText(String.format("%02d", hours));
                        firstPositionTimer.stpMinute.setText(String.format("%02d", minutes));
                        firstPositionTimer.stpSecond.setText(String.format("%02d", seconds));
                        // The promo texts and button label are replaced only when all three are
                        // present. Otherwise the layout keeps its own default text.
                        if (AppState.getInstance().PAYMENTPROMOCONTENT1 != null && !AppState.getInstance().PAYMENTPROMOCONTENT1.isEmpty() && !AppState.getInstance().PAYMENTPROMOCONTENT1.equals("") &&
                                AppState.getInstance().PAYMENTPROMOCONTENT2 != null && !AppState.getInstance().PAYMENTPROMOCONTENT2.isEmpty() && !AppState.getInstance().PAYMENTPROMOCONTENT2.equals("") && AppState.getInstance().PAYMENTBUTTONLABEL != null && !AppState.getInstance().PAYMENTBUTTONLABEL.isEmpty()) {
                            firstPositionTimer.promo_content1.setText(AppState.getInstance().PAYMENTPROMOCONTENT1);
                            firstPositionTimer.promo_content2.setText(AppState.getInstance().PAYMENTPROMOCONTENT2);
                            firstPositionTimer.stpUpgrade.setText(AppState.getInstance().PAYMENTBUTTONLABEL);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the flag first lets a later bind start a new timer. Clearing
                        // the content and the remainder below makes the check at the top of this
                        // method fail until fresh values are stored.
                        SearchResultFragment.isTimerRunning = false;
                        firstPositionTimer.lin_timer_promo.setVisibility(View.GONE);
                        AppState.getInstance().PAYMENTPROMOCONTENT1 = "";
                        AppState.getInstance().PAYMENTPROMOCONTENT2 = "";
                        AppState.getInstance().PAYMENTBUTTONLABEL = "";
                        AppState.getInstance().STPMILLISECOND = 0;
                    }
                }.start();

            }
        }
    }

    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        ImageView star1, star2, star3, star4, star5;

        public ViewHolderPPAwarenessCard(View itemView) {
            super(itemView);
            star1 = itemView.findViewById(R.id.star1);
            star2 = itemView.findViewById(R.id.star2);
            star3 = itemView.findViewById(R.id.star3);
            star4 = itemView.findViewById(R.id.star4);
            star5 = itemView.findViewById(R.id.star5);
        }
    }

    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {
        RecyclerView discoverRecycler_Section;
        TextView discover_section_title;
        LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View itemView) {
            super(itemView);
            discoverRecycler_Section = itemView.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = itemView.findViewById(R.id.discover_promo_title);
            discover_8thpos_container = itemView.findViewById(R.id.discover_8thpos_container);
            // The container starts hidden and is shown only once displayDiscoverList finds
            // profiles for the section.
            discover_8thpos_container.setVisibility(View.GONE);
        }

    }

}
