/*
 * Fetches JSON files through a Retrofit service whose calls return RxJava2 Singles of raw response
 * bodies, over an OkHttp client with 10-second connect, write and read timeouts. The base URL is
 * read from app configuration when an instance is built, and falls back to the production constant
 * when that key has no value. Each public getter forwards to the service with the lowercase code
 * "ca" as its first argument.
 */
package com.ralnotra.app.campaigns.repository.client

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class JsonFilesNetworkClient {
    companion object {
        const val BASE_URL_DEV: String = "https://files-dev.example/"
        const val BASE_URL_PROD: String = "https://files-prod.example/"
        const val CAMPAIGN_BASE_URL_KEY: String = "user_interface.campaigns.campaignBaseUrl"

        @JvmStatic
        fun getNewClient(): OkHttpClient {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE

            return OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }

    @JvmField
    val updateJsonService: JsonFilesService

    init {
        // Runs once per instance, so each client gets its own OkHttpClient and service, and later
        // configuration changes do not reach an existing instance.
        updateJsonService = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getBaseUrl())
                .client(getNewClient())
                .build()
                .create(JsonFilesService::class.java)
    }

    private fun getBaseUrl(): String {
        val customMobileServices = AppConfigurationManager.getConfiguration()
        // A missing value returns BASE_URL_PROD, while a non-String value fails the cast and
        // throws during construction; Retrofit requires whichever URL is used to end in "/".
        return customMobileServices.getValueForKey(CAMPAIGN_BASE_URL_KEY) as String? ?: return BASE_URL_PROD
    }

    fun getUpdateJson() : Single<ResponseBody> {
        // "CA".lowercase() yields "ca", the same first argument passed by all three getters.
        return updateJsonService.loadUpdateJson("CA".lowercase())
    }

    fun getCampaignJson(campaignName : String) : Single<ResponseBody> {
        return updateJsonService.loadCampaignJson("CA".lowercase(), campaignName)
    }

    fun getOtherJson(fileName : String) : Single<ResponseBody> {
        return updateJsonService.loadOtherJson("CA".lowercase(), fileName)
    }
}
