/*
 * Builds tutorial pages that describe themselves to accessibility services and toggle an expanded
 * state on long press. A subclass fills the header views and assigns pageView before calling
 * setLongClickListener. Each toggle flips expanded, runs onExpanded or onCollapsed, then notifies
 * the hosting activity when it implements TutorialActivityCallback.
 */
package com.ralnotra.mcdcoreapp.tutorial.fragment

import android.view.View
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialFragmentCallback
import com.ralnotra.mcduikit.widget.McDTextView

abstract class TutorialBaseFragment : McDBaseFragment(), TutorialFragmentCallback{

    /**
     * Must be assigned before setLongClickListener runs, otherwise the lateinit access throws.
     */
    lateinit var pageView: View

    @JvmField
    var expanded: Boolean = false
    @JvmField
    var mHeaderTextView: McDTextView? = null
    @JvmField
    var mSubHeader: McDTextView? = null

    override fun restartAnimation() {
        // Empty by default; subclasses may override
    }

    override fun getPageContentDescription(position: Int, size: Int): String {
        var contentDescription = ""
        if (isAccessibilityEnabled) {
            // No separator is added, so "Welcome" with position 2 of 5 yields "Welcome" directly
            // followed by the formatted position text; with accessibility off the result stays
            // empty.
            contentDescription = getContentDescriptionForPage() + getString(R.string.acs_showing_item_position, position, size)
        }
        return contentDescription
    }

    // Trimmed header text, followed by the trimmed sub header text when present
    open fun getContentDescriptionForPage(): String {
        var contentDescription = ""

        if (mHeaderTextView != null) {
            // The predicate strips spaces and control characters at both ends.
            contentDescription = mHeaderTextView!!.text.toString().trim { it <= ' ' }
        }
        if (mSubHeader != null) {
            // When only the sub header exists, the result begins with a space.
            contentDescription += " " + mSubHeader!!.text.toString().trim { it <= ' ' }
        }

        return contentDescription;
    }

    open fun getTextHeader(): McDTextView? {
        return mHeaderTextView
    }

    // Long click toggles between the expanded and collapsed state of the page
    open fun setLongClickListener() {
        pageView.setOnLongClickListener { view ->

            val activity = lifecycleActivity

            if(!expanded)
            {
                expanded = true
                onExpanded()
                if(activity is TutorialActivityCallback) {
                    (activity as TutorialActivityCallback).onPageExpanded(true)
                }
            }
            else{
                expanded = false
                onCollapsed();
                if(activity is TutorialActivityCallback) {
                    (activity as TutorialActivityCallback).onPageExpanded(false)
                }
            }

            // Marks the long press as handled.
            return@setOnLongClickListener true
        }

    }

    /** Whether the page reacts to a long press (TutorialFragmentCallback.handleLongPress); none does by default. */
    open fun isLongPressSupported(): Boolean = false

    /**
     * Runs after expanded becomes true and before the activity is told.
     */
    abstract fun onExpanded()

    abstract fun onCollapsed()

}
