package com.ralnotra.account.util

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.AnimationListener
import com.ralnotra.account.model.ResetPasswordConfig
import com.google.gson.Gson
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor
import com.ralnotra.sdk.modules.models.FavoriteItem
import com.ralnotra.sdk.modules.storelocator.Store
import io.reactivex.Single
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.listeners.McDListener
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Account state of the app: sign-in state, the customer profile through the account data source,
 * registration flags kept for the running session, account configuration values and the
 * favourites held in memory. AccountHelperExtended holds the rest.
 */
object AccountHelper {

    private const val ANIMATION_DURATION = 400L
    private const val LOYALTY_MEMBER_CACHE_KEY = "IS_LOYALTY_MEMBER"
    private const val SAVED_ADDRESSES_CACHE_KEY = "SAVED_ADDRESSES"

    private var registrationRedesignFallBackError = false
    private var fallBackEnabled = false
    private var hideLoginRegistrationOnFallBackLogic = false
    private var singleToggleLoyaltyProfileUpdated = false
    private var resendVerificationPopUpShown = false
    private var socialRegIntentData: Intent? = null
    private var favoriteStores: MutableList<Store>? = null
    private var favoriteItems: List<FavoriteItem>? = null
    private var frequentlyVisitStore: Store? = null

    //region Sign-in state and profile
    /**
     * Signed in means a login is saved on the device: the login name of a password sign-in or the
     * network of a social sign-in; an empty one counts as signed out.
     */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = !TextUtils.isEmpty(DataSourceHelper.getLocalCacheManagerDataSource().getLoggedInUserName()) ||
            DataSourceHelper.getAccountProfileInteractor().isSocialLogin()

    @JvmStatic
    fun isLoggedIn(): Boolean = isUserLoggedIn()

    @JvmStatic
    fun getCachedCustomerProfile(): CustomerProfile? = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()

    @JvmStatic
    fun getCachedProfile(): CustomerProfile? = getCachedCustomerProfile()

    @JvmStatic
    @JvmOverloads
    fun getCustomerProfile(filters: Array<String>?, isForceFetchRequire: Boolean = false): Single<CustomerProfile?> =
            AccountDataSourceConnector.getInstance().getCustomerProfile(filters, isForceFetchRequire)

    @JvmStatic
    fun getCustomerProfileBlockingGet(filters: Array<String>?): CustomerProfile? =
            AccountDataSourceConnector.getInstance().getCustomerProfileBlockingGet(filters)

    /**
     * @param shouldSendTnCPolicy whether the accepted terms and conditions policy goes with the update
     */
    @JvmStatic
    fun updateProfile(customerProfile: CustomerProfile, shouldSendTnCPolicy: Boolean): Single<CustomerProfile?> =
            AccountDataSourceConnector.getInstance().updateProfile(customerProfile, null, shouldSendTnCPolicy)

    @JvmStatic
    fun updateCustomerProfile(customerProfile: CustomerProfile): Single<HashMapResponse?> =
            AccountDataSourceConnector.getInstance().updateCustomerProfile(customerProfile, null)

    /**
     * The zip code of the cached profile's first address, null when it has none.
     */
    @JvmStatic
    fun getZipCode(): String? =
            getCachedCustomerProfile()?.address?.firstOrNull()?.details?.firstOrNull()?.addressLineDetail?.zipCode

    @JvmStatic
    fun getCurrentLocale(): String? = AccountDataSourceConnector.getInstance().getCurrentLocale()

    @JvmStatic
    fun getDeviceToken(): String? = AccountDataSourceConnector.getInstance().getDeviceToken()

    @JvmStatic
    fun saveDeviceToken(deviceToken: String): Single<Boolean> = AccountDataSourceConnector.getInstance().saveDeviceToken(deviceToken)

    @JvmStatic
    fun isPolicyExpired(type: String): Single<Boolean> = AccountDataSourceConnector.getInstance().isPolicyExpired(type)

    /**
     * The loyalty membership is kept as the text "True" or "False" (callers compare with "True").
     */
    @JvmStatic
    fun setLoyaltyMemberCache(isLoyaltyMember: Boolean) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString(LOYALTY_MEMBER_CACHE_KEY, if (isLoyaltyMember) "True" else "False")
    }

    @JvmStatic
    fun isLoyaltyMemberCache(): String? =
            DataSourceHelper.getLocalCacheManagerDataSource().getString(LOYALTY_MEMBER_CACHE_KEY, "")

    /**
     * Keeps the customer's saved addresses, as the saved addresses screen last had them, in the local cache.
     */
    @JvmStatic
    fun saveAddressListToCache(addresses: List<com.ralnotra.sdk.modules.models.CustomerAddress>?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(SAVED_ADDRESSES_CACHE_KEY, addresses)
    }

    //endregion

    //region Registration flags of the session
    @JvmStatic
    fun setRegistrationRedesignFallBackError(isError: Boolean) {
        registrationRedesignFallBackError = isError
    }

    @JvmStatic
    fun isRegistrationRedesignFallBackError(): Boolean = registrationRedesignFallBackError

    @JvmStatic
    fun setIsFallBackEnabled(isEnabled: Boolean) {
        fallBackEnabled = isEnabled
    }

    @JvmStatic
    fun isFallBackEnabled(): Boolean = fallBackEnabled

    @JvmStatic
    fun setIsHideLoginRegistrationOnFallBackLogic(hide: Boolean) {
        hideLoginRegistrationOnFallBackLogic = hide
    }

    @JvmStatic
    fun isHideLoginRegistrationOnFallBackLogic(): Boolean = hideLoginRegistrationOnFallBackLogic

    @JvmStatic
    fun setSingleToggleLoyaltyProfileUpdated(isUpdated: Boolean) {
        singleToggleLoyaltyProfileUpdated = isUpdated
    }

    @JvmStatic
    fun isSingleToggleLoyaltyProfileUpdated(): Boolean = singleToggleLoyaltyProfileUpdated

    @JvmStatic
    fun setResendVerificationPopUpShown(isShown: Boolean) {
        resendVerificationPopUpShown = isShown
    }

    @JvmStatic
    fun isResendVerificationPopUpShown(): Boolean = resendVerificationPopUpShown

    @JvmStatic
    fun setSocialRegIntentData(intentData: Intent?) {
        socialRegIntentData = intentData
    }

    @JvmStatic
    fun getSocialRegIntentData(): Intent? = socialRegIntentData

    @JvmStatic
    fun isNavigationFromTutorial(intent: Intent?): Boolean = intent != null && intent.getBooleanExtra("FROM_TUTORIAL", false)

    //endregion

    //region Configuration
    @JvmStatic
    fun isGDPREnabled(): Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("GDPR.enabled")

    @JvmStatic
    fun isPasswordLessRegistrationKeyAvailable(): Boolean =
            AppConfigurationManager.getConfiguration().hasKey("user_interface.passwordLessRegistration")

    @JvmStatic
    fun isPasswordLessRegistrationEnabled(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.passwordLessRegistration")

    @JvmStatic
    fun isNewRegistrationActivatedInMarket(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.newRegistration")

    @JvmStatic
    fun canUseMagicLinkForRegistration(): Boolean =
            isPasswordLessRegistrationEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.magicLinkRegistration")

    @JvmStatic
    fun isFoodPreferenceEnabled(): Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.foodPreferences")

    @JvmStatic
    fun hideEverydayOffersToggle(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.hideEverydayOffersToggle")

    @JvmStatic
    fun hidePunchCardOffersToggle(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.hidePunchCardOffersToggle")

    @JvmStatic
    fun getMaxPhoneLength(): Int = AppConfigurationManager.getConfiguration().getIntForKey("user_interface_build.registration.maxPhoneLength")

    @JvmStatic
    fun isSurveyEnabled(): Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.voiceSurvey.enabled")

    @JvmStatic
    fun getSurveyNumberOfDays(): Int = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.voiceSurvey.numberOfDays")

    @JvmStatic
    fun getSurveyConsumerIdentifier(): String? =
            AppConfigurationManager.getConfiguration().getStringForKey("user_interface.voiceSurvey.consumerIdentifier")

    @JvmStatic
    fun getSurveyConsumerSecretKey(): String? =
            AppConfigurationManager.getConfiguration().getStringForKey("user_interface.voiceSurvey.consumerSecretKey")

    @JvmStatic
    fun getVoiceSurveyWebViewBaseURL(): String? =
            AppConfigurationManager.getConfiguration().getStringForKey("user_interface.voiceSurvey.webViewBaseURL")

    /** The survey service's transaction endpoint (**guess: key**, beside the web view's base URL). */
    @JvmStatic
    fun getVoiceSurveyTransactionURL(): String? =
            AppConfigurationManager.getConfiguration().getStringForKey("user_interface.voiceSurvey.transactionURL")

    /** The last order's time as the survey's transaction takes it (local date and time, **guess: format**). */
    @JvmStatic
    fun getLastOrderDateTime(time: Long): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(time))
    //endregion

    /** A registration refused because the address has an account already, activated or not yet verified. */
    @JvmStatic
    fun isAccountExistingOrInactive(errorCode: Int): Boolean = errorCode in intArrayOf(40900, 41485, 41463, 41465)

    //region Validation
    @JvmStatic
    fun isEmailValid(email: String?): Boolean = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email!!.trim()).matches()

    /**
     * @param phoneValidationRule the market's regular expression for a whole phone number
     */
    @JvmStatic
    fun isPhoneNoValid(phone: String?, phoneValidationRule: String?): Boolean =
            !TextUtils.isEmpty(phone) && (TextUtils.isEmpty(phoneValidationRule) || phone!!.matches(Regex(phoneValidationRule!!)))
    //endregion

    //region Layout animations of the sign-in screens
    /**
     * Height of the area the activity's window shows (screen less the system bars).
     */
    @JvmStatic
    fun getPeakLayoutHeight(activity: Activity?): Int {
        if (activity == null) {
            return 0
        }
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

    /**
     * Grows the listener's layout from nothing to the window height, reporting each frame and the end.
     */
    @JvmStatic
    fun expandLayoutAnimation(activity: Activity?, listener: AnimationListener) {
        val animator = ValueAnimator.ofInt(0, getPeakLayoutHeight(activity))
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener(AccountHelperAnimatorUpdateListener(listener))
        animator.addListener(AccountHelperAnimatorEndListener(listener))
        animator.start()
    }

    /**
     * Shrinks the layout from one height to another; frames go to the view directly.
     */
    @JvmStatic
    fun contractLayoutAnimation(layout: View, fromHeight: Int, toHeight: Int, listener: AnimationListener) {
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation ->
            layout.layoutParams.height = animation.animatedValue as Int
            layout.requestLayout()
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                listener.onContractAnimationEnd(animation)
            }
        })
        animator.start()
    }
    //endregion

    //region Favourites kept in memory
    @JvmStatic
    fun addFavoriteChangeListener(listener: AccountFavouriteInteractor.OnFavoriteItemsChangedListener?) {
        val listeners = AccountHelperExtended.mFavoriteChangeListeners.orEmpty()
        if (!listeners.contains(listener)) {
            AccountHelperExtended.mFavoriteChangeListeners = listeners + listOfNotNull(listener)
        }
    }

    @JvmStatic
    fun removeFavoriteChangeListener(listener: AccountFavouriteInteractor.OnFavoriteItemsChangedListener?) {
        AccountHelperExtended.mFavoriteChangeListeners = AccountHelperExtended.mFavoriteChangeListeners.orEmpty() - listOfNotNull(listener)
    }

    @JvmStatic
    fun notifyFavoriteChanges() {
        AccountHelperExtended.notifyFavoriteChanges()
    }

    @JvmStatic
    fun getFavoriteStoresList(): List<Store>? = favoriteStores

    @JvmStatic
    fun isFavouriteStoreListFetched(): Boolean = favoriteStores != null

    /**
     * Adds the store to the favourites, or replaces the favourite with the same store id.
     */
    @JvmStatic
    fun setFavoriteStore(store: Store) {
        val stores = favoriteStores ?: ArrayList()
        stores.removeAll { it.storeId == store.storeId }
        stores.add(store)
        favoriteStores = stores
    }

    /**
     * After a login: the customer's favourite restaurants (those that name a restaurant) become the
     * favourite store list, and the favourite screens are told.
     */
    @JvmStatic
    fun fetchAndFilterFavoriteStores() {
        AccountDataSourceConnector.getInstance().getFavorites(arrayOf("restaurant"), null, null, null)
            .subscribeOn(Schedulers.io())
            .subscribe({ favorite ->
                favoriteStores = favorite?.favoriteRestaurants.orEmpty().filter { it.resourceId != null }.mapTo(ArrayList()) {
                    val store = Store()
                    store.storeId = it.resourceId.toInt()
                    store.storeName = it.restaurant?.name
                    store.storeFavoriteName = it.name
                    store
                }
                notifyFavoriteChanges()
            }, { error -> McDLog.error(error) })
    }

    @JvmStatic
    fun clearFavoriteStoresList() {
        favoriteStores = null
    }

    @JvmStatic
    fun getFavoriteItems(): List<FavoriteItem>? = favoriteItems

    @JvmStatic
    fun setFavoriteItems(items: List<FavoriteItem>?) {
        favoriteItems = items
        notifyFavoriteChanges()
    }

    @JvmStatic
    fun clearFavoriteItemsList() {
        favoriteItems = null
    }

    @JvmStatic
    fun setFrequentlyVisitStore(store: Store?) {
        frequentlyVisitStore = store
    }

    @JvmStatic
    fun getFrequentlyVisitStore(): Store? = frequentlyVisitStore

    /**
     * Whether another registration may start on this device. With "user_interface.limitRegistrationEnabled"
     * on and the configured count ("user_interface.limitRegisteredUserCount") reached, the activity
     * shows the message (by default that it can't register) and the answer is false.
     */
    fun processRegistrationBasedOnLimitCount(activity: Activity?, isClickable: Boolean, message: String?, alertType: AlertType?): Boolean {
        val configuration = AppConfigurationManager.getConfiguration()
        val limit = configuration.getValueForKey<Any?>("user_interface.limitRegisteredUserCount") as? Number
        if (configuration.getBooleanForKey("user_interface.limitRegistrationEnabled") && limit != null
                && AccountHelperExtended.getRegistrationLimitDataFromInternal() >= limit.toInt()) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            (activity as? BaseActivity)?.let {
                it.showErrorNotification(message ?: it.getString(R.string.unable_to_register), isClickable, true, alertType ?: AlertType.ERROR)
            }
            return false
        }
        return true
    }

    /** After a login, the catalog of the restaurant already chosen (if any) is downloaded ahead of the order screens. */
    fun preCacheCurrentStoreCatalogIfNeeded() {
        if (DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0L) != 0L) {
            LocationHelper.downloadCatalog(DataSourceHelper.getStoreHelper().getCurrentRestaurant())
        }
    }

    /** New terms and conditions wait for the customer's acceptance (cleared once the profile carries them). */
    fun areNewTermsAndConditionsAvailable(): Boolean =
        DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("areNewTermsAndConditionsAvailable", false)

    /** The provider name of a social network id, as the configuration names it ("user_interface.socialLoginProviders"), or "". */
    fun getSocialProvider(socialNetworkId: Int): String =
        ((AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface.socialLoginProviders") as? Map<*, *>)
            ?.get(socialNetworkId.toString()) as? String) ?: ""

    @JvmStatic
    fun isFrequentlyVisitStoreAvailable(): Boolean = frequentlyVisitStore != null
    //endregion

    /**
     * A card is shown by its nickname, else by its alias (the masked number).
     */
    @JvmStatic
    fun getCardDisplayName(paymentCard: PaymentCard): String? =
            if (!TextUtils.isEmpty(paymentCard.nickName)) paymentCard.nickName else paymentCard.cardAlias

    /**
     * The cached profile with the loyalty toggle's subscriptions ("24", "25") set to isOpted, or
     * null when there is no profile or nothing to change.
     */
    @JvmStatic
    fun updateCustomerSubscriptionOnLoyaltyToggle(isOpted: Boolean): CustomerProfile? {
        val profile = getCachedCustomerProfile() ?: return null
        val toUpdate = profile.subscriptions?.filter {
            (it.subscriptionId == "24" || it.subscriptionId == "25") && SubscriptionHelper.isOptInUpdateRequired(it, isOpted)
        }
        if (toUpdate.isNullOrEmpty()) return null
        toUpdate.forEach { SubscriptionHelper.updateOptInStatus(it, isOpted) }
        return profile
    }

    /**
     * The cached profile with the legal disclosure subscription set to legalDisclosureOpted (added
     * when the profile has none), or null when there is no profile or nothing to change.
     */
    @JvmStatic
    fun updateCustomerSubscriptionWithLegalDisclosure(legalDisclosureOpted: Boolean): CustomerProfile? {
        val profile = getCachedCustomerProfile() ?: return null
        val subscription = profile.subscriptions?.firstOrNull { it.subscriptionId == SubscriptionHelper.LEGAL_DISCLOSURE_SUBSCRIPTION_ID }
        if (subscription == null) {
            profile.subscriptions?.add(SubscriptionHelper.getCustomerSubscription(SubscriptionHelper.LEGAL_DISCLOSURE_SUBSCRIPTION_ID, legalDisclosureOpted))
                    ?: return null
        } else if (SubscriptionHelper.isOptInUpdateRequired(subscription, legalDisclosureOpted)) {
            SubscriptionHelper.updateOptInStatus(subscription, legalDisclosureOpted)
        } else {
            return null
        }
        return profile
    }

    /** The profile sent again with the app's current locale on each of its addresses. */
    @JvmStatic
    fun updateCustomerLocaleInfo(): Single<CustomerProfile?> =
        getCustomerProfile(null).flatMap { profile ->
            profile!!.address?.forEach { address -> address.details?.forEach { it.addressLocale = getCurrentLocale() } }
            updateProfile(profile, false)
        }

    /** After a login: the favourite restaurants and the chosen restaurant's catalog are fetched ahead of the screens (**guess**). */
    @JvmStatic
    fun preFetchAfterLogin(context: Context?, profile: CustomerProfile?) {
        fetchAndFilterFavoriteStores()
        preCacheCurrentStoreCatalogIfNeeded()
    }

    /** The cached profile carries acceptance policies (terms and privacy) at all. */
    @JvmStatic
    fun checkTermAndPolicyAvailable(): Boolean = !getCachedCustomerProfile()?.policy?.policies.isNullOrEmpty()

    /** Every acceptance policy of the cached profile is accepted ("Y"). */
    @JvmStatic
    fun checkTermAndPolicyAccepted(): Boolean =
        checkTermAndPolicyAvailable() && getCachedCustomerProfile()!!.policy.policies.all { "Y" == it.acceptanceInd }

    /**
     * A sign-in through a social channel. No social sign-in provider is built in: the customer is
     * not signed in there, so nothing starts.
     */
    @JvmStatic
    fun loginViaSocialChannel(context: Context?, channelId: Int, loginClassName: String?) {
        McDLog.debug("AccountHelper", "no social sign-in for channel $channelId: not signed in")
    }

    private var refreshSocialTokenListener: McDListener<*>? = null

    /** The listener that hears how the next social token refresh went. */
    @JvmStatic
    fun setRefreshSocialTokenListener(listener: McDListener<*>?) {
        refreshSocialTokenListener = listener
    }

    /**
     * Refreshes the social sign-in's token. No social sign-in provider is built in, so the customer
     * is not signed in there: the listener hears a failure.
     */
    @JvmStatic
    fun refreshSocialToken(context: Context?) {
        @Suppress("UNCHECKED_CAST")
        val listener = refreshSocialTokenListener as McDListener<Any?>? ?: return
        refreshSocialTokenListener = null
        listener.onErrorResponse(null, McDException(-1, "not signed in"), null)
    }

    /** The date the customer joined the loyalty programme: the opt-in date of subscription "24". */
    @JvmStatic
    fun getMemberEnrollmentDate(): String? =
            getCachedCustomerProfile()?.subscriptions?.firstOrNull { it.subscriptionId == "24" }?.optInDate

    /** A sign-in screen opened for a deep link's action has shown: the deep-link mark is used up. */
    @JvmStatic
    fun handleDeeplinkAction() {
        AccountHelperExtended.setIsActionFromDeeplink(false)
    }

    /**
     * The password-reset form's fields ("user_interface_build.resetPassword": "email" and "phoneNumber",
     * each shown / required), or null when the configuration has none.
     */
    @JvmStatic
    fun getResetConfigValues(): ResetPasswordConfig? {
        val fields = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface_build.resetPassword") ?: return null
        val config = Gson().fromJson(Gson().toJson(fields), ResetPasswordConfig::class.java)
        config.fields?.forEach {
            if (it.name == "phoneNumber") {
                config.setShowPhone(it.show)
                config.setPhoneRequired(it.required)
            } else if (it.name == "email") {
                config.setShowEmail(it.show)
                config.setEmailRequired(it.required)
            }
        }
        return config
    }

    /**
     * The password-reset form can be saved: the new password meets every rule, the confirmation
     * matches it and the verification code is typed. The save control follows that state.
     */
    @JvmStatic
    fun isPasswordResetRulesChecked(rules: PasswordRulesManager?, confirmPassword: EditText?, newPassword: EditText?,
                                    verificationCode: EditText?, save: View?): Boolean {
        // The new password is the new-password field's, else the one the rules watch.
        val password = newPassword?.text?.toString() ?: rules?.password
        val checked = rules?.isAllRuleMatches == true && password == confirmPassword?.text?.toString() &&
                (verificationCode == null || !verificationCode.text.isNullOrEmpty())
        if (checked) AppCoreUtils.enableButton(save) else AppCoreUtils.disableButton(save)
        return checked
    }
}
