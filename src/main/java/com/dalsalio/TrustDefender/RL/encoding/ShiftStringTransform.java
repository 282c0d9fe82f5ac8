/*
 * Shifts each code read from the string by one offset plus its position, wrapping the sum back
 * into the range of the codec chosen for that code.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class ShiftStringTransform extends StringTransform
{
    @Override
    public String transform(String str, char offset)
    {
        // Sized by str.length(); only the first index slots are used for the result.
        int[] l = new int[str.length()];
        CharReader reader = new CharReader(str);
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            
            /*
             * obfuscate: added conditional branches never taken
             */
            if((multiplier + addend) * multiplier % divisor != expected) {
                if((addend + multiplier) * multiplier % divisor != expected) {
                    multiplier = 85;
                    expected = 83;
                }
                multiplier = 97;
                expected = constantTwenty();
            }
            
            // first transform the character by unwrapping it
            CharCodec codec = CharCodec.forCode(code);
            // With Base127Codec, offset 10 and 'z' (122) at index 1: unwrap gives 121, plus 11 is
            // 132, and wrap gives 132 % 127 = 5, plus 1 = 6, so the sum wraps around.
            code = codec.unwrap(code);

            // shift by the offset plus the character's position
            code += (offset + index);

            // wrap the character
            code = codec.wrap(code);

            l[index] = code;
            ++index;
        }
        
        // The ints are taken as code points; empty input gives an empty string.
        return new String(l, 0, index);
    }
    
    public static int constantTwenty()	{	return 20;		}
    public static int divisor = 2;
    public static int multiplier = 26;
    public static int addend = 1;
    public static int expected;
}
