/*
 * Puts optional text into a TextView. If the text is empty, the view gets the caller's visibility
 * and setTextFor returns false; otherwise the view is made visible and the text is set.
 * setTextStyle then sets the style's foreground colour.
 */
package com.ralnotra.app.campaigns.ui

import android.view.View
import android.widget.TextView

import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class CampaignStyleUtil {
    companion object {
        @JvmStatic
        fun setTextStyle(textView: TextView, text: String?, style: CampaignStyle, visibilityIfTextEmpty: Int) {
            setTextFor(textView, text, visibilityIfTextEmpty)
            // The colour is set even when the view was hidden for empty text.
            textView.setTextColor(style.foregroundColor())
        }

        @JvmStatic
        fun setTextFor(textView: TextView, text: String?, visibilityIfTextEmpty: Int): Boolean {
            if (AppCoreUtils.isEmpty(text)) {
                textView.visibility = visibilityIfTextEmpty
                return false
            }
            textView.visibility = View.VISIBLE
            textView.text = text
            return true
        }
    }
}
