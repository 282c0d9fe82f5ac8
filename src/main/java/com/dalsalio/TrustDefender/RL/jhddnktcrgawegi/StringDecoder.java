/*
 * Holds the one-key and two-key decoders in lists whose order is fixed by a seeded shuffle. A
 * string is decoded by the decoder at the given op code. The lists are built lazily on the first
 * decode, so setSeed only affects the order if it runs before then.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {

    public static int seed = 6;
    public static ArrayList<TwoKeyDecoder> twoKeyCiphers;
    public static ArrayList<OneKeyDecoder> oneKeyCiphers;
    // true until the cipher lists have been built
    public static boolean initialized = true;

    public static synchronized void init() {
        // The flag is cleared inside this synchronized method, so concurrent first calls build the
        // lists once.
        if (!initialized)
            return;
        initialized = false;

        oneKeyCiphers = new ArrayList<OneKeyDecoder>(7);
        twoKeyCiphers = new ArrayList<TwoKeyDecoder>(4);
        oneKeyCiphers.add(new IndexShiftDecoder());
        oneKeyCiphers.add(new ReverseDoubleKeyDecoder());
        oneKeyCiphers.add(new ReverseTripleKeyDecoder());
        oneKeyCiphers.add(new AdditiveIndexDecoder());
        oneKeyCiphers.add(new KeyShiftDecoder());
        oneKeyCiphers.add(new TripleKeyDecoder());

        twoKeyCiphers.add(new TwoKeyShiftDecoder());
        twoKeyCiphers.add(new TwoKeyOffsetDecoder());
        twoKeyCiphers.add(new TwoKeyIndexDecoder());
        twoKeyCiphers.add(new TwoKeyAddDecoder());

        // Each list gets a fresh Random with the same seed, so a given seed always yields the same
        // order and op codes keep pointing to the same decoders.
        Collections.shuffle(oneKeyCiphers, new Random(seed));
        Collections.shuffle(twoKeyCiphers, new Random(seed));
    }

    public static void setSeed(int newSeed)
    {
        // Values outside 0 to 128 fall back to 0, so setSeed(200) and setSeed(-1) both give 0.
        seed = newSeed <= 128 && newSeed >= 0 ? newSeed : 0;
    }

    public static String decodeTwoKey(final String input, char key0, char key1, char opCode) {
        init();
        try {
            // An op code past the end of the list, such as 4 here or 6 for the one-key list,
            // throws and becomes an empty string. Any other failure also becomes an empty string.
            return twoKeyCiphers.get(opCode).transform(input, key0, key1);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decodeOneKey(final String input, char key, char opCode) {
        init();
        try {
            return oneKeyCiphers.get(opCode).decodeShift(input, key);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decodeInterned(final String input, char key, char opCode) {
        return decodeOneKey(input, key, opCode).intern();
    }

    public static String decodeTwoKeyInterned(final String input, char key0, char key1, char opCode) {
        return decodeTwoKey(input, key0, key1, opCode).intern();
    }
}
