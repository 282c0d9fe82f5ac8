/*
 * Classifies a catalog product into a numeric calculator type, picks an EnergyCalculator for that
 * type, and supplies the unit and separator strings used in energy text. Each public companion
 * member builds a JoinPoint from a static part made once at class load. It passes that join point
 * to a matching private log helper, which computes the value through a private check, reports it
 * to McDTelemetryManager when a manager is available, and returns it boxed for the public member
 * to unbox or cast. The usual flow is getCalculatorType(product) followed by
 * getEnergyCalculator(type), and both trigger further logged calls because the checks go back
 * through the public members.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class EnergyProviderUtil {

    /**
     * Constructing an instance only writes a debug log and has no effect on any result below.
     */
    init {
        McDLog.debug("EnergyProviderUtil", "Un-used Method")
    }

    companion object {
        /**
         * Each static part describes the signature of one public member, and Factory.makeJP pairs
         * it with a call's arguments so telemetry can tell executions of different members apart.
         */
        private val energyCalculatorPart: JoinPoint.StaticPart
        private val calculatorTypePart: JoinPoint.StaticPart
        private val defaultImplementationPart: JoinPoint.StaticPart
        private val shouldDisplayVariablePart: JoinPoint.StaticPart
        private val shouldDisplayRangeForMealPart: JoinPoint.StaticPart
        private val isMealPart: JoinPoint.StaticPart
        private val shouldDisplayRangeForNonMealPart: JoinPoint.StaticPart
        private val multipleIngredientsPart: JoinPoint.StaticPart
        private val rangeSeparatorPart: JoinPoint.StaticPart
        private val variableSeparatorPart: JoinPoint.StaticPart
        private val dualEnergySeparatorPart: JoinPoint.StaticPart
        private val primaryEnergyUnitPart: JoinPoint.StaticPart
        private val secondaryEnergyUnitPart: JoinPoint.StaticPart

        init {
            // These assignments must finish before any public member runs, because every member
            // reads its static part. They live in the companion's init block, so class loading
            // guarantees that order.
            val factory = Factory("EnergyProviderUtil.java", EnergyProviderUtil::class.java)
            // Each makeSJP call records a method-execution signature: the member name, the
            // declaring class, parameter type and name, and return type. The part is reused
            // unchanged for every later call to that member.
            energyCalculatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getEnergyCalculator", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "int", "type", "", "com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator"), 44)
            calculatorTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getCalculatorType", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "int"), 66)
            dualEnergySeparatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getDualEnergySeparator", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "", "", "", "java.lang.String"), 198)
            primaryEnergyUnitPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getPrimaryEnergyUnit", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "", "", "", "java.lang.String"), 211)
            secondaryEnergyUnitPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getSecondaryEnergyUnit", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "", "", "", "java.lang.String"), 225)
            defaultImplementationPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "isDefaultImplementation", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "", "", "", "boolean"), 84)
            shouldDisplayVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shouldDisplayVariable", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 96)
            shouldDisplayRangeForMealPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shouldDisplayRangeForMeal", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 114)
            isMealPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isMeal", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 124)
            shouldDisplayRangeForNonMealPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shouldDisplayRangeForNonMeal", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 136)
            multipleIngredientsPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "hasMultipleIngredientsInsideSingleChoice", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 146)
            rangeSeparatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getRangeSeparator", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "", "", "", "java.lang.String"), 172)
            variableSeparatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getVariableSeparator", "com.ralnotra.app.order.nutrition.EnergyProviderUtil", "", "", "", "java.lang.String"), 185)
        }

        /**
         * The value is not cached: each read builds a fresh join point, reads configuration again
         * and logs one execution.
         */
        @JvmStatic
        val primaryEnergyUnit: String
            get() {
                // Both the this and target slots are null because the member is static, so the
                // join point carries only the static part and no arguments.
                val makeJP = Factory.makeJP(primaryEnergyUnitPart, null, null)
                // The String cast holds because logPrimaryEnergyUnit returns the String produced
                // by getPrimaryEnergyUnitValue.
                return logPrimaryEnergyUnit(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String
            }

        @JvmStatic
        val secondaryEnergyUnit: String
            get() {
                // Same pattern as primaryEnergyUnit, but the value is fixed rather than read from
                // configuration.
                val makeJP = Factory.makeJP(secondaryEnergyUnitPart, null, null)
                return logSecondaryEnergyUnit(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String
            }

        @JvmStatic
        val variableSeparator: String
            get() {
                // Each read of this and the other separators logs one telemetry execution, even
                // though the returned text never changes.
                val makeJP = Factory.makeJP(variableSeparatorPart, null, null)
                return logVariableSeparator(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String
            }

        @JvmStatic
        val rangeSeparator: String
            get() {
                val makeJP = Factory.makeJP(rangeSeparatorPart, null, null)
                return logRangeSeparator(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String
            }

        @JvmStatic
        val dualEnergySeparator: String
            get() {
                val makeJP = Factory.makeJP(dualEnergySeparatorPart, null, null)
                return logDualEnergySeparator(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String
            }

        /**
         * Whenever this getter is read, selectEnergyCalculator uses it first to decide whether the
         * requested type is ignored.
         */
        @JvmStatic
        val isDefaultImplementation: Boolean
            get() {
                val makeJP = Factory.makeJP(defaultImplementationPart, null, null)
                // Conversions.booleanValue unboxes the Boolean that logDefaultImplementation
                // wrapped with booleanObject.
                return Conversions.booleanValue(logDefaultImplementation(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
            }

        @JvmStatic
        fun getCalculatorType(product: Product): Int {
            // The product is stored as the join point's argument so telemetry records which
            // product was classified.
            val makeJP = Factory.makeJP(calculatorTypePart, null, null, product)
            // Returns 1, 2, 6 or 4, as chosen by calculateCalculatorType; those nested checks each
            // log their own execution before this call logs its result.
            return Conversions.intValue(logCalculatorType(product, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        @JvmStatic
        fun hasMultipleIngredientsInsideSingleChoice(product: Product): Boolean {
            // Evaluated for the product's sole choice only; a product with several choices gives
            // false.
            val makeJP = Factory.makeJP(multipleIngredientsPart, null, null, product)
            return Conversions.booleanValue(logHasMultipleIngredients(product, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isMeal(product: Product): Boolean {
            // Also called internally by the two range checks, so one classification can log isMeal
            // more than once.
            val makeJP = Factory.makeJP(isMealPart, null, null, product)
            return Conversions.booleanValue(logIsMeal(product, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        @JvmStatic
        fun shouldDisplayRangeForMeal(product: Product): Boolean {
            // Currently equivalent to isMeal, but it is logged under its own static part.
            val makeJP = Factory.makeJP(shouldDisplayRangeForMealPart, null, null, product)
            return Conversions.booleanValue(logShouldDisplayRangeForMeal(product, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        @JvmStatic
        fun shouldDisplayRangeForNonMeal(product: Product): Boolean {
            // True only for a non-meal whose sole choice has a non-empty ingredient list whose
            // size is not two.
            val makeJP = Factory.makeJP(shouldDisplayRangeForNonMealPart, null, null, product)
            return Conversions.booleanValue(logShouldDisplayRangeForNonMeal(product, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        @JvmStatic
        fun shouldDisplayVariable(product: Product): Boolean {
            // The two-ingredient test here is what separates type 2 from type 6 in
            // calculateCalculatorType.
            val makeJP = Factory.makeJP(shouldDisplayVariablePart, null, null, product)
            return Conversions.booleanValue(logShouldDisplayVariable(product, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
        }

        @JvmStatic
        fun getEnergyCalculator(type: Int): EnergyCalculator {
            // The type is boxed with intObject because join point arguments are objects; the raw
            // int is passed separately so the selection does not need to unbox it.
            val makeJP = Factory.makeJP(energyCalculatorPart, null, null, Conversions.intObject(type))
            // The cast holds because selectEnergyCalculator always returns an EnergyCalculator.
            return logEnergyCalculator(type, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as EnergyCalculator
        }

        private fun logPrimaryEnergyUnit(makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The value is computed before logging, so a check that throws is never reported and
            // its exception reaches the caller.
            val result =  getPrimaryEnergyUnitValue(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // getTelemetryManager may return null; logging is then skipped and the value is still
            // returned.
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logRangeSeparator(makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result =  getRangeSeparatorValue(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logSecondaryEnergyUnit(makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result =  getSecondaryEnergyUnitValue(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logVariableSeparator(makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result =  getVariableSeparatorValue(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logDualEnergySeparator(makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result =  getDualEnergySeparatorValue(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logDefaultImplementation(makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed with booleanObject so every log helper returns Any? and hands telemetry an
            // object result.
            val result = Conversions.booleanObject(usesDefaultEnergyModules(joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logCalculatorType(product: Product, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Int is boxed the same way; getCalculatorType unboxes it with
            // Conversions.intValue.
            val result = Conversions.intObject(calculateCalculatorType(product, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logHasMultipleIngredients(product: Product, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasMultipleIngredientsCheck(product, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logIsMeal(product: Product, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isMealCheck(product, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logShouldDisplayRangeForMeal(product: Product, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(rangeForMealCheck(product, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logShouldDisplayRangeForNonMeal(product: Product, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(rangeForNonMealCheck(product, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logShouldDisplayVariable(product: Product, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(variableDisplayCheck(product, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun logEnergyCalculator(type: Int, makeJP: JoinPoint, aspectOf: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The calculator object itself is the logged result, so telemetry receives the
            // selected instance.
            val result =  selectEnergyCalculator(type, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0, 0, result)
            return result
        }

        // True when the only choice has ingredients, but not exactly two
        private fun hasMultipleIngredientsCheck(product: Product, joinPoint: JoinPoint): Boolean {
            // A product without a recipe never qualifies.
            if (product.recipe == null) return false

            val choices = product.recipe.choices
            // Zero choices, or two or more, fall through to false, and so does a sole choice whose
            // product or recipe is missing.
            if (choices != null && choices.size == 1 &&
                    choices[0].product != null && choices[0].product.recipe != null) {
                val ingredients = choices[0].product.recipe.ingredients
                // Examples: one ingredient gives true, two gives false (that case belongs to
                // variableDisplayCheck), three gives true, and a list that AppCoreUtils.isEmpty
                // treats as empty gives false.
                return !AppCoreUtils.isEmpty(ingredients) && ingredients.size != 2
            }
            return false
        }

        // Meal type check
        private fun isMealCheck(product: Product, joinPoint: JoinPoint): Boolean {
            // A product whose type is null is not a meal.
            return product.productType != null && product.productType == Product.Type.MEAL
        }

        // Display range logic for meals
        private fun rangeForMealCheck(product: Product, joinPoint: JoinPoint): Boolean {
            // Goes back through the public isMeal, so one range check logs two executions.
            return isMeal(product)
        }

        // Display range logic for non-meals
        private fun rangeForNonMealCheck(product: Product, joinPoint: JoinPoint): Boolean {
            // The isMeal guard keeps meals out of this case, although calculateCalculatorType
            // already returns 1 for meals before reaching it.
            return !isMeal(product) && hasMultipleIngredientsInsideSingleChoice(product)
        }

        // True when none of the range, variable or adds energy modules is enabled
        private fun usesDefaultEnergyModules(joinPoint: JoinPoint): Boolean {
            // Reads the three flags from EnergyModuleManager on every call. Enabling any single
            // one makes this false, which lets selectEnergyCalculator use the requested type.
            return !EnergyModuleManager.shouldShowRangeEnergy() &&
                    !EnergyModuleManager.shouldShowVariableEnergy() &&
                    !EnergyModuleManager.shouldShowAddsEnergy()
        }

        // Calculator selection
        private fun selectEnergyCalculator(type: Int, joinPoint: JoinPoint): EnergyCalculator {
            // The first true branch wins.
            return when {
                // With no energy module enabled, BasicEnergyCalculator is returned for every type,
                // including 1 and 2.
                isDefaultImplementation -> BasicEnergyCalculator()
                type == 2 -> DataSourceHelper.getVariableEnergyCalculator()
                // Any other value, including 4 and 6 from calculateCalculatorType, falls to the
                // adds calculator on the next branch.
                type == 1 -> DataSourceHelper.getRangeEnergyCalculator()
                else -> DataSourceHelper.getAddsEnergyCalculator()
            }
        }

        // Calculator type determination
        private fun calculateCalculatorType(product: Product, joinPoint: JoinPoint): Int {
            // The checks run in order and the first true one wins. A meal gets 1 even if its sole
            // choice has two ingredients. A non-meal whose sole choice has two ingredients gets 2,
            // and one with one or three ingredients gets 6. A product with no recipe, or with
            // several choices, gets 4.
            return when {
                shouldDisplayRangeForMeal(product) -> 1
                shouldDisplayVariable(product) -> 2
                // When passed to getEnergyCalculator, both 6 and 4 select the adds calculator
                // unless the default implementation applies.
                shouldDisplayRangeForNonMeal(product) -> 6
                else -> 4
            }
        }

        // True when the only choice has exactly two ingredients
        private fun variableDisplayCheck(product: Product, joinPoint: JoinPoint): Boolean {
            // A product without a recipe never qualifies.
            if (product.recipe == null) return false

            val choices = product.recipe.choices
            // A null ingredient list is tested directly here rather than through
            // AppCoreUtils.isEmpty. Meals are not excluded here because calculateCalculatorType
            // classifies them earlier.
            return choices != null && choices.size == 1 &&
                    choices[0].product != null && choices[0].product.recipe != null &&
                    choices[0].product.recipe.ingredients != null &&
                    choices[0].product.recipe.ingredients.size == 2
        }

        // Separator getters
        private fun getVariableSeparatorValue(joinPoint: JoinPoint): String {
            // Returns "/" whenever AppCoreUtils.isEmpty reports the literal non-empty.
            // getDualEnergySeparatorValue returns the same character independently, so changing
            // one does not change the other.
            return if (!AppCoreUtils.isEmpty("/")) "/" else ""
        }

        private fun getRangeSeparatorValue(joinPoint: JoinPoint): String {
            // Returns "-" under the same isEmpty test, used as the range separator text.
            return if (!AppCoreUtils.isEmpty("-")) "-" else ""
        }

        private fun getDualEnergySeparatorValue(joinPoint: JoinPoint): String {
            // Same fixed "/" as the variable separator, kept as a separate member.
            return if (!AppCoreUtils.isEmpty("/")) "/" else ""
        }

        // Energy unit getters
        private fun getPrimaryEnergyUnitValue(joinPoint: JoinPoint): String {
            // The unit is read from app configuration on each call, so configuration changes take
            // effect on the next read.
            val unit = AppConfigurationManager.getConfiguration().getStringForKey("interface.nutritionalInfo.energyUnit")
            // If AppCoreUtils.isEmpty reports the configured value empty, an empty string is
            // returned instead.
            return if (!AppCoreUtils.isEmpty(unit)) unit!! else ""
        }

        private fun getSecondaryEnergyUnitValue(joinPoint: JoinPoint): String {
            // Unlike the primary unit, the secondary unit is the fixed text "kcal" and ignores
            // configuration.
            return if (!AppCoreUtils.isEmpty("kcal")) "kcal" else ""
        }
    }
}
