/*
 * Shows a learn-more screen by placing a single fragment in a base activity. Each lifecycle
 * method, layout getter, back press and launch is routed through an AspectJ join point so the call
 * is logged to telemetry. Every override builds a runtime join point from a static part made when
 * the companion loads and passes it to a companion advice method, which runs a body method and
 * then logs the result. onCreate sets up the page, wires the toolbar back button and a delayed
 * accessibility task, and then launches the fragment.
 */
package com.ralnotra.order.activity

import android.os.Bundle
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.fragment.LearnMoreFTUFragment
import com.ralnotra.orderaop.AspectLogging
import java.util.concurrent.TimeUnit
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LearnMoreFTUActivity : McDBaseActivity() {
    override fun getContentPageLayoutId(): Int {
        val jp = Factory.makeJP(contentPageLayoutIdJoinPoint, this, this)
        // The advice returns Any?, so the result is cast back to Int; the cast holds because
        // contentPageLayoutId always returns a layout id, never null.
        return contentPageLayoutIdAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Int
    }

    override fun getFragmentContainerId(): Int {
        val jp = Factory.makeJP(fragmentContainerIdJoinPoint, this, this)
        return fragmentContainerIdAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Int
    }

    override fun getNavigationActivity(): String {
        val jp = Factory.makeJP(navigationActivityJoinPoint, this, this)
        // Same pattern for a String result: the advice hands back the constant "LEARN_MORE" from
        // navigationActivityName.
        return navigationActivityAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as String
    }

    /**
     * A back press reaches dismissOnBackPressed, which runs the base handling first and then
     * dismisses with a pop-over animation; the toolbar back button also ends up here.
     */
    override fun onBackPressed() {
        val jp = Factory.makeJP(onBackPressedJoinPoint, this, this)
        backPressedAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val jp = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        onCreateAdvice(this, savedInstanceState, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * The body behind this override does nothing, so the call only makes a telemetry record, and
     * the base implementation is not called.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val jp = Factory.makeJP(setAccessibilityJoinPoint, this, this, importantForAccessibility)
        setAccessibilityModeAdvice(this, importantForAccessibility, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Super calls can only be written inside this class, so these private wrappers let the
     * companion body methods run the base onBackPressed and onCreate.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * To launch Learn More FTU screen.
     */
    fun launchLearnMoreFTU() {
        // Goes through launchAdvice like the overrides. createPage calls this last, so a fragment
        // is placed on every onCreate, including one with saved state.
        val jp = Factory.makeJP(launchJoinPoint, this, this)
        launchAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Simple class name, here LearnMoreFTUActivity.
         */
        val TAG: String = LearnMoreFTUActivity::class.java.simpleName

        /**
         * All nine static parts are assigned in preClinitJoinPoints from the companion init,
         * before any instance can build a join point; reading one earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var launchJoinPoint: JoinPoint.StaticPart
        lateinit var onBackPressedJoinPoint: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var fragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var navigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityJoinPoint: JoinPoint.StaticPart
        /**
         * The last two parts are used by the delayed title task and the back-button listener set
         * up in createPage, not by an override.
         */
        lateinit var toolBarTitleJoinPoint: JoinPoint.StaticPart
        lateinit var backButtonJoinPoint: JoinPoint.StaticPart

        init {
            preClinitJoinPoints()
        }

        @JvmStatic
        fun preClinitJoinPoints() {
            // One factory builds every static part, each from a signature naming the method, its
            // parameter types and names, and its return type; the last argument of makeSJP is a
            // number stored with the part.
            val factory = Factory("LearnMoreFTUActivity.java", LearnMoreFTUActivity::class.java)
            onCreateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onCreate", "com.ralnotra.order.activity.LearnMoreFTUActivity", "android.os.Bundle", "savedInstanceState", "", "void"),
                28
            )
            launchJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "launchLearnMoreFTU", "com.ralnotra.order.activity.LearnMoreFTUActivity", "", "", "", "void"),
                50
            )
            onBackPressedJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.order.activity.LearnMoreFTUActivity", "", "", "", "void"),
                56
            )
            contentPageLayoutIdJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.order.activity.LearnMoreFTUActivity", "", "", "", "int"),
                62
            )
            fragmentContainerIdJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.order.activity.LearnMoreFTUActivity", "", "", "", "int"),
                67
            )
            navigationActivityJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.order.activity.LearnMoreFTUActivity", "", "", "", "java.lang.String"),
                72
            )
            setAccessibilityJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.order.activity.LearnMoreFTUActivity", "int", "importantForAccessibility", "", "void"),
                77
            )
            toolBarTitleJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1002", "lambda\$onCreate\$1", "com.ralnotra.order.activity.LearnMoreFTUActivity", "com.ralnotra.mcduikit.widget.McDTextView", "toolBarTitle", "", "void"),
                38
            )
            backButtonJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1002", "lambda\$onCreate\$0", "com.ralnotra.order.activity.LearnMoreFTUActivity", "android.view.View", "v", "", "void"),
                35
            )
        }

        @JvmStatic
        fun contentPageLayoutIdAdvice(
            activity: LearnMoreFTUActivity,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body's result is both logged and returned, unlike the void advice methods, which
            // log and return null.
            val result = contentPageLayoutId(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun contentPageLayoutId(activity: LearnMoreFTUActivity, jp: JoinPoint): Int {
            return R.layout.activity_learn_more_ftu
        }

        @JvmStatic
        fun fragmentContainerIdAdvice(
            activity: LearnMoreFTUActivity,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = fragmentContainerId(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun fragmentContainerId(activity: LearnMoreFTUActivity, jp: JoinPoint): Int {
            return R.id.root_learn_more_ftu
        }

        @JvmStatic
        fun navigationActivityAdvice(
            activity: LearnMoreFTUActivity,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = navigationActivityName(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun navigationActivityName(activity: LearnMoreFTUActivity, jp: JoinPoint): String {
            return "LEARN_MORE"
        }

        @JvmStatic
        fun launchAdvice(
            activity: LearnMoreFTUActivity,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showLearnMoreFragment(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showLearnMoreFragment(activity: LearnMoreFTUActivity, jp: JoinPoint) {
            // A fresh LearnMoreFTUFragment replaces whatever fragment is showing, with no
            // transition and null as the second argument.
            activity.replaceFragmentWithoutAnimation(LearnMoreFTUFragment(), null)
        }

        @JvmStatic
        fun backPressedAdvice(
            activity: LearnMoreFTUActivity,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            dismissOnBackPressed(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun dismissOnBackPressed(activity: LearnMoreFTUActivity, jp: JoinPoint) {
            // The base back handling runs first, and dismissActivityWithPopOverAnimation is then
            // called on every back press, whatever the base step did.
            activity.superOnBackPressed()
            activity.dismissActivityWithPopOverAnimation()
        }

        @JvmStatic
        fun onCreateAdvice(
            activity: LearnMoreFTUActivity,
            savedInstanceState: Bundle?,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            createPage(activity, savedInstanceState, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun createPage(activity: LearnMoreFTUActivity, savedInstanceState: Bundle?, jp: JoinPoint) {
            // The base onCreate runs first, through the private wrapper, before any of the view
            // and toolbar work below.
            activity.superOnCreate(savedInstanceState)
            activity.setOrientationToPortrait()
            activity.showBottomNavigation(false)
            activity.hideBasketLayout()
            // The header uses the same string that describeToolBarTitle later sets as the title
            // view's content description.
            activity.showSpeedeeHeaderTitle(activity.getString(R.string.learnmore_how_to_get_deliciousness), R.style.Theme_McD_Order_Receipt_Text_Labels_Header)
            // A tap builds a join point for the back-button part and goes through
            // backButtonClickAdvice, which calls onBackPressed; that runs backPressedAdvice in
            // turn. So one tap makes the back-press execution record first and the click record
            // second.
            activity.mToolBarBack.setOnClickListener { v ->
                val backButtonClickCoroutine = Factory.makeJP(backButtonJoinPoint, activity, activity, v)
                backButtonClickAdvice(activity, v, backButtonClickCoroutine, AspectLogging.getInstance(), backButtonClickCoroutine as ProceedingJoinPoint)
            }
            // The title view is used below without a null check, so the toolbar must contain a
            // view with the id slide_handler_title.
            val toolBarTitle = activity.getMcdToolBar().findViewById<McDTextView>(R.id.slide_handler_title)
            // Moves accessibility focus to the toolbar title one second after the page is created.
            val runTask = Runnable {
                // The task builds its join point when it runs, not when it is posted, using the
                // activity and title view captured from createPage.
                val toolBarTitleClickCoroutine = Factory.makeJP(toolBarTitleJoinPoint, activity, activity, toolBarTitle)
                toolBarTitleAdvice(activity, toolBarTitle, toolBarTitleClickCoroutine, AspectLogging.getInstance(), toolBarTitleClickCoroutine as ProceedingJoinPoint)
            }
            // The title task is posted to the UI thread through the title view, about one second
            // after onCreate.
            toolBarTitle.postDelayed(runTask, TimeUnit.SECONDS.toMillis(1L))
            activity.launchLearnMoreFTU()
        }

        @JvmStatic
        fun setAccessibilityModeAdvice(
            activity: LearnMoreFTUActivity,
            importantForAccessibility: Int,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setAccessibilityModeBody(activity, importantForAccessibility, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setAccessibilityModeBody(activity: LearnMoreFTUActivity, importantForAccessibility: Int, jp: JoinPoint) {
            // Empty body
        }

        @JvmStatic
        fun backButtonClickAdvice(
            activity: LearnMoreFTUActivity,
            v: View,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            backButtonClick(activity, v, joinPoint)
            // Unlike the other advice methods, this one records through logClickExecution, and
            // only after the whole back-press chain has finished.
            McDTelemetryManager.getTelemetryManager()?.logClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun backButtonClick(activity: LearnMoreFTUActivity, v: View, jp: JoinPoint) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun toolBarTitleAdvice(
            activity: LearnMoreFTUActivity,
            toolBarTitle: McDTextView,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            describeToolBarTitle(activity, toolBarTitle, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun describeToolBarTitle(activity: LearnMoreFTUActivity, toolBarTitle: McDTextView, jp: JoinPoint) {
            toolBarTitle.sendAccessibilityEvent(8)
            // The content description is set after the event has been sent; this runs once per
            // onCreate, from the task posted in createPage.
            toolBarTitle.contentDescription = activity.getString(R.string.learnmore_how_to_get_deliciousness)
        }
    }
}
