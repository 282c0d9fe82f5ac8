/*
 * Shifts each char within its CodePointRange by the first key plus the char's position, minus the
 * second key. A larger second key therefore moves the char backward, with wrapping.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class TwoKeyOffsetDecoder extends TwoKeyDecoder {

    @Override
    public String transform(String input, char firstKey, char secondKey) {
        final int[] transformed = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int count = 0;

        for (; cursor.hasNext(); ++count) {
            int unicodeCodePoint = cursor.nextChar();
            CodePointRange range = CodePointRange.rangeOf(unicodeCodePoint);
            // Example: keys 5 and 2 at position 1 shift by 4, turning 0x800 into 0x804.
            transformed[count] = range.fromIndex(range.toIndex(unicodeCodePoint) + (firstKey + count) - secondKey);
        }

        return new String(transformed, 0, count);
    }
}
