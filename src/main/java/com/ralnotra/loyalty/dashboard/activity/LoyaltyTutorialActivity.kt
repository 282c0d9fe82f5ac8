/*
 * Builds a ViewPager inside a FrameLayout in code and fills it through view callbacks:
 * addTutorialFragment and addFragmentWithButtons append pages to a list that the pager adapter
 * wraps, and showTutorialScreen lays the welcome fragment over the pager. Button actions come back
 * through performAction, and leaving by back or launchHomeScreen opens NEXT_INTENT or home and
 * finishes.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.LotaltyTutorialPagerAdapter
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialMainContract
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialBaseFragment
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialFTUFragment
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialIntroFragment
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialNTUFragment
import com.ralnotra.loyalty.dashboard.presenter.LoyaltyTutorialPresenterImpl
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The loyalty tutorial: its pages (from the configuration, through the presenter) in a pager, with
 * the welcome page over them for the first-time tour. Extras: "NEXT_INTENT" (opened when the
 * tutorial ends) and "FROM_ABOUT_PAGE".
 */
class LoyaltyTutorialActivity : BaseActivity(), LoyaltyTutorialMainContract.LoyaltyTutorialActivityView {

    lateinit var presenter: LoyaltyTutorialMainContract.LoyaltyTutorialPresenter
    private lateinit var pager: ViewPager
    private val fragments: MutableList<LoyaltyTutorialBaseFragment> = mutableListOf()
    private var fromAboutPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is created before super.onCreate, so it already exists while the base
        // class runs its own creation steps.
        presenter = LoyaltyTutorialPresenterImpl(this)
        super.onCreate(savedInstanceState)
        // Read before any page is built: withArguments copies it into every page's arguments, and
        // launchHomeScreen checks it on exit.
        fromAboutPage = intent.getBooleanExtra("FROM_ABOUT_PAGE", false)
        pager = ViewPager(this).apply { id = R.id.pager }
        // Both views get resource ids so the fragment manager can resolve the container; fragments
        // added to the root sit after the pager in the FrameLayout and draw over it.
        val root = FrameLayout(this).apply { id = R.id.fragment_container }
        root.addView(pager)
        setContentView(root)
        pager.accessibilityDelegate = LoyaltyTutorialActivityAccessibilityDelegate(this)
        presenter.setData(fromAboutPage)
        presenter.populatePagerFragments(fromAboutPage)
        // The adapter wraps the same list the add callbacks filled, and launchFragment runs only
        // after it is set, so the pager has its pages before one is selected.
        pager.adapter = LotaltyTutorialPagerAdapter(supportFragmentManager, fragments)
        presenter.launchFragment(fromAboutPage)
    }

    override fun onDestroy() {
        presenter.removePresenter()
        super.onDestroy()
    }

    /**
     * Back never steps through pages: it always leaves the tutorial the way launchHomeScreen does.
     */
    override fun onBackPressed() {
        launchHomeScreen()
    }

    /** The page is built in onCreate (a pager with room for the welcome page over it). */
    override fun getContentPageLayoutId(): Int = 0

    override fun getFragmentContainerId(): Int = R.id.fragment_container

    override fun getNavigationActivity(): String = "LOYALTY_TUTORIAL_ACTIVITY"

    override fun addTutorialFragment(position: Int, title: String?, subTitle: String?) {
        // Pages are appended in call order, so a page's pager index is its place in that order;
        // the position argument only goes into the page's arguments.
        fragments.add(withArguments(LoyaltyTutorialNTUFragment.newInstance(), position, title, subTitle))
    }

    override fun addFragmentWithButtons(position: Int, title: String?, subTitle: String?, firstButtonText: String?,
                                        secondButtonText: String?, firstAction: String?, secondAction: String?) {
        // The buttons reach the page through its presenter (getButtonArrayList).
        fragments.add(withArguments(LoyaltyTutorialFTUFragment(), position, title, subTitle))
    }

    private fun withArguments(fragment: LoyaltyTutorialBaseFragment, position: Int, title: String?, subTitle: String?): LoyaltyTutorialBaseFragment {
        val bundle = Bundle()
        bundle.putInt("pageIndex", position)
        bundle.putString("title", title)
        bundle.putString("subTitle", subTitle)
        bundle.putBoolean("FROM_ABOUT_PAGE", fromAboutPage)
        fragment.arguments = bundle
        return fragment
    }

    /** The welcome page comes first; its tour button goes on to the given page. */
    override fun showTutorialScreen(index: Int) {
        pager.currentItem = index
        // commitNow adds the welcome page at once under INTRO_TAG, which performAction later looks
        // up to remove it; the pager already sits on index beneath it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, LoyaltyTutorialIntroFragment.newInstance(), INTRO_TAG)
            .commitNow()
        presenter.deliverScreenAnalytics(false, true, index)
    }

    override fun performAction(screenIndex: Int, action: String?) {
        // register and signin leave the tutorial; any other action, null included, drops the
        // welcome page if it is there and shows page screenIndex.
        when (action) {
            "register" -> {
                presenter.deliverAnalytics(false)
                launchRegistrationLandingPage(0, true)
                finish()
            }
            "signin" -> {
                presenter.deliverAnalytics(true)
                // the sign-up screen on its log-in tab
                DataSourceHelper.getAccountProfileInteractor()
                    .launch("REGISTRATION_LANDING", Intent().putExtra("LAUNCH_LOGIN", true), this, -1, true)
                finish()
            }
            else -> {
                supportFragmentManager.findFragmentByTag(INTRO_TAG)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitNow()
                }
                pager.currentItem = screenIndex
            }
        }
    }

    override fun launchHomeScreen() {
        val next: Intent? = intent.getParcelableExtra("NEXT_INTENT")
        // NEXT_INTENT comes first; without it, home opens only when the tutorial was not reached
        // from the about page. Every path finishes the activity.
        if (next != null) {
            startActivity(next)
        } else if (!fromAboutPage) {
            launchHomeScreenActivity(false)
        }
        finish()
    }

    override fun getDeviceDataViaBrainTree(): String? = null

    companion object {
        private const val INTRO_TAG = "LOYALTY_TUTORIAL_INTRO"

        @JvmStatic
        fun getLogTag(): String = LoyaltyTutorialActivity::class.java.simpleName
    }
}
