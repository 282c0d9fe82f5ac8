/*
 * Keeps delivery-flow flags read from the launching Intent, plus the current location card, as
 * plain fields rather than LiveData. updateIntentArguments fills them in one pass, and the getters
 * and setters expose them afterward. Until it runs with a non-null Intent, every field keeps its
 * default: false, 0 or null.
 */
package com.ralnotra.delivery.viewmodel

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.model.LaunchLocationCardState

open class DeliveryVM : ViewModel() {

    @JvmField
    var navigatedFromHomeScreen: Boolean = false
    @JvmField
    var changeAddressFlow: Boolean = false
    @JvmField
    var changeFulfillmentFlow: Boolean = false
    @JvmField
    var currentLocationCard: LaunchLocationCardState? = null
    @JvmField
    var fragmentState: FragmentState? = null
    @JvmField
    var changeAddressRequestCode: Int = 0
    @JvmField
    var toRepopulateAddressEntry: Boolean = false
    @JvmField
    var fromBasket: Boolean = false

    /**
     * A null Intent leaves every field unchanged.
     */
    open fun updateIntentArguments(intent: Intent?) {
        if (null != intent) {
            navigatedFromHomeScreen = intent.getBooleanExtra("NAVIGATION_FROM_HOME", false)
            // A missing extra defaults to ADDRESS_LIST_FRAGMENT, but an extra that is present and
            // null gives a null state.
            val tempFragmentState = if (intent.hasExtra("DELIVERY_LAUNCH_SCREEN_STATE")) intent.getSerializableExtra(
                "DELIVERY_LAUNCH_SCREEN_STATE") as FragmentState? else FragmentState.ADDRESS_LIST_FRAGMENT
            fragmentState = tempFragmentState
            // At most one of these two flags is true: ADDRESS_ENTRY_FRAGMENT sets only
            // changeAddressFlow, ADDRESS_LIST_FRAGMENT (including the missing-extra default) sets
            // only changeFulfillmentFlow, and any other state leaves both false.
            changeAddressFlow = tempFragmentState == FragmentState.ADDRESS_ENTRY_FRAGMENT
            changeFulfillmentFlow = fragmentState == FragmentState.ADDRESS_LIST_FRAGMENT
            // Reads 0 when the extra is absent, matching the field default.
            changeAddressRequestCode = intent.getIntExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", 0)
            toRepopulateAddressEntry = intent.getBooleanExtra("PUT_EXTRA_TO_REPOPULATE_ADDRESS_ENTRY", false)
            fromBasket = intent.getBooleanExtra("PUT_EXTRA_IS_FROM_BASKET", false)
        }
    }

    /**
     * Only stores the card; it is read back through updatedCurrentLocationCard.
     */
    open fun setCurrentLocationCard(cardState: LaunchLocationCardState?) {
        currentLocationCard = cardState
    }

    open val updatedCurrentLocationCard: LaunchLocationCardState?
        get() = currentLocationCard

    open fun getFragmentState(): FragmentState? {
        return fragmentState
    }

    open val isChangeAddressFlow: Boolean
        get() = changeAddressFlow

    open fun getChangeAddressRequestCode(): Int {
        return changeAddressRequestCode
    }

    open val isChangeFulfillmentFlow: Boolean
        get() = changeFulfillmentFlow
    open val isFromBasket: Boolean
        get() = fromBasket

    /**
     * Overrides the value taken from the Intent; a later updateIntentArguments call replaces it
     * again.
     */
    open fun updateIsFromBasket(isFromBasket: Boolean) {
        fromBasket = isFromBasket
    }

    open val isNavigatedFromHomeScreen: Boolean
        get() = navigatedFromHomeScreen

    open fun toRepopulateAddressEntry(): Boolean {
        return toRepopulateAddressEntry
    }

    open fun setToRepopulateAddressEntry(toRepopulateAddressEntry: Boolean) {
        this.toRepopulateAddressEntry = toRepopulateAddressEntry
    }
}
