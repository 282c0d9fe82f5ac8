/*
 * Callback fired when immersive content has been received; it carries no data.
 */
package com.ralnotra.mcdcoreapp.listeners

interface ImmersiveContentListener {
    fun onImmersiveContentReceived()
}
