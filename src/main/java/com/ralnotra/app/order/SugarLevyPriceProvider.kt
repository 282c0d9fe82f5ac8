/*
 * Builds the price text for a meal choice and shows any sugar levy apart from the rest of the
 * price, then reports the text to telemetry. choiceCostText builds a join point and passes it to
 * traceChoiceCostText, which runs computeChoiceCostText and logs its result. The compute step
 * takes a price from the inherited pricing helpers. When the sugar disclaimer is enabled and a
 * non-zero levy applies, it subtracts the levy and puts the formatted levy in front of the
 * remaining price.
 */
package com.ralnotra.app.order

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class SugarLevyPriceProvider : UpChargePriceProvider() {

    override fun choiceCostText(choiceCostTextModel: ChoiceCostTextModel): String {
        val point = Factory.makeJP(choiceCostTextJoinPoint, this, this, choiceCostTextModel)
        // The join point carries the model as its only argument, and the trace result is cast to a
        // non-null String.
        return traceChoiceCostText(this, choiceCostTextModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    companion object {
        lateinit var choiceCostTextJoinPoint: JoinPoint.StaticPart

        init {
            // Sets the lateinit static part when the companion loads, before choiceCostText can
            // build its join point.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun computeChoiceCostText(
            provider: SugarLevyPriceProvider,
            choiceCostTextModel: ChoiceCostTextModel,
            point: JoinPoint?
        ): String {
            var calSubChoicePriceWithSelection: Double
            val selectedSolutionNew = choiceCostTextModel.getSelectedSolutionNew()
            // Top-level choices are priced against the base reference price. Sub-choices are
            // priced from the current quantity, and the base price is not passed.
            if (!choiceCostTextModel.isIsSubChoice()) {
                calSubChoicePriceWithSelection = provider.calculateUpChargePrice(
                    selectedSolutionNew,
                    choiceCostTextModel.getBaseReferencePrice(), false
                )
            } else {
                calSubChoicePriceWithSelection = provider.calSubChoicePriceWithSelection(
                    selectedSolutionNew,
                    choiceCostTextModel.getCurrentQuantity()
                )
            }
            var sugarPriceText: String? = ""
            var sugarLevyText: String? = ""
            // When the disclaimer feature is off, both texts keep their starting values and the
            // price is formatted as computed.
            if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
                val pScreenSimplifiedName = "productChoiceSelectionScreen"
                // The lookup always uses the MEAL type and the choice-selection screen name,
                // whatever the product's own type.
                val sugarModelInfo: SugarModelInfo? = SugarInfoUtil.getSugarModelInfo(
                    choiceCostTextModel.getSelectedSolutionNew().getProduct(),
                    Product.Type.MEAL,
                    pScreenSimplifiedName
                )
                if (sugarModelInfo != null) {
                    sugarPriceText = sugarModelInfo.getDisclaimerSymbol()
                    // A zero levy skips the split. For example, a computed price of 1.5 with a
                    // levy of 0.25 gives the formatted 0.25, then the symbol, a space, and the
                    // formatted 1.25.
                    if (sugarModelInfo.isSugarAmountEnabled() &&
                        choiceCostTextModel.getSelectedSolutionNew().getProduct().getSugarLevyAmount() != 0.0
                    ) {
                        sugarLevyText = provider.formatUpCharge(choiceCostTextModel.getSelectedSolutionNew().getProduct().getSugarLevyAmount())
                        // The levy is taken out so that it is not counted twice, once in its own
                        // text and again in the price that follows.
                        calSubChoicePriceWithSelection -= choiceCostTextModel.getSelectedSolutionNew().getProduct().getSugarLevyAmount()
                    }
                }
            }
            // sugarLevyText is assigned only in the levy branch above, so this layout applies once
            // the levy has been split out.
            if (!AppCoreUtils.isEmpty(sugarLevyText)) {
                return "$sugarLevyText$sugarPriceText ${provider.formatUpCharge(calSubChoicePriceWithSelection)}"
            }
            // Otherwise the disclaimer symbol follows the formatted price directly, with no space
            // between them.
            return provider.formatUpCharge(calSubChoicePriceWithSelection) + sugarPriceText
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("SugarLevyPriceProvider.java", SugarLevyPriceProvider::class.java)
            choiceCostTextJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "choiceCostText", "com.ralnotra.app.order.SugarLevyPriceProvider",
                    "com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel", "choiceCostTextModel", "",
                    "java.lang.String"
                ), 22
            )
        }

        // Runs the body and reports the result to telemetry.
        @JvmStatic
        fun traceChoiceCostText(
            provider: SugarLevyPriceProvider,
            choiceCostTextModel: ChoiceCostTextModel,
            thisJoinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = computeChoiceCostText(provider, choiceCostTextModel, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                // With no telemetry manager, the text is returned without being logged.
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
