package com.ralnotra.app.campaigns.repository.storage.memory

import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.campaigns.repository.storage.SingleDataStorage

/**
 * A single memory storage that can hold only one data entry.
 *
 * The [identifier] can be configured to allow several store instances; so that each data can be an entry in its own cache.
 */
internal class SingleMemoryStorage<T>(var identifier: String) : SingleDataStorage<T> {
    /**
     * Null means empty. If T is nullable, a stored null cannot be told apart from a deleted entry.
     */
    @Volatile
    var memoryCache: T? = null

    /**
     * Deletes all data for [identifier] from memory.
     */
    @Synchronized
    override fun delete() {
        // All three methods lock the same instance, so a read never falls between another call's
        // start and end log lines.
        DataLayerDebug.d("Start deleting data from memory: $identifier")
        memoryCache = null
        DataLayerDebug.d("End deleting data from memory: $identifier")
    }

    /**
     * Reads memory from cache and returns it.
     */
    @Synchronized
    override fun read(): T? {
        DataLayerDebug.d("Start reading data from memory: $identifier")
        val result = memoryCache
        DataLayerDebug.d("End reading data from memory: $identifier. ${if (result == null) "No value cached." else "Found cached value."}")
        return result
    }

    /**
     * Writes [data] into cache.
     */
    @Synchronized
    override fun write(data: T) {
        DataLayerDebug.d("Start writing data to memory: $identifier")
        // A write replaces any earlier entry, because only one value is held.
        memoryCache = data
        DataLayerDebug.d("End writing data to memory: $identifier")
    }
}
