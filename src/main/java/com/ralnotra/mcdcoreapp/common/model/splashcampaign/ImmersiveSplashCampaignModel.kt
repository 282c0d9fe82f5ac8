/*
 * Pairs the splash screens and immersive screen sections, read from the JSON keys NewSplashScreens
 * and ImmersiveScreen. Either field stays null when its key is absent, and the functions only read
 * or replace them.
 */
package com.ralnotra.mcdcoreapp.common.model.splashcampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveScreen

class ImmersiveSplashCampaignModel {

    @JvmField
    @SerializedName("NewSplashScreens")
    @Expose
    var mNewSplashScreens: NewSplashScreens? = null

    @JvmField
    @SerializedName("ImmersiveScreen")
    @Expose
    var mImmersiveScreen: ImmersiveScreen? = null

    fun getNewSplashScreens(): NewSplashScreens? = mNewSplashScreens

    fun setNewSplashScreens(newSplashScreens: NewSplashScreens?) {
        mNewSplashScreens = newSplashScreens
    }

    fun getImmersiveScreen(): ImmersiveScreen? = mImmersiveScreen

    fun setImmersiveScreen(immersiveScreen: ImmersiveScreen?) {
        mImmersiveScreen = immersiveScreen
    }
}
