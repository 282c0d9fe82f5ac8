/*
 * Implements SingleDataStorage<String> over one fixed file, reusing the single FileHandler built
 * from the constructor's fileName for every call. The methods are synchronized on the instance, so
 * a write, read or delete through it never interleaves with another.
 */
package com.ralnotra.app.campaigns.repository.storage.file

import android.text.TextUtils

import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.campaigns.repository.storage.SingleDataStorage

open class SingleFileStorage(fileName: String) : SingleDataStorage<String> {

    val fileHandler = FileHandler(fileName)

    @Synchronized override fun write(data: String) {
        DataLayerDebug.d("Start writing file: ${fileHandler.fileName}")
        fileHandler.saveToFile(data)
        DataLayerDebug.d("End writing file: ${fileHandler.fileName}")
    }

    @Synchronized override fun read(): String {
        DataLayerDebug.d("Start reading file: ${fileHandler.fileName}")
        val content = fileHandler.readFromFile()
        // Written empty data reads back as "" and is logged as no cached file.
        DataLayerDebug.d("End reading file: ${fileHandler.fileName}. ${if (TextUtils.isEmpty(content)) "No file cached." else "Found cached file."}")
        return content
    }

    @Synchronized override fun delete() {
        DataLayerDebug.d("Start deleting file: ${fileHandler.fileName}")
        fileHandler.deleteFile()
        DataLayerDebug.d("End deleting file: ${fileHandler.fileName}")
    }

}
