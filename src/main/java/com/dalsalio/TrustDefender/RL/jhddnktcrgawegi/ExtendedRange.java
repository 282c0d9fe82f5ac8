/*
 * Maps code 0 and codes 128 to 2047 onto indices 0 to 1920, with 128 at index 1 and 2047 at index
 * 1920; a wrapped index that lands on 0 returns code 0.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class ExtendedRange
extends CodeRange {
    @Override
    public boolean contains(int n) {
        // Admits exactly 0 and 128..2047; codes 1..127 fail the middle test.
        return n >= 0 && (n <= 0 || n >= 128) && n < limit;
    }

    @Override
    public int toIndex(int n) {
        return n == 0 ? 0 : n - offset;
    }

    @Override
    public int fromIndex(int n) {
        // Any multiple of 1921, negative ones included, maps to code 0; e.g. -1 becomes 1920, then
        // code 2047.
        if ((n %= modulus) == 0) {
            return 0;
        }
        if (n < 0) {
            n += modulus;
        }
        n += offset;
        return n;
    }

    @Override
    public int rangeSize() {
        return modulus;
    }

    public static final int offset = 127;
    public static final int limit = 2048;
    public static final int modulus = 1921;
}
