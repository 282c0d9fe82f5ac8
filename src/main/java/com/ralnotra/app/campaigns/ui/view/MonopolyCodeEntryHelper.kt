/*
 * Sets up every child edit text of a CodeEntryFieldView for voucher code entry, choosing its input
 * type from the code's case rules and allowed characters. It then caps the length, and adds a
 * letter-or-digit filter only for codes that are not case sensitive.
 */
package com.ralnotra.app.campaigns.ui.view

import android.text.InputFilter
import android.text.InputType
import com.ralnotra.app.campaigns.data.CampaignCodeInputField
import com.ralnotra.app.campaigns.data.CodeInputPageItem
import com.ralnotra.app.util.ViewsHelper

object MonopolyCodeEntryHelper {

    @JvmStatic
    fun setValidationsForVoucherCode(codeEntryFieldView: CodeEntryFieldView, maxCodeLength: Int, codeInput: CampaignCodeInputField) {
        for (it in 0 until codeEntryFieldView.childCount) {
            val editTextView = codeEntryFieldView.getEditText(it)
            // The caps flag from ViewsHelper is OR-ed with the class, which is numeric only when
            // the allowed characters are DIGITS.
            editTextView.inputType =
                ViewsHelper.generateCapsFlagForEditText(codeInput.isCaseSensitive, codeInput.caseSensitivity) or
                    (if (CodeInputPageItem.Allowed.DIGITS == codeInput.getAllowedCharacters()) {
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    })

            // rejects any input that contains a character other than a letter or a digit
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (!Character.isLetterOrDigit(source[i])) {
                        // Returning an empty string drops the whole inserted chunk, so pasting
                        // "AB-1" adds nothing rather than "AB1".
                        return@InputFilter ""
                    }
                }
                null
            }
            // Assigning filters replaces the edit text's existing array, so case-sensitive fields
            // end up with only the length limit.
            if (!codeInput.isCaseSensitive) {
                editTextView.filters = arrayOf(filter, InputFilter.LengthFilter(maxCodeLength))
            } else {
                editTextView.filters = arrayOf(InputFilter.LengthFilter(maxCodeLength))
            }
        }
    }
}
