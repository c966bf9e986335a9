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
 * ones have a star, viewed ones the member has seen. Also the daily recommendations (not yet
 * viewed), the match of the day, discover by city, profession, star and education, and the user
 * status call.
 */
final class HomeArea {
    private final StubServer server;

    HomeArea(StubServer server) {
        this.server = server;
    }

    void register() {
        for (Member member : server.members.all) {
            String id = "/" + member.matriId;
            server.rest("/search/matches" + id, r -> list(r, member, (me, m) -> true));
            server.rest("/search/new-matches" + id, r -> list(r, member, (me, m) -> m.joined.compareTo(me.joined) > 0));
            server.rest("/search/premium-members" + id, r -> list(r, member, (me, m) -> m.paid));
            server.rest("/search/mutual-matches" + id, r -> list(r, member, (me, m) -> prefers(me, m) && prefers(m, me)));
            server.rest("/search/member-looking-for-me" + id, r -> list(r, member, (me, m) -> prefers(m, me)));
            server.rest("/search/near-you" + id, r -> list(r, member, (me, m) -> m.city.equalsIgnoreCase(me.city)));
            server.rest("/search/horoscope-matches" + id, r -> list(r, member, (me, m) -> has(me.star) && has(m.star)));
            server.rest("/search/extended-matches" + id, r -> list(r, member, (me, m) -> !prefers(me, m)));
            server.rest("/search/matchoftheday" + id, r -> list(r, member, this::matchOfTheDay));
            server.rest("/search/discover-matches" + id, r -> list(r, member, (me, m) -> true));
            server.rest("/search/featured-profiles" + id, r -> list(r, member, (me, m) -> m.paid));
            server.rest("/search/discover-preferred-location" + id, r -> list(r, member, (me, m) -> picked(r, "CITY", m.cityId)));
            server.rest("/search/discover-preferred-profession" + id, r -> list(r, member, (me, m) -> picked(r, "OCCUPATION", m.occupationId)));
            server.rest("/search/discover-preferred-star" + id, r -> list(r, member, (me, m) -> picked(r, "STAR", m.star)));
            server.rest("/search/discover-preferred-education" + id, r -> list(r, member, (me, m) -> picked(r, "EDUCATIONID", m.educationId)));
            for (String viewed : new String[] {"viewed-matches", "viewed-new-matches", "viewed-premium-matches", "viewed-mutual-matches",
                    "viewed-mlfm-matches", "viewed-nearby-matches"}) {
                server.rest("/search/" + viewed + id, r -> list(r, member, this::viewed));
            }
        }
        server.rest("/appsearch/appwhoviewedprofile.php", r -> owner(r, (me, req) -> profiles(req, me, (self, m) -> viewed(m, self))));
        server.rest("/appdaily6/yettobeviewed.php", r -> owner(r, this::daily));
        server.rest("/applogin/userstatusupdate.php", r -> owner(r, (me, req) -> Map.of("RESPONSECODE", 1, "ERRCODE", 0)));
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
        Map<String, Object> denied = server.checkToken(r);
        return denied != null ? denied : profiles(r, me, rule);
    }

    private Object profiles(Request r, Member me, BiPredicate<Member, Member> rule) {
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Member m : others(me)) {
            if (!rule.test(me, m)) continue;
            Map<String, Object> p = new HashMap<>();
            p.put("MATRIID", m.matriId);
            p.put("NAME", m.name);
            p.put("GENDER", m.gender.substring(0, 1));
            p.put("AGE", String.valueOf(m.age));
            p.put("HEIGHT", m.height);
            p.put("CITY", m.city);
            p.put("EDUCATION", m.education);
            p.put("OCCUPATION", m.occupation);
            profiles.add(p);
        }
        int start = Math.min(SearchArea.number(r, "START", 0), profiles.size());
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTALRESULTS", profiles.size());
        answer.put("ALLRESULTS", profiles.size());
        answer.put("SEARCHRES", Map.of("PROFILE", profiles.subList(start, Math.min(profiles.size(), start + 20))));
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
            p.put("HEIGHT", m.height);
            p.put("CITY", m.city);
            p.put("EDUCATION", m.education);
            p.put("OCCUPATION", m.occupation);
            p.put("STAR", m.star == null ? "" : m.star);
            p.put("PHOTOURL", "");
            cards.add(p);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("CURRENT_DATE", System.currentTimeMillis() / 1000);
        answer.put("YETTOBEVIEWED", Map.of("YETTOBEVIEWED_IDS", cards));
        return answer;
    }
}
