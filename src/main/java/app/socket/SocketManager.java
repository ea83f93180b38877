/*
 * Holds four socket objects built from one options object and routes work onto them: the main
 * socket gets authentication, room LEAVE and JOIN, the futures price topic and the limited order
 * book, futureSocket the futures user topics, priceSocket the PRICES topic, and futureChartSocket
 * the chart-side calls. Topic work is handed to the job classes of this package, which either
 * reuse the four handler fields below or build fresh handlers. handleCandle folds each incoming
 * trade into the latest candle and posts the result to the view model's tradesLive.
 */
package app.socket;

import android.os.Build;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import app.indicator2.Candle;
import logging.Logger2;
import ui.SecurePrefs;
import tracking.Tracker;

public final class SocketManager {
    public final x9.o_2 futureChartSocket;
    /**
     * Only changeCurrency changes this list in this class, and it clears before adding, so after
     * each call it holds just the last symbol passed.
     */
    public final ArrayList<String> joinedCurrencies;
    public final SecurePrefs prefs;
    public final x9.o_2 priceSocket;
    public final x9.o_2 socket;
    public final x9.o_2 futureSocket;
    public final HomeViewModel viewModel;
    public final String tag = "SocketIO";
    /** The spot pair the trade screen shows, base then quote ("ETHUSDT"); the spot trade screen sets it (setSymbol). */
    public String symbol;
    /**
     * Field initializers run before the constructor body, so these handlers exist before any
     * socket does; the futures jobs pass these same objects on every run.
     */
    public final SocketEventHandler futureUserOrderHandler = new SocketEventHandler(this, 1);
    public final SocketEventHandler futureUserPositionHandler = new SocketEventHandler(this, 0);
    public final SocketEventHandler futuresPricesHandler = new SocketEventHandler(this, 2);
    public final SocketEventHandler candleHandler = new SocketEventHandler(this, 3);

    public SocketManager(final HomeViewModel viewModel, final SecurePrefs prefs) {
        x9.o_2 socket;
        this.prefs = prefs;
        this.viewModel = viewModel;
        // EIO=4 asks for Engine.IO protocol 4, and with websocket the only transport listed the
        // client makes no HTTP long-polling attempt.
        io.socket.client.IO.Options socketIOOptions = new io.socket.client.IO.Options();
        socketIOOptions.query = "EIO=4";
        socketIOOptions.secure = true;
        socketIOOptions.transports = new String[]{"websocket"};
        // socket, futureSocket and futureChartSocket are created by separate calls for the same
        // URL and share one options object.
        // The socket host comes from exchange.socket.url, with the code's host as default.
        String url = System.getProperty("exchange.socket.url", "wss://api.exchange.example/");
        socket = x9.b_2.a(url, socketIOOptions);
        this.socket = socket;
        x9.o_2 newSocket = x9.b_2.a(url, socketIOOptions);
        this.futureSocket = newSocket;
        // Plain concatenation: the base must end in a slash, or price_change runs into the last
        // path segment.
        x9.o_2 priceSocket = x9.b_2.a(url + "price_change", socketIOOptions);
        this.priceSocket = priceSocket;
        // the chart socket is created but not kept
        x9.b_2.a(url + "mobile_chart", socketIOOptions);
        this.futureChartSocket = x9.b_2.a(url, socketIOOptions);
        this.joinedCurrencies = new ArrayList();
    }

    /** The spot trade screen's pair: kept, and its room joined (changeCurrency) for its book and trades. */
    public final void setSymbol(String symbol) {
        this.symbol = symbol;
        changeCurrency(symbol);
    }

    public final void launchInitialization() {
        coroutines.B_2.u(
            coroutines.B_2.b(coroutines.J_2.b),
            null,
            null,
            new SubscribeTradesCoroutine(this, null),
            3
        );
    }

    /**
     * Each of the four event names goes to B with a handler built from logSource; connect and
     * disconnect use SocketEventHandler constructors whose two arguments come in opposite order.
     */
    public final void registerConnectionListeners(realtime.Socket socket, final String logSource) {
        socket.B("connect", new SocketEventHandler(logSource, this));
        socket.B("disconnect", new SocketEventHandler(this, logSource));
        socket.B("connect_error", new SocketEventListener(logSource, 0));
        socket.B("reconnect", new SocketEventListener(logSource, 1));
    }

    public final void authenticate() {
        SecurePrefs prefs = this.prefs;
        // Nothing is sent when logged out; only the main socket gets AUTHENTICATE, whereas
        // unauthenticate goes to both socket and futureSocket.
        if (prefs.isLoggedIn()) {
            x9.o_2 socket2 = this.socket;
            SocketEvent event = SocketEvent.AUTHENTICATE;
            socket2.v(event.getValue(), prefs.getAccessToken());

            Logger2.tree.log("emit");
            event.getValue();
            prefs.getAccessToken();
            Tracker.flush();
        }
    }

    public final void unsubscribePricesFutures() {
        // Only the map entry is removed; reset, through subscribePrices and FuturesPricesResetJob,
        // removes it again and passes the topic back to B.
        x9.o_2 socket2 = socket;

        ((ConcurrentHashMap) socket2.b).remove(SocketTopic.PRICES_FUTURES.getValue());
    }

    public final void connectFutureChart() {
        x9.o_2 socket = futureChartSocket;

        registerConnectionListeners(socket, "futureChartSocket");

        coroutines.B_2.u(
              coroutines.B_2.b(coroutines.J_2.b),
              null,
              null,
              new SubscribeFuturePricesCoroutine(this, null),
              3
        );
    }

    public final void handleCandle(Object[] data, Candle lastKline, String interval) {
        Candle newKline;

        // With no previous candle there is nothing to extend or to open from, so the trade is
        // dropped and nothing is posted.
        if (lastKline == null) {
            return;
        }
        try {
            // data is read by position: 2 price, 3 volume, 4 timestamp; a shorter array throws and
            // the catch drops the trade.
            String timestamp = data[4].toString();
            long timeMillis;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                timeMillis = Instant.parse(timestamp).toEpochMilli();
            } else {
                // Below API 26 only this exact shape parses, with exactly three fraction digits;
                // any other throws ParseException and the trade is dropped.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                // the trailing Z marks a UTC time
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                timeMillis = format.parse(timestamp).getTime();
            }
            long timeFrame;

            // Names outside these six, such as 4h, get the five-minute default; a null interval
            // throws here and is caught below.
            switch (interval) {
                case "1m":
                    timeFrame = (long) 60000;
                    break;
                case "5m":
                    timeFrame = (long) 300000;
                    break;
                case "15m":
                    timeFrame = (long) 900000;
                    break;
                case "30m":
                    timeFrame = (long) 1800000;
                    break;
                case "1h":
                    timeFrame = (long) 3600000;
                    break;
                case "1d":
                    timeFrame = (long) 86400000;
                    break;
                default:
                    timeFrame = (long) 300000;
                    break;
            }

            // Floors to the bucket start: for 5m, 1,000,123,456 / 300,000 = 3,333, times 300,000 =
            // 999,900,000; a last candle at that time is updated in place, one at 999,600,000 is
            // followed by a new candle.
            long truncatedToIntervalMillis = (timeMillis / timeFrame) * timeFrame;

            // A later bucket opens a new candle at the previous close, with its high and low
            // widened to take in the trade price.
            if (truncatedToIntervalMillis > lastKline.time) {
                double closeValue = lastKline.close.doubleValue();
                double closeValue2 = lastKline.close.doubleValue();
                double closeValue3 = lastKline.close.doubleValue();

                BigDecimal price = new BigDecimal(data[2].toString());
                double volume = Double.parseDouble(data[3].toString());

                newKline = new Candle(
                    closeValue,
                    closeValue3,
                    closeValue2,
                    price,
                    volume,
                    truncatedToIntervalMillis
                );
                double tradePrice = price.doubleValue();
                newKline.low = Math.min(newKline.low, tradePrice);
                newKline.high = Math.max(newKline.high, tradePrice);
            } else {
                // Same or earlier bucket: lastKline itself is mutated, and that same object, not a
                // copy, is posted.
                if (Double.parseDouble(data[2].toString()) < lastKline.low) {
                    lastKline.low = Double.parseDouble(data[2].toString());
                }

                if (Double.parseDouble(data[2].toString()) > lastKline.high) {
                    lastKline.high = Double.parseDouble(data[2].toString());
                }

                lastKline.volume = lastKline.volume + Double.parseDouble(data[3].toString());
                lastKline.close = new BigDecimal(data[2].toString());

                newKline = lastKline;
            }

            // postValue delivers on the main thread later; if two posts land before it runs, only
            // the last value reaches observers.
            this.viewModel.tradesLive.postValue(newKline);
        } catch (Throwable e) {
            System.out.println(e);
        }
    }

    public final void changeCurrency(String str) {
        ArrayList arrayList = this.joinedCurrencies;
        // A repeat call with the same symbol still sends LEAVE and then JOIN for it.
        if (this.joinedCurrencies.isEmpty() == false) {
            String str2 = (String) arrayList.get(0);
            Tracker var4 = Logger2.tree;
            var4.log("leave oldCurrency");
            Tracker.flush();
            emitToSocket(SocketEvent.LEAVE, str2);

            this.joinedCurrencies.clear();

            var4.log("join newCurrency");
            Tracker.flush();
            emitToSocket(SocketEvent.JOIN, str);
            this.joinedCurrencies.add(str);
        } else {
            Logger2.tree.log("join newCurrency");
            Tracker.flush();
            emitToSocket(SocketEvent.JOIN, str);
            this.joinedCurrencies.add(str);
        }
    }

    public final void emitToSocket(final SocketEvent event, final String payload) {
        final Object[] args = new Object[] { payload };

        socket.v(event.getValue(), args);
    }

    public final void emitToFutureSocket(final SocketEvent event, final String payload) {
        // This uses futureChartSocket, not futureSocket.
        x9.o_2 socket2 = futureChartSocket;
        final Object[] args = new Object[] { payload };

        socket2.v(event.getValue(), args);
    }

    /**
     * Restarts the futures price stream that unsubscribePricesFutures stopped (the wallet's futures
     * page calls it when it comes back to the foreground): subscribes the prices again.
     */
    public final void reset() {
        subscribePrices();
    }

    public final void subscribePrices() {
        x9.o_2 socket = this.socket;
        // Returns early only when c is set and y gives true for PRICES_FUTURES; in any other case
        // the reset job is handed out.
        if (socket.c && socket.y(SocketTopic.PRICES_FUTURES.getValue())) {
            return;
        }

        coroutines.B_2.u(
          coroutines.B_2.b(coroutines.J_2.b),
          null,
          null,
          new FuturesPricesResetJob(this, null),
          3
        );
    }

    public final void unauthenticate() {
        // No logged-in check here, so both sockets get UNAUTHENTICATE with whatever getAccessToken
        // returns.
        socket.v(
            SocketEvent.UNAUTHENTICATE.getValue(),
            prefs.getAccessToken()
        );
        futureSocket.v(
            SocketEvent.UNAUTHENTICATE.getValue(),
            prefs.getAccessToken()
        );
    }
}
