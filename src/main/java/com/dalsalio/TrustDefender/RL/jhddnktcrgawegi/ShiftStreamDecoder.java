/*
 * Shifts each char of the text forward within its mapper's range by three times the seed plus its
 * output position, the reverse of the subtraction in MultiReaderDecoder. Two guard checks per char
 * read and rewrite public static fields shared across all calls; their values never reach the
 * computed char.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class ShiftStreamDecoder
extends StringDecoder {
    @Override
    public String decode(String text, char seed) {
        int[] chars = new int[text.length()];
        int outputIndex = 0;
        CharCursor cursor = new CharCursor(text);
        while (cursor.hasNext()) {
            int type;
            int code = cursor.nextChar();
            CharMapper mapper = CharMapper.forCharCode(code);
            // Obfuscation guards on the static state; they do not affect the result
            int n = ShiftStreamDecoder.guardD;
            // Initially (1 + 99) * 99 is even, so the remainder 0 matches and the branch is
            // skipped.
            if ((guardC + n) * n % guardA != ShiftStreamDecoder.constantZero()) {
                guardD = 79;
                guardB = ShiftStreamDecoder.constantTwentyFour();
            }
            // guardB has no initializer and starts at 0, so with guardD at 99 this comparison also
            // matches and the branch is skipped.
            if ((guardD + ShiftStreamDecoder.constantOne()) * guardD % guardA != guardB) {
                guardD = 7;
                guardB = 26;
            }
            // Adding seed three times equals adding 3 * seed; e.g. seed 2 at position 4 adds 10
            // before addBase wraps the result.
            int index = mapper.removeBase(code);
            int shift = seed;
            type = shift;
            index += type;
            shift = seed;
            type = shift;
            index += type;
            shift = seed;
            type = shift;
            index += type;
            index += outputIndex;
            chars[outputIndex++] = mapper.addBase(index);
        }
        return new String(chars, 0, outputIndex);
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwentyFour() {
        return 24;
    }

    public static int guardA = 2;
    public static int guardB;
    public static int guardC = 1;
    public static int guardD = 99;
}
