package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant

/**
 * A point-of-delivery choice screen as the POD selection presenter sees it: the store and check-in
 * code it shows, which delivery points it offers, and the point it settled on.
 */
interface OrderOptimisationPODView {
    fun getCheckInCode(): String?

    fun getPODRestaurant(): Restaurant?

    fun getTableServicePODId(): Int

    fun setTableServicePODId(tableServicePODId: Int)

    fun isInsideAvailable(): Boolean

    fun isDriveThruAvailable(): Boolean

    fun isCurbsideAvailable(): Boolean

    fun isTableServiceAvailable(): Boolean
}
