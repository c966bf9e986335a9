/*
 * Static, application-wide search filter state shared by the screens: option lists offered as
 * checkboxes, id lists of current and default selections, display labels and texts, and per-filter
 * change flags. Every field is static and is read or written directly, with no instance state.
 * resetSearchFilters empties the current selections and drops the cached option lists.
 * resetDefaultFilters reseeds each default id list with a single starting value and restores the
 * default labels. Both methods set educationLabel and eatingDrinkingSmokingLabel, so whichever
 * runs last decides their values.
 */
package request_type;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import parser.SavedSearchResponse;

public final class SearchFilters {

    public static ArrayList<ArrayClass> arrayClassList;
    /**
     * resetSearchFilters sets this and arrayClassList to null, so readers must handle null after a
     * reset.
     */
    public static ArrayClass selectedArrayClass;

    // Selectable option lists
    public static ArrayList<ChkBoxArrayClass> casteOptions, educationOptions, incomeOptions, maritalStatusOptions, motherTongueOptions, occupationOptions;
    /**
     * Unlike the option lists above, these three are left untouched by both reset methods.
     */
    public static ArrayList<ChkBoxArrayClass> stateOptions, cityOptions, countryOptions;

    // Selected id lists
    public static ArrayList<Integer> eatingIds, drinkingIds, smokingIds, selectedAges, selectedHeights;
    /**
     * After resetSearchFilters most of these are non-null and empty; residentStatusIds and
     * subCasteIds are not touched by either reset, so they may still be null.
     */
    public static ArrayList<Integer> citizenshipIds, residentStatusIds, religionIds, casteIds, motherTongueIds, maritalStatusIds, subCasteIds, countryIds, stateIds, cityIds, physicalStatusIds, educationIds, occupationIds, incomeIds, starIds, manglikIds;
    /**
     * After resetDefaultFilters each of these holds exactly one element: -1 for religion, mother
     * tongue, caste and country, and 0 for eating, drinking and smoking.
     */
    public static ArrayList<Integer> defaultReligionIds, defaultMotherTongueIds, defaultCasteIds, defaultMaritalStatusIds, defaultCountryIds, defaultEatingIds, defaultDrinkingIds, defaultSmokingIds;

    public static ArrayList<String> labelList;
    /**
     * Neither reset method touches stateCodeMap or settingsMap below, so their contents survive
     * both resets.
     */
    public static LinkedHashMap<Integer, Integer> stateCodeMap;
    /**
     * resetDefaultFilters empties and then nulls all five of these.
     */
    public static ArrayList<ChkBoxArrayClass> casteSelections, drinkingSelections, eatingSelections, smokingSelections, religionSelections;
    public static LinkedHashMap<Integer, LinkedHashMap<String, String>> settingsMap;

    /**
     * Of these ints, the resets only set defaultFromIndex and defaultToIndex, both to 0; the
     * others keep whatever the screens last stored.
     */
    public static int ageFrom, ageTo, heightFrom, heightTo, resultCount, pageNumber, defaultFromIndex, defaultToIndex, sortOrder, searchMode;
    public static SavedSearchResponse.SavedSearchFilters savedFilters;

    /**
     * Raw list with no element type; resetDefaultFilters sets it to null.
     */
    public static ArrayList filterItems;

    // Labels and string-based filter choices
    public static String casteLabel = "", educationLabel = "", incomeLabel = "", maritalStatusLabel = "";
    /**
     * Starts as "Any" rather than blank, and resetDefaultFilters restores that value.
     */
    public static String motherTongueLabel = "Any";
    public static String eatingDrinkingSmokingLabel = "";
    /**
     * These five start as a single space, which resetDefaultFilters restores.
     */
    public static String ageLabel = " ", heightLabel = " ", religionLabel = " ", countryLabel = " ", stateLabel = " ";
    public static String cityLabel = "", occupationLabel = "", physicalStatusLabel = "", starLabel = "", citizenshipLabel = "";
    public static String savedSearchName = "", savedSearchId = "", savedSearchDate = "", savedSearchType = "";

    /**
     * resetSearchFilters clears all seven of these flags.
     */
    public static boolean religionChanged, casteChanged, motherTongueChanged, maritalStatusChanged, educationChanged, occupationChanged, incomeChanged;
    /**
     * resetDefaultFilters clears all ten of these default flags.
     */
    public static boolean defaultReligionChanged, defaultCasteChanged, defaultMotherTongueChanged, defaultMaritalStatusChanged, defaultEducationChanged, defaultOccupationChanged, defaultIncomeChanged, defaultEatingChanged, defaultDrinkingChanged, defaultSmokingChanged;
    /**
     * Neither reset method changes these flags, so withPhoto, withHoroscope, onlineOnly and
     * searchApplied survive a reset.
     */
    public static boolean countryChanged, stateChanged, cityChanged, starChanged, physicalStatusChanged, withPhoto, withHoroscope, onlineOnly, searchApplied;

    // Filter text values
    public static String ageText = " ", heightText = " ", religionText = " ", casteText = " ", motherTongueText = " ", maritalStatusText = " ", educationText = " ";
    /**
     * These start empty and are not changed by either reset.
     */
    public static String countryText = "", stateText = "", cityText = "", occupationText = "", incomeText = "", starText = "", physicalStatusText = "", eatingText = "", drinkingText = "", smokingText = "";

    public static String keyword;

    // Further search, refine and partner-preference state read and written by the screens
    public static ArrayList<Integer> ageIds, ancestralIds = new ArrayList<>(), casteSelectedIds, castesWithSubCasteIds, drinkingHabitIds;
    public static ArrayList<Integer> eatingHabitIds, educationSubIds, employedInIds;
    public static ArrayList<Integer> gothraIds = new ArrayList<>(), indianCityIds, indianStateIds, kIds;
    public static ArrayList<Integer> lIds0, lifestyleIds, loadType85Ids, manglikTypeIds, mIds, motherTongueSelectedIds, nIds;
    public static ArrayList<Integer> nIds0, occupationSelectedIds, pIds0;
    public static ArrayList<Integer> smokingHabitIds, starSelectedIds;
    public static ArrayList<Integer> usStateIds, vIds0, wIds0;
    public static int religion, childrenStatus, countF, countO1, countQ1;
    public static int fieldCountU, haveChildren;
    public static int incomeFromIndex, incomeToIndex, manglikStatus;
    public static int religionId;
    public static int suddhaJadhagam;
    public static ArrayList<ChkBoxArrayClass> kList, defaultMatchItems, drinkingOptions, eatingOptions, starOptions;
    public static boolean ancestralStateEnabled, cityEnabled;
    public static boolean flagX;
    public static boolean gothraEnabled, hideContacted, hideIgnored, hideShortlisted, hideViewed;
    public static boolean indOrUsCountry, isIndianIncome, maritalStatus0, maritalStatus1, maritalStatus2, maritalStatus3;
    public static boolean maritalStatus4, matchesRequestSent, premiumFilter;
    public static boolean savedContactedFilter, savedViewedFilter, savedShortlistedFilter, savedPhotoFilter, savedHoroscopeFilter, savedPremiumFilter;
    public static boolean profileTypeOption1, profileTypeOption2, profileTypeOption4;
    public static boolean showCity;
    public static boolean subcasteEnabled;
    public static String ancestralText = "", caste, childrenStatusText, countryId;
    public static String doshamStatusText, doshamTypeText, educationSubParam, employedInParam, excludeOccupationIds, fieldA, fieldA0 = "", fieldB, fieldC, fieldE;
    public static String gender, gothraText;
    public static String labelT1 = "", labelX, labelX0, labelY, labelY0, labelZ0, loadType14Label, loadType85Label, motherTongue;
    public static String searchParamList, selectedCountryId, selectedStateId;
    public static String showProfilesText, stateId, subcasteCasteIds, subcasteGothraCastes, subcasteGothraMotherTongues, subcasteGothraType, subcasteText;
    public static String suddhaJadhagamLabel = "";
    public static ArrayList<ArrayClass> religionOptions;

    // Clears the selected search filter values
    public static void resetSearchFilters() {
        // Chained assignment gives all nine fields one single-space string; educationLabel and
        // eatingDrinkingSmokingLabel are also set by resetDefaultFilters, to "Any" and the
        // combined Any text, so the later call wins.
        ageText = heightText = religionText = educationText = maritalStatusText = motherTongueText = casteText = educationLabel = eatingDrinkingSmokingLabel = " ";

        selectedArrayClass = null;

        // Clearing in place keeps the same list object, so any screen holding a reference to it
        // sees it emptied too; a new list is made only when none exists yet.
        if(religionIds ==null)
            religionIds = new ArrayList<>();
        else
            religionIds.clear();

        if(casteIds ==null)
            casteIds = new ArrayList<>();
        else
            casteIds.clear();

        if(motherTongueIds==null)
            motherTongueIds=new ArrayList<>();
        else
            motherTongueIds.clear();

        if(eatingIds==null)
            eatingIds=new ArrayList<>();
        else
            eatingIds.clear();

        if(drinkingIds==null)
            drinkingIds=new ArrayList<>();
        else
            drinkingIds.clear();

        if(smokingIds==null)
            smokingIds=new ArrayList<>();
        else
            smokingIds.clear();

        if(maritalStatusIds==null)
            maritalStatusIds=new ArrayList<>();
        else
            maritalStatusIds.clear();

        if(countryIds==null)
            countryIds=new ArrayList<>();
        else
            countryIds.clear();

        if(stateIds==null)
            stateIds=new ArrayList<>();
        else
            stateIds.clear();

        if(educationIds==null)
            educationIds=new ArrayList<>();
        else
            educationIds.clear();
        if(occupationIds==null)
            occupationIds=new ArrayList<>();
        else
            occupationIds.clear();

        if(incomeIds==null)
            incomeIds=new ArrayList<>();
        else
            incomeIds.clear();

        if(starIds==null)
            starIds=new ArrayList<>();
        else
            starIds.clear();

        if(cityIds==null)
            cityIds=new ArrayList<>();
        else
            cityIds.clear();

        // Lists that only UrlparserNew reads, for the contact filter's save, start empty.
        physicalStatusIds = new ArrayList<>(); citizenshipIds = new ArrayList<>(); manglikIds = new ArrayList<>();
        drinkingHabitIds = new ArrayList<>(); eatingHabitIds = new ArrayList<>(); smokingHabitIds = new ArrayList<>();
        indianCityIds = new ArrayList<>(); indianStateIds = new ArrayList<>(); usStateIds = new ArrayList<>();

        // Clearing before nulling empties the list for any other holder of the same reference,
        // then the assignment below drops this class's own reference.
        if(casteOptions!=null)
            casteOptions.clear();
        if(motherTongueOptions!=null)
            motherTongueOptions.clear();
        if(maritalStatusOptions!=null)
            maritalStatusOptions.clear();
        if(educationOptions!=null)
            educationOptions.clear();
        if(occupationOptions!=null)
            occupationOptions.clear();
        if(incomeOptions!=null)
            incomeOptions.clear();
        // After this, code reading these six option lists must treat null as no options loaded;
        // stateOptions, cityOptions and countryOptions are kept.
        occupationOptions=incomeOptions=educationOptions=motherTongueOptions=casteOptions=maritalStatusOptions = null;

        if(arrayClassList != null)
            arrayClassList.clear();
        // Same clear-then-null pattern as the option lists.
        arrayClassList = null;
        selectedAges = null;
        // Only the current-filter flags reset here; the country, state, city, star and physical
        // status change flags keep their values.
        occupationChanged = educationChanged = maritalStatusChanged = motherTongueChanged = casteChanged = religionChanged = incomeChanged = false;
    }

    // Resets the default filter selections
    public static void resetDefaultFilters() {
        // Each default list is reused if present and left with exactly one seed value; for
        // example, calling this twice still leaves defaultReligionIds as [-1], not [-1, -1],
        // because clear runs first.
        if(defaultReligionIds == null)
            defaultReligionIds = new ArrayList<>();
        else
            defaultReligionIds.clear();
        defaultReligionIds.add(-1);

        if(defaultMotherTongueIds == null)
            defaultMotherTongueIds = new ArrayList<>();
        else
            defaultMotherTongueIds.clear();
        defaultMotherTongueIds.add(-1);

        if(defaultCasteIds == null)
            defaultCasteIds = new ArrayList<>();
        else
            defaultCasteIds.clear();
        defaultCasteIds.add(-1);

        if(defaultCountryIds == null)
            defaultCountryIds = new ArrayList<>();
        else
            defaultCountryIds.clear();
        defaultCountryIds.add(-1);

        // The habit lists are seeded with 0 instead of the -1 used above.
        if(defaultEatingIds == null)
            defaultEatingIds = new ArrayList<>();
        else
            defaultEatingIds.clear();
        defaultEatingIds.add(0);

        if(defaultSmokingIds == null)
            defaultSmokingIds = new ArrayList<>();
        else
            defaultSmokingIds.clear();
        defaultSmokingIds.add(0);

        if(defaultDrinkingIds == null)
            defaultDrinkingIds = new ArrayList<>();
        else
            defaultDrinkingIds.clear();
        defaultDrinkingIds.add(0);

        filterItems = null;

        // eatingDrinkingSmokingLabel gets "" here but is overwritten further down by the combined
        // Any text, which is its final value.
        ageLabel = heightLabel = religionLabel = countryLabel = stateLabel = " ";
        starLabel = physicalStatusLabel = cityLabel = casteLabel = citizenshipLabel = "";
        // This resets educationLabel to "Any", whereas resetSearchFilters sets it to a single
        // space.
        motherTongueLabel = educationLabel = "Any";
        eatingDrinkingSmokingLabel = maritalStatusLabel = incomeLabel = "";
        defaultFromIndex = defaultToIndex = 0;
        // Selections are emptied in place for other holders, then set to null below, so readers
        // must handle null afterwards.
        if(eatingSelections!=null)
            eatingSelections.clear();
        if(drinkingSelections!=null)
            drinkingSelections.clear();
        if(smokingSelections!=null)
            smokingSelections.clear();
        if(religionSelections!=null)
            religionSelections.clear();
        if(casteSelections!=null)
            casteSelections.clear();
        casteSelections = null;
        religionSelections = null;
        smokingSelections = null;
        drinkingSelections = null;
        eatingSelections = null;
        eatingDrinkingSmokingLabel = "Eating - Any / Drinking - Any / Smoking - Any";
        // Resets all ten default change flags in one chained assignment.
        defaultEducationChanged = defaultMaritalStatusChanged = defaultMotherTongueChanged = defaultCasteChanged = defaultReligionChanged = defaultOccupationChanged = defaultDrinkingChanged = defaultEatingChanged = defaultIncomeChanged = defaultSmokingChanged = false;
    }
}
