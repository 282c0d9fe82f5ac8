/*
 * Holds one cart product with its price and calorie display model, a sorted map of customisation,
 * ingredient and choice rows, and a bindable customisation text. Each public member, and the
 * private comparator, builds an AspectJ join point from a static part prepared in preClinit. It
 * then calls a companion Advice function, which runs the matching Body function against the
 * instance fields. When a telemetry manager exists, the Advice function passes it the join point
 * and the result. The untyped result comes back to the member, which casts it. Body functions that
 * reach the cart product through the cartProductWrapper property create a nested join point, so
 * one call can produce several telemetry entries.
 */
package com.ralnotra.plpredesign.model

import android.util.Pair
import androidx.databinding.ObservableField
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.orderaop.AspectLogging
import java.util.TreeMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Two instances are equal only when their cart products compare equal, and every instance shares
 * one hash code.
 */
class CartProductWrapperWithPrice {
    /**
     * Starts as a new empty wrapper rather than null, so the property getter's non-null cast
     * succeeds before any setter call. Java callers can still write null here directly.
     */
    @JvmField var mCartProductWrapper: CartProductWrapper? = CartProductWrapper()
    /**
     * Created with the instance and never replaced by the code shown. getPriceCalorieDisplayModel
     * hands out this same object, so callers fill it in place.
     */
    @JvmField var mPriceCalorieDisplayModel: PriceCalorieDisplayModel = PriceCalorieDisplayModel()
    /**
     * Keys pair a display type with the main product, and values are the rows shown under it. The
     * TreeMap uses compareProduct as its comparator, so entries iterate in ascending display type,
     * and every comparison made during put goes through the telemetry path. Example: adding types
     * 1, 3, then 1 again iterates as the first 1, the second 1, then 3.
     */
    @JvmField var mCustomisationAndChoicesDisplayData: MutableMap<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?> = TreeMap<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?>(this::compareProduct)
    /**
     * Bindable customisation summary; data binding observers see values written through set.
     * Nothing here writes it, so it stays empty until a caller does.
     */
    @JvmField var customisationString: ObservableField<String> = ObservableField()

    companion object {
        // These values fill the first half of each display-data key. Because compareProduct sorts
        // ascending, customisation rows come before ingredient rows, which come before choice
        // rows.
        const val DISPLAY_TYPE_CUSTOMISATIONS = 1
        const val DISPLAY_TYPE_INGREDIENT = 2
        const val DISPLAY_TYPE_CHOICES = 3
        // One static part for each intercepted member, each read by exactly one member when it
        // builds its join point. The numeric suffix is tied to a member in preClinit, not to its
        // position in the class. Reading any of them before preClinit assigns it throws.
        lateinit var joinPointStatic0: JoinPoint.StaticPart
        lateinit var joinPointStatic1: JoinPoint.StaticPart
        lateinit var joinPointStatic10: JoinPoint.StaticPart
        lateinit var joinPointStatic2: JoinPoint.StaticPart
        lateinit var joinPointStatic3: JoinPoint.StaticPart
        lateinit var joinPointStatic4: JoinPoint.StaticPart
        lateinit var joinPointStatic5: JoinPoint.StaticPart
        lateinit var joinPointStatic6: JoinPoint.StaticPart
        lateinit var joinPointStatic7: JoinPoint.StaticPart
        lateinit var joinPointStatic8: JoinPoint.StaticPart
        lateinit var joinPointStatic9: JoinPoint.StaticPart

        // Runs when the class is initialised, so every static part is set before the first member
        // can build a join point.
        init {
            preClinit()
        }

        // Builds each static part from the method-execution kind and a signature given as strings:
        // modifiers, name, declaring type, parameter types, parameter names, exceptions and return
        // type, with multiple parameters joined by colons. Telemetry reports these strings. If a
        // member is renamed or its parameters change while its signature string stays the same,
        // the logs describe the old shape.
        @JvmStatic fun preClinit() { val factory = Factory("CartProductWrapperWithPrice.java", CartProductWrapperWithPrice::class.java); joinPointStatic0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomisationString", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "", "", "", "androidx.databinding.ObservableField"), 40); joinPointStatic1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProductWrapper", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "", "", "", "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper"), 44); joinPointStatic10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "", "", "", "int"), 114); joinPointStatic2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCartProductWrapper", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper", "cartProductWrapper", "", "void"), 49); joinPointStatic3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriceCalorieDisplayModel", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "", "", "", "com.ralnotra.plpredesign.model.PriceCalorieDisplayModel"), 53); joinPointStatic4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPLPDisplayName", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "boolean", "showPLPGenericName", "", "java.lang.String"), 63); joinPointStatic5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomisationAndChoicesDisplayData", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "", "", "", "java.util.Map"), 75); joinPointStatic6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDisplayData", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "java.lang.Integer:com.ralnotra.mcdcoreapp.order.model.CartProductWrapper:java.util.List", "displayType:mainCartProduct:cartProductList", "", "void"), 80); joinPointStatic7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDisplayData", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "", "", "", "void"), 88); joinPointStatic8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "compareProduct", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "android.util.Pair:android.util.Pair", "productPair1:productPair2", "", "int"), 94); joinPointStatic9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "java.lang.Object", "obj", "", "boolean"), 102);
        }

        @JvmStatic
        fun getCustomisationStringBody(price: CartProductWrapperWithPrice, point: JoinPoint?): ObservableField<String> {
            // Returns the same ObservableField each time, so views bound to it update when it is
            // set later.
            return price.customisationString
        }

        // Runs the method body and reports the call with its result to telemetry.
        @JvmStatic
        fun getCustomisationStringAdvice(price: CartProductWrapperWithPrice, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body receives joinPoint, which is point after the cast; both refer to the same
            // object.
            val result = getCustomisationStringBody(price, joinPoint)
            // The manager is looked up on every call. When it is null, nothing is logged and the
            // result is still returned, so these members work without telemetry.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are zero here and in every other advice function; only the
                // join point and the result vary.
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCartProductWrapperBody(price: CartProductWrapperWithPrice, point: JoinPoint?): CartProductWrapper? {
            // Can return null if Java code wrote null to the field directly.
            return price.mCartProductWrapper
        }

        @JvmStatic
        fun getCartProductWrapperAdvice(price: CartProductWrapperWithPrice, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getCartProductWrapperBody(price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setCartProductWrapperBody(price: CartProductWrapperWithPrice, cartProductWrapper: CartProductWrapper?, point: JoinPoint?) {
            // Stores the caller's reference as given. Later changes the caller makes to that
            // wrapper show through here.
            price.mCartProductWrapper = cartProductWrapper
        }

        @JvmStatic
        fun setCartProductWrapperAdvice(price: CartProductWrapperWithPrice, cartProductWrapper: CartProductWrapper?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setCartProductWrapperBody(price, cartProductWrapper, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // A setter has no result, so null is logged and returned. The property setter
                // ignores the return value.
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getPriceCalorieDisplayModelBody(price: CartProductWrapperWithPrice, point: JoinPoint?): PriceCalorieDisplayModel {
            return price.mPriceCalorieDisplayModel
        }

        @JvmStatic
        fun getPriceCalorieDisplayModelAdvice(price: CartProductWrapperWithPrice, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getPriceCalorieDisplayModelBody(price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getPLPDisplayNameBody(price: CartProductWrapperWithPrice, showPLPGenericName: Boolean, point: JoinPoint?): String? {
            // Both branches reach the product through the cartProductWrapper property, whose
            // getter logs its own join point, so one call records two entries. Passing true gives
            // productName.name; false gives productName.longName. Throws if the wrapper holds no
            // cart product.
            return if (showPLPGenericName) price.cartProductWrapper!!.cartProduct!!.product.productName.name else price.cartProductWrapper!!.cartProduct!!.product.productName.longName
        }

        @JvmStatic
        fun getPLPDisplayNameAdvice(price: CartProductWrapperWithPrice, showPLPGenericName: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getPLPDisplayNameBody(price, showPLPGenericName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCustomisationAndChoicesDisplayDataBody(price: CartProductWrapperWithPrice, point: JoinPoint?): MutableMap<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?> {
            // Returns the live TreeMap, so callers' edits change this instance's display data and
            // keep the comparator's ordering.
            return price.mCustomisationAndChoicesDisplayData
        }

        @JvmStatic
        fun getCustomisationAndChoicesDisplayDataAdvice(price: CartProductWrapperWithPrice, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getCustomisationAndChoicesDisplayDataBody(price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun addDisplayDataBody(price: CartProductWrapperWithPrice, displayType: Int?, mainCartProduct: CartProductWrapper?, cartProductList: List<CartProductWrapper>?, point: JoinPoint?) {
            // The comparator never returns 0, so put never finds an existing key to replace. Every
            // call adds an entry, even for a product object already stored. A null list is stored
            // as the value unchanged.
            price.mCustomisationAndChoicesDisplayData.put(Pair(displayType, mainCartProduct), cartProductList)
        }

        @JvmStatic
        fun addDisplayDataAdvice(price: CartProductWrapperWithPrice, displayType: Int?, mainCartProduct: CartProductWrapper?, cartProductList: List<CartProductWrapper>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addDisplayDataBody(price, displayType, mainCartProduct, cartProductList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearDisplayDataBody(price: CartProductWrapperWithPrice, point: JoinPoint?) {
            // Empties the map but keeps the same TreeMap and comparator. References obtained
            // earlier from getCustomisationAndChoicesDisplayData stay attached and see the map
            // empty.
            price.mCustomisationAndChoicesDisplayData.clear()
        }

        @JvmStatic
        fun clearDisplayDataAdvice(price: CartProductWrapperWithPrice, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            clearDisplayDataBody(price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Equal display types never compare as equal, so entries sharing a display type are all kept.
        @JvmStatic
        fun compareProductBody(price: CartProductWrapperWithPrice, productPair1: Pair<Int?, CartProductWrapper?>, productPair2: Pair<Int?, CartProductWrapper?>, point: JoinPoint?): Int {
            // Example: types 2 and 3 give 2.compareTo(3), which is negative, so type 2 sorts
            // first. Types 2 and 2 give 1 whichever pair comes first. The !! makes a null display
            // type throw NullPointerException during put.
            return if (productPair1.first!! == productPair2.first!!) 1 else productPair1.first!!.compareTo(productPair2.first!!)
        }

        @JvmStatic
        fun compareProductAdvice(price: CartProductWrapperWithPrice, productPair1: Pair<Int?, CartProductWrapper?>, productPair2: Pair<Int?, CartProductWrapper?>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Typed as Any so the Int is boxed once for both logging and the return value;
            // compareProduct casts it back.
            val result: Any = compareProductBody(price, productPair1, productPair2, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun equalsBody(price: CartProductWrapperWithPrice, other: Any?, point: JoinPoint?): Boolean {
            // Reads cartProductWrapper on both objects through the property, so one equals call
            // logs two getter entries before its own.
            if (other is CartProductWrapperWithPrice) {
                // Both sides must hold a wrapper, or this throws. Equality comes only from
                // comparing the cart products through the ordering manager helper, with false as the last
                // argument. The price and display data take no part.
                return DataSourceHelper.getOrderingManagerHelper().compareCartProducts(other.cartProductWrapper!!.cartProduct!!, price.cartProductWrapper!!.cartProduct!!, false)
            }
            // Null and objects of any other type are never equal to an instance.
            return false
        }

        @JvmStatic
        fun equalsAdvice(price: CartProductWrapperWithPrice, other: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = equalsBody(price, other, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hashCodeBody(price: CartProductWrapperWithPrice, point: JoinPoint?): Int {
            // One shared value for every instance, so objects that equals treats as the same always
            // hash alike. Equality depends only on the ordering manager helper's comparison.
            return 0
        }

        @JvmStatic
        fun hashCodeAdvice(price: CartProductWrapperWithPrice, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = hashCodeBody(price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getCustomisationString(): ObservableField<String> {
        // Passes this as both the executing object and the target, with no arguments, matching the
        // empty parameter list in the static part's signature.
        val point = Factory.makeJP(
                joinPointStatic0,
                this,
                this)
        val logging = AspectLogging.getInstance()
        // The advice functions need a ProceedingJoinPoint; the cast relies on the runtime's join
        // point object also implementing that interface, and throws otherwise.
        val joinPoint = point as ProceedingJoinPoint

        // The advice returns Any?, so the result is cast back; the unchecked cast is what the
        // suppression covers.
        return getCustomisationStringAdvice(this, point, logging, joinPoint) as ObservableField<String>
    }

    // A property, so Kotlin callers read and write it as cartProductWrapper (Java keeps get/setCartProductWrapper);
    // reading it before a wrapper is set throws, as the callers dereference it at once.
    var cartProductWrapper: CartProductWrapper
        get() {
            val point = Factory.makeJP(joinPointStatic1, this, this)
            // The cast is to a non-null type, so a null field makes this getter throw.
            return getCartProductWrapperAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CartProductWrapper
        }
        set(cartProductWrapper) {
            // The new value becomes the join point's single argument, so telemetry records what
            // was set.
            val point = Factory.makeJP(joinPointStatic2, this, this, cartProductWrapper)
            setCartProductWrapperAdvice(this, cartProductWrapper, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    fun getPriceCalorieDisplayModel(): PriceCalorieDisplayModel {
        val point = Factory.makeJP(joinPointStatic3, this, this)
        return getPriceCalorieDisplayModelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PriceCalorieDisplayModel
    }

    fun getPLPDisplayName(showPLPGenericName: Boolean): String? {
        // The Boolean is boxed into the join point as its only argument.
        val point = Factory.makeJP(joinPointStatic4, this, this, showPLPGenericName)
        val logging = AspectLogging.getInstance()
        val joinPoint = point as ProceedingJoinPoint
        return getPLPDisplayNameAdvice(this, showPLPGenericName, point, logging, joinPoint) as String?
    }

    @Suppress("UNCHECKED_CAST")
    fun getCustomisationAndChoicesDisplayData(): MutableMap<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?> {
        val point = Factory.makeJP(joinPointStatic5, this, this)
        return getCustomisationAndChoicesDisplayDataAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableMap<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?>
    }

    fun addDisplayData(displayType: Int?, mainCartProduct: CartProductWrapper?, cartProductList: List<CartProductWrapper>?) {
        // With three arguments the values go in an array, in the order of the three parameter
        // types listed in this member's signature.
        val point = Factory.makeJP(joinPointStatic6, this, this, arrayOf<Any?>(displayType, mainCartProduct, cartProductList))
        val logging = AspectLogging.getInstance()
        val joinPoint = point as ProceedingJoinPoint
        // The advice's null result is discarded, since the member returns nothing.
        addDisplayDataAdvice(this, displayType, mainCartProduct, cartProductList, point, logging, joinPoint)
    }

    fun clearDisplayData() {
        val point = Factory.makeJP(joinPointStatic7, this, this)
        // Logs the clear as its own telemetry entry.
        clearDisplayDataAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Private and reached only as the TreeMap's comparator through this::compareProduct, so it
     * runs during map inserts and lookups rather than from outside callers.
     */
    private fun compareProduct(productPair1: Pair<Int?, CartProductWrapper?>, productPair2: Pair<Int?, CartProductWrapper?>): Int {
        val point = Factory.makeJP(joinPointStatic8, this, this, productPair1, productPair2)
        return compareProductAdvice(this, productPair1, productPair2, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }

    override fun equals(other: Any?): Boolean {
        val point = Factory.makeJP(joinPointStatic9, this, this, other)
        // The cast to Boolean holds because equalsBody always returns a Boolean.
        return equalsAdvice(this, other, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    override fun hashCode(): Int {
        // Builds the join point with no arguments, so every hashCode call made by a hashed
        // collection is logged.
        val point = Factory.makeJP(joinPointStatic10, this, this)
        // Returns the value from hashCodeBody, which matches equals.
        return hashCodeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }
}
