/*
 * Wraps one tab row's binding. bind gives the layout the view model and row index, and the click
 * listener is attached to the row's root layout.
 */
package com.ralnotra.plpredesign.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding
import com.ralnotra.plpredesign.viewmodels.PLPViewModel

/**
 * Sub category expanded RecyclerView ViewHolder
 *
 */
class SubCategoryExpandedTabViewHolder(val binding: PlpSubcategoryExpandedTabItemBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(plpViewModel: PLPViewModel, position: Int?) {
        binding.plpViewModel = plpViewModel
        binding.position = position
        // Applies the new variables immediately, so a recycled row does not briefly show its
        // previous index.
        binding.executePendingBindings()
    }

    fun setOnItemCLickListener(onClickListener: View.OnClickListener) {
        // Replaces any earlier listener, since each bind attaches a fresh one.
        binding.rootLayout.setOnClickListener(onClickListener)
    }


}
