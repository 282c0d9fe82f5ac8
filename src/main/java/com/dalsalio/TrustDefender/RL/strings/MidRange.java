/*
 * Maps code points 0x800 through 0xFFFF to offsets from 0x800 and back. fromOffset wraps any
 * offset into the 0xF800 values of that span.
 */
package com.dalsalio.TrustDefender.RL.strings;

/**
 * Code points from 0x800 up to the end of the BMP.
 */
public final class MidRange extends CharRange {
    
    public final static int midSize = 1<<11;
    public final static int midEnd = 0x1f<<11;
    
    public final static int midStart = 0x10000;

    @Override
    public boolean contains(int codePoint) {
        return codePoint >= midSize && codePoint < midStart;
    }

    public static int floorMod(int x, int y) 
    {
        int r = x % y;
        if (r < 0) 
        {
            r += y;
        }
        return r;
    }

    @Override
    public int offsetOf(int codePoint) {
        return codePoint - midSize;
    }

    @Override
    public int fromOffset(int offset) {
        // Example: offset -1 wraps to 0xF7FF, plus 0x800 gives 0xFFFF, while offset 0xF800 wraps
        // to 0 and gives 0x800.
        return floorMod(offset, (midStart - midSize))+midSize;
    }
    
    @Override
    public int rangeSize() {
        return midEnd;
    }

}
