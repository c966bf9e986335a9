/*
 * Binds a list of profiles into a RecyclerView, in a list layout or a card layout chosen by
 * displayType, and mixes extra rows in among them. Those rows are a count header at position 0 in
 * list mode, a loading or retry footer as the last row, a horizontal suggestions strip at the
 * position held in AppState.POST_EI_SUGGESTIONS, and promotional rows at slots 5, 15 and 25 that
 * repeat every 60 positions. getItemViewType picks each row's kind from its position, AppState
 * flags and promo-list counts, and as a side effect raises the BANNER_SIX, BANNER_SIXTEEN and
 * BANNER_TWENTYSIX flags and the promo counters; isbannershown raises the same flags from list
 * sizes alone. getItemCount reads those flags to add banner rows, and onBindViewHolder removes the
 * header, strip and banner rows again to find a profile's index in data. Taps go through
 * SearchAdapterClick and anonymous listeners to methods of the owning fragment, which is cast to
 * SearchResultFragment throughout.
 */
package com.seldenor.search;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import renlenor.renlenor.MemberTypeChecker;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.ColorViewHelper;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.common.InterestRequest;

import java.util.ArrayList;

import parser.SearchProfile;
import storage.PreferenceStore;

/**
 * Serves rows of several view types from one adapter; the private int constants below are the
 * view-type values shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
class ShortlistProfileRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies resources, string lookups and runOnUiThread for every bind and click handler;
     * drawables and colors are resolved through it or its application context.
     */
    private final Activity activity;
    /**
     * Profile rows are read from this list by the data index worked out in onBindViewHolder; it is
     * the caller's list object itself, assigned directly, so changes the caller makes appear on
     * the next bind.
     */
    public final ArrayList<SearchProfile> data;
    /**
     * Cast to SearchResultFragment at each use, both for fields such as addFooterToList and for
     * click targets, so the constructor must be given an instance of that class or the first cast
     * throws ClassCastException.
     */
    private final Fragment fragment;
    /**
     * Built from the fragment once and reused for every photo load in list and card rows.
     */
    private final ViewUtil mViewUtil;
    /**
     * false selects the list layout and ViewHolderList, true the card layout and ViewHolderCard;
     * it also gates the header row, the slot-5 promo rows and which banner holder is created.
     */
    private final boolean displayType;
    /**
     * Preference value with default "en"; in list rows it chooses between the plain and the
     * regional action title view.
     */
    private final String language;
    /**
     * Request type given by the caller. Values 1263 and 1311 suppress several promo banners, the
     * footer test inside banner slots and the banner offsets in onBindViewHolder; 1300 makes the
     * retry footer call MakeWhoShortListQuery.
     */
    private final int Reqtype;
    /**
     * Preference flag read once; when it equals 1 the mail labels switch to their message-wording
     * string resources in both row layouts.
     */
    private final int mail_to_message;
    /**
     * One Animation instance, applied to the suggestions strip's inner list each time that strip
     * binds with data.
     */
    private final Animation animation;
    /**
     * Profile row value; the remaining int constants are further view types that
     * onCreateViewHolder and onBindViewHolder switch on, so they must stay pairwise distinct.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADINGSYB = 1;
    private final int TYPE_BANNER = 2;
    private final int TYPE_THIRD_BANNER = 16;
    private final int TYPE_FIRST_BANNER = 3;
    private final int TYPE_FOOTER = 5;
    private final int TYPE_PAID_THIRD_BANEER = 6;
    /**
     * Refreshed from AppState in setBanner, setCardBanner and both promo setters, and read later
     * inside the promo click callbacks, so a tap sees whatever value the most recent of those
     * binds stored.
     */
    private String membertype = "";
    private final int EI_ACCEPT = 13;
    private final int EI_PENDING = 15;
    private final int TYPE_POSTEI_SUGGESTIONS = 18;
    private final int TYPE_BAJAJ_BANNER=21;
    /**
     * Indexes into AppState's Acceptedpromolist and Pendingpromolist; written by getItemViewType
     * and isbannershown, read when the promo rows bind and when they are tapped.
     */
    private int acceptpromoshowedcount = 0, pendingpromoshowedcount = 0;
    /**
     * The caller keeps ownership of mBasiclist; display picks the list or card layout and reqType
     * is stored as Reqtype.
     */
    public ShortlistProfileRecyclerviewAdapter(Fragment fragment, Activity activity, ArrayList<SearchProfile> mBasiclist,boolean display, int reqType) {
        this.activity = activity;
        mViewUtil = new ViewUtil(fragment);
        this.data = mBasiclist;
        this.fragment = fragment;
        displayType = display;
        Reqtype = reqType;
        // Loaded from R.anim.right_to_left with the application context and shared by every bind
        // of the suggestions strip.
        animation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.right_to_left);
        // Overrides the duration set in the animation resource, giving the strip a 600 ms slide.
        animation.setDuration(600);
        animation.setRepeatMode(0);
        // Return value is unused; the static getValue reads below follow this call, the same
        // pattern shortListView uses.
        PreferenceStore.getInstance();
        // Defaults to "en" when nothing is stored; the cast means the stored value under this key
        // must be a String.
        language = (String) PreferenceStore.getValue("en", "Language_selected");
        // Defaults to 0, which keeps the mail wording; only 1 switches to message wording.
        mail_to_message = (int) PreferenceStore.getValue(0,"MAILTOMESSAGE");
    }
    /**
     * Chooses the row kind by checking the suggestions strip first, then the slot-5 group, then
     * the slot-15 group, then slot 25, and finally the header, footer and profile cases. It is not
     * a pure lookup: several branches write AppState flags (BANNER_SIX, BANNER_SIXTEEN,
     * BANNER_TWENTYSIX, THIRD_BANNER, EI_ACCEPT, EI_PENDING) and the promo counters, and
     * getItemCount and the promo binders read those writes later, so the row count can grow after
     * a layout pass.
     */
    @Override
    public int getItemViewType(int position) {
        // The strip wins over any banner or header test at its position; the > 0 check means a
        // stored 0 disables the strip rather than placing it at position 0.
        if (position == AppState.getInstance().POST_EI_SUGGESTIONS && AppState.getInstance().POST_EI_SUGGESTIONS > 0){
            return TYPE_POSTEI_SUGGESTIONS;
        }else {
            // Slot-5 promos need enough profiles above them: more than 5, or more than 4 when
            // HEADER_FOR_MATCHES is set. With exactly 5 profiles done is false without that header
            // and true with it.
            boolean done = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 4) || AppState.getInstance().Basiclist.size() > 5;
            // When the strip sits directly above a slot, that slot moves down one;
            // adjustedPosition lets the slot tests compare against the strip position.
            int adjustedPosition = (position - 1);

            // Slot 5 matches positions 5, 65, 125 and so on (position > 60 and position % 60 ==
            // 5). If the strip is at 5, position 6 (adjusted 5) takes the slot instead, and
            // likewise 66 for a strip at 65. This group applies only in list mode and when done
            // holds.
            if (((adjustedPosition == AppState.getInstance().POST_EI_SUGGESTIONS && (position == 6 || (adjustedPosition > 60 && adjustedPosition % 60 == 5))) || (position == 5 || (position > 60 && position % 60 == 5))) && !displayType && done) {
                // Checked first, so while its AppState flag is set and ViewType is false, view
                // type 21 takes the slot even if a promo list qualifies; BANNER_SIX is raised so
                // getItemCount reserves the row.
                if (AppState.getInstance().BAJAJBANNER && !(AppState.getInstance().ViewType)){
                    AppState.getInstance().BANNER_SIX = 1;
                    return TYPE_BAJAJ_BANNER;
                }
                else if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) && MemberTypeChecker.isMemberType("F")) {
                    // Cycles through the accepted list by slot: position 65 gives 1 and position
                    // 125 gives 2; with two accepted entries, 2 exceeds the last index 1 and wraps
                    // to 2 % 2 = 0. The surrounding test holds whenever Acceptedpromolistcount is
                    // at least 2 and the member is type F.
                    acceptpromoshowedcount = position / 60;
                    if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                        acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                    }
                    // EI_ACCEPT here is the AppState field of that name, not this class's
                    // view-type constant; BANNER_SIX makes getItemCount add the slot rows.
                    AppState.getInstance().EI_ACCEPT = 1;
                    AppState.getInstance().BANNER_SIX = 1;
                    return EI_ACCEPT;
                } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeChecker.isMemberType("F")) {
                    // Same cycling as the accepted list: with 3 pending entries, position 185
                    // gives 185 / 60 = 3, which exceeds index 2 and wraps to 3 % 3 = 0.
                    pendingpromoshowedcount = position / 60;
                    if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    }
                    AppState.getInstance().EI_PENDING = 1;
                    AppState.getInstance().BANNER_SIX = 1;
                    return EI_PENDING;
                } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                    // In this branch a last row with an active footer stays the footer, unless
                    // Reqtype is 1263 or 1311.
                    if ((position == getItemCount() - 1) && !((Reqtype == 1263) || (Reqtype == 1311)) && ((SearchResultFragment) fragment).addFooterToList != 0) {
                        return TYPE_LOADINGSYB;
                    } else {
                        // Type F members get the payment promo here, type P members are handled in
                        // the branch below, and other member types fall through to a profile row.
                        if (MemberTypeChecker.isMemberType("F")) {
                            if (!displayType) {
                                // The promo needs paymentmatchespromo set and is withheld for
                                // Reqtype 1263 or 1311, and when HomeScreen.fromPushNotification
                                // is set with msgType 5 and tab_selected 1. THIRD_BANNER records
                                // the outcome for this slot either way.
                                if (AppState.getInstance().paymentmatchespromo != null && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5 && HomeScreen.tab_selected == 1))) {
                                    AppState.getInstance().THIRD_BANNER = 1;
                                    AppState.getInstance().BANNER_SIX = 1;
                                    return TYPE_THIRD_BANNER;
                                } else {
                                    AppState.getInstance().THIRD_BANNER = 0;
                                    return TYPE_ITEM;
                                }
                            } else {
                                // Card-mode counterpart that tests paymentmatchespromocard instead
                                // of paymentmatchespromo.
                                if (AppState.getInstance().paymentmatchespromocard != null && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5 && HomeScreen.tab_selected == 1))) {
                                    AppState.getInstance().THIRD_BANNER = 1;
                                    AppState.getInstance().BANNER_SIX = 1;
                                    return TYPE_THIRD_BANNER;
                                } else {
                                    AppState.getInstance().THIRD_BANNER = 0;
                                    return TYPE_ITEM;
                                }
                            }
                        } else if (MemberTypeChecker.isMemberType("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType) {
                            // Type P members without a matches header get the paid banner only
                            // when both WVMPPAIDBANNER and PAYMENTEXPIRYBANNER are non-empty,
                            // under the same request-type and push-notification exclusions.
                            if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.isEmpty() && AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty() && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5 && HomeScreen.tab_selected == 1))) {
                                AppState.getInstance().THIRD_BANNER = 1;
                                AppState.getInstance().BANNER_SIX = 1;
                                return TYPE_PAID_THIRD_BANEER;
                            } else {
                                AppState.getInstance().THIRD_BANNER = 0;
                                return TYPE_ITEM;
                            }
                        } else {
                            AppState.getInstance().THIRD_BANNER = 0;
                            return TYPE_ITEM;
                        }
                    }
                } else {
                    // Reached, for example, by a member not of type F when Acceptedpromolistcount
                    // is 2 or more; the slot then holds an ordinary profile row and no flag
                    // changes.
                    return TYPE_ITEM;
                }

            } else if (((adjustedPosition == AppState.getInstance().POST_EI_SUGGESTIONS && (position == 16 || (adjustedPosition > 60 && adjustedPosition % 60 == 15))) || (position == 15 || (position > 60 && position % 60 == 15)))) {
                // Slot 15 repeats like slot 5 (15, 75, 135, or 16 and 76 right after a strip) but,
                // unlike slot 5, needs neither done nor list mode. A last row with an active
                // footer is checked first and stays the footer unless Reqtype is 1263 or 1311.
                if ((position == getItemCount() - 1) && !((Reqtype == 1263) || (Reqtype == 1311)) && ((SearchResultFragment) fragment).addFooterToList != 0) {
                    return TYPE_LOADINGSYB;
                } else if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2)) {
                    if (position != getItemCount() - 1 || ((Reqtype == 1263) || (Reqtype == 1311)) || ((SearchResultFragment) fragment).addFooterToList == 0) {
                        // With a qualifying promo list, slot 15 carries the payment promo for type
                        // F members rather than an accepted or pending card; other member types
                        // get a profile row.
                        if (MemberTypeChecker.isMemberType("F")) {
                            if (!displayType) {
                                // Unlike the slot-5 test, the push-notification exclusion here
                                // applies on every tab, because tab_selected is not checked.
                                if (AppState.getInstance().paymentmatchespromo != null && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5))) {
                                    AppState.getInstance().THIRD_BANNER = 1;
                                    // BANNER_SIXTEEN rather than BANNER_SIX, so getItemCount
                                    // reserves the slot-15 rows separately.
                                    AppState.getInstance().BANNER_SIXTEEN = 1;
                                    return TYPE_THIRD_BANNER;
                                } else {
                                    AppState.getInstance().THIRD_BANNER = 0;
                                    return TYPE_ITEM;
                                }
                            } else {
                                // In card mode the promo string must also be non-empty.
                                if (AppState.getInstance().paymentmatchespromocard != null && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("") && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5))) {
                                    AppState.getInstance().THIRD_BANNER = 1;
                                    AppState.getInstance().BANNER_SIXTEEN = 1;
                                    return TYPE_THIRD_BANNER;
                                } else {
                                    AppState.getInstance().THIRD_BANNER = 0;
                                    return TYPE_ITEM;
                                }
                            }
                        } else {
                            // Type P and other non-F members get a profile row in slot 15 whenever
                            // a promo list qualifies.
                            return TYPE_ITEM;
                        }
                    } else {
                        return TYPE_LOADINGSYB;
                    }
                } else if (MemberTypeChecker.isMemberType("P") && !displayType) {
                    // Reached when neither promo list has 2 entries; type P members in list mode
                    // then get the paid banner, with no HEADER_FOR_MATCHES test at this slot.
                    if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.isEmpty() && AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty() && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5))) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return TYPE_PAID_THIRD_BANEER;
                    } else {
                        AppState.getInstance().THIRD_BANNER = 0;
                        return TYPE_ITEM;
                    }
                } else {
                    // THIRD_BANNER is cleared whenever the slot falls back to a profile row.
                    AppState.getInstance().THIRD_BANNER = 0;
                    return TYPE_ITEM;
                }
            } else {
                // Slot 25 repeats the same way: 25, 85, 145, or 26 and 86 right after a strip.
                if ((adjustedPosition == AppState.getInstance().POST_EI_SUGGESTIONS && (position == 26 || (adjustedPosition > 60 && adjustedPosition % 60 == 25))) || (position == 25 || (position > 60 && position % 60 == 25))) {
                    // The pending promo at slot 25 is used only while ViewType is false; otherwise
                    // the position goes through the ordinary header, footer and profile test.
                    if (!AppState.getInstance().ViewType) {
                        // Needs both promo lists with at least 2 entries and a type F member;
                        // position 85 gives index 1 and, with 2 pending entries, position 145
                        // gives 2, which wraps to 0.
                        if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeChecker.isMemberType("F")) {
                            pendingpromoshowedcount = position / 60;
                            if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                                pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                            }
                            AppState.getInstance().EI_PENDING = 1;
                            // Raises BANNER_TWENTYSIX so getItemCount reserves the slot-25 rows.
                            AppState.getInstance().BANNER_TWENTYSIX = 1;
                            return EI_PENDING;
                        } else {
                            return TYPE_ITEM;
                        }

                    } else {
                        if (position == 0 && (AppState.getInstance().HEADER_FOR_SHORTLIST != 0) && !displayType) {
                            return TYPE_BANNER;
                        } else if (position == getItemCount() - 1 && ((SearchResultFragment) fragment).addFooterToList != 0) {
                            return TYPE_LOADINGSYB;
                        } else {
                            return TYPE_ITEM;
                        }
                    }
                } else {
                    // Default case. The header appears only at position 0 in list mode with
                    // HEADER_FOR_SHORTLIST set, and the footer takes the last position whenever
                    // addFooterToList is non-zero; this footer test has no request-type exclusion.
                    if (position == 0 && (AppState.getInstance().HEADER_FOR_SHORTLIST != 0) && !displayType) {
                        return TYPE_BANNER;
                    } else if (position == getItemCount() - 1 && ((SearchResultFragment) fragment).addFooterToList != 0) {
                        return TYPE_LOADINGSYB;
                    } else {
                        return TYPE_ITEM;
                    }
                }
            }

        }
    }

    /**
     * Raises the same BANNER_SIX, BANNER_SIXTEEN and BANNER_TWENTYSIX flags and promo counters as
     * getItemViewType, but from Basiclist size and promo counts instead of a slot position, which
     * lets getItemCount count banner rows before those positions are laid out. It only sets flags
     * to 1 and never clears them, leaves THIRD_BANNER, EI_ACCEPT and EI_PENDING alone, and does
     * not consider the view-type-21 banner. The position argument only feeds the promo counters.
     */
    public void isbannershown(int position){
        // Same profile-count threshold as the slot-5 test in getItemViewType.
        boolean done = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 4) || AppState.getInstance().Basiclist.size() > 5;
        if (!displayType && done) {
            if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) && MemberTypeChecker.isMemberType("F")) {
                // The counter comes from position / 60 and wraps exactly as in getItemViewType;
                // position 125 with 2 accepted entries gives index 0.
                acceptpromoshowedcount = position / 60;
                if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                    acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                }
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeChecker.isMemberType("F")) {
                pendingpromoshowedcount = position / 60;
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                // With neither list qualifying, BANNER_SIX follows the same payment-promo and
                // paid-banner conditions getItemViewType applies at slot 5.
                if (MemberTypeChecker.isMemberType("F")) {
                    if (!displayType){
                        if (AppState.getInstance().paymentmatchespromo != null && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5 && HomeScreen.tab_selected == 1))) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }
                    }else {
                        if (AppState.getInstance().paymentmatchespromocard != null && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5 && HomeScreen.tab_selected == 1))) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }
                    }
                } else if (MemberTypeChecker.isMemberType("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType) {
                    if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.isEmpty() && AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty() && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5 && HomeScreen.tab_selected == 1))) {
                        AppState.getInstance().BANNER_SIX = 1;
                    }
                }
            }

        }
        // Slot-15 rows need more than 15 profiles, or more than 14 with the matches header, plus
        // Acceptedpromolistcount >= 2 or Pendingpromolistcount >= 2. The type P branch sits inside
        // that promo-list test, whereas getItemViewType offers the slot-15 paid banner only when
        // neither list qualifies.
        if (((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 14) || AppState.getInstance().Basiclist.size() > 15) && (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2 || AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2 || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2))) {
            if (MemberTypeChecker.isMemberType("F")) {
                if (!displayType){
                    if (AppState.getInstance().paymentmatchespromo != null && !(((Reqtype == 1263) || (Reqtype == 1311)) ||(HomeScreen.fromPushNotification && HomeScreen.msgType == 5))) {
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                    }
                }else {
                    if (AppState.getInstance().paymentmatchespromocard != null && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5))) {
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                    }
                }
            } else if (MemberTypeChecker.isMemberType("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType) {
                if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.isEmpty() && AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.isEmpty() && !(((Reqtype == 1263) || (Reqtype == 1311)) || (HomeScreen.fromPushNotification && HomeScreen.msgType == 5))) {
                    AppState.getInstance().BANNER_SIXTEEN = 1;
                }
            }
        }
        // Slot-25 pending promo: ViewType false, more than 25 profiles (more than 24 with the
        // matches header), both lists with at least 2 entries and a type F member.
        if (!(AppState.getInstance().ViewType)) {
            if ((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 24) || AppState.getInstance().Basiclist.size() > 25) {
                if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) {
                    if (MemberTypeChecker.isMemberType("F")) {
                        pendingpromoshowedcount = position / 60;
                        if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                            pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                        }
                        AppState.getInstance().BANNER_TWENTYSIX = 1;
                    }
                }
            }
        }
    }

    /**
     * Counts profile rows plus each extra row: the strip, footer and header add one each, and each
     * raised banner flag adds one row per 60-position repeat of its slot. Because it reads flags
     * that getItemViewType and isbannershown set, the result can change between calls without data
     * changing, and it writes AppState itself when srt_del is set.
     */
    @Override
    public int getItemCount() {
        int count = data.size();
        // One-shot correction: with srt_del set and exactly 5 profiles in Basiclist, all three
        // banner flags are cleared, one row is dropped and srt_del is reset, so later calls count
        // normally. RecyclerView calls this method repeatedly, so resetting the flag here keeps
        // the subtraction from repeating.
        if (AppState.getInstance().srt_del && AppState.getInstance().Basiclist.size() == 5) {
            AppState.getInstance().BANNER_SIX = 0;
            AppState.getInstance().BANNER_SIXTEEN = 0;
            AppState.getInstance().BANNER_TWENTYSIX = 0;
            count = count - 1;
            AppState.getInstance().srt_del = false;
        }
        // The strip is counted only when at least one profile row remains.
        if (count > 0 && AppState.getInstance().POST_EI_SUGGESTIONS>0 ) {
            count = count + 1;
        }
        if (((SearchResultFragment) fragment).addFooterToList !=0) {
            count = count + 1;
        }
        // Header only in list mode, matching the position-0 test in getItemViewType.
        if ((AppState.getInstance().HEADER_FOR_SHORTLIST != 0) && !displayType) {
            count = count + 1;
        }
        // Adds one row per slot-5 repeat up to the running count. With count 30 the last slot is
        // 5, so one row is added (31); with count 70 the slots are 5 and 65, so 65 / 60 + 1 = 2
        // rows are added (72). A count below 5 still adds one row, because getbannerposition then
        // returns 5.
        if (AppState.getInstance().BANNER_SIX == 1) {
            int bannerpos = getbannerposition(5,count);
            count = count + (bannerpos/60) + 1;
        }
        // Works on the count already raised by slot-5 rows: from 72 the last slot-15 position is
        // 15, since 75 exceeds 72, so one row is added, giving 73.
        if (AppState.getInstance().BANNER_SIXTEEN == 1) {
            int bannerpos = getbannerposition(15,count);
            count = count + (bannerpos/60) + 1;
        }
        // Slot 25 follows the same rule on the count after the first two additions; from 73 the
        // last slot is 25, adding one row (74).
        if (AppState.getInstance().BANNER_TWENTYSIX == 1) {
            int bannerpos = getbannerposition(25,count);
            count = count + (bannerpos /60) + 1 ;
        }
        return count;
    }


    /**
     * Maps each view type to a layout and holder. Profile rows and the banner types 16 and 21
     * switch between list and card layouts on displayType; the paid third banner uses the list
     * banner layout in both modes, which fits because getItemViewType produces that type only in
     * list mode.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            if (!displayType) {
                View itemLayoutView = ViewInflater.inflateView(parent, R.layout.shortlist_listview, parent, false  );
                holder = new ViewHolderList(itemLayoutView);
            } else {
                View itemLayoutView = ViewInflater.inflateView(parent, R.layout.shortlist_cardview, parent, false  );
                holder = new ViewHolderCard(itemLayoutView);
            }
        } else if (viewType == TYPE_LOADINGSYB) {
            // One footer holder serves both the loading and the retry state; onBindViewHolder
            // picks the state from addFooterToList.
            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.load_more_footer, parent, false  );
            holder = new ViewHolderProgressBar(itemLayoutView);
        } else if (viewType == EI_ACCEPT) {
            // Accepted-promo and pending-promo rows use their own layouts and are filled by
            // setEIBanner and setEIpendingBanner.
            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.payment_eipromo, parent, false  );
            holder = new ViewHolderListEIpromo(itemLayoutView);
        } else if (viewType == EI_PENDING) {
            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.payment_pendingpromo, parent, false  );
            holder = new ViewHolderListpendingtpromo(itemLayoutView);
        } else if (viewType == TYPE_BAJAJ_BANNER) {
            if (!displayType) {
                View itemLayoutView = ViewInflater.inflateView(parent, R.layout.payment_search_banner, parent, false  );
                holder = new ViewHolderListBanner(itemLayoutView);
            } else {
                View itemLayoutView = ViewInflater.inflateView(parent, R.layout.promocard, parent, false  );
                holder = new ViewHolderCardBanner(itemLayoutView);
            }
        } else if (viewType == TYPE_THIRD_BANNER) {
            if (!displayType) {
                View itemLayoutView = ViewInflater.inflateView(parent, R.layout.payment_search_banner, parent, false  );
                holder = new ViewHolderListBanner(itemLayoutView);
            } else {
                View itemLayoutView = ViewInflater.inflateView(parent, R.layout.promocard, parent, false  );
                holder = new ViewHolderCardBanner(itemLayoutView);
            }
        } else if (viewType == TYPE_PAID_THIRD_BANEER) {
            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.payment_search_banner, parent, false  );
            holder = new ViewHolderListBanner(itemLayoutView);
        } else if (viewType == TYPE_BANNER) {
            // Header row layout; its count text is filled on bind from
            // AppState.getProfileListTotalCount.
            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.shortlist_promo, parent, false  );
            holder = new ViewHolderWhoSHORTLISTED(itemLayoutView);
        }else if (viewType == TYPE_POSTEI_SUGGESTIONS){
            // Container for the horizontal suggestions list; the holder's constructor sets its
            // starting visibility.
            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.horizontal_list_container, parent, false  );
            holder = new ViewHolderEIHorzontalSuggestion(itemLayoutView);
        }
        return holder;
    }

    /**
     * Fills a holder by its view type. For profile rows it first turns the adapter position into
     * an index in data by removing the banner, header and strip rows before it; the banner offsets
     * use anchors 6, 16 and 26, the first position after each slot, so a row counts as past a
     * banner only once the slot itself lies above it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // map the adapter position to the data index by skipping the banner rows before it
                int itemPosition = position;
                // getbannerposition(6, position) returns the last of 6, 66, 126 … not beyond
                // position, or 6 when position is below 6. At position 10 with BANNER_SIX set the
                // anchor is 6 and one row is removed (index 9); at position 70 the anchor is 66
                // and 66 / 60 + 1 = 2 rows are removed (68); at position 3 the test position >= 6
                // fails and nothing is removed.
                int bannerpos = getbannerposition(6,position);
                if ((position >= bannerpos) && !((Reqtype == 1263) || (Reqtype == 1311))) {
                    if (AppState.getInstance().BANNER_SIX == 1){
                        itemPosition = position - (bannerpos/60 +1);
                    }
                }
                // Slot-15 rows come off the already reduced index. In list mode with the header
                // and both BANNER_SIX and BANNER_SIXTEEN set, position 20 loses one row per banner
                // and one for the header, giving 17: header at 0, profiles 0–3 at 1–4, a banner at
                // 5, profiles 4–12 at 6–14, a banner at 15, and profile 17 at 20.
                int bannerpos1 = getbannerposition(16,position);
                if ((position >= bannerpos1) && !((Reqtype == 1263) || (Reqtype == 1311))) {
                    if (AppState.getInstance().BANNER_SIXTEEN == 1 ){
                        itemPosition = itemPosition - (bannerpos1 /60 +1);
                    }
                }
                // Same for slot-25 rows, anchored at 26, 86, 146 and so on.
                int bannerpos2 = getbannerposition(26,position);
                if ((position >= bannerpos2) && !((Reqtype == 1263) || (Reqtype == 1311))) {
                    if (AppState.getInstance().BANNER_TWENTYSIX == 1){
                        itemPosition = itemPosition - (bannerpos2 /60 +1);
                    }
                }
                // The header correction applies only in list mode. The suggestions-strip correction
                // applies in both modes.
                if (!displayType) {
                    if (AppState.getInstance().HEADER_FOR_SHORTLIST != 0) {
                        itemPosition--;
                    }
                    // For a strip at 3, position 4 and each later position lose one more row;
                    // positions before the strip are unaffected.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS>0 && position > AppState.getInstance().POST_EI_SUGGESTIONS){
                        itemPosition--;
                    }
                    // Nothing is bound when the computed index is past the end of data, so the
                    // holder keeps its previous content.
                    if (itemPosition < data.size()) {
                        final SearchProfile x = data.get(itemPosition);
                        // pos, the data index, is what the click handlers pass to the fragment;
                        // position, the adapter position, is passed separately where the fragment
                        // takes it.
                        final int pos = itemPosition;
                        final ViewHolderList holderList = (ViewHolderList) holder;
                        // With LISTVIEWFLAG at 1 and a member not of type P, the row shows the new
                        // action strip with a gendered title instead of the interest button; a
                        // type M member sees like_her_profile and others like_his_profile.
                        if ((int) PreferenceStore.getValue(0, "LISTVIEWFLAG") == 1  &&!MemberTypeChecker.isMemberType("P")) {
                            holderList.notifyMeTxt.setVisibility(View.GONE);
                            holderList.exp.setVisibility(View.GONE);
                            holderList.list_action_new.setVisibility(View.VISIBLE);
                            holderList.list_action_Skip.setVisibility(View.GONE);
                            // "en" uses list_action_title; any other stored language uses the
                            // regional title view.
                            if (language.equalsIgnoreCase("en")) {
                                holderList.list_action_title.setVisibility(View.VISIBLE);
                                holderList.list_action_title_reg.setVisibility(View.GONE);
                                holderList.list_action_title.setText((MemberGenderUtil.isMemberGender("M")) ?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                            } else {
                                holderList.list_action_title.setVisibility(View.GONE);
                                holderList.list_action_title_reg.setVisibility(View.VISIBLE);
                                holderList.list_action_title_reg.setText((MemberGenderUtil.isMemberGender("M")) ?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                            }
                            holderList.list_action_title.setText((MemberGenderUtil.isMemberGender("M")) ?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));

                        } else {
                            // Otherwise the classic interest button is shown and the notify text
                            // is prepared from online status and INSTANTALERT.
                            holderList.list_action_new.setVisibility(View.GONE);
                            holderList.exp.setVisibility(View.VISIBLE);
                            // InstantAlert request
                            holderList.notifyMeTxt.setVisibility(View.GONE);
                            holderList.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));
                            // Online status is tested first, so an online profile gets the online
                            // label whatever its INSTANTALERT value.
                            if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
                                holderList.notifyMeTxt.setText(R.string.online);
                                holderList.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                holderList.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                            } else if (x.INSTANTALERT == 0) {
                                holderList.notifyMeTxt.setText(R.string.notify_me);
                                holderList.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                // Tapping asks the fragment to enable alerts for this data index
                                // in AppState's Basiclist.
                                holderList.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                    }
                                });
                                holderList.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                            } else if (x.INSTANTALERT == 1) {
                                holderList.notifyMeTxt.setText(R.string.notified_msg);
                                holderList.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                holderList.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                            } else {
                                // INSTANTALERT values other than 0 and 1 hide the text.
                                holderList.notifyMeTxt.setVisibility(View.GONE);
                            }
                        }
                        holderList.TimeReceived.setVisibility(View.GONE);
                        // Fills identity text, chat state and the action buttons; receives both
                        // the data index and the adapter position.
                        shortListView(x,holderList,pos,position);
                        // Status 4 puts a deleted-profile drawable of the opposite gender to the
                        // viewing member on the photo; shortListView also swaps the details text
                        // for the unavailable message for the same status.
                        if(x.PROFILESTATUS == 4){
                            if(MemberGender.isMemberGender("M")){
                                holderList.image.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.female_profile_deleted));
                            }else{
                                holderList.image.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.male_profile_deleted));
                            }
                        }
                        // ViewUtil then handles the photo, blur label, request-photo text and
                        // reload icon for this profile.
                        mViewUtil.setMemberPhoto(x, holderList.image, holderList.list_blurr_image_txt, holderList.req_phototxt,holderList.ivReload);

                        // shows whether a private photo request was already sent
                        if (AppState.getInstance().Basiclist.get(pos).PHOTOREQUESTSENT == 1 || AppState.getInstance().Basiclist.get(pos).PHOTOREQUESTSENT == 3) {
                            // Both 1 and 3 show the sent-request text; any other value shows the
                            // request prompt.
                            ResourceText.setText(activity, R.string.sent_request_vp, holderList.req_phototxt);
                        } else {
                            ResourceText.setText(activity, R.string.request_photo, holderList.req_phototxt);
                        }
                        // MUTUAL, like PHOTOREQUESTSENT above, is read from AppState's Basiclist
                        // at pos rather than from data, so both lists must hold the same profile
                        // at each index for the row to agree with itself.
                        if (AppState.getInstance().Basiclist.get(pos).MUTUAL != null && AppState.getInstance().Basiclist.get(pos).MUTUAL.equalsIgnoreCase("Y")) {
                            holderList.Mutual.setVisibility(View.VISIBLE);
                        } else {
                            holderList.Mutual.setVisibility(View.GONE);
                        }

                        // The photo listener carries no adapter position, so its
                        // adapterclickposition stays 0; the shortlist icon and its label carry the
                        // adapter position on to ShortListProfileInvoke.
                        final ImageView photoImageview = holderList.image;
                        photoImageview.setOnClickListener(new SearchAdapterClick(pos, photoImageview));
                        holderList.shrt.setOnClickListener(new SearchAdapterClick(pos, holderList.image,position));
                        holderList.shrt_txt.setOnClickListener(new SearchAdapterClick(pos, holderList.image, position));
                        // Profiles with PROFILEHIGHLIGHTTYPE 1 get the highlight drawable; the
                        // else branch resets recycled rows to white.
                        if (x.PROFILEHIGHLIGHTTYPE == 1){
                            holderList.srch_basicview_container_listview.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.image_highlight));
                        }else {
                            holderList.srch_basicview_container_listview.setBackgroundColor(Color.WHITE);
                        }

                        // A row tap marks the profile view as opened from the shortlist, opens it
                        // by data index, then clears InterestRequest's receiver and interest ids.
                        // This listener uses the fully corrected index, whereas
                        // ViewHolderList.onClick removes only the header row.
                        holderList.srch_basicview_container_listview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VpCommonDet.mFromShortlist = true;
                                ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                                InterestRequest.receiverId ="";
                                InterestRequest.interestId ="";
                            }
                        });
                        // Premium or assisted tag, chosen from HIGHLIGHTTYPE and NRITAG.
                        LoadPaymentTag(x, holderList);
                        // A count of "1" shows the single-tick badge and any other non-zero,
                        // non-empty value the multiple-tick badge; null, empty and "0" hide it.
                        if (x.ADDEDBADGECOUNT != null && !x.ADDEDBADGECOUNT.isEmpty() && !x.ADDEDBADGECOUNT.equals("0")) {
                            holderList.badgeVerifyTag.setVisibility(View.VISIBLE);
                            holderList.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,x.ADDEDBADGECOUNT.equals("1")?R.drawable.badge_single_verified_tick:R.drawable.badge_mulitiple_verified_tick),null,null,null);
                        } else {
                            holderList.badgeVerifyTag.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Card mode removes no header row, since the header exists only in list mode;
                    // only the strip offset applies here.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS>0 && position > AppState.getInstance().POST_EI_SUGGESTIONS){
                        itemPosition--;
                    }
                    final SearchProfile x = data.get(itemPosition);
                    final int pos = itemPosition;
                    final ViewHolderCard cardHolder = (ViewHolderCard) holder;
                    cardHolder.TimeReceived.setVisibility(View.GONE);
                    // Card text and actions come from shortListCarddView, which also receives the
                    // data index.
                    shortListCarddView(x, cardHolder,pos);
                    if(x.PROFILESTATUS == 4){
                        if(MemberGender.isMemberGender("M")){
                            cardHolder.image.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.female_profile_deleted));
                        }else{
                            cardHolder.image.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.male_profile_deleted));
                        }
                    }
                    mViewUtil.setMemberPhotoCard(x, cardHolder.image, cardHolder.blurr_img_txt);
                    final ImageView photoImageview = cardHolder.image;
                    // Card photo and shortlist taps carry no adapter position, so
                    // adapterclickposition is 0 when ShortListProfileInvoke is reached from a
                    // card.
                    photoImageview.setOnClickListener(new SearchAdapterClick(pos, photoImageview));
                    cardHolder.shrt.setOnClickListener(new SearchAdapterClick(pos, cardHolder.image));
                    cardHolder.shrt_txt.setOnClickListener(new SearchAdapterClick(pos, cardHolder.image));
                    // Both inner containers are reset to white before the highlight decision,
                    // since holders are recycled between profiles.
                    cardHolder.srch_basicview_container_shrtlist.setBackgroundColor(Color.WHITE);
                    cardHolder.shrtlist_card_linear.setBackgroundColor(Color.WHITE);
                    if (x.PROFILEHIGHLIGHTTYPE == 1){
                        // Highlighted cards get a light-blue background, radius 5, 3 px content
                        // padding and elevation 5; the else branch goes back to white and clears
                        // padding and maximum elevation.
                        cardHolder.shortlist_cardview.setCardBackgroundColor(Color.rgb(116, 197, 225));
                        cardHolder.shortlist_cardview.setRadius(5.0f);
                        cardHolder.shortlist_cardview.setContentPadding(3,3,3,3);
                        cardHolder.shortlist_cardview.setMaxCardElevation(5.0f);
                        cardHolder.shortlist_cardview.setCardElevation(5.0f);
                    }else {
                        cardHolder.shortlist_cardview.setCardBackgroundColor(Color.WHITE);
                        cardHolder.shortlist_cardview.setContentPadding(0,0,0,0);
                        cardHolder.shortlist_cardview.setMaxCardElevation(0.0f);
                    }
                    // Card rows show online and alert state only to type P members; the order is
                    // online, then INSTANTALERT 1, then 0, and other values hide the text.
                    if(MemberTypeChecker.isMemberType("P")) {
                        // InstantAlert
                            cardHolder.notifyMeTxt.setVisibility(View.GONE);
                            if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
                                cardHolder.notifyMeTxt.setText(R.string.online);
                                cardHolder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.white));
                                cardHolder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                            } else if (x.INSTANTALERT == 1) {
                                cardHolder.notifyMeTxt.setText(R.string.notified_msg);
                                cardHolder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                cardHolder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                            } else if (x.INSTANTALERT == 0) {
                                cardHolder.notifyMeTxt.setText(R.string.notify_me);
                                cardHolder.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                cardHolder.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                    }
                                });
                                cardHolder.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                            } else {
                                cardHolder.notifyMeTxt.setVisibility(View.GONE);
                            }
                    }
                    // Card tags are drawables, set by LoadPaymentTagCard, rather than the text tag
                    // of list rows.
                    LoadPaymentTagCard(x, cardHolder);
                    if (x.ADDEDBADGECOUNT != null && !x.ADDEDBADGECOUNT.isEmpty() && !x.ADDEDBADGECOUNT.equals("0")) {
                        cardHolder.badgeVerifyTag.setVisibility(View.VISIBLE);
                        cardHolder.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,x.ADDEDBADGECOUNT.equals("1")? R.drawable.badge_single_verified_tick:R.drawable.badge_mulitiple_verified_tick),null,null,null);
                    }else {
                        cardHolder.badgeVerifyTag.setVisibility(View.GONE);
                    }

                }
                break;
            // Footer row: addFooterToList 2 selects the retry state and other non-zero values the
            // loading state.
            case TYPE_LOADINGSYB:
                final ViewHolderProgressBar progressHolder = (ViewHolderProgressBar) holder;
                progressHolder.load_more_tab_view.setVisibility(View.VISIBLE);
                if (((SearchResultFragment) fragment).addFooterToList == 2) {
                    // Prefers the fragment's retry text when it is non-empty; otherwise builds the
                    // chat_retry string with "..." appended, in upper case.
                    if ((((SearchResultFragment) fragment).footerTapToRetry != null) && !((SearchResultFragment) fragment).footerTapToRetry.isEmpty()) {
                        progressHolder.load_more_tab_view.setText(((SearchResultFragment) fragment).footerTapToRetry);
                    } else {
                        CharSequence text = activity.getResources().getString(R.string.chat_retry) + "...";
                        progressHolder.load_more_tab_view.setText(text.toString().toUpperCase());
                    }
                    // The retry icon replaces the spinner.
                    progressHolder.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                    progressHolder.load_more_progressBar.setVisibility(View.GONE);
                    // A tap repeats the page query with AppState.ST_LIMIT: MakeWhoShortListQuery
                    // for Reqtype 1300 and MakeShortListQuery for every other request type.
                    progressHolder.search_footer_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Reqtype == 1300) {
                                ((SearchResultFragment) fragment).MakeWhoShortListQuery(AppState.getInstance().ST_LIMIT);
                            } else {
                                ((SearchResultFragment) fragment).MakeShortListQuery(AppState.getInstance().ST_LIMIT);
                            }
                        }
                    });
                } else {
                    ResourceText.setText(activity, R.string.loading_profiles, progressHolder.load_more_tab_view);
                    // The click listener and icon are cleared so a holder recycled from the retry
                    // state does not keep them while loading.
                    progressHolder.search_footer_container.setOnClickListener(null);
                    progressHolder.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    progressHolder.load_more_progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // Header counts come from getProfileListTotalCount for HomeScreen's selected tab:
            // exactly 1 gives the singular title and a her/him line by member gender, more than 1
            // gives the plural title and the instant-response text, and 0 leaves both text views
            // unchanged.
            case TYPE_BANNER:
                final ViewHolderWhoSHORTLISTED bannerHolder = (ViewHolderWhoSHORTLISTED) holder;
                if (AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) == 1) {
                    bannerHolder.count_shrtlist.setText(AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) + " "+activity.getResources().getString(R.string.shortlistedprofile_banner_title));
                    String shortList = (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))? activity.getResources().getString(R.string.her):activity.getResources().getString(R.string.him);
                    bannerHolder.shrtlst_response.setText(activity.getResources().getString(R.string.shortlistedprofile_banner_title_2, shortList));
                } else if (AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) > 1) {
                    bannerHolder.count_shrtlist.setText(AppState.getInstance().getProfileListTotalCount(HomeScreen.tab_selected) + " "+activity.getResources().getString(R.string.shortlistedprofile_banner_title_1));
                    ResourceText.setText(activity, R.string.get_instant_response, bannerHolder.shrtlst_response);
                }
                // The upgrade button always calls Banner(0) on the fragment.
                bannerHolder.upgrade_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).Banner(0);
                    }
                });
                break;
            // Both promo binders read the shared counters as getItemViewType or isbannershown last
            // set them, not a value derived from this position.
            case EI_PENDING:
                setEIpendingBanner((ViewHolderListpendingtpromo)holder,position);
                break;
            case EI_ACCEPT:
                setEIBanner((ViewHolderListEIpromo)holder,position);
                break;
            // Bound only in list mode, the only mode that produces this type.
            case TYPE_PAID_THIRD_BANEER:
                if (!displayType) {
                    setBanner((ViewHolderListBanner) holder,position);
                }
                break;
            case TYPE_THIRD_BANNER:
                if (!displayType) {
                    setBanner((ViewHolderListBanner) holder,position);
                } else {
                    setCardBanner((ViewHolderCardBanner) holder,position);
                }
                break;
            // Type 21 has its own list binder but shares setCardBanner in card mode.
            case TYPE_BAJAJ_BANNER:
                if (!displayType){
                    setBanner_forBajaj((ViewHolderListBanner)holder,position);
                }else {
                    setCardBanner((ViewHolderCardBanner) holder,position);
                }
                break;
                // Suggestions strip: the title inserts POST_EI_SIMILARTOPROFILE into a format
                // string, and a spinner shows while POST_EI_SUGGESTIONS_LIST is empty.
                case TYPE_POSTEI_SUGGESTIONS:
                    ViewHolderEIHorzontalSuggestion PostEisuggestions = (ViewHolderEIHorzontalSuggestion)holder;
                    PostEisuggestions.title_layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    String titleText = String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar),AppState.getInstance().POST_EI_SIMILARTOPROFILE);
                    PostEisuggestions.titleTxt.setText(titleText);
                    PostEisuggestions.memberlist.setVisibility(View.VISIBLE);
                    PostEisuggestions.horizontalView.setVisibility(View.VISIBLE);
                    PostEisuggestions.horizontalView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    PostEisuggestions.memberlist.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size()==0){
                        PostEisuggestions.ProgressBar.setVisibility(View.VISIBLE);
                    }else {
                        // Each bind with data builds a new layout manager with prefetch of 4 items
                        // and a new PostEISUggestionsAdapter, stores that adapter on the fragment
                        // and attaches it.
                        LinearlayoutManager pendingInterest_Layoutmanager = new LinearlayoutManager(activity, 0, false);
                        pendingInterest_Layoutmanager.setItemPrefetchEnabled(true);
                        pendingInterest_Layoutmanager.setInitialPrefetchItemCount(4);
                        PostEisuggestions.memberlist.setLayoutManager(pendingInterest_Layoutmanager);
                        ((SearchResultFragment) fragment).mPostEISuggestionadapter = new PostEISUggestionsAdapter(activity.getApplicationContext(), fragment, null);
                        PostEisuggestions.memberlist.setAdapter(((SearchResultFragment) fragment).mPostEISuggestionadapter);
                        PostEisuggestions.ProgressBar.setVisibility(View.GONE);
                        PostEisuggestions.memberlist.setAnimation(animation);
                    }
                    // Restores the strip's horizontal scroll from AppState, so the scroll point
                    // survives rebinding.
                    PostEisuggestions.memberlist.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);
                    // Closing resets the strip fields in AppState; POST_EI_SUGGESTIONS back to 0
                    // makes getItemViewType and getItemCount drop the row, and
                    // notifyDataSetChanged rebinds the whole list at the new positions.
                    PostEisuggestions.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
                            notifyDataSetChanged();

                        }
                    });
                    break;
            default:
                break;
        }
            }
    /**
     * Looks up each view of the list row once; the Skip icon starts hidden here and bind hides it
     * again.
     */
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout srch_basicview_container_listview,singleclick,list_action_new;
        TextView action_singleclick,list_action_title,list_action_title_reg;
        ImageView action_compose, list_action_Skip, list_action_Interest;
        TextView req_phototxt;
        ImageView image;
        TextView MatriID, IDName, Name, TimeReceived, notifyMeTxt;
        TextView payment_promo_tag;
        TextView list_blurr_image_txt;
        AppCompatTextView Mutual, badgeVerifyTag;
        RelativeLayout srch_basicview_action_linear;
        ImageView shrt, Online,ivReload;
        TextView shrt_txt,exp, Online_txt;

        public ViewHolderList(View itemLayoutView) {
            super(itemLayoutView);

            srch_basicview_container_listview = itemLayoutView.findViewById(R.id.srch_basicview_container_shrtlistview);
            action_singleclick = itemLayoutView.findViewById(R.id.action_singleclick);
            action_compose = itemLayoutView.findViewById(R.id.action_compose);
            singleclick = itemLayoutView.findViewById(R.id.singleclick);
            list_action_new = itemLayoutView.findViewById(R.id.list_action_new);
            list_action_title = itemLayoutView.findViewById(R.id.list_action_title);
            list_action_title_reg = itemLayoutView.findViewById(R.id.list_action_title_regional);
            list_action_Skip = itemLayoutView.findViewById(R.id.list_action_Skip);
            list_action_Interest = itemLayoutView.findViewById(R.id.list_action_Interest);
            list_action_Skip.setVisibility(View.GONE);
            image = itemLayoutView.findViewById(R.id.srch_res_mem_photo_img_id);
            list_blurr_image_txt = itemLayoutView.findViewById(R.id.shortlist_blurr_image_list);
            MatriID = itemLayoutView.findViewById(R.id.srch_result_member_name_text_view);
            Mutual = itemLayoutView.findViewById(R.id.mutual_icon);
            req_phototxt = itemLayoutView.findViewById(R.id.req_phototxt);
            IDName = itemLayoutView.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = itemLayoutView.findViewById(R.id.srch_res_mem_nam_txt_id);
            // Same view id as the card layout's tag, but a TextView in this layout and an
            // ImageView in the card layout; LoadPaymentTag sets text and LoadPaymentTagCard sets
            // an image.
            payment_promo_tag = (TextView) itemLayoutView.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag  = itemLayoutView.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = itemLayoutView.findViewById(R.id.notifyMeTxt);
            TimeReceived = itemLayoutView.findViewById(R.id.srch_res_profile_time);
            srch_basicview_action_linear = itemLayoutView.findViewById(R.id.srch_basicview_action_linear);
            shrt = itemLayoutView.findViewById(R.id.srch_basic_shrt_delete);
            shrt_txt = itemLayoutView.findViewById(R.id.srch_basic_shrt_delete_text);
            Online = itemLayoutView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            Online_txt = itemLayoutView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            exp = itemLayoutView.findViewById(R.id.srch_basic_exp_action);
            ivReload = itemLayoutView.findViewById(R.id.ivReload);
        }

        /**
         * Opens the profile at the binding position minus the header row; unlike onBindViewHolder
         * it does not subtract banner or strip rows.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.srch_basicview_container_shrtlistview) {
                int pos = getBindingAdapterPosition();
                if (AppState.getInstance().HEADER_FOR_SHORTLIST != 0) {
                    pos = pos - 1;
                }
                VpCommonDet.mFromShortlist = true;
                ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                InterestRequest.receiverId ="";
                InterestRequest.interestId ="";
            }
        }
    }
    /**
     * Card-row views; the only binder is the card branch of onBindViewHolder with
     * shortListCarddView and LoadPaymentTagCard.
     */
    public class ViewHolderCard extends RecyclerView.ViewHolder {
        LinearLayout srch_basicview_container_shrtlist;
        LinearLayout shrtlist_card_linear;
        CardView shortlist_cardview;
        ImageView image;
        TextView blurr_img_txt;
        TextView MatriID, IDName, Name, TimeReceived, notifyMeTxt;
        ImageView payment_promo_tag;
        AppCompatTextView badgeVerifyTag;
        RelativeLayout srch_basicview_action_linear;
        ImageView shrt, Online;
        TextView shrt_txt,exp, Online_txt;

        public ViewHolderCard(View itemLayoutView) {
            super(itemLayoutView);

            srch_basicview_container_shrtlist = itemLayoutView.findViewById(R.id.srch_basicview_container_shrtlist);
            shortlist_cardview = itemLayoutView.findViewById(R.id.shortlist_cardview);
            shrtlist_card_linear = itemLayoutView.findViewById(R.id.srch_basicview_container);
            image = itemLayoutView.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_img_txt = itemLayoutView.findViewById(R.id.shortlist_blurr_image_title);
            TimeReceived = itemLayoutView.findViewById(R.id.srch_res_profile_time);
            MatriID = itemLayoutView.findViewById(R.id.srch_result_member_name_text_view);
            IDName = itemLayoutView.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = itemLayoutView.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (ImageView) itemLayoutView.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = itemLayoutView.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = itemLayoutView.findViewById(R.id.notifyMeTxt);
            srch_basicview_action_linear = itemLayoutView.findViewById(R.id.srch_basicview_action_linear);
            shrt = itemLayoutView.findViewById(R.id.srch_basic_shrt_delete);
            shrt_txt = itemLayoutView.findViewById(R.id.srch_basic_shrt_delete_text);
            Online = itemLayoutView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            Online_txt = itemLayoutView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            exp = itemLayoutView.findViewById(R.id.srch_basic_exp_action);
        }
    }

    /**
     * Footer views shared by the loading and retry states.
     */
    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {
        TextView load_more_tab_view;
        LinearLayout search_footer_container;
        ProgressBar load_more_progressBar;

        public ViewHolderProgressBar(View itemLayoutView) {
            super(itemLayoutView);
            load_more_tab_view = itemLayoutView.findViewById(R.id.load_more_tab_view);
            search_footer_container = itemLayoutView.findViewById(R.id.search_footer_container);
            load_more_progressBar = itemLayoutView.findViewById(R.id.load_more_progressBar);

        }
    }

    /**
     * Header row views: count text, response line and upgrade button.
     */
    public class ViewHolderWhoSHORTLISTED extends RecyclerView.ViewHolder {
        TextView count_shrtlist, shrtlst_response, upgrade_button;
        private ViewHolderWhoSHORTLISTED(View itemLayoutView) {
            super(itemLayoutView);
            count_shrtlist = itemLayoutView.findViewById(R.id.count_shrtlist);
            shrtlst_response = itemLayoutView.findViewById(R.id.shrtlst_response);
            upgrade_button = itemLayoutView.findViewById(R.id.upgrade_button);
        }
    }

    /**
     * Pending-promo views, filled by setEIpendingBanner.
     */
    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder  {
        TextView pending_view_phone_num,eipendingpromotext_view2,eipendingpromotext_view,eipendingpromo_name;
        ImageView eipendingpromoimg;
        LinearLayout eipendingpromo;
        private ViewHolderListpendingtpromo(View itemLayoutView) {
            super(itemLayoutView);
            pending_view_phone_num = itemLayoutView.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = itemLayoutView.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = itemLayoutView.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = itemLayoutView.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = itemLayoutView.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = itemLayoutView.findViewById(R.id.eipendingpromo);
        }
    }
    /**
     * Accepted-promo views, filled by setEIBanner.
     */
    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        TextView call_now,eipromotext_view2,eipromotext_view,eipromo_name;
        ImageView eipromoimg;
        LinearLayout eipromo;
        public ViewHolderListEIpromo(View itemLayoutView) {
            super(itemLayoutView);
            call_now = itemLayoutView.findViewById(R.id.call_now);
            eipromotext_view2 = itemLayoutView.findViewById(R.id.eipromotext_view2);
            eipromotext_view = itemLayoutView.findViewById(R.id.eipromotext_view);
            eipromo_name = itemLayoutView.findViewById(R.id.eipromo_name);
            eipromoimg = itemLayoutView.findViewById(R.id.eipromoimg);
            eipromo = itemLayoutView.findViewById(R.id.eipromo);
        }
    }

    /**
     * One listener type for many views: onClick switches on the tapped view's id. position is the
     * data index passed to the fragment; adapterclickposition stays 0 when a constructor does not
     * set it, and items is set only by the profile-taking constructor that the chat icon uses.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        int adapterclickposition;
        final int position;
        ImageView imageview;
        SearchProfile items;

        /**
         * Used for banner views, which need only a position.
         */
        public SearchAdapterClick(int position) {
            this.position = position;
        }

        public SearchAdapterClick(int position, ImageView imageview) {
            this.position = position;
            this.imageview = imageview;
        }

        /**
         * Used where the fragment also takes the adapter position, such as the shortlist and
         * interest actions of list rows.
         */
        public SearchAdapterClick(int position, ImageView imageview, int adapterclickposition) {
            this.position = position;
            this.imageview = imageview;
            this.adapterclickposition = adapterclickposition;
        }

        /**
         * Argument order differs from the other constructors: profile first, position last.
         */
        public SearchAdapterClick(SearchProfile items, ImageView imageview, int position) {
            this.position = position;
            this.items = items;
            this.imageview = imageview;
        }

        @Override
        public void onClick(View view) {
            // The click is dropped when Constants.preventDoubleClick() returns "".
            if(Constants.preventDoubleClick().equals(""))
            {
                return;
            }
            // EVENT_ACTION is copied before the switch, so screen labels written into
            // EVENT_PRE_ACTION by the compose case take effect on the next click, not this one.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
            // Java requires constant case labels, so these R.id values must be compile-time
            // constants.
            switch (view.getId()) {
                // Single-click interest, skipped while the fragment reports a long press; it
                // passes an extra argument 1 that the compose path does not.
                case R.id.action_singleclick:
                    if (!SearchResultFragment.IsLongPressListener) {
                        ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adapterclickposition, AppState.getInstance().Basiclist, 1);
                    }
                    break;
                case R.id.action_compose:
                case R.id.singleclick:
                    // Analytics screen label: the blocked and ignored privacy screens come first,
                    // then Matches-Grid or Matches-List according to ViewType and the current
                    // screen name.
                    if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles")) {
                        GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                    }else if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")){
                        GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                    }else {
                        if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid")){
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                            }
                        } else {
                            if(SearchResultFragment.currentScreen.equals("Matches-List")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                            }
                        }
                    }
                    if (!SearchResultFragment.IsLongPressListener) {
                        // Sends the compose event with the label copied before the switch.
                        AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION,"Compose Mail-Click");
                        ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adapterclickposition, AppState.getInstance().Basiclist);
                    }
                    break;
                // Interest buttons of both layouts arrive here; list rows pass the adapter
                // position, card rows -1 or 0 depending on the constructor used.
                case R.id.srch_basic_exp_action:
                case R.id.list_action_Interest:
                    ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adapterclickposition, AppState.getInstance().Basiclist);
                    break;
                // The shortlist icon and its label share one handler.
                case R.id.srch_basic_shrt_delete:
                case R.id.srch_basic_shrt_delete_text:
                    ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adapterclickposition, AppState.getInstance().Basiclist);
                    break;
                    // This banner button acts only while its AppState flag is set and ViewType is
                    // false.
                    case R.id.bajajPromoButton:
                        if(AppState.getInstance().BAJAJBANNER && !(AppState.getInstance().ViewType)) {
                            ((SearchResultFragment) fragment).weddingPartner();
                        }
                        break;
                case R.id.srch_res_mem_nam_txt_id:
                    VpCommonDet.mFromShortlist = true;
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    break;
                // In grid view a photo tap opens the profile; in list view it opens the photo and
                // records the next index in VpCommonDet when one exists, so position 4 in a list
                // of 6 records 5 and the last profile records nothing.
                case R.id.srch_res_mem_photo_img_id:
                    if (AppState.getInstance().ViewType) {
                        VpCommonDet.mFromShortlist = true;
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    } else {
                        ((SearchResultFragment) fragment).PhotoInvoke(position, imageview);
                        if ((position + 1) < AppState.getInstance().Basiclist.size()) {
                            VpCommonDet.mfromEnlargeEi_pos =position + 1;
                        }
                    }
                    break;
                // Chat uses the stored profile, so it relies on the four-argument constructor that
                // sets items.
                case R.id.srch_res_mem_online_txt_id_matchingprofile:
                    ((SearchResultFragment) fragment).InvokeChat(items, imageview, position);
                    break;
                // Banner taps log one analytics event per rand value 1 to 3 (other values log
                // none), then open the paid flow when PAYMENTEXPIRYBANNER is non-empty and the
                // general Banner flow otherwise.
                case R.id.search_img_promo:
                case R.id.pymt_search_banner:
                    if(AppState.getInstance().rand==1){
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant1", "Clicked");
                    }
                    else if(AppState.getInstance().rand==2){
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant2", "Clicked");
                    }
                    else if(AppState.getInstance().rand==3){
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "MatchesAPI_Banner/Variant3", "Clicked");
                    }
                    if(AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("") ){
                        ((SearchResultFragment) fragment).Banner_PAID();
                    }
                    else {
                        ((SearchResultFragment) fragment).Banner(position);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Views of the list banner layout, shared by the payment promo, the paid third banner and the
     * type-21 banner; each of the two list binders hides the parts it does not use.
     */
    public class ViewHolderListBanner extends RecyclerView.ViewHolder {
        LinearLayout paymt_one, paymnt_newrenew,linear_search_img_promo;
        ImageView img_promo,search_img_promo;
        TextView promo_txt, promo_btn, renew_note, renew_txt1, renew_txt2;
        FrameLayout pymt_search_banner;
        RelativeLayout bajafinparent;
        TextView  bajajPromoButton, bajajPromoText;
        public ViewHolderListBanner(View itemView) {
            super(itemView);
            paymt_one = itemView.findViewById(R.id.paymnt1);
            paymnt_newrenew = itemView.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = itemView.findViewById(R.id.linear_search_img_promo);
            img_promo = itemView.findViewById(R.id.img_promo);
            search_img_promo = itemView.findViewById(R.id.search_img_promo);
            promo_txt = itemView.findViewById(R.id.promo_txt);
            promo_btn = itemView.findViewById(R.id.promo_btn);
            renew_note = itemView.findViewById(R.id.renew_note);
            renew_txt2 = itemView.findViewById(R.id.renew_txt2);
            renew_txt1 = itemView.findViewById(R.id.renew_txt1);
            pymt_search_banner = itemView.findViewById(R.id.pymt_search_banner);
            bajafinparent = itemView.findViewById(R.id.bajafinparent);
            bajajPromoButton = itemView.findViewById(R.id.bajajPromoButton);
            bajajPromoText = itemView.findViewById(R.id.bajajPromoText);
        }
    }

    /**
     * Card banner views: one image inside a CardView.
     */
    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        LinearLayout linear_search_img_promocard;
        ImageView search_img_promo;
        CardView search_card_container;

        public ViewHolderCardBanner(View itemView) {
            super(itemView);
            linear_search_img_promocard = itemView.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = itemView.findViewById(R.id.search_img_promo);
            search_card_container = itemView.findViewById(R.id.search_card_container);
        }
    }
    /**
     * Hides the payment parts and shows the type-21 block. Tabs 3 and 6 each get their own
     * background and analytics event, both with a string resource followed by a value HomeScreen
     * holds; on other tabs the block is shown without either.
     */
    private void setBanner_forBajaj(ViewHolderListBanner holder,int position){
        holder.linear_search_img_promo.setVisibility(View.GONE);
        holder.paymt_one.setVisibility(View.GONE);
        holder.renew_note.setVisibility(View.GONE);
        holder.paymnt_newrenew.setVisibility(View.GONE);
        holder.bajafinparent.setVisibility(View.VISIBLE);
        if(HomeScreen.tab_selected == 3){
            holder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromotwo));
            holder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + HomeScreen.bajajLoanAmount);
            AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "Shortlisted-Banner-Served");
        }else if(HomeScreen.tab_selected == 6){
            holder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromo));
            holder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + HomeScreen.bajajLoanAmount);
            AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "ShortlistedMe-Banner-Served");
        }
        // The button tap is routed through SearchAdapterClick by its view id.
        holder.bajajPromoButton.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Builds the list payment banner in steps whose order matters, since later steps override
     * visibility and image: the payment promo image, then the assisted block for PAYMENTPROMOTYPE
     * 2, then the renewal image, then the expiry image, and finally the renewal text block, which
     * hides the image again.
     */
    private void setBanner(ViewHolderListBanner holder,int position) {
        holder.bajafinparent.setVisibility(View.GONE);

        // Sets the analytics screen label that SearchAdapterClick copies on the next click.
        if(AppState.getInstance().ViewType){
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        }else{
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        }
        // Refreshed on each bind; it chooses the assisted block's text and image below.
        membertype = AppState.getInstance().getMemberType();
        // paymentmatchespromo is dereferenced without a null check. It is never null: AppState
        // starts it as "" and StorePrefData stores only a non-null value.
        if(!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")){
            holder.linear_search_img_promo.setVisibility(View.GONE);
        }
        // Each rand branch below ends the same way when the promo is non-empty: the image
        // container is shown and the promo image loaded; in this adapter rand only changes the
        // click analytics.
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !(AppState.getInstance().paymentmatchespromo.equalsIgnoreCase(""))) {
                if (AppState.getInstance().rand == 1) {
                    holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                } else if (AppState.getInstance().rand == 2) {
                    if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                        holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                    }

                } else if (AppState.getInstance().rand == 3) {
                    if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                        holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                    }
                } else {
                    if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                        holder.linear_search_img_promo.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
                    }
                }
        }

        else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M")) {
            // PAYMENTPROMOTYPE 2 shows the assisted block instead, styled the same for both member
            // types apart from the text and the male or female image.
            holder.paymt_one.setVisibility(View.VISIBLE);
            holder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
            ResourceText.setText(activity, R.string.assisted_matrimomy, holder.promo_txt);
            ResourceText.setText(activity, R.string.get_it_now, holder.promo_btn);
            holder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
            holder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
            holder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.img_promo.setImageResource(R.drawable.male);
        } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F")) {
            holder.paymt_one.setVisibility(View.VISIBLE);
            holder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
            ResourceText.setText(activity, R.string.get_assisted_service, holder.promo_txt);
            ResourceText.setText(activity, R.string.get_it_now, holder.promo_btn);
            holder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
            holder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
            holder.img_promo.setImageResource(R.drawable.female);
        }
        // A renewal loads the promo image into the same view, unless PAYMENTPROMOTYPE is 2.
        if (AppState.getInstance().renew && AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            holder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holder.search_img_promo, -1, -1, 1);
        }

        // A non-empty expiry banner is loaded after the promo images, so it replaces them in the
        // same view.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            holder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holder.search_img_promo, -1, -1, 1);
        }
        // Renewal text takes over: the image container is hidden and the first text is rendered
        // from HTML; the second text is set only when non-empty.
        if (AppState.getInstance().RENEWALCONTENT1 != null && !AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            holder.paymnt_newrenew.setVisibility(View.VISIBLE);
            holder.linear_search_img_promo.setVisibility(View.GONE);
             holder.renew_txt1.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));
            holder.renew_txt1.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holder.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));

            holder.renew_note.setVisibility(View.VISIBLE);
            if (AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                holder.renew_txt2.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
        }


        // Both the banner frame and its image send taps to SearchAdapterClick's banner case.
        holder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));

    }

    /**
     * Card banner: the same image steps as setBanner without the assisted and renewal-text parts,
     * so an expiry banner loaded after the card promo replaces it, and a renewal then reloads the
     * card promo over both.
     */
    private void setCardBanner(ViewHolderCardBanner holder,int position) {
        holder.search_card_container.setCardBackgroundColor(Color.WHITE);
        holder.search_card_container.setContentPadding(0, 0, 0, 0);
        holder.search_card_container.setMaxCardElevation(0);

        membertype = AppState.getInstance().getMemberType();
        if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                if (AppState.getInstance().rand == 1) {
                    if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                        holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
                    }

                } else if (AppState.getInstance().rand == 2) {
                    if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                        holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
                    }
                } else if (AppState.getInstance().rand == 3) {
                    if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                        holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
                    }
                } else {
                    if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                        holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
                    }
                }
        }
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holder.search_img_promo, -1, -1, 1);
        }
        if(AppState.getInstance().renew){
            holder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holder.search_img_promo, -1, -1, 1);
        }
        holder.linear_search_img_promocard.setOnClickListener(new SearchAdapterClick(position));

    }
    /**
     * acceptpromoshowedcount is left by the last getItemViewType or isbannershown call, not by
     * this position. Any exception, such as an index out of range, is caught and printed, and the
     * row is hidden.
     */
    private void setEIBanner(ViewHolderListEIpromo holder2, int position){
        try {
            membertype = AppState.getInstance().getMemberType();
            holder2.eipromo.setVisibility(View.VISIBLE);
            // Names longer than 12 characters are cut to the first 12 plus ".."; a 15-character
            // name shows its first 12 followed by two dots.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                CharSequence Nameacceptpromo = AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12) + "..";
                holder2.eipromo_name.setText(Constants.fromAppHtml(String.valueOf(Nameacceptpromo)));
            } else {
                holder2.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }
            // The line is chosen by the member's gender, M or F; any other value leaves both text
            // views with their previous content.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder2.eipromotext_view.setText(activity.getResources().getString(R.string.she_accepted_you));
                holder2.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder2.eipromotext_view.setText(activity.getResources().getString(R.string.he_accepted_you));
                holder2.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
            }
            // A non-empty photo is loaded; an empty one shows a placeholder avatar of the opposite
            // gender to the viewing member.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, holder2.eipromoimg, -1, -1, 1);
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("M")) {
                holder2.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("F")) {
                holder2.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }
            holder2.call_now.setText(activity.getResources().getString(R.string.call_nowtxt));
            // Tapping calls AcceptPromo for type F members with the entry at the shared counter as
            // it stands at tap time, passing 1 here and 2 from the pending binder.
            holder2.eipromo.setOnClickListener(new SearchAdapterClick(position){
                @Override
                public void onClick(View view) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The thread's priority is saved, lowered to background for the
                            // fragment call and then restored.
                            final int uiPriority = Process.getThreadPriority(Process.myTid());
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            if (membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME, AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, 1);
                            }
                            Process.setThreadPriority(uiPriority);
                        }
                    });
                }
            });
        }catch (Exception en){
            en.printStackTrace();
            holder2.eipromo.setVisibility(View.GONE);
        }


    }
    private void setEIpendingBanner(ViewHolderListpendingtpromo holder3, int position){
        try{
            membertype = AppState.getInstance().getMemberType();
            holder3.eipendingpromo.setVisibility(View.VISIBLE);
            // Same 12-character cut as the accepted promo.
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                CharSequence getNamependingpromo = AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12) + "..";
                holder3.eipendingpromo_name.setText(Constants.fromAppHtml(String.valueOf(getNamependingpromo)));
            } else {
                holder3.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }
            // Same gender rule as the accepted promo, with the waiting-reply wording.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder3.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                holder3.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder3.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                holder3.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            }
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, holder3.eipendingpromoimg, -1, -1, 1);
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("M")) {
                holder3.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("") && AppState.getInstance().getMemberGender().equals("F")) {
                holder3.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }
            holder3.pending_view_phone_num.setText(activity.getResources().getString(R.string.view_phno_small));
            // Tapping passes the pending entry at the shared counter and 2 to AcceptPromo, for
            // type F members only.
            holder3.eipendingpromo.setOnClickListener(new SearchAdapterClick(position){
                @Override
                public void onClick(View view) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final int uiPriority = Process.getThreadPriority(Process.myTid());
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            if (membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME, AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, 2);
                            }
                            Process.setThreadPriority(uiPriority);
                        }
                    });
                }
            });
        }catch (Exception en){
            en.printStackTrace();
            holder3.eipendingpromo.setVisibility(View.GONE);
        }


    }

    // last banner slot (startposition, startposition + 60, ...) not beyond endposition
    private int getbannerposition(int startposition, int endposition){
        // The empty loop only advances i past endposition; stepping back 60 gives the last slot in
        // range. For start 5 and end 70, i runs 5, 65, 125 and 65 is returned; for end 3 the loop
        // stops at 5, steps back to -55 and startposition is returned.
        int i = 0;
        for (i=startposition;i<=endposition;i=i+60)
        {

        }
        i=i-60;
        if(i>=0){
            return i;
        }
        else {
            return startposition;
        }

    }
    /**
     * Resets the tag to hidden first, so recycled rows lose an earlier tag. Highlight types CPM,
     * C, CS, CP and CA give the premium text and AM the assisted text, each with an NRI variant
     * when NRITAG is 1; matching ignores case, and both displayType branches set the same text.
     */
    private void LoadPaymentTag(SearchProfile x, ViewHolderList holder) {
        holder.payment_promo_tag.setVisibility(View.GONE);
        if (x.HIGHLIGHTTYPE != null && (x.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || x.HIGHLIGHTTYPE.equalsIgnoreCase("C") || x.HIGHLIGHTTYPE.equalsIgnoreCase("CS") || x.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || x.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType){
                if(x.NRITAG == 1){
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                }else
                {
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                }

            }else {
                if(x.NRITAG == 1){
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                }else {
                    holder.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                }
            }
        } else if (x.HIGHLIGHTTYPE != null && x.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType){
                if(x.NRITAG == 1){
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                }else {
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                }
            }

            else{
                if(x.NRITAG == 1){
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                }else {
                    holder.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                }
            }
        }
    }
    /**
     * Card counterpart that sets images: displayType true uses the vp_tag drawables and false the
     * tag drawables, with the same highlight-type and NRI rules.
     */
    private void LoadPaymentTagCard(SearchProfile x, ViewHolderCard holder) {
        holder.payment_promo_tag.setVisibility(View.GONE);
        if (x.HIGHLIGHTTYPE != null && (x.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || x.HIGHLIGHTTYPE.equalsIgnoreCase("C") || x.HIGHLIGHTTYPE.equalsIgnoreCase("CS") || x.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || x.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {

            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType){
                if( x.NRITAG == 1) {
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
                }
                else {
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
                }
            }
            else {
                if( x.NRITAG == 1) {
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_premium_nri);
                }
                else {
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_premium);
                }
            }
        } else if (x.HIGHLIGHTTYPE != null && x.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            holder.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType){
                if( x.NRITAG == 1) {
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted_nri);
                }
                else {
                    holder.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted);
                }
            }
            else{
                if( x.NRITAG == 1) {
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
                }
                else {
                    holder.payment_promo_tag.setImageResource(R.drawable.tag_assisted);
                }
            }
        }
    }
    /**
     * Fills a list row's text, shortlist icon, chat state and action area; pos is the data index
     * for fragment calls and actualPos the adapter position handed to the interest and mail
     * listeners.
     */
    private void shortListView(final SearchProfile x, final ViewHolderList holderList, int pos, int actualPos) {
        // Card display wraps the id in parentheses; list display renders it from HTML.
        if (displayType) {
            TextFormatter.appendAndSetText(new StringBuilder("("), x.MATRIID, ")", holderList.MatriID);
        } else {
            holderList.MatriID.setText(Constants.fromAppHtml(x.MATRIID));
        }
        if(x.NAME != null)
            holderList.IDName.setText(Constants.fromAppHtml(x.NAME));
        if(!AppState.getInstance().ViewType) {
            holderList.Name.setText(Constants.fromAppHtml(x.BasicDetails));
        }else {
            holderList.Name.setText(Constants.fromAppHtml(x.BasicDetails));
        }
        // For request type 1300 the shortlist icon shows state: shortlisted profiles get the plain
        // icon and shortlisted text, others a grey tint and the shortlist prompt. Other request
        // types only set the icon.
        if(Constants.CurrentReqType ==1300) {
            if (x.PROFILESHORTLISTED.equals("Y")) {
                holderList.shrt.clearColorFilter();
                holderList.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));

                holderList.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                holderList.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holderList.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                holderList.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
        }else
            holderList.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
        // The chat icon carries the profile itself for InvokeChat.
        holderList.Online.setOnClickListener(new SearchAdapterClick(x, holderList.image, pos));

        // Online profiles get a green chat icon and the chat-now label, others a muted tint and
        // the LASTLOGIN text.
        if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
            holderList.Online.setColorFilter(null);
            holderList.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holderList.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            ResourceText.setText(activity, R.string.chat_now, holderList.Online_txt);
        } else {
            holderList.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holderList.Online.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            holderList.Online_txt.setText(x.LASTLOGIN);
        }
        holderList.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        // EIPMDET 2, 3, 5 and 6 each show a green status label (interest sent, interest received,
        // mail sent, mail received) whose tap opens the profile.
        if (x.EIPMDET == 2) {
            holderList.singleclick.setVisibility(View.GONE);
            holderList.list_action_new.setVisibility(View.GONE);
            holderList.exp.setVisibility(View.VISIBLE);
            holderList.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.interest_sent), null, null, null);
            holderList.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, holderList.exp);
            holderList.exp.setText(R.string.interestSent);
            holderList.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                }
            });
        } else if (x.EIPMDET == 3) {
            holderList.singleclick.setVisibility(View.GONE);
            holderList.list_action_new.setVisibility(View.GONE);
            holderList.exp.setVisibility(View.VISIBLE);
            holderList.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.interest_recd), null, null, null);
            holderList.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, holderList.exp);
            holderList.exp.setText(R.string.interestrecv);
            holderList.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                }
            });
        } else if (x.EIPMDET == 5) {
            holderList.singleclick.setVisibility(View.GONE);
            holderList.list_action_new.setVisibility(View.GONE);
            holderList.exp.setVisibility(View.VISIBLE);
            holderList.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.mail_sent), null, null, null);
            holderList.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, holderList.exp);
            // Mail wording becomes message wording when mail_to_message is 1.
            if(mail_to_message==1)
                holderList.exp.setText(R.string.mail_to_message_text_sent);
            else
                holderList.exp.setText(R.string.srch_basic_mail_sent);
            holderList.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                }
            });
        } else if (x.EIPMDET == 6) {
            holderList.singleclick.setVisibility(View.GONE);
            holderList.list_action_new.setVisibility(View.GONE);
            holderList.exp.setVisibility(View.VISIBLE);
            holderList.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.mail_recd), null, null, null);
            holderList.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, holderList.exp);
            if(mail_to_message==1)
                holderList.exp.setText(R.string.srch_basic_message_recv);
            else
                holderList.exp.setText(R.string.srch_basic_mail_recv);
            holderList.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(pos, 0);
                }
            });
        } else if (x.EIPMDET == 1 || MemberTypeChecker.isMemberType("F")) {
            holderList.singleclick.setVisibility(View.GONE);
            PreferenceStore.getInstance();
            // Same LISTVIEWFLAG rule as in onBindViewHolder: the new action strip with its
            // interest icon, or else the classic interest button; both listeners carry the data
            // index and the adapter position.
            if ((int) PreferenceStore.getValue(0, "LISTVIEWFLAG") == 1 && !MemberTypeChecker.isMemberType("P")) {
                holderList.exp.setVisibility(View.GONE);
                holderList.list_action_new.setVisibility(View.VISIBLE);
                holderList.list_action_Skip.setVisibility(View.GONE);
                if (language.equalsIgnoreCase("en")) {
                    holderList.list_action_title.setVisibility(View.VISIBLE);
                    holderList.list_action_title_reg.setVisibility(View.GONE);
                    holderList.list_action_title.setText((MemberGenderUtil.isMemberGender("M")) ?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                } else {
                    holderList.list_action_title.setVisibility(View.GONE);
                    holderList.list_action_title_reg.setVisibility(View.VISIBLE);
                    holderList.list_action_title_reg.setText((MemberGenderUtil.isMemberGender("M")) ?activity.getResources().getString(R.string.like_her_profile):activity.getResources().getString(R.string.like_his_profile));
                }
                holderList.list_action_Interest.setOnClickListener(new SearchAdapterClick(pos, holderList.image, actualPos));
            } else {
                holderList.list_action_new.setVisibility(View.GONE);
                holderList.exp.setVisibility(View.VISIBLE);
                holderList.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.send_interest), null, null, null);
                ColorViewHelper.setTextColorFromResource(activity, R.color.mat_font_subtitle, holderList.exp);
                holderList.exp.setBackgroundResource(R.drawable.interest_drawable);
                holderList.exp.setText(R.string.interest);
                holderList.exp.setOnClickListener(new SearchAdapterClick(pos, holderList.image, actualPos));
            }
        } else if (x.EIPMDET == 4 || MemberTypeChecker.isMemberType("P")) {
            // Mail actions: the single-click area, its text and the compose icon each get a
            // listener carrying both positions.
            holderList.singleclick.setVisibility(View.VISIBLE);
            holderList.list_action_new.setVisibility(View.GONE);
            holderList.exp.setVisibility(View.GONE);
            if(mail_to_message==1)
                holderList.action_singleclick.setText(R.string.mail_to_message_text);
            else
                holderList.action_singleclick.setText(R.string.srch_basic_mail);
            holderList.action_compose.setOnClickListener(new SearchAdapterClick(pos, holderList.image, actualPos));
            holderList.action_singleclick.setOnClickListener(new SearchAdapterClick(pos, holderList.image, actualPos));
            holderList.singleclick.setOnClickListener(new SearchAdapterClick(pos, holderList.image, actualPos));
        }
        // Runs last so an unavailable profile's Name text and hidden action row override
        // everything set above.
        if (x.PROFILESTATUS == 4) {
            ResourceText.setText(activity, R.string.profile_unavailable, holderList.Name);
            holderList.srch_basicview_action_linear.setVisibility(View.GONE);
        }
    }

    /**
     * Card counterpart of shortListView; position here is the data index.
     */
    private void shortListCarddView(SearchProfile x, ViewHolderCard mholder, int position) {
        if (displayType) {
            TextFormatter.appendAndSetText(new StringBuilder("("), x.MATRIID, ")", mholder.MatriID);
        } else {
            mholder.MatriID.setText(Constants.fromAppHtml(x.MATRIID));
        }
        mholder.IDName.setText(Constants.fromAppHtml(x.NAME));
        // In list view the details line is BasicDetails followed by ", " and EDUCATION, then ", "
        // and OCCUPATION, each added only when non-empty; in grid view only BasicDetails is shown,
        // rendered as HTML.
        if(!AppState.getInstance().ViewType) {
            StringBuilder fetchedName = new StringBuilder().append(Constants.fromAppHtml(x.BasicDetails));
            if (x.EDUCATION != null && !x.EDUCATION.equals("")) {
                fetchedName.append(", " + x.EDUCATION);
            }
            if (x.OCCUPATION != null && !x.OCCUPATION.equals("")) {
                fetchedName.append(", " + x.OCCUPATION);
            }
            mholder.Name.setText(fetchedName.toString());
        }else {
            String combinedString = x.BasicDetails;
            if (x.BasicDetails != null) {
                mholder.Name.setText(Constants.fromAppHtml(combinedString));
            }
        }
        if(Constants.CurrentReqType ==1300) {
            if (x.PROFILESHORTLISTED.equals("Y")) {
                mholder.shrt.clearColorFilter();
                mholder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                mholder.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                mholder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                mholder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                mholder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
        }else
            mholder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
        mholder.Online.setOnClickListener(new SearchAdapterClick(x, mholder.image, position));
        if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
            mholder.Online.setColorFilter(null);
            mholder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            mholder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            ResourceText.setText(activity, R.string.chat_now, mholder.Online_txt);
        } else {
            mholder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            mholder.Online.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.grey), PorterDuff.Mode.SRC_ATOP);
            mholder.Online_txt.setText(x.LASTLOGIN);
        }
        mholder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        // Status labels follow the same EIPMDET rules as list rows, on the single exp button.
        if (x.EIPMDET == 2) {
            mholder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.interest_sent), null, null, null);
            mholder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, mholder.exp);
            mholder.exp.setText(R.string.interestSent);
            mholder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (x.EIPMDET == 3) {
            mholder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.interest_recd), null, null, null);
            mholder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, mholder.exp);
            mholder.exp.setText(R.string.interestrecv);
            mholder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (x.EIPMDET == 5) {
            mholder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.mail_sent), null, null, null);
            mholder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, mholder.exp);
            if(mail_to_message==1)
                mholder.exp.setText(R.string.mail_to_message_text_sent);
            else
                mholder.exp.setText(R.string.srch_basic_mail_sent);
            mholder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (x.EIPMDET == 6) {
            mholder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.mail_recd), null, null, null);
            mholder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            ColorViewHelper.setTextColorFromResource(activity, R.color.white, mholder.exp);
            if(mail_to_message==1)
                mholder.exp.setText(R.string.srch_basic_message_recv);
            else
                mholder.exp.setText(R.string.srch_basic_mail_recv);
            mholder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                }
            });
        } else if (x.EIPMDET == 1 || MemberTypeChecker.isMemberType("F")) {
            mholder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest), null, null, null);
            ColorViewHelper.setTextColorFromResource(activity, R.color.mat_font_subtitle, mholder.exp);
            mholder.exp.setBackgroundResource(R.drawable.interest_drawable);
            mholder.exp.setText(R.string.interest);
            // The -1 reaches ExpressInterestInvoke as the adapter position for card interest taps.
            mholder.exp.setOnClickListener(new SearchAdapterClick(position, mholder.image, -1));
        } else if (x.EIPMDET == 4 || MemberTypeChecker.isMemberType("P")) {
            mholder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_mail), null, null, null);
            ColorViewHelper.setTextColorFromResource(activity, R.color.mat_font_subtitle, mholder.exp);
            mholder.exp.setBackgroundResource(R.drawable.interest_drawable);
            if(mail_to_message==1)
                mholder.exp.setText(R.string.mail_to_message_text);
            else
                mholder.exp.setText(R.string.srch_basic_mail);
            // The mail button uses the two-argument constructor, so its adapter position is 0.
            mholder.exp.setOnClickListener(new SearchAdapterClick(position, mholder.image));
        }

        // Applied last, as in shortListView.
        if (x.PROFILESTATUS == 4) {
            ResourceText.setText(activity, R.string.profile_unavailable, mholder.Name);
            mholder.srch_basicview_action_linear.setVisibility(View.GONE);
        }

    }

    /**
     * Strip row views; the constructor starts with the spinner hidden, the list visible and the
     * memCard pager hidden, and binding changes only the spinner and list.
     */
    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {
        RelativeLayout title_layout;
        ImageView closeView;
        TextView titleTxt;
        LinearLayout horizontalView;
        RecyclerView memberlist;
        LinearLayout ProgressBar;
        WrapContentViewPager memCard;


        private ViewHolderEIHorzontalSuggestion(View itemLayoutView) {
            super(itemLayoutView);
            title_layout = itemLayoutView.findViewById(R.id.title_layout);
            closeView = itemLayoutView.findViewById(R.id.closeView);
            horizontalView = itemLayoutView.findViewById(R.id.horizontalView);
            titleTxt = itemLayoutView.findViewById(R.id.titleTxt);
            memberlist = itemLayoutView.findViewById(R.id.memberlist);
            memCard = itemLayoutView.findViewById(R.id.pending_card);
            ProgressBar = itemLayoutView.findViewById(R.id.ProgressBar);
            ProgressBar.setVisibility(View.GONE);
            memberlist.setVisibility(View.VISIBLE);
            horizontalView.setVisibility(View.VISIBLE);
            memCard.setVisibility(View.GONE);
        }
    }

}
