/*
 * RecyclerView adapter that shows each NutritionFilterItemModel from the given list in a
 * data-bound row, inflating rows with the supplied context and assigning the item to each row's
 * binding when bound.
 */
package com.ralnotra.nutrition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionFilterItemModel

class NutritionFilterAdapter(private val mDataset :ArrayList<NutritionFilterItemModel>, private val mAppContext: Context)
    : RecyclerView.Adapter<NutritionFilterAdapter.ViewHolder>() {

    inner class ViewHolder(binding : ViewItemSizeSelectorBinding):RecyclerView.ViewHolder(binding.root)  {
        var mBinding: ViewItemSizeSelectorBinding? = binding
    }
    override fun getItemCount() = mDataset.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only while the holder's adapter position lies within the list; otherwise the row
        // keeps its earlier item.
        if (holder.adapterPosition < mDataset.size) {
            holder.mBinding?.item = mDataset[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves adding the row to RecyclerView.
        val binding = ViewItemSizeSelectorBinding.inflate(LayoutInflater.from(mAppContext), parent, false)
        return ViewHolder(binding)
    }
}
