package com.ralnotra.app.campaigns.repository.storage

/**
 * Keeps one piece of data (a file's text or its parsed model); read gives null or "" when nothing is
 * kept.
 */
interface SingleDataStorage<T> {
    fun write(data: T)
    fun read(): T?
    fun delete()
}
