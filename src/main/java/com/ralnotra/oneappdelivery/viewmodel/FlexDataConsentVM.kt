/*
 * Records a customer's acceptance of one of two policy types on the cached account profile, sends
 * the updated profile to the server, and exposes loader, success and error state as LiveData. Each
 * click handler reads the cached profile and either marks an existing AcceptancePolicy or appends
 * a new one (type 6 for the door handler, type 5 for the other). It then writes the policy back
 * onto the profile, turns the loader on and calls updateCustomerProfile. That call observes the
 * result on the main thread, turns the loader off and posts either "success" or a localized error
 * message.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

// Execution of each member is reported to telemetry by the AspectLogging aspect.
class FlexDataConsentVM : ViewModel() {

    /**
     * Holds each profile-update observer so that onCleared can dispose any request still in
     * flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created lazily by getApiErrorMessage, and every write goes through that getter, so it is not
     * read while null.
     */
    private var apiErrorMessage: MutableLiveData<String>? = null
    private val showLoader = MutableLiveData<Boolean>()
    private var apiSuccessMessage: MutableLiveData<String>? = null

    fun handleDoorTncAcceptButtonClick() {
        val accountInteractor = DataSourceHelper.getAccountProfileInteractor()
        val customerProfile = accountInteractor.profile
        // Without a cached profile nothing happens: no loader, no request, no message.
        customerProfile?.let {
            // A profile with no policy gets a fresh CustomerPolicy, whose empty list sends it down
            // the add-new path.
            val customerPolicy: CustomerPolicy = customerProfile.policy ?: CustomerPolicy()
            if (!ListUtils.isEmpty(customerPolicy.policies)) {
                setDoorPolicy(customerPolicy)
            } else {
                addDoorNewPolicy(customerPolicy)
            }
            // Assigning it back makes a newly created CustomerPolicy part of the profile that is
            // sent.
            customerProfile.policy = customerPolicy
            // Cleared by whichever observer callback runs in updateCustomerProfile.
            showLoader.value = true
            updateCustomerProfile(customerProfile)
        }
    }

    fun handleUberTncAcceptButtonClick() {
        val accountInteractor = DataSourceHelper.getAccountProfileInteractor()
        val customerProfile = accountInteractor.profile
        customerProfile?.let {
            val customerPolicy: CustomerPolicy = customerProfile.policy ?: CustomerPolicy()
            if (!ListUtils.isEmpty(customerPolicy.policies)) {
                setPolicy(customerPolicy)
            } else {
                addNewPolicy(customerPolicy)
            }
            customerProfile.policy = customerPolicy
            showLoader.value = true
            updateCustomerProfile(customerProfile)
        }
    }

    /**
     * Only the first entry whose type parses to 6 is set to accepted "Y" and expired "N", and any
     * later type 6 entries are left unchanged. If no entry matches, a type "6" entry is appended.
     * A type string that is not numeric makes toInt throw NumberFormatException.
     */
    fun setDoorPolicy(policy: CustomerPolicy) {
        var policyAdded = false
        for (acceptancePolicy in policy.policies) {
            if (acceptancePolicy.type.toInt() == 6) {
                acceptancePolicy.acceptanceInd = "Y"
                acceptancePolicy.setExpired("N")
                policyAdded = true
                break
            }
        }
        if (!policyAdded) {
            addDoorNewPolicy(policy)
        }
    }

    /**
     * Appends a type "6" entry marked "Y" without looking for an existing one and without setting
     * its expired flag. An empty policy list is first replaced with a new RealmList.
     */
    fun addDoorNewPolicy(policy: CustomerPolicy?) {
        var policy = policy
        if (policy == null) {
            policy = CustomerPolicy()
        }
        if (AppCoreUtils.isEmpty(policy.policies)) {
            policy.policies = RealmList()
        }
        val acceptancePolicyData = AcceptancePolicy()
        acceptancePolicyData.type = "6"
        acceptancePolicyData.acceptanceInd = "Y"
        policy.policies.add(acceptancePolicyData)
    }

    /**
     * Returns the same instance on every call after the first.
     */
    fun getApiErrorMessage(): MutableLiveData<String> {
        if (apiErrorMessage == null) {
            apiErrorMessage = MutableLiveData()
        }
        return apiErrorMessage!!
    }

    fun getApiSuccessMessage(): MutableLiveData<String> {
        if (apiSuccessMessage == null) {
            apiSuccessMessage = MutableLiveData<String>()
        }
        return apiSuccessMessage!!
    }

    fun getShowLoader(): MutableLiveData<Boolean> {
        return showLoader
    }

    /**
     * Disposing stops a pending update's callbacks from writing to LiveData after the ViewModel is
     * gone.
     */
    public override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Works like setDoorPolicy but for type 5. With entry types [3, 5], the type 5 entry becomes
     * "Y" and not expired, and nothing is appended. With types [3], a new type "5" entry is added.
     */
    fun setPolicy(policy: CustomerPolicy) {
        var policyAdded = false
        for (acceptancePolicy in policy.policies) {
            if (acceptancePolicy.type.toInt() == 5) {
                acceptancePolicy.acceptanceInd = "Y"
                acceptancePolicy.setExpired("N")
                policyAdded = true
                break
            }
        }
        if (!policyAdded) {
            addNewPolicy(policy)
        }
    }

    fun addNewPolicy(policy: CustomerPolicy?) {
        var policy = policy
        if (policy == null) {
            policy = CustomerPolicy()
        }
        if (AppCoreUtils.isEmpty(policy.policies)) {
            policy.policies = RealmList()
        }
        val acceptancePolicyData = AcceptancePolicy()
        acceptancePolicyData.type = "5"
        acceptancePolicyData.acceptanceInd = "Y"
        policy.policies.add(acceptancePolicyData)
    }

    /**
     * The callbacks set LiveData values directly, which must happen on the main thread, so the
     * result is observed on AndroidSchedulers.mainThread(). The observer is added to disposables
     * before subscribing so that onCleared covers it.
     */
    fun updateCustomerProfile(customerProfile: CustomerProfile?) {
        val coreObserver: CoreObserver<HashMapResponse> = object : CoreObserver<HashMapResponse>() {
            override fun onResponse(response: HashMapResponse) {
                showLoader.value = false
                getApiSuccessMessage().value = "success"
            }

            override fun onError(exception: McDException) {
                showLoader.value = false
                PerfAnalyticsInteractor.getInstance().reportException(exception, "")
                getApiErrorMessage().value = McDMiddlewareError.getLocalizedMessage(exception)
            }
        }
        disposables.add(coreObserver)
        DataSourceHelper.getAccountProfileInteractor().updateCustomerProfile(customerProfile).observeOn(AndroidSchedulers.mainThread())
            .subscribe(coreObserver)
    }
}
