/*
 * Fills a RecyclerView grid from a fixed list of NutritionGridItemModel. Each item's viewType
 * picks one of three layouts: 0 for a product cell, 1 for a header and 2 for a banner.
 * getItemViewType reads that value, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the item to the binding the holder carries. The span lookup installed at
 * construction also goes through getItemViewType, so a row's width and its layout always follow
 * the same value.
 */
package com.ralnotra.nutrition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding
import com.ralnotra.nutrition.databinding.ProductsViewItemBinding
import com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel

class NutritionGridAdapter(manager: GridLayoutManager?, private val mSpanCount: Int, private val mItems: List<NutritionGridItemModel>) :
    RecyclerView.Adapter<NutritionGridAdapter.MainViewHolder>() {

    /**
     * Exactly one binding field is set, by whichever constructor matched the view type, and the
     * other two stay null.
     */
    inner class MainViewHolder :
        RecyclerView.ViewHolder {
        var defaultItemBinding: ProductsViewItemBinding? = null
        var headerItemBinding: ProductsViewItemHeaderBinding? = null
        var bannerItemBinding: ProductsViewItemBannerBinding? = null

        constructor(binding: ProductsViewItemBinding) : super(binding.root) {
            defaultItemBinding = binding
        }

        constructor(binding: ProductsViewItemHeaderBinding) : super(binding.root) {
            headerItemBinding = binding
        }

        constructor(binding: ProductsViewItemBannerBinding) : super(binding.root) {
            bannerItemBinding = binding
        }
    }

    init {
        // Header and banner rows span the whole grid width, regular items take one cell.
        manager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With mSpanCount 3, a type-0 item gets span 1, so three cells share a row, while
                // types 1 and 2 get 3; any other viewType throws during layout.
                return when (getItemViewType(position)) {
                    0 -> {
                        1
                    }
                    1 -> {
                        mSpanCount
                    }
                    2 -> {
                        mSpanCount
                    }
                    else -> throw UnsupportedOperationException("Unknown layout type.")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any value other than 0, 1 or 2 falls through the when and reaches the throw below.
        when(viewType) {
            0 -> {
                val itemBinding = ProductsViewItemBinding.inflate(layoutInflater, parent, false)
                return MainViewHolder(itemBinding)
            }
            1 -> {
                val headerBinding = ProductsViewItemHeaderBinding.inflate(layoutInflater, parent, false)
                return MainViewHolder(headerBinding)
            }
            2 -> {
                val bannerBinding = ProductsViewItemBannerBinding.inflate(layoutInflater, parent, false)
                return MainViewHolder(bannerBinding)
            }
        }
        throw UnsupportedOperationException("Unknown layout type.")
    }

    override fun onBindViewHolder(viewHolder: MainViewHolder, position: Int) {
        val item = mItems[position]
        // itemViewType matches the constructor chosen in onCreateViewHolder, so only the non-null
        // binding receives the item.
        when(viewHolder.itemViewType) {
            0 -> {
                viewHolder.defaultItemBinding?.setItem(item)
            }
            1 -> {
                viewHolder.headerItemBinding?.setItem(item)
            }
            2 -> {
                viewHolder.bannerItemBinding?.setItem(item)
            }
        }
    }

    /**
     * The grid relies on every item carrying 0, 1 or 2 here.
     */
    override fun getItemViewType(position: Int): Int = mItems[position].viewType

    override fun getItemCount(): Int = mItems.size
}
