/*
 * Chooses which EnergyCalculator a product or add-on uses from a display-type string, and reports
 * each choice to telemetry. Each public method builds an AspectJ join point from a static part and
 * hands it to a private around function in the companion. That function picks the calculator, logs
 * it through McDTelemetryManager when a manager is available, and returns it. initJoinPoints
 * assigns the static parts from the companion init block, so they are in place before any of these
 * methods can run.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * DualEnergyCalculatorProvider allows to provide instance of DualEnergyCalculator
 */
open class DualEnergyCalculatorProvider : BaseEnergyCalculatorProvider() {

    /**
     * The join point has this as both the executing object and the target, and no arguments.
     * aroundTotalEnergyCalculator always yields a new DualEnergyCalculator, so the cast cannot
     * fail and no configuration is consulted.
     */
    override fun getTotalEnergyCalculator(): EnergyCalculator {
        val joinPoint =
            Factory.makeJP(
                getTotalEnergyCalculatorPoint2,
                this,
                this
            )
        return aroundTotalEnergyCalculator(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    /**
     * Not an override, so it is reached directly or from resolveEnergyCalculator for the
     * CALCULATED_ENERGY type. EnergyProviderUtil.isDefaultImplementation decides between
     * DualEnergyCalculator and the EnergyModuleManager dual-adds calculator.
     */
    fun getEnergyCalculator(): EnergyCalculator {
        val joinPoint =
            Factory.makeJP(
                getEnergyCalculatorPoint,
                this,
                this
            )
        return aroundEnergyCalculator(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    /**
     * displayType is recorded as the join point argument, so the telemetry entry carries the
     * requested type alongside the chosen calculator.
     */
    override fun resolveAddsEnergyCalculator(displayType: String?): EnergyCalculator {
        val joinPoint =
            Factory.makeJP(
                resolveAddsEnergyCalculatorPoint3,
                this,
                this,
                displayType
            )
        return aroundAddsEnergyCalculator(
            this,
            displayType,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    /**
     * product is stored in the join point for telemetry only. aroundResolveEnergyCalculator
     * selects on displayType alone, so two products with the same type get the same kind of
     * calculator.
     */
    override fun resolveEnergyCalculator(
        product: Product,
        displayType: String?
    ): EnergyCalculator {
        val joinPoint =
            Factory.makeJP(
                resolveEnergyCalculatorPoint3,
                this,
                this,
                product,
                displayType
            )
        return aroundResolveEnergyCalculator(
            this,
            product,
            displayType,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as EnergyCalculator
    }

    companion object {
        /**
         * Display types are matched by exact, case-sensitive equality, so "calculated_energy" does
         * not match this constant.
         */
        private const val DISPLAY_TYPE_CALCULATED_ENERGY = "CALCULATED_ENERGY"
        private const val DISPLAY_TYPE_BASIC_ENERGY = "BASIC_ENERGY"
        private const val DISPLAY_TYPE_NO_ENERGY = "NO_ENERGY"

        /**
         * Reading any of these before initJoinPoints has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var resolveEnergyCalculatorPoint3: JoinPoint.StaticPart
        lateinit var getEnergyCalculatorPoint: JoinPoint.StaticPart
        lateinit var resolveAddsEnergyCalculatorPoint3: JoinPoint.StaticPart
        lateinit var getTotalEnergyCalculatorPoint2: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the AspectJ static join point parts of the woven methods
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory(
                "DualEnergyCalculatorProvider.java",
                DualEnergyCalculatorProvider::class.java
            )
            // The modifier strings ("1" for the public methods, including getEnergyCalculator) and
            // the parameter type and name lists must match the real signatures. Telemetry
            // identifies each call by these signatures.
            resolveEnergyCalculatorPoint3 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "resolveEnergyCalculator",
                    "com.ralnotra.app.order.nutrition.DualEnergyCalculatorProvider",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:java.lang.String",
                    "product:displayType",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ),
                19
            )
            getEnergyCalculatorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getEnergyCalculator",
                    "com.ralnotra.app.order.nutrition.DualEnergyCalculatorProvider",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ),
                40
            )
            // The nullable String? parameter appears as plain java.lang.String, since nullability
            // is not part of the JVM signature.
            resolveAddsEnergyCalculatorPoint3 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "resolveAddsEnergyCalculator",
                    "com.ralnotra.app.order.nutrition.DualEnergyCalculatorProvider",
                    "java.lang.String",
                    "displayType",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ),
                54
            )
            getTotalEnergyCalculatorPoint2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getTotalEnergyCalculator",
                    "com.ralnotra.app.order.nutrition.DualEnergyCalculatorProvider",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ),
                63
            )
        }

        /**
         * Only the exact value CALCULATED_ENERGY leads to
         * EnergyModuleManager.getDualAddsEnergyCalculator, which returns DualAddsEnergyCalculator
         * or DualEnergyCalculator depending on the showAddsEnergy flag. Null, empty or any other
         * value gives a new BasicEnergyCalculator. For example, "NO_ENERGY" yields
         * BasicEnergyCalculator here, where resolveEnergyCalculator would give NoEnergyCalculator.
         */
        private fun aroundAddsEnergyCalculator(
            inst: DualEnergyCalculatorProvider,
            displayType: String?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any =
                if (!AppCoreUtils.isEmpty(displayType) && displayType == DISPLAY_TYPE_CALCULATED_ENERGY) EnergyModuleManager.getDualAddsEnergyCalculator() else BasicEnergyCalculator()
            // When getTelemetryManager returns null the result is still returned, just not logged.
            // Both timing arguments are passed as 0.
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundEnergyCalculator(
            inst: DualEnergyCalculatorProvider,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // In the non-default case the EnergyModuleManager call goes through its own wrapper,
            // which logs an entry before this one.
            var result: Any? = if (EnergyProviderUtil.isDefaultImplementation) DualEnergyCalculator() else EnergyModuleManager.getDualAddsEnergyCalculator()
            var gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundResolveEnergyCalculator(
            inst: DualEnergyCalculatorProvider,
            product: Product?,
            displayType: String?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The basic calculator is the default, so a null or unrecognised type such as
            // "ENERGY_RANGE" still returns a calculator. Only the three known constants replace
            // it.
            var result: Any = BasicEnergyCalculator()
            if (null != displayType) {
                when (displayType) {
                    // inst.getEnergyCalculator goes through its own join point. This branch
                    // therefore logs the inner choice first, then this resolve call, both with the
                    // same calculator.
                    DISPLAY_TYPE_CALCULATED_ENERGY ->
                        // fetch value from Energy Provider
                        result = inst.getEnergyCalculator()
                    DISPLAY_TYPE_BASIC_ENERGY -> result = BasicEnergyCalculator()
                    // This is the only path in this class that returns NoEnergyCalculator.
                    DISPLAY_TYPE_NO_ENERGY -> result = NoEnergyCalculator()
                }
            }
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundTotalEnergyCalculator(
            inst: DualEnergyCalculatorProvider,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // No input or flag is consulted, and every call gets a fresh DualEnergyCalculator.
            val result: Any = DualEnergyCalculator()
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
