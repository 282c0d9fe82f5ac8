/*
 * Works out the extra charge for a selected meal choice and turns it into display text, reporting
 * every step to telemetry. Each public method builds an AspectJ join point and calls a trace
 * function in the companion, which runs the matching compute function, logs its return value and
 * hands it back for unboxing. choiceCostText drives the flow: it checks eligibility for the
 * selected product and calls calculateUpCharge. That call either sets mUpChargePrice to price
 * minus base or, for a CHOICE product, walks its sub-choices through
 * calculateUpChargePriceWithSelection. Every result passes through the inherited mUpChargePrice,
 * so two calculations running at once on one provider would overwrite each other.
 */
package com.ralnotra.app.order

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelperExtended
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Up-charge state lives in mUpChargePrice on the provider, so each calculation overwrites the
 * value left by the one before it.
 */
open class ForceUpChargePriceProvider : UpChargePriceProvider() {

    override fun choiceCostText(choiceCostTextModel: ChoiceCostTextModel): String {
        val point = Factory.makeJP(choiceCostTextJoinPoint, this, this, choiceCostTextModel)
        // The trace result is cast to a non-null String, and the join point carries the model as
        // its only argument so telemetry sees the input.
        return traceChoiceCostText(this, choiceCostTextModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * True only when OrderHelperExtended reports the choice as force-upcharge eligible and the
     * selection walk also passes.
     */
    fun isForceUpChargeEligible(baseChoice: CartProduct?): Boolean {
        val point = Factory.makeJP(forceUpChargeEligibleJoinPoint, this, this, baseChoice)
        return Conversions.booleanValue(
            traceForceUpChargeEligible(this, baseChoice, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Decided by the first entries of the choice's selected list;
     * computeForceUpChargeEligibleForChoiceSelection shows the order.
     */
    fun isForceUpChargeEligibleForChoiceSelection(baseChoice: CartProduct?): Boolean {
        val point = Factory.makeJP(forceUpChargeEligibleForChoiceSelectionJoinPoint, this, this, baseChoice)
        return Conversions.booleanValue(
            traceForceUpChargeEligibleForChoiceSelection(this, baseChoice, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Needs a non-null, non-cost-inclusive choice that OrderHelperExtended does not report as
     * force eligible. For one answer from that helper, this check and isForceUpChargeEligible are
     * never both true.
     */
    fun isParentUpChargeEligible(baseChoice: CartProduct?): Boolean {
        val point = Factory.makeJP(parentUpChargeEligibleJoinPoint, this, this, baseChoice)
        return Conversions.booleanValue(
            traceParentUpChargeEligible(this, baseChoice, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    fun calculateUpChargePriceWithSelection(
        product: CartProduct?,
        baseReferencePrice: Double,
        isForceUpChargeEligible: Boolean,
        isParentUpChargeEligible: Boolean
    ): Double {
        // Primitive arguments are boxed through Conversions so they fit the join point's argument
        // array, kept in declaration order.
        val point = Factory.makeJP(
            upChargePriceWithSelectionJoinPoint, this, this,
            arrayOf<Any?>(
                product,
                Conversions.doubleObject(baseReferencePrice),
                Conversions.booleanObject(isForceUpChargeEligible),
                Conversions.booleanObject(isParentUpChargeEligible)
            )
        )
        // The trace function returns a boxed Double, which is unboxed here. The value is the
        // clamped mUpChargePrice left by the calculation.
        return Conversions.doubleValue(
            traceUpChargePriceWithSelection(
                this, product, baseReferencePrice, isForceUpChargeEligible, isParentUpChargeEligible,
                point, AspectLogging.getInstance(), point as ProceedingJoinPoint
            )
        )
    }

    fun calculateUpCharge(
        baseReferencePrice: Double,
        selectedSolutionNew: CartProduct?,
        isForceUpChargeEligible: Boolean,
        isParentUpChargeEligible: Boolean
    ) {
        // Arguments are packed in declaration order, with the price first, unlike
        // calculateUpChargePriceWithSelection, which puts the product first.
        val point = Factory.makeJP(
            calculateUpChargeJoinPoint, this, this,
            arrayOf<Any?>(
                Conversions.doubleObject(baseReferencePrice),
                selectedSolutionNew,
                Conversions.booleanObject(isForceUpChargeEligible),
                Conversions.booleanObject(isParentUpChargeEligible)
            )
        )
        // The trace call returns null, which is dropped; the only effect is the change
        // computeUpCharge makes to mUpChargePrice.
        traceUpCharge(
            this, baseReferencePrice, selectedSolutionNew, isForceUpChargeEligible, isParentUpChargeEligible,
            point, AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    companion object {
        lateinit var choiceCostTextJoinPoint: JoinPoint.StaticPart
        lateinit var upChargePriceWithSelectionJoinPoint: JoinPoint.StaticPart
        lateinit var calculateUpChargeJoinPoint: JoinPoint.StaticPart
        lateinit var forceUpChargeEligibleForChoiceSelectionJoinPoint: JoinPoint.StaticPart
        lateinit var forceUpChargeEligibleJoinPoint: JoinPoint.StaticPart
        lateinit var parentUpChargeEligibleJoinPoint: JoinPoint.StaticPart

        init {
            // Runs when the companion is first loaded, so every lateinit static part is set before
            // any instance method builds its join point.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // A single factory builds every static part, so they all share the same source name
            // and declaring class.
            val factory = Factory("ForceUpChargePriceProvider.java", ForceUpChargePriceProvider::class.java)
            choiceCostTextJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "choiceCostText", "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel", "choiceCostTextModel", "",
                    "java.lang.String"
                ), 18
            )
            upChargePriceWithSelectionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "calculateUpChargePriceWithSelection",
                    "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:double:boolean:boolean",
                    "choice:baseReferencePrice:isForceUpChargeEligible:isUpChargeEligible", "", "double"
                ), 38
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "choiceCostText", "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                    "choiceCostTextModel:baseChoice", "", "java.lang.String"
                ), 62
            )
            calculateUpChargeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "calculateUpCharge", "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "double:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean:boolean",
                    "baseReferencePrice:selectedProduct:isForceUpChargeEligible:isUpchargeEligible", "", "void"
                ), 76
            )
            forceUpChargeEligibleForChoiceSelectionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isForceUpChargeEligibleForChoiceSelection",
                    "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "baseChoice", "", "boolean"
                ), 92
            )
            forceUpChargeEligibleJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isForceUpChargeEligible", "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "baseChoice", "", "boolean"
                ), 118
            )
            parentUpChargeEligibleJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isParentUpChargeEligible", "com.ralnotra.app.order.ForceUpChargePriceProvider",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "baseChoice", "", "boolean"
                ), 131
            )
        }

        // Each trace function runs the body and reports the result to telemetry.
        @JvmStatic
        fun traceForceUpChargeEligible(
            provider: ForceUpChargePriceProvider,
            baseChoice: CartProduct?,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed because the trace function returns Any? and telemetry takes the value as an
            // object; the public caller unboxes it again.
            val result = Conversions.booleanObject(computeForceUpChargeEligible(provider, baseChoice, proceedingJoinPoint))
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is optional: with no manager, the result is returned without being logged.
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceParentUpChargeEligible(
            provider: ForceUpChargePriceProvider,
            baseChoice: CartProduct?,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(computeParentUpChargeEligible(provider, baseChoice, proceedingJoinPoint))
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Both eligibility flags are computed on selectedSolutionNew, in argument order, before
         * calculateUpCharge runs. A null selected product that gets past those checks throws
         * NullPointerException at the !! in computeUpCharge.
         */
        @JvmStatic
        fun computeChoiceCostText(
            provider: ForceUpChargePriceProvider,
            choiceCostTextModel: ChoiceCostTextModel,
            point: JoinPoint?
        ): String? {
            // calculateUpCharge returns nothing; its result is read back from mUpChargePrice on
            // the next line.
            provider.calculateUpCharge(
                choiceCostTextModel.getBaseReferencePrice(),
                choiceCostTextModel.getSelectedSolutionNew(),
                provider.isForceUpChargeEligible(choiceCostTextModel.getSelectedSolutionNew()),
                provider.isParentUpChargeEligible(choiceCostTextModel.getSelectedSolutionNew())
            )
            // A price below the base gives a negative difference, which is written back as zero
            // and shown as no extra charge rather than a discount.
            if (provider.mUpChargePrice < 0.0) {
                provider.mUpChargePrice = 0.0
            }
            // The text is built from the clamped field value, so it never shows a negative amount.
            return provider.formatUpCharge(provider.mUpChargePrice)
        }

        @JvmStatic
        fun computeForceUpChargeEligible(
            provider: ForceUpChargePriceProvider,
            baseChoice: CartProduct?,
            point: JoinPoint?
        ): Boolean {
            // The && short-circuits, so the selection walk runs only for choices the helper
            // already accepts.
            return OrderHelperExtended.isForceUpchargeEligible(baseChoice) &&
                    provider.isForceUpChargeEligibleForChoiceSelection(baseChoice)
        }

        @JvmStatic
        fun computeParentUpChargeEligible(
            provider: ForceUpChargePriceProvider,
            baseChoice: CartProduct?,
            point: JoinPoint?
        ): Boolean {
            // A null choice returns false before isCostInclusive is called.
            return baseChoice != null && !baseChoice.isCostInclusive() &&
                    !OrderHelperExtended.isForceUpchargeEligible(baseChoice)
        }

        @JvmStatic
        fun traceUpChargePriceWithSelection(
            provider: ForceUpChargePriceProvider,
            product: CartProduct?,
            baseReferencePrice: Double,
            isForceUpChargeEligible: Boolean,
            isParentUpChargeEligible: Boolean,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.doubleObject(
                computeUpChargePriceWithSelection(
                    provider, product, baseReferencePrice, isForceUpChargeEligible, isParentUpChargeEligible,
                    proceedingJoinPoint
                )
            )
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceUpCharge(
            provider: ForceUpChargePriceProvider,
            baseReferencePrice: Double,
            selectedProduct: CartProduct?,
            isForceUpChargeEligible: Boolean,
            isParentUpChargeEligible: Boolean,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The compute step has no return value; its result exists only in mUpChargePrice.
            computeUpCharge(
                provider, baseReferencePrice, selectedProduct, isForceUpChargeEligible, isParentUpChargeEligible,
                proceedingJoinPoint
            )
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                // A void method has no result, so null is logged and returned.
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceChoiceCostText(
            provider: ForceUpChargePriceProvider,
            choiceCostTextModel: ChoiceCostTextModel,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = computeChoiceCostText(provider, choiceCostTextModel, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceForceUpChargeEligibleForChoiceSelection(
            provider: ForceUpChargePriceProvider,
            baseChoice: CartProduct?,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(
                computeForceUpChargeEligibleForChoiceSelection(provider, baseChoice, proceedingJoinPoint)
            )
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun computeUpChargePriceWithSelection(
            provider: ForceUpChargePriceProvider,
            product: CartProduct?,
            baseReferencePrice: Double,
            isForceUpChargeEligible: Boolean,
            isParentUpChargeEligible: Boolean,
            point: JoinPoint?
        ): Double {
            // Reset first so that a null product, both flags false or a missing choice list all
            // yield zero instead of a value left by an earlier call.
            provider.mUpChargePrice = 0.0
            if (product == null) {
                return 0.0
            }
            // With both flags false, no choice is priced and the method returns the reset zero.
            if (isForceUpChargeEligible || isParentUpChargeEligible) {
                // A null choice list returns the reset zero, and an empty list skips the loop with
                // the same result.
                val selectedChoices = product.getSelectedChoices() ?: return provider.mUpChargePrice
                for (choice in selectedChoices) {
                    // Null choices and choices without a product are skipped and leave the current
                    // value untouched. A CHOICE-type entry re-enters this method through
                    // computeUpCharge, which resets the field to zero and replaces the running
                    // value with its own clamped result.
                    if (choice != null && choice.getProduct() != null) {
                        // Each call overwrites mUpChargePrice, so the last valid choice sets the
                        // result and totals are not summed. For example, choices priced 3.0 and
                        // 2.5 against a base of 2.0 leave 0.5.
                        provider.calculateUpCharge(
                            baseReferencePrice,
                            choice,
                            isForceUpChargeEligible,
                            isParentUpChargeEligible
                        )
                    }
                }
            }
            // For example, a base of 2.0 and a last priced choice of 1.5 give -0.5, which is
            // returned as 0.0.
            if (provider.mUpChargePrice < 0.0) {
                provider.mUpChargePrice = 0.0
            }
            return provider.mUpChargePrice
        }

        @JvmStatic
        fun computeUpCharge(
            provider: ForceUpChargePriceProvider,
            baseReferencePrice: Double,
            selectedProduct: CartProduct?,
            isForceUpChargeEligible: Boolean,
            isParentUpChargeEligible: Boolean,
            point: JoinPoint?
        ) {
            // The !! throws NullPointerException for a null product. A CHOICE product is priced
            // through its sub-choices, and that path resets mUpChargePrice first; its return value
            // is dropped and read back from the field.
            if (selectedProduct!!.getProduct()?.getProductType() == Product.Type.CHOICE) {
                provider.calculateUpChargePriceWithSelection(
                    selectedProduct,
                    baseReferencePrice,
                    isForceUpChargeEligible,
                    isParentUpChargeEligible
                )
            } else if ((!selectedProduct.isCostInclusive() || isForceUpChargeEligible) &&
                selectedProduct.getProduct() != null
            ) {
                // Not clamped here: 3.0 against 2.0 sets 1.0, while 1.5 against 2.0 sets -0.5
                // until a caller clamps it. A cost-inclusive product without the force flag, or
                // one with no catalog product, leaves the field as the previous call set it.
                provider.mUpChargePrice = OrderHelperExtended.getPrice(selectedProduct) - baseReferencePrice
            }
        }

        @JvmStatic
        fun computeForceUpChargeEligibleForChoiceSelection(
            provider: ForceUpChargePriceProvider,
            baseChoice: CartProduct?,
            point: JoinPoint?
        ): Boolean {
            // A null choice, a null list or an empty list all end in false.
            if (baseChoice != null && baseChoice.getSelectedChoices() != null) {
                for (choice in baseChoice.getSelectedChoices()) {
                    // The walk stops with false at the first null or non-cost-inclusive entry.
                    if (choice != null && choice.isCostInclusive()) {
                        // A CHOICE-type entry does not decide the result, and the walk moves on to
                        // the next entry.
                        if (choice.getProduct()?.getProductType() == Product.Type.CHOICE) {
                            provider.isForceUpChargeEligibleForChoiceSelection(choice)
                            continue
                        }
                        // The first cost-inclusive entry with a product ends the walk with true.
                        // For example, a cost-inclusive CHOICE followed by a cost-inclusive drink
                        // gives true, while a cost-inclusive entry without a product followed by a
                        // non-inclusive one gives false.
                        if (choice.getProduct() != null) {
                            return choice.isCostInclusive()
                        }
                        continue
                    }
                    return false
                }
            }
            // Reached when every entry was cost-inclusive but was either a CHOICE type or had no
            // product.
            return false
        }
    }
}
