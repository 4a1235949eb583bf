// Stand-in for the VPN service's API, its IP-geo lookup and its WireGuard key endpoint (not served
// here): a small JDK HttpServer on 127.0.0.1 that reads its users, servers, protocols and geo
// entries from the JSON files in stubs/vpnapi/data and answers in the shapes the SDK parses.
package vpnapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Routes: {@code /v3/login}, {@code /v3/refresh}, {@code /v3/logout}, {@code /v3/servers},
 * {@code /v3/protocols}, {@code /limits} (also under /v3), {@code /v2} (IP geo),
 * {@code /generate} and {@code /api/v3/wireguard} (WireGuard keys) and
 * {@code /api-v4/customer/create}. Errors answer {@code {code, reason}} with the codes the SDK maps:
 * 1100 bad credentials, 1001 invalid token, 1105 expired token, 1201/1202 WireGuard account
 * invalidated/expired.
 */
public final class VpnApiServer implements AutoCloseable {

    static final int INVALID_CREDENTIALS = 1100;
    static final int INVALID_TOKEN = 1001;
    static final int EXPIRED_TOKEN = 1105;
    static final int INVALIDATED_WG_ACCOUNT = 1201;
    static final int EXPIRED_WG_ACCOUNT = 1202;
    static final int ACCOUNT_STATUS_ACTIVE = 0;
    static final int ACCOUNT_STATUS_EXPIRED = 1;

    private final HttpServer server;
    private final JsonObject users;
    private final String servers;
    private final String protocols;
    private final JsonObject geo;
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextAddress = new AtomicInteger(2);
    private final String wireGuardServerKey;
    private volatile long accessTokenLifetimeSeconds = 30L * 24 * 3600;

    private static final class Session {
        final JsonObject user;
        final long accessExpireEpoch;

        Session(JsonObject user, long accessExpireEpoch) {
            this.user = user;
            this.accessExpireEpoch = accessExpireEpoch;
        }
    }

    private VpnApiServer(int port, Path dataDir) throws IOException {
        users = read(dataDir.resolve("users.json")).getAsJsonObject();
        servers = new String(Files.readAllBytes(dataDir.resolve("servers.json")), StandardCharsets.UTF_8);
        protocols = new String(Files.readAllBytes(dataDir.resolve("protocols.json")), StandardCharsets.UTF_8);
        geo = read(dataDir.resolve("geo.json")).getAsJsonObject();
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        wireGuardServerKey = Base64.getEncoder().encodeToString(key);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static VpnApiServer start(int port, Path dataDir) throws IOException {
        return new VpnApiServer(port, dataDir);
    }

    /** The data files beside this class in the source tree. */
    public static Path defaultDataDir() {
        return Paths.get("stubs", "vpnapi", "data");
    }

    /** http://127.0.0.1:PORT, the value of the app's vpn.api.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How long the access tokens issued from now on stay valid. */
    public void setAccessTokenLifetimeSeconds(long seconds) {
        accessTokenLifetimeSeconds = seconds;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        VpnApiServer api = start(port, data);
        System.out.println("VPN API stand-in at " + api.baseUrl());
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            switch (path) {
                case "/v3/login": login(exchange, body); break;
                case "/v3/refresh": refresh(exchange, body); break;
                case "/v3/logout": logout(exchange); break;
                case "/v3/servers": withSession(exchange, s -> send(exchange, 200, servers)); break;
                case "/v3/protocols": withSession(exchange, s -> send(exchange, 200, protocols)); break;
                case "/limits":
                case "/v3/limits": withSession(exchange, s -> send(exchange, 200, s.user.get("limits").toString())); break;
                case "/v2": ipGeo(exchange); break;
                case "/generate": wireGuardWithCredentials(exchange, body); break;
                case "/api/v3/wireguard": withSession(exchange, s -> wireGuard(exchange, s.user, body)); break;
                case "/api-v4/customer/create": createCustomer(exchange, body); break;
                default: error(exchange, 404, 0, "Not found");
            }
        } catch (RuntimeException e) {
            error(exchange, 400, 0, "Malformed request");
        } finally {
            exchange.close();
        }
    }

    private interface SessionHandler {
        void handle(Session session) throws IOException;
    }

    /** Runs the handler for a valid, unexpired bearer access token. */
    private void withSession(HttpExchange exchange, SessionHandler handler) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
        if (session == null) {
            error(exchange, 401, INVALID_TOKEN, "Invalid access token");
        } else if (session.accessExpireEpoch <= now()) {
            error(exchange, 401, EXPIRED_TOKEN, "Access token expired");
        } else {
            handler.handle(session);
        }
    }

    private JsonObject findUser(String field, String value) {
        for (JsonElement element : users.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (value != null && value.equals(string(user, field))) {
                return user;
            }
        }
        return null;
    }

    private boolean apiKeyAccepted(JsonObject request) {
        return !users.has("api_key") || string(users, "api_key").equals(string(request, "api_key"));
    }

    private void login(HttpExchange exchange, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject user = findUser("username", string(request, "username"));
        if (!apiKeyAccepted(request)) {
            error(exchange, 401, INVALID_CREDENTIALS, "Invalid API key");
        } else if (user == null || !string(user, "password").equals(string(request, "password"))) {
            error(exchange, 401, INVALID_CREDENTIALS, "Invalid username or password");
        } else {
            send(exchange, 200, issueTokens(user).toString());
        }
    }

    private void refresh(HttpExchange exchange, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        Session session = refreshTokens.get(string(request, "refresh_token"));
        if (session == null || !apiKeyAccepted(request)) {
            error(exchange, 401, INVALID_TOKEN, "Invalid refresh token");
            return;
        }
        refreshTokens.remove(string(request, "refresh_token"));
        accessTokens.values().removeIf(s -> s.user == session.user);
        send(exchange, 200, issueTokens(session.user).toString());
    }

    private void logout(HttpExchange exchange) throws IOException {
        withSession(exchange, session -> {
            accessTokens.values().removeIf(s -> s.user == session.user);
            refreshTokens.values().removeIf(s -> s.user == session.user);
            send(exchange, 200, "{\"status\":\"success\"}");
        });
    }

    private JsonObject issueTokens(JsonObject user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        Session session = new Session(user, now() + accessTokenLifetimeSeconds);
        accessTokens.put(access, session);
        refreshTokens.put(refresh, session);
        JsonObject response = new JsonObject();
        response.addProperty("access_token", access);
        response.addProperty("refresh_token", refresh);
        response.addProperty("access_expire_epoch", session.accessExpireEpoch);
        for (String field : new String[]{"account_type", "account_status", "sub_end_epoch"}) {
            response.add(field, user.get(field));
        }
        response.addProperty("email", string(user, "username"));
        response.addProperty("uid", string(user, "uid"));
        response.addProperty("braze_id", string(user, "braze_id"));
        JsonObject auth = new JsonObject();
        auth.addProperty("username", string(user, "vpn_username"));
        auth.addProperty("password", string(user, "vpn_password"));
        response.add("auth", auth);
        return response;
    }

    private void ipGeo(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        JsonObject response = new JsonObject();
        response.addProperty("ip", ip);
        response.add("location", geo.has(ip) ? geo.get(ip) : geo.get("default"));
        send(exchange, 200, response.toString());
    }

    private void wireGuardWithCredentials(HttpExchange exchange, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject user = findUser("vpn_username", string(request, "aiouser"));
        if (user == null || !string(user, "vpn_password").equals(string(request, "aiopass"))) {
            error(exchange, 401, INVALID_CREDENTIALS, "Invalid VPN credentials");
        } else {
            wireGuard(exchange, user, body);
        }
    }

    /** Checks the account and the request, then answers a WireGuard configuration for the server. */
    private void wireGuard(HttpExchange exchange, JsonObject user, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject vpnServer = null;
        for (JsonElement element : JsonParser.parseString(servers).getAsJsonObject().getAsJsonArray("servers")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(string(request, "server"))) {
                vpnServer = element.getAsJsonObject();
            }
        }
        if (user.get("account_status").getAsInt() != ACCOUNT_STATUS_ACTIVE) {
            int status = user.get("account_status").getAsInt();
            error(exchange, 403, status == ACCOUNT_STATUS_EXPIRED ? EXPIRED_WG_ACCOUNT : INVALIDATED_WG_ACCOUNT, "Account is not active");
        } else if (vpnServer == null || string(request, "publickey") == null) {
            error(exchange, 400, 0, "Unknown server or missing key");
        } else {
            JsonObject iface = new JsonObject();
            iface.addProperty("Address", "10.64.0." + nextAddress.getAndIncrement() + "/32");
            JsonArray dns = new JsonArray();
            dns.add("10.64.0.1");
            iface.add("DNS", dns);
            JsonObject peer = new JsonObject();
            peer.addProperty("PublicKey", wireGuardServerKey);
            JsonArray allowed = new JsonArray();
            allowed.add("0.0.0.0/0");
            peer.add("AllowedIPs", allowed);
            peer.addProperty("Endpoint", vpnServer.get("ip_address").getAsString() + ":51820");
            JsonObject config = new JsonObject();
            config.add("Interface", iface);
            config.add("Peer", peer);
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            response.add("config", config);
            send(exchange, 200, response.toString());
        }
    }

    /** The body must carry a valid HMAC-SHA256 signature made with the account signing key. */
    private void createCustomer(HttpExchange exchange, String body) throws IOException {
        String signature = exchange.getRequestHeaders().getFirst("signature");
        if (signature == null || !signature.equals(hmacHex(string(users, "account_signing_key"), body))) {
            error(exchange, 403, 403, "Missing or invalid signature");
            return;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String email = string(request, "email");
        if (email == null || string(request, "password") == null || string(request, "device_uuid") == null) {
            error(exchange, 400, 400, "Missing fields");
        } else if (findUser("username", email) != null) {
            error(exchange, 409, 409, "Account already exists");
        } else {
            JsonObject user = new JsonObject();
            String identifier = "u-" + UUID.randomUUID();
            user.addProperty("username", email);
            user.addProperty("password", string(request, "password"));
            user.addProperty("uid", identifier);
            user.addProperty("account_type", 0);
            user.addProperty("account_status", ACCOUNT_STATUS_ACTIVE);
            user.addProperty("sub_end_epoch", 0);
            synchronized (users) {
                users.getAsJsonArray("users").add(user);
            }
            JsonObject response = new JsonObject();
            response.addProperty("identifier", identifier);
            send(exchange, 200, response.toString());
        }
    }

    static String hmacHex(String key, String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static void error(HttpExchange exchange, int status, int code, String reason) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("reason", reason);
        send(exchange, status, error.toString());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
