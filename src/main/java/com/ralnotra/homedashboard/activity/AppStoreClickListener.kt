/*
 * Handles a dialog button press by sending the user to the app store through the shared
 * application context, then closing the dialog.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

/**
 * Opens the app store and dismisses the dialog
 */
class AppStoreClickListener(private val context: HomeDashboardActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        handleAppStoreClick(dialogInterface)
    }

    private fun handleAppStoreClick(dialogInterface: DialogInterface?) {
        AppCoreUtilsExtended.navigateToAppStore(ApplicationContext.getAppContext())
        // The dismiss is skipped when the owning activity is already finishing or no dialog was
        // passed in.
        if (!context.isFinishing && null != dialogInterface) {
            dialogInterface.dismiss()
        }
    }
}
