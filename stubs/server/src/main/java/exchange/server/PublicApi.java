// Stand-in exchange server (stubs/server): what the app's start asks before anyone signs in:
// splash data, general data, the anonymous session, remote config, the locale file and media.
package exchange.server;

import static exchange.server.Json.list;
import static exchange.server.Json.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

final class PublicApi {
    private static volatile Set<String> localeKeys;
    private final ExchangeServer s;

    PublicApi(ExchangeServer s) {
        this.s = s;
    }

    void routes() {
        s.add("GET", "public/splash", r -> splash(r.userOrNull()));
        s.add("GET", "public/general", r -> general(r.userOrNull()));
        s.add("POST", "public/anonymous", r -> anonymous(r));
    }

    static List<Object> languages() {
        return list(obj("default", true, "lang", "English", "rtl", false, "slug", "en"),
                obj("default", false, "lang", "Français", "rtl", false, "slug", "fr"),
                obj("default", false, "lang", "العربية", "rtl", true, "slug", "ar"));
    }

    static List<Object> currencies() {
        return list(obj("default", true, "id", 1, "name", "USD", "symbol", "$", "usd_rate", BigDecimal.ONE),
                obj("default", false, "id", 2, "name", "EUR", "symbol", "€", "usd_rate", new BigDecimal("0.92")),
                obj("default", false, "id", 3, "name", "BDT", "symbol", "৳", "usd_rate", new BigDecimal("117.5")),
                obj("default", false, "id", 4, "name", "INR", "symbol", "₹", "usd_rate", new BigDecimal("83.2")),
                obj("default", false, "id", 5, "name", "AED", "symbol", "AED ", "usd_rate", new BigDecimal("3.67")));
    }

    private List<Object> countries() {
        String[][] c = {{"US", "United States", "+1"}, {"GB", "United Kingdom", "+44"}, {"AE", "United Arab Emirates", "+971"},
            {"BD", "Bangladesh", "+880"}, {"IN", "India", "+91"}, {"DE", "Germany", "+49"}, {"FR", "France", "+33"},
            {"TR", "Türkiye", "+90"}};
        List<Object> l = new ArrayList<>();
        for (String[] x : c) {
            l.add(obj("dialcode", x[2], "flag", s.mediaUrl() + "flags/" + x[0].toLowerCase() + ".png", "isocode", x[0],
                    "name", x[1], "phone_signup", !x[0].equals("US")));
        }
        return l;
    }

    private List<Object> banners() {
        List<Object> l = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            String img = s.mediaUrl() + "banners/banner" + i + ".png";
            l.add(obj("color", i == 1 ? "#1E88E5" : "#43A047", "id", i, "link", s.mediaUrl() + "pages/promo" + i + ".html",
                    "mobile_url", img, "tab_url", img, "timestamp", Json.now(), "url", img,
                    "color_dark", i == 1 ? "#0D47A1" : "#1B5E20"));
        }
        return l;
    }

    private List<Object> announcements() {
        List<Object> l = new ArrayList<>();
        int i = 1;
        for (Market.Pair p : s.market.spot.values()) {
            if (p.base.equals("TRX")) {
                l.add(obj("id", i++, "placement", "home", "timestamp", Json.now(), "title", "New listing: " + p.base + "/" + p.quote,
                        "url", s.mediaUrl() + "pages/listing-" + p.base.toLowerCase() + ".html"));
            }
        }
        l.add(obj("id", i, "placement", "home", "timestamp", Json.now(), "title", "Futures trading up to 100x",
                "url", s.mediaUrl() + "pages/futures.html"));
        return l;
    }

    private Map<String, Object> webViews(Accounts.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("help", "academy", "referral", "staking", "buy_crypto", "nomination", "about_us", "trading_fee",
                "transaction_fee", "news_viewall", "announcement_viewall", "terms", "policy", "nomination_terms", "launchpad",
                "spot_risk_tnc", "rewards")) {
            m.put(k, s.mediaUrl() + "pages/" + k + ".html");
        }
        // The app opens staking's history at this address plus "-history": no extension, and the caller's own pages.
        m.put("staking", s.mediaUrl() + "pages/" + (a == null ? "" : a.uuid + "/") + "staking");
        return m;
    }

    /** The page at web_views' staking ("Stake now") or, with history, its "-history": the account's stakings, newest first. */
    static String stakingPage(Accounts.Account a, boolean history) {
        StringBuilder b = new StringBuilder("<!doctype html><html><head><title>" + text(history ? "staking_history" : "staking")
                + "</title></head><body><h1>" + text(history ? "staking_history" : "staking") + "</h1>");
        if (history) {
            List<Map<String, Object>> rows = a == null ? List.of() : WalletApi.stakings(a, "");
            b.append(rows.isEmpty() ? "<p>No stakings</p>" : "<table>");
            for (Map<String, Object> st : rows) {
                b.append("<tr><td>").append(st.get("coin")).append("</td><td>").append(((BigDecimal) st.get("amount")).toPlainString())
                        .append("</td><td>").append(st.get("apy")).append("%</td><td>").append(st.get("duration")).append(" days</td><td>")
                        .append(Boolean.TRUE.equals(st.get("active")) ? "Active" : "Complete").append("</td></tr>");
            }
            b.append(rows.isEmpty() ? "" : "</table>");
        }
        return b.append("</body></html>").toString();
    }

    private Object splash(Accounts.Account a) {
        List<Object> popups = list(obj("banner", s.mediaUrl() + "banners/popup1.png", "id", 1,
                "link", s.mediaUrl() + "pages/futures.html", "timestamp", Json.now()));
        return obj("languages", languages(), "countries", countries(), "isocode", "US", "fiat_currencies", currencies(),
                "banners", banners(), "announcements", announcements(), "popup_banners", popups, "web_views", webViews(a),
                "configs", obj("withdrawTime", 24, "derivative_quiz_skip_limit", 3, "bdt_fee_discount_percentage", 10));
    }

    private Object general(Accounts.Account a) {
        Map<String, Object> m = new LinkedHashMap<>(webViews(a));
        m.put("announcement", announcements());
        m.put("banners", banners());
        m.put("news", list(obj("description", "Markets moved " + s.market.spot("BTC_USDT").change() + "% today.",
                "dislike_count", "0", "id", 1, "image_url", s.mediaUrl() + "news/news1.png", "like_count", "3",
                "link", s.mediaUrl() + "pages/news1.html", "timestamp", Json.now(), "title", "Daily market wrap",
                "userdislike", false, "userlike", false)));
        m.put("popup_banners", list());
        m.put("withdrawTime", 24);
        return m;
    }

    static Map<String, Object> config(ExchangeServer s) {
        return obj("app", obj(), "captcha", "GOOGLE", "currencies", currencies(), "language", languages(),
                "max_nomination", 3, "push_topics", list(obj("title", "Announcements", "topic", "announcements"),
                        obj("title", "Price alerts", "topic", "price_alerts"), obj("title", "Promotions", "topic", "promotions")),
                "under_maintenance", s.maintenance);
    }

    static Map<String, Object> permission() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("account_withdrawal", "convert_balance", "deposit", "external_withdrawal", "future",
                "internal_withdrawal", "kyc", "nomination", "rebate", "referral", "reward", "spot", "staking", "twofa")) {
            m.put(k, true);
        }
        return m;
    }

    private Object anonymous(Req r) {
        String token = s.accounts.token(20);
        s.accounts.anonymousTokens.add(token);
        return obj("anonymousToken", token, "config", config(s), "permission", permission());
    }

    static Map<String, Object> remoteConfig(ExchangeServer s) {
        Map<String, Object> android = obj("build_version", s.latestBuild, "force_update", s.forceUpdate, "under_maintenance", s.maintenance,
                "under_maintenance_data", obj("heading", "Scheduled maintenance", "desc", "Trading resumes shortly.",
                        "link", s.mediaUrl() + "pages/status.html", "link_lable", "Status"),
                "spot", obj("lightweight_trading_view", true, "advanced_trading_view", false, "default_spot_chart", "lightweight"),
                "futures", obj("advanced_trading_view", false, "lightweight_trading_view", true, "default_futures_chart", "lightweight"));
        return obj("android", android, "ios", android);
    }

    /**
     * The locale file: one text for every key the app's localization model reads (its
     * SerializedName keys, from the model class when it is on the class path, else from its
     * sources), written out from the key ("add_fund" reads "Add fund").
     */
    static Map<String, Object> locale(String slug) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : localeKeys()) {
            m.put(k, text(k));
        }
        m.put("language_slug", slug);
        return m;
    }

    static String text(String key) {
        String t = key.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ').replaceAll("\\s+", " ").trim().toLowerCase();
        return t.isEmpty() ? key : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    private static Set<String> localeKeys() {
        if (localeKeys != null) {
            return localeKeys;
        }
        Set<String> keys = new LinkedHashSet<>();
        try {
            Class<?> c = Class.forName("app.veldevio.exchange.models.VeldevioLocalization", false,
                    Thread.currentThread().getContextClassLoader());
            for (Field f : c.getDeclaredFields()) {
                for (Annotation a : f.getAnnotations()) {
                    if (a.annotationType().getSimpleName().equals("SerializedName")) {
                        keys.add((String) a.annotationType().getMethod("value").invoke(a));
                    }
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // not on the class path: read the sources below
        }
        if (keys.isEmpty()) {
            Pattern p = Pattern.compile("@SerializedName\\(\"([^\"]+)\"\\)");
            for (String dir : List.of(System.getProperty("exchange.stub.sources", "src/main/java"), "../src/main/java", "../../src/main/java")) {
                Path d = Path.of(dir, "app/veldevio/exchange/models");
                if (!Files.isDirectory(d)) {
                    continue;
                }
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : (Iterable<Path>) files.filter(x -> x.getFileName().toString().startsWith("VeldevioLocalization"))::iterator) {
                        Matcher m = p.matcher(Files.readString(f));
                        while (m.find()) {
                            keys.add(m.group(1));
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
        }
        localeKeys = keys;
        return keys;
    }

    /** A plain one-colour PNG for an image path, its colour taken from the path. */
    static byte[] placeholderPng(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
