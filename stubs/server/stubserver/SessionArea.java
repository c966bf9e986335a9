package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldenor.common.TextCodec;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Members.Member;
import stubserver.StubServer.Request;

/**
 * Session and login: password login (GraphQL LoginWithPassword, REST getatrt.php), the login-id
 * restriction flag, OTP (sendOTP, LoginWithOTP), user info, access and REST token refresh, session
 * ids, the login log, password change and logout, and the web-app pages the app opens after a login.
 */
final class SessionArea {
    static final long OTP_SECONDS = 600, BLOCK_SECONDS = 1800;
    static final int OTP_SENDS_PER_HOUR = 5, FREE_FAILURES = 3;

    private final StubServer server;
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, List<Long>> otpSends = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, Long> blockedUntil = new HashMap<>();
    final List<String> loginLog = new ArrayList<>();
    /** The regional domains by id, as the app names them; reference.json's DOMAINMAP gives each mother tongue one. */
    private static final String[] DOMAINS = {"tamil", "telugu", "kerala", "kannada", "hindi", "marathi", "bengali", "gujarati", "punjabi", "oriya", "urdu"};

    SessionArea(StubServer server) {
        this.server = server;
    }

    void register() {
        new StartArea(server).register();
        server.graphql("LoginWithPassword", this::loginWithPassword);
        server.graphql("LoginWithOTP", this::loginWithOtp);
        server.graphql("sendOTP", this::sendOtp);
        server.graphql("GetUserInfo", this::getUserInfo);
        server.graphql("RefreshAccessTokenMutation", this::refreshAccessToken);
        server.graphql("getSessionId", this::getSessionId);
        server.graphql("AddToLoginLog", this::addToLoginLog);
        server.graphql("ChangePassword", this::changePassword);
        server.graphql("GetRegistrationFlow", r -> Request.graphqlData("getRegistrationFlow",
                Map.of("isLoginWithWebapp", false, "isRegistrationWithWebapp", false, "webAppFolderName", "", "isVernacular", false)));
        server.rest("/applogin/loginwithoutmid.php", r -> Map.of("ERRCODE", 0, "ERRORCODE", 0, "RESPONSECODE", 1,
                "MATRIDLOGINRESTRICTED", "0", "GlassBox", false));
        server.rest("/applogin/getatrt.php", this::getAtrt);
        server.rest("/applogin/loginwithdet.php", this::commonLogin);
        server.rest("/appmemberhome/memtoken.php", this::memToken);
        server.rest("/applogin/logout.php", this::logout);
        server.prefix("/webviewrevamp/", this::webPage);
        server.rest("/appregistration/homepagetrack.php", r -> Map.of("ERRCODE", 0, "RESPONSECODE", 1,
                "data", Map.of("setTrackingSession", Map.of("sessionValue", Auth.random(12)))));
    }

    /** The member a GraphQL UserId input names: by matri id, e-mail or phone as its type says. */
    private Member member(JsonObject userId) {
        if (userId == null) return null;
        String type = userId.has("type") ? userId.get("type").getAsString() : "MATRIID";
        String key = type.equals("EMAIL") ? "email" : type.equals("PHONE_NUMBER") ? "phone" : "id";
        return userId.has(key) && !userId.get(key).isJsonNull() ? server.members.byLogin(userId.get(key).getAsString()) : null;
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A fresh login: new REST token id, access and refresh tokens and session id. */
    private Map<String, Object> login(Member member, Request request) {
        Auth auth = server.auth;
        Map<String, Object> tokenInfo = new HashMap<>();
        tokenInfo.put("accessToken", auth.issue(member.matriId, "access", Auth.ACCESS_SECONDS));
        tokenInfo.put("expiresIn", Auth.ACCESS_SECONDS);
        tokenInfo.put("refreshToken", auth.issue(member.matriId, "refresh", Auth.REFRESH_SECONDS));
        tokenInfo.put("refreshExpiresIn", Auth.REFRESH_SECONDS);
        tokenInfo.put("tokenType", "Bearer");
        Map<String, Object> login = new HashMap<>();
        login.put("tokenInfo", tokenInfo);
        login.put("userId", member.matriId);
        login.put("userInfo", List.of(userInfo(member, auth.issue(member.matriId, "tokenId", Auth.TOKEN_ID_SECONDS), request)));
        server.mailbox.loggedInFrom(member.matriId, request);
        return login;
    }

    private Map<String, Object> userInfo(Member member, String tokenId, Request request) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("gender", member.gender);
        detail.put("profileStatus", "ACTIVE");
        detail.put("isPaid", member.paid);
        detail.put("isPhoneVerified", member.phoneVerified);
        detail.put("profileCreatedBy", "SELF");
        detail.put("ipCountry", "IN");
        // A member whose phone is not verified is sent to confirm the number first.
        detail.put("intermediatePage", member.phoneVerified ? List.of() : List.of(Map.of("type", "FMS_VERIFICATION", "url", "",
                "buildParams", StubServer.GSON.toJson(Map.of("COUNTRY_CODE", "91", "MOBILE_NO", member.phone)), "intermediatePageType", 1)));
        detail.put("featureFlags", List.of());
        detail.put("daysSinceRegistration", 30);
        detail.put("rewardPoints", 0);
        detail.put("notificationTrackType", "");
        detail.put("helpLineNumber", Map.of("payment", "", "whatsApp", "", "paid", "", "prime", ""));
        detail.put("catalogVersion", "1");
        detail.put("isAppUpdateAvailable", false);
        detail.put("isUpdateMandatory", false);
        detail.put("photoDomain", request.header("Host"));
        // The web-app pages are on this server too; the app appends "webviewrevamp/...".
        detail.put("webviewURL", "http://" + request.header("Host") + "/");
        detail.put("chatURL", server.mailbox.chatUrl());
        detail.put("responseCode", "SUCCESS");
        detail.put("errorCode", 0);
        detail.put("sessionId", Auth.random(12));
        Map<String, Object> info = new HashMap<>();
        info.put("matriId", member.matriId);
        info.put("name", member.name);
        info.put("userId", member.matriId);
        info.put("tokenId", tokenId);
        info.put("encId", server.auth.encId(member.matriId));
        info.put("userDetail", detail);
        return info;
    }

    /** Checks a password, counting failures: the fourth in a row blocks the login for 30 minutes. */
    private String passwordCheck(Member member, String password) {
        if (member == null) return "INVALID_USER";
        String id = member.matriId;
        if (blockedUntil.getOrDefault(id, 0L) > now()) return "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS";
        if (member.password.equals(password)) {
            failures.remove(id);
            return null;
        }
        int count = failures.merge(id, 1, Integer::sum);
        if (count <= FREE_FAILURES) return "LOGIN_FAILED_ATTEMPT_" + count;
        failures.remove(id);
        blockedUntil.put(id, now() + BLOCK_SECONDS);
        return "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS";
    }

    private synchronized Object loginWithPassword(Request r) {
        JsonObject credential = r.variables.has("credential") ? r.variables.getAsJsonObject("credential") : null;
        Member member = member(credential == null ? null : credential.getAsJsonObject("userId"));
        String failure = passwordCheck(member, text(credential, "password"));
        if (failure != null) return Request.graphqlError(failure);
        return Request.graphqlData("loginWithPassword", login(member, r));
    }

    private synchronized Object sendOtp(Request r) {
        Member member = member(r.variables.getAsJsonObject("input"));
        if (member == null) return Request.graphqlData("sendOTP", "INVALID_CREDENTIALS");
        List<Long> sends = otpSends.computeIfAbsent(member.matriId, k -> new ArrayList<>());
        sends.removeIf(time -> time < now() - 3600);
        if (sends.size() >= OTP_SENDS_PER_HOUR) return Request.graphqlData("sendOTP", "OTP_LIMIT_EXCEEDED");
        sends.add(now());
        String otp = String.format("%06d", Integer.parseInt(Auth.random(3), 16) % 1000000);
        otps.put(member.matriId, new String[]{otp, text(r.variables, "type"), String.valueOf(now() + OTP_SECONDS)});
        System.out.println("stub server: OTP for " + member.matriId + " is " + otp);
        return Request.graphqlData("sendOTP", "SUCCESS");
    }

    /** The OTP last sent to the member, as an SMS would show it (for tests). */
    synchronized String lastOtp(String matriId) {
        String[] otp = otps.get(matriId);
        return otp == null ? null : otp[0];
    }

    private synchronized Object loginWithOtp(Request r) {
        JsonObject credential = r.variables.getAsJsonObject("credential");
        Member member = member(credential == null ? null : credential.getAsJsonObject("userId"));
        if (member == null) return Request.graphqlError("INVALID_USER");
        String[] sent = otps.get(member.matriId);
        if (sent == null || !sent[0].equals(text(credential, "otp")) || !sent[1].equals(text(credential, "otpType"))
                || Long.parseLong(sent[2]) < now()) {
            return Request.graphqlError("INVALID_OTP");
        }
        otps.remove(member.matriId);
        failures.remove(member.matriId);
        return Request.graphqlData("loginWithOTP", login(member, r));
    }

    /** The member whose access token the "bearer" header carries, or the error code to answer. */
    private Object bearer(Request r) {
        String token = r.header("bearer");
        int state = server.auth.check(token, "access", null);
        if (state == Auth.EXPIRED) return "AT_EXPIRED";
        if (state != Auth.OK) return "AT_INVALID";
        return server.members.byMatriId(server.auth.owner(token));
    }

    private Object getUserInfo(Request r) {
        Object member = bearer(r);
        if (member instanceof String) return Request.graphqlError((String) member);
        String matriId = server.auth.matriIdOfEncId(text(r.variables, "encId"));
        if (matriId == null || !matriId.equals(((Member) member).matriId)) return Request.graphqlError("INVALID_USER");
        String tokenId = r.header("TokenId");
        if (server.auth.check(tokenId, "tokenId", matriId) != Auth.OK) {
            tokenId = server.auth.issue(matriId, "tokenId", Auth.TOKEN_ID_SECONDS);
        }
        return Request.graphqlData("getUserInfo", List.of(userInfo((Member) member, tokenId, r)));
    }

    private Object refreshAccessToken(Request r) {
        String refresh = text(r.variables, "refreshToken");
        String matriId = text(r.variables, "refreshAccessTokenId");
        int state = server.auth.check(refresh, "refresh", matriId);
        if (state != Auth.OK) return Request.graphqlError(state == Auth.EXPIRED ? "RT_EXPIRED" : "RT_INVALID");
        String owner = server.auth.owner(refresh);
        Map<String, Object> token = new HashMap<>();
        token.put("accessToken", server.auth.issue(owner, "access", Auth.ACCESS_SECONDS));
        token.put("expiresIn", Auth.ACCESS_SECONDS);
        token.put("refreshToken", refresh);
        token.put("refreshExpiresIn", Auth.REFRESH_SECONDS);
        token.put("tokenType", "Bearer");
        token.put("encId", server.auth.encId(owner));
        return Request.graphqlData("refreshAccessToken", token);
    }

    private Object getSessionId(Request r) {
        Object member = bearer(r);
        if (member instanceof String) return Request.graphqlError((String) member);
        return Request.graphqlData("getSessionId", Map.of("sessionId", Auth.random(12)));
    }

    private synchronized Object addToLoginLog(Request r) {
        Object member = bearer(r);
        String who = member instanceof Member ? ((Member) member).matriId : "-";
        loginLog.add(who + " " + (r.variables.has("input") ? r.variables.get("input").toString() : "{}"));
        return Request.graphqlData("addToLoginLog", "SUCCESS");
    }

    private synchronized Object changePassword(Request r) {
        Object member = bearer(r);
        if (member instanceof String) return Request.graphqlError((String) member);
        String password = text(r.variables, "password");
        if (password.length() < 6) return Request.graphqlData("changePassword", "INVALID_CREDENTIALS");
        ((Member) member).password = password;
        return Request.graphqlData("changePassword", "SUCCESS");
    }

    /** REST: old stored credentials exchanged for tokens (RESPONSECODE 1), or refused (2). */
    private synchronized Object getAtrt(Request r) {
        Member member = server.members.byLogin(r.field("MID"));
        if (passwordCheck(member, r.field("PASSWORD")) != null) return Map.of("ERRCODE", 0, "RESPONSECODE", 2);
        return Map.of("ERRCODE", 0, "RESPONSECODE", 1, "data", Map.of("loginWithPassword", login(member, r)));
    }

    /**
     * REST: the common login after the app's own login. ID and PASSWORD come Base64-encoded (the
     * app's TextCodec); the answer carries the profile, photo and partner-preference stats the
     * app keeps for its screens, from the member's data and photos.
     */
    private synchronized Object commonLogin(Request r) {
        Member member = server.members.byLogin(TextCodec.decode(r.field("ID")));
        // After an OTP login (AUTOLOGIN=OTPLOGIN) there is no password: the member's own access token (the bearer header) stands for it.
        boolean otpLogin = member != null && "OTPLOGIN".equals(r.field("AUTOLOGIN")) && server.auth.check(r.header("bearer"), "access", member.matriId) == Auth.OK;
        if (!otpLogin && passwordCheck(member, TextCodec.decode(r.field("PASSWORD"))) != null) return Map.of("ERRCODE", 0, "RESPONSECODE", 2);
        List<String> photos = server.ownProfile.photos(member);
        String photoAvailable = photos.isEmpty() ? "N" : "Y";
        Map<String, Object> profile = new HashMap<>();
        profile.put("MATRIID", member.matriId);
        profile.put("MEMNAME", member.name);
        profile.put("MEMTYPE", member.paid ? "P" : "F");
        profile.put("AGE", member.age);
        profile.put("HEIGHT", OwnProfileArea.heightLabel(member.height));
        profile.put("RELIGION", member.religion);
        profile.put("RELIGIONID", member.religionId);
        profile.put("CASTE", member.caste);
        profile.put("CITY", member.city);
        profile.put("COUNTRYSELECTED", server.registration.name("COUNTRYLIST", "COUNTRY", member.countryId)); // the name, as the location editor keeps it
        profile.put("COUNTRYKEY", member.countryId);
        profile.put("STATEKEY", member.stateId);
        profile.put("CITYKEY", member.cityId);
        profile.put("RESIDINGSTATE", member.stateId);
        profile.put("EDUCATION", member.education);
        profile.put("OCCUPATION", member.occupation);
        profile.put("OCCUPATIONID", member.occupationId);
        profile.put("STAR", member.star);
        // The member's domain, from the mother tongue ("" without one), which the search form and the editors read.
        JsonObject domainMap = server.registration.reference.getAsJsonObject("DOMAINMAP").getAsJsonObject("DOMAINMAP");
        profile.put("DOMAIN", member.motherTongue != null && domainMap.has(member.motherTongue) ? DOMAINS[domainMap.get(member.motherTongue).getAsInt() - 1] : "");
        profile.put("PHONEPROTECTED", "N");
        // "0" while the member has saved no second number (parent's or alternate), which home's WhatsApp card asks for.
        profile.put("SECPHONEAVAILABLE", member.parentPhone.isEmpty() ? "0" : "1");
        Map<String, Object> stats = new HashMap<>();
        stats.put("NOOFPHOTOS", photos.size());
        stats.put("PHOTOAVAILABLE", photoAvailable);
        stats.put("PHOTOTHUMB", photos.isEmpty() ? "" : photos.get(0));
        stats.put("PARTNERPREFSET", member.ageFrom > 0 && member.ageTo > 0 ? "Y" : "N");
        String token = server.auth.issue(member.matriId, "tokenId", Auth.TOKEN_ID_SECONDS);
        stats.put("HOBBIESINTERESTAVAILABLE", hobbiesAvailable(r, token));
        stats.put("PHOTODOMAIN", r.header("Host"));
        Map<String, Object> answer = new HashMap<>();
        answer.put("ERRCODE", 0);
        answer.put("RESPONSECODE", 1);
        answer.put("PROFILEIDS", Map.of("PROFILEID", List.of(profile)));
        answer.put("MEMBERSTATS", stats);
        answer.put("MEMBERSTATSPHOTO", Map.of("PHOTOAVAILABLE", photoAvailable, "PHOTOPROTECTED", member.photoProtected));
        answer.put("VERSIONDET", Map.of("VERSIONNO", 0, "CONTENT", List.of(), "OUTDATEDVERSIONCODE", 0));
        answer.put("PAYMENTOFFER", Map.of("FAILUREFLAG", 0, "PACKAGEID", 0));
        answer.put("MOTHERTONGUE", member.motherTongue != null && member.motherTongue.matches("\\d+") ? member.motherTongue : "0");
        answer.put("GENDER", member.gender.substring(0, 1));
        answer.put("MEMBERTYPE", member.paid ? "P" : "F");
        answer.put("MEMBEREMAIL", member.email);
        // The member's own number and its dialling code (from the country, India when none is kept), encrypted as the app reads them.
        answer.put("MOBILENO", TextCodec.encode(member.phone));
        answer.put("COUNTRYCODE", TextCodec.encode(String.valueOf(RegistrationArea.diallingCode(member.countryId == null ? "98" : member.countryId))));
        answer.put("TOKENID", token);
        // The completeness the own profile shows (PROFILEDET.PROFILECOMPVAL), which home's profile-completion card rings.
        Object own = ownProfile(r, "/appeditprofile/appownprofile.php", "TOKENID=" + token, "PROFILEDET");
        answer.put("PROFILECOMPVAL", own instanceof Map ? Integer.parseInt(String.valueOf(((Map<?, ?>) own).get("PROFILECOMPVAL"))) : 0);
        answer.put("INAPPNOTIFICATIONFLAG", 1);
        answer.put("CHATENABLE", 2);
        answer.put("CASTE", member.caste);
        answer.put("GOTHRAID", "");
        Map<String, Object> pref = RegistrationArea.memberPref(member, server.registration.partnerPreferences.getOrDefault(member.matriId,
                Map.of("STAGE", String.valueOf(member.ageFrom), "ENAGE", String.valueOf(member.ageTo))));
        // The strict filters as the strict filter page saved them: 24 flags, all off until saved.
        pref.put("EXCLUDEOCCUPATIONIDS", server.settings.strictFilter.getOrDefault(member.matriId, String.join("~", java.util.Collections.nCopies(24, "0"))));
        answer.put("MEMBERPREF", pref);
        // The horoscope matches' paging: ids asked for per page, rows per detail call, empty id pages tried in a row.
        answer.put("HOROSCOPELIMIT", 40);
        answer.put("LISTVIEWLIMIT", 6);
        answer.put("HOROSCOPEEMPTY", 3);
        // A member who does not use the web apps gets an empty base URL, which turns the app's web-app pages off (plans, payment).
        if (!member.webApp) answer.put("WEBVIEW", Map.of("WEBVIEWBASEURL", ""));
        answer.put("MULTIPLEPHOTODEL", 10);
        // The side menu's matches row: how many matches the member's regional site holds, and its page.
        answer.put("CBSMATCHINGCOUNT", String.valueOf(server.home.communityMatches(member).size()));
        answer.put("CBSURL", "http://127.0.0.1:" + server.port() + "/communitymatches/" + member.matriId);
        answer.put("SURVEYURL", "http://127.0.0.1:" + server.port() + "/survey/" + member.matriId);
        // The help chat: its page, and the member's token that it is opened with.
        answer.put("CHATBOTURL", "http://127.0.0.1:" + server.port() + "/chatbot");
        answer.put("CHATBOTPARAMS", "TOKENID=" + token);
        answer.put("TRUSTBADGE", server.ownProfile.loginBadges(member));
        return answer;
    }

    /** The part `key` of the member's own-profile answer at `path` (fields as its screen sends them), as the own profile area keeps it. */
    private Object ownProfile(Request r, String path, String fields, String key) {
        Object answer = server.rest.get(path).apply(new Request(r.exchange, fields));
        return answer instanceof Map ? ((Map<?, ?>) answer).get(key) : null;
    }

    /** "Y" once the member has saved a hobby or interest (the own profile's section 8, as the hobbies editor reads it), else "N". */
    private String hobbiesAvailable(Request r, String token) {
        Object info = ownProfile(r, "/appeditprofile/appeditprofile.php", "EDITFORM=8&TOKENID=" + token, "HOBBIESINFO");
        return info instanceof Map && ((Map<?, ?>) info).values().stream().anyMatch(v -> !v.toString().isEmpty()) ? "Y" : "N";
    }

    /** REST: a new token id for a member whose refresh or access token (headers) is still good. */
    private Object memToken(Request r) {
        String matriId = r.field("ID");
        Auth auth = server.auth;
        if (auth.check(r.header("refreshtoken"), "refresh", matriId) != Auth.OK
                && auth.check(r.header("bearer"), "access", matriId) != Auth.OK) {
            return Map.of("ERRCODE", Auth.INVALID, "RESPONSECODE", 2);
        }
        return Map.of("ERRCODE", 0, "RESPONSECODE", 1, "TOKEN", auth.issue(server.members.byMatriId(matriId).matriId, "tokenId", Auth.TOKEN_ID_SECONDS));
    }

    /**
     * REST: ends the member's session. An expired token id gets ERRCODE 61, so the app refreshes it
     * and sends the logout again; a token that is no longer valid has nothing left to end.
     */
    private Object logout(Request r) {
        String matriId = r.field("ID");
        int state = server.auth.check(r.field("TOKENID"), "tokenId", matriId);
        if (state == Auth.EXPIRED) return Map.of("ERRCODE", Auth.EXPIRED, "RESPONSECODE", 2);
        if (state == Auth.OK) server.auth.revoke(matriId);
        return Map.of("ERRCODE", 0, "RESPONSECODE", 1);
    }

    /**
     * The web-app pages: webviewrevamp/<landing>/<the member's data, encoded JSON>/<page>/...
     * Page 6 ends a log-out, 17 shows the member's hobbies and interests, 20 the video profile,
     * 23 the add-photo page after registration (the member's photos so far); any other page is not served (null).
     */
    private Object webPage(Request r) {
        String[] parts = r.exchange.getRequestURI().getRawPath().replaceFirst("^/+", "").split("/");
        if (parts.length < 4) return null;
        JsonObject data = JsonParser.parseString(URLDecoder.decode(parts[2], StandardCharsets.UTF_8)).getAsJsonObject();
        Member member = server.members.byMatriId(text(data, "MATRIID"));
        if (member == null) return null;
        String name = html(member.name);
        switch (parts[3]) {
            case "6":
                return page("Logged out", "<p>You have logged out, " + name + ".</p><p>Log in again to see your matches.</p>");
            case "17": {
                Object section = server.rest.get("/appeditprofile/appeditprofile.php")
                        .apply(new Request(r.exchange, "EDITFORM=8&TOKENID=" + text(data, "TOKENID")));
                Object info = section instanceof Map ? ((Map<?, ?>) section).get("HOBBIESINFO") : null;
                if (!(info instanceof Map)) return page("Hobbies and interests", "<p>Your session has ended. Log in again.</p>");
                StringBuilder list = new StringBuilder();
                for (Map.Entry<?, ?> entry : new java.util.TreeMap<>((Map<?, ?>) info).entrySet()) {
                    String key = entry.getKey().toString(), label = key.charAt(0) + key.substring(1).replaceAll("(SELECTED|OTHERS)$", "").toLowerCase();
                    if (!entry.getValue().toString().isEmpty()) {
                        list.append("<li>").append(html(label + (key.endsWith("OTHERS") ? " (other)" : "") + ": " + entry.getValue())).append("</li>");
                    }
                }
                return page("Hobbies and interests", "<p>" + name + "</p>"
                        + (list.length() == 0 ? "<p>You have not added your hobbies and interests yet.</p>" : "<ul>" + list + "</ul>"));
            }
            case "5": {
                Object answer = server.rest.get("/apppayment/mobpaymentpackages.php")
                        .apply(new Request(r.exchange, "TOKENID=" + text(data, "TOKENID")));
                Object info = answer instanceof Map ? ((Map<?, ?>) answer).get("PKGINFO") : null;
                if (!(info instanceof Map)) return page("Membership plans", "<p>Your session has ended. Log in again.</p>");
                StringBuilder list = new StringBuilder();
                for (Object item : (List<?>) ((Map<?, ?>) info).get("PKG")) {
                    Map<?, ?> p = (Map<?, ?>) item;
                    list.append("<li>").append(html(p.get("PKGNAME") + ", " + p.get("PKGDURATION") + " days: "
                            + ((Map<?, ?>) answer).get("PKGCURRENCY") + p.get("PKGRATE"))).append("</li>");
                }
                return page("Membership plans", "<p>" + name + "</p><ul>" + list + "</ul>");
            }
            case "23": {
                List<String> photos = server.ownProfile.photos(member);
                StringBuilder list = new StringBuilder();
                for (String photo : photos) list.append("<li><img src=\"").append(html(photo)).append("\" alt=\"photo\" width=\"120\"></li>");
                return page("Add photos", "<p>" + name + "</p>" + (photos.isEmpty() ? "<p>You have not added a photo yet. Members with a photo get more responses.</p>"
                        : "<p>You have added " + photos.size() + (photos.size() == 1 ? " photo" : " photos") + ".</p><ul>" + list + "</ul>")
                        + "<p>Add a photo from your gallery or take one with the camera.</p>");
            }
            case "20": {
                Map<String, String> video = server.ownProfile.video(member.matriId);
                return page("Video profile", "<p>" + name + "</p>" + (video == null ? "<p>You have not added a video profile yet.</p>"
                        : "<video controls src=\"" + html(video.get("VIDEOURL")) + "\"></video>"));
            }
            default:
                return null;
        }
    }

    static StubServer.Page page(String title, String body) {
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>");
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
