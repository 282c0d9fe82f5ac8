/*
 * Wraps one Android Context fixed at construction, so callers can open app-private files by name
 * and read the package name through a single object.
 */
package com.dalsalio.TrustDefender.playservices;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.annotation.Nonnull;

public class AppContextHolder
{
    @Nonnull
    public final Context context;
    public static final String filePrefix = "ih";

    public AppContextHolder(@Nonnull Context context) {
        this.context = context;
    }

    public FileInputStream openInputFile(@Nonnull String path) throws FileNotFoundException {
        return context.openFileInput(path);
    }

    public FileOutputStream openOutputFile(@Nonnull String path) throws FileNotFoundException {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app and an existing one is
        // overwritten.
        return context.openFileOutput(path, 0);
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
