package com.seldenor.search;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RefineNewActivity extends BaseActivity
        implements View.OnClickListener,CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface , RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {

    /**
     * This store is static and shared, and is indexed by sortrefinefor throughout.
     */
    public static SortRefineDataStore sortRefineDataStore;

    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    private String doshamstring;
    private int mApiRequestType = 0;
    private int sortrefinefor = 0;
    private int refinenewloadtyp= 0;

    /**
     * Opens the right-hand drawer with the selection fragment for one refine filter. Every path
     * below places its fragment in R.id.right_menu_frame_abuse. Load numbers with no case do
     * nothing.
     */
    private void LoadRightFragment(int refinenewload) {

        // Maps a refine load number to the facet id string passed to makeSearchFacting. The map is
        // rebuilt on every call. Load numbers not listed here take their facet key from
        // FacetModuleList instead.
        final LinkedHashMap<Integer, String> CATEGORYMAP = new LinkedHashMap<Integer, String>() {
            {
                put(1, "3");
                put(2,"28");
                put(3,"30");
                put(4,"29");
                put(5,"18");
                put(6,"32");
                put(7,"19");
                put(8,"20");
                put(9,"21");
                put(10,"25");
                put(11,"26");
                put(28,"27");
                put(16,"7");
                put(17,"12");
                put(18,"13");
            }
        };

        // Temporary selections left from an earlier multi-select list are dropped before any new
        // drawer fragment is loaded.
        if(MultiSearchSelectList.tempClear != null && MultiSearchSelectList.tempClear.size()>0){
            MultiSearchSelectList.tempClear.clear();
        }

        Fragment fragment;
        switch (refinenewload){
            case 1:
                String IDforOccupcat = makeSearchFacting(FacetModuleList.get("OccupationCatagory"));
                // No break here: after building the occupation-category fragment, case 1 runs on
                // into the shared block below. That block looks up key 1 in CATEGORYMAP, which
                // gives "3", and loads a second multi-select into the same frame.
                createMultiselectfragment(refinenewload,IDforOccupcat);
                // falls through to the shared multi-select load below
            case  2:
            case  4:
            case  5:
            case  6:
            case  7:
            case  8:
            case  9:
            case 10:
            case 11:
            case 28:
                // The shared result list is emptied before a new list opens so results from the
                // previous facet are not shown. Cases 29, 15 and 31 clear it without the size
                // check.
                if (sortRefineDataStore.ReceiveCommonResult != null && sortRefineDataStore.ReceiveCommonResult.size()>0) {
                    sortRefineDataStore.ReceiveCommonResult.clear();
                }
                // Only the keys put above give a value here. Cases 2 and 4 to 11 and 28 all have
                // one, and so does case 1 after its fall-through.
                String ID = makeSearchFacting(CATEGORYMAP.get(refinenewload));
                refinefilter_drawer_layout.u(right_menu_frame_multisel);
                Bundle bndle4 = new Bundle();
                bndle4.putInt("refineType", refinenewload);
                bndle4.putInt("reqtype", refinenewload);
                bndle4.putBoolean("sortrefine", true);
                bndle4.putString("url", ID);
                bndle4.putInt("SearchResultActivity",sortrefinefor);
                bndle4.putInt("RequestFrom",mApiRequestType);

                fragment = new MultiSearchSelectList();
                fragment.setArguments(bndle4);
                androidx.fragment.app.FragmentManager fm4 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft4 = fm4.beginTransaction();
                ft4.f(R.id.right_menu_frame_abuse, fragment, null);
                ft4.j(false);
                break;
            case 13: refinefilter_drawer_layout.u(right_menu_frame_multisel);
                Bundle bndle13 = new Bundle();
                // Cases 13, 12 and 14 open the same annual-style fragment and differ only in
                // refineType: 1, 3 and 2.
                bndle13.putInt("refineType",1);
                bndle13.putBoolean("sortrefine", true);
                bndle13.putInt("SearchResultActivity",sortrefinefor);
                bndle13.putInt("RequestFrom",mApiRequestType);

                fragment = new RefineAnnualFragment();
                fragment.setArguments(bndle13);
                androidx.fragment.app.FragmentManager fm13 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft13 = fm13.beginTransaction();
                ft13.f(R.id.right_menu_frame_abuse, fragment, null);
                ft13.j(false);
                break;
            case 12: refinefilter_drawer_layout.u(right_menu_frame_multisel);
                Bundle bndle12 = new Bundle();
                bndle12.putInt("refineType",3);
                bndle12.putBoolean("sortrefine", true);
                bndle12.putInt("SearchResultActivity",sortrefinefor);
                bndle12.putInt("RequestFrom",mApiRequestType);

                fragment = new RefineAnnualFragment();
                fragment.setArguments(bndle12);
                androidx.fragment.app.FragmentManager fm12 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft12 = fm12.beginTransaction();
                ft12.f(R.id.right_menu_frame_abuse, fragment, null);
                ft12.j(false);
                break;
            case 14: refinefilter_drawer_layout.u(right_menu_frame_multisel);
                Bundle bndle14 = new Bundle();
                bndle14.putInt("refineType",2);
                bndle14.putBoolean("sortrefine", true);
                bndle14.putInt("SearchResultActivity",sortrefinefor);
                bndle14.putInt("RequestFrom",mApiRequestType);

                fragment = new RefineAnnualFragment();
                fragment.setArguments(bndle14);
                androidx.fragment.app.FragmentManager fm14 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft14 = fm14.beginTransaction();
                ft14.f(R.id.right_menu_frame_abuse, fragment, null);
                ft14.j(false);
                break;
            case 3:
                // Single-select list that calls the facet api itself
                refinefilter_drawer_layout.u(right_menu_frame_multisel);
                String occupationapi = makeSearchFacting(CATEGORYMAP.get(refinenewload));

                Bundle bndle3 = new Bundle();
                bndle3.putInt("refineType",refinenewload);
                bndle3.putBoolean("sortrefine", true);
                bndle3.putString("url",occupationapi);
                // This list is always sent reqtype 26, not its own case number 3.
                bndle3.putInt("reqtype", 26);
                bndle3.putInt("SearchResultActivity",sortrefinefor);
                bndle3.putInt("RequestFrom",mApiRequestType);

                fragment = new SearchSelectList();
                fragment.setArguments(bndle3);
                androidx.fragment.app.FragmentManager fm3 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft3 = fm3.beginTransaction();
                ft3.f(R.id.right_menu_frame_abuse, fragment, null);
                ft3.j(false);
                break;
            case 29://Drawer load for Gothra
                refinefilter_drawer_layout.u(right_menu_frame_multisel);
                Bundle bndle29 = new Bundle();
                // The Gothra drawer and the plain checkbox list (case 31) pass no url. Their
                // fragments get refineType 0 instead.
                bndle29.putInt("refineType",0);
                bndle29.putBoolean("sortrefine", true);
                bndle29.putInt("reqtype", refinenewload);
                bndle29.putInt("SearchResultActivity",sortrefinefor);
                bndle29.putInt("RequestFrom",mApiRequestType);
                if (sortRefineDataStore.ReceiveCommonResult != null) {
                    sortRefineDataStore.ReceiveCommonResult.clear();
                }

                fragment = new MultiSearchSelectList();
                fragment.setArguments(bndle29);
                androidx.fragment.app.FragmentManager fm  = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.f(R.id.right_menu_frame_abuse, fragment, null);
                ft.j(false);
                break;
            case 15: //for Mother Tongue API call
                // Any exception while building the mother tongue list is printed and the drawer is
                // simply not filled.
                try {
                    String MothertongueFContent = makeSearchFacting(FacetModuleList.get("MotherTongue"));

                    refinefilter_drawer_layout.u(right_menu_frame_multisel);
                    Bundle bndle15 = new Bundle();
                    bndle15.putInt("refineType", refinenewload);
                    bndle15.putBoolean("sortrefine", true);
                    bndle15.putString("url", MothertongueFContent);
                    bndle15.putInt("reqtype", refinenewload);
                    bndle15.putInt("RequestFrom",mApiRequestType);
                    bndle15.putInt("SearchResultActivity",sortrefinefor);
                    if (sortRefineDataStore.ReceiveCommonResult != null) {
                        sortRefineDataStore.ReceiveCommonResult.clear();
                    }

                    fragment = new MultiSearchSelectList();
                    fragment.setArguments(bndle15);
                    androidx.fragment.app.FragmentManager fm15 = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction ft15 = fm15.beginTransaction();
                    ft15.f(R.id.right_menu_frame_abuse, fragment, null);
                    ft15.j(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                //Load dosham,starlist,havechildren
                refinefilter_drawer_layout.u(right_menu_frame_multisel);
                String loadPart16to19 = "";
                Bundle bndle16 = new Bundle();
                // The list shown depends on refinenewloadtyp, not on refinenewload. Values 31, 44,
                // 45 and 41 select facet keys 16, 17, 18 and HaveChildern, with reqtype 16 to 19.
                // Any other value leaves the url empty and puts no refineType or reqtype in the
                // bundle.
                if(refinenewloadtyp == 31){
                    loadPart16to19 = makeSearchFacting(CATEGORYMAP.get(refinenewload));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 16);
                }else if(refinenewloadtyp == 44){
                    loadPart16to19 = makeSearchFacting(CATEGORYMAP.get(17));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 17);
                    // Only this branch passes a title, taken from doshamstring.
                    bndle16.putString("title",doshamstring);
                }else if(refinenewloadtyp == 45){
                    loadPart16to19 = makeSearchFacting(CATEGORYMAP.get(18));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 18);
                }else if(refinenewloadtyp == 41){
                    loadPart16to19 = makeSearchFacting(FacetModuleList.get("HaveChildern"));
                    bndle16.putInt("refineType",refinenewload);
                    bndle16.putInt("reqtype", 19);
                }

                bndle16.putBoolean("sortrefine", true);
                bndle16.putString("url", loadPart16to19);
                bndle16.putInt("RequestFrom",mApiRequestType);
                bndle16.putInt("SearchResultActivity",sortrefinefor);

                fragment = new SearchSelectList();
                fragment.setArguments(bndle16);
                androidx.fragment.app.FragmentManager fm16 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft16 = fm16.beginTransaction();
                ft16.f(R.id.right_menu_frame_abuse, fragment, null);
                ft16.j(false);
                break;
            case 19: // MaritalStatus
                String loadPart19 = makeSearchFacting(FacetModuleList.get("MaritalStatus"));

                createMultiselectfragment(refinenewload,loadPart19);

                break;
            case 20: // Subcaste
                String loadPart20 = makeSearchFacting(FacetModuleList.get("Subcaste"));

                createMultiselectfragment(refinenewload,loadPart20);

                break;
            case 21: // Country
                String loadPart21 = makeSearchFacting(FacetModuleList.get("Country"));

                createMultiselectfragment(refinenewload,loadPart21);

                break;
            case 24: // Occupation
                String loadPart24 = makeSearchFacting(FacetModuleList.get("Occupation"));

                createMultiselectfragment(refinenewload,loadPart24);

                break;
            case 26: // City
                String loadPart26 = makeSearchFacting(FacetModuleList.get("City"));

                createMultiselectfragment(refinenewload,loadPart26);

                break;
            case 22: // State
                String loadPart22 = makeSearchFacting(FacetModuleList.get("STATE"));

                createMultiselectfragment(refinenewload,loadPart22);

                break;
            case 23: // Education
                String loadPart23 = makeSearchFacting(FacetModuleList.get("Education"));

                createMultiselectfragment(refinenewload,loadPart23);

                break;
            case 27: // Gothra
                // Gothra is the only facet case that sets the shared load type before building its
                // fragment.
                AppState.getInstance().loadType = 5;
                String loadPart27 = makeSearchFacting(FacetModuleList.get("GothraId"));

                createMultiselectfragment(refinenewload, loadPart27);
                break;
            case 17: // Caste
                try {
                    String loadPart17 = makeSearchFacting(FacetModuleList.get("caste"));

                    createMultiselectfragment(refinenewload, loadPart17);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 18: //Star
                try {
                    String loadPart18 = makeSearchFacting(FacetModuleList.get("STAR"));

                    createMultiselectfragment(refinenewload, loadPart18);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 31:
                // Checkbox list loaded without sort refine
                refinefilter_drawer_layout.u(right_menu_frame_multisel);
                Bundle bndle31 = new Bundle();
                bndle31.putInt("refineType",0);
                // This is the only load that passes sortrefine as false.
                bndle31.putBoolean("sortrefine", false);
                bndle31.putInt("SearchResultActivity",sortrefinefor);
                bndle31.putInt("RequestFrom",mApiRequestType);
                if (sortRefineDataStore.ReceiveCommonResult != null) {
                    sortRefineDataStore.ReceiveCommonResult.clear();
                }

                fragment = new SearchSelectList();
                fragment.setArguments(bndle31);
                androidx.fragment.app.FragmentManager fm31 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft31 = fm31.beginTransaction();
                ft31.f(R.id.right_menu_frame_abuse, fragment, null);
                ft31.j(false);
                break;
            case 51:
                String loadPart51 = makeSearchFacting(FacetModuleList.get("citizenship"));

                createMultiselectfragment(refinenewload,loadPart51);

                break;
        }
    }

    //Check if subcaste & Gothra should be enabled
    private void checkSubCasteAndGothraVisi() {
        // Subcaste and Gothra stay hidden unless religionSelectedkey for this slot is 1. Each
        // array is indexed by sortrefinefor, so only the current slot is updated.
        if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 1) {
            // A caste list holding -1 or 0 hides subcaste.
            if (sortRefineDataStore.CASTELIST[sortrefinefor].contains(-1) || sortRefineDataStore.CASTELIST[sortrefinefor].contains(0)) {
                sortRefineDataStore.subcastevisibility[sortrefinefor] = false;
            } else {
                // Visibility is reset and the list of castes having subcastes is rebuilt from
                // scratch. Subcaste becomes visible as soon as any selected caste appears in
                // Constants.casteHavingSubCasteforFaciting. The break only leaves the inner loop,
                // so every matching caste is still collected.
                sortRefineDataStore.subcastevisibility[sortrefinefor] = false;
                sortRefineDataStore.CASTEHAVINGSUBCASTE[sortrefinefor] = new ArrayList<>();
                for (int casteId : Constants.casteHavingSubCasteforFaciting) {
                    for (Integer castId : sortRefineDataStore.CASTELIST[sortrefinefor])
                        if (castId == casteId) {
                            sortRefineDataStore.CASTEHAVINGSUBCASTE[sortrefinefor].add(casteId);
                            sortRefineDataStore.subcastevisibility[sortrefinefor] = true;
                            break;
                        }
                }
            }
        } else sortRefineDataStore.subcastevisibility[sortrefinefor] = false;

        if (sortRefineDataStore.religionSelectedkey[sortrefinefor] == 1) {
            // Gothra needs exactly one specific mother tongue and one specific caste

            if (sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(0)
                    || sortRefineDataStore.MOTHERTONGUE[sortrefinefor].contains(-1)
                    || (sortRefineDataStore.MOTHERTONGUE[sortrefinefor].size() > 1)
                    || (sortRefineDataStore.CASTELIST[sortrefinefor].contains(-1)
                    || sortRefineDataStore.CASTELIST[sortrefinefor].contains(0)
                    || (sortRefineDataStore.CASTELIST[sortrefinefor].size() > 1))) {
                // Gothra is hidden when either list holds 0 or -1, or holds more than one entry.
                sortRefineDataStore.gothravisibility[sortrefinefor] = false;
            } else {
                sortRefineDataStore.gothravisibility[sortrefinefor] = false;
                // Both lookup tables are filled lazily, the first time either one is found empty.
                if (Constants.MotherTongueDomainForGothra.size() == 0) {
                    Constants.addvaluetoMap();
                }
                if (Constants.DomainGothra.size() == 0) {
                    Constants.createDomainList();
                }
                // Domains come from the single selected mother tongue. The gothra ids of all those
                // domains are then gathered into one list.
                int domainIds[] = Constants.MotherTongueDomainForGothra.get(sortRefineDataStore.MOTHERTONGUE[sortrefinefor].get(0));
                List<Integer> gothralist = new ArrayList<>();
                for (int mt : domainIds) {
                    int gothraIds[] = Constants.DomainGothra.get(mt);
                    for (int domain : gothraIds) {
                        gothralist.add(domain);
                    }
                }
                int memberGothra = 0;
                try {
                    // A member Gothra that cannot be parsed stays 0, which keeps Gothra hidden.
                    memberGothra = Integer.parseInt(AppState.getInstance().GetMemberGothra());
                } catch (NumberFormatException e) {
                }
                // Member Gothra values 0, 999, 9999 and 9998 keep Gothra hidden. Otherwise Gothra
                // shows when the selected caste list contains any id from the gathered list.
                if (!(memberGothra == 0 || memberGothra == 999 || memberGothra == 9999 || memberGothra == 9998)) {
                    for (Integer gothra : gothralist) {
                        if (sortRefineDataStore.CASTELIST[sortrefinefor].contains(gothra)) {
                            sortRefineDataStore.gothravisibility[sortrefinefor] = true;
                            break;
                        }
                    }
                }
            }
        } else sortRefineDataStore.gothravisibility[sortrefinefor] = false;
    }

    /**
     * Reports whether a refine selection differs from its stored value, true meaning changed. It
     * starts as true, so a null list on either side, or lists of different sizes, count as changed
     * without touching the change flags.
     */
    private Boolean checkValueChanged(ArrayList<Integer> Valuelist, ArrayList<Integer> realstringlist){
        Boolean REFINECHANGE = true;
        if (Valuelist != null && realstringlist != null) {
            // A leading -1 in the stored list is rewritten in place as 0 at the end of the list,
            // so the caller's list is changed by this call. This lets a stored -1 match a current
            // 0 in the comparison below.
            if(realstringlist.size()>0 && realstringlist.get(0) == -1) {
                realstringlist.remove(0);
                realstringlist.add(0);
            }
            // Only lists of the same size are compared item by item. The check is membership, so
            // order does not matter. For example, current [5, 7] against stored [7, 5] is
            // unchanged.
            if (realstringlist.size() == Valuelist.size()) {
                REFINECHANGE = false;
                for (int i = 0; i< Valuelist.size(); i++){
                    // On the first stored value missing from the current list, both change markers
                    // for this slot are set and the loop stops. A size mismatch returns true
                    // without setting them.
                    if(!Valuelist.contains(realstringlist.get(i))){
                        sortRefineDataStore.REFINECHANGES[sortrefinefor] = "1";
                        sortRefineDataStore.facatingChanges[sortrefinefor] = 1;
                        REFINECHANGE = true;
                        break;
                    }
                }
            }
        }
        return REFINECHANGE;
    }

}
