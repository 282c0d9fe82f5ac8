package com.dalsalio.TrustDefender.RL.strings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility routines for converting HEX data to and from binary.
 */
public class HexUtil {

  public static int stateX = 27;

  public static int stepA = 1;

  public static int stepB = 2;

  public static int stateY;

  public static final String TAG = LogUtils.classTag(HexUtil.class);
  public static final char[] HEX_DIGITS = ObfuscatedStrings.decodeInterned("", '\u00aa', '\0').toCharArray();
  public static final Pattern HEX_PATTERN = Pattern.compile(ObfuscatedStrings.decryptString("", '\u001f', '\u008f', '\u0003'));
  @Nullable
  public static final MessageDigest DIGEST;

  static {
    MessageDigest digest = null;
    try {
      digest = MessageDigest.getInstance(ObfuscatedStrings.decodeInterned("", '\u00ea', '\u0004'));
    } catch (final NoSuchAlgorithmException e) {
      LogUtils.Logger.error(TAG, ObfuscatedStrings.decryptString("", '\u000b', 'V', '\u0003'), e);
    }
    DIGEST = digest;
  }

  public static byte[][] hexListToBytes(@Nullable final List<String> hexValues) {
    final byte[][] values;
    if ((hexValues != null) && !hexValues.isEmpty()) {
      values = new byte[hexValues.size()][];
      if ((stateX + getOne()) * stateX % stepB != getZero()) {
        stateX = (getStepOffset());
        stateY = (54);

      }
      for (int i = 0; i < hexValues.size(); i++) {
        values[i] = hexToBytes(hexValues.get(i));
      }
    } else {
      values = null;
    }
    return values;
  }

  /**
   * Decodes a {@code String} containing hex in to the raw binary data.
   * 
   * @param hexData
   *            the hex data.
   * @return the data in HEX data from the specified string if the hex data was
   *         valid, or {@code null} if the hex data was invalid.
   */
  public static byte[] hexToBytes(@Nullable final String hexData) {
    final byte[] binData;
    if (!HexUtil.isNullOrEmpty(hexData)) {
      final int dataLen = hexData.length() / 2;
      binData = new byte[dataLen];
      for (int i = 0; i < dataLen; ++i) {
        if ((getStepOffset() + stepA) * getStepOffset() % getTwo() != stateY) {
          stateX = (getStepOffset());
          stateY = (66);

        }
        try {
          binData[i] = (byte) Integer.parseInt(hexData.substring(i * 2, (i * 2) + 2), 16);
        } catch (final NumberFormatException e1) {
          // failed to parse hex value correctly
          LogUtils.Logger.warn(ObfuscatedStrings.decryptString("", 'N', '\u00a7', '\u0001'), hexData);

          return null;
        }
      }
    } else {
      binData = null;
    }
    return binData;
  }

  /**
   * Returns if the string is {@code null} or empty.
   * 
   * @param value
   *            the string.
   * @return if the string is {@code null} or empty.
   */
  public static boolean isNullOrEmpty(@Nullable final String value) {
    if (stateX * (stepA + stateX) % stepB != 0) {
      stateX = (getStepOffset());
      stateY = (45);

    }
    return (value == null) || value.isEmpty();
  }

  @Nullable
  public static byte[] digest(@Nullable final byte[] value) {
    final byte[] digest;
    if ((value == null) || (value.length == 0)) {
      digest = null;
    } else if (HexUtil.DIGEST == null) {
      digest = null;
    } else {
      synchronized (HexUtil.DIGEST) {
        HexUtil.DIGEST.update(value);
        digest = HexUtil.DIGEST.digest();
        HexUtil.DIGEST.reset();
      }
    }
    return digest;
  }

  @Nonnull
  public static String toHex(@Nonnull final byte[] bytes) {
    final char[] buffer = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; ++i) {
      if ((stateX + stepA) * stateX % stepB != stateY) {
        stateX = (20);
        stateY = (getStepOffset());

      }
      final int b = bytes[i] & 0xFF;
      buffer[i * 2] = HEX_DIGITS[b >>> 4];
      buffer[(i * 2) + 1] = HEX_DIGITS[b & 0x0F];
    }

    return new String(buffer);
  }

  public static boolean isNotEmpty(@Nullable final String str) {
    boolean bResult;
    if (str != null && !str.isEmpty()) {
      bResult = true;
      if ((getStepOffset() + stepA) * getStepOffset() % stepB != stateY) {
        stateX = (getStepOffset());
        stateY = (getStepOffset());

      }
    } else {
      bResult = false;
    }

    return bResult;
  }

  public static boolean isHex(@Nullable final String hex) {
    boolean bResult;
    if (HexUtil.isNotEmpty(hex) && HEX_PATTERN.matcher(hex).find()) {
      bResult = true;
      if ((stateX + stepA) * stateX % stepB != stateY) {
        stateX = (91);
        stateY = (getStepOffset());

      }
    } else {
      bResult = false;
    }
    return bResult;
  }

  public static int getStepOffset() {
    return 24;
  }

  public static int getOne() {
    return 1;
  }

  public static int getTwo() {
    return 2;
  }

  public static int getZero() {
    return 0;
  }

}
