package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import java.util.ArrayList;

/**
 * Refine screen for search results. sortrefinefor picks the slot in every per-search array of
 * SortRefineDataStore, so each search type keeps its own sort and filter state in the shared
 * static store.
 */
public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {

    public static SortRefineDataStore sortRefineDataStore;
    private ImageView sortorder_img_one, sortorder_img_two,sortorder_img_three,sortorder_img_four;
    private TextView sortorder_txt_one, sortorder_txt_two,sortorder_txt_three,sortorder_txt_four;
    private int sortrefinefor;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /*
    ** Loading Sort Order Array
    */
    private void loadsortbyarraylist() {
        try {
            // The old list is emptied before being replaced, so any other holder of that list also
            // sees it empty.
            if (SortRefineDataStore.SortbyList[sortrefinefor] != null)
                SortRefineDataStore.SortbyList[sortrefinefor].clear();
            SortRefineDataStore.SortbyList[sortrefinefor] = new ArrayList<>();
            PreferenceStore.getInstance();
            // A stored SORTVAL of 2 puts last login first and selects it. Any other value puts
            // relevance first. A stored value that is not an Integer makes the cast throw, and the
            // catch below handles it, leaving the labels unchanged.
            if ((int) PreferenceStore.getDataValue(1, "SORTVAL") == 2)
            {
                sortorder_txt_one.setText(getResources().getString(R.string.last_login));
                sortorder_txt_two.setText(getResources().getString(R.string.date_created_refine));
                sortorder_txt_three.setText(getResources().getString(R.string.relevance_refine));
                sortorder_txt_four.setText(getResources().getString(R.string.latest_photos_refine));

                sortorder_img_one.setImageDrawable(getResources().getDrawable(R.drawable.refine_last_login_ena));
                sortorder_img_two.setImageDrawable(getResources().getDrawable(R.drawable.refine_recently_created_dis));
                sortorder_img_three.setImageDrawable(getResources().getDrawable(R.drawable.refine_profile_relevancy_dis));
                sortorder_img_four.setImageDrawable(getResources().getDrawable(R.drawable.refine_latest_photo_dis));

                // The selected key, the default key and the global Search_SortOrder are set to the
                // same value, so a later reset returns to this choice.
                sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 2;
                sortRefineDataStore.sortbydefaultval[sortrefinefor] = 2;
                AppState.getInstance().Search_SortOrder = 2;
                sortRefineDataStore.displaysortby[sortrefinefor] = getResources().getString(R.string.last_login);

            } else {
                sortorder_txt_one.setText(getResources().getString(R.string.relevance_refine));
                sortorder_txt_two.setText(getResources().getString(R.string.last_login));
                sortorder_txt_three.setText(getResources().getString(R.string.date_created_refine));
                sortorder_txt_four.setText(getResources().getString(R.string.latest_photos_refine));

                sortorder_img_one.setImageDrawable(getResources().getDrawable(R.drawable.refine_profile_relevancy_ena));
                sortorder_img_two.setImageDrawable(getResources().getDrawable(R.drawable.refine_last_login_dis));
                sortorder_img_three.setImageDrawable(getResources().getDrawable(R.drawable.refine_recently_created_dis));
                sortorder_img_four.setImageDrawable(getResources().getDrawable(R.drawable.refine_latest_photo_dis));

                sortRefineDataStore.sortbySelectedkey[sortrefinefor] = 1;
                AppState.getInstance().Search_SortOrder = 1;
                sortRefineDataStore.sortbydefaultval[sortrefinefor] = 1;
                sortRefineDataStore.displaysortby[sortrefinefor] = getResources().getString(R.string.relevance_refine);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }


    /**
     * Builds the refine search URL from the store slot for sortrefinefor. Some results are written
     * back into the store as a side effect.
     */
    private String makeSearchFacting(String refineSearch) {

        constructUrlForFetchRefineSearchData();

        // State, gothra and marital status are saved into the store as well as being sent. This
        // lets later reads of the slot see the values that were sent.
        sortRefineDataStore.sResidingState[sortrefinefor] = genStateUrl();
        sortRefineDataStore.sGothra[sortrefinefor] =    genPPUrl(7);
        sortRefineDataStore.sMaritalStatus[sortrefinefor] = genPPUrl(8);

        String sSubCaste;
        // When subcaste is visible, the SUBCASTE key is always sent. It falls back to 0 if either
        // list is null. When subcaste is hidden, the key is left out.
        if(sortRefineDataStore.subcastevisibility[sortrefinefor])
        {
            if(sortRefineDataStore.SelectedSubcasteArraylist[sortrefinefor]!=null && sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]!=null)
                sSubCaste = "^SUBCASTE=" + Constants.getSubcasteValue(sortRefineDataStore.SelectedSubcasteArraylist[sortrefinefor], sortRefineDataStore.SUBCASTEARRAYLIST[sortrefinefor]);
            else
                sSubCaste = "^SUBCASTE=0";

        }
        else
        {
            sSubCaste = "";
        }

        String incomeValuesUrl;
        // These start values send no INCOMEEND: 0, 1 or 29 when isFromIndiad is set, and 0, 1 or
        // 16 otherwise. For example, start 5 and end 10 give "^INCOMESTART=5^INCOMEEND=10", while
        // start 29 from India gives only "^INCOMESTART=29".
        if(sortRefineDataStore.isFromIndiad[sortrefinefor])
        {
            if(sortRefineDataStore.startAnnualIncome[sortrefinefor] == 0 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 1 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 29)
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor];
            }
            else
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor] + "^INCOMEEND=" + sortRefineDataStore.endAnnualIncome[sortrefinefor];
            }
        }
        else
        {
            if(sortRefineDataStore.startAnnualIncome[sortrefinefor] == 0 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 1 || sortRefineDataStore.startAnnualIncome[sortrefinefor] == 16)
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor];
            }
            else
            {
                incomeValuesUrl = "^INCOMESTART=" + sortRefineDataStore.startAnnualIncome[sortrefinefor] + "^INCOMEEND=" + sortRefineDataStore.endAnnualIncome[sortrefinefor];
            }
        }
        String gothraFilterCheckUrl;
        // genPPUrl(7) is also stored as sGothra above. When gothra is visible, it is sent again
        // under GOTHRARIGHT.
        if (sortRefineDataStore.gothravisibility[sortrefinefor]) {
            gothraFilterCheckUrl = "^GOTHRARIGHT=" + genPPUrl(7);
        } else {
            gothraFilterCheckUrl = "";
        }


        String sIndianCitizen;
        // Citizenship is left out when yetobeviewednotify is set for slot 0, or when
        // isMailerPushForSTYPE is set for slot 1.
        if((AppState.getInstance().yetobeviewednotify && sortrefinefor == 0)|| (AppState.getInstance().isMailerPushForSTYPE && sortrefinefor == 1)){
            sIndianCitizen="";
        }
        else
            sIndianCitizen="^CITIZENSHIP="+sortRefineDataStore.sCitizen[sortrefinefor];
        // sSuddhaJadhagam must not be null here, or isEmpty throws.
        String sSuJa = !sortRefineDataStore.sSuddhaJadhagam[sortrefinefor].isEmpty() ? "^SUDDHAJADHAGAM="+ sortRefineDataStore.sSuddhaJadhagam[sortrefinefor] : "";

        // The habit fields are overwritten in place with the converted value. Each further call
        // converts the already stored result again.
        if(!sortRefineDataStore.sHabbit[sortrefinefor].equalsIgnoreCase(""))
        {
            sortRefineDataStore.sHabbit[sortrefinefor] = androidx.core.content.d.a(1, sortRefineDataStore.sHabbit[sortrefinefor], 0);
        }

        if(!sortRefineDataStore.EHabbit[sortrefinefor].equalsIgnoreCase(""))
            sortRefineDataStore.EHabbit[sortrefinefor] = androidx.core.content.d.a(1, sortRefineDataStore.EHabbit[sortrefinefor], 0);
        if(!sortRefineDataStore.DHabbit[sortrefinefor].equalsIgnoreCase(""))
            sortRefineDataStore.DHabbit[sortrefinefor] = androidx.core.content.d.a(1, sortRefineDataStore.DHabbit[sortrefinefor], 0);

        ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();
        // Parameters are positional and must stay in this order for endpoint 1329. The empty
        // string keeps its slot so that later entries do not shift.
        String[] searchParameter = {
                sortRefineDataStore.startHeight[sortrefinefor] + "",
                sortRefineDataStore.sCountry[sortrefinefor],
                sortRefineDataStore.contacted,
                sortRefineDataStore.viewed,
                sortRefineDataStore.shortlisted,
                sortRefineDataStore.sMotherTongue[sortrefinefor],
                sortRefineDataStore.sCaste[sortrefinefor],
                sortRefineDataStore.startage[sortrefinefor] + "",
                sortRefineDataStore.sResidingState[sortrefinefor],
                sortRefineDataStore.sReligion[sortrefinefor],
                sortRefineDataStore.endheight[sortrefinefor] + "",
                sortRefineDataStore.ignored,
                sortRefineDataStore.sMaritalStatus[sortrefinefor],
                sortRefineDataStore.sEducation[sortrefinefor],
                sortRefineDataStore.sEducationId[sortrefinefor],
                sortRefineDataStore.endage[sortrefinefor] + "",
                gothraFilterCheckUrl,
                refineSearch,
                sortRefineDataStore.pCreated[sortrefinefor],
                sortRefineDataStore.pType[sortrefinefor],
                sortRefineDataStore.byWhom[sortrefinefor],
                sortRefineDataStore.sEmpIn[sortrefinefor],
                sortRefineDataStore.sResStatus[sortrefinefor],
                sortRefineDataStore.sHabbit[sortrefinefor],
                sIndianCitizen,
                sortRefineDataStore.sPhys[sortrefinefor],
                sortRefineDataStore.scomp[sortrefinefor],
                sortRefineDataStore.sFV[sortrefinefor],
                sortRefineDataStore.sFT[sortrefinefor],
                sSuJa,
                sortRefineDataStore.sDosham[sortrefinefor],
                sortRefineDataStore.EHabbit[sortrefinefor],
                sortRefineDataStore.DHabbit[sortrefinefor],
                sortRefineDataStore.sFStatus[sortrefinefor],
                sortRefineDataStore.sDontShow[sortrefinefor],
                genPPUrl(4),
                sortRefineDataStore.sHavechildren[sortrefinefor],
                sortRefineDataStore.sStar[sortrefinefor],
                sortRefineDataStore.sBtype[sortrefinefor],
                sSubCaste,
                incomeValuesUrl,
                genPPUrl(3),
                "",
                "" + sortrefinefor,
                "^REFINE=1",
                sortRefineDataStore.sGothra[sortrefinefor]};

        // The URL is only built here and not sent. The caller issues the request.
        String apiUrlPath = apiUrlBuilder.buildUrl(1329, searchParameter);
        return apiUrlPath;
    }

}
