package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Home: the match lists of the logged-in member (node calls /search/<list>/<matriId>), computed
 * from the member data: all matches are the members of the other gender, premium ones are paid,
 * nearby ones live in the member's city.
 */
final class HomeArea {
    private final StubServer server;

    HomeArea(StubServer server) {
        this.server = server;
    }

    void register() {
        for (Member member : server.members.all) {
            server.rest("/search/matches/" + member.matriId, r -> list(r, member, (me, m) -> true));
            server.rest("/search/premium-members/" + member.matriId, r -> list(r, member, (me, m) -> m.paid));
            server.rest("/search/near-you/" + member.matriId, r -> list(r, member, (me, m) -> m.city.equalsIgnoreCase(me.city)));
        }
    }

    private Object list(Request r, Member me, BiPredicate<Member, Member> rule) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Member m : server.members.all) {
            if (m == me || m.gender.equalsIgnoreCase(me.gender) || !rule.test(me, m)) continue;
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
}
