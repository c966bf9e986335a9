package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's backend, for tests and local runs: one HTTP server on 127.0.0.1 that
 * answers the REST form posts (by path) and the GraphQL operations (POST / with a JSON body, by
 * operationName), and the web-app pages under a path prefix. Each area registers its calls; every
 * answer is JSON with HTTP 200, or a web page's HTML.
 */
public final class StubServer {
    static final Gson GSON = new Gson();

    public final Members members;
    public final Auth auth = new Auth();
    final Map<String, Function<Request, Object>> rest = new HashMap<>();
    final Map<String, Function<Request, Object>> graphql = new HashMap<>();
    /** Answers to every path under a prefix (the web-app pages, whose paths carry the page's data). */
    final Map<String, Function<Request, Object>> prefixes = new HashMap<>();
    private final SessionArea session;
    public final HomeArea home;
    public final ProfileArea profile;
    public final MailboxArea mailbox;
    public final RegistrationArea registration;
    public final OwnProfileArea ownProfile;
    public final UpgradeArea upgrade;
    public final SettingsArea settings;
    private HttpServer http;

    StubServer(Members members) {
        this.members = members;
        session = new SessionArea(this);
        session.register();
        new SearchArea(this).register();
        home = new HomeArea(this);
        home.register();
        profile = new ProfileArea(this);
        profile.register();
        mailbox = new MailboxArea(this);
        mailbox.register();
        ownProfile = new OwnProfileArea(this);
        ownProfile.register();
        registration = new RegistrationArea(this);
        registration.register();
        upgrade = new UpgradeArea(this);
        upgrade.register();
        settings = new SettingsArea(this);
        settings.register();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port) with the shipped members. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Members.load(Path.of(System.getProperty("stubserver.members", "stubs/server/members.json"))));
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        server.mailbox.startSocket();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        mailbox.stopSocket();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
    }

    /** The OTP last sent to the member, as the SMS would show it. */
    public String lastOtp(String matriId) {
        return session.lastOtp(matriId);
    }

    /**
     * The REST token check of member calls: null when TOKENID is the member's (field ID or MATRIID)
     * and unexpired, else the answer: ERRCODE 61 when it ran out, 666 when it is not valid.
     */
    public Map<String, Object> checkToken(Request r) {
        String matriId = r.field("ID").isEmpty() ? r.field("MATRIID") : r.field("ID");
        int state = auth.check(r.field("TOKENID"), "tokenId", matriId);
        return state == Auth.OK ? null : Map.of("ERRCODE", state, "RESPONSECODE", 2);
    }

    /** Registers the answer to a REST path (form post). */
    public void rest(String path, Function<Request, Object> handler) {
        rest.put(path, handler);
    }

    /** Registers the answer to every path that starts with the prefix; a null answer is a 404. */
    void prefix(String prefix, Function<Request, Object> handler) {
        prefixes.put(prefix, handler);
    }

    /** A web page answered as HTML. */
    record Page(String html) {
    }

    void graphql(String operationName, Function<Request, Object> handler) {
        graphql.put(operationName, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer = null;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Request request = new Request(exchange, new String(raw, StandardCharsets.UTF_8));
            request.raw = raw;
            String path = exchange.getRequestURI().getPath();
            System.out.println("stub <- " + exchange.getRequestURI() + " " + request.fields);
            Function<Request, Object> handler = rest.get(path);
            // The app joins some page URLs with a doubled slash ("...//webviewrevamp/...").
            String pagePath = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "/");
            for (Map.Entry<String, Function<Request, Object>> prefix : prefixes.entrySet()) {
                if (handler == null && pagePath.startsWith(prefix.getKey())) handler = prefix.getValue();
            }
            if (request.json != null && request.json.has("operationName")) {
                handler = graphql.get(request.json.get("operationName").getAsString());
                answer = handler != null ? handler.apply(request) : Request.graphqlError("UNKNOWN_OPERATION");
            } else if (handler != null) {
                answer = handler.apply(request);
                if (answer instanceof Page page) {
                    send(exchange, 200, page.html(), "text/html; charset=utf-8");
                    return;
                }
            }
            if (answer == null) {
                send(exchange, 404, "{\"ERRCODE\":404}");
                return;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{\"ERRCODE\":500}");
            return;
        }
        send(exchange, 200, GSON.toJson(answer));
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, json, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int code, String json, String type) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        System.out.println("stub " + exchange.getRequestURI().getPath() + " " + code + " " + json.substring(0, Math.min(300, json.length())));
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One call: query and form fields, headers, and for GraphQL the JSON body and its variables. */
    public static final class Request {
        final Map<String, String> fields = new HashMap<>();
        final HttpExchange exchange;
        final JsonObject json;
        final JsonObject variables;
        /** The body's bytes (multipart uploads are read from them). */
        byte[] raw;

        Request(HttpExchange exchange, String body) {
            this.exchange = exchange;
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json")) {
                json = JsonParser.parseString(body).getAsJsonObject();
                variables = json.has("variables") && json.get("variables").isJsonObject()
                        ? json.getAsJsonObject("variables") : new JsonObject();
            } else {
                json = null;
                variables = new JsonObject();
                if (type == null || !type.startsWith("multipart/")) parseForm(body);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        public String field(String name) {
            return fields.getOrDefault(name, "");
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        /** A GraphQL answer: {"data": {field: value}}. */
        static Map<String, Object> graphqlData(String field, Object value) {
            Map<String, Object> data = new HashMap<>();
            data.put(field, value);
            return Map.of("data", data);
        }

        /** A GraphQL error whose extensions carry the code the app reads. */
        static Map<String, Object> graphqlError(String code) {
            Map<String, Object> answer = new HashMap<>();
            answer.put("data", null);
            answer.put("errors", new Object[]{Map.of("message", code, "extensions", Map.of("code", code))});
            return answer;
        }
    }
}
