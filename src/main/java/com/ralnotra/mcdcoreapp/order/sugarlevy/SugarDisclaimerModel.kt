/*
 * Holds the sugar-tax disclaimer settings that Gson fills from JSON: an optional tax amount and
 * one on/off flag for each screen, which stay null or false when their key is absent. Every read
 * method follows the same path. It builds a runtime join point from a static part prepared in the
 * companion and hands it to a matching *Around helper. That helper calls the *Body helper to read
 * the field, reports the value to the telemetry manager when one exists, and returns it. The
 * static parts are shared by all instances and are assigned once while the class initializes,
 * before any read method can run. Reading the public fields directly returns the same values but
 * sends no telemetry.
 */
package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Declares no constructor, so a new instance starts with every flag false and no tax amount; only
 * keys present in the parsed JSON change that.
 */
open class SugarDisclaimerModel {
    @JvmField
    @SerializedName("sugarTaxAmount")
    var mSugarTaxAmount: SugarTaxAmount? = null

    /**
     * Read by isDisclaimerEnabledForPLP; stays false unless the JSON sets productListScreen to
     * true.
     */
    @JvmField
    @SerializedName("productListScreen")
    var mIsDisclaimerEnabledForPLP: Boolean = false

    /**
     * Read by isEnabledForSearchScreen; a missing searchListScreen key leaves it false.
     */
    @JvmField
    @SerializedName("searchListScreen")
    var mIsEnabledForSearchScreen: Boolean = false

    /**
     * This flag and the five after it are each read by one getter named like the field without its
     * m prefix, for example isSugarDisclaimerEnabledForOrderBasket for this one.
     */
    @JvmField
    @SerializedName("orderBasketScreen")
    var mIsSugarDisclaimerEnabledForOrderBasket: Boolean = false

    @JvmField
    @SerializedName("productChoiceSelectionScreen")
    var mIsSugarDisclaimerEnabledForChoiceSelection: Boolean = false

    @JvmField
    @SerializedName("orderReceiptScreen")
    var mIsSugarDisclaimerEnabledForOrderReceipt: Boolean = false

    @JvmField
    @SerializedName("productDetailScreen")
    var mIsSugarDisclaimerEnabledForProductDetail: Boolean = false

    @JvmField
    @SerializedName("dealProductSelectionScreen")
    var mIsSugarDisclaimerEnabledForDealProductSelection: Boolean = false

    @JvmField
    @SerializedName("dealSummaryScreen")
    var mIsSugarDisclaimerEnabledForDealSummary: Boolean = false

    /**
     * Shared by every instance: the nine static join-point parts, one for each read method, plus
     * the Around and Body helpers those methods call.
     */
    companion object {
        /**
         * These are lateinit because buildJoinPoints assigns them rather than the declarations. A
         * getter that ran before that assignment would throw UninitializedPropertyAccessException,
         * and the init block below prevents this.
         */
        lateinit var sugarTaxAmountPoint: JoinPoint.StaticPart
        lateinit var productDetailPoint: JoinPoint.StaticPart
        lateinit var orderBasketPoint: JoinPoint.StaticPart
        lateinit var plpPoint: JoinPoint.StaticPart
        lateinit var choiceSelectionPoint: JoinPoint.StaticPart
        lateinit var orderReceiptPoint: JoinPoint.StaticPart
        lateinit var dealSummaryPoint: JoinPoint.StaticPart
        lateinit var dealProductSelectionPoint: JoinPoint.StaticPart
        lateinit var searchScreenPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, so every static part above is set before the
         * first getter passes one to Factory.makeJP.
         */
        init {
            buildJoinPoints()
        }

        /** Registers the join points through which the getters are reported to telemetry. */
        @JvmStatic
        fun buildJoinPoints() {
            // The factory stamps this file name and class on every static part it makes. Each
            // makeSJP call pairs the method-execution kind with a signature built from modifiers,
            // method name, declaring type, parameter types, parameter names, exception types and
            // return type.
            val factory = Factory("SugarDisclaimerModel.java", SugarDisclaimerModel::class.java)
            sugarTaxAmountPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSugarTaxAmount", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount"), 29)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSugarTaxAmount", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount", "sugarTaxAmount", "", "void"), 33)
            orderBasketPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIsDisclaimerEnabledForOrderBasket", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 77)
            plpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDisclaimerEnabledForPLP", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 81)
            choiceSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSugarDisclaimerEnabledForChoiceSelection", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 85)
            orderReceiptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSugarDisclaimerEnabledForOrderReceipt", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 89)
            dealSummaryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSugarDisclaimerEnabledForDealSummary", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 93)
            dealProductSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSugarDisclaimerEnabledForDealProductSelection", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 97)
            searchScreenPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledForSearchScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 101)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSugarDisclaimerEnabledForProductDetail", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isSugarDisclaimerEnabledForProductDetail", "", "void"), 38)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSugarDisclaimerEnabledForOrderBasket", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isSugarDisclaimerEnabledForOrderBasket", "", "void"), 43)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsDisclaimerEnabledForPLP", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isDisclaimerEnabledForPLP", "", "void"), 47)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSugarDisclaimerEnabledForChoiceSelection", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isSugarDisclaimerEnabledForChoiceSelection", "", "void"), 52)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSugarDisclaimerEnabledForOrderReceipt", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isSugarDisclaimerEnabledForOrderReceipt", "", "void"), 57)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSugarDisclaimerEnabledForDealSummary", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isSugarDisclaimerEnabledForDealSummary", "", "void"), 62)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSugarDisclaimerEnabledForDealProductSelection", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "boolean", "isSugarDisclaimerEnabledForDealProductSelection", "", "void"), 67)
            // productDetailPoint is assigned last. The getters don't depend on the order here,
            // because every assignment finishes inside the one initializer before any getter can
            // run.
            productDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSugarDisclaimerEnabledForProductDetail", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerModel", "", "", "", "boolean"), 73)
        }

        // Each *Around method runs the getter body and reports its result to telemetry.
        @JvmStatic
        fun getSugarTaxAmountAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so the value reported is the field as it stands now; if the
            // body throws, nothing is tracked. The result may be null when no tax amount was
            // parsed, and it goes to track and back to the caller unchanged.
            val amount = getSugarTaxAmountBody(sugarDisclaimerModel, joinPoint)
            // The telemetry manager can be null. Then the report is skipped but the value is still
            // returned, so callers see the same result either way.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, amount)
            }
            return amount
        }

        /**
         * In the Boolean variants the field is boxed with Conversions.booleanObject so that track
         * and the Any return type get an object; the getter unboxes it again with
         * Conversions.booleanValue. Example: a false productListScreen flag is tracked as a boxed
         * false and arrives at isDisclaimerEnabledForPLP as false. The getters pass the same
         * object as point and joinPoint; only joinPoint is read.
         */
        @JvmStatic
        fun isDisclaimerEnabledForPLPAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isDisclaimerEnabledForPLPBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * The joinPoint tracked here is the one isEnabledForSearchScreen built from
         * searchScreenPoint, so the report is tied to that static part.
         */
        @JvmStatic
        fun isEnabledForSearchScreenAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isEnabledForSearchScreenBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Reports under orderBasketPoint, the part isSugarDisclaimerEnabledForOrderBasket passes
         * in.
         */
        @JvmStatic
        fun isSugarDisclaimerEnabledForOrderBasketAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isSugarDisclaimerEnabledForOrderBasketBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Reports under choiceSelectionPoint; with no telemetry manager it just returns the boxed
         * flag.
         */
        @JvmStatic
        fun isSugarDisclaimerEnabledForChoiceSelectionAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isSugarDisclaimerEnabledForChoiceSelectionBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Reports under dealProductSelectionPoint, built by
         * isSugarDisclaimerEnabledForDealProductSelection.
         */
        @JvmStatic
        fun isSugarDisclaimerEnabledForDealProductSelectionAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isSugarDisclaimerEnabledForDealProductSelectionBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Reports under dealSummaryPoint; the flag is read before the manager is looked up.
         */
        @JvmStatic
        fun isSugarDisclaimerEnabledForDealSummaryAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isSugarDisclaimerEnabledForDealSummaryBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Reports under orderReceiptPoint, built by isSugarDisclaimerEnabledForOrderReceipt.
         */
        @JvmStatic
        fun isSugarDisclaimerEnabledForOrderReceiptAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isSugarDisclaimerEnabledForOrderReceiptBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Reports under productDetailPoint, the last static part assigned in buildJoinPoints.
         */
        @JvmStatic
        fun isSugarDisclaimerEnabledForProductDetailAround(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val value = Conversions.booleanObject(isSugarDisclaimerEnabledForProductDetailBody(sugarDisclaimerModel, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.track(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * The Body helpers do only the field read. They don't read their join point argument and
         * never touch telemetry, so calling one directly returns the value without a report.
         */
        @JvmStatic
        fun getSugarTaxAmountBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): SugarTaxAmount? {
            return sugarDisclaimerModel.mSugarTaxAmount
        }

        @JvmStatic
        fun isDisclaimerEnabledForPLPBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsDisclaimerEnabledForPLP
        }

        @JvmStatic
        fun isEnabledForSearchScreenBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsEnabledForSearchScreen
        }

        @JvmStatic
        fun isSugarDisclaimerEnabledForOrderBasketBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsSugarDisclaimerEnabledForOrderBasket
        }

        @JvmStatic
        fun isSugarDisclaimerEnabledForChoiceSelectionBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsSugarDisclaimerEnabledForChoiceSelection
        }

        @JvmStatic
        fun isSugarDisclaimerEnabledForDealProductSelectionBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsSugarDisclaimerEnabledForDealProductSelection
        }

        @JvmStatic
        fun isSugarDisclaimerEnabledForDealSummaryBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsSugarDisclaimerEnabledForDealSummary
        }

        @JvmStatic
        fun isSugarDisclaimerEnabledForOrderReceiptBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsSugarDisclaimerEnabledForOrderReceipt
        }

        @JvmStatic
        fun isSugarDisclaimerEnabledForProductDetailBody(sugarDisclaimerModel: SugarDisclaimerModel, point: JoinPoint?): Boolean {
            return sugarDisclaimerModel.mIsSugarDisclaimerEnabledForProductDetail
        }
    }

    /**
     * Builds a fresh runtime join point on every call, with this instance as both the executing
     * object and the target, from the shared static part. The cast to ProceedingJoinPoint fails
     * with ClassCastException if makeJP returns any other JoinPoint type. The Any? result is cast
     * back to SugarTaxAmount?, so a null amount passes through.
     */
    fun getSugarTaxAmount(): SugarTaxAmount? {
        val point = Factory.makeJP(sugarTaxAmountPoint, this, this)
        return getSugarTaxAmountAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SugarTaxAmount?
    }

    /**
     * Every Boolean getter takes the same path: makeJP with its own static part, then the Around
     * helper boxes and may report the value, then Conversions.booleanValue unboxes it. Each call
     * costs one join-point allocation and at most one telemetry report.
     */
    fun isSugarDisclaimerEnabledForOrderBasket(): Boolean {
        val point = Factory.makeJP(orderBasketPoint, this, this)
        return Conversions.booleanValue(isSugarDisclaimerEnabledForOrderBasketAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * True only when productListScreen was true in the JSON or the field was set to true later.
     */
    fun isDisclaimerEnabledForPLP(): Boolean {
        val point = Factory.makeJP(plpPoint, this, this)
        return Conversions.booleanValue(isDisclaimerEnabledForPLPAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Backed by mIsEnabledForSearchScreen and reported under searchScreenPoint.
     */
    fun isEnabledForSearchScreen(): Boolean {
        val point = Factory.makeJP(searchScreenPoint, this, this)
        return Conversions.booleanValue(isEnabledForSearchScreenAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Backed by mIsSugarDisclaimerEnabledForChoiceSelection; reported under choiceSelectionPoint.
     */
    fun isSugarDisclaimerEnabledForChoiceSelection(): Boolean {
        val point = Factory.makeJP(choiceSelectionPoint, this, this)
        return Conversions.booleanValue(isSugarDisclaimerEnabledForChoiceSelectionAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Backed by mIsSugarDisclaimerEnabledForDealProductSelection; reported under
     * dealProductSelectionPoint.
     */
    fun isSugarDisclaimerEnabledForDealProductSelection(): Boolean {
        val point = Factory.makeJP(dealProductSelectionPoint, this, this)
        return Conversions.booleanValue(isSugarDisclaimerEnabledForDealProductSelectionAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Backed by mIsSugarDisclaimerEnabledForDealSummary; reported under dealSummaryPoint.
     */
    fun isSugarDisclaimerEnabledForDealSummary(): Boolean {
        val point = Factory.makeJP(dealSummaryPoint, this, this)
        return Conversions.booleanValue(isSugarDisclaimerEnabledForDealSummaryAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Backed by mIsSugarDisclaimerEnabledForOrderReceipt; reported under orderReceiptPoint.
     */
    fun isSugarDisclaimerEnabledForOrderReceipt(): Boolean {
        val point = Factory.makeJP(orderReceiptPoint, this, this)
        return Conversions.booleanValue(isSugarDisclaimerEnabledForOrderReceiptAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Backed by mIsSugarDisclaimerEnabledForProductDetail; reported under productDetailPoint.
     */
    fun isSugarDisclaimerEnabledForProductDetail(): Boolean {
        val point = Factory.makeJP(productDetailPoint, this, this)
        return Conversions.booleanValue(isSugarDisclaimerEnabledForProductDetailAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}
