/*
 * A Retrofit interface in which every method takes its full endpoint through @Url, so each call
 * goes to the URL given at call time, resolved against the Retrofit instance's base URL. Each call
 * returns an RxJava Single that emits the parsed body. getUserState and timeSync instead emit the
 * whole Retrofit Response, so the caller can read the HTTP status and headers. POST methods send
 * their request object as the body, and GET methods send the customer's identity as query
 * parameters.
 */
package com.ralnotra.app.campaigns.campaignnetworking

import com.ralnotra.app.campaigns.ar.model.FoundARObjectRequest
import com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse
import com.ralnotra.app.campaigns.ar.model.GetARObjectResponse
import com.ralnotra.app.campaigns.codeentry.CodeEntryRequest
import com.ralnotra.app.campaigns.codeentry.CodeEntryResponse
import com.ralnotra.app.campaigns.info.InfoRequest
import com.ralnotra.app.campaigns.info.InfoResponse
import com.ralnotra.app.campaigns.monopoly.FormVerificationResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyCodeUploadRequest
import com.ralnotra.app.campaigns.monopoly.MonopolyDonationRequest
import com.ralnotra.app.campaigns.monopoly.MonopolyPayoutResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyUploadCodeResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyUserStatusResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyWinnersResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/** The campaign service's endpoints; the campaign json names each one's URL. */
interface CampaignService {
    @POST
    fun foundARObject(@Url url: String, @Body request: FoundARObjectRequest): Single<FoundARObjectResponse>

    @GET
    fun getARObject(@Url url: String, @Query("userId") userId: String?, @Query("token") token: String?,
                    @Query("userName") userName: String?, @Query("deviceId") deviceId: String?,
                    @Query("formId") formId: String, @Query("distance") distance: String): Single<GetARObjectResponse>

    /**
     * Because the result is wrapped in Response, a non-2xx answer arrives as a Response with its
     * status code instead of as an error, and its body may be null.
     */
    @GET
    fun getUserState(@Url url: String, @Query("userId") userId: String?, @Query("token") token: String?,
                     @Query("userName") userName: String?, @Query("deviceId") deviceId: String?,
                     @Query("formId") formId: String): Single<Response<MonopolyUserStatusResponse?>>

    @POST
    fun getValue(@Url url: String, @Body request: InfoRequest): Single<InfoResponse>

    @GET
    fun getWinners(@Url url: String, @Query("userId") userId: String?, @Query("token") token: String?,
                   @Query("userName") userName: String?): Single<MonopolyWinnersResponse>

    /**
     * A HEAD request has no body, so only the status and headers of the Response carry
     * information.
     */
    @HEAD
    fun timeSync(@Url url: String): Single<Response<Void>>

    @POST
    fun uploadCodeEntered(@Url url: String, @Body request: CodeEntryRequest): Single<CodeEntryResponse>

    @POST
    fun uploadDonation(@Url url: String, @Body request: MonopolyDonationRequest): Single<CampaignResponse>

    @POST
    fun uploadMonopolyCode(@Url url: String, @Body request: MonopolyCodeUploadRequest): Single<MonopolyUploadCodeResponse>

    @POST
    fun uploadPayout(@Url url: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Single<MonopolyPayoutResponse>

    /**
     * Each map entry becomes a named multipart part and the file is added as one more part.
     * Retrofit skips the file part when it is null.
     */
    @Multipart
    @POST
    fun uploadVerificationForm(@Url url: String, @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
                               @Part file: MultipartBody.Part?): Single<FormVerificationResponse>
}
