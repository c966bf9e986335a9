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
 * saved-search calls) filter the members of the other gender for real; SORT orders them; with
 * FACET=1 the refine picker's FACETCATEGORY is counted by value (FACETOUTPUT); saved searches are
 * kept per member (save, list, delete).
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
        // the member is the caller (ID), registered in the run or not
        server.prefix("/search/search-now/", this::search);
        server.prefix("/search/saved-search/", this::search);
        server.rest("/appsearch/appsavesearch.php", this::saveOrList);
        server.rest("/appsearch/removesavedsearch.php", this::delete);
        server.rest("/appshortlist/viewblockids.php", this::blockedList);
    }

    /** True when the criterion is unset (only "", "0", "-1", "Any" or "null") or one of its "~"/","-separated values is the member's. */
    static boolean matches(String criterion, String value) {
        boolean unset = true;
        for (String wanted : criterion.split("[~,]")) {
            wanted = wanted.trim();
            if (wanted.isEmpty() || wanted.equals("0") || wanted.equals("-1") || wanted.equalsIgnoreCase("Any") || wanted.equals("null")) continue;
            if (wanted.equalsIgnoreCase(value)) return true;
            unset = false;
        }
        return unset;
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
        Map<String, String> facetCounts = new LinkedHashMap<>();
        for (Member m : server.members.all) {
            String gender = r.field("GENDER").isEmpty() ? "" : r.field("GENDER").substring(0, 1);
            if (m == me || (gender.isEmpty() ? m.gender.equalsIgnoreCase(me.gender) : !m.gender.startsWith(gender.toUpperCase()))) continue;
            if (blocked(me, m)) continue; // the searcher's blocked members are not listed
            if (m.age < number(r, "AGESTART", 0) || m.age > number(r, "AGEEND", 200)) continue;
            int heightKey = inches(m.height) - 47; // the form's height keys: 1 = 4 Ft 0 In
            if (heightKey < number(r, "HEIGHTSTART", 0) || heightKey > number(r, "HEIGHTEND", 200)) continue;
            String unmet = null;
            for (Map.Entry<String, String> criterion : criteria(m).entrySet()) {
                if (matches(r.field(criterion.getKey()), criterion.getValue())) continue;
                unmet = unmet == null ? criterion.getKey() : "";
            }
            if (unmet == null) found.add(m);
            // A facet counts the members that the other criteria find, by the facet's value.
            String facet = FACETS.get(r.field("FACETCATEGORY"));
            String value = facet == null ? null : criteria(m).get(facet);
            if (facet != null && value != null && !value.isEmpty() && (unmet == null || unmet.equals(facet))) {
                facetCounts.merge(value, "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
            }
        }
        // SORT 3 (date created): the newest profile (latest join date) first; the other orders by id.
        found.sort(Comparator.comparing((Member m) -> m.matriId));
        if (r.field("SORT").equals("3")) found.sort(Comparator.comparing((Member m) -> m.joined).reversed());
        int start = Math.min(number(r, "START", 0), found.size());
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Member m : found.subList(start, Math.min(found.size(), start + 20))) {
            profiles.add(summary(m));
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTALRESULTS", found.size());
        answer.put("SEARCHRES", Map.of("PROFILE", profiles));
        if (r.field("FACET").equals("1")) answer.put("FACETOUTPUT", List.of(facetCounts));
        return answer;
    }

    /** The refine pickers' facet categories (FACETCATEGORY) and the criterion each counts; the others have no member data. */
    private static final Map<String, String> FACETS = Map.of("1", "EDUCATIONID", "2", "MOTHERTONGUE", "4", "OCCUPATION", "5", "MARITALSTATUS",
            "7", "RELIGION", "8", "CASTE", "11", "STAR", "14", "CITY", "15", "STATE", "16", "COUNTRY");

    /** The search criteria (request field) and the member's value for each. */
    private static Map<String, String> criteria(Member m) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("RELIGION", m.religionId);
        values.put("CASTE", m.casteId);
        values.put("CITY", m.cityId);
        values.put("EDUCATIONID", m.educationId);
        values.put("OCCUPATION", m.occupationId);
        values.put("MARITALSTATUS", m.maritalStatusId);
        values.put("COUNTRY", m.countryId);
        values.put("STATE", m.stateId);
        values.put("MOTHERTONGUE", m.motherTongue);
        values.put("STAR", m.star);
        return values;
    }

    /** A member as a result row (the profile summary of the lists). */
    static Map<String, Object> summary(Member m) {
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
        p.put("PHONEVERIFIED", m.phoneVerified ? "Y" : "N");
        p.put("PROFILESTATUS", 0);
        return p;
    }

    private boolean blocked(Member me, Member m) {
        return server.profile.blocks.getOrDefault(me.matriId.toUpperCase(), java.util.Set.of()).contains(m.matriId.toUpperCase());
    }

    /** The members the caller has blocked (the profile area records blocks), START/NOOFREC a page of them. */
    private Object blockedList(Request r) {
        Map<String, Object> denied = server.checkToken(r);
        if (denied != null) return denied;
        List<Map<String, Object>> blocked = new ArrayList<>();
        for (Member m : server.members.all) {
            if (!blocked(server.members.byMatriId(r.field("ID")), m)) continue;
            Map<String, Object> p = summary(m);
            p.put("BLOCKED", "Y");
            blocked.add(Map.of("BLOCKEDDATE", "", "PROFILE", p));
        }
        int start = Math.min(number(r, "START", 0), blocked.size());
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        answer.put("TOTALBLOCKLIST", blocked.size());
        answer.put("BLOCKEDIDS", Map.of("BLOCKID", blocked.subList(start, Math.min(blocked.size(), start + number(r, "NOOFREC", 20)))));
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
            // Kept under the names the saved-search list carries (and the app sends back when it runs one).
            for (String[] name : new String[][] {{"AGESTART", "STAGE"}, {"AGEEND", "ENDAGE"}, {"HEIGHTSTART", "STHEIGHT"},
                    {"HEIGHTEND", "ENDHEIGHT"}, {"INCOMESTART", "STANNUALINCOME"}, {"INCOMEEND", "ENDANNUALINCOME"},
                    {"MOTHERTONGUERIGHT", "MOTHERTONGUE"}, {"COUNTRYRIGHT1", "COUNTRY"}, {"CASTERIGHT1", "CASTE"}, {"STARRIGHT", "STAR"}}) {
                if (search.containsKey(name[0])) search.put(name[1], search.remove(name[0]));
            }
            // Options as the list names them.
            for (String[] name : new String[][] {{"PHOTO_OPT", "PHOTOOPT"}, {"HOROSCOPE_OPT", "HOROSCOPEOPT"}, {"CONTACT_OPT", "CONTACTOPT"},
                    {"SHORTLIST_OPT", "SHORTLISTOPT"}, {"IGNORED_OPT", "IGNOREOPT"}, {"VIEWED_OPT", "VIEWOPT"}, {"RESIDINGSTATERIGHT", "RESIDINGINDIA"}}) {
                if (search.containsKey(name[0])) search.put(name[1], search.remove(name[0]));
            }
            // The list carries every field of a saved search: what the form left out is stored unset.
            for (String empty : Arrays.asList("MOTHERTONGUE", "MARITALSTATUS", "CASTE", "EDUCATION", "EDUCATIONID", "COUNTRY", "PHYSICALSTATUS",
                    "MANGLIK", "SUDDHAJADHAGAM", "CITYVALUES", "RESIDINGINDIA", "RESIDINGUSA", "RESIDINGDISTRICT", "GOTHRA", "GOTHRAID", "GOTHRAVALUES",
                    "SUBCASTEID", "SUBCASTEVALUES", "OCCUPATIONSELECTED", "STAR", "ANCESTRALSTATE", "DRINKING", "SMOKING", "EATINGHABITS",
                    "PROFCRETEBY", "EMPLOYIN", "PREMIUM")) {
                search.putIfAbsent(empty, "");
            }
            for (String zero : Arrays.asList("RELIGION", "HAVECHILDREN", "STANNUALINCOME", "ENDANNUALINCOME")) {
                search.putIfAbsent(zero, "0");
            }
            for (String no : Arrays.asList("PHOTOOPT", "HOROSCOPEOPT", "CONTACTOPT", "SHORTLISTOPT", "IGNOREOPT", "VIEWOPT")) {
                search.putIfAbsent(no, "N");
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
