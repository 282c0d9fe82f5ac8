/*
 * Drives terms acceptance for a TermsAndConditionsFragment. A non-empty response saves the terms
 * and runs the accept flow on the cached customer profile. That flow marks the first type-1 policy
 * accepted, then shows the CCPA notice, starts a loyalty subscription fetch or sends the updated
 * profile through ProfileUpdateObserver. enableApiCallMode locks the screen before requests, and
 * ProfileUpdateObserver unlocks it on failure.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers

class TermsAndConditionsObserver(val fragment: TermsAndConditionsFragment) : McDObserver<String>() {

    /**
     * Locks the screen before a request by showing the indicator, disabling accept and marking the
     * fragment busy.
     */
    fun enableApiCallMode()
    {
        AppDialogUtilsExtended.startActivityIndicator(fragment.baseActivity, "")
        fragment.acceptButton.isEnabled = false
        fragment.isInProgress = true
    }

    fun handleAcceptButtonClick() {

        // Stops when the fragment is detached, since the later steps use its views and presenters.
        if (!fragment.isAttached) {
            return
        }

        val customerProfile = AccountHelper.getCachedCustomerProfile()
        customerProfile?.run {
            val policy = policy
            // With CCPA loyalty on and the incentive choice UNDECIDED, the policy is marked and
            // the CCPA notice is shown instead; no update is sent and the screen is not locked.
            if(CCPAAccountHelper.isCCPARRLoyaltyEnabled() && CCPAAccountHelper.getFinancialIncentiveStatus(customerProfile) == AppCoreConstants.FinancialIncentiveStatus.UNDECIDED){
                policy?.let{if(!ListUtils.isEmpty(policy?.policies)){
                    setPolicyAndBreadcrumbs(policy)
                }}
                fragment.showCcpaNotice();
            } else{
                enableApiCallMode()
                policy?.let {
                            if (!ListUtils.isEmpty(policy.policies)) {
                                setPolicyAndBreadcrumbs(policy)
                                // When loyalty is enabled, GDPR is off, pilot mode is off and
                                // there is no opt-in to subscription 24 or 25, only the loyalty
                                // subscription fetch runs and this method sends no profile.
                                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                                    !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() &&
                                    !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled() &&
                                    !isPresent(this)
                                ) {
                                    fragment.loyaltyPresenter.getLoyaltySubscriptionData(this)
                                } else {
                                    // In pilot mode the GDPR subscription fetch starts first when
                                    // isPresentGDPR is false; the profile update is sent either
                                    // way.
                                    if(DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                                        && !fragment.loyaltyPresenter.isPresentGDPR(this)){
                                        fragment.loyaltyPresenter.getLoyaltySubscriptionDataGDPR(this)
                                    }
                                    sendUpdatedCustomerProfile(this)
                                }
                            }
                        }
                    }

            }
     }

    override fun onError(ex: McDException) {
        fragment.baseActivity.showErrorNotification(R.string.generic_error_message, false, false,
            AlertType.ERROR)
    }

    /**
     * An empty response counts as a failure and only shows the generic error.
     */
    override fun onResponse(response:String) {
        if(!AppCoreUtils.isEmpty(response)) {
            fragment.saveTermsResponse(response)
            handleAcceptButtonClick()
        } else {
            fragment.baseActivity.showErrorNotification(R.string.generic_error_message, false, false,
                AlertType.ERROR)
        }
    }


    // Opt-in state of the first subscription with id 24 or 25
    private fun isPresent(customerProfile: CustomerProfile): Boolean {
        for (subscription in customerProfile.subscriptions) {
            if (subscription.subscriptionId == "24" ||
                    subscription.subscriptionId == "25") {
                return subscription.optInStatus == "Y"
            }
        }
        // No subscription 24 or 25 means not opted in; a 24 with optInStatus "N" also returns
        // false without checking 25.
        return false
    }
    private fun sendUpdatedCustomerProfile(customerProfile: CustomerProfile) {
        val disposableObserver = ProfileUpdateObserver(this, customerProfile)
        // Adding the observer to the fragment's composite disposable lets the fragment dispose it,
        // and results arrive on the main thread because the callbacks touch views.
        fragment.compositeDisposable.add(disposableObserver)
        AccountHelper.updateProfile(customerProfile, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver)
    }

    private fun setPolicyAndBreadcrumbs(policy: CustomerPolicy) {

        // Only the first policy of type 1 is accepted
        for (policyObject in policy.policies) {
            // type is a string parsed to Int, so a non-numeric type throws NumberFormatException.
            val policyType = policyObject.type.toInt()
            if (policyType == 1) {
                fragment.applyPolicy(policyObject)
                // These fields change the policy inside the profile being processed, which
                // sendUpdatedCustomerProfile later sends.
                policyObject.acceptanceInd = "Y"
                policyObject.`realmSet$isExpired`("N")
                policyObject.version = fragment.policyVersion
                break
            }
        }
    }
}
