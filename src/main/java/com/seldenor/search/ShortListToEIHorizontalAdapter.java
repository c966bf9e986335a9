/*
 * Pager adapter that shows one card per entry of the static HomeScreen.SHORTLISTTOEILIST. Each
 * card carries a send-interest prompt, the member's name, ID, photo and basic details, and a
 * premium or assisted tag. instantiateItem inflates and binds each card and attaches three click
 * handlers. The card body opens the profile viewer, the accept icon hands the entry to the owning
 * SearchResultFragment, and the photo opens either the profile or an enlarged photo. Taps store
 * the current page of SearchResultFragment.VHeiHSNew.memCard in
 * SearchResultFragment.SHORTLISTTTOEIPOSITION, and that value is passed on as the card position.
 */
package com.seldenor.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import Util.MemberGender;
import androidx.viewpager.widget.PagerAdapter;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.MemberGenderUtil;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import parser.ShortlistResponse;

public class ShortListToEIHorizontalAdapter extends PagerAdapter {

    private final Context mContext;
    private final Fragment mFragment;
    /**
     * Built from the fragment; draws protected photos in one of four modes chosen in
     * instantiateItem.
     */
    private final ViewUtil mViewUtil;

    /**
     * Every instantiateItem call reassigns these view fields, so they point at the most recently
     * built page. The click handlers use the final result and position locals instead of these
     * fields.
     */
    private ImageView profilePicBasicview, payment_promo_tag;
    private TextView blurr_image_listtxt;
    private TextView profileNameBasicview;
    private TextView profileIdBasicview, profileTimeBasicview;
    private TextView profileDetailBasicview;
    private TextView shortlist_to_ei_title;
    private TextView shortlist_to_ei_sub_title;
    private RelativeLayout commonidview;
    private ImageView accepticon;
    private CardView ei_pending;
    private LinearLayout suggestiveMatches;
    private String profileName;

    /**
     * Taps on the accept icon cast fragment to SearchResultFragment, so any other fragment type
     * fails at that point.
     */
    public ShortListToEIHorizontalAdapter(Context context, Fragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
        mViewUtil = new ViewUtil(mFragment);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the item layout's root to be a LinearLayout; object is the view that
        // instantiateItem returned.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // Reads the static list's size on every call, so changes to that list must be followed by
        // notifyDataSetChanged before the pager queries it again.
        return HomeScreen.SHORTLISTTOEILIST.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so removed or reordered entries are redrawn from the list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.shortlisttoei_horizontal_list_item, container, false);

        // position must lie within the list's current size, or get throws
        // IndexOutOfBoundsException.
        final ShortlistResponse.ShortlistEntry result = HomeScreen.SHORTLISTTOEILIST.get(position);

        commonidview = itemView.findViewById(R.id.commonidview);
        accepticon = itemView.findViewById(R.id.accepticon);
        profilePicBasicview = itemView.findViewById(R.id.srch_res_mem_photo_img_id);
        blurr_image_listtxt = itemView.findViewById(R.id.blurr_image_txtlist);
        profileIdBasicview = itemView.findViewById(R.id.srch_result_member_name_text_view);
        profileNameBasicview = itemView.findViewById(R.id.srch_result_member_name_text_view_name);
        profileDetailBasicview = itemView.findViewById(R.id.srch_res_mem_nam_txt_id);
        profileTimeBasicview = itemView.findViewById(R.id.srch_res_profile_time);
        shortlist_to_ei_title = itemView.findViewById(R.id.shortlist_to_ei_title);
        shortlist_to_ei_sub_title = itemView.findViewById(R.id.shortlist_to_ei_sub_title);
        payment_promo_tag = itemView.findViewById(R.id.payment_banner_tag);
        suggestiveMatches = itemView.findViewById(R.id.suggestiveMatches);
        ei_pending = itemView.findViewById(R.id.ei_pending);

        // For this card type the suggestion block and time are hidden and the pending-interest
        // block is shown.
        suggestiveMatches.setVisibility(View.GONE);
        ei_pending.setVisibility(View.VISIBLE);
        profileTimeBasicview.setVisibility(View.GONE);
        String sub = "his";
        String title = "he";
        // A member gender of "M" selects "she"/"her"; anything else keeps "he"/"his". The words
        // fill format arguments in the two string resources.
        if(AppState.getInstance().getMemberGender().equals("M")){
            sub = "her";
            title = "she";
        }
        shortlist_to_ei_title.setText(mContext.getResources().getString(R.string.shortlist_to_ei_title,title));
        shortlist_to_ei_sub_title.setText(mContext.getResources().getString(R.string.shortlist_to_ei_sub_title,sub));

        profileName = result.PROFILE.NAME;
        // Names longer than 13 characters keep their first 13 plus "..": a 16-character name
        // "Abcdefghijklmnop" becomes "Abcdefghijklm..". A null name is passed through unchanged.
        if (profileName != null && profileName.length() > 13) {
            StringBuilder stringBuilder = new StringBuilder();
            profileName = stringBuilder.append(profileName.substring(0, 13)).append("..").toString();
        }
        profileNameBasicview.setText(profileName);

        profileIdBasicview.setText(result.PROFILE.MATRIID);
        // PHOTOAVAILABLE must be non-null, and when it is "Y" so must PHOTOPROTECTED, because a
        // switch on a null string throws NullPointerException.
        if (result.PROFILE.PHOTOAVAILABLE.equals("Y")) {
            // Protection "Y" uses modes 1 or 2 and "C" uses modes 3 or 4, picked by member gender.
            // Any other value loads the thumbnail directly through Glide.
            switch (result.PROFILE.PHOTOPROTECTED) {
                case "Y":
                    if (MemberGenderUtil.isMemberGender("M")) {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 1);
                    } else {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 2);
                    }
                    break;
                case "C":
                    if (MemberGender.isMemberGender("M")) {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 3);
                    } else {
                        mViewUtil.setMemberImage(profilePicBasicview, result.PROFILE.THUMBNAME, blurr_image_listtxt, 4);
                    }
                    break;
                default:
                    Constants.loadGlideImage(mContext, result.PROFILE.THUMBNAME, profilePicBasicview, -1, -1, 1);
                    break;
            }
        } else {
            // With no photo, a male member gets the add_photo_f avatar and anyone else gets
            // add_photo_m.
            int placeHolder;
            if (MemberGender.isMemberGender("M")) {
                placeHolder = R.drawable.add_photo_f_75x75_avatar;
            } else {
                placeHolder = R.drawable.add_photo_m_75x75_avatar;
            }
            profilePicBasicview.setImageDrawable(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), placeHolder));
        }
        profileDetailBasicview.setText(Constants.fromAppHtml(result.PROFILE.BasicDetails));

        // Hidden first so a card whose type matches neither group shows no tag; a null
        // HIGHLIGHTTYPE also stays hidden.
        payment_promo_tag.setVisibility(View.GONE);
        // The match is case-insensitive. In both the premium and assisted groups, NRITAG 1 selects
        // the NRI variant of the tag.
        if (result.PROFILE.HIGHLIGHTTYPE != null && (result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CS") || result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
            payment_promo_tag.setVisibility(View.VISIBLE);
            if (result.PROFILE.NRITAG == 1) {
                payment_promo_tag.setImageResource(R.drawable.tag_premium_nri);

            } else {
                payment_promo_tag.setImageResource(R.drawable.tag_premium);
            }
        } else if (result.PROFILE.HIGHLIGHTTYPE != null && result.PROFILE.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            payment_promo_tag.setVisibility(View.VISIBLE);
            if (result.PROFILE.NRITAG == 1) {
                payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);

            } else {
                payment_promo_tag.setImageResource(R.drawable.tag_assisted);
            }
        }

        commonidview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CardPosition comes from the pager's current item, not from this card's position
                // argument.
                SearchResultFragment.SHORTLISTTTOEIPOSITION = SearchResultFragment.VHeiHSNew.memCard.getCurrentItem();
                ViewProfileIntentData mViewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                mViewProfileIntentData.MatriId = result.PROFILE.MATRIID;
                mViewProfileIntentData.Member_Name = result.PROFILE.NAME;
                mViewProfileIntentData.FromPage = "SHORTLIST2EICARDVIEW";
                mViewProfileIntentData.CardPosition =SearchResultFragment.SHORTLISTTTOEIPOSITION;
                mViewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";

                GAVariables.SHORTLISTTOEI = "SHORTLISTTOEI";
                Constants.callViewProfile(mContext, mViewProfileIntentData, false, 2);
            }
        });

        // Passes the entry's ID, name and adapter position to the fragment, which must be a
        // SearchResultFragment.
        accepticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchResultFragment)mFragment).showShortListToEIUndo( result.PROFILE.MATRIID, result.PROFILE.NAME ,position);
            }
        });

        profilePicBasicview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile when the photo is missing or PHOTOPROTECTED is anything but
                // "N", compared case-insensitively. Only an available, unprotected photo opens
                // EnlargePhoto: "Y"/"C" opens the profile, while "y"/"n" enlarges the photo.
                if (!result.PROFILE.PHOTOAVAILABLE.equalsIgnoreCase("Y") || !result.PROFILE.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                    SearchResultFragment.SHORTLISTTTOEIPOSITION = SearchResultFragment.VHeiHSNew.memCard.getCurrentItem();
                    ViewProfileIntentData mViewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                    mViewProfileIntentData.MatriId = result.PROFILE.MATRIID;
                    mViewProfileIntentData.Member_Name = result.PROFILE.NAME;
                    mViewProfileIntentData.FromPage = "EICARDVIEW";
                    mViewProfileIntentData.CardPosition =SearchResultFragment.SHORTLISTTTOEIPOSITION;
                    mViewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";

                    GAVariables.SHORTLISTTOEI = "SHORTLISTTOEI";
                    Constants.callViewProfile(mContext, mViewProfileIntentData, false, 2);
                    GAVariables.EVENT_PRE_ACTION = "Cards-ShortlistToEI";
                } else {
                    Intent i = new Intent(mContext, EnlargePhoto.class);
                    i.putExtra("MatriId", result.PROFILE.MATRIID);
                    // EnlargePhoto receives the ID and page_type 1078, with horoscope protection
                    // fixed at "N".
                    i.putExtra("page_type", 1078);
                    i.putExtra("inbox_photoviewer", "inbox_photoviewer");
                    i.putExtra("Horo_Protected", "N");
                    mContext.startActivity(i);
                }
                // Recorded again after both branches, so the EnlargePhoto path also stores the
                // current page.
                SearchResultFragment.SHORTLISTTTOEIPOSITION = SearchResultFragment.VHeiHSNew.memCard.getCurrentItem();
            }
        });
        // PagerAdapter requires the page to be added to the container here. The returned view
        // serves as the key that isViewFromObject and destroyItem receive.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view is its own key, so a page matches only the object that instantiateItem
        // returned for it.
        return view.equals(object);
    }
}
