package com.ralnotra.restaurant.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("KDocMissingDocumentation")
object RestaurantTimeUtil{
    @JvmField
    @Volatile
    var mFiltersMap: HashMap<String, String>? = null
    private const val LOBBY_SERVICE = "LOBBY"

    /**
     * Gets current week opening hour based on day of week id.
     * @param weekOpeningHours list of week opening hours.
     * @param dayOfWeekId day of week ID.
     * @return current week opening hour.
     */
    @JvmStatic
    fun getCurrentWeekOpeningHour(weekOpeningHours:List<WeekOpeningHour>?, dayOfWeekId:Int):WeekOpeningHour?{
        // A null list and an empty list both give null. The first entry with a matching day id
        // wins.
        if (weekOpeningHours?.isEmpty() == true) {
            return null
        }
        weekOpeningHours?.forEach{
            if (it.dayOfWeekId == dayOfWeekId) {
                return it
            }
        }
        return null
    }

    /**
     * Gets milliseconds of given time.
     * @param time given.
     * @return milliseconds of given time.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun getMilliseconds(time: String?): Long {
        // A null or empty time does not throw; parseFromFormat returns the current date, so the
        // result is then "now" plus the offset rather than a time of day.
        val date = parseFromFormat(time, "HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        // ZONE_OFFSET plus DST_OFFSET shifts the parsed instant by the local UTC offset, so the
        // result is the time of day counted from midnight. Example: "01:30:00" gives 5,400,000
        // whatever the zone.
        val timeOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        return calendar.timeInMillis + timeOffset
    }

    /**
     * Maps a store locator filter resource key to its facility name, building the map on first use.
     */
    @JvmStatic
    fun getRestaurantFacility(localResourceString:String?):String?{
        // Lazy build with no locking. Concurrent first calls may each build a map, and the last
        // assignment is kept.
        if (mFiltersMap == null) {
            // The map can also be replaced or cleared from outside because the field is public and
            // mutable. If it is set to null, it is rebuilt on the next lookup.
            RestaurantTimeUtil.createFiltersMap()
        }
        return mFiltersMap?.get(localResourceString)
    }

    /**
     * Gets open and close time for given restaurant and day of week id.
     * When lobby only is enabled in the app configuration, the lobby service hours are used.
     * @param restaurant selected restaurant.
     * @param dayOfWeekId day of week id.
     * @param isLobbyOnlyEnabled not read; the app configuration decides.
     * @return starts with open time at first index and close time at second index.
     */
    @JvmStatic
    fun getRestaurantHours(restaurant: Restaurant, dayOfWeekId: Int, isLobbyOnlyEnabled: Boolean): Array<String?>{
        val weekOpeningHours = restaurant.weekOpeningHours
        val array = arrayOfNulls<String>(2)
        weekOpeningHours?.let {
            val weekOpeningHour = getCurrentWeekOpeningHour(weekOpeningHours, dayOfWeekId)
            weekOpeningHour?.let {
                var openHourStartTime: String?
                var openHourEndTime: String?
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.isLobbyOnlyEnabled")
                        && weekOpeningHour.services != null &&
                        weekOpeningHour.services.size > 0) {
                    openHourStartTime = null
                    openHourEndTime = null
                    // The loop does not break, so when several services are named LOBBY the last
                    // one wins. If none matches, both times stay null and end up empty.
                    for (service in weekOpeningHour.services) {
                        if (service.serviceName != null &&
                                 service.serviceName.equals(LOBBY_SERVICE, true)) {
                            openHourStartTime = service.startTime
                            openHourEndTime = service.endTime
                            // This writes the lobby hours back into the shared WeekOpeningHour. A
                            // later read of openHourStartTime on the same object sees the lobby
                            // value, not the original.
                            weekOpeningHour.setOpenHourStartTime(openHourStartTime)
                            weekOpeningHour.setOpenHourEndTime(openHourEndTime)
                        }
                    }
                } else {
                    openHourStartTime = weekOpeningHour.openHourStartTime
                    openHourEndTime = weekOpeningHour.openHourEndTime
                }
                // Null times become empty strings, so callers get two non-null entries whenever a
                // matching day exists.
                if (openHourEndTime == null) {
                    openHourEndTime = ""
                }
                if (openHourStartTime == null) {
                    openHourStartTime = ""
                }
                array[0] = openHourStartTime
                array[1] = openHourEndTime
            }

        }
        // If there are no opening hours or no entry for the day, both entries stay null. That lets
        // callers tell "no data" apart from "empty time".
        return array
    }

    /**
     * Gets open and close time for given restaurant and day of week id.
     * @param restaurant selected restaurant.
     * @param dayOfWeekId day of week id.
     * @return starts with open time at first index and close time at second index.
     */
    @JvmStatic
    fun getRestaurantHours(restaurant: Restaurant, dayOfWeekId: Int): Array<String?>{
        // Delegates with false, which has no effect because the overload reads the configuration
        // instead.
        return getRestaurantHours(restaurant, dayOfWeekId, false)
    }

    /**
     * Gets whether the store is open twenty four hours or not.
     * @param restaurant store that has the opening hours.
     * @param dayOfWeekId day of week id.
     * @return whether restaurant is open twenty four hours or not.
     */
    @JvmStatic
    fun is24HourOpen(restaurant: Restaurant, dayOfWeekId: Int): Boolean{
        val weekOpeningHour = getCurrentWeekOpeningHour(restaurant.weekOpeningHours, dayOfWeekId)
        // A missing day entry counts as not open twenty four hours.
        return weekOpeningHour?.is24HoursOpen ?: false
    }

    /**
     * Parses date string to date.
     * @param dateString to be parsed.
     * @param format parsing format.
     * @return date if date string is null or empty then current date otherwise date for given
     * format.
     * @throws ParseException if parsing not succeeded.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseFromFormat(dateString: String?, format: String?): Date {
        // Empty or null input yields the current date instead of a ParseException.
        return if (dateString == null || dateString.isEmpty()) {
            Date()
        } else {
            // A new parser is made per call because SimpleDateFormat is not thread-safe. Parsing
            // uses the default locale and time zone.
            val parser = SimpleDateFormat(format, Locale.getDefault())
            parser.parse(dateString)
        }
    }

    /**
     * Creates filters map
     */
    @JvmStatic
    fun createFiltersMap(){
        // Each call replaces the whole map with a fresh one holding only these entries.
        mFiltersMap = HashMap<String, String>().apply {
            put("store_locator_filter_accessibility", "ACCESSIBILITY")
            put("store_locator_filter_activitydayssupermario", "ACTIVITYDAYSSUPERMARIO")
            put("store_locator_filter_babychanging", "BABYCHANGING")
            put("store_locator_filter_birthdayparties", "BIRTHDAYPARTIES")
            put("store_locator_filter_booksactivity", "BOOKSACTIVITY")
            put("store_locator_filter_breakfast", "BREAKFAST")
            put("store_locator_filter_bustruckparking", "BUSTRUCKPARKING")
            put("store_locator_filter_carservice", "CARSERVICE")
            put("store_locator_filter_christmasactivity", "CHRISTMASACTIVITY")
            put("store_locator_filter_contactless", "CONTACTLESS")
            put("store_locator_filter_dessertskiosks", "DESSERTSKIOSKS")
            put("store_locator_filter_drivethru", "DRIVETHRU")
            put("store_locator_filter_giftcards", "GIFTCARDS")
            put("store_locator_filter_indoorplayground", "INDOORPLAYGROUND")
            put("store_locator_filter_indoorplayplaceavailable", "INDOORPLAYPLACEAVAILABLE")
            put("store_locator_filter_kioskordering", "KIOSKORDERING")
            put("store_locator_filter_mccafe", "MCCAFE")
            put("store_locator_filter_mcdeliveryservice", "MCDELIVERYSERVICE")
            put("store_locator_filter_mobileoffers", "MOBILEOFFERS")
            put("store_locator_filter_mobileorders", "MOBILEORDERS")
            put("store_locator_filter_nightmenu", "NIGHTMENU")
            put("store_locator_filter_outdoorplayground", "OUTDOORPLAYGROUND")
            put("store_locator_filter_outdoorplayplaceavailable", "OUTDOORPLAYPLACEAVAILABLE")
            put("store_locator_filter_outdoorseating", "OUTDOORSEATING")
            put("store_locator_filter_partyroom", "PARTYROOM")
            put("store_locator_filter_selforderkiosk", "SELFORDERKIOSK")
            put("store_locator_filter_twentyfourhours", "TWENTYFOURHOURS")
            put("store_locator_filter_weboffers", "WEBOFFERS")
            put("store_locator_filter_webordering", "WEBORDERING")
            put("store_locator_filter_wifi", "WIFI")
            put("store_locator_filter_loyalty", "LOYALTY")
        }
    }
}
