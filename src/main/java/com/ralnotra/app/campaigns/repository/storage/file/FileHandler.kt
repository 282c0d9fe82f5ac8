/*
 * Reads, writes and deletes one UTF-8 text file named fileName inside
 * FileDownloadService.contentFolderPath. Each call builds its File afresh, so no handle stays open
 * between calls. Failures are logged through DataLayerDebug and never rethrown.
 */
package com.ralnotra.app.campaigns.repository.storage.file

import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.util.FileDownloadService

import java.io.File
import java.io.IOException

import okio.Okio

class FileHandler(val fileName: String) {

    fun saveToFile(data: String) {
            try {
                val file = File(FileDownloadService.contentFolderPath, fileName)
                // An existing file is kept here, and opening the sink then truncates it, so data
                // replaces the old content.
                file.createNewFile()
                val sink = Okio.buffer(Okio.sink(file))
                sink.use { it.writeUtf8(data) }
            } catch (e: IOException) {
                DataLayerDebug.d("Error while writing file: $fileName", e)
            }

    }

    // Returns an empty string when the file cannot be read.
    fun readFromFile(): String {
            try {
                val source = Okio.buffer(Okio.source(File(FileDownloadService.contentFolderPath, fileName)))
                // use closes the source, and the whole file is read into memory.
                return source.use { it.readUtf8() }
            } catch (e: IOException) {
                DataLayerDebug.d("Error while reading file: $fileName", e)
            }

        return ""
    }

    fun deleteFile() {
            try {
                val file = File(FileDownloadService.contentFolderPath, fileName)
                // The Boolean result is ignored, so a missing file passes silently.
                file.delete()
            } catch (e: Exception) {
                DataLayerDebug.d("Error while deleting file: $fileName", e)
            }
        }

}
