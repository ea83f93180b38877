// Stand-in exchange server (stubs/server): JSON helpers shared by its handlers.
package exchange.server;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    static final ObjectMapper MAPPER = new ObjectMapper().configure(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN, true);

    private Json() {
    }

    /** An ordered object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) {
            l.add(o);
        }
        return l;
    }

    static String write(Object o) {
        try {
            return MAPPER.writeValueAsString(o);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> parse(String body) {
        if (body == null || body.isBlank()) {
            return new LinkedHashMap<>();
        }
        try {
            Object o = MAPPER.readValue(body, Object.class);
            return o instanceof Map ? (Map<String, Object>) o : obj("value", o);
        } catch (Exception e) {
            throw new ApiError(400, 400, "Malformed JSON body");
        }
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static BigDecimal dec(Map<String, Object> m, String key) {
        String s = str(m, key).trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "Invalid number for " + key);
        }
    }

    static BigDecimal scale(BigDecimal v, int digits) {
        return v.setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().max(BigDecimal.ZERO.setScale(0));
    }

    /** Signed rounding (PnL, changes), never written in exponent form. */
    static BigDecimal round(BigDecimal v, int digits) {
        BigDecimal r = v.setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros();
        return r.scale() < 0 ? r.setScale(0) : r;
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Now as the app's readers parse times: ISO-8601 in UTC with milliseconds. */
    static String now() {
        return time(Instant.now());
    }

    /** A time as now() writes it. */
    static String time(Instant t) {
        return ISO.format(t);
    }

    /** One page of rows as the app's *PageData models read them: currentPage, result, totalItems, totalPages. */
    static Map<String, Object> page(List<?> rows, Map<String, String> query) {
        int page = Math.max(1, intOf(query.get("page"), 1));
        int limit = Math.max(1, intOf(query.get("limit"), 10));
        int from = Math.min(rows.size(), (page - 1) * limit);
        int to = Math.min(rows.size(), from + limit);
        return obj("currentPage", page, "result", new ArrayList<>(rows.subList(from, to)),
                "totalItems", rows.size(), "totalPages", (rows.size() + limit - 1) / limit);
    }

    static int intOf(String s, int dflt) {
        try {
            return s == null || s.isBlank() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
