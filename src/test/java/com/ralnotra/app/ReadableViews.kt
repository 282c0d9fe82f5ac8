package com.ralnotra.app

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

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

    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
}
