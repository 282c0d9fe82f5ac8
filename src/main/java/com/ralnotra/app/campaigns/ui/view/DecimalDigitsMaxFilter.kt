package com.ralnotra.app.campaigns.ui.view

import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import java.util.regex.Pattern

class DecimalDigitsMaxFilter() : InputFilter {

    private var intMin: Double = 0.0
    private var intMax: Double = 0.0
    private val decimalDigits = 2
    private val pattern: Pattern

    lateinit var remainingPrice: TextView

    init {
        // Accepts digits with at most two decimals after an optional point, so "12.34" matches and
        // "12.345" does not.
        pattern = Pattern.compile("[0-9]+((\\.[0-9]{0,$decimalDigits})?)||(\\.)?")
    }

    constructor(intMin: Double, intMax: Double, view: TextView) : this() {
        this.intMin = intMin
        this.intMax = intMax
        this.remainingPrice = view
    }

    private fun isInRange(min: Double, max: Double, value : Double): Boolean {
        return value >= min && value <= max
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dStart: Int, dEnd: Int): CharSequence? {
        var output = ""
        val input: Double
        if (start == end) return null
        try {
            // The candidate is the current text with the new characters put in place of the replaced
            // range, so "12" plus "5" at the end is checked as 125.0.
            val candidate = dest.subSequence(0, dStart).toString() + source.subSequence(start, end) + dest.subSequence(dEnd, dest.length)
            input = candidate.toDouble()
            if (isInRange(intMin, intMax, input)) {
                val matcher = pattern.matcher(candidate)
                // null keeps the typed text, an empty string rejects it
                return if (matcher.matches()) null else output
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        // Text that is out of range or cannot be parsed, such as a lone ".", is rejected.
        return ""
    }
}
