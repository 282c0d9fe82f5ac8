/*
 * Shows a progress dialog with a custom layout: the given message next to an image whose
 * background frame animation runs while the dialog is visible. The animation is fetched in
 * onCreate. super.show() runs onCreate the first time it is called, so the animation is set before
 * show starts it.
 */
package com.ralnotra.app.aet.util

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ralnotra.app.R

/**
 * This class is responsible for building the progress dialog for AET.
 */
class AETProgressDialog(context: Context, var message: String) : ProgressDialog(context) {
    lateinit var animation: AnimationDrawable

    override fun onCreate(savedInstanceSate: Bundle?) {
        super.onCreate(savedInstanceSate)

        setContentView(R.layout.dialog_aet_progress)
        val progress = findViewById<ImageView>(R.id.progress_animation)
        val copy = findViewById<TextView>(R.id.progress_copy)
        // message is read only when the dialog is created, so later changes to it do not appear.
        copy.text = message
        // The layout must give this image an AnimationDrawable background, or this cast throws.
        animation = progress.background as AnimationDrawable
    }

    override fun show() {
        super.show()
        animation.start()
    }

    override fun dismiss() {
        super.dismiss()
        animation.stop()
    }
}
