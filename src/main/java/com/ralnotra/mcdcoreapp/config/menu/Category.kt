/*
 * Extends SubCategory with a list of nested SubCategory entries, which Gson reads from JSON under
 * the key "sub-categories". The getter and setter go through advice helpers built on join points
 * prepared once in the companion. Each helper reads or replaces the list, then logs the result if
 * McDTelemetryManager returns a manager. Gson fills the field itself rather than calling the
 * setter, so parsing writes no telemetry.
 */
package com.ralnotra.mcdcoreapp.config.menu

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class Category : SubCategory(), Serializable {

    /**
     * The field stays null until it is set or parsed. JSON without the key leaves it null, not
     * empty.
     */
    @SerializedName("sub-categories")
    @JvmField
    var subCategories: ArrayList<SubCategory>? = null

    open fun getSubCategories(): ArrayList<SubCategory>? {
        val point: JoinPoint = Factory.makeJP(getSubCategoriesStaticPart, this, this)
        // The unchecked cast is needed because the advice returns Any?. Element types are not
        // checked at runtime, so a wrong element would fail only when it is used.
        @Suppress("UNCHECKED_CAST")
        return getSubCategoriesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ArrayList<SubCategory>?
    }

    /**
     * The list is stored by reference, so later changes the caller makes to that same list show up
     * in this Category.
     */
    open fun setSubCategories(list: ArrayList<SubCategory>?) {
        val point: JoinPoint = Factory.makeJP(setSubCategoriesStaticPart, this, this, list)
        setSubCategoriesAdvice(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var getSubCategoriesStaticPart: JoinPoint.StaticPart
        lateinit var setSubCategoriesStaticPart: JoinPoint.StaticPart

        /**
         * This runs once, when the companion loads, so both lateinit static parts are set before
         * the getter or setter reads them.
         */
        init {
            initJoinPoints()
        }

        // Join point descriptions handed to the telemetry advice.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("Category.java", Category::class.java)
            getSubCategoriesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubCategories", "com.ralnotra.mcdcoreapp.config.menu.Category", "", "", "", "java.util.ArrayList"), 17)
            setSubCategoriesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubCategories", "com.ralnotra.mcdcoreapp.config.menu.Category", "java.util.ArrayList", "subCategories", "", "void"), 21)
        }

        @JvmStatic
        fun getSubCategoriesBody(category: Category, point: JoinPoint?): ArrayList<SubCategory>? {
            return category.subCategories
        }

        @JvmStatic
        fun setSubCategoriesBody(category: Category, subCategories: ArrayList<SubCategory>?, point: JoinPoint?) {
            category.subCategories = subCategories
        }

        @JvmStatic
        fun getSubCategoriesAdvice(category: Category, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The list is read before logging, so the logged value is the exact list the caller
            // gets back.
            val list: ArrayList<SubCategory>? = getSubCategoriesBody(category, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun setSubCategoriesAdvice(category: Category, list: ArrayList<SubCategory>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setSubCategoriesBody(category, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Replacing the list has no result, so null is logged and null is returned.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
