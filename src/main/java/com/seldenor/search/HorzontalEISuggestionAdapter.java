/*
 * Fills a horizontal RecyclerView with profile cards taken from one of two static lists on
 * HomeScreen: MUTUALMATCHESLIST when HomeScreen.SuggestiveMatches is 1, and EISUGGESTIONLIST
 * otherwise. getItemCount, onBindViewHolder and createDuplicateBasiclist each read that flag
 * again, so it must not change between a count and the binds that follow unless the adapter is
 * told to refresh. Each bound card shows a shortened name, age, height and location, a photo, and
 * an action button. The button's label depends on member type and on whether an action was already
 * sent. Tapping the button hands the position to the owning SearchResultFragment. Tapping the card
 * rebuilds AppState's Basiclist from the active list and opens the profile view at that same
 * index.
 */
package com.seldenor.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import renlenor.renlenor.MemberTypeChecker;
import parser.SearchProfile;
import parser.SuggestedMatchesResponse;

/**
 * Holds only the host Activity and Fragment. All item data is read from HomeScreen statics at bind
 * time, so the adapter has no list of its own to keep in sync.
 */
public class HorzontalEISuggestionAdapter extends RecyclerView.Adapter<HorzontalEISuggestionAdapter.ViewHolderHorizontalItem> {
    private final Activity mContext;
    private final Fragment fragment;

    /**
     * Caches the views of one horizontal_list_item card. The pending badge is hidden and the
     * suggestive-matches block is shown once, when the holder is built, and no bind changes them
     * afterwards.
     */
    public class ViewHolderHorizontalItem extends RecyclerView.ViewHolder {
        ImageView profilePic;
        TextView memberName, memberheight, memberlocation, actionBtn;
        LinearLayout vpParent, suggestiveMatches;
        CardView ei_pending;

        public ViewHolderHorizontalItem(View itemView) {
            super(itemView);
            profilePic = itemView.findViewById(R.id.profilePic);
            memberName = itemView.findViewById(R.id.memberName);
            memberheight = itemView.findViewById(R.id.memberheight);
            memberlocation = itemView.findViewById(R.id.memberlocation);
            actionBtn = itemView.findViewById(R.id.actionBtn);
            vpParent = itemView.findViewById(R.id.vpParent);
            suggestiveMatches = itemView.findViewById(R.id.suggestiveMatches);
            ei_pending = itemView.findViewById(R.id.ei_pending);
            ei_pending.setVisibility(View.GONE);
            suggestiveMatches.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mContext is used for image loading and for opening the profile view. fragment must be a
     * SearchResultFragment, because both click handlers cast it to that type.
     */
    public HorzontalEISuggestionAdapter(Activity mContext, Fragment fragment, int flag) {
        this.mContext = mContext;
        this.fragment = fragment;
    }

    /**
     * Replaces AppState's Basiclist with a fresh list built from whichever HomeScreen list the
     * flag selects, one SearchProfile per entry in the same order. Index i in Basiclist is
     * therefore the profile shown at adapter position i, which is the position the click handler
     * passes in the intent data.
     */
    private void createDuplicateBasiclist() {
        // The LinkedHashSet is empty, so this starts an empty ArrayList; any earlier Basiclist
        // contents are dropped, not merged.
        AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<SearchProfile>());
        if (HomeScreen.SuggestiveMatches == 1) {
            for (SearchProfile searchResult : HomeScreen.MUTUALMATCHESLIST) {
                SearchProfile basic = new SearchProfile();
                basic.MATRIID = searchResult.MATRIID;
                basic.NAME = searchResult.NAME;
                basic.AGE = searchResult.AGE;
                basic.CITY = searchResult.CITY;
                // Status is set to 0 for every copied entry instead of being taken from the
                // source.
                basic.PROFILESTATUS = 0;
                basic.HEIGHT = searchResult.HEIGHT;
                basic.RELIGION = searchResult.RELIGION;
                basic.CASTE = searchResult.CASTE;
                basic.SUBCASTE = searchResult.SUBCASTE;
                basic.STAR = searchResult.STAR;
                basic.STATE = searchResult.STATE;
                basic.COUNTRY = searchResult.COUNTRY;
                basic.EDUCATION = searchResult.EDUCATION;
                basic.OCCUPATION = searchResult.OCCUPATION;

                // PHOTOAVAILABLE must not be null here, since equalsIgnoreCase is called on it.
                // "n" or "N" is stored as uppercase "N". Any other value is copied as is, and the
                // photo is then marked unprotected.
                if (searchResult.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                    basic.PHOTOAVAILABLE = "N";
                } else {
                    basic.PHOTOAVAILABLE = searchResult.PHOTOAVAILABLE;
                    basic.PHOTOPROTECTED = "N";
                    // A null thumbnail is skipped, so THUMBNAME keeps whatever a new SearchProfile
                    // starts with.
                    if (searchResult.THUMBNAME != null) {
                        basic.THUMBNAME = searchResult.THUMBNAME;
                    }
                }
                AppState.getInstance().Basiclist.add(basic);
            }
        } else {

            // Same copy as the mutual branch, taken from the EI suggestion entries and used for
            // any flag value other than 1.
            for (SuggestedMatchesResponse.SimilarProfile similarProfile : HomeScreen.EISUGGESTIONLIST) {
                SearchProfile basic = new SearchProfile();
                basic.MATRIID = similarProfile.MATRIID;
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

                if (similarProfile.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                    basic.PHOTOAVAILABLE = "N";
                } else {
                    basic.PHOTOAVAILABLE = similarProfile.PHOTOAVAILABLE;
                    basic.PHOTOPROTECTED = "N";
                    if (similarProfile.THUMBNAME != null) {
                        basic.THUMBNAME = similarProfile.THUMBNAME;
                    }
                }
                AppState.getInstance().Basiclist.add(basic);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Only a value of exactly 1 selects the mutual list; 0, 2 or any other value counts
        // EISUGGESTIONLIST.
        if (HomeScreen.SuggestiveMatches == 1) {
            return HomeScreen.MUTUALMATCHESLIST.size();
        } else return HomeScreen.EISUGGESTIONLIST.size();
    }

    @Override
    @NonNull
    public ViewHolderHorizontalItem onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_list_item, parent, false);
        return new ViewHolderHorizontalItem(view);
    }

    /**
     * position indexes the list that the flag picks at bind time. The final position and holder
     * are captured by the click listeners set here, so a click reports the position the card was
     * bound at. Listeners are set again on each bind, replacing those from the holder's previous
     * item.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolderHorizontalItem holder, final int position) {

        if (HomeScreen.SuggestiveMatches == 1) {
            final SearchProfile mutualList = HomeScreen.MUTUALMATCHESLIST.get(position);
            String memberNameText = mutualList.NAME;


            // Names longer than 13 characters keep only their first 12, with no ellipsis. A
            // 14-character name shows 12 characters, while a 13-character name is shown whole.
            if (memberNameText.length() > 13) {
                memberNameText = memberNameText.substring(0, 12);
            }

            holder.memberName.setText(memberNameText);
            // Only the text before the first '/' is shown. With no '/' the split yields one
            // element, so the whole HEIGHT string is used.
            String[] heightRefine = mutualList.HEIGHT.split("/");
            String memberLocationText;
            // An empty STATE falls back to COUNTRY. STATE must be non-null for equals to be called
            // on it.
            if (mutualList.STATE.equals("")) {
                memberLocationText = mutualList.COUNTRY;
            } else {
                memberLocationText = mutualList.STATE;
            }
            // Locations over 13 characters become their first 10 characters plus "..", so a
            // 20-character state is shown as 12 characters.
            if (memberLocationText.length() > 13) {
                memberLocationText = (memberLocationText.substring(0, 10) + "..");
            }

            // Age and the trimmed height share one line: AGE 28 with a HEIGHT of "x/y" gives "28,
            // x".
            holder.memberheight.setText(mutualList.AGE + ", " + heightRefine[0]);
            holder.memberlocation.setText(memberLocationText);


            // Only an exact, case-sensitive "Y" passes THUMBNAME; any other value, including "y",
            // passes an empty source.
            if (mutualList.PHOTOAVAILABLE.equals("Y")) {
                // The avatar is chosen by MemberGender.isMemberGender("M"). This choice is the same in both branches. Only
                // the image source differs, and an empty source leaves the avatar showing.
                int d = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                Constants.loadGlideImage(mContext, mutualList.THUMBNAME, holder.profilePic, d, R.drawable.list_photo_bg, 5);
            } else {
                int d = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                Constants.loadGlideImage(mContext, "", holder.profilePic, d, R.drawable.list_photo_bg, 5);
            }
            // Member type "F" gets the interest labels and "P" gets the mail labels. In both, an
            // ACTIONSEND of 1 shows the sent label and disables the button. For any other member
            // type the label and enabled state are not touched, so on a recycled holder they stay
            // as the previous bind left them.
            final TextView actionBtn = holder.actionBtn;
            if (MemberTypeChecker.isMemberType("F")) {
                if (mutualList.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.interestSent);
                    actionBtn.setEnabled(false);
                } else {
                    actionBtn.setText(R.string.interest);
                    actionBtn.setEnabled(true);
                }
            } else if (MemberTypeChecker.isMemberType("P")) {
                if (mutualList.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.srch_basic_mail_sent);
                    actionBtn.setEnabled(false);
                } else {
                    actionBtn.setText(R.string.srch_basic_mail);
                    actionBtn.setEnabled(true);
                }
            }
            // Forwards the bound position and this card's photo view to the fragment's handler,
            // with a trailing 0 passed as is.
            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SearchResultFragment) fragment).ExpressInterestInvokeFromHorizontal(position, holder.profilePic, 0);
                }
            });
            // Card taps do nothing while SearchResultFragment.IsLongPressListener is true.
            // Otherwise the POST_EI_VP flag and position are stored in shared state, and Basiclist
            // is rebuilt, before callViewProfile is invoked, so all three are already set when
            // that call runs.
            holder.vpParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!SearchResultFragment.IsLongPressListener) {
                        AppState.getInstance().POST_EI_VP = true;
                        SearchResultFragment.EISUGGESTPOSITION = position;
                        // createDuplicateBasiclist reads the flag again at tap time, so Basiclist
                        // is copied from whichever list is active when the card is tapped.
                        createDuplicateBasiclist();
                        ViewProfileIntentData mIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                        mIntentData.MatriId = mutualList.MATRIID;
                        mIntentData.Member_Name = mutualList.NAME;
                        mIntentData.inbox_photoviewer = "inbox_photoviewer";
                        // This one value is both the adapter index and the index into the
                        // Basiclist just built, because createDuplicateBasiclist keeps source
                        // order.
                        mIntentData.position = position;
                        Constants.callViewProfile(mContext, mIntentData, true, 1);
                        // The analytics action is set after the profile call, from the flag's
                        // value at tap time. A flag of 1 tags mutual matches, 2 tags EI
                        // suggestions, and any other value leaves the previous tag in place.
                        if (HomeScreen.SuggestiveMatches == 1) {
                            GAVariables.EVENT_PRE_ACTION = "MutualMatches-Block";
                        }
                        if (HomeScreen.SuggestiveMatches == 2) {
                            GAVariables.EVENT_PRE_ACTION = "ListviewEisuggested";
                        }
                    }
                }
            });
        } else {
            // Post EI
            final SuggestedMatchesResponse.SimilarProfile similarItem = HomeScreen.EISUGGESTIONLIST.get(position);
            // Repeats the mutual branch field for field over SimilarProfile entries, with the same
            // truncation, location fallback, photo and button rules. Display changes should be
            // kept in step across both branches.
            String memberNameText = similarItem.NAME;
            if (memberNameText.length() > 13) {
                memberNameText = memberNameText.substring(0, 12);
            }
            holder.memberName.setText(memberNameText);
            String[] heightRefine = similarItem.HEIGHT.split("/");
            String memberLocationText;
            if (similarItem.STATE.equals("")) {
                memberLocationText = similarItem.COUNTRY;
            } else {
                memberLocationText = similarItem.STATE;
            }
            if (memberLocationText.length() > 13) {
                memberLocationText = (memberLocationText.substring(0, 10) + "..");
            }

            holder.memberheight.setText(similarItem.AGE + ", " + heightRefine[0]);
            holder.memberlocation.setText(memberLocationText);

            // As in the mutual branch, only an exact "Y" passes the thumbnail; otherwise an empty
            // source is given, and the avatar choice is the same either way.
            if (similarItem.PHOTOAVAILABLE.equals("Y")) {
                int d = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                Constants.loadGlideImage(mContext, similarItem.THUMBNAME, holder.profilePic, d, R.drawable.list_photo_bg, 5);
            } else {
                int d = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                Constants.loadGlideImage(mContext, "", holder.profilePic, d, R.drawable.list_photo_bg, 5);
            }
            final TextView actionBtn = holder.actionBtn;
            if (MemberTypeChecker.isMemberType("F")) {
                if (similarItem.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.interestSent);
                    actionBtn.setEnabled(false);
                } else {
                    actionBtn.setText(R.string.interest);
                    actionBtn.setEnabled(true);
                }
            } else if (MemberTypeChecker.isMemberType("P")) {
                if (similarItem.ACTIONSEND == 1) {
                    actionBtn.setText(R.string.srch_basic_mail_sent);
                    actionBtn.setEnabled(false);
                } else {
                    actionBtn.setText(R.string.srch_basic_mail);
                    actionBtn.setEnabled(true);
                }
            }
            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SearchResultFragment) fragment).ExpressInterestInvokeFromHorizontal(position, holder.profilePic, 0);
                }
            });
            holder.vpParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!SearchResultFragment.IsLongPressListener) {
                        AppState.getInstance().POST_EI_VP = true;
                        SearchResultFragment.EISUGGESTPOSITION = position;
                        createDuplicateBasiclist();
                        ViewProfileIntentData mIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                        mIntentData.MatriId = similarItem.MATRIID;
                        mIntentData.Member_Name = similarItem.NAME;
                        mIntentData.inbox_photoviewer = "inbox_photoviewer";
                        mIntentData.position = position;
                        Constants.callViewProfile(mContext, mIntentData, true, 1);
                        if (HomeScreen.SuggestiveMatches == 1) {
                            GAVariables.EVENT_PRE_ACTION = "MutualMatches-Block";
                        }
                        if (HomeScreen.SuggestiveMatches == 2) {
                            GAVariables.EVENT_PRE_ACTION = "ListviewEisuggested";
                        }
                    }
                }
            });
        }
    }
}
