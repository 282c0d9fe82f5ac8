/*
 * Shows the home dashboard's post-order thank-you card and handles its two buttons. onViewCreated
 * binds the views, applies server-configured styling and text colours, then subscribes to two
 * activity-scoped view models: one supplies the order card model used to open the receipt screen,
 * the other feeds hero items into a presenter built from the hero view model. Tapping order
 * details opens the receipt once card data has arrived and sends analytics. Tapping feedback, when
 * enabled, opens the feedback URL in an external browser or an in-app web fragment.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.presenter.HomeHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.HomeOrderHeroViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * The fragment is the click listener for both buttons, and onClick tells them apart by view id.
 */
class ThankYouHeroFragment : McDBaseFragment(), View.OnClickListener {

    private var mViewOrderDetails: TextView? = null
    private var mViewSubmitFeedback: TextView? = null
    private lateinit var heroViewModel: HeroViewModel
    private lateinit var presenter: HomeHeroPresenter
    /**
     * Read once from the presenter in onViewCreated and not refreshed by the observers; onClick
     * uses its classification name as the analytics name, or an empty string when it is absent.
     */
    private var hero: HeroItems.Hero? = null
    private var thankYouHeaderText: TextView? = null
    private var thankYouSubHeaderText: TextView? = null
    private lateinit var thankYouCardImage: ImageView
    private lateinit var separatorBottom: View

    private lateinit var backgroundLayout: RelativeLayout
    private lateinit var tileLayout: RelativeLayout

    /**
     * Holds the latest non-null card data from HomeOrderHeroViewModel and stays uninitialized
     * until such data arrives, which onClick checks with isInitialized.
     */
    private lateinit var orderHeroCardModel: HomeOrderHeroCardModel

    private fun addObserver() {
        // Both view models come from the activity, so they are shared with anything else in that
        // activity. The observers are tied to viewLifecycleOwner, so they are removed when this
        // fragment's view is destroyed.
        ViewModelProviders.of(lifecycleActivity).get(HomeOrderHeroViewModel::class.java)
                .getHomeOrderHeroCardModelData()
                .observe(viewLifecycleOwner, Observer { model: HomeOrderHeroCardModel? ->
                    val sectionBundle = Bundle()
                    sectionBundle.putString("Name", "orderHeroSection")
                    // A null value only reports the section as empty and keeps any earlier card
                    // model. A value replaces the cached model and publishes an analytics entry
                    // named orderHeroSection with the localized thank-you heading.
                    when (model) {
                        null -> {
                            HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", sectionBundle)
                        }
                        else -> {
                            HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", sectionBundle)
                            orderHeroCardModel = model
                            ViewModelProviders.of(lifecycleActivity)
                                    .get(AnalyticViewModel::class.java)
                                    .getAnalyticsData().setValue(AnalyticsModel("orderHeroSection", getString(R.string.home_order_thank_you_heading)))
                        }
                    }
                })
        // heroViewModel is assigned here, which is why addObserver must run before the presenter
        // is built in onViewCreated.
        heroViewModel = ViewModelProviders.of(lifecycleActivity).get(HeroViewModel::class.java)
        heroViewModel.getHeroItems().observe(viewLifecycleOwner, Observer<com.ralnotra.homedashboard.model.HeroItems> {
            // Hero updates reach the presenter only while the host activity is alive.
            if (isActivityAlive()) {
                presenter.updateHeroItems(it, true)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_dashboard_thank_you_hero,
                container,
                false)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewOrderDetails = view.findViewById(R.id.btn_order_details)
        mViewSubmitFeedback = view.findViewById(R.id.btn_feedback)
        tileLayout = view.findViewById(R.id.tile_layout)
        thankYouHeaderText = requireView().findViewById<View>(R.id.thank_you_header_text) as TextView?
        thankYouSubHeaderText = requireView().findViewById<View>(R.id.thank_you_sub_heading) as TextView?
        backgroundLayout = requireView().findViewById<View>(R.id.tile_layout) as RelativeLayout
        separatorBottom = requireView().findViewById<View>(R.id.seperator_view_bottom)
        thankYouCardImage = requireView().findViewById<View>(R.id.iv_thank_you_card) as ImageView
        // This must run after the buttons and header texts are bound, since it dereferences them
        // with !!. The colour step that follows can replace the background it sets, because both
        // touch the same tile view.
        setUpCustomThankYouView()

        setThankYouTextColor()

        AccessibilityUtil.setImportantForAccessibilityYes(mViewOrderDetails)
        mViewOrderDetails!!.setOnClickListener(this)
        // This must come before the presenter is constructed, because it initializes
        // heroViewModel.
        addObserver()
        presenter = HomeHeroPresenterImpl(heroViewModel)
        hero = presenter.getCurrentHero()
        AccessibilityUtil.setImportantForAccessibilityYes(mViewSubmitFeedback)
        // The feedback button is made visible and clickable only when this flag is on.
        if (AppCoreUtils.showGotFeedbackButton()) {
            mViewSubmitFeedback = view
                    .findViewById(R.id.btn_feedback)
            mViewSubmitFeedback!!.visibility = View.VISIBLE
            mViewSubmitFeedback!!.setOnClickListener(this)
            AccessibilityUtil.setImportantForAccessibilityYes(mViewSubmitFeedback)
        }
    }

    private fun setUpCustomThankYouView() {
        // The custom look needs both the key to exist and its value to be true; a missing key
        // keeps the default layout. When it applies, the tile gets the custom background, both
        // buttons get the white button style, and the headings are hidden but still take up layout
        // space.
        if(ServerConfig.getSharedInstance().hasKey("user_interface.useCustomDEThankYouHero") && ServerConfig.getSharedInstance().getBooleanForKey("user_interface.useCustomDEThankYouHero")){
            tileLayout.background = resources.getDrawable(R.drawable.thank_you_hero_background)
            mViewOrderDetails!!.background = resources.getDrawable(R.drawable.button_white_enabled)
            mViewSubmitFeedback!!.background = resources.getDrawable(R.drawable.button_white_enabled)
            thankYouHeaderText!!.visibility = View.INVISIBLE
            thankYouSubHeaderText!!.visibility = View.INVISIBLE
        }
    }

    private fun setThankYouTextColor(){
        // Nothing happens unless both header texts are non-empty. A configured colour string such
        // as "#FF0000" is parsed and applied to both headings; with no value, the card style is
        // applied instead.
        if(!TextUtils.isEmpty(thankYouHeaderText?.text) && !TextUtils.isEmpty(thankYouSubHeaderText?.text)){
            (AppConfigurationManager.getConfiguration().getLocalizedStringForKey("user_interface.customColorForThankYouBanner") as String?).let {
                if (it != null) {
                    thankYouHeaderText!!.setTextColor(Color.parseColor(it))
                    thankYouSubHeaderText!!.setTextColor(Color.parseColor(it))
                } else {
                    // No custom banner color configured: fall back to the card style
                    setThankYouCardUi()
                }
            }
        }
    }

    /**
     * Sets black headings on a white tile. Because backgroundLayout is the tile_layout view, this
     * replaces any custom background drawable set earlier.
     */
    private fun setThankYouCardUi() {
        thankYouHeaderText!!.setTextColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_black))
        thankYouSubHeaderText!!.setTextColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_black))
        backgroundLayout.setBackgroundColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_white))
        var thankYouCardUi = AppConfigurationManager.getConfiguration().getLocalizedStringForKey("user_interface.home_page.homeDashboard.attendedThankYouAsset") as String?
        thankYouCardUi = if (TextUtils.isEmpty(thankYouCardUi)) {
            "ic_bag_illustration_for_roa"
        } else {
            thankYouCardUi
        }
        // The drawable is resolved by name at runtime, so the configured string must match a
        // drawable resource name in this package. An empty or missing setting falls back to
        // ic_bag_illustration_for_roa.
        val id = requireContext().resources.getIdentifier(thankYouCardUi, "drawable", requireContext().packageName)
        thankYouCardImage.setImageResource(id)
        // In the shown code, the separator and illustration are made visible only on this path.
        separatorBottom.visibility = View.VISIBLE
        thankYouCardImage.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_order_details && lifecycleActivity != null) {
            // name stays empty unless a hero with a classification name was captured in
            // onViewCreated.
            var name = ""
            val currentHero = hero
            if (currentHero != null && currentHero.classification.name != null) {
                name = currentHero.classification.name
            }
            // orderHeroCardModel is lateinit and set only when non-null card data arrives; a tap
            // before that does not open the receipt screen. The receipt screen opens
            // before the header check, so it launches even when analytics are skipped.
            if (::orderHeroCardModel.isInitialized) {
                OrderHeroHelper.launchReceiptScreen(lifecycleActivity, orderHeroCardModel.foundationalCustomerOrder)
            }

            // The header is re-read from the view so the analytics label uses its current text. An
            // empty header ends the handler after the receipt step, so no tracking is sent.
            val thankYouHeaderLabel: TextView? = requireView().findViewById<View>(R.id.thank_you_header_text) as TextView?
            if (thankYouHeaderLabel == null || TextUtils.isEmpty(thankYouHeaderLabel?.text)) {
                return
            }
            val label = (mViewOrderDetails!!.text.toString())
            var toggleRecommendationLabel = thankYouHeaderLabel!!.text.toString()
            // A two-line heading such as "Thank you\nfor ordering" becomes "Thank you for
            // ordering" in the tracked label.
            toggleRecommendationLabel = toggleRecommendationLabel.replace("\n", " ")
            //send beacon and analytics click
            AnalyticsHelper.getOrInitInstance().trackFormContent(null,
                    "Hero",
                    null,
                    toggleRecommendationLabel,
                    name)
            // The content interaction is tracked first, then screen info is set, then the beacon
            // is sent, labelled with the order details button text.
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
            val action = "Hero Click > Non-Ordering"
            AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(
                    label,
                    action, "hero",
                    1, "Global > Navigation", "421")
        } else if (AppCoreUtils.showGotFeedbackButton()
                && view.id == R.id.btn_feedback && lifecycleActivity != null) {
            // A build flag chooses between an external browser, via ACTION_VIEW with
            // FLAG_ACTIVITY_NEW_TASK, and an in-app web fragment added under the FEEDBACK_FRAGMENT
            // back-stack tag. Both use the same localized feedback URL.
            if (BuildAppConfig.getSharedInstance().getBooleanForKey("user_interface_build.openInExternalBrowser")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(ServerConfig.getSharedInstance().getLocalizedUrl("urls.feedback"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                launchWebFragment(ServerConfig.getSharedInstance()
                        .getLocalizedUrl("urls.feedback")
                        , "FEEDBACK_FRAGMENT")
            }
        }

    }

    /**
     * The host activity must be a BaseActivity, since both branches cast lifecycleActivity to it.
     * When offline, a warning notification is shown instead of navigating.
     */
    fun launchWebFragment(urlConstant: String?, backStackTag: String?) {
        if (isNetworkAvailable()) {
            val urlConstantAccept = urlConstant
            val fragment: McDWebFragment = McDWebFragment.newInstance(
                    urlConstantAccept, true, false, true,
                    true
            )
            (lifecycleActivity as BaseActivity).replaceFragment(
                    fragment,
                    backStackTag,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            )
        } else {
            (lifecycleActivity as BaseActivity)
                    .showErrorNotification(
                            R.string.error_no_network_connectivity,
                            false,
                            true,
                            AlertType.WARNING
                    )
        }
    }
}
