package com.ralnotra.mcdcoreapp.listeners

import com.ralnotra.androidsdk.core.McDException

/**
 * Waits for [count] asynchronous results: each success or error counts one; when all have come
 * in, the listener gets the successful results (in arrival order) and the last error, if any.
 */
class AsyncCounter<T>(private val count: Int, private val listener: McDListener<List<T>>) {

    private val results = ArrayList<T>()
    private var received = 0
    private var exception: McDException? = null

    fun success(item: T) {
        countDown(item)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun countDown(item: Any?) {
        results.add(item as T)
        arrive()
    }

    @Synchronized
    fun error(e: McDException?) {
        exception = e
        arrive()
    }

    private fun arrive() {
        received++
        if (received == count) {
            listener.onResponse(results, exception, null)
        }
    }
}
