package com.ralnotra.mcdcoreapp.aet.abtest.dao

/**
 * One stored string (e.g. the A/B-test variation last seen).
 */
interface StringDao {
    val value: String?

    fun save(value: String?)
}
