/*
 * Shows the loyalty program benefits screen: it inflates one of two layouts picked by a
 * configuration flag, adjusts the points row, images, accessibility text and links, and passes
 * taps on to a host that implements StartCollectingListener. onCreateView, onAttach, onDetach,
 * showBackIcon, initializeViews, startCollecting and every click handler build an AspectJ join
 * point and pass control to a matching companion track function. That function runs the private
 * method that does the real work and then, if a telemetry manager exists, logs the call. Three
 * values carry state between calls: the listener set on attach, the restaurant flag set by
 * showBackIcon and the layout flag set during inflation.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Before the view is created, the host should call showBackIcon, because bindViews reads
 * isFromRestaurant only once, while it wires the back button.
 */
class LoyaltyProgramBenefitFragment : McDBaseFragment() {
    /**
     * These section containers are looked up in both layouts. When the tutorial flag is on they
     * are dereferenced with !!, so each layout must contain section1, section3 and section4, and
     * each of those must hold an image view with id image.
     */
    private var section1Layout: ConstraintLayout? = null
    private var section3Layout: ConstraintLayout? = null
    private var section4Layout: ConstraintLayout? = null

    /**
     * This holds the host context only when the host implements the interface. It is null before
     * attach, after detach, and for any other host; in those cases button text and taps are not
     * forwarded.
     */
    private var listener: StartCollectingListener? = null
    /**
     * This flag picks the back or close icon and its analytics event. It is written only by
     * showBackIcon and defaults to close behaviour.
     */
    private var isFromRestaurant: Boolean = false
    /**
     * This is set from configuration in inflateView before initializeViews runs, because bindViews
     * uses it to skip the blocks that only the older layout supports.
     */
    private var isNewLayout = false
    /**
     * This caches the tutorial flag that bindViews reads. When it is true, the three section
     * images are swapped.
     */
    private var isTutorialEnabled = false;

    /**
     * The view returned here is the one inflateView builds. trackCreateView passes it back, so the
     * cast to View? never changes what the fragment manager receives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // The array holds the method arguments in declaration order, so that the join point
        // reports them the same way as the signature in onCreateViewPoint.
        val viewPointArgs = arrayOfNulls<Any>(3)
        viewPointArgs[0] = inflater
        viewPointArgs[1] = container
        viewPointArgs[2] = savedInstanceState
        // Reading onCreateViewPoint here forces the companion init block to run first, so the
        // lateinit static parts are always assigned before they are used.
        val viewPoint = Factory.makeJP(onCreateViewPoint, this, this, viewPointArgs)
        return trackCreateView(
                this, inflater, container, savedInstanceState, viewPoint,
                AspectLogging.getInstance(),
                viewPoint as ProceedingJoinPoint
        ) as View?
    }

    /**
     * super.onAttach is not called here directly. It runs inside attachListener, which trackAttach
     * calls, so removing the track call would also skip the framework's attach step.
     */
    override fun onAttach(context: Context) {
        val injectOnAttachPoint = Factory.makeJP(onAttachPoint, this, this, context)
        trackAttach(
                this, context, injectOnAttachPoint,
                AspectLogging.getInstance(),
                injectOnAttachPoint as ProceedingJoinPoint
        )
    }

    /**
     * As with attach, super.onDetach is reached only through trackDetach and then detachListener.
     */
    override fun onDetach() {
        val injectOnDetachPoint = Factory.makeJP(onDetachPoint, this, this)
        trackDetach(
                this, injectOnDetachPoint,
                AspectLogging.getInstance(),
                injectOnDetachPoint as ProceedingJoinPoint
        )
    }

    /**
     * This does the real work for onCreateView. The view is inflated without being attached to
     * container, because the framework adds the returned view itself.
     */
    private fun inflateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?, injectOnCreateView: JoinPoint): View {
        // The flag is stored in the field rather than kept local, because bindViews (run next
        // through initializeViews) and later click wiring depend on it.
        isNewLayout = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showNewLoyaltyProgramBenefits")
        val view = inflater.inflate(
                if (isNewLayout) R.layout.fragment_loyalty_program_benefit_new else R.layout.fragment_program_benefits,
                container, false)
        // The views are bound before the page view is tracked. If bindViews throws, no page view
        // is recorded.
        initializeViews(view)
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "MyRewardsApp > Dashboard > Program Benefits", "MyRewardsApp > Program Benefits",
                "Loyalty > About", "557")
        return view
    }

    /**
     * super.onAttach runs before the listener check, so the base fragment finishes its attach work
     * first. Any host that does not implement StartCollectingListener leaves listener null.
     */
    private fun attachListener(context: Context, injectOnAttach: JoinPoint) {
        super.onAttach(context)
        if (context is StartCollectingListener) {
            listener = context
        }
    }

    /**
     * The listener is cleared before super.onDetach, so no callback reaches a host the fragment is
     * leaving.
     */
    private fun detachListener(injectOnDetach: JoinPoint) {
        if (listener != null) {
            listener = null
        }
        super.onDetach()
    }

    /**
     * The restaurant flag is only stored here, and nothing on screen is updated. A call made after
     * the view exists changes the back-click analytics event but not the icon already shown.
     */
    fun showBackIcon(fromRestaurant: Boolean) {
        val showBackIconJoinPoint = Factory.makeJP(showBackIconPoint, this, this, Conversions.booleanObject(fromRestaurant))
        trackShowBackIcon(
                this, fromRestaurant, showBackIconJoinPoint,
                AspectLogging.getInstance(),
                showBackIconJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * This is the body of showBackIcon. The join point parameter exists only so the track function
     * can pass it along and is not read here.
     */
    private fun storeFromRestaurant(fromRestaurant: Boolean, showBackIcon: JoinPoint) {
        this@LoyaltyProgramBenefitFragment.isFromRestaurant = fromRestaurant
    }

    /**
     * bindViews is reached only through this method and its join point, so telemetry records every
     * view binding.
     */
    fun initializeViews(view: View) {
        val initializeViewsJoinPoint = Factory.makeJP(initializeViewsPoint, this, this, view)
        trackInitializeViews(
                this, view, initializeViewsJoinPoint,
                AspectLogging.getInstance(),
                initializeViewsJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * This configures whichever layout was inflated. Views that exist in only one layout are
     * either null-checked or reached only inside the !isNewLayout blocks.
     */
    private fun bindViews(injectInitializeViews: JoinPoint, view: View) {
        // The points-row adjustment applies only to the older layout. It also requires the
        // start-order variant to be off, because the section1 coin row is expected only in that
        // case.
        if (!isNewLayout && !AppCoreUtils.showNewLoyaltyProgramBenefitsWithStartOrder()) {
            var sectionView = view.findViewById<View>(R.id.section1)
            var amountTextView = sectionView.findViewById<McDAppCompatTextView>(R.id.amount_text)
            var equalTxt = sectionView.findViewById<McDAppCompatTextView>(R.id.equal_text)
            var currencyTxt = sectionView.findViewById<McDAppCompatTextView>(R.id.currency_text)
            var ptsTxt = sectionView.findViewById<McDAppCompatTextView>(R.id.pts)
            // The amount and currency are read from whatever text the layout already holds, not
            // from data, so this branch depends on the current layout resources.
            var amountTxt = amountTextView.text.toString()
            var currency = currencyTxt.text.toString()

            // If both texts are exactly one space, there is nothing to show for the conversion.
            // The amount, equal sign, currency and pts label are hidden, and pts_val is pinned to
            // the parent's start edge, which has id 0 in ConstraintSet.
            if (amountTxt == " " && currency == " ") {
                amountTextView.visibility = View.GONE
                equalTxt.visibility = View.GONE
                currencyTxt.visibility = View.GONE
                ptsTxt.visibility = View.GONE
                val coinLayout = view.findViewById<ConstraintLayout>(R.id.coin_layout)
                val set = ConstraintSet()
                // clone copies the current constraints of coin_layout, so only the pts_val edges
                // connected below change when applyTo runs.
                set.clone(coinLayout)
                // Add constraints
                set.connect(R.id.pts_val, ConstraintSet.START, 0, ConstraintSet.START)
                // Apply constraints
                set.applyTo(coinLayout)
            } else {
                // When the amount is shown, pts_val gets a left margin and is placed after the
                // equal sign, with its bottom aligned to the amount text's bottom.
                val ptsValTxt = view.findViewById<McDAppCompatTextView>(R.id.pts_val)
                val layoutParams = ptsValTxt.getLayoutParams() as ViewGroup.MarginLayoutParams
                // This converts 10 dp to pixels for the current screen and truncates the result.
                // For example, a density of 2.0 gives 20 px, and 2.625 gives 26.25, which becomes
                // 26.
                layoutParams.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
                ptsValTxt.setLayoutParams(layoutParams)
                val coinLayout = view.findViewById<ConstraintLayout>(R.id.coin_layout)
                val set = ConstraintSet()
                set.clone(coinLayout)
                // Add constraints
                set.connect(R.id.pts_val, ConstraintSet.BOTTOM, R.id.amount_text, ConstraintSet.BOTTOM)
                set.connect(R.id.pts_val, ConstraintSet.START, R.id.equal_text, ConstraintSet.END)
                // Apply constraints
                set.applyTo(coinLayout)
            }
        }
        // The button is found in both layouts and is used without a null check below, so every
        // layout must include btn_start_collecting.
        var button = view.findViewById<McDTextView>(R.id.btn_start_collecting)
        var welcomeTextView = view.findViewById<McDTextView>(R.id.welcome_rewards)
        // The welcome text builds its accessibility label from its visible text. The benefits
        // title below builds its label from its existing content description instead.
        if (welcomeTextView != null) {
            welcomeTextView.setContentDescription(AccessibilityUtil.getMyMcdAccessibilityString(welcomeTextView.text))
        }
        var benefitsTextView = view.findViewById<McDTextView>(R.id.loyalty_benefits_title)
        if (benefitsTextView != null) {
            benefitsTextView.setContentDescription(AccessibilityUtil.getMyMcdAccessibilityString(benefitsTextView.getContentDescription()))
        }

        // When this flag is on, yellow_layout is hidden in either layout, so both layouts must
        // contain that id.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showPODOptionsOnLoyaltyProgramBenefits")) {
            view.findViewById<View>(R.id.yellow_layout).visibility = View.GONE
        }
        section1Layout = view.findViewById(R.id.section1);
        section3Layout = view.findViewById(R.id.section3);
        section4Layout = view.findViewById(R.id.section4);
        // The tutorial flag is read after the section containers are found, so the !! lookups
        // below cannot run before those fields are assigned.
        isTutorialEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isMyMcDonaldsLearnMoreTutorialEnabled")
        if (isTutorialEnabled){
            section1Layout!!.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.program_benefit_new_image1)
            section3Layout!!.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.program_benefit_new_image3)
            section4Layout!!.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.program_benefit_new_image4)
        }


        // The back, terms and privacy controls exist only in the older layout. The new layout
        // skips both their lookup and their click wiring.
        if (!isNewLayout) {
            val tnc = view.findViewById<McDTextView>(R.id.tnc)
            val privacy = view.findViewById<McDTextView>(R.id.privacy_statement)
            val back = view.findViewById<ImageView>(R.id.back)

            // Each tap builds its own join point from backClickPoint, with the tapped view as the
            // argument, and trackBackClick then runs handleBackClick.
            back.setOnClickListener {
                val backClickJoinPoint = Factory.makeJP(
                        backClickPoint, this, this,
                        it
                )
                trackBackClick(
                        this, it, backClickJoinPoint,
                        AspectLogging.getInstance(),
                        backClickJoinPoint as ProceedingJoinPoint
                )
            }

            // The icon and its spoken label follow isFromRestaurant: a back chevron labelled back
            // when true, and a close icon labelled close otherwise. handleBackClick chooses the
            // matching analytics event.
            if (isFromRestaurant) {
                back.contentDescription = getString(R.string.back)
                back.setImageResource(R.drawable.back_chevron)
            } else {
                back.contentDescription = getString(R.string.close)
                back.setImageResource(R.drawable.ic_close_dialog)
            }
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set and only adds the
            // underline.
            tnc.setPaintFlags(tnc.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            privacy.setPaintFlags(privacy.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            // Each link is announced as its title followed by the shared link suffix string,
            // joined by a single space.
            tnc.setContentDescription(getString(R.string.terms_conditions) + " " + getString(R.string.accessibility_link_text))
            privacy.setContentDescription(getString(R.string.loyalty_privacy_statement) + " " + getString(R.string.accessibility_link_text))
            tnc.setOnClickListener {
                val termsClickJoinPoint = Factory.makeJP(
                        termsClickPoint, this, this,
                        it
                )
                trackTermsClick(
                        this, it, termsClickJoinPoint,
                        AspectLogging.getInstance(),
                        termsClickJoinPoint as ProceedingJoinPoint
                )
            }
            privacy.setOnClickListener {
                val privacyClickJoinPoint = Factory.makeJP(
                        privacyClickPoint, this, this,
                        it
                )
                trackPrivacyClick(
                        this, it, privacyClickJoinPoint,
                        AspectLogging.getInstance(),
                        privacyClickJoinPoint as ProceedingJoinPoint
                )
            }
        }
        // The button label is set only when a listener is attached. Otherwise the button keeps the
        // text from the layout, although it still gets a click handler.
        listener?.let {
            // When the account profile interactor reports isCCPAEnabledAndFlag30Present, the
            // button reads dismiss, whatever the host offers. notifyStartCollecting uses the same
            // check to choose its analytics label.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledAndFlag30Present()) {
                button.text = getString(R.string.button_dismiss)
                button.contentDescription = getString(R.string.button_dismiss) + " " + getString(R.string.accessibility_button_text)
            } else {
                button.text = listener!!.getStartCollectingButtonText()
                button.contentDescription = listener!!.getStartCollectingDescription()
            }
        }
        // A tap goes through trackStartCollectingClick to onStartCollectingClicked and then to
        // startCollecting, so it is logged twice: once as a click and once as a method.
        button.setOnClickListener {
            val startCollectingClickJoinPoint = Factory.makeJP(
                    startCollectingClickPoint, this, this,
                    it
            )
            trackStartCollectingClick(
                    this, it, startCollectingClickJoinPoint,
                    AspectLogging.getInstance(),
                    startCollectingClickJoinPoint as ProceedingJoinPoint
            )
        }
        // pts_val holds the point count as text, and that count picks the plural form of the pts
        // label.
        var ptsTextView = view.findViewById<McDAppCompatTextView>(R.id.pts_val)
        var ptsTxtView = view.findViewById<McDAppCompatTextView>(R.id.pts)
        // The let block runs only when the layout has a pts view. pts_val is read without a null
        // check, so any layout with pts must also have pts_val.
        ptsTxtView?.let {
            try {
                // The count is parsed as an Int. For example, text 1 picks the singular form and
                // 25 picks the plural form; text that is blank or not a number throws.
                ptsTxtView!!.setText(resources.getQuantityString(
                    R.plurals.loyalty_currency_points_program_benefits,
                    ptsTextView.text.toString().toInt()))
            } catch (e: NumberFormatException) {
                // A parse failure is only logged, and the pts label keeps its layout text.
                McDLog.error(TAG, e.message, e)
            }
        }
    }

    /**
     * This is public, so a host can start collecting without a tap. The click path also ends here.
     */
    fun startCollecting() {
        val startCollectingJoinPoint = Factory.makeJP(startCollectingPoint, this, this)
        trackStartCollecting(
                this, startCollectingJoinPoint,
                AspectLogging.getInstance(),
                startCollectingJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * If no listener is attached, nothing happens, and no analytics are sent either.
     */
    private fun notifyStartCollecting(injectStartCollecting: JoinPoint) {
        if (listener != null) {
            // The host is notified before the analytics calls. If onStartCollecting throws, none
            // of the four analytics calls run.
            listener!!.onStartCollecting()
            // The beacon id and event label are sent to the providers before the page name and
            // content. The content label is then chosen with the same check that set the button
            // text.
            AnalyticsHelper.getOrInitInstance().sendToProviders(
                "beacon.id",
                "559" as Any
            )
            AnalyticsHelper.getOrInitInstance().sendToProviders(
                "event.label",
                "Loyalty > About" as Any
            )
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType(
                "MyRewardsApp > Dashboard > Program Benefits", null
            )
            AnalyticsHelper.getOrInitInstance().trackPageContent(
                if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledAndFlag30Present()) "Dismiss" else "Start Collecting",
                "Loyalty Benefits", "MyRewardsApp > Program Benefits", null, "MyRewardsApp > Dashboard > Program Benefits"
            )
        }
    }

    /**
     * Back and close are tracked as different navigation events, with isFromRestaurant picking
     * between them. Both then pop the host with onBackPressed.
     */
    private fun handleBackClick(view: View, injectInitializeViews: JoinPoint) {
        if (isFromRestaurant) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Back", null, "Global > Navigation", "4")
        } else {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Close", null, "Global > Navigation", "5")
        }
        // lifecycleActivity is dereferenced with !!, so this must run only while the fragment is
        // attached. Being reached only from a view click while on screen meets that.
        lifecycleActivity!!.onBackPressed()
    }

    /**
     * This forwards to the host if one is attached. With no listener, a tap on terms is logged by
     * telemetry but does nothing else.
     */
    private fun onTermsClicked() {
        if (listener != null) {
            listener!!.onTermsClicked()
        }
    }

    /**
     * Like onTermsClicked, this does nothing beyond the telemetry log when no host listener is
     * attached.
     */
    private fun onPrivacyClicked() {
        if (listener != null) {
            listener!!.onPrivacyClicked()
        }
    }

    /**
     * This goes through the public startCollecting, so the method-level join point and its
     * telemetry log are kept for taps.
     */
    private fun onStartCollectingClicked() {
        startCollecting()
    }

    /**
     * The host activity implements this to receive the three taps and to supply the start button's
     * label and spoken description.
     */
    interface StartCollectingListener {
        fun onStartCollecting()
        fun onTermsClicked()
        fun onPrivacyClicked()
        /**
         * The value is used as-is for the button's content description, so it should already
         * include any button role wording.
         */
        fun getStartCollectingDescription(): String
        fun getStartCollectingButtonText(): String
    }


    /**
     * The companion holds the join point static parts and the track functions. Each track function
     * takes the fragment explicitly, so it can call the fragment's private work methods.
     */
    companion object {
        /**
         * These are lateinit and are assigned only by the init block below, which runs once when
         * the companion is first used.
         */
        lateinit var onCreateViewPoint: JoinPoint.StaticPart
        lateinit var onAttachPoint: JoinPoint.StaticPart
        lateinit var onDetachPoint: JoinPoint.StaticPart
        lateinit var initializeViewsPoint: JoinPoint.StaticPart
        lateinit var startCollectingPoint: JoinPoint.StaticPart
        lateinit var showBackIconPoint: JoinPoint.StaticPart
        lateinit var startCollectingClickPoint: JoinPoint.StaticPart
        lateinit var privacyClickPoint: JoinPoint.StaticPart
        lateinit var termsClickPoint: JoinPoint.StaticPart
        lateinit var backClickPoint: JoinPoint.StaticPart

        // Static join point descriptors passed to the telemetry manager
        init {
            // Each static part describes one method: its name, declaring type, parameter types and
            // names, and return type. The telemetry manager receives these through the join points
            // built in the instance methods.
            val factory = Factory("LoyaltyProgramBenefitFragment.java", LoyaltyProgramBenefitFragment::class.java)
            // The onCreateView static part lists three parameters, matching the three-element
            // argument array that onCreateView builds.
            onCreateViewPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateView",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                            "inflater:container:savedInstanceState",
                            "",
                            "android.view.View"), 51)
            onAttachPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onAttach",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.content.Context",
                            "context",
                            "",
                            "void"), 68)
            onDetachPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDetach",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "",
                            "",
                            "",
                            "void"), 76)
            initializeViewsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initializeViews",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.view.View",
                            "view",
                            "",
                            "void"), 86)
            startCollectingPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "startCollecting",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "",
                            "",
                            "",
                            "void"), 256)
            showBackIconPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showBackIcon",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "boolean",
                            "fromRestaurant",
                            "",
                            "void"), 286)
            startCollectingClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$initializeViews\$3",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 235)
            privacyClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$initializeViews\$2",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 217)
            termsClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$initializeViews\$1",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 211)
            backClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$initializeViews\$0",
                            "com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 176)
        }

        /**
         * This is the log tag passed to McDLog when the points count fails to parse.
         */
        val TAG: String = McDBaseActivity::class.java.getSimpleName()

        /**
         * Each track function follows the same pattern: it runs the real work first and logs
         * afterward. An exception in the work therefore means no telemetry entry for that call.
         */
        fun trackAttach(
            fragment: LoyaltyProgramBenefitFragment,
            context: Context,
            injectOnAttach: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            // attachListener calls super.onAttach. This call is the only way the fragment's attach
            // reaches the base class.
            fragment.attachListener(context, aroundClosure)
            // getTelemetryManager may return null. In that case the work still runs, and only the
            // log is skipped.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The timing arguments are always 0L, so telemetry records that the call happened, not
            // how long it took.
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        fun trackDetach(
            fragment: LoyaltyProgramBenefitFragment,
            injectOnDetach: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            // detachListener clears the listener and then calls super.onDetach.
            fragment.detachListener(aroundClosure)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * The click track functions log with logClickExecution, while the lifecycle and public
         * method track functions use logMethodExecution.
         */
        fun trackBackClick(
            fragment: LoyaltyProgramBenefitFragment,
            view: View, injectInitializeViews: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            // The view and join point are passed through to handleBackClick, which uses neither of
            // them.
            fragment.handleBackClick(view, aroundClosure)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logClickExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * This runs onTermsClicked, which forwards to the listener if one is attached, and then
         * logs the tap.
         */
        fun trackTermsClick(
            fragment: LoyaltyProgramBenefitFragment,
            view: View, injectInitializeViews: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            fragment.onTermsClicked()
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logClickExecution(aroundClosure, 0L, 0L, null)
            }
            return null

        }

        /**
         * This runs onPrivacyClicked and then logs the tap, so the host callback finishes before
         * the telemetry entry.
         */
        fun trackPrivacyClick(
            fragment: LoyaltyProgramBenefitFragment,
            view: View, injectInitializeViews: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            fragment.onPrivacyClicked()
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logClickExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * This runs onStartCollectingClicked, which reaches startCollecting and its own track
         * function before this click is logged.
         */
        fun trackStartCollectingClick(
            fragment: LoyaltyProgramBenefitFragment,
            view: View, injectInitializeViews: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            fragment.onStartCollectingClicked()
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logClickExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * This is the only track function that returns a value: the view inflated by inflateView,
         * which is also passed to telemetry as the call's result.
         */
        fun trackCreateView(
            fragment: LoyaltyProgramBenefitFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            injectOnCreateView: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            // inflateView sets isNewLayout, inflates the layout and binds the views before this
            // returns.
            val result = fragment.inflateView(inflater, container, savedInstanceState, aroundClosure)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundClosure, 0L, 0L, result)
            }
            return result
        }

        /**
         * This runs bindViews with the view that was passed to initializeViews. bindViews receives
         * the join point first and the view second.
         */
        fun trackInitializeViews(
            fragment: LoyaltyProgramBenefitFragment,
            view: View, injectInitializeViews: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            fragment.bindViews(aroundClosure, view)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * This runs notifyStartCollecting, which does nothing when no listener is attached, but
         * the call is logged either way.
         */
        fun trackStartCollecting(
            fragment: LoyaltyProgramBenefitFragment,
            injectStartCollecting: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            fragment.notifyStartCollecting(aroundClosure)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * This stores the restaurant flag and logs the call. The view is not touched, so the flag
         * takes effect the next time the views are bound or back is tapped.
         */
        fun trackShowBackIcon(
            fragment: LoyaltyProgramBenefitFragment,
            fromRestaurant: Boolean,
            showBackIcon: JoinPoint,
            aspectInstance: AspectLogging,
            aroundClosure: ProceedingJoinPoint
        ): Any? {
            fragment.storeFromRestaurant(fromRestaurant, aroundClosure)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundClosure, 0L, 0L, null)
            }
            return null
        }


    }

}
