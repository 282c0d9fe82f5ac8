/*
 * Shifts each character backward within the UnicodeRange chosen for it by first plus second plus
 * its position, the opposite direction to AddPlusDecoder's shift. Static counters are checked
 * after each character but do not change the output.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class SubtractDecoder extends TwoKeyDecoder 
{
    
    public static int stateA = 0x47;
    public static int stateB = 0;
    public static int modulus;
    public static int stepA = 0x01;
    public static int getOne(){
        return 0x01;
    }

    public static int getTwo(){
        return 0x02;
    }

    public static int getZero(){
        return 0x00;
    }

    static{
        // Runs at class load, so modulus is 2 before any decode call.
        SubtractDecoder.modulus = SubtractDecoder.getTwo();
    }

    @Override
    public String decode(String input, char first, char second) 
    {
        int[] codePoints = new int[input.length()];
        int i = 0;
        CharCursor2 cursor = new CharCursor2(input);
        while (cursor.hasNext()) 
        {
            int c = cursor.nextChar();
            
            UnicodeRange range = UnicodeRange.forCodePoint(c);
            int offset = range.toOffset(c);
            offset -= (first + i);
            // Example: first 3 and second 4 at index 2 subtract 9 in total.
            offset -= second;
            codePoints[i] = range.fromOffset(offset);
            i++;

            // Opaque state updates; they do not affect the result
            if ((stateA + getOne()) * stateA % modulus != stateB) {
                if ((stateA * (stateA + stepA)) % getTwo() != getZero()) {
                    stateA = 0x0f;
                    stateB = 0x5f;
                }
                stateA = 0x3a;
                stateB = 0x53;
            }
        }
        return new String(codePoints, 0, i);
    }
    
}
