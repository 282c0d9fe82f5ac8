/*
 * Builds bonus-product display items from either catalog products or menu categories, and reports
 * every public mapping call to telemetry. Each of mapsTo, convertTo and getCalorieValue creates a
 * join point from a static part prepared in the companion's init. Each then runs its Body function
 * through an Around function, which records the result with the telemetry manager if one exists.
 * mapsToBody calls back into getCalorieValue on the mapper instance, so mapping products nests one
 * tracked calorie call per product inside the tracked mapsTo call.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.BonusProduct
import com.ralnotra.loyalty.dashboard.util.ImageUrlResolver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class BonusProductsMapper : ModelMapper<List<Product>, List<BonusProduct>> {
    @Suppress("UNCHECKED_CAST")
    override fun mapsTo(source: List<Product>): List<BonusProduct> {
        val point = Factory.makeJP(mapsToPoint, this, this, source)
        return mapsToAround(this, source, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<BonusProduct>
    }
    @Suppress("UNCHECKED_CAST")
    open fun convertTo(source: List<MenuCategory>): List<BonusProduct> {
        val point = Factory.makeJP(convertToPoint, this, this, source)
        return convertToAround(this, source, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<BonusProduct>
    }
    open fun getCalorieValue(product: Product): Int {
        val point = Factory.makeJP(getCalorieValuePoint, this, this, product)
        // The Around function returns the calorie as a boxed Integer so that it fits Any? and can
        // be passed to telemetry; Conversions.intValue unboxes it back to Int here.
        return Conversions.intValue(getCalorieValueAround(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
    companion object {
        @JvmField
        var mapsToPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getCalorieValuePoint: JoinPoint.StaticPart? = null
        @JvmField
        var convertToPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptions used for telemetry.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("BonusProductsMapper.java", BonusProductsMapper::class.java)
            mapsToPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.BonusProductsMapper", "java.util.List",
                    "source", "", "java.util.List"), 33)
            getCalorieValuePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getCalorieValue", "com.ralnotra.loyalty.dashboard.mapper.BonusProductsMapper",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "int"), 52)
            convertToPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "convertTo", "com.ralnotra.loyalty.dashboard.mapper.BonusProductsMapper",
                    "java.util.List", "menuCategories", "", "java.util.List"), 66)
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun mapsToAround(mapper: BonusProductsMapper, source: List<Product>, point: JoinPoint?, logging: AspectLogging?,
                         joinPoint: ProceedingJoinPoint): Any? {
            val result = mapsToBody(mapper, source, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun convertToAround(mapper: BonusProductsMapper, source: List<MenuCategory>, point: JoinPoint?, logging: AspectLogging?,
                            joinPoint: ProceedingJoinPoint): Any? {
            val result = convertToBody(mapper, source, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun getCalorieValueAround(mapper: BonusProductsMapper, product: Product, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // Boxed before tracking, so telemetry gets the same object that the caller later
            // unboxes.
            val result = Conversions.intObject(getCalorieValueBody(mapper, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun mapsToBody(mapper: BonusProductsMapper, source: List<Product>, point: JoinPoint?): List<BonusProduct> {
            // A fresh list is built on every call, with one item per product in source order and
            // no filtering. Duplicates are kept, and an empty source gives an empty list.
            val dataBaseList: ArrayList<BonusProduct> = ArrayList()
            for (product in source) {
                val productItem  = BonusProduct()
                productItem.productName = product.productName.name
                // Goes through the open, wrapped getCalorieValue rather than getCalorieValueBody,
                // so a subclass override changes the calories and each product adds its own
                // telemetry record. For three products, one mapsTo call yields three calorie
                // records followed by one mapsTo record.
                productItem.productCalories = mapper.getCalorieValue(product)
                productItem.productUrl = ImageUrlResolver.getImageUrl(product.displayImageName)
                // Product items show calories, while category items built in convertToBody set
                // this to false and never get a calorie value.
                productItem.isCalorieItemVisible = true
                dataBaseList.add(productItem)
            }
            return dataBaseList
        }

        @JvmStatic
        fun getCalorieValueBody(mapper: BonusProductsMapper, product: Product, point: JoinPoint?): Int {
            val priceCalorieViewModel = PriceCalorieViewModel(product, 1)
            // The calorie comes from the energy calculator supplied by DataSourceHelper, applied
            // to a view model built from the product and the value 1.
            return DataSourceHelper.getEnergyCalculatorProvider().getEnergyCalculator().calculate(priceCalorieViewModel).calorie
        }

        @JvmStatic
        fun convertToBody(mapper: BonusProductsMapper, source: List<MenuCategory>, point: JoinPoint?): List<BonusProduct> {
            // Like mapsToBody, keeps every category in order. The product variable is reassigned
            // on each pass, so every list entry is a distinct BonusProduct.
            val dataBaseList: ArrayList<BonusProduct> = ArrayList()
            var product: BonusProduct
            for (menuCategory in source) {
                product =  BonusProduct()
                // The category name comes from the order module interactor rather than from the
                // category object directly, and the image comes from the category's imageName.
                product.productName = DataSourceHelper.getOrderModuleInteractor().getCategoryName(menuCategory)
                product.productUrl = ImageUrlResolver.getImageUrl(menuCategory.imageName)
                product.isCalorieItemVisible = false
                dataBaseList.add(product)
            }
            return dataBaseList
        }
    }
}
