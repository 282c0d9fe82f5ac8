/*
 * Coordinates the whole onboarding tutorial. It loads the screen list from a data source and
 * builds each page on the activity view as a next-time-user or first-time-user fragment, with
 * localized text and up to two buttons. It also serves each page's buttons to child presenters.
 * Its tutorialComplete flag, set by skipTutorial and read through hasNextScreen, is what the NTU
 * presenter checks before finishing. Most other methods only send analytics events or forward
 * clicks to the view, and login status is read afresh from the account interactor on each call.
 * setShowProgress must run before the page-building and button methods see any screens.
 */
package com.ralnotra.loyalty.presenter;

import com.ralnotra.loyalty.contracts.LoyaltyTutorialMainContract;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialValidator;
import com.ralnotra.loyalty.datasource.LoyaltyTutorialDataSource;
import com.ralnotra.loyalty.datasource.LoyaltyTutorialDataSourceProvider;
import com.ralnotra.loyalty.model.ButtonArray;
import com.ralnotra.loyalty.model.TutorialScreenArray;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyTutorialPresenterImpl extends BasePresenter<LoyaltyTutorialMainContract.LoyaltyTutorialActivityView>
        implements LoyaltyTutorialMainContract.LoyaltyTutorialPresenter {

    /**
     * Starts false and is only ever set to true.
     */
    public boolean tutorialComplete;
    public LoyaltyTutorialValidator validator;
    /**
     * Null until setShowProgress loads it.
     */
    public List<TutorialScreenArray> screens;
    public LoyaltyTutorialDataSource dataSource;

    public LoyaltyTutorialPresenterImpl(LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view) {
        attachView(view);
        enableValidations(true);
        validator = new LoyaltyValidatorImpl();
        dataSource = new LoyaltyTutorialDataSourceProvider();
    }

    @Override
    public void onEnter() {
        if (getView() != null) {
            getView().setViewPagerInteractions(true);
        }
    }

    @Override
    public void onDetach() {
        enableValidations(false);
        detachView();
    }

    @Override
    public void onOptionChosen(final int fragmentNumber,final String action) {
        LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view = getView();
        if (view != null) {
            view.viewClickAction(fragmentNumber, action);
        }
    }

    @Override
    public void navigate(boolean isRegistered, boolean showingNTUFragment, int currentPage) {
        // Registered users are tracked per page only while the NTU fragment shows, and registered
        // users on any other fragment send nothing.
        if(isRegistered) {
            if (showingNTUFragment) {
                trackOnboardingPage(currentPage);
            }
        } else {
            AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - " + "FTU > Welcome", "Onboarding");
        }
    }

    @Override
    public void skipTutorial() {
        tutorialComplete = true;
    }

    @Override
    public void onSkipClicked() {
        // A logged-in user records the NTU welcome screen and a skip under "Loyalty Onboarding";
        // anyone else records the FTU welcome screen and a skip under "Onboarding".
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            trackWelcomeScreen(true);
            AnalyticsHelper.getOrInitInstance().trackEvent("Skip", "Loyalty Onboarding");
        } else {
            trackWelcomeScreen(false);
            AnalyticsHelper.getOrInitInstance().trackEvent("Skip", "Onboarding");
        }
    }

    @Override
    public boolean hasNextScreen() {
        // Returns the completion flag itself, so true means skipTutorial has run.
        return tutorialComplete;
    }

    @Override
    public List<ButtonArray> getButtonArrays(int fragmentNumber) {
        // Falls back to an empty list when screens is null or empty. Otherwise fragmentNumber must
        // be a valid index, and the screen's own button list, which may be null, is returned.
        List<ButtonArray> buttonArrays = new ArrayList<>();
        if (!ListUtils.isEmpty(screens)) {
            buttonArrays = screens.get(fragmentNumber).getButtonArray();
        }
        return buttonArrays;
    }

    @Override
    public void finishTutorial() {
        if (getView() != null) {
            getView().setViewPagerInteractions(false);
        }
    }


    @Override
    public void setAutoPlay(boolean animateOnAndOfferDataFile) {
        LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view;
        view = getView();
        if (view != null) {
            // A logged-in user with the flag false is sent straight to a click action on page 0
            // with an empty action; everyone else, including logged-out users, is put on page 0.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && !animateOnAndOfferDataFile) {
                view.viewClickAction(0, "");
            } else {
                view.setFragment(0);
            }
        }
    }

    @Override
    public void setSwipeEnabled(boolean trackLogin) {
        // True records a "Login" event and false records a "Create Account" event.
        if(trackLogin) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Login", "Onboarding");
        } else {
            AnalyticsHelper.getOrInitInstance().trackEvent("Create Account", "Onboarding");
        }
    }

    @Override
    public void goNext() {
        trackWelcomeScreen(false);
        AnalyticsHelper.getOrInitInstance()
                .trackEvent("Take The Tour", "Onboarding");
    }

    @Override
    public void goBack() {
        LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view = getView();
        if (view != null) {
            view.clickOnSkip();
        }
    }

    public final void trackOnboardingPage(int pagePosition) {
        boolean isLoggedIn = DataSourceHelper.getAccountProfileInteractor().isLoggedIn();
        // Only positions 0 to 2 are tracked, and the logged-in state picks the NTU or FTU page
        // name; any other position sends nothing.
        switch (pagePosition) {
            case 0:
                AnalyticsHelper.getOrInitInstance().trackPageView(isLoggedIn ? "Onboarding - NTU > Welcome"
                        : "Onboarding - FTU > Order Ahead", "Onboarding");
                break;
            case 1:
                AnalyticsHelper.getOrInitInstance().trackPageView(isLoggedIn ? "Onboarding - NTU > Collect "
                        + "Points" : "Onboarding - FTU > Daily Deals", "Onboarding");
                break;
            case 2:
                AnalyticsHelper.getOrInitInstance().trackPageView(isLoggedIn ? "Onboarding - NTU > Rewards"
                        : "Onboarding - FTU > Get Rewards", "Onboarding");
                break;
        }
    }

    public final void trackWelcomeScreen(boolean isLoginSelected) {
        // The page name is written to the data layer before the screen with the same name is
        // tracked, and the page type is set after either branch.
        if(isLoginSelected) {
            AnalyticsHelper.getOrInitInstance().putDataLayerValue("page.pageName", "Onboarding - NTU > Welcome");
            AnalyticsHelper.getOrInitInstance().trackScreen("Onboarding - NTU > Welcome", null);
        } else {
            AnalyticsHelper.getOrInitInstance().putDataLayerValue("page.pageName", "Onboarding - FTU > Welcome");
            AnalyticsHelper.getOrInitInstance().trackScreen("Onboarding - FTU > Welcome", null);
        }
        AnalyticsHelper.getOrInitInstance().putDataLayerValue("page.pageType", "Onboarding");
    }

    @Override
    public List<TutorialScreenArray> getScreens() {
        // Never returns null; a missing list becomes a new empty list that is not stored back.
        return screens == null ? new ArrayList<TutorialScreenArray>() : screens;
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        // Replaces any earlier list with whatever the data source loads for this flag.
        screens = dataSource.loadScreens(showProgress);
    }

    @Override
    public void setBackEnabled(boolean swipeEnabled) {
        LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view = getView();
        if (view != null) {
            if (!ListUtils.isEmpty(screens)) {
                for (int i = 0; i < screens.size(); i++) {
                    String title = AppCoreUtils.getLocalizedString(ApplicationContext.getAppContext(), screens.get(i).getTitle());
                    String desc = AppCoreUtils.getLocalizedString(ApplicationContext.getAppContext(), screens.get(i).getDescription());
                    // The flag is passed on as isRegistered, once per screen in list order,
                    // together with that screen's localized title and description.
                    populateScreen(i, swipeEnabled, title, desc, view);
                }
            }
        }
    }

    public final void populateScreen(final int fragmentNumber, final boolean isRegistered,
                                final String title, final String desc,
                                final LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view) {
        // A logged-in user with isRegistered false gets an NTU fragment. Otherwise a screen of
        // type 2 gets an FTU fragment with four empty button strings, and any other type goes to
        // populateFtuScreen.
        if (validator.isRegistered() && !isRegistered) {
            view.populateNTUFrgament(fragmentNumber, title, desc);
        } else if(screens.get(fragmentNumber).getTypeID() == 2) {
            view.populateFTUFrgaments(fragmentNumber, title, desc, "", "", "", "");
        } else {
            populateFtuScreen(screens.get(fragmentNumber), fragmentNumber, title, desc);
        }
    }

    public final void populateFtuScreen(TutorialScreenArray screens, int fragmentNumber,
                                   String title, String desc) {
        String button1 = null;
        String button2 = null;
        String button1Action = null;
        String button2Action = null;
        LoyaltyTutorialMainContract.LoyaltyTutorialActivityView view = getView();
        List<ButtonArray> buttonArrays = screens.getButtonArray();
        // Buttons are filled only when the list has at least two entries, and only the first two
        // are used; with fewer, all four button values stay null. The parameter named screens
        // shadows the field of the same name.
        if (buttonArrays != null && buttonArrays.size() > 1) {
            button1 = AppCoreUtils.getLocalizedString(ApplicationContext.getAppContext(), buttonArrays.get(0).getText());
            button1Action = buttonArrays.get(0).getAction();
            button2 = AppCoreUtils.getLocalizedString(ApplicationContext.getAppContext(), buttonArrays.get(1).getText());
            button2Action = buttonArrays.get(1).getAction();
        }
        if (view != null) {
            view.populateFTUFrgaments(fragmentNumber, title, desc, button1,
                    button2, button1Action, button2Action);
        }
    }
}
