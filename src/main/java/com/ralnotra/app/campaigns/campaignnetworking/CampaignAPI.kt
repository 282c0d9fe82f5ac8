/*
 * Wraps the Retrofit CampaignService in RxJava Singles. Each call fills in the logged-in user's
 * id, token, user name and device id from LoggedInUserRequest, and turns unsuccessful campaign
 * replies into exceptions. The constructor builds one Gson-backed service over a fresh OkHttp
 * client. Every endpoint except timeSync then follows the same chain: call, subscribe on the io
 * scheduler, retry once when the reply's error message reports an expired JWT, and map the final
 * reply to its value or throw. Several of those retries first run profileUpdate and read the
 * credentials again, so the second call carries whatever token the refresh left behind.
 */
package com.ralnotra.app.campaigns.campaignnetworking

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.NonFatalException
import com.ralnotra.app.campaigns.ar.model.FoundARObjectRequest
import com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse
import com.ralnotra.app.campaigns.ar.model.GetARObjectResponse
import com.ralnotra.app.campaigns.codeentry.CodeEntryRequest
import com.ralnotra.app.campaigns.codeentry.CodeEntryResponse
import com.ralnotra.app.campaigns.data.DefaultValueEnumTypeAdapterFactory
import com.ralnotra.app.campaigns.info.InfoRequest
import com.ralnotra.app.campaigns.info.InfoResponse
import com.ralnotra.app.campaigns.monopoly.FormVerificationResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyCodeUploadRequest
import com.ralnotra.app.campaigns.monopoly.MonopolyDonationRequest
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot
import com.ralnotra.app.campaigns.monopoly.MonopolyPayoutResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyUploadCodeResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyUserStatusResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyWinnersResponse
import com.ralnotra.app.campaigns.repository.client.model.LoggedInUserRequest
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CampaignAPI : ICampaignAPI {

    companion object {
        @JvmField
        val TAG: String? = CampaignAPI::class.java.canonicalName
        const val URL_STAG = "https://campaign-staging.example"
        const val URL_PROD = "https://campaign-prod.example"
        /**
         * Matched as a substring of the reply's errorMessage by isTokenError, so any message
         * containing this text triggers the single retry.
         */
        const val TOKEN_ERROR: String = "JWT Token is expired"
        const val IMAGE_CONTENT_TYPE = "image/jpeg"
        const val MULTIPART_FORM_DATA: String = "multipart/form-data"
        const val FILE = "file"
        const val KEY_USER_NAME = "userName"
        const val KEY_USER_ID = "userId"
        const val KEY_DATE = "date"
        const val KEY_TOKEN = "token"
        const val KEY_DEVICE_ID = "deviceId"

        @JvmStatic
        fun getNewClient(): OkHttpClient {
            val interceptor = HttpLoggingInterceptor()
            // request bodies carry the user's token, so they are not logged
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            return OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .protocols(
                    Collections.singletonList(
                        Protocol.HTTP_1_1
                    )
                ).build()
        }
    }

    /**
     * Created once in init and never replaced; every endpoint below, including the retries, goes
     * through this one service.
     */
    @JvmField
    val mCampaignService: CampaignService

    /**
     * Reads id, token and name at call time rather than caching them, which is why the retry paths
     * call it again after profileUpdate instead of reusing the first request.
     */
    private fun buildRequest(): CampaignRequest =
        CampaignRequest(getUserId(), LoggedInUserRequest.getToken(), LoggedInUserRequest.getUserName())

    init {
        // The custom factory is registered so the enum fields in every response type go through
        // DefaultValueEnumTypeAdapterFactory, not Gson's default enum handling.
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(DefaultValueEnumTypeAdapterFactory()).create()
        mCampaignService = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(baseUrl).client(
                getNewClient()
            ).build().create(CampaignService::class.java)
    }

    /**
     * Has a getter and no backing field, so reading it from the init block above its declaration
     * is valid and always yields URL_PROD.
     */
    private val baseUrl: String
        get() {
            return URL_PROD
        }

    /**
     * A null file gives a null part, which is passed straight to uploadVerificationForm; otherwise
     * the file goes under the form field name "file" as image/jpeg, keeping its own file name.
     */
    private fun getMultipartBody(file: File?): MultipartBody.Part? {
        if (file == null) return null
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse(IMAGE_CONTENT_TYPE), file)
        return MultipartBody.Part.createFormData(FILE, file.name, requestFile)
    }

    /**
     * Wraps one text value as a part typed multipart/form-data; partMap uses it for both the
     * credential fields and the caller's attributes.
     */
    private fun getStringField(value: String?): RequestBody {
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), value)
    }

    override fun getUserId(): String? {
        return LoggedInUserRequest.getUserId()
    }

    /**
     * The four credential parts are put first, so a caller attribute with the same key (for
     * example "token") overwrites the credential value.
     */
    private fun partMap(params: Map<String, Any>): Map<String, RequestBody> {

        val map: MutableMap<String, RequestBody> = HashMap()
        map[KEY_USER_NAME] = getStringField(LoggedInUserRequest.getUserName())
        map[KEY_USER_ID] = getStringField(getUserId())
        map[KEY_TOKEN] = getStringField(LoggedInUserRequest.getToken())
        map[KEY_DEVICE_ID] = getStringField(LoggedInUserRequest.getDeviceId())

        // list values are sent as their first element only
        for ((key, value1) in params.entries) {
            if (value1 is List<*>) {
                val arr = value1
                // For a list ["A", "B"] only "A" is sent. An empty list throws
                // IndexOutOfBoundsException and a null first element throws NullPointerException,
                // both before any request is made. A non-list value such as 42 is sent as "42".
                map[key] = getStringField(arr[0]!!.toString())
            } else {
                map[key] = getStringField(value1.toString())
            }
        }

        return map
    }

    /**
     * Blocks the calling thread until the profile update finishes. In the retry paths this runs
     * inside flatMap, on the io thread that delivered the first reply. An error from the update's
     * Single is rethrown by blockingGet and fails the whole chain; a null profile is only logged.
     */
    fun profileUpdate() {
        val to =
            DataSourceHelper.getAccountProfileInteractor()
                .updateProfile(AccountHelper.getCachedCustomerProfile()).blockingGet() as CustomerProfile?
        if (to == null) {
            McDLog.debug(TAG, "profile null")
        }
    }

    /**
     * False for a null reply or a null errorMessage; true only when the message contains
     * TOKEN_ERROR.
     */
    fun isTokenError(response: CampaignResponse?): Boolean {
        return response != null && response.errorMessage != null && response.errorMessage?.contains(
            TOKEN_ERROR
        ) == true
    }


    override fun foundARObject(
        url: String,
        id: String,
        formId: String
    ): Single<FoundARObjectResponse> {
        // The body holds only formId and the object id, so the retry below resends the same
        // request object unchanged.
        val request =
            FoundARObjectRequest(formId, FoundARObjectRequest.Data(id))
        return mCampaignService.foundARObject(url, request).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    // Retries once without refreshing the profile; the second reply goes straight
                    // to map, so a second token error ends as an Exception carrying that message.
                    return@Function mCampaignService.foundARObject(url, request)
                }
                Single.just<FoundARObjectResponse>(response)
            })
            .map { response ->
                if (response == null || !response.isSuccess) {
                    // An unsuccessful reply fails with its own errorMessage, and a null reply with
                    // the default error text from CampaignUtils.
                    throw Exception(if (response != null) response.errorMessage else CampaignUtils.getDefaultError())
                }
                response
            }
    }

    override fun getARObject(
        url: String,
        distance: String,
        formId: String
    ): Single<GetARObjectResponse> {
        // The credentials travel as separate call arguments, read from LoggedInUserRequest when
        // this line runs.
        return mCampaignService.getARObject(
            url,
            getUserId(),
            LoggedInUserRequest.getToken(),
            LoggedInUserRequest.getUserName(),
            LoggedInUserRequest.getDeviceId(),
            formId,
            distance
        ).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    // The arguments are read again here, so the retry picks up any token that
                    // changed since the first call, although this path does not call
                    // profileUpdate.
                    return@Function mCampaignService.getARObject(
                        url,
                        getUserId(),
                        LoggedInUserRequest.getToken(),
                        LoggedInUserRequest.getUserName(),
                        LoggedInUserRequest.getDeviceId(),
                        formId,
                        distance
                    )
                }
                Single.just<GetARObjectResponse>(response)
            })
            .map { response ->
                if (response == null || !response.isSuccess) {
                    throw Exception(if (response != null) response.errorMessage else CampaignUtils.getDefaultError())
                }
                response
            }
    }

    /**
     * The only endpoint that receives the full Retrofit Response, so it can check the HTTP status
     * as well as the body's own success flag.
     */
    override fun getUserState(url: String, formId: String): Single<MonopolyUserStatusResponse> {
        return mCampaignService.getUserState(
            url, getUserId(), LoggedInUserRequest.getToken(),
            LoggedInUserRequest.getUserName(), LoggedInUserRequest.getDeviceId(), formId
        ).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(if (response?.body() != null) response.body() as CampaignResponse? else null)) {
                    // The token check reads the body as a CampaignResponse. A reply with no body
                    // skips the retry and fails in the map below.
                    profileUpdate()
                    return@Function mCampaignService.getUserState(
                        url,
                        getUserId(),
                        LoggedInUserRequest.getToken(),
                        LoggedInUserRequest.getUserName(),
                        LoggedInUserRequest.getDeviceId(),
                        formId
                    )
                }
                Single.just<Response<MonopolyUserStatusResponse?>>(response)
            })
            .map { response ->
                if ((response == null || !response.isSuccessful || response.body() == null || !response.body()!!.isSuccess)) {
                    // Reports the failing Response to analytics before throwing. This happens for
                    // a non-2xx status, a missing body, or a body with isSuccess false.
                    CampaignAnalytics.handleError(response)
                    throw Exception(if (response?.body() != null) response.body()!!.errorMessage else CampaignUtils.getDefaultError())
                }
                // Unwraps the body, so subscribers receive the MonopolyUserStatusResponse rather
                // than the Response.
                response.body()
            }
    }

    override fun getValue(
        url: String,
        key: String,
        dateFrom: String?,
        dateTo: String?
    ): Single<InfoResponse> {
        // Built once and reused unchanged by the retry.
        val request = InfoRequest(key, dateFrom, dateTo)
        return mCampaignService.getValue(url, request).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    return@Function mCampaignService.getValue(
                        url,
                        request
                    )
                }
                Single.just<InfoResponse>(response)
            })
            .map { response ->
                if (response == null || !response.isSuccess) {
                    throw Exception(if (response != null) response.errorMessage else CampaignUtils.getDefaultError())
                }
                response
            }
    }

    /**
     * Resolves to the jackpotWinners list of a successful reply, which may itself be null.
     */
    override fun getWinners(url: String): Single<List<MonopolyJackpot>?> {
        return mCampaignService.getWinners(
            url,
            getUserId(),
            LoggedInUserRequest.getToken(),
            LoggedInUserRequest.getUserName()
        ).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    profileUpdate()
                    return@Function mCampaignService.getWinners(
                        url,
                        getUserId(),
                        LoggedInUserRequest.getToken(),
                        LoggedInUserRequest.getUserName()
                    )
                }
                Single.just(response)
            })
            .map { response: MonopolyWinnersResponse? ->

                if (response != null && response.isSuccess) {
                    return@map response
                }
                if (response != null && !response.isSuccess) {
                    throw Exception(response.errorMessage)
                }
                // Reached only when the reply is null; a non-null unsuccessful reply has already
                // thrown with its own message.
                throw Exception(CampaignUtils.getDefaultError())
            }
            .map { obj: MonopolyWinnersResponse -> obj.jackpotWinners }
    }

    /**
     * Sets no scheduler of its own and has no token retry, so the request runs on whichever thread
     * subscribes. The date argument is expected to be the moment the request was started.
     */
    override fun timeSync(url: String, date: Date): Single<Int> {
        return mCampaignService.timeSync(url).map { response ->
            if (response == null || !response.isSuccessful || response.headers() == null) {
                throw Exception(CampaignUtils.getDefaultError())
            }
            // server time shifted by half of the round trip
            val timeDiff = (Date().time - date.time).toInt()
            val serverDate = response.headers().getDate("Date")
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = serverDate
            calendar.add(Calendar.MILLISECOND, abs(timeDiff / 2))
            // Returns only the seconds-of-minute field (0 to 59) of the shifted server time, not
            // the full offset.
            calendar.get(Calendar.SECOND)
        }
    }

    override fun uploadCodeEntered(
        url: String,
        code: String,
        formId: String
    ): Single<CodeEntryResponse> {
        return mCampaignService.uploadCodeEntered(
            url,
            CodeEntryRequest(formId, code)
        ).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    // Builds a fresh request with the same formId and code; nothing in it depends
                    // on the refreshed state.
                    return@Function mCampaignService.uploadCodeEntered(
                        url,
                        CodeEntryRequest(formId, code)
                    )
                }
                Single.just<CodeEntryResponse>(response)
            })
            .map { response: CodeEntryResponse? ->

                if (response != null && response.isSuccess) {
                    return@map response
                }
                if (response != null && !response.isSuccess) {
                    throw Exception(response.errorMessage)
                }
                throw Exception(CampaignUtils.getDefaultError())
            }
    }

    override fun uploadDonation(url: String, date: String?): Single<CampaignResponse> {
        return mCampaignService.uploadDonation(
            url,
            MonopolyDonationRequest(buildRequest(), date)
        ).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    // buildRequest inside the new MonopolyDonationRequest reads the token again
                    // after this refresh.
                    profileUpdate()
                    return@Function mCampaignService.uploadDonation(
                        url,
                        MonopolyDonationRequest(buildRequest(), date)
                    )
                }
                Single.just(response)
            })
            .map { response: CampaignResponse? ->
                if (response != null && response.isSuccess) {
                    return@map response
                }
                if (response != null && !response.isSuccess) {
                    throw Exception(response.errorMessage)
                }
                throw Exception(CampaignUtils.getDefaultError())
            }
    }

    override fun uploadMonopolyCode(
        url: String,
        code: String?
    ): Single<MonopolyUploadCodeResponse> {
        return mCampaignService.uploadMonopolyCode(
            url,
            MonopolyCodeUploadRequest(buildRequest(), code)
        ).subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    profileUpdate()
                    return@Function mCampaignService.uploadMonopolyCode(
                        url,
                        MonopolyCodeUploadRequest(buildRequest(), code)
                    )
                }
                Single.just<MonopolyUploadCodeResponse?>(response)
            })
            .map { response: MonopolyUploadCodeResponse? ->

                if (response != null && response.isSuccess && response.isValid()) {
                    return@map response
                } else if (response != null && !response.isSuccess) {
                    // A server-side failure is raised as NonFatalException, so subscribers can
                    // tell it apart from the plain Exception thrown for null or invalid replies.
                    throw NonFatalException(response.errorMessage)
                }
                throw Exception(CampaignUtils.getDefaultError())
            }
    }

    override fun uploadPayout(
        url: String,
        formFieldsMap: Map<String, Any>,
        date: String
    ): Single<MonopolyPayoutResponse> {
        // The cast does not copy: the four keys written below land in the map object the caller
        // passed in, overwriting any entries the caller had under these keys.
        @Suppress("UNCHECKED_CAST")
        val map = formFieldsMap as MutableMap<String, Any?>
        // These keys are added to the caller's form fields, so the server receives the fields plus
        // date, userId, token and userName in one map.
        map[KEY_DATE] = date
        map[KEY_USER_ID] = getUserId()
        map[KEY_TOKEN] = LoggedInUserRequest.getToken()
        map[KEY_USER_NAME] = LoggedInUserRequest.getUserName()
        return mCampaignService.uploadPayout(url, map).subscribeOn(
            Schedulers.io()
        )
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    profileUpdate()
                    // Reuses the map filled before the first call, with the token read again
                    // after the profile update.
                    map[KEY_TOKEN] = LoggedInUserRequest.getToken()
                    return@Function mCampaignService.uploadPayout(url, map)
                }
                Single.just(response)
            })
            .map { response ->
                if (response != null && response.isSuccess) {
                    return@map response
                }
                if (response != null && !response.isSuccess) {
                    throw Exception(response.errorMessage)
                }
                throw Exception(CampaignUtils.getDefaultError())
            }
    }

    override fun uploadVerificationForm(
        url: String,
        attributes: ArrayMap<String, Any>,
        file: File?
    ): Single<FormVerificationResponse> {
        // partMap and getMultipartBody run while this chain is being built, so an attribute error
        // from partMap is thrown from here rather than through the Single.
        return mCampaignService.uploadVerificationForm(
            url,
            partMap(attributes),
            getMultipartBody(file)
        )
            .subscribeOn(Schedulers.io())
            .flatMap(Function { response ->
                if (isTokenError(response)) {
                    profileUpdate()
                    // Rebuilds the parts after the refresh, so the retry sends the current token
                    // and a new file body read from the same file.
                    return@Function mCampaignService.uploadVerificationForm(
                        url,
                        partMap(attributes),
                        getMultipartBody(file)
                    )
                }
                Single.just<FormVerificationResponse>(response)
            })
            .map { obj: FormVerificationResponse? ->
                if (obj == null || !obj.isSuccess) {
                    // A null reply fails with the default error text; an unsuccessful one fails
                    // with its own errorMessage, which may be null.
                    throw Exception(if (obj != null) obj.errorMessage else CampaignUtils.getDefaultError())
                }
                obj
            }
    }
}
