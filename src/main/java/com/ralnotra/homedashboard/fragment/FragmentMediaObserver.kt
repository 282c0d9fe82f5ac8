/*
 * Listens for media store changes and, for a changed URI naming one external image row, queries
 * that row; if it yields a row while the fragment's activity is alive, the fragment shows its
 * screen-capture dialog.
 */
package com.ralnotra.homedashboard.fragment

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import com.ralnotra.mcdcoreapp.common.ApplicationContext

class FragmentMediaObserver(
    private val fragment: HomeDashBoardCheckInFragment,
    handler: Handler?
) : ContentObserver(handler) {
    override fun deliverSelfNotifications(): Boolean {
        return super.deliverSelfNotifications()
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
    }

    /**
     * Example: the external images collection URI plus /42 matches, while the bare collection URI
     * or one with extra path segments does not.
     */
    override fun onChange(selfChange: Boolean, uri: Uri) {
        // Only react to single external images being added, e.g. a new screenshot
        if (uri.toString()
                .matches("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/[0-9]+".toRegex())
        ) {
            val projection = arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA
            )
            // A null cursor skips the dialog, and use closes the cursor once the check is done.
            ApplicationContext.getAppContext().contentResolver.query(
                uri, projection, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst() && fragment.isActivityAlive()) {
                    HomeDashBoardCheckInFragment.applyScreenCaptureDialog(fragment)
                }
            }
        }
        super.onChange(selfChange, uri)
    }
}
