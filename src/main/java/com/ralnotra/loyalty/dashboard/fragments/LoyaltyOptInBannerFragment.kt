/*
 * Shows a loyalty opt-in banner inside a host activity and routes its two buttons and the opt-in
 * sheet's callbacks to the right screen. Every lifecycle, click and navigation method builds an
 * AspectJ join point from a static part held in the companion. It passes that join point to a
 * matching static advice, which runs the real body and then reports the execution to the telemetry
 * manager when one exists. onAttach stores the host activity, and onViewCreated fills texts and
 * images and fetches the activity-scoped view model; later handlers depend on both. A flag in
 * AppCoreUtils links the web-page navigations to onResume, which reopens the opt-in sheet once the
 * user has left the page.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.LoyaltyProgramBenefitsActivity
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.ErrorModel
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.SplashInterrupterViewModel
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Banner fragment that is also the LoyaltyOptInSheetContract handed to the opt-in sheet, so the
 * sheet's link, state and network callbacks land here. The instance methods hold no logic of their
 * own. Their bodies live in the companion as static functions that take the fragment as their
 * first argument, which is why these fields are public and annotated for plain field access.
 */
class LoyaltyOptInBannerFragment : McDBaseFragment(), View.OnClickListener,
    LoyaltyOptInSheetContract {

    /**
     * Web fragment most recently created for the privacy policy, California notice or terms page.
     * isPrivacyStatementActive matches the fragment manager's list against this exact reference,
     * so it has to point at the instance that was actually pushed.
     */
    @JvmField
    var privacyWebFragment: McDWebFragmentHideHeaderFooter? = null
    /**
     * Banner image view, looked up in populateView; it stays null until onViewCreated has run.
     */
    @JvmField
    var bannerImage: ImageView? = null
    /**
     * Host activity captured in attachActivity. Navigation, the dashboard launch and the view
     * model lookup dereference it with !!, so those paths require the fragment to be attached to
     * an McDBaseActivity.
     */
    @JvmField
    var baseActivity: McDBaseActivity? = null
    /**
     * Activity-scoped view model assigned in populateView. showNoNetworkState writes to it through
     * !!, so a no-network report arriving before onViewCreated would throw.
     */
    @JvmField
    var dealLoyaltyViewModel: DealLoyaltyViewModel? = null

    /**
     * Contract callback for the sheet's California notice link. It only forwards, through its
     * advice, to openCaliforniaNoticeLink, which does the navigation.
     */
    override fun onOpenCaliforniaNoticeLink() {
        val point: JoinPoint = Factory.makeJP(onOpenCaliforniaLinkJoinPoint, this, this)
        delegateCaliforniaNoticeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Contract callback for the terms link; forwards to openTermsNConditions, which checks the
     * network before navigating.
     */
    override fun onOpenTermsAndConditionLink() {
        val point: JoinPoint = Factory.makeJP(onOpenTermsLinkJoinPoint, this, this)
        delegateTermsAndConditionsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Starts the deals dashboard activity from baseActivity; reached from onLoyaltyStateChanged
     * when the sheet reports a successful join.
     */
    fun onJoinNowSuccess() {
        val point: JoinPoint = Factory.makeJP(onJoinNowSuccessJoinPoint, this, this)
        startDealsDashboardAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Pushes the privacy policy web page and sets the return flag so the sheet reopens when the
     * user comes back.
     */
    fun openPrivacyPolicyLink() {
        val point: JoinPoint = Factory.makeJP(openPrivacyPolicyJoinPoint, this, this)
        navigatePrivacyPolicyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The three arguments go into the join point's argument array, so the telemetry record carries
     * them, and they are also passed straight through to the body in trackImpression.
     */
    fun trackAnalyticsImpression(beaconId: String?, eventName: String?, eventType: String?) {
        val point: JoinPoint = Factory.makeJP(
            trackImpressionJoinPoint,
            this,
            this,
            arrayOf<Any?>(beaconId, eventName, eventType)
        )
        trackImpressionAdvice(
            this,
            beaconId,
            eventName,
            eventType,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Opens the terms page when the network is up; otherwise it shows a no-network error on the
     * host activity.
     */
    fun openTermsNConditions() {
        val point: JoinPoint = Factory.makeJP(openTermsJoinPoint, this, this)
        navigateTermsAndConditionsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from onNetworkError; delegates to handleNoNetwork so the shared view model learns
     * that the network is down.
     */
    fun onJoinNowNoNetwork() {
        val point: JoinPoint = Factory.makeJP(onJoinNowNoNetworkJoinPoint, this, this)
        delegateNoNetworkAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /** The sheet's report after it saved the opt-in: a join opens the dashboard. */
    override fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean) {
        // A false state leads to no navigation at all; only a join moves the user on to the
        // dashboard.
        if (isLoyaltyEnabled) {
            onJoinNowSuccess()
        }
    }

    override fun onNetworkError() {
        // Network failures reported by the sheet follow the same path as an offline Get Started
        // tap: onJoinNowNoNetwork, then handleNoNetwork.
        onJoinNowNoNetwork()
    }

    /**
     * Runs for the Get Started button, and only while the host activity is alive. The branching on
     * network, opt-out state and loyalty module flags is in handleGetStartedFlow.
     */
    fun handleGetStartedCTA() {
        val point: JoinPoint = Factory.makeJP(handleGetStartedJoinPoint, this, this)
        handleGetStartedFlowAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The superclass onAttach runs inside attachActivity before the host is read and cast, so
     * baseActivity is set as soon as attaching completes.
     */
    override fun onAttach(context: Context) {
        val point: JoinPoint = Factory.makeJP(onAttachJoinPoint, this, this, context)
        attachActivityAdvice(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Its advice reports through trackClickExecution instead of trackMethodExecution, so taps are
     * recorded differently from the other calls.
     */
    override fun onClick(v: View) {
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v)
        handleViewClickAdvice(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice returns Any?, so the inflated view is cast back to View; the same object is what
     * telemetry receives as the result.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The three arguments are packed into the join point's argument array so the telemetry
        // record carries them.
        val point: JoinPoint = Factory.makeJP(
            onCreateViewJoinPoint,
            this,
            this,
            arrayOf<Any?>(inflater, container, savedInstanceState)
        )
        return inflateBannerLayoutAdvice(
            this,
            inflater,
            container,
            savedInstanceState,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as View?
    }

    /**
     * The superclass onResume runs first; the body then decides whether to reopen the opt-in sheet
     * after a return from a web page.
     */
    override fun onResume() {
        val point: JoinPoint = Factory.makeJP(onResumeJoinPoint, this, this)
        resumeFragmentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Fills the banner, wires both buttons, fetches the view model and sends the first impression;
     * the superclass onViewCreated runs near the end of that body.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, savedInstanceState)
        populateViewAdvice(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Marks the network as unavailable in the activity-scoped view model and posts the no-WiFi
     * error model.
     */
    fun handleNoNetwork() {
        val point: JoinPoint = Factory.makeJP(handleNoNetworkJoinPoint, this, this)
        showNoNetworkStateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice boxes the Boolean so it can hand it to telemetry as an Any?, and
     * Conversions.booleanValue unboxes it back here.
     */
    fun isPrivacyStatementFragmentActive(): Boolean {
        val point: JoinPoint = Factory.makeJP(isPrivacyStatementActiveJoinPoint, this, this)
        return Conversions.booleanValue(
            isPrivacyStatementActiveAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Each call builds and shows a new LoyaltyOptInSheet bound to viewLifecycleOwner, which
     * requires the fragment's view to exist. Repeated calls each create a sheet of their own.
     */
    fun launchOptInHalfSheet() {
        val point: JoinPoint = Factory.makeJP(launchOptInSheetJoinPoint, this, this)
        showOptInSheetAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Contract callback for the privacy link; forwards to openPrivacyPolicyLink.
     */
    override fun onOpenPrivacyLink() {
        val point: JoinPoint = Factory.makeJP(onOpenPrivacyLinkJoinPoint, this, this)
        delegatePrivacyPolicyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Pushes the California notice page and sets the return flag so onResume reopens the sheet
     * afterwards.
     */
    fun openCaliforniaNoticeLink() {
        val point: JoinPoint = Factory.makeJP(openCaliforniaLinkJoinPoint, this, this)
        navigateCaliforniaNoticeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Bridges to the superclass lifecycle methods. The static bodies in the companion cannot call
     * super themselves, so resumeFragment, attachActivity and populateView use these.
     */
    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnAttach(context: Context) {
        super.onAttach(context)
    }

    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Holds the join point static parts, the advices and the real bodies. Every function here
     * receives the fragment explicitly.
     */
    companion object {
        /**
         * Static parts describing each method's signature. All of them are assigned in
         * ajc$preClinit from the init block below, so they are set before any instance method
         * builds a join point from them.
         */
        lateinit var onAttachJoinPoint: JoinPoint.StaticPart
        lateinit var onCreateViewJoinPoint: JoinPoint.StaticPart
        lateinit var onViewCreatedJoinPoint: JoinPoint.StaticPart
        lateinit var onClickJoinPoint: JoinPoint.StaticPart
        lateinit var handleGetStartedJoinPoint: JoinPoint.StaticPart
        lateinit var openPrivacyPolicyJoinPoint: JoinPoint.StaticPart
        lateinit var openTermsJoinPoint: JoinPoint.StaticPart
        lateinit var handleNoNetworkJoinPoint: JoinPoint.StaticPart
        lateinit var onJoinNowSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var onJoinNowNoNetworkJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenPrivacyLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenTermsLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenCaliforniaLinkJoinPoint: JoinPoint.StaticPart
        lateinit var openCaliforniaLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onResumeJoinPoint: JoinPoint.StaticPart
        lateinit var isPrivacyStatementActiveJoinPoint: JoinPoint.StaticPart
        lateinit var launchOptInSheetJoinPoint: JoinPoint.StaticPart
        lateinit var trackImpressionJoinPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory tags every static part it makes with this source name and class.
            val factory = Factory(
                "LoyaltyOptInBannerFragment.java",
                LoyaltyOptInBannerFragment::class.java
            )
            // In each signature, parameter types and parameter names are colon-joined in matching
            // order, so a change to a method's parameters must update both strings together.
            onAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "android.content.Context", "context", "", "void"), 67)
            onCreateViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 76)
            onOpenPrivacyLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOpenPrivacyLink", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 239)
            onOpenTermsLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOpenTermsAndConditionLink", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 244)
            onOpenCaliforniaLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOpenCaliforniaNoticeLink", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 249)
            openCaliforniaLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openCaliforniaNoticeLink", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 256)
            onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 265)
            isPrivacyStatementActiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPrivacyStatementFragmentActive", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "boolean"), 283)
            launchOptInSheetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchOptInHalfSheet", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 294)
            factory.makeSJP("method-execution", factory.makeMethodSig("4", "getImage", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "java.lang.String", "imageName", "", "int"), 305)
            trackImpressionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "trackAnalyticsImpression", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "java.lang.String:java.lang.String:java.lang.String", "beaconId:eventName:eventType", "", "void"), 321)
            onViewCreatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 81)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "android.view.View", "v", "", "void"), 127)
            handleGetStartedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleGetStartedCTA", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 152)
            openPrivacyPolicyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openPrivacyPolicyLink", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 190)
            openTermsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openTermsNConditions", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 203)
            handleNoNetworkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleNoNetwork", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 223)
            onJoinNowSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJoinNowSuccess", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 229)
            onJoinNowNoNetworkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJoinNowNoNetwork", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOptInBannerFragment", "", "", "", "void"), 234)
        }

        // Around advices: run the method body, then report the execution to telemetry
        @JvmStatic
        fun handleGetStartedFlowAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first. If it throws, the exception propagates and no telemetry is
            // recorded for that call.
            handleGetStartedFlow(fragment, joinPoint)
            // When no telemetry manager is available, reporting is skipped and the body's effect
            // stands.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Advices around void bodies report a null result and return null. Only the boolean
            // and view advices hand back a value.
            return null
        }

        @JvmStatic
        fun showNoNetworkStateAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showNoNetworkState(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showOptInSheetAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showOptInSheet(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun delegateNoNetworkAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            delegateNoNetwork(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startDealsDashboardAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            startDealsDashboard(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun delegateCaliforniaNoticeAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            delegateCaliforniaNotice(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun delegatePrivacyPolicyAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            delegatePrivacyPolicy(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun delegateTermsAndConditionsAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            delegateTermsAndConditions(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resumeFragmentAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            resumeFragment(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun navigateCaliforniaNoticeAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            navigateCaliforniaNotice(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun navigatePrivacyPolicyAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            navigatePrivacyPolicy(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun navigateTermsAndConditionsAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            navigateTermsAndConditions(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isPrivacyStatementActiveAdvice(
            fragment: LoyaltyOptInBannerFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed once, so the same object goes to telemetry and back to the
            // caller.
            val result: Any? = Conversions.booleanObject(isPrivacyStatementActive(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun attachActivityAdvice(
            fragment: LoyaltyOptInBannerFragment,
            context: Context,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            attachActivity(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun inflateBannerLayoutAdvice(
            fragment: LoyaltyOptInBannerFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val view: View = inflateBannerLayout(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The inflated view is passed as the reported result, so telemetry sees the exact
                // object returned to the framework.
                manager.trackMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun populateViewAdvice(
            fragment: LoyaltyOptInBannerFragment,
            view: View,
            savedInstanceState: Bundle?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            populateView(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun trackImpressionAdvice(
            fragment: LoyaltyOptInBannerFragment,
            beaconId: String?,
            eventName: String?,
            eventType: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            trackImpression(fragment, beaconId, eventName, eventType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleViewClickAdvice(
            fragment: LoyaltyOptInBannerFragment,
            view: View,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleViewClick(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks go through trackClickExecution; every other advice here uses
                // trackMethodExecution.
                manager.trackClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showNoNetworkState(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Both writes go to the activity-scoped view model, so any observer of that model in
            // the same activity sees the no-network state.
            fragment.dealLoyaltyViewModel!!.setNetworkAvailable(false)
            fragment.dealLoyaltyViewModel!!.getShowNoWiFi().setValue(ErrorModel(false, true))
        }

        @JvmStatic
        fun showOptInSheet(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // The fragment is passed as the sheet's contract, which is how the link, state and
            // network callbacks above are reached.
            LoyaltyOptInSheet(fragment.requireContext(), fragment.viewLifecycleOwner, fragment).show()
        }

        @JvmStatic
        fun delegateNoNetwork(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Delegates to handleNoNetwork, so a sheet network error produces telemetry records
            // for both onJoinNowNoNetwork and handleNoNetwork.
            fragment.handleNoNetwork()
        }

        @JvmStatic
        fun startDealsDashboard(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Starts the dashboard from the host activity. The banner fragment itself is not
            // removed here.
            fragment.baseActivity!!.startActivity(
                Intent(
                    fragment.baseActivity,
                    DealsLoyaltyDashboardActivity::class.java
                )
            )
        }

        @JvmStatic
        fun delegateCaliforniaNotice(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Re-enters through the public method, so one link tap in the sheet yields two
            // telemetry records: the contract callback and the navigation under its own join
            // point.
            fragment.openCaliforniaNoticeLink()
        }

        @JvmStatic
        fun delegatePrivacyPolicy(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            fragment.openPrivacyPolicyLink()
        }

        @JvmStatic
        fun delegateTermsAndConditions(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            fragment.openTermsNConditions()
        }

        @JvmStatic
        fun resumeFragment(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Trace: the user taps the privacy link, the flag is set and the web page is pushed.
            // The banner's onResume that follows the user's return finds the flag set and the page
            // no longer listed, so it reopens the sheet and clears the flag.
            fragment.superOnResume()
            if (AppCoreUtils.isFromLoyaltyOptinPrivacyPage()) {
                // While the web page is still in the fragment manager's list, resuming does
                // nothing and the flag stays set, so the sheet waits until that page is gone.
                if (!fragment.isPrivacyStatementFragmentActive()) {
                    fragment.launchOptInHalfSheet()
                    // Cleared right after reopening, so later resumes do not open the sheet a
                    // second time.
                    AppCoreUtils.setFromLoyaltyOptinPrivacyPage(false)
                    // For opted-out users the toolbar is also hidden; the host is cast to
                    // BaseActivity, which throws if it is not one.
                    if (fragment.lifecycleActivity != null) {
                        if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                            (fragment.lifecycleActivity as BaseActivity).hideToolBar()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun navigateCaliforniaNotice(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Set before the page is pushed so that the resume after the user comes back reopens
            // the sheet.
            AppCoreUtils.setFromLoyaltyOptinPrivacyPage(true)
            // Storing the new instance replaces the reference that isPrivacyStatementActive
            // compares against. The URL is read from configuration on every tap.
            fragment.privacyWebFragment = McDWebFragmentHideHeaderFooter.newInstance(
                true,
                false,
                true,
                true,
                AppConfigurationManager.getConfiguration().getStringForKey(
                    "urls.california_notice_loyalty"
                )
            )
            // Uses baseActivity, so this path requires attachActivity to have run.
            AppCoreUtils.navigateToFragmentWithAnimation(
                fragment.baseActivity,
                fragment.privacyWebFragment,
                "LoyaltyOptInBannerFragment"
            )
        }

        @JvmStatic
        fun navigatePrivacyPolicy(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Same sequence as navigateCaliforniaNotice; only the configuration key differs.
            AppCoreUtils.setFromLoyaltyOptinPrivacyPage(true)
            fragment.privacyWebFragment = McDWebFragmentHideHeaderFooter.newInstance(
                true,
                false,
                true,
                true,
                AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy")
            )
            AppCoreUtils.navigateToFragmentWithAnimation(
                fragment.baseActivity,
                fragment.privacyWebFragment,
                "LoyaltyOptInBannerFragment"
            )
        }

        @JvmStatic
        fun navigateTermsAndConditions(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Unlike the other two pages, terms checks the network first and sets the return flag
            // only for opted-out users. For anyone else, coming back from terms leaves the sheet
            // closed. Offline, the host is cast to BaseActivity with !! and shows the
            // no-connectivity error instead of navigating.
            if (fragment.isNetworkAvailable()) {
                if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                    AppCoreUtils.setFromLoyaltyOptinPrivacyPage(true)
                }
                // This newInstance overload takes the URL first, unlike the calls for the privacy
                // and California pages.
                fragment.privacyWebFragment = McDWebFragmentHideHeaderFooter.newInstance(
                    AppConfigurationManager.getConfiguration().getStringForKey("urls.terms_and_conditions"),
                    false,
                    true,
                    true
                )
                AppCoreUtils.navigateToFragmentWithAnimation(
                    fragment.baseActivity,
                    fragment.privacyWebFragment,
                    "LoyaltyOptInBannerFragment"
                )
            } else {
                (fragment.lifecycleActivity as BaseActivity?)!!.showErrorNotification(
                    R.string.error_no_network_connectivity,
                    false,
                    true,
                    AlertType.ERROR
                )
            }
        }

        @JvmStatic
        fun isPrivacyStatementActive(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?): Boolean {
            // Reads the host's support fragment manager; this needs the fragment to be attached to
            // its activity.
            val manager: FragmentManager =
                fragment.lifecycleActivity.supportFragmentManager
            // An empty back stack returns false without scanning the fragment list.
            if (manager.backStackEntryCount <= 0) {
                return false
            }
            val fragmentList = manager.fragments
            // Matching is by the latest web fragment reference. An older page instance, replaced
            // when a link was tapped again, is not found here.
            return fragmentList.contains(fragment.privacyWebFragment)
        }

        @JvmStatic
        fun attachActivity(fragment: LoyaltyOptInBannerFragment, context: Context, point: JoinPoint?) {
            // The superclass attach runs before the host is read, so lifecycleActivity is
            // available for the cast.
            fragment.superOnAttach(context)
            // The nullable cast still throws ClassCastException if the host is non-null but not an
            // McDBaseActivity.
            fragment.baseActivity = fragment.lifecycleActivity as McDBaseActivity?
        }

        @JvmStatic
        fun inflateBannerLayout(
            fragment: LoyaltyOptInBannerFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            point: JoinPoint?
        ): View {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            return inflater.inflate(com.ralnotra.loyalty.dashboard.R.layout.loyalty_opt_in_banner, container, false)
        }

        @JvmStatic
        fun populateView(
            fragment: LoyaltyOptInBannerFragment,
            view: View,
            savedInstanceState: Bundle?,
            point: JoinPoint?
        ) {
            val headerText: String
            // Opted-out users get a fixed header, body and button text. Everyone else gets only
            // the subtitle, personalised with their first name; the header and button keep the
            // layout's text.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                val headerTV =
                    view.findViewById<View>(com.ralnotra.loyalty.dashboard.R.id.mymcd_title_tv) as McDTextView
                val titleTV = view.findViewById<View>(com.ralnotra.loyalty.dashboard.R.id.subtitle_tv) as McDTextView
                val buttonTV = view.findViewById<View>(com.ralnotra.loyalty.dashboard.R.id.get_started_button) as McDTextView
                headerText = fragment.getString(com.ralnotra.loyalty.dashboard.R.string.ccpa_mymcdonald_reward_and_deal)
                val bodyText = fragment.getString(com.ralnotra.loyalty.dashboard.R.string.ccpa_optin_mymcdonlad_and_unload_reward)
                val ctaText = fragment.getString(com.ralnotra.loyalty.dashboard.R.string.ccpa_cta_opt_in)
                headerTV.text = headerText
                titleTV.text = bodyText
                buttonTV.text = ctaText
            } else {
                // If the profile or its info is null, firstName keeps this initial value when it
                // is formatted into the subtitle.
                var firstName: String? = ""
                val userProfile = DataSourceHelper.getAccountProfileInteractor().profile
                if (userProfile != null && userProfile.info != null) {
                    firstName = userProfile.info.firstName
                }
                headerText =
                    fragment.getString(com.ralnotra.loyalty.dashboard.R.string.loyalty_optIn_subtitle, firstName)
                val titleEntryView =
                    view.findViewById<View>(com.ralnotra.loyalty.dashboard.R.id.subtitle_tv) as McDTextView
                titleEntryView.text = headerText
            }
            // Stored for the later image override at the end of this function, which dereferences
            // it with !!.
            fragment.bannerImage = view.findViewById(com.ralnotra.loyalty.dashboard.R.id.img_locked_reward_static)
            // Both buttons share the fragment as their listener; handleViewClick tells them apart
            // by view id.
            view.findViewById<View>(com.ralnotra.loyalty.dashboard.R.id.learn_more_button).setOnClickListener(fragment)
            view.findViewById<View>(com.ralnotra.loyalty.dashboard.R.id.get_started_button).setOnClickListener(fragment)

            // If this flag and isLoyaltyOptInBannerEnabled are both on, the call at the end of
            // this function replaces this image, so the later one wins.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey(
                    "user_interface.optInBannerImageNameOnLoyaltyDashboard_De"
                )
            ) {
                val bannerImage: ImageView = view.findViewById(com.ralnotra.loyalty.dashboard.R.id.img_locked_reward_static)
                bannerImage.setImageResource(com.ralnotra.loyalty.dashboard.R.drawable.unlocked_rewards_banner)
            }
            // Scoped to baseActivity, so every caller in that activity that asks for
            // DealLoyaltyViewModel gets this same instance. It relies on onAttach having set
            // baseActivity.
            fragment.dealLoyaltyViewModel = ViewModelProviders.of(
                fragment.baseActivity!!
            ).get(DealLoyaltyViewModel::class.java)
            // The superclass onViewCreated runs only after the texts, listeners and view model are
            // in place.
            fragment.superOnViewCreated(view, savedInstanceState)
            // The impression is sent on every onViewCreated, so recreating the view sends another
            // one.
            fragment.trackAnalyticsImpression("1367", "MyMcDonald's Rewards > Impression", "Content Impression")
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isLoyaltyOptInBannerEnabled")) {
                fragment.bannerImage!!.setImageResource(com.ralnotra.loyalty.dashboard.R.drawable.locked_rewards_banner_uk)
            }
        }

        @JvmStatic
        fun handleViewClick(fragment: LoyaltyOptInBannerFragment, view: View, point: JoinPoint?) {
            // Only the two wired buttons are handled; any other id falls through and does nothing.
            if (view.id == com.ralnotra.loyalty.dashboard.R.id.learn_more_button) {
                // The deep link is read from the interactor twice, once for the emptiness check
                // and once to parse it, and is routed through DeepLinkRouter.
                if (AppCoreUtils.isNotEmpty(DataSourceHelper.getDealLoyaltyModuleInteractor().learnMoreDeeplink)) {
                    val intent = Intent(fragment.context, DeepLinkRouter::class.java)
                    intent.data = Uri.parse(DataSourceHelper.getDealLoyaltyModuleInteractor().learnMoreDeeplink)
                    fragment.startActivity(intent)
                } else {
                    // Without a deep link, the benefits screen is started from the host activity
                    // instead.
                    fragment.baseActivity!!.startActivity(
                        Intent(
                            fragment.baseActivity,
                            LoyaltyProgramBenefitsActivity::class.java
                        )
                    )
                }
                // The Learn More event is sent after either branch of the navigation.
                fragment.trackAnalyticsImpression("1369", "Learn More", "Content Click")
            } else if (view.id == com.ralnotra.loyalty.dashboard.R.id.get_started_button
                && AppCoreUtils.isActivityAlive(fragment.baseActivity)
            ) {
                // Reached only when the host activity is alive; otherwise a Get Started tap starts
                // nothing and sends no event.
                fragment.handleGetStartedCTA()
                fragment.trackAnalyticsImpression("1368", "Get Started", "Content Click")
            }
        }

        @JvmStatic
        fun handleGetStartedFlow(fragment: LoyaltyOptInBannerFragment, point: JoinPoint?) {
            // Offline taps go straight to handleNoNetwork, and none of the loyalty module checks
            // run.
            if (AppCoreUtils.isNetworkAvailable()) {
                val loyaltyModuleInteractor: LoyaltyModuleInteractor? =
                    DataSourceHelper.getDealLoyaltyModuleInteractor()
                // The sunset stage is fetched before any branch, so it runs on every online tap,
                // even when the opt-out branch wins. The !! throws if no interactor is available.
                val validateAndFetchSunsetStage =
                    loyaltyModuleInteractor!!.validateAndFetchSunsetStage()
                // Called on STAGE03, so a null stage yields false rather than throwing.
                val isStage03 = PunchcardSunsetConfigStages.STAGE03.equals(validateAndFetchSunsetStage)
                // Opt-out is checked first and always leads to the sheet, ahead of every loyalty
                // module flag.
                if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                    fragment.launchOptInHalfSheet()
                } else if (loyaltyModuleInteractor.isLoyaltyPilotModeEnabled() &&
                    loyaltyModuleInteractor.isValidOptionalOptInFlow() &&
                    loyaltyModuleInteractor.isLoyaltySplashInterrupterEnabled()
                ) {
                    // Inside the optional pilot flow, a due tutorial wins over the sunset screen,
                    // and the sunset screen wins over the interrupter. Example: tutorial not due,
                    // stage STAGE03, so the sunset screen opens.
                    if (loyaltyModuleInteractor.shouldShowLoyaltyTutorial()) {
                        loyaltyModuleInteractor.launchLoyaltyTutorialScreen(
                            fragment.lifecycleActivity,
                            null,
                            true
                        )
                    } else if (isStage03) {
                        // The intent is marked with IS_OPTIONAL_SPLASH_FLOW before launch; the !!
                        // throws if the interactor returns no intent.
                        val intent: Intent? =
                            loyaltyModuleInteractor.getPunchCardSunsetIntent(ApplicationContext.getAppContext())
                        intent!!.putExtra("IS_OPTIONAL_SPLASH_FLOW", true)
                        loyaltyModuleInteractor.launch(
                            "PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY",
                            intent,
                            fragment.lifecycleActivity,
                            0,
                            true
                        )
                    } else {
                        // In the last case the activity-scoped SplashInterrupterViewModel is
                        // switched on rather than a screen started here.
                        ViewModelProvider(fragment.requireActivity()).get(
                            SplashInterrupterViewModel::class.java
                        ).enableInterrupter(true)
                    }
                } else {
                    // Any online user outside the opt-out and pilot paths gets the opt-in sheet.
                    fragment.launchOptInHalfSheet()
                }
            } else {
                fragment.handleNoNetwork()
            }
        }

        @JvmStatic
        fun trackImpression(
            fragment: LoyaltyOptInBannerFragment,
            beaconId: String?,
            eventName: String?,
            eventType: String?,
            point: JoinPoint?
        ) {
            // The page and content context is set again on every call, so each impression or click
            // also sends this page view before its event.
            val helper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
            helper.setContextData("page.pageName", "MyMcDonald's > Rewards & Deals Hub" as Any)
            helper.setContextData("page.pageType", "MyMcDonald's > Rewards & Deals" as Any)
            helper.setContextData("content.type", "Loyalty - Not Enrolled" as Any)
            helper.setContextData("content.name", "Collect Points to Unlock Rewards" as Any)
            helper.trackView("MyMcDonald's > Rewards & Deals Hub", null)
            // The caller's event name, event type and beacon id go only into this event; for
            // example, a Get Started tap sends the view followed by an event with beacon id 1368.
            helper.trackEvent(eventName, eventType, null, beaconId)
        }
    }
}
