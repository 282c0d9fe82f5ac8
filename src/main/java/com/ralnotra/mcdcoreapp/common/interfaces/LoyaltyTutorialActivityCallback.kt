package com.ralnotra.mcdcoreapp.common.interfaces

/** What the loyalty terms page tells its host. */
interface LoyaltyTutorialActivityCallback {
    fun onTermsScrolledToBottom()
    fun showNoNetworkError()
}
