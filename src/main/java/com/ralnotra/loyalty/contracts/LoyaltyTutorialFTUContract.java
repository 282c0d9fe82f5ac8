/*
 * Pairs a view and a presenter for the FTU tutorial: the view switches between loading, content,
 * retry and message states, while the presenter reacts to option choices, continue, page changes,
 * page selection and detach.
 */
package com.ralnotra.loyalty.contracts;

import com.ralnotra.mcdcoreapp.view.BaseView;

public interface LoyaltyTutorialFTUContract {

    interface LoyaltyFTUView extends BaseView {

        void hideLoading();

        void showContent();

        void showRetry();

        void showMessage(String messageTitle, String message, int buttonTitle);
    }

    interface LoyaltyFTUPresenter {

        void onOptionSelected(int option, String args);

        void onContinue();

        void onPageChanged(int index);

        void onDetach();

        void selectPage(int pageIndex);
    }
}
