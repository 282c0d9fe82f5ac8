package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.loyalty.dashboard.model.TutorialScreenArray

/** The tutorial's pages, as the app's configuration lists them. */
interface LoyaltyTutorialDataSource {

    fun getDataFromConfig(isInvokedFromAboutPage: Boolean): List<TutorialScreenArray>?
}
