/*
 * Holds lazily created LiveData holders for delivery UI state: the shown fragment, launch screen,
 * location card, partner-app availability and a fulfillment-screen error flag. Each getter returns
 * its backing field if set, otherwise creates a holder, stores it and returns it, so all callers
 * share one instance. launchingEtaFee goes through the fragment-state getter, so it works even
 * before anything has observed that holder.
 */
package com.ralnotra.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.LaunchScreen
import com.ralnotra.delivery.model.LaunchLocationCardState

open class DeliveryStateVM : ViewModel() {

    /**
     * Backing fields are public and start null; setting one to null makes the next getter create a
     * new holder, and observers of the old holder stop getting updates.
     */
    @JvmField
    var fragmentState: MutableLiveData<FragmentState>? = null
    @JvmField
    var launchScreen: MutableLiveData<LaunchScreen>? = null
    @JvmField
    var locationCardState: MutableLiveData<LaunchLocationCardState>? = null
    @JvmField
    var partnerAppAvailable: MutableLiveData<Boolean>? = null
    @JvmField
    var fulfillmentScreenErrorFlow: MutableLiveData<Boolean>? = null

    // Each live data holder is created on first access.
    open fun getDeliveryLiveFragmentState(): MutableLiveData<FragmentState> {
        val state = fragmentState
        // Returning from inside also keeps the stored holder instead of replacing it.
        state?.also { return it }
        return MutableLiveData<FragmentState>().also { fragmentState = it }
    }

    open fun getDeliveryLiveLaunchScreen(): MutableLiveData<LaunchScreen> {
        val screen = launchScreen
        screen?.also { return it }
        return MutableLiveData<LaunchScreen>().also { launchScreen = it }
    }

    open fun getLocationStateMutableLiveData(): MutableLiveData<LaunchLocationCardState> {
        val cardState = locationCardState
        cardState?.also { return it }
        return MutableLiveData<LaunchLocationCardState>().also { locationCardState = it }
    }

    open val deliveryPartnerAppAvailable: MutableLiveData<Boolean>
        get() {
            val partnerApp = partnerAppAvailable
            partnerApp?.also { return it }
            return MutableLiveData<Boolean>().also { partnerAppAvailable = it }
        }

    open fun launchingEtaFee() {
        // LiveData.setValue must run on the main thread.
        getDeliveryLiveFragmentState().setValue(FragmentState.ETA_FEE_FRAGMENT)
    }

    open val deliveryFulfillmentScreenErrorFlow: MutableLiveData<Boolean>
        get() {
            val errorFlow = fulfillmentScreenErrorFlow
            errorFlow?.also { return it }
            return MutableLiveData<Boolean>().also { fulfillmentScreenErrorFlow = it }
        }
}
