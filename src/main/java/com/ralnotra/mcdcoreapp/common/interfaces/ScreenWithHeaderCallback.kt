package com.ralnotra.mcdcoreapp.common.interfaces

import android.view.View
import android.widget.ScrollView
import androidx.core.view.ViewCompat

/**
 * A screen with a header that screen readers reach first: the header views are marked as
 * headings, and the scroll view holding the form takes no focus of its own.
 */
interface ScreenWithHeaderCallback {
    fun setupHeaderView(header: View?) {
        header?.let { ViewCompat.setAccessibilityHeading(it, true) }
    }

    fun setupScrollView(scrollView: ScrollView?) {
        scrollView?.isFocusable = false
    }
}
