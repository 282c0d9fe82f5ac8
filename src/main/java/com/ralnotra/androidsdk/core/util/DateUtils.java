package com.ralnotra.androidsdk.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the date strings of the middleware: local times as "yyyy-MM-dd'T'HH:mm:ss" (a date
 * alone is accepted too) and UTC times in the same form.
 */
public final class DateUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private DateUtils() {
    }

    /**
     * @return the local date, or null when the text is empty or has no known form
     */
    @Nullable
    public static Date parseDate(@Nullable String date) {
        return parse(date, TimeZone.getDefault());
    }

    /**
     * @return the date read as UTC, or null when the text is empty or has no known form
     */
    @Nullable
    public static Date parseDateWithTimezone(@Nullable String date) {
        return parse(date, TimeZone.getTimeZone("UTC"));
    }

    /**
     * @return the device's time zone id, e.g. "Europe/Paris"
     */
    @NonNull
    public static String getDefaultTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Nullable
    private static Date parse(@Nullable String date, @NonNull TimeZone timeZone) {
        if (EmptyChecker.isEmpty(date)) {
            return null;
        }
        String text = date.endsWith("Z") ? date.substring(0, date.length() - 1) : date;
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(timeZone);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}
