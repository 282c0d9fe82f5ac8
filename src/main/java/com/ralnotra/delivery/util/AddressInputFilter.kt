/*
 * Limits text typed into an Android field to characters that each match a regular expression on
 * their own. Every character of the inserted range is tested against the pattern, and failing
 * characters are dropped. When the source carries spans, they are copied onto the shortened
 * result.
 */
package com.ralnotra.delivery.util

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class AddressInputFilter : InputFilter {
    lateinit var mPattern: Pattern

    /**
     * A null pattern fails at once with IllegalArgumentException, with the class name as the
     * message prefix.
     */
    constructor(pattern: Pattern?) {
        if (pattern == null) {
            throw IllegalArgumentException(CLASS_NAME + "Required a Regex")
        } else
            mPattern = pattern
    }

    constructor(regex: String) : this(Pattern.compile(regex))

    /**
     * Returns null to accept the input as typed, otherwise the filtered text; with pattern [0-9]
     * and input "1a2", the result is "12".
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?,
                        dstart: Int, dend: Int): CharSequence? {
        var keepOriginal = true
        val sb = StringBuilder(end - start)
        for (i in start until end) {
            val type = source[i]
            if (isCharAllowed(type)) {
                sb.append(type)
            } else {
                keepOriginal = false
            }
        }
        return when {
            keepOriginal -> null
            source is Spanned -> {
                val sp = SpannableString(sb)
                // Copies spans from the first sb.length source characters of the range onto the
                // result, starting at offset 0.
                TextUtils.copySpansFrom(source, start, start + sb.length, null, sp, 0)
                sp
            }
            else -> {
                sb
            }
        }
    }

    fun isCharAllowed(c: Char): Boolean {
        // matches() must cover the whole one-character string, so the pattern has to describe a
        // single allowed character.
        val charMatcher = mPattern.matcher(c.toString())
        return charMatcher != null && charMatcher.matches()
    }

    companion object {
        @JvmField
        val CLASS_NAME: String = AddressInputFilter::class.java.simpleName
    }
}
