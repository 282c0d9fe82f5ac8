package com.ralnotra.homedashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.databinding.HomeDealAdapterLoyBinding
import com.ralnotra.homedashboard.listener.HomeDealListener
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.DateUtil

/**
 * The deal tiles of the home deals section (and of the loyalty dashboard's deals carousel,
 * sourceTag FROM_LOYALTY): name, image and expiry of each deal; a tap goes to the listener.
 */
class HomeDealAdapter(private var deals: List<DealViewModel>?, private val sourceTag: String?) :
    RecyclerView.Adapter<HomeDealAdapter.DealViewHolder>() {

    private var dealListener: HomeDealListener? = null

    /** The section's position on the dashboard (the carousel index its tile clicks report). */
    private var sectionPosition = 0

    fun setDealListener(listener: HomeDealListener?) {
        dealListener = listener
    }

    fun setDeals(deals: List<DealViewModel>?) {
        this.deals = deals
        notifyDataSetChanged()
    }

    fun setSectionPosition(sectionPosition: Int) {
        this.sectionPosition = sectionPosition
    }

    /** The section's view is going: the adapter lets go of its listener. */
    fun release() {
        dealListener = null
    }

    override fun getItemCount(): Int = deals?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val binding = DataBindingUtil.inflate<HomeDealAdapterLoyBinding>(LayoutInflater.from(parent.context),
            R.layout.home_deal_adapter_loy, parent, false)
        return DealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val deal = deals!![position]
        val binding = holder.binding
        binding.dealNameText.text = deal.title
        val validThrough = deal.validThrough
        binding.expireDateText.text = if (validThrough == null) "" else
            binding.root.context.getString(R.string.expires) + " " + DateUtil.getFormattedDateForDeal(validThrough)
        if (!deal.imageUrl.isNullOrEmpty()) {
            Glide.with(binding.root.context).load(deal.imageUrl).into(binding.dealImage)
        } else {
            Glide.with(binding.root.context).clear(binding.dealImage)
            binding.dealImage.setImageDrawable(null)
        }
        binding.dealCardView.contentDescription = deal.title
        binding.dealCardView.setOnClickListener {
            // The tile's position is reported one-based, with the section's carousel index.
            AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon(deal.title, "Tile Click", sectionPosition,
                holder.adapterPosition + 1, "Global > Navigation", null)
            dealListener?.onDealItemTapped(deal)
        }
    }

    class DealViewHolder(val binding: HomeDealAdapterLoyBinding) : RecyclerView.ViewHolder(binding.root)
}
