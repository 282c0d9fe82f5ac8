package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Converts Date fields to and from their string representation.
 * Writes the ISO 8601 format; reads a few fixed patterns first and falls back to ISO 8601.
 *
 * @see SimpleDateFormat
 */
public final class DateTypeAdapter extends TypeAdapter<Date> {

    /**
     * Claims only the exact Date type, so subclasses of Date fall back to other adapters
     * registered with Gson.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * Order matters: parsing tries these in sequence and the first one that accepts the text wins,
     * so a date-only pattern placed first would truncate full timestamps.
     */
    public static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
            "HH:mm:ss"
    };
    /**
     * Shared across all instances and filled by every constructor call; a LinkedHashSet keeps the
     * insertion order that parsing relies on.
     */
    public static final Set<SimpleDateFormat> formatters = new LinkedHashSet<>();

    @VisibleForTesting
    public DateTypeAdapter() {

        // SimpleDateFormat has no value equality, so each new adapter appends three more
        // formatters in the same order rather than replacing the existing ones.
        synchronized (DateTypeAdapter.class) {
            for (String pattern : DATE_PATTERNS) {
                formatters.add(new SimpleDateFormat(pattern, Locale.ENGLISH));
            }

            McDLog.debug("StringToDateConverter", "Available formatter types", formatters.size());
        }
    }

    /**
     * Synchronized on the class because the shared SimpleDateFormat instances keep mutable state
     * and must not be used from two threads at once.
     */
    public static synchronized Date parseDate(String json) {

        // Null or empty input yields null instead of an error.
        if (EmptyChecker.isEmpty(json)) {
            return null;
        }

        String value = json.trim();

        Date date = parseWithFormatters(value);
        if (date != null) {
            return date;
        }

        try {
            // ISO 8601 is the fallback for text no fixed pattern accepts, such as a value with
            // milliseconds or a zone offset.
            return ISO8601Utils.parse(value, new ParsePosition(0));
        } catch (ParseException e) {
            // A parse failure is logged and turned into a null date, so malformed input never
            // throws from here.
            McDLog.infoException(new JsonSyntaxException(value, e));
        }

        // Text that no pattern takes whole and ISO 8601 refuses, such as a local time with
        // milliseconds, is read by the first pattern that accepts its start.
        for (SimpleDateFormat format : formatters) {
            Date prefixDate = format.parse(value, new ParsePosition(0));
            if (prefixDate != null) {
                return prefixDate;
            }
        }
        return null;
    }

    @Nullable
    public static Date parseWithFormatters(String json) {

        // SimpleDateFormat.parse reads only a prefix, so a pattern is accepted only when it
        // consumes the whole text; "2020-01-02T10:00:00Z" falls through to ISO 8601.
        for (SimpleDateFormat format : formatters) {
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(json, position);
            if (date != null && position.getIndex() == json.length()) {
                return date;
            }
            McDLog.infoException(new JsonSyntaxException(json));
        }

        return null;
    }

    @Override
    public Date read(JsonReader reader) throws IOException {

        // A JSON null is consumed so the reader moves past it, and it maps to a null date.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        return parseDate(reader.nextString());
    }

    @Override
    public synchronized void write(JsonWriter writer, Date value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Written as ISO 8601, which parseDate accepts back through its fallback.
            String dateFormat = ISO8601Utils.format(value);
            writer.value(dateFormat);
        }
    }
}
