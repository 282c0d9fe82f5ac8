package com.ralnotra.mcdcoreapp.common.interfaces

/** The host of the drive alert dialog, told when the user confirmed it. */
interface DriveAlertDialogCallback {
    fun onOkClicked()
}
