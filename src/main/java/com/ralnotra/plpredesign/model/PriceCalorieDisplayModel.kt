/*
 * Holds the observable price, calorie and variation texts for a product display, and exposes each
 * one through a read-only getter that first reports the access to telemetry. When the class loads,
 * the companion builds one static join-point descriptor per getter. On every access, a getter
 * wraps its descriptor in a fresh join point, passes it with the backing field to reportExecution,
 * and returns that field unchanged. Writers set values through the public m-prefixed fields, and
 * bindings read the same ObservableField instances through the getters.
 */
package com.ralnotra.plpredesign.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PriceCalorieDisplayModel {
    companion object {
        /**
         * Registers one method-execution descriptor for each of the six getters. Each signature
         * records the getter's JVM name and return type, so renaming a getter or changing its type
         * means changing its entry here too.
         */
        private fun initJoinPoints() {
            val factory = Factory("PriceCalorieDisplayModel.java",
                PriceCalorieDisplayModel::class.java)
            mealPriceAndCalorieTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMealPriceAndCalorieText",
                    "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel",
                    "", "",
                    "", "androidx.databinding.ObservableField"), 24)
            priceCalorieInfoTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPriceCalorieInfoText",
                    "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel",
                    "", "",
                    "", "androidx.databinding.ObservableField"), 28)
            calorieInfoTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCalorieInfoText",
                    "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel",
                    "", "", "",
                    "androidx.databinding.ObservableField"), 32)
            priceTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPriceText", "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel",
                    "", "", "", "androidx.databinding.ObservableField"),
                36)
            isVariationAvailableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsVariationAvailable",
                    "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel", "", "",
                    "", "androidx.databinding.ObservableBoolean"), 40)
            combinedPriceCalorieInfoTextDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCombinedPriceCalorieInfoTextDescription",
                    "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel", "", "", "",
                    "androidx.databinding.ObservableField"), 44)
        }

        /** Reports a getter's execution to telemetry and hands back its value. */
        private fun <T> reportExecution(joinPoint: ProceedingJoinPoint, logging: AspectLogging, result: T): T {
            // If getTelemetryManager returns null, the safe call skips logging, but result is
            // still returned, so a getter still works when no telemetry manager is present.
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Set by initJoinPoints from the companion's init block, which runs when the class
         * initializes and so before any getter can read these lateinit descriptors.
         */
        lateinit var mealPriceAndCalorieTextJoinPoint: JoinPoint.StaticPart

        lateinit var priceCalorieInfoTextJoinPoint: JoinPoint.StaticPart

        lateinit var calorieInfoTextJoinPoint: JoinPoint.StaticPart

        lateinit var priceTextJoinPoint: JoinPoint.StaticPart

        lateinit var isVariationAvailableJoinPoint: JoinPoint.StaticPart

        lateinit var combinedPriceCalorieInfoTextDescriptionJoinPoint: JoinPoint.StaticPart

        /**
         * Placed after the lateinit declarations, and because they have no initializers, nothing
         * resets the values that initJoinPoints assigns.
         */
        init {
            initJoinPoints()
        }
    }

    /**
     * Each access builds a new join point with this instance as both this and target, reports it,
     * and then returns the mMealPriceAndCalorieText instance itself.
     */
    val mealPriceAndCalorieText: ObservableField<String>
        get() = reportExecution(
            Factory.makeJP(mealPriceAndCalorieTextJoinPoint, this, this) as ProceedingJoinPoint,
            AspectLogging.aspectOf(), mMealPriceAndCalorieText)
    /**
     * Returns mCombinedPriceCalorieInfoText, so this getter and any writer of that field share one
     * instance.
     */
    val priceCalorieInfoText: ObservableField<String>
        get() = reportExecution(
            Factory.makeJP(priceCalorieInfoTextJoinPoint, this, this) as ProceedingJoinPoint,
            AspectLogging.aspectOf(), mCombinedPriceCalorieInfoText)
    val calorieInfoText: ObservableField<String>
        get() = reportExecution(
            Factory.makeJP(calorieInfoTextJoinPoint, this, this) as ProceedingJoinPoint,
            AspectLogging.aspectOf(), mCalorieInfoText)
    val priceText: ObservableField<String>
        get() = reportExecution(
            Factory.makeJP(priceTextJoinPoint, this, this) as ProceedingJoinPoint,
            AspectLogging.aspectOf(), mPriceText)
    /**
     * Without JvmName, Kotlin would name the getter of an is-prefixed property
     * isVariationAvailable; this forces getIsVariationAvailable, the name registered in its
     * join-point signature.
     */
    @get:JvmName("getIsVariationAvailable")
    val isVariationAvailable: ObservableBoolean
        get() = reportExecution(
            Factory.makeJP(isVariationAvailableJoinPoint, this, this) as ProceedingJoinPoint,
            AspectLogging.aspectOf(), mIsVariationAvailable)
    val combinedPriceCalorieInfoTextDescription: ObservableField<String>
        get() = reportExecution(
            Factory.makeJP(combinedPriceCalorieInfoTextDescriptionJoinPoint, this, this) as ProceedingJoinPoint,
            AspectLogging.aspectOf(), mCombinedPriceCalorieInfoTextDescription)
    /**
     * These fields are public and mutable so callers can write directly. Bindings follow set()
     * calls on one instance, so assigning a new ObservableField here leaves anyone who already
     * fetched the old instance from a getter watching it instead.
     */
    @JvmField
    var mCalorieInfoText = ObservableField<String>()
    @JvmField
    var mPriceText = ObservableField<String>()
    @JvmField
    var mCombinedPriceCalorieInfoText = ObservableField<String>()
    @JvmField
    var mCombinedPriceCalorieInfoTextDescription = ObservableField<String>()
    @JvmField
    var mMealPriceAndCalorieText = ObservableField<String>()
    /**
     * Reads false until a writer calls set, since ObservableBoolean() starts false.
     */
    @JvmField
    var mIsVariationAvailable = ObservableBoolean()
}
