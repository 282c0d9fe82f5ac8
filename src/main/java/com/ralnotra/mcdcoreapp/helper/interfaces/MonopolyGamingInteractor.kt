package com.ralnotra.mcdcoreapp.helper.interfaces

import android.app.Activity

interface MonopolyGamingInteractor {
    fun launchMonopolyManualScanActivity(mactivity: Activity)
    fun launchMonopolyScanActivity(mactivity: Activity)
}
