/*
 * Underlines its text in the colour resource colorId and, when tapped, reports a privacy-link
 * click with the flag set to true.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener

class CaliforniaNoticePrivacyLinkSpan(
    private val callback: PrivacyLinkOnClickListener,
    private val context: Context,
    private val colorId: Int
) : ClickableSpan() {
    override fun onClick(view: View) {
        // Passes true, where PrivacyLinkSpan2, PrivacyLinkSpan4 and StatementPrivacyLinkSpan pass
        // false to the same listener.
        callback.onPrivacyLinkClick(true)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = context.getResources().getColor(colorId)
        ds.isUnderlineText = true
    }
}
