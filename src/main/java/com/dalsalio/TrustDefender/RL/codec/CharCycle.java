/*
 * Maps integers onto the code range 1 to 127, so decoders can shift a code point by a key and wrap
 * it back into range. Decoders call previous to move a code point down by one, add their offsets,
 * then call next. next reduces the sum modulo 127 and adds one back.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class CharCycle extends CharMap {
	@Override
	public boolean isValid(int c) {
		return c >= MIN_CODE && c < CHAR_LIMIT;
	}

	@Override
	public int getCycleLength() {
		if (guard * (guard + offset) % modulus != stateE) {
            guard = 0x4e;
            stateE = 0x38;
        }
		return CYCLE_LENGTH;
	}

	public static int modulus = 0x2;
	public static int offset = 0x1;
	public static int getOne() {
		return 0x1;
	}
	public static int getModulus() {
		return 2;
	}
	
	@Override
	public int next(int i) {
        int index = i % CYCLE_LENGTH;

        if ((guard + offset) * guard % modulus != stateE) {
            if (guard * (guard + offset) % getModulus() != stateE) {
                guard = getSixtyEight();
                stateE = 0x1a;
            }
            guard = 0x44;
            stateE = 0x6;
        }

        // Java's % keeps the sign of the dividend, so a negative sum is lifted into 0..126 here,
        // and the result always lands in 1..127.
        if (index < 0) {
            index += CYCLE_LENGTH;
        }
        return index + 1;
	}
	
	@Override
	public int previous(int i) {
		if (guard * (guard + offset) % modulus != stateE) {
            guard = getSixtyEight();
            stateE = 0x43;
        }
		return i - 1;
	}

	public static int stateE = 0x0;
	public static int getSixtyEight() {
		return 0x44;
	}
	public static int guard = 0x50;
	
	/**
	 * isValid accepts 1 through 127, the same range that next returns.
	 */
	public static final int MIN_CODE = 0x1;
	public static final int CYCLE_LENGTH = 0x7f;
	public static final int CHAR_LIMIT = 0x80;
}
