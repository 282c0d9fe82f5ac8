/*
 * Builds a Retrofit service that uses Gson, with DefaultValueEnumTypeAdapterFactory registered,
 * and RxJava2 call adapters, then wraps its calls in Singles. Every call except checkParticipate
 * subscribes on the io scheduler and passes unsuccessful responses through handleError.
 * participate and status then hand any response body to ToggleDataRepository under the form id. A
 * lazily created shared client is reached through getInstance.
 */
package com.ralnotra.app.campaigns.repository.client

import com.google.gson.GsonBuilder
import com.ralnotra.app.campaigns.coupons.CouponResponse
import com.ralnotra.app.campaigns.data.DefaultValueEnumTypeAdapterFactory
import com.ralnotra.app.campaigns.prizes.PrizeResponse
import com.ralnotra.app.campaigns.repository.ToggleDataRepository
import com.ralnotra.app.campaigns.repository.client.model.ParticipateRequest
import com.ralnotra.app.campaigns.repository.client.model.ParticipateResponse
import com.ralnotra.app.campaigns.repository.client.model.Participateable
import com.ralnotra.app.campaigns.repository.client.model.PrizeParticipateRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CampaignNetworkClient {

    @JvmField
    val campaignNetworkService: CampaignNetworkService

    init {
        val gson =
            GsonBuilder().registerTypeAdapterFactory(DefaultValueEnumTypeAdapterFactory()).create()
        campaignNetworkService = Retrofit.Builder()
            .addConverterFactory((GsonConverterFactory.create(gson)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(URL)
            .build()
            .create(CampaignNetworkService::class.java)
    }

    /**
     * Unlike the other calls, this adds no error filtering and no subscribeOn, so the caller picks
     * the scheduler and receives every status code unchanged.
     */
    fun checkParticipate(url: String, id: String): Single<Response<ParticipateResponse>> {
        val request = ParticipateRequest(id)
        return campaignNetworkService.checkParticipate(url, request)
    }

    fun getPrizeParticipationStatus(url: String, formId: String): Single<Response<PrizeResponse>> {
        val request = ParticipateRequest(formId)
        return campaignNetworkService.getPrizeParticipationStatus(url, request)
            .map { handleError(it) }
            .subscribeOn(Schedulers.io())
    }

    // Unsuccessful responses pass through only when their code is one of the known error codes.
    private fun <T> handleError(response: Response<T>): Response<T> {
        // Successful responses always pass. For example, a 401 is returned for the caller to
        // inspect, while a 404 throws inside the map operator, so the Single emits an error
        // instead of a Response.
        if (!response.isSuccessful && !KNOWN_ERROR_CODES.contains(response.code())) {
            throw Exception("Unsupported error code")
        }
        return response
    }

    private fun <T : Participateable> handleParticipation(
        formId: String,
        response: Response<T>
    ): Response<T> {
        // Error responses usually carry no parsed body, so in that case the repository is left
        // untouched and the response is returned as is.
        response.body()?.let { participateable ->
            ToggleDataRepository.getInstance()
                .updateToggleStatus(formId, participateable)
        }
        return response
    }

    fun participate(url: String, id: String): Single<Response<CouponResponse>> {
        val request = ParticipateRequest(id)
        // handleError runs first, so a response with an unsupported code errors the Single before
        // handleParticipation can update toggle state.
        return campaignNetworkService.participate(url, request)
            .map { handleError(it) }
            .map { handleParticipation(id, it) }
            .subscribeOn(Schedulers.io())
    }

    fun setPrizeParticipationStatus(
        url: String,
        formId: String,
        prizeId: String
    ): Single<Response<PrizeResponse>> {
        val request = PrizeParticipateRequest(formId, prizeId)
        return campaignNetworkService.setPrizeParticipationStatus(url, request)
            .map { handleError(it) }
            .subscribeOn(Schedulers.io())
    }

    fun status(url: String, id: String): Single<Response<CouponResponse>> {
        val request = ParticipateRequest(id)
        return campaignNetworkService.status(url, request)
            .map { handleError(it) }
            .map { handleParticipation(id, it) }
            .subscribeOn(Schedulers.io())
    }

    companion object {
        const val URL = "https://campaign-service.example"

        /**
         * The list is mutable and shared by the whole process, so adding a code at runtime changes
         * which failures reach callers as normal responses.
         */
        @JvmField
        val KNOWN_ERROR_CODES = mutableListOf(400, 401, 500)

        @JvmField
        @Volatile
        var instance: CampaignNetworkClient? = null

        @JvmStatic
        fun getInstance() = this.instance ?: synchronized(CampaignNetworkClient::class.java) {
            // The second null check inside the lock keeps two racing threads from each building a
            // client, and @Volatile lets other threads see the stored instance.
            this.instance ?: CampaignNetworkClient().apply { this@Companion.instance = this }
        }
    }
}
