package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;

import com.seldenor.AppState;
import com.seldenor.home.BaseActivity;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener ,
        RefineAnnualFragment.MultiSearchSpinnerInterface , RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {
    public static SortRefineDataStore sortRefineDataStore;
    private int sortrefinefor;
    private boolean initialize_to_PP;
    private boolean Physical_status_changed = false;

    /**
     * Turns each selection list for the current slot (index sortrefinefor) into the delimited
     * strings kept in sortRefineDataStore. Every output field is reset or overwritten here, so a
     * field is never left holding a value from an earlier call. Most lists are joined with "~"
     * between items and nothing after the last one, so [3, 7, 12] gives "3~7~12" and an empty list
     * gives "".
     */
    private void constructUrlForFetchRefineSearchData() {
        // Cleared first so that the flag ends up true only when this call finds "don't show
        // viewed" (key 4) in the current list.
        AppState.getInstance().ALREADYVIEWED = false;
        StringBuilder fntypeString = new StringBuilder();
        StringBuilder btypstring = new StringBuilder();
        StringBuilder dontshowstring = new StringBuilder();
        StringBuilder citizenstring = new StringBuilder();
        StringBuilder fvstring = new StringBuilder();
        StringBuilder complexionstring = new StringBuilder();
        StringBuilder empinstring = new StringBuilder();
        StringBuilder motherTongueString = new StringBuilder();
        StringBuilder casteString = new StringBuilder();
        StringBuilder countryString = new StringBuilder();
        StringBuilder educationIdString = new StringBuilder();
        StringBuilder educationString = new StringBuilder();
        StringBuilder starString = new StringBuilder();
        StringBuilder createdByString = new StringBuilder();

        sortRefineDataStore.sFT[sortrefinefor] = "";
        int length = 0;
        // Family types are joined with "~". A list of one item gives just that key, with no
        // separator.
        for (Integer FamilyTypeKey : sortRefineDataStore.FamilyTypeList[sortrefinefor]) {
            fntypeString.append(FamilyTypeKey);
            if (length < sortRefineDataStore.FamilyTypeList[sortrefinefor].size() - 1) {
                fntypeString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sFT[sortrefinefor] = fntypeString.toString();

        sortRefineDataStore.sBtype[sortrefinefor] = "";
        length = 0;
        for (Integer BodyTypeKey : sortRefineDataStore.BodyTypeList[sortrefinefor]) {
            btypstring.append(BodyTypeKey);
            if (length < sortRefineDataStore.BodyTypeList[sortrefinefor].size() - 1) {
                btypstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sBtype[sortrefinefor] = btypstring.toString();

        sortRefineDataStore.sDontShow[sortrefinefor] = "";
        length = 0;
        // The leading "^" is set only while the loop runs. Its only effect is to make the check
        // inside the loop pass, so every key gets a "^" after it. The final value is
        // dontshowstring, which has no leading "^".
        if (sortRefineDataStore.DontShowList[sortrefinefor].size() > 0) {
            sortRefineDataStore.sDontShow[sortrefinefor] = "^";
        }
        // Keys 1 to 4 become named flags, each followed by "^". [2, 4] gives
        // "SHORTLISTED=1^VIEWED=1^". Any other key adds only "^".
        for (Integer DontshowKey : sortRefineDataStore.DontShowList[sortrefinefor]) {
            if (DontshowKey == 2) {
                dontshowstring.append("SHORTLISTED=1");
            } else if (DontshowKey == 1) {
                dontshowstring.append("CONTACTED=1");
            } else if (DontshowKey == 3) {
                dontshowstring.append("IGNORED=1");
            } else if (DontshowKey == 4) {
                dontshowstring.append("VIEWED=1");
                AppState.getInstance().ALREADYVIEWED = true;
            }


            if (!sortRefineDataStore.sDontShow[sortrefinefor].equals("")) {
                dontshowstring.append("^");
            }
        }
        sortRefineDataStore.sDontShow[sortrefinefor] = dontshowstring.toString();

        sortRefineDataStore.sCitizen[sortrefinefor] = "";
        length = 0;
        // Citizenship keys are joined with "~".
        for (Integer CitizenKey : sortRefineDataStore.CitizenList[sortrefinefor]) {
            citizenstring.append(CitizenKey);
            if (length < sortRefineDataStore.CitizenList[sortrefinefor].size() - 1) {
                citizenstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sCitizen[sortrefinefor] = citizenstring.toString();

        sortRefineDataStore.sFV[sortrefinefor] = "";
        length = 0;
        for (Integer FamilyValueKey : sortRefineDataStore.FamilyValList[sortrefinefor]) {
            fvstring.append(FamilyValueKey);
            if (length < sortRefineDataStore.FamilyValList[sortrefinefor].size() - 1) {
                fvstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sFV[sortrefinefor] = fvstring.toString();

        sortRefineDataStore.scomp[sortrefinefor] = "";
        length = 0;
        // Complexion keys are joined with "~". An empty list leaves scomp as "".
        for (Integer complexionKey : sortRefineDataStore.COMPLEXION[sortrefinefor]) {
            complexionstring.append(complexionKey);
            if (length < sortRefineDataStore.COMPLEXION[sortrefinefor].size() - 1) {
                complexionstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.scomp[sortrefinefor] = complexionstring.toString();

        sortRefineDataStore.sPhys[sortrefinefor] = "";
        length = 0;
        // Physical status keys are stored one higher than the value sent, so [1, 3] gives "0~2".
        // Key 0 stops the loop, and anything after it is dropped. If a 0 follows other keys, the
        // "~" already added after the previous key stays at the end. For slot 3, the keys are used
        // only when the status was changed or initialize_to_PP is set. Otherwise the field is
        // cleared and ends up as the default below.
        for (Integer PhyKey : sortRefineDataStore.PhyStatusList[sortrefinefor]) {
            if (Physical_status_changed || sortrefinefor != 3 || initialize_to_PP) {
                if (PhyKey > 0) {
                    PhyKey = PhyKey - 1;
                } else if (PhyKey == 0) {
                    break;
                }
                sortRefineDataStore.sPhys[sortrefinefor] = sortRefineDataStore.sPhys[sortrefinefor] + PhyKey;

                if (length < sortRefineDataStore.PhyStatusList[sortrefinefor].size() - 1) {
                    sortRefineDataStore.sPhys[sortrefinefor] = sortRefineDataStore.sPhys[sortrefinefor] + "~";
                }
                length++;
            } else if (sortrefinefor == 3) {
                sortRefineDataStore.sPhys[sortrefinefor] = "";
                break;
            }
        }
        // Nothing selected: fall back to the default physical status
        if (sortRefineDataStore.sPhys[sortrefinefor].equalsIgnoreCase("")) {
            sortRefineDataStore.sPhys[sortrefinefor] = "2";
        }


        sortRefineDataStore.sResStatus[sortrefinefor] = "";
        length = 0;
        for (Integer ResPhyKey : sortRefineDataStore.ResStatusList[sortrefinefor]) {
            // Uses the same "~" join as the builder-based fields, but appends straight onto the
            // stored string.
            sortRefineDataStore.sResStatus[sortrefinefor] = sortRefineDataStore.sResStatus[sortrefinefor] + ResPhyKey;
            if (length < sortRefineDataStore.ResStatusList[sortrefinefor].size() - 1) {
                sortRefineDataStore.sResStatus[sortrefinefor] = sortRefineDataStore.sResStatus[sortrefinefor] + "~";
            }
            length++;
        }

        sortRefineDataStore.sEmpIn[sortrefinefor] = "";
        length = 0;
        // Employed-in keys are joined with "~".
        for (Integer EmpInKey : sortRefineDataStore.EmpInList[sortrefinefor]) {
            empinstring.append(EmpInKey);
            if (length < sortRefineDataStore.EmpInList[sortrefinefor].size() - 1) {
                empinstring.append("~");
            }
            length++;
        }
        sortRefineDataStore.sEmpIn[sortrefinefor] = empinstring.toString();
        sortRefineDataStore.byWhom[sortrefinefor] = "";
        length = 0;
        // Profile-created-by keys are joined with "~" and stored in byWhom.
        for (Integer createdByKey : sortRefineDataStore.CreatedByList[sortrefinefor]) {
            createdByString.append(createdByKey);
            if (length < sortRefineDataStore.CreatedByList[sortrefinefor].size() - 1) {
                createdByString.append("~");
            }
            length++;
        }
        sortRefineDataStore.byWhom[sortrefinefor] = createdByString.toString();
        // Latest is turned into a string as it is, so a value of 0 is stored as "0".
        sortRefineDataStore.pCreated[sortrefinefor]=""+sortRefineDataStore.Latest[sortrefinefor];

        // The selected religion key is stored as a string, so an unselected key is sent as its
        // numeric value and not as "".
        sortRefineDataStore.sReligion[sortrefinefor] = "" + sortRefineDataStore.religionSelectedkey[sortrefinefor];

        sortRefineDataStore.pType[sortrefinefor] = "";
        // Uses the same pattern as the don't-show field, but here the leading "^" stays in the
        // result. [1, 3] gives "^PHOTO_OPT=1^POWERPACK=1^".
        if (sortRefineDataStore.PtypeList[sortrefinefor].size() > 0) {
            sortRefineDataStore.pType[sortrefinefor] = "^";
        }
        for (Integer PtypeKey : sortRefineDataStore.PtypeList[sortrefinefor]) {
            if (PtypeKey == 1) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "PHOTO_OPT=1";
            } else if (PtypeKey == 2) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "HOROSCOPE_OPT=1";
            } else if (PtypeKey == 3) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "POWERPACK=1";
            } else if (PtypeKey == 4) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "PREMIUM=1";
            }
            if (sortRefineDataStore.pType[sortrefinefor] != null && !sortRefineDataStore.pType[sortrefinefor].equals("")) {
                sortRefineDataStore.pType[sortrefinefor] = sortRefineDataStore.pType[sortrefinefor] + "^";
            }
        }
        sortRefineDataStore.sFStatus[sortrefinefor] = "";
        length = 0;
        for (Integer FamilyStatusKey : sortRefineDataStore.FamilyStatusList[sortrefinefor]) {
            // Uses the same "~" join, with no separator after the last family status.
            sortRefineDataStore.sFStatus[sortrefinefor] = sortRefineDataStore.sFStatus[sortrefinefor] + FamilyStatusKey;
            if (length < sortRefineDataStore.FamilyStatusList[sortrefinefor].size() - 1) {
                sortRefineDataStore.sFStatus[sortrefinefor] = sortRefineDataStore.sFStatus[sortrefinefor] + "~";
            }
            length++;
        }


        // Each habit group has its own key range in HabbitsList; the group's "any" key maps to 0
        sortRefineDataStore.EHabbit[sortrefinefor] = "";
        sortRefineDataStore.DHabbit[sortrefinefor] = "";
        sortRefineDataStore.sHabbit[sortrefinefor] = "";

        // Eating habits use keys 1 to 3 and 99, which pass through unchanged. Key 100 becomes 0.
        // Every entry, including the last, ends in "~".
        for (Integer HabbitsKey : sortRefineDataStore.HabbitsList[sortrefinefor]) {
            if (HabbitsKey == 1 || HabbitsKey == 2 || HabbitsKey == 3 || HabbitsKey == 99 || HabbitsKey == 100) {
                if (HabbitsKey == 100)
                    HabbitsKey = 0;

                sortRefineDataStore.EHabbit[sortrefinefor] = sortRefineDataStore.EHabbit[sortrefinefor] + HabbitsKey + "~";
            }
        }
        // With no eating-habit key selected, the field becomes "0~" rather than staying empty.
        if (sortRefineDataStore.EHabbit[sortrefinefor] != null && sortRefineDataStore.EHabbit[sortrefinefor].equals("")) {
            sortRefineDataStore.EHabbit[sortrefinefor] = "0~";
        }

        // Drinking habits use keys 4 to 6, which are sent as 1 to 3. Key 199 is sent as 99 and key
        // 200 as 0. [5, 200] gives "2~0~".
        for (Integer HabbitsKey : sortRefineDataStore.HabbitsList[sortrefinefor]) {
            if (HabbitsKey == 4 || HabbitsKey == 5 || HabbitsKey == 6 || HabbitsKey == 199 || HabbitsKey == 200) {
                if (HabbitsKey < 200) {
                    if (HabbitsKey == 199)
                        HabbitsKey = 99;
                    else
                        HabbitsKey = HabbitsKey - 3;
                } else if (HabbitsKey == 200)
                    HabbitsKey = 0;

                sortRefineDataStore.DHabbit[sortrefinefor] = sortRefineDataStore.DHabbit[sortrefinefor] + HabbitsKey + "~";
            }
        }
        // With no drinking-habit key selected, the field becomes "0~".
        if (sortRefineDataStore.DHabbit[sortrefinefor] != null && sortRefineDataStore.DHabbit[sortrefinefor].equals("")) {
            sortRefineDataStore.DHabbit[sortrefinefor] = "0~";
        }

        // Smoking habits use keys 7 to 9, which are sent as 1 to 3. Key 299 is sent as 99 and key
        // 300 as 0. One list can feed all three habit fields: [2, 5, 300] gives "2~", "2~" and
        // "0~".
        for (Integer HabbitsKey : sortRefineDataStore.HabbitsList[sortrefinefor]) {
            if (HabbitsKey == 7 || HabbitsKey == 8 || HabbitsKey == 9 || HabbitsKey == 299 || HabbitsKey == 300) {
                if (HabbitsKey < 300) {
                    if (HabbitsKey == 299)
                        HabbitsKey = 99;
                    else
                        HabbitsKey = HabbitsKey - 6;
                }
                else if (HabbitsKey == 300)
                    HabbitsKey = 0;

                sortRefineDataStore.sHabbit[sortrefinefor] = sortRefineDataStore.sHabbit[sortrefinefor] + HabbitsKey + "~";
            }
        }
        // With no smoking-habit key selected, the field becomes "0~".
        if (sortRefineDataStore.sHabbit[sortrefinefor] != null && sortRefineDataStore.sHabbit[sortrefinefor].equals("")) {
            sortRefineDataStore.sHabbit[sortrefinefor] = "0~";
        }

        sortRefineDataStore.sMotherTongue[sortrefinefor] = "";
        length = 0;
        // Mother tongue keys are joined with "~".
        for (Integer mtongue : sortRefineDataStore.MOTHERTONGUE[sortrefinefor]) {
            motherTongueString.append(mtongue);
            if (length < sortRefineDataStore.MOTHERTONGUE[sortrefinefor].size() - 1) {
                motherTongueString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sMotherTongue[sortrefinefor] = motherTongueString.toString();

        sortRefineDataStore.sCaste[sortrefinefor] = "";
        length = 0;
        // Caste keys are joined with "~".
        for (Integer caste : sortRefineDataStore.CASTELIST[sortrefinefor]) {
            casteString.append(caste);
            if (length < sortRefineDataStore.CASTELIST[sortrefinefor].size() - 1) {
                casteString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sCaste[sortrefinefor] = casteString.toString();

        sortRefineDataStore.sReligion[sortrefinefor] = "" + sortRefineDataStore.religionSelectedkey[sortrefinefor];
        sortRefineDataStore.pCreated[sortrefinefor]=""+sortRefineDataStore.Latest[sortrefinefor];
        sortRefineDataStore.sCountry[sortrefinefor] = "";
        length = 0;
        // Country keys are joined with "~". The religion and pCreated values just above are set
        // again here to the same values as earlier.
        for (Integer country : sortRefineDataStore.COUNTRYLIST[sortrefinefor]) {
            countryString.append(country);
            if (length < sortRefineDataStore.COUNTRYLIST[sortrefinefor].size() - 1) {
                countryString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sCountry[sortrefinefor] = countryString.toString();

        sortRefineDataStore.sEducationId[sortrefinefor] = "";
        length = 0;
        // Education ids are joined with "~" before the slot-3 check below, so this field is always
        // built from the list.
        for (Integer educationId : sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor]) {
            educationIdString.append(educationId);
            if (length < sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].size() - 1) {
                educationIdString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sEducationId[sortrefinefor] = educationIdString.toString();
        // For slot 3, when the education-id list is exactly [0], the education list is not joined
        // and the field is set to "0". In every other case the field is rebuilt from
        // EDUCATIONLIST. The get(0) call is reached only once the size has been found to be 1.
        if (sortrefinefor != 3 || sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].size() != 1 || sortRefineDataStore.EDUCATION_IDLIST[sortrefinefor].get(0) != 0) {
            sortRefineDataStore.sEducation[sortrefinefor] = "";
            length = 0;
            for (Integer education : sortRefineDataStore.EDUCATIONLIST[sortrefinefor]) {
                educationString.append(education);
                if (length < sortRefineDataStore.EDUCATIONLIST[sortrefinefor].size() - 1) {
                    educationString.append("~");
                }
                length++;
            }
            sortRefineDataStore.sEducation[sortrefinefor] = educationString.toString();
        } else
            sortRefineDataStore.sEducation[sortrefinefor]="0";


        sortRefineDataStore.sStar[sortrefinefor] = "";
        length = 0;
        // Star keys are joined with "~". This is the last field written.
        for (Integer star : sortRefineDataStore.STARLIST[sortrefinefor]) {
            starString.append(star);
            if (length < sortRefineDataStore.STARLIST[sortrefinefor].size() - 1) {
                starString.append("~");
            }
            length++;
        }
        sortRefineDataStore.sStar[sortrefinefor] = starString.toString();
    }

}
