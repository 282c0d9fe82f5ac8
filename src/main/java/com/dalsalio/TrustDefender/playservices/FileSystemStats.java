/*
 * Reads block size, total block count and available block count for a file system path through
 * android.os.StatFs, reached entirely by reflection. The static block resolves both the
 * long-returning and the int-returning variant of each getter, and the constructor builds one
 * StatFs for the given path. Each getter tries the long variant first, falls back to the int
 * variant widened to long, and returns 0 when neither gives a value.
 */
package com.dalsalio.TrustDefender.playservices;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Reflection wrapper around {@code StatFs}
 * @see android.os.StatFs
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "UnusedDeclaration"})
public class FileSystemStats extends Reflect {

    public static final String logTag = TagUtils.tagFor(FileSystemStats.class);

    // Not annotated, but it may be null; the constructor then leaves statFs null.
    public static final Class<?> statFsClass;
    @Nullable
    public static final Method getBlockSizeMethod;
    @Nullable
    public static final Method getBlockSizeLongMethod;
    @Nullable
    public static final Method getAvailableBlocksMethod;
    @Nullable
    public static final Method getAvailableBlocksLongMethod;
    @Nullable
    public static final Method getBlockCountMethod;
    @Nullable
    public static final Method getBlockCountLongMethod;

    @Nullable
    public final Object statFs;

    static {
        statFsClass = Reflect.findClass(Reflect.ReflectedClass.STAT_FS);

        getBlockSizeMethod = Reflect.findMethod(statFsClass, "getBlockSize");
        getBlockSizeLongMethod = Reflect.findMethod(statFsClass, "getBlockSizeLong");

        getAvailableBlocksMethod = Reflect.findMethod(statFsClass, "getAvailableBlocks");
        getAvailableBlocksLongMethod = Reflect.findMethod(statFsClass, "getAvailableBlocksLong");

        getBlockCountMethod = Reflect.findMethod(statFsClass, "getBlockCount");
        getBlockCountLongMethod = Reflect.findMethod(statFsClass, "getBlockCountLong");
    }

    public FileSystemStats(String path) {
        // The path is passed to the StatFs constructor that takes a single String, chosen by the
        // parameter types array.
        statFs = statFsClass == null ? null : newInstance(statFsClass, new Class<?>[]{String.class}, new Object[]{path});
    }

    /**
     * Returns number of available blocks
     * @return available blocks
     * @see android.os.StatFs#getAvailableBlocks()
     */
    public long getAvailableBytes() {
        // Despite the name, the value is a count of available blocks, not bytes; multiply by
        // getBlockSize to get bytes, so 1000 blocks of 4096 bytes give 4,096,000.
        if (getAvailableBlocksLongMethod != null) {
            Long result = (Long) invoke(statFs, getAvailableBlocksLongMethod);
            if (result != null) {
                return result;
            }
        }
        // Reached when the long variant is missing or returned null; the Integer is widened to
        // long on return.
        if (getAvailableBlocksMethod != null) {
            Integer result = (Integer) invoke(statFs, getAvailableBlocksMethod);
            if (result != null) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Returns a block size in bytes
     * @return block size
     * @see android.os.StatFs#getBlockSize()
     */
    public long getBlockSize() {
        if (getBlockSizeLongMethod != null) {
            Long result = (Long) invoke(statFs, getBlockSizeLongMethod);
            if (result != null) {
                return result;
            }
        }

        // Same fallback as getAvailableBytes: the int variant is used only when the long one gave
        // nothing, with 0 as the last result.
        if (getBlockSizeMethod != null) {
            Integer result = (Integer) invoke(statFs, getBlockSizeMethod);
            if (result != null) {
                return result;
            }
        }

        return 0;
    }

    /**
     * Returns total number of blocks
     * @return total blocks
     * @see android.os.StatFs#getBlockCount()
     */
    public long getTotalBlockCount() {
        if (getBlockCountLongMethod != null) {
            Long result = (Long) invoke(statFs, getBlockCountLongMethod);
            if (result != null) {
                return result;
            }
        }

        // A 0 from this method cannot be told apart from a file system reported as having no
        // blocks.
        if (getBlockCountMethod != null) {
            Integer result = (Integer) invoke(statFs, getBlockCountMethod);
            if (result != null) {
                return result;
            }
        }

        return 0;
    }

}
