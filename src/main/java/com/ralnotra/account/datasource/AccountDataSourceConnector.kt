/*
 * Adapts the SDK's account and favorite request objects to the AccountDataSource interface.
 * Callers get RxJava Singles for login, registration, profile, payment, device-token, policy and
 * favorite operations. Two request objects live in the companion object and are shared by every
 * instance; getInstance builds them, and builds a new instance along with them, while either is
 * null. Each forwarding method reads its request first and returns an error Single with the
 * middleware request-failed exception when it is absent. Profile fetches and updates strip loyalty
 * subscriptions, and SDK error codes pass through a chain of private lookups that ends in a
 * prefixed message key.
 */
package com.ralnotra.account.datasource

import androidx.annotation.NonNull
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.account.AccountManager
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.hydra.HydraRequests
import com.ralnotra.androidsdk.account.network.factory.AccountRequest
import com.ralnotra.androidsdk.account.network.model.CardRegistration
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.account.network.model.CustomerDevice
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult
import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo
import com.ralnotra.androidsdk.account.network.model.request.AddKlarnaAccountRedirect
import com.ralnotra.androidsdk.account.network.model.request.AddPayPalAccountRedirect
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails
import com.ralnotra.androidsdk.account.network.model.request.SSOState
import com.ralnotra.androidsdk.account.network.model.request.VoiceSurveyTransactionInfo
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.ExternalRegistrationInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo
import com.ralnotra.androidsdk.configuration.ConfigurationManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager
import com.ralnotra.androidsdk.favorite.hydra.FavoriteRequestProvider
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteRequest
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.Single

/**
 * Forwards account, payment and favorite calls to the SDK requests
 */

class AccountDataSourceConnector : AccountDataSource {

    @NonNull
    override fun activateAccount(activationInfo: AccountActivationInfo): Single<HashMapResponse?> {
        // The shared request is read once into a local, so the null check and the call use the
        // same object; every Single-returning method below guards the same way, so a missing
        // request never throws here.
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.activateAccount(activationInfo)
    }

    /**
     * Account deletion maps to the request's deactivateAccount, with the reason string passed
     * through unchanged.
     */
    override fun deleteUser(deleteReason: String): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.deactivateAccount(deleteReason)
    }

    override fun getCurrentLocale(): String? {
        // Reads the locale from the configuration manager directly, so it needs neither SDK
        // request.
        return ConfigurationManager.getCurrentLocale()
    }

    override fun getPaymentAccount(): Single<List<PaymentAccount>> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.paymentAccounts
    }

    override fun getPaymentMethods(): Single<List<PaymentCard>> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.paymentMethods
    }

    override fun getPaymentWallet(): Single<PaymentWallet> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.paymentWallet
    }

    override fun invalidatePaymentCache(): Single<Boolean> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Invalidation here is the request's hasDefaultPayment call, and the emitted Boolean is
        // that call's result.
        return request.hasDefaultPayment()
    }

    override fun isEmailVerificationEnabled(): Boolean {
        // Reads the emailVerification flag from the account manager's configuration. If static
        // setup throws ExceptionInInitializerError or IllegalAccessError, the error is logged and
        // verification counts as disabled; other exceptions reach the caller.
        return try {
            AccountManager.getInstance().accountConfiguration.emailVerification
        } catch (e: ExceptionInInitializerError) {
            McDLog.error(e)
            false
        } catch (e: IllegalAccessError) {
            McDLog.error(e)
            false
        }
    }

    override fun logOutUser(): Single<Boolean> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.logout()
    }

    override fun resetAuthInfo() {
        try {
            // This method returns no Single, so a missing request surfaces as the
            // NullPointerException from !!, which is logged and swallowed, leaving the call a
            // no-op.
            accountRequest!!.reset()
        } catch (e: NullPointerException) {
            McDLog.error(e)
        }
    }

    override fun resetAuthTokenInfo(): Single<Boolean> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.resetAuthTokenInfo()
    }

    override fun activateSignIn(activateSignInInfo: ActivateSignInInfo): Single<TokenInfo> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.activateSignIn(activateSignInInfo)
    }

    override fun getCachedCustomerProfile(): CustomerProfile? {
        // Returns the profile the account request holds in memory, with no network call; before
        // SDK initialization, or with no request, the result is null.
        return if (SDKManager.isInitialized()) {
            accountRequest?.currentProfile
        } else null
    }

    override fun getCustomerProfileBlockingGet(filters: Array<String>?): CustomerProfile? {
        return try {
            // Blocks the calling thread until the filtered fetch below emits. Any failure,
            // including the request-failed error for a missing request, is logged, reported as a
            // handled exception and turned into null.
            getCustomerProfile(filters).blockingGet()
        } catch (e: Exception) {
            McDLog.error("AccountDataSourceConn", e.localizedMessage, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            null
        }
    }

    override fun isFavoritedRestaurant(restaurantId: Long): Single<Boolean> {
        // Favorite operations go through the favorite request, so they fail or succeed
        // independently of the account request.
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.isFavoritedRestaurant(restaurantId)
    }

    override fun getDeviceToken(): String? {
        return AppCoreUtils.getDeviceToken()
    }

    private fun getPoliciesErrorMessage(exception: McDException): String? {
        // Last step of the error chain: codes -14013 and -14002 give the empty_result string. Any
        // other code is looked up by getLocalizedMessage with the dcs_error_ prefix.
        when (exception.getErrorCode()) {
            -14013, -14002 -> {
                return McDMiddlewareError.getMessageString(R.string.empty_result)
            }
        }
        return McDMiddlewareError.getLocalizedMessage(exception, "dcs_error_")
    }

    private fun getPaymentErrorMessage(exception: McDException): String? {
        // Third step: -14009 and -14010 give payment_error_message, -14011 gives payment_failure,
        // and every other code falls through to the policy lookup.
        when (exception.getErrorCode()) {
            -14009, -14010 -> {
                return McDMiddlewareError.getMessageString(R.string.payment_error_message)
            }
            -14011 -> {
                return McDMiddlewareError.getMessageString(R.string.payment_failure)
            }
        }
        return getPoliciesErrorMessage(exception)
    }

    private fun getMessageForRemainingSDKErrorCodes(errorCode: Int, exception: McDException): String? {
        // Second step: codes -14024 through -14016 give the generic message, and all others go on
        // to the payment lookup. The code is passed alongside the exception it came from.
        when (errorCode) {
            -14024, -14023, -14022, -14021, -14020, -14019, -14018, -14017, -14016 -> {
                return McDMiddlewareError.getMessageString(R.string.generic_error_msg)
            }
        }
        return getPaymentErrorMessage(exception)
    }

    override fun getLocalizedMessage(exception: McDException): String? {
        // Entry point of the chain. For example, -14005 gets generic_error_msg here and -14020
        // gets it one step later. -14010 reaches the payment step and gets payment_error_message.
        // -14013 reaches the policy step and gets empty_result. -14001, listed in no step, ends in
        // the prefixed lookup.
        val errorCode = exception.getErrorCode()
        return when (errorCode) {
            -14015, -14014, -14012, -14008, -14007, -14006, -14005, -14004, -14003 -> McDMiddlewareError.getMessageString(R.string.generic_error_msg)
            else -> getMessageForRemainingSDKErrorCodes(errorCode, exception)
        }
    }

    override fun isPolicyExpired(type: String): Single<Boolean> {
        // The fetch uses null filters. A profile with no policy block or an empty list yields
        // false. isExpired() is compared as text, so only a case-insensitive "true" counts.
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Expired when the profile holds a policy of that type that the server marks expired.
        return request.getCustomerProfile(null).map { profile ->
            profile.policy?.policies.orEmpty().any { it.type == type && "true".equals(it.isExpired(), ignoreCase = true) }
        }
    }

    override fun resendVerification(username: String): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.resendVerificationEmail(username)
    }

    override fun saveDeviceToken(deviceToken: String): Single<Boolean> {
        // Unlike this class's own getCustomerProfile, this calls the request directly, so loyalty
        // subscriptions are not stripped from the profile used for the sync.
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // The catch covers only exceptions thrown while the chain is built; failures inside the
        // fetch or the flatMap arrive as errors on the returned Single.
        return try {
            // The token joins the devices of the account's profile on the server.
            request.getCustomerProfile(null).flatMap { profile -> request.syncDevices(deviceToken, profile.devices, profile) }
        } catch (e: NullPointerException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            Single.error(e)
        }
    }

    override fun addFavorite(cartProduct: CartProduct, nickName: String?): Single<String> {
        // Both addFavorite overloads, for a cart product or a restaurant, return the favorite
        // request's Single<String>; nickName may be null and is passed as is.
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.addFavorite(cartProduct, nickName)
    }

    override fun addFavorite(restaurant: Restaurant, nickName: String?): Single<String> {
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.addFavorite(restaurant, nickName)
    }

    override fun addKlarnaAccount(klarnaAccountDetails: KlarnaAccountDetails): Single<KlarnaAccountResult?> {
        // Uses the request's link call with full account details; the redirect variant further
        // down calls a different request method.
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.linkKlarnaAccount(klarnaAccountDetails)
    }

    override fun isFavoritedProduct(productId: Long): Single<Boolean> {
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.isFavoritedProduct(productId)
    }

    override fun sendChallengeRequest(secureComponentParam: ThreeDsInfo): Single<CardResult?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // The three ThreeDsInfo methods map to different request calls: challenge to
        // validateThreeDs, identify to completeThreeDs, redirect to authenticateCard.
        return request.validateThreeDs(secureComponentParam)
    }

    override fun addKlarnaAccountRedirect(addKlarnaAccountRedirect: AddKlarnaAccountRedirect): Single<KlarnaRedirectResult?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.addKlarnaAccount(addKlarnaAccountRedirect)
    }

    override fun addPayPalAccountRedirect(addPayPalAccountRedirect: AddPayPalAccountRedirect): Single<PayPalRedirectResult?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.addPayPalAccount(addPayPalAccountRedirect)
    }

    override fun addPaymentCard(cardDetails: CardDetails): Single<CardResult?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Card details go to the request's addCard unchanged.
        return request.addCard(cardDetails)
    }

    override fun sendIdentifyRequest(secureComponentParam: ThreeDsInfo): Single<CardResult?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.completeThreeDs(secureComponentParam)
    }

    override fun sendRedirectRequest(secureComponentParam: ThreeDsInfo): Single<CardResult?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.authenticateCard(secureComponentParam)
    }

    override fun addPaymentMethod(paymentMethodId: Int, oneTimePayment: Boolean): Single<CardRegistration?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Starts card registration for the chosen payment method id, with oneTimePayment passed
        // through to the request.
        return request.initiateCardRegistration(paymentMethodId, oneTimePayment)
    }

    override fun updateProfile(customerProfile: CustomerProfile, filters: Array<String>?): Single<CustomerProfile?> {
        // The passed profile is mutated before the request check. Loyalty subscriptions are
        // removed and updateSubscriptionFlag runs on what remains, even when the call then fails
        // for a missing request.
        SubscriptionHelper.removeLoyaltySubscriptions(customerProfile)
        AccountHelperExtended.updateSubscriptionFlag(customerProfile.subscriptions)
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // The update sends false for the terms-policy argument, and the three-argument overload
        // lets callers choose it. After a successful update the profile is fetched again with the
        // filters, so the caller gets the server's copy rather than the input.
        return request.updateProfile(customerProfile, false).flatMap { accountRequest!!.getCustomerProfile(filters) }
    }

    override fun deletePaymentMethod(customerPaymentMethodId: Int): Single<Boolean?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.removePaymentMethod(customerPaymentMethodId)
    }

    override fun updateDefaultPaymentMethod(defaultPaymentInfo: DefaultPaymentInfo): Single<Boolean?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.setDefaultPayment(defaultPaymentInfo)
    }

    override fun updateDeviceToken(deviceToken: String?, customerDevices: MutableList<CustomerDevice>, customerProfile: CustomerProfile): Single<Boolean?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Unlike saveDeviceToken, the caller supplies the device list and profile, so no fetch
        // happens first; a null token reaches syncDevices as is.
        return request.syncDevices(deviceToken, customerDevices, customerProfile)
    }

    override fun locationEvent(locationEventInfo: LocationEventInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Location event info is forwarded to the account request unchanged.
        return request.locationEvent(locationEventInfo)
    }

    override fun getFavorites(types: Array<String>?, summary: Boolean?, limit: Int?, offset: Int?): Single<Favorite?> {
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // types, summary, limit and offset reach the favorite request unchanged, nulls included.
        return request.getFavorites(types, summary, limit, offset)
    }

    override fun getFavoriteProduct(productId: Long): Single<FavoriteProduct?> {
        // Like the other methods, a missing favorite request returns an error Single.
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.getFavoriteProduct(productId)
    }

    override fun deleteFavorite(favoriteId: String): Single<HashMapResponse?> {
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.deleteFavorite(favoriteId)
    }

    override fun <T : FavoriteItem?> getItem(favorite: T): Single<T?> {
        val request = favoriteRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // The favorite argument is asserted non-null with !!, so a null argument throws at once
        // instead of producing an error Single.
        return request.getItem(favorite!!)
    }

    override fun getCustomerProfile(filters: Array<String>?, isForceFetchRequire: Boolean): Single<CustomerProfile?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Loyalty subscriptions are stripped from every fetched profile. If any were removed, the
        // trimmed profile is sent back to the server so it no longer stores them. That update
        // runs in the background with errors logged; the caller still gets the trimmed profile.
        return request.getCustomerProfile(filters, isForceFetchRequire).map { customerProfile ->
            if (customerProfile != null && customerProfile.subscriptions != null) {
                // Removal is detected by size. For example, 4 subscriptions with 1 loyalty entry
                // leave 3, and 3 < 4, so the update is sent; when nothing is removed, no request
                // goes out.
                val size = customerProfile.subscriptions.size
                SubscriptionHelper.removeLoyaltySubscriptions(customerProfile)
                if (customerProfile.subscriptions.size < size) {
                    // This update is subscribed on its own and not joined to the returned Single,
                    // so callers cannot wait on it or see its errors; they are only logged.
                    accountRequest!!.updateProfile(customerProfile, false).subscribe({ }, { McDLog.error(it) })
                }
            }
            customerProfile
        }
    }

    override fun getCustomerProfile(filters: Array<String>?): Single<CustomerProfile?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Same stripping and background update as the overload above, without the force-fetch
        // flag; getCustomerProfileBlockingGet and updateProfile's refetch do not use this path,
        // but the blocking getter does.
        return request.getCustomerProfile(filters).map { customerProfile ->
            if (customerProfile != null && customerProfile.subscriptions != null) {
                val size = customerProfile.subscriptions.size
                SubscriptionHelper.removeLoyaltySubscriptions(customerProfile)
                if (customerProfile.subscriptions.size < size) {
                    accountRequest!!.updateProfile(customerProfile, false).subscribe({ }, { McDLog.error(it) })
                }
            }
            customerProfile
        }
    }

    override fun login(parameters: LoginInfo): Single<TokenInfo> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Login and both registration paths return the TokenInfo Single from the request.
        return request.login(parameters)
    }

    override fun register(registrationInfo: RegistrationInfo): Single<TokenInfo> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.register(registrationInfo)
    }

    override fun registerExternal(registrationInfo: ExternalRegistrationInfo): Single<TokenInfo> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.registerExternal(registrationInfo)
    }

    override fun resetPassword(resetPasswordInfo: ResetPasswordInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Password reset completion and initiation each forward their info object to the matching
        // request call.
        return request.resetPassword(resetPasswordInfo)
    }

    override fun initiatePasswordReset(initiateResetPasswordInfo: InitiateResetPasswordInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.initiateResetPassword(initiateResetPasswordInfo)
    }

    override fun resendActivateAndSignIn(userName: String, magicLinkCode: String, credentialsType: String): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Sends through a new HydraRequests object rather than the shared account request, tagging
        // the call with a fresh correlation id from the telemetry manager.
        return HydraRequests().activateSignInWithCredentials(userName, magicLinkCode,
                TelemetryManager.getInstance().createCorrelationId(), credentialsType)
    }

    override fun updateEmailAddress(resetEmailInfo: ResetEmailInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Email change maps to the request's resetEmail call.
        return request.resetEmail(resetEmailInfo)
    }

    override fun updatePassword(changePasswordInfo: ChangePasswordInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.changePassword(changePasswordInfo)
    }

    override fun updateCustomerProfile(customerProfile: CustomerProfile, filters: Array<String>?): Single<HashMapResponse?> {
        // Strips loyalty subscriptions from the passed profile, but unlike updateProfile it
        // neither calls updateSubscriptionFlag nor fetches the profile again; the update's own
        // response is returned.
        SubscriptionHelper.removeLoyaltySubscriptions(customerProfile)
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.updateProfile(customerProfile, false)
    }

    override fun updateProfile(customerProfile: CustomerProfile, filters: Array<String>?, shouldSendTnCPolicy: Boolean): Single<CustomerProfile?> {
        // Three-argument form: the caller decides whether the terms policy is sent. As in the
        // two-argument form, the profile is fetched again with the filters after the update.
        SubscriptionHelper.removeLoyaltySubscriptions(customerProfile)
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.updateProfile(customerProfile, shouldSendTnCPolicy).flatMap { accountRequest!!.getCustomerProfile(filters) }
    }

    override fun verifyEmailIdentity(emailIdentityInfo: EmailIdentityInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.verifyEmailIdentity(emailIdentityInfo)
    }

    /**
     * The consumer credentials and transaction URL are passed straight to the request; nulls are
     * allowed by the signature and give the request-failed error Single.
     */
    override fun voiceSurveyTransaction(voiceSurveyTransactionInfo: VoiceSurveyTransactionInfo, consumerIdentifier: String?, consumerSecretKey: String?, transactionUrl: String?): Single<VoiceSurveyTransactionResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Checked after the request, so a missing request and a missing credential or URL yield
        // the same request-failed error.
        if (consumerIdentifier == null || consumerSecretKey == null || transactionUrl == null) return Single.error(McDMiddlewareError.requestFailedException)
        return request.submitVoiceSurvey(voiceSurveyTransactionInfo, consumerIdentifier, consumerSecretKey, transactionUrl)
    }

    override fun verifyDevice(activationInfo: AccountActivationInfo): Single<HashMapResponse?> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        // Activation of this device: the SDK sends the code with the device's id.
        return request.resendActivation(activationInfo)
    }

    override fun fetchSSOState(ssoStateRequest: SSOState): Single<SSOStateInfo> {
        val request = accountRequest ?: return Single.error(McDMiddlewareError.requestFailedException)
        return request.getSsoStateInfo(ssoStateRequest)
    }

    companion object {

        /**
         * Companion fields are shared by all instances, so a rebuilt instance and older ones read
         * the same requests, and rebuilding replaces them for every holder.
         */
        private var instance: AccountDataSourceConnector? = null
        /**
         * Null until createRequest succeeds. Each forwarding method reads it per call, so an older
         * instance picks up requests created later.
         */
        private var accountRequest: AccountRequest? = null
        private var favoriteRequest: FavoriteRequest? = null

        @JvmStatic
        fun getInstance(): AccountDataSourceConnector {
            // Recreated while any of the SDK requests is still missing
            if (instance == null || accountRequest == null || favoriteRequest == null) {
                // If the SDK cannot yet supply the favorite request, every call builds a new
                // instance and retries createRequest; once both requests are set, later calls
                // return the same instance.
                synchronized(AccountDataSourceConnector::class.java) {
                    instance = AccountDataSourceConnector()
                    createRequest()
                }
            }
            // Non-null because the instance was just set or already present, even when
            // createRequest failed.
            return instance!!
        }

        private fun createRequest() {
            try {
                // Built in order: if the account request throws, the favorite request is not
                // attempted and keeps its old value. Only ExceptionInInitializerError and
                // IllegalAccessError are caught and logged; other throwables propagate out of
                // getInstance.
                accountRequest = BaseAccountManager.createRequest()
                favoriteRequest = FavoriteRequestProvider.getRequest()
            } catch (e: ExceptionInInitializerError) {
                McDLog.error(e)
            } catch (e: IllegalAccessError) {
                McDLog.error(e)
            }
        }
    }
}
