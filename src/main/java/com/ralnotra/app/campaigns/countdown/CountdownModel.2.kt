package com.ralnotra.app.campaigns.countdown

/**
 * If any field is negative, all four are zeroed, so a past target shows as 0:0:0:0.
 */
fun CountdownModel.nullify() {
    if (days < 0 || hours < 0 || minutes < 0 || seconds < 0) {
        days = 0
        hours = 0
        minutes = 0
        seconds = 0
    }
}
