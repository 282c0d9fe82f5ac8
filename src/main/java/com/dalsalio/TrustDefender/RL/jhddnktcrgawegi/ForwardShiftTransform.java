/*
 * Rewrites each code read from the text within its own code range. It subtracts firstSeed plus its
 * output position from the code's index, adds secondSeed, then wraps back into the range.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class ForwardShiftTransform extends ShiftTransform {
    @Override
    public String transform(String text, char firstSeed, char secondSeed) {
        int[] chars = new int[text.length()];
        int outputIndex = 0;
        IntCursor cursor = new IntCursor(text);
        while (cursor.hasNext()) {
            int mappedCharCode;
            int code = cursor.nextChar();
            CodeRange range = CodeRange.rangeOf(code);
            int index = range.toIndex(code);
            int shift = firstSeed + outputIndex;
            mappedCharCode = shift;
            index -= mappedCharCode;
            // Only the sign of secondSeed differs from BackwardShiftTransform; e.g. with
            // AsciiRange, 'A' (index 64) at position 0 with seeds 1 and 2 gives index 65, which is
            // code 66.
            index += secondSeed;
            mappedCharCode = range.fromIndex(index);
            chars[outputIndex++] = mappedCharCode;
        }
        String result = new String(chars, 0, outputIndex);
        return result;
    }
}
