/*
 * Sets spacing and insets for each item in a campaign list and draws one background behind each
 * group of boxed items. getItemOffsets builds each item's offsets from the boxes of the item
 * before and after it. The steps run in a fixed order: horizontal insets, then the holder's own
 * adjustment, then box padding, then page insets, then spacing. Later steps test whether bottom is
 * still zero, so moving a step changes the result. onDraw uses the same box identity (===) to
 * group visible children into runs and draws one drawable per run.
 */
package com.ralnotra.app.campaigns.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignAnchor
import com.ralnotra.app.campaigns.data.CampaignPageItemContainer
import com.ralnotra.app.campaigns.ui.holder.ViewHolder
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.Stage
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

/**
 * The adapter is read on every layout and draw pass, so replacing it changes both the offsets and
 * the backgrounds.
 */
class CampaignItemDecoration(context: Context, @JvmField var campaignItemAdapter: CampaignItemAdapter) : RecyclerView.ItemDecoration() {

    /**
     * These four spacing values are read once, in pixels, when the decoration is built.
     */
    @JvmField val defaultVerticalSpacing = context.resources.getDimensionPixelSize(R.dimen.campaign_list_default_vertical_spacing)
    @JvmField val betweenBoxesVerticalSpacing = context.resources.getDimensionPixelSize(R.dimen.campaign_list_between_boxes_vertical_spacing)
    @JvmField val boxContentHorizontalInset = context.resources.getDimensionPixelSize(R.dimen.campaign_list_box_content_horizontal_inset)
    @JvmField val contentHorizontalInset = context.resources.getDimensionPixelSize(R.dimen.campaign_list_content_horizontal_inset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)

        if (pos == RecyclerView.NO_POSITION) {
            return
        }

        val item = campaignItemAdapter.getItem(pos)
        // The cast assumes every holder in this list is a ViewHolder.
        val holder = parent.getChildViewHolder(view) as ViewHolder<*>

        val previousItem = if (pos > 0) {
            campaignItemAdapter.getItem(pos - 1)
        } else {
            null
        }
        val nextItem = if (pos < campaignItemAdapter.itemCount - 1) {
            campaignItemAdapter.getItem(pos + 1)
        } else {
            null
        }

        val box = item?.box
        val previousItemBox = previousItem?.box
        val nextItemBox = nextItem?.box
        // Boxes are compared by identity, so two equal but separate box objects count as different
        // boxes.
        if (previousItem != null && box === previousItemBox) {
            outRect.top += defaultVerticalSpacing
        }

        // Boxed items use the box content inset, all others the content inset
        if (box != null) {
            outRect.left = boxContentHorizontalInset
            outRect.right = boxContentHorizontalInset
        }
        else {
            outRect.left = contentHorizontalInset
            outRect.right = contentHorizontalInset
        }

        // Let the view holder adjust the margins if needed
        holder.adjustMargins(outRect, view, parent, previousItem, nextItem)

        // If it's a boxed item, then add user defined box padding
        if (box != null) {
            // Top padding goes only on the first item of a run. For example, previous in box A and
            // current in A adds nothing, but previous in box B or unboxed adds A's top padding.
            if (previousItemBox == null || box !== previousItemBox) {
                outRect.top += box.getPadding().top
            }

            // Bottom padding likewise goes only on the last item of a run.
            if (nextItemBox == null || nextItemBox !== box) {
                outRect.bottom += box.getPadding().bottom
            }
        }

        // Stages and page items subtract their user defined insets
        if (item is Stage) {
            // The insets are in dp and are subtracted, so a large inset can make the offset
            // negative and pull neighbours closer.
            outRect.bottom -= getRelativePixels(item.page.bottomInset)
            outRect.top -= getRelativePixels(item.page.topInset)
        }
        else if (item is PageItem<*, *>) {
            outRect.bottom -= getRelativePixels(item.data.bottomInset)
            outRect.top -= getRelativePixels(item.data.topInset)
        }

        // If it's the start of another box, then add the between boxes spacing
        if (previousItem != null && box !== previousItemBox) {
            outRect.top += betweenBoxesVerticalSpacing
        }

        // If it's the last item and it has no bottom offset, then add the between boxes spacing
        if (nextItem == null && outRect.bottom == 0) {
            outRect.bottom = betweenBoxesVerticalSpacing
        }

        // If it's not the first row, and it has no bottom offset, then add default vertical spacing
        if (pos > 0 && outRect.bottom == 0) {
            outRect.bottom = defaultVerticalSpacing
        }

        // A CampaignAnchor takes no vertical space
        if (item is PageItem<*, *>) {
            // Runs last, so it overrides every vertical offset above. The left and right insets
            // stay.
            if (item.data is CampaignAnchor) {
                outRect.bottom = 0
                outRect.top = 0
            }
        }
    }

    private fun getRelativePixels(pixels: Int) : Int {
        return AppCoreUtilsExtended.dPToPixels(pixels.toFloat())
    }

    // Draws one background behind each run of consecutive items sharing the same box
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val childCount = parent.childCount
        if (childCount == 0 || campaignItemAdapter == null) {
            return
        }

        // The cast assumes the list uses a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        var currentTop = 0
        var currentTopView: View? = null
        var currentBox: CampaignPageItemContainer.Box? = null
        var backgroundDrawable: Drawable? = null

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childPosition = layoutManager.getPosition(child)

            if (childPosition == RecyclerView.NO_POSITION) {
                continue
            }

            val item = campaignItemAdapter.getItem(childPosition) ?: continue
            val box = item.box

            // A change of box ends the current run. The run's bottom is the last child's bottom
            // plus the box's bottom padding.
            if (backgroundDrawable != null && currentBox !== box) {
                val currentBottom = if (currentTopView != null)
                                        currentTopView.bottom.toFloat() - currentTopView.translationY + currentBox!!.getPadding().bottom
                                    else
                                        child.top.toFloat() - child.translationY - (box?.getPadding()?.top ?: 0) - betweenBoxesVerticalSpacing

                backgroundDrawable.setBounds(currentBox!!.getBackgroundInsets().left,
                        currentTop,
                        parent.width - currentBox!!.getBackgroundInsets().right,
                        currentBottom.toInt())

                backgroundDrawable.draw(canvas)
                // Clearing the drawable lets the check below start a new run on this same child.
                backgroundDrawable = null
            }

            // Only a boxed child starts a run. The run's top is this child's top minus the box's
            // top padding.
            if (backgroundDrawable == null && box != null) {
                backgroundDrawable = box.getBackground(campaignItemAdapter.campaignStyle)
                currentTop = (child.top.toFloat() - child.translationY - box.getPadding().top).toInt()
            }

            // Keeps the last child seen, so a run's bottom comes from its final child.
            currentTopView = child
            currentBox = box
        }

        // Closes a run that is still open after the last visible child.
        if (backgroundDrawable != null && currentTopView != null) {
            val currentBottom = currentTopView.bottom.toFloat() - currentTopView.translationY + currentBox!!.getPadding().bottom

            backgroundDrawable.setBounds(currentBox!!.getBackgroundInsets().left,
                    currentTop,
                    parent.width - currentBox!!.getBackgroundInsets().right,
                    currentBottom.toInt())

            backgroundDrawable.draw(canvas)
        }
    }
}
