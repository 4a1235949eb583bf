/*
 * Converts an epoch value in milliseconds to a GregorianCalendar in the default time zone and
 * locale.
 */
package com.cyvano.http.api;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static Calendar getCalendarFromEpoch(long epoch) {
        // Convert value to Calendar date
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(epoch);

        return c;
    }
}
