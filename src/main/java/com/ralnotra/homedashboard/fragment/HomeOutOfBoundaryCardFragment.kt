package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenter
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenterImpl
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.homedashboard.viewmodel.HomeCheckInCardViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker

class HomeOutOfBoundaryCardFragment : HomeDashBoardCheckInFragment() {

    private var mHeader: McDTextView? = null
    private var mSelectPickup: McDTextView? = null
    /**
     * Assigned in initViews, and only when the guard in onViewCreated passes.
     */
    private lateinit var alreadyHereView: View
    /**
     * Created only inside the onViewCreated guard, so other code must check isInitialized before
     * use.
     */
    private lateinit var orderCardPresenter: HomeOrderCardPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_out_of_boundary_card, container, false)
    }

    override fun onStart() {
        super.onStart()
        addAndSubscribeViewObserver(ProgressStateTracker.ProgressState.STATE_TWO)
        // If the guard skipped setup, reading the presenter would throw
        // UninitializedPropertyAccessException, so the fetch is skipped instead.
        if (::orderCardPresenter.isInitialized) {
            orderCardPresenter.fetchAvailablePODForOutOfBoundary()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this is false the inflated layout stays as it is: no listeners, presenter or
        // analytics.
        if (HomeDashboardHelper.isPendingCheckinAvailable() && !lifecycleActivity.supportFragmentManager.isDestroyed) {
            initViews(view)
            initCommonViews(view)
            // Must follow initViews, because it reads the lateinit alreadyHereView that initViews
            // assigns.
            setAccessibilityOrder()
            // Scoped to the activity, so other fragments of the same activity share this instance.
            cardViewModel = ViewModelProviders.of(lifecycleActivity).get(HomeCheckInCardViewModel::class.java)
            orderCardPresenter = HomeOrderCardPresenterImpl(cardViewModel).also { it.getFragmentTypeToShow() }
            makeLayoutFullScreen(orderCardLayout)
            isOutOfBoundaryCardFragment()
            // Bound to viewLifecycleOwner, so the observer is removed with the view. LiveData also
            // sends the latest value when the observer becomes active, which can trigger a fetch
            // right away.
            ViewModelProviders.of(lifecycleActivity).get(HomeDashboardViewModel::class.java)
                    .getOrderData().observe(viewLifecycleOwner,  {
                        orderCardPresenter.fetchAvailablePODForOutOfBoundary()
                    })
            OPtimizelyHelper.getInstance().trackEvent("Load_Out_of_Boundary")
            OPtimizelyHelper.getInstance().trackEvent("Out_of_boundary_card_load")
            analyticsDetails()

            // Screen capture runs only when screenshots are allowed and the permission/file check
            // returns true.
            if (AppCoreUtils.isScreenshotsAllowedAfterCheckout()) {
                if (askPermissionAndReadFile(ApplicationContext.getAppContext())) {
                    homeScreenCaptureModel()
                }
            }

            // A blank pickup option text hides the pickup selection views
            if(getString(R.string.home_to_select_pickup_option) == " "){
                val hideSelectPickupView: TextView = view.findViewById(R.id.selectPickup)
                val hideAvailablePodsView: TextView = view.findViewById(R.id.availablePods)
                hideSelectPickupView.visibility = View.GONE
                hideAvailablePodsView.visibility = View.GONE
            }
        }
    }

    /**
     * The tracked label depends on the geofence: inside the boundary it is "Checkout Confirmation
     * - Non Advance", otherwise "Checkout Confirmation".
     */
    private fun sendAnalyticsIamHere() {
        AnalyticsHelper.getOrInitInstance().trackContentForm(null,
                "Checkout Progress Tracker", null, if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary()) "Checkout Confirmation - Non Advance" else "Checkout Confirmation")
        var key = OPtimizelyHelper.getInstance().getExperimentVariation("checkInCardImHereFeatureKey")
        // If the experiment returns an empty variation, the fixed key "checkincard_imhere_style"
        // is used for both the variable lookup and the tracking call.
        if (AppCoreUtils.isEmpty(key)) {
            key = "checkincard_imhere_style"
        }
        val imHereStyle = OPtimizelyHelper.getInstance().getFeatureVariableString(key, "im_here_style")
        AnalyticsHelper.peekInstance().trackOptimizelyFeature(key, "None", imHereStyle)
    }

    private fun setAccessibilityOrder() {
        AccessibilityUtil.setAccessibilityTraversalBefore(mHeader,mSelectPickup)
        AccessibilityUtil.setAccessibilityTraversalBefore(mSelectPickup,
            mAvailablePODs
        )
        AccessibilityUtil.setAccessibilityTraversalBefore(
            mAvailablePODs,
            alreadyHereView
        )
        AccessibilityUtil.setAccessibilityTraversalBefore(alreadyHereView,
            mOrderId)
    }


    private fun setListeners() {
        alreadyHereView.setOnClickListener {
            OPtimizelyHelper.getInstance().trackEvent("Imhere_click")
            sendAnalyticsIamHere()
            checkLocationAndNavigate()
        }
    }

    /**
     * Location off and share screen already shown opens the not-here activity. Location off and
     * not yet shown opens the share-location screen. Location on routes by store geofence.
     */
    private fun checkLocationAndNavigate() {
        if (!McdLocationManager.isLocationEnabled()) {
            if (DataSourceHelper.getOrderModuleInteractor().isAlreadyShownHalfScreenYourLocationScreen) {
                NavigationUtil.launchNotHereActivity(lifecycleActivity)
            } else {
                // Stores the shown flag against the checked-out order id before navigating. The
                // cast below requires the host to be a BaseActivity.
                AppCoreUtils.setOrderIdWithShareYourLocationShownFlag(DataSourceHelper.getOrderModuleInteractor().checkedOutOrderId, true)
                (lifecycleActivity as BaseActivity).navigateToShareLocationActivity(lifecycleActivity, true, true, false)
            }
        } else {
            LaunchHelper.navigateBasedOnStoreGeoFence(lifecycleActivity, false)
        }
    }

    private fun isOutOfBoundaryCardFragment() {
        // A type of 1 marks the order as advance. Any other value leaves isAdvanceOrder as it was.
        if (orderCardPresenter.getFragmentTypeToShow() == 1) {
            isAdvanceOrder = true
        }
    }

    private fun initViews(view: View) {
        // Selects the button variant when true and the link variant when false.
        val isImHereButton = AppCoreUtils.isImHereButtonStyle()
        alreadyHereView = view.findViewById(R.id.alreadyHere)
        val alreadyHereButton: View =  view.findViewById(R.id.alreadyHere_button)
        val alreadyHereLink: View = view.findViewById(R.id.alreadyHere_link)
        mHeader= view.findViewById(R.id.header)
        mSelectPickup= view.findViewById(R.id.selectPickup)

        // The progress tracker and its accessibility focus apply only when the host is a
        // McDBaseActivity.
        if (lifecycleActivity is McDBaseActivity) {
            val mcDBaseActivity = lifecycleActivity as McDBaseActivity
            mcDBaseActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_TWO)
            mcDBaseActivity.requestAccessibiltiyFocus(mcDBaseActivity.mcdToolBar.progressTrackerSecondStateDotView)
        }
        // Called after alreadyHereView is assigned, since the listener is attached to it.
        setListeners()

        if (!AppCoreUtils.isPendingCheckinCardIMHere()) {
            alreadyHereView.visibility = View.GONE
        } else {
            OPtimizelyHelper.getInstance().trackEvent("Imhere_load")
            if (isImHereButton) {
                alreadyHereButton.visibility = View.VISIBLE
                alreadyHereLink.visibility = View.GONE
            } else {
                alreadyHereButton.visibility = View.GONE
                alreadyHereLink.visibility = View.VISIBLE
            }
        }
    }

    private fun makeLayoutFullScreen(orderCardLayout: LinearLayout?) {
        // orderCardLayout must be non-null here, or the !! throws.
        val layoutParams: ViewGroup.LayoutParams? = orderCardLayout!!.layoutParams
        if (layoutParams != null) {
            // Height uses the screen height directly; nothing changes
            // when the layout has no params yet.
            layoutParams.height = AppCoreUtilsExtended.getScreenHeight(lifecycleActivity)
            // Width is forced to fill the parent alongside the screen-height value.
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        }
    }
}
