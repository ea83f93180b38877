// Stand-in exchange server (stubs/server): the spot order engine. Market orders fill at once
// against the moving price, limit orders rest with their funds held and fill when the price
// reaches them, stop-limit orders turn into limit orders at their stop; fees, trades, balances,
// price alerts and the user socket events follow.
package exchange.server;

import static exchange.server.Json.obj;

import exchange.server.Accounts.Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Trading {
    static final BigDecimal FEE = new BigDecimal("0.001");
    private final ExchangeServer s;
    private long nextOrder = 5_000_001L;
    private long nextTrade = 9_000_001L;
    int nextTx = 700_001;

    Trading(ExchangeServer s) {
        this.s = s;
    }

    /** A new verified account with a starting balance (so a user can trade at once). */
    Account newAccount(String email, String phone, String password, String country, Account referrer) {
        Account a = s.accounts.create(email, phone, password, country);
        a.wallet("USDT")[0] = new BigDecimal("10000");
        a.wallet("BTC")[0] = new BigDecimal("0.25");
        a.wallet("ETH")[0] = new BigDecimal("2");
        a.futures = new BigDecimal("1000");
        a.favSpot.add("BTC_USDT");
        a.favSpot.add("ETH_USDT");
        a.favFutures.add("BTCUSDT");
        if (referrer != null) {
            a.referredBy = referrer.uuid;
            notify(referrer, "New referral", a.login() + " joined with your referral code.", "referral");
        }
        deposit(a, "USDT", new BigDecimal("10000"), "TRC20");
        notify(a, "Welcome", "Your account is ready. 10,000 USDT, 0.25 BTC and 2 ETH are in your spot wallet.", "system");
        return a;
    }

    void notify(Account a, String title, String body, String type) {
        a.notifications.add(0, obj("body", body, "id", a.notifications.size() + 1, "read", false, "timestamp", Json.now(),
                "title", title, "type", type));
    }

    /** A completed deposit row in the account's wallet history. */
    Map<String, Object> deposit(Account a, String coin, BigDecimal amount, String network) {
        Map<String, Object> tx = obj("id", nextTx++, "type", "deposit", "coin", coin, "amount", amount, "fee", BigDecimal.ZERO,
                "network", network, "address", Market.example(network), "tag", null, "status", "Completed",
                "txid", s.accounts.token(16), "txhash", s.accounts.token(32), "note", "", "email_confirmation", 1,
                "timestamp", Json.now(), "block_explorer", s.mediaUrl() + "pages/explorer.html");
        a.transactions.add(0, tx);
        return tx;
    }

    private Map<String, Object> find(Account a, String id) {
        for (Map<String, Object> o : a.orders) {
            if (String.valueOf(o.get("id")).equals(id)) {
                return o;
            }
        }
        return null;
    }

    static boolean open(Map<String, Object> o) {
        String st = String.valueOf(o.get("status"));
        return st.equals("open") || st.equals("partially_filled");
    }

    private static BigDecimal bd(Object o) {
        return new BigDecimal(String.valueOf(o));
    }

    private static int side(Req r) {
        String v = r.str("side").trim().toLowerCase();
        if (v.equals("0") || v.equals("buy") || v.equals("b")) {
            return 0;
        }
        if (v.equals("1") || v.equals("sell") || v.equals("s")) {
            return 1;
        }
        throw ApiError.bad("Side must be buy (0) or sell (1)");
    }

    private static BigDecimal positive(Req r, String key) {
        BigDecimal v = Json.dec(r.body, key);
        if (v == null || v.signum() <= 0) {
            throw ApiError.bad("Enter a valid " + key);
        }
        return v;
    }

    /** Takes funds from available into held, or fails when there are not enough. */
    private static void hold(Account a, String coin, BigDecimal amount) {
        BigDecimal[] w = a.wallet(coin);
        if (w[0].compareTo(amount) < 0) {
            throw ApiError.bad("Insufficient " + coin + " balance");
        }
        w[0] = w[0].subtract(amount);
        w[1] = w[1].add(amount);
    }

    private static void release(Account a, String coin, BigDecimal amount) {
        BigDecimal[] w = a.wallet(coin);
        BigDecimal r = amount.min(w[1]);
        w[1] = w[1].subtract(r);
        w[0] = w[0].add(r);
    }

    /** [type] as the app reads it: "l" limit, "m" market, "sl" a triggered stop-limit. */
    private Map<String, Object> newOrder(Account a, Market.Pair p, int side, String type, BigDecimal price, BigDecimal qty) {
        Map<String, Object> o = obj("id", String.valueOf(nextOrder++), "symbol", p.symbol, "s", side, "type", type,
                "p", price, "oq", qty, "q", qty, "filled_amount", BigDecimal.ZERO, "filled", 0.0, "avgprice", 0.0,
                "mfee", 0.1, "tfee", 0.1, "status", "open", "timestamp", Json.now(),
                "total", Json.round(price.multiply(qty), p.pricePrecision).toPlainString());
        a.orders.add(0, o);
        return o;
    }

    Object placeLimit(Req r) {
        Account a = r.user();
        Market.Pair p = s.market.spot(r.str("symbol"));
        int side = side(r);
        BigDecimal price = positive(r, "price").setScale(p.pricePrecision, RoundingMode.HALF_UP);
        BigDecimal qty = positive(r, "amount").setScale(p.amountPrecision, RoundingMode.DOWN);
        if (qty.signum() <= 0 || price.multiply(qty).compareTo(BigDecimal.ONE) < 0 && p.quote.equals("USDT")) {
            throw ApiError.bad("Order value is below the minimum");
        }
        hold(a, side == 0 ? p.quote : p.base, side == 0 ? price.multiply(qty) : qty);
        pushBalance(a, side == 0 ? p.quote : p.base, (side == 0 ? price.multiply(qty) : qty).negate());
        Map<String, Object> o = newOrder(a, p, side, "l", price, qty);
        // A limit that crosses the book fills at once at the market price.
        boolean crosses = side == 0 ? price.compareTo(p.ask()) >= 0 : price.compareTo(p.bid()) <= 0;
        if (crosses) {
            fill(a, p, o, side == 0 ? p.ask() : p.bid());
        } else {
            // Only a resting order goes to the user's open orders (the app lists an unknown id as a new one).
            pushOrder(a, o);
        }
        return ExchangeServer.Reply.of(201, crosses ? "Order filled" : "Order placed", o);
    }

    Object placeMarket(Req r) {
        Account a = r.user();
        boolean convert = r.str("placement").equals("quick-convert");
        Market.Pair p = s.market.spot(r.str("symbol"));
        int side = side(r);
        BigDecimal amount = positive(r, "amount");
        Map<String, Object> preview = preview(p, side, amount);
        BigDecimal price = (BigDecimal) preview.get("price");
        BigDecimal qty = side == 0 ? ((BigDecimal) preview.get("gettingAmount")).divide(BigDecimal.ONE.subtract(FEE), p.amountPrecision, RoundingMode.DOWN)
                : amount.setScale(p.amountPrecision, RoundingMode.DOWN);
        if (qty.signum() <= 0) {
            throw ApiError.bad("Amount is too small");
        }
        hold(a, side == 0 ? p.quote : p.base, side == 0 ? price.multiply(qty) : qty);
        Map<String, Object> o = newOrder(a, p, side, "m", price, qty);
        fill(a, p, o, price);
        if (convert) {
            a.converts.add(0, obj("id", o.get("id"), "symbol", p.symbol, "fee", Json.round(qty.multiply(price).multiply(FEE), 8),
                    "timestamp", Json.now(), "price", price, "amount", qty, "s", side, "base", side == 0 ? p.quote : p.base,
                    "tranfer", side == 0 ? p.base : p.quote));
            return ExchangeServer.Reply.of(201, "Converted " + amount.toPlainString() + " " + (side == 0 ? p.quote : p.base), o);
        }
        return ExchangeServer.Reply.of(201, "Order filled", o);
    }

    /** What a conversion of amount (quote for a buy, base for a sell) gives at the current price. */
    Map<String, Object> preview(Market.Pair p, int side, BigDecimal amount) {
        BigDecimal price = side == 0 ? p.ask() : p.bid();
        BigDecimal getting = side == 0 ? amount.divide(price, p.amountPrecision + 2, RoundingMode.DOWN)
                : amount.multiply(price);
        getting = Json.round(getting.multiply(BigDecimal.ONE.subtract(FEE)), side == 0 ? p.amountPrecision + 2 : p.pricePrecision);
        return obj("gettingAmount", getting, "gettingCurrency", side == 0 ? p.base : p.quote,
                "givenCurrency", side == 0 ? p.quote : p.base, "price", price);
    }

    Object placeStopLimit(Req r) {
        Account a = r.user();
        Market.Pair p = s.market.spot(r.str("symbol"));
        int side = side(r);
        BigDecimal price = positive(r, "price");
        BigDecimal stop = positive(r, "stop");
        BigDecimal qty = positive(r, "amount").setScale(p.amountPrecision, RoundingMode.DOWN);
        hold(a, side == 0 ? p.quote : p.base, side == 0 ? price.multiply(qty) : qty);
        pushBalance(a, side == 0 ? p.quote : p.base, (side == 0 ? price.multiply(qty) : qty).negate());
        Map<String, Object> o = obj("amount", qty, "id", String.valueOf(nextOrder++), "limit", price.toPlainString(), "mfee", 0.1,
                "side", side, "stop", stop.toPlainString(), "symbol", p.symbol, "tfee", 0.1, "timestamp", Json.now(),
                "above", stop.compareTo(p.price()) > 0);
        a.slOrders.add(0, o);
        s.toUser(a.uuid, "user_stoplimits", o);
        return ExchangeServer.Reply.of(201, "Stop-limit order placed", o);
    }

    Object cancel(Req r) {
        Account a = r.user();
        String id = r.str("trade_id").isEmpty() ? r.str("id") : r.str("trade_id");
        Map<String, Object> o = find(a, id);
        if (o == null || !open(o)) {
            throw ApiError.bad("Order is not open");
        }
        cancel(a, o);
        return ExchangeServer.Reply.of(200, "Order cancelled", o);
    }

    private void cancel(Account a, Map<String, Object> o) {
        Market.Pair p = s.market.spot((String) o.get("symbol"));
        BigDecimal q = bd(o.get("q"));
        boolean buy = ((Number) o.get("s")).intValue() == 0;
        release(a, buy ? p.quote : p.base, buy ? q.multiply(bd(o.get("p"))) : q);
        pushBalance(a, buy ? p.quote : p.base, buy ? q.multiply(bd(o.get("p"))) : q);
        o.put("status", "cancelled");
        // The app drops an open-order row whose update comes with no amount left.
        Map<String, Object> left = new java.util.LinkedHashMap<>(o);
        left.put("q", BigDecimal.ZERO);
        pushOrder(a, left);
    }

    Object cancelAll(Req r) {
        Account a = r.user();
        int n = 0;
        for (Map<String, Object> o : new ArrayList<>(a.orders)) {
            if (open(o)) {
                cancel(a, o);
                n++;
            }
        }
        return ExchangeServer.Reply.of(200, n + " orders cancelled", obj("cancelled", n));
    }

    Object cancelStopLimit(Req r) {
        Account a = r.user();
        String id = r.str("trade_id").isEmpty() ? r.str("id") : r.str("trade_id");
        for (Iterator<Map<String, Object>> it = a.slOrders.iterator(); it.hasNext(); ) {
            Map<String, Object> o = it.next();
            if (id.equals(String.valueOf(o.get("id"))) || id.isEmpty()) {
                it.remove();
                Market.Pair p = s.market.spot((String) o.get("symbol"));
                boolean buy = ((Number) o.get("side")).intValue() == 0;
                BigDecimal q = bd(o.get("amount"));
                release(a, buy ? p.quote : p.base, buy ? q.multiply(bd(o.get("limit"))) : q);
                pushBalance(a, buy ? p.quote : p.base, buy ? q.multiply(bd(o.get("limit"))) : q);
                // The app drops a stop-limit row whose update comes with no amount left.
                s.toUser(a.uuid, "user_stoplimits", obj("amount", BigDecimal.ZERO, "id", o.get("id"), "limit", o.get("limit"),
                        "side", o.get("side"), "stop", o.get("stop"), "symbol", o.get("symbol"), "timestamp", o.get("timestamp")));
                if (!id.isEmpty()) {
                    return ExchangeServer.Reply.of(200, "Order cancelled", o);
                }
            }
        }
        if (!id.isEmpty()) {
            throw ApiError.bad("Order is not open");
        }
        return ExchangeServer.Reply.of(200, "Orders cancelled", obj());
    }

    /** Fills what is left of an order at a price: moves held funds, takes the fee, records the trade. */
    private void fill(Account a, Market.Pair p, Map<String, Object> o, BigDecimal price) {
        BigDecimal q = bd(o.get("q"));
        boolean buy = ((Number) o.get("s")).intValue() == 0;
        BigDecimal limit = bd(o.get("p"));
        BigDecimal cost = q.multiply(price);
        BigDecimal fee;
        String feeCoin;
        if (buy) {
            a.wallet(p.quote)[1] = a.wallet(p.quote)[1].subtract(q.multiply(limit)).max(BigDecimal.ZERO);
            a.wallet(p.quote)[0] = a.wallet(p.quote)[0].add(q.multiply(limit).subtract(cost));
            fee = q.multiply(FEE);
            feeCoin = p.base;
            a.wallet(p.base)[0] = a.wallet(p.base)[0].add(q.subtract(fee));
        } else {
            a.wallet(p.base)[1] = a.wallet(p.base)[1].subtract(q).max(BigDecimal.ZERO);
            fee = cost.multiply(FEE);
            feeCoin = p.quote;
            a.wallet(p.quote)[0] = a.wallet(p.quote)[0].add(cost.subtract(fee));
        }
        BigDecimal filled = bd(o.get("filled_amount")).add(q);
        o.put("filled_amount", filled);
        o.put("q", BigDecimal.ZERO);
        o.put("filled", 100.0);
        o.put("avgprice", price.doubleValue());
        o.put("status", "filled");
        String feeText = Json.round(fee, 8).toPlainString();
        a.trades.add(0, obj("currency1", p.base, "currency2", p.quote, "fee", feeText, "feeString", feeText + " " + feeCoin,
                "feecoin", feeCoin, "id", o.get("id"), "ordertype", o.get("type"), "p", price, "q", q, "rewardfee", 0.0,
                "s", buy ? 0 : 1, "symbol", p.symbol, "timestamp", Json.now(), "tokenfee", BigDecimal.ZERO,
                "tradeid", String.valueOf(nextTrade++), "type", buy ? "buy" : "sell"));
        s.toUser(a.uuid, "user_trades", a.trades.get(0));
        pushBalance(a, p.base, buy ? q.subtract(fee) : q.negate());
        pushBalance(a, p.quote, buy ? cost.negate() : cost.subtract(fee));
    }

    void pushOrder(Account a, Map<String, Object> o) {
        s.toUser(a.uuid, "user_orders", o);
    }

    void pushBalance(Account a, String coin, BigDecimal change) {
        s.toUser(a.uuid, "user_balances", obj("balance", a.wallet(coin)[0], "change", change, "currency", coin));
    }

    /** After each price move: fill the limits it reaches, trigger stops and price alerts. */
    void onTick() {
        for (Account a : s.accounts.byId.values()) {
            for (Map<String, Object> o : new ArrayList<>(a.orders)) {
                if (!open(o)) {
                    continue;
                }
                Market.Pair p = s.market.spot((String) o.get("symbol"));
                BigDecimal limit = bd(o.get("p"));
                boolean buy = ((Number) o.get("s")).intValue() == 0;
                if (buy ? p.price().compareTo(limit) <= 0 : p.price().compareTo(limit) >= 0) {
                    fill(a, p, o, limit);
                    pushOrder(a, o);
                    notify(a, "Order filled", (buy ? "Bought " : "Sold ") + o.get("oq") + " " + p.base + " at " + limit.toPlainString(), "order");
                }
            }
            for (Iterator<Map<String, Object>> it = a.slOrders.iterator(); it.hasNext(); ) {
                Map<String, Object> o = it.next();
                Market.Pair p = s.market.spot((String) o.get("symbol"));
                BigDecimal stop = bd(o.get("stop"));
                boolean above = Boolean.TRUE.equals(o.get("above"));
                if (above ? p.price().compareTo(stop) >= 0 : p.price().compareTo(stop) <= 0) {
                    it.remove();
                    int side = ((Number) o.get("side")).intValue();
                    Map<String, Object> limit = newOrder(a, p, side, "sl", bd(o.get("limit")), bd(o.get("amount")));
                    pushOrder(a, limit);
                }
            }
            alerts(a);
        }
        s.futuresEngine.onTick();
        s.other.onTick();
    }

    private void alerts(Account a) {
        for (Iterator<Map<String, Object>> it = a.alerts.iterator(); it.hasNext(); ) {
            Map<String, Object> al = it.next();
            boolean derivative = Boolean.TRUE.equals(al.get("isderivative"));
            Market.Pair p = derivative ? s.market.futures.get(String.valueOf(al.get("symbol")))
                    : s.market.spot.get(String.valueOf(al.get("symbol")));
            if (p == null) {
                continue;
            }
            Double up = (Double) al.get("priceup");
            Double down = (Double) al.get("pricedown");
            Double chUp = (Double) al.get("change24hup");
            Double chDown = (Double) al.get("change24hdown");
            String hit = up != null && p.last >= up ? "rose above " + up
                    : down != null && p.last <= down ? "fell below " + down
                    : chUp != null && p.change() >= chUp ? "is up " + p.change() + "% in 24h"
                    : chDown != null && p.change() <= -Math.abs(chDown) ? "is down " + p.change() + "% in 24h" : null;
            if (hit != null) {
                it.remove();
                notify(a, "Price alert", p.base + "/" + p.quote + " " + hit, "price_alert");
            }
        }
    }

    /** Rows of an account's orders that a query's symbol, side and open/closed filter keep. */
    List<Map<String, Object>> orders(Account a, Map<String, String> q, boolean openOnly) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : a.orders) {
            if (open(o) == openOnly && matches(o, q, "s")) {
                l.add(o);
            }
        }
        return l;
    }

    static boolean matches(Map<String, Object> row, Map<String, String> q, String sideKey) {
        String symbol = q.getOrDefault("symbol", q.getOrDefault("pair", ""));
        if (!symbol.isEmpty() && !symbol.equalsIgnoreCase("all") && !symbol.equalsIgnoreCase(String.valueOf(row.get("symbol")))) {
            return false;
        }
        String side = q.getOrDefault("side", "");
        if (!side.isEmpty() && !side.equalsIgnoreCase("all")) {
            String want = side.equalsIgnoreCase("buy") ? "0" : side.equalsIgnoreCase("sell") ? "1" : side;
            return want.equals(String.valueOf(row.get(sideKey)));
        }
        return true;
    }
}
