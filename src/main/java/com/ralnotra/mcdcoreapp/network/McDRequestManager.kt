/*
 * Sends an HTTP GET to a request provider's URL on a background thread and hands the decoded
 * result to a listener on the Android main thread, logging each step to telemetry. Every entry
 * point here (getInstance, getHttpClientInstance, processRequest, and the observer's onResponse
 * and onError) builds an AspectJ join point from a static part prepared in a companion init block.
 * It then calls a matching around function, which runs the real body and afterwards passes the
 * join point to the telemetry manager when one exists. processRequest leads to runRequest, which
 * makes sure the shared client exists, runs the call inside a Single on the io scheduler, and
 * subscribes a ResponseObserver on the main thread. The HTTP client and the singleton manager live
 * in companion fields shared by all callers.
 */
package com.ralnotra.mcdcoreapp.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class McDRequestManager {

    /**
     * Returns at once. The outcome reaches the listener later, through ResponseObserver on the
     * main thread, never on the calling thread.
     */
    fun processRequest(requestProvider: RequestProvider<*, *>, mcDListener: McDListener<*>) {
        // The listener takes what the request provider's response type reads.
        @Suppress("UNCHECKED_CAST")
        val listener = mcDListener as McDListener<Any?>
        // The join point carries this manager as both this and target, plus both arguments, so the
        // telemetry log can see what was requested.
        val thisJoinPoint = Factory.makeJP(processRequestJoinPoint, this, this, requestProvider, mcDListener)
        aroundProcessRequest(
            this,
            requestProvider,
            listener,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Keeps the provider so deliverResponse can read its response type, and the listener that the
     * outcome of the Single built in runRequest is routed to.
     */
    class ResponseObserver(
        val requestProvider: RequestProvider<*, *>,
        val mcDListener: McDListener<Any?>
    ) : McDObserver<Response<String>>() {

        /**
         * Decoding and delivery happen in deliverResponse; this method only wraps them in a join
         * point for telemetry.
         */
        override fun onResponse(response: Response<String>) {
            val thisJoinPoint = Factory.makeJP(onResponseJoinPoint, this, this, response)
            aroundOnResponse(this, response, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
        }

        /**
         * Delivery happens in deliverError, wrapped the same way as onResponse.
         */
        override fun onError(error: McDException) {
            val thisJoinPoint = Factory.makeJP(onErrorJoinPoint, this, this, error)
            aroundOnError(this, error, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
        }

        /**
         * These static parts are built once, when the companion is first initialized, and every
         * observer instance shares them. Each callback creates its own dynamic join point from
         * them, and reading the lateinit fields before init has run would throw.
         */
        companion object {
            lateinit var onResponseJoinPoint: JoinPoint.StaticPart
            lateinit var onErrorJoinPoint: JoinPoint.StaticPart

            init {
                initializeJoinPoints()
            }

            fun initializeJoinPoints() {
                val factory = Factory("McDRequestManager.java", ResponseObserver::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.network.McDRequestManager\$1", "com.ralnotra.mcdcoreapp.network.Response", "response", "", "void"), 62)
                onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.network.McDRequestManager\$1", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 82)
            }

            /**
             * Delivers the error before logging, so if the listener throws, no telemetry entry is
             * written. It returns null because onError has no result.
             */
            fun aroundOnError(
                observer: ResponseObserver,
                error: McDException,
                point: JoinPoint,
                aspectLogging: AspectLogging,
                joinPoint: ProceedingJoinPoint,
            ): Any? {
                deliverError(observer, error, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(joinPoint, 0L, 0L, null)
                return null
            }

            /**
             * Same order as aroundOnError: the listener is called first and the log is written
             * only afterwards, and only if a telemetry manager is available.
             */
            fun aroundOnResponse(
                observer: ResponseObserver,
                response: Response<String>,
                point: JoinPoint,
                aspectLogging: AspectLogging,
                joinPoint: ProceedingJoinPoint,
            ): Any? {
                deliverResponse(observer, response, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(joinPoint, 0L, 0L, null)
                return null
            }

            /**
             * Chooses one of three paths. A success with a declared type is parsed with Gson. A
             * success with no type passes the raw string. A non-success passes null. For example,
             * a success whose body is not valid JSON throws JsonSyntaxException, so the listener
             * gets null and the exception is reported as handled. The listener therefore always
             * gets exactly one onResponse call, and a failed response looks to it the same as a
             * parse failure.
             */
            fun deliverResponse(observer: ResponseObserver, response: Response<String>, point: JoinPoint) {
                if (response.isSuccess) {
                    // A fresh Gson per response; no parser state is kept between calls.
                    val gson = Gson()
                    if (observer.requestProvider.getResponseType() != null) {
                        try {
                            observer.mcDListener.onResponse(
                                GsonInstrumentation.fromJson(
                                    gson,
                                    response.body,
                                    observer.requestProvider.getResponseType()
                                ),
                                null,
                                null
                            )
                        } catch (jsonException: JsonSyntaxException) {
                            // The listener is notified before the report, so if the listener
                            // throws, reportHandledException is skipped.
                            observer.mcDListener.onResponse(null, null, null)
                            PerfAnalyticsInteractor.getInstance().reportHandledException(jsonException, null)
                        } catch (numberFormatException: NumberFormatException) {
                            // A number that cannot be read is handled the same way as malformed
                            // JSON: null to the listener, then a handled-exception report.
                            observer.mcDListener.onResponse(null, null, null)
                            PerfAnalyticsInteractor.getInstance().reportHandledException(numberFormatException, null)
                        }

                    } else {
                        // With no response type, the listener, typed as Any?, receives the body
                        // String unchanged.
                        observer.mcDListener.onResponse(response.body, null, null)
                    }
                } else {
                    // A non-success response is not reported to analytics here; only the listener
                    // hears about it, as null.
                    observer.mcDListener.onResponse(null, null, null)
                }
            }

            /**
             * Errors go to onErrorResponse with the exception as the middle argument. They are
             * reported with reportException and the exception's message, unlike parse failures,
             * which use reportHandledException.
             */
            fun deliverError(observer: ResponseObserver, e: McDException, point: JoinPoint) {
                observer.mcDListener.onErrorResponse(null, e, null)
                PerfAnalyticsInteractor.getInstance().reportException(e, e.message)
            }
        }
    }

    companion object {
        /**
         * Created lazily by initHttpClient. executeRequest dereferences it with !!, so runRequest
         * must call getHttpClientInstance before it schedules the call.
         */
        var httpClient: McDHttpClient? = null
        lateinit var instanceJoinPoint: JoinPoint.StaticPart
        lateinit var httpClientJoinPoint: JoinPoint.StaticPart
        lateinit var processRequestJoinPoint: JoinPoint.StaticPart
        lateinit var executeRequestJoinPoint: JoinPoint.StaticPart
        /**
         * Cached by getOrCreateInstance, so after the first call getInstance returns the same
         * object each time.
         */
        var requestManager: McDRequestManager? = null

        init {
            initializeJoinPoints()
            requestManager = null
        }

        fun initializeJoinPoints() {
            val factory = Factory("McDRequestManager.java", McDRequestManager::class.java)
            instanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.mcdcoreapp.network.McDRequestManager", "", "", "", "com.ralnotra.mcdcoreapp.network.McDRequestManager"), 31)
            httpClientJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getHttpClientInstance", "com.ralnotra.mcdcoreapp.network.McDRequestManager", "", "", "", "void"), 41)
            processRequestJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processRequest", "com.ralnotra.mcdcoreapp.network.McDRequestManager", "com.ralnotra.mcdcoreapp.network.RequestProvider:com.ralnotra.mcdcoreapp.listeners.McDListener", "requestProvider:mcDListener", "", "void"), 54)
            executeRequestJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$processRequest\$0", "com.ralnotra.mcdcoreapp.network.McDRequestManager", "com.ralnotra.mcdcoreapp.network.RequestProvider", "requestProvider", "java.lang.Exception", "com.ralnotra.mcdcoreapp.network.Response"), 55)
        }

        /**
         * Returns nothing. Its only effect is to make sure httpClient is set. The join point has
         * null this and target because the call is static.
         */
        fun getHttpClientInstance() {
            val thisJoinPoint = Factory.makeJP(httpClientJoinPoint, null, null)
            aroundGetHttpClientInstance(thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
        }

        /**
         * The cast holds because aroundGetInstance returns the value from getOrCreateInstance.
         */
        fun getInstance(): McDRequestManager {
            val thisJoinPoint = Factory.makeJP(instanceJoinPoint, null, null)
            return aroundGetInstance(thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as McDRequestManager
        }

        // Runs the method body, then reports the call and its result to telemetry.
        fun aroundGetInstance(
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            // The same instance is returned to the caller and also passed to logExecution as the
            // call's result.
            val returnObject = getOrCreateInstance(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, returnObject)
            return returnObject
        }

        fun aroundGetHttpClientInstance(
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            initHttpClient(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The first call creates the manager; later calls return the stored one.
         */
        fun getOrCreateInstance(point: JoinPoint): McDRequestManager {
            if (requestManager == null) {
                requestManager = McDRequestManager()
            }
            return requestManager!!
        }

        /**
         * Runs on the io thread inside the Single's callable. The Response is returned to the
         * Single and also logged as the call's result.
         */
        fun aroundExecuteRequest(
            requestProvider: RequestProvider<*, *>,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            val returnObject = executeRequest(requestProvider, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, returnObject)
            return returnObject
        }

        /**
         * Only the scheduling happens inside this call, so the telemetry entry is written before
         * the request has completed.
         */
        fun aroundProcessRequest(
            requestManager: McDRequestManager,
            requestProvider: RequestProvider<*, *>,
            mcDListener: McDListener<Any?>,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            runRequest(requestManager, requestProvider, mcDListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Creates the client only once; repeated calls keep the existing client.
         */
        fun initHttpClient(point: JoinPoint) {
            if (httpClient == null) {
                httpClient = McDHttpClient()
            }
        }

        /**
         * The order matters: the client is set up on the calling thread, the callable runs on the
         * io scheduler, and the observer is called on the main thread. Anything thrown by execute
         * inside fromCallable becomes an error signal on the Single rather than being thrown to
         * the caller of processRequest.
         */
        fun runRequest(
            requestManager: McDRequestManager,
            requestProvider: RequestProvider<*, *>,
            mcDListener: McDListener<Any?>,
            point: JoinPoint,
        ) {
            // Has to run before subscribe, because executeRequest, called inside the callable,
            // relies on httpClient being non-null.
            getHttpClientInstance()
            // The callable runs only once subscribe is called, and each execution builds a fresh
            // join point with the provider as its argument.
            Single.fromCallable {
                val executeJoinPoint = Factory.makeJP(executeRequestJoinPoint, null, null, requestProvider)
                aroundExecuteRequest(
                    requestProvider,
                    executeJoinPoint,
                    AspectLogging.aspectOf(),
                    executeJoinPoint as ProceedingJoinPoint
                ) as Response<String>
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseObserver(requestProvider, mcDListener))
        }

        fun executeRequest(requestProvider: RequestProvider<*, *>, point: JoinPoint): Response<String> {
            // Always uses GET with the provider's url, and execute blocks the io thread until the
            // response arrives.
            return httpClient!!.newCall(Request.Method.GET, requestProvider.url).execute()
        }
    }
}
