/*
 * Finishes a login request. On success it saves subscription state, updates the channel, records
 * the hashed id and starts follow-up fetches. On failure it clears the cached deals items and
 * reports the error. Both paths log a login breadcrumb.
 */
package com.ralnotra.account.util

import android.content.Context

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.ACSWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class AccountHelperLoginObserver(
    private val channelId: Int,
    private val loginInfo: LoginInfo,
    private val context: Context?
) : CoreObserver<CustomerProfile?>() {
    override fun onResponse(t: CustomerProfile?) {

        SubscriptionHelper.createAndSaveSubscriptionStatusMap(t)
        // A channelId of zero or less skips the channel update, and the same test is passed as the
        // first breadcrumb flag.
        if (channelId > 0) {
            AccountHelper.updateChannel(loginInfo, channelId)
        }
        // A null profile still runs the fetches and the breadcrumb below; only the hashed id is
        // skipped.
        if (t != null) {
            ACSWrapper.setHashedDcsId(t.getHashedDcsId())
        }
        AccountHelper.preFetchAfterLogin(context, t)
        AccountHelper.postLoginFetch(context)
        BreadcrumbUtils.trackLoginResult(channelId > 0, true, loginInfo, null, t)
    }

    override fun onError(error: McDException?) {
        DataSourceHelper.getLocalCacheManagerDataSource()
            .remove("DEALS_ITEMS_FOR_UI_CACHE")
        PerfAnalyticsInteractor.getInstance().reportException(error, "")
        BreadcrumbUtils.trackLoginResult(channelId > 0, false, loginInfo, error, null)
        // When a login callback is set, it receives the error, with null for the other two
        // arguments.
        if (AccountHelper.getLoginCallback() != null) {
            AccountHelper.getLoginCallback().onResponse(null, error, null)
        }
    }

}
