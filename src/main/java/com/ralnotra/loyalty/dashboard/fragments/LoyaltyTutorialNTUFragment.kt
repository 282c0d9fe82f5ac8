/*
 * Renders one page of the logged-in tutorial and plays its Lottie animations. The layout depends
 * on pageIndex. onCreateView has the base class inflate rootView, then binds the views, builds the
 * presenter from navigationPresenter and this view, and asks the presenter to load data for the
 * page. The order matters: the presenter is built only when fragment arguments exist, and the call
 * after it dereferences it with `!!`. Animations loop, or show their final frame when
 * accessibility settings are on. onDestroyView hands the presenter its removal call.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.telemetry.ViewTelemetryAspect
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialNTUContract
import com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDAppCompatTextView

open class LoyaltyTutorialNTUFragment : LoyaltyTutorialBaseFragment(), LoyaltyTutorialNTUContract.View{
    var presenter: LoyaltyTutorialNTUContract.Presenter? = null
    var mTvFeatureHeading: McDAppCompatTextView? = null
    var lottieViewInitial: LottieAnimationView? = null
    var lottieViewSecond: LottieAnimationView? = null

    /**
     * Picks the layout for the current tutorial page.
     */
    override fun getLayout(): Int {
        // Only pageIndex values 1 and 2 get their own layouts. Any other value falls through to
        // the feature screen: for example, 0 or -1 both give fragment_feature_screen.
        return if (pageIndex == 2) {
            R.layout.fragment_tutorial_screen_three
        } else if (pageIndex == 1) {
            R.layout.fragment_tutorial_screen_two
        } else {
            R.layout.fragment_feature_screen
        }
    }

    var lottieViewThird: LottieAnimationView? = null

    private fun extractBundle() {
        if (arguments != null) {
            // Without arguments the presenter stays null, and the `!!` in onCreateView then
            // throws.
            presenter = LoyaltyNTUPresenterImpl(navigationPresenter, this)
        }
    }

    /**
     * Start animation for first screen.
     */
    private fun prepareLottieAnimation() {
        startAnimation(lottieViewInitial)
    }

    /**
     * Start animation for second screen.
     */
    fun prepareLottieAnimationView2() {
        startAnimation(lottieViewSecond)
    }

    /**
     * Start animation for third screen.
     */
    fun prepareLottieAnimationView3() {
        startAnimation(lottieViewThird)
    }

    private fun startAnimation(lottieView: LottieAnimationView?) {
        // A null view is skipped silently. A view is null when its id is absent from the layout of
        // the current page.
        lottieView?.let { it ->
            it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            it.loop(true)
            // With accessibility settings on, the view jumps to the last frame, so a static end
            // state is shown instead of a looping animation.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                it.progress =  1f
            }else {
                it.playAnimation()
            }
        }
    }
    /**
     * Starts the initial animation of the sequence.
     */
    override fun startAnimationSequence() {
        prepareLottieAnimation()
    }

    private fun initializeViews(view: View?) {
        // findViewById returns null for ids the chosen layout lacks, so some of these fields may
        // be null depending on pageIndex.
        mTvFeatureHeading = view!!.findViewById(R.id.tv_feature_heading)
        lottieViewInitial = view.findViewById(R.id.lottie_view_initial)
        lottieViewSecond = view.findViewById(R.id.lottie_view2)
        lottieViewThird = view.findViewById(R.id.lottie_view3)
        view.findViewById<TextView>(R.id.tv_feature_heading)?.let {
            // The accessibility description is built from the heading's current text, so it
            // reflects whatever text the layout set at inflation.
            it.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(it.text)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super call fills rootView. Views are bound before the presenter exists, so it can
        // call back into a fully bound view.
        super.onCreateView(inflater, container, savedInstanceState)
        initializeViews(rootView)
        extractBundle()
        presenter!!.updateDataForLoggedInTutorial(pageIndex)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call makes this a no-op when no presenter was ever created.
        presenter?.removePresenter()
    }

    override fun getContentDescriptionForPage(): String? {
        // The telemetry view name of this fragment serves as the content description for the page.
        return ViewTelemetryAspect.getViewName(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoyaltyTutorialNTUFragment {
            return LoyaltyTutorialNTUFragment()
        }
    }
}
