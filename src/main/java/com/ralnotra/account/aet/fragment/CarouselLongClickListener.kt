package com.ralnotra.account.aet.fragment

import android.view.View
import com.ralnotra.account.aet.fragment.RegistrationFormIntroCarouselFragment.Companion.getBinding

/**
 * Custom long click behaviour defined to pause or resume carousel by extending to OnLongClickListener.
 */
class CarouselLongClickListener(private val fragment: RegistrationFormIntroCarouselFragment) :
        View.OnLongClickListener {

    companion object {
        //region Long Click Handler
        private fun toggleFlipping(listener: CarouselLongClickListener, view: View): Boolean {
            // Each long press flips the state, stopping a running carousel or starting a stopped
            // one.
            if (getBinding(listener.fragment).carousel.isFlipping) {
                getBinding(listener.fragment).carousel.stopFlipping()
            } else {
                getBinding(listener.fragment).carousel.startFlipping()
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true
        }
        //endregion
    }

    override fun onLongClick(view: View): Boolean {
        return toggleFlipping(this, view)
    }
}
