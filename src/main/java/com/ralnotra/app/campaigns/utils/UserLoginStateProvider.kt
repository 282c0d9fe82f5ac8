/*
 * Derives the current user's UserLoginState from the account and deal interactors and loyalty tab
 * visibility.
 */
package com.ralnotra.app.campaigns.utils

import com.ralnotra.app.campaigns.model.UserLoginState
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class UserLoginStateProvider {

    companion object {
        @JvmStatic
        fun getUserLoginState(): UserLoginState {
            val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            // Checks run in order: a logged-out user is LOGGED_OUT; a logged-in user in the
            // non-loyalty deals flow, or with the loyalty tab hidden, is LOGGED_IN_NON_LOYALTY;
            // otherwise LOYALTY.
            return if (!accountProfileInteractor.isUserLoggedIn) {
                UserLoginState.LOGGED_OUT
            } else if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow ||
                !AppCoreUtils.isLoyaltyTabVisible()
            ) {
                UserLoginState.LOGGED_IN_NON_LOYALTY
            } else {
                UserLoginState.LOYALTY
            }
        }
    }
}
