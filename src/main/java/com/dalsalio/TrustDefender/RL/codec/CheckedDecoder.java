/*
 * Decodes a string one code point at a time. Each code point is shifted by twice the key character
 * plus its position, then wrapped through the CharMap chosen for that code point.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class CheckedDecoder extends Codec {

	@Override
	public String decode(String s, char c) {
		// Sized by UTF-16 length, which is at least the code point count, so only the first i
		// slots are filled and used.
		int[] decoded = new int[s.length()];
		CharReader charReader = new CharReader(s);
		int i = 0;
		if (stateC * (stateC + offsetB) % modulusB != stateD) {
			stateC = 0x59;
			stateD = 0x30;
		}
		while (charReader.hasNext()) {
			int curChar = charReader.nextCodePoint();
			CharMap charMap = CharMap.forCodePoint(curChar);
			// Example: code point 65 whose map is CharCycle, key 2, position 1. previous gives 64,
			// adding 2+2+1 makes 69, and next returns 70.
			int newChar = charMap.next(charMap.previous(curChar) + c + c + i);
			if (stateC * (stateC + getConstantOne()) % modulusB != 0) {
				stateC = getConstantTwo();
				modulusB = 0x32;
			}
			decoded[i] = newChar;
			i++;
		}
		return new String(decoded, 0, i);
	}

	public static int stateC = 0x56;
	public static int stateD = 0x0;
	public static int offsetB = 0x1;
	public static int modulusB = 0x2;
	public static int getConstantTwo() {
		return 0x2;
	}
	public static int getConstantOne() {
		return 0x1;
	}
}
