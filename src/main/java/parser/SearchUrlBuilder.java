/*
 * Builds caret-delimited search query strings from a MemberPreferences object. Each of the four
 * builders follows the same steps: it writes GENDER and the age and height bounds (two builders
 * also write income bounds), then one KEY=value segment per preference list, then the member's
 * gothra from AppState when it is present, then a fixed CONTACTED/SHORTLISTED suffix. Segments are
 * joined with "^" and values inside a list with "~"; three of the builders join SUBCASTE values
 * with "$$" instead. The list keys come from parallel string arrays, so the order in which lists
 * are collected must match the array positions exactly. All four builders write height defaults
 * back into the preferences they receive, and three of them save their output in PreferenceStore
 * under fixed keys.
 */
package parser;

import com.seldenor.AppState;

import parser.ProfileDetails.MemberPreferences;
import request_type.SearchFilters;
import storage.PreferenceStore;

import java.util.ArrayList;

/**
 * Every builder is static and works only from its argument, the AppState gothra and the key arrays
 * below; nothing is kept between calls apart from what goes into PreferenceStore and
 * SearchFilters.
 */
public final class SearchUrlBuilder extends BaseResponse {

    /**
     * Row 0 holds the age keys, row 1 the height keys and row 2 the annual-income keys; column 0
     * is the lower bound and column 1 the upper. Only ConstructPPUrl reads row 2, and
     * constructNodePPUrl uses its own local key arrays instead.
     */
    private static final String[][] ObjectParser = {{"STAGE", "ENDAGE"}, {"STHEIGHT", "ENDHEIGHT"},
            {"STANNUALINCOME", "ENDANNUALINCOME"}};

    /**
     * Keys for ConstructPPUrl's 23 lists, matched by index: entry j names the j-th list that
     * method adds. EDUCATIONRIGHT1 appears at positions 5 and 12 because EDUCATION is added twice.
     * If this array and the collection order change out of step, later keys land on the wrong
     * values, or an ArrayIndexOutOfBoundsException is thrown when there are more lists than keys.
     */
    private final static String ArrayParser[] = {"MARITALSTATUS", "RELIGION", "MOTHERTONGUERIGHT", "CASTERIGHT1",
            "COUNTRYRIGHT1", "EDUCATIONRIGHT1", "EDUCATIONID", "RESIDINGSTATE", "PHYSICAL_STATUS","EATINGHABITS",
            "CITIZENSHIP", "MANGLIK","EDUCATIONRIGHT1", "SUBCASTE", "HAVECHILDREN", "STARRIGHT", "SMOKING", "DRINKING",
            "OCCUPATIONCATEGORY", "RESIDINGCITY", "GOTHRARIGHT", "EMPLOYEDIN", "ANCESTRALSTATE"};

    /**
     * Keys for ConstructFeaturedPPUrl's nine lists, in the order that method adds them; the same
     * index-matching rule as ArrayParser applies.
     */
    private final static String FeaturedArrayParser[] = {"MARITALSTATUS", "RELIGION", "MOTHERTONGUERIGHT",
            "CASTERIGHT1", "PHYSICAL_STATUS","SUBCASTE", "GOTHRARIGHT", "EMPLOYEDIN", "ANCESTRALSTATE"};

    /**
     * Keys for ConstructCityUrl's nine lists. Here ANCESTRALSTATE comes before EMPLOYEDIN, which
     * matches that method's add order and is the reverse of FeaturedArrayParser and ArrayParser.
     */
    private final static String CityArrayParser[] = {"MARITALSTATUS", "RELIGION", "MOTHERTONGUERIGHT", "CASTERIGHT1",
            "EDUCATIONRIGHT1", "EDUCATIONID", "GOTHRARIGHT", "ANCESTRALSTATE", "EMPLOYEDIN"};


    final String nodeCityArrayParser[] = {"MARITALSTATUS", "RELIGION", "MOTHERTONGUE", "CASTE",
            "EDUCATION", "EDUCATIONID", "GOTHRA"};

    public MemberPreferences MEMBERPREF;

    /**
     * Returns the shortest string: gender, age, height, nine lists and the suffix, with no income
     * bounds and nothing saved to PreferenceStore. preferences.AGE and preferences.HEIGHT must be
     * non-null, or the first reads throw NullPointerException. A null GENDER or age bound is
     * written as the text "null" by StringBuilder.
     */
    public static String ConstructCityUrl(MemberPreferences preferences) {
        StringBuilder PPURL = new StringBuilder();

        PPURL.append("GENDER=").append(preferences.GENDER).append("^");
        PPURL.append(ObjectParser[0][0]).append("=").append(preferences.AGE.FROM).append("^");
        PPURL.append(ObjectParser[0][1]).append("=").append(preferences.AGE.TO).append("^");

        // A null or empty lower height becomes "1" and a null or empty upper height becomes "37".
        // Both defaults are assigned into the caller's HEIGHT object, so they remain in the
        // preferences after the call.
        if (preferences.HEIGHT.FROM == null || preferences.HEIGHT.FROM.equals(""))
            preferences.HEIGHT.FROM = "1";
        if (preferences.HEIGHT.TO == null || preferences.HEIGHT.TO.equals(""))
            preferences.HEIGHT.TO = "37";

        PPURL.append(ObjectParser[1][0]).append("=").append(preferences.HEIGHT.FROM).append("^");
        // There is no trailing "^" here, because the list loop below puts "^" before each key.
        PPURL.append(ObjectParser[1][1]).append("=").append(preferences.HEIGHT.TO);

        ArrayList<ArrayList<String>> arraylists = new ArrayList<ArrayList<String>>();

        // As in the other builders, a null list is replaced with an empty one, so every key is
        // still written and each later list keeps its index.
        if (preferences.MARITALSTATUS != null) arraylists.add(preferences.MARITALSTATUS); else arraylists.add(new ArrayList<String>());
        if (preferences.RELIGION != null) arraylists.add(preferences.RELIGION); else arraylists.add(new ArrayList<String>());
        if (preferences.MOTHERTONGUE != null) arraylists.add(preferences.MOTHERTONGUE); else arraylists.add(new ArrayList<String>());
        if (preferences.CASTE != null) arraylists.add(preferences.CASTE); else arraylists.add(new ArrayList<String>());
        if (preferences.EDUCATION != null) arraylists.add(preferences.EDUCATION); else arraylists.add(new ArrayList<String>());
        if (preferences.EDUCATIONID != null) arraylists.add(preferences.EDUCATIONID); else arraylists.add(new ArrayList<String>());
        if (preferences.GOTHRAIDRIGHT1 != null)
            arraylists.add(preferences.GOTHRAIDRIGHT1);
        else arraylists.add(new ArrayList<String>());
        if (preferences.ANCESTRALSTATE != null)
            arraylists.add(preferences.ANCESTRALSTATE);
        else arraylists.add(new ArrayList<String>());

        ArrayList<String> arCategory = new ArrayList<String>();
        if (preferences.EMPLOYEDIN != null) {
            arCategory.addAll(preferences.EMPLOYEDIN);
        } else if (preferences.EMPLOYIN != null) {
            arCategory.addAll(preferences.EMPLOYIN);
        }

        // Only EMPLOYEDIN reaches the string. It is added last so that it lines up with EMPLOYEDIN
        // at the end of CityArrayParser; when it is null, the key goes out with no value.
        if (preferences.EMPLOYEDIN != null) {
            arraylists.add(preferences.EMPLOYEDIN);

        } else {

            arraylists.add(new ArrayList<String>());
        }
        // Each list becomes ^KEY=v1~v2~v3, and an empty list still writes ^KEY= with nothing after
        // it. Example: RELIGION ["2","5"] gives ^RELIGION=2~5, and a null CASTE gives
        // ^CASTERIGHT1=. This builder joins every list with "~", including any that hold several
        // values.
        for (int j = 0; j < arraylists.size(); j++) {
            PPURL.append("^").append(CityArrayParser[j]).append("=");
            for (int i = 0; i < arraylists.get(j).size(); i++) {
                PPURL.append(arraylists.get(j).get(i));
                if (i < arraylists.get(j).size() - 1)//to avoid adding ~ at the end of the value
                    PPURL.append("~");
            }
        }
        // The gothra comes from AppState, not from the preferences, and is skipped when null. It
        // is fetched twice, once for the check and once to append.
        if (AppState.getInstance().GetMemberGothra() != null) {
            PPURL.append("^GOTHRA=").append(AppState.getInstance().GetMemberGothra());
        }

        // Example ending: "...^GOTHRA=g^CONTACTED=1^SHORTLISTED=1", or
        // "...^ANCESTRALSTATE=^EMPLOYEDIN=^CONTACTED=1^SHORTLISTED=1" when the gothra is null and
        // both lists are empty.
        PPURL.append("^CONTACTED=1^SHORTLISTED=1");
        return PPURL.toString();
    }


    /**
     * Builds the featured string with nine lists, including PHYSICALSTATUS and SUBCASTE but no
     * education, saves it under "FeaturedPPUrl" and returns the same text. It has the same
     * non-null AGE/HEIGHT precondition and the same height-default write-back as ConstructCityUrl.
     */
    public static String ConstructFeaturedPPUrl(MemberPreferences preferences) {
        StringBuilder featuredPPURL = new StringBuilder();
        featuredPPURL.append("GENDER=").append(preferences.GENDER).append("^");
        featuredPPURL.append(ObjectParser[0][0]).append("=").append(preferences.AGE.FROM).append("^");
        featuredPPURL.append(ObjectParser[0][1]).append("=").append(preferences.AGE.TO).append("^");

        if (preferences.HEIGHT.FROM == null || preferences.HEIGHT.FROM.equals(""))
            preferences.HEIGHT.FROM = "1";
        if (preferences.HEIGHT.TO == null || preferences.HEIGHT.TO.equals(""))
            preferences.HEIGHT.TO = "37";

        featuredPPURL.append(ObjectParser[1][0]).append("=").append(preferences.HEIGHT.FROM).append("^");
        featuredPPURL.append(ObjectParser[1][1]).append("=").append(preferences.HEIGHT.TO);

        ArrayList<ArrayList<String>> arraylists = new ArrayList<ArrayList<String>>();

        if (preferences.MARITALSTATUS != null)
            arraylists.add(preferences.MARITALSTATUS);
        else arraylists.add(new ArrayList<String>());

        if (preferences.RELIGION != null)
            arraylists.add(preferences.RELIGION);
        else arraylists.add(new ArrayList<String>());

        if (preferences.MOTHERTONGUE != null)
            arraylists.add(preferences.MOTHERTONGUE);
        else arraylists.add(new ArrayList<String>());

        if (preferences.CASTE != null)
            arraylists.add(preferences.CASTE);
        else arraylists.add(new ArrayList<String>());
        if (preferences.PHYSICALSTATUS != null)
            arraylists.add(preferences.PHYSICALSTATUS);
        else arraylists.add(new ArrayList<String>());
        if (preferences.SUBCASTE != null)
            arraylists.add(preferences.SUBCASTE);
        else arraylists.add(new ArrayList<String>());
        if (preferences.GOTHRAIDRIGHT1 != null)
            arraylists.add(preferences.GOTHRAIDRIGHT1);
        else arraylists.add(new ArrayList<String>());
        ArrayList<String> arCategory = new ArrayList<String>();
        if (preferences.EMPLOYEDIN != null) {
            arCategory.addAll(preferences.EMPLOYEDIN);
        } else if (preferences.EMPLOYIN != null) {
            arCategory.addAll(preferences.EMPLOYIN);
        }
        // EMPLOYEDIN is added before ANCESTRALSTATE here, the reverse of ConstructCityUrl, to
        // match the order in FeaturedArrayParser.
        if (preferences.EMPLOYEDIN != null)
            arraylists.add(preferences.EMPLOYEDIN);
        else arraylists.add(new ArrayList<String>());
        if (preferences.ANCESTRALSTATE != null)
            arraylists.add(preferences.ANCESTRALSTATE);
        else arraylists.add(new ArrayList<String>());

        // SUBCASTE values are joined with "$$" instead of "~"; for example, SUBCASTE ["a","b","c"]
        // gives ^SUBCASTE=a$$b$$c. The test is a case-insensitive match on the key name, so
        // renaming that key in FeaturedArrayParser would switch it back to "~".
        for (int j = 0; j < arraylists.size(); j++) {
            featuredPPURL.append("^").append(FeaturedArrayParser[j]).append("=");
            for (int i = 0; i < arraylists.get(j).size(); i++) {
                featuredPPURL.append(arraylists.get(j).get(i));
                if (i < arraylists.get(j).size() - 1)//to avoid adding ~ at the end of the value
                    if(FeaturedArrayParser[j].equalsIgnoreCase("SUBCASTE")) {
                        featuredPPURL.append("$$");
                    } else
                        featuredPPURL.append("~");
            }
        }
        if (AppState.getInstance().GetMemberGothra() != null) {
            featuredPPURL.append("^GOTHRA=").append(AppState.getInstance().GetMemberGothra());
        }

        featuredPPURL.append("^CONTACTED=1^SHORTLISTED=1");
        // The saved value overwrites any earlier "FeaturedPPUrl" entry and is identical to the
        // returned string.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("FeaturedPPUrl", featuredPPURL.toString());
        return featuredPPURL.toString();
    }

    /**
     * Builds the fullest string: gender, age, height, income bounds, 23 lists and the suffix. It
     * saves the result under "PPUrl" and returns it. When EXCLUDEOCCUPATIONIDS is set, it also
     * pads that value and stores it separately.
     */
    public static String ConstructPPUrl(MemberPreferences preferences) {
        StringBuilder PPURL = new StringBuilder();
        PPURL.append("GENDER=").append(preferences.GENDER).append("^");
        PPURL.append(ObjectParser[0][0]).append("=").append(preferences.AGE.FROM).append("^");
        PPURL.append(ObjectParser[0][1]).append("=").append(preferences.AGE.TO).append("^");

        if (preferences.HEIGHT.FROM == null || preferences.HEIGHT.FROM.equals(""))
            preferences.HEIGHT.FROM = "1";
        if (preferences.HEIGHT.TO == null || preferences.HEIGHT.TO.equals(""))
            preferences.HEIGHT.TO = "37";

        PPURL.append(ObjectParser[1][0]).append("=").append(preferences.HEIGHT.FROM).append("^");
        PPURL.append(ObjectParser[1][1]).append("=").append(preferences.HEIGHT.TO).append("^");

        // Each income bound defaults to "0" when INCOMEPREF is null or the bound is null or empty;
        // unlike height, these defaults are not written back. Example: STINCOME "" and ENDINCOME
        // "7" give STANNUALINCOME=0^ENDANNUALINCOME=7.
        String incomeFrom, incomeTo;
        incomeFrom = "0";
        incomeTo = "0";

        if (preferences.INCOMEPREF != null && preferences.INCOMEPREF.STINCOME != null && !preferences.INCOMEPREF.STINCOME.equals(""))
            incomeFrom = preferences.INCOMEPREF.STINCOME;
        if (preferences.INCOMEPREF != null && preferences.INCOMEPREF.ENDINCOME != null && !preferences.INCOMEPREF.ENDINCOME.equals(""))
            incomeTo = preferences.INCOMEPREF.ENDINCOME;

        PPURL.append(ObjectParser[2][0]).append("=").append(incomeFrom).append("^");
        PPURL.append(ObjectParser[2][1]).append("=").append(incomeTo);

        ArrayList<ArrayList<String>> arraylists = new ArrayList<ArrayList<String>>();

        if (preferences.MARITALSTATUS != null)
            arraylists.add(preferences.MARITALSTATUS);
        else arraylists.add(new ArrayList<String>());

        if (preferences.RELIGION != null)
            arraylists.add(preferences.RELIGION);
        else arraylists.add(new ArrayList<String>());

        if (preferences.MOTHERTONGUE != null)
            arraylists.add(preferences.MOTHERTONGUE);
        else arraylists.add(new ArrayList<String>());

        if (preferences.CASTE != null)
            arraylists.add(preferences.CASTE);
        else arraylists.add(new ArrayList<String>());
        if (preferences.COUNTRY != null)
            arraylists.add(preferences.COUNTRY);
        else arraylists.add(new ArrayList<String>());

        if (preferences.EDUCATION != null)
            arraylists.add(preferences.EDUCATION);
        else arraylists.add(new ArrayList<String>());

        if (preferences.EDUCATIONID != null)
            arraylists.add(preferences.EDUCATIONID);
        else arraylists.add(new ArrayList<String>());

        if (preferences.RESIDINGSTATE != null)
            arraylists.add(preferences.RESIDINGSTATE);
        else arraylists.add(new ArrayList<String>());
        if (preferences.PHYSICALSTATUS != null)
            arraylists.add(preferences.PHYSICALSTATUS);
        else arraylists.add(new ArrayList<String>());
        // LIFESTYLE is checked before EATING is read, and the same is done for SMOKING and
        // DRINKING, so a missing LIFESTYLE writes empty EATINGHABITS, SMOKING and DRINKING
        // segments.
        if (preferences.LIFESTYLE != null && preferences.LIFESTYLE.EATING != null)
            arraylists.add(preferences.LIFESTYLE.EATING);
        else arraylists.add(new ArrayList<String>());
        if (preferences.CITIZENSHIP != null)
            arraylists.add(preferences.CITIZENSHIP);
        else arraylists.add(new ArrayList<String>());
        // DOSHAM values go out under the MANGLIK key, which is at this position in ArrayParser.
        if (preferences.DOSHAM != null)
            arraylists.add(preferences.DOSHAM);
        else arraylists.add(new ArrayList<String>());
        // EDUCATION is added a second time here, matching the second EDUCATIONRIGHT1 in
        // ArrayParser, so the same values appear under that key twice in the string.
        if (preferences.EDUCATION != null)
            arraylists.add(preferences.EDUCATION);
        else arraylists.add(new ArrayList<String>());
        if (preferences.SUBCASTE != null)
            arraylists.add(preferences.SUBCASTE);
        else arraylists.add(new ArrayList<String>());
        if (preferences.HAVINGCHILDREN != null)
            arraylists.add(preferences.HAVINGCHILDREN);
        else arraylists.add(new ArrayList<String>());
        if (preferences.STARPREF != null)
            arraylists.add(preferences.STARPREF);
        else arraylists.add(new ArrayList<String>());
        if (preferences.LIFESTYLE != null && preferences.LIFESTYLE.SMOKING != null)
            arraylists.add(preferences.LIFESTYLE.SMOKING);
        else arraylists.add(new ArrayList<String>());
        if (preferences.LIFESTYLE != null && preferences.LIFESTYLE.DRINKING != null)
            arraylists.add(preferences.LIFESTYLE.DRINKING);
        else arraylists.add(new ArrayList<String>());
        // MATCHOCCUPATION is written under OCCUPATIONCATEGORY and STARPREF under STARRIGHT; the
        // list field names and the keys differ, so only the position links them.
        if (preferences.MATCHOCCUPATION != null)
            arraylists.add(preferences.MATCHOCCUPATION);
        else arraylists.add(new ArrayList<String>());
        if (preferences.RESIDINGCITY != null)
            arraylists.add(preferences.RESIDINGCITY);
        else arraylists.add(new ArrayList<String>());
        if (preferences.GOTHRAIDRIGHT1 != null)
            arraylists.add(preferences.GOTHRAIDRIGHT1);
        else arraylists.add(new ArrayList<String>());
        ArrayList<String> arCategory = new ArrayList<String>();
        if (preferences.EMPLOYEDIN != null) {
            arCategory.addAll(preferences.EMPLOYEDIN);
        } else if (preferences.EMPLOYIN != null) {
            arCategory.addAll(preferences.EMPLOYIN);
        }
        if (preferences.EMPLOYEDIN != null)
            arraylists.add(preferences.EMPLOYEDIN);
        else arraylists.add(new ArrayList<String>());
        if (preferences.ANCESTRALSTATE != null)
            arraylists.add(preferences.ANCESTRALSTATE);
        else arraylists.add(new ArrayList<String>());

        // This uses the same KEY=v1~v2 format as ConstructCityUrl, with keys taken from
        // ArrayParser by position and "$$" between SUBCASTE values.
        for (int j = 0; j < arraylists.size(); j++) {
            PPURL.append("^").append(ArrayParser[j]).append("=");
            for (int i = 0; i < arraylists.get(j).size(); i++) {
                PPURL.append(arraylists.get(j).get(i));
                if (i < arraylists.get(j).size() - 1)//to avoid adding ~ at the end of the value
                    if (ArrayParser[j].equalsIgnoreCase("SUBCASTE"))
                        PPURL.append("$$");
                    else
                        PPURL.append("~");
            }
        }
        if (AppState.getInstance().GetMemberGothra() != null) {
            PPURL.append("^GOTHRA=").append(AppState.getInstance().GetMemberGothra());
        }
        PPURL.append("^CONTACTED=1^SHORTLISTED=1");
        // The exclusion string is padded by length: a 22-character value gets "~0~0" and becomes
        // 26 long, a 23-character value gets "~0" and becomes 25, and any other length is kept as
        // it is. The checks run in this order, so a padded 22-character value is 26 long when the
        // second check runs and is not padded again. The result is written back into preferences,
        // copied to the static SearchFilters.labelT1 and saved under "EXCLUDEOCCUPATIONIDS"; it is
        // not part of the returned string.
        if (preferences.EXCLUDEOCCUPATIONIDS != null) {
            if (preferences.EXCLUDEOCCUPATIONIDS.length() == 22)
                preferences.EXCLUDEOCCUPATIONIDS = preferences.EXCLUDEOCCUPATIONIDS + "~0~0";
            if (preferences.EXCLUDEOCCUPATIONIDS.length() == 23)
                preferences.EXCLUDEOCCUPATIONIDS = preferences.EXCLUDEOCCUPATIONIDS + "~0";
            SearchFilters.labelT1 = preferences.EXCLUDEOCCUPATIONIDS;

            PreferenceStore.getInstance();
            PreferenceStore.putValue("EXCLUDEOCCUPATIONIDS", preferences.EXCLUDEOCCUPATIONIDS);
        }
        // "PPUrl" is saved after the exclusion value and overwrites any earlier entry under that
        // key.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("PPUrl", PPURL.toString());
        return PPURL.toString();
    }


    /**
     * Builds two strings and returns nothing. The main string goes under "NodeMatchesPPUrl" and a
     * shorter sort/refine string goes under "NodeSortRefinePPUrl". Both use key names from the
     * local arrays rather than the class-level ones, and the main string carries 24 lists,
     * including RESIDENTSTATUS. AGE and HEIGHT must be non-null, as in the other builders.
     */
    public static void constructNodePPUrl(MemberPreferences mMemberPrefs) {
        // Pairs of lower and upper keys for age, height and income, read by fixed index in that
        // order.
        String[] nodeObjectParser = {"AGESTART", "AGEEND", "HEIGHTSTART", "HEIGHTEND", "INCOMESTART", "INCOMEEND"};
        // Keys for the 24 lists, matched by index to the add order below; EDUCATION appears twice
        // because that list is added twice.
        String nodeArrayParser[] = {"MARITALSTATUS", "RELIGION", "MOTHERTONGUE", "CASTE",
                "COUNTRY", "EDUCATION", "EDUCATIONID", "STATE", "PHYSICALSTATUS","EATINGHABITS","CITIZENSHIP",
                "MANGLIK","EDUCATION", "SUBCASTE", "HAVINGCHILDREN", "STAR","SMOKING","DRINKING","OCCUPATION",
                "CITY","GOTHRA","RESIDENTSTATUS", "ANCESTRALSTATE", "EMPLOYEDIN"};
        // Keys for the sort/refine string, which carries age and income only: no GENDER and no
        // height.
        String nodePPObjectParser[] = {"PPAGESTART", "PPAGEEND", "PPINCOMESTART", "PPINCOMEEND"};
        StringBuilder nodePPURL = new StringBuilder();
        // Example sort/refine result for ages 25 to 30, no income preference, MARITALSTATUS ["1"],
        // and null EDUCATION and EDUCATIONID:
        // PPAGESTART=25^PPAGEEND=30^PPINCOMESTART=0^PPINCOMEEND=0^PPMARITALSTATUS=1.
        StringBuilder nodeSortRefinePPURL = new StringBuilder();
        nodePPURL.append("GENDER=").append(mMemberPrefs.GENDER).append("^");
        nodeSortRefinePPURL.append(nodePPObjectParser[0]).append("=").append(mMemberPrefs.AGE.FROM).append("^");
        nodeSortRefinePPURL.append(nodePPObjectParser[1]).append("=").append(mMemberPrefs.AGE.TO).append("^");
        nodePPURL.append(nodeObjectParser[0]).append("=").append(mMemberPrefs.AGE.FROM).append("^");
        nodePPURL.append(nodeObjectParser[1]).append("=").append(mMemberPrefs.AGE.TO).append("^");

        // The height defaults are the same as in the other builders and are also written into the
        // caller's HEIGHT object.
        if (mMemberPrefs.HEIGHT.FROM == null || mMemberPrefs.HEIGHT.FROM.equals(""))
            mMemberPrefs.HEIGHT.FROM = "1";
        if (mMemberPrefs.HEIGHT.TO == null || mMemberPrefs.HEIGHT.TO.equals(""))
            mMemberPrefs.HEIGHT.TO = "37";

        nodePPURL.append(nodeObjectParser[2]).append("=").append(mMemberPrefs.HEIGHT.FROM).append("^");
        nodePPURL.append(nodeObjectParser[3]).append("=").append(mMemberPrefs.HEIGHT.TO).append("^");

        String incomeFrom, incomeTo;
        incomeFrom = "0";
        incomeTo = "0";
        // Income bounds default to "0" here as in ConstructPPUrl, and the same two values feed
        // both strings.
        if (mMemberPrefs.INCOMEPREF != null && mMemberPrefs.INCOMEPREF.STINCOME != null && !mMemberPrefs.INCOMEPREF.STINCOME.equals(""))
            incomeFrom = mMemberPrefs.INCOMEPREF.STINCOME;
        if (mMemberPrefs.INCOMEPREF != null && mMemberPrefs.INCOMEPREF.ENDINCOME != null && !mMemberPrefs.INCOMEPREF.ENDINCOME.equals(""))
            incomeTo = mMemberPrefs.INCOMEPREF.ENDINCOME;

        nodePPURL.append(nodeObjectParser[4]).append("=").append(incomeFrom).append("^");
        nodePPURL.append(nodeObjectParser[5]).append("=").append(incomeTo);
        nodeSortRefinePPURL.append(nodePPObjectParser[2]).append("=").append(incomeFrom).append("^");
        nodeSortRefinePPURL.append(nodePPObjectParser[3]).append("=").append(incomeTo);

        ArrayList<ArrayList<String>> nodeArraylists = new ArrayList<ArrayList<String>>();

        // A null list adds no sort/refine segment at all, whereas the main string still gets an
        // empty segment for it; a non-null empty list writes ^PPMARITALSTATUS= with no value.
        if (mMemberPrefs.MARITALSTATUS != null) {
            nodeArraylists.add(mMemberPrefs.MARITALSTATUS);
            nodeSortRefinePPURL.append("^PPMARITALSTATUS=");
            for (int i = 0;i < mMemberPrefs.MARITALSTATUS.size();i++) {
                nodeSortRefinePPURL.append(mMemberPrefs.MARITALSTATUS.get(i));
                if (i < mMemberPrefs.MARITALSTATUS.size() - 1)
                    nodeSortRefinePPURL.append("~");
            }
        }
        else
            nodeArraylists.add(new ArrayList<String>());

        if (mMemberPrefs.RELIGION != null)
            nodeArraylists.add(mMemberPrefs.RELIGION);
        else nodeArraylists.add(new ArrayList<String>());

        if (mMemberPrefs.MOTHERTONGUE != null)
            nodeArraylists.add(mMemberPrefs.MOTHERTONGUE);
        else
            nodeArraylists.add(new ArrayList<String>());

        if (mMemberPrefs.CASTE != null)
            nodeArraylists.add(mMemberPrefs.CASTE);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.COUNTRY != null)
            nodeArraylists.add(mMemberPrefs.COUNTRY);
        else nodeArraylists.add(new ArrayList<String>());
        // EDUCATION feeds PPEDUCATION in the sort/refine string, and it is added to nodeArraylists
        // again at position 12.
        if (mMemberPrefs.EDUCATION != null) {
            nodeArraylists.add(mMemberPrefs.EDUCATION);
            nodeSortRefinePPURL.append("^PPEDUCATION=");
            for (int i = 0;i < mMemberPrefs.EDUCATION.size();i++) {
                nodeSortRefinePPURL.append(mMemberPrefs.EDUCATION.get(i));
                if (i < mMemberPrefs.EDUCATION.size() - 1)
                    nodeSortRefinePPURL.append("~");
            }
        }
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.EDUCATIONID != null) {
            nodeArraylists.add(mMemberPrefs.EDUCATIONID);
            nodeSortRefinePPURL.append("^PPEDUCATIONID=");
            for (int i = 0;i < mMemberPrefs.EDUCATIONID.size();i++) {
                nodeSortRefinePPURL.append(mMemberPrefs.EDUCATIONID.get(i));
                if (i < mMemberPrefs.EDUCATIONID.size() - 1)
                    nodeSortRefinePPURL.append("~");
            }
        }
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.RESIDINGSTATE != null)
            nodeArraylists.add(mMemberPrefs.RESIDINGSTATE);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.PHYSICALSTATUS != null)
            nodeArraylists.add(mMemberPrefs.PHYSICALSTATUS);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.LIFESTYLE != null && mMemberPrefs.LIFESTYLE.EATING != null)
            nodeArraylists.add(mMemberPrefs.LIFESTYLE.EATING);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.CITIZENSHIP != null)
            nodeArraylists.add(mMemberPrefs.CITIZENSHIP);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.DOSHAM != null)
            nodeArraylists.add(mMemberPrefs.DOSHAM);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.EDUCATION != null)
            nodeArraylists.add(mMemberPrefs.EDUCATION);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.SUBCASTE != null)
            nodeArraylists.add(mMemberPrefs.SUBCASTE);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.HAVINGCHILDREN != null)
            nodeArraylists.add(mMemberPrefs.HAVINGCHILDREN);
        else
            nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.STARPREF != null)
            nodeArraylists.add(mMemberPrefs.STARPREF);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.LIFESTYLE != null && mMemberPrefs.LIFESTYLE.SMOKING != null)
            nodeArraylists.add(mMemberPrefs.LIFESTYLE.SMOKING);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.LIFESTYLE != null && mMemberPrefs.LIFESTYLE.DRINKING != null)
            nodeArraylists.add(mMemberPrefs.LIFESTYLE.DRINKING);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.MATCHOCCUPATION != null)
            nodeArraylists.add(mMemberPrefs.MATCHOCCUPATION);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.RESIDINGCITY != null)
            nodeArraylists.add(mMemberPrefs.RESIDINGCITY);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.GOTHRAIDRIGHT1 != null)
            nodeArraylists.add(mMemberPrefs.GOTHRAIDRIGHT1);
        else nodeArraylists.add(new ArrayList<String>());
        // RESIDENTSTATUS exists only in the node string; it is added between the gothra list and
        // ANCESTRALSTATE to match nodeArrayParser.
        if (mMemberPrefs.RESIDENTSTATUS != null)
            nodeArraylists.add(mMemberPrefs.RESIDENTSTATUS);
        else nodeArraylists.add(new ArrayList<String>());
        if (mMemberPrefs.ANCESTRALSTATE != null)
            nodeArraylists.add(mMemberPrefs.ANCESTRALSTATE);
        else nodeArraylists.add(new ArrayList<String>());
        ArrayList<String> arCategory = new ArrayList<String>();
        if (mMemberPrefs.EMPLOYEDIN != null) {
            arCategory.addAll(mMemberPrefs.EMPLOYEDIN);
        } else if (mMemberPrefs.EMPLOYIN != null) {
            arCategory.addAll(mMemberPrefs.EMPLOYIN);
        }
        if (mMemberPrefs.EMPLOYEDIN != null)
            nodeArraylists.add(mMemberPrefs.EMPLOYEDIN);
        else nodeArraylists.add(new ArrayList<String>());

        // The join rules match ConstructPPUrl: "~" between values and "$$" between SUBCASTE
        // values; an empty list writes the key with no value.
        for (int j = 0; j < nodeArraylists.size(); j++) {
            nodePPURL.append("^").append(nodeArrayParser[j]).append("=");
            for (int i = 0; i < nodeArraylists.get(j).size(); i++) {
                nodePPURL.append(nodeArraylists.get(j).get(i));
                if (i < nodeArraylists.get(j).size() - 1)//to avoid adding ~ at the end of the value
                    if (nodeArrayParser[j].equalsIgnoreCase("SUBCASTE"))
                        nodePPURL.append("$$");
                    else
                        nodePPURL.append("~");
            }
        }

        // The member's gothra goes out as MYGOTHRA, because GOTHRA is already the key for the
        // GOTHRAIDRIGHT1 list in this string.
        if (AppState.getInstance().GetMemberGothra() != null) {
            nodePPURL.append("^MYGOTHRA=").append(AppState.getInstance().GetMemberGothra());
        }
        nodePPURL.append("^CONTACTED=1^SHORTLISTED=1");

        // Both strings are saved and nothing is returned, so callers must read them back from
        // PreferenceStore under these two keys; each call overwrites the previous entries.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("NodeMatchesPPUrl", nodePPURL.toString());
        PreferenceStore.getInstance();
        PreferenceStore.putValue("NodeSortRefinePPUrl", nodeSortRefinePPURL.toString());
    }

}
