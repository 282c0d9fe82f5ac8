/*
 * Binds one loyalty reward row in a RecyclerView list: title, image, expiry line, lock state and
 * opacity, click handling, availability and fulfillment notices, accessibility text, and the
 * show/hide locked rewards button. bind works out the lock state from the view model's
 * rewards-disabled flag and the reward itself. It then passes the resulting lock flag to
 * onBindExdended, which wires the click, builds the content description and runs the availability,
 * fulfillment and button checks in that order. Row clicks and button presses go to the optional
 * contract with the adapter position, while the view model answers the list-position questions.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.content.Context
import android.view.View
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RewardAvailability
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class RewardListItemViewHolder : BaseViewholder<LoyaltyReward> {
    override fun bind(loyaltyReward: LoyaltyReward) {
        // True only when the view model's rewards-disabled LiveData holds true; a null or unset
        // value counts as enabled.
        val isActiveRewards = viewModel.getRewardsDisabled().value == true
        // Starts as locked when rewards are disabled or the reward itself is locked, e.g.
        // disabled=false with a locked reward gives true; the branch below may clear it.
        var isLocked: Boolean = isActiveRewards || loyaltyReward.isLocked
        val isActiveReward = loyaltyReward.isActiveRewards
        binding.txtRewardTitle.text = loyaltyReward.getName()
        // Active rewards and punch deals are shown unlocked, at full opacity, with an expiry line,
        // and stay clickable even while rewards are disabled, because isLocked is forced to false
        // here.
        if (isActiveReward || loyaltyReward.isPunchRewardDeal) {
            binding.offerExpiresText.visibility = View.VISIBLE
            val expiryString = LoyaltyDashboardHelper.getExpiryString(ApplicationContext.getAppContext().applicationContext, loyaltyReward.localValidTo)
            binding.offerExpiresText.text = expiryString
            binding.rewardView.setOpacity(false)
            binding.rewardView.isLocked = false
            isLocked = false
        } else {
            binding.offerExpiresText.visibility = View.GONE
            // A locked reward only sets the lock flag on the reward view; opacity is not set in
            // this branch.
            if (loyaltyReward.isLocked) {
                binding.rewardView.isLocked = true
            } else {
                binding.rewardView.isLocked = loyaltyReward.isLocked
                // Unlocked, non-active rewards are dimmed only when rewards are disabled.
                binding.rewardView.setOpacity(isActiveRewards)
            }
        }
        binding.shimmerLayout.visibility = View.GONE
        binding.rewardView.imageShimmerView = binding.shimmerLayout
        binding.rewardView.setForegroundImage(loyaltyReward.getImageUrl())
        // True only for rewards that are neither active nor punch deals, and only when the holder
        // was built with disableRewardClick set.
        binding.rewardView.isConfigEnabled = !isActiveReward && !loyaltyReward.isPunchRewardDeal && disableRewardClick
        // Passes the effective lock flag rather than loyaltyReward.isLocked, so click handling
        // also follows the rewards-disabled state.
        onBindExdended(loyaltyReward, isLocked)
    }

    /**
     * Hides the notice first so a recycled row does not keep an old one. It then shows a notice
     * only for the current POD type: type 1 with a pickup-only reward shows pick_up_only, and type
     * 11 with a delivery-only reward shows delivery_only. Any other type, or a reward with both
     * modes or neither, leaves it hidden.
     */
    fun checkRewardAvailabilityBasedOnFulfillmentAndSetData(loyaltyReward: LoyaltyReward) {
        binding.rewardFulfillmentError.visibility = View.GONE
        if(DataSourceHelper.getOrderModuleInteractor().currentPODType == 1){
            if(loyaltyReward.isPickupEnabled && !loyaltyReward.isDeliveryEnabled){
                binding.rewardFulfillmentError.text = ApplicationContext.getAppContext().getString(R.string.pick_up_only)
                binding.rewardFulfillmentError.visibility = View.VISIBLE
            }
        }
        else if(DataSourceHelper.getOrderModuleInteractor().currentPODType == 11){
            if(!loyaltyReward.isPickupEnabled && loyaltyReward.isDeliveryEnabled){
                binding.rewardFulfillmentError.text = ApplicationContext.getAppContext().getString(R.string.delivery_only)
                binding.rewardFulfillmentError.visibility = View.VISIBLE
            }
        }
    }

    private lateinit var binding: DealLoyaltyRewardDataItemBinding
    /**
     * When true, bind marks eligible rewards as config-enabled in the reward view; it does not
     * itself block row clicks.
     */
    private var disableRewardClick: Boolean = false
    /**
     * Optional receiver for row and show/hide clicks; when null, those clicks do nothing.
     */
    private var contract: DealLoyaltyViewAllContract? = null
    /**
     * Supplies the rewards-disabled flag and the list-position checks used by the show/hide
     * button.
     */
    private val viewModel: DealsLoyaltyViewAllViewModel
    /**
     * Appended to the daypart unavailability notice; when it is empty, that notice is not shown.
     */
    private var daypartName: String? = null

    /**
     * Attaches the holder to the binding's root view; every other dependency is fixed for the
     * holder's lifetime.
     */
    constructor(binding: DealLoyaltyRewardDataItemBinding,
                disableRewardClick: Boolean,
                contract: DealLoyaltyViewAllContract?,
                viewModel: DealsLoyaltyViewAllViewModel,
                daypartName: String?) : super(binding.root) {
        this.binding = binding
        this.disableRewardClick = disableRewardClick
        this.contract = contract
        this.viewModel = viewModel
        this.daypartName = daypartName
    }
    fun getRewardDataItemBinding(): DealLoyaltyRewardDataItemBinding {
        return binding
    }

    override fun unbind() {
        if (binding != null) {
            binding.unbind()
        }
    }

    private fun onBindExdended(loyaltyReward: LoyaltyReward, toDisableRewardClick: Boolean) {
        // A disabled row drops its listener and click state but stays focusable, so accessibility
        // services can still reach and read it.
        if (toDisableRewardClick) {
            binding.layoutSecondary.setOnClickListener(null)
            binding.layoutSecondary.isClickable = false
            binding.layoutSecondary.isFocusable = true
        } else {
            binding.layoutSecondary.isClickable = true
            binding.layoutSecondary.setOnClickListener { view -> onRewardClick(loyaltyReward, view) }
        }

        // The accessibility text starts from the reward name, or from an empty string when the
        // name is null, and each later check appends to it.
        val accessText : StringBuilder = if(loyaltyReward.name != null) StringBuilder(loyaltyReward.name)
        else StringBuilder("")
        // The outage or daypart notice is checked only for clickable rows with a known
        // availability; otherwise it is hidden so a recycled row shows none.
        if (!toDisableRewardClick && loyaltyReward.rewardAvailability != null) {
            checkRewardAvailabilityAndSetData(loyaltyReward, accessText)
        } else {
            binding.rewardOutage.visibility = View.GONE
        }

        // Fulfillment notices are checked only when the delivery module reports that it is
        // enabled.
        if(DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled){
            checkRewardAvailabilityBasedOnFulfillmentAndSetData(loyaltyReward)
        }

        accessText.append(" ")
        // Uses the reward's own lock flag, not the effective one, so a reward that is merely
        // disabled is not announced as locked; e.g. name "Fries", outage, locked gives "Fries
        // <currently unavailable> <locked>".
        if (loyaltyReward.isLocked) {
            accessText.append(binding.layoutSecondary.resources.getString(R.string.loyalty_acs_reward_locked))
        }
        binding.layoutSecondary.contentDescription = accessText
        showHideButton(loyaltyReward)
        // Applies the binding now, so the row shows the new data in this bind pass.
        binding.executePendingBindings()
    }

    /** The last unlocked reward carries "show" for the locked rewards, the last locked one "hide". */
    private fun showHideButton(loyaltyReward: LoyaltyReward) {
        val hide = viewModel.isLastLockedRewardItem(loyaltyReward)
        val show = !viewModel.isLockedRewardsShown() && viewModel.lockedRewards.isNotEmpty() && viewModel.isLastRewardItem(loyaltyReward)
        binding.showHideButton.visibility = if (show || hide) View.VISIBLE else View.GONE
        // When both conditions hold, the hide text wins.
        binding.showHideButton.setText(if (hide) R.string.loyalty_hide_locked_rewards else R.string.loyalty_show_locked_rewards)
        // adapterPosition is read when the click happens, and the hide flag tells the contract
        // which way to toggle.
        binding.showHideButton.setOnClickListener { contract?.onShowRewardsClick(adapterPosition, loyaltyReward, hide) }
    }

    private fun onRewardClick(loyaltyReward: LoyaltyReward, view: View) {
        contract?.rewardItemClicked(loyaltyReward, adapterPosition)
    }

    private fun checkRewardAvailabilityAndSetData(loyaltyReward: LoyaltyReward, accessText: StringBuilder) {
        val applicationContext = ApplicationContext.getAppContext()
        // OUTAGE shows currently_unavailable on the label and in the accessibility text;
        // NOT_AVAILABLE_IN_DAYPART defers to the daypart check; any other value hides the label.
        if (loyaltyReward.rewardAvailability.equals(RewardAvailability.OUTAGE)) {
            binding.rewardOutage.visibility = View.VISIBLE
            binding.rewardOutage.text = applicationContext.getString(R.string.currently_unavailable)
            accessText.append(" ")
            accessText.append(binding.layoutSecondary.resources.getString(R.string.currently_unavailable))
        } else if (loyaltyReward.rewardAvailability.equals(RewardAvailability.NOT_AVAILABLE_IN_DAYPART)) {
            checkForDayPartError(accessText, applicationContext)
        } else {
            binding.rewardOutage.visibility = View.GONE
        }
    }

    private fun checkForDayPartError(accessText: StringBuilder, applicationContext: Context) {
        if (AppCoreUtils.isNotEmpty(daypartName)) {
            binding.rewardOutage.visibility = View.VISIBLE
            // With daypartName "Breakfast", both the label and the accessibility text get
            // "<not_available_during_daypart> Breakfast".
            binding.rewardOutage.text = StringBuilder().append(applicationContext.getString(R.string.not_available_during_daypart)).append(" ").append(daypartName)
            accessText.append(" ")
            accessText.append(applicationContext.getString(R.string.not_available_during_daypart))
            accessText.append(" ")
            accessText.append(daypartName)
        } else {
            binding.rewardOutage.visibility = View.GONE
        }
    }
}
