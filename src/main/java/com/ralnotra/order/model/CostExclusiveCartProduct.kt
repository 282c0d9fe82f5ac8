/*
 * Holds a cart product with the display views built for it, and exposes its fields through
 * accessors that each report the call to a telemetry manager. Either constructor stores its input,
 * builds the display view list through a ProductHelperImpl, then gives the cart, that list and the
 * cart product to a new SurchargeProcessorImpl. Every accessor and both build steps take the same
 * path: make an AspectJ join point from a static part held in the companion object, and call the
 * matching Advice function. That function runs a Body function that does the actual read or write,
 * then logs the join point and result when a telemetry manager exists. The companion object's
 * initializer sets the static parts once.
 */
package com.ralnotra.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.SurchargeProcessor
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.order.presenter.SurchargeProcessorImpl
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CostExclusiveCartProduct {

    /**
     * Filled by the helper in either constructor and replaceable through setDisplayViews. Both
     * constructors pass it to processDisplayViewList with !!, so the helper must have stored a
     * non-null list by then or a NullPointerException is thrown.
     */
    @JvmField
    var mDisplayViews: List<DisplayView>? = null

    /**
     * No method here assigns this, so it stays null unless set through the public field;
     * getFormattedBottleFee returns it as it stands.
     */
    @JvmField
    var mFormattedBottleFee: String? = null

    /**
     * Defaults to false and, like the fee text, is set by no method here; isBottleFeePresent
     * returns it after a boxing round trip.
     */
    @JvmField
    var mIsBottleFeePresent: Boolean = false

    /**
     * Read by getSurchargeTitle; no method here assigns it, so it stays null unless set through
     * the public field.
     */
    @JvmField
    var mSurcharge: String? = null

    /**
     * The deprecated constructor sets it directly, the wrapper constructor copies it from the
     * wrapper, and setCartProduct replaces it. The cart-product build step reads it.
     */
    @JvmField
    var cartProduct: CartProduct? = null

    /**
     * Passed unchanged to whichever helper call builds the display views.
     */
    @JvmField
    var mDisplayType: String? = null

    /**
     * Each constructor creates a fresh SurchargeProcessorImpl here and calls it once, after the
     * display views exist.
     */
    @JvmField
    var mSurchargeInteractor: SurchargeProcessor? = null

    /**
     * Assigned only by the wrapper constructor and setCartProductWrapper, so after the deprecated
     * constructor it is null until set. The wrapper build step reads it.
     */
    @JvmField
    var mCartProductWrapper: CartProductWrapper? = null

    /**
     * Builds display views from a bare cart product. cart may be null and is forwarded as given,
     * but cartProduct is passed to the surcharge processor with !!. A null cartProduct therefore
     * throws there, after the helper has already been called with null.
     */
    @Deprecated("")
    constructor(cart: Cart?, cartProduct: CartProduct?, mDisplayType: String?) {
        this.cartProduct = cartProduct
        this.mDisplayType = mDisplayType
        mSurchargeInteractor = SurchargeProcessorImpl()
        processSurchargeAndCustomizations()
        // Display views are built first so processDisplayViewList gets the list just stored in
        // mDisplayViews. If the order is swapped, it would receive null.
        mSurchargeInteractor!!.processDisplayViewList(cart, mDisplayViews!!, cartProduct!!)
    }

    /**
     * The wrapper is non-null by type, but its cartProduct is read again below with !!, so a
     * wrapper without a cart product throws there. Copying it into cartProduct first lets
     * getCartProduct behave as it does for the other constructor.
     */
    constructor(cart: Cart?, mCartProductWrapper: CartProductWrapper, mDisplayType: String?) {
        cartProduct = mCartProductWrapper.cartProduct
        this.mCartProductWrapper = mCartProductWrapper
        this.mDisplayType = mDisplayType
        mSurchargeInteractor = SurchargeProcessorImpl()
        // Must run after mCartProductWrapper and mDisplayType are assigned, because the wrapper
        // body reads both from this instance. It must also run before processDisplayViewList, which
        // receives the resulting mDisplayViews.
        processSurchargeAndCustomizationsOnWrapper()
        mSurchargeInteractor!!.processDisplayViewList(cart, mDisplayViews!!, mCartProductWrapper.cartProduct!!)
    }

    @Deprecated("")
    private fun processSurchargeAndCustomizations() {
        // makeJP builds a runtime join point from the static part, with this instance as both this
        // and target and no arguments.
        val point = Factory.makeJP(processSurchargeAndCustomizationsPart, this, this)
        // The advice returns null for this void step, and the value is ignored.
        processSurchargeAndCustomizationsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun processSurchargeAndCustomizationsOnWrapper() {
        // Same join point construction as the cart-product step, using the wrapper static part.
        val point = Factory.makeJP(processSurchargeAndCustomizationsOnWrapperPart, this, this)
        processSurchargeAndCustomizationsOnWrapperAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * Each getter works the same way: the advice reads the field through its Body function, logs
     * it, and returns it as Any?, which is cast back here.
     */
    fun getCartProduct(): CartProduct? {
        val point = Factory.makeJP(getCartProductPart, this, this)
        return getCartProductAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as CartProduct?
    }

    fun getCartProductWrapper(): CartProductWrapper? {
        val point = Factory.makeJP(getCartProductWrapperPart, this, this)
        return getCartProductWrapperAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as CartProductWrapper?
    }

    /**
     * The cast is unchecked because the advice returns Any?. It holds because getDisplayViewsBody
     * returns mDisplayViews itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDisplayViews(): List<DisplayView>? {
        val point = Factory.makeJP(getDisplayViewsPart, this, this)
        return getDisplayViewsAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<DisplayView>?
    }

    fun getFormattedBottleFee(): String? {
        val point = Factory.makeJP(getFormattedBottleFeePart, this, this)
        return getFormattedBottleFeeAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    fun getSurchargeTitle(): String? {
        val point = Factory.makeJP(getSurchargeTitlePart, this, this)
        return getSurchargeTitleAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * The advice boxes the Boolean with Conversions.booleanObject so it fits Any?;
     * Conversions.booleanValue unboxes it again here.
     */
    fun isBottleFeePresent(): Boolean {
        val point = Factory.makeJP(isBottleFeePresentPart, this, this)
        return Conversions.booleanValue(isBottleFeePresentAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    fun setCartProduct(product: CartProduct?) {
        // Unlike the getters, the join point also carries product as its argument, so the logged
        // call includes the value being set.
        val point = Factory.makeJP(setCartProductPart, this, this, product)
        setCartProductAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setCartProductWrapper(wrapper: CartProductWrapper?) {
        // The wrapper is stored as given; cartProduct is not refreshed from it, so the two fields
        // can then refer to different products.
        val point = Factory.makeJP(setCartProductWrapperPart, this, this, wrapper)
        setCartProductWrapperAdvice(this, wrapper, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setDisplayViews(list: List<DisplayView>?) {
        // Both build steps store their list through this setter, so each build logs a
        // setDisplayViews call as well as its own.
        val point = Factory.makeJP(setDisplayViewsPart, this, this, list)
        setDisplayViewsAdvice(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Holds one static part for each of the eleven methods that make join points. makeJP receives
     * each field as it stands, so all must be set before any instance method runs.
     */
    companion object {
        @JvmField
        var processSurchargeAndCustomizationsPart: JoinPoint.StaticPart? = null

        @JvmField
        var processSurchargeAndCustomizationsOnWrapperPart: JoinPoint.StaticPart? = null

        @JvmField
        var setCartProductWrapperPart: JoinPoint.StaticPart? = null

        @JvmField
        var isBottleFeePresentPart: JoinPoint.StaticPart? = null

        @JvmField
        var getFormattedBottleFeePart: JoinPoint.StaticPart? = null

        @JvmField
        var getSurchargeTitlePart: JoinPoint.StaticPart? = null

        @JvmField
        var getDisplayViewsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setDisplayViewsPart: JoinPoint.StaticPart? = null

        @JvmField
        var getCartProductPart: JoinPoint.StaticPart? = null

        @JvmField
        var setCartProductPart: JoinPoint.StaticPart? = null

        @JvmField
        var getCartProductWrapperPart: JoinPoint.StaticPart? = null

        /**
         * Calls initJoinPoints once, when the companion object is initialized.
         */
        init {
            initJoinPoints()
        }

        // Builds the join point descriptors used by the logging aspect
        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP below pairs the "method-execution" kind with a method signature and a
            // source line. The signature strings are, in order: modifiers, name, declaring type,
            // parameter types, parameter names, exception types and return type.
            val factory = Factory("CostExclusiveCartProduct.java", CostExclusiveCartProduct::class.java)
            processSurchargeAndCustomizationsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processSurchargeAndCustomizations",
                    "com.ralnotra.order.model.CostExclusiveCartProduct", "", "", "", "void"), 58)
            processSurchargeAndCustomizationsOnWrapperPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processSurchargeAndCustomizationsOnWrapper",
                    "com.ralnotra.order.model.CostExclusiveCartProduct", "", "", "", "void"), 63)
            setCartProductWrapperPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCartProductWrapper", "com.ralnotra.order.model.CostExclusiveCartProduct",
                    "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper", "cartProductWrapper", "", "void"), 124)
            isBottleFeePresentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isBottleFeePresent", "com.ralnotra.order.model.CostExclusiveCartProduct", "", "", "",
                    "boolean"), 73)
            getFormattedBottleFeePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getFormattedBottleFee", "com.ralnotra.order.model.CostExclusiveCartProduct", "", "",
                    "", "java.lang.String"), 82)
            getSurchargeTitlePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSurchargeTitle", "com.ralnotra.order.model.CostExclusiveCartProduct", "", "", "",
                    "java.lang.String"), 91)
            getDisplayViewsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDisplayViews", "com.ralnotra.order.model.CostExclusiveCartProduct", "", "", "",
                    "java.util.List"), 98)
            setDisplayViewsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDisplayViews", "com.ralnotra.order.model.CostExclusiveCartProduct",
                    "java.util.List", "mDisplayViews", "", "void"), 107)
            getCartProductPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.order.model.CostExclusiveCartProduct", "", "", "",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 111)
            setCartProductPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCartProduct", "com.ralnotra.order.model.CostExclusiveCartProduct",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 115)
            getCartProductWrapperPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCartProductWrapper", "com.ralnotra.order.model.CostExclusiveCartProduct", "", "",
                    "", "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper"), 119)
        }

        /**
         * The Body functions do the real read or write, and the Advice functions wrap them with
         * logging. This one returns null for instances from the deprecated constructor unless
         * setCartProductWrapper has run.
         */
        @JvmStatic
        fun getCartProductWrapperBody(product: CostExclusiveCartProduct, point: JoinPoint?): CartProductWrapper? {
            return product.mCartProductWrapper
        }

        /**
         * Reads through the body first, then looks up the manager. When getTelemetryManager
         * returns null, the value is returned without logging. The body receives joinPoint.
         */
        @JvmStatic
        fun getCartProductWrapperAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val cartProductWrapper = getCartProductWrapperBody(product, joinPoint)
            // The manager is fetched on every call and never cached, so whether this call logs
            // depends on what getTelemetryManager returns at that moment.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Logs the join point together with the value just read, passing 0L for both
                // numeric arguments.
                manager.logExecution(joinPoint, 0L, 0L, cartProductWrapper)
            }
            return cartProductWrapper
        }

        @JvmStatic
        fun getCartProductBody(product: CostExclusiveCartProduct, point: JoinPoint?): CartProduct? {
            return product.cartProduct
        }

        /**
         * Same read-then-log sequence as getCartProductWrapperAdvice, applied to the cartProduct
         * field.
         */
        @JvmStatic
        fun getCartProductAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val cartProduct = getCartProductBody(product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, cartProduct)
            }
            return cartProduct
        }

        @JvmStatic
        fun getDisplayViewsBody(product: CostExclusiveCartProduct, point: JoinPoint?): List<DisplayView>? {
            return product.mDisplayViews
        }

        /**
         * Logs and returns the same list reference that mDisplayViews holds.
         */
        @JvmStatic
        fun getDisplayViewsAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val displayViews = getDisplayViewsBody(product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, displayViews)
            }
            return displayViews
        }

        @JvmStatic
        fun getFormattedBottleFeeBody(product: CostExclusiveCartProduct, point: JoinPoint?): String? {
            return product.mFormattedBottleFee
        }

        /**
         * Same sequence for the fee text, which is logged even when it is null.
         */
        @JvmStatic
        fun getFormattedBottleFeeAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val formattedBottleFee = getFormattedBottleFeeBody(product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, formattedBottleFee)
            }
            return formattedBottleFee
        }

        @JvmStatic
        fun getSurchargeTitleBody(product: CostExclusiveCartProduct, point: JoinPoint?): String? {
            return product.mSurcharge
        }

        /**
         * Same sequence. The value comes from mSurcharge, so the getter name and the field name
         * differ.
         */
        @JvmStatic
        fun getSurchargeTitleAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val surchargeTitle = getSurchargeTitleBody(product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, surchargeTitle)
            }
            return surchargeTitle
        }

        @JvmStatic
        fun isBottleFeePresentBody(product: CostExclusiveCartProduct, point: JoinPoint?): Boolean {
            return product.mIsBottleFeePresent
        }

        @JvmStatic
        fun isBottleFeePresentAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body returns a primitive Boolean. Boxing it here lets the same object be logged
            // and returned as Any?.
            val result: Any? = Conversions.booleanObject(isBottleFeePresentBody(product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Builds views from the wrapper and display type, passing the same two flag values as the
         * cart-product path. Storing through setDisplayViews means a second, nested logged call.
         */
        @JvmStatic
        fun processSurchargeAndCustomizationsOnWrapperBody(product: CostExclusiveCartProduct, point: JoinPoint?) {
            product.setDisplayViews(ProductHelperImpl()
                    .getWrapperDisplayViews(product.mCartProductWrapper, product.mDisplayType, true, false))
        }

        @JvmStatic
        fun processSurchargeAndCustomizationsOnWrapperAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logging happens only after the body has finished. If the helper throws, nothing is
            // logged and the exception reaches the constructor.
            processSurchargeAndCustomizationsOnWrapperBody(product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // A void method has no result, so null is logged and returned.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Uses the cartProduct field rather than the wrapper, so it works for instances that have
         * no wrapper.
         */
        @JvmStatic
        fun processSurchargeAndCustomizationsBody(product: CostExclusiveCartProduct, point: JoinPoint?) {
            product.setDisplayViews(ProductHelperImpl()
                    .getCartProductDisplayViews(product.cartProduct, product.mDisplayType, true, false))
        }

        /**
         * Mirrors the wrapper advice: run the body, then log with a null result if a manager
         * exists.
         */
        @JvmStatic
        fun processSurchargeAndCustomizationsAdvice(product: CostExclusiveCartProduct, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            processSurchargeAndCustomizationsBody(product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Assigns the given wrapper directly; null is stored as given.
         */
        @JvmStatic
        fun setCartProductWrapperBody(product: CostExclusiveCartProduct,
                mCartProductWrapper: CartProductWrapper?, point: JoinPoint?) {
            product.mCartProductWrapper = mCartProductWrapper
        }

        @JvmStatic
        fun setCartProductWrapperAdvice(product: CostExclusiveCartProduct, wrapper: CartProductWrapper?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logs after the write, with null as the result.
            setCartProductWrapperBody(product, wrapper, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Replaces cartProduct without rebuilding mDisplayViews, so the existing views still
         * reflect the earlier product.
         */
        @JvmStatic
        fun setCartProductBody(product: CostExclusiveCartProduct, cartProduct: CartProduct?, point: JoinPoint?) {
            product.cartProduct = cartProduct
        }

        /**
         * Same write-then-log order as the wrapper setter.
         */
        @JvmStatic
        fun setCartProductAdvice(product: CostExclusiveCartProduct, newCartProduct: CartProduct?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setCartProductBody(product, newCartProduct, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the list reference itself, so later changes to a mutable list passed in are
         * visible through getDisplayViews.
         */
        @JvmStatic
        fun setDisplayViewsBody(product: CostExclusiveCartProduct, mDisplayViews: List<DisplayView>?,
                point: JoinPoint?) {
            product.mDisplayViews = mDisplayViews
        }

        /**
         * Reached from setDisplayViews, which both build steps use, so this advice also runs once
         * during construction.
         */
        @JvmStatic
        fun setDisplayViewsAdvice(product: CostExclusiveCartProduct, list: List<DisplayView>?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setDisplayViewsBody(product, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
