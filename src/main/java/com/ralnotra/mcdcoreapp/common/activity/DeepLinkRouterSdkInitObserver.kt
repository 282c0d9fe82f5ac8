/*
 * Continues a deep-link launch once SDK initialization reports back. On success it shows a logging
 * indicator, resets launch state, passes the result to the router, applies the router's intent and
 * sets up the crypto key store. On error it hands the exception to the router.
 */
package com.ralnotra.mcdcoreapp.common.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.CryptoIntializationUtil

/* ============ SDK init result ============ */

class DeepLinkRouterSdkInitObserver(
    private val router: DeepLinkRouter
) : CoreObserver<Pair<Boolean, McDException>>() {

    override fun onResponse(response: Pair<Boolean, McDException>) {
        AppDialogUtilsExtended.startActivityIndicator(router, R.string.logging)
        router.updateLaunchState(0)
        router.doAfterSDKInitializeSuccess(response)
        router.variableSetting(router.intent)
        CryptoIntializationUtil.initializeCryptoKeyStore()
        router.setSdkInitStarted()
        // This block is only queued here. It stops the indicators, clears the receiver flag and
        // marks init complete when the router later runs it.
        router.postRunnable(Runnable {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            router.setReceiverRegisteredAccess(false)
            router.setSdkInitComplete()
        })
        router.runOnUiThread()
        router.processRunnable()
    }

    override fun onError(ex: McDException) {
        router.handleSdkInitError(ex)
    }
}
