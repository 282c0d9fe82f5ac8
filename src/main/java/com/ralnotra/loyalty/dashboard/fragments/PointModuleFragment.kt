/*
 * Binds the activity-scoped PointModuleViewModel to the layout, with the fragment as retry
 * listener and a click handler for the history link. Once the view exists, it gives the base class
 * its content and shimmer views, observes the view model's API status, and starts the first fetch.
 * Each refreshDashboard shows the shimmer before fetching, and the status result that follows goes
 * to handleAPIResponse. Because the view model comes from the activity, it outlives this fragment
 * and is shared with anything else in the same activity that requests that class.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * The dashboard's points section: the user's points and the reward store's tiers, fetched through
 * the activity's [PointModuleViewModel], with a link to the points history.
 */
class PointModuleFragment : LoyaltyDashboardBaseFragment() {

    /** The section's links, as its layout binds them. */
    interface ClickHandler {
        fun onViewHistoryClick(view: View?)
    }

    lateinit var pointModuleViewModel: PointModuleViewModel
    lateinit var binding: FragmentPointModuleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPointModuleBinding.inflate(inflater)
        // Activity scope: the instance and its fetched data survive the fragment's re-creation.
        pointModuleViewModel = ViewModelProviders.of(lifecycleActivity).get(PointModuleViewModel::class.java)
        binding.setPointModuleViewModel(pointModuleViewModel)
        binding.setListenerRetry(this)
        binding.setClickHandler(object : ClickHandler {
            override fun onViewHistoryClick(view: View?) {
                openHistory()
            }
        })
        // The fragment, not viewLifecycleOwner, is the binding's lifecycle owner here.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are assigned before the status observer and the first refresh below run.
        contentView = binding.contentLayout
        shimmerView = binding.skeleton.root
        // getApiStatus is asserted non-null. The observer is tied to the view's lifecycle, so it
        // is removed when the view is destroyed and is not stacked again when the view is
        // recreated.
        pointModuleViewModel.getApiStatus()!!.observe(viewLifecycleOwner, Observer { handleAPIResponse(it, true) })
        refreshDashboard()
    }

    /** History needs the network: offline, a notification is shown instead. */
    private fun openHistory() {
        // When there is no network, the offline notification replaces the launch and the analytics
        // event is not tracked.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connection, false, true)
        } else {
            DataSourceHelper.getDealLoyaltyModuleInteractor().launchLoyaltyHistory(lifecycleActivity)
            AnalyticsHelper.getOrInitInstance().trackEvent("View History", "Loyalty Dashboard")
        }
    }

    override fun refreshDashboard() {
        showShimmer()
        pointModuleViewModel.fetchRewardStore()
    }
}
