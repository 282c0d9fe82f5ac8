package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The campaign's code-entry row: isProcessing is set while a code is being submitted and cleared by
 * LiptonResetRunnable.
 */
internal class LiptonCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var isProcessing = false
}
