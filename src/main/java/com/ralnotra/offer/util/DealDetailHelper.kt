/*
 * Holds deal-detail helpers that read offer settings from app configuration and build a few offer
 * values: the barcode screen timeout, the punch card category and text, two punch card flags, a
 * barcode-with-expiry holder, a device ID and an accessibility link description. Each public
 * @JvmStatic entry point builds a join point from its static part and its arguments, then passes
 * it to a matching advice method. The advice runs the body that does the real work. It then hands
 * the body's result to the global telemetry manager's logExecution if a manager is available, and
 * returns the result. The static parts are shared state, filled once by the init block.
 */
package com.ralnotra.offer.util

import android.view.View
import androidx.databinding.BindingAdapter
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.model.OfferBarCodeDataWithExpiry
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object DealDetailHelper {
    // Join point descriptors used by the logging aspect, set up in init.
    lateinit var expiryOffsetPoint: JoinPoint.StaticPart
    lateinit var barCodePoint: JoinPoint.StaticPart
    lateinit var punchCardCategoryPoint: JoinPoint.StaticPart
    lateinit var punchCardEnabledPoint: JoinPoint.StaticPart
    lateinit var swapSequencePoint: JoinPoint.StaticPart
    lateinit var punchCardTextKeyPoint: JoinPoint.StaticPart
    lateinit var acsLinkPoint: JoinPoint.StaticPart
    lateinit var uniqueDeviceIdPoint: JoinPoint.StaticPart

    @JvmStatic
    fun getExpiryOffsetFromParameters(deal: Deal?): Long {
        // The deal is the join point's single argument; the this and target slots are null because
        // a static entry point has no receiver instance.
        val point = Factory.makeJP(expiryOffsetPoint, null, null, deal)
        // The advice returns a boxed value typed as Any, and Conversions.longValue unboxes it back
        // to the primitive long the caller expects.
        return Conversions.longValue(expiryOffsetAdvice(deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The flag passed to getBarcodeScreenTimeout is true only for a non-null punch card deal, so a
     * null deal is treated the same as a regular one.
     */
    fun expiryOffsetBody(deal: Deal?, joinPoint: JoinPoint): Long {
        // Falls back to 60 * 60 when the configured timeout is invalid or not positive.
        var expiryOffsetFromParameters: Long = 60L * 60
        try {
            expiryOffsetFromParameters = DealHelperExtended.getBarcodeScreenTimeout(deal != null && deal.isPunchCard())
        } catch (e: NumberFormatException) {
            // A malformed configured value ends the timed event and reports the handled exception
            // instead of propagating it, leaving the default in place.
            PerfAnalyticsInteractor.getInstance().endTimedEvent("barCodeScreenTimeoutInvalidData")
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        // Worked cases: a configured 120 returns 120; a configured 0 or -5 returns 3600; a parse
        // failure keeps and returns 3600.
        return if (expiryOffsetFromParameters > 0) expiryOffsetFromParameters else 60L * 60
    }

    /**
     * Boxes the body's result so one logging call can take any return type, logs it only when a
     * telemetry manager exists, and returns the boxed value either way.
     */
    fun expiryOffsetAdvice(deal: Deal?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val result: Any = Conversions.longObject(expiryOffsetBody(deal, proceedingJoinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // With no telemetry manager the logging is skipped and the result still goes back to the
        // caller.
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, result)
        }
        return result
    }

    @JvmStatic
    fun getPunchCardDealCategoryDaypart(): CategoryDayPart? {
        val point = Factory.makeJP(punchCardCategoryPoint, null, null)
        // The cast accepts null, so a missing category day part passes through to the caller
        // unchanged.
        return punchCardCategoryAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CategoryDayPart?
    }

    fun punchCardCategoryBody(joinPoint: JoinPoint?): CategoryDayPart? {
        // Looks up a category day part for the currently selected menu type, using the punch card
        // categories configuration key.
        return DataSourceHelper.getStoreHelper().getValidCategoryDayPartForSelectedMenuType("user_interface.order.punchcardMOP.punchcardCategories")
    }

    fun punchCardCategoryAdvice(joinPoint: JoinPoint?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val body: Any? = punchCardCategoryBody(proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, body)
        }
        return body
    }

    @JvmStatic
    fun getPunchCardMOPTextKey(): String? {
        val point = Factory.makeJP(punchCardTextKeyPoint, null, null)
        // The nullable cast lets an absent configuration string reach the caller as null.
        return punchCardTextKeyAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun punchCardTextKeyBody(joinPoint: JoinPoint?): String? {
        return AppConfigurationManager.getConfiguration().getStringForKey("user_interface.order.punchcardMOP.CTA_MOP_Text")
    }

    fun punchCardTextKeyAdvice(joinPoint: JoinPoint?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val body: Any? = punchCardTextKeyBody(proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, body)
        }
        return body
    }

    @JvmStatic
    fun getUniqueDeviceId(): String? {
        val point = Factory.makeJP(uniqueDeviceIdPoint, null, null)
        return uniqueDeviceIdAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun uniqueDeviceIdBody(joinPoint: JoinPoint): String? {
        // The device ID is returned only when both the IDAtCoDUtil.isIDCODEnabled check and the
        // fraud protection flag are true; if either is false the caller gets null.
        return if (IDAtCoDUtil.isIDCODEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey("payment.fraudProtection.isEnabled")) AppCoreUtils.getDeviceId() else null
    }

    fun uniqueDeviceIdAdvice(joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val body = uniqueDeviceIdBody(proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, body)
        }
        return body
    }

    @JvmStatic
    fun isPunchcardMOPEnabled(): Boolean {
        val point = Factory.makeJP(punchCardEnabledPoint, null, null)
        // Unboxes the Boolean that the advice returns as Any into the primitive result.
        return Conversions.booleanValue(
            punchCardEnabledAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    fun punchCardEnabledBody(joinPoint: JoinPoint?): Boolean {
        // Reads the punch card ordering flag straight from configuration on every call; nothing is
        // cached here.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.punchcardMOP.enabled")
    }

    fun punchCardEnabledAdvice(joinPoint: JoinPoint?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val result: Any = Conversions.booleanObject(punchCardEnabledBody(proceedingJoinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, result)
        }
        return result
    }

    @JvmStatic
    fun isSwapSequenceEnabled(): Boolean {
        val point = Factory.makeJP(swapSequencePoint, null, null)
        return Conversions.booleanValue(
            swapSequenceAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    fun swapSequenceBody(joinPoint: JoinPoint?): Boolean {
        // Reads the swap-sequence flag from configuration on every call, in the same way as the
        // punch card flag.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.punchcardMOP.swapSequence")
    }

    fun swapSequenceAdvice(joinPoint: JoinPoint?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val result: Any = Conversions.booleanObject(swapSequenceBody(proceedingJoinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, result)
        }
        return result
    }

    @JvmStatic
    fun makeBarCodeDataWithExpiry(offerRedemption: OfferRedemption?, expiryTime: Long): OfferBarCodeDataWithExpiry {
        // The expiry time is boxed so it can sit in the join point's argument list next to the
        // redemption.
        val point = Factory.makeJP(barCodePoint, null, null, offerRedemption, Conversions.longObject(expiryTime))
        // The cast to a non-null type holds because the advice asserts the value is non-null
        // before returning it.
        return barCodeAdvice(offerRedemption, expiryTime, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OfferBarCodeDataWithExpiry
    }

    fun barCodeBody(offerRedemption: OfferRedemption?, expiryTime: Long, joinPoint: JoinPoint?): OfferBarCodeDataWithExpiry? {
        // Copies the redemption's random code and barcode content into a new holder with the given
        // expiry; a null redemption throws here, before any telemetry is logged.
        return OfferBarCodeDataWithExpiry(offerRedemption!!.randomCode, offerRedemption.barCodeContent, expiryTime)
    }

    fun barCodeAdvice(offerRedemption: OfferRedemption?, expiryTime: Long, joinPoint: JoinPoint?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val offerBarCodeDataWithExpiry: OfferBarCodeDataWithExpiry? = barCodeBody(offerRedemption, expiryTime, proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logExecution(proceedingJoinPoint, 0, 0, offerBarCodeDataWithExpiry)
        }
        return offerBarCodeDataWithExpiry!!
    }

    /**
     * Data binding calls this for each view whose layout sets the acsLink attribute, passing the
     * attribute's value as the description.
     */
    @BindingAdapter("acsLink")
    @JvmStatic
    fun setAcsLink(view: View?, description: String?) {
        val point = Factory.makeJP(acsLinkPoint, null, null, view, description)
        acsLinkAdvice(view, description, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun acsLinkBody(view: View?, description: String?, joinPoint: JoinPoint?) {
        // Appends the localized link suffix to the description; a null description becomes the text
        // "null", and a null view throws.
        view!!.setContentDescription(description + " " + view.getContext().getResources().getString(R.string.accessibility_link_text))
    }

    fun acsLinkAdvice(view: View?, description: String?, joinPoint: JoinPoint?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        acsLinkBody(view, description, proceedingJoinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Null is logged as the result because this path returns nothing.
        telemetryManager?.logExecution(proceedingJoinPoint, 0, 0, null)
    }

    init {
        // Builds one static part per entry point, each describing a method execution by name,
        // declaring type, parameter types and names, and return type; the entry points wrap these
        // into join points on every call.
        val factory = Factory("DealDetailHelper.java", DealDetailHelper::class.java)
        expiryOffsetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getExpiryOffsetFromParameters", "com.ralnotra.offer.util.DealDetailHelper", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "long"), 34)
        barCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeBarCodeDataWithExpiry", "com.ralnotra.offer.util.DealDetailHelper", "com.ralnotra.androidsdk.offer.network.model.OfferRedemption:long", "offerBarCodeData:expiryTime", "", "com.ralnotra.offer.model.OfferBarCodeDataWithExpiry"), 57)
        punchCardCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPunchCardDealCategoryDaypart", "com.ralnotra.offer.util.DealDetailHelper", "", "", "", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart"), 67)
        punchCardEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isPunchcardMOPEnabled", "com.ralnotra.offer.util.DealDetailHelper", "", "", "", "boolean"), 77)
        swapSequencePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isSwapSequenceEnabled", "com.ralnotra.offer.util.DealDetailHelper", "", "", "", "boolean"), 87)
        punchCardTextKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPunchCardMOPTextKey", "com.ralnotra.offer.util.DealDetailHelper", "", "", "", "java.lang.String"), 97)
        acsLinkPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setAcsLink", "com.ralnotra.offer.util.DealDetailHelper", "android.view.View:java.lang.String", "view:text", "", "void"), 109)
        uniqueDeviceIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUniqueDeviceId", "com.ralnotra.offer.util.DealDetailHelper", "", "", "", "java.lang.String"), 121)
    }
}
