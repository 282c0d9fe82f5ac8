/*
 * Declares onRightIconClick for taps on the toolbar's right icon; the view is nullable.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

import android.view.View

interface IToolBarRightIconClickListener {
    fun onRightIconClick(view: View?)
}
