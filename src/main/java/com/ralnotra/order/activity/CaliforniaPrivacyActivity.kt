/*
 * Shows the loyalty California notice page: on creation the activity opens a web fragment whose
 * URL comes from app configuration, and it supplies its layout, fragment container and navigation
 * name to McDBaseActivity through overrides. Each override takes one path: it builds a join point
 * from a static descriptor in the companion object and hands it to a private ...Around method.
 * That method runs the matching ...Body method for the real work, reports the result to the
 * telemetry manager when one exists, and returns it. The companion's init fills every descriptor
 * when the class is initialized, before any instance method can read them.
 */
package com.ralnotra.order.activity

import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CaliforniaPrivacyActivity : McDBaseActivity() {
    override fun getContentPageLayoutId(): Int {
        // The Around step returns Any?, so the layout id arrives as a boxed Integer;
        // Conversions.intValue unboxes it back to the int the base class expects.
        val point = Factory.makeJP(contentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(contentPageLayoutIdAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityJoinPoint, this, this)
        // The cast to String holds because navigationActivityBody always returns a non-null string
        // literal.
        return navigationActivityAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(fragmentContainerIdAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Bundle goes into the join point as well as straight to onCreateAround, so telemetry
        // sees the argument while the Body still receives it directly.
        val point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        onCreateAround(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedJoinPoint, this, this)
        onBackPressedAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The int is boxed with Conversions.intObject because join point arguments are objects.
        val point = Factory.makeJP(setAccessibilityModeJoinPoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeAround(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun fragmentContainerIdAround(receiver: CaliforniaPrivacyActivity, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
        // Boxing here lets every Around method share one Any? return type; the same boxed value is
        // both reported and returned.
        val result = Conversions.intObject(receiver.fragmentContainerIdBody(receiver, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Both long arguments are 0L, so no timing is measured here; a null manager only skips the
        // report, and the result is still returned.
        manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    internal fun fragmentContainerIdBody(receiver: CaliforniaPrivacyActivity, point: JoinPoint) =
            R.id.container

    private fun onBackPressedAround(receiver: CaliforniaPrivacyActivity, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
        // Back handling finishes before telemetry is reported, so an exception from the base class
        // propagates and no report is made.
        receiver.onBackPressedBody(receiver, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    internal fun onBackPressedBody(receiver: CaliforniaPrivacyActivity, point: JoinPoint) {
        // The base back behaviour runs first, and only afterwards is the enter-fade-in,
        // exit-slide-down animation type passed to setPendingAnimation.
        super.onBackPressed()
        receiver.setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    private fun onCreateAround(receiver: CaliforniaPrivacyActivity, savedInstanceState: Bundle?, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        receiver.onCreateBody(receiver, savedInstanceState, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    internal fun onCreateBody(receiver: CaliforniaPrivacyActivity, savedInstanceState: Bundle?, point: JoinPoint) {
        // Android requires super.onCreate before the activity is used; only after it does the web
        // fragment get placed.
        super.onCreate(savedInstanceState)
        // The URL is read from configuration key urls.california_notice_loyalty on each creation,
        // so a changed configuration takes effect the next time the activity is created.
        AppCoreUtils.navigateToFragmentWithAnimation(receiver, McDWebFragmentHideHeaderFooter.newInstance(
                AppConfigurationManager.getConfiguration().getStringForKey("urls.california_notice_loyalty"), false, false, true), "")
    }

    private fun navigationActivityAround(receiver: CaliforniaPrivacyActivity, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
        val result = receiver.navigationActivityBody(receiver, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * Returns the same constant on every call; the base class reads it through
     * getNavigationActivity.
     */
    internal fun navigationActivityBody(receiver: CaliforniaPrivacyActivity, point: JoinPoint) =
            "SHARE_LOCATION"

    private fun setAccessibilityModeAround(receiver: CaliforniaPrivacyActivity, importantForAccessibility: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // Accessibility mode changes do not reach this activity's fragments; the call only writes
        // a debug line.
        receiver.logUnusedMethod(receiver, importantForAccessibility, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    internal fun logUnusedMethod(receiver: CaliforniaPrivacyActivity, importantForAccessibility: Int, point: JoinPoint) {
        // getTag() goes through its own join point, so this single log also triggers a telemetry
        // report for the tag lookup.
        McDLog.debug(getTag(), "Un-used Method")
    }

    private fun contentPageLayoutIdAround(receiver: CaliforniaPrivacyActivity, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.intObject(receiver.contentPageLayoutIdBody(receiver, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    /**
     * The layout comes from the core app R class, as does the container id, not from the order
     * module's R.
     */
    internal fun contentPageLayoutIdBody(receiver: CaliforniaPrivacyActivity, point: JoinPoint) =
            R.layout.activity_registration

    companion object {
        /**
         * Each descriptor field stays null until preClinit runs in the companion init, and it is
         * assigned nowhere else.
         */
        private var onCreateJoinPoint: JoinPoint.StaticPart? = null

        private var contentPageLayoutIdJoinPoint: JoinPoint.StaticPart? = null

        private var fragmentContainerIdJoinPoint: JoinPoint.StaticPart? = null

        private var navigationActivityJoinPoint: JoinPoint.StaticPart? = null

        private var setAccessibilityModeJoinPoint: JoinPoint.StaticPart? = null

        private var onBackPressedJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Builds the static join point descriptors used by the logging aspect.
         */
        private fun preClinit() {
            // One factory builds all six descriptors; each makeMethodSig call records the method
            // name, declaring class, parameter type and name and return type, and the result goes
            // into the field that the matching override passes to Factory.makeJP.
            val factory = Factory("CaliforniaPrivacyActivity.kt", CaliforniaPrivacyActivity::class.java)
            onCreateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate", "com.ralnotra.order.activity.CaliforniaPrivacyActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 22)
            contentPageLayoutIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.order.activity.CaliforniaPrivacyActivity", "", "", "", "int"), 39)
            fragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.order.activity.CaliforniaPrivacyActivity", "", "", "", "int"), 43)
            navigationActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.order.activity.CaliforniaPrivacyActivity", "", "", "", "java.lang.String"), 47)
            setAccessibilityModeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.order.activity.CaliforniaPrivacyActivity", "int", "importantForAccessibility", "", "void"), 51)
            onBackPressedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.order.activity.CaliforniaPrivacyActivity", "", "", "", "void"), 55)
        }

        init {
            // Runs during class initialization, so the descriptors are set before any instance
            // exists.
            preClinit()
        }
    }
}
