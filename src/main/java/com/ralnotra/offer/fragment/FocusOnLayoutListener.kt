/*
 * Moves accessibility focus to the first child of the fragment's recycler list after one global
 * layout pass, then unregisters itself so later layouts do not pull focus again.
 */
package com.ralnotra.offer.fragment

import android.view.ViewTreeObserver
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil

open class FocusOnLayoutListener(
    private val fragment: IDAtCODQRCodeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // When the layout manager is null no focus is requested, but the listener is still
        // removed.
        if (fragment.recyclerView.layoutManager != null) {
            //Semantic access for accessibility device
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                fragment.recyclerView.layoutManager!!.getChildAt(0), null
            )
        }
        //Remove listener after consuming it
        fragment.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
