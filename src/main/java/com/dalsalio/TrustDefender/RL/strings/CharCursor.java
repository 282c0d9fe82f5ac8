/*
 * Walks a string one UTF-16 char at a time; callers must check hasNext before each nextChar, which
 * advances the public position field.
 */
package com.dalsalio.TrustDefender.RL.strings;

public final class CharCursor {

    public static final int HIGH_SURROGATE_START = '\uD800';
    public static final int PRIVATE_USE_START = '\uE000';
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;

    public final String source;
    public final int end;
    public int position;

    public CharCursor(final String source) {
        this.source = source;
        end = source.length();
    }

    public boolean hasNext() {
        return position < end;
    }

    public int nextChar() {
        // The post-increment advances the cursor, and a call past end throws
        // StringIndexOutOfBoundsException; the result is always in 0 to 65535.
        char c = source.charAt(position++);
        return c & 0xffff;
    }
}
