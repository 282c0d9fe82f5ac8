/*
 * Wraps RequestProvider's request-status fetch so that its int result is logged.
 * fetchRequestStatus builds a join point without arguments, and fetchRequestStatusAdvice gets the
 * value from fetchRequestStatusBody and logs it. The wrapper then unboxes that value back to int.
 */
package app.telemetry.network

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.network.RequestProvider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Telemetry wrapper for RequestProvider: builds the join point, runs the body and
 * reports the result to the telemetry manager.
 */
object RequestProviderTelemetryAspect {

    @JvmStatic
    fun fetchRequestStatus(
        requestProvider: RequestProvider?,
    ): Int {
        val point = Factory.makeJP(RequestProvider.FETCH_REQUEST_STATUS_STATIC_PART, requestProvider, requestProvider)
        // The advice returns Any?, so Conversions.intValue turns the boxed result back into a
        // primitive. For example, the body's 0 becomes Integer 0 and then 0 again.
        return Conversions.intValue(
            fetchRequestStatusAdvice(requestProvider, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    @JvmStatic
    fun fetchRequestStatusAdvice(
        requestProvider: RequestProvider?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        // Declaring the result as Any boxes the Int here. The boxed object is both what gets
        // logged and what the wrapper later unboxes.
        val result: Any = fetchRequestStatusBody(requestProvider, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(
                joinPoint,
                0L,
                0L,
                result
            )
        }
        return result
    }

    @JvmStatic
    fun fetchRequestStatusBody(
        requestProvider: RequestProvider?,
        joinPoint: JoinPoint?,
    ): Int {
        return 0
    }
}
