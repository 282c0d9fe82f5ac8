/*
 * Sets this text view's content from a list of text models and the campaign strings JSON. The
 * formatted result becomes both the displayed text and its content description, sized from the
 * view's current text size.
 */
package com.ralnotra.app.aet.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralnotra.app.aet.models.CustomTextModel
import com.ralnotra.app.aet.util.AETStringFormatter
import org.json.JSONObject
import java.util.ArrayList

/**
 * A text view built from a label's text models, its words taken from the campaign's strings.
 */
open class AETLabelView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun setViewFromModel(label: ArrayList<CustomTextModel>?, stringsJSON: JSONObject?) {
        // If either input is missing, the text and content description keep their current values;
        // nothing is cleared.
        if (label == null || stringsJSON == null) return
        // textSize is a float in pixels and is truncated before the formatter gets it, so 42.7
        // becomes 42.
        val formatted = AETStringFormatter.format(label, stringsJSON, context, textSize.toInt())
        text = formatted
        // The description is the toString form of the same formatted text, so any styling is not
        // carried over.
        contentDescription = formatted.toString()
    }
}
