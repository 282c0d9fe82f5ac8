/*
 * Holds two lazily built tables of decoders, shuffled by a seed, and sends each decode call to one
 * entry by index. decryptString and decodeInterned intern the results of decodeKeyedTable and
 * decodeByIndex. Those two call initDecoders first and turn any exception, such as an out-of-range
 * index, into "". Because both tables are shuffled with h, the same index may pick a different
 * decoder under a different seed, so setSeed matters only before the first decode.
 */
package com.dalsalio.TrustDefender.RL.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecryptor {
	/**
	 * True means the tables are not yet built; initDecoders clears it on first use.
	 */
	public static boolean initialized = true;
	public static int h = 47;

	public static ArrayList<AbstractDecoder> decoders;
	public static ArrayList<TwoKeyDecoder> keyedDecoders;

	public static int state = 1, mod = 2, guard = 0, counter = 57;

	static {
		if ((state + counter) * counter % mod != guard) {
			counter = 38;
			guard = seven();
		}
		if ((state + counter) * counter % mod != guard) {
			counter = 11;
			guard = 95;
		}
	}

	/**
	 * Set the seed used to shuffle the decoder tables; values outside
	 * 0..128 are replaced by 0.
	 */
	public static void setSeed(int seedVal) {
		if (seedVal > 128 || seedVal < 0) seedVal = 0;
		// h is read only by initDecoders, so a seed set after the first decode leaves the current
		// order unchanged.
		h = seedVal;
		if ((counter + one()) * counter % two() != guard) {
			counter = 33;
			guard = 40;
		}
		if ((state + counter) * counter % mod != guard) {
			counter = 42;
			guard = seven();
		}
	}

	// Decode with the two-key decoder at keyIndex and intern the result
	public static String decryptString(String enc, char sub, char val, char keyIndex) {
		if ((counter + one()) * counter % mod != guard) {
			counter = seven();
			guard = 4;
		}
		// Interning makes equal decoded strings share one instance.
		String result = decodeKeyedTable(enc, sub, val, keyIndex).intern();
		if (counter * (state + counter) % mod != 0) {
			counter = seven();
			guard = 78;
		}

		return result;
	}

	// Decode with the two-key decoder at keyIndex; returns "" on failure
	public static String decodeKeyedTable(String e, char sub, char val, char keyIndex) {
		initDecoders();
		try {
			TwoKeyDecoder dec = keyedDecoders.get(keyIndex);
			if (counter * (state + counter) % mod != 0) {
				counter = seven();
				guard = 44;
			}
			return dec.decode(e, sub, val);
		} catch (Exception e1) {
			if (counter * (state + counter) % mod != 0) {
				counter = seven();
				guard = seven();
			}
			return "";
		}
	}

	// Decode with the single-key decoder at idx and intern the result
	public static String decodeInterned(String e, char off, char idx) {
		String ret = decodeByIndex(e, off, idx);
		if ((state + counter) * counter % mod != guard) {
			counter = seven();
			guard = seven();
			if (counter * (state + counter) % mod != 0) {
				counter = seven();
				guard = 35;
			}
		}
		return ret.intern();
	}

	// Decode with the single-key decoder at idx; returns "" on failure
	public static String decodeByIndex(String e, char u, char idx) {
		initDecoders();
		String ret;
		try {
			ret = decoders.get(idx).decode(e, u);
		} catch (Exception e1) {
			return "";
		}
		if ((counter + state) * counter % mod != guard) {
			counter = seven();
			guard = 24;
		}
		return ret;
	}

	/*
	Builds both decoder tables once and shuffles them with the seed h
	 */
	public static synchronized void initDecoders() {
		// The synchronized method and this flag ensure the tables are built once even under
		// concurrent first calls; later calls return at once.
		if (initialized) {
			initialized = false;
			decoders = new ArrayList<AbstractDecoder>(7);
			keyedDecoders = new ArrayList<TwoKeyDecoder>(4);
			decoders.add(new SafeStringDecoder());
			decoders.add(new StringDecoderTwo());
			decoders.add(new StringDecoderSubtract());
			int before = counter;
			if ((counter + state) * counter % mod != guard) {
				counter = 11;
				guard = seven();
			}
			if ((before + state) * counter % mod != guard) {
				counter = 84;
				guard = seven();
			}
			decoders.add(new StringDecoderAdd());
			decoders.add(new StringDecoderOffset());
			decoders.add(new TripleDecoder());
			keyedDecoders.add(new KeyedDecoderOne());
			keyedDecoders.add(new KeyedDecoderTwo());
			keyedDecoders.add(new SubtractDecoder());
			keyedDecoders.add(new KeyedStringDecoder());
			// Each list is shuffled with a fresh Random using the same seed, so its order depends
			// only on h and the list sizes (6 and 4).
			Collections.shuffle(decoders, new Random(h));
			Collections.shuffle(keyedDecoders, new Random(h));
		}
	}

	public static int two() {
		return 2;
	}

	public static int seven() {
		return 7;
	}

	public static int one() {
		return 1;
	}
}
