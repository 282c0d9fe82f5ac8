/*
 * Shows the terms of one deal: onCreate reads a Bundle stored in the intent under "DEAL_TERMS",
 * puts a DealsTermFragment holding the terms text on screen, and adjusts the surrounding layout.
 * Every override, and launchDealTermsFragment, first builds an AspectJ join point from a static
 * part set up in the companion. It then calls a matching around method, which runs the real body
 * and reports the execution to the telemetry manager when one is available. The real bodies are
 * companion functions that take the activity as an explicit parameter, so the activity is the only
 * state they share.
 */
package com.ralnotra.offer.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.fragment.DealsTermFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every public method here is a thin wrapper. To change behaviour, edit the companion function it
 * reaches (onCreate reaches handleOnCreate, for example), not the wrapper.
 */
class DealTermsActivity : McDBaseActivity() {
    public override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        // The around method returns Any?, so the boxed Integer from resolveContentPageLayoutId is
        // unwrapped back to Int here.
        return Conversions.intValue(aroundGetContentPageLayoutId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        // savedInstanceState is recorded as the join point argument and also passed on directly,
        // so it still reaches super.onCreate through handleOnCreate.
        aroundOnCreate(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(aroundGetFragmentContainerId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String {
        val point = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        // The cast holds because aroundGetNavigationActivity returns the String produced by
        // resolveNavigationActivity.
        return aroundGetNavigationActivity(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The Int is boxed only for the join point's argument list; the raw value is still handed
        // to the around method.
        val point = Factory.makeJP(setAccessibilityModeForFragmentsJoinPoint, this, this, Conversions.intObject(importantForAccessibility))
        aroundSetAccessibilityModeForFragments(this, importantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedJoinPoint, this, this)
        aroundOnBackPressed(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun launchDealTermsFragment(bundle: Bundle) {
        val point = Factory.makeJP(launchDealTermsFragmentJoinPoint, this, this, bundle)
        // Called from handleOnCreate with the DEAL_TERMS bundle, so the fragment launch is tracked
        // as a join point of its own, nested inside onCreate's.
        aroundLaunchDealTermsFragment(this, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the companion's handleOnCreate reach McDBaseActivity.onCreate, since a companion
     * function cannot call super on the activity.
     */
    private fun `super$onCreate`(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        // Static join point parts reported by the AspectLogging telemetry advice
        lateinit var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityModeForFragmentsJoinPoint: JoinPoint.StaticPart
        lateinit var onBackPressedJoinPoint: JoinPoint.StaticPart
        lateinit var launchDealTermsFragmentJoinPoint: JoinPoint.StaticPart

        /**
         * Fills every static part when the companion is first initialised, so all lateinit fields
         * are set before any wrapper passes them to Factory.makeJP. Each signature lists the
         * method name, owner class, parameter types and names, and return type.
         */
        init {
            val factory = Factory("DealTermsActivity.java", DealTermsActivity::class.java)
            onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.offer.activity.DealTermsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 32)
            launchDealTermsFragmentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchDealTermsFragment", "com.ralnotra.offer.activity.DealTermsActivity", "android.os.Bundle", "bundleExtra", "", "void"), 46)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.offer.activity.DealTermsActivity", "", "", "", "int"), 69)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.offer.activity.DealTermsActivity", "", "", "", "int"), 74)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.offer.activity.DealTermsActivity", "", "", "", "java.lang.String"), 79)
            setAccessibilityModeForFragmentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.offer.activity.DealTermsActivity", "int", "importantForAccessibility", "", "void"), 84)
            onBackPressedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.offer.activity.DealTermsActivity", "", "", "", "void"), 97)
        }

        /**
         * Real body of getContentPageLayoutId: it always returns the offer module's activity_deals
         * layout.
         */
        @JvmStatic
        fun resolveContentPageLayoutId(activity: DealTermsActivity, thisJoinPoint: JoinPoint): Int {
            return com.ralnotra.offer.R.layout.activity_deals
        }

        // Around advice: runs the original body, then reports the execution to telemetry
        @JvmStatic
        fun aroundGetFragmentContainerId(activity: DealTermsActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so an exception thrown there skips telemetry. The
            // same boxed value is both reported and returned.
            val result = Conversions.intObject(resolveFragmentContainerId(activity, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Same pattern as aroundGetFragmentContainerId, applied to the layout resource id.
         */
        @JvmStatic
        fun aroundGetContentPageLayoutId(activity: DealTermsActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(resolveContentPageLayoutId(activity, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundSetAccessibilityModeForFragments(activity: DealTermsActivity, importantForAccessibility: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyAccessibilityToFragments(activity, importantForAccessibility, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnCreate(activity: DealTermsActivity, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // All of onCreate, including the super call and the nested launchDealTermsFragment
            // join point, finishes before this execution is reported. The nested launch is
            // therefore tracked first.
            handleOnCreate(activity, savedInstanceState, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Real body of getFragmentContainerId: it always returns the dealsFragment id from the
         * offer module's resources.
         */
        @JvmStatic
        fun resolveFragmentContainerId(activity: DealTermsActivity, thisJoinPoint: JoinPoint): Int {
            return com.ralnotra.offer.R.id.dealsFragment
        }

        @JvmStatic
        fun aroundLaunchDealTermsFragment(activity: DealTermsActivity, bundleExtra: Bundle, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addTermsFragment(activity, bundleExtra, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleOnCreate(activity: DealTermsActivity, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint) {
            // super.onCreate must run before anything else, so the base activity is set up before
            // a fragment is put into it.
            activity.`super$onCreate`(savedInstanceState)
            // The terms fragment is launched only when the intent exists and carries a non-null
            // DEAL_TERMS bundle. Without one, the screen opens with no terms fragment added.
            if (activity.getIntent() != null && activity.getIntent().getBundleExtra("DEAL_TERMS") != null) {
                activity.launchDealTermsFragment(activity.getIntent().getBundleExtra("DEAL_TERMS")!!)
                // getBoolean returns false when DEALS_SUMMARY_EDIT_MODE is absent, so the basket
                // layout is hidden only when the flag is explicitly true.
                if (activity.getIntent().getBundleExtra("DEAL_TERMS")!!.getBoolean("DEALS_SUMMARY_EDIT_MODE")) {
                    activity.hideBasketLayout()
                }
            }
            // These two calls run on every create, whether or not a DEAL_TERMS bundle was present.
            activity.showHideArchusView(true)
            activity.showHideBottomBagBar(false)
        }

        @JvmStatic
        fun aroundOnBackPressed(activity: DealTermsActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            closeActivity(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun closeActivity(activity: DealTermsActivity, thisJoinPoint: JoinPoint) {
            // Back always finishes the whole activity, even if its fragment back stack holds
            // entries, because the base-class back handling is never called.
            activity.finish()
        }

        @JvmStatic
        fun aroundGetNavigationActivity(activity: DealTermsActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val resultValue = resolveNavigationActivity(activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, resultValue)
            return resultValue
        }

        @JvmStatic
        fun resolveNavigationActivity(activity: DealTermsActivity, thisJoinPoint: JoinPoint): String {
            // This is the same text as the intent extra key read in handleOnCreate, but the two
            // are separate literals, so changing one leaves the other as it is.
            return "DEAL_TERMS"
        }

        @JvmStatic
        fun applyAccessibilityToFragments(activity: DealTermsActivity, importantForAccessibility: Int, thisJoinPoint: JoinPoint) {
            val fragmentList = activity.supportFragmentManager.fragments
            // The list is checked for null, and each element is cast to a nullable Fragment, so
            // null entries are skipped instead of throwing.
            if (fragmentList != null) {
                val iterator = fragmentList.iterator()
                while (iterator.hasNext()) {
                    val fragment = iterator.next() as Fragment?
                    if (fragment != null && fragment.isVisible && fragment.view != null) {
                        fragment.view?.setImportantForAccessibility(importantForAccessibility)
                    }
                }
            }
        }

        @JvmStatic
        fun addTermsFragment(activity: DealTermsActivity, bundleExtra: Bundle, thisJoinPoint: JoinPoint) {
            // Records a tagged performance-analytics event for the terms screen each time this
            // fragment is added.
            PerfAnalyticsInteractor.trackTaggedEvent("Deal Terms Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
            val duplicateScreen: Fragment = DealsTermFragment()
            // getInt returns 0 when DEAL_ITEM is absent. Whatever DataPassUtils returns for that
            // key must be an OfferInfo or null, or the cast throws.
            val tempOffer = DataPassUtils.getInstance().getData(bundleExtra.getInt("DEAL_ITEM")) as OfferInfo?
            val args = Bundle()
            // With a stored offer, only its long description is passed on. Otherwise the terms
            // text and loyalty offer data are copied from the incoming bundle, and either may be
            // null if its key is missing.
            if (tempOffer != null) {
                args.putString("TERMS_FRAGMENT", tempOffer.getLongDescription())
            } else {
                args.putString("TERMS_FRAGMENT", bundleExtra.getString("TERMS_FRAGMENT"))
                args.putString("loyalty_offer_data_key", bundleExtra.getString("loyalty_offer_data_key"))
            }
            duplicateScreen.arguments = args
            // The four animations come from the core app's R imported above, while the layout and
            // container ids use the offer module's R.
            activity.replaceFragment(duplicateScreen, "TERMS_FRAGMENT", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
