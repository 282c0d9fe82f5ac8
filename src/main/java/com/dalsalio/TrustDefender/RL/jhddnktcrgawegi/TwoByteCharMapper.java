/*
 * Maps codes 0x80 to 0x7FF to offsets 1 to 0x780 by subtracting 0x7F, and wraps shifted offsets
 * modulo 1921 back into 0x80 to 0x7FF. Code 0 is kept apart: it maps to offset 0, and offset 0
 * maps back to code 0. This is why CharMapper.forCharCode can send code 0 here.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class TwoByteCharMapper extends CharMapper {

    public static final int OFFSET = 0x7F;
    public static final int RANGE_LIMIT = 0x800;
    /**
     * 0x800 - 0x7F gives 1921 slots. Slot 0 stands for code 0, and slots 1 to 1920 stand for 0x80
     * to 0x7FF.
     */
    public static final int MODULUS = RANGE_LIMIT - OFFSET;
    // Opaque-predicate counters; they never change the returned values.
    public static int predicateModulus = 2;
    public static int predicateStep = 1;
    public static int predicateSeed = 15;
    public static int predicateTarget;

public static int reseedValue() {
return 16;
}

public static int stepValue() {
return 1;
}

public static int zeroValue() {
return 0;
}

public static int modulusValue() {
return 2;
}

    @Override
    public boolean isMultiByte(final int codeValue) {
        // Negative codes and 1 to 0x7F give false. Code 0 and codes 0x80 to 0x7FF reach the last
        // line and give true, and 0x800 and above give false.
        if (codeValue < 0) {
            return false;
        }
        if (codeValue > 0 && codeValue <= OFFSET) {
                if ((predicateSeed * (predicateStep + predicateSeed)) % modulusValue() != predicateTarget) {
                    if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
                        predicateSeed = 49;
predicateTarget = 62;
                    }
                    predicateSeed = reseedValue();
predicateTarget = reseedValue();
                }
            return false;
        }
        return codeValue < RANGE_LIMIT;
    }

    @Override
    public int getRangeSize() {
        if ((predicateSeed * (predicateStep + predicateSeed)) % modulusValue() != 0) {
            if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != zeroValue()) {
                predicateSeed = reseedValue();
predicateStep = 12;
            }
            predicateSeed = reseedValue();
predicateStep = 47;
        }
        return MODULUS;
    }

    @Override
    public int removeBase(final int codeValue) {
        int result;
        // Code 0 stays 0 instead of becoming -0x7F, so it keeps the offset reserved for it.
        if (codeValue != 0) {
            result = codeValue - OFFSET;
        } else {
                if ((predicateSeed * (predicateStep + predicateSeed)) % modulusValue() != predicateTarget) {
                    predicateSeed = reseedValue();
predicateTarget = 21;
                }
            result = 0;
        }
        return result;
    }

    @Override
    public int addBase(final int charIndex) {
        if ((predicateSeed * (stepValue() + predicateSeed)) % predicateModulus != predicateTarget) {
            predicateSeed = reseedValue();
predicateTarget = reseedValue();
        }
        // Java's % keeps the sign of charIndex, so a negative remainder is lifted by MODULUS
        // below. A remainder of 0 skips the offset and returns code 0. Examples: 1921 gives 0, so
        // the result is 0. -1 gives -1, which becomes 1920 and then 2047 (0x7FF).
        int result = charIndex % MODULUS;
        if (result != 0) {
                if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
                    predicateSeed = reseedValue();
predicateTarget = 63;
                }
            if (result < 0) {
                result += MODULUS;
            }
            // Remainders 1 to 1920 become codes 0x80 to 0x7FF.
            result += OFFSET;
        }
        return result;
    }
}
