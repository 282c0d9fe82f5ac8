package com.ralnotra.app.campaigns.ar

/** Told when the AR fragment's scene is ready. */
interface McdARListener {
    fun onArReady(fragment: McdARFragment)
}
