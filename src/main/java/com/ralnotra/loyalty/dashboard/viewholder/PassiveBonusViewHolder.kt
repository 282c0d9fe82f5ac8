/*
 * Renders one loyalty bonus card in a carousel and forwards taps to the optional contract. The
 * caller sets the unsupported-store and dashboard flags through the two setters, then calls bind.
 * Bind pushes the bonus into the data binding, dims and disables the card for unsupported stores,
 * and then decides whether to show a channel restriction label. Both flags are read only inside
 * bind, so changing them later has no visible effect until the next bind.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.view.View
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyPassiveBonusContract
import com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class PassiveBonusViewHolder(var binding: PassiveBonusItemBinding, var contract: DealLoyaltyPassiveBonusContract?) :
    BaseViewholder<LoyaltyBonus>(binding.root), CarouselItemContract<LoyaltyBonus> {

    var isLoyaltyUnSupportedStore: Boolean = false
    var isDashboardView: Boolean = false

    /**
     * Store styling runs before executePendingBindings, and the fulfillment label is set on the
     * view only after the binding has flushed.
     */
    override fun bind(bonus: LoyaltyBonus) {
        binding.run {
            dealLoyaltyBonus = bonus
            bonusListener = this@PassiveBonusViewHolder
            handleLoyaltyStoreBasedScenario(bonus)
            executePendingBindings()
            bonusAvailabilityBasedOnChannels(bonus)
        }
    }

    /**
     * this is the method used to show the error label if passive bonus is not applicable.
     */
    private fun bonusAvailabilityBasedOnChannels(bonus: LoyaltyBonus) {
        // Hides the label first, so a label set for a previously bound bonus does not remain when
        // this bonus has no restriction or the checks below are skipped.
        binding.bonusFulfillmentError!!.visibility = View.GONE
        // No label is shown on the dashboard or when the bonus lists no channels. The non-empty
        // check also stops isPickupChannelsAvailable from returning true for an empty list.
        if (AppCoreUtils.isNotEmpty(bonus.channels) && !isDashboardView) {
            // Only POD types 1 and 11 are handled; any other type leaves the label hidden.
            if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 1) {
                // The MOP-only check comes first, so a bonus that matches both checks gets the
                // order-ahead label.
                if (LoyaltyDashboardHelper.isMOPOnlyChannelAvailable(bonus)) {
                    binding.bonusFulfillmentError!!.text = ApplicationContext.getAppContext().getString(R.string.order_ahead_only)
                    binding.bonusFulfillmentError!!.visibility = View.VISIBLE
                } else if (isPickupChannelsAvailable(bonus)) {
                    binding.bonusFulfillmentError!!.text = ApplicationContext.getAppContext().getString(R.string.pick_up_only)
                    binding.bonusFulfillmentError!!.visibility = View.VISIBLE
                }
            } else if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 11) {
                if (LoyaltyDashboardHelper.isMOPOnlyChannelAvailable(bonus)) {
                    binding.bonusFulfillmentError!!.text = ApplicationContext.getAppContext().getString(R.string.order_ahead_only)
                    binding.bonusFulfillmentError!!.visibility = View.VISIBLE
                } else if (LoyaltyDashboardHelper.isDeliveryChannelsAvailable(bonus)) {
                    binding.bonusFulfillmentError!!.text = ApplicationContext.getAppContext().getString(R.string.delivery_only)
                    binding.bonusFulfillmentError!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * True when every channel of the bonus is one of the in-store pickup channels.
     */
    private fun isPickupChannelsAvailable(bonus: LoyaltyBonus): Boolean {
        // Subtracts the matching count from the total. For ["MOP", "Kiosk"] this gives 2 - 2 = 0,
        // so true; for ["MOP", "Delivery"] it gives 2 - 1 = 1, so false.
        return bonus.channels.size - bonus.channels.count {
            it == "MOP" || it == "In-Store" ||
                    it == "Drive-Through" || it == "Kiosk"
        } == 0
    }

    /**
     * The mehtod is used to handle store Based Scenario in Bonus.
     */
    fun handleLoyaltyStoreBasedScenario(bonus: LoyaltyBonus) {
        // Text is dimmed to 40% opacity for unsupported stores and set back to full opacity
        // otherwise, which resets a card that was dimmed on an earlier bind.
        binding.txtExpiry!!.alpha = if (isLoyaltyUnSupportedStore) 0.4f else 1f
        binding.txtName!!.alpha = if (isLoyaltyUnSupportedStore) 0.4f else 1f
        if (isLoyaltyUnSupportedStore) {
            binding.cardContainer!!.setOnClickListener(null)
            binding.cardContainer!!.isClickable = false
            binding.cardContainer!!.isFocusable = true
        } else {
            binding.cardContainer!!.isClickable = true
            // The listener is rebuilt on each call, so it captures the bonus that is currently
            // bound.
            binding.cardContainer!!.setOnClickListener { onBonusClicked(bonus, it) }
        }
    }

    private fun onBonusClicked(bonus: LoyaltyBonus, view: View) {
        itemClicked(bonus)
    }

    override fun itemClicked(bonus: LoyaltyBonus) {
        // Reports a one-based position, so the card at adapter position 0 is passed as 1.
        contract?.passiveItemClicked(bonus, adapterPosition + 1)
    }

    override fun viewAllClicked() {

    }

    override fun unbind() {
        binding.unbind()
    }

    /**
     * Eyebrow error should be hide while loading on dashboard.
     */
    fun hideEyebrowErrorOnDashboard(isDashboardView:Boolean){
        // The value is only stored here and takes effect at the next bind.
        this.isDashboardView=isDashboardView
    }

    /**
     * Marks the store as not supporting loyalty; the bonus is then dimmed and not clickable.
     */
    fun setIsLoyaltyUnSupportedStore(isLoyaltyUnSupportedStore:Boolean){
        this.isLoyaltyUnSupportedStore=isLoyaltyUnSupportedStore
    }
}
