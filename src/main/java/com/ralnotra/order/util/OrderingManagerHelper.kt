/*
 * Decides whether two cart entries describe the same order item, and sends add and delete requests
 * for cart products. compareCartProducts is the entry point for matching: it checks product code
 * and optionally quantity, then isSubProductMatches requires customizations, ingredients and
 * choices to agree. Those checks call compareCartProducts again on nested entries, so matching
 * recurses down the item tree. Cart requests run on the io scheduler and report back on the main
 * thread to a DeleteProductObserver kept in mCompositeDisposable; success and error both end in
 * onDeleteProductFromCart. Every public method except addProduct builds a JoinPoint from a static
 * part set in a companion init block and hands it to an advice method, which runs the body and
 * then reports the call to telemetry.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Collections
import java.util.HashMap

open class OrderingManagerHelper {
    /**
     * Holds the observer of each add or delete request started here, so pending requests can be
     * disposed together. JvmField exposes it as a plain field rather than through accessors.
     */
    @JvmField
    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Runs the basket refresh in onDeleteProductFromCart_aroundBody2 through its advice, so
     * telemetry records each refresh after it finishes. DeleteProductObserver reaches this through
     * access$000 on both response and error.
     */
    fun onDeleteProductFromCart() {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this)
        `onDeleteProductFromCart_aroundBody3$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Adds the product to the cart; as after a delete, the basket state is refreshed once the
     * request is done.
     */
    fun addProduct(cartProduct: CartProduct) {
        val observer = DeleteProductObserver(this)
        // Registering the observer before subscribing means disposing the composite also cancels
        // this request while it is still running.
        mCompositeDisposable.add(observer)
        // A new connector is made for each call. The request runs on the io scheduler and its
        // result arrives on the Android main thread, where the observer's refresh touches
        // OrderingManager.
        OrderDataSourceConnector().addProductToCart(cartProduct).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Sends a delete request only when the active cart already holds this entry, as checked in
     * removeOrderProduct_aroundBody0. Otherwise nothing is sent, the observer never runs, and no
     * refresh follows.
     */
    open fun removeOrderProduct(cartProduct: CartProduct?) {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, cartProduct)
        `removeOrderProduct_aroundBody1$advice`(this, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only when both entries have a product, share a product code, have equal
     * quantities if quantityCheck is set, and match in customizations, ingredients and choices.
     * The body's Boolean comes back boxed from the advice and is unboxed here with
     * Conversions.booleanValue.
     */
    open fun compareCartProducts(lhsCartProduct: CartProduct?, rhsCartProduct: CartProduct?, quantityCheck: Boolean): Boolean {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this, arrayOf<Any?>(lhsCartProduct, rhsCartProduct, Conversions.booleanObject(quantityCheck)))
        return Conversions.booleanValue(`compareCartProducts_aroundBody5$advice`(this, lhsCartProduct, rhsCartProduct, quantityCheck, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Requires customizations, ingredients and choices to match, checked in that order.
     */
    fun isSubProductMatches(lhsCartProduct: CartProduct, rhsCartProduct: CartProduct): Boolean {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, lhsCartProduct, rhsCartProduct)
        return Conversions.booleanValue(`isSubProductMatches_aroundBody7$advice`(this, lhsCartProduct, rhsCartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Compares the two entries' customizations as maps built by getCustomizedProduct, using
     * quantity-aware compareCartProducts on the values.
     */
    fun matchesCustomization(lhsCartProduct: CartProduct, rhsCartProduct: CartProduct): Boolean {
        val point = Factory.makeJP(`ajc$tjp_4`, this, this, lhsCartProduct, rhsCartProduct)
        return Conversions.booleanValue(`matchesCustomization_aroundBody9$advice`(this, lhsCartProduct, rhsCartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Gets the entry's customizations as a map keyed by Long from the data source. The advice
     * returns Any?, so the result is cast back to Map here.
     */
    open fun getCustomizedProduct(baseCartProduct: CartProduct): Map<Long, CartProduct> {
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, baseCartProduct)
        return `getCustomizedProduct_aroundBody11$advice`(this, baseCartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Map<Long, CartProduct>
    }

    /**
     * Meals are compared by their components and all other products by their customizations.
     */
    fun matchesIngredients(lhsCartProduct: CartProduct, rhsCartProduct: CartProduct): Boolean {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this, lhsCartProduct, rhsCartProduct)
        return Conversions.booleanValue(`matchesIngredients_aroundBody13$advice`(this, lhsCartProduct, rhsCartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Checks that every lhs choice with a selection has a matching choice on the rhs.
     */
    fun matchesChoices(lhsCartProduct: CartProduct, rhsCartProduct: CartProduct): Boolean {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this, lhsCartProduct, rhsCartProduct)
        return Conversions.booleanValue(`matchesChoices_aroundBody15$advice`(this, lhsCartProduct, rhsCartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True when some rhs choice matches lhsChoice both at the top level and at its innermost
     * choice.
     */
    fun isChoicesContains(lhsChoice: CartProduct, rhsChoices: List<CartProduct?>): Boolean {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this, lhsChoice, rhsChoices)
        return Conversions.booleanValue(`isChoicesContains_aroundBody17$advice`(this, lhsChoice, rhsChoices, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True when each lhs ingredient has at least one quantity-aware match in rhsIngredients.
     */
    fun compareIngredientLists(lhsIngredients: List<CartProduct?>, rhsIngredients: List<CartProduct?>): Boolean {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this, lhsIngredients, rhsIngredients)
        return Conversions.booleanValue(`compareIngredientLists_aroundBody21$advice`(this, lhsIngredients, rhsIngredients, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Serves as the observer for both add and delete requests. It must also be a Disposable,
     * because mCompositeDisposable holds it. It keeps the helper so that either callback can
     * trigger the basket refresh.
     */
    class DeleteProductObserver(@JvmField val helper: OrderingManagerHelper) : McDObserver<Boolean>() {
        /**
         * Ignores the Boolean it receives. Any response leads to the same refresh.
         */
        override fun onResponse(response: Boolean) {
            val point = Factory.makeJP(`ajc$tjp_0`, this, this, response)
            `onResponse_aroundBody1$advice`(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * A failed request still refreshes the basket, after the error is logged and reported.
         */
        override fun onError(ex: McDException) {
            val point = Factory.makeJP(`ajc$tjp_1`, this, this, ex)
            `onError_aroundBody3$advice`(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var `ajc$tjp_0`: JoinPoint.StaticPart? = null
            @JvmField
            var `ajc$tjp_1`: JoinPoint.StaticPart? = null

            /**
             * The callbacks build join points from these static parts, so they are filled when the
             * companion is first initialized, before any callback can run.
             */
            init {
                `ajc$preClinit`()
            }

            @JvmStatic
            fun `ajc$preClinit`() {
                // Each static part records the join point kind and the method signature that
                // telemetry receives with every call of that method.
                val factory = Factory("OrderingManagerHelper.java", DeleteProductObserver::class.java)
                `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderingManagerHelper\$1", "java.lang.Boolean", "response", "", "void"), 44)
                `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.util.OrderingManagerHelper\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 49)
            }

            @JvmStatic
            fun onResponse_aroundBody0(observer: DeleteProductObserver, response: Boolean, point: JoinPoint) {
                OrderingManagerHelper.`access$000`(observer.helper)
            }

            @JvmStatic
            fun `onResponse_aroundBody1$advice`(observer: DeleteProductObserver, response: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                // The body runs first. Telemetry logging happens only after it returns, so an
                // exception in the body skips the log.
                onResponse_aroundBody0(observer, response, joinPoint)
                // Telemetry is optional. With no manager registered, the call still runs and only
                // the log is skipped.
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onError_aroundBody2(observer: DeleteProductObserver, ex: McDException, point: JoinPoint) {
                // The order is: log the exception, refresh the basket through the helper, then
                // report the exception to performance analytics with an empty message.
                McDLog.errorException(ex)
                OrderingManagerHelper.`access$000`(observer.helper)
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            }

            @JvmStatic
            fun `onError_aroundBody3$advice`(observer: DeleteProductObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onError_aroundBody2(observer, ex, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }
        }
    }

    /**
     * Holds the static parts and bodies for the outer class. Each public method above forwards to
     * one advice function here.
     */
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        /**
         * Fills the static parts before any public method of the outer class builds a join point.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `access$000`(helper: OrderingManagerHelper) {
            // The target and this arguments are null because access$000 is static. The helper
            // travels as the only argument.
            val point = Factory.makeJP(`ajc$tjp_11`, null, null, helper)
            `access$000_aroundBody23$advice`(helper, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun `access$000_aroundBody22`(helper: OrderingManagerHelper, point: JoinPoint) {
            helper.onDeleteProductFromCart()
        }

        @JvmStatic
        fun `access$000_aroundBody23$advice`(helper: OrderingManagerHelper, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            `access$000_aroundBody22`(helper, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The static parts are stored by name. Each public method reads its own static part,
            // which is why the assignments must stay paired with the right method signature.
            val factory = Factory("OrderingManagerHelper.java", OrderingManagerHelper::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeOrderProduct", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 39)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDeleteProductFromCart", "com.ralnotra.order.util.OrderingManagerHelper", "", "", "", "void"), 66)
            `ajc$tjp_10` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "compareIngredientLists", "com.ralnotra.order.util.OrderingManagerHelper", "java.util.List:java.util.List", "lhsIngredients:rhsIngredients", "", "boolean"), 253)
            `ajc$tjp_11` = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.order.util.OrderingManagerHelper", "x0", "", "void"), 29)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareCartProducts", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "lhsCartProduct:rhsCartProduct:quantityCheck", "", "boolean"), 85)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSubProductMatches", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "lhsCartProduct:rhsCartProduct", "", "boolean"), 104)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "matchesCustomization", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "lhsCartProduct:rhsCartProduct", "", "boolean"), 117)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomizedProduct", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "baseCartProduct", "", "java.util.Map"), 149)
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "matchesIngredients", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "lhsCartProduct:rhsCartProduct", "", "boolean"), 162)
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "matchesChoices", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "lhsCartProduct:rhsCartProduct", "", "boolean"), 196)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isChoicesContains", "com.ralnotra.order.util.OrderingManagerHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.util.List", "lhsChoice:rhsChoices", "", "boolean"), 227)
            factory.makeSJP("method-execution", factory.makeMethodSig("0", "clearCompositeDisposable", "com.ralnotra.order.util.OrderingManagerHelper", "", "", "", "void"), 238)
        }

        // Each *_aroundBody holds the method's work; the matching $advice runs it and reports the call to telemetry.

        @JvmStatic
        fun onDeleteProductFromCart_aroundBody2(helper: OrderingManagerHelper, point: JoinPoint) {
            // The basket and check-in error flags are cleared only when no products are left in
            // the cart.
            if (OrderHelper.isCartEmpty()) {
                OrderingManager.getInstance().setShowBasketError(false)
                OrderingManager.getInstance().setCheckInError(false)
            }
            // Runs whether the cart became empty or not, so every add or delete outcome ends in an
            // order change.
            OrderingManager.getInstance().onOrderChange()
        }

        @JvmStatic
        fun `onDeleteProductFromCart_aroundBody3$advice`(helper: OrderingManagerHelper, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDeleteProductFromCart_aroundBody2(helper, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeOrderProduct_aroundBody0(helper: OrderingManagerHelper, cartProduct: CartProduct?, point: JoinPoint) {
            // contains relies on the cart products' equals, so the argument must equal an entry of
            // the active cart. A null argument passes only if the list holds a null entry.
            if (OrderingManager.getInstance().getActiveCart().getCartProducts().contains(cartProduct)) {
                val observer = DeleteProductObserver(helper)
                // The observer is added to the composite before the request starts, as in
                // addProduct.
                helper.mCompositeDisposable.add(observer)
                OrderDataSourceConnector().deleteProductFromCart(cartProduct).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
            }
        }

        @JvmStatic
        fun `removeOrderProduct_aroundBody1$advice`(helper: OrderingManagerHelper, cartProduct: CartProduct?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            removeOrderProduct_aroundBody0(helper, cartProduct, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun compareCartProducts_aroundBody4(helper: OrderingManagerHelper, lhsCartProduct: CartProduct?, rhsCartProduct: CartProduct?, quantityCheck: Boolean, point: JoinPoint): Boolean {
            // An entry counts as usable only when both it and its product are non-null. A missing
            // product on either side makes the result false without any further checks.
            val lhsHasProduct = lhsCartProduct != null && lhsCartProduct.getProduct() != null
            val rhsHasProduct = rhsCartProduct != null && rhsCartProduct.getProduct() != null
            // The !! operators cannot throw here, because lhsHasProduct and rhsHasProduct already
            // proved both entries non-null. Example: codes 10 and 10 with quantities 1 and 2. With
            // quantityCheck false the check goes on to isSubProductMatches. With quantityCheck
            // true it returns false before any sub-product work.
            return if (lhsHasProduct && rhsHasProduct && lhsCartProduct!!.getProductCode() == rhsCartProduct!!.getProductCode() && (!quantityCheck || lhsCartProduct.getQuantity() == rhsCartProduct.getQuantity()) && helper.isSubProductMatches(lhsCartProduct, rhsCartProduct)) {
                true
            } else false
        }

        @JvmStatic
        fun `compareCartProducts_aroundBody5$advice`(helper: OrderingManagerHelper, lhsCartProduct: CartProduct?, rhsCartProduct: CartProduct?, quantityCheck: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The same boxed value is logged and returned, so telemetry records exactly what the
            // caller receives.
            val result = Conversions.booleanObject(compareCartProducts_aroundBody4(helper, lhsCartProduct, rhsCartProduct, quantityCheck, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isSubProductMatches_aroundBody6(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint): Boolean {
            // && short-circuits, so ingredients are compared only once customizations agree, and
            // choices only after ingredients do.
            return if (helper.matchesCustomization(lhsCartProduct, rhsCartProduct) && helper.matchesIngredients(lhsCartProduct, rhsCartProduct) && helper.matchesChoices(lhsCartProduct, rhsCartProduct)) {
                true
            } else false
        }

        @JvmStatic
        fun `isSubProductMatches_aroundBody7$advice`(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isSubProductMatches_aroundBody6(helper, lhsCartProduct, rhsCartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun matchesCustomization_aroundBody8(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint): Boolean {
            // A null customization list gives an empty map without asking the data source. Two
            // entries with null customizations therefore match here.
            val lhsCustomizations: Map<Long, CartProduct?> = if (lhsCartProduct.getCustomizations() == null) {
                HashMap<Long, CartProduct?>()
            } else helper.getCustomizedProduct(lhsCartProduct)
            val rhsCustomizations: Map<Long, CartProduct?> = if (rhsCartProduct.getCustomizations() == null) {
                HashMap<Long, CartProduct?>()
            } else helper.getCustomizedProduct(rhsCartProduct)
            // Sizes must be equal first. The loop below then only checks that every lhs value has
            // some matching rhs value.
            if (lhsCustomizations.size != rhsCustomizations.size) {
                return false
            }
            val lhsKeys: Set<Long> = lhsCustomizations.keys
            val rhsKeys: Set<Long> = rhsCustomizations.keys
            // Keys are never compared with each other; only the values behind them are. Example:
            // lhs {1: A} and rhs {7: B} match when compareCartProducts(A, B, true) holds, even
            // though 1 and 7 differ.
            val lhsKeyIterator: Iterator<Long> = lhsKeys.iterator()
            while (lhsKeyIterator.hasNext()) {
                val lhsKey: Long = lhsKeyIterator.next()
                // A fresh rhs iterator for each lhs key means every rhs value is tried again. One
                // rhs value may therefore satisfy more than one lhs value.
                val rhsKeyIterator: Iterator<Long> = rhsKeys.iterator()
                var matched: Boolean
                while (true) {
                    if (!rhsKeyIterator.hasNext()) {
                        matched = false
                        break
                    }
                    // Comparing with quantity means the same customization in a different amount
                    // does not match.
                    if (helper.compareCartProducts(lhsCustomizations[lhsKey], rhsCustomizations[rhsKeyIterator.next()], true)) {
                        matched = true
                        break
                    }
                }
                // One unmatched lhs value rejects the whole map at once.
                if (!matched) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun `matchesCustomization_aroundBody9$advice`(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(matchesCustomization_aroundBody8(helper, lhsCartProduct, rhsCartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCustomizedProduct_aroundBody10(helper: OrderingManagerHelper, baseCartProduct: CartProduct, point: JoinPoint): Map<Long, CartProduct> {
            // A new connector is made on each call. Its map goes unchanged to the caller and to
            // telemetry.
            return OrderDataSourceConnector().getCustomizedProduct(baseCartProduct)
        }

        @JvmStatic
        fun `getCustomizedProduct_aroundBody11$advice`(helper: OrderingManagerHelper, baseCartProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Unlike the Boolean advices, this one returns the map itself without boxing.
            val customizedProducts = getCustomizedProduct_aroundBody10(helper, baseCartProduct, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, customizedProducts)
            }
            return customizedProducts
        }

        @JvmStatic
        fun matchesIngredients_aroundBody12(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint): Boolean {
            val lhsIngredients: List<CartProduct?>
            val rhsIngredients: List<CartProduct?>
            // Only the lhs product type is read. On the compareCartProducts path, both entries
            // share a product code and getProduct() was already checked non-null.
            if (lhsCartProduct.getProduct().getProductType() == Product.Type.MEAL) {
                // A different component count rejects the pair before any element is compared.
                if (lhsCartProduct.getComponents().size != rhsCartProduct.getComponents().size) {
                    return false
                }
                // Wrapped as unmodifiable views so the comparison cannot change the entries' own
                // lists.
                lhsIngredients = Collections.unmodifiableList(lhsCartProduct.getComponents())
                rhsIngredients = Collections.unmodifiableList(rhsCartProduct.getComponents())
            } else {
                // A null customization list counts as empty, as in matchesCustomization.
                if ((lhsCartProduct.getCustomizations()?.size ?: 0) != (rhsCartProduct.getCustomizations()?.size ?: 0)) {
                    return false
                }
                lhsIngredients = Collections.unmodifiableList(lhsCartProduct.getCustomizations() ?: emptyList())
                rhsIngredients = Collections.unmodifiableList(rhsCartProduct.getCustomizations() ?: emptyList())
            }
            // Sizes are already equal here, so an empty lhs list means both lists are empty and
            // they match without a scan.
            return if (AppCoreUtils.isNotEmpty(lhsIngredients)) helper.compareIngredientLists(lhsIngredients, rhsIngredients) else true
        }

        @JvmStatic
        fun `matchesIngredients_aroundBody13$advice`(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(matchesIngredients_aroundBody12(helper, lhsCartProduct, rhsCartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun matchesChoices_aroundBody14(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint): Boolean {
            // Counts must be equal even though choices without a selection are skipped below.
            if (lhsCartProduct.getChoices().size != rhsCartProduct.getChoices().size) {
                return false
            }
            val lhsChoices: List<CartProduct?> = Collections.unmodifiableList(lhsCartProduct.getChoices())
            val rhsChoices: List<CartProduct?> = Collections.unmodifiableList(rhsCartProduct.getChoices())
            val iterator: Iterator<CartProduct?> = lhsChoices.iterator()
            while (iterator.hasNext()) {
                val choice: CartProduct? = iterator.next()
                // A null choice, or one with no selected choices, needs no counterpart. Example:
                // lhs [X with a selection, Y without] and rhs [X2, Z] pass the size check, and
                // only X is looked up.
                if (choice != null && AppCoreUtils.isNotEmpty(choice.getSelectedChoices())) {
                    // One selected lhs choice with no match on the rhs rejects the pair.
                    if (!helper.isChoicesContains(choice, rhsChoices)) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun `matchesChoices_aroundBody15$advice`(helper: OrderingManagerHelper, lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(matchesChoices_aroundBody14(helper, lhsCartProduct, rhsCartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isChoicesContains_aroundBody16(helper: OrderingManagerHelper, lhsChoice: CartProduct, rhsChoices: List<CartProduct?>, point: JoinPoint): Boolean {
            val iterator: Iterator<CartProduct?> = rhsChoices.iterator()
            while (iterator.hasNext()) {
                val choice: CartProduct? = iterator.next()
                // A null rhs entry is skipped. A candidate must match lhsChoice with quantity
                // before its innermost choice is checked.
                if (choice != null && helper.compareCartProducts(lhsChoice, choice, true)) {
                    // Both the top-level and the innermost comparisons must hold. The first rhs
                    // entry that passes both ends the search with true.
                    if (helper.compareCartProducts(OrderHelper.getInnermostChoice(lhsChoice), OrderHelper.getInnermostChoice(choice), true)) {
                        return true
                    }
                }
            }
            // Reached when the list is empty or no rhs entry passed both comparisons.
            return false
        }

        @JvmStatic
        fun `isChoicesContains_aroundBody17$advice`(helper: OrderingManagerHelper, lhsChoice: CartProduct, rhsChoices: List<CartProduct?>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isChoicesContains_aroundBody16(helper, lhsChoice, rhsChoices, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun compareIngredientLists_aroundBody20(helper: OrderingManagerHelper, lhsIngredients: List<CartProduct?>, rhsIngredients: List<CartProduct?>, point: JoinPoint): Boolean {
            val lhsIterator: Iterator<CartProduct?> = lhsIngredients.iterator()
            while (true) {
                // Every lhs item has found a match, which includes the case of an empty lhs list.
                if (!lhsIterator.hasNext()) {
                    return true
                }
                val cartProduct: CartProduct? = lhsIterator.next()
                // Each lhs item scans the rhs list from the start, so the work grows with the
                // product of the two sizes. The same rhs item may match several lhs items.
                val rhsIterator: Iterator<CartProduct?> = rhsIngredients.iterator()
                var matched: Boolean
                while (true) {
                    if (!rhsIterator.hasNext()) {
                        matched = false
                        break
                    }
                    // A null item on either side never matches, since compareCartProducts returns
                    // false when an entry is null.
                    if (helper.compareCartProducts(cartProduct, rhsIterator.next(), true)) {
                        matched = true
                        break
                    }
                }
                // The first lhs item without a match ends the comparison with false.
                if (!matched) {
                    return false
                }
            }
        }

        @JvmStatic
        fun `compareIngredientLists_aroundBody21$advice`(helper: OrderingManagerHelper, lhsIngredients: List<CartProduct?>, rhsIngredients: List<CartProduct?>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The boxed result goes both to telemetry and back to compareIngredientLists, which
            // unboxes it.
            val result = Conversions.booleanObject(compareIngredientLists_aroundBody20(helper, lhsIngredients, rhsIngredients, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
