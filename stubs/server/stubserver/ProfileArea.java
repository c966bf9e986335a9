package stubserver;

import com.seldenor.common.TextCodec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Viewing another member's profile and acting on it: the profile (/view/v2), similar and
 * also-viewed profiles, interest (and its undo), personal message and drafts, shortlist, block,
 * unblock, phone number (paid members only), horoscope match, the request to add a horoscope and
 * private notes. Every call is the logged-in
 * member's (ID and TOKENID); what it records is kept here, and an interest or message sent is
 * listed in {@link #communications} so the other member's mailbox shows it, and each member's
 * view of the other's profile (COMMUNICATIONACTION) tells what passed between them.
 */
public final class ProfileArea {
    /** One interest ("EI") or message ("PM") from one member to another. */
    public static final class Communication {
        public final String from, to, type, message;
        public final long time = System.currentTimeMillis() / 1000;

        Communication(String from, String to, String type, String message) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.message = message;
        }
    }

    public final List<Communication> communications = new ArrayList<>();
    public final Map<String, Set<String>> shortlists = new HashMap<>(), blocks = new HashMap<>(), ignores = new HashMap<>(), viewed = new HashMap<>();
    public final Map<String, String> notes = new HashMap<>(), drafts = new HashMap<>();
    /** Phone numbers each member has viewed; a paid membership allows PHONE_VIEWS of them. */
    public final Map<String, Set<String>> phoneViews = new HashMap<>();
    static final int PHONE_VIEWS = 40;
    /** SMS sent asking for a hidden number: one Communication of type "SMS" each; SMS_LIMIT a member. */
    public final List<Communication> smses = new ArrayList<>();
    static final int SMS_LIMIT = 5;
    private int draftIds;
    /** Each member's default draft (DEFAULTDRAFT, id DEFAULT_DRAFT_ID), as the default-draft screen saved it; DEFAULT_DRAFT until then. */
    public final Map<String, String> defaultDrafts = new HashMap<>();
    static final String DEFAULT_DRAFT_ID = "DEFAULT",
            DEFAULT_DRAFT = "Hello, I liked your profile and would like to know more about you. Please reply if you are interested.";
    private final StubServer server;

    ProfileArea(StubServer server) {
        this.server = server;
    }

    void register() {
        server.rest("/view/v2", r -> member(r, this::viewProfile));
        server.rest("/appviewprofile/appviewprofile.php", r -> member(r, this::viewProfile));
        server.rest("/appviewprofile/appviewedprofileinsert.php", r -> member(r, this::viewed));
        server.rest("/viewedprofiletrack", r -> member(r, this::viewed));
        server.rest("/appviewprofile/appviewsimilarprofile.php", r -> member(r, this::similar));
        server.rest("/viewsimilarprofile", r -> member(r, this::similar));
        server.rest("/appviewprofile/appwhoviewedalsoviewed.php", r -> member(r, this::alsoViewed));
        server.rest("/whoalsoviewed", r -> member(r, this::alsoViewed));
        server.rest("/appei/appeisend.php", r -> member(r, (me, req) -> communicate(me, req, "EI")));
        server.rest("/appinbox/sendmsg.php", r -> member(r, (me, req) -> communicate(me, req, "PM")));
        server.rest("/appei/appeisendundo.php", r -> member(r, this::undoInterest));
        server.rest("/apprequest/appbmrequestforaction.php", r -> member(r, this::requestForAction));
        server.rest("/appinbox/draftinfoapi.php", r -> member(r, this::draft));
        server.rest("/appshortlist/shortlist.php", r -> member(r, (me, req) -> mark(shortlists, me, req.field("SHLSTID"), true)));
        server.rest("/appshortlist/deleteshortlist.php", r -> member(r, (me, req) -> mark(shortlists, me, req.field("SHLSTID"), false)));
        server.rest("/appcommon/appblock.php", r -> member(r, (me, req) -> mark(blocks, me, req.field("BLOCKID"), true)));
        server.rest("/appblock/unblock.php", r -> member(r, this::unblock));
        server.rest("/appcommon/appignore.php", r -> member(r, (me, req) -> mark(ignores, me, req.field("IGNOREID"), true)));
        server.rest("/appcommon/appdeleteignore.php", r -> member(r, (me, req) -> mark(ignores, me, req.field("IGNOREID"), false)));
        server.rest("/appshortlist/ignorelist.php", r -> member(r, this::ignoredList));
        server.rest("/appassuredcontact/appviewphoneno.php", r -> member(r, this::phone));
        server.rest("/appsms/sendsmsbeforesub.php", r -> member(r, (me, req) -> sms(me, req, false)));
        server.rest("/appsms/sendsms.php", r -> member(r, (me, req) -> sms(me, req, true)));
        server.rest("/apppayment/memberdashboard.php", r -> member(r, this::membership));
        server.rest("/apphoroscope/apphoromatch.php", r -> member(r, this::horoMatch));
        server.rest("/apphoroscope/viewhoroscope.php", r -> member(r, this::viewHoroscope));
        server.rest("/apphoroscope/horoscope.php", this::horoscope);
        server.rest("/appviewprofile/appviewprofilenotes", r -> member(r, this::notes));
        // An interest is accepted or declined (ViewCmmnDialogActivity) as the mailbox answers a message.
        server.rest("/appei/appeiaccept.php", r -> {
            Object answer = server.rest.get("/appinbox/apppmaccept.php").apply(r);
            if (answer instanceof Map) ((Map<?, ?>) answer).remove("RECORDLIST"); // the dialog reads one record, not the mailbox's list
            return answer;
        });
        server.rest("/appei/appeidecline.php", r -> server.rest.get("/appinbox/declinemsg.php").apply(r));
        server.rest("/apphoroscope/apphoromatchastrovision.php", r -> member(r, this::astroMatch));
        server.rest("/apphoroscope/astromatchreport.php", this::astroMatchReport);
    }

    /** Runs the handler for the calling member, or answers the token error (ERRCODE 61/666). */
    private Object member(Request r, java.util.function.BiFunction<Member, Request, Object> handler) {
        String token = r.field("TOKENID");
        String matriId = server.auth.owner(token);
        if (matriId == null || server.auth.check(token, "tokenId", matriId) != Auth.OK) {
            return Map.of("ERRCODE", matriId == null ? Auth.INVALID : Auth.EXPIRED, "RESPONSECODE", 2);
        }
        return handler.apply(server.members.byMatriId(matriId), r);
    }

    private static Map<String, Object> ok(String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("MESSAGE", message);
        return answer;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 2);
        answer.put("ERRCODE", code);
        answer.put("ERRMSG", message);
        answer.put("MESSAGE", message);
        answer.put("OUTPUTMESSAGE", message);
        return answer;
    }

    /** The parts that have a value (not blank, not a label alone such as "Father: "), joined by sep. */
    private static String join(String sep, String... parts) {
        return String.join(sep, java.util.Arrays.stream(parts).map(String::trim).filter(p -> !p.isEmpty() && !p.endsWith(":")).toList());
    }

    /** Item `id` (from 1) of one of the app's lists in res/values/arrays.xml, as the hobbies editor numbers them; "" if none. */
    private static String listItem(String array, String id) {
        try {
            Matcher list = Pattern.compile("<string-array name=\"" + array + "\">(.*?)</string-array>", Pattern.DOTALL)
                    .matcher(Files.readString(Path.of("src/main/res/values/arrays.xml"), StandardCharsets.UTF_8));
            List<String> items = new ArrayList<>();
            if (list.find()) for (Matcher item = Pattern.compile("<item>(.*?)</item>").matcher(list.group(1)); item.find(); ) items.add(item.group(1));
            int i = Integer.parseInt(id) - 1;
            return i >= 0 && i < items.size() ? items.get(i) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A partner-preference row: the names of the saved "~"-joined ids of `list` ("Any" for none), and whether the viewer's id fits. */
    private void pref(Map<String, Object> section, Map<String, Object> match, String key, String label, String ids, String list, String listKey, String mine) {
        String value = OwnProfileArea.names(ids, id -> server.registration.name(list, listKey, id));
        section.put(key, Map.of("LABEL", label, "VALUE", value));
        List<String> wanted = List.of(ids == null ? new String[0] : ids.split("~"));
        if (value.equals("Any") || mine != null) match.put(key, String.valueOf(value.equals("Any") || wanted.contains(mine)));
    }

    private static boolean has(Map<String, Set<String>> marks, String owner, String other) {
        return marks.getOrDefault(owner.toUpperCase(), Set.of()).contains(other.toUpperCase());
    }

    boolean sent(String from, String to, String type) {
        for (Communication c : communications) {
            if (c.from.equalsIgnoreCase(from) && c.to.equalsIgnoreCase(to) && c.type.equals(type)) return true;
        }
        return false;
    }

    /** The viewed member's profile as PROFILEDET, with what the viewer has done to it. */
    private synchronized Object viewProfile(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWEDID"));
        if (other == null) return error(2, "Profile not found");
        if (has(blocks, other.matriId, me.matriId)) return error(5, "This profile is not available");
        Map<String, Object> personal = new LinkedHashMap<>();
        personal.put("MATRIID", other.matriId);
        personal.put("NAME", other.name);
        personal.put("GENDER", other.gender);
        personal.put("AGE", String.valueOf(other.age));
        personal.put("HEIGHT", other.height);
        personal.put("MARITALSTATUS", "Never Married");
        personal.put("PROFILECREATEDBY", "Self"); // as the login answer's profileCreatedBy
        // The rows of the page's details: basic (age and height, marital status, mother tongue, lives in), religious, professional.
        personal.put("AGEHEIGHT", other.age + " Yrs, " + other.height);
        personal.put("MARITALLIFE", "Never Married");
        String motherTongue = other.motherTongue == null ? "" : server.registration.name("MOTHERTONGUELIST", "MOTHERTONGUE", other.motherTongue);
        if (!motherTongue.isEmpty()) personal.put("MOTHERTONGUE", motherTongue);
        String starName = star(other).isEmpty() ? "" : server.registration.name("COMMONSTARLIST", "STAR", star(other));
        Map<String, Object> religious = new LinkedHashMap<>(Map.of("RELIGION", other.religion, "CASTE", other.caste, "STAR", star(other),
                "CASTESUBCASTE", other.caste));
        religious.put("STARRAASI", starName); // none given: the page offers to request it
        Map<String, Object> professional = Map.of("EDUCATIONCATEGORY", other.education, "OCCUPATION", other.occupation,
                "EMPLOYEDIN", other.occupation, "STUDIEDINSTITU", other.education, "INSTITUTIONFLAG", 0);
        Map<String, Object> location = Map.of("CITY", other.city, "LIVESIN", other.city);
        Map<String, Object> skip = new HashMap<>();
        skip.put("INTERESTCOMSTATUS", sent(me.matriId, other.matriId, "EI") ? 1 : 0);
        skip.put("MESSAGECOMSTATUS", sent(me.matriId, other.matriId, "PM") ? 1 : 0);
        Communication last = lastBetween(me, other);
        boolean declined = last != null && server.mailbox.stateOf(last).equals(MailboxArea.DECLINED);
        skip.put("INTERESTCOMDECLINED", declined && last.type.equals("EI") ? 1 : 0);
        skip.put("MESSAGECOMDECLINED", declined && last.type.equals("PM") ? 1 : 0);
        // The number already viewed (1) opens the phone dialog on the number itself; a photo (RQ48) or horoscope (RQ60) asked for reads as sent (1).
        skip.put("VIEWPHONECOMSTATUS", phoneViews.getOrDefault(me.matriId.toUpperCase(), Set.of()).contains(other.matriId.toUpperCase()) ? 1 : 0);
        skip.put("PHOTOREQCOMSTATUS", sent(me.matriId, other.matriId, "RQ48") ? 1 : 0);
        skip.put("HOROSCOPEREQCOMSTATUS", sent(me.matriId, other.matriId, "RQ60") ? 1 : 0);
        Map<String, Object> otherInfo = new HashMap<>();
        otherInfo.put("PROFILESHORTLISTED", has(shortlists, me.matriId, other.matriId) ? "Y" : "N");
        otherInfo.put("BLOCKED", has(blocks, me.matriId, other.matriId) ? "Y" : "N");
        otherInfo.put("IGNORED", has(ignores, me.matriId, other.matriId) ? "Y" : "N");
        otherInfo.put("PHONENO", other.phoneVerified ? "Y" : "N");
        otherInfo.put("SKIPPRIVACY", skip);
        // The page's Yes and No ask whether the viewer likes the profile until an interest has passed either way
        // (one the member sent is accepted from the conversation strip).
        otherInfo.put("ACTIONBUTTONENABLE", sent(me.matriId, other.matriId, "EI") || sent(other.matriId, me.matriId, "EI") ? 0 : 1);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("PERSONALINFO", personal);
        profile.put("RELIGIOUSINFO", religious);
        profile.put("PROFESSIONALINFO", professional);
        profile.put("LOCATIONINFO", location);
        profile.put("OTHERINFO", otherInfo);
        // The details the viewer may ask the member to add (a row left empty offers it): "1" once asked (the mailbox's request of that
        // kind, RQ<COMTYPE>), else "0"; and the labels of those rows.
        Map<String, Object> requestInfo = new HashMap<>(), labels = new HashMap<>();
        String[][] details = {{"EATINGHABITS", "84", "eating habits"}, {"DRINKINGHABITS", "88", "drinking habits"}, {"SMOKINGHABITS", "92", "smoking habits"},
                {"GOTHRA", "96", "gothram"}, {"STARRAASI", "100", "star"}, {"EDUCATIONDETAIL", "112", "education details"}, {"OCCUPATIONDETAIL", "116", "occupation details"},
                {"ANNUALINCOME", "120", "annual income"}, {"ANCESTRALORIGIN", "124", "ancestral origin"}, {"ABOUTFAMILY", "128", "family details"}};
        for (String[] d : details) {
            requestInfo.put(d[0] + "REQUEST", sent(me.matriId, other.matriId, "RQ" + d[1]) ? "1" : "0");
            labels.put(d[0] + "REQUEST", "Request " + d[2]);
            labels.put(d[0] + "REQUESTED", Character.toUpperCase(d[2].charAt(0)) + d[2].substring(1) + " requested");
        }
        labels.put("HOROREQUEST", "Request horoscope"); // the horoscope's row, asked once SKIPPRIVACY says so
        labels.put("HOROREQUESTED", "Horoscope requested");
        profile.put("REQUESTINFO", requestInfo);
        profile.put("COMMONLABEL", labels);
        Map<String, String> saved = server.ownProfile.edits(other);
        if (other.ageTo > 0) {
            // The member's partner preference (its age range; each list as saved in its editors, "Any" where it asks for
            // nothing), and whether the viewer fits each row where the viewer's own value is known.
            Map<String, Object> match = new HashMap<>(Map.of("AGE", String.valueOf(me.age >= other.ageFrom && me.age <= other.ageTo)));
            Map<String, Object> basic = new LinkedHashMap<>(Map.of("AGE", Map.of("LABEL", "Age", "VALUE", other.ageFrom + " - " + other.ageTo + " Yrs")));
            Map<String, Object> faith = new LinkedHashMap<>(), work = new LinkedHashMap<>(), place = new LinkedHashMap<>();
            pref(basic, match, "MOTHERTONGUE", "Mother tongue", saved.get("MOTHERTONGUE"), "MOTHERTONGUELIST", "MOTHERTONGUE", me.motherTongue);
            pref(faith, match, "RELIGION", "Religion", saved.get("RELIGION"), "RELIGIONLIST", "RELIGION", me.religionId);
            pref(faith, match, "CASTE", "Caste", saved.get("CASTE"), "CASTELIST", null, me.casteId);
            pref(faith, match, "STAR", "Star", saved.get("STAR"), "COMMONSTARLIST", "STAR", star(me));
            pref(work, match, "EDUCATION", "Education", saved.get("MATCHEDUCATIONID"), "EDUCATIONLIST", "EDUCATION", me.educationId);
            pref(work, match, "OCCUPATION", "Occupation", saved.get("OCCUPATION"), "OCCUPATIONLIST", "OCCUPATION", me.occupationId);
            pref(place, match, "COUNTRY", "Country", saved.get("COUNTRY"), "COUNTRYLIST", "COUNTRY", me.countryId);
            pref(place, match, "STATE", "State", saved.get("INSTATE"), "STATELIST", "STATE", me.stateId);
            pref(place, match, "CITIZENSHIP", "Citizenship", saved.get("CITIZENSHIP"), "COUNTRYLIST", "COUNTRY", null);
            Map<String, Object> memberPref = new HashMap<>(Map.of("BASICPREF", basic, "RELIGIOUS", faith, "PROFESSIONAL", work, "LOCATION", place));
            if (!saved.getOrDefault("partnerdesc", "").isEmpty()) memberPref.put("LOOKINGFOR", Map.of("VALUE", saved.get("partnerdesc")));
            profile.put("MEMBERPREF", memberPref);
            profile.put("PARTPREFMATCH", match);
        }
        // The family as the member saved it (status, type and values in one row; the parents' occupations; brothers and
        // sisters; its own words), and hobbies and interests by their names in the app's lists, with the member's own words.
        if (!saved.getOrDefault("familydesc", "").isEmpty() || saved.containsKey("familyval")) {
            int[] counts = {0, 99, 1, 2, 3, 4, 5, 6};
            Map<String, String> family = new HashMap<>(Map.of("ABOUTFAMILY", saved.getOrDefault("familydesc", ""), "FAMILY", join(", ",
                    OwnProfileArea.arrayLabel("edit_family_status", new int[]{0, 1, 2, 3, 4}, saved.getOrDefault("familystatus", "0")),
                    OwnProfileArea.arrayLabel("edit_family_type", new int[]{0, 1, 2, 3}, saved.getOrDefault("familytype", "0")),
                    OwnProfileArea.arrayLabel("edit_family_value", new int[]{0, 1, 2, 3, 4}, saved.getOrDefault("familyval", "0"))),
                    "PARENTS", join(", ", "Father: " + saved.getOrDefault("fatherocc", ""), "Mother: " + saved.getOrDefault("motherocc", "")),
                    "BROTHERSDETAILS", join(", ", "Brothers: " + OwnProfileArea.arrayLabel("edit_brothers_sisters", counts, saved.getOrDefault("brotherVal", "")),
                            "married: " + OwnProfileArea.arrayLabel("edit_brothers_sisters", counts, saved.getOrDefault("brothermarriedVal", ""))),
                    "SISTERSDETAILS", join(", ", "Sisters: " + OwnProfileArea.arrayLabel("edit_brothers_sisters", counts, saved.getOrDefault("sisterVal", "")),
                            "married: " + OwnProfileArea.arrayLabel("edit_brothers_sisters", counts, saved.getOrDefault("sistermarriedVal", "")))));
            family.values().removeIf(String::isEmpty);
            profile.put("FAMILYINFO", family);
        }
        Map<String, Object> hobbies = new HashMap<>();
        String[][] hobbyLists = {{"HOBBIES", "hobbies", "Hobbies", "hobbies"}, {"INTERESTS", "interest", "Interests", "interests"}, {"MUSIC", "music", "Music", "music"},
                {"READS", "read", "Books", "readbook"}, {"MOVIES", "movie", "Movies", "movies"}, {"SPORTS", "sports", "Sports", "sports"},
                {"CUISINE", "food", "Food", "food"}, {"DRESSSTYLE", "dress", "Dress style", "dress"}, {"LANGUAGES", "lang", "Languages", "spoken_language"}};
        for (String[] h : hobbyLists) {
            String named = OwnProfileArea.names(saved.get(h[1]), id -> listItem(h[3], id));
            String value = join(", ", named.equals("Any") ? "" : named, saved.getOrDefault(h[1] + "desc", ""));
            if (!value.isEmpty()) hobbies.put(h[0], Map.of("LABEL", h[2], "VALUE", value));
        }
        profile.put("HOBBIESINFO", hobbies);
        // The member's verified trust badges: the mobile badge from the member's verified number, the others as the badge tabs keep them.
        Map<String, Object> trust = new HashMap<>();
        String[] badgeKeys = {"", "IDENTITYSTATUS", "PROFILESTATUS", "PROFESSIONALSTATUS", "", "MOBILESTATUS"};
        for (int id : new int[]{1, 2, 3, 5}) {
            if (id == 5 ? other.phoneVerified : "1".equals(server.ownProfile.badges(other).get(id))) {
                trust.put(badgeKeys[id], Map.of("LABEL", OwnProfileArea.BADGE_NAMES[id], "VALUE", "Verified"));
            }
        }
        profile.put("TRUSTBADGE", trust);
        profile.put("COMMUNICATIONACTION", communicationAction(me, other, last));
        List<String> photos = new ArrayList<>(server.ownProfile.photos(other));
        if (!photos.isEmpty()) {
            profile.put("PHOTOINFO", Map.of("PHOTOAVAILABLE", "Y", "PHOTOCOUNT", photos.size(), "PHOTOPROTECTED", other.photoProtected,
                    "PHOTOURL", photos, "THUMBIMGS", Map.of("THUMBIMG", photos)));
        } else if (sent(me.matriId, other.matriId, "RQ48")) {
            // No photo yet but one asked for: an empty first URL is the pager's "Request sent" page, as right after asking.
            profile.put("PHOTOINFO", Map.of("PHOTOAVAILABLE", "N", "PHOTOCOUNT", 0, "PHOTOPROTECTED", other.photoProtected, "PHOTOURL", List.of("")));
        }
        profile.put("HORODET", Map.of("HOROSCOPEAVAILABLE", star(other).isEmpty() ? 0 : 1, "HOROSCOPEPROTECTED", "N", "HOROTYPE", "3"));
        Map<String, Object> answer = ok("");
        answer.put("PROFILEDET", profile);
        return answer;
    }

    private synchronized Object viewed(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWEDID"));
        if (other == null) return error(2, "Profile not found");
        viewed.computeIfAbsent(other.matriId.toUpperCase(), k -> new HashSet<>()).add(me.matriId.toUpperCase());
        return ok("");
    }

    /** Members of the viewed member's gender, religion first, without the viewer's blocked ones. */
    private synchronized Object similar(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWEDID").isEmpty() ? r.field("MATRIID") : r.field("VIEWEDID"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (other != null) {
            for (Member m : server.members.all) {
                if (m == other || m == me || !m.gender.equals(other.gender) || has(blocks, me.matriId, m.matriId)) continue;
                if (m.religion.equals(other.religion)) list.add(0, row(m)); else list.add(row(m));
            }
        }
        Map<String, Object> answer = ok("");
        answer.put("TOTAL_FOUND", list.size());
        answer.put("PROFILEDET", Map.of("SIMILARPROFILES", Map.of("MATCHES", page(list, r.field("STLIMIT"), r.field("ENDLIMIT")))));
        return answer;
    }

    /** A profile row of the similar and also-viewed lists. */
    private Map<String, Object> row(Member m) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", m.matriId);
        row.put("NAME", m.name);
        row.put("AGE", String.valueOf(m.age));
        row.put("HEIGHT", m.height);
        row.put("AGEHEIGHT", m.age + " Yrs, " + m.height);
        row.put("EDUCATION", m.education);
        row.put("OCCUPATION", m.occupation);
        row.put("RELIGION", m.religion);
        row.put("CASTE", m.caste);
        row.put("CITY", m.city);
        row.put("PHOTOAVAILABLE", m.photos.isEmpty() ? "N" : "Y");
        row.put("PHOTOURL", m.photos.isEmpty() ? List.of("") : m.photos); // the lists read the first entry
        return row;
    }

    /** The rows from start, count of them (the request's limits). */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, String start, String count) {
        int from = Math.min(start.isEmpty() ? 0 : Integer.parseInt(start), list.size());
        return list.subList(from, count.isEmpty() ? list.size() : Math.min(list.size(), from + Integer.parseInt(count)));
    }

    /** Profiles that the members who viewed VIEWID also viewed, most viewed first, without the caller's own and blocked ones. */
    private synchronized Object alsoViewed(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWID"));
        if (other == null) return error(2, "Profile not found");
        Set<String> viewers = viewed.getOrDefault(other.matriId.toUpperCase(), Set.of());
        Map<Member, Integer> counts = new LinkedHashMap<>();
        for (Map.Entry<String, Set<String>> v : viewed.entrySet()) {
            Member m = server.members.byMatriId(v.getKey());
            if (m == null || m == other || m == me || has(blocks, me.matriId, m.matriId)) continue;
            for (String viewer : v.getValue()) {
                if (viewers.contains(viewer) && !viewer.equalsIgnoreCase(me.matriId)) counts.merge(m, 1, Integer::sum);
            }
        }
        List<Member> found = new ArrayList<>(counts.keySet());
        found.sort((a, b) -> counts.get(b) - counts.get(a));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : found) list.add(row(m));
        Map<String, Object> answer = ok("");
        answer.put("TOTALFOUND", list.size());
        answer.put("PROFILES", Map.of("WHOVIEWEDALSOVIEWED", Map.of("MATCHES", page(list, r.field("STARTLIMIT"), r.field("ENDLIMIT")))));
        return answer;
    }

    /** Interest or message: once per pair and type; a blocked pair is refused. */
    private synchronized Object communicate(Member me, Request r, String type) {
        if (!r.field("MULEI").equals("1")) return communicate(me, r, type, r.field("RECEIVERID"));
        Object answer = null;
        for (String id : r.field("RECEIVERID").split("~")) answer = communicate(me, r, type, id); // an interest to each member
        return answer;
    }

    private Object communicate(Member me, Request r, String type, String receiverId) {
        Member other = server.members.byMatriId(receiverId);
        if (other == null) return error(2, "Profile not found");
        if (has(blocks, other.matriId, me.matriId) || has(blocks, me.matriId, other.matriId)) return error(5, "This profile is blocked");
        if (type.equals("EI") && sent(me.matriId, other.matriId, "EI")) return error(34, "You have already sent an interest to " + other.name);
        Communication sent = new Communication(me.matriId, other.matriId, type, r.field("MESSAGE"));
        communications.add(sent);
        Map<String, Object> answer = ok(type.equals("EI") ? "Interest sent to " + other.name : "Message sent to " + other.name);
        answer.put("EXPINTID", String.valueOf(communications.indexOf(sent))); // what an undo names (EIID)
        answer.put("MATRIID", other.matriId);
        answer.put("NAME", other.name);
        // The interest or message as the sender's page shows it in its conversation strip.
        String what = type.equals("EI") ? "an interest" : "a message";
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("COMACTIONTAG", type.equals("EI") ? "Interest sent" : "Message sent");
        record.put("COMACTIONHEADING", "You sent " + what + " to " + other.name);
        record.put("COMACTIONCONTENT", type.equals("EI") ? "You sent an interest to " + other.name : sent.message);
        record.put("COMDATE", date(sent));
        record.put("COMMUNICATIONACTION", Map.of());
        answer.put("RECORDLIST", record);
        return answer;
    }

    /** The time of a communication as the page's strip reads it ("yyyy-MM-dd HH:mm:ss"). */
    private static String date(Communication c) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date(c.time * 1000));
    }

    /** The last interest or message between the two members, either way; null if none. */
    private Communication lastBetween(Member me, Member other) {
        Communication last = null;
        for (Communication c : communications) {
            boolean pair = c.from.equalsIgnoreCase(me.matriId) && c.to.equalsIgnoreCase(other.matriId) || c.from.equalsIgnoreCase(other.matriId) && c.to.equalsIgnoreCase(me.matriId);
            if (pair && (c.type.equals("EI") || c.type.equals("PM"))) last = c;
        }
        return last;
    }

    /**
     * The page's COMMUNICATIONACTION: the last interest or message between the viewer and the member
     * (last), in the state the mailbox keeps for it. The member's interest (or message) still waiting
     * offers Accept (7, or 40) and Decline (11, or 4) as the mailbox does; one accepted offers Reply (2).
     */
    private Map<String, Object> communicationAction(Member me, Member other, Communication last) {
        Map<String, Object> action = new LinkedHashMap<>();
        boolean received = last != null && last.to.equalsIgnoreCase(me.matriId), interest = last != null && last.type.equals("EI");
        String state = last == null ? "" : server.mailbox.stateOf(last), what = interest ? "an interest" : "a message";
        Map<String, Object> primary = Map.of("ID", 0, "LABEL", "");
        List<Map<String, Object>> secondary = new ArrayList<>();
        if (received && state.equals(MailboxArea.PENDING)) {
            primary = Map.of("ID", interest ? 7 : 40, "LABEL", "Accept");
            secondary.add(Map.of("ID", interest ? 11 : 4, "LABEL", "Decline"));
        } else if (state.equals(MailboxArea.ACCEPTED)) {
            primary = Map.of("ID", 2, "LABEL", "Reply");
        }
        action.put("COMINFOID", last == null ? "0" : "1");
        action.put("ACTIONTYPE", last == null ? 0 : interest ? 1 : 2);
        action.put("ACTIONTAG", last == null ? "" : (interest ? "Interest" : "Message") + (state.equals(MailboxArea.ACCEPTED) ? " accepted"
                : state.equals(MailboxArea.DECLINED) ? " declined" : received ? " received" : " sent"));
        action.put("ACTIONHEADING", last == null ? "" : received ? other.name + " sent you " + what : "You sent " + what + " to " + other.name);
        action.put("ACTIONCONTENT", last == null ? "" : !received && server.mailbox.declineReasons.containsKey(last) ? server.mailbox.declineReasons.get(last) : last.message);
        action.put("COMMUNICATIONDATE", last == null ? "" : date(last));
        action.put("MESSAGECOMREPLIEDSTATUS", 0); // numbers, as both profile parsers read them (one as text)
        action.put("MESSAGECOMSTATUS", sent(me.matriId, other.matriId, "PM") ? 1 : 0);
        action.put("PENDINGACTION", "");
        action.put("PRIMARYACTION", primary);
        action.put("PROMOCONTENT", "");
        action.put("SECONDARYACTION", secondary);
        action.put("THIRDACTION", List.of());
        action.put("SKIPPRIVPWDSENT", 0);
        action.put("LIKELABEL", "");
        action.put("UNDOEITEXT", "");
        action.put("UNDOEICANCELTEXT", "");
        action.put("EIEXPFLAG", 0);
        int total = 0;
        for (Communication c : communications) {
            if (c.from.equalsIgnoreCase(me.matriId) && c.to.equalsIgnoreCase(other.matriId) || c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(other.matriId)) total++;
        }
        action.put("TOTALACTION", total);
        return action;
    }

    /** What the viewer last sent the member, as the enlarged photo's bar reads it: LASTCOMMUNICATION 35 and SENTSTATUS 1 once an interest went, 0 before. */
    synchronized Map<String, Object> lastCommunication(Member me, Member other) {
        boolean interest = sent(me.matriId, other.matriId, "EI");
        return Map.of("LASTCOMMUNICATION", interest ? "35" : "0", "SENTSTATUS", interest ? "1" : "0");
    }

    /** Undo of an interest just sent: the caller's interest EIID (its EXPINTID) to RECEIVERID is taken back. */
    private synchronized Object undoInterest(Member me, Request r) {
        String id = r.field("EIID");
        int index = id.matches("\\d+") ? Integer.parseInt(id) : -1;
        Communication c = index >= 0 && index < communications.size() ? communications.get(index) : null;
        if (c == null || !c.type.equals("EI") || !c.from.equalsIgnoreCase(me.matriId) || !c.to.equalsIgnoreCase(r.field("RECEIVERID"))) {
            return error(2, "No interest to undo");
        }
        communications.remove(index);
        return ok("Interest cancelled");
    }

    /**
     * A request made from the profile (appbmrequestforaction.php) to the member OID: RID 2 asks a
     * member without a horoscope to add one, RID 1 one without a photo. It waits in that member's
     * requests as a horoscope request (RQ60) or a photo request (RQ48), once per pair.
     */
    private synchronized Object requestForAction(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("OID"));
        if (other == null) return error(2, "Profile not found");
        boolean photo = r.field("RID").equals("1");
        if (!photo && !r.field("RID").equals("2")) return error(3, "This request is not available");
        String type = photo ? "RQ48" : "RQ60";
        if (sent(me.matriId, other.matriId, type)) {
            Map<String, Object> answer = error(34, "You have already asked " + other.name + " to add " + (photo ? "a photo" : "a horoscope"));
            answer.put("ERRORMESSAGE", answer.get("ERRMSG"));
            return answer;
        }
        communications.add(new Communication(me.matriId, other.matriId, type, ""));
        return ok("Your request has been sent to " + other.name);
    }

    /**
     * Drafts (draftinfoapi.php): INSERT=1 adds one (DraftName, DraftMessage), SAVE=1 rewrites
     * DraftId's message (the default draft's when DraftId is DEFAULT_DRAFT_ID), DELETE=1 removes it;
     * every answer lists the member's drafts (VIEWDRAFT) and default draft (DEFAULTDRAFT).
     */
    private synchronized Object draft(Member me, Request r) {
        String owner = me.matriId.toUpperCase() + "~";
        String message = "";
        if (r.field("INSERT").equals("1")) {
            if (r.field("DraftMessage").trim().isEmpty()) return error(4, "Type a message");
            drafts.put(owner + (++draftIds), r.field("DraftName") + "~" + r.field("DraftMessage"));
            message = "Saved as draft";
        } else if (r.field("SAVE").equals("1") && r.field("DraftId").equals(DEFAULT_DRAFT_ID)) {
            defaultDrafts.put(owner, r.field("DraftMessage"));
            message = "Default draft updated";
        } else if (r.field("SAVE").equals("1")) {
            String old = drafts.get(owner + r.field("DraftId"));
            if (old == null) return error(2, "Draft not found");
            drafts.put(owner + r.field("DraftId"), old.substring(0, old.indexOf('~') + 1) + r.field("DraftMessage"));
            message = "Draft updated";
        } else if (r.field("DELETE").equals("1")) {
            drafts.remove(owner + r.field("DraftId"));
            message = "Draft deleted";
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> d : drafts.entrySet()) {
            if (!d.getKey().startsWith(owner)) continue;
            String value = d.getValue();
            list.add(Map.of("DRAFTID", d.getKey().substring(owner.length()), "DRAFTNAME", value.substring(0, value.indexOf('~')),
                    "DRAFTCONTENT", value.substring(value.indexOf('~') + 1), "DRAFTEDTIME", ""));
        }
        Map<String, Object> answer = ok(message);
        answer.put("ERRORMSG", message);
        answer.put("DRAFTCOUNT", String.valueOf(list.size()));
        answer.put("VIEWDRAFT", list);
        answer.put("DEFAULTDRAFT", List.of(Map.of("DRAFTID", DEFAULT_DRAFT_ID, "DRAFTNAME", "Default",
                "DRAFTCONTENT", defaultDrafts.getOrDefault(owner, DEFAULT_DRAFT), "DRAFTEDTIME", "")));
        return answer;
    }

    private synchronized Object mark(Map<String, Set<String>> marks, Member me, String otherId, boolean on) {
        Member other = server.members.byMatriId(otherId);
        if (other == null) return error(2, "Profile not found");
        Set<String> set = marks.computeIfAbsent(me.matriId.toUpperCase(), k -> new HashSet<>());
        if (on) set.add(other.matriId.toUpperCase()); else set.remove(other.matriId.toUpperCase());
        return ok(other.name);
    }

    /** The members the member has ignored, START/NOOFREC a page of them, in the blocked list's shape (the app reads both alike). */
    private synchronized Object ignoredList(Member me, Request r) {
        List<Map<String, Object>> ignored = new ArrayList<>();
        for (Member m : server.members.all) {
            if (!has(ignores, me.matriId, m.matriId)) continue;
            Map<String, Object> p = SearchArea.summary(m);
            p.put("IGNORED", "Y");
            p.put("PHOTOAVAILABLE", m.photos.isEmpty() ? "N" : "Y");
            ignored.add(Map.of("PROFILE", p));
        }
        int start = Math.min(SearchArea.number(r, "START", 0), ignored.size());
        Map<String, Object> answer = ok("");
        answer.put("TOTALBLOCKLIST", ignored.size());
        answer.put("BLOCKEDIDS", Map.of("BLOCKID", ignored.subList(start, Math.min(ignored.size(), start + SearchArea.number(r, "NOOFREC", 20)))));
        return answer;
    }

    /** Unblock (BLK=1) or take off the ignore list (IGN=1). */
    private synchronized Object unblock(Member me, Request r) {
        String otherId = r.field("UNBLOCKID").isEmpty() ? r.field("RECEIVERID") : r.field("UNBLOCKID");
        Object answer = mark(r.field("IGN").equals("1") ? ignores : blocks, me, otherId, false);
        if (answer instanceof Map && Integer.valueOf(1).equals(((Map<?, ?>) answer).get("RESPONSECODE"))) ((Map<String, Object>) answer).put("UNBLOCK", 1); // the blocked list reads UNBLOCK
        return answer;
    }

    /**
     * The phone number, Base64 as the app decodes it, for paid members only (ERRCODE 10 else). The
     * viewed member's phone privacy (settings) holds it back: hidden (3) answers 112, shown only to
     * members the member has contacted (2) answers 51 to others; both offer an SMS instead.
     */
    private synchronized Object phone(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWEDID"));
        if (other == null) return error(2, "Profile not found");
        if (has(blocks, other.matriId, me.matriId)) return error(5, "This profile is not available");
        if (!me.paid) return error(10, "Upgrade to view the phone number");
        if (!other.phoneVerified) return error(11, "The phone number is not verified yet");
        String privacy = server.settings.privacy.getOrDefault(other.matriId, "1");
        if (privacy.equals("3")) return error(112, other.name + " has hidden the phone number");
        if (privacy.equals("2") && !sent(other.matriId, me.matriId, "EI") && !sent(other.matriId, me.matriId, "PM")) {
            return error(51, other.name + " shows the phone number only to members contacted");
        }
        Set<String> seen = phoneViews.computeIfAbsent(me.matriId.toUpperCase(), k -> new HashSet<>());
        if (!seen.contains(other.matriId.toUpperCase()) && seen.size() >= PHONE_VIEWS) return error(13, "You have viewed all the phone numbers of your membership");
        seen.add(other.matriId.toUpperCase());
        Map<String, Object> answer = ok("");
        answer.put("MATRIID", other.matriId);
        answer.put("MEMBERSTATUS", 1);
        answer.put("PHONEDET", Map.of("MOBILENO", TextCodec.encode(other.phone),
                "COUNTRYCODE", TextCodec.encode("91"), "CONTACTPERSON", other.name));
        return answer;
    }

    /** SMS to a member whose number is held back: the count first (send false), then the message (send true, MESSAGE). */
    private synchronized Object sms(Member me, Request r, boolean send) {
        Member other = server.members.byMatriId(r.field("RECEIVERID"));
        if (other == null) return error(2, "Profile not found");
        if (!me.paid) return error(10, "Upgrade to send an SMS");
        int used = 0;
        for (Communication c : smses) if (c.from.equalsIgnoreCase(me.matriId)) used++;
        if (used >= SMS_LIMIT) return error(14, "You have sent all the SMS of your membership");
        if (send && r.field("MESSAGE").trim().isEmpty()) return error(4, "Type a message");
        // The app URL-encodes the message once more inside its parameters (Config.bmUrlEncode).
        if (send) smses.add(new Communication(me.matriId, other.matriId, "SMS", java.net.URLDecoder.decode(r.field("MESSAGE"), java.nio.charset.StandardCharsets.UTF_8)));
        Map<String, Object> answer = ok(send ? "Your SMS has been sent to " + other.name : "Your SMS will be sent to " + other.name);
        answer.put("SMSCOUNT", send ? used + 1 : used);
        answer.put("REMSMSCOUNT", SMS_LIMIT - (send ? used + 1 : used));
        return answer;
    }

    /** The membership summary before a phone number is viewed: how many of the paid member's phone views are left; and the add-ons held. */
    private synchronized Object membership(Member me, Request r) {
        if (!me.paid) return error(10, "Upgrade to a paid membership");
        int left = PHONE_VIEWS - phoneViews.getOrDefault(me.matriId.toUpperCase(), Set.of()).size();
        Map<String, Object> answer = ok("");
        answer.put("MOBILENOCNT", Map.of("TOTALCOUNT", String.valueOf(PHONE_VIEWS), "COUNTLEFT", left + " / " + PHONE_VIEWS));
        answer.put("MEMBERSHIPDET", Map.of("MEMBERSHIPTYPE", "Paid", "MATRIMONYID", me.matriId, "MEMBERSHIPSTATUS", "Active",
                "MEMBERSHIPVALIDITY", "Active", "RENEWALDUEDATE", server.upgrade.renewalDue(me)));
        Object renewal = server.upgrade.autoRenewalList(me);
        if (renewal != null) answer.put("AUTORENEWALLIST", renewal);
        Map<String, Object> addOns = server.upgrade.addOns(me);
        answer.put("ADDONPKG", addOns);
        // The Astro Match held, as the rewards page offers it (add-on 54 for 30 days, Rs. 600 at 300): its matches left and its days,
        // which the profile page's match dialog reads, and its price for more.
        @SuppressWarnings("unchecked") Map<String, String> astro = (Map<String, String>) addOns.get("ASTROMATCH");
        if (astro != null) answer.put("ADDONPKGINFO", Map.of("PKGCURRENCY", "Rs.", "ASTROMATCH", Map.of("PKGID", 54, "PKGNAME", "Astro Match",
                "MATCHCOUNT", Integer.parseInt(astro.get("COUNTLEFT")), "PKGDURATION", 30, "PKGRATE", 300, "PKGACTUALRATE", 600, "PKGDISCOUNTEDRATE", "300")));
        return answer;
    }

    /** The star of a member (members.json "star", 1–27), or "" without a horoscope. */
    private static String star(Member m) {
        return m.star == null ? "" : m.star;
    }

    /** Match percentage from the distance between the two stars: 100 for the same star, less the farther apart. */
    private Object horoMatch(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWID"));
        if (other == null) return error(2, "Profile not found");
        if (star(me).isEmpty() || star(other).isEmpty()) return error(12, "Horoscope not available");
        Map<String, Object> answer = ok("");
        answer.put("HOROPERCENTAGE", matchPercentage(me, other));
        return answer;
    }

    /** 100 for the same star, less the farther apart the two members' stars (1–27, around the circle). */
    private static int matchPercentage(Member me, Member other) {
        int distance = Math.abs(Integer.parseInt(star(me)) - Integer.parseInt(star(other)));
        distance = Math.min(distance, 27 - distance);
        return 100 - distance * 100 / 14;
    }

    /**
     * Viewing a member's horoscope (paid members, or one's own): HORODET type 3, the address of the
     * horoscope this stand-in keeps (the member's star, served by {@link #horoscope}).
     */
    private Object viewHoroscope(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("VIEWEDID"));
        if (other == null) return error(2, "Profile not found");
        if (!me.paid && other != me) return error(10, "Upgrade to view the horoscope");
        if (star(other).isEmpty()) return error(12, "Horoscope not available");
        Map<String, Object> answer = ok("");
        answer.put("NAME", other.name);
        answer.put("HORODET", Map.of("HOROTYPE", 3, "HOROURL", "http://" + r.header("Host") + "/apphoroscope/horoscope.php?ID=" + other.matriId));
        return answer;
    }

    /** The horoscope a member has: name and star. */
    private Object horoscope(Request r) {
        Member m = server.members.byMatriId(r.field("ID"));
        if (m == null || star(m).isEmpty()) return error(12, "Horoscope not available");
        Map<String, Object> answer = ok("");
        answer.put("MATRIID", m.matriId);
        answer.put("NAME", m.name);
        answer.put("STAR", star(m));
        return answer;
    }

    /** "5 Ft 4 In" in centimetres (162). */
    private static int centimetres(String height) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+) Ft(?: (\\d+) In)?").matcher(height);
        return m.find() ? (int) Math.round((Integer.parseInt(m.group(1)) * 12 + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)))) * 2.54) : 0;
    }

    /**
     * Private notes on a profile: METHOD UPDATE stores COMMENTS, DELETE clears those of the "~"-joined
     * VIEWEDIDs, SELECT lists (one VIEWEDID or all); after an UPDATE or DELETE all the member's notes are listed.
     */
    private synchronized Object notes(Member me, Request r) {
        String viewed = r.field("VIEWEDID").toUpperCase();
        String key = me.matriId.toUpperCase() + "~" + viewed;
        String method = r.field("METHOD").toUpperCase();
        if (method.equals("UPDATE")) notes.put(key, r.field("COMMENTS"));
        else if (method.equals("DELETE")) for (String id : viewed.split("~")) notes.remove(me.matriId.toUpperCase() + "~" + id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> n : notes.entrySet()) {
            String owner = n.getKey().substring(0, n.getKey().indexOf('~')), other = n.getKey().substring(owner.length() + 1);
            Member m = server.members.byMatriId(other);
            if (!owner.equals(me.matriId.toUpperCase()) || m == null || (method.equals("SELECT") && !viewed.isEmpty() && !other.equals(viewed))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("MATRIID", m.matriId);
            row.put("NAME", m.name);
            row.put("AGE", String.valueOf(m.age));
            row.put("HEIGHT", m.height);
            row.put("CITY", m.city);
            row.put("COMMENTS", n.getValue());
            // What the notes list reads: country, status, the height with its centimetres after "/", photo and saved date.
            row.put("COUNTRY", "India");
            row.put("STATE", "");
            row.put("HEIGHT", m.height + " / " + centimetres(m.height) + " Cms");
            row.put("PROFILESTATUS", "0");
            row.put("PHOTOAVAILABLE", m.photos.isEmpty() ? "N" : "Y");
            row.put("PHOTOPROTECTED", m.photoProtected);
            row.put("THUMBNAME", m.photos.isEmpty() ? "" : m.photos.get(0));
            row.put("SAVEDTIME", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
            list.add(row);
        }
        Map<String, Object> answer = ok(method.equals("UPDATE") ? "Note saved" : method.equals("DELETE") ? (viewed.contains("~") ? "Notes deleted" : "Note deleted") : "");
        answer.put("TOTALRESULTS", list.size());
        answer.put("NOTESLIST", list);
        return answer;
    }

    /** Astro Match with a member (PID): with the add-on held, the address of the match report; else the word to take it. */
    private Object astroMatch(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("PID"));
        if (other == null) return error(2, "Profile not found");
        Map<String, Object> answer = ok("");
        if (server.upgrade.addOns(me).containsKey("ASTROMATCH")) {
            answer.put("HOROMATCHURL", "http://" + r.header("Host") + "/apphoroscope/astromatchreport.php?ID=" + me.matriId + "&PID=" + other.matriId);
        } else {
            answer.put("HOROERRORMESSAGE", "Take Astro Match to see how your horoscope matches " + other.name + "'s");
        }
        return answer;
    }

    /** The Astro Match report of two members (ID, PID): their names and match percentage, as the horoscope match counts it. */
    private Object astroMatchReport(Request r) {
        Member me = server.members.byMatriId(r.field("ID")), other = server.members.byMatriId(r.field("PID"));
        if (me == null || other == null) return error(2, "Profile not found");
        if (star(me).isEmpty() || star(other).isEmpty()) return error(12, "Horoscope not available");
        int percentage = matchPercentage(me, other);
        Map<String, Object> answer = ok(me.name + " and " + other.name + ": " + percentage + "% compatible");
        answer.put("HOROPERCENTAGE", percentage);
        return answer;
    }
}
