/*
 * Holds the navigation argument for a product nutrition screen: one Long product external id, read
 * from a Bundle by fromBundle and kept in a public map. The accessors fromBundle,
 * getProductExternalId, equals, hashCode and toString each build an AspectJ join point from a
 * static part prepared in the companion's init block. Each hands that point to a matching advice
 * method, which runs the plain body method and then reports the result to a global telemetry
 * manager when one exists. Because equals, hashCode and toString read the id through the public
 * getter, each of them also causes logged getter calls.
 */
package com.ralnotra.nutrition.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Instances are filled only by fromBundleBody; the no-argument constructor leaves the map empty.
 */
public class OrderProductNutritionFragmentArgs : NavArgs {
    @JvmField
    public val arguments: HashMap<String, Any?> = HashMap()

    public fun getProductExternalId(): Long {
        // makeJP pairs the prepared static part with this as both the executing object and the
        // target. The same object is then passed to the advice twice, once as a plain JoinPoint
        // and once cast to ProceedingJoinPoint.
        var jBObject = Factory.makeJP(getProductExternalIdStaticPart, this, this)
        // The advice returns a boxed Object; Conversions.longValue unboxes it back to a primitive
        // long.
        return Conversions.longValue(_getProductExternalId_advice(this,
                jBObject,
                AspectLogging.getInstance(),
         jBObject as ProceedingJoinPoint))
    }

    override fun equals(other: Any?): Boolean {
        // The compared object is recorded as the join point's single argument, so telemetry sees
        // what equals was called with.
        var jBObject = Factory.makeJP(equalsStaticPart, this, this, other)
        return Conversions.booleanValue(_equals_advice(this,
                other,
                jBObject,
                AspectLogging.getInstance(),
                jBObject as ProceedingJoinPoint))
    }

    override fun hashCode(): Int {
        // The advice's hashCodeBody calls getProductExternalId twice, so one hashCode call yields
        // three telemetry reports, two for the getter and one for hashCode.
        var jBObject = Factory.makeJP(hashCodeStaticPart, this, this)
        return Conversions.intValue(_hashCode_advice(this,
                jBObject,
                AspectLogging.getInstance(),
                jBObject as ProceedingJoinPoint))
    }

    override fun toString(): String {
        var jBObject = Factory.makeJP(toStringStaticPart, this, this)
        return _toString_advice(this,
                jBObject,
                AspectLogging.getInstance(),
         jBObject as ProceedingJoinPoint) as String
    }

    public class Builder {
        public companion object {
            /**
             * Registers the builder's signatures when its companion is first initialised.
             */
            init {
                initStaticParts()
            }

            // Registers the builder's join point signatures with AspectJ; the results are not kept.
            @JvmStatic
            public fun initStaticParts() {
                val factory = Factory("OrderProductNutritionFragmentArgs.java", Builder::class.java)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "build",
                        "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs\$Builder", "", "", "",
                        "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs"), 99)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setProductExternalId",
                        "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs\$Builder", "long",
                        "productExternalId", "",
                        "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs\$Builder"), 105)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getProductExternalId",
                        "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs\$Builder", "", "", "", "long"),
                        111)
            }
        }
    }

    public companion object {
        public lateinit var fromBundleStaticPart: JoinPoint.StaticPart
        public lateinit var getProductExternalIdStaticPart: JoinPoint.StaticPart
        public lateinit var equalsStaticPart: JoinPoint.StaticPart
        public lateinit var hashCodeStaticPart: JoinPoint.StaticPart
        public lateinit var toStringStaticPart: JoinPoint.StaticPart

        /**
         * Runs on first use of the companion, so the lateinit static parts are set before any
         * wrapper method reads them; reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        // Creates the AspectJ join point static parts used by the logged methods.
        @JvmStatic
        public fun initStaticParts() {
            val factory = Factory("OrderProductNutritionFragmentArgs.java", OrderProductNutritionFragmentArgs::class.java)
            // Only the five static parts stored in fields are used by the wrappers below; the
            // toBundle and access$000 signatures are built but not kept.
            fromBundleStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "fromBundle", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs",
                    "android.os.Bundle", "bundle", "", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs"),
                    26)
            getProductExternalIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProductExternalId",
                    "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs", "", "", "", "long"), 40)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "toBundle", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs", "", "",
                    "", "android.os.Bundle"), 46)
            equalsStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs",
                    "java.lang.Object", "object", "", "boolean"), 56)
            hashCodeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs", "", "",
                    "", "int"), 74)
            toStringStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs", "", "",
                    "", "java.lang.String"), 81)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs",
                    "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentArgs", "x0", "", "java.util.HashMap"),
                    13)
        }

        @JvmStatic
        public fun fromBundle(bundle: Bundle): OrderProductNutritionFragmentArgs {
            // A static method has no executing object or target, so both are null and the bundle
            // is the only argument.
            var jBObject = Factory.makeJP(fromBundleStaticPart, null, null, bundle)
            return _fromBundle_advice(bundle,
                    jBObject,
                    AspectLogging.getInstance(),
                    jBObject as ProceedingJoinPoint) as OrderProductNutritionFragmentArgs
        }

        @JvmStatic
        public fun fromBundleBody(bundle: Bundle, joinPoint: JoinPoint): OrderProductNutritionFragmentArgs {
            var orderProductNutritionFragmentArgs = OrderProductNutritionFragmentArgs()
            // Sets the class loader before any read, so classes unparceled from the bundle are
            // resolved with this class's loader.
            bundle.setClassLoader(OrderProductNutritionFragmentArgs::class.java.classLoader)
            // The key must be present; there is no default, so a bundle without it fails here
            // rather than yielding an args object with an empty map.
            if (!bundle.containsKey("product_external_id")) {
                throw IllegalArgumentException("Required argument \"product_external_id\" is missing and does not have an android:defaultValue")
            }

            // Bundle.getLong returns 0 when the key maps to a value that is not a long. For
            // example, a bundle holding the string "7" under this key stores 0L.
            orderProductNutritionFragmentArgs.arguments.put("product_external_id", bundle.getLong("product_external_id"))
            return orderProductNutritionFragmentArgs
        }

        @JvmStatic
        public fun getProductExternalIdBody(fragmentOrderProductNutritionFragmentArgs: OrderProductNutritionFragmentArgs,  joinPoint: JoinPoint): Long {
            // Expects a Long under the key, as fromBundleBody stores; the cast unboxes it and
            // valueOf boxes it again for the Long return.
            return java.lang.Long.valueOf(fragmentOrderProductNutritionFragmentArgs.arguments.get("product_external_id") as Long)
        }

        @JvmStatic
        public fun equalsBody(fragmentOrderProductNutritionFragmentArgs: OrderProductNutritionFragmentArgs, other: Any?,  joinPoint: JoinPoint): Boolean {
            if (fragmentOrderProductNutritionFragmentArgs === other) {
                return true
            }

            // Comparing runtime classes rather than using an instanceof test means only objects of
            // exactly this class can be equal.
            if (other == null || fragmentOrderProductNutritionFragmentArgs.javaClass != other.javaClass) {
                return false
            }

            var fragmentOrderProductNutritionFragmentArgs1 = other as OrderProductNutritionFragmentArgs
            // Two args are equal only if both have or both lack the key and their ids match. Ids
            // are read through the logged getter, so each comparison reports two getter calls.
            return if (fragmentOrderProductNutritionFragmentArgs.arguments.containsKey("product_external_id") != fragmentOrderProductNutritionFragmentArgs1.arguments.containsKey("product_external_id") || fragmentOrderProductNutritionFragmentArgs.getProductExternalId() != fragmentOrderProductNutritionFragmentArgs1.getProductExternalId()) {
                false
            } else true
        }

        @JvmStatic
        public fun hashCodeBody(fragmentOrderProductNutritionFragmentArgs: OrderProductNutritionFragmentArgs,  joinPoint: JoinPoint): Int {
            // Folds the 64-bit id into an int by xoring its high half into its low half, then adds
            // 31. For id 5: 5 ushr 32 is 0, 0 xor 5 is 5, giving 36. For id 4294967297: ushr 32
            // gives 1, and the xor gives 4294967296, whose low 32 bits are 0, giving 31. For id -1
            // the xor also clears the low half, giving 31.
            return 31 * 1 + (fragmentOrderProductNutritionFragmentArgs.getProductExternalId().ushr(32) xor fragmentOrderProductNutritionFragmentArgs.getProductExternalId()).toInt()
        }

        @JvmStatic
        public fun toStringBody(fragmentOrderProductNutritionFragmentArgs: OrderProductNutritionFragmentArgs,  joinPoint: JoinPoint): String {
            // For id 42 this yields "OrderProductNutritionFragmentArgs{productExternalId=42}".
            return "OrderProductNutritionFragmentArgs{" + "productExternalId=" + fragmentOrderProductNutritionFragmentArgs.getProductExternalId() + "}"
        }

        // The advices below run the method body and report its result to global telemetry, if available.
        @JvmStatic
        public fun _fromBundle_advice(bundle: Bundle, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any {
            // The body runs first, so a missing key throws before anything is logged and no
            // telemetry is sent for failed calls.
            val args = fromBundleBody(bundle, joinPoint)
            // The telemetry manager may be absent; the result is returned either way, and only the
            // report is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, args)
            }
            return args
        }

        @JvmStatic
        public fun _getProductExternalId_advice(args: OrderProductNutritionFragmentArgs, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Boxes the primitive id so the same Object-returning shape serves every advice; the
            // caller unboxes it with Conversions.longValue.
            val result = Conversions.longObject(getProductExternalIdBody(args, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun _equals_advice(args: OrderProductNutritionFragmentArgs, other: Any?, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Boxed with Conversions.booleanObject to fit the Object return shared with the other
            // advices; equals unboxes it with Conversions.booleanValue.
            val result = Conversions.booleanObject(equalsBody(args, other, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun _hashCode_advice(args: OrderProductNutritionFragmentArgs, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Any getter reports triggered while hashCodeBody runs reach telemetry before this
            // hashCode report.
            val result = Conversions.intObject(hashCodeBody(args, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun _toString_advice(args: OrderProductNutritionFragmentArgs, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Already an object, so no boxing is needed; the caller casts the returned Object back
            // to String.
            val result = toStringBody(args, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
