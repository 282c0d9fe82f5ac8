/*
 * Routes the listener-based calculateCalorie of a range calculator through an AspectJ join point
 * so that the call is reported to telemetry. The public override builds the join point from a
 * companion static part and then calls the trace function. That function runs rangeCalorie, which
 * hands the view model and listener to calculateRangeCalorie. It then records the call with a null
 * result, because the method returns nothing.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ModelRangeEnergyCalculator : BaseRangeEnergyCalculator() {

    companion object {
        fun initJoinPoints() {
            val factory = Factory("ModelRangeEnergyCalculator.java", ModelRangeEnergyCalculator::class.java)
            // The companion init block runs this when the companion is first accessed, before
            // makeJP in calculateCalorie reads calculateCaloriePoint2; reading that field earlier
            // throws UninitializedPropertyAccessException.
            calculateCaloriePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "calculateCalorie", "com.ralnotra.app.order.nutrition.ModelRangeEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener", "priceCalorieViewModel:energyValueListener", "", "void"), 21)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalorieRangeText", "com.ralnotra.app.order.nutrition.ModelRangeEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.CalorieModel", "priceCalorieViewModel:calorieModel", "", "java.lang.String"), 28)
        }

        lateinit var calculateCaloriePoint2: JoinPoint.StaticPart

        init {
            ModelRangeEnergyCalculator.initJoinPoints()
        }

        fun rangeCalorie(calculator: ModelRangeEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>, jp: JoinPoint) {
            // The energy value reaches the caller through energyValueListener rather than through
            // a return value, which is why the telemetry record below carries null.
            calculator.calculateRangeCalorie(priceCalorieViewModel, energyValueListener)
        }

        // Runs the method body and reports the call to the telemetry manager.
        fun traceCalculateCaloriePoint(calculator: ModelRangeEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>, onJoinPoint: JoinPoint, aspectLogging: AspectLogging, pJp: ProceedingJoinPoint): Any? {
            rangeCalorie(calculator, priceCalorieViewModel, energyValueListener, pJp)
            val gtTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the calculation still runs; only the record is skipped.
            if (gtTracker != null) {
                gtTracker.trackMethodExecution(pJp, 0, 0, null)
            }
            return null
        }
    }

    public override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        // Both arguments are placed in the join point, so the telemetry record includes the view
        // model and the listener passed to this call.
        val point = Factory.makeJP(calculateCaloriePoint2, this, this, priceCalorieViewModel, energyValueListener)
        traceCalculateCaloriePoint(this, priceCalorieViewModel, energyValueListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
