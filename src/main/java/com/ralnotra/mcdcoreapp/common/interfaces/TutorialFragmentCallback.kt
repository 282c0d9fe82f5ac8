package com.ralnotra.mcdcoreapp.common.interfaces

/** A tutorial page as its pager drives it. */
interface TutorialFragmentCallback {
    fun restartAnimation()
    fun cancelAllAnimations()
    fun resumeAnimation()
    fun pauseAnimation(pause: Boolean)
    fun getPageContentDescription(position: Int, size: Int): String

    /** The pager has turned to this page: its animation starts over. */
    fun onPageSelected() {
        restartAnimation()
    }

    /** A long press holds the page's animation while pressed. */
    fun handleLongPress(isPressed: Boolean) {
        pauseAnimation(isPressed)
    }
}
