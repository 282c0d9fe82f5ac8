/*
 * Carries the logging block of the configuration, filled by Gson from the key named on each field;
 * absent keys leave false, zero or null.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which log outputs are on, the level, and the size and rotation of the log file.
 */
public class LoggingSettings {

    @SerializedName("level")
    private String level;

    @SerializedName("consoleEnabled")
    private boolean consoleEnabled;

    @SerializedName("fileEnabled")
    private boolean fileEnabled;

    @SerializedName("remoteEnabled")
    private boolean remoteEnabled;

    /**
     * The buffered file logger keeps at least one archive, so a zero or negative value here still
     * rotates into one zip.
     */
    @SerializedName("logRotation")
    private int logRotation;

    /**
     * Size in bytes past which the log file is rotated; the file logger raises anything under
     * 10000 to 10000.
     */
    @SerializedName("fileSize")
    private long fileSize;

    public String getLevel() {
        return level;
    }

    public boolean isConsoleEnabled() {
        return consoleEnabled;
    }

    public boolean isFileEnabled() {
        return fileEnabled;
    }

    public boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    public int getLogRotation() {
        return logRotation;
    }

    public long getFileSize() {
        return fileSize;
    }
}
