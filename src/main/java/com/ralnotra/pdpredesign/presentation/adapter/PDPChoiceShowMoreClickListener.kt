/*
 * Toggles the show-more state of a choice grid when clicked. It updates the counts, tells the
 * update listener and redraws the grid.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.view.View

class PDPChoiceShowMoreClickListener(private val pAdapter: PDPChoiceAdapter, private val innerAdapter: PDPCustomizationPickerGridAdapter, private val holder: ProductCustomizeAdapterExtended.IngredientsViewHolder, private val groupPosition: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // With 12 items the first branch runs and both counts become groupPosition. With 8 or
        // fewer, both become pickerCount + 1.
        if (innerAdapter.getCount() > 8)
        {
            pAdapter.applyShowMoreState(this.holder, true, true)
            pAdapter.pendingCount = this.groupPosition
            innerAdapter.PDPPickerCount = this.groupPosition
        }
        else
        {
            pAdapter.applyShowMoreState(this.holder, false, true)
            pAdapter.pendingCount = pAdapter.pickerCount + 1
            innerAdapter.PDPPickerCount = pAdapter.pickerCount + 1
        }

        if (pAdapter.choiceItemsUpdateListener != null){
            // The listener receives the count that was just written to pendingCount.
            pAdapter.choiceItemsUpdateListener.onChoiceItemsUpdated(pAdapter.selectedGroupPosition, pAdapter.pendingCount)
        }

        // The grid is refreshed last, so it redraws with the new PDPPickerCount.
        this.innerAdapter.notifyDataSetChanged()
    }
}
