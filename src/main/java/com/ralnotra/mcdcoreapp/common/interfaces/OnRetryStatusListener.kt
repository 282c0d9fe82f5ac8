/*
 * Declares one callback, onRetryStarted, telling a listener a retry has begun.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

interface OnRetryStatusListener {
    fun onRetryStarted()
}
