package com.ralnotra.order.util

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object CategoriesFilterHelper {
    private val factory = Factory("CategoriesFilterHelper.java", CategoriesFilterHelper::class.java)
    @JvmField
    var isCategoryEligibleForPriceFilterJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "isCategoryEligibleForPriceFilter", "com.ralnotra.order.util.CategoriesFilterHelper", "double:double", "categoryId:parentCategoryID", "", "boolean"), 21)
    /**
     * Checks price filter can be applied on the category return the value
     * @param categoryId takes Double parameter
     * @param parentCategoryID takes Double parameter
     * @return Boolean value if the price filter is eligible for given category
     */
    @kotlin.jvm.JvmStatic
    fun isCategoryEligibleForPriceFilter(categoryId: Double, parentCategoryID: Double): Boolean {
        // The doubles are boxed only for the join point's argument array; the body gets the
        // primitive values.
        val proceedingJoinPoint = Factory.makeJP(isCategoryEligibleForPriceFilterJoinPoint, null, null, Conversions.doubleObject(categoryId), Conversions.doubleObject(parentCategoryID)) as ProceedingJoinPoint
        return Conversions.booleanValue(isCategoryEligibleForPriceFilterAdvice(categoryId, parentCategoryID, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @kotlin.jvm.JvmStatic
    fun isCategoryEligibleForPriceFilterBody(categoryId: Double, parentCategoryID: Double, joinPoint: JoinPoint): Boolean {
        // With no configured parent categories, no category is eligible. Otherwise the category is
        // eligible when either its own id or its parent's id is in the list, so children of a
        // configured parent qualify too.
        return if (!AppCoreUtils.isEmpty(OrderHelper.getConfigParentCategoriesList())) {
            // The lookup compares boxed Double values, so ids must match the configured entries
            // exactly as doubles.
            OrderHelper.getConfigParentCategoriesList().contains(categoryId) || OrderHelper.getConfigParentCategoriesList().contains(parentCategoryID)
        } else {
            false
        }
    }

    /**
     * Checks price filter can be applied on the category return the value
     * @see .isCategoryEligibleForPriceFilterBody
     * @see AspectLogging
     * @param categoryId takes Double parameter
     * @param parentCategoryID takes Double parameter
     * @param thisJoinPoint Execution point
     * @param aspectLogging Aspect logging class used for telemetry log
     * @param joinPoint Execution point
     * @return Boolean value if the price filter is eligible for given category
     */
    @kotlin.jvm.JvmStatic
    private fun isCategoryEligibleForPriceFilterAdvice(categoryId: Double, parentCategoryID: Double, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // The result is boxed so that telemetry can log it as an object; the caller unboxes it
        // again.
        val retVal = Conversions.booleanObject(isCategoryEligibleForPriceFilterBody(categoryId, parentCategoryID, joinPoint))
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, retVal)
        }
        return retVal
    }
}
