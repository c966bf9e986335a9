package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;


import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Settings: notification flags, phone, photo and other privacy pages, contact and strict filters, WhatsApp alerts
 * (number, PIN, opt-in), "don't call", feedback, the member survey and abuse reports. Each setting is kept per
 * member and answered back as saved.
 */
public final class SettingsArea {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubServer server;
    public final Map<String, String> notifications = new ConcurrentHashMap<>();
    /** Phone privacy, photo privacy and the other privacy pages' choices, per member. */
    public final Map<String, String> privacy = new ConcurrentHashMap<>();
    public final Map<String, String> photoPrivacy = new ConcurrentHashMap<>();
    public final Map<String, String> pagePrivacy = new ConcurrentHashMap<>();
    public final Map<String, String> contactFilter = new ConcurrentHashMap<>();
    public final Map<String, String> strictFilter = new ConcurrentHashMap<>();
    public final Map<String, String> dontCall = new ConcurrentHashMap<>();
    /** WhatsApp number waiting for its PIN, and the PIN sent: member id to {number, pin}. */
    private final Map<String, String[]> whatsappPending = new ConcurrentHashMap<>();
    public final Map<String, String> whatsappNumber = new ConcurrentHashMap<>();
    public final Map<String, Boolean> whatsappAlerts = new ConcurrentHashMap<>();
    public final List<String[]> feedback = new ArrayList<>();
    /** The survey's answers by member (the page the login answer's SURVEYURL names). */
    public final Map<String, String> surveys = new ConcurrentHashMap<>();
    /** The help chat's messages by member. */
    public final Map<String, List<String>> chats = new ConcurrentHashMap<>();
    public final List<String[]> reports = new ArrayList<>();
    /** App ratings given: member id to the stars. */
    public final Map<String, String> ratings = new ConcurrentHashMap<>();

    SettingsArea(StubServer server) {
        this.server = server;
    }

    void register() {
        server.rest("/apppushnotification/managenotification.php", r -> member(r, this::notification));
        server.rest("/appassuredcontact/getphoneprivacy.php", r -> member(r, this::phonePrivacy));
        server.rest("/appeditprofile/updatecontactfilterinfo.php", r -> member(r, this::contactFilter));
        server.rest("/appeditprofile/strictppupdate.php", r -> member(r, this::strictFilter));
        server.rest("/appassuredcontact/appmodifycontactdet.php", r -> member(r, server.ownProfile::contactDetails));
        server.rest("/appwhatsapp/appwhatsappeditphone.php", r -> member(r, this::whatsappNumber));
        server.rest("/appwhatsapp/appwhatsappresendpin.php", r -> member(r, this::whatsappNumber));
        server.rest("/appwhatsapp/appphoneverification.php", r -> member(r, this::whatsappVerify));
        server.rest("/appwhatsapp/appwhatsapp.php", r -> member(r, this::whatsappAlerts));
        server.rest("/dontcall/unsubscribecall.php", r -> member(r, this::dontCallGet));
        server.rest("/dontcall/unsubscribecallaction.php", r -> member(r, this::dontCallSet));
        server.rest("/appfeedback/appfeedback.php", r -> member(r, this::feedback));
        // The member survey: one question; the answer sent back with the page's form is kept.
        server.prefix("/survey/", r -> {
            Member me = server.members.byMatriId(r.exchange.getRequestURI().getPath().substring("/survey/".length()));
            if (me == null) return null;
            if (r.field("likely").isEmpty()) return SessionArea.page("Take our survey", "<form><p>How likely are you to recommend us to a friend?</p>"
                    + "<select name=\"likely\"><option>1</option><option>2</option><option>3</option><option>4</option><option>5</option></select>"
                    + " <button>Send</button></form>");
            surveys.put(me.matriId, r.field("likely"));
            return SessionArea.page("Thank you", "<p>Your answer has been kept.</p>");
        });
        // The help chat, opened with the member's token: the messages sent from its form are kept and shown in turn.
        server.prefix("/chatbot", r -> {
            String matriId = server.auth.owner(r.field("TOKENID"));
            if (matriId == null) return null;
            List<String> sent = chats.computeIfAbsent(matriId, id -> new ArrayList<>());
            if (!r.field("message").isBlank()) sent.add(r.field("message").trim());
            StringBuilder body = new StringBuilder("<p>Hello " + SessionArea.html(server.members.byMatriId(matriId).name) + ", how can we help you?</p>");
            for (String message : sent) body.append("<p>You: ").append(SessionArea.html(message)).append("</p><p>We have your message; our team will answer here.</p>");
            return SessionArea.page("Chat with us", body + "<form><input type=\"hidden\" name=\"TOKENID\" value=\"" + r.field("TOKENID")
                    + "\"><input name=\"message\" placeholder=\"Type your message\"> <button>Send</button></form>");
        });
        // The number the report-abuse and safety pages offer to call: the branch office of the member's state.
        server.rest("/appcommon/getfeatureflagdetails.php", r -> member(r, (me, req) -> {
            Map<String, Object> answer = ok("");
            answer.put("REPORTCONTACT", server.upgrade.officePhone(me));
            answer.put("SAFEMATRICONTACT", server.upgrade.officePhone(me));
            return answer;
        }));
        server.rest("/appei/starrating.php", r -> member(r, this::ratingDialog));
        server.rest("/appviewprofile/apprating.php", r -> member(r, this::rate));
    }

    /** The WhatsApp PIN last sent to the member, as the message would show it. */
    public String lastWhatsappPin(String matriId) {
        String[] pending = whatsappPending.get(matriId);
        return pending == null ? null : pending[1];
    }

    private Object member(Request r, BiFunction<Member, Request, Object> handler) {
        // Calls without a TOKENID field (the WhatsApp ones) carry the token in the client's header.
        String token = r.field("TOKENID").isEmpty() ? r.header("tokenid") : r.field("TOKENID");
        String matriId = server.auth.owner(token);
        if (matriId == null || server.auth.check(token, "tokenId", matriId) != Auth.OK) {
            return Map.of("ERRCODE", matriId == null ? Auth.INVALID : Auth.EXPIRED, "RESPONSECODE", 2);
        }
        return handler.apply(server.members.byMatriId(matriId), r);
    }

    private static Map<String, Object> ok(String message) {
        Map<String, Object> answer = UpgradeArea.ok();
        answer.put("MESSAGE", message);
        return answer;
    }

    private static Map<String, Object> failed(String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 2);
        answer.put("ERRCODE", 1);
        answer.put("MESSAGE", message);
        answer.put("ERRMSG", message);
        return answer;
    }

    /** With NOTIFIYDET the flags are saved; without, the saved flags are answered. */
    private Object notification(Member me, Request r) {
        String flags = r.field("NOTIFIYDET");
        if (!flags.isEmpty()) notifications.put(me.matriId, flags);
        Map<String, Object> answer = ok("Notification settings saved");
        answer.put("NOTIFIYDET", notifications.getOrDefault(me.matriId, "1~1~1~1~1~1~1~1~1"));
        return answer;
    }

    /**
     * One call for every privacy page, told apart by PRIVACYPAGE: the phone page ("PHONE", or
     * empty from the contact-details screen) keeps its choice in {@link #privacy}, the photo page
     * in {@link #photoPrivacy} (option 2 protects the member's photos: others see them only once
     * allowed), every other page (HORO, PROFILE, VIDEOCHAT) in {@link #pagePrivacy} under
     * "PAGE:member". With PRIVACY the page's option is saved; the page's options and its saved
     * one are answered.
     */
    private Object phonePrivacy(Member me, Request r) {
        String page = r.field("PRIVACYPAGE");
        String chosen = r.field("PRIVACY");
        Map<Integer, String> options = new LinkedHashMap<>();
        String saved;
        if (page.isEmpty() || page.equals("PHONE")) {
            if (!chosen.isEmpty()) privacy.put(me.matriId, chosen);
            options.put(1, "Show my number to all paid members");
            options.put(2, "Show my number only to members I contact");
            options.put(3, "Hide my number");
            saved = privacy.getOrDefault(me.matriId, "1");
        } else if (page.equals("PHOTO")) {
            if (!chosen.isEmpty()) {
                photoPrivacy.put(me.matriId, chosen);
                me.photoProtected = chosen.equals("2") ? "Y" : "N";
            }
            options.put(1, "Show my photos to all members");
            options.put(2, "Protect my photos~Members see them only after you allow their request");
            saved = photoPrivacy.getOrDefault(me.matriId, me.photoProtected.equals("Y") ? "2" : "1");
        } else {
            if (!chosen.isEmpty()) pagePrivacy.put(page + ":" + me.matriId, chosen);
            options.put(1, "Show to all members");
            options.put(2, "Show only to members I contact");
            saved = pagePrivacy.getOrDefault(page + ":" + me.matriId, "1");
        }
        Map<String, Object> answer = ok("Privacy settings saved");
        answer.put("PRIVACYOPTION", options);
        answer.put("OPTIONSELECTED", Integer.parseInt(saved));
        return answer;
    }

    /** The filters a contact filter keeps: the field the app sends and the key it is answered under ("~" between ids, answered as a list). */
    private static final String[][] CONTACT_FILTERS = {{"RELIGION", "RELIGION"}, {"CASTE", "CASTE"}, {"EDUCATIONID", "EDUCATIONID"},
            {"CMMatchSubCaste", "MATCHSUBCASTE"}, {"MOTHERTONGUE", "MOTHERTONGUE"}, {"COUNTRY", "COUNTRY"}, {"MARITIALSTATUS", "MARITALSTATUS"},
            {"ANCESTRAL", "ANCESTRAL"}, {"CMPhysicalStatus", "PHYSICALSTATUSS"}, {"CMEatingHabits", "EATINGHABITS"},
            {"CMDrinkingHabits", "DRINKINGHABITS"}, {"CMSmokingHabits", "SMOKINGHABITS"}, {"CMStarId", "STARID"},
            {"CMEmpoyedIn", "MATCHEMPLOYEDID"}, {"CMOccupationSelected", "MATCHOCCUPATION"}, {"CMGothraId", "GOTHRAID"},
            {"CMIndianStates", "INDIANSTATES"}, {"CMUSStates", "USSTATES"}, {"CMIndianCity", "INDIANCITY"}, {"CMCitizenship", "CITIZENSHIP"},
            {"CMManglik", "MANGLIK"}, {"AGEABOVE"}, {"AGEBELOW"}, {"CMStIncome"}, {"CMEndIncome"}, {"CMStHeight"}, {"CMEndHeight"}};

    /**
     * OPTIONTOCONTACT (with filter ids for option 2) saves the contact filter, as "option|" and each field of
     * {@link #CONTACT_FILTERS} in turn; the saved one is answered: the lists of ids, the subcastes', gothras' and cities'
     * names, age, income and height (in inches, from "feet-inches").
     */
    private Object contactFilter(Member me, Request r) {
        String option = r.field("OPTIONTOCONTACT");
        if (!option.isEmpty()) {
            StringBuilder saved = new StringBuilder(option);
            for (String[] filter : CONTACT_FILTERS) saved.append('|').append(r.field(filter[0]));
            contactFilter.put(me.matriId, saved.toString());
        }
        String[] saved = contactFilter.getOrDefault(me.matriId, "1").split("\\|", -1);
        Map<String, Object> answer = ok("Contact filters saved");
        answer.put("SELECTEDOPTION", Integer.parseInt(saved[0]));
        Map<String, Object> filters = new HashMap<>();
        Map<String, String> sent = new HashMap<>();
        for (int i = 0; i < CONTACT_FILTERS.length && i + 1 < saved.length; i++) {
            sent.put(CONTACT_FILTERS[i][0], saved[i + 1]);
            List<String> ids = new ArrayList<>();
            for (String id : saved[i + 1].split("~")) if (!id.isEmpty()) ids.add(id);
            if (CONTACT_FILTERS[i].length > 1) filters.put(CONTACT_FILTERS[i][1], ids);
        }
        if (!sent.getOrDefault("AGEABOVE", "").isEmpty()) {
            filters.put("AGE", Map.of("FROM", sent.get("AGEABOVE"), "TO", sent.get("AGEBELOW")));
            filters.put("INCOME", Map.of("FROM", sent.get("CMStIncome"), "TO", sent.get("CMEndIncome")));
            filters.put("PPSTARTINCHFEET", inches(sent.get("CMStHeight")));
            filters.put("PPENDINCHFEET", inches(sent.get("CMEndHeight")));
            filters.put("SUBCASTEVALUES", names(RegistrationArea.SUBCASTES, sent.get("CMMatchSubCaste")));
            filters.put("GOTHRAVALUES", names(RegistrationArea.GOTHRAS, sent.get("CMGothraId")));
            filters.put("CITYVALUES", names(RegistrationArea.CITIES, sent.get("CMIndianCity")));
        }
        answer.put("CONTACTFILTER", filters);
        answer.put("FILTERSAVAILABLE", "1");
        answer.put("ERRMSG", "");
        return answer;
    }

    /** A height the app sends as "feet-inches" ("5-4"), in inches; 0 when none. */
    private static int inches(String height) {
        String[] parts = height.split("-");
        return parts.length == 2 ? Integer.parseInt(parts[0].trim()) * 12 + Integer.parseInt(parts[1].trim()) : 0;
    }

    /** The names of "~"-joined ids in lists grouped by caste or state, joined with ", ". */
    private static String names(Map<String, Map<String, String>> groups, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split("~")) for (Map<String, String> group : groups.values()) if (group.containsKey(id)) names.add(group.get(id));
        return String.join(", ", names);
    }

    /**
     * The strict filters, in the order the app reads them back (age, height, marital status …
     * resident status): each with the names the app sends it under, its field name when its row is
     * shown or its title when not.
     */
    private static final String[][] STRICT_FILTERS = {{"Age"}, {"Height"}, {"Marital_status", "Marital status"},
            {"Physical_Status", "Physical status"}, {"Eating_Habits", "Eating habits"}, {"Drinking_Habits", "Drinking habits"},
            {"Smoking_Habits", "Smoking habits"}, {"Religion"}, {"Mother_Tongue", "Mother tongue"}, {"Caste"}, {"Sub_Caste", "Subcaste"},
            {"Star"}, {"Chevvai_Dosham", "Dosham"}, {"Gothra"}, {"Education"}, {"Occupation"}, {"Annual_Income", "Annual income"},
            {"Country"}, {"Residing_State", "State"}, {"Residing_City", "City"}, {"Citizenship"}, {"Have_Child", "Children"},
            {"EmployedIn", "Employed in"}, {"Ancestral Origin", "AncestralOrigin", "Resident status"}};

    /** The strict filters sent ("1" on, "0" off) are kept and answered as the app's list of 24 flags. */
    private Object strictFilter(Member me, Request r) {
        StringBuilder flags = new StringBuilder();
        for (String[] names : STRICT_FILTERS) {
            boolean on = false;
            for (String name : names) on |= r.field(name).equals("1");
            if (flags.length() > 0) flags.append('~');
            flags.append(on ? '1' : '0');
        }
        strictFilter.put(me.matriId, flags.toString());
        Map<String, Object> answer = ok("Strict filters updated");
        answer.put("STRICTFILTERPARAMS", flags.toString());
        return answer;
    }

    /** A new WhatsApp number gets a fresh 4-digit PIN (a resend sends a new one). */
    private Object whatsappNumber(Member me, Request r) {
        String number = r.field("NEWMOBILENO").isEmpty() ? r.field("MOBILENO") : r.field("NEWMOBILENO");
        if (number.isEmpty()) return failed("Enter your mobile number");
        String pin = String.valueOf(1000 + RANDOM.nextInt(9000));
        whatsappPending.put(me.matriId, new String[]{number, pin});
        return ok("A PIN has been sent to " + number);
    }

    private Object whatsappVerify(Member me, Request r) {
        String[] pending = whatsappPending.get(me.matriId);
        if (pending == null || !pending[1].equals(r.field("PINNO"))) return failed("Invalid PIN");
        whatsappPending.remove(me.matriId);
        whatsappNumber.put(me.matriId, pending[0]);
        return ok("Your WhatsApp number is verified");
    }

    /** Alerts are switched on for a verified WhatsApp number, or for the member's own verified mobile (Consentgivenfor 1). */
    private Object whatsappAlerts(Member me, Request r) {
        if (r.field("Consentgivenfor").equals("1") && me.phoneVerified) whatsappNumber.putIfAbsent(me.matriId, me.phone);
        if (!whatsappNumber.containsKey(me.matriId)) return failed("Verify your WhatsApp number first");
        boolean on = r.field("Consent").equals("Y");
        whatsappAlerts.put(me.matriId, on);
        return ok(on ? "WhatsApp alerts enabled" : "WhatsApp alerts disabled");
    }

    private Object dontCallGet(Member me, Request r) {
        Map<Integer, String> options = new HashMap<>();
        options.put(5, "Calls from the service are welcome");
        options.put(4, "Don't call me");
        Map<String, Object> answer = ok("");
        answer.put("DONTCALL", options);
        answer.put("OPTIONSELECTED", Integer.parseInt(dontCall.getOrDefault(me.matriId, "5")));
        return answer;
    }

    private Object dontCallSet(Member me, Request r) {
        String option = r.field("DNDVAL");
        if (option.isEmpty()) return failed("Choose an option");
        dontCall.put(me.matriId, option);
        return ok("Your preference has been saved");
    }

    /** Feedback (Comments) or, with REPORTON, an abuse report about another member. */
    private Object feedback(Member me, Request r) {
        String comments = r.field("Comments");
        String reportOn = r.field("REPORTON");
        if (!reportOn.isEmpty()) {
            if (server.members.byMatriId(reportOn) == null) return failed("No such member");
            synchronized (reports) {
                reports.add(new String[]{me.matriId, reportOn, r.field("ABUSETYPE"), comments});
            }
            Map<String, Object> answer = ok("Thank you, we will look into it");
            answer.put("SUCCESSCONTENT", "Report sent");
            return answer;
        }
        if (comments.isEmpty()) return failed("Enter your feedback");
        synchronized (feedback) {
            feedback.add(new String[]{me.matriId, comments, r.field("Rating")});
        }
        return ok("Thanks for your feedback");
    }

    /** The rate-us dialog's texts, with the date it was last shown. */
    private Object ratingDialog(Member me, Request r) {
        Map<String, Object> answer = ok("");
        answer.put("ERRORCODE", 0);
        answer.put("RATINGBARDET", Map.of("RATINGHEADER", "Enjoying the app, " + me.name + "?",
                "RATINGCONTENT1", "How would you rate your experience?", "RATINGCONTENT2", "Your rating helps us improve",
                "RATINGCTA", "Submit", "RATINGSOURCE", "0", "RATINGDATE", java.time.LocalDate.now().toString()));
        return answer;
    }

    /** A rating of 1 to 5 stars is kept. */
    private Object rate(Member me, Request r) {
        String rating = r.field("RATING");
        int stars;
        try {
            stars = (int) Double.parseDouble(rating);
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) return failed("Choose a rating from 1 to 5 stars");
        ratings.put(me.matriId, String.valueOf(stars));
        return ok("Thanks for rating us " + stars + " stars");
    }
}
