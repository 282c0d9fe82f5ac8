/*
 * Decides whether check-in and geofence notifications may fire, and records which ones already
 * have, keeping that state in the local cache under string keys. Every public method builds an
 * AspectJ join point from a static part set up in the companion. It then calls a static advice
 * function, which runs the matching body function and afterwards logs the join point and its
 * result through the telemetry manager, if one exists. The bodies read cached flags such as
 * "isInside" and "APP_RESTARTED", and keep two separate cached lists of check-in codes for
 * notifications already handled. handleOrderNotification and isLoggedInUserWithPendingOrder call
 * other public methods of this class rather than their bodies, so each of those inner calls is
 * logged as its own join point.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Intent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.concurrent.TimeUnit
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The instance holds only the location client. All logic lives in companion functions that take
 * the instance as their first argument, so overriding an open method here replaces both the body
 * call and its telemetry logging.
 */
open class GeofenceManagerExtended {
    @JvmField
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Stores the order's check-in code in the list that checkIfNotificationShown reads. An order
     * without a base cart leaves the cache unchanged.
     */
    open fun addOrderToNotificationList(order: Order) {
        val point = Factory.makeJP(tjpAddOrderToNotificationList, this, this, order)
        addOrderToNotificationList_aroundBody3_advice(this, order, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This overload takes a numeric store ID and compares it with the cached last nearest store ID
     * under the plain key. Its static part is separate from the overload that takes an OrderInfo.
     */
    open fun canSendNotificationToStore(storeID: Long): Boolean {
        val point = Factory.makeJP(tjpCanSendNotificationToStore, this, this, Conversions.longObject(storeID))
        return Conversions.booleanValue(canSendNotificationToStore_aroundBody11_advice(this, storeID, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * If listOfRecentOrder is null, the body loads the cached list instead. A non-null list, even
     * an empty one, is searched as given and the cache is not read.
     */
    open fun checkIfNotificationShown(checkInCode: String?, listOfRecentOrder: List<String>?): Boolean {
        val point = Factory.makeJP(tjpCheckIfNotificationShown, this, this, checkInCode, listOfRecentOrder)
        return Conversions.booleanValue(checkIfNotificationShown_aroundBody5_advice(this, checkInCode, listOfRecentOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The body returns an Int, which the advice boxes and Conversions.intValue unboxes here.
     */
    open fun getPriority(accuracyDesired: String): Int {
        val point = Factory.makeJP(tjpGetPriority, this, this, accuracyDesired)
        return Conversions.intValue(getPriority_aroundBody15_advice(this, accuracyDesired, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reached from handleOrderNotification through this entry point rather than its body function,
     * so the attended branch is logged separately from the dispatch.
     */
    fun handleOrderAttendedNotification(customerOrder: Order) {
        val point = Factory.makeJP(tjpHandleOrderAttendedNotification, this, this, customerOrder)
        handleOrderAttendedNotification_aroundBody19_advice(this, customerOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Always ends in exactly one of the attended or unattended handlers, chosen by the order's
     * status.
     */
    open fun handleOrderNotification(fcOrder: Order) {
        val point = Factory.makeJP(tjpHandleOrderNotification, this, this, fcOrder)
        handleOrderNotification_aroundBody17_advice(this, fcOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Unlike the attended path, this path posts at most one notification per check-in code,
     * tracked in the "FC_POST_NOTIFICATION" cache list.
     */
    fun handleOrderUnAttendedNotification(customerOrder: Order) {
        val point = Factory.makeJP(tjpHandleOrderUnAttendedNotification, this, this, customerOrder)
        handleOrderUnAttendedNotification_aroundBody21_advice(this, customerOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Callers must run this before reading mFusedLocationProviderClient, which stays null until
     * then. Repeated calls keep the first client.
     */
    open fun initializeApiClient() {
        val point = Factory.makeJP(tjpInitializeApiClient, this, this)
        initializeApiClient_aroundBody1_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the cached "APP_RESTARTED" flag, or false when it has never been stored.
     */
    fun isAppKilled(): Boolean {
        val point = Factory.makeJP(tjpIsAppKilled, this, this)
        return Conversions.booleanValue(isAppKilled_aroundBody29_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True once the configured tracking window after the last order has passed. It is also true
     * when no order time is recorded, provided the configuration carries a timeout.
     */
    open fun isCheckInTrackingTimeOut(foundationalCheckInConfiguration: FoundationalCheckInConfiguration?): Boolean {
        val point = Factory.makeJP(tjpIsCheckInTrackingTimeOut, this, this, foundationalCheckInConfiguration)
        return Conversions.booleanValue(isCheckInTrackingTimeOut_aroundBody23_advice(this, foundationalCheckInConfiguration, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Combines a cached flag with the live device location setting, so the result can change
     * without the cache changing.
     */
    open fun isInGeoFenceBoundary(): Boolean {
        val point = Factory.makeJP(tjpIsInGeoFenceBoundary, this, this)
        return Conversions.booleanValue(isInGeoFenceBoundary_aroundBody7_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Composed from userLoggedAndCartNonNull and isAppKilled, both called through their logged
     * entry points.
     */
    open fun isLoggedInUserWithPendingOrder(pendingOrder: OrderInfo?): Boolean {
        val point = Factory.makeJP(tjpIsLoggedInUserWithPendingOrder, this, this, pendingOrder)
        return Conversions.booleanValue(isLoggedInUserWithPendingOrder_aroundBody25_advice(this, pendingOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * A null store is allowed and produces a broadcast whose store extras are null.
     */
    open fun notifyBoundaryEvent(store: Restaurant?) {
        val point = Factory.makeJP(tjpNotifyBoundaryEvent, this, this, store)
        notifyBoundaryEvent_aroundBody13_advice(this, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Checks that an order is present, that it has a checked-out order, and that the user is
     * logged in.
     */
    fun userLoggedAndCartNonNull(pendingOrder: OrderInfo?): Boolean {
        val point = Factory.makeJP(tjpUserLoggedAndCartNonNull, this, this, pendingOrder)
        return Conversions.booleanValue(userLoggedAndCartNonNull_aroundBody27_advice(this, pendingOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * This overload takes the pending order and a string store ID and reads a per-store cache
     * entry, not the plain key used by the Long overload.
     */
    open fun canSendNotificationToStore(pendingOrder: OrderInfo?, storeID: String?): Boolean {
        val point = Factory.makeJP(tjpCanSendNotificationToStoreWithInfo, this, this, pendingOrder, storeID)
        return Conversions.booleanValue(canSendNotificationToStore_aroundBody9_advice(this, pendingOrder, storeID, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Each method has a pair of functions here: a body function holding its logic, and an advice
     * function that wraps the body with telemetry logging. Both take the owning instance
     * explicitly, since they are static.
     */
    companion object {
        // Static join point parts used by the logging aspect
        lateinit var tjpInitializeApiClient: JoinPoint.StaticPart
        lateinit var tjpAddOrderToNotificationList: JoinPoint.StaticPart
        lateinit var tjpCheckIfNotificationShown: JoinPoint.StaticPart
        lateinit var tjpIsInGeoFenceBoundary: JoinPoint.StaticPart
        lateinit var tjpCanSendNotificationToStoreWithInfo: JoinPoint.StaticPart
        lateinit var tjpCanSendNotificationToStore: JoinPoint.StaticPart
        lateinit var tjpNotifyBoundaryEvent: JoinPoint.StaticPart
        lateinit var tjpGetPriority: JoinPoint.StaticPart
        lateinit var tjpHandleOrderNotification: JoinPoint.StaticPart
        lateinit var tjpHandleOrderAttendedNotification: JoinPoint.StaticPart
        lateinit var tjpHandleOrderUnAttendedNotification: JoinPoint.StaticPart
        lateinit var tjpIsCheckInTrackingTimeOut: JoinPoint.StaticPart
        lateinit var tjpIsLoggedInUserWithPendingOrder: JoinPoint.StaticPart
        lateinit var tjpUserLoggedAndCartNonNull: JoinPoint.StaticPart
        lateinit var tjpIsAppKilled: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialised, so every lateinit static part is assigned
         * before any wrapper can build a join point. Reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            preClinit()
        }

        /**
         * Each static part pairs the "method-execution" kind with a signature built from strings:
         * modifiers, name, declaring type, colon-separated parameter types and names, exceptions
         * and return type. These strings are only descriptive, and must be edited by hand whenever
         * a method's signature changes.
         */
        @JvmStatic
        fun preClinit() {
            // Every static part made by this factory is tied to the file name and class given
            // here.
            val factory = Factory("GeofenceManagerExtended.java", GeofenceManagerExtended::class.java)
            tjpInitializeApiClient = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "initializeApiClient", "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "", "", "", "void"), 44)
            tjpAddOrderToNotificationList = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "addOrderToNotificationList",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "order", "", "void"), 56)
            tjpHandleOrderUnAttendedNotification = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleOrderUnAttendedNotification",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "customerOrder", "", "void"), 188)
            tjpIsCheckInTrackingTimeOut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "isCheckInTrackingTimeOut",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration",
                            "foundationalCheckInConfiguration", "", "boolean"), 214)
            tjpIsLoggedInUserWithPendingOrder = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "isLoggedInUserWithPendingOrder",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo", "pendingOrder", "", "boolean"), 234)
            tjpUserLoggedAndCartNonNull = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "userLoggedAndCartNonNull",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo", "pendingOrder", "", "boolean"), 245)
            tjpIsAppKilled = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isAppKilled", "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended", "", "",
                            "", "boolean"), 256)
            tjpCheckIfNotificationShown = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "checkIfNotificationShown",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended", "java.lang.String:java.util.List",
                            "checkInCode:listOfRecentOrder", "", "boolean"), 74)
            tjpIsInGeoFenceBoundary = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isInGeoFenceBoundary", "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "", "", "", "boolean"), 93)
            // Both canSendNotificationToStore overloads share a name, so only the parameter
            // strings tell their static parts apart. Here they are OrderInfo and String; for the
            // other overload they are long.
            tjpCanSendNotificationToStoreWithInfo = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "canSendNotificationToStore",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo:java.lang.String",
                            "pendingOrder:storeID", "", "boolean"), 105)
            tjpCanSendNotificationToStore = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "canSendNotificationToStore",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended", "long", "storeID", "", "boolean"), 120)
            tjpNotifyBoundaryEvent = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "notifyBoundaryEvent", "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "store", "", "void"), 133)
            tjpGetPriority = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getPriority", "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "java.lang.String", "accuracyDesired", "", "int"), 151)
            tjpHandleOrderNotification = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "handleOrderNotification",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "fcOrder", "", "void"), 164)
            tjpHandleOrderAttendedNotification = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleOrderAttendedNotification",
                            "com.ralnotra.mcdcoreapp.common.util.GeofenceManagerExtended",
                            "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "customerOrder", "", "void"), 178)
        }

        /**
         * Asks Play services for a fused location client bound to the application context.
         */
        @JvmStatic
        fun initializeApiClient_aroundBody0(geofenceManagerExtended: GeofenceManagerExtended, joinPoint: JoinPoint) {
            // The null check makes repeated calls harmless: a client assigned earlier, even one
            // set directly on the field, is kept.
            if (geofenceManagerExtended.mFusedLocationProviderClient == null) {
                geofenceManagerExtended.mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ApplicationContext.getAppContext())
            }
        }

        /**
         * Void bodies have no result, so the advice logs null and returns null. The body runs
         * first, so if it throws, nothing is logged for that call.
         */
        @JvmStatic
        fun initializeApiClient_aroundBody1_advice(geofenceManagerExtended: GeofenceManagerExtended, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            initializeApiClient_aroundBody0(geofenceManagerExtended, proceedingJoinPoint)
            // The telemetry manager may be absent. Logging is then skipped and the call still
            // completes normally.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Loads the stored list, with an empty list as default, appends the code and writes the
         * whole list back under the same key.
         */
        @JvmStatic
        fun addOrderToNotificationList_aroundBody2(geofenceManagerExtended: GeofenceManagerExtended, order: Order, joinPoint: JoinPoint) {
            val listOfRecentOrder = LocalCacheManager.getInstance().getList("RECENT_FOUNDATIONAL_ORDERS_NOTIF_SHOWN", ArrayList<String>(), String::class.java)
            // Codes are appended without a duplicate check. Two calls for the same order store the
            // code twice, which checkIfNotificationShown tolerates because it stops at the first
            // match.
            if (order.baseCart != null) {
                listOfRecentOrder.add(order.baseCart!!.checkInCode)
                LocalCacheManager.getInstance().putObject("RECENT_FOUNDATIONAL_ORDERS_NOTIF_SHOWN", listOfRecentOrder)
            }
        }

        @JvmStatic
        fun addOrderToNotificationList_aroundBody3_advice(geofenceManagerExtended: GeofenceManagerExtended, order: Order, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addOrderToNotificationList_aroundBody2(geofenceManagerExtended, order, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun checkIfNotificationShown_aroundBody4(geofenceManagerExtended: GeofenceManagerExtended, checkInCode: String?, listOfRecentOrder: List<String>?, joinPoint: JoinPoint): Boolean {
            // The cache key matches the one addOrderToNotificationList writes, so codes recorded
            // there are found here.
            val orderList = listOfRecentOrder ?: LocalCacheManager.getInstance().getList("RECENT_FOUNDATIONAL_ORDERS_NOTIF_SHOWN", ArrayList<String>(), String::class.java)
            for (listValues in orderList) {
                // A null checkInCode never equals a stored String, so it yields false. An empty
                // list also yields false.
                if (listValues.equals(checkInCode)) {
                    return true
                }
            }

            return false
        }

        /**
         * The Boolean result is boxed so that every advice can share the Any? return type. The
         * public wrapper unboxes it with Conversions.booleanValue.
         */
        @JvmStatic
        fun checkIfNotificationShown_aroundBody5_advice(geofenceManagerExtended: GeofenceManagerExtended, checkInCode: String?, listOfRecentOrder: List<String>?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(checkIfNotificationShown_aroundBody4(geofenceManagerExtended, checkInCode, listOfRecentOrder, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        @JvmStatic
        fun isInGeoFenceBoundary_aroundBody6(geofenceManagerExtended: GeofenceManagerExtended, joinPoint: JoinPoint): Boolean {
            // Both conditions must hold. With location services off the result is false, even when
            // the cached "isInside" flag is true; an absent flag also counts as false.
            return (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isInside", false) && McdLocationManager.isLocationEnabled())
        }

        @JvmStatic
        fun isInGeoFenceBoundary_aroundBody7_advice(geofenceManagerExtended: GeofenceManagerExtended, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(isInGeoFenceBoundary_aroundBody6(geofenceManagerExtended, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        @JvmStatic
        fun canSendNotificationToStore_aroundBody8(geofenceManagerExtended: GeofenceManagerExtended, pendingOrder: OrderInfo?, storeID: String?, joinPoint: JoinPoint): Boolean {
            // The key is the store ID followed by the suffix, giving each store its own entry,
            // with "-1" as default. If the lookup yields null, the method returns true without
            // looking at the order.
            val lastNearByStoreID = DataSourceHelper.getLocalCacheManagerDataSource().getString(storeID.plus("LAST_NEAREST_STORE_ID"), "-1")
                    ?: return true
            // For example, with check-in code "AB12" and storeID "55", the cached value is
            // compared with "AB12 - 55". A match returns false, and any other value returns true,
            // as long as the order exists and its code is not empty.
            return (pendingOrder != null && AppCoreUtils.isNotEmpty(pendingOrder.getCheckInCode())
                            && !lastNearByStoreID.equals(pendingOrder.getCheckInCode().plus(" - ").plus(storeID)))
        }

        @JvmStatic
        fun canSendNotificationToStore_aroundBody9_advice(geofenceManagerExtended: GeofenceManagerExtended, pendingOrder: OrderInfo?, storeID: String?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(canSendNotificationToStore_aroundBody8(geofenceManagerExtended, pendingOrder, storeID, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        /**
         * Unlike the string overload, this reads the single shared "LAST_NEAREST_STORE_ID" entry
         * and ignores any order.
         */
        @JvmStatic
        fun canSendNotificationToStore_aroundBody10(geofenceManagerExtended: GeofenceManagerExtended, storeID: Long, joinPoint: JoinPoint): Boolean {
            val lastNearByStoreID = DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_ID", "-1")
            // For example, storeID 0 always gives false. If the cache holds "123", storeID 123
            // gives false and storeID 456 gives true. With nothing cached, the "-1" default
            // matches no ID except -1.
            return (storeID != 0L && !lastNearByStoreID.equals(storeID.toString()))
        }

        @JvmStatic
        fun canSendNotificationToStore_aroundBody11_advice(geofenceManagerExtended: GeofenceManagerExtended, storeID: Long, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(canSendNotificationToStore_aroundBody10(geofenceManagerExtended, storeID, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        /**
         * Saves the store name and then broadcasts the boundary intent, so receivers of the
         * broadcast can already read the saved name.
         */
        @JvmStatic
        fun notifyBoundaryEvent_aroundBody12(geofenceManagerExtended: GeofenceManagerExtended, store: Restaurant?, joinPoint: JoinPoint) {
            DataSourceHelper.getHomeHelper().saveStoreName(store)

            // The same string serves as the intent action and as a boolean extra set to true.
            var status = Intent("com.ralnotra.filter.POD")
            status.putExtra("com.ralnotra.filter.POD", true)
            // A non-null store sets BOUNDARY_EXITED to true and fills the store ID and first
            // address line. A null store sends false and null for both store extras.
            status.putExtra("BOUNDARY_EXITED", store != null)
            status.putExtra("POD_STORE", if (store != null) store.id else null)
            status.putExtra("POD_STORE_NAME", if (store != null) store.address.addressLine1 else null)

            // Receivers registered for the "com.ralnotra.filter.POD" action get this intent.
            NotificationCenter
                    .getInstance()
                    .broadcast(status)
        }

        /**
         * notifyBoundaryEvent returns nothing, so telemetry receives null as the result.
         */
        @JvmStatic
        fun notifyBoundaryEvent_aroundBody13_advice(geofenceManagerExtended: GeofenceManagerExtended, store: Restaurant?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            notifyBoundaryEvent_aroundBody12(geofenceManagerExtended, store, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun getPriority_aroundBody14(geofenceManagerExtended: GeofenceManagerExtended, accuracyDesired: String, joinPoint: JoinPoint): Int {
            // The comparison ignores case, so "high" or "High" gives PRIORITY_HIGH_ACCURACY. Any
            // other text, such as "LOW" or "", gives PRIORITY_BALANCED_POWER_ACCURACY.
            return if (accuracyDesired.equals("HIGH", ignoreCase = true)) LocationRequest.PRIORITY_HIGH_ACCURACY else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        @JvmStatic
        fun getPriority_aroundBody15_advice(geofenceManagerExtended: GeofenceManagerExtended, accuracyDesired: String, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.intObject(getPriority_aroundBody14(geofenceManagerExtended, accuracyDesired, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }


        @JvmStatic
        fun handleOrderNotification_aroundBody16(geofenceManagerExtended: GeofenceManagerExtended, fcOrder: Order, joinPoint: JoinPoint) {
            // Only a status equal to "FinalizedAttended", ignoring case, takes the attended
            // branch. A null status or any other value, such as "Finalized", goes to the
            // unattended handler.
            if (fcOrder.orderStatus?.equals("FinalizedAttended", true) == true) {
                geofenceManagerExtended.handleOrderAttendedNotification(fcOrder)
            } else {
                geofenceManagerExtended.handleOrderUnAttendedNotification(fcOrder)
            }
        }

        @JvmStatic
        fun handleOrderNotification_aroundBody17_advice(geofenceManagerExtended: GeofenceManagerExtended, fcOrder: Order, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleOrderNotification_aroundBody16(geofenceManagerExtended, fcOrder, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleOrderAttendedNotification_aroundBody18(geofenceManagerExtended: GeofenceManagerExtended, customerOrder: Order, joinPoint: JoinPoint) {
            // The true flag marks the attended case. No cached list is consulted, so each call
            // posts a notification.
            DataSourceHelper.getFoundationalOrderManagerHelper().postThankYouNotification(customerOrder, true, ApplicationContext.getAppContext())
        }

        @JvmStatic
        fun handleOrderAttendedNotification_aroundBody19_advice(geofenceManagerExtended: GeofenceManagerExtended, customerOrder: Order, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleOrderAttendedNotification_aroundBody18(geofenceManagerExtended, customerOrder, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleOrderUnAttendedNotification_aroundBody20(geofenceManagerExtended: GeofenceManagerExtended, customerOrder: Order, joinPoint: JoinPoint) {
            // The list is read with a null default and replaced by a new empty list when missing,
            // so the contains check below always has a list to search.
            var listOfOrdersWithNotificationShown: MutableList<String>? = LocalCacheManager.getInstance().getList("FC_POST_NOTIFICATION", null, String::class.java)
            if (listOfOrdersWithNotificationShown == null) {
                listOfOrdersWithNotificationShown = ArrayList()
            }

            // Orders without a base cart are skipped entirely. Otherwise a notification goes out
            // only if the check-in code is not yet in the list.
            if ( (customerOrder.baseCart != null) &&
                    (!listOfOrdersWithNotificationShown.contains(customerOrder.baseCart!!.checkInCode)) ) {
                    // The notification is posted before the code is recorded. If posting throws,
                    // the code is not saved and a later call will try again.
                    DataSourceHelper.getFoundationalOrderManagerHelper().postThankYouNotification(customerOrder, false, ApplicationContext.getAppContext())
                    listOfOrdersWithNotificationShown.add(customerOrder.baseCart!!.checkInCode)
                    // Writes the whole list back, so later calls see this code and skip the order.
                    LocalCacheManager.getInstance().putObject("FC_POST_NOTIFICATION", listOfOrdersWithNotificationShown)
            }
        }

        @JvmStatic
        fun handleOrderUnAttendedNotification_aroundBody21_advice(geofenceManagerExtended: GeofenceManagerExtended, customerOrder: Order, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleOrderUnAttendedNotification_aroundBody20(geofenceManagerExtended, customerOrder, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun isCheckInTrackingTimeOut_aroundBody22(geofenceManagerExtended: GeofenceManagerExtended, foundationalCheckInConfiguration: FoundationalCheckInConfiguration?, joinPoint: JoinPoint): Boolean {
           val lastOrderTime = DataSourceHelper.getFoundationalOrderManagerHelper().getLastOrderPlacedTime()
           // For example, with the last order at 1,000,000 ms and a 300-second timeout, the
           // deadline is 1,300,000 ms, and at 1,400,000 ms the difference is -100,000, giving
           // true. A null configuration or a null timeout gives false, even when lastOrderTime is
           // 0.
           return ((foundationalCheckInConfiguration != null) &&
                   (foundationalCheckInConfiguration.checkInTrackingTimeOut != null) && // Configuration has checkInTrackingTimeOut data
                   (lastOrderTime == 0L || (lastOrderTime +
                           TimeUnit.SECONDS.toMillis(foundationalCheckInConfiguration.checkInTrackingTimeOut!!.toLong()) - System.currentTimeMillis()
                           < 0) ))
        }

        @JvmStatic
        fun isCheckInTrackingTimeOut_aroundBody23_advice(geofenceManagerExtended: GeofenceManagerExtended, foundationalCheckInConfiguration: FoundationalCheckInConfiguration?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(isCheckInTrackingTimeOut_aroundBody22(geofenceManagerExtended, foundationalCheckInConfiguration, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        /**
         * isAppKilled is checked only when McDActivityCallBacks.isStarted() is false, because of
         * short-circuit evaluation.
         */
        @JvmStatic
        fun isLoggedInUserWithPendingOrder_aroundBody24(geofenceManagerExtended: GeofenceManagerExtended, pendingOrder: OrderInfo?, joinPoint: JoinPoint): Boolean {
            // For example, a logged-in user with a checked-out order gives true while activities
            // are started. With no activity started and "APP_RESTARTED" true, the same user gives
            // false.
            return (geofenceManagerExtended.userLoggedAndCartNonNull(pendingOrder)
                    && (McDActivityCallBacks.isStarted() || !geofenceManagerExtended.isAppKilled()))
        }

        @JvmStatic
        fun isLoggedInUserWithPendingOrder_aroundBody25_advice(geofenceManagerExtended: GeofenceManagerExtended, pendingOrder: OrderInfo?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(isLoggedInUserWithPendingOrder_aroundBody24(geofenceManagerExtended, pendingOrder, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        @JvmStatic
        fun userLoggedAndCartNonNull_aroundBody26(geofenceManagerExtended: GeofenceManagerExtended, pendingOrder: OrderInfo?, joinPoint: JoinPoint): Boolean {
            // Checks run left to right: a null order returns false before hasCheckedOutOrder or
            // the login check is called.
            return ((pendingOrder != null) && pendingOrder.hasCheckedOutOrder()
                    && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn())
        }

        @JvmStatic
        fun userLoggedAndCartNonNull_aroundBody27_advice(geofenceManagerExtended: GeofenceManagerExtended, pendingOrder: OrderInfo?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(userLoggedAndCartNonNull_aroundBody26(geofenceManagerExtended, pendingOrder, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

        /**
         * Reports only the cached flag. This class never writes "APP_RESTARTED".
         */
        @JvmStatic
        fun isAppKilled_aroundBody28(geofenceManagerExtended: GeofenceManagerExtended, joinPoint: JoinPoint): Boolean {
            return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("APP_RESTARTED", false)
        }

        /**
         * This advice backs the non-open isAppKilled, whose result isLoggedInUserWithPendingOrder
         * uses. Each such check therefore logs its own telemetry entry.
         */
        @JvmStatic
        fun isAppKilled_aroundBody29_advice(geofenceManagerExtended: GeofenceManagerExtended, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(isAppKilled_aroundBody28(geofenceManagerExtended, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, proceed)
            return proceed
        }

    }


}
