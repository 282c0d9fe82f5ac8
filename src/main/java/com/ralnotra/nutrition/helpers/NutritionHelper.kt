/*
 * Answers nutrition-screen configuration questions for the base helper. The nutrient ids and
 * several display flags are read from the app configuration by key, and the nutrient name list
 * comes from a string-array resource. Most overrides take the same path: build a runtime join
 * point from a static descriptor held in the companion, and pass it to a private log wrapper. The
 * wrapper calls a private loader, hands the loader's result to the telemetry manager, then returns
 * it. The descriptors are shared static state, filled once when the companion initializes. Boolean
 * results travel through the wrappers boxed and are unboxed by the public method.
 */
package com.ralnotra.nutrition.helpers

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NutritionHelper : BaseNutritionHelper() {

    /**
     * The wrapper returns Any?, so its result is cast back here; a null configuration value comes
     * through as null, not as an empty list.
     */
    override fun getConfiguredNutrientIds(): List<Double>? {
        // Builds the per-call join point with this as both the executing object and the target; no
        // argument array is passed because the method takes none.
        val point = Factory.makeJP(nutrientIdsPoint, this, this)
        // The aspect instance is fetched through AspectLogging.aspectOf() on every call, and the
        // same join point object is handed over in both of its parameter roles.
        return logNutrientIds(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Double>?
    }

    // Runs the body and reports its result to the telemetry manager, if there is one
    private fun logNutrientIds(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // The loader runs first, so if it throws, the exception propagates and no telemetry record
        // is written for this call.
        val nutrientIds = loadNutrientIds(joinPoint)
        // With no telemetry manager registered, the safe call skips logging and the list is still
        // returned; when one exists, it receives the same list object the caller gets.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, nutrientIds)
        return nutrientIds
    }

    private fun loadNutrientIds(jp: JoinPoint): List<Double>? {
        // The cast only checks that the stored value is a List, because generic element types are
        // erased at runtime; a value that is not a list fails here with ClassCastException.
        return AppConfigurationManager.getConfiguration().getValueForKey("connectors.Middleware.nutritionInfo.nutrientIds") as List<Double>?
    }

    override fun getRequiredNutrientNames(): Array<String> {
        val point = Factory.makeJP(nutritionNamesPoint, this, this)
        // Cast to a non-null array because the wrapper forwards the resource array unchanged.
        return logNutritionNames(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Array<String>
    }

    private fun logNutritionNames(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val names = loadNutritionNames(joinPoint)
        // Same order as the nutrient-id wrapper: load the array, log it, then return it.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, names)
        return names
    }

    private fun loadNutritionNames(jp: JoinPoint): Array<String> {
        // Read through the application-wide context, so the array follows that context's current
        // resource configuration, such as its locale.
        return ApplicationContext.getAppContext().resources.getStringArray(R.array.nutrition_names)
    }

    override fun isContainAllergensVisible(): Boolean {
        val point = Factory.makeJP(containAllergensPoint, this, this)
        // Conversions.booleanValue unboxes the Boolean that the wrapper returns as Any?.
        return Conversions.booleanValue(logContainAllergensVisible(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    private fun logContainAllergensVisible(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // Boxed so the flag can be logged and returned through the Any? result.
        val visible = Conversions.booleanObject(isContainsLabelVisible(joinPoint))
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, visible)
        return visible
    }

    private fun isContainsLabelVisible(jp: JoinPoint): Boolean {
        // The contains-label visibility is taken straight from this configuration key; no default
        // or override is applied in this class.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("interface.nutritionalInfo.showContainsLabelText")
    }

    override fun isMayContainAllergensVisible(): Boolean {
        val point = Factory.makeJP(mayContainAllergensPoint, this, this)
        // Same shape as isContainAllergensVisible, but logged under mayContainAllergensPoint.
        return Conversions.booleanValue(logMayContainAllergensVisible(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    private fun logMayContainAllergensVisible(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val visible = Conversions.booleanObject(isMayContainLabelVisible(joinPoint))
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, visible)
        return visible
    }

    private fun isMayContainLabelVisible(jp: JoinPoint): Boolean {
        // Reads the separate may-contain key, so the two allergen labels can be switched
        // independently.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("interface.nutritionalInfo.showMayContainLabelText")
    }

    override fun shouldTrimValues(): Boolean {
        // The answer is the showAdditionalIngredientStatement flag, logged under
        // additionalIngredientPoint.
        val point = Factory.makeJP(additionalIngredientPoint, this, this)
        return Conversions.booleanValue(logAdditionalIngredientStatement(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    private fun logAdditionalIngredientStatement(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val shown = Conversions.booleanObject(isAdditionalIngredientShown(joinPoint))
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, shown)
        return shown
    }

    private fun isAdditionalIngredientShown(jp: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("interface.nutritionalInfo.showAdditionalIngredientStatement")
    }

    override fun isAllergenIngredientsShown(): Boolean {
        val point = Factory.makeJP(allergenInfoPoint, this, this)
        // Returns the showAllergensInIngredients flag, logged under allergenInfoPoint.
        return Conversions.booleanValue(logAllergenInfo(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    private fun logAllergenInfo(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val shown = Conversions.booleanObject(isAllergensInIngredientsShown(joinPoint))
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, shown)
        return shown
    }

    private fun isAllergensInIngredientsShown(jp: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("interface.nutritionalInfo.showAllergensInIngredients")
    }

    override fun isNutritionSortEnabled(): Boolean {
        val point = Factory.makeJP(sortNutritionDataPoint, this, this)
        // Also reached through shouldIncludeRequiredNutrients, so either call writes one telemetry
        // record under sortNutritionDataPoint.
        return Conversions.booleanValue(logSortNutritionData(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    private fun logSortNutritionData(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val enabled = Conversions.booleanObject(isSortNutritionDataEnabled(joinPoint))
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, enabled)
        return enabled
    }

    private fun isSortNutritionDataEnabled(jp: JoinPoint): Boolean {
        // This key sits under user_interface, not under interface.nutritionalInfo like the
        // allergen flags.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.sortNutritionData")
    }

    override fun isFullNutritionDisplay(): Boolean {
        // The answer is the showNutritionFooters flag, logged under nutritionFootersPoint.
        val point = Factory.makeJP(nutritionFootersPoint, this, this)
        return Conversions.booleanValue(logNutritionFooters(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    private fun logNutritionFooters(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val shown = Conversions.booleanObject(isNutritionFootersShown(joinPoint))
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, shown)
        return shown
    }

    private fun isNutritionFootersShown(jp: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showNutritionFooters")
    }

    /** The required nutrient names order the list when nutrition data is sorted. */
    override fun shouldIncludeRequiredNutrients(): Boolean = isNutritionSortEnabled()

    /**
     * Skips the join point and telemetry path; the answer comes from AppCoreUtils rather than from
     * a configuration key read here.
     */
    override fun isRowBasedLayoutEnabled(): Boolean = AppCoreUtils.rowBasedNutritionPageLayout()

    /**
     * Holds the static descriptors shared by all instances; each public method reads one of them
     * on every call.
     */
    companion object{

        // AspectJ join point descriptors used for execution telemetry
        lateinit var nutrientIdsPoint: JoinPoint.StaticPart
        lateinit var nutritionNamesPoint: JoinPoint.StaticPart
        lateinit var containAllergensPoint: JoinPoint.StaticPart
        lateinit var mayContainAllergensPoint: JoinPoint.StaticPart
        lateinit var additionalIngredientPoint: JoinPoint.StaticPart
        lateinit var allergenInfoPoint: JoinPoint.StaticPart
        lateinit var sortNutritionDataPoint: JoinPoint.StaticPart
        // Being lateinit, reading any of these fields before initJoinPoints has run throws
        // UninitializedPropertyAccessException.
        lateinit var nutritionFootersPoint: JoinPoint.StaticPart

        // Runs when the companion is first initialized, before any instance method can read a
        // descriptor, so the lateinit fields are set before use.
        init {
            initJoinPoints()
        }

        // @JvmStatic also exposes this as a static method on the class; calling it again replaces
        // every descriptor with a new one from a fresh Factory.
        @JvmStatic
        fun initJoinPoints() {
            // The factory is bound to this source file name and class; each makeMethodSig call
            // gives, in order, the modifiers, method name, declaring type, parameter types,
            // parameter names, exception types and return type.
            val factory = Factory("NutritionHelper.kt", NutritionHelper::class.java)
            // Telemetry for getRequiredNutrientNames is reported under the name and String-array
            // return type given here; the empty strings mean no parameters, parameter names or
            // declared exceptions.
            nutritionNamesPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getNutritionNames",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "[Ljava.lang.String;"
                ),
                16
            )
            // Read by shouldTrimValues.
            additionalIngredientPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "shouldShowAdditionalIngredientStatement",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                18
            )
            // Read by isAllergenIngredientsShown.
            allergenInfoPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "shouldShowAllergenInfo",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                26
            )
            // Read by isMayContainAllergensVisible.
            mayContainAllergensPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isMayContainAllergensVisible",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                37
            )
            // Read by isContainAllergensVisible.
            containAllergensPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isContainAllergensVisible",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                48
            )
            // Read by isFullNutritionDisplay.
            nutritionFootersPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "showNutritionFooters",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                56
            )
            // Read by isNutritionSortEnabled, and therefore also by
            // shouldIncludeRequiredNutrients.
            sortNutritionDataPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "shouldSortNutritionData",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                64
            )
            // Read by getConfiguredNutrientIds; the return type is the raw java.util.List, without
            // an element type.
            nutrientIdsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getNutrientIds",
                    "com.ralnotra.nutrition.helpers.NutritionHelper",
                    "",
                    "",
                    "",
                    "java.util.List"
                ),
                67
            )
        }
    }
}
