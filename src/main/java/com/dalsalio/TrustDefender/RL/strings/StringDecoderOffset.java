/*
 * Decodes with one key applied twice: each item's offset within its UnicodeRange grows by twice
 * the offset plus its index before it is mapped back through the same range.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class StringDecoderOffset extends AbstractDecoder {
	
	@Override
	public String decode(String e, char offset) {
		int[] code = new int[e.length()];
		int ix = 0;
		CharCursor2 cc = new CharCursor2(e);
		while (cc.hasNext()) {
			int ee = cc.next(), pos;
			UnicodeRange range = UnicodeRange.forCodePoint(ee);
			pos = range.toOffset(ee);
			// Example: with offset 5, the item at ix 1 gains 11.
			pos = pos + offset + offset + ix;
			if (counterE * (counterF + counterE) % modulusD != 0) {
				counterE = 60;
				counterF = thirtyOne();
				if ((counterF + counterE) * counterE % modulusD != guardD) {
					counterE = thirtyOne();
					guardD = thirtyOne();
				}
			}
			code[ix++] = range.fromOffset(pos);
		}
		// Only the ix filled entries form the result.
		return new String(code, 0, ix);
	}

	public static int thirtyOne() {
		return 31;
	}

	public static int modulusD = 2, counterE = 76, counterF = 1, guardD = 0;
}
