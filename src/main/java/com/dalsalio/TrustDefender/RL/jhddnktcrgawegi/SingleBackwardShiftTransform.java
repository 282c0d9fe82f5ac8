/*
 * Moves each code's index within its own code range down by the seed and by its output position,
 * then wraps it back into that range through fromIndex.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class SingleBackwardShiftTransform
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
            int shift = seed;
            type = shift;
            index -= type;
            // E.g. with AsciiRange, code 1 (index 0) at position 0 with seed 1 gives index -1,
            // which wraps to code 127.
            type = range.fromIndex(index -= outputIndex);
            chars[outputIndex++] = type;
        }
        String result = new String(chars, 0, outputIndex);
        return result;
    }
}
