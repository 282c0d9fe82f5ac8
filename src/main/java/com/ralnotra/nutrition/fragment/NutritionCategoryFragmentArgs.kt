/*
 * Holds the one boolean navigation argument, NAVIGATION_FROM_MORE, for the nutrition category
 * screen. fromBundle reads it from a Bundle and keeps it in a private map. Every public entry
 * point (fromBundle, the NAVIGATIONFROMMORE getter, equals, hashCode and toString) builds an
 * AspectJ join point from a static part prepared in the companion's init. It passes that join
 * point to an advise function, which calls the plain implementation, hands the result to the
 * telemetry manager when one exists, and returns it. Because the plain toString, hashCode and
 * equals read the flag through the advised getter, one call to any of them also logs the getter's
 * execution.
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

class NutritionCategoryFragmentArgs : NavArgs {
    /**
     * Maps the argument key to its value. createFromBundle is the only shown code that writes to
     * it, so an instance made with the no-argument constructor stays empty.
     */
    private val arguments: HashMap<String, Any?> = HashMap()

    /**
     * Reads the flag through adviseGetNavigationFromMore, which returns it boxed as Any, and
     * Conversions.booleanValue unboxes it back to a primitive.
     */
    val NAVIGATIONFROMMORE: Boolean
        get() {
            val point = Factory.makeJP(getNavigationFromMoreJoinPoint, this, this)
            return Conversions.booleanValue(adviseGetNavigationFromMore(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    /**
     * Runs isEqual by way of adviseEquals and unboxes the Boolean that comes back as Any.
     */
    override fun equals(other: Any?): Boolean {
        val point = Factory.makeJP(equalsJoinPoint, this, this, other)
        return Conversions.booleanValue(adviseEquals(this, other, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hashCode(): Int {
        val point = Factory.makeJP(hashCodeJoinPoint, this, this)
        return Conversions.intValue(adviseHashCode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun toString(): String {
        val point = Factory.makeJP(toStringJoinPoint, this, this)
        return adviseToString(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    companion object {
        /**
         * Static parts for the advised members, assigned by initJoinPoints. Reading one before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var fromBundleJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationFromMoreJoinPoint: JoinPoint.StaticPart
        lateinit var equalsJoinPoint: JoinPoint.StaticPart
        lateinit var hashCodeJoinPoint: JoinPoint.StaticPart
        lateinit var toStringJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the class initializes, so the static parts are set before any getter or
         * override passes them to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        /**
         * Static entry point for Navigation. The join point has no target or this, because the
         * method is static, and it carries the bundle as its only argument. The advised
         * createFromBundle result is cast back to this type, so a missing NAVIGATION_FROM_MORE key
         * surfaces here as IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NutritionCategoryFragmentArgs {
            val point = Factory.makeJP(fromBundleJoinPoint, null, null, bundle)
            return adviseFromBundle(bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionCategoryFragmentArgs
        }

        // Registers the join points used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP call pairs the kind method-execution with a signature built from
            // modifiers, name, declaring type, parameter types, parameter names, exceptions and
            // return type, with this class as the declaring type.
            val factory = Factory("NutritionCategoryFragmentArgs.java", NutritionCategoryFragmentArgs::class.java)
            fromBundleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromBundle", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "android.os.Bundle", "bundle", "", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs"), 26)
            getNavigationFromMoreJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNAVIGATIONFROMMORE", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "", "", "", "boolean"), 40)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBundle", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "", "", "", "android.os.Bundle"), 46)
            equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "java.lang.Object", "object", "", "boolean"), 56)
            hashCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "", "", "", "int"), 74)
            toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "", "", "", "java.lang.String"), 81)
            factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs", "x0", "", "java.util.HashMap"), 13)
        }

        // Each advise function runs the woven body and reports its result to telemetry.
        @JvmStatic
        fun adviseToString(args: NutritionCategoryFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // The plain body runs before any telemetry call, and the caller receives the same
            // object that was logged. With no manager, logging is skipped and the result is still
            // returned.
            val result = describe(args, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun adviseFromBundle(bundle: Bundle, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // A missing key throws inside createFromBundle, so nothing is logged for a failed
            // read.
            val result = createFromBundle(bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun adviseGetNavigationFromMore(args: NutritionCategoryFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // Boxes the primitive so that every advise function can share the Any return type. The
            // getter unboxes it again.
            val result = Conversions.booleanObject(readNavigationFromMore(args, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun adviseHashCode(args: NutritionCategoryFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // Boxes the Int hash for the shared Any return type. hashCode unboxes it with
            // Conversions.intValue.
            val result = Conversions.intObject(computeHashCode(args, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun adviseEquals(args: NutritionCategoryFragmentArgs, other: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isEqual(args, other, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun createFromBundle(bundle: Bundle, point: JoinPoint?): NutritionCategoryFragmentArgs {
            val result = NutritionCategoryFragmentArgs()
            // Sets the bundle's class loader before any read, so values that need class lookup
            // unparcel with this class's loader.
            bundle.classLoader = NutritionCategoryFragmentArgs::class.java.classLoader
            // The argument has no default, so its absence is an error rather than a fallback. A
            // present key whose value is not a Boolean reads as false from getBoolean.
            if (bundle.containsKey("NAVIGATION_FROM_MORE")) {
                val NAVIGATIONFROMMORE = bundle.getBoolean("NAVIGATION_FROM_MORE")
                result.arguments["NAVIGATION_FROM_MORE"] = NAVIGATIONFROMMORE
            } else {
                throw IllegalArgumentException("Required argument \"NAVIGATION_FROM_MORE\" is missing and does not have an android:defaultValue")
            }
            return result
        }

        @JvmStatic
        fun readNavigationFromMore(args: NutritionCategoryFragmentArgs, point: JoinPoint?): Boolean {
            // The cast needs the key to be present, which holds for every instance built by
            // createFromBundle.
            return args.arguments["NAVIGATION_FROM_MORE"] as Boolean
        }

        @JvmStatic
        fun describe(args: NutritionCategoryFragmentArgs, point: JoinPoint?): String {
            // Reads the flag through the advised getter, so a true flag yields
            // NutritionCategoryFragmentArgs{NAVIGATIONFROMMORE=true} and the getter call is logged
            // as well.
            return ("NutritionCategoryFragmentArgs{"
                    + "NAVIGATIONFROMMORE="
                    + args.NAVIGATIONFROMMORE
                    + "}")
        }

        @JvmStatic
        fun computeHashCode(args: NutritionCategoryFragmentArgs, point: JoinPoint?): Int {
            // Folds the flag into a 31-based hash. True gives 31 * 1 + 1 = 32, and false gives 31
            // * 1 + 0 = 31. Instances that isEqual treats as equal therefore share a code.
            var result = 1
            result = 31 * result + (if (args.NAVIGATIONFROMMORE) 1 else 0)
            return result
        }

        @JvmStatic
        fun isEqual(args: NutritionCategoryFragmentArgs, other: Any?, point: JoinPoint?): Boolean {
            // The same reference is equal at once. A null, or a different runtime class, is
            // unequal before any cast is attempted.
            if (args === other) {
                return true
            }
            if (other == null || args.javaClass != other.javaClass) {
                return false
            }
            val that = other as NutritionCategoryFragmentArgs
            // An instance that holds the key never equals one without it. When both hold it, the
            // two flags, read through the advised getter, decide.
            if (args.arguments.containsKey("NAVIGATION_FROM_MORE")
                    != that.arguments.containsKey("NAVIGATION_FROM_MORE")) {
                return false
            }
            return if (args.NAVIGATIONFROMMORE != that.NAVIGATIONFROMMORE) {
                false
            } else true
        }
    }

    class Builder {
        companion object {
            init {
                initJoinPoints()
            }

            // Registers the join points used by the logging aspect.
            @JvmStatic
            fun initJoinPoints() {
                // Uses Builder as the declaring type, so these static parts describe Builder
                // methods rather than methods of the outer args class.
                val factory = Factory("NutritionCategoryFragmentArgs.java", Builder::class.java)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs\$Builder", "", "", "", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs"), 99)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNAVIGATIONFROMMORE", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs\$Builder", "boolean", "NAVIGATIONFROMMORE", "", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs\$Builder"), 105)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNAVIGATIONFROMMORE", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentArgs\$Builder", "", "", "", "boolean"), 111)
            }
        }
    }

}
