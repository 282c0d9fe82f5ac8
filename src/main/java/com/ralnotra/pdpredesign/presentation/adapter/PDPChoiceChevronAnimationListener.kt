/*
 * Reacts to the end of the chevron animation on a choice row. It reports the adapter's pending
 * count to the update listener, then stops and hides the chevron. The start and repeat callbacks
 * only write a debug log.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog

class PDPChoiceChevronAnimationListener(private val pDPChoiceAdapter: PDPChoiceAdapter, private val holder: ProductCustomizeAdapterExtended.IngredientsViewHolder) : Animation.AnimationListener
 {
     override fun onAnimationEnd(animation: Animation?) {
         // The -1 is passed as the first argument, and pendingCount is read at the moment the
         // animation ends.
         if (pDPChoiceAdapter.choiceItemsUpdateListener != null) {
             pDPChoiceAdapter.choiceItemsUpdateListener!!.onChoiceItemsUpdated(-1, pDPChoiceAdapter.pendingCount)
         }
         val chevronImage = this@PDPChoiceChevronAnimationListener.holder.chevronImage
         // clearAnimation detaches the finished animation before the view is set to GONE.
         if (chevronImage != null) {
             chevronImage.clearAnimation()
             holder.chevronImage.visibility = View.GONE
         }
     }

     override fun onAnimationRepeat(animation: Animation?) {
         McDLog.debug("Un-used Method")
     }

     override fun onAnimationStart(animation: Animation?) {
         McDLog.debug("Un-used Method")
     }

}
