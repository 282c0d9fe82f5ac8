/*
 * Rewrites each code read from the text within its own code range. Its index drops by firstSeed
 * plus its output position and by secondSeed, then wraps back into that range.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class BackwardShiftTransform extends ShiftTransform {
    @Override
    public String transform(String text, char firstSeed, char secondSeed) {
        int[] chars = new int[text.length()];
        int outputIndex = 0;
        IntCursor cursor = new IntCursor(text);
        while (cursor.hasNext()) {
            int type;
            int code = cursor.nextChar();
            CodeRange range = CodeRange.rangeOf(code);
            int index = range.toIndex(code);
            // The shift grows by one per output code; e.g. with AsciiRange, 'A' (index 64) at
            // position 0 with seeds 1 and 2 becomes index 61, which is code 62.
            int shift = firstSeed + outputIndex;
            type = shift;
            index -= type;
            index -= secondSeed;
            type = range.fromIndex(index);
            chars[outputIndex++] = type;
        }
        String result = new String(chars, 0, outputIndex);
        return result;
    }
}
