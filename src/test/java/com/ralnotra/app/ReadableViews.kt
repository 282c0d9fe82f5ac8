package com.ralnotra.app

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What a user reads on a laid-out screen: each view shown, each text with its words, no two drawn over each other. */
object ReadableViews {

    @JvmStatic
    fun assertReadable(vararg views: View) {
        val boxes = views.map { view ->
            assertTrue("${name(view)} is not shown", view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
            if (view is TextView) assertTrue("${name(view)} has no words", view.text.isNotBlank())
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) {
            assertFalse("${name(views[i])} is drawn over ${name(views[j])}", Rect.intersects(boxes[i], boxes[j]))
        }
    }

    /** A finger's tap at the middle of [view], scrolled into sight and shown with its words, dispatched from its window's root. */
    @JvmStatic
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        assertReadable(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()   // the click the tap posts
    }

    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
}
