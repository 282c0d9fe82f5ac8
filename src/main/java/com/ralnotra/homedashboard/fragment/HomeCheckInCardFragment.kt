/*
 * Shows the pending check-in card on the home dashboard and sends the user on toward pickup when
 * they tap its check-in button. onViewCreated binds the views, sets the screen-reader order,
 * builds the presenter around an activity-scoped view model, stretches the card to screen height
 * and logs load events. onStart then asks the presenter for nearest-store data, so it relies on
 * onViewCreated having already assigned the presenter. The button's listener ignores rapid repeat
 * taps, logs analytics, and either asks for location access or hands navigation to the store
 * geofence check.
 */
package com.ralnotra.homedashboard.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenter
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenterImpl
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.homedashboard.viewmodel.HomeCheckInCardViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker

open class HomeCheckInCardFragment : HomeDashBoardCheckInFragment() {
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomeOrderCardPresenter
    lateinit var mCenterLayoutHeader: McDTextView
    var viewModel: HomeCheckInCardViewModel? = null
    /**
     * Elapsed-realtime stamp of the last accepted tap; 0 means no tap has been accepted yet.
     */
    var lastClickTime: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_checkin_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initCommonViews(view)
        setAccessibilityOrder()
        // Scoped to the host activity, so the same instance survives this fragment's view and is
        // shared with anything that asks through that activity.
        viewModel = ViewModelProviders.of(lifecycleActivity).get(HomeCheckInCardViewModel::class.java)
        presenter = HomeOrderCardPresenterImpl(viewModel)
        makeLayoutFullScreen(orderCardLayout)
        OPtimizelyHelper.getInstance().trackEvent("Load_Pending_Checkin")
        OPtimizelyHelper.getInstance().trackEvent("Pending_checkin_card_load")
        addAndSubscribeViewObserver(ProgressStateTracker.ProgressState.STATE_THREE)
        // The && short-circuits, so the file-permission check only runs when screenshots after
        // checkout are allowed.
        if (AppCoreUtils.isScreenshotsAllowedAfterCheckout() && askPermissionAndReadFile(ApplicationContext.getAppContext())) {
            homeScreenCaptureModel()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.setNearestStoreData()
        (lifecycleActivity as? McDBaseActivity)?.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
    }

    /**
     * Height becomes the screen height in pixels; if the layout has no params yet, nothing
     * changes.
     */
    fun makeLayoutFullScreen(orderCardLayout: LinearLayout) {
        val layoutParams = orderCardLayout.layoutParams
        if (layoutParams != null) {
            layoutParams.height = AppCoreUtilsExtended.getScreenHeight(lifecycleActivity)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun initViews(view: View) {
        // These casts throw ClassCastException if the layout ids point at a view that is not a
        // McDTextView.
        mSelectPickupOption = view.findViewById<View>(R.id.checkinButton) as (McDTextView)
        mCenterLayoutHeader = view.findViewById<View>(R.id.center_layout_header) as (McDTextView)
        mDriveWarning = view.findViewById<View>(R.id.drive_warning) as (McDTextView)

        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        }
        setListeners()
        // With the flag off, the layout's default header text stays and the warning keeps its
        // layout visibility.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isDriveThruLegalTextEnabled")) {
            mCenterLayoutHeader.setText(R.string.home_use_app_on_arrive_us)
            mDriveWarning!!.visibility = View.VISIBLE
        }
    }

    /**
     * Links header, PODs, pickup button and order id in one traversal chain; it must run after
     * initViews and initCommonViews because it reads the fields they set.
     */
    fun setAccessibilityOrder() {
        AccessibilityUtil.setAccessibilityTraversalBefore(mCenterLayoutHeader, mAvailablePODs)
        AccessibilityUtil.setAccessibilityTraversalBefore(mAvailablePODs, mSelectPickupOption)
        AccessibilityUtil.setAccessibilityTraversalBefore(mSelectPickupOption, mOrderId)
    }

    open fun setListeners() {
        mSelectPickupOption!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot break the
                // repeat-tap check.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Ignore repeated taps that come too soon after the previous one
                if (AppCoreUtilsExtended.isRecentlyClicked(elapsedRealtime, lastClickTime)) return
                // Updated only for accepted taps, so the debounce window is measured from the last
                // tap that went through.
                lastClickTime = elapsedRealtime
                // The confirmation label depends on whether the device is currently inside the
                // geofence boundary.
                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Checkout Progress Tracker", null,
                        if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary()) "Checkout Confirmation - Non Advance" else "Checkout Confirmation")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Select Pickup Option", "Current Order", "Ordering > Confirmation", "445")
                OPtimizelyHelper.getInstance().trackEvent("more_pickup_options")
                val locationEnabled = McdLocationManager.isLocationEnabled()
                // With location off, a dialog is shown; its listener ignores which button was
                // pressed and always opens the not-here screen.
                if (!locationEnabled) {
                    McdLocationManager.showLocationDialog(lifecycleActivity, DialogInterface.OnClickListener { dialog, which ->
                        NavigationUtil.launchNotHereActivity(lifecycleActivity)
                    })
                } else {
                    // With location on, the next screen is chosen by the store geofence check.
                    LaunchHelper.navigateBasedOnStoreGeoFence(lifecycleActivity, true)
                }
            }
        })
    }
}
