/*
 * Tracks how long the app has been away and refreshes the logged-in user's token when that gap is
 * longer than a server-configured number of minutes. Entry and exit checks share a class-wide
 * counter and a cached exit timestamp. refreshTokenExitCheck stores the current time, and the next
 * refreshTokenEntryCheck that raises the counter from zero to one compares the clock against that
 * time. When the gap is too long, the code waits for SDKManager to report its initialization
 * status, then sets tokenStatus to false and asks the account manager for token info on a
 * background scheduler. Every public entry point builds an AspectJ join point from a static part
 * prepared in the companion's init, runs the real body through a static helper, and then passes
 * the join point to the global telemetry manager when one exists.
 */
package com.ralnotra.mcdcoreapp.common.viewmodel

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Open base for view models that need the token-refresh checks; subclasses may override the open
 * entry points, and all instances share the companion's counter.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Exit timestamp in epoch milliseconds, read back from the local cache on each first entry; it
     * is 0 when none was ever stored.
     */
    @JvmField
    var appExitTime: Long = 0
    /**
     * Epoch milliseconds of the most recent first-entry check, set just before it is compared with
     * appExitTime.
     */
    @JvmField
    var lastCheckTime: Long = 0
    /**
     * Within this class it is set to false when a refresh starts, and to true only if starting
     * that refresh throws; it holds no value before either happens.
     */
    @JvmField
    var tokenStatus = MutableLiveData<Boolean>()

    /**
     * Returns the same tokenStatus instance on every call, routed through aspectGetTokenStatus so
     * the LiveData is also handed to telemetry; the cast is needed because the helper returns
     * Any?.
     */
    open fun getTokenStatus(): MutableLiveData<Boolean> {
        val point = Factory.makeJP(getTokenStatusPoint, this, this)
        @Suppress("UNCHECKED_CAST")
        return aspectGetTokenStatus(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>
    }

    /**
     * Starts a token refresh through requestTokenRefresh; nothing happens unless the user is
     * logged in.
     */
    fun refreshTokenCall() {
        val point = Factory.makeJP(refreshTokenCallPoint, this, this)
        aspectRefreshTokenCall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Subscribes to the SDK initialization status and issues the token request only from that
     * stream's response callback.
     */
    open fun refreshTokenCallAfterSdkInitCheck() {
        val point = Factory.makeJP(refreshTokenCallAfterSdkInitCheckPoint, this, this)
        aspectFetchTokenAfterSdkInit(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Call when a screen or the app becomes active. Pair each call with refreshTokenExitCheck so
     * the shared counter returns to zero and the next entry re-checks the elapsed time.
     */
    open fun refreshTokenEntryCheck() {
        val point = Factory.makeJP(refreshTokenEntryCheckPoint, this, this)
        aspectRefreshTokenEntryCheck(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Call when leaving; it lowers the shared counter and stores the exit time that the next first
     * entry compares against.
     */
    open fun refreshTokenExitCheck() {
        val point = Factory.makeJP(refreshTokenExitCheckPoint, this, this)
        aspectRefreshTokenExitCheck(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Pointcut Definitions:

        @JvmField
        var getTokenStatusPoint: JoinPoint.StaticPart
        @JvmField
        var refreshTokenEntryCheckPoint: JoinPoint.StaticPart
        @JvmField
        var refreshTokenCallAfterSdkInitCheckPoint: JoinPoint.StaticPart
        @JvmField
        var refreshTokenCallPoint: JoinPoint.StaticPart
        @JvmField
        var refreshTokenExitCheckPoint: JoinPoint.StaticPart
        @JvmField
        var fetchTokenInfoLambdaPoint: JoinPoint.StaticPart
        @JvmField
        var invokeRefreshTokenCallPoint: JoinPoint.StaticPart
        @JvmField
        var onResponsePoint: JoinPoint.StaticPart
        @JvmField
        var onErrorPoint: JoinPoint.StaticPart

        /**
         * Builds each join point static part once, at companion initialization, so every wrapper
         * can create its per-call join point from it; these signatures describe the methods that
         * the join points handed to telemetry report.
         */
        init {
            val factory = Factory("BaseViewModel.java", BaseViewModel::class.java)
            getTokenStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTokenStatus", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 50)
            refreshTokenEntryCheckPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshTokenEntryCheck", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "", "", "", "void"), 58)
            refreshTokenCallAfterSdkInitCheckPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshTokenCallAfterSdkInitCheck", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "", "", "", "void"), 82)
            refreshTokenCallPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshTokenCall", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "", "", "", "void"), 103)
            refreshTokenExitCheckPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshTokenExitCheck", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "", "", "", "void"), 120)
            fetchTokenInfoLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$refreshTokenCall\$0", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "", "", "java.lang.Exception", "com.ralnotra.androidsdk.core.network.model.TokenInfo"), 106)
            invokeRefreshTokenCallPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel", "x0", "", "void"), 29)

            // A second factory holds the static parts for the anonymous observer's onResponse and
            // onError, whose signatures name the nested class rather than BaseViewModel itself.
            val observerFactory = Factory("BaseViewModel.java", BaseViewModel::class.java)
            onResponsePoint = observerFactory.makeSJP("method-execution", observerFactory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel\$1", "androidx.core.util.Pair", "status", "", "void"), 88)
            onErrorPoint = observerFactory.makeSJP("method-execution", observerFactory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.viewmodel.BaseViewModel\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 93)
        }

        /**
         * Class-wide count of entry checks not yet matched by an exit check, shared by every
         * BaseViewModel instance. For example, two entries and one exit leave it at 1, so a
         * further entry does not re-check the elapsed time.
         */
        @JvmField
        var activeCallCount = 0

        // Aspects:

        @JvmStatic
        fun invokeRefreshTokenCall(model: BaseViewModel) {
            // Static bridge the observer's response handler uses to reach refreshTokenCall on the
            // captured model, wrapped in its own join point with the model as argument.
            val point = Factory.makeJP(invokeRefreshTokenCallPoint, null, null, model)
            aspectInvokeRefreshTokenCall(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Runs the real body first and then reports the returned LiveData to telemetry; when
         * getTelemetryManager returns null, the value is still returned unchanged.
         */
        @JvmStatic
        fun aspectGetTokenStatus(model: BaseViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val data = peekTokenStatus(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * Runs fetchTokenAfterSdkInit and then reports the join point with a null result, because
         * the wrapped method returns nothing.
         */
        @JvmStatic
        fun aspectFetchTokenAfterSdkInit(model: BaseViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            fetchTokenAfterSdkInit(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * If requestTokenRefresh throws, the exception propagates before telemetry is called, so
         * failed runs are not tracked here.
         */
        @JvmStatic
        fun aspectRefreshTokenCall(model: BaseViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            requestTokenRefresh(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the entry check and then reports it; the report is made whether or not a refresh
         * was triggered.
         */
        @JvmStatic
        fun aspectRefreshTokenEntryCheck(model: BaseViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            checkTokenOnEntry(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Records the exit and then reports it, with the same null-manager skip as the other
         * helpers.
         */
        @JvmStatic
        fun aspectRefreshTokenExitCheck(model: BaseViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            recordExitTime(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the bridge's body and then reports it; the refresh it starts is tracked separately
         * under refreshTokenCallPoint.
         */
        @JvmStatic
        fun aspectInvokeRefreshTokenCall(model: BaseViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            callRefreshTokenCall(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Body of getTokenStatus; it neither creates nor resets the LiveData.
         */
        @JvmStatic
        fun peekTokenStatus(model: BaseViewModel, point: JoinPoint): MutableLiveData<Boolean> = model.tokenStatus

        @JvmStatic
        fun fetchTokenAfterSdkInit(model: BaseViewModel, point: JoinPoint) {
            // The stream is subscribed on a background scheduler and observed on the main thread,
            // so both callbacks and the refresh they start run on the main thread, where LiveData
            // values may be set.
            SDKManager.initializationStatus()
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<Pair<Boolean, McDException>>() {
                    override fun onError(ex: McDException) {
                        val errorPoint = Factory.makeJP(onErrorPoint, this, this, ex)
                        aspectOnError(ex, errorPoint, AspectLogging.aspectOf(), errorPoint as ProceedingJoinPoint)
                    }

                    override fun onResponse(status: Pair<Boolean, McDException>) {
                        val responsePoint = Factory.makeJP(onResponsePoint, this, this, status)
                        aspectOnResponse(status, responsePoint, AspectLogging.aspectOf(), responsePoint as ProceedingJoinPoint)
                    }

                    fun aspectOnError(ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                        handleError(ex, joinPoint)
                        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                        if (manager != null) {
                            manager.trackExecution(joinPoint, 0L, 0L, null)
                        }
                        return null
                    }

                    fun aspectOnResponse(status: Pair<Boolean, McDException>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                        handleResponse(status, joinPoint)
                        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                        if (manager != null) {
                            manager.trackExecution(joinPoint, 0L, 0L, null)
                        }
                        return null
                    }

                    // Any response triggers the refresh: neither the Boolean nor the exception in
                    // the pair is inspected.
                    fun handleResponse(status: Pair<Boolean, McDException>, point: JoinPoint) {
                        invokeRefreshTokenCall(model)
                    }

                    // Initialization errors are only logged and reported as handled exceptions; no
                    // refresh is attempted and tokenStatus is left as it was.
                    fun handleError(ex: McDException, point: JoinPoint) {
                        McDLog.error(ex.message)
                        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
                    }
                })
        }

        @JvmStatic
        fun requestTokenRefresh(model: BaseViewModel, point: JoinPoint) {
            // Logged-out users get no request and no change to tokenStatus.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                try {
                    // Marks the refresh as in progress before the request is built; nothing in the
                    // success path sets it again.
                    model.tokenStatus.value = false
                    // fromCallable runs the token fetch lazily on the background scheduler once
                    // subscribed; the empty success lambda ignores the emitted TokenInfo.
                    Observable.fromCallable {
                        val lambdaPoint = Factory.makeJP(fetchTokenInfoLambdaPoint, null, null)
                        // A null TokenInfo cannot be emitted by fromCallable and surfaces as an
                        // error, which the subscriber's error handler logs.
                        aspectFetchTokenInfo(lambdaPoint, AspectLogging.aspectOf(), lambdaPoint as ProceedingJoinPoint) as TokenInfo?
                    }.subscribeOn(Schedulers.b())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { error -> McDLog.error(error.message) })
                } catch (ex: Exception) {
                    // Errors raised inside the callable go to the subscribe error handler instead;
                    // this branch sees only exceptions thrown synchronously while the chain is
                    // assembled or subscribed.
                    model.tokenStatus.value = true
                }
            }
        }

        @JvmStatic
        fun checkTokenOnEntry(model: BaseViewModel, point: JoinPoint) {
            // Only the first active entry checks how long the app has been left
            if (++activeCallCount == 1) {
                // Expiry window in minutes: 5 unless the server config has the key.
                var count: Int = 5
                if (ServerConfig.getSharedInstance()
                        .hasKey("user_interface.refreshTokenExpiryTimeInMinutes")) {
                    count = ServerConfig.getSharedInstance()
                        .getIntForKey("user_interface.refreshTokenExpiryTimeInMinutes")
                }

                model.lastCheckTime = System.currentTimeMillis()
                // A missing cached value yields 0, so after a fresh install the gap is measured
                // from the epoch. That gap exceeds the window unless the configured minutes are
                // longer than the time since the epoch.
                model.appExitTime = LocalCacheManager.getSharedInstance().getLong("app_exit_time", 0L)
                // With the default 5 minutes the window is 300000 ms. An exit stored at 1000000
                // and an entry at 1400000 give 400000 > 300000, so a refresh is scheduled. An
                // entry at 1200000 gives 200000, so none is, and a gap exactly equal to the window
                // does not trigger either.
                if (model.lastCheckTime - model.appExitTime > TimeUnit.MINUTES.toMillis(
                        count.toLong()
                    )) {
                    // Goes through the open wrapper, so a subclass override of
                    // refreshTokenCallAfterSdkInitCheck also replaces the SDK wait and refresh
                    // here.
                    model.refreshTokenCallAfterSdkInitCheck()
                }
            }
        }

        @JvmStatic
        fun recordExitTime(model: BaseViewModel, point: JoinPoint) {
            // Keeps the counter from going negative when exits outnumber entries, so a single
            // later entry still counts as the first.
            if (activeCallCount > 0) {
                --activeCallCount
            }
            // Written on every exit, not only the last, so the next first entry measures from the
            // most recent exit.
            LocalCacheManager.getSharedInstance().putLong("app_exit_time", System.currentTimeMillis())
        }

        /**
         * Wraps the token fetch that runs inside fromCallable, passing the fetched TokenInfo,
         * possibly null, to telemetry before returning it.
         */
        @JvmStatic
        fun aspectFetchTokenInfo(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val info: TokenInfo? = fetchTokenInfo(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, info)
            }
            return info
        }

        /**
         * Target of the static bridge; it calls the model's refreshTokenCall, which wraps
         * requestTokenRefresh, so telemetry records both the bridge and the refresh.
         */
        @JvmStatic
        fun callRefreshTokenCall(model: BaseViewModel, point: JoinPoint) {
            model.refreshTokenCall()
        }

        @JvmStatic
        fun fetchTokenInfo(point: JoinPoint): TokenInfo? {
            // Creates a new request on each call and asks for token info with a null String
            // argument; it runs on the background scheduler chosen in requestTokenRefresh.
            return BaseAccountManager.createRequest().getTokenInfo(null as String?)
        }
    }
}
