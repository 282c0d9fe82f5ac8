package com.ralnotra.loyalty.dashboard.contract

import com.ralnotra.mcdcoreapp.view.BaseView

/** A tutorial page for a signed-in user (an animated feature page). */
interface LoyaltyTutorialNTUContract {

    interface View : BaseView {

        fun startAnimationSequence()
    }

    interface Presenter {

        fun updateDataForLoggedInTutorial(pos: Int)

        fun removePresenter()
    }
}
