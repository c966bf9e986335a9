package com.seldenor.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.VhPpawarenessBannerBinding;
import com.seldenor.home.HomeScreen;

/**
 * Adapter for the search result list. It mixes profile cards with banners, promotions, suggestion
 * rows and a footer, each shown by its own holder. ReqType is fixed per adapter and changes how
 * some holders are set up.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private Fragment fragment;

    private final int ReqType;

    private float scale;
    private int lastPage;

    /**
     * Footer holder. The same class serves the load-more row (type 5) and the try-again row (type
     * 14).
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

            // Only the views for the given view type are looked up. For type 5 the try-again
            // fields stay null, and for type 14 the load-more fields stay null. Any other type
            // leaves all of them null.
            if (viewtype == 5) {
                load_more_tab_view = (TextView) vhBasicProgressBar.findViewById(R.id.load_more_tab_view);
                search_footer_container = (LinearLayout) vhBasicProgressBar.findViewById(R.id.search_footer_container);
                load_more_progressBar = (ProgressBar) vhBasicProgressBar.findViewById(R.id.load_more_progressBar);
            } else if (viewtype == 14) {
                try_again_layout = (LinearLayout) vhBasicProgressBar.findViewById(R.id.try_again_layout);
                // Shows the retry layout with its second text line and error image hidden. The
                // image is still loaded so it can be shown later without another lookup.
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_text_view1 = (TextView) vhBasicProgressBar.findViewById(R.id.try_again_text_view1);
                try_again_text_view2 = (TextView) vhBasicProgressBar.findViewById(R.id.try_again_text_view2);
                try_again_text_view2.setVisibility(View.GONE);
                error_img = (ImageView) vhBasicProgressBar.findViewById(R.id.error_img);
                // Uses the outer adapter's activity, so this holder can only be created from an
                // adapter instance.
                error_img.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.icn_error_screen));
                error_img.setVisibility(View.GONE);
            }
        }

    }

    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {

        RecyclerView discoverRecycler_Section;
        TextView discover_section_title;
        LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View vhDiscoverPromotionSection) {
            super(vhDiscoverPromotionSection);

            discoverRecycler_Section = (RecyclerView) vhDiscoverPromotionSection.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = (TextView) vhDiscoverPromotionSection.findViewById(R.id.discover_promo_title);
            discover_8thpos_container = (LinearLayout) vhDiscoverPromotionSection.findViewById(R.id.discover_8thpos_container);
            // The container is hidden once at creation. Any later display has to set it visible
            // explicitly.
            discover_8thpos_container.setVisibility(View.GONE);
        }

    }

    public class ViewHolderDDiscoverPromotion extends RecyclerView.ViewHolder {


        RecyclerView discoverRecycler;

        public ViewHolderDDiscoverPromotion(View vhDiscoverPromotion) {
            super(vhDiscoverPromotion);
            discoverRecycler = (RecyclerView) vhDiscoverPromotion.findViewById(R.id.discover_promo_recycler);

        }

    }

    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {

        LinearLayout near_matches;
        TextView near_text_view;

        public ViewholderFirstPositionNearyou(View view) {
            super(view);

            near_matches = (LinearLayout) view.findViewById(R.id.near_matches);
            near_text_view = (TextView) view.findViewById(R.id.near_text_view);
        }

    }

    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {

        LinearLayout payment_fail_banner;
        TextView pay_fail_txt;

        public ViewholderFirstPositionpayment(View view) {
            super(view);

            payment_fail_banner = (LinearLayout) view.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = (TextView) view.findViewById(R.id.pay_fail_txt);


            // Reads the outer fragment's resources at construction, so fragment must be non-null
            // whenever this holder is created.
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);

        }

    }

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

    public class VhPPAwareness extends RecyclerView.ViewHolder {
        VhPpawarenessBannerBinding binding;

        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding vhPpAwarenessBannerBinding) {
            // The binding's root becomes the item view, and the binding is kept so child views
            // need no findViewById.
            super(vhPpAwarenessBannerBinding.getRoot());
            this.binding = vhPpAwarenessBannerBinding;
        }
    }

    public class VoipPrivacyBanner extends RecyclerView.ViewHolder {
        TextView knowmoreTxt;
        public VoipPrivacyBanner(View view) {
            super(view);

            knowmoreTxt = (TextView) view.findViewById(R.id.know_more);

        }

    }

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

            exp = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_basic_exp_action_mod);
            action_singleclick = (TextView) vhMatchOfTheDay.findViewById(R.id.action_singleclick_mod);
            action_compose = (ImageView) vhMatchOfTheDay.findViewById(R.id.action_compose_mod);
            singleclick = (LinearLayout) vhMatchOfTheDay.findViewById(R.id.singleclick_mod);
            Online_txt = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text_mod);
            Online = (ImageView) vhMatchOfTheDay.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_mod);
            shrt_txt = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_basic_shrt_delete_text_mod);
            shrt = (ImageView) vhMatchOfTheDay.findViewById(R.id.srch_basic_shrt_delete_mod);
            srch_basicview_action_linear = (RelativeLayout) vhMatchOfTheDay.findViewById(R.id.srch_basicview_action_linear_mod);
            srch_basicview_container = (LinearLayout) vhMatchOfTheDay.findViewById(R.id.SingleProfile_mod);
            image = (ImageView) vhMatchOfTheDay.findViewById(R.id.srch_res_mem_photo_img_id_mod);
            blurr_image_listtxt = (TextView) vhMatchOfTheDay.findViewById(R.id.blurr_image_txtlist_mod);
            req_phototxt = (TextView) vhMatchOfTheDay.findViewById(R.id.req_phototxt_mod);
            MatriID = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_result_member_name_text_view_mod);
            IDName = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_result_member_name_text_view_name_mod);
            Mutual = (AppCompatTextView) vhMatchOfTheDay.findViewById(R.id.mutual_icon_mod);
            Name = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_res_mem_nam_txt_id_mod);
            payment_promo=(AppCompatTextView)vhMatchOfTheDay.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = (AppCompatTextView) vhMatchOfTheDay.findViewById(R.id.badge_verify_tag);
            TimeReceived = (TextView) vhMatchOfTheDay.findViewById(R.id.srch_res_profile_time_mod);
            srch_basicview_container_list = (LinearLayout) vhMatchOfTheDay.findViewById(R.id.srch_basicview_container_list_mod);
            list_action_new = (LinearLayout) vhMatchOfTheDay.findViewById(R.id.list_action_new_mod);
            list_action_title = (TextView) vhMatchOfTheDay.findViewById(R.id.list_action_title_mod);
            list_action_title_reg = (TextView) vhMatchOfTheDay.findViewById(R.id.list_action_title_regional_mod);
            list_action_Skip = (ImageView) vhMatchOfTheDay.findViewById(R.id.list_action_Skip_mod);
            list_action_Interest = (ImageView) vhMatchOfTheDay.findViewById(R.id.list_action_Interest_mod);
            ivReload = (ImageView) vhMatchOfTheDay.findViewById(R.id.ivReload);


            // ReqType is final and read once per holder. For these two request types the shortlist
            // and online indicators are hidden for the holder's whole life, including when it is
            // recycled.
            if ((ReqType == 1263) || (ReqType == 1311)) {
                shrt.setVisibility(LinearLayout.GONE);
                shrt_txt.setVisibility(LinearLayout.GONE);
                Online.setVisibility(LinearLayout.GONE);
                Online_txt.setVisibility(LinearLayout.GONE);
            }

        }

    }

    public class ViewHolderContactFilterBanner extends RecyclerView.ViewHolder {
        TextView confirm_btn;

        public ViewHolderContactFilterBanner(View view) {
            super(view);

            confirm_btn = (TextView) view.findViewById(R.id.confirm_btn);
        }
    }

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

            paymt_one = (LinearLayout) vhSearchListBanner.findViewById(R.id.paymnt1);
            paymnt_newrenew = (LinearLayout) vhSearchListBanner.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = (LinearLayout) vhSearchListBanner.findViewById(R.id.linear_search_img_promo);
            bajafinparent = vhSearchListBanner.findViewById(R.id.bajafinparent);
            img_promo = (ImageView) vhSearchListBanner.findViewById(R.id.img_promo);
            search_img_promo = (ImageView) vhSearchListBanner.findViewById(R.id.search_img_promo);
            promo_txt = (TextView) vhSearchListBanner.findViewById(R.id.promo_txt);
            promo_btn = (TextView) vhSearchListBanner.findViewById(R.id.promo_btn);
            renew_note = (TextView) vhSearchListBanner.findViewById(R.id.renew_note);
            renew_txt2 = (TextView) vhSearchListBanner.findViewById(R.id.renew_txt2);
            renew_txt1 = (TextView) vhSearchListBanner.findViewById(R.id.renew_txt1);
            pymt_search_banner = (FrameLayout) vhSearchListBanner.findViewById(R.id.pymt_search_banner);
            bajajPromoButton = (TextView) vhSearchListBanner.findViewById(R.id.bajajPromoButton);
            bajajPromoText = (TextView) vhSearchListBanner.findViewById(R.id.bajajPromoText);
        }

    }

    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {

        TextView call_now;
        TextView eipromotext_view2;
        TextView eipromotext_view;
        TextView eipromo_name;
        ImageView eipromoimg;
        LinearLayout eipromo;

        public ViewHolderListEIpromo(View vhEIpromo) {
            super(vhEIpromo);

            call_now = (TextView) vhEIpromo.findViewById(R.id.call_now);
            eipromotext_view2 = (TextView) vhEIpromo.findViewById(R.id.eipromotext_view2);
            eipromotext_view = (TextView) vhEIpromo.findViewById(R.id.eipromotext_view);
            eipromo_name = (TextView) vhEIpromo.findViewById(R.id.eipromo_name);
            eipromoimg = (ImageView) vhEIpromo.findViewById(R.id.eipromoimg);
            eipromo = (LinearLayout) vhEIpromo.findViewById(R.id.eipromo);

        }
    }

    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {
        TextView pending_view_phone_num;
        TextView eipendingpromotext_view2;
        TextView eipendingpromotext_view;
        TextView eipendingpromo_name;
        ImageView eipendingpromoimg;
        LinearLayout eipendingpromo;

        public ViewHolderListpendingtpromo(View vhPendingPromo) {
            super(vhPendingPromo);
            pending_view_phone_num = (TextView) vhPendingPromo.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = (TextView) vhPendingPromo.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = (TextView) vhPendingPromo.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = (TextView) vhPendingPromo.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = (ImageView) vhPendingPromo.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = (LinearLayout) vhPendingPromo.findViewById(R.id.eipendingpromo);
        }


    }

    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        ImageView search_img_promo;
        LinearLayout linear_search_img_promocard;
        CardView search_card_container;

        public ViewHolderCardBanner(View vhSearchCardBanner) {

            super(vhSearchCardBanner);
            linear_search_img_promocard = (LinearLayout) vhSearchCardBanner.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = (ImageView) vhSearchCardBanner.findViewById(R.id.search_img_promo);
            search_card_container = (CardView) vhSearchCardBanner.findViewById(R.id.search_card_container);
        }

    }

    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {

        RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View vhDDailyrecommendationPromotion) {
            super(vhDDailyrecommendationPromotion);

            dailyrecommendRecycler = (RecyclerView) vhDDailyrecommendationPromotion.findViewById(R.id.dailyrecommend_promo_recycler);
        }

    }

    /**
     * Suggestion row that shows either a horizontal member list or a swipeable card pager,
     * depending on the view type passed in.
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


        /**
         * Touch handling only toggles swipe-to-refresh and never consumes the event, so no
         * performClick is needed.
         */
        @SuppressLint("ClickableViewAccessibility")
        public ViewHolderEIHorzontalSuggestion(final View vhHorizontalsuggestion, int viewTypeHorizontalProfile) {
            super(vhHorizontalsuggestion);
            title_layout = (RelativeLayout) vhHorizontalsuggestion.findViewById(R.id.title_layout);
            closeView = (ImageView) vhHorizontalsuggestion.findViewById(R.id.closeView);
            horizontalView = (LinearLayout) vhHorizontalsuggestion.findViewById(R.id.horizontalView);
            titleTxt = (TextView) vhHorizontalsuggestion.findViewById(R.id.titleTxt);
            memberlist = (RecyclerView) vhHorizontalsuggestion.findViewById(R.id.memberlist);
            memCard = (WrapContentViewPager) vhHorizontalsuggestion.findViewById(R.id.pending_card);
            ProgressBar = (LinearLayout) vhHorizontalsuggestion.findViewById(R.id.ProgressBar);
            progress_msg = (TextView) vhHorizontalsuggestion.findViewById(R.id.progress_msg);

            // The progress row always starts hidden for this holder.
            ProgressBar.setVisibility(View.GONE);

            // View type 4 shows the horizontal RecyclerView and hides the card pager; type 3 below
            // does the reverse. Any other value leaves the inflated layout's visibility untouched.
            if (viewTypeHorizontalProfile == 4) {
                memberlist.setVisibility(View.VISIBLE);
                horizontalView.setVisibility(View.VISIBLE);
                memCard.setVisibility(View.GONE);
            }

            if (viewTypeHorizontalProfile == 3) {
                horizontalView.setVisibility(View.VISIBLE);
                memberlist.setVisibility(View.GONE);
                memCard.setVisibility(View.VISIBLE);
                // Turning off clipping to padding lets pages draw into the padded area, so the
                // neighbouring cards stay visible at the edges.
                memCard.setClipToPadding(false);

                ViewGroup.MarginLayoutParams newLP = (ViewGroup.MarginLayoutParams) memCard.getLayoutParams();
                // Fallback height in dp, kept when scale matches none of the font-scale constants
                // below. The branches are tested in order and the first match wins.
                height = 260;
                if (scale == Constants.font_scale_small) {
                    height = 220;
                } else if (scale == Constants.font_scale_normal) {
                    height = 230;
                } else if (scale == Constants.font_scale_large) {
                    height = 260;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_large) {
                    height = 330;
                } else if (scale == Constants.font_scale_huge) {
                    height = 320;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_huge) {
                    height = 350;
                }


                if (AppState.getInstance().HEADER_FOR_MATCHES == 15) {
                    // 170 dp converted to pixels, rounded to nearest by adding 0.5 before the int
                    // cast. At density 2.0 this gives 340.5, so 340 px. This overrides the
                    // font-scale height whenever HEADER_FOR_MATCHES is 15.
                    newLP.height = (int) (170 * activity.getResources().getDisplayMetrics().density + 0.5);
                } else {
                    // The chosen dp height converted to pixels the same way. At density 2.0, 230
                    // dp gives 460.5, so 460 px; at density 3.0, 320 dp gives 960.5, so 960 px.
                    newLP.height = (int) (height * activity.getResources().getDisplayMetrics().density + 0.5f);
                }

                //Disable swipe to refresh when swiping view pager viewholder
                if (HomeScreen.profileComp.size() <= 1 && HomeScreen.SHORTLISTTOEILIST.size() <= 1) {
                    memCard.setPadding(0, 0, 0, 0);
                } else {
                    memCard.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            // Returning false leaves the event unconsumed, so the ViewPager still
                            // gets it and can scroll. The listener only toggles the refresh
                            // gesture.
                            int action = event.getAction();
                            switch (action) {
                                case MotionEvent.ACTION_MOVE:
                                    // Disallow swipelayout to intercept touch mnotion events.
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(false);
                                    break;

                                // Falls through on purpose: ACTION_UP and ACTION_CANCEL both
                                // re-enable swipe-to-refresh. Without this, a cancelled gesture
                                // would leave refresh disabled.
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
                            // Re-measures the current page so the WrapContentViewPager takes that
                            // page's height after each page change.
                            memCard.reMeasureCurrentPage(memCard.getCurrentItem());
                            // lastPage is a field of the adapter, not of this holder, so every
                            // pager built by this adapter shares it. Equal indexes send no event.
                            if (lastPage > i) {
                                AnalyticsManager.sendEvent("Cards", "Previous", "Click");
                            } else if (lastPage < i) {
                                AnalyticsManager.sendEvent("Cards", "Next", "Click");
                            }
                            // Stored after the comparison so the next selection is compared
                            // against this page.
                            lastPage = i;
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });

                    // Left, top and right padding in pixels, with no bottom padding. At density
                    // 3.0, 3 dp becomes 9.5 and then 9 px, and 10 dp becomes 30.5 and then 30 px.
                    // Math.round on an int has no further effect.
                    memCard.setPadding(Math.round((int) (3 * activity.getResources().getDisplayMetrics().density + 0.5)), Math.round((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5)), Math.round((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5)), 0);
                }
                // A negative page margin makes neighbouring pages overlap by about 15 dp; at
                // density 2.0 that is -30 px. It applies whether or not padding was set above.
                memCard.setPageMargin(-Math.round((int) (15 * activity.getResources().getDisplayMetrics().density + 0.5)));
            }
        }

    }
}
