/*
 * Watches media changes and, when the change is a single external image row that the content
 * resolver returns, calls QRCodeActivity's screenshot handler.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore

import com.ralnotra.mcdcoreapp.common.ApplicationContext

class QRCodeActivityObserver(private val activity: QRCodeActivity, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        handleMediaChange(selfChange, uri)
        super.onChange(selfChange, uri)
    }

    private fun handleMediaChange(selfChange: Boolean, uri: Uri?) {
        // Only URIs for one image under the external images collection, ending in a numeric id,
        // pass this check.
        if (uri!!.toString().matches("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/[0-9]+".toRegex())) {
            val cursor = ApplicationContext.getAppContext().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA), null, null, null)
            // use closes the cursor; a null cursor or an empty result triggers nothing.
            cursor?.use {
                if (it.moveToFirst()) {
                    QRCodeActivity.takeScreenshot(activity)
                }
            }
        }
    }
}
