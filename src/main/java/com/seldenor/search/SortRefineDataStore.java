/*
 * Holds sort and refine state for five independent slots. Almost every field is a five-element
 * array indexed by slot number, and a few fields are shared by all slots. getInstance returns one
 * object, which the nested Holder class builds lazily and only once. Callers read and write the
 * public fields directly. resetParticularSortRefineValue clears one slot and resetSortRefineValue
 * clears all five; both also clear the shared status strings and the common result list. A slot
 * index outside 0 to 4 throws ArrayIndexOutOfBoundsException on the first array access.
 */
package com.seldenor.search;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;

import java.util.ArrayList;

public class SortRefineDataStore {

    /**
     * This field and the next four are static, so they belong to the class rather than to the
     * singleton. Their elements start as null. The instance reset methods still clear four of
     * them, but neither reset touches SortbyList. new ArrayList[5] is a raw array creation because
     * Java forbids generic array creation, so these assignments are unchecked conversions.
     */
    public static ArrayList<ArrayClass>[] ReligionArraylist  = new ArrayList[5];
    public static ArrayList<ArrayClass>[] SelectedDosham  = new ArrayList[5]; //Contain selected values
    public static ArrayList<ArrayClass>[] SelectedSuddhaJadhagam  = new ArrayList[5]; //Contain selected values
    public static ArrayList<ArrayClass>[] SelectedHaveChildren  = new ArrayList[5];
    public static ArrayList<ArrayClass>[] SortbyList  = new ArrayList[5];
    /**
     * Start and end bounds sit in parallel arrays, so slot i's height range is startHeight[i] to
     * endheight[i] and its age range is startage[i] to endage[i]. Both resets set all four bounds
     * back to 0, which gives a range of 0 to 0.
     */
    public int[]  startHeight = new int[5];
    public int[]  endheight = new int[5];
    public int[]  startage = new int[5];
    public int[]  endage = new int[5];
    public int[]  religionSelectedkey = new int[5];
    /**
     * Neither reset method clears Latest, sortbySelectedkey, sortbydefaultval or the displaysortby
     * strings. A slot's sort choice therefore survives a reset that wipes its refine filters.
     */
    public int[] Latest = new int[5];
    public int[] facatingChanges = new int[5]; //Selected Facting Religion Spinner Position in Refine dialog.
    public int[] sortbySelectedkey = new int[5];
    public int[] sortbydefaultval = new int[5];
    /**
     * These four strings are single values shared by every slot, not per-slot arrays. Resetting
     * any one slot therefore blanks them for the other four slots as well.
     */
    public String contacted = "";
    public String shortlisted = "";
    public String ignored = "";
    public String viewed = "";

    //PopUp
    public ArrayList<Integer>[] MOTHERTONGUE =new ArrayList[5];
    public ArrayList<Integer>[] CASTELIST =new ArrayList[5];
    /**
     * Like the other Integer-list arrays here, this one starts with null elements. Unlike the
     * rest, neither reset method sets CASTEHAVINGSUBCASTE back to null, so its per-slot lists
     * persist across resets.
     */
    public ArrayList<Integer>[] CASTEHAVINGSUBCASTE =new ArrayList[5];
    public ArrayList<Integer>[] COUNTRYLIST =new ArrayList[5];
    public ArrayList<Integer>[] EDUCATIONLIST =new ArrayList[5];
    public ArrayList<Integer>[] EDUCATION_IDLIST =new ArrayList[5];
    public ArrayList<Integer>[] STATELIST =new ArrayList[5];
    public ArrayList<Integer>[] GOTHRALIST =new ArrayList[5];
    public ArrayList<Integer>[] SUBCASTEARRAYLIST =new ArrayList[5];
    public ArrayList<Integer>[] CITYLIST =new ArrayList[5];
    public ArrayList<Integer>[] OCCUPATIONLIST =new ArrayList[5];
    public ArrayList<Integer>[] STARLIST =new ArrayList[5];
    public ArrayList<Integer>[] MARITALSTATUS =new ArrayList[5];
    public ArrayList<Integer>[] MANGALIK =new ArrayList[5]; // Dosham
    public ArrayList<Integer>[] PtypeList =new ArrayList[5];
    public ArrayList<Integer>[] CreatedByList =new ArrayList[5];
    public ArrayList<Integer>[] CreatedOnList =new ArrayList[5];
    public ArrayList<Integer>[] EmpInList =new ArrayList[5];
    public ArrayList<Integer>[] ResStatusList =new ArrayList[5];
    public ArrayList<Integer>[] CitizenList =new ArrayList[5];
    public ArrayList<Integer>[] HabbitsList =new ArrayList[5];
    public ArrayList<Integer>[] PhyStatusList =new ArrayList[5];
    public ArrayList<Integer>[] COMPLEXION =new ArrayList[5];
    public ArrayList<Integer>[] BodyTypeList =new ArrayList[5];
    public ArrayList<Integer>[] FamilyTypeList =new ArrayList[5];
    public ArrayList<Integer>[] FamilyValList =new ArrayList[5];
    public ArrayList<Integer>[] FamilyStatusList =new ArrayList[5];
    public ArrayList<Integer>[] HAVECHILDREN =new ArrayList[5];
    public ArrayList<Integer>[] DontShowList =new ArrayList[5];
    /**
     * A single list rather than a per-slot array, and neither reset method clears it.
     */
    public ArrayList<String> RefineList =new ArrayList<String>();
    /**
     * Set back to null per slot by both resets, together with the other selection arrays.
     */
    public ArrayList<ArrayClass>[] Pcreatearray  = new ArrayList[5]; //Contain selected values

    //Default Classification

    public String[] sCountry= new String[5],
             sMotherTongue= new String[5],
             sCaste= new String[5],
             sResidingState= new String[5],
             sReligion= new String[5],
             sMaritalStatus= new String[5],
             sEducation= new String[5],
             sHavechildren= new String[5],
             sEducationId= new String[5],
             sGothra= new String[5],
             pCreated= new String[5],
             pType= new String[5],
             byWhom= new String[5],
             sEmpIn= new String[5],
             sResStatus= new String[5],
             sHabbit= new String[5],
             sCitizen= new String[5],
             sPhys= new String[5],
             scomp= new String[5],
             sFV= new String[5],
             sFT= new String[5],
             sFStatus= new String[5],
             sDosham= new String[5],
             sSuddhaJadhagam= new String[5],
             sDontShow = new String[5],
             DHabbit = new String[5],
             EHabbit = new String[5],
             sStar = new String[5],
             sBtype = new String[5];

    //Displays the refine changes

    public String[] displayCountry = new String[5],
             displayMotherTongue = new String[5],
             displayCaste = new String[5],
             displayReligion = new String[5],
             displayMaritalStatus = new String[5],
             displayEducation=new String[5],
             displayHaveChildren = new String[5],
             displayOccupation=new String[5],
             displayStar=new String[5],
             displsyComplexion=new String[5],
             displayEmployedIn=new String[5],
             displayProfileType=new String[5],
             displayProfileCreatedBy=new String[5],
             displayResidentStatus=new String[5],
             displaySpecialCase=new String[5],
             displayBodyType=new String[5],
             displayFamilyType=new String[5],
             displayFamilyValue=new String[5],
             displayStartIncome = new String[5],
             displayEndIncome =new String[5],
             displayState =new String[5],
             displaySubcaste =new String[5],
             displayGothra =new String[5],
             displayCity =new String[5],
             displayDontShowtatus =new String[5],
             displayFStatus =new String[5],
             displayHobb =new String[5],
             displayDosham =new String[5],
             displaySuddhaJadhagam =new String[5],
             displayCitizen =new String[5],
             displayannualIncome = new String[5],
             displaysortby = new String[5],
             REFINECHANGES = new String[5]; //This value is used to find the refine changes has been made or not


    /**
     * Starts as an empty list, but both reset methods set it to null. Any reader after a reset,
     * including a single-slot reset, must check for null before use.
     */
    public ArrayList<ChkBoxArrayClass> ReceiveCommonResult = new ArrayList<ChkBoxArrayClass>();

    /**
     * A freshly built instance holds false here by Java's boolean default, but both resets write
     * true. A slot that has never been reset therefore reads differently from one that has.
     */
    public boolean[] isFromIndiad = new boolean[5]; //Check the check box value on spinner item selcetion in Refine Dialog.

    public boolean[] checkForCountry = new boolean[5]; //Check for if country has been changed from others

    /**
     * This flag and the two visibility flags below are set back to false by both resets.
     */
    public boolean[] statecityvisible = new boolean[5];

    public boolean[] subcastevisibility = new boolean[5];

    public boolean[] gothravisibility = new boolean[5];

    /**
     * Pairs with endAnnualIncome as slot i's income range. Both resets set the bounds to 0.
     */
    public int[] startAnnualIncome = new int[5];

    public int[] endAnnualIncome = new int[5];

    /**
     * Each per-slot checkbox selection list is null until some caller assigns one. Both resets put
     * it back to null, so readers must handle null for every slot.
     */
    public ArrayList<ChkBoxArrayClass>[] SelectedOccupation = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedMothertongue = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedCasteList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedSubcasteArraylist = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedGothralist = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedMaritalStatus = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedStar = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedEducation = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectCitizenList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedCountry = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedState = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectedCity = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectComplesion = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectBodyType = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectFamilyVal = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectFamilyType = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectHobbies = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectCreatedOnList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectPtypeList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectCreatedByList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectEmpInList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectResStatusList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectPhyStatusList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectDontShowList = new ArrayList[5];

    public ArrayList<ChkBoxArrayClass>[] SelectFamilyStatus = new ArrayList[5];

    /**
     * The JVM initializes Holder only on first access to INSTANCE, and class initialization is
     * thread-safe, so the store is created once and lazily. There is no explicit constructor, so
     * new can still create other instances. Those instances get their own per-slot arrays but
     * share the static ones.
     */
    public static SortRefineDataStore getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        /**
         * Built during Holder's class initialization, which the first call to getInstance
         * triggers.
         */
        static final SortRefineDataStore INSTANCE = new SortRefineDataStore();

        /**
         * The private constructor keeps code outside Holder from instantiating it.
         */
        private Holder() {

        }
    }

    /**
     * Need to Modify when new members are added to member variables.
     */

    public void resetParticularSortRefineValue(int VALUEFOR) {
        // Clears slot VALUEFOR only, which must be 0 to 4. An out-of-range value throws at this
        // first write, before any field changes. Example: VALUEFOR = 2 nulls SelectedOccupation[2]
        // and the rest of column 2, while columns 0, 1, 3 and 4 keep their selections.
        SelectedOccupation[VALUEFOR] = null;
        SelectedMothertongue[VALUEFOR] = null;
        SelectedCasteList[VALUEFOR] = null;
        SelectedSubcasteArraylist[VALUEFOR] = null;
        SelectedGothralist[VALUEFOR] = null;
        SelectedMaritalStatus[VALUEFOR] = null;
        SelectedStar[VALUEFOR] = null;
        SelectedEducation[VALUEFOR] = null;
        SelectCitizenList[VALUEFOR] = null;
        SelectedCountry[VALUEFOR] = null;
        SelectedState[VALUEFOR] = null;
        SelectedCity[VALUEFOR] = null;
        SelectComplesion[VALUEFOR] = null;
        SelectBodyType[VALUEFOR] = null;
        SelectFamilyVal[VALUEFOR] = null;
        SelectFamilyType[VALUEFOR] = null;
        SelectHobbies[VALUEFOR] = null;
        SelectCreatedOnList[VALUEFOR] = null;
        SelectPtypeList[VALUEFOR] = null;
        SelectCreatedByList[VALUEFOR] = null;
        SelectEmpInList[VALUEFOR] = null;
        SelectResStatusList[VALUEFOR] = null;
        SelectPhyStatusList[VALUEFOR] = null;
        SelectDontShowList[VALUEFOR] = null;
        SelectFamilyStatus[VALUEFOR] = null;


        // These lists are nulled, not emptied, so a later reader must create a new list before
        // adding to it.
        MOTHERTONGUE[VALUEFOR] = null;
        CASTELIST[VALUEFOR] = null;
        COUNTRYLIST[VALUEFOR] = null;
        EDUCATIONLIST[VALUEFOR] = null;
        EDUCATION_IDLIST[VALUEFOR] = null;
        STATELIST[VALUEFOR] = null;
        GOTHRALIST[VALUEFOR] = null;
        SUBCASTEARRAYLIST[VALUEFOR] = null;
        CITYLIST[VALUEFOR] = null;
        OCCUPATIONLIST[VALUEFOR] = null;
        STARLIST[VALUEFOR] = null;
        MARITALSTATUS[VALUEFOR] = null;
        MANGALIK[VALUEFOR] = null;
        PtypeList[VALUEFOR] = null;
        CreatedByList[VALUEFOR] = null;
        CreatedOnList[VALUEFOR] = null;
        EmpInList[VALUEFOR] = null;
        ResStatusList[VALUEFOR] = null;
        CitizenList[VALUEFOR] = null;
        HabbitsList[VALUEFOR] = null;
        PhyStatusList[VALUEFOR] = null;
        COMPLEXION[VALUEFOR] = null;
        BodyTypeList[VALUEFOR] = null;
        FamilyTypeList[VALUEFOR] = null;
        FamilyValList[VALUEFOR] = null;
        FamilyStatusList[VALUEFOR] = null;

        HAVECHILDREN[VALUEFOR] = null;
        DontShowList[VALUEFOR] = null;

        // The reset writes empty strings rather than null. Before any reset these elements are
        // null, so code comparing them with "" behaves differently on a never-reset slot.
        sCountry[VALUEFOR] = "";
        sMotherTongue[VALUEFOR] = "";
        sCaste[VALUEFOR] = "";
        sResidingState[VALUEFOR] = "";
        sReligion[VALUEFOR] = "";
        sMaritalStatus[VALUEFOR] = "";
        sEducation[VALUEFOR] = "" ;
        sHavechildren[VALUEFOR] = "";
        sEducationId[VALUEFOR] = "";
        sGothra[VALUEFOR] = "";
        pCreated[VALUEFOR] = "";
        pType[VALUEFOR] = "";
        byWhom[VALUEFOR] = "";
        sEmpIn[VALUEFOR] = "";
        sResStatus[VALUEFOR] = "";
        sHabbit[VALUEFOR] = "";
        sCitizen[VALUEFOR] = "";
        sPhys[VALUEFOR] = "";
        scomp[VALUEFOR] = "";
        sFV[VALUEFOR] = "";
        sFT[VALUEFOR] = "";
        sFStatus[VALUEFOR] = "";
        sDosham[VALUEFOR] = "";
        sSuddhaJadhagam[VALUEFOR] = "";
        sDontShow[VALUEFOR] = "";
        DHabbit[VALUEFOR] = "";
        EHabbit[VALUEFOR] = "";
        sStar[VALUEFOR] = "";
        sBtype[VALUEFOR] = "";

        // These arrays are static, so clearing them through this instance also changes what every
        // other instance sees for this slot.
        ReligionArraylist[VALUEFOR] = null;
        SelectedDosham[VALUEFOR] = null;
        SelectedSuddhaJadhagam[VALUEFOR] = null;
        SelectedHaveChildren[VALUEFOR] = null;
        startHeight[VALUEFOR] = 0;
        endheight[VALUEFOR] = 0;
        startage[VALUEFOR] = 0;
        endage[VALUEFOR] = 0;
        religionSelectedkey[VALUEFOR] = 0;


        displayCountry[VALUEFOR] = "";
        displayMotherTongue[VALUEFOR] = "";
        displayCaste[VALUEFOR] = "";
        displayReligion[VALUEFOR] = "";
        displayMaritalStatus[VALUEFOR] = "";
        displayEducation[VALUEFOR] = "";
        displayHaveChildren[VALUEFOR] = "";
        displayOccupation[VALUEFOR] = "";
        displayStar[VALUEFOR] = "";
        displsyComplexion[VALUEFOR] = "";
        displayEmployedIn[VALUEFOR] = "";
        displayProfileType[VALUEFOR] = "";
        displayProfileCreatedBy[VALUEFOR] = "";
        displayResidentStatus[VALUEFOR] = "";
        displaySpecialCase[VALUEFOR] = "";
        displayBodyType[VALUEFOR] = "";
        displayFamilyType[VALUEFOR] = "";
        displayFamilyValue[VALUEFOR] = "";
        displayStartIncome[VALUEFOR] = "";
        displayEndIncome[VALUEFOR] = "";
        displayState[VALUEFOR] = "";
        displaySubcaste[VALUEFOR] = "";
        displayGothra[VALUEFOR] = "";
        displayCity[VALUEFOR] = "";
        displayDontShowtatus[VALUEFOR] = "";
        displayFStatus[VALUEFOR] = "";
        displayHobb[VALUEFOR] = "";
        displayDosham[VALUEFOR] = "";
        displaySuddhaJadhagam[VALUEFOR] = "";
        displayCitizen[VALUEFOR] = "";
        displayannualIncome[VALUEFOR] = "";
        REFINECHANGES[VALUEFOR] = "";

        facatingChanges[VALUEFOR] = 0;

        // Restores true rather than the false that a new instance starts with.
        isFromIndiad[VALUEFOR] = true;

        checkForCountry[VALUEFOR] = false;

        statecityvisible[VALUEFOR] = false;

        subcastevisibility[VALUEFOR] = false;

        gothravisibility[VALUEFOR] = false;

        startAnnualIncome[VALUEFOR] = 0;

        endAnnualIncome[VALUEFOR] = 0;

        // ReceiveCommonResult is not indexed by slot, so this single-slot reset discards it for
        // all five slots.
        ReceiveCommonResult = null;

        Pcreatearray[VALUEFOR] = null;


        // These shared strings are also blanked for every slot, not just VALUEFOR.
        contacted = "";
        shortlisted = "";
        ignored = "";
        viewed = "";


    }
    /**
     * Clears every slot by repeating the single-slot assignments for i from 0 to 4 rather than
     * calling resetParticularSortRefineValue, then clears the shared fields once. A field added to
     * one method but not the other would therefore reset differently in each.
     */
    public void resetSortRefineValue() {

        // The bound 5 matches the fixed length of every per-slot array.
        for (int i=0;i<5;i++){

        SelectedOccupation[i] = null;
        SelectedMothertongue[i] = null;
        SelectedCasteList[i] = null;
        SelectedSubcasteArraylist[i] = null;
        SelectedGothralist[i] = null;
        SelectedMaritalStatus[i] = null;
        SelectedStar[i] = null;
        SelectedEducation[i] = null;
        SelectCitizenList[i] = null;
        SelectedCountry[i] = null;
        SelectedState[i] = null;
        SelectedCity[i] = null;
        SelectComplesion[i] = null;
        SelectBodyType[i] = null;
        SelectFamilyVal[i] = null;
        SelectFamilyType[i] = null;
        SelectHobbies[i] = null;
        SelectCreatedOnList[i] = null;
        SelectPtypeList[i] = null;
        SelectCreatedByList[i] = null;
        SelectEmpInList[i] = null;
        SelectResStatusList[i] = null;
        SelectPhyStatusList[i] = null;
        SelectDontShowList[i] = null;
        SelectFamilyStatus[i] = null;


        MOTHERTONGUE[i] = null;
        CASTELIST[i] = null;
        COUNTRYLIST[i] = null;
        EDUCATIONLIST[i] = null;
        EDUCATION_IDLIST[i] = null;
        STATELIST[i] = null;
        GOTHRALIST[i] = null;
        SUBCASTEARRAYLIST[i] = null;
        CITYLIST[i] = null;
        OCCUPATIONLIST[i] = null;
        STARLIST[i] = null;
        MARITALSTATUS[i] = null;
        MANGALIK[i] = null;
        PtypeList[i] = null;
        CreatedByList[i] = null;
        CreatedOnList[i] = null;
        EmpInList[i] = null;
        ResStatusList[i] = null;
        CitizenList[i] = null;
        HabbitsList[i] = null;
        PhyStatusList[i] = null;
        COMPLEXION[i] = null;
        BodyTypeList[i] = null;
        FamilyTypeList[i] = null;
        FamilyValList[i] = null;
        FamilyStatusList[i] = null;

        HAVECHILDREN[i] = null;
        DontShowList[i] = null;

        sCountry[i] = "";
        sMotherTongue[i] = "";
        sCaste[i] = "";
        sResidingState[i] = "";
        sReligion[i] = "";
        sMaritalStatus[i] = "";
        sEducation[i] = "" ;
        sHavechildren[i] = "";
        sEducationId[i] = "";
        sGothra[i] = "";
        pCreated[i] = "";
        pType[i] = "";
        byWhom[i] = "";
        sEmpIn[i] = "";
        sResStatus[i] = "";
        sHabbit[i] = "";
        sCitizen[i] = "";
        sPhys[i] = "";
        scomp[i] = "";
        sFV[i] = "";
        sFT[i] = "";
        sFStatus[i] = "";
        sDosham[i] = "";
        sSuddhaJadhagam[i] = "";
        sDontShow[i] = "";
        DHabbit[i] = "";
        EHabbit[i] = "";
        sStar[i] = "";
        sBtype[i] = "";

        ReligionArraylist[i] = null;
        SelectedDosham[i] = null;
        SelectedSuddhaJadhagam[i] = null;
        SelectedHaveChildren[i] = null;
        startHeight[i] = 0;
        endheight[i] = 0;
        startage[i] = 0;
        endage[i] = 0;
        religionSelectedkey[i] = 0;


        displayCountry[i] = "";
        displayMotherTongue[i] = "";
        displayCaste[i] = "";
        displayReligion[i] = "";
        displayMaritalStatus[i] = "";
        displayEducation[i] = "";
        displayHaveChildren[i] = "";
        displayOccupation[i] = "";
        displayStar[i] = "";
        displsyComplexion[i] = "";
        displayEmployedIn[i] = "";
        displayProfileType[i] = "";
        displayProfileCreatedBy[i] = "";
        displayResidentStatus[i] = "";
        displaySpecialCase[i] = "";
        displayBodyType[i] = "";
        displayFamilyType[i] = "";
        displayFamilyValue[i] = "";
        displayStartIncome[i] = "";
        displayEndIncome[i] = "";
        displayState[i] = "";
        displaySubcaste[i] = "";
        displayGothra[i] = "";
        displayCity[i] = "";
        displayDontShowtatus[i] = "";
        displayFStatus[i] = "";
        displayHobb[i] = "";
        displayDosham[i] = "";
        displaySuddhaJadhagam[i] = "";
        displayCitizen[i] = "";
        displayannualIncome[i] = "";
        REFINECHANGES[i] = "";

        facatingChanges[i] = 0;

        isFromIndiad[i] = true;

        checkForCountry[i] = false;

        statecityvisible[i] = false;

        subcastevisibility[i] = false;

        gothravisibility[i] = false;

        startAnnualIncome[i] = 0;

        endAnnualIncome[i] = 0;

        Pcreatearray[i] = null;

        }
        // Shared, non-indexed fields are cleared once, after the loop, since they have no slot
        // index.
        ReceiveCommonResult = null;
        contacted = "";
        shortlisted = "";
        ignored = "";
        viewed = "";
        // System.gc only asks the JVM to collect the lists dropped above. It has no effect on the
        // values stored in this object.
        System.gc();
    }
}
