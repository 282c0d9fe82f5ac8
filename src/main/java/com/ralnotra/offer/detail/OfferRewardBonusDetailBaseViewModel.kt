package com.ralnotra.offer.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base view model of the offer, reward and bonus detail screens (LoyaltyBonusDetailViewModel and
 * the deal detail view model build on it).
 */
open class OfferRewardBonusDetailBaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * What the detail screen has to resolve when the deal does not fit the current order: ask to
     * switch to pickup or to delivery, tell that the deal is not supported there, or that the
     * restaurant's catalog could not be loaded.
     */
    enum class FulfillmentSwitchLiveData {
        SWITCH_TO_PICKUP,
        SWITCH_TO_DELIVERY,
        DEAL_NOT_SUPPORTED,
        RESTAURANT_CATALOG_FAILED
    }
}
