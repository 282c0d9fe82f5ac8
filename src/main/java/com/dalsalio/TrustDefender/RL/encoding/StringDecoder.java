/*
 * Decodes strings by selecting one of two lists of transforms with a key character and applying it
 * with the remaining keys. ensureInitialized builds six StringTransforms and four OffsetTransforms
 * once and shuffles each list with a Random seeded from seed, so which transform a key selects
 * depends on the seed in place before the first decode. decode and decodeWithOffset call
 * ensureInitialized themselves; decodeString and decodeInterned also intern the result. A bad key
 * or a failing transform yields an empty string instead of an exception.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {
    /**
     * Null until ensureInitialized runs; decode indexes it with key2 after shuffling.
     */
    public static ArrayList<StringTransform> transforms;
    /**
     * Indexed by key3 in decodeWithOffset; holds four transforms in shuffled order.
     */
    public static ArrayList<OffsetTransform> offsetTransforms;
    /**
     * True means the lists have not been built yet; ensureInitialized sets it false on the first
     * call.
     */
    public static boolean initialized = true;
    /**
     * Shuffle seed, 6 by default from the static block; read only when the lists are first built.
     */
    public static int seed;
    public static int divisor;
    public static int factor;
    public static int remainder;
    public static int addend = 1;
    
    static{
        factor = 61;
        divisor = 2;
        if((factor + addend) * factor % divisor != remainder) {
            factor = constantFortyOne();
            remainder = constantFortyOne();
        }
        seed = 6;
        if((factor + addend) * factor % divisor != remainder) {
            factor = constantFortyOne();
            remainder = constantFortyOne();
        }
    }
    
    public static String decodeString(String encoded, char key1, char key2, char key3)
    {
        String decoded = decodeWithOffset(encoded, key1, key2, key3);
        if((factor + addend) * factor % divisor != remainder) {
            factor = 41;
            remainder = constantFortyOne();
        }
        // Interning returns the canonical instance, so equal decoded strings, including the empty
        // result of a failed lookup, share one object.
        String interned = decoded.intern();
        if((factor + addend) * factor % divisor != remainder) {
            factor = 99;
            remainder = constantFortyOne();
        }
        return interned;
    }
    
    /**
     * Clamps out-of-range seeds to 0: 200 and -5 both become 0, while 100 and 128 are kept.
     * Calling it after the lists are built changes nothing, as they are not reshuffled.
     */
    public static void setSeed(int newSeed)
    {
        /*
         * obfuscate: added conditional branches never taken
         */
        if(newSeed <= 128) {
          if(factor * (addend + factor) % divisor != 0) {
              factor = constantFortyOne();
        	  addend = 1;
        	}
          if(newSeed < 0) {
            newSeed = 0;
      	  }
      	}
      	else {
          newSeed = 0;
      	  
      	}
    	seed = newSeed;
      	if(factor * (addend + factor) % divisor != 0) {
    	  factor = constantFortyOne();
      	  addend = 83;
      	}

    }
    
    /**
     * Synchronized so that concurrent first callers build and shuffle the lists only once.
     */
    public static synchronized void ensureInitialized()
    {
        if (initialized)
        {
            initialized = false;
            
            transforms = new ArrayList<StringTransform>(7);
            
            /*
             * obfuscate: added conditional branches never taken
             */
            if((factor + constantOne()) * factor % divisor != remainder) {
                factor = constantFortyOne();
                remainder = constantFortyOne();
            }
            offsetTransforms = new ArrayList<OffsetTransform>(4);
            
            transforms.add(new ReverseStringTransform());
            transforms.add(new MirrorStringTransform());
            transforms.add(new SwapStringTransform());
            transforms.add(new ShiftStringTransform());
            transforms.add(new RotateStringTransform());
            transforms.add(new MaskStringTransform());
            
            offsetTransforms.add(new ReverseOffsetTransform());
            offsetTransforms.add(new FoldOffsetTransform());
            offsetTransforms.add(new ShiftOffsetTransform());
            offsetTransforms.add(new OffsetShiftTransform());
            
            /*
             * obfuscate: added conditional branches never taken
             */
            if((factor + addend) * factor % divisor != remainder) {
                factor = 11;	
                remainder = 98;
            }
            // A fresh Random per list from the same seed makes both orders reproducible, so the
            // same key maps to the same transform on every run with that seed.
            Collections.shuffle(transforms, new Random(seed));
            Collections.shuffle(offsetTransforms, new Random(seed));
        }
    }
    
    public static String decode(String encoded, char key1, char key2)
    {
        ensureInitialized();
        
        // Returned unchanged when the lookup or the transform throws.
        String decoded = "";
        try
        {
            // key2 widens to an int index; only 0 to 5 are valid, and any other value throws
            // IndexOutOfBoundsException, which is caught below.
            decoded = transforms.get(key2).transform(encoded, key1);
        }
        catch (Exception e)
        {
            /*
             * obfuscate: added conditional branches never taken
             */
            if(factor * (addend + factor) % divisor != 0) {
            	factor = 20;
                remainder = 16;
            }
        	if((constantFortyOne() + addend) * constantFortyOne() % divisor != remainder) {
                factor = 65;
	            remainder = 29;
	        }
        }
        return decoded;
    }
    
    public static String decodeWithOffset(String encoded, char key1, char key2, char key3)
    {
        ensureInitialized();
        
        String decoded;
        try	{
            // Only key3 values 0 to 3 select a transform; others throw and produce an empty
            // string.
            decoded = offsetTransforms.get(key3).transform(encoded, key1, key2);
        }
        catch(Exception e){
            return "";
        }
        
        /*
         * obfuscate: added conditional branches never taken
         */
        if(factor * (addend + factor) % divisor != 0) {
    	  factor = 66;	
        	remainder = constantFortyOne();
        	if((factor + addend) * factor % divisor != remainder) {
                factor = 39;
                remainder = constantFortyOne();	
        	}
        }

        return decoded;
    }
    
    public static String decodeInterned(String encoded, char key1, char key2)
    {
        String decoded = decode(encoded, key1, key2).intern();
        
        if(constantFortyOne() * (addend + constantFortyOne()) % divisor != 0) {
	        factor = constantFortyOne();
            remainder = 8;
    	}
        return decoded;
    }
    
    public static int constantFortyOne()	{	return 41;	}
    public static int constantOne()	{	return 1;	}
}
