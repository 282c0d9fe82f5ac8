/*
 * Builds the navigation directions that take the nutrition details screen to the web screen,
 * carrying a URL and three display flags in a string-keyed map. The outer companion's factory
 * builds the directions object, and every public member of that object follows the same path: it
 * makes an AspectJ join point from a static part, passes it to a matching *Advised helper, and
 * that helper runs the *Body method and hands the result to the telemetry manager when one is
 * available. The static parts are lateinit and are filled by the companions' init blocks, so they
 * exist before any member reads them. Because toString, equals and hashCode read values through
 * the public getters, each of those calls also logs one telemetry record per getter it uses.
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

class NutritionDetailsFragmentDirections {

    /**
     * The constructor is internal, so code outside this module gets an instance only through
     * actionNutritionDetailsFragmentToWebFragment. The init block at the end of the class stores
     * all four values in arguments, and every getter, equals, hashCode and getArguments read from
     * that map.
     */
    class ActionNutritionDetailsFragmentToWebFragment internal constructor(
            URL: String?,
            shouldHideCross: Boolean,
            showIconArchUs: Boolean,
            shouldShowBackButton: Boolean
    ) : NavDirections {

        companion object {
            // AspectJ
            @JvmStatic lateinit var getArgumentsPart: JoinPoint.StaticPart
            /**
             * Each lateinit part below pairs with one public member. If a member ran before
             * initJoinPoints had assigned its part, Kotlin would throw
             * UninitializedPropertyAccessException.
             */
            @JvmStatic lateinit var getActionIdPart: JoinPoint.StaticPart
            @JvmStatic lateinit var getURLPart: JoinPoint.StaticPart
            @JvmStatic lateinit var getShouldHideCrossPart: JoinPoint.StaticPart
            @JvmStatic lateinit var getShowIconArchUsPart: JoinPoint.StaticPart
            @JvmStatic lateinit var getShouldShowBackButtonPart: JoinPoint.StaticPart
            @JvmStatic lateinit var equalsPart: JoinPoint.StaticPart
            @JvmStatic lateinit var hashCodePart: JoinPoint.StaticPart
            @JvmStatic lateinit var toStringPart: JoinPoint.StaticPart

            /**
             * Builds one static part per method signature through a single Factory tied to this
             * class. Only parts that are stored in a field are later passed to Factory.makeJP by
             * the members.
             */
            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("NutritionDetailsFragmentDirections.java", ActionNutritionDetailsFragmentToWebFragment::class.java)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setURL", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "java.lang.String", "URL", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment"), 41)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldHideCross", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "boolean", "shouldHideCross", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment"), 50)
                // The signature strings name the declaring type, the parameter types and names,
                // and the return type. They must match the member whose join point uses this part,
                // or telemetry would report the call under the wrong signature.
                equalsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "java.lang.Object", "object", "", "boolean"), 119)
                hashCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "int"), 158)
                toStringPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "java.lang.String"), 169)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowIconArchUs", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "boolean", "showIconArchUs", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment"), 56)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldShowBackButton", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "boolean", "shouldShowBackButton", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment"), 63)
                getArgumentsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArguments", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "android.os.Bundle"), 71)
                getActionIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActionId", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "int"), 93)
                getURLPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURL", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "java.lang.String"), 99)
                getShouldHideCrossPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShouldHideCross", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "boolean"), 104)
                getShowIconArchUsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShowIconArchUs", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "boolean"), 109)
                getShouldShowBackButtonPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShouldShowBackButton", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment", "", "", "", "boolean"), 114)
            }

            /**
             * Runs once, when the companion is first initialized, so every part is assigned before
             * any instance method calls Factory.makeJP.
             */
            init {
                initJoinPoints()
            }

            // Each *Advised helper runs the plain body and reports its result to telemetry
            @JvmStatic
            fun toStringAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // The body runs first and the result is logged afterwards. An exception thrown by
                // the body skips logging and reaches the caller unchanged.
                val result: String = toStringBody(fragment, joinPoint)
                // The telemetry manager may be null. In that case the result is still returned,
                // only unlogged, so the navigation call never depends on telemetry being set up.
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun equalsAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, other: Any?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Conversions.booleanObject boxes the primitive, because the advised helpers
                // return Any, and equals unboxes it again with Conversions.booleanValue.
                val result: Any = Conversions.booleanObject(equalsBody(fragment, other, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun getArgumentsAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result: Bundle = getArgumentsBody(fragment, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun getShouldHideCrossAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result: Any = Conversions.booleanObject(getShouldHideCrossBody(fragment, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun getShouldShowBackButtonAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                               logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result: Any = Conversions.booleanObject(getShouldShowBackButtonBody(fragment, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun getShowIconArchUsAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result: Any = Conversions.booleanObject(getShowIconArchUsBody(fragment, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun getURLAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result: String = getURLBody(fragment, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun hashCodeAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // The hash is boxed here and unboxed by hashCode through Conversions.intValue.
                val result: Any = Conversions.intObject(hashCodeBody(fragment, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun getActionIdAdvised(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val result: Any = Conversions.intObject(getActionIdBody(fragment, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun toStringBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): String {
                // The getters are called here rather than the map being read directly, so each
                // call is also logged. The output has the shape
                // "ActionNutritionDetailsFragmentToWebFragment(actionId=<id>){URL=a,
                // shouldHideCross=true, showIconArchUs=false, shouldShowBackButton=true}".
                return ("ActionNutritionDetailsFragmentToWebFragment(actionId=" + fragment.getActionId() + "){"
                        + "URL=" + fragment.getURL()
                        + ", shouldHideCross=" + fragment.getShouldHideCross()
                        + ", showIconArchUs=" + fragment.getShowIconArchUs()
                        + ", shouldShowBackButton=" + fragment.getShouldShowBackButton()
                        + "}")
            }

            @JvmStatic
            fun getArgumentsBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): Bundle {
                // Starts a fresh Bundle on every call, so a caller that changes the returned
                // Bundle does not change arguments.
                val result = Bundle()

                // Each key is copied only when the map holds it, so a key removed from the public
                // arguments map is absent from the Bundle rather than stored as a default.
                if (fragment.arguments.containsKey("URL")) {
                    val URL = fragment.arguments["URL"] as String?
                    result.putString("URL", URL)
                }

                if (fragment.arguments.containsKey("should_hide_cross")) {
                    // The cast throws if the stored value is not a Boolean. The constructor stores
                    // Boolean values, but arguments is a public mutable map.
                    val shouldHideCross = fragment.arguments["should_hide_cross"] as Boolean
                    result.putBoolean("should_hide_cross", shouldHideCross)
                }

                if (fragment.arguments.containsKey("show_icon_arch_us")) {
                    val showIconArchUs = fragment.arguments["show_icon_arch_us"] as Boolean
                    result.putBoolean("show_icon_arch_us", showIconArchUs)
                }

                if (fragment.arguments.containsKey("should_show_back_button")) {
                    val shouldShowBackButton = fragment.arguments["should_show_back_button"] as Boolean
                    result.putBoolean("should_show_back_button", shouldShowBackButton)
                }

                return result
            }

            @JvmStatic
            fun getShouldHideCrossBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): Boolean {
                // The cast throws if the key is missing or the value is null or not a Boolean; no
                // default is given. The next three bodies read the same way.
                return fragment.arguments["should_hide_cross"] as Boolean
            }

            @JvmStatic
            fun getShouldShowBackButtonBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): Boolean {
                return fragment.arguments["should_show_back_button"] as Boolean
            }

            @JvmStatic
            fun getShowIconArchUsBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): Boolean {
                return fragment.arguments["show_icon_arch_us"] as Boolean
            }

            @JvmStatic
            fun getURLBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): String {
                // Casts to non-null String, so a null or missing URL entry throws. The constructor
                // rejects a null URL at creation.
                return fragment.arguments["URL"] as String
            }

            @JvmStatic
            fun hashCodeBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): Int {
                // A 31-based rolling hash over URL, the three flags as 1 or 0, and the action id.
                // For URL "a" (hash 97) and flags true, false, true: 1 becomes 31+97=128, then
                // 128*31+1=3969, then 3969*31+0=123039, then 123039*31+1=3814210, and finally
                // 3814210*31 plus the action id, with Int overflow wrapping.
                var result = 1
                result = 31 * result + (fragment.getURL()?.hashCode() ?: 0)
                result = 31 * result + (if (fragment.getShouldHideCross()) 1 else 0)
                result = 31 * result + (if (fragment.getShowIconArchUs()) 1 else 0)
                result = 31 * result + if (fragment.getShouldShowBackButton()) 1 else 0
                result = 31 * result + fragment.getActionId()
                return result
            }

            @JvmStatic
            fun getActionIdBody(fragment: ActionNutritionDetailsFragmentToWebFragment, point: JoinPoint?): Int {
                // The id is the constant resource id of this navigation action, the same for every
                // instance, and it does not depend on the arguments.
                return R.id.action_nutritionDetailsFragment_to_webFragment
            }

            @JvmStatic
            fun equalsBody(fragment: ActionNutritionDetailsFragmentToWebFragment, other: Any?, point: JoinPoint?): Boolean {
                // Same reference short-circuits to true before any getter is called or logged.
                if (fragment === other) return true
                // Uses javaClass, so a subclass instance never equals a base instance even when
                // their arguments match.
                if (other == null || fragment.javaClass != other.javaClass) return false

                val that = other as ActionNutritionDetailsFragmentToWebFragment

                // Presence of a key is compared before its value, so one side missing the key is
                // unequal even if its getter would otherwise match. Each of the four keys gets
                // this pair of checks.
                if (fragment.arguments.containsKey("URL") != that.arguments.containsKey("URL")) {
                    return false
                }
                // The getters throw if a key is absent from both maps, so two instances that both
                // lack a key throw here instead of comparing equal.
                if (fragment.getURL() != that.getURL()) {
                    return false
                }
                if (fragment.arguments.containsKey("should_hide_cross") != that.arguments.containsKey("should_hide_cross")) {
                    return false
                }
                if (fragment.getShouldHideCross() != that.getShouldHideCross()) {
                    return false
                }
                if (fragment.arguments.containsKey("show_icon_arch_us") != that.arguments.containsKey("show_icon_arch_us")) {
                    return false
                }
                if (fragment.getShowIconArchUs() != that.getShowIconArchUs()) {
                    return false
                }
                if (fragment.arguments.containsKey("should_show_back_button") != that.arguments.containsKey("should_show_back_button")) {
                    return false
                }
                if (fragment.getShouldShowBackButton() != that.getShouldShowBackButton()) {
                    return false
                }
                // Both sides return the same resource id constant, so this check only ends the
                // sequence of comparisons.
                if (fragment.getActionId() != that.getActionId()) {
                    return false
                }

                return true
            }
        }

        /**
         * Holds the navigation arguments under their snake_case keys, except "URL". The map is
         * public and mutable, and every reader sees changes made through it.
         */
        @JvmField
        val arguments = HashMap<String, Any>()

        override fun getArguments(): Bundle {
            // Passes this instance as both the this and target of the join point. The same join
            // point object is passed twice to the helper: once as JoinPoint and once cast to
            // ProceedingJoinPoint for logging.
            val joinPoint = Factory.makeJP(getArgumentsPart, this, this)
            return getArgumentsAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Bundle
        }

        override fun getActionId(): Int {
            val joinPoint = Factory.makeJP(getActionIdPart, this, this)
            // Unboxes the Any returned by the advised helper. A null or non-Integer result would
            // fail here.
            return Conversions.intValue(getActionIdAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        fun getURL(): String {
            val joinPoint = Factory.makeJP(getURLPart, this, this)
            return getURLAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String
        }

        fun getShouldHideCross(): Boolean {
            val joinPoint = Factory.makeJP(getShouldHideCrossPart, this, this)
            return Conversions.booleanValue(getShouldHideCrossAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        fun getShowIconArchUs(): Boolean {
            val joinPoint = Factory.makeJP(getShowIconArchUsPart, this, this)
            return Conversions.booleanValue(getShowIconArchUsAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        fun getShouldShowBackButton(): Boolean {
            val joinPoint = Factory.makeJP(getShouldShowBackButtonPart, this, this)
            return Conversions.booleanValue(getShouldShowBackButtonAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        override fun equals(other: Any?): Boolean {
            // The join point also records the argument other, so telemetry sees what was compared.
            val joinPoint = Factory.makeJP(equalsPart, this, this, other)
            return Conversions.booleanValue(equalsAdvised(this, other, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        override fun hashCode(): Int {
            val joinPoint = Factory.makeJP(hashCodePart, this, this)
            return Conversions.intValue(hashCodeAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        override fun toString(): String {
            val joinPoint = Factory.makeJP(toStringPart, this, this)
            return toStringAdvised(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String
        }

        init {
            // A Java caller or same-module code can pass null, and it fails here before anything
            // is stored.
            if (URL == null) {
                throw IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.")
            }
            // All four keys are written on each construction, so a fresh instance has every key
            // its getters expect.
            this.arguments.put("URL", URL)
            this.arguments.put("should_hide_cross", shouldHideCross)
            this.arguments.put("show_icon_arch_us", showIconArchUs)
            this.arguments.put("should_show_back_button", shouldShowBackButton)
        }
    }

    companion object {
        // AspectJ
        @JvmStatic lateinit var actionPart: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NutritionDetailsFragmentDirections.java", NutritionDetailsFragmentDirections::class.java)
            // The parameter names and types are colon-separated lists in the same order as the
            // factory's parameters.
            actionPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "actionNutritionDetailsFragmentToWebFragment", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections", "java.lang.String:boolean:boolean:boolean", "URL:shouldHideCross:showIconArchUs:shouldShowBackButton", "", "com.ralnotra.nutrition.fragment.NutritionDetailsFragmentDirections\$ActionNutritionDetailsFragmentToWebFragment"), 22)
        }

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun actionNutritionDetailsFragmentToWebFragment(
                URL: String,
                shouldHideCross: Boolean,
                showIconArchUs: Boolean,
                shouldShowBackButton: Boolean
        ): ActionNutritionDetailsFragmentToWebFragment {

            // The join point has no this or target, because the factory lives on the companion.
            // The booleans are boxed into the argument array so telemetry receives all four
            // inputs.
            val joinPoint = Factory.makeJP(actionPart, null, null, arrayOf<Any?>(URL, Conversions.booleanObject(shouldHideCross), Conversions.booleanObject(showIconArchUs), Conversions.booleanObject(shouldShowBackButton)))
            return actionAdvised(URL, shouldHideCross, showIconArchUs, shouldShowBackButton, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as ActionNutritionDetailsFragmentToWebFragment
        }

        @JvmStatic
        fun actionBody(URL: String, shouldHideCross: Boolean, showIconArchUs: Boolean, shouldShowBackButton: Boolean,
                       point: JoinPoint?): ActionNutritionDetailsFragmentToWebFragment {
            // Calls the internal constructor, which stores the four values in arguments.
            return ActionNutritionDetailsFragmentToWebFragment(URL, shouldHideCross, showIconArchUs, shouldShowBackButton)
        }

        // Builds the directions and reports them to telemetry
        @JvmStatic
        fun actionAdvised(URL: String, shouldHideCross: Boolean, showIconArchUs: Boolean, shouldShowBackButton: Boolean,
                          point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // The result is logged after the directions object exists. If the constructor throws,
            // nothing is logged.
            val result = actionBody(URL, shouldHideCross, showIconArchUs, shouldShowBackButton, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
