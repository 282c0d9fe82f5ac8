/*
 * Navigation presenter that steps through tutorial screens forward, back or to a given index, with
 * finish, skip, enter and option callbacks; the view interface declares nothing.
 */
package com.ralnotra.loyalty.contracts;

public interface LoyaltyTutorialNavigationContract {

    interface LoyaltyTutorialNavigationView {
    }

    interface LoyaltyTutorialNavigationPresenter {

        void finishTutorial();

        void goBack();

        void goNext();

        void navigate(boolean fromUI, boolean direction, int newIndex);

        void onEnter();

        void onOptionChosen(int id, String path);

        void skipTutorial();

        boolean hasNextScreen();
    }

}
