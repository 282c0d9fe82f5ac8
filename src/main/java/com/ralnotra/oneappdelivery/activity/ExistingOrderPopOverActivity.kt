/*
 * Hosts a pop-over about an existing order. On creation it places one of two fragments, chosen by
 * whether flex delivery is enabled. On close it either launches the home screen or performs the
 * default back action. Each overridden method builds a join point from a static part held in the
 * companion and hands it to a static around body. That body runs the real logic, then reports the
 * join point to the global telemetry manager when one exists. Both the back key and the fragments'
 * onDismiss callback end in performClose, which finishes by setting the exit animation.
 */
package com.ralnotra.oneappdelivery.activity

import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment
import com.ralnotra.oneappdelivery.fragment.FlexExistingOrderPopOverFragment
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements both fragments' callback interfaces, so whichever fragment initContent installs can
 * call onDismiss on this activity.
 */
class ExistingOrderPopOverActivity: McDBaseActivity(), ExistingOrderPopOverFragment.ExistingOrderPopOverCallback, FlexExistingOrderPopOverFragment.ExistingOrderPopOverCallback {
    @JvmField
    var navigatedFromDeeplink = false

    public override fun getContentPageLayoutId(): Int {
        val point: JoinPoint = Factory.makeJP(contentPageLayoutIdJoinPoint, this, this)
        // The around body returns a boxed Any, which Conversions.intValue unboxes. The layout id
        // from contentPageLayoutId_aroundBody0 is boxed by intObject, logged, then unboxed here.
        return Conversions.intValue(contentPageLayoutId_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int {
        val point: JoinPoint = Factory.makeJP(fragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(fragmentContainerId_aroundBody3(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String {
        val point: JoinPoint = Factory.makeJP(navigationActivityJoinPoint, this, this)
        // The cast to non-null String holds because navigationActivity_aroundBody4 always returns
        // a literal; a null result would throw here.
        return navigationActivity_aroundBody5(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * Holds the real onCreate logic and is reached through onCreate_aroundBody13. It calls
     * super.onCreate first, so the base activity is set up before the intent is read and a
     * fragment is placed.
     */
    public fun initContent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.navigatedFromDeeplink = getIntent().getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
        // The flag is read on each creation. True places the flex fragment and false places the
        // standard one, with the same remaining arguments.
        if (OneAppDeliveryHelper.isFlexDeliveryEnabled) {
            this.replaceFragment(FlexExistingOrderPopOverFragment(), null, 0, 0, 0, 0)
        } else {
            this.replaceFragment(ExistingOrderPopOverFragment(), null, 0, 0, 0, 0)
        }
    }

    public fun performClose() {
        if (this.navigatedFromDeeplink) {
            this.launchHomeScreenActivity()
        } else {
            // This calls super.onBackPressed on purpose: this class's onBackPressed calls
            // onDismiss (handleClose), which lands back in performClose, so calling it would loop.
            super.onBackPressed()
        }

        // Runs after both branches, so the home-screen launch and the back action use the same
        // transition.
        this.setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    public override fun onDismiss() {
        val point: JoinPoint = Factory.makeJP(handleCloseJoinPoint, this, this)
        // Both fragment types call this on dismissal. The handleClose join point wraps it, so
        // telemetry reports closing under that name rather than onDismiss.
        handleClose_aroundBody7(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onBackPressed() {
        val point: JoinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this)
        // A single back press produces two telemetry entries. onBackPressed_aroundBody9 calls
        // onDismiss, which is wrapped too, so handleClose is logged first and onBackPressed
        // second.
        onBackPressed_aroundBody9(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The int argument is boxed with Conversions.intObject because join point arguments are
        // stored as objects.
        val point: JoinPoint = Factory.makeJP(setAccessibilityJoinPoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeForFragments_aroundBody11(this, importantForAccessibility, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        // Neither this method nor its wrapper calls super.onCreate; that happens inside
        // initContent, which the around body invokes.
        onCreate_aroundBody13(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        // Static parts of the join points advised by AspectLogging.
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var fragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var navigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityJoinPoint: JoinPoint.StaticPart
        lateinit var onBackPressedJoinPoint: JoinPoint.StaticPart
        lateinit var handleCloseJoinPoint: JoinPoint.StaticPart

        init {
            // The init block runs when the companion is first used, before any wrapper reads a
            // static part, so every lateinit field is set before it is read. The factory records
            // the source file name and the declaring class.
            val factory = Factory("ExistingOrderPopOverActivity.java", ExistingOrderPopOverActivity::class.java)
            // Each static part is of kind method-execution. Its signature carries the method name,
            // declaring type, parameter types and names, and return type. The trailing number is
            // passed through as given.
            onCreateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate",
                            "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "android.os.Bundle", "savedInstanceState", "", "void"), 28)
            contentPageLayoutIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId",
                            "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "", "", "", "int"), 45)
            fragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId",
                            "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "", "", "", "int"), 50)
            navigationActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity",
                            "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "", "", "", "java.lang.String"), 55)
            setAccessibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                            "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "int", "importantForAccessibility", "", "void"), 60)
            onBackPressedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBackPressed",
                            "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "", "", "", "void"), 65)
            // This part is named handleClose even though the method it wraps is onDismiss; that
            // name is what the telemetry sees.
            handleCloseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleClose", "com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity",
                            "", "", "", "void"), 70)
        }

        // The around bodies run the original method and report the join point to the global telemetry manager.
        @JvmStatic
        fun onCreate_aroundBody13(activity: ExistingOrderPopOverActivity, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Void? {
            // initContent runs before logging, so if it throws, no entry is logged for onCreate.
            activity.initContent(savedInstanceState)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the logging is skipped and the method behaves the same.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L,
                        0L, null)
            }
            return null
        }

        @JvmStatic
        fun contentPageLayoutId_aroundBody1(activity: ExistingOrderPopOverActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The id is boxed once, so the same object goes to the log and back to
            // getContentPageLayoutId.
            val result: Any? = Conversions.intObject(contentPageLayoutId_aroundBody0(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L,
                        0L, result)
            }
            return result
        }

        @JvmStatic
        fun fragmentContainerId_aroundBody3(activity: ExistingOrderPopOverActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Works like the layout id wrapper: the container id is boxed, logged, and unboxed by
            // getFragmentContainerId.
            val result: Any? = Conversions.intObject(fragmentContainerId_aroundBody2(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L,
                        0L, result)
            }
            return result
        }

        @JvmStatic
        fun navigationActivity_aroundBody5(activity: ExistingOrderPopOverActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): String? {
            // The string needs no boxing and is passed to the log as is.
            val result: String? = navigationActivity_aroundBody4(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L,
                        0L, result)
            }
            return result
        }

        @JvmStatic
        fun setAccessibilityModeForFragments_aroundBody11(activity: ExistingOrderPopOverActivity, importantForAccessibility: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Void? {
            // The result is void, so null is logged as the value and returned.
            setAccessibilityModeForFragments_aroundBody10(activity, importantForAccessibility, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L,
                        0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleClose_aroundBody7(activity: ExistingOrderPopOverActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Void? {
            // The close action runs before logging, so the log entry is written after either the
            // home-screen launch or the back action has started.
            activity.performClose()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L,
                        null)
            }
            return null
        }

        @JvmStatic
        fun onBackPressed_aroundBody9(activity: ExistingOrderPopOverActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Void? {
            // This step re-enters a wrapped method, so the handleClose join point is nested inside
            // this one.
            onBackPressed_aroundBody8(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L,
                        null)
            }
            return null
        }

        @JvmStatic
        fun contentPageLayoutId_aroundBody0(activity: ExistingOrderPopOverActivity, point: JoinPoint): Int {
            return R.layout.activity_existing_order_popover
        }

        @JvmStatic
        fun fragmentContainerId_aroundBody2(activity: ExistingOrderPopOverActivity, point: JoinPoint): Int {
            return R.id.existing_order_popupover_container
        }

        @JvmStatic
        fun navigationActivity_aroundBody4(activity: ExistingOrderPopOverActivity, point: JoinPoint): String? {
            return "DATA_CONSENT"
        }

        @JvmStatic
        fun setAccessibilityModeForFragments_aroundBody10(activity: ExistingOrderPopOverActivity, importantForAccessibility: Int, point: JoinPoint) {
            McDLog.error("Un-used Method")
        }

        /**
         * Called only from onBackPressed_aroundBody9, which logs after this returns.
         */
        @JvmStatic
        fun onBackPressed_aroundBody8(activity: ExistingOrderPopOverActivity, point: JoinPoint) {
            // Back is routed through onDismiss (handleClose) so that the hardware back key and the fragment's
            // close callback share one exit path in performClose.
            activity.onDismiss()
        }
    }
}
