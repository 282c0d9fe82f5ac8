package com.ralnotra.nutrition.viewmodel.items

import android.text.SpannableString

/**
 * This is the UIModel class which holds the ui information to render a text span on a text view.
 */
data class UITextSpanModel(
    val spannableString: SpannableString,
    val startIndex: Int?,
    val endIndex: Int?
) {

    override fun hashCode(): Int {
        var result = spannableString.hashCode()
        // Null indices hash as 0, colliding with index 0; equals still separates them.
        result = 31 * result + (startIndex?.hashCode() ?: 0)
        result = 31 * result + (endIndex?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UITextSpanModel) return false
        // Equality uses SpannableString's own equals, as hashCode uses its hashCode; both must
        // cover the same three fields.
        return spannableString == other.spannableString && startIndex == other.startIndex && endIndex == other.endIndex
    }

    override fun toString(): String {
        return "UITextSpanModel(spannableString=$spannableString, startIndex=$startIndex, endIndex=$endIndex)"
    }
}
