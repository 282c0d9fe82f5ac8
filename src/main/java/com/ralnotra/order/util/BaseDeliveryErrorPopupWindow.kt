/*
 * Base for a full-width popup that shows delivery errors. Construction calls the subclass's
 * initBinding with the context and handler. initView then configures the window and installs
 * getLayout's view as its content.
 */
package com.ralnotra.order.util

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.R

abstract class BaseDeliveryErrorPopupWindow(@JvmField val mContext: Context, handler: BaseDeliveryErrorHandler) : PopupWindow(mContext) {

    abstract fun initBinding(context: Context, handler: BaseDeliveryErrorHandler)

    abstract fun getLayout(): View

    /**
     * These run from the superclass initializer, before any subclass property initializers, so
     * overrides must not depend on subclass fields being set.
     */
    init {
        initBinding(mContext, handler)
        initView()
    }

    fun initView() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The popup takes no focus, and touches outside it do not dismiss it.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.transparent))
        elevation = AppCoreUtilsExtended.dPToPixels(7f).toFloat()
        contentView = getLayout()
    }

    open fun getPaintFlagForUnderline(): Int {
        val paint = Paint()
        paint.color = ContextCompat.getColor(mContext, R.color.mcd_link_color)
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        return paint.flags
    }

    interface BaseDeliveryErrorHandler
}
