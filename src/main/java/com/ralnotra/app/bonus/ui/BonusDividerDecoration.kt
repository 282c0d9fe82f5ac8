package com.ralnotra.app.bonus.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.app.R

class BonusDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var mDivider: Drawable? = null
    val detailIndicator: Drawable?
    var detailIndicatorPosition: Int = -1
    /**
     * When false, the divider of adapter position 0 is not drawn.
     */
    var drawFirstElementTopBorder: Boolean = true

    //This value is used to create an internal margin
    var mInsets = 0

    val overlap: Int //Offset by which the detail indicator overlaps the bottom of its item @see detailIndicator

    init {

        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        // Index 0 refers to the first entry of ATTRS, listDivider. Reordering ATTRS changes which
        // drawable is read.
        mDivider = styledAttributes.getDrawable(0)
        // The TypedArray must be recycled once it has been read.
        styledAttributes.recycle()

        detailIndicator =
            ContextCompat.getDrawable(context, R.drawable.bonus_details_listitem_indicator)

        overlap =
            context.resources.getDimensionPixelSize(R.dimen.bonus_grid_details_divider_overlap)

    }

    companion object {

        val ATTRS = intArrayOf(android.R.attr.listDivider)

    }

    /**
     * Draws the detail indicator on top of the selected item
     */
    private fun drawDetailsIndicator(canvas: Canvas,
                                     view: RecyclerView) {
        //if indicator is out of range do not draw it
        if (detailIndicatorPosition == -1)
            return

        // Null when that position has no laid-out view, such as when it is scrolled off screen, so
        // nothing is drawn.
        val viewHolder =
            view.findViewHolderForLayoutPosition(detailIndicatorPosition)
                ?: return

        val child = viewHolder.itemView ?: return
        val indicator = detailIndicator!!
        // If the item is outside the parent's bounds don't draw anything
        if (child.bottom < 0 || child.bottom - indicator.intrinsicHeight > view.height - view.paddingBottom) {
            return
        }

        // Translation is included so the indicator follows items while they animate.
        val childTranslationX = child.translationX.toInt()
        val childTranslationY = child.translationY.toInt()
        val right = child.right + childTranslationX
        val left = child.left + childTranslationX
        val cardWidth = right - left
        val indicatorLeft =
            left + cardWidth / 2 - indicator.intrinsicWidth / 2
        // The indicator's bottom edge sits overlap px below the item's bottom, so it hangs past
        // the item. For example, left 0, right 300, width 40, bottom 500, overlap 10 and height 24
        // give bounds 130, 486, 170, 510.
        indicator.setBounds(
            indicatorLeft,
            child.bottom + overlap - indicator.intrinsicHeight + childTranslationY,
            indicator.intrinsicWidth + indicatorLeft,
            child.bottom + overlap + childTranslationY
        )
        indicator.draw(canvas)
    }

    /**
     * Draws an horizontal divider between elements taking into account the hideFirstElementTopBorder
     */
    private fun drawHorizontal(canvas: Canvas,
                               view: RecyclerView) {
        if (view.childCount == 0) {
            return
        }
        val childCount = view.childCount

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)

            // Do not draw first element top border
            if (hideFirstElementTopBorder(view, child))
                // Only the item at adapter position 0 is skipped, not whichever child is first on
                // screen, so scrolling keeps it correct.
                continue

            val params = child.layoutParams as RecyclerView.LayoutParams

            val childTranslationX = child.translationX.toInt()
            val childTranslationY = child.translationY.toInt()

            val left = child.left + childTranslationX -
                    params.leftMargin - mInsets
            val right = childTranslationX + child.right +
                    params.rightMargin + mInsets
            val top = child.bottom + childTranslationY +
                    params.bottomMargin + mInsets
            val bottom =
                top + mDivider!!.intrinsicHeight

            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
    }

    /**
     * Draws an vertical divider between elements taking into account the hideFirstElementTopBorder
     */
    private fun drawVertical(canvas: Canvas,
                             view: RecyclerView) {
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)

            // Do not draw first element top border
            if (hideFirstElementTopBorder(view, child))
                continue

            val params = child.layoutParams as RecyclerView.LayoutParams

            val childTranslationX = child.translationX.toInt()
            val childTranslationY = child.translationY.toInt()

            val left = child.right + childTranslationX +
                    params.rightMargin + mInsets
            val right =
                left + mDivider!!.intrinsicWidth
            val top = child.top + childTranslationY -
                    params.topMargin - mInsets
            val bottom = childTranslationY + child.bottom +
                    params.bottomMargin + mInsets

            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
    }

    /**
     * Helper method to decide whether the drawing a divider should be done or not
     * based on the current drawFirstElementTopBorder state defined for the instance of this class
     * @param parent needed to know the adapter position of the item being rendered
     * @param child current item being rendered to reference the current view for the item
     */
    private fun hideFirstElementTopBorder(parent: RecyclerView,
                                          child: View): Boolean  {
        //Do not draw anything if:
        // 1. The current item is the first item in the list.
        // 2. The drawFirstElementTopBorder is set to false.
        return parent.getChildAdapterPosition(child) == 0 && !drawFirstElementTopBorder
    }

    /**
     *  Populate the inset. This method is called whenever the item offsets are calculated for the attached RecyclerView.
     */
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The same inset on all four sides, so two neighbouring items end up 2 * mInsets apart.
        // The dividers are drawn inside that gap.
        rect.set(
            mInsets,
            mInsets,
            mInsets,
            mInsets
        )
    }

    /**
    * Invalidates the position of the detail indicator
    */
    fun invalidateDetailsIndicatorPosition()  {
        detailIndicatorPosition = -1
    }

    /**
     * Draw dividers and details indicator
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Dividers are drawn first so the detail indicator paints over them. onDrawOver runs after
        // the item views, so both appear above the items.
        drawVertical(canvas, parent)
        drawHorizontal(canvas, parent)
        drawDetailsIndicator(canvas, parent)
    }

    /**
     * Defines the position of the item for which the detail indicator will be shown
     * @param position position of the item for which the detail indicator will be shown
     */
    fun setDetailsIndicatorPosition(position: Int)  {
        // This is a layout position; -1 means no indicator.
        detailIndicatorPosition = position
    }

}
