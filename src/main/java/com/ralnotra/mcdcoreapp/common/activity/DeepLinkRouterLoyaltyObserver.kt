/*
 * Turns a loyalty-store check into the next step. True navigates on past the loyalty check, while
 * false or any error goes to the upgrade check with false.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver

class DeepLinkRouterLoyaltyObserver(
    private val router: DeepLinkRouter
) : McDObserver<Boolean>() {

    override fun onResponse(isLoyaltyStore: Boolean) {
        if (isLoyaltyStore) {
            router.navigateAfterLoyaltyCheck()
        } else {
            router.proceedWithUpgradeCheck(false)
        }
    }

    override fun onError(e: McDException) {
        router.proceedWithUpgradeCheck(false)
    }
}
