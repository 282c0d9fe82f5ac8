/*
 * Treats values 1 to 127 as a ring of 127 slots: offsetOf turns a value into a slot, and
 * fromOffset wraps any int offset back to a value.
 */
package com.dalsalio.TrustDefender.RL.strings;

public final class Mod127Arith extends CharRange {
    public static final int MOD_VALUE = 127;
    public static final int MIN_VALUE = 1;
    public static final int MAX_VALUE_EXCLUSIVE = MIN_VALUE + MOD_VALUE;

    @Override
    public int offsetOf(final int value) {
        return value - MIN_VALUE;
    }

    @Override
    public boolean contains(final int value) {
        return value >= MIN_VALUE && value < MAX_VALUE_EXCLUSIVE;
    }

    @Override
    public int rangeSize() {
        return MOD_VALUE;
    }

    @Override
    public int fromOffset(final int offset) {
        // Java's % keeps the sign, so -1 stays -1, becomes 126 and returns 127, while 127 gives 0
        // and returns 1.
        int i = offset % MOD_VALUE;
        if (i < 0) {
            i = i + MOD_VALUE;
        }
        return i + MIN_VALUE;
    }
}
