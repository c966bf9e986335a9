/*
 * Binds one dashboard row of a RecyclerView. Each adapter instance is built for one slot key and
 * one kind of list, and every row it creates uses the layout and binding that slot selects. The
 * constructor casts the incoming list into one of nine typed fields by listType, and getItemCount
 * reads that same field. onCreateViewHolder and onBindViewHolder both switch on the slot string
 * and hand most binding to private bind methods. Clicks launch screens with request codes, write
 * PreferenceStore or AppState values, send analytics, or call back to DashboardFragment and an
 * AdapterItemClickListener.
 */
package com.seldenor.dashboard;

import Util.CircleImageView;
import Util.DialogUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;
import com.seldenor.databinding.DashAdapterDailyRecommendsBinding;
import com.seldenor.databinding.DashAdapterLoadingBinding;
import com.seldenor.databinding.DashEmptySlotBinding;
import com.seldenor.databinding.DashSlot07Binding;
import com.seldenor.databinding.DashSlot0Binding;
import com.seldenor.databinding.DashViewedMyProfileBinding;
import com.seldenor.databinding.SlotExploreBinding;
import com.seldenor.databinding.VhMutualMatchBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.IntermediateDisplay;
import com.seldenor.newviewprofile.ExpandableLayout;
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.notification.push_in_app;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.services.ServicesActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.discover.DiscoverActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.seldenor.view.whatsapp.WhatsappNotification;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import parser.MemberListResponse;
import parser.OfferItem;
import parser.ProfileListResponse;
import parser.ProfileSummary;
import parser.SearchProfile;
import parser.SuggestedMatchesResponse;
import storage.PreferenceStore;

/**
 * Row kinds are chosen by the slot string, not by getItemViewType, so RecyclerView sees a single
 * view type and every holder one adapter creates has the same class.
 */
public class SnapRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Activity mActivity;
  private final DashboardFragment mFragment;

  private final boolean mHorizontal;
  /**
   * Total result count given by the caller for the matches lists. The bind methods compare it with
   * the list size to decide whether the last card becomes a "+N more" card, and callviewprofile
   * copies it into AppState.
   */
  private final int totalResultCount;
  private final boolean mPager;
  /**
   * Slot key such as "SLOT2" or "SLOT_LOADING". It picks the layout in onCreateViewHolder, the
   * views looked up in SnapRowViewHolder and the bind branch, so it must agree with mListType. For
   * example, SLOT2 reads matchesList, which only listType 1 fills.
   */
  private final String mslot;
  /**
   * Selects which list field below the constructor fills and getItemCount reads. Values outside 1
   * to 9 leave every list null and give a count of 0.
   */
  private final int mListType;
  /**
   * Request code passed to startActivityForResult and to the listener. callviewprofile and
   * bindMutualMatchesValues also branch on it: 1389 hides the mutual "view all" link, and both
   * 1389 and 1500 skip the view-all redirect.
   */
  private final int mRequestType;
  /**
   * Only the list matching mListType is assigned and the others stay null. A bind branch that
   * reads a list belonging to another list type therefore throws NullPointerException.
   */
  private ArrayList<SearchProfile> matchesList = null;
  private List<ProfileSummary> dailyRecomList = null;
  private List<App> mApps = null;
  private List<Integer> countList = null;
  private List<MemberListResponse.FreeMemberContent> freeMember = null;
  private List<SuggestedMatchesResponse.SimilarProfile> suggestmatches = null;
  private List<MemberListResponse.ExploreItem> explore = null;
  private List<OfferItem> promoCardList = null;
  private List<ProfileListResponse.CommunicationRecord> awaitingresponseList = null;
  /**
   * style holds the typeface style chosen in bindPromo7Values. Because it is a field, it carries
   * over between binds: a card whose text styles are neither "normal" nor "bold" reuses the
   * previous card's value, starting from 0 (Typeface.NORMAL).
   */
  private int animStartRangeInt=0, animEndRangeInt=0, style=0;
  private final int animDigitsUpInt=500;

  /**
   * Timer state for the daily-recommendation countdown. mHandler and mRunnable are created once,
   * on the first daily bind, and isTimerStarted keeps startDailyRecomTimer from posting the
   * runnable again while it is already scheduled.
   */
  private boolean isTimerStarted;
  private Runnable mRunnable;
  private Handler mHandler;

  /**
   * Receives item and view-all clicks. It is only assigned through setAdapterItemClickListener, so
   * it has to be set before any click that calls it; otherwise that click throws
   * NullPointerException.
   */
  private AdapterItemClickListener mAdapterListener;

  /**
   * Set only by startAnimation. Inside onBindViewHolder, that method's own position parameter
   * hides the position field below.
   */
  private SnapRowAdapter pcs_adapter;

  private int position;



  /**
   * Generic over the list element, so one signature serves every list kind. Because of erasure,
   * the casts below are unchecked for element types: a list with the wrong elements only fails
   * later, with ClassCastException, when an element is read as the expected type.
   */
  public <T> SnapRowAdapter(Activity pActivity, DashboardFragment pFragment,
                            boolean pHorizontal, boolean pPager, List<T> mApps, String mslot,
                            int listType, int pRequestType, int totalResultCnt) {
    mHorizontal = pHorizontal;
    mPager = pPager;
    this.mslot = mslot;
    mListType = listType;
    this.mFragment=pFragment;
    this.mRequestType = pRequestType;
    this.totalResultCount=totalResultCnt;
    switch (this.mListType) {
      case 1:
        // listType 1 must receive an ArrayList, because this cast is to the ArrayList class
        // itself. Any other List implementation throws ClassCastException right here.
        matchesList = (ArrayList<SearchProfile>) mApps;
        break;
      case 2:
        this.mApps = (List<App>) mApps;
        break;
      case 3:
        awaitingresponseList = (List<ProfileListResponse.CommunicationRecord>) mApps;
        break;
      case 4:
        dailyRecomList = (List<ProfileSummary>) mApps;
        break;
      case 5:
        suggestmatches = (List<SuggestedMatchesResponse.SimilarProfile>) mApps;
        break;
      case 6:
        promoCardList = (List<OfferItem>) mApps;
        break;
      case 7:
        countList = (List<Integer>) mApps;
        break;
      case 8:
        freeMember = (List<MemberListResponse.FreeMemberContent>) mApps;
        break;
      case 9:
        explore = (List<MemberListResponse.ExploreItem>) mApps;
        break;
    }
    mActivity = pActivity;
  }

  @Override
  public int getItemCount() {
    int count = 0;
    switch (mListType) {
      case 1:
        count = matchesList.size();
        break;
      case 2:
        count = mApps.size();
        break;
      case 3:
        count = awaitingresponseList.size();
        break;
      case 4:
        count = dailyRecomList.size();
        // Daily recommendations are drawn as one card with up to four tiles, so any non-empty list
        // counts as one item: 7 profiles give 1 and 0 profiles give 0.
        count = count > 0 ? 1 : count;
        break;
      case 5:
        count = suggestmatches.size();
        break;
      case 6:
        count = promoCardList.size();
        break;
      case 7:
        count = countList.size();
        break;
      case 8:
        count = freeMember.size();
        break;
      case 9:
        count = explore.size();
        break;
    }
    return count;
  }


  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // itemCount is only used by the SLOT1 branch.
    int itemCount=0;
    // The switch runs on mslot, so the same branch runs for every position and position only picks
    // the element in the list. Each branch casts the holder to the class onCreateViewHolder
    // returns for that slot.
    switch (mslot) {
      // The loading row has no data; binding only starts the animated dots in the placeholder
      // layout.
      case "SLOT_LOADING":
        ((VhDashboardLoading) holder).binding.adv1.startAnimation();
        break;
      case "SLOT0":
        // The whole SLOT0 branch sits in a try. A missing element or a failed cast is printed, and
        // the row keeps whatever the layout or an earlier bind left in it.
        try {
          MemberListResponse.FreeMemberContent freeMemberCont = freeMember.get(position);
          String headstr = freeMemberCont.HEADER_CONTENT;
          String photostr = freeMemberCont.PHOTO_CONTENT;
          String horostr = freeMemberCont.HORO_CONTENT;
          String instituteStr = freeMemberCont.INSTTUTION_CONTENT;
          String paymentPromoContent = freeMemberCont.PAYMENT_PROMO_CONTENT;
          int stripColor = freeMemberCont.STRIP_COLOR_VALUE;
          SnapRowViewHolder viewholder = (SnapRowViewHolder) holder;
          // Each text section shows only when its string is non-null and non-empty. The sections
          // below also set GONE in the else branch, because a recycled holder can keep visibility
          // from an earlier bind.
          if (headstr != null && !headstr.equals("")) {
            viewholder.ds_rst_txt_title.setText(Constants.fromAppHtml(headstr));
          }
          // STRIP_COLOR_VALUE 0 picks the black strip and arrow, and 1 picks the red pair. Any
          // other value leaves whatever background and arrow the view already has.
          if (stripColor==0){
            viewholder.rst_linear_parent.setBackgroundResource(R.drawable.round_black);
            viewholder.ds_rst_iv_arrow.setImageResource(R.drawable.ic_arrow_down_black);
          }else if (stripColor==1){
            viewholder.rst_linear_parent.setBackgroundResource(R.drawable.round_red);
            viewholder.ds_rst_iv_arrow.setImageResource(R.drawable.ic_arrow_down_red);
          }
          if (photostr != null && !photostr.equals("")){
            viewholder.ds_rst_linear_photo.setVisibility(View.VISIBLE);
            viewholder.ds_rst_text_photo.setText(Constants.fromAppHtml(photostr));
          }else {
            viewholder.ds_rst_linear_photo.setVisibility(View.GONE);
          }

          if (horostr != null && !horostr.equals("")){
            viewholder.ds_rst_linear_horo.setVisibility(View.VISIBLE);
            viewholder.ds_rst_text_horo.setText(Constants.fromAppHtml(horostr));
          }else {
            viewholder.ds_rst_linear_horo.setVisibility(View.GONE);
          }

          if (instituteStr != null && !instituteStr.equals("")){
            viewholder.ds_rst_linear_inst.setVisibility(View.VISIBLE);
            viewholder.ds_rst_text_istitution.setText(Constants.fromAppHtml(instituteStr));
          }else {
            viewholder.ds_rst_linear_inst.setVisibility(View.GONE);

          }

          // Unlike the sections above, the payment-promo text has no else branch, so an empty
          // value keeps the text already in the view.
          if (paymentPromoContent != null && !paymentPromoContent.equals("")){
            viewholder.ds_rst_text_payment_promo.setText(Constants.fromAppHtml(paymentPromoContent));

          }

        }catch (Exception e){
          e.printStackTrace();
        }
        break;
      case "SLOT1": {
        // The single SLOT1 item fills up to four tiles. With 6 profiles, itemCount is clamped to 4
        // and bindDailyRecomValues is called for indices 0 to 3 with the full size 6, which it
        // uses for the "+N more" label.
        VhSlot0 vhSlot0=(VhSlot0) holder;
        itemCount=dailyRecomList.size();
        if (itemCount>4)
          itemCount=4;
        for(int count=0;count < itemCount;count++) {
          bindDailyRecomValues(vhSlot0, count,dailyRecomList.size());
        }
        break;
      }
      case "SLOT2":
      case "SLOT10":
      case "SLOT11":
      case "SLOT17":
        // These four slots share the daily-recommendations card layout and are bound from
        // matchesList, so they need listType 1.
        bindMatchesValues((VhDailyRecommendations) holder,position);
        break;
      case "SLOT3": {
        SnapRowViewHolder holder2 = (SnapRowViewHolder) holder;
        // The title is the name plus the content in brackets: name "Add photo" and content "2"
        // give "Add photo (2)". Empty content adds nothing.
        final App app2 = mApps.get(position);
        String titleStr = app2.getName();
        titleStr="" + titleStr;
        String msg1 = app2.getContent();
        msg1 = "" + msg1;
        if (!msg1.equals("")) {
          msg1 = " (" + msg1 + ")";
          titleStr += msg1;
        }
        holder2.slot2_title.setText(titleStr);
        holder2.pp_icon.setVisibility(View.GONE);
        holder2.pcs_layout.setVisibility(View.GONE);
        holder2.pcs_arrow.setVisibility(View.GONE);
        // Content "slot1", in any case, shows only the small icon. Otherwise the icon panel is
        // shown, and the survey call-to-action also resets the title to the bare name, dropping
        // the bracketed content.
        if (app2.getContent().equalsIgnoreCase("slot1")) {
          holder2.pp_icon.setVisibility(View.VISIBLE);
          holder2.pp_icon.setImageResource(app2.getDrawable());
          holder2.pcs_arrow.setVisibility(View.GONE);
        } else {
          String ctaStr = app2.getCta();
          if (mActivity.getResources().getString(R.string.dash_slot2_survey_cta).equals(ctaStr)) {
            holder2.pcs_icon.setImageResource(app2.getDrawable());
            holder2.slot2_title.setText(app2.getName());
            holder2.pcs_layout.setVisibility(View.VISIBLE);
          } else {
            holder2.pcs_arrow.setVisibility(View.GONE);
            holder2.pcs_layout.setVisibility(View.VISIBLE);
            holder2.pcs_icon.setImageResource(app2.getDrawable());
          }
        }

        holder2.slot2_cta.setText(app2.getCta());

        // The first card gets an extra _20sdp left margin so the row starts indented, and later
        // cards keep only the right-hand gap. The same first-card pattern repeats in the other
        // horizontal slots.
        ViewGroup.MarginLayoutParams params4;
        int cardSide4 = (int) mActivity.getResources().getDimension(R.dimen._9sdp);
        int cardTop4 = (int) mActivity.getResources().getDimension(R.dimen._13sdp);
        int pcsWidth4 = (int) mActivity.getResources().getDimension(R.dimen._250sdp);
        if (position == 0) {
          int cardLeft4 = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
          params4 = new FrameLayout.LayoutParams(pcsWidth4, ViewGroup.LayoutParams.WRAP_CONTENT);
          params4.setMargins(cardLeft4, cardTop4, cardSide4, 0);
          holder2.pcs_cardview.setLayoutParams(params4);
        } else {
          params4 = new FrameLayout.LayoutParams(pcsWidth4, ViewGroup.LayoutParams.WRAP_CONTENT);
          params4.setMargins(0, cardTop4, cardSide4, 0);
          holder2.pcs_cardview.setLayoutParams(params4);
        }
        break;
      }
      case "SLOT4": {
        SnapRowViewHolder holder3 = (SnapRowViewHolder) holder;
        final App app3 = mApps.get(position);
        holder3.slot3_icon.setImageResource(app3.getDrawable());
        holder3.slot3_title.setText(app3.getName());
        // A click opens the discover screen for this card. mlabel() goes through Integer.parseInt,
        // so a non-numeric label throws NumberFormatException inside the click.
        holder3.discover_cont.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent discoverIntent = new Intent(mActivity, DiscoverActivity.class);
            discoverIntent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
            discoverIntent.putExtra("FROM_SEC_DISCOVER", Integer.parseInt(app3.mlabel()));
            discoverIntent.putExtra("FROM_DISCOVER", true);
            discoverIntent.putExtra("FROM_DASHBOARD", true);
            mActivity.overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);
            mActivity.startActivityForResult(discoverIntent,mRequestType);
          }
        });
        // A count of 0 is treated as not loaded yet, so the animated dots run in place of the
        // text. A non-zero count stops the dots, which lets a card that was bound while loading
        // switch to text when it is rebound with a count.
        if (app3.mcount() == 0) {
          holder3.slot3_loading.startAnimation();
          holder3.slot3_content.setVisibility(View.GONE);
          holder3.slot3_loading.setVisibility(View.VISIBLE);
        }
        else {
          // The text is the count formatted by AppState.formatMatchCount followed by " matches".
          String countview = AppState.getInstance().formatMatchCount(app3.mcount()) + " matches";
          holder3.slot3_content.setVisibility(View.VISIBLE);
          holder3.slot3_content.setText(countview);
          holder3.slot3_loading.setVisibility(View.GONE);
          holder3.slot3_loading.stopAnimation();
        }
        ViewGroup.MarginLayoutParams params5;
        int cardSide5 = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
        if (position == 0) {
          int cardLeft5 = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
          params5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params5.setMargins(cardLeft5, 0, cardSide5, 0);
          holder3.discover_cont.setLayoutParams(params5);
        } else {
          params5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params5.setMargins(0, 0, cardSide5, 0);
          holder3.discover_cont.setLayoutParams(params5);
        }
        break;
      }
      case "SLOT5":
        // Awaiting-response rows look their views up by id during bind, because their holder class
        // keeps no references.
        bindAwaitingResponseValues((AwaitingResponseViewHolder) holder,position);
        break;
      case "SLOT19": {
        ExploreView viewHolder = (ExploreView) holder;
        bindExploreValues(viewHolder, position);
        break;
      }
      case "SLOT7": {
        bindViewedMyProfileValues((VhViewedMyProfile) holder, position);
        break;
      }
      // These slots share the viewed-my-profile layout with SLOT7 and read from matchesList.
      case "SLOT12":
      case "SLOT13":
        bindViewedMyProfileValues((VhViewedMyProfile) holder,position);
        break;
      // Mutual-match rows: both slots use the same holder class and read from matchesList.
      case "SLOT15":
      case "SLOT8":
        bindMutualMatchesValues((VhMutualMatches) holder,position);
        break;
      // Promo cards come from promoCardList, so this slot needs listType 6.
      case "SLOT9":
        bindPromo7Values((VhSlot7) holder,position);
        break;
      case "SLOT16":
        try {
          SnapRowViewHolder holder1 = (SnapRowViewHolder) holder;
          final App app1 = mApps.get(position);
          ViewGroup.MarginLayoutParams params;
          // A row with one card lets it take the full width. With several cards, each gets a fixed
          // _245sdp by _100sdp size and the usual first-card left margin.
          if (getItemCount() == 1) {
            ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder1.slot9layout.setLayoutParams(fullParams);
          } else {
            int cardLeft1 = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
            int cardHeight1 = (int) mActivity.getResources().getDimension(R.dimen._100sdp);
            int cardWidth1 = (int) mActivity.getResources().getDimension(R.dimen._245sdp);
            int cardTop1 = (int) mActivity.getResources().getDimension(R.dimen._8sdp);
            float elevation1 = mActivity.getResources().getDimension(R.dimen._13sdp);
            int cardSide1 = (int) mActivity.getResources().getDimension(R.dimen._8sdp);

            if (position == 0) {
              params = new FrameLayout.LayoutParams(cardWidth1, cardHeight1);
              params.setMargins(cardLeft1, cardTop1, cardSide1, 0);
              holder1.slot9layout.setLayoutParams(params);
            } else {
              params = new FrameLayout.LayoutParams(cardWidth1, cardHeight1);
              params.setMargins(0, cardTop1, cardSide1, 0);
              holder1.slot9layout.setLayoutParams(params);
            }
          }

          Constants.loadGlideImage(mActivity, app1.getWeddingImage(), holder1.slot9_icon, 0, 0, 1);
          holder1.slot9layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The position is read at click time with getBindingAdapterPosition instead of being
              // captured at bind, so it stays right after items move.
              mAdapterListener.onItemClicked("SLOT16", holder.getBindingAdapterPosition());
            }
          });
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        break;


      // SLOT20 inflates the same dash_slot10 layout as SLOT14 but only reveals its support
      // section. The tap is handled in SnapRowViewHolder.onClick.
      case "SLOT20":
        ((SnapRowViewHolder) holder).supportLayout.setVisibility(View.VISIBLE);
        break;


      case "SLOT14":
        try {
          SnapRowViewHolder holder3 = (SnapRowViewHolder) holder;
          App app3 = mApps.get(position);
          // A "whatsapp" item shows the WhatsApp card instead of the banner. This break leaves the
          // whole switch, so the rounded outline further down is not applied to this card.
          if(app3.getContent().equals("whatsapp")){
            holder3.banner_layout.setVisibility(View.GONE);
            holder3.whatsapp_layout.setVisibility(View.VISIBLE);
            break;
          }
          else {
            holder3.banner_layout.setVisibility(View.VISIBLE);
            holder3.whatsapp_layout.setVisibility(View.GONE);
            // The banner is chosen in order: campaign-banner content, then the paid-helpline
            // title, then the assisted title, and otherwise the local drawable with title, content
            // and call-to-action text. Only the last branch shows the common text layer; the
            // image-only banners hide it.
            if(app3.getContent().equals(AppState.getInstance().COMPAIGNBANNER)) {
              holder3.slot10_common_lay.setVisibility(View.GONE);
              Constants.loadGlideImage(mActivity, AppState.getInstance().COMPAIGNBANNER, holder3.slot10_bg, 0, 0, 1);
            }else if (app3.getName().equals(mActivity.getResources().getString(R.string.dash_slot10_paid_helpline))) {
              holder3.slot10_common_lay.setVisibility(View.GONE);
              Constants.loadGlideImage(mActivity, AppState.getInstance().PAIDHELPLINEIMG, holder3.slot10_bg, 0, 0, 1);
              AnalyticsManager.sendEvent("Dashboard", "Paid Member Helpline", "Served");
            } else if (app3.getName().equals(mActivity.getResources().getString(R.string.dash_slot10_asssited_title))) {
              PreferenceStore.getInstance();
              // The assisted banner image URL comes from PreferenceStore under
              // "DashboardAssistImg", with an empty string when nothing is stored.
              String assistpromoURIMAGE = (String) PreferenceStore.getValue("","DashboardAssistImg");
              holder3.slot10_common_lay.setVisibility(View.GONE);
              Constants.loadGlideImage(mActivity, assistpromoURIMAGE, holder3.slot10_bg, 0, 0, 1);
            } else {
              holder3.slot10_bg.setImageResource(app3.getDrawable());
              holder3.slot10_common_lay.setVisibility(View.VISIBLE);
              holder3.slot10_title.setText(app3.getName());
              holder3.slot10_content.setText(app3.getContent());
              holder3.slot10_cta.setText(app3.getCta());
            }

            // Badge content is checked after the banner choice. It turns the card into a
            // content-only layout with the get-badge button and a smaller light font.
            if (app3.getContent().equals(mActivity.getResources().getString(R.string.dash_slot10_badge_content))) {
              holder3.slot10_title.setVisibility(View.GONE);
              holder3.slot10_cta.setVisibility(View.GONE);
              holder3.slot10_getbadge_btn_lay.setVisibility(View.VISIBLE);
              holder3.slot10_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen._10sdp));
              holder3.slot10_content.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            }
          }
          // Outlined pill for the call-to-action: transparent fill, 50 px corner radius and a 2 px
          // white stroke. These are pixel values, because they go straight to GradientDrawable.
          GradientDrawable gradientDrawable = new GradientDrawable();
          gradientDrawable.setColor(Color.TRANSPARENT);
          gradientDrawable.setCornerRadius(50);
          gradientDrawable.setStroke(2, Color.WHITE);
          holder3.slot10_cta.setBackground(gradientDrawable);

        } catch (final Exception e1) {
          e1.printStackTrace();
        }
        break;
      case "SLOT6": {
        // Promo card with an image; its click reports "SLOT6" and the current position to the
        // listener.
        SnapRowViewHolder holder_promo = (SnapRowViewHolder) holder;
        final OfferItem promo = promoCardList.get(position);
        int cardLeft;
        int cardHeight;
        int cardWidth;
        int cardTop;
        int cardSide;
        ViewGroup.MarginLayoutParams params_promo;
        if (getItemCount() == 1) {
          ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          holder_promo.card_promo.setLayoutParams(fullParams);
        }
        Constants.loadGlideImage(mActivity, promo.PHOTO, holder_promo.promo_image, 0, 0, 1);
        holder_promo.card_promo.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            mAdapterListener.onItemClicked("SLOT6", holder_promo.getBindingAdapterPosition());
          }
        });
        // Sizes come from sdp dimensions and are cast to int pixels, which drops any fraction.
        cardWidth = (int) mActivity.getResources().getDimension(R.dimen._245sdp);
        cardHeight = (int) mActivity.getResources().getDimension(R.dimen._117sdp);
        cardTop = (int) mActivity.getResources().getDimension(R.dimen._13sdp);
        cardSide = (int) mActivity.getResources().getDimension(R.dimen._8sdp);

        if (position == 0) {
          cardLeft = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
          params_promo = new LinearLayout.LayoutParams(cardWidth, cardHeight);
          params_promo.setMargins(cardLeft, cardTop, cardSide, 0);
          holder_promo.card_promo.setLayoutParams(params_promo);
        } else {
          params_promo = new LinearLayout.LayoutParams(cardWidth, cardHeight);
          params_promo.setMargins(0, cardTop, cardSide, 0);
          holder_promo.card_promo.setLayoutParams(params_promo);
        }
        break;
      }
      default:
        break;
    }
  }


  /**
   * The viewType argument is ignored: the slot alone picks the layout, and an unknown slot gets an
   * empty placeholder row.
   */
  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int mytype) {

    switch (mslot) {
      case "SLOT_LOADING":
        DashAdapterLoadingBinding loadingBinding = DashAdapterLoadingBinding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new VhDashboardLoading(loadingBinding);
      case "SLOT0":
        // View-based slots inflate through ViewInflater and use SnapRowViewHolder, whose
        // constructor looks up only the current slot's views.
        View view0 = ViewInflater.inflateView(parent, R.layout.db_rst_slot, parent, false);
        return new SnapRowViewHolder(view0);
      case "SLOT1":
        DashSlot0Binding dashSlot0Binding = DashSlot0Binding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new VhSlot0(dashSlot0Binding);
      case "SLOT2":
      case "SLOT10":
      case "SLOT11":
      case "SLOT17":
        DashAdapterDailyRecommendsBinding recommendsBinding = DashAdapterDailyRecommendsBinding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new VhDailyRecommendations(recommendsBinding);
      case "SLOT18":
        View view8 = ViewInflater.inflateView(parent, R.layout.slot_edit_pp, parent, false);
        return new SnapRowViewHolder(view8);
      case "SLOT3":
        View view3 = ViewInflater.inflateView(parent, R.layout.slot_pcs_card, parent, false);
        return new SnapRowViewHolder(view3);
      case "SLOT4":
        View view4 = ViewInflater.inflateView(parent, R.layout.dash_slot3, parent, false);
        return new SnapRowViewHolder(view4);
      case "SLOT19":
        SlotExploreBinding explore = SlotExploreBinding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new ExploreView(explore);
      case "SLOT5":
        View view10 = ViewInflater.inflateView(parent, R.layout.dash_slot4, parent, false);
        return new AwaitingResponseViewHolder(view10);
      case "SLOT6":
        View view5 = ViewInflater.inflateView(parent, R.layout.dash_slot_promo, parent, false);
        return new SnapRowViewHolder(view5);
      case "SLOT7":
      case "SLOT12":
      case "SLOT13":
        DashViewedMyProfileBinding profileBinding = DashViewedMyProfileBinding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new VhViewedMyProfile(profileBinding);
      case "SLOT9":
        DashSlot07Binding dashSlot07Binding = DashSlot07Binding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new VhSlot7(dashSlot07Binding);
      case "SLOT15":
      case "SLOT8":
        VhMutualMatchBinding mutualMatchBinding = VhMutualMatchBinding.
            inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VhMutualMatches(mutualMatchBinding);
      case "SLOT16":
        View view = ViewInflater.inflateView(parent, R.layout.dash_slot9, parent, false);
        return new SnapRowViewHolder(view);
      case "SLOT14":
        View view7 = ViewInflater.inflateView(parent, R.layout.dash_slot10, parent, false);
        return new SnapRowViewHolder(view7);
      // SLOT20 reuses the SLOT14 layout, but the holder looks up only supportLayout in it.
      case "SLOT20":
        View view6 = ViewInflater.inflateView(parent, R.layout.dash_slot10, parent, false);
        return new SnapRowViewHolder(view6);
      default:
        DashEmptySlotBinding emptySlotBinding = DashEmptySlotBinding.
            inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new VhEmptySlot(emptySlotBinding);
    }
  }

  /**
   * Binds one explore tile: an HTML title, an icon and the usual first-card margin, plus a click
   * that opens the item's URL.
   */
  private void bindExploreValues(ExploreView holder, int pos) {
    MemberListResponse.ExploreItem explore_val = explore.get(pos);
    holder.binding.tvTitle.setText(Constants.fromAppHtml(explore_val.TITLE));
    ViewGroup.MarginLayoutParams exploreParent;
    int cardSide12 = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
    float pdd = mActivity.getResources().getDimension(R.dimen._26sdp);
    if (pos == 0) {
      int cardLeft5 = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
      exploreParent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      exploreParent.setMargins(cardLeft5, 0, cardSide12, 0);
      holder.binding.exploreParent.setLayoutParams(exploreParent);
    } else {
      exploreParent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      exploreParent.setMargins(0, 0, cardSide12, 0);
      holder.binding.exploreParent.setLayoutParams(exploreParent);
    }
    Constants.loadGlideImage(mActivity,explore_val.ICON, holder.binding.ivIcon,0,0,1);
    holder.binding.exploreParent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String action = "";
        try {
          // A null or empty URL makes the click do nothing, including sending no analytics event.
          if (explore_val.URL != null && !explore_val.URL.equals("")) {
            // LANDING 1 hands the URL to whatever app handles ACTION_VIEW. Any other value opens
            // it inside ExploreWebViewActivity with request code 1604 and passes the item ID
            // along.
            if (explore_val.LANDING == 1) {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(explore_val.URL));
              mActivity.startActivity(intent);
            } else {
              Intent exploreIntent = new Intent(mActivity, ExploreWebViewActivity.class);
              exploreIntent.putExtra("ExploreUrlData", explore_val.URL);
              exploreIntent.putExtra("WebViewTymlivepe", 1604);
              exploreIntent.putExtra("ID", explore_val.ID);
              mActivity.startActivityForResult(exploreIntent, 1604);
            }
            // The ID picks the analytics label for the event sent after the screen is launched:
            // "1" gives "Elite" and "9" gives "Assisted". "10" or an unlisted ID sends an empty
            // label.
            if(explore_val.ID != null && !explore_val.ID.equals(""))
            {
              if(explore_val.ID.equals("1"))
              {
                action = "Elite";
              }
              if(explore_val.ID.equals("2"))
              {
                action = "Help";
              }
              if(explore_val.ID.equals("3"))
              {
                action = "Matrimony_Bazaar";
              }
              if(explore_val.ID.equals("4"))
              {
                action = "Matrimony_Mandaps";
              }
              if(explore_val.ID.equals("5"))
              {
                action = "GoPremium";
              }
              if(explore_val.ID.equals("6"))
              {
                action = "RetailBranches";
              }
              if(explore_val.ID.equals("7"))
              {
                action = "Privacy";
              }
              if(explore_val.ID.equals("8"))
              {
                action = "SuccessStories";
              }
              if(explore_val.ID.equals("9"))
              {
                action = "Assisted";
              }
              if(explore_val.ID.equals("10"))
              {
                action = "";
              }
              AnalyticsManager.sendEvent("Dashboard","ExploreBM",action);
            }
          }
        } catch (Exception e) {
          // Failures while starting the activity, such as ActivityNotFoundException when no app
          // accepts the URL, are printed and the click ends quietly.
          e.printStackTrace();
        }
      }
    });
  }


  /**
   * Holder for the loading placeholder. It keeps the binding so bind can start the dots animation.
   */
  public class VhDashboardLoading extends RecyclerView.ViewHolder {

    DashAdapterLoadingBinding binding;

    public VhDashboardLoading(DashAdapterLoadingBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Holder for the daily-recommendation card, with its four tiles and countdown fields.
   */
  public class VhSlot0 extends RecyclerView.ViewHolder {

    DashSlot0Binding binding;

    public VhSlot0(DashSlot0Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Holder for a single matches card, shared by SLOT2, SLOT10, SLOT11 and SLOT17.
   */
  public class VhDailyRecommendations extends RecyclerView.ViewHolder {

    DashAdapterDailyRecommendsBinding binding;

    public VhDailyRecommendations(DashAdapterDailyRecommendsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Holder for the viewed-my-profile card used by SLOT7, SLOT12 and SLOT13.
   */
  public class VhViewedMyProfile extends RecyclerView.ViewHolder {

    DashViewedMyProfileBinding binding;

    public VhViewedMyProfile(DashViewedMyProfileBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Holder for a mutual-match card used by SLOT8 and SLOT15.
   */
  public class VhMutualMatches extends RecyclerView.ViewHolder {

    VhMutualMatchBinding binding;

    public VhMutualMatches(VhMutualMatchBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }


  /**
   * Holder for SLOT9 promo cards. One layout carries every promo type, and bindPromo7Values
   * toggles which parts show.
   */
  public class VhSlot7 extends RecyclerView.ViewHolder {

    DashSlot07Binding binding;

    public VhSlot7(DashSlot07Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }



  /**
   * Shared holder for the View-inflated slots. Each field belongs to one slot's layout, and the
   * fields of other slots stay null. The holder is also the click listener for the views it
   * registers.
   */
  public class SnapRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView   slot3_icon, slot9_icon, promo_image;
    RelativeLayout view_matches_layout;
    RelativeLayout realtive_layout;
    LinearLayout card_promo, supportLayout;
    CardView    pcs_cardview, slot9layout,banner_layout,whatsapp_layout;
    LinearLayout discover_cont, slot10_common_lay;
    RelativeLayout slot10_getbadge_btn_lay;
    ExpandableLayout ds_rst_expand_layout;

    ImageView slot10_bg;
    TextView slot2_title,ds_rst_text_photo,ds_rst_text_horo,slot10_cta;
    TextView slot2_cta;
    TextView slot11_matches_count;
    TextView ds_rst_txt_title,ds_rst_text_istitution,ds_rst_text_payment_promo;
    ImageView pcs_icon, pp_icon;
    ImageView pcs_arrow,ds_rst_iv_arrow;
    Button  ds_rst_btn_upgrade;
    LinearLayout pcs_layout,ds_rst_linear_photo,ds_rst_linear_horo,ds_rst_linear_inst,rst_linear_parent,rst_linear;
    TextView slot3_title,slot3_content;
    AnimatedDotsView slot3_loading;
    TextView slot10_title,slot10_content;

    public SnapRowViewHolder(View v) {
      super(v);
      // Reads the adapter's mslot, which is reachable because this is an inner class. The slot
      // must be the same one onCreateViewHolder used to choose the layout, or findViewById returns
      // null for these ids.
      switch (mslot) {
        case "SLOT0":
          // The strip's title row, arrow and upgrade button all route to onClick, which tells them
          // apart by view id.
          ds_rst_expand_layout=v.findViewById(R.id.ds_rst_expand_layout);
          ds_rst_iv_arrow=v.findViewById(R.id.ds_rst_iv_arrow);
          ds_rst_txt_title=v.findViewById(R.id.ds_rst_txt_title);
          rst_linear=v.findViewById(R.id.rst_linear);
          ds_rst_linear_photo=v.findViewById(R.id.ds_rst_linear_photo);
          ds_rst_linear_horo=v.findViewById(R.id.ds_rst_linear_horo);
          ds_rst_linear_inst=v.findViewById(R.id.ds_rst_linear_inst);
          rst_linear_parent=v.findViewById(R.id.rst_linear_parent);
          ds_rst_btn_upgrade=v.findViewById(R.id.ds_rst_btn_upgrade);
          ds_rst_text_istitution=v.findViewById(R.id.ds_rst_text_istitution);
          ds_rst_text_payment_promo=v.findViewById(R.id.ds_rst_text_payment_promo);
          ds_rst_text_photo=v.findViewById(R.id.ds_rst_text_photo);
          ds_rst_text_horo=v.findViewById(R.id.ds_rst_text_horo);
          ds_rst_btn_upgrade.setOnClickListener(this);
          ds_rst_iv_arrow.setOnClickListener(this);
          rst_linear.setOnClickListener(this);
          break;
        case "SLOT20":
          supportLayout = v.findViewById(R.id.supportLayout);
          v.setOnClickListener(this);
          break;
        case "SLOT1":
        case "SLOT10":
        case "SLOT11":
        case "SLOT17":
          v.setOnClickListener(this);
          break;
        case "SLOT15":
          break;
        case "SLOT14":
          v.setOnClickListener(this);
          slot10_bg = v.findViewById(R.id.slot10_background);
          slot10_title = v.findViewById(R.id.slot10_title);
          slot10_content = v.findViewById(R.id.slot10_content);
          slot10_cta = v.findViewById(R.id.slot10_cta);
          slot10_common_lay = v.findViewById(R.id.common_banner_lay);
          slot10_getbadge_btn_lay = v.findViewById(R.id.get_badge_btn_lay);
          banner_layout= v.findViewById(R.id.banner_layout);
          whatsapp_layout= v.findViewById(R.id.whatsapp_layout);
          realtive_layout= v.findViewById(R.id.realtive_layout);
          break;

        case "SLOT16":
          v.setOnClickListener(this);
          slot9_icon = v.findViewById(R.id.slot9_icon);
          slot9layout = v.findViewById(R.id.slot9layout);
          break;
        case "SLOT3":
          pcs_icon = v.findViewById(R.id.pcs_icon);
          pp_icon = v.findViewById(R.id.pp_icon);
          pcs_arrow = v.findViewById(R.id.pcs_arrow);
          pcs_layout = v.findViewById(R.id.pcs_layout);
          pcs_cardview = v.findViewById(R.id.pcs_cardview);
          slot2_title = v.findViewById(R.id.slot2_title);
          slot2_cta = v.findViewById(R.id.slot2_cta);
          // Only the call-to-action is clickable in SLOT3. The tap resolves the item's name
          // through onclickSlot2.
          slot2_cta.setOnClickListener(this);
          break;
        case "SLOT4":
          v.setOnClickListener(this);
          slot3_icon = v.findViewById(R.id.slot3_icon);
          discover_cont = v.findViewById(R.id.discover_cont);
          slot3_title = v.findViewById(R.id.slot3_title);
          slot3_content= v.findViewById(R.id.slot3_content);
          slot3_loading=v.findViewById(R.id.slot3_loading);
          break;
        case "SLOT18":
          v.setOnClickListener(this);
          break;
        case "SLOT6":
          v.setOnClickListener(this);
          promo_image = v.findViewById(R.id.promo_image);
          card_promo = v.findViewById(R.id.card_promo);
          break;
        default:
          v.setOnClickListener(this);
          break;
      }
    }

    /**
     * Dispatches on the slot, then on the item or the view id. Items are looked up by
     * getBindingAdapterPosition at click time.
     */
    @Override
    public void onClick(View v) {
      switch (mslot) {
        case "SLOT18":
          // SLOT18, like SLOT3 below, routes the tapped item's name to onclickSlot2, which matches
          // it against string resources.
          final App mapp5 = mApps.get(getBindingAdapterPosition());
          final String mtitle5 = mapp5.getName();
          onclickSlot2(mtitle5);
          break;

        case "SLOT15":
          ((HomeScreen) mActivity).changeMenu(R.id.action_home, 0);
          ((HomeScreen) mActivity).fromDashboardClick = true;
          ((HomeScreen) mActivity).dashboardRequestType = mRequestType;
          AnalyticsManager.sendEvent("Dashboard", "Dashboard View All Matches", "View All");
          AnalyticsManager.sendScreenViewFA(mActivity, "Dashboard View All Matches");
          // no break: continues into the SLOT0 handling
        case "SLOT0":
          // The title row and the arrow toggle the expandable section, rotating the arrow to 180
          // degrees on expand and back to 0 on collapse over 500 ms. The upgrade button logs an
          // event and opens the upgrade screen.
          if(v.getId()==R.id.rst_linear || v.getId()==R.id.ds_rst_iv_arrow){
            if (ds_rst_expand_layout.isExpanded()){
              ds_rst_expand_layout.collapse();
              ds_rst_iv_arrow.animate().setDuration(500).rotation(0);
            }else {
              ds_rst_expand_layout.expand();
              ds_rst_iv_arrow.animate().setDuration(500).rotation(+180);
            }
          }else if (v.getId()==R.id.ds_rst_btn_upgrade){
            AnalyticsManager.sendEvent("Dashboard", "TopPanelExpPayPromo", "Reg30DBef-UpgradeClick");
            mActivity.startActivity(new Intent(mActivity,UpgradeMain.class));
          }
          break;
        case "SLOT20":
          // The chatbot banner opens the web view with frompage "chatbot" and no request code.
          Intent intent = new Intent(mActivity.getApplicationContext(), ExploreWebViewActivity.class);
          intent.putExtra("frompage","chatbot");
          mActivity.startActivity(intent);
          AnalyticsManager.sendEvent("Dashboard","chatbotbanner","Clicked");
          break;
        case "SLOT3":
          final App mapp6 = mApps.get(getBindingAdapterPosition());
          final String mtitle6 = mapp6.getName();
          onclickSlot2(mtitle6);
          break;
        case "SLOT14":
          // A WhatsApp item opens WhatsappNotification. Other banners are matched by title or
          // content, and a banner that matches none of the branches does nothing.
          if (mApps.get(getBindingAdapterPosition()).getContent().equalsIgnoreCase("whatsapp")){
            AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "Banner-Click");
            mActivity.startActivity(new Intent(mActivity, WhatsappNotification.class));
          }else{
            if (mApps.get(getBindingAdapterPosition()).getName().equals(mActivity.getResources().getString(R.string.dash_slot10_elite_title))) {
              AnalyticsManager.sendScreenViewFA(mActivity, "Dashboard/Elitematrimony");
              Intent serviceIntent = new Intent(mActivity.getApplicationContext(), ServicesActivity.class);
              serviceIntent.putExtra("elitepromo", 1);
              mActivity.startActivity(serviceIntent);
              mActivity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
            } else if (mApps.get(getBindingAdapterPosition()).getName().equals(mActivity.getResources().getString(R.string.dash_slot10_paid_helpline))) {
              // ACTION_DIAL only fills the dialer with the helpline number from AppState; the user
              // still places the call.
              Intent i = new Intent(Intent.ACTION_DIAL);
              i.setData(Uri.parse("tel:" + AppState.getInstance().PAIDHELPLINE));
              mActivity.startActivity(i);
              AnalyticsManager.sendEvent("Dashboard", "Paid Member Helpline", "Clicked");
            } else if (mApps.get(getBindingAdapterPosition()).getName().equals(mActivity.getResources().getString(R.string.dash_slot10_asssited_title))) {
              AnalyticsManager.sendScreenViewFA(mActivity, "Dashboard/Assistedmatrimony");
              PreferenceStore.getInstance();
              // The assist user type comes from PreferenceStore with "5" as the value when nothing
              // is stored. That falls through to the generic event label, as does any value other
              // than "1" to "4".
              String assistusertype = (String) PreferenceStore.getValue("5", "AssistUserType");
              if (assistusertype != null && !assistusertype.equals("") && assistusertype.equals("1")) { // NRI
                AnalyticsManager.sendEvent("Dashboard", "AssistBan-NRI", "Clicked");
              } else if (assistusertype != null && !assistusertype.equals("") && assistusertype.equals("2")) { // Doctor
                AnalyticsManager.sendEvent("Dashboard", "AssistBan-Doctor", "Clicked");
              } else if (assistusertype != null && !assistusertype.equals("") && (assistusertype.equals("3") || assistusertype.equals("4"))) { // Divorce
                AnalyticsManager.sendEvent("Dashboard", "AssistBan-Divorce", "Clicked");
              } else {
                AnalyticsManager.sendEvent("Dashboard", "AssistBan-Generic", "Clicked");
              }

              // Every assisted click, whatever its type, then opens ServicesActivity with source
              // "71".
              Intent AssistIntent = new Intent(mActivity.getApplicationContext(), ServicesActivity.class);
              AssistIntent.putExtra("source", "71");
              mActivity.startActivity(AssistIntent);
              mActivity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);

            }
            else if (mApps.get(getBindingAdapterPosition()).getContent().equals(AppState.getInstance().COMPAIGNBANNER)) {
              // The campaign banner opens push_in_app and passes the item's call-to-action field
              // as the URL.
              Intent inAppIntent = new Intent(mActivity, push_in_app.class);
              inAppIntent.putExtra("url", (mApps.get(getBindingAdapterPosition()).getCta()));
              mActivity.startActivity(inAppIntent);
            }else if (mApps.get(getBindingAdapterPosition()).getContent().equals(mActivity.getString(R.string.dash_slot10_badge_content))) {
              mActivity.startActivity(new Intent(mActivity, TrustBadgeTabsActivity.class));
              AnalyticsManager.sendEvent("TrustBadge", "trust badge source", "dashboard-Click");
            }
          }
          break;
        default:
          break;
      }
    }
  }
  /**
   * Placeholder for unknown slots. No binding is kept, since nothing is bound to it.
   */
  public class VhEmptySlot extends RecyclerView.ViewHolder {
    public VhEmptySlot(DashEmptySlotBinding binding) {
      super(binding.getRoot());
    }
  }

  /**
   * Holds no view references; bindAwaitingResponseValues finds its views with findViewById on each
   * bind.
   */
  public class AwaitingResponseViewHolder extends RecyclerView.ViewHolder {
    private AwaitingResponseViewHolder(View v) {
      super(v);
    }
  }

  /**
   * Holder for an explore tile, keeping the binding used by bindExploreValues.
   */
  public class ExploreView extends RecyclerView.ViewHolder{
    SlotExploreBinding binding;
    public ExploreView(SlotExploreBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Binds one awaiting-response card: an avatar, an action tag and buttons chosen by COMTYPE, an
   * HTML heading, and four click listeners built from AwaitingResponseAdapterClick. Any exception
   * is caught and printed, which leaves the card partly bound.
   */
  private void bindAwaitingResponseValues(AwaitingResponseViewHolder holder, int pos) {
    try {
      ProfileListResponse.CommunicationRecord compactList = awaitingresponseList.get(pos);

      CircleImageView slot4_dash_profile_pic = holder.itemView.findViewById(R.id.slot4_prof_pic);
      ImageView img4_decline_close = holder.itemView.findViewById(R.id.slot4_decline_action_close);
      ImageView img4_action_tag = holder.itemView.findViewById(R.id.slot4_action_tag_img);
      TextView action_name = holder.itemView.findViewById(R.id.slot4_action_cta);
      TextView txtvw_accept = holder.itemView.findViewById(R.id.accept_request_from_match_tv);

      //Decline
      View view_div = holder.itemView.findViewById(R.id.divider);
      TextView txtvw_decline = holder.itemView.findViewById(R.id.decline_request);

      TextView name = holder.itemView.findViewById(R.id.match_name);

      // The placeholder avatar is of the opposite gender: member "M" gets the female avatar, and
      // anything else gets the male one.
      int Photo = 0;
      String gender = AppState.getInstance().getMemberGender();
      if (gender.equals("M")) {
        Photo = R.drawable.ic_f_avadhar_round;
      } else {
        Photo = R.drawable.ic_m_avadhar_round;
      }

      // The thumbnail is loaded only when PHOTOAVAILABLE is "Y", in any case, and THUMBNAME is
      // set. Otherwise an empty URL is passed so the placeholder shows.
      if (compactList.PROFILE.PHOTOAVAILABLE.equalsIgnoreCase("Y") && compactList.PROFILE.THUMBNAME != null) {
        Constants.loadGlideImage(mActivity, compactList.PROFILE.THUMBNAME, slot4_dash_profile_pic, Photo, -1, 1);
      }else{
        Constants.loadGlideImage(mActivity, "", slot4_dash_profile_pic, Photo, -1, 1);
      }

      //Action
      if (compactList.COMTYPE != null && !compactList.COMTYPE.equals("") && (compactList.COMTYPE.equals("12") || compactList.COMTYPE.equals("10") || compactList.COMTYPE.equals("22") || compactList.COMTYPE.equals("2"))) {
        // COMTYPE "12", "10", "22" or "2" shows accept and decline with the interest tag. These
        // are checked before the fragment's add_req_array, so a type found in both takes this
        // branch.
        img4_decline_close.setVisibility(View.GONE);
        view_div.setVisibility(View.VISIBLE);
        txtvw_decline.setVisibility(View.VISIBLE);
        txtvw_accept.setVisibility(View.VISIBLE);
        txtvw_accept.setText(compactList.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
        img4_action_tag.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.dash_awaiting_interest));
      } else if (compactList.COMTYPE != null && !compactList.COMTYPE.equals("") && mFragment.add_req_array.contains(Integer.parseInt(compactList.COMTYPE))) {
        // Types in the fragment's add_req_array get accept and decline; parseInt on a non-numeric
        // COMTYPE throws and ends the bind through the outer catch. The request tag is set only
        // when the primary action id is in req_notify_arr, so otherwise the tag keeps what the
        // view had.
        img4_decline_close.setVisibility(View.GONE);

        //action
        if (mFragment.req_notify_arr.contains(compactList.COMMUNICATIONACTION.PRIMARYACTION.ID)) {
          img4_action_tag.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.dash_awaiting_request));
        }

        view_div.setVisibility(View.VISIBLE);
        txtvw_decline.setVisibility(View.VISIBLE);
        txtvw_accept.setVisibility(View.VISIBLE);
        txtvw_accept.setText(compactList.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
      } else {
        // COMTYPE "11" or "1" shows a single reminder button with no decline. Its label is
        // followed by "her" or "him" wording from resources, depending on the member's gender. Any
        // other COMTYPE changes no buttons, so a recycled view keeps its earlier state.
        if (compactList.COMTYPE != null && !compactList.COMTYPE.equals("") && (compactList.COMTYPE.equals("11") || compactList.COMTYPE.equals("1"))) {

          img4_decline_close.setVisibility(View.GONE);

          img4_action_tag.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.dash_awaiting_reminder));

          view_div.setVisibility(View.GONE);
          txtvw_decline.setVisibility(View.GONE);
          txtvw_accept.setVisibility(View.VISIBLE);

          if (gender.equals("M")) {
            txtvw_accept.setText(compactList.COMMUNICATIONACTION.PRIMARYACTION.LABEL + " " + mActivity.getString(R.string.her_ds));
          } else {
            txtvw_accept.setText(compactList.COMMUNICATIONACTION.PRIMARYACTION.LABEL + " " + mActivity.getString(R.string.him_ds));
          }
        }
      }
      // The member's name inside COMACTIONHEADING is replaced by a bold name plus age and height.
      // With AGE "27" and HEIGHT "5 Ft 4 In", NAME becomes "<b>NAME </b>(27 Yrs, 5 Ft 4 In)". The
      // inner try keeps a failure here from skipping the click setup below.
      try {
        String height = "", acomma = "";
        height = compactList.PROFILE.HEIGHT;
        String mage = compactList.PROFILE.AGE;
        acomma = " </b>(" + mage + " Yrs, " + height + ")";
        name.setText(Constants.fromAppHtml(compactList.COMACTIONHEADING.replace(compactList.PROFILE.NAME, "<b>" + compactList.PROFILE.NAME + acomma)));
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Accept uses the TextView constructor and decline the ImageView one, but the listener tells
      // them apart by the clicked view's id, not by which constructor ran. All four listeners
      // carry the bind position, not the current adapter position.
      txtvw_accept.setOnClickListener(new AwaitingResponseAdapterClick(pos, compactList.PROFILE.MATRIID,compactList.PROFILE.NAME, action_name,slot4_dash_profile_pic));
      slot4_dash_profile_pic.setOnClickListener(new AwaitingResponseAdapterClick(pos, compactList.PROFILE.MATRIID,compactList.PROFILE.NAME, slot4_dash_profile_pic,slot4_dash_profile_pic));
      name.setOnClickListener(new AwaitingResponseAdapterClick(pos, compactList.PROFILE.MATRIID,compactList.PROFILE.NAME,name,slot4_dash_profile_pic));
      txtvw_decline.setOnClickListener(new AwaitingResponseAdapterClick(pos, compactList.PROFILE.MATRIID,compactList.PROFILE.NAME, img4_decline_close,slot4_dash_profile_pic));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Click handler for an awaiting-response card. It carries the item position, member id and name
   * captured at bind time, plus the profile image view that is passed on to the fragment.
   */
  public class AwaitingResponseAdapterClick implements View.OnClickListener {
    int position;
    String Matriid;
    String Member_name;
    TextView textview;
    ImageView imageview,imageview1;

    public AwaitingResponseAdapterClick(int actionPosition, String matriID,String name, TextView action_name,ImageView Profile_pic) {
      position = actionPosition;
      Matriid = matriID;
      Member_name = name;
      textview = action_name;
      imageview1=Profile_pic;
    }

    public AwaitingResponseAdapterClick(int actionPosition, String matriID,String name, ImageView img4_decline_close,ImageView Profile_pic) {
      position = actionPosition;
      Matriid = matriID;
      Member_name = name;
      imageview = img4_decline_close;
      imageview1=Profile_pic;
    }
    @Override
    public void onClick(View view) {
      try {
        // An empty result from preventDoubleClick drops the click before anything else runs.
        if(Constants.preventDoubleClick().equals("")) return;
        // Accept sends action 0 and decline sends action 1 to the fragment, along with the whole
        // list. These actions and the profile open do nothing when no network is available.
        switch (view.getId()) {
          case R.id.accept_request_from_match_tv:
            if (Config.getInstance().isNetworkAvailable()) {
              mFragment.AwaitingResponseactions(position, awaitingresponseList,0,imageview1);
            }
            break;
          case R.id.decline_request:
            if (Config.getInstance().isNetworkAvailable()) {
              mFragment.AwaitingResponseactions(position, awaitingresponseList,1,imageview1);
            }
            break;
          case R.id.match_name:
          case R.id.slot4_prof_pic:
            if (Config.getInstance().isNetworkAvailable()) {
              final ViewProfileIntentData vpdata = ViewProfileIntentData.ViewProfileIntentOf();
              if (Matriid != null) {
                // The member id is upper-cased before the profile screen is opened with view type
                // 2 and this adapter's request code.
                vpdata.MatriId = Matriid.toUpperCase();
              }
              if (Member_name != null) {
                vpdata.Member_Name = Member_name;
              }
              vpdata.inbox_photoviewer = "inbox_photoviewer";
              Constants.callViewProfile(mActivity, vpdata, false, 2, mRequestType);
            }
            break;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Fills one tile of the daily card by index. Tiles 0 and 1 use their own name and image views,
   * tile 2 uses the fourth view pair, and any higher index only reaches the timer setup below.
   */
  private void bindDailyRecomValues(VhSlot0 vhSlot0Binding, int pos, int size) {
    // The placeholders are of the opposite gender: a female member sees the male avatar.
    int defaultPic=MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
    int errorPic=MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
    ProfileSummary dailyRecomViewProfile = dailyRecomList.get(pos);
    switch (pos){
      case 0:
        vhSlot0Binding.binding.tvName1.setText(dailyRecomViewProfile.NAME);
        Constants.loadGlideImage(mActivity,dailyRecomViewProfile.PHOTOURL,vhSlot0Binding.binding.ivProfile1,defaultPic, errorPic, 1);
        // Tiles 0 and 1 open the swipe screen at their own index.
        setDailyRecomClickListener(vhSlot0Binding.binding.ivProfile1,pos);
        break;
      case 1:
        vhSlot0Binding.binding.tvName2.setText(dailyRecomViewProfile.NAME);
        Constants.loadGlideImage(mActivity,dailyRecomViewProfile.PHOTOURL,vhSlot0Binding.binding.ivProfile2,defaultPic, errorPic, 1);
        setDailyRecomClickListener(vhSlot0Binding.binding.ivProfile2,pos);
        break;
      case 2:
        vhSlot0Binding.binding.tvName4.setText(dailyRecomViewProfile.NAME);
        Constants.loadGlideImage(mActivity,dailyRecomViewProfile.PHOTOURL,vhSlot0Binding.binding.ivProfile4 ,defaultPic, errorPic, 1);
        // The third tile opens the swipe screen at index 0, not 2.
        setDailyRecomClickListener(vhSlot0Binding.binding.ivProfile4,0);

        // With more than three profiles, the third tile becomes a dimmed "+N more" tile, where N
        // is size minus 2: 6 profiles give "+4 more". The label replaces the name just set, and
        // the image drops to 20 percent opacity.
        if(size > 3){
          String refMatrix = "+" + (size-2) + " more";
          vhSlot0Binding.binding.tvName4.setText(refMatrix);

          vhSlot0Binding.binding.ivMoreMatches.setVisibility(View.VISIBLE);
          setDailyRecomClickListener(vhSlot0Binding.binding.ivMoreMatches,0);
          ContextCompat.getColor(mActivity,R.color.dash_daily_recom_bg);
          vhSlot0Binding.binding.ivProfile4 .setAlpha(0.2f);
          vhSlot0Binding.binding.tvName4.setAlpha(1.0f); //you can set the value to 0.0f - 1.0f

        }
        break;
    }
    // The handler and runnable are created once per adapter, by the first bind that gets here. The
    // runnable keeps that first holder, so later binds to another holder do not move the countdown
    // to it.
    if(mHandler == null){
      mHandler = new Handler();
      mRunnable = new Runnable() {
        @Override public void run() {
          // Updates the countdown views on the UI thread, then reposts itself 1000 ms later. The
          // countdown keeps ticking until stopDailyRecomTimer removes the callback.
          mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              setRemainingTime(vhSlot0Binding.binding.tvHr, vhSlot0Binding.binding.tvMinute, vhSlot0Binding.binding.tvSec);
            }
          });
          mHandler.postDelayed(mRunnable, 1000);
        }
      };
      startDailyRecomTimer();
    }
  }
  /**
   * Binds a viewed-my-profile card: name, age and height line, thumbnail, click to the profile,
   * and the "+N more" state on the last card.
   */
  private void bindViewedMyProfileValues(VhViewedMyProfile viewedMyProfileBinding,int position) {
    SearchProfile viewedByOthers = matchesList.get(position);
    try {
      String mHeight = "", mAge = "";
      mAge = viewedByOthers.AGE;
      // A null age gives no prefix; otherwise "27" becomes "27 Yrs, ".
      if (mAge != null) {
        mAge = mAge + " Yrs, ";
      } else mAge = "";

      mHeight = viewedByOthers.HEIGHT != null ? viewedByOthers.HEIGHT : "";
      if (mHeight != null) {
        System.out.println("height->" + viewedByOthers.NAME + ":" + mHeight);
        // Height is cut to the part before "/", lower-cased and written with foot and inch marks.
        // "5 Ft 6 In / 167 Cms" becomes "5 ft 6 in " and then "5'6\"".
        if (mHeight.contains("/")) {
          mHeight = mHeight.substring(0, mHeight.indexOf('/'));
          mHeight = mHeight.toLowerCase();
        }
        mHeight = mHeight.replace("ft", "'");
        mHeight = mHeight.replace("in", "\"");
        mHeight = mHeight.replace(" ", "");
      }

      viewedMyProfileBinding.binding.tvName.setText(viewedByOthers.NAME);
      viewedMyProfileBinding.binding.tvProfDetails.setText(Constants.fromAppHtml(mAge + mHeight));
      // The last card becomes the "+N more" card when the total exceeds the list. A total of 50
      // with 10 cards shows "+ 41 more", counting the last card's own profile. When the total does
      // not exceed the list, the last card stays a normal profile card.
      int matchesSize = position + 1;
      if (matchesSize == matchesList.size()) {
        viewedMyProfileBinding.binding.tvName.setVisibility(View.GONE);
        viewedMyProfileBinding.binding.tvProfDetails.setVisibility(View.GONE);
        viewedMyProfileBinding.binding.toolbarBg.setVisibility(View.VISIBLE);
        viewedMyProfileBinding.binding.viewAll.setVisibility(View.VISIBLE);
        viewedMyProfileBinding.binding.tvmore.setVisibility(View.VISIBLE);
        if (totalResultCount - matchesList.size() > 0) {
          String refMatrix = "+ " + (totalResultCount - (matchesList.size() - 1)) + " more";
          viewedMyProfileBinding.binding.tvmore.setText(refMatrix);
        } else {
          viewedMyProfileBinding.binding.toolbarBg.setVisibility(View.GONE);
          viewedMyProfileBinding.binding.tvName.setVisibility(View.VISIBLE);
          viewedMyProfileBinding.binding.tvmore.setVisibility(View.GONE);
          viewedMyProfileBinding.binding.tvProfDetails.setVisibility(View.VISIBLE);
          viewedMyProfileBinding.binding.viewAll.setVisibility(View.GONE);
        }
      } else {
        viewedMyProfileBinding.binding.toolbarBg.setVisibility(View.GONE);
        viewedMyProfileBinding.binding.tvName.setVisibility(View.VISIBLE);
        viewedMyProfileBinding.binding.tvmore.setVisibility(View.GONE);
        viewedMyProfileBinding.binding.tvProfDetails.setVisibility(View.VISIBLE);
        viewedMyProfileBinding.binding.viewAll.setVisibility(View.GONE);
      }

      // The placeholder and error avatars are of the opposite gender, decided from AppState's
      // member gender, ignoring case.
      int defaultPic = AppState.getInstance().getMemberGender().equalsIgnoreCase("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
      int errorPic = AppState.getInstance().getMemberGender().equalsIgnoreCase("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;

      Constants.loadGlideImage(mActivity, viewedByOthers.THUMBNAME, viewedMyProfileBinding.binding.ivProfilePic, defaultPic, errorPic, 3);

      // Clicks go through callviewprofile with the current adapter position, which also decides
      // whether the last card opens the full list.
      viewedMyProfileBinding.binding.dashMatchesParent.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          callviewprofile(viewedByOthers.MATRIID, viewedByOthers.NAME, viewedMyProfileBinding.getBindingAdapterPosition());
        }
      });
      ViewGroup.MarginLayoutParams params;
      int cardSide5 = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
      int lastcardSide5 = (int) mActivity.getResources().getDimension(R.dimen._26sdp);
      if (position == 0) {
        int cardLeft5 = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(cardLeft5, 0, cardSide5, 0);
        viewedMyProfileBinding.binding.dashMatchesParent.setLayoutParams(params);
      } else {
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, cardSide5, 0);
        viewedMyProfileBinding.binding.dashMatchesParent.setLayoutParams(params);
      }
      // The last card's right margin of _26sdp is applied after the position-based params, which
      // adds trailing space after the row's final card.
      if (matchesSize == matchesList.size()) {
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, lastcardSide5, 0);
        viewedMyProfileBinding.binding.dashMatchesParent.setLayoutParams(params);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Opens a profile from a matches row. When the tapped item is the last one and the row holds
   * fewer than its total (the "+N more" card), it opens the full list instead, except for the
   * premium and mutual rows (1389, 1500), whose last card still shows its member.
   */
  private void callviewprofile(String MatriId, String MemberName, int pos) {
    if(pos+1 == getItemCount() && totalResultCount > matchesList.size() && this.mRequestType != 1389 && this.mRequestType != 1500){
      mAdapterListener.onViewAllClicked(mRequestType,"View All");
      return;
    }
    final ViewProfileIntentData vpdata = ViewProfileIntentData.ViewProfileIntentOf();
    if (MatriId != null) {
      vpdata.MatriId = MatriId.toUpperCase();
    }
    // Sets the analytics pre-action label shared through GAVariables. A request type not listed
    // here leaves the label from the previous call.
    switch (this.mRequestType){
      case 1390:
        GAVariables.EVENT_PRE_ACTION = "Dashboard Viewed my profile";
        break;
      case 1016:
        GAVariables.EVENT_PRE_ACTION = "DashboardShorlistedByYou";
        break;
      case 1300:
        GAVariables.EVENT_PRE_ACTION = "DashboardShorlistedYou";
        break;
      case 1386:
        GAVariables.EVENT_PRE_ACTION = "Dashboard New Matches";
        break;
      case 1512:
        GAVariables.EVENT_PRE_ACTION = "DashboardHoroscopeMatches-List";
        break;
      case 1501:
        GAVariables.EVENT_PRE_ACTION = "Dashboard MLFM";
        break;
      case 1403:
        GAVariables.EVENT_PRE_ACTION = "DashboardMatchesBasedPref";
        break;
      case 1389:
        GAVariables.EVENT_PRE_ACTION = "Dashboard Premium Members";
        break;
      case 1500:
        GAVariables.EVENT_PRE_ACTION = "Dashboard Mutual Matches";
        break;
      case 1287:
        GAVariables.EVENT_PRE_ACTION = "Dashboard Suggestion Matches";
        break;
    }
    vpdata.Member_Name = MemberName;
    vpdata.inbox_photoviewer = "inbox_photoviewer";
    vpdata.position = pos;
    vpdata.page_type = mRequestType;
    // The list, its size, the total count and the tapped profile's interest flags are stored on
    // the AppState singleton before callViewProfile runs. pos must therefore be a valid index into
    // matchesList.
    AppState.getInstance().SEARCH_TOTAL_CNT = totalResultCount;
    AppState.getInstance().ST_LIMIT = matchesList.size();
    AppState.getInstance().Basiclist = matchesList;
    AppState.getInstance().vpEIExpFlag = matchesList.get(pos).EIEXPFLAG;
    AppState.getInstance().vpEILabel = matchesList.get(pos).LIKELABEL;
    AppState.getInstance().vpEIUndoText = matchesList.get(pos).UNDOEITEXT;
    Constants.callViewProfile(mActivity, vpdata, false, 1, mRequestType);
  }


  /**
   * Maps a completion-card title to its action by comparing it with string resources in order; the
   * first equal title wins and an unmatched title does nothing. Most branches start a screen for a
   * result with a fixed request code, and several first set a PreferenceStore flag to "Y". The
   * organization and college titles open a selection popup that writes the choice through the
   * fragment.
   */
  private void onclickSlot2(String mtitle6) {
    if (mActivity.getResources().getString(R.string.dash_slot2_photo_title).equals(mtitle6)) {
      Intent photosSection = new Intent(mActivity, AddPhotoScreen.class);
      photosSection.putExtra("AddPhotoPageSource", "SnapRowAdapter");
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD", "Y");
      mActivity.startActivityForResult(photosSection, 1396);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_horoscope_title).equals(mtitle6)) {
      Intent horo = new Intent(mActivity, ActivityEditProfile.class);
      horo.putExtra("HOROSTATUS", "YES");
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD_HORO", "Y");
      mActivity.startActivityForResult(horo, 1142);
      mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_pp_title).equals(mtitle6)) {
      Bundle ownPrfEditBundle = new Bundle();
      ownPrfEditBundle.putInt("OwnProfile", 1048);
      ownPrfEditBundle.putInt("page_type", 1048);
      ownPrfEditBundle.putString("SCROLLTO", "PP");
      ownPrfEditBundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
      ownPrfEditBundle.putString("Member_Name", AppState.getInstance().getMemberName());
      final Intent editOwnPrf = new Intent(mActivity.getApplicationContext(), OwnProfileEdit.class);
      editOwnPrf.putExtra("OwnProfileBundle", ownPrfEditBundle);
      editOwnPrf.putExtra("fromEditPreference", 1);
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD_PP", "Y");
      PreferenceStore.getInstance();
      PreferenceStore.putValue("PROFILE_COMP_SCORE", AppState.getInstance().getMemberProfileCompleteness());
      mActivity.startActivityForResult(editOwnPrf, 1048);
      mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_organization_title).equals(mtitle6)) {
      // The organization title opens popup kind 0, and the chosen id and value go to updateField
      // with kind 0 and field 8. The college branch below uses kind 1 and field 7.
      DialogUtil.INSTANCE.showOrgInstitutionPopup(mActivity, 0, new DialogUtil.SelectionListener() {
        @Override
        public void getSelectedValue(String selId, String selValue) {
          mFragment.updateField(0,selId, selValue, 8);
        }
      });
    } else if (mActivity.getResources().getString(R.string.dash_slot2_college_inst_title).equals(mtitle6)) {
      DialogUtil.INSTANCE.showOrgInstitutionPopup(mActivity, 1, new DialogUtil.SelectionListener() {
        @Override
        public void getSelectedValue(String selId, String selValue) {
          mFragment.updateField(1,selId,selValue,7);
        }
      });
    } else if (mActivity.getResources().getString(R.string.dash_slot2_income_title).equals(mtitle6)) {
      // The detail requests share AddRequestPopup and request code 111 and tell it the field with
      // ADDREQUEST: 9 income, 3 eating, 1 smoking, 2 drinking and 4 star. Each one has its own
      // analytics action and label.
      final Intent aadrequest = new Intent(mActivity, AddRequestPopup.class);
      aadrequest.putExtra("ADDREQUEST", 9);
      aadrequest.putExtra("DASHBOARD", true);
      aadrequest.putExtra("GAACTION", "Income details");
      aadrequest.putExtra("GALABEL", "Add annual income");
      mActivity.startActivityForResult(aadrequest, 111);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_family_title).equals(mtitle6)) {
      // The family and sibling titles open the same edit part 6 with request code 1392. They
      // differ only in the preference flag they set and in the sibling analytics event.
      final Intent editpart = new Intent(mActivity, ActivityEditProfile.class);
      editpart.putExtra("editpart", 6);
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD_PARENT", "Y");
      mActivity.startActivityForResult(editpart, 1392);
      mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_sibling_title).equals(mtitle6)) {
      final Intent editpart = new Intent(mActivity, ActivityEditProfile.class);
      editpart.putExtra("editpart", 6);
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD_SIBLINGS", "Y");
      mActivity.startActivityForResult(editpart, 1392);
      mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
      AnalyticsManager.sendEvent("Dashboard", "Sibling details", "Add Sibling details");
    } else if (mActivity.getResources().getString(R.string.dash_slot2_eating_title).equals(mtitle6)) {
      final Intent eatingrequest = new Intent(mActivity, AddRequestPopup.class);
      eatingrequest.putExtra("ADDREQUEST", 3);
      eatingrequest.putExtra("DASHBOARD", true);
      eatingrequest.putExtra("GAACTION", "Eating habits");
      eatingrequest.putExtra("GALABEL", "Add eating habits");
      mActivity.startActivityForResult(eatingrequest, 111);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_smoking_title).equals(mtitle6)) {
      Intent smokeRq = new Intent(mActivity, AddRequestPopup.class);
      smokeRq.putExtra("ADDREQUEST", 1);
      smokeRq.putExtra("DASHBOARD", true);
      smokeRq.putExtra("GAACTION", "Smoking habits");
      smokeRq.putExtra("GALABEL", "Add Smoking habits");
      mActivity.startActivityForResult(smokeRq, 111);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_drinking_title).equals(mtitle6)) {
      Intent drinkRq = new Intent(mActivity, AddRequestPopup.class);
      drinkRq.putExtra("ADDREQUEST", 2);
      drinkRq.putExtra("DASHBOARD", true);
      drinkRq.putExtra("GAACTION", "Drinking habits");
      drinkRq.putExtra("GALABEL", "Add drinking habits");
      mActivity.startActivityForResult(drinkRq, 111);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_hobbies_title).equals(mtitle6)) {
      Intent hobbies = new Intent(mActivity, ActivityEditProfile.class);
      hobbies.putExtra("editpart", 8);
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD_HOBBIES", "Y");
      mActivity.startActivityForResult(hobbies, 1397);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_survey_title).equals(mtitle6)) {
      // The survey title goes through IntermediateDisplay.navigateIntermediatePromo with kind 9
      // instead of an intent built here, then sets DASHBOARD_SURVEY.
      IntermediateDisplay.navigateIntermediatePromo(9,mActivity,null,null);
      PreferenceStore.getInstance();
      PreferenceStore.putValue("DASHBOARD_SURVEY", "Y");
    } else if (mActivity.getResources().getString(R.string.dash_slot2_identity_title).equals(mtitle6)) {
      AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "Dashboard-CompProf-GetIdBadge");
      Intent intentBadge = new Intent(mActivity, TrustBadgeTabsActivity.class);
      intentBadge.putExtra("FromPage", "Intermediate");
      mActivity.startActivityForResult(intentBadge, 1419);
    } else if (mActivity.getResources().getString(R.string.dash_slot2_star_title).equals(mtitle6)) {
      Intent rasiRq = new Intent(mActivity, AddRequestPopup.class);
      rasiRq.putExtra("ADDREQUEST", 4);
      rasiRq.putExtra("DASHBOARD", true);
      rasiRq.putExtra("GAACTION", "Star/Rasi");
      rasiRq.putExtra("GALABEL", "Add Star/Rasi");
      mActivity.startActivityForResult(rasiRq, 111);
    }
  }

  public void setAdapterItemClickListener(AdapterItemClickListener pAdapterListener) {
    mAdapterListener = pAdapterListener;
  }

  /**
   * Callbacks to the hosting screen. onItemClicked gets a key such as "SLOT6", "SLOT16", "SLOT9"
   * or "ADDON" plus the clicked position; onViewAllClicked gets the request type and "View All".
   */
  public interface AdapterItemClickListener {

    void onItemClicked(String pActionSlot, int pos);

    void onViewAllClicked(int pRequestType, String pActionSlot);

  }


  /**
   * Binds a mutual-match card: name, an HTML detail line built from profile fields, a thumbnail,
   * profile clicks, and a view-all link on the last card.
   */
  private void bindMutualMatchesValues(VhMutualMatches mutualMatchesBinding, int pos) {
    SearchProfile mutualMatches = matchesList.get(pos);
    String mAge = "", num = "", mHeight = "",
        acomma = "", mOccupation = "", mState = "", mCountry = "";
    String mCoutryCode = "";

    //Age
    mAge = mutualMatches.AGE;
    // A null age gives no prefix; otherwise "28" becomes "28 Yrs, ".
    if (mAge != null)
      mAge = mAge + " Yrs, ";
    else mAge = "";
    //Height
    mHeight = mutualMatches.HEIGHT != null ? mutualMatches.HEIGHT : "";
    //Education
    num = mutualMatches.EDUCATION;
    // Education is prefixed with a space and followed by ",<br>". Occupation and state add their
    // own break, so each present part starts a new line in the HTML.
    if (num != null && !num.equals(""))
      num = " " + num + ",<br>";
    else
      num = "";
    //Occupation
    mOccupation = mutualMatches.OCCUPATION;
    if (mOccupation != null && !mOccupation.equals(""))
      mOccupation = mOccupation + ",<br>";
    else
      mOccupation = "";

    //State
    mState = mutualMatches.STATE;
    if (mState != null && !mState.equals(""))
      mState = mState + ".<br>";
    else
      mState = "";
    //Country
    mCountry = mutualMatches.COUNTRY;
    mCoutryCode = mutualMatches.COUNTRYSELECTED;
    // The country is appended with a period only when COUNTRYSELECTED is set and is not "98". Code
    // "98" or no code leaves the country out.
    if (mCoutryCode != null && !mCoutryCode.equals("")) {
      if (!("" + mutualMatches.COUNTRYSELECTED).equals("98"))
        mCountry = mCountry + ".";
      else
        mCountry = "";
    } else
      mCountry = "";

    // With AGE "28", HEIGHT "5'6\"", EDUCATION "B.E", OCCUPATION "Engineer", STATE "Kerala" and
    // code "98", the line is "28 Yrs, 5'6\", B.E,<br>Engineer,<br>Kerala.<br>". Any ",," left
    // after joining is then collapsed to ",".
    acomma = mAge + mHeight + ",";

    acomma += num + mOccupation + mState + mCountry;
    acomma = acomma.replace(",,", ",");

    String basic_details=mutualMatches.BasicDetails;
    if(basic_details!=null)
      mutualMatchesBinding.binding.tvBasicDetails.setText(Constants.fromAppHtml(basic_details.trim()));
    else
      mutualMatchesBinding.binding.tvBasicDetails.setText("");
    mutualMatchesBinding.binding.tvName.setText(mutualMatches.NAME);
    mutualMatchesBinding.binding.tvBasicDetails.setText(Constants.fromAppHtml(acomma));

    int viewAllPos = pos + 1;

    // Only the last card gets the view-all link, and in request type 1389 it stays hidden. Its
    // click goes straight to onViewAllClicked.
    if(viewAllPos == matchesList.size()){
      GradientDrawable gradientDrawable = new GradientDrawable();
      if(mRequestType == 1389){
        mutualMatchesBinding.binding.llViewAll.setVisibility(View.GONE);
      }
      else {
        mutualMatchesBinding.binding.llViewAll.setVisibility(View.VISIBLE);
      }
      mutualMatchesBinding.binding.tvMatchCount.setText(mActivity.getString(R.string.dash_mutual_count));
      mutualMatchesBinding.binding.llViewAll.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mAdapterListener.onViewAllClicked(mRequestType,"View All");

        }
      });
    }
    else{
      mutualMatchesBinding.binding.llViewAll.setVisibility(View.GONE);
      mutualMatchesBinding.binding.tvName.setVisibility(View.VISIBLE);
      mutualMatchesBinding.binding.tvBasicDetails.setVisibility(View.VISIBLE);
    }

    //Image
    int defaultPic = MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
    int errorPic = MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
    Constants.loadGlideImage(mActivity, mutualMatches.THUMBNAME,
        mutualMatchesBinding.binding.ivProfilePic,
        defaultPic,
        errorPic,
        3);
    // Both the picture and the text block open the profile through callviewprofile. For 1389 and
    // 1500 that opens the member even from the last card.
    mutualMatchesBinding.binding.ivProfilePic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callviewprofile(mutualMatches.MATRIID, mutualMatches.NAME, mutualMatchesBinding.getBindingAdapterPosition());
      }
    });
    mutualMatchesBinding.binding.llContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callviewprofile(mutualMatches.MATRIID, mutualMatches.NAME, mutualMatchesBinding.getBindingAdapterPosition());
      }
    });
  }

  /**
   * Binds one promo card by TYPE, compared ignoring case. PaymentPromo and AddOnPromo use a styled
   * template, Other shows a single image, Success shows a story, AwaitingEI and AcceptedEI show a
   * member card, and Membership shows a renewal card. Each bind first resets visibility to the
   * default promo layout, because a recycled holder may still show another type's parts.
   */
  private void bindPromo7Values(VhSlot7 promo7ValuesBinding, int pos) {
    final OfferItem promoCard = promoCardList.get(pos);
    int defaultPic = MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
    int errorPic = MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;


    promo7ValuesBinding.binding.accetptedView.setVisibility(View.GONE);
    promo7ValuesBinding.binding.layout.setVisibility(View.VISIBLE);
    promo7ValuesBinding.binding.promoTitle.setVisibility(View.VISIBLE);
    promo7ValuesBinding.binding.renewImage.setVisibility(View.GONE);
    promo7ValuesBinding.binding.promoImage.setVisibility(View.VISIBLE);
    promo7ValuesBinding.binding.storyLayout.setVisibility(View.GONE);
    promo7ValuesBinding.binding.promoLayout.setVisibility(View.VISIBLE);
    promo7ValuesBinding.binding.otherImage.setVisibility(View.GONE);
    promo7ValuesBinding.binding.paymentPromoContainer.setVisibility(View.GONE);
    promo7ValuesBinding.binding.promoOverAllLayout.setVisibility(View.VISIBLE);


    //payment promo
    if (promoCard.TYPE.equalsIgnoreCase("PaymentPromo") || promoCard.TYPE.equalsIgnoreCase("AddOnPromo")) {
      promo7ValuesBinding.binding.promoOverAllLayout.setVisibility(View.GONE);
      promo7ValuesBinding.binding.paymentPromoContainer.setVisibility(View.VISIBLE);

      // If any of the four template styles is "normal", every styled text uses NORMAL; else, if
      // any is "bold", BOLD is used. With neither, the field keeps the previous card's value.
      if (promoCard.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("normal")
          || promoCard.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("normal")
          || promoCard.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("normal")
          || promoCard.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("normal")) {
        style = Typeface.NORMAL;
      } else if (promoCard.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("bold")
          || promoCard.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("bold")
          || promoCard.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("bold")
          || promoCard.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("bold")){
        style = Typeface.BOLD;
      }
      promo7ValuesBinding.binding.promoOfferHeading.setText(Constants.fromAppHtml(promoCard.TemplateList.HEADING));
      // Colors come from TemplateList strings through Color.parseColor, which throws
      // IllegalArgumentException for a string it cannot parse, such as an empty one. Nothing in
      // this method catches that.
      promo7ValuesBinding.binding.promoOfferHeading.setTextColor(Color.parseColor(promoCard.TemplateList.HEADINGTEXTCOLOR));
      promo7ValuesBinding.binding.promoOfferHeading.setTypeface(null,style);

      // OFFERVALINRS "1" enlarges the offer text to _18sdp. Any other value keeps the size and
      // shifts the offer with a horizontal bias of 0.738, through a ConstraintSet cloned from the
      // container.
      if (promoCard.TemplateList.OFFERVALINRS.equals("1")) {
        promo7ValuesBinding.binding.promoOffer.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen._18sdp));
      }else {
        ConstraintSet set = new ConstraintSet();
        set.clone(promo7ValuesBinding.binding.paymentPromoContainer);
        set.getConstraint(R.id.promo_offer).layout.horizontalBias = 0.738f;
        set.applyTo(promo7ValuesBinding.binding.paymentPromoContainer);
      }
      promo7ValuesBinding.binding.promoOffer.setText(Constants.fromAppHtml(promoCard.TemplateList.OFFERCONTENT));
      promo7ValuesBinding.binding.promoOffer.setTextColor(Color.parseColor(promoCard.TemplateList.OFFERTEXTCOLOR));
      // The offer text is forced bold, while the heading, sub-content and call-to-action use the
      // shared style.
      promo7ValuesBinding.binding.promoOffer.setTypeface(promo7ValuesBinding.binding.promoOffer.getTypeface(), Typeface.BOLD);

      promo7ValuesBinding.binding.promoOfferSubContent.setText(Constants.fromAppHtml(promoCard.TemplateList.OFFERSUBCONTENT));
      promo7ValuesBinding.binding.promoOfferSubContent.setTextColor(Color.parseColor(promoCard.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
      promo7ValuesBinding.binding.promoOfferSubContent.setTypeface(promo7ValuesBinding.binding.promoOfferSubContent.getTypeface(),style);

      promo7ValuesBinding.binding.promoOfferCta.setBackground(mActivity.getResources().getDrawable(R.drawable.promo_btn_bg));
      promo7ValuesBinding.binding.promoOfferCta.setText(Constants.fromAppHtml(promoCard.TemplateList.CTATEXT));
      promo7ValuesBinding.binding.promoOfferCta.setTextColor(Color.parseColor(promoCard.TemplateList.CTATEXTCOLOR));
      promo7ValuesBinding.binding.promoOfferCta.setTypeface(promo7ValuesBinding.binding.promoOfferCta.getTypeface(),style);

      // The call-to-action background was just reset to promo_btn_bg. It is wrapped with
      // DrawableCompat, tinted with CTABGCOLOR and set back on the view.
      Drawable drawable = DrawableCompat.wrap(promo7ValuesBinding.binding.promoOfferCta.getBackground());
      DrawableCompat.setTint(drawable, Color.parseColor(promoCard.TemplateList.CTABGCOLOR));
      promo7ValuesBinding.binding.promoOfferCta.setBackground(drawable);

      // AddOnPromo hides the sub-content but keeps its space (INVISIBLE) and shows the bottom text
      // in the sub-content color. It shifts the heading to bias 0.8 and the call-to-action by
      // package id: "54" gives 0.85, "270" gives 0.88 and "101" gives 0.8, while other ids leave
      // the current bias.
      if (promoCard.TYPE.equalsIgnoreCase("AddOnPromo")) {

        promo7ValuesBinding.binding.promoOfferSubContent.setVisibility(View.INVISIBLE);

        promo7ValuesBinding.binding.promoOfferBtmTxt.setText(Constants.fromAppHtml(promoCard.TemplateList.BOTTOMTEXT));
        promo7ValuesBinding.binding.promoOfferBtmTxt.setTextColor(Color.parseColor(promoCard.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
        promo7ValuesBinding.binding.promoOfferBtmTxt.setTypeface(promo7ValuesBinding.binding.promoOfferBtmTxt.getTypeface(),style);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) promo7ValuesBinding.binding.promoOfferCta.getLayoutParams();
        ConstraintLayout.LayoutParams heading_param = (ConstraintLayout.LayoutParams) promo7ValuesBinding.binding.promoOfferHeading.getLayoutParams();
        heading_param.horizontalBias = 0.8f;
        promo7ValuesBinding.binding.promoOfferHeading.setLayoutParams(heading_param);
        if (promoCard.TemplateList.PCKID != null && promoCard.TemplateList.PCKID.equalsIgnoreCase("54")) {
          params.horizontalBias = 0.85f;
        } else if (promoCard.TemplateList.PCKID != null && promoCard.TemplateList.PCKID.equalsIgnoreCase("270")) {
          params.horizontalBias = 0.88f;
        }else if (promoCard.TemplateList.PCKID != null && promoCard.TemplateList.PCKID.equalsIgnoreCase("101")) {
          params.horizontalBias = 0.8f;
        }
        promo7ValuesBinding.binding.promoOfferCta.setLayoutParams(params);
      }

      // The template background is loaded by Glide into a custom target that sets it as the
      // container background. Load failure and clearing do nothing, so the previous background
      // stays.
      RequestBuilder<Drawable> req = Glide.with(mActivity).load(promoCard.TemplateList.BGIMAGE);

      req.into(new CustomViewTarget<ConstraintLayout, Drawable>(promo7ValuesBinding.binding.paymentPromoContainer) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
          promo7ValuesBinding.binding.paymentPromoContainer.setBackground(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onResourceCleared(Drawable placeholder) {
        }
      });
    }

    //Others
    if (promoCard.TYPE.equalsIgnoreCase("Other")) {
      // Other hides both promo layouts and shows only otherImage, whose background Glide sets from
      // PHOTO.
      promo7ValuesBinding.binding.promoOverAllLayout.setVisibility(View.GONE);
      promo7ValuesBinding.binding.promoLayout.setVisibility(View.GONE);
      promo7ValuesBinding.binding.otherImage.setVisibility(View.VISIBLE);
      RequestBuilder<Drawable> req = Glide.with(mActivity).load(promoCard.PHOTO);
      req.into(new CustomViewTarget<ImageView, Drawable>(promo7ValuesBinding.binding.otherImage) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
          promo7ValuesBinding.binding.otherImage.setBackground(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onResourceCleared(Drawable placeholder) {
        }
      });
    }

    //success
    if (promoCard.TYPE.equalsIgnoreCase("Success") && promoCard.PHOTO != null && promoCard.PHOTO.contains("~")) {
      // A Success PHOTO holding "~" is split into two URLs: "a.jpg~b.jpg" puts a.jpg on the left
      // and b.jpg on the right, each with rounded corners and a white border. A Success PHOTO
      // without "~" falls to the single-story branch below.
      promo7ValuesBinding.binding.successStoryContainer.setVisibility(View.VISIBLE);
      promo7ValuesBinding.binding.promoOverAllLayout.setVisibility(View.GONE);
      promo7ValuesBinding.binding.paymentPromoContainer.setVisibility(View.GONE);
      if (promoCard.PHOTO != null && !promoCard.PHOTO.equals("")) {
        String[] photos = promoCard.PHOTO.split("~");
        RequestBuilder<Drawable> m7reqr, m7reql;
        new RequestOptions()
            .transform(new RoundedCorners((int) mActivity.getResources().getDimension(R.dimen._10sdp)));

        m7reql = Glide.with(mActivity).
            load(photos[0]).
            apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(mActivity,
                (int) mActivity.getResources().getDimension(R.dimen._10sdp),
                (int) mActivity.getResources().getDimension(R.dimen._5sdp),
                "#ffffff",
                (int) mActivity.getResources().getDimension(R.dimen._1sdp))));
        m7reql.into(promo7ValuesBinding.binding.successImage1);
        m7reqr = Glide.with(mActivity).load(photos[1])
            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(mActivity,
                (int) mActivity.getResources().getDimension(R.dimen._10sdp),
                (int) mActivity.getResources().getDimension(R.dimen._5sdp),
                "#ffffff",
                (int) mActivity.getResources().getDimension(R.dimen._1sdp))));
        m7reqr.into(promo7ValuesBinding.binding.successImage2);


      }
      // PHONENO is used as the story title text here and as the message text in the single-story
      // branch.
      promo7ValuesBinding.binding.successpromoTitle.setText(promoCard.PHONENO);
      TextView successBtn = promo7ValuesBinding.binding.successpromoBtn;
      successBtn.setText(mActivity.getResources().getString(R.string.go_premium_sucess));
      promo7ValuesBinding.binding.successpromoBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent upgrade = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
          mActivity.startActivity(upgrade);
          mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        }
      });
      promo7ValuesBinding.binding.successStoryContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent upgrade = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
          mActivity.startActivity(upgrade);
          mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        }
      });
    } else if (promoCard.TYPE.equalsIgnoreCase("Success")) {
      promo7ValuesBinding.binding.storyLayout.setVisibility(View.VISIBLE);
      promo7ValuesBinding.binding.promoImage.setVisibility(View.GONE);
      promo7ValuesBinding.binding.layout.setVisibility(View.GONE);
      promo7ValuesBinding.binding.promoTitle.setVisibility(View.GONE);
      final RequestOptions reqOptions = new RequestOptions().transform(new RoundedCorners((int)
          mActivity.getResources().getDimension(R.dimen._10sdp)));
      Glide.with(mActivity).
          load(promoCard.PHOTO).
          apply(reqOptions).
          into(promo7ValuesBinding.binding.storyImage);
      promo7ValuesBinding.binding.promoMsg.setText(promoCard.PHONENO);
      TextView promoBtn = promo7ValuesBinding.binding.promoBtn;
      promoBtn.setText(mActivity.getResources().getString(R.string.go_premium_sucess));
    }

    // The button and message use "her" wording for a male member and "him" wording for a female
    // one. A member of neither gender keeps the previous texts.
    if (promoCard.TYPE.equalsIgnoreCase("AwaitingEI")) {
      Constants.loadGlideImage(mActivity, promoCard.PHOTO, promo7ValuesBinding.binding.promoImage, defaultPic, errorPic, 1);
      if (MemberGender.isMemberGender("M")) {
        promo7ValuesBinding.binding.promoBtn.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_await_button), mActivity.getResources().getString(R.string.dash_her_caps)));
        promo7ValuesBinding.binding.promoMsg.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_await_content), mActivity.getResources().getString(R.string.her)));
      } else if (MemberGender.isMemberGender("F")) {
        promo7ValuesBinding.binding.promoBtn.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_await_button), mActivity.getResources().getString(R.string.dash_him_caps)));
        promo7ValuesBinding.binding.promoMsg.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_await_content), mActivity.getResources().getString(R.string.him)));
      }
      // Names longer than 15 characters are cut to 15 plus "..", and the result is written back
      // into the list item. A 20-character name becomes 17 characters, and a later bind of that
      // item cuts it to the same 17-character string.
      if (promoCard.NAME.length() > 15) {
        promoCard.NAME = promoCard.NAME.substring(0, 15) + "..";
      }
      promo7ValuesBinding.binding.promoTitle.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_await_title), promoCard.NAME));
    }
    if (promoCard.TYPE.equalsIgnoreCase("AcceptedEI")) {
      promo7ValuesBinding.binding.accetptedView.setVisibility(View.VISIBLE);
      // A COUNT above 1 picks the plural title string.
      if (promoCard.COUNT > 1) {
        promo7ValuesBinding.binding.promoTitle.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_accept_title_more), promoCard.COUNT + ""));
      } else {
        promo7ValuesBinding.binding.promoTitle.setText(String.format(mActivity.getResources().getString(R.string.dash_slot7_accept_title), promoCard.COUNT + ""));
      }
      promo7ValuesBinding.binding.promoMsg.setText(mActivity.getResources().getString(R.string.dash_slot7_accept_content));
      promo7ValuesBinding.binding.promoBtn.setText(mActivity.getResources().getString(R.string.dash_slot7_accept_button));
      Constants.loadGlideImage(mActivity, promoCard.PHOTO, promo7ValuesBinding.binding.promoImage, defaultPic, errorPic, 5);
    }
    if (promoCard.TYPE.equalsIgnoreCase("Membership")) {
      promo7ValuesBinding.binding.promoTitle.setText(Html.fromHtml(String.format(mActivity.getResources().getString(R.string.dash_slot7_paid_title), promoCard.DAYS)));
      // An empty OFFER selects the message without an offer value; otherwise OFFER is formatted
      // into the paid-content string.
      if(promoCard.OFFER.isEmpty()){
        promo7ValuesBinding.binding.promoMsg.setText(Html.fromHtml(mActivity.getResources().getString(R.string.dash_slot7_paid_content_no_off)));
      }
      else
      {
        promo7ValuesBinding.binding.promoMsg.setText(Html.fromHtml(String.format(mActivity.getResources().getString(R.string.dash_slot7_paid_content), promoCard.OFFER)));
      }
      TextView paidTxtview = promo7ValuesBinding.binding.promoBtn;
      paidTxtview.setText(mActivity.getResources().getString(R.string.dash_renew));
      promo7ValuesBinding.binding.renewImage.setImageResource(R.drawable.dash_renew);
      promo7ValuesBinding.binding.promoImage.setVisibility(View.GONE);
      promo7ValuesBinding.binding.renewImage.setVisibility(View.VISIBLE);
    }

    // The template container and its call-to-action below share one action. AddOnPromo logs by
    // package id, strips backslashes from the template URL ("a\/b" becomes "a/b"), opens the
    // intermediate payment page and reports "ADDON". Any other type opens the upgrade screen.
    promo7ValuesBinding.binding.paymentPromoContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (promoCard.TYPE.equalsIgnoreCase("AddOnPromo")) {
          if (promoCard.TemplateList.PCKID.equals("101")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-ProfileHighlighter-NRI", "Clicked");
          } else if (promoCard.TemplateList.PCKID.equals("54")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-AstroMatch-NRI", "Clicked");
          } else if (promoCard.TemplateList.PCKID.equals("270")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-TopPlacement-NRI", "Clicked");
          }

          String addOnURL = promoCard.TemplateList.URL.replace("https://portal.example", "https://portal.example");

          addOnURL = addOnURL.replace("\\","");

          Intent downSellAddOnIntent = new Intent(mActivity, PaymentPromoIntermediatePage.class);
          downSellAddOnIntent.putExtra("ADDONURL", addOnURL);
          downSellAddOnIntent.putExtra("fromPage", "intermediateAddOn");
          mActivity.startActivity(downSellAddOnIntent);
          mAdapterListener.onItemClicked("ADDON", promo7ValuesBinding.getBindingAdapterPosition());
        } else {
          Intent upgrade = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
          mActivity.startActivity(upgrade);
          mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
          AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashbboard-DhoniSegZero-one", "Clicked");
        }
      }
    });

    promo7ValuesBinding.binding.promoOfferCta.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (promoCard.TYPE.equalsIgnoreCase("AddOnPromo")) {
          if (promoCard.TemplateList.PCKID.equals("101")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-ProfileHighlighter-NRI", "Clicked");
          } else if (promoCard.TemplateList.PCKID.equals("54")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-AstroMatch-NRI", "Clicked");
          } else if (promoCard.TemplateList.PCKID.equals("270")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-TopPlacement-NRI", "Clicked");
          }

          String addOnURL = promoCard.TemplateList.URL.replace("https://portal.example", "https://portal.example");

          addOnURL = addOnURL.replace("\\","");

          Intent downSellAddOnIntent = new Intent(mActivity, PaymentPromoIntermediatePage.class);
          downSellAddOnIntent.putExtra("ADDONURL", addOnURL);
          downSellAddOnIntent.putExtra("fromPage", "intermediateAddOn");
          mActivity.startActivity(downSellAddOnIntent);
          mAdapterListener.onItemClicked("ADDON", promo7ValuesBinding.getBindingAdapterPosition());
        } else {
          Intent upgrade = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
          mActivity.startActivity(upgrade);
          mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
          AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashbboard-DhoniSegZero-one", "Clicked");
        }
      }
    });

    // An item named "AutoRenewalNRI", in any case, reports "SLOT9" to the listener instead of
    // opening the upgrade screen.
    promo7ValuesBinding.binding.otherImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (promoCard.NAME != null && promoCard.NAME.equalsIgnoreCase("AutoRenewalNRI")) {
          mAdapterListener.onItemClicked("SLOT9", promo7ValuesBinding.getBindingAdapterPosition());
          AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-AutoRenewal-NRI", "ContinueMembership-Clicked");
        } else {
          AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Daily Offer");
          Intent upgrade = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
          mActivity.startActivity(upgrade);
          mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        }
      }
    });

    // The analytics label follows the card type, and every type then opens the upgrade screen.
    promo7ValuesBinding.binding.promoOverAllLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (promoCard.TYPE.equalsIgnoreCase("Success")) {
          AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Success Stories");
        } else if (promoCard.TYPE.equalsIgnoreCase("AwaitingEI")) {
          AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Awaiting Reply");
        } else if (promoCard.TYPE.equalsIgnoreCase("AcceptedEI")) {
          AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Accepted");
        } else if (promoCard.TYPE.equalsIgnoreCase("Membership")) {
          AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Renewal");
        } else if (promoCard.TYPE.equalsIgnoreCase("Other")) {
          AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Daily Offer");
        }
        Intent upgrade = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
        mActivity.startActivity(upgrade);
        mActivity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
      }
    });
  }

  /**
   * Binds a matches card: name, age and height line, thumbnail, click to the profile, and the "+N
   * more" state on the last card.
   */
  private void bindMatchesValues (VhDailyRecommendations vhDailyRecommendationsBinding,int pos){
    final SearchProfile profile = matchesList.get(pos);
    String mAge = "";
    String mHeight = "";
    mAge = profile.AGE;
    if (mAge != null)
      mAge = profile.AGE+" Yrs, ";
    else
      mAge = "";

    mHeight = profile.HEIGHT;
    // A null or empty height gives no height text. Otherwise it gets the same shortening as in
    // bindViewedMyProfileValues, and a height without "/" is used as given.
    if (mHeight != null && !mHeight.equals("")) {
      if (profile.HEIGHT.contains("/")) {
        mHeight=profile.HEIGHT;
        mHeight = mHeight.substring(0, mHeight.indexOf('/'));
        mHeight=mHeight.toLowerCase();
      }else {
        mHeight=profile.HEIGHT;
      }
      mHeight = mHeight.replace("ft", "'");
      mHeight = mHeight.replace("in", "\"");
      mHeight = mHeight.replace(" ", "");
    } else {
      mHeight = "";
    }
    vhDailyRecommendationsBinding.binding.tvName.setText(profile.NAME);
    vhDailyRecommendationsBinding.binding.tvProfDetails.setText(Constants.fromAppHtml(mAge + mHeight));
    vhDailyRecommendationsBinding.binding.viewAll.setVisibility(View.GONE);
    vhDailyRecommendationsBinding.binding.tvName.setVisibility(View.VISIBLE);
    vhDailyRecommendationsBinding.binding.tvProfDetails.setVisibility(View.VISIBLE);
    int viewAllPos = pos+1;

    // Same last-card rule as bindViewedMyProfileValues: a total of 12 with 8 cards shows "+ 5
    // more", and a total not above the list size keeps the last card as a profile.
    if(viewAllPos == matchesList.size()){


      vhDailyRecommendationsBinding.binding.viewAll.setVisibility(View.VISIBLE);
      vhDailyRecommendationsBinding.binding.tvName.setVisibility(View.GONE);
      vhDailyRecommendationsBinding.binding.tvmore.setVisibility(View.VISIBLE);
      vhDailyRecommendationsBinding.binding.tvProfDetails.setVisibility(View.GONE);
      vhDailyRecommendationsBinding.binding.toolbarBg.setVisibility(View.VISIBLE);
      if(totalResultCount-matchesList.size()>0) {
        String refMatrix="+ "+(totalResultCount - (matchesList.size() - 1))+" more";
        vhDailyRecommendationsBinding.binding.tvmore.setText(refMatrix);
      }
      else {
        vhDailyRecommendationsBinding.binding.viewAll.setVisibility(View.GONE);
        vhDailyRecommendationsBinding.binding.tvName.setVisibility(View.VISIBLE);
        vhDailyRecommendationsBinding.binding.tvProfDetails.setVisibility(View.VISIBLE);
        vhDailyRecommendationsBinding.binding.toolbarBg.setVisibility(View.GONE);
        vhDailyRecommendationsBinding.binding.tvmore.setVisibility(View.GONE);
      }
    }
    else{
      vhDailyRecommendationsBinding.binding.viewAll.setVisibility(View.GONE);
      vhDailyRecommendationsBinding.binding.tvName.setVisibility(View.VISIBLE);
      vhDailyRecommendationsBinding.binding.tvProfDetails.setVisibility(View.VISIBLE);
      vhDailyRecommendationsBinding.binding.toolbarBg.setVisibility(View.GONE);
      vhDailyRecommendationsBinding.binding.tvmore.setVisibility(View.GONE);
    }

    int defaultPic = MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;
    int errorPic = MemberGenderUtil.isMemberGender("F") ? R.drawable.ic_m_avadhar : R.drawable.ic_f_avadhar;

    ViewGroup.MarginLayoutParams params;
    int cardSide = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
    int lastcardSide5 = (int) mActivity.getResources().getDimension(R.dimen._26sdp);
    if (pos == 0) {
      int cardLeft = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(cardLeft, 0, cardSide, 0);
      vhDailyRecommendationsBinding.binding.dashDailyRecParent.setLayoutParams(params);
    } else {
      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, 0, cardSide, 0);
      vhDailyRecommendationsBinding.binding.dashDailyRecParent.setLayoutParams(params);
    }
    // The last card also gets the wider _26sdp right margin, overriding the position-based params
    // above.
    if (viewAllPos == matchesList.size()) {
      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, 0, lastcardSide5, 0);
      vhDailyRecommendationsBinding.binding.dashDailyRecParent.setLayoutParams(params);
    }

    // The thumbnail uses Constants.loadGlideImage option 3, the same as the viewed-profile and
    // mutual cards, with opposite-gender placeholders.
    Constants.loadGlideImage(mActivity,profile.THUMBNAME,vhDailyRecommendationsBinding.binding.ivProfilePic,defaultPic, errorPic, 3);
    vhDailyRecommendationsBinding.binding.dashDailyRecParent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callviewprofile(profile.MATRIID,profile.NAME,vhDailyRecommendationsBinding.getBindingAdapterPosition());
      }
    });
  }

  /**
   * Copies the whole daily list into AppState.daily6_list, then opens DailySwipe at pos with
   * request code 1385, passing the profile ID, the index and the click time in milliseconds.
   */
  private void setDailyRecomClickListener(ImageView iv, int pos) {
    iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppState.getInstance().daily6_list = new ArrayList<>();
        AppState.getInstance().daily6_list.addAll(dailyRecomList);
        Intent i = new Intent(mActivity, DailySwipe.class);
        i.putExtra("Matriid", dailyRecomList.get(pos).ID);
        i.putExtra("Position", pos);
        i.putExtra("Cdate", System.currentTimeMillis());
        i.putExtra("FromDashboard", true);
        mActivity.startActivityForResult(i, 1385);
      }
    });

  }

  /**
   * Refreshes a card after a change made elsewhere, sending notifications to the adapter passed in
   * and storing it in pcs_adapter. With slot3_removed, it notifies the removal and then rebinds
   * one card; removing index 3 with pMaxCount 3 refreshes index 2. Without removal, only the given
   * position is rebound.
   */
  public void startAnimation(final SnapRowAdapter pcs_adapter, int pPosition, boolean slot3_removed, int pMaxCount) {
    this.position = pPosition;
    this.pcs_adapter = pcs_adapter;
    if (slot3_removed) {
      pcs_adapter.notifyItemRemoved(position);
      if (this.position == pMaxCount) {
        this.position = position - 1;// Adjust the position of the card to be animated as the last card was removed
        this.pcs_adapter.notifyItemRangeChanged(this.position,1);
      } else {
        this.pcs_adapter.notifyItemRangeChanged(position,1);
      }
    } else {
      pcs_adapter.notifyItemChanged(position);
    }
  }

  // for Daily Recommendation Countdown timer
  public void startDailyRecomTimer() {
    // Aligns the first tick to the next whole second: at 14:05:30.300 the delay is 700 ms, and the
    // runnable then repeats every 1000 ms. It does nothing without a handler or when the timer is
    // already started.
    if (mHandler != null && mRunnable != null && !isTimerStarted) {
      isTimerStarted = true;
      int mls = 1000 - Calendar.getInstance().get(Calendar.MILLISECOND);
      mHandler.postDelayed(mRunnable, mls);
    }
  }

  /**
   * Removes pending ticks and clears the flag so startDailyRecomTimer can post again. Before the
   * first daily bind there is no handler, and the call does nothing.
   */
  public void stopDailyRecomTimer() {
    if (mHandler != null && mRunnable != null) {
      mHandler.removeCallbacks(mRunnable);
      isTimerStarted = false;
    }
  }

  // for Daily Recommendation Countdown timer
  private void setRemainingTime(TextView hrTxt, TextView minTxt, TextView secTxt) {
    Calendar c = Calendar.getInstance();

    // Time left until midnight by the device clock: at 14:05:30 it shows 09, 54 and 29. Each part
    // is padded to two digits, so at 23:59:59 all three show 00.
    int hour = 23 - c.get(Calendar.HOUR_OF_DAY);
    int min = 59 - c.get(Calendar.MINUTE);
    int sec = 59 - c.get(Calendar.SECOND);

    String h = "" + (hour < 10 ? "0" : "") + hour;
    String m = "" + (min < 10 ? "0" : "") + min;
    String s = "" + (sec < 10 ? "0" : "") + sec;

    hrTxt.setText(h);
    minTxt.setText(m);
    secTxt.setText(s);
  }
}
