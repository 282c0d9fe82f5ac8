/*
 * Handles a customer profile response for the terms screen: success clears the stored new-terms
 * flag, saves the subscription status map, refetches through the fragment's presenter and sets the
 * Sift user when Sift is enabled, while failure shows the error on the fragment. Both lateinit
 * properties must be assigned before any callback runs.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.sift.SiftHelper

class ProfileRefreshObserver : McDObserver<CustomerProfile>() {

    lateinit var fragment: TermsAndConditionsFragment
    lateinit var customerProfile: CustomerProfile

    override fun onResponse(profile: CustomerProfile) {

        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(
            "areNewTermsAndConditionsAvailable", false)


        SubscriptionHelper.createAndSaveSubscriptionStatusMap(profile);

        fragment.presenter.fetch(fragment.customerProfile)
        if (SiftHelper.getInstance().isEnable()) {
            SiftHelper.getInstance().init(ApplicationContext.getAppContext())
            // The Sift user id comes from the assigned customerProfile, not from the response.
            SiftHelper.getInstance().setUserId(customerProfile.hashedDcsId)
        }
    }

    override fun onError(ex: McDException) {
        fragment.showError(ex)
    }
}
