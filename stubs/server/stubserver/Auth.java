package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Tokens the stand-in issues at login: the REST token id (TOKENID), the GraphQL access token
 * (header "bearer") and the refresh token, each with an expiry time; plus the member's encId and
 * session id. Tokens of a member are dropped at logout and at a password change.
 */
public final class Auth {
    public static final long TOKEN_ID_SECONDS = 24 * 3600, ACCESS_SECONDS = 3600, REFRESH_SECONDS = 30 * 24 * 3600;
    public static final int OK = 0, EXPIRED = 61, INVALID = 666;

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> encIds = new HashMap<>();

    static final class Token {
        final String matriId, kind;
        long expiresAt;

        Token(String matriId, String kind, long seconds) {
            this.matriId = matriId;
            this.kind = kind;
            this.expiresAt = System.currentTimeMillis() / 1000 + seconds;
        }
    }

    static String random(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    synchronized String issue(String matriId, String kind, long seconds) {
        String value = random(16);
        tokens.put(value, new Token(matriId, kind, seconds));
        return value;
    }

    /** OK when the token is of that kind, unexpired and (if matriId is given) that member's. */
    public synchronized int check(String value, String kind, String matriId) {
        Token token = tokens.get(value);
        if (token == null || !token.kind.equals(kind) || (matriId != null && !matriId.isEmpty() && !token.matriId.equalsIgnoreCase(matriId))) {
            return INVALID;
        }
        return token.expiresAt > System.currentTimeMillis() / 1000 ? OK : EXPIRED;
    }

    synchronized String owner(String value) {
        Token token = tokens.get(value);
        return token == null ? null : token.matriId;
    }

    synchronized String encId(String matriId) {
        for (Map.Entry<String, String> entry : encIds.entrySet()) {
            if (entry.getValue().equals(matriId)) return entry.getKey();
        }
        String encId = random(8);
        encIds.put(encId, matriId);
        return encId;
    }

    synchronized String matriIdOfEncId(String encId) {
        return encIds.get(encId);
    }

    /** Drops every token of the member (logout, password change). */
    public synchronized void revoke(String matriId) {
        tokens.values().removeIf(token -> token.matriId.equalsIgnoreCase(matriId));
    }

    /** Lets the member's tokens of the given kind ("tokenId", "access", "refresh") run out now. */
    public synchronized void expire(String matriId, String kind) {
        for (Token token : tokens.values()) {
            if (token.matriId.equalsIgnoreCase(matriId) && token.kind.equals(kind)) token.expiresAt = 0;
        }
    }
}
