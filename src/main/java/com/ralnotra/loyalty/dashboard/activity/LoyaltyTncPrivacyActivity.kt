/*
 * Shows the loyalty terms and conditions, privacy statement, privacy notice or CCPA page in this
 * activity, choosing which from extras on the launching intent. Each public or overridden method
 * only builds an AspectJ join point and passes it to a matching static advice function in the
 * companion. The advice runs the matching body function, then reports the join point and any
 * result to the telemetry manager when one exists. Bodies call back into the public methods, so a
 * nested call, such as onCreate opening the terms page, is logged as its own join point. The only
 * shared state is the static join point parts, filled once when the companion loads.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Bundle
import android.text.TextUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.ToolBarViewType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Overrides the layout, fragment container, navigation name, back handling, creation and
 * accessibility hooks of McDBaseActivity; the real work for each lives in the companion body
 * functions.
 */
open class LoyaltyTncPrivacyActivity : McDBaseActivity() {

    /**
     * Holds everything the wrappers need: one static part per intercepted method, an advice
     * function that wraps each body with telemetry, and the bodies, which take the activity
     * explicitly because they are not instance methods.
     */
    companion object {
        // Join point metadata used by the logging aspect
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var setupToolbarJoinPoint: JoinPoint.StaticPart
        lateinit var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var showTncJoinPoint: JoinPoint.StaticPart
        lateinit var navigateToPrivacyStatementJoinPoint: JoinPoint.StaticPart
        lateinit var navigateToCCPAStatementJoinPoint: JoinPoint.StaticPart
        lateinit var navigateToPrivacyNoticeJoinPoint: JoinPoint.StaticPart
        lateinit var launchWebFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var launchWebFragmentWithoutHeaderFooterJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityModeForFragmentsJoinPoint: JoinPoint.StaticPart
        lateinit var onBackPressedJoinPoint: JoinPoint.StaticPart

        /**
         * Runs before TAG is set and before any wrapper can read a join point field; a lateinit
         * field not assigned in initJoinPoints would throw UninitializedPropertyAccessException on
         * the first call of its wrapper.
         */
        init {
            initJoinPoints()
        }

        /**
         * The fully qualified class name, used as a log tag.
         */
        @JvmField
        val TAG: String = LoyaltyTncPrivacyActivity::class.java.name

        /**
         * Builds one static part per intercepted method; adding a new wrapped method needs a new
         * lateinit field assigned here as well.
         */
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here are recorded in every static part built from this
            // factory.
            val factory = Factory("LoyaltyTncPrivacyActivity.java", LoyaltyTncPrivacyActivity::class.java)
            // Each signature is passed as separate strings: modifiers, method name, declaring
            // type, colon-separated parameter types, matching parameter names, thrown exceptions
            // and return type; they are metadata only, so a mismatch changes what telemetry
            // reports, not what runs.
            onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 30)
            setupToolbarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupToolbar", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "void"), 54)
            // Five parameters are listed in the same order in both the type and name strings,
            // matching the order of the argument array built in
            // launchWebFragmentWithoutHeaderFooter.
            launchWebFragmentWithoutHeaderFooterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchWebFragmentWithoutHeaderFooter", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "java.lang.String:java.lang.String:boolean:boolean:boolean", "urlConstant:backStackTag:shouldHideCross:shouldShowBackButton:shouldHideBottomNavigation", "", "void"), 139)
            setAccessibilityModeForFragmentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "int", "importantForAccessibility", "", "void"), 148)
            onBackPressedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "void"), 153)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "int"), 65)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "int"), 70)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "java.lang.String"), 75)
            showTncJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showTnc", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "void"), 82)
            navigateToPrivacyStatementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "navigateToPrivacyStatement", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "void"), 91)
            navigateToCCPAStatementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "navigateToCCPAStatement", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "void"), 100)
            navigateToPrivacyNoticeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "navigateToPrivacyNotice", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "", "", "", "void"), 110)
            launchWebFragmentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchWebFragment", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity", "java.lang.String:java.lang.String", "urlConstant:backStackTag", "", "void"), 118)
        }

        // Around advice: runs the body and reports the join point to telemetry
        @JvmStatic
        fun getNavigationActivityAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first; if it throws, the exception propagates and nothing is logged.
            val result: String = getNavigationActivityBody(activity, joinPoint)
            // With no telemetry manager the logging step is skipped, but the result is still
            // returned to the wrapper.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The navigation name returned by the body is reported as the method result.
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun navigateToCCPAStatementAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Void bodies report null as the result, and the wrapper ignores the returned null.
            navigateToCCPAStatementBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun navigateToPrivacyNoticeAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            navigateToPrivacyNoticeBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun navigateToPrivacyStatementAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            navigateToPrivacyStatementBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onBackPressedAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onBackPressedBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setupToolbarAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setupToolbarBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showTncAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showTncBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getContentPageLayoutIdAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Int from the body is boxed so it fits the Any? return type;
            // getContentPageLayoutId unboxes it again with Conversions.intValue.
            val result: Any? = Conversions.intObject(getContentPageLayoutIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getFragmentContainerIdAdvice(activity: LoyaltyTncPrivacyActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed here and unboxed in getFragmentContainerId, the same way as the layout id.
            val result: Any? = Conversions.intObject(getFragmentContainerIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun navigateToCCPAStatementBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint) {
            // Reads the page address from the app configuration by key and opens it with an empty
            // back stack tag; the flags map to shouldHideCross false, shouldShowBackButton false
            // and shouldHideBottomNavigation true.
            activity.launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.california_notice_loyalty"), "", false, false, true)
        }

        @JvmStatic
        fun navigateToPrivacyNoticeBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint) {
            // Uses the same configuration key as the CCPA path, so changing that key changes the
            // page for both.
            activity.launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.california_notice_loyalty"), "", false, false, true)
        }

        @JvmStatic
        fun navigateToPrivacyStatementBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint) {
            // Same flags as the CCPA path, but reads the privacy policy key.
            activity.launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"), "", false, false, true)
        }

        @JvmStatic
        fun onBackPressedBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint) {
            // The base back handling runs before the pending animation is set, so the fade-in and
            // slide-down animation is set after the base class has handled the back press.
            activity.superOnBackPressed()
            activity.setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
        }

        @JvmStatic
        fun setupToolbarBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint) {
            // mcdToolBar comes from McDBaseActivity; this body only adjusts its icons and look.
            val mcdToolBar: McDToolBarView = activity.mcdToolBar
            mcdToolBar.setHeaderIcon(0)
            // Shows the close drawable on the left, with the localized close string passed along
            // with it.
            mcdToolBar.showLeftIconForType(R.drawable.close, activity.getString(R.string.close), ToolBarViewType.LEFT_ICON)
            // The toolbar is redrawn after the icon changes and before the elevation and shadow
            // are set.
            mcdToolBar.invalidate()
            // Elevation comes from the dim_0 dimension resource, and the separator line is hidden.
            mcdToolBar.setElevation(activity.resources.getDimension(R.dimen.dim_0))
            mcdToolBar.setSeparatorVisible(false)
        }

        @JvmStatic
        fun showTncBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint) {
            // The terms page goes through launchWebFragment and McDWebFragment, unlike the privacy
            // pages, which use the header and footer hiding fragment.
            activity.launchWebFragment(AppConfigurationManager.getConfiguration().getStringForKey("urls.terms_and_conditions"), "")
        }

        @JvmStatic
        fun launchWebFragmentWithoutHeaderFooterAdvice(activity: LoyaltyTncPrivacyActivity, urlConstant: String?, backStackTag: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // All five launch arguments are forwarded unchanged to the body.
            launchWebFragmentWithoutHeaderFooterBody(activity, urlConstant, backStackTag, shouldHideCross, shouldShowBackButton, shouldHideBottomNavigation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getFragmentContainerIdBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint): Int {
            // Returned through getFragmentContainerId after boxing and unboxing in the advice.
            return R.id.container_layout
        }

        @JvmStatic
        fun launchWebFragmentAdvice(activity: LoyaltyTncPrivacyActivity, urlConstant: String?, backStackTag: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchWebFragmentBody(activity, urlConstant, backStackTag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateAdvice(activity: LoyaltyTncPrivacyActivity, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The whole onCreate body, including any page it opens, finishes before this join
            // point is logged.
            onCreateBody(activity, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setAccessibilityModeForFragmentsAdvice(activity: LoyaltyTncPrivacyActivity, importantForAccessibility: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAccessibilityModeForFragmentsBody(activity, importantForAccessibility, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateBody(activity: LoyaltyTncPrivacyActivity, savedInstanceState: Bundle?, point: JoinPoint) {
            // The base onCreate must run first; the toolbar and fragment steps below come after
            // it.
            activity.superOnCreate(savedInstanceState)
            activity.setupToolbar()
            // The bottom navigation is hidden for every page this activity shows.
            activity.showBottomNavigation(false)
            // The loyalty.tnc.privacy.event extra takes precedence; loyalty.privacy.event is only
            // checked when the first extra is absent or the intent is null.
            if (activity.intent != null && activity.intent.hasExtra("loyalty.tnc.privacy.event")) {
                val stringExtra: String? = activity.intent.getStringExtra("loyalty.tnc.privacy.event")
                // TextUtils.isEmpty treats both a null and an empty extra as empty, so neither
                // opens a page.
                if (!TextUtils.isEmpty(stringExtra)) {
                    // Matching ignores case: an extra of PRIVACY calls navigateToPrivacyStatement,
                    // while an unknown value such as faq opens nothing and leaves the activity
                    // with only its toolbar.
                    if ("tnc".equals(stringExtra, ignoreCase = true)) {
                        activity.showTnc()
                    } else if ("privacy".equals(stringExtra, ignoreCase = true)) {
                        activity.navigateToPrivacyStatement()
                    } else if ("ccpa".equals(stringExtra, ignoreCase = true)) {
                        activity.navigateToCCPAStatement()
                    }
                }
            } else if (activity.intent != null && activity.intent.hasExtra("loyalty.privacy.event")) {
                // Only the presence of this extra matters; its value is never read.
                activity.navigateToPrivacyNotice()
            }
        }

        @JvmStatic
        fun getContentPageLayoutIdBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint): Int {
            // Returned through getContentPageLayoutId after boxing and unboxing in the advice.
            return R.layout.activity_loyalty_tnc
        }

        @JvmStatic
        fun launchWebFragmentBody(activity: LoyaltyTncPrivacyActivity, urlConstant: String?, backStackTag: String?, point: JoinPoint) {
            // The web fragment replaces the container content under the given back stack tag, with
            // slide-in and slide-out animation resources from the core app module passed in pairs.
            activity.replaceFragment(McDWebFragment.newInstance(urlConstant, true, false, true), backStackTag,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
        }

        @JvmStatic
        fun launchWebFragmentWithoutHeaderFooterBody(activity: LoyaltyTncPrivacyActivity, urlConstant: String?, backStackTag: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean, point: JoinPoint) {
            // Builds the header and footer hiding fragment from the caller's flags and hands
            // navigation to AppCoreUtils.
            AppCoreUtils.navigateToFragmentWithAnimation(activity, McDWebFragmentHideHeaderFooter.newInstance(urlConstant, shouldHideCross, shouldShowBackButton, shouldHideBottomNavigation), backStackTag)
        }

        @JvmStatic
        fun setAccessibilityModeForFragmentsBody(activity: LoyaltyTncPrivacyActivity, importantForAccessibility: Int, point: JoinPoint) {
            McDLog.debug(TAG, "Un-used Method")
        }

        @JvmStatic
        fun getNavigationActivityBody(activity: LoyaltyTncPrivacyActivity, point: JoinPoint): String {
            // A fixed name for this activity, returned by getNavigationActivity.
            return "LOYALTY_TNC_PRIVACY_POLICY_ACTIVITY"
        }
    }

    /**
     * Every wrapper follows one pattern: build a join point with this as both the executing object
     * and the target, then call the advice with it; the cast to ProceedingJoinPoint works because
     * AspectJ's runtime join point implements that interface.
     */
    fun launchWebFragmentWithoutHeaderFooter(urlConstant: String?, backStackTag: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean) {
        // Five arguments are passed as an array, with the Booleans boxed, because Factory.makeJP
        // takes at most two arguments individually.
        val point: JoinPoint = Factory.makeJP(launchWebFragmentWithoutHeaderFooterJoinPoint, this, this,
                arrayOf<Any?>(urlConstant, backStackTag, Conversions.booleanObject(shouldHideCross), Conversions.booleanObject(shouldShowBackButton), Conversions.booleanObject(shouldHideBottomNavigation)))
        launchWebFragmentWithoutHeaderFooterAdvice(this, urlConstant, backStackTag, shouldHideCross, shouldShowBackButton, shouldHideBottomNavigation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun navigateToCCPAStatement() {
        val point: JoinPoint = Factory.makeJP(navigateToCCPAStatementJoinPoint, this, this)
        navigateToCCPAStatementAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun launchWebFragment(urlConstant: String?, backStackTag: String?) {
        // Two arguments fit the two-argument makeJP form, so no array is needed.
        val point: JoinPoint = Factory.makeJP(launchWebFragmentJoinPoint, this, this, urlConstant, backStackTag)
        launchWebFragmentAdvice(this, urlConstant, backStackTag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun navigateToPrivacyNotice() {
        val point: JoinPoint = Factory.makeJP(navigateToPrivacyNoticeJoinPoint, this, this)
        navigateToPrivacyNoticeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun navigateToPrivacyStatement() {
        val point: JoinPoint = Factory.makeJP(navigateToPrivacyStatementJoinPoint, this, this)
        navigateToPrivacyStatementAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setupToolbar() {
        val point: JoinPoint = Factory.makeJP(setupToolbarJoinPoint, this, this)
        setupToolbarAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showTnc() {
        val point: JoinPoint = Factory.makeJP(showTncJoinPoint, this, this)
        showTncAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun getContentPageLayoutId(): Int {
        val point: JoinPoint = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        // Unboxes the Integer that the advice returns.
        return Conversions.intValue(getContentPageLayoutIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int {
        val point: JoinPoint = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(getFragmentContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String {
        val point: JoinPoint = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        // The advice returns the body's String as Any?, so it is cast back here.
        return getNavigationActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    override fun onBackPressed() {
        val point: JoinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this)
        // The back press is delegated to the base class through onBackPressedBody, which then sets
        // the exit animation.
        onBackPressedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        // The Bundle is both recorded in the join point and passed on to the body.
        onCreateAdvice(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The Int is boxed for the join point arguments but passed unboxed to the advice.
        val point: JoinPoint = Factory.makeJP(setAccessibilityModeForFragmentsJoinPoint, this, this, Conversions.intObject(importantForAccessibility))
        setAccessibilityModeForFragmentsAdvice(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets companion bodies reach the base implementation, since super calls are only possible
     * inside the class; Kotlin lets the companion call these private members.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
