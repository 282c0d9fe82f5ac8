/*
 * Shifts each character forward within its CharRange by three times the key plus its position.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class TripleAddDecoder extends StringTransform {
    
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
            // Example: first 2 at index 3 adds 9 to the offset before fromOffset maps it back.
            offset += (first + first + first + i);
            codePoints[i] = cr.fromOffset(offset);
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
