/*
 * Decodes a string by moving each character's offset back by twice the key plus the character's
 * index, then wrapping it within the range of the mapper chosen for that character.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class ShiftedStringDecoder extends StringDecoder {
    // Opaque-predicate counters; they never change the returned values.
    public static int predicateSeed = 66;
    public static int predicateStep = 1;
    public static int predicateModulus = 2;
    public static int predicateTarget;

public static int zeroValue() {
return 0;
}

@Override
    public String decode(final String forDecoding, final char code) {
        final int[] resultCodes = new int[forDecoding.length()];
        int resultIndex = 0;

        CharCursor cursor = new CharCursor(forDecoding);
        while (cursor.hasNext()) {
            final int charCode = cursor.nextChar();
            final CharMapper mapper = CharMapper.forCharCode(charCode);
            final int codeValue = mapper.removeBase(charCode);
            if ((predicateSeed *( predicateStep+predicateSeed)) % predicateModulus != predicateTarget) { 
                predicateSeed = reseedValue();
predicateTarget = 31;                
            }
            // Example with the two-byte mapper, key 'A' (65), index 1 and char 0x100: the offset
            // is 129, and 129 - 131 = -2. addBase lifts -2 to 1919 and adds 0x7F, which gives
            // 0x7FE, so negative offsets wrap to the top of the range.
            resultCodes[resultIndex] = mapper.addBase(codeValue - (code + code + resultIndex));
            resultIndex++;
        }
        return new String(resultCodes, 0, resultIndex);
    }
public static int reseedValue() {
return 59;
}
}
