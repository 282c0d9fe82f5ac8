package com.ralnotra.order.util

import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.newrelic.agent.android.instrumentation.Instrumented
import io.realm.RealmList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// This object provides a set of generic functions available throughout ordering service
@Instrumented
object OrderHelperExtended {

    @JvmField
    var `ajc$tjp_103`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_108`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_111`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_119`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_120`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_132`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_133`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_32`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_45`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_49`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_52`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_72`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_74`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_82`: JoinPoint.StaticPart? = null

    @JvmField
    var `ajc$tjp_86`: JoinPoint.StaticPart? = null

    /**
     * Get AccessibilityText for Reward Product
     * @param model
     * @param priceLabel
     * @param context
     * @param calorieText
     * @return String
     */
    @JvmStatic
    fun getTextOfAccessibilityForReward(model: PriceCalorieViewModel?, priceLabel: String?, context: Context?, calorieText: String?): String {
        // Every public method wraps its body the same way: it builds a join point from the
        // arguments, runs the body through the advice, and logs the result to telemetry with zero
        // timings.
        val point = Factory.makeJP(`ajc$tjp_32`, null, null, arrayOf<Any?>(model, priceLabel, context, calorieText))
        return `getTextOfAccessibilityForReward_aroundBody65$advice`(model, priceLabel, context, calorieText, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    @JvmStatic
    fun getTextOfAccessibilityForReward_aroundBody64(model: PriceCalorieViewModel?, priceLabel: String?, context: Context?, calorieText: String?, joinPoint: JoinPoint?): String {
        // Calorie text is appended right after the price text, followed by the calories label,
        // with no separator added here. Context must be non-null whenever calorie text is present.
        return if (AppCoreUtils.isNotEmpty(calorieText)) getPriceText(model, priceLabel, context) + calorieText + context!!.getString(R.string.acs_calories)
        else getPriceText(model, priceLabel, context)
    }

    @JvmStatic
    fun `getTextOfAccessibilityForReward_aroundBody65$advice`(model: PriceCalorieViewModel?, priceLabel: String?, context: Context?, calorieText: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = getTextOfAccessibilityForReward_aroundBody64(model, priceLabel, context, calorieText, joinPoint)
        // Telemetry is skipped when no telemetry manager is set; the result is returned either
        // way.
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Get the valid Total Value for PCVM cases in any offer redemption case.
     * @param cartProduct
     * @param offerProduct
     * @param shouldQualifyChoices
     * @return returns the Total Value or zero
     */
    @JvmStatic
    fun getTotalValue(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, shouldQualifyChoices: Boolean): Double? {
        // The boolean is boxed because join point arguments are held as objects.
        val point = Factory.makeJP(`ajc$tjp_72`, null, null,
                arrayOf<Any?>(cartProduct, offerProduct, Conversions.booleanObject(shouldQualifyChoices)))
        return `getTotalValue_aroundBody145$advice`(cartProduct, offerProduct, shouldQualifyChoices, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
    }

    @JvmStatic
    fun getTotalValueForOfferRedemptionUnused(offerOrderProductAction: OfferOrderProductAction?, cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, unchoiceableItemPrice: Double, priceCalorieVM: PriceCalorieViewModel?, shouldQualifyChoices: Boolean): Double? {
        val point = Factory.makeJP(`ajc$tjp_119`, null, null,
                arrayOf<Any?>(offerOrderProductAction, cartProduct, offerProduct, Conversions.doubleObject(unchoiceableItemPrice),
                        priceCalorieVM, Conversions.booleanObject(shouldQualifyChoices)))
        return `getTotalValueForOfferRedemptionUnused_aroundBody239$advice`(offerOrderProductAction, cartProduct, offerProduct, unchoiceableItemPrice, priceCalorieVM, shouldQualifyChoices,
                point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
    }

    @JvmStatic
    fun getTotalValueForOfferRedemptionUnused_aroundBody238(offerOrderProductAction: OfferOrderProductAction?, cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, unchoiceableItemPrice: Double, priceCalorieVM: PriceCalorieViewModel?, shouldQualifyChoices: Boolean, joinPoint: JoinPoint?): Double? {
        var totalValue: Double? = 0.0
        // Action types: 1 percent, 2 amount added to the product price, 3 absolute
        when (offerOrderProductAction!!.type) {
            1 -> totalValue = calculateTotalWithPercent(cartProduct, offerOrderProductAction, shouldQualifyChoices)

            // Type 2 adds the offer value once per unit to the product's full price. For example,
            // a price of 4.00, a value of 0.50 and a quantity of 3 give 4.00 + 1.50 = 5.50.
            2 -> {
                // Without a cart product, the offer value alone is the total.
                totalValue = if (cartProduct != null)
                    priceCalorieVM!!.getTotalPrice(false, cartProduct.product, shouldQualifyChoices) + offerOrderProductAction.value * cartProduct.quantity
                else
                    offerOrderProductAction.value
            }

            // The view model is passed through setSubstituteProductPCVM before absolute pricing,
            // so a substitute product can be priced in place of the cart product.
            3 -> totalValue = handleAbsoluteRedemption(cartProduct, offerProduct,
                    setSubstituteProductPCVM(offerProduct, priceCalorieVM), unchoiceableItemPrice, offerOrderProductAction, shouldQualifyChoices)
        }
        // Any action type other than 1, 2 or 3 leaves the total at 0.0, and a negative result from
        // any branch is clamped to 0.0, so the caller never gets null or a negative price.
        if (totalValue == null || totalValue < 0.0) {
            totalValue = 0.0
        }
        return totalValue
    }

    @JvmStatic
    fun `getTotalValueForOfferRedemptionUnused_aroundBody239$advice`(offerOrderProductAction: OfferOrderProductAction?, cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, unchoiceableItemPrice: Double, priceCalorieVM: PriceCalorieViewModel?, shouldQualifyChoices: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = getTotalValueForOfferRedemptionUnused_aroundBody238(offerOrderProductAction, cartProduct, offerProduct, unchoiceableItemPrice, priceCalorieVM, shouldQualifyChoices, joinPoint)
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    @JvmStatic
    fun getTotalValue_aroundBody144(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, shouldQualifyChoices: Boolean, joinPoint: JoinPoint?): Double? {
        // A stored quantity of 0 is priced as 1 so the view model never totals a zero-quantity
        // line; the cart product's own quantity is left unchanged.
        val quantity: Int = if (cartProduct!!.quantity == 0) 1 else cartProduct.quantity
        val priceCalorieVM: PriceCalorieViewModel = PriceCalorieViewModel(cartProduct.product, quantity, cartProduct)
        // The customization total is passed on as unchoiceableItemPrice, so every redemption type
        // except percent adds it to the offer price.
        val totalValue: Double = priceCalorieVM.getTotalCustomizationPrice(cartProduct, shouldQualifyChoices)
        val offerAction: OfferOrderProductAction? = offerProduct!!.orderOfferProductSet.action
        // An action whose type is 0 counts as no action, so the product is priced at its plain
        // total price, not through the redemption rules.
        return if (offerAction != null && offerAction.type != 0) {
            getTotalValueForOfferRedemptionUnused(offerAction, cartProduct, offerProduct, totalValue, priceCalorieVM, shouldQualifyChoices)
        } else {
            val productTotalValue: Double? = if (cartProduct != null) priceCalorieVM.getTotalPrice(false, cartProduct.product, shouldQualifyChoices) else 0.0
            // A negative total is clamped to 0.0 and a null total passes through unchanged; the
            // redemption branch instead turns null into 0.0.
            if (productTotalValue == null || productTotalValue >= 0.0) {
                productTotalValue
            } else {
                0.0
            }
        }
    }

    @JvmStatic
    fun `getTotalValue_aroundBody145$advice`(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, shouldQualifyChoices: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = getTotalValue_aroundBody144(cartProduct, offerProduct, shouldQualifyChoices, joinPoint)
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Returns the configured TrackandTrace URL
     */
    @JvmStatic
    fun getTrackAndTraceUrl(): String? {
        val point = Factory.makeJP(`ajc$tjp_86`, null, null)
        return `getTrackAndTraceUrl_aroundBody173$advice`(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getTrackAndTraceUrl_aroundBody172(joinPoint: JoinPoint?): String? {
        // Returns whatever is configured under this key, including null when it is absent.
        return AppConfigurationManager.getConfiguration().getStringForKey("user_interface.trackandtrace.url")
    }

    @JvmStatic
    fun `getTrackAndTraceUrl_aroundBody173$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = getTrackAndTraceUrl_aroundBody172(joinPoint)
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * get updated list of choices changing quantity of 1 always
     *
     * @param products  holds list of cart products (need customizations)
     * @return the updated list of choices
     */
    @JvmStatic
    fun getUpdatedChoices(products: List<CartProduct?>): RealmList<CartProduct> {
        val point = Factory.makeJP(`ajc$tjp_120`, null, null, products)
        return `getUpdatedChoices_aroundBody241$advice`(products, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as RealmList<CartProduct>
    }

    @JvmStatic
    fun getUpdatedChoices_aroundBody240(products: List<CartProduct?>, joinPoint: JoinPoint?): RealmList<CartProduct> {
        val cartProducts: RealmList<CartProduct> = RealmList()
        for (cartProduct: CartProduct? in products) {
            // Null entries and products without selected choices are dropped.
            if (cartProduct != null && AppCoreUtils.isNotEmpty(cartProduct.selectedChoices)) {
                for (choice: CartProduct in cartProduct.selectedChoices) {
                    // The parent's quantity takes that of any choice above 1, and the choice is
                    // reset to 1. This mutates the caller's objects, so the same input cannot be
                    // processed twice with the same result.
                    cartProduct.quantity = if (choice.quantity > 1) choice.quantity else cartProduct.quantity
                    choice.quantity = 1
                    // The parent is added once per selected choice, so a product with three
                    // choices appears three times in the list.
                    cartProducts.add(cartProduct)
                }
            }
        }
        return cartProducts
    }

    @JvmStatic
    fun `getUpdatedChoices_aroundBody241$advice`(products: List<CartProduct?>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = getUpdatedChoices_aroundBody240(products, joinPoint)
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Calculates the total for an absolute offer redemption.
     */
    @JvmStatic
    fun handleAbsoluteRedemption(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, priceCalorieVM: PriceCalorieViewModel?, unchoiceableItemPrice: Double, offerOrderProductAction: OfferOrderProductAction, shouldQualifyChoices: Boolean): Double {
        val point = Factory.makeJP(`ajc$tjp_74`, null, null,
                arrayOf<Any?>(cartProduct, offerProduct, priceCalorieVM, Conversions.doubleObject(unchoiceableItemPrice),
                        offerOrderProductAction, Conversions.booleanObject(shouldQualifyChoices)))
        return `handleAbsoluteRedemption_aroundBody149$advice`(cartProduct, offerProduct, priceCalorieVM, unchoiceableItemPrice, offerOrderProductAction, shouldQualifyChoices,
                point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double
    }

    @JvmStatic
    fun handleAbsoluteRedemption_aroundBody148(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, priceCalorieVM: PriceCalorieViewModel?, unchoiceableItemPrice: Double, offerOrderProductAction: OfferOrderProductAction, shouldQualifyChoices: Boolean, joinPoint: JoinPoint?): Double {
        val price: Double
        // A price code together with a substitute product takes precedence over every other rule.
        // The substitute's price is scaled by the cart quantity, and the unchoiceable price is
        // then added once.
        if (offerOrderProductAction.priceFromCode != null && !offerOrderProductAction.priceFromCode.isEmpty() && offerProduct!!.substituteProduct != null) {
            price = priceCalorieVM!!.getTotalPrice(false, offerProduct.substituteProduct.product, shouldQualifyChoices) * cartProduct!!.quantity + unchoiceableItemPrice
        } else if (cartProduct!!.product == null) {
            price = offerOrderProductAction.value
        } else if (AppCoreUtils.isNotEmpty(cartProduct.choices) && !cartProduct.isMeal) {
            price = priceCalorieVM!!.addChoices(priceCalorieVM.realChoices, true, offerOrderProductAction.value * cartProduct.quantity + unchoiceableItemPrice)
        } else {
            // For example, a value of 2.00, a quantity of 2 and an unchoiceable price of 0.30 give
            // 4.30.
            price = offerOrderProductAction.value * cartProduct.quantity + unchoiceableItemPrice
        }
        return price
    }

    @JvmStatic
    fun `handleAbsoluteRedemption_aroundBody149$advice`(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, priceCalorieVM: PriceCalorieViewModel?, unchoiceableItemPrice: Double, offerOrderProductAction: OfferOrderProductAction, shouldQualifyChoices: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = handleAbsoluteRedemption_aroundBody148(cartProduct, offerProduct, priceCalorieVM, unchoiceableItemPrice, offerOrderProductAction, shouldQualifyChoices, joinPoint)
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Method to check PLP Search is enable or not
     *
     * @return boolean - Returns true if hidePLPSearch flag is enabled and vice versa.
     */
    @JvmStatic
    fun hidePLPSearch(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_108`, null, null)
        return Conversions.booleanValue(`hidePLPSearch_aroundBody217$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun hidePLPSearch_aroundBody216(joinPoint: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.hidePLPSearch")
    }

    @JvmStatic
    fun `hidePLPSearch_aroundBody217$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(hidePLPSearch_aroundBody216(joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    @JvmStatic
    fun isAdvertiseEnabled(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_49`, null, null)
        return Conversions.booleanValue(`isAdvertiseEnabled_aroundBody99$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAdvertiseEnabled_aroundBody98(joinPoint: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.advertisablePromotionsEnabled")
    }

    @JvmStatic
    fun `isAdvertiseEnabled_aroundBody99$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isAdvertiseEnabled_aroundBody98(joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Method to check whether auto EVM is enabled
     *
     * @return true - if autoEVM is enabled otherwise false.
     */
    @JvmStatic
    fun isAutoEVMEnabled(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_45`, null, null)
        return Conversions.booleanValue(`isAutoEVMEnabled_aroundBody91$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAutoEVMEnabled_aroundBody90(joinPoint: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.autoEVM.isEnableAutoEVM")
    }

    @JvmStatic
    fun `isAutoEVMEnabled_aroundBody91$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isAutoEVMEnabled_aroundBody90(joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Returns true if the deal has exactly two conditional product sets without action
     * followed by an eligible items set with an action, false otherwise
     *
     * @param dealProductSets - Deal`s product set list
     * @return - true if the product sets match the expected aliases and actions
     */
    @JvmStatic
    fun isBBGOffer(dealProductSets: List<DealProductSet>): Boolean {
        val point = Factory.makeJP(`ajc$tjp_82`, null, null, dealProductSets)
        return Conversions.booleanValue(`isBBGOffer_aroundBody165$advice`(dealProductSets, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isBBGOffer_aroundBody164(dealProductSets: List<DealProductSet>, joinPoint: JoinPoint?): Boolean {
        val setSize = dealProductSets.size
        // Only deals with exactly three product sets can match; the conditions below are checked
        // position by position, so order matters.
        if (setSize != 3) return false
        val conditions: Array<OfferConditions> = arrayOf(OfferConditions(true, "Conditional Products 1"),
                OfferConditions(true, "Conditional Products 2"), OfferConditions(false, "Eligible Items"))
        val results = BooleanArray(setSize)
        for (i: Int in 0.rangeTo(setSize - 1)) {
            val dealProductSet: DealProductSet = dealProductSets[i]
            // The first two sets must have no action and the third must have one. Each alias must
            // match its position's alias exactly, case included.
            results[i] = (if (conditions[i].actionShouldBeNull) dealProductSet.action == null
            else dealProductSet.action != null) && (dealProductSet.alias != null  && dealProductSet.alias == conditions[i].alias)
        }
        return AppCoreUtilsExtended.allTrue(*results)
    }

    @JvmStatic
    fun `isBBGOffer_aroundBody165$advice`(dealProductSets: List<DealProductSet>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isBBGOffer_aroundBody164(dealProductSets, joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Returns true if the Cart Product has customizations
     *
     * @param cartProduct to check the customizations
     * @return the boolean of same
     */
    @JvmStatic
    fun isCartProductHavingCustomizations(cartProduct: CartProduct?): Boolean {
        val point = Factory.makeJP(`ajc$tjp_52`, null, null, cartProduct)
        return Conversions.booleanValue(`isCartProductHavingCustomizations_aroundBody105$advice`(cartProduct, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isCartProductHavingCustomizations_aroundBody104(cartProduct: CartProduct?, joinPoint: JoinPoint?): Boolean {
        var hasCustomizations = false
        if (cartProduct != null) {
            hasCustomizations = if (cartProduct.isMeal) {
                checkBaseProductAndBaseProductChoiceCustomization(cartProduct) || checkForMealChoicesCustomizations(cartProduct)
            } else {
                isNonMealProductHavingCustomizations(cartProduct)
            }
        }
        return hasCustomizations
    }

    @JvmStatic
    fun `isCartProductHavingCustomizations_aroundBody105$advice`(cartProduct: CartProduct?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isCartProductHavingCustomizations_aroundBody104(cartProduct, joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Checks if the checkout store close prompt is enabled
     * @return - True if the store check is enabled on checkout
     */
    @JvmStatic
    fun isCheckoutStoreClosePromptEnabled(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_111`, null, null)
        return Conversions.booleanValue(`isCheckoutStoreClosePromptEnabled_aroundBody223$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isCheckoutStoreClosePromptEnabled_aroundBody222(joinPoint: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCheckoutStoreClosePromptEnabled")
    }

    /**
     * Check whether allergen disclaimer should be show on UI( plp, pdp, product tray) or not
     *
     * @return boolean  allergen disclaimer enabled or not
     */
    @JvmStatic
    fun isAllergenDisclaimerToBeShown(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_132`, null, null)
        return Conversions.booleanValue(`isAllergenDisclaimerToBeShown_aroundBody265$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAllergenDisclaimerToBeShown_aroundBody264(joinPoint: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAllergenDisclaimerToBeShown")
    }

    @JvmStatic
    fun `isAllergenDisclaimerToBeShown_aroundBody265$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isAllergenDisclaimerToBeShown_aroundBody264(joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Check whether the allergen disclaimer link should be show on UI(plp, pdp, product tray) or not
     *
     * @return boolean  allergen disclaimer - link enabled or not
     */
    @JvmStatic
    fun isAllergenLinkToBeShown(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_133`, null, null)
        return Conversions.booleanValue(`isAllergenLinkToBeShown_aroundBody267$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAllergenLinkToBeShown_aroundBody266(joinPoint: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAllergenLinkToBeShown")
    }

    @JvmStatic
    fun `isAllergenLinkToBeShown_aroundBody267$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isAllergenLinkToBeShown_aroundBody266(joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * Method to check if the half screen location was already shown for the checked out order
     *
     * @return true if the order id stored with the share-your-location flag equals the checked out order id
     */
    @JvmStatic
    fun isAlreadyShownHalfScreenYourLocationScreen(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_103`, null, null)
        return Conversions.booleanValue(`isAlreadyShownHalfScreenYourLocationScreen_aroundBody207$advice`(point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAlreadyShownHalfScreenYourLocationScreen_aroundBody206(joinPoint: JoinPoint?): Boolean {
        val checkedOutOrderId = getCheckedOutOrderId()
        // Returns false when no order id has been stored with the share-your-location flag;
        // otherwise it compares that stored id with the checked-out order id.
        return if (AppCoreUtils.getOrderIdWithShareYourLocationShownFlag() != null) isEqualOrderId(AppCoreUtils.getOrderIdWithShareYourLocationShownFlag(), checkedOutOrderId) else false
    }

    @JvmStatic
    fun `isAlreadyShownHalfScreenYourLocationScreen_aroundBody207$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val returnValue: Any? = Conversions.booleanObject(isAlreadyShownHalfScreenYourLocationScreen_aroundBody206(joinPoint))
        McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
        return returnValue
    }

    /**
     * One expected product set in an offer check: whether its action must be null, and the alias
     * it must carry.
     */
    class OfferConditions(@JvmField var actionShouldBeNull: Boolean, @JvmField var alias: String)
}
