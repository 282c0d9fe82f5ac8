package com.ralnotra.offer.util

import android.os.SystemClock
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.LocalCacheManagerDataSource
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class DealControlHelper {
    companion object {
        // Marker stored as the last boot timestamp once it can no longer be used.
        private const val LAST_BOOT_TIMESTAMP_DISABLED = -2147483648L

        private var sharedInstance: DealControlHelper? = null
        /**
         * Retrieve the single instance of the [DealControlHelper].
         *
         * @return The single instance of the [DealControlHelper].
         */
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): DealControlHelper {
            // The lazy creation is guarded by @Synchronized, so concurrent first calls share one
            // instance and read the cache once.
            if (sharedInstance == null) sharedInstance = DealControlHelper()
            return sharedInstance!!
        }

        /**
         * Determine if Deal Control is enabled in the app configuration.
         *
         * @return The configured [Boolean] value of the Deal Control enabled flag.
         */
        @JvmStatic
        fun isDealControlConfigEnabled(): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.dealControl.enabled")
        }
    }

    private lateinit var localDataManager: LocalCacheManagerDataSource

    private var dealControlAsyncListener: McDAsyncListener<Long>? = null

    private var cachedServerTimestamp: Long = 0
    private var cachedLastBootTimestamp: Long = 0
    private var cachedSystemTimestamp: Long = 0

    private var timerLengthInMinutes: Int = 0

    private var areDealsEnabled: Boolean = false
    private var currentOfferId: Long = 0

    private var textCycleCounter: Int = 0

    private val timestampRequestQueue by lazy { Volley.newRequestQueue(ApplicationContext.getAppContext()) }

    init {
        initialize()
    }

    /**
     * Initialize the Deal Control Helper with the configured timer length and the local cache data source.
     */
    private fun initialize() {
        timerLengthInMinutes = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.dealControl.timerInMinutes")
        localDataManager = DataSourceHelper.getLocalCacheManagerDataSource()
        refreshFromCache()
    }

    /**
     * Refresh Deal Control values from the cache.
     */
    private fun refreshFromCache() {
        cachedServerTimestamp = localDataManager.getLong("DealControlServerTimestamp", 0L)
        cachedLastBootTimestamp = localDataManager.getLong("DealControlLastBootTimestamp", 0L)
        cachedSystemTimestamp = localDataManager.getLong("DealControlSystemTimestamp", 0L)
        currentOfferId = localDataManager.getLong("DealControlOfferId", 0L)
        textCycleCounter = AppCoreUtils.getIntegerFromSharedPreference("DealControlTextCycleCount")
        // Defaults to true, so with nothing stored (fresh install or after enableDeals()) deals
        // start enabled.
        areDealsEnabled = localDataManager.getBoolean("DealControlAreDealsEnabled", true)
    }

    /**
     * Determine if the Deal Control is currently enabled using the cached flag value.
     *
     * @return The cached [Boolean] value of the areDealsEnabled flag.
     */
    fun checkAreDealsEnabled(): Boolean {
        return areDealsEnabled
    }

    /**
     * Calculate the remaining Deal Control time and deliver it to the provided listener.
     *
     * @param listener The McDAsyncListener callback that receives the remaining time in minutes.
     */
    fun updateRemainingTime(listener: McDAsyncListener<Long>?) {
        // Kept in a field because the server path delivers its result later, from a Volley
        // callback.
        dealControlAsyncListener = listener

        val currentLastBootTimestamp = this.currentLastBootTimestamp

        // elapsedRealtime() restarts from zero on reboot, so a value not above the cached one
        // means the boot-relative delta is meaningless. A null listener also takes this branch and
        // disables boot tracking.
        if (cachedLastBootTimestamp == LAST_BOOT_TIMESTAMP_DISABLED || currentLastBootTimestamp <= cachedLastBootTimestamp ||
            dealControlAsyncListener == null) {
            disableLastBootTimestamp()

            checkOtherTimestamps()
        } else {
            // Example: timer 30, delta 600000 ms gives 10 minutes, so 20 is reported. Past the
            // timer the result goes negative.
            val deltaMillis = currentLastBootTimestamp - cachedLastBootTimestamp

            if (dealControlAsyncListener != null) dealControlAsyncListener!!.onResponse(timerLengthInMinutes - convertMillisToMinutes(deltaMillis), null, null)
        }
    }

    /**
     * If the device cannot use the last boot timestamp, use the other available timestamps to determine the remaining time instead.
     */
    private fun checkOtherTimestamps() {
        // Offline, only the device wall clock is left to measure against.
        if (AppCoreUtils.isNetworkAvailable()) {
            startServerTimestampTask(false)
        } else {
            compareSystemTimestamp()
        }
    }

    /**
     * Reset all values responsible for the Deal Control logic.
     */
    fun enableDeals() {
        localDataManager.remove("DealControlServerTimestamp")
        cachedServerTimestamp = 0
        localDataManager.remove("DealControlLastBootTimestamp")
        cachedLastBootTimestamp = 0
        localDataManager.remove("DealControlSystemTimestamp")
        cachedSystemTimestamp = 0
        localDataManager.remove("DealControlOfferId")
        currentOfferId = 0
        localDataManager.remove("DealControlTextCycleCount")
        textCycleCounter = 0
        // Removing the key makes the next refreshFromCache() default back to true, matching the
        // in-memory value.
        localDataManager.remove("DealControlAreDealsEnabled")
        areDealsEnabled = true
    }

    /**
     * Start the Deal Control timer and disable deals until they are enabled again.
     */
    fun startDealControlTimer() {
        // Only the first call after deals are enabled records timestamps. Later calls do nothing
        // until enableDeals().
        if (areDealsEnabled) {
            setLastBootTimestamp()
            setSystemTimestamp()
            // The server time arrives asynchronously. If the request fails, nothing is cached and
            // later comparisons fall back to the system timestamp.
            startServerTimestampTask(true)
            areDealsEnabled = false
            localDataManager.putBoolean("DealControlAreDealsEnabled", false)
        }
    }

    /**
     * Save the current [Deal] offer id to compare against later.
     *
     * @param offerId The [Deal] offer id of the [Deal] currently being processed.
     */
    fun saveCurrentOfferData(offerId: Long) {
        // The offer id is only recorded before the timer starts, so it keeps the offer that
        // triggered the lock.
        if (areDealsEnabled) {
            currentOfferId = offerId
            localDataManager.putLong("DealControlOfferId", offerId)
        }
    }

    /**
     * Determine if the [Deal] is available for redemption by comparing the [Deal] being redeemed
     * with the most recently redeemed offer.
     *
     * @param deal The [Deal] to compare with the most recently redeemed [Deal].
     * @return [Boolean] indicating if the [Deal] is available for redemption.
     */
    fun shouldProceedInDealFlow(deal: Deal?): Boolean {
        // A null deal or a punch card deal always proceeds. Others must match the stored offer.
        return deal == null || deal.isPunchCard || compareDealData(deal)
    }

    /**
     * Compare the provided [Deal] with the [Deal] that was most recently unlocked.
     *
     * @param deal The [Deal] to compare with the most recently unlocked [Deal].
     * @return [Boolean] indicating if the [Deal] matches the previously unlocked [Deal].
     */
    private fun compareDealData(deal: Deal?): Boolean {
        var dealCompare: Boolean

        if (deal == null) {
            dealCompare = false
        } else {
            dealCompare = true

            // A negative stored id matches a negative offerId exactly, or otherwise its absolute
            // value must equal offerPropositionId. Example: -42 matches a deal with offerId 7 and
            // offerPropositionId 42.
            if (currentOfferId < 0) {
                if (deal.offerId < 0) {
                    if (currentOfferId != deal.offerId) dealCompare = false
                } else if (Math.abs(currentOfferId) != deal.offerPropositionId.toLong()) dealCompare = false
            } else if (currentOfferId != deal.offerId) dealCompare = false
        }

        return dealCompare
    }

    /**
     * Convert milliseconds to minutes using the TimeUnit library function.
     *
     * @param deltaMillis The difference in milliseconds between two timestamps.
     * @return The number of minutes the [Deal] Control time window is currently at.
     */
    private fun convertMillisToMinutes(deltaMillis: Long): Long {
        // A positive delta of up to one second counts as a full minute. Otherwise minutes are
        // truncated: 59999 ms gives 0 and 90000 ms gives 1.
        return if (deltaMillis > 0 && deltaMillis <= 1000) 1 else TimeUnit.MILLISECONDS.toMinutes(deltaMillis)
    }

    /**
     * Retrieve the current text animation cycle count to use when displaying a regional deal.
     *
     * @return The current text animation cycle count.
     */
    val currentTextCycleCount: Int
        get() {
            checkTextCycleCountReset()

            return textCycleCounter
        }

    /**
     * Increment the current text animation cycle count
     */
    fun iterateTextCycleCounter() {
        textCycleCounter++
        localDataManager.putInt("DealControlTextCycleCount", textCycleCounter)
    }

    /**
     * Check the number of text animation cycles to determine if the counter should be reset back to 0.
     */
    private fun checkTextCycleCountReset() {
        // Resets only in memory and only at exactly 3. The stored value is overwritten on the next
        // iterateTextCycleCounter().
        if (textCycleCounter == 3) {
            textCycleCounter = 0
        }
    }

    /**
     * Save the current Last Boot Timestamp to retrieve in the next app run.
     */
    private fun setLastBootTimestamp() {
        cachedLastBootTimestamp = currentLastBootTimestamp
        localDataManager.putLong("DealControlLastBootTimestamp", cachedLastBootTimestamp)
    }

    /**
     * Disable the tracking of the last boot timestamp.
     */
    private fun disableLastBootTimestamp() {
        if (cachedLastBootTimestamp != LAST_BOOT_TIMESTAMP_DISABLED) {
            cachedLastBootTimestamp = LAST_BOOT_TIMESTAMP_DISABLED
            localDataManager.putLong("DealControlLastBootTimestamp", cachedLastBootTimestamp)
        }
    }

    /**
     * Save the current System Timestamp to retrieve in the next app run.
     */
    private fun setSystemTimestamp() {
        cachedSystemTimestamp = currentSystemTimestamp
        localDataManager.putLong("DealControlSystemTimestamp", cachedSystemTimestamp)
    }

    /**
     * Start an async task to hit a specified endpoint and compare the resulting server timestamp to the cached timestamp value from earlier.
     *
     * @param shouldCache [Boolean] indicating if the response value should be cached or compared to a cached response.
     */
    private fun startServerTimestampTask(shouldCache: Boolean) {
        val requestQueue = timestampRequestQueue
        val serverTimestampUrl = AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer.en_url")

        if (AppCoreUtils.isEmpty(serverTimestampUrl)) {
            compareSystemTimestamp()
        } else {
            // HEAD is enough because only the response Date header is read, not the body.
            val serverTimestampRequest = ServerTimestampRequest(Request.Method.HEAD,
                    serverTimestampUrl!!,
                    Response.Listener { response -> onServerTimestampResponse(shouldCache, response) },
                    Response.ErrorListener { error -> onServerTimestampError(shouldCache, error) })

            // A cached response would carry an old Date header and give a stale server time.
            serverTimestampRequest.setShouldCache(false)
            requestQueue.add(serverTimestampRequest)
        }
    }

    /**
     * Handle a failed server timestamp request by falling back to the system timestamp when comparing.
     *
     * @param shouldCache [Boolean] indicating if the response value should be cached or compared.
     * @param error The response error that was received.
     */
    private fun onServerTimestampError(shouldCache: Boolean, error: VolleyError) {
        // A failed request while caching is ignored, leaving cachedServerTimestamp unchanged.
        if (!shouldCache) compareSystemTimestamp()
    }

    /**
     * Handle the server timestamp response by either caching it or comparing it to the cached value.
     *
     * @param shouldCache [Boolean] indicating if the response value should be cached or compared.
     * @param response The response string that was received.
     */
    private fun onServerTimestampResponse(shouldCache: Boolean, response: String) {
        // The string always comes from ServerTimestampRequest, which only succeeds with a
        // stringified epoch millisecond value.
        val timestamp = java.lang.Long.parseLong(response)

        if (shouldCache) {
            cacheServerTimestamp(timestamp)
        } else {
            compareServerTimestamp(timestamp)
        }
    }

    /**
     * Cache the timestamp received from the server endpoint.
     *
     * @param timestamp The server timestamp value to cache.
     */
    private fun cacheServerTimestamp(timestamp: Long) {
        cachedServerTimestamp = timestamp

        localDataManager.putLong("DealControlServerTimestamp", timestamp)
    }

    /**
     * Compare the timestamp received from the server endpoint against the cached server timestamp.
     *
     * @param currentTimestamp The server timestamp value to compare against.
     */
    private fun compareServerTimestamp(currentTimestamp: Long) {
        var shouldResetCache = false

        // A cachedServerTimestamp of 0 or less means no server time was ever stored, so the device
        // clock is used instead.
        if (currentTimestamp < 0 || cachedServerTimestamp <= 0 || dealControlAsyncListener == null) {
            shouldResetCache = true
        } else {
            val deltaMillis = currentTimestamp - cachedServerTimestamp

            if (dealControlAsyncListener != null) dealControlAsyncListener!!.onResponse(timerLengthInMinutes - convertMillisToMinutes(deltaMillis), null, null)
        }

        if (shouldResetCache) compareSystemTimestamp()
    }

    /**
     * Compare the [Deal] redemption time with the current system timestamp.
     */
    private fun compareSystemTimestamp() {
        val currentTimestamp = currentSystemTimestamp

        // Without a stored system timestamp or a listener, no result is delivered at all.
        if (currentTimestamp >= 0 && (cachedSystemTimestamp > 0 && dealControlAsyncListener != null)) {
            val deltaMillis = currentTimestamp - cachedSystemTimestamp

            if (dealControlAsyncListener != null) dealControlAsyncListener!!.onResponse(timerLengthInMinutes - convertMillisToMinutes(deltaMillis), null, null)
        }
    }

    /**
     * Retrieve the current Last Boot Timestamp value.
     *
     * @return The time since the last boot in milliseconds.
     */
    private val currentLastBootTimestamp: Long
        get() = SystemClock.elapsedRealtime()

    /**
     * Retrieve the current System Timestamp value.
     *
     * @return The current system timestamp in milliseconds.
     */
    private val currentSystemTimestamp: Long
        get() = System.currentTimeMillis()

    /**
     * Retrieve the timer length in minutes that was loaded from the config file.
     *
     * @return The timer length in minutes that [Deal] Control should be in effect for.
     */
    fun getTimerLengthInMinutes(): Int {
        return timerLengthInMinutes
    }

    /**
     * Wrapper object for the Server Timestamp Request that extends [StringRequest].
     */
    inner class ServerTimestampRequest(method: Int,
                                       url: String,
                                       listener: Response.Listener<String>,
                                       errorListener: Response.ErrorListener) : StringRequest(method,
            url,
            listener,
            errorListener) {

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val dateString = response.headers?.get("date")
            // The HTTP Date header uses English day and month names, so Locale.US keeps parsing
            // independent of the device locale.
            val dateFormatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)

            return try {
                // Epoch milliseconds are turned into a String so the StringRequest listener can
                // carry them. A missing or malformed header throws and is reported as an error
                // instead.
                Response.success(dateFormatter.parse(dateString).time.toString(), HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: Exception) {
                Response.error(VolleyError())
            }

        }
    }
}
