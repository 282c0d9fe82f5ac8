/*
 * Keeps two lists of decoders, single-key transforms and two-key decoders, built on first use and
 * shuffled into an order fixed by seed. Callers pick a decoder with a char used as a list index.
 * They get its output, interned by the two wrapper methods, or an empty string if anything throws.
 */
package com.dalsalio.TrustDefender.RL.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class DecoderRegistry {

    /**
     * true means the lists are not built yet, and initDecoders clears it once it builds them.
     */
    public static boolean initialized = true;
    public static int seed = 47;
    public static ArrayList<StringTransform> byIndexDecoders = null;
    public static ArrayList<StringDecoder> stringDecoders = null;

    public static String decodeByKeyPair(String input, char keybase, char keybase2) 
    {
        String val = decodeByIndex(input, keybase, keybase2);
        return val.intern();
    }

    public static String decodeByCharIndex(String input, char base, char keys, char index) {
        String val = decodeInList(input, base, keys, index);
        return val.intern();
    }

    public static String decodeInList(String input, char base, char keys, char index) {
        initDecoders();
        try {
            // Four decoders are added, so an index of 4 or more throws and yields "".
            StringDecoder decoder = stringDecoders.get(index);
            return decoder.decode(input, base, keys);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decodeByIndex(String input, char keybase, char keybase2) 
    {
        initDecoders();
        try {
            // keybase2 picks one of the six transforms and keybase is its key.
            StringTransform decoder = byIndexDecoders.get(keybase2);
            return decoder.transform(input, keybase);
        } catch (Exception e) {
            return "";
        }
    }

    // Builds both decoder lists once and shuffles them with the seed
    public synchronized static void initDecoders() 
    {
        if (initialized) 
        {
            initialized = false;
            byIndexDecoders = new ArrayList<StringTransform>(7);
            stringDecoders = new ArrayList<StringDecoder>(4);
            byIndexDecoders.add(new SubIndexDecoder());
            byIndexDecoders.add(new DoubleSubDecoder());
            byIndexDecoders.add(new CharIndexDecoder());
            byIndexDecoders.add(new AddIndexDecoder());
            byIndexDecoders.add(new StringDecoder2());
            byIndexDecoders.add(new TripleAddDecoder());
            stringDecoders.add(new OffsetDecoder());
            stringDecoders.add(new AddSubDecoder());
            stringDecoders.add(new DualOffsetDecoder());
            stringDecoders.add(new AddPlusDecoder());
            // Each list gets a fresh Random on the same seed, so a seed always gives the same
            // order. setSeed has effect only before the first build.
            Collections.shuffle(byIndexDecoders, new Random(seed));
            Collections.shuffle(stringDecoders, new Random(seed));
        }
    }


    public static void setSeed(int x) 
    {
        // Values outside 0..128 fall back to 0, so 200 or -1 become 0, while 128 is kept.
        if ((x > 128) || (x < 0) ) 
        {
            x = 0;
        }
        DecoderRegistry.seed = x;
    }
}
