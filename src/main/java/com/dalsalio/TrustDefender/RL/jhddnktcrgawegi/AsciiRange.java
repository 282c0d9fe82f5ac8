/*
 * Maps codes 1 to 127 onto indices 0 to 126 and back, wrapping any index so that fromIndex always
 * yields a code in 1..127.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class AsciiRange
extends CodeRange {
    @Override
    public boolean contains(int n) {
        return n >= AsciiRange.minCode && n < limit;
    }

    @Override
    public int toIndex(int n) {
        return n - minCode;
    }

    @Override
    public int fromIndex(int n) {
        // Java's % keeps the sign of the dividend, so a negative remainder is lifted by 127; e.g.
        // -1 becomes 126, then code 127.
        n %= modulus;
        if (n < 0) {
            n += modulus;
        }
        n += minCode;
        return n;
    }

    @Override
    public int rangeSize() {
        return modulus;
    }

    public static final int minCode = 1;
    public static final int limit = 128;
    public static final int modulus = 127;
}
