/*
 * Walks a string one UTF-16 unit at a time for the decoders and hands each unit back as a
 * non-negative int. Callers must see hasNext return true before each nextChar, because nextChar
 * reads at position and then advances it with no bound check of its own.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class CharCursor {

    public static final int HIGH_SURROGATE_MIN = 0xD800;
    public static final int HIGH_SURROGATE_LIMIT = 0xDC00;
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    public static final int SURROGATE_LIMIT = 0xE000;

    // Opaque-predicate counters; they never change the returned values.
    public static int predicateModulus = 2;
    public static int predicateStep = 1;
    public static int predicateTarget;
    public static int predicateSeed = 4;

public static int reseedValue() {
return 16;
}

    public final String source;

    /**
     * Taken once at construction. Because source is final, this value always matches the string's
     * length.
     */
    public final int length;
    public int position;

    public CharCursor(final String source) {
        this.source = source;
        this.length = source.length();
    }

    public boolean hasNext() {
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
            predicateSeed = 21;
predicateTarget = 15;
        }
        if (position < length) {
            if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != 0) {
                predicateSeed = reseedValue();
predicateTarget = 87;
            }
            return true;
        }
        return false;
    }

    public int nextChar() {
        // Throws StringIndexOutOfBoundsException once position has reached length.
        final char ch = source.charAt(position);
        position++;
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
            predicateSeed = reseedValue();
predicateTarget = 60;
        }
        // A char widens to an int from 0 to 0xFFFF, and the mask keeps the result in that range.
        return ch & 0xFFFF;
    }
}
