/*
 * Lazily creates one shared gatherer that routes every native query through its helper, but only
 * after initNative has succeeded. initNative runs the helper's initialize under a lock and records
 * the outcome in the loaded flag, and release clears that flag again. Most query methods first
 * check loaded, then call the helper. They catch any Throwable, log it and return a fallback such
 * as null, -1, 0 or "". Several of them also check for a thread interrupt after the native call
 * and throw InterruptedException. loadFileCheck tries initNative and, if it fails, looks for
 * prefixed files on disk and records a match in fileMatchFound.
 */
package com.dalsalio.TrustDefender.playservices;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NativeGatherer {
    public static final String TAG = Log2.getTag(NativeGatherer.class);

    /**
     * Held only while getInstance creates the singleton.
     */
    public final static Lock INSTANCE_LOCK = new ReentrantLock();

    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * instance.
     */
    public volatile static NativeGatherer instance;
    /**
     * Serializes initNative so two threads cannot run the helper's initialize at the same time.
     */
    public final Lock loadLock = new ReentrantLock();
    /**
     * True only after a successful initNative and until release; every native-backed method checks
     * it before touching the helper.
     */
    public boolean loaded = false;
    /**
     * Set only by loadFileCheck, when native init fails and a matching file exists; the shown code
     * never resets it.
     */
    public boolean fileMatchFound = false;

    public final NativeGathererHelper g = new NativeGathererHelper();

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static NativeGatherer getInstance() {
        if (instance == null) {
            try {
                INSTANCE_LOCK.lock();
                if (instance == null) {
                    instance = new NativeGatherer();
                }
            } finally {
                INSTANCE_LOCK.unlock();
            }
        }
        return instance;
    }

    @Nullable
    public static AddressInfo.Address[] getAddressList() {
        try {
            if(getInstance().isLoaded()) {
                return (AddressInfo.Address[]) getInstance().getHelper().getAddresses(AddressInfo.Address.class);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return null;
    }

    /**
     * finit runs only if init had succeeded; clearing the flag afterwards makes later queries
     * return their fallbacks until initNative succeeds again.
     */
    public void release() {
        if (loaded) {
            g.finit();
        }
        loaded = false;
    }

    @Nullable
    public String getConnections(@Nonnull AppContextHolder context) {
        try {
            if (loaded) {
                return g.getConnections(context.context);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return null;
    }

    @Nullable
    public List<String> getFontList(@Nullable String FontsDir) throws InterruptedException {
        @Nullable List<String> rv = null;
        try {
            if (loaded && FontsDir != null) {
                @Nullable String[] fonts = g.getFontList(FontsDir);
                if (fonts != null) {
                    rv = Arrays.asList(fonts);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        // Thread.interrupted also clears the flag, so an interrupt that arrived during the native
        // work is turned into InterruptedException once and the result is dropped.
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return rv;
    }

    /**
     * -1 means not loaded or failed; otherwise the helper's value is passed through unchanged.
     */
    public int cancel() {
        try {
            if (loaded) {
                return g.cancel();
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return -1;
    }

    public int waitUntilCancelled() {
        try {
            if (loaded) {
                return g.waitUntilCancelled();
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return -1;
    }

    /**
     * Returns 0 when not loaded or on failure.
     */
    public long getAppTime(String packagePath) {
        try {
            if (loaded) {
                return g.getAppTime(packagePath);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return 0;
    }

    /**
     * Returns 0 when not loaded or on failure, so a caller cannot tell that case apart from a
     * helper result of 0.
     */
    public long getTamperCode(int idx) {
        try {
            if (loaded) {
                return g.getTamperCode(idx);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return 0;
    }

    @Nonnull
    public String getDebuggerStatus(String dexPath) {
        int status = -1;
        try {
            if (loaded) {
                status = g.jniDetectedDebugStatus(dexPath);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        // -1, whether from the fallback or from the helper itself, becomes ""; any other status
        // becomes "true" if positive, e.g. 2 gives "true" and 0 gives "false".
        return (-1 == status) ? "" : String.valueOf(status>0);
    }

    @Nullable
    public String sha256Hex(@Nullable byte[] data) {
        @Nullable String ret = null;
        try {
        if (loaded && data != null) {
            ret = g.sha256HexEncode(data);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    @Nullable
    public String sha1HexEncode(@Nullable byte[] data) {
        @Nullable String ret = null;
        try {
            if (loaded && data != null) {
                ret = g.sha1HexEncode(data);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    @Nullable
    public String sha1Base32Encode(@Nonnull byte[] source) {
        @Nullable String ret = null;
        try {
            if (loaded && source != null && source.length > 0) {
                ret = g.sha1Base32Encode(source);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    @Nullable
    public String hashFile(@Nullable String fileName, HashAlgorithm algorithm) throws InterruptedException {
        @Nullable String ret = null;
        try {
            if (loaded) {
                if (TextUtil.isNotEmpty(fileName)) {
                    ret = g.hashFile(fileName, algorithm.id);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return ret;
    }

    @Nullable
    public String[] getNetworkInfo() throws InterruptedException {
        @Nullable String[] ret = null;
        try {
            if (loaded) {
                ret = g.getNetworkInfo();
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return ret;
    }

    @Nullable
    public String md5Hex(@Nullable String text) {
        @Nullable String ret = null;
        try {
            if (loaded && text != null) {
                ret = g.md5(text);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    @Nullable
    public SelinuxMode getSelinuxStatus() throws InterruptedException {
        @Nullable SelinuxMode ret = null;
        try {
            if (loaded) {
                int status = g.getSelinuxMode();
                // Only 0 to 4 are mapped, by ordinal into SelinuxMode.values(), so 2 gives the
                // third constant; any other value gives null.
                if (status < 0 || status > 4) {
                    ret = null;
                } else {
                    ret = SelinuxMode.values()[status];
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return ret;
    }

    /**
     * Returns 0 when not loaded or on failure.
     */
    public int getCpuCores() {
        try {
            if (loaded) {
                return g.getCpuCores();
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return 0;
    }

    @Nullable
    public String getStringConfig(AppContextHolder c, @Nonnull String name, @Nullable String def) {
        @Nullable String ret = null;
        try {
            if (loaded && def != null) {
                ret = g.getStringConfig(c.context, name, def);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    /**
     * Needs both def and val; otherwise, or when not loaded or on failure, -1.
     */
    public int setStringConfig(AppContextHolder c, @Nonnull String name, @Nullable String def, @Nullable String val) throws InterruptedException {
        int ret = -1;
        try {
            if (loaded) {
                if (def != null && val != null) {
                    ret = g.setStringConfig(c.context, name, def, val);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return ret;
    }

    /**
     * The -1 fallback looks the same as a helper result of -1.
     */
    public int getIntConfig(AppContextHolder c, @Nonnull String name, @Nullable String def) {
        int ret = -1;
        try {
            if (loaded) {
                if (def != null) {
                    ret = g.getIntConfig(c.context, name, def);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    public int setIntConfig(AppContextHolder c, @Nonnull String name, @Nullable String def, int val) throws InterruptedException {
        int ret = -1;
        try {
            if (loaded) {
                if (def != null) {
                    ret = g.setIntConfig(c.context, name, def, val);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return ret;
    }

    /**
     * Same rules as getIntConfig, with a long -1 fallback.
     */
    public long getLongConfig(AppContextHolder c, @Nonnull String name, @Nullable String def) {
        long ret = -1;
        try {
            if (loaded) {
                if (def != null) {
                    ret = g.getLongConfig(c.context, name, def);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    /**
     * Stores a long value but reports the helper's result as an int, -1 on fallback.
     */
    public int setLongConfig(AppContextHolder c, @Nonnull String name, @Nullable String def, long val) throws InterruptedException {
        int ret = -1;
        try {
            if (loaded) {
                if (def != null) {
                    ret = g.setLongConfig(c.context, name, def, val);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }
        return ret;
    }

    /**
     * "" when not loaded or on failure; otherwise the helper's result is returned as is.
     */
    public String getTextSectionHash(String dexPath) {
        String hash;
        try {
            if (loaded) {
                hash = g.getTextSectionHash(dexPath);
            } else {
                return "";
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
            return "";
        }
        return hash;
    }

    @Nullable
    public String[] checkUrls(@Nullable String[] hosts) throws InterruptedException {
        @Nullable String[] urls = null;
        try {
            // Logs whether native code is available on every call, before any other check.
            Log2.log(TAG, loaded ? " available " : "not available ");
            if (loaded) {
                if (hosts != null) {
                    urls = g.checkURLs(hosts);
                }
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        if (Thread.interrupted()) {
            Log2.log(TAG, "Thread interrupt detected, throwing");
            throw new InterruptedException();
        }

        return urls;
    }

    @Nullable
    public String getRandomString(int length) {
        @Nullable String ret = null;
        try {
            if (loaded && length > 0) {
                ret = g.getRandomString(length);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    @Nullable
    public String xorStrings(@Nullable String s, @Nullable String with) {
        @Nullable String ret = null;
        try {
            if (loaded && TextUtil.isNotEmpty(with) && TextUtil.isNotEmpty(s)) {
                ret = g.xor(s, with);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    /**
     * Unlike getTextSectionHash, the fallback here is null rather than "".
     */
    public String validatePackage(String type) {
        String hash;
        try {
            if (loaded) {
                hash = g.validatePackage(type);
            } else {
                return null;
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
            return null;
        }
        return hash;
    }

    @Nullable
    public String getBinaryArch() {
        @Nullable String ret = null;
        try {
            if (loaded) {
                ret = g.getBinaryArch();
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
        return ret;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isFileMatchFound() {
        return fileMatchFound;
    }

    @Nonnull
    public NativeGathererHelper getHelper() {
        return g;
     }

    /**
     * Matches names containing expected anywhere, not only at the start: with "ih", both "ih1" and
     * "aih" are accepted.
     */
    private static class PrefixFilter implements FilenameFilter
    {
        final private String expected;
        PrefixFilter(@Nonnull String expected) {
            this.expected = expected;
        }
        public boolean accept(File dir, @Nonnull String name)
        {
            return name.contains(expected);
        }
    }

    /**
     * Does nothing when not loaded.
     */
    public void setInfoLogging(int infoLogging) {
        try {
            if (loaded) {
                g.setInfoLogging(infoLogging);
            }
        } catch (Throwable e) {
            Log2.logError(TAG, "Native code:", e);
        }
    }

    /**
     * Fast path returns true without locking once loaded. Otherwise the flag is checked again
     * under loadLock, because another thread may have finished init while this one waited. An
     * UnsatisfiedLinkError is logged, and any other failure is ignored; both leave loaded false,
     * and the result is the final flag.
     */
    public boolean initNative(String nativeLib, String entropyPart, boolean nt, boolean outputInfoLogs) {
        if (loaded) {
            return true;
        }
        try {
            loadLock.lock();
            if (!loaded) {
                try {
                    loaded = g.initialize(nativeLib, entropyPart, nt, outputInfoLogs);
                } catch (UnsatisfiedLinkError e) {
                    Log2.Detail.logError(TAG, "Native code:", e);
                    loaded = false;
                } catch (Throwable e1) {
                    loaded = false;
                }
            }
        } finally {
            loadLock.unlock();
        }
        return loaded;
    }

    /**
     * Passes the app files-dir path and the prefix to initNative. Only if that fails does it list
     * the directory from AppPaths.Locator with PrefixFilter. File.list returns null when the path
     * is not a readable directory, which counts as no match. The return value is the load result,
     * so callers read any file match through isFileMatchFound.
     */
    public boolean loadFileCheck(@Nonnull AppContextHolder c, @Nonnull String FilesPrefix, boolean outputImportantInfoLogs, boolean logAllPngFiles) {
        String rootDir = c.context.getFilesDir().getAbsolutePath();
        String path = new AppPaths.Locator(c).getPath();

        if (!initNative(rootDir, FilesPrefix, outputImportantInfoLogs, logAllPngFiles)) {
            PrefixFilter filter = new PrefixFilter(FilesPrefix);
            File dir = new File(path);
            String filelist[] = dir.list(filter);
            if (filelist != null && filelist.length != 0) {
                fileMatchFound = true;
            }
        }
        return isLoaded();
    }
}
