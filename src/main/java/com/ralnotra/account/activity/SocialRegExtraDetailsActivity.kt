/*
 * Sets up the social-registration screen that collects extra details. It supplies the layout,
 * fragment container, navigation key and analytics strings, and on create it picks one of two
 * registration fragments from feature flags. Each of the ten getters and lifecycle or
 * accessibility overrides builds a join point from a static descriptor held in the companion. It
 * passes that join point to a companion advice function, which runs the real body and then reports
 * the call to the global telemetry manager when one exists. The companion's init builds these
 * descriptors once, before any instance method runs.
 */
package com.ralnotra.account.activity

import android.os.Bundle
import android.view.View

import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.fragment.SocialRegDetailsFragment
import com.ralnotra.account.fragment.SocialRegExtraDetailsFragment
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * onClick has an empty body, so clicks routed to this listener change nothing on screen.
 */
open class SocialRegExtraDetailsActivity : McDBaseActivity(), View.OnClickListener {
    public override fun getContentPageLayoutId(): Int {
        // The join point pairs the static descriptor with this instance as both this and target,
        // and has no arguments; the descriptor must already be set by the companion init.
        val point = Factory.makeJP(contentPageLayoutIdPart, this, this)
        // The advice returns the layout id boxed as Any?, and Conversions.intValue unboxes it, so
        // the R.layout value boxed by intObject in the advice comes back here unchanged.
        return Conversions.intValue(contentPageLayoutIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityPart, this, this)
        // The non-null String cast holds because navigationActivity returns a fixed literal key.
        return navigationActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public fun getBeaconId(): String {
        val point = Factory.makeJP(beaconIdPart, this, this)
        // A null result would make this non-null cast throw; it succeeds because beaconId returns
        // a fixed string.
        return beaconIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public fun getEventLabel(): String {
        val point = Factory.makeJP(eventLabelPart, this, this)
        return eventLabelAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdPart, this, this)
        // Same boxing round trip as the layout id: intObject in the advice, intValue here, giving
        // R.id.container.
        return Conversions.intValue(fragmentContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public fun getAnalyticPageType(): String {
        val point = Factory.makeJP(analyticPageTypePart, this, this)
        return analyticPageTypeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public override fun getAnalyticTitle(): String? {
        val point = Factory.makeJP(analyticTitlePart, this, this)
        // The nullable cast accepts a null title, unlike the non-null casts in the other string
        // getters.
        return analyticTitleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    public override fun onStart() {
        val point = Factory.makeJP(onStartPart, this, this)
        // Nothing is returned here; the advice runs startScreen, which calls the base onStart, and
        // then reports a null result to telemetry.
        startScreenAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The Bundle goes into the join point so telemetry can see the argument, and it also goes
        // directly to the advice, which forwards it to createScreen.
        val point = Factory.makeJP(onCreatePart, this, this, savedInstanceState)
        createScreenAdvice(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The Int is boxed with intObject because join point arguments are held as objects.
        val point = Factory.makeJP(accessibilityModePart, this, this, Conversions.intObject(importantForAccessibility))
        // The base setAccessibilityModeForFragments is not called on this path; the body only
        // writes an error log.
        logUnusedAccessibilityModeAdvice(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onClick(v: View?) {
    }

    // Lets the companion's screen bodies reach the base implementations.
    private fun superOnStart() {
        super.onStart()
    }

    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmField
        var contentPageLayoutIdPart: JoinPoint.StaticPart? = null
        @JvmField
        var fragmentContainerIdPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCreatePart: JoinPoint.StaticPart? = null
        @JvmField
        var onStartPart: JoinPoint.StaticPart? = null
        @JvmField
        var navigationActivityPart: JoinPoint.StaticPart? = null
        @JvmField
        var analyticTitlePart: JoinPoint.StaticPart? = null
        @JvmField
        var beaconIdPart: JoinPoint.StaticPart? = null
        @JvmField
        var eventLabelPart: JoinPoint.StaticPart? = null
        @JvmField
        var analyticPageTypePart: JoinPoint.StaticPart? = null
        @JvmField
        var accessibilityModePart: JoinPoint.StaticPart? = null
        /**
         * The class's simple name, used as the log tag by logUnusedAccessibilityMode.
         */
        @JvmField
        val tag: String = SocialRegExtraDetailsActivity::class.java.simpleName

        // Builds the static join point descriptors used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here label every descriptor this factory makes.
            val factory = Factory("SocialRegExtraDetailsActivity.java", SocialRegExtraDetailsActivity::class.java)
            // Each makeSJP call pairs the kind "method-execution" with a signature of modifiers,
            // method name, declaring type, parameter types, parameter names, exceptions and return
            // type, which is what telemetry later reads from the join point.
            contentPageLayoutIdPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity",
                    "", "", "", "int"), 23)
            fragmentContainerIdPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity",
                    "", "", "", "int"), 28)
            // Only this descriptor and the accessibility one list a parameter type and name; the
            // others leave those strings empty.
            onCreatePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity",
                    "android.os.Bundle", "savedInstanceState", "", "void"), 33)
            onStartPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onStart", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity", "", "", "",
                    "void"), 52)
            navigationActivityPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity",
                    "", "", "", "java.lang.String"), 60)
            analyticTitlePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getAnalyticTitle", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity", "",
                    "", "", "java.lang.String"), 65)
            beaconIdPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getBeaconId", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity", "", "",
                    "", "java.lang.String"), 71)
            eventLabelPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getEventLabel", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity", "", "",
                    "", "java.lang.String"), 76)
            analyticPageTypePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getAnalyticPageType", "com.ralnotra.account.activity.SocialRegExtraDetailsActivity",
                    "", "", "", "java.lang.String"), 81)
            accessibilityModePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                    "com.ralnotra.account.activity.SocialRegExtraDetailsActivity", "int", "importantForAccessibility", "",
                    "void"), 86)
        }

        /**
         * Kotlin runs companion property initializers and init blocks in source order, so the ten
         * descriptor fields are first set to null and then filled here; moving this block above
         * those declarations would let the null initializers wipe the descriptors out.
         */
        init {
            initJoinPoints()
        }

        // Advice wrappers: each runs its body, then reports the call to global telemetry.
        @JvmStatic
        fun analyticPageTypeAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first; if it throws, telemetry is skipped and the exception reaches
            // the calling getter.
            val result = analyticPageType(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the call goes unreported, but the result is still returned
            // unchanged.
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun analyticTitleAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = analyticTitle(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun beaconIdAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = beaconId(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun eventLabelAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = eventLabel(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun navigationActivityAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = navigationActivity(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun startScreenAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // Unit bodies have no value, so the advice reports null to telemetry and returns null,
            // which the onStart wrapper discards.
            startScreen(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun contentPageLayoutIdAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The Int from the body is boxed so it fits the shared Any? return type of every
            // advice function.
            val result: Any? = Conversions.intObject(contentPageLayoutId(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun fragmentContainerIdAdvice(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(fragmentContainerId(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun createScreenAdvice(activity: SocialRegExtraDetailsActivity, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // createScreen runs the base onCreate and the fragment setup before telemetry sees the
            // call.
            createScreen(activity, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedAccessibilityModeAdvice(activity: SocialRegExtraDetailsActivity, importantForAccessibility: Int,
                thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The accessibility value reaches the body but is only carried along; the body just
            // logs.
            logUnusedAccessibilityMode(activity, importantForAccessibility, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun contentPageLayoutId(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint): Int {
            return R.layout.activity_social_registration_extra
        }

        @JvmStatic
        fun navigationActivity(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint): String {
            return "SOCIAL_REG_EXTRA_DETAILS"
        }

        @JvmStatic
        fun beaconId(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint): String {
            return "42"
        }

        @JvmStatic
        fun eventLabel(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint): String? {
            return "Accounts > Registration"
        }

        @JvmStatic
        fun fragmentContainerId(activity: SocialRegExtraDetailsActivity?, thisJoinPoint: JoinPoint?): Int {
            return R.id.container
        }

        @JvmStatic
        fun analyticPageType(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint): String? {
            return "Register > Social > Complete Your Registration"
        }

        @JvmStatic
        fun analyticTitle(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint): String? {
            // The title appends the email value held by the analytics helper, so an email value x
            // gives "Register > Social > Complete Your Registration > x".
            return "Register > Social > Complete Your Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue()
        }

        @JvmStatic
        fun startScreen(activity: SocialRegExtraDetailsActivity, thisJoinPoint: JoinPoint) {
            // Android requires every onStart override to call through to the base onStart, or the
            // framework throws SuperNotCalledException, so this comes before the toolbar and view
            // changes.
            activity.superOnStart()
            // For this screen the toolbar shows a back button, the Archus view is shown and bottom
            // navigation is hidden.
            activity.showToolBarBackBtn()
            activity.showHideArchusView(true)
            activity.showBottomNavigation(false)
        }

        @JvmStatic
        fun createScreen(activity: SocialRegExtraDetailsActivity, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint) {
            // The base onCreate must run before anything else, because Android throws
            // SuperNotCalledException without it, and the fragment transaction below needs the
            // activity set up by it.
            activity.superOnCreate(savedInstanceState)
            // Tracks a view whose name is built from the stored email value, so x gives "Social
            // Registration > x"; the three trailing arguments are passed as null.
            AnalyticsHelper.getOrInitInstance().trackView("Social Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue(), null, null, null)
            // The first branch needs loyalty with GDPR enabled and loyalty pilot mode off. Failing
            // that, either GDPR opt-in or the 1836 pilot flag picks the other fragment; otherwise
            // the first fragment is used again. For example, loyalty-and-GDPR on with pilot on and
            // both GDPR flags off falls through to the last branch and gives
            // SocialRegExtraDetailsFragment.
            val fragment = if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled()
                    && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
                SocialRegExtraDetailsFragment()
            } else if (SubscriptionHelper.isGDPROptInFeatureEnabled() || SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
                SocialRegDetailsFragment()
            } else {
                SocialRegExtraDetailsFragment()
            }
            // A new fragment is built and swapped into the container on every onCreate, including
            // re-creation with a saved state, since savedInstanceState is not checked.
            activity.replaceFragment(fragment, null, 0, 0, 0, 0)
        }

        @JvmStatic
        fun logUnusedAccessibilityMode(activity: SocialRegExtraDetailsActivity, importantForAccessibility: Int, thisJoinPoint: JoinPoint) {
            // Every call writes the same error message under tag and ignores the accessibility
            // value.
            McDLog.error(tag, "Un-used Method")
        }
    }
}
