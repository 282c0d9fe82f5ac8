/*
 * Maps code point 0 and 128 to 2047 onto indices 0 to 1920 and back, so offsetOf and valueAt
 * invert each other, and valueAt wraps any index modulo 1921.
 */
package com.dalsalio.TrustDefender.RL.strings;

/**
 * Range of the code points 128 to 2047; code point 0 maps to itself.
 */
public final class IndexMapping extends CharRange {

  public static final int MODULUS = 1921;
  public static final int OFFSET = 127;
  public static final int LIMIT = OFFSET + MODULUS;


  @Override
  public boolean contains(int codePoint) {
    return (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128) && codePoint < LIMIT);
  }

  @Override
  public int offsetOf(int codePoint) {
    return (codePoint == 0 ? 0 : codePoint - OFFSET);
  }

  @Override
  public int valueAt(int index) {
    int rem = index % MODULUS;
    // Index -1 wraps to 1920, giving code point 2047.
    return (rem == 0 ? 0 : (rem < 0 ? rem + MODULUS : rem) + OFFSET);
  }

  @Override
  public int rangeSize() {
    return MODULUS;
  }
}
