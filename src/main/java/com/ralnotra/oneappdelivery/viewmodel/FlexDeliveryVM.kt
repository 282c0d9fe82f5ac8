/*
 * Holds the delivery flow's navigation settings, read from the Intent that launched the screen,
 * along with the location card the user picked. updateIntentArguments fills the settings, and the
 * getters only reflect the intent after it has run. Until then they return false, 0 or null. The
 * launch fragment state decides which of the two change flows is active.
 */
package com.ralnotra.oneappdelivery.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.model.LaunchLocationCardState

class FlexDeliveryVM : ViewModel() {
    /**
     * The public vars can also be written directly, outside updateIntentArguments.
     */
    var navigatedFromHome = false
    private var fragmentState: FragmentState? = null
    private var currentLocationCard: LaunchLocationCardState? = null
    var changeAddressFlow = false
    var changeFulfillmentFlow = false
    private var changeAddressRequestCode = 0
    private var toRepopulateAddressEntry: Boolean = false
    private var isFromBasket: Boolean = false
    fun updateIntentArguments(intent: Intent?) {
        // A null intent leaves every field as it was.
        if (intent != null) {
            navigatedFromHome = intent.getBooleanExtra(
                "NAVIGATION_FROM_HOME",
                false
            )
            // If the extra is absent, the state defaults to the address list, which sets
            // changeFulfillmentFlow to true. If the extra is present but holds null, both flow
            // flags end up false.
            fragmentState = if (intent.hasExtra("DELIVERY_LAUNCH_SCREEN_STATE")) {
                intent.getSerializableExtra("DELIVERY_LAUNCH_SCREEN_STATE") as FragmentState?
            } else {
                FragmentState.ADDRESS_LIST_FRAGMENT
            }
            // Both flags compare the same state against different constants, so at most one of
            // them is true.
            changeAddressFlow = fragmentState == FragmentState.ADDRESS_ENTRY_FRAGMENT
            changeFulfillmentFlow = fragmentState == FragmentState.ADDRESS_LIST_FRAGMENT
            // If the extra is missing, the request code stays 0.
            changeAddressRequestCode = intent.getIntExtra(
                "PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS",
                0
            )
            toRepopulateAddressEntry = intent.getBooleanExtra(
                "PUT_EXTRA_TO_REPOPULATE_ADDRESS_ENTRY",
                false
            )
            isFromBasket = intent.getBooleanExtra(
                "PUT_EXTRA_IS_FROM_BASKET",
                false
            )
        }
    }

    /**
     * The card stored here is what getUpdatedCurrentLocationCard returns, and it is null until
     * this is called.
     */
    fun setCurrentLocationCard(cardState: LaunchLocationCardState) {
        currentLocationCard = cardState
    }

    fun getChangeAddressRequestCode(): Int {
        return changeAddressRequestCode
    }

    fun getFragmentState(): FragmentState? {
        return fragmentState
    }

    fun getUpdatedCurrentLocationCard(): LaunchLocationCardState? {
        return currentLocationCard
    }

    fun isChangeAddressFlow(): Boolean {
        return changeAddressFlow
    }

    fun isChangeFulfillmentFlow(): Boolean {
        return changeFulfillmentFlow
    }

    fun isNavigatedFromHomeScreen(): Boolean {
        return navigatedFromHome
    }

    fun toRepopulateAddressEntry(): Boolean {
        return toRepopulateAddressEntry
    }

    /**
     * This replaces the value read from the intent, and a later updateIntentArguments call
     * replaces it again.
     */
    fun setToRepopulateAddressEntry(toRepopulateAddressEntry: Boolean) {
        this.toRepopulateAddressEntry = toRepopulateAddressEntry
    }
}
