/*
 * Implements an energy calculator that reports no energy: every path ignores the
 * PriceCalorieViewModel and answers with fixed values. Each of the four overrides builds an
 * AspectJ join point from a static part set up in the companion and calls the matching trace
 * function. It then turns that function's Any? back into the declared type, unboxing Ints with
 * Conversions.intValue. The bodies yield type 5, a total energy of Int.MIN_VALUE, a null
 * CalorieModel, or a listener response whose text is Int.MIN_VALUE. After running the body, each
 * trace function records the call through the telemetry manager when one exists.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NoEnergyCalculator : BaseEnergyCalculator() {

    /**
     * The listener is answered synchronously, before this method returns, through
     * respondWithNoEnergy.
     */
    public override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        val point = Factory.makeJP(calculateCaloriePoint, this, this, priceCalorieViewModel, energyValueListener)
        traceCalculateCaloriePoint(this, priceCalorieViewModel, energyValueListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun getType(): Int {
            val point = Factory.makeJP(getTypePoint, this, this)
            // The Int comes back boxed inside Any?, and intValue unboxes it, so the trace function
            // must return the boxed value from intObject.
            return Conversions.intValue(traceGetTypePoint(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }

    public override fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel): Int {
        val point = Factory.makeJP(getTotalEnergyPoint, this, this, priceCalorieViewModel)
        // The result is Int.MIN_VALUE, which is -2147483648, for any view model.
        return Conversions.intValue(traceGetTotalEnergyPoint(this, priceCalorieViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel? {
        val point = Factory.makeJP(calculateCalorieModelPoint, this, this, priceCalorieViewModel)
        // The cast is needed because the trace function returns Any?; the value that arrives here
        // is always null.
        return traceCalculateCalorieModelPoint(this, priceCalorieViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CalorieModel?
    }

    companion object {
        /**
         * Sets the static parts that makeJP reads in the four overrides. The companion init block
         * runs this on first companion access, and reading a lateinit field before that throws
         * UninitializedPropertyAccessException.
         */
        fun initJoinPoints() {
            val factory = Factory("NoEnergyCalculator.java", NoEnergyCalculator::class.java)
            getTotalEnergyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergy",
                    "com.ralnotra.app.order.nutrition.NoEnergyCalculator",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                    "priceCalorieViewModel", "", "int"),17)

            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergy",
                    "com.ralnotra.app.order.nutrition.NoEnergyCalculator",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                    "cartProduct", "", "int"),22)

            getTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType",
                    "com.ralnotra.app.order.nutrition.NoEnergyCalculator", "", "", "",
                    "int"), 27)
            calculateCaloriePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "calculateCalorie",
                    "com.ralnotra.app.order.nutrition.NoEnergyCalculator",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener",
                    "priceCalorieViewModel:energyValueListener", "",
                    "void"), 33)
            // The calculateCalorie overload that returns a CalorieModel.
            calculateCalorieModelPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "calculateCalorie",
                            "com.ralnotra.app.order.nutrition.NoEnergyCalculator",
                            "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                            "priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 41)
        }

        lateinit var calculateCalorieModelPoint: JoinPoint.StaticPart
        lateinit var calculateCaloriePoint: JoinPoint.StaticPart
        lateinit var getTotalEnergyPoint: JoinPoint.StaticPart
        lateinit var getTypePoint: JoinPoint.StaticPart

        init {
            NoEnergyCalculator.initJoinPoints()
        }

        // Each trace function runs the method body and reports its result to the telemetry manager.
        fun traceGetTotalEnergyPoint(noEnergyCalculator: NoEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            // The Int from totalEnergyValue is boxed so that it can be passed to
            // trackMethodExecution and returned as Any?.
            val result = Conversions.intObject(Companion.totalEnergyValue(noEnergyCalculator, priceCalorieViewModel, pJp))
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun traceCalculateCalorieModelPoint(noEnergyCalculator: NoEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            val result = nullCalorieModel(noEnergyCalculator, priceCalorieViewModel, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun traceCalculateCaloriePoint(noEnergyCalculator: NoEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            // The listener response comes first and the telemetry record second; the record
            // carries a null result because the method returns nothing.
            Companion.respondWithNoEnergy(noEnergyCalculator, priceCalorieViewModel, energyValueListener, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, null)
            }
            return null
        }

        fun traceGetTypePoint(noEnergyCalculator: NoEnergyCalculator, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(typeValue(noEnergyCalculator, pJp))
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, result)
            }
            return result
        }

        fun respondWithNoEnergy(noEnergyCalculator: NoEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>, jp: JoinPoint) {
            // Example: the listener receives EnergyTextValue("-2147483648", "") with null for the
            // other two onResponse arguments, whatever view model was given.
            energyValueListener.onResponse(EnergyTextValue(kotlin.Int.MIN_VALUE.toString(), ""), null, null)
        }
        fun totalEnergyValue(noEnergyCalculator: NoEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, jp: JoinPoint): Int {
            // The value is the same regardless of input; the trace function boxes it and
            // getTotalEnergy unboxes it again.
            return Integer.MIN_VALUE
        }
        fun nullCalorieModel(noEnergyCalculator: NoEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, jp: JoinPoint): CalorieModel? {
            // The result is always null, so callers of the CalorieModel overload of
            // calculateCalorie must handle a missing model.
            return null
        }
        fun typeValue(noEnergyCalculator: NoEnergyCalculator, jp: JoinPoint): Int {
            // This fixed value is what getType reports for every instance of this calculator.
            return 5
        }
    }

}
