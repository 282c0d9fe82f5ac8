/*
 * Shows a deals section whose button and tile open the location settings screen, in two variants
 * chosen by sourceTag: the loyalty variant when it equals FROM_LOYALTY, the plain one otherwise.
 * Every lifecycle, click and accessibility method builds an AspectJ join point from its static
 * part and passes it to a companion around function. That function runs the matching body
 * function, then reports to telemetry when a manager exists. Order matters: onAttach sets
 * sourceTag before onCreateView picks the layout, and onViewCreated sets mtitleView before
 * setAccessibilityDescription reads it.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Nullable
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyNoticeLinkOnClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class HomeNoLocationDealFragment : McdHomeBaseFragment(), View.OnClickListener, PrivacyNoticeLinkOnClickListener {
    /**
     * Title view of the section, assigned in setupViews; the loyalty branch of
     * applyAccessibilityDescription dereferences it with !!, so it must be set before that runs.
     */
    @JvmField
    var mtitleView: McDTextView? = null

    override fun onPrivacyNoticeLinkClick() {
        // Like every wrapper here, passes this as both the executing object and the target, then
        // leaves all work to the around function.
        val point = Factory.makeJP(onPrivacyNoticeLinkClickStaticPart, this, this)
        aroundOnPrivacyNoticeLinkClick(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setAccessibilityDescription(view: View) {
        val point = Factory.makeJP(setAccessibilityDescriptionStaticPart, this, this, view)
        aroundSetAccessibilityDescription(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onAttach(context: Context) {
        val point = Factory.makeJP(onAttachStaticPart, this, this, context)
        aroundOnAttach(this, context, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        // The three arguments are passed as one array; the cast to View holds because
        // aroundOnCreateView always returns the non-null view produced by inflateLayout.
        val point = Factory.makeJP(onCreateViewStaticPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View
    }

    override fun onPrivacyLinkClick(shouldShowCaliforniaNotice: Boolean) {
        // Conversions.booleanObject boxes the flag so it can be stored among the join point's
        // object arguments.
        val point = Factory.makeJP(onPrivacyLinkClickStaticPart, this, this, Conversions.booleanObject(shouldShowCaliforniaNotice))
        aroundOnPrivacyLinkClick(this, shouldShowCaliforniaNotice, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState)
        aroundOnViewCreated(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun getAccessibilitySectionName(): String {
        val point = Factory.makeJP(getAccessibilitySectionNameStaticPart, this, this)
        // The cast to String holds because the around function returns the result of
        // loadAccessibilitySectionName unchanged.
        return aroundGetAccessibilitySectionName(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * Private bridges that let the companion body functions call the superclass lifecycle methods,
     * which only the instance itself can reach through super.
     */
    private fun superOnAttach(context: Context) {
        super.onAttach(context)
    }

    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmField
        var onAttachStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCreateViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setAccessibilityDescriptionStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getAccessibilitySectionNameStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onPrivacyLinkClickStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onPrivacyNoticeLinkClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is first initialized, so every static part is set before any wrapper
         * passes it to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeNoLocationDealFragment.java", HomeNoLocationDealFragment::class.java)
            // Each static part describes one method execution: modifiers, name, declaring type,
            // colon-separated parameter types with matching names, exceptions, return type and a
            // number; methods without parameters use empty strings.
            onAttachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "android.content.Context", "context", "", "void"), 38)
            onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 48)
            onViewCreatedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 55)
            setAccessibilityDescriptionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAccessibilityDescription", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "android.view.View", "view", "", "void"), 92)
            getAccessibilitySectionNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getAccessibilitySectionName", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "", "", "", "java.lang.String"), 116)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "android.view.View", "v", "", "void"), 121)
            onPrivacyLinkClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrivacyLinkClick", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "boolean", "shouldShowCaliforniaNotice", "", "void"), 143)
            onPrivacyNoticeLinkClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrivacyNoticeLinkClick", "com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment", "", "", "", "void"), 155)
        }

        // Each around function runs the method body, then reports the execution to telemetry.
        @JvmStatic
        fun aroundGetAccessibilitySectionName(fragment: HomeNoLocationDealFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The section name is both passed to telemetry as the method's result and returned to
            // the caller.
            val sectionName = loadAccessibilitySectionName(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, sectionName)
            return sectionName
        }

        @JvmStatic
        fun aroundOnPrivacyNoticeLinkClick(fragment: HomeNoLocationDealFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchPrivacyNotice(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnAttach(fragment: HomeNoLocationDealFragment, context: Context, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            readLoyaltyArgument(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetAccessibilityDescription(fragment: HomeNoLocationDealFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyAccessibilityDescription(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnCreateView(fragment: HomeNoLocationDealFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
                               point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val view = inflateLayout(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Unlike the void wrappers, this one logs the inflated view as the result and returns
            // it to onCreateView.
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun aroundOnPrivacyLinkClick(fragment: HomeNoLocationDealFragment, shouldShowCaliforniaNotice: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchPrivacyTnc(fragment, shouldShowCaliforniaNotice, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnViewCreated(fragment: HomeNoLocationDealFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setupViews(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Clicks are reported as user interactions.
        @JvmStatic
        fun aroundOnClick(fragment: HomeNoLocationDealFragment, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            handleClick(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun applyAccessibilityDescription(fragment: HomeNoLocationDealFragment, view: View, joinPoint: JoinPoint) {
            // "FROM_LOYALTY".equals(...) is false for a null tag as well as an empty one, so only
            // an exact match takes the loyalty branch.
            if ("FROM_LOYALTY".equals(fragment.sourceTag)) {
                // The description is the title's current text, a space, then the accessibility
                // heading string; for a title text T it reads T followed by the heading.
                fragment.mtitleView!!.setContentDescription(fragment.mtitleView!!.getText().toString() + " " + fragment.getString(R.string.title_accessibility_heading))
            } else {
                val getAccessibleFocusView = view.findViewById<View>(com.ralnotra.homedashboard.R.id.tile_layout) as LinearLayout
                // Only the plain layout's tile gets this fragment as click listener, so
                // tile_layout clicks reach handleClick only in this variant.
                getAccessibleFocusView.setOnClickListener(fragment)

                val title = fragment.getString(com.ralnotra.homedashboard.R.string.home_share_your_location)
                val subTitle = fragment.getString(com.ralnotra.homedashboard.R.string.home_share_your_location_subtitle)

                // Title and subtitle are joined with a comma and a space so the whole tile is read
                // out as one description.
                getAccessibleFocusView.setContentDescription("$title, $subTitle")
            }
        }

        @JvmStatic
        fun readLoyaltyArgument(fragment: HomeNoLocationDealFragment, context: Context, joinPoint: JoinPoint) {
            // Calls the superclass attach before reading arguments; when there are no arguments
            // the method returns early and sourceTag keeps whatever value it already had.
            fragment.superOnAttach(context)
            val args: Bundle = fragment.arguments ?: return
            // A missing key yields an empty string, which selects the plain layout, listener and
            // analytics paths; only FROM_LOYALTY selects the loyalty ones.
            fragment.sourceTag = args.getString("FRAGMENT_LOADED_FOR_KEY", "")
        }

        @JvmStatic
        fun inflateLayout(fragment: HomeNoLocationDealFragment, inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?, joinPoint: JoinPoint): View {
            // onAttach always precedes onCreateView in the fragment lifecycle, so sourceTag has
            // already been read here; FROM_LOYALTY picks the _loy layout and an empty tag the
            // plain one.
            val fragmentLayout: Int = if ("FROM_LOYALTY".equals(fragment.sourceTag)) {
                com.ralnotra.homedashboard.R.layout.fragment_no_location_deal_section_loy
            } else {
                com.ralnotra.homedashboard.R.layout.fragment_no_location_deal_section
            }
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(fragmentLayout, container, false)
        }

        @JvmStatic
        fun launchPrivacyNotice(fragment: HomeNoLocationDealFragment, joinPoint: JoinPoint) {
            // Launches the loyalty terms and privacy screen through the host activity with request
            // code 7005 and a slide-up entry animation; the host must be a McDBaseActivity for the
            // cast to succeed, and the extra marks the notice event.
            val bundle = Bundle()
            bundle.putString("loyalty.privacy.event", "notice")
            (fragment.lifecycleActivity as McDBaseActivity).launchActivityWithAnimation(DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(fragment.context, bundle), 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }

        @JvmStatic
        fun setupViews(fragment: HomeNoLocationDealFragment, view: View, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            // Superclass setup runs first; the settings button then gets this fragment as click
            // listener, so its clicks reach handleClick.
            fragment.superOnViewCreated(view, savedInstanceState)
            val openSettingsButton = view.findViewById<View>(com.ralnotra.homedashboard.R.id.open_settings_button) as McDTextView
            openSettingsButton.setOnClickListener(fragment)
            fragment.setMcdTextViewContentDescription(openSettingsButton)

            // Notifies listeners that the DEALS section has received its data, carrying the
            // section name in a Bundle.
            val mBundle = Bundle()
            mBundle.putString("Name", "DEALS")
            HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", mBundle)
            // During onViewCreated the fragment's view is already the view passed in, so these
            // lookups search the same hierarchy.
            val subtitle = fragment.view!!.findViewById<View>(com.ralnotra.homedashboard.R.id.subtitle) as McDTextView
            fragment.mtitleView = fragment.view!!.findViewById<View>(com.ralnotra.homedashboard.R.id.title) as McDTextView
            // The subtitle text is chosen by the California policy flag; the statement and notice
            // link strings, the link color and this fragment, passed twice, go to the helper that
            // formats the subtitle.
            AppCoreUtils.setPrivacyStatementAndPrivacyNotice(
                    subtitle,
                    if (AppCoreUtils.isCalforniaPolicyEnabled()) fragment.getString(com.ralnotra.homedashboard.R.string.no_location_subtext_privacy_notice) else fragment.getString(com.ralnotra.homedashboard.R.string.no_location_subtext),
                    fragment.getResourceString(com.ralnotra.homedashboard.R.string.no_location_privacy_statement), fragment.getResourceString(com.ralnotra.homedashboard.R.string.no_location_privacy_notice),
                    ApplicationContext.getAppContext(),
                    com.ralnotra.homedashboard.R.color.loyalty_privacy_policy,
                    fragment,
                    fragment
            )

            // Only the plain variant publishes an AnalyticsModel, into a ViewModel scoped to the
            // host activity so other parts of that activity share it; the loyalty variant shows
            // the deal title instead.
            if (!"FROM_LOYALTY".equals(fragment.sourceTag)) {
                ViewModelProviders.of(fragment.lifecycleActivity!!).get(AnalyticViewModel::class.java).analyticsData.value = AnalyticsModel("NO_LOCATION_SECTION", fragment.getString(com.ralnotra.homedashboard.R.string.home_share_your_location))
            } else {
                (view.findViewById<View>(com.ralnotra.homedashboard.R.id.tv_deal_title) as McDTextView).visibility = View.VISIBLE
            }
            // Must come after mtitleView is assigned above; the call goes through the public
            // wrapper, so it is logged as its own execution.
            fragment.setAccessibilityDescription(view)
        }

        @JvmStatic
        fun loadAccessibilitySectionName(fragment: HomeNoLocationDealFragment, joinPoint: JoinPoint): String {
            // Section name returned to getAccessibilitySectionName, read from the deals_header
            // string resource.
            return fragment.getString(com.ralnotra.homedashboard.R.string.deals_header)
        }

        @JvmStatic
        fun handleClick(fragment: HomeNoLocationDealFragment, view: View, joinPoint: JoinPoint) {
            // The settings button and, in the plain variant, the tile both open the location
            // settings screen with request code 50.
            if (view.id == com.ralnotra.homedashboard.R.id.open_settings_button || view.id == com.ralnotra.homedashboard.R.id.tile_layout) {
                (fragment.lifecycleActivity as BaseActivity).startSettingsActivityForLocationServices(50)
                // Analytics for this click are sent only outside the loyalty variant.
                if (!"FROM_LOYALTY".equals(fragment.sourceTag)) {
                    AnalyticsHelper.getOrInitInstance().trackContentForm(null, "No Location", null, "Share Your Location")
                    AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", null)
                    AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Yes, Open Settings", "Content Click", "Global > Navigation", "437")
                }
            } else if (view.getId() == com.ralnotra.homedashboard.R.id.subtitle) {
                // Goes through the public wrapper with false, so the privacy link launch is logged
                // separately from this click.
                fragment.onPrivacyLinkClick(false)
            }
        }

        @JvmStatic
        fun launchPrivacyTnc(fragment: HomeNoLocationDealFragment, shouldShowCaliforniaNotice: Boolean, joinPoint: JoinPoint) {
            // Same launch path as launchPrivacyNotice, but the extra marks the privacy event.
            val bundle = Bundle()
            bundle.putString("loyalty.tnc.privacy.event", "privacy")
            (fragment.lifecycleActivity as McDBaseActivity).launchActivityWithAnimation(DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(fragment.context, bundle), 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }
}
