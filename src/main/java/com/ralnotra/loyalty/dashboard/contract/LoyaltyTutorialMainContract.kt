/*
 * Declares the activity view and the presenter of the tutorial screen. The presenter also extends
 * the navigation presenter, so an implementation must provide both sets of methods.
 */
package com.ralnotra.loyalty.dashboard.contract

import com.ralnotra.loyalty.dashboard.model.ButtonArray
import com.ralnotra.loyalty.dashboard.model.TutorialScreenArray
import com.ralnotra.mcdcoreapp.view.BaseView

/** The loyalty tutorial screen: the activity holding the pages and its presenter. */
interface LoyaltyTutorialMainContract {

    interface LoyaltyTutorialActivityView : BaseView {

        fun performAction(screenIndex: Int, action: String?)

        fun launchHomeScreen()

        fun showTutorialScreen(index: Int)

        fun addTutorialFragment(position: Int, title: String?, subTitle: String?)

        /**
         * Like addTutorialFragment, plus a text and an action string for each of two buttons.
         * Every argument except position may be null.
         */
        fun addFragmentWithButtons(position: Int, title: String?, subTitle: String?, firstButtonText: String?,
                                   secondButtonText: String?, firstAction: String?, secondAction: String?)
    }

    /** The pages reach the activity's presenter as their navigation presenter. */
    interface LoyaltyTutorialPresenter : LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter {

        fun onClick(screenIndex: Int, action: String?)

        fun navigateToHomePage()

        fun onClickTakeTheTour()

        fun deliverScreenAnalytics(isComingFromBaseFragment: Boolean, isVisibleToUser: Boolean, mCurrentScreen: Int)

        fun populatePagerFragments(isInvokedFromAboutPage: Boolean)

        fun launchFragment(isInvokedFromAboutPage: Boolean)

        fun deliverAnalytics(isExistingUser: Boolean)

        /**
         * May return null, so callers must handle a position that has no button list.
         */
        fun getButtonArrayList(position: Int): List<ButtonArray>?

        fun setData(isInvokedFromAboutPage: Boolean)

        /**
         * Unlike getButtonArrayList, this never returns null.
         */
        fun getNewTutorialScreenArrayList(): List<TutorialScreenArray>

        fun removePresenter()

        fun onClickGotIt()

        fun trackClickEvent(eventId: String?)
    }
}
