package com.ralnotra.account.aet.fragment

import android.view.View

/** Long press on the intro carousel starts or stops its automatic flipping. */
internal class CarouselLongClickListener constructor(private val fragment: RegistrationWizardIntroCarouselFragment) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean = toggleFlipping(v)

    /**
     * Each press flips the state, so two long presses leave the carousel as it was.
     */
    private fun toggleFlipping(v :View):Boolean {
        if (fragment.binding.flipper.isFlipping) {
            fragment.binding.flipper.stopFlipping()
        } else {
            fragment.binding.flipper.startFlipping()
        }
        // Returning true consumes the press, so no click or context menu follows it.
        return true
    }
}
