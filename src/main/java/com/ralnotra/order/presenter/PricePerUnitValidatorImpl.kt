/*
 * Answers whether price-per-unit labels are enabled by reading a boolean from the shared server
 * configuration. isPricePerUnitEnabled builds an AspectJ join point and calls an around method.
 * That method reads the value, boxes it, reports it to telemetry when a manager exists, and
 * returns it for the caller to unbox.
 */
package com.ralnotra.order.presenter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.PricePerUnitValidator
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PricePerUnitValidatorImpl : PricePerUnitValidator {
    override fun isPricePerUnitEnabled(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(isPricePerUnitEnabledStaticPart, this, this)
        return Conversions.booleanValue(aroundIsPricePerUnitEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    companion object {
        /**
         * This is assigned in the companion init block at class initialization, before
         * isPricePerUnitEnabled can read it.
         */
        lateinit var isPricePerUnitEnabledStaticPart: JoinPoint.StaticPart

        // Join point metadata reported by the logging aspect.
        init {
            val factory = Factory("PricePerUnitValidatorImpl.java", PricePerUnitValidatorImpl::class.java)
            isPricePerUnitEnabledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPricePerUnitEnabled", "com.ralnotra.order.presenter.PricePerUnitValidatorImpl", "", "", "", "boolean"), 15)
        }

        @JvmStatic
        fun readPricePerUnitEnabled(impl: PricePerUnitValidatorImpl, point: JoinPoint): Boolean {
            // The key is read from the shared instance on every call, with nothing cached in this
            // class, so each check reflects the configuration current at that moment.
            return ServerConfig.getSharedInstance().getBooleanForKey("user_interface.order.isPricePerUnitEnabled")
        }

        @JvmStatic
        fun aroundIsPricePerUnitEnabled(impl: PricePerUnitValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val booleanValue: Any? = Conversions.booleanObject(readPricePerUnitEnabled(impl, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The boxed flag is passed to telemetry as the result; without a manager the value is
            // still returned.
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, booleanValue)
            return booleanValue
        }
    }
}
