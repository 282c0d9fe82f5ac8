/*
 * Decodes a string one character at a time. A CharMapper takes each value relative to its base,
 * the value is shifted down by key plus its index and up by base, and the same mapper restores it.
 * Static counters are updated along the way but never feed into the output.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class ShiftDecoder extends ShiftedStringTransform {

    public static int state = 74;
    public static int modulus = getTwo();
    public static int step = 1;

    public static int getTen() {
        return 10;
    }

    public static int getTwo() {
        return 2;
    }

    @Override
    public String decodeShifted(String input, char key, char base) {
        int[] codePoints = new int[input.length()];

        int i = 0;
        CharCursor cursor = new CharCursor(input);
        // Opaque state updates; they do not affect the result
        if ((state * (state + step)) % getTwo() != 0) {
            state = getTen();
            step = 64;
        }
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            
            CharMapper mapper = CharMapper.forCharCode(c);
            c = mapper.removeBase(c);
            
            // Example: key 5 at index 2 with base 3 turns a relative value 20 into 20 - 7 + 3 =
            // 16.
            int indexMod = key + i;
            indexMod = c - indexMod + base;
            
            codePoints[i] = mapper.addBase(indexMod);
            
            i++;
            if ((state * (state + step)) % modulus != 0) {
                state = getTen();
                step = getTen();
            }
        }
        return new String(codePoints, 0, i);
    }

}
