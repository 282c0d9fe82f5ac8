package com.dalsalio.TrustDefender.RL.strings;

public abstract class CharRange {
    
    public static final CharRange asciiRange = new Mod127Arith();
    public static final CharRange bmpRange = new IndexMapping();   
    public static final CharRange midRange = new MidRange();
    
    /**
     * Returns the range that handles a given code point
     */
    public static CharRange forCodePoint(int codePoint) {
        // Zero is sent to bmpRange before any mask test.
        if (codePoint == 0) return bmpRange;
        // Any of bits 11 to 15 set, as in 0x4E2D, selects midRange.
        if ((codePoint & 0xf800) != 0) return midRange;
        
        // Only bits 7 to 10 remain to test here. For example, 0xE9 goes to bmpRange and 'A' (0x41)
        // to asciiRange.
        if ((codePoint & 0x0780) != 0) {
            return bmpRange;
        } else {
            return asciiRange;
        }
    }

    /**
     * Returns the offset of the supplied character from the start of
     * the range
     */
    public abstract int offsetOf(int codePoint);

    /**
     * Returns the number of elements in this range as integer
     */
    public abstract int rangeSize();

    /**
     * Returns true if codePoint is in this range, false otherwise
     */
    public abstract boolean contains(int codePoint);

    /**
     * Returns the code point from the supplied offset
     */
    public abstract int fromOffset(int codePoint);
}
