package com.ralnotra.mcdcoreapp.common.interfaces

import android.view.View

/**
 * A screen whose title is not shown: screen readers get it announced through the given view
 * (prefix is the title's string resource, 0 for none).
 */
interface ScreenWithHiddenTitleCallback {
    fun setScreenTitleForAccessibilityAnnouncement(view: View, prefix: Int)
}
