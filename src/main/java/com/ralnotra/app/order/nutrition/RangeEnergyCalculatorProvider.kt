/*
 * Picks the EnergyCalculator for a product or for adds from a display-type string, and sends each
 * public call through a logging layer. Every public method builds an AspectJ join point from a
 * companion static part and passes it to a matching advice function. It then casts the advice's
 * Any? result back to EnergyCalculator. Each advice runs the matching body, reports the result
 * through the telemetry manager when one exists, and returns it. The companion init fills the
 * static parts when the class is initialized, so they are set before any instance method reads
 * them.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class RangeEnergyCalculatorProvider : BaseEnergyCalculatorProvider() {

    /**
     * Public entry for the product-based lookup. resolveEnergyCalculatorBody also calls it for
     * CALCULATED_ENERGY, so that path creates a nested join point of its own.
     */
    fun getEnergyCalculator(product: Product?): EnergyCalculator {
        val point = Factory.makeJP(getEnergyCalculatorPart, this, this, product)
        return getEnergyCalculatorAdvice(
            this,
            product,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    /**
     * Routed like getEnergyCalculator, but the body picks a calculator for adds and takes no
     * product.
     */
    override fun resolveAddsEnergyCalculator(displayType: String): EnergyCalculator {
        val point = Factory.makeJP(resolveAddsEnergyCalculatorPart, this, this, displayType)
        return resolveAddsEnergyCalculatorAdvice(
            this,
            displayType,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    override fun resolveEnergyCalculator(
        product: Product?,
        displayType: String
    ): EnergyCalculator {
        val point = Factory.makeJP(resolveEnergyCalculatorPart, this, this, product, displayType)
        return resolveEnergyCalculatorAdvice(
            this,
            product,
            displayType,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    companion object {
        // Join point metadata used by the woven logging aspect.
        @JvmField
        var resolveEnergyCalculatorPart: JoinPoint.StaticPart? = null

        @JvmField
        var getEnergyCalculatorPart: JoinPoint.StaticPart? = null

        @JvmField
        var resolveAddsEnergyCalculatorPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        /**
         * Builds one method-execution static part per advised method from its name, declaring
         * type, parameter types and names, and return type. Calling it again replaces the stored
         * parts with new objects.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("RangeEnergyCalculatorProvider.java", RangeEnergyCalculatorProvider::class.java)
            resolveEnergyCalculatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEnergyCalculator", "com.ralnotra.app.order.nutrition.RangeEnergyCalculatorProvider", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:java.lang.String", "product:displayType", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 20)
            getEnergyCalculatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEnergyCalculator", "com.ralnotra.app.order.nutrition.RangeEnergyCalculatorProvider", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 36)
            resolveAddsEnergyCalculatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAddsEnergyCalculator", "com.ralnotra.app.order.nutrition.RangeEnergyCalculatorProvider", "java.lang.String", "displayType", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 42)
        }

        @JvmStatic
        fun resolveEnergyCalculatorBody(
            provider: RangeEnergyCalculatorProvider,
            product: Product?,
            displayType: String,
            point: JoinPoint
        ): EnergyCalculator {
            // Only CALCULATED_ENERGY uses the product, and it goes back through
            // provider.getEnergyCalculator. BASIC_ENERGY and every other string, including an
            // empty or misspelled one, get a new BasicEnergyCalculator, so an unknown type never
            // throws here.
            return when (displayType) {
                "CALCULATED_ENERGY" -> provider.getEnergyCalculator(product)
                "BASIC_ENERGY" -> BasicEnergyCalculator()
                else -> BasicEnergyCalculator()
            }
        }

        // Around advice of the logging aspect: runs the body and reports the result to telemetry.
        @JvmStatic
        fun getEnergyCalculatorAdvice(
            provider: RangeEnergyCalculatorProvider,
            product: Product?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body gets joinPoint rather than point, though both are the same object made in
            // the caller. When getTelemetryManager returns null, the result is returned without
            // being reported.
            val calculator = getEnergyCalculatorBody(provider, product, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calculator)
            return calculator
        }

        @JvmStatic
        fun resolveAddsEnergyCalculatorAdvice(
            provider: RangeEnergyCalculatorProvider,
            displayType: String,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val calculator = resolveAddsEnergyCalculatorBody(provider, displayType, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calculator)
            return calculator
        }

        @JvmStatic
        fun resolveEnergyCalculatorAdvice(
            provider: RangeEnergyCalculatorProvider,
            product: Product?,
            displayType: String,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // For CALCULATED_ENERGY the body re-enters getEnergyCalculator, so one
            // resolveEnergyCalculator call gives two telemetry reports, the inner one first.
            val calculator = resolveEnergyCalculatorBody(provider, product, displayType, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calculator)
            return calculator
        }

        /**
         * Asks EnergyProviderUtil for a calculator type derived from the product, then for the
         * calculator of that type. A null product fails at the !! with a NullPointerException
         * before either lookup runs.
         */
        @JvmStatic
        fun getEnergyCalculatorBody(
            provider: RangeEnergyCalculatorProvider,
            product: Product?,
            point: JoinPoint
        ): EnergyCalculator {
            // The display type is read from the product itself, so the product must not be null.
            return EnergyProviderUtil.getEnergyCalculator(EnergyProviderUtil.getCalculatorType(product!!))
        }

        @JvmStatic
        fun resolveAddsEnergyCalculatorBody(
            provider: RangeEnergyCalculatorProvider,
            displayType: String,
            point: JoinPoint
        ): EnergyCalculator {
            // Unlike resolveEnergyCalculatorBody, the calculated branch takes its calculator from
            // DataSourceHelper and needs no product. Any other string falls back to a new
            // BasicEnergyCalculator.
            return when (displayType) {
                "CALCULATED_ENERGY" -> DataSourceHelper.getAddsEnergyCalculator()
                "BASIC_ENERGY" -> BasicEnergyCalculator()
                else -> BasicEnergyCalculator()
            }
        }
    }
}
