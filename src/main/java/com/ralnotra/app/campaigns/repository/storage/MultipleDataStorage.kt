package com.ralnotra.app.campaigns.repository.storage

/**
 * Keeps data by identifier (e.g. one entry per campaign file); read gives null or "" for an unknown
 * identifier.
 */
interface MultipleDataStorage<T> {
    fun write(identifier: String, data: T)
    fun read(identifier: String): T?
    fun delete(identifier: String)
}
