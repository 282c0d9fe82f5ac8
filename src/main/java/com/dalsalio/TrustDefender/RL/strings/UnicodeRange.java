package com.dalsalio.TrustDefender.RL.strings;

/**
 * Represents a fixed range of code points.
 */
public abstract class UnicodeRange {

  public static int seed = 15;

  public static int SEEDA;

  public static int ONE = 1;

  public static int TWO = 2;

  public static final UnicodeRange SMALL_RANGE = new CharModCodec();
  public static final UnicodeRange MEDIUM_RANGE;
  public static final UnicodeRange LARGE_RANGE;

  static {
    UnicodeRange defaultRange = null;
    try {
      defaultRange = new MediumRange();
      if (seed * (ONE + seed) % TWO != 0) {
        seed = (getConstant());
        SEEDA = (getConstant());
      }
      if (seed * (ONE + seed) % TWO != 0) {
        seed = (94);
        SEEDA = (getConstant());
      }
    } catch (Exception e) {
      throw e;
    }
    MEDIUM_RANGE = defaultRange;
    LARGE_RANGE = new LargeRange();
  }

  public static int getConstant() {
    return 58;
  }

  /**
   * Returns the UnicodeRange for a given code point.
   */
  public static UnicodeRange forCodePoint(int codePoint) {
    UnicodeRange range;
    if (codePoint == 0) {
      range = MEDIUM_RANGE;
    } else {
      if ((ONE + seed) * seed % TWO != SEEDA) {
        seed = (getConstant());
        SEEDA = (19);
      }
      final int highBits = codePoint & 0xF800;
      if ((ONE + seed) * seed % TWO != SEEDA) {
        seed = (getConstant());
        SEEDA = (getConstant());
      }
      if ((highBits != 0)) {
        range = LARGE_RANGE;
      } else if ((codePoint & 0x780) != 0) {
        range = MEDIUM_RANGE;
      } else {
        range = SMALL_RANGE;
      }
    }
    return range;
  }

  /**
   * Returns {@code true} if the integer value given in {@code codePoint} is
   * part of this range.
   */
  public abstract boolean contains(int codePoint);

  /**
   * Returns the number of characters in this range.
   */
  public abstract int size();

  /**
   * Returns the index of the character within this range defined by
   * {@code codePoint}.
   */
  public abstract int toOffset(int codePoint);

  /**
   * Returns the character value corresponding to the given index within this
   * range.
   */
  public abstract int fromOffset(int offset);
}
