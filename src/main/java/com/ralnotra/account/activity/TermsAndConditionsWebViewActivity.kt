/*
 * Hosts a terms and conditions web view fragment and sends each of its six overridden methods
 * through the same telemetry wrapper. Each override builds a runtime join point from a static part
 * prepared once in the companion. It then calls the matching "Around" function, which runs the
 * real body (a companion function that takes the activity as a parameter) and, if a telemetry
 * manager is available, passes it the join point and the result. The static parts must exist
 * before any override runs, and the companion's init block makes sure of that. On creation the
 * fragment is given the launching intent's extras and the toolbar is adjusted.
 */
package com.ralnotra.account.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The type Terms and conditions web view activity.
 */
class TermsAndConditionsWebViewActivity : McDBaseActivity() {

    /**
     * Holds the join point static parts, their setup and the method bodies as static functions, so
     * the same logic is reachable without an instance receiver.
     */
    companion object {
        @JvmField
        val TAG: String = TermsAndConditionsWebViewActivity::class.java.simpleName

        /**
         * Each of the six static parts stays null until `ajc$preClinit` fills it; its override
         * passes it to Factory.makeJP to build a fresh join point on every call.
         */
        @JvmField
        var onCreateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setAccessibilityModeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getNavigationActivityJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onBackPressedJoinPoint: JoinPoint.StaticPart? = null

        /**
         * A single Factory bound to this class creates all six static parts; the string arguments
         * to makeMethodSig describe each method's signature as text.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory(
                "TermsAndConditionsWebViewActivity.java",
                TermsAndConditionsWebViewActivity::class.java
            )
            // The signature lists one Bundle parameter, so the onCreate override supplies the
            // bundle as the join point's only argument.
            onCreateJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "4",
                    "onCreate",
                    "com.ralnotra.account.activity.TermsAndConditionsWebViewActivity",
                    "android.os.Bundle",
                    "savedInstanceState",
                    "",
                    "void"
                ), 23
            )
            // The int parameter is described here, and at call time the override passes it boxed
            // with Conversions.intObject.
            setAccessibilityModeJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(
                    "4",
                    "setAccessibilityModeForFragments",
                    "com.ralnotra.account.activity.TermsAndConditionsWebViewActivity",
                    "int",
                    "importantForAccessibility",
                    "",
                    "void"
                ),
                37
            )
            getContentPageLayoutIdJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(
                    "4",
                    "getContentPageLayoutId",
                    "com.ralnotra.account.activity.TermsAndConditionsWebViewActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                42
            )
            getFragmentContainerIdJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(
                    "4",
                    "getFragmentContainerId",
                    "com.ralnotra.account.activity.TermsAndConditionsWebViewActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                47
            )
            getNavigationActivityJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(
                    "1",
                    "getNavigationActivity",
                    "com.ralnotra.account.activity.TermsAndConditionsWebViewActivity",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                52
            )
            onBackPressedJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "1",
                    "onBackPressed",
                    "com.ralnotra.account.activity.TermsAndConditionsWebViewActivity",
                    "",
                    "",
                    "",
                    "void"
                ), 57
            )
        }

        /**
         * Runs when the companion is initialized, so every static part is set before any instance
         * can call an override; otherwise makeJP would receive null static parts.
         */
        init {
            `ajc$preClinit`()
        }

        // Runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun contentPageLayoutIdAround(
            activity: TermsAndConditionsWebViewActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxing the int lets this function share the Any? return type of the other wrappers;
            // getContentPageLayoutId unboxes it again with Conversions.intValue.
            val result = Conversions.intObject(getContentPageLayoutResId(activity, joinPoint))
            // When no telemetry manager is available nothing is logged, but the result is still
            // returned unchanged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Follows the same order as the layout id wrapper: run the body, box the id, log if a
         * manager exists, return the boxed value.
         */
        @JvmStatic
        fun fragmentContainerIdAround(
            activity: TermsAndConditionsWebViewActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.intObject(getFragmentContainerId(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun navigationActivityAround(
            activity: TermsAndConditionsWebViewActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The String needs no boxing; getNavigationActivity casts the returned Any? back to
            // String.
            val result = getNavigationActivityName(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Void methods log with a null result and return null, which their overrides ignore.
         */
        @JvmStatic
        fun onBackPressedAround(
            activity: TermsAndConditionsWebViewActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Back press always finishes this activity here; the base class's own onBackPressed is
            // not called.
            finishActivity(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The whole of onCreate, including the super call and fragment setup, finishes before the
         * execution is logged.
         */
        @JvmStatic
        fun onCreateAround(
            activity: TermsAndConditionsWebViewActivity,
            bundle: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            performOnCreate(activity, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setAccessibilityModeAround(
            activity: TermsAndConditionsWebViewActivity,
            accessibilityMode: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setAccessibilityModeForFragments(activity, accessibilityMode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getFragmentContainerId(activity: TermsAndConditionsWebViewActivity, joinPoint: JoinPoint): Int {
            // Same container id on every call, whatever the activity or join point.
            return R.id.container
        }

        @JvmStatic
        fun getNavigationActivityName(activity: TermsAndConditionsWebViewActivity, joinPoint: JoinPoint): String {
            // A fixed name that getNavigationActivity reports for this screen.
            return "REGISTRATION"
        }

        @JvmStatic
        fun finishActivity(activity: TermsAndConditionsWebViewActivity, joinPoint: JoinPoint) {
            activity.finish()
        }

        @JvmStatic
        fun getContentPageLayoutResId(activity: TermsAndConditionsWebViewActivity, joinPoint: JoinPoint): Int {
            // The layout this activity asks the base class to use for its content page.
            return R.layout.activity_terms_condition_webview
        }

        @JvmStatic
        fun performOnCreate(activity: TermsAndConditionsWebViewActivity, bundle: Bundle?, joinPoint: JoinPoint) {
            // Android requires super.onCreate to be called first; it is reached through the
            // private `super$onCreate` bridge because this companion function cannot use super
            // itself.
            activity.`super$onCreate`(bundle)
            // If the intent carries no extras this is null, and the fragment then gets null
            // arguments.
            val extras = activity.intent.extras
            // A new fragment is built on every onCreate call, so after recreation the intent's
            // extras are passed in again.
            val termsAndConditionsWebViewFragment: Fragment = TermsAndConditionsWebViewFragment()
            termsAndConditionsWebViewFragment.setArguments(extras)
            activity.replaceFragment(
                termsAndConditionsWebViewFragment,
                null,
                "TermsAndConditionsWebViewFragment",
                0,
                0,
                0,
                0
            )
            // These toolbar changes run after the fragment has been placed and apply for as long
            // as this screen is shown.
            activity.showHideArchusIcon(false)
            activity.hideCloseButton()
            activity.showToolbarSeperator(true)
        }

        @JvmStatic
        fun setAccessibilityModeForFragments(activity: TermsAndConditionsWebViewActivity, accessibilityMode: Int, joinPoint: JoinPoint) {
            // Only writes a debug line under TAG; no fragment is changed.
            McDLog.debug(TAG, "Un-used Method")
        }
    }

    public override fun getContentPageLayoutId(): Int {
        // this is passed as both the executing object and the target, matching a method execution
        // join point.
        val point = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(
            contentPageLayoutIdAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(
            fragmentContainerIdAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        // The cast succeeds because navigationActivityAround always returns the String from
        // getNavigationActivityName.
        return navigationActivityAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedJoinPoint, this, this)
        onBackPressedAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onCreate(bundle: Bundle?) {
        // The bundle, which may be null, is recorded as the join point argument so telemetry
        // receives it together with the call.
        val point = Factory.makeJP(onCreateJoinPoint, this, this, bundle)
        onCreateAround(this, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        // The mode is boxed for the join point's argument array but passed unboxed to the wrapper.
        val point = Factory.makeJP(setAccessibilityModeJoinPoint, this, this, Conversions.intObject(accessibilityMode))
        setAccessibilityModeAround(this, accessibilityMode, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Private bridge that lets companion code reach McDBaseActivity.onCreate on a given instance.
     */
    private fun `super$onCreate`(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
