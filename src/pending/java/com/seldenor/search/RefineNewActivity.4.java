package com.seldenor.search;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.transition.q;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RefineNewActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface,
        RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private int sortrefinefor;
    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    public static SortRefineDataStore sortRefineDataStore;
    private int mApiRequestType;
    private LinkedHashMap<Integer, String> height_list_map;

    /**
     * Turns a "~"-separated id string into a list; an empty string gives [0], not an empty list.
     * Any non-numeric piece throws NumberFormatException, which is not caught here, unlike the
     * subcaste parser.
     */
    private ArrayList<Integer> convertStringtoList(final String str_other_informations_array) {
        ArrayList<Integer> string_convert_arr = new ArrayList<>();
        if (str_other_informations_array.isEmpty()) {
            string_convert_arr.add(0);
        } else {
            String[] splitarr = str_other_informations_array.split("~");
            for (String aSplitarr : splitarr) {
                string_convert_arr.add(Integer.valueOf(aSplitarr));
            }
        }
        return string_convert_arr;
    }

    /**
     * Parses either a plain "~" list or groups joined by "$$", each "id!a~b". Example:
     * "5!1~2$$7!3" gives [5,1,2,7,3]. Parse errors are logged and the items read so far are
     * returned.
     */
    private ArrayList<Integer> convertStringtosubcasteList(final String subcastestring) {
        ArrayList<Integer> subcastelist = new ArrayList<>();
        try {
            if (subcastestring.contains("!")) {
                String[] idsubcaste_group = subcastestring.split("\\$\\$");
                // split never returns an empty array for a string containing "!", so this branch
                // always runs and the else below is never taken.
                if (idsubcaste_group.length > 0) {
                    for (String anIdsubcaste_group : idsubcaste_group) {
                        String[] tempidsubcaste_group = anIdsubcaste_group.split("!");
                        subcastelist.add(Integer.parseInt(tempidsubcaste_group[0]));
                        // A group without "!" has no element 1 and throws; the catch then keeps
                        // only the ids added before that group.
                        String[] tempsubcastelist = tempidsubcaste_group[1].split("~");
                        for (String aTempsubcastelist : tempsubcastelist) {
                            subcastelist.add(Integer.parseInt(aTempsubcastelist));
                        }
                    }
                } else {
                    String[] tempidsubcaste_group = subcastestring.split("!");
                    subcastelist.add(Integer.parseInt(tempidsubcaste_group[0]));
                    String[] tempsubcastelist = tempidsubcaste_group[1].split("~");
                    for (String aTempsubcastelist : tempsubcastelist) {
                        subcastelist.add(Integer.parseInt(aTempsubcastelist));
                    }
                }
            } else {
                String[] str_arr_values = subcastestring.split("~");
                for (String aStr_arr_values : str_arr_values) {
                    // Only this plain branch trims whitespace; pieces inside "$$" groups must not
                    // contain spaces.
                    subcastelist.add(Integer.parseInt(aStr_arr_values.trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            exe_track.TrackLog(e);
        }
        return subcastelist;
    }


    /**
     * Opens the right drawer and puts a fresh multi-select list into it, passing the request type,
     * url, sort/refine source and request origin as arguments.
     */
    private void createMultiselectfragment(final int reqtype, final String url) {
        if (sortRefineDataStore.ReceiveCommonResult != null) {
            sortRefineDataStore.ReceiveCommonResult.clear();
        }
        refinefilter_drawer_layout.u(right_menu_frame_multisel);

        Bundle b = new Bundle();
        b.putInt("refineType", reqtype);
        b.putBoolean("sortrefine", true);
        b.putString("url", url);
        b.putInt("reqtype", reqtype);
        b.putInt("SearchResultActivity",sortrefinefor);

        b.putInt("RequestFrom",mApiRequestType);

        if (sortRefineDataStore.ReceiveCommonResult != null) {
            sortRefineDataStore.ReceiveCommonResult.clear();
        }

        FragmentManager ft;
        Fragment shortlistSelect = new MultiSearchSelectList();
        shortlistSelect.setArguments(b);
        ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        // The fragment goes into right_menu_frame_abuse, not into right_menu_frame_multisel, which
        // is the view the drawer call above receives.
        transaction.f(com.seldenor.R.id.right_menu_frame_abuse, shortlistSelect, null);
        transaction.j(false);
    }


    /**
     * Builds a "~"-joined id string for the field at the given position; positions without a case
     * give an empty string.
     */
    private String genPPUrl(int position) {
        StringBuilder postUrl = new StringBuilder();
        ArrayList<Integer> postArray = new ArrayList<>();
        switch (position){
            case 2 : postArray.addAll(sortRefineDataStore.STARLIST[sortrefinefor]);
                break;
            case 3 : postArray.addAll(sortRefineDataStore.OCCUPATIONLIST[sortrefinefor]);
                break;
            case 4 : postArray.addAll(sortRefineDataStore.CITYLIST[sortrefinefor]);
                break;
            case 6 : postArray.addAll(sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]);
                break;
            // A gothra list containing 0 sends no gothra value at all.
            case 7 : if(sortRefineDataStore.GOTHRALIST[sortrefinefor].contains(0)) {
                return postUrl.toString();
            } else {
                postArray.addAll(sortRefineDataStore.GOTHRALIST[sortrefinefor]);
            }
                break;
            case 8 : postArray.addAll(sortRefineDataStore.MARITALSTATUS[sortrefinefor]);
                break;
            case 10 : postArray.addAll(sortRefineDataStore.MANGALIK[sortrefinefor]);
                break;
        }
        if (postArray.size() > 0) {
            int i = 0;
            postUrl = new StringBuilder();
            for (int l : postArray) {
                // Position 9 has no case in the switch, so postArray is always empty for it and
                // this substitution never runs.
                if (position == 9 && l == 20) {
                    l = q.b("M") ? 9 : 8;
                }

                postUrl.append(l);
                if (i < postArray.size() - 1) {
                    postUrl.append("~");
                }
                i++;
            }
        }
        postArray.clear();
        return postUrl.toString();
    }

    /**
     * Joins the selected state ids with "~". When the selection is exactly country 98, the ids in
     * consVALUES are left out.
     */
    private String genStateUrl() {
        StringBuilder postUrl = new StringBuilder();
        int i = 0;

        if (sortRefineDataStore.COUNTRYLIST[sortrefinefor].contains(98) && sortRefineDataStore.COUNTRYLIST[sortrefinefor].size() == 1) {
            // state ids left out of the url when only country 98 is selected
            Integer[] consVALUES = {1001,1002,1003,1004,1005,1006};

            // A leading -1 is replaced by 0, moved to the end of the list. This changes the shared
            // store, not only the output. An empty state list throws here.
            if (sortRefineDataStore.STATELIST[sortrefinefor].get(0) == -1) {
                sortRefineDataStore.STATELIST[sortrefinefor].remove(0);
                sortRefineDataStore.STATELIST[sortrefinefor].add(0);
            }
            for (int l : sortRefineDataStore.STATELIST[sortrefinefor]) {
                List<Integer> list = Arrays.asList(consVALUES);
                if(!list.contains(l))
                    postUrl.append(l);

                // A separator is skipped after a left-out id, but one before it stays. Example:
                // [3,1001] gives "3~".
                if (i < sortRefineDataStore.STATELIST[sortrefinefor].size() - 1 && !list.contains(l)) {
                    postUrl.append("~");
                }
                i++;
            }
        } else {
            if (sortRefineDataStore.STATELIST[sortrefinefor].get(0) == -1) {
                sortRefineDataStore.STATELIST[sortrefinefor].remove(0);
                sortRefineDataStore.STATELIST[sortrefinefor].add(0);
            }
            for (int l : sortRefineDataStore.STATELIST[sortrefinefor]) {
                postUrl.append(l);

                if (i < sortRefineDataStore.STATELIST[sortrefinefor].size() - 1)
                    postUrl.append("~");
                i++;
            }
        }
        return postUrl.toString();
    }


    /**
     * Returns the key whose height label matches ignoring case, or null if none matches. The
     * contains check is case-sensitive, so a label that differs only in case also gives null. If
     * several keys match, the last one wins. This also replaces the height_list_map field on every
     * call.
     */
    private Integer getKeyWithValue(String heights) {
        height_list_map = Constants.getEditProfileHeightArr();
        Integer get_selected_key=null;
        if(height_list_map.containsValue(heights)){
            for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
                if(entry.getValue().toString().equalsIgnoreCase(heights))
                    get_selected_key=entry.getKey();
            }
        }
        return get_selected_key;
    }

}
