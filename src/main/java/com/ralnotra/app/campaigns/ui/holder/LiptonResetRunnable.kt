/*
 * The only action of this Runnable is setting the holder's isProcessing flag back to false.
 */
package com.ralnotra.app.campaigns.ui.holder

internal class LiptonResetRunnable(private val holder: LiptonCodeViewHolder) : Runnable {

    override fun run() {
        holder.isProcessing = false
    }

}
