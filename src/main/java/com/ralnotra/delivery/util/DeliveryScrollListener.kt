package com.ralnotra.delivery.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onTouched when the customer taps the address list outside the text fields (the address
 * entry screen hides the keyboard with it). The touch is not consumed, so the list still scrolls
 * and its items still get their clicks.
 */
class DeliveryScrollListener(context: Context?, recyclerView: RecyclerView, private val onTouched: () -> Unit) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context ?: recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(e)) {
            onTouched()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
