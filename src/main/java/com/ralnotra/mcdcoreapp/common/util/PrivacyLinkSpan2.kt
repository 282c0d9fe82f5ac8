package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener

/**
 * The callback comes first here, unlike StatementPrivacyLinkSpan and PrivacyLinkSpan4, so positional
 * arguments must follow this order.
 */
class PrivacyLinkSpan2(
    private val callback: PrivacyLinkOnClickListener,
    private val context: Context,
    private val colorId: Int
) : ClickableSpan() {
    override fun onClick(view: View) {
        callback.onPrivacyLinkClick(false)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs before the overrides so they win over the default link styling.
        super.updateDrawState(ds)
        ds.color = context.getResources().getColor(colorId)
        ds.isUnderlineText = true
    }
}
