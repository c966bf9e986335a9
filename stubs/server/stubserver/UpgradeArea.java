package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Upgrade and payment: the package catalogue, payment-page tracking, the gateway checksum
 * (create an order, verify it), rewards, the paid-feature promotion and doorstep leads. The
 * gateway answers unpaid: an order verifies as paid only for a member a test has named with
 * {@link #gatewayPays}.
 */
public final class UpgradeArea {
    private final StubServer server;
    /** Page types tracked per member, in order. */
    public final Map<String, List<String>> tracks = new ConcurrentHashMap<>();
    /** Order id to member id. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final Set<String> paying = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextOrder = new AtomicInteger(1);
    /** Doorstep collection leads: member id to the address given. */
    public final Map<String, String> doorstepLeads = new ConcurrentHashMap<>();
    /** Call-back requests from the elite and personalised-service pages (PROMOCODE): member id to the codes. */
    public final Map<String, List<String>> promoLeads = new ConcurrentHashMap<>();
    /** The package of each member's last order, and the day a paid member's plan is due for renewal (paid day plus its duration). */
    private final Map<String, Object[]> ordered = new ConcurrentHashMap<>();
    private final Map<String, java.time.LocalDate> renewalDue = new ConcurrentHashMap<>();
    /** Auto-renewal of a paid member's plan: member id to "1" (on) or "0" (off). */
    public final Map<String, String> autoRenewal = new ConcurrentHashMap<>();

    /** Id, name, duration in days, actual rate, offer rate, phone numbers that may be viewed. */
    private static final Object[][] PACKAGES = {
            {1, "Classic Membership", 90, 4100, 3500, 20},
            {4, "Classic Plus Membership", 90, 5100, 4500, 40},
            {13, "Classic Premium Membership", 90, 6500, 5900, 60},
            {2, "Classic Membership", 180, 6800, 5800, 40},
            {5, "Classic Plus Membership", 180, 8400, 7400, 80},
            {14, "Classic Premium Membership", 180, 10500, 9500, 120},
            {237, "Till U Marry Membership", 360, 12000, 10800, 150},
            {238, "Till U Marry Advantage Membership", 360, 15000, 13500, 200},
            {241, "Elite Matrimony", 360, 0, 0, 0}};
    /**
     * Rewards: id, name, points (also the offer price), the add-on package, landing type: 1 bought
     * through the payment options (the profile highlighter is package 277 there), 2 taken for the
     * points alone.
     */
    private static final Object[][] REWARDS = {
            {"11", "Profile Highlighter", "500", 277, "1"},
            {"12", "Astro Match", "300", 54, "2"}};
    /** The points a paid member has to spend on rewards. */
    private static final int PAID_REWARD_POINTS = 800;
    /** Offers taken for points: member id to the reward ids. */
    public final Map<String, List<String>> availed = new ConcurrentHashMap<>();
    /** The horoscope matches an Astro Match add-on gives. */
    private static final int ASTRO_MATCHES = 25;
    /** Net banking: bank code to name. */
    private static final String[][] BANKS = {
            {"SBIN", "State Bank of India"}, {"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"},
            {"UTIB", "Axis Bank"}, {"KKBK", "Kotak Mahindra Bank"}, {"PUNB", "Punjab National Bank"}};
    /**
     * Accounts for a transfer by RTGS/NEFT: bank name, branch, account number, IFSC; in the order
     * of the app's bank buttons (SBI, HDFC, Axis, ICICI, Federal).
     */
    private static final String[][] NEFT_ACCOUNTS = {
            {"State Bank of India", "Chennai Main", "30011122233", "SBIN0000800"},
            {"HDFC Bank", "Anna Nagar", "50200011122233", "HDFC0000123"},
            {"Axis Bank", "Mylapore", "912020011122233", "UTIB0000006"},
            {"ICICI Bank", "T Nagar", "000105004455", "ICIC0000001"},
            {"Federal Bank", "Nungambakkam", "10040100123456", "FDRL0001004"}};

    /**
     * Branch offices: state id, city id, city, locality, address, latitude, longitude, phones
     * ("/" between them). States and cities are those of reference.json and the registration form.
     */
    private static final String[][] OFFICES = {
            {"24", "301", "Chennai", "T Nagar", "12 Usman Road, T Nagar, Chennai 600017", "13.0418", "80.2341", "04424340001/9000100001"},
            {"24", "301", "Chennai", "Anna Nagar", "4 2nd Avenue, Anna Nagar, Chennai 600040", "13.0850", "80.2101", "04426200002"},
            {"24", "302", "Coimbatore", "RS Puram", "88 DB Road, RS Puram, Coimbatore 641002", "11.0087", "76.9507", "04222540003"},
            {"13", "311", "Kochi", "Edappally", "21 NH Bypass, Edappally, Kochi 682024", "10.0261", "76.3125", "04842340004/9000100004"}};
    private static final Map<String, String> OFFICE_STATES = new java.util.TreeMap<>(Map.of("24", "Tamil Nadu", "13", "Kerala"));

    UpgradeArea(StubServer server) {
        this.server = server;
    }

    void register() {
        server.rest("/apppayment/mobpaymentpackages.php", r -> member(r, this::packages));
        server.rest("/apppayment/apppaymentoptiontracking.php", r -> member(r, this::track));
        server.rest("/apppayment/appvbvpayment/mobpaytmpaymentredirect.php", r -> member(r, this::createOrder));
        server.rest("/apppayment/mobpaytmupgradetopaid.php", r -> member(r, this::verifyOrder));
        server.rest("/apppayment/getrewardsdetails.php", r -> member(r, this::rewards));
        server.rest("/apppayment/paymentpromotions.php", r -> member(r, this::promotions));
        server.rest("/apppayment/doorstepsubmited.php", r -> member(r, this::doorstep));
        server.rest("/apppayment/mobpaymentbanklist.php", r -> member(r, this::bankList));
        server.rest("/apppayment/show-rtgs-neft-list.php", r -> member(r, this::neftList));
        server.rest("/apppayment/updateautorenewal.php", r -> member(r, this::updateAutoRenewal));
        server.rest("/appdynamicarray/apppromolead.php", r -> member(r, (me, req) -> {
            promoLeads.computeIfAbsent(me.matriId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(req.field("PROMOCODE"));
            return ok();
        }));
        server.rest("/apppayment/appcontactus.php", this::branches);
        server.rest("/apppayment/appbranchcitylist.php", this::branchCities);
        server.prefix("/bankbranch/", this::bankBranch);
    }

    /** For a test only: the gateway answers this member's next verification as paid. */
    public void gatewayPays(String matriId) {
        paying.add(matriId);
    }

    private Object member(Request r, BiFunction<Member, Request, Object> handler) {
        String token = r.field("TOKENID");
        String matriId = server.auth.owner(token);
        if (matriId == null || server.auth.check(token, "tokenId", matriId) != Auth.OK) {
            return Map.of("ERRCODE", matriId == null ? Auth.INVALID : Auth.EXPIRED, "RESPONSECODE", 2);
        }
        return handler.apply(server.members.byMatriId(matriId), r);
    }

    static Map<String, Object> ok() {
        Map<String, Object> answer = new HashMap<>();
        answer.put("RESPONSECODE", 1);
        answer.put("ERRCODE", 0);
        return answer;
    }

    private Object packages(Member me, Request r) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> names = new ArrayList<>();
        for (Object[] p : PACKAGES) {
            Map<String, Object> item = new HashMap<>();
            item.put("PKGID", p[0]);
            item.put("PKGNAME", p[1]);
            item.put("PKGDURATION", p[2]);
            item.put("PKGACTUALRATE", p[3]);
            item.put("PKGRATE", p[4]);
            item.put("PKGDISCOUNTEDRATE", p[4]);
            item.put("PKGPHONECOUNT", p[5]);
            item.put("PKGBENIFIT", p[0].equals(241) ? "A relationship manager of your own~Profiles chosen and met for you"
                    : "Send personalised messages~View phone numbers");
            item.put("PKGBENIFITIMG", "messagesicon~phoneicon");
            items.add(item);
        }
        // The plan pages' tab titles: three months, six months, till you marry, and elite (its page is opened by the elite promotion).
        names.add(Map.of("PACKAGENAME", "3 Months"));
        names.add(Map.of("PACKAGENAME", "6 Months"));
        names.add(Map.of("PACKAGENAME", "Till U Marry"));
        names.add(Map.of("PACKAGENAME", "Elite"));
        Map<String, Object> card = Map.of("MASTERCARDSTATUS", 0, "VISACARDSTATUS", 0, "MASTEROCARDSTATUS", 0, "AMEXCARDSTATUS", 0, "DISCOVERCARDSTATUS", 0);
        Map<String, Object> gateway = new HashMap<>();
        gateway.put("CITRUSPAYCREDITCARDLIST", List.of(card));
        gateway.put("CITRUSPAYDEBITCARDLIST", List.of(card));
        gateway.put("DISABLENETBANKINGLIST", "");
        Map<String, Object> answer = ok();
        answer.put("PKGINFO", Map.of("PKG", items));
        answer.put("PACKAGELIST", names);
        // The add-on the payment page offers beside a plan.
        answer.put("ADDONPKGINFO", Map.of("PKG", List.of(Map.of("PKGID", 277, "PKGNAME", "Profile Highlighter", "PKGDURATION", 30, "PKGACTUALRATE", 500, "PKGRATE", 500, "PKGDISCOUNTEDRATE", "500"))));
        answer.put("PKGCURRENCY", me.countryId == null || "98".equals(me.countryId) ? "Rs." : "AED");
        answer.put("CITRUSPAY", gateway);
        answer.put("PAYMENTHELPLINE", Map.of("PHONENO1", "1800000000"));
        answer.put("MOBILENO", me.phone);
        answer.put("EMAILID", me.email);
        // The plan pages' pay button text.
        answer.put("PAYCTA", "PAY NOW");
        answer.put("PAYPALENABLE", 1);
        answer.put("RAZORPAYUPI", 1);
        return answer;
    }

    private Object track(Member me, Request r) {
        tracks.computeIfAbsent(me.matriId, k -> new ArrayList<>()).add(r.field("PAGETYPE"));
        return ok();
    }

    private static Object[] pkg(String id) {
        for (Object[] p : PACKAGES) if (String.valueOf(p[0]).equals(id)) return p;
        return null;
    }

    /** An order for the package in "category", at that package's offer rate. */
    private Object createOrder(Member me, Request r) {
        Object[] p = pkg(r.field("category"));
        if (p == null) return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "MESSAGE", "Choose a package");
        String orderId = "order_" + nextOrder.getAndIncrement();
        orders.put(orderId, me.matriId);
        ordered.put(me.matriId, p);
        Map<String, Object> answer = ok();
        answer.put("ORDER_ID", orderId);
        answer.put("TXN_AMOUNT", String.valueOf(p[4]));
        answer.put("AMOUNT", String.valueOf(p[4]));
        answer.put("CURRENCY", "INR");
        answer.put("EMAIL", me.email);
        answer.put("PHONE", me.phone);
        return answer;
    }

    /** The gateway's verdict on an order: unpaid unless a test named the member. */
    private Object verifyOrder(Member me, Request r) {
        String owner = orders.get(r.field("RAZORPAYMENTID"));
        if (owner == null) owner = orders.containsValue(me.matriId) ? me.matriId : null;
        if (me.matriId.equals(owner) && paying.remove(me.matriId)) {
            me.paid = true;
            renewalDue.put(me.matriId, java.time.LocalDate.now().plusDays((int) ordered.get(me.matriId)[2]));
            Map<String, Object> answer = ok();
            answer.put("MESSAGE", "Payment successful");
            return answer;
        }
        return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "MESSAGE", "Payment not completed");
    }

    private Object rewards(Member me, Request r) {
        String rewardId = r.field("UPGRADEREWARDID");
        if (!rewardId.isEmpty()) return takeDeal(me, rewardId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] w : REWARDS) {
            Map<String, Object> item = new HashMap<>();
            item.put("REWARDID", w[0]);
            item.put("REWARDNAME", w[1]);
            item.put("REWARDOFFERPOINTS", w[2]);
            item.put("REWARDOFFER", rewardOffer(w));
            list.add(item);
        }
        List<Map<String, Object>> taken = new ArrayList<>();
        for (String id : availed.getOrDefault(me.matriId, List.of())) {
            Object[] w = reward(id);
            Map<String, Object> item = new HashMap<>();
            item.put("REWARDID", w[0]);
            item.put("REWARDLANDINGTYPE", w[4]);
            item.put("REWARDDISPOINTS", w[2]);
            item.put("COUPONCODE", "RW" + w[0] + me.matriId);
            item.put("AVAILEDCONTENT", w[1] + " is active on your profile");
            item.put("REWARDOFFER", rewardOffer(w));
            taken.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("REWARDS", list);
        answer.put("AVAILEDOFFERS", taken);
        answer.put("REWARDSPOINTS", String.valueOf(rewardPoints(me)));
        return answer;
    }

    private static Object[] reward(String id) {
        for (Object[] w : REWARDS) if (w[0].equals(id)) return w;
        return null;
    }

    private static Map<String, Object> rewardOffer(Object[] w) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("REWARDOFFERTITLE1", w[1]);
        offer.put("OFFERPRICE", w[2]);
        offer.put("UPSELID", String.valueOf(w[3]));
        offer.put("REWARDLANDINGTYPE", w[4]);
        offer.put("REWARDOFFERTITLE2", "Redeem your points for " + w[1]);
        offer.put("REWARDBENEFITS", "Get noticed by more members~Valid for 30 days");
        offer.put("CURRENCYTYPE", "Rs.");
        offer.put("ACTUALPRICE", String.valueOf(Integer.parseInt((String) w[2]) * 2));
        // The points the deal takes, and what it saves on the actual price.
        offer.put("REWARDDISPOINTS", w[2]);
        offer.put("REWARDBENEFITPRICE", w[2]);
        return offer;
    }

    /** A paid member's points less those spent on the offers taken; a free member has none. */
    private int rewardPoints(Member me) {
        int points = me.paid ? PAID_REWARD_POINTS : 0;
        for (String id : availed.getOrDefault(me.matriId, List.of())) points -= Integer.parseInt((String) reward(id)[2]);
        return points;
    }

    /** "Get this deal": an offer for points alone is taken while the points last, and once (it stays active); one bought as an add-on only once paid for, which the gateway here never is. */
    private synchronized Object takeDeal(Member me, String rewardId) {
        Object[] w = reward(rewardId);
        String refused = w == null ? "No such offer" : !"2".equals(w[4]) ? "Pay for this offer to get it"
                : availed.getOrDefault(me.matriId, List.of()).contains(rewardId) ? w[1] + " is already active on your profile"
                : rewardPoints(me) < Integer.parseInt((String) w[2]) ? "You do not have enough reward points for this offer" : null;
        if (refused != null) return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "ERRMSG", refused);
        availed.computeIfAbsent(me.matriId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(rewardId);
        Map<String, Object> answer = ok();
        answer.put("REWARDID", rewardId);
        answer.put("REWARDLANDINGTYPE", w[4]);
        answer.put("MESSAGE", "You have got " + w[1] + " for " + w[2] + " points");
        return answer;
    }

    /**
     * The add-ons a member holds, as the membership answer carries them (ADDONPKG): Astro Match once
     * taken for points (none of its matches is spent: the stand-in serves no astro match report).
     */
    public Map<String, Object> addOns(Member me) {
        Map<String, Object> held = new HashMap<>();
        if (availed.getOrDefault(me.matriId, List.of()).contains("12")) {
            held.put("ASTROMATCH", Map.of("TOTALCOUNT", String.valueOf(ASTRO_MATCHES), "COUNTLEFT", String.valueOf(ASTRO_MATCHES)));
        }
        if (!held.isEmpty()) held.put("TOTALADDONCNT", String.valueOf(held.size()));
        return held;
    }

    private Object promotions(Member me, Request r) {
        Map<String, Object> answer = ok();
        answer.put("HEADING_CONTENT", "Upgrade to contact members");
        answer.put("UPGRADE_MAIN_CONTENT", "Upgrade to call or message this member");
        answer.put("CTA_CONTENT", "Upgrade now");
        answer.put("OFFER_CONTENT", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Map.of("CONTENT", "View phone numbers", "ICON", "", "ICON_1", ""));
        rows.add(Map.of("CONTENT", "Send personalised messages", "ICON", "", "ICON_1", ""));
        answer.put("RECORDLIST", rows);
        return answer;
    }

    private Object doorstep(Member me, Request r) {
        String address = r.field("doorstepaddress").trim();
        if (address.isEmpty() || pkg(r.field("pckgid")) == null) return Map.of("RESPONSECODE", 2, "ERRCODE", 2);
        doorstepLeads.put(me.matriId, address);
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", "Our executive will call you to collect the payment");
        return answer;
    }

    private Object bankList(Member me, Request r) {
        Map<String, String> banks = new java.util.LinkedHashMap<>();
        for (String[] b : BANKS) banks.put(b[0], b[1]);
        Map<String, Object> answer = ok();
        answer.put("NETBANKINGLIST", banks);
        return answer;
    }

    /** The accounts to transfer to: NEFT accounts in India, the ADCB account abroad. */
    private Object neftList(Member me, Request r) {
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (int i = 0; i < NEFT_ACCOUNTS.length; i++) {
            String[] a = NEFT_ACCOUNTS[i];
            accounts.add(Map.of("BANKID", i + 1, "BANKNAME", a[0], "ACCOUNTNAME", "Seldenor Matchmaking Services", "BRANCHLINK", "http://" + r.header("Host") + "/bankbranch/" + a[3],
                    "ACCOUNTNO", a[2], "IFSCCODE", a[3]));
        }
        Map<String, Object> answer = ok();
        answer.put("NEFTLIST", accounts);
        answer.put("ADCBDET", Map.of("BANKNAME", "Abu Dhabi Commercial Bank", "BRANCH", "Dubai Main", "ACCOUNTNO", "10020030040",
                "IBAN", "AE070331234567890123456", "SWIFTCODE", "ADCBAEAA", "TOLLFREENO", "800123456", "EMAIL", "payments@mail.example"));
        return answer;
    }

    /** The page of the branch that holds an account for transfers, by its IFSC (the path's last part): the bank, branch and account. */
    private Object bankBranch(Request r) {
        String ifsc = r.exchange.getRequestURI().getPath().substring("/bankbranch/".length());
        for (String[] a : NEFT_ACCOUNTS) {
            if (!a[3].equals(ifsc)) continue;
            return SessionArea.page(SessionArea.html(a[0] + ", " + a[1] + " branch"), "<p>Account name: Seldenor Matchmaking Services</p><p>Account number: "
                    + a[2] + "</p><p>IFSC: " + a[3] + "</p>");
        }
        return null;
    }

    /** The day a paid member's plan is due for renewal ("dd MMM yyyy"); "" when the member has not paid here. */
    public String renewalDue(Member me) {
        java.time.LocalDate due = renewalDue.get(me.matriId);
        return due == null ? "" : due.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
    }

    /** The number of the branch office of the member's state (the first office where the state has none): the first of its phones. */
    public String officePhone(Member me) {
        for (String[] o : OFFICES) if (o[0].equals(me.stateId)) return o[7].split("/")[0];
        return OFFICES[0][7].split("/")[0];
    }

    /** The auto-renewal of a paid member's plan, as the membership answer carries it; null for an unpaid member. */
    public Map<String, Object> autoRenewalList(Member me) {
        if (!me.paid) return null;
        Map<String, Object> renewal = new HashMap<>();
        renewal.put("AUTORENEWALSTATUS", Integer.parseInt(autoRenewal.getOrDefault(me.matriId, "0")));
        renewal.put("PKGCONTENT", "Renew your plan automatically when it ends");
        renewal.put("PKGPROFILEHIGHLIGHTER", "a free profile highlighter");
        renewal.put("PKGBENIFIT", "Send personalised messages~View phone numbers");
        renewal.put("PKGBENIFITIMG", "messagesicon~phoneicon");
        renewal.put("PKGTOTALPAYMENTCOUNT", 1);
        return renewal;
    }

    private Object updateAutoRenewal(Member me, Request r) {
        String on = r.field("SUBSCRIBE");
        if (!me.paid) return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "MESSAGE", "Only a paid plan renews");
        if (!on.equals("0") && !on.equals("1")) return Map.of("RESPONSECODE", 2, "ERRCODE", 1, "MESSAGE", "Choose on or off");
        autoRenewal.put(me.matriId, on);
        Map<String, Object> answer = ok();
        answer.put("MESSAGE", on.equals("1") ? "Auto renewal is on" : "Auto renewal is off");
        return answer;
    }

    /**
     * The branch offices of the state (STATEID) and, where it has any, of its city (CITYID); with
     * no state (none or "0", the app's stored default), every office, the nearest to LATVAL/LONGVAL
     * first. None: code 2 with the states.
     */
    private Object branches(Request r) {
        String state = r.field("STATEID").equals("0") ? "" : r.field("STATEID"), city = r.field("CITYID");
        List<String[]> found = new ArrayList<>();
        for (String[] o : OFFICES) if (state.isEmpty() || o[0].equals(state)) found.add(o);
        List<String[]> inCity = new ArrayList<>();
        for (String[] o : found) if (o[1].equals(city)) inCity.add(o);
        if (!inCity.isEmpty()) found = inCity;
        if (state.isEmpty() && r.field("LATVAL").matches("-?[0-9.]+") && r.field("LONGVAL").matches("-?[0-9.]+")) {
            double lat = Double.parseDouble(r.field("LATVAL")), lng = Double.parseDouble(r.field("LONGVAL"));
            if (lat != 0 || lng != 0) found.sort(java.util.Comparator.comparingDouble(o -> Math.hypot(Double.parseDouble(o[5]) - lat, Double.parseDouble(o[6]) - lng)));
        }
        Map<String, Object> answer = found.isEmpty() ? new HashMap<>(Map.of("RESPONSECODE", 2, "ERRCODE", 1)) : ok();
        List<Map<String, Object>> offices = new ArrayList<>();
        for (String[] o : found) {
            List<Map<String, String>> phones = new ArrayList<>();
            for (String phone : o[7].split("/")) phones.add(Map.of("TAG", "Phone", "PHONE", phone));
            Map<String, Object> office = new HashMap<>();
            office.put("COUNTRY", "India");
            office.put("STATE", OFFICE_STATES.get(o[0]));
            office.put("CITY", o[2]);
            office.put("LOCALITY", o[3]);
            office.put("ADDRESS", o[4]);
            office.put("LATITUDE", o[5]);
            office.put("LONGITUDE", o[6]);
            office.put("CONTACTNO", phones);
            office.put("CONTACTEMAIL", "branches@mail.example");
            office.put("OFFICETIMING", "Mon - Sat, 9:30 AM - 6:30 PM");
            offices.add(office);
        }
        answer.put("OFFICEDET", Map.of("OFFICEID", offices));
        answer.put("STATELIST", OFFICE_STATES);
        answer.put("STATEKEY", found.isEmpty() ? state : found.get(0)[0]);
        answer.put("CITYKEY", found == inCity ? city : "");
        return answer;
    }

    /** The cities of state STATEID that have a branch office. */
    private Object branchCities(Request r) {
        Map<String, String> cities = new java.util.LinkedHashMap<>();
        for (String[] o : OFFICES) if (o[0].equals(r.field("STATEID"))) cities.put(o[1], o[2]);
        if (cities.isEmpty()) return Map.of("RESPONSECODE", 2, "ERRCODE", 1);
        Map<String, Object> answer = ok();
        answer.put("RESIDINGCITY", cities);
        return answer;
    }
}
