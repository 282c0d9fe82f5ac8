/*
 * Base class for requests that capture the signed-in user's name, id and access token when an
 * instance is constructed. The companion helpers read the cached customer profile and the account
 * manager's request token, and can also be called on their own.
 */
package com.ralnotra.app.campaigns.repository.client.model

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

abstract class LoggedInUserRequest {
    @JvmField
    var userId: String?
    @JvmField
    var userName: String?
    @JvmField
    var token: String?

    constructor() {
        // Values are copied once here, so a later sign-in or token refresh does not update an
        // existing request.
        userName = getUserName()
        userId = getUserId()
        token = getToken()
    }

    companion object {
        @JvmStatic
        fun getUserId() : String? {
            var customerProfile = AccountHelper.getCachedCustomerProfile()
            if (customerProfile != null) {
                return customerProfile.hashedDcsId
            }
            // With no cached profile the id is an empty string, not null.
            return ""
        }

        @JvmStatic
        fun getUserName() : String? {
            var customerProfile = AccountHelper.getCachedCustomerProfile()
            if (customerProfile != null) {
                // Reads the first email entry, so a profile with an empty email list throws
                // instead of returning an empty string.
                return customerProfile.email[0].emailAddress
            }
            return ""
        }

        @JvmStatic
        fun getToken() : String? {
            // Builds a new request on each call and returns that request's access token.
            val request = BaseAccountManager.createRequest()
            val oAuthToken = request.token
            return oAuthToken.accessToken
        }

        @JvmStatic
        fun getDeviceId() : String? {
            return AppCoreUtils.getDeviceId()
        }
    }
}
