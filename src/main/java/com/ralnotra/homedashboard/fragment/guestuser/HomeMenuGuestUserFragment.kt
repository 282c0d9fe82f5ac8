/*
 * Shows the guest user's menu tile on the home dashboard and starts the guest order flow when the
 * tile or its left button is tapped. onViewCreated reports that the section's data is ready,
 * colors the header texts, wires the click listeners and then subscribes to the activity-scoped
 * analytics view model. The observer stores the latest non-null AnalyticsModel in a field. onClick
 * reads that field for the carousel beacon's section position, so the beacon is skipped until data
 * has arrived.
 */
package com.ralnotra.homedashboard.fragment.guestuser

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.fragment.McdHomeBaseFragment
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView

class HomeMenuGuestUserFragment : McdHomeBaseFragment(), View.OnClickListener {

    /**
     * Stays null until the first non-null emission, and a later null emission keeps the previous
     * value.
     */
    private var analyticsModel : AnalyticsModel? = null

    override fun getAccessibilitySectionName(): String {
        return getString(R.string.menu_image_desc)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_menu_guest_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString("Name", "MENU")
        // The bundle's "Name" entry tells the receiver which section, here MENU, reported its
        // data.
        HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
        val textViewHeader = view.findViewById<McDTextView>(R.id.text_header)
        val textViewEyeBrowText = view.findViewById<McDTextView>(R.id.text_eye_brow)
        // Each call reads the configuration again, so header and eyebrow show the same color only
        // if the setting is unchanged between the two calls.
        textViewHeader.setTextColor(getMenuTitleTextColor())
        textViewEyeBrowText.setTextColor(getMenuTitleTextColor())
        initViews(view)
        initUiViewModelObservers()
    }

    private fun initUiViewModelObservers() {
        // Scoping to the hosting activity lets other fragments of that activity share the same
        // AnalyticViewModel instance and its data.
        val analyticViewModel = ViewModelProviders.of(lifecycleActivity).get(AnalyticViewModel::class.java)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        analyticViewModel.getAnalyticsData().observe(viewLifecycleOwner, object : Observer<AnalyticsModel?> {
            override fun onChanged(analyticsModel: AnalyticsModel?) {
                analyticsModel?.let {
                    this@HomeMenuGuestUserFragment.analyticsModel = it
                }
            }

        })
    }

    private fun initViews(view: View) {
        val logInLayout = view.findViewById<RelativeLayout>(R.id.guest_tile_layout)
        val loginTextView = view.findViewById<McDTextView>(R.id.tv_guest_menu_title)
        // requireView() returns the same root as the passed view here, because onViewCreated runs
        // after onCreateView has returned it.
        val textViewEyeBrowText = requireView().findViewById<McDTextView>(R.id.text_left_button)
        logInLayout.setOnClickListener(this)
        textViewEyeBrowText.setOnClickListener(this)
        setMcdTextViewContentDescription(textViewEyeBrowText)
        setTitleLayoutContent(loginTextView, null, null)

        // Joins the header and sub-header strings with a space so a screen reader announces both
        // as one tile label.
        logInLayout.contentDescription = requireContext().getString(R.string.menu_logout_headertext) + " "+requireContext().getString(R.string.menu_logout_sub_headertext)
    }

    override fun onClick(view: View) {
        // The tile and the left button start the same order flow.
        if (view.id == R.id.guest_tile_layout || view.id == R.id.text_left_button) {
            // Records ORDER as the activity to open after login, before the order screen is
            // launched.
            DataSourceHelper.getAccountProfileInteractor()
                    .setPostLoginActivity(AppCoreConstants.ActivityType.ORDER)
            AppCoreConstants.setOrderStartedFromHome(true)
            AppCoreConstants.setGuestOrderFlow(true)
            OPtimizelyHelper.getInstance().trackEvent("logout_startorder_cta")
            (lifecycleActivity as McDBaseActivity)
                    .launchOrderActivity(
                            true, true,
                            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)

            AnalyticsHelper.getOrInitInstance().trackContentForm(null,"Menu > Logged Out", null, "Start An Order")

            // Sends the carousel beacon only after analytics data has arrived, using its section
            // position and slide index 0.
            this@HomeMenuGuestUserFragment.analyticsModel?.let {
                AnalyticsHelper.getOrInitInstance()
                        .setScreenInfo("Home", "Home")
                AnalyticsHelper.getOrInitInstance()
                        .trackCarouselSlideWithBeacon("Start An Order", "Tile Click", it.sectionPosition, 0, "Global > Order Start","432")
            }
        }

        // Runs for every click, including ids other than the two above. It only ever sets the flag
        // to true and never clears it.
        if (!McdLocationManager.isLocationEnabled()) {
            AppCoreConstants.locationDisabled = true
        }
    }

    companion object {
        // Text color from configuration, white when none is configured
        @JvmStatic
        fun getMenuTitleTextColor(): Int {
            var menuForegroundColor: Int
            val colorCode = AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.home_page.homeDashboard.menuTileTextColor") as String?
            menuForegroundColor = if (colorCode != null) {
                // Color.parseColor turns "#FF0000" into opaque red and throws
                // IllegalArgumentException if the configured string cannot be parsed.
                Color.parseColor(colorCode)
            } else {
                ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_white)
            }
            return menuForegroundColor
        }
    }
}
