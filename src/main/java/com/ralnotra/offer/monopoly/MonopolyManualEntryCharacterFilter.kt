/*
 * Limits voucher-field edits: an insertion is kept only if every character is a letter, a digit or
 * appears in the fragment's allowedCharacters, which is read on each edit.
 */
package com.ralnotra.offer.monopoly

import android.text.InputFilter
import android.text.Spanned

class MonopolyManualEntryCharacterFilter(val fragment: MonopolyManualEntryFragment) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            val sourceChar: Char = source[i]
            val otp= fragment.allowedCharacters
            if (!Character.isLetterOrDigit(sourceChar) && (otp == null ||
                    !otp.contains(sourceChar.toString()))) {
                // One disallowed character drops the whole insertion: if '-' is allowed and '#' is
                // not, pasting "AB#-C" inserts nothing. A null allowedCharacters permits only
                // letters and digits.
                return ""
            }
        }
        // Returning null tells Android to keep the source text unchanged.
        return null
    }
}
