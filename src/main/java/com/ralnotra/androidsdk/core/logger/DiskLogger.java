package com.ralnotra.androidsdk.core.logger;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.ralnotra.androidsdk.core.BuildConfig;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.factory.Logger;
import com.ralnotra.androidsdk.core.util.FileUtils;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Messages are buffered in a shared static StringBuilder and flushed by a delayed background
 * action, so a message reaches disk up to DELAY_DUMP seconds after it is logged.
 */
final class DiskLogger implements Logger {
    @VisibleForTesting
    static final String FILE_NAME = "mcd";
    private static final String DIR_NAME = "McDLog";
    private static final String TAG = "McDLog::DiskLogger";
    private static final long DELAY_DUMP = 5L;
    @VisibleForTesting
    static final String FILE_EXTENSION = ".log";
    @Nullable
    private static File mLogFile;
    /**
     * Log buffer, flushed to disk on a background thread.
     */
    private final static StringBuilder mLogGenerator = new StringBuilder();
    private static Action sWriteAction;
    /**
     * How many times of stack trace to neglect. This is to ensure that for any log method,
     * you do not see the callstack to log layers.
     */
    private static final int SKIP_BY = 3;
    /**
     * How many times of stack trace to append in former formatted message.
     */
    private static final int TRACE_BACK_BY = 3;
    /**
     * Level 5 lets only fatal through; a lower number enables more levels, for example 1 enables
     * all five.
     */
    private int sLogLevel = 5;
    private static boolean mWaitForWrite;

    /**
     * Disk logger constructor. It creates the file object and initiates the writing action trigger.
     */
    DiskLogger() {
        // Each new instance replaces the static file and write action, which all instances share.
        createNewLog(FILE_NAME + FILE_EXTENSION);
        sWriteAction = new WriteToDisk();
    }

    /**
     * Call back built to take the three messages to build a single string message. Ensuring that
     * any function in log layer will be omitted. As well as using the traceback from skip trace by
     * to get the "tracebackTill" call stack trace.
     *
     * @param args object array of arguments, the first one is prefixed to the message.
     * @return built string ready to be appended in gernative function log trace.
     */
    private static String buildMessage(@NonNull final Object... args) {
        final String joinedArgs = TextUtils.join("  ", args);

        // Skips the first SKIP_BY frames so the logging layers themselves do not appear in the
        // trace.
        final StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        final StringBuilder callstackPointers = getStackTrace(stackTrace);

        // args[0] is the symbol passed by writeToFile; the joined text repeats it, followed by the
        // tag and the message.
        return String.format(Locale.ENGLISH, "%s [%d] %s: %s", args[0], Thread.currentThread().getId(), callstackPointers
                .toString(), joinedArgs);
    }

    /**
     * Manual Stack trace extractor. To ensure that the log pointers are skipping only those who are
     * part of logging. And the line numbers are prepending in gernative functions.
     *
     * @param elements stack trace elements obtained from throwable [Very expensive operation]
     * @return stack trace pointer, of only traceback from traceBackTill defined.
     */
    @NonNull
    private static StringBuilder getStackTrace(@NonNull final StackTraceElement[] elements) {
        StringBuilder pointers = new StringBuilder();

        int traceBack = TRACE_BACK_BY;
        for (int i = SKIP_BY; i < elements.length; i++) {
            StackTraceElement ste = elements[i];

            // Frames whose class belongs to the SDK package are left out of the trace.
            final String frameClassName = ste.getClassName();
            if (!frameClassName.startsWith("com.ralnotra.androidsdk")) {
                final String className = ste.getClassName();
                final String sub = className.substring(className.lastIndexOf('.') + 1);
                pointers.append(sub.substring(sub.lastIndexOf('$') + 1)).append("#") //Last part of the methodName
                        .append(ste.getMethodName()).append(":").append(ste.getLineNumber()).append(" --> "); //Line number (~link)
                // With TRACE_BACK_BY 3 the loop stops after the fourth appended frame, because the
                // check is a post-decrement below zero.
                if (--traceBack < 0) { //Trace back by a particular method.
                    break;
                }
            }
        }
        return pointers;
    }

    /**
     * Api used to write the actual log object to the disk. The log is called with appropriate log level.
     * If that particular log level unwanted, omitted. Otherwise, its taken to the background thread
     * for writing with proper formatting.
     *
     * @param emotion symbol prefixed to the log line
     * @param tag     tag parameter on the log api
     * @param message numerous strings that can be passed, these will be concatenated to one line
     */
    private static void writeToFile(@NonNull final String emotion, @NonNull final String tag, @NonNull final String message) {
        final String capTag = tag.toUpperCase(Locale.ENGLISH);
        final String logLine = buildMessage(emotion, capTag, message);
        writeText(logLine);
    }

    /**
     * Writes the text to disk, this is done on a background thread.
     *
     * @param msg message built from various api, passe by {@link DiskLogger#writeToFile(String, String, String)}
     */
    private static synchronized void writeText(String msg) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe.
        final String date = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
        mLogGenerator.append("\n").append(date).append(" --> ").append(msg); //Design our log pattern.
        // Only the first message in a window schedules a flush; later messages just append until
        // WriteToDisk clears the flag.
        if (!mWaitForWrite) { //not waiting for any write
            mWaitForWrite = true;
            // Don't dump on each api, let the logs accumulate and dump periodically
            final Maybe<Object> empty = Maybe.empty();
            // An empty Maybe completes after the delay, which runs the write action on the io
            // scheduler.
            empty.delay(DELAY_DUMP, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(sWriteAction)
                    .subscribe();
        }
    }

    /**
     * Building a new create file, after the old file was either zipped (or) deleted.
     * If {@link BuildConfig#DEBUG} present, file is placed where developer is able to access it device
     * explorer. Else, file is placed in application's data. Thus, only the application will have the
     * access to log file.
     *
     * @param fileName full name of the log file
     */
    private static void createNewLog(@NonNull final String fileName) {
        final File logBase;
        if (BuildConfig.DEBUG) {
            // Debug builds write to external storage so developers can reach the file; release
            // builds use private app storage.
            logBase = Environment.getExternalStorageDirectory();
        } else {
            logBase = CoreManager.getContext().getFilesDir();
        }

        final File logFolder = new File(logBase, DIR_NAME);
        try {
            if (!logFolder.exists() && !logFolder.mkdirs()) {
                throw new IOException("Couldn't create folder");
            }
            mLogFile = new File(logFolder, fileName);
            if (!mLogFile.exists() && !mLogFile.createNewFile()) {
                throw new IOException("Couldn't create file");
            }
        } catch (IOException e) {
            // Failure is only logged; mLogFile may then point to a missing file and writes are
            // skipped.
            Log.v(TAG, Log.getStackTraceString(e), e);
        }
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    static boolean deleteLog() {
        // Throws NullPointerException if called while mLogFile is null, for example twice in a
        // row.
        final boolean delete = mLogFile.exists() && mLogFile.delete();
        mLogFile = null;
        return delete;
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    @Nullable
    static File getLogFile() {
        return mLogFile;
    }
    // -------------------------------------------------------------------------
    // Api implementation
    // -------------------------------------------------------------------------

    @Override
    public void debug(@NonNull final String message) {
        if (sLogLevel <= 1) {
            writeToFile("\uD83D\uDC22", "debug: ", message);
        }
    }

    @Override
    public void info(@NonNull final String message) {
        if (sLogLevel <= 2) {
            writeToFile("\uD83E\uDD8B", "info: ", message);
        }
    }

    @Override
    public void warn(@NonNull final String message) {
        if (sLogLevel <= 3) {
            writeToFile("\uD83D\uDC79", "warn: ", message);
        }
    }

    @Override
    public void error(@NonNull final String message) {
        if (sLogLevel <= 4) {
            writeToFile("\uD83D\uDC1E", "error: ", message);
        }
    }

    @Override
    public void fatal(@NonNull final String message) {
        if (sLogLevel <= 5) {
            writeToFile("\uD83D\uDC12", "fatal: ", message);
        }
    }

    @Override
    public void setLogLevel(final int level) {
        sLogLevel = level;
    }

    private static class WriteToDisk implements Action {
        /**
         * 10000 bytes is the lower limit on the configured file size.
         */
        private final static int KB_100 = 10000;
        /**
         * Read once when the class loads, so later changes to the settings are not picked up; at
         * least one archive is kept.
         */
        private static final int MAX_FILES = Math.max(1, CoreManager.getSettings().getLogging().getLogRotation());
        private static final long MAX_FILE_SIZE_BYTES = Math.max(KB_100, CoreManager.getSettings().getLogging().getFileSize());

        private static void updateStatus() {
            mWaitForWrite = false;
        }

        @NonNull
        private static File getLogFile(String baseLogFile, int index) {
            // For example, base "mcd-" and index 2 give "mcd-2.log.zip" next to the live log.
            return new File(mLogFile.getParent(), baseLogFile + index + FILE_EXTENSION + ".zip");
        }

        @Override
        public synchronized void run() {
            // If the file is missing, nothing is written and the buffer is kept for a later flush.
            if (mLogFile != null && mLogFile.exists()) {
                if (mLogFile.length() > MAX_FILE_SIZE_BYTES) {
                    // "mcd.log" becomes "mcd-", the prefix for numbered archives.
                    final String baseLogFile = mLogFile.getName().replace(FILE_EXTENSION, "-");
                    //Move mcd-2.log.zip to mcd-3.log.zip
                    for (int i = MAX_FILES; i > 0; i--) {
                        final File file = getLogFile(baseLogFile, i - 1);
                        if (file.exists()) {
                            final File newFile = getLogFile(baseLogFile, i);
                            newFile.delete();
                            file.renameTo(newFile);
                        }
                    }

                    // The current log becomes mcd-1.log, then it is zipped to mcd-1.log.zip, the
                    // slot freed by the shift above.
                    final File file = new File(mLogFile.getParent(), baseLogFile + "1" + ".log");
                    if (mLogFile.renameTo(file)) {

                        // Blocks this io thread until the zip finishes, so the plain copy is not
                        // deleted while it is still being read.
                        FileUtils.zipFiles(file.getPath()).blockingGet();

                        boolean delete = file.delete();

                        // Logging here appends to the buffer, which is waiting to be flushed, from
                        // inside the flush.
                        McDLog.error("File deletion status ", delete);
                    }
                }

                // Recreates mcd.log after rotation; also restores it if it was removed.
                createNewLog(FILE_NAME + FILE_EXTENSION);

                //write the logs to file
                try (FileOutputStream output = new FileOutputStream(mLogFile, true);
                     OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output)) {

                    if (BuildConfig.DEBUG) {
                        Log.v(TAG, "Writing log trace to disk");
                    }

                    // Appending and then clearing holds the same monitor as writeText, so no text
                    // is appended in between.
                    synchronized (DiskLogger.class) {
                        outputStreamWriter.append(mLogGenerator.toString());

                        //Reset to avoid duplication.
                        mLogGenerator.setLength(0);
                    }

                } catch (FileNotFoundException e) {
                    if (BuildConfig.DEBUG) {
                        Log.v(TAG, "Not enough permissions to write logs", e);
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG) {
                        Log.v(TAG, e.getLocalizedMessage(), e);
                    }
                }
            }
            // Reopens the window so the next message schedules another flush.
            updateStatus();
        }


    }
}
