/*
 * Prepares the stored customer profile and sends it through a VoucherInteractor, then reports the
 * result to the view. updateProfileWithOptIns edits the profile in place. It sets subscription
 * "20" to opted in, and then either removes duplicate policies or installs an empty policy
 * container. It then marks the type "2" and "3" policies as accepted and not expired, adding them
 * if they are missing. The interactor's callback either opens the coupon redeem screen or shows
 * and reports a localized warning.
 */
package com.ralnotra.offer.voucher

import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.util.AlertType
import io.realm.RealmList

/**
 * The constructor registers the given view and marks it alive before any call, and it creates its
 * own VoucherInteractorImpl.
 */
open class VoucherTnCPresenterImpl(aliveView: BaseView) : BasePresenter<VoucherTnCView>(), VoucherTnCPresenter {

    private lateinit var interactor: VoucherInteractor

    init {
        setView(aliveView)
        setViewAlive(true)
        interactor = VoucherInteractorImpl()
    }

    override fun updateProfileWithOptIns() {
        val profile = DataSourceHelper.getAccountProfileInteractor().getProfile()
        // This step must run before the two policy updates. It installs a CustomerPolicy when
        // getPolicy() is null, and those updates call getPolicy().getPolicies() without a null
        // check.
        getFilteredCustomerProfileAcceptancePolicies(profile)
        updateProfileWithAgeVerification(profile)
        updateTermsAndConditions(profile)

        val view = getAliveView()
        // With no alive view, the edits above stay on the local profile and nothing is sent.
        if (view != null) {
            view.startActivityIndicator()
            interactor.updateProfileWithOptIns(profile) { updatedProfile, exception ->
                profileUpdateCallback(view, updatedProfile, exception)
            }
        }
    }

    /**
     * The first policy of type "3" is set to acceptance "Y" and expired "N", and the method
     * returns. Only when no such policy exists is the prebuilt tnC appended. For example, policies
     * of types 1 and 2 end up as 1, 2, 3.
     */
    private fun updateTermsAndConditions(customerProfile: CustomerProfile) {
        val tnC = AcceptancePolicy()
        tnC.setType("3")
        tnC.setExpired("N")
        tnC.setAcceptanceInd("Y")
        if (!customerProfile.getPolicy().getPolicies().isEmpty()) {
            for (acceptancePolicy in customerProfile.getPolicy().getPolicies()) {
                if (acceptancePolicy.type == "3") {
                    acceptancePolicy.setAcceptanceInd("Y")
                    acceptancePolicy.setExpired("N")
                    customerProfile.getPolicy().setPolicies(customerProfile.getPolicy().getPolicies() as RealmList<AcceptancePolicy>)
                    return
                }
            }
        }
        customerProfile.getPolicy().getPolicies().add(tnC)
    }

    /**
     * Only the first subscription whose id is "20" is changed. The break skips any later matches,
     * and all other subscriptions keep their status.
     */
    private fun updateMonoPolyCustomerSubscription(subscriptionList: List<CustomerSubscription>) {
        for (subscription in subscriptionList) {
            if ("20" == subscription.getSubscriptionId()) {
                subscription.setOptInStatus("Y")
                break
            }
        }
    }

    /**
     * Keeps the first policy of each type, in order. For example, types [1, 3, 1, 2] become [1, 3,
     * 2]. The first element is added directly because there is nothing yet to compare it with.
     */
    private fun removeDuplicatePolicies(policy: RealmList<AcceptancePolicy>): RealmList<AcceptancePolicy> {
        val filteredAcceptancePolicies: RealmList<AcceptancePolicy> = RealmList()
        McDLog.debug("Available Policies", policy.size)
        for (acceptancePolicy in policy) {
            if (com.ralnotra.mcdcoreapp.common.util.AppCoreUtils.isEmpty(filteredAcceptancePolicies)) {
                filteredAcceptancePolicies.add(acceptancePolicy)
            } else {
                addFilteredPolicies(filteredAcceptancePolicies, acceptancePolicy)
            }
        }
        McDLog.debug("Filtered Policies", filteredAcceptancePolicies.size)
        return filteredAcceptancePolicies
    }

    /**
     * Scans the kept list in a straight line for each candidate, so the whole filter takes
     * quadratic time. Kotlin's == is null-safe, so two policies whose type is null count as
     * duplicates.
     */
    private fun addFilteredPolicies(filteredAcceptancePolicies: RealmList<AcceptancePolicy>, acceptancePolicy: AcceptancePolicy) {
        var isAdded = false
        for (i in 0 until filteredAcceptancePolicies.size) {
            if (filteredAcceptancePolicies[i].type == (acceptancePolicy.type)) {
                isAdded = true
                break
            }
        }
        if (!isAdded) {
            filteredAcceptancePolicies.add(acceptancePolicy)
        }
    }

    /**
     * Mirrors updateTermsAndConditions for type "2". A new policy is built only after the scan
     * finds no match.
     */
    private fun updateProfileWithAgeVerification(customerProfile: CustomerProfile) {
        if (!customerProfile.getPolicy().getPolicies().isEmpty()) {
            for (acceptancePolicy in customerProfile.getPolicy().getPolicies()) {
                if (acceptancePolicy.type == "2") {
                    acceptancePolicy.setAcceptanceInd("Y")
                    acceptancePolicy.setExpired("N")
                    customerProfile.getPolicy().setPolicies(customerProfile.getPolicy().getPolicies() as RealmList<AcceptancePolicy>)
                    return
                }
            }
        }

        val ageVerificationPolicy = AcceptancePolicy()
        ageVerificationPolicy.setType("2")
        ageVerificationPolicy.setAcceptanceInd("Y")
        ageVerificationPolicy.setExpired("N")
        customerProfile.getPolicy().getPolicies().add(ageVerificationPolicy)
    }

    /**
     * The message is localized once. It is shown only if the view is a VoucherActivityView or a
     * VoucherTnCView, but the exception is reported for any alive view. Nothing is reported once
     * the view is gone.
     */
    private fun handleMonopolyException(exception: McDException) {
        val view: BaseView? = getAliveView()
        if (view != null) {
            val userFriendlyMessage = McDMiddlewareError.getLocalizedMessage(exception)
            when (view) {
                is VoucherActivityView -> view.showNotification(userFriendlyMessage, false, true, AlertType.WARNING)
                is VoucherTnCView -> view.showNotification(userFriendlyMessage, false, true, AlertType.WARNING)
            }
            PerfAnalyticsInteractor.getInstance().reportException(exception, userFriendlyMessage)
        }
    }

    private fun profileUpdateCallback(invoker: VoucherTnCView, updatedProfile: CustomerProfile?, exception: McDException?) {
        // A null exception counts as success.
        if (exception == null) {
            invoker.launchCouponRedeemFragment()
        } else {
            handleMonopolyException(exception)
        }
    }

    private fun getFilteredCustomerProfileAcceptancePolicies(customerProfile: CustomerProfile) {
        // The subscriptions come from a fresh getProfile() call and are changed there before being
        // set on customerProfile. An empty or missing list leaves the subscriptions untouched.
        val updatedlist = DataSourceHelper.getAccountProfileInteractor().getProfile().subscriptions
        if (AppCoreUtils.isNotEmpty(updatedlist)) {
            updateMonoPolyCustomerSubscription(updatedlist)
            customerProfile.setSubscriptions(updatedlist as RealmList<CustomerSubscription>)
        }
        if (customerProfile.getPolicy() != null && AppCoreUtils.isNotEmpty(customerProfile.getPolicy().getPolicies())) {
            // The de-duplicated list replaces the profile's policies, so each type appears once.
            customerProfile.getPolicy().setPolicies(removeDuplicatePolicies(customerProfile.getPolicy().getPolicies() as RealmList<AcceptancePolicy>))
        } else {
            // Also reached when a policy object exists but its list is empty, which replaces that
            // object with a new one.
            val acceptancePolicy = CustomerPolicy()
            acceptancePolicy.setPolicies(RealmList())
            customerProfile.setPolicy(acceptancePolicy)
        }
    }

}
