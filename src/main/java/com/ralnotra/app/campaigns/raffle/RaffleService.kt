package com.ralnotra.app.campaigns.raffle

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The raffle endpoints; each campaign form names their URLs (else the configuration's defaults). */
interface RaffleService {
    @GET
    fun getStatus(@Url url: String?, @Query("userId") userId: String?, @Query("raffle") raffle: String?,
                  @Query("token") token: String?, @Query("userName") userName: String?,
                  @Query("deviceId") deviceId: String?): Call<RaffleResponse>

    @POST
    fun participate(@Url url: String?, @Body request: ParticipateRequest): Call<RaffleResponse>
}
