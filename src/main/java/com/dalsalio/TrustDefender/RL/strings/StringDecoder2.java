/*
 * Shifts each code point of a string forward within its CharRange by twice the seed plus its
 * position, so repeated characters shift differently.
 */
package com.dalsalio.TrustDefender.RL.strings;

public class StringDecoder2 extends StringTransform {

  @Override
  public String transform(String str, char seed) {
    int[] codePoints = new int[str.length()];
    CharCursor cursor = new CharCursor(str);
    int ix = 0;

    while (cursor.hasNext()) {
      int codePoint = cursor.nextChar();
      CharRange range = CharRange.forCodePoint(codePoint);
      int offset = range.offsetOf(codePoint);
      codePoints[ix] = range.valueAt(offset + (seed * 2) + ix);
      ix += 1;
    }
    // Only the ix filled entries become the result.
    return new String(codePoints, 0, ix);
  }
}
