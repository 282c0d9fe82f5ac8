package com.ralnotra.account.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets every edit through (the LengthFilter next to it does the cutting) and tells the callback
 * when an edit would take the text beyond the maximum length.
 */
internal class MaxLengthErrorFilter(
        private val maxLength: Int,
        private val callback: AccountHelperExtended.OnErrorHandleCallback
) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val lengthAfterEdit = (dest?.length ?: 0) - (dend - dstart) + (end - start)
        if (lengthAfterEdit > maxLength) {
            callback.onErrorHandle()
        }
        return null
    }
}
