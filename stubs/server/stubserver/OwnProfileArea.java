package stubserver;

import com.seldenor.common.TextCodec;
import stubserver.Members.Member;
import stubserver.StubServer.Request;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The member's own profile: the profile with their saved edits, section fetch and save (the
 * descriptions; other fields are kept as sent, About my family's under the family editor's names), photo upload, list and delete, trust badge status
 * and document upload, the selfie liveness check (permission and check, both POST /) and success
 * story upload, and the video profile (upload with its trim bounds, the recording message, and
 * VIDEOINFO / PHOTODET.VIDEO on the next fetch).
 */
public final class OwnProfileArea {
    /** The liveness permission key the stand-in grants "photo-sdk" to; badge status hands it out. */
    public static final String LIVENESS_KEY = "stub-liveness-key";
    static final String[] BADGE_NAMES = {"", "Identity", "Photo", "Education", "Salary", "Mobile"};

    private final StubServer server;
    /** Saved section fields of each member (field name to value, the part before "!~!"). */
    private final Map<String, Map<String, String>> edits = new HashMap<>();
    private final Map<String, List<String>> photos = new HashMap<>();
    /** The birth details each member's horoscope was generated from (the posted LST* and THIS* fields). */
    private final Map<String, Map<String, String>> horoscopes = new HashMap<>();
    /** Badge id to status ("0" none, "4" pending, "5" a front page waiting for its back) of each member. */
    private final Map<String, Map<Integer, String>> badges = new HashMap<>();
    /** The identity document each member sent: DOCNAME, its number (TEXT) and each page received with its size. */
    private final Map<String, Map<String, String>> identityDocuments = new HashMap<>();
    public final List<Map<String, String>> successStories = new ArrayList<>();
    /** The video profile of each member: the posted fields and the file's size. */
    private final Map<String, Map<String, String>> videos = new HashMap<>();

    OwnProfileArea(StubServer server) {
        this.server = server;
    }

    void register() {
        server.rest("/appeditprofile/appownprofile.php", r -> member(r, this::ownProfile));
        server.rest("/appeditprofile/appeditprofile.php", r -> member(r, this::fetchSection));
        server.rest("/appeditprofile/appeditprofileupdate.php", r -> member(r, this::update));
        // The add-on degrees of the education EID picked: reference.json lists none, so none is offered.
        server.rest("/appeditprofile/addondegree.php", r -> member(r, (me, req) -> {
            Map<String, Object> answer = ok();
            answer.put("ADDITIONALDEGREESTATUS", "0");
            return answer;
        }));
        server.rest("/appphotos/addphoto.php", r -> upload(r, this::addPhoto));
        server.rest("/appphoto/enlargephotodisplay.php", r -> member(r, (me, req) -> photoList(me)));
        // Another member's photos, enlarged from that member's profile (VIEWEDID).
        server.rest("/appphoto/enlargephoto.php", r -> member(r, (me, req) -> {
            Member viewed = server.members.byMatriId(req.field("VIEWEDID"));
            if (viewed == null) return Map.of("RESPONSECODE", 2, "ERRCODE", 2);
            @SuppressWarnings("unchecked") Map<String, Object> answer = (Map<String, Object>) photoList(viewed);
            answer.putAll(server.profile.lastCommunication(me, viewed));
            return answer;
        }));
        server.rest("/appphotos/deletephoto.php", r -> member(r, this::deletePhoto));
        server.rest("/appphoto/mainphoto.php", r -> member(r, this::mainPhoto));
        server.rest("/apptrustbadge/appbadgestatus.php", r -> member(r, (me, req) -> badgeStatus(me)));
        server.rest("/apptrustbadge/badgestatus.php", r -> member(r, (me, req) -> badges(me, req)));
        server.rest("/appphotos/addtrustbadge.php", r -> upload(r, this::addBadgeDocument));
        server.rest("/appphotos/addsuccessstoryphoto.php", r -> upload(r, this::addSuccessStory));
        server.rest("/appsuccess/successstory.php", r -> member(r, this::successStoryList));
        server.rest("/appvideo/videoupload.php", r -> upload(r, this::addVideo));
        server.rest("/appvideo/videocontent.php", r -> member(r, this::videoContent));
        server.rest("/apphoroscope/genhorodet.php", r -> member(r, this::horoscopeDetails));
        server.rest("/apphoroscope/apphoroloadstates.php", r -> member(r, (me, req) -> places(req, "STATE")));
        server.rest("/apphoroscope/apphoroloadcities.php", r -> member(r, (me, req) -> places(req, "CITY")));
        server.rest("/apphoroscope/appgeneratehoroscope.php", r -> member(r, this::generateHoroscope));
        server.rest("/", this::liveness);
        server.prefix("/search/pp-meter/", r -> member(r, this::ppMeter));
    }

    /**
     * The partner-preference meter: how many members of the other gender fall in the age range
     * the form sends (AGESTART, AGEEND), or in the member's saved range when it sends none.
     */
    private Object ppMeter(Member me, Request r) {
        int from = r.field("AGESTART").matches("\\d+") ? Integer.parseInt(r.field("AGESTART")) : me.ageFrom;
        int to = r.field("AGEEND").matches("\\d+") ? Integer.parseInt(r.field("AGEEND")) : me.ageTo;
        int count = 0;
        for (Member m : server.members.all) {
            if (!m.gender.equalsIgnoreCase(me.gender) && (to == 0 || (m.age >= from && m.age <= to))) count++;
        }
        Map<String, Object> answer = ok();
        answer.put("TOTALRESULTS", count);
        answer.put("ALLRESULTS", count);
        answer.put("SEARCHRES", Map.of("PROFILE", List.of()));
        return answer;
    }

    private Object member(Request r, BiFunction<Member, Request, Object> handler) {
        return withToken(r.field("TOKENID"), me -> handler.apply(me, r));
    }

    private Object withToken(String token, java.util.function.Function<Member, Object> handler) {
        String matriId = server.auth.owner(token);
        if (matriId == null || server.auth.check(token, "tokenId", matriId) != Auth.OK) {
            return Map.of("ERRCODE", matriId == null ? Auth.INVALID : Auth.EXPIRED, "RESPONSECODE", 2);
        }
        return handler.apply(server.members.byMatriId(matriId));
    }

    private static Map<String, Object> ok() {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        return answer;
    }

    synchronized Map<String, String> edits(Member me) {
        return edits.computeIfAbsent(me.matriId.toUpperCase(), k -> new HashMap<>());
    }

    /** The member's photos: those of members.json, then the uploaded ones. */
    synchronized List<String> photos(Member me) {
        return photos.computeIfAbsent(me.matriId.toUpperCase(), k -> new ArrayList<>(me.photos));
    }

    /** How many photos the member has now (what the photo screens list). */
    public synchronized int photoCount(String matriId) {
        return photos(server.members.byMatriId(matriId)).size();
    }

    synchronized Map<Integer, String> badges(Member me) {
        return badges.computeIfAbsent(me.matriId.toUpperCase(), k -> new HashMap<>());
    }

    private Object ownProfile(Member me, Request r) {
        Map<String, String> saved = edits(me);
        List<String> myPhotos = photos(me);
        Map<String, Object> personal = new LinkedHashMap<>();
        personal.put("MATRIID", me.matriId);
        personal.put("NAME", saved.getOrDefault("memname", me.name));
        personal.put("GENDER", me.gender);
        personal.put("AGE", String.valueOf(me.age));
        personal.put("HEIGHT", heightLabel(saved.containsKey("memhtfeet") ? feetLabel(saved.get("memhtfeet")) : me.height));
        boolean female = me.gender.equalsIgnoreCase("FEMALE");
        // The marital status as last saved (EDITFORM 2), else as registered, by its name.
        personal.put("MARITALSTATUS", arrayLabel(female ? "edit_martialstatus_female_array" : "edit_martialstatus_male_array", new int[]{0, 1, 2, 3, 4},
                saved.getOrDefault("memmaritalstatus", me.maritalStatusId == null ? "" : me.maritalStatusId)));
        // The children as last saved (EDITFORM 2 or registration), by their labels; none asked of a member never married ("-").
        boolean neverMarried = "1".equals(saved.getOrDefault("memmaritalstatus", me.maritalStatusId));
        personal.put("NOOFCHILDREN", neverMarried ? "-" : arrayLabel("edit_noofchildren_array", new int[]{-1, 0, 1, 2, 3, 4}, saved.getOrDefault("memnochild", "")));
        personal.put("CHILDRENLIVINGSTATUS", "Y".equals(saved.get("memchildliving")) ? "Living with me" : "Not living with me");
        personal.put("ABOUTME", saved.getOrDefault("memdesc", ""));
        // Mother tongue, physical status, who created the profile and the habits as last saved (EDITFORM 2), by their names.
        personal.put("MOTHERTONGUE", server.registration.name("MOTHERTONGUELIST", "MOTHERTONGUE", saved.getOrDefault("memmothertongue", me.motherTongue == null ? "" : me.motherTongue)));
        personal.put("PHYSICALSTATUS", arrayLabel("edit_physical_status", new int[]{-1, 0, 1}, saved.getOrDefault("memphysicalstatus", "-1")));
        personal.put("PROFILECREATEDFOR", arrayLabel(female ? "femaleregisteredbyhash" : "maleregisteredbyhash",
                female ? new int[]{0, 1, 9, 11, 4, 5} : new int[]{0, 1, 8, 10, 4, 5}, saved.getOrDefault("memcreated", "0")));
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("PERSONALINFO", personal);
        int[] habits = {0, 1, 2, 3};
        profile.put("LIFESTYLEINFO", Map.of("EATINGHABITS", arrayLabel("edit_eating_habits", habits, saved.getOrDefault("memeatingval", "0")),
                "DRINKINGHABITS", arrayLabel("edit_drink_smoke_habits", habits, saved.getOrDefault("memdrinkingval", "0")),
                "SMOKINGHABITS", arrayLabel("edit_drink_smoke_habits", habits, saved.getOrDefault("memsmokingval", "0"))));
        // The sub-caste and gothra as last saved (EDITFORM 3 or registration): picked by their names, else as typed; the star by its name.
        @SuppressWarnings("unchecked") Map<String, Object> faith = (Map<String, Object>) ((Map<String, Object>) religiousInfo(me, r, saved)).get("RELIGIONINFO");
        Map<String, Object> religious = new LinkedHashMap<>(Map.of("RELIGION", me.religion, "CASTE", me.caste));
        religious.put("SUBCASTE", faith.get("SUBCASTEIDVALUE").toString().isEmpty() ? faith.get("SUBCASTE") : faith.get("SUBCASTEIDVALUE"));
        religious.put("GOTHRA", faith.get("GOTHRAIDVALUE").toString().isEmpty() ? faith.get("GOTHRA") : faith.get("GOTHRAIDVALUE"));
        religious.put("STAR", server.registration.name("COMMONSTARLIST", "STAR", faith.get("STAR").toString()));
        // The dosham answer once saved (EDITFORM 3 or registration), by the religious editor's label of it (edit_manglik: 0 No, 1 Yes, 2 Doesn't know).
        List<String> doshamAnswers = arrayLabels("edit_manglik");
        String manglik = saved.getOrDefault("memmanglik", "");
        if (manglik.matches("\\d+") && Integer.parseInt(manglik) < doshamAnswers.size()) {
            religious.put("MANGLIK", doshamAnswers.get(Integer.parseInt(manglik)).replace("\\'", "'"));
            religious.put("MANGLIKLABEL", faith.get("MANGLIKLABEL"));
        }
        profile.put("RELIGIOUSINFO", religious);
        // Education and work as last saved (EDITFORM 5), else as members.json gives them; lists by their names.
        Map<String, Object> professional = new LinkedHashMap<>();
        professional.put("EDUCATIONID", saved.getOrDefault("eductioncatg", me.educationId == null ? "" : me.educationId));
        professional.put("EDUCATIONCATEGORY", saved.containsKey("eductioncatg") ? server.registration.name("EDUCATIONLIST", "EDUCATION", saved.get("eductioncatg")) : me.education);
        professional.put("INSTITUTIONNAME", saved.getOrDefault("college", ""));
        String occupation = saved.containsKey("occupationcatg") ? server.registration.name("OCCUPATIONLIST", "OCCUPATION", saved.get("occupationcatg")) : me.occupation;
        professional.put("OCCUPATION", occupation);
        professional.put("OCCUPATIONVAL", occupation);
        professional.put("EMPLOYEDIN", arrayLabel("edit_occupation_catagory", new int[]{0, 1, 2, 3, 4, 6, 5}, saved.getOrDefault("employedin", "0")));
        professional.put("ORGANISATIONNAME", saved.getOrDefault("organisation", ""));
        professional.put("ANNUALINCOME", server.registration.name("ANNUALINCOMEARRAY", "ANNUALINCOME", saved.getOrDefault("currencyval", "0")));
        profile.put("PROFESSIONALINFO", professional);
        // Where the member lives as last saved (EDITFORM 4), else as members.json gives it: each place by its name, a typed one as typed.
        @SuppressWarnings("unchecked") Map<String, Object> place = (Map<String, Object>) ((Map<String, Object>) locationInfo(me, saved)).get("LOCATIONINFO");
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("COUNTRY", server.registration.name("COUNTRYLIST", "COUNTRY", place.get("COUNTRYSELECTED").toString()));
        location.put("STATE", place.get("RESIDINGSTATE").toString().isEmpty() ? place.get("RESIDINGAREA") : server.registration.name("STATELIST", "STATE", place.get("RESIDINGSTATE").toString()));
        location.put("CITY", saved.containsKey("memresicity") ? cityName(saved.get("memresicity")) : me.city);
        location.put("CITIZENSHIP", server.registration.name("COUNTRYLIST", "COUNTRY", place.get("CITIZENSHIP").toString()));
        location.put("RESIDENTSTATUS", arrayLabel("edit_resident_status", new int[]{0, 1, 2, 3, 4, 5}, place.get("RESIDENTSTATUS").toString()));
        // The ancestral state picked (0 none, 999 typed, which the origin gives).
        String ancestral = place.get("ANCESTRALSTATE").toString();
        location.put("ANCESTRALSTATE", ancestral.matches("[1-9]\\d*") && !ancestral.equals("999") ? server.registration.name("ANCESTRALSTATELIST", "ANCESTRALSTATE", ancestral) : "-");
        location.put("ANCESTRALORIGIN", place.get("ANCESTRALORIGIN"));
        profile.put("LOCATIONINFO", location);
        // The family details and text as last saved (EDITFORM 6 and 7); with nothing saved, empty: the page offers to add them (the text by the popup).
        int[] counts = {0, 99, 1, 2, 3, 4, 5, 6};
        Map<String, Object> family = new LinkedHashMap<>();
        family.put("ABOUTFAMILY", saved.getOrDefault("familydesc", ""));
        family.put("FAMILYVALUES", arrayLabel("edit_family_value", new int[]{0, 1, 2, 3, 4}, saved.getOrDefault("familyval", "0")));
        family.put("FAMILYTYPE", arrayLabel("edit_family_type", new int[]{0, 1, 2, 3}, saved.getOrDefault("familytype", "0")));
        family.put("FAMILYSTATUS", arrayLabel("edit_family_status", new int[]{0, 1, 2, 3, 4}, saved.getOrDefault("familystatus", "0")));
        family.put("NETWORTH", server.registration.name("NETWORTH", "NETWORTH", saved.getOrDefault("NETWORTH", "0")));
        family.put("FATHEROCCUPATION", saved.getOrDefault("fatherocc", ""));
        family.put("MOTHEROCCUPATION", saved.getOrDefault("motherocc", ""));
        // Each sibling count by its label ("None" for 99); "-" where none is saved, which the page offers to add and the popup reads as none.
        java.util.function.UnaryOperator<String> siblings = key -> arrayLabel("edit_brothers_sisters", counts, saved.getOrDefault(key, "0")).replaceAll("^$", "-");
        family.put("BROTHERS", Map.of("NOOFBROTHERS", siblings.apply("brotherVal"), "BROTHERSMARRIED", siblings.apply("brothermarriedVal")));
        family.put("SISTERS", Map.of("NOOFSISTERS", siblings.apply("sisterVal"), "SISTERMARRIED", siblings.apply("sistermarriedVal")));
        profile.put("FAMILYINFO", family);
        // The hobbies as last saved (EDITFORM 8): each list's picks by their names, then the member's own words; "-" where none is saved,
        // which the page offers to add (and the hobbies popup asks for). The page's "Hobbies and interests" row reads HOBBIES: it carries the interests too.
        String[][] lists = {{"HOBBIES", "hobbies", "hobbies"}, {"INTERESTS", "interest", "interests"}, {"MUSIC", "music", "music"}, {"READS", "read", "readbook"},
                {"MOVIES", "movie", "movies"}, {"SPORTS", "sports", "sports"}, {"DRESSSTYLE", "dress", "dress"}, {"CUISINE", "food", "food"}, {"LANGUAGES", "lang", "spoken_language"}};
        Map<String, String> hobbies = new LinkedHashMap<>();
        for (String[] list : lists) {
            List<String> labels = arrayLabels(list[2]), picked = new ArrayList<>();
            for (String id : saved.getOrDefault(list[1], "").split("~")) if (id.matches("[1-9]\\d*") && Integer.parseInt(id) <= labels.size()) picked.add(labels.get(Integer.parseInt(id) - 1));
            if (!saved.getOrDefault(list[1] + "desc", "").isEmpty()) picked.add(saved.get(list[1] + "desc"));
            hobbies.put(list[0], picked.isEmpty() ? "-" : String.join(", ", picked));
        }
        if (!hobbies.get("INTERESTS").equals("-")) hobbies.put("HOBBIES", hobbies.get("HOBBIES").equals("-") ? hobbies.get("INTERESTS") : hobbies.get("HOBBIES") + ", " + hobbies.get("INTERESTS"));
        profile.put("HOBBIESINFO", hobbies);
        // The partner preference as the member saved it in its editors (EDITFORM 9, 10 and 11): the age and height
        // ranges, each list by its names ("Any" where nothing is asked for); with the partner description.
        Map<String, Object> pref = new LinkedHashMap<>();
        pref.put("PARTNERDESCRIPTION", saved.getOrDefault("partnerdesc", ""));
        pref.put("AGE", Map.of("FROM", me.ageFrom, "TO", me.ageTo));
        pref.put("HEIGHT", Map.of("FROM", feetLabel(saved.getOrDefault("FROMFEET", "")), "TO", feetLabel(saved.getOrDefault("TOFEET", ""))));
        pref.put("RELIGION", names(saved.get("RELIGION"), id -> server.registration.name("RELIGIONLIST", "RELIGION", id)));
        pref.put("CASTE", names(saved.get("CASTE"), id -> server.registration.name("CASTELIST", null, id)));
        pref.put("MOTHERTONGUE", names(saved.get("MOTHERTONGUE"), id -> server.registration.name("MOTHERTONGUELIST", "MOTHERTONGUE", id)));
        pref.put("STAR", names(saved.get("STAR"), id -> server.registration.name("COMMONSTARLIST", "STAR", id)));
        pref.put("EDUCATION", names(saved.get("MATCHEDUCATIONID"), id -> server.registration.name("EDUCATIONLIST", "EDUCATION", id)));
        pref.put("EMPLOYEDIN", names(saved.get("MATCHEMPLOYEDIN"), id -> arrayLabel("edit_occupation_catagory", new int[]{0, 1, 2, 3, 4, 6, 5}, id)));
        pref.put("OCCUPATION", names(saved.get("OCCUPATION"), id -> server.registration.name("OCCUPATIONLIST", "OCCUPATION", id)));
        // The income range by the labels of the list its editor offers (India's, or any country's, else the other one); an open range its start alone.
        List<String> incomes = arrayLabels(saved.getOrDefault("COUNTRY", "0").matches("(.*~)?(98|0)(~.*)?") ? "income_ind" : "income_us");
        String from = saved.getOrDefault("FROMINCOME", "0"), to = saved.getOrDefault("TOINCOME", "0");
        int start = from.matches("\\d+") ? Integer.parseInt(from) : 0, end = to.matches("\\d+") ? Integer.parseInt(to) : 0;
        String income = start > 0 && start < incomes.size() ? incomes.get(start) : "Any";
        if (start > 0 && end > start && end < incomes.size()) income += " to " + incomes.get(end);
        pref.put("ANNUALINCOME", income);
        pref.put("COUNTRY", names(saved.get("COUNTRY"), id -> server.registration.name("COUNTRYLIST", "COUNTRY", id)));
        pref.put("CITIZENSHIP", names(saved.get("CITIZENSHIP"), id -> server.registration.name("COUNTRYLIST", "COUNTRY", id)));
        pref.put("RESIDINGSTATE", names(saved.get("INSTATE"), id -> server.registration.name("STATELIST", "STATE", id)));
        pref.put("RESIDINGCITY", names(saved.get("CITY"), this::cityName));
        pref.put("ANCESTRAL", names(saved.get("ANCESTRALSTATE"), id -> server.registration.name("ANCESTRALSTATELIST", "ANCESTRALSTATE", id)));
        profile.put("MEMBERPREF", pref);
        if (!myPhotos.isEmpty()) {
            profile.put("PHOTOINFO", Map.of("PHOTOAVAILABLE", "Y", "PHOTOCOUNT", String.valueOf(myPhotos.size()),
                    "PHOTOURL", myPhotos.get(0), "THUMBIMGS", Map.of("THUMBIMG", myPhotos)));
        }
        Map<Integer, String> myBadges = badges(me);
        profile.put("TRUSTBADGE", Map.of("IDENTITYBADGE", myBadges.getOrDefault(1, "0"), "PROFILEBADGE", myBadges.getOrDefault(2, "0"),
                "EDUCATIONALSTATUS", myBadges.getOrDefault(3, "0"), "SALARYSTATUS", myBadges.getOrDefault(4, "0")));
        // Completeness: the basic profile is 60; a description and a photo add 20 each.
        int complete = 60 + (saved.getOrDefault("memdesc", "").isEmpty() ? 0 : 20) + (myPhotos.isEmpty() ? 0 : 20);
        profile.put("PROFILECOMPVAL", String.valueOf(complete));
        profile.put("VIDEOINFO", Map.of("VIDEOAVAILABLE", video(me.matriId) == null ? "N" : "Y"));
        boolean horoscope = horoscope(me) != null;
        profile.put("HORODET", Map.of("HOROSCOPEAVAILABLE", horoscope ? "Y" : "N", "HOROSCOPEPROTECTED", "N", "HOROTYPE", horoscope ? "2" : "0"));
        Map<String, Object> answer = ok();
        answer.put("PROFILEDET", profile);
        return answer;
    }

    /**
     * The section's saved values: EDITFORM 9 basic and religious partner preferences, 10 their
     * education and work, 11 their location, 8 hobbies, 2 basic details, 3 religious details, 4 location, 5 education and work,
     * 6 family details; 1 own words, 7 family, 12 partner text.
     */
    private Object fetchSection(Member me, Request r) {
        Map<String, String> saved = edits(me);
        if (r.field("EDITFORM").equals("9")) {
            Map<String, Object> pp = new HashMap<>();
            pp.put("PARTNERPREFSET", "1");
            pp.put("STAGE", saved.getOrDefault("STAGE", String.valueOf(me.ageFrom)));
            pp.put("ENDAGE", saved.getOrDefault("ENAGE", String.valueOf(me.ageTo)));
            pp.put("PPSTARTINCHFEET", heightKey(saved.getOrDefault("FROMFEET", ""), "7"));
            pp.put("PPENDINCHFEET", heightKey(saved.getOrDefault("TOFEET", ""), "37"));
            pp.put("MATCHMARITALSTATUS", saved.getOrDefault("MARITAL_STATUS", "0"));
            pp.put("MATCHRELIGION", saved.getOrDefault("RELIGION", "0"));
            pp.put("HAVINGCHILDREN", saved.getOrDefault("HAVECHILDREN", "0"));
            pp.put("PHYSICALSTATUS", saved.getOrDefault("PHYSICALSTATUS", "0"));
            pp.put("EATINGHABITSPREF", saved.getOrDefault("EATINGHABITS", "0"));
            pp.put("DRINKINGHABITSPREF", saved.getOrDefault("DRINKING", "0"));
            pp.put("SMOKINGHABITSPREF", saved.getOrDefault("SMOKING", "0"));
            pp.put("PPMOTHERTONGUE", saved.getOrDefault("MOTHERTONGUE", "0"));
            pp.put("MATCHCASTE", saved.getOrDefault("CASTE", "0"));
            pp.put("MATCHSUBCASTE", saved.getOrDefault("SUBCASTE", "0"));
            pp.put("PPGOTHRAID", saved.getOrDefault("GOTHRA", "998"));
            pp.put("STARID", saved.getOrDefault("STAR", "0"));
            pp.put("MANGLIK", saved.getOrDefault("MANGLIK", "0"));
            pp.put("MANGLIKLABEL", "Manglik");
            Map<String, Object> answer = ok();
            answer.put("PARTNERPREFBASICINFO", pp);
            return answer;
        }
        if (r.field("EDITFORM").equals("10")) {
            Map<String, Object> pp = new HashMap<>();
            pp.put("PARTNERPREFSET", "1");
            pp.put("MATCHEDUCATIONID", saved.getOrDefault("MATCHEDUCATIONID", "0"));
            pp.put("MATCHEDUCATION", saved.getOrDefault("MATCHEDUCATIONID", "0"));
            pp.put("MATCHEMPLOYEDIN", saved.getOrDefault("MATCHEMPLOYEDIN", "0"));
            pp.put("MATCHOCCUPATIONSELECTED", saved.getOrDefault("OCCUPATION", "0"));
            pp.put("PPSTINCOME", saved.getOrDefault("FROMINCOME", "0"));
            pp.put("PPENDINCOME", saved.getOrDefault("TOINCOME", "0"));
            pp.put("MATCHCOUNTRY", saved.getOrDefault("COUNTRY", "0"));
            Map<String, Object> answer = ok();
            answer.put("PARTNERPREFPROFINFO", pp);
            return answer;
        }
        if (r.field("EDITFORM").equals("11")) {
            Map<String, Object> pp = new HashMap<>();
            pp.put("PARTNERPREFSET", "1");
            pp.put("MATCHCOUNTRY", saved.getOrDefault("COUNTRY", "0"));
            pp.put("MATCHINDIANSTATES", saved.getOrDefault("INSTATE", "0"));
            pp.put("MATCHUSSTATES", saved.getOrDefault("USASTATE", "0"));
            pp.put("MATCHINDIANCITY", saved.getOrDefault("CITY", "0"));
            pp.put("MATCHCITIZENSHIP", saved.getOrDefault("CITIZENSHIP", "0"));
            pp.put("MATCHANCESTRALSTATE", saved.getOrDefault("ANCESTRALSTATE", "0"));
            Map<String, Object> answer = ok();
            answer.put("PARTNERPREFLOCATIONINFO", pp);
            return answer;
        }
        if (r.field("EDITFORM").equals("8")) {
            Map<String, String> hobbies = new HashMap<>();
            String[][] names = {{"HOBBIES", "hobbies"}, {"INTERESTS", "interest"}, {"MUSIC", "music"}, {"BOOKS", "read"}, {"MOVIES", "movie"},
                    {"SPORTS", "sports"}, {"DRESSSTYLE", "dress"}, {"FOOD", "food"}, {"LANGUAGES", "lang"}};
            for (String[] name : names) {
                hobbies.put(name[0] + "SELECTED", saved.getOrDefault(name[1], ""));
                hobbies.put(name[0] + "OTHERS", saved.getOrDefault(name[1] + "desc", ""));
            }
            Map<String, Object> answer = ok();
            answer.put("HOBBIESINFO", hobbies);
            return answer;
        }
        if (r.field("EDITFORM").equals("3")) return religiousInfo(me, r, saved);
        if (r.field("EDITFORM").equals("2")) return basicInfo(me, saved);
        if (r.field("EDITFORM").equals("5")) return educationInfo(me, saved);
        if (r.field("EDITFORM").equals("6")) return familyInfo(saved);
        if (r.field("EDITFORM").equals("4")) return locationInfo(me, saved);
        Map<String, Object> answer = ok();
        switch (r.field("EDITFORM")) {
            case "7" -> answer.put("FAMILYDESC", Map.of("ABOUT_MY_FAMILY", saved.getOrDefault("familydesc", "")));
            case "12" -> answer.put("PARTNERDESC", Map.of("WHAT_I_AM_LOOKING_FOR", saved.getOrDefault("partnerdesc", "")));
            default -> answer.put("DESCRIPTION", Map.of("IN_MY_OWN_WORDS", saved.getOrDefault("memdesc", "")));
        }
        return answer;
    }

    /**
     * EDITFORM 2, the member's basic details as last saved (the "new" part of each posted mem*
     * field), else as members.json gives them: the height as its list place (heightKey), children
     * living "1" once saved "Y"; no field is locked.
     */
    private Object basicInfo(Member me, Map<String, String> saved) {
        Map<String, Object> info = new HashMap<>();
        info.put("BYWHOM", saved.getOrDefault("memcreated", "0"));
        info.put("NAME", saved.getOrDefault("memname", me.name));
        info.put("GENDER", me.gender.substring(0, 1));
        info.put("AGE", saved.getOrDefault("memage", String.valueOf(me.age)));
        info.put("BIRTHDAY", saved.getOrDefault("memdobday", "0"));
        info.put("BIRTHMONTH", saved.getOrDefault("memdobmonth", "0"));
        info.put("BIRTHYEAR", saved.getOrDefault("memdobyr", "0"));
        info.put("MARITALSTATUS", saved.getOrDefault("memmaritalstatus", me.maritalStatusId == null ? "0" : me.maritalStatusId));
        // A member never married has no children; for others the count is unknown until saved.
        info.put("NOOFCHILDREN", saved.getOrDefault("memnochild", "1".equals(info.get("MARITALSTATUS")) ? "0" : ""));
        info.put("CHILDRENLIVINGSTATUS", "Y".equals(saved.get("memchildliving")) ? "1" : "0");
        info.put("INCHFEET", heightKey(saved.getOrDefault("memhtfeet", me.height == null ? "" : me.height.replaceAll("\\D+", "-")), "0"));
        info.put("WEIGHTVALUE", saved.getOrDefault("memwtkgs", "0"));
        info.put("BODYTYPE", saved.getOrDefault("membodytype", "0"));
        info.put("COMPLEXION", saved.getOrDefault("memcomplexion", "0"));
        info.put("SPECIALCASE", saved.getOrDefault("memphysicalstatus", "-1"));
        info.put("MOTHERTONGUE", saved.getOrDefault("memmothertongue", me.motherTongue == null || me.motherTongue.isEmpty() ? "0" : me.motherTongue));
        info.put("PROMOTIONNOTIFICATION", saved.getOrDefault("memknowtoread", "0"));
        info.put("EATINGHABITS", saved.getOrDefault("memeatingval", "0"));
        info.put("DRINKINGHABITS", saved.getOrDefault("memdrinkingval", "0"));
        info.put("SMOKINGHABITS", saved.getOrDefault("memsmokingval", "0"));
        Map<String, Object> answer = ok();
        answer.put("BASICINFO", info);
        answer.put("CRITICALFIELDHIDDENDATA", Map.of("NAME", "0", "MARITALSTATUS", "0", "MOTHERTONGUE", "0", "DOBUPDATED", "0"));
        return answer;
    }

    /**
     * EDITFORM 5, the member's education and work as last saved, else as members.json gives them;
     * the degree and currency by their reference.json names ("-", no degree, keeps the form's own text).
     */
    private Object educationInfo(Member me, Map<String, String> saved) {
        Map<String, Object> info = new HashMap<>();
        String degree = saved.getOrDefault("eductioncatg", me.educationId == null ? "0" : me.educationId);
        info.put("EDUCATIONID", degree);
        String degreeName = server.registration.name("EDUCATIONLIST", "EDUCATION", degree);
        info.put("HIGHESTEDUCATION", degreeName.isEmpty() ? "-" : degreeName);
        info.put("EDUCATION", saved.getOrDefault("educationdetail", ""));
        info.put("ADDONDGEFLAG", "0");
        info.put("EDUCATIONADDON", saved.getOrDefault("addondegree", "0"));
        info.put("INSTITUTIONNAME", saved.getOrDefault("college", ""));
        info.put("INSTITUTIONID", saved.getOrDefault("collegeid", ""));
        info.put("INSTITUTEFBVALID", "1");
        info.put("OCCUPATIONSELECTED", saved.getOrDefault("occupationcatg", me.occupationId == null ? "0" : me.occupationId));
        info.put("OCCUPATION", saved.getOrDefault("occupationdetail", ""));
        info.put("OCCUPATIONCATEGORY", saved.getOrDefault("employedin", "0"));
        info.put("ORGANISATIONNAME", saved.getOrDefault("organisation", ""));
        info.put("ORGANISATIONID", saved.getOrDefault("organisationid", ""));
        info.put("INCOMECURRENCY", saved.getOrDefault("currencytype", "0"));
        info.put("INCOMECURRENCYVALUE", server.registration.name("INCOMECURRENCYHASH", "CURRENCY", (String) info.get("INCOMECURRENCY")));
        info.put("INCOMETYPE", saved.getOrDefault("annualincome", "0"));
        info.put("ANNUALINCOME", saved.getOrDefault("currencyval", "0"));
        info.put("ANNUALINCOMEININR", saved.getOrDefault("currencyval", "0"));
        Map<String, Object> answer = ok();
        answer.put("EDUCATIONINFO", info);
        return answer;
    }

    /** EDITFORM 6, the family details as last saved; the parents' occupations as typed; the ancestral state and origin as the location editor's. */
    private Object familyInfo(Map<String, String> saved) {
        Map<String, Object> info = new HashMap<>();
        info.put("FAMILYVALUE", saved.getOrDefault("familyval", "0"));
        info.put("FAMILYTYPE", saved.getOrDefault("familytype", "0"));
        info.put("FAMILYSTATUS", saved.getOrDefault("familystatus", "0"));
        info.put("NETWORTH", saved.getOrDefault("NETWORTH", "0"));
        info.put("FATHEROCCUPATION", saved.getOrDefault("fatherocc", ""));
        info.put("MOTHEROCCUPATION", saved.getOrDefault("motherocc", ""));
        info.put("BROTHERS", saved.getOrDefault("brotherVal", "0"));
        info.put("BROTHERSMARRIED", saved.getOrDefault("brothermarriedVal", "0"));
        info.put("SISTERS", saved.getOrDefault("sisterVal", "0"));
        info.put("SISTERSMARRIED", saved.getOrDefault("sistermarriedVal", "0"));
        info.put("ANCESTRALSTATE", saved.getOrDefault("ansstate", ""));
        info.put("ANCESTRALORIGIN", saved.getOrDefault("ancestral", ""));
        Map<String, Object> answer = ok();
        answer.put("FAMILYINFO", info);
        return answer;
    }

    /**
     * EDITFORM 4, where the member lives as last saved, else as members.json gives it: a state or
     * city saved as typed text (a country without their lists) comes back as RESIDINGAREA or
     * RESIDINGCITY, a listed one by its id and name.
     */
    private Object locationInfo(Member me, Map<String, String> saved) {
        String state = saved.getOrDefault("memresistate", me.stateId == null ? "" : me.stateId);
        String city = saved.getOrDefault("memresicity", me.cityId == null ? "" : me.cityId);
        Map<String, Object> info = new HashMap<>();
        info.put("COUNTRYSELECTED", saved.getOrDefault("memcountry", me.countryId == null ? "" : me.countryId));
        info.put("RESIDINGSTATE", state.matches("\\d+") ? state : "");
        info.put("RESIDINGAREA", state.matches("\\d+") ? "" : state);
        info.put("RESIDINGCITYID", city.matches("\\d+") ? city : "");
        info.put("RESIDINGCITY", city.matches("\\d+") ? "" : city);
        info.put("RESIDINGCITYVALUE", cityName(city));
        info.put("CITIZENSHIP", saved.getOrDefault("memcitizen", me.countryId == null ? "" : me.countryId));
        info.put("RESIDENTSTATUS", saved.getOrDefault("memresistatus", ""));
        info.put("ANCESTRALSTATE", saved.getOrDefault("ansstate", ""));
        info.put("ANCESTRALORIGIN", saved.getOrDefault("ancestral", ""));
        Map<String, Object> answer = ok();
        answer.put("LOCATIONINFO", info);
        return answer;
    }

    /**
     * The label of a key in one of the app's own lists (res/values/arrays.xml), with the keys in the order its editor
     * pairs them with the labels; the first label ("Select", no value) and an unknown key give "".
     */
    static String arrayLabel(String array, int[] keys, String key) {
        List<String> labels = arrayLabels(array);
        for (int i = 1; i < keys.length && i < labels.size(); i++) if (String.valueOf(keys[i]).equals(key)) return labels.get(i);
        return "";
    }

    /** The labels of one of the app's own lists (res/values/arrays.xml), in order. */
    static List<String> arrayLabels(String array) {
        try {
            Matcher list = Pattern.compile("<string-array name=\"" + array + "\">(.*?)</string-array>", Pattern.DOTALL)
                    .matcher(Files.readString(Path.of("src/main/res/values/arrays.xml"), StandardCharsets.UTF_8));
            List<String> labels = new ArrayList<>();
            if (list.find()) for (Matcher item = Pattern.compile("<item>(.*?)</item>").matcher(list.group(1)); item.find(); ) labels.add(item.group(1));
            return labels;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The name of a city id, as the registration's city lists give it; a city typed as text is its own name. */
    String cityName(String city) {
        if (!city.matches("\\d+")) return city;
        for (Map<String, String> cities : RegistrationArea.CITIES.values()) if (cities.containsKey(city)) return cities.get(city);
        return "";
    }

    static final String[] RAASIS = {"", "Mesham", "Rishabam", "Mithunam", "Kadagam", "Simmam", "Kanni", "Thulam", "Viruchigam",
            "Dhanusu", "Makaram", "Kumbam", "Meenam"};

    /**
     * EDITFORM 3, the member's religious details as last saved (the "new" part of each posted
     * mem* field), else as members.json gives them: no field is locked; caste no bar "0" is
     * unticked; DOSHAM is the "~"-joined doshams once "Yes" is saved; the raasis of each of the
     * 27 stars (its four quarters, nine to a raasi) and their names.
     */
    private Object religiousInfo(Member me, Request r, Map<String, String> saved) {
        Map<String, Object> info = new HashMap<>();
        String caste = saved.getOrDefault("memcaste", me.casteId == null ? "" : me.casteId);
        info.put("RELIGION", saved.getOrDefault("memreligion", me.religionId == null ? "" : me.religionId));
        info.put("MOTHERTONGUE", me.motherTongue == null || me.motherTongue.isEmpty() ? "0" : me.motherTongue);
        info.put("CASTE", caste);
        info.put("CASTEOTHERS", saved.getOrDefault("memcasteother", ""));
        info.put("CASTENOBAR", "N".equals(saved.get("memcastenobar")) ? "1" : "0");
        info.put("SUBCASTEID", saved.getOrDefault("memsubcaste", "0"));
        info.put("SUBCASTEIDVALUE", RegistrationArea.SUBCASTES.getOrDefault(caste, Map.of()).getOrDefault((String) info.get("SUBCASTEID"), ""));
        info.put("SUBCASTE", saved.getOrDefault("memsubcasteothers", ""));
        info.put("GOTHRAID", saved.getOrDefault("memgothra", "0"));
        info.put("GOTHRAIDVALUE", RegistrationArea.GOTHRAS.getOrDefault(caste, Map.of()).getOrDefault((String) info.get("GOTHRAID"), ""));
        info.put("GOTHRA", saved.getOrDefault("memgothramfreetxt", ""));
        info.put("STAR", saved.getOrDefault("memstar", me.star == null ? "0" : me.star));
        String raasi = saved.getOrDefault("memraasi", "0");
        info.put("RAASI", raasi);
        info.put("RAASIVALUE", raasi.matches("[1-9]|1[0-2]") ? RAASIS[Integer.parseInt(raasi)] : "");
        info.put("ZODIACSIGN", saved.getOrDefault("memzodiac", "0"));
        String manglik = saved.getOrDefault("memmanglik", "0");
        info.put("DOSHAM", manglik.equals("1") && !saved.getOrDefault("memdosham", "").isEmpty() ? saved.get("memdosham") : manglik);
        info.put("MANGLIKLABEL", "Dosham");
        info.put("SUDDHAJADHAGAM", saved.getOrDefault("memsuddhajadhagam", "0"));
        Map<String, List<String>> starRaasis = new LinkedHashMap<>();
        for (int star = 1; star <= 27; star++) {
            List<String> of = new ArrayList<>();
            for (int quarter = (star - 1) * 4; quarter < star * 4; quarter++) {
                if (!of.contains(String.valueOf(quarter / 9 + 1))) of.add(String.valueOf(quarter / 9 + 1));
            }
            starRaasis.put(String.valueOf(star), of);
        }
        info.put("DOMAINRAASIDETAILS", starRaasis);
        Map<String, String> raasiNames = new LinkedHashMap<>();
        for (int id = 1; id < RAASIS.length; id++) raasiNames.put(String.valueOf(id), RAASIS[id]);
        info.put("DOMAINRAASIVALUE", raasiNames);
        Map<String, Object> answer = ok();
        answer.put("RELIGIONINFO", info);
        answer.put("CRITICALFIELDHIDDENDATA", Map.of("RELIGION", "0", "CASTE", "0", "SUBCASTE", "0", "GOTHRAM", "0"));
        return answer;
    }

    /** Who may contact the member, by the contact-preference id the edit screen sends. */
    private static final String[] CONTACT_PREFERENCES = {"", "Anyone can contact", "Only premium members", "Only members matching my preference"};

    /**
     * The member's contact details (appmodifycontactdet.php; SettingsArea hands its calls here):
     * EDITTYPE 3 saves the contact person, who may contact (NEWRELATIONSHIP), the time to call and
     * the note; EDITTYPE 1 changes the e-mail once the password is right. Every answer carries
     * PHONEDET and EMAILID coded as the app decodes them, RELATIONSHIPID as sent.
     */
    public Object contactDetails(Member me, Request r) {
        Map<String, String> saved = edits(me);
        String message = "";
        synchronized (this) {
            if (r.field("EDITTYPE").equals("3")) {
                String preference = r.field("NEWRELATIONSHIP");
                if (!preference.matches("[1-3]")) return Map.of("RESPONSECODE", 2, "ERRCODE", 2, "ERRMSG", "Please choose who may contact you");
                saved.put("CONTACTPREFERENCE", preference);
                for (String field : new String[]{"CONTACTPERSON", "TIMETOCALL", "DESC"}) {
                    if (!r.field("NEW" + field).isEmpty()) saved.put("CONTACT" + field, r.field("NEW" + field));
                }
                message = "Your contact details have been updated.";
            } else if (r.field("EDITTYPE").equals("1")) {
                String password = TextCodec.decode(java.net.URLDecoder.decode(r.field("PASSWORD"), StandardCharsets.UTF_8));
                String email = TextCodec.decode(java.net.URLDecoder.decode(r.field("NEWEMAIL"), StandardCharsets.UTF_8));
                if (!password.equals(me.password)) return Map.of("RESPONSECODE", 2, "ERRCODE", 2, "ERRMSG", "The password is not correct");
                if (!email.contains("@")) return Map.of("RESPONSECODE", 2, "ERRCODE", 2, "ERRMSG", "Please enter a valid e-mail id");
                me.email = email;
                message = "Your e-mail id has been updated.";
            }
        }
        String preference = saved.getOrDefault("CONTACTPREFERENCE", "1");
        Map<String, Object> phone = new HashMap<>();
        phone.put("MOBILENO", TextCodec.encode(me.phone));
        phone.put("COUNTRYCODE", TextCodec.encode("91"));
        if (!me.parentPhone.isEmpty()) {
            phone.put("ALTERNATEMOBILENO", TextCodec.encode(me.parentPhone));
            phone.put("ALTERNATECOUNTRYCODE", TextCodec.encode(me.parentCountryCode));
        }
        phone.put("RELATIONSHIPID", preference);
        phone.put("RELATIONSHIP", TextCodec.encode(CONTACT_PREFERENCES[Integer.parseInt(preference)]));
        phone.put("CONTACTPERSON", TextCodec.encode(saved.getOrDefault("CONTACTCONTACTPERSON", me.name)));
        phone.put("TIMETOCALL", TextCodec.encode(saved.getOrDefault("CONTACTTIMETOCALL", "")));
        phone.put("DESCRIPTION", TextCodec.encode(saved.getOrDefault("CONTACTDESC", "")));
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", message);
        answer.put("PHONEDET", phone);
        answer.put("EMAILID", TextCodec.encode(me.email));
        return answer;
    }

    /** A height such as "5 Ft 4 In" as the app's height list writes it: "5 Ft 4 In / 163 Cms". */
    static String heightLabel(String height) {
        Matcher m = Pattern.compile("(\\d+) Ft(?: (\\d+) In)?").matcher(height == null ? "" : height);
        if (!m.find()) return height;
        int inches = Integer.parseInt(m.group(1)) * 12 + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
        return inches / 12 + " Ft " + inches % 12 + " In / " + Math.round(inches * 2.54) + " Cms";
    }

    /** The height list key (1 is 4 Ft, one per inch, 37 is 7 Ft) of a posted "feet-inches" height such as "5-4" or "7". */
    /** A posted "feet-inches" height such as "5-4" as "5 Ft 4 In" ("" stays ""). */
    /** The names of "~"-joined ids of a saved preference, comma-separated; none saved, "0" (any) or none known is "Any". */
    static String names(String ids, java.util.function.Function<String, String> name) {
        List<String> names = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split("~")) {
            String one = id.isBlank() || id.trim().equals("0") ? "" : name.apply(id.trim());
            if (!one.isEmpty()) names.add(one);
        }
        return names.isEmpty() ? "Any" : String.join(", ", names);
    }

    private static String feetLabel(String feet) {
        String[] parts = feet.trim().split("-");
        return feet.isBlank() ? "" : parts[0] + " Ft" + (parts.length > 1 ? " " + parts[1] + " In" : "");
    }

    private static String heightKey(String feet, String none) {
        Matcher m = Pattern.compile("^(\\d+)(?:-(\\d+))?").matcher(feet.trim());
        if (!m.find()) return none;
        int inches = Integer.parseInt(m.group(1)) * 12 + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
        return String.valueOf(Math.max(1, Math.min(37, inches - 47)));
    }

    /** Saves every posted field of the section; an empty own-words text is refused. */
    private Object update(Member me, Request r) {
        if (r.field("EDITFORM").equals("1") && r.field("memdesc").split("!~!", -1)[0].trim().isEmpty()) {
            return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "MESSAGE", "Description is required");
        }
        Map<String, String> saved = edits(me);
        synchronized (this) {
            for (Map.Entry<String, String> field : r.fields.entrySet()) {
                saved.put(field.getKey(), field.getValue().split("!~!", -1)[0]);
            }
            // About my family's popup (EDITFORM 15) sends the sibling counts under its own names: kept as the family editor's;
            // the parents' occupations (it and profile completion) as their places in the app's lists: kept by their names, as the editor's typed ones.
            String[][] popup = {{"brothers", "brotherVal"}, {"brothersmarried", "brothermarriedVal"}, {"sisters", "sisterVal"}, {"sistersmarried", "sistermarriedVal"}};
            for (String[] name : popup) if (r.fields.containsKey(name[0])) saved.put(name[1], r.field(name[0]));
            if (r.field("EDITFORM").equals("15")) {
                int[] places = {0, 1, 2, 3, 4, 5, 6};
                if (!r.field("fatherocc").isEmpty()) saved.put("fatherocc", arrayLabel("edit_father_occupation", places, saved.get("fatherocc")));
                if (!r.field("motherocc").isEmpty()) saved.put("motherocc", arrayLabel("edit_mother_occupation", places, saved.get("motherocc")));
            }
            // Saved partner-preference ages become the member's preference the match lists use.
            if (r.field("EDITFORM").equals("9") && r.field("STAGE").matches("\\d+") && r.field("ENAGE").matches("\\d+")) {
                me.ageFrom = Integer.parseInt(r.field("STAGE"));
                me.ageTo = Integer.parseInt(r.field("ENAGE"));
            }
        }
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", "Profile updated");
        answer.put("SUCCESSCONTENT", "Your profile has been updated.");
        return answer;
    }

    /** The parts of a multipart post: text fields, and each file part's size. */
    static final class Multipart {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Integer> files = new LinkedHashMap<>();
    }

    static Multipart multipart(Request r) {
        Multipart parts = new Multipart();
        String type = r.header("Content-Type");
        int at = type.indexOf("boundary=");
        if (at < 0 || r.raw == null) return parts;
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote("--" + type.substring(at + 9)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher m = name.matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) parts.files.put(m.group(1), value.length());
            else parts.fields.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    private Object upload(Request r, BiFunction<Member, Multipart, Object> handler) {
        Multipart parts = multipart(r);
        return withToken(parts.fields.getOrDefault("TOKENID", ""), me -> {
            if (parts.files.isEmpty() || parts.files.values().stream().anyMatch(size -> size == 0)) {
                return Map.of("RESPONSECODE", 2, "ERRCODE", 2, "MESSAGE", "No image received");
            }
            return handler.apply(me, parts);
        });
    }

    private Object addPhoto(Member me, Multipart parts) {
        List<String> myPhotos = photos(me);
        synchronized (this) {
            myPhotos.add("http://127.0.0.1/photos/" + me.matriId + "_" + (myPhotos.size() + 1) + ".jpg");
        }
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", "Photo added");
        answer.put("PHOTOPATHID", myPhotos.size());
        answer.put("PHOTO", myPhotos);
        return answer;
    }

    /** The member's photos as the photo screens read them: TOTALPHOTOS and PHOTODET.PHOTO, the first the main one. */
    private Object photoList(Member me) {
        List<String> myPhotos = photos(me);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < myPhotos.size(); i++) {
            list.add(Map.of("PHOTOID", i + 1, "PHOTOSTATUS", 0, "PHOTOURL", myPhotos.get(i), "PHOTOTHUMB", myPhotos.get(i)));
        }
        Map<String, Object> answer = ok();
        answer.put("NAME", me.name);
        answer.put("TOTALPHOTOS", list.size());
        Map<String, String> video = video(me.matriId);
        answer.put("PHOTODET", video == null ? Map.of("PHOTO", list) : Map.of("PHOTO", list, "VIDEO", List.of(Map.of("VIDEOURL",
                video.get("VIDEOURL"), "VIDEOSTATUS", "0", "VIDEOTHUMB", "", "VIDEOCAPTION", ""))));
        return answer;
    }

    /** Deletes the photos whose ids (1-based positions, "~"-joined) PHOTOID names. */
    private Object deletePhoto(Member me, Request r) {
        List<String> myPhotos = photos(me);
        synchronized (this) {
            List<String> doomed = new ArrayList<>();
            for (String id : r.field("PHOTOID").split("~")) {
                if (id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= myPhotos.size()) {
                    doomed.add(myPhotos.get(Integer.parseInt(id) - 1));
                }
            }
            if (doomed.isEmpty()) return Map.of("RESPONSECODE", 2, "ERRCODE", 3);
            myPhotos.removeAll(doomed);
        }
        return ok();
    }

    /** Makes the photo PHOTOID names (a 1-based position) the main one, first in the list. */
    private Object mainPhoto(Member me, Request r) {
        List<String> myPhotos = photos(me);
        synchronized (this) {
            String id = r.field("PHOTOID");
            if (!id.matches("\\d+") || Integer.parseInt(id) < 1 || Integer.parseInt(id) > myPhotos.size()) {
                return Map.of("RESPONSECODE", 2, "ERRCODE", 3);
            }
            myPhotos.add(0, myPhotos.remove(Integer.parseInt(id) - 1));
        }
        return ok();
    }

    private synchronized Map<String, String> horoscope(Member me) {
        return horoscopes.get(me.matriId.toUpperCase());
    }

    /**
     * The horoscope form's start: the member's date of birth (1 January of the year their age
     * gives), the birth countries, and once a horoscope exists the birth place and time it was
     * generated from.
     */
    private Object horoscopeDetails(Member me, Request r) {
        Map<String, Object> answer = ok();
        int year = java.time.LocalDate.now().getYear() - me.age;
        answer.put("DOBDAY", 1);
        answer.put("DOBMONTH", 1);
        answer.put("DOBYEAR", year);
        answer.put("DOB", "01-Jan-" + year);
        answer.put("CRITICALFIELDDOB", 0);
        answer.put("DOBAGEHIDDEN", 0);
        answer.put("COUNTRY", reference("COUNTRYLIST", "COUNTRY", "Asia"));
        Map<String, String> saved = horoscope(me);
        if (saved != null) {
            answer.put("DOBHOUR", number(saved.get("LSTHOUR")));
            answer.put("DOBMINUTE", number(saved.get("LSTMINUTE")));
            answer.put("DOBSESSION", saved.get("LSTSESSION"));
            answer.put("DOBCOUNTRY", number(saved.get("SELNEWCOUNTRY")));
            answer.put("DOBSTATE", number(saved.get("LSTSTATE1")));
            answer.put("DOBCITY", saved.get("LSTCITY"));
            answer.put("DOBCOUNTRYNAME", saved.get("THISCOUNTRY"));
            answer.put("DOBSTATENAME", saved.get("THISSTATE"));
            answer.put("DOBCITYNAME", saved.get("THISCITY"));
            answer.put("CHARTSTYLE", number(saved.get("CHARTSTYLE")));
            answer.put("LANGUAGE", saved.get("TXTLANGUAGE"));
            answer.put("TIMECORRECTION", number(saved.get("M_TIMECORRECTION")));
        }
        return answer;
    }

    private static int number(String value) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }

    /** A list of reference.json (list name, key, group), e.g. the countries of Asia, as RegistrationArea loaded it. */
    private Map<String, String> reference(String list, String key, String group) {
        com.google.gson.JsonObject entries = server.registration.reference.getAsJsonObject(list).getAsJsonObject(key).getAsJsonObject(group);
        Map<String, String> answer = new LinkedHashMap<>();
        for (String id : entries.keySet()) answer.put(id, entries.get(id).getAsString());
        return answer;
    }

    /**
     * The birth places of the horoscope form: the states of country CNTRY (India's from
     * reference.json), or the cities of state SID where members live.
     */
    private Object places(Request r, String kind) {
        Map<String, String> list = new LinkedHashMap<>();
        if (r.field("CNTRY").equals("98")) {
            if (kind.equals("STATE")) {
                list = reference("STATELIST", "STATE", "INDIASTATELIST");
            } else {
                for (Member m : server.members.all) {
                    if (r.field("SID").equals(m.stateId) && m.cityId != null && !m.cityId.isEmpty()) list.put(m.cityId, m.city);
                }
            }
        }
        if (list.isEmpty()) return Map.of("RESPONSECODE", 2, "ERRCODE", 8, "ERRMSG", "No places found");
        Map<String, Object> answer = ok();
        answer.put(kind, list);
        return answer;
    }

    /**
     * Generates (or, with EDITFLAG 1, changes) the horoscope from the posted birth date, time and
     * place; each must be given. The own profile then shows it.
     */
    private Object generateHoroscope(Member me, Request r) {
        for (String need : new String[]{"LSTDAY", "LSTMONTH", "LSTYEAR", "LSTHOUR", "LSTMINUTE", "SELNEWCOUNTRY", "LSTSTATE1", "LSTCITY"}) {
            if (r.field(need).isEmpty()) return Map.of("RESPONSECODE", 2, "ERRCODE", 9, "ERRMSG", "Please give your birth date, time and place");
        }
        synchronized (this) {
            if (!"1".equals(r.field("EDITFLAG")) && horoscopes.containsKey(me.matriId.toUpperCase())) {
                return Map.of("RESPONSECODE", 2, "ERRCODE", 10, "ERRMSG", "Your horoscope is already on your profile");
            }
            horoscopes.put(me.matriId.toUpperCase(), new HashMap<>(r.fields));
        }
        return ok();
    }

    /** The badge tabs: identity, photo, education, salary, mobile with each one's status. */
    private Object badgeStatus(Member me) {
        Map<Integer, String> myBadges = badges(me);
        List<Map<String, Object>> order = new ArrayList<>();
        for (int id = 1; id < BADGE_NAMES.length; id++) {
            String status = id == 5 ? (me.phoneVerified ? "1" : "0") : myBadges.getOrDefault(id, "0");
            Map<String, Object> badge = new LinkedHashMap<>();
            badge.put("BADGEID", id);
            badge.put("BADGENAME", BADGE_NAMES[id]);
            badge.put("VERIFIEDSTATUS", status);
            badge.put("TOPCONTENT", BADGE_NAMES[id] + " badge");
            // The photo badge is a selfie the camera check takes; the others are documents picked or photographed.
            boolean selfie = id == 2;
            badge.put("CONTENT", status.equals("4") || status.equals("5") ? (selfie ? "Your selfie is being verified" : "Your document is being verified") : status.equals("1") ? "Verified" : "");
            badge.put("PROMOTIONTXT", selfie ? "Take a selfie to get the Photo badge" : "Upload to get the " + BADGE_NAMES[id] + " badge");
            badge.put("CTATXT1", selfie ? "Take a selfie" : "Gallery");
            badge.put("CTATXT2", "Camera");
            for (String empty : new String[]{"SIGNZYFLAG", "EDITDOBFLAG", "CERTIFICATEID", "NEXTSTEPCONTENT"}) badge.put(empty, "");
            order.add(badge);
        }
        Map<String, Object> answer = ok();
        answer.put("INVOIDFLAG", 1);
        answer.put("LIVENESSFLAG", 1);
        answer.put("PDFFLAG", 0);
        answer.put("GESTUREIMG", "");
        answer.put("SELECTEDTABID", "1");
        answer.put("AUTHKEY", LIVENESS_KEY);
        answer.put("IDPROOFSLIST", List.of());
        answer.put("BADGEORDER", order);
        return answer;
    }

    /**
     * The TRUSTBADGE block the login answer gives the app (SessionArea.commonLogin): badges are
     * offered (TRUSTBADGEFLAG 1), and each badge's state ("0" none, "1" verified, "4" pending).
     */
    public Map<String, String> loginBadges(Member me) {
        Map<Integer, String> myBadges = badges(me);
        return Map.of("TRUSTBADGEFLAG", "1", "TRUSTBADGEVERIFIED", myBadges.containsValue("1") ? "1" : "0",
                "IDENTITYBADGE", myBadges.getOrDefault(1, "0"), "PHOTOBADGE", myBadges.getOrDefault(2, "0"),
                "EDUCATIONBADGE", myBadges.getOrDefault(3, "0"), "SALARYBADGE", myBadges.getOrDefault(4, "0"));
    }

    /**
     * The badge list of the "Get trust badge" screen: each badge's VERIFIED code ("0" none, "1"
     * verified, "4" pending) and STATUS text, from the same badge states as the tabs.
     */
    private Object badges(Member me, Request r) {
        Map<Integer, String> myBadges = badges(me);
        Map<String, String> list = new HashMap<>();
        String[][] names = {{"IDENTITY", "1"}, {"PROFILE", "2"}, {"EDUCATION", "3"}, {"SALARYSLIP", "4"}, {"MOBILE", "5"},
                {"FACEBOOK", "0"}, {"LINKEDIN", "0"}, {"LOCATION", "0"}};
        for (String[] name : names) {
            int id = Integer.parseInt(name[1]);
            String status = id == 5 ? (me.phoneVerified ? "1" : "0") : myBadges.getOrDefault(id, "0");
            list.put(name[0] + "VERIFIED", status);
            list.put(name[0] + "STATUS", status.equals("4") || status.equals("5") ? (id == 2 ? "Your selfie is being verified" : "Your document is being verified") : status.equals("1") ? "Verified" : "");
        }
        list.put("IDENTITYDOCUMENT", identityDocument(me.matriId).getOrDefault("DOCNAME", ""));
        Map<String, Object> answer = ok();
        answer.put("BADGES", list);
        answer.put("LEVELTYPE", 1);
        answer.put("GESTUREIMG", "");
        return answer;
    }

    /**
     * A badge document: education, salary slip, an identity document or the selfie; the badge goes
     * pending. An identity document is kept with its pages: a licence's or passport's front page
     * alone waits for the back ("5"), a new document starts its pages again.
     */
    private Object addBadgeDocument(Member me, Multipart parts) {
        String doc = parts.fields.getOrDefault("DOCNAME", "");
        int id = switch (doc) {
            case "education" -> 3;
            case "salaryslip" -> 4;
            case "selfie" -> 2;
            default -> 1;
        };
        String status = "4";
        synchronized (this) {
            if (id == 1) {
                Map<String, String> sent = identityDocuments.computeIfAbsent(me.matriId.toUpperCase(), k -> new HashMap<>());
                if (!doc.equals(sent.get("DOCNAME"))) sent.clear();
                sent.put("DOCNAME", doc);
                if (parts.fields.containsKey("TEXT")) sent.put("TEXT", parts.fields.get("TEXT"));
                sent.put("PAGE" + parts.fields.getOrDefault("DOCPAGE", ""), String.valueOf(parts.files.values().iterator().next()));
                if ((doc.equals("licence") || doc.equals("passport")) && !sent.containsKey("PAGEback")) status = "5";
            }
            badges(me).put(id, status);
        }
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", "Document received");
        return answer;
    }

    /** The identity document the member sent (DOCNAME, TEXT, PAGE<side> to its size), empty before any. */
    public synchronized Map<String, String> identityDocument(String matriId) {
        return new HashMap<>(identityDocuments.getOrDefault(matriId.toUpperCase(), Map.of()));
    }

    private Object addSuccessStory(Member me, Multipart parts) {
        Map<String, String> story = new HashMap<>(parts.fields);
        story.put("MATRIID", me.matriId);
        story.put("NAME", edits(me).getOrDefault("memname", me.name));
        story.put("PHOTOS", String.valueOf(parts.files.size()));
        story.put("TIMEPOSTED", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        synchronized (this) {
            successStories.add(story);
        }
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", "Success story received");
        answer.put("PHOTOPATHID", successStories.size());
        return answer;
    }

    /**
     * The success stories posted, newest first, RECORDCOUNT of them from STLIMIT: the name the
     * poster had when posting, on their side (the upload names no partner), their first photo and the day it was posted.
     */
    private Object successStoryList(Member me, Request r) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (this) {
            for (int i = successStories.size() - 1; i >= 0; i--) {
                Map<String, String> story = successStories.get(i);
                Member poster = server.members.byMatriId(story.get("MATRIID"));
                boolean bride = poster.gender.equalsIgnoreCase("FEMALE");
                list.add(Map.of("ID", poster.matriId, "BRIDENAME", bride ? story.get("NAME") : "", "GROOMNAME", bride ? "" : story.get("NAME"),
                        "PHOTO", "http://127.0.0.1/successstories/" + (i + 1) + "_1.jpg", "DESCRIPTION", "", "TIMEPOSTED", story.get("TIMEPOSTED")));
            }
        }
        int from = Math.min(number(r.field("STLIMIT")), list.size());
        int count = number(r.field("RECORDCOUNT")) == 0 ? 20 : number(r.field("RECORDCOUNT"));
        Map<String, Object> answer = ok();
        answer.put("SUCCESSSTORIES", list.subList(from, Math.min(list.size(), from + count)));
        answer.put("SUCCESSSTORYBANNER", "");
        return answer;
    }

    /** The member's video profile as recorded (TRIMSTART, TRIMEND, NEEDTRIM, REPLACEVIDEO, SIZE, VIDEOURL), or null. */
    public synchronized Map<String, String> video(String matriId) {
        return videos.get(matriId.toUpperCase());
    }

    /**
     * A video profile: the kept span (TRIMSTART to TRIMEND, in ms) must be 30 to 150 seconds; an
     * existing video is replaced only when REPLACEVIDEO is 1.
     */
    private Object addVideo(Member me, Multipart parts) {
        long start = parts.fields.getOrDefault("TRIMSTART", "").matches("\\d+") ? Long.parseLong(parts.fields.get("TRIMSTART")) : -1;
        long end = parts.fields.getOrDefault("TRIMEND", "").matches("\\d+") ? Long.parseLong(parts.fields.get("TRIMEND")) : -1;
        if (start < 0 || end - start < 30_000 || end - start > 150_000) {
            return Map.of("RESPONSECODE", 2, "ERRCODE", 4, "MESSAGE", "The video must be 30 to 150 seconds long");
        }
        synchronized (this) {
            if (videos.containsKey(me.matriId.toUpperCase()) && !"1".equals(parts.fields.get("REPLACEVIDEO"))) {
                return Map.of("RESPONSECODE", 2, "ERRCODE", 5, "MESSAGE", "A video is already on your profile");
            }
            Map<String, String> video = new HashMap<>(parts.fields);
            video.remove("TOKENID");
            video.put("SIZE", String.valueOf(parts.files.values().iterator().next()));
            video.put("VIDEOURL", "http://127.0.0.1/videos/" + me.matriId + ".mp4");
            videos.put(me.matriId.toUpperCase(), video);
        }
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", "Video received");
        return answer;
    }

    /** The message the trim screen shows once the upload is on its way. */
    private Object videoContent(Member me, Request r) {
        Map<String, Object> answer = ok();
        answer.put("RECORDINGSUCCESS", Map.of("HEADING", "Thank you, " + me.name,
                "CONTENT", "Your video is being uploaded. It will show on your profile after a quick check."));
        return answer;
    }

    /**
     * POST / of the liveness SDK: with the "authkey" header and no body, the permission check
     * (granted for LIVENESS_KEY); with a multipart selfie, the liveness check (a non-empty image
     * passes).
     */
    private Object liveness(Request r) {
        String authKey = r.header("authkey");
        if (!authKey.isEmpty()) {
            return LIVENESS_KEY.equals(authKey) ? Map.of("status", 200, "permission", List.of("photo-sdk"))
                    : Map.of("status", 200, "permission", List.of());
        }
        Multipart parts = multipart(r);
        int size = parts.files.getOrDefault("image", 0);
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", size > 0 ? "200" : "400");
        answer.put("liveness_status", size > 0 ? "1" : "0");
        answer.put("probability", size > 0 ? 0.98 : 0.0);
        answer.put("message", size > 0 ? "Live face" : "No image");
        answer.put("transactionId", Auth.random(8));
        return answer;
    }
}
