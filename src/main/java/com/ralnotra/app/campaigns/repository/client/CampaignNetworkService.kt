/*
 * Retrofit declarations of the participation calls. Each call posts a request body to a URL that
 * the caller passes in, and returns an RxJava Single wrapping the whole Retrofit Response. Callers
 * therefore read the HTTP status and the error body from the emitted value, while transport
 * failures arrive as Single errors.
 */
package com.ralnotra.app.campaigns.repository.client

import com.ralnotra.app.campaigns.coupons.CouponResponse
import com.ralnotra.app.campaigns.prizes.PrizeResponse
import com.ralnotra.app.campaigns.repository.client.model.ParticipateRequest
import com.ralnotra.app.campaigns.repository.client.model.PrizeParticipateRequest
import com.ralnotra.app.campaigns.repository.client.model.ParticipateResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The participation endpoints; the campaign json names each one's URL. */
interface CampaignNetworkService {
    @POST
    fun checkParticipate(@Url url: String, @Body request: ParticipateRequest): Single<Response<ParticipateResponse>>

    /**
     * Reads the prize state for a form; its counterpart below records it.
     */
    @POST
    fun getPrizeParticipationStatus(@Url url: String, @Body request: ParticipateRequest): Single<Response<PrizeResponse>>

    @POST
    fun participate(@Url url: String, @Body request: ParticipateRequest): Single<Response<CouponResponse>>

    /**
     * The only call whose body adds a prize id to the form id and the fields inherited from the
     * request base class.
     */
    @POST
    fun setPrizeParticipationStatus(@Url url: String, @Body request: PrizeParticipateRequest): Single<Response<PrizeResponse>>

    /**
     * Shares its answer type with participate, so callers tell a status check from an entry only
     * by the URL they pass.
     */
    @POST
    fun status(@Url url: String, @Body request: ParticipateRequest): Single<Response<CouponResponse>>
}
