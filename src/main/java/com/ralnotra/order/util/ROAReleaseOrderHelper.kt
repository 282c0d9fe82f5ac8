/*
 * Sends a checked-out order's release request to the kitchen and builds the pieces of that
 * request. callApiToReleaseOrder reads the POD code stored in the local cache and fills a
 * ReleaseOrderRequest with check-in data, an optional table-service block and a counter flag. It
 * sends the request on an IO thread and handles the result on the main thread. Check-in data is a
 * string of fixed-width decimal fields built by generateCheckInData. A repeating alarm, started by
 * passing false to scheduleAndCancelAlarmForReleaseOrder, sends a broadcast to JobIntentReciever;
 * both outcomes of the release call cancel it.
 */
package com.ralnotra.order.util

import com.ralnotra.orderaop.AspectLoggable

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.JobIntentReciever
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.TableServiceValidator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Has no instance state; every helper sits in the companion and is exposed to Java as a static
 * method.
 */
public class ROAReleaseOrderHelper {

    /**
     * Only writes a debug log; nothing in this class needs an instance.
     */
    constructor() {
        McDLog.debug("ROAReleaseOrderHelper","Un-used Method")
    }

    companion object {
        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun callApiToReleaseOrder() {
            // May be null, in which case the request below is still built but never sent.
            val checkedOutOrder = CartViewModel.getInstance().getCheckedOutOrder()
            // Reads -1 when no POD is stored. -1 matches no branch, so check-in data becomes null
            // and the POD is sent as "-1".
            val currentPod =
                    DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1)
            val orderRequest = ReleaseOrderRequest()
            // Null when there is no current restaurant or the POD is not 0, 4, 6 or 99.
            orderRequest.setCheckInData(prepareCheckInData(currentPod))

            // 99 is the table service POD
            if (currentPod == 99) {
                orderRequest.setTableService(prepareTableServiceBlock())
            }

            // Only PODs 0 and 6 set the food-in-kitchen-for-counter flag, so table service (99)
            // does not set it even though it is sent as POD 0.
            if (currentPod == 0
                    || currentPod == 6) {
                orderRequest.setFoodInKitchenForCounter(true)
            }
            // Table service is released as front counter
            orderRequest.setPod(if (currentPod == 99)
                0.toString() else currentPod.toString())

            val orderDataSource: OrderDataSource = OrderDataSourceConnector()
            if (checkedOutOrder != null) {
                // The order is identified by the base cart's check-in code. Callbacks run on the
                // main thread because observeOn switches to it after the IO work.
                orderDataSource.releaseOrder(orderRequest, checkedOutOrder.getBaseCart().getCheckInCode())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : McDObserver<Order>() {
                            @AspectLoggable("ROAReleaseOrderHelper::onResponse()")
                            override fun onResponse(order: Order) {
                                AppCoreUtils.removeROAReleaseCallInProgressStatus()
                                // Replaces the cached checked-out order with the order the server
                                // returned.
                                CartViewModel.getInstance().setCheckedOutOrder(order)
                                OrderHelperExtended.setPendingOrderForROA(true)
                                OrderHelperExtended.setOrderSentToKitchenForROA(true)
                                NotificationHelper.getInstance().roaOrderCheckoutNotification()
                                // true cancels the repeating release alarm, so no more broadcasts
                                // fire after a success.
                                scheduleAndCancelAlarmForReleaseOrder(true)
                            }

                            @AspectLoggable("ROAReleaseOrderHelper::onError()")
                            override fun onError(e: McDException) {
                                AppCoreUtils.removeROAReleaseCallInProgressStatus()
                                McDLog.error("ROAReleaseOrderHelper", "Exception :: " + e.message)
                                // On failure, stores a flag and an error type derived from the
                                // exception in the local cache instead of surfacing the error
                                // directly.
                                LocalCacheManager.getSharedInstance().putBoolean("ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND", true)
                                LocalCacheManager.getSharedInstance().putValue("ROA_RELEASE_ORDER_ERROR_TYPE", ROACancellationHelper.getErrorTypeBasedOnException(e))
                                // The alarm is cancelled on failure as well.
                                scheduleAndCancelAlarmForReleaseOrder(true)
                            }
                        })
            }
        }

        /**
         * Builds the check-in (QR code) data from store id, POD, location type, location number and sales type
         */
        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun generateCheckInData(storeId: Int, pod: Int, locationType: Int, locationNumber: Int, salesType: Int): String {
            // Field widths are minimums, not limits. For example, store 1234, POD 2, type 0,
            // number 0 and sale type 1 give "0000001234" + "02" + "0" + "00" + "1", which is
            // 0000001234020001. A location number of 999 prints three digits and makes the string
            // longer. Locale.US keeps the digits ASCII.
            return String.format(Locale.US, "%010d%02d%d%02d%d",
                    storeId, pod, locationType, locationNumber, salesType)
        }

        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun getPointOfDistributionName(currentPod: Int): String {
            // POD 99 maps to FRONT_COUNTER, the same as POD 0. Any code not listed falls through
            // to an empty string.
            when (currentPod) {
                0 -> return AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.name
                1 -> return AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.name
                99 -> return AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.name
                4 -> return AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.name
                6 -> return AppCoreConstants.OrderPointOfDistribution.MC_EXPRESS.name
            }
            return ""
        }

        /**
         * Builds the check-in data for the given POD, or null when there is no current restaurant
         */
        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun prepareCheckInData(pod: Int): String? {
            if (StoreHelper.getCurrentRestaurant() != null) {
                if (pod == 0) {
                    return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                            AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
                            0,
                            0,
                            OrderQRCodeSaleType.EAT_IN.integerValue())
                }

                else if (pod == 4) {
                    // The cold kiosk uses location type 4, location number 99 and the take-out
                    // sale type.
                    return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                            AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue(),
                            4,
                            99,
                            OrderQRCodeSaleType.TAKEOUT.integerValue())
                }

                else if (pod == 6) {
                    return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                            AppCoreConstants.OrderPointOfDistribution.MC_EXPRESS.integerValue(),
                            0,
                            0,
                            OrderQRCodeSaleType.UNUSED.integerValue())
                }

                else if (pod == 99) {
                    // Table service uses location type 1 and location number 999, so the
                    // location-number field takes three digits instead of two.
                    return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                            AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
                            1,
                            999,
                            OrderQRCodeSaleType.UNUSED.integerValue())
                }
                else {
                    // Any other POD only logs and returns null.
                    McDLog.debug("ROAReleaseOrderHelper","Un-used default case for Switch")
                }
            }
            return null
        }

        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun prepareCheckInDataForDT(): String {
            // Has no restaurant null check, unlike prepareCheckInData, so `!!` throws a
            // NullPointerException when no restaurant is selected.
            return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                    AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.integerValue(),
                    0,
                    0,
                    OrderQRCodeSaleType.UNUSED.integerValue())
        }

        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun prepareTableServiceBlock(): TableService {
            // `!!` throws if no table service provider is set.
            val tableServiceValidator: TableServiceValidator = TableServiceManager.getTableServiceProvider()!!
            val tableService = TableService()
            val currentRestaurant: Restaurant? = StoreHelper.getCurrentRestaurant()
            if (currentRestaurant != null) {
                // Zone number is checked before locator number, and exactly one of the three ids
                // is set to 999. With no current restaurant, the table service id is used.
                if (tableServiceValidator.isTableServiceWithZoneNumberEnabled((currentRestaurant))) {
                    tableService.setTableServiceZoneId(999)
                } else if (tableServiceValidator.isTableServiceWithLocatorNumberEnabled(currentRestaurant)) {
                    tableService.setTableTagId(999)
                } else {
                    tableService.setTableServiceId(999)
                }
            } else {
                tableService.setTableServiceId(999)
            }
            return tableService
        }

        @JvmStatic
        @AspectLoggable("ROAReleaseOrderHelper")
        fun scheduleAndCancelAlarmForReleaseOrder(isCancelAlarm: Boolean) {
            val intent = Intent(ApplicationContext.getAppContext(), JobIntentReciever::class.java)
            intent.action = "RELEASE_ORDER_TO_KITCHEN"
            intent.putExtra("SERVICE", 444)
            // The same component, action and request code are used every time. PendingIntent
            // matching ignores extras, so the intent built for cancelling matches the one
            // registered by setRepeating.
            val pendingIntent = PendingIntent.getBroadcast(ApplicationContext.getAppContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val alarm = ApplicationContext.getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

            if (isCancelAlarm) {
                alarm.cancel(pendingIntent)
            } else {
                // The first broadcast fires at the current time, then repeats every 5000 ms.
                // RTC_WAKEUP wakes the device for it.
                alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        5000L,pendingIntent)
            }
        }
    }

}
