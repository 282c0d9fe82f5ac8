/*
 * Underlines its text in the colour resource colorId and, when tapped, calls
 * onPrivacyLinkClick(false) on the supplied listener; the constructor takes the context, then the
 * colour, then the callback.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener

class StatementPrivacyLinkSpan(
    private val context: Context,
    private val colorId: Int,
    private val callback: PrivacyLinkOnClickListener
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // colorId is resolved through context on each draw, so the context's resources must define
        // that id.
        ds.color = context.getResources().getColor(colorId)
    }

    /**
     * Passes false; CaliforniaNoticePrivacyLinkSpan is the only span that passes true.
     */
    override fun onClick(widget: View) {
        callback.onPrivacyLinkClick(false)
    }
}
