/*
 * Receives the result of the profile update that TermsAndConditionsObserver sends after terms
 * acceptance, built with that observer and the profile it sent. Success clears the new-terms flag,
 * saves the subscription status map, refetches through the fragment's presenter and sets the Sift
 * user. Failure restores the accept controls and reports the exception.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper

class ProfileUpdateObserver(val observer: TermsAndConditionsObserver, val profile: CustomerProfile) : McDObserver<CustomerProfile>() {


    override fun onResponse(profile: CustomerProfile) {

        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(
            "areNewTermsAndConditionsAvailable",
            false
        )

        SubscriptionHelper.createAndSaveSubscriptionStatusMap(profile);

        observer.fragment.presenter.fetch(observer.fragment.customerProfile)
        if (SiftHelper.getInstance().isEnable()) {
            SiftHelper.getInstance().init(ApplicationContext.getAppContext())
            // this.profile is the profile that was sent; the parameter of the same name holds the
            // response.
            SiftHelper.getInstance().setUserId(this.profile.hashedDcsId)
        }

    }

    override fun onError(ex: McDException) {
        // Reverses enableApiCallMode so the user can try accepting again.
        observer.fragment.hideActivityIndicator()
        observer.fragment.setAcceptEnabled(true)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }

}
