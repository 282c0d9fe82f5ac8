/*
 * On every draw, it finds the header for the list's topmost child and binds it into one cached
 * view holder. It then measures that holder to the list's full width at its natural height and
 * draws it at the top. When the next visible header reaches into that space, the sticky header is
 * shifted up by the overlap.
 */
package com.ralnotra.loyalty.dashboard.ui

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter

/**
 * Keeps the header of the section at the top of the view-all list drawn over the list, until the
 * next section's header pushes it up.
 */
class StickyHeaderItemDecoration(private val adapter: DealsLoyaltyViewAllAdapter) : RecyclerView.ItemDecoration() {

    private var header: RecyclerView.ViewHolder? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val headerPosition = adapter.getHeaderPosition(parent.getChildAdapterPosition(topChild))
        // A negative position means no header precedes the top item, so nothing is drawn.
        if (headerPosition < 0) return
        // Created on the first draw from the header's view type and reused, rebound each frame,
        // for every later header.
        val holder = header ?: adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition)).also { header = it }
        adapter.bindViewHolder(holder, headerPosition)
        val view = holder.itemView
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Laid out at the origin, since it is drawn directly onto the canvas and is never added to
        // the list.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        var offset = 0
        for (index in 1 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Example: a header 60 high with the next header's top at 40 gives an offset of -20.
            // The sticky header is drawn 20 higher and appears pushed up.
            if (adapter.isHeader(parent.getChildAdapterPosition(child)) && child.top < view.height) {
                offset = child.top - view.height
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
