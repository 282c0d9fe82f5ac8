/*
 * A string-to-string map that turns its entries into a URL-encoded "key=value&key=value" query
 * string and can gzip the result. Values come in through putValue, either directly or via
 * putIfValid and putWithLimit, and putValue drops null or empty values. putWithLimit also records
 * a per-key length limit in maxLengths, and buildQueryString reads it when cutting values. Keys
 * with no recorded limit are cut by maxValueLength instead. Pairs appear in HashMap iteration
 * order, so their order is not fixed.
 */
package com.dalsalio.TrustDefender.playservices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("serial")
public class QueryParams extends HashMap<String, String> { // NOSONAR
    public static final String TAG = TagUtils.makeTag(QueryParams.class);
    /**
     * Global cut length for keys without an entry in maxLengths; 0 turns it off.
     */
    public int maxValueLength = 0;
    /**
     * Per-key cut lengths. A key mapped to -1 is never cut, and because the entry is non-null it
     * is also exempt from maxValueLength.
     */
    @Nonnull
    public final HashMap<String, Integer> maxLengths = new HashMap<String, Integer>();

    public static byte[] compressGzip(final String str) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length());
        try (GZIPOutputStream gs = new GZIPOutputStream(os)) {
            // getBytes() uses the platform default charset, here and in the uncompressed fallback.
            gs.write(str.getBytes());
        }
        // Read the buffer only after try-with-resources has closed the gzip stream, since closing
        // writes the gzip trailer; reading earlier gives incomplete data.
        return os.toByteArray();
    }

    /**
     * Returns the gzipped query string, or the raw query string bytes if compression throws
     * IOException.
     */
    public byte[] toCompressedBytes() {
        String out = buildQueryString();
        byte[] bytes = null;
        try {
            bytes = compressGzip(out);
        } catch (IOException ex) {
            TagUtils.logErrorWithThrowable(TAG, "Cannot compress!", ex);
        }
        // fall back to the uncompressed bytes
        if (bytes == null) {
            bytes = out.getBytes();
        }
        return bytes;
    }

    @Nonnull
    public QueryParams putWithLimit(final String key, @Nullable final String value, final Integer maxLength) {
        // The limit is recorded even when putValue then stores nothing for an empty value, so it
        // still applies to later puts of the same key.
        maxLengths.put(key, maxLength);
        putValue(key, value, false);
        return this;
    }

    public Integer getLimit(final String key) {
        return maxLengths.get(key);
    }

    @Nonnull
    public String buildQueryString() {
        StringBuilder sb = new StringBuilder();

        for (String next : this.keySet()) {
            String str = this.get(next);
            // skip null or empty values
            if ((str == null) || str.isEmpty()) {
                continue;
            }

            // Append a separator
            if (sb.length() > 0) {
                sb.append("&");
            }

            // Append the key
            sb.append(next);

            // Substring string if limit is specified.
            Integer maxlen = maxLengths.get(next);
            // Example: limit 3 and value "abcdef" gives "abc"; limit -1 or a value of 3 chars or
            // fewer is left as is.
            if ((maxlen != null) && (maxlen != -1) && (str.length() > maxlen)) {
                str = str.substring(0, maxlen); // NOSONAR
            }

            // Generic trim if no overriding limit set
            if ((maxlen == null) && (maxValueLength != 0) && (str.length() > maxValueLength)) {
                str = str.substring(0, maxValueLength); // NOSONAR
            }

            // Append the escaped(!) value
            sb.append("=");
            // Cutting happens before encoding, so the encoded value can be longer than the limit;
            // the key is appended without encoding.
            sb.append(ParamUtils.urlEncode(str));
        }

        return sb.toString();
    }

    @Nonnull
    public QueryParams putAllWithLimits(Map<String, String> other) {
        // Copying from another QueryParams carries over its per-key limits; keys without a limit
        // go through putIfValid, which drops empty values.
        if (other instanceof QueryParams) {
            for (String key : other.keySet()) {
                Integer maxLength = ((QueryParams) other).getLimit(key);
                if (maxLength != null) {
                    putWithLimit(key, other.get(key), maxLength);
                } else {
                    putIfValid(key, other.get(key));
                }
            }
        } else {
            // Plain maps go through HashMap.putAll, which stores null or empty values as is;
            // buildQueryString skips them later.
            putAll(other);
        }
        return this;
    }

    public void setMaxValueLength(int maxValueLength) {
        this.maxValueLength = maxValueLength;
    }

    @Nonnull
    public QueryParams putIfValid(final String key, @Nullable final String value) {
        putValue(key, value, false);
        return this;
    }

    public int getMaxValueLength() {
        return maxValueLength;
    }

    @Nonnull
    public QueryParams putValue(final String key, @Nullable final String value, boolean lowCase) {
        final String compactedValue;
        // Locale.US keeps lowercasing independent of the device locale (for example, the Turkish
        // dotless i).
        if (lowCase && ParamUtils.isNotEmpty(value)) {
            compactedValue = value.toLowerCase(Locale.US);
        } else if (ParamUtils.isNotEmpty(value)) {
            compactedValue = value;
        } else {
            // A value rejected by isNotEmpty leaves any existing entry for the key unchanged
            // rather than removing it.
            return this;
        }
        put(key, compactedValue);

        return this;
    }
}
