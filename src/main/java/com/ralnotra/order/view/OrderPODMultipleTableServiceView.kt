/*
 * Callbacks the table service presenter uses, starting with length limits for the locator, zone
 * and table number inputs. Each limit is set singly or from a restaurant through setFilters. The
 * check-in result comes back as success, with table info, a code and a non-zero total flag, or as
 * an error.
 */
package com.ralnotra.order.view

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.view.BaseView

/** The table service screen (table, zone or locator number) as its presenter sees it. */
interface OrderPODMultipleTableServiceView : BaseView {
    fun getActivityContext(): Activity

    fun setLengthFilterForNumberLocator(pLength: Int)

    fun setZoneNumberLengthFilter(pLength: Int)

    fun setLengthFilterForTableNumber(pLength: Int)

    fun proceedToCVVFlow()

    fun proceedToCashlessCheckInTable()

    fun handleErrorResponse(pOrder: Cart?, pException: McDException?, pResponseErrorInfo: PerfHttpErrorInfo?)

    /**
     * isOrderTotalNonZero lets the view tell a paid order from a zero-total one.
     */
    fun handleCheckInSuccessResponse(tableCheckInInfo: TableService?, checkInCode: String?, isOrderTotalNonZero: Boolean)

    fun setFilters(restaurant: Restaurant)
}
