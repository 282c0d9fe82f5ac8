/*
 * Declares the operations the account module uses for sign-up, log-in, activation, password and
 * e-mail changes, profiles, device tokens, payment methods and wallets, 3-D Secure steps,
 * favourites, surveys and SSO state. Most members return an RxJava Single, which delivers one
 * result or an error to its subscriber. A few return plain values and answer at once. Several
 * results are declared nullable, so callers must handle a null success as well as an error.
 */
package com.ralnotra.account.datasource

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
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import io.reactivex.Single

/**
 * The account, payment and favourite calls the account module makes; AccountDataSourceConnector
 * serves them through the SDK.
 */
interface AccountDataSource {
    /**
     * activateAccount and verifyDevice take the same AccountActivationInfo type and answer with a
     * HashMapResponse that may be null.
     */
    fun activateAccount(activationInfo: AccountActivationInfo): Single<HashMapResponse?>

    fun deleteUser(deleteReason: String): Single<HashMapResponse?>

    /**
     * getCurrentLocale answers synchronously and may return null.
     */
    fun getCurrentLocale(): String?

    fun getPaymentAccount(): Single<List<PaymentAccount>>

    fun getPaymentMethods(): Single<List<PaymentCard>>

    fun getPaymentWallet(): Single<PaymentWallet>

    /**
     * invalidatePaymentCache emits whether the payment cache was invalidated.
     */
    fun invalidatePaymentCache(): Single<Boolean>

    /**
     * isEmailVerificationEnabled is a plain flag, read without a Single.
     */
    fun isEmailVerificationEnabled(): Boolean

    fun logOutUser(): Single<Boolean>

    /**
     * resetAuthInfo returns nothing, so callers cannot observe its completion or failure, unlike
     * resetAuthTokenInfo below.
     */
    fun resetAuthInfo()

    fun resetAuthTokenInfo(): Single<Boolean>

    /**
     * activateSignIn, login, register and registerExternal all resolve to a TokenInfo that is
     * declared non-null.
     */
    fun activateSignIn(activateSignInInfo: ActivateSignInInfo): Single<TokenInfo>

    /**
     * getCachedCustomerProfile reads synchronously and returns null when no profile is available.
     */
    fun getCachedCustomerProfile(): CustomerProfile?

    fun getCustomerProfileBlockingGet(filters: Array<String>?): CustomerProfile?

    fun isFavoritedRestaurant(restaurantId: Long): Single<Boolean>

    /**
     * getDeviceToken answers synchronously and may return null.
     */
    fun getDeviceToken(): String?

    fun getLocalizedMessage(exception: McDException): String?

    fun isPolicyExpired(type: String): Single<Boolean>

    /**
     * resendVerification takes only the username and answers with a nullable response map.
     */
    fun resendVerification(username: String): Single<HashMapResponse?>

    fun saveDeviceToken(deviceToken: String): Single<Boolean>

    /**
     * This overload and the restaurant overload each emit a String for the new favourite. The
     * nickname may be null.
     */
    fun addFavorite(cartProduct: CartProduct, nickName: String?): Single<String>

    fun addFavorite(restaurant: Restaurant, nickName: String?): Single<String>

    fun addKlarnaAccount(klarnaAccountDetails: KlarnaAccountDetails): Single<KlarnaAccountResult?>

    fun isFavoritedProduct(productId: Long): Single<Boolean>

    /**
     * sendChallengeRequest, sendIdentifyRequest and sendRedirectRequest all take a ThreeDsInfo and
     * emit a CardResult that may be null.
     */
    fun sendChallengeRequest(secureComponentParam: ThreeDsInfo): Single<CardResult?>

    fun addKlarnaAccountRedirect(addKlarnaAccountRedirect: AddKlarnaAccountRedirect): Single<KlarnaRedirectResult?>

    fun addPayPalAccountRedirect(addPayPalAccountRedirect: AddPayPalAccountRedirect): Single<PayPalRedirectResult?>

    fun addPaymentCard(cardDetails: CardDetails): Single<CardResult?>

    fun sendIdentifyRequest(secureComponentParam: ThreeDsInfo): Single<CardResult?>

    fun sendRedirectRequest(secureComponentParam: ThreeDsInfo): Single<CardResult?>

    /**
     * addPaymentMethod takes the method id as an Int and a one-time flag, and emits a
     * CardRegistration that may be null.
     */
    fun addPaymentMethod(paymentMethodId: Int, oneTimePayment: Boolean): Single<CardRegistration?>

    fun updateProfile(customerProfile: CustomerProfile, filters: Array<String>?): Single<CustomerProfile?>

    /**
     * The Boolean result may itself be null, in addition to the Single failing.
     */
    fun deletePaymentMethod(customerPaymentMethodId: Int): Single<Boolean?>

    fun updateDefaultPaymentMethod(defaultPaymentInfo: DefaultPaymentInfo): Single<Boolean?>

    /**
     * updateDeviceToken accepts a null token together with the current device list and profile.
     */
    fun updateDeviceToken(deviceToken: String?, customerDevices: MutableList<CustomerDevice>, customerProfile: CustomerProfile): Single<Boolean?>

    fun locationEvent(locationEventInfo: LocationEventInfo): Single<HashMapResponse?>

    /**
     * All four parameters are nullable, and the result is a possibly null Favorite.
     */
    fun getFavorites(types: Array<String>?, summary: Boolean?, limit: Int?, offset: Int?): Single<Favorite?>

    fun getFavoriteProduct(productId: Long): Single<FavoriteProduct?>

    fun deleteFavorite(favoriteId: String): Single<HashMapResponse?>

    /**
     * The emitted item keeps the caller's FavoriteItem subtype T and may be null.
     */
    fun <T : FavoriteItem?> getItem(favorite: T): Single<T?>

    /**
     * isForceFetchRequire is an explicit fetch flag, and the one-argument overload below omits it.
     */
    fun getCustomerProfile(filters: Array<String>?, isForceFetchRequire: Boolean): Single<CustomerProfile?>

    fun getCustomerProfile(filters: Array<String>?): Single<CustomerProfile?>

    fun login(parameters: LoginInfo): Single<TokenInfo>

    fun register(registrationInfo: RegistrationInfo): Single<TokenInfo>

    fun registerExternal(registrationInfo: ExternalRegistrationInfo): Single<TokenInfo>

    fun resetPassword(resetPasswordInfo: ResetPasswordInfo): Single<HashMapResponse?>

    fun initiatePasswordReset(initiateResetPasswordInfo: InitiateResetPasswordInfo): Single<HashMapResponse?>

    /**
     * resendActivateAndSignIn takes three strings: the user name, the magic-link code and the
     * credentials type.
     */
    fun resendActivateAndSignIn(userName: String, magicLinkCode: String, credentialsType: String): Single<HashMapResponse?>

    fun updateEmailAddress(resetEmailInfo: ResetEmailInfo): Single<HashMapResponse?>

    fun updatePassword(changePasswordInfo: ChangePasswordInfo): Single<HashMapResponse?>

    fun updateCustomerProfile(customerProfile: CustomerProfile, filters: Array<String>?): Single<HashMapResponse?>

    /**
     * This overload adds shouldSendTnCPolicy to the two-argument updateProfile.
     */
    fun updateProfile(customerProfile: CustomerProfile, filters: Array<String>?, shouldSendTnCPolicy: Boolean): Single<CustomerProfile?>

    fun verifyEmailIdentity(emailIdentityInfo: EmailIdentityInfo): Single<HashMapResponse?>

    /**
     * voiceSurveyTransaction accepts a null consumer identifier, secret key and transaction URL.
     */
    fun voiceSurveyTransaction(voiceSurveyTransactionInfo: VoiceSurveyTransactionInfo, consumerIdentifier: String?, consumerSecretKey: String?, transactionUrl: String?): Single<VoiceSurveyTransactionResponse?>

    fun verifyDevice(activationInfo: AccountActivationInfo): Single<HashMapResponse?>

    /**
     * fetchSSOState resolves to an SSOStateInfo that is declared non-null.
     */
    fun fetchSSOState(ssoStateRequest: SSOState): Single<SSOStateInfo>
}
