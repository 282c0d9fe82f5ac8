/*
 * Builds a popup view that binds a dropdown UI model and, when the model yields a filtered item
 * list, shows that list in a vertical RecyclerView.
 */
package com.ralnotra.nutrition.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnotra.nutrition.adapter.NutritionFilterAdapter
import com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel

class DropdownPopupView(context: Context, val uiModel: NutritionDropdownPopupUIModel) :
    FrameLayout(context) {

    private val bindingLazy = lazy {
        // Inflated with no parent, so the root is not attached until the addView call at the end
        // of init.
        ViewDropdownPopupBinding.inflate(LayoutInflater.from(context))
    }

    private val binding: ViewDropdownPopupBinding
        get() = bindingLazy.value

    init {
        binding.setModel(uiModel)
        // When the model returns null, the recycler view gets neither a layout manager nor an
        // adapter.
        uiModel.getFilteredItemsForList()?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = NutritionFilterAdapter(it,context)
        }
        addView(binding.root)
    }
}
