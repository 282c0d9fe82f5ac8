/*
 * Implements MultipleDataStorage<String> by using each identifier directly as a file name and
 * handing the work to a new FileHandler on every call. All three methods are synchronized on the
 * storage instance, so operations through one instance run one at a time.
 */
package com.ralnotra.app.campaigns.repository.storage.file

import android.text.TextUtils

import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.campaigns.repository.storage.MultipleDataStorage

open class MultipleFileStorage : MultipleDataStorage<String> {

    @Synchronized override fun write(identifier: String, data: String) {
        val fileHandler = FileHandler(identifier)
        DataLayerDebug.d("Start writing file: ${fileHandler.fileName}")
        fileHandler.saveToFile(data)
        DataLayerDebug.d("End writing file: ${fileHandler.fileName}")
    }

    @Synchronized override fun read(identifier: String): String {
        val fileHandler = FileHandler(identifier)
        DataLayerDebug.d("Start reading file: ${fileHandler.fileName}")
        val content = fileHandler.readFromFile()
        // Empty content can mean a missing file, a read failure or a file that was written empty,
        // and the log reports all of these as no cached file.
        DataLayerDebug.d("End reading file: ${fileHandler.fileName}. ${if (TextUtils.isEmpty(content)) "No file cached." else "Found cached file."}")
        return content
    }

    @Synchronized override fun delete(identifier: String) {
        val fileHandler = FileHandler(identifier)
        DataLayerDebug.d("Start deleting file: ${fileHandler.fileName}")
        fileHandler.deleteFile()
        DataLayerDebug.d("End deleting file: ${fileHandler.fileName}")
    }

}
