/*
 * Underlines its text in the colour resource colorId and reports taps through
 * PrivacyLinkOnClickListener; its constructor order and behaviour match StatementPrivacyLinkSpan.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener

class PrivacyLinkSpan4(
    private val context: Context,
    private val colorId: Int,
    private val callback: PrivacyLinkOnClickListener
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // The colour is looked up from the resources on every redraw, not cached at construction.
        ds.color = context.getResources().getColor(colorId)
    }

    override fun onClick(widget: View) {
        // Passes false, the same as StatementPrivacyLinkSpan.
        callback.onPrivacyLinkClick(false)
    }
}
