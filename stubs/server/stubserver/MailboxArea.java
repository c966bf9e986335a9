package stubserver;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.function.BiFunction;

import stubserver.Members.Member;
import stubserver.ProfileArea.Communication;
import stubserver.StubServer.Request;

/**
 * Mailbox, chat and calls. The mailbox lists are computed from what members sent in the profiles
 * area ({@link ProfileArea#communications}): the inbox by tab (pending, accepted, declined), the
 * sent box, accept, decline, reply, delete, mark read, photo access, search and the thread with
 * one member. Chat and call signalling go over a socket.io server on 127.0.0.1 ({@link #chatUrl()}),
 * which relays each message to the other member and keeps the chats for the chat list; calls
 * signalled over it make the call history.
 */
public final class MailboxArea {
    /** One chat message; status 1 sent, 2 delivered, 3 read. */
    static final class Chat {
        final String from, to, message;
        final long randomno, time = System.currentTimeMillis() / 1000;
        int status = 1;

        Chat(String from, String to, String message, long randomno) {
            this.from = from;
            this.to = to;
            this.message = message;
            this.randomno = randomno;
        }
    }

    static final String PENDING = "P", ACCEPTED = "A", DECLINED = "D";
    /** The reasons a decline's answer offers (DECREASON), by key. */
    static final Map<String, String> DECLINE_REASONS = new LinkedHashMap<>();
    static {
        DECLINE_REASONS.put("1", "I am not interested in this profile");
        DECLINE_REASONS.put("2", "The age does not match what I look for");
        DECLINE_REASONS.put("3", "The location does not suit me");
        DECLINE_REASONS.put("4", "I have found my match");
    }
    /** The reason a decline was sent with, shown to the member who was declined. */
    final Map<Communication, String> declineReasons = new IdentityHashMap<>();
    final Map<Communication, String> state = new IdentityHashMap<>();
    final Set<Communication> read = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
    /** The messages sent as replies: they answer what the other member sent, and no one accepted them. */
    final Set<Communication> replies = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
    final Set<String> deleted = new HashSet<>();
    final Set<String> photoAccess = new HashSet<>();
    final List<Chat> chats = new ArrayList<>();
    final List<Map<String, Object>> calls = new ArrayList<>();
    /** The devices each member logged in from (by upper-case matri id), in the shape of getDeviceInfo.php's DEVICEINFOLIST. */
    final Map<String, List<Map<String, Object>>> devices = new HashMap<>();
    private final StubServer server;
    private SocketIOServer socket;

    MailboxArea(StubServer server) {
        this.server = server;
    }

    void register() {
        server.rest("/appunified/appinboxui.php", r -> member(r, this::inbox));
        server.rest("/appunified/appsentboxui.php", r -> member(r, this::sentbox));
        server.rest("/appinbox/apppmaccept.php", r -> member(r, this::pmAccept));
        server.rest("/appinbox/declinemsg.php", r -> member(r, (me, req) -> answer(me, other(req), DECLINED, kind(req))));
        server.rest("/appinbox/appeipmdeclinereasons.php", r -> member(r, this::declineReason));
        server.rest("/appinbox/replymsg.php", r -> member(r, this::reply));
        server.rest("/appcom/comdelete.php", r -> member(r, this::delete));
        server.rest("/appinbox/markmsgstatus.php", r -> member(r, this::markRead));
        server.rest("/appphoto/photoaccess.php", r -> member(r, this::grantPhoto));
        server.rest("/appunified/mailboxsearch.php", r -> member(r, this::search));
        server.rest("/apicommhistory/communicationhistory.php", r -> member(r, this::thread));
        server.rest("/appunified/appchathistui.php", r -> member(r, this::chatList));
        server.rest("/appchat/deletechat.php", r -> member(r, this::deleteChat));
        server.rest("/appchat/buddylistsphinx.php", r -> member(r, this::buddies));
        server.rest("/appchat/appbuddylistsphinx.php", r -> member(r, this::buddies));
        server.rest("/appunified/viewcalldetails.php", r -> member(r, this::callHistory));
        server.rest("/apprequestinfo/apprequestinfosend.php", r -> member(r, this::sendRequest));
        server.rest("/apprequestinfo/appmultiplereqaccept.php", r -> member(r, this::acceptRequests));
        // Quick response's request cards (the requests other than photo and horoscope) answer the member RECEIVERID's requests.
        server.rest("/apprequestinfo/apprequestinfoaccept.php", r -> member(r, (me, req) -> answer(me, req.field("RECEIVERID"), ACCEPTED, MailboxArea::otherRequest)));
        server.rest("/apprequestinfo/apprequestinfodecline.php", r -> member(r, (me, req) -> answer(me, req.field("RECEIVERID"), DECLINED, MailboxArea::otherRequest)));
        server.rest("/appassuredcontact/webrtcbgcall.php", r -> member(r, (me, req) -> ok("")));
        server.rest("/appunified/videochatui.php", r -> member(r, this::videoChatPage));
        // The mailbox's promotion banner: the stand-in runs no such promotion, so it answers that there is none.
        server.rest("/applogin/getDeviceInfo.php", r -> member(r, this::deviceInfo));
        server.rest("/appinbox/cbsintagratoinmailbox.php", r -> member(r, (me, req) -> error(1, "No promotion")));
    }

    private Object member(Request r, BiFunction<Member, Request, Object> handler) {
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
        answer.put("OUTPUTMESSAGE", message);
        return answer;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 2);
        answer.put("ERRCODE", code);
        answer.put("ERRMSG", message);
        answer.put("MESSAGE", message);
        return answer;
    }

    private static String other(Request r) {
        return r.field("SENDERID").isEmpty() ? r.field("RECEIVERID") : r.field("SENDERID");
    }

    public String stateOf(Communication c) {
        return state.getOrDefault(c, PENDING);
    }

    private boolean visible(Member me, Communication c) {
        return !deleted.contains(me.matriId.toUpperCase() + "~" + System.identityHashCode(c));
    }

    /** The tab a TABTYPE asks for: 16 pending (LISTTYPE 3 is the filtered list), 17–19 accepted, 20–22 declined. */
    private static String tab(Request r) {
        String tabType = r.field("TABTYPE");
        if (tabType.startsWith("17") || tabType.startsWith("18") || tabType.startsWith("19")) return ACCEPTED;
        if (tabType.startsWith("20") || tabType.startsWith("21") || tabType.startsWith("22")) return DECLINED;
        return PENDING;
    }

    /**
     * Who answered ("18~19~", "21~22"): 18 and 21 keep what the viewer received and answered, 19 and 22 what the
     * viewer sent and the other member answered; both or neither (17, 20: the whole tab) keep both.
     */
    private static boolean answeredBy(Request r, boolean received) {
        List<String> picked = java.util.Arrays.asList(r.field("TABTYPE").split("~"));
        boolean byMe = picked.contains("18") || picked.contains("21"), byOthers = picked.contains("19") || picked.contains("22");
        return byMe == byOthers || byMe == received;
    }

    /** The pending tab's profile types: PREFERENCE=1 keeps the members in the viewer's partner preference, PREMIUM=1 paid members, MUTUAL=1 those each in the other's preference. */
    private static boolean profileType(Request r, Member me, Member other) {
        return (!r.field("PREFERENCE").equals("1") || prefers(me, other)) && (!r.field("PREMIUM").equals("1") || other.paid)
                && (!r.field("MUTUAL").equals("1") || prefers(me, other) && prefers(other, me));
    }

    /** m's age lies in who's partner-preference range (no range: anyone), as the match lists hold it. */
    private static boolean prefers(Member who, Member m) {
        return who.ageTo == 0 || (m.age >= who.ageFrom && m.age <= who.ageTo);
    }

    /** READTYPE 23 keeps read rows, 24 unread rows; both or none keep all. */
    private boolean readFilter(Request r, Communication c) {
        boolean wantRead = r.field("READTYPE").contains("23"), wantUnread = r.field("READTYPE").contains("24");
        return wantRead == wantUnread || (wantRead == read.contains(c));
    }

    /** The mailbox filter's kinds in FILTERTYPE ("2~3"): 2 messages, 3 interests, 11 photo, 12 horoscope, 13 other requests; 1 or none keeps all. */
    private static boolean kindFilter(Request r, Communication c) {
        List<String> picked = java.util.Arrays.asList(r.field("FILTERTYPE").split("~"));
        if (r.field("BULACCEPT").equals("1") || picked.contains("1") || picked.contains("")) return true;
        return picked.contains(c.type.equals("PM") ? "2" : c.type.equals("EI") ? "3" : c.type.equals("RQ48") ? "11" : c.type.equals("RQ60") ? "12" : "13");
    }

    /** A request for a detail other than a photo (48) or a horoscope (60): the mailbox filter's kind 13. */
    private static boolean otherRequest(Communication c) {
        return c.type.startsWith("RQ") && !c.type.equals("RQ48") && !c.type.equals("RQ60");
    }

    /** Bulk accept (BULACCEPT=1) lists the requests of one kind: REQUESTTYPE, else FILTERTYPE 11 photo (48), 12 horoscope (60), 13 the rest. */
    private static boolean requestKind(Request r, Communication c) {
        if (!r.field("BULACCEPT").equals("1")) return true;
        if (!c.type.startsWith("RQ")) return false;
        String kind = c.type.substring(2), wanted = r.field("REQUESTTYPE");
        if (!wanted.isEmpty() && !wanted.equals("null")) return kind.equals(wanted);
        String filter = r.field("FILTERTYPE");
        return filter.equals("11") ? kind.equals("48") : filter.equals("12") ? kind.equals("60") : !kind.equals("48") && !kind.equals("60");
    }

    /** The profile page's request types (1 eating … 11 family, 19 horoscope) as the mailbox's request kinds (COMTYPE: 84 eating … 128 family, 60 horoscope). */
    private static final Map<String, String> REQUEST_KINDS = Map.ofEntries(Map.entry("1", "84"), Map.entry("2", "88"), Map.entry("3", "92"), Map.entry("4", "96"),
            Map.entry("5", "100"), Map.entry("7", "112"), Map.entry("8", "116"), Map.entry("9", "120"), Map.entry("10", "124"), Map.entry("11", "128"), Map.entry("19", "60"));

    /** A request for a detail of the receiver (REQTYPE, as the profile page's request link sends it); it waits in the receiver's pending tab, once per pair and kind. */
    private synchronized Object sendRequest(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("RECEIVERID"));
        if (other == null) return error(2, "Profile not found");
        String type = "RQ" + REQUEST_KINDS.getOrDefault(r.field("REQTYPE"), r.field("REQTYPE"));
        if (server.profile.sent(me.matriId, other.matriId, type)) {
            Map<String, Object> answer = error(34, "You have already sent " + other.name + " this request");
            answer.put("OUTPUTMESSAGE", answer.get("ERRMSG"));
            return answer;
        }
        server.profile.communications.add(new Communication(me.matriId, other.matriId, type, ""));
        return ok("Request sent to " + other.name);
    }

    /** Accepts the REQTYPE requests that the members in RECEIVERID ("A~B~") sent the viewer. */
    private synchronized Object acceptRequests(Member me, Request r) {
        List<String> senders = java.util.Arrays.asList(r.field("RECEIVERID").toUpperCase().split("~"));
        int accepted = 0;
        for (Communication c : server.profile.communications) {
            if (c.to.equalsIgnoreCase(me.matriId) && senders.contains(c.from.toUpperCase()) && c.type.equals("RQ" + r.field("REQTYPE"))) {
                state.put(c, ACCEPTED);
                accepted++;
            }
        }
        return accepted == 0 ? error(2, "No request to accept") : ok(accepted + " request(s) accepted");
    }

    private synchronized Object inbox(Member me, Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (!r.field("LISTTYPE").equals("3")) {
            String tab = tab(r);
            for (Communication c : server.profile.communications) {
                // An answered tab also lists what the viewer sent and the other member answered (a reply is no such thing).
                boolean in = c.to.equalsIgnoreCase(me.matriId), out = !tab.equals(PENDING) && c.from.equalsIgnoreCase(me.matriId) && !replies.contains(c);
                if ((in || out) && visible(me, c) && stateOf(c).equals(tab) && answeredBy(r, in) && readFilter(r, c) && requestKind(r, c) && kindFilter(r, c)
                        && profileType(r, me, server.members.byMatriId(in ? c.from : c.to))) {
                    rows.add(0, record(c, in ? c.from : c.to, in));
                }
            }
        }
        // The dashboard's awaiting-response row (APIFOR=DASHBOARD) and quick response's cards (PROFILEHIGHLIGHTS=1) tell an interest received (12) from one sent (1).
        if (r.field("APIFOR").equals("DASHBOARD") || r.field("PROFILEHIGHLIGHTS").equals("1")) rows.forEach(row -> row.replace("COMTYPE", "1", "12"));
        Map<String, Object> answer = page(r, rows);
        // The pending tab's count of highlights, what quick response lists (its FILTERTYPE 3~13: interests and the requests other
        // than photo and horoscope); 3 or more show its row. EIPMPENDINGCNT is left out: 3 or more would open web-app page 12,
        // which the stand-in does not serve, on every later visit of the mailbox (INTERMEDIATEVISITCOUNT, which nothing sets, reads 1).
        if (tab(r).equals(PENDING)) {
            int highlights = 0;
            for (Communication c : server.profile.communications) {
                if (c.to.equalsIgnoreCase(me.matriId) && visible(me, c) && stateOf(c).equals(PENDING) && (c.type.equals("EI") || otherRequest(c))) highlights++;
            }
            answer.put("COUNTDET", Map.of("PENDINGHIGHLIGHTS", highlights));
        }
        return answer;
    }

    /** Sent box: TABTYPE 8 is what still awaits a reply, else all that was sent; of the kinds FILTERTYPE picks. */
    private synchronized Object sentbox(Member me, Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Communication c : server.profile.communications) {
            if (c.from.equalsIgnoreCase(me.matriId) && visible(me, c) && (!r.field("TABTYPE").equals("8") || stateOf(c).equals(PENDING)) && kindFilter(r, c)) {
                rows.add(0, record(c, c.to, false));
            }
        }
        return page(r, rows);
    }

    private Map<String, Object> page(Request r, List<Map<String, Object>> rows) {
        int start = r.field("START").isEmpty() ? 0 : Integer.parseInt(r.field("START"));
        int count = r.field("NOOFREC").isEmpty() ? 20 : Integer.parseInt(r.field("NOOFREC"));
        Map<String, Object> answer = ok("");
        answer.put("TOTALREC", rows.size());
        answer.put("RECORDLIST", rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size())));
        // The safety banner, the mailbox's way into the contact filters, is served to women, after the first row.
        Member me = server.members.byMatriId(String.valueOf(server.auth.owner(r.field("TOKENID"))));
        boolean safetyBanner = me != null && "FEMALE".equalsIgnoreCase(me.gender);
        answer.put("FEMALESAFETYBANNERURL", safetyBanner ? "http://127.0.0.1:" + server.port() + "/banners/safety.png" : "");
        answer.put("FEMALESAFETYBANNERPOSITION", safetyBanner ? 1 : 0);
        return answer;
    }

    /** One mailbox row: what was sent, its answer, the other member and the actions left to the viewer. */
    private Map<String, Object> record(Communication c, String otherId, boolean received) {
        Member other = server.members.byMatriId(otherId);
        String status = stateOf(c);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("MATRIID", other.matriId);
        profile.put("NAME", other.name);
        profile.put("AGE", String.valueOf(other.age));
        profile.put("AGENAME", other.age + " Yrs");
        profile.put("HEIGHT", other.height);
        profile.put("CITY", other.city);
        profile.put("STATE", server.registration.name("STATELIST", "STATE", other.stateId));
        profile.put("COUNTRY", server.registration.name("COUNTRYLIST", "COUNTRY", other.countryId));
        profile.put("RELIGION", other.religion);
        profile.put("CASTE", other.caste);
        profile.put("EDUCATION", other.education);
        profile.put("OCCUPATION", other.occupation);
        profile.put("GENDER", other.gender);
        profile.put("PHOTOAVAILABLE", "N");
        profile.put("PHOTOPROTECTED", "N");
        profile.put("PROFILESTATUS", 0);
        profile.put("BLOCKED", "N");
        profile.put("PHONEVERIFIED", other.phoneVerified ? "Y" : "N");
        List<Map<String, Object>> secondary = new ArrayList<>();
        Map<String, Object> primary = Map.of("ID", 0, "LABEL", "");
        if (received && status.equals(PENDING) && c.type.startsWith("RQ")) {
            // A request is answered by adding what it asks for: a photo (20), the horoscope (23), else the detail of its type (36).
            String kind = c.type.substring(2);
            primary = kind.equals("48") ? Map.of("ID", 20, "LABEL", "Add photo") : kind.equals("60") ? Map.of("ID", 23, "LABEL", "Add horoscope") : Map.of("ID", 36, "LABEL", "Add details");
            secondary.add(Map.of("ID", 4, "LABEL", "Decline", "ACTION", "DECLINE"));
        } else if (received && status.equals(PENDING)) {
            boolean interest = c.type.equals("EI");
            primary = Map.of("ID", interest ? 7 : 40, "LABEL", "Accept");
            secondary.add(Map.of("ID", interest ? 11 : 4, "LABEL", "Decline", "ACTION", "DECLINE"));
        } else if (status.equals(ACCEPTED)) {
            primary = Map.of("ID", 2, "LABEL", "Reply");
        }
        // No second action reads as one of ID 0; with no first action either (a row awaiting the other member), the row hides its buttons.
        if (secondary.isEmpty()) secondary.add(Map.of("ID", 0, "LABEL", ""));
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("ACTIONHEADING", "");
        action.put("PRIMARYACTION", primary);
        action.put("THIRDACTION", Map.of("ID", 0, "LABEL", ""));
        action.put("SECONDARYACTION", secondary);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("COMID", String.valueOf(server.profile.communications.indexOf(c)));
        row.put("COMTYPE", c.type.equals("EI") ? "1" : c.type.startsWith("RQ") ? c.type.substring(2) : "2");
        // COMSTATUS is the viewer's read state, as the list paints it: 1 unread (a received row still pending and not marked read), 2 read.
        row.put("COMSTATUS", received && status.equals(PENDING) && !read.contains(c) ? 1 : 2);
        row.put("COMACTIONTAG", (c.type.equals("EI") ? "Interest" : c.type.startsWith("RQ") ? "Request" : "Message") + (status.equals(ACCEPTED) ? " accepted" : status.equals(DECLINED) ? " declined" : ""));
        row.put("COMACTIONHEADING", received ? other.name + (c.type.equals("EI") ? " sent you an interest" : c.type.startsWith("RQ") ? " sent you a request" : " sent you a message") : "You contacted " + other.name);
        row.put("COMACTIONCONTENT", !received && declineReasons.containsKey(c) ? declineReasons.get(c) : c.message);
        row.put("COMDATE", String.valueOf(c.time));
        row.put("COMDATETIME", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date(c.time * 1000)));
        row.put("NAME", other.name);
        row.put("PROFILE", profile);
        row.put("COMMUNICATIONACTION", action);
        row.put("isHeader", false);
        row.put("COMTOTALACTION", between(c.from, c.to));
        return row;
    }

    /** How many communications passed between the two members, either way. */
    private int between(String a, String b) {
        int count = 0;
        for (Communication c : server.profile.communications) {
            if (c.from.equalsIgnoreCase(a) && c.to.equalsIgnoreCase(b) || c.from.equalsIgnoreCase(b) && c.to.equalsIgnoreCase(a)) count++;
        }
        return count;
    }

    private Communication received(Member me, String otherId, java.util.function.Predicate<Communication> kind) {
        Communication found = null;
        for (Communication c : server.profile.communications) {
            if (c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(otherId) && kind.test(c)) found = c;
        }
        return found;
    }

    /**
     * The kind a path answers: an interest on /appei/… (and a decline's reason with MODULE=1), else a message or a
     * request, which the app declines as it declines a message.
     */
    private static java.util.function.Predicate<Communication> kind(Request r) {
        boolean interest = r.exchange.getRequestURI().getPath().startsWith("/appei/") || r.field("MODULE").equals("1");
        return c -> c.type.equals("EI") == interest;
    }

    /** Accept or decline what the other member sent of that kind; the sender's sent box shows the answer. */
    private synchronized Object answer(Member me, String otherId, String answer, java.util.function.Predicate<Communication> kind) {
        Member other = server.members.byMatriId(otherId);
        if (other == null) return error(2, "Profile not found");
        Communication last = null;
        for (Communication c : server.profile.communications) {
            if (c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(other.matriId) && kind.test(c)) {
                state.put(c, answer);
                last = c;
            }
        }
        if (last == null) return error(3, "Nothing to answer from " + other.name);
        String what = last.type.equals("EI") ? "interest" : "message";
        Map<String, Object> result = ok(answer.equals(ACCEPTED) ? "You have accepted " + other.name + "'s " + what : "You have declined " + other.name + "'s " + what);
        result.put("MATRIID", other.matriId);
        result.put("NAME", other.name);
        if (answer.equals(DECLINED)) result.put("DECREASON", DECLINE_REASONS);
        return result;
    }

    /** The reason (DECREASON's key) and message for a decline already made; the declined member's sent row shows them. */
    private synchronized Object declineReason(Member me, Request r) {
        Communication declined = received(me, r.field("SENDERID"), kind(r));
        String reason = DECLINE_REASONS.get(r.field("DECREASON"));
        if (declined == null || !stateOf(declined).equals(DECLINED) || reason == null) return error(3, "Nothing declined to give a reason for");
        declineReasons.put(declined, r.field("MESSAGE").isEmpty() ? reason : reason + ". " + r.field("MESSAGE"));
        return ok("Your reason was sent to " + server.members.byMatriId(declined.from).name);
    }

    /**
     * Accepting from the mailbox accepts the member's messages, or on /appei/ their interest, never a request (a request is
     * answered by adding what it asks); the answer carries the accepted row as the list shows it now, with the viewer's pending count.
     */
    private synchronized Object pmAccept(Member me, Request r) {
        java.util.function.Predicate<Communication> kind = kind(r).and(c -> !c.type.startsWith("RQ"));
        Object result = answer(me, r.field("SENDERID"), ACCEPTED, kind);
        Communication last = received(me, r.field("SENDERID"), kind);
        if (last == null || !(result instanceof Map) || !Integer.valueOf(1).equals(((Map<?, ?>) result).get("RESPONSECODE"))) return result;
        Map<String, Object> row = record(last, last.from, true);
        int pending = 0;
        for (Communication c : server.profile.communications) {
            if (c.to.equalsIgnoreCase(me.matriId) && stateOf(c).equals(PENDING) && visible(me, c)) pending++;
        }
        row.put("PENDINGCOUNT", pending);
        ((Map<String, Object>) row.get("COMMUNICATIONACTION")).put("SECONDARYACTION", List.of(Map.of("ID", 0, "LABEL", "")));
        ((Map<String, Object>) result).put("RECORDLIST", List.of(row));
        return result;
    }

    /** A reply accepts the message it answers (the app names only its sender: its newest message) and sends them the message. */
    private synchronized Object reply(Member me, Request r) {
        String to = !r.field("REPLYTOID").isEmpty() ? r.field("REPLYTOID") : other(r).isEmpty() ? r.field("MATRIID") : other(r);
        Member other = server.members.byMatriId(to);
        if (other == null) return error(2, "Profile not found");
        if (r.field("MESSAGE").trim().isEmpty()) return error(4, "Type a message");
        Communication original = received(me, other.matriId, c -> c.type.equals("PM"));
        if (original != null) state.put(original, ACCEPTED);
        Communication sent = new Communication(me.matriId, other.matriId, "PM", r.field("MESSAGE"));
        state.put(sent, ACCEPTED);
        replies.add(sent);
        server.profile.communications.add(sent);
        if (r.field("PhotoAccess").equals("1")) photoAccess.add(other.matriId.toUpperCase() + "~" + me.matriId.toUpperCase());
        return ok("Message sent to " + other.name);
    }

    /** Deletes the rows with the listed members (PARTNERID, several joined by ~ or ,) from the viewer's mailbox. */
    private synchronized Object delete(Member me, Request r) {
        for (String id : r.field("PARTNERID").split("[~,]")) {
            for (Communication c : server.profile.communications) {
                boolean mine = c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(id.trim())
                        || c.from.equalsIgnoreCase(me.matriId) && c.to.equalsIgnoreCase(id.trim());
                if (mine) deleted.add(me.matriId.toUpperCase() + "~" + System.identityHashCode(c));
            }
        }
        return ok("Deleted");
    }

    private synchronized Object markRead(Member me, Request r) {
        for (String id : r.field("MATRIIDS").split("[~,]")) {
            for (Communication c : server.profile.communications) {
                if (c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(id.trim())) read.add(c);
            }
        }
        return ok("");
    }

    private synchronized Object grantPhoto(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("viewid"));
        if (other == null) return error(2, "Profile not found");
        photoAccess.add(other.matriId.toUpperCase() + "~" + me.matriId.toUpperCase());
        return ok("Photo access granted to " + other.name);
    }

    /** Mailbox rows, received or sent, whose member's id or name holds SEARCHKEY. */
    private synchronized Object search(Member me, Request r) {
        String key = r.field("SEARCHKEY").trim().toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Communication c : server.profile.communications) {
            boolean in = c.to.equalsIgnoreCase(me.matriId), out = c.from.equalsIgnoreCase(me.matriId);
            Member other = server.members.byMatriId(in ? c.from : c.to);
            if ((in || out) && visible(me, c) && other != null
                    && (other.matriId.toLowerCase().contains(key) || other.name.toLowerCase().contains(key))) {
                rows.add(0, record(c, other.matriId, in));
            }
        }
        return page(r, rows);
    }

    /** Everything between the viewer and RECEIVERID, newest first. */
    private synchronized Object thread(Member me, Request r) {
        Member other = server.members.byMatriId(r.field("RECEIVERID"));
        if (other == null) return error(2, "Profile not found");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Communication c : server.profile.communications) {
            boolean in = c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(other.matriId);
            boolean out = c.from.equalsIgnoreCase(me.matriId) && c.to.equalsIgnoreCase(other.matriId);
            if ((in || out) && visible(me, c)) rows.add(0, record(c, other.matriId, in));
        }
        Map<String, Object> answer = ok("");
        answer.put("MATRIID", other.matriId);
        answer.put("NAME", other.name);
        answer.put("TOTALREC", rows.size());
        answer.put("RECORDLIST", rows);
        return answer;
    }

    /** One row per member chatted with: the last message, who sent it, and the unread count. */
    private synchronized Object chatList(Member me, Request r) {
        Map<String, Map<String, Object>> byMember = new LinkedHashMap<>();
        for (Chat chat : chats) {
            boolean out = chat.from.equalsIgnoreCase(me.matriId);
            if (!out && !chat.to.equalsIgnoreCase(me.matriId)) continue;
            Member other = server.members.byMatriId(out ? chat.to : chat.from);
            Map<String, Object> row = byMember.remove(other.matriId);
            int unread = row == null ? 0 : (int) row.get("MSGUNREADCOUNT");
            row = new LinkedHashMap<>();
            row.put("MATRIID", other.matriId);
            row.put("NAME", other.name);
            row.put("AGE", String.valueOf(other.age));
            row.put("RESIDINGSTATE", other.city);
            row.put("MESSAGE", chat.message);
            row.put("TIMESTAMP", chat.time);
            row.put("MSGFLAG", out ? 0 : 1);
            row.put("READSTATUS", chat.status);
            row.put("MSGUNREADCOUNT", !out && chat.status < 3 ? unread + 1 : out ? 0 : unread);
            row.put("BLOCKED", "N");
            row.put("IGNORED", "N");
            byMember.put(other.matriId, row);
        }
        List<Map<String, Object>> rows = new ArrayList<>(byMember.values());
        java.util.Collections.reverse(rows);
        Map<String, Object> answer = ok("");
        answer.put("TOTALREC", rows.size());
        answer.put("RECORDLIST", Map.of("RECORDDET", rows));
        return answer;
    }

    private synchronized Object deleteChat(Member me, Request r) {
        String other = r.field("RECEIVERID").isEmpty() ? r.field("PARTNERID") : r.field("RECEIVERID");
        chats.removeIf(c -> c.from.equalsIgnoreCase(me.matriId) && c.to.equalsIgnoreCase(other)
                || c.to.equalsIgnoreCase(me.matriId) && c.from.equalsIgnoreCase(other));
        return ok("Deleted");
    }

    /**
     * Members of the other gender who are online on the chat socket now; group 2 keeps those the
     * viewer shortlisted, group 1 those the viewer has been in touch with. "limit" is the offset of
     * the page, NOOFREC its size; FILTERS are the chips of the two groups.
     */
    private Object buddies(Member me, Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : server.members.all) {
            if (m.gender.equals(me.gender) || !online(m.matriId)) continue;
            if (r.field("group").equals("2") && !server.profile.shortlists.getOrDefault(me.matriId.toUpperCase(), Set.of()).contains(m.matriId.toUpperCase())) continue;
            if (r.field("group").equals("1") && !contacted(me, m)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ID", m.matriId);
            row.put("N", m.name);
            row.put("A", String.valueOf(m.age));
            row.put("BASICVIEW", m.age + " Yrs, " + m.height + ", " + m.city);
            row.put("S", "1");
            list.add(row);
        }
        int start = r.field("limit").isEmpty() ? 0 : Integer.parseInt(r.field("limit"));
        int count = r.field("NOOFREC").isEmpty() ? 20 : Integer.parseInt(r.field("NOOFREC"));
        Map<String, Object> answer = ok("");
        answer.put("BUDDY_COUNT", list.size());
        answer.put("BUDDY_LISTS", list.subList(Math.min(start, list.size()), Math.min(start + count, list.size())));
        answer.put("FILTERS", List.of(Map.of("LABEL", "Shortlisted", "LIMIT", String.valueOf(count), "PARAMS", "2"),
                Map.of("LABEL", "Contacted", "LIMIT", String.valueOf(count), "PARAMS", "1")));
        if (list.isEmpty()) answer.put("ERRMSG", "No members online now");
        return answer;
    }

    private synchronized boolean contacted(Member me, Member other) {
        if (between(me.matriId, other.matriId) > 0) return true;
        for (Chat chat : chats) {
            if (chat.from.equalsIgnoreCase(me.matriId) && chat.to.equalsIgnoreCase(other.matriId)
                    || chat.to.equalsIgnoreCase(me.matriId) && chat.from.equalsIgnoreCase(other.matriId)) return true;
        }
        return false;
    }

    /** The calls the viewer made or received over the socket, newest first. */
    private synchronized Object callHistory(Member me, Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> call : calls) {
            boolean out = me.matriId.equalsIgnoreCase((String) call.get("from"));
            if (!out && !me.matriId.equalsIgnoreCase((String) call.get("to"))) continue;
            Member other = server.members.byMatriId((String) (out ? call.get("to") : call.get("from")));
            Map<String, Object> row = new LinkedHashMap<>();
            // CALLSTATUS as the row's icon reads it: 3 answered, 5 declined, else 1 not answered (made) or 2 missed (received).
            String outcome = String.valueOf(call.get("outcome")), kind = "Voice".equals(call.get("type")) ? "voice call" : "video call";
            row.put("CALLSTATUS", outcome.equals("answered") ? "3" : outcome.equals("declined") ? "5" : out ? "1" : "2");
            row.put("COMACTIONTAG", outcome.equals("answered") ? "Connected " + kind : outcome.equals("declined") ? (out ? "Your " + kind + " was declined" : "You declined the " + kind)
                    : out ? "Your " + kind + " was not answered" : "Missed " + kind);
            row.put("COMDATE", new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a").format(new java.util.Date((Long) call.get("time") * 1000)));
            row.put("COMTYPE", call.get("type"));
            row.put("COMMATRIID", other.matriId);
            row.put("PROFILE", Map.of("MATRIID", other.matriId, "NAME", other.name, "BLOCKED", "N", "ONLINESTATUS", "N", "THUMBNAME", "", "PHOTOPROTECTED", "N"));
            rows.add(0, row);
        }
        Map<String, Object> answer = ok("");
        answer.put("TOTALREC", rows.size());
        answer.put("RECORDLIST", rows);
        return answer;
    }

    /** The video-call page a banner push opens: what calls offer; a free member's button is the upgrade that calling needs. */
    private Object videoChatPage(Member me, Request r) {
        Map<String, Object> answer = ok("");
        answer.put("VIDEOCHATHEADING", "Video call your matches");
        answer.put("VIDEOCHATSUBTITLE", "Meet the members you like face to face, from the app");
        answer.put("BENIFITSLIST", List.of("Your phone number stays private", "Call the members you have chatted with",
                "Only the members you allow can video call you; you choose who they are, at any time, in ##PRIVACYSETTINGS##"));
        answer.put("PRIVACYSETTINGS", "privacy settings");
        answer.put("CTACONTENT", me.paid ? "Start video calling" : "Upgrade to video call");
        return answer;
    }

    /**
     * A login's device (its GraphQL input's device and deviceToken, the REGID the app compares with
     * its own), which the session area hands on: kept once per member; the first one receives the
     * video calls until the member picks another.
     */
    public synchronized void loggedInFrom(String matriId, Request login) {
        JsonObject input = login.variables.has("input") && login.variables.get("input").isJsonObject() ? login.variables.getAsJsonObject("input") : new JsonObject();
        JsonObject device = input.has("device") && input.get("device").isJsonObject() ? input.getAsJsonObject("device") : new JsonObject();
        String regId = input.has("deviceToken") && !input.get("deviceToken").isJsonNull() ? input.get("deviceToken").getAsString() : "";
        String deviceId = device.has("id") && !device.get("id").isJsonNull() ? device.get("id").getAsString() : "";
        List<Map<String, Object>> mine = devices.computeIfAbsent(matriId.toUpperCase(), k -> new ArrayList<>());
        if (mine.stream().anyMatch(d -> d.get("REGID").equals(regId) && d.get("DEVICEID").equals(deviceId))) return;
        String name = ((device.has("brand") ? device.get("brand").getAsString() : "") + " " + (device.has("model") ? device.get("model").getAsString() : "")).trim();
        Map<String, Object> entry = new HashMap<>();
        entry.put("DEVICEID", deviceId);
        entry.put("REGID", regId);
        entry.put("VOIPTOKEN", "");
        entry.put("APPTYPE", input.has("appType") ? input.get("appType").getAsString() : "");
        entry.put("DEVICENAMENAME", name.isEmpty() ? "Device " + (mine.size() + 1) : name);
        entry.put("SELECTED", mine.isEmpty() ? "1" : "0");
        mine.add(entry);
    }

    /** The member's devices (call history's receiving-device setting); EDIT=1 picks the one of REGISTERID and REQAPPTYPE. */
    private synchronized Object deviceInfo(Member me, Request r) {
        List<Map<String, Object>> mine = devices.getOrDefault(me.matriId.toUpperCase(), List.of());
        if (r.field("EDIT").equals("1")) {
            Map<String, Object> picked = mine.stream().filter(d -> d.get("REGID").equals(r.field("REGISTERID"))
                    && d.get("APPTYPE").equals(r.field("REQAPPTYPE"))).findFirst().orElse(null);
            if (picked == null) return error(2, "Device not found");
            mine.forEach(d -> d.put("SELECTED", d == picked ? "1" : "0"));
            return ok("Video calls will ring on " + picked.get("DEVICENAMENAME"));
        }
        Map<String, Object> answer = ok("");
        answer.put("DEVICECOUNT", String.valueOf(mine.size()));
        answer.put("DEVICEINFOLIST", mine);
        return answer;
    }

    /** Whether the member is logged in on the chat socket now. */
    public boolean online(String matriId) {
        return socket != null && !socket.getRoomOperations(matriId.toUpperCase()).getClients().isEmpty();
    }

    /** The chat socket's URL, once {@link #startSocket()} ran. */
    public String chatUrl() {
        return "http://127.0.0.1:" + socket.getConfiguration().getPort() + "/";
    }

    /** Starts the socket.io server on a free port of 127.0.0.1 and the chat and call events it answers. */
    public void startSocket() throws IOException {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0)) {
            config.setPort(free.getLocalPort());
        }
        socket = new SocketIOServer(config);
        // The app's SocketEmitter.jsonObjLogin names the member "userid".
        socket.addEventListener("Login", Map.class, (client, data, ack) -> {
            client.joinRoom(String.valueOf(data.get("userid")).toUpperCase());
            if (ack.isAckRequested()) ack.sendAckData(true);
        });
        socket.addEventListener("Send", Map.class, (client, data, ack) -> send(client, data));
        socket.addEventListener("MyChatWindow", Map.class, (client, data, ack) ->
                client.sendEvent("MyChatWindow", conversation(data.get("SenderId"), data.get("ReceiverId"))));
        socket.addEventListener("MyLatestMSG", Map.class, (client, data, ack) ->
                client.sendEvent("MyLatestMSG", conversation(data.get("uId"), data.get("rId"))));
        socket.addEventListener("MessageDelivery", Map.class, (client, data, ack) -> status(data.get("SenderId"), data.get("ReceiverId"), 2));
        socket.addEventListener("DeliveredStatus", Map.class, (client, data, ack) -> status(data.get("SenderId"), data.get("ReceiverId"), 3));
        socket.addEventListener("ReceivedStatus", Map.class, (client, data, ack) -> status(data.get("SenderId"), data.get("ReceiverId"), 3));
        socket.addEventListener("ClearConversation", Map.class, (client, data, ack) -> clear(data));
        socket.addEventListener("DeleteChatHistory", Map.class, (client, data, ack) -> deleteMessages(data));
        socket.addEventListener("NotificationDetails", Map.class, (client, data, ack) ->
                client.sendEvent("NotificationDetailsResponse", server.home.notifications(String.valueOf(data.get("userid")))));
        for (String event : new String[]{"bmRtcCall", "bmCallAnswer", "bmCallEnd", "bmICECandidate", "bmRtcError"}) {
            socket.addEventListener(event, Map.class, (client, data, ack) -> call(event, data, ack));
        }
        socket.start();
    }

    public void stopSocket() {
        if (socket != null) socket.stop();
    }

    /** Stores the message and relays it to the other member as "Receive"; the sender gets "SendStatus". */
    private void send(SocketIOClient client, Map<?, ?> data) {
        Chat chat = new Chat(String.valueOf(data.get("userid")), String.valueOf(data.get("toid")), String.valueOf(data.get("message")),
                Long.parseLong(String.valueOf(data.get("randomno"))));
        synchronized (this) {
            chats.add(chat);
        }
        Map<String, Object> message = json(chat);
        socket.getRoomOperations(chat.to.toUpperCase()).sendEvent("Receive", message);
        client.sendEvent("SendStatus", message);
    }

    private Map<String, Object> json(Chat chat) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("SenderId", chat.from);
        message.put("ReceiverId", chat.to);
        message.put("message", chat.message);
        message.put("randomno", chat.randomno);
        message.put("time", chat.time);
        message.put("status", chat.status);
        return message;
    }

    private synchronized Map<String, Object> conversation(Object me, Object other) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Chat chat : chats) {
            if (chat.from.equalsIgnoreCase(String.valueOf(me)) && chat.to.equalsIgnoreCase(String.valueOf(other))
                    || chat.to.equalsIgnoreCase(String.valueOf(me)) && chat.from.equalsIgnoreCase(String.valueOf(other))) {
                list.add(json(chat));
            }
        }
        return Map.of("ReceiverId", String.valueOf(other), "Messages", list);
    }

    /** Messages from sender to receiver reach status (2 delivered, 3 read); the sender hears "DeliveredStatus". */
    private void status(Object sender, Object receiver, int status) {
        synchronized (this) {
            for (Chat chat : chats) {
                if (chat.from.equalsIgnoreCase(String.valueOf(sender)) && chat.to.equalsIgnoreCase(String.valueOf(receiver)) && chat.status < status) {
                    chat.status = status;
                }
            }
        }
        socket.getRoomOperations(String.valueOf(sender).toUpperCase()).sendEvent("DeliveredStatus",
                Map.of("SenderId", String.valueOf(sender), "ReceiverId", String.valueOf(receiver), "status", status));
    }

    private synchronized void clear(Map<?, ?> data) {
        String me = String.valueOf(data.get("userid")), other = String.valueOf(data.get("receiverid"));
        chats.removeIf(c -> c.from.equalsIgnoreCase(me) && c.to.equalsIgnoreCase(other) || c.to.equalsIgnoreCase(me) && c.from.equalsIgnoreCase(other));
    }

    private synchronized void deleteMessages(Map<?, ?> data) {
        Set<String> ids = new HashSet<>(List.of(String.valueOf(data.get("Messages")).split(",")));
        chats.removeIf(c -> ids.contains(String.valueOf(c.randomno)));
    }

    /**
     * Relays call signalling to the partner (pId) and acknowledges it; a call start is logged for the call history,
     * an answer to it marks it answered, and its end by the called member before any answer marks it declined.
     */
    private void call(String event, Map<?, ?> data, AckRequest ack) {
        if (event.equals("bmRtcCall")) {
            Map<String, Object> call = new HashMap<>();
            call.put("from", String.valueOf(data.get("uId")));
            call.put("to", String.valueOf(data.get("pId")));
            call.put("type", String.valueOf(data.get("CallType")));
            call.put("time", System.currentTimeMillis() / 1000);
            call.put("outcome", "");
            synchronized (this) {
                calls.add(call);
            }
        } else if (event.equals("bmCallAnswer") || event.equals("bmCallEnd")) {
            synchronized (this) {
                Map<String, Object> last = lastCallTo(String.valueOf(data.get("uId")), String.valueOf(data.get("pId")));
                if (last != null && "".equals(last.get("outcome"))) last.put("outcome", event.equals("bmCallAnswer") ? "answered" : "declined");
            }
        }
        socket.getRoomOperations(String.valueOf(data.get("pId")).toUpperCase()).sendEvent(event, data);
        if (ack.isAckRequested()) ack.sendAckData(true);
    }

    /** The latest call between the two members if it was made to the member now answering or ending it (uId), else null. */
    private Map<String, Object> lastCallTo(String member, String other) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Map<String, Object> call = calls.get(i);
            boolean to = member.equalsIgnoreCase((String) call.get("to")) && other.equalsIgnoreCase((String) call.get("from"));
            if (to || other.equalsIgnoreCase((String) call.get("to")) && member.equalsIgnoreCase((String) call.get("from"))) return to ? call : null;
        }
        return null;
    }
}
