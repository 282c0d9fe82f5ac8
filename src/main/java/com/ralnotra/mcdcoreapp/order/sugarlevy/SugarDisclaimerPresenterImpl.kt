/*
 * Turns a price-calorie view model, a product or a disclaimer ID into a SugarModelInfo that holds
 * the disclaimer ID and the resolved symbol and text strings for a screen. Calls flow downward.
 * The view-model overload unwraps its product, and the product overload takes the first disclaimer
 * ID from the product's nutrition. The ID overload then finds that ID among
 * SugarDisclaimerManager's models and resolves the strings through getDisclaimerSymbolText and
 * getDisclaimerText. Each public method builds a join point from a companion static part, and its
 * *Around helper runs the *Body and reports the result when a telemetry manager exists. Inner
 * steps call the public methods, so one top-level request is reported once per level, innermost
 * first.
 */
package com.ralnotra.mcdcoreapp.order.sugarlevy

import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This class will create an object of SugarModelInfo when ever a product or productType or disclaimerId is passed to it
 * we will filter the type of product and give a corresponding sugar disclaimer info object
 */
open class SugarDisclaimerPresenterImpl : SugarDisclaimerPresenter {
    /**
     * Uses the makeJP overload that takes two arguments, so the join point records the context and
     * key as its arguments. The result is whatever AppCoreUtils.getResourcesString returns for
     * that key.
     */
    fun getDisclaimerText(context: Context?, disclaimerTextKey: String?): String? {
        val point = Factory.makeJP(disclaimerTextPoint, this, this, context, disclaimerTextKey)
        return getDisclaimerTextAround(this, context, disclaimerTextKey, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Does the same resource lookup as getDisclaimerText but is reported under its own static
     * part, so symbol lookups and text lookups stay apart in telemetry.
     */
    fun getDisclaimerSymbolText(context: Context?, symbolTextKey: String?): String? {
        val point = Factory.makeJP(symbolTextPoint, this, this, context, symbolTextKey)
        return getDisclaimerSymbolTextAround(this, context, symbolTextKey, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Three arguments go in an object array, with the Int boxed by Conversions.intObject. There is
     * no override modifier, so the SugarDisclaimerPresenter interface does not declare this
     * signature and only a SugarDisclaimerPresenterImpl reference can reach it.
     */
    fun getSugarDisclaimerInfo(disclaimerId: Int, productType: Product.Type?, screen: String?): SugarModelInfo? {
        val point = Factory.makeJP(disclaimerIdInfoPoint, this, this, arrayOf<Any?>(Conversions.intObject(disclaimerId), productType, screen))
        return getSugarDisclaimerInfoByIdAround(this, disclaimerId, productType, screen, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SugarModelInfo?
    }

    /**
     * Entry point for view models. Its body passes the unwrapped product to the product overload
     * below.
     */
    override fun getSugarDisclaimerInfo(priceCalorieViewModel: PriceCalorieViewModel?, screen: String?): SugarModelInfo? {
        val point = Factory.makeJP(priceCalorieInfoPoint, this, this, priceCalorieViewModel, screen)
        return getSugarDisclaimerInfoByPriceCalorieAround(this, priceCalorieViewModel, screen, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SugarModelInfo?
    }

    /**
     * Gives a result only when the selected product has nutrition disclaimer IDs and screen is
     * non-null; otherwise it returns null.
     */
    override fun getSugarDisclaimerInfo(productType: Product.Type?, baseProduct: Product?, screen: String?): SugarModelInfo? {
        val point = Factory.makeJP(productInfoPoint, this, this, arrayOf<Any?>(productType, baseProduct, screen))
        return getSugarDisclaimerInfoByProductAround(this, productType, baseProduct, screen, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SugarModelInfo?
    }

    companion object {
        /**
         * Assigned once in buildJoinPoints while the class initializes; each public method reads
         * exactly one of these.
         */
        lateinit var priceCalorieInfoPoint: JoinPoint.StaticPart
        lateinit var productInfoPoint: JoinPoint.StaticPart
        lateinit var disclaimerIdInfoPoint: JoinPoint.StaticPart
        lateinit var symbolTextPoint: JoinPoint.StaticPart
        lateinit var disclaimerTextPoint: JoinPoint.StaticPart

        init {
            buildJoinPoints()
        }

        /** Registers the join points through which the presenter methods are reported to telemetry. */
        @JvmStatic
        fun buildJoinPoints() {
            // Each stored part carries the parameter types and names that telemetry will see for
            // the matching public method.
            val factory = Factory("SugarDisclaimerPresenterImpl.java", SugarDisclaimerPresenterImpl::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSugarDisclaimerInfo", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String", "orderProduct:screenName", "", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo"), 29)
            priceCalorieInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSugarDisclaimerInfo", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String", "priceCalorieViewModel:screenName", "", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo"), 38)
            productInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSugarDisclaimerInfo", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product\$Type:com.ralnotra.androidsdk.ordering.network.model.catalog.Product:java.lang.String", "baseProductType:selectedProduct:screenName", "", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo"), 51)
            disclaimerIdInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSugarDisclaimerInfo", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl", "int:com.ralnotra.androidsdk.ordering.network.model.catalog.Product\$Type:java.lang.String", "disclaimerIds:productType:screenName", "", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo"), 73)
            symbolTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDisclaimerSymbolText", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl", "android.content.Context:java.lang.String", "context:symbolDisclaimerKey", "", "java.lang.String"), 109)
            disclaimerTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDisclaimerText", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerPresenterImpl", "android.content.Context:java.lang.String", "context:disclaimerTextKey", "", "java.lang.String"), 120)
        }

        // Each *Around method runs the method body and reports its result to telemetry.
        @JvmStatic
        fun getDisclaimerTextAround(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, context: Context?, disclaimerTextKey: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the manager lookup, so an exception from the resource lookup
            // propagates and nothing is reported.
            val text = getDisclaimerTextBody(sugarDisclaimerPresenterImpl, context, disclaimerTextKey, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, text)
            }
            return text
        }

        @JvmStatic
        fun getDisclaimerSymbolTextAround(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, context: Context?, symbolTextKey: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val text = getDisclaimerSymbolTextBody(sugarDisclaimerPresenterImpl, context, symbolTextKey, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, text)
            }
            return text
        }

        @JvmStatic
        fun getSugarDisclaimerInfoByPriceCalorieAround(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, priceCalorieViewModel: PriceCalorieViewModel?, screen: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body may call the product overload, whose own Around reports first. This report
            // follows with the same SugarModelInfo, or null.
            val info = getSugarDisclaimerInfoByPriceCalorieBody(sugarDisclaimerPresenterImpl, priceCalorieViewModel, screen, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, info)
            }
            return info
        }

        @JvmStatic
        fun getSugarDisclaimerInfoByProductAround(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, productType: Product.Type?, baseProduct: Product?, screen: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reported after the ID overload's report, when that overload was reached.
            val info = getSugarDisclaimerInfoByProductBody(sugarDisclaimerPresenterImpl, productType, baseProduct, screen, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, info)
            }
            return info
        }

        @JvmStatic
        fun getSugarDisclaimerInfoByIdAround(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, disclaimerId: Int, productType: Product.Type?, screen: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reported after the symbol and text lookups made inside the body, and before any
            // outer overload's report.
            val info = getSugarDisclaimerInfoByIdBody(sugarDisclaimerPresenterImpl, disclaimerId, productType, screen, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, info)
            }
            return info
        }

        @JvmStatic
        fun getDisclaimerTextBody(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, context: Context?, disclaimerTextKey: String?, point: JoinPoint?): String? {
            // Resolves the key against the given context; the presenter instance isn't used.
            return AppCoreUtils.getResourcesString(context, disclaimerTextKey)
        }

        @JvmStatic
        fun getDisclaimerSymbolTextBody(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, context: Context?, symbolTextKey: String?, point: JoinPoint?): String? {
            return AppCoreUtils.getResourcesString(context, symbolTextKey)
        }

        @JvmStatic
        fun getSugarDisclaimerInfoByPriceCalorieBody(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, priceCalorieViewModel: PriceCalorieViewModel?, screen: String?, point: JoinPoint?): SugarModelInfo? {
            // Both the view model and its product must be non-null. The product's own type becomes
            // the base type, so a MEAL product leads to the meal keys in the ID lookup.
            if (priceCalorieViewModel != null && priceCalorieViewModel.product != null) {
                // Calls the public product overload, not its body, so that level is reported to
                // telemetry too.
                return sugarDisclaimerPresenterImpl.getSugarDisclaimerInfo(priceCalorieViewModel.product.getProductType(), priceCalorieViewModel.product, screen)
            }
            return null
        }

        @JvmStatic
        fun getSugarDisclaimerInfoByProductBody(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, baseProductType: Product.Type?, selectedProduct: Product?, screen: String?, point: JoinPoint?): SugarModelInfo? {
            // Returns null, with no lookup, when the product or its nutrition is missing, the
            // disclaimer ID list is empty by AppCoreUtils.isEmpty, or screen is null. Nutrition is
            // checked before its IDs are read. Otherwise only the first ID counts: for IDs [7, 2],
            // disclaimer 7 is looked up and 2 is ignored. The cast throws if that element is not
            // an Int.
            return if (selectedProduct == null || selectedProduct.getNutrition() == null || AppCoreUtils.isEmpty(selectedProduct.getNutrition().getDisclaimerIDs()) || screen == null) {
                null
            } else sugarDisclaimerPresenterImpl.getSugarDisclaimerInfo(selectedProduct.getNutrition().getDisclaimerIDs().get(0) as Int, baseProductType, screen)
        }

        @JvmStatic
        fun getSugarDisclaimerInfoByIdBody(sugarDisclaimerPresenterImpl: SugarDisclaimerPresenterImpl, disclaimerId: Int, productType: Product.Type?, screen: String?, point: JoinPoint?): SugarModelInfo? {
            // Strings are resolved with the application context, never a context supplied by the
            // caller.
            val appContext = ApplicationContext.getAppContext()
            val productDisclaimer: List<SugarDisclaimerIdModel> = SugarDisclaimerManager.getInstance().getDisclaimerIdModels()
            // Scans in list order and the first model whose ID equals disclaimerId wins, so any
            // later duplicates are never used. An empty list or no match falls through to null.
            for (i in 0 until productDisclaimer.size) {
                if (productDisclaimer.get(i).getDisclaimerId() == disclaimerId) {
                    val disclaimerIdModel = productDisclaimer.get(i)
                    val sugarModelInfo = SugarModelInfo()
                    sugarModelInfo.setDisclaimerId(disclaimerId)
                    sugarModelInfo.setDisclaimerTextKey(SugarDisclaimerManager.getInstance().getDisclaimerTextKey(productType, screen))
                    // Only MEAL selects the meal keys; every other type, null included, takes the
                    // single-product keys. Example: with type MEAL and a matching model, isMeal
                    // becomes true and the strings come from getEvmSymbolKey and getTextKeyMeal.
                    if (productType == Product.Type.MEAL) {
                        sugarModelInfo.setMeal(true)
                        // Each lookup goes through its public method and is reported on its own.
                        // The values stored are the resolved strings, not the model's keys.
                        sugarModelInfo.setDisclaimerSymbolKey(sugarDisclaimerPresenterImpl.getDisclaimerSymbolText(appContext, disclaimerIdModel.getEvmSymbolKey()))
                        sugarModelInfo.setDisclaimerTextKey(sugarDisclaimerPresenterImpl.getDisclaimerText(appContext, disclaimerIdModel.getTextKeyMeal()))
                    } else {
                        // For non-meal types isMeal is not set here, and the strings come from
                        // getProductSymbolKey and getTextKeySingleProduct.
                        sugarModelInfo.setDisclaimerSymbolKey(sugarDisclaimerPresenterImpl.getDisclaimerSymbolText(appContext, disclaimerIdModel.getProductSymbolKey()))
                        sugarModelInfo.setDisclaimerTextKey(sugarDisclaimerPresenterImpl.getDisclaimerText(appContext, disclaimerIdModel.getTextKeySingleProduct()))
                    }
                    // Returns at the first match, so at most one SugarModelInfo is built per call.
                    return sugarModelInfo
                }
            }
            // Reached only when no model's ID matched disclaimerId.
            return null
        }
    }
}
