/*
 * Shows the active rewards and the reward store's first tier in two horizontal lists. Both lists
 * report taps back to this fragment, and the shared RewardModuleViewModel comes from the activity
 * scope. After the view exists, the fragment gives the base class its content, shimmer and error
 * views, collapses the tier list, observes the API status and starts a fetch. Every refresh shows
 * the shimmer first, and handleAPIResponse reacts to the status that follows. An error fills in
 * this section's own error card before the base class's error handling runs. The show-all and
 * hide-all links only toggle visibility and never refetch.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.ActiveRewardsAdapter
import com.ralnotra.loyalty.dashboard.adapter.RewardTierAdapter
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRewardContract
import com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding
import com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.util.LoyaltyRewardUtils

/**
 * The dashboard's rewards section: the user's active rewards and the reward store's first tier,
 * fetched through the activity's [RewardModuleViewModel]; the tier's list opens and closes with
 * the show/hide links; an active reward's card and a tier's reward open the reward's detail.
 */
class RewardModuleFragment : LoyaltyDashboardBaseFragment(), DealLoyaltyRewardContract, CarouselItemContract<LoyaltyReward> {

    lateinit var rewardModuleViewModel: RewardModuleViewModel
    lateinit var binding: FragmentRewardModuleBinding

    companion object {
        @JvmStatic
        fun newInstance(position: Int, nonLoyaltyDealsEnabled: Boolean): RewardModuleFragment {
            val fragmentArguments = Bundle()
            // The carousel position and the non-loyalty deals flag travel as arguments, so they
            // survive the fragment's re-creation.
            fragmentArguments.putInt("carousal_position", position)
            fragmentArguments.putBoolean("NON_LOYALTY_DEALS_UI_ENABLED", nonLoyaltyDealsEnabled)
            val rewardModuleFragment = RewardModuleFragment()
            rewardModuleFragment.arguments = fragmentArguments
            return rewardModuleFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardModuleBinding.inflate(inflater)
        // Both adapters get this fragment as their CarouselItemContract, so taps on an active
        // reward or on a tier reward both arrive at itemClicked.
        binding.listViewHorizontal.adapter = ActiveRewardsAdapter(this)
        binding.mcdhorizontalRecyclerViewVisited.adapter = RewardTierAdapter(this)
        // Activity scope, so the fetched rewards outlive this fragment's view.
        rewardModuleViewModel = ViewModelProviders.of(lifecycleActivity).get(RewardModuleViewModel::class.java)
        binding.setRewardModuleViewModel(rewardModuleViewModel)
        binding.setRewardsListener(this)
        binding.setListenerRetry(this)
        // Bindings follow the view's lifecycle and stop updating once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = binding.constraintLayout
        shimmerView = binding.carouselRewardSkeletonBinding.root
        // Unlike the points section, this one also hands the base class an error view.
        errorView = binding.linearLayout
        // The tier starts collapsed on every view creation, even if it was open before.
        onHideAllRewardsClicked()
        // The observer is bound to viewLifecycleOwner, so a recreated view does not leave an older
        // observer behind.
        rewardModuleViewModel.getApiStatus().observe(viewLifecycleOwner, Observer { handleAPIResponse(it, true) })
        refreshDashboard()
    }

    override fun onShowAllRewardsClicked() {
        showRewardTier(true)
    }

    override fun onHideAllRewardsClicked() {
        showRewardTier(false)
    }

    override fun itemClicked(item: LoyaltyReward) {
        // The detail screen opens from the host activity.
        LoyaltyRewardUtils.openRewardDetail(lifecycleActivity, item)
    }

    override fun viewAllClicked() {
        // The active reward cards have no view-all entry.
    }

    /**
     * With show=true, the header, tier list and hide link become VISIBLE and the show link GONE.
     * With show=false all four flip, so exactly one of the two links is visible at a time.
     */
    private fun showRewardTier(show: Boolean) {
        val tierVisibility = if (show) View.VISIBLE else View.GONE
        binding.rewardTierHeader.visibility = tierVisibility
        binding.mcdhorizontalRecyclerViewVisited.visibility = tierVisibility
        binding.hideAllRewards.visibility = tierVisibility
        binding.showAllRewards.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showErrorView(showRetry: Boolean) {
        // The card's message and flag are set on the binding before the base class shows the error
        // view.
        binding.setErrorMessage(getString(R.string.loyalty_no_data_card_rewards))
        binding.setShowErrorCard(true)
        super.showErrorView(showRetry)
    }

    override fun refreshDashboard() {
        showShimmer()
        rewardModuleViewModel.fetchRewards()
    }
}
