package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Search: the search form's criteria (REST appsearchres.php and the node search-now /
 * saved-search calls) filter the members of the other gender for real; SORT orders them; saved
 * searches are kept per member (save, list, delete).
 */
final class SearchArea {
    private final StubServer server;
    private final Map<String, List<Map<String, String>>> saved = new HashMap<>();
    private int nextSearchId = 1;

    SearchArea(StubServer server) {
        this.server = server;
    }

    void register() {
        server.rest("/appsearch/appsearchres.php", this::search);
        for (Member member : server.members.all) {
            server.rest("/search/search-now/" + member.matriId, this::search);
            server.rest("/search/saved-search/" + member.matriId, this::search);
        }
        server.rest("/appsearch/appsavesearch.php", this::saveOrList);
        server.rest("/appsearch/removesavedsearch.php", this::delete);
    }

    /** True when the criterion is unset ("", "0", "Any") or one of its "~"/","-separated values is the member's. */
    static boolean matches(String criterion, String value) {
        if (criterion.isEmpty() || criterion.equals("0") || criterion.equalsIgnoreCase("Any")) return true;
        for (String wanted : criterion.split("[~,]")) {
            if (wanted.trim().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    /** Height "5 Ft 4 In" in inches. */
    static int inches(String height) {
        String[] parts = height.split("\\D+");
        return Integer.parseInt(parts[0]) * 12 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    static int number(Request r, String field, int unset) {
        String value = r.field(field);
        return value.matches("\\d+") ? Integer.parseInt(value) : unset;
    }

    private Object search(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        Member me = server.members.byMatriId(r.field("ID"));
        List<Member> found = new ArrayList<>();
        for (Member m : server.members.all) {
            if (m == me || m.gender.equalsIgnoreCase(me.gender)) continue;
            if (m.age < number(r, "AGESTART", 0) || m.age > number(r, "AGEEND", 200)) continue;
            if (inches(m.height) < number(r, "HEIGHTSTART", 0) || inches(m.height) > number(r, "HEIGHTEND", 200)) continue;
            if (!matches(r.field("RELIGION"), m.religion) || !matches(r.field("CASTE"), m.caste)
                    || !matches(r.field("CITY"), m.city) || !matches(r.field("EDUCATIONID"), m.education)
                    || !matches(r.field("OCCUPATION"), m.occupation)) continue;
            found.add(m);
        }
        if (r.field("SORT").equals("2")) found.sort(Comparator.comparingInt((Member m) -> m.age));
        else found.sort(Comparator.comparing((Member m) -> m.matriId));
        int start = Math.min(number(r, "START", 0), found.size());
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Member m : found.subList(start, Math.min(found.size(), start + 20))) {
            Map<String, Object> p = new HashMap<>();
            p.put("MATRIID", m.matriId);
            p.put("NAME", m.name);
            p.put("GENDER", m.gender.substring(0, 1));
            p.put("AGE", String.valueOf(m.age));
            p.put("HEIGHT", m.height);
            p.put("RELIGION", m.religion);
            p.put("CASTE", m.caste);
            p.put("CITY", m.city);
            p.put("EDUCATION", m.education);
            p.put("OCCUPATION", m.occupation);
            p.put("PHOTOAVAILABLE", "N");
            p.put("PHOTOPROTECTED", "N");
            p.put("PROFILESHORTLISTED", "N");
            p.put("BLOCKED", "N");
            p.put("IGNORED", "N");
            profiles.add(p);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTALRESULTS", found.size());
        answer.put("SEARCHRES", Map.of("PROFILE", profiles));
        return answer;
    }

    /** SEARCHNAME set: saves the request's criteria under it; otherwise lists the saved searches. */
    private synchronized Object saveOrList(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        List<Map<String, String>> mine = saved.computeIfAbsent(r.field("ID"), k -> new ArrayList<>());
        if (!r.field("SEARCHNAME").isEmpty()) {
            Map<String, String> search = new LinkedHashMap<>(r.fields);
            for (String own : Arrays.asList("ID", "ENCID", "TOKENID", "OUTPUTTYPE", "APPTYPE", "APPVERSION", "APPVERSIONCODE", "SS")) {
                search.remove(own);
            }
            search.put("SEARCHID", String.valueOf(nextSearchId++));
            mine.add(search);
            return Map.of("RESPONSECODE", 1, "ERRCODE", 0);
        }
        return Map.of("RESPONSECODE", 1, "ERRCODE", 0, "SAVEDSEARCH", Map.of("COUNT", mine.size(), "ITEMS", mine));
    }

    private synchronized Object delete(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        boolean removed = saved.getOrDefault(r.field("ID"), new ArrayList<>())
                .removeIf(search -> search.get("SEARCHID").equals(r.field("SAVESEARCH")));
        return Map.of("RESPONSECODE", removed ? 1 : 2, "ERRCODE", 0);
    }
}
