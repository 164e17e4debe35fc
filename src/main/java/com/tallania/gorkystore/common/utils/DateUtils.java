/*
 * Formats an epoch millisecond time as day.month.year hours:minutes on a 24-hour clock, in the
 * default locale and time zone.
 */
package com.tallania.gorkystore.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm";

    public static String convertTimeInMsToDate(long timeInMs) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(timeInMs));
    }
}
