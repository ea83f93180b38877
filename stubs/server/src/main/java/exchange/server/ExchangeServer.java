// Stand-in for the exchange backend that can't be had here (REST api host, socket.io host and
// media host): one small server on this machine's loopback, answering the app's calls from its
// own in-memory state. Start it with ExchangeServer.start(), point the app at it with
// applySystemProperties() (exchange.api.url, exchange.socket.url, exchange.media.url), stop it
// with stop(). main() does the same from the command line.
package exchange.server;

import static exchange.server.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExchangeServer implements AutoCloseable {
    /** A handler's answer when it is more than plain data in a 200 envelope. */
    static final class Reply {
        final int http;
        final int statusCode;
        final String message;
        final Object data;
        final boolean raw;

        Reply(int http, int statusCode, String message, Object data, boolean raw) {
            this.http = http;
            this.statusCode = statusCode;
            this.message = message;
            this.data = data;
            this.raw = raw;
        }

        static Reply of(int statusCode, String message, Object data) {
            return new Reply(200, statusCode, message, data, false);
        }

        /** A body that is not wrapped in the envelope. */
        static Reply raw(Object body) {
            return new Reply(200, 200, "", body, true);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Function<Req, Object> handler;

        Route(String method, Pattern pattern, List<String> names, Function<Req, Object> handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    final Market market = new Market();
    final Accounts accounts = new Accounts();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Every HTTP request served, as "METHOD path" with its answer's status ("GET /api/v1/public/splash 200"). */
    private final List<String> requestLog = java.util.Collections.synchronizedList(new ArrayList<>());
    final Trading trading = new Trading(this);
    final FuturesApi futuresEngine = new FuturesApi(this);
    final OtherApi other = new OtherApi(this);
    /** Whether remote config and the anonymous config report maintenance. */
    volatile boolean maintenance;
    /** The newest build in the store and whether it must be installed (remote config's build_version, force_update). */
    volatile int latestBuild = 1;
    volatile boolean forceUpdate;
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private HttpServer http;
    private Realtime realtime;
    private ScheduledExecutorService ticker;
    private ExecutorService workers;

    private ExchangeServer() {
        new PublicApi(this).routes();
        new AuthApi(this).routes();
        new MarketApi(this).routes();
        new WalletApi(this).routes();
        futuresEngine.routes();
        other.routes();
    }

    /** Starts on free loopback ports; prices move once a second. */
    public static ExchangeServer start() {
        return start(0, 0, Long.getLong("exchange.stub.tickMillis", 1000L));
    }

    /** Starts on the given ports (0: a free one) with prices moving every tickMillis (0: never). */
    public static ExchangeServer start(int httpPort, int socketPort, long tickMillis) {
        ExchangeServer s = new ExchangeServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
            s.workers = Executors.newFixedThreadPool(8);
            s.http.setExecutor(s.workers);
            s.http.createContext("/", s::serve);
            s.http.start();
            s.realtime = new Realtime(s, socketPort == 0 ? freePort() : socketPort);
            s.realtime.start();
        } catch (IOException e) {
            s.stop();
            throw new IllegalStateException("stand-in server did not start", e);
        }
        if (tickMillis > 0) {
            s.ticker = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "exchange-stub-ticker");
                t.setDaemon(true);
                return t;
            });
            s.ticker.scheduleAtFixedRate(s::tick, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
        }
        return s;
    }

    private static int freePort() throws IOException {
        try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return ss.getLocalPort();
        }
    }

    /** The REST base URL, in place of https://api.trading.example/api/v1/. */
    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
    }

    /** The media host URL, in place of https://media.exchange.example/. */
    public String mediaUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/media/";
    }

    /** The socket.io URL, in place of wss://api.exchange.example/. */
    public String socketUrl() {
        return "http://127.0.0.1:" + realtime.port + "/";
    }

    /** The remote config document (the app's RemoteConfig model), for the remote-config stand-in. */
    public String remoteConfigJson() {
        return Json.write(PublicApi.remoteConfig(this));
    }

    /** Points the app's readers at this server. */
    public ExchangeServer applySystemProperties() {
        System.setProperty("exchange.api.url", apiUrl());
        System.setProperty("exchange.media.url", mediaUrl());
        System.setProperty("exchange.socket.url", socketUrl());
        return this;
    }

    /**
     * Creates a verified account with a starting balance and signs it in: the saved user's session
     * for a test or the start command. Returns accessToken, refreshToken, uuid, an anonymousToken
     * and the user JSON (the app's User model) under "user".
     */
    public synchronized Map<String, Object> createUser(String email, String password) {
        Accounts.Account a = accounts.find(email);
        if (a == null) {
            a = trading.newAccount(email, "", password, "US", null);
        }
        Map<String, Object> out = new LinkedHashMap<>(accounts.issue(a));
        out.put("uuid", a.uuid);
        String anonymous = accounts.token(20);
        accounts.anonymousTokens.add(anonymous);
        out.put("anonymousToken", anonymous);
        out.put("user", Json.write(AuthApi.userJson(this, a, null)));
        // What the login answer also gives and the app keeps: the permissions, the captcha type, the push topics.
        Map<String, Object> config = PublicApi.config(this);
        out.put("permission", Json.write(PublicApi.permission()));
        out.put("captcha", config.get("captcha"));
        out.put("pushTopics", Json.write(config.get("push_topics")));
        return out;
    }

    /** As createUser, for a user who signed up with the referral code of the user {@code referrer}. */
    public synchronized Map<String, Object> createUser(String email, String password, String referrer) {
        if (accounts.find(email) == null) {
            trading.newAccount(email, "", password, "US", accounts.find(referrer));
        }
        return createUser(email, password);
    }

    /** The last verification code sent to an email or phone (as the user would read it). */
    public synchronized String lastCode(String emailOrPhone) {
        return accounts.lastCode.get(emailOrPhone.trim().toLowerCase().replace("+", ""));
    }

    /** The current two-factor code of an account that has 2FA on (as an authenticator app shows it). */
    public synchronized String twoFactorCode(String emailOrPhone) {
        Accounts.Account a = accounts.find(emailOrPhone);
        return a == null || a.twofaSecret == null ? null : Accounts.totp(a.twofaSecret, System.currentTimeMillis());
    }

    /** The general survey's answers an account has sent, as the server keeps them. */
    public synchronized List<Object> surveyAnswers(String emailOrPhone) {
        return new ArrayList<>(accounts.find(emailOrPhone).surveyAnswers);
    }

    /** Marks the general survey as answered for an account (a user who is past it); its next session says so. */
    public synchronized void answerSurvey(String emailOrPhone) {
        accounts.find(emailOrPhone).generalSurvey = true;
    }

    /** The KYC form fields an account has sent, as the server keeps them. */
    public synchronized Map<String, String> kyc(String emailOrPhone) {
        return new LinkedHashMap<>(accounts.find(emailOrPhone).kyc);
    }

    /** Turns maintenance on or off (remote config and the anonymous config report it). */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Publishes a new build in the store; with force, remote config asks older apps to update. */
    public void releaseBuild(int build, boolean force) {
        latestBuild = build;
        forceUpdate = force;
    }

    /** A trading bonus granted to an account: credited to its spot wallet and listed in its trading-bonus history. */
    public synchronized void grantBonus(String emailOrPhone, String coin, String amount, String description) {
        Accounts.Account a = accounts.find(emailOrPhone);
        java.math.BigDecimal v = new java.math.BigDecimal(amount);
        a.wallet(coin)[0] = a.wallet(coin)[0].add(v);
        a.bonuses.add(0, Json.obj("description", description, "amount", v, "added_date", Json.now(), "coin", coin,
                "type", "Trading bonus", "wallet_type", "Spot"));
        trading.pushBalance(a, coin, v);
    }

    /** An incoming deposit to an account, as if it arrived on the coin's first network. */
    public synchronized void deposit(String emailOrPhone, String coin, String amount) {
        Accounts.Account a = accounts.find(emailOrPhone);
        java.math.BigDecimal v = new java.math.BigDecimal(amount);
        a.wallet(coin)[0] = a.wallet(coin)[0].add(v);
        trading.deposit(a, coin, v, market.coins.get(coin).networks.get(0));
        trading.pushBalance(a, coin, v);
        trading.notify(a, "Deposit received", amount + " " + coin + " arrived in your spot wallet.", "wallet");
    }

    /** A staking from now for days days at apy percent a year: the amount leaves the spot wallet for the Earn wallet. */
    public synchronized void stake(String emailOrPhone, String coin, String amount, double apy, int days) {
        Accounts.Account a = accounts.find(emailOrPhone);
        java.math.BigDecimal v = new java.math.BigDecimal(amount);
        if (a.wallet(coin)[0].compareTo(v) < 0) {
            throw new IllegalArgumentException("Insufficient " + coin + " balance");
        }
        a.wallet(coin)[0] = a.wallet(coin)[0].subtract(v);
        java.time.Instant start = java.time.Instant.now();
        a.stakings.add(0, Json.obj("id", String.valueOf(trading.nextTx++), "coin", coin, "amount", v, "apy", apy, "duration", days,
                "type", "Locked", "start_date", Json.time(start), "end_date", Json.time(start.plus(java.time.Duration.ofDays(days))),
                "active", true, "complete", false));
        trading.pushBalance(a, coin, v.negate());
    }

    /** Sets a pair's price (spot "BTC_USDT" or futures "BTCUSDT"), then fills and pushes as a tick does. */
    public void setPrice(String symbol, double price) {
        synchronized (this) {
            Market.Pair p = market.spot.containsKey(symbol) ? market.spot.get(symbol) : market.future(symbol);
            p.last = p.round(price);
            p.high = Math.max(p.high, p.last);
            p.low = Math.min(p.low, p.last);
            trading.onTick();
        }
        if (realtime != null) {
            realtime.pushTick();
        }
    }

    /** Moves the prices one step, fills what they reach and pushes the socket events. */
    public void tick() {
        synchronized (this) {
            market.tick();
            trading.onTick();
        }
        if (realtime != null) {
            realtime.pushTick();
        }
    }

    void toUser(int uuid, String event, Object payload) {
        if (realtime != null) {
            realtime.toUser(uuid, event, payload);
        }
    }

    void add(String method, String path, Function<Req, Object> handler) {
        if (!path.contains("{")) {
            exact.put(method + " " + path, new Route(method, null, List.of(), handler));
            return;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        patterns.add(new Route(method, Pattern.compile(re.toString()), names, handler));
    }

    /** The HTTP requests served so far, in order, as "METHOD path status". */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] in = read(ex.getRequestBody());
            if (path.startsWith("/media/")) {
                media(ex, method, path.substring("/media/".length()));
            } else if (path.startsWith("/upload/") && method.equals("PUT")) {
                synchronized (this) {
                    uploads.put(path.substring("/upload/".length()), in);
                }
                send(ex, 200, "text/plain", new byte[0]);
            } else if (path.equals("/config/remote")) {
                send(ex, 200, "application/json", remoteConfigJson().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/v1/")) {
                api(ex, method, path.substring("/api/v1/".length()).trim(), new String(in, StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json", envelope(404, "Not found", null));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, String.valueOf(e.getMessage()), null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String route, String body) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (Boolean.getBoolean("exchange.stub.log")) {
            System.out.println("stub: " + method + " " + route + " " + ex.getRequestURI().getRawQuery() + " " + body);
        }
        String anon = ex.getRequestHeaders().getFirst("x-access-token");
        Route r = exact.get(method + " " + route);
        Map<String, String> params = new HashMap<>();
        if (r == null) {
            for (Route p : patterns) {
                Matcher m = p.pattern.matcher(route);
                if (p.method.equals(method) && m.matches()) {
                    for (int i = 0; i < p.names.size(); i++) {
                        params.put(p.names.get(i), m.group(i + 1));
                    }
                    r = p;
                    break;
                }
            }
        }
        Object result;
        try {
            if (r == null) {
                throw new ApiError(404, 404, "No such endpoint: " + method + " " + route);
            }
            synchronized (this) {
                // A stale anonymous token (from an earlier run) answers 406, so the app asks for a new one.
                if (anon != null && !anon.isBlank() && !route.equals("public/anonymous") && !route.equals("auth/refresh")
                        && !accounts.anonymousTokens.contains(anon)) {
                    throw new ApiError(406, 406, "Invalid anonymous token");
                }
                Req req = new Req(method, route, query, Json.parse(body), ex.getRequestHeaders().getFirst("Authorization"),
                        ex.getRequestHeaders().getFirst("Accept-Language"), params, accounts);
                result = r.handler.apply(req);
            }
        } catch (ApiError e) {
            send(ex, e.http, "application/json", envelope(e.statusCode, e.getMessage(), e.data));
            return;
        }
        if (result instanceof Reply) {
            Reply reply = (Reply) result;
            byte[] out = reply.raw ? Json.write(reply.data).getBytes(StandardCharsets.UTF_8)
                    : envelope(reply.statusCode, reply.message, reply.data);
            send(ex, reply.http, "application/json", out);
        } else {
            send(ex, 200, "application/json", envelope(200, "Success", result));
        }
    }

    private void media(HttpExchange ex, String method, String path) throws IOException {
        if (path.startsWith("locales/android/") && path.endsWith(".json")) {
            String slug = path.substring("locales/android/".length(), path.length() - ".json".length());
            send(ex, 200, "application/json", Json.write(PublicApi.locale(slug)).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("uploads/")) {
            byte[] b;
            synchronized (this) {
                b = uploads.get(path.substring("uploads/".length()));
            }
            send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
        } else if (path.matches("pages/(\\d+/)?staking(-history)?")) {
            String page;
            synchronized (this) {
                String id = path.replaceAll("\\D", "");
                page = PublicApi.stakingPage(id.isEmpty() ? null : accounts.byId.get(Integer.valueOf(id)), path.endsWith("-history"));
            }
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("pages/") && path.endsWith(".html")) {
            String title = PublicApi.text(path.substring("pages/".length(), path.length() - ".html".length()));
            send(ex, 200, "text/html; charset=utf-8", ("<!doctype html><html><head><title>" + title + "</title></head><body><h1>"
                    + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".png")) {
            send(ex, 200, "image/png", PublicApi.placeholderPng(path));
        } else {
            send(ex, 404, "application/json", envelope(404, "Not found", null));
        }
    }

    private static byte[] envelope(int statusCode, String message, Object data) {
        Map<String, Object> m = obj("data", data == null ? obj() : data, "message", message, "statusCode", statusCode,
                "statusText", statusCode < 300 ? "OK" : "ERROR", "timestamp", Json.now());
        return Json.write(m).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        // socket.io is served on its own port: a socket.io call here is a client of a stopped server retrying that
        // server's port, which this HTTP side may have been given; it is not logged with this server's requests.
        if (!ex.getRequestURI().getPath().startsWith("/socket.io/")) {
            requestLog.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Stops the ticker, the socket.io server and the HTTP server. */
    public void stop() {
        if (ticker != null) {
            ticker.shutdownNow();
        }
        if (realtime != null) {
            realtime.stop();
        }
        if (http != null) {
            http.stop(0);
        }
        if (workers != null) {
            workers.shutdownNow();
        }
    }

    @Override
    public void close() {
        stop();
    }

    /**
     * Runs the server until it is killed: prints its URLs and the system properties that point the
     * app at it. With "--user EMAIL PASSWORD" it also creates that account and prints its tokens.
     */
    public static void main(String[] args) throws InterruptedException {
        ExchangeServer s = start(Integer.getInteger("exchange.stub.httpPort", 0),
                Integer.getInteger("exchange.stub.socketPort", 0), Long.getLong("exchange.stub.tickMillis", 1000L));
        System.out.println("-Dexchange.api.url=" + s.apiUrl());
        System.out.println("-Dexchange.socket.url=" + s.socketUrl());
        System.out.println("-Dexchange.media.url=" + s.mediaUrl());
        if (args.length >= 3 && args[0].equals("--user")) {
            System.out.println("user " + args[1] + ": " + Json.write(s.createUser(args[1], args[2])));
        }
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }
}
