package com.seldenor.search;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.protobuf.e;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo3.network.ws.d;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;

/**
 * Search Result Recyclerview adapter
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String membertype = "";
    private final Activity activity;
    private Fragment fragment;

    /**
     * Holder for the five-star rating card. It expects ids star1 to star5 in the layout, and
     * enableStar assumes all five are non-null.
     */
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
    /**
     * Holder for the image-only card banner used by setCardBanner.
     */
    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        CardView search_card_container;
        LinearLayout linear_search_img_promocard;
        ImageView search_img_promo;

        public ViewHolderCardBanner(View itemView) {
            super(itemView);
            linear_search_img_promocard = (LinearLayout) itemView.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = (ImageView) itemView.findViewById(R.id.search_img_promo);
            search_card_container = (CardView) itemView.findViewById(R.id.search_card_container);
        }
    }

    /**
     * Colours the first `star` stars yellow and the rest star_gray, then reports the rating after
     * a 600 ms delay. Only 1 to 5 change the colours. Any other value leaves the stars as they
     * are, but it is still passed to CallPPstarAPI.
     */
    private void enableStar(ViewHolderPPAwarenessCard ppAwarenessCardToHolder, final int star, Activity activity) {
        // Each case sets all five stars. Rebinding a recycled holder with a lower rating therefore
        // greys out stars that an earlier rating had lit. For example, 2 gives yellow, yellow,
        // gray, gray, gray.
        switch (star) {
            case 5:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.yellow, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                ppAwarenessCardToHolder.star1.setColorFilter(activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star2, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star3, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star4, PorterDuff.Mode.SRC_IN);
                e.d(activity, R.color.star_gray, ppAwarenessCardToHolder.star5, PorterDuff.Mode.SRC_IN);
                break;
        }


        // The 600 ms delay leaves the new star colours on screen before the fragment acts on the
        // rating. The Handler uses the calling thread's Looper, so this must run on the main
        // thread. `fragment` must be a non-null SearchResultFragment when the Runnable fires, or
        // the cast or call throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((SearchResultFragment) fragment).CallPPstarAPI(star);
            }
        }, 600);
    }

    //setBanner for BajajFinServ
    private void setBanner_forbajaj(final ViewHolderListBanner bannerViewHolderToHolder, int position) {

        bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.GONE);
        bannerViewHolderToHolder.paymt_one.setVisibility(View.GONE);
        bannerViewHolderToHolder.renew_note.setVisibility(View.GONE);
        bannerViewHolderToHolder.paymnt_newrenew.setVisibility(View.GONE);
        bannerViewHolderToHolder.bajafinparent.setVisibility(View.VISIBLE);

        // Background, text and analytics label depend on the home tab. Tab 3 and any tab outside 0
        // to 5 use the default branch. The loan amount is appended after a single space.
        switch(HomeScreen.tab_selected){
            case 0:
                //banner background and text depend on the selected tab
                bannerViewHolderToHolder.bajafinparent.setBackground(ContextCompat.getDrawable(activity,R.drawable.bajafinpromo));
                bannerViewHolderToHolder.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);

                // The analytics event fires on every bind. Scrolling the row back into view
                // reports it again.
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

        // Only the promo button is clickable here. The banner background has no listener set in
        // this method.
        bannerViewHolderToHolder.bajajPromoButton.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Fills the list banner from AppState. Later blocks override earlier ones because they write
     * the same views. From lowest to highest priority: payment promo, renewal image, expiry
     * banner, then renewal text, which hides the image again.
     */
    private void setBanner(final ViewHolderListBanner bannerViewHolderToHolder, int position) {

        bannerViewHolderToHolder.bajafinparent.setVisibility(View.GONE);

        // This sets a shared static prefix for analytics actions, based on whether grid or list
        // view is active. Later events read it, so it must be set before any click on this banner.
        if (AppState.getInstance().ViewType) {
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        } else {
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        }

        // The membertype field is overwritten on every bind. It reflects the current AppState, not
        // the state when the adapter was built.
        membertype = AppState.getInstance().getMemberType();

        // equalsIgnoreCase is called on paymentmatchespromo directly, so AppState must hold a
        // non-null value here. An empty string means there is no promo image.
        if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase(""))
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.GONE);
        // Every rand branch, and the final fallback, shows the same image. Once this condition
        // holds, the promo image is always shown whatever rand is.
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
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
            // With PAYMENTPROMOTYPE 2, only member types "M" and "F" get the assisted-service
            // strip. Any other type leaves paymt_one in whatever state the holder already had.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M")) {
                bannerViewHolderToHolder.paymt_one.setVisibility(View.VISIBLE);
                bannerViewHolderToHolder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                d.b(activity, R.string.assisted_matrimomy, bannerViewHolderToHolder.promo_txt);
                d.b(activity, R.string.get_it_now, bannerViewHolderToHolder.promo_btn);
                bannerViewHolderToHolder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                bannerViewHolderToHolder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                bannerViewHolderToHolder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                bannerViewHolderToHolder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                bannerViewHolderToHolder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bannerViewHolderToHolder.img_promo.setImageResource(R.drawable.male);
            } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F")) {
                bannerViewHolderToHolder.paymt_one.setVisibility(View.VISIBLE);
                bannerViewHolderToHolder.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                d.b(activity, R.string.get_assisted_service, bannerViewHolderToHolder.promo_txt);
                d.b(activity, R.string.get_it_now, bannerViewHolderToHolder.promo_btn);
                bannerViewHolderToHolder.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                bannerViewHolderToHolder.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                bannerViewHolderToHolder.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                bannerViewHolderToHolder.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bannerViewHolderToHolder.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                bannerViewHolderToHolder.img_promo.setImageResource(R.drawable.female);
            }
        }
        // This reloads paymentmatchespromo, not a separate renewal image. It runs after the block
        // above, so it reshows the image even when line 172 hid it.
        if (AppState.getInstance().renew &&AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
        }
        // The expiry banner goes into the same ImageView as the promo. Because it loads last, it
        // replaces any promo image requested above.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            bannerViewHolderToHolder.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, bannerViewHolderToHolder.search_img_promo, -1, -1, 1);
        }

        // Renewal text takes precedence over every image banner above and hides
        // linear_search_img_promo. renew_txt2 is only written when RENEWALCONTENT2 is non-empty.
        // Otherwise it keeps its previous text.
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

        // Both the whole banner and the promo image route clicks through SearchAdapterClick with
        // this adapter position.
        bannerViewHolderToHolder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        bannerViewHolderToHolder.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Configures the card banner and shows it only if one of the image sources below applies. The
     * container starts hidden, so with no source the card takes no space.
     */
    private void setCardBanner(final ViewHolderCardBanner cardBannerViewHolder, int position) {


        // White background, zero padding and zero elevation make the card look like a flat image.
        cardBannerViewHolder.search_card_container.setCardBackgroundColor(Color.WHITE);
        cardBannerViewHolder.search_card_container.setContentPadding(0,0,0,0);
        cardBannerViewHolder.search_card_container.setMaxCardElevation(0);
        cardBannerViewHolder.search_card_container.setVisibility(View.GONE);


        membertype = AppState.getInstance().getMemberType();

        // As in setBanner, all rand branches do the same thing. A non-empty card promo is always
        // shown, and paymentmatchespromocard must not be null.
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
        // The expiry banner replaces any card promo image requested above because it targets the
        // same ImageView.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, cardBannerViewHolder.search_img_promo, -1, -1, 1);
        }
        // renew does not check PAYMENTPROMOTYPE here, unlike setBanner. It loads last, so it
        // overrides the expiry banner with the card promo, even an empty one.
        if (AppState.getInstance().renew) {
            cardBannerViewHolder.linear_search_img_promocard.setVisibility(View.VISIBLE);
            cardBannerViewHolder.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, cardBannerViewHolder.search_img_promo, -1, -1, 1);
        }

        // The listener is on the inner layout, not the CardView, so taps only register on the
        // image area.
        cardBannerViewHolder.linear_search_img_promocard.setOnClickListener(new SearchAdapterClick(position));
    }

}
