/*
 * Shows a screen that asks the user to turn on location services for deals, with a description
 * carrying privacy statement and privacy notice links and an Allow button that opens the location
 * settings. Each lifecycle and click method builds an AspectJ join point from a static part
 * prepared when the companion loads, then passes it to a companion "around" function that runs the
 * real body and reports the join point to the telemetry manager when one exists. onCreateView
 * copies two boolean arguments into fields and inflates the layout. onViewCreated then calls super
 * and initViews, which reads those flags to reshape the toolbar and header, and finally binds the
 * description text and the Allow listener. Privacy taps open the loyalty terms and privacy screen
 * with a bundle event that differs between the statement and notice paths.
 */
package com.ralnotra.offer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyNoticeLinkOnClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements both click listener roles itself, so the same instance can be handed to the
 * description text as the handler for its links and as a plain view click handler.
 */
open class DealsEnableLocationFragment : McDBaseFragment(), View.OnClickListener, PrivacyNoticeLinkOnClickListener {

    /**
     * Filled by findViews during initViews; it stays null until onViewCreated has run, and
     * handleViewCreated reads it only after initViews.
     */
    @JvmField
    var mDescriptionView: McDTextView? = null
    /**
     * Read from the "idAtCOD.enabled" argument in inflateLayout. When true, findViews restyles the
     * screen: white background, a multi-line header with different text, a hidden subtitle and no
     * close button.
     */
    @JvmField
    var checkAndApplyParticipatingRestaurentPoint = false
    /**
     * Read from the "IS_DEAL_DETAIL_DEEPLINK" argument in inflateLayout. When true, findViews
     * forces the toolbar update with true and hides the close button, whatever the other flag
     * says.
     */
    @JvmField
    var checkAndApplyOpenLoyaltyRestaurantPoint = false

    /**
     * Holds one join point static part per wrapped method, together with the around functions and
     * the real method bodies, so instance methods only build a join point and delegate here.
     */
    companion object {
        @JvmField
        var onCreateViewPart: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedPart: JoinPoint.StaticPart? = null
        @JvmField
        var initViewsPart: JoinPoint.StaticPart? = null
        @JvmField
        var onStartPart: JoinPoint.StaticPart? = null
        @JvmField
        var onResumePart: JoinPoint.StaticPart? = null
        @JvmField
        var onPausePart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickPart: JoinPoint.StaticPart? = null
        @JvmField
        var onPrivacyLinkClickPart: JoinPoint.StaticPart? = null
        @JvmField
        var onPrivacyNoticeLinkClickPart: JoinPoint.StaticPart? = null
        @JvmField
        var onAllowClickPart: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion class loads, so every static part is set before any
         * instance method passes it to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        /**
         * Each static part records the method's name, its declaring class, its parameter types and
         * names, and its return type; the telemetry manager later receives these through the join
         * point.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealsEnableLocationFragment.java", DealsEnableLocationFragment::class.java)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 43)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 53)
            initViewsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "android.view.View", "view", "", "void"), 78)
            onStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "", "", "", "void"), 102)
            onResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "", "", "", "void"), 107)
            onPausePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "", "", "", "void"), 112)
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "android.view.View", "v", "", "void"), 117)
            onPrivacyLinkClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrivacyLinkClick", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "boolean", "shouldShowCaliforniaNotice", "", "void"), 124)
            onPrivacyNoticeLinkClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrivacyNoticeLinkClick", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "", "", "", "void"), 150)
            // The Allow button's lambda is registered under a private synthetic method signature
            // rather than under onAllowClicked.
            onAllowClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onViewCreated\$0", "com.ralnotra.offer.fragment.DealsEnableLocationFragment", "android.view.View", "v", "", "void"), 65)
        }

        // Around-advice wrappers: run the method body, then report the join point to telemetry.

        @JvmStatic
        fun aroundInitViews(fragment: DealsEnableLocationFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            findViews(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnPrivacyNoticeLinkClick(fragment: DealsEnableLocationFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openPrivacyActivity(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnResume(fragment: DealsEnableLocationFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResume(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnStart(fragment: DealsEnableLocationFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleStart(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The only wrapper that hands a real value to telemetry and returns it. onCreateView casts
         * this return value to View, so it must stay non-null.
         */
        @JvmStatic
        fun aroundOnCreateView(fragment: DealsEnableLocationFragment, inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val view = inflateLayout(fragment, inflater, group, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        /**
         * Click wrappers, this one and aroundOnClick, report with trackInteraction, whereas
         * lifecycle and privacy wrappers use trackExecution. The two time arguments are always
         * passed as 0.
         */
        @JvmStatic
        fun aroundOnAllowClick(fragment: DealsEnableLocationFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            startLocationSettings(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnClick(fragment: DealsEnableLocationFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClick(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * handleStart, handleResume and handlePause only forward to the superclass through the
         * private callSuper helpers. A companion function cannot call super on the fragment
         * directly.
         */
        @JvmStatic
        fun handleStart(fragment: DealsEnableLocationFragment, point: JoinPoint) {
            fragment.callSuperOnStart()
        }

        @JvmStatic
        fun aroundOnPause(fragment: DealsEnableLocationFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handlePause(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Opens the location settings only when the hosting activity is an McDBaseActivity. A
         * detached fragment or a different host makes the tap do nothing.
         */
        @JvmStatic
        fun startLocationSettings(fragment: DealsEnableLocationFragment, view: View, point: JoinPoint) {
            if (fragment.getLifecycleActivity() is McDBaseActivity) {
                (fragment.getLifecycleActivity() as BaseActivity).startSettingsActivityForLocationServices(15)
            }
        }

        @JvmStatic
        fun handleResume(fragment: DealsEnableLocationFragment, point: JoinPoint) {
            fragment.callSuperOnResume()
        }

        @JvmStatic
        fun handleClick(fragment: DealsEnableLocationFragment, view: View, point: JoinPoint) {
            // Only the privacy statement description view triggers the privacy link here, always
            // with the California flag false; clicks from any other view id are ignored.
            if (view.id == R.id.privacy_statement_des) {
                fragment.onPrivacyLinkClick(false)
            }
        }

        @JvmStatic
        fun aroundOnPrivacyLinkClick(fragment: DealsEnableLocationFragment, showCaliforniaNotice: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            trackPrivacyLinkClick(fragment, showCaliforniaNotice, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Body of onPrivacyNoticeLinkClick. It differs from trackPrivacyLinkClick by sending the
         * "notice" event under "loyalty.privacy.event", recording no analytics and launching
         * without first checking that the activity is present.
         */
        @JvmStatic
        fun openPrivacyActivity(fragment: DealsEnableLocationFragment, point: JoinPoint) {
            val bundle = Bundle()
            bundle.putString("loyalty.privacy.event", "notice")
            (fragment.getLifecycleActivity() as McDBaseActivity).launchActivityWithAnimation(DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(fragment.getContext(), bundle), 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }

        @JvmStatic
        fun aroundOnViewCreated(fragment: DealsEnableLocationFragment, view: View, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleViewCreated(fragment, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Body of onCreateView. It stores the argument flags before inflating, because findViews
         * reads them later during onViewCreated.
         */
        @JvmStatic
        fun inflateLayout(fragment: DealsEnableLocationFragment, inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?, point: JoinPoint): View {
            val arguments = fragment.arguments
            // With no arguments both flags keep their current values, which are false on a new
            // instance, so the plain layout is shown.
            if (arguments != null) {
                fragment.checkAndApplyParticipatingRestaurentPoint = arguments.getBoolean("idAtCOD.enabled", false)
                // Uses the single-argument getBoolean, so a missing key also yields false,
                // matching the explicit default on the line above.
                fragment.checkAndApplyOpenLoyaltyRestaurantPoint = arguments.getBoolean("IS_DEAL_DETAIL_DEEPLINK")
            }
            // The false attach flag leaves adding the view to the container to the fragment
            // framework, which attaches the view that onCreateView returns.
            return inflater.inflate(R.layout.fragment_location_service_enable, group, false)
        }

        /**
         * Body of onViewCreated. The order of steps matters: super first, then initViews so that
         * mDescriptionView is set, and only then the text binding that uses it.
         */
        @JvmStatic
        fun handleViewCreated(fragment: DealsEnableLocationFragment, view: View, bundle: Bundle?, point: JoinPoint) {
            fragment.callSuperOnViewCreated(view, bundle)
            fragment.initViews(view)
            // Chooses the description text by the California policy setting, then supplies the
            // privacy statement and notice link labels, the link colour, and this fragment for
            // both trailing arguments, so link taps come back to onClick or
            // onPrivacyNoticeLinkClick.
            AppCoreUtils.setPrivacyStatementAndPrivacyNotice(fragment.mDescriptionView, if (AppCoreUtils.isCalforniaPolicyEnabled()) fragment.getString(R.string.share_location_half_sheet_desc_privacy_notice) else fragment.getString(R.string.share_location_half_sheet_description), fragment.getString(R.string.no_location_privacy_statement), fragment.getString(R.string.no_location_privacy_notice), ApplicationContext.getAppContext(), R.color.mcd_link_color, fragment, fragment)
            fragment.isToolbarEnabled = false
            // Routes through the open onAllowClicked rather than calling startLocationSettings
            // directly, so subclasses can override the tap and it still gets its own join point.
            view.findViewById<View>(R.id.allow).setOnClickListener { clicked -> fragment.onAllowClicked(clicked) }
        }

        /**
         * Body of initViews. It assumes the layout contains the header, subtitle and
         * location_service_enable_layout ids, because each lookup result is used without a null
         * check.
         */
        @JvmStatic
        fun findViews(fragment: DealsEnableLocationFragment, view: View, point: JoinPoint) {
            fragment.mDescriptionView = view.findViewById<McDTextView>(R.id.privacy_statement_des)
            val headerView = view.findViewById<McDTextView>(R.id.header)
            val subtitleView = view.findViewById<McDTextView>(R.id.subtitle)
            // Example: participating true and deeplink false gives updateToolbar(false) once. If
            // both are true, updateToolbar runs with true here and again in the block below.
            if (fragment.checkAndApplyParticipatingRestaurentPoint) {
                fragment.updateToolbar(fragment.checkAndApplyOpenLoyaltyRestaurantPoint)
                fragment.showCloseButton(false)
                view.findViewById<RelativeLayout>(R.id.location_service_enable_layout).setBackgroundColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_white))
                headerView.isSingleLine = false
                headerView.setText(R.string.share_location_scan_at_restaurant)
                // 4 is View.INVISIBLE, so the subtitle is hidden but still takes its space in the
                // layout.
                subtitleView.visibility = 4
            }
            // Checked independently. With participating false and deeplink true, only the toolbar
            // and the close button change, and the header, background and subtitle keep their
            // defaults.
            if (fragment.checkAndApplyOpenLoyaltyRestaurantPoint) {
                fragment.updateToolbar(true)
                fragment.showCloseButton(false)
            }
        }

        @JvmStatic
        fun handlePause(fragment: DealsEnableLocationFragment, point: JoinPoint) {
            fragment.callSuperOnPause()
        }

        /**
         * Body of onPrivacyLinkClick. It records content, page and event analytics, then opens the
         * terms and privacy screen with the "privacy" event; the showCaliforniaNotice argument
         * does not change what this body does.
         */
        @JvmStatic
        fun trackPrivacyLinkClick(fragment: DealsEnableLocationFragment, showCaliforniaNotice: Boolean, point: JoinPoint) {
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, null, null, "Share Your Location - Delicious Deals")
            AnalyticsHelper.getOrInitInstance().setPageInfo("Notification Primer > Don't Miss Delicious Deals", "Push Notification")
            AnalyticsHelper.getOrInitInstance().trackEvent("Privacy Statement", "Push Notification", "Global > Notifications", "643", null)
            val bundle = Bundle()
            bundle.putString("loyalty.tnc.privacy.event", "privacy")
            // Skips the launch when the fragment is no longer attached to an activity, but the
            // analytics above are still recorded.
            if (fragment.getLifecycleActivity() != null) {
                (fragment.getLifecycleActivity() as McDBaseActivity).launchActivityWithAnimation(DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(fragment.getContext(), bundle), 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            }
        }
    }

    /**
     * Instance entry points from here on share one pattern: build a join point from this class's
     * static part and the call's arguments, then hand it to the matching around function in the
     * companion.
     */
    override fun onPrivacyNoticeLinkClick() {
        val point = Factory.makeJP(onPrivacyNoticeLinkClickPart, this, this)
        aroundOnPrivacyNoticeLinkClick(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initViews(view: View) {
        val point = Factory.makeJP(initViewsPart, this, this, view)
        aroundInitViews(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Open so subclasses can change what Allow does. An override that skips this body also skips
     * the location settings launch and its telemetry.
     */
    open fun onAllowClicked(view: View) {
        val point = Factory.makeJP(onAllowClickPart, this, this, view)
        aroundOnAllowClick(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // The three arguments are passed as one array because makeJP has no overload for three of
        // them. Primitive arguments, such as the boolean in onPrivacyLinkClick, are boxed first.
        val point = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(layoutInflater, viewGroup, bundle))
        return aroundOnCreateView(this, layoutInflater, viewGroup, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View
    }

    override fun onPause() {
        val point = Factory.makeJP(onPausePart, this, this)
        aroundOnPause(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onPrivacyLinkClick(showCaliforniaNotice: Boolean) {
        val point = Factory.makeJP(onPrivacyLinkClickPart, this, this, Conversions.booleanObject(showCaliforniaNotice))
        aroundOnPrivacyLinkClick(this, showCaliforniaNotice, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResume() {
        val point = Factory.makeJP(onResumePart, this, this)
        aroundOnResume(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onStart() {
        val point = Factory.makeJP(onStartPart, this, this)
        aroundOnStart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPart, this, this, view, bundle)
        aroundOnViewCreated(this, view, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The private callSuper helpers let the companion functions reach the McDBaseFragment
     * lifecycle implementations, which only code inside the instance can call through super.
     */
    private fun callSuperOnStart() {
        super.onStart()
    }

    private fun callSuperOnResume() {
        super.onResume()
    }

    private fun callSuperOnViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    private fun callSuperOnPause() {
        super.onPause()
    }
}
