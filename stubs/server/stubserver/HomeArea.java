package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Home: the match lists of the logged-in member (node calls /search/<list>/<matriId>), computed
 * from the member data: all matches are the members of the other gender; new ones joined after the
 * member, premium ones are paid, mutual ones fit each other's partner preference (age range),
 * looking-for-me ones have the member in theirs, nearby ones live in the member's city, horoscope
 * ones have a star (their ids first, then the rows of the ids asked for); a tab lists those the
 * member has not viewed, its viewed- twin those she has; the push's verified ones are
 * those who joined since yesterday, then the other new ones; the member's blocked members are left out. The shortlists by and of the member. Also the daily recommendations (not yet
 * viewed), the match of the day, discover by city, profession, star and education, the
 * dashboard's answer (promos, the free member's panel, the interests sent and accepted, a success
 * story, explore), the device's push registration id and the user status call.
 */
public final class HomeArea {
    private final StubServer server;

    HomeArea(StubServer server) {
        this.server = server;
    }

    void register() {
        Map<String, BiPredicate<Member, Member>> tabs = new java.util.LinkedHashMap<>();
        tabs.put("matches", (me, m) -> true);
        tabs.put("new-matches", (me, m) -> m.joined.compareTo(me.joined) > 0);
        tabs.put("premium-members", (me, m) -> m.paid);
        tabs.put("mutual-matches", (me, m) -> prefers(me, m) && prefers(m, me));
        tabs.put("member-looking-for-me", (me, m) -> prefers(m, me));
        tabs.put("near-you", (me, m) -> m.city.equalsIgnoreCase(me.city));
        // A tab lists the members not yet viewed (TOTALRESULTS; ALLRESULTS counts all), its viewed- twin those viewed.
        tabs.forEach((tab, rule) -> {
            perMember("/search/" + tab + "/", (r, member) -> list(r, member, rule, (me, m) -> !viewed(me, m)));
            perMember("/search/viewed-" + tab + "/", (r, member) -> list(r, member, (me, m) -> rule.test(me, m) && viewed(me, m)));
        });
        // The push's new matches: those who joined since yesterday, then the other new ones.
        perMember("/search/yesterday-verified-matches/", (r, member) -> list(r, member, (me, m) -> joinedSinceYesterday(m)));
        perMember("/search/recently-verified-matches/", (r, member) -> list(r, member, (me, m) -> tabs.get("new-matches").test(me, m) && !joinedSinceYesterday(m)));
        perMember("/search/horoscope-matches/", (r, member) -> list(r, member, (me, m) -> has(me.star) && has(m.star) && horoscopeIdPicked(r, m)));
        perMember("/horomatch/horoscopeids/", this::horoscopeIds);
        perMember("/search/extended-matches/", (r, member) -> list(r, member, (me, m) -> !prefers(me, m)));
        perMember("/search/matchoftheday/", (r, member) -> list(r, member, this::matchOfTheDay));
        perMember("/search/discover-matches/", this::discoverCounts);
        perMember("/search/featured-profiles/", (r, member) -> list(r, member, (me, m) -> m.paid));
        perMember("/search/discover-preferred-location/", (r, member) -> list(r, member, (me, m) -> picked(r, "CITY", m.cityId)));
        perMember("/search/discover-preferred-profession/", (r, member) -> list(r, member, (me, m) -> picked(r, "OCCUPATION", m.occupationId)));
        perMember("/search/discover-preferred-star/", (r, member) -> list(r, member, (me, m) -> picked(r, "STAR", m.star)));
        perMember("/search/discover-preferred-education/", (r, member) -> list(r, member, (me, m) -> picked(r, "EDUCATIONID", m.educationId)));
        server.rest("/appsearch/appwhoviewedprofile.php", r -> owner(r, (me, req) -> profiles(req, me, (self, m) -> viewed(m, self), (self, m) -> true)));
        server.rest("/appmatchsummary/discoverapi.php", r -> owner(r, this::discoverLists));
        server.rest("/appshortlist/viewshortlistids.php", r -> owner(r, (me, req) -> shortlisted(req, me, (self, m) -> shortlists(self, m))));
        server.rest("/appshortlist/whoshortlistedme.php", r -> owner(r, (me, req) -> shortlisted(req, me, (self, m) -> shortlists(m, self))));
        server.rest("/appdaily6/yettobeviewed.php", r -> owner(r, this::daily));
        server.rest("/appei/appspromosdashboard.php", r -> owner(r, this::promos));
        server.rest("/apppromos/getweddingserviceslist.php", this::weddingServices);
        // A wedding service's page (its image is not served).
        server.prefix("/weddingservices/", r -> r.field("image").isEmpty() ? SessionArea.page(SessionArea.html(
                r.exchange.getRequestURI().getPath().substring("/weddingservices/".length()) + " in " + r.field("city")),
                "<p>Ask us for the wedding services near you.</p>") : null);
        // The side menu's matches row: the member's matches on the regional site of her mother tongue.
        server.prefix("/communitymatches/", r -> {
            Member me = server.members.byMatriId(r.exchange.getRequestURI().getPath().substring("/communitymatches/".length()));
            if (me == null) return null;
            StringBuilder list = new StringBuilder();
            for (Member m : communityMatches(me)) list.append("<li>").append(SessionArea.html(m.name + ", " + m.age + " Yrs, " + m.city)).append("</li>");
            return SessionArea.page("Matches on your community site", "<ul>" + list + "</ul>");
        });
        server.rest("/applogin/userstatusupdate.php", r -> owner(r, (me, req) -> Map.of("RESPONSECODE", 1, "ERRCODE", 0)));
        server.rest("/apppushnotification/saveregid.php", r -> owner(r, this::saveRegistrationId));
    }

    /** Answers path + matri id for the member of the id in the path at the time of the call (members registered in the run too); other ids get a 404. */
    private void perMember(String path, java.util.function.BiFunction<Request, Member, Object> answer) {
        server.prefix(path, r -> {
            Member member = server.members.byMatriId(r.exchange.getRequestURI().getPath().substring(path.length()));
            return member == null ? null : answer.apply(r, member);
        });
    }

    /** The members of the other gender who share the member's mother tongue (her regional site's matches). */
    List<Member> communityMatches(Member me) {
        List<Member> found = new ArrayList<>();
        for (Member m : others(me)) {
            if (has(me.motherTongue) && me.motherTongue.equals(m.motherTongue)) found.add(m);
        }
        return found;
    }

    /** The push registration id each member's device last sent (by upper-case matri id): where the member's pushes go. */
    public final Map<String, String> registrationIds = new java.util.concurrent.ConcurrentHashMap<>();

    /** The device's push registration id (REGID), sent after the sign-in. */
    private Object saveRegistrationId(Member me, Request r) {
        if (r.field("REGID").isEmpty()) return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "ERRMSG", "No registration id");
        registrationIds.put(me.matriId.toUpperCase(), r.field("REGID"));
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0);
    }

    /** The member of the token (TOKENID) answers, or the token error. */
    private Object owner(Request r, java.util.function.BiFunction<Member, Request, Object> handler) {
        String matriId = server.auth.owner(r.field("TOKENID"));
        if (matriId == null) return Map.of("ERRCODE", Auth.INVALID, "RESPONSECODE", 2);
        if (server.auth.check(r.field("TOKENID"), "tokenId", matriId) != Auth.OK) return Map.of("ERRCODE", Auth.EXPIRED, "RESPONSECODE", 2);
        return handler.apply(server.members.byMatriId(matriId), r);
    }

    /** m's age lies in who's partner-preference range (no range: anyone). */
    private static boolean prefers(Member who, Member m) {
        return who.ageTo == 0 || (m.age >= who.ageFrom && m.age <= who.ageTo);
    }

    private static boolean has(String value) {
        return value != null && !value.isEmpty();
    }

    /** who has seen m: listed in members.json or viewed in this run. */
    private boolean viewed(Member who, Member m) {
        Set<String> seen = server.profile.viewed.get(m.matriId.toUpperCase());
        return m.viewedBy.contains(who.matriId) || (seen != null && seen.contains(who.matriId.toUpperCase()));
    }

    /** m joined (yyyy-MM-dd) yesterday or today. */
    private static boolean joinedSinceYesterday(Member m) {
        return has(m.joined) && !java.time.LocalDate.parse(m.joined).isBefore(java.time.LocalDate.now().minusDays(1));
    }

    /** The discover chips send "~"-joined ids; "0" (or nothing) picks everyone. */
    private static boolean picked(Request r, String field, String value) {
        String ids = r.field(field);
        if (ids.isEmpty() || ids.equals("0")) return true;
        return has(value) && Arrays.asList(ids.split("~")).contains(value);
    }

    /** The first member in the preference the member has not viewed yet. */
    private boolean matchOfTheDay(Member me, Member m) {
        for (Member other : others(me)) {
            if (prefers(me, other) && !viewed(me, other)) return other == m;
        }
        return false;
    }

    private List<Member> others(Member me) {
        List<Member> others = new ArrayList<>();
        for (Member m : server.members.all) {
            if (m != me && !m.gender.equalsIgnoreCase(me.gender)) others.add(m);
        }
        return others;
    }

    private Object list(Request r, Member me, BiPredicate<Member, Member> rule) {
        return list(r, me, rule, (self, m) -> true);
    }

    /** The members of the rule (ALLRESULTS), of whom those `listed` are listed (TOTALRESULTS). */
    private Object list(Request r, Member me, BiPredicate<Member, Member> rule, BiPredicate<Member, Member> listed) {
        Map<String, Object> denied = server.checkToken(r);
        return denied != null ? denied : profiles(r, me, rule, listed);
    }

    private Object profiles(Request r, Member me, BiPredicate<Member, Member> rule, BiPredicate<Member, Member> listed) {
        List<Map<String, Object>> profiles = new ArrayList<>();
        int all = 0;
        for (Member m : others(me)) {
            if (!rule.test(me, m)) continue;
            // the member's blocked members are not listed (as in search)
            if (server.profile.blocks.getOrDefault(me.matriId.toUpperCase(), Set.of()).contains(m.matriId.toUpperCase())) continue;
            all++;
            if (!listed.test(me, m)) continue;
            Map<String, Object> p = new HashMap<>();
            p.put("MATRIID", m.matriId);
            p.put("NAME", m.name);
            p.put("GENDER", m.gender.substring(0, 1));
            p.put("AGE", String.valueOf(m.age));
            p.put("HEIGHT", m.height);
            p.put("CITY", m.city);
            p.put("EDUCATION", m.education);
            p.put("OCCUPATION", m.occupation);
            p.put("PHONEVERIFIED", m.phoneVerified ? "Y" : "N");
            p.put("BLOCKED", server.profile.blocks.getOrDefault(m.matriId.toUpperCase(), Set.of()).contains(me.matriId.toUpperCase()) ? "Y" : "N");
            p.put("PROFILESTATUS", 0);
            List<String> photos = server.ownProfile.photos(m);
            p.put("THUMBNAME", photos.isEmpty() ? "" : photos.get(0));
            profiles.add(p);
        }
        int start = Math.min(SearchArea.number(r, "START", 0), profiles.size()), limit = SearchArea.number(r, "LIMIT", 20);
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTALRESULTS", profiles.size());
        answer.put("ALLRESULTS", all);
        // the members listed: the Viewed-you tab's header counts who viewed the member by it
        answer.put("MATCHINGCOUNT", profiles.size());
        answer.put("SEARCHRES", Map.of("PROFILE", profiles.subList(start, Math.min(profiles.size(), start + limit))));
        // the member's partner preference, as at the login, which the all, new and premium tabs keep for refine
        answer.put("MEMBERPREF", RegistrationArea.memberPref(me, server.registration.partnerPreferences.getOrDefault(me.matriId,
                Map.of("STAGE", String.valueOf(me.ageFrom), "ENAGE", String.valueOf(me.ageTo)))));
        return answer;
    }

    /**
     * The dashboard's discover tiles (discover-matches): per section (LABEL 0 location, 1 profession,
     * 2 star, 3 education) how many members (blocked ones left out) the section's list holds for the picks sent (CITY,
     * OCCUPATION, STAR, EDUCATIONID; none picks everyone), with the first one's name.
     */
    private Object discoverCounts(Request r, Member me) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        String[][] sections = {{"0", "CITY", "Preferred location"}, {"1", "OCCUPATION", "Preferred profession"},
                {"2", "STAR", "Compatible star"}, {"3", "EDUCATIONID", "Preferred education"}};
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] section : sections) {
            List<Member> found = discovered(r, me, section[1]);
            Map<String, Object> item = new HashMap<>();
            item.put("LABEL", section[0]);
            item.put("TITLE", section[2]);
            item.put("TOTALRESULTS", found.size());
            item.put("NEWCOUNT", 0);
            item.put("NAME", found.isEmpty() ? "" : found.get(0).name);
            all.add(item);
        }
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "DISCOVERLISTALL", all);
    }

    /**
     * The profile page's discover block (discoverapi.php): the discover sections (LABEL 0 location, 1 profession,
     * 2 star, 3 education) with their members as the discover-* lists pick them (CITY, OCCUPATION, STAR, EDUCATIONID;
     * none picks everyone), blocked ones left out, each member as a card (PROFILEDET).
     */
    private Object discoverLists(Member me, Request r) {
        String[] sections = {"CITY", "OCCUPATION", "STAR", "EDUCATIONID"};
        List<Map<String, Object>> all = new ArrayList<>();
        for (int label = 0; label < sections.length; label++) {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Member m : discovered(r, me, sections[label])) {
                List<String> photos = server.ownProfile.photos(m);
                cards.add(Map.of("MATRIID", m.matriId, "NAME", m.name, "AGE", String.valueOf(m.age), "CITY", m.city,
                        "THUMBNAME", photos.isEmpty() ? "" : photos.get(0), "PHOTOAVAILABLE", photos.isEmpty() ? "N" : "Y"));
            }
            all.add(Map.of("LABEL", String.valueOf(label), "TOTALS", cards.size(), "PROFILEDET", cards));
        }
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "DISCOVERLISTALL", all);
    }

    /** A discover section's members for the picks sent in its field (CITY, OCCUPATION, STAR, EDUCATIONID; none picks everyone), blocked ones left out. */
    private List<Member> discovered(Request r, Member me, String field) {
        List<Member> found = new ArrayList<>();
        for (Member m : others(me)) {
            if (server.profile.blocks.getOrDefault(me.matriId.toUpperCase(), Set.of()).contains(m.matriId.toUpperCase())) continue;
            String value = field.equals("CITY") ? m.cityId : field.equals("OCCUPATION") ? m.occupationId : field.equals("STAR") ? m.star : m.educationId;
            if (picked(r, field, value)) found.add(m);
        }
        return found;
    }

    /** who has shortlisted m (the profile area records shortlists). */
    private boolean shortlists(Member who, Member m) {
        return server.profile.shortlists.getOrDefault(who.matriId.toUpperCase(), Set.of()).contains(m.matriId.toUpperCase());
    }

    /** A shortlist (by the member or of the member) as SHORTLISTEDIDS.SHLSTID rows, STLIMIT or START a page of NOOFREC or RECCNT. */
    private Object shortlisted(Request r, Member me, BiPredicate<Member, Member> rule) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member m : others(me)) {
            if (!rule.test(me, m) || server.profile.blocks.getOrDefault(me.matriId.toUpperCase(), Set.of()).contains(m.matriId.toUpperCase())) continue;
            Map<String, Object> p = new HashMap<>(SearchArea.summary(m));
            p.put("PROFILESHORTLISTED", shortlists(me, m) ? "Y" : "N");
            rows.add(Map.of("PROFILE", p, "SHLSTDATE", ""));
        }
        int start = Math.min(SearchArea.number(r, "STLIMIT", SearchArea.number(r, "START", 0)), rows.size());
        int count = SearchArea.number(r, "NOOFREC", SearchArea.number(r, "RECCNT", 20));
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTALSHORTLIST", rows.size());
        answer.put("SHORTLISTEDIDS", Map.of("SHLSTID", rows.subList(start, Math.min(rows.size(), start + count))));
        return answer;
    }

    /** The horoscope-matches call names its members in HOROSCOPEIDS ("M1~80,M2~75"); without it, all. */
    private static boolean horoscopeIdPicked(Request r, Member m) {
        String ids = r.field("HOROSCOPEIDS");
        if (ids.isEmpty()) return true;
        for (String entry : ids.split(",")) {
            if (entry.split("~")[0].equalsIgnoreCase(m.matriId)) return true;
        }
        return false;
    }

    /**
     * The ids of the horoscope matches (both have a star, blocked ones left out) as RESULT rows of
     * MatriId and PPER, the share of the two partner preferences (age) that they fit: 100, 50 or 0;
     * START/LIMIT a page.
     */
    private Object horoscopeIds(Request r, Member me) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        List<Map<String, Object>> ids = new ArrayList<>();
        for (Member m : others(me)) {
            if (!has(me.star) || !has(m.star) || server.profile.blocks.getOrDefault(me.matriId.toUpperCase(), Set.of()).contains(m.matriId.toUpperCase())) continue;
            int share = (prefers(me, m) ? 50 : 0) + (prefers(m, me) ? 50 : 0);
            ids.add(Map.of("MatriId", m.matriId, "PPER", String.valueOf(share)));
        }
        int start = Math.min(SearchArea.number(r, "START", 0), ids.size()), limit = SearchArea.number(r, "LIMIT", 40);
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTAL_FOUND", ids.size());
        answer.put("RESULT", ids.subList(start, Math.min(ids.size(), start + limit)));
        return answer;
    }

    /** Daily recommendations: up to six members of the other gender the member has not viewed. */
    private Object daily(Member me, Request r) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Member m : others(me)) {
            if (viewed(me, m) || cards.size() == 6) continue;
            Map<String, Object> p = new HashMap<>();
            p.put("ID", m.matriId);
            p.put("NAME", m.name);
            p.put("AGE", m.age);
            p.put("HEIGHT", OwnProfileArea.heightLabel(m.height)); // the app shows the part before the slash
            p.put("CITY", m.city);
            p.put("EDUCATION", m.education);
            p.put("OCCUPATION", m.occupation);
            p.put("STAR", m.star == null ? "" : server.registration.name("COMMONSTARLIST", "STAR", m.star));
            List<String> photos = server.ownProfile.photos(m);
            p.put("PHOTOURL", photos.isEmpty() ? "" : photos.get(0));
            p.put("THUMBIMGL", photos.isEmpty() ? "" : photos.get(0)); // the skipped and contacted ones' pictures once the day's cards are done
            p.put("PHOTOCOUNT", photos.size());
            cards.add(p);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("CURRENT_DATE", System.currentTimeMillis() / 1000);
        answer.put("YETTOBEVIEWED", Map.of("YETTOBEVIEWED_IDS", cards));
        return answer;
    }

    /**
     * The dashboard's answer. A free member is offered the upgrade banner, the panel of what a free
     * profile misses (FREE_MEMBER_CONTENT), the interests sent and not yet answered
     * (AWAITINGPROFILELIST), those accepted either way (ACCEPTEDPROFILELIST, 13 the member accepted,
     * 14 the other did) and the latest success story, each leading to the upgrade; a paid member none
     * of these. Both get the explore links: the wedding halls and shops of the member's city, and the
     * count of the member's private notes (NOTESCOUNT). The stand-in runs no payment or add-on offers
     * and no chat bot.
     */
    private Object promos(Member me, Request r) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        String host = "http://127.0.0.1:" + server.port();
        answer.put("OTHERPROMOLIST", me.paid ? List.of() : List.of(Map.of("LANDING", "upgrade", "PROMOTIONBANNER", host + "/promos/upgrade.png")));
        answer.put("EXPLORE", List.of(explore("4", "Wedding halls", host + "/weddingservices/halls?city=" + me.city),
                explore("3", "Wedding shopping", host + "/weddingservices/shopping?city=" + me.city)));
        answer.put("CHATBOTENABLESTATUS", 0);
        answer.put("NOTESCOUNT", server.profile.notes.keySet().stream().filter(k -> k.startsWith(me.matriId.toUpperCase() + "~")).count());
        if (me.paid) return answer;
        boolean noPhoto = server.ownProfile.photoCount(me.matriId) == 0, noStar = !has(me.star);
        Map<String, Object> panel = new HashMap<>();
        panel.put("HEADER_CONTENT", "<b>" + me.name + "</b>, members can't contact you directly on a free membership");
        panel.put("PHOTO_CONTENT", noPhoto ? "Add a photo: members answer profiles with photos first" : "");
        panel.put("HORO_CONTENT", noStar ? "Add your star so horoscope matches find you" : "");
        panel.put("INSTTUTION_CONTENT", "");
        panel.put("PAYMENT_PROMO_CONTENT", "Upgrade to call and message the members you like");
        panel.put("STRIP_COLOR_VALUE", noPhoto || noStar ? 1 : 0);
        answer.put("FREE_MEMBER_CONTENT", panel);
        List<Map<String, Object>> awaiting = new ArrayList<>(), accepted = new ArrayList<>();
        for (ProfileArea.Communication c : server.profile.communications) {
            if (!"EI".equals(c.type) || !(c.from.equalsIgnoreCase(me.matriId) || c.to.equalsIgnoreCase(me.matriId))) continue;
            boolean sent = c.from.equalsIgnoreCase(me.matriId);
            Member other = server.members.byMatriId(sent ? c.to : c.from);
            String state = server.mailbox.stateOf(c), photo = other.photos.isEmpty() ? "" : other.photos.get(0);
            if (sent && MailboxArea.PENDING.equals(state)) {
                awaiting.add(Map.of("MATRIID", other.matriId, "NAME", other.name, "PHOTO", photo));
            } else if (MailboxArea.ACCEPTED.equals(state)) {
                accepted.add(Map.of("MATRIID", other.matriId, "NAME", other.name, "PHOTO", photo, "PHONENO", other.phone, "COMTYPE", sent ? "14" : "13"));
            }
        }
        answer.put("AWAITINGPROFILELIST", awaiting);
        answer.put("AWAITINGPROFILECOUNT", awaiting.size());
        answer.put("ACCEPTEDPROFILELIST", accepted);
        answer.put("ACCEPTEDPROFILECOUNT", accepted.size());
        synchronized (server.ownProfile) {
            int last = server.ownProfile.successStories.size();
            if (last > 0) {
                Member poster = server.members.byMatriId(server.ownProfile.successStories.get(last - 1).get("MATRIID"));
                answer.put("SUCCESSSTORIES", Map.of("PHOTO", "http://127.0.0.1/successstories/" + last + "_1.jpg",
                        "CONTENT", poster.name + " found a partner here", "CTA", "Upgrade"));
            }
        }
        return answer;
    }

    private static Map<String, Object> explore(String id, String title, String url) {
        return Map.of("ID", id, "TITLE", title, "URL", url, "LANDING", 0, "ICON", "");
    }

    /** The wedding services of the member's (ID) residing city, one page each; ID is the service's tab. */
    private Object weddingServices(Request r) {
        Member me = server.members.byMatriId(r.field("ID"));
        if (me == null) return Map.of("RESPONSECODE", 2, "ERRCODE", 1);
        List<Map<String, Object>> services = new ArrayList<>();
        for (String service : new String[] {"Photography", "Catering", "Decoration"}) {
            String page = "http://127.0.0.1:" + server.port() + "/weddingservices/" + service.toLowerCase() + "?city=" + me.city;
            services.add(Map.of("ID", services.size(), "NAME", "Dashboard/" + service, "IMAGE", page + "&image=1", "URL", page));
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("SERVICELIST", services);
        return answer;
    }

    /**
     * The discover chips (getregisterfieldsdet.php with ISDISCOVER=1): the cities, professions and
     * education of the members, each once, and the stars of reference.json.
     */
    Object discoverInfo(Request r) {
        Map<String, Map<String, Object>> cities = new java.util.LinkedHashMap<>(), stars = new java.util.LinkedHashMap<>(),
                jobs = new java.util.LinkedHashMap<>(), studies = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> star : server.registration.reference.getAsJsonObject("COMMONSTARLIST").getAsJsonObject("STAR").entrySet()) {
            stars.put(star.getKey(), Map.of("STARID", star.getKey(), "STAR", star.getValue().getAsString()));
        }
        for (Member m : server.members.all) {
            if (has(m.cityId)) cities.put(m.cityId, Map.of("CITYID", m.cityId, "CITYNAME", m.city));
            if (has(m.occupationId)) jobs.put(m.occupationId, Map.of("OCCUPATIONCATEGORYID", m.occupationId, "OCCUPATIONCATEGORY", m.occupation,
                    "CATEGORY", List.of(Map.of("OCCID", m.occupationId, "OCCUPATION", m.occupation))));
            if (has(m.educationId)) studies.put(m.educationId, Map.of("EDUCATIONCATAGORYID", m.educationId, "EDUCATIONCATEGORY", m.education,
                    "EDUCATION", List.of(Map.of("DEGID", m.educationId, "DEGREE", m.education))));
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("RESIDINGDISTCITY", new ArrayList<>(cities.values()));
        answer.put("COMMONSTAR", new ArrayList<>(stars.values()));
        answer.put("OCCUPATIONS", new ArrayList<>(jobs.values()));
        answer.put("EDUCATIONS", new ArrayList<>(studies.values()));
        return answer;
    }

    /**
     * The notification list the app asks for over the socket (NotificationDetails), as JSONTYPE 12:
     * the interests other members sent to the member (type 1007; while pending it offers accept and
     * decline, and its details carry the texts the row shows after either and the sender's name) and
     * their messages (type 1006), each "photo~text", oldest first.
     */
    Map<String, Object> notifications(String matriId) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (ProfileArea.Communication c : server.profile.communications) {
            boolean interest = "EI".equals(c.type);
            if (!c.to.equalsIgnoreCase(matriId) || !(interest || "PM".equals(c.type))) continue;
            Member sender = server.members.byMatriId(c.from);
            String name = sender == null ? c.from : sender.name, state = server.mailbox.stateOf(c);
            boolean pending = interest && MailboxArea.PENDING.equals(state);
            Map<String, Object> item = new HashMap<>();
            item.put("ngrpid", String.valueOf(details.size() + 1));
            item.put("notifyids", String.valueOf(details.size() + 1));
            item.put("senderid", c.from);
            item.put("receiverid", c.to);
            item.put("notificationdetails", (sender == null || sender.photos.isEmpty() ? "" : sender.photos.get(0)) + "~"
                    + (interest ? name + " is interested in your profile~You accepted " + name + "'s interest~You declined " + name + "'s interest~" + name
                    : name + " sent you a message: " + c.message));
            item.put("notificationtype", interest ? 1007 : 1006);
            item.put("primaryaction", pending ? 1 : 0);
            item.put("secondaryaction", pending ? 1 : 0);
            item.put("clubbedstatus", 1);
            // an interest's read status is its answer: 1 received, 2 accepted, 3 declined
            item.put("readstatus", !interest ? 0 : pending ? 1 : MailboxArea.ACCEPTED.equals(state) ? 2 : 3);
            item.put("dateadded", c.time * 1000);
            details.add(item);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("JSONTYPE", 12);
        answer.put("TOTAL", details.size());
        answer.put("DETAILS", details);
        return answer;
    }
}
