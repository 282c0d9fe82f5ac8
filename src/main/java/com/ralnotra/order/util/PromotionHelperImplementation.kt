/*
 * Implements PromotionModuleInteractor in two ways: eight overrides forward to PromotionHelper
 * through an AspectJ logging wrapper, and the rest read one configuration flag or return fixed
 * values. Each wrapped override builds a join point from a static part stored in the companion,
 * then passes it with the arguments to an `$advice` function. That function runs the matching
 * `aroundBody` function, which makes the PromotionHelper call, and then reports the join point and
 * result to the telemetry manager if one exists. Results come back boxed as Any? and the override
 * unboxes or casts them. The stored static parts are filled in by the companion's initializer,
 * before any instance can call an override.
 */
package com.ralnotra.order.util

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.RelativeLayout

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.helper.interfaces.PromotionModuleInteractor
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.orderaop.AspectLogging

import java.util.ArrayList

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state: every wrapped override passes `this` only as the join point's this and
 * target, and the delegated PromotionHelper calls receive no reference to it.
 */
class PromotionHelperImplementation : PromotionModuleInteractor {

    companion object {
        /**
         * These static parts are what the overrides hand to Factory.makeJP; they are nullable and
         * stay null until `ajc$preClinit` assigns them during companion initialization.
         */
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        /**
         * Running `ajc$preClinit` here fills the static parts when the class is first initialized,
         * so no override can build a join point from an unset field.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory: Factory
            // The factory records the source file name and the declaring class, and each static
            // part made below is tied to that location.
            factory = Factory("PromotionHelperImplementation.java", com.ralnotra.order.util.PromotionHelperImplementation::class.java)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isPromotionEnabled",
                            "com.ralnotra.order.util.PromotionHelperImplementation","","","","boolean"),
                    28)
            // In makeMethodSig the parameter types and parameter names are colon-separated lists
            // in matching order, so the signature strings must change whenever an override's
            // parameters change.
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPromotionInResponse",
                            "com.ralnotra.order.util.PromotionHelperImplementation","com.ralnotra.androidsdk.ordering.network.model.basket.Cart","response","","boolean"),
                    33)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processRemainingOrderProducts",
                            "com.ralnotra.order.util.PromotionHelperImplementation","com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.mcdcoreapp.listeners.McDListener","response:asyncListener","","void"),
                    104)
            `ajc$tjp_11` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTextViewAppearance",
                            "com.ralnotra.order.util.PromotionHelperImplementation","java.lang.String:com.ralnotra.mcduikit.widget.McDTextView","shortDescription:offerDescription","","void"),
                    109)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "modifyUIForWOTD",
                            "com.ralnotra.order.util.PromotionHelperImplementation","boolean:java.lang.String:com.ralnotra.mcduikit.widget.McDTextView:android.view.View:android.widget.RelativeLayout","wotdProduct:name:offerName:offerBorder:promotionRoot","","void"),
                    47)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addPromotionData",
                            "com.ralnotra.order.util.PromotionHelperImplementation","java.util.ArrayList:java.util.List:boolean","itemsList:promotionList:checkOrderLevelPromotion","","void"),
                    58)
            `ajc$tjp_4` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addPromotionDataNew",
                            "com.ralnotra.order.util.PromotionHelperImplementation","java.util.ArrayList:java.util.List:boolean","itemsList:promotionList:checkOrderLevelPromotion","","void"),
                    64)
            `ajc$tjp_5` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addOfferDataNew",
                            "com.ralnotra.order.util.PromotionHelperImplementation","java.util.ArrayList:java.util.List:boolean","itemsList:offerList:checkOrderLevelOffer","","void"),
                    71)
            `ajc$tjp_6` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPromotionContent",
                            "com.ralnotra.order.util.PromotionHelperImplementation","","","","void"),
                    76)
            `ajc$tjp_7` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPromotionContent",
                            "com.ralnotra.order.util.PromotionHelperImplementation","","","","java.util.List"),
                    81)
            `ajc$tjp_8` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processPromotionEnable",
                            "com.ralnotra.order.util.PromotionHelperImplementation","","","","boolean"),
                    86)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processPromotionListView",
                            "com.ralnotra.order.util.PromotionHelperImplementation","com.ralnotra.androidsdk.ordering.network.model.basket.Cart:boolean:com.ralnotra.mcdcoreapp.listeners.McDListener","response:isToBeAddedInOrder:listener","","void"),
                    98)
        }

        /**
         * The `!!` on itemsList and offerList throws before PromotionHelper runs if either is
         * null, and because the advice calls this first, no telemetry is logged for that call.
         */
        @JvmStatic
        fun `addOfferDataNew_aroundBody10`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?,
            itemsList: ArrayList<Any>?, offerList: List<CartOfferWrapper>?, checkOrderLevelOffer: Boolean, aJoinPoint: JoinPoint?) {
            PromotionHelper.addOfferDataNew(itemsList!!, offerList!!, checkOrderLevelOffer)
        }

        // Logging advice: runs the body, then reports the call and its result to telemetry.
        @JvmStatic
        fun `addOfferDataNew_aroundBody11$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?,
            itemsList: ArrayList<Any>?, offerList: List<CartOfferWrapper>?, checkOrderLevelOffer: Boolean,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            `addOfferDataNew_aroundBody10`(mcDPromotionsModuleInteractor, itemsList, offerList, checkOrderLevelOffer, joinPoint)
            // The telemetry manager is looked up on every call rather than cached, so a manager
            // that becomes available later is still used; when it is null the call runs without
            // logging.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Returning null matches the void override, which ignores the advice's result.
            return null
        }

        @JvmStatic
        fun `addPromotionDataNew_aroundBody8`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?,
            itemsList: ArrayList<Any>?, promotionList: List<CartPromotionWrapper>?, checkOrderLevelPromotion: Boolean,
            aJoinPoint: JoinPoint?) {
            // Same null rule as the offer path: a null itemsList or promotionList throws here,
            // before PromotionHelper and before logging.
            PromotionHelper.addPromotionDataNew(itemsList!!, promotionList!!, checkOrderLevelPromotion)
        }

        @JvmStatic
        fun `addPromotionDataNew_aroundBody9$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?,
            itemsList: ArrayList<Any>?, promotionList: List<CartPromotionWrapper>?,
            checkOrderLevelPromotion: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so an exception from PromotionHelper propagates to
            // the override's caller and nothing is logged.
            `addPromotionDataNew_aroundBody8`(mcDPromotionsModuleInteractor, itemsList, promotionList, checkOrderLevelPromotion, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `getPromotionContent_aroundBody14`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, aJoinPoint: JoinPoint?): List<String>? {
            // Returns whatever PromotionHelper holds, including null; nothing is copied or
            // filtered here.
            return PromotionHelper.getPromotionContent()
        }

        @JvmStatic
        fun `getPromotionContent_aroundBody15$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The list is kept so that the same value is both logged and returned.
            val promotionContent = `getPromotionContent_aroundBody14`(mcDPromotionsModuleInteractor, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Unlike the void wrappers, this one passes the actual result to telemetry, so a
                // null list is logged as null.
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, promotionContent)
            }
            return promotionContent
        }

        /**
         * A null response is passed through unchanged; how it is handled depends on
         * PromotionHelper.hasPromotionInResponse.
         */
        @JvmStatic
        fun `hasPromotionInResponse_aroundBody2`(
                mcDPromotionsModuleInteractor: PromotionHelperImplementation?, response: Cart?, aJoinPoint: JoinPoint?) =
            PromotionHelper.hasPromotionInResponse(response)

        @JvmStatic
        fun `hasPromotionInResponse_aroundBody3$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, response: Cart?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed because the advice returns Any?; the override unboxes it again
            // with Conversions.booleanValue.
            val hasPromotion = Conversions.booleanObject(`hasPromotionInResponse_aroundBody2`(mcDPromotionsModuleInteractor, response, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, hasPromotion)
            }
            // The boxed value returned here is the same object that was logged.
            return hasPromotion
        }

        /**
         * The name may be null, but offerName, offerBorder and promotionRoot are asserted with
         * `!!`, so a missing view throws before any UI change is made.
         */
        @JvmStatic
        fun `modifyUIForWOTD_aroundBody4`(
                mcDPromotionsModuleInteractor: PromotionHelperImplementation?, wotdProduct: Boolean, name: String?,
                offerName: McDTextView?, offerBorder: View?, promotionRoot: RelativeLayout?, aJoinPoint: JoinPoint?) =
            PromotionHelper.modifyUIForWOTD(wotdProduct, name, offerName!!, offerBorder!!, promotionRoot!!)

        @JvmStatic
        fun `modifyUIForWOTD_aroundBody5$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, wotdProduct: Boolean,
                name: String?, offerName: McDTextView?, offerBorder: View?, promotionRoot: RelativeLayout?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // All five UI arguments are forwarded in their original order, and telemetry then
            // records the call with a null result.
            `modifyUIForWOTD_aroundBody4`(mcDPromotionsModuleInteractor, wotdProduct, name, offerName, offerBorder, promotionRoot, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Delegates with no arguments; the returned boolean is boxed by the advice below.
         */
        @JvmStatic
        fun `processPromotionEnable_aroundBody16`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, aJoinPoint: JoinPoint?) =
            PromotionHelper.processPromotionEnable()

        @JvmStatic
        fun `processPromotionEnable_aroundBody17$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // For example, if PromotionHelper.processPromotionEnable returns true, a boxed true is
            // logged and returned, and the override unboxes it to true.
            val promotionEnabled = Conversions.booleanObject(`processPromotionEnable_aroundBody16`(mcDPromotionsModuleInteractor, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, promotionEnabled)
            }
            return promotionEnabled
        }

        /**
         * Takes no input; any content it sets lives in PromotionHelper, which getPromotionContent
         * later reads.
         */
        @JvmStatic
        fun `setPromotionContent_aroundBody12`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, aJoinPoint: JoinPoint?) {
            PromotionHelper.setPromotionContent()
        }

        @JvmStatic
        fun `setPromotionContent_aroundBody13$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Void path: run the body, log with a null result, and return null.
            `setPromotionContent_aroundBody12`(mcDPromotionsModuleInteractor, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setTextViewAppearance_aroundBody22`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, shortDescription: String?,
                offerDescription: McDTextView?, aJoinPoint: JoinPoint?) {
            // shortDescription may be null, but a null offerDescription throws here before the
            // text view is touched.
            PromotionHelper.setTextViewAppearance(shortDescription, offerDescription!!)
        }

        @JvmStatic
        fun `setTextViewAppearance_aroundBody23$advice`(mcDPromotionsModuleInteractor: PromotionHelperImplementation?, shortDescription: String?,
                offerDescription: McDTextView?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // As with the other void wrappers, an exception from the body skips the telemetry
            // call.
            `setTextViewAppearance_aroundBody22`(mcDPromotionsModuleInteractor, shortDescription, offerDescription, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * The boolean is boxed into the argument array so that the join point carries all three
     * arguments in declaration order.
     */
    override fun addOfferDataNew(itemsList: ArrayList<Any>?, offerList: List<CartOfferWrapper>?, checkOrderLevelOffer: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, arrayOf<Any?>(itemsList, offerList, Conversions.booleanObject(checkOrderLevelOffer)))
        // The cast to ProceedingJoinPoint depends on makeJP returning an object that also
        // implements that interface; otherwise it throws ClassCastException before any work is
        // done.
        `addOfferDataNew_aroundBody11$advice`(this, itemsList, offerList, checkOrderLevelOffer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun addPromotionDataNew(itemsList: ArrayList<Any>?, promotionList: List<CartPromotionWrapper>?, checkOrderLevelPromotion: Boolean) {
        // Uses `ajc$tjp_4`, whose signature lists itemsList, promotionList and
        // checkOrderLevelPromotion, matching this array.
        val point = Factory.makeJP(`ajc$tjp_4`, this, this, arrayOf<Any?>(itemsList, promotionList, Conversions.booleanObject(checkOrderLevelPromotion)))
        `addPromotionDataNew_aroundBody9$advice`(this, itemsList, promotionList, checkOrderLevelPromotion, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * The join point has no arguments because the method takes none, so the three-parameter makeJP
     * overload is used.
     */
    override fun getPromotionContent(): List<String>? {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this)
        // The unchecked cast trusts the advice to return the List<String>? from PromotionHelper; a
        // null result stays null.
        return `getPromotionContent_aroundBody15$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<String>?
    }

    override fun hasPromotionInResponse(response: Cart?): Boolean {
        // A single argument uses the one-argument makeJP overload rather than an array.
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, response)
        // Unboxes the Boolean that the advice returned after logging it.
        return Conversions.booleanValue(`hasPromotionInResponse_aroundBody3$advice`(this, response, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    override fun modifyUIForWOTD(wotdProduct: Boolean, name: String?, offerName: McDTextView?, offerBorder: View?, promotionRoot: RelativeLayout?) {
        // wotdProduct is boxed first, so the argument array order (wotdProduct, name, offerName,
        // offerBorder, promotionRoot) matches the signature in `ajc$tjp_2`.
        val point = Factory.makeJP(`ajc$tjp_2`, this, this, arrayOf<Any?>(Conversions.booleanObject(wotdProduct), name, offerName, offerBorder, promotionRoot))
        `modifyUIForWOTD_aroundBody5$advice`(this, wotdProduct, name, offerName, offerBorder, promotionRoot, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    override fun processPromotionEnable(): Boolean {
        // Built from `ajc$tjp_8`, whose signature declares a boolean return with no parameters.
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        return Conversions.booleanValue(`processPromotionEnable_aroundBody17$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    override fun setPromotionContent() {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        // The advice result is ignored because the method is void.
        `setPromotionContent_aroundBody13$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setTextViewAppearance(shortDescription: String?, offerDescription: McDTextView?) {
        // The two-argument makeJP overload carries shortDescription and offerDescription in
        // signature order.
        val point = Factory.makeJP(`ajc$tjp_11`, this, this, shortDescription, offerDescription)
        `setTextViewAppearance_aroundBody23$advice`(this, shortDescription, offerDescription, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    // The promotion's flag and texts: the configuration names no promotion, so it is off and
    // its texts are none (callers keep their own texts; names and titles stay as given).
    override fun isPromotionEnabled(): Boolean =
        AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.ca_mcdrewards.enabled")

    /**
     * Always null, and no configuration or PromotionHelper is consulted.
     */
    override fun getAddToOrderText(): String? = null

    /**
     * Always null, whatever the configuration holds.
     */
    override fun getRewardsDisclaimerText(): String? = null

    /**
     * Identity: the name is returned unchanged, and null stays null.
     */
    override fun formatDealName(name: String?): String? = name

    /**
     * isPlural is not read, and a null dealNumber becomes an empty builder; for example,
     * dealNumber "3" gives a builder holding "3", and null gives a builder of length 0.
     */
    override fun getRewardDealTitle(isPlural: Boolean?, dealNumber: String?): SpannableStringBuilder =
        SpannableStringBuilder(dealNumber ?: "")

    /**
     * Always null, regardless of state.
     */
    override fun getPunchCardLegalText(): String? = null

    /**
     * Returns null rather than an empty builder, unlike getRewardDealTitle.
     */
    override fun getPunchCardDealName(): SpannableStringBuilder? = null

    /**
     * Always null; nothing is read.
     */
    override fun getPunchCardDisclaimerText(): String? = null

    /**
     * Always null, with no lookup.
     */
    override fun getQrCodeHeaderText(): String? = null
}
