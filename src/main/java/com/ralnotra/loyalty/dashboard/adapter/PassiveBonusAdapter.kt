/*
 * Binds LoyaltyBonus cards with PassiveBonusViewHolder and gives every holder the same contract.
 * Before each bind it turns off the holder's eyebrow error and copies in the view model's
 * unsupported-store flag, so a reused holder always carries the current value.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralnotra.loyalty.adapter.BaseAdapter
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyPassiveBonusContract
import com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding
import com.ralnotra.loyalty.dashboard.viewholder.PassiveBonusViewHolder
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.viewholders.BaseViewholder

/**
 * The dashboard's passive bonuses (no opt-in needed) as cards; in a store without loyalty they are
 * dimmed and not clickable.
 */
class PassiveBonusAdapter(private val dealLoyaltyViewModel: DealLoyaltyViewModel,
                          private val contract: DealLoyaltyPassiveBonusContract) : BaseAdapter<List<LoyaltyBonus>>() {

    private var bonuses: List<LoyaltyBonus> = emptyList()

    override fun setData(data: List<LoyaltyBonus>?) {
        // A null list counts as empty.
        bonuses = data ?: emptyList()
    }

    override fun getItemCount(): Int = bonuses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewholder<*> =
        PassiveBonusViewHolder(PassiveBonusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), contract)

    override fun onBindViewHolder(holder: BaseViewholder<*>, position: Int) {
        val bonusHolder = holder as PassiveBonusViewHolder
        bonusHolder.hideEyebrowErrorOnDashboard(true)
        // A null LiveData value counts as a supported store. It is set before bind so that bind
        // can read it.
        bonusHolder.setIsLoyaltyUnSupportedStore(dealLoyaltyViewModel.getLoyaltyUnsupportedStoreObserver().value == true)
        bonusHolder.bind(bonuses[position])
    }
}
