// Stand-in exchange server (stubs/server): coins, spot and futures pairs, and the prices it moves
// on every tick (a seeded random walk), with the order book, market trades and candles derived
// from them.
package exchange.server;

import static exchange.server.Json.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Market {
    /** A coin: symbol, name, start price in USDT, display precision and its networks. */
    static final class Coin {
        final int id;
        final String symbol;
        final String name;
        final int precision;
        final List<String> networks;
        final double startPrice;

        Coin(int id, String symbol, String name, double startPrice, int precision, List<String> networks) {
            this.id = id;
            this.symbol = symbol;
            this.name = name;
            this.startPrice = startPrice;
            this.precision = precision;
            this.networks = networks;
        }
    }

    /** A pair's moving price and its 24h figures. */
    static final class Pair {
        final int id;
        final String base;
        final String quote;
        final String symbol;
        final boolean futures;
        final int pricePrecision;
        final int amountPrecision;
        final String category;
        double last;
        double open;
        double high;
        double low;
        double volume;
        double quoteVolume;
        final Deque<Double> pricing = new ArrayDeque<>();
        final Deque<Object[]> trades = new ArrayDeque<>();

        Pair(int id, String base, String quote, boolean futures, double price, String category) {
            this.id = id;
            this.base = base;
            this.quote = quote;
            this.futures = futures;
            this.symbol = futures ? base + quote : base + "_" + quote;
            this.category = category;
            this.pricePrecision = price >= 1000 ? 2 : price >= 1 ? 4 : price >= 0.01 ? 6 : 8;
            this.amountPrecision = price >= 1000 ? 5 : price >= 1 ? 3 : 1;
            this.last = price;
            this.open = price;
            this.high = price;
            this.low = price;
        }

        BigDecimal price() {
            return BigDecimal.valueOf(last).setScale(pricePrecision, RoundingMode.HALF_UP);
        }

        BigDecimal bid() {
            return BigDecimal.valueOf(last * 0.9995).setScale(pricePrecision, RoundingMode.HALF_UP);
        }

        BigDecimal ask() {
            return BigDecimal.valueOf(last * 1.0005).setScale(pricePrecision, RoundingMode.HALF_UP);
        }

        double change() {
            return open == 0 ? 0 : Math.round((last - open) / open * 10000) / 100.0;
        }

        double round(double v) {
            return BigDecimal.valueOf(v).setScale(pricePrecision, RoundingMode.HALF_UP).doubleValue();
        }
    }

    final Random random = new Random(7);
    final Map<String, Coin> coins = new LinkedHashMap<>();
    final Map<String, Pair> spot = new LinkedHashMap<>();
    final Map<String, Pair> futures = new LinkedHashMap<>();
    final List<String> categories = List.of("Layer 1", "DeFi", "Meme", "Payments");

    Market() {
        coin("USDT", "Tether", 1, 2, List.of("TRC20", "ERC20"));
        coin("BTC", "Bitcoin", 64000, 8, List.of("BTC"));
        coin("ETH", "Ethereum", 3200, 8, List.of("ERC20"));
        coin("BNB", "BNB", 580, 8, List.of("BEP20"));
        coin("SOL", "Solana", 150, 8, List.of("SOL"));
        coin("XRP", "XRP", 0.52, 6, List.of("XRP"));
        coin("DOGE", "Dogecoin", 0.15, 6, List.of("DOGE"));
        coin("TRX", "TRON", 0.12, 6, List.of("TRC20"));
        coin("LTC", "Litecoin", 80, 8, List.of("LTC"));
        String[] cat = {"Layer 1", "Layer 1", "Layer 1", "Layer 1", "Payments", "Meme", "Payments", "Payments"};
        int i = 0;
        for (Coin c : coins.values()) {
            if (!c.symbol.equals("USDT")) {
                Pair p = new Pair(spot.size() + 1, c.symbol, "USDT", false, c.startPrice, cat[i]);
                spot.put(p.symbol, p);
                if (i < 6) {
                    Pair f = new Pair(futures.size() + 1, c.symbol, "USDT", true, c.startPrice, cat[i]);
                    futures.put(f.symbol, f);
                }
                i++;
            }
        }
        Pair ethBtc = new Pair(spot.size() + 1, "ETH", "BTC", false, 3200.0 / 64000, "Layer 1");
        spot.put(ethBtc.symbol, ethBtc);
        // A day of history, so 24h figures, sparklines and the first trades are there at once.
        for (int t = 0; t < 48; t++) {
            tick();
        }
        for (Pair p : all()) {
            p.open = p.pricing.peekFirst();
        }
    }

    private void coin(String symbol, String name, double price, int precision, List<String> networks) {
        coins.put(symbol, new Coin(coins.size() + 1, symbol, name, price, precision, networks));
    }

    List<Pair> all() {
        List<Pair> l = new ArrayList<>(spot.values());
        l.addAll(futures.values());
        return l;
    }

    Pair spot(String symbol) {
        Pair p = spot.get(symbol == null ? "" : symbol.toUpperCase().replace("/", "_"));
        if (p == null) {
            throw ApiError.bad("Unknown pair " + symbol);
        }
        return p;
    }

    Pair future(String symbol) {
        Pair p = futures.get(symbol == null ? "" : symbol.toUpperCase().replace("_", "").replace("/", ""));
        if (p == null) {
            throw ApiError.bad("Unknown futures pair " + symbol);
        }
        return p;
    }

    /** The USDT value of one unit of a coin, from the spot prices. */
    BigDecimal usdt(String coin) {
        if (coin.equals("USDT")) {
            return BigDecimal.ONE;
        }
        Pair p = spot.get(coin + "_USDT");
        return p == null ? BigDecimal.ZERO : p.price();
    }

    /** Moves every price one step; futures follow their spot pair. Each move makes a market trade. */
    void tick() {
        for (Pair p : spot.values()) {
            step(p, p.last * (1 + random.nextGaussian() * 0.002));
        }
        for (Pair f : futures.values()) {
            Pair s = spot.get(f.base + "_USDT");
            step(f, s.last * (1 + random.nextGaussian() * 0.0003));
        }
    }

    private void step(Pair p, double next) {
        p.last = p.round(Math.max(next, Math.pow(10, -p.pricePrecision)));
        p.high = Math.max(p.high, p.last);
        p.low = Math.min(p.low, p.last);
        double size = BigDecimal.valueOf((0.05 + random.nextDouble()) * 500 / Math.max(p.last, 0.01))
                .setScale(p.amountPrecision, RoundingMode.HALF_UP).doubleValue();
        if (size == 0) {
            size = Math.pow(10, -p.amountPrecision);
        }
        p.volume += size;
        p.quoteVolume += size * p.last;
        p.pricing.addLast(p.last);
        while (p.pricing.size() > 48) {
            p.pricing.removeFirst();
        }
        int side = random.nextBoolean() ? 0 : 1;
        p.trades.addFirst(new Object[] {p.symbol, side, p.last, size, Json.now(), p.round(size * p.last)});
        while (p.trades.size() > 50) {
            p.trades.removeLast();
        }
    }

    /** Price levels around the last price, deterministic per price so repeated reads agree. */
    Map<String, Object> book(Pair p, int depth) {
        Random r = new Random(Double.doubleToLongBits(p.last));
        List<List<Double>> asks = new ArrayList<>();
        List<List<Double>> bids = new ArrayList<>();
        for (int i = 0; i < depth; i++) {
            double step = 0.0005 * (i + 1);
            asks.add(List.of(p.round(p.last * (1 + step)), amount(p, r)));
            bids.add(List.of(p.round(p.last * (1 - step)), amount(p, r)));
        }
        return obj("asks", asks, "bids", bids);
    }

    private double amount(Pair p, Random r) {
        return BigDecimal.valueOf((0.1 + r.nextDouble() * 2) * 1000 / Math.max(p.last, 0.01))
                .setScale(p.amountPrecision, RoundingMode.HALF_UP).doubleValue();
    }

    static long intervalMillis(String interval) {
        if (interval == null) {
            return 300_000L;
        }
        String s = interval.trim().toLowerCase();
        try {
            if (s.endsWith("m")) {
                return Long.parseLong(s.substring(0, s.length() - 1)) * 60_000L;
            }
            if (s.endsWith("h")) {
                return Long.parseLong(s.substring(0, s.length() - 1)) * 3_600_000L;
            }
            if (s.endsWith("d")) {
                return Long.parseLong(s.substring(0, s.length() - 1)) * 86_400_000L;
            }
            if (s.endsWith("w")) {
                return Long.parseLong(s.substring(0, s.length() - 1)) * 7 * 86_400_000L;
            }
            return Long.parseLong(s) * 60_000L;
        } catch (NumberFormatException e) {
            return 300_000L;
        }
    }

    /**
     * Candles of one interval ending with the bucket that holds now, walked back from the live
     * price (seeded by symbol and interval, so a reload draws the same past).
     */
    List<Map<String, Object>> candles(Pair p, String interval, int count, boolean withVolume) {
        long step = intervalMillis(interval);
        long end = System.currentTimeMillis() / step * step;
        Random r = new Random(p.symbol.hashCode() * 31L + step);
        double close = p.last;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double open = close * (1 + r.nextGaussian() * 0.004);
            double high = Math.max(open, close) * (1 + r.nextDouble() * 0.002);
            double low = Math.min(open, close) * (1 - r.nextDouble() * 0.002);
            Map<String, Object> c = obj("timestamp", end - i * step, "open", p.round(open), "high", p.round(high),
                    "low", p.round(low), "close", p.round(close));
            if (withVolume) {
                c.put("volume", BigDecimal.valueOf(r.nextDouble() * 2000 / Math.max(p.last, 0.01))
                        .setScale(p.amountPrecision, RoundingMode.HALF_UP).doubleValue());
            }
            out.add(0, c);
            close = open;
        }
        return out;
    }

    /** A spot pair as the app's Spot model reads it. */
    Map<String, Object> spotJson(Pair p, boolean favorite) {
        return obj("id", p.id, "bamount", p.amountPrecision, "categories", List.of(p.category), "change", p.change(),
                "currency1", p.base, "currency2", p.quote, "favorite", favorite, "group_precision", p.pricePrecision,
                "high", p.high, "highest_bid", p.bid().doubleValue(), "isNew", p.base.equals("TRX"),
                "keywords", List.of(p.base.toLowerCase(), coins.get(p.base).name.toLowerCase()), "last", p.price(),
                "liq", 0, "low", p.low, "lowest_ask", p.ask().doubleValue(), "mfee", 0.1, "tfee", 0.1,
                "minBuyAmt", "5", "minSellAmt", "5", "open", p.open, "order", p.id, "pricing", new ArrayList<>(p.pricing),
                "quote_volume", Json.round(BigDecimal.valueOf(p.quoteVolume), 2), "status", "active", "symbol", p.symbol,
                "tags", List.of(p.category), "volume", Json.round(BigDecimal.valueOf(p.volume), p.amountPrecision),
                "display_name", p.base + "/" + p.quote, "listed_at", "1704067200000",
                "hot_crypto", p.id <= 4);
    }

    /** A futures pair as the app's Future model reads it (USDT-margined: no quote future converts its prices). */
    Map<String, Object> futureJson(Pair p, boolean favorite) {
        return obj("id", p.id, "bamount", p.amountPrecision, "change", p.change(), "currency1", p.base,
                "currency2", p.quote, "default_leverage", 10, "favorite", favorite, "group_precision", p.pricePrecision,
                "high", p.high, "highest_bid", p.bid().doubleValue(), "last", p.price(), "leverage_updatable", true,
                "low", p.low, "lowest_ask", p.ask().doubleValue(), "max_amount", new BigDecimal("100000"),
                "min_amount", Math.pow(10, -p.amountPrecision), "open", p.open, "order", p.id,
                "pricing", new ArrayList<>(p.pricing), "quote_volume", Json.round(BigDecimal.valueOf(p.quoteVolume), 2),
                "status", "active", "step", Math.pow(10, -p.amountPrecision), "symbol", p.symbol, "category", p.category,
                "tags", List.of(p.category), "volume", Json.round(BigDecimal.valueOf(p.volume), p.amountPrecision),
                "min_leverage", 1, "bid", p.bid(), "ask", p.ask(), "quotesymbol", null, "quotetype", null,
                "max_leverage", 100, "active", true, "volume_precision", p.amountPrecision, "price", p.price(),
                "price_precision", p.pricePrecision, "commission", 0.05, "liquidation_fee", new BigDecimal("0.5"),
                "funding_fee", new BigDecimal("0.01"), "label", p.base + " Perpetual", "display_name", p.base + "/" + p.quote,
                "ismarketclosed", false, "hot_crypto", p.id <= 3);
    }

    /** A coin with its networks as the app's Coin/Network models read them. */
    Map<String, Object> coinJson(Coin c) {
        return obj("active", true, "coin", c.symbol, "id", c.id, "name", c.name, "networks", networks(c),
                "order", c.id, "precision", c.precision, "tag_req", c.symbol.equals("XRP"), "tokenratio", 1.0,
                "unified_cid", c.id, "wlabel", c.symbol.equals("XRP") ? "Tag" : null);
    }

    List<Map<String, Object>> networks(Coin c) {
        List<Map<String, Object>> l = new ArrayList<>();
        BigDecimal fee = fee(c);
        for (String n : c.networks) {
            l.add(obj("network", n, "withdraw", true, "deposit", true, "dmin", fee, "dmax", new BigDecimal("1000000"),
                    "wmin", fee.multiply(BigDecimal.valueOf(2)), "wmax", new BigDecimal("1000000"), "dfee", 0.0,
                    "wfee", fee, "network_confirmation", 12, "address_format", addressFormat(n),
                    "eg_address", example(n), "eth_token", n.equals("ERC20") || n.equals("BEP20"), "testnet", false));
        }
        return l;
    }

    /** A withdrawal fee worth about one USDT. */
    BigDecimal fee(Coin c) {
        return BigDecimal.ONE.divide(BigDecimal.valueOf(c.startPrice), Math.min(c.precision, 8), RoundingMode.UP)
                .stripTrailingZeros();
    }

    static String addressFormat(String network) {
        switch (network) {
            case "ERC20":
            case "BEP20":
                return "^0x[0-9a-fA-F]{40}$";
            case "TRC20":
                return "^T[1-9A-HJ-NP-Za-km-z]{33}$";
            default:
                return "^[0-9a-zA-Z]{20,64}$";
        }
    }

    static String example(String network) {
        switch (network) {
            case "ERC20":
            case "BEP20":
                return "0x" + "ab12".repeat(10);
            case "TRC20":
                return "T" + "A1b2C3d4E5f6".repeat(3).substring(0, 33);
            default:
                return "addr" + network.toLowerCase() + "0000000000000000000000";
        }
    }
}
