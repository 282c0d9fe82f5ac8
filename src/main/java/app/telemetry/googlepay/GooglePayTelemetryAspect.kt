/*
 * Reports the two GooglePayCallback result methods to telemetry through the same three-step chain.
 * The public entry boxes the arguments into a join point using a static part held by
 * GooglePayCallback. The Advice method runs the matching Body and then logs the join point. The
 * Body sees the raw arguments, while the join point carries boxed copies. Both entries return
 * nothing, so their advice logs a null result.
 */
package app.telemetry.googlepay

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Telemetry wrappers for GooglePayHelper.GooglePayCallback: each builds the join point,
 * runs the body and reports the call to the telemetry manager.
 */
object GooglePayTelemetryAspect {

    @JvmStatic
    fun onGooglePayResult(
        callback: GooglePayHelper.GooglePayCallback?,
        success: Boolean,
    ) {
        // The one-argument makeJP overload is used because success is the only argument.
        // Conversions.booleanObject boxes it, because join point arguments are objects.
        val point = Factory.makeJP(
            GooglePayHelper.GooglePayCallback.ON_GOOGLE_PAY_RESULT_STATIC_PART,
            callback,
            callback,
            Conversions.booleanObject(success)
        )
        // The cast to ProceedingJoinPoint holds because the AspectJ runtime's makeJP result
        // implements that interface. The same object also fills the point parameter.
        onGooglePayResultAdvice(callback, success, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun onGooglePayResultAdvice(
        callback: GooglePayHelper.GooglePayCallback?,
        success: Boolean,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        onGooglePayResultBody(callback, success, joinPoint)
        // Logging comes after the body, so a throwing body records nothing. When
        // getTelemetryManager returns null, the call still completes, just without a log entry.
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(
                joinPoint,
                0L,
                0L,
                null
            )
        }
        return null
    }

    @JvmStatic
    fun onGooglePayResultBody(
        callback: GooglePayHelper.GooglePayCallback?,
        success: Boolean,
        joinPoint: JoinPoint?,
    ) {
    }

    @JvmStatic
    fun onGooglePayResultWithMethod(
        callback: GooglePayHelper.GooglePayCallback?,
        success: Boolean,
        paymentMethod: PaymentMethod?,
        configuration: GooglePayConfiguration?,
    ) {
        // The args order (success, paymentMethod, configuration) must match the signature in
        // ON_GOOGLE_PAY_RESULT_WITH_METHOD_STATIC_PART, or the logged arguments are misattributed.
        // A null paymentMethod or configuration is stored as a null entry.
        val point = Factory.makeJP(
            GooglePayHelper.GooglePayCallback.ON_GOOGLE_PAY_RESULT_WITH_METHOD_STATIC_PART,
            callback,
            callback,
            arrayOf<Any?>(Conversions.booleanObject(success), paymentMethod, configuration)
        )
        onGooglePayResultWithMethodAdvice(
            callback,
            success,
            paymentMethod,
            configuration,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    @JvmStatic
    fun onGooglePayResultWithMethodAdvice(
        callback: GooglePayHelper.GooglePayCallback?,
        success: Boolean,
        paymentMethod: PaymentMethod?,
        configuration: GooglePayConfiguration?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        onGooglePayResultWithMethodBody(callback, success, paymentMethod, configuration, joinPoint)
        // The null passed as the result matches the advice's own null return, because the wrapped
        // method is void.
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(
                joinPoint,
                0L,
                0L,
                null
            )
        }
        return null
    }

    @JvmStatic
    fun onGooglePayResultWithMethodBody(
        callback: GooglePayHelper.GooglePayCallback?,
        success: Boolean,
        paymentMethod: PaymentMethod?,
        configuration: GooglePayConfiguration?,
        joinPoint: JoinPoint?,
    ) {
    }
}
