/*
 * Holds one profile's full detail. The data sits under PROFILEDET, which groups about twenty
 * nested sections: personal, family, religious, location, professional, lifestyle, hobbies, photo,
 * horoscope, contact, preferences, communication and match data. Every section is its own static
 * class with public fields, so any section left unassigned is null and must be checked before its
 * fields are read. Most values are strings, even ages, heights and counts. Ints appear where
 * flags, status codes, scores or ids are stored. CommunicationAction uses ActionRef and
 * PrimaryActionRef, which ProfileActionResponse also uses.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

public final class ProfileDetailResponse extends BaseResponse {
    /**
     * VIEWID and ERRMSG sit at the top level, beside PROFILEDET, not inside it.
     */
    public String VIEWID, ERRMSG;

    public ProfileDetail PROFILEDET;

    /**
     * Groups the sections of one profile. ACCEPTABLEFLAG is the only int here, and PROFILECOMPVAL
     * is a string, not a number.
     */
    public static final class ProfileDetail {
        public int ACCEPTABLEFLAG;
        public PersonalInfo PERSONALINFO;
        public HobbiesInfo HOBBIESINFO;
        public VideoInfo VIDEOINFO;
        public TrustBadges TRUSTBADGE;
        public ReferenceDetail REFERENCEDET;
        public AcceptProfiles ACCEPTPROFILES;
        public String PROFILECOMPVAL;
        public HoroscopeInfo HORODET;
        public FamilyInfo FAMILYINFO;
        public ContactInfo CONTACTINFO;
        public ProfileFlags INAPPINFO;
        public OtherInfo OTHERINFO;
        public ReligiousInfo RELIGIOUSINFO;
        public LocationInfo LOCATIONINFO;
        public LifestyleInfo LIFESTYLEINFO;
        public ProfessionalInfo PROFESSIONALINFO;
        public MemberPreferences MEMBERPREF;
        public PhotoInfo PHOTOINFO;
        public RequestInfo REQUESTINFO;
        public CommunicationAction COMMUNICATIONACTION;
        public OpinionInfo EQUALITY;
        public PartnerPreferenceMatch PARTPREFMATCH;
    }

    /**
     * Holds match scores and counts as ints, which start at 0, plus one string per compared
     * attribute, from AGE through EATINGHABITS.
     */
    public static final class PartnerPreferenceMatch {
        public int MATCHSCORE, MATCHCOUNT, TOTALMATCHSCORECOUNT, TOTALMATCHCOUNT, MATCHSCORECOUNT;
        public String AGE, HEIGHT, RELIGION, STAR, SUBCASTE, CASTE, GOTHRA, MANGLIK, EDUCATION, COUNTRY, STATE, CITY, EMPLOYEDIN, OCCUPATION, ANNUALINCOME, MARITALSTATUS, HAVECHILD, RESIDINGCITY, ANCESTRAL, CITIZENSHIP, MOTHERTONGUE, PHYSICALSTATUS, SMOKINGHABITS, DRINKINGHABITS, EATINGHABITS;
    }

    public static final class OpinionInfo {
        /**
         * Starts at 4 rather than 0, so an unassigned object still reads 4.
         */
        public int MOSTIMPORTANT = 4;
        /**
         * Elements are plain Objects, so a reader must cast each one.
         */
        public List<Object> CHOSENOPINIONS;
    }

    /**
     * Holds one communication state. It has a single primary action but lists of secondary and
     * third actions, so those two may hold any number of entries, or be null.
     */
    public static final class CommunicationAction {
        public int ACTIONTYPE, TOTALACTION, MESSAGECOMSTATUS, MESSAGECOMREPLIEDSTATUS, SKIPPRIVPWDSENT, EIEXPFLAG;
        public String ACTIONHEADING, ACTIONTAG, COMMUNICATIONDATE,COMINFOID, ACTIONCONTENT,LIKELABEL,UNDOEICANCELTEXT,UNDOEITEXT;
        /**
         * Both lists hold ActionRef entries, while PRIMARYACTION uses the separate
         * PrimaryActionRef type.
         */
        public ArrayList<ActionRef> SECONDARYACTION, THIRDACTION;
        public PrimaryActionRef PRIMARYACTION;
    }

    /**
     * Has the same two fields as PrimaryActionRef, but it is a distinct type and the two are not
     * interchangeable.
     */
    public static final class ActionRef {
        public String LABEL;
        public int ID;
    }

    public static final class PrimaryActionRef {
        public String LABEL;
        public int ID;
    }

    public static final class RequestInfo {
        public String GOTHRAREQUEST, ANCESTRALORIGINREQUEST, ANNUALINCOMEREQUEST, DRINKINGHABITSREQUEST, ABOUTFAMILYREQUEST, EDUCATIONDETAILREQUEST, OCCUPATIONDETAILREQUEST, SMOKINGHABITSREQUEST, STARRAASIREQUEST, EATINGHABITSREQUEST, SAVENOTES;
    }

    /**
     * Photo count and availability flags are strings. Thumbnails appear twice: as a list of
     * strings in THUMBIMGSDET, and as an array inside the THUMBIMGS wrapper.
     */
    public static final class PhotoInfo {
        public String PHOTOAVAILABLE, PHOTOCOUNT, PHOTOPROTECTED, PHOTOURL;
        public ArrayList<String> THUMBIMGSDET;
        public ThumbImages THUMBIMGS;
    }

    /**
     * Most preferences are strings, but AGE and HEIGHT are nested objects, so reading them takes
     * an extra null check.
     */
    public static final class MemberPreferences {
        public String EATINGHABITS, PARTNERDESCRIPTION, RELIGION, STAR, SUBCASTE, CASTE, GOTHRA, MANGLIK, EDUCATION, COUNTRY, EMPLOYEDIN, OCCUPATION, MARITALSTATUS, HAVECHILD, ANCESTRAL, CITIZENSHIP, MOTHERTONGUE, PHYSICALSTATUS, SMOKINGHABITS, DRINKINGHABITS, ANNUALINCOME;
        public String PARTNERDESCLABEL, MANGLIKLABEL, RELIGIONVAL, RESIDENTSTATUS, RESIDINGSTATE, RESIDINGCITY;
        public RangeInfo AGE;
        public HeightRange HEIGHT;
    }

    public static final class ThumbImages {
        /**
         * An array, not a list, so its length is fixed once assigned.
         */
        public String[] THUMBIMG;
    }

    public static final class LifestyleInfo {
        public String SMOKINGHABITS, DRINKINGHABITS, EATINGHABITS;
    }

    /**
     * Mostly string flags and text, plus two int flags and a nested SKIPPRIVACY status object.
     */
    public static final class OtherInfo {
        public CommunicationStatus SKIPPRIVACY;
        public String BANNERIMAGE, BANNERGA, BANNERLINK, MUTUAL, PHONEHIDDEN, ONLINESTATUS, PHONEVERIFIED, LASTLOGIN, LASTCOMMUNICATION, BLOCKED, HIGHLIGHTTYPE, PROFILESHORTLISTED, PHONENO, RECENTTAG, SHAREURL, IGNORED,LASTCOMMUNICATIONID;
        public int ACTIONBUTTONENABLE, INSTANTALERT;
    }

    /**
     * Every field is an int status or flag, and each reads 0 until assigned.
     */
    public static final class CommunicationStatus {
        public int COMTYPE, HOROSCOPEREQCOMSTATUS, INTERESTCOMDECLINED, INTERESTCOMSTATUS, LIKEDSTATUS, MESSAGECOMDECLINED, MESSAGECOMSTATUS, PHOTOPWDREQCOMSTATUS, PHOTOREQCOMSTATUS, VIEWPHONECOMSTATUS;
    }

    public static final class ReferenceDetail {
        public String REFERENCEAVAILABLE;
    }

    public static final class ContactInfo {
        public String NAME, GENDER;
        public String RMCONTACT, PARENTCONTACT;
    }

    /**
     * The accepting profile's details are strings; ACCEPTBY is an int and reads 0 until assigned.
     */
    public static final class AcceptProfiles {
        public String ACCEPTID, ACCEPTNAME, ACCEPTIMAGEURL, ACCEPTPHOTOAVAIL, ACCEPTPHOTOPROTECTED;
        public int ACCEPTBY;
    }

    /**
     * Family values as strings, plus nested SISTERS and BROTHERS objects, each null until
     * assigned.
     */
    public static final class FamilyInfo {
        public String SISTERSMARRIEDKEY, SISTERSKEY, BROTHERSMARRIEDKEY, BROTHERSKEY, FAMILYTYPE, FAMILYSTATUS, FATHEROCCUPATION, ABOUTFAMILY, MOTHEROCCUPATION, FAMILYVALUEKEY, FAMILYTYPEKEY, FAMILYSTATUSKEY, NETWORTH, FAMILYVALUES, ABOUTFAMILYTITLE;
        public SisterInfo SISTERS;
        public BrotherInfo BROTHERS;
    }

    /**
     * Counts such as NOOFBROTHERS are strings and must be parsed before any arithmetic.
     */
    public static final class BrotherInfo {
        public String NOOFBROTHERS, NOOFBROTHERSVAL, BROTHERSMARRIED;
    }

    public static final class SisterInfo {
        public String SISTERMARRIED, NOOFSISTERS, NOOFSISTERSVAL;
    }

    /**
     * Every field is a string, including label variants such as MANGLIKLABEL that sit beside their
     * value fields.
     */
    public static final class ReligiousInfo {
        public String RAASI, GOTHRA, MANGLIK, MANGLIKLABEL, SUDDHAJADHAGAMLABEL, ZODIAC, STAR, RELIGION, SUBCASTE, CASTE,RELIGIONVAL,SUDDHAJADHAGAM;
    }

    public static final class HobbiesInfo {
        public String DRESSSTYLE, HOBBIES, INTERESTS, LANGUAGES, MUSIC, MOVIES, READS, SPORTS, CUISINE;
    }

    /**
     * NRITAG is the only int and reads 0 until assigned; the rest are strings.
     */
    public static final class LocationInfo {
        public String CITY, CITIZENSHIP, COUNTRY, ANCESTRALORIGIN, RESIDENTSTATUS, ANCESTRALSTATE, STATE, CITIZENSHIPVAL, COUNTRYVAL;
        public int NRITAG;
    }

    /**
     * Every field starts as "", unlike the other sections, so each field is non-null until set to
     * null.
     */
    public static final class ProfileFlags {
        public String THUMBIMGS = "", VIEWFLAG = "", AGEFLAG = "", PHOTOPROT = "", NAME = "", UAGE = "", HEIGHT = "", STATUS = "", TIMECREATED = "", PHOTOAVL = "", CMCFLAG = "";
    }

    public static final class HoroscopeInfo {
        public String HOROTYPE, HOROSCOPEAVAILABLE, HOROSCOPEPROTECTED;
    }

    /**
     * Education, occupation, organisation and income details, all kept as strings.
     */
    public static final class ProfessionalInfo {
        public String EDUCATIONDETAIL, EDUCATIONCATEGORY, EDUCATIONID, EDUCATIONSELECTED, ADDITIONALDEGREE, INSTITUTIONNAME, INSTITUTIONID, EMPLOYEDIN, OCCUPATION, OCCUPATIONDETAIL, OCCUPATIONCATEGORY, OCCUPATIONSELECTED, OCCUPATIONVAL, ORGANISATIONID, ORGANISATIONNAME, ANNUALINCOME, EDUCATIONADDON, INCOMECURRENCY, INCOMETYPE, INSTITUTEFBVALID, INSTORGPROMO;
    }

    /**
     * All fields are strings, AGE and AGEINMONTHS included, so numeric use needs parsing.
     */
    public static final class PersonalInfo {
        public String GENDER, HEIGHT, NAME, WEIGHT, AGEINMONTHS, COMPLEXION, BODYTYPE, PHYSICALSTATUS, PROFILECREATEDFOR, MARITALSTATUS, AGE, BLOODGROUP, CHILDRENLIVINGSTATUS, NOOFCHILDREN, ABOUTME, AADHAARVERIFIED, MOTHERTONGUE, TITLE, VERNGENDER, MOTHERTONGUEVAL, VIEWEDID;
    }

    /**
     * Status and badge values are strings; LEVELTYPE is an int and reads 0 until assigned.
     */
    public static final class TrustBadges {
        public String PROFILESTATUS, SOCIALSTATUS, PROFESSIONALSTATUS, EDUCATIONALSTATUS, SALARYSTATUS, MOBILESTATUS, IDENTITYSTATUS, IDENTITYBADGE, PROFESSIONALBADGE, PROFILEBADGE, SOCIALBADGE;
        public int LEVELTYPE;
    }

    public static final class VideoInfo {
        public String VIDEOAVAILABLE;
    }
}
