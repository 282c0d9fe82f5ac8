/*
 * Drives account activation, device activation and the login that follows them, reporting results
 * to a DCSAccountActivationView. Every method in the class body follows one pattern. It builds an
 * AspectJ join point from a static part that the companion prepares, then calls a companion
 * "advice" function. That function runs the real body and then logs the call to
 * McDTelemetryManager with zero timings. login and loginWithDeviceActivation store the credentials
 * and callback on the instance, then ask a new interactor to activate. The interactor's success
 * callbacks later call defaultLogin, which reads that stored state. onDestroyView and onDetach
 * clear it again.
 */
package com.ralnotra.account.dcs

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Arrays

/**
 * The constructor's view goes to the superclass as its resend-email view and is also kept here as
 * activationView, so at construction both fields hold the same object.
 */
class DCSAccountActivationPresenterImpl constructor(activationView: DCSAccountActivationView?) :
        DCSResendEmailPresenterImpl(activationView),
        DCSAccountActivationPresenter,
        DCSAccountActivationInteractor.OnAccountActivationListener,
        DCSAccountActivationInteractor.OnDeviceActivationListener {
    /**
     * Overrides the base callback, so a resend result goes to activationView, which must be
     * non-null, instead of through the base class's null-checked path.
     */
    override fun onResendMailSuccess() {
        Factory.makeJP(resendMailOkPoint, this, this)
                .let {
                    // The same join point object is passed twice, once as a plain JoinPoint and
                    // once cast to ProceedingJoinPoint; only the cast one reaches the body and
                    // telemetry.
                    resendMailSuccessAdvice(this, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }
    }

    /**
     * errorMsg must be non-null because showMailError dereferences it; exception may be null.
     */
    override fun onResendMailError(errorMsg: String?, exception: McDException?) {
        Factory.makeJP(resendMailFailurePoint, this, this, errorMsg, exception)
                .let {
                    resendMailErrorAdvice(this, errorMsg, exception, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }
    }
    override fun onDeviceActivationError(message: String?, exception: McDException?, isExpired: Boolean) {
        // Conversions.booleanObject boxes isExpired so that the join point's argument array holds
        // only objects, in the same order as the method parameters.
        Factory.makeJP(deviceActivationErrorPoint, this, this, arrayOf<Any?>(message, exception, Conversions.booleanObject(isExpired)))
                .let {
                    // showDeviceActivationError requires both message and exception to be
                    // non-null.
                    deviceActivationErrorAdvice(this, message, exception, isExpired, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }
    }

    /**
     * Reached from the interactor after deviceActivation succeeds; it ends in defaultLogin using
     * the credentials stored by loginWithDeviceActivation.
     */
    override fun onDeviceActivationSuccess() {
        Factory.makeJP(deviceActivationSuccessPoint, this, this)
                .let {
                    deviceActivationSuccessAdvice(this, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }
    }


    /**
     * The parameter order here is message, isLinkExpire, exception; the view method receives them
     * reordered as isLinkExpire, message, exception.
     */
    override fun onActivationError(message: String?, isLinkExpire: Boolean, exception: McDException?) {
        Factory.makeJP(activationErrorPoint, this, this, arrayOf<Any?>(message, Conversions.booleanObject(isLinkExpire), exception))
                .let {
                    onActivationErrorAdvice(this, message, isLinkExpire, exception, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }
    }

    /**
     * Reached after accountActivation succeeds; the view is told first, and then defaultLogin runs
     * with the stored credentials.
     */
    override fun onActivationSuccess() {
        Factory.makeJP(activationSuccessPoint, this, this)
                .let {
                    onActivationSuccessAdvice(this, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }
    }

    /**
     * Kept as a CharArray so that clearState can overwrite the characters before dropping the
     * reference. It is set only when a non-empty password arrives, so an empty password keeps the
     * earlier value.
     */
    @JvmField
    var password: CharArray? = null
    @JvmField
    var email: String? = null
    /**
     * Set to null by onDestroyView. Every view callback in the companion dereferences it with !!,
     * so those callbacks expect it to still be set.
     */
    @JvmField
    var activationView: DCSAccountActivationView? = activationView
    @JvmField
    var authenticator: AccountAuthenticatorImplementation? = null
    @JvmField
    var loginCallback: ILoginCallback? = null
    /**
     * Only startLogin writes this, and only ever to true, when a deep-link host is given;
     * performDefaultLogin passes it on to the authenticator.
     */
    @JvmField
    var isActivated: Boolean = false
    @JvmField
    var deepLinkHostName: String? = null

    /**
     * Stores the arguments on the instance and then either activates the account or logs in at
     * once, as startLogin decides.
     */
    override fun login(authenticator: AccountAuthenticatorImplementation?,
                       email: String?,
                       password: String?,
                       verificationCode: String?,
                       isActivated: Boolean,
                       loginCallback: ILoginCallback?,
                       deepLinkHostName: String?
    ) {
        // The argument array order matches the parameter names recorded in loginPoint's signature.
        val proceedingJoinPoint = Factory.makeJP(loginPoint, this, this, arrayOf<Any?>(authenticator, email, password, verificationCode, Conversions.booleanObject(isActivated), loginCallback, deepLinkHostName))
        loginAdvice(this, authenticator, email, password, verificationCode, isActivated, loginCallback, deepLinkHostName, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Leaves deepLinkHostName and isActivated untouched, so the later defaultLogin uses whatever
     * an earlier login call left in them.
     */
    override fun loginWithDeviceActivation(authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, loginCallback: ILoginCallback?) {
        val proceedingJoinPoint = Factory.makeJP(loginDeviceActivationPoint, this, this, arrayOf<Any?>(authenticator, email, password, verificationCode, loginCallback))
        loginWithDeviceActivationAdvice(this, authenticator, email, password, verificationCode, loginCallback, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)

    }

    /**
     * Clears the view, email, password and authenticator, but keeps loginCallback,
     * deepLinkHostName and isActivated.
     */
    override fun onDestroyView() {
        val proceedingJoinPoint = Factory.makeJP(destroyViewPoint, this, this)
        destroyViewAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Drops only the login callback; the credentials stay until onDestroyView.
     */
    override fun onDetach() {
        val proceedingJoinPoint = Factory.makeJP(detachPoint, this, this)
        detachAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Overrides the base version. Here username must be non-null, whereas the base replaces null
     * with an empty string.
     */
    override fun resendActivationEmail(username: String?) {
        Factory.makeJP(activationResendEmailPoint, this, this, username)
                .let {
                    sendActivationEmailAdvice(this, username, it, AspectLogging.getInstance(), it as ProceedingJoinPoint)
                }

    }

    /**
     * Goes through its own join point, so each internal call from the success handlers is also
     * logged to telemetry.
     */
    fun defaultLogin() {
        val proceedingJoinPoint = Factory.makeJP(defaultLoginPoint, this, this)
        defaultLoginAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }




    companion object {

        @JvmField
        var loginPoint: JoinPoint.StaticPart? = null
        @JvmField
        var loginDeviceActivationPoint: JoinPoint.StaticPart? = null
        @JvmField
        var destroyViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var activationResendEmailPoint: JoinPoint.StaticPart? = null
        @JvmField
        var defaultLoginPoint: JoinPoint.StaticPart? = null
        @JvmField
        var detachPoint: JoinPoint.StaticPart? = null
        @JvmField
        var activationErrorPoint: JoinPoint.StaticPart? = null
        @JvmField
        var activationSuccessPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resendMailOkPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resendMailFailurePoint: JoinPoint.StaticPart? = null
        @JvmField
        var deviceActivationErrorPoint: JoinPoint.StaticPart? = null
        @JvmField
        var deviceActivationSuccessPoint: JoinPoint.StaticPart? = null

        /**
         * The companion's init runs once when the class is initialised, so every static part below
         * is set before any instance method builds a join point from it.
         */
        init {
            initActivationJoinPoints()
        }

        // Builds the static join point parts that describe each logged method execution
        @JvmStatic
        fun initActivationJoinPoints() {
            // One Factory, tied to the source file name and the class, produces all the signatures
            // below.
            val factory = Factory("DCSAccountActivationPresenterImpl.java", DCSAccountActivationPresenterImpl::class.java)
            // Built for the five-argument login signature but never stored
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "login", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "com.ralnotra.account.util.AccountAuthenticatorImplementation:java.lang.String:java.lang.String:java.lang.String:boolean", "authenticator:email:password:verificationCode:isActivated", "", "void"), 40)
            // The seven-parameter signature matches the login override, and this is the part the
            // login method uses.
            loginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "com.ralnotra.account.util.AccountAuthenticatorImplementation:java.lang.String:java.lang.String:java.lang.String:boolean:com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:java.lang.String", "authenticator:email:password:verificationCode:isActivated:loginCallback:deepLinkHostName", "", "void"), 47)
            resendMailFailurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResendMailError", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "java.lang.String:com.ralnotra.androidsdk.core.McDException", "errorMsg:exception", "", "void"), 126)
            deviceActivationErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDeviceActivationError", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "java.lang.String:com.ralnotra.androidsdk.core.McDException:boolean", "message:exception:isExpired", "", "void"), 131)
            deviceActivationSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDeviceActivationSuccess", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "", "", "", "void"), 136)
            loginDeviceActivationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loginWithDeviceActivation", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "com.ralnotra.account.util.AccountAuthenticatorImplementation:java.lang.String:java.lang.String:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback", "authenticator:email:password:verificationCode:loginCallback", "", "void"), 71)
            destroyViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "", "", "", "void"), 83)
            detachPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "", "", "", "void"), 94)
            activationResendEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resendActivationEmail", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "java.lang.String", "username", "", "void"), 99)
            defaultLoginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "defaultLogin", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "", "", "", "void"), 104)
            activationErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivationError", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "java.lang.String:boolean:com.ralnotra.androidsdk.core.McDException", "message:isLinkExpire:exception", "", "void"), 110)
            activationSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivationSuccess", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "", "", "", "void"), 115)
            resendMailOkPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResendMailSuccess", "com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl", "", "", "", "void"), 121)
        }


        /**
         * Runs the body first and logs only if a telemetry manager exists. It always returns null.
         * If the body throws, the telemetry call is skipped.
         */
        @JvmStatic
        fun loginWithDeviceActivationAdvice(`this`: DCSAccountActivationPresenterImpl, authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, loginCallback: ILoginCallback?, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            startLoginWithDeviceActivation(`this`, authenticator, email, password, verificationCode, loginCallback, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * email and verificationCode must be non-null or the !! throws. A new interactor is
         * created per call with this presenter as listener, so the outcome comes back through
         * onDeviceActivationSuccess or onDeviceActivationError.
         */
        @JvmStatic
        fun startLoginWithDeviceActivation(`this`: DCSAccountActivationPresenterImpl, authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, loginCallback: ILoginCallback?, joinPoint: JoinPoint) {
            `this`.email = email
            // When AppCoreUtils.isEmpty reports the password empty, the stored array is left as it
            // was (null on a fresh presenter), and performDefaultLogin then sends an empty string.
            if (!AppCoreUtils.isEmpty(password)) {
                `this`.password = password?.toCharArray()
            }
            `this`.authenticator = authenticator
            `this`.loginCallback = loginCallback
            DCSAccountActivationInteractorImpl().deviceActivation(`this`.email!!, verificationCode!!, `this`)
        }

        /**
         * Same shape as the other advice functions: body, then optional telemetry, then null.
         */
        @JvmStatic
        fun loginAdvice(`this`: DCSAccountActivationPresenterImpl, authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, isActivated: Boolean, loginCallback: ILoginCallback?, deepLinkHostName: String?, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            startLogin(`this`, authenticator, email, password, verificationCode, isActivated, loginCallback, deepLinkHostName, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun startLogin(`this`: DCSAccountActivationPresenterImpl, authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, isActivated: Boolean, loginCallback: ILoginCallback?, deepLinkHostName: String?, joinPoint: JoinPoint) {
            // Called first on every login, before any state is stored and whichever branch is
            // taken below.
            PerfAnalyticsInteractor.trackTaggedEventAlias("loginFailed", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
            `this`.email = email
            if (!AppCoreUtils.isEmpty(password)) {
                `this`.password = password?.toCharArray()
            }
            `this`.authenticator = authenticator
            `this`.loginCallback = loginCallback
            `this`.deepLinkHostName = deepLinkHostName
            // The field isActivated is set from the deep-link host, not from the parameter; the
            // parameter only chooses the branch below.
            if (`this`.deepLinkHostName != null) {
                `this`.isActivated = true
            }
            // Activate the account first when a code is given and it is not yet active
            if (verificationCode != null && !isActivated) {
                // For example, code "123" with isActivated false activates first, and
                // onActivationSuccess later calls defaultLogin. A null code or isActivated true
                // logs in at once. In this branch email must be non-null.
                DCSAccountActivationInteractorImpl().accountActivation(email!!, verificationCode, `this`)
            } else {
                `this`.defaultLogin()
            }

        }

        /**
         * Runs clearState and then logs the call.
         */
        @JvmStatic
        fun destroyViewAdvice(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            clearState(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun clearState(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint) {
            `this`.activationView = null
            `this`.email = null
            `this`.password?.let {
                // Overwriting the characters with '*' removes the password text from the array
                // before the reference is dropped.
                Arrays.fill(`this`.password as CharArray, '*')
                `this`.password = null
            }
            `this`.authenticator = null
        }

        /**
         * Runs clearLoginCallback and then logs the call.
         */
        @JvmStatic
        fun detachAdvice(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            clearLoginCallback(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearLoginCallback(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint){
            `this`.loginCallback = null
        }
        @JvmStatic
        fun sendActivationEmailAdvice(`this`: DCSAccountActivationPresenterImpl, username: String?, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            startActivationEmail(`this`, username, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * username must be non-null; the result returns through this class's onResendMailSuccess
         * or onResendMailError overrides.
         */
        @JvmStatic
        fun startActivationEmail(`this`: DCSAccountActivationPresenterImpl, username: String?, joinPoint: JoinPoint) {
            DCSAccountActivationInteractorImpl().resendVerificationMail(username!!, `this`)
        }
        @JvmStatic
        fun defaultLoginAdvice(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            performDefaultLogin(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * authenticator and email must be set, so this works only between a login call and
         * onDestroyView.
         */
        @JvmStatic
        fun performDefaultLogin(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint){
            // A null password becomes CharArray(0), so the authenticator receives "" rather than
            // null.
            `this`.authenticator!!.login(`this`.email!!, String(`this`.password ?: CharArray(0)), `this`.loginCallback, `this`.deepLinkHostName, `this`.isActivated)

        }

        @JvmStatic
        fun onActivationErrorAdvice(`this`: DCSAccountActivationPresenterImpl, message: String?, isLinkExpire: Boolean, exception: McDException?, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showActivationError(`this`, message, isLinkExpire, exception, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Both message and exception must be non-null.
         */
        @JvmStatic
        fun showActivationError(`this`: DCSAccountActivationPresenterImpl, message: String?, isLinkExpire: Boolean, exception: McDException?, joinPoint: JoinPoint) {
            `this`.activationView!!.onActivationLinkExpire(isLinkExpire, message!!, exception!!)
        }

        @JvmStatic
        fun onActivationSuccessAdvice(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleActivationSuccess(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * The view is notified of activation before the login starts.
         */
        @JvmStatic
        fun handleActivationSuccess(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint) {
            `this`.activationView!!.onAccountActivation()
            `this`.defaultLogin()
        }

        @JvmStatic
        fun resendMailErrorAdvice(`this`: DCSAccountActivationPresenterImpl, errorMsg: String?, exception: McDException?, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showMailError(`this`, errorMsg, exception, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Unlike the base class, this path neither checks for a null view nor substitutes an empty
         * message.
         */
        @JvmStatic
        fun showMailError(`this`: DCSAccountActivationPresenterImpl, errorMsg: String?, exception: McDException?, joinPoint: JoinPoint) {
            `this`.activationView!!.onResendMailError(errorMsg!!, exception)
        }
        @JvmStatic
        fun resendMailSuccessAdvice(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResendMailSuccess(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Requires activationView to be set.
         */
        @JvmStatic
        fun handleResendMailSuccess(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint) {
            `this`.activationView!!.onResendEmailSuccess()
        }

        @JvmStatic
        fun deviceActivationErrorAdvice(`this`: DCSAccountActivationPresenterImpl, message: String?, exception: McDException?, isExpired: Boolean, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showDeviceActivationError(`this`, message, exception, isExpired, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * message and exception must both be non-null; isExpired is passed last here.
         */
        @JvmStatic
        fun showDeviceActivationError(`this`: DCSAccountActivationPresenterImpl, message: String?, exception: McDException?, isExpired: Boolean, joinPoint: JoinPoint) {
            `this`.activationView!!.onDeviceActivationLinkExpire(message!!, exception!!, isExpired)
        }

        @JvmStatic
        fun deviceActivationSuccessAdvice(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDeviceActivationSuccess(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Both flags are stored before defaultLogin runs, so they are already set when the
         * authenticator's login begins.
         */
        @JvmStatic
        fun handleDeviceActivationSuccess(`this`: DCSAccountActivationPresenterImpl, joinPoint: JoinPoint) {
            `this`.activationView!!.resetActivationCode()
            NavigationUtil.setShouldShowWelcomeNotification(true)
            // The key is written to the local cache so that later readers can tell that this login
            // followed a device activation.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_DEVICE_ACTIVATION", true)
            `this`.defaultLogin()
        }
    }
}
