package com.ralnotra.app.campaigns.repository.storage.memory

import com.ralnotra.app.campaigns.repository.debug.DataLayerDebug
import com.ralnotra.app.campaigns.repository.storage.MultipleDataStorage
import java.util.concurrent.ConcurrentHashMap

/**
 * A memory storage that holds an unlimited amount of [T] entries.
 *
 * The [identifier] will be used as the key for fetching entries.
 */
internal class MultipleMemoryStorage<T> : MultipleDataStorage<T> {
    @Volatile
    var memoryCache: MutableMap<String, T> = ConcurrentHashMap()

    /**
     * Deletes all data for [identifier] from memory.
     */
    @Synchronized
    override fun delete(identifier: String) {
        // @Synchronized locks the instance, so calls never overlap and each call's start and end
        // log lines stay together.
        DataLayerDebug.d("Start deleting from memory: $identifier")
        // Removing a missing key does nothing.
        memoryCache.remove(identifier)
        DataLayerDebug.d("End deleting from memory: $identifier")
    }

    /**
     * Reads memory from cache and returns it.
     */
    @Synchronized
    override fun read(identifier: String): T? {
        DataLayerDebug.d("Start reading from memory: $identifier")
        val result = memoryCache[identifier]
        DataLayerDebug.d("End reading data from memory: $identifier. ${if (result == null) "No value cached." else "Found cached value."}")
        return result
    }

    /**
     * Writes [data] into cache.
     */
    @Synchronized
    override fun write(identifier: String, data: T) {
        DataLayerDebug.d("Start writing to memory: $identifier")
        // ConcurrentHashMap rejects null values, so writing null here throws.
        memoryCache[identifier] = data
        DataLayerDebug.d("End writing to memory: $identifier")
    }
}
