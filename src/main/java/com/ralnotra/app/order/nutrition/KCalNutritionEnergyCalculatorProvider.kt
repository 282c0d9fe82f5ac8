/*
 * Hands out EnergyCalculator instances, choosing one from a display string or from a product's
 * calculator type, and flags every one of them to report kCal. Each public method builds an
 * AspectJ join point from a static part held in the companion. It passes that join point to a
 * matching trace function and casts the Any? result back to EnergyCalculator. Product-based
 * lookups call back into the public methods, so a single request can create several nested
 * telemetry records.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculatorProvider
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class KCalNutritionEnergyCalculatorProvider : EnergyCalculatorProvider {

    /**
     * The join point carries no arguments because the method takes none; the body is
     * totalEnergyCalculator, which builds a new kCal BasicEnergyCalculator.
     */
    override fun getTotalEnergyCalculator(): EnergyCalculator {
        val point = Factory.makeJP(getTotalEnergyCalculatorPoint, this, this)
        return traceGetTotalEnergyCalculatorPoint(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as EnergyCalculator
    }

    /**
     * The display string goes into the join point's argument list, so telemetry sees it, and also
     * into the body; a null display is allowed and leads to a BasicEnergyCalculator.
     */
    override fun resolveAddsEnergyCalculator(display: String?): EnergyCalculator {
        val point = Factory.makeJP(resolveAddsEnergyCalculatorPoint, this, this, display)
        return traceResolveAddsEnergyCalculatorPoint(this, display, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as EnergyCalculator
    }

    /**
     * Only the exact string "CALCULATED_ENERGY" makes the product matter, because only that case
     * calls back into getEnergyCalculator; every other display ignores the product.
     */
    override fun resolveEnergyCalculator(product: Product, display: String?): EnergyCalculator {
        val point = Factory.makeJP(resolveEnergyCalculatorPoint, this, this, product, display)
        return traceResolveEnergyCalculatorPoint(this, product, display, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as EnergyCalculator
    }

    /**
     * This method is not part of EnergyCalculatorProvider. resolveEnergyCalculatorFor reaches it
     * through this public entry rather than by calling energyCalculatorFor directly, so the
     * product lookup is recorded as its own traced call.
     */
    fun getEnergyCalculator(product: Product): EnergyCalculator {
        val point = Factory.makeJP(getEnergyCalculatorPoint, this, this, product)
        return traceGetEnergyCalculatorPoint(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as EnergyCalculator
    }

    /**
     * The Int is boxed with Conversions.intObject because join point arguments are Objects; the
     * unboxed value goes straight to the trace function.
     */
    fun getEnergyCalculatorForType(calculatorType: Int): EnergyCalculator {
        val point = Factory.makeJP(energyCalculatorForTypePoint, this, this, Conversions.intObject(calculatorType))
        return traceEnergyCalculatorForTypePoint(this, calculatorType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as EnergyCalculator
    }

    companion object {
        /**
         * Builds one static join point part per traced method and stores it in the lateinit fields
         * below; makeJP in the public methods reads those fields, so this must have run before any
         * public method is called.
         */
        fun initJoinPoints() {
            val factory = Factory("KCalNutritionEnergyCalculatorProvider.java", KCalNutritionEnergyCalculatorProvider::class.java)
            resolveEnergyCalculatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEnergyCalculator","com.ralnotra.app.order.nutrition.KCalNutritionEnergyCalculatorProvider", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:java.lang.String", "product:displayType", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 22)
            energyCalculatorForTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEnergyCalculatorForType","com.ralnotra.app.order.nutrition.KCalNutritionEnergyCalculatorProvider", "int", "type", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 37)
            getEnergyCalculatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEnergyCalculator","com.ralnotra.app.order.nutrition.KCalNutritionEnergyCalculatorProvider", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 62)
            resolveAddsEnergyCalculatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAddsEnergyCalculator", "com.ralnotra.app.order.nutrition.KCalNutritionEnergyCalculatorProvider", "java.lang.String", "displayType", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 69)
            getTotalEnergyCalculatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergyCalculator", "com.ralnotra.app.order.nutrition.KCalNutritionEnergyCalculatorProvider", "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 94)
        }

        /**
         * Reading any of these fields before initJoinPoints has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var resolveEnergyCalculatorPoint: JoinPoint.StaticPart
        lateinit var energyCalculatorForTypePoint: JoinPoint.StaticPart
        lateinit var getEnergyCalculatorPoint: JoinPoint.StaticPart
        lateinit var resolveAddsEnergyCalculatorPoint: JoinPoint.StaticPart
        lateinit var getTotalEnergyCalculatorPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first accessed, which happens no later than the first makeJP
         * call in a public method, so the static parts are set before they are used.
         */
        init {
            KCalNutritionEnergyCalculatorProvider.initJoinPoints()
        }

        // Each trace function runs the method body and reports its result to the telemetry manager.
        fun traceEnergyCalculatorForTypePoint(provider: KCalNutritionEnergyCalculatorProvider, calculatorType: Int, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            val result = energyCalculatorForType(provider, calculatorType, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the call is simply not recorded; the result
            // is still returned, so callers behave the same with or without telemetry.
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun traceGetEnergyCalculatorPoint(provider: KCalNutritionEnergyCalculatorProvider, product: Product, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            // energyCalculatorFor calls provider.getEnergyCalculatorForType, which goes through
            // its own trace, so the record for that inner type lookup is written before this one.
            val result = energyCalculatorFor(provider, product, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun traceGetTotalEnergyCalculatorPoint(provider: KCalNutritionEnergyCalculatorProvider, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            val result = totalEnergyCalculator(provider, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun traceResolveAddsEnergyCalculatorPoint(provider: KCalNutritionEnergyCalculatorProvider, display: String?, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            val result = resolveAddsEnergyCalculatorFor(provider, display, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun traceResolveEnergyCalculatorPoint(provider: KCalNutritionEnergyCalculatorProvider, product: Product, display: String?, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            // Example: with display "CALCULATED_ENERGY" and a product whose calculator type is 2,
            // the call runs resolve, then getEnergyCalculator, then getEnergyCalculatorForType,
            // and yields the variable calculator. If a manager is present, trackMethodExecution
            // fires three times, innermost call first, each time with that same calculator as the
            // result.
            val result = resolveEnergyCalculatorFor(provider, product, display, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun resolveEnergyCalculatorFor(provider: KCalNutritionEnergyCalculatorProvider, product: Product, display: String?, jp: JoinPoint): EnergyCalculator {
            // A null display and any string other than "CALCULATED_ENERGY" both give a new
            // BasicEnergyCalculator set to kCal. The match is exact and case-sensitive. There is
            // no "NO_ENERGY" case here, so unlike resolveAddsEnergyCalculatorFor that value also
            // gets the basic calculator.
            return if (display == null)
                BasicEnergyCalculator().apply { setShouldUseKCal(true) }
            else
                when(display) {
                    "CALCULATED_ENERGY" -> provider.getEnergyCalculator(product)
                    else -> BasicEnergyCalculator().apply { setShouldUseKCal(true) }
                }
        }

        fun energyCalculatorForType(provider: KCalNutritionEnergyCalculatorProvider, calculatorType: Int, jp: JoinPoint): EnergyCalculator {
            val calculator: EnergyCalculator

            // 1 gives the range calculator, 2 the variable one and 6 the non-meal range one. Every
            // other value, including 0, 3 to 5 and negatives, falls to the adds calculator; for
            // example, type 3 returns getAddsEnergyCalculator().
            when (calculatorType) {
                1 ->
                    calculator = EnergyModuleManager.getRangeEnergyCalculator()

                2 ->
                    calculator = EnergyModuleManager.getVariableEnergyCalculator()

                6 ->
                    calculator = EnergyModuleManager.getNonMealRangeEnergyCalculator()

                else ->
                    calculator = EnergyModuleManager.getAddsEnergyCalculator()
            }

            // The calculator is set to kCal before it is returned, so this provider's energies are
            // always kCal figures.
            calculator.setShouldUseKCal(true)
            return calculator
        }

        fun energyCalculatorFor(provider: KCalNutritionEnergyCalculatorProvider, product: Product, jp: JoinPoint): EnergyCalculator {
            // The product is reduced to an Int type here and is not passed any further. Calling
            // the public getEnergyCalculatorForType rather than energyCalculatorForType keeps the
            // type lookup traced as its own call.
            val energyCalculatorType = EnergyProviderUtil.getCalculatorType(product)

            return provider.getEnergyCalculatorForType(energyCalculatorType)
        }

        fun resolveAddsEnergyCalculatorFor(provider: KCalNutritionEnergyCalculatorProvider, display: String?, jp: JoinPoint): EnergyCalculator {
            // null gives a BasicEnergyCalculator, "NO_ENERGY" a NoEnergyCalculator and
            // "CALCULATED_ENERGY" the adds calculator from EnergyModuleManager. Any other string
            // gives a BasicEnergyCalculator, and no product is involved in the choice.
            val calculator: EnergyCalculator = if (display == null) {
                BasicEnergyCalculator()
            } else when (display) {
                "NO_ENERGY" -> NoEnergyCalculator()
                "CALCULATED_ENERGY" -> EnergyModuleManager.getAddsEnergyCalculator()
                else -> BasicEnergyCalculator()
            }
            // The kCal flag is set after the branch, so every case, NoEnergyCalculator included,
            // returns with the flag set.
            calculator.setShouldUseKCal(true)
            return calculator
        }

        fun totalEnergyCalculator(provider: KCalNutritionEnergyCalculatorProvider, jp: JoinPoint): EnergyCalculator {
            // A new instance on each call, so setting kCal does not touch calculators handed out
            // earlier.
            val calculator: EnergyCalculator = BasicEnergyCalculator()
            calculator.setShouldUseKCal(true)
            return calculator
        }
    }

}
