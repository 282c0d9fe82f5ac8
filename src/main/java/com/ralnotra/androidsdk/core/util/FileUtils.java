package com.ralnotra.androidsdk.core.util;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers of the SDK's log files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Zips the file at the path into "path.zip" next to it.
     *
     * @return the zip file, once written
     */
    @NonNull
    public static Single<File> zipFiles(@NonNull String path) {
        return Single.fromCallable(() -> {
            File source = new File(path);
            File zip = new File(path + ".zip");
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
                 InputStream in = new FileInputStream(source)) {
                out.putNextEntry(new ZipEntry(source.getName()));
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.closeEntry();
            }
            return zip;
        });
    }
}
