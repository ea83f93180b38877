// Stand-in exchange server (stubs/server): balances and overviews, deposit addresses, withdrawals
// with their email-code confirmation, spot <-> futures transfers and the wallet history.
package exchange.server;

import static exchange.server.Json.obj;

import exchange.server.Accounts.Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WalletApi {
    private final ExchangeServer s;
    private final Market m;

    WalletApi(ExchangeServer s) {
        this.s = s;
        this.m = s.market;
    }

    void routes() {
        s.add("GET", "wallet/overview", r -> overview(r.user()));
        s.add("GET", "wallet/spot-overview", r -> {
            Account a = r.user();
            BigDecimal total = spotTotal(a);
            BigDecimal change = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal[]> e : a.spot.entrySet()) {
                Market.Pair p = m.spot.get(e.getKey() + "_USDT");
                if (p != null && p.open > 0) {
                    BigDecimal qty = e.getValue()[0].add(e.getValue()[1]);
                    change = change.add(qty.multiply(BigDecimal.valueOf(p.last - p.open)));
                }
            }
            return obj("balanceChange", Json.round(change, 2), "spotBalance", Json.round(total, 2),
                    "yesterdayPnl", Json.round(change, 2).doubleValue());
        });
        s.add("GET", "wallet/staking-overview", r -> {
            BigDecimal[] t = stakingTotals(r.user());
            return obj("interestBalance", Json.round(t[1], 8), "stakingBalance", Json.round(t[0], 8));
        });
        s.add("GET", "staking/history", r -> Json.page(stakings(r.user(), r.q("status")), r.query));
        s.add("GET", "user/spot-balance-list", r -> balances(r.user()));
        s.add("GET", "wallet/transaction", r -> Json.page(transactions(r.user(), r.query), r.query));
        s.add("GET", "wallet/deposit-detail", r -> detail(r.user(), r.q("id"), "deposit"));
        s.add("GET", "wallet/withdrawal-detail", r -> detail(r.user(), r.q("id"), "withdraw"));
        s.add("POST", "wallet/deposit-address", this::depositAddress);
        s.add("GET", "wallet/recent-transaction", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> ad : r.user().addresses) {
                if (r.q("coin").isEmpty() || r.q("coin").equalsIgnoreCase(String.valueOf(ad.get("coin")))) {
                    l.add(ad);
                }
            }
            return l;
        });
        s.add("POST", "wallet/withdraw-fund", this::withdraw);
        s.add("PUT", "wallet/confirm-withdraw", this::confirm);
        s.add("POST", "wallet/resend-withdraw-code", r -> {
            Account a = r.user();
            Accounts.Pending p = pending(a, r);
            p.code = s.accounts.code(a.login());
            return obj("session_id", p.token);
        });
        s.add("POST", "wallet/escalate-withdrawal", r -> {
            Map<String, Object> tx = detail(r.user(), r.str("id"), "withdraw");
            if (!"Processing".equals(tx.get("status"))) {
                throw ApiError.bad("Only a processing withdrawal can be escalated");
            }
            tx.put("status", "Escalated");
            return tx;
        });
        s.add("POST", "user/transfer", this::transfer);
        s.add("GET", "wallet/trading-bonus-history", r -> Json.page(r.user().bonuses, r.query));
    }

    BigDecimal spotTotal(Account a) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal[]> e : a.spot.entrySet()) {
            total = total.add(e.getValue()[0].add(e.getValue()[1]).multiply(m.usdt(e.getKey())));
        }
        return total;
    }

    /** The user's stakings, with active and complete as of now; status "active" or "complete" keeps those only. */
    static List<Map<String, Object>> stakings(Account a, String status) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> st : a.stakings) {
            boolean active = java.time.Instant.parse((String) st.get("end_date")).isAfter(java.time.Instant.now());
            st.put("active", active);
            st.put("complete", !active);
            if (status.isEmpty() || (status.equalsIgnoreCase("active") ? active : !active)) {
                l.add(st);
            }
        }
        return l;
    }

    /** In USDT: what the active stakings hold and the interest they have earned so far (apy pro rata to the days run). */
    BigDecimal[] stakingTotals(Account a) {
        BigDecimal staked = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        for (Map<String, Object> st : stakings(a, "active")) {
            BigDecimal value = ((BigDecimal) st.get("amount")).multiply(m.usdt((String) st.get("coin")));
            long millis = java.time.Duration.between(java.time.Instant.parse((String) st.get("start_date")), java.time.Instant.now()).toMillis();
            staked = staked.add(value);
            interest = interest.add(value.multiply(BigDecimal.valueOf((Double) st.get("apy") / 100 * millis / 86_400_000d / 365)));
        }
        return new BigDecimal[] {staked, interest};
    }

    private Object overview(Account a) {
        return obj("earn", Json.round(stakingTotals(a)[0], 2), "future", Json.round(s.futuresEngine.equity(a), 2), "reward", BigDecimal.ZERO,
                "spot", Json.round(spotTotal(a), 2));
    }

    /** Every coin, held or not, as the app's SpotBalance model reads it. */
    List<Object> balances(Account a) {
        List<Object> l = new ArrayList<>();
        for (Market.Coin c : m.coins.values()) {
            BigDecimal[] w = a.wallet(c.symbol);
            l.add(obj("amount", Json.round(w[0], c.precision), "bamount", c.precision, "currency", c.symbol,
                    "currentprice", m.usdt(c.symbol), "inorder", Json.round(w[1], c.precision), "name", c.name,
                    "networks", m.networks(c), "precision", c.precision, "wallet_precision", c.precision,
                    "tag", null, "tag_req", c.symbol.equals("XRP"), "wlabel", c.symbol.equals("XRP") ? "Tag" : null,
                    "iwfee", BigDecimal.ZERO, "iw_min_limit", m.fee(c), "iw_max_limit", new BigDecimal("1000000")));
        }
        return l;
    }

    private static List<Map<String, Object>> transactions(Account a, Map<String, String> q) {
        List<Map<String, Object>> l = new ArrayList<>();
        // The app asks its withdrawals tab for type=withdrawal; the rows are typed "withdraw".
        String type = q.getOrDefault("type", "").replaceFirst("^withdrawal$", "withdraw");
        String coin = q.getOrDefault("coin", "");
        String status = q.getOrDefault("status", "");
        for (Map<String, Object> tx : a.transactions) {
            if ((type.isEmpty() || type.equalsIgnoreCase("all") || type.equalsIgnoreCase(String.valueOf(tx.get("type"))))
                    && (coin.isEmpty() || coin.equalsIgnoreCase(String.valueOf(tx.get("coin"))))
                    && (status.isEmpty() || status.equalsIgnoreCase(String.valueOf(tx.get("status"))))) {
                l.add(tx);
            }
        }
        return l;
    }

    private static Map<String, Object> detail(Account a, String id, String type) {
        for (Map<String, Object> tx : a.transactions) {
            if (String.valueOf(tx.get("id")).equals(id) && type.equals(tx.get("type"))) {
                return tx;
            }
        }
        throw ApiError.bad("No such " + type);
    }

    private Market.Coin coin(String symbol) {
        Market.Coin c = m.coins.get(symbol.toUpperCase());
        if (c == null) {
            throw ApiError.bad("Unknown coin " + symbol);
        }
        return c;
    }

    private String network(Market.Coin c, String network) {
        if (network.isEmpty()) {
            return c.networks.get(0);
        }
        for (String n : c.networks) {
            if (n.equalsIgnoreCase(network)) {
                return n;
            }
        }
        throw ApiError.bad(c.symbol + " has no network " + network);
    }

    /** The account's own address for a coin and network (the same on every call). */
    private Object depositAddress(Req r) {
        Account a = r.user();
        Market.Coin c = coin(r.str("coin"));
        String n = network(c, r.str("network"));
        String hex;
        try {
            hex = String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256")
                    .digest((a.uuid + ":" + c.symbol + ":" + n).getBytes(java.nio.charset.StandardCharsets.UTF_8)))).substring(0, 40);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String address = n.equals("ERC20") || n.equals("BEP20") ? "0x" + hex
                : n.equals("TRC20") ? "T" + hex.replace('0', 'a').replace('l', 'k').substring(0, 33)
                : c.symbol.toLowerCase() + "1" + hex.substring(0, 38);
        return obj("address", address, "coin", c.symbol, "deposit", true, "dfee", 0, "dmax", new BigDecimal("1000000"),
                "dmin", m.fee(c), "legacyaddress", address, "name", c.name, "network", n, "status", "active",
                "tag", c.symbol.equals("XRP") ? String.valueOf(a.uuid) : "");
    }

    private Object withdraw(Req r) {
        Account a = r.user();
        Market.Coin c = coin(r.str("coin"));
        BigDecimal amount = Json.dec(r.body, "amount");
        if (amount == null || amount.signum() <= 0) {
            throw ApiError.bad("Enter a valid amount");
        }
        boolean external = r.str("type").isEmpty() || r.str("type").equals("external");
        String n = external ? network(c, r.str("network")) : "internal";
        Account to = null;
        if (external) {
            if (!r.str("address").matches(Market.addressFormat(n))) {
                throw ApiError.bad("Invalid " + n + " address");
            }
        } else {
            to = s.accounts.byId.get(Json.intOf(r.str("uuid"), -1));
            if (to == null) {
                to = s.accounts.find(r.str("uuid"));
            }
            if (to == null || to == a) {
                throw ApiError.bad("No such user");
            }
        }
        BigDecimal fee = external ? m.fee(c) : BigDecimal.ZERO;
        if (external && amount.compareTo(fee.multiply(BigDecimal.valueOf(2))) < 0) {
            throw ApiError.bad("The minimum withdrawal is " + fee.multiply(BigDecimal.valueOf(2)).toPlainString() + " " + c.symbol);
        }
        BigDecimal[] w = a.wallet(c.symbol);
        if (w[0].compareTo(amount) < 0) {
            throw ApiError.bad("Insufficient " + c.symbol + " balance");
        }
        w[0] = w[0].subtract(amount);
        w[1] = w[1].add(amount);
        Map<String, Object> tx = obj("id", s.trading.nextTx++, "type", "withdraw", "coin", c.symbol, "amount", amount,
                "fee", fee, "network", n, "address", external ? r.str("address") : String.valueOf(to.uuid),
                "tag", r.str("tag").isEmpty() ? null : r.str("tag"), "status", "Processing", "txid", s.accounts.token(16),
                "txhash", null, "note", r.str("note"), "email_confirmation", 0, "timestamp", Json.now(),
                "block_explorer", s.mediaUrl() + "pages/explorer.html", "to_uuid", to == null ? null : to.uuid);
        a.transactions.add(0, tx);
        Accounts.Pending p = s.accounts.startPending(a.login(), "withdraw:" + a.uuid, obj("id", tx.get("id")));
        return ExchangeServer.Reply.of(201, "Verification code sent", obj("session_id", p.token, "id", tx.get("id")));
    }

    private Accounts.Pending pending(Account a, Req r) {
        Accounts.Pending p = s.accounts.pending.get(r.str("session_id"));
        if (p == null) {
            p = s.accounts.pendingFor(a.login(), "withdraw:" + a.uuid);
        }
        if (p == null || !p.purpose.equals("withdraw:" + a.uuid)) {
            throw new ApiError(400, 419, "Withdrawal session expired");
        }
        return p;
    }

    /** Any "*code*" field of the body that matches the emailed code (and the 2FA code when 2FA is on) confirms. */
    private Object confirm(Req r) {
        Account a = r.user();
        Accounts.Pending p = pending(a, r);
        boolean emailOk = false;
        boolean twofaOk = !a.twofa;
        for (Map.Entry<String, Object> e : r.body.entrySet()) {
            if (e.getKey().contains("code")) {
                String v = String.valueOf(e.getValue()).trim();
                emailOk |= v.equals(p.code);
                twofaOk |= a.twofa && Accounts.totpMatches(a.twofaSecret, v);
            }
        }
        if (!emailOk || !twofaOk) {
            throw ApiError.bad("Invalid verification code");
        }
        s.accounts.pending.remove(p.token);
        Map<String, Object> tx = detail(a, String.valueOf(p.data.get("id")), "withdraw");
        Market.Coin c = coin((String) tx.get("coin"));
        BigDecimal amount = (BigDecimal) tx.get("amount");
        BigDecimal[] w = a.wallet(c.symbol);
        w[1] = w[1].subtract(amount).max(BigDecimal.ZERO);
        tx.put("status", "Completed");
        tx.put("email_confirmation", 1);
        tx.put("txhash", s.accounts.token(32));
        if (tx.get("to_uuid") != null) {
            Account to = s.accounts.byId.get((Integer) tx.get("to_uuid"));
            to.wallet(c.symbol)[0] = to.wallet(c.symbol)[0].add(amount);
            s.trading.deposit(to, c.symbol, amount, "internal");
        } else {
            a.addresses.removeIf(ad -> ad.get("address").equals(tx.get("address")));
            a.addresses.add(0, obj("address", tx.get("address"), "coin", c.symbol, "currency", c.symbol,
                    "display", tx.get("address"), "eth_token", "ERC20".equals(tx.get("network")), "name", c.name,
                    "network", tx.get("network"), "status", "active", "tag", tx.get("tag") == null ? "" : tx.get("tag")));
        }
        s.trading.pushBalance(a, c.symbol, amount.negate());
        s.trading.notify(a, "Withdrawal completed", amount.toPlainString() + " " + c.symbol + " sent.", "wallet");
        return tx;
    }

    /** side "sf" moves USDT from spot to futures, "fs" back. */
    private Object transfer(Req r) {
        Account a = r.user();
        String side = r.str("side");
        BigDecimal amount = Json.dec(r.body, "amount");
        if (amount == null || amount.signum() <= 0 || !(side.equals("sf") || side.equals("fs"))) {
            throw ApiError.bad("Enter a valid amount and direction");
        }
        amount = amount.setScale(2, RoundingMode.DOWN);
        BigDecimal[] w = a.wallet("USDT");
        if (side.equals("sf")) {
            if (w[0].compareTo(amount) < 0) {
                throw ApiError.bad("Insufficient USDT balance");
            }
            w[0] = w[0].subtract(amount);
            a.futures = a.futures.add(amount);
        } else {
            if (s.futuresEngine.available(a).compareTo(amount) < 0) {
                throw ApiError.bad("Insufficient futures balance");
            }
            a.futures = a.futures.subtract(amount);
            w[0] = w[0].add(amount);
        }
        a.transactions.add(0, obj("id", s.trading.nextTx++, "type", "transfer", "coin", "USDT", "spot_coin", "USDT", "future_coin", "USDT",
                "amount", amount, "fee", BigDecimal.ZERO, "side", side, "status", "Completed", "timestamp", Json.now()));
        s.futuresEngine.tx(a, "USDT", 1, side.equals("sf") ? "Transfer in" : "Transfer out", side.equals("sf") ? amount : amount.negate());
        s.trading.pushBalance(a, "USDT", side.equals("sf") ? amount.negate() : amount);
        s.toUser(a.uuid, "futures_user_balances", obj("balance", s.futuresEngine.available(a)));
        return ExchangeServer.Reply.of(200, "Transfer completed", obj("spot", w[0], "futures", a.futures));
    }
}
