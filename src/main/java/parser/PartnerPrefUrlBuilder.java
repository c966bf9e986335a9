/*
 * Turns one saved search's filters into two forms: a query string for the saved-search request,
 * and values written into the static SearchFilters fields used by refine search.
 * SavedConstructPPUrl reads the filter fields directly and parses the "name#id" city list inline.
 * savevalueforrefine instead goes through private helpers, which split "~"-separated id text into
 * Integer lists and fall back to a 0 entry on empty or bad input. The two public methods share no
 * state with each other. Every call to savevalueforrefine overwrites the shared static refine
 * state, so readers see whatever was loaded last.
 */
package parser;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import request_type.SearchFilters;

/**
 * Holds no instance state of its own; all behaviour is in static methods.
 */
public final class PartnerPrefUrlBuilder extends ApiResponse
{
    /**
     * Values other than the member's search name are appended as they are, without URL encoding; a
     * null field without a check becomes the literal text "null", and a null EDUCATIONID throws on
     * trim().
     */
    public static String SavedConstructPPUrl(SavedSearchResponse.SavedSearchFilters savedSearchFilters)
    {
        // The result has no leading "?" and starts with "MOTHERTONGUE=". BLOCKED=1 is always sent,
        // and SEARCHNAME goes through Uri.encode, so "My search" is sent as "My%20search".
        String value // Code for SavedPrefSearch
                = "MOTHERTONGUE=" + savedSearchFilters.MOTHERTONGUE +
                "&GENDER=" + savedSearchFilters.GENDER +
                "&MARITALSTATUS=" + savedSearchFilters.MARITALSTATUS +
                "&AGESTART=" + savedSearchFilters.STAGE +
                "&AGEEND=" + savedSearchFilters.ENDAGE +
                "&HEIGHTSTART=" + savedSearchFilters.STHEIGHT +
                "&HEIGHTEND=" + savedSearchFilters.ENDHEIGHT +
                "&RELIGION=" + savedSearchFilters.RELIGION +
                "&CASTE=" + savedSearchFilters.CASTE +
                "&EDUCATIONSELECTED=" + savedSearchFilters.EDUCATION +
                "&EDUCATIONID=" + savedSearchFilters.EDUCATIONID.trim() +
                "&COUNTRY=" + savedSearchFilters.COUNTRY +
                "&BLOCKED=1" +
                "&SEARCHID=" + savedSearchFilters.SEARCHID +
                "&SEARCHNAME=" + Uri.encode(savedSearchFilters.SEARCHNAME) +
                "&PHYSICALSTATUS=" + savedSearchFilters.PHYSICALSTATUS;

        // Residing status
        if (savedSearchFilters.RESIDENTSTATUS != null)
        {
            // Only null is skipped, so an empty status is still sent as "&RESIDENTSTATUS=".
            value += "&RESIDENTSTATUS=" + savedSearchFilters.RESIDENTSTATUS;
        }

        // Photo
        if (savedSearchFilters.PHOTOOPT != null && savedSearchFilters.PHOTOOPT.equals("Y"))
        {
            // Matching is case-sensitive here, so "y" adds nothing.
            value = value + "&PHOTO_OPT=1";
        }

        // Unlike the other flags, this one is sent with the value "Y" rather than "1".
        if (savedSearchFilters.HOROSCOPEOPT != null && savedSearchFilters.HOROSCOPEOPT.equals("Y"))
        {
            value = value + "&HOROSCOPE_OPT=Y";
        }

        // PREMIUM is compared against "1", not "Y".
        if (savedSearchFilters.PREMIUM != null && savedSearchFilters.PREMIUM.equals("1"))
        {
            value = value + "&PREMIUM=1";
        }

        // The request names differ from the filter names: CONTACTOPT becomes CONTACTED,
        // SHORTLISTOPT becomes SHORTLISTED, VIEWOPT becomes VIEWED and IGNOREOPT becomes IGNORED.
        if (savedSearchFilters.CONTACTOPT != null && savedSearchFilters.CONTACTOPT.equals("Y"))
        {
            value = value + "&CONTACTED=1";
        }

        if (savedSearchFilters.SHORTLISTOPT != null && savedSearchFilters.SHORTLISTOPT.equals("Y"))
        {
            value = value + "&SHORTLISTED=1";
        }

        if (savedSearchFilters.VIEWOPT != null && savedSearchFilters.VIEWOPT.equals("Y"))
        {
            value = value + "&VIEWED=1";
        }

        if (savedSearchFilters.IGNOREOPT != null && savedSearchFilters.IGNOREOPT.equals("Y"))
        {
            value = value + "&IGNORED=1";
        }

        if (savedSearchFilters.GOTHRA != null)
        {
            // The GOTHRA text goes out as MYGOTHRA; the later GOTHRA parameter carries GOTHRAID
            // instead.
            value = value + "&MYGOTHRA=" + savedSearchFilters.GOTHRA;
        }

        if (savedSearchFilters.RESIDINGDISTRICT != null && !savedSearchFilters.RESIDINGDISTRICT.equals(""))
        {

            // No catch surrounds this parsing, so an entry without "#" throws
            // ArrayIndexOutOfBoundsException and a non-numeric id throws NumberFormatException out
            // of the method.
            StringBuilder citySB = new StringBuilder();
            String citySeparator = "~";
            // Each entry is "name#id"; only the ids are sent
            String[] seperatedCity = savedSearchFilters.RESIDINGDISTRICT.split("~");
            int[] cities = new int[seperatedCity.length];
            int i = 0;
            for (String city : seperatedCity)
            {
                // Taking index 1 keeps the text after the first "#". For example, "A#12~B#34"
                // gives cities [12, 34].
                cities[i] = Integer.parseInt(city.split("#")[1]);
                i++;
            }

            // The separator goes between ids and never after the last one, so [12, 34] becomes
            // "12~34". Because each id is parsed to int and printed back, "A#012" is sent as 12.
            int size = cities.length;
            i = 0;
            for (int cityId : cities)
            {
                citySB.append(cityId);
                if (i < size - 1)
                {
                    citySB.append(citySeparator);
                }
                i++;
            }

            value += "&CITY=" + citySB;
        }
        else
        {
            // A null or empty district list sends CITY=0.
            value += "&CITY=0";
        }
        // STATE joins the India and USA state lists; the "~" goes between them only when both are
        // non-empty. A null RESIDINGINDIA adds nothing.
        value += "&STATE=" + (savedSearchFilters.RESIDINGINDIA != null ? savedSearchFilters.RESIDINGINDIA : "");

        if (savedSearchFilters.RESIDINGINDIA != null && !savedSearchFilters.RESIDINGINDIA.equals(""))
        {
            if (savedSearchFilters.RESIDINGUSA != null && !savedSearchFilters.RESIDINGUSA.equals(""))
            {
                value = value + "~";
            }
        }

        // RESIDINGUSA is appended directly after STATE, so a null value adds nothing.
        value = value + (savedSearchFilters.RESIDINGUSA != null ? savedSearchFilters.RESIDINGUSA : "") +
                "&SUBCASTE=" + savedSearchFilters.SUBCASTEID +
                "&GOTHRA=" + savedSearchFilters.GOTHRAID +
                "&OCCUPATION=" + savedSearchFilters.OCCUPATIONSELECTED +
                "&STAR=" + savedSearchFilters.STAR +
                "&PROFCRETEBY=" + savedSearchFilters.PROFCRETEBY +
                "&EMPLOYIN=" + savedSearchFilters.EMPLOYIN +
                "&REFINE=1" +
                "&EATINGHABITS=" + savedSearchFilters.EATINGHABITS;

        // MANGLIK is left out when it is null, empty or "0"; any other value, such as "99", is
        // sent.
        if(savedSearchFilters.MANGLIK!=null && !savedSearchFilters.MANGLIK.equals("0") && !savedSearchFilters.MANGLIK.equals("")) {
            value = value + "&MANGLIK=" + savedSearchFilters.MANGLIK;
        }

        // The income range is sent only as a pair, so if either end is null both are left out.
        if(savedSearchFilters.STANNUALINCOME!=null  && savedSearchFilters.ENDANNUALINCOME!=null) {
            value = value + "&INCOMESTART=" + savedSearchFilters.STANNUALINCOME + "&INCOMEEND=" + savedSearchFilters.ENDANNUALINCOME ;
        }

        if(savedSearchFilters.SUDDHAJADHAGAM!=null && !savedSearchFilters.SUDDHAJADHAGAM.equalsIgnoreCase("")){
            value = value + "&SUDDHAJADHAGAM="+savedSearchFilters.SUDDHAJADHAGAM ;
        }

        // ANCESTRALSTATE, DRINKING, SMOKING and HAVECHILDREN must be non-null, because a null
        // value throws NullPointerException here. Only an empty value is skipped.
        if(!savedSearchFilters.ANCESTRALSTATE.equalsIgnoreCase("")){
            value = value + "&ANCESTRALSTATE="+savedSearchFilters.ANCESTRALSTATE ;
        }

        if(!savedSearchFilters.DRINKING.equalsIgnoreCase("")){
            value = value + "&DRINKING="+savedSearchFilters.DRINKING ;
        }

        if(!savedSearchFilters.SMOKING.equalsIgnoreCase("")){
            value = value + "&SMOKING="+savedSearchFilters.SMOKING ;
        }

        if(!savedSearchFilters.HAVECHILDREN.equalsIgnoreCase("")){
            // HAVECHILDREN is sent under the name HAVINGCHILDREN.
            value = value + "&HAVINGCHILDREN="+savedSearchFilters.HAVECHILDREN ;
        }

        return value;
    }

    /**
     * Parses "~"-separated integers. Null or empty input gives [0]. When parsing fails, values
     * added before the failure are kept and a single 0 is appended, so "1~x~3" gives [1, 0].
     * Trailing empty pieces are dropped by split, so "1~2~" gives [1, 2]. A leading "~" yields an
     * empty first piece that fails, giving [0]. Spaces are not trimmed, so " 2" also fails.
     */
    private static ArrayList<Integer> getArrayList(String stringValues)
    {
        ArrayList<Integer> intVal = new ArrayList<Integer>();
        try
        {
            if (stringValues != null && ! stringValues.isEmpty()) {
                String[] extractedValues = stringValues.split("~");
                for (String value : extractedValues) {
                    intVal.add(Integer.valueOf(value));
                }
            }
            else
            {
                intVal.add(0);
            }
        }
        catch (Exception e)
        {
            intVal.add(0);
        }

        return intVal;
    }

    /**
     * Like getArrayList, but each entry is "name#id" and only the id is kept. An entry without "#"
     * throws inside the try, so "A#12~B" gives [12, 0].
     */
    private static ArrayList<Integer> getCityArrayList(String stringValues)
    {
        ArrayList<Integer> intVal = new ArrayList<Integer>();
        try
        {
            if (stringValues != null && ! stringValues.isEmpty()) {
                String[] extractedValues = stringValues.split("~");
                for (String value : extractedValues) {
                    intVal.add(Integer.valueOf(value.split("#")[1]));
                }
            }
            else
            {
                intVal.add(0);
            }
        }
        catch (Exception e)
        {
            intVal.add(0);
        }

        return intVal;
    }

    /**
     * Null input throws on contains and is caught, giving [0]. With no "!", the input is read as
     * "~"-separated ids and each one is trimmed, so " 3~4 " gives [3, 4]; an empty string gives
     * [0].
     */
    private static ArrayList<Integer> getSubcasteArrayList(String stringValues)
    {
        ArrayList<Integer> intVal = new ArrayList<Integer>();
        try
        {
            if (stringValues.contains("!"))
            {
                // Groups are separated by "$$", each group is "caste!sub~sub..."
                String[] sep = stringValues.split("\\$\\$");
                if (sep.length > 0)
                {
                    for (String s : sep)
                    {
                        String[] subcaste = s.split("!");
                        intVal.add(Integer.parseInt(subcaste[0]));
                        String[] subcastes = subcaste[1].split("~");
                        for (String c : subcastes)
                        {
                            intVal.add(Integer.parseInt(c));
                        }

                    }
                }
                else
                {
                    String[] subcaste = stringValues.split("!");
                    intVal.add(Integer.parseInt(subcaste[0]));
                    String[] subcastes = subcaste[1].split("~");
                    for (String c : subcastes)
                    {
                        intVal.add(Integer.parseInt(c));
                    }
                }


            }
            else
            {
                String[] extractedValues = stringValues.split("~");
                for (String value : extractedValues)
                {
                    intVal.add(Integer.parseInt(value.trim()));
                }
            }
        }
        catch (Exception e)
        {
            intVal.add(0);
        }

        return intVal;
    }


    // Joins the India and USA state lists with "~" only when both are non-empty
    private static String joinStates(String india, String usa)
    {
        if (india == null || india.isEmpty())
        {
            // When india is empty, usa is returned as it is, even if it is null or empty;
            // getArrayList then turns that into [0].
            return usa;
        }
        if (usa == null || usa.isEmpty())
        {
            return india;
        }
        return india + "~" + usa;
    }

    // Copies the saved search's filters into the refine search state
    public static void savevalueforrefine(SavedSearchResponse.SavedSearchFilters selectedfilter)
    {
        // Ages and heights are copied as raw text with no parsing. Every assignment in this method
        // writes static SearchFilters state and replaces what an earlier call stored.
        SearchFilters.ageFrom = selectedfilter.STAGE;
        SearchFilters.ageTo = selectedfilter.ENDAGE;
        SearchFilters.heightFrom = selectedfilter.STHEIGHT;
        SearchFilters.heightTo = selectedfilter.ENDHEIGHT;
        // RELIGION, STANNUALINCOME, ENDANNUALINCOME and HAVECHILDREN must be numeric strings; a
        // non-numeric value throws NumberFormatException. The income range is copied only when
        // both ends are present, and HAVECHILDREN only when it is non-empty; otherwise they are 0.
        SearchFilters.religion = Integer.valueOf(selectedfilter.RELIGION);

        if (selectedfilter.STANNUALINCOME != null && selectedfilter.ENDANNUALINCOME != null)
        {
            SearchFilters.incomeFromIndex = Integer.valueOf(selectedfilter.STANNUALINCOME);
            SearchFilters.incomeToIndex = Integer.valueOf(selectedfilter.ENDANNUALINCOME);
        }
        else
        {
            SearchFilters.incomeFromIndex = 0;
            SearchFilters.incomeToIndex = 0;
        }

        // A null or empty MANGLIK maps to 0.
        if (selectedfilter.MANGLIK != null && !selectedfilter.MANGLIK.equals(""))
        {
            // A non-numeric MANGLIK throws NumberFormatException.
            SearchFilters.manglikStatus = Integer.valueOf(selectedfilter.MANGLIK);
        }
        else
        {
            SearchFilters.manglikStatus = 0;
        }

        SearchFilters.cityLabel = selectedfilter.CITYVALUES;

        // A manglikStatus outside 0, 1, 2 and 99 finds no entry, so doshamStatusText becomes null;
        // for example, 3 gives null.
        LinkedHashMap<Integer, String> ManglikFlag = new LinkedHashMap<Integer, String>();
        ManglikFlag.put(0, "Doesn't matter");
        ManglikFlag.put(1, "Yes");
        ManglikFlag.put(2, "No");
        ManglikFlag.put(99, "Not Specified");

       SearchFilters.doshamStatusText = ManglikFlag.get(SearchFilters.manglikStatus);

        int suddha ;
        // A null or empty SUDDHAJADHAGAM defaults to 2, which is labelled "No". Any value other than 1 or
        // 2 leaves the previous label in place.
        if(selectedfilter.SUDDHAJADHAGAM == null || selectedfilter.SUDDHAJADHAGAM.isEmpty()){
            suddha = 2;
        }else{
            // A non-numeric SUDDHAJADHAGAM throws NumberFormatException.
            suddha = Integer.valueOf(selectedfilter.SUDDHAJADHAGAM);
        }

        SearchFilters.suddhaJadhagam = suddha;

        if(SearchFilters.suddhaJadhagam == 1){
            SearchFilters.suddhaJadhagamLabel = "Yes";
        }else if(SearchFilters.suddhaJadhagam == 2){
            SearchFilters.suddhaJadhagamLabel = "No";
        }

        // The list fields go through helpers that fall back to a 0 entry instead of throwing,
        // unlike the scalar fields above.
        SearchFilters.maritalStatusIds = getArrayList(selectedfilter.MARITALSTATUS);
        if (selectedfilter.HAVECHILDREN != null && !selectedfilter.HAVECHILDREN.isEmpty())
        {
            SearchFilters.haveChildren = Integer.valueOf(selectedfilter.HAVECHILDREN);
        }
        else
        {
            SearchFilters.haveChildren = 0;
        }

        SearchFilters.motherTongueIds = getArrayList(selectedfilter.MOTHERTONGUE);
        SearchFilters.casteIds = getArrayList(selectedfilter.CASTE);
        SearchFilters.countryIds = getArrayList(selectedfilter.COUNTRY);
        SearchFilters.educationIds = getArrayList(selectedfilter.EDUCATION);
        // EDUCATIONID is not trimmed here, unlike in the query string. A value such as " 4~5"
        // fails on the first entry and gives [0].
        SearchFilters.educationSubIds = getArrayList(selectedfilter.EDUCATIONID);

        // The two state strings are joined with "~" when both are non-empty, so "1~2" and "3"
        // parse as "1~2~3". A null or empty part is skipped.
        SearchFilters.stateIds = getArrayList(joinStates(selectedfilter.RESIDINGINDIA, selectedfilter.RESIDINGUSA));
        SearchFilters.gothraIds = getArrayList(selectedfilter.GOTHRAID);
        SearchFilters.gothraText = selectedfilter.GOTHRAVALUES;
        // The subcaste list mixes caste ids and subcaste ids, in the order the helper flattens
        // them.
        SearchFilters.subCasteIds = getSubcasteArrayList(selectedfilter.SUBCASTEID);
        SearchFilters.subcasteText = selectedfilter.SUBCASTEVALUES;
        SearchFilters.cityIds = getCityArrayList(selectedfilter.RESIDINGDISTRICT);
        SearchFilters.occupationIds = getArrayList(selectedfilter.OCCUPATIONSELECTED);
        SearchFilters.starIds = getArrayList(selectedfilter.STAR);

       // These five options must be non-null, or equalsIgnoreCase is called on null and throws.
       // Matching ignores case, so "y" counts as set here.
       SearchFilters.hideContacted = selectedfilter.CONTACTOPT.equalsIgnoreCase("Y");
       SearchFilters.hideViewed = selectedfilter.VIEWOPT.equalsIgnoreCase("Y");
       SearchFilters.hideShortlisted = selectedfilter.SHORTLISTOPT.equalsIgnoreCase("Y");
       SearchFilters.withPhoto = selectedfilter.PHOTOOPT.equalsIgnoreCase("Y");
       SearchFilters.withHoroscope = selectedfilter.HOROSCOPEOPT.equalsIgnoreCase("Y");

        // A null PREMIUM leaves premiumFilter holding whatever an earlier call stored.
        if(selectedfilter.PREMIUM != null) {
           SearchFilters.premiumFilter = selectedfilter.PREMIUM.equalsIgnoreCase("1");
       }

       // The saved copies are taken after every flag is set, so they mirror the values just
       // loaded. The premium copy can carry an older value when PREMIUM was null.
       SearchFilters.savedContactedFilter = SearchFilters.hideContacted;
       SearchFilters.savedViewedFilter = SearchFilters.hideViewed;
       SearchFilters.savedShortlistedFilter = SearchFilters.hideShortlisted;
       SearchFilters.savedPhotoFilter = SearchFilters.withPhoto;
       SearchFilters.savedHoroscopeFilter = SearchFilters.withHoroscope;
       SearchFilters.savedPremiumFilter = SearchFilters.premiumFilter;
    }

}
