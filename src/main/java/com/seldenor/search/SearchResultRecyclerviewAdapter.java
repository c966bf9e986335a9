/*
 * Feeds a RecyclerView of profile search results in which fixed slots are taken by promotion
 * banners, headers, suggestion strips, a match-of-the-day card and a load-more footer.
 * getItemCount adds one row to data.size() for each insertion whose flags are on. getItemViewType
 * maps every adapter position to an integer type, onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder fills it, walking profile rows back to their data index by removing
 * the inserted rows before them. getItemViewType also writes flags and promo indices into AppState
 * and into this adapter, which getItemCount, onBindViewHolder and the banner setters read later,
 * so the rows depend on types being computed before they are bound. Clicks go through
 * SearchAdapterClick, MatchOftheDayAdapterClick and PPStarClick, which call back into
 * SearchResultFragment, HomeScreen or the block and ignore list activities.
 */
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

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.DiscoverSectionPromotionAdapter;
import com.seldenor.home.HomeScreen;
import parser.DiscoverList;
import parser.SearchProfile;
import storage.PreferenceStore;

import java.util.ArrayList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.TypedValue;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import Util.ImageTint;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import renlenor.renlenor.MemberTypeChecker;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import com.seldenor.upgrade.UpgradeMain;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import parser.OfferItem;
import com.seldenor.editprof.OwnProfileEdit;
import java.util.Random;
import Util.LinearlayoutManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.view.privacy.PrivacyTab;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.seldenor.databinding.VhPpawarenessBannerBinding;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import java.util.LinkedHashSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import android.widget.Toast;
import Util.MemberPreferenceKey;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.BranchLocator;
import com.seldenor.login.SplashScreen;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.view.AddDetail.HobbiesIntermediateActivity;
import com.seldenor.common.InterestRequest;
import org.json.JSONException;

/**
 * Search Result Recyclerview adapter
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host activity, used for resources, string lookups and starting screens. For request types
     * 1263 and 1311 the click paths cast it to BlockListActivity or IgnoreListActivity, and
     * several banner paths cast it to HomeScreen, so the concrete class has to match the screen
     * this adapter is built for.
     */
    private final Activity activity;
    /**
     * Owning fragment; most callbacks cast it to SearchResultFragment. The second constructor
     * takes no fragment and leaves this field null, so every path that casts it needs the first
     * constructor.
     */
    private Fragment fragment;
    /**
     * Profile rows as handed in by the caller, kept by reference, so rows the caller adds or
     * removes show up on the next notify. Binding reads a row here at the offset-corrected index
     * and also reads AppState Basiclist at that same index for photo-request and mutual flags, so
     * the two lists are expected to line up entry by entry.
     */
    public final ArrayList<SearchProfile> data;
    private final DisplayMetrics metrics_;
    /**
     * Loads member photos into list rows (setMemberPhoto, with the blur text, request-photo label
     * and reload icon) and card rows (setMemberPhotoCard).
     */
    private final ViewUtil mViewUtil;
    /**
     * Request type of the screen. For 1263 and 1311 every inserted banner, header and strip row is
     * switched off, shortlist and chat controls are hidden and the action button changes; 1017 is
     * the only value for which getItemCount counts the extended-matches row.
     */
    private final int ReqType;
    /**
     * false selects the list layout (ViewHolderListView), true the card layout
     * (ViewHolderCardView). Most banner and header types are only created or bound for the list
     * layout.
     */
    private final boolean displayType;
    /**
     * Slide-in animation loaded once in the constructor with a 600 ms duration; it is attached to
     * the post-EI suggestion list when that list has entries.
     */
    private Animation animation;
    /**
     * Font scale from the configuration; ViewHolderEIHorzontalSuggestion compares it with the
     * Constants font-scale values to pick the card pager height.
     */
    private float scale;
    /**
     * Read once at construction; the value 1 switches every mail action label in this adapter to
     * its message wording, any other value keeps the mail wording.
     */
    private final int mail_to_message;
    /**
     * Bottom padding, from the _10sdp dimension, applied after binding to list rows when ReqType
     * is 1311.
     */
    private int listBottomPadding;
    /**
     * View type codes. getItemViewType returns plain integer literals while onCreateViewHolder
     * compares against these fields, so each literal and its field must keep the same value; the
     * second constructor assigns the same numbers again.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_THIRD_BANNER = 1;
    private int TYPE_FIRST_BANNER = 3;
    private int TYPE_THIRD_EI_SUGGEST = 4;
    private int TYPE_FOOTER = 5;
    private int TYPE_PAID_THIRD_BANEER = 6;
    private int TODAYS_MATCHES_HEADER = 7;
    private int RECENTLY_JOINED_HEADER = 8;
    private int TYPE_THIRD_EI_PENDING = 9;
    private int TYPE_PROFILE_COMPLETE = 10;
    private int NEAR_MATCHES = 11;
    private int EXTENDED_MATCHES = 12;
    private int EI_ACCEPT = 13;
    private int TYPE_NO_PROFILE = 14;
    private int EI_PENDING = 15;
    private int TYPE_POSTEI_SUGGESTIONS = 16;
    private int TYPE_DISCOVER_PROMOTION = 17;
    private int TYPE_MATCH_OF_THE_DAY = 19;
    private int TYPE_DISCOVER_PROMOTION_SECTION_TYPES = 20;
    private int TYPE_BAJAJ_BANNER = 21;
    private int TYPE_WEDDING_PROMO_BANNER = 22;
    private int TYPE_PP_AWARENESS_CARD = 23;
    private int TYPE_DYNAMIC_PAYMENT_PROMO = 24;
    private int TYPE_PP_AWARENESS_BANNER = 25;
    private int CONTACT_FILTER_BANNER = 26;
    /**
     * Set to true by getItemViewType when it hands out type 25 at row 8; nothing in this file sets
     * it back to false.
     */
    public boolean isPPAwarenessAdded = false;
    /**
     * Indices into AppState Acceptedpromolist and Pendingpromolist for the next EI promo card.
     * getItemViewType and isbannertrue set them from position / 60, wrapped by the list count, and
     * setEIBanner and setEIpendingBanner read them at bind, so they hold whatever slot was typed
     * most recently.
     */
    private int pendingpromoshowedcount, acceptpromoshowedcount;
    /**
     * Static, so the random wedding-banner index is chosen once per process and shared by every
     * adapter instance; the same banner keeps coming back across rebinds and new adapters.
     */
    private static boolean promo_25 = false;
    private static int promo_25_rand = 0;
    /**
     * Analytics label for the row-25 banner: retailbanner, or the lower-cased name of the wedding
     * service shown; sent with the click event.
     */
    private String promo_25slot;
    /**
     * Total launch count read at construction. The PP awareness banner only appears when it is a
     * multiple of 5, for example 5, 10 or 15; a count of 0 also passes the test.
     */
    private final int loginCount;
    /**
     * Data indices the user has selected; rows whose mapped index is in this list show
     * overlaylayout. setNewSelection toggles entries and clearSelection empties the list.
     */
    ArrayList<Integer> selectedArray = new ArrayList<>();
    /**
     * membertype is overwritten from AppState by the banner setters and read later by the EI promo
     * click handlers, so it holds the value from the most recent bind. language is compared with
     * en to choose list_action_title or its regional counterpart.
     */
    private String membertype = "", language = "en";
    /**
     * Last selected page of the card pager, shared by every suggestion holder of this adapter,
     * used to report Previous or Next swipes.
     */
    private int lastPage = 0;
    /**
     * Static flag set to 1 when the extended-matches header is bound at adapter row 0 on tab 0.
     */
    public static int selectionforHome = 0;
    /**
     * Copy of the discover list last shown by a type-20 bind; openViewProfileFromDiscover turns
     * these entries into SearchProfile rows.
     */
    private ArrayList<DiscoverList.DiscoverProfile> selectDiscoverListItem;
    /**
     * Set by setWeddingPromoBanner. SearchAdapterClick only opens the wedding or branch screen
     * when the matching flag is true and the click came from position 25, and it clears the flag
     * after use, so a later tap falls back to the fragment's Banner call.
     */
    private boolean weddingPromoBanner_flag = false;
    private boolean retailPromoBanner_flag = false;
    /**
     * Wedding service id of the banner last shown, sent as the source extra when that banner is
     * tapped.
     */
    private int source = 0;
    /**
     * Inner adapter for the discover section strip, replaced with a new instance on every type-20
     * bind.
     */
    private DiscoverSectionPromotionAdapter discoverProfileAdapter;

    /**
     * Main constructor. It reads display metrics, the slide animation, the language, the mail
     * wording flag, the font scale, the list padding and the launch count once, so later changes
     * to those preferences are only seen by a new adapter.
     */
    public SearchResultRecyclerviewAdapter(Fragment fragment, Activity activity, ArrayList<SearchProfile> searchlists,
                                           boolean displayType, int reqType) {
        this.activity = activity;
        data = searchlists;
        this.fragment = fragment;
        this.ReqType = reqType;
        this.displayType = displayType;
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(this.fragment);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics_);

        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
        animation.setDuration(600);
        animation.setRepeatMode(0);

        // getInstance is called before each read but its result is not kept; values come from the
        // static getValue, keyed by the second argument.
        PreferenceStore.getInstance();
        language = (String) PreferenceStore.getValue("en", "Language_selected");
        PreferenceStore.getInstance();
        // The stored value is unboxed through an int cast, so MAILTOMESSAGE and
        // PREF_TOTAL_LAUNCH_COUNT must be stored as integers.
        mail_to_message = (int) PreferenceStore.getValue(0, "MAILTOMESSAGE");
        Configuration configuration = this.activity.getResources().getConfiguration();
        scale = configuration.fontScale;
        listBottomPadding = (int) this.activity.getResources().getDimension(R.dimen._10sdp);
        PreferenceStore.getInstance();
        loginCount = (int) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");

    }

    /**
     * Tag image for a card-layout row. HIGHLIGHTTYPE CPM, C, CS, CP or CA, in any case, shows the
     * premium tag, AM the assisted tag, and null or any other value leaves the tag hidden. NRITAG
     * 1 picks the NRI variant, and displayType picks the vp_ drawable set over the tag_ set.
     */
    private void LoadPaymentTag(SearchProfile profileDetail, ViewHolderCardView cardView) {

        // Hidden first so a recycled holder does not keep the tag of the profile it showed before.
        cardView.payment_promo_tag.setVisibility(View.GONE);
        if (profileDetail.HIGHLIGHTTYPE != null && (profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                profileDetail.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            cardView.payment_promo_tag.setVisibility(View.VISIBLE);
            // Only the drawable family depends on displayType; the visibility rule is the same in
            // both branches.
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

    /**
     * List-layout counterpart of LoadPaymentTag that sets text instead of an image. Both
     * displayType branches set the same strings, so only HIGHLIGHTTYPE and NRITAG change the
     * result; any exception is printed and leaves the tag as far as it got.
     */
    private void LoadPaymentTagList(SearchProfile profileDetail, ViewHolderListView cardView) {
        try {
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
     * Turns off all five stars once one is tapped, so the rating on this bound card is sent only
     * once.
     */
    private void disableClick(ViewHolderPPAwarenessCard holder) {
        holder.star1.setEnabled(false);
        holder.star2.setEnabled(false);
        holder.star3.setEnabled(false);
        holder.star4.setEnabled(false);
        holder.star5.setEnabled(false);
    }


    /**
     * Fills the type-20 strip from one AppState list chosen by displayType: 1
     * DiscoverPreferredLocation, 2 DiscoverPreferredProf, 3 DiscoverPreferredEduc, 4
     * DiscoverFeaturedProfiles. The list is copied into selectDiscoverListItem for
     * openViewProfileFromDiscover. A null or empty list instead clears
     * HomeScreen.DISCOVER_TYPES_PROMO and refreshes the adapter, so getItemViewType stops handing
     * out type 20 for that slot and the container stays hidden.
     */
    private void displayDiscoverList(ViewHolderDiscoverPromotion_Section viewholder, int displayType) {
        switch (displayType) {
            case 1: // Preferred Location
                if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size() > 0) {
                    viewholder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    selectDiscoverListItem = new ArrayList(AppState.getInstance().DiscoverPreferredLocation);
                    // The location title uses the generic string when the first profile's COUNTRY
                    // is set and is not India in any case, or when its CITY is null or empty;
                    // otherwise it names the city, so CITY Alpha gives Profiles From Alpha.
                    if (selectDiscoverListItem.get(0).COUNTRY != null && !selectDiscoverListItem.get(0).COUNTRY.equalsIgnoreCase("India")) {
                        ResourceText.setText(activity, R.string.discover_promo_title, viewholder.discover_section_title);
                    } else if (selectDiscoverListItem.get(0).CITY != null && !selectDiscoverListItem.get(0).CITY.isEmpty()) {
                        viewholder.discover_section_title.setText("Profiles From " + selectDiscoverListItem.get(0).CITY);
                    } else {
                        ResourceText.setText(activity, R.string.discover_promo_title, viewholder.discover_section_title);
                    }
                    // The last argument differs per list (0, 1, 3 and 3) and is passed unchanged
                    // to DiscoverSectionPromotionAdapter.
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 0);
                    viewholder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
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
                break;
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
        // Restores the strip's scroll offset from SearchResultFragment.DISCOVER_PROMOTION_POSITION
        // on every bind, including the empty-list paths where the container stays hidden.
        viewholder.discoverRecycler_Section.scrollToPosition(SearchResultFragment.DISCOVER_PROMOTION_POSITION);
    }

    /**
     * Starts the countdown shown in the type-3 timer header. It runs only when both AppState
     * timestamps are non-zero and no timer is running; the timer is stored on the fragment and the
     * running flag is static on SearchResultFragment, so rebinding the header does not start a
     * second one.
     */
    private void displayPromoTimer(ViewholderFirstPositionTimer firstPositionTimer) {

        if (AppState.getInstance().SYSMILLISECONDS != 0 && AppState.getInstance().STPMILLISECOND != 0) {
            long log_sys = System.currentTimeMillis();
            // Worked example: STPMILLISECOND 3,600,000 with SYSMILLISECONDS recorded 600,000 ms
            // ago leaves 3,000,000 ms. The reduced value is written back into AppState while
            // SYSMILLISECONDS keeps its old value.
            long calculated_value = log_sys - AppState.getInstance().SYSMILLISECONDS;
            // Reduce the remaining promo time by the time elapsed since it was recorded
            AppState.getInstance().STPMILLISECOND = AppState.getInstance().STPMILLISECOND - calculated_value;
            long stpBack = AppState.getInstance().STPMILLISECOND;

            // With a timer already running nothing is started, and the running timer keeps writing
            // into the holder it captured when it began.
            if (!SearchResultFragment.isTimerRunning) {
                ((SearchResultFragment) fragment).myCountTimer = new CountDownTimer(stpBack, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The running flag is raised on the first tick rather than at start, and
                        // stays up until onFinish.
                        SearchResultFragment.isTimerRunning = true;
                        // Splits the remaining milliseconds: 3,725,000 ms is 3725 s, giving
                        // seconds 3725 % 60 = 5, minutes 62 % 60 = 2 and hours 1, shown as
                        // 01:02:05. Hours wrap at 24, so 25 hours would show 01.
                        int seconds = (int) (millisUntilFinished / 1000) % 60 ;
                        int minutes = (int) ((millisUntilFinished / (1000*60)) % 60);
                        int hours   = (int) ((millisUntilFinished / (1000*60*60)) % 24);
                        firstPositionTimer.stpHour.setText(String.format("%02d", hours));
                        firstPositionTimer.stpMinute.setText(String.format("%02d", minutes));
                        firstPositionTimer.stpSecond.setText(String.format("%02d", seconds));
                        // The promo texts and button label are replaced on each tick only when all
                        // three are non-empty; otherwise the layout keeps the text it already has.
                        if (AppState.getInstance().PAYMENTPROMOCONTENT1 != null && !AppState.getInstance().PAYMENTPROMOCONTENT1.isEmpty() && !AppState.getInstance().PAYMENTPROMOCONTENT1.equals("") &&
                                AppState.getInstance().PAYMENTPROMOCONTENT2 != null && !AppState.getInstance().PAYMENTPROMOCONTENT2.isEmpty() && !AppState.getInstance().PAYMENTPROMOCONTENT2.equals("") && AppState.getInstance().PAYMENTBUTTONLABEL != null && !AppState.getInstance().PAYMENTBUTTONLABEL.isEmpty()) {
                            firstPositionTimer.promo_content1.setText(AppState.getInstance().PAYMENTPROMOCONTENT1);
                            firstPositionTimer.promo_content2.setText(AppState.getInstance().PAYMENTPROMOCONTENT2);
                            firstPositionTimer.stpUpgrade.setText(AppState.getInstance().PAYMENTBUTTONLABEL);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // On finish the header is hidden and the promo strings and remaining time
                        // are cleared, so the non-zero check at the top fails on every later bind
                        // and no new timer starts.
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

    /**
     * Holder for the five-star rating card, view type 23.
     */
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

    /**
     * Holder for the type-20 discover strip; the container starts hidden and displayDiscoverList
     * shows it only when its list has entries.
     */
    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {
        RecyclerView discoverRecycler_Section;
        TextView discover_section_title;
        LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View itemView) {
            super(itemView);
            discoverRecycler_Section = itemView.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = itemView.findViewById(R.id.discover_promo_title);
            discover_8thpos_container = itemView.findViewById(R.id.discover_8thpos_container);
            discover_8thpos_container.setVisibility(View.GONE);
        }

    }
    /**
     * Holder for the card-layout promo banner created for types 1 and 21 when displayType is true.
     */
    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        CardView search_card_container;
        LinearLayout linear_search_img_promocard;
        ImageView search_img_promo;

        public ViewHolderCardBanner(View itemView) {
            super(itemView);
            linear_search_img_promocard = itemView.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = itemView.findViewById(R.id.search_img_promo);
            search_card_container = itemView.findViewById(R.id.search_card_container);
        }
    }

    /**
     * Colours stars 1 to star yellow and the rest star_gray, so star 3 gives yellow, yellow,
     * yellow, gray, gray. Star 1 is coloured with setColorFilter directly and the others through
     * ImageTint, with the same pattern in every case. A value outside 1 to 5 changes no colours
     * but still reaches the API call below.
     */
    private void enableStar(ViewHolderPPAwarenessCard ppAwarenessCardToHolder, final int star, Activity activity) {
        switch (star) {
            case 5:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                ImageTint.setTint(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
        }


        // Handler() uses the Looper of the calling thread, here the UI thread of the star click,
        // and calls the fragment's CallPPstarAPI with the rating 600 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((SearchResultFragment) fragment).CallPPstarAPI(star);
            }
        }, 600);
    }

    //setBanner for BajajFinServ
    private void setBanner_forbajaj(final ViewHolderListBanner bannerViewHolderToHolder, int position) {

        // Type-21 list banner. The other sections of the shared payment_search_banner layout are
        // hidden first because the holder may have been filled by setBanner or
        // setWeddingPromoBanner before.
        bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.GONE);
        bannerViewHolderToHolder.paymt_one.setVisibility(View.GONE);
        bannerViewHolderToHolder.renew_note.setVisibility(View.GONE);
        bannerViewHolderToHolder.paymnt_newrenew.setVisibility(View.GONE);
        bannerViewHolderToHolder.bajafinparent.setVisibility(View.VISIBLE);

        // HomeScreen.tab_selected picks the background, the text prefix and the analytics label.
        // Tabs 0 and 4 share background and text, and tab 3 and every tab above 5 take the default
        // branch; every bind sends one Served event.
        switch(HomeScreen.tab_selected){
            case 0:
                //banner background and text depend on the selected tab
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);

                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "Matches-Banner-Served");
                break;
            case 1:
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromotwo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText) + " " + HomeScreen.bajajLoanAmount);

                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "NewMatches-Banner-Served");
                break;
            case 2:
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText2) + " " + HomeScreen.bajajLoanAmount);

                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "PremiumMatches-Banner-Served");
                break;
            case 4:
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);

                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "ViewedMyProfile-Banner-Served");
                break;
            case 5:
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromotwo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText2) + " " + HomeScreen.bajajLoanAmount);

                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "RecentlyViewed-Banner-Served");
                break;
            default:
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromotwo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + " " + HomeScreen.bajajLoanAmount);

                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "NearYou-Banner-Served");

        }

        // The button routes to SearchAdapterClick, whose case for it calls the fragment's
        // weddingPartner only while the AppState banner flag is on and ViewType is false.
        bannerViewHolderToHolder.bajajPromoButton.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Type-1 and type-6 list banner. It works in passes where later checks override earlier ones:
     * the dynamic promo image, then the type-2 layout, then the renew image, then the expiry
     * image, then the renewal text block, which hides the image again. For example renew true with
     * RENEWALCONTENT1 set ends with only the renewal text block visible.
     */
    private void setBanner(final ViewHolderListBanner bannerViewHolderToHolder, int position) {

        // Hidden because the holder may have been used by the type-21 banner before.
        bannerViewHolderToHolder.bajafinparent.setVisibility(View.GONE);

        // The analytics prefix follows AppState.ViewType rather than this adapter's displayType.
        if (AppState.getInstance().ViewType) {
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        } else {
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        }

        // Written to the adapter field, which the EI promo click handlers also read.
        membertype = AppState.getInstance().getMemberType();

        // paymentmatchespromo is compared without a null check, so it is expected to be non-null
        // when this banner is bound.
        if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase(""))
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.GONE);
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            // All four rand branches load the same image the same way; rand only changes the
            // analytics label in SearchAdapterClick.
            if (AppState.getInstance().rand == 1) {
                bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
            } else if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
            }
        } else {
            // PAYMENTPROMOTYPE 2 shows paymt_one with text and image chosen by member type M or F;
            // any other member type changes nothing in this branch.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M")) {
                bannerViewHolderToHolder.paymt_one.setVisibility(View.VISIBLE);
                bannerViewHolderToHolder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                ResourceText.setText(activity, R.string.assisted_matrimomy, bannerViewHolderToHolder.promo_txt);
                ResourceText.setText(activity, R.string.get_it_now, bannerViewHolderToHolder.promo_btn);
                bannerViewHolderToHolder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                bannerViewHolderToHolder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                bannerViewHolderToHolder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                bannerViewHolderToHolder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                bannerViewHolderToHolder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bannerViewHolderToHolder.img_promo.setImageResource(R.drawable.male);
            } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F")) {
                bannerViewHolderToHolder.paymt_one.setVisibility(View.VISIBLE);
                bannerViewHolderToHolder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                ResourceText.setText(activity, R.string.get_assisted_service, bannerViewHolderToHolder.promo_txt);
                ResourceText.setText(activity, R.string.get_it_now, bannerViewHolderToHolder.promo_btn);
                bannerViewHolderToHolder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                bannerViewHolderToHolder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                bannerViewHolderToHolder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                bannerViewHolderToHolder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bannerViewHolderToHolder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                bannerViewHolderToHolder.img_promo.setImageResource(R.drawable.female);
            }
        }
        // With renew on and a type other than 2, the promo image is shown again even if the first
        // pass hid it.
        if (AppState.getInstance().renew &&AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
        }
        // A non-empty expiry banner replaces whatever image the earlier passes loaded.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
        }

        // Renewal text hides the image block; renew_txt2 is only set when RENEWALCONTENT2 is
        // non-empty, otherwise it keeps the text it had.
        if (AppState.getInstance().RENEWALCONTENT1 != null &&!AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            bannerViewHolderToHolder.paymnt_newrenew.setVisibility(View.VISIBLE);
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.GONE);
            bannerViewHolderToHolder.renew_txt1.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));
            bannerViewHolderToHolder.renew_txt1.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            bannerViewHolderToHolder.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            bannerViewHolderToHolder.renew_note.setVisibility(View.VISIBLE);
            if (AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                    bannerViewHolderToHolder.renew_txt2.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
        }

        // Both the frame and the image call SearchAdapterClick with the adapter row, and its case
        // chooses between the expiry, wedding, branch and fragment Banner flows.
        bannerViewHolderToHolder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        bannerViewHolderToHolder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Card-layout banner for types 1 and 21 when displayType is true. The card starts hidden and
     * stripped of highlight styling, since the holder is recycled, and becomes visible only when
     * the promo card image, the expiry banner or the renew flag supplies something to load. Later
     * checks reload the image over earlier ones, so with renew on the promo card image is the one
     * left.
     */
    private void setCardBanner(final ViewHolderCardBanner cardBannerViewHolder, int position) {


        cardBannerViewHolder.search_card_container.setCardBackgroundColor(Color.WHITE);
        cardBannerViewHolder.search_card_container.setContentPadding(0,0,0,0);
        cardBannerViewHolder.search_card_container.setMaxCardElevation(0);
        cardBannerViewHolder.search_card_container.setVisibility(View.GONE);


        membertype = AppState.getInstance().getMemberType();

        // paymentmatchespromocard is compared without a null check, so it is expected to be
        // non-null here.
        if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            if (AppState.getInstance().rand == 1 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, cardBannerViewHolder.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, cardBannerViewHolder.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, cardBannerViewHolder.search_img_promo, -1, -1, 1);
            } else if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, cardBannerViewHolder.search_img_promo, -1, -1, 1);
            }
        }
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, cardBannerViewHolder.search_img_promo, -1, -1, 1);
        }
        if (AppState.getInstance().renew) {
            cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, cardBannerViewHolder.search_img_promo, -1, -1, 1);
        }

        // Only the inner layout is clickable; its id reaches the linear_search_img_promocard case,
        // which logs the rand variant and calls the fragment's Banner with this row.
        cardBannerViewHolder.linear_search_img_promocard.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Holder for the type-13 accepted-interest promo card.
     */
    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        LinearLayout eipromo;
        TextView call_now;
        TextView eipromotext_view2;
        TextView eipromotext_view;
        TextView eipromo_name;
        ImageView eipromoimg;

        public ViewHolderListEIpromo(View itemView) {
            super(itemView);

            call_now = (TextView) itemView
                    .findViewById(R.id.call_now);
            eipromotext_view2 = (TextView) itemView
                    .findViewById(R.id.eipromotext_view2);
            eipromotext_view = (TextView) itemView
                    .findViewById(R.id.eipromotext_view);
            eipromo_name = (TextView)  itemView
                    .findViewById(R.id.eipromo_name);
            eipromoimg = (ImageView)  itemView
                    .findViewById(R.id.eipromoimg);
            eipromo = (LinearLayout)  itemView
                    .findViewById(R.id.eipromo);
        }
    }


    /**
     * Fills the type-13 card from AppState Acceptedpromolist at acceptpromoshowedcount, which
     * getItemViewType or isbannertrue set before this bind. Any exception, such as an index past
     * the list, is printed and leaves the card partly filled.
     */
    private void setEIBanner(SearchResultRecyclerviewAdapter.ViewHolderListEIpromo holder, int position) {
        try {

            membertype= AppState.getInstance().getMemberType();

            holder.eipromo.setVisibility(View.VISIBLE);



            // Names longer than 12 characters are cut to 12 and get two dots, so a 15-character
            // name shows its first 12 characters followed by ..
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                holder.eipromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12)
                        + ".."));
            } else {
                holder.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }
            // The text depends on the member's gender and the entry's COMTYPE: 13 uses the
            // you-accepted strings and 14 the accepted-you strings. Any other COMTYPE, or a gender
            // other than M and F, leaves both text views as they were.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                    if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                        holder.eipromotext_view
                                .setText(activity.getResources().getString(R.string.you_accepted_her));
                        holder.eipromotext_view2.setText(Constants.fromAppHtml(
                                "<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                    }else  if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")){
                        holder.eipromotext_view
                                .setText(activity.getResources().getString(R.string.she_accepted_you));
                        holder.eipromotext_view2.setText(Constants.fromAppHtml(
                                "<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                    }


            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    holder.eipromotext_view
                            .setText(activity.getResources().getString(R.string.you_accepted_him));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }else if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")){
                    holder.eipromotext_view
                            .setText(activity.getResources().getString(R.string.he_accepted_you));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            }

            // A null or empty PHOTO falls back to the avatar.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null
                    && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, holder.eipromoimg, -1, -1, 1);
            } else if ((AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase(""))
                    && AppState.getInstance().getMemberGender().equals("M")) {
                // With no photo, gender M gets the f avatar and gender F the m avatar; other
                // genders leave the previous image.
                holder.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_f_75x75_avatar));
            } else if ((AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase(""))
                    && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_m_75x75_avatar));
            }

            holder.call_now.setText(activity.getResources().getString(R.string.call_nowtxt));

            // The banner's position is passed to SearchAdapterClick, but the handler below reads
            // the list through the promo index computed for this bind, not through that position.
            final int promoIndex = acceptpromoshowedcount;
            holder.eipromo.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position) {
                @Override
                    public void onClick(View v) {
                        // runOnUiThread called from a click listener, which already runs on the UI
                        // thread, executes the Runnable at once.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                // This lowers the priority of the thread the Runnable runs on,
                                // which here is the UI thread; the earlier priority is put back
                                // before the Runnable returns.
                                int previousPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                                android.os.Process
                                        .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                                // membertype is the adapter field at tap time, written by
                                // whichever banner was bound last. Only type F with no long-press
                                // selection active calls AcceptPromo with mode 1; other members
                                // get no action from this tap.
                                if(membertype.equals("F")&&!SearchResultFragment.IsLongPressListener) {
                                    ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(promoIndex).NAME,
                                            AppState.getInstance().Acceptedpromolist.get(promoIndex).PHOTO, 1);
                                }
                                android.os.Process.setThreadPriority(previousPriority);


                            }
                        });
                    }
                });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Same flow as setEIBanner but for Pendingpromolist, with no COMTYPE check. It shares the
     * 12-character name cut, the opposite-gender avatar rule and the avatar for a null PHOTO.
     */
    private void setEIpendingBanner(SearchResultRecyclerviewAdapter.ViewHolderListpendingtpromo holder, int position) {
        try {

            membertype= AppState.getInstance().getMemberType();

            holder.eipendingpromo.setVisibility(View.VISIBLE);

            // Same 12-character cut as the accepted card.
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                holder.eipendingpromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12)
                        + ".."));
            } else {
                holder.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }
            // Gender values other than M and F leave both text views with the text they had
            // before.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromotext_view
                        .setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml(
                        "<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml(
                        "<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            }

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null
                    && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, holder.eipendingpromoimg, -1, -1, 1);
            } else if ((AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase(""))
                    && AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_f_75x75_avatar));
            } else if ((AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase(""))
                    && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_m_75x75_avatar));
            }

            holder.pending_view_phone_num.setText(activity.getResources().getString(R.string.view_phno_small));


            // Captured now because pendingpromoshowedcount is rewritten whenever another slot's
            // type is computed; the click then reads the entry this card shows.
            final int promoIndex = pendingpromoshowedcount;
            holder.eipendingpromo.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            int previousPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                            android.os.Process
                                    .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                            // Mode 2 marks the pending card; unlike the accepted card there is no
                            // long-press check here.
                            if(membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Pendingpromolist.get(promoIndex).NAME,
                                        AppState.getInstance().Pendingpromolist.get(promoIndex).PHOTO, 2);
                            }
                            android.os.Process.setThreadPriority(previousPriority);


                        }
                    });
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /**
     * Fills a card-layout profile row and its action button. The button state comes from EIPMDET,
     * checked in order 2, 3, 5, 6, then 1 or member type F, then 4 or member type P, so an
     * existing interest or mail state wins over the member-type fallbacks. Request type 1263 turns
     * the button into unblock and 1311 hides the action row.
     */
    private void setListViewAction(final SearchProfile item, SearchResultRecyclerviewAdapter.ViewHolderCardView holder, final int position) {

        // Both checks make the action row visible; the 1311 branch below hides it again.
        if(!displayType) {
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }
        if(displayType){
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        // displayType false shows the id through fromAppHtml, true wraps it in parentheses, for
        // example (X123).
        if(!displayType){
            holder.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
        } else {
            holder.MatriID.setText("("+item.MATRIID+")");
        }

        // The name is set in full first and, when longer than 20 characters, set again as its
        // first 19 characters plus ..., so a 25-character name becomes 22 characters. Both pass
        // through setNameWithBlurEffect with mode 1.
        holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME).toString(), "",1));

        // Setting to view
        if (item.NAME.length() > 20) {
            holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME.subSequence(0, 19)+"...").toString(),"",1));
        }

        holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));


        //Chat
        holder.Online.setOnClickListener(new SearchAdapterClick(position, (item), holder.image));

        String isOnline = item.ONLINESTATUS;
        // Status Y tints the chat icon green and shows the chat-now label; any other value, null
        // included, tints it with the field-background colour and shows LASTLOGIN.
        if( isOnline != null && isOnline.equals("Y") ) {
            holder.Online.setColorFilter(null);
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            holder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
        } else {
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity,R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            holder.Online_txt.setText(item.LASTLOGIN);
        }

        //ShortList
        if (item.PROFILESHORTLISTED.equals("Y")) {
            // PROFILESHORTLISTED is compared without a null check, so it must be set; Y shows the
            // orange shortlisted state, anything else the grey shortlist state.
            holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
            holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
        } else {
            holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
            holder.shrt_txt.setText(R.string.srch_basic_shortlist);
        }
        // The third argument 0 becomes adaptercliclpos for the shortlist call; the list-layout
        // path passes the adapter row there instead.
        holder.shrt.setOnClickListener(new SearchAdapterClick(position, holder.image, 0));

        //Action Button
        if (ReqType == 1263) {
            // Request type 1263 shows a blocked label with an unlock icon; a tap calls the
            // activity's callAPIUnblock with the profile id, name, data index and the fixed BLK=1
            // parameter, so the host must be a BlockListActivity.
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.exp.setText(R.string.srch_basic_blocked);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BlockListActivity) activity).callAPIUnblock(item.MATRIID,item.NAME, position, "&BLK=1");
                }
            });
        } else if (ReqType == 1311) {
            // Request type 1311 hides the whole action row and sets no listener.
            holder.srch_basicview_action_linear.setVisibility(View.GONE);
        }else {
            // States 2, 3, 5 and 6 show a green, read-only badge whose tap opens the profile
            // through the fragment's ViewProfileCall(position, 0).
            if (item.EIPMDET == 2) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestSent);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 3) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestrecv);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 5) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                // mail_to_message 1 switches between message and mail wording for the sent label.
                if(mail_to_message==1) {
                    holder.exp.setText(R.string.mail_to_message_text_sent);
                }else{
                    holder.exp.setText(R.string.srch_basic_mail_sent);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 6) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if(mail_to_message==1) {
                    holder.exp.setText(R.string.srch_basic_message_recv);
                }else{
                    holder.exp.setText(R.string.srch_basic_mail_recv);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 1 || MemberTypeChecker.isMemberType("F"))
            {
                // Send-interest button; the tap reaches SearchAdapterClick's srch_basic_exp_action
                // case, which calls ExpressInterestInvoke.
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                holder.exp.setText(R.string.interest);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                holder.exp.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position, holder.image));
            }else if (item.EIPMDET == 4 || MemberTypeChecker.isMemberType("P")) {
                // Send-mail button, reached for state 4 or member type P when none of the earlier
                // states matched.
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_mail), null, null, null);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                if(mail_to_message==1) {
                    holder.exp.setText(R.string.mail_to_message_text);
                }else{
                    holder.exp.setText(R.string.srch_basic_mail);
                }
                holder.exp.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position, holder.image));
            }
        }
    }

    /**
     * List-layout counterpart of setListViewAction. pos is the data index and holderPosition the
     * adapter row, passed to each SearchAdapterClick as adaptercliclpos. Besides exp it switches
     * among three action areas, exp alone, list_action_new with interest and skip, and singleclick
     * with compose, and most branches set all three visibilities because holders are reused.
     * Exceptions are printed and stop the remaining setup.
     */
    private void setListViewActionList(final SearchProfile profileSummary2Obj, final ViewHolderListView viewHolder, final int pos, final int holderPosition) {
        try {
            if (!displayType) {
                viewHolder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            }
            if (displayType) {
                viewHolder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            }
            if (!displayType) {
                // Same id formatting rule as the card path: plain HTML for the list layout,
                // parentheses for displayType true.
                viewHolder.MatriID.setText(Constants.fromAppHtml(profileSummary2Obj.MATRIID));
            } else {
                viewHolder.MatriID.setText(Constants.fromAppHtml("(" + profileSummary2Obj.MATRIID + ")"));
            }

            viewHolder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(profileSummary2Obj.NAME).toString(), "", 1));

            // Same 20-character limit as the card path, cut to 19 characters plus ....
            if(profileSummary2Obj.NAME.length()>20){
                viewHolder.IDName.setText((Constants.setNameWithBlurEffect(Constants.fromAppHtml(profileSummary2Obj.NAME.subSequence(0, 19) + "...").toString(), "", 1)));
            }
            viewHolder.Name.setText(Constants.fromAppHtml(profileSummary2Obj.BasicDetails));
            // The chat icon gets the row's profile and photo view; SearchAdapterClick reads the
            // profile from data again when tapped.
            viewHolder.Online.setOnClickListener(new SearchAdapterClick(pos, profileSummary2Obj, viewHolder.image));
            if (profileSummary2Obj.ONLINESTATUS!= null && profileSummary2Obj.ONLINESTATUS.equals("Y")) {

                viewHolder.Online.setColorFilter(null);
                viewHolder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                viewHolder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                viewHolder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
            } else {
                viewHolder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                viewHolder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
                viewHolder.Online_txt.setText(profileSummary2Obj.LASTLOGIN);
            }
            if (profileSummary2Obj.PROFILESHORTLISTED.equals("Y")) {
                viewHolder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                viewHolder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
                viewHolder.shrt_txt.setText(R.string.srch_basic_shortlisted);

            } else {
                viewHolder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                viewHolder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                viewHolder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
            // The shortlist icon and its label both route to the same handler, with the adapter
            // row as adaptercliclpos.
            viewHolder.shrt.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
            viewHolder.shrt_txt.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
            // Same request-type rules as the card path: 1263 shows unblock and hides the other
            // action areas, 1311 hides the action row.
            if (ReqType == 1263) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                viewHolder.exp.setText(R.string.srch_basic_blocked);
                viewHolder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BlockListActivity) activity).callAPIUnblock(profileSummary2Obj.MATRIID, profileSummary2Obj.NAME, pos, "&BLK=1");
                    }
                });
            } else if (ReqType == 1311) {
                viewHolder.srch_basicview_action_linear.setVisibility(View.GONE);
            } else if (profileSummary2Obj.EIPMDET == 2) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                viewHolder.exp.setText(R.string.interestSent);
                viewHolder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(pos,0);
                    }
                });
            } else if (profileSummary2Obj.EIPMDET == 3) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                viewHolder.exp.setText(R.string.interestrecv);
                viewHolder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(pos,0);
                    }
                });
            } else if (profileSummary2Obj.EIPMDET == 5) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if(mail_to_message == 1){
                    viewHolder.exp.setText(R.string.mail_to_message_text_sent);
                } else {
                    viewHolder.exp.setText(R.string.srch_basic_mail_sent);
                }
                viewHolder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SearchResultFragment) fragment).ViewProfileCall(pos,0);
                    }
                });
            } else if (profileSummary2Obj.EIPMDET == 6) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if(mail_to_message == 1){
                    viewHolder.exp.setText(R.string.srch_basic_message_recv);
                } else {
                    viewHolder.exp.setText(R.string.srch_basic_mail_recv);
                }
                viewHolder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SearchResultFragment) fragment).ViewProfileCall(pos,0);
                    }
                });
            } else if (profileSummary2Obj.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {
                // Reached for state 1 or member type F.
                viewHolder.singleclick.setVisibility(View.GONE);

                PreferenceStore.getInstance();
                // LISTVIEWFLAG 1 for a member type other than P swaps the single button for
                // list_action_new with interest and skip; skip is hidden for current request types
                // 1213 and 1301. The title is chosen by gender: M gets like_her_profile, every
                // other value like_his_profile.
                if (((Integer) PreferenceStore.getValue(0, "LISTVIEWFLAG")) == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                    viewHolder.exp.setVisibility(View.GONE);
                    viewHolder.list_action_new.setVisibility(View.VISIBLE);
                    if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301){
                        viewHolder.list_action_Skip.setVisibility(View.GONE);
                    }else {
                        viewHolder.list_action_Skip.setVisibility(View.VISIBLE);
                    }
                    // English uses list_action_title and every other language
                    // list_action_title_reg; only one of the two is shown.
                    if(language.equalsIgnoreCase("en")){
                        viewHolder.list_action_title.setVisibility(View.VISIBLE);
                        viewHolder.list_action_title_reg.setVisibility(View.GONE);
                        viewHolder.list_action_title.setText((AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) ? activity.getResources().getString(R.string.like_her_profile)
                                : activity.getResources().getString(R.string.like_his_profile));
                    } else {
                        viewHolder.list_action_title.setVisibility(View.GONE);
                        viewHolder.list_action_title_reg.setVisibility(View.VISIBLE);
                        viewHolder.list_action_title_reg.setText((AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) ? activity.getResources().getString(R.string.like_her_profile)
                                : activity.getResources().getString(R.string.like_his_profile));
                    }
                    viewHolder.list_action_Interest.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
                    viewHolder.list_action_Skip.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
                } else {
                    // Otherwise the plain send-interest button is shown and list_action_new
                    // hidden.
                    viewHolder.list_action_new.setVisibility(View.GONE);
                    viewHolder.exp.setVisibility(View.VISIBLE);
                    viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                    viewHolder.exp.setText(R.string.interest);
                    viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                    viewHolder.exp.setBackgroundResource(R.drawable.interest_drawable);
                    viewHolder.exp.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
                }
            } else if (profileSummary2Obj.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                // State 4 or member type P shows singleclick and hides the other two areas. All
                // three targets go to SearchAdapterClick, where action_singleclick passes an extra
                // 1 to ExpressInterestInvoke and compose and singleclick do not.
                viewHolder.singleclick.setVisibility(View.VISIBLE);
                viewHolder.exp.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                // Label wording follows mail_to_message as elsewhere in this adapter.
                if(mail_to_message == 1){
                    viewHolder.action_singleclick.setText(R.string.mail_to_message_text);
                } else {
                    viewHolder.action_singleclick.setText(R.string.srch_basic_mail);
                }
                viewHolder.action_compose.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
                viewHolder.action_singleclick.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
                viewHolder.singleclick.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches one PPStarClick per star; each listener keeps the holder so that it can disable and
     * colour all five stars.
     */
    private void setPPAwarenessCard(ViewHolderPPAwarenessCard viewHolder, final int pos) {
        viewHolder.star1.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star2.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star3.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star4.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star5.setOnClickListener(new PPStarClick(viewHolder));
    }

    /**
     * Type-24 card built from the first entry of AppState.getPromoList(); getItemViewType only
     * returns 24 when that list is non-empty. TYPE PaymentPromo, in any case, draws the templated
     * layout and TYPE Other shows a plain image; any other TYPE leaves both layouts as they were.
     * Each click target opens UpgradeMain.
     */
    private void setPaymentPromoBanner(final ViewHolderPaymentPromo holder) {
        final OfferItem promo = AppState.getInstance().getPromoList().get(0);
        boolean textBold = false;
        if (promo.TYPE.equalsIgnoreCase("PaymentPromo")) {
            holder.paymentPromoContainer.setVisibility(View.VISIBLE);
            holder.imagelayout.setVisibility(View.GONE);
            // Bold is used only when none of the four styles is normal and at least one is bold:
            // bold, italic, bold, bold gives bold, while bold, normal, bold, bold gives normal.
            // The offer text is bold in every case.
            if (!promo.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("normal")
                    && !promo.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("normal")
                    && !promo.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("normal")
                    && !promo.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("normal")) {
                if (promo.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("bold")
                        || promo.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("bold")
                        || promo.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("bold")
                        || promo.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("bold")) {
                    textBold = true;
                }
            }
            holder.promo_offer_heading.setText(Constants.fromAppHtml(promo.TemplateList.HEADING));
            // Colours come from template strings through Color.parseColor, which throws
            // IllegalArgumentException on a malformed value; onBindViewHolder's try block catches
            // it and the rest of the card stays unstyled.
            holder.promo_offer_heading.setTextColor(Color.parseColor(promo.TemplateList.HEADINGTEXTCOLOR));
            holder.promo_offer_heading.setTypeface(null, textBold ? Typeface.BOLD : Typeface.NORMAL);

            // OFFERVALINRS 1 enlarges the offer text to _18sdp; any other value keeps its size and
            // limits promo_offer to 73.8 percent of the container width through a cloned
            // ConstraintSet.
            if (promo.TemplateList.OFFERVALINRS.equals("1")) {
                holder.promo_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._18sdp));
            } else {
                androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
                set.clone(holder.paymentPromoContainer);
                set.constrainPercentWidth(R.id.promo_offer, 0.738f);
                set.applyTo(holder.paymentPromoContainer);
            }

            holder.promo_offer.setText(Constants.fromAppHtml(promo.TemplateList.OFFERCONTENT));
            holder.promo_offer.setTextColor(Color.parseColor(promo.TemplateList.OFFERTEXTCOLOR));
            holder.promo_offer.setTypeface(holder.promo_offer.getTypeface(), Typeface.BOLD);

            holder.promo_offer_sub_content.setText(Constants.fromAppHtml(promo.TemplateList.OFFERSUBCONTENT));
            holder.promo_offer_sub_content.setTextColor(Color.parseColor(promo.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
            holder.promo_offer_sub_content.setTypeface(holder.promo_offer_sub_content.getTypeface(), textBold ? Typeface.BOLD : Typeface.NORMAL);

            holder.promo_offer_cta.setBackground(activity.getResources().getDrawable(R.drawable.promo_btn_bg));
            holder.promo_offer_cta.setText(Constants.fromAppHtml(promo.TemplateList.CTATEXT));
            holder.promo_offer_cta.setTextColor(Color.parseColor(promo.TemplateList.CTATEXTCOLOR));
            holder.promo_offer_cta.setTypeface(holder.promo_offer_cta.getTypeface(), textBold ? Typeface.BOLD : Typeface.NORMAL);

            // The button background is wrapped, tinted with CTABGCOLOR and set back on the button.
            Drawable ctaBg = DrawableCompat.wrap(holder.promo_offer_cta.getBackground());
            DrawableCompat.setTint(ctaBg, Color.parseColor(promo.TemplateList.CTABGCOLOR));
            holder.promo_offer_cta.setBackground(ctaBg);

            // The background image loads asynchronously with Glide into a target tied to the
            // container; only a successful load changes the background, while a failed or cleared
            // load leaves the earlier one.
            RequestBuilder<Drawable> bgImageReqBuilder = Glide.with(activity).load(promo.TemplateList.BGIMAGE);
            bgImageReqBuilder.into(new CustomViewTarget<ConstraintLayout, Drawable>(holder.paymentPromoContainer) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    holder.paymentPromoContainer.setBackground(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {
                }
            });

            // Tapping the card or its button opens UpgradeMain with a slide transition and logs
            // the click under the fragment's current screen name.
            holder.paymentPromoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner", SearchResultFragment.currentScreen, "Clicked");
                }
            });

            holder.promo_offer_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner", SearchResultFragment.currentScreen, "Clicked");
                }
            });
        }

        // TYPE Other hides the templated layout and shows the promo photo, whose tap opens
        // UpgradeMain without an analytics event.
        if (promo.TYPE.equalsIgnoreCase("Other")) {
            holder.paymentPromoContainer.setVisibility(View.GONE);
            holder.imagelayout.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity, promo.PHOTO, holder.otherImage, 0, 0, 1);
            holder.otherImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                }
            });
        }

    }

    /**
     * Tints each non-null compound drawable of the text view with the colour resource in SRC_IN
     * mode; any exception is swallowed.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        try {
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Type-22 list banner for row 25. It picks either the retail image from preferences or one
     * wedding service banner, and sets the flags SearchAdapterClick reads to decide which screen a
     * tap opens.
     */
    private void setWeddingPromoBanner(final ViewHolderListBanner holder, final int position) {

        holder.bajafinparent.setVisibility(View.GONE);

        // Raised first and lowered again below if the retail image is used, so at most one of the
        // two flags ends up true for this bind.
        weddingPromoBanner_flag = true;

        int launch_count = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
        PreferenceStore.getInstance();
        // retailbannerimg holds the image address of the retail banner; null or empty means no
        // retail banner.
        String wedding_team_photo = (String) PreferenceStore.getValue(null, "retailbannerimg");

        holder.linear_search_img_promo.setVisibility(View.VISIBLE);

        // Even launch counts show the retail banner when one is set; otherwise a randomly picked wedding service banner
        if (launch_count > 0 && (launch_count % 2) == 0 && wedding_team_photo != null && !wedding_team_photo.equals("")) {

            weddingPromoBanner_flag = false;
            retailPromoBanner_flag = true;
            // For example launch count 4 with a stored image loads the retail image; count 3, or 4
            // with no image, takes the wedding branch, and count 0 loads nothing new.
            Constants.loadGlideImage(activity.getApplicationContext(), wedding_team_photo, holder.search_img_promo, -1, -1, 1);
            promo_25slot = "retailbanner";

        } else if (launch_count > 0) {
            // The activity is cast to HomeScreen, so this banner needs the home screen as host. A
            // null or empty service list leaves the image from the previous bind.
            if (((HomeScreen) activity).weddingservicelist != null && ((HomeScreen) activity).weddingservicelist.size() > 0) {
                // The index is drawn once into static fields: with 3 services nextInt(3) gives 0,
                // 1 or 2 and that entry is reused on every later bind. If the list later has fewer
                // entries than that index, get throws and onBindViewHolder's try block ends the
                // bind.
                if (!promo_25) {
                    promo_25 = true;
                    int bannerCnt = ((HomeScreen) activity).weddingservicelist.size();
                    Random rand = new Random();
                    promo_25_rand = rand.nextInt(bannerCnt);
                }
                Constants.loadGlideImage(activity.getApplicationContext(), ((HomeScreen) activity).weddingservicelist.get(promo_25_rand).getWeddingImage(), holder.search_img_promo, -1, -1, 1);
                promo_25slot = ((HomeScreen) activity).weddingservicelist.get(promo_25_rand).getName().toLowerCase();
                source = ((HomeScreen) activity).weddingservicelist.get(promo_25_rand).getWeddingId();
            }
        }
        // Both targets go to SearchAdapterClick with the row, whose banner case checks the flags
        // set above.
        holder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }


    /**
     * Empties the selection and rebinds every row so all overlays disappear.
     */
    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Profile count plus one row for each insertion whose conditions hold: PP awareness banner,
     * header, no-profile card, wedding banner, PP awareness card, near-you header, post-EI strip,
     * today's matches header, match of the day, recently joined header, the eighth and twelfth
     * slot flags, extended matches and the three slot banner flags. Several of these flags are
     * written by getItemViewType, so the count can change once types have been computed.
     */
    @Override
    public int getItemCount() {

        int size = data.size();
        // Same test as getItemViewType's row-8 banner, but it also needs more than 7 Basiclist
        // entries and does not look at displayType.
        if ((HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && (loginCount % 5) == 0 &&
                AppState.getInstance().PPAwareBanner != null &&
                !AppState.getInstance().PPAwareBanner.trim().equals("") &&
                AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 7 &&
                OwnProfileEdit.showPPAwarenessBanner
        ) {
            if (!(ReqType == 1263 || ReqType == 1311)) {
                size++;
            }
        }

        // Header for Matches
        if (size > 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0 &&
                !(ReqType == 1263 || ReqType == 1311))
            size++;

        // One row for the no-profile card on tab 7; getItemViewType gives every row type 14 in
        // that state.
        if (!(ReqType == 1263 || ReqType == 1311)
                && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7)
            size++;

        // WeddingService Banner Condition
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 &&
                (AppState.getInstance().WEDDING_BANNER == 1) && !(ReqType == 1263 || ReqType == 1311))
            size++;

        //PP Awareness
        if(AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 &&
                (AppState.getInstance().PP_AWARENESS == 1) && !(ReqType == 1263 || ReqType == 1311))
            size++;

        // Near-you header on tab 7 once the fragment reports its location state loaded.
        if(!(ReqType == 1263 || ReqType == 1311) && HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded)
            size++;

        // size > 0 here also counts rows added above, so the post-EI strip can add a row even when
        // data is empty but a header was counted.
        if(size>0 && AppState.getInstance().POST_EI_SUGGESTIONS>0 && !(ReqType == 1263 || ReqType == 1311))
            size++;

        if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 &&
                (HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // Match-of-the-day row on tab 0; the wedding and PP awareness card rows above are only
        // counted while this flag is not 1.
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 &&
                (HomeScreen.tab_selected == 0) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 &&
                (HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 &&
                (HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // SIXETH_BANNER is set by getItemViewType when the eighth-slot strip (EI suggestions or
        // discover) is handed out.
        if (AppState.getInstance().SIXETH_BANNER == 1 &&
                (HomeScreen.tab_selected == 0) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // TWELVETH_BANNER is not written in this file; it is counted on tabs 0 and 1.
        if (AppState.getInstance().TWELVETH_BANNER == 1 &&
                (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // Extended Matches Banner
        if (SearchResultFragment.extendedmatches != 0
                && ReqType == 1017
                && !SearchResultFragment.from_noprofile)
            size++;

        // BANNER_SIX, BANNER_SIXTEEN and BANNER_TWENTYSIX are set to 1 by getItemViewType or
        // isbannertrue when their slot gets a banner; no code in this file sets them back to 0, so
        // once set they add a row to every later count.
        if (AppState.getInstance().BANNER_SIX == 1 &&
                !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().BANNER_SIXTEEN == 1 &&
                !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        if (AppState.getInstance().BANNER_TWENTYSIX == 1 &&
                !(ReqType == 1263 || ReqType == 1311)) {
            size++;
        }

        // Example: 20 profiles on tab 0 with HEADER_FOR_MATCHES 1 and MATCH_OF_THE_DAY_ITEM 1, a
        // launch count that is not a multiple of 5 and every other flag off gives 20 + 1 header +
        // 1 match of the day = 22 rows.
        return size;
    }

    /**
     * Maps an adapter position to a view type by testing conditions in a fixed order; the first
     * match wins. Several branches write AppState flags (BANNER_SIX, BANNER_SIXTEEN, THIRD_BANNER,
     * SIXETH_BANNER, EI_ACCEPT, EI_PENDING, WEDDING_BANNER, PP_AWARENESS, HEADER_FOR_MATCHES) and
     * the promo indices that getItemCount, onBindViewHolder and setEIBanner read, and some
     * branches call getItemCount to spot the last row.
     */
    @Override
    public int getItemViewType(int position) {
        // Request types 1263 and 1311 never get the promotional or header cards
        if (!displayType && (position == 8)
                && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1)
                && loginCount % 5 == 0
                && AppState.getInstance().PPAwareBanner != null
                && !AppState.getInstance().PPAwareBanner.trim().equals("")
                && OwnProfileEdit.showPPAwarenessBanner) {
            // Row 8 in the list layout becomes the PP awareness banner when the launch count is a
            // multiple of 5 on tab 0 or 1, for example launch count 10 since 10 % 5 == 0.
            if (ReqType != 1263 && ReqType != 1311) {
                isPPAwarenessAdded = true;
                return 25;
            }
        }
        // The post-EI strip takes the row whose index is stored in POST_EI_SUGGESTIONS, so a value
        // of 4 makes row 4 type 16; 0 turns it off.
        if ((position == AppState.getInstance().POST_EI_SUGGESTIONS) && (AppState.getInstance().POST_EI_SUGGESTIONS > 0)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 16;
        }
        // Near-you header at row 0 on tab 7 once the fragment's location state is loaded.
        if (ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded && (position == 0)) {
            return 11;
        }
        // No position test here, so while NoProfileNearYou is set on tab 7 every row after a
        // near-you header becomes the no-profile card.
        if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7) {

            return 14;

        }
        // Match of the day card
        if ((position == 0) && (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && !displayType
                && HomeScreen.tab_selected == 0))
            if (AppState.getInstance().HEADER_FOR_MATCHES == 0)
                if (ReqType != 1263 && ReqType != 1311)
                    return 19;
        // With a header at row 0, match of the day moves to row 1.
        if (!displayType && position == 1 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0)
            if (AppState.getInstance().HEADER_FOR_MATCHES != 0)
                if (ReqType != 1263 && ReqType != 1311)
                    return 19;
        // When the post-EI strip and the extended-matches header want the same index, the header
        // moves one row down: both at 8 puts the strip at 8 and the header at 9.
        if (AppState.getInstance().POST_EI_SUGGESTIONS == SearchResultFragment.extendedmatches_pos && (position == SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
            if (ReqType != 1263 && ReqType != 1311 && !(SearchResultFragment.from_noprofile))
                return 12;
        // When the discover promotion is on and the extended header is set for 8, the header moves
        // to row 9, leaving row 8 to the eighth-slot strip.
        if (!displayType && HomeScreen.tab_selected == 0 && HomeScreen.DISCOVERPROMOTION == 1)
            if (SearchResultFragment.extendedmatches_pos == 8 && (position == SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
                if (ReqType != 1263 && ReqType != 1311 && !(SearchResultFragment.from_noprofile))
                    return 12;
        // Same shift for the discover section strip.
        if (!displayType && HomeScreen.tab_selected == 0 && HomeScreen.DISCOVER_TYPES_PROMO == 1)
            if (SearchResultFragment.extendedmatches_pos == 8 && (position == SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
                if (ReqType != 1263 && ReqType != 1311 && !(SearchResultFragment.from_noprofile))
                    return 12;
        // Otherwise the extended header sits at extendedmatches_pos itself; the last clause
        // excludes exactly the shifted discover case above.
        if (!(SearchResultFragment.from_noprofile) && (position == SearchResultFragment.extendedmatches_pos) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
            if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().POST_EI_SUGGESTIONS != SearchResultFragment.extendedmatches_pos && (displayType || HomeScreen.tab_selected != 0 || HomeScreen.DISCOVERPROMOTION != 1 || SearchResultFragment.extendedmatches_pos != 8))
                return 12;
        // Repeat of the rule above for the discover section flag.
        if (!(SearchResultFragment.from_noprofile) && (position == SearchResultFragment.extendedmatches_pos) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
            if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().POST_EI_SUGGESTIONS != SearchResultFragment.extendedmatches_pos && (displayType || HomeScreen.tab_selected != 0 || HomeScreen.DISCOVER_TYPES_PROMO != 1 || SearchResultFragment.extendedmatches_pos != 8))
                return 12;
        // With no profiles, the extended header takes the first row left after the header and
        // match of the day: row 0 with neither, row 1 with one of them, row 2 with both.
        if ((ReqType != 1263 && ReqType != 1311) && SearchResultFragment.from_noprofile && (HomeScreen.tab_selected == 0) && (position == 0))
            if (AppState.getInstance().HEADER_FOR_MATCHES == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1)
                return 12;
        if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && (position == 1))
            if (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 || (AppState.getInstance().HEADER_FOR_MATCHES == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1))
                return 12;
        if ((ReqType != 1263 && ReqType != 1311) && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && (position == 2))
            if (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1)
                return 12;
        // True when there are enough profiles for a sixth-slot banner: more than 4 with a header
        // row or more than 5 without, so 5 profiles need a header.
        boolean checkingBasic;
        boolean check_manual_list = false;
        if ((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 4) || (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 5))
            check_manual_list = true;
        checkingBasic = check_manual_list;

        // Set when the sixth-slot banner matched none of its cases; the sixteenth-slot checks are then skipped
        boolean skipSixteenthSlot = false;
        // The sixth slot is row 6 when the post-EI strip sits at 5, row 4 when the fragment's
        // banner swipe position is 4, and otherwise row 5.
        if (!displayType && ((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 6 || (position - 1 < 60 && (position - 1) == 5))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 4) || (position == 5 && SearchResultFragment.forBanner_swipe_pos != 4))) {
            if (checkingBasic) {
                if (ReqType != 1263 && ReqType != 1311) {
                    // Priority within the slot: dynamic payment promo (24), then the type-21
                    // banner in list ViewType, then the accepted EI card (13), then the pending EI
                    // card (15), then payment banners or a plain profile row.
                    if (AppState.getInstance().getPromoList().size() > 0) {
                        AppState.getInstance().BANNER_SIX = 1;
                        return 24;
                    } else if ((AppState.getInstance().BAJAJBANNER) && (!(AppState.getInstance().ViewType))) {
                        // The type-21 banner is only chosen while AppState.ViewType is false.
                        AppState.getInstance().BANNER_SIX = 1;
                        return 21;
                    } else if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) && MemberTypeChecker.isMemberType("F")) {
                        // Promo index from the row: row 5 gives 0 and row 65 gives 1; when that
                        // exceeds the last index it wraps, so with 2 entries row 185 gives 3 % 2 =
                        // 1.
                        acceptpromoshowedcount = position / 60;
                        if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                            acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                        }
                        // EI_ACCEPT and BANNER_SIX record that this slot holds the accepted card;
                        // BANNER_SIX makes onBindViewHolder skip it for later profile rows.
                        AppState.getInstance().EI_ACCEPT = 1;
                        AppState.getInstance().BANNER_SIX = 1;
                        return 13;
                    } else if ((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount >= 2) && !displayType && MemberTypeChecker.isMemberType("F")) {
                        // Same row-to-index rule as the accepted card, against the pending list's
                        // count.
                        pendingpromoshowedcount = (position / 60);
                        if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                            pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                        }
                        AppState.getInstance().EI_PENDING = 1;
                        AppState.getInstance().BANNER_SIX = 1;
                        return 15;
                    } else if ((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount <= 2)) {
                        // If this slot is also the last row and the fragment wants a footer, the
                        // footer wins.
                        if ((position == getItemCount() - 1)) {
                            if (ReqType != 1263 && ReqType != 1311) {
                                if (((SearchResultFragment) fragment).addFooterToList != 0)
                                    return 5;
                            }
                        }
                        // Member type F in the list layout gets the type-1 banner when
                        // paymentmatchespromo is non-null, unless the screen was opened from a
                        // push notification with msgType 5.
                        if (MemberTypeChecker.isMemberType("F")) {
                            if (!displayType) {
                                if (AppState.getInstance().paymentmatchespromo != null)
                                    if (ReqType != 1263 && ReqType != 1311)
                                        if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                            AppState.getInstance().THIRD_BANNER = 1;
                                            AppState.getInstance().BANNER_SIX = 1;
                                            return 1;
                                        }
                                AppState.getInstance().THIRD_BANNER = 0;
                                return 0;
                            }
                            // Card-layout path for member type F, using paymentmatchespromocard.
                            if (AppState.getInstance().paymentmatchespromocard != null)
                                if (ReqType != 1263 && ReqType != 1311)
                                    if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                        AppState.getInstance().THIRD_BANNER = 1;
                                        AppState.getInstance().BANNER_SIX = 1;
                                        return 1;
                                    }
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        } else if (MemberTypeChecker.isMemberType("P")) {
                            // Member type P gets the type-6 banner only when the header value is 0
                            // or 9, in the list layout, and either the WVMP paid banner or the
                            // expiry banner is non-empty.
                            if ((AppState.getInstance().HEADER_FOR_MATCHES == 0 || AppState.getInstance().HEADER_FOR_MATCHES == 9) && displayType == false) {
                                if ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals("")) || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) {
                                    if (ReqType != 1263 && ReqType != 1311) {
                                        if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                            AppState.getInstance().THIRD_BANNER = 1;
                                            AppState.getInstance().BANNER_SIX = 1;
                                            return 6;
                                        }
                                    }
                                }
                                AppState.getInstance().THIRD_BANNER = 0;
                                return 0;
                            }
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        } else {
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        }
                    }
                    // Falls through to the later checks with the sixteenth slot skipped.
                    skipSixteenthSlot = true;
                }
            }
        }
        if (!skipSixteenthSlot) {
            // The sixteenth slot follows the same pattern shifted by ten: row 16 after a post-EI
            // strip at 15, row 14 for swipe position 14, otherwise row 15.
            if ((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 16 || (position - 1 < 60 && (position - 1) == 15))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 14) || (position == 15 && SearchResultFragment.forBanner_swipe_pos != 14 && ReqType != 1263 && ReqType != 1311)) {

                if ((position == getItemCount() - 1)) {
                    if (ReqType != 1263 && ReqType != 1311) {
                        if (((SearchResultFragment) fragment).addFooterToList != 0) {
                            return 5;
                        }
                    }
                }
                // The negated test reduces to both Acceptedpromolistcount and
                // Pendingpromolistcount below 2; only then may member type P get the type-6 banner
                // here.
                if (!(((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)) ||
                        ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) ||
                        ((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount >= 2)))) {
                    if (MemberTypeChecker.isMemberType("P")) {
                        if (!displayType) {
                            if ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals("")) || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                        AppState.getInstance().THIRD_BANNER = 1;
                                        AppState.getInstance().BANNER_SIXTEEN = 1;
                                        return 6;

                                    }
                            }
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return 0;
                    } else {
                        AppState.getInstance().THIRD_BANNER = 0;
                        return 0;
                    }
                }
                if ((position == getItemCount() - 1)) {
                    if (ReqType != 1263 && ReqType != 1311) {
                        if (((SearchResultFragment) fragment).addFooterToList != 0) {
                            return 5;
                        }
                    }
                }

                // When at least one promo list has 2 or more entries, member type F gets the
                // type-1 banner, list or card by displayType; other member types fall through to
                // the later checks.
                if (MemberTypeChecker.isMemberType("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null)
                            if (ReqType != 1263 && ReqType != 1311)
                                if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                    AppState.getInstance().THIRD_BANNER = 1;
                                    AppState.getInstance().BANNER_SIXTEEN = 1;
                                    return 1;
                                }
                    } else if (AppState.getInstance().paymentmatchespromocard != null && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase(""))
                        if (ReqType != 1263 && ReqType != 1311)
                            if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                AppState.getInstance().THIRD_BANNER = 1;
                                AppState.getInstance().BANNER_SIXTEEN = 1;
                                return 1;
                            }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                }
            } else {
                // PP awareness card slot around row 20, only in list ViewType and while
                // HomeScreen.PP_AWARENESS_CARD is 1; tab 0 gets type 23 and sets PP_AWARENESS,
                // every other tab gets a plain row.
                if ((HomeScreen.PP_AWARENESS_CARD == 1) && !AppState.getInstance().ViewType) {
                    if (((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 21 || (position - 1 < 60 && (position - 1) == 20))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 19) || (position == 20 && SearchResultFragment.forBanner_swipe_pos != 19))) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            if (HomeScreen.tab_selected == 0) {
                                AppState.getInstance().PP_AWARENESS = 1;
                                return 23;
                            } else {
                                AppState.getInstance().PP_AWARENESS = 0;
                                return 0;
                            }
                        }
                    }
                }
                if (!AppState.getInstance().ViewType) {
                    // Slot around row 25 in list ViewType: member type F with both promo lists at
                    // 2 or more on tabs other than 0 gets the pending card; row 25 on tab 0 with
                    // paymentmatchespromo non-null gets the wedding banner.
                    if (((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 26 || (position - 1 < 60 && (position - 1) == 25))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 24) || (position == 25 && SearchResultFragment.forBanner_swipe_pos != 24))) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            if (HomeScreen.tab_selected != 0 && AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeChecker.isMemberType("F")) {

                                // Same row-to-index rule as the sixth slot: row 25 gives 0.
                                pendingpromoshowedcount = position / 60;
                                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                                }
                                AppState.getInstance().EI_PENDING = 1;
                                AppState.getInstance().BANNER_TWENTYSIX = 1;
                                return 15;
                            } else if ((position == 25) && (HomeScreen.tab_selected == 0) && (AppState.getInstance().paymentmatchespromo != null)) {
                                if (ReqType != 1263 && ReqType != 1311) {
                                    if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                        AppState.getInstance().WEDDING_BANNER = 1;
                                        return 22;
                                    }
                                }
                            }
                            // Any other case in this slot records that no wedding banner is shown
                            // and returns a plain row.
                            AppState.getInstance().WEDDING_BANNER = 0;
                            return 0;
                        }
                    }
                }
                // Opened from a push notification with msgType 5: row 0 becomes today's matches
                // header and the fragment's addRecentyJoined row the recently joined header; each
                // header count falls back to SEARCH_TOTAL_CNT when still 0. Other rows only set
                // the analytics label by which side of that header they are on.
                if (HomeScreen.fromPushNotification)
                    if (HomeScreen.msgType == 5) {
                        if (position == 0) {
                            if (AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT == 0)
                                AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                            // Clearing HEADER_FOR_MATCHES keeps the regular header off row 0 in
                            // this mode.
                            AppState.getInstance().HEADER_FOR_MATCHES = 0;
                            return 7;
                        } else if (position == ((SearchResultFragment) fragment).addRecentyJoined) {
                            if (AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT == 0)
                                AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                            AppState.getInstance().RECENTLY_JOINED_ITEM = 1;
                            return 8;
                        } else if (position < ((SearchResultFragment) fragment).addRecentyJoined)
                            GAVariables.EVENT_ACTION_PUSH_NOTI = "TodayMatch";
                        else
                            GAVariables.EVENT_ACTION_PUSH_NOTI = "RJP";
                    }
            }
        }
        // Header value 19 takes row 0 on tab 0 in the list layout without the push and
        // request-type checks below.
        if ((position == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 19) && (!displayType && HomeScreen.tab_selected == 0)) {
            return 3;
        }
        // Any other non-zero header value takes row 0 in the list layout on any tab, except values
        // 14 and 15, during a msgType 5 push, or for request types 1263 and 1311.
        if ((position == 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0) && (!displayType)) {
            if (ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) && (AppState.getInstance().HEADER_FOR_MATCHES != 14) && (AppState.getInstance().HEADER_FOR_MATCHES != 15)) {
                return 3;
            }

        }
        // Values 14, 15, 16 and 18 are also accepted at row 0 on tab 0 through these separate
        // checks.
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 14)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;

        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 15)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;
        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 16)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;

        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 18)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;

        }
        // Eighth slot: row 8, or row 9 when the post-EI strip is at 8, unless the swipe position
        // is 7; or row 7 when the swipe position is 7 and one of the strip flags is on.
        if (((position == 8 && AppState.getInstance().POST_EI_SUGGESTIONS != 8) || (position == 9 && AppState.getInstance().POST_EI_SUGGESTIONS == 8)) && SearchResultFragment.forBanner_swipe_pos != 7
                ||
                (position == SearchResultFragment.forBanner_swipe_pos && position == 7 && (HomeScreen.DISCOVERPROMOTION == 1 || HomeScreen.DISCOVER_TYPES_PROMO == 1
                        || HomeScreen.EISUGGESTIONAVAILABLE == 1))) {

            if ((position == getItemCount() - 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    if (((SearchResultFragment) fragment).addFooterToList != 0) {
                        return 5;
                    }
                }
            }

            // Priority: EI suggestion strip (4), discover promotion (17), discover section (20).
            // Each sets SIXETH_BANNER, which getItemCount counts and onBindViewHolder uses to
            // shift rows from raw position 9.
            if (!displayType && (HomeScreen.tab_selected == 0 && HomeScreen.EISUGGESTIONAVAILABLE == 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    AppState.getInstance().SIXETH_BANNER = 1;
                    return 4;
                }
            }
            if (!displayType && (HomeScreen.tab_selected == 0 && HomeScreen.DISCOVERPROMOTION == 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    AppState.getInstance().SIXETH_BANNER = 1;
                    return 17;
                }
            }
            if (!displayType && (HomeScreen.tab_selected == 0 && HomeScreen.DISCOVER_TYPES_PROMO == 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    AppState.getInstance().SIXETH_BANNER = 1;
                    return 20;
                }
            }
            // No strip for the slot, so the flag is cleared and the row shows a profile.
            AppState.getInstance().SIXETH_BANNER = 0;
            return 0;
        }
        // Last row becomes the load-more footer whenever the fragment's addFooterToList is
        // non-zero.
        if (position == getItemCount() - 1) {
            if (ReqType != 1263 && ReqType != 1311) {
                if (((SearchResultFragment) fragment).addFooterToList != 0) {
                    return 5;
                }
            }
        }
        // Fourth row on tab 4 gets the contact-filter card only when that filter was applied; the
        // stored flag defaults to false when absent. The analytics event is sent when the card's
        // holder is created.
        if (position == 3 && HomeScreen.tab_selected == 4) {
            // The flag is read with a Boolean cast, so it must be stored as a Boolean.
            if (ReqType != 1263 && ReqType != 1311) {
                PreferenceStore.getInstance();
                if ((Boolean) PreferenceStore.getValue(Boolean.FALSE, "ContactfilterApplied")) {

                    return 26;
                }
            }
        }
        // Every position no rule claimed is a profile row.
        return 0;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it decide which rows
     * show the selection overlay.
     */
    public ArrayList<Integer> getSelection() {
        return selectedArray;
    }

    /**
     * Recomputes the promo indices and the BANNER_SIX, BANNER_SIXTEEN and BANNER_TWENTYSIX flags
     * for a row without returning a type. It uses the member-type and promo-count conditions of
     * getItemViewType but keys on Basiclist size instead of the slot position, and reads Basiclist
     * without a null check, so Basiclist must be set first.
     */
    public void isbannertrue(int position) {
        // Banner after the sixth item
        boolean pubBanCond = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 4) ||
                AppState.getInstance().Basiclist.size() > 5;

        // Example: a header row and 5 profiles gives 5 > 4, true; no header and 5 profiles gives
        // false, since 5 is not above 5.
        if (!displayType && pubBanCond && ReqType != 1263 && ReqType != 1311) {
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) {
                if (MemberTypeChecker.isMemberType("F")) {
                    // Same row-to-index rule as getItemViewType: position / 60, wrapped by the
                    // list count.
                    acceptpromoshowedcount = (position / 60);
                    if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                        acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                    }
                    AppState.getInstance().BANNER_SIX = 1;
                }
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && !displayType && MemberTypeChecker.isMemberType("F")) {
                pendingpromoshowedcount = (position / 60);
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                // With fewer than 2 accepted entries and at most 2 pending entries, member type F
                // gets the flag when its promo image is present and the screen was not opened from
                // a msgType 5 push.
                if (MemberTypeChecker.isMemberType("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }

                    } else if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1311
                            && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                        AppState.getInstance().BANNER_SIX = 1;
                    }

                } else if (MemberTypeChecker.isMemberType("P")) {
                    // Member type P only counts when there is no header and a WVMP paid or expiry
                    // banner is non-empty.
                    if (AppState.getInstance().HEADER_FOR_MATCHES == 0) {
                        if (!displayType && ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals(""))
                                || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }
                    }
                }
            }
        }
        // Banner after the sixteenth item
        boolean pubBanCond1 = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 14) ||
                AppState.getInstance().Basiclist.size() > 15;

        // Needs more than 14 profiles with a header or more than 15 without, for example 16
        // profiles with no header.
        if (pubBanCond1 && ReqType != 1263 && ReqType != 1311) {

            // The three-way test reduces to Acceptedpromolistcount at least 2 or
            // Pendingpromolistcount at least 2.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2)) {
                if (MemberTypeChecker.isMemberType("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }

                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }
                    }
                } else if (MemberTypeChecker.isMemberType("P")) {
                    if (AppState.getInstance().HEADER_FOR_MATCHES == 0) {
                        if (!displayType && ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals(""))
                                || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }
                    }
                }
            }
        }
        // Banner after the twenty-sixth item
        if (!(AppState.getInstance()).ViewType) {
            // Twenty-sixth slot, only outside grid ViewType: more than 24 profiles with a header
            // or more than 25 without, and both promo lists at 2 or more, give member type F the
            // pending index for this row and set BANNER_TWENTYSIX.
            boolean pubBanCond2 = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 24) ||
                    AppState.getInstance().Basiclist.size() > 25;
            if (pubBanCond2 && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) {
                if (MemberTypeChecker.isMemberType("F")) {
                    pendingpromoshowedcount = (position / 60);
                    if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    }
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                }
            }
        }
    }

    /**
     * Holder for header value 2, an image banner with a close button.
     */
    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder {
        ImageView img_close, img_promo;
        FrameLayout img_promo_layout;

        public ViewHolderFirstPOsitionElite(View itemView) {
            super(itemView);
            img_close = itemView.findViewById(R.id.img_close);
            img_promo = itemView.findViewById(R.id.img_promo);
            img_promo_layout = itemView.findViewById(R.id.img_promo_layout);
        }
    }

    /**
     * Holder for header value 16, the daily recommendation strip.
     */
    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {
        RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View itemView) {
            super(itemView);
            dailyrecommendRecycler = itemView.findViewById(R.id.dailyrecommend_promo_recycler);
        }
    }

    /**
     * Holder for header value 17. Its text is set once here from the fragment's resources, so the
     * fragment must be attached when the holder is created.
     */
    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {
        LinearLayout payment_fail_banner;
        TextView pay_fail_txt;

        public ViewholderFirstPositionpayment(View itemView) {
            super(itemView);
            payment_fail_banner = itemView.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = itemView.findViewById(R.id.pay_fail_txt);
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for header value 19, whose know-more text opens the privacy screen.
     */
    public class VoipPrivacyBanner extends RecyclerView.ViewHolder {
        TextView knowmoreTxt;

        public VoipPrivacyBanner(View itemView) {
            super(itemView);
            knowmoreTxt = itemView.findViewById(R.id.know_more);
        }
    }

    /**
     * Holder for the type-11 near-you header.
     */
    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {
        LinearLayout near_matches;
        TextView near_text_view;

        public ViewholderFirstPositionNearyou(View itemView) {
            super(itemView);
            near_matches = itemView.findViewById(R.id.near_matches);
            near_text_view = itemView.findViewById(R.id.near_text_view);
        }
    }

    /**
     * Holder for the type-17 discover promotion strip.
     */
    public class ViewHolderDDiscoverPromotion extends RecyclerView.ViewHolder {
        RecyclerView discoverRecycler;

        public ViewHolderDDiscoverPromotion(View itemView) {
            super(itemView);
            discoverRecycler = itemView.findViewById(R.id.discover_promo_recycler);
        }
    }

    /**
     * Binds by the holder's own view type, so a holder created for one type is only filled as that
     * type. For profile rows the adapter position is walked back to a data index by removing one
     * for each inserted row before it, while checkposition keeps the raw row for banners and for
     * callbacks that need it. Everything runs inside one try block, so a failed cast or index
     * prints a stack trace and leaves the row partly bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int checkposition) {
        int position = checkposition;
        try {
            switch (holder.getItemViewType()) {
                case 0: {
                    // PP awareness banner at row 8: rows after it move back one, under the same
                    // conditions as getItemViewType's row-8 test.
                    if (!displayType && position > 7) {
                        if ((HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && loginCount % 5 == 0) {
                            if (AppState.getInstance().PPAwareBanner != null && !(AppState.getInstance().PPAwareBanner.trim().equals("")) && OwnProfileEdit.showPPAwarenessBanner && ReqType != 1263 && ReqType != 1311) {
                                position = position - 1;
                            }
                        }
                    }
                    // Header row at 0 shifts every profile row by one.
                    if (AppState.getInstance().HEADER_FOR_MATCHES != 0 && ReqType != 1263 && ReqType != 1311)
                        position = position - 1;

                    // Match-of-the-day row shifts every profile row on tab 0 in the list layout.
                    if (!displayType && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    if (ReqType != 1263 && ReqType != 1311) {
                        // Near-you header at row 0 on tab 7.
                        if (HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded) {
                            position = position - 1;
                        }
                    }
                    // These two compare the already-adjusted position, so they only take one off
                    // when the walk lands exactly on 25 or 20.
                    if (position != 0 && position == 25 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().WEDDING_BANNER == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    if (position != 0 && position == 20 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().PP_AWARENESS == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Compares the raw checkposition: with the strip at 4, checkposition 7 takes
                    // one off and checkposition 3 does not.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && checkposition > AppState.getInstance().POST_EI_SUGGESTIONS && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Today's matches header on tab 1 shifts every row.
                    if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Recently joined header sits at addRecentyJoined, so raw rows past it lose
                    // one more.
                    if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 && checkposition >= ((SearchResultFragment) fragment).addRecentyJoined + 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }

                    // The eighth-slot strip counts from raw position 9.
                    if (AppState.getInstance().SIXETH_BANNER == 1 && checkposition >= 9 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // The twelfth-slot flag counts from raw position 13 on tabs 0 and 1.
                    if (AppState.getInstance().TWELVETH_BANNER == 1 && checkposition >= 13 && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Extended-matches header: rows past extendedmatches_pos lose one, unless the
                    // walk has already reached 0.
                    if (SearchResultFragment.extendedmatches != 0 && checkposition > SearchResultFragment.extendedmatches_pos && (position != 0) && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // getbannerposition(6, c) never exceeds c when c is at least 6 and returns 6
                    // when c is below 6, so this reduces to checkposition >= 6 while BANNER_SIX is
                    // 1; the 16 and 26 checks below work the same way.
                    if (checkposition >= getbannerposition(6, checkposition) && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIX == 1) {
                        position = position - 1;
                    }
                    if (checkposition >= getbannerposition(16, checkposition) && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIXTEEN == 1) {
                        position = position - 1;
                    }
                    if (checkposition >= getbannerposition(26, checkposition) && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                        position = position - 1;
                    }
                    // Contact filter card at row 3 on tab 4; the row after it reads one entry
                    // back.
                    if (!displayType && position == 3 && ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 4) {
                        PreferenceStore.getInstance();
                        if ((boolean) PreferenceStore.getValue(false, "ContactfilterApplied")) {
                            position = position - 1;
                        }
                    }


                    // Example, tab 0 list layout with HEADER_FOR_MATCHES 1, MATCH_OF_THE_DAY_ITEM
                    // 1, SIXETH_BANNER 1, BANNER_SIX 1, every other insertion off and a launch
                    // count not a multiple of 5: checkposition 10 becomes 9 after the header, 8
                    // after match of the day, 7 after the eighth-slot strip and 6 after the
                    // sixth-slot banner, so data index 6 is shown.
                    SearchProfile arr_data = data.get(position);
                    if (!displayType) {
                        ViewHolderListView viewHolderListView = (ViewHolderListView) holder;
                        // PROFILESTATUS 1 hides the row's content and action bar; any other value
                        // shows the profile.
                        if (arr_data.PROFILESTATUS != 1) {
                            viewHolderListView.srch_basicview_container_list.setVisibility(View.VISIBLE);
                            if (ReqType == 1263 || ReqType == 1311) {
                                viewHolderListView.shrt.setVisibility(View.GONE);
                                viewHolderListView.shrt_txt.setVisibility(View.GONE);
                                viewHolderListView.Online.setVisibility(View.GONE);
                                viewHolderListView.Online_txt.setVisibility(View.GONE);
                                viewHolderListView.divider.setVisibility(View.GONE);
                            }
                            // Time label hidden for main list rows on every bind.
                            viewHolderListView.TimeReceived.setVisibility(View.GONE);
                            // More-options icon is visible for current request types 1014, 1017,
                            // 1024, 1015 and 1342 in the list layout; the card layout below leaves
                            // out 1015 and 1342.
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024 || Constants.CurrentReqType == 1015 || Constants.CurrentReqType == 1342) {
                                viewHolderListView.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderListView.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }

                            mViewUtil.setMemberPhoto(arr_data, viewHolderListView.image, viewHolderListView.blurr_image_listtxt, viewHolderListView.req_phototxt, viewHolderListView.ivReload);

                            // Photo request state comes from AppState Basiclist at the same index,
                            // not from arr_data; 1 or 3 shows the sent label.
                            if ((AppState.getInstance().Basiclist.get(position).PHOTOREQUESTSENT == 1) || (AppState.getInstance().Basiclist.get(position).PHOTOREQUESTSENT == 3)) {
                                viewHolderListView.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                            } else {
                                viewHolderListView.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                            }

                            // Repeats the holder's LISTVIEWFLAG setup on every bind so a recycled
                            // holder follows the current flag; in like and skip mode the
                            // more-options icon is hidden as well.
                            PreferenceStore.getInstance();
                            Integer Listviewflag = (int) PreferenceStore.getValue(0, "LISTVIEWFLAG");
                            if ((Listviewflag == 1) && (!AppState.getInstance().getMemberType().equals("P"))) {
                                viewHolderListView.ignored_markasvwd.setVisibility(View.INVISIBLE);
                                viewHolderListView.exp.setVisibility(View.GONE);
                                viewHolderListView.list_action_new.setVisibility(View.VISIBLE);
                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                    viewHolderListView.list_action_Skip.setVisibility(View.GONE);
                                } else {
                                    viewHolderListView.list_action_Skip.setVisibility(View.VISIBLE);
                                }
                                if (language.equalsIgnoreCase("en")) {
                                    viewHolderListView.list_action_title.setVisibility(View.VISIBLE);
                                    viewHolderListView.list_action_title_reg.setVisibility(View.GONE);
                                    viewHolderListView.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                } else {
                                    viewHolderListView.list_action_title.setVisibility(View.GONE);
                                    viewHolderListView.list_action_title_reg.setVisibility(View.VISIBLE);
                                    viewHolderListView.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                }
                            } else {
                                viewHolderListView.list_action_new.setVisibility(View.GONE);
                                viewHolderListView.exp.setVisibility(View.VISIBLE);
                            }
                            // Tag first, then actions; setListViewActionList sets the action areas
                            // again per EIPMDET state.
                            LoadPaymentTagList(arr_data, viewHolderListView);
                            // The data index drives the actions and the raw row is passed as
                            // holderPosition.
                            setListViewActionList(arr_data, viewHolderListView, position, checkposition);

                            // Photo tap reaches the srch_res_mem_photo_img_id case: grid ViewType
                            // opens the profile, otherwise the photo viewer.
                            viewHolderListView.image.setOnClickListener(new SearchAdapterClick(position, viewHolderListView.image));

                            // The listener is only attached when no long-press selection is active
                            // and checks again at tap time; a bind during a long press sets no new
                            // listener.
                            if (SearchResultFragment.IsLongPressListener == false) {
                                // Copies the mapped index into a local because position is
                                // reassigned above, and an anonymous class can only capture
                                // effectively final locals.
                                int pos = position;
                                viewHolderListView.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (SearchResultFragment.IsLongPressListener == false) {
                                            ((SearchResultFragment) fragment).ViewPopupInvoke(pos, 1, checkposition);
                                        }
                                    }
                                });
                            }
                            // The action bar itself routes to SearchAdapterClick's
                            // srch_basicview_action_linear case, which opens the profile.
                            viewHolderListView.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(position));
                            // Row tap opens the profile through ViewProfileCall with the data
                            // index and the raw row.
                            viewHolderListView.srch_basicview_container.setOnClickListener(new SearchAdapterClick(position, viewHolderListView.image, checkposition));
                            // PROFILEHIGHLIGHTTYPE 1 puts the highlight drawable behind the row
                            // with transparent inner parts; any other value resets all three to
                            // white.
                            if (arr_data.PROFILEHIGHLIGHTTYPE == 1) {
                                viewHolderListView.srch_basicview_container_list.setBackground(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.image_highlight));
                                viewHolderListView.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                viewHolderListView.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                            } else {
                                viewHolderListView.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                viewHolderListView.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                viewHolderListView.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            }
                            // The selection list holds data indices, so the overlay follows the
                            // profile rather than the adapter row.
                            if (selectedArray.contains(position)) {
                                viewHolderListView.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderListView.overlaylayout.setVisibility(View.GONE);
                            }

                            // Mutual label shown for MUTUAL Y, except on tab 8.
                            if (AppState.getInstance().Basiclist.get(position).MUTUAL != null && AppState.getInstance().Basiclist.get(position).MUTUAL.equalsIgnoreCase("Y") && HomeScreen.tab_selected != 8) {
                                viewHolderListView.Mutual.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderListView.Mutual.setVisibility(View.GONE);
                            }
                            if (arr_data.PRIMEUSER == 1) {
                                viewHolderListView.tvPrimeLbl.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderListView.tvPrimeLbl.setVisibility(View.GONE);
                            }
                            // ADDEDBADGECOUNT 1 shows the single verified icon, any other
                            // non-empty value except 0 the multiple icon, for example 3; null,
                            // empty or 0 hides the tag.
                            if (arr_data.ADDEDBADGECOUNT != null && !arr_data.ADDEDBADGECOUNT.isEmpty() &&
                                    !arr_data.ADDEDBADGECOUNT.equals("0")) {
                                viewHolderListView.badgeVerifyTag.setVisibility(View.VISIBLE);
                                viewHolderListView.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,
                                        arr_data.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            } else {
                                viewHolderListView.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            viewHolderListView.notifyMeTxt.setVisibility(View.GONE);
                            // Only when bound inside HomeScreen.instance and the member type is P.
                            // Status Y shows the online label; otherwise INSTANTALERT 0 offers
                            // notify-me, 1 shows the notified label, and any other value hides it.
                            if (activity == HomeScreen.instance && AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                viewHolderListView.notifyMeTxt.setVisibility(View.GONE);
                                viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));
                                if (arr_data.ONLINESTATUS != null && arr_data.ONLINESTATUS.equals("Y")) {
                                    viewHolderListView.notifyMeTxt.setText(R.string.online);
                                    viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                    viewHolderListView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                } else {
                                    if (arr_data.INSTANTALERT == 0) {
                                        viewHolderListView.notifyMeTxt.setText(R.string.notify_me);
                                        viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                        // The tap asks the fragment to enable alerts for this data
                                        // index in AppState Basiclist.
                                        int pos = position;
                                        viewHolderListView.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                            }
                                        });
                                        viewHolderListView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                    } else if (arr_data.INSTANTALERT == 1) {
                                        viewHolderListView.notifyMeTxt.setText(R.string.notified_msg);
                                        viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                        viewHolderListView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                    } else {
                                        viewHolderListView.notifyMeTxt.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // PROFILESTATUS 1 hides both the content and the action bar.
                            viewHolderListView.srch_basicview_container_list.setVisibility(View.GONE);
                            viewHolderListView.srch_basicview_action_linear.setVisibility(View.GONE);
                        }
                    } else {
                        // Card layout; the cast matches because onCreateViewHolder created a card
                        // holder for displayType true.
                        ViewHolderCardView viewHolderCardView = (ViewHolderCardView) holder;
                        // Card rows follow the same hide-on-status-1 rule.
                        if (arr_data.PROFILESTATUS != 1) {
                            viewHolderCardView.srch_basicview_container_card.setVisibility(View.VISIBLE);
                            if (ReqType == 1263 || ReqType == 1311) {
                                viewHolderCardView.shrt.setVisibility(View.GONE);
                                viewHolderCardView.shrt_txt.setVisibility(View.GONE);
                                viewHolderCardView.Online.setVisibility(View.GONE);
                                viewHolderCardView.Online_txt.setVisibility(View.GONE);
                            }
                            viewHolderCardView.TimeReceived.setVisibility(View.GONE);
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024) {
                                viewHolderCardView.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderCardView.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            // Unlike the list path, this listener is attached on every bind and
                            // checks both the long-press and mark-ignore flags at tap time.
                            int pos = position;
                            viewHolderCardView.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (SearchResultFragment.IsLongPressListener == false && SearchResultFragment.IsMarkIgnorePressListener == false) {
                                        ((SearchResultFragment) fragment).ViewPopupInvoke(pos, 1, checkposition);
                                    }
                                }
                            });
                            viewHolderCardView.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(position));

                            // Card photo without the request-photo label and reload icon of the
                            // list version.
                            mViewUtil.setMemberPhotoCard(arr_data, viewHolderCardView.image, viewHolderCardView.blurr_image_text);

                            LoadPaymentTag(arr_data, viewHolderCardView);
                            setListViewAction(arr_data, viewHolderCardView, position);

                            viewHolderCardView.image.setOnClickListener(new SearchAdapterClick(position, viewHolderCardView.image));
                            // PROFILEHIGHLIGHTTYPE 1 gives the card a coloured background, radius
                            // 5, padding 3 and elevation 5; other values reset colour, padding and
                            // maximum elevation.
                            if (arr_data.PROFILEHIGHLIGHTTYPE == 1) {
                                viewHolderCardView.search_card_container.setCardBackgroundColor(Color.rgb(116, 197, 225));
                                viewHolderCardView.search_card_container.setRadius(5.0f);
                                viewHolderCardView.search_card_container.setContentPadding(3, 3, 3, 3);
                                viewHolderCardView.search_card_container.setMaxCardElevation(5.0f);
                                viewHolderCardView.search_card_container.setCardElevation(5);
                            } else {
                                viewHolderCardView.search_card_container.setCardBackgroundColor(Color.WHITE);
                                viewHolderCardView.search_card_container.setContentPadding(0, 0, 0, 0);
                                viewHolderCardView.search_card_container.setMaxCardElevation(0);
                            }

                            viewHolderCardView.srch_basicview_container.setBackgroundColor(Color.WHITE);

                            // Overlay keyed by the data index, as in the list path.
                            if (selectedArray.contains(position)) {
                                viewHolderCardView.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderCardView.overlaylayout.setVisibility(View.GONE);
                            }
                            // Here any member of type P gets the status label, whatever the host
                            // activity: online first, then INSTANTALERT 1, then 0, else hidden.
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                viewHolderCardView.notifyMeTxt.setVisibility(View.GONE);
                                if (arr_data.ONLINESTATUS != null && arr_data.ONLINESTATUS.equals("Y")) {
                                    viewHolderCardView.notifyMeTxt.setText(R.string.online);
                                    viewHolderCardView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.white));
                                    viewHolderCardView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                } else if (arr_data.INSTANTALERT == 1) {
                                    viewHolderCardView.notifyMeTxt.setText(R.string.notified_msg);
                                    viewHolderCardView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                    viewHolderCardView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else if (arr_data.INSTANTALERT == 0) {
                                    viewHolderCardView.notifyMeTxt.setText(R.string.notify_me);
                                    viewHolderCardView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                    // Reuses pos from the mark-ignore listener above, the mapped
                                    // data index.
                                    viewHolderCardView.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                        }
                                    });
                                    viewHolderCardView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                } else {
                                    viewHolderCardView.notifyMeTxt.setVisibility(View.GONE);
                                }
                            }
                            if (arr_data.ADDEDBADGECOUNT != null && !arr_data.ADDEDBADGECOUNT.isEmpty() &&
                                    !arr_data.ADDEDBADGECOUNT.equals("0")) {
                                viewHolderCardView.badgeVerifyTag.setVisibility(View.VISIBLE);
                                viewHolderCardView.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,
                                        arr_data.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            } else {
                                viewHolderCardView.badgeVerifyTag.setVisibility(View.GONE);
                            }
                        } else {
                            // Status 1 hides the card content and action bar.
                            viewHolderCardView.srch_basicview_container_card.setVisibility(View.GONE);
                            viewHolderCardView.srch_basicview_action_linear.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                // Types 1 and 6 share setBanner for the list layout; type 1 in card layout uses
                // setCardBanner. Both get the raw adapter row.
                case 1: {
                    if (!displayType)
                        setBanner((ViewHolderListBanner) holder, checkposition);
                    else
                        setCardBanner((ViewHolderCardBanner) holder, checkposition);
                }
                break;
                // The header holder was chosen by HEADER_FOR_MATCHES when it was created and this
                // switch casts by the current value, so the value must be the same at bind time
                // for the cast to succeed.
                case 3:
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 1: {
                            // Timer header: starts the countdown if needed; the upgrade button
                            // calls the fragment's Banner with 222.
                            ViewholderFirstPositionTimer viewHolderFirstPositionTimer = (ViewholderFirstPositionTimer) holder;
                            displayPromoTimer(viewHolderFirstPositionTimer);
                            viewHolderFirstPositionTimer.stpUpgrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((SearchResultFragment) fragment).Banner(222);
                                }
                            });
                        }
                        break;
                        case 2: {
                            // Elite image header. Close hides the image, records promoimg_banner,
                            // clears HEADER_FOR_MATCHES and refreshes, so the header row drops out
                            // of the count and the profile offsets.
                            ViewHolderFirstPOsitionElite viewHolderFirstPOsitionElite = (ViewHolderFirstPOsitionElite) holder;
                            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTPROMOIMG, viewHolderFirstPOsitionElite.img_promo, -1, -1, 1);
                            viewHolderFirstPOsitionElite.img_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    viewHolderFirstPOsitionElite.img_promo_layout.setVisibility(View.GONE);
                                    AppState.getInstance().promoimg_banner = true;
                                    AppState.getInstance().HEADER_FOR_MATCHES = 0;
                                    notifyDataSetChanged();
                                }
                            });
                            viewHolderFirstPOsitionElite.img_promo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only PAYMENTPROMOTYPE 2 or 3 opens UpgradeMain.
                                    // ELITEPROMOENABLE 1 adds elitepromo 1; otherwise type 2 adds
                                    // asistedpromo 1; type 3 with the elite flag off opens it with
                                    // no extra.
                                    if (AppState.getInstance().PAYMENTPROMOTYPE == 2 || AppState.getInstance().PAYMENTPROMOTYPE == 3) {
                                        AppState.getInstance().elitepage = true;
                                        Intent intent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                                        int disp_mode = 0;
                                        if (AppState.getInstance().ELITEPROMOENABLE == 1) {
                                            disp_mode = 1;
                                            intent.putExtra("elitepromo", disp_mode);
                                        } else if(AppState.getInstance().PAYMENTPROMOTYPE == 2) {
                                            disp_mode = 1;
                                            intent.putExtra("asistedpromo", disp_mode);
                                        }
                                        activity.startActivity(intent);
                                        // Type 3 also records matcheseliteassist and logs the
                                        // click.
                                        if (AppState.getInstance().PAYMENTPROMOTYPE == 3){
                                            AppState.getInstance().matcheseliteassist = true;
                                            AnalyticsManager.sendEvent(GAVariables.CATEGORY_ELITEASSISTEDPROMO, "Elite", "Matches-Clicked");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                        case 19: {
                            // Know more opens PrivacyTab with FromSearch set to the string true.
                            VoipPrivacyBanner voipPrivacyBanner = (VoipPrivacyBanner) holder ;
                            voipPrivacyBanner.knowmoreTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(BmAppstate.getInstance().getContext(), PrivacyTab.class);
                                    intent.putExtra("FromSearch","true");
                                    activity.startActivity(intent);
                                }
                            });
                        }
                        break;
                        case 3: {
                            // Header 3, the add-photo banner: the add button and image go to the
                            // add-photo case and the close icon to the close_photo case.
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto.addpho.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto.close_photos.setOnClickListener(new SearchAdapterClick(checkposition));
                            viewholderFirstPositionAddPhoto.add_button.setOnClickListener(new SearchAdapterClick(checkposition));
                            viewholderFirstPositionAddPhoto.image_add.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 4: {
                            // Header 4 shows the profile-complete banner, whose tap opens
                            // ProfileComplete.
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto1 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto1.profile.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto1.profile.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 5: {
                            // Header 5 shows the hobbies promo; an Opened event is sent on every
                            // bind.
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto2 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto2.promo_hobbiesinterest.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto2.addpho.setVisibility(View.GONE);
                            viewholderFirstPositionAddPhoto2.hobbies.setOnClickListener(new SearchAdapterClick(checkposition));
                            AnalyticsManager.sendEvent("onboardingPhase2", "Hob-Int", "Opened");
                        }
                        break;
                        case 6: {
                            ViewholderFirstPositionAddPhoto viewHolderOnBoardingPhotoType = (ViewholderFirstPositionAddPhoto) holder;
                            viewHolderOnBoardingPhotoType.lin_add_photo_onboard.setVisibility(View.VISIBLE);
                            // Appends a fixed green (+20%) HTML suffix to the add_photo_onboard
                            // string; the avatar follows gender F or M and other values keep the
                            // layout's image.
                            viewHolderOnBoardingPhotoType.addtext.setText(Constants.fromAppHtml(activity.getString(R.string.add_photo_onboard) + "<font color='#67bc43'> (+20%)</font>"));
                            viewHolderOnBoardingPhotoType.addpho.setVisibility(View.GONE);
                            if (AppState.getInstance().getMemberGender().equals("F")) {
                                viewHolderOnBoardingPhotoType.add_photo_onboard.setImageResource(R.drawable.img_avatar_fmale);
                            } else if (AppState.getInstance().getMemberGender().equals("M")) {
                                viewHolderOnBoardingPhotoType.add_photo_onboard.setImageResource(R.drawable.img_avatar_male);
                            }
                            viewHolderOnBoardingPhotoType.add_photo_onboard.setOnClickListener(new SearchAdapterClick(checkposition));
                            viewHolderOnBoardingPhotoType.addphoto_btn.setOnClickListener(new SearchAdapterClick(checkposition));
                            AnalyticsManager.sendEvent("onboardingPhase2", "AddPhoto", "Opened");
                        }
                        break;
                        case 7: {
                            // Header 7 welcome banner; its close stores welcomebanner false.
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto4 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto4.banner_promo_layout.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto4.addpho.setVisibility(View.GONE);
                            viewholderFirstPositionAddPhoto4.banner_close.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 8: {
                            // Header 8 paid welcome banner; its close stores a per-member
                            // paidwelcomebanner key false.
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto5 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto5.paid_banner_promo_layout.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto5.addpho.setVisibility(View.GONE);
                            viewholderFirstPositionAddPhoto5.paid_ic_close.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 13: {
                            // Header 13 loads the WVMP paid banner image only when it is
                            // non-empty.
                            ViewHolderWhoVIewMyProfile viewHolderWhoVIewMyProfile = (ViewHolderWhoVIewMyProfile) holder;
                            if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase("")) {
                                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().WVMPPAIDBANNER, viewHolderWhoVIewMyProfile.WVMP_img_promo, -1, -1, 1);
                            }
                        }
                        break;
                        case 15:
                            // Header 15 publishes its holder and a new CardPagerAdapter through
                            // static fields on SearchResultFragment so the fragment can reach the
                            // pager after the bind; each bind replaces both.
                            SearchResultFragment.VHeiHSNew = (ViewHolderEIHorzontalSuggestion) holder;
                            SearchResultFragment.VHeiHSNew.closeView.setVisibility(View.GONE);
                            SearchResultFragment.cardPagerAdapter = new CardPagerAdapter(activity);
                            SearchResultFragment.VHeiHSNew.memCard.setAdapter(SearchResultFragment.cardPagerAdapter);
                            SearchResultFragment.VHeiHSNew.titleTxt.setVisibility(View.GONE);
                            // Refreshes the pager only when HomeScreen.profileComp has entries.
                            if (HomeScreen.profileComp.size() > 0) {
                                SearchResultFragment.cardPagerAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 16: {
                            // Header 16, the daily recommendation strip, backed by AppState
                            // daily6_list with four items prefetched.
                            ViewHolderDailyrecommendationPromotion DP = (ViewHolderDailyrecommendationPromotion) holder;
                            LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                            layoutManager.setItemPrefetchEnabled(true);
                            layoutManager.setInitialPrefetchItemCount(4);
                            DP.dailyrecommendRecycler.setLayoutManager(layoutManager);
                            DailyrecommendPromotionAdapter DailyrecommendationPromotionAdapter = new DailyrecommendPromotionAdapter(activity.getApplicationContext(), AppState.getInstance().daily6_list);
                            DP.dailyrecommendRecycler.setAdapter(DailyrecommendationPromotionAdapter);
                            // Stores DAILY6PROMOSHOWN as 1 on every bind.
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("DAILY6PROMOSHOWN", "1");
                        }
                        break;
                        case 17: {
                            ViewholderFirstPositionpayment viewholderFirstPositionpayment = (ViewholderFirstPositionpayment) holder;
                            viewholderFirstPositionpayment.payment_fail_banner.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;

                        case 18: {
                            // Header 18, the shortlist-to-EI pager, again published through the
                            // fragment's static fields.
                            SearchResultFragment.VHeiHSNew = (ViewHolderEIHorzontalSuggestion) holder;
                            SearchResultFragment.ShortlistEIadapter = new ShortListToEIHorizontalAdapter(activity, fragment);
                            SearchResultFragment.VHeiHSNew.closeView.setVisibility(View.GONE);
                            SearchResultFragment.VHeiHSNew. memCard.setAdapter(SearchResultFragment.ShortlistEIadapter);
                            // The title carries the total count; exactly 1 switches to the
                            // single-entry string, for example 3 gives shortlist_to_ei with 3.
                            String strMsg = activity.getResources().getString(R.string.shortlist_to_ei,HomeScreen.SHORTLISTTOEITOTALCOUNT+"");
                            if(HomeScreen.SHORTLISTTOEITOTALCOUNT == 1){
                                strMsg = activity.getResources().getString(R.string.shortlist_to_ei_single,HomeScreen.SHORTLISTTOEITOTALCOUNT+"");
                            }
                            SearchResultFragment.VHeiHSNew.titleTxt.setText( strMsg);
                            SearchResultFragment.VHeiHSNew.titleTxt.setText(strMsg);
                            if (HomeScreen.SHORTLISTTOEILIST.size() > 0) {
                                SearchResultFragment.ShortlistEIadapter.notifyDataSetChanged();
                                // Restores the pager to SHORTLISTTTOEIPOSITION once, then resets
                                // it to 0 so later binds start at the first card.
                                SearchResultFragment.VHeiHSNew.memCard.setCurrentItem(SearchResultFragment.SHORTLISTTTOEIPOSITION);
                                SearchResultFragment.SHORTLISTTTOEIPOSITION = 0;
                            }
                        }
                        break;
                        default:
                            break;
                    }
                    break;
                case 4: {
                    ViewHolderEIHorzontalSuggestion ViewHolderEIHorzontalSuggestion = (ViewHolderEIHorzontalSuggestion) holder;
                    // Closing clears the strip flag, removes this adapter row with
                    // notifyItemRemoved and clears SIXETH_BANNER, so the count and the profile
                    // offsets stop including the strip.
                    ViewHolderEIHorzontalSuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeScreen.EISUGGESTIONAVAILABLE = 0;
                            notifyItemRemoved(checkposition);
                            AppState.getInstance().SIXETH_BANNER = 0;
                        }
                    });
                    LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                    layoutManager.setItemPrefetchEnabled(true);
                    layoutManager.setInitialPrefetchItemCount(4);
                    ViewHolderEIHorzontalSuggestion.memberlist.setLayoutManager(layoutManager);
                    // SuggestiveMatches is passed to the inner adapter and also picks the title
                    // below.
                    HorzontalEISuggestionAdapter horizontalEISuggestionAdapter = new HorzontalEISuggestionAdapter(activity, fragment, HomeScreen.SuggestiveMatches);
                    ViewHolderEIHorzontalSuggestion.memberlist.setAdapter(horizontalEISuggestionAdapter);
                    // One-shot restore of EISUGGESTPOSITION, then reset to 0.
                    ViewHolderEIHorzontalSuggestion.memberlist.scrollToPosition(SearchResultFragment.EISUGGESTPOSITION);
                    SearchResultFragment.EISUGGESTPOSITION = 0;
                    // SuggestiveMatches 1 titles the strip as mutual matches; any other value as
                    // based on your activity.
                    if (HomeScreen.SuggestiveMatches == 1) {
                        ViewHolderEIHorzontalSuggestion.titleTxt.setText(activity.getResources().getString(R.string.mutual_matches));
                    } else {
                        ViewHolderEIHorzontalSuggestion.titleTxt.setText(activity.getResources().getString(R.string.based_on_your_activity));
                    }
                }
                break;
                case 5: {
                    // Load-more footer.
                    ViewHolderProgressBar ViewHolderProgressBar = (ViewHolderProgressBar) holder;
                    ViewHolderProgressBar.load_more_tab_view.setVisibility(View.VISIBLE);
                    // addFooterToList 2 shows retry: the fragment's text when set, otherwise the
                    // retry string plus ... in upper case, with a reload icon and no spinner.
                    if (((SearchResultFragment) fragment).addFooterToList == 2) {
                        if (((SearchResultFragment) fragment).footerTapToRetry != null && !((SearchResultFragment) fragment).footerTapToRetry.isEmpty()) {
                            ViewHolderProgressBar.load_more_tab_view.setText(((SearchResultFragment) fragment).footerTapToRetry);
                        } else {
                            ViewHolderProgressBar.load_more_tab_view.setText(((activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase()));
                        }
                        ViewHolderProgressBar.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        ViewHolderProgressBar.load_more_progressBar.setVisibility(View.GONE);
                        // A tap asks the fragment for the next ST_LIMIT profiles and switches
                        // straight to the loading look.
                        ViewHolderProgressBar.search_footer_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((SearchResultFragment) fragment).FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                ViewHolderProgressBar.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                                // Removing the listener keeps a second tap from starting another
                                // fetch before the footer is bound again.
                                ViewHolderProgressBar.search_footer_container.setOnClickListener(null);
                                ViewHolderProgressBar.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                ViewHolderProgressBar.load_more_progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        // Any other footer state shows loading with the spinner and no click.
                        ViewHolderProgressBar.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                        ViewHolderProgressBar.search_footer_container.setOnClickListener(null);
                        ViewHolderProgressBar.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        ViewHolderProgressBar.load_more_progressBar.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 6:
                    // In the card layout type 6 still gets a list banner holder from
                    // onCreateViewHolder, which is left unbound.
                    if (!displayType) {
                        setBanner((ViewHolderListBanner) holder, checkposition);
                    }
                    break;
                case 7: {
                    // Today's matches header; only tab 1 with current request type 1024 shows the
                    // text, with the count kept in SEARCH_TOTAL_MATCHES_CNT.
                    ViewholderFirstPositionAddPhoto viewHolderTodaysMatch = (ViewholderFirstPositionAddPhoto) holder;
                    if ((HomeScreen.tab_selected == 1) && (Constants.CurrentReqType == 1024)) {
                        viewHolderTodaysMatch.today_matches_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_today_matches, 0, 0, 0);
                        viewHolderTodaysMatch.today_matches_content.setText(Constants.fromAppHtml("<b>Today's Matches</b> (" + AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT + ")"));
                        viewHolderTodaysMatch.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderTodaysMatch.todays_matches.setVisibility(View.GONE);
                    }
                    viewHolderTodaysMatch.addpho.setVisibility(View.GONE);
                }
                break;
                case 8: {
                    // Recently joined header under the same tab and request conditions, with
                    // SEARCH_RECENTLY_JOINED_CNT.
                    ViewholderFirstPositionAddPhoto viewHolderRecentlyJoined = (ViewholderFirstPositionAddPhoto) holder;
                    if ((HomeScreen.tab_selected == 1) && (Constants.CurrentReqType == 1024)) {
                        viewHolderRecentlyJoined.today_matches_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_recently_joined, 0, 0, 0);
                        viewHolderRecentlyJoined.today_matches_content.setText(Constants.fromAppHtml("<b>RECENTLY JOINED PROFILES</b> (" + AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT + ")"));
                        viewHolderRecentlyJoined.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderRecentlyJoined.todays_matches.setVisibility(View.GONE);
                    }
                    viewHolderRecentlyJoined.addpho.setVisibility(View.GONE);
                }
                break;
                case 11: {
                    ViewholderFirstPositionNearyou viewholderFirstPositionNearyou = (ViewholderFirstPositionNearyou) holder;
                    viewholderFirstPositionNearyou.near_matches.setVisibility(View.VISIBLE);
                    // nearYouCities must be non-null. A value containing a comma is cut to at most
                    // 10 characters, so Alpha, Beta becomes Alpha, Bet; a single name is kept
                    // whole.
                    String city = AppState.getInstance().nearYouCities;
                    if (city.contains(",")) {
                        city = city.substring(0, Math.min(10, city.length()));
                    }
                    // The fixed prefix These Matches are from, with its trailing space, is 23
                    // characters long; the spans below split the text at index 23.
                    SpannableString textString = new SpannableString("These Matches are from " + city);

                    // The prefix span reruns the location query, and only while near_you_banner is
                    // still set.
                    ClickableSpan searchfunctionality = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (SearchResultFragment.near_you_banner) {
                                SearchResultFragment.loc_check_user = 1;
                                SearchResultFragment.loc_check_again = 1;
                                ((SearchResultFragment) fragment).MakeLocationQuery();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Underline removed so the spans look like plain coloured text.
                            ds.setUnderlineText(false);
                        }
                    };
                    // The city span opens the home screen's near-you city drawer, so the host must
                    // be HomeScreen.
                    ClickableSpan changeCity = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            ((HomeScreen) activity).openNearYouCityDrawer();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };

                    // Characters 0 to 23 get the prefix span in black and 23 to 23 plus city
                    // length the city span in orange, e.g. a 5-character city spans 23 to 28.
                    textString.setSpan(searchfunctionality, 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textString.setSpan(changeCity, 23, 23 + city.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_black)), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange)), 23, 23 + city.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewholderFirstPositionNearyou.near_text_view.setText(textString);
                    viewholderFirstPositionNearyou.near_text_view.setHighlightColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange));
                    // LinkMovementMethod makes the clickable spans respond to taps.
                    viewholderFirstPositionNearyou.near_text_view.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
                case 12: {
                    // Extended-matches header; the count text and the label under it only appear
                    // on tab 0.
                    ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto3 = (ViewholderFirstPositionAddPhoto) holder;
                    if (HomeScreen.tab_selected == 0) {
                        // At adapter row 0 the static selectionforHome is set to 1.
                        if (checkposition == 0) {
                            selectionforHome = 1;
                        }
                        viewholderFirstPositionAddPhoto3.today_matches_content.setText(Constants.fromAppHtml("<b>" + activity.getResources().getString(R.string.EXTENDED_MATCHES) + "</b> (" + AppState.getInstance().EXTENDED_MATCHES_CNT + ")"));
                        viewholderFirstPositionAddPhoto3.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        viewholderFirstPositionAddPhoto3.todays_matches.setVisibility(View.GONE);
                    }
                    viewholderFirstPositionAddPhoto3.addpho.setVisibility(View.GONE);
                    if (HomeScreen.tab_selected == 0) {
                        viewholderFirstPositionAddPhoto3.tvNoProfileLbl.setVisibility(View.VISIBLE);
                        // from_noprofile picks the zero-count wording, otherwise the regular
                        // wording.
                        if (SearchResultFragment.from_noprofile) {
                            viewholderFirstPositionAddPhoto3.tvNoProfileLbl.setText(activity.getResources().getString(R.string.extend_count_with_zerocount));
                        } else {
                            viewholderFirstPositionAddPhoto3.tvNoProfileLbl.setText(activity.getResources().getString(R.string.extend_count_without_zerocount));
                        }
                    } else {
                        viewholderFirstPositionAddPhoto3.tvNoProfileLbl.setVisibility(View.GONE);
                    }
                }
                break;
                case 13: {
                    ViewHolderListEIpromo viewHolderListEIpromo = (ViewHolderListEIpromo) holder;
                    setEIBanner(viewHolderListEIpromo, checkposition);
                }
                break;
                case 14: {
                    // No-profile card; its text reloads the home centre page with request 1017, so
                    // the host must be HomeScreen.
                    ViewHolderProgressBar try_again_progress_layout = (ViewHolderProgressBar) holder;
                    try_again_progress_layout.try_again_layout.setVisibility(View.VISIBLE);
                    try_again_progress_layout.try_again_text_view1.setText(Constants.fromAppHtml(fragment.getResources().getString(R.string.srch_no_profiles_nearyou)));
                    try_again_progress_layout.try_again_text_view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((HomeScreen) activity).LoadHomeScreenCenterPage(1017);
                        }
                    });
                }
                break;
                case 15: {
                    ViewHolderListpendingtpromo viewHolderListpendingtpromo = (ViewHolderListpendingtpromo) holder;
                    setEIpendingBanner(viewHolderListpendingtpromo, checkposition);
                }
                break;
                case 16: {
                    // Post-EI suggestion strip with white backgrounds and a title naming the
                    // profile it is similar to.
                    ViewHolderEIHorzontalSuggestion postEISuggestion = (ViewHolderEIHorzontalSuggestion) holder;
                    postEISuggestion.title_layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    postEISuggestion.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));
                    postEISuggestion.memberlist.setVisibility(View.VISIBLE);
                    postEISuggestion.horizontalView.setVisibility(View.VISIBLE);
                    postEISuggestion.horizontalView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    postEISuggestion.memberlist.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                    // An empty suggestion list shows the progress layout and message; once it has
                    // entries a new PostEISUggestionsAdapter is stored on the fragment, shown, and
                    // given the slide animation.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() == 0) {
                        postEISuggestion.ProgressBar.setVisibility(View.VISIBLE);
                        TextView progress_msg = postEISuggestion.progress_msg;
                        if (progress_msg != null) {
                            progress_msg.setText(activity.getResources().getString(R.string.similar_profile_ckeck));
                        }
                    } else {
                        postEISuggestion.memberlist.setLayoutManager(layoutManager);
                        ((SearchResultFragment) fragment).mPostEISuggestionadapter = new PostEISUggestionsAdapter(activity.getApplicationContext(), fragment, null);
                        postEISuggestion.memberlist.setAdapter(((SearchResultFragment) fragment).mPostEISuggestionadapter);
                        postEISuggestion.ProgressBar.setVisibility(View.GONE);
                        postEISuggestion.memberlist.setAnimation(animation);
                    }
                    // Restores the strip's scroll position on every bind.
                    postEISuggestion.memberlist.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);
                    // Close resets the five post-EI fields and rebinds everything, so getItemCount
                    // and getItemViewType drop the strip and the rows after it move back.
                    postEISuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
                            notifyDataSetChanged();
                        }
                    });
                }
                break;
                case 17: {
                    // Discover promotion strip with four items prefetched; its Served event is
                    // sent when the holder is created.
                    ViewHolderDDiscoverPromotion DDP = (ViewHolderDDiscoverPromotion) holder;
                    LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                    layoutManager.setItemPrefetchEnabled(true);
                    layoutManager.setInitialPrefetchItemCount(4);
                    DDP.discoverRecycler.setLayoutManager(layoutManager);
                    DiscoverPromotionAdapter DiscoverPromotionAdapter = new DiscoverPromotionAdapter(activity.getApplicationContext());
                    DDP.discoverRecycler.setAdapter(DiscoverPromotionAdapter);
                }
                break;
                // Shows only entry 0 of MATCHOFTHEDAYLIST and only in the list layout; with an
                // empty list the holder is left as it was.
                case 19:
                    if (HomeScreen.MATCHOFTHEDAYLIST.size() > 0) {
                        SearchProfile motpd_data = HomeScreen.MATCHOFTHEDAYLIST.get(0);
                        if (!displayType) {
                            ViewHolderMatchOfTheDay viewHolderMatchOfTheDay = (ViewHolderMatchOfTheDay) holder;
                            // PROFILESTATUS 1 hides the card as for regular rows.
                            if (motpd_data.PROFILESTATUS != 1) {
                                viewHolderMatchOfTheDay.srch_basicview_container_list.setVisibility(View.VISIBLE);
                                if (ReqType == 1263 || ReqType == 1311) {
                                    viewHolderMatchOfTheDay.shrt.setVisibility(View.GONE);
                                    viewHolderMatchOfTheDay.shrt_txt.setVisibility(View.GONE);
                                    viewHolderMatchOfTheDay.Online.setVisibility(View.GONE);
                                    viewHolderMatchOfTheDay.Online_txt.setVisibility(View.GONE);
                                }
                                // Current request type 1213 formats DATE through
                                // Config.InbroundOfDate, 1301 shows DATE as it is, and other types
                                // hide the time.
                                if (Constants.CurrentReqType == 1213) {
                                    viewHolderMatchOfTheDay.TimeReceived.setVisibility(View.VISIBLE);
                                    viewHolderMatchOfTheDay.TimeReceived.setText(Config.getInstance().InbroundOfDate(motpd_data.DATE));
                                } else if (Constants.CurrentReqType == 1301) {
                                    viewHolderMatchOfTheDay.TimeReceived.setVisibility(View.VISIBLE);
                                    viewHolderMatchOfTheDay.TimeReceived.setText(motpd_data.DATE);
                                } else {
                                    viewHolderMatchOfTheDay.TimeReceived.setVisibility(View.GONE);
                                }
                                mViewUtil.setMemberPhoto(motpd_data, viewHolderMatchOfTheDay.image, viewHolderMatchOfTheDay.blurr_image_listtxt, viewHolderMatchOfTheDay.req_phototxt, viewHolderMatchOfTheDay.ivReload);

                                // Request-photo label from the card's own entry, 1 or 3 meaning
                                // sent.
                                if ((HomeScreen.MATCHOFTHEDAYLIST.get(0).PHOTOREQUESTSENT == 1) || (HomeScreen.MATCHOFTHEDAYLIST.get(0).PHOTOREQUESTSENT == 3)) {
                                    viewHolderMatchOfTheDay.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                                } else {
                                    viewHolderMatchOfTheDay.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                                }

                                PreferenceStore.getInstance();
                                // Here only LISTVIEWFLAG and member type P decide whether exp is
                                // hidden; the action branches below set it again.
                                Integer Listviewflag = (int) PreferenceStore.getValue(0, "LISTVIEWFLAG");
                                if ((Listviewflag == 1) && (!AppState.getInstance().getMemberType().equals("P"))) {
                                    viewHolderMatchOfTheDay.exp.setVisibility(View.GONE);
                                } else {
                                    viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                }

                                // Same tag rules as LoadPaymentTagList, applied to this holder's
                                // payment_promo view; both displayType branches give the same
                                // text.
                                try {
                                    viewHolderMatchOfTheDay.payment_promo.setVisibility(View.GONE);
                                    if (motpd_data.HIGHLIGHTTYPE != null && (motpd_data.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || motpd_data.HIGHLIGHTTYPE.equalsIgnoreCase("C")
                                            || motpd_data.HIGHLIGHTTYPE.equalsIgnoreCase("CS") || motpd_data.HIGHLIGHTTYPE.equalsIgnoreCase("CP")
                                            || motpd_data.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
                                        viewHolderMatchOfTheDay.payment_promo.setVisibility(View.VISIBLE);
                                        if (displayType) {
                                            if (motpd_data.NRITAG == 1) {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.prem_mem_nri));
                                            } else {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.prem_mem));
                                            }
                                        } else {
                                            if (motpd_data.NRITAG == 1) {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.prem_mem_nri));
                                            } else {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.prem_mem));
                                            }
                                        }
                                    } else if(motpd_data.HIGHLIGHTTYPE !=null && (motpd_data.HIGHLIGHTTYPE.equalsIgnoreCase("AM"))){
                                        viewHolderMatchOfTheDay.payment_promo.setVisibility(View.VISIBLE);
                                        if (displayType) {
                                            if (motpd_data.NRITAG == 1) {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.assisted_mem_nri));
                                            } else {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.assisted_mem));
                                            }
                                        } else {
                                            if (motpd_data.NRITAG == 1) {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.assisted_mem_nri));
                                            } else {
                                                viewHolderMatchOfTheDay.payment_promo.setText(activity.getString(R.string.assisted_mem));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {

                                    if (!displayType) {
                                        viewHolderMatchOfTheDay.srch_basicview_action_linear.setVisibility(View.VISIBLE);
                                    }
                                    if (!displayType) {
                                        viewHolderMatchOfTheDay.MatriID.setText(Constants.fromAppHtml(motpd_data.MATRIID));
                                    } else {
                                        viewHolderMatchOfTheDay.MatriID.setText(Constants.fromAppHtml("(" + motpd_data.MATRIID + ")"));
                                    }
                                    // Unlike the regular rows the name goes through fromAppHtml
                                    // only, without setNameWithBlurEffect; more than 20 characters
                                    // are cut to 19 plus ....
                                    viewHolderMatchOfTheDay.IDName.setText(Constants.fromAppHtml(motpd_data.NAME));
                                    if (motpd_data.NAME.length() > 20) {
                                        viewHolderMatchOfTheDay.IDName.setText(Constants.fromAppHtml(motpd_data.NAME.subSequence(0, 19) + "..."));
                                    }


                                    viewHolderMatchOfTheDay.Name.setText(Constants.fromAppHtml(motpd_data.BasicDetails));

                                    //for chat now view
                                    viewHolderMatchOfTheDay.Online.setOnClickListener(new MatchOftheDayAdapterClick(0, motpd_data, viewHolderMatchOfTheDay.image));
                                    // Same online rule as regular rows but with the motd_grey tint
                                    // when offline.
                                    if ((motpd_data.ONLINESTATUS != null) && motpd_data.ONLINESTATUS.equals("Y")) {
                                        viewHolderMatchOfTheDay.Online.setColorFilter(null);
                                        viewHolderMatchOfTheDay.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                                        viewHolderMatchOfTheDay.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        viewHolderMatchOfTheDay.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
                                    } else {
                                        viewHolderMatchOfTheDay.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                                        viewHolderMatchOfTheDay.Online.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        viewHolderMatchOfTheDay.Online_txt.setText(motpd_data.LASTLOGIN);
                                    }

                                    // Shortlisted uses green here instead of the orange of regular
                                    // rows.
                                    if (motpd_data.PROFILESHORTLISTED.equals("Y")) {
                                        viewHolderMatchOfTheDay.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        viewHolderMatchOfTheDay.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        viewHolderMatchOfTheDay.shrt_txt.setText(R.string.srch_basic_shortlisted);
                                    } else {
                                        viewHolderMatchOfTheDay.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        viewHolderMatchOfTheDay.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        viewHolderMatchOfTheDay.shrt_txt.setText(R.string.srch_basic_shortlist);
                                    }

                                    // Listeners pass 0 as the index into MATCHOFTHEDAYLIST and the
                                    // raw adapter row as adaptercliclpos.
                                    viewHolderMatchOfTheDay.shrt.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                    if (ReqType == 1263) {
                                        viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                        viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                        viewHolderMatchOfTheDay.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                                        viewHolderMatchOfTheDay.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                        viewHolderMatchOfTheDay.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                        viewHolderMatchOfTheDay.exp.setText(R.string.srch_basic_blocked);
                                        viewHolderMatchOfTheDay.exp.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Copies the raw adapter row for the unblock call.
                                                int mPos = checkposition;
                                                ((BlockListActivity) activity).callAPIUnblock(motpd_data.MATRIID, motpd_data.NAME, mPos, "&BLK=1");
                                            }
                                        });
                                    } else if (ReqType == 1311) {
                                        viewHolderMatchOfTheDay.srch_basicview_action_linear.setVisibility(View.GONE);
                                    } else {
                                        // The state order matches the regular rows: 2, 3, 5, 6,
                                        // then 1 or member type F, then 4 or member type P.
                                        if (motpd_data.EIPMDET == 2) {
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.list_action_new.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                            viewHolderMatchOfTheDay.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                                            viewHolderMatchOfTheDay.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            viewHolderMatchOfTheDay.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            viewHolderMatchOfTheDay.exp.setText(R.string.interestSent);
                                            viewHolderMatchOfTheDay.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (motpd_data.EIPMDET == 3) {
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.list_action_new.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                            viewHolderMatchOfTheDay.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                                            viewHolderMatchOfTheDay.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            viewHolderMatchOfTheDay.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            viewHolderMatchOfTheDay.exp.setText(R.string.interestrecv);
                                            viewHolderMatchOfTheDay.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (motpd_data.EIPMDET == 5) {
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.list_action_new.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                            viewHolderMatchOfTheDay.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                                            viewHolderMatchOfTheDay.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            viewHolderMatchOfTheDay.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            if (mail_to_message == 1)
                                                viewHolderMatchOfTheDay.exp.setText(R.string.mail_to_message_text_sent);
                                            else
                                                viewHolderMatchOfTheDay.exp.setText(R.string.srch_basic_mail_sent);
                                            viewHolderMatchOfTheDay.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (motpd_data.EIPMDET == 6) {
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.list_action_new.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                            viewHolderMatchOfTheDay.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                                            viewHolderMatchOfTheDay.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            viewHolderMatchOfTheDay.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            if (mail_to_message == 1)
                                                viewHolderMatchOfTheDay.exp.setText(R.string.srch_basic_message_recv);
                                            else
                                                viewHolderMatchOfTheDay.exp.setText(R.string.srch_basic_mail_recv);
                                            viewHolderMatchOfTheDay.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (motpd_data.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {
                                            // Unlike the regular list path, member type P is not
                                            // excluded from like and skip mode here.
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                            PreferenceStore.getInstance();
                                            Integer LISTVIEWFLAG = (int) PreferenceStore.getValue(0, "LISTVIEWFLAG");
                                            if(LISTVIEWFLAG == 1) {
                                                viewHolderMatchOfTheDay.exp.setVisibility(View.GONE);
                                                viewHolderMatchOfTheDay.list_action_new.setVisibility(View.VISIBLE);
                                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                                    viewHolderMatchOfTheDay.list_action_Skip.setVisibility(View.GONE);
                                                } else {
                                                    viewHolderMatchOfTheDay.list_action_Skip.setVisibility(View.VISIBLE);
                                                }
                                                if (language.equalsIgnoreCase("en")) {
                                                    viewHolderMatchOfTheDay.list_action_title.setVisibility(View.VISIBLE);
                                                    viewHolderMatchOfTheDay.list_action_title_reg.setVisibility(View.GONE);
                                                    viewHolderMatchOfTheDay.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                                } else {
                                                    viewHolderMatchOfTheDay.list_action_title.setVisibility(View.GONE);
                                                    viewHolderMatchOfTheDay.list_action_title_reg.setVisibility(View.VISIBLE);
                                                    viewHolderMatchOfTheDay.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                                }
                                                viewHolderMatchOfTheDay.list_action_Interest.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                                viewHolderMatchOfTheDay.list_action_Skip.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                            }else {
                                                viewHolderMatchOfTheDay.list_action_new.setVisibility(View.GONE);
                                                viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                                viewHolderMatchOfTheDay.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                                                viewHolderMatchOfTheDay.exp.setText(R.string.interest);
                                                viewHolderMatchOfTheDay.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                                                viewHolderMatchOfTheDay.exp.setBackgroundResource(R.drawable.interest_drawable);
                                                viewHolderMatchOfTheDay.exp.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                            }
                                        } else if (motpd_data.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                                            // Single-click compose area, with the same mail or
                                            // message wording rule.
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.VISIBLE);
                                            viewHolderMatchOfTheDay.list_action_new.setVisibility(View.GONE);
                                            viewHolderMatchOfTheDay.exp.setVisibility(View.GONE);
                                            if (mail_to_message == 1)
                                                viewHolderMatchOfTheDay.action_singleclick.setText(R.string.mail_to_message_text);
                                            else
                                                viewHolderMatchOfTheDay.action_singleclick.setText(R.string.srch_basic_mail);
                                            viewHolderMatchOfTheDay.action_compose.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                            viewHolderMatchOfTheDay.action_singleclick.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                            viewHolderMatchOfTheDay.singleclick.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, position));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Photo, action bar and card taps all address entry 0 of
                                // MATCHOFTHEDAYLIST.
                                viewHolderMatchOfTheDay.image.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image));
                                viewHolderMatchOfTheDay.srch_basicview_action_linear.setOnClickListener(new MatchOftheDayAdapterClick(0));
                                viewHolderMatchOfTheDay.srch_basicview_container.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, 0));
                                // Transparent backgrounds when the card is in its own slot, row 0
                                // without a header or row 1 with one, on tab 0 in the list layout;
                                // otherwise white.
                                if (((checkposition == 0) && (AppState.getInstance().HEADER_FOR_MATCHES == 0) || (checkposition == 1) && (AppState.getInstance().HEADER_FOR_MATCHES != 0)) && (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1) && !displayType && (HomeScreen.tab_selected == 0) && ReqType != 1263 && ReqType != 1311) {
                                    viewHolderMatchOfTheDay.srch_basicview_container_list.setBackgroundColor(Color.TRANSPARENT);
                                    viewHolderMatchOfTheDay.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                    viewHolderMatchOfTheDay.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                                } else {
                                    viewHolderMatchOfTheDay.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                    viewHolderMatchOfTheDay.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                    viewHolderMatchOfTheDay.srch_basicview_container.setBackgroundColor(Color.WHITE);
                                }
                                // Mutual label shown for MUTUAL Y, except on tab 8.
                                if (motpd_data.MUTUAL != null && motpd_data.MUTUAL.equalsIgnoreCase("Y") && HomeScreen.tab_selected != 8) {
                                    viewHolderMatchOfTheDay.Mutual.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolderMatchOfTheDay.Mutual.setVisibility(View.GONE);
                                }

                                // Same badge rule as regular rows: 1 for single verified, any
                                // other non-zero value for multiple.
                                if (motpd_data.ADDEDBADGECOUNT != null && !motpd_data.ADDEDBADGECOUNT.isEmpty() && !motpd_data.ADDEDBADGECOUNT.equals("0")) {
                                    viewHolderMatchOfTheDay.badgeVerifyTag.setVisibility(View.VISIBLE);
                                    viewHolderMatchOfTheDay.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,
                                            motpd_data.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                                } else {
                                    viewHolderMatchOfTheDay.badgeVerifyTag.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolderMatchOfTheDay.srch_basicview_container_list.setVisibility(View.GONE);
                                viewHolderMatchOfTheDay.srch_basicview_action_linear.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 20: {
                    // Discover section strip; the list and title are chosen by
                    // HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO.
                    ViewHolderDiscoverPromotion_Section DDPSection = (ViewHolderDiscoverPromotion_Section) holder;
                    LinearlayoutManager layoutManagerDDP = new LinearlayoutManager(activity, 0);
                    layoutManagerDDP.setItemPrefetchEnabled(true);
                    layoutManagerDDP.setInitialPrefetchItemCount(4);
                    DDPSection.discoverRecycler_Section.setLayoutManager(layoutManagerDDP);
                    displayDiscoverList(DDPSection, HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO);
                }
                break;
                case 21:
                    // Type 21 uses its own list banner and falls back to the card banner in the
                    // card layout.
                    if (!displayType) {
                        setBanner_forbajaj((ViewHolderListBanner) holder, checkposition);
                    } else {
                        setCardBanner((ViewHolderCardBanner) holder, checkposition);
                    }
                    break;
                case 22:
                    // Wedding banner, list layout only.
                    if (!displayType) {
                        setWeddingPromoBanner((ViewHolderListBanner) holder, checkposition);
                    }
                    break;
                case 23:
                    // Star rating card, list layout only.
                    if (!displayType) {
                        setPPAwarenessCard((ViewHolderPPAwarenessCard) holder, checkposition);
                    }
                    break;
                case 24:
                    // Dynamic payment promo, list layout only.
                    if (!displayType) {
                        setPaymentPromoBanner((ViewHolderPaymentPromo) holder);
                    }
                    break;
                case 25: {
                    VhPPAwareness vhPPAwareness = (VhPPAwareness) holder;
                    // Opens OwnProfileEdit scrolled to the PP section with the member's
                    // upper-cased id and name, 1048 in both bundle keys and fromEditPreference 1,
                    // then logs the click for tab 0 or 1.
                    if (AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("")) {
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PPAwareBanner, vhPPAwareness.binding.ivPPAwareness, -1, -1, 1);
                        vhPPAwareness.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("OwnProfile", 1048);
                                bundle.putInt("page_type", 1048);
                                bundle.putString("SCROLLTO", "PP");
                                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                                bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                                Intent intent = new Intent(activity, OwnProfileEdit.class);
                                intent.putExtra("OwnProfileBundle", bundle);
                                intent.putExtra("fromEditPreference", 1);
                                activity.startActivity(intent);
                                if (HomeScreen.tab_selected == 0) {
                                    AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Clicked");
                                } else if (HomeScreen.tab_selected == 1) {
                                    AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Clicked");
                                }
                            }
                        });
                    }
                }
                break;
                case 26: {
                    ViewHolderContactFilterBanner viewHolderContactFilterBanner = (ViewHolderContactFilterBanner) holder;
                    // Confirm logs the click, shows the reverted toast, calls
                    // Constants.updateFilter, stores ContactfilterApplied false and rebinds;
                    // getItemViewType then stops giving row 3 on tab 4 type 26 and profile rows
                    // stop skipping it.
                    viewHolderContactFilterBanner.confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile", "Confirm");
                            Config.getInstance().showToast(activity, activity.getString(R.string.reverted_txt));
                            Constants.updateFilter();
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("ContactfilterApplied", false);
                            notifyDataSetChanged();
                        }
                    });
                }
                break;
                default:
                    break;
            }

            // Extra bottom padding on list items for this request type
            if (ReqType == 1311 && holder instanceof ViewHolderListView) {
                // Keeps the row's left, top and right padding and only replaces the bottom.
                ViewHolderListView viewHolderListView = (ViewHolderListView) holder;
                int left = viewHolderListView.srch_basicview_container.getPaddingLeft();
                int right = viewHolderListView.srch_basicview_container.getPaddingRight();
                int top = viewHolderListView.srch_basicview_container.getPaddingTop();
                viewHolderListView.srch_basicview_container.setPadding(left, top, right, listBottomPadding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constructor without a fragment. The fragment field is never assigned here, so it stays null
     * and every path that casts it to SearchResultFragment needs the other constructor. activity
     * may be null: the metrics, animation, font scale and list padding are then skipped.
     */
    public SearchResultRecyclerviewAdapter(Activity activity, ArrayList<SearchProfile> data, boolean type, int reqType) {

        super();
        // Reassigns the initial values of the fields; they match their declarations.
        TYPE_ITEM = 0;
        TYPE_THIRD_BANNER = 1;
        TYPE_FIRST_BANNER = 3;
        TYPE_THIRD_EI_SUGGEST = 4;
        TYPE_FOOTER = 5;
        TYPE_PAID_THIRD_BANEER = 6;
        TODAYS_MATCHES_HEADER = 7;
        RECENTLY_JOINED_HEADER = 8;
        TYPE_PROFILE_COMPLETE = 10;
        TYPE_THIRD_EI_PENDING = 9;
        NEAR_MATCHES = 11;
        EXTENDED_MATCHES = 12;
        EI_ACCEPT = 13;
        TYPE_NO_PROFILE = 14;
        EI_PENDING = 15;
        TYPE_POSTEI_SUGGESTIONS = 16;
        TYPE_DISCOVER_PROMOTION = 17;
        TYPE_MATCH_OF_THE_DAY = 19;
        TYPE_DISCOVER_PROMOTION_SECTION_TYPES = 20;
        TYPE_BAJAJ_BANNER = 21;
        TYPE_WEDDING_PROMO_BANNER = 22;
        TYPE_PP_AWARENESS_CARD = 23;
        TYPE_DYNAMIC_PAYMENT_PROMO = 24;
        TYPE_PP_AWARENESS_BANNER = 25;
        CONTACT_FILTER_BANNER = 26;
        selectedArray = new ArrayList<>();
        language = "en";
        lastPage = 0;
        weddingPromoBanner_flag = false;
        retailPromoBanner_flag = false;
        source = 0;
        isPPAwarenessAdded = false;
        this.activity = activity;
        this.data = data;
        ReqType = reqType;
        displayType = type;
        metrics_ = new DisplayMetrics();
        // Built from the activity rather than a fragment.
        mViewUtil = new ViewUtil(activity);
        if (activity != null) {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics_);

            animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                    R.anim.right_to_left);
            animation.setDuration(600);
            animation.setRepeatMode(0);
        }
        PreferenceStore.getInstance();
        // Read through Integer casts, so both preferences must be stored as integers.
        mail_to_message = (Integer) PreferenceStore.getValue(0, "MAILTOMESSAGE");
        if (activity != null) {
            scale = activity.getResources().getConfiguration().fontScale;
            listBottomPadding = (int) activity.getResources().getDimension(R.dimen._10sdp);
        } else if (fragment != null)
            scale = fragment.getResources().getConfiguration().fontScale;
        PreferenceStore.getInstance();
        loginCount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
    }

    /**
     * Data-binding holder for the type-25 PP awareness banner.
     */
    public class VhPPAwareness extends RecyclerView.ViewHolder {
        VhPpawarenessBannerBinding binding;
        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding binding) {

            super(binding.getRoot());
            this.binding = binding;


        }
    }

    /**
     * Inflates a layout per view type, tested in a fixed order. Some types are only created in the
     * list layout or under extra flags (24, 22, 23, 19, 25); when no branch fits, or inflation
     * throws, the method returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        try {
            if (viewType == TYPE_ITEM) {
                // Profile rows: the list layout or the card layout, chosen by displayType.
                if (!displayType) {

                    itemView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.searchprofile_list_view_action, parent, false);
                    return new ViewHolderListView(itemView);
                }

                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.searchprofile_card_view_action, parent, false);

                return new SearchResultRecyclerviewAdapter.ViewHolderCardView(itemView);
            } else if (viewType == TYPE_FIRST_BANNER) {
                if (!displayType) {
                    // Header holders are chosen by HEADER_FOR_MATCHES at creation: 3 to 8 share
                    // the add_photo layout, and 15 and 18 build a pager strip with the type value
                    // 3, which selects pager mode in ViewHolderEIHorzontalSuggestion.
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 1:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.search_timer_promo, parent, false);
                            return new ViewholderFirstPositionTimer(itemView);
                        case 2:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.search_image_promo, parent, false);
                            return new ViewHolderFirstPOsitionElite(itemView);
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.add_photo, parent, false);
                            return new ViewholderFirstPositionAddPhoto(itemView);
                        case 13:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.search_header, parent, false);
                            return new SearchResultRecyclerviewAdapter.ViewHolderWhoVIewMyProfile(itemView);
                        case 16:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.dailyrecommend_promotion, parent, false);
                            // Served events for these headers are sent once when the holder is
                            // created, not on each bind.
                            AnalyticsManager.sendEvent("DailyRecommendations", "DailyRecStrip-" + SearchResultFragment.currentScreen, "Served");
                            return new ViewHolderDailyrecommendationPromotion(itemView);

                        case 17:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.payment_failure_second_login, parent, false);
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen, "Served");
                            return new ViewholderFirstPositionpayment(itemView);
                        case 15:
                        case 18:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.horizontal_list_container, parent, false);
                            return new ViewHolderEIHorzontalSuggestion(itemView, viewType);

                        case 19:

                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.voip_privacy_card, parent, false);
                            return new VoipPrivacyBanner(itemView);
                    }
                }
                // The card layout, or a header value without a case, returns null.
                return null;

            } else if (viewType == TYPE_THIRD_BANNER) {
                // Type 1 uses the list banner layout or the promo card, by displayType.
                if (!displayType) {
                    itemView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.payment_search_banner, parent, false);
                    return new ViewHolderListBanner(itemView);
                }

                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.promocard, parent, false);

                return new ViewHolderCardBanner(itemView);

            } else if (viewType == TYPE_THIRD_EI_SUGGEST) {
                // Passing type 4 puts the horizontal holder in list mode.
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.horizontal_list_container, parent, false);

                return new ViewHolderEIHorzontalSuggestion(itemView, viewType);
            } else if (viewType == TODAYS_MATCHES_HEADER) {
                // Today's matches and recently joined headers reuse the add_photo layout.
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(itemView);
            } else if (viewType == RECENTLY_JOINED_HEADER) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(itemView);
            } else if (viewType == TYPE_BAJAJ_BANNER) {
                // Type 21 follows the same list or card split as type 1.
                if (!displayType) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(itemView);
                } else {
                    itemView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.promocard, parent, false);
                    return new ViewHolderCardBanner(itemView);
                }

            } else if (viewType == TYPE_DYNAMIC_PAYMENT_PROMO && !displayType) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_promo_dashboard, parent, false);
                return new ViewHolderPaymentPromo(itemView);
            }else if (viewType == TYPE_WEDDING_PROMO_BANNER && !displayType) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(itemView);
            }
            else if ( (HomeScreen.PP_AWARENESS_CARD==1 && viewType == TYPE_PP_AWARENESS_CARD && !displayType)) {
                // The PP awareness card also needs HomeScreen.PP_AWARENESS_CARD to be 1 at
                // creation time.
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.ppawareness_list_item, parent, false);
                return new ViewHolderPPAwarenessCard(itemView);
            }else if (viewType == TYPE_PAID_THIRD_BANEER) {

                // Type 6 always gets a list banner holder, whatever the layout.
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(itemView);

            } else if (viewType == EI_ACCEPT) {
                // Accepted and pending EI promo cards have their own layouts.
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_eipromo, parent, false);
                return new ViewHolderListEIpromo(itemView);
            } else if (viewType == EI_PENDING) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_pendingpromo, parent, false);
                return new ViewHolderListpendingtpromo(itemView);
            } else if (viewType == NEAR_MATCHES) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.near_you_lay, parent, false);
                return new ViewholderFirstPositionNearyou(itemView);
            } else if (viewType == EXTENDED_MATCHES) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(itemView);
            } else if (viewType == TYPE_FOOTER) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footer, parent, false);
                // Footer and no-profile card share ViewHolderProgressBar; the second argument
                // picks which views it looks up.
                return new ViewHolderProgressBar(itemView, 5);
            } else if (viewType == TYPE_POSTEI_SUGGESTIONS) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.horizontal_list_container, parent, false);

                // The post-EI strip reuses the horizontal container in list mode.
                return new ViewHolderEIHorzontalSuggestion(itemView, 4);
            } else if (viewType == TYPE_DISCOVER_PROMOTION) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.discover_promotion, parent, false);
                // Discover promotion Served event, sent when the holder is created.
                AnalyticsManager.sendEvent("Scenario-Block-view", "DiscoverMatches", SearchResultFragment.currentScreen + "-Served");
                return new ViewHolderDDiscoverPromotion(itemView);
            } else if (viewType == TYPE_DISCOVER_PROMOTION_SECTION_TYPES) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.discover_8thposition_promotion, parent, false);

                return new ViewHolderDiscoverPromotion_Section(itemView);
            }else if (!displayType && viewType == TYPE_MATCH_OF_THE_DAY &&  AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1) {
                // Match of the day is only created while MATCH_OF_THE_DAY_ITEM is 1.
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.match_of_the_day, parent, false);
                AnalyticsManager.sendEvent("Scenario-Block-view", "Matchoftheday", "Matches");
                return new ViewHolderMatchOfTheDay(itemView);
            } else if (viewType == TYPE_NO_PROFILE) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.try_again_screen, parent, false);
                return new ViewHolderProgressBar(itemView, viewType);
            }else if(!displayType && viewType == TYPE_PP_AWARENESS_BANNER) {
                // PP awareness banner Served event per tab at creation.
                if(HomeScreen.tab_selected == 0) {
                    AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Served");
                } else if(HomeScreen.tab_selected == 1) {
                    AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Served");
                }
                // Inflated through DataBindingUtil so the holder can reach its views through the
                // binding.
                VhPpawarenessBannerBinding bannerBinding = (VhPpawarenessBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.vh_ppawareness_banner, parent, false, null);
                return new VhPPAwareness(bannerBinding);
            }else if(viewType == CONTACT_FILTER_BANNER) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.contact_filter_banner, parent, false);
                // Contact filter card Served event at creation.
                AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile", "Served");

                return new ViewHolderContactFilterBanner(itemView);
            }
            else
                return null;


        } catch (
                Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the view-profile screen for a tapped discover card. The strip's profiles are spliced
     * into Basiclist right after the saved search position and the viewer is pointed at the tapped
     * one.
     */
    public void openViewProfileFromDiscover(final int array_position) {
        // Basiclist is replaced with a copy of its current entries. The inserts later in the
        // Runnable therefore go into that copy.
        AppState.getInstance().Basiclist = new ArrayList<SearchProfile>(AppState.getInstance().Basiclist);
        // DISCOVER is placed at the front of current_vsp_or_msv; on an empty list add and add(0,
        // ...) give the same result.
        if (AppState.getInstance().current_vsp_or_msv.size() == 0)
            AppState.getInstance().current_vsp_or_msv.add("DISCOVER");
        else
            AppState.getInstance().current_vsp_or_msv.add(0, "DISCOVER");

        final ArrayList<SearchProfile> vpBasiclist = new ArrayList<>();
        ArrayList<DiscoverList.DiscoverProfile> listItem = selectDiscoverListItem;
        // Sets the analytics prefix per discover type; type 4 and any other value use an empty
        // list, so nothing is inserted for them.
        switch (HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO) {
            case 1:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity-Strip";
                break;

            case 2:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesProfession-Strip";
                break;

            case 3:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesEducation-Strip";
                break;
            default:
                listItem = new ArrayList<DiscoverList.DiscoverProfile>();
                break;
        }
        // Only the fields that DiscoverProfile carries are copied across: id, name, age, city,
        // thumbnail and photo flag. Every other SearchProfile field is set to a fixed neutral
        // value, so the view-profile screen sees a summary marked unshortlisted, unblocked and not
        // ignored.
        for (int j = 0; j < listItem.size(); j++) {
            SearchProfile profile_res = new SearchProfile();
            profile_res.MATRIID = listItem.get(j).MATRIID;
            profile_res.NAME = listItem.get(j).NAME;
            profile_res.AGE = listItem.get(j).AGE;
            profile_res.CITY = listItem.get(j).CITY;
            profile_res.THUMBNAME = listItem.get(j).THUMBNAME;
            profile_res.PROFILESTATUS = 0;
            profile_res.HEIGHT = null;
            profile_res.RELIGION = null;
            profile_res.CASTE = null;
            profile_res.SUBCASTE = null;
            profile_res.STAR = null;
            profile_res.CITY = listItem.get(j).CITY;
            profile_res.STATE = null;
            profile_res.COUNTRY = null;
            profile_res.EDUCATION = null;
            profile_res.OCCUPATION = null;
            profile_res.PHOTOAVAILABLE = listItem.get(j).PHOTOAVAILABLE;
            profile_res.PHOTOPROTECTED = "N";
            profile_res.PHONEVERIFIED = null;
            profile_res.ONLINESTATUS = null;
            profile_res.LASTLOGIN = null;
            profile_res.IDEALMATCH = "N";
            profile_res.HIGHLIGHTTYPE = "";
            profile_res.PROFILESHORTLISTED = "N";
            profile_res.LASTCOMMUNICATION = 0;
            profile_res.LASTCOMMUNICATIONDATE = "0000-00-00";
            profile_res.LASTCOMMUNICATIONID = "N";
            profile_res.PROFILEHIGHLIGHTTYPE=0;
            profile_res.IGNORED="N";
            profile_res.BLOCKED="N";
            profile_res.EIPMDET=1;
            profile_res.NRITAG=0;
            vpBasiclist.add(profile_res);
        }
        // 1-based place of the tapped card in the strip.
        final int vspId = array_position + 1;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: saved position 10 and three profiles insert them at 11, 12 and 13; the
                // card at array_position 1 gives vspId 2 and opens position 12, the second
                // inserted profile.
                int index = 1;
                int newPosition = AppState.getInstance().save_searchpos_fordiscovervp;
                // insert the discover profiles right after the saved search position
                for (SearchProfile tempProfile : vpBasiclist) {
                    AppState.getInstance().Basiclist.add(newPosition + index, tempProfile);
                    index++;
                }
                int newActualPosition = newPosition + vspId;
                ViewProfileIntentData mViewProfileData = ViewProfileIntentData.ViewProfileIntentOf();
                mViewProfileData.position = newActualPosition;
                // Page type 1362 and the FromPage label go to Constants.callViewProfile with mode
                // 1.
                mViewProfileData.page_type = 1362;
                mViewProfileData.FromPage = "DiscoverPromo_8thPosition";
                GAVariables.DISCOVER_PROMO_8th = "DiscoverPromo_8thPosition";
                Constants.callViewProfile(activity, mViewProfileData, false, 1);
            }
        });

    }

    /**
     * Toggles a data index in the selection. The parameter is an Integer, so
     * selectedArray.remove(position) resolves to remove(Object) and deletes the matching value
     * rather than the entry at that index: with [4, 9], toggling 9 leaves [4]. The action-mode
     * title then shows the new count, so AppState actionmode must be set.
     */
    public void setNewSelection(Integer position) {
        if (selectedArray.contains(position)) {
            selectedArray.remove(position);
        } else {
            selectedArray.add(position);
        }
        notifyDataSetChanged();
        AppState.getInstance().actionmode.setTitle(selectedArray.size() + " "
                + activity.getResources().getString(R.string.search_res_selected));
    }

    // Last value reached from firstposition in steps of 60 that does not exceed secondposition
    private int getbannerposition(int firstposition, int secondposition) {
        // Example: (6, 70) steps 6, 66, 126, stops, and gives 66; (16, 20) gives 16; (6, 3) never
        // enters the loop, drops to -54 and falls back to 6.
        int pos_val = firstposition;
        while (pos_val <= secondposition)
            pos_val += 60;
        pos_val -= 60;  //remove the extra 60 added by the last loop step
        // For the positive first values used here, a negative result only happens when
        // secondposition is below firstposition.
        if (pos_val >= 0) {
            return pos_val;
        } else {
            return firstposition;
        }
    }

    /**
     * Holder for list-layout profile rows. The constructor sets visibilities from ReqType,
     * CurrentReqType and LISTVIEWFLAG when the holder is created; onBindViewHolder and
     * setListViewActionList set most of them again on each bind.
     */
    public class ViewHolderListView extends RecyclerView.ViewHolder {
        AppCompatTextView payment_promo_tag, badgeVerifyTag, tvPrimeLbl;
        final TextView Name, MatriID, IDName, exp, action_singleclick;

        final TextView Online_txt, shrt_txt, notifyMeTxt, TimeReceived, req_phototxt, blurr_image_listtxt, list_action_title, list_action_title_reg;
        final TextView Mutual;
        final View divider;
        final LinearLayout list_action_new;
        final LinearLayout singleclick;
        final ImageView image, Online, shrt;
        final LinearLayout srch_basicview_container, srch_basicview_container_list;
        final View overlaylayout;
        RelativeLayout srch_basicview_action_linear;
        ImageView ignored_markasvwd,action_compose;
        ImageView list_action_Skip,list_action_Interest;
        ImageView ivReload;
        public ViewHolderListView(View v) {
            super(v);
            exp = v.findViewById(R.id.srch_basic_exp_action);
            action_singleclick = v.findViewById(R.id.action_singleclick);
            action_compose = v.findViewById(R.id.action_compose);
            singleclick = v.findViewById(R.id.singleclick);
            tvPrimeLbl = v.findViewById(R.id.tvPrimeLbl);
            list_action_new=v.findViewById(R.id.list_action_new);
            list_action_title=v.findViewById(R.id.list_action_title);
            list_action_title_reg=v.findViewById(R.id.list_action_title_regional);
            list_action_Skip=v.findViewById(R.id.list_action_Skip);
            list_action_Interest=v.findViewById(R.id.list_action_Interest);
            Online_txt = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            divider = v.findViewById(R.id.divider);
            shrt_txt = v.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = v.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = v.findViewById(R.id.srch_basicview_action_linear);
            ignored_markasvwd = v.findViewById(R.id.more_options);
            srch_basicview_container = v.findViewById(R.id.SingleProfile);
            image = v.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_listtxt = v.findViewById(R.id.blurr_image_txtlist);
            req_phototxt = v.findViewById(R.id.req_phototxt);
            MatriID = v.findViewById(R.id.srch_result_member_name_text_view);
            IDName = v.findViewById(R.id.srch_result_member_name_text_view_name);
            Mutual=(TextView)v.findViewById(R.id.mutual_icon);
            Name = v.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (AppCompatTextView) v.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = v.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = v.findViewById(R.id.notifyMeTxt);
            TimeReceived = v.findViewById(R.id.srch_res_profile_time);
            overlaylayout = v.findViewById(R.id.overlaylayout);
            srch_basicview_container_list = v.findViewById(R.id.srch_basicview_container_list);
            ivReload= v.findViewById(R.id.ivReload);
            // Request types 1263 and 1311 hide shortlist, chat and the divider for the lifetime of
            // the holder.
            if(ReqType == 1263 || ReqType == 1311){
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            // Current request types 1213 and 1301 show the time label and hide skip.
            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301 ){
                TimeReceived.setVisibility(View.VISIBLE);
                list_action_Skip.setVisibility(View.GONE);
            }
            else {
                TimeReceived.setVisibility(View.GONE);
            }
            // More-options icon for current request types 1014, 1017 and 1024.
            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE );

            // LISTVIEWFLAG 1 for a member type other than P starts the row in like and skip mode.
            if (((Integer) PreferenceStore.getValue(0, "LISTVIEWFLAG")).intValue() == 1 && !MemberTypeChecker.isMemberType("P")) {
                exp.setVisibility(View.GONE);
                list_action_new.setVisibility(View.VISIBLE);
                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301 )
                    list_action_Skip.setVisibility(View.GONE);
                else
                    list_action_Skip.setVisibility(View.VISIBLE);
            }
            else {
                list_action_new.setVisibility(View.GONE);
                exp.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Holder for card-layout profile rows, with the same creation-time visibility rules as the
     * list holder except the like and skip area.
     */
    public class ViewHolderCardView extends RecyclerView.ViewHolder {
        TextView Name, MatriID, IDName, exp;

        TextView Online_txt, shrt_txt, notifyMeTxt, TimeReceived, blurr_image_text;

        ImageView image, Online, shrt, payment_promo_tag;
        RelativeLayout srch_basicview_action_linear;
        LinearLayout srch_basicview_container;
        CardView search_card_container;
        ImageView ignored_markasvwd;
        AppCompatTextView badgeVerifyTag;
        FrameLayout srch_basicview_container_card;
        View overlaylayout;

        public ViewHolderCardView(View v) {
            super(v);
            exp = v.findViewById(R.id.srch_basic_exp_action);

            Online_txt = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            shrt_txt = v.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = v.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = v.findViewById(R.id.srch_basicview_action_linear);
            srch_basicview_container_card = v.findViewById(R.id.card_view_single_profile);
            image = v.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_text = v.findViewById(R.id.blurr_image_title);

            TimeReceived = v.findViewById(R.id.srch_res_profile_time);

            MatriID = v.findViewById(R.id.srch_result_member_name_text_view);
            IDName = v.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = v.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (ImageView) v.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = v.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = v.findViewById(R.id.notifyMeTxt);
            search_card_container = v.findViewById(R.id.search_card_container);
            srch_basicview_container = v.findViewById(R.id.srch_basicview_container);
            ignored_markasvwd = v.findViewById(R.id.more_options);
            overlaylayout = v.findViewById(R.id.overlaylayout);

            if(ReqType == 1263 || ReqType == 1311){
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
            }

            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301 ){
                TimeReceived.setVisibility(View.VISIBLE);
            }
            else {
                TimeReceived.setVisibility(View.GONE);
            }
            // White time text with a 1-pixel black shadow.
            TimeReceived.setShadowLayer(1, 0, 0, ContextCompat.getColor(activity, R.color.bm_black));
            TimeReceived.setTextColor(ContextCompat.getColor(activity, R.color.white));
            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Holder for the timer header (value 1), filled by displayPromoTimer.
     */
    public class ViewholderFirstPositionTimer extends RecyclerView.ViewHolder {
        TextView stpHour, stpMinute, stpSecond;
        TextView stpUpgrade;
        TextView promo_content1, promo_content2;
        LinearLayout lin_timer_promo;

        public ViewholderFirstPositionTimer(View itemView) {
            super(itemView);
            lin_timer_promo = itemView.findViewById(R.id.lin_timer_promo);
            stpHour = itemView.findViewById(R.id.stphour);
            stpMinute = itemView.findViewById(R.id.stpminute);
            stpSecond = itemView.findViewById(R.id.stpsecond);
            // Cast to Button and kept as a TextView, which Button extends, so the layout view must
            // be a Button.
            stpUpgrade = (Button) itemView.findViewById(R.id.stp_upgrade);
            promo_content1 = itemView.findViewById(R.id.promo_content1);
            promo_content2 = itemView.findViewById(R.id.promo_content2);

        }
    }

    /**
     * Shared holder for the add_photo layout, used by headers 3 to 8, today's matches, recently
     * joined and extended matches; each bind makes its own section visible and hides addpho where
     * needed.
     */
    public class ViewholderFirstPositionAddPhoto extends RecyclerView.ViewHolder {
        ImageView close_photos;
        FrameLayout banner_promo_layout, paid_banner_promo_layout;
        TextView add_button,tvNoProfileLbl;
        ImageView image_add, add_photo_onboard,banner_close, paid_ic_close;
        LinearLayout addpho, profile, promo_hobbiesinterest;
        LinearLayout lin_add_photo_onboard;
        TextView hobbies,addtext,addphoto_btn,today_matches_content;
        RelativeLayout todays_matches;

        public ViewholderFirstPositionAddPhoto(View itemView) {
            super(itemView);
            addpho = itemView.findViewById(R.id.add_photo_banners);
            close_photos = itemView.findViewById(R.id.close_photo);
            add_button = itemView.findViewById(R.id.add_button);
            image_add = itemView.findViewById(R.id.image_add);
            add_photo_onboard = itemView.findViewById(R.id.add_photo_onboard);
            profile=itemView.findViewById(R.id.profile_complete_logic_banner);
            promo_hobbiesinterest=itemView.findViewById(R.id.promo_hobbiesinterest);
            hobbies=itemView.findViewById(R.id.hobbies);
            lin_add_photo_onboard=itemView.findViewById(R.id.lin_add_photo_onboard);
            banner_promo_layout = itemView.findViewById(R.id.banner_promo_layout);
            paid_banner_promo_layout = itemView.findViewById(R.id.paid_banner_promo_layout);
            banner_close=itemView.findViewById(R.id.banner_close);
            paid_ic_close=itemView.findViewById(R.id.paid_ic_close);
            todays_matches = itemView.findViewById(R.id.todaysmatches);
            addtext = itemView.findViewById(R.id.addtext);
            addphoto_btn = itemView.findViewById(R.id.addphoto_btn);
            today_matches_content = itemView.findViewById(R.id.today_matches_content);
            tvNoProfileLbl = itemView.findViewById(R.id.tvNoProfileLbl);
        }
    }

    /**
     * Header 13 holder. Member type F sees the free promo; others see the paid image, which calls
     * Banner_PAID.
     */
    public class ViewHolderWhoVIewMyProfile extends RecyclerView.ViewHolder {
        ImageView WVMP_img_promo;
        LinearLayout WVMP_Freepromo;
        TextView upgrade_button,search_header_txt;

        public ViewHolderWhoVIewMyProfile(View itemView) {
            super(itemView);
            WVMP_Freepromo = itemView.findViewById(R.id.WVMP_Freepromo);
            upgrade_button = itemView.findViewById(R.id.upgrade_button);
            WVMP_img_promo=itemView.findViewById(R.id.WVMP_img_promo);

            if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
                WVMP_Freepromo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setVisibility(View.GONE);
            }
            else{

                WVMP_Freepromo.setVisibility(View.GONE);
                WVMP_img_promo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setOnClickListener(v-> ((SearchResultFragment)fragment).Banner_PAID());
            }


            // The lambda reads extendedmatches_pos at tap time, not when the holder is created.
            upgrade_button.setOnClickListener(v-> ((SearchResultFragment)fragment).Banner(SearchResultFragment.extendedmatches_pos));
            search_header_txt = itemView.findViewById(R.id.search_header_txt);
            // setTextSize with a bare float uses scaled pixels, so the header text is 12 sp.
            search_header_txt.setTextSize(12.0f);
        }
    }

    /**
     * Footer (5) or no-profile card (14); only the views for that type are looked up and the
     * others stay null.
     */
    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {

        TextView load_more_tab_view;
        LinearLayout search_footer_container;
        ProgressBar load_more_progressBar;

        LinearLayout try_again_layout;
        TextView try_again_text_view1;
        TextView try_again_text_view2;
        ImageView error_img;


        public ViewHolderProgressBar(View vhBasicProgressBar, int viewtype) {
            super(vhBasicProgressBar);

            if (viewtype == 5) {
                load_more_tab_view = vhBasicProgressBar.findViewById(R.id.load_more_tab_view);
                search_footer_container = vhBasicProgressBar.findViewById(R.id.search_footer_container);
                load_more_progressBar = vhBasicProgressBar.findViewById(R.id.load_more_progressBar);
            } else if (viewtype == 14) {
                // The no-profile card shows only its first text line; the second line and the
                // error image are hidden.
                try_again_layout = vhBasicProgressBar.findViewById(R.id.try_again_layout);
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_text_view1 = vhBasicProgressBar.findViewById(R.id.try_again_text_view1);
                try_again_text_view2 = vhBasicProgressBar.findViewById(R.id.try_again_text_view2);
                try_again_text_view2.setVisibility(View.GONE);
                error_img = vhBasicProgressBar.findViewById(R.id.error_img);
                error_img.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.icn_error_screen));
                error_img.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holder for the type-24 promo card, with both the templated layout and the plain image
     * layout.
     */
    public class ViewHolderPaymentPromo extends RecyclerView.ViewHolder {
        TextView promo_offer_heading,promo_offer,promo_offer_sub_content,promo_offer_cta;
        RelativeLayout imagelayout;
        ImageView otherImage;
        ConstraintLayout paymentPromoContainer;

        public ViewHolderPaymentPromo (@NonNull View vhPaymentPromoCard) {
            super(vhPaymentPromoCard);

            promo_offer_heading=vhPaymentPromoCard.findViewById(R.id.promo_offer_heading);
            promo_offer=vhPaymentPromoCard.findViewById(R.id.promo_offer);
            promo_offer_sub_content=vhPaymentPromoCard.findViewById(R.id.promo_offer_sub_content);
            promo_offer_cta=vhPaymentPromoCard.findViewById(R.id.promo_offer_cta);
            paymentPromoContainer=vhPaymentPromoCard.findViewById(R.id.paymentPromoContainer);
            imagelayout=vhPaymentPromoCard.findViewById(R.id.imagelayout);
            otherImage=vhPaymentPromoCard.findViewById(R.id.otherImage);
        }
    }

    /**
     * Holder for the match-of-the-day card. Its _mod ids keep the views apart from the regular row
     * ids, while payment_banner_tag, badge_verify_tag and ivReload use the shared ids.
     */
    public class ViewHolderMatchOfTheDay extends RecyclerView.ViewHolder {

        final TextView exp;
        final TextView action_singleclick, Online_txt;
        final TextView shrt_txt, blurr_image_listtxt, req_phototxt, MatriID, Name, IDName, TimeReceived;
        final ImageView shrt, image, Online;
        final LinearLayout singleclick, srch_basicview_container_list, srch_basicview_container;
        final TextView list_action_title, list_action_title_reg;
        final LinearLayout list_action_new;
        ImageView ivReload;
        ImageView list_action_Skip, list_action_Interest;

        ImageView action_compose;
        RelativeLayout srch_basicview_action_linear;

        AppCompatTextView Mutual;
        AppCompatTextView badgeVerifyTag;
        final AppCompatTextView payment_promo;


        public ViewHolderMatchOfTheDay(View vhMatchOfTheDay) {
            super(vhMatchOfTheDay);

            exp = vhMatchOfTheDay.findViewById(R.id.srch_basic_exp_action_mod);
            action_singleclick = vhMatchOfTheDay.findViewById(R.id.action_singleclick_mod);
            action_compose = vhMatchOfTheDay.findViewById(R.id.action_compose_mod);
            singleclick = vhMatchOfTheDay.findViewById(R.id.singleclick_mod);
            Online_txt = vhMatchOfTheDay.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text_mod);
            Online = vhMatchOfTheDay.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_mod);
            shrt_txt = vhMatchOfTheDay.findViewById(R.id.srch_basic_shrt_delete_text_mod);
            shrt = vhMatchOfTheDay.findViewById(R.id.srch_basic_shrt_delete_mod);
            srch_basicview_action_linear = vhMatchOfTheDay.findViewById(R.id.srch_basicview_action_linear_mod);
            srch_basicview_container = vhMatchOfTheDay.findViewById(R.id.SingleProfile_mod);
            image = vhMatchOfTheDay.findViewById(R.id.srch_res_mem_photo_img_id_mod);
            blurr_image_listtxt = vhMatchOfTheDay.findViewById(R.id.blurr_image_txtlist_mod);
            req_phototxt = vhMatchOfTheDay.findViewById(R.id.req_phototxt_mod);
            MatriID = vhMatchOfTheDay.findViewById(R.id.srch_result_member_name_text_view_mod);
            IDName = vhMatchOfTheDay.findViewById(R.id.srch_result_member_name_text_view_name_mod);
            Mutual = (AppCompatTextView) vhMatchOfTheDay.findViewById(R.id.mutual_icon_mod);
            Name = vhMatchOfTheDay.findViewById(R.id.srch_res_mem_nam_txt_id_mod);
            payment_promo=vhMatchOfTheDay.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = vhMatchOfTheDay.findViewById(R.id.badge_verify_tag);
            TimeReceived = vhMatchOfTheDay.findViewById(R.id.srch_res_profile_time_mod);
            srch_basicview_container_list = vhMatchOfTheDay.findViewById(R.id.srch_basicview_container_list_mod);
            list_action_new = vhMatchOfTheDay.findViewById(R.id.list_action_new_mod);
            list_action_title = vhMatchOfTheDay.findViewById(R.id.list_action_title_mod);
            list_action_title_reg = vhMatchOfTheDay.findViewById(R.id.list_action_title_regional_mod);
            list_action_Skip = vhMatchOfTheDay.findViewById(R.id.list_action_Skip_mod);
            list_action_Interest = vhMatchOfTheDay.findViewById(R.id.list_action_Interest_mod);
            ivReload = vhMatchOfTheDay.findViewById(R.id.ivReload);


            // Request types 1263 and 1311 hide shortlist and chat at creation.
            if ((ReqType == 1263) || (ReqType == 1311)) {
                shrt.setVisibility(LinearLayout.GONE);
                shrt_txt.setVisibility(LinearLayout.GONE);
                Online.setVisibility(LinearLayout.GONE);
                Online_txt.setVisibility(LinearLayout.GONE);
            }

        }

    }

    /**
     * Holder for the type-26 contact filter card.
     */
    public class ViewHolderContactFilterBanner extends RecyclerView.ViewHolder {
        TextView confirm_btn;

        public ViewHolderContactFilterBanner(View view) {
            super(view);

            confirm_btn = view.findViewById(R.id.confirm_btn);
        }
    }

    /**
     * Shared by types 1, 6, 21 and 22; each setter hides the sections it does not use before
     * showing its own.
     */
    public class ViewHolderListBanner extends RecyclerView.ViewHolder {

        LinearLayout paymt_one;
        LinearLayout paymnt_newrenew;
        LinearLayout linear_search_img_promo;
        RelativeLayout bajafinparent;
        ImageView search_img_promo;
        ImageView img_promo;
        TextView promo_txt;
        TextView promo_btn;
        TextView renew_note;
        TextView renew_txt2;
        TextView renew_txt1;
        FrameLayout pymt_search_banner;
        TextView bajajPromoButton;
        TextView bajajPromoText;

        public ViewHolderListBanner(View vhSearchListBanner) {
            super(vhSearchListBanner);

            paymt_one = vhSearchListBanner.findViewById(R.id.paymnt1);
            paymnt_newrenew = vhSearchListBanner.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = vhSearchListBanner.findViewById(R.id.linear_search_img_promo);
            bajafinparent = vhSearchListBanner.findViewById(R.id.bajafinparent);
            img_promo = vhSearchListBanner.findViewById(R.id.img_promo);
            search_img_promo = vhSearchListBanner.findViewById(R.id.search_img_promo);
            promo_txt = vhSearchListBanner.findViewById(R.id.promo_txt);
            promo_btn = vhSearchListBanner.findViewById(R.id.promo_btn);
            renew_note = vhSearchListBanner.findViewById(R.id.renew_note);
            renew_txt2 = vhSearchListBanner.findViewById(R.id.renew_txt2);
            renew_txt1 = vhSearchListBanner.findViewById(R.id.renew_txt1);
            pymt_search_banner = vhSearchListBanner.findViewById(R.id.pymt_search_banner);
            bajajPromoButton = vhSearchListBanner.findViewById(R.id.bajajPromoButton);
            bajajPromoText = vhSearchListBanner.findViewById(R.id.bajajPromoText);
        }

    }

    /**
     * Holder for the type-15 pending EI promo card.
     */
    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {
        TextView pending_view_phone_num;
        TextView eipendingpromotext_view2;
        TextView eipendingpromotext_view;
        TextView eipendingpromo_name;
        ImageView eipendingpromoimg;
        LinearLayout eipendingpromo;

        public ViewHolderListpendingtpromo(View vhPendingPromo) {
            super(vhPendingPromo);
            pending_view_phone_num = vhPendingPromo.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = vhPendingPromo.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = vhPendingPromo.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = vhPendingPromo.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = vhPendingPromo.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = vhPendingPromo.findViewById(R.id.eipendingpromo);
        }


    }

    /**
     * Horizontal strip holder. Mode 4 shows a RecyclerView list; mode 3 shows the
     * WrapContentViewPager of cards, sized from the font scale and header value; other values only
     * hide the progress layout.
     */
    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {

        RelativeLayout title_layout;
        ImageView closeView;
        RecyclerView memberlist;
        TextView titleTxt;
        public WrapContentViewPager memCard;
        public LinearLayout horizontalView;
        LinearLayout ProgressBar;
        TextView progress_msg;
        float height;


        @SuppressLint("ClickableViewAccessibility")
        public ViewHolderEIHorzontalSuggestion(final View vhHorizontalsuggestion, int viewTypeHorizontalProfile) {
            super(vhHorizontalsuggestion);
            title_layout = vhHorizontalsuggestion.findViewById(R.id.title_layout);
            closeView = vhHorizontalsuggestion.findViewById(R.id.closeView);
            horizontalView = vhHorizontalsuggestion.findViewById(R.id.horizontalView);
            titleTxt = vhHorizontalsuggestion.findViewById(R.id.titleTxt);
            memberlist = vhHorizontalsuggestion.findViewById(R.id.memberlist);
            memCard = vhHorizontalsuggestion.findViewById(R.id.pending_card);
            ProgressBar = vhHorizontalsuggestion.findViewById(R.id.ProgressBar);
            progress_msg = vhHorizontalsuggestion.findViewById(R.id.progress_msg);

            ProgressBar.setVisibility(View.GONE);

            // List mode, used by the eighth-slot EI strip and the post-EI strip.
            if (viewTypeHorizontalProfile == 4) {
                memberlist.setVisibility(View.VISIBLE);
                horizontalView.setVisibility(View.VISIBLE);
                memCard.setVisibility(View.GONE);
            }

            // Pager mode, used by headers 15 and 18.
            if (viewTypeHorizontalProfile == 3) {
                horizontalView.setVisibility(View.VISIBLE);
                memberlist.setVisibility(View.GONE);
                memCard.setVisibility(View.VISIBLE);
                memCard.setClipToPadding(false);

                ViewGroup.MarginLayoutParams newLP = (ViewGroup.MarginLayoutParams) memCard.getLayoutParams();
                // Pager height in dp: 260 by default, 220 or 230 for small and normal font scales,
                // and for large and huge scales a taller value when the header is 18. Header 15
                // overrides it with 170. Conversion adds 0.5 and truncates, so 230 dp at density
                // 2.0 gives 460 px and 170 at 2.625 gives 446 px.
                height = 260;
                if (scale == Constants.font_scale_small) {
                    height = 220;
                } else if (scale == Constants.font_scale_normal) {
                    height = 230;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES != 18 && scale == Constants.font_scale_large) {
                    height = 260;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_large) {
                    height = 330;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES != 18 && scale == Constants.font_scale_huge) {
                    height = 320;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_huge) {
                    height = 350;
                }


                if (AppState.getInstance().HEADER_FOR_MATCHES == 15) {
                    newLP.height = (int) (170 * activity.getResources().getDisplayMetrics().density + 0.5);
                } else {
                    newLP.height = (int) (height * activity.getResources().getDisplayMetrics().density + 0.5f);
                }

                //Disable swipe to refresh when swiping view pager viewholder
                if (HomeScreen.profileComp.size() <= 1 && HomeScreen.SHORTLISTTOEILIST.size() <= 1) {
                    // With at most one card in both lists the pager gets no padding and no touch
                    // or page listeners.
                    memCard.setPadding(0, 0, 0, 0);
                } else {
                    memCard.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            // Returning false leaves the event to the pager. Swipe refresh is
                            // disabled while a drag moves and enabled again on up or cancel, since
                            // ACTION_UP falls through into ACTION_CANCEL.
                            int action = event.getAction();
                            switch (action) {
                                case MotionEvent.ACTION_MOVE:
                                    // Disallow swipelayout to intercept touch mnotion events.
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(false);
                                    break;

                                case MotionEvent.ACTION_UP:
                                    // Allow swipe layout to intercept touch motion events.
                                case MotionEvent.ACTION_CANCEL:
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(true);
                                    break;
                            }

                            return false;
                        }
                    });

                    //method used to send event if user swipe (on viewpager) any card in match screen.
                    memCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Re-measures the selected page so the wrap-content pager fits its
                            // height.
                            memCard.reMeasureCurrentPage(memCard.getCurrentItem());
                            // Compares with lastPage to tell a backward swipe from a forward one,
                            // then stores the new page.
                            if (lastPage > i) {
                                AnalyticsManager.sendEvent("Cards", "Previous", "Click");
                            } else if (lastPage < i) {
                                AnalyticsManager.sendEvent("Cards", "Next", "Click");
                            }
                            lastPage = i;
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });

                    // Padding left 3 dp, top 10, right 10, bottom 0, each converted with +0.5 and
                    // truncation; at density 3 that is 9, 30, 30 and 0 px.
                    memCard.setPadding(Math.round((int) (3 * activity.getResources().getDisplayMetrics().density + 0.5)), Math.round((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5)), Math.round((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5)), 0);
                }
                // A negative page margin of 15 dp, for example -45 px at density 3, pulls
                // neighbouring pages inward over the padding.
                memCard.setPageMargin(-Math.round((int) (15 * activity.getResources().getDisplayMetrics().density + 0.5)));
            }
        }

    }

    /**
     * Shared click handler for profile rows and banners. It keeps the row or data position, an
     * optional photo view and adaptercliclpos, the raw adapter row for some list actions and -1
     * otherwise, and dispatches on the clicked view's id.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        final int position;
        int adaptercliclpos;
        ImageView imageview;
        /**
         * Replaced with data.get(position) at the start of every click, whatever the constructor
         * was given.
         */
        SearchProfile items = new SearchProfile();

        public SearchAdapterClick(int position) {
            this.position = position;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, SearchProfile users, ImageView img) {
            items = users;
            imageview = img;
            this.position = position;
            adaptercliclpos = -1;
        }

        /**
         * The third argument is kept as adaptercliclpos and forwarded to the fragment's actions.
         */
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
            // preventDoubleClick returning an empty string drops the click, and so does a missing
            // network below.
            String string = Constants.preventDoubleClick();
            if (string.equals(""))
                return;

            if (!Config.getInstance().isNetworkAvailable())
                return;

            // Banner rows also build this with their adapter row, so position has to be a valid
            // index into data for any click to go further.
            items = data.get(position);
            // The action label starts from the previous EVENT_PRE_ACTION; the cases below may
            // update EVENT_PRE_ACTION for the next click.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;

            // Nothing below runs while AppState.IGNORE_PROFILE_FLAG is false.
            if (AppState.getInstance().IGNORE_PROFILE_FLAG) {
                int id = clickedview.getId();
                switch (id) {
                    // Sets EVENT_PRE_ACTION from the fragment's current screen name; for the
                    // Matches screens it only changes when the screen name matches
                    // AppState.ViewType.
                    case R.id.singleclick:
                    case R.id.action_compose:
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
                        // Compose and single-click send mail through ExpressInterestInvoke,
                        // skipped during a long-press selection.
                        if (!SearchResultFragment.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION, "Compose Mail-" + "Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos, AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.action_singleclick:
                        // The extra 1 passed to ExpressInterestInvoke distinguishes this target
                        // from compose and singleclick.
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
                    // Skip opens the fragment's popup with mode 1 and the raw row.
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
                        // Clears the match-of-the-day shortlist flag so the fragment treats this
                        // as a regular row shortlist.
                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 0;
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adaptercliclpos, AppState.getInstance().Basiclist);
                        }
                        break;
                    // Checks the network again and shows a toast when it is gone.
                    case R.id.srch_res_mem_nam_txt_id:
                        if (Config.getInstance().isNetworkAvailable())
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        else
                            Toast.makeText(activity, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.SingleProfile:
                    case R.id.srch_basicview_action_linear:
                        // Block list rows set webapp_tem_dta from the profile before asking the
                        // BlockListActivity to open it; getPageData declares JSONException, which
                        // is printed.
                        if (ReqType == 1263) {
                            try {
                                if (items != null) {
                                    items = data.get(position);
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                    ((BlockListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (ReqType == 1311) {
                            // Ignore list rows do the same through IgnoreListActivity.
                            try {
                                if (items != null) {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                    ((IgnoreListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                ((SearchResultFragment) fragment).ViewProfileCall(position, adaptercliclpos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Pending interest ids are cleared after any profile open from a row.
                        InterestRequest.receiverId = "";
                        InterestRequest.interestId = "";
                        break;
                    // Photo tap: grid ViewType opens the profile for regular screens; block and
                    // ignore lists and list ViewType open the photo viewer.
                    case R.id.srch_res_mem_photo_img_id:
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
                                    // Next-profile index for the enlarged photo view, set only
                                    // when a next entry exists: position 9 in a 10-entry Basiclist
                                    // leaves it unchanged.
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
                        SplashScreen.loc_count++;
                        // The photo screen opens only below 40 photos, otherwise a toast; either
                        // way the header is cleared and showbanner turned off, so the add-photo
                        // banner goes away.
                        if (AppState.getInstance().total_photo_count < 40) {
                            Intent intentAddPhoto = new Intent(activity.getApplicationContext(), AddPhotoScreen.class);
                            intentAddPhoto.putExtra("AddPhotoPageSource", "SearchResultRecyclerViewAdapter");
                            activity.startActivity(intentAddPhoto);
                        } else
                            Config.getInstance().showToast(activity, R.string.cannot_more_than_40_photos);
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();

                        break;
                    case R.id.know_more:
                        Toast.makeText(activity, R.string.edit_pp_toast_text, Toast.LENGTH_LONG).show();
                        break;
                    // Hobbies banner opens the hobbies screen and removes the header the same way.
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
                    // The card-layout banner logs the rand variant and calls the fragment's Banner
                    // with the row.
                    case R.id.linear_search_img_promocard:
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
                        // Order: a non-empty expiry banner calls Banner_PAID; then a wedding
                        // banner at row 25 opens WeddingServiceActivity; then a retail banner at
                        // row 25 opens BranchLocator; anything else calls Banner with the row.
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
                        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase(""))
                            ((SearchResultFragment) fragment).Banner_PAID();
                        else if (weddingPromoBanner_flag == true && position == 25 && ((HomeScreen) activity).weddingservicelist.size() > 0) {
                            Intent i = new Intent(activity, WeddingServiceActivity.class);


                            // Every wedding service's link and name are passed, with Dashboard/
                            // removed from names, so Dashboard/Photos becomes Photos.
                            ArrayList<String> weddingLink = new ArrayList<>();
                            ArrayList<String> weddingName = new ArrayList<>();
                            for (int j = 0; j < ((HomeScreen) activity).weddingservicelist.size(); j++) {
                                weddingLink.add(((HomeScreen) activity).weddingservicelist.get(j).getMweddinglink());
                                weddingName.add(((HomeScreen) activity).weddingservicelist.get(j).getName().replace("Dashboard/", ""));
                            }

                            i.putStringArrayListExtra("weddinglink", weddingLink);
                            i.putStringArrayListExtra("weddingName", weddingName);
                            i.putExtra("source", source);
                            i.putExtra("frompage", "BM-APP-MATCH");
                            activity.startActivity(i);
                            // Clearing the flag makes a second tap fall through to the fragment's
                            // Banner.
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
                    // Payment failure strip opens UpgradeMain with its payment and source extras
                    // and marks PAYMENT_FAILURE for analytics.
                    case R.id.payment_fail_banner:
                        Intent mintent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                        mintent.putExtra("payment", "2");
                        mintent.putExtra("source", "69");
                        GAVariables.PAYMENT_FAILURE = "PAYMENT_FAILURE";
                        activity.startActivity(mintent);
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen, "Clicked");


                        break;
                    case R.id.bajajPromoButton:
                        // Acts only while the AppState banner flag is on and ViewType is false.
                        if (AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                            ((SearchResultFragment) fragment).weddingPartner();
                        }
                        break;
                    // Welcome banner close removes the header, turns off showbanner and stores
                    // welcomebanner false.
                    case R.id.banner_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("welcomebanner", Boolean.FALSE);
                        notifyDataSetChanged();
                        break;
                    // The paid close stores false under a key built from the member id and
                    // paidwelcomebanner.
                    case R.id.paid_ic_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        PreferenceStore.putValue(Util.PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "paidwelcomebanner"), Boolean.FALSE);
                        notifyDataSetChanged();
                        break;
                    // Add-photo close removes the header and bumps SplashScreen.loc_count.
                    case R.id.close_photo:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        SplashScreen.loc_count++;
                        notifyDataSetChanged();
                        break;
                    // Reruns the location query with both location flags raised.
                    case R.id.near_matches:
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
                        // Chat opens with the profile read from data at click time.
                        if (!SearchResultFragment.IsLongPressListener)
                            ((SearchResultFragment) fragment).InvokeChat(items, imageview, position);
                        break;

                }
            }
        }
    }

    /**
     * Click handler for the match-of-the-day card. position is the index into MATCHOFTHEDAYLIST, 0
     * for every listener bound here, and adaptercliclpos is the raw adapter row where given. Each
     * action raises a HomeScreen MATCHOFTHEDAY flag before calling the fragment with
     * MATCHOFTHEDAYLIST.
     */
    public class MatchOftheDayAdapterClick implements View.OnClickListener {
        final int position;
        ImageView imageview;
        SearchProfile items;
        int adaptercliclpos;

        public MatchOftheDayAdapterClick(int Position) {
            position = Position;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int Position,ImageView imagev) {
            position = Position;
            imageview = imagev;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int Position,SearchProfile item, ImageView imagev) {
            items = item;
            imageview = imagev;
            position = Position;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int Position,ImageView imagev,int adaptercliclpos) {
            position = Position;
            imageview = imagev;
            this.adaptercliclpos = adaptercliclpos;
        }


        @Override
        public void onClick(View v) {
            // EVENT_PRE_ACTION is set before the double-click and network checks, so it changes
            // even for a dropped click.
            GAVariables.EVENT_PRE_ACTION = "Matchoftheday";
            if (Constants.preventDoubleClick().equals("")){
                return;
            }
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            // Re-reads the profile from MATCHOFTHEDAYLIST at click time, replacing any item passed
            // to the constructor. The position captured at bind time must still be a valid index,
            // or get throws IndexOutOfBoundsException.
            items = HomeScreen.MATCHOFTHEDAYLIST.get(position);
            if (AppState.getInstance().IGNORE_PROFILE_FLAG) {
                // ReqType 1263 is the block list, 1311 the ignore list
                switch (v.getId()) {
                    case R.id.list_action_Interest_mod:
                        if (SearchResultFragment.IsLongPressListener == false){
                            HomeScreen.MATCHOFTHEDAY_INTEREST = 1;
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos, HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.list_action_Skip_mod:
                        if (SearchResultFragment.IsLongPressListener == false){
                            HomeScreen.MATCHOFTHEDAY_SKIP = 1;
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position,1,adaptercliclpos);
                        }
                        break;
                    case R.id.action_singleclick_mod:
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (SearchResultFragment.IsLongPressListener == false){
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST,1);
                        }
                        break;
                    case R.id.srch_res_mem_photo_img_id_mod:
                        // Grid ViewType opens the profile; block and ignore lists enlarge the
                        // photo through their activity; otherwise the fragment's match-of-the-day
                        // photo viewer opens and position is kept for the enlarge screen.
                        if (AppState.getInstance().ViewType&&ReqType!=1263&&ReqType!=1311) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                            HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                        }else if (ReqType == 1263) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                            try {
                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                            }catch (JSONException e){
                                    e.printStackTrace();
                                }
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                        } else if (ReqType == 1311) {
                            HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                            ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                        } else  {
                            if (SearchResultFragment.IsLongPressListener == false){
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                ((SearchResultFragment) fragment).Matchoftheday_PhotoInvoke(position, imageview);
                                VpCommonDet.mfromEnlargeEi_pos = position;
                            }
                        }
                        break;
                    case R.id.action_compose_mod:
                    case R.id.singleclick_mod:
                        GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (SearchResultFragment.IsLongPressListener == false){
                            AnalyticsManager.sendEvent("PM", "Matchoftheday", "Compose Mail-Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.SingleProfile_mod:
                    case R.id.srch_basicview_action_linear_mod:
                        if (ReqType == 1263) {
                                try {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((BlockListActivity) activity).ViewProfileCall(position);
                            }catch (Exception e){
                                    e.printStackTrace();
                                }
                        } else if (ReqType == 1311) {
                            try {
                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME, items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((IgnoreListActivity) activity).ViewProfileCall(position);
                            }catch (Exception e){
                                    e.printStackTrace();
                                }
                        } else {
                            // Opens entry 0 directly through Constants.callViewProfile, not
                            // through the fragment.
                            if (Config.getInstance().isNetworkAvailable()) {
                                ViewProfileIntentData viewProfileData = ViewProfileIntentData.ViewProfileIntentOf();
                                viewProfileData.MatriId = HomeScreen.MATCHOFTHEDAYLIST.get(0).MATRIID;
                                viewProfileData.Member_Name = HomeScreen.MATCHOFTHEDAYLIST.get(0).NAME;
                                viewProfileData.FromPage = "MATCHOFTHEDAY";
                                viewProfileData.inbox_photoviewer = "inbox_photoviewer";
                                Constants.callViewProfile(activity, viewProfileData, false, 2);
                            }
                            } InterestRequest.receiverId = "";
                            // These statements come after the closing brace of the request-type
                            // branches, so they run for block and ignore lists too;
                            // MATCH_OF_THE_DAY_ITEM 0 removes the card from getItemCount and
                            // getItemViewType on the next layout.
                            InterestRequest.interestId = "";
                            HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                            HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
                            AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0;
                            break;

                    case R.id.srch_res_mem_online_txt_id_matchingprofile_mod:
                        if (SearchResultFragment.IsLongPressListener == false) {
                            // invokechat_mod tells the fragment the chat came from this card.
                            SearchResultFragment.invokechat_mod = true;
                            ((SearchResultFragment) fragment).InvokeChat(items, imageview,position);
                        }
                        break;
                    case R.id.srch_basic_shrt_delete_mod:
                        if (SearchResultFragment.IsLongPressListener == false){
                            // The shortlist flag set here is cleared again by a regular row's
                            // shortlist click.
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 1;
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST );
                        }
                        break;
                }
            }
        }
    }


    /**
     * Maps the tapped star id to its rating 1 to 5; each case disables all stars first, then
     * colours them and schedules the API call.
     */
    public class PPStarClick implements View.OnClickListener {
        ViewHolderPPAwarenessCard holder;
        public PPStarClick(ViewHolderPPAwarenessCard mHolder) {
            holder = mHolder;
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.star1:
                    disableClick(holder);
                    enableStar(holder, 1, activity);
                    break;
                case R.id.star2:
                    disableClick(holder);
                    enableStar(holder, 2, activity);
                    break;
                case R.id.star3:
                    disableClick(holder);
                    enableStar(holder, 3, activity);
                    break;
                case R.id.star4:
                    disableClick(holder);
                    enableStar(holder, 4, activity);
                    break;
                case R.id.star5:
                    disableClick(holder);
                    enableStar(holder, 5, activity);
                    break;
            }
        }
    }

}
