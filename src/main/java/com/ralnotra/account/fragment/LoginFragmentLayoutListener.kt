package com.ralnotra.account.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs on every layout pass of the tree; the fragment gets a shown or hidden callback each time,
 * not only on change.
 */
class LoginFragmentLayoutListener
/**
 * Observer
 * @param fragment Inject the Object
 * @param view  View whose visible window frame is measured
 */
(private val fragment: LoginFragment, private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        adjustForKeyboard()
    }

    private fun adjustForKeyboard() {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom

        // Example: root height 2000, frame bottom 1200 gives 800, above 300, so shown; a 100
        // navigation bar stays below.
        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
            // keyboard is opened
            fragment.onKeyboardShown()
        } else {
            // keyboard is closed
            fragment.onKeyboardHidden()
        }
    }

}
