/*
 * Lays out a timer string with one character per item. Digits are drawn as rounded cards three
 * units wide, and any other character is drawn as a transparent separator one unit wide; every
 * item is five units tall. Colors and text size come from the playlist timer style model, and each
 * character's text is built by the shared string formatter. The text size is read in
 * onCreateViewHolder and cached, so binding uses whatever value was read the last time a holder
 * was created after the item count changed.
 */
package com.ralnotra.app.aet.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.app.R
import com.ralnotra.app.aet.models.AETPlaylistTimerModel
import com.ralnotra.app.aet.util.AETStringFormatter

class TimerAdapter(var context: Context, var characters: ArrayList<Char>, var textStyleModel: AETPlaylistTimerModel, var unitSize: Int) : RecyclerView.Adapter<TimerAdapter.TimerHolder>() {

    var cachedItemCount = 0

    var textSize = 0

    override fun onBindViewHolder(viewHolder: TimerHolder, position: Int) {
        val textStyleModel = this.textStyleModel.getTextStyleModel()
        val character = characters.get(position)
        // The formatter receives the TextView's current textSize in pixels, read before the cached
        // size is applied below, so a freshly inflated view passes its layout default.
        val string = AETStringFormatter.formatGivenString(textStyleModel, context, viewHolder.timerText.textSize.toInt(), character.toString())
        viewHolder.timerText.text = string.toString()
        viewHolder.timerText.setTextSize(textSize.toFloat())
        // The layout params are edited in place. With unitSize 10, a digit card is 30 by 50 and a
        // separator is 10 by 50.
        viewHolder.cardView.getLayoutParams().height = unitSize * 5
        if (viewHolder.getItemViewType() == SEPARATOR) {
            viewHolder.timerText.setTextColor(Color.parseColor(this.textStyleModel.getUnitSeparatorColor()))
            viewHolder.cardView.getLayoutParams().width = unitSize
            viewHolder.cardView.setBackgroundColor(Color.parseColor(UNIT_SEPARATOR_TRANSPARENT))
        } else if (viewHolder.getItemViewType() == DIGITS) {
            viewHolder.cardView.getLayoutParams().width = unitSize * 3
            viewHolder.cardView.setCardBackgroundColor(Color.parseColor(this.textStyleModel.getUnitBackgroundColor()))
            viewHolder.cardView.setRadius(unitSize.toFloat())
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For "12:34", positions 0, 1, 3 and 4 are DIGITS and position 2 is SEPARATOR.
        return if (Character.isDigit(characters[position])) DIGITS else SEPARATOR
    }

    override fun getItemCount(): Int {
        return characters.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TimerHolder {
        // Refresh the cached text size whenever the number of items changes
        if (getItemCount() != cachedItemCount) {
            // For example, going from "9:59" to "10:00" changes the count from 4 to 5, so the size
            // is read again.
            cachedItemCount = getItemCount()
            textSize = textStyleModel.getTextStyleModel().getSize()
        }
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_timer, viewGroup, false)
        return TimerHolder(itemView)
    }

    inner class TimerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timerText: TextView
        var cardView: CardView

        init {
            timerText = itemView.findViewById(R.id.time_text)
            cardView = itemView.findViewById(R.id.time_card)
        }
    }

    companion object {

        /**
         * An ARGB value with zero alpha, so separator cards draw no visible background.
         */
        private const val UNIT_SEPARATOR_TRANSPARENT = "#00ffffff"
        private const val DIGITS = 0
        private const val SEPARATOR = 1
    }

}
