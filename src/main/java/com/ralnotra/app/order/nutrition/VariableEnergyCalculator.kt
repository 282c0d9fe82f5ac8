/*
 * Computes energy figures and display text for products whose energy is a min–max range or is
 * built from a choice of two ingredients. Every public method makes an AspectJ join point from a
 * companion static part and forwards to an advice function. That function runs the matching body,
 * reports the result to telemetry when a manager exists, and returns it, boxing and unboxing Int
 * results with Conversions. Bodies call back into the public methods, not into each other, so each
 * nested step is tracked on its own. shouldUseKCal, from the base class, switches between
 * primary-unit ranges and secondary-unit single values.
 */
package com.ralnotra.app.order.nutrition

import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class VariableEnergyCalculator : BaseEnergyCalculator() {

    /**
     * Listener form: the text is delivered through energyValueListener instead of being returned,
     * and the advice reports null to telemetry.
     */
    override fun calculateCalorie(
        priceCalorieViewModel: PriceCalorieViewModel,
        energyValueListener: McDListener<EnergyTextValue>
    ) {
        val point = Factory.makeJP(calculateCaloriePart, this, this, priceCalorieViewModel, energyValueListener)
        calculateCalorieAdvice(
            this,
            priceCalorieViewModel,
            energyValueListener,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Returns a CalorieModel in which only calorie is set. The value always comes from the view
     * model, never from a cart product, because the body passes null for the cart.
     */
    fun calculateTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel {
        val point = Factory.makeJP(calculateTotalEnergyPart, this, this, priceCalorieViewModel)
        return calculateTotalEnergyAdvice(
            this,
            priceCalorieViewModel,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as CalorieModel
    }

    /**
     * Returns the min–max range for the view model's product; calculateVariableEnergyBody explains
     * how the source of the range is chosen.
     */
    fun calculateVariableEnergy(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel {
        val point = Factory.makeJP(calculateVariableEnergyPart, this, this, priceCalorieViewModel)
        return calculateVariableEnergyAdvice(
            this,
            priceCalorieViewModel,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as CalorieModel
    }

    /**
     * Unboxes the advice's boxed Int, which getTypeBody fixes at 2.
     */
    override fun getType(): Int {
            val point = Factory.makeJP(getTypePart, this, this)
            return Conversions.intValue(
                getTypeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            )
        }

    /**
     * Either argument may be null; checkAndGetTotalEnergyBody sets the order in which they are
     * tried.
     */
    fun checkAndGetTotalEnergy(
        cartProduct: CartProduct?,
        priceCalorieViewModel: PriceCalorieViewModel?
    ): CalorieModel {
        val point = Factory.makeJP(checkAndGetTotalEnergyPart, this, this, cartProduct, priceCalorieViewModel)
        return checkAndGetTotalEnergyAdvice(
            this,
            cartProduct,
            priceCalorieViewModel,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as CalorieModel
    }

    /**
     * Model form of calculateCalorie: returns the range from calculateVariableEnergy and builds no
     * text.
     */
    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel {
        val point = Factory.makeJP(calculateCalorieModelPart, this, this, priceCalorieViewModel)
        return calculateCalorieAdvice(
            this,
            priceCalorieViewModel,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as CalorieModel
    }

    /**
     * Turns display text into its accessibility form by swapping the range separator for the
     * acs_or string.
     */
    fun getAccessibilityText(detailsText: String): String {
        val point = Factory.makeJP(getAccessibilityTextPart, this, this, detailsText)
        return getAccessibilityTextAdvice(
            this,
            detailsText,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as String
    }

    /**
     * Per-unit energy of option times maxQty; calculateVariableEnergyBody passes the default
     * quantity of the first recipe choice.
     */
    fun getOptionTotal(option: Product, maxQty: Int): Int {
        val point = Factory.makeJP(getOptionTotalWithQuantityPart, this, this, option, Conversions.intObject(maxQty))
        return Conversions.intValue(
            getOptionTotalAdvice(this, option, maxQty, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Open, and calculateCalorieBody calls it on the instance, so an override also changes the
     * text the listener receives.
     */
    open fun getCalorieRangeText(
        priceCalorieViewModel: PriceCalorieViewModel,
        calorieModel: CalorieModel
    ): String {
        val point = Factory.makeJP(getCalorieRangeTextPart, this, this, priceCalorieViewModel, calorieModel)
        return getCalorieRangeTextAdvice(
            this,
            priceCalorieViewModel,
            calorieModel,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as String
    }

    /**
     * Per-unit energy of one option, in secondary units when shouldUseKCal is set.
     */
    fun getOptionTotal(option: Product): Int {
        val point = Factory.makeJP(getOptionTotalPart, this, this, option)
        return Conversions.intValue(
            getOptionTotalAdvice(this, option, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Returns only the calorie field of calculateTotalEnergy's model; min and max are never read
     * on this path.
     */
    override fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel): Int {
        val point = Factory.makeJP(getTotalEnergyPart, this, this, priceCalorieViewModel)
        return Conversions.intValue(
            getTotalEnergyAdvice(
                this,
                priceCalorieViewModel,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    companion object {
        // Join point metadata used by the woven logging aspect.
        @JvmField
        var calculateCaloriePart: JoinPoint.StaticPart? = null

        @JvmField
        var calculateCalorieModelPart: JoinPoint.StaticPart? = null

        @JvmField
        var getCalorieRangeTextPart: JoinPoint.StaticPart? = null

        @JvmField
        var getTotalEnergyPart: JoinPoint.StaticPart? = null

        @JvmField
        var getTypePart: JoinPoint.StaticPart? = null

        @JvmField
        var calculateTotalEnergyPart: JoinPoint.StaticPart? = null

        @JvmField
        var checkAndGetTotalEnergyPart: JoinPoint.StaticPart? = null

        @JvmField
        var calculateVariableEnergyPart: JoinPoint.StaticPart? = null

        @JvmField
        var getOptionTotalWithQuantityPart: JoinPoint.StaticPart? = null

        @JvmField
        var getOptionTotalPart: JoinPoint.StaticPart? = null

        @JvmField
        var getAccessibilityTextPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        /**
         * Each static part records the method's name, parameter types and names, and return type,
         * so overloads such as the two getOptionTotal and two calculateCalorie methods get
         * separate parts.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("VariableEnergyCalculator.java", VariableEnergyCalculator::class.java)
            calculateCaloriePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "calculateCalorie", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener", "priceCalorieViewModel:energyValueListener", "", "void"), 29)
            calculateCalorieModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "calculateCalorie", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 50)
            getOptionTotalWithQuantityPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionTotal", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:int", "option:maxQty", "", "int"), 162)
            getOptionTotalPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionTotal", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "option", "", "int"), 173)
            getAccessibilityTextPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAccessibilityText", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "java.lang.String", "detailsText", "", "java.lang.String"), 191)
            getCalorieRangeTextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalorieRangeText", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.CalorieModel", "priceCalorieViewModel:calorieModel", "", "java.lang.String"), 57)
            getTotalEnergyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergy", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "int"), 63)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergy", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "int"), 68)
            getTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "", "", "", "int"), 73)
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateTotalEnergy", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 83)
            calculateTotalEnergyPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateTotalEnergy", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 93)
            checkAndGetTotalEnergyPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkAndGetTotalEnergy", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "cartProduct:priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 97)
            calculateVariableEnergyPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateVariableEnergy", "com.ralnotra.app.order.nutrition.VariableEnergyCalculator", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "com.ralnotra.mcdcoreapp.common.model.CalorieModel"), 121)
        }

        // Around advice of the logging aspect: runs the body and reports the result to telemetry.
        @JvmStatic
        fun calculateVariableEnergyAdvice(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val calorieModel = calculateVariableEnergyBody(calculator, priceCalorieViewModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calorieModel)
            return calorieModel
        }

        @JvmStatic
        fun getTotalEnergyAdvice(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Int body result is boxed once, so the same object is reported and returned, and
            // getTotalEnergy unboxes it.
            val energy = Conversions.intObject(getTotalEnergyBody(calculator, priceCalorieViewModel, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, energy)
            return energy
        }

        @JvmStatic
        fun calculateTotalEnergyAdvice(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val calorieModel = calculateTotalEnergyBody(calculator, priceCalorieViewModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calorieModel)
            return calorieModel
        }

        /**
         * Chooses the range source. If nutrition exists and both minEnergy and maxEnergy are
         * exactly 0.0, the range is built from ingredients. If nutrition exists with other values,
         * they are used directly. If nutrition is null, the fresh CalorieModel made here is
         * returned unchanged.
         */
        @JvmStatic
        fun calculateVariableEnergyBody(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint
        ): CalorieModel {
            val product = priceCalorieViewModel.product
            var calorieModel = CalorieModel()
            if (product.nutrition != null && product.nutrition.minEnergy == 0.0
                && product.nutrition.maxEnergy == 0.0
            ) {
                // Mixed product: the range comes from the first two ingredients of the first choice.
                val firstProduct = product.recipe.choices[0].product.recipe.ingredients[0].product
                // Needs at least one choice whose product recipe has at least two ingredients;
                // fewer throws an index exception. Ingredients after the second are ignored.
                val ingredients: List<RecipeItem> = product.recipe.choices[0].product.recipe.ingredients
                // A value of 1 means the first ingredient is the lower end of the range. It is
                // cleared to 0 below when the first's per-unit energy is equal or higher.
                var firstIsLower = 1
                val secondProduct = ingredients[1].product
                // Both ingredients are multiplied by this same quantity, so for a positive
                // quantity their order by total matches their order by per-unit energy.
                val defaultQuantity = DataSourceHelper.getOrderModuleInteractor()
                    .getDefaultQuantity(product.recipe.choices[0])
                // Example: first 300 per unit and second 200, quantity 2. 300 >= 200 clears
                // firstIsLower, the totals are 600 and 400, and the model gets min 400 and max
                // 600. With equal per-unit values the second total becomes min.
                if (calculator.getOptionTotal(firstProduct) >= calculator.getOptionTotal(secondProduct)) {
                    firstIsLower = 0
                }
                val firstTotal = calculator.getOptionTotal(firstProduct, defaultQuantity)
                val secondTotal = calculator.getOptionTotal(secondProduct, defaultQuantity)
                calorieModel = calculator.getCalorieModel(
                    (if (firstIsLower != 0) firstTotal else secondTotal) + 0,
                    (if (firstIsLower != 0) secondTotal else firstTotal) + 0,
                    priceCalorieViewModel
                )
                // Set only on this ingredient branch; the direct-nutrition branch does not assign
                // the display type here.
                calorieModel.calorieDisplayType = 2
            } else if (product.nutrition != null) {
                // toInt truncates the Double values toward zero, e.g. 129.9 becomes 129. No view
                // model is passed on this branch.
                calorieModel = calculator.getCalorieModel(
                    product.nutrition.minEnergy.toInt(),
                    product.nutrition.maxEnergy.toInt(),
                    null
                )
            }
            return calorieModel
        }

        @JvmStatic
        fun getTotalEnergyBody(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint
        ): Int {
            // Goes through the public calculateTotalEnergy, so the same total is reported to
            // telemetry by the inner call and again by this method's advice.
            return calculator.calculateTotalEnergy(priceCalorieViewModel).calorie
        }

        @JvmStatic
        fun calculateTotalEnergyBody(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint
        ): CalorieModel {
            // The cart product is always null here, so only the view-model branches of
            // checkAndGetTotalEnergyBody can be reached from this path.
            return calculator.checkAndGetTotalEnergy(null, priceCalorieViewModel)
        }

        @JvmStatic
        fun calculateCalorieAdvice(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            energyValueListener: McDListener<EnergyTextValue>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            calculateCalorieBody(calculator, priceCalorieViewModel, energyValueListener, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // There is no result to report, so telemetry receives null and the advice returns
            // null, which the public method ignores.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun calculateCalorieAdvice(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val calorieModel = calculateCalorieBody(calculator, priceCalorieViewModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calorieModel)
            return calorieModel
        }

        @JvmStatic
        fun checkAndGetTotalEnergyAdvice(
            calculator: VariableEnergyCalculator,
            cartProduct: CartProduct?,
            priceCalorieViewModel: PriceCalorieViewModel?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val calorieModel = checkAndGetTotalEnergyBody(calculator, cartProduct, priceCalorieViewModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, calorieModel)
            return calorieModel
        }

        @JvmStatic
        fun getAccessibilityTextAdvice(
            calculator: VariableEnergyCalculator,
            detailsText: String,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val accessibilityText = getAccessibilityTextBody(calculator, detailsText, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, accessibilityText)
            return accessibilityText
        }

        @JvmStatic
        fun getCalorieRangeTextAdvice(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            calorieModel: CalorieModel,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val rangeText = getCalorieRangeTextBody(calculator, priceCalorieViewModel, calorieModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, rangeText)
            return rangeText
        }

        @JvmStatic
        fun getOptionTotalAdvice(
            calculator: VariableEnergyCalculator,
            option: Product,
            maxQty: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val total = Conversions.intObject(getOptionTotalBody(calculator, option, maxQty, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, total)
            return total
        }

        @JvmStatic
        fun getOptionTotalAdvice(
            calculator: VariableEnergyCalculator,
            option: Product,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val total = Conversions.intObject(getOptionTotalBody(calculator, option, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, total)
            return total
        }

        @JvmStatic
        fun getTypeAdvice(
            calculator: VariableEnergyCalculator,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val type = Conversions.intObject(getTypeBody(calculator, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, type)
            return type
        }

        @JvmStatic
        fun calculateCalorieBody(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            energyValueListener: McDListener<EnergyTextValue>,
            point: JoinPoint
        ) {
            val displayText: String
            // In kcal mode the text is one value, not a range: the whole product's per-unit total
            // and the secondary unit. For example, energy 250 gives "250", a space, then
            // secondaryEnergyUnit.
            if (calculator.shouldUseKCal) {
                displayText = calculator.getOptionTotal(priceCalorieViewModel.product).toString() +
                    " " + EnergyProviderUtil.secondaryEnergyUnit
            } else {
                val calorieModel = calculator.calculateVariableEnergy(priceCalorieViewModel)
                // A range of 0 to 0 produces an empty string, which is still passed to
                // getAccessibilityText and to the listener.
                if (calorieModel.minCalorie == 0 && calorieModel.maxCalorie == 0) {
                    displayText = ""
                } else {
                    // Example: min 400 and max 600 give "400", variableSeparator, "600", a space,
                    // then primaryEnergyUnit.
                    displayText = calculator.getCalorieRangeText(priceCalorieViewModel, calorieModel) +
                        " " + EnergyProviderUtil.primaryEnergyUnit
                }
            }
            // Built from the finished display text, so the accessibility text includes the unit
            // and, in range mode, the separator that gets replaced.
            val accessibilityText = calculator.getAccessibilityText(displayText)
            // The listener is called once per call, on the calling thread, after both texts are
            // ready.
            energyValueListener.onResponse(EnergyTextValue(displayText, accessibilityText), null, null)
        }

        @JvmStatic
        fun calculateCalorieBody(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint
        ): CalorieModel {
            return calculator.calculateVariableEnergy(priceCalorieViewModel)
        }

        @JvmStatic
        fun getCalorieRangeTextBody(
            calculator: VariableEnergyCalculator,
            priceCalorieViewModel: PriceCalorieViewModel,
            calorieModel: CalorieModel,
            point: JoinPoint
        ): String {
            // The separator is placed inside the format string between the two %d fields. %d is
            // formatted with the default locale, and priceCalorieViewModel is not used.
            return String.format(
                "%d" + EnergyProviderUtil.variableSeparator + "%d",
                calorieModel.minCalorie,
                calorieModel.maxCalorie
            )
        }

        @JvmStatic
        fun checkAndGetTotalEnergyBody(
            calculator: VariableEnergyCalculator,
            cartProduct: CartProduct?,
            priceCalorieViewModel: PriceCalorieViewModel?,
            point: JoinPoint
        ): CalorieModel {
            val calorieModel = CalorieModel()
            val calorie: Int
            // Precedence: a non-null cartProduct wins even when a view model is also given. With
            // neither argument, calorie is 0. Otherwise shouldUseKCal picks secondary or primary
            // display calories, and toInt converts whichever value the interactor returns.
            if (cartProduct != null) {
                calorie = DataSourceHelper.getOrderModuleInteractor().getDisplayCalories(cartProduct).toInt()
            } else if (priceCalorieViewModel == null) {
                calorie = 0
            } else {
                calorie = (if (calculator.shouldUseKCal) {
                    DataSourceHelper.getOrderModuleInteractor().getSecondaryDisplayCalories(priceCalorieViewModel)
                } else {
                    DataSourceHelper.getOrderModuleInteractor().getDisplayCalories(priceCalorieViewModel)
                }).toInt()
            }
            // Only calorie is assigned; every other field keeps the default of a new CalorieModel.
            calorieModel.calorie = calorie
            return calorieModel
        }

        @JvmStatic
        fun getOptionTotalBody(
            calculator: VariableEnergyCalculator,
            option: Product,
            maxQty: Int,
            point: JoinPoint
        ): Int {
            // Example: per-unit 250 and maxQty 2 give 500; maxQty 0 gives 0. The per-unit value
            // goes through the public getOptionTotal, so it is reported separately.
            return calculator.getOptionTotal(option) * maxQty
        }

        @JvmStatic
        fun getOptionTotalBody(
            calculator: VariableEnergyCalculator,
            option: Product,
            point: JoinPoint
        ): Int {
            // A product without nutrition counts as 0. In calculateVariableEnergyBody such a first
            // ingredient stays the lower end against a positive second one, because 0 >= positive
            // is false. Otherwise getKCal in kcal mode, or energy, is converted with toInt.
            return if (option.nutrition != null) {
                (if (calculator.shouldUseKCal) option.nutrition.getKCal() else option.nutrition.energy).toInt()
            } else {
                0
            }
        }

        @JvmStatic
        fun getAccessibilityTextBody(
            calculator: VariableEnergyCalculator,
            detailsText: String,
            point: JoinPoint
        ): String {
            // Needs the application context to resolve the acs_or string. The separator and that
            // string go to AccessibilityUtil.replaceDelimiter together with the detailsText.
            val context: Context = ApplicationContext.getApplicationContext()
            return AccessibilityUtil.replaceDelimiter(
                detailsText,
                EnergyProviderUtil.variableSeparator,
                context.getString(R.string.acs_or),
                true
            )
        }

        @JvmStatic
        fun getTypeBody(calculator: VariableEnergyCalculator, point: JoinPoint): Int {
            // The same for every instance, and the same value calculateVariableEnergyBody sets as
            // calorieDisplayType on its ingredient branch.
            return 2
        }
    }
}
