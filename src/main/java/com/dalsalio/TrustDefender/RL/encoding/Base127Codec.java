/*
 * Maps character codes 1 to 127 onto the zero-based range 0 to 126 and back, so a transform can
 * unwrap a code, add a shift and wrap the sum into the same 127-value range; for any code c from 1
 * to 127, wrap(unwrap(c)) returns c.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class Base127Codec extends CharCodec
{
    public static final int CODE_LIMIT = 128;
    public static final int MIN_CODE = 1;
    /**
     * 127 valid codes, from MIN_CODE through CODE_LIMIT - 1; code 0 lies outside the range.
     */
    public static final int MODULUS = CODE_LIMIT - MIN_CODE;

    @Override
    public int unwrap(int code)
    {
        /*
         * obfuscate: added conditional branches never taken
         */
        if(factor * (addend + factor) % divisor != 0) {
            factor = 9;
            expected = 0;
    	}
    	// No range check here: 1 becomes 0, 127 becomes 126, and an out-of-range code is just
    	// shifted down by one.
    	code -= MIN_CODE;
    	if((constantFiftySix() + addend) * constantFiftySix() % constantTwo() != expected) {
            factor = constantFiftySix();	
            expected = constantFiftySix();
    	}
    	return code;
    }

    @Override
    public int wrap(int code)
    {
        // Java's % keeps the dividend's sign, so a negative sum stays negative here and is lifted
        // by MODULUS below; e.g. -1 gives -1, then 126, then 127.
        code %= MODULUS;
        if(code < 0) {
            code += MODULUS;
            if((constantFiftySix() + addend) * constantFiftySix() % divisor != expected) {
                factor = 28;	
                expected = constantFiftySix();
        	}
    	}
        // Moves the result back into 1..127; e.g. 130 becomes 3 after the modulo, then 4.
        code += MIN_CODE;
        return code;
    }

    @Override
    public int modulus()
    {
        /*
         * obfuscate: added conditional branches never taken
         */
        if(factor * (addend + factor) % divisor != 0) {
        	factor = constantFiftySix();	
            addend = 50;
    	}
        return MODULUS;
    }

    @Override
    public boolean isValid(int code)
    {
        // The upper bound is exclusive, so 128 itself is rejected.
        boolean valid = (code >= MIN_CODE && code < CODE_LIMIT);
        if(valid) {
            /*
             * obfuscate: added conditional branches never taken
             */
            if(factor * (addend + factor) % divisor != 0) {
                factor = constantFiftySix();	
                expected = constantFiftySix();
        	}
        }
        return valid;
    }
    
    public static int constantFiftySix()	{	return 56;	}
    public static int constantTwo()	    {	return 2;	}
    public static int constantOne()	    {	return 1;	}
    public static int divisor = 2;
    public static int addend = 1;
    public static int factor = 74;
    public static int expected;
}
