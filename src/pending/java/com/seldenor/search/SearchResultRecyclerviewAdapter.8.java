package com.seldenor.search;

import Util.LinearlayoutManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.privacy.PrivacyTab;

import java.util.ArrayList;
import parser.ProfileSummary2;
import storage.PreferenceStore;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static int selectionforHome;
    public final ArrayList<ProfileSummary2> data;
    final ArrayList<Integer> selectedArray;
    private final int loginCount;
    private final Activity activity;
    private final int ReqType;
    private final int mail_to_message;
    private final ViewUtil mViewUtil;
    private final boolean displayType;
    private final int EXTENDED_MATCHES;
    private Fragment fragment;
    private Animation animation;
    private String language;
    private int listBottomPadding;

    /**
     * Holder for the five-star awareness card (view type 23).
     */
    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {

        ImageView star1, star2, star3, star4, star5;

        public ViewHolderPPAwarenessCard(View view) {
            super(view);
            star1 = view.findViewById(R.id.star1);
            star2 = view.findViewById(R.id.star2);
            star3 = view.findViewById(R.id.star3);
            star4 = view.findViewById(R.id.star4);
            star5 = view.findViewById(R.id.star5);
        }
    }

    /**
     * Holder for the top header promo image when HEADER_FOR_MATCHES is 2.
     */
    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder {
        ImageView img_close, img_promo;
        FrameLayout img_promo_layout;

        public ViewHolderFirstPOsitionElite(View itemView) {
            super(itemView);
            img_close = (ImageView) itemView.findViewById(R.id.img_close);
            img_promo = (ImageView) itemView.findViewById(R.id.img_promo);
            img_promo_layout = (FrameLayout) itemView.findViewById(R.id.img_promo_layout);
        }
    }

    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {
        RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View itemView) {
            super(itemView);
            dailyrecommendRecycler = (RecyclerView) itemView.findViewById(R.id.dailyrecommend_promo_recycler);
        }
    }

    /**
     * The constructor reads fragment resources, so fragment must be set before this holder is
     * created. The banner is made visible at creation, not at bind.
     */
    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {
        LinearLayout payment_fail_banner;
        TextView pay_fail_txt;

        public ViewholderFirstPositionpayment(View itemView) {
            super(itemView);
            payment_fail_banner = (LinearLayout) itemView.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = itemView.findViewById(R.id.pay_fail_txt);
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);
        }
    }

    public class VoipPrivacyBanner extends RecyclerView.ViewHolder {
        TextView knowmoreTxt;

        public VoipPrivacyBanner(View itemView) {
            super(itemView);
            knowmoreTxt = itemView.findViewById(R.id.know_more);
        }
    }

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
     * Holder for the near-you header line (view type 11).
     */
    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {
        LinearLayout near_matches;
        TextView near_text_view;

        public ViewholderFirstPositionNearyou(View itemView) {
            super(itemView);
            near_matches = (LinearLayout) itemView.findViewById(R.id.near_matches);
            near_text_view = (TextView) itemView.findViewById(R.id.near_text_view);
        }
    }

    public class ViewHolderDDiscoverPromotion extends RecyclerView.ViewHolder {
        RecyclerView discoverRecycler;

        public ViewHolderDDiscoverPromotion(View itemView) {
            super(itemView);
            discoverRecycler = (RecyclerView) itemView.findViewById(R.id.discover_promo_recycler);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int checkposition) {
        // The adapter position counts inserted non-profile rows (headers, banners, suggestion
        // strips). Each block below takes one off for a row the list shows ahead of this one, so
        // that position ends up indexing data. checkposition stays the raw adapter position and is
        // what the click handlers get.
        int position = checkposition;
        try {
            switch (holder.getItemViewType()) {
                case 0: {
                    // Grid mode (displayType true) never adds this card. In list mode the card
                    // only takes a slot on tabs 0 and 1, past row 7, on every fifth login, when a
                    // banner URL is set and the awareness flag is on. These must match the rule
                    // that inserts the card, or every profile after it shifts by one.
                    if (!displayType && position > 7) {
                        if ((HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && loginCount % 5 == 0) {
                            // Request types 1263 and 1311 show a plain list with no inserted rows,
                            // so every offset block in this case leaves them out.
                            if (AppState.getInstance().PPAwareBanner != null && !(AppState.getInstance().PPAwareBanner.trim().equals("")) && OwnProfileEdit.showPPAwarenessBanner && ReqType != 1263 && ReqType != 1311) {
                                position = position - 1;
                            }
                        }
                    }
                    // Any non-zero HEADER_FOR_MATCHES puts one header row at the top of the list.
                    if (AppState.getInstance().HEADER_FOR_MATCHES != 0 && ReqType != 1263 && ReqType != 1311)
                        position = position - 1;

                    // The match-of-the-day row only appears on tab 0 in list mode.
                    if (!displayType && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    if (ReqType != 1263 && ReqType != 1311) {
                        // On tab 7 the near-you banner row takes a slot only once the fragment has
                        // loaded the state. The cast assumes the fragment is a
                        // SearchResultFragment.
                        if (HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded) {
                            position = position - 1;
                        }
                    }
                    // This only applies when the partly adjusted position is exactly 25, not for
                    // every row after the wedding banner. Rows past 25 are not shifted by this
                    // block.
                    if (position != 0 && position == 25 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().WEDDING_BANNER == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Same rule as above, but for the awareness row at an adjusted position of
                    // exactly 20.
                    if (position != 0 && position == 20 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().PP_AWARENESS == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // This compares the raw checkposition, not position, with the slot of the
                    // post-interest suggestion row. Rows after that slot lose one. A value of 0
                    // means there is no such row.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && checkposition > AppState.getInstance().POST_EI_SUGGESTIONS && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Recently joined profiles get a header row at addRecentyJoined on tab 1.
                    // Every raw position from the one after it onward shifts by one.
                    if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 && checkposition >= ((SearchResultFragment) fragment).addRecentyJoined + 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }

                    // These two banner offsets use fixed raw thresholds (9 and 13) rather than a
                    // computed slot.
                    if (AppState.getInstance().SIXETH_BANNER == 1 && checkposition >= 9 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    if (AppState.getInstance().TWELVETH_BANNER == 1 && checkposition >= 13 && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // The extended matches header sits at extendedmatches_pos. Later rows shift
                    // unless they have already reached index 0.
                    if (SearchResultFragment.extendedmatches != 0 && checkposition > SearchResultFragment.extendedmatches_pos && (position != 0) && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311) {
                        position = position - 1;
                    }
                    // Each optional banner row (6, 16, 26) takes one off for rows at or past its
                    // computed slot. The flags in AppState say whether the banner exists.
                    if (checkposition >= getbannerposition(6, checkposition) && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIX == 1) {
                        position = position - 1;
                    }
                    if (checkposition >= getbannerposition(16, checkposition) && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIXTEEN == 1) {
                        position = position - 1;
                    }
                    if (checkposition >= getbannerposition(26, checkposition) && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                        position = position - 1;
                    }
                    // On tab 4, when the contact filter is applied, its banner takes the slot at
                    // adjusted position 3. This block only fires for that exact index.
                    if (!displayType && position == 3 && ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 4) {
                        PreferenceStore.init();
                        if ((boolean) PreferenceStore.get(false, "ContactfilterApplied")) {
                            position = position - 1;
                        }
                    }


                    // If the offsets above disagree with the rows actually inserted, this get
                    // throws. The outer catch swallows it, and the recycled holder keeps showing
                    // its previous profile.
                    ProfileSummary2 arr_data = data.get(position);
                    if (!displayType) {
                        // List mode and grid mode use different holder types. The cast relies on
                        // the view type having been created to match displayType.
                        ViewHolderListView viewHolderListView = (ViewHolderListView) holder;
                        // A PROFILESTATUS of 1 hides the whole profile body, leaving an empty row.
                        if (arr_data.PROFILESTATUS != 1) {
                            viewHolderListView.srch_basicview_container_list.setVisibility(View.VISIBLE);
                            if (ReqType == 1263 || ReqType == 1311) {
                                viewHolderListView.shrt.setVisibility(View.GONE);
                                viewHolderListView.shrt_txt.setVisibility(View.GONE);
                                viewHolderListView.Online.setVisibility(View.GONE);
                                viewHolderListView.Online_txt.setVisibility(View.GONE);
                                viewHolderListView.divider.setVisibility(View.GONE);
                            }
                            viewHolderListView.TimeReceived.setVisibility(View.GONE);
                            // Only these request types show the ignore / mark-as-viewed control.
                            // The grid branch below uses a shorter list.
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024 || Constants.CurrentReqType == 1015 || Constants.CurrentReqType == 1342) {
                                viewHolderListView.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderListView.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }

                            mViewUtil.setMemberPhoto(arr_data, viewHolderListView.image, viewHolderListView.blurr_image_listtxt, viewHolderListView.req_phototxt, viewHolderListView.ivReload);

                            // Basiclist is read at the same index as data, so the two lists must
                            // stay in the same order and length.
                            if ((AppState.getInstance().Basiclist.get(position).PHOTOREQUESTSENT == 1) || (AppState.getInstance().Basiclist.get(position).PHOTOREQUESTSENT == 3)) {
                                viewHolderListView.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                            } else {
                                viewHolderListView.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                            }

                            PreferenceStore.init();
                            // When the flag is 1, non-"P" members get the like / skip action bar
                            // in place of the single express-interest button.
                            Integer Listviewflag = (int) PreferenceStore.get(0, "LISTVIEWFLAG");
                            if ((Listviewflag == 1) && (!AppState.getInstance().getMemberType().equals("P"))) {
                                viewHolderListView.ignored_markasvwd.setVisibility(View.INVISIBLE);
                                viewHolderListView.exp.setVisibility(View.GONE);
                                viewHolderListView.list_action_new.setVisibility(View.VISIBLE);
                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                    viewHolderListView.list_action_Skip.setVisibility(View.GONE);
                                } else {
                                    viewHolderListView.list_action_Skip.setVisibility(View.VISIBLE);
                                }
                                // English uses one title view and other languages use
                                // list_action_title_reg. Only the visible one gets the text.
                                if (language.equalsIgnoreCase("en")) {
                                    viewHolderListView.list_action_title.setVisibility(View.VISIBLE);
                                    viewHolderListView.list_action_title_reg.setVisibility(View.GONE);
                                    // Male members see the "her" wording. Every other gender value
                                    // falls through to "his".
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
                            LoadPaymentTagList(arr_data, viewHolderListView);
                            // Both positions are passed: position for data lookups and
                            // checkposition for adapter notifications.
                            setListViewActionList(arr_data, viewHolderListView, position, checkposition);

                            viewHolderListView.image.setOnClickListener(new SearchAdapterClick(position, viewHolderListView.image));

                            // The listener is attached only when no long-press selection is
                            // running, and checked again at click time because the mode can start
                            // after binding.
                            if (SearchResultFragment.IsLongPressListener == false) {
                                // position is reassigned above, so it is not effectively final.
                                // The copy lets the anonymous listener capture it.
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
                            viewHolderListView.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(position));
                            viewHolderListView.srch_basicview_container.setOnClickListener(new SearchAdapterClick(position, viewHolderListView.image, checkposition));
                            if (arr_data.PROFILEHIGHLIGHTTYPE == 1) {
                                viewHolderListView.srch_basicview_container_list.setBackground(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.image_highlight));
                                viewHolderListView.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                viewHolderListView.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                            } else {
                                viewHolderListView.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                viewHolderListView.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                viewHolderListView.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            }
                            // selectedArray holds data indexes, not adapter positions.
                            if (selectedArray.contains(position)) {
                                viewHolderListView.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderListView.overlaylayout.setVisibility(View.GONE);
                            }

                            // Tab 8 never shows the mutual tag.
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
                            // The tag is hidden for null, empty or "0". "1" shows the single-badge
                            // icon, and any other count shows the multiple-badge icon.
                            if (arr_data.ADDEDBADGECOUNT != null && !arr_data.ADDEDBADGECOUNT.isEmpty() &&
                                    !arr_data.ADDEDBADGECOUNT.equals("0")) {
                                viewHolderListView.badgeVerifyTag.setVisibility(View.VISIBLE);
                                viewHolderListView.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,
                                        arr_data.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            } else {
                                viewHolderListView.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            // The text is hidden first so that holders recycled from another row
                            // do not keep an old state. It only comes back for "P" members on the
                            // home screen.
                            viewHolderListView.notifyMeTxt.setVisibility(View.GONE);
                            if (activity == HomeScreen.instance && AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                viewHolderListView.notifyMeTxt.setVisibility(View.GONE);
                                viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));
                                if (arr_data.ONLINESTATUS != null && arr_data.ONLINESTATUS.equals("Y")) {
                                    viewHolderListView.notifyMeTxt.setText(R.string.online);
                                    viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                    viewHolderListView.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                } else {
                                    // INSTANTALERT 0 offers the notify action, 1 shows it as
                                    // already notified, and other values hide the text.
                                    if (arr_data.INSTANTALERT == 0) {
                                        viewHolderListView.notifyMeTxt.setText(R.string.notify_me);
                                        viewHolderListView.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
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
                            viewHolderListView.srch_basicview_container_list.setVisibility(View.GONE);
                            viewHolderListView.srch_basicview_action_linear.setVisibility(View.GONE);
                        }
                    } else {
                        ViewHolderCardView viewHolderCardView = (ViewHolderCardView) holder;
                        if (arr_data.PROFILESTATUS != 1) {
                            viewHolderCardView.srch_basicview_container_card.setVisibility(View.VISIBLE);
                            if (ReqType == 1263 || ReqType == 1311) {
                                viewHolderCardView.shrt.setVisibility(View.GONE);
                                viewHolderCardView.shrt_txt.setVisibility(View.GONE);
                                viewHolderCardView.Online.setVisibility(View.GONE);
                                viewHolderCardView.Online_txt.setVisibility(View.GONE);
                            }
                            viewHolderCardView.TimeReceived.setVisibility(View.GONE);
                            // The grid view shows the ignore control for fewer request types than
                            // the list view.
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024) {
                                viewHolderCardView.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderCardView.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            // The final copy is shared by the ignore listener and the notify
                            // listener further down.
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

                            mViewUtil.setMemberPhotoCard(arr_data, viewHolderCardView.image, viewHolderCardView.blurr_image_text);

                            LoadPaymentTag(arr_data, viewHolderCardView);
                            setListViewAction(arr_data, viewHolderCardView, position);

                            viewHolderCardView.image.setOnClickListener(new SearchAdapterClick(position, viewHolderCardView.image));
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

                            if (selectedArray.contains(position)) {
                                viewHolderCardView.overlaylayout.setVisibility(View.VISIBLE);
                            } else {
                                viewHolderCardView.overlaylayout.setVisibility(View.GONE);
                            }
                            // Unlike the list branch, this does not check that the activity is the
                            // home screen.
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
                            viewHolderCardView.srch_basicview_container_card.setVisibility(View.GONE);
                            viewHolderCardView.srch_basicview_action_linear.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                case 1: {
                    if (!displayType)
                        setBanner((ViewHolderListBanner) holder, checkposition);
                    else
                        setCardBanner((ViewHolderCardBanner) holder, checkposition);
                }
                break;
                case 3:
                    // View type 3 is the top header row. HEADER_FOR_MATCHES picks which header
                    // layout was inflated, so each cast below must match what was created for the
                    // same value.
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 1: {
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
                            ViewHolderFirstPOsitionElite viewHolderFirstPOsitionElite = (ViewHolderFirstPOsitionElite) holder;
                            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTPROMOIMG, viewHolderFirstPOsitionElite.img_promo, -1, -1, 1);
                            viewHolderFirstPOsitionElite.img_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Closing the promo sets HEADER_FOR_MATCHES to 0, which drops
                                    // the header offset in case 0. The full refresh is needed
                                    // because every later row shifts up by one.
                                    viewHolderFirstPOsitionElite.img_promo_layout.setVisibility(View.GONE);
                                    AppState.getInstance().promoimg_banner = true;
                                    AppState.getInstance().HEADER_FOR_MATCHES = 0;
                                    notifyDataSetChanged();
                                }
                            });
                            viewHolderFirstPOsitionElite.img_promo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only promo types 2 and 3 open the upgrade screen. Elite
                                    // promo takes precedence over the assisted extra when both
                                    // could apply.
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
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto.addpho.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto.close_photos.setOnClickListener(new SearchAdapterClick(checkposition));
                            viewholderFirstPositionAddPhoto.add_button.setOnClickListener(new SearchAdapterClick(checkposition));
                            viewholderFirstPositionAddPhoto.image_add.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 4: {
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto1 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto1.profile.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto1.profile.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 5: {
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
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto4 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto4.banner_promo_layout.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto4.addpho.setVisibility(View.GONE);
                            viewholderFirstPositionAddPhoto4.banner_close.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 8: {
                            ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto5 = (ViewholderFirstPositionAddPhoto) holder;
                            viewholderFirstPositionAddPhoto5.paid_banner_promo_layout.setVisibility(View.VISIBLE);
                            viewholderFirstPositionAddPhoto5.addpho.setVisibility(View.GONE);
                            viewholderFirstPositionAddPhoto5.paid_ic_close.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;
                        case 13: {
                            ViewHolderWhoVIewMyProfile viewHolderWhoVIewMyProfile = (ViewHolderWhoVIewMyProfile) holder;
                            if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase("")) {
                                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().WVMPPAIDBANNER, viewHolderWhoVIewMyProfile.WVMP_img_promo, -1, -1, 1);
                            }
                        }
                        break;
                        case 15:
                            // The holder and adapter are kept in static fields on
                            // SearchResultFragment, so a later bind replaces what an earlier one
                            // stored.
                            SearchResultFragment.VHeiHSNew = (ViewHolderEIHorzontalSuggestion) holder;
                            SearchResultFragment.VHeiHSNew.closeView.setVisibility(View.GONE);
                            SearchResultFragment.cardPagerAdapter = new CardPagerAdapter(activity);
                            SearchResultFragment.VHeiHSNew.memCard.setAdapter(SearchResultFragment.cardPagerAdapter);
                            SearchResultFragment.VHeiHSNew.titleTxt.setVisibility(View.GONE);
                            if (HomeScreen.profileComp.size() > 0) {
                                SearchResultFragment.cardPagerAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 16: {
                            ViewHolderDailyrecommendationPromotion DP = (ViewHolderDailyrecommendationPromotion) holder;
                            LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                            layoutManager.setItemPrefetchEnabled(true);
                            layoutManager.setInitialPrefetchItemCount(4);
                            DP.dailyrecommendRecycler.setLayoutManager(layoutManager);
                            // Setting the flag on bind marks the promo as shown as soon as it is
                            // laid out, whether or not the user scrolls through it.
                            DailyrecommendPromotionAdapter DailyrecommendationPromotionAdapter = new DailyrecommendPromotionAdapter(activity.getApplicationContext(), AppState.getInstance().daily6_list);
                            DP.dailyrecommendRecycler.setAdapter(DailyrecommendationPromotionAdapter);
                            PreferenceStore.init();
                            PreferenceStore.put("DAILY6PROMOSHOWN", "1");
                        }
                        break;
                        case 17: {
                            ViewholderFirstPositionpayment viewholderFirstPositionpayment = (ViewholderFirstPositionpayment) holder;
                            viewholderFirstPositionpayment.payment_fail_banner.setOnClickListener(new SearchAdapterClick(checkposition));
                        }
                        break;

                        case 18: {
                            SearchResultFragment.VHeiHSNew = (ViewHolderEIHorzontalSuggestion) holder;
                            SearchResultFragment.ShortlistEIadapter = new ShortListToEIHorizontalAdapter(activity, fragment);
                            SearchResultFragment.VHeiHSNew.closeView.setVisibility(View.GONE);
                            SearchResultFragment.VHeiHSNew. memCard.setAdapter(SearchResultFragment.ShortlistEIadapter);
                            // A count of 1 switches to the singular string.
                            String strMsg = activity.getResources().getString(R.string.shortlist_to_ei,HomeScreen.SHORTLISTTOEITOTALCOUNT+"");
                            if(HomeScreen.SHORTLISTTOEITOTALCOUNT == 1){
                                strMsg = activity.getResources().getString(R.string.shortlist_to_ei_single,HomeScreen.SHORTLISTTOEITOTALCOUNT+"");
                            }
                            SearchResultFragment.VHeiHSNew.titleTxt.setText( strMsg);
                            // Setting the same text twice has no further effect.
                            SearchResultFragment.VHeiHSNew.titleTxt.setText(strMsg);
                            if (HomeScreen.SHORTLISTTOEILIST.size() > 0) {
                                SearchResultFragment.ShortlistEIadapter.notifyDataSetChanged();
                                // This restores the saved pager page and then resets it, so the
                                // next bind starts at the first card.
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
                    ViewHolderEIHorzontalSuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeScreen.EISUGGESTIONAVAILABLE = 0;
                            // Turning off the suggestion flag and SIXETH_BANNER also removes the
                            // matching offset in case 0 for later binds.
                            notifyItemRemoved(checkposition);
                            AppState.getInstance().SIXETH_BANNER = 0;
                        }
                    });
                    LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                    layoutManager.setItemPrefetchEnabled(true);
                    layoutManager.setInitialPrefetchItemCount(4);
                    ViewHolderEIHorzontalSuggestion.memberlist.setLayoutManager(layoutManager);
                    HorzontalEISuggestionAdapter horizontalEISuggestionAdapter = new HorzontalEISuggestionAdapter(activity, fragment, HomeScreen.SuggestiveMatches);
                    ViewHolderEIHorzontalSuggestion.memberlist.setAdapter(horizontalEISuggestionAdapter);
                    // This restores the saved horizontal scroll, then resets it to 0 so a later
                    // bind does not reuse it.
                    ViewHolderEIHorzontalSuggestion.memberlist.i0(SearchResultFragment.EISUGGESTPOSITION);
                    SearchResultFragment.EISUGGESTPOSITION = 0;
                    if (HomeScreen.SuggestiveMatches == 1) {
                        ViewHolderEIHorzontalSuggestion.titleTxt.setText(activity.getResources().getString(R.string.mutual_matches));
                    } else {
                        ViewHolderEIHorzontalSuggestion.titleTxt.setText(activity.getResources().getString(R.string.based_on_your_activity));
                    }
                }
                break;
                case 5: {
                    ViewHolderProgressBar ViewHolderProgressBar = (ViewHolderProgressBar) holder;
                    ViewHolderProgressBar.load_more_tab_view.setVisibility(View.VISIBLE);
                    // A state of 2 means the last page load failed. The footer then becomes a
                    // tap-to-retry control, and a server-supplied text wins over the default.
                    if (((SearchResultFragment) fragment).addFooterToList == 2) {
                        if (((SearchResultFragment) fragment).footerTapToRetry != null && !((SearchResultFragment) fragment).footerTapToRetry.isEmpty()) {
                            ViewHolderProgressBar.load_more_tab_view.setText(((SearchResultFragment) fragment).footerTapToRetry);
                        } else {
                            ViewHolderProgressBar.load_more_tab_view.setText(((activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase()));
                        }
                        ViewHolderProgressBar.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        ViewHolderProgressBar.load_more_progressBar.setVisibility(View.GONE);
                        ViewHolderProgressBar.search_footer_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((SearchResultFragment) fragment).FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                ViewHolderProgressBar.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                                // The listener is removed on tap so that repeated taps cannot
                                // start more than one fetch while the next page loads.
                                ViewHolderProgressBar.search_footer_container.setOnClickListener(null);
                                ViewHolderProgressBar.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                ViewHolderProgressBar.load_more_progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        ViewHolderProgressBar.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                        // While loading, the footer cannot be clicked.
                        ViewHolderProgressBar.search_footer_container.setOnClickListener(null);
                        ViewHolderProgressBar.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        ViewHolderProgressBar.load_more_progressBar.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 6:
                    if (!displayType) {
                        setBanner((ViewHolderListBanner) holder, checkposition);
                    }
                    break;
                case 7: {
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
                    String city = AppState.getInstance().nearYouCities;
                    // A list of several cities is cut to its first 10 characters so the line stays
                    // short.
                    if (city.contains(",")) {
                        city = city.substring(0, Math.min(10, city.length()));
                    }
                    SpannableString textString = new SpannableString("These Matches are from " + city);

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
                            ds.setUnderlineText(false);
                        }
                    };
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

                    // 23 is the length of "These Matches are from ". The first span covers that
                    // prefix and the second covers the city. For example, with "Chennai" the city
                    // span runs from 23 to 30.
                    textString.setSpan(searchfunctionality, 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textString.setSpan(changeCity, 23, 23 + city.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_black)), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange)), 23, 23 + city.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewholderFirstPositionNearyou.near_text_view.setText(textString);
                    viewholderFirstPositionNearyou.near_text_view.setHighlightColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange));
                    // Without LinkMovementMethod the clickable spans would not receive taps.
                    viewholderFirstPositionNearyou.near_text_view.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
                case 12: {
                    ViewholderFirstPositionAddPhoto viewholderFirstPositionAddPhoto3 = (ViewholderFirstPositionAddPhoto) holder;
                    if (HomeScreen.tab_selected == 0) {
                        // Only the extended matches header at raw position 0 sets
                        // selectionforHome.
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
                    ViewHolderEIHorzontalSuggestion postEISuggestion = (ViewHolderEIHorzontalSuggestion) holder;
                    postEISuggestion.title_layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    postEISuggestion.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));
                    postEISuggestion.memberlist.setVisibility(View.VISIBLE);
                    postEISuggestion.horizontalView.setVisibility(View.VISIBLE);
                    postEISuggestion.horizontalView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    postEISuggestion.memberlist.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                    // An empty suggestion list shows the progress state and no adapter is
                    // attached. The list gets its adapter on a later bind, once data has arrived.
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
                    postEISuggestion.memberlist.i0(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);
                    postEISuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing these fields removes the suggestion row and its offset in
                            // case 0, so the whole list has to be refreshed.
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
                    ViewHolderDDiscoverPromotion DDP = (ViewHolderDDiscoverPromotion) holder;
                    LinearlayoutManager layoutManager = new LinearlayoutManager(activity, 0);
                    layoutManager.setItemPrefetchEnabled(true);
                    layoutManager.setInitialPrefetchItemCount(4);
                    DDP.discoverRecycler.setLayoutManager(layoutManager);
                    DiscoverPromotionAdapter DiscoverPromotionAdapter = new DiscoverPromotionAdapter(activity.getApplicationContext());
                    DDP.discoverRecycler.setAdapter(DiscoverPromotionAdapter);
                }
                break;
                case 19:
                    // The match-of-the-day row always shows the first entry and binds nothing when
                    // the list is empty. Grid mode binds nothing either.
                    if (HomeScreen.MATCHOFTHEDAYLIST.size() > 0) {
                        ProfileSummary2 motpd_data = HomeScreen.MATCHOFTHEDAYLIST.get(0);
                        if (!displayType) {
                            ViewHolderMatchOfTheDay viewHolderMatchOfTheDay = (ViewHolderMatchOfTheDay) holder;
                            if (motpd_data.PROFILESTATUS != 1) {
                                viewHolderMatchOfTheDay.srch_basicview_container_list.setVisibility(View.VISIBLE);
                                if (ReqType == 1263 || ReqType == 1311) {
                                    viewHolderMatchOfTheDay.shrt.setVisibility(View.GONE);
                                    viewHolderMatchOfTheDay.shrt_txt.setVisibility(View.GONE);
                                    viewHolderMatchOfTheDay.Online.setVisibility(View.GONE);
                                    viewHolderMatchOfTheDay.Online_txt.setVisibility(View.GONE);
                                }
                                // Only request types 1213 and 1301 show a received time. 1213
                                // formats the date and 1301 shows it unchanged.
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

                                if ((HomeScreen.MATCHOFTHEDAYLIST.get(0).PHOTOREQUESTSENT == 1) || (HomeScreen.MATCHOFTHEDAYLIST.get(0).PHOTOREQUESTSENT == 3)) {
                                    viewHolderMatchOfTheDay.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                                } else {
                                    viewHolderMatchOfTheDay.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                                }

                                PreferenceStore.init();
                                Integer Listviewflag = (int) PreferenceStore.get(0, "LISTVIEWFLAG");
                                if ((Listviewflag == 1) && (!AppState.getInstance().getMemberType().equals("P"))) {
                                    viewHolderMatchOfTheDay.exp.setVisibility(View.GONE);
                                } else {
                                    viewHolderMatchOfTheDay.exp.setVisibility(View.VISIBLE);
                                }

                                try {
                                    viewHolderMatchOfTheDay.payment_promo.setVisibility(View.GONE);
                                    // The highlight type picks the premium or assisted label, and
                                    // NRITAG picks the NRI variant. Both displayType branches set
                                    // the same text.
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
                                    viewHolderMatchOfTheDay.IDName.setText(Constants.fromAppHtml(motpd_data.NAME));
                                    // Names longer than 20 characters are cut to the first 19 plus
                                    // "...". For example, a 25-character name is shown as 19
                                    // characters followed by "...".
                                    if (motpd_data.NAME.length() > 20) {
                                        viewHolderMatchOfTheDay.IDName.setText(Constants.fromAppHtml(motpd_data.NAME.subSequence(0, 19) + "..."));
                                    }


                                    viewHolderMatchOfTheDay.Name.setText(Constants.fromAppHtml(motpd_data.BasicDetails));

                                    //for chat now view
                                    viewHolderMatchOfTheDay.Online.setOnClickListener(new MatchOftheDayAdapterClick(0, motpd_data, viewHolderMatchOfTheDay.image));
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

                                    // A null PROFILESHORTLISTED throws here, and the surrounding
                                    // catch skips the rest of this block.
                                    if (motpd_data.PROFILESHORTLISTED.equals("Y")) {
                                        viewHolderMatchOfTheDay.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        viewHolderMatchOfTheDay.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        viewHolderMatchOfTheDay.shrt_txt.setText(R.string.srch_basic_shortlisted);
                                    } else {
                                        viewHolderMatchOfTheDay.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        viewHolderMatchOfTheDay.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        viewHolderMatchOfTheDay.shrt_txt.setText(R.string.srch_basic_shortlist);
                                    }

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
                                                int mPos = checkposition;
                                                ((BlockListActivity) activity).callAPIUnblock(motpd_data.MATRIID, motpd_data.NAME, mPos);
                                            }
                                        });
                                    } else if (ReqType == 1311) {
                                        viewHolderMatchOfTheDay.srch_basicview_action_linear.setVisibility(View.GONE);
                                    } else {
                                        // EIPMDET picks the action state: 2 interest sent, 3
                                        // interest received, 5 mail sent, 6 mail received.
                                        // Otherwise the member type decides between interest and
                                        // mail actions.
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
                                            viewHolderMatchOfTheDay.singleclick.setVisibility(View.GONE);
                                            PreferenceStore.init();
                                            Integer LISTVIEWFLAG = (int) PreferenceStore.get(0, "LISTVIEWFLAG");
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
                                viewHolderMatchOfTheDay.image.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image));
                                viewHolderMatchOfTheDay.srch_basicview_action_linear.setOnClickListener(new MatchOftheDayAdapterClick(0));
                                viewHolderMatchOfTheDay.srch_basicview_container.setOnClickListener(new MatchOftheDayAdapterClick(0, viewHolderMatchOfTheDay.image, 0));
                                // && binds tighter than ||, so the row is transparent when it is
                                // at 0 with no header or at 1 below a header, and the remaining
                                // conditions also hold.
                                if (((checkposition == 0) && (AppState.getInstance().HEADER_FOR_MATCHES == 0) || (checkposition == 1) && (AppState.getInstance().HEADER_FOR_MATCHES != 0)) && (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1) && !displayType && (HomeScreen.tab_selected == 0) && ReqType != 1263 && ReqType != 1311) {
                                    viewHolderMatchOfTheDay.srch_basicview_container_list.setBackgroundColor(Color.TRANSPARENT);
                                    viewHolderMatchOfTheDay.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                    viewHolderMatchOfTheDay.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                                } else {
                                    viewHolderMatchOfTheDay.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                    viewHolderMatchOfTheDay.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                    viewHolderMatchOfTheDay.srch_basicview_container.setBackgroundColor(Color.WHITE);
                                }
                                if (motpd_data.MUTUAL != null && motpd_data.MUTUAL.equalsIgnoreCase("Y") && HomeScreen.tab_selected != 8) {
                                    viewHolderMatchOfTheDay.Mutual.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolderMatchOfTheDay.Mutual.setVisibility(View.GONE);
                                }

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
                    ViewHolderDiscoverPromotion_Section DDPSection = (ViewHolderDiscoverPromotion_Section) holder;
                    LinearlayoutManager layoutManagerDDP = new LinearlayoutManager(activity, 0);
                    layoutManagerDDP.setItemPrefetchEnabled(true);
                    layoutManagerDDP.setInitialPrefetchItemCount(4);
                    DDPSection.discoverRecycler_Section.setLayoutManager(layoutManagerDDP);
                    displayDiscoverList(DDPSection, HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO);
                }
                break;
                case 21:
                    if (!displayType) {
                        setBanner_forbajaj((ViewHolderListBanner) holder, checkposition);
                    } else {
                        setCardBanner((ViewHolderCardBanner) holder, checkposition);
                    }
                    break;
                case 22:
                    if (!displayType) {
                        setWeddingPromoBanner((ViewHolderListBanner) holder, checkposition);
                    }
                    break;
                case 23:
                    if (!displayType) {
                        setPPAwarenessCard((ViewHolderPPAwarenessCard) holder, checkposition);
                    }
                    break;
                case 24:
                    if (!displayType) {
                        setPaymentPromoBanner((ViewHolderPaymentPromo) holder);
                    }
                    break;
                case 25: {
                    VhPPAwareness vhPPAwareness = (VhPPAwareness) holder;
                    if (AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("")) {
                        Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PPAwareBanner, vhPPAwareness.binding.ivPPAwareness, -1, -1, 1);
                        vhPPAwareness.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("OwnProfile", 1048);
                                bundle.putInt("page_type", 1048);
                                bundle.putString("SCROLLTO", "PP");
                                // The matri ID is sent upper-cased. A null ID from AppState would
                                // throw inside the click handler.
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
                    viewHolderContactFilterBanner.confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile", "Confirm");
                            Config.getInstance().showToast(activity, activity.getString(R.string.reverted_txt));
                            Constants.updateFilter();
                            PreferenceStore.init();
                            // Clearing the flag removes the contact filter offset in case 0, so
                            // the list has to be rebuilt.
                            PreferenceStore.put("ContactfilterApplied", false);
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
}
