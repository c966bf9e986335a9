package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldenor.common.Constants;
import com.seldenor.common.TextCodec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Registration: the wizard pages (page one and the partial page two keep a registration under its
 * REGID; the last page creates the member, who can then log in), the lists the pages load (IP
 * country, sub-caste and gothra, city, education and occupation from reference.json), the about-me
 * text, the mobile PIN (sent at registration, resent, checked), the missed-call check, the
 * customer-care number, registration tracking, the mother-tongue change and the partner
 * preferences set during onboarding (saved through the edit-profile call with EDITFORM 13).
 */
public final class RegistrationArea {
    static final Map<String, Map<String, String>> SUBCASTES = Map.of("100", Map.of("1001", "Vadama", "1002", "Brahacharanam"), "101", Map.of("1011", "Kiriyathil"));
    static final Map<String, Map<String, String>> GOTHRAS = Map.of("100", Map.of("2001", "Bharadwaj", "2002", "Kashyap"));
    static final Map<String, Map<String, String>> CITIES = Map.of("24", Map.of("301", "Chennai", "302", "Coimbatore"), "13", Map.of("311", "Kochi"), "16", Map.of("321", "Bengaluru"));

    private final StubServer server;
    final JsonObject reference;
    /** Registrations in progress by REGID: the fields of their pages so far. */
    private final Map<String, Map<String, String>> pending = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    /** Partner preferences by matri id, as the app sent them ("~" between ids). */
    public final Map<String, Map<String, String>> partnerPreferences = new HashMap<>();
    /** Registration tracking as the app sent it: "matri id~stage~action". */
    public final List<String> tracked = new ArrayList<>();
    private int nextMember = 2000001;

    RegistrationArea(StubServer server) {
        this.server = server;
        Path file = Path.of(System.getProperty("stubserver.reference", "stubs/server/reference.json"));
        try {
            reference = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("reference");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register() {
        server.rest("/applogin/newappgetcountryip.php", r -> Map.of("RESPONSECODE", 1, "ERRCODE", 0, "IPCOUNTRYCODE", "IN",
                "COUNTRYNAMEWITHCODE", "India (+91)", "COUNTRYCODE", 98));
        server.rest("/appregistration/appregistrationfbapp.php", this::page);
        server.rest("/appregistration/appregistrationfbapp2.php", this::complete);
        server.rest("/appdynamicarray/appdynamicpopulatefb.php", this::casteLists);
        server.rest("/appdynamicarray/clustercaste.php", this::casteCluster);
        server.rest("/appassuredcontact/editcontactinfo.php", this::editContact);
        server.rest("/appdynamicarray/getregisterfieldsdet.php", this::fields);
        server.rest("/appregistration/aboutme.php", this::aboutMe);
        server.rest("/appregistration/resendpin.php", r -> member(r.field("ID")) == null ? error(2, "Unknown member")
                : Map.of("RESPONSECODE", 1, "ERRCODE", 0, "ERRMSG", "PIN sent to " + sendPin(member(r.field("ID")))));
        server.rest("/appregistration/appphoneverification.php", this::verifyPin);
        server.rest("/appregistration/appcheckphoneverify.php", r -> member(r.field("ID")) != null && member(r.field("ID")).phoneVerified
                ? Map.of("RESPONSECODE", 1, "ERRCODE", 0, "OUTPUTMESSAGE", "Your mobile number is verified")
                : Map.of("RESPONSECODE", 2, "ERRCODE", 0, "OUTPUTMESSAGE", "No missed call received yet"));
        server.rest("/appdynamicarray/getcountrycode.php", r -> Map.of("RESPONSECODE", 1, "ERRCODE", 0, "PHONENO", List.of("05550100100"), "COUNTRY", "98"));
        server.rest("/appsearch/appcurltrack.php", r -> {
            synchronized (tracked) {
                tracked.add(TextCodec.decode(r.field("regdata")));
            }
            return Map.of("RESPONSECODE", 1, "ERRCODE", 0);
        });
        server.rest("/applogin/appmtpopup.php", this::motherTongue);
        server.rest("/appsearch/appgetpartpref.php", this::partnerPreference);
        // Other edit forms go to the handler registered before this one, if any.
        Function<Request, Object> editProfile = server.rest.get("/appeditprofile/appeditprofileupdate.php");
        server.rest("/appeditprofile/appeditprofileupdate.php", r -> r.field("EDITFORM").equals("13") ? savePartnerPreference(r)
                : editProfile != null ? editProfile.apply(r) : error(2, "Unknown edit form"));
    }

    /** The PIN last sent to the member's mobile, as the SMS would show it. */
    public synchronized String lastPin(String matriId) {
        return pins.get(matriId);
    }

    private static Map<String, Object> error(int code, String message) {
        return Map.of("RESPONSECODE", 2, "ERRCODE", code, "MESSAGE", message, "ERRMSG", message);
    }

    /** The sub-castes and gothras of a caste; a list the caste has none of is left out. */
    private Object casteLists(Request r) {
        Map<String, Object> answer = new HashMap<>(Map.of("RESPONSECODE", 1, "ERRCODE", 0));
        if (SUBCASTES.containsKey(r.field("CASTE"))) answer.put("SUBCASTE_DYNAMIC", Map.of("SUBCASTE_DYNAMIC", SUBCASTES.get(r.field("CASTE"))));
        if (GOTHRAS.containsKey(r.field("CASTE"))) answer.put("GOTHRA_DYNAMIC", Map.of("GOTHRA_DYNAMIC", GOTHRAS.get(r.field("CASTE"))));
        return answer;
    }

    /**
     * The castes of a religion (9: any) for the preferred mother tongues ("~" between ids, 0: any),
     * from reference.json's caste sets ("religion|mother tongue", mother tongue 0 for all).
     */
    private Object casteCluster(Request r) {
        List<String> tongues = List.of(r.field("mothertongue").split("~"));
        Map<String, String> castes = new LinkedHashMap<>();
        for (var set : reference.getAsJsonObject("CASTELIST").getAsJsonArray("CASTESET")) {
            String[] category = set.getAsJsonObject().get("CATEGORY").getAsString().split("\\|");
            if ((r.field("religion").equals("9") || category[0].equals(r.field("religion")))
                    && (tongues.contains("0") || category[1].equals("0") || tongues.contains(category[1]))) {
                set.getAsJsonObject().getAsJsonObject("CASTE").entrySet().forEach(e -> castes.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "CASTE", castes);
    }

    /** The dialling code of a country id, from the app's own country-code list ("India (+91)"). */
    static int diallingCode(String countryId) {
        try {
            JsonObject codes = JsonParser.parseString(Files.readString(Path.of("src/main/assets/COUNTRYCODE.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("COUNTRYCODE");
            return codes.has(countryId) ? Integer.parseInt(codes.get(countryId).getAsString().replaceAll(".*\\(\\+(\\d+)\\).*", "$1")) : 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new mobile number while registering: kept unverified, unless another member has it, and a PIN is sent to it. */
    private synchronized Object editContact(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        Member member = member(r.field("ID"));
        // EDITPHONE 2 carries the parent's number (empty clears it), alone or with a new mobile.
        if (member != null && r.field("EDITPHONE").equals("2")) {
            String parent = TextCodec.decode(r.field("PARENTCONTACTNO"));
            if (!parent.matches("(\\d{5,20})?")) return error(2, "Please enter a valid mobile number");
            member.parentPhone = parent;
            member.parentCountryCode = secret(r, "PARENTCOUNTRYCODE");
            if (r.field("NEWMOBILENO").isEmpty()) return Map.of("RESPONSECODE", 1, "ERRCODE", 0);
        }
        String mobile = TextCodec.decode(r.field("NEWMOBILENO"));
        if (member == null || !mobile.matches("\\d{6,15}")) return error(2, "Please enter a valid mobile number");
        for (Member m : server.members.all) {
            if (m != member && m.phone.equals(mobile)) return error(2, "This mobile number is already registered");
        }
        member.phone = mobile;
        member.phoneVerified = false;
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "MESSAGE", "PIN sent to " + sendPin(member));
    }

    /** A field the app encrypts and URL-encodes before the form encoding. */
    private static String secret(Request r, String name) {
        return TextCodec.decode(URLDecoder.decode(r.field(name), StandardCharsets.UTF_8));
    }

    private Member member(String matriId) {
        return matriId.isEmpty() ? null : server.members.byMatriId(matriId);
    }

    /** Page one (PG=1) starts a registration, page two (PG=2) adds to it; both check e-mail and mobile. */
    private synchronized Object page(Request r) {
        String email = secret(r, "EMAIL"), mobile = secret(r, "MOBILENO");
        if (r.field("NAME").isEmpty() || email.isEmpty() || mobile.isEmpty() || secret(r, "PASSWD1").length() < 6) {
            return error(3, "Please fill in all the details");
        }
        for (Member m : server.members.all) {
            if (m.email.equalsIgnoreCase(email)) return error(4, "This e-mail id is already registered");
            if (m.phone.equals(mobile)) return error(5, "This mobile number is already registered");
        }
        String regId = r.field("RegVAL").isEmpty() || !pending.containsKey(r.field("RegVAL")) ? "R" + Auth.random(6) : r.field("RegVAL");
        pending.computeIfAbsent(regId, k -> new HashMap<>()).putAll(r.fields);
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "REGID", regId, "FRUADPHONE", 0, "COUNTRYCODE", diallingCode(r.field("M_COUNTRYCODE")));
    }

    /** The last page: the member is created with a new matri id, logged in and sent a mobile PIN. */
    private synchronized Object complete(Request r) {
        Map<String, String> page = pending.remove(r.field("REGISTERID"));
        String email = secret(r, "Email"), mobile = secret(r, "MobileNo"), password = secret(r, "Password");
        if (page == null && (email.isEmpty() || mobile.isEmpty())) return error(3, "Please fill in all the details");
        for (Member m : server.members.all) {
            if (m.email.equalsIgnoreCase(email) || m.phone.equals(mobile)) return error(4, "This member is already registered");
        }
        Member member = new Member();
        member.matriId = "M" + nextMember++;
        member.name = page != null && r.field("Name").isEmpty() ? page.get("NAME") : r.field("Name");
        member.password = password;
        member.email = email;
        member.phone = mobile;
        member.joined = java.time.LocalDate.now().toString();
        member.gender = r.field("Gender").equals("F") ? "FEMALE" : "MALE";
        member.age = r.field("Age").matches("\\d+") ? Integer.parseInt(r.field("Age")) : 0;
        member.religion = name("RELIGIONLIST", "RELIGION", r.field("Religion"));
        member.caste = name("CASTELIST", null, r.field("Caste"));
        member.education = name("EDUCATIONLIST", "EDUCATION", r.field("EDUCATION"));
        member.occupation = name("OCCUPATIONLIST", "OCCUPATION", r.field("OCCUPATION"));
        member.cityId = r.field("ResidingCityId");
        member.city = CITIES.getOrDefault(r.field("residingstateval"), Map.of()).getOrDefault(member.cityId, "");
        member.motherTongue = r.field("MotherTongue");
        // the reference ids that a search filters on
        member.religionId = r.field("Religion");
        member.casteId = r.field("Caste");
        member.maritalStatusId = r.field("MaritalStatus");
        member.countryId = r.field("CountrySelected");
        member.stateId = r.field("residingstateval");
        member.educationId = r.field("EDUCATION");
        member.occupationId = r.field("OCCUPATION");
        // FEET is the picked height cut as "5-4/163cms" (feet, inches), kept as members.json writes it ("5 Ft 4 In").
        java.util.regex.Matcher feet = java.util.regex.Pattern.compile("^(\\d+)(?:-(\\d+))?").matcher(r.field("FEET"));
        member.height = feet.find() ? feet.group(1) + " Ft" + (feet.group(2) == null ? "" : " " + feet.group(2) + " In") : "";
        server.members.all.add(member);
        sendPin(member);
        Auth auth = server.auth;
        String token = auth.issue(member.matriId, "tokenId", Auth.TOKEN_ID_SECONDS);
        // The sub-caste and the gothra picked (SubCasteId, gothramid) or typed (SubCaste, Gothra) are kept with the member's religious details,
        // who the profile is for, the children (a count of 0 is "None") and their living status, page three's family status, values, type
        // and net worth, the ancestral state or origin and the description under the keys the own profile's edits save them by.
        StringBuilder religious = new StringBuilder();
        String[][] kept = {{"SubCasteId", "memsubcaste"}, {"SubCaste", "memsubcasteothers"}, {"gothramid", "memgothra"}, {"Gothra", "memgothramfreetxt"},
                {"FamilyStatus", "familystatus"}, {"FamilyValue", "familyval"}, {"FamilyType", "familytype"}, {"descdet", "memdesc"},
                {"ByWhom", "memcreated"}, {"NoOfChildren", "memnochild"}, {"ChildrenLivingStatus", "memchildliving"}, {"NETWORTH", "NETWORTH"},
                {"ANCESTRALSTATE", "ansstate"}, {"ANCESTRALORIGIN", "ancestral"}};
        for (String[] field : kept) {
            String value = r.field(field[0]);
            if (!value.isEmpty() && (!value.equals("0") || field[1].equals("memnochild"))) religious.append('&').append(field[1]).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        // Her dosham answer as registration sends it (Manglik 1 Yes, 2 No, 3 Doesn't know; DOSHAM the doshams with Yes), kept as the
        // religious editor saves it (memmanglik 0 No, 1 Yes, 2 Doesn't know; memdosham the "~"-joined doshams).
        int manglik = List.of("2", "1", "3").indexOf(r.field("Manglik"));
        if (manglik >= 0) religious.append("&memmanglik=").append(manglik);
        if (manglik == 1) religious.append("&memdosham=").append(URLEncoder.encode(r.field("DOSHAM"), StandardCharsets.UTF_8));
        if (religious.length() > 0) {
            server.rest.get("/appeditprofile/appeditprofileupdate.php").apply(new Request(r.exchange, "EDITFORM=3&ID=" + member.matriId + "&TOKENID=" + token + religious));
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("MATRIID", member.matriId);
        answer.put("ENCID", auth.encId(member.matriId));
        answer.put("TOKENID", token);
        answer.put("AT", auth.issue(member.matriId, "access", Auth.ACCESS_SECONDS));
        answer.put("RT", auth.issue(member.matriId, "refresh", Auth.REFRESH_SECONDS));
        answer.put("ATEXPIREIN", String.valueOf(Auth.ACCESS_SECONDS));
        answer.put("SESSIONID", Auth.random(12));
        // The web-app base the new member's pages start from (no login answer has given one yet), as the login builds it:
        // webviewrevamp/DIRECT/<the member's data, encoded JSON>.
        JsonObject data = new JsonObject();
        for (String key : new String[]{"MATRIID", "ENCID", "TOKENID", "SESSIONID"}) data.addProperty(key, answer.get(key).toString());
        answer.put("WEBVIEWBASEURL", "http://" + r.header("Host") + "/webviewrevamp/DIRECT/" + URLEncoder.encode(data.toString(), StandardCharsets.UTF_8));
        answer.put("MESSAGE", "Registration completed");
        return answer;
    }

    private String sendPin(Member member) {
        String pin = String.format("%06d", Integer.parseInt(Auth.random(3), 16) % 1000000);
        synchronized (this) {
            pins.put(member.matriId, pin);
        }
        System.out.println("stub server: mobile PIN for " + member.matriId + " is " + pin);
        return member.phone;
    }

    private synchronized Object verifyPin(Request r) {
        Member member = member(r.field("MEMBERID"));
        if (member == null) return error(2, "Unknown member");
        String pin = pins.get(member.matriId);
        if (pin == null || !r.field("PINNO").matches("\\d+") || Integer.parseInt(pin) != Integer.parseInt(r.field("PINNO"))) {
            return error(6, "The PIN you entered is not correct");
        }
        // The PIN was sent to the member's number as last saved (an edit sends a new one): it verifies that number only.
        if (!secret(r, "MOBILENO").equals(member.phone)) return error(6, "This PIN was not sent to " + secret(r, "MOBILENO"));
        member.phoneVerified = true;
        pins.remove(member.matriId);
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "MESSAGE", "Your mobile number is verified");
    }

    /** With stateid: the cities of the state; without: the education and occupation groups. */
    private Object fields(Request r) {
        if (r.field("ISDISCOVER").equals("1")) return server.home.discoverInfo(r);
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        if (!r.field("stateid").isEmpty()) {
            // The cities of each state asked for ("~" or "," between ids), as registration (RESIDINGCITY) and search (RESIDINGDISTCITY) read them.
            Map<String, String> cities = new LinkedHashMap<>();
            for (String state : r.field("stateid").split("[~,]")) cities.putAll(CITIES.getOrDefault(state.trim(), Map.of()));
            answer.put("RESIDINGCITY", cities);
            answer.put("RESIDINGDISTCITY", cities);
        } else {
            answer.put("EDUCATION", reference.getAsJsonObject("EDUCATIONLIST").getAsJsonObject("EDUCATION"));
            answer.put("OCCUPATION", reference.getAsJsonObject("OCCUPATIONLIST").getAsJsonObject("OCCUPATION"));
        }
        // The sub-castes (by caste) and gothras of the castes asked for ("~" between ids).
        Map<String, Object> subcastes = new LinkedHashMap<>();
        Map<String, String> gothras = new LinkedHashMap<>();
        for (String caste : r.field("caste").split("~")) {
            if (SUBCASTES.containsKey(caste)) subcastes.put(caste, SUBCASTES.get(caste));
            if (GOTHRAS.containsKey(caste)) gothras.putAll(GOTHRAS.get(caste));
        }
        if (!subcastes.isEmpty()) answer.put("SUBCASTE", subcastes);
        if (!gothras.isEmpty()) answer.put("GOTHRA", gothras);
        return answer;
    }

    /** The text of a reference-list id: the list is flat or grouped (or, for castes, a set of groups). */
    String name(String list, String key, String id) {
        JsonObject groups = reference.getAsJsonObject(list);
        if (key == null) {
            for (var set : groups.getAsJsonArray("CASTESET")) {
                JsonObject castes = set.getAsJsonObject().getAsJsonObject("CASTE");
                if (castes.has(id)) return castes.get(id).getAsString();
            }
            return "";
        }
        JsonObject values = groups.getAsJsonObject(key);
        if (values.has(id) && values.get(id).isJsonPrimitive()) return values.get(id).getAsString();
        for (String group : values.keySet()) {
            if (values.get(group).isJsonObject() && values.getAsJsonObject(group).has(id)) {
                return values.getAsJsonObject(group).get(id).getAsString();
            }
        }
        return "";
    }

    /** A first paragraph about the member, made from what the registration pages sent. */
    private Object aboutMe(Request r) {
        String occupation = name("OCCUPATIONLIST", "OCCUPATION", r.field("OCCUPATION_REG"));
        String education = name("EDUCATIONLIST", "EDUCATION", r.field("EDUCATION_REG"));
        String city = r.field("residingcity_txt").isEmpty() || r.field("residingcity_txt").equals("null")
                ? CITIES.getOrDefault(r.field("STATE"), Map.of()).getOrDefault(r.field("RESIDINGCITY"), "") : r.field("residingcity_txt");
        StringBuilder content = new StringBuilder(r.field("ByWhom").equals("1") ? "I am" : r.field("GENDER").equals("F") ? "She is" : "He is");
        content.append(" a ").append(r.field("AGE").matches("[1-9]\\d*") ? r.field("AGE") + " year old " : "")
                .append(r.field("GENDER").equals("F") ? "woman" : "man");
        if (!education.isEmpty()) content.append(" with a ").append(education).append(" degree");
        if (!occupation.isEmpty()) content.append(", working as a ").append(occupation);
        if (!city.isEmpty()) content.append(" in ").append(city);
        content.append(".");
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("CONTENT", content.toString());
        answer.put("HOBBIESTITLE", "Hobbies");
        answer.put("TAGSTITLE", "Describe yourself");
        answer.put("HOBBIES", new LinkedHashMap<>(Map.of(1, "Reading", 2, "Music", 3, "Travel")));
        answer.put("TAGS", new LinkedHashMap<>(Map.of(1, "Caring", 2, "Honest", 3, "Cheerful")));
        return answer;
    }

    /** The member's new mother tongue, for a member whose token holds. */
    private Object motherTongue(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        Member member = member(r.field("ID"));
        if (member == null || name("MOTHERTONGUELIST", "MOTHERTONGUE", r.field("MOTHERTONGUE")).isEmpty()) return error(2, "Unknown mother tongue");
        member.motherTongue = r.field("MOTHERTONGUE");
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "MESSAGE", "Mother tongue updated");
    }

    private synchronized Object savePartnerPreference(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        if (!r.field("STAGE").matches("\\d+") || !r.field("ENAGE").matches("\\d+")
                || Integer.parseInt(r.field("STAGE")) > Integer.parseInt(r.field("ENAGE"))) {
            return error(2, "Please select a valid age range");
        }
        Map<String, String> saved = new HashMap<>(r.fields);
        saved.put("FROMFEET", heightKey(r.field("FROMFEET")));
        saved.put("TOFEET", heightKey(r.field("TOFEET")));
        Member member = server.members.byMatriId(r.field("MATRIID"));
        partnerPreferences.put(member.matriId, saved);
        // The ages become the member's preference, as the own profile's preference edit keeps them (the login's PARTNERPREFSET, the match lists).
        member.ageFrom = Integer.parseInt(r.field("STAGE"));
        member.ageTo = Integer.parseInt(r.field("ENAGE"));
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "MESSAGE", "Partner preference saved");
    }

    /** The key of a height in the app's height list, from its label as the onboarding form cuts it ("5-4-/ 163 cms"). */
    private static String heightKey(String sent) {
        for (Map.Entry<Integer, String> height : Constants.getEditProfileHeightArr().entrySet()) {
            for (String label : new String[]{height.getValue().toLowerCase(), height.getValue()}) {
                if (label.replace("ft", "").trim().replace("in", "").trim().replace("  ", "-").trim().equals(sent)) return String.valueOf(height.getKey());
            }
        }
        return "";
    }

    /**
     * What a member who has saved nothing yet is offered, from the details the app sends with the
     * call (onboarding right after registration): a woman of A years men of A to A+5, a man of A
     * women of A-5 (at least 18) to A, of the same marital status, religion, mother tongue, caste and country.
     */
    private static Map<String, String> suggested(Request r) {
        Map<String, String> pref = new HashMap<>();
        if (r.field("Age").matches("[1-9]\\d*")) {
            int age = Integer.parseInt(r.field("Age"));
            boolean woman = r.field("Gender").equalsIgnoreCase("F");
            pref.put("STAGE", String.valueOf(woman ? age : Math.max(18, age - 5)));
            pref.put("ENAGE", String.valueOf(woman ? age + 5 : age));
        }
        String[][] given = {{"MARITAL_STATUS", "MaritalStatus"}, {"RELIGION", "Religion"}, {"MOTHERTONGUE", "MotherTongue"}, {"CASTE", "Caste"}, {"COUNTRY", "CountrySelected"}};
        for (String[] field : given) {
            if (r.field(field[1]).matches("[1-9]\\d*")) pref.put(field[0], r.field(field[1]));
        }
        return pref;
    }

    /** The saved partner preferences of the member (ID), as MEMBERPREF lists (suggested ones while none are saved). */
    private synchronized Object partnerPreference(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        Member me = server.members.byMatriId(r.field("ID"));
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "MEMBERPREF", memberPref(me, partnerPreferences.getOrDefault(me.matriId, suggested(r))));
    }

    /** The member's saved partner-preference fields as the app's MEMBERPREF lists, with the gender looked for: the other one. */
    static Map<String, Object> memberPref(Member me, Map<String, String> saved) {
        Map<String, Object> pref = new HashMap<>();
        pref.put("GENDER", me.gender.startsWith("M") ? "F" : "M");
        pref.put("AGE", Map.of("FROM", Integer.parseInt(saved.getOrDefault("STAGE", "0")), "TO", Integer.parseInt(saved.getOrDefault("ENAGE", "0"))));
        pref.put("HEIGHT", Map.of("FROM", saved.getOrDefault("FROMFEET", ""), "TO", saved.getOrDefault("TOFEET", "")));
        String[][] lists = {{"MARITALSTATUS", "MARITAL_STATUS"}, {"RELIGION", "RELIGION"}, {"MOTHERTONGUE", "MOTHERTONGUE"}, {"CASTE", "CASTE"},
                {"COUNTRY", "COUNTRY"}, {"EDUCATION", "MATCHEDUCATIONID"}, {"RESIDINGSTATE", "STATE"}, {"PHYSICALSTATUS", "PHYSICALSTATUS"}};
        for (String[] list : lists) {
            String value = saved.getOrDefault(list[1], "");
            // an empty preference is one empty entry, as the app reads the first entry of each list
            pref.put(list[0], value.isEmpty() ? List.of("") : List.of(value.split("~")));
        }
        return pref;
    }
}
