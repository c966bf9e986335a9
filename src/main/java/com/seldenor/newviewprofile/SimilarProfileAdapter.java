/*
 * Shows a horizontal strip of profile cards from one of two lists, chosen by the constructor:
 * similar profiles (VSList) or discover profiles (discoverList). A footer slot sits after the last
 * card. In similar mode the footer holds a "more" control that asks the hosting
 * ViewProfileNewFragment to request more profiles, swaps the control for a spinner and records its
 * position. In discover mode the footer is blank. Tapping a card calls a fragment open method
 * picked by the mode and the host activity type, then updates the shared GAVariables analytics
 * state.
 */
package com.seldenor.newviewprofile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import parser.DiscoverList;
import parser.SearchProfile;
import parser.SimilarProfilesResponse;

/**
 * One layout and one holder type serve both cards and the footer; onBindViewHolder uses the view
 * type to decide which child views are visible.
 */
public class SimilarProfileAdapter extends RecyclerView.Adapter<SimilarProfileAdapter.SimilarProfileHolder> {

    /**
     * The view type is decided by position alone: the slot whose position equals the list size is
     * the footer, and every other slot is a card.
     */
    private final int ITEMVIEW = 1;
    private final int FOOTERVIEW = 2;
    /**
     * Public, and read only by getItemCount in similar mode; setting it to false drops the footer
     * slot there, while discover mode always keeps the footer.
     */
    public boolean VIEWMOREAVAILABLE = true;
    /**
     * Set to the footer's position when the more control is tapped, which is VSList.size() at bind
     * time.
     */
    public int VIEWMOREPOSITION = 0;
    private final Fragment fragment;
    /**
     * Only one of the two lists is assigned, depending on the constructor, and the other stays
     * null, so every path checks forDiscoverVP before touching either list.
     */
    private ArrayList<SimilarProfilesResponse.SimilarProfile> VSList;
    private ArrayList<DiscoverList.DiscoverProfile> discoverList;
    private final Context mContext;
    /**
     * view_more_count grows by one on each footer tap for this adapter's lifetime and is sent in
     * the analytics label, e.g. the third tap sends "View More-3".
     */
    private int view_more_count = 0, discoverlistid = 0;
    private final boolean forDiscoverVP;

    /**
     * Similar-mode constructor: forDiscoverVP is false and discoverList stays null.
     */
    public SimilarProfileAdapter(Context mContext, ArrayList<SimilarProfilesResponse.SimilarProfile> VSList, Fragment fragment) {
        this.mContext = mContext;
        this.VSList = VSList;
        this.fragment = fragment;
        forDiscoverVP = false;
    }

    /**
     * Replaces AppState's Basiclist_For_Discover_ViewMoreOption with one SearchProfile per entry
     * of POST_EI_SUGGESTIONS_LIST, keeping the same order.
     */
    private void createDuplicateBasiclist() {
        // The list is built from an empty set, so it starts empty and any earlier content is
        // discarded.
        AppState.getInstance().Basiclist_For_Discover_ViewMoreOption = new ArrayList<>(new LinkedHashSet<>());
        Iterator it = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.iterator();
        while (it.hasNext()) {
            // Every element must be a SimilarProfile, or the cast throws ClassCastException.
            SimilarProfilesResponse.SimilarProfile oSimilarProfile = (SimilarProfilesResponse.SimilarProfile) it.next();
            SearchProfile oProfile = new SearchProfile();
            oProfile.MATRIID = oSimilarProfile.ID;
            oProfile.NAME = oSimilarProfile.NAME;
            oProfile.AGE = oSimilarProfile.AGE;
            oProfile.CITY = oSimilarProfile.CITY;
            oProfile.PROFILESTATUS = 0;
            oProfile.HEIGHT = oSimilarProfile.HEIGHT;
            oProfile.RELIGION = oSimilarProfile.RELIGION;
            oProfile.CASTE = oSimilarProfile.CASTE;
            oProfile.SUBCASTE = oSimilarProfile.SUBCASTE;
            oProfile.STAR = oSimilarProfile.STAR;
            oProfile.STATE = oSimilarProfile.STATE;
            oProfile.COUNTRY = oSimilarProfile.COUNTRY;
            oProfile.EDUCATION = oSimilarProfile.EDUCATION;
            oProfile.OCCUPATION = oSimilarProfile.OCCUPATION;
            // PHOTOAVAILABLE must be non-null. A case-insensitive "N" leaves the photo fields
            // unset. Any other value is copied, marked as not protected, and the first photo URL
            // becomes the thumbnail when it is non-null.
            if (oSimilarProfile.PHOTOAVAILABLE.equalsIgnoreCase("N")) {
                oProfile.PHOTOAVAILABLE = "N";
            } else {
                oProfile.PHOTOAVAILABLE = oSimilarProfile.PHOTOAVAILABLE;
                oProfile.PHOTOPROTECTED = "N";
                // PHOTOURL must be non-null and hold at least one element here.
                if (oSimilarProfile.PHOTOURL[0] != null) {
                    oProfile.THUMBNAME = oSimilarProfile.PHOTOURL[0];
                }
            }
            AppState.getInstance().Basiclist_For_Discover_ViewMoreOption.add(oProfile);
        }
    }

    /**
     * Discover-mode constructor; VSList stays null, so forDiscoverVP should be true whenever this
     * one is used.
     */
    public SimilarProfileAdapter(Context mContext, ArrayList<DiscoverList.DiscoverProfile> discoverList, Fragment fragment, boolean forDiscoverVP, int discoverlistid) {
        this.mContext = mContext;
        this.discoverList = discoverList;
        this.fragment = fragment;
        this.forDiscoverVP = forDiscoverVP;
        this.discoverlistid = discoverlistid;
    }


    /**
     * Example: 5 similar profiles with VIEWMOREAVAILABLE true gives 6 slots, where positions 0–4
     * are cards and position 5 is the footer. In discover mode 5 profiles always give 6 slots.
     */
    @Override
    public int getItemCount() {
        if (!forDiscoverVP) {
            if (VIEWMOREAVAILABLE)
                return VSList.size() + 1;
            else
                return VSList.size();
        } else {
            return discoverList.size() + 1;
        }
    }

    /**
     * When VIEWMOREAVAILABLE is false the count equals the list size, so no position reaches the
     * footer branch.
     */
    @Override
    public int getItemViewType(int position) {
        if (!forDiscoverVP) {
            if (VSList.size() != position) {
                return ITEMVIEW;
            } else {
                return FOOTERVIEW;
            }
        } else {
            if (discoverList.size() != position) {
                return ITEMVIEW;
            } else {
                return FOOTERVIEW;
            }
        }
    }

    @NonNull
    @Override
    public SimilarProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same item layout; the footer is made by hiding the card's
        // views when it is bound.
        View view = ViewInflater.inflateView(parent, R.layout.horizontal_listview_item, parent, false);
        return new SimilarProfileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimilarProfileHolder holder, final int position) {

        // Holders are recycled between cards and the footer, so the card branch resets the
        // visibility of name, image, text, more control and spinner each time.
        if (holder.getItemViewType() == ITEMVIEW) {
            holder.view_similar_name.setVisibility(View.VISIBLE);
            holder.view_similar_img.setVisibility(View.VISIBLE);
            holder.view_similar_txt.setVisibility(View.VISIBLE);
            holder.tv_more.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            // The listener captures the position bound at this moment.
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears the AppState landing and viewed-id flags before opening a profile.
                    AppState.getInstance().vpLanding = 0;
                    AppState.getInstance().getViewedId = false;

                    if (!forDiscoverVP) {
                        // The host activity type selects the single-screen or pager open method.
                        // The fragment is cast without a check, so in these hosts it must be a
                        // ViewProfileNewFragment. Under any other host nothing opens, but the
                        // analytics fields below still change.
                        if (mContext instanceof ViewProfileActivity) {
                            ((ViewProfileNewFragment) fragment).openViewProfileFromSimilar(position);
                        } else if (mContext instanceof ViewProfilePagerActivity) {
                            ((ViewProfileNewFragment) fragment).openViewProfileFromSimilar_ViewPager(position);
                        }
                    } else {
                        if (mContext instanceof ViewProfileActivity) {
                            ((ViewProfileNewFragment) fragment).openViewProfileFromDiscover(position);
                        } else if (mContext instanceof ViewProfilePagerActivity) {
                            ((ViewProfileNewFragment) fragment).openViewProfileFromDiscover_ViewPager(position);
                        }
                    }
                    // An "EISuggestion" marker in EVENT_SIMILAR is carried into EVENT_PRE_ACTION.
                    // Otherwise similar mode records "VSP", and discover mode leaves
                    // EVENT_PRE_ACTION unchanged.
                    if (GAVariables.EVENT_SIMILAR.equals("EISuggestion")) {
                        GAVariables.EVENT_PRE_ACTION = "EISuggestion";
                    } else {
                        if (!forDiscoverVP) {
                            GAVariables.EVENT_PRE_ACTION = "VSP";
                        }
                    }
                    // EVENT_SIMILAR is cleared after every tap, so the marker affects only one
                    // tap.
                    GAVariables.EVENT_SIMILAR = "";
                }
            });
            if (!forDiscoverVP) {
                // Skips binding text and image when the position is beyond the list.
                if (VSList.size() > 0 && VSList.size() > position) {
                    String similarName = VSList.get(position).NAME;
                    String logName = similarName;
                    // NAME must be non-null. Names longer than 15 characters keep their first 15
                    // plus "...", so a 20-character name shows as 18 characters.
                    if (similarName.length() > 15) {
                        similarName = logName.substring(0, 15) + "...";
                    }
                    holder.view_similar_name.setText(Constants.fromAppHtml(similarName));
                    String similartxt = "";
                    // A null or empty AGEHEIGHT leaves the text empty.
                    if (VSList.get(position).AGEHEIGHT != null && !VSList.get(position).AGEHEIGHT.isEmpty())
                        similartxt = VSList.get(position).AGEHEIGHT;
                    // A lone "-" is treated as no data, so the text is cleared.
                    if (!similartxt.equalsIgnoreCase("-"))
                        holder.view_similar_txt.setText(Constants.fromAppHtml(similartxt));
                    else
                        holder.view_similar_txt.setText("");
                    // Uses the first photo URL; PHOTOURL must be non-null and non-empty.
                    String similarImageUrl = VSList.get(position).PHOTOURL[0];
                    Constants.loadGlideImage(mContext, similarImageUrl, holder.view_similar_img, -1, R.color.grey, 5,
                            "vpsimilar");
                }
            } else {
                if (discoverList.size() > 0 && discoverList.size() > position) {

                    String similarName = discoverList.get(position).NAME;
                    String logName = similarName;
                    if (similarName.length() > 15) {
                        similarName = logName.substring(0, 15) + "...";
                    }
                    holder.view_similar_name.setText(Constants.fromAppHtml(similarName));

                    // Uses AGEHEIGHT when it is present and not "-". Otherwise the line is built
                    // from AGE plus CITY, or COUNTRY when there is no city.
                    if (discoverList.get(position).AGEHEIGHT != null && !discoverList.get(position).AGEHEIGHT.isEmpty() && !discoverList.get(position).AGEHEIGHT.equalsIgnoreCase("-")) {
                        holder.view_similar_txt.setText(Constants.fromAppHtml(discoverList.get(position).AGEHEIGHT));
                    } else {
                        String similartxt = "";
                        // An AGE of "27" becomes "27 Yrs". A missing AGE leaves the text empty, so
                        // a location then follows a leading ", ".
                        if (discoverList.get(position).AGE != null && !discoverList.get(position).AGE.isEmpty())
                            similartxt = discoverList.get(position).AGE + " Yrs";

                        // City is preferred over country, and either is cut to 8 characters plus
                        // "...". For example, AGE "27" with CITY "Hyderabad" gives "27 Yrs,
                        // Hyderaba...".
                        if (discoverList.get(position).CITY != null && !discoverList.get(position).CITY.isEmpty()) {
                            String location = "";
                            if (discoverList.get(position).CITY != null && !discoverList.get(position).CITY.isEmpty()) {
                                location = discoverList.get(position).CITY;
                                if (location.length() > 8) {
                                    location = location.substring(0, 8) + "...";
                                }
                                similartxt = similartxt + ", " + location;
                            } else
                                similartxt = similartxt + ", " + discoverList.get(position).CITY;
                            if (!similartxt.equalsIgnoreCase("-"))
                                holder.view_similar_txt.setText(Constants.fromAppHtml(similartxt));
                        } else if (discoverList.get(position).COUNTRY != null && !discoverList.get(position).COUNTRY.isEmpty()) {
                            String location = "";
                            if (discoverList.get(position).COUNTRY != null && !discoverList.get(position).COUNTRY.isEmpty()) {
                                location = discoverList.get(position).COUNTRY;
                                if (location.length() > 8) {
                                    location = location.substring(0, 8) + "...";
                                }
                                similartxt = similartxt + ", " + location;
                            } else
                                similartxt = similartxt + ", " + discoverList.get(position).COUNTRY;

                            if (!similartxt.equalsIgnoreCase("-"))
                                holder.view_similar_txt.setText(Constants.fromAppHtml(similartxt));
                        } else {
                            // With neither city nor country, only the age text is shown, which may
                            // be empty.
                            holder.view_similar_txt.setText(Constants.fromAppHtml(similartxt));
                        }
                    }
                    String similarImageUrl = discoverList.get(position).THUMBNAME;

                    // An exactly empty THUMBNAME gets a placeholder avatar, while a null THUMBNAME
                    // still goes to the image loader. If the member check for "M" passes, the
                    // female avatar is used; otherwise the male avatar is used.
                    if (discoverList.get(position).THUMBNAME != null && discoverList.get(position).THUMBNAME.equals("")) {
                        if (MemberGender.isMemberGender("M")) {
                            holder.view_similar_img.setImageResource(R.drawable.ic_f_avadhar);
                        } else {
                            holder.view_similar_img.setImageResource(R.drawable.ic_m_avadhar);
                        }
                    } else {
                        Constants.loadGlideImage(mContext, similarImageUrl, holder.view_similar_img, -1, R.color.grey, 5,
                                "vpsimilar");
                    }
                }
            }
        } else if (holder.getItemViewType() == FOOTERVIEW) {
            // The footer hides all card content and the card view, and starts with the spinner
            // hidden.
            holder.view_similar_name.setVisibility(View.GONE);
            holder.view_similar_img.setVisibility(View.GONE);
            holder.view_similar_txt.setVisibility(View.GONE);
            holder.cvProfile_view.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            // The more control is made visible only in similar mode.
            if (!forDiscoverVP)
                holder.tv_more.setVisibility(View.VISIBLE);
            // The listener is attached in both modes, but it acts only in similar mode.
            holder.tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!forDiscoverVP) {
                        view_more_count++;
                        if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EIsuggestionMatches")) {
                            AnalyticsManager.sendEvent("EIsuggestionMatches", "View More-" + view_more_count, "Click");
                        }

                        // More profiles are requested only when the fragment is a
                        // ViewProfileNewFragment. The spinner replaces the control whatever the
                        // fragment type.
                        if (fragment instanceof ViewProfileNewFragment) {
                            ((ViewProfileNewFragment) fragment).viewSimilarRequest();
                        }
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.tv_more.setVisibility(View.GONE);
                        VIEWMOREPOSITION = position;
                    }
                }
            });
        }
    }

    /**
     * Holds the child views looked up once per inflated item; tv_more is an ImageView.
     */
    public class SimilarProfileHolder extends RecyclerView.ViewHolder {
        TextView view_similar_name, view_similar_txt;
        ImageView view_similar_img, tv_more;
        ProgressBar progressBar;
        CardView cvProfile_view;
        View parentView;

        public SimilarProfileHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            view_similar_name = itemView.findViewById(R.id.view_similar_name);
            view_similar_img = itemView.findViewById(R.id.view_similar_img);
            view_similar_txt = itemView.findViewById(R.id.view_similar_txt);
            // The cvProfile view is stored as cvProfile_view and is hidden only by the footer
            // branch.
            cvProfile_view = itemView.findViewById(R.id.cvProfile);
            tv_more = itemView.findViewById(R.id.tv_more);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

}
