/*
 * Filters checked categories and puts a product list under a cached menu id. Each public method
 * builds a join point from a static part and passes it to an advice method. The advice method runs
 * the plain body method and hands the result to the telemetry manager when one is available. The
 * static parts are lateinit, so they must be assigned before either public method runs.
 */
package com.ralnotra.order.util

import androidx.collection.SparseArrayCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object ProductFilterUtils {

    /**
     * Each static part describes one public method and is passed to Factory.makeJP on every call;
     * reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
    lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

    /**
     * Object initialization runs before first use, so both static parts are set before either
     * public method reads them.
     */
    init {
        `ajc$preClinit`()
    }

    @JvmStatic
    fun getSelectedFilters(categories: ArrayList<FilterCategory>): ArrayList<FilterCategory> {
        // The join point gets no this or target object, and it carries the categories list as its
        // only argument.
        val linkClosureAndJoinPoint = Factory.makeJP(`ajc$tjp_0`, null, null, categories)
        return `getSelectedFilters_aroundBody1$advice`(
                categories,
                linkClosureAndJoinPoint,
                AspectLogging.getInstance(),
                linkClosureAndJoinPoint as ProceedingJoinPoint
        ) as ArrayList<FilterCategory>
    }

    @JvmStatic
    fun groupProductsByCategory(products: ArrayList<Any>): SparseArrayCompat<ArrayList<Any>> {
        val linkClosureAndJoinPoint = Factory.makeJP(`ajc$tjp_1`, null, null, products)
        return `groupProductsByCategory_aroundBody3$advice`(
                products,
                linkClosureAndJoinPoint,
                AspectLogging.getInstance(),
                linkClosureAndJoinPoint as ProceedingJoinPoint
        ) as SparseArrayCompat<ArrayList<Any>>
    }

    @JvmStatic
    fun `ajc$preClinit`() {
        val factory = Factory("ProductFilterUtils.java", ProductFilterUtils::class.java)
        `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSelectedFilters", "com.ralnotra.order.util.ProductFilterUtils", "java.util.ArrayList", "categories", "", "java.util.ArrayList"), 28)
        `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "groupProductsByCategory", "com.ralnotra.order.util.ProductFilterUtils", "java.util.ArrayList", "products", "", "androidx.collection.SparseArrayCompat"), 45)
    }

    @JvmStatic
    fun groupProductsByCategory_aroundBody2(products: ArrayList<Any>, joinPoint: JoinPoint): SparseArrayCompat<ArrayList<Any>> {
        // The initial capacity is 1 because exactly one key is put.
        val sparseArray = SparseArrayCompat<ArrayList<Any>>(1)
        // With no stored id the default is -1, so all products go under key -1. With a stored id
        // of 7, the result is {7: products}.
        val id = DataSourceHelper.getLocalCacheManagerDataSource().getInt("SELECTED_PICK_UP_MENU_ID", -1)
        // The whole input list is stored under that one key. It is not split by each product's own
        // category.
        sparseArray.put(id, products)
        return sparseArray
    }

    // Runs the method body and reports the result to telemetry
    @JvmStatic
    fun `groupProductsByCategory_aroundBody3$advice`(products: ArrayList<Any>, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val sparseArray = groupProductsByCategory_aroundBody2(products, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // With no manager, the result is returned without logging.
        if (manager != null) {
            manager.logExecution(joinPoint, 0L, 0L, sparseArray)
        }
        return sparseArray
    }

    @JvmStatic
    fun getSelectedFilters_aroundBody0(categories: ArrayList<FilterCategory>, joinPoint: JoinPoint): ArrayList<FilterCategory> {
        // The result is a new list, so the input is left unchanged and order is kept. For [A
        // checked, B unchecked, C checked] it returns [A, C]; empty input gives an empty list.
        val selectedFilters = ArrayList<FilterCategory>()
        for (filterCategory in categories) {
            if (filterCategory.isChecked()) {
                selectedFilters.add(filterCategory)
            }
        }
        return selectedFilters
    }

    // Runs the method body and reports the result to telemetry
    @JvmStatic
    fun `getSelectedFilters_aroundBody1$advice`(categories: ArrayList<FilterCategory>, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val selectedFilters = getSelectedFilters_aroundBody0(categories, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0L, 0L, selectedFilters)
        }
        return selectedFilters
    }
}
