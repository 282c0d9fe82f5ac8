/*
 * Keeps a vertical product list and a category selector in step through PLPViewModel. While the
 * user drags or flings, the category of the first visible item is written to
 * getFirstViewCategoryIndex, and each scroll state change is mirrored as a busy flag in
 * getCurrentProductListScrollingState. In the other direction, values on
 * getFirstViewCategoryIndexForScrolling smooth-scroll the list to that category, but only while it
 * is idle. The pendingScroll flag stops such a requested scroll from reporting its passing
 * categories back. setViewModel must run before any scroll, and dispose removes the forever
 * observer.
 */
package com.ralnotra.plpredesign.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.plpredesign.viewmodels.PLPViewModel

class CustomisedPLPRecyclerView : RecyclerView {

    private lateinit var viewModel: PLPViewModel
    private lateinit var firstViewCategoryIndexObserver: Observer<Int>
    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE, so the first observed category can scroll the
     * list straight away.
     */
    private var scrollState = 0
    // Set while a programmatic scroll is requested, so scrolling does not push the visible category back
    private var pendingScroll = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    fun setViewModel(model: PLPViewModel) {
        this.viewModel = model
        this.firstViewCategoryIndexObserver = createFirstViewCategoryIndexObserver()
        // observeForever has no lifecycle owner, so the observer stays registered until dispose
        // removes it.
        this.viewModel.getFirstViewCategoryIndexForScrolling()!!.observeForever(this.firstViewCategoryIndexObserver)
    }

    /**
     * A direct call leaves pendingScroll false, so onScrolled keeps reporting categories while
     * this scroll settles.
     */
    fun setForceScrollingToPos(categoryPosition: Int?) {
        smoothScrollTo(categoryPosition)
    }

    private fun initView() {
        addScrollListener()
    }

    private fun createFirstViewCategoryIndexObserver(): Observer<Int> {
        return Observer { categoryPosition -> scrollToCategoryIfIdle(categoryPosition) }
    }

    private fun scrollToCategoryIfIdle(categoryPosition: Int?) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
            setForceScrollingToPos(categoryPosition)
            // Set after smoothScrollTo, which clears the flag itself, so it stays true until the
            // scroll reaches idle.
            pendingScroll = true
        }
    }

    private fun smoothScrollTo(categoryPosition: Int?) {
        val scroller = object : LinearSmoothScroller(getContext()) {
            override fun getVerticalSnapPreference(): Int {
                // Aligns the target item's top edge with the top of the list.
                return SNAP_TO_START
            }
        }
        // The scroll target is the position that viewModel.getListPositionForCategoryIndex returns for the category, not
        // the category index itself.
        scroller.targetPosition = viewModel.getListPositionForCategoryIndex(categoryPosition)
        if (layoutManager != null) {
            layoutManager!!.startSmoothScroll(scroller)
        }
        pendingScroll = false
    }

    private fun addScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
                // True while dragging or settling and false once idle; this throws if setViewModel
                // has not run yet.
                viewModel.getCurrentProductListScrollingState()!!.value = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScroll) {
                    pendingScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped while pendingScroll is set, so only user-driven motion updates the first
                // visible category.
                if (layoutManager != null && !pendingScroll && (
                        scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING
                    )
                ) {
                    // The cast requires a LinearLayoutManager and throws ClassCastException for
                    // any other layout manager.
                    val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val index = viewModel.getCategoryPosition(firstVisibleItemPosition)
                    viewModel.getFirstViewCategoryIndex()!!.value = index
                }
            }
        })
    }

    fun dispose() {
        viewModel.getFirstViewCategoryIndexForScrolling()!!.removeObserver(firstViewCategoryIndexObserver)
    }
}
