/*
 * Bound to one prize and its button, this shows that prize in the holder and tracks the click with
 * the button's text and the prize URL.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import com.ralnotra.app.campaigns.lipton.LiptonPrize
import com.ralnotra.mcduikit.widget.McDTextView

internal class LiptonPrizeClickListener(
    private val holder: LiptonCodeViewHolder,
    private val prize: LiptonPrize,
    private val button: McDTextView
) : android.view.View.OnClickListener {

    override fun onClick(v: View) {
        holder.showPrize(prize)
        // The label is read at click time, so text changed after binding is what gets tracked.
        holder.analytics.trackClick(button.getText().toString(), prize.url)
    }
}
