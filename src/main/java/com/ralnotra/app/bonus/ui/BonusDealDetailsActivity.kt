/*
 * Hosts the deal details screen. It creates a BonusDealDetailsFragment from the extras of the
 * launch intent and sets up the toolbar, while getLaunchIntent builds the Intent that carries the
 * coupon id. The overrides give the base activity a layout id, a fragment container id and a
 * navigation name, and they reduce the fragment accessibility mode to a no-op. Every method
 * follows one wrapper scheme: it builds a JoinPoint from a static part prepared in the companion
 * init and calls a companion advice function. That function runs the private body, logs the join
 * point and any result to McDTelemetryManager when one is available, and returns the result
 * unchanged.
 */
package com.ralnotra.app.bonus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The activity class for BonusDealDetailsFragment
 *
 */
class BonusDealDetailsActivity : McDBaseActivity() {

    /**
     * Assigned by launchFragmentBody on each onCreate, so it stays null until the first onCreate
     * and afterwards refers to the fragment most recently passed to replaceFragment.
     */
    var dealDetailsFragment: BonusDealDetailsFragment? = null

    /**
     * Unboxes the Integer that the advice returns; the value is always
     * R.layout.activity_bonus_deal_detail.
     */
    public override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(contentPageLayoutIdPoint, this, this)
        return Conversions.intValue(getContentPageLayoutIdAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Always R.id.container, read back from the boxed result of the advice.
     */
    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdPoint, this, this)
        return Conversions.intValue(getFragmentContainerIdAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns TAG, the simple class name, so the caller gets "BonusDealDetailsActivity".
     */
    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityPoint, this, this)
        return getNavigationActivityAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        onCreateAdvice(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun onCreateBody(savedInstanceState: Bundle?, point: JoinPoint) {
        // Android requires the call to super.onCreate. It runs before launchFragment so the base
        // activity is set up before a fragment is placed. launchFragment then runs whatever
        // savedInstanceState holds, so every recreation builds a new fragment.
        super.onCreate(savedInstanceState)
        launchFragment()
        setUpToolbar()
    }

    public override fun onResume() {
        val point = Factory.makeJP(onResumePoint, this, this)
        onResumeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun onResumeBody(point: JoinPoint) {
        // Calls super.onResume before showSelector(2) so the resume work of the base class is done
        // first.
        super.onResume()
        showSelector(2)
    }

    /**
     * Launches [BonusDealDetailsFragment] with the extras of this activity's intent.
     *
     */
    private fun launchFragment() {
        // Acts only as a wrapper; the fragment work happens in launchFragmentBody in the
        // companion, reached through launchFragmentAdvice.
        val point = Factory.makeJP(launchFragmentPoint, this, this)
        launchFragmentAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Sets up the Toolbar
     *
     */
    private fun setUpToolbar() {
        val point = Factory.makeJP(setUpToolbarPoint, this, this)
        setUpToolbarAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Leaves the accessibility mode of the hosted fragments unchanged.
     *
     * @param importantForAccessibility importantForAccessibility
     */
    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Boxes the int so it can sit in the argument list of the join point; the body it reaches
        // is empty, so only the telemetry log takes effect.
        val point = Factory.makeJP(accessibilityModePoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeForFragmentsAdvice(this, importantForAccessibility, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Intent extra key for the coupon id
         */
        const val EXTRA_COUPON_ID = "couponId"
        /**
         * Evaluates to "BonusDealDetailsActivity" and serves as the navigation name that
         * getNavigationActivity returns.
         */
        @JvmField
        val TAG = BonusDealDetailsActivity::class.java.simpleName

        /**
         * Holds one static join point part per wrapped method, including the static
         * getLaunchIntent; all of them are assigned in the init block below.
         */
        lateinit var launchIntentPoint: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdPoint: JoinPoint.StaticPart
        lateinit var fragmentContainerIdPoint: JoinPoint.StaticPart
        lateinit var navigationActivityPoint: JoinPoint.StaticPart
        lateinit var accessibilityModePoint: JoinPoint.StaticPart
        lateinit var onCreatePoint: JoinPoint.StaticPart
        lateinit var onResumePoint: JoinPoint.StaticPart
        lateinit var launchFragmentPoint: JoinPoint.StaticPart
        lateinit var setUpToolbarPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, so each lateinit part exists before any wrapper
         * builds a join point from it; each part records the method's name, declaring type,
         * parameter types and names, and return type.
         */
        init {
            val factory = Factory("BonusDealDetailsActivity.java", BonusDealDetailsActivity::class.java)
            launchIntentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLaunchIntent", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "android.content.Context:int", "context:couponId", "", "android.content.Intent"), 20)
            contentPageLayoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "", "", "", "int"), 27)
            fragmentContainerIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "", "", "", "int"), 32)
            navigationActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "", "", "", "java.lang.String"), 37)
            accessibilityModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "int", "importantForAccessibility", "", "void"), 42)
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 47)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "", "", "", "void"), 54)
            launchFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchFragment", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "", "", "", "void"), 62)
            setUpToolbarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setUpToolbar", "com.ralnotra.app.bonus.ui.BonusDealDetailsActivity", "", "", "", "void"), 73)
        }

        /**
         * Creates a new [Intent] for [BonusDealDetailsActivity]
         *
         * @param context  The context of application package from which the class is called.
         * @param couponId coupon id
         * @return Intent an [Intent] object with data to start new activity.
         */
        @JvmStatic
        fun getLaunchIntent(context: Context, couponId: Int): Intent {
            // Boxes couponId for the argument list of the join point, while the advice still
            // receives the raw int.
            val point = Factory.makeJP(launchIntentPoint, null, null, context, Conversions.intObject(couponId))
            return getLaunchIntentAdvice(context, couponId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Intent
        }

        private fun contentPageLayoutIdBody(activity: BonusDealDetailsActivity, point: JoinPoint): Int {
            return R.layout.activity_bonus_deal_detail
        }

        private fun fragmentContainerIdBody(activity: BonusDealDetailsActivity, point: JoinPoint): Int {
            return R.id.container
        }

        private fun getNavigationActivityBody(activity: BonusDealDetailsActivity, point: JoinPoint): String {
            return TAG
        }

        /**
         * Left empty, and it does not call the superclass version, so
         * setAccessibilityModeForFragments does nothing apart from the telemetry log in its
         * advice.
         */
        private fun setAccessibilityModeForFragmentsBody(activity: BonusDealDetailsActivity, importantForAccessibility: Int, point: JoinPoint) {

        }

        /**
         * Runs onCreateBody before logging, so the entry records a finished onCreate; a null
         * telemetry manager skips only the log and never the lifecycle work.
         */
        private fun onCreateAdvice(activity: BonusDealDetailsActivity, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.onCreateBody(savedInstanceState, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        private fun onResumeAdvice(activity: BonusDealDetailsActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.onResumeBody(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * launchFragmentBody is a companion function that takes the activity explicitly, unlike
         * onCreateBody and onResumeBody, which are instance members.
         */
        private fun launchFragmentAdvice(activity: BonusDealDetailsActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchFragmentBody(activity, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        private fun setUpToolbarAdvice(activity: BonusDealDetailsActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setUpToolbarBody(activity, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * Logs TAG as the result and returns it for getNavigationActivity to cast to String.
         */
        private fun getNavigationActivityAdvice(activity: BonusDealDetailsActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val navigationActivity = getNavigationActivityBody(activity, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, navigationActivity)
            }
            return navigationActivity
        }

        /**
         * Logs the built Intent as the result before returning it for getLaunchIntent to cast back
         * to Intent.
         */
        private fun getLaunchIntentAdvice(context: Context, couponId: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val launchIntent = getLaunchIntentBody(context, couponId, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, launchIntent)
            }
            return launchIntent
        }

        private fun setAccessibilityModeForFragmentsAdvice(activity: BonusDealDetailsActivity, importantForAccessibility: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAccessibilityModeForFragmentsBody(activity, importantForAccessibility, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * Boxes the layout id with Conversions.intObject because advice functions return Any;
         * getContentPageLayoutId unboxes it again with Conversions.intValue.
         */
        private fun getContentPageLayoutIdAdvice(activity: BonusDealDetailsActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val layoutId = Conversions.intObject(contentPageLayoutIdBody(activity, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, layoutId)
            }
            return layoutId
        }

        private fun getFragmentContainerIdAdvice(activity: BonusDealDetailsActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val containerId = Conversions.intObject(fragmentContainerIdBody(activity, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, containerId)
            }
            return containerId
        }

        /**
         * Example: couponId 42 yields an Intent for this activity with the int extra "couponId"
         * set to 42. Because launchFragmentBody hands the extras of the intent to the fragment,
         * that id reaches BonusDealDetailsFragment in its arguments.
         */
        private fun getLaunchIntentBody(context: Context, couponId: Int, point: JoinPoint): Intent {
            val intent = Intent(context, BonusDealDetailsActivity::class.java)
            intent.putExtra(EXTRA_COUPON_ID, couponId)
            return intent
        }

        private fun launchFragmentBody(activity: BonusDealDetailsActivity, point: JoinPoint) {
            // Creates a new fragment on every call and stores it on the activity before
            // replaceFragment, so dealDetailsFragment refers to the instance being shown.
            val dealFragment = BonusDealDetailsFragment()
            activity.dealDetailsFragment = dealFragment
            // Passes the whole extras Bundle, which is null if the intent carries no extras; an
            // intent built by getLaunchIntent holds EXTRA_COUPON_ID.
            dealFragment.arguments = activity.intent.extras
            // Passes null as the second argument and four slide animation resources to the
            // replaceFragment of the base activity.
            activity.replaceFragment(dealFragment, null, R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right)
        }

        /**
         * Makes three base-activity calls in sequence; the string given to setUpLoyaltyIcons is a
         * fixed path-like label for this screen.
         */
        private fun setUpToolbarBody(activity: BonusDealDetailsActivity, point: JoinPoint) {
            activity.showToolBarBackBtn()
            activity.showHideArchusView(true)
            activity.setUpLoyaltyIcons("MyAccount > BonusBook > Details")
        }
    }
}
