/*
 * Shifts each char back within its CodePointRange by three times the key plus the char's position.
 * For chars from 0x800 up this reverses TripleKeyDecoder.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class ReverseTripleKeyDecoder extends OneKeyDecoder {

    @Override
    public String decodeShift(String input, char key) {
        final int[] transformed = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int i = 0;
        for (; cursor.hasNext(); ++i) {
            int unicodeCodePoint = cursor.nextChar();
            CodePointRange range = CodePointRange.rangeOf(unicodeCodePoint);
            // Example: key 1 at position 2 shifts back by 5, so 0x805 becomes 0x800.
            transformed[i] = range.fromIndex(range.toIndex(unicodeCodePoint) - (key + key + key + i));
        }

        return new String(transformed, 0, i);
    }
}
