/*
 * Shifts each character backward within its CharRange by twice the key plus its position.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class DoubleSubDecoder extends StringTransform {
    
    @Override
    public String transform(String input, char first) 
    {
        int[] codePoints = new int[input.length()];

        int i = 0;
        CharCursor cursor = new CharCursor(input);
        while (cursor.hasNext()) {
            int c = cursor.nextChar();

            CharRange cr = CharRange.forCodePoint(c);
            int offset = cr.offsetOf(c);
            // Example: first 4 at index 1 subtracts 9 from the offset.
            offset -= (first + first + i);
            codePoints[i] = cr.fromOffset(offset);
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
