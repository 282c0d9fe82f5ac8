/*
 * Shows a deals tile to guest users on the home dashboard and sends them into registration when
 * they tap it. Tapping the tile or its button records deals as the post-login destination and sets
 * the login-flow flags. It then launches the registration landing screen and records analytics. An
 * activity-scoped view model feeds a deals-only analytics model into a field, and the click
 * handler reads that field for the carousel beacon's section position. Each start posts a
 * notification that the deals section's data was received.
 */
package com.ralnotra.homedashboard.fragment.guestuser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

class HomeDealsGuestUserFragment : McdHomeBaseFragment(), View.OnClickListener {

    /**
     * Stays null until the observer delivers a model whose section name is DEALS. While it is
     * null, a click still tracks the content form but skips the carousel beacon.
     */
    private var analyticsModel: AnalyticsModel? = null

     public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateGuestUserView(inflater, container, savedInstanceState)
    }

     public override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The super call happens inside initActivityViews, so that method must keep calling it
        // before it binds the views.
        initActivityViews(savedInstanceState)
    }

     override fun onClick(view: View) {
        handleDealsTileClick(view)
    }

     override fun onStart() {
         super.onStart()
         // Runs on every start, including when the user returns from the registration screen, so
         // the notification can be sent more than once.
         sendDealsSectionNotification()
     }

    override fun getAccessibilitySectionName(): String {
        return getDealsHeaderText()
    }

    private fun inflateGuestUserView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.home_deals_guest_user, container, false)
    }

    private fun initActivityViews(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // View binding and listener setup happen only when the fragment has a view.
        if (view != null) {
            val contentLayoutView = requireView().findViewById<View>(R.id.tv_guest_deal_title)
            setTitleLayoutContent(contentLayoutView as McDTextView?, null, null)
            val dealLayout = requireView().findViewById<RelativeLayout>(R.id.guest_tile_layout)
            val button = requireView().findViewById<View>(R.id.text_left_button) as McDTextView
            dealLayout.setOnClickListener(this)
            button.setOnClickListener(this)
            setMcdTextViewContentDescription(button)
            button.setText(R.string.home_deal_tile_button_text)
            // Joins the header and sub-header with a space so a screen reader reads the whole tile
            // as one phrase.
            dealLayout.contentDescription = requireContext().getString(R.string.home_deals_guest_user_header) + " " + requireContext().getString(R.string.home_deals_guest_user_sub_header)
        }

        val imageView = view!!.findViewById<ImageView>(R.id.image_view)
        if(imageView != null) {
            // The tile image depends on a core feature flag that is checked each time the views
            // are set up.
            if (AppCoreUtils.isNewIconsForStaticTeaserEnabled()) {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.deal_logged_out_de))
            } else {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.deal_logged_out))
            }
        }

        // Runs after the views are bound. The observer uses viewLifecycleOwner, so updates stop
        // when the view is destroyed.
        initUiViewModelObservers()
    }

    private fun getDealsHeaderText(): String {
        return getString(R.string.deals_header)
    }

    private fun handleDealsTileClick(view: View) {
        // The tile and its button lead to the same flow. Clicks from any other id do nothing.
        if (view.id == R.id.guest_tile_layout || view.id == R.id.text_left_button) {
            val intent = Intent()
            // The post-login destination and both flags are set before the launch so the login
            // flow already has them.
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.DEALS)
            AppCoreConstants.setDealsLoginFlowStarted(true)
            AppCoreConstants.setGuestLoginFromHome(true)
            OPtimizelyHelper.getInstance().trackEvent("logout_viewdetails_cta")
            intent.putExtra("NAVIGATION_FROM_HOME", true)
            DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, lifecycleActivity, -1,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Deals > Logged Out", null, "View All Deals")
            analyticsModel?.also { model ->
                AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", null)
                // The section position comes from the last deals analytics model the observer
                // saved.
                AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon("View All Deals", "Tile Click", model.sectionPosition, 0, "Global > Navigation", "428")
            }
        }
    }

    private fun sendDealsSectionNotification() {
        val bundle = Bundle()
        bundle.putString("Name", "DEALS")
        HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
    }

    private fun initUiViewModelObservers() {
        // Scoped to the activity, so this fragment shares one AnalyticViewModel instance with
        // every other fragment of that activity.
        val model = ViewModelProviders.of(lifecycleActivity).get(AnalyticViewModel::class.java)
        // Keep only the analytics data that belongs to the deals section
        model.getAnalyticsData().observe(viewLifecycleOwner, object : Observer<AnalyticsModel?> {
            override fun onChanged(it: AnalyticsModel?) {
                // The match ignores case. A model for any other section is dropped and the
                // previously saved deals model is kept.
                it?.takeIf { it.sectionName.equals("DEALS", true) }?.also {
                    analyticsModel = it
                }
            }
        })
    }
}
