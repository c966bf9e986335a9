/*
 * Feeds a RecyclerView of reward rows in one of two modes: reward offer cards or offers already
 * availed. The constructor stores the given list in the field that matches the list type, and
 * getItemCount reads that same field. onCreateViewHolder and onBindViewHolder instead pick the
 * layout and binder from the slot string, so SLOT1 expects the rewards list type and SLOT2 the
 * availed one. Reward cards can run a per-holder CountDownTimer to the end of the day. Each SLOT1
 * holder is recorded so stopOfferExpiryTimer can cancel every countdown, and startOfferExpiryTimer
 * rebinds all rows to restart them.
 */
package com.seldenor.rewards;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Calendar;
import java.util.List;

import parser.RewardsResponse;

class RewardsRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RewardsActivity mActivity;
    private final boolean mHorizontal;
    /**
     * Only the list named by mListType is set; the other one stays null.
     */
    private List<RewardsResponse.RewardItem> rewardsArrayList;
    private List<RewardsResponse.AvailedOffer> availedArrayList;
    /**
     * Chooses which list getItemCount reads, while mSlot chooses the layout and the binder for
     * each row.
     */
    private final int mListType;

    private final String mSlot;
    /** The reward card holders made so far, so a pause can cancel their countdowns. */
    private final List<RewardsBenefitsViewHolder> benefitHolders = new java.util.ArrayList<>();

    private final String BAZAAR_LANDING = "2";
    public static final String PAYMENT_LANDING = "1";
    private final String WEBVIEW_LANDING = "4";
    /**
     * Compared with an offer's REWARDLANDINGTYPE to choose the logo-only card layout.
     */
    public static final String THIRD_PARTY_LANDING = "3";


    /**
     * Casts the generic list to the element type for list_type without a check. An unknown
     * list_type leaves both lists null, and getItemCount then reports 0. The caller's list is kept
     * by reference, not copied.
     */
    public <T> RewardsRowAdapter(RewardsActivity activity, boolean horizontal, List<T> list, String slot, int list_type) {
        mHorizontal = horizontal;
        mListType = list_type;
        mSlot = slot;
        mActivity = activity;

        switch (mListType) {
            case SnapHelp.LIST_TYPE_REWARDS: {
                rewardsArrayList = (List<RewardsResponse.RewardItem>) list;
            }
            break;

            case SnapHelp.LIST_TYPE_AVAILED: {
                availedArrayList = (List<RewardsResponse.AvailedOffer>) list;
            }
            break;

            default:
                break;
        }
    }

    /**
     * Fills one availed row from availedArrayList at position: content, points and date go through
     * Constants.fromAppHtml. The voucher link and its separator show only when COUPONCODE is
     * non-empty. Any exception is swallowed, and the row keeps whatever was set before it.
     */
    private void bindAvailedResponseValues(RewardsAvailedViewHolder RewardsViewAvailedHolder, int position) {
        try {
            RewardsResponse.AvailedOffer availedOffer = availedArrayList.get(position);
            final TextView availed_offer_details = RewardsViewAvailedHolder.itemView.findViewById(R.id.availed_offer_details);
            TextView availed_offer_points = RewardsViewAvailedHolder.itemView.findViewById(R.id.availed_offer_points);
            TextView availed_offer_date = RewardsViewAvailedHolder.itemView.findViewById(R.id.availed_offer_date);
            TextView seperator = RewardsViewAvailedHolder.itemView.findViewById(R.id.seperator);
            TextView discount_voucher = RewardsViewAvailedHolder.itemView.findViewById(R.id.discount_voucher);

            availed_offer_details.setText(Constants.fromAppHtml(availedOffer.AVAILEDCONTENT));
            availed_offer_points.setText(Constants.fromAppHtml(availedOffer.REWARDDISPOINTS));
            availed_offer_date.setText(Constants.fromAppHtml(availedOffer.AVAILEDDATE));

            if (availedOffer.COUPONCODE != null && !availedOffer.COUPONCODE.equals("")) {
                seperator.setVisibility(View.VISIBLE);
                discount_voucher.setVisibility(View.VISIBLE);
            } else {
                seperator.setVisibility(View.GONE);
                discount_voucher.setVisibility(View.GONE);
            }

            // The listener is set even while the link is hidden; it hands the position captured at
            // bind time and the whole list to the activity.
            discount_voucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.showvoucherdetails(position, availedArrayList);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills one reward card from rewardsArrayList at position: the optional expiry timer, title,
     * content and points, then the click listener, and finally the image layout chosen by landing
     * type. Any exception, such as a null REWARDOFFER, ends the bind at that step and is
     * swallowed.
     */
    private void bindRewardsResponseValues(RewardsBenefitsViewHolder RewardsViewBenefitsHolder, int position) {
        try {
            RewardsResponse.RewardItem rewardItem = rewardsArrayList.get(position);
            TextView benefits_title = RewardsViewBenefitsHolder.itemView.findViewById(R.id.benefits_title);
            TextView benefits_title_1 = RewardsViewBenefitsHolder.itemView.findViewById(R.id.benefits_title_1);
            TextView offerpoints = RewardsViewBenefitsHolder.itemView.findViewById(R.id.offer_points);
            View divider = RewardsViewBenefitsHolder.itemView.findViewById(R.id.divider);
            TextView offer_details = RewardsViewBenefitsHolder.itemView.findViewById(R.id.offer_details);
            TextView tvExpiry = RewardsViewBenefitsHolder.itemView.findViewById(R.id.benefits_expiry);
            TextView tvHr = RewardsViewBenefitsHolder.itemView.findViewById(R.id.tvHr);
            TextView tvMin = RewardsViewBenefitsHolder.itemView.findViewById(R.id.tvMin);
            TextView tvSec = RewardsViewBenefitsHolder.itemView.findViewById(R.id.tvSec);
            LinearLayout offerExpiryTimer = RewardsViewBenefitsHolder.itemView.findViewById(R.id.offer_expiry_timer);
            ImageView benefitImgView = RewardsViewBenefitsHolder.itemView.findViewById(R.id.reward_benefits_imgview);
            ImageView ivAdLogo = RewardsViewBenefitsHolder.itemView.findViewById(R.id.ivAdLogo);
            CardView benefits_parent_layout = RewardsViewBenefitsHolder.itemView.findViewById(R.id.benefits_parent_lay);

            // Reset on every bind because the holder may be recycled from another item.
            divider.setVisibility(View.VISIBLE);
            offer_details.setVisibility(View.VISIBLE);

            // Hidden unless TIMERFLAG is "1". The countdown this holder ran for its previous item
            // is cancelled so that it stops writing into these views.
            offerExpiryTimer.setVisibility(View.GONE);
            if (RewardsViewBenefitsHolder.timer != null) {
                RewardsViewBenefitsHolder.timer.cancel();
            }
            if (rewardItem.REWARDOFFER.TIMERFLAG != null) {
                String timerflag = rewardItem.REWARDOFFER.TIMERFLAG;

                if (timerflag.equals("1")) {
                    offerExpiryTimer.setVisibility(View.VISIBLE);
                    int offerExpireDays = 0;
                    // An empty or missing expiry value counts as 0 days and falls into the
                    // countdown branch; a non-numeric value throws and ends the bind early.
                    if (rewardItem.REWARDOFFER.OFFEREXPIRESIN != null && !rewardItem.REWARDOFFER.OFFEREXPIRESIN.equals("")) {
                        offerExpireDays = Integer.parseInt(rewardItem.REWARDOFFER.OFFEREXPIRESIN);
                    }
                    // More than one day left shows a fixed day count; 0 or 1 day shows a live
                    // hour, minute and second countdown instead. For example, OFFEREXPIRESIN "3"
                    // shows the expiry text followed by "3 days".
                    if (offerExpireDays > 1) {
                        tvHr.setVisibility(View.GONE);
                        tvMin.setVisibility(View.GONE);
                        tvSec.setVisibility(View.GONE);
                        tvExpiry.setText(mActivity.getResources().getString(R.string.rewards_offer_expires_in) + " " + offerExpireDays + " days");
                    } else {
                        tvHr.setVisibility(View.VISIBLE);
                        tvMin.setVisibility(View.VISIBLE);
                        tvSec.setVisibility(View.VISIBLE);
                        if (RewardsViewBenefitsHolder.timer != null) {
                            RewardsViewBenefitsHolder.timer.cancel();
                        }
                        // Count down to the end of the current day
                        Calendar calendar = Calendar.getInstance();
                        int h = 23 - calendar.get(Calendar.HOUR_OF_DAY);
                        int m = 59 - calendar.get(Calendar.MINUTE);
                        int s = 59 - calendar.get(Calendar.SECOND);
                        // At 14:30:15 this gives h=9, m=29, s=44, so the total is 32,400,000 +
                        // 1,740,000 + 44,000 = 34,184,000 ms. That is a second short of midnight,
                        // because the seconds count down to 23:59:59.
                        int totalMillis = (h * 60 * 60 * 1000) + (m * 60 * 1000) + (s * 1000);
                        // Ticks every second, but onTick ignores millisUntilFinished and reads the
                        // clock again through setRemainingTime. The timer is stored on the holder
                        // so that a later bind or stopOfferExpiryTimer can cancel it.
                        RewardsViewBenefitsHolder.timer = new CountDownTimer(totalMillis, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                setRemainingTime(tvHr, tvMin, tvSec);
                            }

                            @Override
                            public void onFinish() {
                                // When the time runs out, only the three fields are hidden; the
                                // timer container stays visible.
                                tvHr.setVisibility(View.GONE);
                                tvMin.setVisibility(View.GONE);
                                tvSec.setVisibility(View.GONE);
                            }
                        }.start();
                    }

                }
            }

            benefits_title.setText(Constants.fromAppHtml(rewardItem.REWARDNAME));
            benefits_title_1.setText(Constants.fromAppHtml(rewardItem.REWARDOFFERCONTENT));

            // Points are hidden when empty so a recycled card does not keep the points from a
            // previous item.
            if (rewardItem.REWARDOFFERPOINTS != null && !rewardItem.REWARDOFFERPOINTS.equals("")) {
                offerpoints.setVisibility(View.VISIBLE);
                offerpoints.setText(Constants.fromAppHtml(rewardItem.REWARDOFFERPOINTS));
            } else {
                offerpoints.setVisibility(View.GONE);
            }
            // A new listener replaces the old one on each bind, so the position and reward id
            // always match the item now shown.
            benefits_parent_layout.setOnClickListener(new RewardsClickListener(position, rewardItem.REWARDID));
            // Third-party offers show only the ad logo, hiding the title and benefit image; other
            // offers do the reverse. A null REWARDLANDINGTYPE throws here and skips the image
            // load.
            if (rewardItem.REWARDOFFER.REWARDLANDINGTYPE.equals(THIRD_PARTY_LANDING)) {
                benefits_title.setVisibility(View.GONE);
                benefitImgView.setVisibility(View.GONE);
                ivAdLogo.setVisibility(View.VISIBLE);
                // SIZE_ORIGINAL in both dimensions makes Glide load the image at its source size
                // rather than the view's size.
                RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                if (rewardItem.REWARDOFFER.REWARDOFFERIMAGE != null && !rewardItem.REWARDOFFER.REWARDOFFERIMAGE.trim().equals("")) {
                    Glide.with(mActivity).load(rewardItem.REWARDOFFER.REWARDOFFERIMAGE).apply(requestOptions).into(ivAdLogo);
                } else {
                    Glide.with(mActivity).load(0).apply(requestOptions).into(ivAdLogo);
                }

            } else {
                benefits_title.setVisibility(View.VISIBLE);
                benefitImgView.setVisibility(View.VISIBLE);
                ivAdLogo.setVisibility(View.GONE);

                RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // A blank or whitespace-only image URL falls back to a bundled drawable.
                if (rewardItem.REWARDOFFER.REWARDOFFERIMAGE != null && !rewardItem.REWARDOFFER.REWARDOFFERIMAGE.trim().equals("")) {
                    Glide.with(mActivity).load(rewardItem.REWARDOFFER.REWARDOFFERIMAGE).apply(requestOptions).into(benefitImgView);
                } else {
                    Glide.with(mActivity).load(R.drawable.rewards_benefits_card_4).apply(requestOptions).into(benefitImgView);
                }

            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Recomputes the time left until 23:59:59 from the wall clock on every call and pads each part
     * to two digits. At 14:54:52 it gives h=9, m=5, s=7, shown as "09", "05" and "07". Hours and
     * minutes go through the rewards_timer_txt resource, the hours with a leading space, while the
     * seconds are set as they are.
     */
    private void setRemainingTime(TextView tvHr, TextView tvMin, TextView tvSec) {
        try {
            Calendar calendar = Calendar.getInstance();
            int h = 23 - calendar.get(Calendar.HOUR_OF_DAY);
            int m = 59 - calendar.get(Calendar.MINUTE);
            int s = 59 - calendar.get(Calendar.SECOND);

            String hours = h < 10 ? "0" + h : h + "";
            String mins = m < 10 ? "0" + m : m + "";
            String secs = s < 10 ? "0" + s : s + "";

            tvHr.setText(mActivity.getResources().getString(R.string.rewards_timer_txt, " " + hours));
            tvMin.setText(mActivity.getResources().getString(R.string.rewards_timer_txt, mins));
            tvSec.setText(secs);
        } catch (Exception ignored) {

        }
    }

    /**
     * Switches on the list type, not the slot, so the count comes from whichever list the
     * constructor set.
     */
    @Override
    public int getItemCount() {
        switch (mListType) {
            case SnapHelp.LIST_TYPE_REWARDS: {
                return rewardsArrayList.size();
            }
            case SnapHelp.LIST_TYPE_AVAILED: {
                return availedArrayList.size();
            }
            default:
                return 0;
        }
    }

    /**
     * Returns the default type, so rows are told apart by mSlot rather than by viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An unknown slot binds nothing, which leaves the empty placeholder layout as it was
        // inflated.
        switch (mSlot) {
            case "SLOT1":
                bindRewardsResponseValues((RewardsBenefitsViewHolder) holder, position);
                break;
            case "SLOT2":
                bindAvailedResponseValues((RewardsAvailedViewHolder) holder, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only SLOT1 holders go into benefitHolders, because only they carry a timer. The list
        // grows with each holder created and is never pruned.
        switch (mSlot) {
            case "SLOT1":
                RewardsBenefitsViewHolder benefitsHolder = new RewardsBenefitsViewHolder(ViewInflater.inflateView(parent, R.layout.rewards_adapter_benefits, parent, false));
                benefitHolders.add(benefitsHolder);
                return benefitsHolder;
            case "SLOT2":
                return new RewardsAvailedViewHolder(ViewInflater.inflateView(parent, R.layout.rewards_adapter_offers, parent, false));
            default:
                return new EmptyViewHolder(ViewInflater.inflateView(parent, R.layout.dash_empty_slot, parent, false));
        }
    }

    public void startOfferExpiryTimer() {
        // Rebinding starts the countdown again on the cards that show one.
        notifyDataSetChanged();
    }

    /**
     * Cancels the countdown on every benefits holder created so far, whether or not it is
     * attached. The holders keep their cancelled timers until a rebind replaces them.
     */
    public void stopOfferExpiryTimer() {
        for (RewardsBenefitsViewHolder holder : benefitHolders) {
            if (holder.timer != null) {
                holder.timer.cancel();
            }
        }
    }
    /**
     * Opens offer details for the card it is attached to, using the position and reward id
     * captured at bind time.
     */
    public class RewardsClickListener implements View.OnClickListener {
        int mPosition;
        String mRewardid;

        public RewardsClickListener(int position, String rewardid) {
            mPosition = position;
            mRewardid = rewardid;
        }

        @Override
        public void onClick(View v) {
            try {
                // A click is dropped when Constants.preventDoubleClick returns an empty string.
                if ((Constants.preventDoubleClick()).equals("")) {
                    return;
                }
                // Only the card layout id opens details; showviewofferdetails receives the
                // captured position and the whole rewards list.
                switch (v.getId()) {
                    case R.id.benefits_parent_lay:
                        mActivity.showviewofferdetails(mPosition, rewardsArrayList);
                        break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * timer holds the countdown now driving this card's fields, or null if none has been started.
     */
    public class RewardsBenefitsViewHolder extends RecyclerView.ViewHolder {
        CountDownTimer timer;

        public RewardsBenefitsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class RewardsAvailedViewHolder extends RecyclerView.ViewHolder {
        public RewardsAvailedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
