/*
 * Shows a RecyclerView list of match profiles and, while VIEWMOREAVAILABLE is true, one extra
 * footer row with a view-more button. Item and footer rows inflate the same layout, and the view
 * type decides which parts of it are shown. Tapping a profile row resets two AppState fields and
 * asks the hosting ViewProfileNewFragment to open that position, choosing the method by the
 * hosting activity's type. Tapping the footer asks the fragment for more people and swaps the
 * button for a progress bar. The constructor stores the caller's list itself, so whoever adds to
 * that list must also notify the adapter.
 */
package com.seldenor.newviewprofile;

import Util.CircleImageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.ArrayList;

import parser.ProfileMatchesResponse;

public class MemberAlsoViewedAdapter extends RecyclerView.Adapter<MemberAlsoViewedAdapter.MemberAlsoViewedHolder> {

    private final Context mContext;
    private final ArrayList<ProfileMatchesResponse.MatchProfile> MAVList;
    private final Fragment fragment;
    /**
     * Public and mutable so the owner can drop the footer row; it only changes the item count, so
     * flipping it still needs an adapter notification.
     */
    public boolean VIEWMOREAVAILABLE = true;

    private final int ITEMVIEW = 1;
    private final int FOOTERVIEW = ITEMVIEW + 1;

    public MemberAlsoViewedAdapter(Context context, ArrayList<ProfileMatchesResponse.MatchProfile> data, Fragment fragment) {

        this.mContext = context;
        this.MAVList = data;
        this.fragment = fragment;
    }

    /**
     * Adds one slot for the footer when more can be loaded, so 5 profiles give 6 items.
     */
    @Override
    public int getItemCount() {
        if (VIEWMOREAVAILABLE) {
            return (MAVList.size() + 1);
        } else {
            return MAVList.size();
        }
    }

    /**
     * Only the position equal to the list size is the footer: with 5 profiles, positions 0 to 4
     * are items and position 5 is the footer. When VIEWMOREAVAILABLE is false the count stops at
     * the list size, so no position maps to the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (MAVList.size() != position) {
            return ITEMVIEW;
        } else {
            return FOOTERVIEW;
        }
    }

    @NonNull
    @Override
    public MemberAlsoViewedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use this one layout; onBindViewHolder shows or hides its parts per type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_also_viewed_item, parent, false);
        return new MemberAlsoViewedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MemberAlsoViewedHolder holder, final int position) {
        if (holder.getItemViewType() == ITEMVIEW) {

            holder.member_name.setText(Constants.fromAppHtml(MAVList.get(position).NAME));
            holder.member_height.setText(MAVList.get(position).AGEHEIGHT + ", " + MAVList.get(position).EDUCATION + ",");
            // A null, empty or "-" occupation hides the view rather than showing a bare comma.
            if (MAVList.get(position).OCCUPATION != null && !MAVList.get(position).OCCUPATION.isEmpty() && !MAVList.get(position).OCCUPATION.equals("-")) {
                holder.member_religion.setVisibility(View.VISIBLE);
                holder.member_religion.setText(MAVList.get(position).OCCUPATION + ",");
            } else {
                holder.member_religion.setVisibility(View.GONE);
            }
            // Falls back to STATE when CITY is null, empty or "-"; STATE itself is not checked.
            if (MAVList.get(position).CITY != null && !MAVList.get(position).CITY.isEmpty() && !MAVList.get(position).CITY.equals("-")) {
                holder.member_city.setText(MAVList.get(position).CITY + ".");
            } else {
                holder.member_city.setText(MAVList.get(position).STATE + ".");
            }

            // Loads only the first photo URL, and only when there is at least one and
            // PHOTOAVAILABLE is "Y" in any letter case. Otherwise an avatar drawable is set
            // directly.
            if (MAVList.get(position).PHOTOURL != null && MAVList.get(position).PHOTOURL.length > 0 && MAVList.get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y")) {

                String photoPath = MAVList.get(position).PHOTOURL[0];
                // When the "M" check returns true, the f avatar is chosen; it serves as both the
                // placeholder and the error image for the load.
                int defaultImage = MemberGenderUtil.isMemberGender("M") ? R.drawable.ic_f_avadhar_round : R.drawable.ic_m_avadhar_round;
                Constants.loadGlideImage(mContext, photoPath, holder.member_img, defaultImage, defaultImage, 1);
            } else {
                if (MemberGender.isMemberGender("M")) {
                    holder.member_img.setImageResource(R.drawable.ic_f_avadhar_round);
                } else {
                    holder.member_img.setImageResource(R.drawable.ic_m_avadhar_round);
                }

            }
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppState.getInstance().vpLanding = 0;
                    AppState.getInstance().getViewedId = false;
                    // Each of the two activity types gets its own open method. Under any other
                    // activity the tap only sets the event action.
                    if (fragment.getActivity() instanceof ViewProfilePagerActivity) {
                        ((ViewProfileNewFragment) fragment).openViewProfileFromMemberAlsoViewed_ViewPager(position);
                    } else if (fragment.getActivity() instanceof ViewProfileActivity) {
                        ((ViewProfileNewFragment) fragment).openViewProfileFromMemberAlsoViewed(position);
                    }
                    // Set after the open call to mark where the next tracked event came from.
                    GAVariables.EVENT_PRE_ACTION = "MAV";
                }
            });
        } else if (holder.getItemViewType() == FOOTERVIEW) {
            // Footer rows hide the profile content and divider and start with the button showing.
            holder.linearhorizontal.setVisibility(View.GONE);
            holder.itemdivider.setVisibility(View.GONE);
            holder.viewmorebtn.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);

            holder.viewmorebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loading is requested only for a ViewProfileNewFragment, but the button is
                    // hidden and the progress bar shown either way.
                    if (fragment instanceof ViewProfileNewFragment) {
                        ((ViewProfileNewFragment) fragment).peopleAlsoViewedRequest();
                    }
                    holder.viewmorebtn.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public class MemberAlsoViewedHolder extends RecyclerView.ViewHolder {

        View parentView;
        CircleImageView member_img;
        TextView member_name;
        TextView member_height;
        TextView member_religion;
        TextView member_city;
        LinearLayout viewmorebtn;
        View itemdivider;
        ProgressBar progressBar;
        LinearLayout linearhorizontal;

        /**
         * Looks up every child view once, so binding needs no further searches; item and footer
         * rows share these fields.
         */
        public MemberAlsoViewedHolder(View v) {
            super(v);
            this.parentView = v;
            member_img = v.findViewById(R.id.member_img);
            member_name = v.findViewById(R.id.member_name);
            member_height = v.findViewById(R.id.member_height);
            member_religion = v.findViewById(R.id.member_religion);
            member_city = v.findViewById(R.id.member_city);
            viewmorebtn = v.findViewById(R.id.viewmorebtn);
            itemdivider = v.findViewById(R.id.itemdivider);
            linearhorizontal = v.findViewById(R.id.linearhorizontal);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
