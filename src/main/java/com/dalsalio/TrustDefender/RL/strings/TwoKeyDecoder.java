package com.dalsalio.TrustDefender.RL.strings;

public abstract class TwoKeyDecoder {
  /**
   * Decodes a string using two key characters.
   */
  public abstract String decode(final String encodedString, final char seedA,
      final char seedB);
}
