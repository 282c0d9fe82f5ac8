/*
 * Records and submits raffle participations. Participation flags are stored in the local cache
 * under a key made from the raffle id, plus the current day and month when multi-day submissions
 * are allowed; such flags expire at the next local midnight. Network calls go through a Retrofit
 * RaffleService built for each instance, whose client uses HTTP/1.1 and fixed timeouts against
 * BASE_URL_PROD. buildParticipateRequest fills a request from the cached customer profile and the
 * account token. participate and getStatus return unexecuted Calls and fall back to URLs from the
 * server configuration when the caller passes none.
 */
package com.ralnotra.app.campaigns.raffle

import android.content.Context
import android.text.TextUtils

import androidx.annotation.NonNull
import androidx.annotation.Nullable

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.strategy.NetworkStrategy
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Checks and submits raffle participations and caches them locally. */
class RaffleParticipation {

    companion object {

        // Key Checks
        const val KEY_DEFAULT_FORM_CHECK_PARTICIPATION_URL =
            "user_interface.campaigns.defaultFormCheckParticipationURL"
        // Key Submit
        const val KEY_DEFAULT_FORM_SUBMIT_URL =
            "user_interface.campaigns.defaultFormSubmitURL"

        // Day in Millis for expiration of cache.
        const val ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000.toLong()
        const val BASE_URL_PROD = "https://campaign-api.example"

        /**
         * Starts from the NetworkStrategy builder, so its shared settings apply first. It then
         * allows 10 s each to connect and write, 20 s to read, and offers only HTTP/1.1.
         */
        @JvmStatic
        fun getNewClient(): OkHttpClient{
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // Request bodies and urls carry access tokens, so they are not logged.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            return NetworkStrategy.getHttpClientBuilder()
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build()
        }

        @JvmStatic
        fun reportError(call: Call<RaffleResponse>?, response: Response<RaffleResponse>?, t: Throwable?) {
            // Errors are not reported anywhere.
        }
    }

    /**
     * Set user has participated locally in the raffle form.
     */
    fun setParticipating(@NonNull context: Context, userName: String?, raffleId: String?, allowMultiDaySubmissions: Boolean) {
        // Without multi-day submissions, the flag is stored with no expiry under the bare raffle
        // id. With them, the flag is stored under a dated key that expires at the next local
        // midnight.
        val localCacheManager = DataSourceHelper.getLocalCacheManagerDataSource()
        val key = getRaffleCacheKey(raffleId, allowMultiDaySubmissions)
        val cacheDurationInMillis =
            if (allowMultiDaySubmissions) getCacheDuration() else -1
        // -1: kept until the app's data is cleared
        if (cacheDurationInMillis < 0) localCacheManager.putBoolean(key, true)
        else localCacheManager.putBooleanWithExpiry(key, true, cacheDurationInMillis)
    }

    /**
     * @param allowMultiDaySubmissions True if you want to allow participation inputs once per day
     */
    private fun getRaffleCacheKey(raffleId: String?, allowMultiDaySubmissions: Boolean): String? {
        // Example: raffle "r1" on 5 March gives "r15_2", because Calendar.MONTH counts from 0 and
        // no separator is placed between the id and the day.
        return if (allowMultiDaySubmissions)
            "$raffleId${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}_${Calendar.getInstance().get(
                Calendar.MONTH)}"
        else raffleId
    }

    /**
     * Returns difference between now and midnight tomorrow in millis
     */
    private fun getCacheDuration(): Long {
        // Formatting and then parsing with "yyyyMMdd" drops the time of day, which yields today's
        // local midnight; adding one day gives the next midnight. Example: at 22:30 the result is
        // 5,400,000 ms, or 90 minutes.
        return try {
            val nowMillis = System.currentTimeMillis()
            val sdf = SimpleDateFormat("yyyyMMdd")
            val today = sdf.parse(sdf.format(Date()))
            val todayMidnight = Date(today.time + ONE_DAY_IN_MILLIS)
            todayMidnight.time - nowMillis
        } catch (e: ParseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            // On a parse failure this returns 0, and setParticipating passes that value to
            // putBooleanWithExpiry unchanged.
            0
        }
    }

    /**
     * Checks whether a participation stored by [setParticipating] is cached.
     *
     * @return True if a participation is cached.
     */
    fun isParticipatingCached(@NonNull context: Context, userName: String?, raffleId: String?, allowMultiDaySubmissions: Boolean): Boolean {
        // If multi day participation is allowed then we should not check the cache
        if (allowMultiDaySubmissions) {
            // Dated multi-day entries are never read here, so this returns false even right after
            // setParticipating stored one.
            return false
        }

        val key = getRaffleCacheKey(raffleId, allowMultiDaySubmissions)
        val localCacheManager = DataSourceHelper.getLocalCacheManagerDataSource()
        return localCacheManager.getBoolean(key, false)
    }

    @JvmField
    var raffleService : RaffleService = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(getNewClient())
            .baseUrl(BASE_URL_PROD)
            .build()
            .create(RaffleService::class.java)

    @Nullable
    fun buildParticipateRequest(identifier: String, formData: Map<String, Any>): ParticipateRequest? {
        return try {
            val participateRequest = ParticipateRequest()
            participateRequest.raffle = identifier
            // Both the raffle and the form id are set from the same identifier.
            participateRequest.formId = identifier
            // The !! throws when no profile is cached, and email[0] throws on an empty list. The
            // catch below turns either of these, and any failure while getting the token, into a
            // null result.
            val customerProfile = AccountHelper.getCachedCustomerProfile()!!
            participateRequest.userId = "" + customerProfile.hashedDcsId
            participateRequest.userName = customerProfile.email[0].emailAddress
            participateRequest.token = BaseAccountManager.createRequest().token.accessToken
            participateRequest.deviceId = AppCoreUtils.getDeviceId()

            participateRequest.data = formData
            participateRequest
        } catch (e: Exception) {
            null
        }
    }

    fun getStatus(url: String?, userId: String?, raffle: String?, token: String?, userName: String?, deviceId: String?): Call<RaffleResponse> {
        // A null or empty url falls back to the configured check URL. If that is empty too, an
        // IllegalStateException is thrown before any request is built.
        val finalUrl = if (TextUtils.isEmpty(url)) AppConfigurationManager.getConfiguration().getStringForKey(KEY_DEFAULT_FORM_CHECK_PARTICIPATION_URL) else url

        if (TextUtils.isEmpty(finalUrl)) {
            throw IllegalStateException("No url is set in campaign json " +
                    "and no fallback defaultFormCheckParticipationURL is set in server config")
        }
        // The returned Call has not run yet; the caller must execute or enqueue it.
        return raffleService.getStatus(finalUrl, userId, raffle, token, userName, deviceId)
    }

    fun participate(url: String?, request: ParticipateRequest): Call<RaffleResponse> {
        // Uses the same fallback and failure rule as getStatus, but with the configured submit
        // URL.
        val finalUrl = if (TextUtils.isEmpty(url)) AppConfigurationManager.getConfiguration().getStringForKey(KEY_DEFAULT_FORM_SUBMIT_URL) else url

        if (TextUtils.isEmpty(finalUrl)) {
            throw IllegalStateException("No url is set in campaign json " +
                    "and no fallback defaultFormSubmitURL is set in server config")
        }
        return raffleService.participate(finalUrl, request)
    }
}
