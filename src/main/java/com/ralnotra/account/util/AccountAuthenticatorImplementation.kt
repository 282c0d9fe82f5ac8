package com.ralnotra.account.util

import android.app.Activity
import android.content.Intent
import com.ralnotra.account.fragment.TermsAndConditionsFragment
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * The type Account authenticator implementation.
 */
open class AccountAuthenticatorImplementation :
        SocialLoginCallbackManager, LocationHelper.OnLoginSuccessListener, AccountAuthenticationInteractor {

    /**
     * Every callback and view reference below starts null and is not set here, so each use must
     * tolerate an unset listener.
     */
    var mLoginCallback: ILoginCallback? = null
    /**
     * Zero until a social provider is chosen, so zero means no social login.
     */
    var mSocialNetworkID = 0
    var mFirstName: String? = null
    var mLastName: String? = null
    var mUserID: String? = null
    var mEmail: String? = null
    var mToken: String? = null
    var mIsLogin = false
    var mFromLoginType: AppCoreConstants.LoginType? = null
    var mAutoLoginPerformed = false
    var mActivateAndSignInCallback: ActivateAndSignInCallback? = null
    var mIsRestaurantObtained = false
    var mIsAutoLogin = false
    var mLocationHelper: LocationHelper? = null
    //Magic link fields
    var mIsMagicLinkInProgress = false
    /**
     * Created lazily as nullable; whoever adds subscriptions must create it first and dispose it
     * when the flow ends, or pending work outlives the screen.
     */
    var mDisposable: CompositeDisposable? = null
    var mIMagicLinkCallback: IMagicLinkCallback? = null
    var mEmailIdentityCallback: EmailIdentityCallback? = null
    var mMagicLinkCode: String? = null
    var mDeepLinkIntent: Intent? = null
    var mDeepLinkHostName: String? = null
    var mIsNavFromDeepLink: Boolean = false

    var mSubscribed: Boolean = false
    var mVerificationRequired: Boolean = false
    var mIsOfferSubscribed: Boolean = false
    var mLimitRegsistrationEnabled: Boolean = false

    // For GDPR flow
    var mIsLoyaltyOptedIn: Boolean = false
    var mIsCcpaOptedIn: Boolean = false
    var mIsRRSocialRegister: Boolean = false

    //For User TnC
    var mTermsAndConditionsValidator: TermsAndConditionsValidator? = null
    var mGDPRPresenter: GDPRPresenter? = null
    var mTermsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? = null

    /**
     * The M listener.
     */
    var mListener: SocialLoginCallback? = null
    var mSocialLoginResponse: SocialLoginResponse? = null
    /**
     * Held weakly so this object, which callbacks and subscriptions can keep alive, does not pin
     * the Activity after it is destroyed; callers must handle get() returning null.
     */
    var mContext: WeakReference<Activity>? = null
    var mSocialAuthenticator: SocialLoginAuthenticatorInterface? = null
    var mEmailPhone: McDEditText? = null
    var mView: AccountAuthenticationView? = null

    /**
     * One counter shared by every instance and by Java callers, since state kept here is
     * per-object and would reset with each new authenticator.
     */
    companion object {
        /**
         * Exposes the counter as a plain static field to Java, without a Companion accessor.
         */
        @JvmField
        var mPushCounter = 0
    }
}
