/*
 * Reads filesystem block statistics for a given path through reflection, so the code runs even
 * when the statistics class or some of its methods are absent. The class and its six getter
 * handles are resolved once, when the class initializes, using the helpers inherited from
 * ReflectiveWrapper. The constructor builds one instance for the path. Each compat getter then
 * tries a long-returning method before an int-returning one, and returns zero when neither gives a
 * value.
 */
package com.dalsalio.TrustDefender.playservices;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class StatFsWrapper extends ReflectiveWrapper {
  public static final String TAG = Log2.getTag(StatFsWrapper.class);

  /**
   * Any of these handles may be null, and every use below tests for that before invoking.
   */
  public static final Class<?> statFsClass = loadClass(TargetClass.STAT_FS);
  public static final Method getBlockSizeMethod = getMethod(statFsClass, "getBlockSize", new Class[0]);
  public static final Method getBlockSizeLongMethod = getMethod(statFsClass, "getBlockSizeLong", new Class[0]);
  public static final Method getAvailableBlocksMethod = getMethod(statFsClass, "getAvailableBlocks", new Class[0]);
  public static final Method getAvailableBlocksLongMethod = getMethod(statFsClass, "getAvailableBlocksLong", new Class[0]);
  public static final Method getBlockCountMethod = getMethod(statFsClass, "getBlockCount", new Class[0]);
  public static final Method getBlockCountLongMethod = getMethod(statFsClass, "getBlockCountLong", new Class[0]);

  @Nullable
  public final Object statFsInstance;

  public StatFsWrapper(final String path) {
    // The instance stays null when the class did not load; otherwise the path goes to the
    // constructor that takes one String.
    statFsInstance = statFsClass == null ? null : newInstance(statFsClass, new Class[]{String.class}, new Object[]{path});
  }

  // Each getter prefers the long variant and falls back to the int one.
  public long getAvailableBlocksCompat() {
    if (getAvailableBlocksLongMethod != null) {
      final Long blocks = (Long) invoke(statFsInstance, getAvailableBlocksLongMethod, new Object[0]);
      if (blocks != null) {
        return blocks;
      }
    }
    if (getAvailableBlocksMethod != null) {
      // An Integer result widens to long on return, so 4096 becomes 4096L.
      final Integer blocks = (Integer) invoke(statFsInstance, getAvailableBlocksMethod, new Object[0]);
      if (blocks != null) {
        return blocks;
      }
    }
    // Zero covers both a missing method and a null result, so callers cannot tell it apart from a
    // real count of zero.
    return 0;
  }

  public long getBlockSizeCompat() {
    if (getBlockSizeLongMethod != null) {
      final Long blockSize = (Long) invoke(statFsInstance, getBlockSizeLongMethod, new Object[0]);
      if (blockSize != null) {
        return blockSize;
      }
    }
    if (getBlockSizeMethod != null) {
      final Integer blockSize = (Integer) invoke(statFsInstance, getBlockSizeMethod, new Object[0]);
      if (blockSize != null) {
        return blockSize;
      }
    }
    return 0;
  }

  public long getBlockCountCompat() {
    if (getBlockCountLongMethod != null) {
      final Long blockCount = (Long) invoke(statFsInstance, getBlockCountLongMethod, new Object[0]);
      if (blockCount != null) {
        return blockCount;
      }
    }
    if (getBlockCountMethod != null) {
      final Integer blockCount = (Integer) invoke(statFsInstance, getBlockCountMethod, new Object[0]);
      if (blockCount != null) {
        return blockCount;
      }
    }
    return 0;
  }
}
