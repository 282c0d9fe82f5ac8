/*
 * Decodes a string with one key: each item's offset within its UnicodeRange is raised by offset
 * plus its index and then mapped back, so equal input items at different positions decode
 * differently.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class StringDecoderAdd extends AbstractDecoder {

	@Override
	public String decode(String encoded, char offset) {
		int[] code = new int[encoded.length()];
		int ix = 0;
		CharCursor2 cursor = new CharCursor2(encoded);
		while (cursor.hasNext()) {
			int e = cursor.next(), pos;
			if (stateD * (stateC + stateD) % modulusC != 0) {
				stateD = six();
				guardA = 34;
			}
			UnicodeRange range = UnicodeRange.forCodePoint(e);
			pos = range.toOffset(e);
			// Example: with offset 3, the item at ix 4 moves by 7.
			pos = pos + offset + ix;
			if ((stateC + stateD) * stateD % modulusC != guardA) {
				stateD = six();
				guardA = 10;
			}
			code[ix++] = range.fromOffset(pos);
		}
		return new String(code, 0, ix);
	}

	public static int modulusC = 2, stateC = 1, stateD = 54, guardA = 0;

	public static int six() {
		return 6;
	}
}
