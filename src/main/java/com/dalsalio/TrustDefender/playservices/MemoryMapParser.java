package com.dalsalio.TrustDefender.playservices;

import android.os.Process;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Reads {@code /proc/pid/maps}.
 */
public class MemoryMapParser {
    public static final String logTag = TagUtils.tagFor(MemoryMapParser.class);

    public static final int SPACE_CODE = ' ';
    public static final int NEWLINE_CODE = '\n';
    public static final int ZERO_CODE = '0';
    public static final int HEX_MARKER = 'x';
    public static final int BUFFER_SIZE = 8192;
    public static final int MIN_BUFFERED = 1024;

    /**
     * Reads memory map from {@code /proc/pid/maps}
     *
     * @return prepared {@code ProcMapsStats}
     */
    public static ProcInfo.ProcMapsStats parseMaps() {
        // Counters start at 0. The -1 values are returned when the maps file cannot be
        // opened.
        int procMemoryMapsSystemFiles = 0;
        int procMemoryMapsSystemFilesSize = 0;
        int procMemoryMapsOtherFiles = 0;
        int procMemoryMapsOtherFilesSize = 0;
        boolean tmxProfilingLibraryIncluded = false;
        String tmxLibSoName = "lib" + "TMXProfiling-6.1-67-jni" + ".so";


        char[] buffer = new char[BUFFER_SIZE];

        // Each maps line holds an address range, permissions, offset, device and inode, then an
        // optional path.
        String mmapName = "/proc/" + Process.myPid() + "/maps";

        FileReader mmapFile = null;
        int last = -1;
        int end = 0;
        int offset = 0;
        boolean readHeader = false;

        try {

            mmapFile = new FileReader(mmapName);

            int mapFileOffset = 0; //current fb (file buffer) position
            int token;
            boolean addressFound;
            String name;


            // Scanning depends on finding spaces and newlines. Running past the buffer throws
            // ArrayIndexOutOfBoundsException, which ends parsing and keeps the counts gathered so
            // far.
            while ((mmapFile != null || end >= 0)) {
                if (readHeader) {
                    //skip the rest of the current line
                    while (buffer[mapFileOffset++] != NEWLINE_CODE) {
                    }
                }
                // The characters just consumed are subtracted, so end stays the number of unparsed
                // characters starting at offset.
                end -= mapFileOffset - offset;
                offset = mapFileOffset;

                // The buffer is refilled until at least MIN_BUFFERED characters are ahead, so a
                // whole line is in memory. Once a read fails, the reader is dropped and no more
                // refills happen.
                while ((mmapFile != null) && (end < MIN_BUFFERED)) {
                    last = fillBuffer(buffer, offset, end, mmapFile);
                    if (last >= 0) {
                        end += last;
                    } else {
                        mmapFile = null;
                    }
                    offset = 0;
                }
                if (end <= 0) {
                    break;
                }
                //skip the address
                mapFileOffset = skipToken(buffer, offset);
                //look for the execute flag ('x') in the permissions
                addressFound = false;
                // This scans the permissions field for 'x'. Only executable mappings are counted.
                for (token = mapFileOffset; buffer[token] != SPACE_CODE; token++) {
                    if (buffer[token] == HEX_MARKER) {
                        addressFound = true;
                    }
                }
                //update file buffer offset
                mapFileOffset = token + 1;
                //only executable maps are counted
                if (addressFound) {
                    //skip offset and device
                    token = skipToken(buffer, mapFileOffset);
                    token = skipToken(buffer, token);

                    //anonymous maps have inode 0 -> skip them
                    if (buffer[token] == ZERO_CODE && buffer[token + 1] == SPACE_CODE) {
                        readHeader = true;
                        continue;
                    }
                    //mapped file: read its path
                    readHeader = false;
                    //skip inode
                    token = skipToken(buffer, token);

                    //skip an initial spaces
                    while (buffer[token] == SPACE_CODE) {
                        token++;
                    }

                    int p0;
                    p0 = token;
                    //find a newline
                    while (buffer[p0] != NEWLINE_CODE) {
                        p0++;
                    }
                    //set the file buffer offset pointing to the next symbol after the newline
                    mapFileOffset = p0 + 1;

                    //create a file name
                    name = new String(buffer, token, p0 - token);
                    //based on path we decide then, it's system file or 'other'
                    if (name.startsWith("/system")) {
                        ++procMemoryMapsSystemFiles;
                        // The size comes from File.length on the mapped path and is narrowed to
                        // int.
                        procMemoryMapsSystemFilesSize += (int) (new File(name).length());
                    } else if (name.startsWith("/dev")) {
                        //device files are counted without their size
                        ++procMemoryMapsOtherFiles;
                    } else if (name.endsWith(tmxLibSoName)) {
                        tmxProfilingLibraryIncluded = true;
                    } else {
                        ++procMemoryMapsOtherFiles;
                        procMemoryMapsOtherFilesSize += (int) (new File(name).length());
                    }
                } else {
                    readHeader = true;
                }
            }

        } catch(FileNotFoundException e) {
            // When the maps file is missing, every count is -1 and the flag is false.
            return new ProcInfo.ProcMapsStats(-1, -1, -1, -1, false);
        } catch (ArrayIndexOutOfBoundsException e) {
            ;
        }


        return new ProcInfo.ProcMapsStats(procMemoryMapsSystemFiles, procMemoryMapsSystemFilesSize, procMemoryMapsOtherFiles, procMemoryMapsOtherFilesSize, tmxProfilingLibraryIncluded);
    }


    public static int fillBuffer(@Nonnull char[] fb, int offset, int end, @Nonnull FileReader mmapFile) {
        int last;
        if (offset > 0) {
            // Moves the unparsed tail to the start of the buffer. end is the number of characters
            // to keep.
            System.arraycopy(fb, offset, fb, 0, end);
        }
        try {
            last = mmapFile.read(fb, end, BUFFER_SIZE - end);
            // A read of 0 or -1 is treated as end of file and closes the reader. An IOException
            // also returns -1, so the caller stops reading.
            if (last <= 0) {
                last = -1;
                mmapFile.close();
            }
        } catch (IOException e) {
            last = -1;
        }
        return last;
    }


    public static int skipToken(char[] fb, int offset) {
        // Returns the index just past the next space. It throws if no space is found before the
        // buffer ends.
        while (fb[offset++] != SPACE_CODE) {
        }
        return offset;
    }
}
