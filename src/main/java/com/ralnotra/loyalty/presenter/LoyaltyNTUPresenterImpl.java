/*
 * Presents one next-time-user tutorial page with a fixed title and subtitle. The page number picks
 * whether the view shows the header, the title or a line-broken description. Page 0 also tries to
 * close the whole tutorial through the shared navigation presenter. Skip is only logged to
 * analytics, while back and continue are forwarded to that presenter. The view is attached in the
 * constructor and detached in onDetach.
 */
package com.ralnotra.loyalty.presenter;

import com.ralnotra.loyalty.contracts.LoyaltyTutorialNTUContract;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialNavigationContract;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.presenter.BasePresenter;

public class LoyaltyNTUPresenterImpl extends BasePresenter<LoyaltyTutorialNTUContract.View>
        implements LoyaltyTutorialNTUContract.Presenter {
    public String mTitle;
    public String mSubTitle;
    public LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter navigationPresenter;

    public LoyaltyNTUPresenterImpl(LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter navTutorial, LoyaltyTutorialNTUContract.View view,
                                   String title, String subtitle) {
        attachView(view);
        enableValidations(true);
        this.mTitle = title;
        this.mSubTitle = subtitle;
        this.navigationPresenter = navTutorial;
    }

    @Override
    public void onSkipClicked() {
        AnalyticsHelper.getOrInitInstance().trackEvent("Got It", "Loyalty Onboarding");
    }

    @Override
    public void onBackClicked() {
        navigationPresenter.onEnter();
    }

    @Override
    public void onDetach() {
        enableValidations(false);
        detachView();
    }

    @Override
    public void onPageSelected(int fragmentNumber) {
        handleAction(fragmentNumber);
    }

    @Override
    public void onContinue() {
        navigationPresenter.goBack();
    }

    public final void handleAction(int fragmentNumber) {
        LoyaltyTutorialNTUContract.View view = getView();
        if (view != null) {
            switch (fragmentNumber) {
                case 0:
                    // Arguments go subtitle first, then title.
                    view.showHeader(mSubTitle, mTitle);
                    completeTutorial();
                    break;
                case 1:
                    view.showTitle(mSubTitle);
                    break;
                case 2:
                    // May pass null when the subtitle is empty or has no '='.
                    view.showDescription(getSubtitleWithBreaks());
                    break;
            }
        }
    }

    /**
     * Returns null, not the original text, when the subtitle is empty or contains no '='. For
     * example, "A= B" becomes "A=\nB", while "A=B" contains '=' but has no "= " and so comes back
     * unchanged.
     */
    public final String getSubtitleWithBreaks() {
        String value = null;
        if (AppCoreUtils.isNotEmpty(mSubTitle)) {
            // 61 is '='; a line break is inserted after each "= "
            int idx = mSubTitle.indexOf(61);
            if (idx > -1) {
                value = mSubTitle.replace("= ", "=\n");
            }
        }
        return value;
    }

    /**
     * Returns early once hasNextScreen is true, which on LoyaltyTutorialPresenterImpl means
     * skipTutorial has already run. Otherwise it hides progress, disables pager interaction
     * through finishTutorial and then marks the tutorial complete, so a later page-0 visit only
     * shows the header. It expects an attached view, since getView is used here without the null
     * check that handleAction makes.
     */
    public final void completeTutorial() {
        if (navigationPresenter.hasNextScreen()) {
            return;
        }
        getView().hideProgress();
        navigationPresenter.finishTutorial();
        navigationPresenter.skipTutorial();
    }
}
