/*
 * A single-key shifting decoder. Each code point is moved down by previous, raised by the key
 * character and its zero-based position, then wrapped by next of its CharMap. The results form the
 * returned string.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class OffsetCodec extends Codec {
	@Override
	public String decode(String s, char c) {
		int[] decoded = new int[s.length()];
		int i = 0;
		CharReader charReader = new CharReader(s);
		while (charReader.hasNext()) {
			int curChar = charReader.nextCodePoint();
			CharMap charMap = CharMap.forCodePoint(curChar);
			// Example: CharCycle, code point 65, key 3, position 0. This gives 64+3+0 = 67, and
			// next returns 68.
			decoded[i] = charMap.next(charMap.previous(curChar) + c + i);
			i++;
			if (state * (state + seedOffset) % modulus != checksum) {
				state = 0x9;
				checksum = 0x39;
			}
		}
		// new String(int[], ...) throws IllegalArgumentException if a produced value is not a
		// valid code point. StringDecoder's callers turn that into an empty string.
		String result = new String(decoded, 0, i);
		if (state * (state + seedOffset) % constantTwo() != 0) {
            state = constantEightyOne();
            checksum = 0x29;
        }
		return result;
	}

	public static int constantTwo() {
		return 0x2;
	}

	public static int state = 0x37;
	public static int seedOffset = 0x1;
	public static int checksum = 0x0;
	public static int modulus = 0x2;
	public static int constantEightyOne() {
		return 0x51;
	}
}
