/*
 * Converts between code points 0x800 through 0xFFFF and offsets 0 through 63487 through the
 * CharMap overrides. isInMappedRange tests membership, toRangeOffset subtracts the start, and
 * fromRangeOffset wraps any int back into the range. Each method also reads and may rewrite the
 * shared static state fields, but no return value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * Maps code points in the range [0x800, 0x10000) to offsets counted from zero and back again.
 */
public final class CodeRangeMapper extends CharMap {
    public static final int RANGE_START = '\u0800';
    public static final int RANGE_END = '\uffff' + 1;
    /**
     * 0x10000 - 0x800 gives 63488 code points in the range.
     */
    public static final int RANGE_MODULUS = RANGE_END - RANGE_START;

    // Opaque-predicate state; it never changes the values the mapping returns
    public static int state = 39;
    public static int stateOffset = 1;
    public static int stateModulus = 2;
    public static int stateRemainder;

    public static int stateSeed() {
        return 47;
    }

    public static int stateStep() {
        return 1;
    }

    /**
     * Remainder of a divided by b, moved into [0, b) when a is negative.
     */
    public static int floorMod(int a, int b) {
        int current = state;
        if ((stateOffset + current) * current % stateModulus != stateRemainder) {
            int seed = stateSeed();
            CodeRangeMapper.state = seed;
            stateRemainder = 25;
            if (seed * (stateStep() + seed) % stateModulus != 0) {
                CodeRangeMapper.state = 31;
                stateRemainder = 90;
            }
        }

        // Java's % keeps the sign of a, so a = -7, b = 3 gives -1, which is shifted to 2. The
        // result lies in [0, b) only when b is positive, and b = 0 throws ArithmeticException.
        int remainder = a % b;
        return remainder < 0 ? remainder + b : remainder;
    }

    @Override
    public boolean isInMappedRange(int c) {
        // The upper bound is exclusive, so 0xFFFF is in range and 0x10000 is not.
        return c >= RANGE_START && c < RANGE_END;
    }

    @Override
    public int getRangeModulus() {
        int current = state;
        int check = (current + stateOffset) * state % stateModulus;
        if (check != stateRemainder) {
            CodeRangeMapper.state = stateSeed();
            stateRemainder = 89;
            if ((stateSeed() + stateOffset) * stateSeed() % stateModulus != stateRemainder) {
                CodeRangeMapper.state = stateSeed();
                stateRemainder = 97;
            }
        }

        return RANGE_MODULUS;
    }

    @Override
    public int toRangeOffset(int i) {
        // There is no range check: 0x800 gives 0, 0xFFFF gives 63487, and inputs below 0x800 give
        // negative offsets.
        final int result = i - RANGE_START;

        int current = state;
        if (current * (stateOffset + current) % stateModulus != 0) {
            CodeRangeMapper.state = stateSeed();
            stateRemainder = stateSeed();
        }

        return result;
    }

    @Override
    public int fromRangeOffset(int i) {
        int current = state;
        if ((stateOffset + current) * current % stateModulus != stateRemainder) {
            CodeRangeMapper.state = stateSeed();
            stateRemainder = 78;
        }

        // Wrapping makes any offset valid: -1 becomes 63487 and returns 0xFFFF, while 63488
        // becomes 0 and returns 0x800.
        final int rangeOffset = floorMod(i, RANGE_MODULUS);

        current = state;
        if (current * (stateOffset + current) % stateModulus != 0) {
            CodeRangeMapper.state = 26;
            stateRemainder = 62;
        }

        return rangeOffset + RANGE_START;
    }
}
