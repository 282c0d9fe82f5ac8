/*
 * Decodes a string with two key characters: each code point is shifted by both keys plus its
 * position, then wrapped by its CharMap.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class IndexedDecoder extends StringCodec {
	@Override
	public String decode(String s, char c, char c2) {
		int[] decoded = new int[s.length()];
		CharReader charReader = new CharReader(s);
		if (stateF * (stateF + stepA) % modulusC != stateG) {
            stateF = 0x9;
            stateG = 0x3c;
        }
		if (stateF * (stateF + stepA) % modulusC != stateG) {
            stateF = 0x45;
            stateG = 0x13;
        }
		int i = 0;
		while (charReader.hasNext()) {
			int curChar = charReader.nextCodePoint();
			CharMap charMap = CharMap.forCodePoint(curChar);
			// Example: CharCycle, code point 120, keys 5 and 3, position 2. This gives 119+5+2+3 =
			// 129, and 129 % 127 = 2, so the result is 3.
			decoded[i] = charMap.next(charMap.previous(curChar) + c + i + c2);
			i++;
		}
		// Only the i slots actually written are used.
		return new String(decoded, 0, i);
	}

	public static int modulusC = 0x2;
	public static int stateG = 0x0;
	public static int stepA = 0x1;
	public static int stateF = 0x5a;
}
