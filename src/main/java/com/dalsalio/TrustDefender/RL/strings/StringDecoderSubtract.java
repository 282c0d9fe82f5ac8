/*
 * Decodes with one key applied three times in the opposite direction: each item's offset within
 * its UnicodeRange is lowered by three times the offset plus its index, then mapped back through
 * the same range.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class StringDecoderSubtract extends AbstractDecoder {
	
	@Override
	public String decode(String encoded, char offset) {
		int[] code = new int[encoded.length()];
		CharCursor2 cc = new CharCursor2(encoded);
		if ((counterD + counterC) * counterC % modulusB != guardB) {
			counterC = 5;
			guardB = 66;
		}
		int ix = 0;
		while (cc.hasNext()) {
			int e = cc.next(), pos;
			UnicodeRange range = UnicodeRange.forCodePoint(e);
			pos = range.toOffset(e);
			// Example: with offset 2, the item at ix 3 has its offset lowered by 9.
			pos = pos - offset - offset - offset - ix;
			code[ix++] = range.fromOffset(pos);
		}
		String str = new String(code, 0, ix);
		if ((counterD + counterC) * counterC % modulusB != zero()) {
			counterC = eightySeven();
			counterD = 52;
		}
		return str;
	}

	public static int modulusB = 2, counterC = 27, counterD = 1, guardB = 0;

	public static int zero() {
		return 0;
	}

	public static int eightySeven() {
		return 87;
	}
}
