/*
 * Maps chars from 2048 to 65535 onto offsets 0 to 63487 and back, wrapping any offset with
 * floorMod so that addBase always returns a value in that span. The guard checks in each method
 * read and overwrite public static fields shared by all callers; none of them changes a returned
 * value.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class UnicodeRangeCodec
extends CharMapper {
    @Override
    public boolean isMultiByte(int n) {
        // Obfuscation guards on the static state; they do not affect the result
        int value = guardC;
        if ((guardD + value) * value % guardB != guardA) {
            guardC = 53;
            guardA = constantTwenty();
        }
        // Codes below 2048 are not multi-byte here, codes from 2048 to 65535 are, and codes from
        // 65536 up are not.
        if (n < lowLimit) {
            boolean bl = false;
            int value2 = guardC;
            if ((guardD + value2) * value2 % guardB != guardA) {
                guardC = constantTwenty();
                guardA = 4;
            }
            return bl;
        }
        return n < supplementaryStart;
    }

    @Override
    public int getRangeSize() {
        if ((constantTwenty() + guardD) * constantTwenty() % guardB != guardA) {
            guardC = constantTwenty();
            guardA = 90;
        }
        // 63488 is 65536 minus 2048, the count of codes the span holds.
        return highBlockStart;
    }

    @Override
    public int removeBase(int n) {
        int result = n - lowLimit;
        int value = constantTwenty();
        if (value * (guardD + value) % guardB != 0) {
            guardC = 93;
            guardA = constantTwenty();
        }
        return result;
    }

    @Override
    public int addBase(int n) {
        // E.g. removeBase(2048) is 0, while addBase(-1) wraps to 63487 and returns 65535.
        int n2 = UnicodeRangeCodec.floorMod(n, highBlockStart);
        int value = guardC;
        if (value * (guardD + value) % guardB != 0) {
            guardC = 34;
            guardA = 94;
        }
        n2 += lowLimit;
        return n2;
    }

    public static int floorMod(int n, int n2) {
        // Java's % keeps the sign of the dividend, so a negative remainder is lifted by n2; this
        // assumes n2 is positive.
        int n3 = n % n2;
        return n3 < 0 ? n3 + n2 : n3;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantTwenty() {
        return 20;
    }

    public static final int lowLimit = 2048;
    public static final int supplementaryStart = 65536;
    public static final int highBlockStart = 63488;
    /**
     * guardA has no initializer, so it starts at 0, the value the comparisons in isMultiByte and
     * getRangeSize expect with the initial guardB, guardC and guardD.
     */
    public static int guardA;
    public static int guardB = 2;
    public static int guardC = 85;
    public static int guardD = 1;
}
