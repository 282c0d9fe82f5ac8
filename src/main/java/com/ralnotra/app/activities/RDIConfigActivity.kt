/*
 * Builds the RDI config screen. On creation it runs the base activity's onCreate, hides the bottom
 * navigation, shows the toolbar back button and puts a new RDIConfigFragment in place through
 * replaceFragment. Every overridden or public method builds an AspectJ join point from a static
 * part held in the companion. It then calls a matching around function, which runs the body
 * function directly, with no proceed call, and passes the join point and any result to the
 * telemetry manager when getTelemetryManager returns one. Int and String results travel as Any
 * through the around functions, and the callers unbox or cast them back.
 */
package com.ralnotra.app.activities

import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.fragments.RDIConfigFragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class RDIConfigActivity : McDBaseActivity() {

    // Each method runs its body through an around advice that reports the call to telemetry.
    companion object {

        /**
         * Simple class name, used as the log tag for the debug line written by logUnusedMethod.
         */
        @JvmField
        val TAG: String? = RDIConfigActivity::class.java.simpleName
        /**
         * Static parts for the intercepted methods. Each is null until initJoinPoints runs, and
         * Factory.makeJP in the instance methods reads them.
         */
        @JvmField
        var setAccessibilityModeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var contentPageLayoutIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var fragmentContainerIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onCreateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var launchFragmentJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var navigationActivityJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first initialized, so every static part is set before an
         * instance method reads it.
         */
        init {
            initJoinPoints()
        }

        /**
         * Builds one method-execution static part for each intercepted method. Each signature is
         * given as strings: modifiers, name, declaring type, parameter types, parameter names,
         * exceptions and return type. Renaming a method or changing its parameters means updating
         * the matching strings here, or the join point will no longer describe the method it
         * wraps.
         */
        @JvmStatic
        fun initJoinPoints() {
            // The Factory is bound to this class and a source file name, and every static part
            // made from it carries them.
            val defaultImpl: Factory =
                Factory("RDIConfigActivity.java", RDIConfigActivity::class.java)

            // A method with one parameter lists its type and name here, such as int and
            // importantForAccessibility; parameterless methods pass empty strings instead.
            setAccessibilityModeJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "4",
                    "setAccessibilityModeForFragments",
                    "com.ralnotra.app.activities.RDIConfigActivity",
                    "int",
                    "importantForAccessibility",
                    "",
                    "void"
                ),
                21
            )

            contentPageLayoutIdJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "4",
                    "getContentPageLayoutId",
                    "com.ralnotra.app.activities.RDIConfigActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                26
            )

            fragmentContainerIdJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "4",
                    "getFragmentContainerId",
                    "com.ralnotra.app.activities.RDIConfigActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                31
            )

            onCreateJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "4",
                    "onCreate",
                    "com.ralnotra.app.activities.RDIConfigActivity",
                    "android.os.Bundle",
                    "savedInstanceState",
                    "",
                    "void"
                ),
                36
            )

            launchFragmentJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "2",
                    "launchRDIConfigFragment",
                    "com.ralnotra.app.activities.RDIConfigActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                46
            )

            navigationActivityJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "getNavigationActivity",
                    "com.ralnotra.app.activities.RDIConfigActivity",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                56
            )
        }

        /**
         * Body of setAccessibilityModeForFragments. It ignores both the activity and the requested
         * mode and only writes a debug line, so this activity changes no accessibility state.
         */
        @JvmStatic
        fun logUnusedMethod(activity: RDIConfigActivity, importantForAccessibility: Int, joinPoint: JoinPoint) {
            McDLog.debug(TAG, "Un-used Method")
        }

        /**
         * Runs the body, then reports the execution with a null result because the wrapped method
         * returns nothing.
         */
        @JvmStatic
        fun aroundSetAccessibilityMode(
            activity: RDIConfigActivity,
            importantForAccessibility: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            logUnusedMethod(activity, importantForAccessibility, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Telemetry is optional: when getTelemetryManager returns null the body has still run,
            // and only the report is skipped. The same check guards every around function below.
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * Layout resource id returned by getContentPageLayoutId for this screen.
         */
        @JvmStatic
        fun contentPageLayoutIdBody(activity: RDIConfigActivity, joinPoint: JoinPoint): Int {
            return R.layout.activity_rdi_config
        }

        @JvmStatic
        fun aroundContentPageLayoutId(
            activity: RDIConfigActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Conversions.intObject boxes the Int so it can be logged and returned as Any;
            // getContentPageLayoutId unboxes it again with Conversions.intValue.
            val contentPageLayoutIdBody: Any =
                Conversions.intObject(contentPageLayoutIdBody(activity, proceedingJoinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(
                    proceedingJoinPoint,
                    0,
                    0,
                    contentPageLayoutIdBody
                )
            }
            return contentPageLayoutIdBody
        }

        /**
         * Returns the rdi_parent_layout id, which getFragmentContainerId hands back to the base
         * activity.
         */
        @JvmStatic
        fun fragmentContainerIdBody(activity: RDIConfigActivity, joinPoint: JoinPoint): Int {
            return R.id.rdi_parent_layout
        }

        @JvmStatic
        fun aroundFragmentContainerId(
            activity: RDIConfigActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val fragmentContainerIdBody: Any =
                Conversions.intObject(fragmentContainerIdBody(activity, proceedingJoinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(
                    proceedingJoinPoint,
                    0,
                    0,
                    fragmentContainerIdBody
                )
            }
            return fragmentContainerIdBody
        }

        /**
         * Fixed key returned by getNavigationActivity for this screen.
         */
        @JvmStatic
        fun navigationActivityBody(activity: RDIConfigActivity, joinPoint: JoinPoint): String {
            return "RDI_CONFIG"
        }

        @JvmStatic
        fun aroundNavigationActivity(
            activity: RDIConfigActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The String is logged unchanged. The cast back to String in getNavigationActivity
            // holds because this body always returns a String.
            val navigationActivityBody: String = navigationActivityBody(activity, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, navigationActivityBody)
            }
            return navigationActivityBody
        }

        /**
         * Creates a new RDIConfigFragment on each call and passes it to replaceFragment with null
         * and four zeros as the other arguments.
         */
        @JvmStatic
        fun launchFragmentBody(activity: RDIConfigActivity, joinPoint: JoinPoint) {
            activity.replaceFragment(RDIConfigFragment(), null, 0, 0, 0, 0)
        }

        @JvmStatic
        fun aroundLaunchFragment(
            activity: RDIConfigActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            launchFragmentBody(activity, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * onCreateBody finishes before the report, so the logged call has already set up the whole
         * screen.
         */
        @JvmStatic
        fun aroundOnCreate(
            activity: RDIConfigActivity,
            bundle: Bundle?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            onCreateBody(activity, bundle, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * superOnCreate must come first, because Android requires an activity's onCreate to call
         * the superclass onCreate; the screen setup then follows.
         */
        @JvmStatic
        fun onCreateBody(activity: RDIConfigActivity, bundle: Bundle?, joinPoint: JoinPoint) {
            // Goes through a private member, because super.onCreate can be called only from inside
            // the class and not from its companion.
            activity.superOnCreate(bundle)
            activity.showBottomNavigation(false)
            activity.showToolBarBackBtn()
            // Calls the intercepted public method, so the fragment launch reports its own
            // telemetry event before onCreate's report.
            activity.launchRDIConfigFragment()
        }
    }

    /**
     * importantForAccessibility is boxed into the join point's argument list. The around
     * function's null result is discarded.
     */
    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val point: JoinPoint = Factory.makeJP(
            setAccessibilityModeJoinPoint,
            this,
            this,
            Conversions.intObject(importantForAccessibility)
        )
        aroundSetAccessibilityMode(
            this,
            importantForAccessibility,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Unboxes the boxed layout id that the around function returns.
     */
    public override fun getContentPageLayoutId(): Int {
        val point: JoinPoint = Factory.makeJP(contentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(
            aroundContentPageLayoutId(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    public override fun getFragmentContainerId(): Int {
        val point: JoinPoint = Factory.makeJP(fragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(
            aroundFragmentContainerId(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * bundle is null on a first launch and non-null when state is being restored; it reaches
     * super.onCreate unchanged.
     */
    public override fun onCreate(bundle: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onCreateJoinPoint, this, this, bundle)
        aroundOnCreate(
            this,
            bundle,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Public, so onCreateBody in the companion can call it on the activity.
     */
    fun launchRDIConfigFragment() {
        val point: JoinPoint = Factory.makeJP(launchFragmentJoinPoint, this, this)
        aroundLaunchFragment(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    override fun getNavigationActivity(): String {
        val point: JoinPoint = Factory.makeJP(navigationActivityJoinPoint, this, this)
        return aroundNavigationActivity(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as String
    }

    /**
     * The only path by which the companion reaches the base class's onCreate.
     */
    private fun superOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

}
