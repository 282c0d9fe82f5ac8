package com.ralnotra.loyalty.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel

/**
 * The view-all list: it scrolls to the section the view model asks for (a tab the user picked) and
 * reports its own scrolling, so the tabs follow the section at the top.
 */
class DealsLoyaltyViewAllRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private var viewModel: DealsLoyaltyViewAllViewModel? = null
    private val scrollObserver = Observer<Int> { position ->
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    fun setViewModel(viewAllViewModel: DealsLoyaltyViewAllViewModel?) {
        viewModel?.listScrollPosition?.removeObserver(scrollObserver)
        viewModel = viewAllViewModel
        viewAllViewModel?.listScrollPosition?.observeForever(scrollObserver)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        viewModel?.listScrollState?.value = state
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val manager = layoutManager as? LinearLayoutManager ?: return
        if (scrollState != SCROLL_STATE_IDLE) {
            viewModel?.onListScrolled(manager.findFirstVisibleItemPosition())
        }
    }

    override fun onDetachedFromWindow() {
        viewModel?.listScrollPosition?.removeObserver(scrollObserver)
        super.onDetachedFromWindow()
    }
}
