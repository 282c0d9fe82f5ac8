/*
 * Decodes text one char at a time. Each char's mapper strips its base, the value drops by
 * secondSeed plus the output position and by thirdSeed, and the mapper adds the base back. The
 * public static guard fields are shared by all instances and calls and are only read and rewritten
 * by the checks around each step; none of them enters the output value.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class GuardedStreamDecoder extends ShiftedStringTransform {
    @Override
    public String decodeShifted(String cipherText, char secondSeed, char thirdSeed) {
        int[] chars = new int[cipherText.length()];
        int outputIndex = 0;
        CharCursor cursor = new CharCursor(cipherText);
        // The loop exits only through the return, which builds the string from the filled prefix;
        // empty input returns an empty string at once.
        while (true) {
            int ch;
            if (!cursor.hasNext()) {
                String value = new String(chars, 0, outputIndex);
                return value;
            }
            ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forCharCode(ch);
            // Obfuscation guards on the static state; they do not affect the result
            int guard = GuardedStreamDecoder.guardA;
            // With the initial values 46, 1 and 2, the product 46 times 47 is even, so this branch
            // is skipped.
            if (guard * (guardC + guard) % guardB != 0) {
                guardA = 99;
                guardC = GuardedStreamDecoder.guardValueB();
            }
            int basicCh = mapper.removeBase(ch);
            // The shift grows by one per output char, so equal input chars at different positions
            // decode differently.
            int shift = secondSeed + outputIndex;
            int type = shift;
            basicCh -= type;
            basicCh -= thirdSeed;
            int value = mapper.addBase(basicCh);
            int n = GuardedStreamDecoder.guardA * (GuardedStreamDecoder.guardValueC() + GuardedStreamDecoder.guardA) % guardB;
            if (n != 0) {
                guardA = 52;
                guardB = 77;
            }
            chars[outputIndex++] = value;
        }
    }

    public static int guardValueB() {
        return 23;
    }

    public static int guardValueC() {
        return 1;
    }

    /**
     * These fields are public and mutable, so any caller can change them, and that changes which
     * guard branches run.
     */
    public static int guardA = 46;
    public static int guardB = 2;
    public static int guardC = 1;
}
