/*
 * Builds the navigation action that carries a URL and three display flags from the order-product
 * nutrition screen to a web screen, and sends every call on it through AspectJ join points so each
 * result is also passed to telemetry. The companion factory packs its arguments into a join point
 * and hands it to reportAction, which builds the action through newAction and logs it. Inside the
 * action, each accessor makes a join point from a static part, calls a report function, and that
 * function calls a plain helper that reads the arguments map, then passes the result to
 * GTManager.logExecution when a manager exists. The static parts are lateinit fields that
 * initPointcuts fills from each companion's init block, so they are set before any accessor can
 * run.
 */
package com.ralnotra.nutrition.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import java.util.HashMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no state of its own; callers obtain the action only through the companion's factory
 * method, because the action's constructor is internal.
 */
open class OrderProductNutritionFragmentDirections {
    companion object {
        /**
         * Static description of the factory method's execution, shared by every call. Reading it
         * before initPointcuts has assigned it throws UninitializedPropertyAccessException.
         */
        lateinit var actionPointcut: JoinPoint.StaticPart

        init {
            // Runs when the companion is first loaded, so actionPointcut is already assigned by
            // the time any factory call reads it.
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts(): Unit {
            // The Factory is tied to the outer class, and the static part it makes below describes
            // the factory method together with its four parameter types and names and its return
            // type.
            var factory: Factory = Factory("OrderProductNutritionFragmentDirections.java", OrderProductNutritionFragmentDirections::class.java)
            actionPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "actionOrderProductNutritionFragmentToWebFragment", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections", "java.lang.String:boolean:boolean:boolean", "URL:shouldHideCross:showIconArchUs:shouldShowBackButton", "", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment"), 22)
        }

        @JvmStatic
        fun actionOrderProductNutritionFragmentToWebFragment(url: String, shouldHideCross: Boolean, showIconArchUs: Boolean, shouldShowBackButton: Boolean): ActionOrderProductNutritionFragmentToWebFragment {
            var joinPoint: JoinPoint = Factory.makeJP(actionPointcut, null, null, arrayOf<Any?>(url, Conversions.booleanObject(shouldHideCross), Conversions.booleanObject(showIconArchUs), Conversions.booleanObject(shouldShowBackButton)))
            // The cast relies on the object returned by Factory.makeJP also being a
            // ProceedingJoinPoint, which is the type that reportAction and logExecution take.
            return reportAction(url, shouldHideCross, showIconArchUs, shouldShowBackButton, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as ActionOrderProductNutritionFragmentToWebFragment
        }

        @JvmStatic
        fun newAction(url: String?, shouldHideCross: Boolean, showIconArchUs: Boolean, shouldShowBackButton: Boolean, point: JoinPoint?): ActionOrderProductNutritionFragmentToWebFragment {
            return ActionOrderProductNutritionFragmentToWebFragment(url, shouldHideCross, showIconArchUs, shouldShowBackButton)
        }

        // Runs the wrapped body and reports its result to telemetry
        @JvmStatic
        fun reportAction(url: String?, shouldHideCross: Boolean, showIconArchUs: Boolean, shouldShowBackButton: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // The action is built before telemetry is touched, so a constructor exception
            // propagates with nothing logged.
            var action: ActionOrderProductNutritionFragmentToWebFragment = newAction(url, shouldHideCross, showIconArchUs, shouldShowBackButton, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the action is still returned; logging is skipped, not
            // treated as an error.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, action)
            }
            return action
        }
    }

    /**
     * Stores its navigation arguments in a HashMap keyed by the same names used in the Bundle.
     * getArguments converts that map to a Bundle on each call, and getActionId always returns the
     * same resource id.
     */
    open class ActionOrderProductNutritionFragmentToWebFragment : NavDirections {
        @JvmField
        val arguments: HashMap<String, Any?> = HashMap<String, Any?>()

        internal constructor(url: String?, shouldHideCross: Boolean, showIconArchUs: Boolean, shouldShowBackButton: Boolean) {
            // The null check runs before any put, so a rejected call leaves no partly filled map.
            // All four keys are always present after construction, and the flags are stored boxed.
            if (url == null) {
                throw IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.")
            }
            arguments.put("URL", url)
            arguments.put("should_hide_cross", shouldHideCross)
            arguments.put("show_icon_arch_us", showIconArchUs)
            arguments.put("should_show_back_button", shouldShowBackButton)
        }

        /**
         * Each call returns a new Bundle built from the current map contents, and this call is
         * also logged to telemetry.
         */
        override fun getArguments(): Bundle {
            var joinPoint: JoinPoint = Factory.makeJP(argumentsPointcut, this, this)
            return reportArguments(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Bundle
        }

        override fun getActionId(): Int {
            var joinPoint: JoinPoint = Factory.makeJP(actionIdPointcut, this, this)
            // reportActionId returns the id boxed as Any; Conversions.intValue unboxes it back to
            // Int.
            return Conversions.intValue(reportActionId(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        val shouldHideCross: Boolean
            get() {
                var joinPoint: JoinPoint = Factory.makeJP(shouldHideCrossPointcut, this, this)
                // Reads the stored flag through readShouldHideCross, which casts without checking
                // that the key is present.
                return Conversions.booleanValue(reportShouldHideCross(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
            }

        val shouldShowBackButton: Boolean
            get() {
                var joinPoint: JoinPoint = Factory.makeJP(shouldShowBackButtonPointcut, this, this)
                return Conversions.booleanValue(reportShouldShowBackButton(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
            }

        val showIconArchUs: Boolean
            get() {
                var joinPoint: JoinPoint = Factory.makeJP(showIconArchUsPointcut, this, this)
                return Conversions.booleanValue(reportShowIconArchUs(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
            }

        /**
         * Keeps the JVM getter name getURL, the same name recorded in urlPointcut's signature,
         * instead of the default getUrl.
         */
        @get:JvmName("getURL")
        val url: String
            get() {
                var joinPoint: JoinPoint = Factory.makeJP(urlPointcut, this, this)
                return reportURL(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String
            }

        override fun equals(other: Any?): Boolean {
            // Unlike the other accessors, the join point also carries the compared object as its
            // argument.
            var joinPoint: JoinPoint = Factory.makeJP(equalsPointcut, this, this, other)
            return Conversions.booleanValue(reportEquals(this, other, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        override fun hashCode(): Int {
            var joinPoint: JoinPoint = Factory.makeJP(hashCodePointcut, this, this)
            // Every call also fires the accessor join points that computeHashCode goes through, so
            // one hashCode produces several telemetry entries.
            return Conversions.intValue(reportHashCode(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        override fun toString(): String {
            var joinPoint: JoinPoint = Factory.makeJP(toStringPointcut, this, this)
            return reportToString(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String
        }

        companion object {
            /**
             * Together with the eight fields below, one static part per logged accessor. All nine
             * are lateinit and are assigned by initPointcuts.
             */
            lateinit var argumentsPointcut: JoinPoint.StaticPart

            lateinit var actionIdPointcut: JoinPoint.StaticPart

            lateinit var urlPointcut: JoinPoint.StaticPart

            lateinit var shouldHideCrossPointcut: JoinPoint.StaticPart

            lateinit var showIconArchUsPointcut: JoinPoint.StaticPart

            lateinit var shouldShowBackButtonPointcut: JoinPoint.StaticPart

            lateinit var equalsPointcut: JoinPoint.StaticPart

            lateinit var hashCodePointcut: JoinPoint.StaticPart

            lateinit var toStringPointcut: JoinPoint.StaticPart

            init {
                // Assigns the nine static parts when the nested companion is first loaded, before
                // any instance accessor can read them.
                initPointcuts()
            }

            @JvmStatic
            fun initPointcuts(): Unit {
                // Separate Factory tied to the nested action class, so these static parts describe
                // its members, not the outer factory method.
                var factory: Factory = Factory("OrderProductNutritionFragmentDirections.java", ActionOrderProductNutritionFragmentToWebFragment::class.java)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setURL", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "java.lang.String", "URL", "", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment"), 41)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldHideCross", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "boolean", "shouldHideCross", "", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment"), 51)
                // The equals signature lists one Object parameter and a boolean return, matching
                // the extra argument passed to makeJP in equals.
                equalsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "java.lang.Object", "object", "", "boolean"), 121)
                hashCodePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "int"), 160)
                toStringPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "java.lang.String"), 171)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowIconArchUs", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "boolean", "showIconArchUs", "", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment"), 58)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldShowBackButton", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "boolean", "shouldShowBackButton", "", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment"), 65)
                // The static parts from here to the end of the function back getArguments,
                // getActionId and the four getters.
                argumentsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArguments", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "android.os.Bundle"), 73)
                actionIdPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActionId", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "int"), 95)
                urlPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURL", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "java.lang.String"), 101)
                shouldHideCrossPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShouldHideCross", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "boolean"), 106)
                showIconArchUsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShowIconArchUs", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "boolean"), 111)
                shouldShowBackButtonPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShouldShowBackButton", "com.ralnotra.nutrition.fragment.OrderProductNutritionFragmentDirections\$ActionOrderProductNutritionFragmentToWebFragment", "", "", "", "boolean"), 116)
            }

            // Each report* function runs the wrapped body and reports its result to telemetry
            @JvmStatic
            fun reportToString(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // buildToString reads the action id, the URL and the three flags through the
                // public accessors, and each of those is logged on its own. With a manager
                // present, one toString call therefore yields six log entries: five from the
                // accessors and this one.
                var result: String = buildToString(fragment, joinPoint)
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun reportEquals(fragment: ActionOrderProductNutritionFragmentToWebFragment, other: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // isEqual returns a primitive Boolean, which is boxed because every report
                // function returns Any.
                var result: Any = Conversions.booleanObject(isEqual(fragment, other, joinPoint))
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun reportArguments(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // The logged value is the same Bundle instance that is returned to the caller.
                var bundle: Bundle = buildArguments(fragment, joinPoint)
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, bundle)
                }
                return bundle
            }

            @JvmStatic
            fun reportShouldHideCross(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Same wrap-and-log pattern as the other report functions; the flag is boxed
                // before logging and returning.
                var result: Any = Conversions.booleanObject(readShouldHideCross(fragment, joinPoint))
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun reportShouldShowBackButton(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Boxes the back-button flag read from the map, logs it when a manager exists, and
                // returns it.
                var result: Any = Conversions.booleanObject(readShouldShowBackButton(fragment, joinPoint))
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun reportShowIconArchUs(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // Boxes the icon flag read from the map, logs it when a manager exists, and
                // returns it.
                var result: Any = Conversions.booleanObject(readShowIconArchUs(fragment, joinPoint))
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun reportURL(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // readURL casts to a non-null String, so a missing URL entry throws here before
                // anything is logged.
                var result: String = readURL(fragment, joinPoint)
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun reportHashCode(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // The hash is boxed with Conversions.intObject and unboxed again by hashCode.
                var result: Any = Conversions.intObject(computeHashCode(fragment, joinPoint))
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun buildToString(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): String {
                // For the URL u and the flags true, false, true, this produces
                // ActionOrderProductNutritionFragmentToWebFragment(actionId=<id>){URL=u,
                // shouldHideCross=true, showIconArchUs=false, shouldShowBackButton=true}.
                return "ActionOrderProductNutritionFragmentToWebFragment(actionId=" + fragment.getActionId() + "){URL=" + fragment.url + ", shouldHideCross=" + fragment.shouldHideCross + ", showIconArchUs=" + fragment.showIconArchUs + ", shouldShowBackButton=" + fragment.shouldShowBackButton + "}"
            }

            @JvmStatic
            fun reportActionId(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                // resolveActionId returns a constant, so the logged result is the same for every
                // instance.
                var result: Any = Conversions.intObject(resolveActionId(fragment, joinPoint))
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            @JvmStatic
            fun buildArguments(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): Bundle {
                // Copies only the keys present in the map. The URL goes in with putString and the
                // flags with putBoolean. A flag key that is present but mapped to null throws on
                // the Boolean cast.
                var bundle: Bundle = Bundle()
                if (fragment.arguments.containsKey("URL")) {
                    bundle.putString("URL", fragment.arguments.get("URL") as String?)
                }
                if (fragment.arguments.containsKey("should_hide_cross")) {
                    bundle.putBoolean("should_hide_cross", fragment.arguments.get("should_hide_cross") as Boolean)
                }
                if (fragment.arguments.containsKey("show_icon_arch_us")) {
                    bundle.putBoolean("show_icon_arch_us", fragment.arguments.get("show_icon_arch_us") as Boolean)
                }
                if (fragment.arguments.containsKey("should_show_back_button")) {
                    bundle.putBoolean("should_show_back_button", fragment.arguments.get("should_show_back_button") as Boolean)
                }
                return bundle
            }

            @JvmStatic
            fun readShouldHideCross(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): Boolean {
                // No containsKey check: a missing key yields null, and the cast to non-null
                // Boolean throws.
                return fragment.arguments.get("should_hide_cross") as Boolean
            }

            @JvmStatic
            fun readShouldShowBackButton(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): Boolean {
                // Reads the back-button flag with the same unchecked non-null cast, so a missing
                // key throws.
                return fragment.arguments.get("should_show_back_button") as Boolean
            }

            @JvmStatic
            fun readShowIconArchUs(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): Boolean {
                // Reads the icon flag with the same unchecked non-null cast, so a missing key
                // throws.
                return fragment.arguments.get("show_icon_arch_us") as Boolean
            }

            @JvmStatic
            fun readURL(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): String {
                // Casts to non-null String, so a missing or non-String URL entry throws here.
                return fragment.arguments.get("URL") as String
            }

            @JvmStatic
            fun computeHashCode(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): Int {
                // Multiplies by 31 after each step, with a true flag counting as 1. Example: the
                // URL a (hash 97) with flags true, false, true gives 97+31=128; 128*31+1=3969;
                // 3969*31+0=123039; 123039*31+1=3814210; then 3814210*31=118240510, plus the
                // action id. Int overflow wraps silently. Each property read goes through its
                // logged getter, so the URL getter is called twice.
                return (((((if (fragment.url != null) fragment.url.hashCode() else 0) + 31) * 31 + (if (fragment.shouldHideCross) 1 else 0)) * 31 + (if (fragment.showIconArchUs) 1 else 0)) * 31 + (if (fragment.shouldShowBackButton) 1 else 0)) * 31 + fragment.getActionId()
            }

            @JvmStatic
            fun resolveActionId(fragment: ActionOrderProductNutritionFragmentToWebFragment, point: JoinPoint?): Int {
                // Every instance returns this single resource id, so the action id term in equals
                // and hashCode never tells two instances apart.
                return R.id.action_orderProductNutritionFragment_to_webFragment
            }

            @JvmStatic
            fun isEqual(fragment: ActionOrderProductNutritionFragmentToWebFragment, other: Any?, point: JoinPoint?): Boolean {
                // Identity shortcut; it returns before any of the logged getters are called.
                if (fragment === other) {
                    return true
                }
                // Requires the exact same runtime class, so an instance of a subclass of this open
                // class is never equal to a base instance.
                if (other == null || fragment.javaClass !== other.javaClass) {
                    return false
                }
                var other2: ActionOrderProductNutritionFragmentToWebFragment = other as ActionOrderProductNutritionFragmentToWebFragment
                // For each key, whether it is present must match on both sides before the values
                // are compared through the getters.
                if (fragment.arguments.containsKey("URL") != other2.arguments.containsKey("URL")) {
                    return false
                }
                // Compares the URLs with String.equals through the logged getter on both objects.
                if (if (fragment.url != null) !fragment.url.equals(other2.url) else other2.url != null) {
                    return false
                }
                if (fragment.arguments.containsKey("should_hide_cross") != other2.arguments.containsKey("should_hide_cross")) {
                    return false
                }
                if (fragment.shouldHideCross != other2.shouldHideCross) {
                    return false
                }
                if (fragment.arguments.containsKey("show_icon_arch_us") != other2.arguments.containsKey("show_icon_arch_us")) {
                    return false
                }
                if (fragment.showIconArchUs != other2.showIconArchUs) {
                    return false
                }
                if (fragment.arguments.containsKey("should_show_back_button") != other2.arguments.containsKey("should_show_back_button")) {
                    return false
                }
                if (fragment.shouldShowBackButton != other2.shouldShowBackButton) {
                    return false
                }
                // Reached only after all four entries match; because the action id is constant,
                // this final check decides nothing extra for two instances of this class.
                return fragment.getActionId() == other2.getActionId()
            }
        }
    }
}
