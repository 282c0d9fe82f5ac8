package com.ralnotra.order.adapter.holder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

/**
 * Footer row of the sugar levy disclaimers: one line per disclaimer, "<symbol> <text>", in the
 * row's disclaimer container (view_disclaimer_container).
 */
class SugarLevyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val disclaimerContainer = itemView.findViewById<LinearLayout>(R.id.disclaimer_container)

    /** The disclaimers keyed by their symbol; without a symbol prefix only the texts are shown. */
    fun updateFooterView(sugarDisclaimers: Map<String, String>, showSymbol: Boolean) {
        disclaimerContainer.removeAllViews()
        for ((symbol, text) in sugarDisclaimers) {
            val line = McDTextView(itemView.context)
            line.text = if (showSymbol) "$symbol $text" else text
            disclaimerContainer.addView(line)
        }
    }
}
