/*
 * Maps supplementary code points 0x10000 through 0x10FFFF to offsets from 0x10000 and back, and
 * wraps any offset into that span.
 */
package com.dalsalio.TrustDefender.RL.strings;

/**
 * Supplementary code points, from 0x10000 up to 0x10FFFF
 */
public final class HighRange extends CharRange {

    public final static int highStart = 0x110000;
    
    public final static int highSize = 0x10000;
    public final static int highBase = 0x100000;

    @Override
    public boolean contains(int codePoint) {
        return codePoint >= highSize && codePoint < highStart;
    }

    @Override
    public int offsetOf(int codePoint) {
        return codePoint - highSize;
    }

    /**
     * Wraps the offset into the range
     */
    @Override
    public int fromOffset(int offset) {
        // Java's % keeps the dividend's sign, so a negative remainder is lifted by highBase. For
        // example, offset -1 becomes 0xFFFFF and then 0x10FFFF.
        int r = offset % highBase;
        return (r < 0 ? r + highBase : r)+highSize;
    }

    @Override
    public int rangeSize() {
        return highBase;
    }

}
