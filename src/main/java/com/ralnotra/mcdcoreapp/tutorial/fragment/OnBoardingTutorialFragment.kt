/*
 * Shows one page of a three-page onboarding tutorial, chosen by a page index passed in the
 * fragment arguments. newInstance stores the index, and onCreate reads it together with a
 * configuration flag for loyalty animations. onViewCreated then binds the views, fills the header,
 * sub-header, pagination dot and Lottie view for that page, and wires the skip link to the host
 * activity. The base-class animation hooks act on whichever Lottie view the page picked, so they
 * depend on onViewCreated having run.
 */
package com.ralnotra.mcdcoreapp.tutorial.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout
import com.ralnotra.mcduikit.widget.McDTextView

class OnBoardingTutorialFragment : TutorialBaseFragment() {

    lateinit var paginationLayout: HomePaginationLinearLayout
    lateinit var skipButton: McDTextView
    /**
     * Stays null until setViewData picks the page's view; cancelAllAnimations, resumeAnimation and
     * pauseAnimation dereference it with !!, so they must only be called after onViewCreated.
     */
    var animationView: LottieAnimationView? = null
    /**
     * Expected to be 0, 1 or 2; any other value matches no branch in setViewData and leaves
     * animationView null.
     */
    var pageNumber = 0
    var showLoyaltyAnimation: Boolean = false

    override fun restartAnimation() {
        super.restartAnimation()
        animationView?.playAnimation()
    }

    override fun cancelAllAnimations() {
        animationView!!.cancelAnimation()
    }

    override fun resumeAnimation() {
        animationView!!.resumeAnimation()
    }

    override fun onCreateView(inflater: LayoutInflater, tutorialContainer: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageView = inflater.inflate(R.layout.fragment_onboarding_tutorial_new_user, tutorialContainer, false)
        return pageView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a missing argument shows the first page.
            pageNumber = arguments!!.getInt("OnBoardingFragmentNumber")
        }
        // Read once per creation; it decides whether pages 0 and 1 load a loyalty Lottie file, and
        // which sub-header page 0 shows.
        showLoyaltyAnimation = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showSplashInterrupterInPilotModeOff")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because setViewData uses the header, sub-header and pagination
        // views it binds.
        initView()
        setViewData()
        skipButton.setOnClickListener { notifyActivityCallback() }
    }

    override fun onResume() {
        super.onResume()
        animationView?.playAnimation()
    }

    override fun getContentDescriptionForPage(): String {
        var contentDescription = ""
        // Builds the spoken text from both lines, trimming every character up to and including
        // space, so header "Welcome " and sub-header " Order ahead" become "Welcome Order ahead".
        if (mHeaderTextView != null) {
            contentDescription = contentDescription.plus(mHeaderTextView?.text.toString().trim { it <= ' ' })
        }
        if (mSubHeader != null) {
            contentDescription = contentDescription.plus(" ").plus(mSubHeader?.text.toString().trim { it <= ' ' })
        }
        return contentDescription
    }

    override fun pauseAnimation(pause: Boolean) {
        animationView!!.pauseAnimation()
    }

    override fun onExpanded() {
    }

    override fun onCollapsed() {
    }

    private fun initView() {
        mHeaderTextView = pageView!!.findViewById<McDTextView>(R.id.tutorial_header)
        mSubHeader = pageView!!.findViewById<McDTextView>(R.id.tutorial_sub_header)
        paginationLayout = pageView!!.findViewById(R.id.card_pagination)

        skipButton = pageView!!.findViewById(R.id.btn_skip)
        // OR-ing keeps any paint flags already set and only adds the underline.
        skipButton.paintFlags = skipButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        paginationLayout.setDotDrawable(R.drawable.pagination_onboarding)
        // The count of 3 matches the three indexes setViewData handles.
        paginationLayout.setPageCount(3)

        // The host is told the page is ready only if it implements TutorialActivityCallback;
        // otherwise nothing happens.
        if (lifecycleActivity is TutorialActivityCallback) {
            val baseActivity = lifecycleActivity as TutorialActivityCallback
            baseActivity.onTutorialViewInitialized()
        }
    }

    private fun setViewData() {
        // Each branch selects a different Lottie view from the same layout and marks the matching
        // pagination dot; page 2 never calls setAnimation here.
        when (pageNumber) {
            0 -> {
                animationView = pageView!!.findViewById<LottieAnimationView>(R.id.onBoarding_animation_first_view)
                paginationLayout.setPage(0)

                // Set Lottie resource
                if (showLoyaltyAnimation) {
                    animationView!!.setAnimation(R.raw.tutorial_loyalty_one)
                    mSubHeader!!.setText(R.string.earn_points_get_rewards)
                } else {
                    mSubHeader!!.setText(R.string.tutorial_body_scroll)
                }
                mHeaderTextView!!.setText(R.string.tutorial_header_new_onboarding)
            }
            1 -> {
                animationView = pageView!!.findViewById<LottieAnimationView>(R.id.onBoarding_animation_second_view)
                paginationLayout.setPage(1)

                // Set Lottie resource
                if (showLoyaltyAnimation) {
                    animationView!!.setAnimation(R.raw.tutorial_loyalty_five)
                }
                mHeaderTextView!!.setText(R.string.tutorial_header_new_second_onboarding)
                mSubHeader!!.setText(R.string.tutorial_body_new_second_onboarding)
            }
            2 -> {
                animationView = pageView!!.findViewById<LottieAnimationView>(R.id.onBoarding_animation_third_view)
                paginationLayout.setPage(2)

                mHeaderTextView!!.setText(R.string.tutorial_header_new_third_onboarding)
                mSubHeader!!.setText(R.string.tutorial_body_new_third_onboarding)
            }
        }

        // Display the Lottie view
        animationView!!.setVisibility(View.VISIBLE)
    }

    private fun notifyActivityCallback() {
        // Does nothing when the host activity does not implement TutorialActivityCallback, so
        // tapping skip then has no effect.
        if (lifecycleActivity is TutorialActivityCallback) {
            val baseActivity = lifecycleActivity as TutorialActivityCallback
            baseActivity.onSkipClicked()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(page: Int): OnBoardingTutorialFragment {
            val onboardingFragment = OnBoardingTutorialFragment()
            val arguments = Bundle()
            arguments.putInt("OnBoardingFragmentNumber", page)
            onboardingFragment.arguments = arguments

            return onboardingFragment
        }
    }
}
