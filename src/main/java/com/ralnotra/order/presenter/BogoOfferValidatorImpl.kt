/*
 * Checks whether a list of exactly two entries forms a BOGO pair, for three input types that
 * differ only in where each entry's alias is read. Each public override builds an AspectJ join
 * point from a static part that the companion prepares once. It passes that join point to the
 * matching around function and unboxes the Boolean that comes back. The around function runs the
 * matching evaluate function, reports the boxed result to the global telemetry manager when one
 * exists, and returns it. All three evaluate functions apply the same alias rule, and none of them
 * keeps state between calls.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.BogoOfferValidator
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state, so each result depends only on the list passed in.
 */
class BogoOfferValidatorImpl : BogoOfferValidator {
    companion object {
        /**
         * Compared with equals(alias, true), so "ITEM TO GIVE" and "item to give" also count as
         * the item to give.
         */
        private const val ITEM_TO_GIVE = "Item to give"

        /**
         * These are lateinit and are filled by initJoinPoints; reading one before that would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var isBogoOffersPoint: JoinPoint.StaticPart
        lateinit var isBogoDealPoint: JoinPoint.StaticPart
        lateinit var isBogoOfferPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // Each signature names a public check, its single List parameter modelList and its
            // boolean return, so the join point handed to telemetry identifies which check ran.
            val factory = Factory("BogoOfferValidatorImpl.java", BogoOfferValidatorImpl::class.java)
            isBogoOffersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoOffers", "com.ralnotra.order.presenter.BogoOfferValidatorImpl", "java.util.List", "modelList", "", "boolean"), 23)
            isBogoDealPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoDeal", "com.ralnotra.order.presenter.BogoOfferValidatorImpl", "java.util.List", "modelList", "", "boolean"), 44)
            isBogoOfferPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoOffer", "com.ralnotra.order.presenter.BogoOfferValidatorImpl", "java.util.List", "modelList", "", "boolean"), 66)
        }

        /**
         * Runs when the companion is initialized, so the static parts exist before any instance
         * method reads them.
         */
        init {
            initJoinPoints()
        }

        // A BOGO pair holds exactly two sets: one without an alias and one aliased as the item to give.
        @JvmStatic
        fun evaluateBogoOffers(impl: BogoOfferValidatorImpl, modelList: List<ProductSet>, point: JoinPoint): Boolean {
            // Any other size, including an empty list, is rejected at once, so the loop only ever
            // sees two entries.
            if (modelList.size != 2) {
                return false
            }
            var foundItem = false
            var foundBogoItem = false
            var index = 0
            val size = modelList.size
            while (index < size) {
                val alias = modelList.get(index).getAlias()
                // A null alias sets foundBogoItem and a matching alias sets foundItem, while any
                // other alias sets neither; for example, [null, "Side"] ends with only
                // foundBogoItem set and returns false.
                if (alias == null) {
                    foundBogoItem = true
                } else if (ITEM_TO_GIVE.equals(alias, true)) {
                    foundItem = true
                }
                // Returns as soon as both kinds are seen: for ["Item to give", null], index 0 sets
                // foundItem, index 1 sets foundBogoItem, and the check returns true. Two null
                // aliases only ever set foundBogoItem and fall through to false.
                if (foundItem && foundBogoItem) {
                    return true
                }
                index++
            }
            return false
        }

        // Runs the method body and reports its execution to the global telemetry.
        @JvmStatic
        fun aroundIsBogoOffers(impl: BogoOfferValidatorImpl, modelList: List<ProductSet>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Boxed because the around function returns Any, and the same boxed value goes to
            // telemetry.
            val result = Conversions.booleanObject(evaluateBogoOffers(impl, modelList, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager, the report is skipped but the result is still returned
            // unchanged.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same rule as evaluateBogoOffers, but the alias comes from the alias property of each
         * DealProductSet.
         */
        @JvmStatic
        fun evaluateBogoDeal(impl: BogoOfferValidatorImpl, modelList: List<DealProductSet>, point: JoinPoint): Boolean {
            if (modelList.size != 2) {
                return false
            }
            var foundItem = false
            var foundBogoItem = false
            var index = 0
            val size = modelList.size
            while (index < size) {
                val alias = modelList.get(index).alias
                if (alias == null) {
                    foundBogoItem = true
                } else if (ITEM_TO_GIVE.equals(alias, true)) {
                    foundItem = true
                }
                if (foundItem && foundBogoItem) {
                    return true
                }
                index++
            }
            return false
        }

        /**
         * Same flow as aroundIsBogoOffers, but it delegates to evaluateBogoDeal.
         */
        @JvmStatic
        fun aroundIsBogoDeal(impl: BogoOfferValidatorImpl, modelList: List<DealProductSet>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(evaluateBogoDeal(impl, modelList, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun evaluateBogoOffer(impl: BogoOfferValidatorImpl, modelList: List<OrderOfferProduct>, point: JoinPoint): Boolean {
            if (modelList.size != 2) {
                return false
            }
            var foundItem = false
            var foundBogoItem = false
            var index = 0
            val size = modelList.size
            while (index < size) {
                // Here the alias is read one level down, from the product set that each
                // OrderOfferProduct returns.
                val alias = modelList.get(index).getOrderOfferProductSet().getAlias()
                if (alias == null) {
                    foundBogoItem = true
                } else if (ITEM_TO_GIVE.equals(alias, true)) {
                    foundItem = true
                }
                if (foundItem && foundBogoItem) {
                    return true
                }
                index++
            }
            return false
        }

        @JvmStatic
        fun aroundIsBogoOffer(impl: BogoOfferValidatorImpl, modelList: List<OrderOfferProduct>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(evaluateBogoOffer(impl, modelList, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

    /**
     * Builds a join point with this instance as both this and target and modelList as its
     * argument, then unboxes the around function's result.
     */
    override fun isBogoOffers(modelList: List<ProductSet>): Boolean {
        val point = Factory.makeJP(isBogoOffersPoint, this, this, modelList)
        // The cast holds because the AspectJ runtime Factory creates join points that also
        // implement ProceedingJoinPoint.
        return Conversions.booleanValue(aroundIsBogoOffers(this, modelList, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Same path as isBogoOffers, routed through aroundIsBogoDeal.
     */
    override fun isBogoDeal(modelList: List<DealProductSet>): Boolean {
        val point = Factory.makeJP(isBogoDealPoint, this, this, modelList)
        return Conversions.booleanValue(aroundIsBogoDeal(this, modelList, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Same path as isBogoOffers, routed through aroundIsBogoOffer.
     */
    override fun isBogoOffer(modelList: List<OrderOfferProduct>): Boolean {
        val point = Factory.makeJP(isBogoOfferPoint, this, this, modelList)
        return Conversions.booleanValue(aroundIsBogoOffer(this, modelList, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}
