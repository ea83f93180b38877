package io.sentry.util;

import java.util.Calendar;
import java.util.Map;

/** Stands for Sentry's JsonSerializationUtils (shipped short name a_2): hands on to it. */
public final class a_2 {
    private a_2() {
    }

    /** The calendar's fields (year, month, dayOfMonth, hourOfDay, minute, second) by name. */
    public static Map<String, Object> a(Calendar calendar) {
        return JsonSerializationUtils.calendarToMap(calendar);
    }
}
