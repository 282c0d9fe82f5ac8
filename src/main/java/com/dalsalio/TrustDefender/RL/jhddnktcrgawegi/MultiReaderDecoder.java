/*
 * Decodes text char by char: each char's mapper strips its base, the value drops by three times
 * the seed plus the output position, and the mapper restores the base. The guard check runs once
 * per call, before the loop, and only touches the public static fields.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class MultiReaderDecoder extends StringDecoder {
    @Override
    public String decode(String cipherText, char seed) {
        int[] chars = new int[cipherText.length()];
        int outputIndex = 0;
        CharCursor cursor = new CharCursor(cipherText);
        // Obfuscation guard on the static state; does not affect the result
        int value = guardC;
        // The initial values give 75 times 76 modulo 2, which is 0, so nothing is rewritten.
        if (value * (guardA + value) % guardB != 0) {
            guardC = 17;
            guardA = 15;
        }
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forCharCode(ch);
            int basicCh = mapper.removeBase(ch);
            int shift = seed + seed + seed;
            // The compound assignment first sets shift to 3*seed + outputIndex and then subtracts
            // it; e.g. seed 1 at position 2 subtracts 5.
            basicCh -= shift += outputIndex;
            chars[outputIndex++] = mapper.addBase(basicCh);
        }
        return new String(chars, 0, outputIndex);
    }

    public static int guardValue() {
        return 99;
    }

    public static int guardA = 1;
    public static int guardB = 2;
    public static int guardC = 75;
}
