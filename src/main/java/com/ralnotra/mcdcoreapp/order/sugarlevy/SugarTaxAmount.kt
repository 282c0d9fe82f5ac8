/*
 * Holds four Boolean flags that Gson fills from the sugarLevyAmount JSON keys and exposes through
 * traced getters. Each getter builds a join point from a static part prepared in the companion and
 * calls the matching Advice function. That function reads the field through its Body function and
 * logs the value to the GTManager when McDTelemetryManager supplies one. This class has no
 * setters, so the fields change only through deserialization or direct field access, and neither
 * is traced.
 */
package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The no-argument constructor lets Gson create the object, so any flag whose key is missing from
 * the JSON keeps its default of false.
 */
open class SugarTaxAmount {

    /**
     * Mapped from sugarLevyAmountBasket; for example, {"sugarLevyAmountBasket": true} sets only
     * this flag and leaves the other three false.
     */
    @JvmField
    @SerializedName("sugarLevyAmountBasket")
    var mIsBasketSugarTaxScreen: Boolean = false

    /**
     * Mapped from sugarLevyAmountChoiceSelection; a JSON null or a missing key leaves it false.
     */
    @JvmField
    @SerializedName("sugarLevyAmountChoiceSelection")
    var mIsChoiceSelectionSugarTaxScreen: Boolean = false

    /**
     * Mapped from sugarLevyAmountEVMPDP, and read through isIsEvmSugarTaxScreen.
     */
    @JvmField
    @SerializedName("sugarLevyAmountEVMPDP")
    var mIsEvmSugarTaxScreen: Boolean = false

    /**
     * Mapped from sugarLevyAmountReceipt, and read through isIsReceiptSugarTaxScreen.
     */
    @JvmField
    @SerializedName("sugarLevyAmountReceipt")
    var mIsReceiptSugarTaxScreen: Boolean = false

    // Every getter runs through the telemetry advice with its own join point.
    fun isIsBasketSugarTaxScreen(): Boolean {
        // A new join point is built on every call, so each read produces its own telemetry record.
        val point = Factory.makeJP(isBasketSugarTaxScreenPoint, this, this)
        // The advice returns the boxed Boolean as Any?, and this cast unboxes it; the
        // ProceedingJoinPoint cast relies on the runtime join point implementing that interface.
        return isBasketSugarTaxScreenAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean
    }

    fun isIsChoiceSelectionSugarTaxScreen(): Boolean {
        val point = Factory.makeJP(isChoiceSelectionSugarTaxScreenPoint, this, this)
        return isChoiceSelectionSugarTaxScreenAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean
    }

    fun isIsEvmSugarTaxScreen(): Boolean {
        val point = Factory.makeJP(isEvmSugarTaxScreenPoint, this, this)
        return isEvmSugarTaxScreenAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean
    }

    fun isIsReceiptSugarTaxScreen(): Boolean {
        val point = Factory.makeJP(isReceiptSugarTaxScreenPoint, this, this)
        return isReceiptSugarTaxScreenAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean
    }

    /**
     * Static state shared by all instances: one static part per getter, plus the Advice and Body
     * functions.
     */
    companion object {

        @JvmField
        var isEvmSugarTaxScreenPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isChoiceSelectionSugarTaxScreenPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isBasketSugarTaxScreenPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isReceiptSugarTaxScreenPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when SugarTaxAmount is initialized, before any instance exists, so the getters
         * always find their static parts already set.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("SugarTaxAmount.java", SugarTaxAmount::class.java)
            isEvmSugarTaxScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIsEvmSugarTaxScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount", "",
                    "", "", "boolean"), 21)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsEvmSugarTaxScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount",
                    "boolean", "isEvmSugarTaxScreen", "", "void"), 25)
            isChoiceSelectionSugarTaxScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIsChoiceSelectionSugarTaxScreen",
                    "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount", "", "", "", "boolean"), 29)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsChoiceSelectionSugarTaxScreen",
                    "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount", "boolean", "isChoiceSelectionSugarTaxScreen",
                    "", "void"), 33)
            isBasketSugarTaxScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIsBasketSugarTaxScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount",
                    "", "", "", "boolean"), 37)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsBasketSugarTaxScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount",
                    "boolean", "isBasketSugarTaxScreen", "", "void"), 41)
            isReceiptSugarTaxScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIsReceiptSugarTaxScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount",
                    "", "", "", "boolean"), 45)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsReceiptSugarTaxScreen", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarTaxAmount",
                    "boolean", "isReceiptSugarTaxScreen", "", "void"), 49)
        }

        /**
         * Reads the flag through its Body function, logs it only when a manager exists, and
         * returns it; a missing manager only skips the logging.
         */
        @JvmStatic
        fun isBasketSugarTaxScreenAdvice(amount: SugarTaxAmount, point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            val o: Any = isBasketSugarTaxScreenBody(amount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are passed as zero; the boxed flag goes in as the last
                // argument.
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun isChoiceSelectionSugarTaxScreenAdvice(amount: SugarTaxAmount, point: JoinPoint, logging: AspectLogging,
                                                  joinPoint: ProceedingJoinPoint): Any? {
            val o: Any = isChoiceSelectionSugarTaxScreenBody(amount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun isEvmSugarTaxScreenBody(amount: SugarTaxAmount, point: JoinPoint): Boolean {
            // A plain field read; the getter path through the advice is the only traced way to
            // reach this value.
            return amount.mIsEvmSugarTaxScreen
        }

        @JvmStatic
        fun isReceiptSugarTaxScreenAdvice(amount: SugarTaxAmount, point: JoinPoint, logging: AspectLogging,
                                          joinPoint: ProceedingJoinPoint): Any? {
            val o: Any = isReceiptSugarTaxScreenBody(amount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Same order as the other getters: read through the Body function, log if possible, then
         * return the boxed value.
         */
        @JvmStatic
        fun isEvmSugarTaxScreenAdvice(amount: SugarTaxAmount, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            val o: Any = isEvmSugarTaxScreenBody(amount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun isBasketSugarTaxScreenBody(amount: SugarTaxAmount, point: JoinPoint): Boolean {
            return amount.mIsBasketSugarTaxScreen
        }

        @JvmStatic
        fun isChoiceSelectionSugarTaxScreenBody(amount: SugarTaxAmount, point: JoinPoint): Boolean {
            // A plain field read; the getter path through the advice is the only traced way to
            // reach this value.
            return amount.mIsChoiceSelectionSugarTaxScreen
        }

        @JvmStatic
        fun isReceiptSugarTaxScreenBody(amount: SugarTaxAmount, point: JoinPoint): Boolean {
            // Returns whatever Gson or a direct field write last stored, or false by default.
            return amount.mIsReceiptSugarTaxScreen
        }
    }
}
