/*
 * Drives the password-reset screen. It forwards view requests to a newly created
 * DCSResetPasswordInteractorImpl and, acting as that interactor's listener, turns its callbacks
 * into calls on the DCSResetPasswordView. Every public method is traced in the same way: it builds
 * an AspectJ join point from a static part prepared once in the companion object, runs the
 * matching do-method, then reports the join point to the telemetry manager when one is available.
 * A request passes this presenter as the listener, so the result returns on the main thread
 * through one of four on-callbacks, each of which reaches the view with !!.
 */
package com.ralnotra.account.password

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ResetPasswordPresenterImpl : DCSResetPasswordPresenter, DCSResetPasswordInteractor.OnUpdatedListener {

    companion object {
        /**
         * The simple class name, used as the log tag by the no-argument constructor.
         */
        @JvmField
        val logTag: String = ResetPasswordPresenterImpl::class.java.simpleName

        private lateinit var resendPasswordCodePoint: JoinPoint.StaticPart

        private lateinit var resetPasswordPoint: JoinPoint.StaticPart

        private lateinit var onResetPasswordErrorPoint: JoinPoint.StaticPart

        private lateinit var onResendVerificationCodeSuccessPoint: JoinPoint.StaticPart

        private lateinit var onResendVerificationCodeErrorPoint: JoinPoint.StaticPart

        private lateinit var onResetPasswordSuccessPoint: JoinPoint.StaticPart

        private lateinit var disposeObserversPoint: JoinPoint.StaticPart

        /**
         * Runs when the class is loaded, so every lateinit static part is set before any instance
         * method reads it.
         */
        init {
            initStaticParts()
        }

        // Join point metadata reported to telemetry for each traced method
        private fun initStaticParts() {
            // Every static part made by this Factory names this class as the declaring type.
            // Parameter types and names are colon-separated lists in matching order.
            val factory = Factory("ResetPasswordPresenterImpl.java", ResetPasswordPresenterImpl::class.java)

            resendPasswordCodePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendPasswordCode", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "java.lang.String", "username", "", "void"),
                    29)

            resetPasswordPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetPassword", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "java.lang.String:java.lang.String:java.lang.String", "username:verificationCode:password", "", "void"),
                    35)

            onResetPasswordErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResetPasswordError", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"),
                    41)

            onResendVerificationCodeSuccessPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResendVerificationCodeSuccess", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "", "", "", "void"),
                    52)

            onResendVerificationCodeErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResendVerificationCodeError", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "java.lang.String:com.ralnotra.androidsdk.core.McDException", "errorMsg:exception", "", "void"),
                    57)

            onResetPasswordSuccessPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResetPasswordSuccess", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "", "", "", "void"),
                    62)

            disposeObserversPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "disposeObservers", "com.ralnotra.account.password.ResetPasswordPresenterImpl", "", "", "", "void"),
                    67)
        }
    }

    /**
     * This is non-null only when the presenter was built with a view. Every result callback
     * dereferences it with !!, which throws NullPointerException when view is null.
     */
    @JvmField
    var view: DCSResetPasswordView? = null


    constructor(view: DCSResetPasswordView) {
        this.view = view
    }

    /**
     * Leaves view null, so any later result callback throws when it reaches the view.
     */
    constructor() {
        McDLog.debug(logTag, "Un-used Method")
    }

    /**
     * The join point carries the username as its single argument, matching the parameter name in
     * resendPasswordCodePoint.
     */
    override fun resendPasswordCode(username: String) {
        val joinPoint = Factory.makeJP(resendPasswordCodePoint, this, this, username)
        aroundResendPasswordCode(this, username, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs the body, then logs. A throwing body skips the log, and a missing telemetry manager
     * skips only the log.
     */
    private fun aroundResendPasswordCode(resendPasswordCodeImpl: ResetPasswordPresenterImpl, username: String, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doResendPasswordCode(resendPasswordCodeImpl, username, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    /**
     * The interactor is not kept. This presenter is passed as the listener, so the result comes
     * back through onResendVerificationCodeSuccess or onResendVerificationCodeError.
     */
    private fun doResendPasswordCode(resendPasswordCodeImpl: ResetPasswordPresenterImpl, username: String, joinPoint: JoinPoint) {
        DCSResetPasswordInteractorImpl().resendVerificationCode(username, resendPasswordCodeImpl)

    }

    /**
     * The three arguments are packed into an array in the order named in resetPasswordPoint.
     */
    override fun resetPassword(username: String, verificationCode: String, password: String) {
        val joinPoint = Factory.makeJP(resetPasswordPoint, this, this, arrayOf<Any?>(username, verificationCode, password))
        aroundResetPassword(this, username, verificationCode, password, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundResetPassword(resetPasswordImpl: ResetPasswordPresenterImpl, username: String, verificationCode: String, password: String, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doResetPassword(resetPasswordImpl, username, verificationCode, password, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    /**
     * The result returns through onResetPasswordSuccess, which is called only when the response is
     * non-null, or through onResetPasswordError.
     */
    private fun doResetPassword(resetPasswordImpl: ResetPasswordPresenterImpl, username: String, verificationCode: String, password: String, joinPoint: JoinPoint) {
        DCSResetPasswordInteractorImpl().resetPassword(username, verificationCode, password, resetPasswordImpl)

    }

    /**
     * Receives the raw exception from the interactor's resetPassword error path.
     */
    override fun onResetPasswordError(exception: McDException) {
        val joinPoint = Factory.makeJP(onResetPasswordErrorPoint, this, this, exception)
        aroundOnResetPasswordError(this, exception, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundOnResetPasswordError(onResetPasswordErrorImpl: ResetPasswordPresenterImpl, exception: McDException, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doOnResetPasswordError(onResetPasswordErrorImpl, exception, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    /**
     * Splits the error code into two flags for the view. The first flag is true for 40069 or 41469
     * and the second for 41453. For example, code 41469 gives (true, false), 41453 gives (false,
     * true), and any other code gives (false, false); the exception is always passed along as
     * well.
     */
    private fun doOnResetPasswordError(onResetPasswordErrorImpl: ResetPasswordPresenterImpl, exception: McDException, joinPoint: JoinPoint) {
        onResetPasswordErrorImpl.view!!.showResetPasswordError(exception.errorCode == 40069 || exception.errorCode == 41469,
                exception.errorCode == 41453, exception)

    }

    /**
     * Called on the main thread after the interactor has stopped the activity indicators.
     */
    override fun onResendVerificationCodeSuccess() {
        val joinPoint = Factory.makeJP(onResendVerificationCodeSuccessPoint, this, this)
        aroundOnResendVerificationCodeSuccess(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundOnResendVerificationCodeSuccess(onResendVerificationCodeSuccessImpl: ResetPasswordPresenterImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doOnResendVerificationCodeSuccess(onResendVerificationCodeSuccessImpl, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    private fun doOnResendVerificationCodeSuccess(onResendVerificationCodeSuccessImpl: ResetPasswordPresenterImpl, joinPoint: JoinPoint) {
        // Only tells the view that a new code was sent. No presenter state changes.
        onResendVerificationCodeSuccessImpl.view!!.onVerificationCodeResent()
    }

    /**
     * errorMsg may be null; it is the connector's localized text for the exception and is passed
     * on unchanged.
     */
    override fun onResendVerificationCodeError(errorMsg: String?, exception: McDException) {
        val joinPoint = Factory.makeJP(onResendVerificationCodeErrorPoint, this, this, errorMsg, exception)
        aroundOnResendVerificationCodeError(this, errorMsg, exception, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundOnResendVerificationCodeError(onResendVerificationCodeErrorImpl: ResetPasswordPresenterImpl, errorMsg: String?, exception: McDException, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doOnResendVerificationCodeError(onResendVerificationCodeErrorImpl, errorMsg, exception, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    private fun doOnResendVerificationCodeError(onResendVerificationCodeErrorImpl: ResetPasswordPresenterImpl, errorMsg: String?, exception: McDException, joinPoint: JoinPoint) {
        // Both the message and the exception reach the view, so the view can pick what to display.
        onResendVerificationCodeErrorImpl.view!!.showResendVerificationCodeError(errorMsg, exception)

    }

    /**
     * Reached only for a non-null reset response.
     */
    override fun onResetPasswordSuccess() {
        val joinPoint = Factory.makeJP(onResetPasswordSuccessPoint, this, this)
        aroundOnResetPasswordSuccess(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundOnResetPasswordSuccess(onResetPasswordSuccessImpl: ResetPasswordPresenterImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doOnResetPasswordSuccess(onResetPasswordSuccessImpl, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    private fun doOnResetPasswordSuccess(onResetPasswordSuccessImpl: ResetPasswordPresenterImpl, joinPoint: JoinPoint) {
        // Tells the view the password was reset. The presenter keeps no record of it.
        onResetPasswordSuccessImpl.view!!.onPasswordReset()

    }

    /**
     * Traced like the other public methods. The join point has no arguments.
     */
    override fun disposeObservers() {
        val joinPoint = Factory.makeJP(disposeObserversPoint, this, this)
        aroundDisposeObservers(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs the body, then logs. As elsewhere, a throwing body skips the log entry.
     */
    private fun aroundDisposeObservers(disposeObserversImpl: ResetPasswordPresenterImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doDisposeObservers(disposeObserversImpl, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    private fun doDisposeObservers(disposeObserversImpl: ResetPasswordPresenterImpl, joinPoint: JoinPoint) {
        DCSResetPasswordInteractorImpl().disposeObservers()

    }


}
