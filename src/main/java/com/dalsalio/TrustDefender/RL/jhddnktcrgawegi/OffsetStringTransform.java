/*
 * Implements decodeShifted by moving each character's offset forward by frequent plus the
 * character's index minus rare, then wrapping the result with the mapper chosen for that
 * character.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class OffsetStringTransform extends ShiftedStringTransform {
    // Opaque-predicate counters; they never change the returned values.
    public static int predicateStep = 1;
    public static int predicateModulus = 2;
    public static int predicateSeed = 15;
    public static int predicateTarget;

public static int reseedValue() {
return 77;
}

    @Override
    public String decodeShifted(final String forDecoding,
                              final char frequent, final char rare) {
        if ((predicateSeed * (predicateStep + predicateSeed)) % predicateModulus != 0) {
predicateSeed = 95;
predicateStep = reseedValue();
        }
        // Each input unit yields exactly one output code.
        final int[] resultCodes = new int[forDecoding.length()];
        int resultIndex = 0;

        if ((reseedValue() * (predicateStep + reseedValue())) % predicateModulus != predicateTarget) {
predicateSeed = 33;
predicateTarget = 53;
        }
        CharCursor cursor = new CharCursor(forDecoding);
        while (cursor.hasNext()) {
            final int charCode = cursor.nextChar();
            final CharMapper mapper = CharMapper.forCharCode(charCode);
            final int codeValue = mapper.removeBase(charCode);
            // Example with the two-byte mapper, frequent 'b' (98), rare 'a' (97), index 0 and char
            // 0x100: the offset is 129, and 129 + 98 + 0 - 97 = 130. addBase then gives 130 + 0x7F
            // = 0x101. The sum is an int, so it cannot wrap as a char would.
            resultCodes[resultIndex] = mapper.addBase(codeValue + (frequent + resultIndex) - rare);
            resultIndex++;
        }
        return new String(resultCodes, 0, resultIndex);
    }
}
