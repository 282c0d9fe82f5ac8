/*
 * Routes every ObservableList change callback into one abstract onRangeUpdated(sender, start,
 * count), so subclasses handle inserts, removals, changes and moves in the same way.
 */
package com.ralnotra.plpredesign.adapters

import androidx.databinding.ObservableList

abstract class ObservableMcdProductListChangeListener : ObservableList.OnListChangedCallback<ObservableList<*>>() {

    abstract fun onRangeUpdated(sender: ObservableList<*>, positionStart: Int, itemCount: Int)

    override fun onItemRangeChanged(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
        onRangeUpdated(sender, positionStart, itemCount)
    }

    override fun onItemRangeRemoved(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
        onRangeUpdated(sender, positionStart, itemCount)
    }

    override fun onChanged(sender: ObservableList<*>) {
        // A whole-list change is reported as the range from 0 to the current size.
        onRangeUpdated(sender, 0, sender.size)
    }

    override fun onItemRangeInserted(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
        onRangeUpdated(sender, positionStart, itemCount)
    }

    override fun onItemRangeMoved(sender: ObservableList<*>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Only the source position is passed on; toPosition is dropped.
        onRangeUpdated(sender, fromPosition, itemCount)
    }
}
