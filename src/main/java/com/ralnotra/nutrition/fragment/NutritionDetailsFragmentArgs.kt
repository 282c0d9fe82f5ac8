/*
 * Holds the four navigation arguments for the nutrition details screen in a string-keyed map, and
 * reports every call to a public accessor to telemetry. Callers get an instance from fromBundle,
 * which requires external_id, recipe_id, CATEGORY_NAME and MENU_NAME and copies them into values;
 * the getters then read that map back. Each public method builds an AspectJ join point from a
 * static part prepared in the companion initializer, runs its plain body through a matching
 * AroundBody helper, and passes the result to logExecution when a telemetry manager exists.
 * equals, hashCode and toString are built on the public getters, so each getter they call logs its
 * own execution too.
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
 * Implements NavArgs; the values map is the single store that the getters, equals, hashCode and
 * toString read, and createFromBundle is the only code here that fills it.
 */
open class NutritionDetailsFragmentArgs : NavArgs {
    /**
     * Keyed by the bundle argument names: the three string entries may hold null, while recipe_id
     * holds a boxed Int. It is a public Java field, so writes made directly to it skip the
     * required-key checks in createFromBundle.
     */
    @JvmField
    val values: HashMap<String, Any?> = HashMap()

    /**
     * Returns the CATEGORY_NAME entry, or null when it is stored as null or is absent;
     * getCategoryNameAroundBody logs the value before it comes back here.
     */
    open fun getCATEGORYNAME(): String? {
        val point = Factory.makeJP(getCategoryNameJoinPoint, this, this)
        return getCategoryNameAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getExternalId(): String? {
        val point = Factory.makeJP(getExternalIdJoinPoint, this, this)
        return getExternalIdAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getMENUNAME(): String? {
        val point = Factory.makeJP(getMenuNameJoinPoint, this, this)
        return getMenuNameAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * The wrapper returns Any? so that every accessor shares one logging path;
     * Conversions.intValue unboxes the Integer it produces.
     */
    open fun getRecipeId(): Int {
        val point = Factory.makeJP(getRecipeIdJoinPoint, this, this)
        return Conversions.intValue(getRecipeIdAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The join point also records other as its argument, so the logged execution carries the
     * object being compared.
     */
    override fun equals(other: Any?): Boolean {
        val point = Factory.makeJP(equalsJoinPoint, this, this, other)
        return Conversions.booleanValue(equalsAroundBody(this, other, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hashCode(): Int {
        val point = Factory.makeJP(hashCodeJoinPoint, this, this)
        return Conversions.intValue(hashCodeAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun toString(): String {
        val point = Factory.makeJP(toStringJoinPoint, this, this)
        return toStringAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    /**
     * Holds the join point static parts and the plain method bodies that the public methods
     * delegate to.
     */
    companion object {
        // Static join point parts used to report each method execution to telemetry.
        @JvmField
        var fromBundleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getExternalIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getRecipeIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getCategoryNameJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getMenuNameJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var equalsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hashCodeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var toStringJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once when the class is initialized, so the static parts are set before any getter
         * or fromBundle builds a join point from them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // All static parts below come from this factory, which names this class as their
            // declaring type; makeMethodSig takes modifiers, name, declaring type, parameter
            // types, parameter names, exceptions and return type as strings.
            val factory = Factory("NutritionDetailsFragmentArgs.java", NutritionDetailsFragmentArgs::class.java)
            fromBundleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromBundle", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "android.os.Bundle", "bundle", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs"), 27)
            getExternalIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "java.lang.String"), 63)
            getRecipeIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecipeId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "int"), 68)
            getCategoryNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "java.lang.String"), 74)
            getMenuNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMENUNAME", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "java.lang.String"), 80)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBundle", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "android.os.Bundle"), 86)
            equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "java.lang.Object", "object", "", "boolean"), 108)
            hashCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "int"), 144)
            toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "", "", "", "java.lang.String"), 154)
            factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs", "x0", "", "java.util.HashMap"), 14)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): NutritionDetailsFragmentArgs {
            // fromBundle is static, so the join point has no this or target and records only the
            // bundle argument.
            val point = Factory.makeJP(fromBundleJoinPoint, null, null, bundle)
            return fromBundleAroundBody(bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionDetailsFragmentArgs
        }

        // Runs the method body and reports its result to telemetry.
        @JvmStatic
        fun toStringAroundBody(args: NutritionDetailsFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // formatString calls all four public getters, so a single toString logs four getter
            // executions before this helper logs its own result.
            val result = formatString(args, joinPoint)
            // With no manager the result is still returned unchanged; only the logging is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun createFromBundle(bundle: Bundle, point: JoinPoint?): NutritionDetailsFragmentArgs {
            val args = NutritionDetailsFragmentArgs()
            // Sets the class loader before the first read, so the bundle unparcels its contents
            // with this class's loader.
            bundle.setClassLoader(NutritionDetailsFragmentArgs::class.java.classLoader)
            // Keys are checked in a fixed order and the first missing one throws, so a bundle
            // lacking both recipe_id and MENU_NAME reports recipe_id. A key that is present but
            // maps to null is accepted and stored as null.
            if (!bundle.containsKey("external_id")) {
                throw IllegalArgumentException("Required argument \"external_id\" is missing and does not have an android:defaultValue")
            }
            val externalId = bundle.getString("external_id")
            args.values["external_id"] = externalId
            if (!bundle.containsKey("recipe_id")) {
                throw IllegalArgumentException("Required argument \"recipe_id\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getInt returns 0 when the stored value is not an int, so for recipe_id only
            // an absent key raises an exception.
            val recipeId = bundle.getInt("recipe_id")
            args.values["recipe_id"] = recipeId
            if (!bundle.containsKey("CATEGORY_NAME")) {
                throw IllegalArgumentException("Required argument \"CATEGORY_NAME\" is missing and does not have an android:defaultValue")
            }
            val categoryName = bundle.getString("CATEGORY_NAME")
            args.values["CATEGORY_NAME"] = categoryName
            if (!bundle.containsKey("MENU_NAME")) {
                throw IllegalArgumentException("Required argument \"MENU_NAME\" is missing and does not have an android:defaultValue")
            }
            val menuName = bundle.getString("MENU_NAME")
            args.values["MENU_NAME"] = menuName
            return args
        }

        @JvmStatic
        fun getExternalIdAroundBody(args: NutritionDetailsFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same pattern as the toString wrapper: read the value, log it if a manager exists,
            // then return it.
            val result = readExternalId(args, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getMenuNameAroundBody(args: NutritionDetailsFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readMenuName(args, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getRecipeIdAroundBody(args: NutritionDetailsFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the int because each AroundBody helper returns Any?; getRecipeId unboxes it
            // again.
            val result = Conversions.intObject(readRecipeId(args, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hashCodeAroundBody(args: NutritionDetailsFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed for the same shared Any? path; computeHashCode's own getter calls are logged
            // first.
            val result = Conversions.intObject(computeHashCode(args, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun formatString(args: NutritionDetailsFragmentArgs, point: JoinPoint?): String {
            // Null strings print as "null"; for example externalId "a", recipeId 7 and both names
            // null give NutritionDetailsFragmentArgs{externalId=a, recipeId=7, CATEGORYNAME=null,
            // MENUNAME=null}.
            return "NutritionDetailsFragmentArgs{externalId=" + args.getExternalId() + ", recipeId=" + args.getRecipeId() + ", CATEGORYNAME=" +
                    args.getCATEGORYNAME() + ", MENUNAME=" + args.getMENUNAME() + "}"
        }

        @JvmStatic
        fun readExternalId(args: NutritionDetailsFragmentArgs, point: JoinPoint?): String? {
            // Gives null both for an absent key and for a stored null, which is why argsEqual
            // checks key presence separately.
            return args.values["external_id"] as String?
        }

        @JvmStatic
        fun readMenuName(args: NutritionDetailsFragmentArgs, point: JoinPoint?): String? {
            return args.values["MENU_NAME"] as String?
        }

        @JvmStatic
        fun readRecipeId(args: NutritionDetailsFragmentArgs, point: JoinPoint?): Int {
            // Unlike the string readers this cast is non-null, so it expects recipe_id to be
            // present as an Int; createFromBundle always stores it.
            return args.values["recipe_id"] as Int
        }

        @JvmStatic
        fun computeHashCode(args: NutritionDetailsFragmentArgs, point: JoinPoint?): Int {
            // Folds the four values with multiplier 31 and uses 0 for each null string. For
            // example, externalId null, recipeId 5 and both names null give ((0 + 31) * 31 + 5) *
            // 31 * 31 = 928326. Int arithmetic wraps on overflow. Equal args hash alike because
            // argsEqual compares the same four values.
            return ((((if (args.getExternalId() != null) args.getExternalId().hashCode() else 0) + 31) * 31 + args.getRecipeId()) * 31 +
                    (if (args.getCATEGORYNAME() != null) args.getCATEGORYNAME().hashCode() else 0)) * 31 +
                    (if (args.getMENUNAME() != null) args.getMENUNAME().hashCode() else 0)
        }

        @JvmStatic
        fun equalsAroundBody(args: NutritionDetailsFragmentArgs, candidate: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The returned Boolean is boxed for the shared Any? path, and equals unboxes it.
            val result = Conversions.booleanObject(argsEqual(args, candidate, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun fromBundleAroundBody(bundle: Bundle, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // If createFromBundle throws for a missing key, nothing is logged and the exception
            // reaches the caller of fromBundle.
            val args = createFromBundle(bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, args)
            }
            return args
        }

        @JvmStatic
        fun getCategoryNameAroundBody(args: NutritionDetailsFragmentArgs, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same read-log-return pattern as the other getters, here for CATEGORY_NAME.
            val result = readCategoryName(args, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun readCategoryName(args: NutritionDetailsFragmentArgs, point: JoinPoint?): String? {
            return args.values["CATEGORY_NAME"] as String?
        }

        @JvmStatic
        fun argsEqual(args: NutritionDetailsFragmentArgs, candidate: Any?, point: JoinPoint?): Boolean {
            // An identical reference returns before any getter runs, so comparing an object with
            // itself logs no getter executions.
            if (args === candidate) {
                return true
            }
            // Requires the exact same runtime class, so an instance of a subclass is never equal
            // to a base instance, even when the values match.
            if (candidate != null && args.javaClass == candidate.javaClass) {
                val other = candidate as NutritionDetailsFragmentArgs
                // Key presence is compared before the value because the getters return null both
                // for an absent key and for a stored null; this way an instance with external_id
                // stored as null differs from one that lacks the key.
                if (args.values.containsKey("external_id") != other.values.containsKey("external_id")) {
                    return false
                }
                // When this side's value is null the other must also be null; otherwise Kotlin's
                // != compares the strings by content, not by reference.
                if (if (args.getExternalId() != null) args.getExternalId() != other.getExternalId() else other.getExternalId() != null) {
                    return false
                }
                if (args.values.containsKey("recipe_id") != other.values.containsKey("recipe_id")) {
                    return false
                }
                // recipe_id values are compared as plain ints after unboxing, so two separately
                // boxed but equal numbers match.
                if (args.getRecipeId() != other.getRecipeId()) {
                    return false
                }
                if (args.values.containsKey("CATEGORY_NAME") != other.values.containsKey("CATEGORY_NAME")) {
                    return false
                }
                // Same null-aware content comparison as for external_id, applied to CATEGORY_NAME.
                if (if (args.getCATEGORYNAME() != null) args.getCATEGORYNAME() != other.getCATEGORYNAME() else other.getCATEGORYNAME() != null) {
                    return false
                }
                if (args.values.containsKey("MENU_NAME") != other.values.containsKey("MENU_NAME")) {
                    return false
                }
                // MENU_NAME is checked last; reaching the return below means all four presence
                // checks and all four value checks passed.
                if (if (args.getMENUNAME() != null) args.getMENUNAME() != other.getMENUNAME() else other.getMENUNAME() != null) {
                    return false
                }
                return true
            }
            return false
        }
    }

    /**
     * Nested type whose companion initializer prepares method-execution static parts for Builder
     * method signatures when Builder is first loaded.
     */
    open class Builder {
        companion object {
            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                // Passes Builder as the declaring type, so these static parts describe Builder's
                // methods rather than the outer class's.
                val factory = Factory("NutritionDetailsFragmentArgs.java", Builder::class.java)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "", "", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs"), 179)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExternalId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "java.lang.String", "externalId", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder"), 185)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecipeId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "int", "recipeId", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder"), 191)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "java.lang.String", "CATEGORYNAME", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder"), 197)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMENUNAME", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "java.lang.String", "MENUNAME", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder"), 203)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "", "", "", "java.lang.String"), 210)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecipeId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "", "", "", "int"), 215)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "", "", "", "java.lang.String"), 221)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMENUNAME", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentArgs\$Builder", "", "", "", "java.lang.String"), 227)
            }
        }
    }
}
