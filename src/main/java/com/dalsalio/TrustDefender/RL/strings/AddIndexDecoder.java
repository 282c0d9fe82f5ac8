/*
 * Shifts each character forward by the key first plus its position, within the range that
 * CharRange picks for that character.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class AddIndexDecoder extends StringTransform {
    
    @Override
    public String transform(String input, char first) 
    {
        int[] codePoints = new int[input.length()];

        int i = 0;
        CharCursor cursor = new CharCursor(input);
        while (cursor.hasNext()) 
        {
            int c = cursor.nextChar();
            
            CharRange cr = CharRange.forCodePoint(c);
            int offset = cr.offsetOf(c);
            // Example: first 3 at index 2 adds 5 to the offset before fromOffset maps it back.
            offset += (first + i);
            codePoints[i] = cr.fromOffset(offset);
            i++;
        }
        return new String(codePoints, 0, i);
    }
    
}
