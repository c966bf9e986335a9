package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import parser.OfferItem;
import parser.ProfileSummary2;
import storage.PreferenceStore;

/**
 * Binds search-result rows. Each holder type gets its own setup method: the list view, the
 * partner-preference awareness card, and the payment promo banner. ReqType, displayType and
 * mail_to_message are fixed at construction, so they affect every row the same way.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String language;
    private final Activity activity;
    private final int ReqType;
    private final boolean displayType;
    private final int mail_to_message;
    private Fragment fragment;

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
     * Sets up the action area of a list row. Holders are recycled, so every branch must set each
     * view it relies on again, not just the ones that changed. Any exception is caught and
     * printed, so a bad field can leave the row half bound without crashing the list.
     */
    private void setListViewActionList(final ProfileSummary2 profileSummary2Obj, final ViewHolderListView viewHolder, final int pos, final int holderPosition) {
        try {
            if (!displayType) {
                viewHolder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            }
            if (displayType) {
                viewHolder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            }
            if (!displayType) {
                viewHolder.MatriID.setText(Constants.fromAppHtml(profileSummary2Obj.MATRIID));
            } else {
                viewHolder.MatriID.setText(Constants.fromAppHtml("(" + profileSummary2Obj.MATRIID + ")"));
            }

            viewHolder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(profileSummary2Obj.NAME).toString(), "", 1));

            // Names longer than 20 characters are cut to their first 19 characters plus "...". For
            // example, a 25-character name shows as 19 characters followed by the ellipsis. The
            // result replaces the full-name text set just above.
            if(profileSummary2Obj.NAME.length()>20){
                viewHolder.IDName.setText((Constants.setNameWithBlurEffect(Constants.fromAppHtml(profileSummary2Obj.NAME.subSequence(0, 19) + "...").toString(), "", 1)));
            }
            viewHolder.Name.setText(Constants.fromAppHtml(profileSummary2Obj.BasicDetails));
            viewHolder.Online.setOnClickListener(new SearchAdapterClick(pos, profileSummary2Obj, viewHolder.image));
            // The null check runs before equals, so a missing online status falls into the offline
            // branch and shows the last-login text instead.
            if (profileSummary2Obj.ONLINESTATUS!= null && profileSummary2Obj.ONLINESTATUS.equals("Y")) {

                // The filter is cleared first so a tint left over from a recycled row does not
                // stack with the green tint.
                viewHolder.Online.setColorFilter(null);
                viewHolder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                viewHolder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                viewHolder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
            } else {
                viewHolder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                viewHolder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
                viewHolder.Online_txt.setText(profileSummary2Obj.LASTLOGIN);
            }
            // PROFILESHORTLISTED is compared without a null check. A null value throws here and is
            // absorbed by the outer catch, which leaves the rest of the row unbound.
            if (profileSummary2Obj.PROFILESHORTLISTED.equals("Y")) {
                viewHolder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                viewHolder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
                viewHolder.shrt_txt.setText(R.string.srch_basic_shortlisted);

            } else {
                viewHolder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                viewHolder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
                viewHolder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
            viewHolder.shrt.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
            viewHolder.shrt_txt.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
            // Branch order sets the priority. The request type (1263, then 1311) wins over the
            // EIPMDET contact state. The states 2, 3, 5 and 6 are tested before the member-type
            // fallbacks. A member of type "F" or "P" reaches the last two branches only when
            // EIPMDET is not one of 2, 3, 5 or 6.
            if (ReqType == 1263) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                viewHolder.exp.setText(R.string.srch_basic_blocked);
                // This listener casts the host Activity to BlockListActivity. Request type 1263
                // must therefore only be used with that activity, or a click throws
                // ClassCastException.
                viewHolder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BlockListActivity) activity).callAPIUnblock(profileSummary2Obj.MATRIID, profileSummary2Obj.NAME, pos);
                    }
                });
            } else if (ReqType == 1311) {
                // For request type 1311 the whole action strip is hidden and no action listeners
                // are attached.
                viewHolder.srch_basicview_action_linear.setVisibility(View.GONE);
            } else if (profileSummary2Obj.EIPMDET == 2) {
                viewHolder.singleclick.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
                viewHolder.exp.setVisibility(View.VISIBLE);
                viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                viewHolder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                viewHolder.exp.setText(R.string.interestSent);
                // The contact-state branches cast the fragment to SearchResultFragment. The
                // fragment must be set to one before any click can reach these listeners.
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
                // When mail_to_message is 1, message wording replaces mail wording. The same
                // switch is used in the EIPMDET 6 branch and the EIPMDET 4 branch.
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
                viewHolder.singleclick.setVisibility(View.GONE);

                PreferenceStore.getInstance();
                // The stored LISTVIEWFLAG is unboxed as an Integer, so it must have been saved as
                // one. A value of 1 shows the like/skip layout unless the member is of type "P".
                // Otherwise the single interest button is shown.
                if (((Integer) PreferenceStore.getData(0, "LISTVIEWFLAG")) == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                    viewHolder.exp.setVisibility(View.GONE);
                    viewHolder.list_action_new.setVisibility(View.VISIBLE);
                    // Skip is hidden on screens 1213 and 1301. The check uses the global
                    // Constants.CurrentReqType, not this adapter's ReqType.
                    if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301){
                        viewHolder.list_action_Skip.setVisibility(View.GONE);
                    }else {
                        viewHolder.list_action_Skip.setVisibility(View.VISIBLE);
                    }
                    // English uses list_action_title and every other language uses
                    // list_action_title_reg. Both take the same text, and only one of them is
                    // visible at a time. The language field must be non-null here.
                    if(language.equalsIgnoreCase("en")){
                        viewHolder.list_action_title.setVisibility(View.VISIBLE);
                        viewHolder.list_action_title_reg.setVisibility(View.GONE);
                        // A male member ("M") sees "like her profile". Any other gender value gets
                        // "like his profile".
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
                    viewHolder.list_action_new.setVisibility(View.GONE);
                    viewHolder.exp.setVisibility(View.VISIBLE);
                    viewHolder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                    viewHolder.exp.setText(R.string.interest);
                    viewHolder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                    viewHolder.exp.setBackgroundResource(R.drawable.interest_drawable);
                    viewHolder.exp.setOnClickListener(new SearchAdapterClick(pos, viewHolder.image, holderPosition));
                }
            } else if (profileSummary2Obj.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                viewHolder.singleclick.setVisibility(View.VISIBLE);
                viewHolder.exp.setVisibility(View.GONE);
                viewHolder.list_action_new.setVisibility(View.GONE);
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
     * Each star gets its own PPStarClick bound to the holder, so a click can update all five
     * stars. The pos argument is not used.
     */
    private void setPPAwarenessCard(ViewHolderPPAwarenessCard viewHolder, final int pos) {
        viewHolder.star1.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star2.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star3.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star4.setOnClickListener(new PPStarClick(viewHolder));
        viewHolder.star5.setOnClickListener(new PPStarClick(viewHolder));
    }

    /**
     * The banner is always built from the first promo in AppState, so the promo list must not be
     * empty. TYPE "PaymentPromo" builds the templated card and "Other" shows a plain image. Any
     * other type changes neither layout's visibility.
     */
    private void setPaymentPromoBanner(final ViewHolderPaymentPromo holder) {
        final OfferItem promo = AppState.getInstance().getPromoList().get(0);
        boolean textBold = false;
        if (promo.TYPE.equalsIgnoreCase("PaymentPromo")) {
            holder.paymentPromoContainer.setVisibility(View.VISIBLE);
            holder.imagelayout.setVisibility(View.GONE);
            // Bold is turned on only when none of the four styles is "normal" and at least one of
            // them is "bold". If even one style is "normal", all the styled texts stay normal.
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
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            // Nothing catches it in this method, so every template color must be a valid color
            // string.
            holder.promo_offer_heading.setTextColor(Color.parseColor(promo.TemplateList.HEADINGTEXTCOLOR));
            holder.promo_offer_heading.setTypeface(null, textBold ? Typeface.BOLD : Typeface.NORMAL);

            // When OFFERVALINRS is "1", the offer text gets a fixed size. Otherwise the offer
            // view's width is set to 0.738 of the container by cloning the container's
            // constraints, changing that value and applying them back.
            if (promo.TemplateList.OFFERVALINRS.equals("1")) {
                holder.promo_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._18sdp));
            } else {
                androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
                set.c(holder.paymentPromoContainer);
                set.f(R.id.promo_offer).d.w = 0.738f;
                set.a(holder.paymentPromoContainer);
            }

            holder.promo_offer.setText(Constants.fromAppHtml(promo.TemplateList.OFFERCONTENT));
            holder.promo_offer.setTextColor(Color.parseColor(promo.TemplateList.OFFERTEXTCOLOR));
            // The offer line is always bold, whatever textBold says.
            holder.promo_offer.setTypeface(holder.promo_offer.getTypeface(), Typeface.BOLD);

            holder.promo_offer_sub_content.setText(Constants.fromAppHtml(promo.TemplateList.OFFERSUBCONTENT));
            holder.promo_offer_sub_content.setTextColor(Color.parseColor(promo.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
            holder.promo_offer_sub_content.setTypeface(holder.promo_offer_sub_content.getTypeface(), textBold ? Typeface.BOLD : Typeface.NORMAL);

            // The stock background is set first because the wrap-and-tint below works on whatever
            // background the button currently has.
            holder.promo_offer_cta.setBackground(activity.getResources().getDrawable(R.drawable.promo_btn_bg));
            holder.promo_offer_cta.setText(Constants.fromAppHtml(promo.TemplateList.CTATEXT));
            holder.promo_offer_cta.setTextColor(Color.parseColor(promo.TemplateList.CTATEXTCOLOR));
            holder.promo_offer_cta.setTypeface(holder.promo_offer_cta.getTypeface(), textBold ? Typeface.BOLD : Typeface.NORMAL);

            Drawable ctaBg = DrawableCompat.wrap(holder.promo_offer_cta.getBackground());
            DrawableCompat.setTint(ctaBg, Color.parseColor(promo.TemplateList.CTABGCOLOR));
            holder.promo_offer_cta.setBackground(ctaBg);

            RequestBuilder<Drawable> bgImageReqBuilder = Glide.with(activity).load(promo.TemplateList.BGIMAGE);
            // The loaded image becomes the container background. Failure and clear are both
            // ignored, so a failed load leaves the previous background in place, which on a
            // recycled holder may be an earlier banner.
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

            // The container and the CTA each open the upgrade screen and each log the same
            // analytics event.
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

        if (promo.TYPE.equalsIgnoreCase("Other")) {
            holder.paymentPromoContainer.setVisibility(View.GONE);
            holder.imagelayout.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity, promo.PHOTO, holder.otherImage, 0, 0, 1);
            // Clicks on the "Other" image open the upgrade screen but, unlike the templated
            // banner, send no analytics event.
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
     * Tints every non-null compound drawable with the given color resource. SRC_IN replaces the
     * drawable's colors with the tint while keeping its alpha. Any failure is ignored and the
     * drawables are left as they were.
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

}
