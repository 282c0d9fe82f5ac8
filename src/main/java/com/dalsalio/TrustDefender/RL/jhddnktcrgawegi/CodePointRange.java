/*
 * Sorts a char value into one of three shared range objects. It also declares the index mapping
 * that the decoders use to shift a char within its range and wrap it back into that range.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public abstract class CodePointRange {

    public static final CodePointRange singleByteRange = new OneByteRange();
    public static final CodePointRange doubleByteRange = new TwoByteRange();
    public static final CodePointRange threeByteRange = new ThreeByteRange();

    /**
     * For values up to 0xFFFF, zero goes with the two-byte range, as modified UTF-8 encodes it.
     * Values from 0x800 up go to the three-byte range, 0x80 to 0x7FF to the two-byte range, and
     * 0x01 to 0x7F to the single-byte range. SupplementaryRange is never returned.
     */
    public static CodePointRange rangeOf(int unicodeCodePoint) {
        if (unicodeCodePoint == 0) {
            return doubleByteRange;
        }
        if ((unicodeCodePoint & 0xF800) != 0) {
            return threeByteRange;
        }
        if ((unicodeCodePoint & 0x780) != 0) {
            return doubleByteRange;
        }
        return singleByteRange;
    }

    public abstract boolean contains(int unicodeCodePoint);

    public abstract int toIndex(int unicodeCodePoint);

    public abstract int fromIndex(int linearIndex);

    public abstract int rangeSize();
}
