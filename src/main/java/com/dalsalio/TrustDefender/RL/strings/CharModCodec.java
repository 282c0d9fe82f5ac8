/*
 * Maps chars 1 to 127 to offsets 0 to 126 and back, wrapping any offset modulo 127, the same
 * arithmetic as Mod127Arith, while each method also runs checks on the shared static guard fields.
 */
package com.dalsalio.TrustDefender.RL.strings;

public final class CharModCodec extends UnicodeRange {
    public static final int MOD_CHAR_COUNT = 127;
    public static final int MIN_CHAR = 1;
    public static final int MAX_CHAR_EXCLUSIVE = MIN_CHAR + MOD_CHAR_COUNT;

    // Counters updated by the consistency checks in the methods below.
    public static int guardIncrement = 1;
    /**
     * Each check computes (increment + value) * value % modulus; with 1, 63 and 2 that is 64 * 63
     * = 4032, and 4032 % 2 = 0 matches the default remainder of 0, so no branch runs. Because n *
     * (n + 1) is even for any n, even after int overflow, the checks can only fire if guardModulus
     * or guardRemainder change.
     */
    public static int guardValue = 63;
    public static int guardRemainder;
    public static int guardModulus = 2;

    public static int guardStep() {
        return 1;
    }

    public static int guardSeed() {
        return 63;
    }

    public static int guardZero() {
        return 0;
    }

    @Override
    public int offsetOf(final int charCode) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        // The checks only write guard fields, so the returned offset depends on charCode alone,
        // for example 65 gives 64.
        int offset = charCode - MIN_CHAR;
        int current = guardValue;
        if ((guardIncrement + current) * current % guardModulus != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        return offset;
    }

    @Override
    public boolean contains(final int charCode) {
        int value = guardValue;
        int increment = guardIncrement;
        int modulus = guardModulus;
        if ((value + increment) * value % modulus != 0) {
            if ((increment + value) * value % modulus != guardZero()) {
                guardValue = guardSeed();
                guardRemainder = 46;
            }
            guardValue = 88;
            guardRemainder = guardSeed();
        }
        // The upper bound is exclusive, so 1 to 127 are inside and 0 and 128 are not.
        return charCode >= MIN_CHAR && charCode < MAX_CHAR_EXCLUSIVE;
    }

    @Override
    public int rangeSize() {
        int value = guardValue;
        int product = value * (guardStep() + value);
        int modulus = guardModulus;
        if (product % modulus != 0) {
            int current = guardValue;
            if ((guardIncrement + current) * current % modulus != guardRemainder) {
                guardValue = 62;
                guardRemainder = 11;
            }
            guardValue = 56;
            guardModulus = guardSeed();
        }
        return MOD_CHAR_COUNT;
    }

    @Override
    public int fromOffset(final int offset) {
        // Java's % keeps the dividend's sign, so an offset of -3 gives -3, then 124 after adding
        // 127, and the method returns 125.
        int i = offset % MOD_CHAR_COUNT;
        if (i < 0) {
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardZero()) {
                guardValue = 11;
                guardRemainder = guardSeed();
            }
            i = i + MOD_CHAR_COUNT;
            int current = guardValue;
            if ((guardIncrement + current) * current % guardModulus != guardRemainder) {
                guardValue = 27;
                guardRemainder = 28;
            }
        }
        return i + MIN_CHAR;
    }
}
