/*
 * Shifts each char forward within its CodePointRange by three times the key plus the char's
 * position. ReverseTripleKeyDecoder subtracts the same amount, which undoes this for chars from
 * 0x800 up.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class TripleKeyDecoder extends OneKeyDecoder {

    @Override
    public String decodeShift(String input, char key) {
        final int[] transformed = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int count = 0;
        for (; cursor.hasNext(); ++count) {
            int unicodeCodePoint = cursor.nextChar();
            CodePointRange range = CodePointRange.rangeOf(unicodeCodePoint);
            // Example: key 2 at position 1 shifts by 7, so 0xFFFF (index 63487) wraps to index 6,
            // giving 0x806.
            transformed[count] = range.fromIndex(range.toIndex(unicodeCodePoint) + (key + key + key + count));
        }

        return new String(transformed, 0, count);
    }
}
