/*
 * Shows the home dashboard's opt-in card, which hides itself when its section data is empty, opens
 * a loyalty opt-in sheet or a program benefit screen on click, and reports analytics.
 * onViewCreated gets view models scoped to the host activity, creates a fresh WorkerThread and
 * starts observing section state and analytics data. The inner click handler class posts every
 * analytics event to that worker through postRunnable, so events are skipped whenever no worker
 * exists. The impression event is sent at most once per view, guarded by impressionSent. Analytics
 * observers are removed in onStop and attached again in onStart.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.databinding.FragmentHomeOptinCheckoutBinding
import com.ralnotra.homedashboard.interfaces.PostRunnableWorkerThread
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.HomeOptinCheckoutViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.WorkerThread

/**
 * Homepage OPTIN_CHECKOUT component fragment
 *
 */

open class HomeOptinCheckoutFragment : McDBaseFragment(), LoyaltyOptInSheetContract,
    PostRunnableWorkerThread {

    /**
     * Assigned in onCreateView; later code dereferences it with !!, so it must not be used before
     * that call.
     */
    private var binding: FragmentHomeOptinCheckoutBinding? = null

    /**
     * Taken from the host activity's ViewModelProvider, so this fragment shares the instance with
     * other users of the same activity.
     */
    private var homeOptinViewModel: HomeOptinCheckoutViewModel? = null

    private var analyticViewModel: AnalyticViewModel? = null

    /**
     * Set only in onAttach when the host is a HomeDashboardActivity; while null, the Get Started
     * click does nothing.
     */
    private var activity: HomeDashboardActivity? = null

    /**
     * Replaced in onViewCreated and cleared in onDestroy; postRunnable drops work while it is
     * null.
     */
    private var workerThread: WorkerThread? = null
    /**
     * Reset in onViewCreated so each new view can send one impression.
     */
    private var impressionSent = false

    /**
     * Inner class, so it can reach the fragment's activity and postRunnable; an instance is bound
     * to the layout as its click handlers.
     */
    inner class HomeOptinCheckoutClickHandlers {

        fun onGetStartedClick() {
            // Both conditions must hold, otherwise neither the sheet nor the click event is
            // produced.
            if (AppCoreConstants.loyaltyEnabled && activity != null) {
                activity!!.showLoyaltyOptInSheet(this@HomeOptinCheckoutFragment)
                handleHomeoptInAnalytics(
                    "1365",
                    "Get Started", "Content Click"
                )
            }
        }

        fun onLearnMoreClick() {
            // requireContext throws if the fragment is not attached when the click arrives.
            val context = requireContext()
            DataSourceHelper.getDealLoyaltyModuleInteractor().launch(
                "PROGRAM_BENEFIT_ACTIVITY",
                Intent(), context, -1, true
            )
            handleHomeoptInAnalytics(
                "1366",
                "Learn More", "Content Click"
            )
        }

        fun handleHomeoptInAnalytics(beaconId: String?, eventName: String?, eventType: String?) {
            // If workerThread is null at posting time, the runnable is dropped and the event is
            // never tracked.
            postRunnable(Runnable {
                sendAnalyticsEvent(beaconId, eventName, eventType)
            })
        }

        private fun sendAnalyticsEvent(beaconId: String?, eventName: String?, eventType: String?) {
            // Content and page values are pushed to the providers before trackPageEventWithId, so
            // the tracked event is sent after them.
            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            analyticsHelper.sendToProviders(
                "content.type",
                "Loyalty" as Any
            )
            analyticsHelper.sendToProviders(
                "content.name",
                "Collect Points to Unlock Rewards" as Any
            )
            analyticsHelper.sendToProviders(
                "page.pageName",
                "Home" as Any
            )
            analyticsHelper.trackPageNameAndType("Home", null)
            analyticsHelper.sendToProviders(
                "page.pageType",
                "Home" as Any
            )
            // Only beacon "1364", the impression from observeAnalyticMode, is filed under "Global
            // > Impression"; for example "1366" from Learn More is filed under "Global >
            // Navigation".
            analyticsHelper.trackPageEventWithId(
                eventName, eventType,
                if ("1364" == beaconId) "Global > Impression" else "Global > Navigation",
                beaconId
            )
        }
    }

    /**
     * set observer for sections view visibility
     */
    private fun addViewVisibilityObserver() {
        // Bound to viewLifecycleOwner, so it stops with the view; the !! on the status throws if a
        // null value is emitted.
        homeOptinViewModel!!.getSectionState()
            .observe(viewLifecycleOwner, { sectionDataStatus: String? ->
                if (sectionDataStatus!!.equals("SECTION_DATA_EMPTY", true)) {
                    // The root is only ever hidden here, never made visible again. Every status,
                    // including the empty one, is forwarded afterwards.
                    binding!!.root.visibility = View.GONE
                }
                sendNotification(sectionDataStatus)
            })
        // This observer is removed and replaced by the one added in onStart.
        analyticViewModel!!.analyticsData!!
            .observe(viewLifecycleOwner, { analyticsModel: AnalyticsModel? ->
                observeAnalyticMode(
                    analyticsModel
                )
            })
    }

    private fun observeAnalyticMode(analyticsModel: AnalyticsModel?) {
        // Matching ignores case, so "optin_checkout" also counts; a null model or another section
        // leaves impressionSent false, so a later emission can still send it.
        if (!impressionSent) {
            if (analyticsModel != null &&
                analyticsModel.sectionName != null &&
                analyticsModel.sectionName.equals(
                    "OPTIN_CHECKOUT",
                    true
                )
            ) {

                // A fresh handler instance is created only to reuse its posting path onto the
                // worker thread.
                HomeOptinCheckoutClickHandlers()
                    .handleHomeoptInAnalytics(
                        "1364",
                        "Member Perks > Impression", "Content Impression"
                    )
                impressionSent = true
            }
        }
    }

    /**
     * unused method
     */
    override fun onOpenCaliforniaNoticeLink() {
        McDLog.error(logTag, "Un-used Method")
    }

    override fun onOpenTermsAndConditionLink() {
    }

    override fun onOpenPrivacyLink() {
        // Only refreshes the day part on the dashboard activity, and only if one is attached.
        activity?.refreshDayPart()
    }

    override fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean) {
        // Launches rewards and deals with both flags false and an empty Intent, ignoring both
        // parameters.
        if (context is McDBaseActivity) {
            (context as McDBaseActivity?)!!.launchRewardsAndDeals(false, false, Intent())
        }
    }

    override fun onNetworkError() {
        McDLog.debug(logTag, "Un-used Method")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeDashboardActivity) {
            activity = context as HomeDashboardActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentHomeOptinCheckoutBinding>(
            inflater,
            R.layout.fragment_home_optin_checkout, container, false
        )
        binding!!.lifecycleOwner = lifecycleActivity
        // Each view gets its own handler instance for the layout's click bindings.
        binding!!.setClickHandlers(HomeOptinCheckoutClickHandlers())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        impressionSent = false
        homeOptinViewModel = ViewModelProvider(lifecycleActivity).get(
            HomeOptinCheckoutViewModel::class.java
        )
        analyticViewModel = ViewModelProviders.of(lifecycleActivity).get(
            AnalyticViewModel::class.java
        )
        // A new worker is created with each view; the one from a previous view is cleared first.
        workerThread?.clear()
        workerThread = WorkerThread(10)
        // Accessiblity
        var myRewardTitle = view.findViewById<TextView>(R.id.my_reward_title)
        // Assumes the layout has my_reward_title; its existing content description is passed
        // through AccessibilityUtil.
        myRewardTitle.setContentDescription(AccessibilityUtil.getMyMcdAccessibilityString(myRewardTitle.getContentDescription()))
        addViewVisibilityObserver()
    }

    override fun onStart() {
        super.onStart()
        // The guard covers onStart running before a view or view model exists. Removing first
        // keeps the observer from onViewCreated from being registered twice.
        if (view != null && analyticViewModel != null) {
            analyticViewModel!!.analyticsData!!.removeObservers(viewLifecycleOwner)
            analyticViewModel!!.analyticsData!!
                .observe(viewLifecycleOwner, { analyticsModel: AnalyticsModel? ->
                    observeAnalyticMode(
                        analyticsModel
                    )
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the activity's loading indicator on every resume while hosted by the dashboard
        // activity.
        if (context is HomeDashboardActivity) {
            (context as HomeDashboardActivity).showLoadingIndicator()
        }
    }

    override fun onStop() {
        super.onStop()
        // Observers on the analytics model are removed on stop. It is observed again in
        // onStart.
        analyticViewModel!!.analyticsData!!.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroy() {
        // The worker is cleared here rather than when the view goes away, so it lives until the
        // next onViewCreated or destruction.
        if (workerThread != null) {
            workerThread!!.clear()
            workerThread = null
        }
        super.onDestroy()
    }


    override fun postRunnable(runnable: Runnable) {
        if (workerThread != null) {
            workerThread!!.post(runnable)
        }
    }

    /**
     * The bundle names the section as "OPTIN_CHECKOUT" so receivers can tell where the status came
     * from.
     */
    private fun sendNotification(dataString: String) {
        val bundle = Bundle()
        bundle.putString("Name", "OPTIN_CHECKOUT")
        HomeDashboardHelper.sendNotification(dataString, bundle)
    }

    companion object {
        private val logTag = HomeOptinCheckoutFragment::class.java.simpleName

    }
}
