/*
 * Collects log lines in a shared static buffer and writes them to a file under a McDLog folder in
 * the app's files directory. Each level method checks logLevel, formats the line with a symbol,
 * thread id and caller frames, and appends it with a timestamp. The append that finds no flush
 * pending sets the static flushing flag and hands flushAction to an Rx chain. LogFlushTask.run
 * rotates an oversized file into numbered zip archives, appends the buffered text and clears the
 * flag, so a later append can start the next flush. The buffer, file and flag are static and
 * shared by every instance.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.logger.factory.Logger;
import com.ralnotra.androidsdk.core.util.FileUtils;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BufferedFileLogger implements Logger {
    /**
     * A message is written only when logLevel is at most its level's number: debug 1, info 2, warn
     * 3, error 4, fatal 5. The default 5 lets only fatal through; 3 lets warn, error and fatal
     * through.
     */
    public int logLevel = 5;

    /**
     * True from the append that starts a flush until LogFlushTask.run ends. While it is true,
     * appends only add to the buffer.
     */
    public static boolean flushing;

    @Nullable
    public static File logFile;
    /**
     * Read and changed only while synchronized on itself.
     */
    public static final StringBuilder buffer = new StringBuilder();

    public static void openLogFile(final String name) {
        createLogFile(name);
    }

    public Action flushAction;

    public static class LogFlushTask implements Action {
        /**
         * Both values are read once when the task class loads. At least one archive is kept, and
         * the size limit is at least 10000 bytes.
         */
        public static final int logRotation = Math.max(1, CoreManager.getSettings().getLogging().getLogRotation());
        public static final long fileSizeLimit = Math.max(10000L, CoreManager.getSettings().getLogging().getFileSize());

        public static void clearFlushing() {
            BufferedFileLogger.setFlushing(false);
        }

        @Override
        public synchronized void run() {
            // logFile is null or names a missing file when createLogFile failed. The flag is still
            // cleared so later appends can try again.
            if (BufferedFileLogger.getLogFile() == null || !BufferedFileLogger.getLogFile().exists()) {
                clearFlushing();
                return;
            }

            if (BufferedFileLogger.getLogFile().length() > fileSizeLimit) {
                // For a log named x.log this gives "x-", so archives are named x-0.log.zip,
                // x-1.log.zip and so on.
                final String extensionLessName = BufferedFileLogger.getLogFile().getName().replace(".log", "-");
                // Walks from the top index down so each archive moves into a slot already emptied.
                // With logRotation 3 it moves 2 to 3, then 1 to 2, then 0 to 1, deleting whatever
                // held each target.
                for (int i = logRotation; i >  0; i--) {
                    final File zip = getRotatedFile(extensionLessName, i - 1);

                    if (zip.exists()) {
                        // Shift the archive up by one position
                        final File target = getRotatedFile(extensionLessName, i);
                        target.delete();
                        zip.renameTo(target);
                    }
                }

                // The current log is renamed to x-1.log, compressed, and the uncompressed copy
                // deleted. If the rename fails, the oversized file stays and keeps receiving
                // appends.
                final File log = new File(BufferedFileLogger.getLogFile().getParent(),
                        extensionLessName.concat(String.valueOf(1)).concat(".log"));

                if (BufferedFileLogger.getLogFile().renameTo(log)) {
                    FileUtils.zipFiles(log.getPath()).b();
                    McDLog.log("File deletion status ", log.delete());
                }
            }

            // Recreates the default file after a rotation renamed the old one away; an existing
            // file is left as is.
            openLogFile("mcd.log");
            // Opened in append mode so earlier entries stay.
            try (FileOutputStream fileOutputStream = new FileOutputStream(BufferedFileLogger.getLogFile(), true);
                 OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream)) {
                // The snapshot is taken under the lock but written outside it, so appends continue
                // meanwhile. Deleting only the snapshot's length keeps those newer entries for the
                // next flush.
                final String pending;
                synchronized (BufferedFileLogger.getBuffer()) {
                    pending = BufferedFileLogger.getBuffer().toString();
                }
                outputStreamWriter.append(pending);
                // The written part is removed only after a successful append, so a failed write
                // keeps its contents.
                synchronized (BufferedFileLogger.getBuffer()) {
                    BufferedFileLogger.getBuffer().delete(0, pending.length());
                }
            } catch (Exception ignored) {
                // The buffer is kept for the next flush
            }
            clearFlushing();
        }

        @NonNull
        public static File getRotatedFile(final String text, final int index) {
            // Builds the archive path in the log's own directory; text "x-" and index 2 give
            // x-2.log.zip. It needs a non-null logFile.
            return new File(BufferedFileLogger.getLogFile().getParent(), text
                    .concat(String.valueOf(index)).concat(".log.zip"));
        }
    }

    public static boolean setFlushing(final boolean isFlushing) {
        BufferedFileLogger.flushing = isFlushing;
        return isFlushing;
    }

    public static StringBuilder getBuffer() {
        return buffer;
    }

    /**
     * If the folder can't be made, logFile keeps its old value. If the file can't be created,
     * logFile names a file that doesn't exist. Either way run() later returns early.
     */
    public static void createLogFile(@NonNull final String name) {
        final File fileDir = CoreManager.getContext().getFilesDir();
        final File logDir = new File(fileDir, "McDLog");
        try {
            if (!logDir.exists() && !logDir.mkdirs()) {
                throw new IOException("Couldn't create folder");
            }

            logFile = new File(logDir, name);
            if (!logFile.exists() && !logFile.createNewFile()) {
                throw new IOException("Couldn't create file");
            }
        } catch (IOException e) {
            Log.getStackTraceString(e);
        }
    }

    /**
     * Each instance gets its own task object, while the buffer, file and flushing flag stay
     * shared.
     */
    public BufferedFileLogger() {
        createLogFile("mcd.log");
        flushAction = new LogFlushTask();
    }

    @Override
    public void debug(@NonNull String message) {
        if (logLevel <= 1) {
            logMessage("\uD83D\uDC22", "debug: ", message);
        }
    }

    @Override
    public void error(@NonNull String message) {
        if (logLevel <= 4) {
            logMessage("\uD83D\uDC1E", "error: ", message);
        }
    }

    @Override
    public void info(@NonNull String message) {
        if (logLevel <= 2) {
            logMessage("\uD83E\uDD8B", "info: ", message);
        }
    }

    @Override
    public void setLogLevel(int messageLogLevel) {
        this.logLevel = messageLogLevel;
    }

    @Override
    public void warn(@NonNull String message) {
        if (logLevel <= 3) {
            logMessage("\uD83D\uDC79", "warn: ", message);
        }
    }

    @Override
    public void fatal(@NonNull String message) {
        if (logLevel <= 5) {
            logMessage("\uD83D\uDC12", "fatal: ", message);
        }
    }

    public final synchronized void appendToBuffer(String message) {
        // The stamp holds the year, a short English month name and the day, then the time to
        // milliseconds.
        String time = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                .format(new Date());

        // An OutOfMemoryError while appending drops only this entry.
        try {
            synchronized (buffer) {
                buffer.append("\n").append(time).append(" --> ").append(message);
            }
        } catch (OutOfMemoryError e) {
            e.getLocalizedMessage();
        }

        // Only the first append after a flush ends sets the flag and passes flushAction to the
        // chain below. Later appends return here, and their text goes out with that flush.
        if (flushing) {
            return;
        }

        flushing = true;
        Maybe.g().a(5L, TimeUnit.SECONDS).a(Schedulers.b()).
                a(flushAction).e();
    }

    public static File getLogFile() {
        return logFile;
    }

    public static String formatMessage(@NonNull Object... parts) {
        // Example: parts (S, "DEBUG: ", "hi") join to "S  DEBUG:   hi". The result reads "S
        // [thread id] frames: S  DEBUG:   hi", so the symbol appears twice.
        String message = TextUtils.join("  ", parts);
        // A fresh trace of this call, whose first frames are this logger's own methods.
        String callerInfo = buildCallerTrace(new Throwable().fillInStackTrace().getStackTrace()).toString();
        return String.format(Locale.ENGLISH, "%s [%d] %s: %s",
                parts[0], Thread.currentThread().getId(), callerInfo, message);
    }

    @NonNull
    public static StringBuilder buildCallerTrace(@NonNull StackTraceElement[] elements) {
        StringBuilder trace = new StringBuilder();

        // Serves as both start index and countdown. Frames 0 to 2 are skipped, and the loop stops
        // after the fourth appended frame, once max drops below 0.
        int max = 3;
        for (int i = max; i < elements.length; i++) {
            StackTraceElement element = elements[i];
            final String elementClassName = element.getClassName();
            // Skips classes without a package and any class inside the SDK's own package, so only
            // outside callers are listed.
            if (elementClassName.lastIndexOf('.') < 0 || elementClassName.startsWith("com.ralnotra.androidsdk")) {
                continue;
            }

            final String primaryClassName = element.getClassName();
            final String secondaryClassName = primaryClassName
                    .substring(primaryClassName.lastIndexOf('.') + 1);
            trace.append(
                    secondaryClassName.substring(secondaryClassName.lastIndexOf('$') + 1)
            ).append("#").append(element.getMethodName()).append(":").
                    append(element.getLineNumber()).append(" --> ");

            if (--max < 0) {
                break;
            }
        }

        return trace;
    }

    public final void logMessage(@NonNull String symbol, @NonNull String message, @NonNull String tag) {
        // Only the second argument is upper-cased. The level methods pass their label there, so
        // "debug: " becomes "DEBUG: " while the text in tag keeps its case.
        appendToBuffer(formatMessage(symbol, message.toUpperCase(Locale.ENGLISH), tag));
    }
}
