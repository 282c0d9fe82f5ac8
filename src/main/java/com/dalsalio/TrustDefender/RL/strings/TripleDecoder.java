/*
 * Shifts each character forward within the UnicodeRange chosen for it by three times the key plus
 * its position, the same amount TripleAddDecoder adds with CharRange. A static counter check runs
 * for each character without touching the output.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class TripleDecoder extends AbstractDecoder {
    public static int stateA = 0;
     public static int modulus = getTwo();
    public static int stateB = 0x2c;
    public static int step = 1;
    public static int getTwo(){
        return 0x02;
    }

    @Override
    public String decode(String input, char key) {
        int[] codePoints = new int[input.length()];
        int i = 0;
        CharCursor2 cursor = new CharCursor2(input);
        while (cursor.hasNext()) {
            int c = cursor.nextChar();

            UnicodeRange ur = UnicodeRange.forCodePoint(c);
            int offset = ur.toOffset(c);
            // Example: key 2 at index 3 adds 9 to the offset.
            offset += (key + key + key + i);
            // Opaque state update; it does not affect the result
            if ((stateB * (stateB + step)) % modulus != stateA) {
                stateB = 0x3d;
                stateA = 0x27;
            }
            codePoints[i] = ur.fromOffset(offset);
            i++;
        }

        return new String(codePoints, 0, i);
    }
}
