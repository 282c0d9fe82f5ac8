/*
 * Sends requests for the logged-in user to a campaign back end through Retrofit. Construction
 * reads the user's id, email and access token once and fails if no user is logged in; every
 * request then carries those three values. getUserState fetches the state asynchronously, caches
 * any parsed body and reports either the state or an error to the callback. uploadCode only builds
 * a call for the caller to run.
 */
package com.ralnotra.app.campaigns.lipton

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Lipton : ILipton {

    /**
     * Initializers and init blocks run in declaration order, so this service is built before the
     * login check and exists even if that check throws.
     */
    private val liptonService: LiptonService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .client(newClient)
        .build()
        .create(LiptonService::class.java)
    /**
     * Set from any non-null response body, even one whose success flag is false, and null until
     * the first such response.
     */
    internal var lastUserState: LiptonUserStateResponse? = null
        private set
    private val userId: String
    private val userName: String
    private val token: String

    private val baseUrl: String
        get() = URL_PROD

    private fun liptonBuildRequest(): LiptonPostRequest = LiptonPostRequest(userId, token, userName)

    init {
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            throw IllegalStateException("Cannot init Lipton without a logged in user")
        }

        val customerProfile = AccountHelper.getCachedCustomerProfile()
        // Concatenating with an empty string turns the hashed id into its string form.
        userId = "" + customerProfile.hashedDcsId
        // Takes the first email entry of the cached profile, so an empty email list throws here.
        userName = customerProfile.email[0].emailAddress
        // The token is read only once, so every later request sends this same value.
        token = BaseAccountManager.createRequest().getTokenInfo().accessToken
    }

    override fun getUserState(onUserState: ILipton.OnUserState) {
        liptonService.getUserState(userId, token, userName).enqueue(object : Callback<LiptonUserStateResponse> {
            override fun onFailure(call: Call<LiptonUserStateResponse>, t: Throwable) {
                // Transport failures, non-2xx replies and empty bodies all report a null message;
                // only a body with a false success flag passes on the server's errorMessage.
                onUserState.onError(null)
            }

            override fun onResponse(call: Call<LiptonUserStateResponse>, response: Response<LiptonUserStateResponse>) {
                if (response.isSuccessful) run {
                    val body = response.body()
                    if (body != null) run {
                        lastUserState = body
                        if (lastUserState!!.isSuccess) run {
                            onUserState.onUserState(lastUserState!!)
                        }
                        else run { onUserState.onError(lastUserState!!.errorMessage) }
                    }
                    else run { onUserState.onError(null) }
                }
                else run {
                    CampaignAnalytics.handleError(response)
                    onUserState.onError(null)
                }
            }
        })
    }

    /**
     * Returns the call without running it, so the caller must enqueue or execute it, and its
     * result never updates lastUserState.
     */
    override fun uploadCode(code: String): Call<LiptonCodeResponse> {
                return liptonService.uploadCode(LiptonCodeRequest(liptonBuildRequest(), code))
    }

    companion object {

        const val URL_STAG = "https://campaign-stag.example"
        const val URL_PROD = "https://campaign-prod.example"

        /**
         * The English locale keeps day and month names parsed as English whatever the device
         * locale.
         */
        @JvmField
        val SERVER_DATE: DateFormat = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)

        /**
         * This is a getter, so each access builds a new client; in this class only the service
         * initializer reads it.
         */
        @JvmStatic
        val newClient: OkHttpClient
            get() {
                val interceptor = HttpLoggingInterceptor()
                // Request bodies carry the access token, so they are not logged
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                return OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build()
            }
    }
}
