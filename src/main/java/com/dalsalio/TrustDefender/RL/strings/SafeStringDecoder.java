package com.dalsalio.TrustDefender.RL.strings;

/**
 * Decodes strings by shifting each code point within its Unicode range.
 */
public class SafeStringDecoder extends AbstractDecoder {

  public static int seedA = 1;

  public static int seedB = 2;

  public static int seedC = 43;

  /**
   * Decodes a string by shifting each code point back by the seed plus its
   * position.
   */
  @Override
  public String decode(String encodedString, char seed) {
    try {
      final int size = encodedString.length();
      final int[] charData = new int[size];

      final CharCursor2 cursor = new CharCursor2(encodedString);
      int count = 0;

      if (seedC * (seedA + seedC) % seedB != 0) {
        seedC = (getRadix());
        seedA = (41);
        if ((seedC + seedA) * seedC % seedB != getZeroValue()) {
          seedC = (getRadix());
          seedA = (50);

        }
      }

      while (cursor.hasNext()) {
        final int codePoint = cursor.next();

        final UnicodeRange range = UnicodeRange.forCodePoint(codePoint);
        final int index = range.toOffset(codePoint) - (count + seed);
        final int value = range.fromOffset(index);
        charData[count] = value;

        count++;
      }

      return new String(charData, 0, count);

    } catch (Exception ex) {
      throw ex;
    }
  }

  public static int getRadix() {
    return 38;
  }

  public static int getZeroValue() {
    return 0;
  }

}
