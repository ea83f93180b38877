// Stand-in exchange server (stubs/server): price alerts, notifications, referral and rebates,
// surveys and the futures quiz, KYC levels, and buy crypto through a stand-in payment provider
// (orders complete on the next tick; no real provider is asked).
package exchange.server;

import static exchange.server.Json.list;
import static exchange.server.Json.obj;

import exchange.server.Accounts.Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class OtherApi {
    /** The futures quiz: question id, question, answers, the right answer. */
    private static final String[][] QUIZ = {
        {"1", "What does 10x leverage do to a 1% price move?", "It moves the margin by 10%", "It moves the margin by 1%", "0"},
        {"2", "When is a long position liquidated?", "When the price falls to the liquidation price", "When the price rises", "0"},
        {"3", "What is a perpetual contract's expiry?", "It has none", "One month", "0"},
    };
    private final ExchangeServer s;

    OtherApi(ExchangeServer s) {
        this.s = s;
    }

    void routes() {
        s.add("POST", "alert/create", this::createAlert);
        s.add("DELETE", "alert/remove", r -> {
            Account a = r.user();
            if (!a.alerts.removeIf(al -> al.get("id").equals(r.str("id")))) {
                throw ApiError.bad("No such alert");
            }
            return ExchangeServer.Reply.of(200, "Alert removed", a.alerts);
        });
        s.add("GET", "alert/list", r -> r.user().alerts);
        s.add("GET", "notification/list", r -> {
            Account a = r.user();
            List<Map<String, Object>> l = new ArrayList<>();
            long unread = 0;
            for (Map<String, Object> n : a.notifications) {
                unread += Boolean.TRUE.equals(n.get("read")) ? 0 : 1;
                if (r.q("type").isEmpty() || r.q("type").equalsIgnoreCase("all") || r.q("type").equals(n.get("type"))) {
                    l.add(n);
                }
            }
            Map<String, Object> page = Json.page(l, r.query);
            page.put("unReadCount", String.valueOf(unread));
            return page;
        });
        s.add("PUT", "notification/read-mark", r -> {
            Account a = r.user();
            String id = r.str("notification_id").isEmpty() ? r.str("id") : r.str("notification_id");
            for (Map<String, Object> n : a.notifications) {
                if (id.isEmpty() || id.equals(String.valueOf(n.get("id")))) {
                    n.put("read", true);
                }
            }
            return obj();
        });
        s.add("GET", "referral/referral-summary", r -> {
            // The details of one referred user (uuid) list that user's trades only, of one kind (trade_from) when asked.
            List<Map<String, Object>> l = commissions(r.user());
            l.removeIf(c -> !r.q("uuid").isEmpty() && !r.q("uuid").equals(String.valueOf(c.get("uuid"))));
            l.removeIf(c -> !r.q("trade_from").isEmpty() && !r.q("trade_from").equals(c.get("trade_from")));
            return Json.page(l, r.query);
        });
        s.add("GET", "referral/list", r -> Json.page(referrals(r.user(), r.query), r.query));
        s.add("GET", "user/referral-link", r -> referralLink(r.user()));
        s.add("GET", "user/rebate", r -> Json.page(rebates(r.user()), r.query));
        s.add("GET", "survey/questions", r -> survey());
        s.add("POST", "survey/answer", r -> {
            Account a = r.user();
            if (!(r.body.get("answers") instanceof List) || ((List<?>) r.body.get("answers")).isEmpty()) {
                throw ApiError.bad("Answer the questions first");
            }
            a.surveyAnswers.addAll((List<?>) r.body.get("answers"));
            a.generalSurvey = true;
            s.toUser(a.uuid, "user_profile", AuthApi.userJson(s, a, null));
            return ExchangeServer.Reply.of(201, "Thank you for your answers", obj());
        });
        s.add("GET", "survey/derivative/quiz", r -> quiz(r.user()));
        s.add("GET", "survey/derivative/skip", r -> {
            Account a = r.user();
            if (a.quizSkips >= 3) {
                throw ApiError.bad("No skips left");
            }
            a.quizSkips++;
            return quiz(a);
        });
        s.add("POST", "survey/derivative/quiz/check", r -> {
            r.user();
            List<String> errors = check(Json.intOf(r.str("questionId"), -1), r.body.get("answers"));
            return ExchangeServer.Reply.of(201, "Answer checked", obj("is_valid", errors.isEmpty(), "errors", errors.isEmpty() ? null : errors));
        });
        s.add("POST", "survey/derivative/quiz/submit", this::submitQuiz);
        s.add("POST", "kyc/level/1", r -> kyc(r, 1));
        s.add("POST", "kyc/level/3", r -> kyc(r, 3));
        s.add("PUT", "kyc/level/3", r -> kyc(r, 3));
        s.add("GET", "kyc/access-token", r -> kycToken(r.user()));
        s.add("GET", "kyc/garsavex-access-token", r -> kycToken(r.user()));
        s.add("GET", "kyc/detail", r -> kycDetail(r.user()));
        s.add("GET", "payment/defaults", r -> {
            r.user();
            Map<String, Object> quote = quote(pair("1"), "card", new BigDecimal("100"));
            return obj("payment_currency_pair_id", "1", "payment_method_id", "card", "suggestions", null,
                    "payment_methods", methods(), "direct", quote.get("direct"), "third_party", quote.get("third_party"));
        });
        s.add("GET", "payment/pairs", r -> pairs());
        s.add("GET", "payment/methods", r -> methods());
        s.add("POST", "payment/buy-quote", r -> {
            r.user();
            BigDecimal amount = Json.dec(r.body, "amount");
            if (amount == null || amount.signum() <= 0) {
                amount = new BigDecimal("100");
            }
            return quote(pair(r.str("payment_currency_pair_id")), r.str("payment_method_id"), amount);
        });
        s.add("POST", "payment/init-buy", this::initBuy);
        s.add("GET", "payment/orders", r -> Json.page(r.user().buyOrders, r.query));
    }

    private static Double dbl(Req r, String key) {
        BigDecimal v = Json.dec(r.body, key);
        return v == null ? null : v.doubleValue();
    }

    private Object createAlert(Req r) {
        Account a = r.user();
        boolean derivative = Boolean.parseBoolean(r.q("isderivative"));
        // The app names the pair by "coin": the spot's base coin (quoted in USDT) or the futures symbol.
        String symbol = r.str("symbol").isEmpty() ? r.str("coin") : r.str("symbol");
        if (!derivative && s.market.coins.containsKey(symbol.toUpperCase())) {
            symbol = symbol + "_USDT";
        }
        Market.Pair p = derivative ? s.market.future(symbol) : s.market.spot(symbol);
        Map<String, Object> al = obj("change24hdown", dbl(r, "change24hdown"), "change24hup", dbl(r, "change24hup"), "coin", p.base,
                "id", s.accounts.token(6), "pricedown", dbl(r, "pricedown"), "priceup", dbl(r, "priceup"), "symbol", p.symbol,
                "userid", a.uuid, "isderivative", derivative, "currency1", p.base, "currency2", p.quote);
        if (al.get("change24hdown") == null && al.get("change24hup") == null && al.get("pricedown") == null && al.get("priceup") == null) {
            throw ApiError.bad("Set a price or a 24h change");
        }
        a.alerts.add(0, al);
        return ExchangeServer.Reply.of(201, "Alert created", al);
    }

    private List<Map<String, Object>> commissions(Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Account f : s.accounts.byId.values()) {
            if (Integer.valueOf(a.uuid).equals(f.referredBy)) {
                List<Map<String, Object>> trades = new ArrayList<>(f.trades);
                for (List<Object> t : f.futureTrades) {
                    // A futures trade's row: its fee is in the quote coin.
                    trades.add(obj("fee", t.get(6), "feecoin", t.get(4), "tradeid", t.get(0), "p", t.get(7), "q", t.get(13),
                            "timestamp", t.get(10), "trade_from", "DERIVATIVES"));
                }
                for (Map<String, Object> t : trades) {
                    // The referrer's 20% of the fee in the fee's coin ("amount"), and its dollar value now ("commission").
                    BigDecimal amount = Json.round(new BigDecimal(String.valueOf(t.get("fee"))).multiply(new BigDecimal("0.2")), 8);
                    l.add(obj("commission", Json.round(amount.multiply(s.market.usdt(String.valueOf(t.get("feecoin")))), 8), "id", t.get("tradeid"),
                            "amount", amount.toPlainString(), "coin", t.get("feecoin"), "price", t.get("p"), "q", t.get("q"),
                            "credit_date", t.get("timestamp"), "trade_from", t.getOrDefault("trade_from", "SPOT"), "total_trades", trades.size(), "uuid", f.uuid));
                }
            }
        }
        return l;
    }

    private List<Map<String, Object>> referrals(Account a, Map<String, String> q) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Account f : s.accounts.byId.values()) {
            if (Integer.valueOf(a.uuid).equals(f.referredBy)) {
                // The friend's commissions in dollars (the list shows them as USDT).
                BigDecimal earned = BigDecimal.ZERO;
                for (Map<String, Object> c : commissions(a)) {
                    if (Integer.valueOf(f.uuid).equals(c.get("uuid"))) {
                        earned = earned.add((BigDecimal) c.get("commission"));
                    }
                }
                String type = f.trades.isEmpty() ? "registered" : "trading";
                // Every referral here is a direct one (level 1).
                boolean level = q.getOrDefault("level", "").isEmpty() || q.get("level").equals("1");
                if (level && (q.getOrDefault("type", "").isEmpty() || q.get("type").equalsIgnoreCase("all") || q.get("type").equals(type))) {
                    l.add(obj("total", String.valueOf(f.trades.size()), "jointype", "link", "actingtype", type,
                            "updatetime", Json.now(), "inserttime", Json.now(), "level", 1, "email", f.email,
                            "phonenumber", f.phone, "uuid", f.uuid, "commision", Json.round(earned, 8)));
                }
            }
        }
        return l;
    }

    private Object referralLink(Account a) {
        String link = s.mediaUrl() + "pages/signup.html?ref=" + a.referralCode;
        int friends = 0;
        int trading = 0;
        for (Account f : s.accounts.byId.values()) {
            if (Integer.valueOf(a.uuid).equals(f.referredBy)) {
                friends++;
                trading += f.trades.isEmpty() ? 0 : 1;
            }
        }
        // The commissions' dollar value in BTC at its price now (the screen shows the earnings in BTC).
        BigDecimal earnings = BigDecimal.ZERO;
        for (Map<String, Object> c : commissions(a)) {
            earnings = earnings.add((BigDecimal) c.get("commission"));
        }
        BigDecimal btc = s.market.usdt("BTC");
        earnings = btc.signum() > 0 ? earnings.divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        return obj("shortLink", link, "referralCode", a.referralCode, "socialLink", obj("twitter", link, "facebook", link,
                "telegram", link, "reddit", link, "whatsapp", link, "instagram", link), "tradingFriends", trading,
                "friends", friends, "earnings", Json.round(earnings, 8), "level1commission", 20, "level2commission", 10,
                "level3commission", 5);
    }

    private List<Map<String, Object>> rebates(Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        int id = 1;
        for (Map<String, Object> c : commissions(a)) {
            l.add(obj("id", id++, "percentage", new BigDecimal("20"), "rebate_amount", new BigDecimal((String) c.get("amount")), "email", c.get("trade_from"),
                    "symbol", c.get("coin"), "rebate_at", c.get("credit_date"), "fee", new BigDecimal((String) c.get("amount")),
                    "feeString", c.get("amount") + " " + c.get("coin"), "q", new BigDecimal(String.valueOf(c.get("q"))),
                    "p", c.get("price"), "tokenfee", BigDecimal.ZERO, "s", 0, "type", "trade", "rewardfee", 0.0, "trade_at", c.get("credit_date")));
        }
        return l;
    }

    private static List<Object> survey() {
        return list(obj("id", 1, "question", "How did you hear about us?", "isrequired", true, "category", "GENERAL", "field", "radio_button",
                        "q_order", 1, "q_condition", "", "title", "About you", "answer", list(obj("label", "Friends", "value", "friends"),
                                obj("label", "Social media", "value", "social"), obj("label", "Search", "value", "search")),
                        "number_of_checked_required", 1),
                obj("id", 2, "question", "What do you trade most?", "isrequired", false, "category", "GENERAL", "field", "checkbox",
                        "q_order", 2, "q_condition", "", "title", "Trading", "answer", list(obj("label", "Spot", "value", "spot"),
                                obj("label", "Futures", "value", "futures")), "number_of_checked_required", 1));
    }

    private Map<String, Object> quiz(Account a) {
        List<Object> questions = new ArrayList<>();
        for (String[] q : QUIZ) {
            questions.add(obj("id", Integer.parseInt(q[0]), "question", q[1], "isrequired", true, "category", "DERIVATIVE",
                    "field", "radio_button", "q_order", Integer.parseInt(q[0]), "q_condition", "", "title", "Question " + q[0],
                    "answer", list(obj("label", q[2], "value", "0", "url", null), obj("label", q[3], "value", "1", "url", null)),
                    "number_of_checked_required", 1));
        }
        return obj("total_skip_attempt", 3, "remaining_skip_attempt", 3 - a.quizSkips, "quiz_submitted", a.quizSubmitted,
                "skip_attempt", a.quizSkips, "questions", questions, "should_prompt", !a.quizSubmitted && a.quizSkips < 3);
    }

    private static List<String> check(int questionId, Object answers) {
        for (String[] q : QUIZ) {
            if (Integer.parseInt(q[0]) == questionId) {
                List<?> given = answers instanceof List ? (List<?>) answers : List.of(String.valueOf(answers));
                return given.size() == 1 && q[4].equals(String.valueOf(given.get(0))) || given.contains(q[2])
                        ? List.of() : List.of("Incorrect answer: " + q[1]);
            }
        }
        return List.of("Unknown question " + questionId);
    }

    @SuppressWarnings("unchecked")
    private Object submitQuiz(Req r) {
        Account a = r.user();
        List<String> errors = new ArrayList<>();
        Object answers = r.body.get("answers");
        int answered = 0;
        if (answers instanceof List) {
            for (Object o : (List<?>) answers) {
                Map<String, Object> ans = (Map<String, Object>) o;
                errors.addAll(check(Json.intOf(Json.str(ans, "questionId"), -1), ans.get("response")));
                answered++;
            }
        }
        if (answered < QUIZ.length || !errors.isEmpty()) {
            throw ApiError.bad(errors.isEmpty() ? "Answer every question" : errors.get(0));
        }
        a.quizSubmitted = true;
        a.derivativeQuiz = false;
        s.toUser(a.uuid, "user_profile", AuthApi.userJson(s, a, null));
        return ExchangeServer.Reply.of(200, "Quiz passed: futures trading is open", obj());
    }

    private Object kyc(Req r, int level) {
        Account a = r.user();
        if (level == 3 && a.kycLevel < 2) {
            throw ApiError.bad("Complete identity verification first");
        }
        // The basic form needs the user's first and last name.
        if (level == 1 && (r.str("firstname").isBlank() || r.str("lastname").isBlank())) {
            throw ApiError.bad(r.str("firstname").isBlank() ? "Enter your first name" : "Enter your last name");
        }
        for (Map.Entry<String, Object> e : r.body.entrySet()) {
            a.kyc.put(e.getKey(), String.valueOf(e.getValue()));
        }
        if (level == 1) {
            a.firstname = r.str("firstname");
            a.lastname = r.str("lastname");
            a.kycLevel = Math.max(a.kycLevel, 1);
            a.kycStatus = "approved";
        } else {
            a.kycStatus = "pending";
            a.kyc.put("level3_status", "pending");
        }
        s.toUser(a.uuid, "kyc_level", obj("level", a.kycLevel, "status", a.kycStatus));
        s.toUser(a.uuid, "user_profile", AuthApi.userJson(s, a, null));
        // Level 3's answer carries the submission's status as text, which the app keeps.
        return ExchangeServer.Reply.of(201, "Submitted", level == 3 ? a.kycStatus : kycDetail(a));
    }

    private Object kycToken(Account a) {
        // The SDK stand-in takes this token; the stand-in provider's review approves level 2 on the next tick.
        if (a.kycLevel < 2) {
            a.kycStatus = "pending";
            a.kyc.put("level2_status", "pending");
        }
        return obj("kycverified", a.kycLevel >= 1, "phonenumber", a.phone, "token", s.accounts.token(12),
                "userId", String.valueOf(a.uuid), "url", s.mediaUrl() + "pages/kyc.html");
    }

    private Object kycDetail(Account a) {
        Map<String, Object> limits = obj();
        String[] names = {"level1", "level2", "level3"};
        for (int i = 0; i < 3; i++) {
            int lvl = i + 1;
            String status = a.kycLevel >= lvl ? "approved" : lvl == 3 && a.kyc.containsKey("level3_status") ? "pending" : "not_submitted";
            limits.put(names[i], obj("title", "Level " + lvl, "sub_title", lvl == 1 ? "Basic" : lvl == 2 ? "Identity" : "Advanced",
                    "description", "Withdraw up to " + (lvl * 50000) + " USDT a day", "provider", lvl == 2 ? "SUMSUB" : "internal",
                    "is_enabled", lvl <= a.kycLevel + 1, "status", status, "amount", lvl * 50000.0, "is_unlimited", lvl == 3,
                    "is_button_enabled", lvl == a.kycLevel + 1, "popup_title", "Level " + lvl, "popup_message", "Verify to raise your limits"));
        }
        // Each level's status as the app reads it: init (in review), approved, rejected or unverified.
        String level2 = a.kycLevel >= 2 ? "approved" : "pending".equals(a.kyc.get("level2_status")) ? "init" : "unverified";
        String level3 = a.kycLevel >= 3 ? "approved" : "pending".equals(a.kyc.get("level3_status")) ? "init" : "unverified";
        // The advanced form's choices (the last of each is "other", with a free text) and its file size limit in MB.
        Map<String, Object> config = obj("transactionlimit", limits, "file_limit", 5,
                "source_of_funds", list(obj("label", "Salary", "value", "salary"), obj("label", "Other", "value", "other")),
                "purpose_of_transaction", list(obj("label", "Investment", "value", "investment"), obj("label", "Other", "value", "other")),
                "method_of_payment", list(obj("label", "Bank transfer", "value", "bank"), obj("label", "Other", "value", "other")));
        return obj("level", a.kycLevel, "status", a.kycStatus, "kyc_config", config,
                "kyc_detail_level1", obj("level", 1, "status", a.kycLevel >= 1 ? "approved" : "unverified"),
                "kyc_detail_level2", obj("level", 2, "status", level2),
                "kyc_detail_level3", obj("status", level3, "retry", false,
                        "selfie_snippet", a.kyc.get("selfie_snippet"), "bank_statement", a.kyc.get("bank_statement"),
                        "fund_source", a.kyc.get("fund_source"), "fund_source_text", a.kyc.get("fund_source_text"),
                        "purpose_of_txs", a.kyc.get("purpose_of_txs"), "method_of_payment", a.kyc.get("method_of_payment"),
                        "comment", null));
    }

    private Market.Pair pair(String id) {
        int i = Json.intOf(id, 1);
        int n = 1;
        for (Market.Pair p : s.market.spot.values()) {
            if (p.quote.equals("USDT") && n++ == i) {
                return p;
            }
        }
        return s.market.spot("BTC_USDT");
    }

    /** Crypto bought with USD: one row a spot pair quoted in USDT. */
    private List<Object> pairs() {
        List<Object> l = new ArrayList<>();
        int n = 1;
        for (Market.Pair p : s.market.spot.values()) {
            if (p.quote.equals("USDT")) {
                l.add(obj("id", String.valueOf(n++), "currency1", p.base, "currency2", "USD", "symbol", p.base + "_USD",
                        "min_amount", new BigDecimal("20"), "max_amount", new BigDecimal("20000")));
            }
        }
        return l;
    }

    private static List<Object> methods() {
        return list(obj("id", "card", "name", "Card", "slug", "card"), obj("id", "bank", "name", "Bank transfer", "slug", "bank"));
    }

    /** Two stand-in providers; payout is what the amount buys at the live price, less each fee. */
    private Map<String, Object> quote(Market.Pair p, String method, BigDecimal amount) {
        List<Object> direct = new ArrayList<>();
        List<Object> third = new ArrayList<>();
        String[][] providers = {{"p1", "Direct Pay", "direct", "1.5"}, {"p2", "Partner Pay", "partner", "2.5"}};
        for (String[] pr : providers) {
            BigDecimal fee = new BigDecimal(pr[3]);
            BigDecimal rate = p.ask();
            BigDecimal payout = amount.multiply(BigDecimal.ONE.subtract(fee.movePointLeft(2))).divide(rate, 8, RoundingMode.DOWN);
            Map<String, Object> row = obj("default", pr[0].equals("p1"), "payment_provider_id", pr[0], "payout", payout,
                    "method_country_pair_id", (method.isEmpty() ? "card" : method) + ":" + p.base + ":" + pr[0],
                    "payment_provider", obj("id", pr[0], "name", pr[1], "slug", pr[2]), "rate", rate, "fees", fee.doubleValue());
            (pr[0].equals("p1") ? direct : third).add(row);
        }
        return obj("direct", direct, "third_party", third);
    }

    private Object initBuy(Req r) {
        Account a = r.user();
        String[] id = r.str("method_country_pair_id").split(":");
        Market.Pair p = id.length >= 2 ? s.market.spot(id[1] + "_USDT") : pair(r.str("payment_currency_pair_id"));
        BigDecimal amount = Json.dec(r.body, "amount");
        if (amount == null || amount.compareTo(new BigDecimal("20")) < 0) {
            throw ApiError.bad("The minimum is 20 USD");
        }
        BigDecimal crypto = amount.multiply(new BigDecimal("0.985")).divide(p.ask(), 8, RoundingMode.DOWN);
        String orderId = s.accounts.token(8);
        a.buyOrders.add(0, obj("id", orderId, "provider_name", id.length >= 3 && id[2].equals("p2") ? "Partner Pay" : "Direct Pay",
                "fiat_currency", "USD", "crypto_currency", p.base, "actual_crypto_amount", crypto, "actual_fiat_amount", amount,
                "timestamp", Json.now(), "deposit_address", "internal", "status", "pending", "txn_hash", "",
                "payment_fiat_currency", "USD", "payment_fiat_amount", amount.toPlainString(),
                "fees", Json.round(amount.multiply(new BigDecimal("0.015")), 2)));
        return obj("url", s.mediaUrl() + "pages/pay-" + orderId + ".html", "type", "webview", "token", s.accounts.token(8),
                "order_id", orderId);
    }

    /** The stand-in providers approve pending KYC and pay every pending buy order on the tick after it was made. */
    void onTick() {
        for (Account a : s.accounts.byId.values()) {
            if ("pending".equals(a.kyc.remove("level2_status"))) {
                a.kycLevel = Math.max(a.kycLevel, 2);
                a.kycStatus = "approved";
                s.toUser(a.uuid, "kyc_level", obj("level", a.kycLevel, "status", a.kycStatus));
                s.toUser(a.uuid, "user_profile", AuthApi.userJson(s, a, null));
            }
            for (Iterator<Map<String, Object>> it = a.buyOrders.iterator(); it.hasNext(); ) {
                Map<String, Object> o = it.next();
                if ("pending".equals(o.get("status"))) {
                    String coin = (String) o.get("crypto_currency");
                    BigDecimal amount = (BigDecimal) o.get("actual_crypto_amount");
                    a.wallet(coin)[0] = a.wallet(coin)[0].add(amount);
                    o.put("status", "completed");
                    o.put("txn_hash", s.accounts.token(16));
                    s.trading.deposit(a, coin, amount, "internal");
                    s.trading.pushBalance(a, coin, amount);
                    s.toUser(a.uuid, "buy_crypto", obj("provider", o.get("provider_name"), "status", "completed",
                            "orderId", o.get("id"), "txId", o.get("txn_hash"), "message", "Bought " + amount.toPlainString() + " " + coin));
                }
            }
        }
    }
}
