/*
 * Decodes each char by lowering its offset in its CharRange by three times the seed plus its
 * index, then mapping the result back through the same range.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class TripleCharIndexDecoder extends StringTransform {

    @Override
    public String transform(final String encoded, final char seed) {

        final int[] codePoints = new int[encoded.length()];
        int idx = 0;
        final CharCursor charCursor = new CharCursor(encoded);
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            final CharRange charRange = CharRange.forCodePoint(charCode);
            // With seed 4 at index 1, the char's offset drops by 13.
            int offset = charRange.offsetOf(charCode) - (seed + seed + seed + idx);
            codePoints[idx] = charRange.fromOffset(offset);
            idx++;
        }

        return new String(codePoints, 0, idx);
    }
}
