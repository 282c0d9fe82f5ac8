/*
 * Shows the feedback screen and reports each of its overridden activity methods to telemetry. Each
 * override builds an AspectJ join point from a static part prepared once in the companion and
 * hands it to a matching advise function. That function runs the real body in a companion helper,
 * then passes the join point and result to the telemetry manager when one exists. On creation,
 * handleOnCreate copies navigation extras from the launching intent into the activity's fields,
 * chooses which of them go into a new FeedBackFragment's arguments, and shows that fragment.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.os.Bundle

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.FeedBackFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public open class FeedbackActivity : McDBaseActivity() {

    /**
     * These are set from intent extras in handleOnCreate; without an intent they keep these
     * defaults of false flags and null strings.
     */
    @JvmField var fromRestaurantSearch: Boolean = false
    @JvmField var storeAddress: String? = null
    @JvmField var navigationFromAbout: Boolean = false
    @JvmField var fromRestaurantDetails: Boolean = false
    @JvmField var orderNumber: String? = null


    public companion object {

        /**
         * Each describes one of the five overridden methods. They stay null until preClinit runs
         * from the companion init, and every call of the matching override passes one to
         * Factory.makeJP.
         */
        @JvmField var onCreateStaticPart: JoinPoint.StaticPart? = null
        @JvmField var contentPageLayoutIdStaticPart: JoinPoint.StaticPart? = null
        @JvmField var fragmentContainerIdStaticPart: JoinPoint.StaticPart? = null
        @JvmField var accessibilityModeStaticPart: JoinPoint.StaticPart? = null
        @JvmField var navigationActivityStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first loaded, so the static parts exist before any override
         * builds a join point from them.
         */
        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            // One factory, bound to this class, creates every static part below.
            val factory = Factory("FeedbackActivity.java", FeedbackActivity::class.java)

            // Each static part pairs the kind "method-execution" with a signature giving the
            // method name, declaring class, parameter types and names, and return type; the
            // trailing integer is recorded in the static part as its source position.
            onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 28)
            contentPageLayoutIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity", "", "", "", "int"), 63)
            fragmentContainerIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity", "", "", "", "int"), 68)
            accessibilityModeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity", "int", "importantForAccessibility", "", "void"), 73)
            navigationActivityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity", "", "", "", "java.lang.String"), 85)
        }


        // Each advise* function runs the method body and reports the call to telemetry.
        @JvmStatic
        fun adviseOnCreate(activity: FeedbackActivity, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs the real onCreate body before reporting; onCreate returns nothing, so telemetry
            // always receives a null result.
            handleOnCreate(activity, bundle, joinPoint)

            val result: Any? = null
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the body has still run; only the report is skipped.
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }


        @JvmStatic
        fun adviseSetAccessibilityMode(activity: FeedbackActivity, importantForAccessibility: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Applies the accessibility value first; like onCreate, this reports a null result.
            applyAccessibilityMode(activity, importantForAccessibility, joinPoint)

            val result: Any? = null
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }


        @JvmStatic
        fun adviseContentPageLayoutId(activity: FeedbackActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The layout id is boxed into Any? here, and getContentPageLayoutId casts it back to
            // Int.
            val result: Any? = contentPageLayoutId(activity, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }


        @JvmStatic
        fun adviseFragmentContainerId(activity: FeedbackActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = fragmentContainerId(activity, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }


        @JvmStatic
        fun adviseNavigationActivity(activity: FeedbackActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The screen name goes out as Any?, and getNavigationActivity casts it back to String.
            val result: String = navigationActivityName(activity, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }


        @JvmStatic
        fun handleOnCreate(activity: FeedbackActivity, bundle: Bundle?, point: JoinPoint) {

            // Calls the superclass onCreate first, as Android requires of every onCreate override,
            // before reading the intent or showing a fragment.
            activity.superOnCreate(bundle)
            // With no intent, all five fields keep their defaults.
            if (activity.intent != null) {
                activity.fromRestaurantSearch = activity.intent.getBooleanExtra("FROM_RESTAURANT_SEARCH", false)
                activity.storeAddress = activity.intent.getStringExtra("STORE_ADDRESS")
                activity.navigationFromAbout = activity.intent.getBooleanExtra("NAVIGATION_FROM_ABOUT", false)
                activity.fromRestaurantDetails = activity.intent.getBooleanExtra("FROM_RESTAURANT_DETAILS", false)
                activity.orderNumber = activity.intent.getStringExtra("ORDER_NUMBER_PASS")
            }

            val feedBackFragment = FeedBackFragment()
            val arguments = Bundle()
            // STORE_ADDRESS is put in every case, even when null. The branches then pick one route
            // by priority: restaurant search, then About, then restaurant details, and otherwise
            // home. For example, an intent with both FROM_RESTAURANT_SEARCH and
            // NAVIGATION_FROM_ABOUT set to true only gets FROM_RESTAURANT_SEARCH in the arguments.
            arguments.putString("STORE_ADDRESS", activity.storeAddress)
            if (activity.fromRestaurantSearch) {
                arguments.putString("STORE_ADDRESS", activity.storeAddress)
                arguments.putBoolean("FROM_RESTAURANT_SEARCH", true)
            } else if (activity.navigationFromAbout) {
                arguments.putBoolean("NAVIGATION_FROM_ABOUT", true)
            } else if (activity.fromRestaurantDetails) {
                arguments.putString("STORE_ADDRESS", activity.storeAddress)
            } else {
                // The order number is added only when AppCoreUtils.isEmpty returns false for it;
                // otherwise the key is left out of the arguments.
                if (!AppCoreUtils.isEmpty(activity.orderNumber))
                    arguments.putString("ORDER_NUMBER_PASS", activity.orderNumber)
                arguments.putBoolean("NAVIGATION_FROM_HOME", true)
                // Pass the order's restaurant and time on to the fragment
                arguments.putString("FOUNDATIONAL_CUSTOMER_ORDER_RESTAURANT",
                        activity.intent.getStringExtra("FOUNDATIONAL_CUSTOMER_ORDER_RESTAURANT"))
                arguments.putString("FOUNDATIONAL_CUSTOMER_ORDER_TIME",
                        activity.intent.getStringExtra("FOUNDATIONAL_CUSTOMER_ORDER_TIME"))
            }
            // The arguments are attached before the fragment is handed to navigation, so the
            // fragment receives them when it is shown.
            feedBackFragment.arguments = arguments
            AppCoreUtils.navigateToFragmentWithAnimation(activity, feedBackFragment, null)
            // After the fragment is shown, the toolbar back button is shown, the basket layout is
            // hidden and showHideArchusView is called with true.
            activity.showToolBarBackBtn()
            activity.hideBasketLayout()
            activity.showHideArchusView(true)

        }


        @JvmStatic
        fun fragmentContainerId(activity: FeedbackActivity, point: JoinPoint): Int {
            // Same constant on every call; getFragmentContainerId returns it through the advise
            // wrapper.
            return R.id.feedback_layout_holder
        }

        @JvmStatic
        fun contentPageLayoutId(activity: FeedbackActivity, point: JoinPoint): Int {
            return R.layout.activity_feedback
        }

        @JvmStatic
        fun navigationActivityName(activity: FeedbackActivity, point: JoinPoint): String {
            return "FEEDBACK"
        }

        @JvmStatic
        fun applyAccessibilityMode(activity: FeedbackActivity, importantForAccessibility: Int, point: JoinPoint) {

            // Goes through every fragment the support fragment manager holds, not just the one
            // shown last.
            val fragments = activity.getSupportFragmentManager().fragments
            if (fragments != null) {
                for (fragment in fragments) {
                    // Fragments whose view is not yet created are skipped, and so are fragments of
                    // any other type, so only FeedBackFragment views get the new
                    // importantForAccessibility value.
                    if (fragment != null && fragment.view != null) {
                        if (fragment is FeedBackFragment) {
                            fragment.view!!.importantForAccessibility = importantForAccessibility
                        }
                    }
                }
            }

        }
    }

    // Lets the companion's handlers reach the superclass onCreate.
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        // A new join point is built on each call, with this activity as both this and target and
        // the bundle as its argument. The cast assumes makeJP returns a ProceedingJoinPoint.
        val point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)
        adviseOnCreate(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        return
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The Int argument is boxed into the join point's argument array.
        val point = Factory.makeJP(accessibilityModeStaticPart, this, this, importantForAccessibility)
        adviseSetAccessibilityMode(this, importantForAccessibility, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        return
    }

    public override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(contentPageLayoutIdStaticPart, this, this)
        // The advise result always holds the layout constant from contentPageLayoutId, so the cast
        // to Int holds.
        return adviseContentPageLayoutId(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdStaticPart, this, this)
        // Returns the container constant from fragmentContainerId after the telemetry report.
        return adviseFragmentContainerId(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }

    public override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityStaticPart, this, this)
        // Returns "FEEDBACK" from navigationActivityName after the telemetry report.
        return adviseNavigationActivity(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }
}
