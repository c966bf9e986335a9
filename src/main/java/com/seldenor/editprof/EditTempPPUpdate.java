/*
 * Merges pending partner-preference edits into the '^'-separated key=value string held in
 * AppState.Member_PP_Temp_Url. Callers fill values through the setters, then call onEditUpdatePP,
 * which rebuilds the string entry by entry. Each key keeps its old value unless a matching field
 * holds a set value, where sentinels (-999, 0, negative numbers, null or empty strings) mean
 * unset. A country choice can also reset the state and citizenship values written for entries
 * after it.
 */
package com.seldenor.editprof;

import com.seldenor.AppState;
import storage.PreferenceStore;

import java.util.ArrayList;

class EditTempPPUpdate {

    /**
     * Unset markers: incomes use -999, ages and heights use 0, and religion, physical status and
     * children use -1; values of 0 or more are written for the last three.
     */
    private int tempppstincome = -999, tempppendincome = -999, tempppStAge, tempppEndAge, tempppStHeight, tempppEndHeight, tempppReligion = -1, tempphysicalStatus = -1, tempHaveChildren = -1;
    /**
     * Occupation starts as "0" and is written whenever the OCCUPATIONSTRICTFILTER preference is 1,
     * even if no setter was called.
     */
    private String tempppStar, tempppOccupationId = "0", tempppMotherTongue, tempppCaste, tempppState, tempppCity, tempppCountry;
    private String tempppdosham, tempppgothra, tempppAncestral, tempppCitizenship, tempppEducationId, tempppSubCaste, tempppEmployedIn, tempppMartialStatus, tempppDrinkingHabbits, tempppSmokingHabbits, tempppEatingHabbits;

    public EditTempPPUpdate() {
    }

    //To form a string to update the member table
    public void onEditUpdatePP() {
        try {
            String StrHRetains = "";
            StringBuilder StrH = new StringBuilder();
            // An empty working string is seeded from the member's saved partner-preference string,
            // so the first edit starts from stored values.
            if (AppState.getInstance().Member_PP_Temp_Url.equalsIgnoreCase("")) {
                AppState.getInstance().Member_PP_Temp_Url = AppState.getInstance().getMemberNodePPUrl();
            }
            // The caret is escaped because split takes a regex; for example
            // "AGESTART=21^AGEEND=30" gives two entries.
            String[] PPTdSplit = AppState.getInstance().Member_PP_Temp_Url.split("\\^");
            if (PPTdSplit.length > 0) {
                for (String PPEle : PPTdSplit) {
                    // Empty before the first entry and "^" after, so separators go only between
                    // entries.
                    StrH.append(StrHRetains);
                    String[] EleValue = PPEle.split("=");
                    // The key is always copied as is; only the value after '=' is chosen by the
                    // chain below.
                    StrH.append(EleValue[0]).append("=");
                    // The first key that matches and has a set value wins, otherwise the old value
                    // is kept; with tempppStAge 25, "AGESTART=21" becomes "AGESTART=25", and with
                    // 0 it stays "AGESTART=21". STATE and ANCESTRALSTATE are written whenever
                    // non-null, even if empty.
                    if (EleValue[0].equals("AGESTART") && tempppStAge != 0)
                        StrH.append(tempppStAge);
                    else if (EleValue[0].equals("HAVECHILDREN") && tempHaveChildren >= 0)
                        StrH.append(tempHaveChildren);
                    else if (EleValue[0].equals("STAR") && tempppStar != null && !tempppStar.isEmpty())
                        StrH.append(tempppStar);
                    else if (EleValue[0].equals("CITY") && tempppCity != null && !tempppCity.isEmpty())
                        StrH.append(tempppCity);
                    else if (EleValue[0].equals("INCOMESTART") && tempppstincome != -999)
                        StrH.append(tempppstincome);
                    else if (EleValue[0].equals("INCOMEEND") && tempppendincome != -999)
                        StrH.append(tempppendincome);
                    else if (EleValue[0].equals("OCCUPATION") && ((Integer) PreferenceStore.getValue(Integer.valueOf(0), "OCCUPATIONSTRICTFILTER")).intValue() == 1)
                        StrH.append(tempppOccupationId);
                    else if (EleValue[0].equals("PHYSICALSTATUS") && tempphysicalStatus >= 0)
                        StrH.append(tempphysicalStatus);
                    else if (EleValue[0].equals("COUNTRY") && tempppCountry != null && !tempppCountry.isEmpty()) {
                        ArrayList<Integer> Countries = new ArrayList<>();
                        // Country ids are '~'-separated integers; a non-numeric id throws, the
                        // catch below swallows it, and Member_PP_Temp_Url keeps its value from
                        // before the call.
                        String[] CountriesT = tempppCountry.split("~");
                        for (String CntryT : CountriesT)
                            Countries.add(Integer.parseInt(CntryT));
                        // The raw country string is written, not the parsed list.
                        StrH.append(tempppCountry);
                        // Only a single-country choice resets these fields, and only STATE or
                        // CITIZENSHIP entries after COUNTRY in the string see the reset, as
                        // earlier entries are already written.
                        if (Countries.size() == 1 && Countries.get(0) == 0)
                            tempppState = "0";
                        if (Countries.size() == 1 && (Countries.get(0) == 0 || Countries.get(0) == 98))
                            tempppCitizenship = "0";
                    } else if (EleValue[0].equals("CITIZENSHIP") && tempppCitizenship != null && !tempppCitizenship.isEmpty())
                        StrH.append(tempppCitizenship);
                    else if (EleValue[0].equals("MANGLIK") && tempppdosham != null && !tempppdosham.isEmpty())
                        StrH.append(tempppdosham);
                    else if (EleValue[0].equals("GOTHRA") && tempppgothra != null && !tempppgothra.isEmpty())
                        StrH.append(tempppgothra);
                    else if (EleValue[0].equals("EATINGHABITS") && tempppEatingHabbits != null && !tempppEatingHabbits.isEmpty())
                        StrH.append(tempppEatingHabbits);
                    else if (EleValue[0].equals("SMOKING") && tempppSmokingHabbits != null && !tempppSmokingHabbits.isEmpty())
                        StrH.append(tempppSmokingHabbits);
                    else if (EleValue[0].equals("DRINKING") && tempppDrinkingHabbits != null && !tempppDrinkingHabbits.isEmpty())
                        StrH.append(tempppDrinkingHabbits);
                    else if (EleValue[0].equals("AGEEND") && tempppEndAge != 0)
                        StrH.append(tempppEndAge);
                    else if (EleValue[0].equals("HEIGHTSTART") && tempppStHeight != 0)
                        StrH.append(tempppStHeight);
                    else if (EleValue[0].equals("HEIGHTEND") && tempppEndHeight != 0)
                        StrH.append(tempppEndHeight);
                    else if (EleValue[0].equals("MARITALSTATUS") && tempppMartialStatus != null && !tempppMartialStatus.isEmpty())
                        StrH.append(tempppMartialStatus);
                    else if (EleValue[0].equals("RELIGION") && tempppReligion >= 0)
                        StrH.append(tempppReligion);
                    else if (EleValue[0].equals("MOTHERTONGUE") && tempppMotherTongue != null && !tempppMotherTongue.isEmpty())
                        StrH.append(tempppMotherTongue);
                    else if (EleValue[0].equals("CASTE") && tempppCaste != null && !tempppCaste.isEmpty())
                        StrH.append(tempppCaste);
                    else if (EleValue[0].equals("SUBCASTE") && tempppSubCaste != null && !tempppSubCaste.isEmpty())
                        StrH.append(tempppSubCaste);
                    else if (EleValue[0].equals("EDUCATIONID") && tempppEducationId != null && !tempppEducationId.isEmpty())
                        StrH.append(tempppEducationId);
                    else if ((EleValue[0].equals("EMPLOYEDIN") || EleValue[0].equals("EMPLOYIN")) && tempppEmployedIn != null && !tempppEmployedIn.isEmpty())
                        StrH.append(tempppEmployedIn);
                    else if (EleValue[0].equals("STATE") && tempppState != null)
                        StrH.append(tempppState);
                    else if (EleValue[0].equals("ANCESTRALSTATE") && tempppAncestral != null)
                        StrH.append(tempppAncestral);
                    else {
                        // An entry with no '=' or an empty value, such as "CITY" or "CITY=",
                        // splits to one element and is written back as "CITY=".
                        if (EleValue.length >= 2 && EleValue[1] != null)
                            StrH.append(EleValue[1]);
                    }
                    StrHRetains = "^";
                }
                // EMPLOYEDIN is accepted on input but written as EMPLOYIN; the replace acts on the
                // whole string, values included.
                AppState.getInstance().Member_PP_Temp_Url = StrH.toString().replace("EMPLOYEDIN", "EMPLOYIN");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Written only when non-empty, and set to "0" during the merge when COUNTRY holds a single id
     * of 0 or 98.
     */
    public void setPpCitizenship(String tempppCitizenship) {
        this.tempppCitizenship = tempppCitizenship;
    }

    public void setPpDrinkingHabbit(String tempppDrinkingHabbits) {
        this.tempppDrinkingHabbits = tempppDrinkingHabbits;
    }

    public void setPpEatingHabbit(String tempppEatingHabbits) {
        this.tempppEatingHabbits = tempppEatingHabbits;
    }

    /**
     * Written only while the OCCUPATIONSTRICTFILTER preference is 1.
     */
    public void setPpOccupationId(String tempppoccupationId) {
        this.tempppOccupationId = tempppoccupationId;
    }

    public void setPpSmokingHabbit(String tempppSmokingHabbits) {
        this.tempppSmokingHabbits = tempppSmokingHabbits;
    }

    public void setPpStar(String star) {
        this.tempppStar = star;
    }

    public void setPpdosham(String manglik) {
        this.tempppdosham = manglik;
    }

    public void setPpgothra(String gothra) {
        this.tempppgothra = gothra;
    }

    public void setppAncestral(String ancestralstate) {
        this.tempppAncestral = ancestralstate;
    }

    public void setppCaste(String caste) {
        this.tempppCaste = caste;
    }

    public void setppCity(String city) {
        this.tempppCity = city;
    }

    /**
     * Expects '~'-separated integer ids; a single id can reset state and citizenship during the
     * merge.
     */
    public void setppCountry(String country) {
        this.tempppCountry = country;
    }

    public void setppEducationId(String educationId) {
        this.tempppEducationId = educationId;
    }

    public void setppEmployedIn(String employedin) {
        this.tempppEmployedIn = employedin;
    }

    /**
     * 0 leaves the stored end age unchanged.
     */
    public void setppEndAge(int endAge) {
        this.tempppEndAge = endAge;
    }

    public void setppEndHeight(int endHeight) {
        this.tempppEndHeight = endHeight;
    }

    /**
     * -999 leaves the stored end income unchanged.
     */
    public void setppEndIncome(int incomeend) {
        this.tempppendincome = incomeend;
    }

    /**
     * A negative value leaves the stored value unchanged.
     */
    public void setppHaveChildren(int childrenStatus) {
        this.tempHaveChildren = childrenStatus;
    }

    public void setppMartialStatus(String maritalStatus) {
        this.tempppMartialStatus = maritalStatus;
    }

    public void setppMotherTongue(String mothertongue) {
        this.tempppMotherTongue = mothertongue;
    }

    /**
     * A negative value leaves the stored physical status unchanged.
     */
    public void setppPhyStatus(int phyStatus) {
        this.tempphysicalStatus = phyStatus;
    }

    /**
     * A negative value leaves the stored religion unchanged.
     */
    public void setppReligion(int religionId) {
        this.tempppReligion = religionId;
    }

    /**
     * 0 leaves the stored start age unchanged.
     */
    public void setppStAge(int age) {
        this.tempppStAge = age;
    }

    /**
     * 0 leaves the stored start height unchanged.
     */
    public void setppStHeight(int height) {
        this.tempppStHeight = height;
    }

    /**
     * -999 leaves the stored start income unchanged.
     */
    public void setppStartIncome(int incomestart) {
        this.tempppstincome = incomestart;
    }

    /**
     * null keeps the old state, but an empty string is written as an empty value; a single country
     * id of 0 overrides this with "0".
     */
    public void setppState(String state) {
        this.tempppState = state;
    }

    public void setppSubcaste(String Subcaste) {
        this.tempppSubCaste = Subcaste;
    }

}
