/*
 * Decodes a string with two key chars: each item from CharCursor2 is turned into an offset by its
 * UnicodeRange, shifted by subVal + addVal + its index, and turned back through the same range.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class KeyedStringDecoder extends TwoKeyDecoder {
	
	@Override
	public String decode(String e, char subVal, char addVal) {
		int[] code = new int[e.length()];
		if ((counterI + counterJ) * counterJ % modulusF != guardD) {
			counterJ = seventyThree();
			guardD = seventyThree();
		}
		CharCursor2 cursor = new CharCursor2(e);
		int ix = 0;
		while (cursor.hasNext()) {
			int i = cursor.next(), pos;
			UnicodeRange range = UnicodeRange.forCodePoint(i);
			pos = range.toOffset(i);
			// Example: with subVal 2 and addVal 1, the third item (ix 2) has its offset shifted by
			// 5.
			pos = pos + subVal + ix + addVal;
			code[ix++] = range.fromOffset(pos);
			if (counterJ * (counterI + counterJ) % modulusF != 0) {
				counterJ = seventyThree();
				guardD = seventyThree();
			}
		}
		return new String(code, 0, ix);
	}

	public static int seventyThree() {
		return 73;
	}

	public static int counterI = 1, counterJ = 46, modulusF = 2, guardD = 0;
}
