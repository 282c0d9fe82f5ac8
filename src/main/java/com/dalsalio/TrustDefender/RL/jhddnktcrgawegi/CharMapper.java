/*
 * Chooses one of three shared mappers by which bit ranges a UTF-16 unit uses, and declares the
 * offset contract the decoders rely on. removeBase turns a code into an offset within the mapper's
 * range, and addBase wraps a shifted offset back into that range. The three instances are built
 * once in the static block, and forCharCode only ever returns one of them.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public abstract class CharMapper {

    public static final CharMapper ASCII_MAPPER;
    public static final CharMapper MODULAR_MAPPER;
    public static final CharMapper HIGH_MAPPER;

    // Opaque-predicate counters; they never change the returned values.
    public static int predicateSeed = 19;
public static int predicateStep = 1;
    public static int predicateModulus = 2;
    public static int predicateTarget;

public static int zeroValue() {
return 0;
}

public static int reseedValue() {
return 97;
}

public static int modulusValue() {
return 2;
}

    static {
        ASCII_MAPPER = new AsciiCharMapper();
        MODULAR_MAPPER = new TwoByteCharMapper();
        HIGH_MAPPER = new UnicodeRangeCodec();
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
            if ((predicateSeed * (predicateStep + predicateSeed)) % modulusValue() != predicateTarget) {
predicateSeed = reseedValue();
predicateTarget = 44;
            }
predicateSeed = 51;
predicateTarget = reseedValue();
        }
    }

    /**
     * The checks run in order. 0 goes to MODULAR_MAPPER, any bit in 0xF800 (0x800 and up) goes to
     * HIGH_MAPPER, any bit in 0x780 (0x80 to 0x7FF) goes to MODULAR_MAPPER, and the rest, 1 to
     * 0x7F, go to ASCII_MAPPER. Example: 0x3A9 has no bits in 0xF800 but has 0x380 in 0x780, so it
     * gets MODULAR_MAPPER.
     */
    public static CharMapper forCharCode(final int code) {
        if (code == 0) {
            if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != predicateTarget) {
                predicateSeed = reseedValue();
predicateTarget = 31;
            }
            // Zero has to be caught first because it has no bits set, so it would otherwise fall
            // through to ASCII_MAPPER.
            return MODULAR_MAPPER;
        } else if ((code & 0xf800) != 0) {
            return HIGH_MAPPER;
        } else if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != zeroValue()) {
predicateSeed = reseedValue();
predicateStep = reseedValue();
        }
        if ((code & 0x780) != 0) {
            return MODULAR_MAPPER;
        }
        return ASCII_MAPPER;
    }

    public abstract boolean isMultiByte(int unmappedCode);

    public abstract int getRangeSize();

    public abstract int removeBase(int unmappedCode);

    /**
     * In TwoByteCharMapper and SupplementaryCharMapper, addBase(removeBase(c)) returns c for any c
     * in the mapper's range. This lets a decoder shift the offset in between and still land in the
     * same range.
     */
    public abstract int addBase(int remainingCharIndex);
}
