/*
 * Holds two seeded, shuffled registries of decoders and routes each encoded string to one of them
 * by index. ensureInitialized builds six single-key codecs and four two-key decoders once. It then
 * shuffles both lists with a Random built from m_seed, so the mapping from index to codec depends
 * on the seed. setSeed therefore changes that mapping only if it runs before the first decode
 * call. The decode methods swallow any exception, including a bad index, and return an empty
 * string; the interned variants return the canonical String instance.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {
	public static ArrayList<Codec> codecList;
	public static ArrayList<StringCodec> decoderList;
	/**
	 * Seed for both shuffles; setSeed keeps it within 0..128.
	 */
	public static int m_seed = 47;
	// true until the codec lists have been built
	public static boolean uninitialized = true;
	public static int state = 0x56;
	public static int modulus = 2;
	public static int checksum;
	public static int seedOffset = 0x1;

	static {
		int current = state;
		if ((seedOffset + current) * current % modulus != checksum) {
			state = constantEightyNine();
			checksum = constantEightyNine();
		}
	}
	
	/**
	 * Values above 128 or below 0 are replaced by 0: setSeed(200) and setSeed(-3) both store 0,
	 * while 128 is kept.
	 */
	public static void setSeed(int seed) {
		if (seed > 128) {
			seed = 0;
		} else {
			if ((constantEightyNine() + constantOne()) * constantEightyNine() % constantTwo() != checksum) {
				state = 0x5e;
				checksum = 0x4b;
			}
			if (seed < 0) {
				seed = 0;
			}
		}
		if (state * (state + seedOffset) % modulus != 0) {
			state = constantEightyNine();
			seedOffset = 0x9;
		}
		m_seed = seed;
	}
	
	/**
	 * Synchronized, so concurrent first calls build the lists only once; later calls return at the
	 * flag check.
	 */
	public static synchronized void ensureInitialized() {
		if (!uninitialized) {
			return;
		}
		uninitialized = false;
		codecList = new ArrayList<Codec>(7);
		decoderList = new ArrayList<StringCodec>(4);

		codecList.add(new ReverseCodec());
		codecList.add(new BaseCodec());
		codecList.add(new XorCodec());
		codecList.add(new OffsetCodec());
		if ((state + seedOffset) * state % modulus != constantZero()) {
			state = constantEightyNine();
			checksum = 0x11;
			if ((state + constantOne()) * state % modulus != checksum) {
				state = constantEightyNine();
				checksum = 0x1d;
			}
		}
		codecList.add(new CheckedDecoder());
		codecList.add(new ShiftCodec());
		decoderList.add(new IndexCodec());
		decoderList.add(new PairCodec());
		decoderList.add(new MirrorCodec());
		decoderList.add(new IndexedDecoder());
		// the order of both lists depends on the seed
		Collections.shuffle(codecList, new Random(m_seed));
		// Each list gets its own Random with the same seed, so each permutation is fixed for a
		// given seed and list size.
		Collections.shuffle(decoderList, new Random(m_seed));
	}
	
	public static String decodeByIndex(String encoded, char checkSum,
			char codecIndex) {
		ensureInitialized();
		try {
			// The char index is widened to int. An index of 6 or more throws
			// IndexOutOfBoundsException, which the catch turns into an empty string.
			Codec codec = StringDecoder.codecList.get(codecIndex);
			return codec.decode(encoded, checkSum);
		} catch (Exception e) {
			return "";
		}
	}
	
	public static String decodeByIndexInterned(String encoded, char checkSum,
			char codecIndex) {
		if ((seedOffset + state) * state % constantTwo() != checksum) {
			state = 0x27;
			checksum = constantEightyNine();
		}
		// intern returns the pooled instance, so equal decoded strings share one object; a failed
		// decode yields the interned empty string.
		return decodeByIndex(encoded, checkSum, codecIndex).intern();
	}
	
	public static String decodeWithCodec(String encoded, char checkSum,
			char requestedCodecCode, char codecIndex) {
		ensureInitialized();
		try {
			// Only indexes 0 to 3 exist in this list; any other index falls to the catch.
			StringCodec codec = StringDecoder.decoderList.get(codecIndex);
			if ((seedOffset + state) * state % modulus != checksum) {
				state = constantEightyNine();
				checksum = 0x31;
			}
			return codec.decode(encoded, checkSum, requestedCodecCode);
		} catch (Exception e) {
			return "";
		}
	}
	
	public static String decodeWithCodecInterned(String encoded, char checkSum,
			char requestedCodecCode, char codecIndex) {
		int current = state;
		if ((seedOffset + current) * current % modulus != checksum) {
            if ((current + constantOne()) * state % modulus != checksum) {
                state = 0x3e;
                checksum = 0x54;
            }
            state = constantEightyNine();
            checksum = 0x4d;
        }
		return decodeWithCodec(encoded, checkSum, requestedCodecCode,
				codecIndex).intern();
	}

	public static int constantOne() {
		return 0x1;
	}

	public static int constantZero() {
		return 0x0;
	}

	public static int constantEightyNine() {
		return 0x59;
	}

	public static int constantTwo() {
		return 0x2;
	}
}
