/*
 * Feeds a RecyclerView of search-result profiles and mixes extra rows in with them: payment
 * banners, accepted- and pending-interest promos, an onboarding header, a horizontal suggestions
 * strip and a load-more footer. getItemCount reserves extra slots from flags held on the AppState
 * singleton. getItemViewType decides what sits at each adapter position and writes its choices
 * back into that singleton and into this adapter's promo index fields. onBindViewHolder maps an
 * adapter position back to an index in the data list by subtracting the slots that extra rows take
 * before it. Profile rows use a list layout or a card layout, chosen by AppState.ViewType, and
 * each is filled by a payment-tag helper and an action-button helper. Taps go through
 * SearchAdapterClick, which drops double taps, checks the network and then calls
 * SearchResultActivity according to the id of the tapped view.
 */
package com.seldenor.search;

import Util.LinearlayoutManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.common.InterestRequest;

import java.util.ArrayList;

import renlenor.renlenor.MemberTypeChecker;
import parser.SearchProfile;
import storage.PreferenceStore;

/**
 * Adapter whose positions hold either a profile from data or one of several extra rows. Every
 * method reads and often writes fields of AppState.getInstance(), so what it produces depends on
 * that shared state at the moment each RecyclerView callback runs, not only on data. The view-type
 * numbers declared below also appear as bare literals in the case labels of onBindViewHolder, so
 * changing a constant means changing the matching case as well.
 */
class SearchActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Data-list indices, not adapter positions, of the rows picked in multi-select mode; a profile
     * row draws its overlay when its data index is in here. setNewSelection toggles entries,
     * clearSelection empties the list, and getSelection hands out the list itself.
     */
    final ArrayList<Integer> selectedArray;
    private final Activity activity;
    private final ArrayList<SearchProfile> data;
    /**
     * Request kind given by the caller. 1263 and 1311 suppress banner rows and the index shifts
     * that go with them, and 1014 lets the footer claim the last position before any banner slot
     * is checked.
     */
    private final int ReqType;
    /**
     * Independent of AppState.ViewType. This flag decides whether most banner rows are built and
     * bound (only when it is false) and chooses between paymentmatchespromo and
     * paymentmatchespromocard for free members, while ViewType picks the list or card layout for
     * profile rows.
     */
    private final boolean displayType;
    private final DisplayMetrics metrics_;
    private final Animation animation;
    private final String language;
    /**
     * MAILTOMESSAGE preference, read once in the constructor with default 0. When it is 1, the
     * mail button and the mail-status labels use the message wording instead of the mail wording;
     * a later change to the preference shows only in a newly built adapter.
     */
    private final int mail_to_message;
    private final ViewUtil mViewUtil;
    /**
     * Refreshed from AppState.getMemberType() whenever a banner or promo row is bound. The promo
     * tap handlers read this field at tap time, so they see the value left by the most recent bind
     * of any promo or banner, not the value from their own bind.
     */
    private String membertype = "";
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, together with
     * EI_ACCEPT (3) and EI_PENDING (15) below. onBindViewHolder switches on the same numbers
     * written as literals (0, 1, 2, 3, 4, 5, 6, 7, 15), so the two places must stay in step. The
     * codes only need to be distinct from each other.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOTER = 5;
    private final int EI_ACCEPT = 3;
    private final int EI_PENDING = 15;
    private final int TYPE_THIRD_BANNER = 1;
    private final int TYPE_TWELVETH_BANNER = 2;
    private final int TYPE_PAID_THIRD_BANEER = 6;
    private final int TYPE_POST_EISHORTLIST = 7;
    private final int TYPE_ONBOARD_BANNER = 4;
    /**
     * Set to 1 when a payment banner row is bound. The type-2 bind turns it into 3 when it was
     * already at least 1 and HEADER_FOR_MATCHES is 0, and into 2 otherwise.
     */
    private int thirdprofilepromo = 0;
    /**
     * Indices into AppState.Acceptedpromolist and Pendingpromolist. getItemViewType writes them
     * when it assigns an accept or pending promo slot, and setEIBanner and setEIpendingBanner read
     * them during the following bind. The value is position / 60, wrapped by the list size when it
     * runs past the end: position 65 with three accepted entries gives 1, and position 185 with
     * two gives 3, which wraps to 1.
     */
    private int acceptpromoshowedcount, pendingpromoshowedcount;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to data show up
     * on the next getItemCount or bind once the caller notifies the adapter. It also reads the
     * screen metrics, prepares the slide animation used by the suggestions strip, and reads the
     * mail-wording flag and the selected language from PreferenceStore.
     */
    public SearchActivityAdapter(
            Activity act,
            ArrayList<SearchProfile> data,
            boolean displayType,
            double distanceInKM,
            int ReqType) {
        this.selectedArray = new ArrayList<>();
        this.activity = act;
        this.data = data;
        this.ReqType = ReqType;
        this.displayType = displayType;
        this.metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(act);
        WindowManager windowManage;
        windowManage = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        // Fills metrics_ with the size and density of the default display.
        windowManage.getDefaultDisplay().getMetrics(metrics_);
        animation = AnimationUtils.loadAnimation(act.getApplicationContext(), R.anim.right_to_left);
        // The right-to-left animation is set to 600 ms with repeat mode 0 here; the type-7 bind
        // attaches it to the suggestions list each time that list receives a fresh adapter.
        animation.setDuration(600);
        animation.setRepeatMode(0);
        PreferenceStore.getInstance();
        // The stored value is cast to Integer, so the preference has to hold an Integer; if the
        // key is absent, the default 0 applies.
        mail_to_message = (Integer) PreferenceStore.getValue(0, "MAILTOMESSAGE");
        // Multi-Language
        PreferenceStore.getInstance();
        // Language code, default "en". setListViewActionList shows the English action title view
        // for "en" in any letter case and the regional title view for every other value.
        language = (String) PreferenceStore.getValue("en", "Language_selected");
    }

    /**
     * Sets the card-layout membership badge image. The tag is hidden first because holders are
     * recycled, and a profile without a badge must not keep the image of the previous row.
     * Highlight types CPM, C, CS, CP and CA, compared in any case, give the premium badge, and AM
     * gives the assisted badge; each has an NRI variant used when NRITAG is 1. A null or any other
     * type leaves the tag hidden. For premium, both ViewType branches pick the same images; for
     * assisted, grid mode uses the vp_ drawables and list mode uses the plain ones.
     */
    private void LoadPaymentTag(SearchProfile x, ViewHolderCardView view) {
        view.payment_promo_tag.setVisibility(View.GONE);
        if (x.HIGHLIGHTTYPE != null
                && (x.HIGHLIGHTTYPE.equalsIgnoreCase("CPM")
                || x.HIGHLIGHTTYPE.equalsIgnoreCase("C")
                || x.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                || x.HIGHLIGHTTYPE.equalsIgnoreCase("CP")
                || x.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            view.payment_promo_tag.setVisibility(View.VISIBLE);
            if (AppState.getInstance().ViewType) {
                if (x.NRITAG == 1) {
                    view.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
                } else {
                    view.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
                }
            } else {
                if (x.NRITAG == 1) {
                    view.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
                } else {
                    view.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
                }
            }
        } else if (x.HIGHLIGHTTYPE != null && (x.HIGHLIGHTTYPE.equalsIgnoreCase("AM"))) {
            view.payment_promo_tag.setVisibility(View.VISIBLE);
            if (AppState.getInstance().ViewType) {
                if (x.NRITAG == 1) {
                    view.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted_nri);
                } else {
                    view.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted);
                }
            } else {
                if (x.NRITAG == 1) {
                    view.payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
                } else {
                    view.payment_promo_tag.setImageResource(R.drawable.tag_assisted);
                }
            }
        }
    }

    /**
     * List-layout counterpart of LoadPaymentTag. It follows the same highlight-type and NRITAG
     * rules but writes a text label from string resources instead of an image. Any exception is
     * printed and swallowed, so a failure leaves the tag as far as the method had got.
     */
    private void LoadPaymentTagList(SearchProfile x, ViewHolderListView view) {
        try {
            view.payment_promo_tag.setVisibility(View.GONE);
            if (x.HIGHLIGHTTYPE != null
                    && (x.HIGHLIGHTTYPE.equalsIgnoreCase("CPM")
                    || x.HIGHLIGHTTYPE.equalsIgnoreCase("C")
                    || x.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                    || x.HIGHLIGHTTYPE.equalsIgnoreCase("CP")
                    || x.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
                view.payment_promo_tag.setVisibility(View.VISIBLE);
                if (x.NRITAG == 1) {
                    view.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                } else {
                    view.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                }

            } else if (x.HIGHLIGHTTYPE != null && (x.HIGHLIGHTTYPE.equalsIgnoreCase("AM"))) {
                view.payment_promo_tag.setVisibility(View.VISIBLE);
                if (x.NRITAG == 1) {
                    view.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                } else {
                    view.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a payment banner row (types 1 and 6) from AppState promo fields. The steps run in a
     * fixed order, and later steps override earlier ones on the same views: first the promo image,
     * then the renewal image, then the expiry banner image, and last the renewal text panel, which
     * hides the image container again. It also sets GAVariables.EVENT_PRE_ACTION to Matches-Grid
     * or Matches-List; SearchAdapterClick copies that label into EVENT_ACTION on the next tap.
     */
    private void setBanner(ViewHolderListBanner banner, final int position) {

        if (AppState.getInstance().ViewType) {
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        } else {
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        }

        membertype = AppState.getInstance().getMemberType();

        // Payment Promo changes starts
        if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            // With a non-empty promo URL the image container starts out hidden. Below, it comes
            // back only when PAYMENTPROMOTYPE is not 2, or when the renewal or expiry step shows
            // it.
            banner.linear_search_img_promo.setVisibility(View.GONE);
        }
        // Every rand branch, the final else included, shows the container and loads
        // paymentmatchespromo with the same arguments, so the image shown here does not depend on
        // rand. rand only chooses which analytics variant SearchAdapterClick logs when the banner
        // is tapped.
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2
                && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            if (AppState.getInstance().rand == 1) {
                banner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(
                        activity.getApplicationContext(),
                        AppState.getInstance().paymentmatchespromo,
                        banner.search_img_promo,
                        -1,
                        -1,
                        1);
            } else if (AppState.getInstance().rand == 2) {
                if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    banner.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(
                            activity.getApplicationContext(),
                            AppState.getInstance().paymentmatchespromo,
                            banner.search_img_promo,
                            -1,
                            -1,
                            1);
                }
            } else if (AppState.getInstance().rand == 3) {
                if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    banner.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(
                            activity.getApplicationContext(),
                            AppState.getInstance().paymentmatchespromo,
                            banner.search_img_promo,
                            -1,
                            -1,
                            1);
                }
            } else {
                if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                    banner.linear_search_img_promo.setVisibility(View.VISIBLE);
                    Constants.loadGlideImage(
                            activity.getApplicationContext(),
                            AppState.getInstance().paymentmatchespromo,
                            banner.search_img_promo,
                            -1,
                            -1,
                            1);
                }
            }
        } else {
            // This branch is reached when PAYMENTPROMOTYPE is 2 or the promo URL is empty, but it
            // shows something only for type 2. It shows the assisted text-and-button promo in
            // paymt_one: a male picture and the assisted_matrimomy text when membertype is M, a
            // female picture and get_assisted_service when it is F. Any other membertype leaves
            // the panel as it was inflated or recycled.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M")) {
                banner.paymt_one.setVisibility(View.VISIBLE);
                banner.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                ResourceText.setText(activity, R.string.assisted_matrimomy, banner.promo_txt);
                ResourceText.setText(activity, R.string.get_it_now, banner.promo_btn);
                banner.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                banner.promo_txt.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                banner.promo_btn.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                banner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                // Removing every compound drawable leaves only the text on the button.
                banner
                        .promo_btn
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                banner.img_promo.setImageResource(R.drawable.male);
            } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F")) {
                banner.paymt_one.setVisibility(View.VISIBLE);
                banner.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                ResourceText.setText(activity, R.string.get_assisted_service, banner.promo_txt);
                ResourceText.setText(activity, R.string.get_it_now, banner.promo_btn);
                banner.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                banner.promo_txt.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                banner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                banner
                        .promo_btn
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                banner.promo_btn.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                banner.img_promo.setImageResource(R.drawable.female);
            }
        }
        // When renew is set and the promo type is not 2, the container is shown and
        // paymentmatchespromo is loaded again, whether or not the first block already did so.
        if (AppState.getInstance().renew) {
            if (!(AppState.getInstance().PAYMENTPROMOTYPE == 2)) {
                banner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(
                        activity.getApplicationContext(),
                        AppState.getInstance().paymentmatchespromo,
                        banner.search_img_promo,
                        -1,
                        -1,
                        1);
            }
        }
        // A non-empty PAYMENTEXPIRYBANNER is requested into the same ImageView after any promo
        // load above, so it is the last image asked for. The tap handler then routes to
        // Banner_PAID instead of Banner, which keeps the action in line with this image.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null
                && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            banner.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(
                    activity.getApplicationContext(),
                    AppState.getInstance().PAYMENTEXPIRYBANNER,
                    banner.search_img_promo,
                    -1,
                    -1,
                    1);
        }
        // A non-empty RENEWALCONTENT1 switches the row to the renewal text panel and hides the
        // image container, overriding every image step above. Both texts go through
        // Constants.fromAppHtml, so they can carry markup. RENEWALCONTENT2 is optional, and
        // renew_txt2 keeps its earlier text when that field is null or empty.
        if (AppState.getInstance().RENEWALCONTENT1 != null
                && !AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            banner.paymnt_newrenew.setVisibility(View.VISIBLE);
            banner.linear_search_img_promo.setVisibility(View.GONE);
            banner.renew_txt1.setText(
                    Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));

            banner.renew_txt1.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            banner.renew_txt1.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            banner.renew_note.setVisibility(View.VISIBLE);
            if (AppState.getInstance().RENEWALCONTENT2 != null
                    && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                banner.renew_txt2.setText(
                        Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
            // payment promo changes ends
        }
        // The banner frame and the image both get the one-argument SearchAdapterClick. It carries
        // only the position, and the banner cases of onClick do not use it.
        banner.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        banner.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Fills an accepted-interest promo row (types 3 and 2) from the entry of
     * AppState.Acceptedpromolist at acceptpromoshowedcount, the index getItemViewType set for this
     * slot. The wording depends on the member's gender and on the entry's COMTYPE: "13" uses the
     * you-accepted text and "14" the accepted-you text, and any other code leaves both texts as
     * they were. The whole body sits in a try block, so a missing entry or a null field prints a
     * stack trace and leaves the row partly filled.
     */
    private void setEIBanner(final ViewHolderListEIpromo ipromo, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();
            ipromo.eipromo.setVisibility(View.VISIBLE);
            // Names longer than 12 characters are cut to their first 12 plus "..", so a
            // 15-character name shows as 14 characters. Names of 12 characters or fewer are set as
            // they are, without passing through the HTML formatter.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                ipromo.eipromo_name.setText(
                        Constants.fromAppHtml(
                                AppState
                                        .getInstance()
                                        .Acceptedpromolist
                                        .get(acceptpromoshowedcount)
                                        .NAME
                                        .subSequence(0, 12)
                                        + ".."));
            } else {
                ipromo.eipromo_name.setText(
                        AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }

            if (AppState.getInstance().getMemberGender().equals("M")) {
                // COMTYPE is compared without regard to case; the phone number is placed inside
                // bold HTML with a line break before it, so it shows on its own line under the
                // prompt.
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase(
                        "13")) {
                    ipromo.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_her));
                    ipromo.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact her on<br>"
                                    + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO
                                    + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase(
                        "14")) {
                    ipromo.eipromotext_view.setText(activity.getResources().getString(R.string.she_accepted_you));
                    ipromo.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact her on<br>"
                                    + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO
                                    + "</b>"));
                }
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase(
                        "13")) {
                    ipromo.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_him));
                    ipromo.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact him on<br>"
                                    + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO
                                    + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase(
                        "14")) {
                    ipromo.eipromotext_view.setText(activity.getResources().getString(R.string.he_accepted_you));
                    ipromo.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact him on<br>"
                                    + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO
                                    + "</b>"));
                }
            }

            // A null or empty PHOTO falls back to the gender avatar.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null
                    && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(
                        activity.getApplicationContext(),
                        AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO,
                        ipromo.eipromoimg,
                        -1,
                        -1,
                        1);
            } else if ((AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase(
                    "")) && AppState
                    .getInstance()
                    .getMemberGender()
                    .equals("M")) {
                // A male member sees the female placeholder and a female member the male one. With
                // any other gender value and no photo, the image from the previous bind stays in
                // place.
                ipromo.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if ((AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase(
                    "")) && AppState
                    .getInstance()
                    .getMemberGender()
                    .equals("F")) {
                ipromo.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }
            ipromo.call_now.setText(activity.getResources().getString(R.string.contextual_callnow_btn));
            // The index is copied now because acceptpromoshowedcount is overwritten whenever
            // getItemViewType meets the next promo slot; the tap must use the entry this row was
            // bound with.
            final int promoIndex = acceptpromoshowedcount;
            // This anonymous subclass replaces SearchAdapterClick.onClick entirely, so none of the
            // double-tap, network or IGNORE_PROFILE_FLAG checks apply to this tap. It calls
            // AcceptPromo with the entry's name, photo and kind 1, and only when membertype is F;
            // for other member types the tap does nothing.
            ipromo.eipromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    // Click callbacks already arrive on the UI thread, so runOnUiThread runs the
                    // body right away instead of posting it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (membertype.equals("F")) {
                                ((SearchResultActivity) activity).AcceptPromo(
                                        AppState.getInstance().Acceptedpromolist.get(promoIndex).NAME,
                                        AppState.getInstance().Acceptedpromolist.get(promoIndex).PHOTO,
                                        1);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending-interest counterpart of setEIBanner, bound for type 15 from the entry of
     * AppState.Pendingpromolist at pendingpromoshowedcount. The text depends only on gender, with
     * no COMTYPE check, and offers to contact the other member directly, with the entry's PHONENO
     * placed in bold HTML. Name truncation, the avatar fallback, the copied index and the tap
     * handler (AcceptPromo with kind 2, only for membertype F) work as in setEIBanner.
     */
    private void setEIpendingBanner(final ViewHolderListpendingtpromo listpendingtpromo, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();
            listpendingtpromo.eipendingpromo.setVisibility(View.VISIBLE);

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                listpendingtpromo.eipendingpromo_name.setText(
                        Constants.fromAppHtml(
                                AppState
                                        .getInstance()
                                        .Pendingpromolist
                                        .get(pendingpromoshowedcount)
                                        .NAME
                                        .subSequence(0, 12)
                                        + ".."));
            } else {
                listpendingtpromo.eipendingpromo_name.setText(
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }
            if (AppState.getInstance().getMemberGender().equals("M")) {
                listpendingtpromo.eipendingpromotext_view.setText(
                        activity.getResources().getString(R.string.why_wait_for_her_reply));
                listpendingtpromo.eipendingpromotext_view2.setText(Constants.fromAppHtml(
                        "<b> Contact her directly on<br>"
                                + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO
                                + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                listpendingtpromo.eipendingpromotext_view.setText(
                        activity.getResources().getString(R.string.why_wait_for_him_reply));
                listpendingtpromo.eipendingpromotext_view2.setText(Constants.fromAppHtml(
                        "<b> Contact him directly on<br>"
                                + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO
                                + "</b>"));
            }

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null
                    && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(
                        activity.getApplicationContext(),
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO,
                        listpendingtpromo.eipendingpromoimg,
                        -1,
                        -1,
                        1);
            } else if ((AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase(""))
                    && AppState.getInstance().getMemberGender().equals("M")) {
                listpendingtpromo.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if ((AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO == null
                    || AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase(
                    "")) && AppState
                    .getInstance()
                    .getMemberGender()
                    .equals("F")) {
                listpendingtpromo.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }
            listpendingtpromo.pending_view_phone_num.setText(activity.getResources().getString(R.string.contextual_viewphone_btn));
            // Copied for the same reason as in setEIBanner: pendingpromoshowedcount changes with
            // every pending slot that getItemViewType assigns.
            final int promoIndex = pendingpromoshowedcount;
            listpendingtpromo.eipendingpromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (membertype.equals("F")) {
                                ((SearchResultActivity) activity).AcceptPromo(
                                        AppState.getInstance().Pendingpromolist.get(promoIndex).NAME,
                                        AppState.getInstance().Pendingpromolist.get(promoIndex).PHOTO,
                                        2);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the card-layout profile text and its three action controls (chat, shortlist, and
     * interest or mail) for one profile. position is the index in data and is passed to every
     * listener so SearchResultActivity can find the profile; the shortlist listeners here get
     * actualpos 0 instead of an adapter position.
     */
    private void setListViewAction(SearchProfile x, ViewHolderCardView view, int position) {

        // List mode forces the action row visible; grid mode leaves its visibility as the layout
        // or an earlier bind set it.
        if (!AppState.getInstance().ViewType) {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }
        if (!AppState.getInstance().ViewType) {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }
        // List mode shows the ID as formatted HTML. Grid mode hands TextFormatter.appendAndSetText
        // a builder holding "(", together with the ID and ")".
        if (!AppState.getInstance().ViewType) {
            view.MatriID.setText(Constants.fromAppHtml(x.MATRIID));
        } else {
            StringBuilder stringBuilder = new StringBuilder("(");
            TextFormatter.appendAndSetText(stringBuilder, x.MATRIID, ")", view.MatriID);
        }
        view.IDName.setText(Constants.fromAppHtml(x.NAME));
        // Names longer than 20 characters are cut to their first 19 plus "...", replacing the text
        // just set: a 25-character name shows as 22 characters.
        if (x.NAME.length() > 20) {
            view.IDName.setText(Constants.fromAppHtml(x.NAME.subSequence(0, 19) + "..."));
        }

        // BasicDetails goes through the HTML formatter, so any markup in it renders instead of
        // showing as text.
        view.Name.setText(Constants.fromAppHtml(x.BasicDetails));

        view.Online.setOnClickListener(new SearchAdapterClick(position, x, view.image));
        // ONLINESTATUS "Y" tints the chat icon green and labels it chat now. Any other value, null
        // included, tints it with the field-background colour and shows LASTLOGIN instead. The
        // chat listener gets the profile itself because the chat case of onClick passes items to
        // InvokeChat.
        if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
            view.Online.setColorFilter(null);
            view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            view.Online.setColorFilter(
                    ContextCompat.getColor(activity, R.color.bm_green),
                    android.graphics.PorterDuff.Mode.SRC_ATOP);
            ResourceText.setText(activity, R.string.chat_now, view.Online_txt);
        } else {
            view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            view
                    .Online
                    .setColorFilter(
                            ContextCompat.getColor(activity, R.color.mat_text_field_bg),
                            android.graphics.PorterDuff.Mode.SRC_ATOP);
            view.Online_txt.setText(x.LASTLOGIN);
        }
        // Shortlist functionality Improvements
        if (x.PROFILESHORTLISTED.equals("Y")) {
            // Only the exact value "Y" counts as shortlisted (orange icon, shortlisted label);
            // every other value gets the grey icon and the shortlist label. Both branches set the
            // icon and the label, because the holder may come from a row that was in the other
            // state.
            view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            view.shrt.setColorFilter(
                    ContextCompat.getColor(activity, R.color.bm_orange),
                    android.graphics.PorterDuff.Mode.SRC_ATOP);
            view.shrt_txt.setText(R.string.srch_basic_shortlisted);
        } else {
            view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
            view.shrt_txt.setText(R.string.srch_basic_shortlist);

        }
        view.shrt.setOnClickListener(new SearchAdapterClick(position, view.image, 0));
        view.shrt_txt.setOnClickListener(new SearchAdapterClick(position, view.image, 0));

        // EIPMDET decides the main button. Codes 2, 3, 5 and 6 get the sent or received interest
        // or mail label on a green button that opens the profile. They are tested first, so a free
        // member whose interest was already sent still sees the sent state. Code 1, or a free
        // member (type F) with any other code, gets the send-interest button; code 4, or a paid
        // member (type P), gets the mail button. Any other code with any other member type leaves
        // the button as the recycled holder had it.
        if (x.EIPMDET == 2) {
            view
                    .exp
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, R.drawable.interest_sent),
                            null,
                            null,
                            null);
            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            view.exp.setText(R.string.interestSent);
            view.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (x.EIPMDET == 3) {
            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            view.exp.setText(R.string.interestrecv);

            view.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (x.EIPMDET == 5) {
            view
                    .exp
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, R.drawable.mail_sent),
                            null,
                            null,
                            null);
            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            view.exp.setText(R.string.srch_basic_mail_sent);
            view.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (x.EIPMDET == 6) {
            view
                    .exp
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, R.drawable.mail_recd),
                            null,
                            null,
                            null);
            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            view.exp.setText(R.string.srch_basic_mail_recv);
            view.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultActivity) activity).ViewProfileCall(position);
                }
            });
        } else if (x.EIPMDET == 1 || MemberTypeChecker.isMemberType("F")) {
            view
                    .exp
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, R.drawable.send_interest),
                            null,
                            null,
                            null);
            view.exp.setText(R.string.interest);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
            view.exp.setBackgroundResource(R.drawable.interest_drawable);
            // The send-interest tap reaches the exp case of onClick, which calls
            // ExpressInterestInvoke with the data index and the photo view.
            view.exp.setOnClickListener(new SearchAdapterClick(position, view.image));
        } else {
            if (x.EIPMDET == 4 || MemberTypeChecker.isMemberType("P")) {
                view
                        .exp
                        .setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(activity, R.drawable.send_mail),
                                null,
                                null,
                                null);
                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                view.exp.setBackgroundResource(R.drawable.interest_drawable);
                // When mail_to_message is 1 the mail label switches to the message wording; the
                // tap still goes through the exp case of onClick to ExpressInterestInvoke.
                if (mail_to_message == 1) {
                    view.exp.setText(R.string.mail_to_message_text);
                } else {
                    view.exp.setText(R.string.srch_basic_mail);
                }
                view.exp.setOnClickListener(new SearchAdapterClick(position, view.image));
            }
        }
    }

    /**
     * List-layout counterpart of setListViewAction. Besides the profile text and the chat and
     * shortlist controls, it shows the horoscope percentage tag and picks one of three action
     * areas: exp (a single button), list_action_new (an interest and skip pair) or singleclick
     * (mail compose). Each branch it takes makes exactly one of the three visible. position is the
     * data index and actualPos the adapter position, and both are handed to the listeners.
     * Everything runs in a try block that prints any exception.
     */
    private void setListViewActionList(SearchProfile x, ViewHolderListView view, int position, int actualPos) {
        try {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            view.MatriID.setText(Constants.fromAppHtml(x.MATRIID));
            view.IDName.setText(Constants.fromAppHtml(x.NAME));
            if (x.NAME.length() > 20) {
                view.IDName.setText(Constants.fromAppHtml(x.NAME.subSequence(0, 19) + "..."));
            }
            view.Name.setText(Constants.fromAppHtml(x.BasicDetails));

            view.Online.setOnClickListener(new SearchAdapterClick(position, x, view.image));
            if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
                view.Online.setColorFilter(null);
                view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                view.Online.setColorFilter(
                        ContextCompat.getColor(activity, R.color.bm_green),
                        android.graphics.PorterDuff.Mode.SRC_ATOP);
                view.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
            } else {
                view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                view
                        .Online
                        .setColorFilter(
                                ContextCompat.getColor(activity, R.color.mat_text_field_bg),
                                android.graphics.PorterDuff.Mode.SRC_ATOP);
                view.Online_txt.setText(x.LASTLOGIN);
            }

            // The tag shows only within horoscope matches and only for a non-empty HOROPERCENT, as
            // the value followed by a percent sign: "78" shows as "78%". Otherwise both tag views
            // are hidden, so a recycled row does not keep another profile's figure.
            if (AppState.getInstance().fromHoroMatches && x.HOROPERCENT != null && !x.HOROPERCENT.equals("")) {
                view.horo_percentange_icon.setVisibility(View.VISIBLE);
                view.horoTagText.setVisibility(View.VISIBLE);
                view.horo_percentange_icon.setText(x.HOROPERCENT + "%");
            } else {
                view.horo_percentange_icon.setVisibility(View.GONE);
                view.horoTagText.setVisibility(View.GONE);
            }

            if (x.PROFILESHORTLISTED.equals("Y")) {
                view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), android.graphics.PorterDuff.Mode.SRC_ATOP);
                view.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                view.shrt_txt.setText(R.string.srch_basic_shortlist);

            }
            // Unlike the card layout, the list layout passes the adapter position here, so
            // ShortListProfileInvoke gets both indices.
            view.shrt.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));
            view.shrt_txt.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));

            // Status codes 2, 3, 5 and 6 hide both other action areas and show exp as a green
            // status button that opens the profile. Codes 5 and 6 switch to the message wording
            // when mail_to_message is 1.
            if (x.EIPMDET == 2) {
                view.singleclick.setVisibility(View.GONE);
                view.list_action_new.setVisibility(View.GONE);
                view.exp.setVisibility(View.VISIBLE);
                view
                        .exp
                        .setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(activity, R.drawable.interest_sent),
                                null,
                                null,
                                null);
                view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                view.exp.setText(R.string.interestSent);
                view.exp.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((SearchResultActivity) activity).ViewProfileCall(position);

                    }
                });
            } else if (x.EIPMDET == 3) {
                view.singleclick.setVisibility(View.GONE);
                view.list_action_new.setVisibility(View.GONE);
                view.exp.setVisibility(View.VISIBLE);
                view
                        .exp
                        .setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(activity, R.drawable.interest_recd),
                                null,
                                null,
                                null);
                view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                view.exp.setText(R.string.interestrecv);

                view.exp.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((SearchResultActivity) activity).ViewProfileCall(position);

                    }
                });
            } else if (x.EIPMDET == 5) {
                view.singleclick.setVisibility(View.GONE);
                view.list_action_new.setVisibility(View.GONE);
                view.exp.setVisibility(View.VISIBLE);
                view
                        .exp
                        .setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(activity, R.drawable.mail_sent),
                                null,
                                null,
                                null);
                view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if (mail_to_message == 1) {
                    view.exp.setText(R.string.mail_to_message_text_sent);
                } else {
                    view.exp.setText(R.string.srch_basic_mail_sent);
                }

                view.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                    }
                });
            } else if (x.EIPMDET == 6) {
                view.singleclick.setVisibility(View.GONE);
                view.list_action_new.setVisibility(View.GONE);
                view.exp.setVisibility(View.VISIBLE);
                view
                        .exp
                        .setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(activity, R.drawable.mail_recd),
                                null,
                                null,
                                null);
                view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if (mail_to_message == 1) {
                    view.exp.setText(R.string.srch_basic_message_recv);
                } else {
                    view.exp.setText(R.string.srch_basic_mail_recv);
                }

                view.exp.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((SearchResultActivity) activity).ViewProfileCall(position);
                    }
                });
            } else if (x.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {
                view.singleclick.setVisibility(View.GONE);
                PreferenceStore.getInstance();
                if (((Integer) PreferenceStore.getValue(0, "LISTVIEWFLAG")) == 1
                        && !AppState.getInstance().getMemberType().equals("P")) {
                    view.exp.setVisibility(View.GONE);
                    view.list_action_new.setVisibility(View.VISIBLE);

                    if (language.equalsIgnoreCase("en")) {
                        view.list_action_title.setVisibility(View.VISIBLE);
                        view.list_action_title_reg.setVisibility(View.GONE);
                        view
                                .list_action_title
                                .setText(
                                        AppState
                                                .getInstance()
                                                .getMemberGender()
                                                .equalsIgnoreCase("M")
                                                ? activity.getResources().getString(R.string.like_her_profile)
                                                : activity.getResources().getString(R.string.like_his_profile));
                    } else {
                        view.list_action_title.setVisibility(View.GONE);
                        view.list_action_title_reg.setVisibility(View.VISIBLE);
                        view
                                .list_action_title
                                .setText(
                                        AppState
                                                .getInstance()
                                                .getMemberGender()
                                                .equalsIgnoreCase("M")
                                                ? activity.getResources().getString(R.string.like_her_profile)
                                                : activity.getResources().getString(R.string.like_his_profile));
                    }
                    // Interest and skip both go through SearchAdapterClick: interest ends in
                    // ExpressInterestInvoke, and skip opens ViewPopupInvoke with kind 1.
                    view.list_action_Interest.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));
                    view.list_action_Skip.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));
                } else {
                    view.list_action_new.setVisibility(View.GONE);
                    view.exp.setVisibility(View.VISIBLE);
                    view
                            .exp
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(activity, R.drawable.send_interest),
                                    null,
                                    null,
                                    null);
                    view.exp.setText(R.string.interest);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                    view.exp.setBackgroundResource(R.drawable.interest_drawable);
                    view.exp.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));
                }
            } else {
                // Code 4, or a paid member, shows the singleclick compose area. Its icon and its
                // label both lead to ExpressInterestInvoke: the label adds a trailing argument 1,
                // and the icon first logs a Compose Mail analytics event.
                if (x.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                    view.singleclick.setVisibility(View.VISIBLE);
                    view.list_action_new.setVisibility(View.GONE);
                    view.exp.setVisibility(View.GONE);
                    if (mail_to_message == 1) {
                        view.action_singleclick.setText(R.string.mail_to_message_text);
                    } else {
                        view.action_singleclick.setText(R.string.srch_basic_mail);
                    }
                    view.action_compose.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));
                    view.action_singleclick.setOnClickListener(new SearchAdapterClick(position, view.image, actualPos));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties the multi-select set and redraws every row so that all overlays disappear.
     */
    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts the data entries plus every extra row. A non-empty list gains one slot for the
     * post-interest suggestions strip when POST_EI_SUGGESTIONS is positive, and one for the
     * onboarding header when ONBOARD_BANNER is 1. Each banner flag that is set then adds one slot
     * for every 60-position block already reached, computed from the running total: with 100
     * profiles and only BANNER_SIX set, getbannerposition(5, 100) is 65, and 65 / 60 + 1 gives 2
     * more slots, for a count of 102.
     */
    @Override
    public int getItemCount() {
        int actuallimit = data.size();
        if (actuallimit > 0 && AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
            actuallimit = actuallimit + 1;
        }
        if (actuallimit > 0 && AppState.getInstance().ONBOARD_BANNER == 1) {
            actuallimit = actuallimit + 1;
        }
        // getItemViewType sets these banner flags as a side effect, so the count can change after
        // a layout pass has typed banner positions. Even an empty data list gains one slot per set
        // flag, because getbannerposition returns its first argument when the count is below it:
        // getbannerposition(5, 0) is 5, and 5 / 60 + 1 is 1.
        if (AppState.getInstance().BANNER_SIX == 1) {
            int newpos = actuallimit;
            actuallimit += getbannerposition(5, newpos) / 60 + 1;
        }
        // Each banner family measures from the total that already includes the earlier families:
        // with 100 profiles and BANNER_SIX and BANNER_SIXTEEN set, the count goes from 102 to 102
        // + getbannerposition(15, 102) / 60 + 1, that is 102 + 75 / 60 + 1 = 104.
        if (AppState.getInstance().BANNER_SIXTEEN == 1) {
            int newpos = actuallimit;
            actuallimit += getbannerposition(15, newpos) / 60 + 1;
        }
        if (AppState.getInstance().BANNER_TWENTYSIX == 1) {
            int newpos = actuallimit;
            actuallimit += getbannerposition(25, newpos) / 60 + 1;
        }
        return actuallimit;
    }

    /**
     * Decides the kind of row at an adapter position and records what it chose as a side effect.
     * It sets AppState's EI_ACCEPT, EI_PENDING, THIRD_BANNER and BANNER_SIX, BANNER_SIXTEEN and
     * BANNER_TWENTYSIX flags, and the adapter's promo index fields, which getItemCount and the
     * next bind read. The checks run in this order: the suggestions strip, the ReqType 1014
     * footer, three banner slot families near offsets 5, 15 and 25 of each 60-position block (list
     * mode only), and last the onboarding header at position 0. Anything else is a profile row.
     */
    @Override
    public int getItemViewType(int position) {

        // Whether enough members are listed to show the second banner
        boolean SECOND_BANNER;

        // True when AppState.Basiclist, not data, has more than 5 entries, or more than 4 when
        // HEADER_FOR_MATCHES is non-zero. Only the offset-5 slot requires it.
        SECOND_BANNER =
                (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 4)
                        || AppState.getInstance().Basiclist.size() > 5;

        // The strip sits exactly at adapter position POST_EI_SUGGESTIONS. A value of 0 means there
        // is no strip, so position 0 is never the strip.
        if (position == AppState.getInstance().POST_EI_SUGGESTIONS
                && AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
            return TYPE_POST_EISHORTLIST;
        } else if (position == (getItemCount() - 1)
                && ReqType == 1014
                && ((SearchResultActivity) activity).addFooterToList != 0) {
            return TYPE_FOOTER;
        } else if ((((position - 1) == AppState.getInstance().POST_EI_SUGGESTIONS
                && (position == 6
                || (((position - 1) > 60)
                && ((position - 1) % 60)
                == 5)))
                || (position == 5
                || (((position > 60)
                && (position % 60) == 5))))
                && !AppState.getInstance().ViewType
                && SECOND_BANNER) {
            // The offset-5 condition above matches positions 5, 65, 125 and so on (a position
            // above 60 with position % 60 equal to 5), or the position one later (6, 66, ...) when
            // the suggestions strip sits just before it. In this first branch the two clauses
            // together cover every pending count, so it comes down to at least two accepted promos
            // and a free member. The index is position / 60, wrapped by the list size: position 5
            // gives 0, position 65 gives 1, and with two entries position 125 gives 2, which wraps
            // to 0.
            if (((AppState.getInstance().Acceptedpromolistcount >= 2
                    && AppState.getInstance().Pendingpromolistcount >= 2)
                    || (AppState.getInstance().Acceptedpromolistcount >= 2
                    && AppState.getInstance().Pendingpromolistcount <= 2))
                    && MemberTypeChecker.isMemberType("F")) {
                acceptpromoshowedcount = position / 60;
                if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                    acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                }
                AppState.getInstance().EI_ACCEPT = 1;

                AppState.getInstance().BANNER_SIX = 1;
                return EI_ACCEPT;
            }
            // With fewer than two accepted promos but at least two pending ones, a free member
            // gets the pending promo in this slot instead, indexed the same way.
            if (AppState.getInstance().Acceptedpromolistcount < 2
                    && AppState.getInstance().Pendingpromolistcount >= 2
                    && MemberTypeChecker.isMemberType("F")) {
                pendingpromoshowedcount = position / 60;
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return EI_PENDING;
            }
            // With fewer than two accepted and at most two pending promos, the slot can become a
            // payment banner, after the footer has had its chance to claim the last position. Free
            // members need a promo URL (paymentmatchespromo in list mode, paymentmatchespromocard
            // otherwise). Paid members need HEADER_FOR_MATCHES 0, list mode, and a WVMP or expiry
            // banner. ReqType 1263 or 1311, or a push-notification launch with message type 5,
            // suppresses the banner. When nothing applies, THIRD_BANNER is cleared and 0 is
            // returned, which makes the slot a profile row.
            if (AppState.getInstance().Acceptedpromolistcount < 2
                    && AppState.getInstance().Pendingpromolistcount <= 2) {
                if (position == (getItemCount() - 1)
                        && ReqType != 1263
                        && ReqType != 1311
                        && ((SearchResultActivity) activity).addFooterToList != 0) {
                    return TYPE_FOOTER;
                }
                if (MemberTypeChecker.isMemberType("F")) {
                    if (!displayType) {
                        if ((AppState.getInstance().paymentmatchespromo != null)
                                && (ReqType != 1263
                                && ReqType != 1311)
                                && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                            // Setting BANNER_SIX here is what makes getItemCount reserve the extra
                            // slots and onBindViewHolder shift later profile indices for this
                            // banner family.
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_THIRD_BANNER;
                        }
                    } else if (((AppState.getInstance().paymentmatchespromocard) != null)
                            && (ReqType != 1263
                            && ReqType != 1311)
                            && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIX = 1;
                        return TYPE_THIRD_BANNER;
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                } else if (MemberTypeChecker.isMemberType("P")) {
                    if ((AppState.getInstance().HEADER_FOR_MATCHES == 0) && !displayType) {
                        if ((AppState.getInstance().WVMPPAIDBANNER != null
                                || AppState.getInstance().PAYMENTEXPIRYBANNER
                                != null)
                                && (ReqType != 1263
                                && ReqType != 1311)
                                && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return TYPE_PAID_THIRD_BANEER;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return 0;
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                }
                AppState.getInstance().THIRD_BANNER = 0;
                return 0;
            }
        } else if ((((position - 1) == AppState.getInstance().POST_EI_SUGGESTIONS
                && (position == 16
                || (((position - 1) > 60)
                && ((position - 1) % 60)
                == 15)))
                || (position == 15
                || (((position > 60)
                && (position % 60) == 15))))
                && !AppState.getInstance().ViewType) {
            // The offset-15 slots (15, 75, 135, ..., or one later after the strip) are checked in
            // list mode without the SECOND_BANNER requirement. The three promo clauses together
            // come down to at least two accepted or at least two pending promos, and only then can
            // a payment banner appear here. The footer, member-type and suppression rules are the
            // same as for the offset-5 slot, and BANNER_SIXTEEN is recorded instead. In every
            // other case the slot falls through to a profile row.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2
                    && AppState.getInstance().Pendingpromolistcount >= 2)
                    || (AppState.getInstance().Acceptedpromolistcount >= 2
                    && AppState.getInstance().Pendingpromolistcount <= 2)
                    || (AppState.getInstance().Acceptedpromolistcount < 2
                    && AppState.getInstance().Pendingpromolistcount >= 2)) {
                if (position == (getItemCount() - 1)
                        && (ReqType != 1263
                        && ReqType != 1311)
                        && ((SearchResultActivity) activity).addFooterToList != 0) {
                    return TYPE_FOOTER;
                }

                if (MemberTypeChecker.isMemberType("F")) {
                    if (!displayType) {
                        if ((AppState.getInstance().paymentmatchespromo != null)
                                && (ReqType != 1263
                                && ReqType != 1311)
                                && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_THIRD_BANNER;
                        }
                    } else if (((AppState.getInstance().paymentmatchespromocard) != null)
                            && (ReqType != 1263
                            && ReqType != 1311)
                            && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return TYPE_THIRD_BANNER;
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                } else if (MemberTypeChecker.isMemberType("P")) {
                    if (AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType) {
                        if ((AppState.getInstance().WVMPPAIDBANNER != null
                                || AppState.getInstance().PAYMENTEXPIRYBANNER
                                != null)
                                && (ReqType != 1263
                                && ReqType != 1311)
                                && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                            return TYPE_PAID_THIRD_BANEER;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return 0;
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                }
                AppState.getInstance().THIRD_BANNER = 0;
                return 0;
            }
        } else if ((((position - 1) == AppState.getInstance().POST_EI_SUGGESTIONS
                && (position == 26
                || (((position - 1) > 60)
                && ((position - 1) % 60)
                == 25)))
                || (position == 25
                || (((position > 60)
                && (position % 60) == 25))))
                && !AppState.getInstance().ViewType) {
            // The offset-25 slots (25, 85, 145, ...) hold the pending promo only when both promo
            // lists have at least two entries and the member is free. The index is position / 60
            // wrapped by the pending count, so position 85 gives 1, and BANNER_TWENTYSIX is
            // recorded.
            if (AppState.getInstance().Acceptedpromolistcount >= 2
                    && AppState.getInstance().Pendingpromolistcount >= 2) {
                if (MemberTypeChecker.isMemberType("F")) {
                    pendingpromoshowedcount = position / 60;
                    if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    }
                    AppState.getInstance().EI_PENDING = 1;
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                    return EI_PENDING;
                }
            }
        } else if (position == 0 && AppState.getInstance().ONBOARD_BANNER == 1) {
            // Position 0 becomes the onboarding header only when ONBOARD_BANNER is 1 and no
            // earlier check has claimed the position.
            return TYPE_ONBOARD_BANNER;
        }
        // Every position left unmatched, including banner slots whose inner conditions all fail,
        // is a profile row.
        return TYPE_ITEM;
    }

    /**
     * Returns the live selection list, not a copy; whatever the caller changes in it shows up in
     * the overlays on the next bind.
     */
    public ArrayList<Integer> getSelection() {
        return selectedArray;
    }

    /**
     * Binds according to the holder's own view type rather than working out a type for pos again.
     * For profile rows it first turns the adapter position into an index in data; the other cases
     * fill banners, promos, the onboarding header, the suggestions strip and the footer. The whole
     * body sits in one try block, so an exception, such as an index past the end of data, prints a
     * trace and leaves the row partly bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        try {
            int positionofHolder = holder.getItemViewType();
            switch (positionofHolder) {
                case TYPE_ITEM:
                    // p starts at the adapter position and drops by one for each extra row above
                    // it: the onboarding header, each banner block reached, and the suggestions
                    // strip. The thresholds 6, 16 and 26 are the first positions after banner
                    // slots 5, 15 and 25. Example with only BANNER_SIX set, no header, and a
                    // ReqType other than 1263 or 1311: at pos 70, getbannerposition(6, 70) is 66
                    // and 70 is at least 66, so p = 70 - (66 / 60 + 1) = 68. At pos 3,
                    // getbannerposition(6, 3) returns 6, so nothing is subtracted.
                    int p = pos;
                    if (AppState.getInstance().ONBOARD_BANNER == 1) {
                        p = pos - 1;
                    }
                    int eipos = 6;
                    if (pos >= (eipos = getbannerposition(eipos, pos))
                            && ReqType != 1263
                            && ReqType != 1311
                            && AppState.getInstance().BANNER_SIX == 1) {
                        p = p - (eipos / 60 + 1);
                    }
                    // Rows after the suggestions strip drop one more index, except for ReqType
                    // 1263 and 1311.
                    if ((AppState.getInstance().POST_EI_SUGGESTIONS > 0) && (pos > AppState.getInstance().POST_EI_SUGGESTIONS)) {
                        if (ReqType != 1263
                                && ReqType != 1311) {
                            p = p - 1;
                        }
                    }
                    eipos = 16;
                    if (pos >= (eipos = getbannerposition(eipos, pos))
                            && ReqType != 1263
                            && ReqType != 1311
                            && AppState.getInstance().BANNER_SIXTEEN == 1) {
                        p = p - (eipos / 60 + 1);
                    }
                    eipos = 26;
                    if (pos >= (eipos = getbannerposition(eipos, pos))
                            && ReqType != 1263
                            && ReqType != 1311
                            && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                        p = p - (eipos / 60 + 1);
                    }
                    // position, the data index, is what the listeners and the selection use;
                    // actualPos keeps the adapter position for the calls that need both.
                    final SearchProfile x = data.get(p);
                    int position = p;
                    final int actualPos = pos;
                    if (!AppState.getInstance().ViewType) {

                        final ViewHolderListView vph_list = (ViewHolderListView) holder;
                        // A PROFILESTATUS of 1 hides the whole profile block instead of filling
                        // it.
                        if (x.PROFILESTATUS != 1) {
                            vph_list.srch_basicview_container_list.setVisibility(View.VISIBLE);
                            vph_list.TimeReceived.setVisibility(View.GONE);
                            vph_list.ignored_markasvwd.setVisibility(View.VISIBLE);
                            mViewUtil.setMemberPhoto(
                                    x,
                                    vph_list.image,
                                    vph_list.blurr_image_listtxt,
                                    vph_list.req_phototxt,
                                    vph_list.ivReload);

                            // The photo-request label reads AppState.Basiclist at index p rather
                            // than data, so it follows the Basiclist entry at the same index.
                            // PHOTOREQUESTSENT 1 or 3 shows the already-sent label; any other
                            // value shows the request label.
                            if (AppState.getInstance().Basiclist.get(p).PHOTOREQUESTSENT == 1
                                    || AppState.getInstance().Basiclist.get(p).PHOTOREQUESTSENT == 3) {
                                vph_list.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));

                            } else {
                                vph_list.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                            }

                            PreferenceStore.getInstance();
                            // The action area is first set from the LISTVIEWFLAG preference, and
                            // then setListViewActionList runs and can replace it according to
                            // EIPMDET. Its choice is therefore the final one, and this order has
                            // to be kept.
                            if (((Integer) PreferenceStore.getValue(0, "LISTVIEWFLAG")) == 1
                                    && !AppState.getInstance().getMemberType().equals("P")) {
                                vph_list.ignored_markasvwd.setVisibility(View.INVISIBLE);
                                vph_list.exp.setVisibility(View.GONE);
                                vph_list.list_action_new.setVisibility(View.VISIBLE);
                                vph_list
                                        .list_action_title
                                        .setText(
                                                AppState
                                                        .getInstance()
                                                        .getMemberGender()
                                                        .equalsIgnoreCase("M")
                                                        ? activity
                                                        .getResources()
                                                        .getString(R.string.like_her_profile)
                                                        : activity
                                                        .getResources()
                                                        .getString(R.string.like_his_profile));
                            } else {
                                vph_list.ignored_markasvwd.setVisibility(View.VISIBLE);
                                vph_list.list_action_new.setVisibility(View.GONE);
                                vph_list.exp.setVisibility(View.VISIBLE);
                            }

                            LoadPaymentTagList(x, vph_list);
                            setListViewActionList(x, vph_list, position, actualPos);
                            vph_list.image.setOnClickListener(new SearchAdapterClick(position, vph_list.image));
                            // The badge needs a count that is not null, empty or "0", and it is
                            // hidden within horoscope matches. "1" uses the single verified icon;
                            // any other count, such as "3", uses the multiple-verified icon.
                            if (x.ADDEDBADGECOUNT != null
                                    && !x.ADDEDBADGECOUNT.isEmpty()
                                    && !x.ADDEDBADGECOUNT.equals("0")
                                    && !AppState.getInstance().fromHoroMatches) {
                                vph_list.badgeVerifyTag.setVisibility(View.VISIBLE);
                                vph_list
                                        .badgeVerifyTag
                                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                x.ADDEDBADGECOUNT.equals("1")
                                                        ? R.drawable.ic_tag_verified
                                                        : R.drawable.ic_tag_muliple_verified,
                                                0,
                                                0,
                                                0);
                            } else {
                                vph_list.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            // The more-options listener is attached only when long-press selection
                            // is off at bind time, and the flag is checked again on tap because
                            // selection mode can start between bind and tap. The tap opens
                            // ViewPopupInvoke with the data index and kind 1.
                            if (!SearchResultActivity.IsLongPressListener)
                                vph_list
                                        .ignored_markasvwd
                                        .setOnClickListener(
                                                new OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        if (!SearchResultActivity.IsLongPressListener)
                                                            ((SearchResultActivity) activity)
                                                                    .ViewPopupInvoke(position, 1);
                                                    }
                                                });

                            // The action row and the profile container both route through
                            // SearchAdapterClick; with IGNORE_PROFILE_FLAG set, a tap on either
                            // opens the full profile.
                            vph_list.srch_basicview_action_linear.setOnClickListener(
                                    new SearchAdapterClick(position));
                            vph_list.srch_basicview_container.setOnClickListener(
                                    new SearchAdapterClick(position, vph_list.image));

                            // PROFILEHIGHLIGHTTYPE 1 draws the highlight background on the outer
                            // block and makes the two inner blocks transparent so that it shows
                            // through. Any other value paints all three white, which undoes a
                            // highlight left on a recycled row.
                            if (x.PROFILEHIGHLIGHTTYPE == 1) {

                                vph_list
                                        .srch_basicview_container_list
                                        .setBackground(
                                                ContextCompat.getDrawable(
                                                        BmAppstate.getInstance().getContext(),
                                                        R.drawable.image_highlight));
                                vph_list.srch_basicview_action_linear.setBackgroundColor(
                                        Color.TRANSPARENT);
                                vph_list.srch_basicview_container.setBackgroundColor(
                                        Color.TRANSPARENT);
                            } else {
                                vph_list
                                        .srch_basicview_container_list
                                        .setBackgroundColor(Color.WHITE);
                                vph_list.srch_basicview_action_linear.setBackgroundColor(
                                        Color.WHITE);
                                vph_list.srch_basicview_container.setBackgroundColor(
                                        Color.WHITE);
                            }
                            // Selection is tracked by data index, so the overlay stays with the
                            // profile even when the banner rows above it shift its adapter
                            // position.
                            if (selectedArray.contains(position)) {
                                vph_list.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                vph_list.overlaylayout.setVisibility(View.GONE);
                            }
                            final int pos1 = position;
                            vph_list.notifyMeTxt.setVisibility(View.GONE);
                            // Only paid members (type P) see the notify line; it is hidden first
                            // so that no other member shows it from a recycled row. Online
                            // profiles get the online label and icon. Offline profiles get the
                            // already-notified label for INSTANTALERT 1, a tappable notify-me
                            // label for 0, which calls notifymeEnable with the data index and
                            // AppState.Basiclist, and nothing for any other value.
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                vph_list.notifyMeTxt.setVisibility(View.VISIBLE);
                                vph_list
                                        .notifyMeTxt
                                        .setTextColor(
                                                activity
                                                        .getResources()
                                                        .getColor(R.color.mat_font_title));
                                if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
                                    vph_list.notifyMeTxt.setText(R.string.online);
                                    vph_list
                                            .notifyMeTxt
                                            .setTextColor(
                                                    activity.getResources().getColor(R.color.bm_lightblack));
                                    Drawable img =
                                            activity.getResources().getDrawable(R.drawable.online);
                                    vph_list
                                            .notifyMeTxt
                                            .setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                                } else {
                                    if (x.INSTANTALERT == 1) {
                                        vph_list.notifyMeTxt.setText(R.string.notified_msg);
                                        vph_list
                                                .notifyMeTxt
                                                .setTextColor(
                                                        activity.getResources().getColor(R.color.grey));
                                        Drawable img =
                                                activity.getResources().getDrawable(R.drawable.shape_9);
                                        vph_list
                                                .notifyMeTxt
                                                .setCompoundDrawablesWithIntrinsicBounds(
                                                        img, null, null, null);
                                    } else if (x.INSTANTALERT == 0) {
                                        vph_list.notifyMeTxt.setText(R.string.notify_me);
                                        vph_list
                                                .notifyMeTxt
                                                .setTextColor(
                                                        activity
                                                                .getResources()
                                                                .getColor(R.color.theme_orange));
                                        vph_list
                                                .notifyMeTxt
                                                .setOnClickListener(
                                                        new OnClickListener() {
                                                            @Override
                                                            public void onClick(View arg0) {
                                                                ((SearchResultActivity) activity)
                                                                        .notifymeEnable(
                                                                                pos1,
                                                                                AppState.getInstance().Basiclist);
                                                            }
                                                        });

                                        Drawable img =
                                                activity.getResources().getDrawable(R.drawable.shape_9);
                                        vph_list
                                                .notifyMeTxt
                                                .setCompoundDrawablesWithIntrinsicBounds(
                                                        img, null, null, null);
                                    } else vph_list.notifyMeTxt.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Profiles with PROFILESTATUS 1 keep their row but show nothing inside
                            // it.
                            vph_list.srch_basicview_container_list.setVisibility(View.GONE);
                        }

                    } else {

                        // In the card layout, the more-options icon is visible only for
                        // Constants.CurrentReqType 1014, 1017 and 1024; otherwise it is INVISIBLE,
                        // which keeps its space in the layout. The holder constructor applies the
                        // same rule, and it is applied again here for recycled holders.
                        ViewHolderCardView vph = (ViewHolderCardView) holder;
                        if (x.PROFILESTATUS != 1) {
                            vph.srch_basicview_container_card.setVisibility(View.VISIBLE);
                            vph.TimeReceived.setVisibility(View.GONE);
                            if (Constants.CurrentReqType == 1014
                                    || Constants.CurrentReqType == 1017
                                    || Constants.CurrentReqType == 1024) {
                                vph.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                vph.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }

                            vph
                                    .ignored_markasvwd
                                    .setOnClickListener(
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (!SearchResultActivity.IsLongPressListener)
                                                        ((SearchResultActivity) activity)
                                                                .ViewPopupInvoke(position, 1);
                                                }
                                            });
                            vph.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(position));
                            // Photo, payment tag and action controls are filled in that order by
                            // the helpers; setListViewAction also writes the ID, the name and the
                            // basic details.
                            mViewUtil.setMemberPhotoCard(x, vph.image, vph.blurr_image_text);
                            LoadPaymentTag(x, vph);
                            setListViewAction(x, vph, position);

                            if (x.ADDEDBADGECOUNT != null
                                    && !x.ADDEDBADGECOUNT.isEmpty()
                                    && !x.ADDEDBADGECOUNT.equals("0")
                                    && !AppState.getInstance().fromHoroMatches) {
                                vph.badgeVerifyTag.setVisibility(View.VISIBLE);
                                vph
                                        .badgeVerifyTag
                                        .setCompoundDrawablesWithIntrinsicBounds(
                                                ContextCompat.getDrawable(
                                                        activity,
                                                        x.ADDEDBADGECOUNT.equals("1")
                                                                ? R.drawable.ic_tag_verified
                                                                : R.drawable.ic_tag_muliple_verified),
                                                null,
                                                null,
                                                null);
                            } else {
                                vph.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            // setting horoscope percentage
                            if (AppState.getInstance().fromHoroMatches
                                    && x.HOROPERCENT != null
                                    && !x.HOROPERCENT.equals("")) {
                                vph.horo_percentange_icon.setVisibility(View.VISIBLE);
                                // Builds HTML with the percentage in bold green and the
                                // horoscope_match label in black, so HOROPERCENT "82" shows as a
                                // bold green 82% followed by the label.
                                String horsocope_text =
                                        "<font color=#1ba261><b>"
                                                + x.HOROPERCENT
                                                + "%</b></font> <font color=#000000>"
                                                + activity.getResources().getString(R.string.horoscope_match)
                                                + "</font>";
                                vph.horo_percentange_icon.setText(Html.fromHtml(horsocope_text));
                            } else {
                                vph.horo_percentange_icon.setVisibility(View.GONE);
                            }

                            vph.image.setOnClickListener(new SearchAdapterClick(position, vph.image));

                            // Highlighted cards get a light blue background, a corner radius of 5,
                            // an elevation of 5 and 3 px of content padding, so the blue shows as
                            // a frame around the content. Other cards go back to white with no
                            // padding and a maximum elevation of 0.
                            if (x.PROFILEHIGHLIGHTTYPE == 1) {
                                vph.search_card_container.setCardBackgroundColor(Color.rgb(116, 197, 225));
                                vph.search_card_container.setRadius(5.0f);
                                vph.search_card_container.setContentPadding(3, 3, 3, 3);
                                vph.search_card_container.setMaxCardElevation(5.0f);
                                vph.search_card_container.setCardElevation(5.0f);
                            } else {
                                vph.search_card_container.setCardBackgroundColor(Color.WHITE);
                                vph.search_card_container.setContentPadding(0, 0, 0, 0);
                                vph.search_card_container.setMaxCardElevation(0.0f);
                            }
                            vph.srch_basicview_container.setBackgroundColor(Color.WHITE);

                            // The card overlay follows the same data-index selection as the list
                            // layout.
                            if (selectedArray.contains(position)) {
                                vph.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                vph.overlaylayout.setVisibility(View.GONE);
                            }

                            // The card notify line follows the same INSTANTALERT rules as the list
                            // layout, except that the online label is white.
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                vph.notifyMeTxt.setVisibility(View.VISIBLE);
                                if (x.ONLINESTATUS != null && x.ONLINESTATUS.equals("Y")) {
                                    vph.notifyMeTxt.setText(R.string.online);
                                    vph
                                            .notifyMeTxt
                                            .setTextColor(
                                                    activity.getResources().getColor(R.color.white));
                                    Drawable img = activity.getResources().getDrawable(R.drawable.online);
                                    vph
                                            .notifyMeTxt
                                            .setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                                } else {
                                    if (x.INSTANTALERT == 1) {
                                        vph.notifyMeTxt.setText(R.string.notified_msg);
                                        vph
                                                .notifyMeTxt
                                                .setTextColor(activity.getResources().getColor(R.color.grey));
                                        Drawable img =
                                                activity.getResources().getDrawable(R.drawable.shape_9);
                                        vph
                                                .notifyMeTxt
                                                .setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                    } else if (x.INSTANTALERT == 0) {
                                        vph.notifyMeTxt.setText(R.string.notify_me);
                                        vph
                                                .notifyMeTxt
                                                .setTextColor(
                                                        activity
                                                                .getResources()
                                                                .getColor(R.color.theme_orange));
                                        final int pos1 = position;
                                        vph
                                                .notifyMeTxt
                                                .setOnClickListener(
                                                        new OnClickListener() {
                                                            @Override
                                                            public void onClick(View arg0) {
                                                                ((SearchResultActivity) activity)
                                                                        .notifymeEnable(
                                                                                pos1,
                                                                                AppState.getInstance().Basiclist);
                                                            }
                                                        });

                                        Drawable img =
                                                activity.getResources().getDrawable(R.drawable.shape_9);
                                        vph
                                                .notifyMeTxt
                                                .setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                    } else vph.notifyMeTxt.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A hidden card profile also hides its action row, since in the card
                            // layout that row sits outside the card container.
                            vph.srch_basicview_container_card.setVisibility(View.GONE);
                            vph.srch_basicview_action_linear.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Payment banner rows of types 1 and 6 are filled only when displayType is false,
                // and they set thirdprofilepromo to 1 for the type-2 bind to read.
                case 1:
                    if (!displayType) {
                        thirdprofilepromo = 1;
                        setBanner((ViewHolderListBanner) holder, pos);
                    }
                    break;
                case 6:
                    if (!displayType) {
                        thirdprofilepromo = 1;
                        setBanner((ViewHolderListBanner) holder, pos);
                    }
                    break;
                case 15:
                    // The pending promo reads pendingpromoshowedcount, the index left by the
                    // latest getItemViewType call that assigned a pending slot.
                    setEIpendingBanner((ViewHolderListpendingtpromo) holder, pos);
                    break;
                case 3:
                    setEIBanner((ViewHolderListEIpromo) holder, pos);
                    break;
                // Type 2 records in thirdprofilepromo whether a payment banner was bound earlier
                // (3 when thirdprofilepromo was already at least 1 and HEADER_FOR_MATCHES is 0, 2
                // otherwise) and then fills the row as an accepted-interest promo.
                case 2:
                    if (!displayType) {
                        if ((thirdprofilepromo >= 1)
                                && (AppState.getInstance().HEADER_FOR_MATCHES == 0)) {
                            thirdprofilepromo = 3;
                        } else {
                            thirdprofilepromo = 2;
                        }
                        setEIBanner((ViewHolderListEIpromo) holder, pos);
                    }
                    break;
                // The onboarding header title follows the source flags, checked in the order MLFM,
                // mutual matches, horoscope matches. With none of them set, the title keeps its
                // text from the layout or from a previous bind.
                case 4:
                    ViewHolder_idealflow vph_profiles = (ViewHolder_idealflow) holder;
                    if (AppState.getInstance().fromMLFM) {
                        vph_profiles.banner_title.setText(activity.getResources().getString(R.string.mlfm_banner_text));
                    } else if (AppState.getInstance().fromMutualMatches) {
                        vph_profiles.banner_title.setText(activity.getResources().getString(R.string.mutualmatches_banner_text));
                    } else if (AppState.getInstance().fromHoroMatches) {
                        vph_profiles.banner_title.setText(activity.getResources().getString(R.string.horomatches_banner_text));
                    }
                    break;
                // The strip's title is formatted with the profile held in
                // POST_EI_SIMILARTOPROFILE. While POST_EI_SUGGESTIONS_LIST is empty, only the
                // progress panel and its message show. Once the list has entries, each bind
                // attaches a new horizontal layout manager and a new PostEISUggestionsAdapter,
                // stores that adapter on the activity as mPostEISuggestionadapter, and plays the
                // slide animation. The inner scroll offset is then restored from
                // POST_EI_SUGGESTIONS_SCROLLPOS.
                case 7:
                    ViewHolderEIHorzontalSuggestion horzontalSuggestion = (ViewHolderEIHorzontalSuggestion) holder;
                    horzontalSuggestion.title_layout.setBackgroundColor(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    horzontalSuggestion.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));

                    horzontalSuggestion.memberlist.setVisibility(View.VISIBLE);
                    horzontalSuggestion.horizontalView.setVisibility(View.VISIBLE);
                    horzontalSuggestion.horizontalView.setBackgroundColor(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    horzontalSuggestion.memberlist.setBackgroundColor(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    LinearlayoutManager horizontalLayoutManagaer = new LinearlayoutManager(
                            activity, LinearLayoutManager.HORIZONTAL);
                    // Prefetching 4 items lets this nested horizontal list lay out its first cards
                    // ahead of time while the outer list scrolls.
                    horizontalLayoutManagaer.setItemPrefetchEnabled(true);
                    horizontalLayoutManagaer.setInitialPrefetchItemCount(4);
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() == 0) {
                        horzontalSuggestion.ProgressBar.setVisibility(View.VISIBLE);
                        horzontalSuggestion.progress_msg.setText(activity.getResources().getString(R.string.similar_profile_ckeck));
                    } else {
                        horzontalSuggestion.memberlist.setLayoutManager(
                                horizontalLayoutManagaer);
                        ((SearchResultActivity) activity).mPostEISuggestionadapter =
                                new PostEISUggestionsAdapter(
                                        activity.getApplicationContext(), null, activity);
                        horzontalSuggestion.memberlist.setAdapter(
                                ((SearchResultActivity) activity).mPostEISuggestionadapter);
                        horzontalSuggestion.ProgressBar.setVisibility(View.GONE);
                        horzontalSuggestion.memberlist.setAnimation(animation);
                    }
                    horzontalSuggestion.memberlist.scrollToPosition(
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);
                    // Closing resets every post-interest field in AppState, including
                    // POST_EI_SUGGESTIONS, which goes to 0, and then redraws. With that value at
                    // 0, getItemCount drops the strip's slot, no position is typed as the strip
                    // any more, and later profile indices stop being shifted for it.
                    horzontalSuggestion.closeView.setOnClickListener(
                            new View.OnClickListener() {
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
                // addFooterToList 2 is the retry state: an uppercased retry label with a reload
                // icon and no spinner. A tap requests the next page from ST_LIMIT, switches the
                // footer to the loading state, and removes the listener, so further taps cannot
                // request the same page again before new rows arrive. Any other state shows
                // loading, except at position 0, where the footer container is hidden.
                case 5:
                    ViewHolderProgressBar VHProgress = (ViewHolderProgressBar) holder;
                    VHProgress.load_more_tab_view.setVisibility(View.VISIBLE);
                    if (((SearchResultActivity) activity).addFooterToList == 2) {
                        VHProgress.load_more_tab_view.setText(
                                (activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase());
                        VHProgress
                                .load_more_tab_view
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.GONE);
                        VHProgress
                                .search_footer_container
                                .setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ((SearchResultActivity) activity)
                                                        .FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                                ResourceText.setText(
                                                        activity,
                                                        R.string.loading_caps,
                                                        VHProgress.load_more_tab_view);
                                                VHProgress
                                                        .search_footer_container
                                                        .setOnClickListener(null);
                                                VHProgress
                                                        .load_more_tab_view
                                                        .setCompoundDrawablesWithIntrinsicBounds(
                                                                0, 0, 0, 0);

                                                VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                                            }
                                        });
                    } else {
                        if (pos == 0) {
                            VHProgress.search_footer_container.setVisibility(View.GONE);
                        } else {
                            VHProgress
                                    .load_more_tab_view
                                    .setText(activity.getResources().getString(R.string.loading_caps));
                            VHProgress.search_footer_container.setOnClickListener(null);
                            VHProgress
                                    .load_more_tab_view
                                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout for a view type. Profile rows get the list or the card layout according
     * to AppState.ViewType at creation, and a holder keeps that layout afterwards. Types 1, 2, 3
     * and 7 are built only when displayType is false, and the onboarding type only while
     * ONBOARD_BANNER is still 1. Any other case, or an exception during inflation, reaches the
     * final return of null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            if (viewType == TYPE_ITEM) {
                if (!AppState.getInstance().ViewType) {
                    View v =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.searchprofile_list_view_action, parent, false);
                    return new ViewHolderListView(v);
                } else {
                    View v =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.searchprofile_card_view_action, parent, false);
                    return new ViewHolderCardView(v);
                }
            } else if (viewType == TYPE_ONBOARD_BANNER
                    && AppState.getInstance().ONBOARD_BANNER == 1) {
                View v =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.memberslookingformebanner, parent, false);
                return new ViewHolder_idealflow(v);
            } else if (viewType == TYPE_FOOTER) {
                View v =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.load_more_footer, parent, false);
                return new ViewHolderProgressBar(v);
            } else if (viewType == EI_ACCEPT) {
                if (!displayType) {
                    View v =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.payment_eipromo, parent, false);
                    return new ViewHolderListEIpromo(v);
                }
            } else if (viewType == EI_PENDING) {
                View v =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.payment_pendingpromo, parent, false);
                return new ViewHolderListpendingtpromo(v);
            } else if (viewType == TYPE_THIRD_BANNER) {
                if (!displayType) {
                    View v =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.payment_search_banner, parent, false);
                    return new ViewHolderListBanner(v);
                }
            } else if (viewType == TYPE_PAID_THIRD_BANEER) {
                View v =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(v);
            } else if (viewType == TYPE_TWELVETH_BANNER) {
                if (!displayType) {
                    View v =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.payment_eipromo, parent, false);
                    return new ViewHolderListEIpromo(v);
                }
            } else if (viewType == TYPE_POST_EISHORTLIST) {
                if (!displayType) {
                    View v =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.horizontal_list_container, parent, false);
                    return new ViewHolderEIHorzontalSuggestion(v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Toggles a data index in the selection. The argument is an Integer, so remove uses the Object
     * overload and deletes that value, not the element at that position. After redrawing, it
     * titles the action mode with the count: three selected rows give "3 " followed by the
     * search_res_selected string. AppState.actionmode has to exist when this runs.
     */
    public void setNewSelection(Integer position) {
        if (selectedArray.contains(position)) {
            selectedArray.remove(position);
        } else {
            selectedArray.add(position);
        }
        notifyDataSetChanged();
        AppState.getInstance()
                .actionmode
                .setTitle(
                        selectedArray.size()
                                + " "
                                + activity.getResources().getString(R.string.search_res_selected));
    }

    /**
     * Returns the last value of the form actual + 60·n that does not exceed count, or actual
     * itself when count is below actual; in that case the loop never runs and actual - 60 is
     * negative for the offsets the callers pass. Examples: (5, 100) steps through 5, 65 and 125,
     * stops, and returns 65; (6, 70) returns 66; (15, 10) returns 15. Callers turn the result into
     * a number of slots with / 60 + 1.
     */
    private int getbannerposition(int actual, int count) {
        int i;
        // steps in blocks of 60 until past count
        for (i = actual; i <= count; i += 60) {
        }
        // Steps back from the first value past count to the last one that is not past it.
        i = i - 60;
        return i >= 0 ? i : actual;
    }

    /**
     * Holds the card-layout views, looked up once per holder. The constructor hides TimeReceived
     * and gives it a black shadow and white text, and sets the more-options icon from
     * Constants.CurrentReqType, the same rule onBindViewHolder applies again on every bind.
     */
    public class ViewHolderCardView extends RecyclerView.ViewHolder {
        TextView TimeReceived, Name, IDName, MatriID, Online_txt, shrt_txt, blurr_image_text, notifyMeTxt;
        RelativeLayout srch_basicview_action_linear;
        CardView search_card_container;
        ImageView Online, image, shrt, ignored_markasvwd, payment_promo_tag;
        LinearLayout srch_basicview_container;
        View overlaylayout;
        AppCompatTextView horo_percentange_icon, badgeVerifyTag;
        FrameLayout srch_basicview_container_card;
        TextView exp;

        public ViewHolderCardView(View itemView) {
            super(itemView);
            exp =
                    (TextView) itemView.findViewById(R.id.srch_basic_exp_action);
            Online_txt =
                    (TextView)
                            itemView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online =
                    (ImageView) itemView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);

            shrt_txt =
                    (TextView) itemView.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = itemView.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear =
                    (RelativeLayout) itemView.findViewById(R.id.srch_basicview_action_linear);
            srch_basicview_container_card =
                    (FrameLayout) itemView.findViewById(R.id.card_view_single_profile);
            image = itemView.findViewById(R.id.srch_res_mem_photo_img_id);
            // added for blurr
            blurr_image_text = itemView.findViewById(R.id.blurr_image_title);
            TimeReceived = itemView.findViewById(R.id.srch_res_profile_time);
            MatriID =
                    (TextView) itemView.findViewById(R.id.srch_result_member_name_text_view);
            IDName =
                    (TextView) itemView.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = itemView.findViewById(R.id.srch_res_mem_nam_txt_id);
            notifyMeTxt = itemView.findViewById(R.id.notifyMeTxt);
            payment_promo_tag = (ImageView) itemView.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = itemView.findViewById(R.id.badge_verify_tag);
            horo_percentange_icon = itemView.findViewById(R.id.horo_percentange_icon);
            search_card_container = itemView.findViewById(R.id.search_card_container);
            srch_basicview_container = itemView.findViewById(R.id.srch_basicview_container);
            ignored_markasvwd = itemView.findViewById(R.id.more_options);
            overlaylayout = itemView.findViewById(R.id.overlaylayout);
            TimeReceived.setVisibility(View.GONE);
            TimeReceived.setShadowLayer(
                    1.0f, 0.0f, 0.0f, ContextCompat.getColor(activity, R.color.bm_black));
            TimeReceived.setTextColor(ContextCompat.getColor(activity, R.color.white));

            if (Constants.CurrentReqType == 1014
                    || Constants.CurrentReqType == 1017
                    || Constants.CurrentReqType == 1024) {
                ignored_markasvwd.setVisibility(View.VISIBLE);
            } else {
                ignored_markasvwd.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds the list-layout views, looked up once per holder. The constructor picks the initial
     * action area from the LISTVIEWFLAG preference and the member type; onBindViewHolder applies
     * the same rule again, and then setListViewActionList has the final say.
     */
    public class ViewHolderListView extends RecyclerView.ViewHolder {
        TextView blurr_image_listtxt;
        final TextView exp,
                action_singleclick,
                Online_txt,
                shrt_txt,
                IDName,
                Name,
                MatriID,
                TimeReceived,
                notifyMeTxt,
                list_action_title,
                list_action_title_reg;
        LinearLayout srch_basicview_container, srch_basicview_container_list, singleclick, list_action_new;
        ImageView Online, image, shrt, ignored_markasvwd, action_compose, list_action_Skip, list_action_Interest, ivReload;
        final TextView req_phototxt;
        AppCompatTextView payment_promo_tag,
                horo_percentange_icon,
                horoTagText,
                badgeVerifyTag;
        RelativeLayout srch_basicview_action_linear;
        View overlaylayout;

        public ViewHolderListView(View itemView) {
            super(itemView);

            exp =
                    (TextView) itemView.findViewById(R.id.srch_basic_exp_action);
            action_singleclick =
                    (TextView) itemView.findViewById(R.id.action_singleclick);
            action_compose = itemView.findViewById(R.id.action_compose);
            singleclick = itemView.findViewById(R.id.singleclick);
            list_action_new =
                    (LinearLayout) itemView.findViewById(R.id.list_action_new);
            list_action_title =
                    (TextView) itemView.findViewById(R.id.list_action_title);
            list_action_Skip = itemView.findViewById(R.id.list_action_Skip);
            list_action_Interest =
                    (ImageView) itemView.findViewById(R.id.list_action_Interest);
            list_action_title_reg =
                    (TextView) itemView.findViewById(R.id.list_action_title_regional);
            Online_txt =
                    (TextView)
                            itemView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online =
                    (ImageView) itemView.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);

            shrt_txt =
                    (TextView) itemView.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = itemView.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear =
                    (RelativeLayout) itemView.findViewById(R.id.srch_basicview_action_linear);
            ignored_markasvwd = itemView.findViewById(R.id.more_options);
            srch_basicview_container = itemView.findViewById(R.id.SingleProfile);
            image = itemView.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_listtxt = itemView.findViewById(R.id.blurr_image_txtlist);
            req_phototxt = itemView.findViewById(R.id.req_phototxt);
            MatriID =
                    (TextView) itemView.findViewById(R.id.srch_result_member_name_text_view);
            IDName =
                    (TextView) itemView.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = itemView.findViewById(R.id.srch_res_mem_nam_txt_id);
            notifyMeTxt = itemView.findViewById(R.id.notifyMeTxt);
            payment_promo_tag =
                    (AppCompatTextView) itemView.findViewById(R.id.payment_banner_tag);
            // Searc listview improvements -horoscope percentage
            horo_percentange_icon =
                    itemView.findViewById(R.id.horo_percentange_icon);

            horoTagText = itemView.findViewById(R.id.horo_percentangeTag);
            badgeVerifyTag = itemView.findViewById(R.id.badge_verify_tag);
            TimeReceived = itemView.findViewById(R.id.srch_res_profile_time);
            overlaylayout = itemView.findViewById(R.id.overlaylayout);
            srch_basicview_container_list =
                    (LinearLayout) itemView.findViewById(R.id.srch_basicview_container_list);
            TimeReceived.setVisibility(View.GONE);

            ignored_markasvwd.setVisibility(View.VISIBLE);

            ivReload = itemView.findViewById(R.id.ivReload);

            // A LISTVIEWFLAG of 1 with a member type other than P shows the interest and skip pair
            // and makes more-options INVISIBLE; otherwise exp and more-options are shown. The
            // preference must hold an Integer for the cast.
            if (((Integer) PreferenceStore.getValue(0, "LISTVIEWFLAG")) == 1
                    && !MemberTypeChecker.isMemberType("P")) {
                ignored_markasvwd.setVisibility(View.INVISIBLE);
                list_action_new.setVisibility(View.VISIBLE);
                exp.setVisibility(View.GONE);
            } else {
                ignored_markasvwd.setVisibility(View.VISIBLE);
                list_action_new.setVisibility(View.GONE);
                exp.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Footer views: the label, the tappable container and the spinner, which the type-5 bind
     * switches between the retry and loading states.
     */
    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {
        TextView load_more_tab_view;
        LinearLayout search_footer_container;
        ProgressBar load_more_progressBar;

        public ViewHolderProgressBar(View itemView) {
            super(itemView);
            load_more_tab_view = itemView.findViewById(R.id.load_more_tab_view);
            search_footer_container =
                    (LinearLayout) itemView.findViewById(R.id.search_footer_container);
            load_more_progressBar =
                    (ProgressBar) itemView.findViewById(R.id.load_more_progressBar);
        }
    }

    /**
     * Onboarding header holding only the title that the type-4 bind sets.
     */
    public class ViewHolder_idealflow extends RecyclerView.ViewHolder {
        TextView banner_title;

        private ViewHolder_idealflow(View itemView) {
            super(itemView);
            banner_title = itemView.findViewById(R.id.banner_title);
        }
    }

    /**
     * Views of the accepted-interest promo row filled by setEIBanner; eipromo is the tappable
     * container that receives the AcceptPromo listener.
     */
    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        TextView call_now, eipromotext_view2, eipromotext_view, eipromo_name;
        ImageView eipromoimg;
        LinearLayout eipromo;

        public ViewHolderListEIpromo(View itemView) {
            super(itemView);
            call_now = itemView.findViewById(R.id.call_now);
            eipromotext_view2 = itemView.findViewById(R.id.eipromotext_view2);
            eipromotext_view = itemView.findViewById(R.id.eipromotext_view);
            eipromo_name = itemView.findViewById(R.id.eipromo_name);
            eipromoimg = itemView.findViewById(R.id.eipromoimg);
            eipromo = itemView.findViewById(R.id.eipromo);
        }
    }

    /**
     * Views of the pending-interest promo row filled by setEIpendingBanner; eipendingpromo is the
     * tappable container.
     */
    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {
        TextView pending_view_phone_num, eipendingpromotext_view2, eipendingpromotext_view, eipendingpromo_name;
        ImageView eipendingpromoimg;
        LinearLayout eipendingpromo;

        public ViewHolderListpendingtpromo(View itemView) {
            super(itemView);
            pending_view_phone_num = itemView.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = itemView.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = itemView.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = itemView.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = itemView.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = itemView.findViewById(R.id.eipendingpromo);
        }
    }

    /**
     * Payment banner views used by setBanner: paymt_one holds the assisted text promo,
     * linear_search_img_promo the image promo, and paymnt_newrenew the renewal text panel.
     */
    public class ViewHolderListBanner extends RecyclerView.ViewHolder {
        LinearLayout paymt_one, paymt_two, paymt_thre, paymnt_newrenew, linear_search_img_promo;
        ImageView img_promo, search_img_promo;
        TextView promo_txt, promo_btn, renew_note, renew_txt2, renew_txt1;
        FrameLayout pymt_search_banner;

        public ViewHolderListBanner(View itemView) {
            super(itemView);
            paymt_one = itemView.findViewById(R.id.paymnt1);
            paymt_two = itemView.findViewById(R.id.paymnt2);
            paymt_thre = itemView.findViewById(R.id.paymnt3);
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
        }
    }

    /**
     * Suggestions strip views. The constructor starts with the progress panel and the pending card
     * hidden and with the list and its container visible; the type-7 bind then shows the progress
     * panel while no suggestions exist yet.
     */
    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {
        RelativeLayout title_layout;
        ImageView closeView;
        LinearLayout horizontalView;
        TextView titleTxt;
        RecyclerView memberlist;
        WrapContentViewPager memCard;
        LinearLayout ProgressBar;
        TextView progress_msg;

        public ViewHolderEIHorzontalSuggestion(View itemView) {
            super(itemView);
            title_layout = itemView.findViewById(R.id.title_layout);
            closeView = itemView.findViewById(R.id.closeView);
            horizontalView = itemView.findViewById(R.id.horizontalView);
            titleTxt = itemView.findViewById(R.id.titleTxt);
            memberlist = itemView.findViewById(R.id.memberlist);
            memCard = itemView.findViewById(R.id.pending_card);
            ProgressBar = itemView.findViewById(R.id.ProgressBar);
            progress_msg = itemView.findViewById(R.id.progress_msg);
            ProgressBar.setVisibility(View.GONE);
            memberlist.setVisibility(View.VISIBLE);
            horizontalView.setVisibility(View.VISIBLE);
            memCard.setVisibility(View.GONE);
        }
    }

    /**
     * One listener type serves most taps in this adapter. It stores the data index and, depending
     * on the constructor, the profile (for chat), the photo ImageView passed on to
     * SearchResultActivity, and the adapter position as actualpos, which is 0 when none is given.
     * onClick drops double taps, shows a toast when there is no network, and dispatches by the
     * tapped view's id only while AppState.IGNORE_PROFILE_FLAG is true.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        final int position;
        int actualpos;
        SearchProfile items;
        ImageView imageview;
        View v;

        public SearchAdapterClick(int pos) {
            position = pos;
        }

        public SearchAdapterClick(int pos, View view) {
            position = pos;
            v = view;
        }

        public SearchAdapterClick(int pos, ImageView view) {
            position = pos;
            imageview = view;
            actualpos = 0;
        }

        public SearchAdapterClick(int pos, SearchProfile matchstatus, ImageView view) {
            items = matchstatus;
            imageview = view;
            position = pos;
            actualpos = 0;
        }

        public SearchAdapterClick(int pos, ImageView view, int actualposition) {
            imageview = view;
            position = pos;
            actualpos = actualposition;
        }

        @Override
        public void onClick(View v) {

            // An empty result from Constants.preventDoubleClick() ends the tap with no action.
            if (Constants.preventDoubleClick().equals("")) {
                return;
            }

            if (!Config.getInstance().isNetworkAvailable()) {
                Toast.makeText(
                        activity, R.string.check_network_connection, Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            // EVENT_ACTION takes the screen label left by the last banner bind or an earlier tap
            // before the cases below can overwrite EVENT_PRE_ACTION, so the analytics for this tap
            // use the previous label.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
            if (AppState.getInstance().IGNORE_PROFILE_FLAG) {
                switch (v.getId()) {
                    // The action row and the list container open the full profile and clear
                    // InterestRequest's receiver and interest ids.
                    case R.id.srch_basicview_action_linear:
                    case R.id.SingleProfile:
                        ((SearchResultActivity) activity).ViewProfileCall(position);
                        InterestRequest.receiverId = "";
                        InterestRequest.interestId = "";
                        break;
                    // The interest button calls ExpressInterestInvoke with the data index, the
                    // photo view and the adapter position; it does nothing while long-press
                    // selection is active.
                    case R.id.srch_basic_exp_action:
                        GAVariables.EVENT_PRE_ACTION = "SearchResults";
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity)
                                    .ExpressInterestInvoke(
                                            position, imageview, activity, actualpos);
                        break;
                    // The single-click mail label passes a trailing 1 to ExpressInterestInvoke;
                    // the compose icon does not.
                    case R.id.action_singleclick:
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity)
                                    .ExpressInterestInvoke(position, imageview, activity, actualpos, 1);
                        break;
                    case R.id.srch_res_mem_nam_txt_id:
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((SearchResultActivity) activity).ViewProfileCall(position);

                        } else {
                            Toast.makeText(
                                    activity, R.string.check_network_connection, Toast.LENGTH_SHORT)
                                    .show();
                        }
                        break;

                    // In list mode outside selection, a photo tap opens the photo viewer and, when
                    // Basiclist has a next profile, stores position + 1 in
                    // VpCommonDet.mfromEnlargeEi_pos: position 4 of 10 stores 5, and position 9 of
                    // 10 stores nothing. In grid mode or during selection, the tap opens the
                    // profile instead.
                    case R.id.srch_res_mem_photo_img_id:
                        if (!SearchResultActivity.IsLongPressListener
                                && !AppState.getInstance().ViewType) {
                            ((SearchResultActivity) activity).PhotoInvoke(position, imageview, activity);
                            if (position + 1 < AppState.getInstance().Basiclist.size()) {
                                VpCommonDet.mfromEnlargeEi_pos = position + 1;
                            }
                            break;
                        } else {
                            ((SearchResultActivity) activity).ViewProfileCall(position);
                        }
                        break;
                    case R.id.list_action_Skip:
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity).ViewPopupInvoke(position, 1);
                        break;
                    case R.id.list_action_Interest:
                        GAVariables.EVENT_PRE_ACTION = "SearchResults";
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity)
                                    .ExpressInterestInvoke(
                                            position, imageview, activity, actualpos);
                        break;

                    case R.id.action_compose:
                        //  GA Tracker
                        if (!SearchResultActivity.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM", GAVariables.EVENT_ACTION, "Compose Mail-Click");
                            ((SearchResultActivity) activity)
                                    .ExpressInterestInvoke(
                                            position, imageview, activity, actualpos);
                        }
                        break;
                    // Chat passes items, the profile given to the three-argument constructor. The
                    // screen label is refreshed only when SearchResultFragment.currentScreen
                    // matches the current layout.
                    case R.id.srch_res_mem_online_txt_id_matchingprofile:
                        if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                            }
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                            }
                        }
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity)
                                    .InvokeChat(
                                            items, imageview, position, activity);

                        break;
                    // The shortlist icon and label send the data index and actualpos to
                    // ShortListProfileInvoke; the card layout supplies 0 for actualpos, the list
                    // layout the adapter position.
                    case R.id.srch_basic_shrt_delete:
                    case R.id.srch_basic_shrt_delete_text:
                        //  GA Tracker
                        if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                            }
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List")) {
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                            }
                        }
                        if (!SearchResultActivity.IsLongPressListener)
                            ((SearchResultActivity) activity)
                                    .ShortListProfileInvoke(
                                            position, imageview, activity, actualpos);

                        break;

                    // Banner taps log an analytics variant for rand 1, 2 or 3 and nothing for
                    // other values. They then open Banner_PAID when an expiry banner exists and
                    // Banner otherwise, which matches the image setBanner last requested.
                    case R.id.search_img_promo:
                        // GA Track
                        // ( search_img_promo )
                        if (AppState.getInstance().rand == 1) {
                            AnalyticsManager.sendEvent(
                                    "UpgradePromoBanner",
                                    "MatchesAPI_Banner/Variant1",
                                    "Clicked");
                        } else if (AppState.getInstance().rand == 2) {
                            AnalyticsManager.sendEvent(
                                    "UpgradePromoBanner",
                                    "MatchesAPI_Banner/Variant2",
                                    "Clicked");
                        } else if (AppState.getInstance().rand == 3) {
                            AnalyticsManager.sendEvent(
                                    "UpgradePromoBanner",
                                    "MatchesAPI_Banner/Variant3",
                                    "Clicked");
                        }
                        // GA Track Ends
                        if ((AppState.getInstance().PAYMENTEXPIRYBANNER != null)
                                && !(AppState
                                .getInstance()
                                .PAYMENTEXPIRYBANNER
                                .equalsIgnoreCase(""))) {
                            ((SearchResultActivity) activity).Banner_PAID();
                        } else {
                            ((SearchResultActivity) activity).Banner();
                        }
                        break;

                    // Same handling as the image tap, for the banner frame around it.
                    case R.id.pymt_search_banner:
                        // GA Track
                        // ( pymt_search_banner )
                        if (AppState.getInstance().rand == 1) {
                            AnalyticsManager.sendEvent(
                                    "UpgradePromoBanner",
                                    "MatchesAPI_Banner/Variant1",
                                    "Clicked");
                        } else if (AppState.getInstance().rand == 2) {
                            AnalyticsManager.sendEvent(
                                    "UpgradePromoBanner",
                                    "MatchesAPI_Banner/Variant2",
                                    "Clicked");
                        } else if (AppState.getInstance().rand == 3) {
                            AnalyticsManager.sendEvent(
                                    "UpgradePromoBanner",
                                    "MatchesAPI_Banner/Variant3",
                                    "Clicked");
                        }
                        // GA Track Ends
                        if ((AppState.getInstance().PAYMENTEXPIRYBANNER != null)
                                && !(AppState
                                .getInstance()
                                .PAYMENTEXPIRYBANNER
                                .equalsIgnoreCase(""))) {
                            ((SearchResultActivity) activity).Banner_PAID();
                        } else {
                            ((SearchResultActivity) activity).Banner();
                        }
                        break;
                }
            }
        }
    }

}
