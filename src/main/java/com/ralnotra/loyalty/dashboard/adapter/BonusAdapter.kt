/*
 * Binds a list of LoyaltyBonus cards; each holder acts as its layout's click listener and forwards
 * clicks to the DealLoyaltyBonusContract. On each bind the adapter copies the view model's
 * unsupported-store flag into the holder before binding. When that flag is set, the holder dims
 * the card and removes its root click handler.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralnotra.loyalty.adapter.BaseAdapter
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract
import com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.viewholders.BaseViewholder

/**
 * The dashboard's active bonuses (opt-in needed) as cards in the bonus carousel at
 * [carouselPosition]; in a store without loyalty they are dimmed and not clickable.
 */
class BonusAdapter(private var carouselPosition: Int, private val dealLoyaltyViewModel: DealLoyaltyViewModel,
                   private val contract: DealLoyaltyBonusContract) : BaseAdapter<List<LoyaltyBonus>>() {

    private var bonuses: List<LoyaltyBonus> = emptyList()

    override fun setData(data: List<LoyaltyBonus>?) {
        // A null list counts as empty.
        bonuses = data ?: emptyList()
    }

    /** The dashboard reordered its sections. */
    fun updateCarouselPosition(position: Int) {
        // Only stores the value; no rows are rebound here.
        carouselPosition = position
    }

    override fun getItemCount(): Int = bonuses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewholder<*> =
        BonusViewHolder(BonusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), contract)

    override fun onBindViewHolder(holder: BaseViewholder<*>, position: Int) {
        val bonusHolder = holder as BonusViewHolder
        // Set on every bind because holders are reused, and a null LiveData value counts as a
        // supported store. It has to come before bind, which reads it.
        bonusHolder.isLoyaltyUnSupportedStore = dealLoyaltyViewModel.getLoyaltyUnsupportedStoreObserver().value == true
        bonusHolder.bind(bonuses[position])
    }

    class BonusViewHolder(private val binding: BonusItemBinding, private val contract: DealLoyaltyBonusContract) :
        BaseViewholder<LoyaltyBonus>(binding.root), CarouselItemContract<LoyaltyBonus> {

        var isLoyaltyUnSupportedStore = false

        override fun bind(model: LoyaltyBonus) {
            binding.setDealLoyaltyBonus(model)
            binding.setBonusListener(this)
            binding.executePendingBindings()
            // In an unsupported store the card is drawn at 40% opacity, otherwise fully opaque.
            // Both the opacity and the listener are set on every bind, so a reused card never
            // keeps the previous card's look or handler.
            binding.root.alpha = if (isLoyaltyUnSupportedStore) 0.4f else 1f
            binding.root.setOnClickListener(if (isLoyaltyUnSupportedStore) null else { _ -> itemClicked(model) })
        }

        override fun unbind() {
            binding.unbind()
        }

        /**
         * Called by the root click listener set in bind; passes the bonus on to activeItemClicked.
         */
        override fun itemClicked(item: LoyaltyBonus) {
            contract.activeItemClicked(item)
        }

        override fun viewAllClicked() {
            contract.viewAllClicked()
        }
    }
}
