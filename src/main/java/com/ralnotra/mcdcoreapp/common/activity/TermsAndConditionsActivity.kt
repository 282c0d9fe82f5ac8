/*
 * Hosts a McDWebFragment built from a URL in the launching intent's extras, and routes every
 * lifecycle hook and getter through a logging advice that records each execution in telemetry.
 * Each entry point builds an AspectJ join point from a static part set at class initialization,
 * then calls the matching companion advice, which runs the body and then logs; advice for void
 * methods returns null. onCreate drives the main path: the base onCreate runs, bottom navigation
 * is hidden, and launchFragment swaps in the web fragment. A back press finishes the activity, and
 * each onStart hides the close button.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.os.Bundle
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class TermsAndConditionsActivity : McDBaseActivity()
{

    fun launchFragment(bundle: Bundle?)
    {
        val point = Factory.makeJP(launchFragmentPart, this, this, bundle)
        // launchFragment goes through its own join point. When onCreateBody calls it, its
        // telemetry entry is therefore logged before the one for onCreate, which logs only after
        // its whole body returns.
        launchFragmentAdvice(this, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun getContentPageLayoutId(): Int
    {
        val point = Factory.makeJP(contentPageLayoutIdPart, this, this)
        // Both int getters box the body's resource id with intObject inside the advice and unbox
        // it here; for this class the ids are R.layout.activity_container and R.id.container.
        return Conversions.intValue(contentPageLayoutIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int
    {
        val point = Factory.makeJP(fragmentContainerIdPart, this, this)
        return Conversions.intValue(fragmentContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String
    {
        val point = Factory.makeJP(navigationActivityPart, this, this)
        // The cast holds because navigationActivityBody always returns the non-null
        // "TERMS_AND_CONDITIONS".
        return navigationActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public override fun onBackPressed()
    {
        val point = Factory.makeJP(onBackPressedPart, this, this)
        // The advice result is ignored; advice for void methods always returns null.
        onBackPressedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        val point = Factory.makeJP(onCreatePart, this, this, savedInstanceState)
        onCreateAdvice(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onStart()
    {
        val point = Factory.makeJP(onStartPart, this, this)
        onStartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int)
    {
        // The Int argument is boxed with intObject because join point arguments are held as
        // objects.
        val point = Factory.makeJP(accessibilityModePart, this, this,
                                   Conversions.intObject(importantForAccessibility))
        accessibilityModeAdvice(this, importantForAccessibility, point, AspectLogging.aspectOf(),
                                point as ProceedingJoinPoint)
    }

    /**
     * Kotlin permits super calls only from the class's own members, so these private helpers let
     * the companion bodies reach the base onCreate, onBackPressed and onStart on the instance they
     * receive.
     */
    private fun superOnCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
    }

    private fun superOnBackPressed()
    {
        super.onBackPressed()
    }

    private fun superOnStart()
    {
        super.onStart()
    }

    companion object
    {

        // Each static part is assigned once by initStaticParts during class initialization and
        // shared by every instance; the wrappers read them on every call.
        @JvmField
        var onCreatePart: JoinPoint.StaticPart? = null

        @JvmField
        var launchFragmentPart: JoinPoint.StaticPart? = null

        @JvmField
        var onStartPart: JoinPoint.StaticPart? = null

        @JvmField
        var contentPageLayoutIdPart: JoinPoint.StaticPart? = null

        @JvmField
        var fragmentContainerIdPart: JoinPoint.StaticPart? = null

        @JvmField
        var navigationActivityPart: JoinPoint.StaticPart? = null

        @JvmField
        var onBackPressedPart: JoinPoint.StaticPart? = null

        @JvmField
        var accessibilityModePart: JoinPoint.StaticPart? = null

        // Runs in the class's static initialization, before any wrapper can call makeJP.
        init
        {
            initStaticParts()
        }

        @JvmStatic
        fun contentPageLayoutIdAdvice(activity: TermsAndConditionsActivity, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any?
        {
            // Like every advice here, this calls the body directly rather than proceed(), then
            // logs only if McDTelemetryManager currently returns a manager. With no manager, the
            // result still flows back unchanged.
            val result = Conversions.intObject(contentPageLayoutIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Builds the join point metadata reported by the logging advice
        @JvmStatic
        fun initStaticParts()
        {
            val factory = Factory("TermsAndConditionsActivity.java", TermsAndConditionsActivity::class.java)
            onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 17)
            launchFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchFragment", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "android.os.Bundle", "bundle", "", "void"), 28)
            onStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "", "", "", "void"), 40)
            contentPageLayoutIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "", "", "", "int"), 46)
            fragmentContainerIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "", "", "", "int"), 51)
            navigationActivityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "", "", "", "java.lang.String"), 56)
            onBackPressedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "", "", "", "void"), 61)
            accessibilityModePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity", "int", "importantForAccessibility", "", "void"), 68)
        }

        @JvmStatic
        fun navigationActivityAdvice(activity: TermsAndConditionsActivity, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any?
        {
            val result = navigationActivityBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onBackPressedAdvice(activity: TermsAndConditionsActivity, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any?
        {
            // Logging follows the body, so if the body throws, no telemetry is written for that
            // call.
            onBackPressedBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                // Null is logged as the result because onBackPressed returns nothing.
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onStartAdvice(activity: TermsAndConditionsActivity, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any?
        {
            onStartBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateBody(activity: TermsAndConditionsActivity, savedInstanceState: Bundle?, point: JoinPoint)
        {
            // The base onCreate runs before the bottom navigation change and the fragment launch,
            // so both act on an activity the base class has already created.
            activity.superOnCreate(savedInstanceState)
            activity.showBottomNavigation(false)
            // Callers must start this activity with extras. intent.extras is null otherwise, and
            // launchFragmentBody asserts a non-null bundle, so a missing bundle throws a
            // NullPointerException.
            activity.launchFragment(activity.intent.extras)
        }

        @JvmStatic
        fun launchFragmentBody(activity: TermsAndConditionsActivity, bundle: Bundle?, point: JoinPoint)
        {
            // getString yields null when "TERMS_LOYALTY_URL" is absent, and that null is passed
            // straight into newInstance along with three true flags.
            activity.replaceFragment(McDWebFragment.newInstance(bundle!!.getString("TERMS_LOYALTY_URL"), true, true, true),
                    McDWebFragment::class.java.simpleName, McDWebFragment::class.java.simpleName,
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right)
        }

        @JvmStatic
        fun onBackPressedBody(activity: TermsAndConditionsActivity, point: JoinPoint)
        {
            // finish() runs after the base back handling every time, so a back press always closes
            // this activity.
            activity.superOnBackPressed()
            activity.finish()
        }

        @JvmStatic
        fun onStartBody(activity: TermsAndConditionsActivity, point: JoinPoint)
        {
            activity.superOnStart()
            // The close button is hidden after the base onStart completes, and again on every
            // start, including returns to the foreground.
            activity.hideCloseButton()
        }

        @JvmStatic
        fun fragmentContainerIdAdvice(activity: TermsAndConditionsActivity, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any?
        {
            val result = Conversions.intObject(fragmentContainerIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onCreateAdvice(activity: TermsAndConditionsActivity, savedInstanceState: Bundle?, point: JoinPoint,
                           logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any?
        {
            onCreateBody(activity, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun launchFragmentAdvice(activity: TermsAndConditionsActivity, bundle: Bundle?, point: JoinPoint,
                                 logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any?
        {
            // The body runs first and telemetry second, matching the order in every other advice
            // in this class.
            launchFragmentBody(activity, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fragmentContainerIdBody(activity: TermsAndConditionsActivity, point: JoinPoint): Int
        {
            return R.id.container
        }

        @JvmStatic
        fun accessibilityModeAdvice(activity: TermsAndConditionsActivity, importantForAccessibility: Int,
                                    point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any?
        {
            accessibilityModeBody(activity, importantForAccessibility, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun contentPageLayoutIdBody(activity: TermsAndConditionsActivity, point: JoinPoint): Int
        {
            return R.layout.activity_container
        }

        // The body is empty, so this override neither calls the base implementation nor changes
        // any view; a call only produces a telemetry entry.
        @JvmStatic
        fun accessibilityModeBody(activity: TermsAndConditionsActivity, importantForAccessibility: Int, point: JoinPoint)
        {
        }

        @JvmStatic
        fun navigationActivityBody(activity: TermsAndConditionsActivity, point: JoinPoint): String
        {
            return "TERMS_AND_CONDITIONS"
        }
    }
}
