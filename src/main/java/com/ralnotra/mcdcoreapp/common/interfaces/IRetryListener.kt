/*
 * Declares one callback, onRetry, for whoever handles a retry request.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

interface IRetryListener {
    fun onRetry()
}
