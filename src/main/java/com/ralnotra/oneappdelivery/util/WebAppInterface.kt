package com.ralnotra.oneappdelivery.util

import android.webkit.JavascriptInterface

/**
 * The bridge that the address page's script reaches as "hostAppBridge": the address that the page
 * posts is handed to the screen.
 */
class WebAppInterface(private val callback: UberAddressCallback) {

    /** Called by the page, on the WebView's bridge thread, with the entered address as JSON. */
    @JavascriptInterface
    fun postMessage(response: String?) {
        callback.onAddressReceivedFromWebview(response)
    }

    interface UberAddressCallback {
        fun onAddressReceivedFromWebview(response: String?)
    }
}
