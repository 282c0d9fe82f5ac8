/*
 * Builds the price-per-unit label for a product's VolumePrice, or returns an empty string when the
 * label must not be shown. getPricePerUnitText checks the VolumePrice through
 * isVolumePriceAttributesNullOrEmpty and the assigned PricePerUnitValidator. It then formats the
 * price with the product price interactor and picks one of two layouts depending on an app-level
 * volume flag. Both public methods build an AspectJ join point and delegate to an around method.
 * That method computes the value, reports it to telemetry when a manager exists, and returns it as
 * an object, which the public method casts or unboxes.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.PricePerUnitPresenter
import com.ralnotra.mcdcoreapp.helper.interfaces.PricePerUnitValidator
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PricePerUnitPresenterImpl : PricePerUnitPresenter {
    /**
     * This field is public and mutable, so another validator can be assigned.
     * buildPricePerUnitText reads it on every call, so a replacement takes effect for the next
     * label.
     */
    @JvmField
    var pricePerUnitValidator: PricePerUnitValidator = PricePerUnitValidatorImpl()

    override fun getPricePerUnitText(recipeVolumePrice: VolumePrice?, separator: String?): String {
        val joinPoint: JoinPoint = Factory.makeJP(pricePerUnitTextStaticPart, this, this, recipeVolumePrice, separator)
        // The cast to String holds because buildPricePerUnitText returns either an empty string or
        // built text, never null.
        return aroundGetPricePerUnitText(this, recipeVolumePrice, separator, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String
    }

    /**
     * Fallback Check VolumePrice objects regardless of the PricePerUnitValidator logic.
     *
     * @param recipeVolumePrice VolumePrice
     * @return boolean
     */
    fun isVolumePriceAttributesNullOrEmpty(recipeVolumePrice: VolumePrice?): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(nullOrEmptyStaticPart, this, this, recipeVolumePrice)
        // Conversions.booleanValue unboxes the Boolean that the around method boxed for telemetry.
        return Conversions.booleanValue(aroundIsVolumePriceAttributesNullOrEmpty(this, recipeVolumePrice, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    companion object {
        /**
         * These are set in the companion init block when the class is initialized, before any
         * instance method reads them.
         */
        lateinit var pricePerUnitTextStaticPart: JoinPoint.StaticPart
        lateinit var nullOrEmptyStaticPart: JoinPoint.StaticPart

        // Join point metadata reported by the logging aspect.
        init {
            val factory = Factory("PricePerUnitPresenterImpl.java", PricePerUnitPresenterImpl::class.java)
            pricePerUnitTextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPricePerUnitText", "com.ralnotra.order.presenter.PricePerUnitPresenterImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice:java.lang.String", "recipeVolumePrice:separator", "", "java.lang.String"), 30)
            nullOrEmptyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isVolumePriceAttributesNullOrEmpty", "com.ralnotra.order.presenter.PricePerUnitPresenterImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice", "recipeVolumePrice", "", "boolean"), 67)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPricePerUnitValidator", "com.ralnotra.order.presenter.PricePerUnitPresenterImpl", "", "", "", "com.ralnotra.mcdcoreapp.helper.interfaces.PricePerUnitValidator"), 73)
        }

        @JvmStatic
        fun aroundGetPricePerUnitText(impl: PricePerUnitPresenterImpl, recipeVolumePrice: VolumePrice?, separator: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val stringValue = buildPricePerUnitText(impl, recipeVolumePrice, separator, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The built string is passed to telemetry as the result, so the tracked value matches
            // what the caller receives.
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, stringValue)
            return stringValue
        }

        @JvmStatic
        fun aroundIsVolumePriceAttributesNullOrEmpty(impl: PricePerUnitPresenterImpl, recipeVolumePrice: VolumePrice?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val booleanValue: Any? = Conversions.booleanObject(checkVolumePriceAttributes(impl, recipeVolumePrice, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, booleanValue)
            return booleanValue
        }

        @JvmStatic
        fun buildPricePerUnitText(impl: PricePerUnitPresenterImpl, recipeVolumePrice: VolumePrice?, separator: String?, point: JoinPoint): String {
            // The null check must come first. When it returns false, every field used below is
            // non-null, which is what lets the !! operators succeed. Only negative values are
            // rejected, so a price or baseline of zero still gets a label. A validator that
            // reports the feature disabled also yields the empty string.
            if (impl.isVolumePriceAttributesNullOrEmpty(recipeVolumePrice)
                    || recipeVolumePrice!!.pricePerUnitTakeout!! < 0 || recipeVolumePrice.baselineUnitofMeasure!! < 0
                    || !impl.pricePerUnitValidator.isPricePerUnitEnabled()) {
                return ""
            }

            // Currency symbol and number layout come from the price interactor's formatting, not
            // from this method.
            val pricePerUnitText = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(recipeVolumePrice.pricePerUnitTakeout!!)
            val result = StringBuilder(pricePerUnitText)

            // With the volume flag on, the separator is ignored and a fixed layout with the German
            // locale is used. %.0f rounds the baseline to a whole number: for formatted price P,
            // baseline 99.6 and unit ml, the result is " (P pro 100ml)", with a leading space and
            // no space before the unit.
            if (AppCoreUtils.isPricePerUnitVolumeEnabled()) {
                return String.format(Locale.GERMAN, " (%s pro %.0f%s)", result, recipeVolumePrice.baselineUnitofMeasure, recipeVolumePrice.labelUnit)
            }

            // Without the flag, the text is price, then separator, then baseline, a space and the
            // unit. For example, P with separator " / ", baseline 100.0 as a Double and unit ml
            // gives "P / 100.0 ml". The baseline keeps its fractional digits from toString. A null
            // separator is appended by StringBuilder as the text null.
            result.append(separator).append(recipeVolumePrice.baselineUnitofMeasure.toString()).append(" ").append(recipeVolumePrice.labelUnit)

            return result.toString()
        }

        @JvmStatic
        fun checkVolumePriceAttributes(impl: PricePerUnitPresenterImpl, recipeVolumePrice: VolumePrice?, point: JoinPoint): Boolean {
            // Returns true when the object itself is null or when any of the three checked fields
            // is null. The short-circuit stops at the first null found.
            return recipeVolumePrice == null || recipeVolumePrice.pricePerUnitTakeout == null || recipeVolumePrice.labelUnit == null
                    || recipeVolumePrice.baselineUnitofMeasure == null
        }
    }
}
