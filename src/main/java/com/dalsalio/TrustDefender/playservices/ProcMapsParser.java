/*
 * Reads this process's /proc maps file through a fixed char buffer and classifies each executable,
 * file-backed mapping by its path. readMaps keeps a sliding window: count is the number of
 * unparsed chars from lineStart. When fewer than MIN_FILL remain, readChunk moves that tail to the
 * buffer front and appends more. Each line is walked token by token with skipToken, and only
 * mappings whose permissions contain x and whose inode is not zero are counted.
 */
package com.dalsalio.TrustDefender.playservices;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nonnull;

public class ProcMapsParser {
    public static final String TAG = Log2.getTag(ProcMapsParser.class);
    public static final int BUFFER_SIZE = 8192;
    public static final int SPACE = 32;
    public static final int CHAR_X = 'x';
    public static final int NEWLINE = '\n';
    public static final int CHAR_ZERO = '0';
    public static final int MIN_FILL = BUFFER_SIZE / 8;

    /**
     * Scans this process's maps file and tallies executable, file-backed mappings. Counters and
     * sizes start at 0. A file that cannot be opened yields all -1 and
     * false.
     */
    public static ProcMapsResult.Counts readMaps() {
        final String jni = "TMXProfiling-RL-6.1-67-jni";

        final String lpref = "lib";
        final String suff = ".so";

        final String libFile = lpref + jni + suff;

        final char[] buf = new char[BUFFER_SIZE];

        FileReader reader;
        String mapsName;
        int pos = 0;
        int lineStart = 0;
        // counts both device and other non-system mappings
        int otherCount = 0;
        int otherSize = 0;
        int sysCount = 0;
        int sysSize = 0;
        int count = 0;
        boolean sdkFound = false;
        boolean newline = false;
        boolean accept = false;

        mapsName = "/proc/" + android.os.Process.myPid() + "/maps";
        try {
            reader = new FileReader(mapsName);
        } catch (FileNotFoundException e) {
            return new ProcMapsResult.Counts(-1, -1, -1, -1, false);
        }

        try {
            // Continues while the file is open or unparsed chars remain, so lines buffered before
            // end of file are still parsed.
            while (reader != null || count > 0) {
                // Set when the previous line was rejected part-way, so the rest of it up to the
                // newline is skipped first.
                if (newline) {
                    while (buf[pos++] != NEWLINE) ;
                }

                // Removes the chars consumed by the last line from the unparsed count before any
                // refill.
                count -= (pos - lineStart);
                lineStart = pos;
                // Refills until at least MIN_FILL (1024) chars are ahead or the file ends, so a
                // line shorter than that is whole in the buffer before it is scanned.
                while (reader != null && count < MIN_FILL) {
                    int data = readChunk(buf, lineStart, count, reader);
                    if (data < 0)
                        reader = null;
                    else
                        count += data;
                    // After compaction the unparsed data starts at index 0.
                    lineStart = 0;
                }
                if (count <= 0)
                    break;

                // first word
                pos = skipToken(buf, lineStart);
                // second word: permissions, look for executable flag
                accept = false;
                while (buf[pos] != SPACE) {
                    if (buf[pos] == CHAR_X)
                        accept = true;
                    pos++;
                }
                pos++;
                if (accept) {
                    // skip offset and device, now at inode
                    pos = skipToken(buf, pos);
                    pos = skipToken(buf, pos);
                    // An inode field of exactly "0 " marks a mapping with no backing file; e.g.
                    // "7f00-7f10 r-xp 00000000 fd:01 1234   /system/lib/libc.so" passes with inode
                    // 1234 and adds to sysCount and sysSize.
                    if (buf[pos] != CHAR_ZERO || buf[pos + 1] != SPACE) {
                        // non-zero inode: file-backed mapping
                        // next word inode
                        pos = skipToken(buf, pos);

                        // next word - lib path, or spaces
                        while (buf[pos] == SPACE)
                            pos++;
                        int nameStart = pos;
                        while (buf[pos] != NEWLINE)
                            pos++;
                        pos++;
                        // The path excludes the trailing newline, since pos is already one past
                        // it.
                        String path = new String(buf, nameStart, pos - 1 - nameStart);
                        if (path.startsWith("/system")) {
                            sysCount++;
                            sysSize += (new File(path)).length();
                        } else if (path.startsWith("/dev"))
                            otherCount++;
                        else if (path.endsWith(libFile))
                            sdkFound = true;
                        else {
                            otherCount++;
                            otherSize += (new File(path)).length();
                        }
                        // pos already sits at the start of the next line, so no skip is needed.
                        newline = false;
                        continue;
                    }
                }
                newline = true; // skip to next line
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // A scan running off the buffer end ends parsing through the caught exception, and the
        // counts gathered so far are still returned.
        return new ProcMapsResult.Counts(sysCount, sysSize, otherCount, otherSize, sdkFound);
    }

    /**
     * Moves offset unparsed chars from index pos to the front, then reads up to BUFFER_SIZE -
     * offset more after them and returns how many were read, or -1 on error or end of file; e.g.
     * 300 chars left at 7900 are copied to 0..299 and up to 7892 chars are read into index 300.
     */
    public static int readChunk(@Nonnull char[] mem, int pos, int offset, @Nonnull FileReader reader) {
        // compact mem
        if (pos > 0) System.arraycopy(mem, pos, mem, 0, offset);

        int bytes;
        int count = BUFFER_SIZE - offset;
        try {
            bytes = reader.read(mem, offset, count);
        } catch (IOException e) {
            return -1;
        }
        // A read of zero or fewer chars is treated as end of file and closes the reader.
        if (bytes > 0)
            return bytes;
        else {
            try {
                reader.close();
            } catch (IOException e) {
                // ignored
            }
            return -1;
        }
    }

    /**
     * Returns the index just past the next space; with consecutive spaces it stops after the
     * first, and it relies on a space being present before the buffer ends.
     */
    public static int skipToken(char[] mem, int pos) {
        while (mem[pos++] != SPACE) ;
        return pos;
    }
}
