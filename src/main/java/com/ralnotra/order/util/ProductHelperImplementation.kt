/*
 * Implements ProductModuleInteractor by sending each of its seven overrides through a telemetry
 * wrapper, then handing the real work to ProductHelperExtended. Each override builds a join point
 * from a static part held in the companion. It passes that join point to the matching Advice
 * function and casts the Any? it gets back to the declared type. Each Advice calls the matching
 * Body function, reports the run and its result to the GTManager from McDTelemetryManager, and
 * returns the result unchanged. The static parts are lateinit and are filled by preClinit from the
 * companion's init block, which has to run before any override builds a join point.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no state of its own, and instances serve only as the this and target values of the join
 * points, so every instance behaves the same.
 */
public class ProductHelperImplementation : ProductModuleInteractor {
    override fun getProductNameForFavourite(product: Product): String {
        // The same join point object is passed twice, once as a JoinPoint and once cast to
        // ProceedingJoinPoint, and the cast one is what the advice hands to telemetry.
        val thisJoinPoint = Factory.makeJP(productNameForFavouriteTjp, this, this, product)
        // The advice returns Any?, so the result is cast back, and the non-null String returned by
        // the body keeps this cast from failing.
        return getProductNameForFavouriteAdvice(
            this,
            product,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        ) as String
    }

    override fun isCustomizableIngredient(ingredient: RecipeItem): Boolean {
        val thisJoinPoint = Factory.makeJP(isCustomizableIngredientTjp, this, this, ingredient)
        // The advice boxes the Boolean with Conversions.booleanObject and booleanValue unboxes it
        // here, so the override returns exactly what the body computed.
        return Conversions.booleanValue(
            isCustomizableIngredientAdvice(
                this,
                ingredient,
                thisJoinPoint,
                AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * A null product is not checked here; it is forwarded as is through the advice and body to
     * ProductHelperExtended.getPLPProductName.
     */
    override fun getPLPProductName(product: Product?): String {
        val thisJoinPoint = Factory.makeJP(plpProductNameTjp, this, this, product)
        return getPLPProductNameAdvice(
            this,
            product,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        ) as String
    }

    /**
     * The parameter type is written fully qualified because the imported RecentOrder is the
     * core-app model this method returns, not the network basket type it receives.
     */
    override fun getRecentOrderWall(
        customerOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?
    ): RecentOrder {
        // Although customerOrder is nullable in the signature, the body applies !! to it, so a
        // null argument throws NullPointerException after this join point is built and before any
        // telemetry is sent.
        val thisJoinPoint = Factory.makeJP(recentOrderWallTjp, this, this, customerOrder)
        return getRecentOrderWallAdvice(
            this,
            customerOrder,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        ) as RecentOrder
    }

    override fun getFirstSelectedIngredient(choice: CartProduct): CartProduct? {
        val thisJoinPoint = Factory.makeJP(firstSelectedIngredientTjp, this, this, choice)
        // The cast keeps the nullable type, so a null from ProductHelperExtended passes straight
        // through to the caller.
        return getFirstSelectedIngredientAdvice(
            this,
            choice,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        ) as CartProduct?
    }

    /**
     * A null product is accepted by this signature but throws NullPointerException at the !! in
     * getProductChoiceStringWithoutPriceBody.
     */
    override fun getProductChoiceStringWithoutPrice(product: CartProduct?): String {
        val thisJoinPoint = Factory.makeJP(productChoiceStringWithoutPriceTjp, this, this, product)
        return getProductChoiceStringWithoutPriceAdvice(
            this,
            product,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        ) as String
    }

    /**
     * productName arrives non-null here even though the advice and body take String?, so the !! in
     * the body cannot fire on this path.
     */
    override fun generateFavoriteName(productName: String): String {
        val thisJoinPoint = Factory.makeJP(generateFavoriteNameTjp, this, this, productName)
        return generateFavoriteNameAdvice(
            this,
            productName,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        ) as String
    }

    companion object {
        /**
         * Each of these fields is read by exactly one override, and reading one before preClinit
         * has assigned it throws UninitializedPropertyAccessException.
         */
        lateinit var productChoiceStringWithoutPriceTjp: JoinPoint.StaticPart
        lateinit var isCustomizableIngredientTjp: JoinPoint.StaticPart
        lateinit var plpProductNameTjp: JoinPoint.StaticPart
        lateinit var recentOrderWallTjp: JoinPoint.StaticPart
        lateinit var firstSelectedIngredientTjp: JoinPoint.StaticPart
        lateinit var productNameForFavouriteTjp: JoinPoint.StaticPart
        lateinit var generateFavoriteNameTjp: JoinPoint.StaticPart

        // Registers the static join points used by the telemetry advice.
        @JvmStatic
        fun preClinit() {
            // The Factory ties every static part it creates to this class and a source file name,
            // which the static parts then report as their source location.
            val factory = Factory("ProductHelperImplementation.java", ProductHelperImplementation::class.java)
            // Each makeSJP call describes a method execution by modifiers, name, declaring type,
            // parameter types, parameter names, exceptions and return type; several parameters are
            // joined with colons, as in the getSelectedIngredient entry.
            productChoiceStringWithoutPriceTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductChoiceStringWithoutPrice", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "product", "", "java.lang.String"), 15)
            isCustomizableIngredientTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCustomizableIngredient", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "ingredient", "", "boolean"), 20)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "showPLPGenericName", "com.ralnotra.order.util.ProductHelperImplementation", "", "", "", "boolean"), 25)
            plpProductNameTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPLPProductName", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "java.lang.String"), 31)
            recentOrderWallTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentOrderWall", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder", "customerOrder", "", "com.ralnotra.mcdcoreapp.common.model.RecentOrder"), 36)
            firstSelectedIngredientTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirstSelectedIngredient", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choice", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 53)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedIngredient", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "choice:selectedIndex", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 58)
            productNameForFavouriteTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductNameForFavourite", "com.ralnotra.order.util.ProductHelperImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "java.lang.String"), 64)
            generateFavoriteNameTjp =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateFavoriteName", "com.ralnotra.order.util.ProductHelperImplementation", "java.lang.String", "productName", "", "java.lang.String"), 69)
        }

        @JvmStatic
        fun getProductNameForFavouriteBody(
            implementation: ProductHelperImplementation,
            getProductNameForFavouriteProduct: Product,
            thisJoinPoint: JoinPoint?
        ): String {
            // The actual lookup happens in ProductHelperExtended, and this body adds no checks or
            // conversion of its own.
            return ProductHelperExtended.getProductNameForFavourite(getProductNameForFavouriteProduct)
        }

        /**
         * Returns a primitive Boolean; the advice boxes it so it can travel through the Any?
         * return.
         */
        @JvmStatic
        fun isCustomizableIngredientBody(
            implementation: ProductHelperImplementation,
            isCustomizableIngredientIngredient: RecipeItem,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            return ProductHelperExtended.isCustomizableIngredient(isCustomizableIngredientIngredient)
        }

        @JvmStatic
        fun getPLPProductNameBody(
            implementation: ProductHelperImplementation,
            getPLPProductNameProduct: Product?,
            thisJoinPoint: JoinPoint?
        ): String {
            return ProductHelperExtended.getPLPProductName(getPLPProductNameProduct)
        }

        @JvmStatic
        fun getRecentOrderWallBody(
            implementation: ProductHelperImplementation,
            getRecentOrderWallCustomerOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?,
            thisJoinPoint: JoinPoint?
        ): RecentOrder {
            // The !! throws NullPointerException on a null order, so in that case neither the
            // telemetry call nor the cast in the override runs.
            return ProductHelperExtended.getRecentOrderWall(getRecentOrderWallCustomerOrder!!)
        }

        @JvmStatic
        fun getFirstSelectedIngredientBody(
            implementation: ProductHelperImplementation,
            getFirstSelectedIngredientChoice: CartProduct,
            thisJoinPoint: JoinPoint?
        ): CartProduct? {
            return ProductHelperExtended.getFirstSelectedIngredient(getFirstSelectedIngredientChoice)
        }

        @JvmStatic
        fun getProductChoiceStringWithoutPriceBody(
            implementation: ProductHelperImplementation,
            getProductChoiceStringWithoutPriceChoice: CartProduct?,
            thisJoinPoint: JoinPoint?
        ): String {
            // The !! turns a null product into a NullPointerException before anything is
            // delegated.
            return ProductHelperExtended.getProductChoiceStringWithoutPrice(
                getProductChoiceStringWithoutPriceChoice!!
            )
        }

        @JvmStatic
        fun generateFavoriteNameBody(
            implementation: ProductHelperImplementation,
            generateFavoriteNameProductName: String?,
            thisJoinPoint: JoinPoint?
        ): String {
            return ProductHelperExtended.generateFavoriteName(generateFavoriteNameProductName!!)
        }

        @JvmStatic
        fun getProductNameForFavouriteAdvice(
            implementation: ProductHelperImplementation,
            getProductNameForFavouriteProduct: Product,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body is called directly rather than through joinPoint.proceed(), so each advice
            // runs the method's logic exactly once; if the body throws, the exception propagates
            // and nothing is tracked.
            val result = getProductNameForFavouriteBody(
                implementation,
                getProductNameForFavouriteProduct,
                joinPoint
            )
            // getTelemetryManager may return null, in which case tracking is skipped and the
            // result is still returned.
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Both numeric arguments are fixed at 0L rather than measured from the body's run, so
            // only the join point and the result differ between calls.
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isCustomizableIngredientAdvice(
            implementation: ProductHelperImplementation,
            isCustomizableIngredientIngredient: RecipeItem,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val aBoolean = isCustomizableIngredientBody(
                implementation,
                isCustomizableIngredientIngredient,
                joinPoint
            )
            // Boxing is needed because the advice returns Any?, and Conversions.booleanObject
            // wraps true or false into a Boolean object that the override unboxes again.
            val result = Conversions.booleanObject(aBoolean)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getPLPProductNameAdvice(
            implementation: ProductHelperImplementation,
            getPLPProductNameProduct: Product?,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getPLPProductNameBody(
                implementation,
                getPLPProductNameProduct,
                joinPoint
            )
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getRecentOrderWallAdvice(
            implementation: ProductHelperImplementation,
            getRecentOrderWallCustomerOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result =
                getRecentOrderWallBody(
                    implementation,
                    getRecentOrderWallCustomerOrder,
                    joinPoint
                )
            // Tracking runs only after the body returns, so a NullPointerException from a null
            // order leaves no telemetry record.
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getFirstSelectedIngredientAdvice(
            implementation: ProductHelperImplementation,
            getFirstSelectedIngredientChoice: CartProduct,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result =
                getFirstSelectedIngredientBody(
                    implementation,
                    getFirstSelectedIngredientChoice,
                    joinPoint
                )
            // The result may be null here; it is still tracked and returned, and the override's
            // nullable cast accepts it.
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getProductChoiceStringWithoutPriceAdvice(
            implementation: ProductHelperImplementation,
            getProductChoiceStringWithoutPriceChoice: CartProduct?,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result =
                getProductChoiceStringWithoutPriceBody(
                    implementation,
                    getProductChoiceStringWithoutPriceChoice,
                    joinPoint
                )
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun generateFavoriteNameAdvice(
            implementation: ProductHelperImplementation,
            generateFavoriteNameProductName: String?,
            thisJoinPoint: JoinPoint,
            aroundClosure: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result =
                generateFavoriteNameBody(
                    implementation,
                    generateFavoriteNameProductName,
                    joinPoint
                )
            // As in the other advice functions, the name built by ProductHelperExtended is
            // reported and then returned without change.
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Runs preClinit once when the companion is initialized, which happens before any override
         * can read the lateinit static parts.
         */
        init {
            preClinit()
        }
    }
}
