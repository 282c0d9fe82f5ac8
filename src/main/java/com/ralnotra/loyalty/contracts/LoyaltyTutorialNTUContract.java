/*
 * View and presenter pair for the NTU tutorial: the view shows header, title and description text
 * and hides progress, while the presenter handles page selection, back, skip, continue and detach.
 */
package com.ralnotra.loyalty.contracts;

import com.ralnotra.mcdcoreapp.view.BaseView;

public interface LoyaltyTutorialNTUContract {

    interface View extends BaseView {

        void showHeader(String title, String header);

        void showTitle(String title);

        void showDescription(String content);

        void hideProgress();

    }

    interface Presenter {

        void onPageSelected(int index);

        void onBackClicked();

        void onDetach();

        void onSkipClicked();

        void onContinue();
    }
}
