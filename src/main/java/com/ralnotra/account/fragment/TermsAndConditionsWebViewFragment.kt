/*
 * Shows one of five web pages in the account area, choosing which from the fragment's arguments
 * once its view exists. Every lifecycle override and public open* method builds an AspectJ join
 * point from a static part in the companion object and calls a companion advice method. The advice
 * does the real work in a companion helper, then logs the join point through McDTelemetryManager
 * when one is available. onCreateView inflates the layout, and onViewCreated runs the base
 * implementation and then reads four boolean arguments to call exactly one open* method, or none
 * when there are no arguments. Each open* helper navigates only while the activity is alive,
 * handing a localized URL to a new McDWebFragmentHideHeaderFooter.
 */
package com.ralnotra.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.config.ServerConfig
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This fragment contains the webview for terms in app.
 */
class TermsAndConditionsWebViewFragment : McDBaseFragment() {

    /**
     * The three arguments go into the join point as one array, while the other join points here
     * take their arguments individually.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val point = Factory.makeJP(onCreateViewPointcut, this,
                this, arrayOf<Any?>(inflater, container, savedInstanceState))
        // The advice returns Any?, so this cast restores the View that inflateLayout produced; any
        // other type would throw ClassCastException.
        return onCreateViewAdvice(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    /**
     * The base onViewCreated is not called here but from setupFromArguments, through
     * superOnViewCreated, before any argument is read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPointcut, this,
                this, view, savedInstanceState)
        onViewCreatedAdvice(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * setupFromArguments lives in the companion and cannot call super itself, so this private
     * member gives it the base implementation; Kotlin lets a companion reach private members of
     * its outer class.
     */
    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Each of the five open* methods goes through its own join point, so a page opened from
     * onViewCreated is logged as a separate telemetry entry after the onViewCreated one has begun.
     */
    fun openTermsNConditionsLink() {
        val point = Factory.makeJP(openTermsNConditionsPointcut, this,
                this)
        openTermsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun openRewardsTermsNConditionsLink() {
        val point = Factory.makeJP(openRewardsTermsNConditionsPointcut, this,
                this)
        openRewardsTermsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun openNoticeOfFinancialIncentivesLink() {
        val point = Factory.makeJP(openNoticeOfFinancialIncentivesPointcut, this,
                this)
        openNoticeOfFinancialIncentivesAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun openPrivacyStatementLink() {
        val point = Factory.makeJP(openPrivacyStatementPointcut, this,
                this)
        openPrivacyStatementAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun openCaliforniaPolicyLink() {
        val point = Factory.makeJP(openCaliforniaPolicyPointcut, this,
                this)
        openCaliforniaPolicyAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Keys read by setupFromArguments; a caller must use these exact strings in the fragment's
         * Bundle, or the defaults apply.
         */
        private val KEY_TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"
        private val KEY_CCPA = "CCPA"
        private val KEY_REWARDS_TERMS = "REWARDS_TERMS_AND_CONDITIONS"
        private val KEY_NOTICE_OF_FINANCIAL_INCENTIVES = "NOTICE_OF_FINANCIAL_INCENTIVE"

        // Join point descriptions used to report the calls to telemetry
        lateinit var onCreateViewPointcut: JoinPoint.StaticPart
        lateinit var onViewCreatedPointcut: JoinPoint.StaticPart
        lateinit var openCaliforniaPolicyPointcut: JoinPoint.StaticPart
        lateinit var openPrivacyStatementPointcut: JoinPoint.StaticPart
        lateinit var openTermsNConditionsPointcut: JoinPoint.StaticPart
        lateinit var openRewardsTermsNConditionsPointcut: JoinPoint.StaticPart
        lateinit var openNoticeOfFinancialIncentivesPointcut: JoinPoint.StaticPart

        /**
         * Sets all seven lateinit static parts when the class is initialized, before any instance
         * method can read them.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("TermsAndConditionsWebViewFragment.java", TermsAndConditionsWebViewFragment::class.java)
            // Each static part records the name, declaring type, parameter types and names, and
            // return type that telemetry sees, so renaming or re-parameterizing a method without
            // updating its strings here makes the log describe the wrong signature.
            onCreateViewPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 27)
            onViewCreatedPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 32)
            openCaliforniaPolicyPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openCaliforniaPolicyLink", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "", "", "", "void"), 67)
            openPrivacyStatementPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openPrivacyStatementLink", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "", "", "", "void"), 85)
            openTermsNConditionsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openTermsNConditionsLink", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "", "", "", "void"), 103)
            openRewardsTermsNConditionsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openRewardsTermsNConditionsLink", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "", "", "", "void"), 121)
            openNoticeOfFinancialIncentivesPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openNoticeOfFinancialIncentivesLink", "com.ralnotra.account.fragment.TermsAndConditionsWebViewFragment", "", "", "", "void"), 139)
        }

        @JvmStatic
        fun onCreateViewAdvice(`object`: TermsAndConditionsWebViewFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = inflateLayout(`object`, inflater, container, savedInstanceState, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // Unlike the other advice methods, this passes the inflated view to logExecution as
            // the result, and returns that same view to onCreateView.
            gtManager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun openCaliforniaPolicyAdvice(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showCaliforniaPolicy(`object`, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // Both long arguments are 0 for every call in this file, and an exception from the
            // helper skips the log entirely.
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun openPrivacyStatementAdvice(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showPrivacyStatement(`object`, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun openTermsAdvice(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showTerms(`object`, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun openRewardsTermsAdvice(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showRewardsTerms(`object`, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun openNoticeOfFinancialIncentivesAdvice(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showNoticeOfFinancialIncentives(`object`, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onViewCreatedAdvice(`object`: TermsAndConditionsWebViewFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setupFromArguments(`object`, view, savedInstanceState, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun inflateLayout(`object`: TermsAndConditionsWebViewFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint): View {
            // attachToRoot is false, so the view comes back unattached and the fragment framework
            // adds it to container; with a null container the layout root's own layout params are
            // ignored.
            return inflater.inflate(R.layout.fragment_terms_conditions_webview, container, false)
        }

        @JvmStatic
        fun showCaliforniaPolicy(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint) {
            // Only navigate while the hosting activity is alive
            if(`object`.isActivityAlive()) {
                // The California page and the privacy statement both use the tag PRIVACY_FRAGMENT;
                // only the URL key differs between them.
                `object`.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(
                        ServerConfig.getSharedInstance().getLocalizedUrl("urls.california_notice_loyalty"),
                        true,
                        true,
                        true),
                        "PRIVACY_FRAGMENT",
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            }
        }

        @JvmStatic
        fun showPrivacyStatement(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint) {
            // Only navigate while the hosting activity is alive
            if(`object`.isActivityAlive()) {
                `object`.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(
                        ServerConfig.getSharedInstance().getLocalizedUrl("urls.privacy_policy"),
                        true,
                        true,
                        true),
                        "PRIVACY_FRAGMENT",
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            }
        }

        @JvmStatic
        fun showTerms(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint) {
            // Only navigate while the hosting activity is alive
            if(`object`.isActivityAlive()) {
                // Terms, rewards terms and the notice page all use TERMS_FRAGMENT, and the three
                // true flags and four animations are the same in all five helpers, so only the URL
                // key and tag vary.
                `object`.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(
                        ServerConfig.getSharedInstance().getLocalizedUrl("urls.terms_and_conditions"),
                        true,
                        true,
                        true),
                        "TERMS_FRAGMENT",
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            }
        }

        @JvmStatic
        fun showRewardsTerms(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint) {
            // Only navigate while the hosting activity is alive
            if(`object`.isActivityAlive()) {
                `object`.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(
                        ServerConfig.getSharedInstance().getLocalizedUrl("urls.rewards_terms_and_conditions"),
                        true,
                        true,
                        true),
                        "TERMS_FRAGMENT",
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            }
        }

        @JvmStatic
        fun showNoticeOfFinancialIncentives(`object`: TermsAndConditionsWebViewFragment, point: JoinPoint) {
            // Only navigate while the hosting activity is alive
            if(`object`.isActivityAlive()) {
                // As in every show* helper, nothing happens when the activity is not alive, and no
                // fallback or error is reported.
                `object`.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(
                        ServerConfig.getSharedInstance().getLocalizedUrl("urls.notice_of_financial_incentive"),
                        true,
                        true,
                        true),
                        "TERMS_FRAGMENT",
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            }
        }

        // Without CCPA, the webview shows the terms and conditions unless that argument is false.
        @JvmStatic
        fun setupFromArguments(`object`: TermsAndConditionsWebViewFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint) {
            // Must come first so the base view setup is done before any open* call starts
            // navigating from inside this callback.
            `object`.superOnViewCreated(view, savedInstanceState)
            // With no arguments nothing opens and only the inflated layout shows; an empty Bundle
            // instead ends on the terms page, because that flag defaults to true.
            val args = `object`.arguments
            if (args != null) {
                val termsConditions = args.getBoolean(KEY_TERMS_AND_CONDITIONS, true)
                val isCCPA = args.getBoolean(KEY_CCPA, false)
                val isRewardsTerms = args.getBoolean(KEY_REWARDS_TERMS, false)
                val isNoticeOfFinancialIncentices = args.getBoolean(KEY_NOTICE_OF_FINANCIAL_INCENTIVES, false);

                // CCPA takes precedence and the terms flag is then ignored; within it, rewards
                // wins over notice, which wins over the California page. For example, CCPA,
                // REWARDS_TERMS_AND_CONDITIONS and NOTICE_OF_FINANCIAL_INCENTIVE all true opens
                // the rewards terms, while CCPA true alone opens the California page.
                if (isCCPA) {
                    if (isRewardsTerms) {
                        `object`.openRewardsTermsNConditionsLink()
                    } else if (isNoticeOfFinancialIncentices) {
                        `object`.openNoticeOfFinancialIncentivesLink()
                    } else {
                        `object`.openCaliforniaPolicyLink()
                    }
                } else if (termsConditions) {
                    // Also reached when TERMS_AND_CONDITIONS is absent; outside CCPA the rewards
                    // and notice flags have no effect.
                    `object`.openTermsNConditionsLink()
                } else {
                    // Reached only when CCPA is false or absent and TERMS_AND_CONDITIONS is
                    // explicitly false.
                    `object`.openPrivacyStatementLink()
                }
            }
        }
    }
}
