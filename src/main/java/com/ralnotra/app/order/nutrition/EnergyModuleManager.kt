/*
 * Builds energy calculators and an energy calculator provider from configuration, and exposes the
 * display flags as booleans. Each public companion method makes an AspectJ join point from a
 * static part set in initJoinPoints. It passes that to a private around function, which runs the
 * matching choose, read or create helper, logs the result through McDTelemetryManager when a
 * manager exists, and returns it. The choose helpers call the public shouldShow methods, so one
 * calculator request logs the flag read and then the calculator. Flags are read again on every
 * call and nothing is cached.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculatorProvider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This Class is dedicated to creating different Energy calculators and reading show/hide energy values from config
 */
open class EnergyModuleManager {
    /**
     * Runs for every instance created and only writes a debug log line; the companion members need
     * no instance.
     */
    init {
        McDLog.debug("EnergyModuleManager", "Un-used Method")
    }

    companion object {
        /**
         * Each public entry point has one static part. Reading any of them before initJoinPoints
         * has run throws UninitializedPropertyAccessException.
         */
        lateinit var getVariableEnergyPoint: JoinPoint.StaticPart
        lateinit var shouldShowVariableEnergyPoint: JoinPoint.StaticPart
        lateinit var getRangeEnergyPoint: JoinPoint.StaticPart
        lateinit var getAddsEnergyPoint: JoinPoint.StaticPart
        lateinit var getDualAddsEnergyPoint: JoinPoint.StaticPart
        lateinit var getNonMealEnergyPoint: JoinPoint.StaticPart
        lateinit var shouldShowAddsEnergyPoint: JoinPoint.StaticPart
        lateinit var shouldShowRangeEnergyPoint: JoinPoint.StaticPart
        lateinit var getEnergyCalculatorProviderNamePoint: JoinPoint.StaticPart
        lateinit var getEnergyCalculatorProviderPoint: JoinPoint.StaticPart
        lateinit var shouldShowNonMealRangeEnergyPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, so every static part exists before the first
         * public call.
         */
        init {
            initJoinPoints()
        }

        // Builds the AspectJ static join point parts of the woven methods
        @JvmStatic
        fun initJoinPoints() {
            // Telemetry records the method names in these signatures, such as
            // getVariableEnergyImpl for getVariableEnergyCalculator or shouldShowRangeForNonMeal
            // for shouldShowNonMealRangeEnergy. They do not follow the Kotlin names, so renaming a
            // Kotlin method leaves the logged name unchanged until its string here is edited too.
            val factory = Factory("EnergyModuleManager.java", EnergyModuleManager::class.java)
            getVariableEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getVariableEnergyImpl", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "",
                    "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ), 30
            )
            shouldShowVariableEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "shouldShowVariableEnergy", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "",
                    "", "", "boolean"
                ), 40
            )
            shouldShowNonMealRangeEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "shouldShowRangeForNonMeal", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "",
                    "", "", "boolean"
                ), 139
            )
            getRangeEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getRangeEnergyImpl", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "",
                    "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ), 51
            )
            getAddsEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getAddsEnergyImpl", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "", "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ), 62
            )
            getDualAddsEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getDualAddsEnergyImpl", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "",
                    "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ), 73
            )
            getNonMealEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getNonMealEnergyImpl", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "",
                    "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"
                ), 84
            )
            shouldShowAddsEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "shouldShowAddsEnergy", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "",
                    "", "boolean"
                ), 94
            )
            shouldShowRangeEnergyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "shouldShowRangeEnergy", "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "",
                    "", "boolean"
                ), 104
            )
            // The provider-name property is described as a method returning java.lang.String,
            // since the property is read through a getter on the JVM.
            getEnergyCalculatorProviderNamePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getEnergyCalculatorProviderImpl",
                    "com.ralnotra.app.order.nutrition.EnergyModuleManager", "", "", "", "java.lang.String"
                ), 114
            )
            getEnergyCalculatorProviderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getEnergyCalculatorProvider", "com.ralnotra.app.order.nutrition.EnergyModuleManager",
                    "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculatorProvider"
                ), 125
            )
        }

        @JvmStatic
        fun getAddsEnergyCalculator(): EnergyCalculator {
            // These entry points are static, so the join point's this and target are both null and
            // it carries no arguments.
            val joinPoint =
                Factory.makeJP(getAddsEnergyPoint, null, null)
            return aroundAddsEnergyCalculator(
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as EnergyCalculator
        }

        /**
         * DualEnergyCalculatorProvider also calls this for calculated-energy types, so those paths
         * log this entry as well.
         */
        @JvmStatic
        fun getDualAddsEnergyCalculator(): EnergyCalculator {
            val joinPoint =
                Factory.makeJP(getDualAddsEnergyPoint, null, null)
            return aroundDualAddsEnergyCalculator(
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as EnergyCalculator
        }

        /**
         * Never null: every null case inside createEnergyCalculatorProvider falls back to
         * BasicEnergyCalculatorProvider.
         */
        @JvmStatic
        fun getEnergyCalculatorProvider(): EnergyCalculatorProvider {
            val joinPoint =
                Factory.makeJP(getEnergyCalculatorProviderPoint, null, null)
            return aroundEnergyCalculatorProvider(
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as EnergyCalculatorProvider
        }

        /**
         * Each read builds a new join point and reads configuration again. The value is null when
         * the provider key yields null.
         */
        @JvmStatic
        val energyCalculatorProviderName: String?
            get() {
                val joinPoint =
                    Factory.makeJP(
                        getEnergyCalculatorProviderNamePoint,
                        null,
                        null
                    )
                return aroundEnergyCalculatorProviderName(
                    joinPoint,
                    AspectLogging.getInstance(),
                    joinPoint as ProceedingJoinPoint
                ) as String?
            }

        /**
         * This uses the showNonMealRangeEnergy flag, which is separate from the showRangeEnergy
         * flag behind getRangeEnergyCalculator, so either can be on while the other is off.
         */
        @JvmStatic
        fun getNonMealRangeEnergyCalculator(): EnergyCalculator {
            val joinPoint =
                Factory.makeJP(getNonMealEnergyPoint, null, null)
            return aroundNonMealRangeEnergyCalculator(
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as EnergyCalculator
        }
        @JvmStatic
        fun getRangeEnergyCalculator(): EnergyCalculator {
            val joinPoint =
                Factory.makeJP(getRangeEnergyPoint, null, null)
            return aroundRangeEnergyCalculator(
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as EnergyCalculator
        }
        @JvmStatic
        fun getVariableEnergyCalculator(): EnergyCalculator {
            val joinPoint =
                Factory.makeJP(getVariableEnergyPoint, null, null)
            return aroundVariableEnergyCalculator(
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as EnergyCalculator
        }
        /**
         * Besides outside callers, chooseAddsCalculator and chooseDualAddsCalculator call this.
         * Both calculator requests therefore log this flag read too.
         */
        @JvmStatic
        fun shouldShowAddsEnergy(): Boolean {
            val joinPoint =
                Factory.makeJP(shouldShowAddsEnergyPoint, null, null)
            // The around function returns a boxed Boolean typed as Any?, and
            // Conversions.booleanValue unboxes it to the primitive the caller sees.
            return Conversions.booleanValue(
                aroundShouldShowAddsEnergy(
                    joinPoint,
                    AspectLogging.getInstance(),
                    joinPoint as ProceedingJoinPoint
                )
            )
        }
        @JvmStatic
        fun shouldShowRangeEnergy(): Boolean {
            val joinPoint =
                Factory.makeJP(shouldShowRangeEnergyPoint, null, null)
            return Conversions.booleanValue(
                aroundShouldShowRangeEnergy(
                    joinPoint,
                    AspectLogging.getInstance(),
                    joinPoint as ProceedingJoinPoint
                )
            )
        }
        /**
         * Called by chooseNonMealRangeCalculator. Its telemetry entry carries the signature name
         * shouldShowRangeForNonMeal.
         */
        @JvmStatic
        fun shouldShowNonMealRangeEnergy(): Boolean {
            val joinPoint =
                Factory.makeJP(shouldShowNonMealRangeEnergyPoint, null, null)
            return Conversions.booleanValue(
                aroundShouldShowNonMealRangeEnergy(
                    joinPoint,
                    AspectLogging.getInstance(),
                    joinPoint as ProceedingJoinPoint
                )
            )
        }
        /**
         * This flag comes from BuildAppConfig, unlike the other three shouldShow flags.
         */
        @JvmStatic
        fun shouldShowVariableEnergy(): Boolean {
            val joinPoint =
                Factory.makeJP(shouldShowVariableEnergyPoint, null, null)
            return Conversions.booleanValue(
                aroundShouldShowVariableEnergy(
                    joinPoint,
                    AspectLogging.getInstance(),
                    joinPoint as ProceedingJoinPoint
                )
            )
        }

        /**
         * chooseAddsCalculator calls shouldShowAddsEnergy, which logs its own entry first, so this
         * entry is always the later of the two.
         */
        private fun aroundAddsEnergyCalculator(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any = chooseAddsCalculator(proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The result is DualAddsEnergyCalculator when showAddsEnergy is on and
         * DualEnergyCalculator when it is off.
         */
        private fun aroundDualAddsEnergyCalculator(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any = chooseDualAddsCalculator(proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The name may be null here, and it is passed to telemetry as is.
         */
        private fun aroundEnergyCalculatorProviderName(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any? = readEnergyCalculatorProviderName(
                proceedingJoinPoint
            )
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundEnergyCalculatorProvider(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // A new provider is built on every call, and no instance is kept between calls.
            var result: Any = createEnergyCalculatorProvider(
                proceedingJoinPoint
            )
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundNonMealRangeEnergyCalculator(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = chooseNonMealRangeCalculator(
                proceedingJoinPoint
            )
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundRangeEnergyCalculator(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any = chooseRangeCalculator(proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundVariableEnergyCalculator(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any = chooseVariableCalculator(proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundShouldShowAddsEnergy(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // booleanObject boxes the flag so it can pass through the Any? return type and be
            // logged as a value.
            var result = Conversions.booleanObject(readShowAddsEnergy(proceedingJoinPoint))
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundShouldShowRangeEnergy(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result = Conversions.booleanObject(readShowRangeEnergy(proceedingJoinPoint))
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundShouldShowNonMealRangeEnergy(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result = Conversions.booleanObject(readShowNonMealRangeEnergy(proceedingJoinPoint))
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun aroundShouldShowVariableEnergy(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result = Conversions.booleanObject(readShowVariableEnergy(proceedingJoinPoint))
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (null != gtManager) {
                gtManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun chooseAddsCalculator(joinPoint: JoinPoint): EnergyCalculator {
            // Each call re-reads shouldShowAddsEnergy through its own woven wrapper, so choosing a
            // calculator also logs the flag read as a separate telemetry entry.
            return if (shouldShowAddsEnergy()) {
                AddsEnergyCalculator()
            } else {
                BasicEnergyCalculator()
            }
        }

        /**
         * Unlike chooseAddsCalculator, the off case gives DualEnergyCalculator, so this helper
         * never returns BasicEnergyCalculator.
         */
        private fun chooseDualAddsCalculator(joinPoint: JoinPoint): EnergyCalculator {
            return if (shouldShowAddsEnergy()) {
                DualAddsEnergyCalculator()
            } else {
                DualEnergyCalculator()
            }
        }

        /**
         * The value is cast with as String?, so a null value gives null and a non-string value
         * throws ClassCastException.
         */
        private fun readEnergyCalculatorProviderName(joinPoint: JoinPoint): String? {
            return AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface_build.order.nutrition.energy.provider") as String?
        }

        /**
         * With no name configured the result is BasicEnergyCalculatorProvider. With a name, the
         * object from AppCoreUtils.getClassInstance is used, and a non-provider object makes the
         * cast throw ClassCastException. Reading energyCalculatorProviderName goes through its own
         * wrapper, so telemetry logs the name before the provider.
         */
        private fun createEnergyCalculatorProvider(joinPoint: JoinPoint): EnergyCalculatorProvider {
            val className = energyCalculatorProviderName
            var energyCalculator: EnergyCalculatorProvider? = null
            if (null != className) {
                energyCalculator = AppCoreUtils.getClassInstance(className) as EnergyCalculatorProvider?
            } else {
                energyCalculator = BasicEnergyCalculatorProvider()
            }
            // This covers a class lookup that returns null, so a configured name that cannot be
            // resolved still yields BasicEnergyCalculatorProvider.
            if (null == energyCalculator) {
                energyCalculator = BasicEnergyCalculatorProvider()
            }
            return energyCalculator
        }

        private fun chooseNonMealRangeCalculator(joinPoint: JoinPoint): EnergyCalculator {
            // Non-meal items get the range calculator only when shouldShowNonMealRangeEnergy is on.
            // Otherwise they get the basic calculator.
            return if (shouldShowNonMealRangeEnergy()) {
                NonMealRangeEnergyCalculator()
            } else {
                BasicEnergyCalculator()
            }
        }

        private fun chooseRangeCalculator(joinPoint: JoinPoint): EnergyCalculator {
            // With the range flag on the result is RangeEnergyCalculator; with it off,
            // BasicEnergyCalculator.
            return if (shouldShowRangeEnergy()) {
                RangeEnergyCalculator()
            } else {
                BasicEnergyCalculator()
            }
        }

        private fun chooseVariableCalculator(joinPoint: JoinPoint): EnergyCalculator {
            // This follows the same on/off rule as the range choice, using the flag that
            // shouldShowVariableEnergy reads from BuildAppConfig.
            return if (shouldShowVariableEnergy()) {
                VariableEnergyCalculator()
            } else {
                BasicEnergyCalculator()
            }
        }

        /**
         * The adds, range and non-meal range flags come from AppConfigurationManager, and each
         * call fetches the current configuration.
         */
        private fun readShowAddsEnergy(joinPoint: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface_build.order.nutrition.energy.showAddsEnergy")
        }

        private fun readShowRangeEnergy(joinPoint: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface_build.order.nutrition.energy.showRangeEnergy")
        }

        private fun readShowNonMealRangeEnergy(joinPoint: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface_build.order.nutrition.energy.showNonMealRangeEnergy")
        }

        private fun readShowVariableEnergy(joinPoint: JoinPoint): Boolean {
            // Unlike the other three flags, this one is read from BuildAppConfig, so changing it
            // in AppConfigurationManager has no effect here.
            return BuildAppConfig.getInstance()
                .getBooleanForKey("user_interface_build.order.nutrition.energy.showVariableEnergy")
        }
    }
}
