/*
 * Sends account activation, device verification and two resend-mail requests through
 * AccountDataSourceConnector, then reports each outcome to a listener, with every step wrapped for
 * execution telemetry. Each public entry point builds an AspectJ join point from a static part
 * created in the companion's init block and passes it to a companion around* method. That method
 * runs the real work and then logs the join point if a telemetry manager exists. The work methods
 * build an anonymous observer, register it in the instance's disposables and subscribe it, with
 * results delivered on the Android main thread.
 */
package com.ralnotra.account.dcs

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Its public methods return as soon as a request is subscribed. Results arrive later through the
 * listener passed in, after observer callbacks that are themselves wrapped the same way; account
 * and device errors go through two further wrapped hops before a handler picks the listener call.
 */
class DCSAccountActivationInteractorImpl : DCSAccountActivationInteractor {
    /**
     * Shared by all four request flows: each perform* method adds its observer here before
     * subscribing, so disposing this container can reach requests that are still in flight. Adding
     * works because CompositeDisposable only accepts Disposable, so both observer base types must
     * be disposable.
     */
    val disposables = CompositeDisposable()

    //region Account Activation
    override fun accountActivation(username: String, verificationCode: String, onAccountActivationListener: DCSAccountActivationInteractor.OnAccountActivationListener) {
        // Pairs the static description with this instance as both this and target, plus the three
        // call arguments in order. The same object is then passed twice, once as JoinPoint and
        // once cast to ProceedingJoinPoint, because every around* method takes both.
        var `$point` = Factory.makeJP(accountActivationPoint, this, this, arrayOf(username, verificationCode, onAccountActivationListener))
        // Returns once performAccountActivation has subscribed, not when the server answers;
        // success or failure reaches the listener later on the main thread.
        aroundAccountActivation(this, username, verificationCode, onAccountActivationListener, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
    }

    /**
     * Second hop of the account error path: in this class it is reached from
     * invokeAccountActivationErrorOccurred, and it wraps handleAccountActivationError in its own
     * join point so this stage is logged separately.
     */
    fun accountActivationErrorOccurred(mcDException: McDException, onAccountActivationListener: DCSAccountActivationInteractor.OnAccountActivationListener, verificationCode: String) {
        var `$point` = Factory.makeJP(accountActivationErrorPoint, this, this, arrayOf(mcDException, onAccountActivationListener, verificationCode))
        // Passes verificationCode through so the error handler can record it in the breadcrumb for
        // the failed attempt.
        aroundAccountActivationErrorDispatch(this, mcDException, onAccountActivationListener, verificationCode, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
    }
    //endregion

    //region Device activation
    override fun deviceActivation(username: String, verificationCode: String, onDeviceActivationListener: DCSAccountActivationInteractor.OnDeviceActivationListener) {
        // Same shape as accountActivation, but the work ends in verifyDevice and reports through
        // OnDeviceActivationListener.
        var `$point` = Factory.makeJP(deviceActivationPoint, this, this, arrayOf(username, verificationCode, onDeviceActivationListener))
        aroundDeviceActivation(this, username, verificationCode, onDeviceActivationListener, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
    }

    /**
     * Second hop of the device error path, reached from invokeDeviceActivationErrorOccurred; it
     * wraps handleDeviceActivationError, which decides the flag passed to the listener.
     */
    fun deviceActivationErrorOccurred(mcDException: McDException, onDeviceActivationListener: DCSAccountActivationInteractor.OnDeviceActivationListener) {
        var `$point` = Factory.makeJP(deviceActivationErrorPoint, this, this, mcDException, onDeviceActivationListener)
        aroundDeviceActivationErrorDispatch(this, mcDException, onDeviceActivationListener, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
    }
    //endregion

    override fun resendVerificationMail(username: String, resendMailListener: DCSAccountActivationInteractor.OnResendMailResendListener) {
        // No dispatch hop follows on this path: the resend observer reports errors to the listener
        // directly.
        var `$point` = Factory.makeJP(resendVerificationMailPoint, this, this, username, resendMailListener)
        aroundResendVerificationMail(this, username, resendMailListener, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
    }

    /**
     * magicLinkCode travels as the verificationCode parameter of the companion methods and ends up
     * as the second argument of resendActivateAndSignIn.
     */
    override fun resendActivationAndSignIn(username: String, magicLinkCode: String, resendMailListener: DCSAccountActivationInteractor.OnResendMailResendListener) {
        var `$point` = Factory.makeJP(resendActivationAndSignInPoint, this, this, arrayOf(username, magicLinkCode, resendMailListener))
        aroundResendActivationAndSignIn(this, username, magicLinkCode, resendMailListener, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
    }

    /**
     * Holds every join point description and the static steps of each flow. Each around* method
     * runs its work method first and logs afterwards, so a step that throws is never logged, and
     * the timing values passed are always 0L.
     */
    companion object {

        // Join point descriptions used for execution logging and telemetry
        @JvmField
        val accountActivationPoint: JoinPoint.StaticPart

        /**
         * Used by deviceActivation; like the other static parts it must be assigned in init before
         * any instance method runs.
         */
        @JvmField
        val deviceActivationPoint: JoinPoint.StaticPart

        @JvmField
        val deviceActivationErrorPoint: JoinPoint.StaticPart

        @JvmField
        val accountActivationErrorPoint: JoinPoint.StaticPart

        @JvmField
        val resendVerificationMailPoint: JoinPoint.StaticPart

        @JvmField
        val resendActivationAndSignInPoint: JoinPoint.StaticPart

        /**
         * Used by dispatchAccountActivationError, which builds its join point with null this and
         * target because the call is static.
         */
        @JvmField
        val accessAccountActivationErrorPoint: JoinPoint.StaticPart

        /**
         * Used by dispatchDeviceActivationError with null this and target, mirroring the account
         * error dispatch.
         */
        @JvmField
        val accessDeviceActivationErrorPoint: JoinPoint.StaticPart

        /**
         * This and accountOnErrorPoint describe the callbacks of the account activation observer,
         * whose signatures name the declaring type with the $1 suffix.
         */
        @JvmField
        val accountOnResponsePoint: JoinPoint.StaticPart

        @JvmField
        val accountOnErrorPoint: JoinPoint.StaticPart

        /**
         * Describe the device activation observer's callbacks; their signatures name the $2 type.
         */
        @JvmField
        val deviceOnResponsePoint: JoinPoint.StaticPart

        @JvmField
        val deviceOnErrorPoint: JoinPoint.StaticPart

        /**
         * Describe the resend-verification observer's callbacks, naming the $3 type and the
         * parameter verificationInfo.
         */
        @JvmField
        val resendMailOnResponsePoint: JoinPoint.StaticPart

        @JvmField
        val resendMailOnErrorPoint: JoinPoint.StaticPart

        /**
         * Describe the resend-activation-and-sign-in observer's callbacks, naming the $4 type.
         */
        @JvmField
        val resendSignInOnResponsePoint: JoinPoint.StaticPart

        @JvmField
        val resendSignInOnErrorPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialized, which happens before any instance or companion
         * method can call makeJP, so no join point is ever built from an unassigned static part.
         * Each makeSJP pairs the kind "method-execution" with a signature built from a modifiers
         * string, method name, declaring type, colon-joined parameter types and names, an empty
         * exception list and the return type.
         */
        init {
            // Ties every static part made from it to this class and to the source name given here;
            // telemetry reads both back from the join point.
            val factory = Factory("DCSAccountActivationInteractorImpl.java", DCSAccountActivationInteractorImpl::class.java)
            accountActivationPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "accountActivation", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "java.lang.String:java.lang.String:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnAccountActivationListener",
                    "username:verificationCode:listener", "", "void"), 30)
            deviceActivationPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deviceActivation", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "java.lang.String:java.lang.String:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnDeviceActivationListener",
                    "username:verificationCode:listener", "", "void"), 60)
            deviceActivationErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "deviceActivationErrorOccurred",
                    "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnDeviceActivationListener",
                    "ex:listener", "", "void"), 92)
            accountActivationErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "accountActivationErrorOccurred",
                    "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnAccountActivationListener:java.lang.String",
                    "ex:listener:verificationCode", "", "void"), 114)
            resendVerificationMailPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendVerificationMail", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "java.lang.String:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnResendMailResendListener",
                    "username:listener", "", "void"), 143)
            resendActivationAndSignInPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendActivationAndSignIn",
                    "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "java.lang.String:java.lang.String:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnResendMailResendListener",
                    "username:magicLinkCode:listener", "", "void"), 166)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "disposeObservers", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl", "",
                    "", "", "void"), 191)
            // Its parameter list leads with the interactor, then the exception, listener and code,
            // which matches the argument array that dispatchAccountActivationError builds.
            accessAccountActivationErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl:com.ralnotra.androidsdk.core.McDException:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnAccountActivationListener:java.lang.String",
                    "x0:x1:x2:x3", "", "void"), 24)
            // Same layout for the device path, without a verification code, matching
            // dispatchDeviceActivationError's argument array.
            accessDeviceActivationErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl",
                    "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl:com.ralnotra.androidsdk.core.McDException:com.ralnotra.account.dcs.DCSAccountActivationInteractor\$OnDeviceActivationListener",
                    "x0:x1:x2", "", "void"), 24)

            // Each observer gets its own factory, but all of them are created with the same source
            // name and class as the main factory, so telemetry ties the callbacks to this class.
            val accountObserverFactory = Factory("DCSAccountActivationInteractorImpl.java", DCSAccountActivationInteractorImpl::class.java)
            accountOnResponsePoint = accountObserverFactory.makeSJP("method-execution",
                    accountObserverFactory.makeMethodSig("1", "onResponse", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$1",
                    "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 33)
            accountOnErrorPoint = accountObserverFactory.makeSJP("method-execution",
                    accountObserverFactory.makeMethodSig("1", "onError", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$1",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 43)

            val deviceObserverFactory = Factory("DCSAccountActivationInteractorImpl.java", DCSAccountActivationInteractorImpl::class.java)
            deviceOnResponsePoint = deviceObserverFactory.makeSJP("method-execution",
                    deviceObserverFactory.makeMethodSig("1", "onResponse", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$2",
                    "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 63)
            deviceOnErrorPoint = deviceObserverFactory.makeSJP("method-execution",
                    deviceObserverFactory.makeMethodSig("1", "onError", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$2",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 71)

            val resendMailObserverFactory = Factory("DCSAccountActivationInteractorImpl.java", DCSAccountActivationInteractorImpl::class.java)
            resendMailOnResponsePoint = resendMailObserverFactory.makeSJP("method-execution",
                    resendMailObserverFactory.makeMethodSig("1", "onResponse", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$3",
                    "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "verificationInfo", "", "void"), 146)
            resendMailOnErrorPoint = resendMailObserverFactory.makeSJP("method-execution",
                    resendMailObserverFactory.makeMethodSig("1", "onError", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$3",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 152)

            val resendSignInObserverFactory = Factory("DCSAccountActivationInteractorImpl.java", DCSAccountActivationInteractorImpl::class.java)
            resendSignInOnResponsePoint = resendSignInObserverFactory.makeSJP("method-execution",
                    resendSignInObserverFactory.makeMethodSig("1", "onResponse", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$4",
                    "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "verificationInfo", "", "void"), 169)
            resendSignInOnErrorPoint = resendSignInObserverFactory.makeSJP("method-execution",
                    resendSignInObserverFactory.makeMethodSig("1", "onError", "com.ralnotra.account.dcs.DCSAccountActivationInteractorImpl\$4",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 175)
        }

        /**
         * First hop out of the account observer's handleError. The chain then runs
         * aroundDispatchAccountActivationError, invokeAccountActivationErrorOccurred,
         * accountActivationErrorOccurred, aroundAccountActivationErrorDispatch and
         * handleAccountActivationError. Because logging follows the body, one failure is logged
         * three times, innermost first: the error dispatch, this dispatch, then the observer's
         * onError.
         */
        @JvmStatic
        fun dispatchAccountActivationError(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, onAccountActivationListener: DCSAccountActivationInteractor.OnAccountActivationListener, verificationCode: String) {
            var `$point` = Factory.makeJP(accessAccountActivationErrorPoint, null, null, arrayOf(interactor, mcDException, onAccountActivationListener, verificationCode))
            aroundDispatchAccountActivationError(interactor, mcDException, onAccountActivationListener, verificationCode, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
        }

        /**
         * Device counterpart of dispatchAccountActivationError, ending in
         * handleDeviceActivationError through the same number of wrapped hops.
         */
        @JvmStatic
        fun dispatchDeviceActivationError(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, onDeviceExceptionListener: DCSAccountActivationInteractor.OnDeviceActivationListener) {
            var `$point` = Factory.makeJP(accessDeviceActivationErrorPoint, null, null, arrayOf(interactor, mcDException, onDeviceExceptionListener))
            aroundDispatchDeviceActivationError(interactor, mcDException, onDeviceExceptionListener, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
        }

        @JvmStatic
        fun aroundDispatchAccountActivationError(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnAccountActivationListener, verificationCode: String, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // The call runs before logging, so the listener has already been told the outcome when
            // telemetry records this step.
            invokeAccountActivationErrorOccurred(interactor, mcDException, listener, verificationCode, jp)

            // getTelemetryManager may return null, for example before telemetry is set up; then
            // the step is simply not logged and the flow carries on unchanged.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }

        @JvmStatic
        fun invokeAccountActivationErrorOccurred(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnAccountActivationListener, verificationCode: String, point: JoinPoint) {
            // Goes back through the instance method so that the second wrapped stage, with its own
            // join point, is recorded.
            interactor.accountActivationErrorOccurred(mcDException, listener, verificationCode)
        }

        @JvmStatic
        fun aroundDispatchDeviceActivationError(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnDeviceActivationListener, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // Runs the device error handling first; the log entry below is only written if it
            // returns normally.
            invokeDeviceActivationErrorOccurred(interactor, mcDException, listener, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }

        @JvmStatic
        fun invokeDeviceActivationErrorOccurred(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnDeviceActivationListener, point: JoinPoint) {
            // Re-enters the instance so deviceActivationErrorOccurred can build its own join point
            // for the next stage.
            interactor.deviceActivationErrorOccurred(mcDException, listener)
        }

        //region Account Activation
        @JvmStatic
        fun aroundAccountActivation(interactor: DCSAccountActivationInteractorImpl, username: String, verificationCode: String, listener: DCSAccountActivationInteractor.OnAccountActivationListener, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // performAccountActivation only subscribes, so this log entry records that the request
            // was started, not its result.
            performAccountActivation(interactor, username, verificationCode, listener, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }

        /**
         * Builds the observer before the request so that it captures interactor, listener and
         * verificationCode from this call; the callbacks need them long after the method has
         * returned.
         */
        @JvmStatic
        fun performAccountActivation(interactor: DCSAccountActivationInteractorImpl, username: String, verificationCode: String, listener: DCSAccountActivationInteractor.OnAccountActivationListener, point: JoinPoint) {
            // Inside this object, this is the observer, so its callback join points carry the
            // observer, not the interactor, as this and target.
            val mcdObserver = object : CoreObserver<HashMapResponse?>() {
                override fun onError(mcDException: McDException) {
                    var `$point` = Factory.makeJP(accountOnErrorPoint, this, this, mcDException)
                    aroundOnError(mcDException, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                override fun onResponse(hashMapResponse: HashMapResponse?) {
                    var `$point` = Factory.makeJP(accountOnResponsePoint, this, this, hashMapResponse)
                    aroundOnResponse(hashMapResponse, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                fun aroundOnError(mcDException: McDException, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    // Logging happens after handling, so the error stage is logged only once the
                    // whole dispatch chain has returned.
                    handleError(mcDException, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleError(mcDException: McDException, point: JoinPoint) {
                    // Indicators are stopped first so the screen does not stay busy even if the
                    // error chain below throws.
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // Handing the error to the companion, rather than handling it here, sends it
                    // through the two extra wrapped hops before handleAccountActivationError picks
                    // the listener call.
                    dispatchAccountActivationError(interactor, mcDException, listener, verificationCode)
                }

                fun aroundOnResponse(hashMapResponse: HashMapResponse?, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    // Success handling runs before the log entry, so telemetry reflects a finished
                    // handler.
                    handleResponse(hashMapResponse, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleResponse(hashMapResponse: HashMapResponse?, point: JoinPoint) {
                    // Stopped before any breadcrumb or cache work so the UI frees up first.
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // 1 marks a successful activation
                    BreadcrumbUtils.trackAccountActivation(1, verificationCode, null, -1)
                    // Clears the stored activation code once the server accepts it. This key must
                    // match the one removed in handleAccountActivationError, or a used code would
                    // stay in the cache.
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("MCDAccountActivationCode")
                    // Called last, after the cache is cleared, so a listener that reads the cache
                    // sees no code.
                    listener.onActivationSuccess()
                }
            }
            val accountActivationInfo = AccountActivationInfo()
            accountActivationInfo.userName = username
            accountActivationInfo.activationCode = verificationCode
            // Only account activation sets type, to "email"; performDeviceActivation leaves it
            // unset on its request.
            accountActivationInfo.type = "email"
            // Registered before subscribe so the observer is tracked even if a result is delivered
            // right away.
            interactor.disposables.add(mcdObserver)
            // observeOn moves callbacks to the Android main thread, where stopping indicators and
            // calling listeners that touch views must happen.
            AccountDataSourceConnector.getInstance().activateAccount(accountActivationInfo).observeOn(AndroidSchedulers.mainThread()).subscribe(mcdObserver)
        }

        /**
         * Last wrapped stage of the account error path. It receives the join point built in
         * accountActivationErrorOccurred and logs after handleAccountActivationError returns.
         */
        @JvmStatic
        fun aroundAccountActivationErrorDispatch(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnAccountActivationListener, verificationCode: String, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            handleAccountActivationError(interactor, mcDException, listener, verificationCode, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }
        //endregion

        //region DeviceActivation
        @JvmStatic
        fun aroundDeviceActivation(interactor: DCSAccountActivationInteractorImpl, username: String, verificationCode: String, listener: DCSAccountActivationInteractor.OnDeviceActivationListener, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // The log entry records only that verifyDevice was subscribed; the outcome comes
            // through the observer below.
            performDeviceActivation(interactor, username, verificationCode, listener, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }

        /**
         * Mirrors performAccountActivation, but it sends no breadcrumb and clears the device code
         * key instead of the account code key.
         */
        @JvmStatic
        fun performDeviceActivation(interactor: DCSAccountActivationInteractorImpl, username: String, verificationCode: String, listener: DCSAccountActivationInteractor.OnDeviceActivationListener, point: JoinPoint) {
            // Captures interactor and listener for the callbacks; verificationCode is not used by
            // them.
            val mcdObserver: CoreObserver<HashMapResponse?> = object : CoreObserver<HashMapResponse?>() {

                override fun onResponse(hashMapResponse: HashMapResponse?) {
                    var `$point` = Factory.makeJP(deviceOnResponsePoint, this, this, hashMapResponse)
                    aroundOnResponse(hashMapResponse, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                override fun onError(mcDException: McDException) {
                    var `$point` = Factory.makeJP(deviceOnErrorPoint, this, this, mcDException)
                    aroundOnError(mcDException, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                fun aroundOnResponse(hashMapResponse: HashMapResponse?, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    handleResponse(hashMapResponse, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleResponse(hashMapResponse: HashMapResponse?, point: JoinPoint) {
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // Removes the stored device code on success; handleDeviceActivationError
                    // removes the same key, but only for error code 31475.
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("MCDDeviceActivationCode")
                    // Runs after the cache is cleared, so the listener sees the code already gone.
                    listener.onDeviceActivationSuccess()
                }

                fun aroundOnError(mcDException: McDException, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    handleError(mcDException, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleError(mcDException: McDException, point: JoinPoint) {
                    // Stops indicators before the error travels through the dispatch chain.
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // Sends the error through dispatchDeviceActivationError, so it is logged at
                    // three levels before the listener hears of it.
                    dispatchDeviceActivationError(interactor, mcDException, listener)
                }
            }
            // No type is set here, unlike the account request, which sets "email".
            val accountActivationInfo = AccountActivationInfo()
            accountActivationInfo.userName = username
            accountActivationInfo.activationCode = verificationCode
            // Registered before subscribe, like the other flows, so disposing the container can
            // reach this request.
            interactor.disposables.add(mcdObserver)
            // verifyDevice's results are observed on the main thread, as the handlers require.
            AccountDataSourceConnector.getInstance().verifyDevice(accountActivationInfo).observeOn(AndroidSchedulers.mainThread()).subscribe(mcdObserver)
        }

        @JvmStatic
        fun aroundDeviceActivationErrorDispatch(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnDeviceActivationListener, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // Last wrapped stage of the device error path; it logs only after the listener has
            // been called.
            handleDeviceActivationError(interactor, mcDException, listener, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }
        //endregion

        //region ResendVerification
        @JvmStatic
        fun aroundResendVerificationMail(interactor: DCSAccountActivationInteractorImpl, username: String, listener: DCSAccountActivationInteractor.OnResendMailResendListener, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // Logged right after subscription; the resend outcome is logged separately by the
            // observer's wrappers.
            performResendVerificationMail(interactor, username, listener, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }

        /**
         * Sends only the username; there is no code, cache or breadcrumb work on this path.
         */
        @JvmStatic
        fun performResendVerificationMail(interactor: DCSAccountActivationInteractorImpl, username: String, listener: DCSAccountActivationInteractor.OnResendMailResendListener, point: JoinPoint) {
            // Uses McDObserver rather than CoreObserver. onResponse still takes a nullable
            // response, and the handlers ignore its content.
            val mcdObserver: McDObserver<HashMapResponse> = object : McDObserver<HashMapResponse>() {

                override fun onResponse(hashMapResponse: HashMapResponse?) {
                    var `$point` = Factory.makeJP(resendMailOnResponsePoint, this, this, hashMapResponse)
                    aroundOnResponse(hashMapResponse, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                override fun onError(mcDException: McDException) {
                    var `$point` = Factory.makeJP(resendMailOnErrorPoint, this, this, mcDException)
                    aroundOnError(mcDException, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                fun aroundOnResponse(hashMapResponse: HashMapResponse?, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    handleResponse(hashMapResponse, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleResponse(hashMapResponse: HashMapResponse?, point: JoinPoint) {
                    // Success here only stops indicators and notifies the listener; the response
                    // body is not read.
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    listener.onResendMailSuccess()
                }

                fun aroundOnError(mcDException: McDException, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    handleError(mcDException, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleError(mcDException: McDException, point: JoinPoint) {
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // Errors are reported straight to the listener with a localized message, with
                    // no dispatch hop, error-code branching or cache change.
                    listener.onResendMailError(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), mcDException)
                }
            }
            // Added before subscribing, like the activation observers.
            interactor.disposables.add(mcdObserver)
            // Results of resendVerification are delivered on the main thread.
            AccountDataSourceConnector.getInstance().resendVerification(username).observeOn(AndroidSchedulers.mainThread()).subscribe(mcdObserver)
        }
        //endregion

        //region ResendActivation
        @JvmStatic
        fun aroundResendActivationAndSignIn(interactor: DCSAccountActivationInteractorImpl, username: String, verificationCode: String, listener: DCSAccountActivationInteractor.OnResendMailResendListener, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
            // Logs after performResendActivationAndSignIn has subscribed, not after the server
            // responds.
            performResendActivationAndSignIn(interactor, username, verificationCode, listener, jp)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(jp, 0L, 0L, null)
            }
        }

        /**
         * Shares OnResendMailResendListener with resendVerificationMail, so the listener cannot
         * tell which resend produced a given callback.
         */
        @JvmStatic
        fun performResendActivationAndSignIn(interactor: DCSAccountActivationInteractorImpl, username: String, verificationCode: String, listener: DCSAccountActivationInteractor.OnResendMailResendListener, point: JoinPoint) {
            // Its callbacks follow the same wrapped pattern but use the resend-sign-in static
            // parts, so telemetry keeps the two resend flows apart.
            val mcdObserver = object : McDObserver<HashMapResponse>() {
                override fun onResponse(verificationInfo: HashMapResponse?) {
                    var `$point` = Factory.makeJP(resendSignInOnResponsePoint, this, this, verificationInfo)
                    aroundOnResponse(verificationInfo, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                override fun onError(ex: McDException) {
                    var `$point` = Factory.makeJP(resendSignInOnErrorPoint, this, this, ex)
                    aroundOnError(ex, `$point`, AspectLogging.getInstance(), `$point` as ProceedingJoinPoint)
                }

                fun aroundOnResponse(verificationInfo: HashMapResponse?, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    handleResponse(verificationInfo, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleResponse(verificationInfo: HashMapResponse?, point: JoinPoint) {
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // As in the other resend flow, the response body is ignored and success is
                    // only signalled.
                    listener.onResendMailSuccess()
                }

                fun aroundOnError(ex: McDException, point: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint) {
                    handleError(ex, jp)

                    val telemetryManager = McDTelemetryManager.getTelemetryManager()
                    if (telemetryManager != null) {
                        telemetryManager.logMethodExecution(jp, 0L, 0L, null)
                    }
                }

                fun handleError(ex: McDException, point: JoinPoint) {
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // Reports the localized message and the exception directly, with no code-based
                    // branching.
                    listener.onResendMailError(AccountDataSourceConnector.getInstance().getLocalizedMessage(ex), ex)
                }
            }
            // Added before subscribing so the pending request is reachable through the
            // interactor's container.
            interactor.disposables.add(mcdObserver)
            // The third argument (credentials type) is always empty from this class.
            AccountDataSourceConnector.getInstance().resendActivateAndSignIn(username, verificationCode, "").observeOn(AndroidSchedulers.mainThread()).subscribe(mcdObserver)
        }
        //endregion

        @JvmStatic
        fun handleAccountActivationError(interactor: DCSAccountActivationInteractorImpl, mcDException: McDException, listener: DCSAccountActivationInteractor.OnAccountActivationListener, verificationCode: String, point: JoinPoint) {

            // Three outcomes, chosen by error code. 40052 or 41452: the stored code is removed,
            // onActivationError gets true, and a failure breadcrumb is recorded. 40048 or 41448:
            // handled as success. Any other code, for example 500: onActivationError gets false
            // and the stored code stays. For code 41452 the trace is remove, then the listener
            // with true, then a breadcrumb with 0 and 41452.
            if (mcDException.errorCode == 40052 || mcDException.errorCode == 41452) {
                DataSourceHelper.getLocalCacheManagerDataSource().remove("MCDAccountActivationCode")
                listener.onActivationError(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), true, mcDException)
                BreadcrumbUtils.trackAccountActivation(0, verificationCode, AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), mcDException.errorCode)
            } else if (mcDException.errorCode == 40048 || mcDException.errorCode == 41448) {
                // These codes are reported as a completed activation
                DataSourceHelper.getLocalCacheManagerDataSource().remove("MCDAccountActivationCode")
                // The listener gets the same onActivationSuccess call as in the normal response
                // path; only the breadcrumb's last argument, the error code instead of -1, tells
                // the two cases apart.
                listener.onActivationSuccess()
                BreadcrumbUtils.trackAccountActivation(1, verificationCode, null, mcDException.errorCode)
            } else {
                // The cached code is kept here, so only the listed codes clear it.
                listener.onActivationError(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), false, mcDException)
                BreadcrumbUtils.trackAccountActivation(0, verificationCode, AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), mcDException.errorCode)
            }
        }

        /**
         * Unlike the account handler, it records no breadcrumb, and the listener's argument order
         * puts the exception before the flag.
         */
        @JvmStatic
        fun handleDeviceActivationError(dcsAccountActivationInteractor: DCSAccountActivationInteractorImpl, mcDException: McDException, onDeviceExceptionListener: DCSAccountActivationInteractor.OnDeviceActivationListener, point: JoinPoint) {

            // Only code 31475 clears the stored device code and passes true. Any other code, say
            // 40052, passes false and keeps the cached code.
            if (mcDException.errorCode == 31475) {
                DataSourceHelper.getLocalCacheManagerDataSource().remove("MCDDeviceActivationCode")
                onDeviceExceptionListener.onDeviceActivationError(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), mcDException, true)
            } else {
                onDeviceExceptionListener.onDeviceActivationError(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), mcDException, false)
            }
        }
    }
}
