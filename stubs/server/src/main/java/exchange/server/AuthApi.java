// Stand-in exchange server (stubs/server): sign-up with code verification, login with captcha
// and the 2FA step, password reset, tokens and refresh, profile, security and device settings.
package exchange.server;

import static exchange.server.Json.list;
import static exchange.server.Json.obj;

import exchange.server.Accounts.Account;
import exchange.server.Accounts.Pending;
import exchange.server.ExchangeServer.Reply;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AuthApi {
    private static final int MAX_FAILED = 5;
    private final ExchangeServer s;
    private final Accounts accounts;

    AuthApi(ExchangeServer s) {
        this.s = s;
        this.accounts = s.accounts;
    }

    void routes() {
        s.add("POST", "auth/pre-check", this::preCheck);
        s.add("POST", "auth/resend-pre-check", r -> resend(r, "signup"));
        s.add("POST", "auth/verify-code", this::verifyCode);
        s.add("POST", "auth/signup", this::signUp);
        s.add("POST", "auth/login", this::login);
        s.add("POST", "auth/verify-twofa", this::verifyTwoFa);
        s.add("POST", "auth/qr-login", r -> {
            // In this stub, any non-blank token from a signed-in user is approved. No QR session
            // is looked up or bound, and the call signs in no other device.
            r.user();
            if (r.str("token").isBlank()) {
                throw ApiError.bad("QR code is not valid");
            }
            return obj("approved", true);
        });
        s.add("POST", "auth/logout", r -> {
            Account a = r.userOrNull();
            if (a != null) {
                accounts.revoke(a);
            }
            return obj();
        });
        s.add("POST", "auth/refresh", this::refresh);
        s.add("POST", "auth/forgot-password", this::forgotPassword);
        s.add("POST", "auth/resend-forgot-password", r -> resend(r, "forgot"));
        s.add("POST", "auth/reset-password", this::resetPassword);
        s.add("POST", "auth/send-profile-code", this::sendProfileCode);
        s.add("POST", "auth/verify-profile-code", this::verifyProfileCode);
        s.add("PUT", "user/change-password", this::changePassword);
        s.add("GET", "user/profile", r -> userJson(s, r.user(), null));
        s.add("PUT", "user/update-profile", this::updateProfile);
        s.add("PUT", "user/update-userprofile", this::updateUserProfile);
        s.add("POST", "user/verify-userprofile", this::verifyProfileCode);
        s.add("PUT", "user/resend-userprofile", this::sendProfileCode);
        s.add("GET", "user/upload-link", this::uploadLink);
        s.add("GET", "user/get-twofa", this::getTwoFa);
        s.add("PUT", "user/enable-twofa", this::enableTwoFa);
        s.add("PUT", "user/disable-twofa", this::disableTwoFa);
        s.add("GET", "user/login-histories", r -> Json.page(r.user().logins, r.query));
        s.add("GET", "user/failed-attempt", r -> {
            Account a = r.userOrNull();
            int failed = a == null ? 0 : a.failedLogins;
            return obj("blocked", failed >= MAX_FAILED, "remainAttempt", Math.max(0, MAX_FAILED - failed));
        });
        s.add("GET", "user/device", r -> Json.page(r.user().devices, r.query));
        s.add("POST", "user/device-token", r -> {
            Account a = r.user();
            Map<String, Object> d = device(a, r.str("device"), r.str("device"));
            d.put("device_token", r.str("device_token"));
            return d;
        });
        s.add("DELETE", "user/remove-device", this::removeDevice);
        s.add("DELETE", "user/account", this::deleteAccount);
    }

    /** The app's User model. */
    static Map<String, Object> userJson(ExchangeServer s, Account a, Map<String, Object> token) {
        List<Object> avatars = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            avatars.add(obj("id", i, "url", s.mediaUrl() + "avatars/avatar" + i + ".png", "image", s.mediaUrl() + "avatars/avatar" + i + ".png"));
        }
        // The VIP level, its fees and the feature flags other than derivative_quiz are fixed
        // values. They are the same for every account, whatever it trades.
        return obj("active", true, "address", a.address, "antiphishing_code", a.antiphishing, "available_avatars", avatars,
                "avatar", a.avatar, "child", false, "corp_kyc", false, "country", a.country, "currency", a.currency,
                "email", a.email, "emailverified", a.emailVerified, "firstname", a.firstname, "id", a.uuid,
                "ipverification", false, "kyc_provider", "internal", "kycverified", a.kycLevel >= 1, "language", a.language,
                "lastname", a.lastname, "level", obj("amount", 0.0, "coin", "USDT", "level_name", "VIP 0", "mfee", 0.1, "tfee", 0.1),
                "parent", false, "parent_id", 0, "parent_name", null, "phonenumber", a.phone, "phoneverified", a.phoneVerified,
                "referralcode", a.referralCode, "tenancy_name", "default", "token", token == null ? obj() : token,
                "twofaenabled", a.twofa, "type", "individual", "usebonus", false, "username", a.username, "usetokens", false,
                "uuid", a.uuid, "general_survey", a.generalSurvey, "kyc_level", a.kycLevel,
                "feature_config", obj("general_survey", true, "derivative_quiz", a.derivativeQuiz));
    }

    /** The app's LoginResponse model, with new tokens. */
    private Map<String, Object> loginResponse(Account a, Req r) {
        Map<String, Object> token = accounts.issue(a);
        a.failedLogins = 0;
        String device = r.str("device_name").isBlank() ? r.str("device") : r.str("device_name");
        device(a, device.isBlank() ? "mobile" : device, r.str("device"));
        // The IP, OS and device type in this login record are fixed values, not read from the
        // request.
        a.logins.add(0, obj("country", a.country, "device", device.isBlank() ? "mobile" : device, "device_type", "Mobile",
                "ip", "127.0.0.1", "os", "Android", "platform", "mobile", "timestamp", Json.now()));
        s.trading.notify(a, "Login", "New login from " + (device.isBlank() ? "a mobile device" : device) + ".", "security");
        return obj("config", PublicApi.config(s), "permission", PublicApi.permission(), "token", token, "user", userJson(s, a, token));
    }

    private Map<String, Object> device(Account a, String name, String type) {
        for (Map<String, Object> d : a.devices) {
            if (name.equals(d.get("device_name"))) {
                d.put("timestamp", Json.now());
                return d;
            }
        }
        Map<String, Object> d = obj("id", a.devices.size() + 1, "device", type.isBlank() ? "mobile" : type, "device_name", name,
                "device_type", "android", "ip", "127.0.0.1", "os", "Android", "timestamp", Json.now(), "current", a.devices.isEmpty());
        a.devices.add(d);
        return d;
    }

    /** The email, or the phone number without '+', that a request names. */
    private static String target(Req r) {
        String email = r.str("email").trim().toLowerCase();
        return email.isEmpty() ? r.str("phonenumber").replace("+", "").trim() : email;
    }

    /** The captcha stand-in's pass token must be there; nothing else can be checked here. */
    @SuppressWarnings("unchecked")
    private static void captcha(Req r) {
        Object c = r.body.get("captcha");
        if (!(c instanceof Map) || Json.str((Map<String, Object>) c, "pass_token").isBlank()) {
            throw ApiError.bad("Captcha verification failed");
        }
    }

    private Object preCheck(Req r) {
        captcha(r);
        String target = target(r);
        if (target.isEmpty() || r.str("password").length() < 8) {
            throw ApiError.bad(target.isEmpty() ? "Email or phone number is required" : "Password must have at least 8 characters");
        }
        if (accounts.find(target) != null) {
            throw ApiError.bad("An account with " + target + " already exists");
        }
        Pending p = accounts.startPending(target, "signup", r.body);
        return Reply.of(201, "Verification code sent", obj("token", p.token));
    }

    private Object resend(Req r, String purpose) {
        Pending p = accounts.pending.get(r.str("token"));
        if (p == null) {
            p = accounts.pendingFor(target(r), purpose);
        }
        if (p == null) {
            throw ApiError.bad("Nothing to resend");
        }
        p.code = accounts.code(p.target);
        return obj("token", p.token);
    }

    private Pending checkCode(Pending p, String code) {
        if (p == null) {
            throw ApiError.bad("Verification expired, please start again");
        }
        if (!p.code.equals(code.trim())) {
            throw ApiError.bad("Invalid verification code");
        }
        return p;
    }

    /** A signed-up account with its starting balances. */
    private Account register(Pending p) {
        Map<String, Object> d = p.data;
        String email = Json.str(d, "email");
        Account referrer = null;
        for (Account x : accounts.byId.values()) {
            if (x.referralCode.equalsIgnoreCase(Json.str(d, "referral_code"))) {
                referrer = x;
            }
        }
        return s.trading.newAccount(email, email.isEmpty() ? p.target : "", Json.str(d, "password"), Json.str(d, "country"),
                referrer);
    }

    private Object signUp(Req r) {
        Pending p = checkCode(accounts.pending.get(r.str("token")), r.str("verification_code"));
        accounts.pending.remove(p.token);
        return Reply.of(201, "Account created", loginResponse(register(p), r));
    }

    /** A code for a target: a password reset answers its reset token, a sign-up signs in. */
    private Object verifyCode(Req r) {
        String target = target(r);
        Pending p = accounts.pending.get(r.str("token"));
        if (p == null) {
            p = accounts.pendingFor(target, "forgot");
        }
        if (p == null) {
            p = accounts.pendingFor(target, "signup");
        }
        checkCode(p, r.str("code"));
        if (p.purpose.equals("forgot")) {
            Pending reset = accounts.startPending(p.target, "reset", p.data);
            accounts.pending.remove(p.token);
            return obj("token", reset.token);
        }
        accounts.pending.remove(p.token);
        return Reply.of(201, "Account created", loginResponse(register(p), r));
    }

    private Object login(Req r) {
        captcha(r);
        Account a = accounts.find(target(r));
        if (a != null && a.failedLogins >= MAX_FAILED) {
            throw new ApiError(400, 423, "Too many failed attempts. Reset your password to sign in.");
        }
        if (a == null || !a.password.equals(r.str("password"))) {
            if (a != null) {
                a.failedLogins++;
            }
            throw ApiError.bad("Incorrect email, phone number or password");
        }
        if (a.twofa) {
            String session = accounts.token(16);
            accounts.twofaSessions.put(session, a.uuid);
            throw new ApiError(400, 411, "Two-factor authentication required", obj("session_id", session));
        }
        return loginResponse(a, r);
    }

    private Object verifyTwoFa(Req r) {
        Integer uuid = accounts.twofaSessions.get(r.str("session_id"));
        Account a = uuid == null ? null : accounts.byId.get(uuid);
        if (a == null) {
            throw new ApiError(400, 419, "Session expired, please sign in again");
        }
        if (!Accounts.totpMatches(a.twofaSecret, r.str("code"))) {
            throw ApiError.bad("Invalid two-factor code");
        }
        accounts.twofaSessions.remove(r.str("session_id"));
        return loginResponse(a, r);
    }

    private Object refresh(Req r) {
        Integer uuid = accounts.refreshTokens.remove(r.str("refreshToken"));
        Account a = uuid == null ? null : accounts.byId.get(uuid);
        if (a == null) {
            throw new ApiError(401, 401, "Invalid refresh token");
        }
        return accounts.issue(a);
    }

    private Object forgotPassword(Req r) {
        captcha(r);
        String target = target(r);
        if (accounts.find(target) == null) {
            throw ApiError.bad("No account with " + target);
        }
        Pending p = accounts.startPending(target, "forgot", obj());
        return obj("token", p.token);
    }

    private Object resetPassword(Req r) {
        Pending p = accounts.pending.get(r.str("token"));
        if (p == null || !p.purpose.equals("reset")) {
            throw new ApiError(400, 419, "Reset link expired, please start again");
        }
        String password = r.str("password");
        if (password.length() < 8 || (!r.str("repeat_password").isEmpty() && !password.equals(r.str("repeat_password")))) {
            throw ApiError.bad("Passwords must match and have at least 8 characters");
        }
        Account a = accounts.find(p.target);
        a.password = password;
        a.failedLogins = 0;
        accounts.revoke(a);
        accounts.pending.remove(p.token);
        return obj();
    }

    private Object changePassword(Req r) {
        Account a = r.user();
        if (!a.password.equals(r.str("old_password"))) {
            throw ApiError.bad("Current password is incorrect");
        }
        if (a.twofa && !Accounts.totpMatches(a.twofaSecret, r.str("code"))) {
            throw ApiError.bad("Invalid two-factor code");
        }
        String password = r.str("password");
        if (password.length() < 8 || !password.equals(r.str("confirm_password"))) {
            throw ApiError.bad("Passwords must match and have at least 8 characters");
        }
        a.password = password;
        // The app keeps the session going on the tokens this answers.
        return accounts.issue(a);
    }

    /** A code to the email or phone being added or changed (or to the account's own, when none is named). */
    private Object sendProfileCode(Req r) {
        Account a = r.user();
        String target = target(r);
        if (target.isEmpty()) {
            target = a.login();
        }
        Account other = accounts.find(target);
        if (other != null && other != a) {
            throw ApiError.bad(target + " is already used by another account");
        }
        Pending p = accounts.startPending(target, "profile:" + a.uuid, r.body);
        return obj("token", p.token);
    }

    private Object verifyProfileCode(Req r) {
        Account a = r.user();
        String target = target(r);
        Pending p = accounts.pending.get(r.str("token"));
        if (p == null) {
            p = target.isEmpty() ? null : accounts.pendingFor(target, "profile:" + a.uuid);
        }
        if (p == null) {
            for (Pending x : accounts.pending.values()) {
                if (x.purpose.equals("profile:" + a.uuid)) {
                    p = x;
                }
            }
        }
        checkCode(p, r.str("code"));
        accounts.pending.remove(p.token);
        if (p.target.contains("@")) {
            a.email = p.target;
            a.emailVerified = true;
        } else if (!p.target.equals(a.login()) || !a.phone.isEmpty()) {
            a.phone = p.target;
            a.phoneVerified = true;
        }
        for (String k : List.of("firstname", "lastname", "address", "country")) {
            if (!Json.str(p.data, k).isEmpty()) {
                updateField(a, k, Json.str(p.data, k));
            }
        }
        Map<String, Object> user = userJson(s, a, null);
        s.toUser(a.uuid, "user_profile", user);
        return user;
    }

    private static void updateField(Account a, String k, String v) {
        switch (k) {
            case "firstname": a.firstname = v; break;
            case "lastname": a.lastname = v; break;
            case "address": a.address = v; break;
            case "country": a.country = v; break;
            case "currency": a.currency = v; break;
            case "language": a.language = v; break;
            case "username": a.username = v; break;
            case "antiphishing_code": a.antiphishing = v; break;
            case "avatar": a.avatar = Json.intOf(v, a.avatar); break;
            default: break;
        }
    }

    private Object updateProfile(Req r) {
        Account a = r.user();
        // A new email or phone number applies only once its code is verified: the code is sent to it, and 415 asks
        // the app for that step.
        if (!r.str("email").isEmpty() || !r.str("phonenumber").isEmpty() || !r.str("phone").isEmpty()) {
            sendProfileCode(r);
            throw new ApiError(400, 415, "Verify the new email or phone number first");
        }
        if (r.body.containsKey("username")) {
            String u = r.str("username").trim();
            for (Account x : accounts.byId.values()) {
                if (x != a && u.equalsIgnoreCase(x.username)) {
                    throw ApiError.bad("Username is taken");
                }
            }
            if (u.length() < 3) {
                throw ApiError.bad("Username must have at least 3 characters");
            }
        }
        for (String k : List.of("firstname", "lastname", "address", "country", "currency", "language", "username",
                "antiphishing_code", "avatar")) {
            if (r.body.containsKey(k)) {
                updateField(a, k, r.str(k));
            }
        }
        if (r.body.containsKey("general_survey")) {
            a.generalSurvey = Boolean.parseBoolean(r.str("general_survey"));
        }
        Map<String, Object> user = userJson(s, a, null);
        s.toUser(a.uuid, "user_profile", user);
        return user;
    }

    /** Personal details wait for a code to the account's email or phone before they apply. */
    private Object updateUserProfile(Req r) {
        Account a = r.user();
        Pending p = accounts.startPending(a.login(), "profile:" + a.uuid, r.body);
        return obj("token", p.token);
    }

    private Object uploadLink(Req r) {
        Account a = r.user();
        String ext = r.q("extension").isBlank() ? "jpg" : r.q("extension").replace(".", "");
        String key = a.uuid + "-" + accounts.token(6) + "." + ext;
        // The upload URL points at this server's own upload path. The key joins the account id
        // with 12 random hex characters, e.g. 100001-<12 hex>.jpg when no extension is given.
        String base = s.apiUrl().replace("/api/v1/", "/");
        return obj("uploadUrl", base + "upload/" + key, "key", key, "imageURL", s.mediaUrl() + "uploads/" + key);
    }

    private Object getTwoFa(Req r) {
        Account a = r.user();
        if (a.twofaSecret == null || !a.twofa) {
            a.twofaSecret = "1" + accounts.token(10);
        }
        String secret = Accounts.base32(a.twofaSecret);
        return obj("secret", secret, "url", "otpauth://totp/Exchange:" + a.login() + "?secret=" + secret + "&issuer=Exchange",
                "enabled", a.twofa);
    }

    private Object enableTwoFa(Req r) {
        Account a = r.user();
        captcha(r);
        if (a.twofaSecret == null || !Accounts.totpMatches(a.twofaSecret, r.str("code"))) {
            throw ApiError.bad("Invalid two-factor code");
        }
        a.twofa = true;
        s.toUser(a.uuid, "user_profile", userJson(s, a, null));
        // The app goes on with the tokens this answers (as for a password change).
        return accounts.issue(a);
    }

    private Object disableTwoFa(Req r) {
        Account a = r.user();
        if (!a.twofa || !Accounts.totpMatches(a.twofaSecret, r.str("code"))) {
            throw ApiError.bad("Invalid two-factor code");
        }
        a.twofa = false;
        s.toUser(a.uuid, "user_profile", userJson(s, a, null));
        return obj("enabled", false);
    }

    private Object removeDevice(Req r) {
        Account a = r.user();
        String id = r.str("id").isEmpty() ? r.str("device_id") : r.str("id");
        for (Iterator<Map<String, Object>> it = a.devices.iterator(); it.hasNext(); ) {
            Map<String, Object> d = it.next();
            if (String.valueOf(d.get("id")).equals(id) || String.valueOf(d.get("device_name")).equals(id)) {
                it.remove();
                return list(a.devices.toArray());
            }
        }
        throw ApiError.bad("No such device");
    }

    private Object deleteAccount(Req r) {
        Account a = r.user();
        if (!r.str("password").isEmpty() && !a.password.equals(r.str("password"))) {
            throw ApiError.bad("Password is incorrect");
        }
        if (a.twofa && !Accounts.totpMatches(a.twofaSecret, r.str("code"))) {
            throw ApiError.bad("Invalid two-factor code");
        }
        accounts.revoke(a);
        accounts.byId.remove(a.uuid);
        return obj();
    }
}
