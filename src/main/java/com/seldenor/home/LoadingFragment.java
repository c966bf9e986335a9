/*
 * Shows a loading spinner and, when its arguments carry "viewprof", a header for a member with a
 * photo, a name and one line of age, height and location. The fragment must be created with an
 * arguments bundle, because onViewCreated reads it without a null check. setFullDetails sizes the
 * photo and header from the screen height before they are filled. Age, height and place come from
 * shared AppState lists, chosen by page_type and indexed by "position": unified_matriId_list when
 * page_type is 1270, Basiclist otherwise. Those details are read only when "PREV_NEXT" is present
 * and the chosen list is not null. The spinner is hidden only when FRAGMENT_POSITION is 6.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

public class LoadingFragment extends Fragment {

    /**
     * Set in onAttach and used for resources and drawables, so it is valid only once the fragment
     * is attached.
     */
    private Context mContext;
    private View view;
    /**
     * A page_type of 1270 selects unified_matriId_list; any other value selects Basiclist.
     */
    private int page_type;
    private RelativeLayout vp_header;
    private ImageView profimage;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.loading_fragment_lyt, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout progressBar = view.findViewById(R.id.ProgressBar);
        profimage = view.findViewById(R.id.profimage);
        vp_header = view.findViewById(R.id.lyt);
        // The header stays hidden unless the viewprof branch below makes it visible.
        vp_header.setVisibility(View.GONE);
        int pos = 0;
        String tag = getArguments().getString("viewprof",null);
        if(tag!=null) {
            setFullDetails();
            page_type = getArguments() != null ? getArguments().getInt("page_type") : 0;
            if (getArguments() != null) {
                pos = getArguments().getInt("position");
            }
            vp_header.setVisibility(View.VISIBLE);
            String url = "";
            String age = "";
            String height = "";
            String name = "";
            String det1 = "";
            String det2 = "";

            if (getArguments().getString("Member_Photo") != null) {
                url = getArguments().getString("Member_Photo");
            }
            // A non-empty URL is loaded through loadGlideImage, and a returned bitmap is also set
            // directly. With no URL, a male member by MemberGenderUtil gets the add_photo_f avatar
            // and anyone else the add_photo_m one.
            if (url != null && !url.isEmpty()) {
                Bitmap memberPhoto = Constants.loadGlideImage(getActivity().getApplicationContext(), url, profimage, -1, -1, 2);
                if (memberPhoto != null)
                    profimage.setImageBitmap(memberPhoto);
            } else if (url == null || url.equalsIgnoreCase("")) {
                if (MemberGenderUtil.isMemberGender("M"))
                    profimage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.add_photo_f_75x75_avatar));
                else
                    profimage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.add_photo_m_75x75_avatar));
            }

            if (getArguments().getString("Member_Name") != null) {
                name = getArguments().getString("Member_Name");
            }

            TextView view_name = view.findViewById(R.id.tv_prof_name_title);
            view_name.setText(Constants.fromAppHtml(name));

            TextView view_location = view.findViewById(R.id.tv_prof_location);
            // pos must be a valid index into the chosen list, or get throws. The age is written as
            // e.g. "28 Yrs, ".
            if (page_type == 1270 && getArguments().getString("PREV_NEXT") != null && AppState.getInstance().unified_matriId_list != null) {
                if (AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getAGE() != null) {
                    age = AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getAGE() + " Yrs, ";
                }
                if (AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getHEIGHT() != null) {
                    height = AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getHEIGHT();
                    // Keeps the text before the first '/' and turns ft/in into quote marks, so "5
                    // ft 6 in / 167 cms" becomes 5'6". A value with no '/' is used whole.
                    height = height.substring(0, height.indexOf('/') >= 0 ? height.indexOf('/') : height.length()).toLowerCase().replace("ft", "'").replace("in", "\"").replace(" ", "");
                    height += ", ";
                }
                view_name.setText(Constants.fromAppHtml(name));
            }
            if (page_type != 1270 && getArguments().getString("PREV_NEXT") != null && AppState.getInstance().Basiclist != null) {
                if (AppState.getInstance().Basiclist.get(pos).AGE != null)
                    age = AppState.getInstance().Basiclist.get(pos).AGE + " Yrs, ";
                // This shortens the height the same way as the unified-list branch above.
                if (AppState.getInstance().Basiclist.get(pos).HEIGHT != null) {
                    height = AppState.getInstance().Basiclist.get(pos).HEIGHT;
                    height = height.substring(0, height.indexOf('/') >= 0 ? height.indexOf('/') : height.length()).toLowerCase().replace("ft", "'").replace("in", "\"").replace(" ", "");
                    height += ", ";
                }
                view_name.setText(Constants.fromAppHtml(name));
            }
            // The city, state and country parts are dropped when they are empty or "-"; city and
            // state end in ", " and country in ". ". Example: age 28, height "5 ft 6 in / 167
            // cms", city "Pune", state "-", country "India" gives 28 Yrs, 5'6", Pune, India.
            if (page_type == 1270 && getArguments().getString("PREV_NEXT") != null && AppState.getInstance().unified_matriId_list != null) {
                det1 = "";
                if (AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getCITY() != null) {
                    String str_city = AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getCITY();
                    str_city = str_city.equals("") || str_city.equals("-") ? "" : str_city + ", ";
                    det1 += str_city;
                }
                if (AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getSTATE() != null) {
                    String str_state = AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getSTATE();
                    str_state = str_state.equals("") || str_state.equals("-") ? "" : str_state + ", ";
                    det1 += str_state;
                }
                if (AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getCOUNTRY() != null) {
                    String str_country = AppState.getInstance().unified_matriId_list.get(pos).getPROFILE().getCOUNTRY();
                    str_country = str_country.equals("") || str_country.equals("-") ? "" : str_country + ". ";
                    det1 += str_country;
                }
                // The order of the shown line is age, then height, then place. Any part left empty
                // adds nothing.
                det2 = age + height + det1;
                view_location.setVisibility(View.VISIBLE);
                view_location.setText(Constants.fromAppHtml(det2));
            }
            if (page_type != 1270 && getArguments().getString("PREV_NEXT") != null && AppState.getInstance().Basiclist != null) {
                det1 = "";
                if (AppState.getInstance().Basiclist.get(pos).CITY != null) {
                    String str_city = AppState.getInstance().Basiclist.get(pos).CITY;
                    str_city = str_city.equals("") || str_city.equals("-") ? "" : str_city + ", ";
                    det1 += str_city;
                }
                if (AppState.getInstance().Basiclist.get(pos).STATE != null) {
                    String str_state = AppState.getInstance().Basiclist.get(pos).STATE;
                    str_state = str_state.equals("") || str_state.equals("-") ? "" : str_state + ", ";
                    det1 += str_state;
                }
                if (AppState.getInstance().Basiclist.get(pos).COUNTRY != null) {
                    String str_country = AppState.getInstance().Basiclist.get(pos).COUNTRY;
                    str_country = str_country.equals("") || str_country.equals("-") ? "" : str_country + ". ";
                    det1 += str_country;
                }
                det2 = age + height + det1;
                view_location.setVisibility(View.VISIBLE);
                view_location.setText(Constants.fromAppHtml(det2));
            }
        }
        // The FRAGMENT_POSITION argument defaults to 0, which keeps the spinner visible; only 6
        // hides it.
        if (getArguments().getInt("FRAGMENT_POSITION", 0) == 6) {
            progressBar.setVisibility(View.GONE);
        } else {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                progressBar.setVisibility(View.VISIBLE);
                exe_track.TrackLog(e);
            }
        }
    }

    /**
     * The photo is made square at the full screen height, and the header gets the screen height
     * minus ceil(height / 2.3). Example: 2300 px gives a 2300×2300 photo and a header of 2300 −
     * 1000 = 1300 px. Both casts require the two views to sit in RelativeLayout parents.
     */
    private void setFullDetails() {
        Resources resources = mContext.getResources();
        int screenHeight = resources.getDisplayMetrics().heightPixels;
        int imageHeight = screenHeight;
        int textHeight = (int) (imageHeight - Math.ceil(imageHeight / 2.3));
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) vp_header.getLayoutParams();
        RelativeLayout.LayoutParams imageLp = (RelativeLayout.LayoutParams) profimage.getLayoutParams();
        imageLp.height = imageHeight;
        imageLp.width = imageHeight;
        llp.height = textHeight;
        profimage.setLayoutParams(imageLp);
        vp_header.setLayoutParams(llp);
    }
}
