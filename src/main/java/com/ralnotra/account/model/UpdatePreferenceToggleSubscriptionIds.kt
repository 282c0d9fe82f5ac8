/*
 * Applies one opt-in toggle to a list of customer subscriptions and records which known
 * subscription ids were found. At construction each subscription goes through
 * updateToggleSubscriptions, which rewrites its optInStatus to "Y" or "N" and clears the matching
 * mShouldAdd flag. The getters then report which ids were absent, and two of them also require
 * GDPR to be enabled.
 */
package com.ralnotra.account.model

import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class UpdatePreferenceToggleSubscriptionIds(@JvmField var mIsOpted: Boolean, subscriptions: List<CustomerSubscription>?) {

    @JvmField var mShouldAddLoyaltyEnrollment = true
    @JvmField var mShouldAddLoyaltyCommunication = true
    @JvmField var mShouldAddSecondaryProcessing = true
    @JvmField var mShouldAddPersonalMarketing = true
    @JvmField var mShouldAddCCPACommunication = true
    @JvmField val mIsGDPREnabled: Boolean = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled
    /**
     * A null list becomes an empty list and init is skipped, so every flag stays true.
     */
    @JvmField var mCustomerSubscriptions: List<CustomerSubscription> = subscriptions ?: ArrayList<CustomerSubscription>()

    /**
     * Kotlin runs initializers in declaration order, so all flags and mCustomerSubscriptions are
     * set before init reads them.
     */
    init { if(subscriptions!=null) {init()} }

    private fun init() {
        // The list holds the caller's own subscription objects, so their statuses change in place;
        // duplicate ids are each updated.
        mCustomerSubscriptions.forEach(){subscription -> updateToggleSubscriptions(subscription, subscription.subscriptionId) }
    }

    private fun updateToggleSubscriptions(customerSubscription: CustomerSubscription, id: String?) {

        if ("24" == id) {
            customerSubscription.optInStatus = if(mIsOpted) "Y" else "N"
            // Only id "24" also stamps optInDate.
            customerSubscription.optInDate = CoreDateUtil.getCurrentDate()
            mShouldAddLoyaltyEnrollment = false
        }
        else if ("25" == id) {
            customerSubscription.optInStatus = if(mIsOpted) "Y" else "N"
            mShouldAddLoyaltyCommunication = false
        }
        else if ("21" == id) {
            // Secondary processing stores the inverse of the toggle
            customerSubscription.optInStatus = if(!mIsOpted) "Y" else "N"
            mShouldAddSecondaryProcessing = false
        }
        else if ("23" == id) {
            customerSubscription.optInStatus = if(mIsOpted) "Y" else "N"
            mShouldAddPersonalMarketing = false
        }
        else {
            // Id "30" is handled only when this check passes; otherwise it and any unknown id stay
            // unchanged and keep their flags true.
            if(CCPAAccountHelper.isCCPAEnabledAndFlag30Present()){
                if ("30" == id) {
                    customerSubscription.optInStatus = if(mIsOpted) "Y" else "N"
                    mShouldAddCCPACommunication = false
                }
            }
        }
    }

    fun isShouldAddLoyaltyEnrollment() : Boolean {
        return mShouldAddLoyaltyEnrollment
    }

    fun isShouldAddLoyaltyCommunication() : Boolean {
        return mShouldAddLoyaltyCommunication
    }

    fun isShouldAddSecondaryProcessing() : Boolean {
        // With GDPR disabled this returns false even when no id "21" subscription exists.
        return mIsGDPREnabled && mShouldAddSecondaryProcessing
    }

    fun isShouldAddPersonalMarketing() : Boolean {
        return mIsGDPREnabled && mShouldAddPersonalMarketing
    }

    fun isShouldAddCCPACommunication() : Boolean {
        return mShouldAddCCPACommunication
    }
}
