/*
 * Holds the two navigation arguments a fragment needs, a category id and a category name, in a
 * string-keyed map filled from a Bundle. Each public entry point (the two getters, equals,
 * hashCode, toString and fromBundle) builds an AspectJ join point from a stored static part and
 * calls a matching around helper in the companion. That helper runs the real body, passes the
 * result to the telemetry manager's logMethodExecution when a manager is available, then returns
 * the result. The static parts are lateinit fields that initStaticParts fills from the companion's
 * init block, so they are set before any instance method can read them.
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

class NutritionProductListFragmentArgs : NavArgs {
    @JvmField
    val arguments: HashMap<String, Any?>

    /**
     * Starts with an empty map, so both getters return null until the keys are put in.
     */
    constructor() {
        arguments = HashMap()
    }

    val categoryId: String?
        @JvmName("getCATEGORYID")
        get() {
            // The same join point is passed both as a plain JoinPoint and cast to
            // ProceedingJoinPoint. The cast throws ClassCastException if the object from makeJP
            // does not implement that interface.
            val point = Factory.makeJP(getCategoryIdJoinPoint, this, this)
            return aroundGetCategoryId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

    val categoryName: String?
        @JvmName("getCATEGORYNAME")
        get() {
            val point = Factory.makeJP(getCategoryNameJoinPoint, this, this)
            return aroundGetCategoryName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

    /**
     * Delegates to the companion's three-argument equals through aroundEquals, so each comparison
     * is also reported to telemetry.
     */
    override fun equals(other: Any?): Boolean {
        val point = Factory.makeJP(equalsJoinPoint, this, this, other)
        // The around helper returns a boxed Boolean (typed Any?), and Conversions.booleanValue
        // unboxes it back to a primitive.
        return Conversions.booleanValue(aroundEquals(this, other, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hashCode(): Int {
        val point = Factory.makeJP(hashCodeJoinPoint, this, this)
        return Conversions.intValue(aroundHashCode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun toString(): String {
        val point = Factory.makeJP(toStringJoinPoint, this, this)
        return aroundToString(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NutritionProductListFragmentArgs {
            // There is no instance yet, so both this and target are null and only the bundle is
            // recorded as an argument.
            val point = Factory.makeJP(fromBundleJoinPoint, null, null, bundle)
            return aroundFromBundle(bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionProductListFragmentArgs
        }

        /**
         * All six static parts are assigned in initStaticParts. Reading one before that runs
         * throws UninitializedPropertyAccessException.
         */
        lateinit var fromBundleJoinPoint: JoinPoint.StaticPart

        lateinit var getCategoryIdJoinPoint: JoinPoint.StaticPart

        lateinit var getCategoryNameJoinPoint: JoinPoint.StaticPart

        lateinit var equalsJoinPoint: JoinPoint.StaticPart

        lateinit var hashCodeJoinPoint: JoinPoint.StaticPart

        lateinit var toStringJoinPoint: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Registers the join point descriptions used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // The Factory records this class and a source file name, and each makeSJP call builds
            // a method-execution description from a method signature.
            Factory("NutritionProductListFragmentArgs.java", NutritionProductListFragmentArgs::class.java).apply {
                fromBundleJoinPoint = makeSJP("method-execution", makeMethodSig("9", "fromBundle", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "android.os.Bundle", "bundle", "", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs"), 26)

                getCategoryIdJoinPoint = makeSJP("method-execution", makeMethodSig("1", "getCATEGORYID", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "", "", "", "java.lang.String"), 54)

                getCategoryNameJoinPoint = makeSJP("method-execution", makeMethodSig("1", "getCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "", "", "", "java.lang.String"), 60)

                makeSJP("method-execution", makeMethodSig("1", "toBundle", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "", "", "", "android.os.Bundle"), 66)

                equalsJoinPoint = makeSJP("method-execution", makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "java.lang.Object", "object", "", "boolean"), 80)

                hashCodeJoinPoint = makeSJP("method-execution", makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "", "", "", "int"), 104)

                toStringJoinPoint = makeSJP("method-execution", makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "", "", "", "java.lang.String"), 112)

                makeSJP("method-execution", makeMethodSig("1008", "access\$000", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs", "x0", "", "java.util.HashMap"), 13)
            }
        }

        // Runs the method body and reports its result to telemetry
        @JvmStatic
        fun aroundFromBundle(bundle: Bundle, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = createJoinPointBundle(bundle, joinPoint)
            // The manager may be null. In that case nothing is logged, but the parsed result is
            // still returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun createJoinPointBundle(bundle: Bundle, joinPoint: JoinPoint): NutritionProductListFragmentArgs {
            val result = NutritionProductListFragmentArgs()
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling uses it.
            bundle.classLoader = NutritionProductListFragmentArgs::class.java.classLoader
            // Both keys are required, and the id is checked first. A bundle missing both keys
            // fails with the CATEGORY_ID message. A bundle holding CATEGORY_ID mapped to null
            // fails with the "non-null" message instead.
            if (bundle.containsKey("CATEGORY_ID")) {
                val categoryId: String?
                categoryId = bundle.getString("CATEGORY_ID")
                if (null == categoryId) {
                    throw IllegalArgumentException("Argument \"CATEGORY_ID\" is marked as non-null but was passed a null value.")
                }
                // Only non-null strings reach the map here, so getters on an object built by
                // fromBundle never return null.
                result.arguments["CATEGORY_ID"] = categoryId
            } else {
                throw IllegalArgumentException(
                        "Required argument \"CATEGORY_ID\" is missing and does not have an android:defaultValue")
            }
            // Checked only after CATEGORY_ID passed. At this point a failure means the id was
            // valid but the name was missing or null.
            if (bundle.containsKey("CATEGORY_NAME")) {
                val categoryName: String?
                categoryName = bundle.getString("CATEGORY_NAME")
                if (null == categoryName) {
                    throw IllegalArgumentException("Argument \"CATEGORY_NAME\" is marked as non-null but was passed a null value.")
                }
                result.arguments["CATEGORY_NAME"] = categoryName
            } else {
                throw IllegalArgumentException(
                        "Required argument \"CATEGORY_NAME\" is missing and does not have an android:defaultValue")
            }
            return result
        }


        @JvmStatic
        fun aroundGetCategoryId(args: NutritionProductListFragmentArgs, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Returns whatever the map holds, or null when the key is absent.
            val result = getCATEGORYID(args, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getCATEGORYID(args: NutritionProductListFragmentArgs, joinPoint: JoinPoint): String? {
            // The cast throws ClassCastException if a non-String value was put under the key
            // through the public map.
            return (args.arguments.get("CATEGORY_ID") as String?)
        }


        @JvmStatic
        fun aroundGetCategoryName(args: NutritionProductListFragmentArgs, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getCATEGORYNAME(args, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getCATEGORYNAME(args: NutritionProductListFragmentArgs, joinPoint: JoinPoint): String? {
            return (args.arguments.get("CATEGORY_NAME") as String?)
        }


        @JvmStatic
        fun aroundEquals(args: NutritionProductListFragmentArgs, other: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // equals returns a primitive, and Conversions.booleanObject boxes it so the same
            // object is logged and returned.
            val result = equals(args, other, joinPoint)
            val value = Conversions.booleanObject(result)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, value)
            return value
        }

        @JvmStatic
        fun equals(args: NutritionProductListFragmentArgs, other: Any?, joinPoint: JoinPoint): Boolean {
            // A reference to the same object is equal at once. A null or a different runtime class
            // is never equal.
            if (args === other) return true
            if (other == null || args.javaClass != other.javaClass) return false
            val that = other as NutritionProductListFragmentArgs
            // A missing key and a key mapped to null both read as null through the getters. Key
            // presence is therefore compared first to tell those two cases apart.
            if (args.arguments.containsKey("CATEGORY_ID") !=
                    that.arguments.containsKey("CATEGORY_ID")
            ) {
                return false
            }
            // This is a null-safe value comparison: two nulls are equal, and one null is not. Each
            // categoryId read goes through the logged getter, so one equals call sends several
            // getter events to telemetry.
            if (if (args.categoryId != null) !args.categoryId.equals(that.categoryId) else that.categoryId != null) {
                return false
            }
            if (args.arguments.containsKey("CATEGORY_NAME") !=
                    that.arguments.containsKey("CATEGORY_NAME")
            ) {
                return false
            }
            if (if (args.categoryName != null) !args.categoryName.equals(that.categoryName) else that.categoryName != null) {
                return false
            }
            return true
        }


        @JvmStatic
        fun aroundHashCode(args: NutritionProductListFragmentArgs, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The hash is computed as a primitive Int, then boxed by Conversions.intObject for
            // logging and the return.
            val result = createJoinPointMethod(args, joinPoint)
            val value = Conversions.intObject(result)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, value)
            return value
        }

        @JvmStatic
        fun createJoinPointMethod(args: NutritionProductListFragmentArgs, joinPoint: JoinPoint): Int {
            var resultTemp: Int
            // A null id adds 0. Like equals, this reads through the logged getters.
            resultTemp = if (args.categoryId != null) args.categoryId.hashCode() else 0
            // This is a 31-multiplier hash seeded with 1. With both values null the result is 31,
            // then 31*31 = 961. With id "a" (hashCode 97) and a null name, it is 1*31+97 = 128,
            // then 128*31 = 3968. Overflow wraps silently.
            var result = 1 * 31 + resultTemp
            resultTemp = if (args.categoryName != null) args.categoryName.hashCode() else 0
            result = result * 31 + resultTemp
            return result
        }


        @JvmStatic
        fun aroundToString(args: NutritionProductListFragmentArgs, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = createJoinPointString(args, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun createJoinPointString(args: NutritionProductListFragmentArgs, joinPoint: JoinPoint): String {
            // For id "12" and name "Drinks" this gives
            // NutritionProductListFragmentArgs{CATEGORYID=12, CATEGORYNAME=Drinks}. A null value
            // is appended as the text "null", because String.plus accepts Any?.
            return """NutritionProductListFragmentArgs{"""
                        .plus("CATEGORYID")
                        .plus("=")
                        .plus(args.categoryId)
                        .plus("""""")
                        .plus(", ")
                        .plus("CATEGORYNAME")
                        .plus("=")
                        .plus(args.categoryName)
                        .plus("""""")
                        .plus("}")
        }
    }

    class Builder {
        companion object {
            /**
             * Runs when Builder's companion is initialized. That happens independently of the
             * outer class's companion.
             */
            init {
                initStaticParts()
            }

            // Registers the join point descriptions used by the logging aspect
            @JvmStatic
            fun initStaticParts() {
                // The Factory is tied to Builder's class, so the signatures registered here name
                // the nested Builder type rather than the outer class.
                Factory("NutritionProductListFragmentArgs.java", Builder::class.java).apply {
                    makeSJP("method-execution", makeMethodSig("1", "build", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder", "", "", "", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs"), 138)

                    makeSJP("method-execution", makeMethodSig("1", "setCATEGORYID", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder", "java.lang.String", "CATEGORYID", "", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder"), 144)

                    makeSJP("method-execution", makeMethodSig("1", "setCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder", "java.lang.String", "CATEGORYNAME", "", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder"), 153)

                    makeSJP("method-execution", makeMethodSig("1", "getCATEGORYID", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder", "", "", "", "java.lang.String"), 163)

                    makeSJP("method-execution", makeMethodSig("1", "getCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionProductListFragmentArgs\$Builder", "", "", "", "java.lang.String"), 169)
                }
            }
        }
    }
}
