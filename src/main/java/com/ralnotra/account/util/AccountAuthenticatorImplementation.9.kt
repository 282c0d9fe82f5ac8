package com.ralnotra.account.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.fragment.TermsAndConditionsFragment
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class AccountAuthenticatorImplementation : AccountAuthenticationInteractor, LocationHelper.OnLoginSuccessListener, SocialLoginCallbackManager {
	var mLoginCallback: ILoginCallback? = null
	/**
	 * lateinit: must be assigned before any error or dialog method runs, or access throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mView: AccountAuthenticationView
	var mEmailPhone: McDEditText? = null
	var mSocialAuthenticator: SocialLoginAuthenticatorInterface? = null
	var mDeepLinkIntent: Intent? = null
	var mIsAutoLogin: Boolean = false
	var mAutoLoginPerformed: Boolean = false
	var mIsRestaurantObtained = false
	lateinit var mDisposable: CompositeDisposable
	var mActivateAndSignInCallback: ActivateAndSignInCallback? = null
	var mMagicLinkCode: String? = null
	var mIMagicLinkCallback: IMagicLinkCallback? = null
	var mTermsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? = null
	var mFromLoginType : AppCoreConstants.LoginType? = null

	override fun setAutoLoginPerformed(mAutoLoginPerformed: Boolean) {
		this.mAutoLoginPerformed = mAutoLoginPerformed
	}

	override fun setAutoLogin(mIsAutoLogin: Boolean) {
		this.mIsAutoLogin = mIsAutoLogin
	}

	override fun setDeepLinkIntent(mDeepLinkIntent: Intent?) {
		this.mDeepLinkIntent = mDeepLinkIntent
	}

	override fun setEmailPhone(mEmailPhone: McDEditText?) {
		this.mEmailPhone = mEmailPhone
	}

	override fun setIMagicLinkCallback(mIMagicLinkCallback: IMagicLinkCallback?) {
		this.mIMagicLinkCallback = mIMagicLinkCallback
	}

	override fun setTermsAndConditionsAcceptanceListener(mTermsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener?, mFromLoginType: AppCoreConstants.LoginType?) {
		this.mTermsAndConditionsAcceptanceListener = mTermsAndConditionsAcceptanceListener
		this.mFromLoginType = mFromLoginType
	}

	/**
	 * The restaurant flag is stored before onLoginSuccess runs, so the success handling sees the
	 * current value.
	 */
	override fun showLoginFinalStep(mIsRestaurantObtained: Boolean) {
		this.mIsRestaurantObtained = mIsRestaurantObtained
		onLoginSuccess()
	}

	override fun resetAuthTokenInfo(): Single<*> {
		return AccountDataSourceConnector.getInstance().resetAuthTokenInfo()
	}

	override fun resetAuthInfo() {
		AccountDataSourceConnector.getInstance().resetAuthInfo()
	}

	override fun restaurantObtained() {
		mIsRestaurantObtained = true
		// Reaching a restaurant resets the shared push counter. It lives in the companion object,
		// so every instance sees the same count.
		mPushCounter = 0
	}

	override fun sendUpdatedCustomerProfile(profile: CustomerProfile, shouldUpdateResponseToKeyValueStorage: Boolean) {
		val observer: McDObserver<CustomerProfile> = object : McDObserver<CustomerProfile>() {
			override fun onSuccess(response: CustomerProfile) {
				// The profile is always updated; the callback only hears about it when the caller
				// asked for the response to be kept.
				if (shouldUpdateResponseToKeyValueStorage) {
					mActivateAndSignInCallback?.onAutoSingIn(response)
				}
			}
		}
		AccountHelper.updateProfile(profile, true).a(AndroidSchedulers.mainThread()).a(observer)
	}

	fun showResendVerificationDialog(error: String?, title: Int, message: Int, email: String?) {
		// The passwordless option is offered only when passwordless registration is on and the
		// last registration did not fall back with an error.
		mView.showResendVerificationDialog(title, message, error, mMagicLinkCode, AccountHelper.isPasswordLessRegistrationEnabled() && !AccountHelper.isRegistrationRedesignFallBackError(), email)
	}

	override fun showActivationResendVerificationDialog(mobileNo: String?, emailID: String?, callback: ActivateAndSignInCallback?, showResendRequest: Boolean, uuid: String?) {
		// The callback is stored before branching, because both the dialog path and the resend
		// path report back through mActivateAndSignInCallback.
		mActivateAndSignInCallback = callback
		if (showResendRequest) {
			// In this branch mobileNo is passed as the dialog's error text and uuid as its email
			// argument.
			showResendVerificationDialog(mobileNo, R.string.resend_email_title, R.string.resend_email_message,uuid)
		} else {
			// A phone number wins over an email: the email is sent only when mobileNo is null or
			// empty.
			if (AppCoreUtils.isNotEmpty(mobileNo)) {
				resendActivateAndSignInEmail(mobileNo, null,uuid)
			} else {
				resendActivateAndSignInEmail(null, emailID,uuid)
			}
		}
	}

	override fun showAuthenticationErrorMessage(exception: McDException) {
		exception.let {
			val errorDescription: String? = AccountDataSourceConnector.getInstance().getLocalizedMessage(it)
			showErrorMessege(errorDescription, AlertType.ERROR)
			AnalyticsHelper.getOrInitInstance().putString(
					"content.formName",
					"Sign-In")
			AnalyticsHelper.getOrInitInstance().putString("error.message", errorDescription)
			AnalyticsHelper.getOrInitInstance().trackEvent("Form Error")
			PerfAnalyticsInteractor.getInstance().reportException(it, errorDescription)
			// 30041 and 31641 are also tracked as a locked account, on top of the generic
			// form-error event above.
			when (it.errorCode) {
				30041, 31641 -> AnalyticsHelper.getOrInitInstance().trackErrorOccurred(exception.getErrorCode().toString(), McDUtils.getString(R.string.account_locked_text), "Front-End")
			}
		}
	}

	override fun showIncorrectLogInCredentialsMessage(exception: McDException, errorCode: Int) {
		exception.let {
			val errorDescription = AccountDataSourceConnector.getInstance().getLocalizedMessage(it)
			// With sign-up redirect on, only 31640 keeps the inline warning; every other code gets
			// the sign-in fallback message instead.
			if (AppCoreUtils.isRedirectToSignUpScreenEnabled()) {
				if (errorCode == 31640) {
					showErrorMessege(errorDescription, AlertType.WARNING)
				} else {
					mView.showSignInFallbackErrorMessage(errorDescription)
				}
			} else {
				showErrorMessege(errorDescription, AlertType.WARNING)
			}
			PerfAnalyticsInteractor.getInstance().reportException(it, errorDescription)
			when (it.errorCode) {
				30041, 31641 -> AnalyticsHelper.getOrInitInstance().trackErrorOccurred(it.getErrorCode().toString(), McDUtils.getString(R.string.account_locked_text), "Front-End")
			}
		}
	}

	override fun subscribeBroadcastReceiver(receiver: BroadcastReceiver?, isAutoAccountFreezeSign: Boolean) {
		// Auto-freeze mode subscribes its own receiver to ACCOUNT_FROZEN and ignores the one
		// passed in; otherwise a null receiver registers nothing.
		if (isAutoAccountFreezeSign) {
			DataSourceHelper.getNotificationCenterDataSource()
					.subscribe("ACCOUNT_FROZEN", object : BroadcastReceiver() {
						override fun onReceive(context: Context?, intent: Intent?) {
							showErrorMessege(McDUtils.getString(R.string.account_locked_text), AlertType.ERROR)
						}
					})
		} else if (receiver != null) {
			DataSourceHelper.getNotificationCenterDataSource().registerReceiver(receiver)
		}
	}

	private fun resendVerificationEmail(emailId: String?) {
		val responseResendVerificationSuccess = getResponseResendVerificationSuccess(emailId)
		AccountDataSourceConnector.getInstance().resendVerification(emailId)
				.a(AndroidSchedulers.mainThread())
				.a(responseResendVerificationSuccess)
	}

	override fun socialRegistrationOnServer(info: RegistrationInfo?, match: Int, email: String?, pictureUrl: String?, isMigratedUser: Boolean) {
		val observer: McDObserver<CustomerProfile> = socialRegistrationObserver(email, pictureUrl, isMigratedUser, match, info)
		// The observer is added to mDisposable before the request starts, so clearing the
		// composite also drops a registration still in flight. mDisposable is lateinit and must be
		// set before this call.
		mDisposable.b(observer)
		AccountDataSourceConnector.getInstance().register(info)
				.a(AndroidSchedulers.mainThread())
				.a(observer)
	}

	private fun socialRegistrationObserver(email: String?, pictureUrl: String?, isMigratedUser: Boolean, match: Int, registrationInfo : RegistrationInfo?): McDObserver<CustomerProfile> {
		return object : McDObserver<CustomerProfile>() {
			override fun onSuccess(profileResponse: CustomerProfile) {
				// Migrated users finish login at once; everyone else goes through the
				// activate-and-sign-in callback, which does nothing if no callback has been set.
				if (isMigratedUser) {
					onLoginSuccess()
				} else {
					mActivateAndSignInCallback?.onAutoSingIn(profileResponse)
				}
			}
		}
	}

	override fun showSocialLoginEmailErrorMessage(exception: McDException) {
		exception.let {
			val errorMsg = McDUtils.getString(R.string.social_login_email_failure)
			showErrorMessege(errorMsg, AlertType.WARNING)
			AnalyticsHelper.getOrInitInstance().trackError(errorMsg)
			PerfAnalyticsInteractor.getInstance().reportException(exception, errorMsg)
			when (it.errorCode) {
				41474 -> AnalyticsHelper.getOrInitInstance().trackErrorOccurred(it.getErrorCode().toString(), McDUtils.getString(R.string.social_login_email_failure), "Front-End")
			}
		}
	}

	/**
	 * Any failure first signs out of the social provider (when one is set and the activity is
	 * alive), so the next attempt starts without a half-open social session.
	 */
	open fun showErrorMessege(message: String?, type: AlertType) {
		if (mSocialAuthenticator != null && isActivityAlive()) {
			mSocialAuthenticator?.signOut(getActivity())
		}
		// Spinners are stopped before the notification is shown, so the error is not shown over a
		// running progress indicator.
		AppDialogUtilsExtended.stopAllActivityIndicators()
		// Login stays marked in progress only when no login callback is set; with a callback, it
		// gets control back through onErrorResponse(-1) below.
		mView.setLoginInProgress(mLoginCallback == null)
		mView.getActivity().showErrorNotification(message, false, true, type)
		mLoginCallback?.onErrorResponse(-1)
	}

	companion object {
		@JvmField
		var mPushCounter = 0
	}
}
