/*
 * Wraps two PaymentServiceProviderInterface methods for telemetry. isAvailable carries a Boolean
 * result, and submitWallet carries the wallet argument without a result. Each public entry builds
 * a join point from the static part held by the interface, and its Advice runs the Body before
 * logging. isAvailable then unboxes the advice's Any? result back to Boolean.
 */
package app.telemetry.payment

import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentServiceProviderInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Telemetry wrappers for PaymentServiceProviderInterface: each builds the join point,
 * runs the body and reports the call to the telemetry manager.
 */
object PaymentTelemetryAspect {

    @JvmStatic
    fun isAvailable(pspi: PaymentServiceProviderInterface?): Boolean {
        val point = Factory.makeJP(PaymentServiceProviderInterface.IS_AVAILABLE_STATIC_PART, pspi, pspi)
        // Conversions.booleanValue turns the boxed Boolean from the advice back into a primitive.
        // With the body's false, the path is false to Boolean.FALSE to false.
        return Conversions.booleanValue(
            isAvailableAdvice(pspi, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    @JvmStatic
    fun isAvailableAdvice(
        pspi: PaymentServiceProviderInterface?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        val result: Any = isAvailableBody(pspi, joinPoint)
        // The logged result is the same boxed Boolean that is returned. A null manager skips
        // logging but still returns it.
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
    fun isAvailableBody(pspi: PaymentServiceProviderInterface?, joinPoint: JoinPoint?): Boolean {
        return false
    }

    @JvmStatic
    fun submitWallet(pspi: PaymentServiceProviderInterface?, wallet: PaymentWallet?) {
        // The wallet is the only join point argument, so the single-argument makeJP overload
        // applies. A null wallet is recorded as a null argument.
        val point = Factory.makeJP(PaymentServiceProviderInterface.SUBMIT_WALLET_STATIC_PART, pspi, pspi, wallet)
        submitWalletAdvice(pspi, wallet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun submitWalletAdvice(
        pspi: PaymentServiceProviderInterface?,
        wallet: PaymentWallet?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        submitWalletBody(pspi, wallet, joinPoint)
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
    fun submitWalletBody(pspi: PaymentServiceProviderInterface?, wallet: PaymentWallet?, joinPoint: JoinPoint?) {
    }
}
