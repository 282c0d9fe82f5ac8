package com.ralnotra.order.util

import android.Manifest
import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.MapUtils
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

open class StoreHelper : StoreHelperExtended() { companion object {

    @JvmField
    var mCompositeDisposable: CompositeDisposable
    @JvmField
    var mMenuTypes: List<MenuType>
    @JvmField
    var mSelectedRestaurantDayPart: StoreMenuTypeCalendar? = null
    @JvmField
    var mRestaurant: Restaurant? = null
    @JvmField
    var mFulfillmentPickupRestaurantId: Long = 0L
    @JvmField
    var sNearestStoreId: Long = 0L
    @JvmField
    var sFetchFavourite: Boolean = false
    @JvmField
    var sIsStoreChanged: Boolean = false

    init {
        mCompositeDisposable = CompositeDisposable()
        mMenuTypes = ArrayList()
    }

    /**
     * Checks whether the restaurant lists mobile ordering among its facilities.
     */
    @JvmStatic
    fun hasMobileOrdering(context: Context, restaurant: Restaurant): Boolean {
        for (facility in restaurant.facilities) {
            if (TextUtils.equals("MOBILEORDERS", facility) || TextUtils.equals("Mobile Orders", facility)
                    || TextUtils.equals("Mobile Ordering", facility) || TextUtils.equals(context.getString(R.string.store_locator_filter_mobileorders), facility)
                    || TextUtils.equals(context.getString(R.string.store_locator_filter_mobileordering), facility)) {
                return true
            }
        }
        return false
    }

    /**
     * Gets the mobile ordering restaurants after filtering the store list.
     *
     * @param restaurants the restaurants.
     * @return the MO restaurants.
     */
    @JvmStatic
    fun getMobileOrderingRestaurants(restaurants: List<Restaurant>?): List<Restaurant> {
        val mobileOrderingRestaurants = ArrayList<Restaurant>()
        if (restaurants != null && !restaurants.isEmpty()) {
            for (restaurant in restaurants) {
                if (hasMobileOrdering(ApplicationContext.getAppContext(), restaurant)) {
                    mobileOrderingRestaurants.add(restaurant)
                }
            }
        }
        return mobileOrderingRestaurants
    }

    @JvmStatic
    fun isSaleTypeOpeningHoursEnabled(): Boolean {
        // Returns whatever the configuration holds under this key; the key is split across two
        // strings only for line length.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface" +
                ".store_status.showStoreInsidePickUpOptionStatus")
    }

    @JvmStatic
    fun isPodOpeningHoursEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface" +
                ".store_status.enableStoreInsidePodOpeningHours")
    }

    @JvmStatic
    fun checkStoreDates(startTime: Long, endTime: Long,
                        calendarDate: Calendar): Boolean {
        return checkStoreDates(startTime, endTime, calendarDate, false)
    }

    /**
     * Returns true when calendarDate falls outside the window from startTime to endTime, meaning
     * closed, and false when inside it. Both times are milliseconds from midnight, read as
     * seconds, so 07:00 is 25200000. The calendar passed in is cloned first, so the caller's
     * calendar is not changed.
     */
    @JvmStatic
    fun checkStoreDates(startTime: Long, endTime: Long, calendarDate: Calendar,
                        checkingForPreviousDay: Boolean): Boolean {
        val baseDate = getBaseDate(calendarDate.clone() as Calendar)
        val endDate = baseDate.clone() as Calendar
        baseDate.add(Calendar.SECOND, (startTime / 1000).toInt())
        endDate.add(Calendar.SECOND, (endTime / 1000).toInt())

        // The previous-day check shifts the whole window back one day, so hours that started
        // yesterday and run past midnight can still cover the current time.
        if (checkingForPreviousDay) {
            baseDate.add(Calendar.DAY_OF_MONTH, -1)
            endDate.add(Calendar.DAY_OF_MONTH, -1)
        }

        var diff = (endDate.timeInMillis - baseDate.timeInMillis) / 1000L

        // Windows that cross midnight have an end before their start. For start 07:00 and end
        // 02:00, diff is -18000, so the end moves to 02:00 the next day and diff becomes 68400.
        if (diff <= 0) {
            endDate.add(Calendar.DATE, 1)
            diff = (endDate.timeInMillis - baseDate.timeInMillis) / 1000L
        }

        // 86340 seconds is 23:59, treated as open all day
        if (diff >= 86340L && !checkingForPreviousDay && !calendarDate.before(baseDate)) {
            return false
        }

        // A time before today's opening counts as closed here whenever the window has a positive
        // length. isStoreClosed then asks again using the previous day's hours, to catch the tail
        // of a window that opened yesterday.
        if (calendarDate.before(baseDate)) {
            return if (diff > 0) {
                true
            } else {
                checkPreviousDay(calendarDate, endTime / 1000)
            }
        } else if (calendarDate.after(endDate)) {
            return true
        }
        return false
    }

    @JvmStatic
    fun checkPreviousDay(date: Calendar, end: Long): Boolean {
        val yesterday = Calendar.getInstance()
        yesterday.time = date.time
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        val todayStartTime = getBaseDate(yesterday.clone() as Calendar)
        todayStartTime.add(Calendar.SECOND, end.toInt())
        todayStartTime.add(Calendar.DATE, 1)
        return date.after(todayStartTime)
    }

    @JvmStatic
    fun getBaseDate(date: Calendar): Calendar {
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        return date
    }

    /**
     * The close time parsed with the given format; a close at or before the start (hours running
     * past midnight) falls on the next day, as in checkStoreDates.
     */
    @JvmStatic
    fun getCloseTempTime(simpleDateFormat: SimpleDateFormat, closeTime: String?, startTime: Date?): Date? {
        val closeAt = simpleDateFormat.parse(closeTime) ?: return null
        if (startTime != null && !closeAt.after(startTime)) {
            closeAt.time = closeAt.time + TimeUnit.DAYS.toMillis(1)
        }
        return closeAt
    }

    @JvmStatic
    fun getCurrentRestaurant(): Restaurant? {
        return mRestaurant
    }

    @JvmStatic
    fun setCurrentRestaurant(restaurant: Restaurant?) {
        mRestaurant = restaurant
    }

    /**
     * Api method to find the restaurants nearest to user and the distance of the nearest one.
     */
    @JvmStatic
    fun getNearestRestaurantDistance(listener: McDListener<Double>) {
        if (!PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            listener.onResponse(-1.0, null, null)
            return
        }

        val defaultDistance = -1.0
        LocationHelper.findNearestStoreLocation(McDListener<List<Restaurant>> { response, _, _ ->
            if (AppCoreUtils.isNotEmpty(response)) {
                val restaurant = response[0]
                if (restaurant != null) {
                    listener.onResponse(restaurant.distance, null, null)
                } else {
                    listener.onResponse(defaultDistance, null, null)
                }
            } else {
                listener.onResponse(defaultDistance, null, null)
            }
        })
    }

    @JvmStatic
    fun setSelectedRestaurantDayPart(selectedDayPart: StoreMenuTypeCalendar?) {
        // A null day part is ignored: the previous selection stays and no analytics update is
        // sent.
        if (selectedDayPart != null) {
            mSelectedRestaurantDayPart = selectedDayPart
            setDayPartInfoForAnalytics(selectedDayPart)
        }
    }

    /**
     * Returns the selected day part.
     *
     * @return the selected day part.
     */
    @JvmStatic
    fun getSelectedRestaurantDayPart(): StoreMenuTypeCalendar? {
        return mSelectedRestaurantDayPart
    }

    /**
     * Stores the current day part of the given restaurant.
     *
     * @param restaurant
     */
    @JvmStatic
    fun setRestaurantDayPart(restaurant: Restaurant?) {
        RestaurantDataSourceImpl.saveSelectedDayPart(RestaurantDataSourceImpl().getCurrentMenuTypeCalendarItem(restaurant))
    }

    /**
     * Set day part info for analytics.
     *
     * @param selectedDayPart the selected day part.
     */
    @JvmStatic
    fun setDayPartInfoForAnalytics(selectedDayPart: StoreMenuTypeCalendar?) {
        // Without a day part, "user.daypart" is cached as an empty string, so analytics never
        // report a stale day part.
        if (mMenuTypes != null && selectedDayPart != null) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("user.daypart", StoreHelper.getMenuName(selectedDayPart.menuTypeID, mMenuTypes))
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("user.daypart", "")
        }

        val dayPart = DataSourceHelper.getLocalCacheManagerDataSource().getString("user.daypart", "")
        val data = LinkedHashMap<String, Any>()
        if (dayPart != null) {
            MapUtils.put(data, "user.daypart", dayPart)
        }
        AnalyticsHelper.getOrInitInstance().trackMap("", data)
    }

    /**
     * @param restaurant is the [Restaurant] class that contains details of a particular store.
     * @return the day parts of the restaurant's current day, or null when it has none
     */
    @JvmStatic
    fun getCurrentDayParts(restaurant: Restaurant, sortByCurrentDayPart: Boolean): ArrayList<StoreMenuTypeCalendar>? {
        var currentDayParts: ArrayList<StoreMenuTypeCalendar>? = null
        val dayOfWeek = getDayOfWeek(restaurant)

        restaurant.orderInformation?.let {

            if (it.storeMenuTypeCalendar != null) {
                currentDayParts = StoreHelper.getCurrentDayParts(it.storeMenuTypeCalendar, dayOfWeek, sortByCurrentDayPart)
            }
        }

        // An empty or missing result is reported to performance analytics with the store id and
        // weekday before being returned.
        if (AppCoreUtils.isEmpty(currentDayParts)) {
            captureMissingDayParts(restaurant)
        }
        return currentDayParts
    }

    @JvmStatic
    fun captureMissingDayParts(restaurant: Restaurant?) {
        if (restaurant != null) {
            val dayOfWeek = getDayOfWeek(restaurant)
            val params = ArrayMap<String, Any>()
            params["storeId"] = restaurant.id
            params["weekday"] = dayOfWeek
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("missingMenuTypes", params, false)
        }
    }

    /**
     * @param storeMenuTypeCalendars is the [ArrayList] of [StoreMenuTypeCalendar] for a
     * particular store
     * @param dayOfWeek is the int value of the present day of the week.
     * @param sortByCurrentDayPart is flag to sort day parts by current day part menu type
     * @return the day parts of the given day, sorted by time
     */
    @JvmStatic
    fun getCurrentDayParts(storeMenuTypeCalendars: List<StoreMenuTypeCalendar>?, dayOfWeek: Int, sortByCurrentDayPart: Boolean): ArrayList<StoreMenuTypeCalendar> {
        val dayParts = ArrayList<StoreMenuTypeCalendar>()
        if (AppCoreUtils.isNotEmpty(storeMenuTypeCalendars)) {
            for (storeMenuType in storeMenuTypeCalendars!!) {
                // Keeps only entries for the given weekday. Null entries are skipped, and the
                // result is sorted by time before any reordering.
                if (storeMenuType != null && storeMenuType.weekDay == dayOfWeek) {
                    dayParts.add(storeMenuType)
                }
            }
        }

        val sortedDayParts = sortDayPartsByTime(dayParts)
        return if (sortByCurrentDayPart) orderDayPartsAsCurrentDayPart(sortedDayParts, DataSourceHelper.getOrderModuleInteractor().getCurrentMenuTypeCalendarItem(getCurrentRestaurant())) else sortedDayParts
    }

    /**
     * This will order day parts with the current day part first in list, followed by the day parts
     * after it and then, wrapping around, the ones before it.
     *
     * Source List e.g. : [ Breakfast(07:00AM - 11:30AM), Lunch(11:00AM - 03:00PM), Afternoon(03:00PM - 04:00PM)]
     *
     * Current Day Part e.g. : Lunch(11:00AM - 03:00PM)
     *
     * Outcome List e.g. : [ Lunch(11:00AM - 03:00PM), Afternoon(03:00PM - 04:00PM), Breakfast(07:00AM - 11:30AM)]
     *
     * @param filteredDayParts Filtered day parts of current day/store.
     * @param currentDayPart   current day part model with current day part timings selected.
     * @return Returns ordered day part list.
     */
    @JvmStatic
    fun orderDayPartsAsCurrentDayPart(filteredDayParts: ArrayList<StoreMenuTypeCalendar>, currentDayPart: StoreMenuTypeCalendar?): ArrayList<StoreMenuTypeCalendar> {
        // Walks the list as a ring. Nothing is collected until the first day part with the current
        // menu type is met. After that every other menu type is added, and later copies of the
        // current one are skipped. For [Breakfast, Lunch, Afternoon] with current Lunch, i visits
        // 0, 1, 2, 0 and the result is [Lunch, Afternoon, Breakfast].
        if (currentDayPart == null) {
            return filteredDayParts
        }

        // Without at least one match the while loop below would never finish, so an unmatched
        // current day part returns the list unchanged.
        val matchingCount = filteredDayParts.count { it.menuTypeID == currentDayPart.menuTypeID }
        if (matchingCount == 0) {
            return filteredDayParts
        }
        // the current day part is taken once, all other day parts follow it
        val size = filteredDayParts.size - matchingCount + 1
        val usedDayPart = ArrayList<StoreMenuTypeCalendar>()
        var i = 0
        while (usedDayPart.size < size) {

            if (filteredDayParts[i].menuTypeID == currentDayPart.menuTypeID && AppCoreUtils.isEmpty(usedDayPart)) {
                usedDayPart.add(filteredDayParts[i])
            } else if (!AppCoreUtils.isEmpty(usedDayPart) && filteredDayParts[i].menuTypeID != currentDayPart.menuTypeID) {
                usedDayPart.add(filteredDayParts[i])

            }

            // Wraps back to index 0 so that day parts before the current one are appended after
            // the ones that follow it.
            i = if (i == filteredDayParts.size - 1) 0 else i + 1
        }

        return usedDayPart
    }

    /**
     * @param storeMenuTypeCalendars the ArrayList of menu types to be sorted according to their timings.
     * @return Sorted list by time.
     */
    @JvmStatic
    fun sortDayPartsByTime(storeMenuTypeCalendars: ArrayList<StoreMenuTypeCalendar>): ArrayList<StoreMenuTypeCalendar> {
        Collections.sort(storeMenuTypeCalendars, DayPartTimeComparator())
        return storeMenuTypeCalendars
    }

    /**
     * Gets the localized name for the menu by passing language.
     *
     * @param menuTypeNameList the menu type name list
     * @param locale           the locale
     * @return the localized name, or the first name when none matches the locale
     */
    @JvmStatic
    public fun getLocalizedName(menuTypeNameList: List<MenuTypeName>, locale: String?): String {
        // When no name has the given locale, falls back to the first entry. An empty list throws
        // an index error here.
        for (menuTypeName in menuTypeNameList) {
            if (menuTypeName.locale == locale) {
                return menuTypeName.longName
            }
        }
        return menuTypeNameList[0].longName
    }

    /**
     * Gets the menu name for the menu type id.
     *
     * @param menuTypeId  the menu type id
     * @param menuTypes the menu types
     * @return the menu name
     */
    @JvmStatic
    public fun getMenuName(menuTypeId: Int, menuTypes: List<MenuType>?): String? {
        if (AppCoreUtils.isNotEmpty(menuTypes)) {
            for (menu in menuTypes!!) {
                if (menu != null && menu.id == menuTypeId) {
                    val localizedName = getLocalizedName(menu.names, AppCoreUtilsExtended.getPreferredLanguage())
                    // An empty localized name falls back to the menu description.
                    return if (AppCoreUtils.isEmpty(localizedName)) menu.description else localizedName
                }
            }
        }
        return null
    }

    /**
     * Fetches the day parts of a restaurant, reusing the current restaurant when it already
     * holds its order information.
     *
     * @param restaurantId  the restaurant id for which day parts to be fetched
     * @param asyncListener the async listener
     */
    @JvmStatic
    public fun fetchDayPartForRestaurant(restaurantId: Int, asyncListener: McDListener<Restaurant>) {
        // When the current restaurant is the one asked for and already has its order information,
        // it is reused without a network call, and the listener is called at once on the calling
        // thread.
        if (getCurrentRestaurant() != null && getCurrentRestaurant()!!.orderInformation != null && getCurrentRestaurant()!!.id == restaurantId.toLong()) {
            handleRestaurantResponse(restaurantId, getCurrentRestaurant()!!, null, asyncListener)
        } else {
            val restaurantDetailsObserver = DayPartForRestaurantObserver(restaurantId, asyncListener)
            // The observer is added to mCompositeDisposable, so disposing that set cancels the
            // request and drops the callback.
            mCompositeDisposable.add(restaurantDetailsObserver)
            val restaurantDataSourceImp = RestaurantDataSourceImpl()
            restaurantDataSourceImp.getRestaurant(restaurantId.toLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restaurantDetailsObserver)
        }
    }

    /**
     * Gets the restaurant details by calling sdk api and sends the response back via listener.
     *
     * @param restaurantId
     * @param listener
     */
    @JvmStatic
    fun getRestaurantDetails(restaurantId: Int, listener: McDListener<Restaurant>) {
        val restaurantDetailsObserver = RestaurantDetailsObserver(listener, restaurantId)
        mCompositeDisposable.add(restaurantDetailsObserver)
        val restaurantDataSourceImp = RestaurantDataSourceImpl()
        restaurantDataSourceImp.getRestaurant(restaurantId.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restaurantDetailsObserver)
    }

    /**
     * Handle restaurant response.
     *
     * @param restaurantId             the restaurant id.
     * @param restaurant               the restaurant
     * @param e                        the e
     * @param asyncListenerForDayParts the async listener for day parts
     */
    @JvmStatic
    fun handleRestaurantResponse(restaurantId: Int, restaurant: Restaurant?,
                                 e: McDException?, asyncListenerForDayParts: McDListener<Restaurant>?) {
        val catalogRestaurant = getCurrentRestaurant()
        // The day part and outage codes are updated only when the response is for the current
        // restaurant. The listener is called either way, with the error when there is one.
        if (restaurant != null && catalogRestaurant != null) {
            if (catalogRestaurant.id == restaurantId.toLong()) {
                // keep an already selected day part, otherwise take the current one
                if (mSelectedRestaurantDayPart == null) {
                    mSelectedRestaurantDayPart = MenuTypeCalendarHelper.getCurrentMenuTypeCalendarItem(restaurant)
                }
                setSelectedRestaurantDayPart(mSelectedRestaurantDayPart)

                if (restaurant.catalog != null) {
                    StoreOutageProductsHelper.cacheStoreOutageProductCodes(restaurantId, restaurant.catalog.outageProductCodes)
                }
            }
        }
        asyncListenerForDayParts?.onResponse(restaurant, e, null)

    }

    /**
     * @return Global Store ID
     */
    @JvmStatic
    fun getStoreId(): Long {
        // 0 is returned when no fulfillment store id has been cached.
        return DataSourceHelper.getLocalCacheManagerDataSource().getLong("ORDER_FULFILLMENT_STORE_ID", 0L)
    }

    /**
     * @param id the selected menu type id
     */
    @JvmStatic
    fun setSelectedMenuTypeId(id: Int) {
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("SELECTED_PICK_UP_MENU_ID", id)

    }

    /**
     * @param dayOfWeek the day of week to look up.
     * @param podType is point of delivery type.
     * @param saleType the sale type
     * @return Array that represents the start time and end time of the store.
     */
    @JvmStatic
    fun getSaleTypeHours(dayOfWeek: Int, restaurant: Restaurant, podType: Int, saleType: String): Array<String> {
        var startTimeAndEndTime = arrayOf<String>()
        var restaurantHoursArray = arrayOfNulls<String>(2)
        for (weekOpeningHours in restaurant.weekOpeningHours) {
            if (weekOpeningHours.dayOfWeekId == dayOfWeek) {
                restaurantHoursArray = getStartEndTime(saleType, StoreHelperExtended.getRestaurantService(podType, weekOpeningHours))
                break
            }
        }
        // Both times must be present. Otherwise an empty array is returned, and callers treat that
        // as no hours.
        if (!AppCoreUtils.isEmpty(restaurantHoursArray[0]) && !AppCoreUtils.isEmpty(restaurantHoursArray[1])) {
            startTimeAndEndTime = arrayOf(restaurantHoursArray[0]!!, restaurantHoursArray[1]!!)
        }

        return startTimeAndEndTime
    }

    /**
     * Method will return Opening hours as [] for given sale type in pod type form PO[] array in [Restaurant] pojo
     *
     * @param podType extracted from Points of Distribution[] array.
     * @return String[] {"startTime", "endTime"}
     */
    @JvmStatic
    public fun getSaleTypeOpeningHours(podType: Int, dayOfWeek: Int, restaurant: Restaurant?, saleType: String): Array<String> {
        var startTimeAndEndTime = arrayOf<String>()
        if (restaurant != null && restaurant.facilities != null) {
            // Integer.MIN_VALUE marks that no point of distribution matches podType. The result is
            // then an empty array, and hours are not looked up.
            var locationId = Integer.MIN_VALUE
            val distributionArray = restaurant.catalog.pointsOfDistribution
            for (distribution in distributionArray) {
                if (distribution.pod == podType) {
                    locationId = distribution.locationID
                    break
                }
            }
            if (locationId == Integer.MIN_VALUE) {
                return startTimeAndEndTime
            }
            val restaurantHoursArray = getSaleTypeHours(dayOfWeek, restaurant, podType, saleType)
            startTimeAndEndTime = restaurantHoursArray
        }

        return startTimeAndEndTime
    }

    /**
     * @return the formatted opening time of the restaurant for the current day, or an empty string
     */
    @JvmStatic
    fun getStoreOpeningTime(podType: Int, restaurant: Restaurant?): String {
        if (restaurant == null) {
            return ""
        }
        var restaurantTime = ""
        var dayOfWeek: Int
        dayOfWeek = getDayOfWeek(restaurant)
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val currentDayTiming = getTimeInStrings(podType, restaurant, dayOfWeek, simpleDateFormat)
        if (currentDayTiming.isEmpty()) {
            return restaurantTime
        }
        restaurantTime = if (AppCoreUtils.isNotEmpty(currentDayTiming[0])) {
            DateUtil.getRestaurantFormattedTimeString(currentDayTiming[0])
        } else {
            ""
        }
        return restaurantTime
    }

    /**
     * Fetches the opening and closing time of the restaurant, or of the given pod, for a day.
     *
     * @param podType
     * @param restaurant
     * @param dayOfWeek
     * @param simpleDateFormat
     * @return the opening and closing time strings
     */
    @JvmStatic
    fun getTimeInStrings(podType: Int, restaurant: Restaurant?, dayOfWeek: Int, simpleDateFormat: SimpleDateFormat): Array<String> {
        var restaurantTime: Array<String>
        // Integer.MIN_VALUE as podType asks for the restaurant's own opening hours instead of the
        // hours of one pod.
        restaurantTime = if (podType == Integer.MIN_VALUE)
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantHours(restaurant, dayOfWeek)
        else
            StoreHelperExtended.getPodOpeningHours(podType, dayOfWeek, restaurant!!)
        return restaurantTime
    }

    /**
     * @return Boolean to tell if current restaurant has that closed pod.
     */
    @JvmStatic
    fun isStoreClosed(podType: Int, restaurant: Restaurant): Boolean {
        // Returns true when the store or pod is closed at the store's local time. A ParseException
        // also counts as closed, and so does missing hours data.
        try {
            var restaurantOpeningHours: Array<String?>
            val timeDifferenceInMilliSeconds = StoreHelperExtended.getTimeDifferenceInMilliSeconds(restaurant)
            val currentStoreTimeCalendar = Calendar.getInstance()
            // Shifts the device time by the store's time difference, so the day of week and the
            // hour checks use the restaurant's clock.
            currentStoreTimeCalendar.timeInMillis = currentStoreTimeCalendar.timeInMillis + timeDifferenceInMilliSeconds
            val dayOfWeek = StoreHelperExtended.getDayOfWeek(currentStoreTimeCalendar)
            // Times are parsed as UTC so that parse(...).time is a plain offset from midnight,
            // which is the form checkStoreDates expects.
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val servicesHours = StoreHelper.getTimeInStrings(podType, restaurant, dayOfWeek, simpleDateFormat)
            if (servicesHours.isEmpty()) {
                return true
            }
            val iStartTime = servicesHours[0]
            val iEndTime = servicesHours[1]
            val startTimeCurrentDay = simpleDateFormat.parse(iStartTime)
            val endTimeCurrentDay = simpleDateFormat.parse(iEndTime)

            // Open-all-day is checked only after both times have parsed, so bad time strings still
            // give closed.
            if (DataSourceHelper.getRestaurantModuleInteractor().is24HourOpen(restaurant, dayOfWeek)) {
                return false
            }

            // checking for today's workings for pod type
            if (checkStoreDates(startTimeCurrentDay.time, endTimeCurrentDay.time, currentStoreTimeCalendar)) {
                restaurantOpeningHours = StoreStatusHelper.getRestaurantLongestWorkingHours(podType, StoreHelperExtended.getPreviousDayOfWeek(dayOfWeek), simpleDateFormat, restaurant)!!
                if (isNotValidTimeArray(restaurantOpeningHours)) {
                    return true
                }
                val startTimeString = restaurantOpeningHours[0]
                val endTimeString = restaurantOpeningHours[1]
                val startTime = simpleDateFormat.parse(startTimeString)
                val endTime = simpleDateFormat.parse(endTimeString)
                return checkStoreDates(startTime.time, endTime.time, currentStoreTimeCalendar, true)
            }
            return false

        } catch (e: ParseException) {
            McDLog.debug("", e.localizedMessage, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            return true
        }
    }

    @JvmStatic
    fun setMenuTypes(menuTypes: List<MenuType>) {
        mMenuTypes = menuTypes
        setDayPartInfoForAnalytics(getCurrentSelectedDayPart())
    }

    @JvmStatic
    public fun getMenuTypes(): List<MenuType> {
        return mMenuTypes
    }

    @JvmStatic
    public fun getMenuTypesAsync(): Single<List<MenuType>> {
        // Menu types already loaded are served from memory. Otherwise they are fetched, and
        // setMenuTypes stores them when the fetch succeeds, which also refreshes the analytics day
        // part.
        if (AppCoreUtils.isNotEmpty(mMenuTypes)) {
            return Single.just(mMenuTypes)
        } else {
            return RestaurantMenuDataSourceImpl().getMenuTypes().doOnSuccess { setMenuTypes(it) }
        }
    }

    // *** Local settings ***///////////////////////////////////////////////////////////////////////////////////////////

    @JvmStatic
    fun setNearestStoreId(nearestStoreId: Long) {
        sNearestStoreId = nearestStoreId
    }

    @JvmStatic
    fun getNearestStoreId(): Long {
        return sNearestStoreId
    }

    @JvmStatic
    fun getDayPartStartTime(): String {
        // Requires a selected day part; a null one throws here. A value like "07:30 AM" becomes
        // "7:30am".
        return AppCoreUtils.removeFirstZeroFromString(AppCoreUtils.replaceSpaceWithEmptyString(getMenuTime(getCurrentSelectedDayPart()!!.startTime).lowercase()))
    }

    /**
     * used to check if a startEndTime array is correct.
     *
     * @param timeArray the start and end time
     * @return boolean whether the array is valid or not
     */
    @JvmStatic
    fun isNotValidTimeArray(timeArray: Array<out String?>): Boolean {
        // Fewer than two entries, or a null or empty start or end, makes the array invalid.
        return timeArray.size == 0 || timeArray.size < 2 || timeArray[0] == null || timeArray[1] == null || timeArray[0] == "" || timeArray[1] == ""
    }

    /**
     * Converts a day part time using the configured store time format, "hh:mm a" by default.
     *
     * @param timeString the day part time in "HH:mm" form.
     */
    @JvmStatic
    public fun getMenuTime(timeString: String?): String {
        // The configured store time format is used when it is set; otherwise "hh:mm a", so "13:05"
        // becomes "01:05 PM".
        val dateFormat = ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.timeFormat") as String?
        return DateUtil.convertDateToOtherFormat(timeString, if (TextUtils.isEmpty(dateFormat)) "hh:mm a" else dateFormat,
                "HH:mm")
    }

    /**
     * This will extract the start and end time of the given sale type from a restaurant service.
     *
     * @param saleType the sale type to look up
     * @param type the restaurant service
     * @return start and end time.
     */
    @JvmStatic
    public fun getStartEndTime(saleType: String, type: RestaurantService?): Array<String?> {
        val startEndTime = arrayOfNulls<String>(2)
        if (type != null && AppCoreUtils.isNotEmpty(type.saleTypes)) {
            val saleTypeHours = type.saleTypes

            // No break: when more than one entry has the same sale type, the last one wins. Slots
            // left null mean the sale type was not found.
            for (hoursObject in saleTypeHours) {
                if (AppCoreUtils.isNotEmpty(hoursObject.saleType) && hoursObject.saleType == saleType) {
                    startEndTime[0] = hoursObject.startTime
                    startEndTime[1] = hoursObject.endTime
                }
            }
        }
        return startEndTime
    }

    @JvmStatic
    fun setLastGeoDistanceStore(restaurantId: Long) {
        DataSourceHelper.getLocalCacheManagerDataSource().putLong("LAST_GEO_DISTANCE_STORE", restaurantId)
    }

    @JvmStatic
    public fun getLastGeoDistanceStore(): Long {
        // 0 means no store has been recorded.
        return DataSourceHelper.getLocalCacheManagerDataSource().getLong("LAST_GEO_DISTANCE_STORE", 0L)
    }

    @JvmStatic
    public fun setFetchFavourite(fetchFavourite: Boolean) {
        sFetchFavourite = fetchFavourite
    }

    @JvmStatic
    public fun fetchFavourite(): Boolean {
        return sFetchFavourite
    }

    @JvmStatic
    public fun setFulfillmentPickupId(fulfillmentPickupRestaurantId: Long) {
        mFulfillmentPickupRestaurantId = fulfillmentPickupRestaurantId
    }

    @JvmStatic
    fun getFulfillmentPickupRestaurantId(): Long {
        return mFulfillmentPickupRestaurantId
    }

    @JvmStatic
    fun getMenuTypeName(menuTypeId: Int): String? {
        return getMenuName(menuTypeId, mMenuTypes)
    }

    @JvmStatic
    fun isPODExists(restaurant: Restaurant, podId: Int): Boolean {
        val dayOfWeek = StoreHelperExtended.getDayOfWeek(StoreHelperExtended.getCurrentRestaurantTime(restaurant))
        // The day of week is used directly as a list index, so this relies on weekOpeningHours
        // being ordered with position equal to day id.
        val weekOpeningHour = restaurant.weekOpeningHours[dayOfWeek]
        if (AppCoreUtils.isNotEmpty(weekOpeningHour.services)) {
            for (service in weekOpeningHour.services) {
                if (service.podType == podId) {
                    return true
                }
            }
        }
        return false
    }

    /** *** RESTAURANT STATUS *** */
    @JvmStatic
    fun getDayOfWeek(restaurant: Restaurant): Int {
        val timeDifferenceInMilliSeconds = StoreHelperExtended.getTimeDifferenceInMilliSeconds(restaurant)
        var currentStoreTimeCalendar: Calendar = Calendar.getInstance()
        currentStoreTimeCalendar.timeInMillis = currentStoreTimeCalendar.timeInMillis + timeDifferenceInMilliSeconds
        return StoreHelperExtended.getDayOfWeek(currentStoreTimeCalendar)
    }

    @JvmStatic
    public fun getCurrentSelectedDayPart(): StoreMenuTypeCalendar? {
        // Falls back to the day part cached under "SELECTED_PICK_UP_DAY_PART" when none is held in
        // memory.
        return if (getSelectedRestaurantDayPart() == null) {
            DataSourceHelper.getLocalCacheManagerDataSource().getObject("SELECTED_PICK_UP_DAY_PART", StoreMenuTypeCalendar::class.java)
        } else {
            getSelectedRestaurantDayPart()
        }
    }

    @JvmStatic
    public fun isStoreAboutToClose(dateCurrent: Date, dateStoreClosing: Date): Boolean {
        // True when fewer than 30 minutes (1800000 ms) remain before closing. A closing time
        // already passed gives a negative difference, which also counts.
        return (dateStoreClosing.time - dateCurrent.time) < 30 * 60 * 1000
    }

    @JvmStatic
    public fun isStoreAboutToCloseRoa(dateCurrent: Date, dateStoreClosing: Date): Boolean {
        val difference = dateStoreClosing.time - dateCurrent.time
        val minutesToClose = TimeUnit.MILLISECONDS.toMinutes(difference)
        val closingTimeLimit = AppConfigurationManager.getConfiguration().getLongForKey("user_interface.order.closing_time_limit_in_minute")
        // A configured limit of 0 means not set, and the 30-minute default applies. With a limit,
        // only times from 0 minutes up to the limit count, so a closing time already passed does
        // not.
        if (closingTimeLimit != 0L) {
            return minutesToClose >= 0L && minutesToClose < closingTimeLimit
        }
        return minutesToClose < 30L
    }

    /**
     * setter for isStoreChanged
     */
    @JvmStatic
    public fun setIsStoreChanged(isStoreChanged: Boolean) {
        // The change flag is raised only when the bag holds items. With an empty bag it is always
        // false.
        sIsStoreChanged = isStoreChanged && OrderHelper.getTotalBagCount() > 0
    }

    @JvmStatic
    public fun isStoreChanged(): Boolean {
        return sIsStoreChanged
    }

    @JvmStatic
    fun setStoreSelectedManually(isStoreManuallySelected: Boolean) {
        val expiryTimeInMins = AppConfigurationManager.getConfiguration().getLongForKey("user_interface.order.selectedManualStoreExpiryTimeInMins")
        // A configured value of 0 falls back to 15 minutes. The expiry passed on is in
        // milliseconds, so 15 minutes is 900000.
        var expiryTimeInSecs = TimeUnit.MINUTES.toMillis(if (expiryTimeInMins == 0L) 15 else expiryTimeInMins)
        DataSourceHelper.getLocalCacheManagerDataSource().putBooleanWithExpiry(
                "isManualSelectedStoreAvailable",
                isStoreManuallySelected, expiryTimeInSecs)
    }

    @JvmStatic
    fun clearStoreSelected() {
        // Writes false without an expiry, which replaces any pending timed entry.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(
                "isManualSelectedStoreAvailable",
                false)
    }

    @JvmStatic
    fun isManualSelectedStoreAvailable(): Boolean {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBooleanWithExpiry(
                "isManualSelectedStoreAvailable",
                false)
    }

    /** With the pod restriction on, a pickup point the restaurant doesn't serve today is restricted. */
    @JvmStatic
    fun isPodRestricted(podType: Int, restaurant: Restaurant): Boolean =
        getWeekOpeningHourServices(restaurant).none { it.podType == podType }

    @JvmStatic
    fun getWeekOpeningHourServices(restaurant: Restaurant): List<RestaurantService> {
        val currentDayOfWeek = getDayOfWeek(restaurant)
        var weekOpeningHours: WeekOpeningHour? = null
        if (AppCoreUtils.isNotEmpty(restaurant.weekOpeningHours)) {
            for (weekOpeningHour in restaurant.weekOpeningHours) {
                if (weekOpeningHour.dayOfWeekId == currentDayOfWeek) {
                    weekOpeningHours = weekOpeningHour
                    break
                }
            }
        }
        // An empty list is returned when no hours match today in the store's time, so callers
        // never get null.
        return if (weekOpeningHours != null) weekOpeningHours.services else ArrayList()
    }

}
}
