/*
 * Decodes a string char by char like AddOffsetDecoder, but subtracts seed, offset and the char's
 * index from its offset in its CharRange before mapping it back through that range.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class DualOffsetDecoder extends StringDecoder {

    @Override
    public String decode(final String encoded, final char seed, final char offset) {

        final int[] codePoints = new int[encoded.length()];
        int idx = 0;
        final CharCursor charCursor = new CharCursor(encoded);
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            final CharRange charRange = CharRange.forCodePoint(charCode);
            // With seed 5, offset 1 and index 2, the char's offset drops by 8.
            int rangeEnd = charRange.offsetOf(charCode) - (idx + seed) - offset;
            codePoints[idx] = charRange.fromOffset(rangeEnd);
            idx++;
        }

        return new String(codePoints, 0, idx);
    }
}
