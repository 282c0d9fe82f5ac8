/*
 * Exposes cart operations as RxJava Singles backed by BasketRepository: add, update, delete,
 * edit-order, read, cancel and validate. Each call also passes through AspectJ join-point plumbing
 * that reports it to telemetry. Each public instance method builds a JoinPoint from a static
 * descriptor, then calls a companion "around" function. That function runs the matching logic
 * function, hands the result to McDTelemetryManager.logMethodExecution when a manager is
 * registered, and returns it as Any for the caller to cast back. Add and update flows flatMap the
 * repository's Boolean status into an onX callback, which zips it with a fresh getCartInfo so
 * callers receive Pair(status, cartInfo).
 */
package com.ralnotra.pdpredesign.domain.usecase

import androidx.annotation.CheckResult
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.domain.repository.BasketRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The repository is a public JVM field so the companion functions, which receive the instance as
 * buc, can reach it directly. Every operation is open except deletePromotionFromCart, editOrder
 * and getCartInfo. Overriding an open one replaces its join point and telemetry step along with
 * its logic.
 */
open class BasketUseCase(@JvmField val repository: BasketRepository) {

    /**
     * Holds the static join point descriptors and the static around/logic function pairs; instance
     * methods only build a join point and forward here.
     */
    companion object {
        /**
         * One descriptor per intercepted method or callback. All are lateinit, so reading any of
         * them before initJoinPoints has assigned it throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var addProductToCartPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateProductInCartPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var cancelOrderPoint: JoinPoint.StaticPart
        /**
         * The four LambdaPoint descriptors serve the flatMap callbacks, not the public operations:
         * getCartAndInfoLambdaPoint for onCartLoaded, updatePromotionLambdaPoint for
         * onPromotionProductUpdated, updateProductLambdaPoint for onProductUpdated,
         * addProductLambdaPoint for onProductAdded.
         */
        @JvmStatic
        lateinit var getCartAndInfoLambdaPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updatePromotionLambdaPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateProductLambdaPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var addProductLambdaPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updatePromotionCartProductPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var deleteProductFromCartPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var deletePromotionFromCartPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var editOrderPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getCartPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getCartInfoPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getCartAndInfoPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var validateCartPoint: JoinPoint.StaticPart

        /**
         * Assigns every descriptor during class initialization, before any instance method can
         * pass one to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        /**
         * Can be called again; it builds fresh descriptors and overwrites the stored ones, and
         * join points made afterwards reference the new ones.
         */
        @JvmStatic
        fun initJoinPoints() {
            // The Factory ties every descriptor to BasketUseCase and a source file name; every
            // descriptor here has the kind method-execution.
            val factory = Factory("BasketUseCase.java", BasketUseCase::class.java)
            // Each signature lists, in order: modifiers, method name, declaring type,
            // colon-separated parameter types, matching parameter names, declared exceptions and
            // return type. The arguments an instance method passes to Factory.makeJP follow this
            // same parameter order.
            addProductToCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductToCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "cartProduct:isFromEditOrder", "", "io.reactivex.Single"), 47)
            updateProductInCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateProductInCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "cartProduct:isFromEditOrder", "", "io.reactivex.Single"), 71)
            cancelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOrder", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "", "", "", "io.reactivex.Single"), 229)
            // The lambda descriptors declare java.lang.Exception and a SingleSource return,
            // matching the @Throws(Exception) callbacks that use them.
            getCartAndInfoLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$getCartAndInfo$3", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "java.lang.Exception", "io.reactivex.SingleSource"), 200)
            updatePromotionLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$updatePromotionCartProductInCart$2", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "java.lang.Boolean", "status", "java.lang.Exception", "io.reactivex.SingleSource"), 106)
            updateProductLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$updateProductInCart$1", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "java.lang.Boolean", "status", "java.lang.Exception", "io.reactivex.SingleSource"), 81)
            addProductLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$addProductToCart$0", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "java.lang.Boolean", "status", "java.lang.Exception", "io.reactivex.SingleSource"), 57)
            updatePromotionCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updatePromotionCartProductInCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "cartProduct:isFromEditOrder", "", "io.reactivex.Single"), 96)
            deleteProductFromCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteProductFromCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean:boolean", "cartProduct:isPromotionalProduct:isFromEditOrder", "", "io.reactivex.Single"), 121)
            deletePromotionFromCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deletePromotionFromCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 144)
            editOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "editOrder", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "com.ralnotra.androidsdk.core.network.factory.RootStorage:int:int:java.util.List:boolean", "data:productType:action:productIds:dupeAndClearModifiedCart", "", "io.reactivex.Single"), 164)
            getCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "", "", "", "io.reactivex.Single"), 177)
            getCartInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCartInfo", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "", "", "", "io.reactivex.Single"), 187)
            getCartAndInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartAndInfo", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "", "", "", "io.reactivex.Single"), 198)
            validateCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateCart", "com.ralnotra.pdpredesign.domain.usecase.BasketUseCase", "int:int:boolean:int:java.util.List", "operationMode:priceType:isTpOrder:validationType:options", "", "io.reactivex.Single"), 219)
        }

        /**
         * Around step for addProductToCart. It builds the Single through doAddProductToCart and,
         * if a telemetry manager is registered, logs that Single (not its emitted value) with zero
         * timing arguments. With no manager the Single is returned unlogged.
         */
        @JvmStatic
        fun aroundAddProductToCart(buc: BasketUseCase, cartProduct: CartProduct, isFromEditOrder: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = doAddProductToCart(buc, cartProduct, isFromEditOrder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun doAddProductToCart(buc: BasketUseCase, cartProduct: CartProduct, isFromEditOrder: Boolean, point: JoinPoint): Single<Pair<Boolean, CartInfo>> {
            // Edit-order mode routes through editOrder with productType 0, action 0, no productIds
            // and the dupe flag true; otherwise the repository adds the product. Either Boolean
            // status then feeds onProductAdded, so a status of true becomes Pair(true, cartInfo)
            // once the info call succeeds. An error from either step fails the Single.
            return (if (isFromEditOrder) buc.editOrder(cartProduct, 0, 0, null, true) else buc.repository.addProductToCart(cartProduct))
                    .flatMap { status -> buc.onProductAdded(status) }
        }

        /**
         * Around step for the onProductAdded callback. The object logged is the zipped
         * SingleSource, so telemetry records one entry for the add and another for this follow-up.
         */
        @JvmStatic
        fun aroundOnProductAdded(buc: BasketUseCase, status: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val source = zipAddProductWithCartInfo(buc, status, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun zipAddProductWithCartInfo(buc: BasketUseCase, status: Boolean, point: JoinPoint): SingleSource<Pair<Boolean, CartInfo>> {
            // getCartInfo is called only when this runs inside flatMap, after the add has emitted
            // its status, so the CartInfo request is assembled after the cart change. zipWith
            // emits once both sides succeed and fails if the info request fails; getCartInfo adds
            // its own telemetry entry.
            return Single.just(status).zipWith(buc.getCartInfo(), BiFunction<Boolean, CartInfo, Pair<Boolean, CartInfo>> { first, second -> Pair(first, second) })
        }

        /**
         * Around step for updateProductInCart, logging the built Single exactly as the add path
         * does.
         */
        @JvmStatic
        fun aroundUpdateProductInCart(buc: BasketUseCase, cartProduct: CartProduct, isFromEditOrder: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = doUpdateProductInCart(buc, cartProduct, isFromEditOrder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun doUpdateProductInCart(buc: BasketUseCase, cartProduct: CartProduct, isFromEditOrder: Boolean, point: JoinPoint): Single<Pair<Boolean, CartInfo>> {
            // Same shape as add. Edit-order mode uses productType 0 with action 1, otherwise the
            // repository update runs; the status is then paired with fresh CartInfo through
            // onProductUpdated.
            return (if (isFromEditOrder) buc.editOrder(cartProduct, 0, 1, null, true) else buc.repository.updateProductInCart(cartProduct))
                    .flatMap { status -> buc.onProductUpdated(status) }
        }

        /**
         * Around step for the onProductUpdated callback; logs the zipped source, not the pair it
         * later emits.
         */
        @JvmStatic
        fun aroundOnProductUpdated(buc: BasketUseCase, status: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val source = zipUpdateProductWithCartInfo(buc, status, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun zipUpdateProductWithCartInfo(buc: BasketUseCase, status: Boolean, point: JoinPoint): SingleSource<Pair<Boolean, CartInfo>> {
            // Same pairing as zipAddProductWithCartInfo. Each callback keeps its own copy, so a
            // change to how status and CartInfo are combined must be repeated in all three.
            return Single.just(status).zipWith(buc.getCartInfo(), BiFunction<Boolean, CartInfo, Pair<Boolean, CartInfo>> { first, second -> Pair(first, second) })
        }

        /**
         * Around step for updatePromotionCartProductInCart, logging the built Single when a
         * manager exists.
         */
        @JvmStatic
        fun aroundUpdatePromotionCartProductInCart(buc: BasketUseCase, cartProduct: CartProduct, isFromEditOrder: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = doUpdatePromotionCartProductInCart(buc, cartProduct, isFromEditOrder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun doUpdatePromotionCartProductInCart(buc: BasketUseCase, cartProduct: CartProduct, isFromEditOrder: Boolean, point: JoinPoint): Single<Pair<Boolean, CartInfo>> {
            // Promotional update: edit-order mode passes productType 2 with action 1. The normal
            // path uses the repository's promotion-specific update, then onPromotionProductUpdated
            // appends CartInfo.
            return (if (isFromEditOrder) buc.editOrder(cartProduct, 2, 1, null, true) else buc.repository.updatePromotionCartProductInCart(cartProduct))
                    .flatMap { status -> buc.onPromotionProductUpdated(status) }
        }

        /**
         * Around step for the onPromotionProductUpdated callback, reporting the zipped source.
         */
        @JvmStatic
        fun aroundOnPromotionProductUpdated(buc: BasketUseCase, status: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val source = zipUpdatePromotionWithCartInfo(buc, status, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun zipUpdatePromotionWithCartInfo(buc: BasketUseCase, status: Boolean, point: JoinPoint): SingleSource<Pair<Boolean, CartInfo>> {
            // Third copy of the status-plus-CartInfo zip; the CartInfo request is assembled only
            // after the promotion update has emitted.
            return Single.just(status).zipWith(buc.getCartInfo(), BiFunction<Boolean, CartInfo, Pair<Boolean, CartInfo>> { first, second -> Pair(first, second) })
        }

        /**
         * Around step for deleteProductFromCart; the logged Single carries only a Boolean status.
         */
        @JvmStatic
        fun aroundDeleteProductFromCart(buc: BasketUseCase, cartProduct: CartProduct, isPromotionalProduct: Boolean, isFromEditOrder: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = doDeleteProductFromCart(buc, cartProduct, isPromotionalProduct, isFromEditOrder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun doDeleteProductFromCart(buc: BasketUseCase, cartProduct: CartProduct, isPromotionalProduct: Boolean, isFromEditOrder: Boolean, point: JoinPoint): Single<Boolean> {
            // Returns only the Boolean status, with no CartInfo refresh, unlike add and update.
            // Edit-order mode passes action 2, with productType 2 for a promotional product and 0
            // otherwise. For example, isPromotionalProduct true with isFromEditOrder true gives
            // editOrder(cartProduct, 2, 2, null, true).
            return if (isFromEditOrder) {
                buc.editOrder(cartProduct, if (isPromotionalProduct) 2 else 0, 2, null, true)
            } else {
                // Promotional deletes go through the instance deletePromotionFromCart, so they
                // produce their own join point and telemetry entry in addition to this one.
                if (isPromotionalProduct) buc.deletePromotionFromCart(cartProduct) else buc.repository.deleteProductFromCart(cartProduct)
            }
        }

        @JvmStatic
        fun aroundDeletePromotionFromCart(buc: BasketUseCase, cartProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = deletePromotionFromCart(buc, cartProduct, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Shares its name with the instance method; inside the companion, calls on buc resolve to
         * the instance version, which routes back here through aroundDeletePromotionFromCart.
         */
        @JvmStatic
        fun deletePromotionFromCart(buc: BasketUseCase, cartProduct: CartProduct, point: JoinPoint): Single<Boolean> {
            return buc.repository.deletePromotionCartProductFromCart(cartProduct)
        }

        /**
         * Around step for editOrder. It is reached both from callers and from the edit-order
         * branches of add, update and delete, each of which logs separately.
         */
        @JvmStatic
        fun aroundEditOrder(buc: BasketUseCase, data: RootStorage?, productType: Int, action: Int, productIds: List<Long>?, dupeAndClearModifiedCart: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = doEditOrder(buc, data, productType, action, productIds, dupeAndClearModifiedCart, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Pure pass-through: data and productIds may be null and reach the repository unchanged.
         * Every edit-order branch in this class passes null productIds and true for
         * dupeAndClearModifiedCart.
         */
        @JvmStatic
        fun doEditOrder(buc: BasketUseCase, data: RootStorage?, productType: Int, action: Int, productIds: List<Long>?, dupeAndClearModifiedCart: Boolean, point: JoinPoint): Single<Boolean> {
            return buc.repository.editOrder(data, productType, action, productIds, dupeAndClearModifiedCart)
        }

        /**
         * Around step for getCart, logging the Single before anyone subscribes to it.
         */
        @JvmStatic
        fun aroundGetCart(buc: BasketUseCase, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getCart(buc, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getCart(buc: BasketUseCase, point: JoinPoint): Single<Cart> {
            return buc.repository.getCart()
        }

        /**
         * Around step for getCartInfo. It runs for direct calls and for every zip callback, so
         * each add, update or cart load adds a getCartInfo telemetry entry.
         */
        @JvmStatic
        fun aroundGetCartInfo(buc: BasketUseCase, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getCartInfo(buc, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getCartInfo(buc: BasketUseCase, point: JoinPoint): Single<CartInfo> {
            return buc.repository.getCartInfo()
        }

        /**
         * Around step for getCartAndInfo; its entry is followed by separate entries for getCart,
         * onCartLoaded and getCartInfo as the chain is built.
         */
        @JvmStatic
        fun aroundGetCartAndInfo(buc: BasketUseCase, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getCartAndInfo(buc, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getCartAndInfo(buc: BasketUseCase, point: JoinPoint): Single<Pair<Cart, CartInfo>> {
            // Two sequential repository reads: getCart must emit before onCartLoaded asks for
            // CartInfo, so the pair is built from the cart first. Failure of either read fails the
            // result.
            return buc.getCart().flatMap { cart -> buc.onCartLoaded(cart) }
        }

        /**
         * Around step for the onCartLoaded callback, reporting the zipped source.
         */
        @JvmStatic
        fun aroundOnCartLoaded(buc: BasketUseCase, cart: Cart, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val source = zipCartWithCartInfo(buc, cart, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun zipCartWithCartInfo(buc: BasketUseCase, cart: Cart, point: JoinPoint): SingleSource<Pair<Cart, CartInfo>> {
            // Same zip shape as the mutation callbacks, but the left side is the loaded Cart
            // instead of a status.
            return Single.just(cart).zipWith(buc.getCartInfo(), BiFunction<Cart, CartInfo, Pair<Cart, CartInfo>> { first, second -> Pair(first, second) })
        }

        /**
         * Around step for cancelOrder, logging the repository's Single unchanged.
         */
        @JvmStatic
        fun aroundCancelOrder(buc: BasketUseCase, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = cancelOrder(buc, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun cancelOrder(buc: BasketUseCase, point: JoinPoint): Single<Boolean> {
            return buc.repository.cancelOrder()
        }

        /**
         * Around step for validateCart, passing all five arguments through and logging the
         * resulting Single.
         */
        @JvmStatic
        fun aroundValidateCart(buc: BasketUseCase, operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = validateCart(buc, operationMode, priceType, isTpOrder, validationType, options, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun validateCart(buc: BasketUseCase, operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?, point: JoinPoint): Single<Pair<Cart, CartInfo>> {
            // Pass-through. The options list may be null, and unlike getCartAndInfo, the
            // repository itself returns the Cart and CartInfo pair.
            return buc.repository.validateCart(operationMode, priceType, isTpOrder, validationType, options)
        }
    }

    /**
     * Boxes the Boolean through Conversions because join point arguments are objects; this is
     * passed as both the executing object and the target. The around result is Any, so the cast
     * back to the Single type is unchecked.
     */
    open fun addProductToCart(cartProduct: CartProduct, isFromEditOrder: Boolean): Single<Pair<Boolean, CartInfo>> {
        val point = Factory.makeJP(addProductToCartPoint, this, this, cartProduct, Conversions.booleanObject(isFromEditOrder))
        return aroundAddProductToCart(this, cartProduct, isFromEditOrder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Pair<Boolean, CartInfo>>
    }

    /**
     * Same join point pattern as addProductToCart, using updateProductInCartPoint.
     */
    open fun updateProductInCart(cartProduct: CartProduct, isFromEditOrder: Boolean): Single<Pair<Boolean, CartInfo>> {
        val point = Factory.makeJP(updateProductInCartPoint, this, this, cartProduct, Conversions.booleanObject(isFromEditOrder))
        return aroundUpdateProductInCart(this, cartProduct, isFromEditOrder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Pair<Boolean, CartInfo>>
    }

    open fun updatePromotionCartProductInCart(cartProduct: CartProduct, isFromEditOrder: Boolean): Single<Pair<Boolean, CartInfo>> {
        val point = Factory.makeJP(updatePromotionCartProductPoint, this, this, cartProduct, Conversions.booleanObject(isFromEditOrder))
        return aroundUpdatePromotionCartProductInCart(this, cartProduct, isFromEditOrder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Pair<Boolean, CartInfo>>
    }

    /**
     * Invoked from the flatMap in doUpdateProductInCart. Being open, an override replaces the
     * CartInfo pairing and its telemetry together.
     */
    @Throws(Exception::class)
    open fun onProductUpdated(status: Boolean): SingleSource<Pair<Boolean, CartInfo>> {
        val point = Factory.makeJP(updateProductLambdaPoint, this, this, status)
        return aroundOnProductUpdated(this, status, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SingleSource<Pair<Boolean, CartInfo>>
    }

    @Throws(Exception::class)
    open fun onPromotionProductUpdated(status: Boolean): SingleSource<Pair<Boolean, CartInfo>> {
        val point = Factory.makeJP(updatePromotionLambdaPoint, this, this, status)
        return aroundOnPromotionProductUpdated(this, status, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SingleSource<Pair<Boolean, CartInfo>>
    }

    /**
     * Invoked from the flatMap in doAddProductToCart with the status the add emitted.
     */
    @Throws(Exception::class)
    open fun onProductAdded(status: Boolean): SingleSource<Pair<Boolean, CartInfo>> {
        val point = Factory.makeJP(addProductLambdaPoint, this, this, status)
        return aroundOnProductAdded(this, status, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SingleSource<Pair<Boolean, CartInfo>>
    }

    /**
     * flatMap callback for getCartAndInfo; receives the loaded Cart and returns a source that adds
     * CartInfo.
     */
    @Throws(Exception::class)
    open fun onCartLoaded(cart: Cart): SingleSource<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(getCartAndInfoLambdaPoint, this, this, cart)
        return aroundOnCartLoaded(this, cart, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SingleSource<Pair<Cart, CartInfo>>
    }

    open fun deleteProductFromCart(cartProduct: CartProduct, isPromotionalProduct: Boolean, isFromEditOrder: Boolean): Single<Boolean> {
        // The three arguments are packed into an array for makeJP, in the same order as the
        // descriptor's parameter list.
        val point = Factory.makeJP(deleteProductFromCartPoint, this, this, arrayOf<Any>(cartProduct, Conversions.booleanObject(isPromotionalProduct), Conversions.booleanObject(isFromEditOrder)))
        return aroundDeleteProductFromCart(this, cartProduct, isPromotionalProduct, isFromEditOrder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    /**
     * Not open; reached from doDeleteProductFromCart for promotional products outside edit-order
     * mode.
     */
    fun deletePromotionFromCart(cartProduct: CartProduct): Single<Boolean> {
        val point = Factory.makeJP(deletePromotionFromCartPoint, this, this, cartProduct)
        return aroundDeletePromotionFromCart(this, cartProduct, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    /**
     * The array is typed Any? because data and productIds may be null. The add, update and delete
     * paths in edit-order mode pass a CartProduct as data.
     */
    fun editOrder(data: RootStorage?, productType: Int, action: Int, productIds: List<Long>?, dupeAndClearModifiedCart: Boolean): Single<Boolean> {
        val point = Factory.makeJP(editOrderPoint, this, this, arrayOf<Any?>(data, Conversions.intObject(productType), Conversions.intObject(action), productIds, Conversions.booleanObject(dupeAndClearModifiedCart)))
        return aroundEditOrder(this, data, productType, action, productIds, dupeAndClearModifiedCart, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    @CheckResult
    open fun getCart(): Single<Cart> {
        val point = Factory.makeJP(getCartPoint, this, this)
        return aroundGetCart(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Cart>
    }

    /**
     * Not open, so the CartInfo refresh used after every add and update cannot be replaced by a
     * subclass.
     */
    fun getCartInfo(): Single<CartInfo> {
        val point = Factory.makeJP(getCartInfoPoint, this, this)
        return aroundGetCartInfo(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<CartInfo>
    }

    /**
     * Returns Pair(cart, cartInfo) built by getCart followed by onCartLoaded; the result should be
     * subscribed for either read to complete.
     */
    @CheckResult
    open fun getCartAndInfo(): Single<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(getCartAndInfoPoint, this, this)
        return aroundGetCartAndInfo(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Pair<Cart, CartInfo>>
    }

    /**
     * Join point with no arguments; delegates cancellation to the repository.
     */
    open fun cancelOrder(): Single<Boolean> {
        val point = Factory.makeJP(cancelOrderPoint, this, this)
        return aroundCancelOrder(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    /**
     * Four primitives are boxed and the nullable options list is passed as is; the array order
     * matches validateCartPoint's parameter list.
     */
    open fun validateCart(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(validateCartPoint, this, this, arrayOf<Any?>(Conversions.intObject(operationMode), Conversions.intObject(priceType), Conversions.booleanObject(isTpOrder), Conversions.intObject(validationType), options))
        return aroundValidateCart(this, operationMode, priceType, isTpOrder, validationType, options, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Pair<Cart, CartInfo>>
    }
}
