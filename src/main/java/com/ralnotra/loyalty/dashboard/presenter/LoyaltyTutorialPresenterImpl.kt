package com.ralnotra.loyalty.dashboard.presenter

import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialMainContract
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialValidator
import com.ralnotra.loyalty.dashboard.datasource.LoyaltyTutorialDataSource
import com.ralnotra.loyalty.dashboard.datasource.LoyaltyTutorialDataSourceProvider
import com.ralnotra.loyalty.dashboard.model.ButtonArray
import com.ralnotra.loyalty.dashboard.model.TutorialScreenArray
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.presenter.BasePresenter

class LoyaltyTutorialPresenterImpl(view: LoyaltyTutorialMainContract.LoyaltyTutorialActivityView) : BasePresenter<LoyaltyTutorialMainContract.LoyaltyTutorialActivityView>(), LoyaltyTutorialMainContract.LoyaltyTutorialPresenter {


    /**
     * Null until setData runs; it may also stay null if the data source returns none.
     */
    var tutorialScreens: List<TutorialScreenArray>? = null

    var validator: LoyaltyTutorialValidator

    var dataSource: LoyaltyTutorialDataSource

    /**
     * The view is attached and marked alive before the default validator and data source are set.
     * Both are vars, so they can be replaced afterwards.
     */
    init {
        setView(view)
        setViewAlive(true)
        validator = LoyaltyValidatorImpl()
        dataSource = LoyaltyTutorialDataSourceProvider()
    }

    override fun onClick(screenIndex: Int, action: String?) {
        val view = getAliveView()
        view?.performAction(screenIndex, action)
    }

    /**
     * sends the user to the home page.
     */
    override fun navigateToHomePage() {
        val view = getAliveView()
        view?.launchHomeScreen()
    }

    /**
     * on clicking take the tour button the page data and the click analytics are sent.
     */
    override fun onClickTakeTheTour() {
        // The FTU welcome page data is set before the event so the "Take The Tour" event is
        // recorded against that page.
        setAnalyticsPageData(false)
        AnalyticsHelper.getOrInitInstance().trackEvent("Take The Tour", "Onboarding", "Loyalty > Onboarding", "541")
    }

    /**
     * calls the screenview analytics for the current screen when it is visible, or the ftu welcome
     * screenview otherwise.
     */
    override fun deliverScreenAnalytics(isComingFromBaseFragment: Boolean, isVisibleToUser: Boolean, mCurrentScreen: Int) {
        // From the base fragment, a screen that is not visible sends nothing. From elsewhere, the
        // FTU welcome view is always sent.
        if (isComingFromBaseFragment) {
            if (isVisibleToUser) {
                trackView(mCurrentScreen)
            }
        } else {
            AnalyticsHelper.getOrInitInstance().trackScreenView("Onboarding - FTU > Welcome", "Onboarding", "Loyalty > Onboarding", "540")
        }
    }

    /**
     * screen analytics for the current screen, set up accordingly for ntu and ftu users.
     */
    fun trackView(currentScreen: Int) {
        val loggedIn = DataSourceHelper.getAccountProfileInteractor().isLoggedIn
        // Only screens 0 to 2 are tracked; any other index sends nothing.
        when (currentScreen) {
            0 -> AnalyticsHelper.getOrInitInstance()
                    .trackScreenView(if (loggedIn) "Onboarding - NTU > Welcome" else "Onboarding - FTU > Order Ahead", "Onboarding",
                            "Loyalty > Onboarding", if (loggedIn) "548" else "542")
            1 -> AnalyticsHelper.getOrInitInstance()
                    .trackScreenView(if (loggedIn) "Onboarding - NTU > Collect Points" else "Onboarding - FTU > Daily Deals",
                            "Onboarding", "Loyalty > Onboarding", if (loggedIn) "549" else "543")
            2 -> AnalyticsHelper.getOrInitInstance()
                    .trackScreenView(if (loggedIn) "Onboarding - NTU > Rewards" else "Onboarding - FTU > Get Rewards", "Onboarding",
                            "Loyalty > Onboarding", if (loggedIn) "550" else "544")
        }
    }

    /**
     * adding one fragment to the screen for each tutorial screen.
     */
    override fun populatePagerFragments(isInvokedFromAboutPage: Boolean) {
        val view = getAliveView()
        // Nothing is added without a view or screens. Fragments are added in list order, each with
        // its list index as position.
        if (view != null && !ListUtils.isEmpty(tutorialScreens)) {
            for (i in tutorialScreens!!.indices) {
                populateFragment(i, isInvokedFromAboutPage,
                        AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), tutorialScreens!![i].title),
                        AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), tutorialScreens!![i].description), view)
            }
        }
    }

    /**
     * populates the fragment at pos, with its buttons unless the screen type has none.
     */
    fun populateFragment(pos: Int, isInvokedFromAboutPage: Boolean, title: String?, subTitle: String?, loyaltyTutorialView: LoyaltyTutorialMainContract.LoyaltyTutorialActivityView) {
        // A signed-in user outside the about page gets a plain fragment without buttons and the
        // screen type is not checked. Otherwise type 2 gets empty button strings, not nulls, and
        // any other type takes its buttons from the screen data.
        if (validator.isLoggedInUser() && !isInvokedFromAboutPage) {
            loyaltyTutorialView.addTutorialFragment(pos, title, subTitle)
        } else if (tutorialScreens!![pos].typeID == 2) {
            loyaltyTutorialView.addFragmentWithButtons(pos, title, subTitle, "", "", "", "")
        } else {
            extractExtraData(tutorialScreens!![pos], pos, title, subTitle)
        }
    }

    /**
     * Launches the loyalty user based on the cases.
     */
    override fun launchFragment(isInvokedFromAboutPage: Boolean) {
        val view = getAliveView()
        if (view != null) {
            // A logged-in user outside the about page skips the tutorial display and goes straight
            // to the action for screen 0 with an empty action.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn && !isInvokedFromAboutPage) {
                view.performAction(0, "")
            } else {
                view.showTutorialScreen(0)
            }
        }
    }

    /**
     * tracks the login or create account click.
     */
    override fun deliverAnalytics(isExistingUser: Boolean) {
        if (isExistingUser) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Login", "Onboarding", "Loyalty > Onboarding", "545")
        } else {
            AnalyticsHelper.getOrInitInstance().trackEvent("Create Account", "Onboarding", "Loyalty > Onboarding", "546")
        }
    }

    /**
     * Null or empty screens give an empty list. Otherwise position must be a valid index into
     * tutorialScreens.
     */
    override fun getButtonArrayList(position: Int): List<ButtonArray>? {
        return if (!ListUtils.isEmpty(tutorialScreens))
            tutorialScreens!![position].buttonArray
        else ArrayList()
    }

    /**
     * passing the title, description and the texts and actions of the first two buttons (if they exist)
     * to the view.
     */
    fun extractExtraData(tutorialScreenArray: TutorialScreenArray, position: Int, title: String?, subTitle: String?) {
        val view = getAliveView()
        val buttonArray = tutorialScreenArray.buttonArray
        val firstButtonText: String?
        val firstAction: String?
        val secondButtonText: String?
        val secondAction: String?
        if (buttonArray != null && buttonArray.size > 1) {
            firstButtonText = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), buttonArray[0].text)
            firstAction = buttonArray[0].action
            secondButtonText = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), buttonArray[1].text)
            secondAction = buttonArray[1].action
        } else {
            firstButtonText = null
            secondButtonText = null
            firstAction = null
            secondAction = null
        }
        // When the view has been detached, nothing is added.
        view?.addFragmentWithButtons(position, title, subTitle, firstButtonText, secondButtonText, firstAction, secondAction)
    }

    /**
     * setting the data from the data source
     */
    override fun setData(isInvokedFromAboutPage: Boolean) {
        // This replaces the current list and must run before populatePagerFragments or
        // getButtonArrayList, which read it.
        tutorialScreens = dataSource.getDataFromConfig(isInvokedFromAboutPage)
    }

    override fun getNewTutorialScreenArrayList(): List<TutorialScreenArray> {
        // The local copy lets the null check and return read the same value.
        val screens = tutorialScreens
        return screens ?: ArrayList()
    }

    /**
     * view is marked as not alive and detached from the presenter.
     */
    override fun removePresenter() {
        // The view is marked not alive before it is detached.
        setViewAlive(false)
        detachPresenter()
    }

    // The pages reach this presenter as their navigation presenter.
    override fun navigateToHome() = navigateToHomePage()

    override fun onButtonClicked(screenIndex: Int, action: String?) = onClick(screenIndex, action)

    override fun onWelcomeTourClicked() = onClickTakeTheTour()

    override fun navigateToPage(index: Int, action: String?) {
        getAliveView()?.performAction(index, action)
    }

    /** The tutorial screen has no back or skip control of its own to update. */
    override fun updateNavigationState(showBack: Boolean, showSkip: Boolean, currentPage: Int) {
    }

    /**
     * the welcome page data values are updated for ntu or ftu users.
     */
    fun setAnalyticsPageData(isNTU: Boolean) {
        if (isNTU) {
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "Onboarding - NTU > Welcome")
            AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > Welcome", null)
        } else {
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "Onboarding - FTU > Welcome")
            AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - FTU > Welcome", null)
        }
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageType", "Onboarding")
    }

    /**
     * tracks the click on got it.
     */
    override fun onClickGotIt() {
        AnalyticsHelper.getOrInitInstance().trackEvent("Got It", "Loyalty Onboarding", "Loyalty > Onboarding", "551")
    }

    /**
     * setting the page data for the given event id and tracking the next or previous click.
     */
    override fun trackClickEvent(eventId: String?) {
        // The page type is set for every event id, including ids that match no branch below.
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageType", "Onboarding")
        when (eventId) {
            "1381" -> {
                AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "Onboarding - NTU > Welcome")
                AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > Welcome", null)
                AnalyticsHelper.getOrInitInstance().trackEvent("Next", "Loyalty Onboarding", "Loyalty > Onboarding", "1381")
            }
            "1382" -> {
                AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "Onboarding - NTU > Collect Points")
                AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > Collect Points", null)
                AnalyticsHelper.getOrInitInstance().trackEvent("Previous", "Loyalty Onboarding", "Loyalty > Onboarding", "1382")
            }
            "1383" -> {
                AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "Onboarding - NTU > Collect Points")
                AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > Collect Points", null)
                AnalyticsHelper.getOrInitInstance().trackEvent("Next", "Loyalty Onboarding", "Loyalty > Onboarding", "1383")
            }
            "1384" -> {
                AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "Onboarding - NTU > Rewards")
                AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > Rewards", null)
                AnalyticsHelper.getOrInitInstance().trackEvent("Previous", "Loyalty Onboarding", "Loyalty > Onboarding", "1384")
            }
        }
    }

}
