package com.ralnotra.loyalty.dashboard.contract

/** What the tutorial pages and their presenters ask of the screen that hosts them. */
interface LoyaltyTutorialNavigationContract {

    interface LoyaltyTutorialNavigationPresenter {

        fun navigateToHome()

        fun navigateToPage(index: Int, action: String?)

        fun onButtonClicked(screenIndex: Int, action: String?)

        fun onWelcomeTourClicked()

        fun updateNavigationState(showBack: Boolean, showSkip: Boolean, currentPage: Int)
    }
}
