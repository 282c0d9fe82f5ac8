package com.ralnotra.app.campaigns.ar.listener

/** What happens to a 3D object placed in the AR scene: it appeared, was tapped, or failed to load. */
interface ThreeDObjectListener {
    fun onObjectAppear()

    fun onClick()

    fun onError(e: Throwable?)
}
