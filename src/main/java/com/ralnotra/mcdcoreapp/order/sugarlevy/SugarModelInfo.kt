/*
 * Holds the disclaimer text, symbol and id for a sugar levy item, plus meal and sugar-amount
 * flags, and sends each accessor call through a telemetry wrapper. Each public accessor builds a
 * join point from a static part prepared once in the companion and passes it to a matching Advice
 * function. That function calls a Body function to read or write the field, then hands the result
 * to the GTManager from McDTelemetryManager when one exists. The fields are also public JVM
 * fields, so a direct field read or write skips telemetry entirely.
 */
package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Mutable holder with a no-argument constructor; the strings start as null, the id as zero and
 * both flags as false until a setter or a direct field write changes them.
 */
open class SugarModelInfo {

    /**
     * Holds exactly the string last passed to setDisclaimerTextKey, with no lookup or change, so
     * getDisclaimerText returns that same string or null.
     */
    @JvmField
    var disclaimerText: String? = null

    /**
     * Holds exactly the string last passed to setDisclaimerSymbolKey; getDisclaimerSymbol returns
     * it unchanged, null included.
     */
    @JvmField
    var disclaimerSymbol: String? = null

    /**
     * Stays zero until setDisclaimerId runs; no range check is made, so zero or negative ids are
     * stored as given.
     */
    @JvmField
    var disclaimerId: Int = 0

    /**
     * Written by setMeal, but this class has no getter for it, so reads go straight to the field
     * without any telemetry record.
     */
    @JvmField
    var meal: Boolean = false

    /**
     * Read by isSugarAmountEnabled and written by setSugarAmountEnabled, both of which are traced.
     */
    @JvmField
    var sugarAmountEnabled: Boolean = false

    // Every accessor runs through the telemetry advice with its own join point.
    fun getDisclaimerId(): Int {
        // A new join point is built on every call, so each read produces its own telemetry record.
        val point = Factory.makeJP(getDisclaimerIdPoint, this, this)
        // The cast to ProceedingJoinPoint relies on the runtime join point object implementing
        // that interface; the advice returns the boxed Int from getDisclaimerIdBody as Any?, and
        // the cast unboxes it.
        return getDisclaimerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Int
    }

    fun getDisclaimerSymbol(): String? {
        val point = Factory.makeJP(getDisclaimerSymbolPoint, this, this)
        // A null symbol passes through the advice and the String? cast unchanged, so callers must
        // handle null.
        return getDisclaimerSymbolAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun getDisclaimerText(): String? {
        val point = Factory.makeJP(getDisclaimerTextPoint, this, this)
        return getDisclaimerTextAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun isSugarAmountEnabled(): Boolean {
        val point = Factory.makeJP(isSugarAmountEnabledPoint, this, this)
        // The advice boxes the Boolean into Any?, and this cast turns it back into a primitive.
        return isSugarAmountEnabledAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean
    }

    fun setDisclaimerId(disclaimerId: Int) {
        val point = Factory.makeJP(setDisclaimerIdPoint, this, this, disclaimerId)
        // Setter advice always returns null, so its result is dropped here; the field is written
        // before the telemetry call, so the new value is already in place if logging throws.
        setDisclaimerIdAdvice(this, disclaimerId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setDisclaimerTextKey(disclaimerTextKey: String?) {
        val point = Factory.makeJP(setDisclaimerTextKeyPoint, this, this, disclaimerTextKey)
        // The argument goes unchanged into disclaimerText through setDisclaimerTextKeyBody:
        // passing "abc" makes getDisclaimerText return "abc", and passing null clears it.
        setDisclaimerTextKeyAdvice(this, disclaimerTextKey, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setDisclaimerSymbolKey(disclaimerSymbolKey: String?) {
        val point = Factory.makeJP(setDisclaimerSymbolKeyPoint, this, this, disclaimerSymbolKey)
        // The argument goes unchanged into disclaimerSymbol through setDisclaimerSymbolKeyBody, so
        // getDisclaimerSymbol later returns the same string.
        setDisclaimerSymbolKeyAdvice(this, disclaimerSymbolKey, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setSugarAmountEnabled(sugarAmountEnabled: Boolean) {
        val point = Factory.makeJP(setSugarAmountEnabledPoint, this, this, sugarAmountEnabled)
        setSugarAmountEnabledAdvice(this, sugarAmountEnabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setMeal(meal: Boolean) {
        val point = Factory.makeJP(setMealPoint, this, this, meal)
        setMealAdvice(this, meal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var isSugarAmountEnabledPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setSugarAmountEnabledPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMealPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getDisclaimerIdPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setDisclaimerIdPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getDisclaimerSymbolPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getDisclaimerTextPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setDisclaimerSymbolKeyPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setDisclaimerTextKeyPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when SugarModelInfo is initialized, which happens before any instance exists, so
         * every stored static part is set before an accessor builds a join point.
         */
        init {
            initJoinPoints()
        }

        /**
         * Builds each static part from a method signature given as modifiers, method name,
         * declaring type, parameter types, parameter names, exception types and return type, with
         * the kind method-execution. Calling it again replaces every stored static part with a new
         * object.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("SugarModelInfo.java", SugarModelInfo::class.java)
            isSugarAmountEnabledPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSugarAmountEnabled", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "",
                    "", "", "boolean"), 16)
            setSugarAmountEnabledPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSugarAmountEnabled", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo",
                    "boolean", "sugarAmountEnabled", "", "void"), 20)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isMeal", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "", "", "",
                    "boolean"), 24)
            setMealPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMeal", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "boolean", "meal",
                    "", "void"), 28)
            getDisclaimerIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisclaimerId", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "", "", "",
                    "int"), 32)
            setDisclaimerIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisclaimerId", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "int",
                    "mDisclaimerId", "", "void"), 36)
            getDisclaimerSymbolPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisclaimerSymbol", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "", "",
                    "", "java.lang.String"), 40)
            getDisclaimerTextPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisclaimerText", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "", "",
                    "", "java.lang.String"), 44)
            setDisclaimerSymbolKeyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisclaimerSymbolKey", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo",
                    "java.lang.String", "disclaimerSymbolKey", "", "void"), 48)
            setDisclaimerTextKeyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisclaimerTextKey", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo",
                    "java.lang.String", "disclaimerTextKey", "", "void"), 52)
        }

        /**
         * Reads the text through getDisclaimerTextBody, logs it only when a manager exists, and
         * returns it; with no manager the value, possibly null, is still returned.
         */
        @JvmStatic
        fun getDisclaimerTextAdvice(info: SugarModelInfo, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // The caller passes the same join point as both point and joinPoint, and the Body
            // receives joinPoint.
            val s = getDisclaimerTextBody(info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are passed as zero, and the last argument carries the value
                // being returned.
                manager.logExecution(joinPoint, 0L, 0L, s)
            }
            return s
        }

        @JvmStatic
        fun isSugarAmountEnabledBody(info: SugarModelInfo, point: JoinPoint): Boolean {
            return info.sugarAmountEnabled
        }

        @JvmStatic
        fun isSugarAmountEnabledAdvice(info: SugarModelInfo, point: JoinPoint, logging: AspectLogging,
                                       joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed into Any so it can go to logExecution and back out through the
            // Any? return.
            val o: Any = isSugarAmountEnabledBody(info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun setSugarAmountEnabledBody(info: SugarModelInfo, sugarAmountEnabled: Boolean, point: JoinPoint) {
            info.sugarAmountEnabled = sugarAmountEnabled
        }

        @JvmStatic
        fun getDisclaimerTextBody(info: SugarModelInfo, point: JoinPoint): String? {
            return info.disclaimerText
        }

        @JvmStatic
        fun getDisclaimerIdAdvice(info: SugarModelInfo, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The Int is boxed here; getDisclaimerId unboxes it again after the return.
            val o: Any = getDisclaimerIdBody(info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun getDisclaimerSymbolAdvice(info: SugarModelInfo, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            val s = getDisclaimerSymbolBody(info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, s)
            }
            return s
        }

        @JvmStatic
        fun setDisclaimerIdAdvice(info: SugarModelInfo, disclaimerId: Int, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The write happens first; the log call then gets null as the result because a setter
            // returns nothing.
            setDisclaimerIdBody(info, disclaimerId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDisclaimerTextKeyAdvice(info: SugarModelInfo, disclaimerTextKey: String?, point: JoinPoint,
                                       logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setDisclaimerTextKeyBody(info, disclaimerTextKey, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDisclaimerSymbolKeyAdvice(info: SugarModelInfo, disclaimerSymbolKey: String?, point: JoinPoint,
                                         logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setDisclaimerSymbolKeyBody(info, disclaimerSymbolKey, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setSugarAmountEnabledAdvice(info: SugarModelInfo, sugarAmountEnabled: Boolean, point: JoinPoint,
                                        logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as the other setters: write the flag, then log null if a manager exists,
            // then return null.
            setSugarAmountEnabledBody(info, sugarAmountEnabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setMealBody(info: SugarModelInfo, meal: Boolean, point: JoinPoint) {
            info.meal = meal
        }

        @JvmStatic
        fun getDisclaimerSymbolBody(info: SugarModelInfo, point: JoinPoint): String? {
            return info.disclaimerSymbol
        }

        @JvmStatic
        fun setMealAdvice(info: SugarModelInfo, meal: Boolean, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            // This is the only traced path that touches meal, since no traced reader exists for
            // it.
            setMealBody(info, meal, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDisclaimerTextKeyBody(info: SugarModelInfo, disclaimerText: String?, point: JoinPoint) {
            // Stores into disclaimerText itself, not a separate key field, which is why
            // getDisclaimerText returns this same value.
            info.disclaimerText = disclaimerText
        }

        @JvmStatic
        fun getDisclaimerIdBody(info: SugarModelInfo, point: JoinPoint): Int {
            return info.disclaimerId
        }

        @JvmStatic
        fun setDisclaimerIdBody(info: SugarModelInfo, disclaimerId: Int, point: JoinPoint) {
            info.disclaimerId = disclaimerId
        }

        @JvmStatic
        fun setDisclaimerSymbolKeyBody(info: SugarModelInfo, disclaimerSymbol: String?, point: JoinPoint) {
            // Stores into disclaimerSymbol itself, so getDisclaimerSymbolBody returns exactly this
            // argument.
            info.disclaimerSymbol = disclaimerSymbol
        }
    }
}
