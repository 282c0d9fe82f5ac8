/*
 * Forwards each View click to the shared Listener, passing the position fixed at construction so
 * one listener can tell its views apart.
 */
package com.ralnotra.nutrition.generated.callback

import android.view.View

class OnClickListener(@JvmField val mListener: Listener?, @JvmField val mPosition: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(position: Int, view: View?)
    }

    override fun onClick(view: View) {
        mListener!!._internalCallbackOnClick(mPosition, view)
    }
}
