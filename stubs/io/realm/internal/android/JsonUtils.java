/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): dates in JSON,
 * as milliseconds ("123", "/Date(123)/") or as ISO 8601 text. */
package io.realm.internal.android;

import io.realm.exceptions.RealmException;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d{4})?\\)/");

    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.matches()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        if (date.matches("-?\\d+")) {
            return new Date(Long.parseLong(date));
        }
        try {
            if (date.length() == 10) {
                // Date-only text is read here as midnight UTC, while Realm's ISO 8601 parser
                // builds it in the default time zone.
                return Date.from(LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant());
            }
            try {
                return Date.from(OffsetDateTime.parse(date).toInstant());
            } catch (RuntimeException noOffset) {
                // A time with no offset is taken as UTC here; Realm's parser rejects it.
                return Date.from(LocalDateTime.parse(date).toInstant(ZoneOffset.UTC));
            }
        } catch (RuntimeException e) {
            throw new RealmException("Could not parse date: " + date, e);
        }
    }
}
