package com.ralnotra.mcdcoreapp.common.interfaces

/**
 * A screen that showed a bottom-sheet error notification, told when the customer dismisses it.
 */
interface IBottomSheetNotificationDismiss {
    fun onNotificationDismiss()
}
