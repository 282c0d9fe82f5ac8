/*
 * Finds which customizations of a cart product differ from their defaults, and which component of
 * a product is its main item. The public entry points getCustomizedProductList and
 * getMainProductIndex each build an AspectJ join point with no this or target and pass it to their
 * around method. That method does the work in collectCustomizations or findMainProductIndex and
 * reports the execution and its result to the telemetry manager. For meals, collectCustomizations
 * calls getMainProductIndex itself, so one lookup produces two telemetry reports. The join-point
 * static parts are shared companion state, assigned when the class initializes.
 */
package com.ralnotra.plpredesign.utility

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class PLPProductHelper {
    companion object {

        /**
         * Both static parts are read on every public call, so the init block below must assign
         * them first.
         */
        lateinit var mainProductIndexPoint: JoinPoint.StaticPart
        lateinit var customizedProductListPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Initializes join points
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory: Factory = Factory("PLPProductHelper.java", PLPProductHelper::class.java)
            this.mainProductIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMainProductIndex", "com.ralnotra.plpredesign.utility.PLPProductHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "int"), 26)
            this.customizedProductListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCustomizedProductList", "com.ralnotra.plpredesign.utility.PLPProductHelper", "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper", "cartProductWrapper", "", "java.util.List"), 61)
        }

        /**
         * Returns the customizations that differ from their defaults.
         * @param cartProductWrapper - cart products
         * @return - List  customizations of cartorducts
         */
        @JvmStatic
        fun getCustomizedProductList( cartProductWrapper : CartProductWrapper) : List<CartProductWrapper>{
            val joinPoint = Factory.makeJP(PLPProductHelper.customizedProductListPoint, null, null, cartProductWrapper)
            // The around method returns Any?, so the list is cast back here, and it is always the
            // List that collectCustomizations builds.
            return aroundCustomizedProductList(cartProductWrapper,  joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as List<CartProductWrapper>
        }

        /**
         * Get main product index
         *
         * @param cartProduct: Current product config
         * @return Int: Main product index
         */
        @JvmStatic
        fun getMainProductIndex( cartProduct : CartProduct): Int {
            val joinPoint = Factory.makeJP(PLPProductHelper.mainProductIndexPoint, null, null, cartProduct)
            // Unboxes the Integer that aroundMainProductIndex returns.
            return Conversions.intValue(aroundMainProductIndex(cartProduct,  joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
        }

        /**
         * Method to find and retrun customization cartproducct list
         * @param cartProductWrapper - cart product
         * @param joinPoint
         * @return cartproducts customizations
         */
        @JvmStatic
        fun collectCustomizations(cartProductWrapper: CartProductWrapper, joinPoint: JoinPoint): List<CartProductWrapper> {
            val customizedProductList = ArrayList<CartProductWrapper>()
            // Starts empty rather than null, so a meal with no components leaves nothing to filter
            // and the method returns an empty list.
            var customizedProductWrapperList: List<CartProductWrapper>? = ArrayList()
            // A meal's customizations live on its main component, not on the meal wrapper, and a
            // missing product or any other type takes the else branch. cartProduct!! throws if the
            // wrapper has no cart product.
            if (cartProductWrapper.cartProduct!!.product != null && cartProductWrapper.cartProduct!!.product.productType === Product.Type.MEAL) {
                val components = cartProductWrapper.components
                if (AppCoreUtils.isNotEmpty(components)) {
                    // The index is computed from the cart product's components but selects from
                    // the wrapper's components, so the two lists need the same order. An index
                    // past the end of the wrapper's list throws.
                    customizedProductWrapperList = components[getMainProductIndex(cartProductWrapper.cartProduct!!)].customizations
                }
            } else {
                customizedProductWrapperList = cartProductWrapper.customizations
            }
            if (!AppCoreUtils.isEmpty(customizedProductWrapperList)) {
                for (customizedProductWrapper in customizedProductWrapperList!!) {
                    // Kept if the quantity differs from the default or canInclude() is true. For
                    // example, quantity 2 with default 1 is kept, while quantity 1 with default 1
                    // and canInclude() false is dropped.
                    if (customizedProductWrapper.cartProduct!!.quantity != customizedProductWrapper.cartProduct!!.defaultQuantity || customizedProductWrapper.cartProduct!!.canInclude()) {
                        customizedProductList.add(customizedProductWrapper)
                    }
                }
            }
            // Returns a new list, empty when nothing qualifies and never null.
            return customizedProductList
        }

        /**
         * Method to find main product index
         */
        @JvmStatic
        fun findMainProductIndex(cartProduct: CartProduct, joinPoint : JoinPoint): Int {
            var mainProductIndex = 0
            // With no dimensions the result is 0, the first component.
            val dimensions = cartProduct.product.dimensions ?: return mainProductIndex
            var productCode: Long = 0
            // The first non-null dimension supplies the product code, and if every dimension is
            // null the code stays 0.
            for (productDimension in dimensions) {
                if (productDimension != null) {
                    productCode = productDimension.productCode
                    break
                }
            }
            val components = cartProduct.components
            // The first non-null component with a matching code wins. For example, dimensions
            // [null, code 42] and components [code 10, code 42, code 7] give index 1, and with no
            // match the index stays 0.
            for (component in components) {
                if (component != null) {
                    if (component.productCode == productCode) {
                        mainProductIndex = components.indexOf(component)
                        break
                    }
                }
            }
            return mainProductIndex
        }



        // Runs the lookup and reports the execution to the telemetry manager, if any
        @JvmStatic
        fun aroundMainProductIndex(cartProduct : CartProduct, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?
        {
            // The Int is boxed so it can be logged as the result and returned through Any?.
            val result = Conversions.intObject(findMainProductIndex(cartProduct, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }


        // Runs the lookup and reports the execution to the telemetry manager, if any
        @JvmStatic
        fun aroundCustomizedProductList(cartProductWrapper : CartProductWrapper, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?
        {
            // The list is logged as the execution result and then returned unchanged.
            val result = collectCustomizations(cartProductWrapper, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

    }
}
