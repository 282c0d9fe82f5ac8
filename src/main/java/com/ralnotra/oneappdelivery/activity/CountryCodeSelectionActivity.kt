/*
 * Hosts the country code selection screen: each of the activity's overridable hooks builds an
 * AspectJ join point and hands off to a static around-method in the companion. Each around-method
 * first runs the real body, which is a resolve, setup, log or dismiss helper. Then, if a telemetry
 * manager is available, it reports the join point with the body's result, and finally it returns
 * that result to the override. The join point descriptors are built once in the companion
 * initializer, which runs before any instance method can read them. Results travel boxed as Any,
 * and the int hooks unbox them with Conversions.intValue.
 */
package com.ralnotra.oneappdelivery.activity

import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.CountryCodeSelectionFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open so it can be subclassed; the screen-specific values and behavior live in the companion
 * helpers, so a change to what the screen shows belongs there, not in these overrides.
 */
open class CountryCodeSelectionActivity : McDBaseActivity() {
    override fun getContentPageLayoutId(): Int {
        // The join point records this activity as both this and target and carries no arguments;
        // contentPageLayoutIdStaticPart must already be set, which the companion initializer
        // ensures before any instance exists.
        val joinPoint = Factory.makeJP(contentPageLayoutIdStaticPart, this, this)
        // The around-method returns Any, so the layout id arrives boxed and is unboxed here; this
        // succeeds because aroundGetContentPageLayoutId always returns the Int produced by
        // resolveContentLayoutId.
        return Conversions.intValue(
            aroundGetContentPageLayoutId(
                this,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    override fun getFragmentContainerId(): Int {
        val joinPoint = Factory.makeJP(fragmentContainerIdStaticPart, this, this)
        // Same unboxing as the layout id: aroundGetFragmentContainerId always returns the Int from
        // resolveFragmentContainerId.
        return Conversions.intValue(
            aroundGetFragmentContainerId(
                this,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    override fun getNavigationActivity(): String? {
        val joinPoint = Factory.makeJP(navigationActivityStaticPart, this, this)
        // The cast to String? holds because aroundGetNavigationActivity returns the String from
        // resolveNavigationActivity; the nullable cast would also accept a null result.
        return aroundGetNavigationActivity(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as String?
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The int argument is boxed with Conversions.intObject so the join point can carry it as
        // an object argument next to this activity.
        val joinPoint = Factory.makeJP(
            accessibilityModeStaticPart,
            this,
            this,
            Conversions.intObject(importantForAccessibility)
        )
        // The around-method's result is discarded, since this override returns Unit.
        aroundSetAccessibilityModeForFragments(
            this,
            importantForAccessibility,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onCreate(bundle: Bundle?) {
        // The base class's onCreate runs first; only then is the join point built and the screen
        // set up, so setupOnCreate acts on an activity that has finished its base creation.
        super.onCreate(bundle)
        val joinPoint = Factory.makeJP(onCreateStaticPart, this, this, bundle)
        aroundOnCreate(this, bundle, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    public override fun onBackPressed() {
        // The base back handling runs before aroundOnBackPressed, so dismissWithAnimation is
        // called after super.onBackPressed has already returned.
        super.onBackPressed()
        val joinPoint = Factory.makeJP(onBackPressedStaticPart, this, this)
        aroundOnBackPressed(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * State shared by every instance: each descriptor is written once in the initializer and only
     * read afterwards by the overrides.
     */
    companion object {
        lateinit var onCreateStaticPart: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdStaticPart: JoinPoint.StaticPart
        lateinit var fragmentContainerIdStaticPart: JoinPoint.StaticPart
        lateinit var navigationActivityStaticPart: JoinPoint.StaticPart
        lateinit var accessibilityModeStaticPart: JoinPoint.StaticPart
        lateinit var onBackPressedStaticPart: JoinPoint.StaticPart

        // Join point descriptions of the methods reported to telemetry
        init {
            // Each makeSJP call pairs the fixed "method-execution" kind with a signature built
            // from modifiers, name, declaring type, parameter types, parameter names, exception
            // types and return type, in that order.
            val factory = Factory("CountryCodeSelectionActivity.java", CountryCodeSelectionActivity::class.java)
            // These signature strings travel to telemetry inside the join point, so renaming an
            // override or changing its parameters means updating its entry here to match.
            onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "onCreate",
                "com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity",
                "android.os.Bundle",
                "savedInstanceState",
                "",
                "void"
            ), 23)
            contentPageLayoutIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "getContentPageLayoutId",
                "com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity",
                "",
                "",
                "",
                "int"
            ), 35)
            fragmentContainerIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "getFragmentContainerId",
                "com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity",
                "",
                "",
                "",
                "int"
            ), 40)
            navigationActivityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "getNavigationActivity",
                "com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity",
                "",
                "",
                "",
                "java.lang.String"
            ), 45)
            // Unlike the other entries, this one lists a parameter: one int named
            // importantForAccessibility.
            accessibilityModeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "setAccessibilityModeForFragments",
                "com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity",
                "int",
                "importantForAccessibility",
                "",
                "void"
            ), 50)
            onBackPressedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onBackPressed",
                "com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity",
                "",
                "",
                "",
                "void"
            ), 55)
        }

        @JvmStatic
        fun setupOnCreate(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            bundle: Bundle?,
            proceedingJoinPoint: JoinPoint?
        ) {
            // The !! throws a NullPointerException on a null activity; onCreate only ever passes
            // this, so the activity is non-null there. The bag bar, bottom navigation and Archus
            // view are hidden and the close icon is set before the fragment is inserted.
            countryCodeSelectionActivity!!.showHideBottomBagBar(false)
            countryCodeSelectionActivity.showBottomNavigation(false)
            countryCodeSelectionActivity.showHideArchusView(false)
            countryCodeSelectionActivity.setToolBarLeftIcon(R.drawable.close)
            // A new fragment is created on every onCreate call, including recreation with a saved
            // bundle, because the bundle is never consulted.
            val countryCodeSelectionFragment = CountryCodeSelectionFragment()
            // The tag is passed as null and all four int arguments are zero.
            countryCodeSelectionActivity.replaceFragment(
                countryCodeSelectionFragment,
                null as String?,
                0,
                0,
                0,
                0
            )
        }

        @JvmStatic
        fun aroundOnCreate(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            bundle: Bundle?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Setup runs before tracking, so if it throws, nothing is reported for this call.
            setupOnCreate(countryCodeSelectionActivity, bundle, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Tracking is skipped when no telemetry manager is available; both long arguments
                // are always zero, and null is reported because onCreate produces no value.
                telemetryManager.trackJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun resolveContentLayoutId(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            proceedingJoinPoint: JoinPoint?
        ): Int {
            return R.layout.activity_country_code_selection
        }

        @JvmStatic
        fun aroundGetContentPageLayoutId(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // The int from resolveContentLayoutId is both reported and returned unchanged, so
            // telemetry and the caller always see the same id,
            // R.layout.activity_country_code_selection.
            val contentPageId = resolveContentLayoutId(countryCodeSelectionActivity, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), contentPageId)
            }
            return contentPageId
        }

        @JvmStatic
        fun resolveFragmentContainerId(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            proceedingJoinPoint: JoinPoint?
        ): Int {
            return R.id.country_code_selection_container
        }

        @JvmStatic
        fun aroundGetFragmentContainerId(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // Resolved before tracking, so a telemetry failure cannot change the id the caller
            // receives; the value is always R.id.country_code_selection_container.
            val fragmentId =
                resolveFragmentContainerId(countryCodeSelectionActivity, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), fragmentId)
            }
            return fragmentId
        }

        @JvmStatic
        fun resolveNavigationActivity(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            proceedingJoinPoint: JoinPoint?
        ): String {
            // Every instance returns this same fixed string, and the same string is what telemetry
            // receives.
            return "COUNTRY_CODE_SELECTION"
        }

        @JvmStatic
        fun aroundGetNavigationActivity(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val navActivity = resolveNavigationActivity(countryCodeSelectionActivity, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), navActivity)
            }
            return navActivity
        }

        @JvmStatic
        fun logUnusedAccessibilityMode(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            importantForAccessibility: Int,
            proceedingJoinPoint: JoinPoint?
        ) {
            // Logs an error on every call and changes nothing else, so the
            // importantForAccessibility value has no effect on the fragments.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun aroundSetAccessibilityModeForFragments(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            importantForAccessibility: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            logUnusedAccessibilityMode(
                countryCodeSelectionActivity,
                importantForAccessibility,
                proceedingJoinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Tracking still follows the error log, reporting null because the method produces
                // no value.
                telemetryManager.trackJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun dismissWithAnimation(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            proceedingJoinPoint: JoinPoint?
        ) {
            // Throws a NullPointerException on a null activity; onBackPressed always passes this,
            // so that does not happen there.
            countryCodeSelectionActivity!!.dismissActivityWithPopOverAnimation()
        }

        @JvmStatic
        fun aroundOnBackPressed(
            countryCodeSelectionActivity: CountryCodeSelectionActivity?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            dismissWithAnimation(countryCodeSelectionActivity, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Reported only after the dismissal call returns; if it throws, nothing is
                // tracked.
                telemetryManager.trackJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }
    }
}
