package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.protobuf.e;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.common.Constants;

/**
 * Adapter for search result rows. The nested holders are inner classes, not static, because they
 * read the adapter's ReqType, activity and fragment while they are built.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;

    private final int ReqType;

    private Fragment fragment;

    // Last value reached from firstposition in steps of 60 that does not exceed secondposition
    private int getbannerposition(int firstposition, int secondposition) {
        // Walks up from firstposition in steps of 60 while still at or below secondposition, then
        // backs off one step. Example: firstposition 5, secondposition 130 gives 5, 65, 125, 185;
        // the loop stops at 185 and 125 is returned.
        int pos_val = firstposition;
        while (pos_val <= secondposition)
            pos_val += 60;
        pos_val -= 60;  //remove the extra 60 added by the last loop step
        // A negative result only happens when the loop never ran, i.e. firstposition is already
        // above secondposition; in that case firstposition itself is returned unchanged. Example:
        // firstposition 10, secondposition 3 gives 10 - 60 = -50, so 10 is returned.
        if (pos_val >= 0) {
            return pos_val;
        } else {
            return firstposition;
        }
    }

    /**
     * Row holder for the list layout. All visibility rules are applied once in the constructor, so
     * they follow the request type at the time the holder is created, not at bind time; a recycled
     * holder keeps them even if the request type changes later.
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
            exp = (TextView) v.findViewById(R.id.srch_basic_exp_action);
            action_singleclick = (TextView) v.findViewById(R.id.action_singleclick);
            action_compose = (ImageView) v.findViewById(R.id.action_compose);
            singleclick = (LinearLayout) v.findViewById(R.id.singleclick);
            tvPrimeLbl = (AppCompatTextView) v.findViewById(R.id.tvPrimeLbl);
            list_action_new=(LinearLayout)v.findViewById(R.id.list_action_new);
            list_action_title=(TextView)v.findViewById(R.id.list_action_title);
            list_action_title_reg=(TextView)v.findViewById(R.id.list_action_title_regional);
            list_action_Skip=(ImageView)v.findViewById(R.id.list_action_Skip);
            list_action_Interest=(ImageView)v.findViewById(R.id.list_action_Interest);
            Online_txt = (TextView) v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            divider = v.findViewById(R.id.divider);
            shrt_txt = (TextView) v.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) v.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = (RelativeLayout) v.findViewById(R.id.srch_basicview_action_linear);
            ignored_markasvwd = (ImageView) v.findViewById(R.id.more_options);
            srch_basicview_container = (LinearLayout) v.findViewById(R.id.SingleProfile);
            image = (ImageView) v.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_listtxt = (TextView) v.findViewById(R.id.blurr_image_txtlist);
            req_phototxt = (TextView) v.findViewById(R.id.req_phototxt);
            MatriID = (TextView) v.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) v.findViewById(R.id.srch_result_member_name_text_view_name);
            Mutual=(TextView)v.findViewById(R.id.mutual_icon);
            Name = (TextView) v.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (AppCompatTextView) v.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = (AppCompatTextView) v.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = (TextView) v.findViewById(R.id.notifyMeTxt);
            TimeReceived = (TextView) v.findViewById(R.id.srch_res_profile_time);
            overlaylayout = v.findViewById(R.id.overlaylayout);
            srch_basicview_container_list = (LinearLayout) v.findViewById(R.id.srch_basicview_container_list);
            ivReload= (ImageView) v.findViewById(R.id.ivReload);
            // ReqType is the adapter's own final value, while the checks below read the shared
            // Constants.CurrentReqType; the two are tested separately and need not match.
            if(ReqType == 1263 || ReqType == 1311){
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            // For request types 1213 and 1301 the received time is shown and the skip action is
            // hidden. The later LISTVIEWFLAG branch repeats the skip rule, so both places must
            // change together.
            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301 ){
                TimeReceived.setVisibility(View.VISIBLE);
                list_action_Skip.setVisibility(View.GONE);
            }
            else {
                TimeReceived.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the options icon's space in the layout for other
            // request types, so neighbouring views do not shift.
            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE );

            // The stored LISTVIEWFLAG value is cast straight to Integer, so it must be stored as
            // an Integer; any other type throws ClassCastException here. When the flag is 1 and
            // the member is not of type "P", the new action strip replaces the exp action.
            // Otherwise only exp is shown.
            if (((Integer) e.c(0, "LISTVIEWFLAG")).intValue() == 1 && !MemberTypeChecker.isType("P")) {
                exp.setVisibility(View.GONE);
                list_action_new.setVisibility(View.VISIBLE);
                // This sets the skip visibility a second time, after the request-type block above,
                // so for these request types the result here is what finally applies.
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
     * Row holder for the card layout. It follows the same request-type rules as the list holder,
     * without the divider, skip and action-strip handling.
     */
    public class ViewHolderCardView extends RecyclerView.ViewHolder {
        TextView Name, MatriID, IDName, exp;

        TextView Online_txt, shrt_txt, notifyMeTxt, TimeReceived, blurr_image_text;

        /**
         * payment_promo_tag is an ImageView here but an AppCompatTextView in the list holder, so
         * the same id must resolve to a matching widget type in each row layout, or the cast
         * fails.
         */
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
            exp = (TextView) v.findViewById(R.id.srch_basic_exp_action);

            Online_txt = (TextView) v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            shrt_txt = (TextView) v.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) v.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = (RelativeLayout) v.findViewById(R.id.srch_basicview_action_linear);
            srch_basicview_container_card = (FrameLayout) v.findViewById(R.id.card_view_single_profile);
            image = (ImageView) v.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_text = (TextView) v.findViewById(R.id.blurr_image_title);

            TimeReceived = (TextView) v.findViewById(R.id.srch_res_profile_time);

            MatriID = (TextView) v.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) v.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) v.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = (ImageView) v.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = (AppCompatTextView) v.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = (TextView) v.findViewById(R.id.notifyMeTxt);
            search_card_container = (CardView) v.findViewById(R.id.search_card_container);
            srch_basicview_container = (LinearLayout) v.findViewById(R.id.srch_basicview_container);
            ignored_markasvwd = (ImageView) v.findViewById(R.id.more_options);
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
            // The time text is drawn white with a black shadow in the card layout so it stays
            // readable, presumably over the photo. This is done whatever the visibility, and it
            // needs the activity as a context.
            TimeReceived.setShadowLayer(1, 0, 0, ContextCompat.getColor(activity, R.color.bm_black));
            TimeReceived.setTextColor(ContextCompat.getColor(activity, R.color.white));
            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE);

        }

    }

    public class ViewholderFirstPositionTimer extends RecyclerView.ViewHolder {
        TextView stpHour, stpMinute, stpSecond;
        TextView stpUpgrade;
        TextView promo_content1, promo_content2;
        LinearLayout lin_timer_promo;

        public ViewholderFirstPositionTimer(View itemView) {
            super(itemView);
            lin_timer_promo = (LinearLayout) itemView.findViewById(R.id.lin_timer_promo);
            stpHour = (TextView) itemView.findViewById(R.id.stphour);
            stpMinute = (TextView) itemView.findViewById(R.id.stpminute);
            stpSecond = (TextView) itemView.findViewById(R.id.stpsecond);
            // The view is cast to Button but stored as a TextView, so the layout must provide a
            // Button, or a subclass of it, for this id.
            stpUpgrade = (Button) itemView.findViewById(R.id.stp_upgrade);
            promo_content1 = (TextView) itemView.findViewById(R.id.promo_content1);
            promo_content2 = (TextView) itemView.findViewById(R.id.promo_content2);

        }
    }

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

    /**
     * Holder for the first-position banner row. It only looks up the views; which banner is shown
     * is decided when the row is bound.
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
            addpho = (LinearLayout) itemView.findViewById(R.id.add_photo_banners);
            close_photos = (ImageView)itemView.findViewById(R.id.close_photo);
            add_button = (TextView)itemView.findViewById(R.id.add_button);
            image_add = (ImageView)itemView.findViewById(R.id.image_add);
            add_photo_onboard = (ImageView)itemView.findViewById(R.id.add_photo_onboard);
            profile=(LinearLayout)itemView.findViewById(R.id.profile_complete_logic_banner);
            promo_hobbiesinterest=(LinearLayout)itemView.findViewById(R.id.promo_hobbiesinterest);
            hobbies=(TextView)itemView.findViewById(R.id.hobbies);
            lin_add_photo_onboard=(LinearLayout)itemView.findViewById(R.id.lin_add_photo_onboard);
            banner_promo_layout = (FrameLayout)itemView.findViewById(R.id.banner_promo_layout);
            paid_banner_promo_layout = (FrameLayout)itemView.findViewById(R.id.paid_banner_promo_layout);
            banner_close=(ImageView)itemView.findViewById(R.id.banner_close);
            paid_ic_close=(ImageView)itemView.findViewById(R.id.paid_ic_close);
            todays_matches = (RelativeLayout)itemView.findViewById(R.id.todaysmatches);
            addtext = (TextView)itemView.findViewById(R.id.addtext);
            addphoto_btn = (TextView)itemView.findViewById(R.id.addphoto_btn);
            today_matches_content = (TextView)itemView.findViewById(R.id.today_matches_content);
            // This uses the generic findViewById, so no cast is needed.
            tvNoProfileLbl = itemView.findViewById(R.id.tvNoProfileLbl);
        }
    }

    /**
     * Holder for the who-viewed-my-profile promo. Members of type "F" get the free promo block;
     * everyone else gets the paid image, which opens the paid banner.
     */
    public class ViewHolderWhoVIewMyProfile extends RecyclerView.ViewHolder {
        ImageView WVMP_img_promo;
        LinearLayout WVMP_Freepromo;
        TextView upgrade_button,search_header_txt;

        public ViewHolderWhoVIewMyProfile(View itemView) {
            super(itemView);
            WVMP_Freepromo = (LinearLayout) itemView.findViewById(R.id.WVMP_Freepromo);
            upgrade_button = (TextView) itemView.findViewById(R.id.upgrade_button);
            WVMP_img_promo=(ImageView)itemView.findViewById(R.id.WVMP_img_promo);

            if (renlenor.renlenor.MemberTypeChecker.isType("F")) {
                WVMP_Freepromo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setVisibility(View.GONE);
            }
            else{

                WVMP_Freepromo.setVisibility(View.GONE);
                WVMP_img_promo.setVisibility(View.VISIBLE);
                // The fragment is cast to SearchResultFragment when the click happens. This holder
                // therefore must only be used while the fragment is a SearchResultFragment, or the
                // click throws ClassCastException.
                WVMP_img_promo.setOnClickListener(v-> ((SearchResultFragment)fragment).Banner_PAID());
            }


            // The position is read from the static extendedmatches_pos when the button is clicked,
            // not when the holder is built, so it uses whatever value is current at that moment.
            upgrade_button.setOnClickListener(v-> ((SearchResultFragment)fragment).Banner(SearchResultFragment.extendedmatches_pos));
            search_header_txt = (TextView) itemView.findViewById(R.id.search_header_txt);
            // A plain float here is read as scaled pixels, so the size still follows the user's
            // font scale.
            search_header_txt.setTextSize(12.0f);
        }
    }

    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        ImageView star1, star2, star3, star4, star5;

        public ViewHolderPPAwarenessCard(View itemView) {
            super(itemView);
            star1 = (ImageView) itemView.findViewById(R.id.star1);
            star2 = (ImageView) itemView.findViewById(R.id.star2);
            star3 = (ImageView) itemView.findViewById(R.id.star3);
            star4 = (ImageView) itemView.findViewById(R.id.star4);
            star5 = (ImageView) itemView.findViewById(R.id.star5);
        }
    }

}
