/*
 * Defines the navigation action from the nutrition category screen to the product list, carrying a
 * required category id and category name. The outer companion's factory function builds a join
 * point, adviseAction calls createAction, and the nested class's constructor rejects a null id or
 * name and stores both in a private map. Every getter and override of the nested class takes the
 * same path: it builds a join point from a static part, calls an advise function that runs the
 * plain implementation, logs the result to the telemetry manager if one exists, and returns it as
 * Any for the caller to cast or unbox. getArguments turns the map into a new Bundle on each call,
 * and getActionId returns a fixed resource id.
 */
package com.ralnotra.nutrition.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NutritionCategoryFragmentDirections {

    /**
     * The constructor is internal, so code outside this module gets instances only through the
     * factory function. The nullable parameters let createAction pass nulls through, and the init
     * block then rejects them.
     */
    class ActionNutritionCategoriesToNutritionProductList internal constructor(categoryId: String?, categoryName: String?) : NavDirections {
        /**
         * Holds CATEGORY_ID and CATEGORY_NAME. After init succeeds, both keys are present with
         * non-null String values, which the getters' String casts rely on.
         */
        private val arguments: HashMap<String, Any?>

        /**
         * Reads through adviseGetCategoryId and casts the Any result back to String. CATEGORYNAME
         * below works the same way with its own advise function.
         */
        val CATEGORYID: String
            get() {
                val point = Factory.makeJP(getCategoryIdJoinPoint, this, this)
                return adviseGetCategoryId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
            }

        val CATEGORYNAME: String
            get() {
                val point = Factory.makeJP(getCategoryNameJoinPoint, this, this)
                return adviseGetCategoryName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
            }

        /**
         * The checks run in order, so a null id fails first even if the name is also null. A key
         * is stored only after its value passes its check.
         */
        init {
            arguments = HashMap()
            if (categoryId == null) {
                throw IllegalArgumentException("Argument \"CATEGORY_ID\" is marked as non-null but was passed a null value.")
            }
            arguments.put("CATEGORY_ID", categoryId)
            if (categoryName == null) {
                throw IllegalArgumentException("Argument \"CATEGORY_NAME\" is marked as non-null but was passed a null value.")
            }
            arguments.put("CATEGORY_NAME", categoryName)
        }

        /**
         * Returns the Bundle that buildArguments creates fresh on every call, so a caller's
         * changes to it never reach this action's map.
         */
        override fun getArguments(): Bundle {
            val point = Factory.makeJP(getArgumentsJoinPoint, this, this)
            return adviseGetArguments(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Bundle
        }

        /**
         * Unboxes the fixed resource id returned by adviseGetActionId.
         */
        override fun getActionId(): Int {
            val point = Factory.makeJP(getActionIdJoinPoint, this, this)
            return Conversions.intValue(adviseGetActionId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Runs isEqual through adviseEquals. The plain comparison reads the advised getters, so
         * one equals call also logs those getter executions.
         */
        override fun equals(other: Any?): Boolean {
            val point = Factory.makeJP(equalsJoinPoint, this, this, other)
            return Conversions.booleanValue(adviseEquals(this, other, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * The hash draws on the same three values that equality compares (id, name and action id),
         * so equal actions hash alike.
         */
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
             * Static parts set by initJoinPoints from the init block below. Each must be assigned
             * before its member first runs, otherwise reading it throws
             * UninitializedPropertyAccessException.
             */
            lateinit var getArgumentsJoinPoint: JoinPoint.StaticPart
            lateinit var getActionIdJoinPoint: JoinPoint.StaticPart
            lateinit var getCategoryIdJoinPoint: JoinPoint.StaticPart
            lateinit var getCategoryNameJoinPoint: JoinPoint.StaticPart
            lateinit var equalsJoinPoint: JoinPoint.StaticPart
            lateinit var hashCodeJoinPoint: JoinPoint.StaticPart
            lateinit var toStringJoinPoint: JoinPoint.StaticPart

            /**
             * Runs when the nested class initializes, before any instance member can build a join
             * point.
             */
            init {
                initJoinPoints()
            }

            // Registers the join points used by the logging aspect.
            @JvmStatic
            fun initJoinPoints() {
                // Uses the nested action class as the declaring type for every signature
                // registered here.
                val factory = Factory("NutritionCategoryFragmentDirections.java", ActionNutritionCategoriesToNutritionProductList::class.java)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCATEGORYID", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "java.lang.String", "CATEGORYID", "", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList"), 42)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "java.lang.String", "CATEGORYNAME", "", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList"), 52)
                getArgumentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArguments", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "", "", "", "android.os.Bundle"), 63)
                getActionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActionId", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "", "", "", "int"), 77)
                getCategoryIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCATEGORYID", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "", "", "", "java.lang.String"), 83)
                getCategoryNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCATEGORYNAME", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "", "", "", "java.lang.String"), 89)
                equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "java.lang.Object", "object", "", "boolean"), 94)
                hashCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "", "", "", "int"), 121)
                toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList", "", "", "", "java.lang.String"), 130)
            }

            // Each advise function runs the woven body and reports its result to telemetry.
            @JvmStatic
            fun adviseToString(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // The plain string is built first, then logged, then returned as Any for toString
                // to cast back.
                val result = describe(args, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun adviseEquals(args: ActionNutritionCategoriesToNutritionProductList, other: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Boxes the comparison result for the shared Any return type. equals unboxes it.
                val result = Conversions.booleanObject(isEqual(args, other, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun adviseGetArguments(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // The Bundle that is logged is the same one returned to the caller, with no copy
                // in between.
                val result = buildArguments(args, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun adviseGetCategoryId(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Logs the category id string itself as the result, and CATEGORYID casts it back.
                val result = readCategoryId(args, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun adviseGetCategoryName(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result = readCategoryName(args, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun adviseHashCode(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result = Conversions.intObject(computeHashCode(args, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun adviseGetActionId(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Boxes the constant action id so that it fits the shared Any return type.
                val result = Conversions.intObject(readActionId(args, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun describe(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?): String {
                // Reads every value through its advised accessor, so one toString logs three
                // accessor executions before its own. For id a and name b, the result is the class
                // name, then (actionId= with the resource id, then ){CATEGORYID=a,
                // CATEGORYNAME=b}.
                return ("ActionNutritionCategoriesToNutritionProductList(actionId=" + args.getActionId()
                        + "){"
                        + "CATEGORYID="
                        + args.CATEGORYID
                        + ", "
                        + "CATEGORYNAME"
                        + "="
                        + args.CATEGORYNAME
                        + "}")
            }

            @JvmStatic
            fun readActionId(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?): Int {
                // The id does not depend on the instance's arguments, so every action of this
                // class reports the same destination action.
                return R.id.action_nutritionCategories_to_nutritionProductList
            }

            @JvmStatic
            fun readCategoryId(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?): String {
                // The cast succeeds for any constructed instance, because init stored a non-null
                // String under this key.
                return args.arguments["CATEGORY_ID"] as String
            }

            @JvmStatic
            fun readCategoryName(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?): String {
                // Same rule as readCategoryId, here for the name stored under CATEGORY_NAME.
                return args.arguments["CATEGORY_NAME"] as String
            }

            @JvmStatic
            fun buildArguments(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?): Bundle {
                // Copies only keys that are in the map. For a constructed instance both are
                // present, so the bundle holds CATEGORY_ID and CATEGORY_NAME as strings under the
                // same keys the map uses.
                val result = Bundle()
                if (args.arguments.containsKey("CATEGORY_ID")) {
                    val CATEGORYID = args.arguments["CATEGORY_ID"] as String?
                    result.putString("CATEGORY_ID", CATEGORYID)
                }
                if (args.arguments.containsKey("CATEGORY_NAME")) {
                    val CATEGORYNAME = args.arguments["CATEGORY_NAME"] as String?
                    result.putString("CATEGORY_NAME", CATEGORYNAME)
                }
                return result
            }

            @JvmStatic
            fun computeHashCode(args: ActionNutritionCategoriesToNutritionProductList, point: JoinPoint?): Int {
                // Folds the id hash, the name hash and the action id with multiplier 31, wrapping
                // on Int overflow. For id a (hash 97) and name b (hash 98), the steps are 31 + 97
                // = 128, then 31 * 128 + 98 = 4066, then 31 * 4066 plus the action id, which is
                // 126046 plus the id.
                var result = 1
                result = 31 * result + if (args.CATEGORYID != null) args.CATEGORYID.hashCode() else 0
                result = 31 * result + if (args.CATEGORYNAME != null) args.CATEGORYNAME.hashCode() else 0
                result = 31 * result + args.getActionId()
                return result
            }

            @JvmStatic
            fun isEqual(args: ActionNutritionCategoriesToNutritionProductList, other: Any?, point: JoinPoint?): Boolean {
                // The same reference is equal at once. A null, or a different runtime class, is
                // unequal before the cast.
                if (args === other) {
                    return true
                }
                if (other == null || args.javaClass != other.javaClass) {
                    return false
                }
                val that = other as ActionNutritionCategoriesToNutritionProductList
                // Key presence must match before values are compared. The id check then handles a
                // null on either side before it calls equals.
                if (args.arguments.containsKey("CATEGORY_ID") != that.arguments.containsKey("CATEGORY_ID")) {
                    return false
                }
                if (args.CATEGORYID != null) {
                    if (!args.CATEGORYID.equals(that.CATEGORYID)) {
                        return false
                    }
                } else if (that.CATEGORYID != null) {
                    return false
                }
                // The same presence-then-value rule applies to the category name.
                if (args.arguments.containsKey("CATEGORY_NAME") != that.arguments.containsKey("CATEGORY_NAME")) {
                    return false
                }
                if (args.CATEGORYNAME != null) {
                    if (!args.CATEGORYNAME.equals(that.CATEGORYNAME)) {
                        return false
                    }
                } else if (that.CATEGORYNAME != null) {
                    return false
                }
                // Two actions with matching arguments still differ if their action ids differ.
                if (args.getActionId() != that.getActionId()) {
                    return false
                }
                return true
            }
        }
    }

    companion object {
        /**
         * Static part for the factory function, set by initJoinPoints in the init block below.
         */
        lateinit var actionJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Entry point callers use to create the action. The join point has no target and carries
         * both strings as its arguments, and the advised result is cast back to the action type.
         * The non-null parameter types keep Kotlin callers from passing null here.
         */
        @JvmStatic
        fun actionNutritionCategoriesToNutritionProductList(categoryId: String, categoryName: String): ActionNutritionCategoriesToNutritionProductList {
            val point = Factory.makeJP(actionJoinPoint, null, null, categoryId, categoryName)
            return adviseAction(categoryId, categoryName, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ActionNutritionCategoriesToNutritionProductList
        }

        // Registers the join point used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NutritionCategoryFragmentDirections.java", NutritionCategoryFragmentDirections::class.java)
            // Parameter types and names are each joined with a colon, in the same order as the
            // function's arguments.
            actionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "actionNutritionCategoriesToNutritionProductList", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections", "java.lang.String:java.lang.String", "CATEGORYID:CATEGORYNAME", "", "com.ralnotra.nutrition.fragment.NutritionCategoryFragmentDirections\$ActionNutritionCategoriesToNutritionProductList"), 21)
        }

        @JvmStatic
        fun createAction(CATEGORYID: String?, CATEGORYNAME: String?, point: JoinPoint?): ActionNutritionCategoriesToNutritionProductList {
            return ActionNutritionCategoriesToNutritionProductList(CATEGORYID, CATEGORYNAME)
        }

        // Runs the woven body and reports its result to telemetry.
        @JvmStatic
        fun adviseAction(categoryId: String?, categoryName: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // Runs createAction before touching telemetry, so a rejected null throws before
            // anything is logged.
            val result = createAction(categoryId, categoryName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

}
