/*
 * Rejects a keystroke in a tip field unless the text it would produce, with the currency string
 * removed, still reads as digits with an optional short fraction.
 */
package com.ralnotra.oneappdelivery.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class CustomTipInputFilter(@JvmField var currency: String, decimalDigits: Int) : InputFilter {
    @JvmField
    var mPattern: Pattern

    init {
        // Accepts digits plus an optional '.' and at most decimalDigits - 1 fraction digits, or an
        // empty or lone '.' text; with 3, "12.34" passes and "12.345" fails.
        mPattern = Pattern.compile(String.format("[0-9]*+((\\.[0-9]{0,%d})?)||(\\.)?", decimalDigits - 1))
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int,
                        dend: Int): CharSequence? {
        // Splices the typed range into the current text; a null source counts as an insertion of
        // nothing.
        val result = dest!!.replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
            .toString().replace(currency, "")
        // An empty result drops the keystroke, while null keeps it as typed.
        if (!mPattern.matcher(result).matches()) return ""
        return null
    }
}
