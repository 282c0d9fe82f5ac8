package com.ralnotra.homedashboard.presenter



/**
 * Decides, from the user's loyalty, linked payment and terms state, what the home dashboard activity shows.
 */
interface HomeStatePresenter {
    fun checkForOneAppUberTncAvailable()
    fun isLinkedPaymentIDCODEnabled(): Boolean
    fun startLinkedPaymentFeaturesOnHome()
    fun startLoyaltyFeaturesOnHome()
    fun cleanUp()
}

