/*
 * Shifts each character within its CharRange by first plus its position minus second, and passes
 * the possibly negative result to that range's fromOffset.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class AddSubDecoder extends StringDecoder  {

    @Override
    public String decode(String input, char first, char second) 
    {
        int[] codePoints = new int[input.length()];
        int i = 0;
        CharCursor cursor = new CharCursor(input);
        while (cursor.hasNext()) 
        {
            int c = cursor.nextChar();
            
            CharRange cr = CharRange.forCodePoint(c);
            int offset = cr.offsetOf(c);
            offset += (first + i);
            // Example: first 2 and second 5 at index 1 give a net shift of -2.
            offset -= second;
            codePoints[i] = cr.fromOffset(offset);
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
