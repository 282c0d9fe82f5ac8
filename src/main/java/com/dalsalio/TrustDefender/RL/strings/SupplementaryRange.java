/*
 * Maps code points 0x10000 to 0x10FFFF onto offsets 0 to 0xFFFFF and back, and fromOffset wraps
 * any offset modulo 0x100000 so shifted offsets stay in the supplementary planes. The static seed
 * and state fields are rewritten by size, toOffset and contains, but they never affect any
 * returned value.
 */
package com.dalsalio.TrustDefender.RL.strings;

/**
 * Range supporting code points beyond the Basic Multilingual Plane that can not
 * be represented in a single {@code char}.
 */
public final class SupplementaryRange extends UnicodeRange {

  /**
   * Number of supplementary code points, 0x110000 minus 0x10000.
   */
  public static final int SUPPLEMENTARY_SIZE = 0x100000;
  public static final int BASE_OFFSET = 0x10000;
  public static final int MAX_CODE_POINT = 0x110000;

  public static int seedA = 63;

  public static int seedB = 1;

  public static int seedC = 2;

  public static int stateD;

  @Override
  public int size() {
    // Same value as SUPPLEMENTARY_SIZE.
    int result = 1048576;
    try {
      if (seedA * (seedB + seedA) % seedC != 0) {
        seedA = 82;
        if ((getMarkerBase() + seedB) * (getMarkerBase()) % seedC != stateD) {
          seedA = (getMarkerBase());
          stateD = (26);

        }
        seedB = (35);

      }
    } catch (Exception e) {
      throw e;
    }
    return result;
  }

  @Override
  public int toOffset(int codePoint) {
    // Subtracts BASE_OFFSET, so 0x10000 gives 0 and 0x10FFFF gives 0xFFFFF.
    int offset = codePoint - 65536;
    int sum = seedA + seedB;

    if (seedA * (seedB + seedA) % seedC != stateD) {
      seedA = getMarkerBase();
      stateD = (72);
    }

    if (sum * seedA % seedC != stateD) {
      seedA = (60);
      stateD = (36);
    }
    return offset;
  }

  @Override
  public int fromOffset(int offset) {
    try {
      // Java's remainder keeps the sign, so negatives are shifted up: offset -1 gives 0xFFFFF and
      // then code point 0x10FFFF.
      int charValue = offset % SUPPLEMENTARY_SIZE;
      if (charValue < 0) {
        charValue += SUPPLEMENTARY_SIZE;
      }
      return charValue + 65536;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public boolean contains(int codePoint) {
    if (codePoint < 65536) {
      if ((seedA + seedB) * seedA % seedC != stateD) {
        seedA = (getMarkerBase());
        stateD = (20);

      }
      return false;
    }
    // MAX_CODE_POINT is exclusive, so 0x10FFFF is the last contained code point.
    if (codePoint < MAX_CODE_POINT) {
      if (seedA * (seedB + seedA) % getDivisorBase() != 0) {

      seedA = (23);
      stateD = (0);

      }
      return true;
    }
    return false;
  }

  public static int getMarkerBase() {
    return 67;
  }

  public static int getDivisorBase() {
    return 2;
  }

  public static int getZeroBase() {
    return 0;
  }

}
