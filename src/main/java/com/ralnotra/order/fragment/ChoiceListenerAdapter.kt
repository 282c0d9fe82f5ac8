package com.ralnotra.order.fragment

import android.view.View
import com.ralnotra.order.adapter.CartProductChoiceAdapter

/** The choice screen's answer to a picked or expanded choice row: the row is scrolled fully into view. */
class ChoiceListenerAdapter(private val fragment: OrderChoiceSelectionFragment) : CartProductChoiceAdapter.ChoiceListener {
    override fun onViewSelected(view: View?, scroll: Boolean) {
        if (view != null) {
            fragment.checkForCompleteVisibility(view)
        }
    }
}
