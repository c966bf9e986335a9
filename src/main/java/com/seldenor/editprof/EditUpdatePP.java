/*
 * Collects a member's edited partner-preference values through setters, then merges them in
 * onEditUpdatePP into the partner-preference parameter string read from AppState. That string is a
 * '^'-separated list of KEY=value segments. Each segment keeps its key, and its value is replaced
 * by the matching field when that field holds a set value; otherwise the old value is kept. Many
 * branches also copy the parsed value into AppState, SearchFilters and PreferenceStore, so the
 * setters must be called before onEditUpdatePP. The rebuilt string replaces
 * AppState.memberNodePPUrl and is persisted, and the sort/refine state is reset.
 */
package com.seldenor.editprof;

import com.seldenor.AppState;

import java.util.ArrayList;

import request_type.SearchFilters;
import storage.PreferenceStore;

public class EditUpdatePP {

    /**
     * Start income, where -999 marks it unset. INCOMESTART keeps its existing value unless a
     * setter supplied any other number, 0 included.
     */
    private int ppstincome = -999;

    /**
     * -999 and -1 mark these as unset. Religion, physical status and children are used only when
     * >= 0, so any negative value leaves the old segment value in place.
     */
    private int ppendincome = -999, ppReligion = -1, physicalStatus = -1, HaveChildren = -1;
    /**
     * These keep Java's default 0 until set, and 0 counts as unset: AGESTART, AGEEND, HEIGHTSTART
     * and HEIGHTEND are overwritten only by non-zero values.
     */
    private int ppStHeight, ppEndHeight, ppStAge, ppEndAge;
    /**
     * Mostly '~'-separated id lists, where null or empty means unset and the existing segment
     * value is kept. ppSubCaste may also use the grouped 'caste!sub~sub$$...' form parsed by
     * covertSubcastestringtoArray.
     */
    private String ppSubCaste, ppMotherTongue, ppCaste, ppCitizenship, ppEducationId, ppMartialStatus, ppcity, ppgothra, ppdosham, ppAncestral, ppStar;
    /**
     * ppOccupationId starts as "0" rather than null. While the OCCUPATIONSTRICTFILTER preference
     * is 1, the OCCUPATION segment is therefore written as 0 even if setPpOccupationId was never
     * called.
     */
    private String ppSmokingHabbits, ppDrinkingHabbits, ppEatingHabbits, ppCountry, ppEmployedIn, ppState, ppOccupationId = "0";

    /**
     * Method Parsing the Subcastestring and converting to ArrayList
     */

    private ArrayList<Integer> covertSubcastestringtoArray(String ppSubcaste) {
        // Flattens a subcaste string into one list of ints. With '!', each '$$'-separated group
        // 'caste!sub~sub' adds the caste id and then its subcaste ids, so "5!12~13$$7!20" gives
        // [5, 12, 13, 7, 20]. Without '!', it is a plain '~' list.
        ArrayList<Integer> casteAraylist = new ArrayList<>();
        // Any parse failure, such as a group with no part after '!', is caught and logged, and the
        // ids added before the failure are returned. A null argument fails at contains() and
        // yields an empty list.
        try {

            if (ppSubcaste.contains("!")) {
                String[] temp = ppSubcaste.split("\\$\\$");
                if (temp.length > 0) {

                    for (String s : temp) {

                        String[] splittemp = s.split("!");

                        casteAraylist.add(Integer.parseInt(splittemp[0]));
                        String[] temp1 = splittemp[1].split("~");
                        for (String value : temp1) {
                            casteAraylist.add(Integer.parseInt(value));
                        }

                    }
                } else {
                    String[] subcaste = ppSubcaste.split("!");
                    casteAraylist.add(Integer.parseInt(subcaste[0]));
                    String[] subcasteid = subcaste[1].split("~");
                    for (String strsubcasteid : subcasteid) {
                        casteAraylist.add(Integer.parseInt(strsubcasteid));
                    }

                }
            } else {
                // Entries are trimmed before parsing on this path, so " 4~ 9" gives [4, 9].
                String[] subcaste = ppSubcaste.split("~");
                for (String s : subcaste) {
                    casteAraylist.add(Integer.parseInt(s.trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return casteAraylist;
    }

    /**
     * Method Creating the Url for fetching PP
     */

    public void onEditUpdatePP() {
        // Example: with "AGESTART=21^AGEEND=30^CITY=" stored, ppStAge 25, ppEndAge 0 and ppcity
        // null, the result is "AGESTART=25^AGEEND=30^CITY=". AGEEND falls through to the
        // keep-old-value branch, and CITY has no value to keep.
        String ppurl = "";
        StringBuilder mypp = new StringBuilder();
        // The input is re-read from getMemberNodePPUrl() and cached in Member_PP_Url before being
        // split on '^'.
        AppState.getInstance().Member_PP_Url = AppState.getInstance().getMemberNodePPUrl();
        ppurl = AppState.getInstance().Member_PP_Url;
        String[] urls = ppurl.split("\\^");
        // token is empty for the first segment and "^" afterwards, so the output is '^'-joined
        // with no leading separator.
        String token = "";

        for (String url : urls) {
            mypp.append(token);
            // Only sample[0] (the key) and sample[1] are used. A segment like "CITY=" splits to
            // just ["CITY"] because split drops trailing empty strings.
            String[] sample = url.split("=");
            if (sample.length > 0) {

                // The key and '=' are written first for every segment, so each output segment
                // keeps its key even when no value follows.
                mypp.append(sample[0]).append("=");
                // Each branch needs both a key match and a set value. A matching key whose field
                // is unset drops through to the final else-if, which keeps the old value.
                if ((sample[0].equals("AGESTART")) && (ppStAge != 0)) {
                    AppState.getInstance().Member_PP_AgeFrom = ppStAge;
                    SearchFilters.ageFrom = ppStAge;
                    mypp.append(ppStAge);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPAgeFrom", AppState.getInstance().Member_PP_AgeFrom);
                } else if ((sample[0].equals("PHYSICALSTATUS")) && (physicalStatus >= 0)) {
                    mypp.append(physicalStatus);
                } else if ((sample[0].equals("OCCUPATION")) && (((Integer) PreferenceStore.getValue(0, "OCCUPATIONSTRICTFILTER")).intValue() == 1) && ppOccupationId != null && !ppOccupationId.isEmpty()) {
                    // Here and in the other list branches, a non-numeric entry makes parseInt
                    // throw out of this method. By then, earlier segments have already updated
                    // AppState and PreferenceStore.
                    String[] ppOccupationIdArr = ppOccupationId.split("~");
                    ArrayList<Integer> occupation = new ArrayList<>();
                    for (String value : ppOccupationIdArr) {
                        occupation.add(Integer.parseInt(value));
                    }
                    AppState.getInstance().Member_PP_occupation = occupation;
                    mypp.append(ppOccupationId);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPOccupation", ppOccupationId);
                } else if ((sample[0].equalsIgnoreCase("HaveChildren")) && (HaveChildren >= 0)) {
                    mypp.append(HaveChildren);
                } else if ((sample[0].equals("STAR")) && (ppStar != null) && (!ppStar.isEmpty())) {
                    mypp.append(ppStar);
                } else if ((sample[0].equals("CITY")) && (ppcity != null) && (!ppcity.isEmpty())) {
                    mypp.append(ppcity);
                } else if ((sample[0].equals("INCOMESTART")) && (ppstincome != -999)) {
                    mypp.append(ppstincome);
                } else if ((sample[0].equals("INCOMEEND")) && (ppendincome != -999)) {
                    mypp.append(ppendincome);
                } else if ((sample[0].equals("MANGLIK")) && (ppdosham != null) && (!ppdosham.isEmpty())) {
                    mypp.append(ppdosham);
                } else if ((sample[0].equals("GOTHRA")) && (ppgothra != null) && (!ppgothra.isEmpty())) {
                    mypp.append(ppgothra);
                } else if ((sample[0].equals("EATINGHABITS")) && (ppEatingHabbits != null) && (!ppEatingHabbits.isEmpty())) {
                    mypp.append(ppEatingHabbits);
                } else if ((sample[0].equals("SMOKING")) && (ppSmokingHabbits != null) && (!ppSmokingHabbits.isEmpty())) {
                    mypp.append(ppSmokingHabbits);
                } else if ((sample[0].equals("DRINKING")) && (ppDrinkingHabbits != null) && (!ppDrinkingHabbits.isEmpty())) {
                    mypp.append(ppDrinkingHabbits);
                } else if ((sample[0].equals("AGEEND")) && (ppEndAge != 0)) {
                    AppState.getInstance().Member_PP_AgeTo = ppEndAge;
                    // This assigns the end-age search filter, separate from the AGESTART field.
                    SearchFilters.ageTo = ppEndAge;
                    mypp.append(ppEndAge);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPAgeTo", AppState.getInstance().Member_PP_AgeTo);
                } else if ((sample[0].equals("HEIGHTSTART")) && (ppStHeight != 0)) {
                    // Heights follow the age pattern: AppState, the static SearchFilters range and
                    // the height preference all receive the same non-zero value.
                    AppState.getInstance().Member_PP_HeightFrom = ppStHeight;
                    SearchFilters.heightFrom = ppStHeight;
                    mypp.append(ppStHeight);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPHeightFrom", AppState.getInstance().Member_PP_HeightFrom);
                } else if ((sample[0].equals("HEIGHTEND")) && (ppEndHeight != 0)) {
                    AppState.getInstance().Member_PP_HeightTo = ppEndHeight;
                    SearchFilters.heightTo = ppEndHeight;
                    mypp.append(ppEndHeight);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPHeightTo", AppState.getInstance().Member_PP_HeightTo);
                } else if ((sample[0].equals("MARITALSTATUS")) && (ppMartialStatus != null) && (!ppMartialStatus.isEmpty())) {
                    String[] ppMartialStatusArr = ppMartialStatus.split("~");
                    int[] ppMartialStatusIntArr = new int[ppMartialStatusArr.length];
                    for (int i = 0; i < ppMartialStatusArr.length; i++) {
                        ppMartialStatusIntArr[i] = Integer.parseInt(ppMartialStatusArr[i]);
                    }

                    // AppState receives an int[] here, while the other list fields get
                    // ArrayList<Integer>; the preference keeps the raw '~' string.
                    AppState.getInstance().Member_PP_MaritalStatus = ppMartialStatusIntArr;
                    mypp.append(ppMartialStatus);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPMaritalStattus", ppMartialStatus);
                } else if ((sample[0].equals("RELIGION")) && (ppReligion >= 0)) {
                    AppState.getInstance().Member_PP_Religion = ppReligion;
                    mypp.append(ppReligion);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPReligion", AppState.getInstance().Member_PP_Religion);
                } else if ((sample[0].equals("MOTHERTONGUE")) && (ppMotherTongue != null) && (!ppMotherTongue.isEmpty())) {
                    String[] ppMartialStatusArr = ppMotherTongue.split("~");
                    ArrayList<Integer> ppMotherTongueIntArr = new ArrayList<>();
                    for (String value : ppMartialStatusArr) {
                        ppMotherTongueIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_MotherTongue = ppMotherTongueIntArr;
                    mypp.append(ppMotherTongue);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPMotherTongue", ppMotherTongue);
                } else if ((sample[0].equals("CASTE")) && (ppCaste != null) && (!ppCaste.isEmpty())) {
                    String[] ppCasteArr = ppCaste.split("~");
                    ArrayList<Integer> ppCasteIntArr = new ArrayList<>();
                    for (String value : ppCasteArr) {
                        ppCasteIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_Caste = ppCasteIntArr;
                    mypp.append(ppCaste);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPCaste", ppCaste);
                } else if ((sample[0].equals("SUBCASTE")) && (ppSubCaste != null) && (!ppSubCaste.isEmpty())) {
                    // The stored subcaste list may be partial if parsing failed, but the original
                    // string is still written to the output and to the preferences.
                    AppState.getInstance().Member_PP_Subcaste = covertSubcastestringtoArray(ppSubCaste);
                    mypp.append(ppSubCaste);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPSubCaste", ppSubCaste);
                } else if ((sample[0].equals("COUNTRY")) && (ppCountry != null) && (!ppCountry.isEmpty())) {
                    String[] ppCountryArr = ppCountry.split("~");
                    ArrayList<Integer> ppCountryIntArr = new ArrayList<>();
                    for (String value : ppCountryArr) {
                        ppCountryIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_country = ppCountryIntArr;
                    mypp.append(ppCountry);
                    // A country list of exactly [0] forces ppState to "0", and [0] or [98] forces
                    // ppCitizenship to "0". Segments are handled in string order, so this affects
                    // STATE and CITIZENSHIP only when they come after COUNTRY, and the overwritten
                    // fields persist for later calls.
                    if ((ppCountryIntArr.size() == 1) && (ppCountryIntArr.get(0) == 0)) {
                        ppState = "0";
                    }
                    if ((ppCountryIntArr.size() == 1) && ((ppCountryIntArr.get(0) == 0) || (ppCountryIntArr.get(0) == 98))) {
                        ppCitizenship = "0";
                    }

                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPCountry", ppCountry);
                } else if ((sample[0].equals("CITIZENSHIP")) && (ppCitizenship != null) && (!ppCitizenship.isEmpty())) {
                    mypp.append(ppCitizenship);
                } else if ((sample[0].equals("EDUCATIONID")) && (ppEducationId != null) && (!ppEducationId.isEmpty())) {
                    String[] ppEducationIdArr = ppEducationId.split("~");
                    ArrayList<Integer> ppEducationIdIntArr = new ArrayList<>();
                    for (String value : ppEducationIdArr) {
                        ppEducationIdIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_education_id = ppEducationIdIntArr;
                    mypp.append(ppEducationId);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPEducationId", ppEducationId);
                } else if ((sample[0].equals("EMPLOYEDIN") || sample[0].equals("EMPLOYIN")) && (ppEmployedIn != null) && (!ppEmployedIn.isEmpty())) {
                    String[] ppEmployedInArr = ppEmployedIn.split("~");
                    ArrayList<Integer> ppEmployedInIntArr = new ArrayList<>();
                    for (String value : ppEmployedInArr) {
                        ppEmployedInIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_employdIn = ppEmployedInIntArr;
                    mypp.append(ppEmployedIn);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPEmployedIn", ppEmployedIn);
                } else if ((sample[0].equals("STATE")) && (ppState != null) && (!ppState.isEmpty())) {
                    String[] ppStateArr = ppState.split("~");
                    ArrayList<Integer> ppStateIntArr = new ArrayList<>();
                    for (String value : ppStateArr) {
                        ppStateIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_state = ppStateIntArr;
                    mypp.append(ppState);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPState", ppState);
                } else if ((sample[0].equals("ANCESTRALSTATE")) && (ppAncestral != null) && (!ppAncestral.isEmpty())) {
                    String[] ppAncestralArr = ppAncestral.split("~");
                    ArrayList<Integer> ppAncestralIntArr = new ArrayList<>();
                    for (String value : ppAncestralArr) {
                        ppAncestralIntArr.add(Integer.parseInt(value));
                    }

                    AppState.getInstance().Member_PP_ancestral = ppAncestralIntArr;
                    mypp.append(ppAncestral);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("PPAncestral", ppAncestral);
                } else if (sample.length >= 2) {
                    if (sample[1] != null) {
                        String ppUrl = sample[1];
                        mypp.append(ppUrl);
                    }
                }

            }
            token = "^";
        }

        // Clears the first sort/refine flag and both match change counters once the new parameters
        // are built.
        AppState.getInstance().SortRefineActive[0] = false;
        AppState.getInstance().RefineChanges_Matches = 0;
        AppState.getInstance().SortChanges_Matches = 0;

        AppState.getInstance().memberNodePPUrl = mypp.toString();
        // String.replace swaps every EMPLOYEDIN occurrence in the built string, values included,
        // so the saved string only uses the EMPLOYIN key.
        AppState.getInstance().memberNodePPUrl = AppState.getInstance().memberNodePPUrl.replace("EMPLOYEDIN", "EMPLOYIN");
        PreferenceStore.getInstance();
        // The final string is persisted under NodeMatchesPPUrl, alongside the per-field
        // preferences written in the loop.
        PreferenceStore.putValue("NodeMatchesPPUrl", AppState.getInstance().memberNodePPUrl);


    }

    public void setPpCitizenship(String citizenship) {
        // onEditUpdatePP may overwrite this with "0" when the country list is exactly [0] or [98].
        this.ppCitizenship = citizenship;
    }

    public void setPpDrinkingHabbit(String DrinkingHabbit) {
        this.ppDrinkingHabbits = DrinkingHabbit;
    }

    public void setPpEatingHabbit(String EatingHabbit) {
        this.ppEatingHabbits = EatingHabbit;
    }

    public void setPpOccupationId(String ppOccupationId) {
        // Null or empty disables the OCCUPATION override, which otherwise also needs the
        // strict-filter preference set to 1.
        this.ppOccupationId = ppOccupationId;
    }

    public void setPpSmokingHabbit(String SmokingHabbit) {
        this.ppSmokingHabbits = SmokingHabbit;
    }

    public void setPpStar(String ppStar) {
        this.ppStar = ppStar;
    }

    public void setPpdosham(String ppdosham) {
        this.ppdosham = ppdosham;
    }

    public void setPpgothra(String ppgothra) {
        this.ppgothra = ppgothra;
    }

    public void setppAncestral(String ppAncestral) {
        this.ppAncestral = ppAncestral;
    }

    public void setppCaste(String ppCaste) {
        this.ppCaste = ppCaste;
    }

    public void setppCity(String city) {
        this.ppcity = city;
    }

    public void setppCountry(String country) {
        this.ppCountry = country;
    }

    public void setppEducationId(String ppEducationId) {
        this.ppEducationId = ppEducationId;
    }

    public void setppEmployedIn(String employedIn) {
        this.ppEmployedIn = employedIn;
    }

    public void setppEndAge(int endAge) {
        // 0 leaves the existing AGEEND value and the stored age-to filters unchanged.
        this.ppEndAge = endAge;
    }

    public void setppEndHeight(int ppDbHeightEnd) {
        this.ppEndHeight = ppDbHeightEnd;
    }

    public void setppEndIncome(int endIncome) {
        // Passing -999 leaves the existing INCOMEEND value in the string.
        this.ppendincome = endIncome;
    }

    public void setppHaveChildren(int ppHaveChildren) {
        // Any negative value leaves the existing HaveChildren segment value.
        this.HaveChildren = ppHaveChildren;
    }

    public void setppMartialStatus(String ppMartialStatus) {
        this.ppMartialStatus = ppMartialStatus;
    }

    public void setppMotherTongue(String ppMotherTongue) {
        this.ppMotherTongue = ppMotherTongue;
    }

    public void setppPhyStatus(int PhyStatus) {
        // Any negative value leaves the existing PHYSICALSTATUS segment value.
        this.physicalStatus = PhyStatus;
    }

    public void setppReligion(int ppReligion) {
        // Any negative value skips the RELIGION override, along with its AppState and preference
        // updates.
        this.ppReligion = ppReligion;


    }

    public void setppStAge(int stAge) {
        // 0 leaves the existing AGESTART value and the stored age-from filters unchanged.
        this.ppStAge = stAge;
    }

    public void setppStHeight(int ppDbHeightStart) {
        this.ppStHeight = ppDbHeightStart;
    }

    public void setppStartIncome(int startIncome) {
        // Passing -999 leaves the existing INCOMESTART value in the string.
        this.ppstincome = startIncome;
    }

    public void setppState(String ppState) {
        // onEditUpdatePP may overwrite this with "0" when the country list is exactly [0].
        this.ppState = ppState;
    }

    public void setppSubCaste(String ppSubCaste) {
        // Accepts either a plain '~' list or the '!'/'$$' grouped form; both are written to the
        // string unchanged.
        this.ppSubCaste = ppSubCaste;
    }


}
