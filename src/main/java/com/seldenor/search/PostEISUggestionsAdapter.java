/*
 * Binds cards for the post-interest suggestion list held in AppState.POST_EI_SUGGESTIONS_LIST,
 * which is also the only source for getItemCount, so the list must not change without the adapter
 * being notified. Each card shows a shortened name with age, a compacted height with location, a
 * photo or a gender avatar, and a send button. The button's label depends on member type, a stored
 * mail-to-message setting and whether interest was already sent. Button and card taps go to
 * SearchResultActivity or SearchResultFragment, depending on whether an Activity was passed to the
 * constructor. A card tap also rebuilds AppState's Basiclist from the suggestions before the
 * profile view is opened.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import renlenor.renlenor.MemberTypeChecker;
import parser.SearchProfile;
import parser.SimilarProfilesResponse;

public class PostEISUggestionsAdapter extends RecyclerView.Adapter<PostEISUggestionsAdapter.ViewHolderPostEISuggestion> {
    private final Fragment fragment;
    /**
     * May be null. When it is null, interest taps go through the fragment, and the current
     * Basiclist is not saved to SearchResultActivity.
     */
    private final Activity mActivity;
    /**
     * Used for image loading, dimension lookup, animations and opening the profile view.
     */
    private final Context mContext;
    public class ViewHolderPostEISuggestion extends RecyclerView.ViewHolder {
        ImageView postei_profilepic;
        TextView postei_name_age, postei_height_state, postei_sendinterest;
        LinearLayout parent_lyt;

        public ViewHolderPostEISuggestion(View itemView) {
            super(itemView);
            postei_profilepic = itemView.findViewById(R.id.postei_profilepic);
            postei_name_age = itemView.findViewById(R.id.postei_name_age);
            postei_height_state = itemView.findViewById(R.id.postei_height_state);
            postei_sendinterest = itemView.findViewById(R.id.postei_sendinterest);
            parent_lyt = itemView.findViewById(R.id.parent_lyt);
        }
    }

    public PostEISUggestionsAdapter(Context context, Fragment fragment, Activity activity) {
        this.mContext = context;
        this.fragment = fragment;
        this.mActivity = activity;

    }

    /**
     * Rebuilds AppState's Basiclist from POST_EI_SUGGESTIONS_LIST in list order, so adapter
     * position i matches Basiclist index i, which is the position passed to the profile view. Each
     * entry's ID becomes MATRIID, and status is set to 0.
     */
    private void createDuplicateBasiclist() {
        AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<SearchProfile>());
        for (SimilarProfilesResponse.SimilarProfile similarProfile : AppState.getInstance().POST_EI_SUGGESTIONS_LIST) {
            SearchProfile basic = new SearchProfile();
            basic.MATRIID = similarProfile.ID;
            basic.NAME = similarProfile.NAME;
            basic.AGE = similarProfile.AGE;
            basic.CITY = similarProfile.CITY;
            basic.PROFILESTATUS = 0;
            basic.HEIGHT = similarProfile.HEIGHT;
            basic.RELIGION = similarProfile.RELIGION;
            basic.CASTE = similarProfile.CASTE;
            basic.SUBCASTE = similarProfile.SUBCASTE;
            basic.STAR = similarProfile.STAR;
            basic.STATE = similarProfile.STATE;
            basic.COUNTRY = similarProfile.COUNTRY;
            basic.EDUCATION = similarProfile.EDUCATION;
            basic.OCCUPATION = similarProfile.OCCUPATION;

            // PHOTOAVAILABLE must be non-null. When it is not "N" in any case, the first PHOTOURL
            // entry becomes the thumbnail if it is non-null. PHOTOURL itself must be non-null and
            // non-empty here, or indexing it throws.
            if (similarProfile.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                basic.PHOTOAVAILABLE = "N";
            } else {
                basic.PHOTOAVAILABLE = similarProfile.PHOTOAVAILABLE;
                basic.PHOTOPROTECTED = "N";
                if (similarProfile.PHOTOURL[0] != null) {
                    basic.THUMBNAME = similarProfile.PHOTOURL[0];
                }
            }
            AppState.getInstance().Basiclist.add(basic);
        }
    }

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first.
     */
    private int lastPosition = -1;

    /**
     * Slides a view in from the left only when its position is beyond every earlier one, so
     * returning to earlier rows does not replay the animation. For example, positions 0, 1 and 2
     * each animate once, and a later bind of position 1 does nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public void clearAnimation(View viewToAnimate) {
        viewToAnimate.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size();
    }

    @Override
    @NonNull
    public PostEISUggestionsAdapter.ViewHolderPostEISuggestion onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.postei_suggestions_layout, viewGroup, false);
        return new ViewHolderPostEISuggestion(view);
    }

    /**
     * Read again on every bind, and used only to choose the label set for member type "P".
     */
    private int mail_to_message;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderPostEISuggestion holder, final int position) {
        final SimilarProfilesResponse.SimilarProfile postei_matchesList = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position);
        // The result is cast to Integer and unboxed, so a stored value of another type, or a null
        // result, throws here.
        mail_to_message = (Integer) storage.PreferenceStore.getValue(0, "MAILTOMESSAGE");

        String memberNameText = postei_matchesList.NAME;
        // Names over 12 characters keep their first 11, then ", AGE" is appended: a 15-character
        // name with age 30 shows 11 characters followed by ", 30".
        if (memberNameText.length() > 12) {
            memberNameText = memberNameText.substring(0, 11);
        }
        String memberNameStr = memberNameText + ", " + postei_matchesList.AGE;
        holder.postei_name_age.setText(memberNameStr);
        String[] heightRefine = postei_matchesList.HEIGHT.split("/");
        String memberLocationText = "";
        if (postei_matchesList.STATE.equals("")) {
            memberLocationText = postei_matchesList.COUNTRY;
        } else {
            memberLocationText = postei_matchesList.STATE;
        }
        // Locations longer than 9 characters become their first 8 plus "..", so a 12-character
        // state shows as 10 characters.
        if (memberLocationText.length() > 9) {
            memberLocationText = memberLocationText.substring(0, 8) + "..";
        }
        // Compacts the height text before the first '/': "Ft" becomes a foot mark, "In" becomes an
        // inch mark, and then every space is removed, so "5 Ft 6 In " would become 5'6". The
        // result is joined with the location and passed through Constants.fromAppHtml.
        heightRefine[0] = heightRefine[0].replace("Ft", "'");
        heightRefine[0] = heightRefine[0].replace("In", "\"");
        heightRefine[0] = heightRefine[0].replace(" ", "");
        String heightStr = heightRefine[0] + ", " + memberLocationText;

        holder.postei_height_state.setText(Constants.fromAppHtml(heightStr));
        // An exact "Y" loads the first PHOTOURL, with -1 as the placeholder argument. Any other
        // value loads the gender avatar drawable straight through Glide, with corners rounded by
        // the _15sdp dimension.
        if (postei_matchesList.PHOTOAVAILABLE.equals("Y")) {
            Constants.loadGlideImage(mContext, postei_matchesList.PHOTOURL[0], holder.postei_profilepic, -1, R.drawable.list_photo_bg, 5);
        } else {
            int d = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
            RequestOptions option = (RequestOptions)new RequestOptions()
                    .transform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen._15sdp)));
            Glide.with(mContext).load(d).apply(option).into(holder.postei_profilepic);
        }

        holder.parent_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                return;

            }
        });
        // Type "F" is checked through AppState.getMemberType and "P" through MemberTypeChecker.
        // For "P", a mail_to_message of 1 swaps the mail labels for the message labels. An
        // INTERESETSENT of 1 shows a sent label and disables the button. Other member types leave
        // the button as the previous bind left it.
        if (AppState.getInstance().getMemberType().equals("F")) {
            if (postei_matchesList.INTERESETSENT == 1) {
                holder.postei_sendinterest.setText(R.string.interestSent);
                holder.postei_sendinterest.setEnabled(false);
            } else {
                holder.postei_sendinterest.setText(R.string.interest);
                holder.postei_sendinterest.setEnabled(true);
            }
        } else if (MemberTypeChecker.isMemberType("P")) {
            if (mail_to_message == 1) {
                if (postei_matchesList.INTERESETSENT == 1) {
                    holder.postei_sendinterest.setText(R.string.mail_to_message_text_sent);
                    holder.postei_sendinterest.setEnabled(false);
                } else {
                    holder.postei_sendinterest.setText(R.string.mail_to_message_text);
                    holder.postei_sendinterest.setEnabled(true);
                }
            } else {
                if (postei_matchesList.INTERESETSENT == 1) {
                    holder.postei_sendinterest.setText(R.string.srch_basic_mail_sent);
                    holder.postei_sendinterest.setEnabled(false);
                } else {
                    holder.postei_sendinterest.setText(R.string.srch_basic_mail);
                    holder.postei_sendinterest.setEnabled(true);
                }
            }
        }
        // The global POST_EI_SEND_INTREST tag is set first. With no Activity given, the tap goes
        // to the fragment, which must then be a SearchResultFragment; otherwise the Activity must
        // be a SearchResultActivity, since it is cast to that type.
        holder.postei_sendinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAVariables.POST_EI_SEND_INTREST = "POST_EI_SEND_INTREST";
                if (mActivity == null) {
                    ((SearchResultFragment) fragment).ExpressInterestInvokeFromHorizontal(position, holder.postei_profilepic, 1, 1);
                } else {
                    ((SearchResultActivity) mActivity).ExpressInterestInvokeFromHorizontal(position, holder.postei_profilepic, 1, 1);
                }
            }
        });


        // Taps do nothing while SearchResultFragment.IsLongPressListener is true. Otherwise the
        // scroll position and view-profile flags are stored in AppState before the profile view is
        // opened.
        holder.parent_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SearchResultFragment.IsLongPressListener) {
                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS =position;
                    AppState.getInstance().POST_EI_VP = true;
                    if(mActivity!=null)
                    {
                        // Must run before createDuplicateBasiclist, which assigns a new list, so
                        // that SearchResultActivity keeps the list Basiclist held before the
                        // suggestions replaced it.
                        SearchResultActivity.SearchResult_Basiclist =AppState.getInstance().Basiclist ;
                        AppState.getInstance().POST_EI_VP_SERACH_RESULT = true;
                    }
                    createDuplicateBasiclist();
                    ViewProfileIntentData mIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                    mIntentData.MatriId = postei_matchesList.ID;
                    mIntentData.Member_Name = postei_matchesList.NAME;
                    mIntentData.inbox_photoviewer = "inbox_photoviewer";
                    // The same index is valid in the Basiclist just built, because
                    // createDuplicateBasiclist keeps the suggestion order.
                    mIntentData.position = position;
                    GAVariables.POST_EI_VIEW_PROFILE = "Post_EI_View_Profile";
                    Constants.callViewProfile(mContext, mIntentData, true, 1);
                    if (HomeScreen.SuggestiveMatches == 1) {
                        GAVariables.EVENT_PRE_ACTION = "MutualMatches";
                    }
                    if (HomeScreen.SuggestiveMatches == 2) {
                        GAVariables.EVENT_PRE_ACTION = "ListviewEisuggested";
                    }
                    GAVariables.EVENT_PRE_ACTION = SearchResultFragment.currentScreen;
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolderPostEISuggestion holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
