/*
 * Shows a home-screen card for a delivery order that is in progress or pending, and hides the card
 * for any other status. After the view is created, initViews binds the widgets,
 * initUiViewModelObservers obtains the view models and registers observers, the hero presenter is
 * built on the shared hero view model, and showDefault renders the status already held by the
 * order module interactor. Later status strings from the fragment's view model pass through
 * setData, which picks the shown or hidden layout and sends a section notification. Tapping the
 * action opens a confirmation dialog, then either launches the partner app with a deep link or
 * shows a download screen.
 */
package com.ralnotra.homedashboard.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.presenter.HomeHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeDeliveryVM
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerConnector
import com.ralnotra.mcduikit.widget.McDTextView

class HomeDeliveryFragment : McDBaseFragment() {

    lateinit var mOrderProgressHeader: McDTextView
    lateinit var mOrderStatusMessage: McDTextView
    lateinit var mOpenDeliveryPartner: McDTextView
    lateinit var inProgressImage: ImageView
    lateinit var pendingPinImage: ImageView
    lateinit var deliveryViewModel: HomeDeliveryVM
    lateinit var heroViewModel: HeroViewModel
    var hero: HeroItems.Hero? = null
    private var deliveryPartnerConnector: DeliveryPartnerConnector? = null
    private var heroPresenter: HomeHeroPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.delivery_order_status_item, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The initialization check keeps onStart from throwing if it runs before onViewCreated has
        // assigned the view model. When it is set, each start asks for a fresh status, which
        // arrives through the observer.
        if (this::deliveryViewModel.isInitialized) {
            deliveryViewModel.refreshDeliveryStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initUiViewModelObservers()
        // The presenter must be built after initUiViewModelObservers, because it needs
        // heroViewModel. The hero observer dereferences heroPresenter with !!, which is safe here
        // because LiveData only delivers once the view lifecycle reaches STARTED, after this
        // method returns.
        heroPresenter = HomeHeroPresenterImpl(heroViewModel)
        showDefault()
    }

    override fun onDetach() {
        super.onDetach()
        // Closes any alert shown through AppDialogUtils, such as the partner dialog, so it does
        // not outlive the fragment's attachment.
        AppDialogUtils.hideAlertDialog()
    }

    private fun initUiViewModelObservers() {
        // The delivery view model is scoped to this fragment, while the hero view model is scoped
        // to the activity, so hero items are shared with whatever else in that activity uses
        // HeroViewModel.
        deliveryViewModel = ViewModelProviders.of(this).get(HomeDeliveryVM::class.java)
        heroViewModel = ViewModelProviders.of(getLifecycleActivity()).get(HeroViewModel::class.java)

        val onDeliveryStatusChanged =
            Observer<String> { deliveryOrderStatus -> onDeliveryStatusChanged(deliveryOrderStatus) }
        val onHeroDetailsChanged = object : Observer<HeroItems?> {
            override fun onChanged(heroItems: HeroItems?) {
                // Updates that arrive after the fragment has left its activity are dropped.
                if (isAdded) {
                    heroPresenter!!.updateHeroItems(heroItems, true)
                }
            }
        }

        deliveryViewModel.getDeliveryOrderStatus().observe(this.viewLifecycleOwner, onDeliveryStatusChanged)
        heroViewModel.getHeroItems().observe(this.viewLifecycleOwner, onHeroDetailsChanged)
    }

    private fun initViews(view: View) {
        mOrderProgressHeader = view.findViewById(R.id.order_progress_header)
        mOrderStatusMessage = view.findViewById(R.id.order_status_message)
        mOpenDeliveryPartner = view.findViewById(R.id.open_delivery_partner)
        inProgressImage = view.findViewById(R.id.order_in_progress_image)
        pendingPinImage = view.findViewById(R.id.pending_order_pin_image)
    }

    private fun onDeliveryStatusChanged(deliveryOrderStatus: String?) {
        // A null status is ignored, so the card keeps whatever it showed before.
        if (deliveryOrderStatus != null) {
            setData(deliveryOrderStatus)
        }
    }

    private fun setData(deliveryOrderStatus: String) {
        val analyticsData = Bundle()
        analyticsData.putString("Name", "deliveryOrderSection")
        // Only the exact enum names show the card. Any other string, including an empty one, hides
        // it and reports the section as empty with an extra sectionCancelled entry.
        if (deliveryOrderStatus.equals(
                AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_IN_PROGRESS.name
            ) || deliveryOrderStatus.equals(
                AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_PENDING.name
            )
        ) {
            setUpViewDetails(deliveryOrderStatus)
            HomeDashboardHelper.sendNotification(
                "SECTION_DATA_RECEIVED",
                analyticsData
            )
        } else {
            hideViewDetails()
            analyticsData.putString("sectionCancelled", "cancelled")
            HomeDashboardHelper.sendNotification(
                "SECTION_DATA_EMPTY",
                analyticsData
            )
        }
    }

    private fun setUpViewDetails(deliveryOrderStatus: String) {
        // Appends the button string to the label for accessibility. This runs on each status
        // update and starts again from the label text, so the suffix is not repeated.
        mOpenDeliveryPartner.contentDescription =
            mOpenDeliveryPartner.text.toString() + " " + getString(R.string.acs_button)
        var actionDetails = ""
        var contentName = ""

        // The two checks are exclusive. setData only calls this method with one of the two names,
        // so contentName always receives one of the header strings.
        if (deliveryOrderStatus == AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_PENDING.name) {
            setViewDetails(
                R.string.delivery_order_is_pending,
                R.string.delivery_complete_your_mcdelivery_order,
                View.GONE,
                View.VISIBLE
            )
            contentName = getResourceString(R.string.delivery_order_is_pending)
        }

        if (deliveryOrderStatus == AppCoreConstants.DELIVERY_ORDER_STATUS.ORDER_IN_PROGRESS.name) {
            setViewDetails(
                R.string.delivery_order_in_progress,
                R.string.delivery_track_your_mcdelivery_order,
                View.VISIBLE,
                View.GONE
            )
            contentName = getResourceString(R.string.delivery_order_in_progress)
        }

        // actionDetails falls back to an empty string when there is no hero or classification
        // name.
        if (hero != null && hero?.classification?.name != null)
            actionDetails = hero?.classification?.name.toString()

        // The listener captures contentName and actionDetails as they are now. A later hero change
        // only reaches the click analytics after the next status update rebuilds the listener.
        mOpenDeliveryPartner.setOnClickListener { v -> onHeroClick(contentName, actionDetails, v) }
    }

    private fun setViewDetails(
        headerMessage: Int,
        statusMessage: Int,
        progressVisibility: Int,
        pendingVisibility: Int
    ) {
        mOrderProgressHeader.text = getResourceString(headerMessage)
        mOrderStatusMessage.text = getResourceString(statusMessage)
        inProgressImage.visibility = progressVisibility
        pendingPinImage.visibility = pendingVisibility
        // These three views are made visible again because hideViewDetails may have hidden them
        // after an earlier status.
        mOrderProgressHeader.visibility = View.VISIBLE
        mOrderStatusMessage.visibility = View.VISIBLE
        mOpenDeliveryPartner.visibility = View.VISIBLE

        // Impression analytics fire only for the in-progress and pending header resources.
        if (headerMessage == R.string.delivery_order_in_progress) {
            setHeroAnalytics("Order In Progress", "Order In Progress > Impression")
        } else if (headerMessage == R.string.delivery_order_is_pending) {
            setHeroAnalytics("Order Is Pending", "Order Is Pending > Impression")
        }
    }

    /**
     * Hides all five views, so the card takes no space when there is no active order.
     */
    private fun hideViewDetails() {
        mOrderProgressHeader.visibility = View.GONE
        mOrderStatusMessage.visibility = View.GONE
        mOpenDeliveryPartner.visibility = View.GONE
        inProgressImage.visibility = View.GONE
        pendingPinImage.visibility = View.GONE
    }

    private fun onHeroClick(contentName: String?, contentClass: String?, v: View?) {
        // The connector is fetched lazily on the first tap and then reused for later taps.
        if (deliveryPartnerConnector == null) {
            deliveryPartnerConnector =
                DataSourceHelper.getDeliveryModuleInteractor().getDeliveryPartnerConnector(getLifecycleActivity())
        }
        // A null connector is treated the same as an uninstalled app and leads to the download
        // screen. The click analytics below fire in both branches.
        if (deliveryPartnerConnector != null && deliveryPartnerConnector!!.isAppInstalled) {
            showDeliveryPartnerDialog()
            DataSourceHelper.getOrderModuleInteractor().captureDeliveryHomeScreenInfo()
        } else {
            DataSourceHelper.getDeliveryModuleInteractor().showDownloadUbereatsScreen(this.getLifecycleActivity())
        }
        AnalyticsHelper.getOrInitInstance()
            .trackFormContent(
                null,
                "Hero",
                null,
                contentName,
                contentClass
            )
        AnalyticsHelper.getOrInitInstance()
            .trackSlideWithBeacon(
                "Open Uber Eats",
                "Hero Click > Non-Ordering",
                "hero",
                1,
                "Global > Navigation",
                "421"
            )
    }

    fun showDeliveryPartnerDialog() {
        AppDialogUtils.showDialog(
            this.lifecycleActivity,
            R.string.delivery_leave_message,
            R.string.delivery_open_partner_app_message,
            R.string.common_ok,
            { dialog, which -> onPartnerDialogOk(dialog, which) },
            R.string.cancel,
            { dialog, which -> dismissDialog(dialog, which) }
        )
    }

    private fun onPartnerDialogOk(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Re-checks the fragment and the install state when OK is pressed, since either may have
        // changed while the dialog was open.
        if (isAdded) {
            if (deliveryPartnerConnector!!.isAppInstalled) {
                launchDeliveryPartnerApp()
            } else {
                DataSourceHelper.getDeliveryModuleInteractor().showDownloadUbereatsScreen(this.getLifecycleActivity())
            }
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun launchDeliveryPartnerApp() {
        // The deep link from the view model becomes the data of the launch intent.
        val uri = Uri.parse(deliveryViewModel.getDeliveryPartnerDeepLink())

        // getLaunchIntentForPackage returns null when the package has no launcher activity, for
        // example when it is not installed. In that case nothing is started.
        val launchIntent = ApplicationContext.getAppContext().packageManager.getLaunchIntentForPackage(
            DataSourceHelper.getOrderModuleInteractor().deliveryPartnerPackageName
        )
        if (launchIntent != null) {
            // The action is switched to VIEW so the launched app receives the deep link URI. The
            // flags open it in a new task with no history entry.
            launchIntent.action = Intent.ACTION_VIEW
            launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            launchIntent.data = uri
            startActivity(launchIntent)
        }
    }

    private fun setHeroAnalytics(contentName: String, eventName: String) {

        // Uses the same hero classification lookup as setUpViewDetails, giving an empty string
        // when the name is missing.
        val actionDetails: String =
            if (hero != null && hero?.classification?.name != null) hero?.classification?.name.toString() else ""
        AnalyticsHelper.getOrInitInstance()
            .trackFormContent(
                null,
                "Hero",
                null,
                contentName,
                actionDetails
            )
        AnalyticsHelper.getOrInitInstance()
            .trackSlideWithBeacon(
                eventName,
                "Hero Impression",
                "hero",
                1,
                "Global > Impression",
                "420"
            )
    }

    private fun showDefault() {
        // This is the only place in the class that assigns hero, so its value comes from the
        // presenter at view creation.
        hero = heroPresenter!!.getCurrentHero()
        val deliveryStatusInfo = DataSourceHelper.getOrderModuleInteractor().deliveryStatusInfo
        // A missing or empty stored status leaves the views as inflated and sends no notification;
        // the observer may still deliver a status later.
        if (deliveryStatusInfo != null && AppCoreUtils.isNotEmpty(deliveryStatusInfo.orderStatus)) {
            setData(deliveryStatusInfo.orderStatus!!)
        }
    }
}
