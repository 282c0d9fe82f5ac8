package com.ralnotra.mcdcoreapp.helper.interfaces

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo
import com.ralnotra.androidsdk.account.network.model.request.SSOState
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcduikit.widget.McDEditText
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface AccountAuthenticationInteractor {
    fun callLoginSuccess()
    fun cleanUp()
    fun clearAllData(isTokenRefreshFailed: Boolean)
    fun fetchSSOState(ssoState: SSOState, callback: McDListener<SSOStateInfo>?)
    fun handleFinalStepDialogue()
    fun handlePermissionClick()
    fun init(activity: Activity?, defaultLoginView: AccountAuthenticationView?, listener: SocialLoginCallback?)
    fun initializePush()
    fun locationEvent(locationEventInfo: LocationEventInfo): Single<HashMapResponse>?
    fun login(userName: String, password: String)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onErrorResponse(responseCode: Int)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun optOutFromSecondaryProcessing(customerProfile: CustomerProfile?)
    fun registerViaSocialChannel(isRegistration: Boolean, loginType: String?)
    fun resendActivateAndSignInEmail(email: String?, password: String?, errorCode: String?)
    fun resendVerificationEmail(email: String?)
    fun resetAuthTokenInfo(): Single<Boolean>?
    fun restaurantObtained()
    fun setAutoLoginPerformed(autoLoginPerformed: Boolean)
    fun showLoginFinalStep(skipped: Boolean)
    fun subscribeBroadcastReceiver(receiver: BroadcastReceiver?, listenToLogOff: Boolean)
    fun onErrorResponse(message: String?)
    fun login(userName: String, password: String, iLoginCallback: ILoginCallback?, isFromClick: Boolean, locale: String?)
    fun setDeepLinkIntent(intent: Intent?)
    fun setEmailPhone(email: McDEditText?)
    fun setView(view: AccountAuthenticationView?)
    fun getEmailPhone(): McDEditText?
    fun getDeepLinkIntent(): Intent?
    fun setIsRestaurantObtained(flag: Boolean?)
    fun setContext(context: Activity?)
    fun getActivity(): Activity?
    fun getLoyaltySubscriptionDataGDPR(profile: CustomerProfile)
    fun getLoyaltySubscriptionData(profile: CustomerProfile)
    fun finalizeSubscription(activity: Activity, profile: CustomerProfile, accountUserLoyaltyMember: Boolean)
    fun setIsMagicLinkInProgress(isMagicLinkInProgress: Boolean)
    fun getResponseResendVerificationSuccess(userName: String): McDObserver
    fun getSocialLoginRequest(identifier: Int, internalId: String?, socialToken: String?): LoginInfo
    fun getTraditionalLoginRequest(userName: String?, password: String?): LoginInfo
    fun setIMagicLinkCallback(iMagicLinkCallback: IMagicLinkCallback?)
    fun handleFailureResponse(exception: McDException?, loginInfo: LoginInfo?, index: Int)
    fun handleResendVerificationFailureResponse(exception: McDException)
    fun handleFrozenAccountGDPR(exception: McDException)
    fun onErrorResponse(errorCode: Int)
    fun onLoginSuccess()
    fun setAutoLoginPerformed(mAutoLoginPerformed: Boolean)
    fun setAutoLogin(mIsAutoLogin: Boolean)
    fun setDeepLinkIntent(mDeepLinkIntent: Intent?)
    fun setEmailPhone(mEmailPhone: McDEditText?)
    fun setIMagicLinkCallback(mIMagicLinkCallback: IMagicLinkCallback?)
    fun showLoginFinalStep(mIsRestaurantObtained: Boolean)
    fun resetAuthInfo()
    fun sendUpdatedCustomerProfile(profile: CustomerProfile, shouldUpdateResponseToKeyValueStorage: Boolean)
    fun onSuccess(response: CustomerProfile)
    fun showAuthenticationErrorMessage(exception: McDException)
    fun showIncorrectLogInCredentialsMessage(exception: McDException, errorCode: Int)
    fun subscribeBroadcastReceiver(receiver: BroadcastReceiver?, isAutoAccountFreezeSign: Boolean)
    fun onReceive(context: Context?, intent: Intent?)
    fun socialRegistrationOnServer(info: RegistrationInfo?, match: Int, email: String?, pictureUrl: String?, isMigratedUser: Boolean)
    fun onSuccess(profileResponse: CustomerProfile)
    fun showSocialLoginEmailErrorMessage(exception: McDException)
    fun onError(ex: McDException)
    fun onResponse(stateInfo: SSOStateInfo)
    fun onResponse(response: String)
    fun onError(ex: Throwable)
    fun onSubscribe(disposable: Disposable)
    fun onSuccess(json: String)
    fun onResponse(profile: CustomerProfile)
    fun onError(e: McDException)
}
