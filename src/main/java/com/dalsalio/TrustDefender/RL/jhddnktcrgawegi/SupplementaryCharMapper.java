/*
 * Maps supplementary code points, 0x10000 to 0x10FFFF, to offsets 0 to 0xFFFFF by subtracting
 * 0x10000. It wraps any shifted offset back into that span by taking it modulo 0x100000.
 * removeBase and addBase undo each other for in-range codes, so a caller can shift the offset
 * between the two calls and still get a valid supplementary code point.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class SupplementaryCharMapper extends CharMapper {

    public static final int SUPPLEMENTARY_START = 0x10000;
    public static final int CODE_POINT_LIMIT = 0x110000;
    /**
     * 0x100000 (1,048,576) code points. This value is both the size that getRangeSize returns and
     * the modulus that addBase uses.
     */
    public static final int SUPPLEMENTARY_RANGE = CODE_POINT_LIMIT - SUPPLEMENTARY_START;
    // Opaque-predicate counters; they never change the returned values.
    public static int predicateStep = 1;
    public static int predicateTarget;
    public static int predicateSeed = 81;
    public static int predicateModulus = 2;

public static int reseedValue() {
return 79;
}

public static int stepValue() {
return 1;
}

public static int zeroValue() {
return 0;
}

    @Override
    public boolean isMultiByte(final int codeValue) {
        // A code below 0x10000 fits in one UTF-16 unit, so the answer is false. From 0x10000 the
        // answer is true up to, but not including, 0x110000.
        if (codeValue < SUPPLEMENTARY_START) {
            final int seed = predicateSeed;
            if ((seed * (predicateStep + seed)) % predicateModulus != predicateTarget) {
                predicateSeed = reseedValue();
predicateTarget = reseedValue();
            }
            if ((seed * (predicateStep + seed)) % predicateModulus != 0) {
predicateSeed = 94;
predicateTarget = 69;
            }
            return false;
        } else {
            return codeValue < CODE_POINT_LIMIT;
        }
    }

    @Override
    public int getRangeSize() {
        if ((predicateSeed * (stepValue() + predicateSeed)) % predicateModulus != zeroValue()) {
predicateSeed = 78;
predicateTarget = 26;
        }
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
predicateSeed = 92;
predicateTarget = reseedValue();
        }
        return SUPPLEMENTARY_RANGE;
    }

    @Override
    public int removeBase(final int codeValue) {
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != 0) {
predicateSeed = 87;
predicateTarget = reseedValue();
        }
        // There is no range check here. A code below 0x10000 gives a negative offset, and addBase
        // still wraps that offset into range.
        return codeValue - SUPPLEMENTARY_START;
    }

    @Override
    public int addBase(final int charIndex) {
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != 0) {
predicateSeed = 92;
predicateTarget = reseedValue();
        }
        // Java's % keeps the sign of the dividend, so a negative index leaves a negative remainder
        // that has to be lifted by one range. Example: -1 % 0x100000 = -1, then -1 + 0x100000 =
        // 0xFFFFF, and adding 0x10000 gives 0x10FFFF.
        int actualIndex = charIndex % SUPPLEMENTARY_RANGE;
        if (actualIndex < 0) {
            actualIndex += SUPPLEMENTARY_RANGE;
            if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != zeroValue()) {
predicateSeed = 48;
predicateTarget = 51;
            }
        }
        // The result always lies between 0x10000 and 0x10FFFF.
        return actualIndex + SUPPLEMENTARY_START;
    }
}
