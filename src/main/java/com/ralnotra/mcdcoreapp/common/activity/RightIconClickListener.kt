/*
 * Toolbar right-icon handler that clears the cart's edit-order flag before letting the activity
 * handle the order menu icon.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View

import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.model.CartViewModel

internal class RightIconClickListener(private val activity: McDBaseActivity) :
    IToolBarRightIconClickListener {

    override fun onRightIconClick(view: View?) {
        clearEditOrderAndShowMenu()
    }

    private fun clearEditOrderAndShowMenu() {
        // Resetting first means the flag is already false when handleOrderMenuIcon runs.
        CartViewModel.getInstance().isFromEditOrder = false
        activity.handleOrderMenuIcon()
    }
}
