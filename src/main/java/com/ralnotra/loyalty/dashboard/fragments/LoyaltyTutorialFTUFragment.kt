/*
 * Shows one page of a loyalty tutorial: it picks a layout from screenIndex, binds that layout's
 * views, fills title and subtitle from the fragment arguments and adds action buttons whose clicks
 * go to a presenter. Every public or overridden method builds an AspectJ join point from a static
 * part prepared in the companion. It then calls a matching "around" function, which runs a
 * companion "Body" function with the fragment passed in and reports the call to the global
 * telemetry manager when one exists. onCreateView drives setup in a fixed order: base view
 * creation, view binding, argument reading with presenter creation, then a request to the
 * presenter for the page's data. onDestroyView tears the presenter down after the base class's own
 * teardown.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.view.telemetry.ViewTelemetryAspect
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialFTUContract
import com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.TypefaceCache
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Acts as the view side of the FTU contract: the set*Screen and setButtonData overrides are its
 * content setters, and onClick turns button tags into presenter calls.
 */
class LoyaltyTutorialFTUFragment: LoyaltyTutorialBaseFragment(), LoyaltyTutorialFTUContract.LoyaltyFTUView, View.OnClickListener {

    /**
     * Hidden on the screen set up by setDataForSecondScreen, where productGlassImage is shown
     * instead.
     */
    lateinit var productImage: ImageView

    lateinit var productGlassImage: ImageView

    lateinit var mTitleText: McDAppCompatTextView

    lateinit var mNextToTitleText: McDAppCompatTextView

    /**
     * Assigned in extractBundle, so any use before onCreateView has reached that step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: LoyaltyTutorialFTUContract.LoyaltyFTUPresenter

    /**
     * Read from the "title" argument. It stays null when there are no arguments or no such key,
     * and a null title leaves the title view empty.
     */
    var title: String? = null

    var subTitle: String? = null

    /**
     * Taken from the "FROM_ABOUT_PAGE" argument in initializeView and defaults to false. Together
     * with a logged-in account it decides whether the third screen shows its Got it button.
     */
    var fromAboutPage = false

    /**
     * Used only by the second-screen setup, which puts the subtitle here instead of in
     * mNextToTitleText.
     */
    lateinit var mDiscoverySubtitle: McDAppCompatTextView

    lateinit var mTakeTour: McDTextView

    /**
     * Holds the buttons created by setButtonData, which appends one child per call.
     */
    lateinit var buttonContainer: LinearLayout

    companion object {
        /**
         * One static part per intercepted method, each built once when the companion is
         * initialised. Each holds the method's name, declaring type, parameter types and names,
         * and return type, and Factory.makeJP pairs it with the runtime this and arguments on each
         * call.
         */
        lateinit var getLayoutPart: JoinPoint.StaticPart
        lateinit var onCreateViewPart: JoinPoint.StaticPart
        lateinit var getMcdViewPart: JoinPoint.StaticPart
        lateinit var onClickPart: JoinPoint.StaticPart
        lateinit var onDestroyViewPart: JoinPoint.StaticPart
        lateinit var extractBundlePart: JoinPoint.StaticPart
        lateinit var initializeViewPart: JoinPoint.StaticPart
        lateinit var newInstancePart: JoinPoint.StaticPart
        lateinit var hideShowViewPart: JoinPoint.StaticPart
        lateinit var firstScreenPart: JoinPoint.StaticPart
        lateinit var secondScreenPart: JoinPoint.StaticPart
        lateinit var thirdScreenPart: JoinPoint.StaticPart
        lateinit var setButtonDataPart: JoinPoint.StaticPart

        init {
            // The factory is tied to this class, so every join point built from these parts
            // reports this fragment type as its source.
            val factory: Factory =
                Factory("LoyaltyTutorialFTUFragment.java", LoyaltyTutorialFTUFragment::class.java)
            getLayoutPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "getLayout",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "int"
            ), 59)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onCreateView",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState",
                "",
                "android.view.View"
            ), 72)
            getMcdViewPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "getMcdView",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "java.lang.String:java.lang.String",
                "text:action",
                "",
                "com.ralnotra.mcduikit.widget.McDTextView"
            ), 200)
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onClick",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "android.view.View",
                "v",
                "",
                "void"
            ), 228)
            onDestroyViewPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onDestroyView",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "void"
            ), 239)
            extractBundlePart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "extractBundle",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "void"
            ), 84)
            initializeViewPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "initializeView",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "android.view.View",
                "view",
                "",
                "void"
            ), 99)
            newInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "9",
                "newInstance",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment"
            ), 116)
            hideShowViewPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "hideShowView",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "android.view.View:boolean",
                "v:isShow",
                "",
                "void"
            ), 126)
            firstScreenPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setDataForFirstScreen",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "void"
            ), 139)
            secondScreenPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setDataForSecondScreen",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "void"
            ), 148)
            thirdScreenPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setDataForThirdScreen",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "",
                "",
                "",
                "void"
            ), 160)
            setButtonDataPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setButtonData",
                "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment",
                "java.lang.String:java.lang.String:int",
                "text:action:index",
                "",
                "void"
            ), 176)
        }

        /**
         * Creates the fragment through aroundNewInstance so that its creation is tracked. The join
         * point has null this and target because no instance exists yet. The new fragment has no
         * arguments until the caller sets them.
         */
        @JvmStatic
        fun newInstance(): LoyaltyTutorialFTUFragment {
            val point = Factory.makeJP(newInstancePart, null, null)
            return aroundNewInstance(
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as LoyaltyTutorialFTUFragment
        }

        // Each "around" function runs the method body and then reports the call to telemetry.

        @JvmStatic
        fun aroundGetLayout(
            fragment: LoyaltyTutorialFTUFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The layout id is boxed so it can travel through the generic Any? return and be
            // passed to telemetry as the result; getLayout unboxes it again with
            // Conversions.intValue.
            val result = Conversions.intObject(getLayoutBody(fragment, joinPoint))
            // The manager may be absent, in which case the body still runs and only the report is
            // skipped; the same pattern repeats in every around function.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundSetDataForFirstScreen(
            fragment: LoyaltyTutorialFTUFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry, so an exception from the body propagates and no
            // report is sent; this holds for each around function.
            setDataForFirstScreenBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetDataForThirdScreen(
            fragment: LoyaltyTutorialFTUFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setDataForThirdScreenBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnDestroyView(
            fragment: LoyaltyTutorialFTUFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onDestroyViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetDataForSecondScreen(
            fragment: LoyaltyTutorialFTUFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setDataForSecondScreenBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundExtractBundle(
            fragment: LoyaltyTutorialFTUFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            extractBundleBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnClick(
            fragment: LoyaltyTutorialFTUFragment,
            view: View,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks go to trackClick, not trackExecution, which every other around function
                // uses, so the telemetry side can tell them apart.
                manager.trackClick(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDataForFirstScreenBody(fragment: LoyaltyTutorialFTUFragment, point: JoinPoint) {
            // The title is set first because the content description on the next lines is derived
            // from the text now in the view, not from the raw field.
            fragment.mTitleText.text = fragment.title
            val mTitleText = fragment.mTitleText
            mTitleText.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(mTitleText.text)
            // Unlike the second screen, the subtitle goes to the view beside the title and
            // mDiscoverySubtitle is left untouched.
            fragment.mNextToTitleText.text = fragment.subTitle
            // Each screen setter ends by asking the presenter to update buttons for this
            // screenIndex, so setup can add buttons through setButtonData.
            fragment.presenter.updateButtonView(fragment.screenIndex)
        }

        @JvmStatic
        fun setDataForThirdScreenBody(fragment: LoyaltyTutorialFTUFragment, point: JoinPoint) {
            fragment.mTitleText.text = fragment.title
            fragment.mNextToTitleText.text = fragment.subTitle
            // The button is reused here as Got it only when the screen came from the about page
            // and the user is logged in. Its "gotit" tag routes the click to navigateToHome.
            if (fragment.fromAboutPage && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                fragment.mTakeTour.setOnClickListener(fragment)
                fragment.mTakeTour.text = fragment.getString(R.string.loyalty_got_it)
                fragment.mTakeTour.tag = "gotit"
                fragment.mTakeTour.visibility = View.VISIBLE
            } else {
                fragment.mTakeTour.visibility = View.GONE
            }
            // Runs whether or not the Got it button was shown, so the usual buttons are still
            // requested for this screen.
            fragment.presenter.updateButtonView(fragment.screenIndex)
        }

        @JvmStatic
        fun onDestroyViewBody(fragment: LoyaltyTutorialFTUFragment, point: JoinPoint) {
            // Base teardown runs before the presenter is released; the base call has to go through
            // a private helper because these companion functions cannot call super on the
            // fragment.
            fragment.superOnDestroyView()
            fragment.presenter.removePresenter()
        }

        @JvmStatic
        fun setDataForSecondScreenBody(fragment: LoyaltyTutorialFTUFragment, point: JoinPoint) {
            fragment.mTitleText.text = fragment.title
            // This screen shows its subtitle in the discovery subtitle view and hides the text
            // next to the title.
            fragment.mDiscoverySubtitle.text = fragment.subTitle
            // Each hideShowView call passes through its own join point, so this setup reports five
            // hideShowView executions to telemetry plus its own.
            fragment.hideShowView(fragment.productImage, false)
            fragment.hideShowView(fragment.mDiscoverySubtitle, true)
            fragment.hideShowView(fragment.mTakeTour, false)
            fragment.hideShowView(fragment.mNextToTitleText, false)
            fragment.hideShowView(fragment.productGlassImage, true)
            fragment.presenter.updateButtonView(fragment.screenIndex)
        }

        @JvmStatic
        fun aroundGetMcdView(
            fragment: LoyaltyTutorialFTUFragment,
            text: String,
            action: String,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The built button is passed to telemetry as the result and also returned, so
            // getMcdView can cast it back to McDTextView.
            val view = getMcdViewBody(fragment, text, action, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun getLayoutBody(fragment: LoyaltyTutorialFTUFragment, point: JoinPoint): Int {
            // screenIndex comes from the base fragment. The mapping is not in index order: 0 gives
            // the second-screen layout, 2 gives the third-screen layout, and any other value, such
            // as 1 or 5, gives the first-screen layout.
            val index = fragment.screenIndex
            if (index == 0) {
                return R.layout.loyalty_tutorial_ftu_second_screen
            }
            if (index == 2) {
                return R.layout.loyalty_tutorial_ftu_third_screen
            }
            return R.layout.loyalty_tutorial_ftu_first_screen
        }

        @JvmStatic
        fun aroundHideShowView(
            fragment: LoyaltyTutorialFTUFragment,
            view: View,
            isShow: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            hideShowViewBody(fragment, view, isShow, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundInitializeView(
            fragment: LoyaltyTutorialFTUFragment,
            view: View,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            initializeViewBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(fragment: LoyaltyTutorialFTUFragment, view: View, point: JoinPoint) {
            // Tags match without regard to case, so a tag of "SignIn" still routes to signin. A
            // tag that matches none of the three makes the click do nothing.
            if (view.tag.toString().equals("register", ignoreCase = true)) {
                // The screen index goes with the action, so the presenter can tell which page the
                // button was pressed on.
                fragment.presenter.onButtonClicked(fragment.screenIndex, "register")
            } else if (view.tag.toString().equals("signin", ignoreCase = true)) {
                fragment.presenter.onButtonClicked(fragment.screenIndex, "signin")
            } else if (view.tag.toString().equals("gotit", ignoreCase = true)) {
                fragment.presenter.navigateToHome()
            }
        }

        @JvmStatic
        fun aroundNewInstance(
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The function receives no arguments, so the fragment built here has no Bundle set.
            val fragment = createFragment(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, fragment)
            }
            return fragment
        }

        @JvmStatic
        fun aroundOnCreateView(
            fragment: LoyaltyTutorialFTUFragment,
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val view = onCreateViewBody(fragment, inflater, group, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun aroundSetButtonData(
            fragment: LoyaltyTutorialFTUFragment,
            text: String,
            action: String,
            index: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setButtonDataBody(fragment, text, action, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateViewBody(
            fragment: LoyaltyTutorialFTUFragment,
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?,
            point: JoinPoint
        ): View? {
            // Its return value is ignored: the view is read from rootView afterwards, so the base
            // onCreateView must set rootView to the inflated layout before initializeView can bind
            // anything.
            fragment.superOnCreateView(inflater, group, bundle)
            val view = fragment.rootView
            // Binding comes before extractBundle and the presenter call, because the presenter's
            // callbacks write into these lateinit views.
            fragment.initializeView(view)
            fragment.extractBundle()
            // This needs the presenter created in extractBundle on the line above; with the order
            // swapped the lateinit presenter would throw.
            fragment.presenter.updateDataForFTU(fragment.screenIndex)
            return view
        }

        @JvmStatic
        fun extractBundleBody(fragment: LoyaltyTutorialFTUFragment, point: JoinPoint) {
            // Without arguments, title and subTitle keep their previous values, which are null on
            // a new fragment, and the presenter is still created.
            val arguments = fragment.arguments
            if (arguments != null) {
                fragment.title = arguments.getString("title")
                fragment.subTitle = arguments.getString("subTitle")
            }
            // A new presenter is built on every call, holding this fragment as its view and the
            // base class's navigationPresenter for navigation.
            fragment.presenter = LoyaltyFTUPresenterImpl(fragment, fragment.navigationPresenter)
        }

        @JvmStatic
        fun initializeViewBody(fragment: LoyaltyTutorialFTUFragment, view: View, point: JoinPoint) {
            // Each id must exist in whichever of the three layouts getLayout chose, since all
            // seven fields are non-null lateinit views.
            fragment.mTakeTour = view.findViewById(R.id.loyalty_tutorial_welcome_tour)
            fragment.productImage = view.findViewById(R.id.loyalty_product_image)
            fragment.productGlassImage = view.findViewById(R.id.loyalty_product_glass_image)
            fragment.mTitleText = view.findViewById(R.id.loyalty_tutorial_title_text)
            fragment.mNextToTitleText = view.findViewById(R.id.loyalty_tutorial_next_to_title_text)
            fragment.mDiscoverySubtitle = view.findViewById(R.id.glass_subtitle_text)
            fragment.buttonContainer = view.findViewById(R.id.ll_btn_container)
            // Bundle.getBoolean returns false for a missing key, and the elvis covers absent
            // arguments, so the flag is false unless the caller set it.
            fragment.fromAboutPage = fragment.arguments?.getBoolean("FROM_ABOUT_PAGE") ?: false
        }

        @JvmStatic
        fun createFragment(point: JoinPoint): LoyaltyTutorialFTUFragment {
            // Plain construction; screenIndex and arguments are left for the caller to supply.
            return LoyaltyTutorialFTUFragment()
        }

        @JvmStatic
        fun hideShowViewBody(fragment: LoyaltyTutorialFTUFragment, view: View, isShow: Boolean, point: JoinPoint) {
            if (isShow) {
                view.visibility = View.VISIBLE
                // Shown views other than images are made focusable, also in touch mode, so focus
                // and accessibility services can land on text. Hiding never resets these flags.
                if (view !is ImageView) {
                    view.isFocusable = true
                    view.isFocusableInTouchMode = true
                }
            } else {
                // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setButtonDataBody(
            fragment: LoyaltyTutorialFTUFragment,
            text: String,
            action: String,
            index: Int,
            point: JoinPoint
        ) {
            // The button gets its tag and click listener in getMcdView, so its clicks reach
            // onClick and are routed by that tag.
            val button: TextView = fragment.getMcdView(text, action)
            // Only the button at index 0 gets a white background; every other index, such as 1,
            // uses the got_it_bg colour.
            if (index == 0) {
                button.setBackgroundColor(
                    ResourcesCompat.getColor(
                        fragment.resources,
                        R.color.white,
                        null
                    )
                )
            } else {
                button.setBackgroundColor(
                    ResourcesCompat.getColor(
                        fragment.resources,
                        R.color.got_it_bg,
                        null
                    )
                )
            }
            // For a logged-in user the whole container is hidden, but the button is still added
            // below, so it exists and is kept while unseen.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                fragment.buttonContainer.visibility = View.GONE
            } else {
                fragment.buttonContainer.visibility = View.VISIBLE
            }
            // addView appends, so calling setButtonData twice on one screen leaves two buttons
            // side by side in call order.
            fragment.buttonContainer.addView(button)
        }

        @JvmStatic
        fun getMcdViewBody(
            fragment: LoyaltyTutorialFTUFragment,
            text: String,
            action: String,
            point: JoinPoint
        ): McDTextView {
            // MATCH_PARENT in both directions with weight 1.0, so buttons added to the same
            // LinearLayout split its space equally along its orientation.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
            )
            params.gravity = Gravity.CENTER
            val view = McDTextView(fragment.getLifecycleActivity())
            // The text argument is handed to AppCoreUtils.getResourcesString with the activity
            // rather than shown as it is, and the visible label is whatever that call returns.
            view.text = AppCoreUtils.getResourcesString(fragment.getLifecycleActivity(), text)
            // The action string becomes the tag that onClickBody later compares to register,
            // signin or gotit.
            view.tag = action
            view.layoutParams = params
            view.gravity = Gravity.CENTER
            view.setOnClickListener(fragment)
            view.setAllCaps(false)
            // setTextAppearance(int) exists only from API 23, so older devices use the overload
            // that also takes a Context.
            if (Build.VERSION.SDK_INT < 23) {
                view.setTextAppearance(fragment.context, R.style.Theme_McD_Loyalty_Text_Button_Large)
            } else {
                view.setTextAppearance(R.style.Theme_McD_Loyalty_Text_Button_Large)
            }
            // context!! throws if the fragment is not attached when the button is built. The font
            // file name is read from a string resource and loaded from the app assets through the
            // shared TypefaceCache.
            view.typeface = TypefaceCache.getInstance()
                .getTypeface(fragment.context!!.assets, fragment.getString(R.string.mcd_font_speedee_regular))
            return view
        }
    }

    /**
     * The layout id chosen here depends on screenIndex, so screenIndex must be set before the
     * layout is requested.
     */
    override fun getLayout(): Int {
        val point = Factory.makeJP(getLayoutPart, this, this)
        return Conversions.intValue(
            aroundGetLayout(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    fun extractBundle() {
        val point = Factory.makeJP(extractBundlePart, this, this)
        aroundExtractBundle(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setDataForFirstScreen() {
        val point = Factory.makeJP(firstScreenPart, this, this)
        aroundSetDataForFirstScreen(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun hideShowView(view: View, isShow: Boolean) {
        // The Boolean is boxed because join-point arguments are carried as objects.
        val point = Factory.makeJP(hideShowViewPart, this, this, view, Conversions.booleanObject(isShow))
        aroundHideShowView(this, view, isShow, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getMcdView(text: String, action: String): McDTextView {
        val point = Factory.makeJP(getMcdViewPart, this, this, text, action)
        return aroundGetMcdView(
            this,
            text,
            action,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as McDTextView
    }

    fun initializeView(view: View) {
        val point = Factory.makeJP(initializeViewPart, this, this, view)
        aroundInitializeView(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The three arguments go in as one array, with nulls kept for a missing container or saved
        // state.
        val point = Factory.makeJP(
            onCreateViewPart,
            this,
            this,
            arrayOf<Any?>(layoutInflater, viewGroup, bundle)
        )
        return aroundOnCreateView(
            this,
            layoutInflater,
            viewGroup,
            bundle,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as View?
    }

    /**
     * The presenter is released after the base teardown, so presenter callbacks after this point
     * are not expected.
     */
    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewPart, this, this)
        aroundOnDestroyView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setDataForSecondScreen() {
        val point = Factory.makeJP(secondScreenPart, this, this)
        aroundSetDataForSecondScreen(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setDataForThirdScreen() {
        val point = Factory.makeJP(thirdScreenPart, this, this)
        aroundSetDataForThirdScreen(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setButtonData(titleText: String, action: String, buttonIndex: Int) {
        val point = Factory.makeJP(
            setButtonDataPart,
            this,
            this,
            arrayOf<Any?>(titleText, action, Conversions.intObject(buttonIndex))
        )
        aroundSetButtonData(
            this,
            titleText,
            action,
            buttonIndex,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * The screen name comes from ViewTelemetryAspect instead of being fixed here, so it follows
     * that helper's naming of this fragment.
     */
    override fun getScreenName(): String? {
        return ViewTelemetryAspect.getViewName(this)
    }

    /**
     * Gives the companion's onDestroyViewBody access to the base class teardown, which it cannot
     * call as super from outside the instance.
     */
    private fun superOnDestroyView() {
        super.onDestroyView()
    }

    /**
     * Same role for view creation. The returned view is discarded by onCreateViewBody, which reads
     * rootView instead.
     */
    private fun superOnCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
