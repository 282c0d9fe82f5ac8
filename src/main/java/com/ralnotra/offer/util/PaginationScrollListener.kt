/*
 * Loads more items for a RecyclerView with a LinearLayoutManager as the user scrolls toward the
 * end of the list. Subclasses supply the loading and last-page flags, the loading action and a
 * scroll callback. onScrolled runs many times during one scroll, so isLoading must become true
 * once loading starts, or loadMoreItems is called again on every later scroll event.
 */
package com.ralnotra.offer.util

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(@NonNull @JvmField var mLayoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

    abstract fun loadMoreItems()

    abstract val isLastPage: Boolean

    abstract val isLoading: Boolean

    override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // onListScrolled fires only for vertical movement while the list is dragging or settling.
        if (dy != 0 && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            onListScrolled()
        }
        val visibleItemCount = mLayoutManager.childCount
        val totalItemCount = mLayoutManager.itemCount
        val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        if (isLoading || isLastPage || !validateItemVisibility(
                        visibleItemCount, totalItemCount, firstVisibleItemPosition)) {
            return
        }
        loadMoreItems()
    }

    fun validateItemVisibility(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int): Boolean {
        // With 5 visible children, the first visible at position 15 and 20 items in total, 5 + 15
        // >= 20 passes. When no item is visible, the first position is negative and the check
        // fails.
        return visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
    }

    abstract fun onListScrolled()
}
