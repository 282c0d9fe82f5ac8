/*
 * Moves each code's index within its own code range up by twice the seed plus its output position,
 * wrapping through fromIndex. So it does not undo SingleBackwardShiftTransform, which subtracts
 * the seed only once.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class SingleForwardShiftTransform
extends SingleShiftTransform {
    @Override
    public String decodeShift(String text, char seed) {
        int[] chars = new int[text.length()];
        int outputIndex = 0;
        IntCursor cursor = new IntCursor(text);
        while (cursor.hasNext()) {
            int type;
            int code = cursor.nextChar();
            CodeRange range = CodeRange.rangeOf(code);
            int index = range.toIndex(code);
            type = seed;
            index += type;
            int shift = seed;
            type = shift;
            index += type;
            // E.g. with AsciiRange, code 127 (index 126) at position 1 with seed 1 gives index
            // 129, which wraps to code 3.
            type = range.fromIndex(index += outputIndex);
            chars[outputIndex++] = type;
        }
        String result = new String(chars, 0, outputIndex);
        return result;
    }
}
