/*
 * Shows one page of a five-page loyalty onboarding tutorial, picked by an integer index stored in
 * the fragment arguments. Indexes 0 to 3 show an animated page with a header, a sub-header and
 * pagination dots, and index 4 shows a scrolling terms-and-conditions page. Control runs from
 * newInstance, which stores the index, to onCreate, which reads it into currentScreen, and then to
 * onCreateView, which inflates the layout, binds views and fills page content in that order. On
 * the terms page a tappable span opens the terms screen or reports a missing network, and reaching
 * the bottom of the scroll view notifies the callback given through setCallback. Each method
 * builds an AspectJ join point from a static part made once in the companion object, hands it to a
 * private overload that does the work, and that overload then reports the execution to the global
 * telemetry manager.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyTutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDNestedScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every screen-dependent branch tests currentScreen, so it must be set in onCreate before
 * onCreateView runs.
 */
class LoyaltyOnBoardingTutorialNTUFragmentAU : McDBaseFragment() {
    private var mHeaderTextView: McDTextView? = null
    private var mSubHeader: McDTextView? = null
    /**
     * Page index from the arguments: 0 to 3 are animated tutorial pages, and 4 is the terms page.
     * It stays 0 when no arguments were set.
     */
    private var currentScreen: Int = 0
    /**
     * Set only by setPageContent for screens 0 to 3, so on the terms page it stays null and the
     * null-safe play calls do nothing.
     */
    private var animationView: LottieAnimationView? = null
    /**
     * Read when the terms scroll view reaches the bottom and when a terms tap finds no network.
     * While it is null, both events are dropped without any error.
     */
    private var callback: LoyaltyTutorialActivityCallback? = null
    /**
     * Bound only when currentScreen is not 4. setPageContent dereferences it with !! only in the
     * branches for screens 0 to 3.
     */
    private var paginationLayout: HomePaginationLinearLayout? = null

    /**
     * super.onCreate is called inside the private overload, so the framework's contract is still
     * met when the telemetry wrapper is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        restoreScreenFromArguments(savedInstanceState, Factory.makeJP(onCreatePart, this, this,
            savedInstanceState)
        )
    }

    private fun restoreScreenFromArguments(savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, currentScreen keeps its default of 0 and the first tutorial
        // page is shown.
        if (arguments != null) {
            // The key must match the one written by newInstance. getInt returns 0 when the key is
            // absent.
            currentScreen = arguments!!.getInt(
                "loyaltyOnBoardingCurrentFragment"
            )
        }
        logExecution(joinPoint, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateView(inflater,
            container,
            savedInstanceState,
            Factory.makeJP(onCreateViewPart, this, this,
                arrayOf<Any?>(inflater, container, savedInstanceState))
        )
    }

    /**
     * The order matters: views are bound before setViewData because setPageContent uses the
     * header, sub-header and pagination fields that bindViews fills in. The root view is also
     * passed to logExecution as the reported result.
     */
    private fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        joinPoint: JoinPoint
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView: View

        // Screen 4 uses the terms layout, which has tnc_root and the two acknowledgement text
        // views. Every other index uses the shared tutorial layout, which has card_pagination and
        // the animation views.
        if (currentScreen == 4) {
            rootView = inflater.inflate(R.layout.fragment_loyality_tnc_tutorial_new_user_au,
                container,
                false
            )
        } else {
            rootView = inflater.inflate(
                R.layout.fragment_loyality_tutorial_new_user_au,
                container,
                false
            )
        }

        initializeViews(rootView)
        setViewData(rootView)
        logExecution(joinPoint, rootView)
        return rootView
    }

    private fun initializeViews(rootView: View) {
        bindViews(rootView,
            Factory.makeJP(initializeViewsPart, this, this, rootView)
        )
    }

    /**
     * Runs before setPageContent, so the header text read for the content description at the end
     * is still the text from the layout, not the page-specific string set later.
     */
    private fun bindViews(rootView: View, joinPoint: JoinPoint) {
        mHeaderTextView = rootView.findViewById(R.id.tutorial_header)
        mSubHeader = rootView.findViewById(R.id.tutorial_sub_header)

        if (currentScreen != 4) {
            paginationLayout = rootView.findViewById(R.id.card_pagination)
            paginationLayout!!.setDotDrawable(R.drawable.pagination_onboarding)
            // Five dots cover pages 0 to 4, including the terms page, although that page's layout
            // has no pagination view of its own.
            paginationLayout!!.setPageCount(5)
        } else {
            val rootViewTnc: McDNestedScrollView = rootView.findViewById(R.id.tnc_root)
            // Each scroll event goes through scrollChange, so the bottom check and its telemetry
            // run on every scroll step, not only when scrolling ends.
            rootViewTnc.setOnScrollChangeListener(
                McDNestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    scrollChange(
                        view as McDNestedScrollView,
                        scrollX,
                        scrollY,
                        oldScrollX,
                        oldScrollY
                    )
                })
            val acknowledgement: McDTextView =
                rootView.findViewById(R.id.tutorial_terms_condition_details)
            val acknowledgement1: McDTextView =
                rootView.findViewById(R.id.tutorial_terms_condition_details1)

            // Only the first paragraph gets the tappable span. The part matched against the
            // click_here string opens the terms screen.
            setSpanAcknowledgementString(
                getString(R.string.loyalty_acceptance_paragraph_1),
                getString(R.string.click_here),
                acknowledgement
            )

            // The second paragraph changes with the AU pilot-mode flag: paragraph 3 when pilot
            // mode is off, and paragraph 2 otherwise.
            if (AppCoreUtils.isAUPilotModeOff()) {
                acknowledgement1.setText(R.string.loyalty_acceptance_paragraph_3)
            } else {
                acknowledgement1.setText(R.string.loyalty_acceptance_paragraph_2)
            }
        }

        // AccessibilityUtil derives the announced description from the header's current text. When
        // the header view is missing, it receives null through the safe call.
        mHeaderTextView?.contentDescription =
            (AccessibilityUtil.getMyMcdAccessibilityString(mHeaderTextView?.text))
        logExecution(joinPoint, null)
    }


    private fun scrollChange(
        view: McDNestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        checkScrolledToBottom(view,
            scrollX,
            scrollY,
            oldScrollX,
            oldScrollY,
            Factory.makeJP(scrollChangePart, this, this, arrayOf<Any?>(view,
                Conversions.intObject(scrollX), Conversions.intObject(scrollY),
                Conversions.intObject(oldScrollX), Conversions.intObject(oldScrollY)))
        )
    }

    /**
     * Scroll offsets are passed on only for telemetry. The test itself reads the view's current
     * scrollY and the geometry of its last child.
     */
    private fun checkScrolledToBottom(
        view: McDNestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
        joinPoint: JoinPoint
    ) {
        // The content is at the bottom when the last child's bottom edge equals the visible height
        // plus the scroll offset. For example, a child bottom of 2000 with a height of 800 and
        // scrollY 1200 gives 0 and fires the callback, while scrollY 1199 gives 1 and does not.
        val bool = view.getChildAt(view.childCount - 1).bottom -
            (view.getHeight() + view.scrollY) == 0
        // The callback may fire more than once if further scroll events land exactly on the bottom
        // again.
        if (bool && callback != null) {
            callback!!.onTermsScrolledToBottom()
        }
        logExecution(joinPoint, null)
    }

    private fun setSpanAcknowledgementString(
        acknowledementString: String,
        stringToBeSpanned: String,
        textView: McDTextView
    ) {
        setSpanAcknowledgementString(acknowledementString,
            stringToBeSpanned,
            textView,
            Factory.makeJP(setSpanPart, this, this,
                arrayOf<Any?>(acknowledementString, stringToBeSpanned, textView))
        )
    }

    /**
     * Builds a SpannableString in which the first case-insensitive match of stringToBeSpanned is
     * linked to termsSpan.
     */
    private fun setSpanAcknowledgementString(
        acknowledementString: String,
        stringToBeSpanned: String,
        textView: McDTextView,
        joinPoint: JoinPoint
    ) {
        val span = SpannableString(acknowledementString)
        // Both strings are lowercased so the match ignores case. The span still uses the original
        // length: a match at index 12 of a 10-character link text covers characters 12 to 22.
        val indexOfSpan = acknowledementString.lowercase().indexOf(
            stringToBeSpanned.lowercase()
        )
        //Only apply span if span text is found after the first character
        if (indexOfSpan > 0) {
            span.setSpan(termsSpan, indexOfSpan,
                indexOfSpan + stringToBeSpanned.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Setting LinkMovementMethod is what routes touches on the text view to the ClickableSpan.
        // Without it the span is drawn but taps do nothing.
        textView.text = span
        textView.movementMethod = LinkMovementMethod.getInstance()
        logExecution(joinPoint, null)
    }

    /**
     * One shared span instance, created when the fragment is constructed. Inside it, this refers
     * to the span, so its join points record the span as both this and target.
     */
    private val termsSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            handleClick(Factory.makeJP(onClickPart, this, this, widget))
        }

        // Opens the terms first, then reports the click with trackClickExecution, with zero start
        // and end times and no result.
        private fun handleClick(joinPoint: JoinPoint) {
            showTnc()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackClickExecution(joinPoint as ProceedingJoinPoint, 0L, 0L, null)
        }

        override fun updateDrawState(ds: TextPaint) {
            updateDrawState(ds,
                Factory.makeJP(updateDrawStatePart, this, this, ds)
            )
        }

        // Calls super first for the default link styling, then overrides the colour with the link
        // colour and forces underline and fill. requireContext throws if the fragment is not
        // attached when the text is drawn.
        private fun updateDrawState(ds: TextPaint, joinPoint: JoinPoint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(
                requireContext(),
                R.color.privacy_statement_text_link_color
            )
            ds.isUnderlineText = true
            ds.style = Paint.Style.FILL
            logExecution(joinPoint, null)
        }

        fun showTnc() {
            showTnc(Factory.makeJP(showTncPart, this, this))
        }

        // context and getCallback here resolve to the enclosing fragment, because the span
        // declares neither.
        private fun showTnc(joinPoint: JoinPoint) {
            //Only open the terms if the network is available
            if (AppCoreUtils.isNetworkAvailable()) {
                // The URL comes from the app configuration key
                // urls.onboarding_terms_and_condition_loyalty_users. A key that is not present
                // passes a null URL on to the intent.
                launchTandCWindow(context, AppConfigurationManager.getConfiguration()
                    .getStringForKey("urls.onboarding_terms_and_condition_loyalty_users")
                )
            } else {
                // With no network and no callback set, a tap has no visible effect beyond
                // telemetry.
                if (getCallback() != null) {
                    getCallback()!!.showNoNetworkError()
                }
            }
            logExecution(joinPoint, null)
        }

        private fun launchTandCWindow(context: Context?, tcURL: String?) {
            launchTandCWindow(context,
                tcURL,
                Factory.makeJP(launchTandCPart, this, this, context, tcURL)
            )
        }

        /* Launch terms and condition window */
        private fun launchTandCWindow(
            context: Context?,
            tcURL: String?,
            joinPoint: JoinPoint
        ) {
            // The URL travels to TermsAndConditionsActivity as the string extra TERMS_LOYALTY_URL
            // inside a bundle.
            val intent = Intent(context, TermsAndConditionsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("TERMS_LOYALTY_URL", tcURL)
            intent.putExtras(bundle)
            // The safe call skips starting the activity when the fragment has no context.
            context?.startActivity(intent)
            logExecution(joinPoint, null)
        }
    }

    private fun setViewData(rootView: View) {
        setPageContent(rootView,
            Factory.makeJP(setViewDataPart, this, this, rootView)
        )
    }

    /**
     * Fills the page text and animation view for screens 0 to 3. It relies on bindViews having set
     * the pagination and header fields first.
     */
    private fun setPageContent(rootView: View, joinPoint: JoinPoint) {
        when (currentScreen) {
            0 -> {
                //tutorial screen 1
                animationView =
                    rootView.findViewById(R.id.loyalty_onBoarding_animation_first_view)
                // Each tutorial branch selects its own dot to match its index, so dot n is active
                // on page n.
                paginationLayout!!.setPage(0)
                mHeaderTextView!!.setText(R.string.loyalty_introducing_my_mcdonald)
                mSubHeader!!.setText(R.string.earn_loyalty_rewards)
            }
            1 -> {
                //tutorial screen 2
                animationView =
                    rootView.findViewById(R.id.loyalty_onBoarding_animation_second_view)
                paginationLayout!!.setPage(1)
                mHeaderTextView!!.setText(R.string.loyalty_collect_points_on_your_order)
                mSubHeader!!.setText(R.string.earn_loylty_points)
            }
            2 -> {
                //tutorial screen 3
                animationView =
                    rootView.findViewById(R.id.loyalty_onBoarding_animation_third_view)
                paginationLayout!!.setPage(2)
                mHeaderTextView!!.setText(R.string.loyalty_more_points_more_rewards)
                mSubHeader!!.setText(R.string.how_to_earn_loyalty_rewards)
            }
            3 -> {
                //tutorial screen 4
                animationView =
                    rootView.findViewById(R.id.loyalty_onBoarding_animation_forth_view)
                paginationLayout!!.setPage(3)
                mHeaderTextView!!.setText(R.string.mcCaf)
                mSubHeader!!.setText(R.string.mcCafe_loyalty_rewards)
            }

        }
        //tutorial screen 5
        if (currentScreen == 4) {
            // The terms page notifies the host activity only if it implements
            // TutorialActivityCallback. Any other host is left alone.
            if (lifecycleActivity is TutorialActivityCallback) {
                (lifecycleActivity as TutorialActivityCallback).onTermsPageDisplayed()
            }
        } else {
            // Animation views are made visible here, after one of branches 0 to 3 has assigned
            // animationView.
            animationView!!.visibility = View.VISIBLE
        }
        getContentDescriptionForPage()
        // Playback starts as soon as the view is built and is started again in onResume.
        startAnimationSequence()
        logExecution(joinPoint, null)
    }

    fun startAnimationSequence() {
        startAnimationSequence(Factory.makeJP(startAnimationPart, this, this))
    }

    /*
     * Plays/starts the animation of a Lottie animation sequence.
     */
    private fun startAnimationSequence(joinPoint: JoinPoint) {
        animationView?.playAnimation()
        logExecution(joinPoint, null)
    }

    /**
     * Returns the header text with leading and trailing characters at or below a space removed,
     * and an empty string when there is no header view.
     */
    private fun getContentDescriptionForPage(): String {
        return getContentDescriptionForPage(Factory.makeJP(contentDescriptionPart, this, this))
    }

    /*
     * For accessibility.
     */
    private fun getContentDescriptionForPage(joinPoint: JoinPoint): String {
        var textHeader = ""
        if (mHeaderTextView != null) {
            // The predicate trim drops all characters with a code at or below a space, including
            // control characters, not only whitespace.
            textHeader = mHeaderTextView!!.text.toString().trim({ it <= ' ' })
        }
        logExecution(joinPoint, textHeader)
        return textHeader
    }

    /**
     * super.onResume runs inside resumeAnimation before the animation is played again, which keeps
     * the lifecycle order intact.
     */
    override fun onResume() {
        resumeAnimation(Factory.makeJP(onResumePart, this, this)
        )
    }

    private fun resumeAnimation(joinPoint: JoinPoint) {
        super.onResume()
        animationView?.playAnimation()
        logExecution(joinPoint, null)
    }


    /**
     * Sets the LoyaltyTutorialActivityCallback
     */
    fun setCallback(loyaltyTutorialActivityCallback: LoyaltyTutorialActivityCallback?) {
        // The stored callback is read later by scroll and tap handlers, so it should be set before
        // the terms page can be scrolled or tapped.
        setCallback(loyaltyTutorialActivityCallback,
            Factory.makeJP(setCallbackPart, this, this, loyaltyTutorialActivityCallback)
        )
    }

    private fun setCallback(
        loyaltyTutorialActivityCallback: LoyaltyTutorialActivityCallback?,
        joinPoint: JoinPoint
    ) {
        callback = loyaltyTutorialActivityCallback
        logExecution(joinPoint, null)
    }

    private fun getCallback(): LoyaltyTutorialActivityCallback? {
        // This join point records no this or target and passes the fragment as its only argument,
        // unlike the other wrappers in the class.
        return getCallback(Factory.makeJP(getCallbackPart, null, null, this))
    }

    /**
     * Returns the LoyaltyTutorialActivityCallback
     */
    private fun getCallback(joinPoint: JoinPoint): LoyaltyTutorialActivityCallback? {
        val result = callback
        logExecution(joinPoint, result)
        return result
    }

    /**
     * Holds the factory method, the shared telemetry reporter and the join-point static parts. Its
     * init block builds the static parts when the companion is first loaded, before any instance
     * method reads them.
     */
    companion object {
        /**
         * Returns instance of LoyaltyOnBoardingTutorialNTUFragmentAU
         *
         * @param currentFragment Current Tutorial Fragment, start from index Zero
         * @return instance of LoyaltyOnBoardingTutorialNTUFragmentAU
         */
        @JvmStatic
        fun newInstance(currentFragment: Int): LoyaltyOnBoardingTutorialNTUFragmentAU =
            newInstance(currentFragment,
                Factory.makeJP(newInstancePart, null, null, Conversions.intObject(currentFragment))
            )

        /**
         * The index is taken as given, with no range check. Only 0 to 4 match a branch in the
         * layout and page-content code.
         */
        private fun newInstance(
            currentFragment: Int,
            joinPoint: JoinPoint
        ): LoyaltyOnBoardingTutorialNTUFragmentAU {
            val fragment = LoyaltyOnBoardingTutorialNTUFragmentAU()
            val args = Bundle()
            // This key is the one read back in onCreate.
            args.putInt("loyaltyOnBoardingCurrentFragment",
                currentFragment)
            fragment.arguments = args
            logExecution(joinPoint, fragment)
            return fragment
        }

        /**
         * Reports a finished method execution to the telemetry manager.
         */
        private fun logExecution(joinPoint: JoinPoint, result: Any?) {
            // When no telemetry manager is available, the safe call skips reporting. Both time
            // values are always sent as zero, and the result argument carries the method's return
            // value or null.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint as ProceedingJoinPoint, 0L, 0L, result)
        }


        /**
         * Late-initialised static parts, one per wrapped method. Reading one before
         * initStaticParts has run throws UninitializedPropertyAccessException.
         */
        private lateinit var setCallbackPart: JoinPoint.StaticPart
        private lateinit var newInstancePart: JoinPoint.StaticPart
        private lateinit var scrollChangePart: JoinPoint.StaticPart
        private lateinit var getCallbackPart: JoinPoint.StaticPart
        private lateinit var onCreatePart: JoinPoint.StaticPart
        private lateinit var onCreateViewPart: JoinPoint.StaticPart
        private lateinit var initializeViewsPart: JoinPoint.StaticPart
        private lateinit var setSpanPart: JoinPoint.StaticPart
        private lateinit var setViewDataPart: JoinPoint.StaticPart
        private lateinit var onResumePart: JoinPoint.StaticPart
        private lateinit var startAnimationPart: JoinPoint.StaticPart
        private lateinit var contentDescriptionPart: JoinPoint.StaticPart
        private lateinit var onClickPart: JoinPoint.StaticPart
        private lateinit var showTncPart: JoinPoint.StaticPart
        private lateinit var launchTandCPart: JoinPoint.StaticPart
        private lateinit var updateDrawStatePart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            // The factory is tagged with a Java source name and this class. These values go into
            // every static part built below.
            val factory =
                Factory("LoyaltyOnBoardingTutorialNTUFragmentAU.java",
                    LoyaltyOnBoardingTutorialNTUFragmentAU::class.java
                )
            // The method name and parameter names in these signature strings are what telemetry
            // reports. For example, setCallback is reported as setLoyaltyTutorialActivityCallback
            // with the parameter loyaltyTutorialActivityCallback.
            setCallbackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoyaltyTutorialActivityCallback",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyTutorialActivityCallback", "loyaltyTutorialActivityCallback",
                    "", "void"),
                58)
            newInstancePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "int", "mCurrentScreen",
                    "", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU"),
                62)
            // The scroll handler is reported under a lambda-style name, with its parameters listed
            // in colon-separated form as in the other signatures.
            scrollChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$initializeViews\$0",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "com.ralnotra.mcduikit.widget.McDNestedScrollView:int:int:int:int", "v:scrollX:scrollY:oldScrollX:oldScrollY",
                    "", "void"),
                110)
            getCallbackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU", "x0",
                    "", "com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyTutorialActivityCallback"),
                45)
            onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "android.os.Bundle", "savedInstanceState",
                    "", "void"),
                71)
            onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState",
                    "", "android.view.View"),
                81)
            initializeViewsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initializeViews",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "android.view.View", "view",
                    "", "void"),
                100)
            setSpanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setSpanAcknowledgementString",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "java.lang.String:java.lang.String:com.ralnotra.mcduikit.widget.McDTextView", "acknowledgment:stringToBeSpanned:textView",
                    "", "void"),
                142)
            setViewDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setViewData",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "android.view.View", "view",
                    "", "void"),
                206)
            onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "", "",
                    "", "void"),
                245)
            startAnimationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startAnimationSequence",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "", "",
                    "", "void"),
                252)
            contentDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getContentDescriptionForPage",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU",
                    "", "",
                    "", "java.lang.String"),
                258)
            // The span's methods are recorded against the nested class name ending in $1, so
            // telemetry groups them apart from the fragment's own methods.
            onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU\$1",
                    "android.view.View", "view",
                    "", "void"),
                160)
            showTncPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showTnc",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU\$1",
                    "", "",
                    "", "void"),
                167)
            launchTandCPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "launchTandCWindow",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU\$1",
                    "android.content.Context:java.lang.String", "context:url",
                    "", "void"),
                184)
            updateDrawStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDrawState",
                    "com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU\$1",
                    "android.text.TextPaint", "paint",
                    "", "void"),
                193)
        }
    }
}
