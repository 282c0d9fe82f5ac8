/*
 * Shows a popup tooltip with a title and a description next to an anchor view, and moves an arrow
 * inside the popup so it points at the anchor. Builder collects the text, side, dismiss flags and
 * margin. The private constructor wires listeners, inflates the content and configures the
 * PopupWindow. show() registers a one-shot layout listener, then posts showAsDropDown on the
 * anchor. After the first layout the popup is moved beside the anchor and the arrow listener is
 * added. That listener fixes the arrow position on the following layout pass.
 */
package com.ralnotra.account.util

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

/**
 * Built only through Builder. Inside init, the order of assignments matters because getContentView
 * reads fields set earlier in the block.
 */
public class Tooltip private constructor(builder: Tooltip.Builder) {

    /**
     * Assigned by getContentView during construction. The layout listeners and calculateLocation
     * read its measured size after layout.
     */
    private lateinit var mContentView: LinearLayout

    private lateinit var mArrowView: ImageView

    private val mPopupWindow: PopupWindow

    private val mAnchorView: View

    /**
     * Expected to be START, END, TOP or BOTTOM. calculateLocation places any other value that
     * passes Builder's check above the anchor, as it does for TOP.
     */
    private val mGravity: Int

    private val isCancelable: Boolean

    private val isDismissOnClick: Boolean

    /**
     * Gap in pixels between the anchor and the popup edge. It stays 0 unless Builder.mMargin is
     * set directly.
     */
    private val mMargin: Float

    private val mTouchListener: View.OnTouchListener

    /**
     * Not registered in init. show() adds it once the popup has its first layout.
     */
    private val mArrowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private val mOnAttachStateChangeListener: View.OnAttachStateChangeListener

    init {
        mArrowLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so the arrow is placed once per show.
                removeOnGlobalLayoutListener(mContentView, this)
                // Both rects are in screen coordinates, so only the difference between their
                // centres matters and the shared origin cancels.
                val anchorRect: RectF = calculateRectOnScreen(mAnchorView)
                val contentViewRect: RectF = calculateRectOnScreen(mContentView)
                calculateArrowLocation(anchorRect, contentViewRect)
            }

            private fun removeOnGlobalLayoutListener(
                view: View,
                listener: ViewTreeObserver.OnGlobalLayoutListener
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                } else {
                    view.viewTreeObserver.removeGlobalOnLayoutListener(listener)
                }
            }

            private fun calculateRectOnScreen(view: View): RectF {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                return RectF(
                    location[0].toFloat(),
                    location[1].toFloat(),
                    (location[0] + view.measuredWidth).toFloat(),
                    (location[1] + view.measuredHeight).toFloat()
                )
            }

            private fun calculateArrowLocation(
                anchorRect: RectF,
                contentViewRect: RectF
            ) {
                var x: Float
                var y: Float
                when (mGravity) {
                    Gravity.BOTTOM, Gravity.TOP -> {
                        // Smallest arrow offset: the left padding plus 2dp.
                        x = mContentView.paddingLeft + AppCoreUtilsExtended.dPToPixels(2f)
                            .toFloat()
                        // Centres the arrow on the anchor. Example: content width 200, arrow
                        // width 20, content centre 300, anchor centre 260 gives 100 - 10 - 40 =
                        // 50.
                        val newX = contentViewRect.width() / 2 - mArrowView.width / 2f -
                                (contentViewRect.centerX() - anchorRect.centerX())
                        // A centred offset below the minimum is dropped and the arrow stays at x.
                        // Otherwise it is clamped by getXArrowLocation.
                        if (newX > x) x = getXArrowLocation(contentViewRect, x, newX)
                        val direction = if (mGravity == Gravity.TOP) -1 else 1
                        // Shifts the arrow one pixel up for TOP and one pixel down for BOTTOM from
                        // its laid-out top.
                        y = mArrowView.top + direction.toFloat()
                    }
                    else -> {
                        y = mContentView.paddingTop + AppCoreUtilsExtended.dPToPixels(2f)
                            .toFloat()
                        // Same centring on the vertical axis. The minimum is paddingTop, which
                        // getContentView sets to 0, plus 2dp.
                        val newY = contentViewRect.height() / 2 - mArrowView.height / 2f -
                                (contentViewRect.centerY() - anchorRect.centerY())
                        if (newY > y) y = getYArrowLocation(contentViewRect, y, newY)
                        // START shifts the arrow one pixel left. END, and any other value, shifts
                        // it one pixel right.
                        val direction = if (mGravity == Gravity.START) -1 else 1
                        x = mArrowView.left + direction.toFloat()
                    }
                }

                // These are positions within the content view, the arrow's parent, not screen
                // coordinates.
                mArrowView.x = x
                mArrowView.y = y
            }

            private fun getXArrowLocation(
                contentViewRect: RectF,
                x: Float,
                newX: Float
            ): Float {
                // Keeps the arrow's right edge inside the content. Example: width 200, arrow 20, x
                // 20, newX 170 gives 210 > 200, so the result is 200 - 20 - 20 = 160. With newX 50
                // the sum is 90, so 50 is kept.
                return if (mArrowView.width + newX + x > contentViewRect.width()) {
                    contentViewRect.width() - mArrowView.width - x
                } else {
                    newX
                }
            }

            private fun getYArrowLocation(
                contentViewRect: RectF,
                y: Float,
                newY: Float
            ): Float {
                // Vertical form of the same clamp.
                return if (mArrowView.height + newY + y > contentViewRect.height()) {
                    contentViewRect.height() - mArrowView.height - y
                } else {
                    newY
                }
            }
        }
        mOnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            // Closes the popup when the anchor leaves its window, so it is never left pointing at
            // a detached view.
            override fun onViewDetachedFromWindow(v: View) {
                dismiss()
            }
        }

        // ACTION_OUTSIDE only arrives because setOutsideTouchable is given isCancelable below.
        // Returning true consumes the event that dismissed the popup.
        mTouchListener = View.OnTouchListener { v, event ->
            if ((isCancelable && event.action == MotionEvent.ACTION_OUTSIDE) ||
                (isDismissOnClick && event.action == MotionEvent.ACTION_UP)
            ) {
                dismiss()
                true
            } else {
                false
            }
        }
        // Must stay before getContentView at the end of init, which reads mGravity to choose
        // padding. The touch listener reads the two flags only when a touch arrives.
        isCancelable = builder.isCancelable
        isDismissOnClick = builder.isDismissOnClick
        mGravity = builder.mGravity
        mMargin = builder.mMargin
        mAnchorView = builder.mAnchorView
        mPopupWindow = PopupWindow(builder.mContext)
        mPopupWindow.setBackgroundDrawable(null)
        // Clipping stays off for the first drop-down placement. show() turns it on once the final
        // location is computed.
        mPopupWindow.isClippingEnabled = false
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.contentView = getContentView(builder)
        mPopupWindow.isOutsideTouchable = builder.isCancelable
        // Dropping the attach listener here lets the next show() add exactly one.
        mPopupWindow.setOnDismissListener {
            mAnchorView.removeOnAttachStateChangeListener(mOnAttachStateChangeListener)
        }
    }

    private fun getContentView(builder: Builder): View {
        mContentView = LayoutInflater.from(builder.mContext)
            .inflate(R.layout.custom_popup_layout, null, false) as LinearLayout
        val title = mContentView.findViewById<TextView>(R.id.title)
        val description = mContentView.findViewById<TextView>(R.id.description)
        mArrowView = mContentView.findViewById(R.id.image_arrow) as ImageView
        title.text = builder.mTextTitle
        description.text = builder.mTextDescription
        val px = AppCoreUtilsExtended.dPToPixels(16f)
        // START pads only the right side, END only the left, and TOP, BOTTOM and other values both
        // sides, each by 16dp.
        when (mGravity) {
            Gravity.START -> mContentView.setPadding(0, 0, px, 0)
            Gravity.BOTTOM, Gravity.TOP -> mContentView.setPadding(px, 0, px, 0)
            Gravity.END -> mContentView.setPadding(px, 0, 0, 0)
            else -> mContentView.setPadding(px, 0, px, 0)
        }
        // Without either flag no touch listener is set, and touches on the content do nothing.
        if (builder.isCancelable || builder.isDismissOnClick) {
            mContentView.setOnTouchListener(mTouchListener)
        }
        return mContentView
    }

    private fun isShowing(): Boolean {
        return mPopupWindow.isShowing()
    }

    fun show() {
        // Calling show() while the popup is visible does nothing.
        if (!isShowing()) {
            // Positions the popup next to the anchor once the content has been laid out.
            mContentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mContentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        mContentView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                    // Registered only now, so the arrow is measured against the content's laid-out
                    // size during the following pass.
                    mContentView.viewTreeObserver.addOnGlobalLayoutListener(mArrowLayoutListener)
                    val location = calculateLocation()
                    // update moves the already shown popup to the computed window position and
                    // keeps its WRAP_CONTENT size.
                    mPopupWindow.isClippingEnabled = true
                    mPopupWindow.update(
                        location.x.toInt(),
                        location.y.toInt(),
                        mPopupWindow.width,
                        mPopupWindow.height
                    )
                }
            })
            // Must be added before showing so that a detach at any point dismisses the popup.
            mAnchorView.addOnAttachStateChangeListener(mOnAttachStateChangeListener)
            // Posting defers showAsDropDown until the anchor's message queue runs, instead of
            // calling it inside show().
            mAnchorView.post { mPopupWindow.showAsDropDown(mAnchorView) }
        }
    }

    fun dismiss() {
        mPopupWindow.dismiss()
    }

    /**
     * Example for START: anchor left 300, centre y 500, content 200 × 80, margin 10 gives x = 300
     * - 200 - 10 = 90 and y = 500 - 40 = 460.
     */
    private fun calculateLocation(): PointF {
        val location = PointF()
        val anchorRect = calculateRectInWindow(mAnchorView)
        val anchorCenter = PointF(anchorRect.centerX(), anchorRect.centerY())
        when (mGravity) {
            Gravity.START -> {
                location.x = anchorRect.left - mContentView.width - mMargin
                location.y = anchorCenter.y - mContentView.height / 2.0f
            }
            Gravity.BOTTOM -> {
                location.x = anchorCenter.x - mContentView.width / 2.0f
                location.y = anchorRect.bottom + mMargin
            }
            Gravity.END -> {
                location.x = anchorRect.right + mMargin
                location.y = anchorCenter.y - mContentView.height / 2.0f
            }
            else -> {
                location.x = anchorCenter.x - mContentView.width / 2.0f
                location.y = anchorRect.top - mContentView.height - mMargin
            }
        }

        return location
    }

    /**
     * Window coordinates, the same frame as the values calculateLocation passes to
     * PopupWindow.update.
     */
    private fun calculateRectInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Setters return the builder for chaining. The fields are public vars and can also be assigned
     * directly.
     */
    class Builder(mAnchorView: View) {

        var mTextTitle: CharSequence? = null

        var mTextDescription: CharSequence? = null

        /**
         * The default 0 fails the check in build(), so a gravity must be set.
         */
        var mGravity = 0

        var isCancelable = false

        var isDismissOnClick = false

        var mArrowWidth = 0f

        var mArrowHeight = 0f

        /**
         * A value of -1 means "use the resource default", which build() fills in.
         */
        var mMargin = 0f

        var mPadding = 0f

        var mContext: Context = mAnchorView.context

        var mAnchorView: View = mAnchorView

        fun setTitleText(title: CharSequence?): Builder {
            mTextTitle = title
            return this
        }

        fun setDescriptionText(description: CharSequence?): Builder {
            mTextDescription = description
            return this
        }

        fun setGravity(gravity: Int): Builder {
            mGravity = gravity
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        fun setDismissOnClick(isDismissOnClick: Boolean): Builder {
            this.isDismissOnClick = isDismissOnClick
            return this
        }

        fun build(): Tooltip {
            // Throws IllegalArgumentException when the value has neither a horizontal nor a
            // vertical component. For example, 0 fails and TOP passes.
            require(Gravity.isHorizontal(mGravity) || Gravity.isVertical(mGravity)) { "Gravity must have be START, END, TOP or BOTTOM." }
            // -1 acts as a sentinel that is replaced by a dimension resource. The Kotlin defaults
            // of 0 are left unchanged.
            if (mArrowHeight == -1f) mArrowHeight =
                mContext.resources.getDimension(R.dimen.dim_10)
            if (mArrowWidth == -1f) mArrowWidth =
                mContext.resources.getDimension(R.dimen.dim_10)
            if (mMargin == -1f) mMargin =
                mContext.resources.getDimension(R.dimen.default_tooltip_margin)
            if (mPadding == -1f) mPadding =
                mContext.resources.getDimension(R.dimen.default_tooltip_padding)
            return Tooltip(this)
        }

        /**
         * Returns the tooltip so the caller can dismiss it later.
         */
        fun show(): Tooltip {
            val tooltip = build()
            tooltip.show()
            return tooltip
        }

    }

}
