/*
 * Prepares the account profile for the Monopoly opt-in and sends it through MonopolyInteractor.
 * updateProfileWithOptIns sets optInStatus "Y" on subscription "20" and makes sure a policy
 * container exists. It drops policies whose type repeats, then sets acceptanceInd "Y" and expired
 * "N" on policy types "2" and "3", adding them if absent. These edits happen before the view is
 * checked, but the network update and its result handling run only while a view is alive. Failures
 * are shown as warning notifications and reported to PerfAnalyticsInteractor.
 */
package com.ralnotra.offer.monopoly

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

class MonopolyTnCPresenterImpl(orderView: BaseView) : BasePresenter<MonopolyTnCView>(), MonopolyTnCPresenter {

    var interactor: MonopolyInteractor

    /**
     * The view must be set and marked alive before aliveView is read, or updateProfileWithOptIns
     * would skip the update.
     */
    init {
        setView(orderView)
        setViewAlive(true)
        interactor = MonopolyInteractorImpl()
    }

    fun updateProfileWithOptIns() {
        val customerProfile = DataSourceHelper.getAccountProfileInteractor().profile
        // Must run first: it makes sure policy and its list are non-null, which the two following
        // calls dereference without checks.
        getFilteredCustomerProfileAcceptancePolicies(customerProfile)
        updateProfileWithAgeVerification(customerProfile)
        updateTermsAndConditions(customerProfile)
        val alive = aliveView
        if (alive != null) {
            alive.showProgress()
            // On success the view is told the profile was updated, and the returned profile is not
            // used. Any exception goes to handleMonopolyException.
            interactor.updateProfileWithOptIns(customerProfile) { profile, exception ->
                if (exception == null) {
                    alive.onProfileUpdated()
                } else {
                    handleMonopolyException(exception)
                }
            }
        }
    }

    private fun getFilteredCustomerProfileAcceptancePolicies(customerProfile: CustomerProfile) {
        // Subscriptions are read from the interactor's profile rather than the argument, then set
        // back onto the argument as a RealmList.
        val monopolyCustomerSubscription = DataSourceHelper.getAccountProfileInteractor().profile.subscriptions

        if (AppCoreUtils.isNotEmpty(monopolyCustomerSubscription)) {
            updateMonoPolyCustomerSubscription(monopolyCustomerSubscription)
            customerProfile.setSubscriptions(monopolyCustomerSubscription as RealmList<CustomerSubscription>)
        }
        // A missing or empty policy list is replaced by a new CustomerPolicy holding an empty
        // RealmList. Otherwise the list is rebuilt without repeated types.
        if (customerProfile.policy == null || AppCoreUtils.isEmpty(customerProfile.policy.policies)) {
            val customerPolicy: CustomerPolicy = CustomerPolicy()
            customerPolicy.setPolicies(RealmList())
            customerProfile.policy = customerPolicy
        } else {
            customerProfile.policy.setPolicies(removeDuplicatePolicies(customerProfile.policy.policies as RealmList<AcceptancePolicy>))
        }
    }

    private fun updateMonoPolyCustomerSubscription(subscriptionList: List<CustomerSubscription>) {
        // Only the first subscription with id "20" is changed; if none matches, nothing is.
        subscriptionList.indices
                .firstOrNull { "20" == subscriptionList[it].subscriptionId }
                ?.let { subscriptionList[it].optInStatus = "Y" }
    }

    private fun handleMonopolyException(exception: McDException) {
        val alive = aliveView
        if (alive != null) {
            val message: String = McDMiddlewareError.getLocalizedMessage(exception)
            // MonopolyActivityView is tested first, so a view of both types takes that branch. Any
            // other view shows nothing, but the exception is still reported.
            if (alive is MonopolyActivityView) {
                (alive as MonopolyActivityView).showErrorNotification(message, false, true, AlertType.WARNING)
            } else if (alive is MonopolyTnCView) {
                (alive as MonopolyTnCView).showErrorNotification(message, false, true, AlertType.WARNING)
            }
            PerfAnalyticsInteractor.getInstance().reportException(exception, message)
        }
    }

    /**
     * It ensures to remove duplicate policy from the list of policies
     */
    private fun removeDuplicatePolicies(policy: RealmList<AcceptancePolicy>): RealmList<AcceptancePolicy> {
        val filteredAcceptancePolicies: RealmList<AcceptancePolicy> = RealmList()
        McDLog.debug("Available Policies", policy.size)

        // The first policy is added as is; each later one keeps its order and is added only if its
        // type is new. Example: types 3, 2, 3 give 3, 2.
        policy.forEach {
            if (AppCoreUtils.isEmpty(filteredAcceptancePolicies)) {
                filteredAcceptancePolicies.add(it)
            } else {
                addFilteredPolicies(filteredAcceptancePolicies, it)
            }
        }
        McDLog.debug("Filtered Policies", filteredAcceptancePolicies.size)
        return filteredAcceptancePolicies
    }

    private fun addFilteredPolicies(filteredAcceptancePolicies: RealmList<AcceptancePolicy>,
                                    acceptancePolicy: AcceptancePolicy) {
        var isAdded: Boolean = false
        // isAdded becomes true when any kept policy already has this type, so the policy is
        // appended only when no match exists.
        filteredAcceptancePolicies
                .indices
                .filter {
                    filteredAcceptancePolicies[it].type
                            .equals(acceptancePolicy.type)
                }
                .forEach {
                    isAdded = true
                    return@forEach
                }
        if (!isAdded) {
            filteredAcceptancePolicies.add(acceptancePolicy)
        }
    }

    private fun updateTermsAndConditions(customerProfile: CustomerProfile) {
        val policies = customerProfile.policy.policies
        // return inside the inline forEach leaves the whole method, so only the first type "3"
        // policy is updated and no new one is appended.
        policies.forEach {
            if (it.type.equals("3")) {
                it.acceptanceInd = "Y"
                it.expired = "N"
                customerProfile.policy.setPolicies(policies as RealmList<AcceptancePolicy>)
                return
            }
        }
        val policy: AcceptancePolicy = AcceptancePolicy()
        policy.type = "3"
        policy.acceptanceInd = "Y"
        policy.expired = "N"
        customerProfile.policy.policies.add(policy)
    }

    private fun updateProfileWithAgeVerification(customerProfile: CustomerProfile) {
        val policies = customerProfile.policy.policies
        if (!policies.isEmpty()) {
            policies.forEach {
                // Works like updateTermsAndConditions for type "2": the first match is updated and
                // the method returns; otherwise a new policy is appended below.
                if (it.type.equals("2")) {
                    it.acceptanceInd = "Y"
                    it.expired = "N"
                    customerProfile.policy.setPolicies(policies as RealmList<AcceptancePolicy>)
                    return
                }
            }
        }
        val policy: AcceptancePolicy = AcceptancePolicy()
        policy.type = "2"
        policy.acceptanceInd = "Y"
        policy.expired = "N"
        customerProfile.policy.policies.add(policy)
    }
}
