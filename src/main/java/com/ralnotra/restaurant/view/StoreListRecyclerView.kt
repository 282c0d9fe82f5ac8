/*
 * A RecyclerView that handles touches only while the view model allows scrolling, and reports
 * touch activity back to that view model. setStoreListBottomSheetViewModel stores the view model
 * and observes storeListScrollingEnabled, caching each value in mScrollingEnabled. onTouchEvent
 * reads that cache and writes storeListTouchActive. The view model must be set, and the flag must
 * have emitted, before the first touch arrives.
 */
package com.ralnotra.restaurant.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.Nullable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel

class StoreListRecyclerView : RecyclerView {
    private var mStoreListBottomSheetViewModel: StoreListBottomSheetViewModel? = null
    /**
     * Stays null until storeListScrollingEnabled first emits; onTouchEvent reads it with !!, so a
     * touch before then throws.
     */
    private var mScrollingEnabled: Boolean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, @Nullable attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(
        context: Context,
        @Nullable attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Touches are handled only while scrolling is enabled; the view model is told whether a touch is still going on
        val viewModel = mStoreListBottomSheetViewModel
        if (mScrollingEnabled!! && viewModel != null) {
            // Any action but ACTION_UP or ACTION_CANCEL marks the touch as active.
            viewModel.storeListTouchActive.value = e.action != MotionEvent.ACTION_UP && e.action != MotionEvent.ACTION_CANCEL
            return super.onTouchEvent(e)
        }
        // Returning false leaves the event unconsumed, so it goes back to the parent views.
        return false
    }

    fun setStoreListBottomSheetViewModel(mStoreListBottomSheetViewModel: StoreListBottomSheetViewModel) {
        mStoreListBottomSheetViewModel.let {
            this.mStoreListBottomSheetViewModel = it
            // The context must be a LifecycleOwner or this cast throws; each call adds another
            // observer tied to that owner's lifecycle.
            it.storeListScrollingEnabled.observe((context as LifecycleOwner), Observer { aBoolean ->
                mScrollingEnabled = aBoolean
            });
        }
    }
}
