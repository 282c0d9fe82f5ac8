/*
 * Provides static factories for a Volley request queue and an OkHttp client builder, and reports
 * each creation to telemetry. Each public factory builds an AspectJ join point with no this or
 * target and passes it to its advice. The advice calls the body, logs the new object when a
 * telemetry manager exists, and returns it as Any? for the factory to cast back. Every call
 * creates a new object; nothing is cached between calls.
 */
package com.ralnotra.app.strategy

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import okhttp3.OkHttpClient
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class NetworkStrategy {
    companion object {
        // Static join point parts of the methods reported to telemetry
        @JvmField
        var newRequestQueuePart: JoinPoint.StaticPart? = null
        @JvmField
        var httpClientBuilderPart: JoinPoint.StaticPart? = null

        /**
         * This runs while the class is initialised, so both static parts are set before either
         * factory builds a join point.
         */
        init {
            initJoinPoints()
        }

        /**
         * Called during class load
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NetworkStrategy.java", NetworkStrategy::class.java)
            newRequestQueuePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRequestQueue", "com.ralnotra.app.strategy.NetworkStrategy", "android.content.Context", "context", "", "com.android.volley.RequestQueue"), 18)
            httpClientBuilderPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getHttpClientBuilder", "com.ralnotra.app.strategy.NetworkStrategy", "", "", "", "okhttp3.OkHttpClient\$Builder"), 22)
        }

        @JvmStatic
        fun getHttpClientBuilder(): OkHttpClient.Builder {
            // The two nulls fill the this and target slots, which a static method does not have.
            val point = Factory.makeJP(httpClientBuilderPart, null, null)
            return httpClientBuilderAdvice(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint) as OkHttpClient.Builder
        }

        @JvmStatic
        fun newRequestQueue(context: Context): RequestQueue {
            val point = Factory.makeJP(newRequestQueuePart, null, null, context)
            return newRequestQueueAdvice(context, point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint) as RequestQueue
        }

        @JvmStatic
        fun newRequestQueueBody(context: Context, point: JoinPoint): RequestQueue {
            // Volley.newRequestQueue creates and starts a new queue with its own worker threads on
            // every call, so callers need to keep the queue they get.
            return Volley.newRequestQueue(context)
        }

        @JvmStatic
        fun httpClientBuilderBody(point: JoinPoint): OkHttpClient.Builder {
            // This is a fresh builder with OkHttp's defaults. Because builders are not shared,
            // settings made on one caller's builder never reach another's.
            return OkHttpClient.Builder()
        }

        // Each advice runs the method body, then reports the call to telemetry when a manager is available
        @JvmStatic
        fun httpClientBuilderAdvice(point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // The builder is logged before any caller changes it, so telemetry sees it in its
            // default state.
            val builder = httpClientBuilderBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, builder)
            }
            return builder
        }

        @JvmStatic
        fun newRequestQueueAdvice(context: Context, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The queue has already been started when it is logged, so telemetry receives the same
            // running object that the factory returns.
            val queue = newRequestQueueBody(context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, queue)
            }
            return queue
        }
    }
}
