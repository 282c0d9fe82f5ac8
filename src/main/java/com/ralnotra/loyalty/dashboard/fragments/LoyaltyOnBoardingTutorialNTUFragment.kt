/*
 * Shows one page of a new-user loyalty onboarding tutorial, picking its layout and content from
 * pageIndex: pages 0 to 3 show a header, a sub-header, a pagination dot and an animation, and page
 * 4 shows terms and conditions with a tappable link. Each public entry point builds an AspectJ
 * join point and passes it to a static around-method in a companion object, which runs the
 * matching private body and then reports the call to McDTelemetryManager when one is available.
 * onCreateView runs setup in a fixed order: bind views, create the presenter, fill the page, then
 * ask the presenter to update data for the page. On the terms page, TermsSpan opens the terms
 * screen or reports a missing network, and scrolling to the end notifies the activity.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.view.telemetry.ViewTelemetryAspect
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialNTUContract
import com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyTutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout
import com.ralnotra.mcduikit.widget.McDNestedScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Acts as the View side of LoyaltyTutorialNTUContract. pageIndex, rootView, navigationPresenter
 * and lifecycleActivity come from LoyaltyTutorialBaseFragment and are used here as they stand.
 */
class LoyaltyOnBoardingTutorialNTUFragment : LoyaltyTutorialBaseFragment(), LoyaltyTutorialNTUContract.View {

    /**
     * Set in bindViews for every page. It stays null until onCreateView runs.
     */
    var mHeaderTextView: McDTextView? = null
    var mSubHeader: McDTextView? = null
    /**
     * Only assigned when pageIndex is not 4. On the terms page it is never set, so any read there
     * would throw.
     */
    lateinit var paginationView: HomePaginationLinearLayout
    /**
     * Assigned in updatePageContent for pages 0 to 3 only. It stays null on the terms page, so
     * playback calls use ?. to skip it.
     */
    var animationView: LottieAnimationView? = null
    /**
     * A single span instance, bound to this fragment, that applySpanAcknowledgement attaches to
     * the terms text.
     */
    val termsSpan: ClickableSpan = TermsSpan(this)
    /**
     * Created by createPresenter only when the fragment has arguments. inflateContent and
     * releasePresenter rely on that.
     */
    var presenter: LoyaltyTutorialNTUContract.Presenter? = null


    /**
     * Holds one static join point part per wrapped method, plus the around-methods that run each
     * method's body and then report it to telemetry.
     */
    companion object {

        @JvmField
        var newInstancePoint: JoinPoint.StaticPart
        @JvmField
        var onCreateViewPoint: JoinPoint.StaticPart
        @JvmField
        var onDestroyViewPoint: JoinPoint.StaticPart
        @JvmField
        var onScrollChangePoint: JoinPoint.StaticPart
        @JvmField
        var initializeViewsPoint: JoinPoint.StaticPart
        @JvmField
        var setSpanAcknowledgementPoint: JoinPoint.StaticPart
        @JvmField
        var setViewDataPoint: JoinPoint.StaticPart
        @JvmField
        var getLayoutPoint: JoinPoint.StaticPart
        @JvmField
        var extractBundlePoint: JoinPoint.StaticPart
        @JvmField
        var onResumePoint: JoinPoint.StaticPart
        @JvmField
        var startAnimationSequencePoint: JoinPoint.StaticPart

        /**
         * Builds each static part once, when the companion is first loaded. Each pairs the
         * "method-execution" kind with the declaring class, method name, parameter types and
         * parameter names of one wrapped method.
         */
        init {
            val factory = Factory("LoyaltyOnBoardingTutorialNTUFragment.java", LoyaltyOnBoardingTutorialNTUFragment::class.java)
            newInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment"), 55)
            onCreateViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 62)
            onDestroyViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "void"), 260)
            onScrollChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$initializeViews\$0", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "com.ralnotra.mcduikit.widget.McDNestedScrollView:int:int:int:int", "v:scrollX:scrollY:oldScrollX:oldScrollY", "", "void"), 87)
            initializeViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializeViews", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "android.view.View", "view", "", "void"), 77)
            setSpanAcknowledgementPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSpanAcknowledgementString", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "java.lang.String:java.lang.String:com.ralnotra.mcduikit.widget.McDTextView", "acknowledgment:stringToBeSpanned:textView", "", "void"), 113)
            setViewDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setViewData", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "android.view.View", "view", "", "void"), 177)
            getLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getLayout", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "int"), 216)
            extractBundlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "extractBundle", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "void"), 227)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "void"), 236)
            startAnimationSequencePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAnimationSequence", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "void"), 244)
            // This part describes getContentDescriptionForPage but is not kept in a field. That
            // method calls ViewTelemetryAspect directly instead of going through an around-method.
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentDescriptionForPage", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment", "", "", "", "java.lang.String"), 251)
        }

        /**
         * Standard factory for the fragment. It goes through aroundNewInstance so that creation is
         * reported to telemetry.
         */
        @JvmStatic
        fun newInstance(): LoyaltyOnBoardingTutorialNTUFragment {
            // A static method has no this or target, so both are passed as null.
            val point = Factory.makeJP(newInstancePoint, null, null)
            return aroundNewInstance(point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Constructs a fragment with no arguments set, then passes the new instance to
         * trackMethodExecution as the result. If getTelemetryManager returns null, tracking is
         * skipped but the instance is still returned.
         */
        @JvmStatic
        fun aroundNewInstance(joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint): LoyaltyOnBoardingTutorialNTUFragment {
            val instance = LoyaltyOnBoardingTutorialNTUFragment()
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, instance)
            return instance
        }

        /**
         * Runs the real view creation through inflateContent and reports the returned view as the
         * result. Every around-method below follows this pattern: run the private body first, then
         * track only if a telemetry manager exists.
         */
        @JvmStatic
        fun aroundOnCreateView(fragment: LoyaltyOnBoardingTutorialNTUFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint): View {
            val result = fragment.inflateContent(inflater, container, savedInstanceState, point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, result)
            return result
        }

        /**
         * The body runs before tracking, so super.onDestroyView and presenter removal happen even
         * when telemetry is unavailable.
         */
        @JvmStatic
        fun aroundOnDestroyView(fragment: LoyaltyOnBoardingTutorialNTUFragment, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.releasePresenter(point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        /**
         * Receives the scroll listener's values from onTermsScrollChanged and forwards them
         * unchanged to notifyIfScrolledToEnd.
         */
        @JvmStatic
        fun aroundOnScrollChange(fragment: LoyaltyOnBoardingTutorialNTUFragment, v: McDNestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.notifyIfScrolledToEnd(v, scrollX, scrollY, oldScrollX, oldScrollY, point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        @JvmStatic
        fun aroundInitializeViews(fragment: LoyaltyOnBoardingTutorialNTUFragment, view: View, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.bindViews(view, point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        @JvmStatic
        fun aroundSetSpanAcknowledgementString(fragment: LoyaltyOnBoardingTutorialNTUFragment, acknowledgment: String, stringToBeSpanned: String, textView: McDTextView, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.applySpanAcknowledgement(acknowledgment, stringToBeSpanned, textView, point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        @JvmStatic
        fun aroundSetViewData(fragment: LoyaltyOnBoardingTutorialNTUFragment, view: View, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.updatePageContent(view, point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        /**
         * The layout id chosen by getLayoutResourceId is both returned and passed to telemetry as
         * the result.
         */
        @JvmStatic
        fun aroundGetLayout(fragment: LoyaltyOnBoardingTutorialNTUFragment, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint): Int {
            val layout = fragment.getLayoutResourceId(point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, layout)
            return layout
        }

        /**
         * The wrapped method is called extractBundle, but its body only creates the presenter.
         */
        @JvmStatic
        fun aroundExtractBundle(fragment: LoyaltyOnBoardingTutorialNTUFragment, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.createPresenter(point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        @JvmStatic
        fun aroundOnResume(fragment: LoyaltyOnBoardingTutorialNTUFragment, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.resumeAnimation(point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

        @JvmStatic
        fun aroundStartAnimationSequence(fragment: LoyaltyOnBoardingTutorialNTUFragment, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
            fragment.playAnimation(point)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
        }

    }

    /**
     * Clickable link inside the terms text on page 4. A click follows onClick, then handleClick,
     * then showTnc, then showTerms, which either launches the terms activity or reports a missing
     * network. Each step passes through its own around-method.
     */
    private class TermsSpan(private val fragment: LoyaltyOnBoardingTutorialNTUFragment) : ClickableSpan() {

        /**
         * Static parts and around-methods for the span, set up the same way as the outer
         * companion.
         */
        companion object {
            @JvmField
            var onClickPoint: JoinPoint.StaticPart
            @JvmField
            var showTncPoint: JoinPoint.StaticPart
            @JvmField
            var launchTncPoint: JoinPoint.StaticPart
            @JvmField
            var updateDrawStatePoint: JoinPoint.StaticPart

            init {
                val factory = Factory("LoyaltyOnBoardingTutorialNTUFragment.java", TermsSpan::class.java)
                onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment\$1", "android.view.View", "view", "", "void"), 131)
                showTncPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showTnc", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment\$1", "", "", "", "void"), 138)
                launchTncPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchTandCWindow", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment\$1", "android.content.Context:java.lang.String", "context:url", "", "void"), 155)
                updateDrawStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyOnBoardingTutorialNTUFragment\$1", "android.text.TextPaint", "paint", "", "void"), 164)
            }

            /**
             * This is the one around-method that reports with trackClickExecution instead of
             * trackMethodExecution, so taps are recorded as clicks.
             */
            @JvmStatic
            fun aroundOnClick(span: TermsSpan, view: View, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
                span.handleClick(view, point)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.trackClickExecution(point, 0L, 0L, null)
            }

            @JvmStatic
            fun aroundShowTnc(span: TermsSpan, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
                span.showTerms(point)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
            }

            /**
             * context and url may be null here. openTermsActivity requires a non-null context.
             */
            @JvmStatic
            fun aroundLaunchTandCWindow(span: TermsSpan, context: Context?, url: String?, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
                span.openTermsActivity(context, url, point)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
            }

            /**
             * Called each time the span is drawn, so the link style is reapplied on every draw.
             */
            @JvmStatic
            fun aroundUpdateDrawState(span: TermsSpan, paint: TextPaint, joinPoint: JoinPoint, logging: AspectLogging, point: ProceedingJoinPoint) {
                span.applyLinkStyle(paint, point)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.trackMethodExecution(point, 0L, 0L, null)
            }

        }

        override fun onClick(view: View) {
            // The clicked view is passed as the join point argument, so telemetry can see which
            // view was tapped.
            val point = Factory.makeJP(onClickPoint, this, this, view)
            aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun showTnc() {
            val point = Factory.makeJP(showTncPoint, this, this)
            aroundShowTnc(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Ignores the view and the join point. It calls the public showTnc so that the next step
         * creates its own join point and is tracked separately.
         */
        private fun handleClick(view: View, point: JoinPoint) {
            showTnc()
        }

        fun launchTandCWindow(context: Context?, url: String?) {
            val point = Factory.makeJP(launchTncPoint, this, this, context, url)
            aroundLaunchTandCWindow(this, context, url, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Passes the terms URL to TermsAndConditionsActivity under the "TERMS_LOYALTY_URL" extra.
         * A null url is stored as null.
         */
        private fun openTermsActivity(context: Context?, url: String?, point: JoinPoint) {
            val intent = Intent(context, TermsAndConditionsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("TERMS_LOYALTY_URL", url)
            intent.putExtras(bundle)
            // context must be non-null here, or this line throws. fragment.context is null once
            // the fragment is detached.
            context!!.startActivity(intent)
        }

        /**
         * The online and offline branches are exclusive. With no network, the URL is never read,
         * and the activity is asked to show its error only if it implements
         * LoyaltyTutorialActivityCallback. Otherwise the tap does nothing.
         */
        private fun showTerms(point: JoinPoint) {
            if (AppCoreUtils.isNetworkAvailable()) {
                // Launch T&C screen
                launchTandCWindow(fragment.context, AppConfigurationManager.getConfiguration().getStringForKey("urls.onboarding_terms_and_condition_loyalty_users"))
            } else {
                // Activities that do not implement the callback are skipped instead of cast, so
                // the cast below cannot fail.
                if (fragment.lifecycleActivity is LoyaltyTutorialActivityCallback) {
                    (fragment.lifecycleActivity as LoyaltyTutorialActivityCallback).showNoNetworkError()
                }
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            val point = Factory.makeJP(updateDrawStatePoint, this, this, paint)
            aroundUpdateDrawState(this, paint, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * super.updateDrawState applies ClickableSpan's default link look (link colour and
         * underline) first. The lines after it then override the colour with the app's link colour
         * while keeping the underline and a filled style.
         */
        private fun applyLinkStyle(paint: TextPaint, point: JoinPoint) {
            super.updateDrawState(paint)
            // Reads the colour through fragment.lifecycleActivity, so the span expects the
            // fragment to be attached while the text is drawn.
            paint.color = ContextCompat.getColor(fragment.lifecycleActivity, R.color.privacy_statement_text_link_color)
            paint.isUnderlineText = true
            paint.style = Paint.Style.FILL
        }

    }

    /**
     * The inflater, container and saved state are packed into one array as the join point's
     * arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val point = Factory.makeJP(onCreateViewPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewPoint, this, this)
        aroundOnDestroyView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Calls super.onDestroyView before removing the presenter. A fragment that never got arguments
     * has no presenter, so removal is skipped.
     */
    private fun releasePresenter(point: JoinPoint) {
        super.onDestroyView()
        if (presenter != null) {
            presenter!!.removePresenter()
        }
    }

    /**
     * The order matters. bindViews must set the header views and paginationView before
     * updatePageContent uses them. createPresenter must run before the presenter!! call below.
     */
    private fun inflateContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint): View {
        // Relies on the base class to produce rootView. The return value of super.onCreateView is
        // not used, and rootView is read instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = rootView
        initializeViews(view!!)
        extractBundle()
        setViewData(view)
        // The presenter must be non-null here, which in turn needs fragment arguments. It receives
        // the current page so it can update data for the logged-in tutorial.
        presenter!!.updateDataForLoggedInTutorial(pageIndex)
        return view
    }

    /**
     * Page 4 uses the terms layout, and every other index uses the standard tutorial layout. For
     * example, pageIndex 2 gives fragment_loyality_tutorial_new_user.
     */
    private fun getLayoutResourceId(point: JoinPoint): Int {
        return if (pageIndex == 4) {
            R.layout.fragment_loyality_tnc_tutorial_new_user
        } else R.layout.fragment_loyality_tutorial_new_user
    }

    override fun getLayout(): Int {
        val point = Factory.makeJP(getLayoutPoint, this, this)
        return aroundGetLayout(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun extractBundle() {
        val point = Factory.makeJP(extractBundlePoint, this, this)
        aroundExtractBundle(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Without arguments no presenter is made, and inflateContent's presenter!! call then fails.
     * The presenter is given the base class's navigationPresenter and this fragment as its view.
     */
    private fun createPresenter(point: JoinPoint) {
        if (arguments != null) {
            presenter = LoyaltyNTUPresenterImpl(navigationPresenter, this)
        }
    }

    /**
     * Uses ViewTelemetryAspect's view name as the page's content description. Unlike the other
     * overrides, this call is not wrapped in a join point.
     */
    override fun getContentDescriptionForPage(): String? {
        return ViewTelemetryAspect.getViewName(this)
    }

    override fun onResume() {
        val point = Factory.makeJP(onResumePoint, this, this)
        aroundOnResume(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Replays the animation each time the fragment resumes. On the terms page animationView is
     * null, so nothing plays.
     */
    private fun resumeAnimation(point: JoinPoint) {
        super.onResume()
        animationView?.playAnimation()
    }

    /**
     * Called from outside this class as part of the tutorial's animation sequence. It plays the
     * current page's animation, if the page has one.
     */
    override fun startAnimationSequence() {
        val point = Factory.makeJP(startAnimationSequencePoint, this, this)
        aroundStartAnimationSequence(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun playAnimation(point: JoinPoint) {
        animationView?.playAnimation()
    }

    fun initializeViews(view: View) {
        val point = Factory.makeJP(initializeViewsPoint, this, this, view)
        aroundInitializeViews(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Pages 0 to 3 set up four pagination dots, matching those four pages. Page 4 instead wires
     * the scroll listener and the tappable terms text.
     */
    private fun bindViews(view: View, point: JoinPoint) {
        mHeaderTextView = view.findViewById(R.id.tutorial_header)
        mSubHeader = view.findViewById(R.id.tutorial_sub_header)
        if (pageIndex != 4) {
            paginationView = view.findViewById(R.id.card_pagination)
            paginationView.setDotDrawable(R.drawable.pagination_onboarding)
            paginationView.setPageCount(4)
        } else {
            val mScrollView = view.findViewById<McDNestedScrollView>(R.id.tnc_root)
            // The listener casts the scrolled view back to McDNestedScrollView and routes it
            // through onTermsScrollChanged, so each scroll event is tracked.
            mScrollView.setOnScrollChangeListener(McDNestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> onTermsScrollChanged(v as McDNestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) })
            val mTermsDescription = view.findViewById<McDTextView>(R.id.tutorial_terms_condition_details)
            // The full terms sentence and the "click here" phrase come from string resources. The
            // phrase is located inside the sentence by applySpanAcknowledgement.
            setSpanAcknowledgementString(getString(R.string.terms_and_conditions_click), getString(R.string.click_here), mTermsDescription)
        }
        // This runs before updatePageContent sets the page text; updatePageContent builds the
        // description again from the page's header.
        mHeaderTextView?.run {
            contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(text)
        }

    }

    /**
     * Wraps scroll events so that each one passes through a join point before the end-of-scroll
     * check.
     */
    fun onTermsScrollChanged(v: McDNestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Scroll positions are boxed with Conversions.intObject because join point arguments are
        // objects.
        val point = Factory.makeJP(onScrollChangePoint, this, this, arrayOf<Any?>(v, Conversions.intObject(scrollX), Conversions.intObject(scrollY), Conversions.intObject(oldScrollX), Conversions.intObject(oldScrollY)))
        aroundOnScrollChange(this, v, scrollX, scrollY, oldScrollX, oldScrollY, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Finds the phrase ignoring case and links only its first match. For example, with "Read
     * terms, click here" and "Click Here" the lowercased search gives pos 12, so the span covers
     * 12 to 22. If there is no match, pos is -1 and the text is shown without a link.
     */
    private fun applySpanAcknowledgement(acknowledgment: String, stringToBeSpanned: String, textView: McDTextView, point: JoinPoint) {
        val ss = SpannableString(acknowledgment)
        val pos = acknowledgment.lowercase().indexOf(stringToBeSpanned.lowercase())
        if (pos >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing onto text inserted at either
            // end of the range.
            ss.setSpan(termsSpan, pos, pos + stringToBeSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = ss
        // Without LinkMovementMethod, a ClickableSpan in a TextView does not receive taps, so the
        // terms link would not work.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The sentence, the phrase and the target view are passed as the join point's arguments before
     * the span is applied.
     */
    fun setSpanAcknowledgementString(acknowledgment: String, stringToBeSpanned: String, textView: McDTextView) {
        val point = Factory.makeJP(setSpanAcknowledgementPoint, this, this, arrayOf<Any?>(acknowledgment,
                stringToBeSpanned, textView))
        aroundSetSpanAcknowledgementString(this, acknowledgment, stringToBeSpanned, textView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setViewData(view: View) {
        val point = Factory.makeJP(setViewDataPoint, this, this, view)
        aroundSetViewData(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Fills pages 0 to 3 with their animation view, pagination dot, header and sub-header. For
     * example, pageIndex 1 selects the second animation view, dot 1 and the collect-points
     * strings. Page 4 matches no branch and only notifies the activity.
     */
    private fun updatePageContent(view: View, joinPoint: JoinPoint) {
        when (pageIndex) {
            0 -> {
                animationView = view.findViewById(R.id.loyalty_onBoarding_animation_first_view)
                paginationView.setPage(0)
                mHeaderTextView!!.setText(com.ralnotra.mcdcoreapp.R.string.loyalty_introducing_my_mcdonald)
                mSubHeader!!.setText(com.ralnotra.mcdcoreapp.R.string.earn_loyalty_rewards)
            }
            1 -> {
                animationView = view.findViewById(R.id.loyalty_onBoarding_animation_second_view)
                paginationView.setPage(1)
                mHeaderTextView!!.setText(com.ralnotra.mcdcoreapp.R.string.loyalty_collect_points_on_your_order)
                mSubHeader!!.setText(com.ralnotra.mcdcoreapp.R.string.earn_loylty_points)
            }
            2 -> {
                animationView = view.findViewById(R.id.loyalty_onBoarding_animation_third_view)
                paginationView.setPage(2)
                mHeaderTextView!!.setText(com.ralnotra.mcdcoreapp.R.string.loyalty_more_points_more_rewards)
                mSubHeader!!.setText(com.ralnotra.mcdcoreapp.R.string.how_to_earn_loyalty_rewards)
            }
            3 -> {
                animationView = view.findViewById(R.id.loyalty_onBoarding_animation_forth_view)
                paginationView.setPage(3)
                mHeaderTextView!!.setText(com.ralnotra.mcdcoreapp.R.string.mcCaf)
                mSubHeader!!.setText(com.ralnotra.mcdcoreapp.R.string.mcCafe_loyalty_rewards)
            }
        }
        // After the page text is set, the header's content description is rebuilt from the new
        // text, and the animation is made visible. This relies on a branch above having set
        // animationView.
        if (pageIndex != 4) {
            mHeaderTextView?.run { contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(text) }
            animationView!!.visibility = View.VISIBLE
        } else {
            // Lets an activity that implements TutorialActivityCallback react when the terms page
            // is shown. Other activities are skipped.
            if (lifecycleActivity is TutorialActivityCallback) {
                (lifecycleActivity as TutorialActivityCallback).onTermsAndConditionsPageShown()
            }
        }
    }

    /**
     * Uses the view's current scrollY, not the scrollY argument. For example, a last child with
     * bottom 2000 in an 800-pixel-tall view scrolled to 1200 gives 2000 - (800 + 1200) = 0, which
     * triggers the callback. Any nonzero result does nothing.
     */
    private fun notifyIfScrolledToEnd(v: McDNestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int, point: JoinPoint) {
        // Measures against the last child, which is taken to hold the scrollable content.
        val view = v.getChildAt(v.childCount - 1)
        val diff = (view.bottom - (v.height + v.scrollY))
        // A zero difference means the view is scrolled to the end
        if (diff == 0) {
            (lifecycleActivity as? LoyaltyTutorialActivityCallback)?.onTermsScrolledToBottom()
        }
    }

}
