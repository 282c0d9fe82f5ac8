package com.ralnotra.order.util

import android.text.TextUtils
import com.google.gson.Gson
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// This excerpt shows part of the OrderHelperExtended object: the aspect-wrapped
// checks for pickup, product images, customizations, errors and deal offers.
// Members used here but declared in other parts of the object:
//   fun hidePLPSearch(): Boolean
//   fun isCheckoutStoreClosePromptEnabled_aroundBody222(point: JoinPoint): Boolean
//   fun isProductImgFeatureEnabled_aroundBody169Advice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any
//   fun isSelectedChoiceHavingCustomizations(product: CartProduct): Boolean
//   fun isError_aroundBody136(exception: McDException, cart: Cart, point: JoinPoint): Boolean
@Instrumented
object OrderHelperExtended {

    /**
     * Static parts for the join points of each check below; they start null and are assigned
     * elsewhere in the object.
     */
    @JvmField var isOrderPickUpJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isFoundationalCheckInJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isPODTypeChangedJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isPendingOrderForCheckinAvailableJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isPendingOrderModifiedJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isErrorJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isChoiceHavingCustomizationsJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isEqualOrderIdJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isHidePLPSearchJoinPoint: JoinPoint.StaticPart? = null

    @JvmField var isProductImgFeatureEnabledJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isDisplayProductImgEnabledJoinPoint: JoinPoint.StaticPart? = null
    @JvmField var isDefaultProductImgJoinPoint: JoinPoint.StaticPart? = null

    @JvmField var isNonFoodCostExclusiveJoinPoint: JoinPoint.StaticPart? = null

    @JvmField var isNonMealProductHavingCustomizationsJoinPoint: JoinPoint.StaticPart? = null

    /**
     * Each public check builds a join point from its static part and runs the body through an
     * advice wrapper; the static part must be assigned before the first call or the join point
     * carries no signature.
     */
    @JvmStatic
    fun isProductImgFeatureEnabled(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isProductImgFeatureEnabledJoinPoint, null, null) as ProceedingJoinPoint
        // The advice returns a boxed Boolean, unboxed here for the caller.
        return Conversions.booleanValue(isProductImgFeatureEnabled_aroundBody169Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isDisplayProductImgEnabled(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isDisplayProductImgEnabledJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isDisplayProductImgEnabled_aroundBody175Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isDisplayProductImgEnabled_aroundBody174(point: JoinPoint): Boolean {
        // Reads the display-images flag from configuration on every call, so configuration changes
        // apply without restart.
        return AppConfigurationManager.getConfiguration().getBoolean("user_interface.showProductImgFeature.displayProductImages.isEnable")
    }

    @JvmStatic
    fun isDefaultProductImg(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isDefaultProductImgJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isDefaultProductImg_aroundBody179Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isDefaultProductImg_aroundBody178(point: JoinPoint): Boolean {
        // A placeholder image path that is null or empty means no default image is configured.
        return !TextUtils.isEmpty(AppConfigurationManager.getConfiguration().getValue("user_interface.showProductImgFeature.displayProductImages.placeHolderImage") as String?)
    }

    @JvmStatic
    fun isOrderPickUp(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isOrderPickUpJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isOrderPickUp_aroundBody247Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isOrderPickUp_aroundBody246(point: JoinPoint): Boolean {
        // All four conditions must hold; the chain stops at the first false one, so later
        // interactor calls are skipped when delivery is disabled.
        return DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled
                && DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData == null
                && DataSourceHelper.getOrderModuleInteractor().deliveryStatusInfo != null
                && DataSourceHelper.getOrderModuleInteractor().currentPODType == 11
    }

    @JvmStatic
    fun isFoundationalCheckIn(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isFoundationalCheckInJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isFoundationalCheckIn_aroundBody23Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isFoundationalCheckIn_aroundBody22(point: JoinPoint): Boolean {
        // A locally cached pickup type takes precedence over the configured default
        val cachedDefaultType = DataSourceHelper.getLocalCacheManagerDataSource().getString("ordering.pickUp.defaultType", null)
        // A cached value that is null or empty falls back to the configuration, so clearing the
        // cache restores the configured default.
        val defaultType = if (cachedDefaultType == null || AppCoreUtils.isEmpty(cachedDefaultType)) {
                    AppConfigurationManager.getConfiguration().getValue("ordering.pickUp.defaultType") as String?
                } else {
                    cachedDefaultType
                }
        // The comparison ignores case, so "Foundational" also qualifies; a null defaultType gives
        // false. Mobile ordering support is checked only after the type matches.
        return "foundational".equals(defaultType, ignoreCase = true) && AppCoreUtils.isMobileOrderingSupported()
    }

    @JvmStatic
    fun isPODTypeChanged(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isPODTypeChangedJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isPODTypeChanged_aroundBody11Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isPODTypeChanged_aroundBody10(point: JoinPoint): Boolean {
        // Reflects the delivery interactor's flag as-is, with no extra conditions.
        return DataSourceHelper.getDeliveryModuleInteractor().isPodTypeChanged
    }

    @JvmStatic
    fun isPendingOrderForCheckinAvailable(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isPendingOrderForCheckinAvailableJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isPendingOrderForCheckinAvailable_aroundBody45Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isPendingOrderForCheckinAvailable_aroundBody44(point: JoinPoint): Boolean {
        // Reads the shared cache directly, defaulting to false when the flag was never stored.
        return LocalCacheManager.getInstance().getBoolean("FOUNDATIONAL_PENDING_ORDER", false)
    }

    @JvmStatic
    fun isPendingOrderModified(): Boolean {
        val aspectLogging = AspectLogging.getInstance()
        val proceedingJoinPoint = Factory.makeJP(isPendingOrderModifiedJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isPendingOrderModified_aroundBody49Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
    }

    @JvmStatic
    fun isPendingOrderModified_aroundBody48(point: JoinPoint): Boolean {
        // An order opened from edit is never reported as modified, whatever the cached flag says;
        // the pending-order check runs only when the flag is set.
        return !CartViewModel.getInstance().isFromEditOrder && (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("FOUNDATIONAL_PENDING_ORDER_MODIFIED", false) && OrderHelper.isCartOrderPendingForCheckInAvailable())
    }

    @JvmStatic
    fun isChoiceHavingCustomizations(product: CartProduct): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isChoiceHavingCustomizationsJoinPoint, null, null, product) as ProceedingJoinPoint
        return Conversions.booleanValue(isChoiceHavingCustomizations_aroundBody111Advice(product, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isChoiceHavingCustomizations_aroundBody110(cartProduct: CartProduct, point: JoinPoint): Boolean {
        // Returns on the first customized choice; a product with no selected choices yields false.
        for (selectedChoice in cartProduct.selectedChoices) {
            if (isSelectedChoiceHavingCustomizations(selectedChoice)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isNonMealProductHavingCustomizations(cartProduct: CartProduct): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isNonMealProductHavingCustomizationsJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
        return Conversions.booleanValue(isNonMealProductHavingCustomizations_aroundBody115Advice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isNonMealProductHavingCustomizations_aroundBody114(cartProduct: CartProduct, point: JoinPoint): Boolean {
        for (productCustomization in cartProduct.customizations) {
            // Any customization whose quantity differs from its default counts, so removing an
            // ingredient (below default) is a customization as well as adding one.
            if (productCustomization.quantity != productCustomization.defaultQuantity) {
                return true
            }
        }
        // An empty customization list yields false.
        return false
    }

    @JvmStatic
    fun isError(mcDException: McDException, cart: Cart): Boolean {
        // The exception and cart are passed both to the join point, so telemetry sees them, and to
        // the advice for the body.
        val proceedingJoinPoint = Factory.makeJP(isErrorJoinPoint, null, null, mcDException, cart) as ProceedingJoinPoint
        return Conversions.booleanValue(isError_aroundBody137Advice(mcDException, cart, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmField var isForceUpchargeEligibleJoinPoint: JoinPoint.StaticPart? = null

    @JvmStatic
    fun isForceUpchargeEligible(cartProduct: CartProduct?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isForceUpchargeEligibleJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
        return Conversions.booleanValue(isForceUpchargeEligible_aroundBody139Advice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isForceUpchargeEligible_aroundBody138(cartProduct: CartProduct?, point: JoinPoint): Boolean {
        // Each link is null-checked in order, so a missing product or tag list gives false instead
        // of throwing.
        return cartProduct != null && cartProduct.product != null && cartProduct.product.tags != null && cartProduct.product.tags.contains("FORCE_UPCHARGE")
    }

    @JvmStatic
    fun isForceUpchargeEligible_aroundBody140(item: RecipeItem?, point: JoinPoint): Boolean {
        // Same tag test as the cart-product variant, applied to a recipe item.
        return item != null && item.product != null && item.product.tags != null && item.product.tags.contains("FORCE_UPCHARGE")
    }

    @JvmField var isItMoreThanOneGetDealJoinPoint: JoinPoint.StaticPart? = null

    @JvmStatic
    fun isItMoreThanOneGetDeal(offerInfo: OfferInfo?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isItMoreThanOneGetDealJoinPoint, null, null, offerInfo) as ProceedingJoinPoint
        return Conversions.booleanValue(isItMoreThanOneGetDeal_aroundBody161Advice(offerInfo, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isItMoreThanOneGetDeal_aroundBody160(offerInfo: OfferInfo?, point: JoinPoint): Boolean {
        // BOGO and BGG count directly; the multiple-get types are delegated so their list stays in
        // one place.
        return offerInfo != null && offerInfo.dealType != null && (offerInfo.dealType == OfferInfo.DealType.BOGO || offerInfo.dealType == OfferInfo.DealType.BGG || isMultipleGetOffer(offerInfo.dealType))
    }

    @JvmField var isMultipleGetOfferJoinPoint: JoinPoint.StaticPart? = null

    @JvmStatic
    fun isMultipleGetOffer(dealType: OfferInfo.DealType?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isMultipleGetOfferJoinPoint, null, null, dealType) as ProceedingJoinPoint
        return Conversions.booleanValue(isMultipleGetOffer_aroundBody163Advice(dealType, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isMultipleGetOffer_aroundBody162(dealType: OfferInfo.DealType?, point: JoinPoint): Boolean {
        // Only GG, GGG and GGGG are multiple-get types; null is false.
        return dealType != null && (dealType == OfferInfo.DealType.GG || dealType == OfferInfo.DealType.GGG || dealType == OfferInfo.DealType.GGGG)
    }

    @JvmStatic
    fun isEqualOrderId(jsonString: String?, orderNumber: String?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isEqualOrderIdJoinPoint, null, null, jsonString, orderNumber) as ProceedingJoinPoint
        return Conversions.booleanValue(isEqualOrderId_aroundBody211Advice(jsonString, orderNumber, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isEqualOrderId_aroundBody210(jsonString: String?, orderNumber: String?, point: JoinPoint): Boolean {
        var isAcceptToCheckIn = false
        // The stored JSON maps order numbers to whether check-in is accepted; a null or absent
        // string yields false without comparing anything.
        val orderNumberMaps = GsonInstrumentation.fromJson(Gson(), jsonString, HashMap<String, Boolean>().javaClass) as HashMap<String, Boolean>?
        if (orderNumberMaps != null) {
            // Only the first stored order number is compared
            val stringBooleanEntry = orderNumberMaps.entries.iterator().next()
            val orderNumberKey = stringBooleanEntry.key
            val localAcceptCheckIn = stringBooleanEntry.value
            // Case is ignored, so "ab12" matches a stored "AB12"; a null orderNumber never matches
            // and leaves the result false.
            if (orderNumberKey.equals(orderNumber, ignoreCase = true)) {
                isAcceptToCheckIn = localAcceptCheckIn
            }
        }
        return isAcceptToCheckIn
    }

    /**
     * Each advice runs the body first, then records the result with zero start and end times;
     * telemetry is skipped when no manager is available, and the result is returned unchanged
     * either way.
     */
    @JvmStatic
    fun isForceUpchargeEligible_aroundBody139Advice(cartProduct: CartProduct?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isForceUpchargeEligible_aroundBody138(cartProduct, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isForceUpchargeEligible_aroundBody141Advice(item: RecipeItem?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isForceUpchargeEligible_aroundBody140(item, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isMultipleGetOffer_aroundBody163Advice(dealType: OfferInfo.DealType?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isMultipleGetOffer_aroundBody162(dealType, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isItMoreThanOneGetDeal_aroundBody161Advice(offerInfo: OfferInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isItMoreThanOneGetDeal_aroundBody160(offerInfo, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isDisplayProductImgEnabled_aroundBody175Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isDisplayProductImgEnabled_aroundBody174(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isDefaultProductImg_aroundBody179Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isDefaultProductImg_aroundBody178(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isPendingOrderForCheckinAvailable_aroundBody45Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isPendingOrderForCheckinAvailable_aroundBody44(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isPendingOrderModified_aroundBody49Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isPendingOrderModified_aroundBody48(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isError_aroundBody137Advice(mcDException: McDException, cart: Cart, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isError_aroundBody136(mcDException, cart, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isOrderPickUp_aroundBody247Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isOrderPickUp_aroundBody246(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isFoundationalCheckIn_aroundBody23Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isFoundationalCheckIn_aroundBody22(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isPODTypeChanged_aroundBody11Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isPODTypeChanged_aroundBody10(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isEqualOrderId_aroundBody211Advice(jsonString: String?, orderNumber: String?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isEqualOrderId_aroundBody210(jsonString, orderNumber, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isChoiceHavingCustomizations_aroundBody111Advice(cartProduct: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isChoiceHavingCustomizations_aroundBody110(cartProduct, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isNonMealProductHavingCustomizations_aroundBody115Advice(cartProduct: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isNonMealProductHavingCustomizations_aroundBody114(cartProduct, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isHidePLPSearch(): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isHidePLPSearchJoinPoint, null, null) as ProceedingJoinPoint
        return Conversions.booleanValue(isHidePLPSearch_aroundBody219Advice(proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isHidePLPSearch_aroundBody218(point: JoinPoint): Boolean {
        // The remote experiment is consulted only when the local setting already asks to hide
        // search; it can turn hiding off but never on.
        var shouldHidePLPSearch = hidePLPSearch()

        if (shouldHidePLPSearch) {
            var hidePLPSearchFeatureKey = OPtimizelyHelper.getInstance().getStringValue("hidePLPSearchFeatureKey")
            // An empty or missing experiment key falls back to "HidePLPSearch", so the flag lookup
            // always has a key.
            if (AppCoreUtils.isEmpty(hidePLPSearchFeatureKey)) {
                hidePLPSearchFeatureKey = "HidePLPSearch"
            }
            shouldHidePLPSearch = OPtimizelyHelper.getInstance().getFeatureVariableBoolean(hidePLPSearchFeatureKey, "shouldHide")
        }

        return shouldHidePLPSearch
    }

    @JvmStatic
    fun isCheckoutStoreClosePromptEnabled_aroundBody223Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isCheckoutStoreClosePromptEnabled_aroundBody222(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isHidePLPSearch_aroundBody219Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isHidePLPSearch_aroundBody218(joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }

    @JvmStatic
    fun isNonFoodCostExclusive(cartProduct: CartProduct): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isNonFoodCostExclusiveJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
        return Conversions.booleanValue(isNonFoodCostExclusive_aroundBody253Advice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    @JvmStatic
    fun isNonFoodCostExclusive_aroundBody252(cartProduct: CartProduct, point: JoinPoint): Boolean {
        // Both conditions are needed: a non-food item whose cost is included is not reported.
        return !cartProduct.isCostInclusive && cartProduct.product.productType == Product.Type.NON_FOOD
    }

    @JvmStatic
    fun isNonFoodCostExclusive_aroundBody253Advice(cartProduct: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = Conversions.booleanObject(isNonFoodCostExclusive_aroundBody252(cartProduct, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.instance.telemetryManager
        telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
        return result
    }
}
