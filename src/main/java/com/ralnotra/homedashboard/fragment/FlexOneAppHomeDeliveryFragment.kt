/*
 * Shows the current home-delivery order as a single status card on the home screen and keeps it in
 * step with a fragment-scoped delivery view model. onActivityCreated wires the observers. Each
 * status update flows through onOptinCheckout into setData and setUpViewDetails, which clears the
 * container, picks a card layout by order status, fills it in initViews and records the FAQ and
 * tracking URLs that the nested click handler opens later. Cards are built with the inflater and
 * ETA pattern captured in onCreateView, so that method must run before any status arrives. Every
 * card build stops a launch trace and sends a hero impression, and the section state is pushed to
 * an activity-scoped checkout view model.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.databinding.FragmentHomeDashboardDeliveryErrorBinding
import com.ralnotra.homedashboard.databinding.FlexOrderCancelledStatusCardBinding
import com.ralnotra.homedashboard.databinding.FlexOrderDeliveredStatusCardBinding
import com.ralnotra.homedashboard.databinding.FlexOrderInProgressStatusCardBinding
import com.ralnotra.homedashboard.databinding.FlexOrderOnWayStatusCardBinding
import com.ralnotra.homedashboard.databinding.FlexPreparingOrderStatusCardBinding
import com.ralnotra.homedashboard.databinding.OneAppHomeDeliveryFragmentBinding
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.presenter.HomeHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeOptinCheckoutViewModel
import com.ralnotra.homedashboard.viewmodel.OneAppHomeDeliveryViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.OneAppDeliveryStatusInfo
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import java.text.ParseException

/**
 * State is kept between lifecycle callbacks in nullable fields. onPause stops the view model's
 * timer, and onResume asks it to restore status only once a vendor id is known.
 */
open class FlexOneAppHomeDeliveryFragment : McDBaseFragment() {
    /**
     * Holds the container that shows at most one card per status update, because setUpViewDetails
     * removes old children first.
     */
    private lateinit var binding: OneAppHomeDeliveryFragmentBinding

    private lateinit var deliveryViewModel: OneAppHomeDeliveryViewModel

    private var heroPresenter: HomeHeroPresenter? = null

    private var heroViewModel: HeroViewModel? = null

    /**
     * Taken once from the presenter at the end of onActivityCreated. Hero item updates observed
     * later go to the presenter but do not reassign this field, and analytics fall back to an
     * empty type name while it is null.
     */
    private var hero: HeroItems.Hero? = null

    /**
     * Set by whichever card was built last, so Get Help opens the FAQ page for the status
     * currently shown. A null or empty value leads to an error notification instead.
     */
    private var faqUrl: String? = null

    /**
     * Copied from every status update in setUpViewDetails, including updates that produce the
     * error and cancelled cards.
     */
    private var trackOrderUrl: String? = null

    /**
     * Read from the persisted fulfillment data and overwritten only when that data exists, so an
     * earlier value survives if the data later becomes null.
     */
    private var vendorId: String? = null

    /**
     * Captured in onCreateView and dereferenced with !! whenever a card is inflated.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Display pattern for the estimated delivery time: the configured value, or h:mma when the
     * configured value is missing or empty.
     */
    private var etdFormat: String? = null

    companion object {

        @JvmStatic
        fun newInstance(): FlexOneAppHomeDeliveryFragment {
            return FlexOneAppHomeDeliveryFragment()
        }

        /**
         * Pushes context values to the analytics providers, then tracks a page view, a
         * form-content event and a slide event, in that order. Missing data becomes empty text: no
         * cached order id gives "", no hero or no classification name gives "", and no persisted
         * delivery details gives an empty partner. The restaurant id is sent only when a current
         * restaurant exists. The first parameter is the fragment whose hero supplies the type
         * name.
         */
        private fun sendHeroAnalytics(heroDrawable: FlexOneAppHomeDeliveryFragment, contentName: String?, eventName: String?, eventType: String?, eventLabel: String?, beaconId: String?) {
          val oneAppOrderID: String? = LocalCacheManager.getInstance().getString("delivery order id", "")
          val heroTypeName = if (heroDrawable.hero != null && heroDrawable.hero!!.getClassification().getName() != null) heroDrawable.hero!!.getClassification().getName() else ""
          AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
          val persistedDeliveryDetails = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
          var deliveryVendorName = ""
          if (persistedDeliveryDetails != null) {
            deliveryVendorName = persistedDeliveryDetails.getVendorId()
          }
          val restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant()
          if (restaurant != null) {
            AnalyticsHelper.getOrInitInstance().sendToProviders("restaurant.id", restaurant.id)
          }
          AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.orderId", oneAppOrderID)
          AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.deliveryPartner", deliveryVendorName)
          AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Home")
          AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Home")
          AnalyticsHelper.getOrInitInstance().trackPageView("Home", null)
          AnalyticsHelper.getOrInitInstance().trackFormContent(null, "Hero", null, contentName, heroTypeName)
          AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(eventName, eventType, "hero", 1, eventLabel, beaconId)
        }
    }

    /**
     * Instance bridge that lets the nested click handler and the card builders reach the companion
     * routine with this fragment's hero.
     */
    private fun sendHeroAnalytics(contentName: String?, eventName: String?, eventType: String?, eventLabel: String?, beaconId: String?) {
      FlexOneAppHomeDeliveryFragment.sendHeroAnalytics(this@FlexOneAppHomeDeliveryFragment, contentName, eventName, eventType, eventLabel, beaconId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The delivery view model is scoped to this fragment. The hero and checkout view models
        // come from the activity and are shared with anything else in that activity that requests
        // them.
        deliveryViewModel = ViewModelProvider(this).get(OneAppHomeDeliveryViewModel::class.java)
        heroViewModel = ViewModelProviders.of(lifecycleActivity).get(HeroViewModel::class.java)
        val persistedDeliveryDetails = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
        if (persistedDeliveryDetails != null) {
            vendorId = persistedDeliveryDetails.getVendorId()
        }
        val optinCheckoutViewModel = ViewModelProvider(lifecycleActivity).get(HomeOptinCheckoutViewModel::class.java)
        // Every status emission, including null, drives both rendering and the section state.
        deliveryViewModel.getStatusInfo().observe(viewLifecycleOwner) {
            onOptinCheckout(optinCheckoutViewModel, it)
        }

        deliveryViewModel.getShowFeedback().observe(viewLifecycleOwner) {
            onFeedbackShown(it)
        }

        // The observer dereferences the presenter with !!. It relies on the assignment below
        // running before the first delivery, which LiveData defers until the owner is at least
        // started.
        heroViewModel!!.getHeroItems().observe(viewLifecycleOwner, Observer {
            if (isFragmentActive()) {
                getHeroPresenter()!!.updateHeroItems(it, true)
            }
        })
        heroPresenter = HomeHeroPresenterImpl(heroViewModel!!)
        hero = heroPresenter!!.getCurrentHero()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater is kept because status cards are inflated later, outside this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_app_home_delivery_fragment, container, false)
        layoutInflater = inflater
        etdFormat = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.localOrderEstimateTimeFormat")
        if (AppCoreUtils.isNullOrEmpty(etdFormat)) {
            etdFormat = "h:mma"
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's timer while the screen is not visible; onResume resumes work
        // through restoreStatus.
        deliveryViewModel.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        val persistedDeliveryDetails = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
        if (persistedDeliveryDetails != null) {
            vendorId = persistedDeliveryDetails.getVendorId()
        }
        // No restore request is made until a vendor id has been seen.
        if (vendorId != null) {
            deliveryViewModel.restoreStatus()
        }
    }

    private fun getFaqUrl(): String? {
        return faqUrl
    }

    private fun getTrackOrderUrl(): String? {
        return trackOrderUrl
    }

    private fun getHeroPresenter(): HomeHeroPresenter? {
        return heroPresenter
    }

    /**
     * Logs a breadcrumb with the store id (null when there is no current restaurant), the delivery
     * id, the basket product codes, the place id (null when nothing is persisted) and the order
     * status.
     */
    private fun trackBreadcrumb(oneAppDeliveryStatusInfo: OneAppDeliveryStatusInfo) {
        val restaurantDataModel = DataSourceHelper.getStoreHelper().getCurrentRestaurant()
        var storeId: String? = null
        if (restaurantDataModel != null) {
            storeId = restaurantDataModel.getId().toString()
        }
        val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
        val placeId: String? = deliveryDetailFulfillmentDataModel?.getPlaceId()
        BreadcrumbUtils.trackDeliveryStatus(storeId, oneAppDeliveryStatusInfo.getDeliveryId(), AppCoreUtils.getProductCodesFromBasket(), placeId, oneAppDeliveryStatusInfo.getOrderStatus())
    }

    private fun onFeedbackShown(showFeedback: Boolean?) {
        if (showFeedback == true) {
            startFeedback()
        }
    }

    /**
     * Statuses 7 and 8 still render a card through setData, yet report SECTION_DATA_EMPTY to the
     * checkout view model; every other non-null status reports SECTION_DATA_RECEIVED. For example,
     * status 5 draws the on-the-way card and sets SECTION_DATA_RECEIVED, while status 7 draws the
     * delivered card and sets SECTION_DATA_EMPTY. A null status draws nothing, broadcasts an
     * empty-section notification marked cancelled and sets SECTION_DATA_EMPTY.
     */
    private fun onOptinCheckout(viewModel: HomeOptinCheckoutViewModel, deliveryStatusInfo: OneAppDeliveryStatusInfo?) {
        var checkoutEvent = "SECTION_DATA_EMPTY"
        if (deliveryStatusInfo != null) {
            checkoutEvent = if (deliveryStatusInfo.getOrderStatus() == 7 || deliveryStatusInfo.getOrderStatus() == 8) "SECTION_DATA_EMPTY" else "SECTION_DATA_RECEIVED"
            setData(deliveryStatusInfo)
            trackBreadcrumb(deliveryStatusInfo)
        } else {
            val bundle = Bundle()
            bundle.putString("Name", "oneAppDeliveryOrderSection")
            bundle.putString("sectionCancelled", "cancelled")
            HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", bundle)
        }
        // Set after rendering, so the card is already in place when observers of the section state
        // react.
        viewModel.getSectionState().value = checkoutEvent
    }

    private fun setUpViewDetails(orderStatusInfo: OneAppDeliveryStatusInfo) {
        // Clearing first keeps at most one card in the container. A status outside 0 to 8 leaves
        // the container empty, while setData still announces SECTION_DATA_RECEIVED.
        binding.orderStatusContainer.removeAllViews()
        val orderStatus = orderStatusInfo.getOrderStatus()
        // Computed before branching so every card gets the same ETA text, or null, which hides the
        // ETA line.
        val etd: String? = getFormattedEtd(orderStatusInfo)
        trackOrderUrl = orderStatusInfo.getTrackDeliveryOrderURL()
        when (orderStatus) {
            // Status 0 shows the generic error card and status 8 shows the cancelled card.
            0, 8 -> handleFailedAndUndefinedStatus(orderStatus)
            1 -> {
                val view = DataBindingUtil.inflate<FlexOrderInProgressStatusCardBinding>(layoutInflater!!, R.layout.flex_order_in_progress_status_card, null, false)
                // The second argument is the card step; only step 1 gets extra handling in
                // initViews.
                initViews(view.root, 1, etd)
                view.setClickHandler(FlexOneAppHomeDeliveryClickHandler(this))
                view.tvOrderStatus.contentDescription = "Preparing your order${getString(R.string.acs_heading)}"
                faqUrl = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.confirmingOrder")
            }
            // Statuses 2, 3 and 4 share the preparing card and its FAQ URL.
            2,
            3,
            4 -> {
                var view = DataBindingUtil.inflate<FlexPreparingOrderStatusCardBinding>(layoutInflater!!, R.layout.flex_preparing_order_status_card, null, false)
                initViews(view.root, 2, etd)
                view.tvOrderStatus.contentDescription = "We're getting your order${getString(R.string.acs_heading)}"
                view.setClickHandler(FlexOneAppHomeDeliveryClickHandler(this))
                faqUrl = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.preparingOrder")
            }
            5,
            6 -> {
                val view = DataBindingUtil.inflate<FlexOrderOnWayStatusCardBinding>(layoutInflater!!, R.layout.flex_order_on_way_status_card, binding.orderStatusContainer, false)
                initViews(view.root, 3, etd)
                view.tvOrderStatus.contentDescription = "Your order is on its way${getString(R.string.acs_heading)}"
                view.setClickHandler(FlexOneAppHomeDeliveryClickHandler(this))
                faqUrl = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.onTheWayOrder")
            }
            // For a delivered order, this branch also tracks an event and updates the feedback
            // survey bookkeeping besides drawing the card.
            7 -> {
                val view = DataBindingUtil.inflate<FlexOrderDeliveredStatusCardBinding>(layoutInflater!!, R.layout.flex_order_delivered_status_card, null, false)
                initViews(view.root, 5, etd)
                view.setClickHandler(FlexOneAppHomeDeliveryClickHandler(this))
                faqUrl = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.deliveredOrder")
                /* Sending delivery_order_complete optimizely */
                DataSourceHelper.getOneApDeliveryModuleInteractor().trackDeliveryOptimizelyEvent("Delivery_Order_Complete")
                // Resets the half-screen survey flag once per delivered order. It requires a
                // stored store id, a stored order time above zero, and a stored delivery id that
                // differs from this one, ignoring case. Example: with "abc" stored, a current id
                // of "ABC" changes nothing; a current id of "xyz" saves "xyz" and marks the survey
                // as not shown, so later status 7 updates for "xyz" skip this block.
                if (AppCoreUtils.isNotEmpty(LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_store_id", ""))
                        && LocalCacheManager.getInstance().getLong("pref_feedback_survey_last_order_time", 0L) > 0L
                        && !LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_delivery_id", "").equals(orderStatusInfo.getDeliveryId(), ignoreCase = true)) {
                    AppCoreUtils.saveLastOrderDeliveryId(orderStatusInfo.getDeliveryId())
                    AppCoreUtils.setFeedbackSurveyHalfScreenShown(false)
                }
            }
        }
    }

    /**
     * Adds the card to the container and then fills its shared child views. Each card layout
     * passed here must contain these ids, because the lookups are used without null checks.
     */
    private fun initViews(view: View, currentStep: Int, etd: String?) {
        binding.orderStatusContainer.addView(view)
        val layoutEta = view.findViewById<ConstraintLayout>(R.id.container_eta)
        val textEtaValue = view.findViewById<McDTextView>(R.id.tv_eta_value)
        val textGetHelp = view.findViewById<McDTextView>(R.id.tv_get_help)
        val textEtaHint: TextView = view.findViewById<McDTextView>(R.id.tv_eta_hint)
        val textOrderStatus: AppCompatTextView = view.findViewById<McDTextView>(R.id.tv_order_status)
        val textTrackYourOrder = view.findViewById<McDTextView>(R.id.tv_track_order)
        val imgLogo = view.findViewById<ImageView>(R.id.uber_logo)
        // A null ETA hides both the value and its hint with INVISIBLE, which keeps their space in
        // the layout.
        if (etd != null) {
            textEtaValue.text = etd
            layoutEta.contentDescription = "${textEtaValue.text},${getString(R.string.estimated_arrival_time)}"
        } else {
            textEtaValue.setVisibility(View.INVISIBLE)
            textEtaHint.setVisibility(View.INVISIBLE)
        }
        // The vendor id is matched against one literal, ignoring case. Any other non-null id gets
        // the other logo, and a null id leaves the layout's default image.
        if (vendorId != null) {
            if (vendorId.equals("doordash", ignoreCase = true)) {
                imgLogo.setImageDrawable(resources.getDrawable(R.drawable.doordash_small))
                imgLogo.contentDescription = "doordash"
            } else {
                imgLogo.setImageDrawable(resources.getDrawable(R.drawable.uber_eats_small))
                imgLogo.contentDescription = "ubereats"
            }
        }
        // Only step 1, the in-progress card, replaces the iv_logo image with an asset chosen for
        // the activity.
        when (currentStep) {
            1 -> {
                val imgLogo = view.findViewById<ImageView>(R.id.iv_logo)
                imgLogo.setImageResource(AppCoreUtils.getDeliveryOrderCreatedCardAssetID(lifecycleActivity))
            }
        }
        setClickableSpan(textGetHelp, getString(R.string.get_help_cta))
        textGetHelp.contentDescription = getString(R.string.get_help_cta) + getString(R.string.accessibility_link_text)
        textTrackYourOrder.contentDescription = textTrackYourOrder.text.toString() + " " + getString(R.string.acs_button)
        /*Adding analytics for card*/
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "deliveryStatusCardTime")
        // The impression uses the card's status heading as the content name and builds the event
        // name by appending " > Impression" to it.
        setHeroAnalytics(textOrderStatus.text.toString(), textOrderStatus.text.toString() + " > Impression", "Hero Impression", "Global > Impression", "420")
    }

    /**
     * Returns null when the status has no ETD or when parsing throws ParseException; the failure
     * is reported as a handled exception instead of being thrown. With the default h:mma pattern,
     * a time of 18:05 is shown as 6:05PM.
     */
    @Nullable
    private fun getFormattedEtd(deliveryOrderStatusInfo: OneAppDeliveryStatusInfo): String? {
        var formattedEtd: String? = null
        try {
            if (deliveryOrderStatusInfo.getEtd() != null) {
                formattedEtd = DateUtil.convertDateToOtherFormat(deliveryOrderStatusInfo.getEtd(), etdFormat, "yyyy-MM-dd'T'HH:mm:ss")
            }
        } catch (e: ParseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return formattedEtd
    }

    /**
     * Applies only an underline span across the whole string, with flags 0; no click handling is
     * set here.
     */
    private fun setClickableSpan(textView: McDTextView, string: String?) {
        val spannableString = SpannableString(string)
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
        textView.setText(spannableString)
    }

    /**
     * Reads the latest status from the view model and starts the feedback flow only when a status
     * exists. The boolean that the callback receives is stored by startFeedbackShown.
     */
    private fun startFeedback() {
        val statusInfo: OneAppDeliveryStatusInfo? = deliveryViewModel.getStatusInfo().value
        val eventName = AppConfigurationManager.getConfiguration().getValueForKey<String>("ordering.delivery.oneAppDelivery.placeOrderApptentiveFeedbackFlowEventName")
        if (statusInfo != null) {
            AnalyticsHelper.getOrInitInstance().trackWithCallback(lifecycleActivity, eventName) { startFeedbackShown(it) }
        }
    }

    private fun startFeedbackShown(show: Boolean) {
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("CACHE_KEY_ONE_APP_DELIVERY_IS_FEEDBACK_SHOWN", show)
    }

    /**
     * Renders the card before sending SECTION_DATA_RECEIVED, so the card is already added when the
     * notification goes out.
     */
    private fun setData(deliveryOrderDetail: OneAppDeliveryStatusInfo) {
        val bundle = Bundle()
        bundle.putString("Name", "oneAppDeliveryOrderSection")
        setUpViewDetails(deliveryOrderDetail)
        HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
    }

    private fun setHeroAnalytics(contentName: String?, eventName: String?, eventType: String?, eventLabel: String?, beaconId: String?) {
        sendHeroAnalytics(contentName, eventName, eventType, eventLabel, beaconId)
    }

    /**
     * Error card for status 0. It reuses the confirming-order FAQ URL, sends its impression with
     * the track-your-order string as content name, and binds a different click handler type from
     * the other cards.
     */
    private fun setErrorStatusCard() {
        val view: FragmentHomeDashboardDeliveryErrorBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.fragment_home_dashboard_delivery_error, null, false)
        binding.orderStatusContainer.addView(view.root)
        view.tvTrackOrder.contentDescription = view.tvTrackOrder.text.toString() + " " + getString(R.string.acs_button)
        setClickableSpan(view.tvGetHelp, getString(R.string.get_help_cta))
        view.setClickHandler(OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler(this))
        view.tvGetHelp.contentDescription = getString(R.string.get_help_cta) + getString(R.string.accessibility_link_text)
        /*Adding analytics for card*/
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "deliveryStatusCardTime")
        faqUrl = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.confirmingOrder")
        setHeroAnalytics(getString(R.string.track_your_order), getString(R.string.track_your_order) + " > Impression", "Hero Impression", "Global > Impression", "420")
    }

    /**
     * Cancelled card for status 8. The help message depends on the persisted vendor id: one
     * literal, compared ignoring case, selects one string, and any other id selects the other.
     * With no persisted details, the layout's own text stays. It tracks the same completion event
     * as the delivered card.
     */
    private fun updateFailedStatus() {
        val cancelledOrderBinding = DataBindingUtil.inflate<FlexOrderCancelledStatusCardBinding>(layoutInflater!!, R.layout.flex_order_cancelled_status_card, null, false)
        cancelledOrderBinding.tvOrderStatus.contentDescription = "Your order was cancelled" + getString(R.string.acs_heading)
        cancelledOrderBinding.tvTrackOrder.contentDescription = cancelledOrderBinding.tvTrackOrder.text.toString() + " " + getString(R.string.acs_button)
        binding.orderStatusContainer.addView(cancelledOrderBinding.root)
        cancelledOrderBinding.setClickHandler(FlexOneAppHomeDeliveryClickHandler(this))
        val persistedDeliveryDetails = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
        if (persistedDeliveryDetails != null) {
            if (persistedDeliveryDetails.getVendorId().equals("ubereats", ignoreCase = true)) {
                cancelledOrderBinding.orderStatusMessage.setText(R.string.contact_uber_eats)
            } else {
                cancelledOrderBinding.orderStatusMessage.setText(R.string.contact_doordash_details)
            }
        }
        /*Adding analytics for card*/
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "deliveryStatusCardTime")
        setHeroAnalytics(getString(R.string.your_order_was_cancelled), getString(R.string.your_order_was_cancelled) + " > Impression", "Hero Impression", "Global > Impression", "420")
        faqUrl = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.cancelledOrder")
        /* Sending delivery_order_complete optimizely */
        DataSourceHelper.getOneApDeliveryModuleInteractor().trackDeliveryOptimizelyEvent("Delivery_Order_Complete")
    }

    /**
     * 0 leads to the error card. Every other value leads to the cancelled card, and
     * setUpViewDetails passes only 8 here.
     */
    private fun handleFailedAndUndefinedStatus(orderStatus: Int) {
        if (orderStatus == 0) {
            setErrorStatusCard()
        } else {
            updateFailedStatus()
        }
    }

    /**
     * Bound to card layouts as their click handler. It reads the URLs through the outer fragment
     * at click time, so they reflect the card rendered last.
     */
    class FlexOneAppHomeDeliveryClickHandler(private val outer: FlexOneAppHomeDeliveryFragment) {
        /**
         * Opens the FAQ in a web fragment with a pop-over animation and sends a Get Help click
         * event; without a URL it shows a generic warning. The activity is cast to BaseActivity,
         * so the fragment must be hosted by one.
         */
        fun onGetHelpClick(title: String?) {
            if (!AppCoreUtils.isNullOrEmpty(outer.getFaqUrl())) {
                val webFragment = McDWebFragment.newInstance(outer.getFaqUrl(), false, true, false)
                webFragment.setTransitionAnimationListener(pageTransitionListener)
                AppCoreUtils.navigateToFragmentWithPopOverAnimation(outer.lifecycleActivity, webFragment, "FAQ_FRAGMENT")
                outer.sendHeroAnalytics(title, "Get Help", "Hero Click > Home Delivery", "Global > Navigation", "264")
            } else {
                (outer.lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_generic, false, true, AlertType.WARNING)
            }
        }

        /**
         * Follows the same pattern for the tracking page. The URL is checked as non-empty before
         * the !!, and when it is missing an info notification is shown.
         */
        fun onTrackYourOrderClick(buttonText: String?, title: String?) {
            if (AppCoreUtils.isNotEmpty(outer.getTrackOrderUrl())) {
                val trackOrderFragment = TrackOrderWebFragment.newInstance(outer.getTrackOrderUrl()!!, false)
                trackOrderFragment.setTransitionAnimationListener(object : TransitionAnimationListener {
                    override fun onEnterAnimationEnd() {
                        // Nothing to do when the page enters
                    }

                    // Calls setPageExited(true) on the outer fragment once the tracking page's
                    // exit animation ends.
                    override fun onExitAnimationEnd() {
                        outer.setPageExited(true)
                    }

                })
                AppCoreUtils.navigateToFragmentWithPopOverAnimation(outer.lifecycleActivity, trackOrderFragment, "TRACK_ORDER_FRAGMENT")
                outer.sendHeroAnalytics(title, buttonText, "Hero Click > Non-Ordering", "Global > Impression", "420")
            } else {
                (outer.lifecycleActivity as BaseActivity).showErrorNotification(outer.getString(R.string.url_not_available), false, true, AlertType.INFO)
            }
        }

        /**
         * Declared as a getter, so each access builds a new listener. It calls setPageExited(true)
         * on the outer fragment when the FAQ page's exit animation ends.
         */
        private val pageTransitionListener:
                TransitionAnimationListener @NonNull get() {
            return object : TransitionAnimationListener {
                override fun onEnterAnimationEnd() {
                    // Nothing to do when the page enters
                }

                override fun onExitAnimationEnd() {
                    outer.setPageExited(true)
                }
            }
        }
    }
}
