/*
 * Underlines its text in the colour resource colorId and forwards taps to onCcpaLinkClick, which
 * takes no arguments; the constructor takes the context and the colour before the callback.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.mcdcoreapp.common.interfaces.CCPALinkOnClickListener

class CcpaLinkSpan(
    private val context: Context,
    private val colorId: Int,
    private val ccpaCallback: CCPALinkOnClickListener
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // This runs after super.updateDrawState, so the resource colour replaces the paint's
        // default link colour.
        ds.color = context.getResources().getColor(colorId)
    }

    override fun onClick(widget: View) {
        ccpaCallback.onCcpaLinkClick()
    }
}
