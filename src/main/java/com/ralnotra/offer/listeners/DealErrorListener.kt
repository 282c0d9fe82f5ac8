package com.ralnotra.offer.listeners

import com.ralnotra.androidsdk.core.McDException

/** Told when loading the deals of a deal section fails. */
interface DealErrorListener {
    fun onError(e: McDException)
}
