/*
 * Hosts the bonus deal list screen. On creation it runs the coupon image A/B experiment, places a
 * new BonusDealListFragment and sets up the toolbar; on each resume it picks a selector mode.
 * Every override and helper follows the same pattern: it builds an AspectJ join point from a
 * static part prepared in the companion. An advice function then runs the body, reports the call
 * to the telemetry manager when one is available, and returns the body's result boxed as Any?. The
 * bodies are companion functions that take the activity as a parameter, so they reach superclass
 * methods only through the private super-calling helpers.
 */
package com.ralnotra.app.bonus.ui

import android.os.Bundle
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.bonus.experiments.CouponImageABTest
import com.ralnotra.app.campaigns.CampaignDeepLink
import com.ralnotra.app.campaigns.DynamicMenuInterfaceImpl
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class BonusDealListActivity : McDBaseActivity() {
    /**
     * Stays null until onCreate launches the fragment; each launch replaces it with a new
     * instance.
     */
    var dealListFragment: BonusDealListFragment? = null

    public override fun setAccessibilityModeForFragments(mode: Int) {
        // Wraps the mode in an Integer for the join point's argument list.
        val point = Factory.makeJP(tjp0, this, this, Conversions.intObject(mode))
        setAccessibilityModeForFragmentsAroundBody1Advice(this, mode, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(tjp1, this, this)
        // The advice returns the id boxed as Any?, and Conversions.intValue unboxes it back to an
        // Int for the caller.
        return Conversions.intValue(getContentPageLayoutIdAroundBody3Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(tjp2, this, this)
        return Conversions.intValue(getFragmentContainerIdAroundBody5Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle goes into the join point unchanged, including null on a first launch.
        val point = Factory.makeJP(tjp3, this, this, savedInstanceState)
        onCreateAroundBody7Advice(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onResume() {
        val point = Factory.makeJP(tjp4, this, this)
        onResumeAroundBody9Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Private methods are wrapped the same way, so internal steps such as this one are reported to
     * telemetry as separate calls.
     */
    private fun showSelector() {
        val point = Factory.makeJP(tjp5, this, this)
        showSelectorAroundBody11Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun launchFragment() {
        val point = Factory.makeJP(tjp6, this, this)
        launchFragmentAroundBody13Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(tjp7, this, this)
        // The advice returns Any?; the cast to String holds because the body always returns TAG.
        return getNavigationActivityAroundBody15Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    private fun setUpToolbar() {
        val point = Factory.makeJP(tjp8, this, this)
        setUpToolbarAroundBody17Advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Companion functions cannot use super on the activity, so these two helpers let the onCreate
     * and onResume bodies reach the base class implementations.
     */
    private fun superOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    private fun superOnResume() {
        super.onResume()
    }

    companion object {
        @JvmField
        val TAG: String = BonusDealListActivity::class.java.simpleName
        private lateinit var tjp0: JoinPoint.StaticPart
        private lateinit var tjp1: JoinPoint.StaticPart
        private lateinit var tjp2: JoinPoint.StaticPart
        private lateinit var tjp3: JoinPoint.StaticPart
        private lateinit var tjp4: JoinPoint.StaticPart
        private lateinit var tjp5: JoinPoint.StaticPart
        private lateinit var tjp6: JoinPoint.StaticPart
        private lateinit var tjp7: JoinPoint.StaticPart
        private lateinit var tjp8: JoinPoint.StaticPart

        /**
         * Initializes all nine static parts on first use of the companion; the lateinit fields
         * would throw if any wrapper ran before this.
         */
        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("BonusDealListActivity.java", BonusDealListActivity::class.java)
            // Each entry records the kind, modifier flags, method name, declaring type, parameter
            // types and names, exceptions and return type that telemetry later receives through
            // the join point.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "int", "importantForAccessibility", "", "void"), 28)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "int"), 33)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "int"), 38)
            tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 43)
            tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "void"), 51)
            tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showSelector", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "void"), 59)
            tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchFragment", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "void"), 77)
            tjp7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "java.lang.String"), 87)
            tjp8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setUpToolbar", "com.ralnotra.app.bonus.ui.BonusDealListActivity", "", "", "", "void"), 91)
        }

        /**
         * Has no statements, so the mode is ignored and the telemetry report is the call's only
         * effect.
         */
        fun setAccessibilityModeForFragmentsAroundBody0(bonusDealListActivity: BonusDealListActivity, mode: Int, joinPoint: JoinPoint) {}

        // Runs the method body, then reports the call to telemetry.
        fun setAccessibilityModeForFragmentsAroundBody1Advice(bonusDealListActivity: BonusDealListActivity, mode: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAccessibilityModeForFragmentsAroundBody0(bonusDealListActivity, mode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun getContentPageLayoutIdAroundBody2(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint): Int {
            return R.layout.activity_bonus_deal_list
        }

        fun getContentPageLayoutIdAroundBody3Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the layout id once and uses the same object both as the reported result and as
            // the return value.
            val result = Conversions.intObject(getContentPageLayoutIdAroundBody2(bonusDealListActivity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun getFragmentContainerIdAroundBody4(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint): Int {
            return R.id.bonus_deal_list_container_layout
        }

        fun getFragmentContainerIdAroundBody5Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same boxing as for the layout id: the container id is reported and then returned as
            // the identical boxed object.
            val result = Conversions.intObject(getFragmentContainerIdAroundBody4(bonusDealListActivity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onCreateAroundBody6(bonusDealListActivity: BonusDealListActivity, bundle: Bundle?, joinPoint: JoinPoint) {
            // The base class's onCreate runs first, before the experiment, the fragment
            // transaction and the toolbar calls that follow it.
            bonusDealListActivity.superOnCreate(bundle)
            // Runs the coupon image experiment before the list fragment is created in the next
            // step.
            CouponImageABTest.getInstance().runExperiment()
            bonusDealListActivity.launchFragment()
            bonusDealListActivity.setUpToolbar()
        }

        fun onCreateAroundBody7Advice(bonusDealListActivity: BonusDealListActivity, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onCreateAroundBody6(bonusDealListActivity, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onResumeAroundBody8(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint) {
            // The base onResume runs before the selector is chosen, and the choice is remade on
            // every resume rather than only at creation.
            bonusDealListActivity.superOnResume()
            bonusDealListActivity.showSelector()
        }

        fun onResumeAroundBody9Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResumeAroundBody8(bonusDealListActivity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun showSelectorAroundBody10(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint) {
            // Parses a fixed bonus-deals deep link only to read its campaign name for the
            // comparison below.
            val deepLink = CampaignDeepLink.ofUrl("mcdmobileapp://bonus_deals")
            val tabBarItem = DynamicMenuInterfaceImpl.dynamicTabBar
            // Three exclusive cases pick the selector. A dynamic tab bar whose linked campaign
            // matches this one, compared ignoring case, wins. Otherwise a logged-in user who has
            // not opted into the toggle gets the second value, and everyone else, including
            // logged-out users, gets the last. Example: no tab bar and a logged-out user fall
            // through to showSelector(9).
            if (tabBarItem != null && tabBarItem.linkedCampaignName.equals(deepLink.campaignName, ignoreCase = true)) {
                bonusDealListActivity.showSelector(12)
            } else if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn && !DataSourceHelper.getAccountProfileInteractor().isToggleOpted) {
                bonusDealListActivity.showSelector(2)
            } else {
                bonusDealListActivity.showSelector(9)
            }
        }

        fun showSelectorAroundBody11Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showSelectorAroundBody10(bonusDealListActivity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun launchFragmentAroundBody12(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint) {
            // Stores a fresh fragment instance on every call, then hands it to replaceFragment
            // with null as the second argument and four slide animation resources.
            bonusDealListActivity.dealListFragment = BonusDealListFragment()
            bonusDealListActivity.replaceFragment(bonusDealListActivity.dealListFragment!!, null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }

        fun launchFragmentAroundBody13Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchFragmentAroundBody12(bonusDealListActivity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun getNavigationActivityAroundBody14(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint): String {
            // Returns the class's simple name held in TAG.
            return TAG
        }

        fun getNavigationActivityAroundBody15Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The returned name is passed to telemetry as the result and then returned unchanged.
            val navigationActivity = getNavigationActivityAroundBody14(bonusDealListActivity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, navigationActivity)
            }
            return navigationActivity
        }

        fun setUpToolbarAroundBody16(bonusDealListActivity: BonusDealListActivity, joinPoint: JoinPoint) {
            // Shows the toolbar back button, calls showHideArchusView with true, and sets the
            // loyalty icons with a fixed breadcrumb-style path string.
            bonusDealListActivity.showToolBarBackBtn()
            bonusDealListActivity.showHideArchusView(true)
            bonusDealListActivity.setUpLoyaltyIcons("MyMcDonald's > BonusBook > List")
        }

        fun setUpToolbarAroundBody17Advice(bonusDealListActivity: BonusDealListActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setUpToolbarAroundBody16(bonusDealListActivity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
