package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

/**
 * Order operations exposed through OrderModuleInteractor. Each operation has a Body function that
 * does the work and an Advice function that runs the Body and then reports the call to telemetry.
 * The static helpers live in the companion.
 */
class OrderModuleImplementation : OrderModuleInteractor() {

    companion object {

        /**
         * Join point static parts shared by the advice functions. They are lateinit, so reading
         * one before preClinit() assigns it throws UninitializedPropertyAccessException. The
         * companion's init block runs preClinit() on first use of the companion, so the advice
         * functions normally see them already set.
         */
        lateinit var joinPointStaticPart0: JoinPoint.StaticPart
        lateinit var joinPointStaticPart1: JoinPoint.StaticPart
        lateinit var joinPointStaticPart2: JoinPoint.StaticPart
        lateinit var joinPointStaticPart3: JoinPoint.StaticPart
        lateinit var joinPointStaticPart4: JoinPoint.StaticPart
        lateinit var joinPointStaticPart5: JoinPoint.StaticPart
        lateinit var joinPointStaticPart6: JoinPoint.StaticPart
        lateinit var joinPointStaticPart7: JoinPoint.StaticPart
        lateinit var joinPointStaticPart8: JoinPoint.StaticPart
        lateinit var joinPointStaticPart9: JoinPoint.StaticPart
        lateinit var joinPointStaticPart10: JoinPoint.StaticPart
        lateinit var joinPointStaticPart11: JoinPoint.StaticPart
        lateinit var joinPointStaticPart12: JoinPoint.StaticPart
        lateinit var joinPointStaticPart13: JoinPoint.StaticPart
        lateinit var joinPointStaticPart14: JoinPoint.StaticPart
        lateinit var joinPointStaticPart16: JoinPoint.StaticPart
        lateinit var joinPointStaticPart17: JoinPoint.StaticPart
        lateinit var joinPointStaticPart19: JoinPoint.StaticPart
        lateinit var joinPointStaticPart20: JoinPoint.StaticPart
        lateinit var joinPointStaticPart22: JoinPoint.StaticPart
        lateinit var joinPointStaticPart24: JoinPoint.StaticPart
        lateinit var joinPointStaticPart25: JoinPoint.StaticPart
        lateinit var joinPointStaticPart26: JoinPoint.StaticPart
        lateinit var joinPointStaticPart27: JoinPoint.StaticPart
        lateinit var joinPointStaticPart29: JoinPoint.StaticPart
        lateinit var joinPointStaticPart30: JoinPoint.StaticPart
        lateinit var joinPointStaticPart31: JoinPoint.StaticPart
        lateinit var joinPointStaticPart32: JoinPoint.StaticPart
        lateinit var joinPointStaticPart33: JoinPoint.StaticPart
        lateinit var joinPointStaticPart34: JoinPoint.StaticPart
        lateinit var joinPointStaticPart35: JoinPoint.StaticPart
        lateinit var joinPointStaticPart36: JoinPoint.StaticPart
        lateinit var joinPointStaticPart37: JoinPoint.StaticPart
        lateinit var joinPointStaticPart38: JoinPoint.StaticPart
        lateinit var joinPointStaticPart39: JoinPoint.StaticPart
        lateinit var joinPointStaticPart40: JoinPoint.StaticPart
        lateinit var joinPointStaticPart41: JoinPoint.StaticPart
        lateinit var joinPointStaticPart42: JoinPoint.StaticPart
        lateinit var joinPointStaticPart43: JoinPoint.StaticPart
        lateinit var joinPointStaticPart46: JoinPoint.StaticPart
        lateinit var joinPointStaticPart47: JoinPoint.StaticPart
        lateinit var joinPointStaticPart49: JoinPoint.StaticPart
        lateinit var joinPointStaticPart50: JoinPoint.StaticPart
        lateinit var joinPointStaticPart52: JoinPoint.StaticPart
        lateinit var joinPointStaticPart53: JoinPoint.StaticPart
        lateinit var joinPointStaticPart54: JoinPoint.StaticPart
        lateinit var joinPointStaticPart55: JoinPoint.StaticPart
        lateinit var joinPointStaticPart56: JoinPoint.StaticPart
        lateinit var joinPointStaticPart57: JoinPoint.StaticPart
        lateinit var joinPointStaticPart58: JoinPoint.StaticPart
        lateinit var joinPointStaticPart59: JoinPoint.StaticPart
        lateinit var joinPointStaticPart60: JoinPoint.StaticPart
        lateinit var joinPointStaticPart62: JoinPoint.StaticPart
        lateinit var joinPointStaticPart63: JoinPoint.StaticPart
        lateinit var joinPointStaticPart64: JoinPoint.StaticPart
        lateinit var joinPointStaticPart66: JoinPoint.StaticPart
        lateinit var joinPointStaticPart67: JoinPoint.StaticPart
        lateinit var joinPointStaticPart68: JoinPoint.StaticPart
        lateinit var joinPointStaticPart69: JoinPoint.StaticPart
        lateinit var joinPointStaticPart70: JoinPoint.StaticPart
        lateinit var joinPointStaticPart71: JoinPoint.StaticPart
        lateinit var joinPointStaticPart72: JoinPoint.StaticPart
        lateinit var joinPointStaticPart73: JoinPoint.StaticPart
        lateinit var joinPointStaticPart74: JoinPoint.StaticPart
        lateinit var joinPointStaticPart76: JoinPoint.StaticPart
        lateinit var joinPointStaticPart77: JoinPoint.StaticPart
        lateinit var joinPointStaticPart78: JoinPoint.StaticPart
        lateinit var joinPointStaticPart79: JoinPoint.StaticPart
        lateinit var joinPointStaticPart80: JoinPoint.StaticPart
        lateinit var joinPointStaticPart81: JoinPoint.StaticPart
        lateinit var joinPointStaticPart82: JoinPoint.StaticPart
        lateinit var joinPointStaticPart83: JoinPoint.StaticPart
        lateinit var joinPointStaticPart84: JoinPoint.StaticPart
        lateinit var joinPointStaticPart85: JoinPoint.StaticPart
        lateinit var joinPointStaticPart86: JoinPoint.StaticPart
        lateinit var joinPointStaticPart87: JoinPoint.StaticPart
        lateinit var joinPointStaticPart88: JoinPoint.StaticPart
        lateinit var joinPointStaticPart89: JoinPoint.StaticPart
        lateinit var joinPointStaticPart90: JoinPoint.StaticPart
        lateinit var joinPointStaticPart91: JoinPoint.StaticPart
        lateinit var joinPointStaticPart92: JoinPoint.StaticPart
        lateinit var joinPointStaticPart93: JoinPoint.StaticPart
        lateinit var joinPointStaticPart94: JoinPoint.StaticPart
        lateinit var joinPointStaticPart95: JoinPoint.StaticPart
        lateinit var joinPointStaticPart97: JoinPoint.StaticPart
        lateinit var joinPointStaticPart98: JoinPoint.StaticPart
        lateinit var joinPointStaticPart100: JoinPoint.StaticPart
        lateinit var joinPointStaticPart101: JoinPoint.StaticPart
        lateinit var joinPointStaticPart102: JoinPoint.StaticPart
        lateinit var joinPointStaticPart103: JoinPoint.StaticPart
        lateinit var joinPointStaticPart104: JoinPoint.StaticPart
        lateinit var joinPointStaticPart105: JoinPoint.StaticPart
        lateinit var joinPointStaticPart106: JoinPoint.StaticPart
        lateinit var joinPointStaticPart107: JoinPoint.StaticPart
        lateinit var joinPointStaticPart108: JoinPoint.StaticPart
        lateinit var joinPointStaticPart109: JoinPoint.StaticPart
        lateinit var joinPointStaticPart110: JoinPoint.StaticPart
        lateinit var joinPointStaticPart111: JoinPoint.StaticPart
        lateinit var joinPointStaticPart112: JoinPoint.StaticPart
        lateinit var joinPointStaticPart114: JoinPoint.StaticPart
        lateinit var joinPointStaticPart115: JoinPoint.StaticPart
        lateinit var joinPointStaticPart116: JoinPoint.StaticPart
        lateinit var joinPointStaticPart117: JoinPoint.StaticPart
        lateinit var joinPointStaticPart118: JoinPoint.StaticPart
        lateinit var joinPointStaticPart119: JoinPoint.StaticPart
        lateinit var joinPointStaticPart120: JoinPoint.StaticPart
        lateinit var joinPointStaticPart121: JoinPoint.StaticPart
        lateinit var joinPointStaticPart122: JoinPoint.StaticPart
        lateinit var joinPointStaticPart123: JoinPoint.StaticPart
        lateinit var joinPointStaticPart126: JoinPoint.StaticPart
        lateinit var joinPointStaticPart127: JoinPoint.StaticPart
        lateinit var joinPointStaticPart128: JoinPoint.StaticPart
        lateinit var joinPointStaticPart129: JoinPoint.StaticPart
        lateinit var joinPointStaticPart130: JoinPoint.StaticPart
        lateinit var joinPointStaticPart131: JoinPoint.StaticPart
        lateinit var joinPointStaticPart132: JoinPoint.StaticPart
        lateinit var joinPointStaticPart133: JoinPoint.StaticPart
        lateinit var joinPointStaticPart134: JoinPoint.StaticPart
        lateinit var joinPointStaticPart135: JoinPoint.StaticPart
        lateinit var joinPointStaticPart136: JoinPoint.StaticPart
        lateinit var joinPointStaticPart137: JoinPoint.StaticPart
        lateinit var joinPointStaticPart138: JoinPoint.StaticPart
        lateinit var joinPointStaticPart139: JoinPoint.StaticPart
        lateinit var joinPointStaticPart140: JoinPoint.StaticPart
        lateinit var joinPointStaticPart141: JoinPoint.StaticPart
        lateinit var joinPointStaticPart142: JoinPoint.StaticPart
        lateinit var joinPointStaticPart143: JoinPoint.StaticPart
        lateinit var joinPointStaticPart144: JoinPoint.StaticPart
        lateinit var joinPointStaticPart145: JoinPoint.StaticPart
        lateinit var joinPointStaticPart146: JoinPoint.StaticPart
        lateinit var joinPointStaticPart147: JoinPoint.StaticPart
        lateinit var joinPointStaticPart148: JoinPoint.StaticPart
        lateinit var joinPointStaticPart149: JoinPoint.StaticPart
        lateinit var joinPointStaticPart153: JoinPoint.StaticPart
        lateinit var joinPointStaticPart155: JoinPoint.StaticPart
        lateinit var joinPointStaticPart156: JoinPoint.StaticPart
        lateinit var joinPointStaticPart157: JoinPoint.StaticPart
        lateinit var joinPointStaticPart158: JoinPoint.StaticPart
        lateinit var joinPointStaticPart159: JoinPoint.StaticPart
        lateinit var joinPointStaticPart160: JoinPoint.StaticPart
        lateinit var joinPointStaticPart161: JoinPoint.StaticPart
        lateinit var joinPointStaticPart162: JoinPoint.StaticPart
        lateinit var joinPointStaticPart163: JoinPoint.StaticPart
        lateinit var joinPointStaticPart164: JoinPoint.StaticPart
        lateinit var joinPointStaticPart165: JoinPoint.StaticPart
        lateinit var joinPointStaticPart166: JoinPoint.StaticPart
        lateinit var joinPointStaticPart167: JoinPoint.StaticPart
        lateinit var joinPointStaticPart168: JoinPoint.StaticPart
        lateinit var joinPointStaticPart169: JoinPoint.StaticPart
        lateinit var joinPointStaticPart170: JoinPoint.StaticPart
        lateinit var joinPointStaticPart171: JoinPoint.StaticPart
        lateinit var joinPointStaticPart172: JoinPoint.StaticPart
        lateinit var joinPointStaticPart173: JoinPoint.StaticPart
        lateinit var joinPointStaticPart174: JoinPoint.StaticPart
        lateinit var joinPointStaticPart175: JoinPoint.StaticPart
        lateinit var joinPointStaticPart176: JoinPoint.StaticPart
        lateinit var joinPointStaticPart177: JoinPoint.StaticPart
        lateinit var joinPointStaticPart178: JoinPoint.StaticPart
        lateinit var joinPointStaticPart179: JoinPoint.StaticPart
        lateinit var joinPointStaticPart180: JoinPoint.StaticPart
        lateinit var joinPointStaticPart183: JoinPoint.StaticPart
        lateinit var joinPointStaticPart184: JoinPoint.StaticPart
        lateinit var joinPointStaticPart185: JoinPoint.StaticPart
        lateinit var joinPointStaticPart186: JoinPoint.StaticPart
        lateinit var joinPointStaticPart187: JoinPoint.StaticPart
        lateinit var joinPointStaticPart188: JoinPoint.StaticPart
        lateinit var joinPointStaticPart189: JoinPoint.StaticPart
        lateinit var joinPointStaticPart190: JoinPoint.StaticPart
        lateinit var joinPointStaticPart191: JoinPoint.StaticPart
        lateinit var joinPointStaticPart192: JoinPoint.StaticPart
        lateinit var joinPointStaticPart193: JoinPoint.StaticPart
        lateinit var joinPointStaticPart194: JoinPoint.StaticPart
        lateinit var joinPointStaticPart195: JoinPoint.StaticPart
        lateinit var joinPointStaticPart196: JoinPoint.StaticPart
        lateinit var joinPointStaticPart197: JoinPoint.StaticPart
        lateinit var joinPointStaticPart198: JoinPoint.StaticPart
        lateinit var joinPointStaticPart199: JoinPoint.StaticPart
        lateinit var joinPointStaticPart200: JoinPoint.StaticPart
        lateinit var joinPointStaticPart201: JoinPoint.StaticPart
        lateinit var joinPointStaticPart202: JoinPoint.StaticPart
        lateinit var joinPointStaticPart205: JoinPoint.StaticPart
        lateinit var joinPointStaticPart206: JoinPoint.StaticPart
        lateinit var joinPointStaticPart207: JoinPoint.StaticPart
        lateinit var joinPointStaticPart208: JoinPoint.StaticPart
        lateinit var joinPointStaticPart209: JoinPoint.StaticPart
        lateinit var joinPointStaticPart210: JoinPoint.StaticPart
        lateinit var joinPointStaticPart211: JoinPoint.StaticPart
        lateinit var joinPointStaticPart212: JoinPoint.StaticPart
        lateinit var joinPointStaticPart213: JoinPoint.StaticPart
        lateinit var joinPointStaticPart214: JoinPoint.StaticPart
        lateinit var joinPointStaticPart215: JoinPoint.StaticPart
        lateinit var joinPointStaticPart216: JoinPoint.StaticPart
        lateinit var joinPointStaticPart218: JoinPoint.StaticPart
        lateinit var joinPointStaticPart219: JoinPoint.StaticPart
        lateinit var joinPointStaticPart220: JoinPoint.StaticPart
        lateinit var joinPointStaticPart221: JoinPoint.StaticPart
        lateinit var joinPointStaticPart222: JoinPoint.StaticPart
        lateinit var joinPointStaticPart223: JoinPoint.StaticPart
        lateinit var joinPointStaticPart224: JoinPoint.StaticPart
        lateinit var joinPointStaticPart225: JoinPoint.StaticPart

        /**
         * This must stay in the companion's init block. Moving the call elsewhere can leave a
         * lateinit field unset when an advice function first reads it.
         */
        init {
            // Sets up the join point static parts used by the woven advice
            preClinit()
        }

        /**
         * Adds the no-bag product to the cart through a fresh OrderDataSourceConnector on every
         * call. No connector state carries over between calls. The returned Single goes back to
         * the caller unchanged.
         */
        @JvmStatic
        fun addNoBagProductToCartBody(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            joinPoint: JoinPoint?
        ): Single<*> {
            return OrderDataSourceConnector().addNoBagProductToCart(product)
        }

        /**
         * Runs the no-bag Body first and logs only after it returns. If the Body throws, nothing
         * is logged and the exception reaches the caller. The output logged is the Single object
         * itself, not a value it emits.
         */
        @JvmStatic
        fun addNoBagProductToCartAdvice(
            instance: OrderModuleImplementation?, product: CartProduct, point: JoinPoint?,
            aspectJAnnotation: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val output = addNoBagProductToCartBody(instance, product, joinPoint)
            // The telemetry manager may be null. In that case logging is skipped silently and the
            // Body's result is still returned.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.instance
                .getTelemetryManager()
            // Both timing arguments are fixed at 0L, so this entry carries no measured duration.
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, output)
            return output
        }

        /**
         * Adds the offer to the cart through a new OrderDataSourceConnector per call. It returns
         * that connector's Single as is.
         */
        @JvmStatic
        fun addOfferToCartBody(
            instance: OrderModuleImplementation?,
            offer: CartOffer,
            joinPoint: JoinPoint?
        ): Single<*> {
            return OrderDataSourceConnector().addOfferToCart(offer)
        }

        /**
         * Same order as the other advice functions: Body, then log, then return. A failure in the
         * Body skips the log. The Single is logged when it is returned, before any subscriber sees
         * its result.
         */
        @JvmStatic
        fun addOfferToCartAdvice(
            instance: OrderModuleImplementation?, offer: CartOffer, point: JoinPoint?,
            aspectJAnnotation: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val output = addOfferToCartBody(instance, offer, joinPoint)
            // A null manager means no log entry, but the offer result is still returned.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.instance
                .getTelemetryManager()
            // Both timings are 0L, so the log entry records the call and its output object but no
            // elapsed time.
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, output)
            return output
        }

        /**
         * Adds a regular product to the cart. It uses the same new-connector-per-call pattern as
         * the no-bag and offer variants.
         */
        @JvmStatic
        fun addProductToCartBody(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            joinPoint: JoinPoint?
        ): Single<*> {
            return OrderDataSourceConnector().addProductToCart(product)
        }

        /**
         * Wraps addProductToCartBody. The Body result is captured before logging so the same
         * Single object is both logged and returned to the caller.
         */
        @JvmStatic
        fun addProductToCartAdvice(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            point: JoinPoint?,
            aspectJAnnotation: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val output = addProductToCartBody(instance, product, joinPoint)
            // Logging depends on a non-null telemetry manager. When it is absent, the product call
            // still happens and its Single is returned.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.instance
                .getTelemetryManager()
            // The two zero timings mean no duration is reported for this call.
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, output)
            return output
        }

        /**
         * Stores the product as a favorite in the local map of FavoriteProductsHelper under the
         * given orderMode. It returns nothing. This works on the shared helper instance, so
         * repeated calls affect the same map.
         */
        @JvmStatic
        fun addProductToLocalFavoriteBody(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            orderMode: String,
            joinPoint: JoinPoint?
        ) {
            FavoriteProductsHelper.getInstance().addFavoriteProductToLocalMap(product, orderMode)
        }

        /**
         * Runs the favorite Body, then logs. Because the Body has no result, both the logged
         * output and the return value are null. Callers should not expect a value from this
         * advice.
         */
        @JvmStatic
        fun addProductToLocalFavoriteAdvice(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            orderMode: String,
            point: JoinPoint?,
            aspectJAnnotation: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // If adding to the local map throws, the log and return below never run.
            addProductToLocalFavoriteBody(instance, product, orderMode, joinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.instance
                .getTelemetryManager()
            // The output is logged as null because the Body returns Unit. Timings are 0L as in the
            // other advice functions.
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

    }

}
