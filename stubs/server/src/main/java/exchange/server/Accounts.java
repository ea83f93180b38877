// Stand-in exchange server (stubs/server): accounts, their tokens, verification codes and TOTP
// two-factor secrets, all in memory.
package exchange.server;

import static exchange.server.Json.obj;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {
    /** One user's account and everything the server keeps for it. */
    static final class Account {
        final int uuid;
        String email = "";
        String phone = "";
        String password;
        String country = "US";
        String username;
        String firstname = "";
        String lastname = "";
        String address = "";
        String antiphishing = "";
        String currency = "USD";
        String language = "en";
        String referralCode;
        Integer referredBy;
        boolean emailVerified;
        boolean phoneVerified;
        boolean twofa;
        String twofaSecret;
        int avatar = 1;
        int kycLevel;
        String kycStatus = "not_submitted";
        /** Whether the user has answered the general survey (the user's "general_survey"); the feature is on for all. */
        boolean generalSurvey;
        final List<Object> surveyAnswers = new ArrayList<>();
        boolean derivativeQuiz = true;
        boolean quizSubmitted;
        int quizSkips;
        String positionMode = "NETTING";
        int failedLogins;
        final Map<String, BigDecimal[]> spot = new LinkedHashMap<>();
        BigDecimal futures = BigDecimal.ZERO;
        final Set<String> favSpot = new LinkedHashSet<>();
        final Set<String> favFutures = new LinkedHashSet<>();
        final Map<String, Integer> leverage = new HashMap<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> trades = new ArrayList<>();
        final List<Map<String, Object>> slOrders = new ArrayList<>();
        final List<Map<String, Object>> transactions = new ArrayList<>();
        /** Trading bonuses granted, newest first (wallet/trading-bonus-history). */
        final List<Map<String, Object>> bonuses = new ArrayList<>();
        final List<Map<String, Object>> converts = new ArrayList<>();
        final List<Map<String, Object>> alerts = new ArrayList<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        final List<Map<String, Object>> logins = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> buyOrders = new ArrayList<>();
        /** Earn stakings, newest first, as the app's Staking model reads them (active and complete follow end_date). */
        final List<Map<String, Object>> stakings = new ArrayList<>();
        final List<Map<String, Object>> positions = new ArrayList<>();
        final List<Map<String, Object>> futureOrders = new ArrayList<>();
        final List<List<Object>> futureHistory = new ArrayList<>();
        final List<List<Object>> futureTrades = new ArrayList<>();
        final List<List<Object>> futureTxs = new ArrayList<>();
        final Map<String, String> kyc = new LinkedHashMap<>();

        Account(int uuid) {
            this.uuid = uuid;
        }

        BigDecimal[] wallet(String coin) {
            return spot.computeIfAbsent(coin, c -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
        }

        String login() {
            return email.isEmpty() ? phone : email;
        }
    }

    /** A code sent to an email or phone, for a purpose, with what completes it. */
    static final class Pending {
        final String token;
        final String target;
        final String purpose;
        String code;
        final Map<String, Object> data;

        Pending(String token, String target, String purpose, String code, Map<String, Object> data) {
            this.token = token;
            this.target = target;
            this.purpose = purpose;
            this.code = code;
            this.data = data;
        }
    }

    static final long ACCESS_TTL = Long.getLong("exchange.stub.tokenTtlMillis", 3_600_000L);

    final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> byId = new LinkedHashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Integer> accessOwner = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Set<String> anonymousTokens = new LinkedHashSet<>();
    final Map<String, Pending> pending = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, Integer> twofaSessions = new HashMap<>();
    private int nextId = 100001;

    Account create(String email, String phone, String password, String country) {
        Account a = new Account(nextId++);
        a.email = email == null ? "" : email.trim().toLowerCase();
        a.phone = phone == null ? "" : phone.replace("+", "").trim();
        a.password = password;
        a.country = country == null || country.isBlank() ? "US" : country;
        a.username = "user" + a.uuid;
        a.referralCode = "R" + Integer.toString(a.uuid, 36).toUpperCase();
        a.emailVerified = !a.email.isEmpty();
        a.phoneVerified = !a.phone.isEmpty();
        byId.put(a.uuid, a);
        return a;
    }

    Account find(String login) {
        if (login == null || login.isBlank()) {
            return null;
        }
        String l = login.trim().toLowerCase().replace("+", "");
        for (Account a : byId.values()) {
            if (a.email.equals(l) || (!a.phone.isEmpty() && a.phone.equals(l))) {
                return a;
            }
        }
        return null;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String code(String target) {
        String c = String.format("%06d", random.nextInt(1_000_000));
        lastCode.put(target, c);
        // Nothing is sent to the email or phone here. The code only goes to standard output, and
        // lastCode keeps the latest code for each target, so a tester reads it from the log to
        // finish sign-up, reset or profile steps.
        System.out.println("[exchange-stub] verification code for " + target + ": " + c);
        return c;
    }

    Pending startPending(String target, String purpose, Map<String, Object> data) {
        Pending p = new Pending(token(16), target, purpose, code(target), data);
        pending.put(p.token, p);
        return p;
    }

    /** The pending entry of a target and purpose (the latest one), if any. */
    Pending pendingFor(String target, String purpose) {
        Pending found = null;
        for (Pending p : pending.values()) {
            if (p.target.equals(target) && p.purpose.equals(purpose)) {
                found = p;
            }
        }
        return found;
    }

    /** New access and refresh tokens for an account. */
    Map<String, Object> issue(Account a) {
        String access = token(24);
        String refresh = token(24);
        accessTokens.put(access, System.currentTimeMillis() + ACCESS_TTL);
        accessOwner.put(access, a.uuid);
        refreshTokens.put(refresh, a.uuid);
        return obj("accessToken", access, "refreshToken", refresh);
    }

    /** The account of a valid access token; null when missing, unknown or expired. */
    Account byAccess(String header) {
        if (header == null || header.isBlank()) {
            return null;
        }
        String t = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        Long exp = accessTokens.get(t);
        if (exp == null || exp < System.currentTimeMillis()) {
            return null;
        }
        return byId.get(accessOwner.get(t));
    }

    void revoke(Account a) {
        accessOwner.entrySet().removeIf(e -> {
            boolean mine = e.getValue() == a.uuid;
            if (mine) {
                accessTokens.remove(e.getKey());
            }
            return mine;
        });
        refreshTokens.values().removeIf(v -> v == a.uuid);
    }

    /** The RFC 6238 code (30 s steps, 6 digits, HMAC-SHA1) of a hex secret at a time. */
    static String totp(String secretHex, long millis) {
        try {
            byte[] key = new java.math.BigInteger(secretHex, 16).toByteArray();
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30_000L).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Accepts the current 30 s step and its neighbours. */
    static boolean totpMatches(String secretHex, String code) {
        long now = System.currentTimeMillis();
        for (long d = -1; d <= 1; d++) {
            if (totp(secretHex, now + d * 30_000L).equals(code == null ? "" : code.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Base32 of a hex secret, as authenticator apps take it. */
    static String base32(String secretHex) {
        byte[] b = new java.math.BigInteger(secretHex, 16).toByteArray();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder sb = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte x : b) {
            buffer = (buffer << 8) | (x & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(alphabet.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        // The result has no '=' padding, unlike RFC 4648 Base32, which pads to a multiple of eight
        // characters. Authenticator apps take the key unpadded.
        if (bits > 0) {
            sb.append(alphabet.charAt((buffer << (5 - bits)) & 31));
        }
        return sb.toString();
    }
}
