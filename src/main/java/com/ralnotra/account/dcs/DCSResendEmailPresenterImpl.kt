/*
 * Handles resending the activation email, alone or together with a magic-link sign-in. It passes
 * itself as listener to a new DCSAccountActivationInteractorImpl on every request, so results
 * return through onResendMailSuccess and onResendMailError. Null usernames, codes and error
 * messages are replaced with empty strings before they reach the interactor or view. The static
 * join point parts are built once in the companion's init and shared by all instances.
 * DCSAccountActivationPresenterImpl extends this class and overrides the resend entry and both
 * callbacks.
 */
package com.ralnotra.account.dcs

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Presenter for resending the activation email. Each public entry builds a join point, runs its
 * body through a static helper, then logs the call to telemetry. The view may be null; both the
 * success and error paths check for that.
 */
open class DCSResendEmailPresenterImpl(resendEmailView: DCSActivationResendEmailView?) :
    DCSResendEmailPresenter,
    DCSAccountActivationInteractor.OnResendMailResendListener {

    /**
     * Not part of an overridden interface method; it starts the combined resend-and-sign-in
     * request, whose result comes back through the same two callbacks.
     */
    fun resendActivationAndSignIn(username: String?, magicLinkCode: String?, credentialsType: String?) {
        val proceedingJoinPoint = Factory.makeJP(resendActivationAndSignInPoint, this, this, arrayOf<Any?>(username, magicLinkCode, credentialsType))
        resendActivationAndSignInAdvice(this, username, magicLinkCode, credentialsType, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * May be null; the success and error handlers skip the view call in that case.
     */
    @JvmField
    var resendEmailView: DCSActivationResendEmailView? = resendEmailView

    /**
     * A null username reaches the interactor as an empty string.
     */
    override fun resendActivationEmail(username: String?) {
        val proceedingJoinPoint = Factory.makeJP(resendEmailPoint, this, this, username)
        resendActivationEmailAdvice(this, username, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Called by the interactor once a resend succeeds.
     */
    override fun onResendMailSuccess() {
        val proceedingJoinPoint = Factory.makeJP(resendMailSuccessPoint, this, this)
        onResendMailSuccessAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Called by the interactor when a resend fails.
     */
    override fun onResendMailError(errorMsg: String?, exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(resendMailErrorPoint, this, this, errorMsg, exception)
        onResendMailErrorAdvice(this, errorMsg, exception, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Holds the static join point parts shared by all instances, plus the functions that run each
     * entry point's body and then log it.
     */
    companion object {
        @JvmField
        var resendActivationAndSignInPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resendEmailPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resendMailSuccessPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resendMailErrorPoint: JoinPoint.StaticPart? = null

        init {
            // Runs once when the class is initialised, before any instance builds a join point.
            initResendEmailJoinPoints()
        }

        // Builds the static join point parts that describe each logged method execution
        @JvmStatic
        fun initResendEmailJoinPoints() {
            val factory = Factory("DCSResendEmailPresenterImpl.java", DCSResendEmailPresenterImpl::class.java)
            resendEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resendActivationEmail", "com.ralnotra.account.dcs.DCSResendEmailPresenterImpl", "java.lang.String", "username", "", "void"), 22)
            resendActivationAndSignInPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resendActivationAndSignIn", "com.ralnotra.account.dcs.DCSResendEmailPresenterImpl", "java.lang.String:java.lang.String:java.lang.String", "username:magicLinkCode:credentialsType", "", "void"), 36)
            resendMailSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResendMailSuccess", "com.ralnotra.account.dcs.DCSResendEmailPresenterImpl", "", "", "", "void"), 42)
            resendMailErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResendMailError", "com.ralnotra.account.dcs.DCSResendEmailPresenterImpl", "java.lang.String:com.ralnotra.androidsdk.core.McDException", "errorMsg:exception", "", "void"), 49)
        }

        /**
         * The body runs first and telemetry is logged only if a manager exists. It returns null.
         * If the body throws, nothing is logged.
         */
        @JvmStatic
        fun resendActivationAndSignInAdvice(`this`: DCSResendEmailPresenterImpl, username: String?, magicLinkCode: String?, credentialsType: String?, joinpoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) : Any? {
            startResendActivationAndSignIn(`this`, username, magicLinkCode, credentialsType, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // The credentials type is not forwarded to the interactor
        @JvmStatic
        fun startResendActivationAndSignIn(`this`: DCSResendEmailPresenterImpl, username: String?, magicLinkCode: String?, credentialsType: String?, joinpoint: JoinPoint?) {
            // For example, a null magicLinkCode reaches the interactor as "", so the interactor
            // never receives null for either string.
            DCSAccountActivationInteractorImpl().resendActivationAndSignIn(username ?: "", magicLinkCode ?: "", `this`)
        }

        @JvmStatic
        fun resendActivationEmailAdvice(`this`: DCSResendEmailPresenterImpl, username: String?, joinpoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) : Any? {
            // Same body, then telemetry, pattern as the other advice functions.
            startResendActivationEmail(`this`, username, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startResendActivationEmail(`this`: DCSResendEmailPresenterImpl, username: String?, joinPoint: JoinPoint) {
            // A null username is sent as "".
            DCSAccountActivationInteractorImpl().resendVerificationMail(username ?: "", `this`)
        }

        @JvmStatic
        fun onResendMailSuccessAdvice(`this`: DCSResendEmailPresenterImpl, joinpoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) : Any? {
            // Passes the result to the view, then logs the call.
            showResendMailSuccess(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null

        }

        @JvmStatic
        fun showResendMailSuccess(`this`: DCSResendEmailPresenterImpl, joinPoint: JoinPoint) {
            val view = `this`.resendEmailView
            if (view != null) {
                view.onResendEmailSuccess()
            }
        }

        @JvmStatic
        fun onResendMailErrorAdvice(`this`: DCSResendEmailPresenterImpl, errorMsg: String?, exception: McDException?, joinpoint: JoinPoint?, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) : Any? {
            // Passes the failure to the view, then logs the call.
            showResendMailError(`this`, errorMsg, exception, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showResendMailError(`this`: DCSResendEmailPresenterImpl, errorMsg: String?, exception: McDException?, joinPoint: JoinPoint) {
            // As on the success path, the error callback is dropped when the view is null. A
            // missing message is passed on as empty.
            val view = `this`.resendEmailView
            if (view != null) {
                view.onResendMailError(errorMsg ?: "", exception)
            }
        }

    }

}
