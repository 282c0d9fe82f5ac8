/*
 * Underlines a notice link in the colour resource colorId; onClick calls the listener's
 * onPrivacyNoticeLinkClick, which takes no arguments, instead of passing a flag.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyNoticeLinkOnClickListener

class PrivacyNoticeLinkSpan(
    private val context: Context,
    private val colorId: Int,
    private val callback: PrivacyNoticeLinkOnClickListener
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // This must follow super.updateDrawState, which sets the paint colour to its link colour;
        // in the reverse order the colour from colorId would be lost.
        ds.color = context.getResources().getColor(colorId)
    }

    override fun onClick(widget: View) {
        // The notice link: PrivacyNoticeLinkOnClickListener's own member, not the statement's.
        callback.onPrivacyNoticeLinkClick()
    }
}
