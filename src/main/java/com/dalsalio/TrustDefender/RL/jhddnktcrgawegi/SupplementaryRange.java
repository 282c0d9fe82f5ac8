/*
 * Maps code points 0x10000 to 0x10FFFF to indexes 0 to 0xFFFFF and back. Any index passed to
 * fromIndex is wrapped into that span.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public final class SupplementaryRange extends CodePointRange {

    public static final int upperBound = 0x110000;
    public static final int rangeLength = 0x100000;
    public static final int lowerBound = 0x10000;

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
        // The remainder is made non-negative, so index -1 gives 0x10FFFF and index 0x100000 gives
        // 0x10000.
        int modulo = linearIndex % rangeLength;
        if (modulo < 0) {
            modulo += rangeLength;
        }
        return modulo + lowerBound;
    }

    @Override
    public int rangeSize() {
        return rangeLength;
    }
}
