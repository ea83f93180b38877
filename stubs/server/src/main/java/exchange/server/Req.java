// Stand-in exchange server (stubs/server): one REST request as the handlers read it.
package exchange.server;

import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, Object> body;
    final String authorization;
    final String language;
    final Map<String, String> params;
    private final Accounts accounts;

    Req(String method, String path, Map<String, String> query, Map<String, Object> body, String authorization,
            String language, Map<String, String> params, Accounts accounts) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.authorization = authorization;
        this.language = language;
        this.params = params;
        this.accounts = accounts;
    }

    /** The signed-in account; a missing, unknown or expired access token answers 401. */
    Accounts.Account user() {
        Accounts.Account a = accounts.byAccess(authorization);
        if (a == null) {
            throw new ApiError(401, 401, "Unauthorized");
        }
        return a;
    }

    /** The signed-in account, or null for an anonymous caller. */
    Accounts.Account userOrNull() {
        return accounts.byAccess(authorization);
    }

    String str(String key) {
        return Json.str(body, key);
    }

    String q(String key) {
        String v = query.get(key);
        return v == null ? "" : v;
    }
}
