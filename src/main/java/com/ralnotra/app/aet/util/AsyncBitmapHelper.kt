package com.ralnotra.app.aet.util

import android.graphics.BitmapFactory
import android.widget.ImageView

/**
 * Loads a campaign image from its on-disk path off the main thread and shows it in the view.
 */
object AsyncBitmapHelper {

    @JvmStatic
    fun asynchronousBitmapLoad(imageView: ImageView, path: String) {
        Thread {
            val bitmap = BitmapFactory.decodeFile(path)
            // A missing or unreadable file leaves the view as it is.
            if (bitmap != null) {
                imageView.post { imageView.setImageBitmap(bitmap) }
            }
        }.start()
    }
}
