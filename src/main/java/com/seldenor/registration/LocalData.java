/*
 * Serves registration pick lists as sets of map entries. Most lists come from JSON text stored in
 * PreferenceStore under a file-style key, and a few come from JSON files bundled in the app's
 * assets. Gson parses each one into an insertion-ordered LinkedHashMap, or into a list of caste
 * entries, and the method hands back its entrySet. getDynamicArray picks the source by an integer
 * selector, drops or relabels certain entries for some selectors, and returns the "ta" variant of
 * asset-backed lists when the device locale is "ta". DynamicCasteList merges the caste maps of
 * several sub-categories of one religion type and relabels them. Errors caught in the public
 * methods are reported to ExceptionTrack and the method returns null instead of throwing, so
 * callers must be ready for null.
 */
package com.seldenor.registration;

import android.content.Context;
import android.util.Log;

import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import RetrofitBase.ApiClient;
import parser.AncestralOriginResponse;
import parser.CountryCodeListResponse;
import parser.CountryListResponse;
import parser.MotherTongueResponse;
import parser.ReferenceData;

import storage.PreferenceStore;

public class LocalData {

    /**
     * These are selector values for the switch in getDynamicArray, not positions in any array. The
     * numbering has gaps (1–15, 80, 111–122, with DYN_ARRAY_CLUSTER_INDEX at 115), so the only
     * rule is that each value stays distinct from every other selector.
     */
    public static final int DYN_ARRAY_RELIGIONLIST_INDEX = 1;
    public static final int DYN_ARRAY_MOTHERTONGUELIST_INDEX = 2;
    public static final int DYN_ARRAY_CASTELIST_INDEX = 3;
    private static final int DYN_ARRAY_ALTERNATECASTELIST_INDEX = 4;
    public static final int DYN_ARRAY_COUNTRYLIST_INDEX = 5;
    public static final int DYN_ARRAY_COUNTRYCODELIST_INDEX = 6;
    public static final int DYN_ARRAY_STATELIST_INDEX = 7;
    public static final int DYN_ARRAY_EDUCATIONLIST_INDEX = 8;
    public static final int DYN_ARRAY_OCCUPATIONLIST_INDEX = 12;
    public static final int DYN_ARRAY_DOMAINMAP_INDEX = 13;
    public static final int DYN_ARRAY_STARLIST_INDEX = 14;
    public static final int DYN_ARRAY_TOPCOUNTRYLIST_INDEX = 15;
    /**
     * Among these selectors, ANCESTRIAL_INDEX, MOTHERTONGUE_ASSETS_INDEX and COUNTRY_ASSETS_INDEX
     * read bundled asset files, as DYN_ARRAY_COUNTRYCODELIST_INDEX does. The others read JSON
     * strings from PreferenceStore.
     */
    public static final int DYN_ARRAY_CURRENCY_INDEX = 111;
    public static final int ANCESTRIAL_INDEX = 112;
    public static final int MOTHERTONGUE_ASSETS_INDEX = 113;
    private static final int COUNTRY_ASSETS_INDEX = 114;
    public static final int DYN_ARRAY_ANNUALINCOME_INDEX = 116;
    public static final int DYN_ARRAY_TOPPROFESSIONLIST_INDEX = 117;
    public static final int DYN_ARRAY_ANCESTRALORIGIN_INDEX = 118;
    public static final int DYN_ARRAY_ANCESTRALMOTHERTONGUE_INDEX = 119;
    /**
     * The mailer, notification and SMS mapping selectors (121, 120, 122) share a single case body
     * and differ only in the stored key they read.
     */
    public static final int DYN_ARRAY_MAILERMAPPING_INDEX = 121;
    public static final int DYN_ARRAY_NOTIFICATIONMAPPING_INDEX = 120;
    public static final int DYN_ARRAY_SMSMAPPING_INDEX = 122;
    /**
     * The net-worth selector is tested before the switch, so its value only has to avoid clashing
     * with the switch's own cases.
     */
    public static final int DYN_ARRAY_NETWORTHLIST_INDEX = 80;

    /**
     * Most of these names are keys passed to PreferenceStore.getValue, whose result is cast to
     * String and parsed as JSON. COUNTRYCODE, COUNTRY_ASSETS, MOTHERTONGUE_ASSETS and ANCESTRIAL
     * are instead opened as files from the app's assets. Some lists use keys written inline in
     * getDynamicArray instead of a constant: net worth, domain, top professions, ancestral origin,
     * ancestral mother tongue and the three mappings.
     */
    private static final String DYN_ARRAY_RELIGIONLIST_FILENAME = "RELIGIONLIST_array.json";
    private static final String DYN_ARRAY_CURRENCY_FILENAME = "CURRENCY_array.json";
    private static final String DYN_ARRAY_COUNTRYCODELIST_FILENAME = "COUNTRYCODE.json";
    private static final String DYN_ARRAY_MOTHERTONGUELIST_FILENAME = "MOTHERTONGUELIST_array.json";
    private static final String DYN_ARRAY_COUNTRYLIST_FILENAME = "COUNTRYLIST_array.json";
    private static final String COUNTRY_ASSETS_FILENAME = "COUNTRY_ASSETS.json";
    private static final String MOTHERTONGUE_ASSETS_FILENAME = "MOTHERTONGUE_ASSETS.json";
    private static final String ANCESTRIAL_INDEX_FILENAME = "ANCESTRIAL.json";
    private static final String DYN_ARRAY_CASTELIST_FILENAME = "CASTELIST_array.json";
    private static final String DYN_ARRAY_DOMAINMAP_FILENAME = "DOMAINMAP.json";
    private static final String DYN_ARRAY_TOPCOUNTRYLIST_FILENAME = "TOPCOUNTRYLIST_array.json";
    private static final String DYN_ARRAY_STATELIST_FILENAME = "STATELIST_array.json";
    private static final String DYN_ARRAY_EDUCATION_FILENAME = "EDUCATION_array.json";
    private static final String DYN_ARRAY_OCCUPATIONLIST_FILENAME = "OCCUPATION_array.json";
    private static final String DYN_ARRAY_STARLIST_FILENAME = "STAR_array.json";
    private static final String DYN_ARRAY_ALTERNATECASTELIST_FILENAME = "ALTERNATECASTELIST_array.json";
    private static final String DYN_ARRAY_ANNUALINCOME_FILENAME = "ANNUALINCOME_array.json";
    /**
     * Both clustering keys are read by the DYN_ARRAY_CLUSTER_INDEX case. STATECLUSTER is parsed as
     * a nested map and chosen by outerfield "1001"; CLUSTERNAMES is parsed as a flat map and
     * chosen by "1002".
     */
    public static final String DYN_ARRAY_CLUSTER_STATECLUSTER_FILENAME = "CLUSTERING_STATECLUSTER_array.json";
    public static final String DYN_ARRAY_CLUSTER_CLUSTERNAMES_FILENAME = "CLUSTERING_CLUSTERNAMES_array.json";
    public static final int DYN_ARRAY_CLUSTER_INDEX = 115;

    /**
     * One cached ExceptionTrack singleton is kept here. Many catch blocks below first call
     * ExceptionTrack.getInstance() again and use this field only to log a second error thrown by
     * that attempt.
     */
    private static final ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();

    /**
     * Returns the caste entries for religion type relType, merged across every sub-category id in
     * mSubCatIdList, with extra relabelling when relType is 3. The caste data is parsed afresh
     * from PreferenceStore on every call, so the in-place merging and edits done later change only
     * this call's parsed objects. If the stored JSON is missing or cannot be parsed, the lookup in
     * GetCasteFromArrayList fails inside its try and the result is null. The value of i decides
     * which of "519" and "998" the relType 3 path keeps.
     */
    public static Set DynamicCasteList(int relType, int[] mSubCatIdList, Context mContext, int i) {
        ArrayList<ReferenceData.CasteList.CasteSetEntry> casteList = new ArrayList<>();
        try {
            PreferenceStore.getInstance();
            // The stored value is cast to String, so a value of any other type throws
            // ClassCastException, which the catch below logs.
            String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_CASTELIST_FILENAME);
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds CasteSetEntry objects rather than plain maps.
            Type type = new com.google.gson.reflect.TypeToken<ArrayList<ReferenceData.CasteList.CasteSetEntry>>() {
            }.getType();
            casteList = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            exceptionTrack.TrackLog(e);
        }
        return GetCasteFromArrayList(relType, mSubCatIdList, casteList, mContext, i);
    }

    /**
     * Builds one merged caste map. The base is the entry whose CATEGORY equals relType + "|" + the
     * first sub-category id, and each later id's entry is folded into it with mixCasteSet. For
     * example, relType 1 with ids {4, 7} looks up "1|4" and then "1|7", and keys found in both
     * keep the "1|7" label. An empty id array, or an id whose category is not in the list, throws
     * inside the try and the method returns null.
     */
    private static Set GetCasteFromArrayList(int relType, int[] mSubCatIdList, ArrayList<ReferenceData.CasteList.CasteSetEntry> casteList, Context mContext, int i) {
        try {
            // The base is the parsed object from casteList itself, so the merging and relabelling
            // below modify it in place rather than a copy.
            ReferenceData.CasteList.CasteSetEntry casteSet = getCasteSet(relType + "|" + mSubCatIdList[0], casteList);
            for (int id = 1; id < mSubCatIdList.length; id++) {
                casteSet = mixCasteSet(casteSet, getCasteSet(relType + "|" + mSubCatIdList[id], casteList));
            }
            // For relType 3, labels lose their "Christian - " prefix, so "Christian - X" becomes
            // "X", while "Christian - Others" is left whole. The put calls replace values for keys
            // that already exist. LinkedHashMap does not count that as a structural change, so
            // iterating the same map at the same time does not throw
            // ConcurrentModificationException.
            if (relType == 3) {
                // set4 is taken before the edits, but an entrySet is a live view of the map. The
                // set returned at the end therefore shows every put and remove made below.
                Set set4 = casteSet.CASTE.entrySet();
                for (Map.Entry<String, String> e4 : casteSet.CASTE.entrySet()) {
                    if (!e4.getValue().equals("Christian - Others")) {
                        String caste = e4.getValue().replace("Christian - ", "");
                        casteSet.CASTE.put(e4.getKey(), caste);
                    }
                }
                // Key "510" is set to "Malankara Catholic" for every i: it is relabelled in place
                // if present and appended at the end if absent. Key "999" is always dropped.
                casteSet.CASTE.put("510", "Malankara Catholic");
                casteSet.CASTE.remove("999");
                // With i equal to 1, "519" and "998" are both dropped. With i equal to 0 or 2,
                // "998" is removed and then put back labelled "Division no bar"; removing it first
                // makes the LinkedHashMap append it as the last entry instead of keeping its old
                // position. Any other value of i leaves "519" and "998" as merged.
                if (i == 1) {
                    casteSet.CASTE.remove("519");
                    casteSet.CASTE.remove("998");
                }
                if (i == 2 || i == 0) {
                    casteSet.CASTE.remove("998");
                    casteSet.CASTE.put("998", "Division no bar");
                }

                return set4;
            }
            return casteSet.CASTE.entrySet();
        } catch (Exception e) {
            exceptionTrack.TrackLog(e);
        }
        return null;
    }

    /**
     * Lists every key of the stored religion map as a category id prefixed with "1|", in map
     * order. For example, keys "2" and "5" give {"1|2", "1|5"}.
     */
    private static String[] getAllReligion(Context mContext) {
        int index = 0;
        String[] religionIds = new String[0];
        Set religionSet = null;
        try {
            PreferenceStore.getInstance();
            String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_RELIGIONLIST_FILENAME);
            Gson gson = new Gson();
            Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            LinkedHashMap<String, String> religion = gson.fromJson(jsonString, type);
            religionSet = religion.entrySet();
            // The array is sized from the parsed entry set, so the loop below fills exactly one
            // slot per religion.
            religionIds = new String[religionSet.size()];
        } catch (Exception e) {
            exceptionTrack.TrackLog(e);
        }
        Iterator it = religionSet.iterator();
        while (it.hasNext()) {
            religionIds[index] = "1|" + ((Map.Entry) it.next()).getKey();
            index++;
        }
        return religionIds;
    }

    /**
     * Searches casteList in order and returns the first entry whose CATEGORY equals category
     * exactly as a string, so "1|4" does not match "1|04". It returns null when nothing matches.
     * Callers use the result inside a try, so a miss ends in their catch block and a null result.
     */
    private static ReferenceData.CasteList.CasteSetEntry getCasteSet(String category, ArrayList<ReferenceData.CasteList.CasteSetEntry> casteList) {
        for (int id = 0; id < casteList.size(); id++) {
            if (casteList.get(id).CATEGORY.equals(category)) {
                return casteList.get(id);
            }
        }
        return null;
    }

    /**
     * Returns the entry set of the pick list chosen by Arrytype. It returns null when the selector
     * is unknown, the data cannot be read or parsed, or a lookup misses. outerfield is read only
     * by the caste (category key), state (numeric country id) and cluster (1001 or 1002)
     * selectors, and filterOptions only by religion and caste. The value type of the entries
     * depends on the selector: flat String maps; nested String maps for mother tongue, country
     * list, education, occupation, top professions and state clusters; and JsonElement for the
     * three mapping selectors. Callers must cast to the shape they asked for. Every call parses
     * again, so changes made to a returned set do not carry over to the next call.
     */
    public static Set getDynamicArray(Context mContext, int Arrytype, String outerfield, boolean filterOptions) {
        // If net worth fails, this branch returns null at once; other selectors reach the same
        // null by falling out of the switch.
        if (Arrytype == DYN_ARRAY_NETWORTHLIST_INDEX) {
            try {
                PreferenceStore.getInstance();
                String jsonString = (String) PreferenceStore.getValue(null, "NETWORTH_array.json");
                Gson gson = new Gson();
                Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                }.getType();
                LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                return reledu.entrySet();
            } catch (Exception e) {
                // This nested try is repeated below: if getting or using the singleton again
                // throws, that second error is logged through the cached field.
                try {
                    ExceptionTrack.getInstance().TrackLog(e);
                } catch (Exception e1) {
                    exceptionTrack.TrackLog(e1);
                }
                return null;
            }
        } else {
            switch (Arrytype) {
                case DYN_ARRAY_RELIGIONLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_RELIGIONLIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> religion = gson.fromJson(jsonString, type);
                        // With filterOptions, keys "25" and "27" are also dropped, while "26",
                        // "12", "13" and "14" are removed on every call. When
                        // Constants.getcurrentlocaleofdevice(1) returns "en", key "3" gets the
                        // label "Christian". put keeps an existing key "3" in its position and
                        // appends it only if it is absent.
                        if (filterOptions) {
                            religion.remove("25");
                            religion.remove("27");
                        }
                        religion.remove("26");
                        religion.remove("12");
                        religion.remove("13");
                        religion.remove("14");
                        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
                            religion.put("3", "Christian");
                        }
                        return religion.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    // After a caught error, break leaves the switch and the method reaches the
                    // shared return null at the end.
                    break;
                case DYN_ARRAY_MOTHERTONGUELIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_MOTHERTONGUELIST_FILENAME);
                        Gson gson = new Gson();
                        // Mother-tongue values are nested maps, so each returned entry pairs a
                        // group key with that group's own ordered label map.
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType();
                        LinkedHashMap<String, LinkedHashMap<String, String>> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }

                    break;
                case DYN_ARRAY_CASTELIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_CASTELIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<ReferenceData.CasteList.CasteSetEntry>>() {
                        }.getType();
                        ArrayList<ReferenceData.CasteList.CasteSetEntry> casList = gson.fromJson(jsonString, type);
                        // The exact key "1|0" returns that category's map. With filterOptions,
                        // "1000" and "998" are removed; otherwise the map is unchanged. Any other
                        // key goes to the else branch. A key that matches no CATEGORY leaves caste
                        // null, and reading .CASTE then throws into the catch, so the result is
                        // null.
                        if (outerfield.equals("1|0")) {
                            ReferenceData.CasteList.CasteSetEntry caste = getCasteSet(outerfield, casList);

                            LinkedHashMap<String, String> caste1 = caste.CASTE;
                            if (filterOptions) {
                                caste1.remove("1000");
                                caste1.remove("998");
                            }
                            return caste1.entrySet();

                        } else {
                            ReferenceData.CasteList.CasteSetEntry caste = getCasteSet(outerfield, casList);

                            LinkedHashMap<String, String> caste1 = caste.CASTE;
                            // Only keys that begin with "3|" take this branch.
                            if (outerfield.startsWith("3|")) {
                                Set setcaste = caste1.entrySet();
                                // This is the same relabelling as in GetCasteFromArrayList:
                                // "Christian - X" becomes "X" and "Christian - Others" stays.
                                // Putting values under keys that already exist does not disturb
                                // the iteration over the same map.
                                for (Map.Entry<String, String> e4 : caste.CASTE.entrySet()) {
                                    if (!e4.getValue().equals("Christian - Others")) {
                                        String caste2 = e4.getValue().replace("Christian - ", "");
                                        caste1.put(e4.getKey(), caste2);
                                    }
                                }

                                // With filterOptions, "1000" and "519" are dropped and "510" is
                                // set to "Malankara Catholic". "998" and "999" are removed either
                                // way. setcaste is a live view that already shows these changes,
                                // so reassigning it returns the same contents.
                                if (filterOptions) {
                                    caste1.remove("1000");
                                    caste1.remove("519");
                                    caste1.put("510", "Malankara Catholic");
                                }
                                caste1.remove("998");
                                caste1.remove("999");
                                setcaste = caste1.entrySet();
                                return setcaste;
                            } else {
                                // Category keys outside the "3|" family only lose "998" and are
                                // otherwise returned as stored.
                                caste1.remove("998");
                                return caste1.entrySet();
                            }

                        }

                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }
                    }
                    break;

                case DYN_ARRAY_ALTERNATECASTELIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_ALTERNATECASTELIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> countrylist = gson.fromJson(jsonString, type);

                        return countrylist.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;
                case DYN_ARRAY_COUNTRYLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_COUNTRYLIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType();
                        LinkedHashMap<String, LinkedHashMap<String, String>> countrylist = gson.fromJson(jsonString, type);
                        return countrylist.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }
                    }
                    break;
                case DYN_ARRAY_COUNTRYCODELIST_INDEX:
                    try {
                        InputStream is;
                        InputStreamReader isr;
                        is = mContext.getApplicationContext().getAssets().open(DYN_ARRAY_COUNTRYCODELIST_FILENAME);
                        // The country codes come from a bundled asset file and are parsed with the
                        // Gson built by ApiClient. Try-with-resources on the effectively final
                        // stream closes it whether a return or an exception leaves the block, and
                        // the reader wraps that same stream.
                        try (is) {
                            isr = new InputStreamReader(is);
                            CountryCodeListResponse countryCodeListResponse = ApiClient.getInstance().buildGson().fromJson(isr, CountryCodeListResponse.class);
                            // When the locale code is "ta", the COUNTRYCODETM map is returned; for
                            // any other code, COUNTRYCODE is returned.
                            if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                return countryCodeListResponse.COUNTRYCODETM.entrySet();
                            else
                                return countryCodeListResponse.COUNTRYCODE.entrySet();
                        }
                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                    }
                    break;
                case DYN_ARRAY_STATELIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        // setstate starts as null and stays null when no group key matches, so an
                        // unmapped country id returns null without any exception.
                        Set<Map.Entry<String, String>> setstate = null;
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_STATELIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType();
                        LinkedHashMap<String, LinkedHashMap<String, String>> Statelist = gson.fromJson(jsonString, type);
                        Set<Map.Entry<String, LinkedHashMap<String, String>>> setreledu = Statelist.entrySet();
                        Iterator it = setreledu.iterator();
                        // outerfield must be a decimal country id; a non-numeric or null value
                        // makes parseInt throw NumberFormatException, which the catch handles.
                        // Known ids are replaced by the key of their state group, so "98" becomes
                        // "INDIASTATELIST" and "222" becomes "USSTATELIST". Any other id stays as
                        // its number string and is then looked up under that literal key.
                        if (Integer.parseInt(outerfield) == 222) {
                            outerfield = "USSTATELIST";
                        } else if (Integer.parseInt(outerfield) == 98) {
                            outerfield = "INDIASTATELIST";
                        } else if (Integer.parseInt(outerfield) == 195) {
                            outerfield = "SLKSTATELIST";
                        } else if (Integer.parseInt(outerfield) == 13) {
                            outerfield = "AUSSTATELIST";
                        } else if (Integer.parseInt(outerfield) == 39) {
                            outerfield = "CANSTATELIST";
                        } else if (Integer.parseInt(outerfield) == 221) {
                            outerfield = "UKSTATELIST";
                        } else if (Integer.parseInt(outerfield) == 80) {
                            outerfield = "GERSTATELIST";
                        } else if (Integer.parseInt(outerfield) == 220) {
                            outerfield = "UAESTATELIST";
                        } else if (Integer.parseInt(outerfield) == 161) {
                            outerfield = "OMNSTATELIST";
                        }  else if (Integer.parseInt(outerfield) == 17) {
                            outerfield = "BHRSTATELIST";
                        }  else if (Integer.parseInt(outerfield) == 18) {
                            outerfield = "BANSTATELIST";
                        }  else if (Integer.parseInt(outerfield) == 173) {
                            outerfield = "QATSTATELIST";
                        }  else if (Integer.parseInt(outerfield) == 129) {
                            outerfield = "MALSTATELIST";
                        }  else if (Integer.parseInt(outerfield) == 114) {
                            outerfield = "KUWSTATELIST";
                        }   else if (Integer.parseInt(outerfield) == 185) {
                            outerfield = "SDASTATELIST";
                        }  else if (Integer.parseInt(outerfield) == 189) {
                            outerfield = "SINSTATELIST";
                        }

                        // Scans every group for a key equal to outerfield. Map keys are unique, so
                        // at most one group matches, and its inner map's entries become the
                        // result.
                        while (it.hasNext()) {
                            Map.Entry<String, LinkedHashMap<String, String>> entry = (Map.Entry<String, LinkedHashMap<String, String>>) it.next();
                            if (entry.getKey().toString().equals(outerfield)) {
                                LinkedHashMap<String, String> reledu = entry.getValue();
                                setstate = reledu.entrySet();
                            }
                        }
                        return setstate;
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }
                    }
                    break;
                case DYN_ARRAY_EDUCATIONLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        // The education list is grouped, so each returned entry holds a group key
                        // and that group's inner label map.
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_EDUCATION_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType();
                        LinkedHashMap<String, LinkedHashMap<String, String>> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;
                case DYN_ARRAY_OCCUPATIONLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_OCCUPATIONLIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType();
                        // Occupations are grouped the same way as education: each entry holds a
                        // group key and its inner map of labels.
                        LinkedHashMap<String, LinkedHashMap<String, String>> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }
                    }
                    break;
                // The currency, domain, star and top-country selectors below each return a flat
                // key-to-label map as parsed, with no entries removed or relabelled.
                case DYN_ARRAY_CURRENCY_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_CURRENCY_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();

                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }
                    }
                    break;
                case DYN_ARRAY_DOMAINMAP_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, "DOMAIN_array.json");
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;
                case DYN_ARRAY_STARLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_STARLIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;
                case DYN_ARRAY_TOPCOUNTRYLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_TOPCOUNTRYLIST_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;
                case ANCESTRIAL_INDEX:
                    try {
                        InputStream is;
                        InputStreamReader isr;
                        is = mContext.getApplicationContext().getAssets().open(ANCESTRIAL_INDEX_FILENAME);
                        // Ancestral origins are read from the bundled asset. The "ta" locale
                        // selects ANCESTRIALORGINTM and any other locale ANCESTRIALORGIN, and the
                        // stream is closed when the block exits.
                        try (is) {
                            isr = new InputStreamReader(is);
                            AncestralOriginResponse ancestralOriginResponse = ApiClient.getInstance().buildGson().fromJson(isr, AncestralOriginResponse.class);
                            if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                return ancestralOriginResponse.ANCESTRIALORGINTM.entrySet();
                            else
                                return ancestralOriginResponse.ANCESTRIALORGIN.entrySet();
                        }
                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                    }
                    break;

                case MOTHERTONGUE_ASSETS_INDEX:
                    try {
                        InputStream is;
                        InputStreamReader isr;
                        is = mContext.getApplicationContext().getAssets().open(MOTHERTONGUE_ASSETS_FILENAME);
                        // This asset-backed mother-tongue list is separate from the
                        // PreferenceStore list of DYN_ARRAY_MOTHERTONGUELIST_INDEX. It returns
                        // MOTHERTONGUETM for "ta" and MOTHERTONGUE for any other locale.
                        try (is) {
                            isr = new InputStreamReader(is);
                            MotherTongueResponse motherTongueResponse = ApiClient.getInstance().buildGson().fromJson(isr, MotherTongueResponse.class);
                            if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                return motherTongueResponse.MOTHERTONGUETM.entrySet();
                            else
                                return motherTongueResponse.MOTHERTONGUE.entrySet();
                        }

                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                    }
                    break;

                case COUNTRY_ASSETS_INDEX:
                    try {
                        InputStream is;
                        InputStreamReader isr;
                        is = mContext.getApplicationContext().getAssets().open(COUNTRY_ASSETS_FILENAME);
                        // The asset-backed country list chooses COUNTRYTM or COUNTRY by locale.
                        // Unlike DYN_ARRAY_COUNTRYLIST_INDEX, which reads a nested map from
                        // PreferenceStore, it is parsed into CountryListResponse.
                        try (is) {
                            isr = new InputStreamReader(is);
                            CountryListResponse countryListResponse = ApiClient.getInstance().buildGson().fromJson(isr, CountryListResponse.class);
                            if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                return countryListResponse.COUNTRYTM.entrySet();
                            else
                                return countryListResponse.COUNTRY.entrySet();
                        }

                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                    }
                    break;

                case DYN_ARRAY_ANNUALINCOME_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_ANNUALINCOME_FILENAME);
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> annual = gson.fromJson(jsonString, type);
                        return annual.entrySet();

                    } catch (Exception e) {
                        try {
                            // The stack trace is printed to standard error before the error is
                            // logged to ExceptionTrack; this is the only difference from the other
                            // flat-list cases.
                            e.printStackTrace();
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;



                case DYN_ARRAY_CLUSTER_INDEX:
                    try {
                        // outerfield "1001" returns the nested state-cluster map, "1002" returns
                        // the flat cluster-name map, and any other number returns null. If the
                        // 1001 read fails, its inner catch logs the error and control reaches the
                        // 1002 test, which is false, so the case still ends in null. A non-numeric
                        // outerfield makes parseInt throw into the outer catch, which returns null
                        // directly.
                        if (Integer.parseInt(outerfield) == 1001 ) {
                            try {
                                PreferenceStore.getInstance();
                                String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_CLUSTER_STATECLUSTER_FILENAME);
                                Gson gson = new Gson();
                                Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                                }.getType();
                                LinkedHashMap<String, LinkedHashMap<String, String>> reledu = gson.fromJson(jsonString, type);
                                return reledu.entrySet();
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            }
                        }
                        // For example, "1002" parses to 1002, fails the first test and passes this
                        // one, so only the cluster-name key is read.
                        if (Integer.parseInt(outerfield) == 1002 ) {
                            try {
                                PreferenceStore.getInstance();
                                String jsonString = (String) PreferenceStore.getValue(null, DYN_ARRAY_CLUSTER_CLUSTERNAMES_FILENAME);
                                Gson gson = new Gson();
                                Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                                }.getType();
                                LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                                return reledu.entrySet();
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            }
                        }
                    }
                    catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                        return null;
                    }
                    // No cluster list returned
                    break;

                case DYN_ARRAY_TOPPROFESSIONLIST_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        // Top professions are read under the inline key
                        // "TOPPROFESSIONS_array.json" and parsed as a nested map of groups, like
                        // occupations.
                        String jsonString = (String) PreferenceStore.getValue(null, "TOPPROFESSIONS_array.json");
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType();
                        LinkedHashMap<String, LinkedHashMap<String, String>> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;

                case DYN_ARRAY_ANCESTRALORIGIN_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        // Ancestral origins stored in PreferenceStore come back as a flat map,
                        // apart from the asset-backed ANCESTRIAL_INDEX list.
                        String jsonString = (String) PreferenceStore.getValue(null, "ANCESTRALORIGIN_array.json");
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                        }.getType();
                        LinkedHashMap<String, String> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }
                    break;

                case DYN_ARRAY_ANCESTRALMOTHERTONGUE_INDEX:
                    try {
                        PreferenceStore.getInstance();
                        String jsonString = (String) PreferenceStore.getValue(null, "ANCESTRALMOTHERTONGUE_array.json");
                        Gson gson = new Gson();
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
                        }.getType();
                        // The stored JSON is a plain array, so positions become string keys in
                        // array order: ["a", "b"] turns into "0"→"a" and "1"→"b". An empty array
                        // gives an empty set, not null.
                        ArrayList<String> reledu = gson.fromJson(jsonString, type);
                        Map<String, String> setreledu = new LinkedHashMap<>();
                        for(int i = 0; i<reledu.size(); i++){
                            setreledu.put(i+"", reledu.get(i));
                        }
                        return setreledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                            e.printStackTrace();
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }
                    }
                    break;

                // Three selectors share this body and choose the stored key by Arrytype. This is
                // the last case and has no break: after its catch, control runs past the switch to
                // return null.
                case DYN_ARRAY_NOTIFICATIONMAPPING_INDEX:
                case DYN_ARRAY_MAILERMAPPING_INDEX:
                case DYN_ARRAY_SMSMAPPING_INDEX:
                    String jsonString = "";
                    try {
                        PreferenceStore.getInstance();
                        String jsonSt = (String) PreferenceStore.getValue(null, "NOTIFICATIONMAPPING_array.json");
                        if (Arrytype == DYN_ARRAY_NOTIFICATIONMAPPING_INDEX) {
                            PreferenceStore.getInstance();
                            jsonString = (String) PreferenceStore.getValue(null, "NOTIFICATIONMAPPING_array.json");
                        } else if (Arrytype == DYN_ARRAY_MAILERMAPPING_INDEX) {
                            PreferenceStore.getInstance();
                            jsonString = (String) PreferenceStore.getValue(null, "MAILERMAPPING_array.json");
                        } else {
                            PreferenceStore.getInstance();
                            jsonString = (String) PreferenceStore.getValue(null, "SMSMAPPING_array.json");
                        }
                        // The full raw mapping JSON is written to the debug log under the tag
                        // "TAG".
                        Log.d("TAG", "getDynamicArray: "+jsonString);
                        Gson gson = new Gson();
                        // Values are kept as JsonElement, so a mapping value may be an object, an
                        // array or a primitive without needing a fixed class.
                        Type type = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, JsonElement>>() {}.getType();
                        LinkedHashMap<String, JsonElement> reledu = gson.fromJson(jsonString, type);
                        return reledu.entrySet();
                    } catch (Exception e) {
                        try {
                            ExceptionTrack.getInstance().TrackLog(e);
                        } catch (Exception e1) {
                            exceptionTrack.TrackLog(e1);
                        }

                    }

            }
        }
        // Shared result for unknown selectors, for cases that caught an error, for state lookups
        // that find no group and for cluster ids other than 1001 and 1002.
        return null;
    }

    /**
     * Folds casteSet2's CASTE entries into casteSet1's map in place and returns casteSet1 itself.
     * A key present in both ends with casteSet2's label but keeps casteSet1's position in the
     * LinkedHashMap, and new keys are appended in casteSet2's order. A null casteSet2 throws
     * NullPointerException, which the caller's try turns into a null result.
     */
    private static ReferenceData.CasteList.CasteSetEntry mixCasteSet(ReferenceData.CasteList.CasteSetEntry casteSet1, ReferenceData.CasteList.CasteSetEntry casteSet2) {

        casteSet1.CASTE.putAll(casteSet2.CASTE);
        return casteSet1;

    }
}
