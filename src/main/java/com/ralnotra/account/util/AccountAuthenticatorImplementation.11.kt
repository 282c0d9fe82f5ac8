package com.ralnotra.account.util

import android.app.Activity
import android.content.Intent
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo
import com.ralnotra.androidsdk.account.network.model.request.SSOState
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcduikit.widget.McDEditText
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each method builds its join point and runs its body through the AspectLogging around advice.
open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener, SocialLoginCallbackManager, AccountAuthenticationInteractor {

    /**
     * Each StaticPart describes one method's join point and is shared by every call to that
     * method. Each method passes its own field to Factory.makeJP and never reads another method's
     * field.
     */
    companion object {
        /**
         * These are lateinit and none is assigned here. Calling a method before its field is set
         * throws UninitializedPropertyAccessException rather than reaching the body.
         */
        lateinit var initPoint: JoinPoint.StaticPart

        lateinit var clearAllDataPoint: JoinPoint.StaticPart

        lateinit var continueRegistrationPoint: JoinPoint.StaticPart

        lateinit var disposeObserversPoint: JoinPoint.StaticPart

        lateinit var doDefaultLoginPoint: JoinPoint.StaticPart

        lateinit var doEmailIdentityPoint: JoinPoint.StaticPart

        lateinit var doLoginPoint: JoinPoint.StaticPart

        lateinit var doMagicLinkLoginPoint: JoinPoint.StaticPart

        lateinit var handleSuccessfulLoginResponsePoint: JoinPoint.StaticPart

        lateinit var fetchOffersPoint: JoinPoint.StaticPart

        lateinit var getDealsPoint: JoinPoint.StaticPart

        lateinit var handleSocialProfileNotExistErrorPoint: JoinPoint.StaticPart

        lateinit var handleSocialUserNonExistedErrorPoint: JoinPoint.StaticPart

        lateinit var handleFrozenAccountGDPRPoint: JoinPoint.StaticPart

        lateinit var checkProfilePoint: JoinPoint.StaticPart

        lateinit var checkIfMmcKeyPresentPoint: JoinPoint.StaticPart

        lateinit var checkIfMMCUserAutoSubscripeForOfferProgramPoint: JoinPoint.StaticPart

        lateinit var checkCustomerProfileSubscriptionIdsPoint: JoinPoint.StaticPart

        lateinit var getResponseResendVerificationSuccessPoint: JoinPoint.StaticPart

        lateinit var handleResendVerificationFailureResponsePoint: JoinPoint.StaticPart

        lateinit var handleResendVerificationSuccessResponsePoint: JoinPoint.StaticPart

        lateinit var invalidateTermsAndConditionsValidatorPoint: JoinPoint.StaticPart

        lateinit var doNotGatedFlowPoint: JoinPoint.StaticPart

        lateinit var doGatedFlowPoint: JoinPoint.StaticPart

        lateinit var launchDealActivityPoint: JoinPoint.StaticPart

        lateinit var launchAccountIntentPoint: JoinPoint.StaticPart

        lateinit var doSocialRegistrationPoint: JoinPoint.StaticPart

        lateinit var doSocialRegistrationExtendedPoint: JoinPoint.StaticPart

        lateinit var initiateSocialLoginPoint: JoinPoint.StaticPart

        lateinit var getSocialLoginRequestPoint: JoinPoint.StaticPart

        lateinit var getTraditionalLoginRequestPoint: JoinPoint.StaticPart

        lateinit var handleSocialLoginRegistrationPoint: JoinPoint.StaticPart

        lateinit var launchDealActivityIfLoginPoint: JoinPoint.StaticPart

        lateinit var initializePushPoint: JoinPoint.StaticPart

        lateinit var cleanUpPoint: JoinPoint.StaticPart

        lateinit var handleOneFinalStepActivityPoint: JoinPoint.StaticPart

        lateinit var handleFinalStepDialoguePoint: JoinPoint.StaticPart

        lateinit var handlePermissionClickPoint: JoinPoint.StaticPart

        lateinit var handleFailureResponsePoint: JoinPoint.StaticPart

        lateinit var handleSuccessfulResponsePoint: JoinPoint.StaticPart

        lateinit var fetchCustomerProfilePoint: JoinPoint.StaticPart

        lateinit var isLoyaltyMemberPoint: JoinPoint.StaticPart

        lateinit var finishLoginSuccessfullyPoint: JoinPoint.StaticPart

        lateinit var checkAndUpdateTabsPoint: JoinPoint.StaticPart

        lateinit var getEmailPhonePoint: JoinPoint.StaticPart

        lateinit var isActivityAlivePoint: JoinPoint.StaticPart

        lateinit var getActivityPoint: JoinPoint.StaticPart

        lateinit var fetchSSOStatePoint: JoinPoint.StaticPart

        lateinit var getLoyaltySubscriptionDataGDPRPoint: JoinPoint.StaticPart

        lateinit var isPresentGDPRPoint: JoinPoint.StaticPart

        lateinit var getLoyaltySubscriptionDataPoint: JoinPoint.StaticPart

        lateinit var checkIfUserLoyaltyEnabledByAppUpgradePoint: JoinPoint.StaticPart

        lateinit var isUserLoyaltyMemberPoint: JoinPoint.StaticPart

        lateinit var isPresentPoint: JoinPoint.StaticPart

        lateinit var fetchSocialUserResponsePoint: JoinPoint.StaticPart

        lateinit var fetchSocialUserInfoPoint: JoinPoint.StaticPart

        lateinit var getUserInfoPoint: JoinPoint.StaticPart

        lateinit var getDeepLinkIntentPoint: JoinPoint.StaticPart
    }

    /**
     * Methods with no arguments pass only the static part, the this object and the target, so the
     * join point reports an empty argument list.
     */
    fun checkAndUpdateTabs() {
        val point = Factory.makeJP(checkAndUpdateTabsPoint, this, this)
        // The same join point is passed twice, once as JoinPoint and once as ProceedingJoinPoint.
        // Both must stay the one object so the advice sees the state that proceeding uses.
        checkAndUpdateTabsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The backticked name is needed because val is a Kotlin keyword; the parameter keeps that name
     * as it stands.
     */
    open fun checkIfUserLoyaltyEnabledByAppUpgrade(`val`: Boolean, profile: CustomerProfile?) {
        // Join point arguments are Objects, so the primitive Boolean is boxed before being
        // recorded.
        val point = Factory.makeJP(checkIfUserLoyaltyEnabledByAppUpgradePoint, this, this,
                Conversions.booleanObject(`val`), profile)
        checkIfUserLoyaltyEnabledByAppUpgradeAdvice(this, `val`, profile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun checkIfMMCUserAutoSubscripeForOfferProgram(): Boolean {
        val point = Factory.makeJP(checkIfMMCUserAutoSubscripeForOfferProgramPoint, this, this)
        // The advice result comes back as Object and is unboxed here. In AspectJ's Conversions, a
        // null result unboxes to false, so a null from the advice reads as false, not as an
        // exception.
        return Conversions.booleanValue(checkIfMMCUserAutoSubscripeForOfferProgramAdvice(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun checkIfMmcKeyPresent(): Boolean {
        val point = Factory.makeJP(checkIfMmcKeyPresentPoint, this, this)
        return Conversions.booleanValue(checkIfMmcKeyPresentAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    fun checkCustomerProfileSubscriptionIds() {
        val point = Factory.makeJP(checkCustomerProfileSubscriptionIdsPoint, this, this)
        checkCustomerProfileSubscriptionIdsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun checkProfile(profile: CustomerProfile?) {
        val point = Factory.makeJP(checkProfilePoint, this, this, profile)
        checkProfileAdvice(this, profile, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun cleanUp() {
        val point = Factory.makeJP(cleanUpPoint, this, this)
        cleanUpAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun clearAllData(isTokenRefreshFailed: Boolean) {
        // The flag is boxed for the join point but passed to the advice unboxed, so logging and
        // the body see the same value in two forms.
        val point = Factory.makeJP(clearAllDataPoint, this, this, Conversions.booleanObject(isTokenRefreshFailed))
        clearAllDataAdvice(this, isTokenRefreshFailed, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun continueRegistration(intent: Intent?) {
        val point = Factory.makeJP(continueRegistrationPoint, this, this, intent)
        continueRegistrationAdvice(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun disposeObservers() {
        val point = Factory.makeJP(disposeObserversPoint, this, this)
        disposeObserversAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * With three or more arguments, makeJP takes an array instead of separate parameters.
     */
    open fun doDefaultLogin(loginInfo: LoginInfo?, isSignUpComplete: Boolean, extraField: String?) {
        // The array order must match the parameter order, since the join point reports arguments
        // by position.
        val point = Factory.makeJP(doDefaultLoginPoint, this, this,
                arrayOf<Any?>(loginInfo, Conversions.booleanObject(isSignUpComplete), extraField))
        doDefaultLoginAdvice(this, loginInfo, isSignUpComplete, extraField, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun doEmailIdentity(emailIdentityInfo: EmailIdentityInfo?,
                             emailIdentityCallback: EmailIdentityCallback?, socialId: String?) {
        val point = Factory.makeJP(doEmailIdentityPoint, this, this,
                arrayOf<Any?>(emailIdentityInfo, emailIdentityCallback, socialId))
        doEmailIdentityAdvice(this, emailIdentityInfo, emailIdentityCallback, socialId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun doGatedFlow() {
        val point = Factory.makeJP(doGatedFlowPoint, this, this)
        doGatedFlowAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun doLogin(loginInfo: LoginInfo, loginSourceType: Int) {
        // Two arguments still use the separate-parameter overload. The Int is boxed with
        // Conversions.intObject so it can sit in the Object argument slots.
        val point = Factory.makeJP(doLoginPoint, this, this, loginInfo, Conversions.intObject(loginSourceType))
        doLoginAdvice(this, loginInfo, loginSourceType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun doMagicLinkLogin(magicLinkCode: String?) {
        val point = Factory.makeJP(doMagicLinkLoginPoint, this, this, magicLinkCode)
        doMagicLinkLoginAdvice(this, magicLinkCode, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun doNotGatedFlow() {
        val point = Factory.makeJP(doNotGatedFlowPoint, this, this)
        doNotGatedFlowAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun doSocialRegistration(loginRequirementType: Int, responseType: String,
                             providerToken: String, email: String?, firstName: String?,
                             lastName: String?) {
        // Six arguments: the boxed Int comes first to keep the array in declaration order.
        // Reordering parameters means reordering this array too.
        val point = Factory.makeJP(doSocialRegistrationPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(loginRequirementType), responseType, providerToken, email,
                        firstName, lastName))
        doSocialRegistrationAdvice(this, loginRequirementType, responseType, providerToken, email, firstName,
                lastName, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun doSocialRegistrationExtended(loginRequirementType: Int,
                                     responseType: String, providerToken: String, email: String?, firstName: String?,
                                     lastName: String?) {
        val point = Factory.makeJP(doSocialRegistrationExtendedPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(loginRequirementType), responseType, providerToken, email,
                        firstName, lastName))
        doSocialRegistrationExtendedAdvice(this, loginRequirementType, responseType, providerToken, email,
                firstName, lastName, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun fetchCustomerProfile(loginInfo: LoginInfo?, loginSourceType: Int) {
        // loginInfo may be null here, while doLogin requires it. The join point records null as an
        // ordinary argument value.
        val point = Factory.makeJP(fetchCustomerProfilePoint, this, this, loginInfo,
                Conversions.intObject(loginSourceType))
        fetchCustomerProfileAdvice(this, loginInfo, loginSourceType, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun fetchOffers() {
        val point = Factory.makeJP(fetchOffersPoint, this, this)
        fetchOffersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun fetchSSOState(ssoState: SSOState,
                               callback: McDListener<SSOStateInfo>?) {
        val point = Factory.makeJP(fetchSSOStatePoint, this, this, ssoState, callback)
        fetchSSOStateAdvice(this, ssoState, callback, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun fetchSocialUserInfo(email: String?, callback: EmailIdentityCallback?) {
        val point = Factory.makeJP(fetchSocialUserInfoPoint, this, this, email, callback)
        fetchSocialUserInfoAdvice(this, email, callback, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun fetchSocialUserResponse(socialLoginResponse: SocialLoginResponse?) {
        val point = Factory.makeJP(fetchSocialUserResponsePoint, this, this, socialLoginResponse)
        fetchSocialUserResponseAdvice(this, socialLoginResponse, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun finishLoginSuccessfully() {
        val point = Factory.makeJP(finishLoginSuccessfullyPoint, this, this)
        finishLoginSuccessfullyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice returns Object, so the result is cast back. The cast is to a nullable type, so a
     * null result passes through, while a value of another type throws ClassCastException.
     */
    open fun getActivity(): Activity? {
        val point = Factory.makeJP(getActivityPoint, this, this)
        return getActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Activity?
    }

    /**
     * Both coordinates are boxed as Doubles for the join point, in the order latitude first,
     * longitude second.
     */
    fun getDeals(currentLatitude: Double, currentLongitude: Double) {
        val point = Factory.makeJP(getDealsPoint, this, this, Conversions.doubleObject(currentLatitude),
                Conversions.doubleObject(currentLongitude))
        getDealsAdvice(this, currentLatitude, currentLongitude, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun getDeepLinkIntent(): Intent? {
        val point = Factory.makeJP(getDeepLinkIntentPoint, this, this)
        return getDeepLinkIntentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Intent?
    }

    open fun getEmailPhone(): McDEditText? {
        val point = Factory.makeJP(getEmailPhonePoint, this, this)
        return getEmailPhoneAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDEditText?
    }

    open fun getLoyaltySubscriptionData(profile: CustomerProfile?) {
        val point = Factory.makeJP(getLoyaltySubscriptionDataPoint, this, this, profile)
        getLoyaltySubscriptionDataAdvice(this, profile, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getLoyaltySubscriptionDataGDPR(profile: CustomerProfile?) {
        val point = Factory.makeJP(getLoyaltySubscriptionDataGDPRPoint, this, this, profile)
        getLoyaltySubscriptionDataGDPRAdvice(this, profile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * Unlike the other getters, this returns a non-null type.
     */
    fun getResponseResendVerificationSuccess(email: String?): McDObserver<HashMapResponse> {
        val point = Factory.makeJP(getResponseResendVerificationSuccessPoint, this, this, email)
        // The cast is to a non-null generic type, so a null from the advice throws here. Because
        // of erasure, only McDObserver is checked at runtime; the HashMapResponse type argument is
        // not.
        return getResponseResendVerificationSuccessAdvice(this, email, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as McDObserver<HashMapResponse>
    }

    /**
     * The result is nullable, so callers must handle a null LoginInfo from the advice.
     */
    fun getSocialLoginRequest(regType: Int, responseType: String?, providerToken: String?): LoginInfo? {
        val point = Factory.makeJP(getSocialLoginRequestPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(regType), responseType, providerToken))
        return getSocialLoginRequestAdvice(this, regType, responseType, providerToken, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoginInfo?
    }

    /**
     * The username and password become join point arguments in plain form, so anything that
     * records join point arguments sees them.
     */
    fun getTraditionalLoginRequest(username: String?, password: String?): LoginInfo? {
        val point = Factory.makeJP(getTraditionalLoginRequestPoint, this, this, username, password)
        return getTraditionalLoginRequestAdvice(this, username, password, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as LoginInfo?
    }

    open fun getUserInfo(): SocialLoginResponse? {
        val point = Factory.makeJP(getUserInfoPoint, this, this)
        return getUserInfoAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as SocialLoginResponse?
    }

    /**
     * The exception and the request are both nullable and are recorded as they arrive.
     * loginSourceType is boxed into the third array slot.
     */
    fun handleFailureResponse(mcDException: McDException?, loginTypeResp: LoginInfo?, loginSourceType: Int) {
        val point = Factory.makeJP(handleFailureResponsePoint, this, this,
                arrayOf<Any?>(mcDException, loginTypeResp, Conversions.intObject(loginSourceType)))
        handleFailureResponseAdvice(this, mcDException, loginTypeResp, loginSourceType, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun handleFinalStepDialogue() {
        val point = Factory.makeJP(handleFinalStepDialoguePoint, this, this)
        handleFinalStepDialogueAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleFrozenAccountGDPR(mcdException: McDException?) {
        val point = Factory.makeJP(handleFrozenAccountGDPRPoint, this, this, mcdException)
        handleFrozenAccountGDPRAdvice(this, mcdException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleOneFinalStepActivity() {
        val point = Factory.makeJP(handleOneFinalStepActivityPoint, this, this)
        handleOneFinalStepActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun handlePermissionClick() {
        val point = Factory.makeJP(handlePermissionClickPoint, this, this)
        handlePermissionClickAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This takes a non-null McDException, unlike the other failure handlers here, which accept
     * null.
     */
    fun handleResendVerificationFailureResponse(mcdException: McDException) {
        val point = Factory.makeJP(handleResendVerificationFailureResponsePoint, this, this, mcdException)
        handleResendVerificationFailureResponseAdvice(this, mcdException, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handleResendVerificationSuccessResponse() {
        val point = Factory.makeJP(handleResendVerificationSuccessResponsePoint, this, this)
        handleResendVerificationSuccessResponseAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun handleSocialLoginRegistration(isSuccess: Boolean, intent: Intent?) {
        val point = Factory.makeJP(handleSocialLoginRegistrationPoint, this, this,
                Conversions.booleanObject(isSuccess), intent)
        handleSocialLoginRegistrationAdvice(this, isSuccess, intent, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * regType is boxed before the exception so the argument order matches the signature: first
     * regType, then mcDException.
     */
    fun handleSocialProfileNotExistError(regType: Int, mcDException: McDException?) {
        val point = Factory.makeJP(handleSocialProfileNotExistErrorPoint, this, this,
                Conversions.intObject(regType), mcDException)
        handleSocialProfileNotExistErrorAdvice(this, regType, mcDException, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handleSocialUserNonExistedError() {
        val point = Factory.makeJP(handleSocialUserNonExistedErrorPoint, this, this)
        handleSocialUserNonExistedErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * loginSourceType comes first here, while fetchCustomerProfile and doLogin put it second. The
     * join point argument order follows each signature.
     */
    fun handleSuccessfulLoginResponse(loginSourceType: Int,
                                      loginTypeResp: LoginInfo) {
        val point = Factory.makeJP(handleSuccessfulLoginResponsePoint, this, this,
                Conversions.intObject(loginSourceType), loginTypeResp)
        handleSuccessfulLoginResponseAdvice(this, loginSourceType, loginTypeResp, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun handleSuccessfulResponse(customerProfile: CustomerProfile?) {
        val point = Factory.makeJP(handleSuccessfulResponsePoint, this, this, customerProfile)
        handleSuccessfulResponseAdvice(this, customerProfile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * This overrides the interface entry point. The activity, view and listener arrive nullable
     * and are recorded in that order as a three-element array.
     */
    override fun init(activity: Activity?, defaultLoginView: AccountAuthenticationView?, listener: SocialLoginCallback?) {
        val point = Factory.makeJP(initPoint, this, this, arrayOf<Any?>(activity, defaultLoginView, listener))
        initAdvice(this, activity, defaultLoginView, listener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    override fun initializePush() {
        val point = Factory.makeJP(initializePushPoint, this, this)
        initializePushAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initiateSocialLogin(regType: Int, responseType: String?, providerToken: String?) {
        val point = Factory.makeJP(initiateSocialLoginPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(regType), responseType, providerToken))
        initiateSocialLoginAdvice(this, regType, responseType, providerToken, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun invalidateTermsAndConditionsValidator() {
        val point = Factory.makeJP(invalidateTermsAndConditionsValidatorPoint, this, this)
        invalidateTermsAndConditionsValidatorAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * As with the other Boolean methods, a null advice result reads as false, so an unknown state
     * reports the activity as not alive.
     */
    open fun isActivityAlive(): Boolean {
        val point = Factory.makeJP(isActivityAlivePoint, this, this)
        return Conversions.booleanValue(isActivityAliveAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * If the advice returns null, the check yields false, meaning not a member.
     */
    fun isLoyaltyMember(customerProfile: CustomerProfile?): Boolean {
        val point = Factory.makeJP(isLoyaltyMemberPoint, this, this, customerProfile)
        return Conversions.booleanValue(isLoyaltyMemberAdvice(this, customerProfile, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * isPresent and isPresentGDPR share a shape but use separate static parts, so the join point
     * for each stays distinct.
     */
    fun isPresent(customerProfile: CustomerProfile?): Boolean {
        val point = Factory.makeJP(isPresentPoint, this, this, customerProfile)
        return Conversions.booleanValue(isPresentAdvice(this, customerProfile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    open fun isPresentGDPR(customerProfile: CustomerProfile?): Boolean {
        val point = Factory.makeJP(isPresentGDPRPoint, this, this, customerProfile)
        return Conversions.booleanValue(isPresentGDPRAdvice(this, customerProfile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    fun isUserLoyaltyMember(customerProfile: CustomerProfile?): Boolean {
        val point = Factory.makeJP(isUserLoyaltyMemberPoint, this, this, customerProfile)
        return Conversions.booleanValue(isUserLoyaltyMemberAdvice(this, customerProfile, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun launchAccountIntent() {
        val point = Factory.makeJP(launchAccountIntentPoint, this, this)
        launchAccountIntentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun launchDealActivity() {
        val point = Factory.makeJP(launchDealActivityPoint, this, this)
        launchDealActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun launchDealActivityIfLogin() {
        val point = Factory.makeJP(launchDealActivityIfLoginPoint, this, this)
        launchDealActivityIfLoginAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
