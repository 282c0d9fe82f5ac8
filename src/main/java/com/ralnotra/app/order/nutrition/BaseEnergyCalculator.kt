/*
 * Wraps each instance method of an energy calculator in an AspectJ runtime join point and reports
 * every completed call to a telemetry manager. Each public wrapper builds a join point from a
 * static part held in the companion and passes its arguments to a private "Aspect" function. That
 * function runs the matching "Body" function, then sends the join point and the result to the
 * telemetry manager when one is available. Most bodies only write a debug line or return an empty
 * string or zero. The exceptions are setShouldUseKCal, which writes the kcal flag; the
 * useBasicCalculator overloads, which delegate to a new BasicEnergyCalculator; and
 * getCalorieModel, which builds a range model. Every static part must be assigned before a wrapper
 * runs, and the companion's init block does this.
 */
package com.ralnotra.app.order.nutrition

import android.util.LongSparseArray
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Subclasses can replace the interface overrides and the open members (getCalorieModel and both
 * useBasicCalculator overloads), because Kotlin override members stay open unless marked final.
 * getEmptyString is final, so its tracked call path is the same for every subclass.
 */
abstract class BaseEnergyCalculator : EnergyCalculator {

    @JvmField
    var shouldUseKCal: Boolean = false

    /**
     * In this class the body writes one debug line and does not call energyValueListener, so a
     * caller waiting on the listener gets no callback unless a subclass overrides this method.
     */
    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel,
                                  energyValueListener: McDListener<EnergyTextValue>) {
        // With exactly two arguments, the two-argument makeJP overload is used and no array is
        // allocated. Reading calculateCaloriePart before the companion has been initialised would
        // throw UninitializedPropertyAccessException. Touching the companion runs its init block
        // first.
        val thisJoinPoint = Factory.makeJP(calculateCaloriePart, this, this, priceCalorieViewModel, energyValueListener)
        // The same join point object is passed twice, typed once as JoinPoint and once as
        // ProceedingJoinPoint. Only the ProceedingJoinPoint copy is handed to the telemetry
        // manager. The aspect returns null here, and the wrapper discards it because the method
        // returns Unit.
        calculateCalorieAspect(this, priceCalorieViewModel, energyValueListener, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    override fun generateProductCustomizationAndChoiceString(ingredientStringExtraData: IngredientStringExtraData,
                                                             productHelperPresenter: ProductHelperPresenter) {
        // The join point records both arguments in declaration order, so telemetry sees the extra
        // data first and the presenter second.
        val thisJoinPoint = Factory.makeJP(productCustomizationPart, this, this, ingredientStringExtraData, productHelperPresenter)
        // The body only logs, so ingredientStringExtraData is not filled in and
        // productHelperPresenter is not called by this base version.
        generateProductCustomizationAndChoiceStringAspect(this, ingredientStringExtraData, productHelperPresenter, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    override fun generateCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData,
                                                     ingredientSparseArray: LongSparseArray<CartProduct>,
                                                     productHelperPresenter: ProductHelperPresenter,
                                                     displayType: String,
                                                     emptyCustomization: Boolean,
                                                     showChoicePrice: Boolean,
                                                     showDefaultCustomizationOutage: Boolean) {
        // With more than two arguments, the array form of makeJP is used. The three flags are
        // boxed through Conversions.booleanObject because the array holds objects. The array order
        // matches the names in customizationsAndSurchargesPart's signature, for example index 4 is
        // emptyCustomization and index 6 is showDefaultCustomizationOutage.
        val thisJoinPoint = Factory.makeJP(customizationsAndSurchargesPart, this, this, arrayOf(ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType, Conversions.booleanObject(emptyCustomization), Conversions.booleanObject(showChoicePrice), Conversions.booleanObject(showDefaultCustomizationOutage)))
        // The primitive flags are passed to the aspect unboxed. Only the join point copy carries
        // the boxed values.
        generateCustomizationsAndSurchargesAspect(this, ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType, emptyCustomization, showChoicePrice, showDefaultCustomizationOutage, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    override fun generateWrapperCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData,
                                                            ingredientSparseArray: LongSparseArray<CartProductWrapper>,
                                                            productHelperPresenter: ProductHelperPresenter,
                                                            displayType: String,
                                                            emptyCustomization: Boolean,
                                                            showChoicePrice: Boolean,
                                                            showDefaultCustomizationOutage: Boolean) {
        // Apart from using CartProductWrapper entries instead of CartProduct entries, this wrapper
        // does the same work as generateCustomizationsAndSurcharges. The two static parts list
        // identical parameter types, so telemetry tells them apart by method name only.
        val thisJoinPoint = Factory.makeJP(wrapperCustomizationsAndSurchargesPart, this, this, arrayOf(ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType, Conversions.booleanObject(emptyCustomization), Conversions.booleanObject(showChoicePrice), Conversions.booleanObject(showDefaultCustomizationOutage)))
        // The body only logs, so the sparse array is neither read nor changed.
        generateWrapperCustomizationsAndSurchargesAspect(this, ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType, emptyCustomization, showChoicePrice, showDefaultCustomizationOutage, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The declared return type is nullable, but the body returns "" for any product and quantity,
     * so callers of this class receive an empty string, never null.
     */
    override fun getCaloriePerItemText(product: Product, quantity: Int): String? {
        // The quantity is boxed with Conversions.intObject so that it can sit in the join point's
        // argument list next to the product.
        val thisJoinPoint = Factory.makeJP(caloriePerItemPart, this, this, product, Conversions.intObject(quantity))
        // The cast to String succeeds because the aspect returns the body's non-null "". If an
        // override of the body returned null, this cast would throw instead of returning null.
        return getCaloriePerItemTextAspect(this, product, quantity, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    override fun getCaloriePerItemText(recipe: Product, isFromOutside: Boolean, quantity: Int): String? {
        // The recipe, the boxed isFromOutside flag and the boxed quantity are stored in the order
        // named in caloriePerItemRecipePart's signature.
        val thisJoinPoint = Factory.makeJP(caloriePerItemRecipePart, this, this, arrayOf(recipe, Conversions.booleanObject(isFromOutside), Conversions.intObject(quantity)))
        // The result is "" whatever the recipe, the flag or the quantity.
        return getCaloriePerItemRecipeTextAspect(this, recipe, isFromOutside, quantity, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * This is the only caloriePerItem variant whose return type is non-null. The cast in its
     * wrapper therefore matches its contract.
     */
    override fun getCaloriePerItemTextForPDP(product: Product, quantity: Int, energyText: String): String {
        val thisJoinPoint = Factory.makeJP(caloriePerItemPdpPart, this, this, arrayOf(product, Conversions.intObject(quantity), energyText))
        // The body returns "" for any product, quantity and energyText, so energyText is not
        // echoed back to the caller.
        return getCaloriePerItemTextForPDPAspect(this, product, quantity, energyText, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * Among the overloads, only this one accepts a null product. The body never dereferences it,
     * so a null product still returns "".
     */
    override fun getCaloriePerItemText(product: Product?, quantity: Int, energyText: String): String? {
        val thisJoinPoint = Factory.makeJP(caloriePerItemEnergyTextPart, this, this, arrayOf(product, Conversions.intObject(quantity), energyText))
        return getCaloriePerItemTextWithEnergyAspect(this, product, quantity, energyText, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * Tracing one call: the body calls calculator.getEmptyString(), which builds its own join
     * point. The telemetry manager therefore receives two reports, first getEmptyString with ""
     * and then getAddsEnergyPerItemText with "".
     */
    override fun getAddsEnergyPerItemText(energyText: String?, cartProduct: CartProduct, choiceExternalId: Long): String? {
        // choiceExternalId is boxed with Conversions.longObject, which matches the long parameter
        // type recorded in addsEnergyPerItemPart.
        val thisJoinPoint = Factory.makeJP(addsEnergyPerItemPart, this, this, arrayOf(energyText, cartProduct, Conversions.longObject(choiceExternalId)))
        return getAddsEnergyPerItemTextAspect(this, energyText, cartProduct, choiceExternalId, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * choiceExternalId is already a nullable Integer and goes into the array as is, while quantity
     * and addNewLineAfter need boxing. Like getAddsEnergyPerItemText, this wrapper produces a
     * nested getEmptyString report before its own.
     */
    override fun getTextForAddsDisplay(orderProduct: CartProduct, choiceExternalId: Int?, quantity: Int, productName: String?, product: Product, addNewLineAfter: Boolean): String? {
        val thisJoinPoint = Factory.makeJP(textForAddsDisplayPart, this, this, arrayOf(orderProduct, choiceExternalId, Conversions.intObject(quantity), productName, product, Conversions.booleanObject(addNewLineAfter)))
        return getTextForAddsDisplayAspect(this, orderProduct, choiceExternalId, quantity, productName, product, addNewLineAfter, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * The body returns 0 for any order. The aspect boxes it to report it, and Conversions.intValue
     * unboxes it here, so callers always get 0 from this class.
     */
    override fun getTotalEnergyFromOrder(order: Order): Int {
        val thisJoinPoint = Factory.makeJP(totalEnergyFromOrderPart, this, this, order)
        return Conversions.intValue(getTotalEnergyFromOrderAspect(this, order, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * This is the tracked way to change shouldUseKCal. The field is written inside the body,
     * before the telemetry report, and the report carries a null result.
     */
    override fun setShouldUseKCal(shouldUseKCal: Boolean) {
        val thisJoinPoint = Factory.makeJP(shouldUseKCalPart, this, this, Conversions.booleanObject(shouldUseKCal))
        setShouldUseKCalAspect(this, shouldUseKCal, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * This overload builds a new BasicEnergyCalculator on every call. The unit therefore comes
     * only from useKcal, and this instance's shouldUseKCal is neither read nor changed.
     */
    open fun useBasicCalculator(priceCalorieViewModel: PriceCalorieViewModel?,
                                useKcal: Boolean
    ): CalorieModel? {
        val thisJoinPoint = Factory.makeJP(useBasicCalculatorPart, this, this, priceCalorieViewModel, Conversions.booleanObject(useKcal))
        // The body applies !! to priceCalorieViewModel, so a null view model throws
        // NullPointerException before any telemetry report, despite the nullable parameter. A null
        // model returned by the delegate passes through the nullable cast unchanged.
        return getBasicCalorieModelAspect(this, priceCalorieViewModel, useKcal, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as CalorieModel?
    }

    /**
     * The view model and the listener must both be non-null. The body dereferences both with !!,
     * and any result reaches the caller only through the listener.
     */
    open fun useBasicCalculator(priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?, useKcal: Boolean) {
        val thisJoinPoint = Factory.makeJP(useBasicCalculatorListenerPart, this, this, arrayOf(priceCalorieViewModel, energyValueListener, Conversions.booleanObject(useKcal)))
        useBasicCalculatorAspect(this, priceCalorieViewModel, energyValueListener, useKcal, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Example: getCalorieModel(250, 540, vm) returns a new model with min 250 and max 540, and
     * also sets vm.minEnergy to 250.0 and vm.maxEnergy to 540.0. Passing a null view model builds
     * the model without any side effect. The bounds are stored as given, even when lowest is
     * greater than highest.
     */
    open fun getCalorieModel(lowestEnergy: Int, highestEnergy: Int, priceCalorieViewModel: PriceCalorieViewModel?): CalorieModel {
        val thisJoinPoint = Factory.makeJP(calorieModelPart, this, this, arrayOf(Conversions.intObject(lowestEnergy), Conversions.intObject(highestEnergy), priceCalorieViewModel))
        return getCalorieModelAspect(this, lowestEnergy, highestEnergy, priceCalorieViewModel, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as CalorieModel
    }

    /**
     * This method is final, and each call is reported separately, including the calls made inside
     * getAddsEnergyPerItemText and getTextForAddsDisplay.
     */
    fun getEmptyString(): String {
        val thisJoinPoint = Factory.makeJP(emptyStringPart, this, this)
        return getEmptyStringAspect(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * The companion holds the static parts shared by all instances and the private Aspect and Body
     * functions. The public wrappers are the only route into them, so each tracked call follows
     * wrapper, then aspect, then body, then telemetry.
     */
    companion object Helpers {

        /**
         * Each static part describes the execution of one wrapper method and is reused for every
         * call to it. They are lateinit because initJoinPoints assigns them after the companion is
         * constructed, not where they are declared.
         */
        lateinit var textForAddsDisplayPart: JoinPoint.StaticPart

        lateinit var addsEnergyPerItemPart: JoinPoint.StaticPart

        lateinit var productCustomizationPart: JoinPoint.StaticPart

        lateinit var customizationsAndSurchargesPart: JoinPoint.StaticPart

        lateinit var wrapperCustomizationsAndSurchargesPart: JoinPoint.StaticPart

        lateinit var calculateCaloriePart: JoinPoint.StaticPart

        lateinit var emptyStringPart: JoinPoint.StaticPart

        lateinit var shouldUseKCalPart: JoinPoint.StaticPart

        lateinit var totalEnergyFromOrderPart: JoinPoint.StaticPart

        /**
         * The two useBasicCalculator overloads have separate static parts. Their signatures differ
         * in parameter list and in return type, with void here and CalorieModel for
         * useBasicCalculatorPart.
         */
        lateinit var useBasicCalculatorListenerPart: JoinPoint.StaticPart

        lateinit var useBasicCalculatorPart: JoinPoint.StaticPart

        lateinit var calorieModelPart: JoinPoint.StaticPart

        /**
         * Three of these four parts describe methods named getCaloriePerItemText and differ only
         * in the parameter types in their signatures. The fourth describes the PDP variant.
         */
        lateinit var caloriePerItemPart: JoinPoint.StaticPart

        lateinit var caloriePerItemRecipePart: JoinPoint.StaticPart

        lateinit var caloriePerItemEnergyTextPart: JoinPoint.StaticPart

        lateinit var caloriePerItemPdpPart: JoinPoint.StaticPart

        /**
         * This init block runs during companion initialisation, before any wrapper can read a
         * static part, so no wrapper sees an unassigned lateinit.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The file name given here is recorded as the source of every static part this factory
            // creates, regardless of the Kotlin file name.
            val factory = Factory("BaseEnergyCalculator.java", BaseEnergyCalculator::class.java)
            // Each signature is built from a modifiers string, the method name, the declaring
            // type, colon-separated parameter types, matching colon-separated parameter names, an
            // empty exception list and the return type, and the kind is method-execution.
            textForAddsDisplayPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextForAddsDisplay", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.Integer:int:java.lang.String:com.ralnotra.androidsdk.ordering.network.model.catalog.Product:boolean", "orderProduct:choiceExternalId:quantity:productName:product:addNewLineAfter", "", "java.lang.String"), 32)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextForAddsDisplay", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.Integer:int:com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "orderProduct:choiceExternalId:quantity:product", "", "java.lang.String"), 47)
            // getEmptyString takes no parameters, so both its type list and its name list are
            // empty.
            emptyStringPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEmptyString", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "", "", "", "java.lang.String"), 108)
            // The void return type matches setShouldUseKCal's Unit result, which is why its
            // telemetry report carries null.
            shouldUseKCalPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldUseKCal", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "boolean", "shouldUseKCal", "", "void"), 113)
            // The int return type matches the boxed Integer that getTotalEnergyFromOrderAspect
            // reports.
            totalEnergyFromOrderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergyFromOrder", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "order", "", "int"), 119)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayCalories", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor", "priceCalorieViewModel:orderModuleInteractor", "", "int"), 125)
            useBasicCalculatorListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "useBasicCalculator", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener:boolean", "priceCalorieViewModel:energyValueListener:useKcal", "", "void"), 140)
            useBasicCalculatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "useBasicCalculator", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:boolean", "priceCalorieViewModel:useKcal", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 149)
            calorieModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCalorieModel", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "int:int:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "lowestEnergy:highestEnergy:priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 167)
            caloriePerItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloriePerItemText", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:int", "product:quantity", "", "java.lang.String"), 179)
            caloriePerItemRecipePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloriePerItemText", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:boolean:int", "recipe:isFromOutside:quantity", "", "java.lang.String"), 187)
            caloriePerItemEnergyTextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloriePerItemText", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:int:java.lang.String", "product:quantity:energyText", "", "java.lang.String"), 192)
            // The long parameter type recorded for choiceExternalId matches the longObject boxing
            // in getAddsEnergyPerItemText.
            addsEnergyPerItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddsEnergyPerItemText", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:long", "energyText:cartProduct:choiceExternalId", "", "java.lang.String"), 53)
            caloriePerItemPdpPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloriePerItemTextForPDP", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:int:java.lang.String", "product:quantity:energyText", "", "java.lang.String"), 196)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergyText", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "java.lang.String"), 201)
            productCustomizationPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateProductCustomizationAndChoiceString", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData:com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter", "ingredientStringExtraData:productHelperPresenter", "", "void"), 59)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloricChoice", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 64)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloricChoice", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel"), 69)
            // LongSparseArray appears without an element type because generic arguments are erased
            // at runtime. This is why this signature and the wrapper variant's have the same
            // parameter types.
            customizationsAndSurchargesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateCustomizationsAndSurcharges", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData:android.util.LongSparseArray:com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter:java.lang.String:boolean:boolean:boolean", "ingredientStringExtraData:ingredientSparseArray:productHelperPresenter:displayType:emptyCustomization:showChoicePrice:showDefaultCustomizationOutage", "", "void"), 78)
            wrapperCustomizationsAndSurchargesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateWrapperCustomizationsAndSurcharges", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData:android.util.LongSparseArray:com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter:java.lang.String:boolean:boolean:boolean", "ingredientStringExtraData:ingredientSparseArray:productHelperPresenter:displayType:emptyCustomization:showChoicePrice:showDefaultCustomizationOutage", "", "void"), 87)
            // calculateCalorie is recorded with a void return type, matching the null that its
            // aspect reports.
            calculateCaloriePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "calculateCalorie", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener", "priceCalorieViewModel:energyValueListener", "", "void"), 93)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalorieRangeText", "com.ralnotra.app.order.nutrition.BaseEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.CalorieModel", "priceCalorieViewModel:calorieModel", "", "java.lang.String"), 99)
        }

        // Logging advice: runs the method body, then reports the join point and its result to telemetry
        private fun calculateCalorieAspect(calculator: BaseEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the report, so an exception thrown by the body propagates out
            // and the telemetry call is never reached.
            calculateCalorieBody(priceCalorieViewModel, energyValueListener, calculator)
            // The telemetry manager may be null, for example before telemetry is set up. In that
            // case the report is skipped and the body's effects still stand.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The two zero longs are passed the same way in every aspect here. For this Unit
                // method, the result argument is null.
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The wrapper discards this null because calculateCalorie returns Unit.
            return null
        }

        private fun generateProductCustomizationAndChoiceStringAspect(calculator: BaseEnergyCalculator, ingredientStringExtraData: IngredientStringExtraData?, productHelperPresenter: ProductHelperPresenter?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            generateProductCustomizationAndChoiceStringBody(ingredientStringExtraData, productHelperPresenter, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun generateCustomizationsAndSurchargesAspect(calculator: BaseEnergyCalculator, ingredientStringExtraData: IngredientStringExtraData?, ingredientSparseArray: LongSparseArray<CartProduct>?, productHelperPresenter: ProductHelperPresenter?, displayType: String?, emptyCustomization: Boolean, showChoicePrice: Boolean, showDefaultCustomizationOutage: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            generateCustomizationsAndSurchargesBody(ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType, emptyCustomization, showChoicePrice, showDefaultCustomizationOutage, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun generateWrapperCustomizationsAndSurchargesAspect(calculator: BaseEnergyCalculator, ingredientStringExtraData: IngredientStringExtraData?, ingredientSparseArray: LongSparseArray<CartProductWrapper>?, productHelperPresenter: ProductHelperPresenter?, displayType: String?, emptyCustomization: Boolean, showChoicePrice: Boolean, showDefaultCustomizationOutage: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            generateWrapperCustomizationsAndSurchargesBody(ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType, emptyCustomization, showChoicePrice, showDefaultCustomizationOutage, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun getCaloriePerItemTextAspect(calculator: BaseEnergyCalculator, product: Product?, quantity: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The string is computed once and used twice, both as the reported result and as the
            // return value, so telemetry sees exactly what the caller gets.
            val text = getCaloriePerItemTextBody(product, quantity, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun getCaloriePerItemRecipeTextAspect(calculator: BaseEnergyCalculator, recipe: Product?, isFromOutside: Boolean, quantity: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val text = getCaloriePerItemRecipeTextBody(recipe, isFromOutside, quantity, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun getCaloriePerItemTextForPDPAspect(calculator: BaseEnergyCalculator, product: Product?, quantity: Int, energyText: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val text = getCaloriePerItemTextForPDPBody(product, quantity, energyText, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun getCaloriePerItemTextWithEnergyAspect(calculator: BaseEnergyCalculator, product: Product?, quantity: Int, energyText: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val text = getCaloriePerItemTextWithEnergyBody(product, quantity, energyText, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun getAddsEnergyPerItemTextAspect(calculator: BaseEnergyCalculator, energyText: String?, cartProduct: CartProduct?, choiceExternalId: Long, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's call to getEmptyString goes through the public wrapper, so its own report
            // is sent before this aspect's report.
            val text = getAddsEnergyPerItemTextBody(energyText, cartProduct, choiceExternalId, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun getTextForAddsDisplayAspect(calculator: BaseEnergyCalculator, orderProduct: CartProduct?, choiceExternalId: Int?, quantity: Int, productName: String?, product: Product?, addNewLineAfter: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val text = getTextForAddsDisplayBody(orderProduct, choiceExternalId, quantity, productName, product, addNewLineAfter, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun getTotalEnergyFromOrderAspect(calculator: BaseEnergyCalculator, order: Order?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Int is boxed here so that one object can serve both as the telemetry result and
            // as the return value that the wrapper unboxes.
            val energy = Conversions.intObject(getTotalEnergyFromOrderBody(order))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, energy)
            }
            return energy
        }

        private fun setShouldUseKCalAspect(calculator: BaseEnergyCalculator, shouldUseKCal: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The flag is written before the report, so by the time telemetry sees the call, the
            // calculator already holds the new value.
            setShouldUseKCalBody(shouldUseKCal, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun getBasicCalorieModelAspect(calculator: BaseEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel?, useKcal: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The model may be null if the delegate returns null, and in that case null is both
            // reported and returned.
            val calorieModel = getBasicCalorieModelBody(priceCalorieViewModel, useKcal, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, calorieModel)
            }
            return calorieModel
        }

        private fun useBasicCalculatorAspect(calculator: BaseEnergyCalculator, priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?, useKcal: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The listener may be called from inside the delegated calculateCalorie, and that
            // happens before this call's telemetry report.
            useBasicCalculatorBody(priceCalorieViewModel, energyValueListener, useKcal, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun getCalorieModelAspect(calculator: BaseEnergyCalculator, lowestEnergy: Int, highestEnergy: Int, priceCalorieViewModel: PriceCalorieViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The view model has already been updated by the time this model is reported.
            val calorieModel = getCalorieModelBody(lowestEnergy, highestEnergy, priceCalorieViewModel, calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, calorieModel)
            }
            return calorieModel
        }

        private fun getEmptyStringAspect(calculator: BaseEnergyCalculator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val text = getEmptyStringBody(calculator)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        private fun calculateCalorieBody(priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?, calculator: BaseEnergyCalculator) {
            // The same tag and message are logged by each of the four Unit-returning stub bodies,
            // so log output alone does not show which one ran.
            McDLog.debug("BaseEnergyCalculator", "Un-used Method")
        }

        private fun generateCustomizationsAndSurchargesBody(ingredientStringExtraData: IngredientStringExtraData?,
                                                            ingredientSparseArray: LongSparseArray<CartProduct>?,
                                                            productHelperPresenter: ProductHelperPresenter?,
                                                            displayType: String?,
                                                            emptyCustomization: Boolean,
                                                            showChoicePrice: Boolean,
                                                            showDefaultCustomizationOutage: Boolean,
                                                            calculator: BaseEnergyCalculator) {
            // Neither the sparse array entries nor the three flags affect anything in this body.
            McDLog.debug("BaseEnergyCalculator", "Un-used Method")
        }

        private fun generateWrapperCustomizationsAndSurchargesBody(ingredientStringExtraData: IngredientStringExtraData?,
                                                                   ingredientSparseArray: LongSparseArray<CartProductWrapper>?,
                                                                   productHelperPresenter: ProductHelperPresenter?,
                                                                   displayType: String?,
                                                                   emptyCustomization: Boolean,
                                                                   showChoicePrice: Boolean,
                                                                   showDefaultCustomizationOutage: Boolean,
                                                                   calculator: BaseEnergyCalculator) {
            McDLog.debug("BaseEnergyCalculator", "Un-used Method")
        }

        private fun generateProductCustomizationAndChoiceStringBody(ingredientStringExtraData: IngredientStringExtraData?,
                                                                    productHelperPresenter: ProductHelperPresenter?,
                                                                    calculator: BaseEnergyCalculator) {
            // ingredientStringExtraData is not written and productHelperPresenter is not called.
            McDLog.debug("BaseEnergyCalculator", "Un-used Method")
        }

        private fun setShouldUseKCalBody(shouldUseKCal: Boolean, calculator: BaseEnergyCalculator) {
            // The write goes to the instance whose wrapper was called, passed in as calculator,
            // because the companion has no instance of its own.
            calculator.shouldUseKCal = shouldUseKCal
        }

        private fun useBasicCalculatorBody(priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?, useKcal: Boolean, calculator: BaseEnergyCalculator) {
            // A new instance per call means that no flag or state carries over between calls or
            // back to calculator.
            val basicEnergyCalculator = BasicEnergyCalculator()
            // The flag is set before calculateCalorie so that the calculation runs with the
            // requested setting, not whatever the new instance starts with.
            basicEnergyCalculator.setShouldUseKCal(useKcal)
            // The !! operators make a null view model or listener throw NullPointerException here.
            // The aspect's telemetry report is then skipped.
            basicEnergyCalculator.calculateCalorie(priceCalorieViewModel!!, energyValueListener!!)
        }

        private fun getBasicCalorieModelBody(priceCalorieViewModel: PriceCalorieViewModel?, useKcal: Boolean, calculator: BaseEnergyCalculator): CalorieModel? {
            // This is the same per-call delegation as useBasicCalculatorBody, but it uses the
            // single-argument calculateCalorie, which returns the model directly instead of
            // through a listener.
            val basicEnergyCalculator = BasicEnergyCalculator()
            // Set before calculateCalorie for the same reason: the unit has to be fixed
            // before the model is built.
            basicEnergyCalculator.setShouldUseKCal(useKcal)
            // The !! here throws for a null view model. Otherwise the delegate's possibly null
            // model is returned unchanged.
            return basicEnergyCalculator.calculateCalorie(priceCalorieViewModel!!)
        }

        private fun getCalorieModelBody(lowestEnergy: Int, highestEnergy: Int, priceCalorieViewModel: PriceCalorieViewModel?, calculator: BaseEnergyCalculator): CalorieModel {
            // A new CalorieModel is built on each call, so the caller owns it and no previous
            // range leaks into it.
            val calorieModel = CalorieModel()
            calorieModel.setMinCalorie(lowestEnergy)
            calorieModel.setMaxCalorie(highestEnergy)
            // The safe call skips the view model update when it is null. When it is non-null, the
            // caller's object is changed in place, with the Int bounds widened to Double.
            priceCalorieViewModel?.apply {
                minEnergy = lowestEnergy.toDouble()
                maxEnergy = highestEnergy.toDouble()
            }
            // The returned model holds the Int bounds, while the view model holds the same values
            // as Doubles, for example 540 and 540.0.
            return calorieModel
        }

        private fun getCaloriePerItemTextForPDPBody(product: Product?, quantity: Int, energyText: String?, calculator: BaseEnergyCalculator): String {
            // This returns "" for every input, so the PDP wrapper's non-null contract holds.
            return ""
        }

        private fun getCaloriePerItemTextWithEnergyBody(product: Product?, quantity: Int, energyText: String?, calculator: BaseEnergyCalculator): String {
            // This returns "" even when product is null, because nothing here touches it.
            return ""
        }

        private fun getCaloriePerItemRecipeTextBody(recipe: Product?, isFromOutside: Boolean, quantity: Int, calculator: BaseEnergyCalculator): String {
            // This returns "" for any recipe, whatever isFromOutside and quantity are.
            return ""
        }

        private fun getCaloriePerItemTextBody(product: Product?, quantity: Int, calculator: BaseEnergyCalculator): String {
            // This returns "" for any product and quantity, so the String cast in the wrapper
            // always succeeds.
            return ""
        }

        private fun getAddsEnergyPerItemTextBody(energyText: String?, cartProduct: CartProduct?, choiceExternalId: Long, calculator: BaseEnergyCalculator): String {
            // This goes through the public getEmptyString, not getEmptyStringBody, which is what
            // causes the nested telemetry report.
            return calculator.getEmptyString()
        }

        private fun getEmptyStringBody(calculator: BaseEnergyCalculator): String {
            // This is the value that getAddsEnergyPerItemText and getTextForAddsDisplay both end
            // up returning.
            return ""
        }

        private fun getTextForAddsDisplayBody(orderProduct: CartProduct?, choiceExternalId: Int?, quantity: Int, productName: String?, product: Product?, addNewLineAfter: Boolean, calculator: BaseEnergyCalculator): String {
            // This returns the tracked empty string whatever the product, name, quantity or
            // newline flag.
            return calculator.getEmptyString()
        }

        private fun getTotalEnergyFromOrderBody(order: Order?): Int {
            // This returns 0 for every order, including null, and the wrapper passes that 0 to
            // callers.
            return 0
        }
    }
}
