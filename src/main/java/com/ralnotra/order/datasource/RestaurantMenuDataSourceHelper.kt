/*
 * Turns a list of catalog MenuCategory objects into McdMenuCategory objects whose names are picked
 * for one locale. The caller gets an RxJava Function from mappingFunction, and each apply runs
 * mappingFunctionLambda. That call sorts the categories by displayOrder, sorts each one's direct
 * subcategories, and converts each category and its subcategories recursively. Every public method
 * and comparator builds a join point from a static descriptor in the companion and calls an advice
 * wrapper. The wrapper runs the real body, passes the result to the telemetry manager when one
 * exists, and returns the result unchanged.
 */
package com.ralnotra.order.datasource

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.model.McdMenuCategory
import io.reactivex.functions.Function
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList
import java.util.Collections

/**
 * Holds no instance state, so every instance behaves the same; all of the working logic lives in
 * the companion's static bodies.
 */
class RestaurantMenuDataSourceHelper {

    companion object {

        /**
         * These static descriptors are filled once by initStaticParts, and Factory.makeJP reads
         * them on every call to build that call's join point.
         */
        @JvmField
        var castMenuCategoryPart: JoinPoint.StaticPart? = null
        @JvmField
        var displayNamePart: JoinPoint.StaticPart? = null
        @JvmField
        var compareCategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var mappingFunctionPart: JoinPoint.StaticPart? = null
        @JvmField
        var sortSubcategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var compareSubcategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var mappingLambdaPart: JoinPoint.StaticPart? = null

        /**
         * Must run before any public method or comparator calls Factory.makeJP, or the join points
         * would be built from null descriptors.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // Each descriptor records a method's name, declaring class, parameter types and names,
            // declared exceptions and return type, so telemetry can say which method produced a
            // result.
            val factory = Factory("RestaurantMenuDataSourceHelper.java", RestaurantMenuDataSourceHelper::class.java)
            castMenuCategoryPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "castMenuCategoryToMcdCategory", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory:java.lang.String", "menuCategory:locale", "", "com.ralnotra.plpredesign.model.McdMenuCategory"), 37)
            displayNamePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategoryDisplayNameByLocale", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "java.util.List:java.lang.String", "names:locale", "", "java.lang.String"), 64)
            compareCategoriesPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$null\$1", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory:com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "o1:o2", "", "int"), 161)
            factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$funcToRemoveSubCategoriesThatDoesNotHaveProducts\$0", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.plpredesign.model.McdMenuCategory", "mcdMenuCategory", "java.lang.Exception", "com.ralnotra.plpredesign.model.McdMenuCategory"), 88)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "funcToRemoveSubCategoriesThatDoesNotHaveProducts", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "", "", "", "io.reactivex.functions.Function"), 87)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoriesWithProducts", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "java.util.List", "mcdMenuCategories", "", "void"), 108)
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "processIndividualCategory", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.plpredesign.model.McdMenuCategory", "menuCategory", "", "void"), 121)
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkIfProductsAvailableForCategory", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.plpredesign.model.McdMenuCategory", "menuCategory", "", "void"), 138)
            mappingFunctionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mappingFunction", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "java.lang.String", "locale", "", "io.reactivex.functions.Function"), 159)
            sortSubcategoriesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortSubcategories", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "menuCategory", "", "void"), 175)
            compareSubcategoriesPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$sortSubcategories\$3", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory:com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "o1:o2", "", "int"), 177)
            mappingLambdaPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$mappingFunction\$2", "com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper", "java.lang.String:java.util.List", "locale:categories", "java.lang.Exception", "java.util.List"), 160)
        }

        // The advice wrappers run the body and hand its result to the telemetry manager, if any.
        @JvmStatic
        fun compareSubcategoriesAdvice(menuCategory: MenuCategory?, otherMenuCategory: MenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The comparator's int is boxed here because the advice returns Any?; the sort lambda
            // unboxes it again with Conversions.intValue.
            val result = Conversions.intObject(compareSubcategoriesByDisplayOrder(menuCategory, otherMenuCategory, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the result is still returned, only the logging is skipped.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun compareCategoriesAdvice(menuCategory: MenuCategory?, otherMenuCategory: MenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(compareCategoriesByDisplayOrder(menuCategory, otherMenuCategory, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun castMenuCategoryAdvice(helper: RestaurantMenuDataSourceHelper, menuCategory: MenuCategory?, locale: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Returns the converted category as Any?; castMenuCategoryToMcdCategory casts it back
            // to McdMenuCategory.
            val mcdMenuCategory = castMenuCategoryBody(helper, menuCategory, locale, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, mcdMenuCategory)
            }
            return mcdMenuCategory
        }

        @JvmStatic
        fun getMenuCategoryDisplayNameAdvice(helper: RestaurantMenuDataSourceHelper, menuCategoryNames: List<MenuCategoryName>?, locale: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val displayName = findMenuCategoryDisplayName(helper, menuCategoryNames, locale, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, displayName)
            }
            return displayName
        }

        @JvmStatic
        fun mappingLambdaAdvice(helper: RestaurantMenuDataSourceHelper, locale: String?, menuCategories: List<MenuCategory>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val mcdMenuCategories = mapCategoriesBody(helper, locale, menuCategories, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, mcdMenuCategories)
            }
            return mcdMenuCategories
        }

        @JvmStatic
        fun mappingFunctionAdvice(helper: RestaurantMenuDataSourceHelper, locale: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val function = createMappingFunction(helper, locale, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, function)
            }
            return function
        }

        @JvmStatic
        fun sortSubcategoriesAdvice(helper: RestaurantMenuDataSourceHelper, menuCategory: MenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body sorts in place and has no result, so null is both logged and returned.
            sortSubcategoriesBody(helper, menuCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun compareSubcategoriesByDisplayOrder(menuCategory: MenuCategory?, otherMenuCategory: MenuCategory?, point: JoinPoint): Int {
            // Sorts ascending by displayOrder, so subcategories with orders 3, 1, 2 end up as 1,
            // 2, 3. A null element throws through !!.
            return Integer.compare(menuCategory!!.displayOrder, otherMenuCategory!!.displayOrder)
        }

        @JvmStatic
        fun compareCategoriesByDisplayOrder(menuCategory: MenuCategory?, otherMenuCategory: MenuCategory?, point: JoinPoint): Int {
            // Uses the same ascending displayOrder rule as the subcategory comparator, but it has
            // its own descriptor so telemetry can tell the two sorts apart.
            return Integer.compare(menuCategory!!.displayOrder, otherMenuCategory!!.displayOrder)
        }

        @JvmStatic
        fun castMenuCategoryBody(helper: RestaurantMenuDataSourceHelper, menuCategory: MenuCategory?, locale: String?, point: JoinPoint): McdMenuCategory {
            // Builds a new McdMenuCategory and copies the id, order, image, menu type and parent
            // fields directly; only the name depends on the locale.
            val mcdMenuCategory = McdMenuCategory()
            // Goes through the public method so that the name lookup is also logged as its own
            // join point.
            mcdMenuCategory.categoryName = helper.getMenuCategoryDisplayNameByLocale(menuCategory!!.categoryNames, locale)
            mcdMenuCategory.displayOrder = menuCategory.displayOrder
            mcdMenuCategory.id = menuCategory.id
            mcdMenuCategory.imageName = menuCategory.imageName
            mcdMenuCategory.menuTypeId = menuCategory.menuTypeId
            mcdMenuCategory.parentCategory = menuCategory.parentCategory

            // When there are no subcategories, the subCategories field of the new object keeps
            // whatever default McdMenuCategory gives it.
            if (!AppCoreUtils.isEmpty(menuCategory.subCategories)) {
                val subCategories = ArrayList<McdMenuCategory>()
                for (sub in menuCategory.subCategories) {
                    // Converts each subcategory recursively through the public entry point,
                    // keeping their current order. Any depth is converted, and every level is
                    // logged separately.
                    subCategories.add(helper.castMenuCategoryToMcdCategory(sub,locale));
                }
                mcdMenuCategory.subCategories = subCategories
            }
            return mcdMenuCategory
        }

        @JvmStatic
        fun findMenuCategoryDisplayName(helper: RestaurantMenuDataSourceHelper, menuCategoryNames: List<MenuCategoryName>?, locale: String?, point: JoinPoint) : String? {
            // Defaults to the first entry's longName, or "" when the list is empty. A null list
            // throws through !!.
            var displayName: String? = if (!menuCategoryNames!!.isEmpty() && menuCategoryNames[0] != null)
                menuCategoryNames[0].longName 
            else 
                ""
            // A non-empty locale replaces the default with the first exact match. With names (en,
            // Burgers) and (fr, Hamburgers), locale fr gives Hamburgers, while locale de or a null
            // locale gives Burgers.
            if (!AppCoreUtils.isEmpty(locale)) {
                for (categoryName in menuCategoryNames) {
                    if (categoryName.locale.equals(locale)) {
                        displayName = categoryName.longName
                        break
                    }
                }
            }
            return displayName
        }

        @JvmStatic
        fun mapCategoriesBody(helper: RestaurantMenuDataSourceHelper, locale: String?, menuCategories: List<MenuCategory>?, point: JoinPoint): MutableList<McdMenuCategory> {
            // Sorts the caller's list in place, so the caller sees the new order, and the list
            // passed in must support mutation.
            Collections.sort(menuCategories as MutableList<MenuCategory>) { o1: MenuCategory, o2: MenuCategory ->
                val comparePoint = Factory.makeJP(compareCategoriesPart, null, null, o1, o2)
                Conversions.intValue(compareCategoriesAdvice(o1, o2, comparePoint, AspectLogging.aspectOf(), comparePoint as ProceedingJoinPoint))
            }

            val mcdMenuCategories = ArrayList<McdMenuCategory>()
            // Output order matches the sorted input: categories with displayOrder 2, 1 come out as
            // the converted 1 followed by 2.
            for (menuCategory in menuCategories) {
                // Only each top-level category's direct subcategories are sorted here; deeper
                // levels are converted in their incoming order.
                helper.sortSubcategories(menuCategory)
                // The conversion runs on a new helper instead of helper, which gives the same
                // result because the class holds no state.
                val restaurantMenuDataSourceHelper = RestaurantMenuDataSourceHelper()
                mcdMenuCategories.add(restaurantMenuDataSourceHelper.castMenuCategoryToMcdCategory(menuCategory, locale))
            }
            return mcdMenuCategories
        }

        @JvmStatic
        fun createMappingFunction(helper: RestaurantMenuDataSourceHelper, locale: String?, point: JoinPoint): Function<List<MenuCategory>, List<McdMenuCategory>> {
            // Captures helper and locale. Nothing is mapped until apply is called, and each apply
            // maps one list through mappingFunctionLambda, so it is logged on every use.
            return Function { categories: List<MenuCategory> ->
                helper.mappingFunctionLambda(
                    locale,
                    categories
                )
            }
        }

        @JvmStatic
        fun sortSubcategoriesBody(helper: RestaurantMenuDataSourceHelper, menuCategory: MenuCategory?, point: JoinPoint) {
            // A null category or one with no subcategories is left untouched; otherwise its
            // subcategory list is reordered in place by displayOrder.
            if (menuCategory != null && AppCoreUtils.isNotEmpty(menuCategory.subCategories)) Collections.sort(menuCategory.subCategories) { c1: MenuCategory, c2: MenuCategory -> 
                val comparePoint = Factory.makeJP(compareSubcategoriesPart, null, null, c1, c2)
                Conversions.intValue(compareSubcategoriesAdvice(c1, c2, comparePoint, AspectLogging.aspectOf(), comparePoint as ProceedingJoinPoint))
            }
        }

    }

    /**
     * Entry point for converting one category and, recursively, its subcategories. It packages
     * this, the category and the locale into a join point for the advice.
     */
    fun castMenuCategoryToMcdCategory(@NonNull menuCategory: MenuCategory?, locale: String?): McdMenuCategory {
        val point = Factory.makeJP(castMenuCategoryPart, this, this, menuCategory, locale)
        return castMenuCategoryAdvice(this, menuCategory, locale, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McdMenuCategory
    }

    /**
     * Returns the locale's longName, or the first name's longName as a fallback, or "" when there
     * are no names.
     */
    fun getMenuCategoryDisplayNameByLocale(@NonNull menuCategoryNames: List<MenuCategoryName>, @NonNull locale: String?) : String? {
        val point = Factory.makeJP(displayNamePart, this, this, menuCategoryNames, locale)
        return getMenuCategoryDisplayNameAdvice(this, menuCategoryNames, locale, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Runs on every apply of the Function built by mappingFunction. It sorts and converts the
     * given list and returns a new list of converted categories.
     */
    @Throws(Exception::class)
    fun mappingFunctionLambda(locale: String?, categories: List<MenuCategory>)
            : List<McdMenuCategory> {
        val point = Factory.makeJP(mappingLambdaPart, this, this, locale, categories)
        return mappingLambdaAdvice(this, locale, categories, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<McdMenuCategory>
    }

    /**
     * Only builds and returns the mapping Function. The sorting and converting happen later, when
     * a caller such as an RxJava map applies it to a category list.
     */
    fun mappingFunction(locale: String?)
            : Function<List<MenuCategory>, List<McdMenuCategory>> {
        val point = Factory.makeJP(mappingFunctionPart, this, this, locale)
        return mappingFunctionAdvice(this, locale, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Function<List<MenuCategory>, List<McdMenuCategory>>
    }

    /**
     * Reorders only the given category's direct subcategories, in place, by ascending
     * displayOrder.
     */
    fun sortSubcategories(menuCategory: MenuCategory?) {
        val point = Factory.makeJP(sortSubcategoriesPart, this, this, menuCategory)
        sortSubcategoriesAdvice(this, menuCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
