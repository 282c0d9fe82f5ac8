/*
 * Draws a row of dots in a strip at the bottom of a RecyclerView. Each adapter item gets one
 * outlined dot, and a filled dot marks the current position. getItemOffsets reserves the strip
 * height below each item. onDrawOver works out the centred row, draws every outline dot first,
 * then lays the active dot over them using the same start X and spacing.
 */
package com.ralnotra.app.campaigns.ui.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.app.campaigns.carousel.CarouselLayoutManager

class DotsIndicatorDecoration(val radius: Int,
                              val indicatorItemPadding: Int,
                              val indicatorHeight: Int,
                              @ColorInt inactiveColor: Int,
                              @ColorInt activeColor: Int) : RecyclerView.ItemDecoration() {

    private val inactivePaint: Paint = Paint()
    private val activePaint: Paint = Paint()

    /**
     * Both paints use a stroke of one density-independent pixel converted to pixels. The inactive
     * paint strokes outlines while the active paint fills, so the active dot covers its outline.
     */
    init {

        val strokeWidth = Resources.getSystem().displayMetrics.density * 1
        inactivePaint.apply {
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = inactiveColor
        }

        activePaint.apply {
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
            color = activeColor
        }

    }

    //Width of item is 2 * radius and padding between items
    private fun drawActiveDot(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int) {
        val itemWidth = (2 * radius + indicatorItemPadding).toFloat()
        // Dot n is centred at start + radius + n * itemWidth. For example, radius 4, padding 8 and
        // start 80 give centres 84, 100 and 116 for positions 0 to 2, the same centres
        // drawInactiveDots produces.
        val highlightStart = indicatorStartX + radius + itemWidth * highlightPosition

        c.drawCircle(highlightStart, indicatorPosY, radius.toFloat(), activePaint)

    }

    private fun drawInactiveDots(c: Canvas, indicatorXStart: Float, indicatorPosY: Float, itemCount: Int) {
        //width of item indicator including padding
        val itemWidth = (2 * radius + indicatorItemPadding).toFloat()
        var start = indicatorXStart + radius

        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, radius.toFloat(), inactivePaint)
            start += itemWidth

        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves indicatorHeight pixels below every item view for the dots strip.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter
        // Without an adapter nothing is drawn at all.
        adapter?:return
        val itemCount = adapter.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = (2 * radius * itemCount).toFloat()
        // Padding counts only the gaps between dots, and max keeps it at zero for an empty
        // adapter. For example, radius 4, padding 8 and 3 items give 24 + 16 = 40 px, so in a 200
        // px wide parent the row starts at (200 - 40) / 2 = 80.
        val paddingBetweenItems = (Math.max(0, itemCount - 1) * indicatorItemPadding).toFloat()
        val dotsIndicatorWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - dotsIndicatorWidth) / 2.0f

        // center vertically in the allotted space
        val dotsIndicatorPosY = parent.height - indicatorHeight / 2.0f

        // Outline dots are drawn before the active one so it lands on top. The Y coordinate is the
        // middle of the bottom indicatorHeight strip of the parent.
        drawInactiveDots(c, indicatorStartX, dotsIndicatorPosY, itemCount)

        // GridLayoutManager is matched before its superclass LinearLayoutManager, and both report
        // the first visible item. CarouselLayoutManager supplies its centerItemPosition. Any other
        // layout manager returns here, leaving only the outline dots.
        val position = when(val layoutManager =parent.layoutManager) {
            is GridLayoutManager ->layoutManager.findFirstVisibleItemPosition()
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is CarouselLayoutManager -> layoutManager.centerItemPosition
            else -> return
        }

        if (position != RecyclerView.NO_POSITION) {

            // The active dot is drawn only when the layout manager currently holds a view for that
            // position.
            val highlightView = parent.layoutManager?.findViewByPosition(position)

            if (highlightView != null) {
                drawActiveDot(c, indicatorStartX, dotsIndicatorPosY, position)
            }

        }

    }

}
