/*
 * Builds the key-value parameter map for the app's API requests, choosing the entries by a numeric
 * request type. getAPIParam is the only public entry point. It first adds the entries for that
 * request type, then the session and app entries shared by most requests, and finally pairs the
 * key array with the caller's params by position. For UPDATECONTACTFILTER it delegates to
 * constructupdateFilterAPI, which reads the saved search filter selections and writes them as
 * "~"-joined id lists. Both methods write into the same apiParams field, so entries persist
 * between calls on one instance.
 */
package com.seldenor.model.api

import android.os.Build
import androidx.collection.ArrayMap
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.HomeScreen
import com.seldenor.common.SearchListRequest
import com.seldenor.login.LoginDetails
import com.seldenor.common.InterestRequest
import storage.PreferenceStore
import webservice.ApiUrlBuilder

/**
 * Holds the map being built and the positional key names as instance state. A single instance
 * carries entries from one getAPIParam call into the next, except where DISCOVERMATCHES or UNBLOCK
 * replace the map.
 */
class UrlparserNew {
    /**
     * Never cleared inside this class; only DISCOVERMATCHES and UNBLOCK assign a new map, and
     * every other request type adds to whatever is already here.
     */
    private var apiParams: ArrayMap<String, String> = ArrayMap()
    /**
     * Names for params by index, consumed at the end of getAPIParam. Only GET_SAVED_NOTES,
     * DELETE_SAVED_NOTES and ERROR_TRACKING assign it, and nothing resets it, so other request
     * types use the last array assigned.
     */
    var key: Array<String> = arrayOf()

    private val exeTrack = ExceptionTrack.getInstance()
    /**
     * Read once when the instance is created and sent as "DOS" or compared against 18 for
     * WEBPFLAG.
     */
    private val device_ver = Build.VERSION.SDK_INT

    /**
     * Adds the contact filter entries. updateOption must parse as an Int, otherwise toInt throws
     * and getAPIParam's catch returns null. educationIds is expected to end in one separator that
     * gets trimmed.
     */
    private fun constructupdateFilterAPI(updateOption: String, educationIds: String, matchSubCaste: String) {

        // The full filter set goes out only for option 2; any other option sends just
        // OPTIONTOCONTACT and EDIT.
        if (updateOption.toInt() == 2) {

            // Each id list below is joined the same way. Every id is followed by "~" and the final
            // character is cut off, so [1, 4, 7] becomes "1~4~7~" and then "1~4~7". An empty list
            // leaves the builder empty and its key is not sent at all.
            val courtesyResult = StringBuilder()
            for (i in 0 until request_type.SearchFilters.religionIds.size){
                courtesyResult.append(request_type.SearchFilters.religionIds[i])
                courtesyResult.append("~")
            }
            if (courtesyResult.toString().isNotEmpty()) {
                apiParams.put("RELIGION", courtesyResult.toString().substring(0, courtesyResult.toString().length - 1))
            }

            val casteResult = StringBuilder()
            for (i in 0 until request_type.SearchFilters.casteIds.size){
                casteResult.append(request_type.SearchFilters.casteIds[i])
                casteResult.append("~")
            }
            if (casteResult.toString().isNotEmpty()){
                apiParams.put("CASTE", casteResult.toString().substring(0, casteResult.toString().length - 1))
            }

            val motherTongueResult = StringBuilder()
            for (i in 0 until request_type.SearchFilters.motherTongueIds.size){
                motherTongueResult.append(request_type.SearchFilters.motherTongueIds[i])
                motherTongueResult.append("~")
            }
            if (motherTongueResult.toString().isNotEmpty()){
                apiParams.put("MOTHERTONGUE", motherTongueResult.toString().substring(0, motherTongueResult.toString().length - 1))
            }

            val maritalStatusResult = StringBuilder()
            for (i in 0 until request_type.SearchFilters.maritalStatusIds.size){
                maritalStatusResult.append(request_type.SearchFilters.maritalStatusIds[i])
                maritalStatusResult.append("~")
            }
            if (maritalStatusResult.toString().isNotEmpty()){
                apiParams.put("MARITIALSTATUS", maritalStatusResult.toString().substring(0, maritalStatusResult.toString().length - 1))
            }

            val countryResult = StringBuilder()
            for (i in 0 until request_type.SearchFilters.countryIds.size){
                countryResult.append(request_type.SearchFilters.countryIds[i])
                countryResult.append("~")
            }
            if (countryResult.toString().isNotEmpty()) {
                apiParams.put("COUNTRY", countryResult.toString().substring(0, countryResult.toString().length - 1))
            }

            val ancestralResult = StringBuilder()
            // Only this list is null-checked; the other lists are indexed directly.
            if (request_type.SearchFilters.ancestralIds != null) {
                for (i in 0 until request_type.SearchFilters.ancestralIds.size){
                    ancestralResult.append(request_type.SearchFilters.ancestralIds[i])
                    ancestralResult.append("~")
                }
            }
            if (ancestralResult.toString().isNotEmpty()) {
                apiParams.put("ANCESTRAL", ancestralResult.toString().substring(0, ancestralResult.toString().length - 1))
            }

            val physicalStatusResult = StringBuilder()
            for (i in 0 until request_type.SearchFilters.physicalStatusIds.size){
                physicalStatusResult.append(request_type.SearchFilters.physicalStatusIds[i])
                physicalStatusResult.append("~")
            }
            if (physicalStatusResult.toString().isNotEmpty()){
                apiParams.put("CMPhysicalStatus", physicalStatusResult.toString().substring(0, physicalStatusResult.toString().length - 1))
            }

            val eatingHabits = StringBuilder()
            for (i in 0 until request_type.SearchFilters.eatingHabitIds.size){
                eatingHabits.append(request_type.SearchFilters.eatingHabitIds[i])
                eatingHabits.append("~")
            }
            if (eatingHabits.toString().isNotEmpty()){
                apiParams.put("CMEatingHabits", eatingHabits.toString().substring(0, eatingHabits.toString().length - 1))
            }

            val drinkingHabits = StringBuilder()
            for (i in 0 until request_type.SearchFilters.drinkingHabitIds.size){
                drinkingHabits.append(request_type.SearchFilters.drinkingHabitIds[i])
                drinkingHabits.append("~")
            }
            if (drinkingHabits.toString().isNotEmpty()){
                apiParams.put("CMDrinkingHabits", drinkingHabits.toString().substring(0, drinkingHabits.toString().length - 1))
            }

            val smokingHabits = StringBuilder()
            for (i in 0 until request_type.SearchFilters.smokingHabitIds.size){
                smokingHabits.append(request_type.SearchFilters.smokingHabitIds[i])
                smokingHabits.append("~")
            }
            if (smokingHabits.toString().isNotEmpty()){
                apiParams.put("CMSmokingHabits", smokingHabits.toString().substring(0, smokingHabits.toString().length - 1))
            }

            val starId = StringBuilder()
            for (i in 0 until request_type.SearchFilters.starIds.size){
                starId.append(request_type.SearchFilters.starIds[i])
                starId.append("~")
            }
            if (starId.toString().isNotEmpty()){
                apiParams.put("CMStarId", starId.toString().substring(0, starId.toString().length - 1))
            }

            val cmempolyedin = StringBuilder()
            for (i in 0 until request_type.SearchFilters.employedInIds.size){
                cmempolyedin.append(request_type.SearchFilters.employedInIds[i])
                cmempolyedin.append("~")
            }
            if (cmempolyedin.toString().isNotEmpty()) {
                apiParams.put("CMEmpoyedIn", cmempolyedin.toString().substring(0, cmempolyedin.toString().length - 1))
            }

            val cmoccupationSelected = StringBuilder()
            for (i in 0 until request_type.SearchFilters.occupationIds.size){
                cmoccupationSelected.append(request_type.SearchFilters.occupationIds[i])
                cmoccupationSelected.append("~")
            }
            if(cmoccupationSelected.toString().isNotEmpty()){
                apiParams.put("CMOccupationSelected", cmoccupationSelected.toString().substring(0, cmoccupationSelected.toString().length - 1))
            }

            val gothraId = StringBuilder()
            for (i in 0 until request_type.SearchFilters.gothraIds.size){
                gothraId.append(request_type.SearchFilters.gothraIds[i])
                gothraId.append("~")
            }
            if (gothraId.toString().isNotEmpty()){
                apiParams.put("CMGothraId", gothraId.toString().substring(0, gothraId.toString().length - 1))
            }

            val cmindianstates = StringBuilder()
            // State ids left out of the Indian states list
            val otherStes = arrayOf(1001,1002,1003,1004,1005,1006)
            // Ids in otherStes are dropped, but the separator is decided per element, so dropping
            // the last selected id can leave a trailing "~", e.g. 10, 1001 gives "10~". That
            // trailing separator is removed before sending.
            for (i in request_type.SearchFilters.indianStateIds.indices) {
                if (!otherStes.asList().contains(request_type.SearchFilters.indianStateIds[i]))
                    cmindianstates.append(request_type.SearchFilters.indianStateIds[i])
                if (i < request_type.SearchFilters.indianStateIds.size - 1 && !otherStes.asList().contains(request_type.SearchFilters.indianStateIds[i]))
                    cmindianstates.append("~")
            }
            // removeSuffix is used here because the builder may already end in a digit when the
            // last id is kept, for example 10, 12 gives "10~12", and cutting one character would
            // drop part of an id. States are sent only when countryIds contains 98.
            if (cmindianstates.toString().isNotEmpty() && request_type.SearchFilters.countryIds.contains(98))
                apiParams.put("CMIndianStates", cmindianstates.toString().removeSuffix("~"))

            val cmusstates = StringBuilder()
            for (i in 0 until request_type.SearchFilters.usStateIds.size){
                cmusstates.append(request_type.SearchFilters.usStateIds[i])
                cmusstates.append("~")
            }
            // US states are sent only when countryIds contains 222. Otherwise a non-empty
            // selection is ignored.
            if (cmusstates.toString().isNotEmpty() && request_type.SearchFilters.countryIds.contains(222))
                apiParams.put("CMUSStates", cmusstates.toString().substring(0, cmusstates.toString().length - 1))

            val cmindiancity = StringBuilder()
            for (i in 0 until request_type.SearchFilters.indianCityIds.size){
                cmindiancity.append(request_type.SearchFilters.indianCityIds[i])
                cmindiancity.append("~")
            }
            if (cmindiancity.toString().isNotEmpty())
                apiParams.put("CMIndianCity", cmindiancity.toString().substring(0, cmindiancity.toString().length - 1))

            val cmcitizenship = StringBuilder()
            for (i in 0 until request_type.SearchFilters.citizenshipIds.size){
                cmcitizenship.append(request_type.SearchFilters.citizenshipIds[i])
                cmcitizenship.append("~")
            }
            if (cmcitizenship.toString().isNotEmpty())
                apiParams.put("CMCitizenship", cmcitizenship.toString().substring(0, cmcitizenship.toString().length - 1))

            val cmmanglik = StringBuilder()
            for (i in 0 until request_type.SearchFilters.manglikIds.size){
                cmmanglik.append(request_type.SearchFilters.manglikIds[i])
                cmmanglik.append("~")
            }
            if (cmmanglik.toString().isNotEmpty())
                apiParams.put("CMManglik", cmmanglik.toString().substring(0, cmmanglik.toString().length - 1))


            // Assumes a trailing separator: "3~5~" becomes "3~5". A value without one loses its
            // last real character.
            if (educationIds.isNotEmpty())
                apiParams.put("EDUCATIONID", educationIds.substring(0, educationIds.length - 1))

            // Age and income bounds are sent even when unchanged, as plain numbers converted with
            // toString.
            apiParams.put("AGEABOVE", request_type.SearchFilters.ageFrom.toString())
            apiParams.put("AGEBELOW", request_type.SearchFilters.ageTo.toString())
            apiParams.put("CMStIncome", request_type.SearchFilters.incomeFromIndex.toString())
            apiParams.put("CMEndIncome", request_type.SearchFilters.incomeToIndex.toString())

            val LinkMapAll = Constants.getEditProfileHeightArr()

            // heightFrom and heightTo index into the height array, so they must be within its
            // bounds. The label's feet and inches ("5 Ft 4 In / 163 Cms") go as "5-4".
            apiParams.put("CMStHeight", LinkMapAll[request_type.SearchFilters.heightFrom].toString().substringBefore(" /").replace("Ft", "").replace("In", "").replace("  ", "-").trim())
            apiParams.put("CMEndHeight", LinkMapAll[request_type.SearchFilters.heightTo].toString().substringBefore(" /").replace("Ft", "").replace("In", "").replace("  ", "-").trim())


            // Passed through as given by the caller, params[2] of UPDATECONTACTFILTER.
            apiParams.put("CMMatchSubCaste", matchSubCaste)
        }

        // These two run for every option, including 2, after any filter entries.
        apiParams.put("OPTIONTOCONTACT", updateOption)
        apiParams.put("EDIT", "1")

    }

    /**
     * Returns the parameter map for requestType, or null when building fails or the map ends up
     * empty. The order of steps matters: the request-specific entries come first, then the common
     * block, then the key array. Because of this, a later step overwrites an earlier entry with
     * the same name. params positions differ per type, and too few params throws, which the outer
     * catch turns into null.
     */
    fun getAPIParam(requestType: Int, params: Array<String>): ArrayMap<String, String>? {

        try {

            // Only some request types are handled in this when; the rest fall through to the
            // separate if-checks below, or get only the common entries.
            when (requestType) {
                // With params ["0", "1", "get", "123"] the final loop gives STLIMIT=0,
                // PRODETAILS=1, METHOD=get, VIEWEDID=123.
                RequestTypeNew.GET_SAVED_NOTES -> key = arrayOf("STLIMIT",
                    "PRODETAILS", "METHOD", "VIEWEDID")

                RequestTypeNew.DELETE_SAVED_NOTES -> key = arrayOf("METHOD", "VIEWEDID")

                RequestTypeNew.REFRESH_TOKEN -> {
                    // Uses LoginDetails.password when it is set and otherwise the stored password, which is then
                    // encrypted before sending.
                    val encryptPassword =
                        if (LoginDetails.password != null) LoginDetails.password else PreferenceStore.getValue("", "Password") as String
                    // REFRESH_TOKEN later skips ENTRYTYPE, GENDER and TOKENID in the common block.
                    apiParams.put("PASSWORD", Constants.getEncryptedLoginPassword(encryptPassword))
                }

                RequestTypeNew.GET_TRUST_BADGE -> {
                    val countryK = PreferenceStore.getValue("", "PI_country_key")
                    val annualInc = PreferenceStore.getValue(0, "Annual_income")
                    // Both values are sent through toString, so whatever type the store returns is
                    // turned into text.
                    apiParams.put("COUNTRY", countryK.toString())
                    apiParams.put("ANNUALINCOME", annualInc.toString())
                }

                RequestTypeNew.SUBCASTE_GOTHRA_LOAD -> {
                    var fromPPValue = ""
                    // FROMPP is "1" only when the first param is exactly "1"; any other value, or
                    // no params, sends an empty string.
                    if (params.size > 0 && params[0] == "1")
                        fromPPValue = params[0]
                    apiParams.put("mothertongue", request_type.SearchFilters.subcasteGothraMotherTongues)
                    apiParams.put("caste", request_type.SearchFilters.subcasteGothraCastes)
                    apiParams.put("religion", request_type.SearchFilters.subcasteGothraType)
                    apiParams.put("FROMPP", fromPPValue)
                }
                RequestTypeNew.CITY_LOAD -> {
                    apiParams.put("stateid", request_type.SearchFilters.selectedStateId)
                    apiParams.put("countryid", request_type.SearchFilters.selectedCountryId)
                }

                RequestTypeNew.UPDATECONTACTFILTER -> {
                    // Only checks that params is non-empty, yet reads three entries. A one- or
                    // two-element array throws and getAPIParam returns null.
                    if (params.size > 0) {
                        constructupdateFilterAPI(params[0], params[1], params[2])
                    }
                }

                RequestTypeNew.VIEW_PROFILE -> {
                    // Has its own catch, so a failing lookup is logged and the remaining entries
                    // and the common block still run, which can leave the map without some view
                    // keys.
                    try {
                        apiParams.put("VIEWEDID", params[0])
                        apiParams.put("LOGINGEN", Constants.getDecryptText(PreferenceStore.getValue("", "User_Gender") as String))
                        apiParams.put("WEBPFLAG", "0")
                        if (AppState.getInstance().memberType == "P") {
                            apiParams.put("LOGINENTRY", "R")
                        } else {
                            apiParams.put("LOGINENTRY", "F")
                        }
                        // Overwrites the "0" set above whenever the SDK level is above 18.
                        if (device_ver > 18) {
                            apiParams.put("WEBPFLAG", "1")
                        }
                        apiParams.put("VOIPCALL", "1")
                        apiParams.put("TIMECREATED", PreferenceStore.getValue("", "TIMECREATED") as String)
                        apiParams.put("PHOTOTIGHTN", PreferenceStore.getValue("", "RESTRICTIONCREATEDDAYS").toString())
                    } catch (exe: Exception) {
                        ExceptionTrack.getInstance().TrackLog(exe)
                    }

                }

                RequestTypeNew.PEOPLE_ALSO_VIEWED -> {
                    // Needs at least four params; fewer throws and the call returns null.
                    apiParams.put("VIEWID", params[0])
                    apiParams.put("STARTLIMIT", params[1])
                    apiParams.put("ENDLIMIT", params[2])
                    apiParams.put("OPPMOTHERTONGU", params[3])
                    apiParams.put("DOS", device_ver.toString())
                }

                RequestTypeNew.VIEW_SIMILAR_PROFILES -> {
                    apiParams.put("VIEWEDID", params[0])
                    apiParams.put("STLIMIT", params[1])
                    apiParams.put("ENDLIMIT", params[2])
                    apiParams.put("DOS", device_ver.toString())
                }
                RequestTypeNew.GET_TRUST_BADGES_NEW -> {
                    apiParams.put("LANDING", params[0])
                }
                RequestTypeNew.DISCOVERMATCHES -> {
                    var LAST_LOGIN_DATE = "" + AppState.getInstance().lastlogin
                    // Replaces the map with one built from params[0], dropping anything left from
                    // earlier calls before the dashboard keys are added.
                    apiParams = Constants.constructApiUrlMap(params[0])
                    // Last login falls back in steps. It starts with AppState.lastlogin, is
                    // replaced by lastLoginForDashboard when opened from a dashboard push and that
                    // value is non-zero, and if the result is "" or "0" the stored LASTLOGINDATE
                    // is used. For example, lastlogin 0 with no push gives "0" and then the
                    // preference value.
                    if (HomeScreen.fromPushNotificationDashboard && AppState.getInstance().lastLoginForDashboard != 0) {
                        LAST_LOGIN_DATE = "" + AppState.getInstance().lastLoginForDashboard
                    }
                    if (LAST_LOGIN_DATE == "" || LAST_LOGIN_DATE == "0")
                        LAST_LOGIN_DATE = PreferenceStore.getValue("0", "LASTLOGINDATE").toString()
                    // APIFOR and LASTLOGIN are sent only when a non-empty second param is passed.
                    if (params.size >= 2 && params[1] != null && params[1] != "") {
                        apiParams.put("APIFOR", "DASHBOARD")
                        apiParams.put("LASTLOGIN", LAST_LOGIN_DATE)
                    }
                    // The common block later overwrites GENDER with the decrypted stored gender,
                    // because DISCOVERMATCHES is none of the types it exempts.
                    apiParams.put("GENDER", AppState.getInstance().memberGender)
                    // The start limit comes from SearchListRequest.startLimit while the record count and window stay fixed
                    // at 20.
                    apiParams.put("STLIMIT", SearchListRequest.startLimit.toString())
                    apiParams.put("RECCNT", "20")
                    apiParams.put("BLOCKFLAG", "1")
                    apiParams.put("IGNOREFLAG", "1")
                    apiParams.put("STYPE", "all")
                    apiParams.put("ST", "0")
                    apiParams.put("LT", "20")
                    apiParams.put("PARTNERPREFSET", AppState.getInstance().memberStats["PARTNERPREFSET"])
                    if (AppState.getInstance().memberType == "P")
                        apiParams.put("LOGINENTRY", "R")
                    else
                        apiParams.put("LOGINENTRY", "F")
                    apiParams.put("LOGINGEN", Constants.getDecryptText(PreferenceStore.getValue("", "User_Gender") as String))
                }
                RequestTypeNew.ERROR_TRACKING -> {
                    // Only "strdata" is mapped from params[0]. ERROR_TRACKING also skips the whole
                    // common block, so its map holds just what earlier steps and this key add.
                    key = arrayOf("strdata")
                }
            }
            if (requestType == RequestTypeNew.UNBLOCK) {
                // Also replaces the whole map, so UNBLOCK keeps only what constructApiUrlMap
                // returns plus the common keys added below.
                apiParams = Constants.constructApiUrlMap(Constants.UnBlockUsers(RequestTypeNew.UNBLOCK, params[0], params[1]))
            }
            if (requestType == RequestTypeNew.UNIFIED_INBOX_PMACCEPT) {
                apiParams.put("SENDERID", params[0])
            }
            // UNBLOCK_PROFILE and BLOCK_PROFILE read params[1] only; params[0] is not used here.
            if (requestType == RequestTypeNew.UNBLOCK_PROFILE) {
                apiParams.put("UNBLOCKID", params[1])
                apiParams.put("BLK", "1")
            }
            if (requestType == RequestTypeNew.BLOCK_PROFILE) {
                apiParams.put("BLOCKID", params[1])
            }
            if (requestType == RequestTypeNew.EI_SEND_UNDO) {
                // The receiver comes from InterestRequest rather than params, so params may be
                // empty for this type.
                apiParams.put("RECEIVERID", InterestRequest.receiverId)
            }
            if (requestType == RequestTypeNew.IGNORE_MULTIPLE_DELETE) {
                apiParams.put("IGNOREID", params[0])
            }
            if (requestType == RequestTypeNew.IGNORE_PROFILE) {
                apiParams.put("IGNOREID", params[0])
            }
            if (requestType == RequestTypeNew.SEND_INFO_REQUEST) {
                apiParams.put("RECEIVERID", params[1])
                apiParams.put("REQTYPE", params[2])
            }
            if (requestType == RequestTypeNew.HOROMATCH) {
                apiParams.put("VIEWID", params[1])
                // HOROMATCH is exempt from the common GENDER entry, so this params[2] value is the
                // one sent.
                apiParams.put("GENDER", params[2])
                apiParams.put("HOROSCOPEAVAILABLE", params[3])
            }
            if (requestType == RequestTypeNew.ENLARGE_PHOTO) {
                // The inner catch lets a two-element params array through. params[2] then throws,
                // the error is logged, and the entries below are still added.
                try {
                    if (params[2] != null && !params[2].equals("", ignoreCase = true))
                        apiParams.put("EXCLUDEENTRY", params[2])
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }

                apiParams.put("VIEWEDID", params[0])
                apiParams.put("PHOTOPWD", params[1])
                apiParams.put("DOS", device_ver.toString())
                apiParams.put("PHOTOTIGHTN", PreferenceStore.getValue("", "RESTRICTIONCREATEDDAYS").toString())
            }
            // Every branch sends the same receiver and express interest keys; InterestRequest.fromDaily6 takes priority
            // over the tab check, which in turn adds FROMSOURCE only on tab 4 when EI_FROM is 0.
            if (requestType == 17) {
                // FROMPAGE is added only when a non-empty second param is given, and before the
                // branch-specific entries.
                if (params.size >= 2 && params[1] != null && params[1] != "") {
                    apiParams.put("FROMPAGE", params[1])
                }
                when {
                    InterestRequest.fromDaily6 -> {
                        apiParams.put("RECEIVERID", params[0])
                        apiParams.put("EIOPTID", "1")
                        apiParams.put("EISENDFROM", "1")
                        apiParams.put("ACTION", "1")
                        apiParams.put("DAILY6", "1")
                    }
                    (HomeScreen.tab_selected == 4) && (AppState.getInstance().EI_FROM == 0) -> {
                        apiParams.put("RECEIVERID", params[0])
                        apiParams.put("EIOPTID", "1")
                        apiParams.put("EISENDFROM", "1")
                        apiParams.put("FROMSOURCE", "1")
                    }
                    else -> {
                        apiParams.put("RECEIVERID", params[0])
                        apiParams.put("EIOPTID", "1")
                        apiParams.put("EISENDFROM", "1")
                    }

                }
            }
            if (requestType == 30) {
                // DAILY6 and ACTION 11 are added only when exactly three params are given and the
                // third is "1"; otherwise only the gallery entries are sent.
                if (params.size == 3) {
                    if (params[2] == "1") {
                        apiParams.put("DAILY6", "1")
                        apiParams.put("ACTION", "11")
                    }
                }
                apiParams.put("FROMPAGE", "GALLERY")
                apiParams.put("MESSAGE", InterestRequest.message)
                apiParams.put("RECEIVERID", params[0])
            }
            if (requestType == RequestTypeNew.PAYMENT_PROMOTION) {
                // Requires five params. The common block skips ID for this type, so params[0]
                // stays the ID that is sent.
                apiParams.put("ID", params[0])
                apiParams.put("NAME", params[1])
                apiParams.put("FROMPAGE", params[2])
                apiParams.put("PHONEPROTECTED", params[3])
                apiParams.put("PRIME", params[4])
            }

            // Every request type except ERROR_TRACKING gets the app version and encrypted member
            // id. ENTRYTYPE, GENDER and TOKENID are then added or skipped per type.
            if (requestType != RequestTypeNew.ERROR_TRACKING) {
                apiParams.put("APPVERSION", "11.19")
                apiParams.put("ENCID", ApiUrlBuilder.encrypt(Constants.getDecryptText(PreferenceStore.getValue("", "UserMatriId") as String)))

                if (requestType != RequestTypeNew.REFRESH_TOKEN) {
                    // VIEW_PROFILE keeps TOKENID but skips ENTRYTYPE, GENDER and later OUTPUTTYPE.
                    if (requestType != RequestTypeNew.VIEW_PROFILE) {
                        apiParams.put("ENTRYTYPE", PreferenceStore.getValue("", "User_Type") as String)
                        if(requestType != RequestTypeNew.HOROMATCH)
                            apiParams.put("GENDER", Constants.getDecryptText(PreferenceStore.getValue("", "User_Gender") as String))
                    }
                    apiParams.put("TOKENID", PreferenceStore.getValue("", "User_Token") as String)

                }

                // UPDATEFILTERVALUE gets the decrypted id under MEMBERID instead of ID;
                // PAYMENT_PROMOTION gets neither, so its own ID entry stays.
                if (requestType == RequestTypeNew.UPDATEFILTERVALUE)
                    apiParams.put("MEMBERID", Constants.getDecryptText(PreferenceStore.getValue("", "UserMatriId") as String))
                else if(requestType != RequestTypeNew.PAYMENT_PROMOTION)
                    apiParams.put("ID", Constants.getDecryptText(PreferenceStore.getValue("", "UserMatriId") as String))
                apiParams.put("APPTYPE", "132")
                apiParams.put("APPVERSIONCODE", "352")
                if(requestType != RequestTypeNew.VIEW_PROFILE) apiParams.put("OUTPUTTYPE", "2")
            }

            // Runs last, so a key from the array overwrites any same-named entry added earlier.
            // Empty names are skipped. If params is shorter than the key array, the loop throws
            // and the call returns null.
            if (params.size != 0) {
                for (i in key.indices) {
                    if (key[i] != "") {
                        apiParams.put(key[i], params[i])
                    }
                }
            }
            // The map is empty here only when no step added anything, which is possible only for
            // ERROR_TRACKING with no params on a fresh instance.
            return if (apiParams.size > 0) {
                return apiParams
            } else return null

        } catch (e: Exception) {
            // Any failure in the steps above ends up here. Entries added before the failure stay
            // in apiParams for the next call on this instance.
            e.printStackTrace()
            exeTrack.TrackLog(e)
        }

        return null
    }
}
