/*
 * Shows one row for each entry of items in a RecyclerView, binding each row through data binding
 * to the OrderPDPViewModel. Each row takes its label from items and its abbreviation from the
 * string resource named by titleKeys at the same index, so titleKeys must be at least as long as
 * items. A row that the view model reports as selected plays an animation on its circle while the
 * loading LiveData holds true.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.databinding.ItemDimensionPdpBinding
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel

class PdpDimensionAdapter(var viewModel: OrderPDPViewModel, var items: List<String>, var titleKeys: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder creates only DimensionViewHolder rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DimensionViewHolder).bind(viewModel, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the application context and attachToParent false, because RecyclerView
        // attaches the row itself.
        val itemDimensionPdpBinding: ItemDimensionPdpBinding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationContext.appContext), R.layout.item_dimension_pdp, viewGroup, false)
        return DimensionViewHolder(itemDimensionPdpBinding)

    }

    override fun getItemCount(): Int {
        return items.size
    }



    inner class DimensionViewHolder constructor(binding: ItemDimensionPdpBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding: ItemDimensionPdpBinding

        init {
            this.binding = binding
        }

        fun bind(viewModel: OrderPDPViewModel, position: Int) {

            binding.pdpViewModel = viewModel
            binding.position = position
            binding.accesibilityNameView = binding.dimensionAccesibiltyLayout
            binding.accesibilityView = binding.dimensionCircle
            binding.accesibilityAbbreviationView = binding.dimensionName
            binding.dimensionAbbreviation = AppCoreUtils.getResourcesString(ApplicationContext.appContext, titleKeys[position])
            binding.dimensionLabel = items[position]
            // The outage flag is read from the adapter's own view model
            binding.isDimensionProductOutage = this@PdpDimensionAdapter.viewModel.hasChoice(position)
            // Applies the bound values at once, so the row's views are current before the
            // animation below starts on dimensionCircle.
            binding.executePendingBindings()

            if (viewModel.isSelected(position)) {

                // A null loading value counts as not loading, so no animation runs; the !! expects
                // getLoadingLiveData to return a LiveData.
                if (viewModel.getLoadingLiveData()!!.value != null && viewModel.getLoadingLiveData()!!.value!!) {
                    val dimensionAnimation = AnimationUtils.loadAnimation(ApplicationContext.appContext, R.anim.dimension_animation)
                    binding.dimensionCircle.startAnimation(dimensionAnimation)
                }


            }
        }

    }
}
