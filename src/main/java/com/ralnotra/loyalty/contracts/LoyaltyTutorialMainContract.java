/*
 * Defines the main tutorial presenter and activity view. The presenter extends the navigation
 * presenter, adding switches for autoplay, swiping, back and progress display, and supplies the
 * screen list and the buttons for a given position. The view sets the shown fragment, turns pager
 * interaction on or off, triggers skip, and fills FTU pages with title, description, two button
 * titles, progress and call-to-action text, or NTU pages with just title and description. Clicks
 * come back through viewClickAction with an id and a url.
 */
package com.ralnotra.loyalty.contracts;

import com.ralnotra.loyalty.model.ButtonArray;
import com.ralnotra.loyalty.model.TutorialScreenArray;
import com.ralnotra.mcdcoreapp.view.BaseView;

import java.util.List;

public interface LoyaltyTutorialMainContract {

    interface LoyaltyTutorialPresenter extends LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter {

        void setAutoPlay(boolean enabled);

        void setSwipeEnabled(boolean enabled);

        void setBackEnabled(boolean enabled);

        void setShowProgress(boolean showProgress);

        void onDetach();

        List<TutorialScreenArray> getScreens();

        List<ButtonArray> getButtons(int position);

        void onSkipClicked();
    }

    interface LoyaltyTutorialActivityView extends BaseView {

        void setFragment(int index);

        void setViewPagerInteractions(boolean enabled);

        void clickOnSkip();

        void populateFTUFrgaments(int position, String title, String description, String buttonTitleLeft,
                                  String buttonTitleRight, String progressText, String btnCtaText);

        void populateNTUFrgament(int position, String title, String description);

        void viewClickAction(int id, String url);
    }
}
