// Stand-in exchange server (stubs/server): market data (pairs, coins, prices, order books, trades,
// candles), favourites, spot orders and their histories, quick convert.
package exchange.server;

import static exchange.server.Json.obj;

import exchange.server.Accounts.Account;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MarketApi {
    private final ExchangeServer s;
    private final Market m;

    MarketApi(ExchangeServer s) {
        this.s = s;
        this.m = s.market;
    }

    void routes() {
        s.add("GET", "market/pairs", r -> pairs(r.userOrNull()));
        s.add("GET", "market/coins-listing", r -> coins());
        s.add("GET", "market/coin-price", r -> obj("currentPrice", m.usdt(coin(r))));
        s.add("GET", "market/coin-detail", this::coinDetail);
        s.add("GET", "market/pairs/liq-score", r -> {
            Market.Pair p = m.spot(r.q("symbol"));
            int score = (int) Math.min(100, Math.round(Math.log10(1 + p.quoteVolume) * 12));
            return obj("symbol", p.symbol, "liq_score", score, "show_popup", score < 40, "show_banner", score < 60);
        });
        s.add("GET", "market/order-book", r -> m.book(m.spot(r.q("symbol")), 24));
        s.add("GET", "market/mobile-order-book", r -> m.book(m.spot(r.q("symbol")), Math.min(50, Json.intOf(r.q("limit"), 24))));
        s.add("GET", "market/trades", r -> {
            Market.Pair p = m.spot(r.q("symbol"));
            List<Object> rows = new ArrayList<>();
            for (Object[] t : p.trades) {
                if (rows.size() < Json.intOf(r.q("limit"), 20)) {
                    rows.add(List.of(t));
                }
            }
            return rows;
        });
        s.add("POST", "market/preview-currency", r -> {
            BigDecimal amount = Json.dec(r.body, "amount");
            if (amount == null || amount.signum() <= 0) {
                throw ApiError.bad("Enter a valid amount");
            }
            return s.trading.preview(m.spot(r.str("symbol")), "1".equals(r.str("side")) ? 1 : 0, amount);
        });
        s.add("GET", "chart/normal-view", r -> {
            // The spot chart reads its candles' times in seconds (the futures chart in milliseconds).
            List<Map<String, Object>> l = candles(m.spot(r.q("symbol")), r.query, true);
            l.forEach(c -> c.put("timestamp", (Long) c.get("timestamp") / 1000));
            return l;
        });
        s.add("POST", "order/market-order", s.trading::placeMarket);
        s.add("POST", "order/limit-order", s.trading::placeLimit);
        s.add("PUT", "order/cancel-order", s.trading::cancel);
        s.add("PUT", "order/cancel-all-order", s.trading::cancelAll);
        s.add("POST", "order/sl-order", s.trading::placeStopLimit);
        s.add("PUT", "order/cancel-slorder", s.trading::cancelStopLimit);
        s.add("PUT", "order/cancel-all-slorder", s.trading::cancelStopLimit);
        s.add("GET", "user/open-orders", r -> Json.page(s.trading.orders(r.user(), r.query, true), r.query));
        s.add("GET", "user/order-history", r -> Json.page(s.trading.orders(r.user(), r.query, false), r.query));
        s.add("GET", "user/trade-history", r -> Json.page(filter(r.user().trades, r.query, "s"), r.query));
        s.add("GET", "user/trades", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : r.user().trades) {
                String id = r.q("id").isEmpty() ? r.q("order_id") : r.q("id");
                if (id.isEmpty() || id.equals(String.valueOf(t.get("id")))) {
                    l.add(t);
                }
            }
            return Json.page(filter(l, r.query, "s"), r.query);
        });
        s.add("GET", "user/sl-orders", r -> Json.page(filter(r.user().slOrders, r.query, "side"), r.query));
        s.add("GET", "user/quick-convert-history", r -> {
            Map<String, Object> page = Json.page(filter(r.user().converts, r.query, "s"), r.query);
            page.put("totalItems", String.valueOf(page.get("totalItems")));
            return page;
        });
        s.add("POST", "user/favorite-pair", r -> favorite(r, true));
        s.add("DELETE", "user/unfavorite-pair", r -> favorite(r, false));
    }

    private static String coin(Req r) {
        return (r.q("coin").isEmpty() ? "BTC" : r.q("coin")).toUpperCase();
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, String> q, String sideKey) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (Trading.matches(row, q, sideKey)) {
                l.add(row);
            }
        }
        return l;
    }

    Map<String, Object> pairs(Account a) {
        List<Object> spot = new ArrayList<>();
        for (Market.Pair p : m.spot.values()) {
            spot.add(m.spotJson(p, a != null && a.favSpot.contains(p.symbol)));
        }
        List<Object> futures = new ArrayList<>();
        for (Market.Pair p : m.futures.values()) {
            futures.add(m.futureJson(p, a != null && a.favFutures.contains(p.symbol)));
        }
        return obj("categories", m.categories, "futures", futures, "isNewAvailable", true, "spot", spot,
                "USDT", obj("bamount", 2, "group_precision", 2), "upcomingPairs", List.of());
    }

    private List<Object> coins() {
        List<Object> l = new ArrayList<>();
        for (Market.Coin c : m.coins.values()) {
            l.add(m.coinJson(c));
        }
        return l;
    }

    private Object coinDetail(Req r) {
        Market.Coin c = m.coins.get(coin(r));
        if (c == null) {
            throw ApiError.bad("Unknown coin " + r.q("coin"));
        }
        Market.Pair p = m.spot.get(c.symbol + "_USDT");
        BigDecimal supply = BigDecimal.valueOf(21_000_000L * c.id);
        BigDecimal price = m.usdt(c.symbol);
        return obj("about", c.name + " (" + c.symbol + ") is listed on " + c.networks.size() + " network(s): "
                + String.join(", ", c.networks) + ".", "block_explorer", s.mediaUrl() + "pages/explorer.html",
                "chain", c.networks.get(0), "circulation_supply", supply.multiply(new BigDecimal("0.9")), "coin", c.symbol,
                "currency", "USDT", "fb_link", "", "github", "", "high", p == null ? price : p.high,
                "launch_date", "2015-07-30", "launched_price", Json.round(price.multiply(new BigDecimal("0.05")), 6),
                "lite_paper", "", "low", p == null ? price : p.low, "market_cap", Json.round(price.multiply(supply), 0),
                "name", c.name, "popularity", c.id, "telegram_link", "", "total_supply", supply, "twitter_link", "",
                "website", s.mediaUrl() + "pages/" + c.symbol.toLowerCase() + ".html", "white_paper", "");
    }

    /** Candles between from and to (seconds or milliseconds), at most 500, ending at the live price. */
    List<Map<String, Object>> candles(Market.Pair p, Map<String, String> q, boolean withVolume) {
        long step = Market.intervalMillis(q.getOrDefault("resolution", q.get("interval")));
        long from = parseTime(q.get("from"));
        long to = parseTime(q.get("to"));
        int count = 300;
        if (from > 0) {
            count = (int) Math.max(1, Math.min(500, ((to > 0 ? to : System.currentTimeMillis()) - from) / step + 1));
        }
        List<Map<String, Object>> l = m.candles(p, q.getOrDefault("resolution", q.get("interval")), count, withVolume);
        if (to > 0 && to < System.currentTimeMillis() - step) {
            l.removeIf(c -> (Long) c.get("timestamp") > to);
        }
        return l;
    }

    private static long parseTime(String v) {
        try {
            long t = Long.parseLong(v == null ? "" : v.trim());
            return t < 100_000_000_000L ? t * 1000 : t;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object favorite(Req r, boolean add) {
        Account a = r.user();
        String symbol = r.str("symbol");
        boolean futures = r.str("type").toLowerCase().startsWith("f");
        if (futures) {
            symbol = m.future(symbol).symbol;
        } else {
            symbol = m.spot(symbol).symbol;
        }
        if (add) {
            (futures ? a.favFutures : a.favSpot).add(symbol);
        } else {
            (futures ? a.favFutures : a.favSpot).remove(symbol);
        }
        return ExchangeServer.Reply.of(add ? 201 : 200, add ? "Added to favourites" : "Removed from favourites",
                obj("symbol", symbol, "type", futures ? "future" : "spot"));
    }
}
