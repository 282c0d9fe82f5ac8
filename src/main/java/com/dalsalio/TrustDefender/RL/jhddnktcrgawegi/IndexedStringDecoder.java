/*
 * Decodes a string by moving each character's offset back by the key plus the character's index,
 * then wrapping it within the range of the mapper chosen for that character.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class IndexedStringDecoder extends StringDecoder {
    // Opaque-predicate counters; they never change the returned values.
    public static int predicateStep = 1;
    public static int predicateSeed = 31;
    public static int predicateModulus = 2;

public static int reseedValue() {
return 63;
}

public static int zeroValue() {
return 0;
}

    @Override
    public String decode(final String forDecoding, final char indexCode) {
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != 0) {
predicateSeed = 63;
predicateStep = reseedValue();
        }
        // Each loop pass writes exactly one code, so an array with one slot per input unit is
        // enough. new String(int[], ...) reads these slots as code points.
        final int[] resultCodes = new int[forDecoding.length()];
        int resultIndex = 0;

        CharCursor cursor = new CharCursor(forDecoding);
        while (cursor.hasNext()) {

            if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != zeroValue()) {
                predicateSeed = 81;
predicateStep = 7;
            }
            final int charCode = cursor.nextChar();
            final CharMapper mapper = CharMapper.forCharCode(charCode);
            final int codeValue = mapper.removeBase(charCode);
            // The arithmetic is done in int, so char values cannot overflow here. Example with the
            // two-byte mapper, key 'A' (65), index 2 and char 0x100: the offset is 129, 129 - 67 =
            // 62, and addBase gives 62 + 0x7F = 0xBD.
            resultCodes[resultIndex] = mapper.addBase(codeValue - (indexCode + resultIndex));
            resultIndex++;
        }
        return new String(resultCodes, 0, resultIndex);
    }
}
