/*
 * Maps chars 0x800 to 0xFFFF, surrogate values included, to indexes 0 to 63487 and back. Any index
 * passed to fromIndex is wrapped into that span.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class ThreeByteRange extends CodePointRange {

    public static final int upperBound = 65536;
    public static final int lowerBound = 2048;
    public static final int rangeLength = upperBound - lowerBound;

    /**
     * For a positive divisor the result is never negative: floorMod(-3, 63488) is 63485, so
     * fromIndex(-3) is 65533.
     */
    public static int floorMod(int dividend, int divisor) {
        int modulo = dividend % divisor;
        if (modulo < 0) {
            modulo += divisor;
        }
        return modulo;
    }

    @Override
    public boolean contains(int unicodeCodePoint) {
        return unicodeCodePoint >= lowerBound && unicodeCodePoint < upperBound;
    }

    @Override
    public int toIndex(int unicodeCodePoint) {
        return unicodeCodePoint - lowerBound;
    }

    @Override
    public int fromIndex(int linearIndex) {
        return floorMod(linearIndex, rangeLength) + lowerBound;
    }

    @Override
    public int rangeSize() {
        return rangeLength;
    }
}
