/*
 * Forwards each click to a Listener together with a fixed callbackId, so one listener can tell
 * several click sources apart.
 */
package com.ralnotra.delivery.generated.callback

import android.view.View

class OnClickListener(@JvmField val listener: OnClickListener.Listener, @JvmField val callbackId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener._internalCallbackOnClick(callbackId, view)
    }

    interface Listener {
        fun _internalCallbackOnClick(callbackId: Int, view: View?)
    }
}
