/*
 * Keeps the app's reference lists (religion, mother tongue, caste, country and others) in step
 * with the server. fetchAndCompareAssetVersion stores the server's version numbers in static
 * fields and sets one changed flag per list. isVersionChanged and makeVertionRequestString read
 * those flags, so they only make sense after a fetch. makeVertionRequestString builds a
 * dash-separated code list of the lists that are stale or absent. The save methods write received
 * lists into the preference store, either as JSON or as Base64 serialized objects, and
 * storeVersionData then records the fetched versions as current.
 */
package com.seldenor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.seldenor.BmAppstate;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

import parser.ReferenceData;
import parser.VersionResponse;
import storage.PreferenceStore;

public class VersionControl {

    /**
     * Server versions from the last fetchAndCompareAssetVersion call. They stay 0 until a fetch
     * runs, and storeVersionData writes them back to the store.
     */
    private static int newReligiousVersion;
    private static int newMothertongueVersion;
    private static int newCasteVersion;
    private static int newAltCasteVersion;
    private static int newCountryVersion;
    /**
     * Each flag is true when the matching server version is higher than the stored one. All flags
     * are false until the first fetch.
     */
    private static boolean religionVersionFlag;
    private static boolean mothertngVersionFlag;
    private static boolean casteVersionFlag;
    private static boolean altCasteVersionFlag;
    private static boolean countryVersionChangeFlag;


    /**
     * Reads the server's list versions and flags every list whose stored version is older.
     */
    public static void fetchAndCompareAssetVersion(VersionResponse resp, Context context) {
        // resp and its VERSIONDET block must be non-null. All five server versions are copied
        // before any flag is computed.
        newReligiousVersion = resp.VERSIONDET.RELIGIONLIST;
        newMothertongueVersion = resp.VERSIONDET.MOTHERTONGUELIST;
        newCasteVersion = resp.VERSIONDET.CASTELIST;
        newAltCasteVersion = resp.VERSIONDET.ALTERNATECASTELIST;
        newCountryVersion = resp.VERSIONDET.COUNTRYLIST;

        // The result of getInstance() is not kept, because reads and writes here go through static
        // PreferenceStore methods.
        PreferenceStore.getInstance();
        // A flag is set only for a strictly higher server version: server 5 against stored 4 gives
        // true, and 5 against 5 gives false. The stored value is cast to Integer and unboxed for
        // the comparison.
        religionVersionFlag = (newReligiousVersion > (Integer) PreferenceStore.getValue(-1, "ReligionVersion"));
        PreferenceStore.getInstance();
        mothertngVersionFlag = (newMothertongueVersion > (Integer) PreferenceStore.getValue(-1, "MotherTongueVersion"));
        PreferenceStore.getInstance();
        casteVersionFlag = (newCasteVersion > (Integer) PreferenceStore.getValue(-1, "CasteVersion"));
        PreferenceStore.getInstance();
        altCasteVersionFlag = (newAltCasteVersion > (Integer) PreferenceStore.getValue(-1, "AltCasteVersion"));
        PreferenceStore.getInstance();
        countryVersionChangeFlag = (newCountryVersion > (Integer) PreferenceStore.getValue(-1, "CountryVersion"));
    }

    /**
     * @return true if any of the version-tracked lists has a newer version on the server
     */
    public static boolean isVersionChanged() {
        // One true flag is enough. The result reflects only the last fetch, not whether the lists
        // have been saved since.
        if (religionVersionFlag || mothertngVersionFlag || casteVersionFlag || altCasteVersionFlag || countryVersionChangeFlag) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores each received list as JSON in the app's shared preferences.
     */
    public static void saveNewVersionObjectsasJson(Context context, ReferenceData resp) {
        // Every list present in the response is written under its file-name key. Lists that are
        // null in the response keep whatever value the store already holds.
        Gson gson = new Gson();
        PreferenceStore.getInstance();
        // All puts go through this one editor and take effect together when apply() runs at the
        // end.
        SharedPreferences.Editor editor = PreferenceStore.editor;

        if (resp.RELIGIONLIST != null) {
            editor.putString("RELIGIONLIST_array.json", gson.toJson(resp.RELIGIONLIST.RELIGION));
        }
        if (resp.NETWORTH != null) {
            editor.putString("NETWORTH_array.json", gson.toJson(resp.NETWORTH.NETWORTH));
        }
        if (resp.MOTHERTONGUELIST != null) {
            editor.putString("MOTHERTONGUELIST_array.json", gson.toJson(resp.MOTHERTONGUELIST.MOTHERTONGUE));
        }
        if (resp.CASTELIST != null) {
            editor.putString("CASTELIST_array.json", gson.toJson(resp.CASTELIST.CASTESET));
        }
        if (resp.ALTERNATIVECASTELIST != null) {
            editor.putString("ALTERNATECASTELIST_array.json", gson.toJson(resp.ALTERNATIVECASTELIST.ALTCASTE));
        }
        if (resp.COUNTRYLIST != null) {
            editor.putString("COUNTRYLIST_array.json", gson.toJson(resp.COUNTRYLIST.COUNTRY));
        }
        if (resp.TOPCOUNTRY != null) {
            editor.putString("TOPCOUNTRYLIST_array.json", gson.toJson(resp.TOPCOUNTRY.TOPCOUNTRY));
        }
        if (resp.OCCUPATIONLIST != null) {
            editor.putString("OCCUPATION_array.json", gson.toJson(resp.OCCUPATIONLIST.OCCUPATION));
        }
        if (resp.COMMONSTARLIST != null) {
            editor.putString("STAR_array.json", gson.toJson(resp.COMMONSTARLIST.STAR));
        }
        if (resp.INCOMECURRENCYHASH != null) {
            // Currency entries are copied into a LinkedHashMap, which keeps the response's order.
            // Only the map is serialized, not the wrapper.
            Currency_Array currency_array = new Currency_Array();
            currency_array.CURRENCY = new LinkedHashMap<>();
            currency_array.CURRENCY.putAll(resp.INCOMECURRENCYHASH.CURRENCY);
            editor.putString("CURRENCY_array.json", gson.toJson(currency_array.CURRENCY));
        }
        if (resp.EDUCATIONLIST != null) {
            editor.putString("EDUCATION_array.json", gson.toJson(resp.EDUCATIONLIST.EDUCATION));
        }
        if (resp.STATELIST != null) {
            editor.putString("STATELIST_array.json", gson.toJson(resp.STATELIST.STATE));
        }
        if (resp.STATECLUSTERING != null) {
            // One response block becomes two entries, clusters and cluster names, and
            // CheckAllfileExistance requires both of them.
            String clusters = gson.toJson(resp.STATECLUSTERING.STATECLUSTER);
            String clusterNames = gson.toJson(resp.STATECLUSTERING.CLUSTERNAMES);

            editor.putString("CLUSTERING_CLUSTERNAMES_array.json", clusterNames);
            editor.putString("CLUSTERING_STATECLUSTER_array.json", clusters);
        }
        if (resp.ANNUALINCOMEARRAY != null) {
            editor.putString("ANNUALINCOME_array.json", gson.toJson(resp.ANNUALINCOMEARRAY.ANNUALINCOME));
        }
        if (resp.DOMAINMAP != null) {
            editor.putString("DOMAIN_array.json", gson.toJson(resp.DOMAINMAP.DOMAINMAP));
        }
        if (resp.TOPPROFESSIONSARRAY != null) {
            editor.putString("TOPPROFESSIONS_array.json", gson.toJson(resp.TOPPROFESSIONSARRAY.TOPPROFESSIONS));
        }

        if (resp.ANCESTRAL_MOTHERTONGUE_MAPPING != null) {
            editor.putString("ANCESTRALMOTHERTONGUE_array.json", gson.toJson(resp.ANCESTRAL_MOTHERTONGUE_MAPPING.ANCESTRAL_MOTHERTONGUE));
        }
        if (resp.ANCESTRALSTATELIST != null) {
            editor.putString("ANCESTRALORIGIN_array.json", gson.toJson(resp.ANCESTRALSTATELIST.ANCESTRALSTATE));
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Stores the received lists under the same keys as the JSON variant, but each as a whole
     * response object that writeObject serializes and Base64-encodes. Net worth, clustering,
     * domain, top professions and the ancestral lists are not written here, so their keys stay as
     * they were.
     */
    public static void saveNewVersionObjects(Context context, ReferenceData resp) {
        if (resp.RELIGIONLIST != null) {
            writeObject("RELIGIONLIST_array.json", resp.RELIGIONLIST);
        }

        if (resp.MOTHERTONGUELIST != null) {
            writeObject("MOTHERTONGUELIST_array.json", resp.MOTHERTONGUELIST);
        }
        if (resp.CASTELIST != null) {
            writeObject("CASTELIST_array.json", resp.CASTELIST);
        }
        if (resp.ALTERNATIVECASTELIST != null) {
            writeObject("ALTERNATECASTELIST_array.json", resp.ALTERNATIVECASTELIST);
        }
        if (resp.COUNTRYLIST != null) {
            writeObject("COUNTRYLIST_array.json", resp.COUNTRYLIST);
        }
        if (resp.TOPCOUNTRY != null) {
            writeObject("TOPCOUNTRYLIST_array.json", resp.TOPCOUNTRY);
        }
        if (resp.OCCUPATIONLIST != null) {
            writeObject("OCCUPATION_array.json", resp.OCCUPATIONLIST);
        }
        if (resp.COMMONSTARLIST != null) {
            writeObject("STAR_array.json", resp.COMMONSTARLIST);
        }
        if (resp.INCOMECURRENCYHASH != null) {
            // The whole Currency_Array wrapper is serialized here. It must be Serializable, or
            // writeObject only logs the failure and stores nothing.
            Currency_Array currency_array = new Currency_Array();
            currency_array.CURRENCY = new LinkedHashMap<>();
            currency_array.CURRENCY.putAll(resp.INCOMECURRENCYHASH.CURRENCY);
            writeObject("CURRENCY_array.json", currency_array);
        }
        if (resp.EDUCATIONLIST != null) {
            writeObject("EDUCATION_array.json", resp.EDUCATIONLIST);
        }
        if (resp.STATELIST != null) {
            writeObject("STATELIST_array.json", resp.STATELIST);
        }

        if (resp.ANNUALINCOMEARRAY != null) {
            writeObject("ANNUALINCOME_array.json", resp.ANNUALINCOMEARRAY);
        }
    }

    /**
     * Call this only after the new lists are saved, since it marks the fetched versions as current
     * and the next fetch then flags only lists bumped again. Run before any fetch, it stores 0 for
     * each version.
     */
    public static void storeVersionData(Context context) {
        PreferenceStore.getInstance();
        PreferenceStore.putValue("ReligionVersion", newReligiousVersion);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("MotherTongueVersion", newMothertongueVersion);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("CasteVersion", newCasteVersion);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("AltCasteVersion", newAltCasteVersion);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("CountryVersion", newCountryVersion);
    }

    public static void makeVertionRequestString() {
        // The string is rebuilt from empty on each call. Without a context or files directory it
        // stays empty, as if nothing were needed.
        Constants.versionString = "";
        if (BmAppstate.getInstance().getContext() != null &&
                BmAppstate.getInstance().getContext().getFilesDir() != null) {
            String fileDir = BmAppstate.getInstance().getContext().getFilesDir().getAbsolutePath();
            // A list is requested when its flag is set or its key is missing from the store. Codes
            // are joined with '-' except before the first one, so a stale caste list plus a
            // missing star list gives "3-7".
            if (religionVersionFlag || !checkFileExists(fileDir, "RELIGIONLIST_array.json")) {
                Constants.versionString += "1";
            }
            if (mothertngVersionFlag || !checkFileExists(fileDir, "MOTHERTONGUELIST_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "2";
                } else {
                    Constants.versionString += "-2";
                }
            }
            if (casteVersionFlag || !checkFileExists(fileDir, "CASTELIST_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "3";
                } else {
                    Constants.versionString += "-3";
                }
            }
            if (altCasteVersionFlag || !checkFileExists(fileDir, "ALTERNATECASTELIST_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "4";
                } else {
                    Constants.versionString += "-4";
                }
            }
            if (countryVersionChangeFlag || !checkFileExists(fileDir, "COUNTRYLIST_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "5";
                } else {
                    Constants.versionString += "-5";
                }
            }
            // The lists from here on have no version number and are requested only when their key
            // is missing. Codes are added in check order, so with only star and state missing the
            // string is "7-10".
            if (!checkFileExists(fileDir, "OCCUPATION_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "6";
                } else {
                    Constants.versionString += "-6";
                }
            }
            if (!checkFileExists(fileDir, "STAR_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "7";
                } else {
                    Constants.versionString += "-7";
                }
            }
            if (!checkFileExists(fileDir, "STATELIST_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "10";
                } else {
                    Constants.versionString += "-10";
                }
            }
            if (!checkFileExists(fileDir, "EDUCATION_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "8";
                } else {
                    Constants.versionString += "-8";
                }
            }
            if (!checkFileExists(fileDir, "CURRENCY_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "9";
                } else {
                    Constants.versionString += "-9";
                }
            }
            if (!checkFileExists(fileDir, "CLUSTERING_STATECLUSTER_array.json") && !checkFileExists(fileDir, "CLUSTERING_STATECLUSTER_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "11";
                } else {
                    Constants.versionString += "-11";
                }
            }
            if (!checkFileExists(fileDir, "TOPPROFESSIONS_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "12";
                } else {
                    Constants.versionString += "-12";
                }
            }
            // Annual income uses code 75, so a request needing only that list reads "75".
            if (!checkFileExists(fileDir, "ANNUALINCOME_array.json")) {
                if (Constants.versionString.equals("")) {
                    Constants.versionString += "75";
                } else {
                    Constants.versionString += "-75";
                }
            }

        }
    }

    /**
     * @return true if every stored list is present
     */
    public static boolean CheckAllfileExistance() {
        // Without a context or files directory, every list is treated as absent.
        if (BmAppstate.getInstance().getContext() == null || BmAppstate.getInstance().getContext().getFilesDir() == null)
            return false;
        String fileDir = BmAppstate.getInstance().getContext().getFilesDir().getAbsolutePath();
        // Checks 17 keys and stops at the first one missing. Net worth, cluster names and the two
        // ancestral lists count here but are never added to the request string, so this can return
        // false while that string is empty.
        return checkFileExists(fileDir, "RELIGIONLIST_array.json") && checkFileExists(fileDir, "MOTHERTONGUELIST_array.json") && checkFileExists(fileDir, "CASTELIST_array.json") && checkFileExists(fileDir, "ALTERNATECASTELIST_array.json") && checkFileExists(fileDir, "COUNTRYLIST_array.json") && checkFileExists(fileDir, "OCCUPATION_array.json") && checkFileExists(fileDir, "STATELIST_array.json") && checkFileExists(fileDir, "STAR_array.json") && checkFileExists(fileDir, "EDUCATION_array.json") && checkFileExists(fileDir, "CURRENCY_array.json") && checkFileExists(fileDir, "CLUSTERING_STATECLUSTER_array.json") && checkFileExists(fileDir, "CLUSTERING_CLUSTERNAMES_array.json") && checkFileExists(fileDir, "TOPPROFESSIONS_array.json") && checkFileExists(fileDir, "ANNUALINCOME_array.json") && checkFileExists(fileDir, "ANCESTRALORIGIN_array.json") && checkFileExists(fileDir, "ANCESTRALMOTHERTONGUE_array.json") && checkFileExists(fileDir, "NETWORTH_array.json");
    }

    // The lists are kept in the preference store under their file name; the directory is not used.
    private static boolean checkFileExists(String fileDir, String name) {
        String data;
        PreferenceStore.getInstance();
        // Any non-null String value counts as present, whatever it holds. The value must be a
        // String for the cast to succeed.
        data = (String) PreferenceStore.getValue(null, name);
        return data != null;
    }

    /**
     * Serializes the object with Java serialization and Base64-encodes the bytes. DEFAULT inserts
     * line breaks every 76 characters. The resulting text is stored under key.
     */
    private static void writeObject(String key, Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(object);
            out.flush();
            // Base64 output is ASCII, so decoding it with the platform charset gives the same text
            // on any device.
            String result = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));

            PreferenceStore.getInstance();
            PreferenceStore.putValue(key, result);
        } catch (Exception e2) {
            try {
                // If logging throws, that second exception is logged once more, and an exception
                // from that last call propagates.
                ExceptionTrack.getInstance().TrackLog(e2);
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

}
