/*
 * Switches a validity overlay between three states: hidden when valid, a "valid from" label with a
 * formatted start date, or an expired label with the date hidden. The overlay must contain
 * TextViews with the ids validDateLabel and validDate, and the start date is formatted with one
 * shared short German date format.
 */
package com.ralnotra.app.bonus.ui

import android.view.View
import android.widget.TextView
import com.ralnotra.app.R
import java.text.DateFormat
import java.util.Date
import java.util.Locale

object ValidityOverlayUtil {
    /**
     * A public mutable field, so replacing it changes the format for every later
     * setValidityToEarly call.
     */
    @JvmField
    var validDateDisplayFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.GERMAN)

    @JvmStatic
    fun setValid(overlay: View) {
        overlay.visibility = View.GONE
    }

    @JvmStatic
    fun setValidityToEarly(overlay: View, validityDate: Date) {
        overlay.visibility = View.VISIBLE

        val dateLabel = overlay.findViewById<TextView>(R.id.validDateLabel)
        val validDateText = overlay.findViewById<TextView>(R.id.validDate)

        dateLabel.visibility = View.VISIBLE
        validDateText.visibility = View.VISIBLE

        val formattedDate = validDateDisplayFormat.format(validityDate)

        dateLabel.text = overlay.context.getString(R.string.bonus_valid_from)
        validDateText.text = formattedDate
    }

    @JvmStatic
    fun setValidityToLate(overlay: View) {
        overlay.visibility = View.VISIBLE

        val dateLabel = overlay.findViewById<TextView>(R.id.validDateLabel)
        val validDateText = overlay.findViewById<TextView>(R.id.validDate)

        dateLabel.visibility = View.VISIBLE
        // The date view is hidden because the expired state shows only the label.
        validDateText.visibility = View.GONE

        dateLabel.setText(R.string.bonus_expired)
    }
}
