// Stand-in exchange server (stubs/server): USDT perpetual futures. Market orders open positions
// at the moving price, limit orders wait for it; leverage sets the margin, netting mode merges a
// symbol's orders into one position and hedging keeps long and short apart; TP/SL, liquidation,
// close and the history rows follow. Rows are positional lists, as the app's readers index them.
package exchange.server;

import static exchange.server.Json.obj;

import exchange.server.Accounts.Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class FuturesApi {
    static final BigDecimal FEE = new BigDecimal("0.0005");
    private final ExchangeServer s;
    private final Market m;
    private int nextId = 300_001;

    FuturesApi(ExchangeServer s) {
        this.s = s;
        this.m = s.market;
    }

    void routes() {
        s.add("GET", "futures/available-balance", r -> balance(r.user()));
        s.add("GET", "futures/txs-history", r -> rows(r.user().futureTxs, r.query, 1));
        s.add("GET", "futures/mode", r -> obj("mode", r.user().positionMode));
        s.add("POST", "futures/switch-mode", r -> {
            Account a = r.user();
            if (!a.positions.isEmpty() || !a.futureOrders.isEmpty()) {
                throw ApiError.bad("Close all positions and orders before switching the position mode");
            }
            a.positionMode = a.positionMode.equals("NETTING") ? "HEDGING" : "NETTING";
            s.toUser(a.uuid, "futures_user_mode", a.positionMode);
            return obj("mode", a.positionMode);
        });
        s.add("GET", "futures/market/pairs", r -> {
            Account a = r.userOrNull();
            List<Object> l = new ArrayList<>();
            for (Market.Pair p : m.futures.values()) {
                if (r.q("symbol").isEmpty() || p.symbol.equalsIgnoreCase(r.q("symbol").replace("_", "")) || p.base.equalsIgnoreCase(r.q("symbol"))) {
                    l.add(m.futureJson(p, a != null && a.favFutures.contains(p.symbol)));
                }
            }
            return obj("categories", m.categories, "futures", l);
        });
        s.add("GET", "futures/orderbook", r -> {
            Market.Pair p = m.future(r.q("symbol").isEmpty() ? "BTCUSDT" : r.q("symbol"));
            Map<String, Object> book = m.book(p, 12);
            List<Object> rows = new ArrayList<>();
            for (Object level : (List<?>) book.get("asks")) {
                List<Object> row = new ArrayList<>((List<?>) level);
                row.add(1);
                rows.add(row);
            }
            for (Object level : (List<?>) book.get("bids")) {
                List<Object> row = new ArrayList<>((List<?>) level);
                row.add(0);
                rows.add(row);
            }
            return rows;
        });
        // The futures chart readers take the candles under "rows".
        s.add("GET", "futures/market/chart", r -> obj("rows", new MarketApi(s).candles(m.future(r.q("symbol")), r.query, false)));
        s.add("GET", "futures/trade-history", r -> rows(r.user().futureTrades, r.query, 2));
        s.add("GET", "futures/order-history", r -> rows(r.user().futureHistory, r.query, 1));
        s.add("POST", "futures/market-order", r -> place(r, false));
        s.add("POST", "futures/limit-order", r -> place(r, true));
        s.add("GET", "futures/positions", r -> {
            Account a = r.user();
            return obj("balance", Json.round(available(a), 2), "positions", positionRows(a));
        });
        s.add("PUT", "futures/positions/{id}", r -> {
            Account a = r.user();
            Map<String, Object> pos = position(a, r.params.get("id"));
            String tp = r.str("takeprofit").isEmpty() ? r.str("tp") : r.str("takeprofit");
            String sl = r.str("stoploss").isEmpty() ? r.str("sl") : r.str("stoploss");
            pos.put("tp", tp.isEmpty() ? null : new BigDecimal(tp));
            pos.put("sl", sl.isEmpty() ? null : new BigDecimal(sl));
            pushPositions(a);
            return obj("stoploss", sl.isEmpty() ? null : sl, "takeprofit", tp.isEmpty() ? null : tp);
        });
        s.add("PUT", "futures/positions/{id}/close", r -> {
            Account a = r.user();
            Map<String, Object> pos = position(a, r.params.get("id"));
            close(a, pos, m.future((String) pos.get("symbol")).price(), "closed");
            return obj("status", "success", "order_id", pos.get("order_id"));
        });
        s.add("PUT", "futures/positions/close", r -> {
            Account a = r.user();
            for (Map<String, Object> pos : new ArrayList<>(a.positions)) {
                close(a, pos, m.future((String) pos.get("symbol")).price(), "closed");
            }
            return obj("status", "success");
        });
        s.add("GET", "futures/orders", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : r.user().futureOrders) {
                l.add(orderRow(o));
            }
            return l;
        });
        s.add("PUT", "futures/orders/{id}/cancel", r -> {
            Account a = r.user();
            for (Map<String, Object> o : a.futureOrders) {
                if (String.valueOf(o.get("id")).equals(r.params.get("id"))) {
                    cancel(a, o);
                    return obj("status", "success");
                }
            }
            throw ApiError.bad("Order is not open");
        });
        s.add("PUT", "futures/orders/cancel", r -> {
            Account a = r.user();
            for (Map<String, Object> o : new ArrayList<>(a.futureOrders)) {
                cancel(a, o);
            }
            return obj("status", "success", "failedPositions", null);
        });
    }

    private static BigDecimal bd(Object o) {
        return o == null ? null : new BigDecimal(String.valueOf(o));
    }

    /** Rows filtered by a symbol at an index, newest first, paged. */
    private static List<Object> rows(List<List<Object>> all, Map<String, String> q, int symbolIndex) {
        List<Object> l = new ArrayList<>();
        String symbol = q.getOrDefault("symbol", "");
        for (List<Object> row : all) {
            if (symbol.isEmpty() || symbol.equalsIgnoreCase(String.valueOf(row.get(symbolIndex)))) {
                l.add(row);
            }
        }
        int page = Math.max(1, Json.intOf(q.get("page"), 1));
        int limit = Math.max(1, Json.intOf(q.get("limit"), 50));
        return new ArrayList<>(l.subList(Math.min(l.size(), (page - 1) * limit), Math.min(l.size(), page * limit)));
    }

    BigDecimal pnl(Map<String, Object> pos) {
        Market.Pair p = m.future((String) pos.get("symbol"));
        BigDecimal diff = p.price().subtract(bd(pos.get("entry")));
        BigDecimal v = diff.multiply(bd(pos.get("size")));
        return "b".equals(pos.get("side")) ? v : v.negate();
    }

    private BigDecimal usedMargin(Account a) {
        BigDecimal used = BigDecimal.ZERO;
        for (Map<String, Object> pos : a.positions) {
            used = used.add(bd(pos.get("margin")));
        }
        for (Map<String, Object> o : a.futureOrders) {
            used = used.add(bd(o.get("margin")));
        }
        return used;
    }

    private BigDecimal upnl(Account a) {
        BigDecimal u = BigDecimal.ZERO;
        for (Map<String, Object> pos : a.positions) {
            u = u.add(pnl(pos));
        }
        return u;
    }

    BigDecimal equity(Account a) {
        return a.futures.add(upnl(a));
    }

    BigDecimal available(Account a) {
        return a.futures.subtract(usedMargin(a)).add(upnl(a).min(BigDecimal.ZERO)).max(BigDecimal.ZERO);
    }

    private Object balance(Account a) {
        BigDecimal u = upnl(a);
        BigDecimal used = usedMargin(a);
        return obj("active_amount", Json.round(used, 2), "amount", Json.round(a.futures, 2), "currency", "USDT",
                "pnl", Json.round(u, 2), "pnlperc", used.signum() == 0 ? 0.0 : Json.round(u.divide(used, 6, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)), 2).doubleValue(),
                "total", Json.round(equity(a), 2).doubleValue(), "available_balance", Json.round(available(a), 2));
    }

    /** [id, symbol, type, leverage, amount, kind, time, symbol, currency, balance, "", "", "", mode] */
    void tx(Account a, String symbol, int leverage, String kind, BigDecimal amount) {
        a.futureTxs.add(0, new ArrayList<>(java.util.Arrays.asList(String.valueOf(nextId++), symbol, kind, String.valueOf(leverage),
                Json.round(amount, 4).toPlainString(), kind, Json.now(), symbol, "USDT", Json.round(a.futures, 4).toPlainString(),
                "", "", "", a.positionMode)));
        s.toUser(a.uuid, "futures_user_txs", a.futureTxs.get(0));
    }

    private Object place(Req r, boolean limit) {
        Account a = r.user();
        Market.Pair p = m.future(r.str("symbol"));
        String side = r.str("side").toLowerCase().startsWith("s") || r.str("side").equals("1") ? "s" : "b";
        BigDecimal size = Json.dec(r.body, "amount");
        if (size == null || size.signum() <= 0) {
            throw ApiError.bad("Enter a valid amount");
        }
        size = size.setScale(p.amountPrecision, RoundingMode.DOWN);
        int lev = Json.intOf(r.str("leverage").replace("x", ""), a.leverage.getOrDefault(p.symbol, 10));
        if (lev < 1 || lev > 100) {
            throw ApiError.bad("Leverage must be between 1x and 100x");
        }
        a.leverage.put(p.symbol, lev);
        BigDecimal price = limit ? Json.dec(r.body, "price") : side.equals("b") ? p.ask() : p.bid();
        if (price == null || price.signum() <= 0 || size.signum() <= 0) {
            throw ApiError.bad("Enter a valid price and amount");
        }
        BigDecimal margin = price.multiply(size).divide(BigDecimal.valueOf(lev), 8, RoundingMode.UP);
        BigDecimal fee = price.multiply(size).multiply(FEE);
        if (available(a).compareTo(margin.add(fee)) < 0) {
            throw ApiError.bad("Insufficient futures balance");
        }
        String tp = r.str("tp").isEmpty() ? r.str("takeprofit") : r.str("tp");
        String sl = r.str("sl").isEmpty() ? r.str("stoploss") : r.str("sl");
        Map<String, Object> o = obj("id", nextId++, "symbol", p.symbol, "side", side, "price", price, "osize", size,
                "size", size, "filled", BigDecimal.ZERO, "margin", margin, "leverage", lev,
                "tp", tp.isEmpty() ? null : new BigDecimal(tp), "sl", sl.isEmpty() ? null : new BigDecimal(sl),
                "status", "open", "orderType", limit ? "limit" : "market", "type", "open", "timestamp", Json.now(),
                "mode", a.positionMode);
        boolean crosses = side.equals("b") ? price.compareTo(p.ask()) >= 0 : price.compareTo(p.bid()) <= 0;
        if (!limit || crosses) {
            fill(a, o, limit ? (side.equals("b") ? p.ask() : p.bid()) : price);
        } else {
            a.futureOrders.add(0, o);
            pushOrders(a);
        }
        return ExchangeServer.Reply.of(200, limit && !crosses ? "Order placed" : "Order filled",
                obj("status", "success", "order_id", o.get("id")));
    }

    /** Opens or adds to (netting: also reduces or flips) the position an order makes. */
    private void fill(Account a, Map<String, Object> o, BigDecimal price) {
        Market.Pair p = m.future((String) o.get("symbol"));
        String side = (String) o.get("side");
        BigDecimal size = bd(o.get("size"));
        int lev = (Integer) o.get("leverage");
        BigDecimal fee = price.multiply(size).multiply(FEE);
        a.futures = a.futures.subtract(fee);
        BigDecimal realized = BigDecimal.ZERO;
        Map<String, Object> pos = null;
        for (Map<String, Object> x : a.positions) {
            if (x.get("symbol").equals(p.symbol) && (a.positionMode.equals("NETTING") || x.get("side").equals(side))) {
                pos = x;
            }
        }
        if (pos != null && !pos.get("side").equals(side)) {
            BigDecimal held = bd(pos.get("size"));
            BigDecimal closing = held.min(size);
            BigDecimal diff = price.subtract(bd(pos.get("entry"))).multiply(closing);
            realized = "b".equals(pos.get("side")) ? diff : diff.negate();
            a.futures = a.futures.add(realized);
            BigDecimal left = held.subtract(closing);
            if (left.signum() == 0) {
                a.positions.remove(pos);
            } else {
                pos.put("margin", bd(pos.get("margin")).multiply(left).divide(held, 8, RoundingMode.HALF_UP));
                pos.put("size", left);
            }
            size = size.subtract(closing);
            pos = null;
        }
        if (size.signum() > 0) {
            BigDecimal margin = price.multiply(size).divide(BigDecimal.valueOf(lev), 8, RoundingMode.UP);
            if (pos == null) {
                pos = obj("id", nextId++, "order_id", o.get("id"), "symbol", p.symbol, "side", side, "entry", price,
                        "size", size, "margin", margin, "leverage", lev, "tp", o.get("tp"), "sl", o.get("sl"), "mode", a.positionMode);
                a.positions.add(0, pos);
            } else {
                BigDecimal held = bd(pos.get("size"));
                BigDecimal total = held.add(size);
                pos.put("entry", bd(pos.get("entry")).multiply(held).add(price.multiply(size)).divide(total, p.pricePrecision, RoundingMode.HALF_UP));
                pos.put("size", total);
                pos.put("margin", bd(pos.get("margin")).add(margin));
                pos.put("leverage", lev);
            }
        }
        o.put("filled", o.get("size"));
        o.put("status", "filled");
        o.put("price", price);
        a.futureOrders.remove(o);
        history(a, o, "");
        trade(a, o, price, fee, realized, realized.signum() == 0 ? "IN" : "OUT");
        tx(a, p.symbol, lev, "Trading fee", fee.negate());
        if (realized.signum() != 0) {
            tx(a, p.symbol, lev, "Realized PnL", realized);
        }
        pushOrders(a);
        pushPositions(a);
    }

    /** [id, symbol, side, price, orderQty, filledQty, unfilledQty, leverage, margin, base, quote, Status, type, trigger, time, name, mode] */
    private void history(Account a, Map<String, Object> o, String trigger) {
        Market.Pair p = m.future((String) o.get("symbol"));
        String status = String.valueOf(o.get("status"));
        BigDecimal filled = bd(o.get("filled"));
        List<Object> row = new ArrayList<>(java.util.Arrays.asList(String.valueOf(o.get("id")), p.symbol, o.get("side"),
                String.valueOf(o.get("price")), String.valueOf(o.get("osize")), filled.toPlainString(),
                bd(o.get("osize")).subtract(filled).toPlainString(), String.valueOf(o.get("leverage")),
                Json.round(bd(o.get("margin")), 4).toPlainString(), p.base, p.quote,
                status.equals("cancelled") ? "Cancelled" : "Filled", o.get("orderType"), trigger, o.get("timestamp"),
                p.base + "/" + p.quote, o.get("mode")));
        a.futureHistory.add(0, row);
        s.toUser(a.uuid, "futures_user_order_history", row);
    }

    /** [tradeId, orderId, symbol, base, quote, side, fee, price, leverage, description, time, action, pnl, qty, mode] */
    private void trade(Account a, Map<String, Object> o, BigDecimal price, BigDecimal fee, BigDecimal pnl, String action) {
        Market.Pair p = m.future((String) o.get("symbol"));
        a.futureTrades.add(0, new ArrayList<>(java.util.Arrays.asList(String.valueOf(nextId++), String.valueOf(o.get("id")), p.symbol,
                p.base, p.quote, o.get("side"), Json.round(fee, 6).toPlainString(), price.toPlainString(),
                String.valueOf(o.get("leverage")), (action.equals("IN") ? "Open " : "Close ") + p.base + "/" + p.quote, Json.now(), action,
                Json.round(pnl, 4).toPlainString(), String.valueOf(o.get("osize")), o.get("mode"))));
        s.toUser(a.uuid, "futures_user_trades", a.futureTrades.get(0));
    }

    private void close(Account a, Map<String, Object> pos, BigDecimal price, String reason) {
        BigDecimal realized = pnl(pos);
        if (reason.equals("liquidated")) {
            realized = bd(pos.get("margin")).negate();
        }
        BigDecimal fee = price.multiply(bd(pos.get("size"))).multiply(FEE);
        a.futures = a.futures.add(realized).subtract(fee).max(BigDecimal.ZERO);
        a.positions.remove(pos);
        Map<String, Object> o = obj("id", nextId++, "symbol", pos.get("symbol"), "side", "b".equals(pos.get("side")) ? "s" : "b",
                "price", price, "osize", pos.get("size"), "size", pos.get("size"), "filled", pos.get("size"), "margin", BigDecimal.ZERO,
                "leverage", pos.get("leverage"), "tp", null, "sl", null, "status", reason, "orderType", "market", "type", "close",
                "timestamp", Json.now(), "mode", pos.get("mode"));
        String trigger = reason.equals("take_profit") ? "takeprofit" : reason.equals("stop_loss") ? "stoploss"
                : reason.equals("liquidated") ? "liquidated" : "";
        history(a, o, trigger);
        trade(a, o, price, fee, realized, trigger.isEmpty() || trigger.equals("liquidated") ? "OUT" : trigger);
        int lev = (Integer) pos.get("leverage");
        tx(a, (String) pos.get("symbol"), lev, "Realized PnL", realized);
        tx(a, (String) pos.get("symbol"), lev, "Trading fee", fee.negate());
        s.trading.notify(a, "Position " + reason, pos.get("symbol") + " position " + reason + " at " + price.toPlainString()
                + ", PnL " + Json.round(realized, 2).toPlainString() + " USDT", "futures");
        pushPositions(a);
    }

    private void cancel(Account a, Map<String, Object> o) {
        a.futureOrders.remove(o);
        o.put("status", "cancelled");
        history(a, o, "");
        pushOrders(a);
    }

    private Map<String, Object> position(Account a, String id) {
        for (Map<String, Object> pos : a.positions) {
            if (String.valueOf(pos.get("id")).equals(id) || String.valueOf(pos.get("order_id")).equals(id)) {
                return pos;
            }
        }
        throw ApiError.bad("No such position");
    }

    /** A margin (USDT) in coins at [price], as the app reads the rows' margin (it values it at the price: margin x price). */
    private static String coins(BigDecimal margin, BigDecimal price) {
        return price == null || price.signum() == 0 ? "0" : margin.divide(price, 8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** [orderId, symbol, c1, c2, side, price, osize, size, filled, margin, leverage, tp, sl, status, orderType, type, time, name, mode] */
    private List<Object> orderRow(Map<String, Object> o) {
        Market.Pair p = m.future((String) o.get("symbol"));
        return new ArrayList<>(java.util.Arrays.asList(String.valueOf(o.get("id")), p.symbol, p.base, p.quote, o.get("side"),
                String.valueOf(o.get("price")), String.valueOf(o.get("osize")), String.valueOf(o.get("size")),
                String.valueOf(o.get("filled")), coins(bd(o.get("margin")), bd(o.get("price"))), String.valueOf(o.get("leverage")),
                o.get("tp") == null ? "" : String.valueOf(o.get("tp")), o.get("sl") == null ? "" : String.valueOf(o.get("sl")),
                o.get("status"), o.get("orderType"), o.get("type"), o.get("timestamp"), p.base + "/" + p.quote, o.get("mode")));
    }

    BigDecimal liquidation(Map<String, Object> pos) {
        BigDecimal entry = bd(pos.get("entry"));
        BigDecimal f = BigDecimal.ONE.divide(BigDecimal.valueOf((Integer) pos.get("leverage")), 8, RoundingMode.HALF_UP);
        return "b".equals(pos.get("side")) ? entry.multiply(BigDecimal.ONE.subtract(f)) : entry.multiply(BigDecimal.ONE.add(f));
    }

    /** [orderId, id, symbol, c1, c2, side, entry, size, margin, leverage, tp, sl, pnl, roe, price, liq, name, mode] */
    List<Object> positionRows(Account a) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> pos : a.positions) {
            Market.Pair p = m.future((String) pos.get("symbol"));
            BigDecimal pnl = pnl(pos);
            BigDecimal margin = bd(pos.get("margin"));
            rows.add(new ArrayList<>(java.util.Arrays.asList(String.valueOf(pos.get("order_id")), String.valueOf(pos.get("id")),
                    p.symbol, p.base, p.quote, pos.get("side"), String.valueOf(pos.get("entry")), String.valueOf(pos.get("size")),
                    coins(margin, bd(pos.get("entry"))), String.valueOf(pos.get("leverage")),
                    pos.get("tp") == null ? "" : String.valueOf(pos.get("tp")), pos.get("sl") == null ? "" : String.valueOf(pos.get("sl")),
                    Json.round(pnl, 4).toPlainString(),
                    Json.round(margin.signum() == 0 ? BigDecimal.ZERO : pnl.divide(margin, 6, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)), 2).toPlainString(),
                    p.price().toPlainString(), Json.round(liquidation(pos), p.pricePrecision).toPlainString(), p.base + "/" + p.quote,
                    pos.get("mode"))));
        }
        return rows;
    }

    private void pushOrders(Account a) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> o : a.futureOrders) {
            rows.add(orderRow(o));
        }
        s.toUser(a.uuid, "futures_user_open_orders", rows);
    }

    private void pushPositions(Account a) {
        s.toUser(a.uuid, "futures_user_positions", positionRows(a));
        s.toUser(a.uuid, "futures_user_balances", obj("balance", Json.round(available(a), 4)));
    }

    /** Fills the limits the price reaches, then TP, SL and liquidation. */
    void onTick() {
        for (Account a : s.accounts.byId.values()) {
            for (Map<String, Object> o : new ArrayList<>(a.futureOrders)) {
                Market.Pair p = m.future((String) o.get("symbol"));
                BigDecimal price = bd(o.get("price"));
                if ("b".equals(o.get("side")) ? p.price().compareTo(price) <= 0 : p.price().compareTo(price) >= 0) {
                    fill(a, o, price);
                }
            }
            for (Iterator<Map<String, Object>> it = new ArrayList<>(a.positions).iterator(); it.hasNext(); ) {
                Map<String, Object> pos = it.next();
                BigDecimal price = m.future((String) pos.get("symbol")).price();
                boolean longSide = "b".equals(pos.get("side"));
                BigDecimal tp = bd(pos.get("tp"));
                BigDecimal sl = bd(pos.get("sl"));
                if (longSide ? price.compareTo(liquidation(pos)) <= 0 : price.compareTo(liquidation(pos)) >= 0) {
                    close(a, pos, price, "liquidated");
                } else if (tp != null && (longSide ? price.compareTo(tp) >= 0 : price.compareTo(tp) <= 0)) {
                    close(a, pos, price, "take_profit");
                } else if (sl != null && (longSide ? price.compareTo(sl) <= 0 : price.compareTo(sl) >= 0)) {
                    close(a, pos, price, "stop_loss");
                }
            }
            if (!a.positions.isEmpty()) {
                pushPositions(a);
            }
        }
    }
}
