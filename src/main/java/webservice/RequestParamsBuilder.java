/*
 * Builds the string-to-string parameter maps sent with web service requests. The values come from
 * the shared AppState singleton, the static registration holders RegistrationRequestValues and
 * RegistrationProfileDetails, a preference store and caller-supplied varargs. The constructor
 * fills AppState credentials and DeviceDetail when they are missing, and every map from
 * buildRequestParams copies DeviceDetail into DEVICEDET. buildRequestParams starts from common
 * base keys and then adds keys for the request named by its first argument. The static
 * buildViewedDataParams copies the first cached viewed-profile entry for a session. Both methods
 * log any exception through ExceptionTrack and return null, so callers must handle a null map.
 */
package webservice;

import android.os.Build;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.model.api.entity.INAPPINFO;
import com.seldenor.registration.RegistrationRequestValues;
import com.seldenor.registration.RegistrationProfileDetails;

import storage.PreferenceStore;

import java.net.URLEncoder;

/**
 * Holds no per-request state beyond sdkVersion. Every other value is read from singletons or
 * static holders when a map is built, so a map reflects whatever those holders contain at the
 * moment of the call.
 */
public final class RequestParamsBuilder {

    /**
     * Captured once per instance and sent as DOS in every map from buildRequestParams.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Writes into the global AppState rather than into this object, and only fills values that are
     * missing, so values already set elsewhere are kept.
     */
    public RequestParamsBuilder() {
        // If either credential is null, both are overwritten with the fixed strings, so a partly
        // filled pair is not kept.
        if (AppState.getInstance().UserName == null || AppState.getInstance().Password == null) {
            AppState.getInstance().UserName = "YOUR_API_USERNAME";
            AppState.getInstance().Password = "YOUR_API_PASSWORD";
        }

        // An empty string counts as missing here, the same as null.
        if (AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("")) {
            // The device id is converted with toString and then passed through bmUrlEncode before
            // it is stored. The base map later copies DeviceDetail into DEVICEDET without encoding
            // it again.
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(BmAppstate.getInstance().getContext()).toString());
        }
    }

    /**
     * Reads element 0 of the ViewdDataCont entry for SessionId and flattens its getters into
     * request keys alongside the member identity and app version. The method returns null when
     * that element is null or when any exception is thrown during the lookup or the copying.
     */
    public static androidx.collection.ArrayMap<String, String> buildViewedDataParams(String SessionId) {
        try {
            int VIEWFLAG = 0, cmcFlag = 0, UAGE = 0, STATUS = 0, TIMECREATED = 0, PHOTOAVL = 0, AGEFLAG = 0;
            String NAME = "", HEIGHT = "", THUMBIMGS = "", PHOTOPROT = "";
            // Each getter below repeats the full AppState lookup chain. If the entry changes
            // between calls, the fields could come from different objects.
            if (AppState.getInstance().ViewdDataCont.get(SessionId).get(0) != null) {
                VIEWFLAG = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getVIEWFLAG();
                AGEFLAG = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getAGEFLAG();
                NAME = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getNAME();
                UAGE = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getUAGE();
                HEIGHT = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getHEIGHT();
                STATUS = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getSTATUS();
                THUMBIMGS = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getTHUMBIMGS();
                PHOTOPROT = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getPHOTOPROT();
                TIMECREATED = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getTIMECREATED();
                PHOTOAVL = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getPHOTOAVL();
                cmcFlag = AppState.getInstance().ViewdDataCont.get(SessionId).get(0).getCMCFLAG();
                // The map is built only inside this branch. The zero and empty defaults declared
                // above are always overwritten before use, so they never reach the map.
                androidx.collection.ArrayMap<String, String> param = new androidx.collection.ArrayMap<String, String>();
                // Prefixing with an empty string turns ints into text and turns a null String into
                // the text "null". For example, a null NAME is sent as "null", while THUMBIMGS and
                // PHOTOPROT are put directly, so a null stays null there.
                param.put("VIEWFLAG", "" + VIEWFLAG);
                param.put("AGEFLAG", "" + AGEFLAG);
                param.put("NAME", "" + NAME);
                param.put("UAGE", "" + UAGE);
                param.put("HEIGHT", "" + HEIGHT);
                param.put("STATUS", "" + STATUS);
                param.put("THUMBIMGS", THUMBIMGS);
                param.put("PHOTOPROT", PHOTOPROT);
                param.put("TIMECREATED", "" + TIMECREATED);
                param.put("PHOTOAVL", "" + PHOTOAVL);
                param.put("CMCFLAG", "" + cmcFlag);
                // The session key itself is sent as the id of the viewed profile.
                param.put("VIEWEDID", SessionId);
                param.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                param.put("ID", AppState.getInstance().getMemberMatriID());
                // ENCID is the member id passed through ApiUrlBuilder.encrypt. It is sent next to
                // the plain ID, so both must describe the same member.
                param.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                param.put("TOKENID", AppState.getInstance().getMemberTokenID());
                param.put("LOGINGEN", AppState.getInstance().getMemberGender());
                param.put("APPVERSION", String.valueOf(Constants.APPVERSION));
                param.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                return param;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    /**
     * Dispatches on func, an exact, case-sensitive name. Each matching case adds its keys to the
     * shared base set and returns. A name that matches no case leaves the switch and ends in the
     * final return null, not the base map. Param indexes are read without length checks in most
     * cases, so passing too few values throws, and the catch turns that into null.
     */
    public final androidx.collection.ArrayMap<String, String> buildRequestParams(String func, String... Param) {
        // Used only by the requestupdate case, to translate Param[0] into an inner case number.
        int i;
        try {
            androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<String, String>();
            // Base keys shared by every request. Later cases may put a key again, and ArrayMap.put
            // replaces the earlier value, so each key appears once.
            params.put("OUTPUTTYPE", String.valueOf(2));
            params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
            params.put("APPVERSION", String.valueOf(Constants.APPVERSION));
            params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
            params.put("BLOCKFLAG", "1");
            params.put("IGNOREFLAG", "1");
            params.put("DEVICEDET", AppState.getInstance().DeviceDetail);
            // Wall-clock milliseconds at build time, so two maps built for the same request differ
            // in this key.
            params.put("USERTIMEDET", String.valueOf(System.currentTimeMillis()));
            params.put("DOS", String.valueOf(sdkVersion));
            // Default language. The requestupdate hobbies branch replaces it with Param[9].
            params.put("lang", "en");

            // Switching on a null String throws NullPointerException, which the catch logs before
            // the method returns null.
            switch (func) {

                case "RegistrationFirst":

                    // Side effect: the registration name is stored in AppState before the map is
                    // built, even if a later step throws.
                    AppState.getInstance().regName = RegistrationRequestValues.name;

                    // REGISTERID is added only for a non-null, non-empty id. The same guard is
                    // repeated in the other cases that send it.
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        params.put("REGISTERID", AppState.getInstance().getRegId());
                    }

                    // The returned instance is not used; getValue is then called statically on the
                    // class.
                    PreferenceStore.getInstance();
                    String RegVal = (String) PreferenceStore.getValue("0", "REG_UNIQUEID");
                    // RegVAL is omitted both when no value is found and when the stored value is
                    // the text "0".
                    if (RegVal != null && !RegVal.equals("0"))
                        params.put("RegVAL", RegVal);

                    // String.valueOf on a null field yields the text "null", so unset holder
                    // fields are sent as that text rather than being omitted.
                    params.put("ByWhom", String.valueOf(RegistrationRequestValues.byWhom));
                    params.put("NAME", String.valueOf(RegistrationRequestValues.name));
                    params.put("AGE", String.valueOf(RegistrationRequestValues.age));
                    params.put("DOBDAY", String.valueOf(RegistrationRequestValues.dobDay));
                    params.put("DOBMONTH", String.valueOf(RegistrationRequestValues.dobMonth));
                    params.put("DOBYEAR", String.valueOf(RegistrationRequestValues.dobYear));
                    params.put("GENDER", String.valueOf(RegistrationRequestValues.gender));
                    params.put("RELIGION", String.valueOf(RegistrationRequestValues.religion));
                    params.put("MOTHERTONGUE", String.valueOf(RegistrationRequestValues.motherTongue));
                    params.put("M_COUNTRYCODE", String.valueOf(RegistrationRequestValues.mobileCountryCode));
                    // Mobile number, email and password each go through encryptmymobilenumber and
                    // are then URL-encoded as UTF-8. URLEncoder.encode declares a checked
                    // exception, which the outer catch covers. A null input to encode throws, and
                    // the whole map becomes null.
                    params.put("MOBILENO", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.mobileNo, ""), "UTF-8"));
                    params.put("EMAIL", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.email, ""), "UTF-8"));
                    params.put("PASSWD1", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.password, ""), "UTF-8"));

                    params.put("SOURCE", String.valueOf(RegistrationRequestValues.source));

                    // PAGE1 is "1" for this first registration step and "2" in
                    // RegistrationPartial.
                    params.put("PAGE1", "1");
                    params.put("OUTPUTTYPE", String.valueOf(2));
                    return params;

                // Second registration step. It repeats the first step's fields and adds profile
                // fields from RegistrationProfileDetails. Unlike RegistrationFirst, it does not
                // set AppState.regName or read the preference store.
                case "RegistrationPartial":
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0)
                        params.put("REGISTERID", AppState.getInstance().getRegId());

                    params.put("ByWhom", String.valueOf(RegistrationRequestValues.byWhom));
                    params.put("NAME", String.valueOf(RegistrationRequestValues.name));
                    params.put("AGE", String.valueOf(RegistrationRequestValues.age));
                    params.put("DOBDAY", String.valueOf(RegistrationRequestValues.dobDay));
                    params.put("DOBMONTH", String.valueOf(RegistrationRequestValues.dobMonth));
                    params.put("DOBYEAR", String.valueOf(RegistrationRequestValues.dobYear));
                    params.put("GENDER", String.valueOf(RegistrationRequestValues.gender));
                    params.put("RELIGION", String.valueOf(RegistrationRequestValues.religion));
                    params.put("MOTHERTONGUE", String.valueOf(RegistrationRequestValues.motherTongue));
                    params.put("CASTE_NORMAL", String.valueOf(RegistrationRequestValues.caste));
                    params.put("CASTE_FREETEXT", RegistrationRequestValues.casteFreeText);
                    params.put("COUNTRY", String.valueOf(RegistrationRequestValues.country));
                    params.put("M_COUNTRYCODE", String.valueOf(RegistrationRequestValues.mobileCountryCode));
                    params.put("MOBILENO", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.mobileNo, ""), "UTF-8"));
                    params.put("EMAIL", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.email, ""), "UTF-8"));
                    params.put("PASSWD1", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.password, ""), "UTF-8"));
                    params.put("CITIZENSHIP", String.valueOf(RegistrationProfileDetails.citizenship));
                    params.put("MARITAL_STATUS", String.valueOf(RegistrationProfileDetails.maritalStatus));
                    // Sends noOfChildrenPosition, whereas RegistrationComplete sends noOfChildren
                    // under a differently cased key.
                    params.put("NOOFCHILDREN", String.valueOf(RegistrationProfileDetails.noOfChildrenPosition));
                    params.put("SAMECASTE", String.valueOf(RegistrationProfileDetails.casteNoBar));
                    params.put("CHILDLIVINGWITHME", String.valueOf(RegistrationProfileDetails.childrenLivingWithMe));
                    params.put("GOTHRA", String.valueOf(RegistrationProfileDetails.gothra));
                    params.put("SUBCASTE", String.valueOf(RegistrationProfileDetails.subCaste));
                    params.put("REGRESIDENTSTATUS", String.valueOf(RegistrationRequestValues.residentStatus));
                    params.put("SUBCASTEID", String.valueOf(RegistrationProfileDetails.subCasteId));
                    params.put("GOTHRAID", String.valueOf(RegistrationProfileDetails.gothraId));
                    // Unlike RegistrationFirst, RegVAL here always comes from RegistrationProfileDetails.registrationUniqueId and is sent
                    // even when empty, via String.valueOf.
                    params.put("RegVAL", String.valueOf(RegistrationProfileDetails.registrationUniqueId));
                    params.put("SOURCE", String.valueOf(RegistrationRequestValues.source));
                    // Marks this request as page 2 of registration.
                    params.put("PAGE1", String.valueOf(2));
                    params.put("OUTPUTTYPE", String.valueOf(2));
                    params.put("Manglik", String.valueOf(RegistrationProfileDetails.manglik));
                    params.put("DOSHAM", String.valueOf(RegistrationProfileDetails.doshamType));
                    params.put("residingstateval", String.valueOf(RegistrationProfileDetails.residingStateId));
                    params.put("residingcityval", String.valueOf(RegistrationProfileDetails.residingCityText));

                    // The city is sent twice: as text in residingcityval and as an id in
                    // ResidingCityId.
                    params.put("ResidingCityId", String.valueOf(RegistrationProfileDetails.residingCityId));


                    return params;

                // Final registration step. It uses mixed-case key names and reads most values from
                // RegistrationProfileDetails. Password, email and mobile still come from
                // RegistrationRequestValues and are encrypted and URL-encoded as in the earlier
                // steps.
                case "RegistrationComplete":

                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0)
                        params.put("REGISTERID", AppState.getInstance().getRegId());

                    params.put("ByWhom", String.valueOf(RegistrationRequestValues.byWhom));
                    params.put("Name", String.valueOf(RegistrationProfileDetails.name));
                    params.put("DobDay", String.valueOf(RegistrationProfileDetails.dobDay));
                    params.put("DobMonth", String.valueOf(RegistrationProfileDetails.dobMonth));
                    params.put("DobYear", String.valueOf(RegistrationProfileDetails.dobYear));
                    params.put("Gender", String.valueOf(RegistrationProfileDetails.gender));
                    params.put("Age", String.valueOf(RegistrationProfileDetails.age));
                    params.put("MaritalStatus", String.valueOf(RegistrationProfileDetails.maritalStatus));
                    params.put("NoOfChildren", String.valueOf(RegistrationProfileDetails.noOfChildren));
                    params.put("Language", String.valueOf(RegistrationProfileDetails.language));
                    params.put("ChildrenLivingStatus", String.valueOf(RegistrationProfileDetails.childrenLivingWithMe));
                    params.put("Religion", String.valueOf(RegistrationProfileDetails.religion));
                    params.put("Caste", String.valueOf(RegistrationProfileDetails.caste));
                    params.put("CasteOthers", String.valueOf(RegistrationProfileDetails.casteOthers));
                    params.put("CasteNoBar", String.valueOf(RegistrationProfileDetails.casteNoBar));
                    params.put("SubCaste", String.valueOf(RegistrationProfileDetails.subCaste));
                    params.put("Gothra", String.valueOf(RegistrationProfileDetails.gothra));
                    params.put("gothramid", String.valueOf(RegistrationProfileDetails.gothraId));
                    params.put("MotherTongue", String.valueOf(RegistrationProfileDetails.motherTongue));
                    params.put("Citizenship", String.valueOf(RegistrationProfileDetails.citizenship));
                    params.put("CountrySelected", String.valueOf(RegistrationProfileDetails.country));
                    params.put("ResidentStatus", String.valueOf(RegistrationProfileDetails.residentStatus));
                    // ArrayMap keys are case-sensitive, so OccupationCategory here and
                    // OCCUPATIONCATEGORY below are two separate entries carrying the same value.
                    params.put("OccupationCategory", String.valueOf(RegistrationProfileDetails.occupationCategory));
                    params.put("IncomeCurrency", String.valueOf(RegistrationProfileDetails.incomeCurrency));
                    // Also put again below with the same empty value. The second put replaces this
                    // one, so the map holds a single income_inr entry.
                    params.put("income_inr", "");

                    params.put("Manglik", String.valueOf(RegistrationProfileDetails.manglik));
                    params.put("DOSHAM", String.valueOf(RegistrationProfileDetails.doshamType));
                    params.put("Password", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.password, ""), "UTF-8"));
                    params.put("Email", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.email, ""), "UTF-8"));
                    params.put("CountryCode", String.valueOf(RegistrationProfileDetails.countryCode));
                    params.put("MobileNo", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(RegistrationRequestValues.mobileNo, ""), "UTF-8"));
                    params.put("FamilyValue", String.valueOf(RegistrationProfileDetails.familyValue));
                    params.put("FamilyType", String.valueOf(RegistrationProfileDetails.familyType));
                    params.put("FamilyStatus", String.valueOf(RegistrationProfileDetails.familyStatus));
                    params.put("NETWORTH", String.valueOf(RegistrationProfileDetails.netWorth));
                    params.put("ANCESTRALSTATE", String.valueOf(RegistrationProfileDetails.ancestralState));
                    params.put("ANCESTRALORIGIN", String.valueOf(RegistrationProfileDetails.ancestralOrigin));
                    // Height is sent under FEET, and CMS is always empty.
                    params.put("FEET", String.valueOf(RegistrationProfileDetails.height));
                    params.put("CMS", "");
                    // Weight, body type and complexion are sent as fixed zeros instead of being
                    // read from the holders.
                    params.put("WeightKgs", String.valueOf(0));
                    params.put("WeightLbs", String.valueOf(0));
                    params.put("BodyType", String.valueOf(0));
                    params.put("Complexion", String.valueOf(0));
                    params.put("PhysicalStatus", String.valueOf(RegistrationProfileDetails.physicalStatus));

                    params.put("EDUCATION", String.valueOf(RegistrationProfileDetails.education));
                    params.put("OTHEREDUCATION", String.valueOf(RegistrationProfileDetails.otherEducation));
                    params.put("othereducationindetavail", String.valueOf(RegistrationProfileDetails.otherEducationAvailable));
                    params.put("ADDITIONALEDUCATION", "");
                    params.put("OCCUPATION", String.valueOf(RegistrationProfileDetails.occupation));
                    params.put("OCCUPATIONCATEGORY", String.valueOf(RegistrationProfileDetails.occupationCategory));
                    params.put("income_inr", "");
                    // The income type and the habit fields are fixed at 0. Only AnnualIncome is
                    // read from the holder.
                    params.put("INCOMETYPE", String.valueOf(0));
                    params.put("AnnualIncome", String.valueOf(RegistrationProfileDetails.annualIncome));
                    params.put("EatingHabits", String.valueOf(0));
                    params.put("DrinkingHabits", String.valueOf(0));
                    params.put("SmokingHabits", String.valueOf(0));
                    params.put("SUDDHAJADHAGAMON", String.valueOf(0));

                    // Repeats the Manglik put above with the same source, so the entry is
                    // unchanged.
                    params.put("Manglik", String.valueOf(RegistrationProfileDetails.manglik));

                    // Star and Raasi are always sent as 0.
                    params.put("Star", String.valueOf(0));
                    params.put("Raasi", String.valueOf(0));
                    params.put("SubCasteId", String.valueOf(RegistrationProfileDetails.subCasteId));

                    params.put("RESIDINGSTATE_TXT", String.valueOf(RegistrationProfileDetails.residingStateText));
                    params.put("residingstateval", String.valueOf(RegistrationProfileDetails.residingStateId));
                    params.put("residingcityval", String.valueOf(RegistrationProfileDetails.residingCityText));
                    params.put("descdet", String.valueOf(RegistrationProfileDetails.aboutMe));
                    // The registration unique id is sent under rregid here, whereas
                    // RegistrationPartial sends it as RegVAL.
                    params.put("rregid", String.valueOf(RegistrationProfileDetails.registrationUniqueId));
                    // Area and district are always empty.
                    params.put("residingareaval", "");
                    params.put("residingdistrictval", "");
                    params.put("ResidingCityId", String.valueOf(RegistrationProfileDetails.residingCityId));

                    // These values are constants and do not depend on the device, the user or the
                    // holders.
                    params.put("IpAddress", "192.168.3.204");
                    params.put("Status", String.valueOf(1));
                    params.put("PhoneCountryCode", String.valueOf(0));
                    params.put("AreaCode", String.valueOf(0));
                    params.put("PhoneNo", String.valueOf(0));
                    params.put("prdomain", String.valueOf(1));
                    params.put("randno", String.valueOf(606073742));
                    // Tag fields are converted with String.valueOf, so whatever text their
                    // toString produces is what gets sent.
                    params.put("campaign", String.valueOf(RegistrationProfileDetails.campaign));
                    params.put("PERSONALITYVALUE", String.valueOf(RegistrationProfileDetails.personalityTags));
                    params.put("HOBBIESVALUE", String.valueOf(RegistrationProfileDetails.hobbyTags));
                    params.put("PERSONALARR", String.valueOf(RegistrationProfileDetails.personalTags));
                    params.put("OUTPUTTYPE", String.valueOf(2));
                    params.put("revamp_enabled", "1");
                    return params;

                // Needs at least two Param values, REGID and MOTHERTONGUE. With ("R1","5") only
                // those two keys are added. With ("R1","5","E"), SMSPRCASE=1 and REGIDENC=E are
                // added as well.
                case "REGISTRATION_COMPLETE_PUSH_NOTI":
                    params.put("REGID", Param[0]);
                    params.put("OUTPUTTYPE", String.valueOf(2));
                    params.put("MOTHERTONGUE", Param[1]);

                    if (Param.length > 2) {
                        params.put("SMSPRCASE", "1");
                        params.put("REGIDENC", Param[2]);
                    }
                    return params;

                case "requestupdate":
                    // DEVICEDET is the only base key dropped, and only for this request.
                    params.remove("DEVICEDET");
                    params.put("OUTPUTTYPE", String.valueOf(2));
                    params.put("MATRIID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    // Default edit form number. The hobbies branch replaces it with Param[11].
                    params.put("EDITFORM", String.valueOf(15));

                    // Maps the text "1" through "5" to inner cases 0 through 4. Any other text
                    // gives -1, which matches no inner case, so only the base, identity and
                    // optional PID keys remain. A null Param[0] throws and yields null.
                    switch (Param[0]) {
                        case "1":
                            i = 0;
                            break;
                        case "2":
                            i = 1;
                            break;
                        case "3":
                            i = 2;
                            break;
                        case "4":
                            i = 3;
                            break;
                        case "5":
                            i = 4;
                            break;
                        default:
                            i = -1;
                            break;
                    }

                    switch (i) {

                        // habits
                        case 0:
                            // Values are put unchecked, so a null Param element is stored as a
                            // null value. Param needs at least four elements.
                            params.put("memeatingval", Param[1]);
                            params.put("memdrinkingval", Param[2]);
                            params.put("memsmokingval", Param[3]);
                            break;
                        // parents' occupations
                        case 1:
                            // Each occupation is added only when non-null and non-empty, but
                            // NEWDROPSTATUS is set in every case.
                            if (Param[1] != null && !Param[1].isEmpty())
                                params.put("fatherocc", Param[1]);
                            if (Param[2] != null && !Param[2].isEmpty())
                                params.put("motherocc", Param[2]);
                            params.put("NEWDROPSTATUS", "1");
                            break;
                        // siblings
                        case 2:
                            // All of Param[1] to Param[4] are indexed, so the array must have at
                            // least five elements even when some are empty. Empty or null counts
                            // are left out of the map.
                            if (Param[1] != null && !Param[1].isEmpty())
                                params.put("brothers", Param[1]);
                            if (Param[2] != null && !Param[2].isEmpty())
                                params.put("brothersmarried", Param[2]);
                            if (Param[3] != null && !Param[3].isEmpty())
                                params.put("sisters", Param[3]);
                            if (Param[4] != null && !Param[4].isEmpty())
                                params.put("sistersmarried", Param[4]);
                            break;
                        // family description
                        case 3:
                            // With an empty or null description, only the base and identity keys
                            // are sent.
                            if (Param[1] != null && !Param[1].isEmpty())
                                params.put("familydesc", Param[1]);
                            break;
                        // Needs twelve Param elements. Param[9] replaces the base lang "en", and
                        // Param[11] replaces EDITFORM 15, so these two base values are not kept in
                        // this branch.
                        case 4:
                            params.put("hobbies", Param[1]);
                            params.put("interest", Param[2]);
                            params.put("music", Param[3]);
                            params.put("read", Param[4]);
                            params.put("movie", Param[5]);
                            params.put("sports", Param[6]);
                            params.put("food", Param[7]);
                            params.put("dress", Param[8]);
                            params.put("lang", Param[9]);
                            params.put("type", Param[10]);
                            params.put("EDITFORM", Param[11]);
                            break;
                    }

                    // PID is added only when REQMATRIID is non-empty. If the getter returned null,
                    // equalsIgnoreCase would throw and the method would return null.
                    if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase(""))
                        params.put("PID", ConstantsNew.Companion.getREQMATRIID());

                    return params;

                // Sends only base and member identity keys plus gender; no Param value is read.
                case "NOTIFICATION_SETTINGS_ALL":
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0)
                        params.put("REGISTERID", AppState.getInstance().getRegId());
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());

                    params.put("GENDER", AppState.getInstance().getMemberGender());
                    return params;

                // Same keys as the previous case plus NOTIFIYDET from Param[0], so at least one
                // Param value is required.
                case "NOTIFICATION_SETTINGS_ACTION":
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0)
                        params.put("REGISTERID", AppState.getInstance().getRegId());
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    params.put("NOTIFIYDET", Param[0]);
                    params.put("GENDER", AppState.getInstance().getMemberGender());
                    return params;

                // Builds exactly the same keys as NOTIFICATION_SETTINGS_ACTION. Only the function
                // name chosen by the caller differs.
                case "NOTIFICATION_EIPM_ACTION":
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0)
                        params.put("REGISTERID", AppState.getInstance().getRegId());
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    params.put("NOTIFIYDET", Param[0]);

                    params.put("GENDER", AppState.getInstance().getMemberGender());
                    return params;

                // Param[0] is sent as FBACCESSTOKEN and Param[1] as FBID, so two values are
                // required.
                case "SocialBadge":
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    params.put("FBACCESSTOKEN", Param[0]);
                    params.put("FBID", Param[1]);
                    return params;

                // Both names share one map layout, with Param[0] sent as VIEWEDID.
                case "SOCIALBADGE_AVAILABLE":
                case "GET_FB_INFO":
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("VIEWEDID", Param[0]);
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    return params;

                // The only case that accepts a null or empty Param array; it then sends just the
                // identity keys. When any Param is given, Param[1] is also read, so at least two
                // values are needed. For example, ("R7","0") adds UPGRADEREWARDID=R7 and a
                // REWARDTOKEN, but no UPSELID.
                case "REWARDS_DETAIL":
                    String RewardTokenId = "";
                    if (Param != null && Param.length > 0) {
                        String rewardId = Param[0];
                        if (rewardId != null && !rewardId.equals("")) {
                            params.put("UPGRADEREWARDID", Param[0]);
                            // The token is the member id, "##" and the reward id joined, passed
                            // through encryptmymobilenumber and then URL-encoded below.
                            RewardTokenId = Config.getInstance().encryptmymobilenumber(AppState.getInstance().getMemberMatriID() + "##" + Param[0], "");
                            params.put("REWARDTOKEN", URLEncoder.encode(RewardTokenId, "UTF-8"));
                        }
                        String upsellid = Param[1];
                        // UPSELID is omitted for null, empty or "0".
                        if (upsellid != null && !upsellid.equals("") && !Param[1].equals("0"))
                            params.put("UPSELID", Param[1]);

                        // The third value is optional and is checked by length before it is read.
                        if (Param.length > 2) {
                            String rewardsubid = Param[2];
                            if (rewardsubid != null && !rewardsubid.equals(""))
                                params.put("REWARDSUBID", Param[2]);
                        }
                    }

                    // Identity keys are added after the optional reward keys on every path,
                    // including a null Param.
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    return params;

                // Carries only the base and identity keys. IdentityBadgeRead builds the same set.
                case "PROFILECONTACTINFO":
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    return params;

                // Only Param[1] is read, but indexing it still requires at least two elements.
                // This request sends the member id under Matriid and omits ENCID and TOKENID.
                case "EnableWhatsappNotification":
                    params.put("Consent", "Y");
                    params.put("sourcetype", "2");
                    params.put("status", "0");
                    params.put("Consentgivenfor", Param[1]);
                    params.put("Matriid", AppState.getInstance().getMemberMatriID());
                    return params;

                // Four Param values are required: existing number and country code, then new
                // number and country code. Mobile is always the same fixed string.
                case "Registerwhatsapp":
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("EXISTINGMOBILENO", Param[0]);
                    params.put("EXISTINGCOUNTRYCODE", Param[1]);
                    params.put("NEWMOBILENO", Param[2]);
                    params.put("NEWCOUNTRYCODE", Param[3]);
                    params.put("Mobile", "Ionic");
                    return params;

                // Three Param values are required: mobile number, country code and PIN.
                case "ResendPinWhatsapp":
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("MOBILENO", Param[0]);
                    params.put("COUNTRYCODE", Param[1]);
                    params.put("PINNO", Param[2]);
                    return params;

                // The member id goes under MEMBERID here instead of ID. Param[0] is the mobile
                // number and Param[1] the PIN.
                case "VerifyWhatsappOTP":
                    params.put("MEMBERID", AppState.getInstance().getMemberMatriID());
                    params.put("MOBILENO", Param[0]);
                    params.put("PINNO", Param[1]);
                    return params;

                case "IdentityBadgeRead":
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    return params;
            }
        } catch (Exception e) {
            // Any failure in any case is logged here, and the partly built map is discarded.
            ExceptionTrack.getInstance().TrackLog(e);
        }
        // Reached after a caught exception or when func matched no case, so callers cannot tell
        // these two outcomes apart.
        return null;
    }
}
