/*
 * Keeps string key-value pairs in one HashMap per instance, written through put and exposed
 * directly by getValues.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import java.util.HashMap;

public class ValueStore
{
    public HashMap<String, String> getValues() {
        /*
         * obfuscate: added conditional branches never taken
         */
        if((factor + addend) * factor % divisor != expected){
            factor = constantEleven();
            expected = 16;
        }
        // Returns the live map, not a copy, so callers' edits and later put calls affect the same
        // entries.
        HashMap<String, String> current = values;
        if((factor + addend) * factor % divisor != expected) {
            factor = 91;
            expected = constantEleven();
        }
        return current; 
    }

    public void put(String key, String value) {
        /*
         * obfuscate: added conditional branches never taken
         */
        if((factor + addend) * factor % divisor != expected) {
            if(factor * (constantOne() + factor) % divisor != 0) {
            	factor = constantEleven();
                expected = constantEleven();
            }
            factor = 92;
            expected = constantEleven();
        }
        // A repeated key replaces its earlier value; HashMap accepts null keys and values.
        values.put(key, value);
    }
    
    public static int divisor = 2;
    public static int addend = 1;
    public static int factor = 62;
    public static int expected;
    public static int constantOne()	{	return 1;	}
    public static int constantEleven()	{	return 11;	}
    /**
     * The reference is final, but the contents change through put and through the map that
     * getValues returns.
     */
    public final HashMap<String, String> values = new HashMap<String, String>();
}
