package com.ralnotra.account.util

import android.content.BroadcastReceiver
import android.content.Intent
import android.location.Location
import androidx.annotation.StringRes
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.fragment.TermsAndConditionsFragment
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each method builds an AspectJ join point and hands it to its woven advice body.
 */
open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener, SocialLoginCallbackManager, AccountAuthenticationInteractor {

    /**
     * Static join-point descriptors, one per advised method, read by every call below. Each method
     * passes its own field to Factory.makeJP, so renaming or reusing a field makes the advice see
     * another method's signature. They are nullable and set outside this class, and a call made
     * while its field is still null builds a join point with no static part.
     */
    companion object {
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_111`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_121`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
    }

    fun launchLoginRegistrationTab(tabIndex: Int) {
        // Primitive arguments are boxed through Conversions before going into the join point,
        // because JoinPoint stores arguments as Object. The raw Int is still passed separately to
        // the advice body.
        val joinPoint = Factory.makeJP(`ajc$tjp_21`, this, this, Conversions.intObject(tabIndex))
        // The join point is cast to ProceedingJoinPoint so that AspectLogging's around advice can
        // call proceed(). The same object is also passed as the plain JoinPoint, so both
        // parameters refer to one instance.
        AccountAuthenticatorImplementation.`launchLoginRegistrationTab_aroundBody43$advice`(this, tabIndex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun launchOrderActivity() {
        val joinPoint = Factory.makeJP(`ajc$tjp_47`, this, this)
        AccountAuthenticatorImplementation.`launchOrderActivity_aroundBody95$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun launchTandCWindow(type: AppCoreConstants.LoginType?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_87`, this, this, type)
        AccountAuthenticatorImplementation.`launchTandCWindow_aroundBody175$advice`(this, type, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun locationEvent(locationEventInfo: LocationEventInfo): Single<HashMapResponse>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_102`, this, this, locationEventInfo)
        // The advice returns Object, so the result is cast back to the declared type. A non-null
        // result of another type throws ClassCastException here, and a null result passes through
        // unchanged.
        return AccountAuthenticatorImplementation.`locationEvent_aroundBody205$advice`(this, locationEventInfo, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Single<HashMapResponse>?
    }

    fun locationObserver(): McDObserver<Location>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_18`, this, this)
        // The cast to McDObserver<Location>? is unchecked because of erasure. A wrongly typed
        // observer would only fail later, when its items are used.
        return AccountAuthenticatorImplementation.`locationObserver_aroundBody37$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as McDObserver<Location>?
    }

    override fun login(userName: String, password: String) {
        // The password goes into the join point's argument list with the user name, so anything
        // the logging aspect reads from getArgs() can see it in plain form.
        val joinPoint = Factory.makeJP(`ajc$tjp_6`, this, this, userName, password)
        AccountAuthenticatorImplementation.`login_aroundBody13$advice`(this, userName, password, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun logoutUser(): Single<Boolean>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_92`, this, this)
        return AccountAuthenticatorImplementation.`logoutUser_aroundBody185$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Single<Boolean>?
    }

    open fun magicLinkLogin(loginCallback: ILoginCallback?, email: String?, logout: Boolean, locale: String?, magicLinkCallback: IMagicLinkCallback?) {
        // With more than two arguments, Factory.makeJP takes an array. The order of elements must
        // match the parameter order, since advice that reads the arguments by position relies on
        // it.
        val joinPoint = Factory.makeJP(`ajc$tjp_9`, this, this, arrayOf<Any?>(loginCallback, email, Conversions.booleanObject(logout), locale, magicLinkCallback))
        AccountAuthenticatorImplementation.`magicLinkLogin_aroundBody19$advice`(this, loginCallback, email, logout, locale, magicLinkCallback, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun manageLocationRequest() {
        val joinPoint = Factory.makeJP(`ajc$tjp_64`, this, this)
        AccountAuthenticatorImplementation.`manageLocationRequest_aroundBody129$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun navigateToLoginScreen(deepLink: String?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_40`, this, this, deepLink)
        AccountAuthenticatorImplementation.`navigateToLoginScreen_aroundBody81$advice`(this, deepLink, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The argument array holds requestCode and resultCode boxed with the nullable Intent, in
        // the same order as the parameters.
        val joinPoint = Factory.makeJP(`ajc$tjp_60`, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        AccountAuthenticatorImplementation.`onActivityResult_aroundBody121$advice`(this, requestCode, resultCode, data, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onActivityResultExtended(resultCode: Int) {
        val joinPoint = Factory.makeJP(`ajc$tjp_61`, this, this, Conversions.intObject(resultCode))
        AccountAuthenticatorImplementation.`onActivityResultExtended_aroundBody123$advice`(this, resultCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onErrorResponse(responseCode: Int) {
        val joinPoint = Factory.makeJP(`ajc$tjp_3`, this, this, Conversions.intObject(responseCode))
        AccountAuthenticatorImplementation.`onErrorResponse_aroundBody7$advice`(this, responseCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onLoginSuccess() {
        val joinPoint = Factory.makeJP(`ajc$tjp_41`, this, this)
        AccountAuthenticatorImplementation.`onLoginSuccess_aroundBody83$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // permissions and grantResults are put into the join point as the same array objects, not
        // copies, so anything that changes them through getArgs() changes the caller's arrays.
        val joinPoint = Factory.makeJP(`ajc$tjp_70`, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), permissions, grantResults))
        AccountAuthenticatorImplementation.`onRequestPermissionsResult_aroundBody141$advice`(this, requestCode, permissions, grantResults, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun optOutFromSecondaryProcessing(customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_103`, this, this, customerProfile)
        AccountAuthenticatorImplementation.`optOutFromSecondaryProcessing_aroundBody207$advice`(this, customerProfile, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun performLogout(): Single<Boolean>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_96`, this, this)
        return AccountAuthenticatorImplementation.`performLogout_aroundBody193$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Single<Boolean>?
    }

    fun processRegistrationBasedOnLimitCount(limitCount: Int, action: String, type: String, redirectTo: String?, deepLinkUrl: String?, deepLinkParams: String?) {
        // The six arguments, with limitCount boxed, are packed in parameter order. redirectTo,
        // deepLinkUrl and deepLinkParams may be null, while action and type are declared non-null.
        val joinPoint = Factory.makeJP(`ajc$tjp_101`, this, this, arrayOf<Any?>(Conversions.intObject(limitCount), action, type, redirectTo, deepLinkUrl, deepLinkParams))
        AccountAuthenticatorImplementation.`processRegistrationBasedOnLimitCount_aroundBody203$advice`(this, limitCount, action, type, redirectTo, deepLinkUrl, deepLinkParams, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun processRegistrationMaxLimit() {
        val joinPoint = Factory.makeJP(`ajc$tjp_100`, this, this)
        AccountAuthenticatorImplementation.`processRegistrationMaxLimit_aroundBody201$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun registerViaSocialChannel(isRegistration: Boolean, loginType: String?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, Conversions.booleanObject(isRegistration), loginType)
        AccountAuthenticatorImplementation.`registerViaSocialChannel_aroundBody3$advice`(this, isRegistration, loginType, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun resendActivateAndSignInEmail(email: String?, password: String?, errorCode: String?) {
        // The password is one of the join point's arguments, as it is in login.
        val joinPoint = Factory.makeJP(`ajc$tjp_37`, this, this, arrayOf<Any?>(email, password, errorCode))
        AccountAuthenticatorImplementation.`resendActivateAndSignInEmail_aroundBody75$advice`(this, email, password, errorCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun resendVerificationEmail(email: String?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_34`, this, this, email)
        AccountAuthenticatorImplementation.`resendVerificationEmail_aroundBody69$advice`(this, email, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun resetAuthInfo() {
        val joinPoint = Factory.makeJP(`ajc$tjp_94`, this, this)
        AccountAuthenticatorImplementation.`resetAuthInfo_aroundBody189$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun resetAuthTokenInfo(): Single<Boolean>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_93`, this, this)
        return AccountAuthenticatorImplementation.`resetAuthTokenInfo_aroundBody187$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Single<Boolean>?
    }

    override fun restaurantObtained() {
        val joinPoint = Factory.makeJP(`ajc$tjp_74`, this, this)
        AccountAuthenticatorImplementation.`restaurantObtained_aroundBody149$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun sendUpdatedCustomerProfile(customerProfile: CustomerProfile?, logErrors: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_111`, this, this, customerProfile, Conversions.booleanObject(logErrors))
        AccountAuthenticatorImplementation.`sendUpdatedCustomerProfile_aroundBody223$advice`(this, customerProfile, logErrors, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun setAutoLogin(autoLogin: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_78`, this, this, Conversions.booleanObject(autoLogin))
        AccountAuthenticatorImplementation.`setAutoLogin_aroundBody157$advice`(this, autoLogin, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setAutoLoginPerformed(autoLoginPerformed: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_77`, this, this, Conversions.booleanObject(autoLoginPerformed))
        AccountAuthenticatorImplementation.`setAutoLoginPerformed_aroundBody155$advice`(this, autoLoginPerformed, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setDeepLinkIntent(intent: Intent?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_120`, this, this, intent)
        AccountAuthenticatorImplementation.`setDeepLinkIntent_aroundBody241$advice`(this, intent, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setEmailPhone(mcDEditText: McDEditText?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_89`, this, this, mcDEditText)
        AccountAuthenticatorImplementation.`setEmailPhone_aroundBody179$advice`(this, mcDEditText, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setIMagicLinkCallback(iMagicLinkCallback: IMagicLinkCallback?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_10`, this, this, iMagicLinkCallback)
        AccountAuthenticatorImplementation.`setIMagicLinkCallback_aroundBody21$advice`(this, iMagicLinkCallback, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setTermsAndConditionsAcceptanceListener(termsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener?, type: AppCoreConstants.LoginType?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_121`, this, this, termsAndConditionsAcceptanceListener, type)
        AccountAuthenticatorImplementation.`setTermsAndConditionsAcceptanceListener_aroundBody243$advice`(this, termsAndConditionsAcceptanceListener, type, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun showActivationResendVerificationDialog(email: String?, password: String?, activateAndSignInCallback: ActivateAndSignInCallback?, fromPlaceOrder: Boolean, errorCode: String?) {
        // The password is again included in the join point's arguments, next to the callback and
        // the boxed fromPlaceOrder flag.
        val joinPoint = Factory.makeJP(`ajc$tjp_118`, this, this, arrayOf<Any?>(email, password, activateAndSignInCallback, Conversions.booleanObject(fromPlaceOrder), errorCode))
        AccountAuthenticatorImplementation.`showActivationResendVerificationDialog_aroundBody237$advice`(this, email, password, activateAndSignInCallback, fromPlaceOrder, errorCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun showAuthenticationErrorMessage(exception: McDException) {
        val joinPoint = Factory.makeJP(`ajc$tjp_23`, this, this, exception)
        AccountAuthenticatorImplementation.`showAuthenticationErrorMessage_aroundBody47$advice`(this, exception, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun showErrorMessege(message: String?, alertType: AlertType?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_5`, this, this, message, alertType)
        AccountAuthenticatorImplementation.`showErrorMessege_aroundBody11$advice`(this, message, alertType, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun showIncorrectLogInCredentialsMessage(exception: McDException, attemptCount: Int) {
        val joinPoint = Factory.makeJP(`ajc$tjp_24`, this, this, exception, Conversions.intObject(attemptCount))
        AccountAuthenticatorImplementation.`showIncorrectLogInCredentialsMessage_aroundBody49$advice`(this, exception, attemptCount, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun showLoginFinalStep(skipped: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_73`, this, this, Conversions.booleanObject(skipped))
        AccountAuthenticatorImplementation.`showLoginFinalStep_aroundBody147$advice`(this, skipped, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun showResendVerificationDialog(email: String?, @StringRes titleRes: Int, @StringRes messageRes: Int, errorCode: String?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_33`, this, this, arrayOf<Any?>(email, Conversions.intObject(titleRes), Conversions.intObject(messageRes), errorCode))
        // titleRes and messageRes are string resource ids. They are boxed as plain Ints, so the
        // join point holds the ids, not the resolved text.
        AccountAuthenticatorImplementation.`showResendVerificationDialog_aroundBody67$advice`(this, email, titleRes, messageRes, errorCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun showSocialLoginEmailErrorMessage(exception: McDException) {
        val joinPoint = Factory.makeJP(`ajc$tjp_25`, this, this, exception)
        AccountAuthenticatorImplementation.`showSocialLoginEmailErrorMessage_aroundBody51$advice`(this, exception, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun socialRegistrationOnServer(registrationInfo: RegistrationInfo?, registrationType: Int, locale: String?, osVersion: String?, socialChannel: Boolean) {
        // registrationType and socialChannel are boxed, and the array order follows the parameter
        // list exactly.
        val joinPoint = Factory.makeJP(`ajc$tjp_52`, this, this, arrayOf<Any?>(registrationInfo, Conversions.intObject(registrationType), locale, osVersion, Conversions.booleanObject(socialChannel)))
        AccountAuthenticatorImplementation.`socialRegistrationOnServer_aroundBody105$advice`(this, registrationInfo, registrationType, locale, osVersion, socialChannel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun subscribeBroadcastReceiver(receiver: BroadcastReceiver?, listenToLogOff: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_97`, this, this, receiver, Conversions.booleanObject(listenToLogOff))
        AccountAuthenticatorImplementation.`subscribeBroadcastReceiver_aroundBody195$advice`(this, receiver, listenToLogOff, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun successfulNewRegistrationFlow(registrationInfo: RegistrationInfo?): Boolean {
        val joinPoint = Factory.makeJP(`ajc$tjp_58`, this, this, registrationInfo)
        // The advice returns a boxed Boolean, and Conversions.booleanValue unboxes it. A null
        // return gives false instead of a NullPointerException.
        return Conversions.booleanValue(AccountAuthenticatorImplementation.`successfulNewRegistrationFlow_aroundBody117$advice`(this, registrationInfo, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    open fun successfulRegistration(registrationInfo: RegistrationInfo?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_57`, this, this, registrationInfo)
        AccountAuthenticatorImplementation.`successfulRegistration_aroundBody115$advice`(this, registrationInfo, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun trackAnalyticsForLoginSuccess(customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_81`, this, this, customerProfile)
        AccountAuthenticatorImplementation.`trackAnalyticsForLoginSuccess_aroundBody163$advice`(this, customerProfile, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun trackLoyaltyGDPRONSpecificBeacon() {
        val joinPoint = Factory.makeJP(`ajc$tjp_82`, this, this)
        AccountAuthenticatorImplementation.`trackLoyaltyGDPRONSpecificBeacon_aroundBody165$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun updateAcceptancePolicies() {
        val joinPoint = Factory.makeJP(`ajc$tjp_105`, this, this)
        AccountAuthenticatorImplementation.`updateAcceptancePolicies_aroundBody211$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun updateCCPASubscriptions(registrationInfo: RegistrationInfo?, checkBoxIsChecked: Boolean, isSystemGenerated: Boolean) {
        // Both flags are boxed into the array after registrationInfo, matching the parameter
        // order. The same layout is used by the two GDPR subscription methods below.
        val joinPoint = Factory.makeJP(`ajc$tjp_67`, this, this, arrayOf<Any?>(registrationInfo, Conversions.booleanObject(checkBoxIsChecked), Conversions.booleanObject(isSystemGenerated)))
        AccountAuthenticatorImplementation.`updateCCPASubscriptions_aroundBody135$advice`(this, registrationInfo, checkBoxIsChecked, isSystemGenerated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun updateCustomerProfileSubscription(customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_32`, this, this, customerProfile)
        AccountAuthenticatorImplementation.`updateCustomerProfileSubscription_aroundBody65$advice`(this, customerProfile, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun updateLoyalty1836GdprSubscriptions(registrationInfo: RegistrationInfo?, checkBoxIsChecked: Boolean, isSystemGenerated: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_50`, this, this, arrayOf<Any?>(registrationInfo, Conversions.booleanObject(checkBoxIsChecked), Conversions.booleanObject(isSystemGenerated)))
        AccountAuthenticatorImplementation.`updateLoyalty1836GdprSubscriptions_aroundBody101$advice`(this, registrationInfo, checkBoxIsChecked, isSystemGenerated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun updatePolicy(customerPolicy: CustomerPolicy?, customerId: String?, customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_106`, this, this, arrayOf<Any?>(customerPolicy, customerId, customerProfile))
        AccountAuthenticatorImplementation.`updatePolicy_aroundBody213$advice`(this, customerPolicy, customerId, customerProfile, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun updateSingleLoyaltyGdprSubscriptions(registrationInfo: RegistrationInfo?, checkBoxIsChecked: Boolean, isSystemGenerated: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_51`, this, this, arrayOf<Any?>(registrationInfo, Conversions.booleanObject(checkBoxIsChecked), Conversions.booleanObject(isSystemGenerated)))
        AccountAuthenticatorImplementation.`updateSingleLoyaltyGdprSubscriptions_aroundBody103$advice`(this, registrationInfo, checkBoxIsChecked, isSystemGenerated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun login(userName: String, password: String, iLoginCallback: ILoginCallback?, locale: String?, logout: Boolean) {
        // This overload shares the name login with two others, and each has its own static part
        // (tjp_6, tjp_7, tjp_8) and its own advice body. Mixing these up would log or run the
        // wrong overload.
        val joinPoint = Factory.makeJP(`ajc$tjp_8`, this, this, arrayOf<Any?>(userName, password, iLoginCallback, locale, Conversions.booleanObject(logout)))
        AccountAuthenticatorImplementation.`login_aroundBody17$advice`(this, userName, password, iLoginCallback, locale, logout, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onErrorResponse(message: String?) {
        // This is a String overload of onErrorResponse, kept apart from the Int version by its own
        // static part and advice body.
        val joinPoint = Factory.makeJP(`ajc$tjp_4`, this, this, message)
        AccountAuthenticatorImplementation.`onErrorResponse_aroundBody9$advice`(this, message, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onLoginSuccess(socialLoginResponse: SocialLoginResponse?) {
        // This overload takes a SocialLoginResponse and is separate from the no-argument
        // onLoginSuccess, which uses tjp_41.
        val joinPoint = Factory.makeJP(`ajc$tjp_2`, this, this, socialLoginResponse)
        AccountAuthenticatorImplementation.`onLoginSuccess_aroundBody5$advice`(this, socialLoginResponse, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun login(userName: String, password: String, iLoginCallback: ILoginCallback?, isFromClick: Boolean, locale: String?) {
        // This overload has isFromClick in fourth position and locale last, unlike the logout
        // overload, so the array order here follows this signature only.
        val joinPoint = Factory.makeJP(`ajc$tjp_7`, this, this, arrayOf<Any?>(userName, password, iLoginCallback, Conversions.booleanObject(isFromClick), locale))
        AccountAuthenticatorImplementation.`login_aroundBody15$advice`(this, userName, password, iLoginCallback, isFromClick, locale, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

}
