/*
 * Holds sugar-levy disclaimer data that Gson fills from JSON keys, and sends every public getter
 * through an AspectJ join point so the value it returns is reported to telemetry. Each getter
 * builds a JoinPoint from a static part kept in the companion and passes it to the matching Around
 * function. That function reads the field through a Body function, gives the value to
 * GTManager.trackMethodExecution when a manager exists, and returns the value for the getter to
 * cast or unbox. The static parts are filled once in the companion's init, before any getter can
 * use them. The fields are public @JvmField, so reading them directly skips telemetry.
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

class SugarDisclaimerIdModel {

    /**
     * Stays 0 when "disclaimerId" is absent, so 0 cannot be told apart from a missing id.
     */
    @SerializedName("disclaimerId")
    @JvmField
    var mDisclaimerId: Int = 0

    /**
     * Null when the JSON lacks this key. The meal and symbol keys below behave the same way, so
     * callers of their getters must handle null.
     */
    @SerializedName("textKeySingleProduct")
    @JvmField
    var mTextKeySingleProduct: String? = null

    @SerializedName("textKeyMeal")
    @JvmField
    var mTextKeyMeal: String? = null

    @SerializedName("productSymbolKey")
    @JvmField
    var mProductSymbolKey: String? = null

    @SerializedName("evmSymbolKey")
    @JvmField
    var mEvmSymbolKey: String? = null

    companion object {
        /**
         * Null until initStaticParts runs. Factory.makeJP in the getters reads these parts.
         */
        @JvmField
        var disclaimerIdGetterPart: JoinPoint.StaticPart? = null
        @JvmField
        var textKeySingleProductGetterPart: JoinPoint.StaticPart? = null
        @JvmField
        var textKeyMealGetterPart: JoinPoint.StaticPart? = null
        @JvmField
        var productSymbolKeyGetterPart: JoinPoint.StaticPart? = null
        @JvmField
        var evmSymbolKeyGetterPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion class is first used, which happens before any getter reads a
         * static part.
         */
        init {
            initStaticParts()
        }

        // Registers the join points used to report getter calls to telemetry.
        @JvmStatic
        fun initStaticParts() {
            // Every signature below names this class, so the join points report it as their
            // declaring type.
            val factory = Factory("SugarDisclaimerIdModel.java", SugarDisclaimerIdModel::class.java)
            // The makeMethodSig arguments are, in order: modifiers ("1" is the java.lang.reflect
            // public flag), method name, declaring type, parameter types, parameter names,
            // exceptions and return type.
            disclaimerIdGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisclaimerId", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "", "", "", "int"), 23)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDisclaimerId", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "int", "disclaimerId", "", "void"), 27)
            textKeySingleProductGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextKeySingleProduct", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "", "", "", "java.lang.String"), 31)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTextKeySingleProduct", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "java.lang.String", "textKeySingleProduct", "", "void"), 35)
            textKeyMealGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextKeyMeal", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "", "", "", "java.lang.String"), 39)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTextKeyMeal", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "java.lang.String", "textKeyMeal", "", "void"), 43)
            productSymbolKeyGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductSymbolKey", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "", "", "", "java.lang.String"), 47)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductSymbolKey", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "java.lang.String", "productSymbolKey", "", "void"), 51)
            evmSymbolKeyGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEvmSymbolKey", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "", "", "", "java.lang.String"), 55)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvmSymbolKey", "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerIdModel", "java.lang.String", "evmSymbolKey", "", "void"), 59)
        }

        /**
         * Returns the raw field. The value is not boxed here, so getDisclaimerIdAround does the
         * boxing.
         */
        @JvmStatic
        fun getDisclaimerIdBody(model: SugarDisclaimerIdModel, point: JoinPoint): Int {
            return model.mDisclaimerId
        }

        // Runs the getter and reports its result to telemetry.
        @JvmStatic
        fun getEvmSymbolKeyAround(model: SugarDisclaimerIdModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The value is read first, so telemetry reports exactly the value that is returned.
            // With no manager, the value is still returned unchanged.
            val s = getEvmSymbolKeyBody(model, joinPoint)
            // getTelemetryManager may return null, so the tracking call is guarded and telemetry
            // is optional.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, s)
            }
            return s
        }

        @JvmStatic
        fun getProductSymbolKeyAround(model: SugarDisclaimerIdModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val s = getProductSymbolKeyBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, s)
            }
            return s
        }

        @JvmStatic
        fun getTextKeyMealAround(model: SugarDisclaimerIdModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val s = getTextKeyMealBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, s)
            }
            return s
        }

        @JvmStatic
        fun getTextKeySingleProductAround(model: SugarDisclaimerIdModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val s = getTextKeySingleProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, s)
            }
            return s
        }

        @JvmStatic
        fun getDisclaimerIdAround(model: SugarDisclaimerIdModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // intObject boxes the Int so it fits the Any? result and the tracking call. For
            // example, 5 becomes Integer 5, which getDisclaimerId unboxes back to 5.
            val o = Conversions.intObject(getDisclaimerIdBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Reads the field through the given model rather than this, which is why the companion can
         * serve every instance.
         */
        @JvmStatic
        fun getEvmSymbolKeyBody(model: SugarDisclaimerIdModel, point: JoinPoint): String? {
            return model.mEvmSymbolKey
        }

        @JvmStatic
        fun getProductSymbolKeyBody(model: SugarDisclaimerIdModel, point: JoinPoint): String? {
            return model.mProductSymbolKey
        }

        @JvmStatic
        fun getTextKeyMealBody(model: SugarDisclaimerIdModel, point: JoinPoint): String? {
            return model.mTextKeyMeal
        }

        @JvmStatic
        fun getTextKeySingleProductBody(model: SugarDisclaimerIdModel, point: JoinPoint): String? {
            return model.mTextKeySingleProduct
        }
    }

    fun getDisclaimerId(): Int {
        // Passes this as both the executing object and the target, as a method-execution join
        // point expects.
        val point = Factory.makeJP(disclaimerIdGetterPart, this, this)
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint.
        // intValue reverses the boxing done in getDisclaimerIdAround.
        return Conversions.intValue(getDisclaimerIdAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun getTextKeySingleProduct(): String? {
        val point = Factory.makeJP(textKeySingleProductGetterPart, this, this)
        // Around returns Any?, so the result is cast back to String?. A null field passes through
        // the cast as null.
        return getTextKeySingleProductAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun getTextKeyMeal(): String? {
        val point = Factory.makeJP(textKeyMealGetterPart, this, this)
        return getTextKeyMealAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun getProductSymbolKey(): String? {
        val point = Factory.makeJP(productSymbolKeyGetterPart, this, this)
        return getProductSymbolKeyAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun getEvmSymbolKey(): String? {
        val point = Factory.makeJP(evmSymbolKeyGetterPart, this, this)
        // Same flow as the other getters. Only the static part and the Around function differ.
        return getEvmSymbolKeyAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }
}
