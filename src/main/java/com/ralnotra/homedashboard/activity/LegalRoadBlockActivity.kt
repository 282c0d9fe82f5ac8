/*
 * Shows the legal road block screen, a portrait activity with no toolbar that hosts a
 * LegalRoadBlockFragment. While that fragment is visible, back opens an exit dialog instead of
 * leaving, and confirming the dialog starts HomeDashboardActivity and finishes this screen. Each
 * public entry point builds an AspectJ join point from a static part prepared once in the
 * companion. It hands that join point to a companion *Around function, which calls the matching
 * *Body function. Because logging happens only after a body returns, nested calls are logged
 * innermost first. roadBlockFragment is the state shared between launching and back handling, and
 * it must be set during onCreate before any back press.
 */
package com.ralnotra.homedashboard.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.LegalRoadBlockFragment
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Legal road block screen.
 */
open class LegalRoadBlockActivity : McDBaseActivity() {
    /**
     * Set by launchLegalRoadBlockFragmentBody and read with !! in onBackPressedBody, so it must be
     * assigned before the first back press.
     */
    var roadBlockFragment: Fragment? = null

    /**
     * The Around result is typed Any?, so it is cast back to String here; for this screen the
     * value is always "LEGAL_ROADBLOCK".
     */
    override fun getNavigationActivity(): String {
        val joinPoint = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        return getNavigationActivityAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String
    }

    /**
     * The layout id comes back boxed from the Around function and Conversions.intValue unboxes it,
     * so the caller gets R.layout.activity_legal_road_block as a plain Int.
     */
    public override fun getContentPageLayoutId(): Int {
        val joinPoint = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(getContentPageLayoutIdAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Same boxing path as getContentPageLayoutId, yielding R.id.root_legal_roadblock_container.
     */
    public override fun getFragmentContainerId(): Int {
        val joinPoint = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(getFragmentContainerIdAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Launch legal road block flow
     */
    fun launchLegalRoadBlockFragment() {
        // Called from onCreateBody, so this execution is logged before onCreate's own event.
        val joinPoint = Factory.makeJP(launchFragmentJoinPoint, this, this)
        launchLegalRoadBlockFragmentAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Navigate to Home page and exit application.
     */
    fun navigateToHomePageAndExitApp() {
        val joinPoint = Factory.makeJP(navigateHomeJoinPoint, this, this)
        navigateToHomePageAndExitAppAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Show Exit Confirmation Dialog
     */
    fun showExitConfirmationDialog() {
        // Reached from onBackPressedBody while the fragment is visible; both dialog listeners
        // receive this activity so they can dismiss or navigate.
        val joinPoint = Factory.makeJP(showExitDialogJoinPoint, this, this)
        showExitConfirmationDialogAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Whether back shows the exit dialog or performs normal back handling is decided in
     * onBackPressedBody.
     */
    override fun onBackPressed() {
        val joinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this)
        onBackPressedAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * On Create
     *
     * @param savedInstanceState
     * @see Activity.onCreate
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // A super call cannot be made from the companion, so onCreateBody reaches the base
        // onCreate through onCreateSuper.
        val joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        onCreateAround(this, savedInstanceState, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Calls the superclass onCreate.
     */
    private fun onCreateSuper(savedInstanceState: Bundle?) {
        // Private, yet callable from the companion object; this is how onCreateBody runs the base
        // onCreate from outside the instance.
        super.onCreate(savedInstanceState)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The int argument is boxed with Conversions.intObject because join point arguments are
        // Objects.
        val joinPoint = Factory.makeJP(setAccessibilityModeJoinPoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeForFragmentsAround(this, importantForAccessibility, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Calls the superclass onBackPressed.
     */
    private fun onBackPressedSuper() {
        // Lets onBackPressedBody perform the default back action when the road block fragment is
        // not visible.
        super.onBackPressed()
    }

    companion object {

        /**
         * Each static part describes one method's signature. Each is assigned once by
         * initJoinPoints and read by its matching wrapper on every call.
         */
        var onCreateJoinPoint: JoinPoint.StaticPart? = null
        var launchFragmentJoinPoint: JoinPoint.StaticPart? = null
        var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart? = null
        var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart? = null
        var getNavigationActivityJoinPoint: JoinPoint.StaticPart? = null
        var setAccessibilityModeJoinPoint: JoinPoint.StaticPart? = null
        var onBackPressedJoinPoint: JoinPoint.StaticPart? = null
        var showExitDialogJoinPoint: JoinPoint.StaticPart? = null
        var navigateHomeJoinPoint: JoinPoint.StaticPart? = null
        var accessNavigateHomeJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Log tag.
         */
        val LOG_TAG: String = LegalRoadBlockActivity::class.java.simpleName

        /**
         * Runs when the companion is first initialised, so the static parts are in place before
         * the first wrapper reads them.
         */
        init {
            initJoinPoints()
        }

        /**
         * initialize the joinpoint to enable the AOP
         */
        fun initJoinPoints() {
            // The Factory is bound to this class and a source file name, and every static part
            // below is made from it.
            val factory = Factory("LegalRoadBlockActivity.java", LegalRoadBlockActivity::class.java)
            onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 28)
            launchFragmentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchLegalRoadBlockFragment", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "void"), 39)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "int"), 45)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "int"), 50)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "java.lang.String"), 55)
            setAccessibilityModeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "int", "importantForAccessibility", "", "void"), 60)
            onBackPressedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "void"), 65)
            showExitDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showExitConfirmationDialog", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "void"), 77)
            navigateHomeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "navigateToHomePageAndExitApp", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "", "", "", "void"), 100)
            // This part describes a static method whose only argument is the activity, which is
            // why navigateHomeFromDialog builds its join point with null this and target.
            accessNavigateHomeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity", "x0", "", "void"), 21)
        }

        /**
         * Navigates home from the exit dialog, wrapped in its own join point.
         */
        fun navigateHomeFromDialog(activity: LegalRoadBlockActivity) {
            // A companion call has no this or target, so both are null and the activity is the
            // join point's sole argument.
            val joinPoint = Factory.makeJP(accessNavigateHomeJoinPoint, null, null, activity)
            navigateHomeFromDialogAround(activity, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        // Each *Around function runs the matching *Body function and reports the execution to telemetry.

        fun getContentPageLayoutIdAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            // The Int from the body is boxed here so it can be logged and returned as Any?; the
            // caller unboxes it again.
            val result: Any? = Conversions.intObject(getContentPageLayoutIdBody(activity, joinPoint))
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        fun getFragmentContainerIdAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getFragmentContainerIdBody(activity, joinPoint))
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        fun getNavigationActivityAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                        joinPoint: ProceedingJoinPoint): Any? {
            // The String from the body is logged and returned unchanged.
            val result = getNavigationActivityBody(activity, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        fun launchLegalRoadBlockFragmentAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                               joinPoint: ProceedingJoinPoint): Any? {
            // Nothing is returned here, so telemetry receives null as the result; the same holds
            // for every void wrapper below.
            launchLegalRoadBlockFragmentBody(activity, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun navigateToHomePageAndExitAppAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                               joinPoint: ProceedingJoinPoint): Any? {
            navigateToHomePageAndExitAppBody(activity, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onBackPressedAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // If the body shows the exit dialog, showExitConfirmationDialog's event is logged
            // first and this back press second.
            onBackPressedBody(activity, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun showExitConfirmationDialogAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                             joinPoint: ProceedingJoinPoint): Any? {
            showExitConfirmationDialogBody(activity, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun navigateHomeFromDialogAround(activity: LegalRoadBlockActivity, point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            // The body runs the whole go-home path, so navigateToHomePageAndExitApp's event is
            // logged before this one.
            navigateHomeFromDialogBody(activity, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onCreateAround(activity: LegalRoadBlockActivity, savedInstanceState: Bundle?, point: JoinPoint,
                           logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logging happens only after the body, including the base onCreate and the fragment
            // launch, has finished; an exception thrown in the body skips it.
            onCreateBody(activity, savedInstanceState, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setAccessibilityModeForFragmentsAround(activity: LegalRoadBlockActivity, importantForAccessibility: Int,
                                                   point: JoinPoint, logging: AspectLogging,
                                                   joinPoint: ProceedingJoinPoint): Any? {
            setAccessibilityModeForFragmentsBody(activity, importantForAccessibility, joinPoint)
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun navigateHomeFromDialogBody(activity: LegalRoadBlockActivity, point: JoinPoint) {
            // Goes through the public wrapper, so the navigation gets its own join point and
            // telemetry event.
            activity.navigateToHomePageAndExitApp()
        }

        fun getContentPageLayoutIdBody(activity: LegalRoadBlockActivity, point: JoinPoint): Int {
            return R.layout.activity_legal_road_block
        }

        fun getFragmentContainerIdBody(activity: LegalRoadBlockActivity, point: JoinPoint): Int {
            return R.id.root_legal_roadblock_container
        }

        fun launchLegalRoadBlockFragmentBody(activity: LegalRoadBlockActivity, point: JoinPoint) {
            // Each call creates a new fragment and stores it, replacing any earlier reference.
            activity.roadBlockFragment = LegalRoadBlockFragment()
            // Passing the stored reference keeps the field and the shown fragment the same object,
            // which the visibility check in onBackPressedBody relies on.
            activity.replaceFragmentWithoutAnimation(activity.roadBlockFragment!!, null)
        }

        fun navigateToHomePageAndExitAppBody(activity: LegalRoadBlockActivity, point: JoinPoint) {
            // The intent is built with the application context and targets HomeDashboardActivity.
            val homeIntent = Intent(activity.applicationContext, HomeDashboardActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing
            // HomeDashboardActivity, so this screen is not left beneath it.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The boolean extra is set to true, marking that this start came from the road block
            // exit path.
            homeIntent.putExtra("EXIT_APP_FROM_LEGAL_ROADBLOCK_SCREEN", true)
            activity.startActivity(homeIntent)
            // Finishing after the start removes this activity, so back from the home screen does
            // not return here.
            activity.finish()
        }

        fun onBackPressedBody(activity: LegalRoadBlockActivity, point: JoinPoint) {
            // Throws NullPointerException if back arrives before launchLegalRoadBlockFragment has
            // stored a fragment. While the fragment is shown, back opens the exit dialog instead
            // of leaving.
            if (activity.roadBlockFragment!!.isVisible) {
                activity.showExitConfirmationDialog()
            } else {
                // Otherwise the toolbar is hidden and the base back handling runs through
                // onBackPressedSuper.
                activity.hideToolBar()
                activity.onBackPressedSuper()
            }
        }

        fun showExitConfirmationDialogBody(activity: LegalRoadBlockActivity, point: JoinPoint) {
            // The pending animation is set before the dialog is shown.
            activity.setPendingAnimation(
                    AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            // The exit button is wired to LegalRoadBlockYesClickListener and the back-to-app
            // button to LegalRoadBlockBackClickListener; both listeners hold this activity.
            AppDialogUtils.showDialog(activity, R.string.legal_road_block_dialog_header,
                    "", R.string.legal_road_block_dialog_exit,
                    LegalRoadBlockYesClickListener(activity), R.string.legal_road_block_dialog_backtoapp,
                    LegalRoadBlockBackClickListener(activity))
        }

        fun onCreateBody(activity: LegalRoadBlockActivity, savedInstanceState: Bundle?, point: JoinPoint) {
            // The base onCreate runs first, before the orientation, navigation and fragment calls
            // that follow.
            activity.onCreateSuper(savedInstanceState)
            activity.setOrientationToPortrait()
            activity.showBottomNavigation(false)
            activity.hideToolBar()
            // Launching last stores roadBlockFragment, which every later back press depends on.
            activity.launchLegalRoadBlockFragment()
        }

        fun setAccessibilityModeForFragmentsBody(activity: LegalRoadBlockActivity, importantForAccessibility: Int,
                                                 point: JoinPoint) {
            // Only logs an error under LOG_TAG; no accessibility mode is applied to any fragment.
            McDLog.error(LOG_TAG, "Un-used Method")
        }

        fun getNavigationActivityBody(activity: LegalRoadBlockActivity, point: JoinPoint): String {
            // The fixed key handed back to getNavigationActivity for this screen.
            return "LEGAL_ROADBLOCK"
        }
    }
}
