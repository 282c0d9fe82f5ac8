/*
 * Answers the core app's restaurant-module queries and launches this module's store screens,
 * reporting most calls to telemetry. A tracked method builds an AspectJ join point from a static
 * part prepared once in the companion. It passes that join point to a companion WithTelemetry
 * function, which runs a helper that does the real work and then hands the join point and result
 * to the telemetry manager. The public method casts or unboxes the Any? that comes back. Launch
 * calls route a string type to an activity class, the deals flow builds its intent before entering
 * that route, and a few getters call the status utilities directly without tracking.
 */
package com.ralnotra.restaurant.helpers

import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantModuleInteractor
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.restaurant.activity.MockGeofenceActivity
import com.ralnotra.restaurant.activity.MockRestaurantActivity
import com.ralnotra.restaurant.activity.OpenStoreSelectionActivity
import com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity
import com.ralnotra.restaurant.activity.OrderSentMapActivity
import com.ralnotra.restaurant.activity.RestaurantDetailsActivity
import com.ralnotra.restaurant.activity.RestaurantSearchActivity
import com.ralnotra.restaurant.activity.StoreClosePopupActivity
import com.ralnotra.restaurant.activity.StoreSelectionActivity
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.util.StorePickupHelper
import com.ralnotra.restaurant.util.StoreStatusUtil
import io.realm.RealmList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Declares no fields of its own; the order-here flag it reads and writes is kept in
 * RestaurantHelper, so every instance sees the same value. A tracked method that calls another
 * tracked method of this class produces nested telemetry records, with the inner ones recorded
 * first.
 */
class RestaurantModuleImplementation : RestaurantModuleInteractor() {

    /**
     * The status text comes from RestaurantStatusUtil.getRestaurantStatus through
     * readRestaurantStatus; telemetry records the returned string, and the cast to String? also
     * accepts null.
     */
    override fun getRestaurantStatus(restaurant: Restaurant?): String? {
        // The join point carries this as both this and target, plus the restaurant argument, so
        // the record shows which store was asked about.
        val point = Factory.makeJP(getRestaurantStatusPart, this, this, restaurant)
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint; the cast throws ClassCastException unless the object from makeJP
        // implements both interfaces.
        return getRestaurantStatusWithTelemetry(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Open and close timing comes from StoreStatusUtil.calculateStoreOpenCloseTiming;
     * updateFromGeoList calls the same utility, but only this path is recorded by telemetry.
     */
    override fun getStoreStatusInfo(store: Restaurant): StoreStatusInfo? {
        val point = Factory.makeJP(getStoreStatusInfoPart, this, this, store)
        return getStoreStatusInfoWithTelemetry(this, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as StoreStatusInfo?
    }

    /**
     * Reads RestaurantStatusUtil.showStoreHours; the boxed Boolean from the wrapper is unboxed
     * with Conversions.booleanValue.
     */
    override fun showStoreHours(): Boolean {
        val point = Factory.makeJP(showStoreHoursPart, this, this)
        return Conversions.booleanValue(showStoreHoursWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Both routing functions call this when RESTAURANT_SEARCH is launched, and the returned class
     * goes straight to launchActivity.
     */
    fun getRestaurantActivity(): Class<*> {
        val point = Factory.makeJP(getRestaurantActivityPart, this, this)
        return getRestaurantActivityWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Class<*>
    }

    /**
     * Overload for callers that supply an animation type. It routes through routeLaunchByType,
     * which knows two more types than the Boolean overload: STORE_CLOSE_POPUP and
     * OPEN_RESTAURANTS.
     */
    override fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        animType: AppCoreConstants.AnimationType
    ) {
        // requestCode is boxed with Conversions.intObject because makeJP takes an Object array;
        // the argument order matches the parameter list written in launchWithAnimationPart.
        val point = Factory.makeJP(
            launchWithAnimationPart,
            this,
            this,
            arrayOf<Any?>(activityType, intent, context, Conversions.intObject(requestCode), animType)
        )
        // An activityType that no branch matches launches nothing, yet telemetry still records the
        // call with a null result.
        launchWithAnimationWithTelemetry(this, activityType, intent, context, requestCode, animType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Adds the VIEW_STYLE extra only while single-store pickup is enabled. With pickup disabled,
     * null arguments do no harm because applyViewStyleExtra never touches them.
     */
    fun addViewPresentationStyle(
        intent: Intent?,
        animationType: AppCoreConstants.AnimationType?
    ) {
        val point = Factory.makeJP(addViewPresentationStylePart, this, this, intent, animationType)
        addViewPresentationStyleWithTelemetry(this, intent, animationType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Delegates to RestaurantStatusUtil.getAddressLine; getRestaurantAddress below calls a
     * different utility method and is not tracked.
     */
    override fun getAddressLine(restaurant: Restaurant?): String? {
        val point = Factory.makeJP(getAddressLinePart, this, this, restaurant)
        return getAddressLineWithTelemetry(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Not tracked: the address comes straight from RestaurantStatusUtil.getRestaurantAddress, with
     * no join point and no telemetry record.
     */
    override fun getRestaurantAddress(restaurant: Restaurant?): String = RestaurantStatusUtil.getRestaurantAddress(restaurant)

    /**
     * Makes the same utility call as getStoreHours, but this path builds a join point and reports
     * the hours string to telemetry.
     */
    override fun getRestaurantHours(restaurant: Restaurant?): String? {
        val point = Factory.makeJP(getRestaurantHoursPart, this, this, restaurant)
        return getRestaurantHoursWithTelemetry(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Decided by StorePickupHelper.isSingleStorePickupEnabled. This check gates the VIEW_STYLE
     * extra, the choice of search activity and the Boolean launch path, and each of those calls
     * records its own execution of this method.
     */
    override fun isSingleStorePickupEnabled(): Boolean {
        val point = Factory.makeJP(isSingleStorePickupEnabledPart, this, this)
        return Conversions.booleanValue(isSingleStorePickupWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reads RestaurantStatusUtil.showStoreStatus through readStoreStatusEnabled and reports the
     * Boolean.
     */
    override fun isStoreStatusEnabled(): Boolean {
        val point = Factory.makeJP(isStoreStatusEnabledPart, this, this)
        return Conversions.booleanValue(isStoreStatusEnabledWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True only while the order module reports a current restaurant; no join point is built, so
     * telemetry sees nothing of this call.
     */
    override fun canProceedWithoutLocation(): Boolean = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() != null

    /**
     * Overload for callers that pass only whether to animate. It knows six activity types, and it
     * hands RESTAURANT_SEARCH with single-store pickup over to the animation overload.
     */
    override fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        isAnimationRequired: Boolean
    ) {
        // requestCode and isAnimationRequired are boxed so the Object array lines up with
        // launchWithFlagPart, whose signature ends in boolean.
        val point = Factory.makeJP(
            launchWithFlagPart,
            this,
            this,
            arrayOf<Any?>(activityType, intent, context, Conversions.intObject(requestCode), Conversions.booleanObject(isAnimationRequired))
        )
        launchWithFlagWithTelemetry(this, activityType, intent, context, requestCode, isAnimationRequired, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * RestaurantStatusUtil.getNearestFilteredStore does the filtering; the cast to
     * List<Restaurant>? cannot check element types at runtime because of generic erasure.
     */
    override fun getNearestFilteredStore(listOfStores: List<Restaurant>?): List<Restaurant>? {
        val point = Factory.makeJP(getNearestFilteredStorePart, this, this, listOfStores)
        return getNearestFilteredStoreWithTelemetry(this, listOfStores, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Restaurant>?
    }

    /**
     * Reads the shared RestaurantHelper flag that setIsOrderHereAndRestaurantFetched writes.
     */
    override fun isOrderHereAndRestaurantFetched(): Boolean {
        val point = Factory.makeJP(isOrderHereAndRestaurantFetchedPart, this, this)
        return Conversions.booleanValue(isOrderHereWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * getOpenRestaurants and getClosedRestaurantList both delegate here, so each of their calls is
     * recorded under getOpenStoresPart.
     */
    override fun getOpenStores(listOfStores: List<Restaurant>?): List<Restaurant>? {
        val point = Factory.makeJP(getOpenStoresPart, this, this, listOfStores)
        return getOpenStoresWithTelemetry(this, listOfStores, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Restaurant>?
    }

    /** The home dashboard's name for getOpenStores. */
    override fun getOpenRestaurants(restaurants: List<Restaurant>?): List<Restaurant>? = getOpenStores(restaurants)

    /** Today's hours, as the help center and the home cards show them. */
    override fun getStoreHours(restaurant: Restaurant?): String = RestaurantStatusUtil.getRestaurantHours(restaurant)

    /** As the home LaunchHelper decides: with the open-now filter on, closed stores lead to the store-closed popup. */
    override fun shouldShowErrorPopup(): Boolean = DataSourceHelper.getOrderModuleInteractor().isOpenNowFilterEnabled()

    /** Tracked stores were fetched earlier: their open flag is set again from their hours now. */
    override fun updateFromGeoList(restaurants: List<Restaurant>?) {
        // A null list is skipped. A store is flagged open only when its computed status is exactly
        // OPEN; every other status sets the flag to false. The Restaurant objects are changed in
        // place, and no telemetry is recorded.
        restaurants?.forEach { it.isOpen = StoreStatusUtil.calculateStoreOpenCloseTiming(it).status == StoreStatusInfo.StoreCurrentStatus.OPEN }
    }

    /** The stores of the geofenced list open now: the closed-store popup offers them instead. */
    override fun getClosedRestaurantList(restaurants: List<Restaurant>?): List<Restaurant>? = getOpenStores(restaurants)

    override fun is24HourOpen(restaurant: Restaurant?, dayOfTheWeek: Int): Boolean {
        // dayOfTheWeek is boxed with intObject for the argument list; the value itself goes
        // unchanged to RestaurantStatusUtil.is24HourOpen.
        val point = Factory.makeJP(is24HourOpenPart, this, this, restaurant, Conversions.intObject(dayOfTheWeek))
        return Conversions.booleanValue(is24HourOpenWithTelemetry(this, restaurant, dayOfTheWeek, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reads RestaurantStatusUtil.isCurrentStoreClosedAndConfigEnable and reports the Boolean.
     */
    override fun isCurrentStoreClosedAndConfigEnable(): Boolean {
        val point = Factory.makeJP(isCurrentStoreClosedAndConfigEnablePart, this, this)
        return Conversions.booleanValue(isCurrentStoreClosedWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * With single-store pickup on, one call yields six records in this order:
     * isSingleStorePickupEnabled, addViewPresentationStyle, isSingleStorePickupEnabled,
     * getRestaurantActivity, launch, and finally this method. With pickup off, the
     * addViewPresentationStyle step records only the check.
     */
    override fun performParticipatingRestaurants(
        offerInfo: OfferInfo?,
        isDealDetail: Boolean,
        context: Context?
    ) {
        // isDealDetail is boxed so the arguments line up with offerInfo:isDealDetail:context in
        // the static part.
        val point = Factory.makeJP(
            performParticipatingRestaurantsPart,
            this,
            this,
            arrayOf<Any?>(offerInfo, Conversions.booleanObject(isDealDetail), context)
        )
        performParticipatingRestaurantsWithTelemetry(this, offerInfo, isDealDetail, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Writes the shared flag in RestaurantHelper; telemetry gets a null result because the setter
     * returns nothing.
     */
    override fun setIsOrderHereAndRestaurantFetched(isOrderHereAndRestaurantFetched: Boolean) {
        val point = Factory.makeJP(setIsOrderHereAndRestaurantFetchedPart, this, this, Conversions.booleanObject(isOrderHereAndRestaurantFetched))
        setIsOrderHereWithTelemetry(this, isOrderHereAndRestaurantFetched, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Companion initialization builds every static part before any instance method can pass one to
     * makeJP. Each part is created once and reused for every call of its method.
     */
    companion object {
        // Join point descriptors reported to telemetry for each method execution
        @JvmField
        val launchWithFlagPart: JoinPoint.StaticPart

        @JvmField
        val getRestaurantActivityPart: JoinPoint.StaticPart

        /**
         * launchWithFlagPart and launchWithAnimationPart both name the method launch; only the
         * last parameter type in their signatures, boolean or AnimationType, tells the two
         * overloads apart in telemetry.
         */
        @JvmField
        val launchWithAnimationPart: JoinPoint.StaticPart

        @JvmField
        val addViewPresentationStylePart: JoinPoint.StaticPart

        @JvmField
        val getRestaurantHoursPart: JoinPoint.StaticPart

        @JvmField
        val getRestaurantStatusPart: JoinPoint.StaticPart

        @JvmField
        val isStoreStatusEnabledPart: JoinPoint.StaticPart

        @JvmField
        val performParticipatingRestaurantsPart: JoinPoint.StaticPart

        @JvmField
        val showStoreHoursPart: JoinPoint.StaticPart

        @JvmField
        val getAddressLinePart: JoinPoint.StaticPart

        @JvmField
        val isSingleStorePickupEnabledPart: JoinPoint.StaticPart

        @JvmField
        val getStoreStatusInfoPart: JoinPoint.StaticPart

        @JvmField
        val getNearestFilteredStorePart: JoinPoint.StaticPart

        @JvmField
        val is24HourOpenPart: JoinPoint.StaticPart

        @JvmField
        val getOpenStoresPart: JoinPoint.StaticPart

        @JvmField
        val isCurrentStoreClosedAndConfigEnablePart: JoinPoint.StaticPart

        @JvmField
        val isOrderHereAndRestaurantFetchedPart: JoinPoint.StaticPart

        @JvmField
        val setIsOrderHereAndRestaurantFetchedPart: JoinPoint.StaticPart

        /**
         * Every val declared above must be assigned here. The factory ties each static part to
         * this class, and makeMethodSig receives, in order, the modifiers, name, declaring type,
         * parameter types, parameter names, exception types and return type as strings.
         */
        init {
            val factory = Factory("RestaurantModuleImplementation.java", RestaurantModuleImplementation::class.java)
            // Parameter types and names are colon-separated lists; telemetry reports the names
            // written in these strings, which can differ from the parameter names in the code.
            launchWithFlagPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "launch", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "java.lang.String:android.content.Intent:android.content.Context:int:boolean",
                    "activityType:intent:context:requestCode:isAnimationRequired", "", "void"
                ),
                46
            )
            getRestaurantActivityPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getRestaurantActivity",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "", "", "", "java.lang.Class"
                ),
                87
            )
            showStoreHoursPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "showStoreHours", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "",
                    "", "", "boolean"
                ),
                218
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getRestaurantStatusForMultipleStoreSelectionScreen",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"
                ),
                223
            )
            getAddressLinePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getAddressLine", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"
                ),
                228
            )
            isSingleStorePickupEnabledPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "isSingleStorePickupEnabled",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "", "", "", "boolean"
                ),
                238
            )
            getStoreStatusInfoPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getStoreStatusInfo", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "store", "",
                    "com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo"
                ),
                249
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getStatusLocalized", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "java.lang.String", "inputString", "", "java.lang.String"
                ),
                253
            )
            getNearestFilteredStorePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getNearestFilteredStore",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "java.util.List", "store", "",
                    "java.util.List"
                ),
                258
            )
            is24HourOpenPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "is24HourOpen", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int", "restaurant:dayOfWeekId", "",
                    "boolean"
                ),
                263
            )
            getOpenStoresPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getOpenStores", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "java.util.List", "store", "", "java.util.List"
                ),
                274
            )
            isCurrentStoreClosedAndConfigEnablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "isCurrentStoreClosedAndConfigEnable",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "", "", "", "boolean"
                ),
                284
            )
            // The AnimationType parameter is written as AppCoreConstants$AnimationType, the JVM
            // binary name of a nested class, with the dollar sign escaped for the Kotlin string.
            launchWithAnimationPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "launch", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType",
                    "activityType:intent:context:requestCode:animType", "", "void"
                ),
                93
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setStoreOpenClosingTime",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo:java.util.Calendar:java.util.Calendar",
                    "storeStatus:currentTime:nextDayOpeningTime", "", "void"
                ),
                296
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getTodayStoreDateTime",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "long", "offsetTimeInMillis", "",
                    "java.util.Calendar"
                ),
                306
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getTomorrowLongestHours",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int", "restaurant:dayOfWeek", "",
                    "[Ljava.lang.String;"
                ),
                321
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getMilliseconds", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "java.lang.String", "time", "java.text.ParseException", "long"
                ),
                331
            )
            // The getter and the setter of the order-here flag get separate static parts, so reads
            // and writes are reported apart.
            isOrderHereAndRestaurantFetchedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "isOrderHereAndRestaurantFetched",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "", "", "", "boolean"
                ),
                336
            )
            setIsOrderHereAndRestaurantFetchedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setIsOrderHereAndRestaurantFetched",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "boolean",
                    "isOrderHereAndRestaurantFetched", "", "void"
                ),
                341
            )
            // Reported each time the search route adds the view style, and also for direct callers
            // of addViewPresentationStyle.
            addViewPresentationStylePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "addViewPresentationStyle",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "android.content.Intent:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType",
                    "intent:animType", "", "void"
                ),
                139
            )
            getRestaurantHoursPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getRestaurantHours", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"
                ),
                161
            )
            getRestaurantStatusPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getRestaurantStatus", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"
                ),
                166
            )
            isStoreStatusEnabledPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "isStoreStatusEnabled",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation", "", "", "", "boolean"
                ),
                171
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "isStoreHoursEnabled", "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "", "", "", "boolean"
                ),
                176
            )
            performParticipatingRestaurantsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "performParticipatingRestaurants",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:boolean:android.content.Context",
                    "offerInfo:isDealDetail:context", "", "void"
                ),
                182
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getRestaurantReopenTimeString",
                    "com.ralnotra.restaurant.helpers.RestaurantModuleImplementation",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"
                ),
                213
            )
        }

        /**
         * With single-store pickup on, intent and animationType must be non-null, or the !!
         * operators throw NullPointerException before anything is put. Example:
         * ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT puts 2 and NONE puts 3, while
         * ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT falls to the else branch and puts 1.
         */
        @JvmStatic
        fun applyViewStyleExtra(implementation: RestaurantModuleImplementation, intent: Intent?, animationType: AppCoreConstants.AnimationType?, point: JoinPoint ) {
            // Goes through the tracked public method, so telemetry records this check before it
            // records addViewPresentationStyle itself.
            if (implementation.isSingleStorePickupEnabled()) {
                // putExtra replaces any VIEW_STYLE already on the intent, so the last pass through
                // here decides the value.
                intent!!.putExtra(
                    "VIEW_STYLE",
                    when (animationType!!) {
                        AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT -> 2
                        AppCoreConstants.AnimationType.NONE -> 3
                        else -> 1
                    }
                )
            }
        }

        /**
         * Runs the style step first and reports afterwards. If applyViewStyleExtra throws,
         * trackExecution is never reached and the exception propagates to the caller.
         */
        @JvmStatic
        fun addViewPresentationStyleWithTelemetry(implementation: RestaurantModuleImplementation, intent: Intent?, animationType: AppCoreConstants.AnimationType?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            applyViewStyleExtra(implementation, intent, animationType, point)
            // The safe call skips reporting when getTelemetryManager returns null. Both long
            // arguments are passed as zero, and the result as null because the method returns
            // nothing.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, null)
            return null
        }

        /**
         * Boxes the flag so it can travel as Any? and be reported; isOrderHereAndRestaurantFetched
         * unboxes it again.
         */
        @JvmStatic
        fun isOrderHereWithTelemetry(implementation: RestaurantModuleImplementation, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value: Any? = Conversions.booleanObject(readOrderHereAndRestaurantFetched(implementation, point))
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Reports the Class object chosen by readRestaurantActivity as the result and returns that
         * same object.
         */
        @JvmStatic
        fun getRestaurantActivityWithTelemetry(implementation: RestaurantModuleImplementation, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = readRestaurantActivity(implementation, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Because several helpers call isSingleStorePickupEnabled, this wrapper can run more than
         * once inside one outer tracked call, adding a record each time.
         */
        @JvmStatic
        fun isSingleStorePickupWithTelemetry(implementation: RestaurantModuleImplementation, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value: Any? = Conversions.booleanObject(readSingleStorePickupEnabled(implementation, point))
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Same shape as the other Boolean wrappers: it computes the value, boxes it, reports the
         * box and returns it.
         */
        @JvmStatic
        fun isStoreStatusEnabledWithTelemetry(implementation: RestaurantModuleImplementation, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value: Any? = Conversions.booleanObject(readStoreStatusEnabled(implementation, point))
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * The public method is showStoreHours; the helper reads
         * RestaurantStatusUtil.showStoreHours, and its Boolean is reported boxed.
         */
        @JvmStatic
        fun showStoreHoursWithTelemetry(implementation: RestaurantModuleImplementation, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value: Any? = Conversions.booleanObject(readStoreHoursEnabled(implementation, point))
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * The store may be null and is passed straight to readAddressLine; RestaurantStatusUtil
         * decides what comes back for null.
         */
        @JvmStatic
        fun getAddressLineWithTelemetry(implementation: RestaurantModuleImplementation, store: Restaurant?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = readAddressLine(implementation, store, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Reports the hours string produced by RestaurantStatusUtil.getRestaurantHours for this
         * restaurant, null included.
         */
        @JvmStatic
        fun getRestaurantHoursWithTelemetry(implementation: RestaurantModuleImplementation, restaurant: Restaurant?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = readRestaurantHours(implementation, restaurant, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * The status string is both reported and returned, so the caller receives exactly what
         * telemetry saw.
         */
        @JvmStatic
        fun getRestaurantStatusWithTelemetry(implementation: RestaurantModuleImplementation, store: Restaurant?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = readRestaurantStatus(implementation, store, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * store is non-null here, matching getStoreStatusInfo's parameter, and the whole
         * StoreStatusInfo object is the reported result.
         */
        @JvmStatic
        fun getStoreStatusInfoWithTelemetry(implementation: RestaurantModuleImplementation, store: Restaurant, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = calculateStoreOpenClose(implementation, store, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * The list passes through to the nearest-store filter, and the filtered list instance is
         * what telemetry records.
         */
        @JvmStatic
        fun getNearestFilteredStoreWithTelemetry(implementation: RestaurantModuleImplementation, listOfStores: List<Restaurant>?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = readNearestFilteredStore(implementation, listOfStores, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Same flow as the nearest-store wrapper, but it runs the open-store filter, which
         * getOpenRestaurants and getClosedRestaurantList also reach.
         */
        @JvmStatic
        fun getOpenStoresWithTelemetry(implementation: RestaurantModuleImplementation, listOfStores: List<Restaurant>?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value = readOpenStores(implementation, listOfStores, point)
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Boxes the closed-and-configured decision for reporting; the public method unboxes it
         * again.
         */
        @JvmStatic
        fun isCurrentStoreClosedWithTelemetry(implementation: RestaurantModuleImplementation, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value: Any? = Conversions.booleanObject(readCurrentStoreClosed(implementation, point))
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * dayOfTheWeek arrives unboxed here and is passed on as an Int, while the join point holds
         * its boxed copy.
         */
        @JvmStatic
        fun is24HourOpenWithTelemetry(implementation: RestaurantModuleImplementation, restaurant: Restaurant?, dayOfTheWeek: Int, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            val value: Any? = Conversions.booleanObject(readIs24HourOpen(implementation, restaurant, dayOfTheWeek, point))
            val result = value
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, result)
            return value
        }

        /**
         * Routing happens before reporting, so nested launches and style steps are recorded before
         * this launch.
         */
        @JvmStatic
        fun launchWithAnimationWithTelemetry(implementation: RestaurantModuleImplementation, activityType: String, intent: Intent, context: Context, requestCode: Int, animType: AppCoreConstants.AnimationType, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            routeLaunchByType(implementation, activityType, intent, context, requestCode, animType, point)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, null)
            return null
        }

        /**
         * For RESTAURANT_SEARCH with single-store pickup, routeLaunchByFlag calls the other launch
         * overload, so this record follows the nested animation-overload record.
         */
        @JvmStatic
        fun launchWithFlagWithTelemetry(implementation: RestaurantModuleImplementation, activityType: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            routeLaunchByFlag(implementation, activityType, intent, context, requestCode, isAnimationRequired, point)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, null)
            return null
        }

        /**
         * The deal step throws before reporting if offerInfo is null or a participating id is not
         * an integer, so such failures leave no record for this call.
         */
        @JvmStatic
        fun performParticipatingRestaurantsWithTelemetry(implementation: RestaurantModuleImplementation, offerInfo: OfferInfo?, isDealDetail: Boolean, context: Context?, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            launchDealsRestaurantSearch(implementation, offerInfo, isDealDetail, context, point)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, null)
            return null
        }

        /**
         * The value is written before the record is made, so a reader on the same thread already
         * sees the new flag when telemetry runs.
         */
        @JvmStatic
        fun setIsOrderHereWithTelemetry(implementation: RestaurantModuleImplementation, isOrderHereAndRestaurantFetched: Boolean, sig: JoinPoint, aspect: AspectLogging, point: ProceedingJoinPoint ): Any? {
            setOrderHereAndRestaurantFetched(implementation, isOrderHereAndRestaurantFetched, point)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(point, 0L, 0L, null)
            return null
        }

        /**
         * Reads the shared flag kept in RestaurantHelper.
         */
        @JvmStatic
        fun readOrderHereAndRestaurantFetched(implementation: RestaurantModuleImplementation, point: JoinPoint): Boolean { return RestaurantHelper.isOrderHereAndRestaurantFetched }

        /**
         * Calls the tracked isSingleStorePickupEnabled, so choosing the activity adds a nested
         * record: true gives StoreSelectionActivity and false gives RestaurantSearchActivity.
         */
        @JvmStatic
        fun readRestaurantActivity(implementation: RestaurantModuleImplementation, point: JoinPoint): Class<*> { return if (implementation.isSingleStorePickupEnabled()) StoreSelectionActivity::class.java else RestaurantSearchActivity::class.java }

        /**
         * The pickup decision itself lives in StorePickupHelper; this class only reports it.
         */
        @JvmStatic
        fun readSingleStorePickupEnabled(implementation: RestaurantModuleImplementation, point: JoinPoint): Boolean { return StorePickupHelper.isSingleStorePickupEnabled() }

        /**
         * Returns whatever RestaurantStatusUtil.showStoreStatus decides, with no caching between
         * calls.
         */
        @JvmStatic
        fun readStoreStatusEnabled(implementation: RestaurantModuleImplementation, point: JoinPoint): Boolean { return RestaurantStatusUtil.showStoreStatus() }

        @JvmStatic
        fun readStoreHoursEnabled(implementation: RestaurantModuleImplementation, point: JoinPoint): Boolean { return RestaurantStatusUtil.showStoreHours() }

        @JvmStatic
        fun readAddressLine(implementation: RestaurantModuleImplementation, store: Restaurant?, point: JoinPoint): String? { return RestaurantStatusUtil.getAddressLine(store) }

        @JvmStatic
        fun readRestaurantHours(implementation: RestaurantModuleImplementation, restaurant: Restaurant?, point: JoinPoint): String? { return RestaurantStatusUtil.getRestaurantHours(restaurant) }

        @JvmStatic
        fun readRestaurantStatus(implementation: RestaurantModuleImplementation, store: Restaurant?, point: JoinPoint): String? { return RestaurantStatusUtil.getRestaurantStatus(store) }

        /**
         * Uses the same utility as updateFromGeoList, but here the whole StoreStatusInfo is
         * returned instead of only its status.
         */
        @JvmStatic
        fun calculateStoreOpenClose(implementation: RestaurantModuleImplementation, store: Restaurant, point: JoinPoint): StoreStatusInfo? { return StoreStatusUtil.calculateStoreOpenCloseTiming(store) }

        /**
         * RestaurantStatusUtil.getOpenStores decides openness and how a null list is handled.
         */
        @JvmStatic
        fun readOpenStores(implementation: RestaurantModuleImplementation, listOfStores: List<Restaurant>?, point: JoinPoint): List<Restaurant>? { return RestaurantStatusUtil.getOpenStores(listOfStores) }

        @JvmStatic
        fun readNearestFilteredStore(implementation: RestaurantModuleImplementation, listOfStores: List<Restaurant>?, point: JoinPoint): List<Restaurant>? { return RestaurantStatusUtil.getNearestFilteredStore(listOfStores) }

        /**
         * Returns RestaurantStatusUtil.is24HourOpen for the given restaurant and day value,
         * unchanged.
         */
        @JvmStatic
        fun readIs24HourOpen(implementation: RestaurantModuleImplementation, restaurant: Restaurant?, dayOfTheWeek: Int, point: JoinPoint): Boolean { return RestaurantStatusUtil.is24HourOpen(restaurant, dayOfTheWeek) }

        @JvmStatic
        fun readCurrentStoreClosed(implementation: RestaurantModuleImplementation, point: JoinPoint): Boolean { return RestaurantStatusUtil.isCurrentStoreClosedAndConfigEnable() }

        /**
         * Maps activityType to an activity class and passes the caller's intent, request code and
         * animation type to launchActivity unchanged. A type not listed here, including a
         * misspelled one, falls through the when and launches nothing.
         */
        @JvmStatic
        fun routeLaunchByType(implementation: RestaurantModuleImplementation, activityType: String, intent: Intent, context: Context, requestCode: Int, animType: AppCoreConstants.AnimationType, point: JoinPoint) {
            when (activityType!!) {
                "RESTAURANT_SEARCH" -> {
                    // Runs before launchActivity, so the VIEW_STYLE extra is already on the intent
                    // when the search screen starts; getRestaurantActivity is evaluated
                    // afterwards, as an argument.
                    implementation.addViewPresentationStyle(intent, animType)
                    implementation.launchActivity(
                        context,
                        intent,
                        requestCode,
                        implementation.getRestaurantActivity(),
                        animType
                    )
                }
                "RESTAURANT_DETAIL" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    RestaurantDetailsActivity::class.java,
                    animType
                )
                "MOCK_LOCATION" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    MockRestaurantActivity::class.java,
                    animType
                )
                "MOCK_GEOFENCE_LOCATION" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    MockGeofenceActivity::class.java,
                    animType
                )
                "ORDER_SENT_MAP" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    OrderSentMapActivity::class.java,
                    animType
                )
                "ORDER_MULTI_STORE_SELECTION" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    OrderMultiStoreListSelectionActivity::class.java,
                    animType
                )
                "STORE_CLOSE_POPUP" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    StoreClosePopupActivity::class.java,
                    animType
                )
                "OPEN_RESTAURANTS" -> implementation.launchActivity(
                    context,
                    intent,
                    requestCode,
                    OpenStoreSelectionActivity::class.java,
                    animType
                )
            }
        }

        /**
         * Like routeLaunchByType, but it passes isAnimationRequired instead of an animation type
         * and knows only six types, so STORE_CLOSE_POPUP and OPEN_RESTAURANTS launch nothing on
         * this path.
         */
        @JvmStatic
        fun routeLaunchByFlag(implementation: RestaurantModuleImplementation, activityType: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean, point: JoinPoint) {
            when (activityType!!) {
                "RESTAURANT_SEARCH" -> {
                    // With single-store pickup on, isAnimationRequired is dropped and the call
                    // re-enters through the animation overload with
                    // ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT. That overload then adds VIEW_STYLE 1,
                    // because this type is neither of the two special cases.
                    if (implementation.isSingleStorePickupEnabled()) {
                        implementation.launch(
                            activityType,
                            intent,
                            context,
                            requestCode,
                            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
                        )
                    } else {
                        // Single-store pickup was just found false, so getRestaurantActivity
                        // usually returns RestaurantSearchActivity; it checks the flag again
                        // rather than reusing that result.
                        implementation.launchActivity(context, intent, isAnimationRequired, requestCode, implementation.getRestaurantActivity())
                    }
                }
                "RESTAURANT_DETAIL" -> implementation.launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    RestaurantDetailsActivity::class.java
                )
                "MOCK_LOCATION" -> implementation.launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    MockRestaurantActivity::class.java
                )
                "MOCK_GEOFENCE_LOCATION" -> implementation.launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    MockGeofenceActivity::class.java
                )
                "ORDER_SENT_MAP" -> implementation.launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    OrderSentMapActivity::class.java
                )
                "ORDER_MULTI_STORE_SELECTION" -> implementation.launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    OrderMultiStoreListSelectionActivity::class.java
                )
            }
        }

        /**
         * Builds a fresh intent for restaurant search from a deal. The participating store ids
         * become an integer list extra, the animation and extras depend on isDealDetail, and a
         * missing context is replaced by the application context. Unless an earlier step throws,
         * it ends in the animation overload of launch with RESTAURANT_SEARCH and request code 987.
         */
        @JvmStatic
        fun launchDealsRestaurantSearch(implementation: RestaurantModuleImplementation, offerInfo: OfferInfo?, isDealDetail: Boolean, context: Context?, point: JoinPoint) {
            // offerInfo must be non-null or !! throws, and the cast throws ClassCastException if
            // participatingRestaurants is not a RealmList.
            val participatingRestaurants = offerInfo!!.participatingRestaurants as RealmList<String>?
            val participatingRestaurantsIntArr = ArrayList<Int>()
            // When AppCoreUtils.isNotEmpty reports no ids, the loop is skipped and the extra below
            // is still put, as an empty list.
            if (AppCoreUtils.isNotEmpty(participatingRestaurants)) {
                for (participatingRestaurants1 in participatingRestaurants!!) {
                    // Each id string is parsed with toInt, so ["101", "7"] becomes [101, 7]; a
                    // non-numeric or out-of-range id throws NumberFormatException and nothing is
                    // launched.
                    participatingRestaurantsIntArr.add(participatingRestaurants1.toInt())
                }
            }
            // A new intent on every call, so no extras or flags carry over from earlier deal
            // launches.
            val intent = Intent()
            val animType: AppCoreConstants.AnimationType
            val appContext: Context
            // When isDealDetail is false, the animation is fade-in/slide-down and
            // FLAG_ACTIVITY_CLEAR_TOP is added, which closes activities above an existing instance
            // of the started one. When it is true, the animation is slide-up and two Boolean
            // extras are set, with no clear-top flag.
            if (!isDealDetail) {
                animType = AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                animType = AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
                intent.putExtra("FromDealsDetail", true)
                intent.putExtra("ORDER_FLOW_FROM_DEAL", true)
            }
            // Put after the branch, so both paths carry the id list.
            intent.putIntegerArrayListExtra("PARTICIPATING_RESTAURANTS", participatingRestaurantsIntArr)
            // Without a caller context, the application context is used and FLAG_ACTIVITY_NEW_TASK
            // is added, since Android requires that flag to start an activity from a non-Activity
            // context.
            if (context == null) {
                appContext = ApplicationContext.getAppContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                appContext = context
            }
            // Goes through the public, tracked launch, so routeLaunchByType adds VIEW_STYLE when
            // single-store pickup is on; both animation types used here map to 1.
            implementation.launch(
                "RESTAURANT_SEARCH",
                intent,
                appContext,
                987,
                animType
            )
        }

        /**
         * Writes the shared flag in RestaurantHelper that readOrderHereAndRestaurantFetched
         * returns.
         */
        @JvmStatic
        fun setOrderHereAndRestaurantFetched(implementation: RestaurantModuleImplementation, isOrderHereAndRestaurantFetched: Boolean, point: JoinPoint) { RestaurantHelper.setIsOrderHereAndRestaurantFetched(isOrderHereAndRestaurantFetched) }
    }
}
