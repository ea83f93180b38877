// Stand-in exchange server (stubs/server): the socket.io side (netty-socketio, Engine.IO 4) with
// the root, price_change and mobile_chart namespaces. Clients join a pair's room with "join", a
// user's room with "authenticate"; every tick pushes prices, trades, order books and candles in
// the shapes the app's SocketEventHandler reads.
package exchange.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.List;

final class Realtime {
    final int port;
    private final ExchangeServer server;
    private final SocketIOServer io;
    private final SocketIONamespace root;
    private final SocketIONamespace prices;
    private final SocketIONamespace chart;

    Realtime(ExchangeServer server, int port) {
        this.server = server;
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socket = new SocketConfig();
        socket.setReuseAddress(true);
        config.setSocketConfig(socket);
        io = new SocketIOServer(config);
        root = io.getNamespace("");
        prices = io.addNamespace("/price_change");
        chart = io.addNamespace("/mobile_chart");
        for (SocketIONamespace ns : List.of(root, prices, chart)) {
            ns.addEventListener("join", Object.class, (client, data, ack) -> join(client, String.valueOf(data)));
            ns.addEventListener("leave", Object.class, (client, data, ack) -> leave(client, String.valueOf(data)));
        }
        root.addEventListener("authenticate", Object.class, (client, data, ack) -> {
            Accounts.Account a;
            synchronized (server) {
                a = server.accounts.byAccess(String.valueOf(data));
            }
            if (a == null) {
                client.sendEvent("unauthenticated", "Invalid token");
            } else {
                client.joinRoom("user:" + a.uuid);
            }
        });
        root.addEventListener("unauthenticate", Object.class, (client, data, ack) -> {
            for (String r : new ArrayList<>(client.getAllRooms())) {
                if (r.startsWith("user:")) {
                    client.leaveRoom(r);
                }
            }
        });
    }

    private static String room(String symbol) {
        return "pair:" + symbol.trim().toUpperCase();
    }

    /** Joins a pair's room and sends its order book at once, so the screen fills before the next tick. */
    private void join(SocketIOClient client, String symbol) {
        client.joinRoom(room(symbol));
        synchronized (server) {
            Market.Pair p = server.market.spot.get(symbol.trim().toUpperCase());
            // The spot screen joins its pair as base and quote with no separator ("BTCUSDT").
            for (Market.Pair s : server.market.spot.values()) {
                if (p == null && s.symbol.replace("_", "").equalsIgnoreCase(symbol.trim())) {
                    p = s;
                    client.joinRoom(room(p.symbol));
                }
            }
            if (p != null) {
                client.sendEvent("orderbook_limited", server.market.book(p, 24));
            }
        }
    }

    /** Leaves the rooms that join entered for the symbol: its own, and the spot pair's it stands for ("BTCUSDT"). */
    private void leave(SocketIOClient client, String symbol) {
        client.leaveRoom(room(symbol));
        synchronized (server) {
            if (server.market.spot.get(symbol.trim().toUpperCase()) == null) {
                for (Market.Pair s : server.market.spot.values()) {
                    if (s.symbol.replace("_", "").equalsIgnoreCase(symbol.trim())) {
                        client.leaveRoom(room(s.symbol));
                    }
                }
            }
        }
    }

    void start() {
        io.start();
    }

    void stop() {
        io.stop();
    }

    void toUser(int uuid, String event, Object payload) {
        root.getRoomOperations("user:" + uuid).sendEvent(event, payload);
    }

    void pushTick() {
        List<Object> spotRows = new ArrayList<>();
        List<Object> futureRows = new ArrayList<>();
        List<Runnable> sends = new ArrayList<>();
        synchronized (server) {
            Market m = server.market;
            for (Market.Pair p : m.spot.values()) {
                // [symbol, last, amount, change, vol, quoteVol]; amount is the last price in USDT.
                spotRows.add(List.of(p.symbol, p.price().toPlainString(),
                        m.usdt(p.quote).multiply(p.price()).doubleValue(), p.change(),
                        Json.round(java.math.BigDecimal.valueOf(p.volume), p.amountPrecision).toPlainString(),
                        Json.round(java.math.BigDecimal.valueOf(p.quoteVolume), 2).toPlainString()));
                Object[] trade = p.trades.peekFirst();
                Object book = m.book(p, 24);
                Object kline = m.candles(p, "1m", 1, true).get(0);
                sends.add(() -> {
                    root.getRoomOperations(room(p.symbol)).sendEvent("trades", List.of(trade));
                    root.getRoomOperations(room(p.symbol)).sendEvent("orderbook_limited", book);
                    chart.getRoomOperations(room(p.symbol)).sendEvent("kline", List.of(p.symbol, "1m", kline));
                });
            }
            for (Market.Pair f : m.futures.values()) {
                futureRows.add(List.of(f.symbol, f.bid().toPlainString(), f.ask().toPlainString()));
                // (symbol, price, turnover, position) as four arguments.
                String price = f.price().toPlainString();
                String turnover = Json.round(java.math.BigDecimal.valueOf(f.quoteVolume), 2).toPlainString();
                String position = Json.round(java.math.BigDecimal.valueOf(f.volume * 0.4), f.amountPrecision).toPlainString();
                sends.add(() -> root.getRoomOperations(room(f.symbol)).sendEvent("futures_prices", f.symbol, price, turnover, position));
            }
        }
        prices.getBroadcastOperations().sendEvent("prices", spotRows);
        root.getBroadcastOperations().sendEvent("prices_futures_v2", futureRows);
        sends.forEach(Runnable::run);
    }
}
