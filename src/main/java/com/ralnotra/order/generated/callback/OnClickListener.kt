/*
 * Lets one Listener serve many clickable views, each wrapped in an instance that holds its own
 * fixed position.
 */
package com.ralnotra.order.generated.callback

import android.view.View

class OnClickListener  : View.OnClickListener {
    @JvmField
    val listener: Listener
    @JvmField
    val position: Int

    constructor(listener: Listener, position: Int) {
        this.listener = listener
        this.position = position
    }

    override fun onClick(view: View) {
        // Passes the stored position along with the view, so the shared listener can tell which
        // wrapped view was clicked.
        listener._internalCallbackOnClick(position, view)
    }

    interface Listener {

        fun _internalCallbackOnClick(position: Int, v: View?)
    }
}
