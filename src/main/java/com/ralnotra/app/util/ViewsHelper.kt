/*
 * Picks the InputType caps flag for a code entry field. The boolean sets a default, and a non-null
 * case sensitivity overrides that default.
 */
package com.ralnotra.app.util

import android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
import android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
import com.ralnotra.app.campaigns.data.CodeInput

object ViewsHelper {

    // Returns the InputType caps flag for a code entry field.
    @JvmStatic
    fun generateCapsFlagForEditText(
        isCaseSensitive: Boolean,
        caseSensitivity: CodeInput.CaseSensitivity?
    ): Int {
        var capsFlag = if (isCaseSensitive) 0 else TYPE_TEXT_FLAG_CAP_CHARACTERS
        // For example, isCaseSensitive false sets CAP_CHARACTERS, but lowercase then resets the
        // flag to 0. Any other enum value keeps the default.
        caseSensitivity?.let {
            when (it) {
                CodeInput.CaseSensitivity.uppercase -> capsFlag = TYPE_TEXT_FLAG_CAP_CHARACTERS
                CodeInput.CaseSensitivity.lowercase -> capsFlag = 0
                CodeInput.CaseSensitivity.mixedcase -> capsFlag = TYPE_TEXT_FLAG_CAP_SENTENCES
                else -> {
                }
            }
        }
        return capsFlag

    }
}
