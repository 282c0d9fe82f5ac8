/*
 * Runs a paged loyalty opt-in screen whose layout, page set and controls all depend on one
 * configuration flag read in onCreate. onCreateView inflates one of two layouts from that flag.
 * onViewCreated then fills the adapter with either five tutorial pages or four child pages, and
 * wires the buttons and page listener only on the new-layout path. The view model's left and right
 * events move the pager one step within bounds, while the new layout's buttons jump to fixed page
 * indices. Each page selection swaps the bottom controls and gives the page a callback that can
 * enable the got-it button.
 */
package com.ralnotra.mcdcoreapp.aet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.aet.util.Event
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltyOnBoardingTutorialNTUFragmentAU
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyTutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

class LoyaltyOptInParentFragment : McDBaseFragment() {

    lateinit var rootView: View
    lateinit var optInViewModel: LoyaltyOptInViewModel
    lateinit var mNextButton: McDTextView
    lateinit var mGotItButton: McDTextView
    lateinit var loyaltyAnimation: LoyaltyAnimation
    var splashInterrupterListener: LoyaltySplashInterrupterListener? = null
    /**
     * Chooses the layout, the page set and whether the button views are looked up. The lateinit
     * button and layout fields below are assigned only when this is true.
     */
    var useNewLayout = false
    /**
     * Holds the colour found in onResume so that onPause can put it back. It stays 0 until the
     * first resume.
     */
    var statusBarColor = 0
    lateinit var secondBottomLayout: LinearLayout
    lateinit var thirdBottomLayout: LinearLayout
    lateinit var fourthBottomLayout: LinearLayout
    lateinit var viewPager: androidx.viewpager.widget.ViewPager
    /**
     * Nullable, but it is created in onViewCreated before any page is added or read, and the !!
     * calls below rely on that order.
     */
    var viewPagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loyaltyAnimation = LoyaltyAnimation()
        // Read before onCreateView runs because the inflated layout depends on it.
        useNewLayout = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.showNewLoyaltyOnboardingScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(
                if (useNewLayout) R.layout.fragment_loyalty_optin_parent_new else R.layout.fragment_loyalty_optin_parent,
                container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.loyalty_pager)
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, 1)
        optInViewModel = ViewModelProvider(this).get(LoyaltyOptInViewModel::class.java)
        if (useNewLayout) {
            setAdapterPagesNew()
            // The host must be a McDBaseActivity or null for this cast to succeed. The listener is
            // kept only if the host also implements LoyaltySplashInterrupterListener, and
            // onGotItClicked does nothing without it.
            val activity = lifecycleActivity as McDBaseActivity?
            if (activity is LoyaltySplashInterrupterListener) {
                splashInterrupterListener = activity
            }
            activity?.hideToolBar()
            // Must run before addPageChangeListener, because page selection calls setBottomCTA,
            // which touches the views assigned here.
            initializeCTAViewAndSetListener()
            addPageChangeListener()
        } else {
            setAdapterPages()
        }
        // Attached only after the pages are added, so the pager sees the full page count from the
        // start.
        viewPager.adapter = viewPagerAdapter
        // These observers are bound to the view lifecycle, so they stop with the view. A null
        // event, or a false value, leaves the pager where it is.
        optInViewModel.navigateLeftLiveData.observe(viewLifecycleOwner, this::handleNavigateLeftEvent)
        optInViewModel.navigateRightLiveData.observe(viewLifecycleOwner, this::handleNavigateRightEvent)
    }

    // Remembers the current status bar colour and tints it for this screen; onPause restores it.
    override fun onResume() {
        super.onResume()
        val window = lifecycleActivity.window
        statusBarColor = window.statusBarColor
        val colorRes = if (useNewLayout) R.color.apptentive_color_background_dark else R.color.loyalty_optin_background_color
        window.statusBarColor = ContextCompat.getColor(lifecycleActivity, colorRes)
    }

    override fun onPause() {
        // Restores the colour saved in onResume before the base class pauses.
        lifecycleActivity.window.statusBarColor = statusBarColor
        super.onPause()
    }

    private fun handleNavigateLeftEvent(event: Event<Boolean>?) {
        event?.getValueIfNotHandled()?.let {
            if (it) navigateLeft()
        }
    }

    private fun handleNavigateRightEvent(event: Event<Boolean>?) {
        event?.getValueIfNotHandled()?.let {
            if (it) navigateRight()
        }
    }

    /**
     * Only the new layout has these views, and only the next button is made visible here. That
     * gives page 0 its control before any page change is reported.
     */
    private fun initializeCTAViewAndSetListener() {
        mNextButton = rootView.findViewById(R.id.next)
        mNextButton.visibility = View.VISIBLE
        mGotItButton = rootView.findViewById(R.id.got_it)
        secondBottomLayout = rootView.findViewById(R.id.bottom_second_loyalty)
        thirdBottomLayout = rootView.findViewById(R.id.bottom_third_loyalty)
        fourthBottomLayout = rootView.findViewById(R.id.bottom_forth_loyalty)
        mNextButton.setOnClickListener({ onNextClicked() })
        rootView.findViewById<View>(R.id.second_previous).setOnClickListener({ onSecondPreviousClicked() })
        rootView.findViewById<View>(R.id.second_next).setOnClickListener({ onSecondNextClicked() })
        rootView.findViewById<View>(R.id.third_previous).setOnClickListener({ onThirdPreviousClicked() })
        rootView.findViewById<View>(R.id.third_next).setOnClickListener({ onThirdNextClicked() })
        rootView.findViewById<View>(R.id.forth_previous).setOnClickListener({ onForthPreviousClicked() })
        rootView.findViewById<View>(R.id.forth_next).setOnClickListener({ onForthNextClicked() })
        mGotItButton.setOnClickListener({ onGotItClicked() })
    }

    fun setCurrentPage(position: Int) {
        viewPager.setCurrentItem(position, true)
    }

    /**
     * Hides all five controls, then animates by page. For example, page 2 fades in the third
     * layout and fades out the second and fourth. Page 0, or any index outside 1 to 4, takes the
     * else branch and shows the next button.
     */
    private fun setBottomCTA(page: Int) {
        mNextButton.visibility = View.GONE
        mGotItButton.visibility = View.GONE
        secondBottomLayout.visibility = View.GONE
        thirdBottomLayout.visibility = View.GONE
        fourthBottomLayout.visibility = View.GONE
        when (page) {
            1 -> {
                loyaltyAnimation.fadeInAnimation(secondBottomLayout)
                loyaltyAnimation.fadeOutAnimation(mNextButton)
                loyaltyAnimation.fadeOutAnimation(thirdBottomLayout)
            }
            2 -> {
                loyaltyAnimation.fadeInAnimation(thirdBottomLayout)
                loyaltyAnimation.fadeOutAnimation(secondBottomLayout)
                loyaltyAnimation.fadeOutAnimation(fourthBottomLayout)
            }
            3 -> {
                loyaltyAnimation.fadeInAnimation(fourthBottomLayout)
                loyaltyAnimation.fadeOutAnimation(mGotItButton)
                loyaltyAnimation.fadeOutAnimation(thirdBottomLayout)
            }
            4 -> {
                loyaltyAnimation.fadeInAnimation(mGotItButton)
                loyaltyAnimation.fadeOutAnimation(fourthBottomLayout)
            }
            else -> {
                loyaltyAnimation.fadeInAnimation(mNextButton)
                loyaltyAnimation.fadeOutAnimation(secondBottomLayout)
            }
        }
    }

    fun requestFocusForAccessibility() {
    }

    /**
     * Adds five pages, indexed 0 to 4, which match the cases in setBottomCTA and the fixed targets
     * of the button handlers.
     */
    private fun setAdapterPagesNew() {
        viewPagerAdapter!!.addFragment(LoyaltyOnBoardingTutorialNTUFragmentAU.newInstance(0),
                "LoyaltyOnBoardingTutorialFirstNTUFragmentAU")
        viewPagerAdapter!!.addFragment(LoyaltyOnBoardingTutorialNTUFragmentAU.newInstance(1),
                "LoyaltyOnBoardingTutorialSecondNTUFragmentAU")
        viewPagerAdapter!!.addFragment(LoyaltyOnBoardingTutorialNTUFragmentAU.newInstance(2),
                "LoyaltyOnBoardingTutorialThirdNTUFragmentAU")
        viewPagerAdapter!!.addFragment(LoyaltyOnBoardingTutorialNTUFragmentAU.newInstance(3),
                "LoyaltyOnBoardingTutorialForthNTUFragmentAU")
        viewPagerAdapter!!.addFragment(LoyaltyOnBoardingTutorialNTUFragmentAU.newInstance(4),
                "LoyaltyOnBoardingTutorialTncNTUFragmentAU")
    }

    /**
     * Adds four pages. This path sets no buttons or page listener, so moving between pages here
     * comes from the view model events or from swiping.
     */
    private fun setAdapterPages() {
        viewPagerAdapter!!.addFragment(LoyaltyOptInChildFragment.newInstance(0), "LoyaltyOptInFirstFragment")
        viewPagerAdapter!!.addFragment(LoyaltyOptInChildFragment.newInstance(1), "LoyaltyOptInSecondFragment")
        viewPagerAdapter!!.addFragment(LoyaltyOptInChildFragment.newInstance(2), "LoyaltyOptInThirdFragment")
        viewPagerAdapter!!.addFragment(LoyaltyOptInChildFragment.newInstance(3), "LoyaltyOptInFinalFragment")
    }

    /**
     * Stops at the first page. From item 3 it animates to item 2, and at item 0 it does nothing.
     */
    private fun navigateLeft() {
        if (viewPager.currentItem == 0) {
            return
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
    }

    /**
     * Stops at the last page, using count - 1. With the four old-layout pages, item 3 stays put
     * and item 1 moves to item 2.
     */
    private fun navigateRight() {
        if (viewPager.currentItem == viewPagerAdapter!!.count - 1) {
            return
        } else {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    private fun addPageChangeListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // The cast holds because this listener is added only on the path that fills the
            // adapter with tutorial fragments. A new callback is set on each selection, and
            // startAnimationSequence runs only after it is attached.
            override fun onPageSelected(position: Int) {
                setBottomCTA(position)
                (viewPagerAdapter!!.getItem(position) as LoyaltyOnBoardingTutorialNTUFragmentAU).apply {
                    setCallback(object : LoyaltyTutorialActivityCallback {
                        // Enables the got-it button and swaps its background once the page reports
                        // that its terms were scrolled to the end.
                        override fun onTermsScrolledToBottom() {
                            this@LoyaltyOptInParentFragment.mGotItButton.apply {
                                isEnabled = true
                                setBackgroundDrawable(ContextCompat.getDrawable(
                                        this@LoyaltyOptInParentFragment.requireContext(),
                                        R.drawable.orange_benefits_rect))
                            }
                        }

                        // The host must be a BaseActivity for this warning to show.
                        override fun showNoNetworkError() {
                            (this@LoyaltyOptInParentFragment.lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
                        }

                    }).also { startAnimationSequence() }
                }
            }
        })
    }

    /**
     * Each button handler jumps to a fixed index rather than an offset from the current page. For
     * example, the third page's previous button goes to page 1 and its next button goes to page 3.
     */
    private fun onNextClicked() {
        setCurrentPage(1)
    }

    private fun onSecondPreviousClicked() {
        setCurrentPage(0)
    }

    private fun onSecondNextClicked() {
        setCurrentPage(2)
    }

    private fun onThirdPreviousClicked() {
        setCurrentPage(1)
    }

    private fun onThirdNextClicked() {
        setCurrentPage(3)
    }

    private fun onForthPreviousClicked() {
        setCurrentPage(2)
    }

    private fun onForthNextClicked() {
        setCurrentPage(4)
    }

    /**
     * Without a network, or without a listener from the host, the tap does nothing. Otherwise the
     * view model data is reset before onJoinNowClicked receives the listener.
     */
    private fun onGotItClicked() {
        if (AppCoreUtils.isNetworkAvailable()) {
            splashInterrupterListener?.let {
                optInViewModel?.apply {
                    initMutableData()
                    onJoinNowClicked(it)
                }
            }
        }
    }

}
