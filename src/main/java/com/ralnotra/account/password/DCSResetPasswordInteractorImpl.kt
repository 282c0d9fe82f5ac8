/*
 * Sends password-reset requests for a username through AccountDataSourceConnector and passes each
 * outcome to a DCSResetPasswordInteractor.OnUpdatedListener on the Android main thread. Each
 * public method builds an AspectJ join point from a static part prepared once in the companion
 * object, runs the real work in a do-method, then reports the join point to the telemetry manager
 * when one is available. resendVerificationCode and resetPassword each create a CoreObserver, add
 * it to the shared disposables container and subscribe it to the request; the observer's callbacks
 * are traced the same way. disposeObservers disposes that container, which ends every observer
 * added to it so far.
 */
package com.ralnotra.account.password

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DCSResetPasswordInteractorImpl : DCSResetPasswordInteractor {

    /**
     * The static parts are built in the companion's init block, which runs when the class is
     * loaded, so every lateinit field below is set before any instance method can read it.
     */
    companion object {

        private lateinit var disposeObserversStaticPart: JoinPoint.StaticPart

        private lateinit var resendVerificationCodeStaticPart: JoinPoint.StaticPart

        private lateinit var resetPasswordStaticPart: JoinPoint.StaticPart

        private lateinit var onResponsePoint: JoinPoint.StaticPart

        private lateinit var onErrorPoint: JoinPoint.StaticPart

        private lateinit var authorizationResponsePoint: JoinPoint.StaticPart

        private lateinit var resetErrorPoint: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Join point metadata reported to telemetry for each traced method
        private fun initStaticParts() {
            // The Factory records this class as the declaring type of every static part it makes.
            val factory = Factory("DCSResetPasswordInteractorImpl.java", DCSResetPasswordInteractorImpl::class.java)

            // In makeMethodSig, "1" is the public modifier flag; parameter types and parameter
            // names are colon-separated lists in matching order, followed by the declared
            // exceptions (none) and the return type.
            resendVerificationCodeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "resendVerificationCode",
                            "com.ralnotra.account.password.DCSResetPasswordInteractorImpl",
                            "java.lang.String:com.ralnotra.account.password.DCSResetPasswordInteractor\$OnUpdatedListener", "username:listener", "", "void"),
                    26)

            resetPasswordStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "resetPassword",
                            "com.ralnotra.account.password.DCSResetPasswordInteractorImpl",
                            "java.lang.String:java.lang.String:java.lang.String:com.ralnotra.account.password.DCSResetPasswordInteractor\$OnUpdatedListener", "username:verificationCode:password:listener", "", "void"),
                    53)

            disposeObserversStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "disposeObservers",
                            "com.ralnotra.account.password.DCSResetPasswordInteractorImpl",
                            "", "", "", "void"),
                    82)

            // These four parts describe the anonymous observers. $1 is the observer created in
            // doResendVerificationCode and $2 the one created in doResetPassword, and each
            // parameter name matches its override.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.password.DCSResetPasswordInteractorImpl\$1", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 33)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.password.DCSResetPasswordInteractorImpl\$1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 39)
            authorizationResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.password.DCSResetPasswordInteractorImpl\$2", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "authorizationStatus", "", "void"), 63)
            resetErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.password.DCSResetPasswordInteractorImpl\$2", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 70)
        }
    }

    /**
     * Both request methods add their observers to this container, and disposeObservers disposes
     * it. A disposed CompositeDisposable stays disposed and disposes anything added to it later,
     * so requests made after disposeObservers are cancelled as soon as they are registered.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Wraps the call in a join point that has no arguments, then routes it through the around step
     * so that the call is traced.
     */
    override fun disposeObservers() {
        val thisJoinPoint = Factory.makeJP(disposeObserversStaticPart, this, this)
        aroundDisposeObservers(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs the body first and logs only afterwards. If the body throws, nothing is logged. If
     * getTelemetryManager returns null, the body still runs and only the log entry is skipped.
     */
    private fun aroundDisposeObservers(disposeObserversImpl: DCSResetPasswordInteractorImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doDisposeObservers(disposeObserversImpl, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    /**
     * Disposing the container disposes each observer it holds, so responses still in flight for
     * this instance no longer reach the listener.
     */
    private fun doDisposeObservers(disposeObserversImpl: DCSResetPasswordInteractorImpl, joinPoint: JoinPoint) {
        if (!disposeObserversImpl.disposables.isDisposed) {
            disposeObserversImpl.disposables.dispose()
        }
    }

    /**
     * The join point carries username and listener as its arguments, in the same order as the
     * parameter names in resendVerificationCodeStaticPart.
     */
    override fun resendVerificationCode(username: String, onUpdatedListener: DCSResetPasswordInteractor.OnUpdatedListener) {
        val joinPoint = Factory.makeJP(resendVerificationCodeStaticPart, this, this, username, onUpdatedListener)
        aroundResendVerificationCode(this, username, onUpdatedListener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundResendVerificationCode(resendVerificationCodeImpl: DCSResetPasswordInteractorImpl, username: String, onUpdatedListener: DCSResetPasswordInteractor.OnUpdatedListener, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doResendVerificationCode(resendVerificationCodeImpl, username, onUpdatedListener, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    /**
     * Builds the initiate-reset request. authType is always "email", whatever the username looks
     * like.
     */
    private fun doResendVerificationCode(resendVerificationCodeImpl: DCSResetPasswordInteractorImpl, username: String, onUpdatedListener: DCSResetPasswordInteractor.OnUpdatedListener, joinPoint: JoinPoint) {

        val initiateResetPasswordInfo = InitiateResetPasswordInfo()
        initiateResetPasswordInfo.username = username
        initiateResetPasswordInfo.authType = "email"

        // The observer captures onUpdatedListener, so the listener stays referenced until the
        // observer is disposed or the request finishes.
        val observer = object : CoreObserver<HashMapResponse?>() {

            override fun onResponse(response: HashMapResponse?) {
                val thisJoinPoint = Factory.makeJP(onResponsePoint, this, this, response)
                invokeOnResponse(this, response, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)

            }

            // Activity indicators are stopped before the listener is told about success, so the
            // listener runs with no indicator showing. The response body is not read; any
            // response, null included, counts as success.
            private fun invokeOnResponse(coreObserver: CoreObserver<HashMapResponse?>, response: HashMapResponse?, joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                onUpdatedListener.onResendVerificationCodeSuccess()
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(thisJoinPoint, 0L, 0L, null)
                }

            }

            override fun onError(exception: McDException) {
                val thisJoinPoint = Factory.makeJP(onErrorPoint, this, this, exception)
                invokeOnError(this, exception, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)

            }

            // The listener receives both a localized message, made from the exception by the
            // connector, and the raw exception, so it can show text or branch on the error.
            private fun invokeOnError(coreObserver: CoreObserver<HashMapResponse?>, exception: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                onUpdatedListener.onResendVerificationCodeError(AccountDataSourceConnector.getInstance().getLocalizedMessage(exception), exception)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(thisJoinPoint, 0L, 0L, null)
                }

            }
        }

        // The observer is registered before subscribing, so a disposeObservers call made at any
        // later point cancels this request.
        disposables.add(observer)

        // observeOn moves onResponse and onError onto the main thread, so the listener may touch
        // views directly.
        AccountDataSourceConnector.getInstance().initiatePasswordReset(initiateResetPasswordInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * This join point passes its four arguments as one array, in the order named in
     * resetPasswordStaticPart.
     */
    override fun resetPassword(username: String, verificationcode: String, password: String, onUpdatedListener: DCSResetPasswordInteractor.OnUpdatedListener) {
        val joinPoint = Factory.makeJP(resetPasswordStaticPart, this, this, arrayOf<Any?>(username, verificationcode, password, onUpdatedListener))
        aroundResetPassword(this, username, verificationcode, password, onUpdatedListener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun aroundResetPassword(resetPasswordImpl: DCSResetPasswordInteractorImpl, username: String, verificationcode: String, password: String, onUpdatedListener: DCSResetPasswordInteractor.OnUpdatedListener, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        doResetPassword(resetPasswordImpl, username, verificationcode, password, onUpdatedListener, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }

    }

    /**
     * confirmPassword is filled from the same password, so the request always carries matching
     * values. authType is fixed to "email", as in doResendVerificationCode.
     */
    private fun doResetPassword(resetPasswordImpl: DCSResetPasswordInteractorImpl, username: String, verificationcode: String, password: String, onUpdatedListener: DCSResetPasswordInteractor.OnUpdatedListener, joinPoint: JoinPoint) {
        val resetPasswordInfo = ResetPasswordInfo()
        resetPasswordInfo.username = username
        resetPasswordInfo.authType = "email"
        resetPasswordInfo.verificationCode = verificationcode
        resetPasswordInfo.password = password
        resetPasswordInfo.confirmPassword = password

        val observer = object : CoreObserver<HashMapResponse?>() {

            // The response parameter is named authorizationStatus, matching the parameter name
            // recorded in authorizationResponsePoint.
            override fun onResponse(authorizationStatus: HashMapResponse?) {
                val thisJoinPoint = Factory.makeJP(authorizationResponsePoint, this, this, authorizationStatus)
                invokeOnResponse(this, authorizationStatus, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)

            }

            private fun invokeOnResponse(coreObserver: CoreObserver<HashMapResponse?>, authorizationStatus: HashMapResponse?, joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
                // Only a non-null response reports success. A null response calls no listener
                // method; it is only logged.
                if (authorizationStatus != null) onUpdatedListener.onResetPasswordSuccess()
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(thisJoinPoint, 0L, 0L, null)
                }

            }

            override fun onError(exception: McDException) {
                val thisJoinPoint = Factory.makeJP(resetErrorPoint, this, this, exception)
                invokeOnError(this, exception, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)

            }

            private fun invokeOnError(coreObserver: CoreObserver<HashMapResponse?>, exception: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
                // The exception is passed on as it is. The listener decides how to present it from
                // its error code.
                onUpdatedListener.onResetPasswordError(exception)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(thisJoinPoint, 0L, 0L, null)
                }

            }
        }

        // Registered before subscribing for the same reason as in doResendVerificationCode.
        disposables.add(observer)

        // As in doResendVerificationCode, the result is delivered on the main thread.
        AccountDataSourceConnector.getInstance().resetPassword(resetPasswordInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }


}
