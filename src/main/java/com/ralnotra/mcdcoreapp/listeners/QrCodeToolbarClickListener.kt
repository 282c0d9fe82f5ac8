package com.ralnotra.mcdcoreapp.listeners

/**
 * Told when the tool bar's QR-code button is tapped.
 */
interface QrCodeToolbarClickListener {
    fun onQrCodeToolbarClick()
}
