/*
 * Drives one first-time-user tutorial page. It fetches the page's buttons from the shared
 * navigation presenter and reports them to its view, and it maps page numbers to view states.
 * Option choices and continue presses are forwarded back to the navigation presenter. The
 * constructor attaches the view and then enables validations, and onDetach undoes both in the
 * reverse order.
 */
package com.ralnotra.loyalty.presenter;

import com.ralnotra.loyalty.contracts.LoyaltyTutorialFTUContract;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialMainContract;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialNavigationContract;
import com.ralnotra.loyalty.model.ButtonArray;
import com.ralnotra.mcdcoreapp.presenter.BasePresenter;

import java.util.List;

public class LoyaltyFTUPresenterImpl extends BasePresenter<LoyaltyTutorialFTUContract.LoyaltyFTUView>
        implements LoyaltyTutorialFTUContract.LoyaltyFTUPresenter {

    /**
     * Must actually be a LoyaltyTutorialMainContract.LoyaltyTutorialPresenter, because selectPage
     * casts it to that type and would throw ClassCastException otherwise.
     */
    public LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter navigationPresenter;

    public LoyaltyFTUPresenterImpl(LoyaltyTutorialFTUContract.LoyaltyFTUView view,
                            LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter navigationPresenter) {
        attachView(view);
        enableValidations(true);
        this.navigationPresenter = navigationPresenter;
    }

    @Override
    public void selectPage(int fragmentNumber) {
        // Inherits that presenter's rules: an empty list when no screens are loaded, an exception
        // for an out-of-range page, and possibly null when the screen has no buttons.
        List<ButtonArray> buttonArrays = ((LoyaltyTutorialMainContract.LoyaltyTutorialPresenter)navigationPresenter).getButtonArrays(fragmentNumber);
        LoyaltyTutorialFTUContract.LoyaltyFTUView view = getView();
        int position = 0;
        // With no attached view or no button list nothing is shown; otherwise each button is reported with its
        // zero-based position in list order.
        if (view != null && buttonArrays != null) {
            for (ButtonArray buttonArray : buttonArrays) {
                view.showMessage(buttonArray.getText(), buttonArray.getAction(), position++);
            }
        }
    }

    @Override
    public void onOptionSelected(int position, String action) {
        navigationPresenter.onOptionChosen(position, action);
    }

    @Override
    public void onPageChanged(int fragmentNumber) {
        handleAction(fragmentNumber);
    }

    @Override
    public void onDetach() {
        enableValidations(false);
        detachView();
    }

    @Override
    public void onContinue() {
        // Continue goes to goBack, which in LoyaltyTutorialPresenterImpl asks its own view to
        // click skip.
        navigationPresenter.goBack();
    }

    /**
     * Page 0 hides loading, page 1 shows retry and page 2 shows content; any other number, or a
     * detached view, does nothing.
     */
    public final void handleAction(int fragmentNumber) {
        LoyaltyTutorialFTUContract.LoyaltyFTUView view = getView();
        if (view != null) {
            switch (fragmentNumber) {
                case 0:
                    view.hideLoading();
                    break;
                case 1:
                    view.showRetry();
                    break;
                case 2:
                    view.showContent();
                    break;
            }
        }
    }
}
