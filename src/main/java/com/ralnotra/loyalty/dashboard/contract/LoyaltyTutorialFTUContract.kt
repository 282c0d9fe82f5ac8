package com.ralnotra.loyalty.dashboard.contract

import com.ralnotra.mcdcoreapp.view.BaseView

/** A tutorial page for a user who is not signed in (title, subtitle and buttons). */
interface LoyaltyTutorialFTUContract {

    interface LoyaltyFTUView : BaseView {

        fun setDataForFirstScreen()

        fun setDataForSecondScreen()

        fun setDataForThirdScreen()

        fun setButtonData(titleText: String, action: String, buttonIndex: Int)
    }

    interface LoyaltyFTUPresenter {

        fun removePresenter()

        fun onButtonClicked(screenIndex: Int, action: String?)

        fun updateDataForFTU(pos: Int)

        fun updateButtonView(screenIndex: Int)

        fun navigateToHome()
    }
}
