package com.ralnotra.app.campaigns.ar

import android.os.Bundle
import android.view.View
import com.google.ar.sceneform.ux.ArFragment

/** The AR scene of the campaign game; tells its listener once the scene is there. */
class McdARFragment : ArFragment() {
    private var listener: McdARListener? = null

    fun setListener(listener: McdARListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onArReady(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): McdARFragment = McdARFragment()
    }
}
