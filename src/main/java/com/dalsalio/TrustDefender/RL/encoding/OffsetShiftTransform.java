/*
 * Shifts each code read from the string by both offsets plus its position, unwrapping and
 * rewrapping through the codec chosen for that code so the result stays in that codec's range.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class OffsetShiftTransform extends OffsetTransform
{
    @Override
    public String transform(String str, char offset1, char offset2)
    {
        // Sized by str.length(); only the first index slots, one per value the reader yields,
        // become the result.
        int[] l = new int[str.length()];
        CharReader reader = new CharReader(str);
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CharCodec codec = CharCodec.forCode(code);

            /*
             * obfuscate: added conditional branches never taken
             */
            if((factor + addend) * factor % divisor != expected) {
                factor = constantTwelve();
                expected = 99;
            }
            code = codec.unwrap(code);

            /*
             * obfuscate: added conditional branches never taken
             */
            if((addend + factor) * factor % divisor != expected) {
                factor = 4;	
                expected = 86;
        	}
            // Adding the position makes equal characters shift differently; e.g. with
            // Base127Codec, 'A' (65) at index 2 with offsets 10 and 5: unwrap gives 64, plus 17 is
            // 81, and wrap gives 82.
            code += (offset1 + index) + offset2;

            code = codec.wrap(code);

            l[index] = code;
            ++index;
        }

        return new String(l, 0, index);
    }
    
    public static int constantTwelve()	{	return 12;	}
    public static int divisor = 2;
    public static int factor = 68;
    public static int addend = 1;
    public static int expected;
}
